/*
 * Builds the M-300 Flex programming window, in which every field is bound to a getter and setter
 * pair of the memory service. Each bound field writes to memory as soon as it is edited and also
 * registers a loader in carregadores. atualizarTela runs every loader, and the constructor, each
 * tab switch and opening a file all call it, so the screen always shows what the memory holds.
 * Toolbar actions go to ControleCentralM300Flex, and the controller in turn sets button states
 * through the public configurar methods. Closing stores the central, stops the communication
 * threads, and then either ends the program over ActiveNet or re-enables the buttons of the main
 * window.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.M300FlexAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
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
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Programming window of the M-300 Flex. Tabs in the order of the "aba" numbers of
 * M300FlexComunicacaoService (0 Cliente, 1 Tempos, 2 Comunicação, 3 PGM, 4 Opções), then the
 * event buffer and, when the central offers it, the firmware update tab. Every edit is written at
 * once through M300FlexAcessoMemoriaService; atualizarTela reads every field back from it.
 */
public class M300FlexView extends JFrame {

    /** Stored PGM type number, then its name; getTipoPGM1/2 match on the number before "-". */
    static final String[] TIPOS_PGM = {"0 - Desabilitada", "1 - Sem retenção", "2 - Com retenção",
        "3 - Supervisão alarme", "4 - Junto com a linha telefônica", "5 - Modo online"};

    /** Must match the title given to the update tab in inserirAbaAtualizacao. */
    final String textoAtualizacao = "Atualização";

    /**
     * The same controller is handed to PanelTempos, PanelBufferDeEventos and
     * PanelAtualizacaoM300Flex, so all tabs act on one central.
     */
    final ControleCentralM300Flex controleCentral;

    /** Reload of every bound field from the memory service. */
    private final List<Runnable> carregadores = new ArrayList<>();

    /** True while a list is set from the memory, so its listener writes nothing back. */
    private boolean carregando;

    /**
     * Tab indices 0 to 4 double as aba numbers in abaSelecionada, so a tab inserted before index 5
     * would shift what Receber and Enviar send.
     */
    private JTabbedPane abasPrincipais;
    private JTextField campoNomeArquivo;
    private JButton botaoAbrir;
    private JButton botaoSalvar;
    /**
     * Its text is also the connection state: "Conectar"/"Desconectar" for a direct link and
     * "Online"/"Offline" over ActiveNet. botoesSetadosComoConectado, alternarConexao and
     * formWindowClosed all compare against these exact strings.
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

    private PanelTempos panelTempos;
    private PanelBufferDeEventos panelBufferDeEventos;
    /**
     * Built once and left out of the tabs by initComponents; retirarOuInserirAbaAtualizacao adds
     * and removes this same instance.
     */
    private PanelAtualizacaoM300Flex panelAtualizacao;

    /**
     * The order matters: initComponents must create the components before the calls below touch
     * them.
     */
    public M300FlexView(ControleCentralM300Flex controleCentral) throws Exception {
        this.controleCentral = controleCentral;
        initComponents();
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        super.setTitle(UtilView.configureTitle(controleCentral));
        setNomeDoCliente(controleCentral.getCentral().getNome_Cliente());
        // Starts in the disconnected state: system buttons disabled, Ethernet enabled and the
        // button reading "Conectar".
        configurarParaConectadoDiretoComCentral(false);
        // At start-up checou is ignored, so null is passed.
        retirarOuInserirAbaAtualizacao(true, null);
        // The first fill of every field, since no loader has run yet.
        atualizarTela(true);
        setLocationRelativeTo(null);
    }

    /**
     * Each read and write asks ServiceLocator again; the view keeps no reference to the service.
     */
    private static M300FlexAcessoMemoriaService memoria() {
        return ServiceLocator.getM300FlexAcessoMemoriaService();
    }

