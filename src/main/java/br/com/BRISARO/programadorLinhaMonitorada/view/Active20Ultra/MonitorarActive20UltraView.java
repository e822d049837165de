/*
 * Builds a Swing window that shows a central's state and turns clicks into commands on an
 * IControleMonitorarCentral. The constructor lays out the panels, then fills the row labels with
 * names read through getAcessoMemoriaService, which subclasses override to read another model's
 * memory. The controller pushes readings in through atualizarTela as a map of keyed values, and
 * enables widgets through configurarTela and configurarTelaDeAcordoComPermissao. Each command
 * button carries its index in its component name, and the click handlers strip the prefix and pass
 * the rest to the controller as a string. Opening the window asks the controller for permissions
 * and, when not on ActiveNet, sends a date/time update; closing it stops the periodic updates.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * Tela de monitoramento da Active 20 Ultra: data e hora, bateria, partições, PGMs, zonas e problemas
 * lidos da central, com os comandos de armar, desarmar, PGM, inibir zonas, data/hora e atualizar.
 * A Active 8 Ultra e a Active 20 Ethernet usam esta tela, mudando título, número de zonas e memória.
 */
public class MonitorarActive20UltraView extends JFrame {

    /**
     * Default zone count used only by the public constructor; subclasses pass their own count, and
     * the field numeroZonas, not this constant, drives every zone loop.
     */
    public static final int NUMERO_ZONAS = 22;
    public static final int NUMERO_PARTICOES = 2;
    public static final int NUMERO_PGMS = 4;

    private final IControleMonitorarCentral controle;
    private final int numeroZonas;
    /**
     * Set through setConexaoAtravesDeActiveNet and read only when the window opens, so it must be
     * set before the window is shown to suppress the date/time command.
     */
    private boolean ativo;

    private JPanel painelConteudo;
    private JLabel rotuloDataHora;
    private JLabel rotuloBateria;
    private JLabel rotuloProblemas;
    /**
     * Indexed from 1, so slot 0 of this and the other arrays sized count + 1 stays null, and every
     * loop runs from 1 to the count inclusive.
     */
    private final JLabel[] rotuloStatusParticao = new JLabel[NUMERO_PARTICOES + 1];
    private final JLabel[] rotuloStatusPgm = new JLabel[NUMERO_PGMS + 1];
    private final JLabel[] rotuloStatusZona;
    private final JCheckBox[] caixaInibirZona;
    private final JButton[] botaoArmar = new JButton[NUMERO_PARTICOES + 1];
    private final JButton[] botaoDesarmar = new JButton[NUMERO_PARTICOES + 1];
    private final JButton[] botaoAcionarPgm = new JButton[NUMERO_PGMS + 1];
    private final JButton[] botaoDesacionarPgm = new JButton[NUMERO_PGMS + 1];
    private JButton botaoArmarTodas;
    private JButton botaoDesarmarTodas;
    private JButton botaoInibirZonas;
    private JButton botaoAtualizar;
    private JButton botaoDataHora;

    public MonitorarActive20UltraView(ControleMonitorarActive20Ultra controle) {
        this(controle, "Monitorar Active 20 Ultra", NUMERO_ZONAS);
    }

    protected MonitorarActive20UltraView(IControleMonitorarCentral controle, String titulo, int numeroZonas) {
        this.controle = controle;
        this.numeroZonas = numeroZonas;
        // Sized here rather than at declaration because the length depends on the count passed in;
        // they must exist before inicializarComponentes fills them.
        rotuloStatusZona = new JLabel[numeroZonas + 1];
        caixaInibirZona = new JCheckBox[numeroZonas + 1];
        inicializarComponentes(titulo);
        // Runs after the layout is built because it finds each name label by its position in the
        // panel holding the status label. It calls the overridable getAcessoMemoriaService while a
        // subclass is still being constructed, so an override must not rely on the subclass's own
        // instance fields.
        carregarNomesZonasParticoesPgms();
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/figuras/ICONE.png")));
        // Comes after pack so the packed size is known; a null argument centres the window on the
        // screen.
        super.setLocationRelativeTo(null);
    }

