package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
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

    private interface Leitura {
        String ler(Active20UltraAcessoMemoriaService memoria) throws Exception;
    }

    private interface Escrita {
        void escrever(Active20UltraAcessoMemoriaService memoria, String valor) throws Exception;
    }

    private interface LeituraOpcao {
        boolean ler(Active20UltraAcessoMemoriaService memoria) throws Exception;
    }

    private interface EscritaOpcao {
        void escrever(Active20UltraAcessoMemoriaService memoria, boolean marcado) throws Exception;
    }

    String preenchimentoFF15 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";
    String preenchimentoFF12 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";

    private final ControleCentralActive20Ultra controleCentral;
    PanelZonasActive20Ultra panelZonas;
    PanelUsuariosActive20Ultra panelUsuarios;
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
    private JTextField campoNomeCliente;
    private JLabel rotuloImei;
    private JLabel rotuloMac;
    private JLabel rotuloSerial;
    private JLabel rotuloVersao;
    private JComboBox<String> comboNumeroParticoes;
    private JPanel painelCliente;
    private JPanel painelTempos;
    private JPanel painelComunicacao;
    private JTextField[] camposCliente;
    private JTextField[] camposTempos;
    private JTextField[] camposComunicacao;
    private JPanel painelTeclados;
    private JPanel painelPgm;
    private JPanel painelOpcoes;
    private final List<Runnable> carregamentosTeclados = new ArrayList<>();
    private final List<Runnable> carregamentosPgm = new ArrayList<>();
    private final List<Runnable> carregamentosOpcoes = new ArrayList<>();

    private static final int NUMERO_TECLADOS = 4;
    private static final int NUMERO_PGMS = 4;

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

    private static final String[] ROTULOS_CLIENTE = {"Nome da partição A", "Nome da partição B", "Conta da partição A", "Conta da partição B"};
    private static final Leitura[] LEITURAS_CLIENTE = {
        m -> m.getNomeDaParticao1().replace("\u00FF", ""), m -> m.getNomeDaParticao2().replace("\u00FF", ""),
        m -> m.getContaParticao1().replace("\u00FF", "").toUpperCase(), m -> m.getContaParticao2().replace("\u00FF", "").toUpperCase()};
    private static final Escrita[] ESCRITAS_CLIENTE = {
        Active20UltraAcessoMemoriaService::setNomeDaParticao1, Active20UltraAcessoMemoriaService::setNomeDaParticao2,
        Active20UltraAcessoMemoriaService::setContaDaParticao1, Active20UltraAcessoMemoriaService::setContaDaParticao2};

    private static final String[] ROTULOS_TEMPOS = {"Tempo de entrada partição A", "Tempo de entrada partição B", "Tempo de saída partição A", "Tempo de saída partição B"};
    private static final Leitura[] LEITURAS_TEMPOS = {
        Active20UltraAcessoMemoriaService::getTempoEntrada1, Active20UltraAcessoMemoriaService::getTempoEntrada2,
        Active20UltraAcessoMemoriaService::getTempoSaida1, Active20UltraAcessoMemoriaService::getTempoSaida2};
    private static final Escrita[] ESCRITAS_TEMPOS = {
        Active20UltraAcessoMemoriaService::setTempoEntrada1, Active20UltraAcessoMemoriaService::setTempoEntrada2,
        Active20UltraAcessoMemoriaService::setTempoSaida1, Active20UltraAcessoMemoriaService::setTempoSaida2};

    private static final String[] ROTULOS_COMUNICACAO = {"IP/domínio de destino 1", "IP/domínio de destino 2", "Cabeçalho do SMS"};
    private static final Leitura[] LEITURAS_COMUNICACAO = {
        Active20UltraAcessoMemoriaService::getIP1Destino, Active20UltraAcessoMemoriaService::getIP2Destino, Active20UltraAcessoMemoriaService::getCabecalhoSMS};
    private static final Escrita[] ESCRITAS_COMUNICACAO = {
        Active20UltraAcessoMemoriaService::setIP1Destino, Active20UltraAcessoMemoriaService::setIP2Destino, Active20UltraAcessoMemoriaService::setCabecalhoSMS};

    public Active20UltraView(ControleCentralActive20Ultra controle) throws Exception {
        this.controleCentral = controle;
        panelZonas = new PanelZonasActive20Ultra(controle, 1);
        panelUsuarios = new PanelUsuariosActive20Ultra(controle, 1);
        bufferEventos = new PanelBufferDeEventos(controle);
        initComponents();
        super.setExtendedState(MAXIMIZED_BOTH);
        habilitarControlesConexao(false);
        carregarDadosAbaCentral();
        this.setTitle(EnumCentrais.ACTIVE_20_ULTRA.getDescricao());
        this.setNomeDoCliente(controle.getCentral().getNome_Cliente());
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        DebugView.getMonitorarView(null).atualizarView(this);
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing();
            }
        });

        menuPopup = new JPopupMenu();
        JMenuItem itemSerial = new JMenuItem("Serial");
        itemSerial.addActionListener(evt -> conectarSerial());
        JMenuItem itemEthernet = new JMenuItem("Ethernet");
        itemEthernet.addActionListener(evt -> conectarEthernet());
        menuPopup.add(itemSerial);
        menuPopup.add(itemEthernet);

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        botaoConexao = criarBotao(painelBotoes, "Conectar", this::alternarConexaoCentral);
        criarBotao(painelBotoes, "Abrir", evt -> abrirArquivoProgramacao());
        criarBotao(painelBotoes, "Salvar", evt -> salvarProgramacaoArquivo());
        botaoReceber = criarBotao(painelBotoes, "Receber", evt -> receberProgramacaoAtual());
        botaoReceberTudo = criarBotao(painelBotoes, "Receber tudo", evt -> receberProgramacao(0xFF));
        botaoEnviar = criarBotao(painelBotoes, "Enviar", evt -> enviarProgramacaoAtual());
        botaoEnviarTudo = criarBotao(painelBotoes, "Enviar tudo", evt -> enviarProgramacao(0xFF));
        botaoEventos = criarBotao(painelBotoes, "Receber eventos", evt -> receberBuffer());
        botaoRelatorio = criarBotao(painelBotoes, "Relatório", evt -> controleCentral.gerarRelatorio());
        botaoMonitorar = criarBotao(painelBotoes, "Monitorar", evt -> monitorar());
        botaoDiagnostico = criarBotao(painelBotoes, "Diagnóstico", evt -> diagnostico());
        criarBotao(painelBotoes, "Sair", evt -> desconectarESair());
        painelBotoes.add(new JLabel("Cliente"));
        campoNomeCliente = new JTextField(20);
        campoNomeCliente.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
            }
        });
        painelBotoes.add(campoNomeCliente);

        painelCliente = new JPanel(new GridLayout(0, 2, 10, 4));
        painelCliente.setBorder(BorderFactory.createTitledBorder("Central"));
        rotuloImei = adicionarRotulo(painelCliente, "IMEI");
        rotuloMac = adicionarRotulo(painelCliente, "MAC");
        rotuloSerial = adicionarRotulo(painelCliente, "Número de série");
        rotuloVersao = adicionarRotulo(painelCliente, "Versão");
        painelCliente.add(new JLabel("Número de partições"));
        comboNumeroParticoes = new JComboBox<>(new String[]{"Sem partições", "1 partição", "2 partições"});
        comboNumeroParticoes.addActionListener(evt -> ServiceLocator.getActive20UltraAcessoMemoriaService().setNumeroDeParticoes(comboNumeroParticoes.getSelectedIndex()));
        painelCliente.add(comboNumeroParticoes);
        camposCliente = adicionarCampos(painelCliente, ROTULOS_CLIENTE, ESCRITAS_CLIENTE);

        painelTempos = new JPanel(new GridLayout(0, 2, 10, 4));
        painelTempos.setBorder(BorderFactory.createTitledBorder("Tempos"));
        camposTempos = adicionarCampos(painelTempos, ROTULOS_TEMPOS, ESCRITAS_TEMPOS);

        painelComunicacao = new JPanel(new GridLayout(0, 2, 10, 4));
        painelComunicacao.setBorder(BorderFactory.createTitledBorder("Comunicação"));
        camposComunicacao = adicionarCampos(painelComunicacao, ROTULOS_COMUNICACAO, ESCRITAS_COMUNICACAO);

        painelTeclados = new JPanel(new GridLayout(0, 2, 10, 4));
        painelTeclados.setBorder(BorderFactory.createTitledBorder("Teclados"));
        for (int teclado = 1; teclado <= NUMERO_TECLADOS; teclado++) {
            final int t = teclado;
            String nome = "Teclado " + t + ": ";
            adicionarCaixa(painelTeclados, nome + "partição A", m -> m.getOpcoesTecladoParticao(t, 1), (m, v) -> m.setOpcoesTecladoParticao1(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "partição B", m -> m.getOpcoesTecladoParticao(t, 2), (m, v) -> m.setOpcoesTecladoParticao2(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "arme rápido", m -> m.getOpcoesTecladoArmeRapido(t), (m, v) -> m.setOpcoesTecladoArmeRapido(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "bip de problema", m -> m.getOpcoesTecladoBipProblema(t), (m, v) -> m.setOpcoesTecladoBipProblema(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "bip de entrada/saída", m -> m.getOpcoesTecladoBipTempoDeEntradaESaida(t), (m, v) -> m.setOpcoesTecladoBipTempoDeEntradaESaida(t, v), carregamentosTeclados);
            adicionarCaixa(painelTeclados, nome + "luz de fundo sempre ligada", m -> m.getOpcoesTecladoLuzDeFundoSempreLigada(t), (m, v) -> m.setOpcoesTecladoLuzDeFundoSempreLigada(t, v), carregamentosTeclados);
            adicionarCampo(painelTeclados, nome + "zona do teclado", m -> String.valueOf(m.getZonaTeclado(t)), (m, v) -> m.setZonaTeclado(t, Integer.parseInt(v.trim())), carregamentosTeclados);
        }
        adicionarCampo(painelTeclados, "Mensagem 1 do teclado", Active20UltraAcessoMemoriaService::getMensagem1Teclado, Active20UltraAcessoMemoriaService::setMensagem1Teclado, carregamentosTeclados);
        adicionarCampo(painelTeclados, "Mensagem 2 do teclado", Active20UltraAcessoMemoriaService::getMensagem2Teclado, Active20UltraAcessoMemoriaService::setMensagem2Teclado, carregamentosTeclados);

        painelPgm = new JPanel(new GridLayout(0, 2, 10, 4));
        painelPgm.setBorder(BorderFactory.createTitledBorder("PGM"));
        for (int pgm = 1; pgm <= NUMERO_PGMS; pgm++) {
            final int p = pgm;
            adicionarCampo(painelPgm, "Nome da PGM " + p, m -> m.getNomePGM(p), (m, v) -> m.setNomePGM(p, v), carregamentosPgm);
            adicionarCampo(painelPgm, "Horário de acionamento da PGM " + p, m -> m.getHorarioAcionamentoPGM(p), (m, v) -> m.setHorarioAcionamentoPGM(p, v), carregamentosPgm);
            adicionarCampo(painelPgm, "Horário de desacionamento da PGM " + p, m -> m.getHorarioDesacionamentoPGM(p), (m, v) -> m.setHorarioDesacionamentoPGM(p, v), carregamentosPgm);
        }
        adicionarCaixa(painelPgm, "Opção das PGMs", Active20UltraAcessoMemoriaService::getOpcoesPGM, Active20UltraAcessoMemoriaService::setOpcoesPGM, carregamentosPgm);

        painelOpcoes = new JPanel(new GridLayout(0, 2, 10, 4));
        painelOpcoes.setBorder(BorderFactory.createTitledBorder("Opções gerais"));
        for (int i = 0; i < ROTULOS_OPCOES_GERAIS.length; i++) {
            adicionarCaixa(painelOpcoes, ROTULOS_OPCOES_GERAIS[i], LEITURAS_OPCOES_GERAIS[i], ESCRITAS_OPCOES_GERAIS[i], carregamentosOpcoes);
        }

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
        abas.addChangeListener(evt -> atualizarTela(true));

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(painelBotoes, BorderLayout.NORTH);
        getContentPane().add(abas, BorderLayout.CENTER);
        pack();
    }

    private JButton criarBotao(JPanel painel, String texto, java.awt.event.ActionListener acao) {
        JButton botao = new JButton(texto);
        botao.addActionListener(acao);
        painel.add(botao);
        return botao;
    }

    private JLabel adicionarRotulo(JPanel painel, String texto) {
        painel.add(new JLabel(texto));
        JLabel rotulo = new JLabel("---");
        painel.add(rotulo);
        return rotulo;
    }

    private JTextField[] adicionarCampos(JPanel painel, String[] rotulos, Escrita[] escritas) {
        JTextField[] campos = new JTextField[rotulos.length];
        for (int i = 0; i < rotulos.length; i++) {
            painel.add(new JLabel(rotulos[i]));
            JTextField campo = new JTextField(20);
            final Escrita escrita = escritas[i];
            campo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    try {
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
        JTextField campo = adicionarCampos(painel, new String[]{rotulo}, new Escrita[]{escrita})[0];
        campo.setName(rotulo);
        carregamentos.add(() -> carregarCampos(new JTextField[]{campo}, new Leitura[]{leitura}));
    }

    /**
     * Uma caixa de opção gravada na memória ao ser marcada; a leitura entra na lista de carga da aba.
     */
    private void adicionarCaixa(JPanel painel, String rotulo, LeituraOpcao leitura, EscritaOpcao escrita, List<Runnable> carregamentos) {
        JCheckBox caixa = new JCheckBox(rotulo);
        caixa.setName(rotulo);
        caixa.addActionListener(evt -> {
            try {
                escrita.escrever(ServiceLocator.getActive20UltraAcessoMemoriaService(), caixa.isSelected());
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        });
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

    public final void setNomeDoCliente(String nomeDoCliente) {
        campoNomeCliente.setText(nomeDoCliente);
    }

    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario) {
        panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);
    }

    public void configurarParaConectadoDiretoComCentral(boolean conectado) {
        habilitarControlesConexao(conectado);
        atualizarBotaoConexao(conectado, conectado ? "Desconectar" : "Conectar");
    }

    public void configurarParaConectadoViaActiveNet(boolean conectado) {
        habilitarControlesConexao(conectado);
        botaoConexao.setEnabled(false);
        atualizarBotaoConexao(conectado, conectado ? "Online" : "Offline");
    }

    private void atualizarBotaoConexao(boolean conectado, String texto) {
        botaoConexao.setText(texto);
        java.net.URL imagem = getClass().getResource(conectado ? "/figuras/Offline_32x32.png" : "/figuras/Online_32x32.png");
        if (imagem != null) {
            botaoConexao.setIcon(new ImageIcon(imagem));
        }
    }

    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        botaoConexao.setEnabled(false);
        atualizarBotaoConexao(false, "Offline");
    }

    private void habilitarControlesConexao(boolean habilitar) {
        for (JButton botao : new JButton[]{botaoReceber, botaoReceberTudo, botaoEnviar, botaoEnviarTudo, botaoEventos, botaoRelatorio, botaoMonitorar, botaoDiagnostico}) {
            botao.setEnabled(habilitar);
        }
    }

    public boolean botoesSetadosComoConectado() {
        return botaoConexao.getText().equals("Desconectar") || botaoConexao.getText().equals("Online");
    }

    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        botaoReceber.setEnabled(habilitado);
        botaoReceberTudo.setEnabled(habilitado);
    }

    public void configurarDeAcordoComVersao() {
        panelUsuarios.configurarDeAcordoComVersao();
    }

    /**
     * Recarrega apenas a aba visível.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        if (painelCliente.isShowing()) {
            carregarDadosAbaCentral();
        } else if (panelZonas.isShowing()) {
            panelZonas.carregaDadosNaAbaZonas();
        } else if (panelUsuarios.isShowing()) {
            panelUsuarios.atualizaDispositivos();
        } else if (painelTempos.isShowing()) {
            carregarCampos(camposTempos, LEITURAS_TEMPOS);
        } else if (painelComunicacao.isShowing()) {
            carregarCampos(camposComunicacao, LEITURAS_COMUNICACAO);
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
        int numeroParticoes = ServiceLocator.getActive20UltraAcessoMemoriaService().getNumeroParticoes();
        if (numeroParticoes >= 0 && numeroParticoes < comboNumeroParticoes.getItemCount()) {
            comboNumeroParticoes.setSelectedIndex(numeroParticoes);
        }
        carregarCampos(camposCliente, LEITURAS_CLIENTE);
    }

    /**
     * Seção de memória da aba visível, na numeração de enviar/receberProgramacao; -1 quando a aba
     * não tem seção.
     */
    private int getAbaVisivel() {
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

    private void receberProgramacaoAtual() {
        if (getAbaVisivel() >= 0) {
            receberProgramacao(getAbaVisivel());
        }
    }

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
            controleCentral.conectarEthernetSSL(null, null);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void salvarProgramacaoArquivo() {
        if (controleCentral.salvarProgramacao(campoNomeCliente.getText())) {
            UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
        }
    }

    private void abrirArquivoProgramacao() {
        try {
            controleCentral.abrirArquivo();
            atualizarTela(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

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

    private void desconectarESair() {
        try {
            if (botaoConexao.getText().equals("Desconectar")) {
                controleCentral.desconectar();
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
        try {
            if (controleCentral.getCentral().getSerial() != 0) {
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
            }
            if (botoesSetadosComoConectado()) {
                ServiceLocator.getActive20UltraComunicacaoService().pararThreadControladorKeepAlive();
                controleCentral.desconectar();
            }
            ServiceLocator.getActive20UltraComunicacaoService().pararThreadMensagemRecebida();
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

    public byte[] carregarDadosMatriz() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(
                controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
                controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
                controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }
}
