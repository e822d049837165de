package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.text.ParseException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class ActiveFull32View extends JFrame {

    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatadores;

    PanelZonasActiveFull32 panelZonas;
    PanelUsuariosActiveFull32 panelUsuarios;
    PanelTecladoActiveFull32 panelTeclado;
    ControleCentralActiveFull32 controleCentral;

    String imeiNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String macNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    /**
     * Builds the sub-panels before storing the controller, because the later calls read from them.
     * Steps 74 and 75 must stay after the panels are created. The methods called from here
     * (setNomeDoCliente, retirarOuInserirAbaAtualizacao) are final so that a subclass cannot
     * override them while this frame is still being constructed.
     */
    public ActiveFull32View(ControleCentralActiveFull32 aThis) throws IOException, InterruptedException, ParseException, Exception {
        this.panelZonas = new PanelZonasActiveFull32(aThis, 1);
        this.panelUsuarios = new PanelUsuariosActiveFull32(aThis, 1);
        this.panelProgramarDispositivos = new PanelProgramarDispositivosActiveFull32(aThis);
        this.panelTeclado = new PanelTecladoActiveFull32(aThis, 1);
        this.busDevicesPanel = new PanelProgramarDispositivosBarramentoActiveFull32(aThis);
        this.panelBufferDeEventos = new PanelBufferDeEventos(aThis);
        this.panelTempos = new PanelTempos(aThis);
        this.panelAtualizacao = new PanelAtualizacaoActiveFull32(aThis);
        this.formatadorMascara = null;
        try {
            // With placeholder '0', an empty field shows "00:00" instead of blanks. If the mask
            // fails to parse, formatadorMascara stays null and the factory below is built with
            // null formatters.
            this.formatadorMascara = new MaskFormatter("##:##");
            this.formatadorMascara.setPlaceholderCharacter('0');
        } catch (ParseException ex) {
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        }
        // The same mask formatter serves the default, display, edit and null states, so the field
        // keeps the ##:## shape whether or not it has focus.
        this.fabricaFormatadores = new DefaultFormatterFactory(formatadorMascara, formatadorMascara, formatadorMascara, formatadorMascara);
        this.controleCentral = aThis;
        configurarListenersSaidas();
        configurarListenersTelefones();
        configurarListenersPGM();
        ajustarVelocidadeScroll();
        super.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Hands the controller the sub-controllers owned by the device panels. The controller
        // needs these to reach wireless and bus device editing.
        controleCentral.setControleAddDispositivosSemFio(panelProgramarDispositivos.getControleAddDispositivosSemFio());
        controleCentral.setControleAddDispositivosBarramento(busDevicesPanel.getControleAddDispositivosBarramento());
        // System buttons start disabled. The configurarParaConectado methods enable them once a
        // connection state is known.
        habilitarBotoesSistema(false);
        configurarSelecaoCampos();
        atualizarInformacoesCentral();
        super.setTitle(UtilView.configureTitle(aThis));
        this.setNomeDoCliente(aThis.getCentral().getNome_Cliente());
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        // The serial-number panel is taken out of the secondary tabs and is not shown in this
        // view.
        abasSecundarias.remove(painelNumeroSerie);
        // DEBUG
        DebugView.getMonitorarView(null).atualizarView(this);
        this.configurarIconesBotoes();
    }

    /**
     * Final because the constructor calls it, so no subclass override runs on a half-built frame.
     */
    public final void setNomeDoCliente(String nomeDoCliente) {
        campoNomeArquivo.setText(nomeDoCliente);
    }

    // AJuste da velocidade de scroll
    private void ajustarVelocidadeScroll() {
        // Each arrow click or wheel notch scrolls 25 pixels instead of the default single pixel.
        // The same value is used for all six scroll panes.
        scrollInformacoesCentral.getVerticalScrollBar().setUnitIncrement(25);
        scrollEV.getVerticalScrollBar().setUnitIncrement(25);
        scrollEX.getVerticalScrollBar().setUnitIncrement(25);
        scrollEY.getVerticalScrollBar().setUnitIncrement(25);
        scrollAbaSaidas.getVerticalScrollBar().setUnitIncrement(25);
        scrollAbaEventos.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * Chooses the button set for the main tab at index aba. From 6.5, index 9 (the bus constant)
     * gets set B and index 10 gets set A. Below 6.5, index 8 gets B and index 9 gets A. Every
     * other index, including NUMERO_TODAS_ABAS, gets C.
     */
    private void configurarBotoesPorAba(int aba) {
        if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral())) {
            // a partir da versão 6.5 as abas de dispositivos ficam uma posição adiante
            switch (aba) {
                case NUMERO_ABA_DISPOSITIVOS_BARRAMENTO:
                    exibirBotoesTipoB();
                    break;
                // This literal index is the bus-devices tab from 6.5 on. No constant in this class
                // holds this value.
                case 10:
                    exibirBotoesTipoA();
                    break;
                default:
                    exibirBotoesTipoC();
                    break;
            }
        } else {
            switch (aba) {
                case NUMERO_ABA_DISPOSITIVOS_SEM_FIO:
                    exibirBotoesTipoB();
                    break;
                case NUMERO_ABA_DISPOSITIVOS_BARRAMENTO:
                    exibirBotoesTipoA();
                    break;
                default:
                    exibirBotoesTipoC();
                    break;
            }
        }
    }

    /**
     * Set A hides help, clear, write and send, and shows botaoPrincipal6 and botaoCancelar2. It is
     * used on the device tab that needs none of the editing buttons.
     */
    private void exibirBotoesTipoA() {
        this.botaoPrincipal1.setVisible(true);
        this.botaoConectar.setVisible(true);
        this.botaoAjuda.setVisible(false);
        this.botaoLimpar.setVisible(false);
        this.botaoPrincipal6.setVisible(true);
        this.botaoGravar.setVisible(false);
        this.botaoEnviar.setVisible(false);
        this.botaoDesconectar.setVisible(true);
        this.botaoPrincipal12.setVisible(true);
        this.botaoCancelar.setVisible(true);
        this.botaoCancelar2.setVisible(true);

    }

    private void exibirBotoesTipoB() {
        this.botaoPrincipal1.setVisible(true);
        this.botaoConectar.setVisible(true);
        this.botaoAjuda.setVisible(true);
        this.botaoLimpar.setVisible(true);
        this.botaoPrincipal6.setVisible(false);
        this.botaoGravar.setVisible(true);
        this.botaoEnviar.setVisible(true);
        this.botaoDesconectar.setVisible(true);
        this.botaoPrincipal12.setVisible(true);
        this.botaoCancelar.setVisible(true);
        this.botaoCancelar2.setVisible(false);
    }

    /**
     * Set C currently has the same visibility as set B. A change to one does not reach the other.
     */
    private void exibirBotoesTipoC() {
        this.botaoPrincipal1.setVisible(true);
        this.botaoConectar.setVisible(true);
        this.botaoAjuda.setVisible(true);
        this.botaoLimpar.setVisible(true);
        this.botaoPrincipal6.setVisible(false);
        this.botaoGravar.setVisible(true);
        this.botaoEnviar.setVisible(true);
        this.botaoDesconectar.setVisible(true);
        this.botaoPrincipal12.setVisible(true);
        this.botaoCancelar.setVisible(true);
        this.botaoCancelar2.setVisible(false);
    }

    public void configurarTelaDeAcordoComPermissao(boolean value) {
        panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(value);
    }

    public JPanel retornaPanelDispositivosSemFio() {
        return panelProgramarDispositivos;
    }

    /**
     * Registers one listener on the global KeyboardFocusManager, so it applies to every text field
     * in the application, not only this frame. Each new ActiveFull32View adds another listener,
     * and none is removed here.
     */
    private void configurarSelecaoCampos() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().
                addPropertyChangeListener((PropertyChangeEvent e) -> {
                    // JPasswordField is a JTextField, so password fields also get their whole
                    // content selected on focus. JFormattedTextField is the only subclass handled
                    // differently.
                    if ("focusOwner".equals(e.getPropertyName()) && e.getNewValue() instanceof JTextField) {
                        Component novoComponenteComFoco = (Component) e.getNewValue();
                        // Masked fields get the caret moved to the first position instead of a
                        // full selection, so typing starts at the beginning of the mask.
                        if (!(novoComponenteComFoco instanceof  JFormattedTextField)) {
                            ((JTextField) novoComponenteComFoco).selectAll();
                        } else {
                            ((JFormattedTextField) novoComponenteComFoco).setCaretPosition(0);;
                        }
                    }
                });
    }

    /**
     * The finally block updates the connection button even when habilitarBotoesSistema throws.
     * This keeps the label in step with valor: true shows "Desconectar", false shows "Conectar".
     */
    public void configurarParaConectadoDiretoComCentral(boolean valor) {
        try {
            habilitarBotoesSistema(valor);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        } finally {
            if (valor) {
                atualizarBotaoConexao(valor, "Desconectar");
            } else {
                atualizarBotaoConexao(valor, "Conectar");
            }
        }
    }

    /**
     * The connect button is disabled in both states, so an ActiveNet link cannot be toggled from
     * here. Its label only reports "Online" or "Offline".
     */
    public void configurarParaConectadoViaActiveNet(boolean valor) {
        try {
            habilitarBotoesSistema(valor);
            this.botaoConectar.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        } finally {
            if (valor) {
                atualizarBotaoConexao(valor, "Online");
            } else {
                atualizarBotaoConexao(valor, "Offline");
            }
        }
    }

    /**
     * When valor is true the given text is paired with the Offline icon, and when false with the
     * Online icon. The finally block sets the same text and icon again after the try block.
     */
    private void atualizarBotaoConexao(boolean valor, String string) {
        try {
            if (valor) {
                this.botaoConectar.setText(string);
                this.botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                this.botaoConectar.setText(string);
                this.botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        } finally {
            if (valor) {
                this.botaoConectar.setText(string);
                this.botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                this.botaoConectar.setText(string);
                this.botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
            }
        }
    }

    public JPanel retornaPanelDispositivosBarramento() {
        return busDevicesPanel;
    }

    /**
     *
     * Insere ou remove a aba de atualização.
     *
     */
    public final void retirarOuInserirAbaAtualizacao(boolean isInicializacao, Boolean checou) {
        boolean existeAba = existeAbaAtualizacao();
        if (isInicializacao) {
            if (OtaUtils.getInstance().hasUpdateConfig) {
                inserirAbaAtualizacao(existeAba);
            } else {
                removerAbaAtualizacao(existeAba);
            }
        } else {
            if (OtaUtils.getInstance().hasUpdateConfig) {
                if (checou) {
                    inserirAbaAtualizacao(existeAba);
                } else {
                    removerAbaAtualizacao(existeAba);
                }
            }
        }
    }

    private void inserirAbaAtualizacao(final boolean existeAba) {
        if (!existeAba) {
            // The update tab is always appended as the last tab. removerAbaAtualizacao depends on
            // that position. The title here must stay equal to textoAtualizacao, or
            // existeAbaAtualizacao will never find the tab.
            abasPrincipais.insertTab("Atualização", null, panelAtualizacao, null, abasPrincipais.getTabCount());
        }
    }

    private void removerAbaAtualizacao(final boolean existeAba) {
        if (existeAba) {
            // Removes the last tab on the assumption that it is the update tab. Any tab added
            // after it would be removed instead.
            abasPrincipais.remove(abasPrincipais.getTabCount() - 1);
        }
    }

    /**
     * Matches on the exact tab title, so a renamed or translated title counts as absent and the
     * tab would be inserted a second time.
     */
    private boolean existeAbaAtualizacao() {
        boolean existe = false;
        int count = abasPrincipais.getTabCount();
        for (int i = 0; i < count; i++) {
            if (abasPrincipais.getTitleAt(i).equals(textoAtualizacao)) {
                existe = true;
            }
        }
        return existe;
    }
    PanelTempos panelTempos;
    PanelProgramarDispositivosActiveFull32 panelProgramarDispositivos;

    PanelBufferDeEventos panelBufferDeEventos;
    PanelAtualizacaoActiveFull32 panelAtualizacao;

    /**
     * Must match the literal title passed to insertTab in inserirAbaAtualizacao.
     */
    final String textoAtualizacao = "Atualização";
    private static final String CAMPO_TELEFONE = "telefone";
    private static final String CAMPO_TELEFONE_DISCADORA = "telefoneDiscadora";
    private static final String CAMPO_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CAMPO_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CAMPO_PARTICAO_C_DISCADORA = "particaoCDiscadora";
    private static final String partitionDPrefix = "particaoDDiscadora";
    private static final String dialOnTriggerPrefix = "discaDisparo";
    private static final String smsOnTriggerPrefix = "enviaSmsDisparo";
    private static final String smsArmDisarmPrefix = "enviaSmsArmeDesarme";

    /**
     * Indices into abasPrincipais. They must follow the real tab order. From version 6.5 the
     * device tabs sit one place later than these constants, as configurarBotoesPorAba shows.
     */
    public static final int NUMERO_ABA_CLIENTE = 0;
    public static final int NUMERO_ABA_ZONA = 1;
    public static final int NUMERO_ABA_USUARIO = 2;
    public static final int NUMERO_ABA_TECLADO = 3;
    public static final int NUMERO_ABA_TEMPO = 4;
    public static final int NUMERO_ABA_COMUNICACAO = 5;
    public static final int NUMERO_ABA_PGM = 6;
    public static final int NUMERO_ABA_SISTEMA = 7;
    public static final int NUMERO_ABA_DISPOSITIVOS_SEM_FIO = 8;
    public static final int NUMERO_ABA_DISPOSITIVOS_BARRAMENTO = 9;
    public static final int NUMERO_TODAS_ABAS = 255;

    private int contador = 0;

    private final PanelProgramarDispositivosBarramentoActiveFull32 busDevicesPanel;

    private JButton botaoPrincipal1;
    private JButton botaoCancelar2;
    private JButton botaoConectar;
    private JButton botaoDesconectar;
    private JButton botaoAjuda;
    private JButton botaoLimpar;
    private JButton botaoPrincipal6;
    private JButton botaoOculto;
    private JButton botaoCancelar;
    private JButton botaoGravar;
    private JButton botaoEnviar;
    private JButton botaoFechar;
    private JButton botaoPrincipal12;
    private JButton botaoMostrarSenha;
    private JButton botaoPrincipal14;
    private JButton botaoBuscarWifi;

    private JCheckBox caixaDiscadora;
    private JCheckBox caixaOpcao2;
    private JCheckBox caixaOpcao3;
    private JCheckBox caixaOpcao4;
    private JCheckBox caixaOpcao5;
    private JCheckBox caixaOpcao6;
    private JCheckBox caixaOpcao7;
    private JCheckBox caixaOpcao8;
    private JCheckBox caixaOpcao9;
    private JCheckBox caixaOpcao10;
    private JCheckBox caixaOpcao11;
    private JCheckBox caixaOpcao12;
    private JCheckBox caixaOpcao13;
    private JCheckBox caixaBarramento;
    private JCheckBox caixaOpcao15;
    private JCheckBox caixaOpcao16;
    private JCheckBox caixaOpcao17;
    private JCheckBox caixaOpcao18;
    private JCheckBox caixaOpcao19;
    private JCheckBox caixaOpcao20;
    private JCheckBox caixaOpcao21;
    private JCheckBox caixaOpcao22;
    private JCheckBox caixaOpcao23;
    private JCheckBox caixaOpcao24;
    private JCheckBox caixaOpcao25;
    private JCheckBox caixaOpcao26;
    private JCheckBox caixaOpcao27;
    private JCheckBox caixaOpcao28;
    private JCheckBox caixaUsuario1;
    private JCheckBox caixaUsuario2;
    private JCheckBox caixaUsuario3;
    private JCheckBox caixaUsuario4;
    private JCheckBox caixaUsuario5;
    private JCheckBox caixaUsuario6;
    private JCheckBox caixaUsuario7;
    private JCheckBox caixaUsuario8;
    private JCheckBox caixaUsuario9;
    private JCheckBox caixaRecursoV51;
    private JCheckBox caixaUsuario10;
    private JCheckBox caixaUsuario11;
    private JCheckBox caixaUsuario12;
    private JCheckBox caixaUsuario13;
    private JCheckBox caixaUsuario14;
    private JCheckBox caixaUsuario15;
    private JCheckBox caixaUsuario16;
    private JCheckBox caixaUsuario17;
    private JCheckBox caixaUsuario18;
    private JCheckBox caixaUsuario19;
    private JCheckBox caixaUsuario20;
    private JCheckBox caixaUsuario21;
    private JCheckBox caixaUsuario22;
    private JCheckBox caixaUsuario23;
    private JCheckBox caixaUsuario24;
    private JCheckBox checkParticaoD3;
    private JCheckBox checkParticaoD4;
    private JCheckBox checkNotificacoesPgm;
    private JCheckBox checkNotificacoesProblemas;
    private JCheckBox checkReporteInverterPrioridade;
    private JCheckBox checkReporteHabilitarDHCP;
    private JCheckBox checkReporteModoDuplo;
    private JCheckBox checkReporteViaEthernet;
    private JCheckBox checkReporteViaGPRS;
    private JCheckBox caixaRecursoV65d;
    private JComboBox comboOpcao1;
    private JComboBox comboOpcao2;
    private JComboBox comboOpcao3;
    private JComboBox comboOpcao4;
    private JComboBox comboOpcao5;
    private JComboBox comboOpcao6;
    private JComboBox comboOpcao7;
    private JComboBox comboOpcao8;
    private JComboBox comboOpcao9;
    private JComboBox comboOpcao10;
    private JComboBox comboOpcao11;
    private JComboBox comboOpcao12;
    private JComboBox comboOpcao13;
    private JComboBox comboOpcao14;
    private JComboBox comboOpcao15;
    private JComboBox comboOpcao16;
    private JComboBox comboDigitoCoacao;
    private JComboBox comboConfiguracaoPgm1;
    private JComboBox comboConfiguracaoPgm10;
    private JComboBox comboConfiguracaoPgm11;
    private JComboBox comboConfiguracaoPgm12;
    private JComboBox comboConfiguracaoPgm13;
    private JComboBox comboConfiguracaoPgm14;
    private JComboBox comboConfiguracaoPgm15;
    private JComboBox comboConfiguracaoPgm16;
    private JComboBox comboConfiguracaoPgm2;
    private JComboBox comboConfiguracaoPgm3;
    private JComboBox comboConfiguracaoPgm4;
    private JComboBox comboConfiguracaoPgm5;
    private JComboBox comboConfiguracaoPgm6;
    private JComboBox comboConfiguracaoPgm7;
    private JComboBox comboConfiguracaoPgm8;
    private JComboBox comboConfiguracaoPgm9;
    private JComboBox comboParticoes;
    private JLabel labelImei;
    private JLabel rotuloBI;
    private JLabel rotuloBJ;
    private JLabel rotuloBK;
    private JLabel rotuloBL;
    private JLabel rotuloBM;
    private JLabel rotuloBN;
    private JLabel rotuloBO;
    private JLabel rotuloBP;
    private JLabel rotuloBQ;
    private JLabel rotuloBR;
    private JLabel rotuloBS;
    private JLabel rotuloBT;
    private JLabel rotuloBU;
    private JLabel rotuloBV;
    private JLabel rotuloBW;
    private JLabel rotuloBX;
    private JLabel rotuloBY;
    private JLabel rotuloBZ;
    private JLabel rotuloCa;
    private JLabel rotuloCb;
    private JLabel rotuloCc;
    private JLabel rotuloCd;
    private JLabel rotuloCe;
    private JLabel rotuloCf;
    private JLabel rotuloCg;
    private JLabel rotuloCh;
    private JLabel rotuloCi;
    private JLabel rotuloCj;
    private JLabel rotuloCk;
    private JLabel rotuloCl;
    private JLabel rotuloCm;
    private JLabel rotuloCn;
    private JLabel rotuloCo;
    private JLabel rotuloCp;
    private JLabel rotuloCq;
    private JLabel rotuloCr;
    private JLabel rotuloCs;
    private JLabel rotuloCt;
    private JLabel rotuloCu;
    private JLabel rotuloCv;
    private JLabel rotuloCw;
    private JLabel rotuloCx;
    private JLabel rotuloCy;
    private JLabel rotuloCz;
    private JLabel rotuloCA;
    private JLabel rotuloCB;
    private JLabel rotuloCC;
    private JLabel rotuloCD;
    private JLabel rotuloCE;
    private JLabel rotuloCF;
    private JLabel rotuloCG;
    private JLabel rotuloCH;
    private JLabel rotuloCI;
    private JLabel rotuloCJ;
    private JLabel rotuloCK;
    private JLabel rotuloCL;
    private JLabel rotuloCM;
    private JLabel rotuloCN;
    private JLabel rotuloCO;
    private JLabel rotuloCP;
    private JLabel rotuloCQ;
    private JLabel rotuloCR;
    private JLabel rotuloCS;
    private JLabel rotuloCT;
    private JLabel rotuloCU;
    private JLabel rotuloCV;
    private JLabel rotuloCW;
    private JLabel rotuloCX;
    private JLabel rotuloCY;
    private JLabel rotuloCZ;
    private JLabel rotuloDa;
    private JLabel rotuloDb;
    private JLabel rotuloDc;
    private JLabel rotuloDd;
    private JLabel rotuloDe;
    private JLabel rotuloDf;
    private JLabel rotuloDg;
    private JLabel rotuloDh;
    private JLabel rotuloDi;
    private JLabel rotuloDj;
    private JLabel rotuloDk;
    private JLabel rotuloDl;
    private JLabel rotuloDm;
    private JLabel rotuloDn;
    private JLabel rotuloDo;
    private JLabel rotuloDp;
    private JLabel rotuloDq;
    private JLabel rotuloDr;
    private JLabel rotuloDs;
    private JLabel rotuloDt;
    private JLabel rotuloDu;
    private JLabel rotuloDv;
    private JLabel rotuloDw;
    private JLabel rotuloDx;
    private JLabel rotuloDy;
    private JLabel rotuloDz;
    private JLabel rotuloDA;
    private JLabel rotuloDB;
    private JLabel rotuloDC;
    private JLabel rotuloDD;
    private JLabel rotuloDE;
    private JLabel rotuloDF;
    private JLabel rotuloDG;
    private JLabel rotuloDH;
    private JLabel labelMac;
    private JLabel rotuloDJ;
    private JLabel rotuloDK;
    private JLabel rotuloDL;
    private JLabel rotuloDM;
    private JLabel rotuloDN;
    private JLabel rotuloDO;
    private JLabel rotuloDP;
    private JLabel rotuloDQ;
    private JLabel rotuloDR;
    private JLabel rotuloDS;
    private JLabel rotuloDT;
    private JLabel labelSerial;
    private JLabel rotuloDV;
    private JLabel labelVersao;
    private JLabel rotuloDX;
    private JLayeredPane painelEmCamadas;
    private JMenuItem itemMenuA;
    private JMenuItem itemMenuB;
    private JPanel painelEb;
    private JPanel painelEc;
    private JPanel painelEd;
    private JPanel painelEe;
    private JPanel painelEf;
    private JPanel painelEg;
    private JPanel painelEh;
    private JPanel painelEi;
    private JPanel painelEj;
    private JPanel painelEk;
    private JPanel painelEl;
    private JPanel painelEm;
    private JPanel painelEn;
    private JPanel painelEo;
    private JPanel painelEp;
    private JPanel painelEq;
    private JPanel painelEr;
    private JPanel painelEs;
    private JPanel painelEt;
    private JPanel painelEu;
    private JPanel painelEv;
    private JPanel painelEw;
    private JPanel painelEx;
    private JPanel painelEy;
    private JPanel painelEz;
    private JPanel painelEA;
    private JPanel painelGeral;
    private JPanel painelSaidas;
    private JPanel painelContasParticoes;
    private JPanel painelTelefones;
    private JPanel painelEF;
    private JPanel painelEG;
    private JPanel painelNumeroSerie;
    private JPanel painelNomesParticoes;
    private JPanel painelEJ;
    private JPanel painelSaidas2;
    private JPanel painelPGM;
    private JPanel painelRecursoV65;
    private JPanel painelEN;
    private JPanel painelEO;
    private JPanel painelEP;
    private JPanel painelEQ;
    private JPanel painelER;
    private JPanel painelES;
    private JPanel painelET;
    private JPopupMenu menuPopup;
    private JScrollPane scrollEV;
    private JScrollPane scrollInformacoesCentral;
    private JScrollPane scrollEX;
    private JScrollPane scrollEY;
    private JScrollPane scrollAbaEventos;
    private JScrollPane scrollAbaSaidas;
    private JSeparator separadorFb;
    private JSeparator separadorFc;
    private JSeparator separadorFd;
    private JSeparator separadorFe;
    private JSeparator separadorFf;
    private JSeparator separadorFg;
    private JSeparator separadorFh;
    private JSeparator separadorFi;
    private JSeparator separadorFj;
    private JSeparator separadorFk;
    private JSeparator separadorFl;
    private JSeparator separadorFm;
    private JTabbedPane abasPrincipais;
    private JTabbedPane abasSecundarias;
    private JTabbedPane abasTerciarias;
    private JTextField campoFq;
    private JTextField campoFr;
    private JTextField campoFs;
    private JTextField campoFt;
    private JTextField fieldGatewayCentral1;
    private JTextField fieldGatewayCentral2;
    private JTextField fieldGatewayCentral3;
    private JTextField fieldGatewayCentral4;
    private JTextField fieldIpCentral1;
    private JTextField centralIp1Field;
    private JTextField centralIp2Field;
    private JTextField centralIp3Field;
    private JTextField fieldLoginOperadora1;
    private JTextField fieldMascaraCentral1;
    private JTextField centralMask1Field;
    private JTextField centralMask2Field;
    private JTextField centralMask3Field;
    private JTextField campoFH;
    private JTextField campoFI;
    private JTextField campoFJ;
    private JTextField campoFK;
    private JTextField campoFL;
    private JTextField campoFM;
    private JTextField campoFN;
    private JTextField campoFO;
    private JTextField campoFP;
    private JTextField campoFQ;
    private JTextField campoFR;
    private JTextField campoFS;
    private JTextField campoFT;
    private JTextField campoFU;
    private JTextField campoFV;
    private JTextField campoFW;
    private JTextField campoFX;
    private JTextField fieldPin1;
    private JTextField fieldPortaDestino1;
    private JTextField fieldPortaDestino2;
    private JTextField campoSsid;
    private JTextField fieldSenhaOperadora1;
    private JPasswordField campoSenha;
    private JTextField fieldServidorDdns1;
    private JTextField ddns1Field;
    private JTextField ddns2Field;
    private JTextField ddns3Field;
    private JTextField campoGi;
    private JTextField campoGj;
    private JTextField campoGk;
    private JTextField campoGl;
    private JTextField campoGm;
    private JTextField campoGn;
    private JTextField campoGo;
    private JTextField campoGp;
    private JTextField campoGq;
    private JTextField campoGr;
    private JTextField campoGs;
    private JTextField campoGt;
    private JTextField campoGu;
    private JTextField campoGv;
    private JTextField campoGw;
    private JTextField campoGx;
    private JTextField fieldApnOperadora;
    private JTextField fieldIp1Destino;
    private JTextField fieldIp2Destino;
    private JTextField campoGB;
    private JTextField campoGC;
    private JTextField campoGD;
    private JTextField campoGE;
    private JTextField campoNomeArquivo;
    private JTextField fieldTelefone1;
    private JTextField fieldTelefone2;
    private JTextField fieldTelefone3;
    private JTextField fieldTelefone4;

}
