/*
 * Builds the Swing window that edits an Active 20 Ultra panel's programming. Each text field and
 * checkbox on the tabs is bound to a reader/writer pair of the memory-access service, looked up
 * from ServiceLocator on every use: edits are written on focus loss or click, and values are read
 * back when the control's tab is shown. Each builder helper registers one loader Runnable per
 * control in a per-tab list, and atualizarTela runs only the list of the tab that is showing.
 * Toolbar buttons hand connection, per-section send/receive, file, report, monitoring and
 * diagnostic work to the ControleCentralActive20Ultra given to the constructor. The connect
 * button's text doubles as the connection state, which the close paths read before they save,
 * disconnect and then dispose the window or exit.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Janela de programação da Active 20 Ultra: abas Central, Zonas, Usuários, Tempos, Comunicação,
 * Teclados, PGM, Opções e
 * Buffer de eventos sobre o serviço de memória do modelo, com os botões de conexão, envio,
 * recebimento, arquivo, relatório, monitoramento e diagnóstico.
 */
public class Active20UltraView extends JFrame {

    /**
     * Reads one text value from the memory service. It is a local interface rather than a
     * java.util.function type so the lambdas and method references may throw checked exceptions;
     * every caller catches them and logs.
     */
    private interface Leitura {
        String ler(Active20UltraAcessoMemoriaService memoria) throws Exception;
    }

    /**
     * Writes the text of a field into the memory service. adicionarCampos passes the text exactly
     * as typed, so writers that parse numbers trim it themselves.
     */
    private interface Escrita {
        void escrever(Active20UltraAcessoMemoriaService memoria, String valor) throws Exception;
    }

    /**
     * Writer for values kept with a unit choice. The int is 0 when the "em minutos" box is checked
     * and 1 otherwise, as computed in adicionarCampoComUnidade.
     */
    private interface EscritaComUnidade {
        void escrever(Active20UltraAcessoMemoriaService memoria, String valor, int unidade) throws Exception;
    }

    /**
     * Reads one flag; the result becomes the checkbox's selected state in the loader built by
     * adicionarCaixa.
     */
    private interface LeituraOpcao {
        boolean ler(Active20UltraAcessoMemoriaService memoria) throws Exception;
    }

    /**
     * Receives the checkbox's new state after a user click.
     */
    private interface EscritaOpcao {
        void escrever(Active20UltraAcessoMemoriaService memoria, boolean marcado) throws Exception;
    }

    /**
     * Fifteen 0xFF characters. carregarDadosAbaCentral compares the central's IMEI with it and
     * skips the label update on a match, so an all-0xFF IMEI leaves "---" or the previously shown
     * value.
     */
    String preenchimentoFF15 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";
    /**
     * Twelve 0xFF characters, used in the same way for the MAC address in carregarDadosAbaCentral.
     */
    String preenchimentoFF12 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";

    /**
     * Every button handler and the client-name field delegate to this controller. Its central also
     * supplies the IMEI, MAC, serial and version shown on the Central tab.
     */
    private final ControleCentralActive20Ultra controleCentral;
    /**
     * The zone and user panels are created in the constructor with 1 as their second argument,
     * before initComponents adds them as tabs. atualizarTela reloads them through their own
     * methods, not through the loader lists.
     */
    PanelZonasActive20Ultra panelZonas;
    PanelUsuariosActive20Ultra panelUsuarios;
    /**
     * The event-buffer tab has no memory section. getAbaVisivel returns -1 while it shows, so
     * Receber and Enviar do nothing there.
     */
    PanelBufferDeEventos bufferEventos;

    private JTabbedPane abas;
    /**
     * Holds the Serial and Ethernet choices. alternarConexaoCentral shows it under the connect
     * button only while that button reads "Conectar".
     */
    private JPopupMenu menuPopup;
    /**
     * Its text ("Conectar", "Desconectar", "Online" or "Offline") is the connection state that
     * botoesSetadosComoConectado, alternarConexaoCentral and desconectarESair test. Any change to
     * these strings must be made in all of those places.
     */
    private JButton botaoConexao;
    private JButton botaoReceber;
    private JButton botaoReceberTudo;
    private JButton botaoEnviar;
    private JButton botaoEnviarTudo;
    private JButton botaoEventos;
    private JButton botaoRelatorio;
    private JButton botaoMonitorar;
    private JButton botaoDiagnostico;
    /**
     * Starts hidden and is hidden again by every habilitarControlesConexao call. Only
     * alternarPainelOculto makes it visible.
     */
    private JButton botaoAtualizacaoBeta;
    /**
     * Counts consecutive clicks, other than left or middle, on the toolbar's empty area. A left or
     * middle click resets it, and so does reaching 6.
     */
    private int contadorCliques = 0;
    private JTextField campoNomeCliente;
    private JLabel rotuloImei;
    private JLabel rotuloMac;
    private JLabel rotuloSerial;
    private JLabel rotuloVersao;
    /**
     * Index 0, 1 or 2 is the partition count written to the memory service; entries are "Sem
     * partições", "1 partição" and "2 partições" in that order.
     */
    private JComboBox<String> comboNumeroParticoes;
    private JPanel painelCliente;
    private JPanel painelTempos;
    private JPanel painelComunicacao;
    /**
     * Each array is index-aligned with its ROTULOS_, LEITURAS_ and ESCRITAS_ tables. Cliente pairs
     * with the CLIENTE tables, Tempos with TEMPOS and Comunicação with COMUNICACAO, so reordering
     * one table without the others binds a field to another setting.
     */
    private JTextField[] camposCliente;
    private JTextField[] camposTempos;
    private JTextField[] camposComunicacao;
    private JPanel painelTeclados;
    private JPanel painelPgm;
    private JPanel painelOpcoes;
    /**
     * One loader per control, each refreshing that control from the memory service. The list
     * passed when a control is built decides which tab's refresh in atualizarTela reloads it,
     * whatever panel the control sits in.
     */
    private final List<Runnable> carregamentosTeclados = new ArrayList<>();
    private final List<Runnable> carregamentosPgm = new ArrayList<>();
    private final List<Runnable> carregamentosOpcoes = new ArrayList<>();
    private final List<Runnable> carregamentosTempos = new ArrayList<>();
    private final List<Runnable> carregamentosComunicacao = new ArrayList<>();

    /**
     * Loop bounds for the per-keyboard, per-PGM, per-phone and per-notification-series controls.
     * The service receives the 1-based numbers 1..N unchanged.
     */
    private static final int NUMERO_TECLADOS = 4;
    private static final int NUMERO_PGMS = 4;
    private static final int NUMERO_TELEFONES = 4;
    private static final int NUMERO_SERIES_NOTIFICACAO = 2;
    /** Códigos de tipo de PGM (0 a 255): o tipo é mostrado pelo código gravado. */
    private static final String[] CODIGOS_TIPO_PGM = new String[256];

    static {
        // Fills each slot with the decimal text of its own index, so slot 37 holds "37". The table
        // is passed to getTipoPGM, so any label taken from it by code is just that code's digits.
        for (int codigo = 0; codigo < CODIGOS_TIPO_PGM.length; codigo++) {
            CODIGOS_TIPO_PGM[codigo] = String.valueOf(codigo);
        }
    }

    /**
     * Eight labels, matched by position with the reader and writer arrays below in the loop of
     * initComponents. All three arrays must keep the same order and length, or a checkbox is shown
     * under one caption but bound to another option.
     */
    private static final String[] ROTULOS_OPCOES_GERAIS = {"Senha de 6 dígitos", "Arme rápido stay", "Bip de sirene no arme pelo teclado",
        "Bip de sirene no arme pelo controle", "Bloquear visualização de problemas", "Bloquear teclado por senha errada",
        "Inverter bip de sirene", "Bloquear arme com zonas abertas"};
    private static final LeituraOpcao[] LEITURAS_OPCOES_GERAIS = {
        Active20UltraAcessoMemoriaService::getOpcoesGeraisSenha6Digitos, Active20UltraAcessoMemoriaService::getOpcoesGeraisArmeRapidoDoTipoStay, Active20UltraAcessoMemoriaService::getOpcoesGeraisBipSireneArmarDesarmePeloTeclado,
        Active20UltraAcessoMemoriaService::getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto, Active20UltraAcessoMemoriaService::getOpcoesGeraisBloquearVisualizacaoProblemas,
        Active20UltraAcessoMemoriaService::getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes, Active20UltraAcessoMemoriaService::getOpcoesGeraisInverterBipDeSirene, Active20UltraAcessoMemoriaService::getOpcoesGeraisBloquearArmeControleZonasAbertas};
    private static final EscritaOpcao[] ESCRITAS_OPCOES_GERAIS = {
        Active20UltraAcessoMemoriaService::setOpcoesGeraisSenha6Digitos, Active20UltraAcessoMemoriaService::setOpcoesGeraisArmeRapidoDoTipoStay, Active20UltraAcessoMemoriaService::setOpcoesGeraisBipSireneArmarDesarmePeloTeclado,
        Active20UltraAcessoMemoriaService::setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto, Active20UltraAcessoMemoriaService::setOpcoesGeraisBloquearVisualizacaoProblemas,
        Active20UltraAcessoMemoriaService::setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes, Active20UltraAcessoMemoriaService::setOpcoesGeraisInverterBipDeSirene, Active20UltraAcessoMemoriaService::setOpcoesGeraisBloquearArmeControleZonasAbertas};