    private void inicializarComponentes(String titulo) {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(titulo);
        // Closing first stops the controller's periodic updates, after which DISPOSE_ON_CLOSE
        // disposes the frame; opening triggers the permission request and the optional date/time
        // command.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                aoDesativarAtualizacao();
            }

            @Override
            public void windowOpened(WindowEvent evt) {
                aoAbrirJanela();
            }
        });

        painelConteudo = new JPanel();
        painelConteudo.setLayout(new javax.swing.BoxLayout(painelConteudo, javax.swing.BoxLayout.Y_AXIS));

        JPanel painelCentral = new JPanel(new GridLayout(0, 1));
        painelCentral.setBorder(BorderFactory.createTitledBorder("Central"));
        rotuloDataHora = new JLabel("--/--/-- --:--:--");
        rotuloDataHora.setName("dataHora");
        rotuloBateria = new JLabel("Bateria: --");
        rotuloBateria.setName("bateria");
        rotuloProblemas = new JLabel("Problemas: --");
        rotuloProblemas.setName("problema");
        painelCentral.add(rotuloDataHora);
        painelCentral.add(rotuloBateria);
        painelCentral.add(rotuloProblemas);
        painelConteudo.add(painelCentral);

        // Four cells per row (name, status, arm, disarm) give the stride of 4 used when names are
        // loaded; the Todas row is added after the numbered rows, so it does not shift their
        // offsets.
        JPanel painelParticoes = new JPanel(new GridLayout(0, 4));
        painelParticoes.setBorder(BorderFactory.createTitledBorder("Partições"));
        for (int i = 1; i <= NUMERO_PARTICOES; i++) {
            painelParticoes.add(new JLabel("Partição " + i));
            rotuloStatusParticao[i] = new JLabel("--");
            rotuloStatusParticao[i].setName("StatusParticao" + i);
            painelParticoes.add(rotuloStatusParticao[i]);
            botaoArmar[i] = new JButton("Armar");
            botaoArmar[i].setName("ArmarPart" + i);
            // The handler reads the partition number back from the button name, so the suffix
            // after ArmarPart must stay the bare index.
            botaoArmar[i].addActionListener(this::armarParticaoAoClicar);
            painelParticoes.add(botaoArmar[i]);
            botaoDesarmar[i] = new JButton("Desarmar");
            botaoDesarmar[i].setName("DesarmarPart" + i);
            botaoDesarmar[i].addActionListener(this::desarmarParticaoAoClicar);
            painelParticoes.add(botaoDesarmar[i]);
        }
        painelParticoes.add(new JLabel("Todas"));
        painelParticoes.add(new JLabel(""));
        botaoArmarTodas = new JButton("Armar");
        // For the arm-all button the handler passes the suffix 99 to the controller.
        botaoArmarTodas.setName("ArmarPart99");
        botaoArmarTodas.addActionListener(this::armarParticaoAoClicar);
        painelParticoes.add(botaoArmarTodas);
        botaoDesarmarTodas = new JButton("Desarmar");
        botaoDesarmarTodas.setName("DesarmarPart99");
        botaoDesarmarTodas.addActionListener(this::desarmarParticaoAoClicar);
        painelParticoes.add(botaoDesarmarTodas);
        painelConteudo.add(painelParticoes);

        JPanel painelPgms = new JPanel(new GridLayout(0, 4));
        painelPgms.setBorder(BorderFactory.createTitledBorder("PGMs"));
        for (int i = 1; i <= NUMERO_PGMS; i++) {
            painelPgms.add(new JLabel("PGM " + i));
            rotuloStatusPgm[i] = new JLabel("--");
            rotuloStatusPgm[i].setName("StatusPGM" + i);
            painelPgms.add(rotuloStatusPgm[i]);
            botaoAcionarPgm[i] = new JButton("Ligar");
            botaoAcionarPgm[i].setName("AcionarPGM" + i);
            botaoAcionarPgm[i].addActionListener(this::acionarPgmAoClicar);
            painelPgms.add(botaoAcionarPgm[i]);
            botaoDesacionarPgm[i] = new JButton("Desligar");
            botaoDesacionarPgm[i].setName("DesacionarPGM" + i);
            botaoDesacionarPgm[i].addActionListener(this::desacionarPgmAoClicar);
            painelPgms.add(botaoDesacionarPgm[i]);
        }
        painelConteudo.add(painelPgms);

        // Three cells per zone row, in the order name label, status label, inhibit box;
        // carregarNomesZonasParticoesPgms depends on that stride of 3.
        JPanel painelZonas = new JPanel(new GridLayout(0, 3));
        painelZonas.setBorder(BorderFactory.createTitledBorder("Zonas"));
        for (int i = 1; i <= numeroZonas; i++) {
            painelZonas.add(new JLabel("Zona " + i));
            rotuloStatusZona[i] = new JLabel("--");
            rotuloStatusZona[i].setName("StatusZona" + i);
            // Opaque so the background colour set by atualizarTela is actually painted.
            rotuloStatusZona[i].setOpaque(true);
            painelZonas.add(rotuloStatusZona[i]);
            caixaInibirZona[i] = new JCheckBox("Inibir");
            caixaInibirZona[i].setName("InibirZona" + i);
            painelZonas.add(caixaInibirZona[i]);
        }
        painelConteudo.add(painelZonas);

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.CENTER));
        botaoInibirZonas = new JButton("Inibir zonas");
        botaoInibirZonas.setName("InibirZonas");
        botaoInibirZonas.addActionListener(this::inibirZonasAoClicar);
        botaoDataHora = new JButton("Data e hora");
        botaoDataHora.setName("DataHora");
        botaoDataHora.addActionListener(this::atualizarDataHoraAoClicar);
        botaoAtualizar = new JButton("Atualizar");
        botaoAtualizar.setName("Atualizar");
        botaoAtualizar.addActionListener(this::atualizarSolicitadoPeloUsuario);
        painelBotoes.add(botaoInibirZonas);
        painelBotoes.add(botaoDataHora);
        painelBotoes.add(botaoAtualizar);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(painelConteudo), BorderLayout.CENTER);
        getContentPane().add(painelBotoes, BorderLayout.SOUTH);
        pack();
    }

    private void carregarNomesZonasParticoesPgms() {
        try {
            // The name label is the first cell of zone i's row, e.g. zone 3 is component (3-1)*3 =
            // 6 of painelZonas. Every U+00FF character is removed and the result trimmed, then the
            // zone number is put in front.
            for (int i = 1; i <= numeroZonas; i++) {
                ((JLabel) rotuloStatusZona[i].getParent().getComponent((i - 1) * 3)).setText(i + " - " + getAcessoMemoriaService().getNomeDaZona(i).replace("\u00FF", "").trim());
            }
            // Partition and PGM rows hold 4 cells, so PGM 2's label is component (2-1)*4 = 4;
            // these labels get the cleaned name with no number prefix.
            for (int i = 1; i <= NUMERO_PARTICOES; i++) {
                ((JLabel) rotuloStatusParticao[i].getParent().getComponent((i - 1) * 4)).setText(getAcessoMemoriaService().getNomeDaParticao(i).replace("\u00FF", "").trim());
            }
            for (int i = 1; i <= NUMERO_PGMS; i++) {
                ((JLabel) rotuloStatusPgm[i].getParent().getComponent((i - 1) * 4)).setText(getAcessoMemoriaService().getNomePGM(i).replace("\u00FF", "").trim());
            }
        } catch (Exception ex) {
            // One try covers all three loops, so the first failing read leaves every later label
            // with its default text while labels already set keep their names.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Override point for other models; the Active 20 Ethernet screen returns its own service here.
     */
    protected IAcessoMemoriaService getAcessoMemoriaService() {
        return ServiceLocator.getActive20UltraAcessoMemoriaService();
    }

    /**
     * Seta valor da flag informando se a conexão atual é através do ActiveNet.
     */
    public void setConexaoAtravesDeActiveNet(boolean ativo) {
        this.ativo = ativo;
    }

    public void configurarTela(boolean estado) {
        // Each direct child of painelConteudo is cast to JPanel, which holds for the four panels
        // added in inicializarComponentes; any other kind of child would throw ClassCastException.
        // Only one level of children is reached, and the bottom buttons sit outside
        // painelConteudo, so they are set separately below.
        for (Component componente : painelConteudo.getComponents()) {
            componente.setEnabled(estado);
            for (Component filho : ((JPanel) componente).getComponents()) {
                filho.setEnabled(estado);
            }
        }
        botaoInibirZonas.setEnabled(estado);
        botaoAtualizar.setEnabled(estado);
        botaoDataHora.setEnabled(estado);
    }

    /**
     * Permissões na ordem recebida do controle: monitorar, armar, atualizar e desarmar.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoMonitorar, boolean permissaoArmar, boolean permissaoAtualizar, boolean permissaoDesarmar) {
        // Monitor permission gates every command, and arm and disarm also need their own flag.
        // Zone inhibit checkboxes and state labels are left as they are.
        for (int i = 1; i <= NUMERO_PARTICOES; i++) {
            botaoArmar[i].setEnabled(permissaoMonitorar && permissaoArmar);
            botaoDesarmar[i].setEnabled(permissaoMonitorar && permissaoDesarmar);
        }
        botaoArmarTodas.setEnabled(permissaoMonitorar && permissaoArmar);
        botaoDesarmarTodas.setEnabled(permissaoMonitorar && permissaoDesarmar);
        botaoAtualizar.setEnabled(permissaoMonitorar && permissaoAtualizar);
        // The date/time button has no permission of its own and follows the update permission.
        botaoDataHora.setEnabled(permissaoMonitorar && permissaoAtualizar);
        for (int i = 1; i <= NUMERO_PGMS; i++) {
            botaoAcionarPgm[i].setEnabled(permissaoMonitorar);
            botaoDesacionarPgm[i].setEnabled(permissaoMonitorar);
        }
        botaoInibirZonas.setEnabled(permissaoMonitorar);
    }

    public void atualizarTela(Map<String, Object> mapaCentral) {
        // Every key read here must be present with the expected type; a missing key or wrong type
        // ends the refresh with an exception and leaves the later labels unchanged.
        rotuloDataHora.setText((String) mapaCentral.get("dataHora"));
        // One decimal in the default locale, e.g. 12.34 becomes "Bateria: 12.3 V", or 12,3 under a
        // comma-decimal locale.
        rotuloBateria.setText(String.format("Bateria: %.1f V", ((Float) mapaCentral.get("bateria")).floatValue()));

        Map<Integer, byte[]> particoes = (Map<Integer, byte[]>) mapaCentral.get("particao");
        for (int i = 1; i <= NUMERO_PARTICOES; i++) {
            rotuloStatusParticao[i].setText(getDescricaoParticao(particoes.get(i)));
        }

        // Only index 1 of this array is read, so it must hold at least two bytes.
        byte[] pgm = (byte[]) mapaCentral.get("pgm");
        for (int i = 1; i <= NUMERO_PGMS; i++) {
            // pgm[1] (posição 9 do quadro): um bit por PGM, ligada em 1
            rotuloStatusPgm[i].setText(Util.getUtil().getBit(i - 1, pgm[1]) == 1 ? "Ligada" : "Desligada");
        }

        Map<Integer, byte[]> zonas = (Map<Integer, byte[]>) mapaCentral.get("zona");
        for (int i = 1; i <= numeroZonas; i++) {
            // Each zone entry needs at least two bytes: byte 0 is the state and byte 1 equal to 1
            // adds the inhibitable mark. State 0 paints the label green and any other value red,
            // e.g. {2, 1} shows "Aberta (2) (inibível)" on red.
            byte[] zona = zonas.get(i);
            rotuloStatusZona[i].setText(getDescricaoZona(zona[0]) + (zona[1] == 1 ? " (inibível)" : ""));
            rotuloStatusZona[i].setBackground(zona[0] == 0 ? GerenciadorDeCores.VERDE : GerenciadorDeCores.VERMELHO);
        }

        byte[] problemas = (byte[]) mapaCentral.get("problema");
        StringBuilder texto = new StringBuilder("Problemas:");
        // Each byte becomes two uppercase hex digits, and Formatter treats a negative byte as
        // unsigned, so {1, 10, -1} reads "Problemas: 01 0A FF". An empty array leaves just
        // "Problemas:".
        for (byte problema : problemas) {
            texto.append(String.format(" %02X", problema));
        }
        rotuloProblemas.setText(texto.toString());
    }

    /**
     * A partição vem em dois bytes (posições 83+n e 9+n do quadro de estado); o bit 0 do segundo
     * indica partição armada.
     */
    public static String getDescricaoParticao(byte[] particao) {
        // Only particao[1] is read; particao[0] is ignored, and a null or one-byte array throws.
        return Util.getUtil().getBit(0, particao[1]) == 1 ? "Armada" : "Desarmada";
    }

    /**
     * Estado da zona no nibble recebido: 0 fechada, qualquer outro valor aberta/violada.
     */
    public static String getDescricaoZona(byte estado) {
        // The byte is printed as a signed value, so -1 shows as "Aberta (-1)".
        return estado == 0 ? "Fechada" : "Aberta (" + estado + ")";
    }

    private void aoAbrirJanela() {
        // Called outside the try, so an exception here also skips the date/time command.
        controle.getConfiguracaoTelaDeAcordoComPermissoes();
        try {
            if (!ativo) {
                controle.enviarComandoAtualizarDataHora();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void aoDesativarAtualizacao() {
        try {
            controle.pararEnvioComandoAtualizacaoTelaMonitorar();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void atualizarDataHoraAoClicar(ActionEvent evt) {
        try {
            controle.enviarComandoAtualizarDataHora();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void atualizarSolicitadoPeloUsuario(ActionEvent evt) {
        try {
            controle.enviarComandoAtualizarSolicitadoPeloUsuario();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void acionarPgmAoClicar(ActionEvent evt) {
        try {
            // The PGM number comes from the button name, e.g. AcionarPGM3 becomes "3"; replaceAll
            // treats the prefix as a regular expression, and this prefix has no special
            // characters.
            controle.enviarComandoAcionarPgm(((JButton) evt.getSource()).getName().replaceAll("AcionarPGM", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void desacionarPgmAoClicar(ActionEvent evt) {
        try {
            controle.enviarComandoDesacionarPGM(((JButton) evt.getSource()).getName().replaceAll("DesacionarPGM", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void armarParticaoAoClicar(ActionEvent evt) {
        try {
            // Passes "99" for the Todas button and the partition number for the others.
            controle.enviarComandoArmar(((JButton) evt.getSource()).getName().replaceAll("ArmarPart", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void desarmarParticaoAoClicar(ActionEvent evt) {
        try {
            controle.enviarComandoDesarmar(((JButton) evt.getSource()).getName().replaceAll("DesarmarPart", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void inibirZonasAoClicar(ActionEvent evt) {
        // Every zone is sent with its checkbox state, so unchecked zones go as false rather than
        // being left out; with only zone 5 ticked, zone 5 maps to true and all others to false.
        Map<Integer, Boolean> inibirZonas = new HashMap<>();
        for (int i = 1; i <= numeroZonas; i++) {
            inibirZonas.put(i, caixaInibirZona[i].isSelected());
        }
        try {
            controle.enviarComandoInibirZona(inibirZonas);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            // This handler is the only one that also shows the failure to the user in a dialog.
            javax.swing.JOptionPane.showMessageDialog(this, "Falha ao enviar o comando de inibi\u00e7\u00e3o das zonas.", "Erro", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }
}
