/*
 * Shows a dialog with an icon, two text lines and an OK button. mostraMensagem fills, packs and
 * centres it and has to be called first. run then makes it visible and, when the dialog is modal,
 * returns only after the dialog is disposed.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Diálogo de mensagem com ícone e duas linhas de texto. Como Runnable, é mostrado em outra
 * thread para que quem chama não espere o OK.
 */
public class Mensagem extends JDialog implements Runnable {

    private final JLabel labelIcone = new JLabel();
    private final JLabel labelLinha1 = new JLabel();
    private final JLabel labelLinha2 = new JLabel();

    public Mensagem(JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    public Mensagem(JFrame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // Closing through the window frame disposes the dialog just as OK does.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel textos = new JPanel(new GridLayout(2, 1));
        textos.add(labelLinha1);
        textos.add(labelLinha2);
        JButton botaoOk = new JButton("OK");
        botaoOk.addActionListener(e -> dispose());
        JPanel botoes = new JPanel();
        botoes.add(botaoOk);
        JPanel conteudo = new JPanel(new BorderLayout(10, 10));
        conteudo.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        conteudo.add(labelIcone, BorderLayout.WEST);
        conteudo.add(textos, BorderLayout.CENTER);
        conteudo.add(botoes, BorderLayout.SOUTH);
        setContentPane(conteudo);
        // With OK as the default button, Enter closes the dialog.
        getRootPane().setDefaultButton(botaoOk);
    }

    public void mostraMensagem(String caminhoIcone, String linha1, String linha2, String titulo) {
        // The path is resolved as a class resource, relative to this class's package unless it
        // starts with a slash.
        labelIcone.setIcon(new ImageIcon(getClass().getResource(caminhoIcone)));
        labelLinha1.setText(linha1);
        labelLinha2.setText(linha2);
        setTitle(titulo);
        // Packing after the texts and icon are set sizes the dialog to them, and the centring that
        // follows uses that final size.
        pack();
        setLocationRelativeTo(getOwner());
    }

    @Override
    public void run() {
        setVisible(true);
    }
}