    private void initComponents() throws Exception {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("M-300 Flex");
        setBackground(new Color(255, 250, 250));
        // With DISPOSE_ON_CLOSE, windowClosed fires after any dispose, so the close box and the
        // Sair button both end in formWindowClosed.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        // Barra de ferramentas
        JToolBar barraFerramentas = new JToolBar();
        barraFerramentas.setFloatable(false);
        // criarBotao uses the button text as the component name, e.g. "Receber tudo".
        botaoAbrir = criarBotao(barraFerramentas, "Abrir", "/figuras/folder_yellow_32x32.png", this::abrirArquivo);
        botaoSalvar = criarBotao(barraFerramentas, "Salvar", "/figuras/filesave.png", this::salvarArquivo);
        barraFerramentas.addSeparator();
        botaoConectar = criarBotao(barraFerramentas, "Conectar", "/figuras/Online_32x32.png", this::alternarConexao);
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
        campoNomeArquivo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // The client name reaches the controller each time this field loses focus. Salvar,
                // Gerar relatório and closing also push it.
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
        // PanelTempos loads its own fields. Its loader is registered here, between the Cliente and
        // Comunicação loaders, so atualizarTela reloads in tab order.
        panelTempos = new PanelTempos(controleCentral);
        carregadores.add(() -> panelTempos.carregaDadosNaAbaTempos());
        abasPrincipais.addTab("Tempos", panelTempos);
        abasPrincipais.addTab("Comunicação", criarAbaComunicacao());
        abasPrincipais.addTab("PGM", criarAbaPGM());
        abasPrincipais.addTab("Opções", criarAbaOpcoes());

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
        abasPrincipais.addTab("Buffer de eventos", painelBuffer);

        // Not added here; the constructor decides through retirarOuInserirAbaAtualizacao.
        panelAtualizacao = new PanelAtualizacaoM300Flex(controleCentral);

        // The listener is added after the tabs exist, so adding them triggers no reload.
        // invokeLater runs the reload after Swing has finished changing the selection.
        abasPrincipais.addChangeListener(evt -> SwingUtilities.invokeLater(() -> atualizarTela(true)));

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(painelTopo, BorderLayout.NORTH);
        getContentPane().add(abasPrincipais, BorderLayout.CENTER);
        // A fixed size, not pack(): the tabs scroll inside it.
        setSize(980, 680);
    }

    private JButton criarBotao(JToolBar barra, String texto, String figura, java.awt.event.ActionListener acao) {
        JButton botao = new JButton(texto);
        botao.setName(texto);
        java.net.URL recurso = getClass().getResource(figura);
        // A missing image leaves a text-only button instead of failing.
        if (recurso != null) {
            botao.setIcon(new ImageIcon(recurso));
        }
        // Because the buttons never take focus, a text field being edited keeps it when a button
        // is clicked; enviarProgramacao relies on this.
        botao.setFocusable(false);
        botao.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        botao.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        botao.addActionListener(acao);
        barra.add(botao);
        return botao;
    }

    /* ************************************************************* Abas ************************************************************* */

    private JPanel criarAbaCliente() {
        JPanel painel = criarPainelCampos();
        // Fields are added, and their loaders registered, in the order of these calls.
        campoTexto(painel, "Conta", "Conta", () -> memoria().getConta(), v -> memoria().setConta(v));
        campoTexto(painel, "Senha do instalador", "SenhaInstalador", () -> memoria().getSenhaUsuarioInstalador(), v -> memoria().setSenhaUsuarioInstalador(v));
        campoTexto(painel, "Evento de abertura da entrada 1", "EventoAberturaEntrada1", () -> memoria().getEventoAberturaEntrada1(), v -> memoria().setEventoAberturaEntrada1(v));
        campoTexto(painel, "Evento de fechamento da entrada 1", "EventoFechamentoEntrada1", () -> memoria().getEventoFechamentoEntrada1(), v -> memoria().setEventoFechamentoEntrada1(v));
        campoTexto(painel, "Evento de abertura da entrada 2", "EventoAberturaEntrada2", () -> memoria().getEventoAberturaEntrada2(), v -> memoria().setEventoAberturaEntrada2(v));
        campoTexto(painel, "Evento de fechamento da entrada 2", "EventoFechamentoEntrada2", () -> memoria().getEventoFechamentoEntrada2(), v -> memoria().setEventoFechamentoEntrada2(v));
        campoTexto(painel, "Evento enviado pela linha telefônica", "EventoEnviadoLT", () -> memoria().getEventoEnviadoLT(), v -> memoria().setEventoEnviadoLT(v));
        campoTexto(painel, "Evento de supervisão", "EventoSupervisao", () -> memoria().getEventoSupervisaoAlarme(), v -> memoria().setEventoSupervisaoAlarme(v));
        return envolver(painel);
    }

