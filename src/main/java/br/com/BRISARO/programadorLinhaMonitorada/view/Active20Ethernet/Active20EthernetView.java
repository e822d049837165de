/*
 * Builds and runs the programming window for one Active 20 Ethernet panel, where every field and
 * check box reads from and writes to the memory service that ServiceLocator returns at the moment
 * of use. The constructor builds the widgets and pairs each one with a read lambda and a write
 * lambda. Edits are written straight to that service, a text field when it loses focus and a check
 * box when it is clicked. Read lambdas are kept in one loader list per tab, and atualizarTela runs
 * only the list of the tab now showing. Connecting, sending and receiving are handed to
 * ControleCentralActive20Ethernet, using the tab-to-section numbers from getAbaVisivel. Closing
 * goes through formWindowClosing, which saves the panel, disconnects, resets the bootloader and
 * then closes the window or ends the program.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20EthernetAcessoMemoriaService;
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
 * Janela de programação da Active 20 Ethernet: abas Central, Zonas, Tempos, Comunicação, Teclados,
 * PGM, Opções e
 * Buffer de eventos sobre o serviço de memória do modelo, com os botões de conexão, envio,
 * recebimento, arquivo, relatório, monitoramento e diagnóstico.
 */
public class Active20EthernetView extends JFrame {

    /**
     * Reads one text value from the memory service. It is declared to throw Exception so method
     * references to service getters that throw checked exceptions can be assigned to it.
     */
    private interface Leitura {
        String ler(Active20EthernetAcessoMemoriaService memoria) throws Exception;
    }

    /**
     * Writes one text value, exactly as typed in a field, into the memory service. Any parsing or
     * range checking happens inside the lambda or the service setter.
     */
    private interface Escrita {
        void escrever(Active20EthernetAcessoMemoriaService memoria, String valor) throws Exception;
    }

    /**
     * Writes a value together with a unit code. adicionarCampoComUnidade passes 0 when "em
     * minutos" is checked and 1 otherwise.
     */
    private interface EscritaComUnidade {
        void escrever(Active20EthernetAcessoMemoriaService memoria, String valor, int unidade) throws Exception;
    }

    /**
     * Reads one boolean option from the memory service, used to set a check box when its tab is
     * loaded.
     */
    private interface LeituraOpcao {
        boolean ler(Active20EthernetAcessoMemoriaService memoria) throws Exception;
    }

    /**
     * Writes a check box's new state into the memory service; adicionarCaixa calls it on every
     * click.
     */
    private interface EscritaOpcao {
        void escrever(Active20EthernetAcessoMemoriaService memoria, boolean marcado) throws Exception;
    }

    /**
     * carregarDadosAbaCentral compares the IMEI against this filler with equalsIgnoreCase. On a
     * match the IMEI label keeps its "---" placeholder or its earlier text. preenchimentoFF12
     * below plays the same role for the MAC.
     */
    String preenchimentoFF15 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";
    String preenchimentoFF12 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";

    /**
     * Controller for this panel. It is used for connecting, sending, receiving, reports and file
     * I/O, and it supplies the Central object shown on the Central tab.
     */
    private final ControleCentralActive20Ethernet controleCentral;
    /**
     * Zones tab. It is built before initComponents because initComponents adds it to the tab pane,
     * and atualizarTela reloads it through carregaDadosNaAbaZonas.
     */
    PanelZonasActive20Ethernet panelZonas;
    PanelBufferDeEventos bufferEventos;

    private JTabbedPane abas;
    private JPopupMenu menuPopup;
    private JButton botaoConexao;
    private JButton botaoReceber;
    private JButton botaoReceberTudo;
    private JButton botaoEnviar;
    private JButton botaoEnviarTudo;
    private JButton botaoEventos;
    private JButton botaoRelatorio;
    private JButton botaoMonitorar;
    private JButton botaoDiagnostico;
    private JButton botaoAtualizacaoBeta;
    /**
     * Counts consecutive clicks on the button bar that are neither left nor middle clicks.
     * alternarPainelOculto uses it to reveal the beta update button.
     */
    private int contadorCliques = 0;
    private JTextField campoNomeCliente;
    private JLabel rotuloImei;
    private JLabel rotuloMac;
    private JLabel rotuloSerial;
    private JLabel rotuloVersao;
    private JComboBox<String> comboNumeroParticoes;
    private JPanel painelCliente;
    private JPanel painelTempos;
    private JPanel painelComunicacao;
    /**
     * Fields for the fixed-array rows. Their order matches ROTULOS_*, LEITURAS_* and ESCRITAS_*,
     * and carregarCampos reads them by that shared index.
     */
    private JTextField[] camposCliente;
    private JTextField[] camposTempos;
    private JTextField[] camposComunicacao;
    private JPanel painelTeclados;
    private JPanel painelPgm;
    private JPanel painelOpcoes;
    /**
     * One loader list per tab. Each Runnable reads one value into one widget. initComponents fills
     * the lists once, and atualizarTela runs the list of the visible tab. Because ServiceLocator
     * is called when a loader runs, a service replaced after construction is still the one that
     * gets read.
     */
    private final List<Runnable> carregamentosTeclados = new ArrayList<>();
    private final List<Runnable> carregamentosPgm = new ArrayList<>();
    private final List<Runnable> carregamentosOpcoes = new ArrayList<>();
    private final List<Runnable> carregamentosTempos = new ArrayList<>();
    private final List<Runnable> carregamentosComunicacao = new ArrayList<>();

    /**
     * Loop bounds used in initComponents: one block of widgets per keypad, PGM, telephone and
     * notification serial number. Each index is captured in a final local so the lambdas pass
     * 1-based numbers to the service.
     */
    private static final int NUMERO_TECLADOS = 4;
    private static final int NUMERO_PGMS = 4;
    private static final int NUMERO_TELEFONES = 4;
    private static final int NUMERO_SERIES_NOTIFICACAO = 2;
    /** Códigos de tipo de PGM (0 a 255): o tipo é mostrado pelo código gravado. */
    private static final String[] CODIGOS_TIPO_PGM = new String[256];

    static {
        // Fills entry i with the decimal text of i, so entry 0 is "0" and entry 255 is "255".
        // getTipoPGM receives this table and so returns the stored type code as plain digits,
        // which the PGM type field shows and parses back with Integer.parseInt.
        for (int codigo = 0; codigo < CODIGOS_TIPO_PGM.length; codigo++) {
            CODIGOS_TIPO_PGM[codigo] = String.valueOf(codigo);
        }
    }

    /**
     * Three parallel arrays of eight entries each. Index i gives the label, the getter and the
     * setter of one general option. The loop in initComponents walks ROTULOS_OPCOES_GERAIS.length
     * and indexes the other two arrays with it, so all three must keep the same length and order.
     */
    private static final String[] ROTULOS_OPCOES_GERAIS = {"Senha de 6 dígitos", "Arme rápido stay", "Bip de sirene no arme pelo teclado",
        "Bip de sirene no arme pelo controle", "Bloquear visualização de problemas", "Bloquear teclado por senha errada",
        "Inverter bip de sirene", "Bloquear arme com zonas abertas"};
    private static final LeituraOpcao[] LEITURAS_OPCOES_GERAIS = {
        Active20EthernetAcessoMemoriaService::getOpcoesGeraisSenha6Digitos, Active20EthernetAcessoMemoriaService::getOpcoesGeraisArmeRapidoDoTipoStay, Active20EthernetAcessoMemoriaService::getOpcoesGeraisBipSireneArmarDesarmePeloTeclado,
        Active20EthernetAcessoMemoriaService::getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto, Active20EthernetAcessoMemoriaService::getOpcoesGeraisBloquearVisualizacaoProblemas,
        Active20EthernetAcessoMemoriaService::getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes, Active20EthernetAcessoMemoriaService::getOpcoesGeraisInverterBipDeSirene, Active20EthernetAcessoMemoriaService::getOpcoesGeraisBloquearArmeControleZonasAbertas};
    private static final EscritaOpcao[] ESCRITAS_OPCOES_GERAIS = {
        Active20EthernetAcessoMemoriaService::setOpcoesGeraisSenha6Digitos, Active20EthernetAcessoMemoriaService::setOpcoesGeraisArmeRapidoDoTipoStay, Active20EthernetAcessoMemoriaService::setOpcoesGeraisBipSireneArmarDesarmePeloTeclado,
        Active20EthernetAcessoMemoriaService::setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto, Active20EthernetAcessoMemoriaService::setOpcoesGeraisBloquearVisualizacaoProblemas,
        Active20EthernetAcessoMemoriaService::setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes, Active20EthernetAcessoMemoriaService::setOpcoesGeraisInverterBipDeSirene, Active20EthernetAcessoMemoriaService::setOpcoesGeraisBloquearArmeControleZonasAbertas};

