/*
 * Shows the live state of one Active 20 central and sends the user's commands back to it. The
 * constructor builds every widget once and keeps them in maps keyed by partition, zone or PGM
 * number. ControleMonitorarActive20 then calls atualizarTela with a decoded status map; that
 * method repaints colours and texts and enables each button from the status bytes, the connection
 * flag and the permission flags. configurarTela and configurarTelaDeAcordoComPermissao only store
 * flags or disable widgets, so permission changes show up on the next atualizarTela. Button
 * handlers turn the component name into a number and pass it to the controller. Window events
 * start and stop the controller's periodic commands and the communication service's receive
 * thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

/**
 * Monitoring window of an Active 20 central: date and time, battery, the two partitions (arm /
 * disarm), the 32 zones (status colour and bypass), the four PGMs (on / off) and the problem bits,
 * from the map ControleMonitorarActive20 builds of each status frame.
 */
public class MonitorarActive20View extends JFrame {

    /**
     * The build loops and atualizarTela count from 1 up to these limits. The zone grid is fixed at
     * 4 x 8, which is exactly NUMERO_ZONAS.
     */
    public static final int NUMERO_PARTICOES = 2;
    public static final int NUMERO_ZONAS = 32;
    public static final int NUMERO_PGMS = 4;

    private final ControleMonitorarActive20 controle;

    private final GerenciadorDeCores gerenciadorCores = new GerenciadorDeCores();

    /**
     * Read only when the window opens, so it must be set before the window is shown.
     */
    private boolean conexaoAtravesDeActiveNet;

    /**
     * Kept so that atualizarTela, which may run after a disconnect, still leaves the command
     * buttons disabled; it starts true so the first refresh can enable them.
     */
    private boolean conectado = true;

    /**
     * All permissions start granted; configurarTelaDeAcordoComPermissao can narrow them before the
     * next refresh.
     */
    private boolean permissaoArmar = true;
    private boolean permissaoDesarmar = true;
    private boolean permissaoPgm = true;
    private boolean permissaoInibirZona = true;

    private JPanel painelConteudo;
    private JLabel labelDataHora;
    private JLabel labelBateria;
    private JLabel labelProblemas;
    private JButton botaoInibirZonas;
    private JButton botaoAtualizarDataHora;
    private JButton botaoAtualizar;

    /**
     * All nine maps are keyed by the 1-based number shown to the user, the same number the loops
     * in atualizarTela look up.
     */
    private final Map<Integer, JPanel> paineisParticao = new HashMap<>();
    private final Map<Integer, JLabel> labelsParticao = new HashMap<>();
    private final Map<Integer, JButton> botoesArmar = new HashMap<>();
    private final Map<Integer, JButton> botoesDesarmar = new HashMap<>();
    private final Map<Integer, JPanel> paineisZona = new HashMap<>();
    private final Map<Integer, JCheckBox> checkInibirZona = new HashMap<>();
    private final Map<Integer, JLabel> labelsPgm = new HashMap<>();
    private final Map<Integer, JButton> botoesAcionarPgm = new HashMap<>();
    private final Map<Integer, JButton> botoesDesacionarPgm = new HashMap<>();

    public MonitorarActive20View(ControleMonitorarActive20 controleMonitorarActive20) {
        controle = controleMonitorarActive20;
        inicializarComponentes();
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        // Replaces the fixed title set in inicializarComponentes, because this call runs after it.
        super.setTitle(UtilView.configureTitle(controleMonitorarActive20));
        // A null reference centres the frame on the screen.
        setLocationRelativeTo(null);
    }

