/*
 * Shows the 16 PGMs as rows, each with a colored square, a name label and Acionar/Desacionar
 * buttons, and sends the button commands through ControleMonitorarActive100. The rows are built
 * once with their buttons disabled. carregarDadosNaTelaMonitorar fills the names from the memory
 * service. atualizarCamposPGMs takes a four-byte status vector and walks the rows. For each
 * component it parses the PGM number from the component's name, then sets the buttons' enabled
 * state and the square's color from that PGM's state and activation bits. Command failures are
 * logged, not shown to the user.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Painel das 16 PGMs da tela Monitorar da Active 100 Bus: cor do acionamento e botões Acionar e
 * Desacionar (nomes "PanelPGMn", "AcionarPGMn", "DesacionarPGMn").
 */
public class JPanelMonitorarPGM extends JPanel {

    public static final int NUMERO_PGMS = 16;

    private final ControleMonitorarActive100 controleMonitorar;
    /**
     * Indexed by PGM number 1 to 16, so slot 0 is never filled.
     */
    private final JLabel[] labelNomePgm = new JLabel[NUMERO_PGMS + 1];
    private JPanel painelPgms;

    public JPanelMonitorarPGM(ControleMonitorarActive100 controleMonitorar) {
        this.controleMonitorar = controleMonitorar;
        inicializarComponentes();
    }

    private void inicializarComponentes() {
        setLayout(new BorderLayout());
        setBackground(new Color(40, 40, 40));
        JLabel titulo = new JLabel("PGMs");
        titulo.setFont(new Font("SansSerif", Font.BOLD, 14));
        titulo.setForeground(new Color(128, 129, 130));
        add(titulo, BorderLayout.NORTH);
        painelPgms = new JPanel(new GridLayout(NUMERO_PGMS, 1, 2, 2));
        painelPgms.setBackground(new Color(40, 40, 40));
        for (int i = 1; i <= NUMERO_PGMS; i++) {
            // The button lambdas capture this string, so each button sends the number of its own
            // row.
            final String numero = String.valueOf(i);
            JPanel linha = new JPanel(new BorderLayout(4, 0));
            linha.setBackground(new Color(40, 40, 40));
            JPanel painelAcionamento = new JPanel();
            // atualizarComponente finds the square and learns its PGM number from this name alone.
            // Renaming the square or either button breaks the status update.
            painelAcionamento.setName("PanelPGM" + i);
            painelAcionamento.setPreferredSize(new Dimension(13, 13));
            painelAcionamento.setBackground(new Color(45, 45, 45));
            labelNomePgm[i] = new JLabel(String.format("PGM %02d", i));
            labelNomePgm[i].setForeground(new Color(128, 129, 130));
            JButton botaoAcionar = new JButton("Acionar");
            botaoAcionar.setName("AcionarPGM" + i);
            botaoAcionar.addActionListener(evt -> acionar(numero));
            JButton botaoDesacionar = new JButton("Desacionar");
            botaoDesacionar.setName("DesacionarPGM" + i);
            botaoDesacionar.addActionListener(evt -> desacionar(numero));
            // Both buttons stay disabled until a status vector enables them.
            UtilView.setButtonEnable(false, botaoAcionar);
            UtilView.setButtonEnable(false, botaoDesacionar);
            JPanel botoes = new JPanel(new GridLayout(1, 2, 2, 0));
            botoes.setBackground(new Color(40, 40, 40));
            botoes.add(botaoAcionar);
            botoes.add(botaoDesacionar);
            linha.add(painelAcionamento, BorderLayout.WEST);
            linha.add(labelNomePgm[i], BorderLayout.CENTER);
            linha.add(botoes, BorderLayout.EAST);
            painelPgms.add(linha);
        }
        add(painelPgms, BorderLayout.CENTER);
        setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
    }