    private static final String[] ROTULOS_CLIENTE = {"Nome da partição A", "Nome da partição B", "Conta da partição A", "Conta da partição B"};
    private static final Leitura[] LEITURAS_CLIENTE = {
        m -> m.getNomeDaParticao1().replace("\u00FF", ""), m -> m.getNomeDaParticao2().replace("\u00FF", ""),
        m -> m.getContaParticao1().replace("\u00FF", "").toUpperCase(), m -> m.getContaParticao2().replace("\u00FF", "").toUpperCase()};
    /**
     * Index-aligned with ROTULOS_CLIENTE. adicionarCampos takes escritas[i] for each label, so an
     * array shorter than the label array throws ArrayIndexOutOfBoundsException while the window is
     * being built.
     */
    private static final Escrita[] ESCRITAS_CLIENTE = {
        Active20EthernetAcessoMemoriaService::setNomeDaParticao1, Active20EthernetAcessoMemoriaService::setNomeDaParticao2,
        Active20EthernetAcessoMemoriaService::setContaDaParticao1, Active20EthernetAcessoMemoriaService::setContaDaParticao2};

    /**
     * Entry and exit times for the two partitions. atualizarTela loads these four rows through
     * carregarCampos before it runs the carregamentosTempos list for the rows added later.
     */
    private static final String[] ROTULOS_TEMPOS = {"Tempo de entrada partição A", "Tempo de entrada partição B", "Tempo de saída partição A", "Tempo de saída partição B"};
    private static final Leitura[] LEITURAS_TEMPOS = {
        Active20EthernetAcessoMemoriaService::getTempoEntrada1, Active20EthernetAcessoMemoriaService::getTempoEntrada2,
        Active20EthernetAcessoMemoriaService::getTempoSaida1, Active20EthernetAcessoMemoriaService::getTempoSaida2};
    private static final Escrita[] ESCRITAS_TEMPOS = {
        Active20EthernetAcessoMemoriaService::setTempoEntrada1, Active20EthernetAcessoMemoriaService::setTempoEntrada2,
        Active20EthernetAcessoMemoriaService::setTempoSaida1, Active20EthernetAcessoMemoriaService::setTempoSaida2};

    /**
     * Destination addresses and the SMS header. Like the Tempos rows, they are loaded through
     * carregarCampos first, and carregamentosComunicacao handles the remaining rows.
     */
    private static final String[] ROTULOS_COMUNICACAO = {"IP/domínio de destino 1", "IP/domínio de destino 2", "Cabeçalho do SMS"};
    private static final Leitura[] LEITURAS_COMUNICACAO = {
        Active20EthernetAcessoMemoriaService::getIP1Destino, Active20EthernetAcessoMemoriaService::getIP2Destino, Active20EthernetAcessoMemoriaService::getCabecalhoSMS};
    private static final Escrita[] ESCRITAS_COMUNICACAO = {
        Active20EthernetAcessoMemoriaService::setIP1Destino, Active20EthernetAcessoMemoriaService::setIP2Destino, Active20EthernetAcessoMemoriaService::setCabecalhoSMS};

    /**
     * Builds the window for an already created controller. The order matters: the Zones and event
     * buffer panels must exist before initComponents places them in tabs, and the buttons and
     * labels that initComponents creates must exist before habilitarControlesConexao and
     * carregarDadosAbaCentral use them.
     */
    public Active20EthernetView(ControleCentralActive20Ethernet controle) throws Exception {
        this.controleCentral = controle;
        panelZonas = new PanelZonasActive20Ethernet(controle, 1);
        bufferEventos = new PanelBufferDeEventos(controle);
        // Builds every widget and fills the loader lists. No value has been read into a widget yet
        // at this point.
        initComponents();
        super.setExtendedState(MAXIMIZED_BOTH);
        // Starts in the disconnected state: the send, receive, report, monitor and diagnostic
        // buttons are disabled and the beta button is hidden.
        habilitarControlesConexao(false);
        // Only the Central tab is filled now. The other tabs are filled the first time they are
        // selected, through the tab change listener.
        carregarDadosAbaCentral();
        this.setTitle(EnumCentrais.ACTIVE_20_ETHERNET.getDescricao());
        this.setNomeDoCliente(controle.getCentral().getNome_Cliente());
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        // Passes this window to the debug view returned by DebugView.getMonitorarView(null).
        DebugView.getMonitorarView(null).atualizarView(this);
    }