    private void inicializarComponentes() {
        // Disposing fires windowClosed after windowClosing, so both handlers below run when the
        // user closes the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Monitorar Active 20");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                tratarJanelaFechada(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                tratarJanelaFechando(evt);
            }
            public void windowOpened(java.awt.event.WindowEvent evt) {
                tratarJanelaAberta(evt);
            }
        });

        painelConteudo = new JPanel();
        painelConteudo.setLayout(new BoxLayout(painelConteudo, BoxLayout.Y_AXIS));
        painelConteudo.setBackground(new Color(255, 255, 255));

        // Data, hora e bateria
        JPanel painelTopo = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 4));
        painelTopo.setBorder(BorderFactory.createTitledBorder("Central"));
        labelDataHora = new JLabel("--/--/-- --:--:--");
        labelDataHora.setName("DataHora");
        labelBateria = new JLabel("Bateria: --- V");
        labelBateria.setName("Bateria");
        botaoAtualizarDataHora = new JButton("Atualizar data e hora");
        botaoAtualizarDataHora.setName("AtualizarDataHora");
        botaoAtualizarDataHora.addActionListener(evt -> tratarBotaoAtualizarDataHora(evt));
        botaoAtualizar = new JButton("Atualizar");
        botaoAtualizar.setName("Atualizar");
        botaoAtualizar.addActionListener(evt -> tratarBotaoAtualizar(evt));
        painelTopo.add(labelDataHora);
        painelTopo.add(labelBateria);
        painelTopo.add(botaoAtualizarDataHora);
        painelTopo.add(botaoAtualizar);
        painelConteudo.add(painelTopo);

        // Partições
        JPanel painelParticoes = new JPanel(new GridLayout(NUMERO_PARTICOES, 1, 4, 4));
        painelParticoes.setBorder(BorderFactory.createTitledBorder("Partições"));
        for (int p = 1; p <= NUMERO_PARTICOES; p++) {
            JPanel painel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
            painel.setName("PanelParticao" + p);
            painel.setBackground(GerenciadorDeCores.SEM_COR);
            JLabel label = new JLabel("Partição " + p + ": ---");
            label.setName("StatusParticao" + p);
            // The fixed width keeps the Armar and Desarmar buttons lined up across both partition
            // rows, whatever status text the label shows.
            label.setPreferredSize(new Dimension(220, 22));
            JButton armar = new JButton("Armar");
            armar.setName("ArmarPart" + p);
            armar.addActionListener(evt -> tratarBotaoArmar(evt));
            JButton desarmar = new JButton("Desarmar");
            desarmar.setName("DesarmarPart" + p);
            desarmar.addActionListener(evt -> tratarBotaoDesarmar(evt));
            painel.add(label);
            painel.add(armar);
            painel.add(desarmar);
            painelParticoes.add(painel);
            paineisParticao.put(p, painel);
            labelsParticao.put(p, label);
            botoesArmar.put(p, armar);
            botoesDesarmar.put(p, desarmar);
        }
        painelConteudo.add(painelParticoes);

        // Zonas
        JPanel painelZonas = new JPanel(new BorderLayout());
        painelZonas.setBorder(BorderFactory.createTitledBorder("Zonas"));
        // Four rows of eight give zones 1 to 8 on the first row. Changing NUMERO_ZONAS also needs
        // this grid changed.
        JPanel gradeZonas = new JPanel(new GridLayout(4, 8, 4, 4));
        for (int z = 1; z <= NUMERO_ZONAS; z++) {
            JPanel painel = new JPanel(new BorderLayout());
            painel.setName("PanelZona" + z);
            painel.setBackground(GerenciadorDeCores.SEM_COR);
            painel.setPreferredSize(new Dimension(95, 48));
            String nome = "";
            // If the memory service fails, the error is logged and the zone label shows only its
            // number, so the window still opens.
            try {
                nome = ServiceLocator.getActive20AcessoMemoriaService().getNomeDaZona(z);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
            JLabel label = new JLabel(z + " " + nome);
            label.setName("LabelZona" + z);
            JCheckBox inibir = new JCheckBox("Inibir");
            inibir.setName("InibirZona" + z);
            // Transparent, so the status colour that GerenciadorDeCores paints on the zone panel
            // shows behind the checkbox.
            inibir.setOpaque(false);
            painel.add(label, BorderLayout.CENTER);
            painel.add(inibir, BorderLayout.SOUTH);
            gradeZonas.add(painel);
            paineisZona.put(z, painel);
            checkInibirZona.put(z, inibir);
        }
        botaoInibirZonas = new JButton("Inibir zonas");
        botaoInibirZonas.setName("InibirZonas");
        botaoInibirZonas.addActionListener(evt -> tratarBotaoInibirZonas(evt));
        JPanel painelBotaoInibir = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        painelBotaoInibir.add(botaoInibirZonas);
        painelZonas.add(gradeZonas, BorderLayout.CENTER);
        painelZonas.add(painelBotaoInibir, BorderLayout.SOUTH);
        painelConteudo.add(painelZonas);

        // PGMs
        JPanel painelPgms = new JPanel(new GridLayout(NUMERO_PGMS, 1, 4, 4));
        painelPgms.setBorder(BorderFactory.createTitledBorder("PGMs"));
        for (int g = 1; g <= NUMERO_PGMS; g++) {
            JPanel painel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
            painel.setName("PanelPGM" + g);
            String nome = "";
            try {
                nome = ServiceLocator.getActive20AcessoMemoriaService().getNomePGM(g);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
            // The trailing colon is required: atualizarTela keeps everything up to the last ':'
            // and replaces only the status after it.
            JLabel label = new JLabel("PGM " + g + " " + nome + ": ---");
            label.setName("StatusPGM" + g);
            label.setPreferredSize(new Dimension(260, 22));
            JButton acionar = new JButton("Acionar");
            acionar.setName("AcionarPGM" + g);
            acionar.addActionListener(evt -> tratarBotaoAcionarPgm(evt));
            JButton desacionar = new JButton("Desacionar");
            desacionar.setName("DesacionarPGM" + g);
            desacionar.addActionListener(evt -> tratarBotaoDesacionarPgm(evt));
            painel.add(label);
            painel.add(acionar);
            painel.add(desacionar);
            painelPgms.add(painel);
            labelsPgm.put(g, label);
            botoesAcionarPgm.put(g, acionar);
            botoesDesacionarPgm.put(g, desacionar);
        }
        painelConteudo.add(painelPgms);

        // Problemas
        JPanel painelProblemas = new JPanel(new FlowLayout(FlowLayout.LEFT));
        painelProblemas.setBorder(BorderFactory.createTitledBorder("Problemas"));
        labelProblemas = new JLabel("---");
        labelProblemas.setName("Problemas");
        painelProblemas.add(labelProblemas);
        painelConteudo.add(painelProblemas);

        JScrollPane scrollPainel = new JScrollPane(painelConteudo);
        // Scrolls 25 pixels per wheel step instead of the default small increment.
        scrollPainel.getVerticalScrollBar().setUnitIncrement(25);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(scrollPainel, BorderLayout.CENTER);

        pack();
    }

    /**
     * Keys of ControleMonitorarActive20: "dataHora" (String), "bateria" (Float), "pgm" (byte[4]:
     * status and controllable bits of PGMs 1-8 in bytes 0 and 2), "particao" (Map, byte[2]: flags
     * and state), "zona" (Map, byte[2]: status nibble and bypass bit), "problema" (byte[5]).
     */
    @SuppressWarnings("unchecked")
    public void atualizarTela(Map<String, Object> mapaCentral) {
        // The map must hold every key, with entries for partitions 1 to 2 and zones 1 to 32. A
        // missing one throws here and leaves the screen half updated.
        labelDataHora.setText((String) mapaCentral.get(controle.DATA_HORA));
        // The DecimalFormat follows the default locale, so 13.75f gives "13.8", or "13,8" where
        // the comma is the decimal separator.
        labelBateria.setText("Bateria: " + new DecimalFormat("0.0").format(((Float) mapaCentral.get(controle.BATERIA)).floatValue()) + " V");

        Map<Integer, byte[]> particoes = (Map<Integer, byte[]>) mapaCentral.get(controle.PARTICAO);
        for (int p = 1; p <= NUMERO_PARTICOES; p++) {
            // Only byte 1, the state byte, drives the colour, the text and the buttons; the flags
            // byte at index 0 is not read here.
            byte estado = particoes.get(p)[1];
            gerenciadorCores.setCorStatusParticao(paineisParticao.get(p), estado);
            labelsParticao.get(p).setText("Partição " + p + ": " + descricaoParticao(estado));
            // Armar and Desarmar are enabled in turn, so exactly one is active for a given state.
            // With state 2, Desarmar is on and Armar is off, as long as the user is connected and
            // allowed.
            botoesArmar.get(p).setEnabled(conectado && permissaoArmar && !isParticaoArmada(estado));
            botoesDesarmar.get(p).setEnabled(conectado && permissaoDesarmar && isParticaoArmada(estado));
        }

        Map<Integer, byte[]> zonas = (Map<Integer, byte[]>) mapaCentral.get(controle.ZONA);
        for (int z = 1; z <= NUMERO_ZONAS; z++) {
            gerenciadorCores.setCorStatusZona(paineisZona.get(z), zonas.get(z)[0]);
            // A zone shows as inhibited only when the bypass byte is exactly 1. The refresh
            // overwrites any checkbox the user changed but has not yet sent.
            checkInibirZona.get(z).setSelected(zonas.get(z)[1] == 1);
            checkInibirZona.get(z).setEnabled(conectado && permissaoInibirZona);
        }
        botaoInibirZonas.setEnabled(conectado && permissaoInibirZona);

        byte[] pgms = (byte[]) mapaCentral.get(controle.PGM);
        for (int g = 1; g <= NUMERO_PGMS; g++) {
            // PGM g is read from bit g-1 of byte 0 (on or off) and byte 2 (controllable). Neither
            // button is enabled for a PGM the central does not mark controllable.
            boolean acionada = Util.getUtil().getBit(g - 1, pgms[0]) == 1;
            boolean controlavel = Util.getUtil().getBit(g - 1, pgms[2]) == 1;
            String texto = labelsPgm.get(g).getText();
            // "PGM 2 Portão: Desacionada" is cut to "PGM 2 Portão:" and rebuilt with the new
            // status. The status words have no colon, so a colon inside the PGM name survives.
            labelsPgm.get(g).setText(texto.substring(0, texto.lastIndexOf(':') + 1) + (acionada ? " Acionada" : " Desacionada"));
            configurarBotao(conectado && permissaoPgm && controlavel && !acionada, botoesAcionarPgm.get(g));
            configurarBotao(conectado && permissaoPgm && controlavel && acionada, botoesDesacionarPgm.get(g));
        }

        labelProblemas.setText(descricaoProblemas((byte[]) mapaCentral.get(controle.PROBLEMA)));
    }

    /** State byte: bit 7 siren, 2 armed, 3 armed stay, other values disarmed. */
    static boolean isParticaoArmada(byte estado) {
        // The siren bit is masked off first. For example, 0x82 is 130 unsigned, 130 & 0x7F is 2,
        // so it counts as armed; 0x85 gives 5, so it counts as disarmed.
        int valor = Byte.toUnsignedInt(estado) & 0x7F;
        return valor == 2 || valor == 3;
    }

    static String descricaoParticao(byte estado) {
        int valor = Byte.toUnsignedInt(estado);
        String texto;
        switch (valor & 0x7F) {
            case 2:
                texto = "Armada";
                break;
            case 3:
                texto = "Armada stay";
                break;
            default:
                texto = "Desarmada";
        }
        // Any state with bit 7 set gets the suffix, so 0x82 reads "Armada (sirene)" and 0x80 reads
        // "Desarmada (sirene)".
        if ((valor & 0x80) != 0) {
            texto += " (sirene)";
        }
        return texto;
    }

    /** The set bits of the five problem bytes as "byte.bit", or "Nenhum". */
    static String descricaoProblemas(byte[] problemas) {
        StringBuilder texto = new StringBuilder();
        for (int i = 0; i < problemas.length; i++) {
            for (int bit = 0; bit < 8; bit++) {
                if (Util.getUtil().getBit(bit, problemas[i]) == 1) {
                    // Byte numbers are shown 1-based and bit numbers 0-based. If bits 0 and 2 of
                    // the first byte are set, the text is "1.0, 1.2". The comma goes only between
                    // entries.
                    texto.append(texto.length() == 0 ? "" : ", ").append(i + 1).append('.').append(bit);
                }
            }
        }
        // An empty array or all-zero bytes give "Nenhum".
        return texto.length() == 0 ? "Nenhum" : texto.toString();
    }

    public void configurarTela(boolean conectado) {
        this.conectado = conectado;
        // setEnabled in Swing does not cascade, so this reaches only the top-level section panels.
        // The buttons below are disabled one by one for that reason.
        for (Component c : painelConteudo.getComponents()) {
            c.setEnabled(conectado);
        }
        // Nothing is re-enabled when the connection returns; that waits for the next
        // atualizarTela, which reads the stored flag.
        if (!conectado) {
            for (JButton b : botoesArmar.values()) {
                b.setEnabled(false);
            }
            for (JButton b : botoesDesarmar.values()) {
                b.setEnabled(false);
            }
            for (JButton b : botoesAcionarPgm.values()) {
                configurarBotao(false, b);
            }
            for (JButton b : botoesDesacionarPgm.values()) {
                configurarBotao(false, b);
            }
            botaoInibirZonas.setEnabled(false);
        }
        // These two buttons are not touched by atualizarTela, so this is the only place their
        // state follows the connection.
        botaoAtualizar.setEnabled(conectado);
        botaoAtualizarDataHora.setEnabled(conectado);
    }

    /**
     * Only tratarJanelaAberta reads this flag.
     */
    public final void setConexaoAtravesDeActiveNet(boolean conexaoAtravesDeActiveNet) {
        this.conexaoAtravesDeActiveNet = conexaoAtravesDeActiveNet;
    }

    /** Flags take effect on the next atualizarTela. */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoArmar, boolean permissaoDesarmar, boolean permissaoPGM, boolean permissaoInibirZona) {
        this.permissaoArmar = permissaoArmar;
        this.permissaoDesarmar = permissaoDesarmar;
        this.permissaoPgm = permissaoPGM;
        this.permissaoInibirZona = permissaoInibirZona;
    }

    private void tratarJanelaAberta(java.awt.event.WindowEvent evt) {
        // The permission settings are requested before the first status request, so the first
        // refresh already uses them.
        controle.getConfiguracaoTelaDeAcordoComPermissoes();
        try {
            // A direct connection asks for a status frame at once. Over ActiveNet no request is
            // sent here, and the first refresh comes from whatever the controller receives.
            if (!conexaoAtravesDeActiveNet) {
                controle.enviarComandoAtualizarSolicitadoPeloUsuario();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarJanelaFechando(java.awt.event.WindowEvent evt) {
        try {
            // Runs before dispose; it stops the controller's periodic update commands so none are
            // sent to a closed window.
            controle.pararEnvioComandoAtualizacaoTelaMonitorar();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarJanelaFechada(java.awt.event.WindowEvent evt) {
        try {
            // Runs after dispose; it ends the receive thread of the Active 20 communication
            // service.
            ServiceLocator.getActive20ComunicacaoService().pararThreadMensagemRecebida();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoArmar(java.awt.event.ActionEvent evt) {
        try {
            // The partition number comes from the button name: "ArmarPart2" becomes "2". Renaming
            // a button breaks this command.
            controle.enviarComandoArmar(((JButton) evt.getSource()).getName().replaceAll("ArmarPart", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoDesarmar(java.awt.event.ActionEvent evt) {
        try {
            controle.enviarComandoDesarmar(((JButton) evt.getSource()).getName().replaceAll("DesarmarPart", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoAcionarPgm(java.awt.event.ActionEvent evt) {
        try {
            // Likewise, "AcionarPGM3" becomes "3", so the PGM button names must keep this prefix.
            controle.enviarComandoAcionarPgm(((JButton) evt.getSource()).getName().replaceAll("AcionarPGM", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoDesacionarPgm(java.awt.event.ActionEvent evt) {
        try {
            controle.enviarComandoDesacionarPGM(((JButton) evt.getSource()).getName().replaceAll("DesacionarPGM", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /** Every zone 1..32 goes in the map, selected or not, as ComandoActive20 reads them all. */
    private void tratarBotaoInibirZonas(java.awt.event.ActionEvent evt) {
        try {
            Map<Integer, Boolean> zonas = new HashMap<>();
            // Unchecked zones go in as false, so the command carries the whole bypass set rather
            // than only the changes.
            for (int z = 1; z <= NUMERO_ZONAS; z++) {
                zonas.put(z, checkInibirZona.get(z).isSelected());
            }
            controle.enviarComandoInibirZona(zonas);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            // Only this handler shows an error dialog; the other handlers only print and log the
            // failure.
            javax.swing.JOptionPane.showMessageDialog(this, "Falha ao enviar o comando de inibi\u00e7\u00e3o das zonas.", "Erro", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    private void tratarBotaoAtualizarDataHora(java.awt.event.ActionEvent evt) {
        try {
            controle.enviarComandoAtualizarDataHora();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoAtualizar(java.awt.event.ActionEvent evt) {
        try {
            controle.enviarComandoAtualizarSolicitadoPeloUsuario();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Enabled buttons get the highlight colour, white text and a raised bevel; disabled ones get
     * dark grey fill, text and line border. Only the PGM buttons are styled this way.
     */
    private void configurarBotao(boolean habilitar, JButton botao) {
        botao.setEnabled(habilitar);
        if (habilitar) {
            botao.setBackground(GerenciadorDeCores.COR_BOTAO_HABILITADO);
            botao.setForeground(new Color(255, 255, 255));
            botao.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        } else {
            botao.setBackground(new Color(43, 43, 43));
            botao.setForeground(new Color(68, 68, 68));
            botao.setBorder(BorderFactory.createLineBorder(new Color(40, 40, 40)));
        }
    }
}
