/*
 * Shows the 16 partitions as rows, each with a colored square, a name label and Armar/Desarmar
 * buttons, and sends the arm and disarm commands through ControleMonitorarActive100. The rows are
 * built once with their buttons disabled. carregarDadosNaTelaMonitorar fills the names from the
 * memory service. atualizarStatusParticao takes a map from partition number to a two-byte status
 * and walks the rows, parsing the partition number from each component's name. It enables the
 * buttons from the flag byte, the armed state and the caller's permissions, and colors the square
 * through GerenciadorDeCores. Partitions missing from the map get disabled buttons and keep their
 * old color.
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
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Painel das 16 partições da tela Monitorar da Active 100 Bus: cor do estado e botões Armar e
 * Desarmar de cada partição (nomes "PanelParticaoN", "ArmarPartN", "DesarmarPartN").
 */
public class JPanelMonitorarParticao extends JPanel {

    public static final int NUMERO_PARTICOES = 16;

    private final ControleMonitorarActive100 controleMonitorar;
    /**
     * Chooses the square's color from the partition's state byte.
     */
    private final GerenciadorDeCores gerenciadorCores = new GerenciadorDeCores();
    /**
     * Indexed by partition number 1 to 16, so slot 0 is never filled.
     */
    private final JLabel[] labelNomeParticao = new JLabel[NUMERO_PARTICOES + 1];
    private JPanel painelParticoes;

    public JPanelMonitorarParticao(ControleMonitorarActive100 controleMonitorar) {
        this.controleMonitorar = controleMonitorar;
        inicializarComponentes();
    }

    private void inicializarComponentes() {
        setLayout(new BorderLayout());
        setBackground(new Color(40, 40, 40));
        JLabel titulo = new JLabel("PARTIÇÕES");
        titulo.setFont(new Font("SansSerif", Font.BOLD, 14));
        titulo.setForeground(new Color(128, 129, 130));
        add(titulo, BorderLayout.NORTH);
        painelParticoes = new JPanel(new GridLayout(NUMERO_PARTICOES, 1, 2, 2));
        painelParticoes.setBackground(new Color(40, 40, 40));
        for (int i = 1; i <= NUMERO_PARTICOES; i++) {
            // Captured by the button lambdas, so each button sends the number of its own row.
            final String numero = String.valueOf(i);
            JPanel linha = new JPanel(new BorderLayout(4, 0));
            linha.setBackground(new Color(40, 40, 40));
            JPanel painelEstado = new JPanel();
            // atualizarComponente finds the square and its partition number from this name alone.
            // The button names "ArmarPart" and "DesarmarPart" are used the same way.
            painelEstado.setName("PanelParticao" + i);
            painelEstado.setPreferredSize(new Dimension(13, 13));
            painelEstado.setBackground(new Color(45, 45, 45));
            labelNomeParticao[i] = new JLabel(String.format("%02d", i));
            labelNomeParticao[i].setForeground(new Color(128, 129, 130));
            JButton botaoArmar = new JButton("Armar");
            botaoArmar.setName("ArmarPart" + i);
            botaoArmar.addActionListener(evt -> armar(numero));
            JButton botaoDesarmar = new JButton("Desarmar");
            botaoDesarmar.setName("DesarmarPart" + i);
            botaoDesarmar.addActionListener(evt -> desarmar(numero));
            // Both buttons stay disabled until the first status map arrives.
            UtilView.setButtonEnable(false, botaoArmar);
            UtilView.setButtonEnable(false, botaoDesarmar);
            JPanel botoes = new JPanel(new GridLayout(1, 2, 2, 0));
            botoes.setBackground(new Color(40, 40, 40));
            botoes.add(botaoArmar);
            botoes.add(botaoDesarmar);
            linha.add(painelEstado, BorderLayout.WEST);
            linha.add(labelNomeParticao[i], BorderLayout.CENTER);
            linha.add(botoes, BorderLayout.EAST);
            painelParticoes.add(linha);
        }
        add(painelParticoes, BorderLayout.CENTER);
        setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
    }

