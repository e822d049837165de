/*
 * Shows a firmware update notice for a central and reports the user's decision to
 * ControleAvisoAtualizacaoBootloader. The transportador flag is fixed at construction and decides
 * which buttons initComponents builds: "Atualizar" plus "Agora não" when true, or a single "OK"
 * with an explanatory label when false. Every handler dereferences the controller, so
 * setController must run before any button is pressed or the window is closed. preencherDados
 * fills the header and notes after construction and can be called again to replace them.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleAvisoAtualizacaoBootloader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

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
 * Aviso de nova versão de firmware da central. Com transportador (atualização opcional) o usuário
 * escolhe "Atualizar" ou "Agora não"; sem ele (atualização obrigatória) o aviso só informa e o botão
 * "OK" segue com a atualização. A escolha vai para o controle (atualizarEquipamento).
 */
public class AvisoAtualizacaoBootloaderView extends JDialog {

    private ControleAvisoAtualizacaoBootloader controller;
    /**
     * Read while the buttons are built and again later by the close listener, so both agree on
     * which mode is active.
     */
    private final boolean transportador;
    private JLabel labelTitulo;
    private JLabel labelVersaoAtual;
    private JLabel labelVersaoNova;
    private JTextArea textAreaNotas;
    private JButton buttonAtualizar;
    private JButton buttonAgoraNao;

    public AvisoAtualizacaoBootloaderView(JFrame parent, boolean modal, boolean transportador) {
        super(parent, modal);
        this.transportador = transportador;
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        setLocationRelativeTo(parent);
    }

    private void initComponents() {
        // Swing disposes the window on close while the listener below still reports the choice;
        // unlike the buttons, closing does not call fecharTelaAvisoAtualizacaoBootloader.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Atualização de firmware");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                // Fechar a janela vale como "Agora não"; na atualização obrigatória, como "OK".
                controller.atualizarEquipamento(!transportador);
            }
        });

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
        scrollNotas.setPreferredSize(new Dimension(420, 180));
        painelPrincipal.add(scrollNotas, BorderLayout.CENTER);

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        painelBotoes.setOpaque(false);
        // This button sends true in both modes: as "OK" in the mandatory case it still means
        // update now.
        buttonAtualizar = new JButton(transportador ? "Atualizar" : "OK");
        buttonAtualizar.addActionListener(evt -> escolher(true));
        painelBotoes.add(buttonAtualizar);
        if (transportador) {
            buttonAgoraNao = new JButton("Agora não");
            buttonAgoraNao.addActionListener(evt -> escolher(false));
            painelBotoes.add(buttonAgoraNao);
        } else {
            // Index 0 puts the label before the OK button, so in the right-aligned flow the text
            // sits to its left.
            painelBotoes.add(new JLabel("Atualização obrigatória: a central será atualizada."), 0);
        }
        painelPrincipal.add(painelBotoes, BorderLayout.SOUTH);

        getContentPane().add(painelPrincipal);
        // pack sizes the dialog from the preferred sizes, chiefly the 420x180 notes area, so
        // setLocationRelativeTo in the constructor centers a window whose size is already final.
        pack();
    }

    /**
     * The decision is reported before the close request, so the controller has it before the
     * dialog goes away.
     */
    private void escolher(boolean atualizar) {
        controller.atualizarEquipamento(atualizar);
        controller.fecharTelaAvisoAtualizacaoBootloader();
    }

    public void setController(ControleAvisoAtualizacaoBootloader controller) {
        this.controller = controller;
    }

    public void preencherDados(String produto, String versaoAtual, String versaoNova, String notas) {
        labelTitulo.setText("Nova versão de firmware disponível para " + produto);
        labelVersaoAtual.setText("Versão atual: " + versaoAtual);
        labelVersaoNova.setText("Nova versão: " + versaoNova);
        textAreaNotas.setText(notas);
        // Puts the caret back at the start so long notes open at their first line rather than at
        // their end.
        textAreaNotas.setCaretPosition(0);
    }
}
