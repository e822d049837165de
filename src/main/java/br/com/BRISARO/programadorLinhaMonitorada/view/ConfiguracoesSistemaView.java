/*
 * Edits the company text and the logo for the event report, with ControleConfiguracoesSistema
 * doing the loading and saving. The constructor creates the controller with this dialog and builds
 * the components, then fills them from the controller. initComponents must therefore run before
 * the label and the text area are set. Choosing an image asks the controller for one scaled to 332
 * by 149 and shows it at once; Salvar hands the text to the controller and closes.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleConfiguracoesSistema;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Configurações do sistema: dados da empresa e logotipo impressos no relatório de eventos.
 */
public class ConfiguracoesSistemaView extends JDialog {

    /**
     * Used both as the label's preferred size and as the size passed to the controller for images,
     * so the two stay equal.
     */
    private static final int LARGURA_IMAGEM = 332;
    private static final int ALTURA_IMAGEM = 149;

    private final ControleConfiguracoesSistema controleConfiguracoesSistema;
    private JLabel labelImagem;
    private JTextArea campoDadosEmpresa;
    private JButton botaoCarregarImagem;
    private JButton botaoSalvar;
    private JButton botaoCancelar;

    public ConfiguracoesSistemaView(Frame parent, boolean modal) {
        super(parent, modal);
        // Created before initComponents because the fields are filled from it right after; the
        // controller receives a reference to this dialog.
        controleConfiguracoesSistema = new ControleConfiguracoesSistema(this);
        initComponents();
        labelImagem.setIcon(new ImageIcon(controleConfiguracoesSistema.getImagem(LARGURA_IMAGEM, ALTURA_IMAGEM)));
        campoDadosEmpresa.setText(controleConfiguracoesSistema.getDadosEmpresa());
        setLocationRelativeTo(parent);
    }

    private void initComponents() {
        setTitle("Configurações do sistema");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        labelImagem = new JLabel();
        labelImagem.setHorizontalAlignment(SwingConstants.CENTER);
        labelImagem.setPreferredSize(new Dimension(LARGURA_IMAGEM, ALTURA_IMAGEM));
        labelImagem.setBorder(BorderFactory.createTitledBorder("Logotipo do relatório de eventos"));

        botaoCarregarImagem = new JButton("Carregar imagem");
        botaoCarregarImagem.addActionListener(evt -> botaoCarregarImagemActionPerformed());

        campoDadosEmpresa = new JTextArea(5, 30);
        campoDadosEmpresa.setLineWrap(true);
        JScrollPane scrollDadosEmpresa = new JScrollPane(campoDadosEmpresa);
        scrollDadosEmpresa.setBorder(BorderFactory.createTitledBorder("Dados da empresa"));

        botaoSalvar = new JButton("Salvar");
        botaoSalvar.addActionListener(evt -> botaoSalvarActionPerformed());
        botaoCancelar = new JButton("Cancelar");
        // Cancel only disposes; nothing is sent to the controller from here.
        botaoCancelar.addActionListener(evt -> dispose());

        JPanel painelImagem = new JPanel(new BorderLayout(5, 5));
        painelImagem.add(labelImagem, BorderLayout.CENTER);
        JPanel painelBotaoImagem = new JPanel(new FlowLayout(FlowLayout.CENTER));
        painelBotaoImagem.add(botaoCarregarImagem);
        painelImagem.add(painelBotaoImagem, BorderLayout.SOUTH);

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        painelBotoes.add(botaoSalvar);
        painelBotoes.add(botaoCancelar);

        JPanel conteudo = new JPanel(new BorderLayout(10, 10));
        conteudo.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        conteudo.add(painelImagem, BorderLayout.NORTH);
        conteudo.add(scrollDadosEmpresa, BorderLayout.CENTER);
        conteudo.add(painelBotoes, BorderLayout.SOUTH);
        setContentPane(conteudo);
        // pack sizes the dialog before the constructor centers it on the parent.
        pack();
    }

    private void botaoCarregarImagemActionPerformed() {
        Image imagem = controleConfiguracoesSistema.carregarImagem(LARGURA_IMAGEM, ALTURA_IMAGEM);
        // A null image leaves the current logo in place.
        if (imagem != null) {
            labelImagem.setIcon(new ImageIcon(imagem));
        }
    }

    private void botaoSalvarActionPerformed() {
        // Only the text is passed here; this view sends no image when saving.
        controleConfiguracoesSistema.salvarConfiguracoesSistema(campoDadosEmpresa.getText());
        dispose();
    }
}
