/*
 * Read-only dialog that shows the current and offered firmware versions of a central along with
 * the update notes, laid out like the bootloader notice but with a single "Fechar" button. The
 * controller is injected through setController and must be set before that button is used, because
 * the button hands closing to it instead of disposing the dialog itself. preencherDados fills the
 * labels and notes after construction and can be called again to replace them.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleAvisoAtualizacaoOta;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

/**
 * Notas da atualização OTA que a central oferece ("Ver notas de atualização" da aba Atualização).
 */
public class AvisoAtualizacaoOtaView extends JDialog {

    private ControleAvisoAtualizacaoOta controller;
    private JLabel labelTitulo;
    private JLabel labelVersaoAtual;
    private JLabel labelVersaoNova;
    private JTextArea textAreaNotas;
    private JButton buttonFechar;

    public AvisoAtualizacaoOtaView(JFrame parent, boolean modal, boolean transportador) {
        super(parent, modal);
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        setLocationRelativeTo(parent);
    }

    private void initComponents() {
        // Closing through the title bar only disposes the window; no listener informs the
        // controller, unlike the Fechar button.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Notas de atualização");
        setResizable(false);

        JPanel painelPrincipal = new JPanel(new BorderLayout(10, 10));
        painelPrincipal.setBackground(new Color(255, 250, 250));
        painelPrincipal.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));

        JPanel painelCabecalho = new JPanel(new GridLayout(3, 1, 0, 4));
        painelCabecalho.setOpaque(false);
        labelTitulo = new JLabel();
        labelTitulo.setFont(new Font("Tahoma", Font.BOLD, 13));
        labelTitulo.setIcon(new ImageIcon(getClass().getResource("/figuras/atualizar_aviso.gif")));
        labelVersaoAtual = new JLabel();
        labelVersaoNova = new JLabel();
        painelCabecalho.add(labelTitulo);
        painelCabecalho.add(labelVersaoAtual);
        painelCabecalho.add(labelVersaoNova);
        painelPrincipal.add(painelCabecalho, BorderLayout.NORTH);

        textAreaNotas = new JTextArea();
        textAreaNotas.setEditable(false);
        textAreaNotas.setLineWrap(true);
        textAreaNotas.setWrapStyleWord(true);
        JScrollPane scrollNotas = new JScrollPane(textAreaNotas);
        scrollNotas.setBorder(BorderFactory.createTitledBorder("Notas da atualização"));
        // The fixed 420x180 size bounds the notes area; longer text wraps at word boundaries and
        // scrolls vertically.
        scrollNotas.setPreferredSize(new Dimension(420, 180));
        painelPrincipal.add(scrollNotas, BorderLayout.CENTER);

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        painelBotoes.setOpaque(false);
        buttonFechar = new JButton("Fechar");
        // The dialog does not dispose itself here; closing is left to the controller's method.
        buttonFechar.addActionListener(evt -> controller.fecharTelaAvisoAtualizacaoBootloader());
        painelBotoes.add(buttonFechar);
        painelPrincipal.add(painelBotoes, BorderLayout.SOUTH);

        getContentPane().add(painelPrincipal);
        // pack fixes the size before the constructor centers the dialog on the parent.
        pack();
    }

    public void setController(ControleAvisoAtualizacaoOta controller) {
        this.controller = controller;
    }

    /**
     * Arguments are concatenated as they are, so a null version string shows as "null" in its
     * label.
     */
    public void preencherDados(String produto, String versaoAtual, String versaoNova, String notas) {
        labelTitulo.setText("Atualização de firmware: " + produto);
        labelVersaoAtual.setText("Versão atual: " + versaoAtual);
        labelVersaoNova.setText("Nova versão: " + versaoNova);
        textAreaNotas.setText(notas);
        // Puts the caret back at the start so long notes open at their first line.
        textAreaNotas.setCaretPosition(0);
    }
}