    private void initComponents() {
        // Closing does nothing by default, so the window listener below is the only close path.
        // That path runs formWindowClosing, which saves, disconnects and then closes.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing();
            }
        });

        // Popup with the two connection kinds. alternarConexaoCentral shows it when the connection
        // button reads "Conectar".
        menuPopup = new JPopupMenu();
        JMenuItem itemSerial = new JMenuItem("Serial");
        itemSerial.addActionListener(evt -> conectarSerial());
        JMenuItem itemEthernet = new JMenuItem("Ethernet");
        itemEthernet.addActionListener(evt -> conectarEthernet());
        menuPopup.add(itemSerial);
        menuPopup.add(itemEthernet);

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The connection button takes the ActionEvent directly. Its text, set by
        // atualizarBotaoConexao, decides between connecting and disconnecting, and
        // botoesSetadosComoConectado reads it too.
        botaoConexao = criarBotao(painelBotoes, "Conectar", this::alternarConexaoCentral);
        criarBotao(painelBotoes, "Abrir", evt -> abrirArquivoProgramacao());
        criarBotao(painelBotoes, "Salvar", evt -> salvarProgramacaoArquivo());
        botaoReceber = criarBotao(painelBotoes, "Receber", evt -> receberProgramacaoAtual());
        // 0xFF asks the controller for every section, whereas "Receber" and "Enviar" pass only the
        // section of the visible tab. "Enviar tudo" below does the same for sending.
        botaoReceberTudo = criarBotao(painelBotoes, "Receber tudo", evt -> receberProgramacao(0xFF));
        botaoEnviar = criarBotao(painelBotoes, "Enviar", evt -> enviarProgramacaoAtual());
        botaoEnviarTudo = criarBotao(painelBotoes, "Enviar tudo", evt -> enviarProgramacao(0xFF));
        botaoEventos = criarBotao(painelBotoes, "Receber eventos", evt -> receberBuffer());
        botaoRelatorio = criarBotao(painelBotoes, "Relatório", evt -> gerarRelatorio());
        botaoMonitorar = criarBotao(painelBotoes, "Monitorar", evt -> monitorar());
        botaoDiagnostico = criarBotao(painelBotoes, "Diagnóstico", evt -> diagnostico());
        botaoAtualizacaoBeta = criarBotao(painelBotoes, "Atualização beta", evt -> abrirAtualizacaoBeta());
        // Hidden from the start. Only the six-click gesture in alternarPainelOculto makes it
        // visible, and habilitarControlesConexao hides it again on every connection change.
        botaoAtualizacaoBeta.setVisible(false);
        // The listener sits on the button bar panel, so it sees clicks on the empty space of the
        // bar and not clicks on the buttons, which handle their own mouse events.
        painelBotoes.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                alternarPainelOculto(evt);
            }
        });
        criarBotao(painelBotoes, "Sair", evt -> desconectarESair());
        painelBotoes.add(new JLabel("Cliente"));
        campoNomeCliente = new JTextField(20);
        // Sends the name to the controller after each key release, so the controller's copy
        // follows the typing. gerarRelatorio also pushes the name before it builds a report.
        campoNomeCliente.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
            }
        });
        painelBotoes.add(campoNomeCliente);

        // Two-column grid with an open row count. Components fill it left to right, two per row. A
        // labelled text field takes two cells (label and field), while a check box takes one.
        painelCliente = new JPanel(new GridLayout(0, 2, 10, 4));
        painelCliente.setBorder(BorderFactory.createTitledBorder("Central"));
        rotuloImei = adicionarRotulo(painelCliente, "IMEI");
        rotuloMac = adicionarRotulo(painelCliente, "MAC");
        rotuloSerial = adicionarRotulo(painelCliente, "Número de série");
        rotuloVersao = adicionarRotulo(painelCliente, "Versão");
        painelCliente.add(new JLabel("Número de partições"));
        comboNumeroParticoes = new JComboBox<>(new String[]{"Sem partições", "1 partição", "2 partições"});
        // Writes the selected index (0 for no partitions, 1 or 2) straight into the memory service
        // as the partition count. carregarDadosAbaCentral selects the index read back from memory.
        comboNumeroParticoes.addActionListener(evt -> ServiceLocator.getActive20EthernetAcessoMemoriaService().setNumeroDeParticoes(comboNumeroParticoes.getSelectedIndex()));
        painelCliente.add(comboNumeroParticoes);
        // Adds the four client rows and keeps their fields for carregarDadosAbaCentral. Writing
        // happens through the focus listeners that adicionarCampos attaches.
        camposCliente = adicionarCampos(painelCliente, ROTULOS_CLIENTE, ESCRITAS_CLIENTE);

        painelTempos = new JPanel(new GridLayout(0, 2, 10, 4));
        painelTempos.setBorder(BorderFactory.createTitledBorder("Tempos"));
        camposTempos = adicionarCampos(painelTempos, ROTULOS_TEMPOS, ESCRITAS_TEMPOS);

        painelComunicacao = new JPanel(new GridLayout(0, 2, 10, 4));
        painelComunicacao.setBorder(BorderFactory.createTitledBorder("Comunicação"));
        camposComunicacao = adicionarCampos(painelComunicacao, ROTULOS_COMUNICACAO, ESCRITAS_COMUNICACAO);

        painelTeclados = new JPanel(new GridLayout(0, 2, 10, 4));
        painelTeclados.setBorder(BorderFactory.createTitledBorder("Teclados"));
        // Adds seven widgets per keypad, numbered 1 to 4: six option boxes and the keypad zone
        // field. Each lambda captures t, so keypad 3's boxes always call the service with 3.
        for (int teclado = 1; teclado <= NUMERO_TECLADOS; teclado++) {
            final int t = teclado;
            String nome = "Teclado " + t + ": ";
            adicionarCaixa(painelTeclados, nome + "partição A", m -> m.getOpcoesTecladoParticao(t, 1), (m, v) -> m.setOpcoesTecladoParticao1(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "partição B", m -> m.getOpcoesTecladoParticao(t, 2), (m, v) -> m.setOpcoesTecladoParticao2(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "arme rápido", m -> m.getOpcoesTecladoArmeRapido(t), (m, v) -> m.setOpcoesTecladoArmeRapido(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "bip de problema", m -> m.getOpcoesTecladoBipProblema(t), (m, v) -> m.setOpcoesTecladoBipProblema(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "bip de entrada/saída", m -> m.getOpcoesTecladoBipTempoDeEntradaESaida(t), (m, v) -> m.setOpcoesTecladoBipTempoDeEntradaESaida(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "luz de fundo sempre ligada", m -> m.getOpcoesTecladoLuzDeFundoSempreLigada(t), (m, v) -> m.setOpcoesTecladoLuzDeFundoSempreLigada(t, v), carregamentosTeclados);
            // The zone is parsed from the trimmed text. Blank or non-numeric input throws
            // NumberFormatException inside the focus listener, which logs it and leaves memory
            // unchanged.
            adicionarCampo(painelTeclados, nome + "zona do teclado", m -> String.valueOf(m.getZonaTeclado(t)), (m, v) -> m.setZonaTeclado(t, Integer.parseInt(v.trim())), carregamentosTeclados);
        }
        // The two keypad messages come after all four keypad blocks and share the Teclados loader
        // list.
        adicionarCampo(painelTeclados, "Mensagem 1 do teclado", Active20EthernetAcessoMemoriaService::getMensagem1Teclado, Active20EthernetAcessoMemoriaService::setMensagem1Teclado, carregamentosTeclados);
        adicionarCampo(painelTeclados, "Mensagem 2 do teclado", Active20EthernetAcessoMemoriaService::getMensagem2Teclado, Active20EthernetAcessoMemoriaService::setMensagem2Teclado, carregamentosTeclados);

        painelPgm = new JPanel(new GridLayout(0, 2, 10, 4));
        painelPgm.setBorder(BorderFactory.createTitledBorder("PGM"));
        for (int pgm = 1; pgm <= NUMERO_PGMS; pgm++) {
            final int p = pgm;
            adicionarCampo(painelPgm, "Nome da PGM " + p, m -> m.getNomePGM(p), (m, v) -> m.setNomePGM(p, v), carregamentosPgm);
            adicionarCampo(painelPgm, "Horário de acionamento da PGM " + p, m -> m.getHorarioAcionamentoPGM(p), (m, v) -> m.setHorarioAcionamentoPGM(p, v), carregamentosPgm);
            adicionarCampo(painelPgm, "Horário de desacionamento da PGM " + p, m -> m.getHorarioDesacionamentoPGM(p), (m, v) -> m.setHorarioDesacionamentoPGM(p, v), carregamentosPgm);
        }
        // One box for the PGM options, added after the name and time rows of PGMs 1 to 4.
        adicionarCaixa(painelPgm, "Opção das PGMs", Active20EthernetAcessoMemoriaService::getOpcoesPGM, Active20EthernetAcessoMemoriaService::setOpcoesPGM, carregamentosPgm);

        painelOpcoes = new JPanel(new GridLayout(0, 2, 10, 4));
        painelOpcoes.setBorder(BorderFactory.createTitledBorder("Opções gerais"));
        // Walks the three general-option arrays by a shared index and adds one box per entry.
        for (int i = 0; i < ROTULOS_OPCOES_GERAIS.length; i++) {
            adicionarCaixa(painelOpcoes, ROTULOS_OPCOES_GERAIS[i], LEITURAS_OPCOES_GERAIS[i], ESCRITAS_OPCOES_GERAIS[i], carregamentosOpcoes);
        }

        // campos que o serviço de memória lê e grava e que as abas ainda não mostravam
        adicionarCampo(painelTempos, "Tempo de disparo partição A", m -> m.getTempoDisparo(1), (m, v) -> m.setTempoDisparo(1, v), carregamentosTempos);
        // Fields for partitions A and B pass 1 and 2 to the same getter and setter. The remaining
        // Tempos rows are added below with their own service methods.
        adicionarCampo(painelTempos, "Tempo de disparo partição B", m -> m.getTempoDisparo(2), (m, v) -> m.setTempoDisparo(2, v), carregamentosTempos);
        adicionarCampo(painelTempos, "Auto arme por não movimento partição A", m -> m.getAutoArmePorNaoMovimento(1), (m, v) -> m.setAutoArmePorNaoMovimento(1, v), carregamentosTempos);
        adicionarCampo(painelTempos, "Auto arme por não movimento partição B", m -> m.getAutoArmePorNaoMovimento(2), (m, v) -> m.setAutoArmePorNaoMovimento(2, v), carregamentosTempos);
        adicionarCampo(painelTempos, "Horário de início do auto arme", Active20EthernetAcessoMemoriaService::getHorarioInicioAutoArme, Active20EthernetAcessoMemoriaService::setHorarioInicioAutoArme, carregamentosTempos);
        adicionarCampo(painelTempos, "Horário de fim do auto arme", Active20EthernetAcessoMemoriaService::getHorarioFimAutoArme, Active20EthernetAcessoMemoriaService::setHorarioFimAutoArme, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo de zona inteligente", Active20EthernetAcessoMemoriaService::getTempoZonaInteligente, Active20EthernetAcessoMemoriaService::setTempoZonaInteligente, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para gerar evento de falta de AC", Active20EthernetAcessoMemoriaService::getTempoGerarEventoFaltaAC, Active20EthernetAcessoMemoriaService::setTempoDeFaltaDeAC, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para gerar evento de falha da linha telefônica", Active20EthernetAcessoMemoriaService::getTempoGerarEventoFaltaLinhaTelefonica, Active20EthernetAcessoMemoriaService::setTempoGerarFalhaDeLinhaTelefonica, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para expirar a senha 96", Active20EthernetAcessoMemoriaService::getTempoExpirarSenha96, Active20EthernetAcessoMemoriaService::setTempoExpirarSenha96, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para expirar a senha 97", Active20EthernetAcessoMemoriaService::getTempoExpirarSenha97, Active20EthernetAcessoMemoriaService::setTempoExpirarSenha97, carregamentosTempos);
        adicionarCampo(painelTempos, "Tempo para expirar a senha 98", Active20EthernetAcessoMemoriaService::getTempoExpirarSenha98, Active20EthernetAcessoMemoriaService::setTempoExpirarSenha98, carregamentosTempos);
        adicionarCampo(painelTempos, "Horário de início da ronda", Active20EthernetAcessoMemoriaService::getHorarioInicioRonda, Active20EthernetAcessoMemoriaService::setHorarioInicioRonda, carregamentosTempos);
        adicionarCampo(painelTempos, "Horário de fim da ronda", Active20EthernetAcessoMemoriaService::getHorarioFimRonda, Active20EthernetAcessoMemoriaService::setHorarioFimRonda, carregamentosTempos);
        adicionarCampo(painelTempos, "Intervalo da ronda", Active20EthernetAcessoMemoriaService::getIntervaloRonda, Active20EthernetAcessoMemoriaService::setIntervaloRonda, carregamentosTempos);
        adicionarCampo(painelTempos, "Duração da ronda", Active20EthernetAcessoMemoriaService::getDuracaoRonda, Active20EthernetAcessoMemoriaService::setDuracaoRonda, carregamentosTempos);
        // Uses a unit-aware field: the stored byte decides whether "em minutos" is checked, and
        // the field shows the value without the offset. The details are in
        // adicionarCampoComUnidade.
        adicionarCampoComUnidade(painelTempos, "Frequência do auto teste (horas)", Active20EthernetAcessoMemoriaService::getFrequenciaDeAutoTeste, (m, v, unidade) -> m.setFrequenciaDeAutoTeste(v, unidade), carregamentosTempos);
        adicionarCampo(painelTempos, "Horário do primeiro auto teste", Active20EthernetAcessoMemoriaService::getHorarioPrimeiroAutoTeste, Active20EthernetAcessoMemoriaService::setHorarioPrimeiroAutoTeste, carregamentosTempos);
        adicionarCampo(painelTempos, "Teste do meio secundário", Active20EthernetAcessoMemoriaService::getTesteMeioSecundario, Active20EthernetAcessoMemoriaService::setTesteMeioSecundario, carregamentosTempos);

        adicionarCaixa(painelComunicacao, "Reporte via Ethernet", Active20EthernetAcessoMemoriaService::getReporteViaEthernet, Active20EthernetAcessoMemoriaService::setReporteViaEthernet, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Reporte via GPRS", Active20EthernetAcessoMemoriaService::getReporteViaGPRS, Active20EthernetAcessoMemoriaService::setReporteViaGPRS, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Reporte via linha telefônica", Active20EthernetAcessoMemoriaService::getReporteViaLinhaTelefonica, Active20EthernetAcessoMemoriaService::setReporteViaLinhaTelefonica, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Modo duplo", Active20EthernetAcessoMemoriaService::getReporteModoDuplo, Active20EthernetAcessoMemoriaService::setReporteModoDuplo, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Inverter prioridade", Active20EthernetAcessoMemoriaService::getReporteInverterPrioridade, Active20EthernetAcessoMemoriaService::setReporteInverterPrioridade, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar DHCP", Active20EthernetAcessoMemoriaService::getReporteHabilitarDHCP, Active20EthernetAcessoMemoriaService::setReporteHabilitarDHCP, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Porta de destino 1", Active20EthernetAcessoMemoriaService::getPortaDestino1, Active20EthernetAcessoMemoriaService::setPortaDestino1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Porta de destino 2", Active20EthernetAcessoMemoriaService::getPortaDestino2, Active20EthernetAcessoMemoriaService::setPortaDestino2, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Telefone de reporte 1", Active20EthernetAcessoMemoriaService::getTelefoneReporte1, Active20EthernetAcessoMemoriaService::setTelefoneReporte1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Telefone de reporte 2", Active20EthernetAcessoMemoriaService::getTelefoneReporte2, Active20EthernetAcessoMemoriaService::setTelefoneReporte2, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "APN da operadora 1", Active20EthernetAcessoMemoriaService::getAPN1ConectarOperadora, Active20EthernetAcessoMemoriaService::setAPN1ConectarOperadora, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Login da operadora 1", Active20EthernetAcessoMemoriaService::getLoginConectarOperadora1, Active20EthernetAcessoMemoriaService::setLoginConectarOperadora1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Senha da operadora 1", Active20EthernetAcessoMemoriaService::getSenhaConectarOperadora1, Active20EthernetAcessoMemoriaService::setSenhaConectarOperadora1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "PIN do chip 1", Active20EthernetAcessoMemoriaService::getPIN1, Active20EthernetAcessoMemoriaService::setPIN1, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "APN da operadora 2", Active20EthernetAcessoMemoriaService::getAPN2ConectarOperadora, Active20EthernetAcessoMemoriaService::setAPN2ConectarOperadora, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Login da operadora 2", Active20EthernetAcessoMemoriaService::getLoginConectarOperadora2, Active20EthernetAcessoMemoriaService::setLoginConectarOperadora2, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Senha da operadora 2", Active20EthernetAcessoMemoriaService::getSenhaConectarOperadora2, Active20EthernetAcessoMemoriaService::setSenhaConectarOperadora2, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "PIN do chip 2", Active20EthernetAcessoMemoriaService::getPIN2, Active20EthernetAcessoMemoriaService::setPIN2, carregamentosComunicacao);
        // Four addresses of four parts each: central IP, mask, gateway and DDNS server. Row i of
        // octetos pairs with row i of escritasOctetos and with nomesOctetos[i].
        Leitura[][] octetos = {
            {Active20EthernetAcessoMemoriaService::getIPCentral1, Active20EthernetAcessoMemoriaService::getIPCentral2, Active20EthernetAcessoMemoriaService::getIPCentral3, Active20EthernetAcessoMemoriaService::getIPCentral4},
            {Active20EthernetAcessoMemoriaService::getMascaraCentral1, Active20EthernetAcessoMemoriaService::getMascaraCentral2, Active20EthernetAcessoMemoriaService::getMascaraCentral3, Active20EthernetAcessoMemoriaService::getMascaraCentral4},
            {Active20EthernetAcessoMemoriaService::getGatewayCentral1, Active20EthernetAcessoMemoriaService::getGatewayCentral2, Active20EthernetAcessoMemoriaService::getGatewayCentral3, Active20EthernetAcessoMemoriaService::getGatewayCentral4},
            {Active20EthernetAcessoMemoriaService::getServidorDDNS1, Active20EthernetAcessoMemoriaService::getServidorDDNS2, Active20EthernetAcessoMemoriaService::getServidorDDNS3, Active20EthernetAcessoMemoriaService::getServidorDDNS4}};
        Escrita[][] escritasOctetos = {
            {Active20EthernetAcessoMemoriaService::setIPCentral1, Active20EthernetAcessoMemoriaService::setIPCentral2, Active20EthernetAcessoMemoriaService::setIPCentral3, Active20EthernetAcessoMemoriaService::setIPCentral4},
            {Active20EthernetAcessoMemoriaService::setMascaraCentral1, Active20EthernetAcessoMemoriaService::setMascaraCentral2, Active20EthernetAcessoMemoriaService::setMascaraCentral3, Active20EthernetAcessoMemoriaService::setMascaraCentral4},
            {Active20EthernetAcessoMemoriaService::setGatewayCentral1, Active20EthernetAcessoMemoriaService::setGatewayCentral2, Active20EthernetAcessoMemoriaService::setGatewayCentral3, Active20EthernetAcessoMemoriaService::setGatewayCentral4},
            {Active20EthernetAcessoMemoriaService::setServidorDDNS1, Active20EthernetAcessoMemoriaService::setServidorDDNS2, Active20EthernetAcessoMemoriaService::setServidorDDNS3, Active20EthernetAcessoMemoriaService::setServidorDDNS4}};
        String[] nomesOctetos = {"IP da central", "Máscara", "Gateway", "Servidor DDNS"};
        // Adds sixteen fields. For example, i = 2 and octeto = 0 give the label "Gateway (octeto
        // 1)", which reads getGatewayCentral1 and writes setGatewayCentral1.
        for (int i = 0; i < nomesOctetos.length; i++) {
            for (int octeto = 0; octeto < 4; octeto++) {
                adicionarCampo(painelComunicacao, nomesOctetos[i] + " (octeto " + (octeto + 1) + ")", octetos[i][octeto], escritasOctetos[i][octeto], carregamentosComunicacao);
            }
        }
        adicionarCampo(painelComunicacao, "Domínio DDNS", Active20EthernetAcessoMemoriaService::getNomeDominioDDNS, Active20EthernetAcessoMemoriaService::setNomeDominioDDNS, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Senha do DDNS", Active20EthernetAcessoMemoriaService::getSenhaDominioDDNS, Active20EthernetAcessoMemoriaService::setSenhaDominioDDNS, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Porta de saída Ethernet", Active20EthernetAcessoMemoriaService::getPortaEthernetSaida, Active20EthernetAcessoMemoriaService::setPortaEthernetSaida, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Porta do aplicativo", Active20EthernetAcessoMemoriaService::getPortaAppMobile, Active20EthernetAcessoMemoriaService::setPortaAppMobile, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "SSID do WiFi", Active20EthernetAcessoMemoriaService::getSSIDWiFi, Active20EthernetAcessoMemoriaService::setSSIDWiFi, carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Senha do WiFi", Active20EthernetAcessoMemoriaService::getSenhaWiFi, Active20EthernetAcessoMemoriaService::setSenhaWiFi, carregamentosComunicacao);
        // The time zone goes on the Tempos tab even though it is added among the Comunicação rows.
        // Its text is parsed as an int, so a value such as "-3" works and a blank field is logged
        // and ignored.
        adicionarCampo(painelTempos, "Fuso horário", m -> String.valueOf(m.getTimeZone()), (m, v) -> m.setTimeZone(Integer.parseInt(v.trim())), carregamentosTempos);
        // Adds one serial-number field per notification slot, numbered 1 and 2.
        for (int notificacao = 1; notificacao <= NUMERO_SERIES_NOTIFICACAO; notificacao++) {
            final int n = notificacao;
            adicionarCampo(painelComunicacao, "Número de série de notificação " + n, m -> m.getNumeroSerieNotificacao(n), (m, v) -> m.setNumeroSerieNotificacao(n, v), carregamentosComunicacao);
        }
        adicionarCaixa(painelComunicacao, "Acesso via aplicativo", Active20EthernetAcessoMemoriaService::getOpcoesAppProgramadorAcessoViaAplicativo, Active20EthernetAcessoMemoriaService::setOpcoesAppProgramadorAcessoViaAplicativo, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Acesso via programador remoto", Active20EthernetAcessoMemoriaService::getOpcoesAppProgramadorAcessoViaProgramadorRemoto, Active20EthernetAcessoMemoriaService::setOpcoesAppProgramadorAcessoViaProgramadorRemoto, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar acesso via nuvem", Active20EthernetAcessoMemoriaService::getOpcoesAppProgramadorHabilitarAcessoViaNuvem, Active20EthernetAcessoMemoriaService::setOpcoesAppProgramadorHabilitarAcessoViaNuvem, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar notificação", Active20EthernetAcessoMemoriaService::getOpcoesAppProgramadorHabilitarNotificacao, Active20EthernetAcessoMemoriaService::setOpcoesAppProgramadorHabilitarNotificacao, carregamentosComunicacao);
        // Adds a phone number field and five dialer option boxes per telephone, numbered 1 to 4.
        // Each lambda captures t.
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
        adicionarCaixa(painelComunicacao, "Discar no disparo", Active20EthernetAcessoMemoriaService::getOpcoesDiscSMSDiscarNoDisparo, Active20EthernetAcessoMemoriaService::setOpcoesDiscSMSDiscarNoDisparo, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "SMS no disparo", Active20EthernetAcessoMemoriaService::getOpcoesDiscSMSNoDispado, Active20EthernetAcessoMemoriaService::setOpcoesDiscSMSNoDispado, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "SMS no arme e desarme", Active20EthernetAcessoMemoriaService::getOpcoesDiscSMSNoArmeDesarme, Active20EthernetAcessoMemoriaService::setOpcoesDiscSMSNoArmeDesarme, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Status por chamada", Active20EthernetAcessoMemoriaService::getOpcoesDiscSMSStatusPorChamada, Active20EthernetAcessoMemoriaService::setOpcoesDiscSMSStatusPorChamada, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar acesso por SMS", Active20EthernetAcessoMemoriaService::getOpcoesDiscSMSHabilitarAcessoSMS, Active20EthernetAcessoMemoriaService::setOpcoesDiscSMSHabilitarAcessoSMS, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Habilitar acesso telefônico", Active20EthernetAcessoMemoriaService::getOpcoesDiscSMSHabilitarAcessoTelefonico, Active20EthernetAcessoMemoriaService::setOpcoesDiscSMSHabilitarAcessoTelefonico, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Discagem por pulso", Active20EthernetAcessoMemoriaService::getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso, Active20EthernetAcessoMemoriaService::setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Aguardar tom de linha antes de discar", Active20EthernetAcessoMemoriaService::getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar, Active20EthernetAcessoMemoriaService::setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar, carregamentosComunicacao);
        adicionarCaixa(painelComunicacao, "Monitorar a linha telefônica", Active20EthernetAcessoMemoriaService::getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica, Active20EthernetAcessoMemoriaService::setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica, carregamentosComunicacao);
        // Rings and DTMF level are shown with String.valueOf and written back with
        // Integer.parseInt after trimming.
        adicionarCampo(painelComunicacao, "Número de rings", m -> String.valueOf(m.getNumeroRings()), (m, v) -> m.setNumeroRings(Integer.parseInt(v.trim())), carregamentosComunicacao);
        adicionarCampo(painelComunicacao, "Nível DTMF", m -> String.valueOf(m.getNivelDTMF()), (m, v) -> m.setNivelDTMF(Integer.parseInt(v.trim())), carregamentosComunicacao);

        // The reader asks the service for keypad 1 only, while the setter takes just the boolean.
        // The same holds for the confirmation beep box below.
        adicionarCaixa(painelTeclados, "Supervisão de teclado", m -> m.getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(1), Active20EthernetAcessoMemoriaService::setOpcoesGeraisTecladoHabilitaSupervisaoTeclado, carregamentosTeclados);
        adicionarCaixa(painelTeclados, "Bip de confirmação de evento no teclado", m -> m.getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(1), Active20EthernetAcessoMemoriaService::setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento, carregamentosTeclados);
        adicionarCampo(painelTeclados, "Dígito de coação", m -> String.valueOf(m.getDigitoCoacao()), (m, v) -> m.setDigitoCoacao(Integer.parseInt(v.trim())), carregamentosTeclados);

        for (int pgm = 1; pgm <= NUMERO_PGMS; pgm++) {
            final int p = pgm;
            // The type shows as a code from 0 to 255 through CODIGOS_TIPO_PGM and is written back
            // as the parsed integer.
            adicionarCampo(painelPgm, "Tipo da PGM " + p + " (código)", m -> m.getTipoPGM(p, CODIGOS_TIPO_PGM), (m, v) -> m.setTipoPGM(p, Integer.parseInt(v.trim())), carregamentosPgm);
            // A separate PGM row per PGM, with the unit box described in adicionarCampoComUnidade.
            // PGM p's writer receives the text and the unit code.
            adicionarCampoComUnidade(painelPgm, "Tempo sem retenção da PGM " + p + " (segundos)", m -> m.getTempoSemRetencaoPGM(p), (m, v, unidade) -> m.setTempoSemRetencaoPGM(p, v, unidade), carregamentosPgm);
        }

        adicionarCaixa(painelOpcoes, "Não reportar arme e reportar desarme só após disparo", Active20EthernetAcessoMemoriaService::getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo, Active20EthernetAcessoMemoriaService::setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reportar acionar e desacionar PGM", Active20EthernetAcessoMemoriaService::getOpcoesEventoReportaAcionarEDesacionarPGM, Active20EthernetAcessoMemoriaService::setOpcoesEventoReportaAcionarEDesacionarPGM, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reportar início e fim de ronda", Active20EthernetAcessoMemoriaService::getOpcoesEventoReportaIniciarTerminarRondaOk, Active20EthernetAcessoMemoriaService::setOpcoesEventoReportaIniciarTerminarRondaOk, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reportar problema de comunicação da rede IP", Active20EthernetAcessoMemoriaService::getOpcoesEventoReportaProblemaComunicacaoDeRedeIp, Active20EthernetAcessoMemoriaService::setOpcoesEventoReportaProblemaComunicacaoDeRedeIp, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reportar entrar, sair e alterar programação", Active20EthernetAcessoMemoriaService::getOpcoesEventoReportarEntrarSairAlterarProgramacao, Active20EthernetAcessoMemoriaService::setOpcoesEventoReportarEntrarSairAlterarProgramacao, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Restaurar zona após disparo de sirene", Active20EthernetAcessoMemoriaService::getOpcoesEventoRestauraZonaAposDisparoDeSirene, Active20EthernetAcessoMemoriaService::setOpcoesEventoRestauraZonaAposDisparoDeSirene, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Auto teste somente com alarme armado", Active20EthernetAcessoMemoriaService::getOpcoesEventoAutoTesteSomenteComAlarmeArmado, Active20EthernetAcessoMemoriaService::setOpcoesEventoAutoTesteSomenteComAlarmeArmado, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar pânico", Active20EthernetAcessoMemoriaService::getOpcoesPanicoHabilitaPanico, Active20EthernetAcessoMemoriaService::setOpcoesPanicoHabilitaPanico, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Pânico dispara sirene", Active20EthernetAcessoMemoriaService::getOpcoesPanicoDisparaSirene, Active20EthernetAcessoMemoriaService::setOpcoesPanicoDisparaSirene, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar pânico de incêndio", Active20EthernetAcessoMemoriaService::getOpcoesPanicoHabilitaPanicoIncendio, Active20EthernetAcessoMemoriaService::setOpcoesPanicoHabilitaPanicoIncendio, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Pânico de incêndio dispara sirene", Active20EthernetAcessoMemoriaService::getOpcoesPanicoIncendioDisparaSirene, Active20EthernetAcessoMemoriaService::setOpcoesPanicoIncendioDisparaSirene, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar pânico de emergência médica", Active20EthernetAcessoMemoriaService::getOpcoesPanicoHabilitaPanicoEmergenciaMedica, Active20EthernetAcessoMemoriaService::setOpcoesPanicoHabilitaPanicoEmergenciaMedica, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Emergência médica dispara sirene", Active20EthernetAcessoMemoriaService::getOpcoesPanicoEmergenciaMedicaDisparaSirene, Active20EthernetAcessoMemoriaService::setOpcoesPanicoEmergenciaMedicaDisparaSirene, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Zonas com fio com resistor de fim de linha", Active20EthernetAcessoMemoriaService::getOpcoesZonaComfioComReistorFimDeLinha, Active20EthernetAcessoMemoriaService::setOpcoesZonaComfioComResistorFimDeLinha, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Disparar sirene com curto de zona e alarme desarmado", Active20EthernetAcessoMemoriaService::getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado, Active20EthernetAcessoMemoriaService::setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar entrada liga", Active20EthernetAcessoMemoriaService::getOpcoesZonaHabilitaEntradaLiga, Active20EthernetAcessoMemoriaService::setOpcoesZonaHabilitaEntradaLiga, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Habilitar zona dupla", Active20EthernetAcessoMemoriaService::getOpcoesZonaHabilitaZonaDupla, Active20EthernetAcessoMemoriaService::setOpcoesZonaHabilitaZonaDupla, carregamentosOpcoes);
        adicionarCaixa(painelOpcoes, "Reconhecimento de tamper nas zonas com fio", Active20EthernetAcessoMemoriaService::getOpcoesZonaReconheciomentoTamperZonaComFio, Active20EthernetAcessoMemoriaService::setOpcoesZonaReconheciomentoTamperZonaComFio, carregamentosOpcoes);

        // Tab order: Central, Zonas, Tempos, Comunicação, Teclados, PGM, Opções, Buffer de
        // eventos. getAbaVisivel and atualizarTela test the same panels, and the text tabs are
        // wrapped in scroll panes because the grids grow long.
        abas = new JTabbedPane();
        abas.addTab("Central", new JScrollPane(painelCliente));
        abas.addTab("Zonas", panelZonas);
        abas.addTab("Tempos", new JScrollPane(painelTempos));
        abas.addTab("Comunicação", new JScrollPane(painelComunicacao));
        abas.addTab("Teclados", new JScrollPane(painelTeclados));
        abas.addTab("PGM", new JScrollPane(painelPgm));
        abas.addTab("Opções", new JScrollPane(painelOpcoes));
        abas.addTab("Buffer de eventos", bufferEventos);
        // Any tab change reloads the newly visible tab from the memory service, so a tab always
        // shows current memory when it is opened.
        abas.addChangeListener(evt -> atualizarTela(true));

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(painelBotoes, BorderLayout.NORTH);
        getContentPane().add(abas, BorderLayout.CENTER);
        // Sizes the frame to its contents. The constructor then maximizes it.
        pack();
    }

    /**
     * Creates a button with its action, adds it to the panel and returns it, so callers can keep a
     * reference for enabling or disabling it later.
     */
    private JButton criarBotao(JPanel painel, String texto, java.awt.event.ActionListener acao) {
        JButton botao = new JButton(texto);
        botao.addActionListener(acao);
        painel.add(botao);
        return botao;
    }

    /**
     * Adds a caption cell and a value cell. The value starts as "---", and the returned label is
     * the one carregarDadosAbaCentral updates later.
     */
    private JLabel adicionarRotulo(JPanel painel, String texto) {
        painel.add(new JLabel(texto));
        JLabel rotulo = new JLabel("---");
        painel.add(rotulo);
        return rotulo;
    }

    /**
     * Adds a label and a 20-column field for each entry in rotulos, in order. Each field writes
     * its text into memory through escritas[i] when it loses focus. The returned array has the
     * same length and order as rotulos.
     */
    private JTextField[] adicionarCampos(JPanel painel, String[] rotulos, Escrita[] escritas) {
        JTextField[] campos = new JTextField[rotulos.length];
        for (int i = 0; i < rotulos.length; i++) {
            painel.add(new JLabel(rotulos[i]));
            JTextField campo = new JTextField(20);
            // Copied to a final local so the anonymous listener captures this row's writer and not
            // the loop index.
            final Escrita escrita = escritas[i];
            // Writes happen only on focus loss. Typing alone changes nothing in memory, and
            // setText from a loader fires no focus event, so loading a value never writes it back.
            campo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    try {
                        escrita.escrever(ServiceLocator.getActive20EthernetAcessoMemoriaService(), campo.getText());
                    } catch (Exception ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();
                    }
                }
            });
            // Keeps the field so the caller can fill it through carregarCampos with the matching
            // reader.
            campos[i] = campo;
            painel.add(campo);
        }
        return campos;
    }

    /**
     * Um campo de texto com rótulo; a leitura entra na lista de carga da aba.
     */
    private void adicionarCampo(JPanel painel, String rotulo, Leitura leitura, Escrita escrita, List<Runnable> carregamentos) {
        // Reuses adicionarCampos for a single row and takes its only field.
        JTextField campo = adicionarCampos(painel, new String[]{rotulo}, new Escrita[]{escrita})[0];
        // Names the widget after its label, so it can be found by name inside the component tree.
        campo.setName(rotulo);
        // Wraps the single field and reader in one-element arrays so the load goes through
        // carregarCampos and gets its logging of failures.
        carregamentos.add(() -> carregarCampos(new JTextField[]{campo}, new Leitura[]{leitura}));
    }

    /**
     * Uma caixa de opção gravada na memória ao ser marcada; a leitura entra na lista de carga da aba.
     */
    private void adicionarCaixa(JPanel painel, String rotulo, LeituraOpcao leitura, EscritaOpcao escrita, List<Runnable> carregamentos) {
        // The label is the box's own text, so the box fills one grid cell.
        JCheckBox caixa = new JCheckBox(rotulo);
        caixa.setName(rotulo);
        // Writes on each user click. JCheckBox.setSelected, as called by the loader, does not fire
        // ActionEvents, so loading a value does not write it back to memory.
        caixa.addActionListener(evt -> {
            try {
                escrita.escrever(ServiceLocator.getActive20EthernetAcessoMemoriaService(), caixa.isSelected());
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        });
        // The loader sets the box from memory. A failed read is logged, and the box keeps its
        // previous state.
        carregamentos.add(() -> {
            try {
                caixa.setSelected(leitura.ler(ServiceLocator.getActive20EthernetAcessoMemoriaService()));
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
        // Adds a caption cell, then a value cell holding the field and the box side by side in a
        // one-row, two-column grid. The whole row takes two cells of the outer grid, like a plain
        // labelled field.
        painel.add(new JLabel(rotulo));
        JPanel valor = new JPanel(new GridLayout(1, 2));
        JTextField campo = new JTextField(20);
        campo.setName(rotulo);
        JCheckBox minutos = new JCheckBox("em minutos");
        minutos.setName(rotulo + " em minutos");
        // Shared writer used by both the field and the box. It sends the trimmed text and the unit
        // code 0 when "em minutos" is checked, 1 otherwise. For example, "15" with the box checked
        // becomes escrever(memory, "15", 0).
        Runnable gravar = () -> {
            try {
                escrita.escrever(ServiceLocator.getActive20EthernetAcessoMemoriaService(), campo.getText().trim(), minutos.isSelected() ? 0 : 1);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        };
        // A text change is written when the field loses focus, like the other fields.
        campo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                gravar.run();
            }
        });
        // Toggling the unit writes at once, with the field's current text in the new unit.
        minutos.addActionListener(evt -> gravar.run());
        carregamentos.add(() -> {
            try {
                // The reader must return decimal digits. Otherwise parseInt throws, the error is
                // logged, and both widgets keep their previous values.
                int bruto = Integer.parseInt(leitura.ler(ServiceLocator.getActive20EthernetAcessoMemoriaService()));
                // A raw value of 200 or more means minutes. For example, 215 checks the box and
                // shows 15, while 12 clears the box and shows 12.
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
     * Fills campos[i] from leituras[i] for every index of campos, so leituras must be at least as
     * long. Each row has its own try block, so one failed read is logged and the remaining rows
     * still load.
     */
    private void carregarCampos(JTextField[] campos, Leitura[] leituras) {
        for (int i = 0; i < campos.length; i++) {
            try {
                campos[i].setText(leituras[i].ler(ServiceLocator.getActive20EthernetAcessoMemoriaService()));
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        }
    }

    /**
     * Only sets the field text. The controller is updated by the key listener or by
     * gerarRelatorio, not here.
     */
    public final void setNomeDoCliente(String nomeDoCliente) {
        campoNomeCliente.setText(nomeDoCliente);
    }

    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario) {
    }

    /**
     * For a direct serial or Ethernet link: enables the action buttons when connected and sets the
     * button text to "Desconectar" or "Conectar". alternarConexaoCentral and
     * botoesSetadosComoConectado rely on those texts.
     */
    public void configurarParaConectadoDiretoComCentral(boolean conectado) {
        habilitarControlesConexao(conectado);
        atualizarBotaoConexao(conectado, conectado ? "Desconectar" : "Conectar");
    }

    /**
     * For an ActiveNet link: the connection button is disabled in either state and reads "Online"
     * or "Offline". botoesSetadosComoConectado counts "Online" as connected.
     */
    public void configurarParaConectadoViaActiveNet(boolean conectado) {
        habilitarControlesConexao(conectado);
        botaoConexao.setEnabled(false);
        atualizarBotaoConexao(conectado, conectado ? "Online" : "Offline");
    }

    /**
     * Sets the text first, then the icon. If the image resource is not found, the button keeps its
     * previous icon.
     */
    private void atualizarBotaoConexao(boolean conectado, String texto) {
        botaoConexao.setText(texto);
        java.net.URL imagem = getClass().getResource(conectado ? "/figuras/Offline_32x32.png" : "/figuras/Online_32x32.png");
        if (imagem != null) {
            botaoConexao.setIcon(new ImageIcon(imagem));
        }
    }

    /**
     * Starts the button in the disabled "Offline" state used for ActiveNet links.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        botaoConexao.setEnabled(false);
        atualizarBotaoConexao(false, "Offline");
    }

    /**
     * Enables or disables the eight action buttons together. Open, Save, Exit and the connection
     * button are left as they are.
     */
    private void habilitarControlesConexao(boolean habilitar) {
        for (JButton botao : new JButton[]{botaoReceber, botaoReceberTudo, botaoEnviar, botaoEnviarTudo, botaoEventos, botaoRelatorio, botaoMonitorar, botaoDiagnostico}) {
            botao.setEnabled(habilitar);
        }
        // a opção oculta volta a ficar escondida; só se habilita na serial com versão 6.0 ou maior
        botaoAtualizacaoBeta.setVisible(false);
        // The beta button's enabled state follows the connection only for a serial link to
        // firmware 6.0 or newer. Its visibility stays off until the hidden gesture is used.
        if (conexaoSerialVersao6()) {
            botaoAtualizacaoBeta.setEnabled(habilitar);
        }
    }

    /**
     * False when there is no connection medium yet. Otherwise the medium's name must equal
     * "Serial" exactly and the version check must pass for the current panel.
     */
    private boolean conexaoSerialVersao6() {
        return controleCentral.getMeioDeConexao() != null && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral());
    }

    /**
     * Shows the key dialog, then checks on a separate thread whether a beta update was requested.
     * Bootloader setup therefore runs off the Swing event thread.
     */
    private void abrirAtualizacaoBeta() {
        KeyBetaView key = new KeyBetaView(this, true);
        key.setVisible(true);
        Thread thread = new Thread(() -> {
            // Nothing happens unless the dialog reports that the update should start. The
            // bootloader's own communication, medium and controller are then reused, together with
            // the key the user entered.
            if (key.isIniciarAtualizacaoPorKeyBeta()) {
                try {
                    IComunicacao comunicacao = ServiceLocator.getActive20EthernetComunicacaoService().getBootloader().getComunicacao();
                    EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive20EthernetComunicacaoService().getBootloader().getMeioDeConexao();
                    IControleCentral controle = ServiceLocator.getActive20EthernetComunicacaoService().getBootloader().getControleCentral();
                    ServiceLocator.getActive20EthernetComunicacaoService().configurarProtocoloBootloader(comunicacao,
                            controle.getCentral(), meioDeConexao, controle, true, key.getKeyBetaValue());
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                    new GeradorLog(ex).salvarLog();
                }
            }
        });
        thread.setName("thAtualizacaoBeta");
        // A daemon thread does not keep the JVM alive after the window and the program close.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Seis cliques seguidos que terminam com o botão direito alternam a visibilidade da opção de
     * atualização beta (serial, versão 6.0 ou maior).
     */
    private void alternarPainelOculto(MouseEvent evt) {
        // Only works for a serial link to version 6.0 or newer. Otherwise clicks on the bar are
        // ignored and the counter stays as it is.
        if (conexaoSerialVersao6()) {
            // A left or middle click restarts the count. Any other button, such as the right one,
            // adds one.
            if (evt.getButton() == 1 || evt.getButton() == 2) {
                contadorCliques = 0;
            } else {
                contadorCliques++;
            }
            // The sixth counted click always resets the counter. It toggles the beta button only
            // when that click is a right click, so six right clicks in a row show the button and
            // six more hide it.
            if (contadorCliques == 6) {
                contadorCliques = 0;
                if (evt.getButton() == 3) {
                    botaoAtualizacaoBeta.setVisible(!botaoAtualizacaoBeta.isVisible());
                }
            }
        }
    }

    /**
     * Reads the state from the button text set by configurarParaConectado*. Renaming those texts
     * without changing them here breaks the close and disconnect logic.
     */
    public boolean botoesSetadosComoConectado() {
        return botaoConexao.getText().equals("Desconectar") || botaoConexao.getText().equals("Online");
    }

    /**
     * Enables or disables only the two receive buttons, leaving the other action buttons
     * unchanged.
     */
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        botaoReceber.setEnabled(habilitado);
        botaoReceberTudo.setEnabled(habilitado);
    }

    public void configurarDeAcordoComVersao() {
    }

    /**
     * Recarrega apenas a aba visível.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        // Tests the panels in tab order and reloads only the first one showing. Tabs not on screen
        // keep stale values until they are selected.
        if (painelCliente.isShowing()) {
            carregarDadosAbaCentral();
        } else if (panelZonas.isShowing()) {
            panelZonas.carregaDadosNaAbaZonas();
        } else if (painelTempos.isShowing()) {
            carregarCampos(camposTempos, LEITURAS_TEMPOS);
            // Tempos has two sources: the four fixed rows through carregarCampos, and every row
            // added later through its loader list. Comunicação below does the same.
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
            // The event buffer refreshes its own table; this window writes nothing into it.
            bufferEventos.atualizarTabela();
        }
    }

    /**
     * Fills the Central tab. The IMEI, MAC and version labels change only when a usable value
     * exists, so otherwise they keep their previous text. The serial label falls back to "---"
     * when the serial is 0.
     */
    private void carregarDadosAbaCentral() {
        String imei = controleCentral.getCentral().getImei();
        // A null IMEI, or one equal to the filler (case ignored), leaves the label unchanged. The
        // MAC check below works the same way and upper-cases accepted values.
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
        // Only an index that exists in the combo (0 to 2) is selected. Any other count from memory
        // leaves the current selection unchanged.
        int numeroParticoes = ServiceLocator.getActive20EthernetAcessoMemoriaService().getNumeroParticoes();
        if (numeroParticoes >= 0 && numeroParticoes < comboNumeroParticoes.getItemCount()) {
            comboNumeroParticoes.setSelectedIndex(numeroParticoes);
        }
        // Loads the partition names and accounts through LEITURAS_CLIENTE, which removes filler
        // characters and upper-cases the accounts.
        carregarCampos(camposCliente, LEITURAS_CLIENTE);
    }

    /**
     * Seção de memória da aba visível, na numeração de enviar/receberProgramacao; -1 quando a aba
     * não tem seção.
     */
    private int getAbaVisivel() {
        // Maps the visible tab to the section number given to the controller: Central 0, Zonas 1,
        // Tempos 3, Comunicação 4, Teclados 5, PGM 6, Opções 7. Number 2 is never returned.
        if (painelCliente.isShowing()) {
            return 0;
        } else if (panelZonas.isShowing()) {
            return 1;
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
        // Returned for the event buffer tab, or when no listed panel is showing, such as while the
        // window is hidden.
        return -1;
    }

    private void receberProgramacaoAtual() {
        // getAbaVisivel is called twice. When the buffer tab is showing, the result is -1 and
        // nothing is received. enviarProgramacaoAtual follows the same pattern.
        if (getAbaVisivel() >= 0) {
            receberProgramacao(getAbaVisivel());
        }
    }

    /**
     * Receives one section, or every section when called with 0xFF. Failures are printed and
     * logged, and no message is shown to the user here.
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
     * Sends one section, or every section when called with 0xFF. The controller returns either
     * null or a message list. When the list is not null, its first two entries are shown as title
     * and text in a window tied to this frame.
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

    /**
     * Asks the controller to download the event buffer. A failure is logged and shown nowhere
     * else.
     */
    private void receberBuffer() {
        try {
            controleCentral.receberBuffer();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Pushes the current client name first, so the report uses the field's text even if no key has
     * been released since the last change.
     */
    private void gerarRelatorio() {
        controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
        controleCentral.gerarRelatorio();
    }

    /**
     * The button text chooses the action. "Conectar" opens the popup, 13 px right and 35 px down
     * from the button's corner. Any other text disconnects. A disabled button, as on ActiveNet
     * links, does nothing.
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

    private void conectarSerial() {
        try {
            // The wait cursor is set before the blocking connect call, and the finally block
            // restores the default cursor even when the connection throws.
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarSerial(true);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void conectarEthernet() {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Starts an Ethernet connection with null for both of its arguments, using the same
            // wait-cursor pattern as the serial connection.
            controleCentral.conectarEthernetSSL(null, null);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * The saved message appears only when the controller returns true for the given client name.
     */
    private void salvarProgramacaoArquivo() {
        if (controleCentral.salvarProgramacao(campoNomeCliente.getText())) {
            UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
        }
    }

    /**
     * Loads a programming file through the controller, then reloads the visible tab.
     */
    private void abrirArquivoProgramacao() {
        try {
            controleCentral.abrirArquivo();
            // Runs only if abrirArquivo did not throw, so a failed open leaves the tab showing its
            // previous values.
            atualizarTela(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Opens the monitoring window for the current panel, with this frame as owner. Failures are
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

    private void diagnostico() {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * The Exit button uses the same path as the window close button.
     */
    private void desconectarESair() {
        formWindowClosing();
    }

    /**
     * Ao fechar: grava a central no banco (quando tem número de série), desconecta e fecha.
     */
    private void formWindowClosing() {
        try {
            // A panel with serial 0 is not written to the database. Any other serial updates its
            // record before disconnecting.
            if (controleCentral.getCentral().getSerial() != 0) {
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
            }
            // Stops the keep-alive thread before disconnecting, and only when the button text
            // shows a live connection.
            if (botoesSetadosComoConectado()) {
                ServiceLocator.getActive20EthernetComunicacaoService().pararThreadControladorKeepAlive();
                controleCentral.desconectar();
            }
            // The received-message thread is stopped whether or not a connection was open.
            ServiceLocator.getActive20EthernetComunicacaoService().pararThreadMensagemRecebida();
            // a próxima conexão volta a verificar a atualização de firmware
            Bootloader bootloader = ServiceLocator.getActive20EthernetComunicacaoService().getBootloader();
            if (bootloader != null) {
                bootloader.reinicializarConfiguracoesProtocoloBootloader();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        // Runs outside the try block, so the window still closes after any failure in saving or
        // disconnecting.
        fecharJanela();
    }

    /**
     * Numa conexão ActiveNet o programa termina com a janela; nas outras, só a janela é fechada.
     */
    private void fecharJanela() {
        // A null medium falls through to dispose(). An exception while choosing is logged and
        // leaves the window open.
        try {
            if (ServiceLocator.getActive20EthernetComunicacaoService().getEnumMeioDeConexao() != null
                    && ServiceLocator.getActive20EthernetComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                // Ends the JVM with status 0, which also skips the dispose() override below.
                System.exit(0);
            } else {
                dispose();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Every normal close ends here and turns the main controller's buttons back on through
     * alterarStatusBotoes(true).
     */
    @Override
    public void dispose() {
        super.dispose();
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    /**
     * Flattens the panel's programming matrix into one byte array, using the row and column counts
     * from the panel's details.
     */
    public byte[] carregarDadosMatriz() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(
                controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
                controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
                controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }
}
