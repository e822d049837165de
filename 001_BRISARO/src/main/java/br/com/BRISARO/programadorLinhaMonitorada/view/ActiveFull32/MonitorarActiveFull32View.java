package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

/**
 * Swing window for a panel with 32 zones, 4 partitions and 16 PGM outputs, each having its own
 * label, panel, checkbox or button field. The constructor sizes it from the screen, fills the
 * names from the memory service, then centres it.
 */
public class MonitorarActiveFull32View extends javax.swing.JFrame {
    //Instância do controle
    ControleMonitorarActiveFull32 controle = null;
    // Variáveis de regras de negócio
    private boolean conexaoAtravesDeActiveNet;
    private boolean flagAtualizando;
    private boolean flagCarregando;
    private boolean flagInibindo;
    private boolean flagArmando;
    /**
     * Stays null until the constructor reaches its assignment, so nothing run earlier in the
     * constructor may use it.
     */
    private GerenciadorDeCores gerenciadorCores;
    private javax.swing.JButton botaoAcionarPgm1;
    private javax.swing.JButton botaoAcionarPgm10;
    private javax.swing.JButton botaoAcionarPgm11;
    private javax.swing.JButton botaoAcionarPgm12;
    private javax.swing.JButton botaoAcionarPgm13;
    private javax.swing.JButton botaoAcionarPgm14;
    private javax.swing.JButton botaoAcionarPgm15;
    private javax.swing.JButton botaoAcionarPgm16;
    private javax.swing.JButton botaoAcionarPgm2;
    private javax.swing.JButton botaoAcionarPgm3;
    private javax.swing.JButton botaoAcionarPgm4;
    private javax.swing.JButton botaoAcionarPgm5;
    private javax.swing.JButton botaoAcionarPgm6;
    private javax.swing.JButton botaoAcionarPgm7;
    private javax.swing.JButton botaoAcionarPgm8;
    private javax.swing.JButton botaoAcionarPgm9;
    private javax.swing.JButton botaoArmarPart1;
    private javax.swing.JButton botaoArmarPart2;
    private javax.swing.JButton botaoArmarPart3;
    private javax.swing.JButton botaoArmarPart4;
    private javax.swing.JButton btnAtualizar;
    private javax.swing.JButton botaoDesacionarPgm1;
    private javax.swing.JButton botaoDesacionarPgm10;
    private javax.swing.JButton botaoDesacionarPgm11;
    private javax.swing.JButton botaoDesacionarPgm12;
    private javax.swing.JButton botaoDesacionarPgm13;
    private javax.swing.JButton botaoDesacionarPgm14;
    private javax.swing.JButton botaoDesacionarPgm15;
    private javax.swing.JButton botaoDesacionarPgm16;
    private javax.swing.JButton botaoDesacionarPgm2;
    private javax.swing.JButton botaoDesacionarPgm3;
    private javax.swing.JButton botaoDesacionarPgm4;
    private javax.swing.JButton botaoDesacionarPgm5;
    private javax.swing.JButton botaoDesacionarPgm6;
    private javax.swing.JButton botaoDesacionarPgm7;
    private javax.swing.JButton botaoDesacionarPgm8;
    private javax.swing.JButton botaoDesacionarPgm9;
    private javax.swing.JButton botaoDesarmarPart1;
    private javax.swing.JButton botaoDesarmarPart2;
    private javax.swing.JButton botaoDesarmarPart3;
    private javax.swing.JButton botaoDesarmarPart4;
    private javax.swing.JButton botaoAtualizarDataHora;
    private javax.swing.JButton botaoInibirZonas;
    private javax.swing.JButton btnVerificarAtualizacao;
    private javax.swing.JCheckBox checkboxInibirZona1;
    private javax.swing.JCheckBox checkboxInibirZona10;
    private javax.swing.JCheckBox checkboxInibirZona11;
    private javax.swing.JCheckBox checkboxInibirZona12;
    private javax.swing.JCheckBox checkboxInibirZona13;
    private javax.swing.JCheckBox checkboxInibirZona14;
    private javax.swing.JCheckBox checkboxInibirZona15;
    private javax.swing.JCheckBox checkboxInibirZona16;
    private javax.swing.JCheckBox checkboxInibirZona17;
    private javax.swing.JCheckBox checkboxInibirZona18;
    private javax.swing.JCheckBox checkboxInibirZona19;
    private javax.swing.JCheckBox checkboxInibirZona2;
    private javax.swing.JCheckBox checkboxInibirZona20;
    private javax.swing.JCheckBox checkboxInibirZona21;
    private javax.swing.JCheckBox checkboxInibirZona22;
    private javax.swing.JCheckBox checkboxInibirZona23;
    private javax.swing.JCheckBox checkboxInibirZona24;
    private javax.swing.JCheckBox checkboxInibirZona25;
    private javax.swing.JCheckBox checkboxInibirZona26;
    private javax.swing.JCheckBox checkboxInibirZona27;
    private javax.swing.JCheckBox checkboxInibirZona28;
    private javax.swing.JCheckBox checkboxInibirZona29;
    private javax.swing.JCheckBox checkboxInibirZona3;
    private javax.swing.JCheckBox checkboxInibirZona30;
    private javax.swing.JCheckBox checkboxInibirZona31;
    private javax.swing.JCheckBox checkboxInibirZona32;
    private javax.swing.JCheckBox checkboxInibirZona4;
    private javax.swing.JCheckBox checkboxInibirZona5;
    private javax.swing.JCheckBox checkboxInibirZona6;
    private javax.swing.JCheckBox checkboxInibirZona7;
    private javax.swing.JCheckBox checkboxInibirZona8;
    private javax.swing.JCheckBox checkboxInibirZona9;
    private javax.swing.JLabel lblLegendaProblemas;
    private javax.swing.JLabel lblLegendaAlarme;
    private javax.swing.JLabel labelDataHora;
    private javax.swing.JLabel labelBateria;
    private javax.swing.JLabel lblLegendaAberta;
    private javax.swing.JLabel lblLegendaDesarmada;
    private javax.swing.JLabel lblLegenda;
    private javax.swing.JLabel lblLegendaBateriaFraca;
    private javax.swing.JLabel lblLegendaDesabilitada;
    private javax.swing.JLabel lblLegendaDisparada;
    private javax.swing.JLabel lblLegendaArmadaStay;
    private javax.swing.JLabel lblLegendaFechada;
    private javax.swing.JLabel lblLegendaArmada;
    private javax.swing.JLabel lblLegendaInibida;
    private javax.swing.JLabel lblLegendaOk;
    private javax.swing.JLabel lblLegendaLigada;
    private javax.swing.JLabel lblLegendaLigadaSecundaria;
    private javax.swing.JLabel lblLegendaProblema;
    private javax.swing.JLabel lblLegendaSemComunicacao;
    private javax.swing.JLabel lblLegendaSireneDesligada;
    private javax.swing.JLabel lblLegendaSireneLigada;
    private javax.swing.JLabel lblLegendaTamper;
    private javax.swing.JLabel lblLegendaZonas;
    private javax.swing.JLabel rotuloPgm01;
    private javax.swing.JLabel rotuloPgm10;
    private javax.swing.JLabel rotuloPgm11;
    private javax.swing.JLabel rotuloPgm12;
    private javax.swing.JLabel rotuloPgm13;
    private javax.swing.JLabel rotuloPgm14;
    private javax.swing.JLabel rotuloPgm15;
    private javax.swing.JLabel rotuloPgm16;
    private javax.swing.JLabel rotuloPgm02;
    private javax.swing.JLabel rotuloPgm03;
    private javax.swing.JLabel rotuloPgm05;
    private javax.swing.JLabel rotuloPgm04;
    private javax.swing.JLabel rotuloPgm06;
    private javax.swing.JLabel rotuloPgm07;
    private javax.swing.JLabel rotuloPgm08;
    private javax.swing.JLabel rotuloPgm09;
    private javax.swing.JLabel labelIconeBateria;
    private javax.swing.JLabel rotuloParticaoB;
    private javax.swing.JLabel rotuloParticaoC;
    private javax.swing.JLabel rotuloParticaoD;
    private javax.swing.JLabel lblStatusPgm01;
    private javax.swing.JLabel lblStatusPgm10;
    private javax.swing.JLabel lblStatusPgm11;
    private javax.swing.JLabel lblStatusPgm12;
    private javax.swing.JLabel lblStatusPgm13;
    private javax.swing.JLabel lblStatusPgm14;
    private javax.swing.JLabel lblStatusPgm15;
    private javax.swing.JLabel lblStatusPgm16;
    private javax.swing.JLabel lblStatusPgm02;
    private javax.swing.JLabel lblStatusPgm03;
    private javax.swing.JLabel lblStatusPgm04;
    private javax.swing.JLabel lblStatusPgm05;
    private javax.swing.JLabel lblStatusPgm06;
    private javax.swing.JLabel lblStatusPgm07;
    private javax.swing.JLabel lblStatusPgm08;
    private javax.swing.JLabel lblStatusPgm09;
    private javax.swing.JLabel lblStatusParticaoA;
    private javax.swing.JLabel lblStatusParticaoB;
    private javax.swing.JLabel lblStatusParticaoC;
    private javax.swing.JLabel lblStatusParticaoD;
    private javax.swing.JLabel lblBateriaCentral;
    private javax.swing.JLabel lblBateriaFracaControle;
    private javax.swing.JLabel lblBateriaFracaSensor;
    private javax.swing.JLabel lblComunicacaoAplicativo;
    private javax.swing.JLabel lblComunicacaoMonitoramento;
    private javax.swing.JLabel lblCurtoSaidaBarramento;
    private javax.swing.JLabel lblEnergiaEletrica;
    private javax.swing.JLabel lblSirene;
    private javax.swing.JLabel lblSupervisaoDispositivo;
    private javax.swing.JLabel lblTampaCaixaAberta;
    private javax.swing.JLabel lblTamperSensor;
    private javax.swing.JLabel labelStatusSirene1;
    private javax.swing.JLabel labelStatusSirene2;
    private javax.swing.JLabel labelStatusSirene3;
    private javax.swing.JLabel labelStatusSirene4;
    private javax.swing.JLabel lblNumeroZona01;
    private javax.swing.JLabel lblNumeroZona10;
    private javax.swing.JLabel lblNumeroZona11;
    private javax.swing.JLabel lblNumeroZona12;
    private javax.swing.JLabel lblNumeroZona13;
    private javax.swing.JLabel lblNumeroZona14;
    private javax.swing.JLabel lblNumeroZona15;
    private javax.swing.JLabel lblNumeroZona16;
    private javax.swing.JLabel lblNumeroZona17;
    private javax.swing.JLabel lblNumeroZona18;
    private javax.swing.JLabel lblNumeroZona19;
    private javax.swing.JLabel lblNumeroZona02;
    private javax.swing.JLabel lblNumeroZona20;
    private javax.swing.JLabel lblNumeroZona21;
    private javax.swing.JLabel lblNumeroZona22;
    private javax.swing.JLabel lblNumeroZona23;
    private javax.swing.JLabel lblNumeroZona24;
    private javax.swing.JLabel lblNumeroZona25;
    private javax.swing.JLabel lblNumeroZona26;
    private javax.swing.JLabel lblNumeroZona27;
    private javax.swing.JLabel lblNumeroZona28;
    private javax.swing.JLabel lblNumeroZona29;
    private javax.swing.JLabel lblNumeroZona03;
    private javax.swing.JLabel lblNumeroZona30;
    private javax.swing.JLabel lblNumeroZona31;
    private javax.swing.JLabel lblNumeroZona32;
    private javax.swing.JLabel lblNumeroZona04;
    private javax.swing.JLabel lblNumeroZona05;
    private javax.swing.JLabel lblNumeroZona06;
    private javax.swing.JLabel lblNumeroZona07;
    private javax.swing.JLabel lblNumeroZona08;
    private javax.swing.JLabel lblNumeroZona09;
    private javax.swing.JLabel lblRotuloBateria;
    private javax.swing.JLabel labelCarregando;
    private javax.swing.JLabel labelPercentualBateria;
    private javax.swing.JLabel lblTituloAtualizar;
    private javax.swing.JLabel lblTituloAtualizarFirmware;
    private javax.swing.JLabel lblTituloBateria;
    private javax.swing.JLabel lblTituloDataHora;
    private javax.swing.JLabel lblAuxiliar1;
    private javax.swing.JLabel lblAuxiliar2;
    private javax.swing.JLabel lblAuxiliar3;
    private javax.swing.JLabel lblAuxiliar4;
    private javax.swing.JLabel lblNomeZona1;
    private javax.swing.JLabel lblNomeZona10;
    private javax.swing.JLabel lblNomeZona11;
    private javax.swing.JLabel lblNomeZona12;
    private javax.swing.JLabel lblNomeZona13;
    private javax.swing.JLabel lblNomeZona14;
    private javax.swing.JLabel lblNomeZona15;
    private javax.swing.JLabel lblNomeZona16;
    private javax.swing.JLabel lblNomeZona17;
    private javax.swing.JLabel lblNomeZona18;
    private javax.swing.JLabel lblNomeZona19;
    private javax.swing.JLabel lblNomeZona2;
    private javax.swing.JLabel lblNomeZona20;
    private javax.swing.JLabel lblNomeZona21;
    private javax.swing.JLabel lblNomeZona22;
    private javax.swing.JLabel lblNomeZona23;
    private javax.swing.JLabel lblNomeZona24;
    private javax.swing.JLabel lblNomeZona25;
    private javax.swing.JLabel lblNomeZona26;
    private javax.swing.JLabel lblNomeZona27;
    private javax.swing.JLabel lblNomeZona3;
    private javax.swing.JLabel lblNomeZona28;
    private javax.swing.JLabel lblNomeZona29;
    private javax.swing.JLabel lblNomeZona30;
    private javax.swing.JLabel lblNomeZona31;
    private javax.swing.JLabel lblNomeZona32;
    private javax.swing.JLabel lblNomeZona4;
    private javax.swing.JLabel lblNomeZona5;
    private javax.swing.JLabel lblNomeZona6;
    private javax.swing.JLabel lblNomeZona7;
    private javax.swing.JLabel lblNomeZona8;
    private javax.swing.JLabel lblNomeZona9;
    private javax.swing.JPanel painelAuxiliar1;
    private javax.swing.JPanel painelAuxiliar2;
    private javax.swing.JPanel painelAuxiliar3;
    private javax.swing.JPanel painelAuxiliar4;
    private javax.swing.JPanel painelAuxiliar5;
    private javax.swing.JPanel painelAuxiliar6;
    private javax.swing.JPanel painelAuxiliar7;
    private javax.swing.JPanel painelAuxiliar8;
    private javax.swing.JPanel painelAuxiliar9;
    private javax.swing.JPanel painelAuxiliar10;
    private javax.swing.JPanel painelAuxiliar11;
    private javax.swing.JPanel painelAuxiliar12;
    private javax.swing.JPanel painelAuxiliar13;
    private javax.swing.JPanel painelAuxiliar14;
    private javax.swing.JPanel painelAuxiliar15;
    private javax.swing.JPanel painelAuxiliar16;
    private javax.swing.JPanel painelAuxiliar17;
    private javax.swing.JPanel painelAuxiliar18;
    private javax.swing.JPanel painelAuxiliar19;
    private javax.swing.JPanel painelAuxiliar20;
    private javax.swing.JPanel painelAuxiliar21;
    private javax.swing.JPanel painelPGM1;
    private javax.swing.JPanel painelPGM10;
    private javax.swing.JPanel painelPGM11;
    private javax.swing.JPanel painelAuxiliar22;
    private javax.swing.JPanel painelAuxiliar23;
    private javax.swing.JPanel painelAuxiliar24;
    private javax.swing.JPanel painelAuxiliar25;
    private javax.swing.JPanel painelAuxiliar26;
    private javax.swing.JPanel painelAuxiliar27;
    private javax.swing.JPanel painelAuxiliar28;
    private javax.swing.JPanel painelAuxiliar29;
    private javax.swing.JPanel painelAuxiliar30;
    private javax.swing.JPanel painelAuxiliar31;
    private javax.swing.JPanel painelAuxiliar32;
    private javax.swing.JPanel painelAuxiliar33;
    private javax.swing.JPanel painelAuxiliar34;
    private javax.swing.JPanel painelAuxiliar35;
    private javax.swing.JPanel painelAuxiliar36;
    private javax.swing.JPanel painelAuxiliar37;
    private javax.swing.JPanel painelAuxiliar38;
    private javax.swing.JPanel painelAuxiliar39;
    private javax.swing.JPanel painelAuxiliar40;
    private javax.swing.JPanel painelAuxiliar41;
    private javax.swing.JPanel painelAuxiliar42;
    private javax.swing.JPanel painelAuxiliar43;
    private javax.swing.JPanel painelAuxiliar44;
    private javax.swing.JPanel painelAuxiliar45;
    private javax.swing.JPanel painelAuxiliar46;
    private javax.swing.JPanel painelAuxiliar47;
    private javax.swing.JPanel painelAuxiliar48;
    private javax.swing.JPanel painelAuxiliar49;
    private javax.swing.JPanel painelAuxiliar50;
    private javax.swing.JPanel painelAuxiliar51;
    private javax.swing.JPanel painelAuxiliar52;
    private javax.swing.JPanel painelAuxiliar53;
    private javax.swing.JPanel painelAuxiliar54;
    private javax.swing.JPanel painelAuxiliar55;
    private javax.swing.JPanel painelAuxiliar56;
    private javax.swing.JPanel painelAuxiliar57;
    private javax.swing.JPanel painelAuxiliar58;
    private javax.swing.JPanel painelAuxiliar59;
    private javax.swing.JPanel painelPGM12;
    private javax.swing.JPanel painelPGM13;
    private javax.swing.JPanel painelPGM14;
    private javax.swing.JPanel painelPGM15;
    private javax.swing.JPanel painelPGM16;
    private javax.swing.JPanel painelPGM2;
    private javax.swing.JPanel painelPGM3;
    private javax.swing.JPanel painelPGM4;
    private javax.swing.JPanel painelPGM5;
    private javax.swing.JPanel painelPGM6;
    private javax.swing.JPanel painelPGM7;
    private javax.swing.JPanel painelPGM8;
    private javax.swing.JPanel painelPGM9;
    private javax.swing.JPanel painelParticao1;
    private javax.swing.JPanel painelParticao2;
    private javax.swing.JPanel painelParticao3;
    private javax.swing.JPanel painelParticao4;
    private javax.swing.JPanel painelProblema2;
    private javax.swing.JPanel painelProblema11;
    private javax.swing.JPanel painelProblema10;
    private javax.swing.JPanel painelProblema8;
    private javax.swing.JPanel painelProblema7;
    private javax.swing.JPanel painelProblema5;
    private javax.swing.JPanel painelProblema1;
    private javax.swing.JPanel painelProblema3;
    private javax.swing.JPanel painelProblema9;
    private javax.swing.JPanel painelProblema6;
    private javax.swing.JPanel painelProblema4;
    private javax.swing.JPanel painelStatusZona1;
    private javax.swing.JPanel painelStatusZona10;
    private javax.swing.JPanel painelStatusZona11;
    private javax.swing.JPanel painelStatusZona12;
    private javax.swing.JPanel painelStatusZona13;
    private javax.swing.JPanel painelStatusZona14;
    private javax.swing.JPanel painelStatusZona15;
    private javax.swing.JPanel painelStatusZona16;
    private javax.swing.JPanel painelStatusZona17;
    private javax.swing.JPanel painelStatusZona18;
    private javax.swing.JPanel painelStatusZona19;
    private javax.swing.JPanel painelStatusZona2;
    private javax.swing.JPanel painelStatusZona20;
    private javax.swing.JPanel painelStatusZona21;
    private javax.swing.JPanel painelStatusZona22;
    private javax.swing.JPanel painelStatusZona23;
    private javax.swing.JPanel painelStatusZona24;
    private javax.swing.JPanel painelStatusZona25;
    private javax.swing.JPanel painelStatusZona26;
    private javax.swing.JPanel painelStatusZona27;
    private javax.swing.JPanel painelStatusZona28;
    private javax.swing.JPanel painelStatusZona29;
    private javax.swing.JPanel painelStatusZona3;
    private javax.swing.JPanel painelStatusZona30;
    private javax.swing.JPanel painelStatusZona31;
    private javax.swing.JPanel painelStatusZona32;
    private javax.swing.JPanel painelStatusZona4;
    private javax.swing.JPanel painelStatusZona5;
    private javax.swing.JPanel painelStatusZona6;
    private javax.swing.JPanel painelStatusZona7;
    private javax.swing.JPanel painelStatusZona8;
    private javax.swing.JPanel painelStatusZona9;
    private javax.swing.JPanel painelDeZonas;
    private javax.swing.JScrollPane scrollPaneZonas;
    private javax.swing.JSeparator separador1;
    private javax.swing.JSeparator separador2;
    private javax.swing.JSeparator separador3;
    private javax.swing.JSeparator separador4;
    private javax.swing.JSeparator separador5;
    private javax.swing.JSeparator separador6;
    private javax.swing.JSeparator separador7;
    private javax.swing.JSeparator separador8;

