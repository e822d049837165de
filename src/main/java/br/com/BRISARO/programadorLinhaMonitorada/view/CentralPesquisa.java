/*
 * Lists the centrals that ControleEthernet finds on the local network and passes the chosen one's
 * IP and port back to it. The search runs on a worker thread that fills a private list. A task
 * queued on the event thread then moves that list into the CentralNaRedeTableModel and restores
 * the controls. A search starts once the dialog is shown and again on each "Pesquisar" press.
 * Choosing a row with OK or a double-click calls carregarDadosDeCetralEncontradaNaRede and
 * disposes the dialog.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleEthernet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Dialog that searches the local network for centrals of the connected model and lists them
 * (CentralNaRedeTableModel). Choosing one fills IP and port of the Ethernet connection dialog.
 */
public class CentralPesquisa extends JDialog {

    /**
     * Assigned after initComponents; it is only read by handlers and by the queued first search,
     * which run after the constructor returns.
     */
    ControleEthernet controleEthernet;
    /**
     * Shared by the table and both handlers; it is only changed on the event thread, in pesquisar
     * and in the task the worker queues.
     */
    private final CentralNaRedeTableModel tableModel = new CentralNaRedeTableModel();

    private JButton buttonCancelar;
    private JButton buttonOk;
    private JButton buttonPesquisar;
    private JLabel labelPesquisa;
    private JLabel labelStatus;
    private JPanel panelPrincipal;
    private JPanel panelBotoes;
    private JScrollPane scrollCentrais;
    private JTable tabelaCentrais;

    public CentralPesquisa(JFrame parent, boolean modal, ControleEthernet controleEthernet) {
        super(parent, modal);

        initComponents();

        this.controleEthernet = controleEthernet;
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));

        // The first search starts as soon as the dialog is shown.
        SwingUtilities.invokeLater(() -> pesquisar(null));
    }

    private void initComponents() {

        panelPrincipal = new JPanel(new BorderLayout(5, 5));
        labelPesquisa = new JLabel();
        scrollCentrais = new JScrollPane();
        tabelaCentrais = new JTable(tableModel);
        labelStatus = new JLabel();
        panelBotoes = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPesquisar = new JButton();
        buttonOk = new JButton();
        buttonCancelar = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Pesquisar centrais na rede");

        panelPrincipal.setBackground(new Color(255, 250, 250));
        panelPrincipal.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        labelPesquisa.setFont(new Font("Arial", 1, 18)); // NOI18N
        labelPesquisa.setIcon(new ImageIcon(getClass().getResource("/figuras/searching_wifi.png"))); // NOI18N
        labelPesquisa.setText("Centrais encontradas");
        panelPrincipal.add(labelPesquisa, BorderLayout.NORTH);

        tabelaCentrais.setName("tabelaCentrais"); // NOI18N
        tabelaCentrais.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabelaCentrais.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                // A double-click counts as OK; its first click has already selected the row, so
                // selecionar reads that selection.
                if (evt.getClickCount() == 2) {
                    selecionar(null);
                }
            }
        });
        scrollCentrais.setViewportView(tabelaCentrais);
        panelPrincipal.add(scrollCentrais, BorderLayout.CENTER);

        panelBotoes.setBackground(new Color(255, 250, 250));
        labelStatus.setText(" ");
        panelBotoes.add(labelStatus);

        buttonPesquisar.setIcon(new ImageIcon(getClass().getResource("/figuras/Synchronize_22x22.png"))); // NOI18N
        buttonPesquisar.setText("Pesquisar");
        buttonPesquisar.addActionListener(this::pesquisar);
        panelBotoes.add(buttonPesquisar);

        buttonOk.setIcon(new ImageIcon(getClass().getResource("/figuras/button_ok_1.png"))); // NOI18N
        buttonOk.setText("OK");
        buttonOk.addActionListener(this::selecionar);
        panelBotoes.add(buttonOk);

        buttonCancelar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_cancel.png"))); // NOI18N
        buttonCancelar.setText("Cancelar");
        buttonCancelar.addActionListener(evt -> dispose());
        panelBotoes.add(buttonCancelar);

        panelPrincipal.add(panelBotoes, BorderLayout.SOUTH);
        getContentPane().add(panelPrincipal);

        // The dialog gets a fixed size instead of pack, and is centered on the screen because null
        // is passed rather than the parent.
        setSize(new Dimension(480, 320));
        setLocationRelativeTo(null);
    }

    /**
     * The search waits 1.5 s for replies, so it runs off the event thread; the list is filled on
     * the event thread when it ends.
     */
    private void pesquisar(ActionEvent event) {
        // Disabling the button stops a second search from starting while this one's worker runs;
        // it is enabled again only in the queued task.
        buttonPesquisar.setEnabled(false);
        labelStatus.setText("Pesquisando...");
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        tableModel.limpar();
        Thread thread = new Thread(() -> {
            // Filled only by the worker; the event thread reads it only in the task queued after
            // the search returns.
            List<Central> centraisEncontradas = new ArrayList<>();
            try {
                controleEthernet.pesquisarCentraisNaRede(centraisEncontradas);
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
            SwingUtilities.invokeLater(() -> {
                // The model gets a copy, so it holds its own list rather than the one the worker
                // filled.
                tableModel.addListaDeCentrais(new ArrayList<>(centraisEncontradas));
                // With two replies the status reads "2 central(is) encontrada(s)".
                labelStatus.setText(centraisEncontradas.size() + " central(is) encontrada(s)");
                buttonPesquisar.setEnabled(true);
                this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                if (!centraisEncontradas.isEmpty()) {
                    // Preselecting the first row lets OK work straight away, without a click.
                    tabelaCentrais.setRowSelectionInterval(0, 0);
                }
            });
        }, "threadPesquisaCentrais");
        // As a daemon, the thread does not keep the application alive if it exits while a search
        // is pending.
        thread.setDaemon(true);
        thread.start();
    }

    private void selecionar(ActionEvent event) {
        int linha = tabelaCentrais.getSelectedRow();
        // getSelectedRow returns -1 when nothing is selected, for example after an empty search,
        // so the user is told and the dialog stays open.
        if (linha < 0) {
            UtilMensagens.getUtil().mostraMensagem("Por favor, selecione uma central.", "", this, true);
            return;
        }
        Central central = tableModel.getCentral(linha);
        controleEthernet.carregarDadosDeCetralEncontradaNaRede(central.getIP(), central.getPorta());
        dispose();
    }
}
