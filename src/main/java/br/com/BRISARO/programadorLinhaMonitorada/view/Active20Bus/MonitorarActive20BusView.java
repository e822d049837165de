/*
 * Builds the monitoring window for a central as one absolutely positioned panel inside a scroll
 * pane. The panel holds zone name cells with status squares and inhibit checkboxes, problem
 * indicators, PGM rows, partition rows, the battery, and the date and time. The constructor
 * creates the components, sizes and centres the window, fills in names from the memory service,
 * and then gives each interactive component a name such as "AcionarPGM5". Those names are the
 * shared key: click handlers strip the prefix to get the number they send to the controller, and
 * atualizarTela walks the panel's direct children and parses the same names to choose bytes from
 * the central's status map. Permission flags set by configurarTelaDeAcordoComPermissao decide
 * which buttons each refresh enables.
 */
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

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.GroupLayout;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import javax.swing.SwingUtilities;
/**
 * Monitoring window for an Active20Bus central: 32 zones, two partitions and 16 PGMs, with the
 * zone, partition and PGM names read from memory when the window is built.
 */
public class MonitorarActive20BusView extends JFrame {
    /**
     * Assigned only in the constructor, after the components are built. The click handlers, the
     * window listeners and atualizarBotaoTelaMonitorar all call into it.
     */
    ControleMonitorarActive20Bus controle = null;
    /**
     * Holds the ActiveNet flag returned by isConexaoAtravesDeActiveNet. aoAbrirJanela checks it to
     * decide whether to send the date and time.
     */
    private boolean ativo;
    /**
     * Gates the PGM Ligar and Desligar buttons in atualizarCamposPGMs. When false, every PGM
     * button is styled disabled on each refresh.
     */
    private boolean conectado;
    /**
     * Gates the Armar buttons in atualizarStatusParticao. When false, they are styled disabled
     * whatever the partition bytes say.
     */
    private boolean aguardandoResposta;
    /**
     * Gates the Desarmar buttons in atualizarStatusParticao. When false, they are styled disabled
     * on each refresh.
     */
    private boolean disarmEnabled;
    /**
     * Gates the zone inhibit controls in updateZoneComponent. When false, every inhibit checkbox
     * is hidden and the Inibir button is disabled.
     */
    private boolean dadosCarregados;
    /**
     * Created in the constructor. atualizarStatusParticao and updateZoneComponent use it to colour
     * the partition and zone panels from their status bytes.
     */
    private GerenciadorDeCores gerenciadorCores;
    /**
     * botao1 to botao4 are the Ligar buttons of PGMs 1 to 4, named AcionarPGM1 to AcionarPGM4.
     */
    private JButton botao1;
    private JButton botao2;
    private JButton botao3;
    private JButton botao4;
    /**
     * botao5 is the Desligar button of PGM 4, and botao6 is the one of PGM 3.
     */
    private JButton botao5;
    private JButton botao6;
    /**
     * botao20, botao21 and botao22 are the Armar buttons of partitions 1, 2 and 99.
     */
    private JButton botao20;
    private JButton botao21;
    /**
     * botao23 is the Desarmar button of partition 99. botao37 and botao38, declared below, are
     * those of partitions 1 and 2.
     */
    private JButton botao22;
    private JButton botao23;
    /**
     * botao24 is Atualizar, which asks the controller for a refresh on demand.
     */
    private JButton botao24;
    /**
     * botao25 is "Enviar data e hora". atualizarDataHoraAoClicar disables it while its command
     * runs.
     */
    private JButton botao25;
    /**
     * botao36 is the Inibir button, which sends the state of every zone checkbox in a single
     * command.
     */
    private JButton botao36;
    private JButton botao37;
    private JButton botao38;
    /**
     * Shown only when atualizarBotaoTelaMonitorar allows it. Clicking it disposes this window and
     * starts the bootloader setup.
     */
    private JButton botaoVerificarAtualizacao;
    /**
     * Inhibit checkboxes for zones 1 to 32, named InibirZona1 to InibirZona32. updateZoneComponent
     * shows or hides them, and inibirZonasAoClicar reads their selected state.
     */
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
    /**
     * Date and time text. atualizarTela overwrites it with the map's "dataHora" on every refresh.
     */
    private JLabel dateTimeLabel;
    /**
     * Battery icon. updateBatteryDisplay swaps it according to the voltage band.
     */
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
    /**
     * labelPgm1 to labelPgm16 show the PGM names read from memory at construction. No refresh
     * changes them later.
     */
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
    /**
     * Names of partitions 1 and 2, read from memory. The third partition row shows fixed text
     * instead.
     */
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

    /**
     * Siren icons for partitions 1, 2 and 99, named StatusSirene1, StatusSirene2 and
     * StatusSirene99. atualizarStatusParticao picks each icon from its partition's state byte.
     */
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

    /**
     * Zone name labels, filled by carregarNomesZonasParticoesPgms. Each sits inside its painelZona
     * panel, so atualizarTela never visits it.
     */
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
    /**
     * PGM name cells, named PanelPGM1 to PanelPGM16. atualizarCamposPGMs turns their background
     * green or red from the PGM bytes.
     */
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
    /**
     * Partition name cells, named PanelParticao1, PanelParticao2 and PanelParticao99. Their colour
     * comes from byte 1 of the matching partition entry.
     */
    private JPanel painelParticao1;
    private JPanel painelParticao2;
    private JPanel painelParticao99;
    /**
     * Zone status squares, named StatusZona1 to StatusZona32. updateZoneComponent colours each one
     * from byte 0 of its zone entry.
     */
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
    /**
     * The single absolute-layout panel that holds almost every widget. atualizarTela,
     * configurarTela, inibirZonasAoClicar and ajustarScroll each scan only its direct children.
     */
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
    /**
     * Wraps painelConteudo and is the only child of the content pane.
     */
    private JScrollPane scrollPane;
    /**
     * Thin lines drawn under the section titles.
     */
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
        // The screen size is kept in locals because it is used twice: once for the window size and
        // once for its location.
        int screenWidth = tamanhoTela.width;
        int screenHeight = tamanhoTela.height;