    /**
     * The screen size is read once here and reused for both the size and the position. Moving the
     * window to another monitor later does not recompute either.
     */
    public MonitorarActiveFull32View(ControleMonitorarActiveFull32 controle) {
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        int screenWidth = (int) screenSize.width;
        int screenHeight = (int) screenSize.height;

        // Has to run first. Every step below touches fields that are only created here, and
        // calling them earlier fails with a NullPointerException.
        initComponents();

        // Smaller screens give the window a larger share of the width so the zone grid still fits.
        // 1366 px wide gives 1366 * 0.80 = 1092.8, truncated to 1092. 1920 px wide gives 1920 *
        // 0.55 = 1056.
        int width;
        if (screenWidth <= 1366) {
            width = (int) (screenWidth * 0.80);
        } else {
            width = (int) (screenWidth * 0.55);
        }

        // Same idea for height. 768 px gives 768 * 0.90 = 691.2, truncated to 691. 1080 px gives
        // 1080 * 0.87 = 939.6, truncated to 939. The cutoffs are inclusive, so exactly 1366 or 768
        // takes the larger share.
        int height;
        if (screenHeight <= 768) {
            height = (int) (screenHeight * 0.90);
        } else {
            height = (int) (screenHeight * 0.87);
        }

        // The size must be applied before the centering below, because that step reads getWidth()
        // and getHeight() back from the frame instead of the local values.
        super.setSize(width, height);
        super.setSize(width, height);
        super.setSize(new Dimension(width, height));
        this.ajustarScroll();

        // The scroll step and names are set after sizing but before the controller is stored.
        // Neither of these methods can rely on the controle field, which is still null at this
        // point.
        configurarIncrementoScroll();
        // Queries the memory service once per zone, partition and PGM, so construction costs 52
        // lookups.
        preencherNomesDaTela();

        carregarPropriedadeNomeNosComponentes();

        // Created after the names are filled. Code that runs earlier in the constructor sees this
        // field as null.
        gerenciadorCores = new GerenciadorDeCores();

        // Only from here on does the view hold a controller. Anything that calls back into it must
        // run after this line.
        this.controle = controle;

        // The view always starts in the state where the connection is not through ActiveNet,
        // whatever the controller's state is.
        setConexaoAtravesDeActiveNet(false);
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(
                getClass().getResource("/figuras/ICONE.png")));

