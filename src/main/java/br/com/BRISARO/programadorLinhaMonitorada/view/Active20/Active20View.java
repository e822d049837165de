/*
 * Builds the Swing programming window for an Active 20 central. It has a toolbar of file,
 * connection, transfer and tool actions, a client-name row, and one tab per memory area whose text
 * fields, check boxes, lists and tables are bound to getter and setter pairs of the memory
 * service. Each bound control registers a loader in carregadores, and atualizarTela runs them all
 * so the screen mirrors the memory. A tab change first commits any pending edit and then reloads.
 * Toolbar actions delegate to ControleCentralActive20, while the public configure methods enable
 * buttons and tabs by connection state, firmware version, permission and update status. Closing
 * the window stores the central, ends any open link, and then either re-enables the main window's
 * buttons or exits.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.AbstractTableModel;

/**
 * Programming window of the Active 20. One tab per memory area, in the order of the "aba" numbers
 * of Active20ComunicacaoService (0 Cliente, 1 Zonas, 2 Usuários, 3 Tempos, 4 Comunicação, 5
 * Teclados, 6 PGM, 7 Opções do sistema, 8 Dispositivos sem fio), then the event buffer and, when
 * the central offers it, the firmware update tab. Every edit is written at once through
 * Active20AcessoMemoriaService; atualizarTela reads every field back from it.
 */
public class Active20View extends JFrame {

    /**
     * Sets the zone table's last position, so the table shows rows for zones 1 to 32.
     */
    public static final int NUMERO_ZONAS = 32;
    /**
     * Sets how many partitions the Cliente tab loops over; each partition gets an account field
     * and a name field.
     */
    public static final int NUMERO_PARTICOES = 2;
    /**
     * Sets the PGM table's last position, so the table shows rows for PGM 1 to 4.
     */
    public static final int NUMERO_PGMS = 4;

    /**
     * The array index is the numeric zone type held in memory. The read lambda turns
     * getTipoDaZona's number into a label, indiceDe turns an edited label back into its number,
     * and the same array fills the combo editor of the Tipo column.
     */
    static final String[] TIPOS_ZONA = {"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora",
        "24 Horas", "Ronda", "24H p\u00e2nico", "24 horas tamper"};

    /** Must match the title given to the update tab in inserirAbaAtualizacao. */
    final String textoAtualizacao = "Atualização";

    /**
     * Every toolbar action, and the panels built here for wireless devices, event buffer and
     * update, go through this one controller instance.
     */
    final ControleCentralActive20 controleCentral;

    /** Reload of every bound field from the memory service. */
    private final List<Runnable> carregadores = new ArrayList<>();

    /** True while a list is set from the memory, so its listener writes nothing back. */
    private boolean carregando;

    /**
     * Tab indices 0 to 8 line up with the aba numbers only while tabs are added in the order
     * initComponents uses; abaSelecionada depends on that order.
     */
    private JTabbedPane abasPrincipais;
    /**
     * Despite its name, this field holds the client name. Its text is pushed to the controller on
     * focus loss and again before saving, reporting and closing.
     */
    private JTextField campoNomeArquivo;
    private JButton botaoAbrir;
    private JButton botaoSalvar;
    /**
     * The text of this button doubles as the connection state: "Conectar"/"Desconectar" for a
     * direct link and "Online"/"Offline" for ActiveNet. alternarConexao,
     * botoesSetadosComoConectado and formWindowClosed compare against these exact strings.
     */
    private JButton botaoConectar;
    private JButton botaoEthernet;
    private JButton botaoReceber;
    private JButton botaoReceberTudo;
    private JButton botaoEnviar;
    private JButton botaoEnviarTudo;
    private JButton botaoMonitorar;
    private JButton botaoDiagnostico;
    private JButton botaoSair;
    private JButton botaoReceberBuffer;
    private JButton botaoRelatorio;
    private JLabel labelVersao;

    /**
     * Created in initComponents before its tab is added, because its controller for wireless
     * devices is handed to the central controller.
     */
    private PanelProgramarDispositivosSemFioActive20 panelProgramarDispositivos;
    private PanelBufferDeEventos panelBufferDeEventos;
    /**
     * Built once in initComponents but placed among the tabs only by inserirAbaAtualizacao, so its
     * presence can be tested with indexOfComponent.
     */
    private PanelAtualizacaoActive20 panelAtualizacao;
    /**
     * Kept as a field so configurarDeAcordoComVersao can find the keypad tab by component rather
     * than by title.
     */
    private JPanel panelTeclado;
    /**
     * Every JTable made by criarTabela. confirmarEdicaoPendente stops their pending cell edits and
     * atualizarTela cancels them.
     */
    private List<JTable> tabelas = new ArrayList<>();

    /**
     * The order of steps matters. initComponents must create every button and panel before the
     * following calls touch them. The window then starts disconnected, with transfer buttons off
     * and the label "Conectar". The update tab is decided before the first atualizarTela fills
     * every field from memory.
     */
    public Active20View(ControleCentralActive20 controleCentral) throws Exception {
        this.controleCentral = controleCentral;
        initComponents();
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        super.setTitle(UtilView.configureTitle(controleCentral));
        setNomeDoCliente(controleCentral.getCentral().getNome_Cliente());
        configurarParaConectadoDiretoComCentral(false);
        retirarOuInserirAbaAtualizacao(true, null);
        atualizarTela(true);
        setLocationRelativeTo(null);
    }

    /**
     * Looked up on every call rather than cached, so each binding lambda reaches whatever service
     * the locator returns at the moment of the read or write.
     */
    private static Active20AcessoMemoriaService memoria() {
        return ServiceLocator.getActive20AcessoMemoriaService();
    }