    private void acionar(String pgm) {
        try {
            // The PGM number is sent as text, such as "7". Any exception is logged and the click
            // has no other visible effect.
            controleMonitorar.enviarComandoAcionarPgm(pgm);
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }

    private void desacionar(String pgm) {
        try {
            controleMonitorar.enviarComandoDesacionarPGM(pgm);
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }

    /** Nomes das PGMs lidos da memória da central. */
    public void carregarDadosNaTelaMonitorar() {
        for (int i = 1; i <= NUMERO_PGMS; i++) {
            // An empty or blank name leaves the plain label, such as "PGM 03". A name such as
            // "Portao" gives "PGM 03 - Portao".
            String nome = ServiceLocator.getActive100AcessoMemoriaService().getNomePGM(i).trim();
            labelNomePgm[i].setText(String.format("PGM %02d", i) + (nome.isEmpty() ? "" : " - " + nome));
        }
    }

    /**
     * vetorPGM: byte 0 estado das PGMs 1-8, byte 1 estado das PGMs 9-16, byte 2 acionamento das PGMs
     * 1-8, byte 3 acionamento das PGMs 9-16 (um bit por PGM). Mesma regra de JPanelMonitorarProblema:
     * Acionar com estado 1 e acionamento 0, Desacionar com os dois em 1.
     */
    public void atualizarCamposPGMs(byte[] vetorPGM, Boolean permissaoPGM) {
        // Each row holds the square, the name label and an unnamed panel of buttons. The buttons
        // sit one level deeper, hence the inner loop. The unnamed label and panel are skipped by
        // the null-name check.
        for (Component linha : painelPgms.getComponents()) {
            for (Component c : ((JPanel) linha).getComponents()) {
                atualizarComponente(c, vetorPGM, permissaoPGM);
                if (c instanceof JPanel) {
                    for (Component botao : ((JPanel) c).getComponents()) {
                        atualizarComponente(botao, vetorPGM, permissaoPGM);
                    }
                }
            }
        }
    }

    public static boolean bitEstado(byte[] vetorPGM, int pgm) {
        // PGMs 1 to 8 use byte 0 and PGMs 9 to 16 use byte 1, with bit index (pgm - 1) % 8 as
        // Util.getBit counts bits. For example, PGM 11 reads bit 2 of byte 1.
        return Util.getUtil().getBit((pgm - 1) % 8, vetorPGM[pgm <= 8 ? 0 : 1]) == 1;
    }

    public static boolean bitAcionamento(byte[] vetorPGM, int pgm) {
        // Same mapping on bytes 2 and 3: PGM 11 reads bit 2 of byte 3. The vector therefore needs
        // at least four bytes.
        return Util.getUtil().getBit((pgm - 1) % 8, vetorPGM[pgm <= 8 ? 2 : 3]) == 1;
    }

    private void atualizarComponente(Component c, byte[] vetorPGM, Boolean permissaoPGM) {
        // Labels and the unnamed button panels have no name and are left alone.
        if (c.getName() == null) {
            return;
        }
        if (c instanceof JButton && c.getName().startsWith("AcionarPGM")) {
            int pgm = Integer.parseInt(c.getName().replace("AcionarPGM", ""));
            // Acionar is enabled only with permission, state bit 1 and activation bit 0.
            // permissaoPGM is unboxed here, so it must not be null.
            UtilView.setButtonEnable(permissaoPGM && bitEstado(vetorPGM, pgm) && !bitAcionamento(vetorPGM, pgm), c);
        } else if (c instanceof JButton && c.getName().startsWith("DesacionarPGM")) {
            int pgm = Integer.parseInt(c.getName().replace("DesacionarPGM", ""));
            // Desacionar is enabled only with permission and both bits at 1. With state bit 0,
            // both buttons are disabled.
            UtilView.setButtonEnable(permissaoPGM && bitEstado(vetorPGM, pgm) && bitAcionamento(vetorPGM, pgm), c);
        } else if (c instanceof JPanel && c.getName().startsWith("PanelPGM")) {
            int pgm = Integer.parseInt(c.getName().replace("PanelPGM", ""));
            // The color follows only the activation bit: 1 is green, 0 is red, whatever the state
            // bit says.
            c.setBackground(bitAcionamento(vetorPGM, pgm) ? GerenciadorDeCores.VERDE : GerenciadorDeCores.VERMELHO);
        }
    }
}