    private JPanel criarAbaComunicacao() {
        JPanel painel = criarPainelCampos();
        campoTexto(painel, "APN", "APN1", () -> memoria().getAPN1ConectarOperadora(), v -> memoria().setAPN1ConectarOperadora(v));
        campoTexto(painel, "Login", "Login1", () -> memoria().getLoginConectarOperadora1(), v -> memoria().setLoginConectarOperadora1(v));
        campoTexto(painel, "Senha", "Senha1", () -> memoria().getSenhaConectarOperadora1(), v -> memoria().setSenhaConectarOperadora1(v));
        campoTexto(painel, "PIN", "PIN1", () -> memoria().getPIN1(), v -> memoria().setPIN1(v));
        campoTexto(painel, "IP de destino 1", "IP1Destino", () -> memoria().getIP1Destino(), v -> memoria().setIP1Destino(v));
        campoTexto(painel, "Porta de destino 1", "PortaDestino1", () -> memoria().getPortaDestino1(), v -> memoria().setPortaDestino1(v));
        campoTexto(painel, "IP de destino 2", "IP2Destino", () -> memoria().getIP2Destino(), v -> memoria().setIP2Destino(v));
        campoTexto(painel, "Porta de destino 2", "PortaDestino2", () -> memoria().getPortaDestino2(), v -> memoria().setPortaDestino2(v));
        campoTexto(painel, "IP da central", "IPCentral1", () -> memoria().getIPCentral1(), v -> memoria().setIPCentral1(v));
        campoTexto(painel, "Máscara", "MascaraCentral1", () -> memoria().getMascaraCentral1(), v -> memoria().setMascaraCentral1(v));
        campoTexto(painel, "Gateway", "GatewayCentral1", () -> memoria().getGatewayCentral1(), v -> memoria().setGatewayCentral1(v));
        campoTexto(painel, "DNS", "ServidorDDNS1", () -> memoria().getServidorDDNS1(), v -> memoria().setServidorDDNS1(v));
        campoTexto(painel, "SSID Wi-Fi", "SSIDWiFi", () -> memoria().getSSIDWiFi(), v -> memoria().setSSIDWiFi(v));
        campoTexto(painel, "Senha Wi-Fi", "SenhaWiFi", () -> memoria().getSenhaWiFi(), v -> memoria().setSenhaWiFi(v));
        campoMarcacao(painel, "DHCP", "DHCP", () -> memoria().getReporteHabilitarDHCP(), v -> memoria().setReporteHabilitarDHCP(v));
        campoMarcacao(painel, "Reporte via Ethernet", "ReporteViaEthernet", () -> memoria().getReporteViaEthernet(), v -> memoria().setReporteViaEthernet(v));
        campoMarcacao(painel, "Reporte via GPRS", "ReporteViaGPRS", () -> memoria().getReporteViaGPRS(), v -> memoria().setReporteViaGPRS(v));
        campoMarcacao(painel, "Modo duplo", "ModoDuplo", () -> memoria().getReporteModoDuplo(), v -> memoria().setReporteModoDuplo(v));
        campoMarcacao(painel, "Inverter prioridade", "InverterPrioridade", () -> memoria().getReporteInverterPrioridade(), v -> memoria().setReporteInverterPrioridade(v));
        campoMarcacao(painel, "Enviar conta da central", "EnviarConta", () -> memoria().getReporteEnviarContaCentral(), v -> memoria().setReporteEnviarContaCentral(v));
        return envolver(painel);
    }