    /**
     * Assembles the toolbar, the client row and the tabs. Tabs 0 to 8 are the memory areas, tab 9
     * is the event buffer, and the update tab is added later at the end.
     */
    private void initComponents() throws Exception {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Active 20");
        setBackground(new Color(255, 250, 250));
        // windowClosed fires after dispose, which both the close box (DISPOSE_ON_CLOSE) and the
        // Sair button trigger, so both paths run formWindowClosed.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        // Barra de ferramentas
        JToolBar barraFerramentas = new JToolBar();
        barraFerramentas.setFloatable(false);
        // criarBotao uses the label as the component name too; for example this button is named
        // "Abrir".
        botaoAbrir = criarBotao(barraFerramentas, "Abrir", "/figuras/folder_yellow_32x32.png", this::abrirArquivo);
        botaoSalvar = criarBotao(barraFerramentas, "Salvar", "/figuras/filesave.png", this::salvarArquivo);
        barraFerramentas.addSeparator();
        botaoConectar = criarBotao(barraFerramentas, "Conectar", "/figuras/Online_32x32.png", this::alternarConexao);
        // Starts with the same image as Conectar; only the Conectar icon is later swapped by
        // atualizarBotaoConexao.
        botaoEthernet = criarBotao(barraFerramentas, "Ethernet", "/figuras/Online_32x32.png", this::conectarEthernet);
        botaoReceber = criarBotao(barraFerramentas, "Receber", "/figuras/import2.png", this::receberProgramacaoAtual);
        botaoReceberTudo = criarBotao(barraFerramentas, "Receber tudo", "/figuras/import2.png", this::receberProgramacaoTodas);
        botaoEnviar = criarBotao(barraFerramentas, "Enviar", "/figuras/export1.png", this::enviarProgramacaoAtual);
        botaoEnviarTudo = criarBotao(barraFerramentas, "Enviar tudo", "/figuras/export1.png", this::enviarProgramacaoTodas);
        barraFerramentas.addSeparator();
        botaoMonitorar = criarBotao(barraFerramentas, "Monitorar", "/figuras/ksysguard.png", this::abrirTelaMonitorar);
        botaoDiagnostico = criarBotao(barraFerramentas, "Diagnóstico", "/figuras/diagnostico.png", this::abrirTelaDiagnostico);
        barraFerramentas.addSeparator();
        botaoSair = criarBotao(barraFerramentas, "Sair", "/figuras/exit.png", evt -> dispose());

        JPanel painelCliente = new JPanel(new FlowLayout(FlowLayout.LEFT));
        painelCliente.add(new JLabel("Cliente:"));
        campoNomeArquivo = new JTextField(30);
        campoNomeArquivo.setName("NomeDoCliente");
        // The client name has only a focus listener and no action listener, so pressing Enter in
        // it sends nothing until the focus moves.
        campoNomeArquivo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                controleCentral.atualizaNomeDoCliente(campoNomeArquivo.getText());
            }
        });
        painelCliente.add(campoNomeArquivo);
        labelVersao = new JLabel();
        labelVersao.setName("Versao");
        painelCliente.add(labelVersao);

        JPanel painelTopo = new JPanel(new BorderLayout());
        painelTopo.add(barraFerramentas, BorderLayout.NORTH);
        painelTopo.add(painelCliente, BorderLayout.SOUTH);

        abasPrincipais = new JTabbedPane();
        abasPrincipais.setName("abasPrincipais");
        abasPrincipais.addTab("Cliente", criarAbaCliente());
        abasPrincipais.addTab("Zonas", criarAbaZonas());
        abasPrincipais.addTab("Usuários", criarAbaUsuarios());
        abasPrincipais.addTab("Tempos", criarAbaTempos());
        abasPrincipais.addTab("Comunicação", criarAbaComunicacao());
        panelTeclado = criarAbaTeclados();
        abasPrincipais.addTab("Teclados", panelTeclado);
        abasPrincipais.addTab("PGM", criarAbaPGM());
        abasPrincipais.addTab("Opções do sistema", criarAbaOpcoes());

        panelProgramarDispositivos = new PanelProgramarDispositivosSemFioActive20(controleCentral);
        // Gives the central controller the same wireless-device controller instance the panel
        // uses, so both work on one list.
        controleCentral.setControleAddDispositivosSemFio(panelProgramarDispositivos.getControleAddDispositivosSemFio());
        abasPrincipais.addTab("Dispositivos sem fio", panelProgramarDispositivos);

        JPanel painelBuffer = new JPanel(new BorderLayout());
        panelBufferDeEventos = new PanelBufferDeEventos(controleCentral);
        JPanel painelBotoesBuffer = new JPanel(new FlowLayout(FlowLayout.LEFT));
        botaoReceberBuffer = new JButton("Baixar buffer");
        botaoReceberBuffer.setName("BaixarBuffer");
        botaoReceberBuffer.addActionListener(this::receberBuffer);
        botaoRelatorio = new JButton("Gerar relatório");
        botaoRelatorio.setName("GerarRelatorio");
        botaoRelatorio.addActionListener(this::gerarRelatorio);
        painelBotoesBuffer.add(botaoReceberBuffer);
        painelBotoesBuffer.add(botaoRelatorio);
        painelBuffer.add(painelBotoesBuffer, BorderLayout.NORTH);
        painelBuffer.add(panelBufferDeEventos, BorderLayout.CENTER);
        // The buffer tab lands at index 9, outside 0 to 8, so abaSelecionada returns -1 there and
        // the single-tab Receber and Enviar buttons do nothing.
        abasPrincipais.addTab("Buffer de eventos", painelBuffer);

        // Not added here; the constructor's call to retirarOuInserirAbaAtualizacao decides whether
        // it becomes a tab.
        panelAtualizacao = new PanelAtualizacaoActive20(controleCentral);

        // The pending edit is committed before the reload because atualizarTela cancels cell edits
        // and resets every field from memory. Without the commit, text typed but not yet written
        // would be lost.
        abasPrincipais.addChangeListener(evt -> {
            confirmarEdicaoPendente();
            atualizarTela(true);
        });

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(painelTopo, BorderLayout.NORTH);
        getContentPane().add(abasPrincipais, BorderLayout.CENTER);
        setSize(980, 680);
    }

    /**
     * The icon is set only when the image resource is found, so a missing image leaves a text-only
     * button. Being non-focusable keeps the keyboard focus in the field being edited, so
     * confirmarEdicaoPendente can still find that field through the focus manager.
     */
    private JButton criarBotao(JToolBar barra, String texto, String figura, java.awt.event.ActionListener acao) {
        JButton botao = new JButton(texto);
        botao.setName(texto);
        java.net.URL recurso = getClass().getResource(figura);
        if (recurso != null) {
            botao.setIcon(new ImageIcon(recurso));
        }
        botao.setFocusable(false);
        // Centres the text horizontally and places it under the icon, giving the toolbar stacked
        // icon-over-label buttons.
        botao.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        botao.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        botao.addActionListener(acao);
        barra.add(botao);
        return botao;
    }

    /* ************************************************************* Abas ************************************************************* */

    private JPanel criarAbaCliente() {
        JPanel painel = criarPainelCampos();
        // The stored value is the list index, not the label. Choosing "2" writes 1, and a memory
        // value of 0 selects "1".
        campoLista(painel, "Número de partições", "NumeroParticoes", new String[]{"1", "2"},
                () -> memoria().getNumeroParticoes(), v -> memoria().setNumeroDeParticoes(v));
        // Runs for partitions 1 and 2. The loop counter is copied to a final local because the
        // lambdas need an effectively final variable.
        for (int p = 1; p <= NUMERO_PARTICOES; p++) {
            final int particao = p;
            campoTexto(painel, "Conta da partição " + p, "ContaParticao" + p,
                    () -> memoria().getContaParticao(particao), v -> memoria().setContaDaParticao(particao, v));
            campoTexto(painel, "Nome da partição " + p, "NomeParticao" + p,
                    () -> memoria().getNomeDaParticao(particao), v -> memoria().setNomeDaParticao(particao, v));
        }
        campoTexto(painel, "Senha do instalador", "SenhaInstalador",
                () -> memoria().getSenhaUsuarioInstalador(), v -> memoria().setSenhaUsuarioInstalador(v));
        return envolver(painel);
    }

    private JPanel criarAbaZonas() {
        // Rows 0 to 31 show memory positions 1 to 32. Column 0 is the read-only position column
        // added by the TabelaMemoria constructor.
        TabelaMemoria modelo = new TabelaMemoria(1, NUMERO_ZONAS, "Zona");
        modelo.coluna("Nome", String.class, i -> memoria().getNomeDaZona(i), (i, v) -> memoria().setNomeDaZona(i, (String) v));
        // An edited label is mapped back through indiceDe, so a label not in TIPOS_ZONA writes 0.
        // A stored type outside 0 to 8 makes the array lookup throw; getValueAt catches and logs
        // that and shows an empty cell.
        modelo.coluna("Tipo", String.class, i -> TIPOS_ZONA[memoria().getTipoDaZona(i)],
                (i, v) -> memoria().setTipoDaZona(i, indiceDe(TIPOS_ZONA, (String) v)));
        modelo.coluna("Partição A", Boolean.class, i -> memoria().getAtributoZonaParticaoA(i), (i, v) -> memoria().setAtributoZonaParticaoA(i, (Boolean) v));
        modelo.coluna("Partição B", Boolean.class, i -> memoria().getAtributoZonaParticaoB(i), (i, v) -> memoria().setAtributoZonaParticaoB(i, (Boolean) v));
        modelo.coluna("Stay", Boolean.class, i -> memoria().getAtributoZonaStay(i), (i, v) -> memoria().setAtributoZonaStay(i, (Boolean) v));
        modelo.coluna("Permite inibir", Boolean.class, i -> memoria().getAtributoZonaPermiteInibir(i), (i, v) -> memoria().setAtributoZonaPermiteInibir(i, (Boolean) v));
        modelo.coluna("Silenciosa", Boolean.class, i -> memoria().getAtributoZonaSilenciosa(i), (i, v) -> memoria().setAtributoZonaSilenciosa(i, (Boolean) v));
        JTable tabela = criarTabela(modelo, "TabelaZonas");
        // Column 2 is Tipo because the position column is 0 and Nome is 1. The combo editor limits
        // edits to the nine labels.
        tabela.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new JComboBox<>(TIPOS_ZONA)));
        return envolverTabela(tabela);
    }

    private JPanel criarAbaUsuarios() {
        // Row 0 is the master user, rows 1 to 98 the users of the same number.
        int numeroUsuarios = controleCentral.getCentral().getDetalhes().getNumeroUsuarios();
        // A count n from the central details gives positions 0 to n, that is n + 1 rows.
        TabelaMemoria modelo = new TabelaMemoria(0, numeroUsuarios, "Usuário");
        modelo.coluna("Nome", String.class,
                i -> i == 0 ? memoria().getNomeUsuarioMestre() : memoria().getNomeUsuario(i),
                (i, v) -> {
                    if (i == 0) {
                        memoria().setNomeUsuarioMestre((String) v);
                    } else {
                        memoria().setNomeUsuario(i, (String) v);
                    }
                });
        modelo.coluna("Senha", String.class,
                i -> i == 0 ? memoria().getSenhaUsuarioMestre() : memoria().getSenhaUsuario(i),
                (i, v) -> {
                    if (i == 0) {
                        memoria().setSenhaUsuarioMestre((String) v);
                    } else {
                        memoria().setSenhaUsuario(i, (String) v);
                    }
                });
        // Reads use one getter that takes the partition number, while writes use a separate setter
        // for each partition.
        modelo.coluna("Partição 1", Boolean.class, i -> memoria().getAtributoUsuarioParticao(i, 1), (i, v) -> memoria().setAtributoUsuarioParticao1(i, (Boolean) v));
        modelo.coluna("Partição 2", Boolean.class, i -> memoria().getAtributoUsuarioParticao(i, 2), (i, v) -> memoria().setAtributoUsuarioParticao2(i, (Boolean) v));
        modelo.coluna("Desarmar", Boolean.class, i -> memoria().getAtributoUsuarioDesarmar(i), (i, v) -> memoria().setAtributoUsuarioDesarmar(i, (Boolean) v));
        modelo.coluna("Inibir zona", Boolean.class, i -> memoria().getAtributoUsuarioInibirZona(i), (i, v) -> memoria().setAtributoUsuarioInibirZona(i, (Boolean) v));
        return envolverTabela(criarTabela(modelo, "TabelaUsuarios"));
    }

    private JPanel criarAbaTempos() {
        JPanel painel = criarPainelCampos();
        // Times travel as strings in both directions; any parsing or range check belongs to the
        // memory service.
        campoTexto(painel, "Tempo de entrada 1 (s)", "TempoEntrada1", () -> memoria().getTempoEntrada1(), v -> memoria().setTempoEntrada1(v));
        campoTexto(painel, "Tempo de entrada 2 (s)", "TempoEntrada2", () -> memoria().getTempoEntrada2(), v -> memoria().setTempoEntrada2(v));
        campoTexto(painel, "Tempo de saída 1 (s)", "TempoSaida1", () -> memoria().getTempoSaida1(), v -> memoria().setTempoSaida1(v));
        campoTexto(painel, "Tempo de saída 2 (s)", "TempoSaida2", () -> memoria().getTempoSaida2(), v -> memoria().setTempoSaida2(v));
        campoTexto(painel, "Tempo de disparo partição 1 (min)", "TempoDisparo1", () -> memoria().getTempoDisparo(1), v -> memoria().setTempoDisparo(1, v));
        campoTexto(painel, "Tempo de disparo partição 2 (min)", "TempoDisparo2", () -> memoria().getTempoDisparo(2), v -> memoria().setTempoDisparo(2, v));
        campoTexto(painel, "Tempo da zona inteligente (s)", "TempoZonaInteligente", () -> memoria().getTempoZonaInteligente(), v -> memoria().setTempoZonaInteligente(v));
        campoTexto(painel, "Tempo para falta de AC (min)", "TempoFaltaAC", () -> memoria().getTempoGerarEventoFaltaAC(), v -> memoria().setTempoDeFaltaDeAC(v));
        campoTexto(painel, "Tempo de porta aberta (s)", "TempoPortaAberta", () -> memoria().getTempoPortaAberta(), v -> memoria().setTempoPortaAberta(v));
        // This value comes from the controller, not the memory. The text is trimmed and parsed as
        // an int. A non-number throws NumberFormatException, which campoTexto's write step catches
        // and logs before reloading the field with the controller's current value.
        campoTexto(painel, "Fuso horário", "FusoHorario", () -> String.valueOf(controleCentral.getTimeZone()),
                v -> controleCentral.setTimeZone(Integer.parseInt(v.trim())));
        return envolver(painel);
    }

    private JPanel criarAbaComunicacao() {
        JPanel painel = criarPainelCampos();
        campoTexto(painel, "APN 1", "APN1", () -> memoria().getAPN1ConectarOperadora(), v -> memoria().setAPN1ConectarOperadora(v));
        campoTexto(painel, "Login 1", "Login1", () -> memoria().getLoginConectarOperadora1(), v -> memoria().setLoginConectarOperadora1(v));
        campoTexto(painel, "Senha 1", "Senha1", () -> memoria().getSenhaConectarOperadora1(), v -> memoria().setSenhaConectarOperadora1(v));
        campoTexto(painel, "PIN 1", "PIN1", () -> memoria().getPIN1(), v -> memoria().setPIN1(v));
        campoTexto(painel, "IP de destino 1", "IP1Destino", () -> memoria().getIP1Destino(), v -> memoria().setIP1Destino(v));
        campoTexto(painel, "Porta de destino 1", "PortaDestino1", () -> memoria().getPortaDestino1(), v -> memoria().setPortaDestino1(v));
        campoTexto(painel, "IP de destino 2", "IP2Destino", () -> memoria().getIP2Destino(), v -> memoria().setIP2Destino(v));
        campoTexto(painel, "Porta de destino 2", "PortaDestino2", () -> memoria().getPortaDestino2(), v -> memoria().setPortaDestino2(v));
        campoTexto(painel, "IP da central", "IPCentral1", () -> memoria().getIPCentral1(), v -> memoria().setIPCentral1(v));
        campoTexto(painel, "SSID Wi-Fi", "SSIDWiFi", () -> memoria().getSSIDWiFi(), v -> memoria().setSSIDWiFi(v));
        campoTexto(painel, "Senha Wi-Fi", "SenhaWiFi", () -> memoria().getSenhaWiFi(), v -> memoria().setSenhaWiFi(v));
        // Check boxes write on every click; there is no separate confirm step.
        campoMarcacao(painel, "Reporte via Ethernet", "ReporteViaEthernet", () -> memoria().getReporteViaEthernet(), v -> memoria().setReporteViaEthernet(v));
        campoMarcacao(painel, "Reporte via GPRS", "ReporteViaGPRS", () -> memoria().getReporteViaGPRS(), v -> memoria().setReporteViaGPRS(v));
        campoMarcacao(painel, "Modo duplo", "ModoDuplo", () -> memoria().getReporteModoDuplo(), v -> memoria().setReporteModoDuplo(v));
        campoMarcacao(painel, "DHCP", "DHCP", () -> memoria().getReporteHabilitarDHCP(), v -> memoria().setReporteHabilitarDHCP(v));
        return envolver(painel);
    }

    private JPanel criarAbaTeclados() {
        JPanel painel = criarPainelCampos();
        campoTexto(painel, "Mensagem 1 do teclado", "Mensagem1Teclado", () -> memoria().getMensagem1Teclado(), v -> memoria().setMensagem1Teclado(v));
        campoTexto(painel, "Mensagem 2 do teclado", "Mensagem2Teclado", () -> memoria().getMensagem2Teclado(), v -> memoria().setMensagem2Teclado(v));
        // The getter takes an argument of 0 while the setter takes only the value, so the box
        // always reads the entry at 0.
        campoMarcacao(painel, "Supervisão de teclado", "SupervisaoTeclado",
                () -> memoria().getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(0), v -> memoria().setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(v));
        campoMarcacao(painel, "Bip de confirmação de evento", "BipConfirmacaoEvento",
                () -> memoria().getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(0), v -> memoria().setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(v));
        return envolver(painel);
    }

    private JPanel criarAbaPGM() {
        TabelaMemoria modelo = new TabelaMemoria(1, NUMERO_PGMS, "PGM");
        modelo.coluna("Nome", String.class, i -> memoria().getNomePGM(i), (i, v) -> memoria().setNomePGM(i, (String) v));
        // The setter receives a third argument of 1 besides the position and the text.
        modelo.coluna("Tempo", String.class, i -> memoria().getTempoSemRetencaoPGM(i), (i, v) -> memoria().setTempoSemRetencaoPGM(i, (String) v, 1));
        return envolverTabela(criarTabela(modelo, "TabelaPGM"));
    }

    private JPanel criarAbaOpcoes() {
        JPanel painel = criarPainelCampos();
        campoMarcacao(painel, "Senha de 6 dígitos", "Senha6Digitos", () -> memoria().getOpcoesGeraisSenha6Digitos(), v -> memoria().setOpcoesGeraisSenha6Digitos(v));
        campoMarcacao(painel, "Arme rápido do tipo stay", "ArmeRapidoStay", () -> memoria().getOpcoesGeraisArmeRapidoDoTipoStay(), v -> memoria().setOpcoesGeraisArmeRapidoDoTipoStay(v));
        campoMarcacao(painel, "Bip de sirene no arme/desarme pelo teclado", "BipSireneTeclado",
                () -> memoria().getOpcoesGeraisBipSireneArmarDesarmePeloTeclado(), v -> memoria().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(v));
        campoMarcacao(painel, "Bloquear visualização de problemas", "BloquearProblemas",
                () -> memoria().getOpcoesGeraisBloquearVisualizacaoProblemas(), v -> memoria().setOpcoesGeraisBloquearVisualizacaoProblemas(v));
        campoMarcacao(painel, "Habilita pânico", "HabilitaPanico", () -> memoria().getOpcoesPanicoHabilitaPanico(), v -> memoria().setOpcoesPanicoHabilitaPanico(v));
        campoMarcacao(painel, "Reporta acionar e desacionar PGM", "ReportaPGM",
                () -> memoria().getOpcoesEventoReportaAcionarEDesacionarPGM(), v -> memoria().setOpcoesEventoReportaAcionarEDesacionarPGM(v));
        campoMarcacao(painel, "Zona com resistor de fim de linha", "ResistorFimDeLinha",
                () -> memoria().getOpcoesZonaComfioComReistorFimDeLinha(), v -> memoria().setOpcoesZonaComfioComResistorFimDeLinha(v));
        return envolver(painel);
    }

    /* ******************************************************* Campos ligados à memória ******************************************************* */

    private JPanel criarPainelCampos() {
        // GridLayout with 0 rows and 2 columns grows one row per label-and-control pair.
        // campoMarcacao adds a blank label to keep that pairing.
        JPanel painel = new JPanel(new GridLayout(0, 2, 8, 4));
        painel.setBackground(new Color(255, 250, 250));
        painel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        return painel;
    }

    /**
     * The grid sits at NORTH inside an outer BorderLayout so it keeps its preferred height instead
     * of stretching over the whole tab. The scroll pane handles windows shorter than the field
     * list.
     */
    private JPanel envolver(JPanel painel) {
        JPanel externo = new JPanel(new BorderLayout());
        externo.add(painel, BorderLayout.NORTH);
        JPanel aba = new JPanel(new BorderLayout());
        aba.add(new JScrollPane(externo), BorderLayout.CENTER);
        return aba;
    }

    private JPanel envolverTabela(JTable tabela) {
        JPanel aba = new JPanel(new BorderLayout());
        aba.add(new JScrollPane(tabela), BorderLayout.CENTER);
        return aba;
    }

    private JTable criarTabela(TabelaMemoria modelo, String nome) {
        JTable tabela = new JTable(modelo);
        tabela.setName(nome);
        // This client property makes the JTable stop editing when the focus leaves it, so a cell
        // edit is written when the user clicks elsewhere.
        tabela.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        tabelas.add(tabela);
        // The loader repaints the whole table, so atualizarTela makes every cell call getValueAt
        // again and read the current memory.
        carregadores.add(modelo::fireTableDataChanged);
        return tabela;
    }

    /**
     * A text field over one memory value: the text is written on Enter or when the field loses
     * the focus, then read back, so the field shows what the memory holds.
     */
    private JTextField campoTexto(JPanel painel, String rotulo, String nome, Supplier<String> leitura, Consumer<String> escrita) {
        JTextField campo = new JTextField();
        campo.setName(nome);
        // The value is read back even when the write fails. The field then shows what the memory
        // actually holds rather than the rejected or altered text.
        Runnable gravar = () -> {
            try {
                escrita.accept(campo.getText());
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
            carregar(campo, leitura);
        };
        // Enter and focus loss both write, so pressing Enter and then leaving the field writes the
        // same text twice.
        campo.addActionListener(evt -> gravar.run());
        campo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                gravar.run();
            }
        });
        painel.add(new JLabel(rotulo));
        painel.add(campo);
        // Registers the read-back so atualizarTela reloads this field along with all the others.
        carregadores.add(() -> carregar(campo, leitura));
        return campo;
    }

    /** Writes to the memory the cell being edited and the text of the field that has the focus. */
    private void confirmarEdicaoPendente() {
        for (JTable tabela : tabelas) {
            if (tabela.isEditing()) {
                // stopCellEditing hands the editor value to the model's setValueAt, which writes
                // it to memory.
                tabela.getCellEditor().stopCellEditing();
            }
        }
        Component foco = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        // A text field whose parent is a JTable is a cell editor already handled above. Other
        // fields get an action event that runs campoTexto's write. The client-name field has no
        // action listener, so posting to it writes nothing.
        if (foco instanceof JTextField && !(foco.getParent() instanceof JTable)) {
            ((JTextField) foco).postActionEvent();
        }
    }

    private void carregar(JTextField campo, Supplier<String> leitura) {
        try {
            // A failing read is logged and the field keeps its previous text.
            campo.setText(leitura.get());
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Needs no loading flag, unlike campoLista, because setSelected on a check box fires no
     * ActionEvent, so the loader never triggers a write.
     */
    private JCheckBox campoMarcacao(JPanel painel, String rotulo, String nome, BooleanSupplier leitura, Consumer<Boolean> escrita) {
        JCheckBox caixa = new JCheckBox(rotulo);
        caixa.setName(nome);
        caixa.setOpaque(false);
        caixa.addActionListener(evt -> {
            try {
                escrita.accept(caixa.isSelected());
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        });
        painel.add(caixa);
        // A blank label fills the second grid column so the next label-and-control pair starts on
        // a new row.
        painel.add(new JLabel());
        carregadores.add(() -> caixa.setSelected(leitura.getAsBoolean()));
        return caixa;
    }

    private JComboBox<String> campoLista(JPanel painel, String rotulo, String nome, String[] itens, IntSupplier leitura, IntConsumer escrita) {
        JComboBox<String> lista = new JComboBox<>(itens);
        lista.setName(nome);
        // only a choice of the user is written; the selection made while loading is not
        lista.addActionListener(evt -> {
            // setSelectedIndex on a JComboBox fires an ActionEvent, so the carregando flag is what
            // keeps a load from writing the same value back. An index of -1 means no selection and
            // is never written.
            if (!carregando && lista.getSelectedIndex() >= 0) {
                escrita.accept(lista.getSelectedIndex());
            }
        });
        painel.add(new JLabel(rotulo));
        painel.add(lista);
        carregadores.add(() -> {
            int indice = leitura.getAsInt();
            carregando = true;
            try {
                // An index past the end clears the selection; for example a memory value of 2 with
                // items {"1","2"} leaves the list blank. An index below -1 makes setSelectedIndex
                // throw IllegalArgumentException, which atualizarTela logs. The finally block
                // resets carregando even when that happens.
                lista.setSelectedIndex(indice < itens.length ? indice : -1);
            } finally {
                carregando = false;
            }
        });
        return lista;
    }

    /**
     * Linear search that returns the first matching position, for example "Seguidora" gives 4. A
     * label not found, or a null label, returns 0.
     */
    static int indiceDe(String[] itens, String valor) {
        for (int i = 0; i < itens.length; i++) {
            if (itens[i].equals(valor)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Rows primeiro..ultimo of memory positions, first column the position, the others read and
     * written through the memory service.
     */
    static class TabelaMemoria extends AbstractTableModel {

        private final int primeiro;
        private final int ultimo;
        /**
         * The four lists are parallel: entry k of each describes column k.
         */
        private final List<String> nomes = new ArrayList<>();
        private final List<Class<?>> tipos = new ArrayList<>();
        private final List<Function<Integer, Object>> leituras = new ArrayList<>();
        private final List<BiConsumer<Integer, Object>> escritas = new ArrayList<>();

        /**
         * The first column is read-only (its writer is null) and its reader returns the position
         * itself, so it shows numbers primeiro to ultimo.
         */
        TabelaMemoria(int primeiro, int ultimo, String nomePosicao) {
            this.primeiro = primeiro;
            this.ultimo = ultimo;
            coluna(nomePosicao, Integer.class, i -> i, null);
        }

        @SuppressWarnings("unchecked")
        <T> void coluna(String nome, Class<T> tipo, Function<Integer, T> leitura, BiConsumer<Integer, Object> escrita) {
            nomes.add(nome);
            tipos.add(tipo);
            leituras.add((Function<Integer, Object>) leitura);
            escritas.add(escrita);
        }

        @Override
        public int getRowCount() {
            // Counts both ends, so 1 to 32 gives 32 rows and 0 to 98 gives 99.
            return ultimo - primeiro + 1;
        }

        @Override
        public int getColumnCount() {
            return nomes.size();
        }

        @Override
        public String getColumnName(int coluna) {
            return nomes.get(coluna);
        }

        @Override
        public Class<?> getColumnClass(int coluna) {
            return tipos.get(coluna);
        }

        @Override
        public boolean isCellEditable(int linha, int coluna) {
            // Editability depends only on the column having a writer; the row plays no part.
            return escritas.get(coluna) != null;
        }

        @Override
        public Object getValueAt(int linha, int coluna) {
            try {
                // The row is turned into a memory position by adding primeiro, so row 0 of the
                // zone table reads zone 1. Any exception is logged and the cell shows null.
                return leituras.get(coluna).apply(primeiro + linha);
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
                return null;
            }
        }

        @Override
        public void setValueAt(Object valor, int linha, int coluna) {
            try {
                // Only editable columns reach this call, so the writer is not null here. The row
                // is refreshed afterwards even if the write failed, so it shows what memory holds.
                escritas.get(coluna).accept(primeiro + linha, valor);
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
            fireTableRowsUpdated(linha, linha);
        }
    }

    /* ******************************************************* Métodos do controle ******************************************************* */

    public final void setNomeDoCliente(String nomeDoCliente) {
        // Only sets the field's text. Nothing is sent to the controller until the field loses
        // focus, or until save, report or close runs.
        campoNomeArquivo.setText(nomeDoCliente);
    }

    /**
     * Reads every field of every tab back from the memory service. The device tables take the
     * list received from the central when there is one, else the memory; the event buffer, when
     * shown, is read again from the database.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        // Edits are cancelled, not committed: the editor text is discarded so the values loaded
        // from memory win. Callers that must keep the edit call confirmarEdicaoPendente first.
        for (JTable tabela : tabelas) {
            if (tabela.isEditing()) {
                tabela.getCellEditor().cancelCellEditing();
            }
        }
        // Each loader runs in its own try block, so one failing field is logged without stopping
        // the rest from reloading.
        for (Runnable carregador : carregadores) {
            try {
                carregador.run();
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
        // The label stays empty while the central has no version.
        labelVersao.setText(controleCentral.getCentral().getVersao() == null ? "" : "Versão: " + controleCentral.getCentral().getVersao());
        // isShowing is true only while the buffer tab is the selected, visible tab, so the
        // database is queried only when the buffer can be seen.
        if (panelBufferDeEventos.isShowing()) {
            panelBufferDeEventos.atualizarTabela();
        }
        atualizarDispositivosSemFio(recebeuDadosDaCentral);
    }

    private void atualizarDispositivosSemFio(boolean recebeuListaDispositivosRF) {
        try {
            // The list received from the central is used only when the device controller reports
            // an update and the caller passes true; in every other case the memory list is shown.
            if (panelProgramarDispositivos.getControleAddDispositivosSemFio().recebeuAtualizacaoDosDispositivos()
                    && recebeuListaDispositivosRF) {
                panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getCentral().getDispositivos(), false);
            } else {
                panelProgramarDispositivos.atualizaTabelasDispositivos(panelProgramarDispositivos.getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        // An ActiveNet link is not started from this window, so both connect buttons start
        // disabled and Conectar reads "Offline".
        botaoConectar.setEnabled(false);
        botaoEthernet.setEnabled(false);
        atualizarBotaoConexao(false, "Offline");
    }

    public void configurarParaConectadoDiretoComCentral(boolean valor) {
        habilitarBotoesSistema(valor);
        // The Ethernet button is enabled only while there is no direct link. The Conectar label
        // alternates between "Conectar" and "Desconectar", which alternarConexao reads to choose
        // the action.
        botaoEthernet.setEnabled(!valor);
        atualizarBotaoConexao(valor, valor ? "Desconectar" : "Conectar");
    }

    /** An ActiveNet link can't be toggled from here; the button only reports Online/Offline. */
    public void configurarParaConectadoViaActiveNet(boolean valor) {
        habilitarBotoesSistema(valor);
        botaoConectar.setEnabled(false);
        botaoEthernet.setEnabled(false);
        atualizarBotaoConexao(valor, valor ? "Online" : "Offline");
    }

    private void atualizarBotaoConexao(boolean valor, String texto) {
        botaoConectar.setText(texto);
        // The connected state shows the Offline image and the disconnected state the Online image.
        // A missing image keeps the current icon.
        java.net.URL recurso = getClass().getResource(valor ? "/figuras/Offline_32x32.png" : "/figuras/Online_32x32.png");
        if (recurso != null) {
            botaoConectar.setIcon(new ImageIcon(recurso));
        }
    }

    private void habilitarBotoesSistema(boolean habilita) {
        // Covers the buttons that need a link to the central, plus the wireless panel's buttons.
        // Abrir, Salvar, Gerar relatório, Sair and the two connect buttons are left as they are.
        botaoReceber.setEnabled(habilita);
        botaoReceberTudo.setEnabled(habilita);
        botaoEnviar.setEnabled(habilita);
        botaoEnviarTudo.setEnabled(habilita);
        botaoMonitorar.setEnabled(habilita);
        botaoDiagnostico.setEnabled(habilita);
        botaoReceberBuffer.setEnabled(habilita);
        panelProgramarDispositivos.habilitarBotoes(habilita);
    }

    public boolean botoesSetadosComoConectado() {
        // True for either connected label, "Desconectar" (direct) or "Online" (ActiveNet).
        return botaoConectar.getText().compareTo("Desconectar") == 0 || botaoConectar.getText().compareTo("Online") == 0;
    }

    /** Without programming permission the users tab can't be edited. */
    public void configurarTelaDeAcordoComPermissao(boolean value) {
        // Finds the tab by title; if no tab has that title, nothing changes.
        int aba = abasPrincipais.indexOfTab("Usuários");
        if (aba >= 0) {
            abasPrincipais.setEnabledAt(aba, value);
        }
    }

    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        botaoReceber.setEnabled(habilitado);
        botaoReceberTudo.setEnabled(habilitado);
    }

    /** The keypad tab exists from firmware 6.5 on. */
    public void configurarDeAcordoComVersao() {
        // Looks the tab up by component, then reloads every field from memory with the received
        // device list.
        int aba = abasPrincipais.indexOfComponent(panelTeclado);
        if (aba >= 0) {
            abasPrincipais.setEnabledAt(aba, UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        }
        atualizarTela(true);
    }

    /**
     * Inserts or removes the update tab. At start-up it follows the OTA configuration; later,
     * with the OTA configuration present, it follows checou.
     */
    public final void retirarOuInserirAbaAtualizacao(boolean isInicializacao, Boolean checou) {
        // Looks the tab up by title, so this test works only while textoAtualizacao matches the
        // title inserirAbaAtualizacao uses.
        boolean existeAba = abasPrincipais.indexOfTab(textoAtualizacao) >= 0;
        if (isInicializacao) {
            if (OtaUtils.getInstance().hasUpdateConfig) {
                inserirAbaAtualizacao(existeAba);
            } else {
                removerAbaAtualizacao(existeAba);
            }
        } else if (OtaUtils.getInstance().hasUpdateConfig) {
            if (checou) {
                inserirAbaAtualizacao(existeAba);
            } else {
                removerAbaAtualizacao(existeAba);
            }
        }
    }

    private void inserirAbaAtualizacao(boolean existeAba) {
        if (!existeAba) {
            // Appended after every other tab, so it never shifts the indices 0 to 8 that
            // abaSelecionada maps to aba numbers.
            abasPrincipais.insertTab(textoAtualizacao, null, panelAtualizacao, null, abasPrincipais.getTabCount());
        }
    }

    private void removerAbaAtualizacao(boolean existeAba) {
        if (existeAba) {
            abasPrincipais.remove(panelAtualizacao);
        }
    }

    /** While a mandatory update is pending only the update tab can be used. */
    public void configurarTabsParaAtualizacaoObrigatoria(boolean visibilidade) {
        // Every tab except the one titled textoAtualizacao is enabled or disabled. On disabling,
        // the update tab is selected if it is present, so the user is left on a usable tab.
        for (int i = 0; i < abasPrincipais.getTabCount(); i++) {
            if (!abasPrincipais.getTitleAt(i).equals(textoAtualizacao)) {
                abasPrincipais.setEnabledAt(i, visibilidade);
            }
        }
        if (!visibilidade && abasPrincipais.indexOfComponent(panelAtualizacao) >= 0) {
            abasPrincipais.setSelectedComponent(panelAtualizacao);
        }
    }

    /** The programming matrix as one byte vector, row after row. */
    public byte[] carregarDadosMatriz() {
        Util util = Util.getUtil();
        // The row and column counts come from the central details and the matrix from its E2Prom;
        // the conversion is done by Util.
        return util.converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz, controleCentral.getCentral().getDetalhes().numeroColunasMatriz, controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }

    /** The aba number of the tab shown, or -1 for the tabs that have none. */
    int abaSelecionada() {
        int indice = abasPrincipais.getSelectedIndex();
        // Indices 0 to 8 are the nine memory tabs. The buffer tab (9) and the update tab, when
        // added, both give -1.
        return indice >= 0 && indice <= 8 ? indice : -1;
    }

    /* ******************************************************* Ações ******************************************************* */

    private void alternarConexao(ActionEvent evt) {
        if (botaoConectar.isEnabled()) {
            try {
                setCursor(new Cursor(Cursor.WAIT_CURSOR));
                // Only the exact label "Conectar" opens a serial link; any other label, such as
                // "Desconectar", disconnects. The finally block restores the normal cursor even
                // when the call throws.
                if (botaoConectar.getText().compareTo("Conectar") == 0) {
                    controleCentral.conectarSerial(true);
                } else {
                    controleCentral.desconectar();
                }
            } catch (Exception erro) {
                erro.printStackTrace(System.err);
                new GeradorLog(erro).salvarLog();
            } finally {
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private void conectarEthernet(ActionEvent evt) {
        try {
            // Both arguments are passed as null to the controller.
            controleCentral.conectarEthernetSSL(null, null);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void receberProgramacaoAtual(ActionEvent evt) {
        try {
            int aba = abaSelecionada();
            if (aba >= 0) {
                // Called only for a memory tab; on the buffer and update tabs the button does
                // nothing.
                controleCentral.receberProgramacao(aba);
            }
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void receberProgramacaoTodas(ActionEvent evt) {
        try {
            // 255 asks the controller for every area at once, the same value the Enviar tudo path
            // uses.
            controleCentral.receberProgramacao(255);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void enviarProgramacaoAtual(ActionEvent evt) {
        int aba = abaSelecionada();
        if (aba >= 0) {
            enviarProgramacao(aba);
        }
    }

    private void enviarProgramacaoTodas(ActionEvent evt) {
        enviarProgramacao(255);
    }

    /** A password problem found by the controller comes back as a header and a text to show. */
    private void enviarProgramacao(int aba) {
        try {
            // Commits the focused field or cell first, so text typed but not yet confirmed is in
            // memory before it is sent.
            confirmarEdicaoPendente();
            List<String> lista = controleCentral.enviarProgramacao(aba);
            // A null or empty list means no problem to report. Otherwise each string becomes one
            // line of an error dialog.
            if (lista != null && !lista.isEmpty()) {
                JOptionPane.showMessageDialog(this, String.join("\n", lista), "Comunicação", JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void abrirArquivo(ActionEvent evt) {
        try {
            controleCentral.abrirArquivo();
            // After a file is opened, every field is reloaded from memory, treating the data as
            // newly received.
            atualizarTela(true);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void salvarArquivo(ActionEvent evt) {
        // The current client name is pushed to the controller before saving, so the file carries
        // what the field shows even if the field never lost focus.
        controleCentral.atualizaNomeDoCliente(campoNomeArquivo.getText());
        controleCentral.salvarProgramacao(campoNomeArquivo.getText());
    }

    private void abrirTelaMonitorar(ActionEvent evt) {
        try {
            controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void abrirTelaDiagnostico(ActionEvent evt) {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void receberBuffer(ActionEvent evt) {
        try {
            controleCentral.receberBuffer();
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void gerarRelatorio(ActionEvent evt) {
        // The client name is pushed first so the report uses the text currently in the field.
        controleCentral.atualizaNomeDoCliente(campoNomeArquivo.getText());
        controleCentral.gerarRelatorio();
    }

    /**
     * The central is stored in the database on closing; a connection still open is closed. Over
     * ActiveNet closing ends the program, as the other programming windows do.
     */
    private void formWindowClosed(WindowEvent evt) {
        // A serial number of 0 skips storing and disconnecting, but fecharOuSair still runs.
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                controleCentral.atualizaNomeDoCliente(campoNomeArquivo.getText());
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
                // "Desconectar" means a direct link and is simply disconnected. "Online" means
                // ActiveNet, whose keep-alive thread is stopped before disconnecting. The message
                // thread is stopped in every case, including when no link is open.
                if (botaoConectar.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (botaoConectar.getText().compareTo("Online") == 0) {
                    ServiceLocator.getActive20ComunicacaoService().pararThreadControladorKeepAlive();
                    controleCentral.desconectar();
                }
                ServiceLocator.getActive20ComunicacaoService().pararThreadMensagemRecebida();
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
        fecharOuSair();
    }

    private void fecharOuSair() {
        try {
            // The null check comes first because the connection type may not be set. When the link
            // is via "ActiveNet" the whole JVM exits; otherwise the main window's buttons are
            // enabled again.
            if (ServiceLocator.getActive20ComunicacaoService().getEnumMeioDeConexao() != null
                    && ServiceLocator.getActive20ComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                System.exit(0);
            } else {
                br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial.getInstance().alterarStatusBotoes(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
}