    private void armar(String particao) {
        try {
            // The partition number is sent as text, such as "4". Failures are only logged.
            controleMonitorar.enviarComandoArmar(particao);
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }

    private void desarmar(String particao) {
        try {
            controleMonitorar.enviarComandoDesarmar(particao);
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }

    /** Nomes das partições lidos da memória da central. */
    public void carregarDadosNaTelaMonitorar() {
        for (int i = 1; i <= NUMERO_PARTICOES; i++) {
            // A blank name leaves just "04". A name such as "Loja" gives "04 - Loja".
            String nome = ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(i).trim();
            labelNomeParticao[i].setText(String.format("%02d", i) + (nome.isEmpty() ? "" : " - " + nome));
        }
    }

    /**
     * Byte 0 de cada partição traz as flags (bit 0 pode desarmar, bit 3 pode armar) e o byte 1 o
     * estado (2 armada, 3 armada stay; bit 7 sirene).
     */
    public void atualizarStatusParticao(Map<Integer, byte[]> mapa, boolean permissaoArmar, boolean permissaoDesarmar) {
        // The buttons sit in an unnamed panel inside each row, so they are reached one level
        // deeper. The unnamed label and panel are skipped by the null-name check.
        for (Component linha : painelParticoes.getComponents()) {
            for (Component c : ((JPanel) linha).getComponents()) {
                atualizarComponente(c, mapa, permissaoArmar, permissaoDesarmar);
                if (c instanceof JPanel) {
                    for (Component botao : ((JPanel) c).getComponents()) {
                        atualizarComponente(botao, mapa, permissaoArmar, permissaoDesarmar);
                    }
                }
            }
        }
    }

    private void atualizarComponente(Component c, Map<Integer, byte[]> mapa, boolean permissaoArmar, boolean permissaoDesarmar) {
        if (c.getName() == null) {
            return;
        }
        if (c instanceof JButton && c.getName().startsWith("DesarmarPart")) {
            // Disarming needs the permission, an entry in the map, flag bit 0 set and an armed
            // state. For example, flags 0x01 with state 0x02 enables the button. A partition
            // missing from the map leaves the button disabled.
            byte[] particao = mapa.get(Integer.parseInt(c.getName().replace("DesarmarPart", "")));
            UtilView.setButtonEnable(permissaoDesarmar && particao != null
                    && Util.getUtil().getBit(0, particao[0]) == 1 && isArmada(particao[1]), c);
        } else if (c instanceof JButton && c.getName().startsWith("ArmarPart")) {
            byte[] particao = mapa.get(Integer.parseInt(c.getName().replace("ArmarPart", "")));
            // Arming needs the permission, an entry, flag bit 3 set and a state that is not armed.
            // For example, flags 0x08 with state 0x00 enables the button.
            UtilView.setButtonEnable(permissaoArmar && particao != null
                    && Util.getUtil().getBit(3, particao[0]) == 1 && !isArmada(particao[1]), c);
        } else if (c instanceof JPanel && c.getName().startsWith("PanelParticao")) {
            byte[] particao = mapa.get(Integer.parseInt(c.getName().replace("PanelParticao", "")));
            // Without an entry, the square keeps whatever color it had.
            if (particao != null) {
                // The raw state byte is passed on with the siren bit included, so the color can
                // reflect it.
                gerenciadorCores.setCorStatusParticao((JPanel) c, particao[1]);
            }
        }
    }

    public static boolean isArmada(byte estado) {
        // Masking with 0x7F drops bit 7, the siren bit, so an armed partition counts as armed with
        // or without the siren. For example, 0x82 gives 2 (armed), 0x83 gives 3 (armed stay), and
        // 0x80 gives 0 (not armed).
        int valor = Byte.toUnsignedInt(estado) & 0x7F;
        return valor == 2 || valor == 3;
    }
}