    private JPanel criarAbaPGM() {
        JPanel painel = criarPainelCampos();
        // The second argument of setTempoPGM1 is passed as given by the memory service's
        // signature.
        campoTexto(painel, "Tempo da PGM 1", "TempoPGM1", () -> memoria().getTempoPGM1(), v -> memoria().setTempoPGM1(v, 1));
        // The read maps the stored type text to its index with indiceDe. The write parses the
        // number before "-": index 3 gives "3 - Supervisão alarme", split("-")[0] is "3 ", and
        // trimmed that is 3.
        campoLista(painel, "Tipo da PGM 1", "TipoPGM1", TIPOS_PGM, () -> indiceDe(TIPOS_PGM, memoria().getTipoPGM1(TIPOS_PGM)),
                i -> memoria().setTipoPGM1(Integer.parseInt(TIPOS_PGM[i].split("-")[0].trim())));
        campoTexto(painel, "Tempo da PGM 2", "TempoPGM2", () -> memoria().getTempoPGM2(), v -> memoria().setTempoPGM2(v, 1));
        campoLista(painel, "Tipo da PGM 2", "TipoPGM2", TIPOS_PGM, () -> indiceDe(TIPOS_PGM, memoria().getTipoPGM2(TIPOS_PGM)),
                i -> memoria().setTipoPGM2(Integer.parseInt(TIPOS_PGM[i].split("-")[0].trim())));
        return envolver(painel);
    }

    private JPanel criarAbaOpcoes() {
        JPanel painel = criarPainelCampos();
        campoMarcacao(painel, "Trava reset", "TravaReset", () -> memoria().getOpcoesGeraisTravaReset(), v -> memoria().setOpcoesGeraisTravaReset(v));
        campoMarcacao(painel, "Reporta AC e PGM", "ReportaAcPgm", () -> memoria().getOpcoesGeraisReportaAcPgm(), v -> memoria().setOpcoesGeraisReportaAcPgm(v));
        campoMarcacao(painel, "Reporta problema de IP", "ReportaProblemaIp", () -> memoria().getOpcoesGeraisReportaProblemaIp(), v -> memoria().setOpcoesGeraisReportaProblemaIp(v));
        return envolver(painel);
    }

    /* ******************************************************* Campos ligados à memória ******************************************************* */

    private JPanel criarPainelCampos() {
        // Zero rows means any number of rows, in two columns: label then field. Check boxes fill
        // the second column with an empty label.
        JPanel painel = new JPanel(new GridLayout(0, 2, 8, 4));
        painel.setBackground(new Color(255, 250, 250));
        painel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        return painel;
    }

    /**
     * Putting the grid at NORTH keeps rows at their preferred height instead of stretching them
     * over the tab; the scroll pane handles tabs taller than the window.
     */
    private JPanel envolver(JPanel painel) {
        JPanel externo = new JPanel(new BorderLayout());
        externo.add(painel, BorderLayout.NORTH);
        JPanel aba = new JPanel(new BorderLayout());
        aba.add(new JScrollPane(externo), BorderLayout.CENTER);
        return aba;
    }