        // Centres horizontally, and vertically within the screen height minus 40 px, which places
        // the window 20 px above true centre. With a 1080 px screen and a 939 px window, y = (1080
        // - 939 - 40) / 2 = 50 after integer division. y stays non-negative only while
        // screenHeight - height >= 40. With the 0.90 factor that holds from 400 px of screen
        // height up, and with the 0.87 factor it always holds.
        super.setLocation(new Point((int) (screenWidth - super.getWidth()) / 2,
                (int) (screenHeight - super.getHeight() - 40) / 2));

        // Runs last, so the layout and sizing above are computed with these components still
        // visible. Only then are they hidden.
        ocultarComponentesIniciais();
    }

    // Esconde os componentes de atualização de firmware
    private void ocultarComponentesIniciais() {
        btnVerificarAtualizacao.setVisible(false);
        separador2.setVisible(false);
        // painelPGM1 is hidden here together with the firmware controls. It stays out of view from
        // construction on unless something calls setVisible(true) on it again.
        painelPGM1.setVisible(false);
        lblTituloAtualizarFirmware.setVisible(false);
    }

    /**
     * One arrow click on the zone list scrolls 25 px. Mouse-wheel scrolling uses a multiple of
     * this unit, so raising it speeds both up.
     */
    private void configurarIncrementoScroll() {
        javax.swing.JScrollBar barra = scrollPaneZonas.getVerticalScrollBar();
        barra.setUnitIncrement(25);
    }

    /**
     * Enables or disables the zone area as a whole. Only the scroll pane, painelDeZonas and its
     * direct children change. Swing's setEnabled does not recurse, so components nested inside
     * those children keep their current enabled state.
     */
    public void configurarTela(boolean isTelaLiberada) {

        // getComponents returns an array copy. Children added to or removed from painelDeZonas
        // after this line are not affected by this call.
        Component[] component = painelDeZonas.getComponents();
        scrollPaneZonas.setEnabled(isTelaLiberada);
        painelDeZonas.setEnabled(isTelaLiberada);
        for (Component comp : component) {
            comp.setEnabled(isTelaLiberada);

        }
    }

    /**
     * Label order fixes the mapping. Each counter starts at 0 and is pre-incremented, so the first
     * label gets index 1. Zones use 1 to 32, partitions A to D use 1 to 4, and PGMs use 1 to 16.
     * Reordering or removing a line shifts every name after it onto the wrong label.
     */
    private void preencherNomesDaTela() {
        int contadorZona = 0;
        // The service is looked up again on every call instead of being held in a local. Whatever
        // ServiceLocator returns at the moment of each call is what supplies that name.
        lblNomeZona1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona6.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona7.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona8.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona9.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona10.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona11.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona12.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona13.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona14.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona15.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona16.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona17.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona18.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona19.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona20.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona21.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona22.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona23.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona24.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona25.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona26.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona27.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona28.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona29.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona30.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona31.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona32.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));

        int contadorParticao = 0;
        // Partition names go into the lblStatusParticao labels, not into the rotuloParticao
        // fields. A is partition 1 and D is partition 4.
        lblStatusParticaoA.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(++contadorParticao));
        lblStatusParticaoB.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(++contadorParticao));
        lblStatusParticaoC.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(++contadorParticao));
        lblStatusParticaoD.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(++contadorParticao));

        int contadorPgm = 0;
        // PGM names go into the lblStatusPgm labels. lblStatusPgm01 is PGM 1 and lblStatusPgm16 is
        // PGM 16.
        lblStatusPgm01.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm02.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm03.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm04.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm05.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm06.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm07.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm08.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm09.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm10.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm11.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm12.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm13.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm14.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm15.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm16.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
    }

}