        // This must run first. Every later step uses fields that stay null until the components
        // are created: the scroll pane, the labels and botaoVerificarAtualizacao.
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
        // Needs the scroll pane that inicializarComponentes creates.
        configurarIncrementoScroll();
        // Needs the labels created by inicializarComponentes. The memory access service must
        // already be available when this window is constructed.
        carregarNomesZonasParticoesPgms();
        // The names must be set before the first refresh or click. atualizarTela skips unnamed
        // components, and the handlers parse the number out of each name.
        carregarPropriedadeNomeNosComponentes();
        // Must exist before atualizarTela first runs, since the partition and zone updates call
        // it.
        gerenciadorCores = new GerenciadorDeCores();
        // controle must be assigned before atualizarBotaoTelaMonitorar below, because that method
        // dereferences it. A null controller there ends in the method's catch block, not in an
        // exception from this constructor.
        controle = controleMonitorarActive20Bus;
        // Resets the ActiveNet flag to false. A caller that needs true must set it after
        // construction and before the window is shown, because aoAbrirJanela reads it when the
        // window opens.
        setConexaoAtravesDeActiveNet(false);
        // The icon is loaded from the classpath root, like the other images in this window.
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
                // An Ethernet connection hides the button without asking the bootloader.
                botaoVerificarAtualizacao.setVisible(false);
            } else if(bootloader != null){
                // The bootloader is asked only when the central is not on Ethernet and a
                // bootloader exists.
                boolean isTelaMonitorarDisponivel = bootloader.mostrarBotaoTelaMonitorar();
                // Both conditions must hold. A central below version 6.0 hides the button whatever
                // the bootloader reports.
                botaoVerificarAtualizacao.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controle.getCentral()) && isTelaMonitorarDisponivel);
            } else {
                // Without a bootloader the button is hidden.
                botaoVerificarAtualizacao.setVisible(false);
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
        // Only the vertical bar changes; horizontal scrolling keeps the look-and-feel's default
        // step.
        scrollPane.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * Enables or disables the whole monitoring area in one call. Only the scroll pane,
     * painelConteudo and its direct children are switched. Components nested inside those children
     * keep their own enabled state, because Swing's setEnabled does not cascade.
     */
    public void configurarTela(boolean estado) {
        Component[] componentes = painelConteudo.getComponents();

        // The scroll pane and the panel are switched first, then each direct child.
        scrollPane.setEnabled(estado);
        painelConteudo.setEnabled(estado);

        // The child array was taken before the loop, so components added while it runs are not
        // affected.
        for (Component componente : componentes) {
            // The next atualizarTela sets the PGM and partition buttons again through styleButton,
            // and the Inibir button through updateZoneComponent. For those buttons the state set
            // here lasts only until the next refresh.
            componente.setEnabled(estado);
        }
    }

    /**
     * Fills the zone, partition and PGM labels with names stored in the central's memory. Each
     * label's position in this sequence fixes the index it is given. Reordering or removing a line
     * shifts every later name onto the wrong label.
     */
    private void carregarNomesZonasParticoesPgms() {
        // One counter is increased before each call, so the order of these calls is what numbers
        // the zones.
        int contador = 0;
        // Pre-increment makes the indices 1-based: labelZona1 gets zone 1 and labelZona32 gets
        // zone 32. Index 0 is never requested.
        labelZona1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        // Each call looks up the memory service again through ServiceLocator. An exception from
        // the service is not caught here, so it ends the constructor.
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
        // A separate counter, so partition numbering starts again at 1.
        int contadorPm = 0;
        // Partitions are requested as 1 and 2 only, matching labelParticao1 and labelParticao2.
        labelParticao1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(++contadorPm));
        labelParticao2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(++contadorPm));
        contadorPm++;
        contadorPm++;

        // Another separate counter, so PGM numbering also starts again at 1.
        int contadorPgm = 0;

        // PGM indices also start at 1 and run through 16, one per labelPgm field in numeric order.
        labelPgm1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm5.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm6.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm7.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm8.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm9.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm10.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm11.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm12.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm13.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm14.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        labelPgm15.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
        // PGM 16 is the last name requested. The window has no label for a higher PGM number.
        labelPgm16.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorPgm));
    }


	// Atualizar o campo data e hora com os dados recebidos
	public void atualizarCampoDataHora(String dataHora) {
		// The text is shown as received. atualizarTela casts the map value to String, so a value
		// of any other type fails there and never reaches this method.
		dateTimeLabel.setText(dataHora);
	}


	// Atualizar os campos de PGM
	public void atualizarCamposPGMs(byte[] vetorPGM, Component comp) {
		// All four bytes are read before checking the component type, so a short array fails even
		// for components unrelated to PGMs.
		byte byteStatusPGM0 = vetorPGM[0];
		// Byte 1 holds the on state of PGMs 9 to 16, one bit each.
		byte byteStatusPGM1 = vetorPGM[1];
		// Byte 2 marks which of PGMs 1 to 8 can be controlled.
		byte byteStatusPGM2 = vetorPGM[2];
		// Byte 3 marks which of PGMs 9 to 16 can be controlled.
		byte byteStatusPGM3 = vetorPGM[3];
		
		// Habilitar / desabilitar botão Acionar PGM
		if(comp instanceof JButton) {
			// atualizarTela passes only named components, so getName is never null here.
			if(comp.getName().contains("AcionarPGM")) {
				// The number comes from the component name, for example "AcionarPGM11". contains
				// is case-sensitive, so "DesacionarPGM11" does not match this branch.
				int nroPGM = Integer.parseInt(comp.getName().replaceAll("AcionarPGM", ""));
				
				// Both locals are overwritten in each branch below, so the zero values never reach
				// getBit.
				byte statusPGM = 0;
				byte conteudoPGM = 0;
				
				// Verifica se é um PGM de 1 à 8
				if (nroPGM <= 8) {
					// Como é um PGM de 1 à 8, utiliza os bytes de número 0 (PGM) e 2 (DISPONÍVEIS/CONTROLÁVEIS) para verificação
					statusPGM = byteStatusPGM0;
					// Worked example: PGM 3 with byte 2 = 0b00000100 and byte 0 = 0 tests bit 2,
					// finds it available and off, and enables Ligar.
					conteudoPGM = byteStatusPGM2;
					
				} else {
					// Como é um PGM de 9 à 16, utiliza os bytes de número 1 (PGM) e 3 (DISPONÍVEIS/CONTROLÁVEIS) para verificação
					statusPGM = byteStatusPGM1;
					// Worked example: PGM 11 uses bytes 1 and 3. After subtracting 8 it becomes 3,
					// and bit 2 is tested.
					conteudoPGM = byteStatusPGM3;
					
					// É necessário subtrair 8 pois os bytes de PGM são organizados em vetores distintos sendo que cada um deles é um byte. Logo, a cada 8 bits tem um novo byte.
					nroPGM = nroPGM - 8;
				}
				
				// conectado holds the PGM permission. Without it, every Ligar button is disabled.
				if (conectado) {
					// Verifica se o pgm1/pgm9 está disponível para ser controlado e verifica também se ele está desacionado para permitir colocá-lo em estado acionado.
					if (Util.getUtil().getBit(nroPGM - 1, conteudoPGM) == 1 && Util.getUtil().getBit(nroPGM - 1, statusPGM) != 1) {
						// The PGM is available and currently off, so Ligar can switch it on.
						styleButton(true, comp);
					}else {
						// The PGM is unavailable or already on, so Ligar is disabled.
						styleButton(false, comp);
					}
				} else {
					// Without PGM permission the button is disabled whatever the bytes say.
					styleButton(false, comp);
				}
			}
			
			// Habilitar / desabilitar botão Desacionar PGM
			if(comp.getName().contains("DesacionarPGM")) {
				// "DesacionarPGM4" gives 4, which selects byte 0 for the on state and byte 2 for
				// availability.
				int nroPGM = Integer.parseInt(comp.getName().replaceAll("DesacionarPGM", ""));
				
				// As in the Ligar branch, these zero defaults are replaced before use.
				byte statusPGM = 0;
				byte conteudoPGM = 0;
				
				// Verifica se é um PGM de 1 à 8
				if (nroPGM <= 8) {
					// Como é um PGM de 1 à 8, utiliza os bytes de número 0 (PGM) e 2 (DISPONÍVEIS/CONTROLÁVEIS) para verificação
					statusPGM = byteStatusPGM0;
					conteudoPGM = byteStatusPGM2;
					
				} else {
					// Como é um PGM de 9 à 16, utiliza os bytes de número 1 (PGM) e 3 (DISPONÍVEIS/CONTROLÁVEIS) para verificação
					statusPGM = byteStatusPGM1;
					conteudoPGM = byteStatusPGM3;
					
					// É necessário subtrair 8 pois os bytes de PGM são organizados em vetores distintos sendo que cada um deles é um byte. Logo, a cada 8 bits tem um novo byte.
					nroPGM = nroPGM - 8;
				}
				
				// Same permission gate as the Ligar branch.
				if (conectado) {
					// Verifica se o pgm1/pgm9 está disponível para ser controlado e verifica também se ele está acionado para permitir colocá-lo em estado desacionado.
					if (Util.getUtil().getBit(nroPGM - 1, conteudoPGM) == 1 && Util.getUtil().getBit(nroPGM - 1, statusPGM) == 1) {
						// Available and on, so Desligar can switch it off. For an available PGM
						// exactly one of its two buttons is enabled, because its on bit is either
						// set or clear.
						styleButton(true, comp);
					} else {
						// Unavailable or already off, so Desligar is disabled.
						styleButton(false, comp);
					}
				} else {
					styleButton(false, comp);
				}
			}
		}
		

		// Atualizar a cor dos quadrados exibidos antes de cada PGM				
		if(comp instanceof JPanel && comp.getName() != null) {
			// Only JPanels whose name contains "PanelPGM" are coloured here; zone and partition
			// panels fall through.
			if(comp.getName().contains("PanelPGM")) {
				// Example: "PanelPGM12" gives 12. That selects byte 1, and after subtracting 8 it
				// tests bit 3.
				int nroPGM = Integer.parseInt(comp.getName().replaceAll("PanelPGM", ""));
				
				// Overwritten in both branches before use.
				byte conteudoByte = 0;
				
				// Verifica se é um PGM de 1 à 8
				if (nroPGM <= 8) {
					// Como é um PGM de 1 à 8, utiliza o byte de número 0 (PGM) para verificação
					conteudoByte = byteStatusPGM0;

				} else {
					// Como é um PGM de 9 à 16, utiliza o byte de número 1 (PGM) para verificação
					conteudoByte = byteStatusPGM1;
					
					// É necessário subtrair 8 pois os bytes de PGM são organizados em vetores distintos sendo que cada um deles é um byte. Logo, a cada 8 bits tem um novo byte.
					nroPGM = nroPGM - 8;
				}
				
				// Verifica se o PGM está acionado ou desacionado
				if (Util.getUtil().getBit(nroPGM - 1, conteudoByte) == 1) { // O -1 está sendo usado porque "nroPGM" começa a ser contado de 1 e o "conteudoByte" começa a ser contado a partir do zero.
					// Here a set bit means the PGM is on and shows green. This is the opposite of
					// the problem panels, where a set bit shows red.
					comp.setBackground(GerenciadorDeCores.VERDE);
				}else {
					// A clear bit shows the PGM as off, in red. The availability bytes 2 and 3
					// play no part in the colour.
					comp.setBackground(GerenciadorDeCores.VERMELHO);
				}
			}
		}	
	}

	
	// Método para gerenciar os estilos dos botões
	private void styleButton(boolean modo, Component comp) {
		// Callers must pass a JButton, or the cast throws ClassCastException.
		JButton botao = (JButton) comp;
		
		// The enabled state follows modo, which also overrides any earlier configurarTela call on
		// this button.
		botao.setEnabled(modo);
		if (modo) {
			// An enabled button takes the shared enabled colour with white text and a raised
			// bevel.
			botao.setBackground(GerenciadorDeCores.COR_BOTAO_HABILITADO);
			
			botao.setForeground(new Color(255, 255, 255));
			// 0 is BevelBorder.RAISED.
			botao.setBorder(BorderFactory.createBevelBorder(0));
		} else {
			
			 // A disabled button gets a near-black fill, dark grey text and a flat dark line
			 // border in place of the bevel.
			 botao.setBackground(new Color(43, 43, 43));
			 botao.setForeground(new Color(68, 68, 68));
			 botao.setBorder(BorderFactory.createLineBorder(new Color(40, 40, 40)));
		}
	}

	
	
	// Atualizar o status da partição
	public void atualizarStatusParticao(Map<Integer, byte[]> vetorParticao, Component comp) {

		// Buttons are told apart only by their name prefix. Unnamed buttons never reach this
		// method.
		if(comp instanceof JButton) {
			// "DesarmarPart" is tested first. Because "armarPart" is lowercase there, it never
			// matches the "ArmarPart" test below.
			if(comp.getName().contains("DesarmarPart")) {
				// Example: "DesarmarPart99" gives 99, so the entry under key 99 is read.
				int nroPart = Integer.parseInt(comp.getName().replaceAll("DesarmarPart", ""));
				
				// disarmEnabled holds the disarm permission.
				if (disarmEnabled == true) {
					// A partition number with no entry in the map makes get return null and
					// throws. Index 0 holds status flags and index 1 holds the alarm/siren state
					// byte.
					if (Util.getUtil().getBit(0, vetorParticao.get(nroPart)[0]) == 1 && hasPartitionAlarm(vetorParticao.get(nroPart)[1])) {
						styleButton(true, comp);
					}else {
						// If either condition fails, Desarmar is disabled.
						styleButton(false, comp);
					}
				}else {
					// Without disarm permission the button is disabled whatever the state.
					styleButton(false, comp);
				}
			}else if(comp.getName().contains("ArmarPart")){
				// Example: "ArmarPart1" gives 1.
				int nroPart = Integer.parseInt(comp.getName().replaceAll("ArmarPart", ""));
				
				// aguardandoResposta holds the arm permission.
				if (aguardandoResposta == true) {
					// Arm requires bit 3 of the status byte and a non-alarm state byte.
					if(Util.getUtil().getBit(3, vetorParticao.get(nroPart)[0]) == 1 && !hasPartitionAlarm(vetorParticao.get(nroPart)[1])){
						styleButton(true, comp);
					}else {
						comp.setEnabled(false);
						styleButton(false, comp);
					}
				}else {
					// Without arm permission the button is disabled.
					styleButton(false, comp);
				}
			}
		}
		
		
		// Panels are checked after buttons. A component matches at most one of these type
		// branches.
		if(comp instanceof JPanel) {
			if(comp.getName().contains("PanelParticao")) {
				// Example: "PanelParticao2" gives 2.
				int nroParticao = Integer.parseInt(comp.getName().replaceAll("PanelParticao", ""));
				
				// The colour is chosen from byte 1, the same state byte used for the siren and
				// alarm checks.
				gerenciadorCores.setCorStatusParticao((JPanel) comp, vetorParticao.get(nroParticao)[1]);
				
			}
		}
		
		if(comp instanceof JLabel) {
			if(comp.getName().contains("StatusSirene")) {
				// Example: "StatusSirene2" gives 2, so byte 1 of partition 2 is read.
				int numeroParticao = Integer.parseInt(comp.getName().replaceAll("StatusSirene", ""));
				
				// Bytes are signed, so -127 is 0x81. A set bit 7 selects the sounding icon. Any
				// value not listed leaves the previous icon unchanged.
				switch (vetorParticao.get(numeroParticao)[1]) {
				// Values 0 to 4 all show the stopped siren.
				case 0:// 00000000
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 1:// 00000001
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				// 2 and 3 show the stopped siren here, yet hasPartitionAlarm treats them as alarm
				// values. With bit 0 of the status byte also set, Desarmar is enabled while the
				// siren icon shows stopped.
				case 2:// 00000010
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 3:// 00000011
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 4:// 00000100
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				// Values 0x81 to 0x84 show the sounding siren.
				case -127:// 10000001
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				// 0x82 (-126) and 0x83 (-125) count as alarm values in hasPartitionAlarm, while
				// 0x81 and 0x84 do not.
				case -126:// 10000010
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -125:// 10000011
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -124:// 10000100
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				default:

					break;
				}
			}
		}
	}


	// Atualizar status da zona
	private void updateZoneComponent(Map<Integer, byte[]> vetorZona, Component comp) {
		// Holds the number parsed from whichever name matched.
		int nroZona;
		// The JCheckBox test keeps the "InibirZonas" button out of this branch. Its name also
		// contains "InibirZona" and would fail parseInt.
		if ((comp instanceof JCheckBox) && (comp.getName().contains("InibirZona"))) {
			// Example: "InibirZona7" gives 7, so the entry under key 7 is read.
			nroZona = Integer.parseInt(comp.getName().replaceAll("InibirZona", ""));

			// dadosCarregados holds the inhibit permission.
			if (dadosCarregados) {
				// Index 1 equal to 1 shows the inhibit checkbox. Index 0 sets the status colour
				// further down.
				if (vetorZona.get(nroZona)[1] == 1) {
					// The checkbox is shown only when the zone's byte allows inhibiting.
					comp.setVisible(true);
				} else {
					comp.setVisible(false);
				}
			} else {
				// Without inhibit permission every zone checkbox stays hidden.
				comp.setVisible(false);
			}
		}
		
		// The Inibir button is enabled exactly when the inhibit permission is held.
		if ((comp instanceof JButton) && (comp.getName().contains("InibirZonas"))) {
			if (dadosCarregados) {
				comp.setEnabled(true);
			} else {
				comp.setEnabled(false);
			}
		}
		
		// No null check is needed here, because atualizarTela already skips unnamed components.
		if (comp instanceof JPanel && comp.getName().contains("StatusZona")) {
			// Example: "StatusZona12" gives 12.
			nroZona = Integer.parseInt(comp.getName().replaceAll("StatusZona", ""));
			// The zone map must hold every number from 1 to 32. Otherwise get returns null and
			// this line throws.
			gerenciadorCores.setCorStatusZona((JPanel) comp, vetorZona.get(nroZona)[0]);
		}
	}


	// Atualizar painéis de problemas
	private void updateProblemPanels(byte[] vetorProblema) {
		// Requires at least 5 bytes. Each panel's name gives the bit it shows, so the nroBit++
		// sequence must stay aligned with those names.
		byte byteConteudo;
		
		// Bit counter within the current byte, reset to 0 at the start of each byte.
		int nroBit = 0;

		// Atualizar o primeiro byte
		byteConteudo = vetorProblema[0];
		// Byte 0, bit 0. Example: byte 0 = 0x21 turns this panel and Cabo de rede (bit 5) red and
		// the other six panels of byte 0 green.
		painelBateriaSemFio.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 0, bit 1.
		painelSupervisaoSensor.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 0, bit 2.
		painelSaidaAuxiliar.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 0, bit 3.
		painelTamper.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 0, bit 4.
		painelDhcp.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 0, bit 5.
		painelCaboDeRede.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 0, bit 6.
		painelModuloCelular.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 0, bit 7. After this line nroBit is 8, which is why it is reset next.
		painelSms.setBackground(getProblemColor(byteConteudo, nroBit++));
		
		// Atualizar o segundo byte
		nroBit = 0;
		// Byte 1 shows bits 0, 1 and 3 to 7.
		byteConteudo = vetorProblema[1];
		// Byte 1, bit 0.
		painelEthernet.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 1, bit 1.
		painelGprs.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Bit 2 of byte 1 has no panel. Bits 0 and 4 of byte 2 are skipped the same way below.
		nroBit++; // Este bit não está sendo utilizado na orientação então ele foi pulado.
		// Byte 1, bit 3, after skipping bit 2.
		painelCurtoZona.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 1, bit 4.
		painelTeclado.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 1, bit 5.
		painelSirene.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 1, bit 6.
		painelBateria.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 1, bit 7.
		painelRedeAC.setBackground(getProblemColor(byteConteudo, nroBit++));
		
		// Atualizar o terceiro byte
		nroBit = 0;
		// Byte 2 has no panel for bits 0 and 4.
		byteConteudo = vetorProblema[2];
		
		nroBit++; // Este bit não está sendo utilizado na orientação então ele foi pulado.
		// Byte 2, bit 1.
		painelIpDestino2.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 2, bit 2. Destination 1 comes after destination 2 in the bit order.
		painelIpDestino1.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 2, bit 3.
		painelServidorDns.setBackground(getProblemColor(byteConteudo, nroBit++));
		nroBit++; // Este bit não está sendo utilizado na orientação então ele foi pulado.
		// Byte 2, bit 5, after skipping bit 4.
		painelSireneBarramento.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 2, bit 6.
		painelSenhaWifi.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 2, bit 7.
		painelAutenticacaoWifi.setBackground(getProblemColor(byteConteudo, nroBit++));

		// Atualizar o quarto byte
		nroBit = 0;
		// Byte 3 has a panel for all eight bits.
		byteConteudo = vetorProblema[3];
		// Byte 3, bit 0.
		painelSsidNaoEncontrado.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 3, bit 1.
		painelConflitoIp.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 3, bit 2.
		painelBarramento.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 3, bit 3.
		painelDdns.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 3, bit 4.
		painelNotificacao.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 3, bit 5.
		painelModuloEthernet.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 3, bit 6.
		painelNivelSinalOperadora.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Byte 3, bit 7.
		painelChipCelular.setBackground(getProblemColor(byteConteudo, nroBit++));

		// Este byte (número 4) é somente necessário o bit de número 7
		nroBit = 7;
		byteConteudo = vetorProblema[4];
		// nroBit is passed without ++ because this is the last bit read.
		painelSupervisaoPgm.setBackground(getProblemColor(byteConteudo, nroBit));
		
	}


	// Atualizar tensão da bateria
	private void updateBatteryDisplay(float tensaoBateria) {
		// Formatar a tensão com uma casa decimal
		DecimalFormat df = new DecimalFormat("0.0");
		// DecimalFormat uses the default locale's separator, so 12.34 may show as "12.3 V" or
		// "12,3 V".
		String tensaoFormatada = df.format(tensaoBateria);
		
		// Adicionar 'V' após o valor
		tensaoFormatada += " V";
		// Atualizar o label da tensão com o valor formatado
        rotuloBateriaTitulo.setText(tensaoFormatada);
        
        // The thresholds are checked from the top down. Worked example: 12.3 V is below 12.5 but
        // at least 12, so it shows 80%.
        if (tensaoBateria >= 12.5) {
        	// 12.5 V and above shows the full icon.
        	batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria100%.png")));
		} else if (tensaoBateria >= 12) {
			// From 12.0 V up to 12.5 V.
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria80%.png")));
		} else if (tensaoBateria >= 11.5) {
			// From 11.5 V up to 12.0 V.
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria60%.png")));
		} else if (tensaoBateria >= 11) {
			// From 11.0 V up to 11.5 V.
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria40%.png")));
		} else if (tensaoBateria >= 10.5) {
			// From 10.5 V up to 11.0 V.
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
		} else if(tensaoBateria == 0) {
			// This test is reached only for values below 10.5, so exactly 0 gets the empty icon
			// before the general low branch.
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria0%.png")));
		} else if (tensaoBateria < 10.5) {
			// Any other value below 10.5, including negative ones, reuses the 20% icon. A NaN
			// fails every comparison and leaves the previous icon in place.
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
        }
	}


	/**
	 * The bit index comes first and the byte second, the same order getBit takes.
	 */
	private Color getProblemColor(byte byteConteudo, int nroBit) {
		// A set bit means a problem and shows red. A clear bit shows green.
		return (Util.getUtil().getBit(nroBit, byteConteudo) == 1) ? GerenciadorDeCores.VERMELHO : GerenciadorDeCores.VERDE;
	}


	/**
	 * Worked example: 0x82 reads as 130, matches none of the five values, and so counts as an
	 * alarm.
	 */
	private boolean hasPartitionAlarm(byte value) {
        // Values that count as no alarm, read unsigned: 0, 1, 4, 129 (0x81) and 132 (0x84).
        // Anything else counts as an alarm.
        return Byte.toUnsignedInt(value) != 0
                && Byte.toUnsignedInt(value) != 1
                && Byte.toUnsignedInt(value) != 4
                && Byte.toUnsignedInt(value) != 129
                && Byte.toUnsignedInt(value) != 132;
    }

	
	/**
	 * Entry point for each status refresh. The map must hold "dataHora", "pgm", "particao",
	 * "zona", "problema" and "bateria".
	 */
	public void atualizarTela(Map<String, Object> mapaCentral) {
		// Only direct children of painelConteudo are visited. A component nested inside another
		// panel is never updated.
		Component[] componentes = painelConteudo.getComponents();
		
		// The date is set once before the loop, so it updates even if a later step throws.
		atualizarCampoDataHora((String) mapaCentral.get("dataHora"));
		
		// Each named child is offered to all three per-component updates. Each update ignores
		// components whose type and name prefix it does not handle.
		for (Component c : componentes) {
			// Unnamed components are skipped because every update method calls
			// getName().contains(...), which would throw on a null name.
			if (c.getName() != null) {
				// The map must hold "pgm" as a byte[] of at least 4 bytes. Each update also
				// indexes its own array or map entry, so a missing key or short array throws on
				// the first named component, whatever that component is.
				atualizarCamposPGMs((byte[]) mapaCentral.get("pgm"), c);
				
				// Unchecked cast: the value is taken to be keyed by partition numbers 1, 2 and 99.
				atualizarStatusParticao((Map<Integer, byte[]>) mapaCentral.get("particao"), c);
				
				// Zone entries are keyed 1 to 32.
				updateZoneComponent((Map<Integer, byte[]>) mapaCentral.get("zona"), c);
				
				// The problem panels and the battery do not depend on c. They are set again with
				// the same values on every pass of the loop.
				updateProblemPanels((byte[]) mapaCentral.get("problema"));
				
				// "bateria" must be a non-null Float, since it is unboxed here.
				updateBatteryDisplay(((Float) mapaCentral.get("bateria")).floatValue());		
			}
		}
		
	}

    /**
     * Ligar buttons of PGMs 5 to 16, named AcionarPGM5 to AcionarPGM16.
     */
    private JButton botaoLigarPgm10;

    private JButton botaoLigarPgm11;

    private JButton botaoLigarPgm12;

    private JButton botaoLigarPgm13;

    private JButton botaoLigarPgm14;

    private JButton botaoLigarPgm15;

    private JButton botaoLigarPgm16;

    private JButton botaoLigarPgm5;

    private JButton botaoLigarPgm6;

    private JButton botaoLigarPgm7;

    private JButton botaoLigarPgm8;

    private JButton botaoLigarPgm9;

    /**
     * Desligar buttons of PGMs 1, 2 and 5 to 16. PGMs 3 and 4 use botao6 and botao5.
     */
    private JButton botaoDesligarPgm1;

    private JButton botaoDesligarPgm10;

    private JButton botaoDesligarPgm11;

    private JButton botaoDesligarPgm12;

    private JButton botaoDesligarPgm13;

    private JButton botaoDesligarPgm14;

    private JButton botaoDesligarPgm15;

    private JButton botaoDesligarPgm16;

    private JButton botaoDesligarPgm2;

    private JButton botaoDesligarPgm5;

    private JButton botaoDesligarPgm6;

    private JButton botaoDesligarPgm7;

    private JButton botaoDesligarPgm8;

    private JButton botaoDesligarPgm9;


    /**
     * The captions and legend texts below are set once in inicializarComponentes and never changed
     * afterwards.
     */
    private JLabel rotuloSenhaWifi;

    private JLabel rotuloLegendaProblemas;

    private JLabel rotuloLegendaPgms;

    private JLabel rotuloAberta;

    private JLabel rotuloDesarmada;

    private JLabel rotuloLegendaParticoes;

    private JLabel rotuloBateriaFraca;

    private JLabel rotuloCurto;

    private JLabel rotuloDesabilitada;

    private JLabel rotuloDisparada;

    private JLabel rotuloArmadaStay;

    private JLabel rotuloFechada;

    private JLabel rotuloArmada;

    private JLabel rotuloInibida;

    private JLabel rotuloOk;

    private JLabel rotuloDesligada;

    private JLabel rotuloLigada;

    private JLabel rotuloProblema;

    private JLabel rotuloSensorSemComunicacao;

    private JLabel rotuloSirenesDesligada;

    private JLabel rotuloSirenesLigada;

    private JLabel rotuloTamper;

    private JLabel rotuloLegendaEstados;

    /**
     * rotuloPgmN is the "NN:" caption of a PGM row; labelPgmN is the name text inside painelPgmN.
     */
    private JLabel rotuloPgm1;

    private JLabel rotuloPgm10;

    private JLabel rotuloPgm11;

    private JLabel rotuloPgm12;

    private JLabel rotuloPgm13;

    private JLabel rotuloPgm14;

    private JLabel rotuloPgm15;

    private JLabel rotuloPgm16;

    private JLabel rotuloPgm2;

    private JLabel rotuloPgm3;

    private JLabel rotuloPgm5;

    private JLabel rotuloPgm4;

    private JLabel rotuloPgm6;

    private JLabel rotuloPgm7;

    private JLabel rotuloPgm8;

    private JLabel rotuloPgm9;

    /**
     * Caption "B:" of the partition 2 row.
     */
    private JLabel rotuloParticaoB;

    /**
     * Holds the caption "99:" of the third partition row.
     */
    private JLabel rotuloSirene99;

    /**
     * Name text of the third partition row, inside painelParticao99.
     */
    private JLabel rotuloEletrificada;

    /**
     * Captions of the problem indicators, each placed about 27 px to the right of its square.
     */
    private JLabel rotuloAutenticacaoWifi;

    private JLabel rotuloBarramento;

    private JLabel rotuloBateria;

    private JLabel rotuloBateriaSemFio;

    private JLabel rotuloCabo_De_Rede;

    private JLabel rotuloChipCelular;

    private JLabel rotuloConflitoIp;

    private JLabel rotuloCurtoZona;

    private JLabel rotuloDdns;

    private JLabel rotuloDhcp;

    private JLabel rotuloEthernet;

    private JLabel rotuloGprs;

    private JLabel rotuloIpDestino1;

    private JLabel rotuloIpDestino2;

    private JLabel rotuloModuloEthernet;

    private JLabel rotuloModuloCelular;

    private JLabel rotuloNivelSinalOperadora;

    private JLabel rotuloNotificacao;

    private JLabel rotuloRedeAC;

    private JLabel rotuloSMS;

    private JLabel rotuloSsidNaoEncontrado;

    private JLabel rotuloSaidaAuxiliar;

    private JLabel rotuloServidorDns;

    private JLabel rotuloSirene;

    private JLabel rotuloSireneBarramento;

    private JLabel rotuloSupervisaoSensor;

    private JLabel rotuloSupervisaoPgm;

    private JLabel rotuloTamperPainel;

    private JLabel rotuloTeclado;

    /**
     * Number label drawn inside each zone's status square.
     */
    private JLabel rotuloStatusZona1;

    /**
     * Remaining zone status number labels. Each number is fixed text set at creation.
     */
    private JLabel rotuloStatusZona10;

    private JLabel rotuloStatusZona11;

    private JLabel rotuloStatusZona12;

    private JLabel rotuloStatusZona13;

    private JLabel rotuloStatusZona14;

    private JLabel rotuloStatusZona15;

    private JLabel rotuloStatusZona16;

    private JLabel rotuloStatusZona17;

    private JLabel rotuloStatusZona18;

    private JLabel rotuloStatusZona19;

    private JLabel rotuloStatusZona2;

    private JLabel rotuloStatusZona20;

    private JLabel rotuloStatusZona21;

    private JLabel rotuloStatusZona22;

    private JLabel rotuloStatusZona23;

    private JLabel rotuloStatusZona24;

    private JLabel rotuloStatusZona25;

    private JLabel rotuloStatusZona26;

    private JLabel rotuloStatusZona27;

    private JLabel rotuloStatusZona28;

    private JLabel rotuloStatusZona29;

    private JLabel rotuloStatusZona3;

    private JLabel rotuloStatusZona30;


    // Cria e posiciona todos os componentes da tela de monitoramento.
    private void inicializarComponentes()
    {

        // All components are created before any of them is configured. The GroupLayout blocks and
        // container adds below then never meet a component that is still null.
        scrollPane = new JScrollPane();
        // Creation starts with the scroll pane and its single view.
        painelConteudo = new JPanel();
        // Each zone gets a name panel and the label that goes inside it.
        painelZona1 = new JPanel();
        labelZona1 = new JLabel();
        painelZona2 = new JPanel();
        labelZona2 = new JLabel();
        painelZona3 = new JPanel();
        labelZona3 = new JLabel();
        painelZona4 = new JPanel();
        labelZona4 = new JLabel();
        painelZona5 = new JPanel();
        labelZona5 = new JLabel();
        painelZona6 = new JPanel();
        labelZona6 = new JLabel();
        painelZona7 = new JPanel();
        labelZona7 = new JLabel();
        painelZona8 = new JPanel();
        labelZona8 = new JLabel();
        painelZona9 = new JPanel();
        labelZona9 = new JLabel();
        painelZona10 = new JPanel();
        labelZona10 = new JLabel();
        painelZona11 = new JPanel();
        labelZona11 = new JLabel();
        painelZona12 = new JPanel();
        labelZona12 = new JLabel();
        painelZona13 = new JPanel();
        labelZona13 = new JLabel();
        painelZona14 = new JPanel();
        labelZona14 = new JLabel();
        painelZona15 = new JPanel();
        labelZona15 = new JLabel();
        painelZona16 = new JPanel();
        labelZona16 = new JLabel();
        painelZona17 = new JPanel();
        labelZona17 = new JLabel();
        painelZona18 = new JPanel();
        labelZona18 = new JLabel();
        painelZona19 = new JPanel();
        labelZona19 = new JLabel();
        painelZona20 = new JPanel();
        labelZona20 = new JLabel();
        painelZona21 = new JPanel();
        labelZona21 = new JLabel();
        painelZona22 = new JPanel();
        labelZona22 = new JLabel();
        painelZona23 = new JPanel();
        labelZona23 = new JLabel();
        painelZona24 = new JPanel();
        labelZona24 = new JLabel();
        painelZona25 = new JPanel();
        labelZona25 = new JLabel();
        painelZona26 = new JPanel();
        labelZona26 = new JLabel();
        painelZona27 = new JPanel();
        labelZona27 = new JLabel();
        painelZona28 = new JPanel();
        labelZona28 = new JLabel();
        painelZona29 = new JPanel();
        labelZona29 = new JLabel();
        painelZona30 = new JPanel();
        labelZona30 = new JLabel();
        painelZona31 = new JPanel();
        labelZona31 = new JLabel();
        painelZona32 = new JPanel();
        labelZona32 = new JLabel();
        // Inhibit checkboxes, one per zone.
        caixaZona01 = new JCheckBox();
        caixaZona02 = new JCheckBox();
        caixaZona03 = new JCheckBox();
        caixaZona04 = new JCheckBox();
        caixaZona05 = new JCheckBox();
        caixaZona06 = new JCheckBox();
        caixaZona07 = new JCheckBox();
        caixaZona08 = new JCheckBox();
        caixaZona09 = new JCheckBox();
        caixaZona10 = new JCheckBox();
        caixaZona11 = new JCheckBox();
        caixaZona12 = new JCheckBox();
        caixaZona13 = new JCheckBox();
        caixaZona14 = new JCheckBox();
        caixaZona15 = new JCheckBox();
        caixaZona16 = new JCheckBox();
        caixaZona17 = new JCheckBox();
        caixaZona18 = new JCheckBox();
        caixaZona19 = new JCheckBox();
        caixaZona20 = new JCheckBox();
        caixaZona21 = new JCheckBox();
        caixaZona22 = new JCheckBox();
        caixaZona23 = new JCheckBox();
        caixaZona24 = new JCheckBox();
        caixaZona25 = new JCheckBox();
        caixaZona26 = new JCheckBox();
        caixaZona27 = new JCheckBox();
        caixaZona28 = new JCheckBox();
        caixaZona29 = new JCheckBox();
        caixaZona30 = new JCheckBox();
        caixaZona31 = new JCheckBox();
        caixaZona32 = new JCheckBox();
        // Problem indicator panels, which updateProblemPanels recolours.
        painelRedeAC = new JPanel();
        painelBateria = new JPanel();
        painelSirene = new JPanel();
        painelTeclado = new JPanel();
        painelCurtoZona = new JPanel();
        painelBarramento = new JPanel();
        painelGprs = new JPanel();
        painelEthernet = new JPanel();
        painelSms = new JPanel();
        painelModuloCelular = new JPanel();
        painelCaboDeRede = new JPanel();
        painelDhcp = new JPanel();
        painelTamper = new JPanel();
        painelSaidaAuxiliar = new JPanel();
        painelSupervisaoSensor = new JPanel();
        painelBateriaSemFio = new JPanel();
        painelAutenticacaoWifi = new JPanel();
        painelSenhaWifi = new JPanel();
        painelServidorDns = new JPanel();
        painelIpDestino1 = new JPanel();
        painelIpDestino2 = new JPanel();
        painelChipCelular = new JPanel();
        painelNivelSinalOperadora = new JPanel();
        painelModuloEthernet = new JPanel();
        painelNotificacao = new JPanel();
        painelDdns = new JPanel();
        painelConflitoIp = new JPanel();
        painelSsidNaoEncontrado = new JPanel();
        // Battery block, followed by the Inibir button.
        batteryLabel = new JLabel();
        botao36 = new JButton();
        voltageLabel = new JLabel();
        rotuloBateriaTitulo = new JLabel();
        statusLabel = new JLabel();
        // Widgets of the partition rows.
        rotuloParticaoB = new JLabel();
        painelParticao1 = new JPanel();
        labelParticao1 = new JLabel();
        painelParticao2 = new JPanel();
        labelParticao2 = new JLabel();
        botao20 = new JButton();
        botao21 = new JButton();
        botao37 = new JButton();
        botao38 = new JButton();
        labelStatusSirene1 = new JLabel();
        labelStatusSirene2 = new JLabel();
        painelParticao99 = new JPanel();
        rotuloEletrificada = new JLabel();
        rotuloSirene99 = new JLabel();
        botao22 = new JButton();
        botao23 = new JButton();
        labelStatusSirene99 = new JLabel();
        // The first four PGM rows and their buttons.
        painelPgm1 = new JPanel();
        labelPgm1 = new JLabel();
        painelPgm2 = new JPanel();
        labelPgm2 = new JLabel();
        painelPgm3 = new JPanel();
        labelPgm3 = new JLabel();
        painelPgm4 = new JPanel();
        labelPgm4 = new JLabel();
        botao1 = new JButton();
        botao2 = new JButton();
        botao3 = new JButton();
        botao4 = new JButton();
        botao5 = new JButton();
        botao6 = new JButton();
        botaoDesligarPgm2 = new JButton();
        rotuloPgm5 = new JLabel();
        rotuloPgm3 = new JLabel();
        rotuloPgm2 = new JLabel();
        rotuloPgm1 = new JLabel();
        botaoDesligarPgm1 = new JButton();
        botao24 = new JButton();
        botao25 = new JButton();
        // Date and time text, then the zone status squares.
        dateTimeLabel = new JLabel();
        painelStatusZona1 = new JPanel();
        rotuloStatusZona1 = new JLabel();
        painelStatusZona2 = new JPanel();
        rotuloStatusZona2 = new JLabel();
        painelStatusZona3 = new JPanel();
        rotuloStatusZona3 = new JLabel();
        painelStatusZona4 = new JPanel();
        rotuloStatusZona4 = new JLabel();
        painelStatusZona5 = new JPanel();
        rotuloStatusZona5 = new JLabel();
        painelStatusZona6 = new JPanel();
        rotuloStatusZona6 = new JLabel();
        painelStatusZona7 = new JPanel();
        rotuloStatusZona7 = new JLabel();
        painelStatusZona8 = new JPanel();
        rotuloStatusZona8 = new JLabel();
        painelStatusZona9 = new JPanel();
        rotuloStatusZona9 = new JLabel();
        painelStatusZona10 = new JPanel();
        rotuloStatusZona10 = new JLabel();
        painelStatusZona11 = new JPanel();
        rotuloStatusZona11 = new JLabel();
        painelStatusZona12 = new JPanel();
        rotuloStatusZona12 = new JLabel();
        painelStatusZona13 = new JPanel();
        rotuloStatusZona13 = new JLabel();
        painelStatusZona14 = new JPanel();
        rotuloStatusZona14 = new JLabel();
        painelStatusZona15 = new JPanel();
        rotuloStatusZona15 = new JLabel();
        painelStatusZona16 = new JPanel();
        rotuloStatusZona16 = new JLabel();
        painelStatusZona17 = new JPanel();
        rotuloStatusZona17 = new JLabel();
        painelStatusZona18 = new JPanel();
        rotuloStatusZona18 = new JLabel();
        painelStatusZona19 = new JPanel();
        rotuloStatusZona19 = new JLabel();
        painelStatusZona20 = new JPanel();
        rotuloStatusZona20 = new JLabel();
        painelStatusZona21 = new JPanel();
        rotuloStatusZona21 = new JLabel();
        painelStatusZona22 = new JPanel();
        rotuloStatusZona22 = new JLabel();
        painelStatusZona23 = new JPanel();
        rotuloStatusZona23 = new JLabel();
        painelStatusZona24 = new JPanel();
        rotuloStatusZona24 = new JLabel();
        painelStatusZona25 = new JPanel();
        rotuloStatusZona25 = new JLabel();
        painelStatusZona26 = new JPanel();
        rotuloStatusZona26 = new JLabel();
        painelStatusZona27 = new JPanel();
        rotuloStatusZona27 = new JLabel();
        painelStatusZona28 = new JPanel();
        rotuloStatusZona28 = new JLabel();
        painelStatusZona29 = new JPanel();
        rotuloStatusZona29 = new JLabel();
        painelStatusZona30 = new JPanel();
        rotuloStatusZona30 = new JLabel();
        painelStatusZona31 = new JPanel();
        rotuloStatusZona31 = new JLabel();
        painelStatusZona32 = new JPanel();
        rotuloStatusZona32 = new JLabel();
        // Captions of the problem indicators.
        rotuloAutenticacaoWifi = new JLabel();
        rotuloBateria = new JLabel();
        rotuloBateriaSemFio = new JLabel();
        rotuloCabo_De_Rede = new JLabel();
        rotuloChipCelular = new JLabel();
        rotuloSMS = new JLabel();
        rotuloSsidNaoEncontrado = new JLabel();
        rotuloSupervisaoSensor = new JLabel();
        rotuloTamperPainel = new JLabel();
        rotuloTeclado = new JLabel();
        rotuloConflitoIp = new JLabel();
        rotuloCurtoZona = new JLabel();
        rotuloDdns = new JLabel();
        rotuloDhcp = new JLabel();
        rotuloEthernet = new JLabel();
        rotuloGprs = new JLabel();
        rotuloIpDestino1 = new JLabel();
        rotuloIpDestino2 = new JLabel();
        rotuloBarramento = new JLabel();
        rotuloModuloCelular = new JLabel();
        rotuloModuloEthernet = new JLabel();
        rotuloNivelSinalOperadora = new JLabel();
        rotuloNotificacao = new JLabel();
        rotuloRedeAC = new JLabel();
        rotuloSaidaAuxiliar = new JLabel();
        rotuloSenhaWifi = new JLabel();
        rotuloServidorDns = new JLabel();
        rotuloSirene = new JLabel();
        // Legends, section titles and separators.
        painelLegendaParticoes = new JPanel();
        painelLegendaArmada = new JPanel();
        rotuloArmada = new JLabel();
        rotuloDesarmada = new JLabel();
        rotuloArmadaStay = new JLabel();
        painelLegendaDesarmada = new JPanel();
        painelLegendaArmadaStay = new JPanel();
        rotuloSirenesLigada = new JLabel();
        rotuloLegendaParticoes = new JLabel();
        rotuloSirenesDesligada = new JLabel();
        separador4 = new JSeparator();
        painelTituloParticoes = new JPanel();
        rotuloTituloParticoes = new JLabel();
        painelLegendaProblemas = new JPanel();
        rotuloOk = new JLabel();
        painelLegendaOk = new JPanel();
        painelLegendaProblema = new JPanel();
        rotuloProblema = new JLabel();
        rotuloLegendaProblemas = new JLabel();
        painelLegendaPgms = new JPanel();
        rotuloDesligada = new JLabel();
        rotuloLigada = new JLabel();
        painelLegendaDesligada = new JPanel();
        painelLegendaLigada = new JPanel();
        rotuloLegendaPgms = new JLabel();
        painelTituloPgms = new JPanel();
        rotuloTituloPgms = new JLabel();
        separador5 = new JSeparator();
        painelTituloProblemas = new JPanel();
        rotuloTituloProblemas = new JLabel();
        separador7 = new JSeparator();
        separador6 = new JSeparator();
        painelTituloZonas = new JPanel();
        rotuloTituloZonas = new JLabel();
        separador2 = new JSeparator();
        painelTituloBateria = new JPanel();
        rotuloTituloBateria = new JLabel();
        separador3 = new JSeparator();
        painelTituloDataHora = new JPanel();
        rotuloTituloDataHora = new JLabel();
        separador1 = new JSeparator();
        painelTituloAtualizar = new JPanel();
        rotuloTituloAtualizar = new JLabel();
        painelLegendaEstados = new JPanel();
        rotuloLegendaEstados = new JLabel();
        painelLegendaFechada = new JPanel();
        rotuloFechada = new JLabel();
        painelLegendaAberta = new JPanel();
        rotuloAberta = new JLabel();
        painelLegendaDisparada = new JPanel();
        rotuloDisparada = new JLabel();
        painelLegendaTamper = new JPanel();
        rotuloTamper = new JLabel();
        painelLegendaCurto = new JPanel();
        rotuloCurto = new JLabel();
        rotuloDesabilitada = new JLabel();
        painelLegendaDesabilitada = new JPanel();
        painelLegendaBateriaFraca = new JPanel();
        rotuloBateriaFraca = new JLabel();
        painelLegendaInibida = new JPanel();
        rotuloInibida = new JLabel();
        painelLegendaSensorSemComunicacao = new JPanel();
        rotuloSensorSemComunicacao = new JLabel();
        // Bus siren indicator.
        painelSireneBarramento = new JPanel();
        rotuloSireneBarramento = new JLabel();
        // PGM rows 5 to 16.
        painelPgm5 = new JPanel();
        labelPgm5 = new JLabel();
        rotuloPgm4 = new JLabel();
        botaoLigarPgm5 = new JButton();
        botaoDesligarPgm5 = new JButton();
        rotuloPgm6 = new JLabel();
        botaoLigarPgm6 = new JButton();
        botaoDesligarPgm6 = new JButton();
        painelPgm6 = new JPanel();
        labelPgm6 = new JLabel();
        painelPgm7 = new JPanel();
        labelPgm7 = new JLabel();
        painelPgm8 = new JPanel();
        labelPgm8 = new JLabel();
        rotuloPgm7 = new JLabel();
        botaoLigarPgm7 = new JButton();
        botaoDesligarPgm7 = new JButton();
        rotuloPgm8 = new JLabel();
        botaoLigarPgm8 = new JButton();
        botaoDesligarPgm8 = new JButton();
        painelPgm9 = new JPanel();
        labelPgm9 = new JLabel();
        rotuloPgm9 = new JLabel();
        botaoLigarPgm9 = new JButton();
        botaoDesligarPgm9 = new JButton();
        painelPgm10 = new JPanel();
        labelPgm10 = new JLabel();
        rotuloPgm10 = new JLabel();
        botaoLigarPgm10 = new JButton();
        botaoDesligarPgm10 = new JButton();
        painelPgm11 = new JPanel();
        labelPgm11 = new JLabel();
        rotuloPgm11 = new JLabel();
        botaoLigarPgm11 = new JButton();
        botaoDesligarPgm11 = new JButton();
        painelPgm12 = new JPanel();
        labelPgm12 = new JLabel();
        rotuloPgm12 = new JLabel();
        botaoLigarPgm12 = new JButton();
        botaoDesligarPgm12 = new JButton();
        painelPgm13 = new JPanel();
        labelPgm13 = new JLabel();
        rotuloPgm13 = new JLabel();
        botaoLigarPgm13 = new JButton();
        botaoDesligarPgm13 = new JButton();
        painelPgm14 = new JPanel();
        labelPgm14 = new JLabel();
        rotuloPgm14 = new JLabel();
        botaoLigarPgm14 = new JButton();
        botaoDesligarPgm14 = new JButton();
        painelPgm15 = new JPanel();
        labelPgm15 = new JLabel();
        rotuloPgm15 = new JLabel();
        botaoLigarPgm15 = new JButton();
        botaoDesligarPgm15 = new JButton();
        painelPgm16 = new JPanel();
        labelPgm16 = new JLabel();
        rotuloPgm16 = new JLabel();
        botaoLigarPgm16 = new JButton();
        botaoDesligarPgm16 = new JButton();
        painelSupervisaoPgm = new JPanel();
        rotuloSupervisaoPgm = new JLabel();
        // Created last. atualizarBotaoTelaMonitorar decides its visibility after construction.
        botaoVerificarAtualizacao = new JButton();

        // DISPOSE_ON_CLOSE releases this window's native resources without ending the JVM. Closing
        // the monitor therefore leaves the rest of the program running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Monitorar Active 20 Bus");
        // pack() at the end of this method uses this preferred size. The constructor then replaces
        // the packed size with its screen-based setSize.
        setPreferredSize(new Dimension(911, 800));
        // On a user close, windowClosing fires first. DISPOSE_ON_CLOSE then disposes the frame and
        // windowClosed follows, so in that path aoDesativarAtualizacao always runs before
        // aoFecharJanela. A direct dispose() call fires only windowClosed and never reaches
        // aoDesativarAtualizacao.
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent evt) {
                // Stops the received-message thread once the frame has been disposed.
                aoFecharJanela(evt);
            }
            public void windowClosing(WindowEvent evt) {
                // Stops the periodic update commands when the user asks to close.
                aoDesativarAtualizacao(evt);
            }
            // windowOpened fires once, the first time the frame is shown. That is after this
            // method and pack() have finished, so every component created here already exists when
            // aoAbrirJanela runs.
            public void windowOpened(WindowEvent evt) {
                // Applies the permissions and, on a direct connection, sends the date and time.
                aoAbrirJanela(evt);
            }
        });

        scrollPane.setBackground(new Color(255, 250, 250));
        scrollPane.setAutoscrolls(true);
        // The content pane's GroupLayout below gives the scroll pane explicit preferred sizes of
        // 1090 and 807, so that layout does not use this 911×790 value.
        scrollPane.setPreferredSize(new Dimension(911, 790));

        // Dark background behind every cell. The zone and PGM panels use the same 40,40,40, so
        // they blend in until recoloured.
        painelConteudo.setBackground(new Color(40, 40, 40));
        painelConteudo.setForeground(new Color(255, 255, 255));
        // With a null layout the panel cannot work out its own preferred size. This value alone
        // sets the area the scroll pane can scroll over, 800×755, wherever the children are
        // placed.
        painelConteudo.setPreferredSize(new Dimension(800, 755));
        // A null layout means absolute positioning. Each child is visible only once setBounds
        // gives it a size; a child added without setBounds stays 0×0. Moving any cell means
        // editing its setBounds numbers, because nothing is computed.
        painelConteudo.setLayout(null);

        // BorderLayout with the label in CENTER makes the label fill the full 81×22 panel.
        // Together with the centred alignment, the zone name sits in the middle of the cell.
        painelZona1.setBackground(new Color(40, 40, 40));
        painelZona1.setForeground(new Color(45, 45, 45));
        painelZona1.setLayout(new BorderLayout());

        // A JLabel is not opaque by default, so its background is not painted. Zone labels with
        // and without setBackground look identical, and the 40,40,40 seen comes from the enclosing
        // panel.
        labelZona1.setBackground(new Color(40, 40, 40));
        labelZona1.setForeground(new Color(255, 255, 255));
        labelZona1.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder name. carregarNomesZonasParticoesPgms replaces it in the constructor, before
        // the window is shown.
        labelZona1.setText("BANHEIRO1");
        // The only zone label given a name. It sits inside painelZona1, not directly in
        // painelConteudo, so atualizarTela never sees it, and "nomeZona1" matches none of the
        // update prefixes anyway.
        labelZona1.setName("nomeZona1");
        painelZona1.add(labelZona1, BorderLayout.CENTER);

        // Added before setBounds. Under the null layout the order does not matter, but a panel
        // that never gets bounds stays 0×0 and invisible.
        painelConteudo.add(painelZona1);
        // Zone name panels form a grid. Columns start at x 84, 244, 407, 577 and 747 (zones 1–7,
        // 8–14, 15–21, 22–28, 29–32), and rows at y = 37 + 26·r. Zone 1 is column 1, row 0: y =
        // 37.
        painelZona1.setBounds(84, 37, 81, 22);

        // Zone name cells keep this dark colour. Only the status squares beside them change with
        // each refresh.
        painelZona2.setBackground(new Color(40, 40, 40));
        painelZona2.setLayout(new BorderLayout());

        labelZona2.setBackground(new Color(40, 40, 40));
        labelZona2.setForeground(new Color(255, 255, 255));
        labelZona2.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder, replaced by the zone's name from memory like every other zone label.
        labelZona2.setText("WWWMMMEER");
        painelZona2.add(labelZona2, BorderLayout.CENTER);

        painelConteudo.add(painelZona2);
        // Zone 2: column 1, row 1, y = 37 + 26 = 63.
        painelZona2.setBounds(84, 63, 81, 22);

        painelZona3.setBackground(new Color(40, 40, 40));
        painelZona3.setLayout(new BorderLayout());

        labelZona3.setBackground(new Color(40, 40, 40));
        labelZona3.setForeground(new Color(255, 255, 255));
        labelZona3.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona3.setText("WWWMMMEER");
        painelZona3.add(labelZona3, BorderLayout.CENTER);

        painelConteudo.add(painelZona3);
        // Zone 3: column 1, row 2, y = 37 + 52 = 89.
        painelZona3.setBounds(84, 89, 81, 22);

        painelZona4.setBackground(new Color(40, 40, 40));
        painelZona4.setLayout(new BorderLayout());

        labelZona4.setBackground(new Color(40, 40, 40));
        labelZona4.setForeground(new Color(255, 255, 255));
        labelZona4.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona4.setText("WWWMMMEER");
        painelZona4.add(labelZona4, BorderLayout.CENTER);

        painelConteudo.add(painelZona4);
        // Zone 4: column 1, row 3, y = 37 + 78 = 115.
        painelZona4.setBounds(84, 115, 81, 22);

        painelZona5.setBackground(new Color(40, 40, 40));
        painelZona5.setLayout(new BorderLayout());

        labelZona5.setBackground(new Color(40, 40, 40));
        labelZona5.setForeground(new Color(255, 255, 255));
        labelZona5.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona5.setText("WWWMMMEER");
        painelZona5.add(labelZona5, BorderLayout.CENTER);

        painelConteudo.add(painelZona5);
        // Zone 5: column 1, row 4, y = 37 + 104 = 141.
        painelZona5.setBounds(84, 141, 81, 22);

        painelZona6.setBackground(new Color(40, 40, 40));
        painelZona6.setLayout(new BorderLayout());

        labelZona6.setBackground(new Color(40, 40, 40));
        labelZona6.setForeground(new Color(255, 255, 255));
        labelZona6.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona6.setText("WWWMMMEER");
        painelZona6.add(labelZona6, BorderLayout.CENTER);

        painelConteudo.add(painelZona6);
        // Zone 6: column 1, row 5, y = 37 + 130 = 167.
        painelZona6.setBounds(84, 167, 81, 22);

        painelZona7.setBackground(new Color(40, 40, 40));
        painelZona7.setForeground(new Color(40, 40, 40));
        painelZona7.setLayout(new BorderLayout());

        labelZona7.setForeground(new Color(255, 255, 255));
        labelZona7.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona7.setText("WWWMMMEER");
        painelZona7.add(labelZona7, BorderLayout.CENTER);

        painelConteudo.add(painelZona7);
        // Zone 7: column 1, last row 6, y = 37 + 156 = 193. Each column holds seven zones.
        painelZona7.setBounds(84, 193, 81, 22);

        painelZona8.setBackground(new Color(40, 40, 40));
        painelZona8.setForeground(new Color(40, 40, 40));
        painelZona8.setLayout(new BorderLayout());

        labelZona8.setBackground(new Color(40, 40, 40));
        labelZona8.setForeground(new Color(255, 255, 255));
        labelZona8.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona8.setText("WWWMMMEER");
        painelZona8.add(labelZona8, BorderLayout.CENTER);

        painelConteudo.add(painelZona8);
        // Zone 8 starts column 2 at x 244, back at row 0 (y 37).
        painelZona8.setBounds(244, 37, 81, 22);

        painelZona9.setBackground(new Color(40, 40, 40));
        painelZona9.setLayout(new BorderLayout());

        labelZona9.setBackground(new Color(40, 40, 40));
        labelZona9.setForeground(new Color(255, 255, 255));
        labelZona9.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona9.setText("WWWMMMEER");
        painelZona9.add(labelZona9, BorderLayout.CENTER);

        painelConteudo.add(painelZona9);
        // Zone 9: column 2, row 1, y 63.
        painelZona9.setBounds(244, 63, 81, 22);

        painelZona10.setBackground(new Color(40, 40, 40));
        painelZona10.setLayout(new BorderLayout());

        labelZona10.setBackground(new Color(40, 40, 40));
        labelZona10.setForeground(new Color(255, 255, 255));
        labelZona10.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona10.setText("WWWMMMEER");
        painelZona10.add(labelZona10, BorderLayout.CENTER);

        painelConteudo.add(painelZona10);
        // Zone 10: column 2, row 2, y 89.
        painelZona10.setBounds(244, 89, 81, 22);

        painelZona11.setBackground(new Color(40, 40, 40));
        painelZona11.setLayout(new BorderLayout());

        labelZona11.setBackground(new Color(40, 40, 40));
        labelZona11.setForeground(new Color(255, 255, 255));
        labelZona11.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona11.setText("WWWMMMEER");
        painelZona11.add(labelZona11, BorderLayout.CENTER);

        painelConteudo.add(painelZona11);
        // Zone 11: column 2, row 3, y 115.
        painelZona11.setBounds(244, 115, 81, 22);

        painelZona12.setBackground(new Color(40, 40, 40));
        painelZona12.setLayout(new BorderLayout());

        labelZona12.setBackground(new Color(40, 40, 40));
        labelZona12.setForeground(new Color(255, 255, 255));
        labelZona12.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona12.setText("WWWMMMEER");
        painelZona12.add(labelZona12, BorderLayout.CENTER);

        painelConteudo.add(painelZona12);
        // Zone 12: column 2, row 4, y 141.
        painelZona12.setBounds(244, 141, 81, 22);

        painelZona13.setBackground(new Color(40, 40, 40));
        painelZona13.setLayout(new BorderLayout());

        labelZona13.setForeground(new Color(255, 255, 255));
        labelZona13.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona13.setText("WWWMMMEER");
        painelZona13.add(labelZona13, BorderLayout.CENTER);

        painelConteudo.add(painelZona13);
        // Zone 13: column 2, row 5, y 167.
        painelZona13.setBounds(244, 167, 81, 22);

        painelZona14.setBackground(new Color(40, 40, 40));
        painelZona14.setLayout(new BorderLayout());

        labelZona14.setBackground(new Color(40, 40, 40));
        labelZona14.setForeground(new Color(255, 255, 255));
        labelZona14.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona14.setText("WWWMMMEER");
        painelZona14.add(labelZona14, BorderLayout.CENTER);

        painelConteudo.add(painelZona14);
        // Zone 14: column 2, row 6, y 193, the last in column 2.
        painelZona14.setBounds(244, 193, 81, 22);

        painelZona15.setBackground(new Color(40, 40, 40));
        painelZona15.setLayout(new BorderLayout());

        labelZona15.setBackground(new Color(40, 40, 40));
        labelZona15.setForeground(new Color(255, 255, 255));
        labelZona15.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona15.setText("WWWMMMEER");
        painelZona15.add(labelZona15, BorderLayout.CENTER);

        painelConteudo.add(painelZona15);
        // Zone 15 starts column 3 at x 407. The gap from column 2 is 163 px, not 160, so x cannot
        // be computed from a single step.
        painelZona15.setBounds(407, 37, 81, 22);

        painelZona16.setBackground(new Color(40, 40, 40));
        painelZona16.setLayout(new BorderLayout());

        labelZona16.setForeground(new Color(255, 255, 255));
        labelZona16.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona16.setText("WWWMMMEER");
        painelZona16.add(labelZona16, BorderLayout.CENTER);

        painelConteudo.add(painelZona16);
        // Zone 16: column 3, row 1, y 63.
        painelZona16.setBounds(407, 63, 81, 22);

        painelZona17.setBackground(new Color(40, 40, 40));
        painelZona17.setLayout(new BorderLayout());

        labelZona17.setForeground(new Color(255, 255, 255));
        labelZona17.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona17.setText("WWWMMMEER");
        painelZona17.add(labelZona17, BorderLayout.CENTER);

        painelConteudo.add(painelZona17);
        // Zone 17: column 3, row 2, y 89.
        painelZona17.setBounds(407, 89, 81, 22);

        painelZona18.setBackground(new Color(40, 40, 40));
        painelZona18.setLayout(new BorderLayout());

        labelZona18.setForeground(new Color(255, 255, 255));
        labelZona18.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona18.setText("WWWMMMEER");
        painelZona18.add(labelZona18, BorderLayout.CENTER);

        painelConteudo.add(painelZona18);
        // Zone 18: column 3, row 3, y 115.
        painelZona18.setBounds(407, 115, 81, 22);

        painelZona19.setBackground(new Color(40, 40, 40));
        painelZona19.setLayout(new BorderLayout());

        labelZona19.setForeground(new Color(255, 255, 255));
        labelZona19.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona19.setText("WWWMMMEER");
        painelZona19.add(labelZona19, BorderLayout.CENTER);

        painelConteudo.add(painelZona19);
        // Zone 19: column 3, row 4, y 141.
        painelZona19.setBounds(407, 141, 81, 22);

        painelZona20.setBackground(new Color(40, 40, 40));
        painelZona20.setLayout(new BorderLayout());

        labelZona20.setForeground(new Color(255, 255, 255));
        labelZona20.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona20.setText("WWWMMMEER");
        painelZona20.add(labelZona20, BorderLayout.CENTER);

        painelConteudo.add(painelZona20);
        // Zone 20: column 3, row 5, y 167.
        painelZona20.setBounds(407, 167, 81, 22);

        painelZona21.setBackground(new Color(40, 40, 40));
        painelZona21.setLayout(new BorderLayout());

        labelZona21.setForeground(new Color(255, 255, 255));
        labelZona21.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona21.setText("WWWMMMEER");
        painelZona21.add(labelZona21, BorderLayout.CENTER);

        painelConteudo.add(painelZona21);
        // Zone 21: column 3, row 6, y 193.
        painelZona21.setBounds(407, 193, 81, 22);

        painelZona22.setBackground(new Color(40, 40, 40));
        painelZona22.setLayout(new BorderLayout());

        labelZona22.setForeground(new Color(255, 255, 255));
        labelZona22.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona22.setText("WWWMMMEER");
        painelZona22.add(labelZona22, BorderLayout.CENTER);

        painelConteudo.add(painelZona22);
        // Zone 22 starts column 4 at x 577, 170 px after column 3.
        painelZona22.setBounds(577, 37, 81, 22);

        painelZona23.setBackground(new Color(40, 40, 40));
        painelZona23.setLayout(new BorderLayout());

        labelZona23.setForeground(new Color(255, 255, 255));
        labelZona23.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona23.setText("WWWMMMEER");
        painelZona23.add(labelZona23, BorderLayout.CENTER);

        painelConteudo.add(painelZona23);
        // Zone 23: column 4, row 1, y 63.
        painelZona23.setBounds(577, 63, 81, 22);

        painelZona24.setBackground(new Color(40, 40, 40));
        painelZona24.setLayout(new BorderLayout());

        labelZona24.setForeground(new Color(255, 255, 255));
        labelZona24.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona24.setText("WWWMMMEER");
        painelZona24.add(labelZona24, BorderLayout.CENTER);

        painelConteudo.add(painelZona24);
        // Zone 24: column 4, row 2, y 89.
        painelZona24.setBounds(577, 89, 81, 22);

        painelZona25.setBackground(new Color(40, 40, 40));
        painelZona25.setLayout(new BorderLayout());

        labelZona25.setForeground(new Color(255, 255, 255));
        labelZona25.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona25.setText("WWWMMMEER");
        painelZona25.add(labelZona25, BorderLayout.CENTER);

        painelConteudo.add(painelZona25);
        // Zone 25: column 4, row 3, y 115.
        painelZona25.setBounds(577, 115, 81, 22);

        painelZona26.setBackground(new Color(40, 40, 40));
        painelZona26.setLayout(new BorderLayout());

        labelZona26.setForeground(new Color(255, 255, 255));
        labelZona26.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona26.setText("WWWMMMEER");
        painelZona26.add(labelZona26, BorderLayout.CENTER);

        painelConteudo.add(painelZona26);
        // Zone 26: column 4, row 4, y 141.
        painelZona26.setBounds(577, 141, 81, 22);

        painelZona27.setBackground(new Color(40, 40, 40));
        painelZona27.setLayout(new BorderLayout());

        labelZona27.setForeground(new Color(255, 255, 255));
        labelZona27.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona27.setText("WWWMMMEER");
        painelZona27.add(labelZona27, BorderLayout.CENTER);

        painelConteudo.add(painelZona27);
        // Zone 27: column 4, row 5, y 167.
        painelZona27.setBounds(577, 167, 81, 22);

        painelZona28.setBackground(new Color(40, 40, 40));
        painelZona28.setLayout(new BorderLayout());

        labelZona28.setForeground(new Color(255, 255, 255));
        labelZona28.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona28.setText("WWWMMMEER");
        painelZona28.add(labelZona28, BorderLayout.CENTER);

        painelConteudo.add(painelZona28);
        // Zone 28: column 4, row 6, y 193.
        painelZona28.setBounds(577, 193, 81, 22);

        painelZona29.setBackground(new Color(40, 40, 40));
        painelZona29.setLayout(new BorderLayout());

        labelZona29.setForeground(new Color(255, 255, 255));
        labelZona29.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona29.setText("WWWMMMEER");
        painelZona29.add(labelZona29, BorderLayout.CENTER);

        painelConteudo.add(painelZona29);
        // Zone 29 starts column 5 at x 747, again 170 px after the previous column.
        painelZona29.setBounds(747, 37, 81, 22);

        painelZona30.setBackground(new Color(40, 40, 40));
        painelZona30.setLayout(new BorderLayout());

        labelZona30.setForeground(new Color(255, 255, 255));
        labelZona30.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona30.setText("WWWMMMEER");
        painelZona30.add(labelZona30, BorderLayout.CENTER);

        painelConteudo.add(painelZona30);
        // Zone 30: column 5, row 1, y 63.
        painelZona30.setBounds(747, 63, 81, 22);

        painelZona31.setBackground(new Color(40, 40, 40));
        painelZona31.setLayout(new BorderLayout());

        labelZona31.setForeground(new Color(255, 255, 255));
        labelZona31.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona31.setText("WWWMMMEER");
        painelZona31.add(labelZona31, BorderLayout.CENTER);

        painelConteudo.add(painelZona31);
        // Zone 31: column 5, row 2, y 89.
        painelZona31.setBounds(747, 89, 81, 22);

        painelZona32.setBackground(new Color(40, 40, 40));
        painelZona32.setLayout(new BorderLayout());

        labelZona32.setForeground(new Color(255, 255, 255));
        labelZona32.setHorizontalAlignment(SwingConstants.CENTER);
        labelZona32.setText("WWWMMMEER");
        painelZona32.add(labelZona32, BorderLayout.CENTER);

        painelConteudo.add(painelZona32);
        // Zone 32: column 5, row 3, y 115. Rows 4–6 of this column are left to the Inibir button.
        painelZona32.setBounds(747, 115, 81, 22);

        // Checkbox backgrounds match the 40,40,40 panel so no lighter square shows around the box.
        // The checkboxes have no text and no listener; a click only changes their selected state.
        caixaZona01.setBackground(new Color(40, 40, 40));
        // Added directly to painelConteudo, which updateZoneComponent and inibirZonasAoClicar need
        // in order to find it.
        painelConteudo.add(caixaZona01);
        // Checkboxes sit to the right of the name panels: x = name x + 83 in columns 1–2 (167,
        // 327) and name x + 90 in columns 3–5 (497, 667, 837). Rows start at 38, one pixel below
        // the name panels.
        caixaZona01.setBounds(167, 38, 24, 24);

        caixaZona02.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona02);
        // Zone 2 box at y 64, one 26-px row below zone 1.
        caixaZona02.setBounds(167, 64, 24, 24);

        caixaZona03.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona03);
        // Zone 3 box at y 90.
        caixaZona03.setBounds(167, 90, 24, 24);

        caixaZona04.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona04);
        // Row 3 checkboxes use y 115, not 116, so this row lines up with the name panel (115)
        // rather than the status square (116).
        caixaZona04.setBounds(167, 115, 24, 24);

        caixaZona05.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona05);
        // Zone 5 box at y 142, back on the 38 + 26·r spacing after row 3.
        caixaZona05.setBounds(167, 142, 24, 24);

        caixaZona06.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona06);
        // Zone 6 box at y 168.
        caixaZona06.setBounds(167, 168, 24, 24);

        caixaZona07.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona07);
        // Zone 7 box at y 194, the last row of column 1.
        caixaZona07.setBounds(167, 194, 24, 24);

        caixaZona08.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona08);
        // Second column of checkboxes: x = 244 + 83 = 327, for zones 8 to 14.
        caixaZona08.setBounds(327, 38, 24, 24);

        caixaZona09.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona09);
        // Zone 9 box at y 64.
        caixaZona09.setBounds(327, 64, 24, 24);

        caixaZona10.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona10);
        // Zone 10 box at y 90.
        caixaZona10.setBounds(327, 90, 24, 24);

        caixaZona11.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona11);
        // Zone 11 box uses row 3's y 115, like zone 4.
        caixaZona11.setBounds(327, 115, 24, 24);

        caixaZona12.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona12);
        // Zone 12 box at y 142.
        caixaZona12.setBounds(327, 142, 24, 24);

        caixaZona13.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona13);
        // Zone 13 box at y 168.
        caixaZona13.setBounds(327, 168, 24, 24);

        caixaZona14.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona14);
        // Zone 14 box at y 194.
        caixaZona14.setBounds(327, 194, 24, 24);

        caixaZona15.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona15);
        // Third column of checkboxes: x = 407 + 90 = 497, for zones 15 to 21.
        caixaZona15.setBounds(497, 38, 24, 24);

        caixaZona16.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona16);
        // Zone 16 box at y 64.
        caixaZona16.setBounds(497, 64, 24, 24);

        caixaZona17.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona17);
        // Zone 17 box at y 90.
        caixaZona17.setBounds(497, 90, 24, 24);

        caixaZona18.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona18);
        // Zone 18 box at y 115.
        caixaZona18.setBounds(497, 115, 24, 24);

        caixaZona19.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona19);
        // Zone 19 box at y 142.
        caixaZona19.setBounds(497, 142, 24, 24);

        caixaZona20.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona20);
        // Zone 20 box at y 168.
        caixaZona20.setBounds(497, 168, 24, 24);

        caixaZona21.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona21);
        // Zone 21 box at y 194.
        caixaZona21.setBounds(497, 194, 24, 24);

        caixaZona22.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona22);
        // Fourth column of checkboxes: x = 577 + 90 = 667, for zones 22 to 28.
        caixaZona22.setBounds(667, 38, 24, 24);

        caixaZona23.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona23);
        // Zone 23 box at y 64.
        caixaZona23.setBounds(667, 64, 24, 24);

        caixaZona24.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona24);
        // Zone 24 box at y 90.
        caixaZona24.setBounds(667, 90, 24, 24);

        caixaZona25.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona25);
        // Zone 25 box at y 115.
        caixaZona25.setBounds(667, 115, 24, 24);

        caixaZona26.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona26);
        // Zone 26 box at y 142.
        caixaZona26.setBounds(667, 142, 24, 24);

        caixaZona27.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona27);
        // Zone 27 box at y 168.
        caixaZona27.setBounds(667, 168, 24, 24);

        caixaZona28.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona28);
        // Zone 28 box at y 194.
        caixaZona28.setBounds(667, 194, 24, 24);

        caixaZona29.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona29);
        // Fifth column holds only zones 29 to 32, so its checkboxes stop at row 3 (y 115).
        caixaZona29.setBounds(837, 38, 24, 24);

        caixaZona30.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona30);
        // Zone 30 box at y 64.
        caixaZona30.setBounds(837, 64, 24, 24);

        caixaZona31.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona31);
        // Zone 31 box at y 90.
        caixaZona31.setBounds(837, 90, 24, 24);

        caixaZona32.setBackground(new Color(40, 40, 40));
        painelConteudo.add(caixaZona32);
        // Zone 32 box at y 115, the last checkbox. The Inibir button below starts at y 158.
        caixaZona32.setBounds(837, 115, 24, 24);

        // Problem indicators are empty 22×22 panels with BorderLayout, given no colour or child in
        // this method. They form two columns at x 47 and x 220, rows at y = 303 + 27·k for k =
        // 0..14, and each caption sits about 27 px to the right on the same y.
        painelRedeAC.setLayout(new BorderLayout());
        // Coloured from byte 1, bit 7 of the problem array.
        painelConteudo.add(painelRedeAC);
        // Rede AC: right column, k = 3, y = 303 + 81 = 384; caption at x 247.
        painelRedeAC.setBounds(220, 384, 22, 22);

        painelBateria.setLayout(new BorderLayout());
        // Coloured from byte 1, bit 6.
        painelConteudo.add(painelBateria);
        // Bateria: left column, k = 2, y = 303 + 54 = 357; caption rotuloBateria at x 75.
        painelBateria.setBounds(47, 357, 22, 22);

        painelSirene.setLayout(new BorderLayout());
        // Coloured from byte 1, bit 5.
        painelConteudo.add(painelSirene);
        // Sirene: right column, k = 7, y = 303 + 189 = 492.
        painelSirene.setBounds(220, 492, 22, 22);

        painelTeclado.setLayout(new BorderLayout());
        // Coloured from byte 1, bit 4.
        painelConteudo.add(painelTeclado);
        // Teclado: right column, k = 13, y = 303 + 351 = 654.
        painelTeclado.setBounds(220, 654, 22, 22);

        painelCurtoZona.setLayout(new BorderLayout());
        // Coloured from byte 1, bit 3.
        painelConteudo.add(painelCurtoZona);
        // Curto de zona: left column, k = 7, y 492, level with Sirene on the right.
        painelCurtoZona.setBounds(47, 492, 22, 22);

        painelBarramento.setLayout(new BorderLayout());
        // Coloured from byte 3, bit 2.
        painelConteudo.add(painelBarramento);
        // Barramento: left column, k = 1, y 330.
        painelBarramento.setBounds(47, 330, 22, 22);

        painelGprs.setLayout(new BorderLayout());
        // Coloured from byte 1, bit 1.
        painelConteudo.add(painelGprs);
        // GPRS: left column, k = 11, y = 303 + 297 = 600.
        painelGprs.setBounds(47, 600, 22, 22);

        painelEthernet.setLayout(new BorderLayout());
        // Coloured from byte 1, bit 0.
        painelConteudo.add(painelEthernet);
        // Ethernet: left column, k = 10, y 573.
        painelEthernet.setBounds(47, 573, 22, 22);

        painelSms.setLayout(new BorderLayout());
        // Coloured from byte 0, bit 7.
        painelConteudo.add(painelSms);
        // SMS: right column, k = 9, y = 303 + 243 = 546.
        painelSms.setBounds(220, 546, 22, 22);

        painelModuloCelular.setLayout(new BorderLayout());
        // Coloured from byte 0, bit 6.
        painelConteudo.add(painelModuloCelular);
        // Módulo de celular: left column, last row k = 14, y = 303 + 378 = 681.
        painelModuloCelular.setBounds(47, 681, 22, 22);

        painelCaboDeRede.setLayout(new BorderLayout());
        // Coloured from byte 0, bit 5.
        painelConteudo.add(painelCaboDeRede);
        // Cabo de rede: left column, k = 4, y 411.
        painelCaboDeRede.setBounds(47, 411, 22, 22);

        painelDhcp.setLayout(new BorderLayout());
        // Coloured from byte 0, bit 4.
        painelConteudo.add(painelDhcp);
        // DHCP: left column, k = 9, y 546.
        painelDhcp.setBounds(47, 546, 22, 22);

        painelTamper.setLayout(new BorderLayout());
        // Coloured from byte 0, bit 3.
        painelConteudo.add(painelTamper);
        // Tamper: right column, k = 12, y 627.
        painelTamper.setBounds(220, 627, 22, 22);

        painelSaidaAuxiliar.setLayout(new BorderLayout());
        // Coloured from byte 0, bit 2.
        painelConteudo.add(painelSaidaAuxiliar);
        // Saída auxiliar: right column, k = 4, y 411.
        painelSaidaAuxiliar.setBounds(220, 411, 22, 22);

        painelSupervisaoSensor.setLayout(new BorderLayout());
        // Coloured from byte 0, bit 1.
        painelConteudo.add(painelSupervisaoSensor);
        // Supervisão sensor: right column, k = 11, y 600.
        painelSupervisaoSensor.setBounds(220, 600, 22, 22);

        painelBateriaSemFio.setLayout(new BorderLayout());
        // Coloured from byte 0, bit 0.
        painelConteudo.add(painelBateriaSemFio);
        // Bat. disp. sem fio: left column, k = 3, y 384.
        painelBateriaSemFio.setBounds(47, 384, 22, 22);

        painelAutenticacaoWifi.setLayout(new BorderLayout());
        // Coloured from byte 2, bit 7.
        painelConteudo.add(painelAutenticacaoWifi);
        // Autenticação Wi-Fi: left column, first row k = 0, y 303. Left-column captions run in
        // alphabetical order down to Módulo de celular.
        painelAutenticacaoWifi.setBounds(47, 303, 22, 22);

        painelSenhaWifi.setLayout(new BorderLayout());
        // Coloured from byte 2, bit 6.
        painelConteudo.add(painelSenhaWifi);
        // Senha Wi-Fi: right column, k = 5, y 438.
        painelSenhaWifi.setBounds(220, 438, 22, 22);

        painelServidorDns.setLayout(new BorderLayout());
        // Coloured from byte 2, bit 3.
        painelConteudo.add(painelServidorDns);
        // Servidor DNS: right column, k = 6, y 465.
        painelServidorDns.setBounds(220, 465, 22, 22);

        painelIpDestino1.setLayout(new BorderLayout());
        // Coloured from byte 2, bit 2.
        painelConteudo.add(painelIpDestino1);
        // IP Destino 1: left column, k = 12, y 627.
        painelIpDestino1.setBounds(47, 627, 22, 22);

        painelIpDestino2.setLayout(new BorderLayout());
        // Coloured from byte 2, bit 1.
        painelConteudo.add(painelIpDestino2);
        // IP destino 2: left column, k = 13, y 654.
        painelIpDestino2.setBounds(47, 654, 22, 22);

        painelChipCelular.setLayout(new BorderLayout());
        // Coloured from byte 3, bit 7.
        painelConteudo.add(painelChipCelular);
        // Chip celular: left column, k = 5, y 438.
        painelChipCelular.setBounds(47, 438, 22, 22);

        painelNivelSinalOperadora.setLayout(new BorderLayout());
        // Coloured from byte 3, bit 6.
        painelConteudo.add(painelNivelSinalOperadora);
        // Nível sinal operadora: right column, k = 1, y 330.
        painelNivelSinalOperadora.setBounds(220, 330, 22, 22);

        painelModuloEthernet.setLayout(new BorderLayout());
        // Coloured from byte 3, bit 5.
        painelConteudo.add(painelModuloEthernet);
        // Módulo Ethernet: right column, first row k = 0, y 303. The right column continues the
        // alphabetical order from the left one.
        painelModuloEthernet.setBounds(220, 303, 22, 22);

        painelNotificacao.setLayout(new BorderLayout());
        // Coloured from byte 3, bit 4.
        painelConteudo.add(painelNotificacao);
        // Notificação: right column, k = 2, y 357.
        painelNotificacao.setBounds(220, 357, 22, 22);

        painelDdns.setLayout(new BorderLayout());
        // Coloured from byte 3, bit 3.
        painelConteudo.add(painelDdns);
        // DDNS: left column, k = 8, y = 303 + 216 = 519.
        painelDdns.setBounds(47, 519, 22, 22);

        painelConflitoIp.setLayout(new BorderLayout());
        // Coloured from byte 3, bit 1.
        painelConteudo.add(painelConflitoIp);
        // Conflito de ip: left column, k = 6, y 465.
        painelConflitoIp.setBounds(47, 465, 22, 22);

        painelSsidNaoEncontrado.setLayout(new BorderLayout());
        // Coloured from byte 3, bit 0.
        painelConteudo.add(painelSsidNaoEncontrado);
        // SSID não encontrado: right column, k = 10, y 573.
        painelSsidNaoEncontrado.setBounds(220, 573, 22, 22);

        batteryLabel.setBackground(new Color(215, 222, 231));
        // The leading slash makes the path absolute from the classpath root. If the image is
        // absent, getResource returns null and the ImageIcon(URL) constructor throws
        // NullPointerException, aborting the whole window build.
        batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria100%.png")));
        // A 0×0 preferred size has no effect here, because the null layout sizes the label from
        // setBounds (56×83).
        batteryLabel.setPreferredSize(new Dimension(0, 0));
        painelConteudo.add(batteryLabel);
        // Battery block: icon at x 960, y 560, under the BATERIA title at 930,510 and its
        // separator at y 530.
        batteryLabel.setBounds(960, 560, 56, 83);

        // 54,54,54 is the normal fill of the dark buttons. This button never goes through
        // styleButton; updateZoneComponent only calls setEnabled on it.
        botao36.setBackground(new Color(54, 54, 54));
        botao36.setForeground(new Color(255, 255, 255));
        botao36.setText("Inibir");
        // Raised bevel border with the content area not filled. The look and feel's own button
        // painting is skipped, and setOpaque(true) makes the flat 54,54,54 background show
        // instead.
        botao36.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        // Without setContentAreaFilled(false) the look and feel would paint its own gradient over
        // the 54,54,54 background set above.
        botao36.setContentAreaFilled(false);
        // This empty name is replaced by "InibirZonas" in carregarPropriedadeNomeNosComponentes.
        botao36.setName("");
        // Opaque is needed for the background colour to be painted at all once the content area is
        // no longer filled.
        botao36.setOpaque(true);
        // Without inhibit permission, updateZoneComponent keeps this button disabled, and a
        // disabled button fires no action.
        botao36.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Collects every checkbox state and sends one inhibit command.
                inibirZonasAoClicar(evt);
            }
        });
        painelConteudo.add(botao36);
        // The Inibir button takes the empty space in the fifth zone column under zone 32, which
        // ends at y 115 + 22 = 137. At 147×40 it starts at y 158 and ends at 198, level with the
        // bottom of row 6.
        botao36.setBounds(710, 158, 147, 40);

        // Font style 1 is Font.BOLD and style 0 is Font.PLAIN. If "Tahoma" is not installed, Java
        // substitutes the logical Dialog font, and text widths can then differ from these fixed
        // bounds.
        voltageLabel.setFont(new Font("Tahoma", 1, 11));
        // 158,159,160 is the grey shared by the bold captions: this one, the partition letters and
        // the PGM numbers.
        voltageLabel.setForeground(new Color(158, 159, 160));
        // voltageLabel holds the caption "Bateria:"; the voltage text itself is in
        // rotuloBateriaTitulo to its right.
        voltageLabel.setText("Bateria:");
        painelConteudo.add(voltageLabel);
        // Caption at x 940. Its 60-px width ends at 1000, where the voltage text starts.
        voltageLabel.setBounds(940, 650, 60, 14);

        rotuloBateriaTitulo.setForeground(new Color(255, 255, 255));
        // rotuloBateriaTitulo carries the voltage reading, starting as "0 V", at x 1000 on the
        // same y 650 as its caption.
        rotuloBateriaTitulo.setText("0 V");
        painelConteudo.add(rotuloBateriaTitulo);
        rotuloBateriaTitulo.setBounds(1000, 650, 50, 16);

        statusLabel.setFont(new Font("Tahoma", 1, 11));
        statusLabel.setForeground(new Color(158, 159, 160));
        // statusLabel holds the caption "A:" for the partition A row at y 310, not a status value.
        statusLabel.setText("A:");
        painelConteudo.add(statusLabel);
        // 20 px wide, ending at x 770 where the partition name cell starts.
        statusLabel.setBounds(750, 310, 20, 22);

        rotuloParticaoB.setFont(new Font("Tahoma", 1, 11));
        rotuloParticaoB.setForeground(new Color(158, 159, 160));
        rotuloParticaoB.setText("B:");
        painelConteudo.add(rotuloParticaoB);
        // Partition rows sit 30 px apart: A at 310, B at 340, 99 at 370. Each row has a caption at
        // x 750, name at 770, Armar at 860, Desarmar at 930 and siren icon at 1010.
        rotuloParticaoB.setBounds(750, 340, 20, 22);

        // Dark until atualizarStatusParticao colours it through gerenciadorCores.
        painelParticao1.setBackground(new Color(40, 40, 40));
        painelParticao1.setLayout(new BorderLayout());

        labelParticao1.setBackground(new Color(40, 40, 40));
        labelParticao1.setForeground(new Color(255, 255, 255));
        labelParticao1.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder, replaced by the partition 1 name from memory.
        labelParticao1.setText("WWWMMMEER");
        painelParticao1.add(labelParticao1, BorderLayout.CENTER);

        painelConteudo.add(painelParticao1);
        // Name of partition A. The centred label fills the 81×22 panel through
        // BorderLayout.CENTER.
        painelParticao1.setBounds(770, 310, 81, 22);

        painelParticao2.setBackground(new Color(40, 40, 40));
        painelParticao2.setLayout(new BorderLayout());

        labelParticao2.setBackground(new Color(40, 40, 40));
        labelParticao2.setForeground(new Color(255, 255, 255));
        labelParticao2.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder, replaced by the partition 2 name from memory.
        labelParticao2.setText("WWWMMMEER");
        painelParticao2.add(labelParticao2, BorderLayout.CENTER);

        painelConteudo.add(painelParticao2);
        // Name of partition B, one row (30 px) below A.
        painelParticao2.setBounds(770, 340, 81, 22);

        botao20.setBackground(new Color(54, 54, 54));
        botao20.setForeground(new Color(255, 255, 255));
        botao20.setText("Armar");
        botao20.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao20.setContentAreaFilled(false);
        botao20.setOpaque(true);
        // The preferred size matches the bounds given below, but under the null layout only
        // setBounds counts.
        botao20.setPreferredSize(new Dimension(61, 23));
        botao20.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // botao20, botao21 and botao22 all call armarParticaoAoClicar with just the event.
                // Which partition (A, B or 99) is meant can be known only from evt.getSource().
                armarParticaoAoClicar(evt);
            }
        });
        painelConteudo.add(botao20);
        // Armar for partition A. At 61 px wide it ends at 921, leaving 9 px before Desarmar at
        // 930.
        botao20.setBounds(860, 310, 61, 23);

        botao21.setBackground(new Color(54, 54, 54));
        botao21.setForeground(new Color(255, 255, 255));
        botao21.setText("Armar");
        botao21.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao21.setContentAreaFilled(false);
        botao21.setOpaque(true);
        botao21.setPreferredSize(new Dimension(61, 23));
        botao21.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                armarParticaoAoClicar(evt);
            }
        });
        painelConteudo.add(botao21);
        // Armar for partition B, same x as A, y 340.
        botao21.setBounds(860, 340, 61, 23);

        botao37.setBackground(new Color(54, 54, 54));
        botao37.setForeground(new Color(255, 255, 255));
        botao37.setText("Desarmar");
        botao37.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao37.setContentAreaFilled(false);
        botao37.setOpaque(true);
        botao37.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // botao37, botao38 and botao23 share desarmarParticaoAoClicar. The partition comes
                // only from evt.getSource().
                desarmarParticaoAoClicar(evt);
            }
        });
        painelConteudo.add(botao37);
        // Desarmar for partition A, 78 px wide, so it ends at 1008, two pixels before the siren
        // icon at 1010.
        botao37.setBounds(930, 310, 78, 23);

        botao38.setBackground(new Color(54, 54, 54));
        botao38.setForeground(new Color(255, 255, 255));
        botao38.setText("Desarmar");
        botao38.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao38.setContentAreaFilled(false);
        botao38.setOpaque(true);
        botao38.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desarmarParticaoAoClicar(evt);
            }
        });
        painelConteudo.add(botao38);
        // Desarmar for partition B.
        botao38.setBounds(930, 340, 78, 23);

        labelStatusSirene1.setFont(new Font("Tahoma", 1, 11));
        labelStatusSirene1.setHorizontalAlignment(SwingConstants.CENTER);
        // Same classpath rule as the battery icon: a missing /figuras/sirene_parada.png makes this
        // line throw, and the frame is never built.
        labelStatusSirene1.setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
        labelStatusSirene1.setHorizontalTextPosition(SwingConstants.CENTER);
        painelConteudo.add(labelStatusSirene1);
        // Siren icon for partition A, starting as the stopped siren. The legend shows a yellow
        // siren for Sirene ligada and a red one for Sirene desligada.
        labelStatusSirene1.setBounds(1010, 310, 31, 22);

        labelStatusSirene2.setFont(new Font("Tahoma", 1, 11));
        labelStatusSirene2.setHorizontalAlignment(SwingConstants.CENTER);
        labelStatusSirene2.setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
        labelStatusSirene2.setHorizontalTextPosition(SwingConstants.CENTER);
        painelConteudo.add(labelStatusSirene2);
        // Siren icon for partition B.
        labelStatusSirene2.setBounds(1010, 340, 31, 22);

        painelParticao99.setBackground(new Color(40, 40, 40));
        painelParticao99.setLayout(new BorderLayout());

        rotuloEletrificada.setBackground(new Color(40, 40, 40));
        rotuloEletrificada.setForeground(new Color(255, 255, 255));
        rotuloEletrificada.setHorizontalAlignment(SwingConstants.CENTER);
        // The third partition row shows the text "ELETRIF." in place of a zone-style name.
        rotuloEletrificada.setText("ELETRIF.");
        painelParticao99.add(rotuloEletrificada, BorderLayout.CENTER);

        painelConteudo.add(painelParticao99);
        // Third partition row, y 370, 30 px below partition B.
        painelParticao99.setBounds(770, 370, 81, 22);

        rotuloSirene99.setFont(new Font("Tahoma", 1, 11));
        rotuloSirene99.setForeground(new Color(158, 159, 160));
        rotuloSirene99.setText("99:");
        painelConteudo.add(rotuloSirene99);
        // The "99:" caption is 40 px wide, against 20 for "A:" and "B:", to fit the extra digit.
        rotuloSirene99.setBounds(750, 370, 40, 22);

        botao22.setBackground(new Color(54, 54, 54));
        botao22.setForeground(new Color(255, 255, 255));
        botao22.setText("Armar");
        botao22.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao22.setContentAreaFilled(false);
        botao22.setOpaque(true);
        botao22.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                armarParticaoAoClicar(evt);
            }
        });
        painelConteudo.add(botao22);
        // Armar for partition 99.
        botao22.setBounds(860, 370, 61, 23);

        botao23.setBackground(new Color(54, 54, 54));
        botao23.setForeground(new Color(255, 255, 255));
        botao23.setText("Desarmar");
        botao23.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao23.setContentAreaFilled(false);
        botao23.setOpaque(true);
        botao23.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desarmarParticaoAoClicar(evt);
            }
        });
        painelConteudo.add(botao23);
        // Desarmar for partition 99.
        botao23.setBounds(930, 370, 78, 23);

        labelStatusSirene99.setFont(new Font("Tahoma", 1, 11));
        labelStatusSirene99.setHorizontalAlignment(SwingConstants.CENTER);
        labelStatusSirene99.setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
        labelStatusSirene99.setHorizontalTextPosition(SwingConstants.CENTER);
        painelConteudo.add(labelStatusSirene99);
        // Siren icon for partition 99.
        labelStatusSirene99.setBounds(1010, 370, 31, 22);

        // PGM name cells start dark, like the zone cells, until the first refresh colours them
        // green or red.
        painelPgm1.setBackground(new Color(40, 40, 40));
        painelPgm1.setForeground(new Color(255, 255, 255));
        painelPgm1.setLayout(new BorderLayout());

        labelPgm1.setBackground(new Color(40, 40, 40));
        labelPgm1.setForeground(new Color(255, 255, 255));
        labelPgm1.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder, replaced by the PGM 1 name from memory.
        labelPgm1.setText("WWWMMMEER");
        painelPgm1.add(labelPgm1, BorderLayout.CENTER);

        painelConteudo.add(painelPgm1);
        // PGM rows: y = 310 + 30·(n − 1). Caption at x 420, name at 440, Ligar at 530, Desligar at
        // 600. PGM 01 is at y 310.
        painelPgm1.setBounds(440, 310, 81, 22);

        painelPgm2.setBackground(new Color(40, 40, 40));
        painelPgm2.setLayout(new BorderLayout());

        labelPgm2.setBackground(new Color(40, 40, 40));
        labelPgm2.setForeground(new Color(255, 255, 255));
        labelPgm2.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder, replaced by the PGM 2 name.
        labelPgm2.setText("WWWMMMEER");
        painelPgm2.add(labelPgm2, BorderLayout.CENTER);

        painelConteudo.add(painelPgm2);
        // PGM 02: y = 310 + 30 = 340.
        painelPgm2.setBounds(440, 340, 81, 22);

        painelPgm3.setBackground(new Color(40, 40, 40));
        painelPgm3.setForeground(new Color(255, 255, 255));
        painelPgm3.setLayout(new BorderLayout());

        labelPgm3.setBackground(new Color(40, 40, 40));
        labelPgm3.setForeground(new Color(255, 255, 255));
        labelPgm3.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm3.setText("WWWMMMEER");
        painelPgm3.add(labelPgm3, BorderLayout.CENTER);

        painelConteudo.add(painelPgm3);
        // PGM 03: y = 310 + 60 = 370.
        painelPgm3.setBounds(440, 370, 81, 22);

        painelPgm4.setBackground(new Color(40, 40, 40));
        painelPgm4.setForeground(new Color(255, 255, 255));
        painelPgm4.setLayout(new BorderLayout());

        labelPgm4.setBackground(new Color(40, 40, 40));
        labelPgm4.setForeground(new Color(255, 255, 255));
        labelPgm4.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm4.setText("WWWMMMEER");
        painelPgm4.add(labelPgm4, BorderLayout.CENTER);

        painelConteudo.add(painelPgm4);
        // PGM 04: y = 310 + 90 = 400.
        painelPgm4.setBounds(440, 400, 81, 22);

        botao1.setBackground(new Color(54, 54, 54));
        botao1.setForeground(new Color(255, 255, 255));
        botao1.setText("Ligar");
        botao1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao1.setContentAreaFilled(false);
        botao1.setOpaque(true);
        botao1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // All sixteen Ligar buttons call this same handler with only the event. The PGM a
                // click is meant for can be told apart only through evt.getSource().
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botao1);
        // Ligar of PGM 01. At 61 px it ends at 591, nine pixels before Desligar at 600.
        botao1.setBounds(530, 310, 61, 23);

        botao2.setBackground(new Color(54, 54, 54));
        botao2.setForeground(new Color(255, 255, 255));
        botao2.setText("Ligar");
        botao2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao2.setContentAreaFilled(false);
        botao2.setOpaque(true);
        botao2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botao2);
        // Ligar of PGM 02.
        botao2.setBounds(530, 340, 61, 23);

        botao3.setBackground(new Color(54, 54, 54));
        botao3.setForeground(new Color(255, 255, 255));
        botao3.setText("Ligar");
        botao3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao3.setContentAreaFilled(false);
        botao3.setOpaque(true);
        botao3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botao3);
        // Ligar of PGM 03.
        botao3.setBounds(530, 370, 61, 23);

        botao4.setBackground(new Color(54, 54, 54));
        botao4.setForeground(new Color(255, 255, 255));
        botao4.setText("Ligar");
        botao4.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao4.setContentAreaFilled(false);
        botao4.setOpaque(true);
        botao4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botao4);
        // Ligar of PGM 04.
        botao4.setBounds(530, 400, 61, 23);

        botao5.setBackground(new Color(54, 54, 54));
        botao5.setForeground(new Color(255, 255, 255));
        botao5.setText("Desligar");
        botao5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao5.setContentAreaFilled(false);
        botao5.setOpaque(true);
        botao5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // All sixteen Desligar buttons share this handler. The PGM must be recovered from
                // evt.getSource(), because the button's position and text are the same kind for
                // every row.
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botao5);
        // botao5 is the Desligar button on the PGM 04 row (y 400).
        botao5.setBounds(600, 400, 78, 23);

        botao6.setBackground(new Color(54, 54, 54));
        botao6.setForeground(new Color(255, 255, 255));
        botao6.setText("Desligar");
        botao6.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao6.setContentAreaFilled(false);
        botao6.setOpaque(true);
        botao6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botao6);
        // botao6 is the Desligar button on the PGM 03 row (y 370), even though its number is
        // higher than botao5's.
        botao6.setBounds(600, 370, 78, 23);

        botaoDesligarPgm2.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm2.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm2.setText("Desligar");
        botaoDesligarPgm2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm2.setContentAreaFilled(false);
        botaoDesligarPgm2.setOpaque(true);
        botaoDesligarPgm2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm2);
        // Desligar of PGM 02, 78 px wide, ending at 678.
        botaoDesligarPgm2.setBounds(600, 340, 78, 23);

        rotuloPgm5.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm5.setForeground(new Color(158, 159, 160));
        rotuloPgm5.setText("05:");
        painelConteudo.add(rotuloPgm5);
        // Caption "05:" for the PGM 05 row at y 430. Captions are two-digit with a colon.
        rotuloPgm5.setBounds(420, 430, 30, 22);

        rotuloPgm3.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm3.setForeground(new Color(158, 159, 160));
        rotuloPgm3.setText("03:");
        painelConteudo.add(rotuloPgm3);
        // Caption "03:" on the y 370 row.
        rotuloPgm3.setBounds(420, 370, 30, 22);

        rotuloPgm2.setBackground(new Color(111, 112, 113));
        rotuloPgm2.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm2.setForeground(new Color(158, 159, 160));
        rotuloPgm2.setText("02:");
        painelConteudo.add(rotuloPgm2);
        // Caption "02:" on the y 340 row.
        rotuloPgm2.setBounds(420, 340, 30, 22);

        rotuloPgm1.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm1.setForeground(new Color(158, 159, 160));
        rotuloPgm1.setText("01:");
        painelConteudo.add(rotuloPgm1);
        // Caption "01:" on the y 310 row.
        rotuloPgm1.setBounds(420, 310, 30, 22);

        botaoDesligarPgm1.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm1.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm1.setText("Desligar");
        botaoDesligarPgm1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm1.setContentAreaFilled(false);
        botaoDesligarPgm1.setOpaque(true);
        botaoDesligarPgm1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm1);
        // Desligar of PGM 01.
        botaoDesligarPgm1.setBounds(600, 310, 78, 23);

        botao24.setBackground(new Color(54, 54, 54));
        botao24.setForeground(new Color(255, 255, 255));
        botao24.setText("Atualizar");
        botao24.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao24.setContentAreaFilled(false);
        botao24.setOpaque(true);
        botao24.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                atualizarSolicitadoPeloUsuario(evt);
            }
        });
        painelConteudo.add(botao24);
        // Atualizar sits under the ATUALIZAR title (640) and its separator (660), at y 680.
        botao24.setBounds(750, 680, 109, 40);

        botao25.setBackground(new Color(54, 54, 54));
        botao25.setFont(new Font("Tahoma", 0, 9));
        botao25.setForeground(new Color(255, 255, 255));
        botao25.setText("Enviar data e hora");
        botao25.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botao25.setContentAreaFilled(false);
        botao25.setHorizontalTextPosition(SwingConstants.CENTER);
        botao25.setOpaque(true);
        botao25.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                atualizarDataHoraAoClicar(evt);
            }
        });
        painelConteudo.add(botao25);
        // Enviar data e hora sits 30 px below the date-time text at y 550. The 9-pt plain font
        // lets the long caption fit 109 px.
        botao25.setBounds(750, 580, 109, 40);

        dateTimeLabel.setForeground(new Color(255, 255, 255));
        dateTimeLabel.setText("27/05/2015 16:18:20");
        painelConteudo.add(dateTimeLabel);
        // Date-time text under the DATA E HORA title (510) and its separator (530).
        dateTimeLabel.setBounds(750, 550, 113, 16);

        // JLabel is not opaque by default, so this yellow background is painted only once the
        // label is made opaque. Until then the square's colour comes from painelStatusZona1.
        rotuloStatusZona1.setBackground(new Color(255, 255, 51));
        // Status numbers use SansSerif, a logical font that always resolves, so digit widths stay
        // close to the 30-px label slot across platforms.
        rotuloStatusZona1.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona1.setForeground(new Color(255, 255, 255));
        rotuloStatusZona1.setHorizontalAlignment(SwingConstants.CENTER);
        // The number is fixed text. Refreshes change only the square's background, never this
        // label.
        rotuloStatusZona1.setText("1");
        rotuloStatusZona1.setHorizontalTextPosition(SwingConstants.CENTER);

        // This GroupLayout only centres the number label inside the square; setBounds still places
        // the square itself.
        GroupLayout painelStatusZona1Layout = new GroupLayout(painelStatusZona1);
        painelStatusZona1.setLayout(painelStatusZona1Layout);
        // Horizontal layout of the 33-px status square: gap 1 + label 30 + gap 2 = 33, the width
        // later given by setBounds. Both outer gaps can grow, so a wider panel keeps the number
        // roughly centred.
        painelStatusZona1Layout.setHorizontalGroup(
            painelStatusZona1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona1Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        // Vertical layout: the label sits between two 3-px gaps that can stretch. Inside the 21-px
        // height set by setBounds, the number is vertically centred.
        painelStatusZona1Layout.setVerticalGroup(
            painelStatusZona1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona1Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona1)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona1);
        // Status squares sit left of the name panels: x = name x − 37 in columns 1–2 (47, 207) and
        // name x − 40 in columns 3–5 (367, 537, 707). Zone 1 is at x 47, y 38.
        painelStatusZona1.setBounds(47, 38, 33, 21);

        rotuloStatusZona2.setBackground(new Color(255, 255, 51));
        rotuloStatusZona2.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona2.setForeground(new Color(255, 255, 255));
        rotuloStatusZona2.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona2.setText("2");
        rotuloStatusZona2.setHorizontalTextPosition(SwingConstants.CENTER);

        // A GroupLayout is tied to the one container passed to its constructor, so each status
        // square builds its own.
        GroupLayout painelStatusZona2Layout = new GroupLayout(painelStatusZona2);
        painelStatusZona2.setLayout(painelStatusZona2Layout);
        painelStatusZona2Layout.setHorizontalGroup(
            painelStatusZona2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona2Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona2Layout.setVerticalGroup(
            painelStatusZona2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona2Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona2)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona2);
        // Zone 2 square at y = 38 + 26 = 64, same x 47 as zone 1.
        painelStatusZona2.setBounds(47, 64, 33, 21);

        // Zone 3 is the only status label given the dark 40,40,40 background; all the others get
        // yellow. While the labels stay non-opaque, neither colour is painted.
        rotuloStatusZona3.setBackground(new Color(40, 40, 40));
        rotuloStatusZona3.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona3.setForeground(new Color(255, 255, 255));
        rotuloStatusZona3.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona3.setText("3");
        rotuloStatusZona3.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona3Layout = new GroupLayout(painelStatusZona3);
        painelStatusZona3.setLayout(painelStatusZona3Layout);
        painelStatusZona3Layout.setHorizontalGroup(
            painelStatusZona3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona3Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona3, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona3Layout.setVerticalGroup(
            painelStatusZona3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona3Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona3)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona3);
        // Zone 3 square at y 90.
        painelStatusZona3.setBounds(47, 90, 33, 21);

        rotuloStatusZona4.setBackground(new Color(255, 255, 51));
        rotuloStatusZona4.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona4.setForeground(new Color(255, 255, 255));
        rotuloStatusZona4.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona4.setText("4");
        rotuloStatusZona4.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona4Layout = new GroupLayout(painelStatusZona4);
        painelStatusZona4.setLayout(painelStatusZona4Layout);
        painelStatusZona4Layout.setHorizontalGroup(
            painelStatusZona4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona4Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona4, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona4Layout.setVerticalGroup(
            painelStatusZona4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona4Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona4)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona4);
        // Zone 4 square at y 116, one pixel lower than its name panel and checkbox at 115.
        painelStatusZona4.setBounds(47, 116, 33, 21);

        rotuloStatusZona5.setBackground(new Color(255, 255, 51));
        rotuloStatusZona5.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona5.setForeground(new Color(255, 255, 255));
        rotuloStatusZona5.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona5.setText("5");
        rotuloStatusZona5.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona5Layout = new GroupLayout(painelStatusZona5);
        painelStatusZona5.setLayout(painelStatusZona5Layout);
        painelStatusZona5Layout.setHorizontalGroup(
            painelStatusZona5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona5Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona5, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona5Layout.setVerticalGroup(
            painelStatusZona5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona5Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona5)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona5);
        // Zone 5 square at y 142.
        painelStatusZona5.setBounds(47, 142, 33, 21);

        rotuloStatusZona6.setBackground(new Color(255, 255, 51));
        rotuloStatusZona6.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona6.setForeground(new Color(255, 255, 255));
        rotuloStatusZona6.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona6.setText("6");
        rotuloStatusZona6.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona6Layout = new GroupLayout(painelStatusZona6);
        painelStatusZona6.setLayout(painelStatusZona6Layout);
        painelStatusZona6Layout.setHorizontalGroup(
            painelStatusZona6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona6Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona6, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona6Layout.setVerticalGroup(
            painelStatusZona6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona6Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona6)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona6);
        // Zone 6 square at y 168.
        painelStatusZona6.setBounds(47, 168, 33, 21);

        rotuloStatusZona7.setBackground(new Color(255, 255, 51));
        rotuloStatusZona7.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona7.setForeground(new Color(255, 255, 255));
        rotuloStatusZona7.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona7.setText("7");
        rotuloStatusZona7.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona7Layout = new GroupLayout(painelStatusZona7);
        painelStatusZona7.setLayout(painelStatusZona7Layout);
        painelStatusZona7Layout.setHorizontalGroup(
            painelStatusZona7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona7Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona7, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona7Layout.setVerticalGroup(
            painelStatusZona7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona7Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona7)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona7);
        // Zone 7 square at y 194, the bottom of column 1.
        painelStatusZona7.setBounds(47, 194, 33, 21);

        rotuloStatusZona8.setBackground(new Color(255, 255, 51));
        rotuloStatusZona8.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona8.setForeground(new Color(255, 255, 255));
        rotuloStatusZona8.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona8.setText("8");
        rotuloStatusZona8.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona8Layout = new GroupLayout(painelStatusZona8);
        painelStatusZona8.setLayout(painelStatusZona8Layout);
        painelStatusZona8Layout.setHorizontalGroup(
            painelStatusZona8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona8Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona8, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona8Layout.setVerticalGroup(
            painelStatusZona8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona8Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona8)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona8);
        // Zone 8 opens column 2: x 207, back at the top row, y 38.
        painelStatusZona8.setBounds(207, 38, 33, 21);

        rotuloStatusZona9.setBackground(new Color(255, 255, 51));
        rotuloStatusZona9.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona9.setForeground(new Color(255, 255, 255));
        rotuloStatusZona9.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona9.setText("9");
        rotuloStatusZona9.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona9Layout = new GroupLayout(painelStatusZona9);
        painelStatusZona9.setLayout(painelStatusZona9Layout);
        painelStatusZona9Layout.setHorizontalGroup(
            painelStatusZona9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona9Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona9, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona9Layout.setVerticalGroup(
            painelStatusZona9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona9Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona9)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona9);
        // Zone 9 square at (207, 64).
        painelStatusZona9.setBounds(207, 64, 33, 21);

        rotuloStatusZona10.setBackground(new Color(255, 255, 51));
        rotuloStatusZona10.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona10.setForeground(new Color(255, 255, 255));
        rotuloStatusZona10.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona10.setText("10");
        rotuloStatusZona10.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona10Layout = new GroupLayout(painelStatusZona10);
        painelStatusZona10.setLayout(painelStatusZona10Layout);
        painelStatusZona10Layout.setHorizontalGroup(
            painelStatusZona10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona10Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona10, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona10Layout.setVerticalGroup(
            painelStatusZona10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona10Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona10)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona10);
        // Zone 10 square at y 90.
        painelStatusZona10.setBounds(207, 90, 33, 21);

        rotuloStatusZona11.setBackground(new Color(255, 255, 51));
        rotuloStatusZona11.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona11.setForeground(new Color(255, 255, 255));
        rotuloStatusZona11.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona11.setText("11");
        rotuloStatusZona11.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona11Layout = new GroupLayout(painelStatusZona11);
        painelStatusZona11.setLayout(painelStatusZona11Layout);
        painelStatusZona11Layout.setHorizontalGroup(
            painelStatusZona11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona11Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona11, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona11Layout.setVerticalGroup(
            painelStatusZona11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona11Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona11)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona11);
        // Zone 11 square at y 116.
        painelStatusZona11.setBounds(207, 116, 33, 21);

        rotuloStatusZona12.setBackground(new Color(255, 255, 51));
        rotuloStatusZona12.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona12.setForeground(new Color(255, 255, 255));
        rotuloStatusZona12.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona12.setText("12");
        rotuloStatusZona12.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona12Layout = new GroupLayout(painelStatusZona12);
        painelStatusZona12.setLayout(painelStatusZona12Layout);
        painelStatusZona12Layout.setHorizontalGroup(
            painelStatusZona12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona12Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona12, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona12Layout.setVerticalGroup(
            painelStatusZona12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona12Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona12)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona12);
        // Zone 12 square at y 142.
        painelStatusZona12.setBounds(207, 142, 33, 21);

        rotuloStatusZona13.setBackground(new Color(255, 255, 51));
        rotuloStatusZona13.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona13.setForeground(new Color(255, 255, 255));
        rotuloStatusZona13.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona13.setText("13");
        rotuloStatusZona13.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona13Layout = new GroupLayout(painelStatusZona13);
        painelStatusZona13.setLayout(painelStatusZona13Layout);
        painelStatusZona13Layout.setHorizontalGroup(
            painelStatusZona13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona13Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona13, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona13Layout.setVerticalGroup(
            painelStatusZona13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona13Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona13)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona13);
        // Zone 13 square at y 168.
        painelStatusZona13.setBounds(207, 168, 33, 21);

        rotuloStatusZona14.setBackground(new Color(255, 255, 51));
        rotuloStatusZona14.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona14.setForeground(new Color(255, 255, 255));
        rotuloStatusZona14.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona14.setText("14");
        rotuloStatusZona14.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona14Layout = new GroupLayout(painelStatusZona14);
        painelStatusZona14.setLayout(painelStatusZona14Layout);
        painelStatusZona14Layout.setHorizontalGroup(
            painelStatusZona14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona14Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona14, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona14Layout.setVerticalGroup(
            painelStatusZona14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona14Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona14)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona14);
        // Zone 14 square at y 194.
        painelStatusZona14.setBounds(207, 194, 33, 21);

        rotuloStatusZona15.setBackground(new Color(255, 255, 51));
        rotuloStatusZona15.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona15.setForeground(new Color(255, 255, 255));
        rotuloStatusZona15.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona15.setText("15");
        rotuloStatusZona15.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona15Layout = new GroupLayout(painelStatusZona15);
        painelStatusZona15.setLayout(painelStatusZona15Layout);
        painelStatusZona15Layout.setHorizontalGroup(
            painelStatusZona15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona15Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona15, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona15Layout.setVerticalGroup(
            painelStatusZona15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona15Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona15)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona15);
        // Zone 15 opens column 3 at x 367, 40 px left of its name panel at 407.
        painelStatusZona15.setBounds(367, 38, 33, 21);

        rotuloStatusZona16.setBackground(new Color(255, 255, 51));
        rotuloStatusZona16.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona16.setForeground(new Color(255, 255, 255));
        rotuloStatusZona16.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona16.setText("16");
        rotuloStatusZona16.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona16Layout = new GroupLayout(painelStatusZona16);
        painelStatusZona16.setLayout(painelStatusZona16Layout);
        painelStatusZona16Layout.setHorizontalGroup(
            painelStatusZona16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona16Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona16, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona16Layout.setVerticalGroup(
            painelStatusZona16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona16Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona16)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona16);
        // Zone 16 square at (367, 64).
        painelStatusZona16.setBounds(367, 64, 33, 21);

        rotuloStatusZona17.setBackground(new Color(255, 255, 51));
        rotuloStatusZona17.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona17.setForeground(new Color(255, 255, 255));
        rotuloStatusZona17.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona17.setText("17");
        rotuloStatusZona17.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona17Layout = new GroupLayout(painelStatusZona17);
        painelStatusZona17.setLayout(painelStatusZona17Layout);
        painelStatusZona17Layout.setHorizontalGroup(
            painelStatusZona17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona17Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona17, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona17Layout.setVerticalGroup(
            painelStatusZona17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona17Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona17)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona17);
        // Zone 17 square at y 90.
        painelStatusZona17.setBounds(367, 90, 33, 21);

        rotuloStatusZona18.setBackground(new Color(255, 255, 51));
        rotuloStatusZona18.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona18.setForeground(new Color(255, 255, 255));
        rotuloStatusZona18.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona18.setText("18");
        rotuloStatusZona18.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona18Layout = new GroupLayout(painelStatusZona18);
        painelStatusZona18.setLayout(painelStatusZona18Layout);
        painelStatusZona18Layout.setHorizontalGroup(
            painelStatusZona18Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona18Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona18Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona18, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona18Layout.setVerticalGroup(
            painelStatusZona18Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona18Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona18Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona18)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona18);
        // Zone 18 square at y 116.
        painelStatusZona18.setBounds(367, 116, 33, 21);

        rotuloStatusZona19.setBackground(new Color(255, 255, 51));
        rotuloStatusZona19.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona19.setForeground(new Color(255, 255, 255));
        rotuloStatusZona19.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona19.setText("19");
        rotuloStatusZona19.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona19Layout = new GroupLayout(painelStatusZona19);
        painelStatusZona19.setLayout(painelStatusZona19Layout);
        painelStatusZona19Layout.setHorizontalGroup(
            painelStatusZona19Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona19Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona19Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona19, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona19Layout.setVerticalGroup(
            painelStatusZona19Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona19Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona19Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona19)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona19);
        // Zone 19 square at y 142.
        painelStatusZona19.setBounds(367, 142, 33, 21);

        rotuloStatusZona20.setBackground(new Color(255, 255, 51));
        rotuloStatusZona20.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona20.setForeground(new Color(255, 255, 255));
        rotuloStatusZona20.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona20.setText("20");
        rotuloStatusZona20.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona20Layout = new GroupLayout(painelStatusZona20);
        painelStatusZona20.setLayout(painelStatusZona20Layout);
        painelStatusZona20Layout.setHorizontalGroup(
            painelStatusZona20Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona20Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona20Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona20, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona20Layout.setVerticalGroup(
            painelStatusZona20Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona20Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona20Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona20)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona20);
        // Zone 20 square at y 168.
        painelStatusZona20.setBounds(367, 168, 33, 21);

        rotuloStatusZona21.setBackground(new Color(255, 255, 51));
        rotuloStatusZona21.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona21.setForeground(new Color(255, 255, 255));
        rotuloStatusZona21.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona21.setText("21");
        rotuloStatusZona21.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona21Layout = new GroupLayout(painelStatusZona21);
        painelStatusZona21.setLayout(painelStatusZona21Layout);
        painelStatusZona21Layout.setHorizontalGroup(
            painelStatusZona21Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona21Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona21Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona21, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona21Layout.setVerticalGroup(
            painelStatusZona21Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona21Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona21Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona21)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona21);
        // Zone 21 square at y 194.
        painelStatusZona21.setBounds(367, 194, 33, 21);

        rotuloStatusZona22.setBackground(new Color(255, 255, 51));
        rotuloStatusZona22.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona22.setForeground(new Color(255, 255, 255));
        rotuloStatusZona22.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona22.setText("22");
        rotuloStatusZona22.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona22Layout = new GroupLayout(painelStatusZona22);
        painelStatusZona22.setLayout(painelStatusZona22Layout);
        painelStatusZona22Layout.setHorizontalGroup(
            painelStatusZona22Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona22Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona22Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona22, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona22Layout.setVerticalGroup(
            painelStatusZona22Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona22Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona22Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona22)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona22);
        // Zone 22 opens column 4 at x 537.
        painelStatusZona22.setBounds(537, 38, 33, 21);

        rotuloStatusZona23.setBackground(new Color(255, 255, 51));
        rotuloStatusZona23.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona23.setForeground(new Color(255, 255, 255));
        rotuloStatusZona23.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona23.setText("23");
        rotuloStatusZona23.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona23Layout = new GroupLayout(painelStatusZona23);
        painelStatusZona23.setLayout(painelStatusZona23Layout);
        painelStatusZona23Layout.setHorizontalGroup(
            painelStatusZona23Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona23Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona23Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona23, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona23Layout.setVerticalGroup(
            painelStatusZona23Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona23Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona23Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona23)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona23);
        // Zone 23 square at (537, 64).
        painelStatusZona23.setBounds(537, 64, 33, 21);

        rotuloStatusZona24.setBackground(new Color(255, 255, 51));
        rotuloStatusZona24.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona24.setForeground(new Color(255, 255, 255));
        rotuloStatusZona24.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona24.setText("24");
        rotuloStatusZona24.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona24Layout = new GroupLayout(painelStatusZona24);
        painelStatusZona24.setLayout(painelStatusZona24Layout);
        painelStatusZona24Layout.setHorizontalGroup(
            painelStatusZona24Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona24Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona24Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona24, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona24Layout.setVerticalGroup(
            painelStatusZona24Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona24Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona24Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona24)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona24);
        // Zone 24 square at y 90.
        painelStatusZona24.setBounds(537, 90, 33, 21);

        rotuloStatusZona25.setBackground(new Color(255, 255, 51));
        rotuloStatusZona25.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona25.setForeground(new Color(255, 255, 255));
        rotuloStatusZona25.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona25.setText("25");
        rotuloStatusZona25.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona25Layout = new GroupLayout(painelStatusZona25);
        painelStatusZona25.setLayout(painelStatusZona25Layout);
        painelStatusZona25Layout.setHorizontalGroup(
            painelStatusZona25Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona25Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona25Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona25, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona25Layout.setVerticalGroup(
            painelStatusZona25Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona25Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona25Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona25)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona25);
        // Zone 25 square at y 116.
        painelStatusZona25.setBounds(537, 116, 33, 21);

        rotuloStatusZona26.setBackground(new Color(255, 255, 51));
        rotuloStatusZona26.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona26.setForeground(new Color(255, 255, 255));
        rotuloStatusZona26.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona26.setText("26");
        rotuloStatusZona26.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona26Layout = new GroupLayout(painelStatusZona26);
        painelStatusZona26.setLayout(painelStatusZona26Layout);
        painelStatusZona26Layout.setHorizontalGroup(
            painelStatusZona26Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona26Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona26Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona26, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona26Layout.setVerticalGroup(
            painelStatusZona26Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona26Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona26Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona26)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona26);
        // Zone 26 square at y 142.
        painelStatusZona26.setBounds(537, 142, 33, 21);

        rotuloStatusZona27.setBackground(new Color(255, 255, 51));
        rotuloStatusZona27.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona27.setForeground(new Color(255, 255, 255));
        rotuloStatusZona27.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona27.setText("27");
        rotuloStatusZona27.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona27Layout = new GroupLayout(painelStatusZona27);
        painelStatusZona27.setLayout(painelStatusZona27Layout);
        painelStatusZona27Layout.setHorizontalGroup(
            painelStatusZona27Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona27Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona27Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona27, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona27Layout.setVerticalGroup(
            painelStatusZona27Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona27Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona27Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona27)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona27);
        // Zone 27 square at y 168.
        painelStatusZona27.setBounds(537, 168, 33, 21);

        rotuloStatusZona28.setBackground(new Color(255, 255, 51));
        rotuloStatusZona28.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona28.setForeground(new Color(255, 255, 255));
        rotuloStatusZona28.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona28.setText("28");
        rotuloStatusZona28.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona28Layout = new GroupLayout(painelStatusZona28);
        painelStatusZona28.setLayout(painelStatusZona28Layout);
        painelStatusZona28Layout.setHorizontalGroup(
            painelStatusZona28Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona28Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona28Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona28, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona28Layout.setVerticalGroup(
            painelStatusZona28Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona28Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona28Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona28)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona28);
        // Zone 28 square at y 194.
        painelStatusZona28.setBounds(537, 194, 33, 21);

        rotuloStatusZona29.setBackground(new Color(255, 255, 51));
        rotuloStatusZona29.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona29.setForeground(new Color(255, 255, 255));
        rotuloStatusZona29.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona29.setText("29");
        rotuloStatusZona29.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona29Layout = new GroupLayout(painelStatusZona29);
        painelStatusZona29.setLayout(painelStatusZona29Layout);
        painelStatusZona29Layout.setHorizontalGroup(
            painelStatusZona29Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona29Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona29Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona29, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona29Layout.setVerticalGroup(
            painelStatusZona29Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona29Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona29Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona29)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona29);
        // Zone 29 opens column 5 at x 707; this column runs only to zone 32, row 3.
        painelStatusZona29.setBounds(707, 38, 33, 21);

        rotuloStatusZona30.setBackground(new Color(255, 255, 51));
        rotuloStatusZona30.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona30.setForeground(new Color(255, 255, 255));
        rotuloStatusZona30.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona30.setText("30");
        rotuloStatusZona30.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona30Layout = new GroupLayout(painelStatusZona30);
        painelStatusZona30.setLayout(painelStatusZona30Layout);
        painelStatusZona30Layout.setHorizontalGroup(
            painelStatusZona30Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona30Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona30Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona30, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona30Layout.setVerticalGroup(
            painelStatusZona30Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona30Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona30Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona30)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona30);
        // Zone 30 square at (707, 64).
        painelStatusZona30.setBounds(707, 64, 33, 21);

        rotuloStatusZona31.setBackground(new Color(255, 255, 51));
        rotuloStatusZona31.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona31.setForeground(new Color(255, 255, 255));
        rotuloStatusZona31.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona31.setText("31");
        rotuloStatusZona31.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona31Layout = new GroupLayout(painelStatusZona31);
        painelStatusZona31.setLayout(painelStatusZona31Layout);
        painelStatusZona31Layout.setHorizontalGroup(
            painelStatusZona31Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona31Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona31Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona31, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona31Layout.setVerticalGroup(
            painelStatusZona31Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona31Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona31Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona31)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona31);
        // Zone 31 square at y 90.
        painelStatusZona31.setBounds(707, 90, 33, 21);

        rotuloStatusZona32.setBackground(new Color(255, 255, 51));
        rotuloStatusZona32.setFont(new Font("SansSerif", 1, 11));
        rotuloStatusZona32.setForeground(new Color(255, 255, 255));
        rotuloStatusZona32.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloStatusZona32.setText("32");
        rotuloStatusZona32.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout painelStatusZona32Layout = new GroupLayout(painelStatusZona32);
        painelStatusZona32.setLayout(painelStatusZona32Layout);
        painelStatusZona32Layout.setHorizontalGroup(
            painelStatusZona32Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(painelStatusZona32Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona32Layout.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona32, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        painelStatusZona32Layout.setVerticalGroup(
            painelStatusZona32Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(painelStatusZona32Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelStatusZona32Layout.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(rotuloStatusZona32)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelConteudo.add(painelStatusZona32);
        // Last status square: zone 32, column 5, row 3, y = 38 + 26·3 = 116.
        painelStatusZona32.setBounds(707, 116, 33, 21);

        rotuloAutenticacaoWifi.setForeground(new Color(255, 255, 255));
        rotuloAutenticacaoWifi.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloAutenticacaoWifi.setText("Autenticação Wi-Fi");
        painelConteudo.add(rotuloAutenticacaoWifi);
        // Left-column captions sit at x 75, 28 px right of the squares at x 47. This one is at y
        // 303, level with its square.
        rotuloAutenticacaoWifi.setBounds(75, 303, 110, 22);

        rotuloBateria.setForeground(new Color(255, 255, 255));
        rotuloBateria.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloBateria.setText("Bateria");
        painelConteudo.add(rotuloBateria);
        // Caption at y 357.
        rotuloBateria.setBounds(75, 357, 110, 22);

        rotuloBateriaSemFio.setForeground(new Color(255, 255, 255));
        rotuloBateriaSemFio.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloBateriaSemFio.setText("Bat. disp. sem fio");
        painelConteudo.add(rotuloBateriaSemFio);
        // Caption at y 384.
        rotuloBateriaSemFio.setBounds(75, 384, 110, 22);

        rotuloCabo_De_Rede.setForeground(new Color(255, 255, 255));
        rotuloCabo_De_Rede.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloCabo_De_Rede.setText("Cabo de rede");
        painelConteudo.add(rotuloCabo_De_Rede);
        // Caption at y 411.
        rotuloCabo_De_Rede.setBounds(75, 411, 110, 22);

        rotuloChipCelular.setForeground(new Color(255, 255, 255));
        rotuloChipCelular.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloChipCelular.setText("Chip celular");
        painelConteudo.add(rotuloChipCelular);
        // Caption at y 438.
        rotuloChipCelular.setBounds(75, 438, 110, 22);

        rotuloSMS.setForeground(new Color(255, 255, 255));
        rotuloSMS.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloSMS.setText("SMS");
        painelConteudo.add(rotuloSMS);
        // Right-column caption at x 247. At 100 px it is the one caption narrower than 110.
        rotuloSMS.setBounds(247, 546, 100, 22);

        rotuloSsidNaoEncontrado.setForeground(new Color(255, 255, 255));
        rotuloSsidNaoEncontrado.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloSsidNaoEncontrado.setText("SSID não encontrado");
        painelConteudo.add(rotuloSsidNaoEncontrado);
        // Caption at y 573.
        rotuloSsidNaoEncontrado.setBounds(247, 573, 110, 22);

        rotuloSupervisaoSensor.setForeground(new Color(255, 255, 255));
        rotuloSupervisaoSensor.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloSupervisaoSensor.setText("Supervisão sensor");
        painelConteudo.add(rotuloSupervisaoSensor);
        // Caption at y 600.
        rotuloSupervisaoSensor.setBounds(247, 600, 110, 22);

        rotuloTamperPainel.setForeground(new Color(255, 255, 255));
        rotuloTamperPainel.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloTamperPainel.setText("Tamper");
        painelConteudo.add(rotuloTamperPainel);
        // Caption at y 627.
        rotuloTamperPainel.setBounds(247, 627, 110, 22);

        rotuloTeclado.setForeground(new Color(255, 255, 255));
        rotuloTeclado.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloTeclado.setText("Teclado");
        // Under the null layout only setBounds counts. These 36×14 size hints do not change the
        // 110×22 area the caption occupies.
        rotuloTeclado.setMaximumSize(new Dimension(36, 14));
        rotuloTeclado.setMinimumSize(new Dimension(36, 14));
        rotuloTeclado.setPreferredSize(new Dimension(36, 14));
        painelConteudo.add(rotuloTeclado);
        // Caption at y 654.
        rotuloTeclado.setBounds(247, 654, 110, 22);

        rotuloConflitoIp.setForeground(new Color(255, 255, 255));
        rotuloConflitoIp.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloConflitoIp.setText("Conflito de ip");
        painelConteudo.add(rotuloConflitoIp);
        // Caption at y 465.
        rotuloConflitoIp.setBounds(75, 465, 110, 22);

        rotuloCurtoZona.setForeground(new Color(255, 255, 255));
        rotuloCurtoZona.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloCurtoZona.setText("Curto de zona");
        painelConteudo.add(rotuloCurtoZona);
        // Caption at y 492.
        rotuloCurtoZona.setBounds(75, 492, 110, 22);

        rotuloDdns.setForeground(new Color(255, 255, 255));
        rotuloDdns.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloDdns.setText("DDNS");
        painelConteudo.add(rotuloDdns);
        // Caption at y 519.
        rotuloDdns.setBounds(75, 519, 110, 22);

        rotuloDhcp.setForeground(new Color(255, 255, 255));
        rotuloDhcp.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloDhcp.setText("DHCP");
        painelConteudo.add(rotuloDhcp);
        // Caption at y 546.
        rotuloDhcp.setBounds(75, 546, 110, 22);

        rotuloEthernet.setForeground(new Color(255, 255, 255));
        rotuloEthernet.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloEthernet.setText("Ethernet");
        painelConteudo.add(rotuloEthernet);
        // Caption at y 573.
        rotuloEthernet.setBounds(75, 573, 110, 22);

        rotuloGprs.setForeground(new Color(255, 255, 255));
        rotuloGprs.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloGprs.setText("GPRS");
        painelConteudo.add(rotuloGprs);
        // Caption at y 600.
        rotuloGprs.setBounds(75, 600, 110, 22);

        rotuloIpDestino1.setForeground(new Color(255, 255, 255));
        rotuloIpDestino1.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloIpDestino1.setText("IP Destino 1");
        painelConteudo.add(rotuloIpDestino1);
        // Caption at y 627.
        rotuloIpDestino1.setBounds(75, 627, 110, 22);

        rotuloIpDestino2.setForeground(new Color(255, 255, 255));
        rotuloIpDestino2.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloIpDestino2.setText("IP destino 2");
        rotuloIpDestino2.setToolTipText("");
        painelConteudo.add(rotuloIpDestino2);
        // Caption at y 654.
        rotuloIpDestino2.setBounds(75, 654, 110, 22);

        rotuloBarramento.setForeground(new Color(255, 255, 255));
        rotuloBarramento.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloBarramento.setText("Barramento");
        painelConteudo.add(rotuloBarramento);
        // Caption at y 330.
        rotuloBarramento.setBounds(75, 330, 110, 22);

        rotuloModuloCelular.setForeground(new Color(255, 255, 255));
        rotuloModuloCelular.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloModuloCelular.setText("Módulo de celular");
        painelConteudo.add(rotuloModuloCelular);
        // Caption at y 681, the last left-column row.
        rotuloModuloCelular.setBounds(75, 681, 110, 22);

        rotuloModuloEthernet.setForeground(new Color(255, 255, 255));
        rotuloModuloEthernet.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloModuloEthernet.setText("Módulo Ethernet");
        painelConteudo.add(rotuloModuloEthernet);
        // Caption at y 303, the first right-column row.
        rotuloModuloEthernet.setBounds(247, 303, 110, 22);

        rotuloNivelSinalOperadora.setForeground(new Color(255, 255, 255));
        rotuloNivelSinalOperadora.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloNivelSinalOperadora.setText("Nível sinal operadora");
        painelConteudo.add(rotuloNivelSinalOperadora);
        // Caption at y 330.
        rotuloNivelSinalOperadora.setBounds(247, 330, 110, 22);

        rotuloNotificacao.setForeground(new Color(255, 255, 255));
        rotuloNotificacao.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloNotificacao.setText("Notificação");
        painelConteudo.add(rotuloNotificacao);
        // Caption at y 357.
        rotuloNotificacao.setBounds(247, 357, 110, 22);

        rotuloRedeAC.setForeground(new Color(255, 255, 255));
        rotuloRedeAC.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloRedeAC.setText("Rede AC");
        rotuloRedeAC.setHorizontalTextPosition(SwingConstants.CENTER);
        rotuloRedeAC.setRequestFocusEnabled(false);
        rotuloRedeAC.setVerifyInputWhenFocusTarget(false);
        painelConteudo.add(rotuloRedeAC);
        // Caption at y 384.
        rotuloRedeAC.setBounds(247, 384, 110, 22);

        rotuloSaidaAuxiliar.setForeground(new Color(255, 255, 255));
        rotuloSaidaAuxiliar.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloSaidaAuxiliar.setText("Saída auxiliar");
        painelConteudo.add(rotuloSaidaAuxiliar);
        // Caption at y 411.
        rotuloSaidaAuxiliar.setBounds(247, 411, 110, 22);

        rotuloSenhaWifi.setForeground(new Color(255, 255, 255));
        rotuloSenhaWifi.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloSenhaWifi.setText("Senha Wi-Fi");
        painelConteudo.add(rotuloSenhaWifi);
        // Caption at y 438.
        rotuloSenhaWifi.setBounds(247, 438, 110, 22);

        rotuloServidorDns.setForeground(new Color(255, 255, 255));
        rotuloServidorDns.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloServidorDns.setText("Servidor DNS");
        painelConteudo.add(rotuloServidorDns);
        // Caption at y 465.
        rotuloServidorDns.setBounds(247, 465, 110, 22);

        rotuloSirene.setForeground(new Color(255, 255, 255));
        rotuloSirene.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloSirene.setText("Sirene");
        painelConteudo.add(rotuloSirene);
        // Caption at y 492.
        rotuloSirene.setBounds(247, 492, 110, 22);

        painelLegendaParticoes.setBackground(new Color(40, 40, 40));
        painelLegendaParticoes.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        painelLegendaParticoes.setForeground(new Color(255, 255, 255));
        // The preferred size repeats the 290×75 bounds given later. Under painelConteudo's null
        // layout only setBounds counts.
        painelLegendaParticoes.setPreferredSize(new Dimension(290, 75));
        // Null layout again, so each swatch and caption inside this legend must carry its own
        // setBounds.
        painelLegendaParticoes.setLayout(null);

        // Green 0,153,51 is the "good" colour across the legends: Armada here, and also Fechada,
        // Ok and Ligada. Red 255,51,51 marks Desarmada, Aberta, Problema and Desligada.
        painelLegendaArmada.setBackground(new Color(0, 153, 51));
        painelLegendaArmada.setPreferredSize(new Dimension(13, 13));

        GroupLayout painelLegendaArmadaLayout = new GroupLayout(painelLegendaArmada);
        painelLegendaArmada.setLayout(painelLegendaArmadaLayout);
        painelLegendaArmadaLayout.setHorizontalGroup(
            painelLegendaArmadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaArmadaLayout.setVerticalGroup(
            painelLegendaArmadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaParticoes.add(painelLegendaArmada);
        // Legend squares are placed by setBounds, like everything else under the null layout. The
        // 13-px GroupLayout gaps only set the preferred size and do not move the square.
        painelLegendaArmada.setBounds(111, 30, 13, 13);

        rotuloArmada.setBackground(new Color(40, 40, 40));
        rotuloArmada.setFont(new Font("Tahoma", 0, 10));
        rotuloArmada.setForeground(new Color(128, 129, 130));
        rotuloArmada.setText("Armada");
        painelLegendaParticoes.add(rotuloArmada);
        // Armada caption at 128 = square x 111 + 17.
        rotuloArmada.setBounds(128, 30, 40, 13);

        rotuloDesarmada.setBackground(new Color(40, 40, 40));
        rotuloDesarmada.setFont(new Font("SansSerif", 0, 10));
        rotuloDesarmada.setForeground(new Color(128, 129, 130));
        rotuloDesarmada.setText("Desarmada");
        painelLegendaParticoes.add(rotuloDesarmada);
        // Desarmada caption at 38, 17 px right of its square at 21.
        rotuloDesarmada.setBounds(38, 30, 53, 14);

        rotuloArmadaStay.setBackground(new Color(40, 40, 40));
        rotuloArmadaStay.setFont(new Font("SansSerif", 0, 10));
        rotuloArmadaStay.setForeground(new Color(128, 129, 130));
        rotuloArmadaStay.setText("Armada stay");
        painelLegendaParticoes.add(rotuloArmadaStay);
        // Armada stay caption at 205 = 188 + 17.
        rotuloArmadaStay.setBounds(205, 30, 58, 14);

        // Red marks Desarmada, the same red that Aberta, Problema and Desligada use in their
        // legends.
        painelLegendaDesarmada.setBackground(new Color(255, 51, 51));

        GroupLayout painelLegendaDesarmadaLayout = new GroupLayout(painelLegendaDesarmada);
        painelLegendaDesarmada.setLayout(painelLegendaDesarmadaLayout);
        painelLegendaDesarmadaLayout.setHorizontalGroup(
            painelLegendaDesarmadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaDesarmadaLayout.setVerticalGroup(
            painelLegendaDesarmadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaParticoes.add(painelLegendaDesarmada);
        // The leftmost square is at x 21. The row runs Desarmada, Armada, Armada stay from left to
        // right.
        painelLegendaDesarmada.setBounds(21, 30, 13, 13);

        // Armada stay is shown as a dark square with a 2-px white border, not a solid colour. This
        // keeps it distinct from the solid green of Armada.
        painelLegendaArmadaStay.setBackground(new Color(40, 40, 40));
        painelLegendaArmadaStay.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 255), 2));
        painelLegendaArmadaStay.setForeground(new Color(255, 255, 255));

        GroupLayout painelLegendaArmadaStayLayout = new GroupLayout(painelLegendaArmadaStay);
        painelLegendaArmadaStay.setLayout(painelLegendaArmadaStayLayout);
        // This square has a 2-px border on every side, so the inner gap is 9: 9 + 2 + 2 = 13, the
        // same size as the unbordered squares.
        painelLegendaArmadaStayLayout.setHorizontalGroup(
            painelLegendaArmadaStayLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        painelLegendaArmadaStayLayout.setVerticalGroup(
            painelLegendaArmadaStayLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaParticoes.add(painelLegendaArmadaStay);
        // Armada stay square at x 188.
        painelLegendaArmadaStay.setBounds(188, 30, 13, 13);

        rotuloSirenesLigada.setBackground(new Color(40, 40, 40));
        rotuloSirenesLigada.setFont(new Font("SansSerif", 0, 10));
        rotuloSirenesLigada.setForeground(new Color(128, 129, 130));
        // The icon for "Sirene ligada" must exist at this classpath path, or this line throws and
        // construction stops.
        rotuloSirenesLigada.setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_amarela_16x13.png")));
        rotuloSirenesLigada.setText("Sirene ligada");
        painelLegendaParticoes.add(rotuloSirenesLigada);
        // Second legend row at y 50, with the yellow siren icon and its text.
        rotuloSirenesLigada.setBounds(31, 50, 100, 14);

        rotuloLegendaParticoes.setFont(new Font("SansSerif", 0, 14));
        rotuloLegendaParticoes.setForeground(new Color(128, 129, 130));
        rotuloLegendaParticoes.setText("LEGENDA");
        painelLegendaParticoes.add(rotuloLegendaParticoes);
        // LEGENDA heading placed by hand at x 110 in the 290-px panel.
        rotuloLegendaParticoes.setBounds(110, 5, 70, 19);

        rotuloSirenesDesligada.setBackground(new Color(45, 45, 45));
        rotuloSirenesDesligada.setFont(new Font("SansSerif", 0, 10));
        rotuloSirenesDesligada.setForeground(new Color(128, 129, 130));
        // The icon for "Sirene desligada" must exist at this classpath path, or this line throws
        // and construction stops.
        rotuloSirenesDesligada.setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_vermelha_16x11.png")));
        rotuloSirenesDesligada.setText("Sirene desligada");
        painelLegendaParticoes.add(rotuloSirenesDesligada);
        // Right half of the second row, at x 155.
        rotuloSirenesDesligada.setBounds(155, 50, 100, 14);

        // The partition legend sits at y 410, below the partition 99 row, which ends at 370 + 22 =
        // 392.
        painelConteudo.add(painelLegendaParticoes);
        // Children of this legend use coordinates relative to the legend panel, not to
        // painelConteudo.
        painelLegendaParticoes.setBounds(750, 410, 290, 75);

        // Every separator uses the same pair of greys.
        separador4.setBackground(new Color(77, 77, 79));
        separador4.setForeground(new Color(111, 112, 113));
        painelConteudo.add(separador4);
        // Separator directly under the PARTIÇÕES title, whose bottom is at 270 + 21 = 291.
        separador4.setBounds(750, 290, 290, 2);

        painelTituloParticoes.setBackground(new Color(40, 40, 40));
        painelTituloParticoes.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        painelTituloParticoes.setForeground(new Color(255, 255, 255));

        rotuloTituloParticoes.setFont(new Font("Tahoma", 1, 14));
        rotuloTituloParticoes.setForeground(new Color(158, 159, 160));
        rotuloTituloParticoes.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTituloParticoes.setText("PARTIÇÕES");

        GroupLayout painelTituloParticoesLayout = new GroupLayout(painelTituloParticoes);
        painelTituloParticoes.setLayout(painelTituloParticoesLayout);
        painelTituloParticoesLayout.setHorizontalGroup(
            painelTituloParticoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloParticoesLayout.createSequentialGroup()
                .addComponent(rotuloTituloParticoes, GroupLayout.PREFERRED_SIZE, 290, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        painelTituloParticoesLayout.setVerticalGroup(
            painelTituloParticoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloParticoesLayout.createSequentialGroup()
                .addComponent(rotuloTituloParticoes)
                .addGap(0, 2, Short.MAX_VALUE))
        );

        painelConteudo.add(painelTituloParticoes);
        // PARTIÇÕES title, 290 px wide like the partition legend below it.
        painelTituloParticoes.setBounds(750, 270, 290, 21);

        painelLegendaProblemas.setBackground(new Color(40, 40, 40));
        painelLegendaProblemas.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        painelLegendaProblemas.setForeground(new Color(255, 255, 255));
        // Null layout: children are positioned only by their setBounds calls, relative to this
        // panel.
        painelLegendaProblemas.setLayout(null);

        rotuloOk.setBackground(new Color(255, 255, 255));
        rotuloOk.setFont(new Font("SansSerif", 0, 10));
        rotuloOk.setForeground(new Color(128, 129, 130));
        rotuloOk.setText("Ok");
        painelLegendaProblemas.add(rotuloOk);
        // Ok caption at 155, 20 px right of its square at 135.
        rotuloOk.setBounds(155, 8, 20, 14);

        painelLegendaOk.setBackground(new Color(0, 153, 51));

        GroupLayout painelLegendaOkLayout = new GroupLayout(painelLegendaOk);
        painelLegendaOk.setLayout(painelLegendaOkLayout);
        painelLegendaOkLayout.setHorizontalGroup(
            painelLegendaOkLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaOkLayout.setVerticalGroup(
            painelLegendaOkLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaProblemas.add(painelLegendaOk);
        // Green Ok square at x 135.
        painelLegendaOk.setBounds(135, 8, 13, 13);

        painelLegendaProblema.setBackground(new Color(255, 51, 51));

        GroupLayout painelLegendaProblemaLayout = new GroupLayout(painelLegendaProblema);
        painelLegendaProblema.setLayout(painelLegendaProblemaLayout);
        painelLegendaProblemaLayout.setHorizontalGroup(
            painelLegendaProblemaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaProblemaLayout.setVerticalGroup(
            painelLegendaProblemaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaProblemas.add(painelLegendaProblema);
        // Red Problema square at x 185, with its caption at 205.
        painelLegendaProblema.setBounds(185, 8, 13, 13);

        rotuloProblema.setBackground(new Color(255, 255, 255));
        rotuloProblema.setFont(new Font("SansSerif", 0, 10));
        rotuloProblema.setForeground(new Color(128, 129, 130));
        rotuloProblema.setText("Problema");
        painelLegendaProblemas.add(rotuloProblema);
        rotuloProblema.setBounds(205, 8, 50, 14);

        rotuloLegendaProblemas.setFont(new Font("Tahoma", 0, 14));
        rotuloLegendaProblemas.setForeground(new Color(128, 129, 130));
        rotuloLegendaProblemas.setText("LEGENDA:");
        painelLegendaProblemas.add(rotuloLegendaProblemas);
        // LEGENDA: heading at x 55 in this legend.
        rotuloLegendaProblemas.setBounds(55, 5, 70, 17);

        painelConteudo.add(painelLegendaProblemas);
        // The problems legend sits under the last indicator row, which ends at 681 + 22 = 703.
        painelLegendaProblemas.setBounds(47, 713, 310, 30);

        painelLegendaPgms.setBackground(new Color(40, 40, 40));
        painelLegendaPgms.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        painelLegendaPgms.setForeground(new Color(255, 255, 255));
        // Null layout: positions below are relative to the PGM legend panel.
        painelLegendaPgms.setLayout(null);

        rotuloDesligada.setBackground(new Color(255, 255, 255));
        rotuloDesligada.setFont(new Font("SansSerif", 0, 10));
        rotuloDesligada.setForeground(new Color(128, 129, 130));
        rotuloDesligada.setText("Desligada");
        painelLegendaPgms.add(rotuloDesligada);
        // Desligada caption at 205, right of its red square at 185.
        rotuloDesligada.setBounds(205, 8, 50, 14);

        rotuloLigada.setBackground(new Color(255, 255, 255));
        rotuloLigada.setFont(new Font("SansSerif", 0, 10));
        rotuloLigada.setForeground(new Color(128, 129, 130));
        rotuloLigada.setText("Ligada");
        painelLegendaPgms.add(rotuloLigada);
        // Ligada caption at 135, 20 px right of its green square at 115.
        rotuloLigada.setBounds(135, 8, 50, 14);

        painelLegendaDesligada.setBackground(new Color(255, 51, 51));

        GroupLayout painelLegendaDesligadaLayout = new GroupLayout(painelLegendaDesligada);
        painelLegendaDesligada.setLayout(painelLegendaDesligadaLayout);
        painelLegendaDesligadaLayout.setHorizontalGroup(
            painelLegendaDesligadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaDesligadaLayout.setVerticalGroup(
            painelLegendaDesligadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaPgms.add(painelLegendaDesligada);
        // Red Desligada square at x 185.
        painelLegendaDesligada.setBounds(185, 8, 13, 13);

        painelLegendaLigada.setBackground(new Color(0, 153, 51));

        GroupLayout painelLegendaLigadaLayout = new GroupLayout(painelLegendaLigada);
        painelLegendaLigada.setLayout(painelLegendaLigadaLayout);
        painelLegendaLigadaLayout.setHorizontalGroup(
            painelLegendaLigadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaLigadaLayout.setVerticalGroup(
            painelLegendaLigadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaPgms.add(painelLegendaLigada);
        // Green Ligada square at x 115.
        painelLegendaLigada.setBounds(115, 8, 13, 13);

        rotuloLegendaPgms.setFont(new Font("Tahoma", 0, 14));
        rotuloLegendaPgms.setForeground(new Color(128, 129, 130));
        rotuloLegendaPgms.setText("LEGENDA:");
        painelLegendaPgms.add(rotuloLegendaPgms);
        // LEGENDA: heading at x 31 in the PGM legend.
        rotuloLegendaPgms.setBounds(31, 5, 64, 17);

        painelConteudo.add(painelLegendaPgms);
        // The PGM legend sits under the PGM 16 row, which ends at 760 + 22 = 782.
        painelLegendaPgms.setBounds(410, 790, 290, 30);

        painelTituloPgms.setBackground(new Color(40, 40, 40));
        painelTituloPgms.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));

        rotuloTituloPgms.setFont(new Font("Tahoma", 1, 14));
        rotuloTituloPgms.setForeground(new Color(158, 159, 160));
        rotuloTituloPgms.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTituloPgms.setText("PGMs");

        GroupLayout painelTituloPgmsLayout = new GroupLayout(painelTituloPgms);
        painelTituloPgms.setLayout(painelTituloPgmsLayout);
        painelTituloPgmsLayout.setHorizontalGroup(
            painelTituloPgmsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloPgmsLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(rotuloTituloPgms, GroupLayout.PREFERRED_SIZE, 290, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTituloPgmsLayout.setVerticalGroup(
            painelTituloPgmsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloPgmsLayout.createSequentialGroup()
                .addComponent(rotuloTituloPgms)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        painelConteudo.add(painelTituloPgms);
        // The PGMs title spans x 420 to 710, over the PGM caption, name and button columns, which
        // run from 420 to 678.
        painelTituloPgms.setBounds(420, 270, 290, 19);

        separador5.setBackground(new Color(77, 77, 79));
        separador5.setForeground(new Color(111, 112, 113));
        painelConteudo.add(separador5);
        // Separator under the PGMs title, whose bottom is at 270 + 19 = 289.
        separador5.setBounds(420, 290, 290, 2);

        painelTituloProblemas.setBackground(new Color(40, 40, 40));
        painelTituloProblemas.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        painelTituloProblemas.setForeground(new Color(40, 40, 40));

        rotuloTituloProblemas.setFont(new Font("Tahoma", 1, 14));
        rotuloTituloProblemas.setForeground(new Color(158, 159, 160));
        rotuloTituloProblemas.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTituloProblemas.setText("PROBLEMAS");

        GroupLayout painelTituloProblemasLayout = new GroupLayout(painelTituloProblemas);
        painelTituloProblemas.setLayout(painelTituloProblemasLayout);
        painelTituloProblemasLayout.setHorizontalGroup(
            painelTituloProblemasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloProblemasLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(rotuloTituloProblemas, GroupLayout.PREFERRED_SIZE, 310, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTituloProblemasLayout.setVerticalGroup(
            painelTituloProblemasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloProblemasLayout.createSequentialGroup()
                .addComponent(rotuloTituloProblemas)
                .addGap(0, 2, Short.MAX_VALUE))
        );

        painelConteudo.add(painelTituloProblemas);
        // PROBLEMAS title at y 273, three pixels below the PGMs and PARTIÇÕES titles at 270.
        painelTituloProblemas.setBounds(47, 273, 310, 21);

        separador7.setBackground(new Color(77, 77, 79));
        separador7.setForeground(new Color(111, 112, 113));
        painelConteudo.add(separador7);
        // Separator under the PROBLEMAS title: 273 + 21 = 294.
        separador7.setBounds(47, 294, 310, 2);

        separador6.setBackground(new Color(77, 77, 79));
        separador6.setForeground(new Color(111, 112, 113));
        painelConteudo.add(separador6);
        // Separator under the ZONAS title: 7 + 21 = 28.
        separador6.setBounds(47, 28, 990, 10);

        painelTituloZonas.setBackground(new Color(40, 40, 40));
        painelTituloZonas.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));

        rotuloTituloZonas.setBackground(new Color(255, 255, 255));
        rotuloTituloZonas.setFont(new Font("Tahoma", 1, 14));
        rotuloTituloZonas.setForeground(new Color(158, 159, 160));
        rotuloTituloZonas.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTituloZonas.setText("ZONAS");

        GroupLayout painelTituloZonasLayout = new GroupLayout(painelTituloZonas);
        painelTituloZonas.setLayout(painelTituloZonasLayout);
        // Label 942 + gap of up to 46 = 988, the inside width of the 990-px panel after the 1-px
        // line border on each side.
        painelTituloZonasLayout.setHorizontalGroup(
            painelTituloZonasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloZonasLayout.createSequentialGroup()
                .addComponent(rotuloTituloZonas, GroupLayout.PREFERRED_SIZE, 942, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 46, Short.MAX_VALUE))
        );
        painelTituloZonasLayout.setVerticalGroup(
            painelTituloZonasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, painelTituloZonasLayout.createSequentialGroup()
                .addGap(0, 2, Short.MAX_VALUE)
                .addComponent(rotuloTituloZonas))
        );

        painelConteudo.add(painelTituloZonas);
        // The ZONAS title spans the full width, from x 47 to 1037.
        painelTituloZonas.setBounds(47, 7, 990, 21);

        separador2.setBackground(new Color(77, 77, 79));
        separador2.setForeground(new Color(111, 112, 113));
        painelConteudo.add(separador2);
        // Separator under the BATERIA title at y 510.
        separador2.setBounds(930, 530, 110, 2);

        painelTituloBateria.setBackground(new Color(40, 40, 40));
        painelTituloBateria.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));

        rotuloTituloBateria.setFont(new Font("Tahoma", 1, 14));
        rotuloTituloBateria.setForeground(new Color(158, 159, 160));
        rotuloTituloBateria.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTituloBateria.setText("BATERIA");

        GroupLayout painelTituloBateriaLayout = new GroupLayout(painelTituloBateria);
        painelTituloBateria.setLayout(painelTituloBateriaLayout);
        // The title label fills the panel's inner width, 110 − 2×1 border = 108, right-aligned as
        // the trailing alignment asks.
        painelTituloBateriaLayout.setHorizontalGroup(
            painelTituloBateriaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(rotuloTituloBateria, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE)
        );
        painelTituloBateriaLayout.setVerticalGroup(
            painelTituloBateriaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloBateriaLayout.createSequentialGroup()
                .addComponent(rotuloTituloBateria)
                .addGap(0, 3, Short.MAX_VALUE))
        );

        painelConteudo.add(painelTituloBateria);
        // BATERIA title at x 930, beside DATA E HORA at 750.
        painelTituloBateria.setBounds(930, 510, 110, 22);

        separador3.setBackground(new Color(77, 77, 79));
        separador3.setForeground(new Color(111, 112, 113));
        painelConteudo.add(separador3);
        // Separator under the DATA E HORA title at y 510.
        separador3.setBounds(750, 530, 110, 2);

        painelTituloDataHora.setBackground(new Color(40, 40, 40));
        painelTituloDataHora.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));

        rotuloTituloDataHora.setFont(new Font("Tahoma", 1, 14));
        rotuloTituloDataHora.setForeground(new Color(158, 159, 160));
        rotuloTituloDataHora.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTituloDataHora.setText("DATA E HORA");

        GroupLayout painelTituloDataHoraLayout = new GroupLayout(painelTituloDataHora);
        painelTituloDataHora.setLayout(painelTituloDataHoraLayout);
        painelTituloDataHoraLayout.setHorizontalGroup(
            painelTituloDataHoraLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloDataHoraLayout.createSequentialGroup()
                .addComponent(rotuloTituloDataHora, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        painelTituloDataHoraLayout.setVerticalGroup(
            painelTituloDataHoraLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloDataHoraLayout.createSequentialGroup()
                .addComponent(rotuloTituloDataHora)
                .addGap(0, 2, Short.MAX_VALUE))
        );

        painelConteudo.add(painelTituloDataHora);
        // DATA E HORA title. The date text sits below it at y 550.
        painelTituloDataHora.setBounds(750, 510, 110, 21);

        separador1.setBackground(new Color(77, 77, 79));
        separador1.setForeground(new Color(111, 112, 113));
        painelConteudo.add(separador1);
        // Separator under the ATUALIZAR title, whose bottom is at 640 + 21 = 661.
        separador1.setBounds(750, 660, 110, 2);

        painelTituloAtualizar.setBackground(new Color(40, 40, 40));
        painelTituloAtualizar.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        // The name is empty rather than null, so atualizarTela does offer this panel to the update
        // methods, and none of their prefixes match.
        painelTituloAtualizar.setName("");

        rotuloTituloAtualizar.setFont(new Font("Tahoma", 1, 14));
        rotuloTituloAtualizar.setForeground(new Color(158, 159, 160));
        rotuloTituloAtualizar.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTituloAtualizar.setText("ATUALIZAR");

        GroupLayout painelTituloAtualizarLayout = new GroupLayout(painelTituloAtualizar);
        painelTituloAtualizar.setLayout(painelTituloAtualizarLayout);
        painelTituloAtualizarLayout.setHorizontalGroup(
            painelTituloAtualizarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelTituloAtualizarLayout.createSequentialGroup()
                .addComponent(rotuloTituloAtualizar, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        painelTituloAtualizarLayout.setVerticalGroup(
            painelTituloAtualizarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, painelTituloAtualizarLayout.createSequentialGroup()
                .addGap(0, 2, Short.MAX_VALUE)
                .addComponent(rotuloTituloAtualizar))
        );

        painelConteudo.add(painelTituloAtualizar);
        // ATUALIZAR title at y 640, above the Atualizar button at 680.
        painelTituloAtualizar.setBounds(750, 640, 110, 21);
        painelTituloAtualizar.getAccessibleContext().setAccessibleName("");
        painelTituloAtualizar.getAccessibleContext().setAccessibleDescription("");

        painelLegendaEstados.setBackground(new Color(40, 40, 40));
        painelLegendaEstados.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        // Null layout: the state squares and captions are placed by hand inside the 990×30 panel.
        painelLegendaEstados.setLayout(null);

        rotuloLegendaEstados.setFont(new Font("SansSerif", 0, 14));
        rotuloLegendaEstados.setForeground(new Color(128, 129, 130));
        rotuloLegendaEstados.setText("LEGENDA:");
        painelLegendaEstados.add(rotuloLegendaEstados);
        // LEGENDA: heading at the left end of the zone legend.
        rotuloLegendaEstados.setBounds(5, 5, 70, 20);

        painelLegendaFechada.setBackground(new Color(0, 153, 51));

        GroupLayout painelLegendaFechadaLayout = new GroupLayout(painelLegendaFechada);
        painelLegendaFechada.setLayout(painelLegendaFechadaLayout);
        painelLegendaFechadaLayout.setHorizontalGroup(
            painelLegendaFechadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaFechadaLayout.setVerticalGroup(
            painelLegendaFechadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaFechada);
        // State squares are at x 81, 152, 215, 292, 356, 427, 513, 601 and 661, each with its
        // caption 17 px to the right.
        painelLegendaFechada.setBounds(81, 8, 13, 13);

        rotuloFechada.setBackground(new Color(255, 255, 255));
        rotuloFechada.setFont(new Font("SansSerif", 0, 10));
        rotuloFechada.setForeground(new Color(128, 129, 130));
        rotuloFechada.setText("Fechada");
        painelLegendaEstados.add(rotuloFechada);
        // Fechada caption at 98 = 81 + 17.
        rotuloFechada.setBounds(98, 8, 44, 14);

        painelLegendaAberta.setBackground(new Color(255, 51, 51));

        GroupLayout painelLegendaAbertaLayout = new GroupLayout(painelLegendaAberta);
        painelLegendaAberta.setLayout(painelLegendaAbertaLayout);
        painelLegendaAbertaLayout.setHorizontalGroup(
            painelLegendaAbertaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaAbertaLayout.setVerticalGroup(
            painelLegendaAbertaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaAberta);
        // Aberta square at x 152.
        painelLegendaAberta.setBounds(152, 8, 13, 13);

        rotuloAberta.setBackground(new Color(255, 255, 255));
        rotuloAberta.setFont(new Font("SansSerif", 0, 10));
        rotuloAberta.setForeground(new Color(128, 129, 130));
        rotuloAberta.setText("Aberta");
        painelLegendaEstados.add(rotuloAberta);
        // Aberta caption at x 169.
        rotuloAberta.setBounds(169, 8, 36, 14);

        // Disparada is a dark square with a 2-px red border, so it is told apart from the solid
        // red of Aberta.
        painelLegendaDisparada.setBackground(new Color(45, 45, 45));
        painelLegendaDisparada.setBorder(BorderFactory.createLineBorder(new Color(255, 51, 51), 2));
        painelLegendaDisparada.setForeground(new Color(255, 255, 255));

        GroupLayout painelLegendaDisparadaLayout = new GroupLayout(painelLegendaDisparada);
        painelLegendaDisparada.setLayout(painelLegendaDisparadaLayout);
        // Bordered legend square: 9 px inside plus a 2-px red border each side gives 13 px,
        // matching setBounds.
        painelLegendaDisparadaLayout.setHorizontalGroup(
            painelLegendaDisparadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        painelLegendaDisparadaLayout.setVerticalGroup(
            painelLegendaDisparadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaDisparada);
        // Disparada square at x 215.
        painelLegendaDisparada.setBounds(215, 8, 13, 13);

        rotuloDisparada.setBackground(new Color(255, 255, 255));
        rotuloDisparada.setFont(new Font("SansSerif", 0, 10));
        rotuloDisparada.setForeground(new Color(128, 129, 130));
        rotuloDisparada.setText("Disparada");
        painelLegendaEstados.add(rotuloDisparada);
        // Disparada caption at x 232.
        rotuloDisparada.setBounds(232, 8, 50, 14);

        painelLegendaTamper.setBackground(new Color(255, 255, 0));
        painelLegendaTamper.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 0), 2));

        GroupLayout painelLegendaTamperLayout = new GroupLayout(painelLegendaTamper);
        painelLegendaTamper.setLayout(painelLegendaTamperLayout);
        // The yellow border and yellow fill make this square look solid. It is sized like the
        // other bordered ones: 9 + 2·2 = 13.
        painelLegendaTamperLayout.setHorizontalGroup(
            painelLegendaTamperLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        painelLegendaTamperLayout.setVerticalGroup(
            painelLegendaTamperLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaTamper);
        // Tamper square at x 292.
        painelLegendaTamper.setBounds(292, 8, 13, 13);

        rotuloTamper.setBackground(new Color(255, 255, 255));
        rotuloTamper.setFont(new Font("SansSerif", 0, 10));
        rotuloTamper.setForeground(new Color(128, 129, 130));
        rotuloTamper.setText("Tamper");
        painelLegendaEstados.add(rotuloTamper);
        // Tamper caption at x 309.
        rotuloTamper.setBounds(309, 8, 37, 14);

        painelLegendaCurto.setBackground(new Color(45, 45, 45));
        painelLegendaCurto.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 0), 2));

        GroupLayout painelLegendaCurtoLayout = new GroupLayout(painelLegendaCurto);
        painelLegendaCurto.setLayout(painelLegendaCurtoLayout);
        // Dark fill with a 2-px yellow border, so Curto reads as a yellow outline. The 9-px inner
        // gap keeps it at 13 px.
        painelLegendaCurtoLayout.setHorizontalGroup(
            painelLegendaCurtoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        painelLegendaCurtoLayout.setVerticalGroup(
            painelLegendaCurtoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaCurto);
        // Curto square at x 356.
        painelLegendaCurto.setBounds(356, 8, 13, 13);

        rotuloCurto.setBackground(new Color(255, 255, 255));
        rotuloCurto.setFont(new Font("SansSerif", 0, 10));
        rotuloCurto.setForeground(new Color(128, 129, 130));
        rotuloCurto.setText("Curto");
        painelLegendaEstados.add(rotuloCurto);
        // Curto caption at x 373.
        rotuloCurto.setBounds(373, 8, 44, 14);

        rotuloDesabilitada.setBackground(new Color(255, 255, 255));
        rotuloDesabilitada.setFont(new Font("SansSerif", 0, 10));
        rotuloDesabilitada.setForeground(new Color(128, 129, 130));
        rotuloDesabilitada.setText("Desabilitada");
        painelLegendaEstados.add(rotuloDesabilitada);
        rotuloDesabilitada.setBounds(444, 8, 59, 14);

        painelLegendaDesabilitada.setBackground(new Color(45, 45, 45));
        painelLegendaDesabilitada.setBorder(BorderFactory.createLineBorder(new Color(0, 168, 89), 2));

        GroupLayout painelLegendaDesabilitadaLayout = new GroupLayout(painelLegendaDesabilitada);
        painelLegendaDesabilitada.setLayout(painelLegendaDesabilitadaLayout);
        // Green-outlined square for Desabilitada, using the 9 + 2·2 = 13 sizing.
        painelLegendaDesabilitadaLayout.setHorizontalGroup(
            painelLegendaDesabilitadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        painelLegendaDesabilitadaLayout.setVerticalGroup(
            painelLegendaDesabilitadaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaDesabilitada);
        // Here the caption Desabilitada (444) also sits 17 px right of its square at 427, though
        // it is declared before the square.
        painelLegendaDesabilitada.setBounds(427, 8, 13, 13);

        painelLegendaBateriaFraca.setBackground(new Color(45, 45, 45));
        painelLegendaBateriaFraca.setBorder(BorderFactory.createLineBorder(new Color(0, 175, 240), 2));

        GroupLayout painelLegendaBateriaFracaLayout = new GroupLayout(painelLegendaBateriaFraca);
        painelLegendaBateriaFraca.setLayout(painelLegendaBateriaFracaLayout);
        // Blue-outlined square for Bateria fraca. The outline uses the same blue (0,175,240) as
        // the solid Sensor sem comunicação square, so only fill versus outline tells them apart.
        painelLegendaBateriaFracaLayout.setHorizontalGroup(
            painelLegendaBateriaFracaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        painelLegendaBateriaFracaLayout.setVerticalGroup(
            painelLegendaBateriaFracaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaBateriaFraca);
        // Bateria fraca square at x 513.
        painelLegendaBateriaFraca.setBounds(513, 8, 13, 13);

        rotuloBateriaFraca.setBackground(new Color(255, 255, 255));
        rotuloBateriaFraca.setFont(new Font("SansSerif", 0, 10));
        rotuloBateriaFraca.setForeground(new Color(128, 129, 130));
        rotuloBateriaFraca.setText("Bateria fraca");
        painelLegendaEstados.add(rotuloBateriaFraca);
        // Bateria fraca caption at x 530.
        rotuloBateriaFraca.setBounds(530, 8, 61, 14);

        painelLegendaInibida.setBackground(new Color(45, 45, 45));
        painelLegendaInibida.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 255), 2));

        GroupLayout painelLegendaInibidaLayout = new GroupLayout(painelLegendaInibida);
        painelLegendaInibida.setLayout(painelLegendaInibidaLayout);
        // White-outlined square for Inibida. Its white 2-px border matches the one on Armada stay
        // in the partition legend.
        painelLegendaInibidaLayout.setHorizontalGroup(
            painelLegendaInibidaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        painelLegendaInibidaLayout.setVerticalGroup(
            painelLegendaInibidaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaInibida);
        // Inibida square at x 601.
        painelLegendaInibida.setBounds(601, 8, 13, 13);

        rotuloInibida.setBackground(new Color(255, 255, 255));
        rotuloInibida.setFont(new Font("SansSerif", 0, 10));
        rotuloInibida.setForeground(new Color(128, 129, 130));
        rotuloInibida.setText("Inibida");
        painelLegendaEstados.add(rotuloInibida);
        // Inibida caption at x 618.
        rotuloInibida.setBounds(618, 8, 33, 14);

        // Sensor sem comunicação is the only solid blue square among the zone states.
        painelLegendaSensorSemComunicacao.setBackground(new Color(0, 175, 240));

        GroupLayout painelLegendaSensorSemComunicacaoLayout = new GroupLayout(painelLegendaSensorSemComunicacao);
        painelLegendaSensorSemComunicacao.setLayout(painelLegendaSensorSemComunicacaoLayout);
        painelLegendaSensorSemComunicacaoLayout.setHorizontalGroup(
            painelLegendaSensorSemComunicacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        painelLegendaSensorSemComunicacaoLayout.setVerticalGroup(
            painelLegendaSensorSemComunicacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaEstados.add(painelLegendaSensorSemComunicacao);
        // Sensor sem comunicação square at x 661, the last one in the row.
        painelLegendaSensorSemComunicacao.setBounds(661, 8, 13, 13);

        rotuloSensorSemComunicacao.setBackground(new Color(255, 255, 255));
        rotuloSensorSemComunicacao.setFont(new Font("SansSerif", 0, 10));
        rotuloSensorSemComunicacao.setForeground(new Color(128, 129, 130));
        rotuloSensorSemComunicacao.setText("Sensor sem comunicação");
        painelLegendaEstados.add(rotuloSensorSemComunicacao);
        // The 150-px caption ends at 828, inside the 990-px legend.
        rotuloSensorSemComunicacao.setBounds(678, 8, 150, 14);

        painelConteudo.add(painelLegendaEstados);
        // The zone-state legend spans the same 990 px as the ZONAS title and sits under the zone
        // grid, whose last row ends at 193 + 22 = 215.
        painelLegendaEstados.setBounds(47, 223, 990, 30);

        painelSireneBarramento.setLayout(new BorderLayout());
        // Coloured from byte 2, bit 5.
        painelConteudo.add(painelSireneBarramento);
        // Sirene de barramento: right column, k = 8, y 519, between Sirene (k 7) and SMS (k 9).
        painelSireneBarramento.setBounds(220, 519, 22, 22);

        rotuloSireneBarramento.setForeground(new Color(255, 255, 255));
        rotuloSireneBarramento.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloSireneBarramento.setText("Sirene de barramento");
        painelConteudo.add(rotuloSireneBarramento);
        // This caption starts at x 250, three pixels right of the 247 used by the other
        // right-column captions.
        rotuloSireneBarramento.setBounds(250, 519, 110, 22);

        painelPgm5.setBackground(new Color(40, 40, 40));
        painelPgm5.setForeground(new Color(255, 255, 255));
        painelPgm5.setLayout(new BorderLayout());

        labelPgm5.setBackground(new Color(40, 40, 40));
        labelPgm5.setForeground(new Color(255, 255, 255));
        labelPgm5.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder, replaced by the PGM 5 name. The later PGM placeholders are replaced the
        // same way.
        labelPgm5.setText("WWWMMMEER");
        painelPgm5.add(labelPgm5, BorderLayout.CENTER);

        painelConteudo.add(painelPgm5);
        // PGM 05: y = 310 + 30·4 = 430.
        painelPgm5.setBounds(440, 430, 81, 22);

        rotuloPgm4.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm4.setForeground(new Color(158, 159, 160));
        rotuloPgm4.setText("04:");
        painelConteudo.add(rotuloPgm4);
        // Caption "04:" on the y 400 row, though it is declared among the later rows.
        rotuloPgm4.setBounds(420, 400, 30, 22);

        botaoLigarPgm5.setBackground(new Color(54, 54, 54));
        botaoLigarPgm5.setForeground(new Color(255, 255, 255));
        botaoLigarPgm5.setText("Ligar");
        botaoLigarPgm5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm5.setContentAreaFilled(false);
        botaoLigarPgm5.setOpaque(true);
        botaoLigarPgm5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Same shared handler as botao1 to botao4.
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm5);
        // Ligar of PGM 05 at y 430.
        botaoLigarPgm5.setBounds(530, 430, 61, 23);

        botaoDesligarPgm5.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm5.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm5.setText("Desligar");
        botaoDesligarPgm5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm5.setContentAreaFilled(false);
        botaoDesligarPgm5.setOpaque(true);
        botaoDesligarPgm5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm5);
        // Desligar of PGM 05 at y 430.
        botaoDesligarPgm5.setBounds(600, 430, 78, 23);

        rotuloPgm6.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm6.setForeground(new Color(158, 159, 160));
        rotuloPgm6.setText("06:");
        painelConteudo.add(rotuloPgm6);
        // Caption "06:" at y 460.
        rotuloPgm6.setBounds(420, 460, 30, 22);

        botaoLigarPgm6.setBackground(new Color(54, 54, 54));
        botaoLigarPgm6.setForeground(new Color(255, 255, 255));
        botaoLigarPgm6.setText("Ligar");
        botaoLigarPgm6.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm6.setContentAreaFilled(false);
        botaoLigarPgm6.setOpaque(true);
        botaoLigarPgm6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm6);
        // Ligar of PGM 06 at y 460.
        botaoLigarPgm6.setBounds(530, 460, 61, 23);

        botaoDesligarPgm6.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm6.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm6.setText("Desligar");
        botaoDesligarPgm6.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm6.setContentAreaFilled(false);
        botaoDesligarPgm6.setOpaque(true);
        botaoDesligarPgm6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm6);
        // Desligar of PGM 06 at y 460.
        botaoDesligarPgm6.setBounds(600, 460, 78, 23);

        painelPgm6.setBackground(new Color(40, 40, 40));
        painelPgm6.setForeground(new Color(255, 255, 255));
        painelPgm6.setLayout(new BorderLayout());

        labelPgm6.setBackground(new Color(40, 40, 40));
        labelPgm6.setForeground(new Color(255, 255, 255));
        labelPgm6.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm6.setText("WWWMMMEER");
        painelPgm6.add(labelPgm6, BorderLayout.CENTER);

        painelConteudo.add(painelPgm6);
        // PGM 06: y = 310 + 150 = 460.
        painelPgm6.setBounds(440, 460, 81, 22);

        painelPgm7.setBackground(new Color(40, 40, 40));
        painelPgm7.setForeground(new Color(255, 255, 255));
        painelPgm7.setLayout(new BorderLayout());

        labelPgm7.setBackground(new Color(40, 40, 40));
        labelPgm7.setForeground(new Color(255, 255, 255));
        labelPgm7.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm7.setText("WWWMMMEER");
        painelPgm7.add(labelPgm7, BorderLayout.CENTER);

        painelConteudo.add(painelPgm7);
        // PGM 07: y = 310 + 180 = 490.
        painelPgm7.setBounds(440, 490, 81, 22);

        painelPgm8.setBackground(new Color(40, 40, 40));
        painelPgm8.setForeground(new Color(255, 255, 255));
        painelPgm8.setLayout(new BorderLayout());

        labelPgm8.setBackground(new Color(40, 40, 40));
        labelPgm8.setForeground(new Color(255, 255, 255));
        labelPgm8.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm8.setText("WWWMMMEER");
        painelPgm8.add(labelPgm8, BorderLayout.CENTER);

        painelConteudo.add(painelPgm8);
        // PGM 08: y = 310 + 210 = 520.
        painelPgm8.setBounds(440, 520, 81, 22);

        rotuloPgm7.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm7.setForeground(new Color(158, 159, 160));
        rotuloPgm7.setText("07:");
        painelConteudo.add(rotuloPgm7);
        // Caption "07:" at y 490.
        rotuloPgm7.setBounds(420, 490, 30, 22);

        botaoLigarPgm7.setBackground(new Color(54, 54, 54));
        botaoLigarPgm7.setForeground(new Color(255, 255, 255));
        botaoLigarPgm7.setText("Ligar");
        botaoLigarPgm7.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm7.setContentAreaFilled(false);
        botaoLigarPgm7.setOpaque(true);
        botaoLigarPgm7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm7);
        // Ligar of PGM 07 at y 490.
        botaoLigarPgm7.setBounds(530, 490, 61, 23);

        botaoDesligarPgm7.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm7.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm7.setText("Desligar");
        botaoDesligarPgm7.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm7.setContentAreaFilled(false);
        botaoDesligarPgm7.setOpaque(true);
        botaoDesligarPgm7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm7);
        // Desligar of PGM 07 at y 490.
        botaoDesligarPgm7.setBounds(600, 490, 78, 23);

        rotuloPgm8.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm8.setForeground(new Color(158, 159, 160));
        rotuloPgm8.setText("08:");
        painelConteudo.add(rotuloPgm8);
        // Caption "08:" at y 520.
        rotuloPgm8.setBounds(420, 520, 30, 22);

        botaoLigarPgm8.setBackground(new Color(54, 54, 54));
        botaoLigarPgm8.setForeground(new Color(255, 255, 255));
        botaoLigarPgm8.setText("Ligar");
        botaoLigarPgm8.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm8.setContentAreaFilled(false);
        botaoLigarPgm8.setOpaque(true);
        botaoLigarPgm8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm8);
        // Ligar of PGM 08 at y 520.
        botaoLigarPgm8.setBounds(530, 520, 61, 23);

        botaoDesligarPgm8.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm8.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm8.setText("Desligar");
        botaoDesligarPgm8.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm8.setContentAreaFilled(false);
        botaoDesligarPgm8.setOpaque(true);
        botaoDesligarPgm8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm8);
        // Desligar of PGM 08 at y 520.
        botaoDesligarPgm8.setBounds(600, 520, 78, 23);

        painelPgm9.setBackground(new Color(40, 40, 40));
        painelPgm9.setForeground(new Color(255, 255, 255));
        painelPgm9.setLayout(new BorderLayout());

        labelPgm9.setBackground(new Color(40, 40, 40));
        labelPgm9.setForeground(new Color(255, 255, 255));
        labelPgm9.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm9.setText("WWWMMMEER");
        painelPgm9.add(labelPgm9, BorderLayout.CENTER);

        painelConteudo.add(painelPgm9);
        // PGM 09: y = 310 + 240 = 550.
        painelPgm9.setBounds(440, 550, 81, 22);

        rotuloPgm9.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm9.setForeground(new Color(158, 159, 160));
        rotuloPgm9.setText("09:");
        painelConteudo.add(rotuloPgm9);
        // Caption "09:" at y 550.
        rotuloPgm9.setBounds(420, 550, 30, 22);

        botaoLigarPgm9.setBackground(new Color(54, 54, 54));
        botaoLigarPgm9.setForeground(new Color(255, 255, 255));
        botaoLigarPgm9.setText("Ligar");
        botaoLigarPgm9.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm9.setContentAreaFilled(false);
        botaoLigarPgm9.setOpaque(true);
        botaoLigarPgm9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm9);
        // Ligar of PGM 09 at y 550.
        botaoLigarPgm9.setBounds(530, 550, 61, 23);

        botaoDesligarPgm9.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm9.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm9.setText("Desligar");
        botaoDesligarPgm9.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm9.setContentAreaFilled(false);
        botaoDesligarPgm9.setOpaque(true);
        botaoDesligarPgm9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm9);
        // Desligar of PGM 09 at y 550.
        botaoDesligarPgm9.setBounds(600, 550, 78, 23);

        painelPgm10.setBackground(new Color(40, 40, 40));
        painelPgm10.setForeground(new Color(255, 255, 255));
        painelPgm10.setLayout(new BorderLayout());

        labelPgm10.setBackground(new Color(40, 40, 40));
        labelPgm10.setForeground(new Color(255, 255, 255));
        labelPgm10.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm10.setText("WWWMMMEER");
        painelPgm10.add(labelPgm10, BorderLayout.CENTER);

        painelConteudo.add(painelPgm10);
        // PGM 10: y = 310 + 270 = 580.
        painelPgm10.setBounds(440, 580, 81, 22);

        rotuloPgm10.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm10.setForeground(new Color(158, 159, 160));
        rotuloPgm10.setText("10:");
        painelConteudo.add(rotuloPgm10);
        // Caption "10:" at y 580.
        rotuloPgm10.setBounds(420, 580, 30, 22);

        botaoLigarPgm10.setBackground(new Color(54, 54, 54));
        botaoLigarPgm10.setForeground(new Color(255, 255, 255));
        botaoLigarPgm10.setText("Ligar");
        botaoLigarPgm10.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm10.setContentAreaFilled(false);
        botaoLigarPgm10.setOpaque(true);
        botaoLigarPgm10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm10);
        // Ligar of PGM 10 at y 580.
        botaoLigarPgm10.setBounds(530, 580, 61, 23);

        botaoDesligarPgm10.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm10.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm10.setText("Desligar");
        botaoDesligarPgm10.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm10.setContentAreaFilled(false);
        botaoDesligarPgm10.setOpaque(true);
        botaoDesligarPgm10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm10);
        // Desligar of PGM 10 at y 580.
        botaoDesligarPgm10.setBounds(600, 580, 78, 23);

        painelPgm11.setBackground(new Color(40, 40, 40));
        painelPgm11.setForeground(new Color(255, 255, 255));
        painelPgm11.setLayout(new BorderLayout());

        labelPgm11.setBackground(new Color(40, 40, 40));
        labelPgm11.setForeground(new Color(255, 255, 255));
        labelPgm11.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm11.setText("WWWMMMEER");
        painelPgm11.add(labelPgm11, BorderLayout.CENTER);

        painelConteudo.add(painelPgm11);
        // PGM 11: y = 310 + 300 = 610.
        painelPgm11.setBounds(440, 610, 81, 22);

        rotuloPgm11.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm11.setForeground(new Color(158, 159, 160));
        rotuloPgm11.setText("11:");
        painelConteudo.add(rotuloPgm11);
        // Caption "11:" at y 610.
        rotuloPgm11.setBounds(420, 610, 30, 22);

        botaoLigarPgm11.setBackground(new Color(54, 54, 54));
        botaoLigarPgm11.setForeground(new Color(255, 255, 255));
        botaoLigarPgm11.setText("Ligar");
        botaoLigarPgm11.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm11.setContentAreaFilled(false);
        botaoLigarPgm11.setOpaque(true);
        botaoLigarPgm11.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm11);
        // Ligar of PGM 11 at y 610.
        botaoLigarPgm11.setBounds(530, 610, 61, 23);

        botaoDesligarPgm11.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm11.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm11.setText("Desligar");
        botaoDesligarPgm11.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm11.setContentAreaFilled(false);
        botaoDesligarPgm11.setOpaque(true);
        botaoDesligarPgm11.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm11);
        // Desligar of PGM 11 at y 610.
        botaoDesligarPgm11.setBounds(600, 610, 78, 23);

        painelPgm12.setBackground(new Color(40, 40, 40));
        painelPgm12.setForeground(new Color(255, 255, 255));
        painelPgm12.setLayout(new BorderLayout());

        labelPgm12.setBackground(new Color(40, 40, 40));
        labelPgm12.setForeground(new Color(255, 255, 255));
        labelPgm12.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm12.setText("WWWMMMEER");
        painelPgm12.add(labelPgm12, BorderLayout.CENTER);

        painelConteudo.add(painelPgm12);
        // PGM 12: y = 310 + 330 = 640.
        painelPgm12.setBounds(440, 640, 81, 22);

        rotuloPgm12.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm12.setForeground(new Color(158, 159, 160));
        rotuloPgm12.setText("12:");
        painelConteudo.add(rotuloPgm12);
        // Caption "12:" at y 640.
        rotuloPgm12.setBounds(420, 640, 30, 22);

        botaoLigarPgm12.setBackground(new Color(54, 54, 54));
        botaoLigarPgm12.setForeground(new Color(255, 255, 255));
        botaoLigarPgm12.setText("Ligar");
        botaoLigarPgm12.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm12.setContentAreaFilled(false);
        botaoLigarPgm12.setOpaque(true);
        botaoLigarPgm12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm12);
        // Ligar of PGM 12 at y 640.
        botaoLigarPgm12.setBounds(530, 640, 61, 23);

        botaoDesligarPgm12.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm12.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm12.setText("Desligar");
        botaoDesligarPgm12.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm12.setContentAreaFilled(false);
        botaoDesligarPgm12.setOpaque(true);
        botaoDesligarPgm12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm12);
        // Desligar of PGM 12 at y 640.
        botaoDesligarPgm12.setBounds(600, 640, 78, 23);

        painelPgm13.setBackground(new Color(40, 40, 40));
        painelPgm13.setForeground(new Color(255, 255, 255));
        painelPgm13.setLayout(new BorderLayout());

        labelPgm13.setBackground(new Color(40, 40, 40));
        labelPgm13.setForeground(new Color(255, 255, 255));
        labelPgm13.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm13.setText("WWWMMMEER");
        painelPgm13.add(labelPgm13, BorderLayout.CENTER);

        painelConteudo.add(painelPgm13);
        // PGM 13: y = 310 + 360 = 670.
        painelPgm13.setBounds(440, 670, 81, 22);

        rotuloPgm13.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm13.setForeground(new Color(158, 159, 160));
        rotuloPgm13.setText("13:");
        painelConteudo.add(rotuloPgm13);
        // Caption "13:" at y 670.
        rotuloPgm13.setBounds(420, 670, 30, 22);

        botaoLigarPgm13.setBackground(new Color(54, 54, 54));
        botaoLigarPgm13.setForeground(new Color(255, 255, 255));
        botaoLigarPgm13.setText("Ligar");
        botaoLigarPgm13.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm13.setContentAreaFilled(false);
        botaoLigarPgm13.setOpaque(true);
        botaoLigarPgm13.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm13);
        // Ligar of PGM 13 at y 670.
        botaoLigarPgm13.setBounds(530, 670, 61, 23);

        botaoDesligarPgm13.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm13.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm13.setText("Desligar");
        botaoDesligarPgm13.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm13.setContentAreaFilled(false);
        botaoDesligarPgm13.setOpaque(true);
        botaoDesligarPgm13.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm13);
        // Desligar of PGM 13 at y 670.
        botaoDesligarPgm13.setBounds(600, 670, 78, 23);

        painelPgm14.setBackground(new Color(40, 40, 40));
        painelPgm14.setForeground(new Color(255, 255, 255));
        painelPgm14.setLayout(new BorderLayout());

        labelPgm14.setBackground(new Color(40, 40, 40));
        labelPgm14.setForeground(new Color(255, 255, 255));
        labelPgm14.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm14.setText("WWWMMMEER");
        painelPgm14.add(labelPgm14, BorderLayout.CENTER);

        painelConteudo.add(painelPgm14);
        // PGM 14: y = 310 + 390 = 700.
        painelPgm14.setBounds(440, 700, 81, 22);

        rotuloPgm14.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm14.setForeground(new Color(158, 159, 160));
        rotuloPgm14.setText("14:");
        painelConteudo.add(rotuloPgm14);
        // Caption "14:" at y 700.
        rotuloPgm14.setBounds(420, 700, 30, 22);

        botaoLigarPgm14.setBackground(new Color(54, 54, 54));
        botaoLigarPgm14.setForeground(new Color(255, 255, 255));
        botaoLigarPgm14.setText("Ligar");
        botaoLigarPgm14.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm14.setContentAreaFilled(false);
        botaoLigarPgm14.setOpaque(true);
        botaoLigarPgm14.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm14);
        // Ligar of PGM 14 at y 700.
        botaoLigarPgm14.setBounds(530, 700, 61, 23);

        botaoDesligarPgm14.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm14.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm14.setText("Desligar");
        botaoDesligarPgm14.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm14.setContentAreaFilled(false);
        botaoDesligarPgm14.setOpaque(true);
        botaoDesligarPgm14.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm14);
        // Desligar of PGM 14 at y 700.
        botaoDesligarPgm14.setBounds(600, 700, 78, 23);

        painelPgm15.setBackground(new Color(40, 40, 40));
        painelPgm15.setForeground(new Color(255, 255, 255));
        painelPgm15.setLayout(new BorderLayout());

        labelPgm15.setBackground(new Color(40, 40, 40));
        labelPgm15.setForeground(new Color(255, 255, 255));
        labelPgm15.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm15.setText("WWWMMMEER");
        painelPgm15.add(labelPgm15, BorderLayout.CENTER);

        painelConteudo.add(painelPgm15);
        // PGM 15: y = 310 + 420 = 730.
        painelPgm15.setBounds(440, 730, 81, 22);

        rotuloPgm15.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm15.setForeground(new Color(158, 159, 160));
        rotuloPgm15.setText("15:");
        painelConteudo.add(rotuloPgm15);
        // Caption "15:" at y 730.
        rotuloPgm15.setBounds(420, 730, 30, 22);

        botaoLigarPgm15.setBackground(new Color(54, 54, 54));
        botaoLigarPgm15.setForeground(new Color(255, 255, 255));
        botaoLigarPgm15.setText("Ligar");
        botaoLigarPgm15.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm15.setContentAreaFilled(false);
        botaoLigarPgm15.setOpaque(true);
        botaoLigarPgm15.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm15);
        // Ligar of PGM 15 at y 730.
        botaoLigarPgm15.setBounds(530, 730, 61, 23);

        botaoDesligarPgm15.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm15.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm15.setText("Desligar");
        botaoDesligarPgm15.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm15.setContentAreaFilled(false);
        botaoDesligarPgm15.setOpaque(true);
        botaoDesligarPgm15.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm15);
        // Desligar of PGM 15 at y 730.
        botaoDesligarPgm15.setBounds(600, 730, 78, 23);

        painelPgm16.setBackground(new Color(40, 40, 40));
        painelPgm16.setForeground(new Color(255, 255, 255));
        painelPgm16.setLayout(new BorderLayout());

        labelPgm16.setBackground(new Color(40, 40, 40));
        labelPgm16.setForeground(new Color(255, 255, 255));
        labelPgm16.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm16.setText("WWWMMMEER");
        painelPgm16.add(labelPgm16, BorderLayout.CENTER);

        painelConteudo.add(painelPgm16);
        // PGM 16, the last row: y = 310 + 450 = 760; the row ends at 782.
        painelPgm16.setBounds(440, 760, 81, 22);

        rotuloPgm16.setFont(new Font("Tahoma", 1, 11));
        rotuloPgm16.setForeground(new Color(158, 159, 160));
        rotuloPgm16.setText("16:");
        painelConteudo.add(rotuloPgm16);
        // Caption "16:" at y 760.
        rotuloPgm16.setBounds(420, 760, 30, 22);

        botaoLigarPgm16.setBackground(new Color(54, 54, 54));
        botaoLigarPgm16.setForeground(new Color(255, 255, 255));
        botaoLigarPgm16.setText("Ligar");
        botaoLigarPgm16.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoLigarPgm16.setContentAreaFilled(false);
        botaoLigarPgm16.setOpaque(true);
        botaoLigarPgm16.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                acionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoLigarPgm16);
        // Ligar of PGM 16 at y 760.
        botaoLigarPgm16.setBounds(530, 760, 61, 23);

        botaoDesligarPgm16.setBackground(new Color(54, 54, 54));
        botaoDesligarPgm16.setForeground(new Color(255, 255, 255));
        botaoDesligarPgm16.setText("Desligar");
        botaoDesligarPgm16.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoDesligarPgm16.setContentAreaFilled(false);
        botaoDesligarPgm16.setOpaque(true);
        botaoDesligarPgm16.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                desacionarPgmAoClicar(evt);
            }
        });
        painelConteudo.add(botaoDesligarPgm16);
        // Desligar of PGM 16 at y 760.
        botaoDesligarPgm16.setBounds(600, 760, 78, 23);

        painelSupervisaoPgm.setLayout(new BorderLayout());
        // Coloured from byte 4, bit 7.
        painelConteudo.add(painelSupervisaoPgm);
        // Supervisão PGM: right column, last row k = 14, y 681, level with Módulo de celular.
        painelSupervisaoPgm.setBounds(220, 681, 22, 22);

        rotuloSupervisaoPgm.setForeground(new Color(255, 255, 255));
        rotuloSupervisaoPgm.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloSupervisaoPgm.setText("Supervisão PGM");
        painelConteudo.add(rotuloSupervisaoPgm);
        // Caption of Supervisão PGM at x 247.
        rotuloSupervisaoPgm.setBounds(247, 681, 110, 22);

        // Like the other buttons it is opaque with the content area unfilled, so this orange is
        // painted flat.
        botaoVerificarAtualizacao.setBackground(new Color(251, 177, 47));
        botaoVerificarAtualizacao.setForeground(new Color(0, 0, 0));
        botaoVerificarAtualizacao.setText("Verificar Atualização");
        botaoVerificarAtualizacao.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        botaoVerificarAtualizacao.setContentAreaFilled(false);
        botaoVerificarAtualizacao.setOpaque(true);
        botaoVerificarAtualizacao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Disposes this window and starts the bootloader setup on a new thread.
                reiniciarEmBootloader(evt);
            }
        });
        painelConteudo.add(botaoVerificarAtualizacao);
        // The update-check button uses an orange background with black text, unlike the dark
        // 54,54,54 buttons elsewhere.
        botaoVerificarAtualizacao.setBounds(840, 760, 130, 40);

        // The scroll pane shows painelConteudo as its single view. Scrolling therefore moves every
        // zone, PGM and partition cell together.
        scrollPane.setViewportView(painelConteudo);

        // The content pane gets its own GroupLayout, holding only the scroll pane.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Width hints for the scroll pane are min = its own minimum, preferred = 1090, max =
        // Short.MAX_VALUE. The max lets the scroll pane follow the frame when it is widened.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 1090, Short.MAX_VALUE)
        );
        // Preferred height is 807. The trailing gap of 0,0,0 is a fixed zero gap, so the scroll
        // pane always touches the bottom edge of the content pane.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 807, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        getAccessibleContext().setAccessibleParent(this);

        // pack() sizes the frame from its own preferred size, set explicitly above to 911×800.
        // That explicit value takes precedence over the 1090 and 807 preferences given to the
        // scroll pane in the content-pane layout.
        pack();
        // Runs after pack() because centring uses the frame's current size. Called earlier, it
        // would centre a window with no size yet, and the packed window would end up off centre.
        setLocationRelativeTo(null);
    }


    /**
     * Handles the window opening event.
     */
    private void aoAbrirJanela(java.awt.event.WindowEvent evt) {
        // Screen permissions are applied before any command is sent.
        controle.getConfiguracaoTelaDeAcordoComPermissoes();

        try {
            // Over ActiveNet the date and time are not pushed on opening. Only a direct connection
            // updates the clock automatically.
            if (!isConexaoAtravesDeActiveNet()) {
                // The same command that botao25 sends.
                controle.enviarComandoAtualizarDataHora();
            }
        } catch (Exception ex) {
            // A failure is printed and logged, and the window stays open.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Handles the window closing event.
     */
    private void aoFecharJanela(java.awt.event.WindowEvent evt) {
    
        // Runs on windowClosed, so it also runs after a direct dispose(), such as the one in
        // reiniciarEmBootloader.
        try {
            // Stops the thread that receives messages for this screen, so nothing keeps updating a
            // closed window. The listed exceptions come from looking up the service. Other runtime
            // exceptions are not caught here.
            ServiceLocator.getActive20BusComunicacaoService()
                    .pararThreadMensagemRecebida();
        } catch (IOException | ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            // Failures here go only to the Java logger, not to GeradorLog.
            Logger.getLogger(MonitorarActive20BusView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


    /**
     * Called only from windowClosing, which fires when the user asks to close the window.
     */
    private void aoDesativarAtualizacao(java.awt.event.WindowEvent evt) {
        try {
            // Stops the periodic update commands while the window is deactivated. Both catch
            // branches print and log the error in the same way.
            controle.pararEnvioComandoAtualizacaoTelaMonitorar();
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    private void atualizarDataHoraAoClicar(java.awt.event.ActionEvent evt) {

        try {
            // The button is disabled while the command is sent so repeated clicks are ignored. It
            // is re-enabled when the command returns, whether it succeeds or fails.
            if (botao25.isEnabled()) {
                botao25.setEnabled(false);
                controle.enviarComandoAtualizarDataHora();
                botao25.setEnabled(true);
                // Focus returns to the button after a successful send.
                botao25.requestFocus();
            }
        } catch (Exception ex) {
            // The button is re-enabled on failure as well, so it does not stay disabled.
            botao25.setEnabled(true);
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Handler of the Atualizar button, botao24.
     */
    private void atualizarSolicitadoPeloUsuario(java.awt.event.ActionEvent evt) {
        try {
            // Errors are printed and logged, and the window stays usable.
            controle.enviarComandoAtualizarSolicitadoPeloUsuario();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    private void desacionarPgmAoClicar(java.awt.event.ActionEvent evt) {
        // The cast is outside the try, so this handler may only be attached to JButtons.
        JButton botao = (JButton) evt.getSource();
        try {
            // The number is what remains of the button name, as "DesacionarPGM12" gives "12". It
            // depends on carregarPropriedadeNomeNosComponentes having run. This handler must stay
            // on Desacionar buttons only: stripping "AcionarPGM" from "DesacionarPGM3" would leave
            // "Des3".
            controle.enviarComandoDesacionarPGM(botao.getName().replaceAll(
                    "DesacionarPGM", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * The source is cast outside the try, as in the other button handlers.
     */
    private void acionarPgmAoClicar(java.awt.event.ActionEvent evt) {
        JButton botao = (JButton) evt.getSource();
        try {
            // "AcionarPGM5" gives "5". A button without a name throws inside the try and is only
            // logged.
            controle.enviarComandoAcionarPgm(botao.getName().replaceAll(
                    "AcionarPGM", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Handler of botao37, botao38 and botao23.
     */
    private void desarmarParticaoAoClicar(java.awt.event.ActionEvent evt) {
        JButton botao = (JButton) evt.getSource();
        try {
            // "DesarmarPart99" gives "99". The match is case sensitive, so the "ArmarPart" pattern
            // never strips these names.
            controle.enviarComandoDesarmar(botao.getName().replaceAll(
                    "DesarmarPart", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Handler of botao20, botao21 and botao22.
     */
    private void armarParticaoAoClicar(java.awt.event.ActionEvent evt) {
        JButton botao = (JButton) evt.getSource();
        try {
            // "ArmarPart2" gives "2". Partitions named here are 1, 2 and 99.
            controle.enviarComandoArmar(botao.getName().replaceAll(
                    "ArmarPart", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Builds the full zone-to-inhibit map from the checkboxes and sends it in one command.
     */
    private void inibirZonasAoClicar(java.awt.event.ActionEvent evt) {
        // Keyed by zone number. If two checkbox names gave the same number, only the state of the
        // one visited later would be kept.
        Map<Integer, Boolean> inibirZonas = new HashMap<>();
        JCheckBox checkGenericCheckBox;
        // Children come back in the order they were added, so the checkboxes are visited from zone
        // 1 to zone 32.
        for (Component componentAxiliar : this.painelConteudo.getComponents()) {
            if (componentAxiliar instanceof JCheckBox) {
                checkGenericCheckBox = (JCheckBox) componentAxiliar;

                if (checkGenericCheckBox.isSelected()) {
                    // Every JCheckBox placed directly in painelConteudo must be named "InibirZona"
                    // plus a number, as "InibirZona7" gives key 7. Any other name, or none, makes
                    // parseInt throw here, outside the try below, so no command is sent.
                    // Checkboxes nested in sub-panels are not seen.
                    inibirZonas.put(Integer.parseInt(componentAxiliar.getName().replaceAll(
                            "InibirZona", "")), true);
                } else {
                    // Unselected boxes are sent as false, so the map always holds every zone
                    // checkbox, not only the changed ones.
                    inibirZonas.put(Integer.parseInt(componentAxiliar.getName().replaceAll(
                            "InibirZona", "")), false);

                }
            }
        }

        try {
            // The whole map is sent in one command.
            controle.enviarComandoInibirZona(inibirZonas);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            // The error dialog appears only when the send itself fails.
            javax.swing.JOptionPane.showMessageDialog(this, "Falha ao enviar o comando de inibi\u00e7\u00e3o das zonas.", "Erro", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }


    private void reiniciarEmBootloader(ActionEvent e) {

        // The window is closed before the bootloader setup starts, so the user cannot send further
        // commands through it.
        this.dispose();

        // The setup runs on its own thread so that a long exchange with the device does not block
        // the Swing event thread.
        SwingUtilities.invokeLater(() -> {

            (new Thread(() -> {
                // The thread keeps using controle after the window has been disposed.
                controle.configurarProtocoloBootloader();
            })).start();

        });

    }

    // End of variables declaration

    private boolean isConexaoAtravesDeActiveNet() {
        // Holds the flag set by setConexaoAtravesDeActiveNet. It defaults to false, meaning a
        // direct connection, until that setter is called.
        return ativo;
    }
     

    /**
     * Seta valor da flag informando se a conexao atual é através da conexao atraves do ActiveNet ou nao
     * <ul><li>True conexao atraves do ActiveNet</li><li>False conexao nao é atraves do ActiveNet</li></ul>
     * @param conexaoAtravesDeActiveNet valor a ser setato
     */
    public final void setConexaoAtravesDeActiveNet(boolean conexaoAtravesDeActiveNet) {
        // Stored in ativo and read by aoAbrirJanela when the window opens.
        this.ativo = conexaoAtravesDeActiveNet;
    }
     

    /**
     * Each permission is stored in the field assigned below, whatever its name: PGM in conectado,
     * arm in aguardandoResposta, disarm in disarmEnabled, zone inhibit in dadosCarregados. Readers
     * of these fields must follow this mapping.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoArmar, boolean permissaoDesarmar, boolean permissaoInibirZona, boolean permissaoPGM) {
        // Only the flags change here. The buttons and checkboxes reflect them on the next
        // atualizarTela.
        this.conectado = permissaoPGM;
        this.aguardandoResposta = permissaoArmar;
        this.disarmEnabled = permissaoDesarmar;
        this.dadosCarregados = permissaoInibirZona;
    }


    /**
     * These names are how the handlers and the controller find each component, so the text must
     * keep the prefix-plus-number form. The buttons are matched by their row on the screen: row n
     * of the PGM column is PGM n and the partition rows are 1, 2 and 99.
     */
    public final void carregarPropriedadeNomeNosComponentes() {
        // Partition 1 Armar. atualizarStatusParticao and armarParticaoAoClicar both strip
        // "ArmarPart" from this name.
        this.botao20.setName("ArmarPart1");
        this.botao21.setName("ArmarPart2");
        // 99 is the number of the third partition row.
        this.botao22.setName("ArmarPart99");
        this.botao37.setName("DesarmarPart1");
        this.botao38.setName("DesarmarPart2");
        this.botao23.setName("DesarmarPart99");
        // Partition name panels, coloured from byte 1 of their entry.
        this.painelParticao1.setName("PanelParticao1");
        this.painelParticao2.setName("PanelParticao2");
        this.painelParticao99.setName("PanelParticao99");
        // Siren icons for the three partition rows.
        this.labelStatusSirene1.setName("StatusSirene1");
        this.labelStatusSirene2.setName("StatusSirene2");
        this.labelStatusSirene99.setName("StatusSirene99");
        // Ligar buttons, numbered by their screen row.
        this.botao1.setName("AcionarPGM1");
        this.botao2.setName("AcionarPGM2");
        this.botao3.setName("AcionarPGM3");
        this.botao4.setName("AcionarPGM4");
        this.botaoLigarPgm5.setName("AcionarPGM5");
        this.botaoLigarPgm6.setName("AcionarPGM6");
        this.botaoLigarPgm7.setName("AcionarPGM7");
        this.botaoLigarPgm8.setName("AcionarPGM8");
        this.botaoLigarPgm9.setName("AcionarPGM9");
        this.botaoLigarPgm10.setName("AcionarPGM10");
        this.botaoLigarPgm11.setName("AcionarPGM11");
        this.botaoLigarPgm12.setName("AcionarPGM12");
        this.botaoLigarPgm13.setName("AcionarPGM13");
        this.botaoLigarPgm14.setName("AcionarPGM14");
        this.botaoLigarPgm15.setName("AcionarPGM15");
        this.botaoLigarPgm16.setName("AcionarPGM16");
        // Desligar buttons, numbered by their screen row.
        this.botaoDesligarPgm1.setName("DesacionarPGM1");
        this.botaoDesligarPgm2.setName("DesacionarPGM2");
        // botao6 sits on row 3, so it gets PGM 3.
        this.botao6.setName("DesacionarPGM3");
        // botao5 sits on row 4, so it gets PGM 4.
        this.botao5.setName("DesacionarPGM4");
        this.botaoDesligarPgm5.setName("DesacionarPGM5");
        this.botaoDesligarPgm6.setName("DesacionarPGM6");
        this.botaoDesligarPgm7.setName("DesacionarPGM7");
        this.botaoDesligarPgm8.setName("DesacionarPGM8");
        this.botaoDesligarPgm9.setName("DesacionarPGM9");
        this.botaoDesligarPgm10.setName("DesacionarPGM10");
        this.botaoDesligarPgm11.setName("DesacionarPGM11");
        this.botaoDesligarPgm12.setName("DesacionarPGM12");
        this.botaoDesligarPgm13.setName("DesacionarPGM13");
        this.botaoDesligarPgm14.setName("DesacionarPGM14");
        this.botaoDesligarPgm15.setName("DesacionarPGM15");
        this.botaoDesligarPgm16.setName("DesacionarPGM16");
        // The only button that updateZoneComponent touches.
        this.botao36.setName("InibirZonas");
        // PGM name cells, recoloured by atualizarCamposPGMs.
        this.painelPgm1.setName("PanelPGM1");
        this.painelPgm2.setName("PanelPGM2");
        this.painelPgm3.setName("PanelPGM3");
        this.painelPgm4.setName("PanelPGM4");
        this.painelPgm5.setName("PanelPGM5");
        this.painelPgm6.setName("PanelPGM6");
        this.painelPgm7.setName("PanelPGM7");
        this.painelPgm8.setName("PanelPGM8");
        this.painelPgm9.setName("PanelPGM9");
        this.painelPgm10.setName("PanelPGM10");
        this.painelPgm11.setName("PanelPGM11");
        this.painelPgm12.setName("PanelPGM12");
        this.painelPgm13.setName("PanelPGM13");
        this.painelPgm14.setName("PanelPGM14");
        this.painelPgm15.setName("PanelPGM15");
        this.painelPgm16.setName("PanelPGM16");
        // Checkboxes. The number in each name becomes the key sent in the inhibit map.
        this.caixaZona01.setName("InibirZona1");
        this.caixaZona02.setName("InibirZona2");
        this.caixaZona03.setName("InibirZona3");
        this.caixaZona04.setName("InibirZona4");
        this.caixaZona05.setName("InibirZona5");
        this.caixaZona06.setName("InibirZona6");
        this.caixaZona07.setName("InibirZona7");
        this.caixaZona08.setName("InibirZona8");
        this.caixaZona09.setName("InibirZona9");
        this.caixaZona10.setName("InibirZona10");
        this.caixaZona11.setName("InibirZona11");
        this.caixaZona12.setName("InibirZona12");
        this.caixaZona13.setName("InibirZona13");
        this.caixaZona14.setName("InibirZona14");
        this.caixaZona15.setName("InibirZona15");
        this.caixaZona16.setName("InibirZona16");
        this.caixaZona17.setName("InibirZona17");
        this.caixaZona18.setName("InibirZona18");
        this.caixaZona19.setName("InibirZona19");
        this.caixaZona20.setName("InibirZona20");
        this.caixaZona21.setName("InibirZona21");
        this.caixaZona22.setName("InibirZona22");
        this.caixaZona23.setName("InibirZona23");
        this.caixaZona24.setName("InibirZona24");
        this.caixaZona25.setName("InibirZona25");
        this.caixaZona26.setName("InibirZona26");
        this.caixaZona27.setName("InibirZona27");
        this.caixaZona28.setName("InibirZona28");
        this.caixaZona29.setName("InibirZona29");
        this.caixaZona30.setName("InibirZona30");
        this.caixaZona31.setName("InibirZona31");
        this.caixaZona32.setName("InibirZona32");
        // Zone status squares, recoloured by updateZoneComponent.
        this.painelStatusZona1.setName("StatusZona1");
        this.painelStatusZona2.setName("StatusZona2");
        this.painelStatusZona3.setName("StatusZona3");
        this.painelStatusZona4.setName("StatusZona4");
        this.painelStatusZona5.setName("StatusZona5");
        this.painelStatusZona6.setName("StatusZona6");
        this.painelStatusZona7.setName("StatusZona7");
        this.painelStatusZona8.setName("StatusZona8");
        this.painelStatusZona9.setName("StatusZona9");
        this.painelStatusZona10.setName("StatusZona10");
        this.painelStatusZona11.setName("StatusZona11");
        this.painelStatusZona12.setName("StatusZona12");
        this.painelStatusZona13.setName("StatusZona13");
        this.painelStatusZona14.setName("StatusZona14");
        this.painelStatusZona15.setName("StatusZona15");
        this.painelStatusZona16.setName("StatusZona16");
        this.painelStatusZona17.setName("StatusZona17");
        this.painelStatusZona18.setName("StatusZona18");
        this.painelStatusZona19.setName("StatusZona19");
        this.painelStatusZona20.setName("StatusZona20");
        this.painelStatusZona21.setName("StatusZona21");
        this.painelStatusZona22.setName("StatusZona22");
        this.painelStatusZona23.setName("StatusZona23");
        this.painelStatusZona24.setName("StatusZona24");
        this.painelStatusZona25.setName("StatusZona25");
        this.painelStatusZona26.setName("StatusZona26");
        this.painelStatusZona27.setName("StatusZona27");
        this.painelStatusZona28.setName("StatusZona28");
        this.painelStatusZona29.setName("StatusZona29");
        this.painelStatusZona30.setName("StatusZona30");
        this.painelStatusZona31.setName("StatusZona31");
        this.painelStatusZona32.setName("StatusZona32");
    }


    /**
     * Called once from the constructor, after every component has its bounds. It replaces the
     * 800×755 preferred size set in inicializarComponentes. For the panels built here, the largest
     * x is 930 (BATERIA title, width 110) and the largest y is 790 (PGM legend, height 30), which
     * gives 1050 by 830.
     */
    public final void ajustarScroll() {
        int maiorY = 0, maiorX = 0;
        int larguraDoMaiorX = 0;
        int alturaDoMaiorY = 0;
        // Only visible JPanels count toward the scroll area. Buttons, labels and checkboxes are
        // ignored.
        for (Component componente : this.painelConteudo.getComponents()) {

            if (componente instanceof JPanel) {
                // The comparison is strict, so on a tie the first panel found keeps the place.
                if (maiorX < componente.getX() && componente.isVisible()) {

                    maiorX = componente.getX();
                    // Width of the same panel that set maiorX.
                    larguraDoMaiorX = componente.getSize().width;
                }

                if (maiorY < componente.getY() && componente.isVisible()) {
                    // maiorY and alturaDoMaiorY are updated together, so the height always belongs
                    // to the lowest panel.
                    maiorY = componente.getY();
                    alturaDoMaiorY = componente.getSize().height;
                }

            }
        }

        // The width comes from the visible JPanel with the largest x, and the height from the one
        // with the largest y, which may be different panels. Example: a panel at x=400 with width
        // 120 and another at y=300 with height 80 give 530 by 390. Panels at x or y 0 never win
        // the strict comparison, so with none further out the size falls to 10 by 10.
        painelConteudo.setPreferredSize(new Dimension(maiorX + larguraDoMaiorX + 10, maiorY + alturaDoMaiorY + 10));
        // Revalidate so the enclosing layout picks up the new preferred size.
        painelConteudo.revalidate();

    }

    // Componentes criados pelo construtor de tela
    private JPanel painelZona1;
    /**
     * Name cells for zones 2 to 32, each holding its labelZona.
     */
    private JPanel painelZona2;
    private JPanel painelZona3;
    private JPanel painelZona4;
    private JPanel painelZona5;
    private JPanel painelZona6;
    private JPanel painelZona7;
    private JPanel painelZona8;
    private JPanel painelZona9;
    private JPanel painelZona10;
    private JPanel painelZona11;
    private JPanel painelZona12;
    private JPanel painelZona13;
    private JPanel painelZona14;
    private JPanel painelZona15;
    private JPanel painelZona16;
    private JPanel painelZona17;
    private JPanel painelZona18;
    private JPanel painelZona19;
    private JPanel painelZona20;
    private JPanel painelZona21;
    private JPanel painelZona22;
    private JPanel painelZona23;
    private JPanel painelZona24;
    private JPanel painelZona25;
    private JPanel painelZona26;
    private JPanel painelZona27;
    private JPanel painelZona28;
    private JPanel painelZona29;
    private JPanel painelZona30;
    private JPanel painelZona31;
    private JPanel painelZona32;
    /**
     * Problem indicator panels, recoloured by updateProblemPanels.
     */
    private JPanel painelRedeAC;
    private JPanel painelBateria;
    private JPanel painelSirene;
    private JPanel painelTeclado;
    private JPanel painelCurtoZona;
    private JPanel painelBarramento;
    private JPanel painelGprs;
    private JPanel painelEthernet;
    private JPanel painelSms;
    private JPanel painelModuloCelular;
    private JPanel painelCaboDeRede;
    private JPanel painelDhcp;
    private JPanel painelTamper;
    private JPanel painelSaidaAuxiliar;
    private JPanel painelSupervisaoSensor;
    private JPanel painelBateriaSemFio;
    private JPanel painelAutenticacaoWifi;
    private JPanel painelSenhaWifi;
    private JPanel painelServidorDns;
    private JPanel painelIpDestino1;
    private JPanel painelIpDestino2;
    private JPanel painelChipCelular;
    private JPanel painelNivelSinalOperadora;
    private JPanel painelModuloEthernet;
    private JPanel painelNotificacao;
    private JPanel painelDdns;
    private JPanel painelConflitoIp;
    private JPanel painelSsidNaoEncontrado;
    /**
     * Holds the voltage text written by updateBatteryDisplay.
     */
    private JLabel rotuloBateriaTitulo;
    private JLabel rotuloStatusZona4;
    private JLabel rotuloStatusZona5;
    private JLabel rotuloStatusZona6;
    private JLabel rotuloStatusZona7;
    private JLabel rotuloStatusZona8;
    private JLabel rotuloStatusZona9;
    private JLabel rotuloStatusZona31;
    private JLabel rotuloStatusZona32;
    /**
     * Legend swatches and the section title panels.
     */
    private JPanel painelLegendaParticoes;
    private JPanel painelLegendaArmada;
    private JPanel painelLegendaDesarmada;
    private JPanel painelLegendaArmadaStay;
    private JPanel painelTituloParticoes;
    private JLabel rotuloTituloParticoes;
    private JPanel painelLegendaProblemas;
    private JPanel painelLegendaOk;
    private JPanel painelLegendaProblema;
    private JPanel painelLegendaPgms;
    private JPanel painelLegendaDesligada;
    private JPanel painelLegendaLigada;
    private JPanel painelTituloPgms;
    private JLabel rotuloTituloPgms;
    private JPanel painelTituloProblemas;
    private JLabel rotuloTituloProblemas;
    private JPanel painelTituloZonas;
    private JLabel rotuloTituloZonas;
    private JPanel painelTituloBateria;
    private JLabel rotuloTituloBateria;
    private JPanel painelTituloDataHora;
    private JLabel rotuloTituloDataHora;
    private JPanel painelTituloAtualizar;
    private JLabel rotuloTituloAtualizar;
    private JPanel painelLegendaEstados;
    private JPanel painelLegendaFechada;
    private JPanel painelLegendaAberta;
    private JPanel painelLegendaDisparada;
    private JPanel painelLegendaTamper;
    private JPanel painelLegendaCurto;
    private JPanel painelLegendaDesabilitada;
    private JPanel painelLegendaBateriaFraca;
    private JPanel painelLegendaInibida;
    private JPanel painelLegendaSensorSemComunicacao;
    /**
     * Bus siren problem indicator.
     */
    private JPanel painelSireneBarramento;
    /**
     * PGM supervision problem indicator.
     */
    private JPanel painelSupervisaoPgm;
}