    /**
     * A text field over one memory value: the text is written on Enter or when the field loses
     * the focus, then read back, so the field shows what the memory holds.
     */
    private JTextField campoTexto(JPanel painel, String rotulo, String nome, Supplier<String> leitura, Consumer<String> escrita) {
        JTextField campo = new JTextField();
        campo.setName(nome);
        // If the write throws, the error is logged and the field is still reloaded, so a rejected
        // value is replaced by what the memory holds.
        Runnable gravar = () -> {
            try {
                escrita.accept(campo.getText());
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
            carregar(campo, leitura);
        };
        // Enter and loss of focus both write, so pressing Enter and then leaving the field writes
        // the same text twice.
        campo.addActionListener(evt -> gravar.run());
        campo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                gravar.run();
            }
        });
        painel.add(new JLabel(rotulo));
        painel.add(campo);
        // Registered after the listeners; atualizarTela sets the text directly through carregar,
        // which fires neither listener.
        carregadores.add(() -> carregar(campo, leitura));
        return campo;
    }

    /**
     * If the getter throws, the error is logged and the field keeps its previous text.
     */
    private void carregar(JTextField campo, Supplier<String> leitura) {
        try {
            campo.setText(leitura.get());
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private JCheckBox campoMarcacao(JPanel painel, String rotulo, String nome, BooleanSupplier leitura, Consumer<Boolean> escrita) {
        JCheckBox caixa = new JCheckBox(rotulo);
        caixa.setName(nome);
        caixa.setOpaque(false);
        // JCheckBox fires ActionEvent only on user action, not on setSelected, so loading needs no
        // carregando guard here.
        caixa.addActionListener(evt -> {
            try {
                escrita.accept(caixa.isSelected());
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        });
        painel.add(caixa);
        // An empty cell keeps the two-column grid aligned.
        painel.add(new JLabel());
        // Unlike text fields, a check box is not read back after a write.
        carregadores.add(() -> caixa.setSelected(leitura.getAsBoolean()));
        return caixa;
    }

    private JComboBox<String> campoLista(JPanel painel, String rotulo, String nome, String[] itens, IntSupplier leitura, IntConsumer escrita) {
        JComboBox<String> lista = new JComboBox<>(itens);
        lista.setName(nome);
        // only a choice of the user is written; the selection made while loading is not
        lista.addActionListener(evt -> {
            // setSelectedIndex fires this listener synchronously while loading, which is why the
            // flag is checked. An index of -1 (no selection) is never written.
            if (!carregando && lista.getSelectedIndex() >= 0) {
                escrita.accept(lista.getSelectedIndex());
            }
        });
        painel.add(new JLabel(rotulo));
        painel.add(lista);
        carregadores.add(() -> {
            // Read before raising the flag, so a getter that throws leaves carregando false.
            int indice = leitura.getAsInt();
            carregando = true;
            try {
                // An index past the end clears the selection with -1. indiceDe never returns such
                // an index for TIPOS_PGM.
                lista.setSelectedIndex(indice < itens.length ? indice : -1);
            } finally {
                // Cleared in finally; if a failed load left it set, every later user choice in any
                // list would be ignored.
                carregando = false;
            }
        });
        return lista;
    }

    /**
     * Exact text match only. No match, including a null valor, returns 0, so an unknown stored
     * type shows as "0 - Desabilitada".
     */
    static int indiceDe(String[] itens, String valor) {
        for (int i = 0; i < itens.length; i++) {
            if (itens[i].equals(valor)) {
                return i;
            }
        }
        return 0;
    }

    /* ******************************************************* Métodos do controle ******************************************************* */

    public final void setNomeDoCliente(String nomeDoCliente) {
        // Only the text field changes; the controller gets the name on focus loss, save, report or
        // close.
        campoNomeArquivo.setText(nomeDoCliente);
    }

    /**
     * Reads every field of every tab back from the memory service; the event buffer, when shown,
     * is read again from the database.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        // Each loader has its own try, so one failing field does not stop the rest from loading.
        for (Runnable carregador : carregadores) {
            try {
                carregador.run();
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
        // The label is empty when the central has no version.
        labelVersao.setText(controleCentral.getCentral().getVersao() == null ? "" : "Versão: " + controleCentral.getCentral().getVersao());
        // isShowing holds only while the buffer tab is selected and the window is visible, so a
        // hidden buffer is not reloaded.
        if (panelBufferDeEventos.isShowing()) {
            panelBufferDeEventos.atualizarTabela();
        }
    }

    /**
     * Over ActiveNet the link cannot be toggled here, so both connection buttons are disabled and
     * the state starts as "Offline".
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        botaoConectar.setEnabled(false);
        botaoEthernet.setEnabled(false);
        atualizarBotaoConexao(false, "Offline");
    }

    /**
     * On a direct link the Ethernet button is enabled only while disconnected.
     */
    public void configurarParaConectadoDiretoComCentral(boolean valor) {
        habilitarBotoesSistema(valor);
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

    /**
     * A connected state shows the Offline image and a disconnected one the Online image. A missing
     * image keeps the current icon.
     */
    private void atualizarBotaoConexao(boolean valor, String texto) {
        botaoConectar.setText(texto);
        java.net.URL recurso = getClass().getResource(valor ? "/figuras/Offline_32x32.png" : "/figuras/Online_32x32.png");
        if (recurso != null) {
            botaoConectar.setIcon(new ImageIcon(recurso));
        }
    }

    /**
     * Abrir, Salvar, Sair, Gerar relatório and the two connection buttons are not touched here.
     */
    private void habilitarBotoesSistema(boolean habilita) {
        botaoReceber.setEnabled(habilita);
        botaoReceberTudo.setEnabled(habilita);
        botaoEnviar.setEnabled(habilita);
        botaoEnviarTudo.setEnabled(habilita);
        botaoMonitorar.setEnabled(habilita);
        botaoDiagnostico.setEnabled(habilita);
        botaoReceberBuffer.setEnabled(habilita);
    }

    /**
     * The state comes from the button text: "Desconectar" or "Online" counts as connected, while
     * "Conectar" and "Offline" do not.
     */
    public boolean botoesSetadosComoConectado() {
        return botaoConectar.getText().compareTo("Desconectar") == 0 || botaoConectar.getText().compareTo("Online") == 0;
    }

    /**
     * Affects only the two receive buttons; the send buttons keep their state.
     */
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        botaoReceber.setEnabled(habilitado);
        botaoReceberTudo.setEnabled(habilitado);
    }

    /** Nothing of this window depends on the firmware version; the fields are read again. */
    public void configurarDeAcordoComVersao() {
        atualizarTela(true);
    }

    /**
     * Inserts or removes the update tab. At start-up it follows the OTA configuration; later,
     * with the OTA configuration present, it follows checou.
     */
    public final void retirarOuInserirAbaAtualizacao(boolean isInicializacao, Boolean checou) {
        // Looked up by title, which is why textoAtualizacao must equal the title used in
        // inserirAbaAtualizacao.
        boolean existeAba = abasPrincipais.indexOfTab(textoAtualizacao) >= 0;
        if (isInicializacao) {
            if (OtaUtils.getInstance().hasUpdateConfig) {
                inserirAbaAtualizacao(existeAba);
            } else {
                removerAbaAtualizacao(existeAba);
            }
        } else if (OtaUtils.getInstance().hasUpdateConfig) {
            // checou is unboxed here, so it must be non-null outside start-up when the OTA
            // configuration exists.
            if (checou) {
                inserirAbaAtualizacao(existeAba);
            } else {
                removerAbaAtualizacao(existeAba);
            }
        }
    }

    private void inserirAbaAtualizacao(boolean existeAba) {
        if (!existeAba) {
            // Appended after the buffer tab, so the aba indices 0 to 4 stay the same.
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
        // Tabs are matched by title, so every tab except the update tab is enabled or disabled.
        for (int i = 0; i < abasPrincipais.getTabCount(); i++) {
            if (!abasPrincipais.getTitleAt(i).equals(textoAtualizacao)) {
                abasPrincipais.setEnabledAt(i, visibilidade);
            }
        }
        // Moves to the update tab only when the other tabs are being disabled and the update tab
        // is present.
        if (!visibilidade && abasPrincipais.indexOfComponent(panelAtualizacao) >= 0) {
            abasPrincipais.setSelectedComponent(panelAtualizacao);
        }
    }

    /** The programming matrix as one byte vector, row after row. */
    public byte[] carregarDadosMatriz() {
        Util util = Util.getUtil();
        // The matrix is flattened using the line and column counts stored in the central's
        // details.
        return util.converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz, controleCentral.getCentral().getDetalhes().numeroColunasMatriz, controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }

    /** The aba number of the tab shown, or -1 for the tabs that have none. */
    int abaSelecionada() {
        // Selection index 5 (buffer) or 6 (update) gives -1; index 2 gives aba 2, Comunicação.
        int indice = abasPrincipais.getSelectedIndex();
        return indice >= 0 && indice <= 4 ? indice : -1;
    }

    /* ******************************************************* Ações ******************************************************* */

    private void alternarConexao(ActionEvent evt) {
        // Acts only while the button is enabled.
        if (botaoConectar.isEnabled()) {
            try {
                setCursor(new Cursor(Cursor.WAIT_CURSOR));
                // Only the exact text "Conectar" opens the serial link; any other text
                // disconnects.
                if (botaoConectar.getText().compareTo("Conectar") == 0) {
                    controleCentral.conectarSerial(true);
                } else {
                    controleCentral.desconectar();
                }
            } catch (Exception erro) {
                erro.printStackTrace(System.err);
                new GeradorLog(erro).salvarLog();
            } finally {
                // The cursor is restored whether the connection succeeds or throws.
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private void conectarEthernet(ActionEvent evt) {
        try {
            controleCentral.conectarEthernetSSL(null, null);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void receberProgramacaoAtual(ActionEvent evt) {
        try {
            int aba = abaSelecionada();
            // On the buffer or update tab nothing is requested.
            if (aba >= 0) {
                controleCentral.receberProgramacao(aba);
            }
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void receberProgramacaoTodas(ActionEvent evt) {
        try {
            // 255 is passed in place of a tab number for Receber tudo; enviarProgramacaoTodas uses
            // the same value.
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

    /**
     * A password problem found by the controller comes back as a header and a text to show. The
     * send buttons take no focus, so the field being typed in is written to the memory first.
     */
    private void enviarProgramacao(int aba) {
        try {
            // postActionEvent runs the field's action listeners, which include the gravar of
            // campoTexto, so the typed text is in memory before sending. The client name field has
            // no action listener, so nothing happens for it.
            java.awt.Component foco = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            if (foco instanceof JTextField) {
                ((JTextField) foco).postActionEvent();
            }
            List<String> lista = controleCentral.enviarProgramacao(aba);
            // A null or empty list means there is nothing to show.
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
            // The whole screen is reloaded after opening a file.
            atualizarTela(true);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
    }

    private void salvarArquivo(ActionEvent evt) {
        // The name is pushed first, so the saved programming carries the current name.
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
        // The name is pushed first, so the report carries the current name.
        controleCentral.atualizaNomeDoCliente(campoNomeArquivo.getText());
        controleCentral.gerarRelatorio();
    }

    /**
     * The central is stored in the database on closing; a connection still open is closed. Over
     * ActiveNet closing ends the program, as the other programming windows do.
     */
    private void formWindowClosed(WindowEvent evt) {
        // When serial is 0, storing and disconnecting are skipped and only fecharOuSair runs.
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                controleCentral.atualizaNomeDoCliente(campoNomeArquivo.getText());
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
                // The link type comes from the button text: "Desconectar" is a direct link, and
                // "Online" is ActiveNet, whose keep-alive thread is stopped before disconnecting.
                // "Conectar" and "Offline" disconnect nothing.
                if (botaoConectar.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (botaoConectar.getText().compareTo("Online") == 0) {
                    ServiceLocator.getM300FlexComunicacaoService().pararThreadControladorKeepAlive();
                    controleCentral.desconectar();
                }
                // The receive thread is stopped for every central with a nonzero serial, whether
                // or not a link was open.
                ServiceLocator.getM300FlexComunicacaoService().pararThreadMensagemRecebida();
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
        // Runs even when storing or disconnecting threw, since those errors are caught above.
        fecharOuSair();
    }

    private void fecharOuSair() {
        try {
            // A null connection medium takes the else branch; only a medium whose via equals
            // "ActiveNet" ends the program.
            if (ServiceLocator.getM300FlexComunicacaoService().getEnumMeioDeConexao() != null
                    && ServiceLocator.getM300FlexComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                System.exit(0);
            } else {
                // Otherwise control returns to the main window with its buttons enabled again.
                ControlePrincial.getInstance().alterarStatusBotoes(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
}