    /**
     * adicionarCampos walks ROTULOS_CLIENTE, so ESCRITAS_CLIENTE needs at least as many entries.
     * carregarCampos walks the field array returned from it and pairs each field with
     * LEITURAS_CLIENTE by index.
     */
    private static final String[] ROTULOS_CLIENTE = {"Nome da partição A", "Nome da partição B", "Conta da partição A", "Conta da partição B"};
    /**
     * The readers remove the 0xFF fill so unused bytes are not shown. Account numbers are also
     * upper-cased: a stored "1a2b" followed by fill shows as "1A2B". The writers receive the field
     * text unchanged.
     */
    private static final Leitura[] LEITURAS_CLIENTE = {
        m -> m.getNomeDaParticao1().replace("\u00FF", ""), m -> m.getNomeDaParticao2().replace("\u00FF", ""),
        m -> m.getContaParticao1().replace("\u00FF", "").toUpperCase(), m -> m.getContaParticao2().replace("\u00FF", "").toUpperCase()};
    private static final Escrita[] ESCRITAS_CLIENTE = {
        Active20UltraAcessoMemoriaService::setNomeDaParticao1, Active20UltraAcessoMemoriaService::setNomeDaParticao2,
        Active20UltraAcessoMemoriaService::setContaDaParticao1, Active20UltraAcessoMemoriaService::setContaDaParticao2};

    /**
     * These four Tempos fields use fixed tables. atualizarTela loads them with carregarCampos
     * before running carregamentosTempos for the rest of the tab.
     */
    private static final String[] ROTULOS_TEMPOS = {"Tempo de entrada partição A", "Tempo de entrada partição B", "Tempo de saída partição A", "Tempo de saída partição B"};
    private static final Leitura[] LEITURAS_TEMPOS = {
        Active20UltraAcessoMemoriaService::getTempoEntrada1, Active20UltraAcessoMemoriaService::getTempoEntrada2,
        Active20UltraAcessoMemoriaService::getTempoSaida1, Active20UltraAcessoMemoriaService::getTempoSaida2};
    private static final Escrita[] ESCRITAS_TEMPOS = {
        Active20UltraAcessoMemoriaService::setTempoEntrada1, Active20UltraAcessoMemoriaService::setTempoEntrada2,
        Active20UltraAcessoMemoriaService::setTempoSaida1, Active20UltraAcessoMemoriaService::setTempoSaida2};

    /**
     * The three fixed Comunicação fields come first on that tab. Every other control there is
     * added later through adicionarCampo or adicionarCaixa with carregamentosComunicacao.
     */
    private static final String[] ROTULOS_COMUNICACAO = {"IP/domínio de destino 1", "IP/domínio de destino 2", "Cabeçalho do SMS"};
    private static final Leitura[] LEITURAS_COMUNICACAO = {
        Active20UltraAcessoMemoriaService::getIP1Destino, Active20UltraAcessoMemoriaService::getIP2Destino, Active20UltraAcessoMemoriaService::getCabecalhoSMS};
    private static final Escrita[] ESCRITAS_COMUNICACAO = {
        Active20UltraAcessoMemoriaService::setIP1Destino, Active20UltraAcessoMemoriaService::setIP2Destino, Active20UltraAcessoMemoriaService::setCabecalhoSMS};

    /**
     * The order of steps matters here. The zone, user and buffer panels must exist before
     * initComponents adds them as tabs. The buttons must exist before
     * habilitarControlesConexao(false) disables the connection-dependent ones. The Central tab is
     * filled directly because the window is not yet showing, so atualizarTela's isShowing tests
     * would all fail, and the tab-change listener fires only on later switches.
     */
    public Active20UltraView(ControleCentralActive20Ultra controle) throws Exception {
        this.controleCentral = controle;
        panelZonas = new PanelZonasActive20Ultra(controle, 1);
        panelUsuarios = new PanelUsuariosActive20Ultra(controle, 1);
        bufferEventos = new PanelBufferDeEventos(controle);
        initComponents();
        // Maximizes the window after pack has given it a preferred size.
        super.setExtendedState(MAXIMIZED_BOTH);
        habilitarControlesConexao(false);
        carregarDadosAbaCentral();
        this.setTitle(EnumCentrais.ACTIVE_20_ULTRA.getDescricao());
        // setNomeDoCliente is final, so this constructor call cannot reach a subclass override
        // running before the subclass is initialized.
        this.setNomeDoCliente(controle.getCentral().getNome_Cliente());
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        DebugView.getMonitorarView(null).atualizarView(this);
    }

