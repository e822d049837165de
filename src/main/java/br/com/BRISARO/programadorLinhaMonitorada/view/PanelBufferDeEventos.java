/*
 * Shows a read-only table of the events stored in the database for the current central, with
 * buttons that ask the controller to receive the central's buffer or to produce a report.
 * atualizarTabela rebuilds every row from the event service each time it is called. It turns each
 * code into a description through TabelaContactID and joins the partition and zone/user numbers
 * with their names. Nothing in this panel calls atualizarTabela, so the table changes only when it
 * is called from outside. Errors are printed and saved through GeradorLog instead of being shown.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Aba "Buffer de eventos": lista os eventos da central guardados no banco, com a descrição
 * Contact-ID e os nomes de zona, usuário e partição lidos da memória da central.
 */
public class PanelBufferDeEventos extends JPanel {

    /**
     * This order fixes the column indexes used for the widths in initComponents and the order of
     * values in each row built by atualizarTabela.
     */
    private static final String[] COLUNAS = {"Evento", "Código", "Descrição", "Partição", "Zona/Usuário", "Data/Hora"};

    private final IControleCentral controleCentral;
    private final TabelaContactID tabelaContactID = new TabelaContactID();
    /**
     * One instance is reused for every row, giving day/month/year with 24-hour time.
     */
    private final SimpleDateFormat formatoDataHora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private JTable tabelaEventos;
    private DefaultTableModel modeloTabela;
    private JButton botaoReceberBuffer;
    private JButton botaoGerarRelatorio;

    public PanelBufferDeEventos(IControleCentral controleCentral) {
        this.controleCentral = controleCentral;
        initComponents();
    }

    private void initComponents() {
        // Overriding isCellEditable makes every cell read-only, so the table shows only what
        // atualizarTabela loads.
        modeloTabela = new DefaultTableModel(COLUNAS, 0) {
            @Override
            public boolean isCellEditable(int linha, int coluna) {
                return false;
            }
        };
        tabelaEventos = new JTable(modeloTabela);
        // Blocking column reordering keeps the on-screen columns on the same indexes that the
        // widths below are set by.
        tabelaEventos.getTableHeader().setReorderingAllowed(false);
        tabelaEventos.getColumnModel().getColumn(0).setPreferredWidth(60);
        tabelaEventos.getColumnModel().getColumn(1).setPreferredWidth(60);
        tabelaEventos.getColumnModel().getColumn(2).setPreferredWidth(260);
        tabelaEventos.getColumnModel().getColumn(3).setPreferredWidth(150);
        tabelaEventos.getColumnModel().getColumn(4).setPreferredWidth(180);
        tabelaEventos.getColumnModel().getColumn(5).setPreferredWidth(140);
        JScrollPane scrollEventos = new JScrollPane(tabelaEventos);

        botaoReceberBuffer = new JButton("Receber buffer");
        botaoReceberBuffer.addActionListener(evt -> botaoReceberBufferActionPerformed());
        botaoGerarRelatorio = new JButton("Gerar relatório");
        botaoGerarRelatorio.addActionListener(evt -> botaoGerarRelatorioActionPerformed());

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        painelBotoes.add(botaoReceberBuffer);
        painelBotoes.add(botaoGerarRelatorio);

        setLayout(new BorderLayout(5, 5));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        add(scrollEventos, BorderLayout.CENTER);
        add(painelBotoes, BorderLayout.SOUTH);
    }

    private void botaoReceberBufferActionPerformed() {
        try {
            // This only starts the reception; the table is not refreshed here.
            controleCentral.receberBuffer();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * O nome do cliente vai ao controle antes do relatório, como nos botões de relatório das
     * janelas: um nome nunca digitado vai vazio, como o campo da janela o mostra.
     */
    private void botaoGerarRelatorioActionPerformed() {
        controleCentral.atualizaNomeDoCliente(Objects.toString(controleCentral.getCentral().getNome_Cliente(), ""));
        controleCentral.gerarRelatorio();
    }

    /**
     * Relê do banco os eventos da central e refaz as linhas da tabela, do mais antigo ao mais novo.
     */
    public void atualizarTabela() {
        try {
            // The query takes the central's serial, the memory service and the model cast to a
            // byte; getEntidades gives the list iterated below.
            List<Eventos> eventos = ServiceLocator.getEventoService().readById(controleCentral.getCentral().getSerial(),
                    controleCentral.getMemoriaService(), (byte) controleCentral.getCentral().getModelo()).getEntidades();
            // Clearing before adding makes each call a full rebuild, so repeated calls never
            // duplicate rows. If the query throws, this line is not reached and the old rows stay.
            modeloTabela.setRowCount(0);
            for (Eventos evento : eventos) {
                // A null timestamp becomes an empty cell rather than an error.
                modeloTabela.addRow(new Object[]{
                    evento.getId_evento(),
                    evento.getCodigo_evento(),
                    tabelaContactID.getDescricaoEvento(evento.getCodigo_evento()),
                    juntarNumeroENome(evento.getNumero_particao(), evento.getNome_particao()),
                    juntarNumeroENome(evento.getNumero_zona_usuario(), evento.getNome_zona_usuario()),
                    evento.getData_hora() == null ? "" : formatoDataHora.format(evento.getData_hora())});
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Joins number and name for display: ("3", "Sala") gives "3 - Sala", ("3", null) gives "3",
     * and a null or empty number gives "" whatever the name.
     */
    private String juntarNumeroENome(String numero, String nome) {
        if (numero == null || numero.isEmpty()) {
            return "";
        }
        return (nome == null || nome.isEmpty()) ? numero : numero + " - " + nome;
    }
}