    private void initComponents() {
        // Closing the window does nothing by itself. The listener below runs formWindowClosing,
        // which saves and disconnects before fecharJanela disposes the window or ends the program.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing();
            }
        });

        // The two items run conectarSerial or conectarEthernet on the event thread. Each shows a
        // wait cursor until the controller call returns or fails.
        menuPopup = new JPopupMenu();
        JMenuItem itemSerial = new JMenuItem("Serial");
        itemSerial.addActionListener(evt -> conectarSerial());
        JMenuItem itemEthernet = new JMenuItem("Ethernet");
        itemEthernet.addActionListener(evt -> conectarEthernet());
        menuPopup.add(itemSerial);
        menuPopup.add(itemEthernet);

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The connect button passes its ActionEvent to alternarConexaoCentral; the other buttons
        // wrap methods that take no arguments.
        botaoConexao = criarBotao(painelBotoes, "Conectar", this::alternarConexaoCentral);
        criarBotao(painelBotoes, "Abrir", evt -> abrirArquivoProgramacao());
        criarBotao(painelBotoes, "Salvar", evt -> salvarProgramacaoArquivo());
        botaoReceber = criarBotao(painelBotoes, "Receber", evt -> receberProgramacaoAtual());
        // 0xFF is passed here instead of a section number 0–7 from getAbaVisivel; "Enviar tudo"
        // does the same for sending.
        botaoReceberTudo = criarBotao(painelBotoes, "Receber tudo", evt -> receberProgramacao(0xFF));
        botaoEnviar = criarBotao(painelBotoes, "Enviar", evt -> enviarProgramacaoAtual());
        botaoEnviarTudo = criarBotao(painelBotoes, "Enviar tudo", evt -> enviarProgramacao(0xFF));
        botaoEventos = criarBotao(painelBotoes, "Receber eventos", evt -> receberBuffer());
        botaoRelatorio = criarBotao(painelBotoes, "Relatório", evt -> gerarRelatorio());
        botaoMonitorar = criarBotao(painelBotoes, "Monitorar", evt -> monitorar());
        botaoDiagnostico = criarBotao(painelBotoes, "Diagnóstico", evt -> diagnostico());
        botaoAtualizacaoBeta = criarBotao(painelBotoes, "Atualização beta", evt -> abrirAtualizacaoBeta());
        // Kept out of sight until alternarPainelOculto toggles it on a serial connection with
        // version 6.0 or later.
        botaoAtualizacaoBeta.setVisible(false);
        // The listener is on the toolbar panel itself. Its buttons and text field take their own
        // mouse events, so only clicks on the panel's empty area reach alternarPainelOculto.
        painelBotoes.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                alternarPainelOculto(evt);
            }
        });
        criarBotao(painelBotoes, "Sair", evt -> desconectarESair());
        painelBotoes.add(new JLabel("Cliente"));
        campoNomeCliente = new JTextField(20);
        // Every key release sends the field's whole text to the controller, so the controller's
        // client name follows typing without waiting for focus loss.
        campoNomeCliente.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
            }
        });
        painelBotoes.add(campoNomeCliente);

        // GridLayout(0, 2) grows rows as needed with two columns, a label and then its control.
        // Rows appear in call order, which fixes the on-screen order of every tab built this way.
        painelCliente = new JPanel(new GridLayout(0, 2, 10, 4));
        painelCliente.setBorder(BorderFactory.createTitledBorder("Central"));
        rotuloImei = adicionarRotulo(painelCliente, "IMEI");
        rotuloMac = adicionarRotulo(painelCliente, "MAC");
        rotuloSerial = adicionarRotulo(painelCliente, "Número de série");
        rotuloVersao = adicionarRotulo(painelCliente, "Versão");
        painelCliente.add(new JLabel("Número de partições"));
        comboNumeroParticoes = new JComboBox<>(new String[]{"Sem partições", "1 partição", "2 partições"});
        // Writes the selected index, 0 to 2. JComboBox also fires this listener when
        // setSelectedIndex is called in carregarDadosAbaCentral, so loading the tab writes back
        // the value just read.
        comboNumeroParticoes.addActionListener(evt -> ServiceLocator.getActive20UltraAcessoMemoriaService().setNumeroDeParticoes(comboNumeroParticoes.getSelectedIndex()));
        painelCliente.add(comboNumeroParticoes);
        // The four client fields follow the partition combo, in the order of ROTULOS_CLIENTE.
        camposCliente = adicionarCampos(painelCliente, ROTULOS_CLIENTE, ESCRITAS_CLIENTE);

        painelTempos = new JPanel(new GridLayout(0, 2, 10, 4));
        painelTempos.setBorder(BorderFactory.createTitledBorder("Tempos"));
        camposTempos = adicionarCampos(painelTempos, ROTULOS_TEMPOS, ESCRITAS_TEMPOS);

        painelComunicacao = new JPanel(new GridLayout(0, 2, 10, 4));
        painelComunicacao.setBorder(BorderFactory.createTitledBorder("Comunicação"));
        camposComunicacao = adicionarCampos(painelComunicacao, ROTULOS_COMUNICACAO, ESCRITAS_COMUNICACAO);

        painelTeclados = new JPanel(new GridLayout(0, 2, 10, 4));
        painelTeclados.setBorder(BorderFactory.createTitledBorder("Teclados"));
        // Each keyboard gets six checkboxes and a zone field, seven rows; four keyboards give 28
        // rows. The copy t is effectively final, so each lambda keeps its own keyboard number; the
        // loop variable itself cannot be captured. For example, keyboard 3's "partição B" box
        // reads getOpcoesTecladoParticao(3, 2).
        for (int teclado = 1; teclado <= NUMERO_TECLADOS; teclado++) {
            final int t = teclado;
            String nome = "Teclado " + t + ": ";
            adicionarCaixa(painelTeclados, nome + "partição A", m -> m.getOpcoesTecladoParticao(t, 1), (m, v) -> m.setOpcoesTecladoParticao1(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "partição B", m -> m.getOpcoesTecladoParticao(t, 2), (m, v) -> m.setOpcoesTecladoParticao2(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "arme rápido", m -> m.getOpcoesTecladoArmeRapido(t), (m, v) -> m.setOpcoesTecladoArmeRapido(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "bip de problema", m -> m.getOpcoesTecladoBipProblema(t), (m, v) -> m.setOpcoesTecladoBipProblema(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "bip de entrada/saída", m -> m.getOpcoesTecladoBipTempoDeEntradaESaida(t), (m, v) -> m.setOpcoesTecladoBipTempoDeEntradaESaida(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "luz de fundo sempre ligada", m -> m.getOpcoesTecladoLuzDeFundoSempreLigada(t), (m, v) -> m.setOpcoesTecladoLuzDeFundoSempreLigada(t, v), carregamentosTeclados);
            // The zone is read as an int and shown as text. On write the trimmed text is parsed
            // first, so a blank or non-numeric entry throws NumberFormatException before
            // setZonaTeclado runs; the focus listener logs it and the stored zone stays as it was.
            adicionarCampo(painelTeclados, nome + "zona do teclado", m -> String.valueOf(m.getZonaTeclado(t)), (m, v) -> m.setZonaTeclado(t, Integer.parseInt(v.trim())), carregamentosTeclados);
        }
        // These two message rows come after all keyboard blocks because they are added after the
        // loop.
        adicionarCampo(painelTeclados, "Mensagem 1 do teclado", Active20UltraAcessoMemoriaService::getMensagem1Teclado, Active20UltraAcessoMemoriaService::setMensagem1Teclado, carregamentosTeclados);
        adicionarCampo(painelTeclados, "Mensagem 2 do teclado", Active20UltraAcessoMemoriaService::getMensagem2Teclado, Active20UltraAcessoMemoriaService::setMensagem2Teclado, carregamentosTeclados);

        painelPgm = new JPanel(new GridLayout(0, 2, 10, 4));
        painelPgm.setBorder(BorderFactory.createTitledBorder("PGM"));
        // Three text rows per PGM (name, on time, off time), 12 rows for four PGMs. The type and
        // no-retention-time rows for each PGM are added further down, so they appear at the end of
        // the PGM tab.
        for (int pgm = 1; pgm <= NUMERO_PGMS; pgm++) {
            final int p = pgm;
            adicionarCampo(painelPgm, "Nome da PGM " + p, m -> m.getNomePGM(p), (m, v) -> m.setNomePGM(p, v), carregamentosPgm);
            adicionarCampo(painelPgm, "Horário de acionamento da PGM " + p, m -> m.getHorarioAcionamentoPGM(p), (m, v) -> m.setHorarioAcionamentoPGM(p, v), carregamentosPgm);
            adicionarCampo(painelPgm, "Horário de desacionamento da PGM " + p, m -> m.getHorarioDesacionamentoPGM(p), (m, v) -> m.setHorarioDesacionamentoPGM(p, v), carregamentosPgm);
        }
        // One checkbox for the whole PGM group; it is not repeated for each PGM.
        adicionarCaixa(painelPgm, "Opção das PGMs", Active20UltraAcessoMemoriaService::getOpcoesPGM, Active20UltraAcessoMemoriaService::setOpcoesPGM, carregamentosPgm);

        painelOpcoes = new JPanel(new GridLayout(0, 2, 10, 4));
        painelOpcoes.setBorder(BorderFactory.createTitledBorder("Opções gerais"));
        // Binds option i to label i, reader i and writer i of the three OPCOES_GERAIS arrays.
        for (int i = 0; i < ROTULOS_OPCOES_GERAIS.length; i++) {
            adicionarCaixa(painelOpcoes, ROTULOS_OPCOES_GERAIS[i], LEITURAS_OPCOES_GERAIS[i], ESCRITAS_OPCOES_GERAIS[i], carregamentosOpcoes);
        }

        // campos que o serviço de memória lê e grava e que as abas ainda não mostravam
        adicionarCampo(painelTempos, "Tempo de disparo partição A", m -> m.getTempoDisparo(1), (m, v) -> m.setTempoDisparo(1, v), carregamentosTempos);
        // The trigger-time and auto-arm fields pass partition 1 or 2 as the first argument. In the
        // grid they come after the four fixed Tempos fields added by adicionarCampos.
        adicionarCampo(painelTempos, "Tempo de disparo partição B", m -> m.getTempoDisparo(2), (m, v) -> m.setTempoDisparo(2, v), carregamentosTempos);
        adicionarCampo(painelTempos, "Auto arme por não movimento partição A", m -> m.getAutoArmePorNaoMovimento(1), (m, v) -> m.setAutoArmePorNaoMovimento(1, v), carregamentosTempos);
        adicionarCampo(painelTempos, "Auto arme por não movimento partição B", m -> m.getAutoArmePorNaoMovimento(2), (m, v) -> m.setAutoArmePorNaoMovimento(2, v), carregamentosTempos);
        adicionarCampo(painelTempos, "Horário de início do auto arme", Active20UltraAcessoMemoriaService::getHorarioInicioAutoArme, Active20UltraAcessoMemoriaService::setHorarioInicioAutoArme, carregamentosTempos);
        adicionarCampo(painelTempos, "Horário de fim do auto arme", Active20UltraAcessoMemoriaService::getHorarioFimAutoArme, Active20UltraAcessoMemoriaService::setHorarioFimAutoArme, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo de zona inteligente", Active20UltraAcessoMemoriaService::getTempoZonaInteligente, Active20UltraAcessoMemoriaService::setTempoZonaInteligente, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para gerar evento de falta de AC", Active20UltraAcessoMemoriaService::getTempoGerarEventoFaltaAC, Active20UltraAcessoMemoriaService::setTempoDeFaltaDeAC, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para gerar evento de falha da linha telefônica", Active20UltraAcessoMemoriaService::getTempoGerarEventoFaltaLinhaTelefonica, Active20UltraAcessoMemoriaService::setTempoGerarFalhaDeLinhaTelefonica, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para expirar a senha 96", Active20UltraAcessoMemoriaService::getTempoExpirarSenha96, Active20UltraAcessoMemoriaService::setTempoExpirarSenha96, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para expirar a senha 97", Active20UltraAcessoMemoriaService::getTempoExpirarSenha97, Active20UltraAcessoMemoriaService::setTempoExpirarSenha97, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para expirar a senha 98", Active20UltraAcessoMemoriaService::getTempoExpirarSenha98, Active20UltraAcessoMemoriaService::setTempoExpirarSenha98, carregamentosTempos);
        adicionarCampo(painelTempos, "Horário de início da ronda", Active20UltraAcessoMemoriaService::getHorarioInicioRonda, Active20UltraAcessoMemoriaService::setHorarioInicioRonda, carregamentosTempos);
        adicionarCampo(painelTempos, "Horário de fim da ronda", Active20UltraAcessoMemoriaService::getHorarioFimRonda, Active20UltraAcessoMemoriaService::setHorarioFimRonda, carregamentosTempos);
        adicionarCampo(painelTempos, "Intervalo da ronda", Active20UltraAcessoMemoriaService::getIntervaloRonda, Active20UltraAcessoMemoriaService::setIntervaloRonda, carregamentosTempos);
        adicionarCampo(painelTempos, "Duração da ronda", Active20UltraAcessoMemoriaService::getDuracaoRonda, Active20UltraAcessoMemoriaService::setDuracaoRonda, carregamentosTempos);
        // The value the reader returns is split by the loader of adicionarCampoComUnidade. A
        // stored 212 shows "12" with "em minutos" checked, and a stored 8 shows "8" unchecked. On
        // write the unit argument is 0 when checked and 1 otherwise.
        adicionarCampoComUnidade(painelTempos, "Frequência do auto teste (horas)", Active20UltraAcessoMemoriaService::getFrequenciaDeAutoTeste, (m, v, unidade) -> m.setFrequenciaDeAutoTeste(v, unidade), carregamentosTempos);
        adicionarCampo(painelTempos, "Horário do primeiro auto teste", Active20UltraAcessoMemoriaService::getHorarioPrimeiroAutoTeste, Active20UltraAcessoMemoriaService::setHorarioPrimeiroAutoTeste, carregamentosTempos);
        adicionarCampo(painelTempos, "Teste do meio secundário", Active20UltraAcessoMemoriaService::getTesteMeioSecundario, Active20UltraAcessoMemoriaService::setTesteMeioSecundario, carregamentosTempos);

        adicionarCaixa(painelComunicacao, "Reporte via Ethernet", Active20UltraAcessoMemoriaService::getReporteViaEthernet, Active20UltraAcessoMemoriaService::setReporteViaEthernet, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Reporte via GPRS", Active20UltraAcessoMemoriaService::getReporteViaGPRS, Active20UltraAcessoMemoriaService::setReporteViaGPRS, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Reporte via linha telefônica", Active20UltraAcessoMemoriaService::getReporteViaLinhaTelefonica, Active20UltraAcessoMemoriaService::setReporteViaLinhaTelefonica, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Modo duplo", Active20UltraAcessoMemoriaService::getReporteModoDuplo, Active20UltraAcessoMemoriaService::setReporteModoDuplo, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Inverter prioridade", Active20UltraAcessoMemoriaService::getReporteInverterPrioridade, Active20UltraAcessoMemoriaService::setReporteInverterPrioridade, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar DHCP", Active20UltraAcessoMemoriaService::getReporteHabilitarDHCP, Active20UltraAcessoMemoriaService::setReporteHabilitarDHCP, carregamentosComunicacao);
        // Port, phone, APN, login, password and PIN fields are plain text; whatever format checks
        // apply happen inside the service setters.
        adicionarCampo(painelComunicacao, "Porta de destino 1", Active20UltraAcessoMemoriaService::getPortaDestino1, Active20UltraAcessoMemoriaService::setPortaDestino1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Porta de destino 2", Active20UltraAcessoMemoriaService::getPortaDestino2, Active20UltraAcessoMemoriaService::setPortaDestino2, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Telefone de reporte 1", Active20UltraAcessoMemoriaService::getTelefoneReporte1, Active20UltraAcessoMemoriaService::setTelefoneReporte1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Telefone de reporte 2", Active20UltraAcessoMemoriaService::getTelefoneReporte2, Active20UltraAcessoMemoriaService::setTelefoneReporte2, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "APN da operadora 1", Active20UltraAcessoMemoriaService::getAPN1ConectarOperadora, Active20UltraAcessoMemoriaService::setAPN1ConectarOperadora, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Login da operadora 1", Active20UltraAcessoMemoriaService::getLoginConectarOperadora1, Active20UltraAcessoMemoriaService::setLoginConectarOperadora1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Senha da operadora 1", Active20UltraAcessoMemoriaService::getSenhaConectarOperadora1, Active20UltraAcessoMemoriaService::setSenhaConectarOperadora1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "PIN do chip 1", Active20UltraAcessoMemoriaService::getPIN1, Active20UltraAcessoMemoriaService::setPIN1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "APN da operadora 2", Active20UltraAcessoMemoriaService::getAPN2ConectarOperadora, Active20UltraAcessoMemoriaService::setAPN2ConectarOperadora, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Login da operadora 2", Active20UltraAcessoMemoriaService::getLoginConectarOperadora2, Active20UltraAcessoMemoriaService::setLoginConectarOperadora2, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Senha da operadora 2", Active20UltraAcessoMemoriaService::getSenhaConectarOperadora2, Active20UltraAcessoMemoriaService::setSenhaConectarOperadora2, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "PIN do chip 2", Active20UltraAcessoMemoriaService::getPIN2, Active20UltraAcessoMemoriaService::setPIN2, carregamentosComunicacao);
        // Reader grid for four addresses of four octets each. Row i matches nomesOctetos[i] and
        // column j is octet j+1; escritasOctetos must keep the same layout.
        Leitura[][] octetos = {
            {Active20UltraAcessoMemoriaService::getIPCentral1, Active20UltraAcessoMemoriaService::getIPCentral2, Active20UltraAcessoMemoriaService::getIPCentral3, Active20UltraAcessoMemoriaService::getIPCentral4},
            {Active20UltraAcessoMemoriaService::getMascaraCentral1, Active20UltraAcessoMemoriaService::getMascaraCentral2, Active20UltraAcessoMemoriaService::getMascaraCentral3, Active20UltraAcessoMemoriaService::getMascaraCentral4},
            {Active20UltraAcessoMemoriaService::getGatewayCentral1, Active20UltraAcessoMemoriaService::getGatewayCentral2, Active20UltraAcessoMemoriaService::getGatewayCentral3, Active20UltraAcessoMemoriaService::getGatewayCentral4},
            {Active20UltraAcessoMemoriaService::getServidorDDNS1, Active20UltraAcessoMemoriaService::getServidorDDNS2, Active20UltraAcessoMemoriaService::getServidorDDNS3, Active20UltraAcessoMemoriaService::getServidorDDNS4}};
        Escrita[][] escritasOctetos = {
            {Active20UltraAcessoMemoriaService::setIPCentral1, Active20UltraAcessoMemoriaService::setIPCentral2, Active20UltraAcessoMemoriaService::setIPCentral3, Active20UltraAcessoMemoriaService::setIPCentral4},
            {Active20UltraAcessoMemoriaService::setMascaraCentral1, Active20UltraAcessoMemoriaService::setMascaraCentral2, Active20UltraAcessoMemoriaService::setMascaraCentral3, Active20UltraAcessoMemoriaService::setMascaraCentral4},
            {Active20UltraAcessoMemoriaService::setGatewayCentral1, Active20UltraAcessoMemoriaService::setGatewayCentral2, Active20UltraAcessoMemoriaService::setGatewayCentral3, Active20UltraAcessoMemoriaService::setGatewayCentral4},
            {Active20UltraAcessoMemoriaService::setServidorDDNS1, Active20UltraAcessoMemoriaService::setServidorDDNS2, Active20UltraAcessoMemoriaService::setServidorDDNS3, Active20UltraAcessoMemoriaService::setServidorDDNS4}};
        String[] nomesOctetos = {"IP da central", "Máscara", "Gateway", "Servidor DDNS"};
        // Adds 16 fields. For example, i = 2 and octeto = 2 gives the label "Gateway (octeto 3)",
        // bound to getGatewayCentral3 and setGatewayCentral3.
        for (int i = 0; i < nomesOctetos.length; i++) {
            for (int octeto = 0; octeto < 4; octeto++) {
                adicionarCampo(painelComunicacao, nomesOctetos[i] + " (octeto " + (octeto + 1) + ")", octetos[i][octeto], escritasOctetos[i][octeto], carregamentosComunicacao);
            }
        }
        adicionarCampo(painelComunicacao, "Domínio DDNS", Active20UltraAcessoMemoriaService::getNomeDominioDDNS, Active20UltraAcessoMemoriaService::setNomeDominioDDNS, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Senha do DDNS", Active20UltraAcessoMemoriaService::getSenhaDominioDDNS, Active20UltraAcessoMemoriaService::setSenhaDominioDDNS, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Porta de saída Ethernet", Active20UltraAcessoMemoriaService::getPortaEthernetSaida, Active20UltraAcessoMemoriaService::setPortaEthernetSaida, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Porta do aplicativo", Active20UltraAcessoMemoriaService::getPortaAppMobile, Active20UltraAcessoMemoriaService::setPortaAppMobile, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "SSID do WiFi", Active20UltraAcessoMemoriaService::getSSIDWiFi, Active20UltraAcessoMemoriaService::setSSIDWiFi, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Senha do WiFi", Active20UltraAcessoMemoriaService::getSenhaWiFi, Active20UltraAcessoMemoriaService::setSenhaWiFi, carregamentosComunicacao);
        // This field is added to the Tempos panel and list, so it shows and reloads with the
        // Tempos tab although it is built among the Comunicação rows. The text is trimmed and
        // parsed as an int on write.
        adicionarCampo(painelTempos, "Fuso horário", m -> String.valueOf(m.getTimeZone()), (m, v) -> m.setTimeZone(Integer.parseInt(v.trim())), carregamentosTempos);
        // Two serial-number fields, series 1 and 2, each capturing its own number n.
        for (int notificacao = 1; notificacao <= NUMERO_SERIES_NOTIFICACAO; notificacao++) {
            final int n = notificacao;
            adicionarCampo(painelComunicacao, "Número de série de notificação " + n, m -> m.getNumeroSerieNotificacao(n), (m, v) -> m.setNumeroSerieNotificacao(n, v), carregamentosComunicacao);
        }
        // App and remote-programmer access flags; each checkbox writes on click and is read back
        // by the Comunicação loaders.
        adicionarCaixa(painelComunicacao, "Acesso via aplicativo", Active20UltraAcessoMemoriaService::getOpcoesAppProgramadorAcessoViaAplicativo, Active20UltraAcessoMemoriaService::setOpcoesAppProgramadorAcessoViaAplicativo, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Acesso via programador remoto", Active20UltraAcessoMemoriaService::getOpcoesAppProgramadorAcessoViaProgramadorRemoto, Active20UltraAcessoMemoriaService::setOpcoesAppProgramadorAcessoViaProgramadorRemoto, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar acesso via nuvem", Active20UltraAcessoMemoriaService::getOpcoesAppProgramadorHabilitarAcessoViaNuvem, Active20UltraAcessoMemoriaService::setOpcoesAppProgramadorHabilitarAcessoViaNuvem, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar notificação", Active20UltraAcessoMemoriaService::getOpcoesAppProgramadorHabilitarNotificacao, Active20UltraAcessoMemoriaService::setOpcoesAppProgramadorHabilitarNotificacao, carregamentosComunicacao);
        // Each phone gets one number field and five checkboxes, six rows; four phones give 24
        // rows. t is copied per iteration so each lambda keeps its own phone number.
        for (int telefone = 1; telefone <= NUMERO_TELEFONES; telefone++) {
            final int t = telefone;
            String nome = "Telefone " + t;
            adicionarCampo(painelComunicacao, nome, m -> m.getTelefone(t), (m, v) -> m.setTelefone(t, v), carregamentosComunicacao);
            adicionarCaixa(painelComunicacao, nome + ": partição A", m -> m.getOpcoesDiscadoraParticaoA(t), (m, v) -> m.setOpcoesDiscadoraParticaoA(t, v), carregamentosComunicacao);
            adicionarCaixa(painelComunicacao, nome + ": partição B", m -> m.getOpcoesDiscadoraParticaoB(t), (m, v) -> m.setOpcoesDiscadoraParticaoB(t, v), carregamentosComunicacao);
            adicionarCaixa(painelComunicacao, nome + ": eletrificador", m -> m.getOpcoesDiscadoraEletrificador(t), (m, v) -> m.setOpcoesDiscadoraEletrificador(t, v), carregamentosComunicacao);
            adicionarCaixa(painelComunicacao, nome + ": SMS", m -> m.getOpcoesDiscadoraSMS(t), (m, v) -> m.setOpcoesDiscadoraSMS(t, v), carregamentosComunicacao);
            adicionarCaixa(painelComunicacao, nome + ": módulo GPRS", m -> m.getOpcoesDiscadoraModuloGPRS(t), (m, v) -> m.setOpcoesDiscadoraModuloGPRS(t, v), carregamentosComunicacao);
        }
        // Dialer and SMS flags shared by all phones; they come after the four per-phone blocks.
        adicionarCaixa(painelComunicacao, "Discar no disparo", Active20UltraAcessoMemoriaService::getOpcoesDiscSMSDiscarNoDisparo, Active20UltraAcessoMemoriaService::setOpcoesDiscSMSDiscarNoDisparo, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "SMS no disparo", Active20UltraAcessoMemoriaService::getOpcoesDiscSMSNoDispado, Active20UltraAcessoMemoriaService::setOpcoesDiscSMSNoDispado, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "SMS no arme e desarme", Active20UltraAcessoMemoriaService::getOpcoesDiscSMSNoArmeDesarme, Active20UltraAcessoMemoriaService::setOpcoesDiscSMSNoArmeDesarme, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Status por chamada", Active20UltraAcessoMemoriaService::getOpcoesDiscSMSStatusPorChamada, Active20UltraAcessoMemoriaService::setOpcoesDiscSMSStatusPorChamada, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar acesso por SMS", Active20UltraAcessoMemoriaService::getOpcoesDiscSMSHabilitarAcessoSMS, Active20UltraAcessoMemoriaService::setOpcoesDiscSMSHabilitarAcessoSMS, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar acesso telefônico", Active20UltraAcessoMemoriaService::getOpcoesDiscSMSHabilitarAcessoTelefonico, Active20UltraAcessoMemoriaService::setOpcoesDiscSMSHabilitarAcessoTelefonico, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Discagem por pulso", Active20UltraAcessoMemoriaService::getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso, Active20UltraAcessoMemoriaService::setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Aguardar tom de linha antes de discar", Active20UltraAcessoMemoriaService::getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar, Active20UltraAcessoMemoriaService::setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Monitorar a linha telefônica", Active20UltraAcessoMemoriaService::getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica, Active20UltraAcessoMemoriaService::setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica, carregamentosComunicacao);
        // Rings and DTMF level are shown from ints and parsed from trimmed text. An empty field
        // throws on parse, which is logged, and the setter is not called.
        adicionarCampo(painelComunicacao, "Número de rings", m -> String.valueOf(m.getNumeroRings()), (m, v) -> m.setNumeroRings(Integer.parseInt(v.trim())), carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Nível DTMF", m -> String.valueOf(m.getNivelDTMF()), (m, v) -> m.setNivelDTMF(Integer.parseInt(v.trim())), carregamentosComunicacao);

        // The reader passes the fixed argument 1 to the getter, while the setter is used directly
        // as an EscritaOpcao taking the service and the flag.
        adicionarCaixa(painelTeclados, "Supervisão de teclado", m -> m.getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(1), Active20UltraAcessoMemoriaService::setOpcoesGeraisTecladoHabilitaSupervisaoTeclado, carregamentosTeclados);
        adicionarCaixa(painelTeclados, "Bip de confirmação de evento no teclado", m -> m.getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(1), Active20UltraAcessoMemoriaService::setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento, carregamentosTeclados);
        // The coercion digit is handled like the other int fields: shown with String.valueOf and
        // parsed from trimmed text.
        adicionarCampo(painelTeclados, "Dígito de coação", m -> String.valueOf(m.getDigitoCoacao()), (m, v) -> m.setDigitoCoacao(Integer.parseInt(v.trim())), carregamentosTeclados);

        for (int pgm = 1; pgm <= NUMERO_PGMS; pgm++) {
            final int p = pgm;
            // The type is shown through CODIGOS_TIPO_PGM and written as a parsed int code. Typing
            // " 12 " stores code 12.
            adicionarCampo(painelPgm, "Tipo da PGM " + p + " (código)", m -> m.getTipoPGM(p, CODIGOS_TIPO_PGM), (m, v) -> m.setTipoPGM(p, Integer.parseInt(v.trim())), carregamentosPgm);
            // Uses the same split as the self-test frequency: a raw value of 200 or more is shown
            // minus 200 with "em minutos" checked.
            adicionarCampoComUnidade(painelPgm, "Tempo sem retenção da PGM " + p + " (segundos)", m -> m.getTempoSemRetencaoPGM(p), (m, v, unidade) -> m.setTempoSemRetencaoPGM(p, v, unidade), carregamentosPgm);
        }

        // Event-report, panic and zone options, all reloaded with the Opções tab through
        // carregamentosOpcoes.
        adicionarCaixa(painelOpcoes, "Não reportar arme e reportar desarme só após disparo", Active20UltraAcessoMemoriaService::getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo, Active20UltraAcessoMemoriaService::setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reportar acionar e desacionar PGM", Active20UltraAcessoMemoriaService::getOpcoesEventoReportaAcionarEDesacionarPGM, Active20UltraAcessoMemoriaService::setOpcoesEventoReportaAcionarEDesacionarPGM, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reportar início e fim de ronda", Active20UltraAcessoMemoriaService::getOpcoesEventoReportaIniciarTerminarRondaOk, Active20UltraAcessoMemoriaService::setOpcoesEventoReportaIniciarTerminarRondaOk, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reportar problema de comunicação da rede IP", Active20UltraAcessoMemoriaService::getOpcoesEventoReportaProblemaComunicacaoDeRedeIp, Active20UltraAcessoMemoriaService::setOpcoesEventoReportaProblemaComunicacaoDeRedeIp, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reportar entrar, sair e alterar programação", Active20UltraAcessoMemoriaService::getOpcoesEventoReportarEntrarSairAlterarProgramacao, Active20UltraAcessoMemoriaService::setOpcoesEventoReportarEntrarSairAlterarProgramacao, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Restaurar zona após disparo de sirene", Active20UltraAcessoMemoriaService::getOpcoesEventoRestauraZonaAposDisparoDeSirene, Active20UltraAcessoMemoriaService::setOpcoesEventoRestauraZonaAposDisparoDeSirene, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Auto teste somente com alarme armado", Active20UltraAcessoMemoriaService::getOpcoesEventoAutoTesteSomenteComAlarmeArmado, Active20UltraAcessoMemoriaService::setOpcoesEventoAutoTesteSomenteComAlarmeArmado, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar pânico", Active20UltraAcessoMemoriaService::getOpcoesPanicoHabilitaPanico, Active20UltraAcessoMemoriaService::setOpcoesPanicoHabilitaPanico, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Pânico dispara sirene", Active20UltraAcessoMemoriaService::getOpcoesPanicoDisparaSirene, Active20UltraAcessoMemoriaService::setOpcoesPanicoDisparaSirene, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar pânico de incêndio", Active20UltraAcessoMemoriaService::getOpcoesPanicoHabilitaPanicoIncendio, Active20UltraAcessoMemoriaService::setOpcoesPanicoHabilitaPanicoIncendio, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Pânico de incêndio dispara sirene", Active20UltraAcessoMemoriaService::getOpcoesPanicoIncendioDisparaSirene, Active20UltraAcessoMemoriaService::setOpcoesPanicoIncendioDisparaSirene, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar pânico de emergência médica", Active20UltraAcessoMemoriaService::getOpcoesPanicoHabilitaPanicoEmergenciaMedica, Active20UltraAcessoMemoriaService::setOpcoesPanicoHabilitaPanicoEmergenciaMedica, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Emergência médica dispara sirene", Active20UltraAcessoMemoriaService::getOpcoesPanicoEmergenciaMedicaDisparaSirene, Active20UltraAcessoMemoriaService::setOpcoesPanicoEmergenciaMedicaDisparaSirene, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Zonas com fio com resistor de fim de linha", Active20UltraAcessoMemoriaService::getOpcoesZonaComfioComReistorFimDeLinha, Active20UltraAcessoMemoriaService::setOpcoesZonaComfioComResistorFimDeLinha, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Disparar sirene com curto de zona e alarme desarmado", Active20UltraAcessoMemoriaService::getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado, Active20UltraAcessoMemoriaService::setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar entrada liga", Active20UltraAcessoMemoriaService::getOpcoesZonaHabilitaEntradaLiga, Active20UltraAcessoMemoriaService::setOpcoesZonaHabilitaEntradaLiga, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar zona dupla", Active20UltraAcessoMemoriaService::getOpcoesZonaHabilitaZonaDupla, Active20UltraAcessoMemoriaService::setOpcoesZonaHabilitaZonaDupla, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reconhecimento de tamper nas zonas com fio", Active20UltraAcessoMemoriaService::getOpcoesZonaReconheciomentoTamperZonaComFio, Active20UltraAcessoMemoriaService::setOpcoesZonaReconheciomentoTamperZonaComFio, carregamentosOpcoes);

        // getAbaVisivel and atualizarTela find the active tab by testing which panel is showing,
        // not by tab index. Reordering tabs keeps their section numbers, but a new tab with memory
        // needs its own branch in both methods.
        abas = new JTabbedPane();
        abas.addTab("Central", new JScrollPane(painelCliente));
        abas.addTab("Zonas", panelZonas);
        abas.addTab("Usuários", panelUsuarios);
        abas.addTab("Tempos", new JScrollPane(painelTempos));
        abas.addTab("Comunicação", new JScrollPane(painelComunicacao));
        abas.addTab("Teclados", new JScrollPane(painelTeclados));
        abas.addTab("PGM", new JScrollPane(painelPgm));
        abas.addTab("Opções", new JScrollPane(painelOpcoes));
        abas.addTab("Buffer de eventos", bufferEventos);
        // Every tab switch reloads the tab now shown from the memory service, so controls reflect
        // the current memory rather than its contents when they were built.
        abas.addChangeListener(evt -> atualizarTela(true));

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(painelBotoes, BorderLayout.NORTH);
        getContentPane().add(abas, BorderLayout.CENTER);
        // Sizes the frame to its preferred size; the constructor then maximizes it.
        pack();
    }

    /**
     * Adds the button to the panel and returns it, so callers can keep a reference when the button
     * must later be enabled or relabeled.
     */
    private JButton criarBotao(JPanel painel, String texto, java.awt.event.ActionListener acao) {
        JButton botao = new JButton(texto);
        botao.addActionListener(acao);
        painel.add(botao);
        return botao;
    }

    /**
     * Adds a caption and a value label set to "---", and returns the value label for
     * carregarDadosAbaCentral to fill.
     */
    private JLabel adicionarRotulo(JPanel painel, String texto) {
        painel.add(new JLabel(texto));
        JLabel rotulo = new JLabel("---");
        painel.add(rotulo);
        return rotulo;
    }

    /**
     * Creates one label-and-field row per label, each field wired to the writer at the same index.
     * The memory service is fetched from ServiceLocator at each write rather than held. Failed
     * writes are printed and saved through GeradorLog, and the field keeps what the user typed.
     * The returned array is index-aligned with rotulos.
     */
    private JTextField[] adicionarCampos(JPanel painel, String[] rotulos, Escrita[] escritas) {
        JTextField[] campos = new JTextField[rotulos.length];
        for (int i = 0; i < rotulos.length; i++) {
            painel.add(new JLabel(rotulos[i]));
            JTextField campo = new JTextField(20);
            // A final copy so the anonymous listener can capture this row's writer.
            final Escrita escrita = escritas[i];
            campo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    try {
                        // Writes on every focus loss, even when the text is unchanged.
                        escrita.escrever(ServiceLocator.getActive20UltraAcessoMemoriaService(), campo.getText());
                    } catch (Exception ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();
                    }
                }
            });
            campos[i] = campo;
            painel.add(campo);
        }
        return campos;
    }

    /**
     * Um campo de texto com rótulo; a leitura entra na lista de carga da aba.
     */
    private void adicionarCampo(JPanel painel, String rotulo, Leitura leitura, Escrita escrita, List<Runnable> carregamentos) {
        // Reuses adicionarCampos with one-element arrays and keeps its single field, so a single
        // field gets the same focus-loss writing and error logging.
        JTextField campo = adicionarCampos(painel, new String[]{rotulo}, new Escrita[]{escrita})[0];
        campo.setName(rotulo);
        // The loader wraps the field and its reader in one-element arrays for carregarCampos, so a
        // failed read is logged and leaves only this field's text as it was.
        carregamentos.add(() -> carregarCampos(new JTextField[]{campo}, new Leitura[]{leitura}));
    }

    /**
     * Uma caixa de opção gravada na memória ao ser marcada; a leitura entra na lista de carga da aba.
     */
    private void adicionarCaixa(JPanel painel, String rotulo, LeituraOpcao leitura, EscritaOpcao escrita, List<Runnable> carregamentos) {
        JCheckBox caixa = new JCheckBox(rotulo);
        caixa.setName(rotulo);
        // Swing fires ActionEvent on user clicks, not on setSelected, so the loader below does not
        // write back the value it reads.
        caixa.addActionListener(evt -> {
            try {
                escrita.escrever(ServiceLocator.getActive20UltraAcessoMemoriaService(), caixa.isSelected());
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        });
        // A failed read is printed and logged, and the box keeps its previous state.
        carregamentos.add(() -> {
            try {
                caixa.setSelected(leitura.ler(ServiceLocator.getActive20UltraAcessoMemoriaService()));
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        });
        painel.add(caixa);
    }

    /**
     * Valor de um byte de duas unidades: até 55 na unidade minutos a memória guarda o valor somado
     * de 200. Campo com o valor e caixa "em minutos"; mudar um dos dois grava o valor na unidade
     * marcada (0 minutos, 1 a unidade do rótulo).
     */
    private void adicionarCampoComUnidade(JPanel painel, String rotulo, Leitura leitura, EscritaComUnidade escrita, List<Runnable> carregamentos) {
        // The label goes in the left column and a panel with the field and the unit box in the
        // right one, keeping the two-column grid aligned.
        painel.add(new JLabel(rotulo));
        JPanel valor = new JPanel(new GridLayout(1, 2));
        JTextField campo = new JTextField(20);
        campo.setName(rotulo);
        JCheckBox minutos = new JCheckBox("em minutos");
        minutos.setName(rotulo + " em minutos");
        // Both triggers share this writer, which sends the trimmed text with unit 0 when "em
        // minutos" is checked and 1 otherwise.
        Runnable gravar = () -> {
            try {
                escrita.escrever(ServiceLocator.getActive20UltraAcessoMemoriaService(), campo.getText().trim(), minutos.isSelected() ? 0 : 1);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        };
        campo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                gravar.run();
            }
        });
        // Toggling the box rewrites the current text under the new unit. With "10" in the field,
        // checking the box writes 10 with unit 0.
        minutos.addActionListener(evt -> gravar.run());
        carregamentos.add(() -> {
            try {
                // The reader's text must parse as an int. A value of 200 or more is shown minus
                // 200 with the box checked: "230" becomes "30", checked, and "45" stays "45",
                // unchecked. A non-numeric read throws and is logged, leaving both controls
                // unchanged. Neither setSelected nor setText triggers a write, since neither fires
                // ActionEvent or focus loss.
                int bruto = Integer.parseInt(leitura.ler(ServiceLocator.getActive20UltraAcessoMemoriaService()));
                minutos.setSelected(bruto >= 200);
                campo.setText(String.valueOf(bruto >= 200 ? bruto - 200 : bruto));
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        });
        valor.add(campo);
        valor.add(minutos);
        painel.add(valor);
    }

    /**
     * Walks the fields and takes the reader at the same index, so leituras must be at least as
     * long as campos. Each read has its own try, so one failure is logged without stopping the
     * remaining fields.
     */
    private void carregarCampos(JTextField[] campos, Leitura[] leituras) {
        for (int i = 0; i < campos.length; i++) {
            try {
                campos[i].setText(leituras[i].ler(ServiceLocator.getActive20UltraAcessoMemoriaService()));
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        }
    }

    /**
     * Only fills the field; the controller gets the name on the next key release or when
     * gerarRelatorio or salvarProgramacaoArquivo reads the field.
     */
    public final void setNomeDoCliente(String nomeDoCliente) {
        campoNomeCliente.setText(nomeDoCliente);
    }

    /**
     * Passes the permission to the users panel, which decides what its tab allows.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario) {
        panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);
    }

    /**
     * On a direct connection the connect button stays enabled, so the same button later
     * disconnects through alternarConexaoCentral.
     */
    public void configurarParaConectadoDiretoComCentral(boolean conectado) {
        habilitarControlesConexao(conectado);
        atualizarBotaoConexao(conectado, conectado ? "Desconectar" : "Conectar");
    }

    /**
     * On ActiveNet the connect button is always disabled, so alternarConexaoCentral ignores
     * clicks; the "Online" text still counts as connected in botoesSetadosComoConectado.
     */
    public void configurarParaConectadoViaActiveNet(boolean conectado) {
        habilitarControlesConexao(conectado);
        botaoConexao.setEnabled(false);
        atualizarBotaoConexao(conectado, conectado ? "Online" : "Offline");
    }

    /**
     * When conectado is true the Offline_32x32 image is set, otherwise Online_32x32. If the
     * resource is not found the button keeps its current icon and only the text changes.
     */
    private void atualizarBotaoConexao(boolean conectado, String texto) {
        botaoConexao.setText(texto);
        java.net.URL imagem = getClass().getResource(conectado ? "/figuras/Offline_32x32.png" : "/figuras/Online_32x32.png");
        if (imagem != null) {
            botaoConexao.setIcon(new ImageIcon(imagem));
        }
    }

    /**
     * Initial state for an ActiveNet session: disabled button showing "Offline".
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        botaoConexao.setEnabled(false);
        atualizarBotaoConexao(false, "Offline");
    }

    /**
     * Enables or disables the eight buttons that need a connection. The beta button's enabled
     * state follows habilitar only on a serial connection with version 6.0 or later; otherwise it
     * keeps its earlier state.
     */
    private void habilitarControlesConexao(boolean habilitar) {
        for (JButton botao : new JButton[]{botaoReceber, botaoReceberTudo, botaoEnviar, botaoEnviarTudo, botaoEventos, botaoRelatorio, botaoMonitorar, botaoDiagnostico}) {
            botao.setEnabled(habilitar);
        }
        // a opção oculta volta a ficar escondida; só se habilita na serial com versão 6.0 ou maior
        botaoAtualizacaoBeta.setVisible(false);
        if (conexaoSerialVersao6()) {
            botaoAtualizacaoBeta.setEnabled(habilitar);
        }
    }

    /**
     * Before any connection the controller's connection mode is null, and the null test returns
     * false instead of failing. The mode is matched by its text "Serial" and the version is taken
     * from the central.
     */
    private boolean conexaoSerialVersao6() {
        return controleCentral.getMeioDeConexao() != null && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral());
    }

    /**
     * Shows the key dialog, then a daemon thread named thAtualizacaoBeta checks whether the dialog
     * asked to start. If so it takes the communication, connection mode and controller from the
     * bootloader itself and reconfigures the bootloader protocol with true and the entered key.
     * The work runs off the event thread, and as a daemon the thread does not keep the JVM alive.
     * Errors are printed and logged.
     */
    private void abrirAtualizacaoBeta() {
        KeyBetaView key = new KeyBetaView(this, true);
        key.setVisible(true);
        Thread thread = new Thread(() -> {
            if (key.isIniciarAtualizacaoPorKeyBeta()) {
                try {
                    IComunicacao comunicacao = ServiceLocator.getActive20UltraComunicacaoService().getBootloader().getComunicacao();
                    EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive20UltraComunicacaoService().getBootloader().getMeioDeConexao();
                    IControleCentral controle = ServiceLocator.getActive20UltraComunicacaoService().getBootloader().getControleCentral();
                    ServiceLocator.getActive20UltraComunicacaoService().configurarProtocoloBootloader(comunicacao,
                            controle.getCentral(), meioDeConexao, controle, true, key.getKeyBetaValue());
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                    new GeradorLog(ex).salvarLog();
                }
            }
        });
        thread.setName("thAtualizacaoBeta");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Seis cliques seguidos que terminam com o botão direito alternam a visibilidade da opção de
     * atualização beta (serial, versão 6.0 ou maior).
     */
    private void alternarPainelOculto(MouseEvent evt) {
        // Counts only on a serial connection with version 6.0 or later. Trace: six right clicks in
        // a row raise the counter to 6 on the sixth; it resets, and since that click is button 3
        // the beta button's visibility flips. A left or middle click at any point restarts the
        // count from 0.
        if (conexaoSerialVersao6()) {
            if (evt.getButton() == 1 || evt.getButton() == 2) {
                contadorCliques = 0;
            } else {
                contadorCliques++;
            }
            if (contadorCliques == 6) {
                contadorCliques = 0;
                if (evt.getButton() == 3) {
                    botaoAtualizacaoBeta.setVisible(!botaoAtualizacaoBeta.isVisible());
                }
            }
        }
    }

    /**
     * The state comes from the button text alone, so "Desconectar" (direct) and "Online"
     * (ActiveNet) both count as connected.
     */
    public boolean botoesSetadosComoConectado() {
        return botaoConexao.getText().equals("Desconectar") || botaoConexao.getText().equals("Online");
    }

    /**
     * Enables or disables both receive buttons together, leaving the other connection buttons as
     * they are.
     */
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        botaoReceber.setEnabled(habilitado);
        botaoReceberTudo.setEnabled(habilitado);
    }

    /**
     * Only the users panel adapts to the version here.
     */
    public void configurarDeAcordoComVersao() {
        panelUsuarios.configurarDeAcordoComVersao();
    }

    /**
     * Recarrega apenas a aba visível.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        // JTabbedPane shows one tab at a time, so at most one branch runs. Nothing runs while the
        // window is not showing, because isShowing is then false for every panel.
        if (painelCliente.isShowing()) {
            carregarDadosAbaCentral();
        } else if (panelZonas.isShowing()) {
            panelZonas.carregaDadosNaAbaZonas();
        } else if (panelUsuarios.isShowing()) {
            panelUsuarios.atualizaDispositivos();
        } else if (painelTempos.isShowing()) {
            // The fixed-table fields load first, then the loaders for the rest of the tab.
            carregarCampos(camposTempos, LEITURAS_TEMPOS);
            carregamentosTempos.forEach(Runnable::run);
        } else if (painelComunicacao.isShowing()) {
            carregarCampos(camposComunicacao, LEITURAS_COMUNICACAO);
            carregamentosComunicacao.forEach(Runnable::run);
        } else if (painelTeclados.isShowing()) {
            carregamentosTeclados.forEach(Runnable::run);
        } else if (painelPgm.isShowing()) {
            carregamentosPgm.forEach(Runnable::run);
        } else if (painelOpcoes.isShowing()) {
            carregamentosOpcoes.forEach(Runnable::run);
        } else if (bufferEventos.isShowing()) {
            bufferEventos.atualizarTabela();
        }
    }

    /**
     * The IMEI and MAC labels are skipped when the value is null or all 0xFF. The MAC is shown
     * upper-cased. A serial of 0 shows "---". A null version leaves the label as it was.
     */
    private void carregarDadosAbaCentral() {
        String imei = controleCentral.getCentral().getImei();
        if (imei != null && !imei.equalsIgnoreCase(preenchimentoFF15)) {
            rotuloImei.setText(imei);
        }
        String mac = controleCentral.getCentral().getMac();
        if (mac != null && !mac.equalsIgnoreCase(preenchimentoFF12)) {
            rotuloMac.setText(mac.toUpperCase());
        }
        long serial = controleCentral.getCentral().getSerial();
        rotuloSerial.setText(serial != 0 ? Long.toString(serial) : "---");
        if (controleCentral.getCentral().getVersao() != null) {
            rotuloVersao.setText(controleCentral.getCentral().getVersao());
        }
        // Only 0, 1 or 2 select an entry; a count of 5 or -1 leaves the combo unchanged. Selecting
        // fires the combo listener, which writes the same count back to memory.
        int numeroParticoes = ServiceLocator.getActive20UltraAcessoMemoriaService().getNumeroParticoes();
        if (numeroParticoes >= 0 && numeroParticoes < comboNumeroParticoes.getItemCount()) {
            comboNumeroParticoes.setSelectedIndex(numeroParticoes);
        }
        // Fills the four client fields last, after the partition combo.
        carregarCampos(camposCliente, LEITURAS_CLIENTE);
    }

    /**
     * Seção de memória da aba visível, na numeração de enviar/receberProgramacao; -1 quando a aba
     * não tem seção.
     */
    private int getAbaVisivel() {
        // Tests panels in tab order and returns 0 for Central through 7 for Opções. When the
        // buffer tab shows or the window is hidden the result is -1.
        if (painelCliente.isShowing()) {
            return 0;
        } else if (panelZonas.isShowing()) {
            return 1;
        } else if (panelUsuarios.isShowing()) {
            return 2;
        } else if (painelTempos.isShowing()) {
            return 3;
        } else if (painelComunicacao.isShowing()) {
            return 4;
        } else if (painelTeclados.isShowing()) {
            return 5;
        } else if (painelPgm.isShowing()) {
            return 6;
        } else if (painelOpcoes.isShowing()) {
            return 7;
        }
        return -1;
    }

    /**
     * A -1 result, such as on the buffer tab, is ignored, so nothing is requested.
     */
    private void receberProgramacaoAtual() {
        if (getAbaVisivel() >= 0) {
            receberProgramacao(getAbaVisivel());
        }
    }

    /**
     * A failure is printed and logged with no message to the user.
     */
    private void receberProgramacao(int aba) {
        try {
            controleCentral.receberProgramacao(aba);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void enviarProgramacaoAtual() {
        if (getAbaVisivel() >= 0) {
            enviarProgramacao(getAbaVisivel());
        }
    }

    /**
     * A null list means there is nothing to show. Otherwise entries 0 and 1 are used, so a
     * non-null list needs at least two entries, and the message is shown over this window.
     */
    private void enviarProgramacao(int aba) {
        try {
            List<String> mensagens = controleCentral.enviarProgramacao(aba);
            // A lista traz o título e o primeiro problema das senhas, como na janela da Active 8 Ultra.
            if (mensagens != null) {
                UtilMensagens.getUtil().mostraMensagem(mensagens.get(0), mensagens.get(1), this, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void receberBuffer() {
        try {
            controleCentral.receberBuffer();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Pushes the name currently in the field before the report, so the report uses the name on
     * screen even when it was set by setNomeDoCliente without a key release.
     */
    private void gerarRelatorio() {
        controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
        controleCentral.gerarRelatorio();
    }

    /**
     * Disabled buttons are ignored. With "Conectar" the popup opens at offset (13, 35) from the
     * button; any other text means connected, and the controller disconnects.
     */
    private void alternarConexaoCentral(ActionEvent evt) {
        if (botaoConexao.isEnabled()) {
            if (botaoConexao.getText().equals("Conectar")) {
                menuPopup.show(botaoConexao, 13, 35);
            } else {
                try {
                    controleCentral.desconectar();
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                    new GeradorLog(ex).salvarLog();
                }
            }
        }
    }

    /**
     * The wait cursor is set inside the try and restored in finally, so it is cleared even when
     * the connection fails.
     */
    private void conectarSerial() {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarSerial(true);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Same cursor handling as conectarSerial; the controller is called with null for both
     * arguments.
     */
    private void conectarEthernet() {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarEthernetSSL(null, null);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * The field's text is passed as the client name, and the message appears only when the
     * controller reports success.
     */
    private void salvarProgramacaoArquivo() {
        if (controleCentral.salvarProgramacao(campoNomeCliente.getText())) {
            UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
        }
    }

    /**
     * After a file is loaded the visible tab is reloaded, so the new values show without a tab
     * switch.
     */
    private void abrirArquivoProgramacao() {
        try {
            controleCentral.abrirArquivo();
            atualizarTela(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Opens the monitoring screen for this central with this window as owner; failures are only
     * logged.
     */
    private void monitorar() {
        try {
            controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Opens the diagnostic screen with this window as owner; failures are only logged.
     */
    private void diagnostico() {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Saves the central when its serial is non-zero. Only when the text is "Desconectar" does it
     * stop keep-alive and then disconnect. It then stops the message thread and resets the
     * bootloader if one exists. An exception skips the remaining steps, but fecharJanela runs
     * after the catch either way.
     */
    private void desconectarESair() {
        try {
            if (controleCentral.getCentral().getSerial() != 0) {
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
            }
            if (botaoConexao.getText().equals("Desconectar")) {
                ServiceLocator.getActive20UltraComunicacaoService().pararThreadControladorKeepAlive();
                controleCentral.desconectar();
            }
            ServiceLocator.getActive20UltraComunicacaoService().pararThreadMensagemRecebida();
            Bootloader bootloaderSaida = ServiceLocator.getActive20UltraComunicacaoService().getBootloader();
            if (bootloaderSaida != null) {
                bootloaderSaida.reinicializarConfiguracoesProtocoloBootloader();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        fecharJanela();
    }

    /**
     * Ao fechar: grava a central no banco (quando tem número de série), desconecta e fecha.
     */
    private void formWindowClosing() {
        // Follows the same order as desconectarESair, but the connected test uses
        // botoesSetadosComoConectado, so an "Online" ActiveNet session is also disconnected here.
        try {
            if (controleCentral.getCentral().getSerial() != 0) {
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
            }
            if (botoesSetadosComoConectado()) {
                ServiceLocator.getActive20UltraComunicacaoService().pararThreadControladorKeepAlive();
                controleCentral.desconectar();
            }
            // Stopped whether or not a connection was open.
            ServiceLocator.getActive20UltraComunicacaoService().pararThreadMensagemRecebida();
            // a próxima conexão volta a verificar a atualização de firmware
            Bootloader bootloader = ServiceLocator.getActive20UltraComunicacaoService().getBootloader();
            if (bootloader != null) {
                bootloader.reinicializarConfiguracoesProtocoloBootloader();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        fecharJanela();
    }

    /**
     * Numa conexão ActiveNet o programa termina com a janela; nas outras, só a janela é fechada.
     */
    private void fecharJanela() {
        // A null connection mode falls through to dispose. Only "ActiveNet" ends the JVM with
        // status 0, and that path does not call dispose.
        try {
            if (ServiceLocator.getActive20UltraComunicacaoService().getEnumMeioDeConexao() != null
                    && ServiceLocator.getActive20UltraComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                System.exit(0);
            } else {
                dispose();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    /**
     * Flattens the central's E2Prom programming matrix into a single byte array, using the row and
     * column counts from the central's details.
     */
    public byte[] carregarDadosMatriz() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(
                controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
                controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
                controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }
}
