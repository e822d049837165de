/*
 * Collects report filters for one central and hands them to the report service. The constructor
 * builds the form, centres it and shows it at once. Typed filters are trimmed and passed as they
 * are. The four period values are formatted only when the period box is checked and are otherwise
 * sent as empty strings. Each click on Gerar relatório opens a report and leaves the dialog open
 * for another try.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;

/**
 * Filtros do relatório de eventos de uma central: descrição, zona/usuário, partição e período.
 * Campo vazio (ou período desmarcado) não filtra. A janela se mostra ao ser criada.
 */
public class RelatorioEventosView extends JDialog {

    /**
     * Passed to UtilValidacaoDeCampos on each key typed in the zone/user and partition fields.
     */
    private static final int MAXIMO_DIGITOS_NUMERO = 3;

    /**
     * The central and the memory service are only stored here and passed unchanged to the report
     * service.
     */
    private final Central central;
    private final IAcessoMemoriaService acessoMemoriaService;
    private JTextField campoDescricao;
    private JTextField campoZonaUsuario;
    private JTextField campoParticao;
    private JCheckBox caixaFiltrarPeriodo;
    private JSpinner campoDataInicial;
    private JSpinner campoHoraInicial;
    private JSpinner campoDataFinal;
    private JSpinner campoHoraFinal;
    private JButton botaoGerarRelatorio;
    private JButton botaoFechar;

    public RelatorioEventosView(Frame parent, boolean modal, Central central, IAcessoMemoriaService acessoMemoriaService) {
        super(parent, modal);
        this.central = central;
        this.acessoMemoriaService = acessoMemoriaService;
        // Centring comes after initComponents, because that method ends with pack and centring
        // needs the packed size.
        initComponents();
        setLocationRelativeTo(parent);
        // Because the dialog shows itself from the constructor, a modal instance blocks its
        // creator here until Fechar or the window frame disposes it.
        setVisible(true);
    }

    private void initComponents() {
        setTitle("Relatório de eventos");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        campoDescricao = new JTextField(20);
        campoZonaUsuario = new JTextField(5);
        campoZonaUsuario.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                // Each typed key is handed to the validation helper with the numbers-only type and
                // the three-digit limit; the partition field below does the same.
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, MAXIMO_DIGITOS_NUMERO);
            }
        });
        campoParticao = new JTextField(5);
        campoParticao.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, MAXIMO_DIGITOS_NUMERO);
            }
        });

        JPanel painelFiltros = new JPanel(new GridLayout(3, 2, 5, 5));
        painelFiltros.setBorder(BorderFactory.createTitledBorder("Filtros"));
        painelFiltros.add(new JLabel("Descrição ou código do evento:"));
        painelFiltros.add(campoDescricao);
        painelFiltros.add(new JLabel("Número da zona/usuário:"));
        painelFiltros.add(campoZonaUsuario);
        painelFiltros.add(new JLabel("Número da partição:"));
        painelFiltros.add(campoParticao);

        // The start defaults to midnight today and the end to the moment the dialog opens, so a
        // report with the period turned on covers today so far. Milliseconds are not cleared, but
        // the formats used show only seconds.
        Calendar inicioDoDia = Calendar.getInstance();
        inicioDoDia.set(Calendar.HOUR_OF_DAY, 0);
        inicioDoDia.set(Calendar.MINUTE, 0);
        inicioDoDia.set(Calendar.SECOND, 0);
        // Date and time are separate spinners, each holding a full Date. The report uses only the
        // date part of the first and only the time part of the second.
        campoDataInicial = criarCampoData(inicioDoDia.getTime(), "dd/MM/yyyy");
        campoHoraInicial = criarCampoData(inicioDoDia.getTime(), "HH:mm:ss");
        campoDataFinal = criarCampoData(new Date(), "dd/MM/yyyy");
        campoHoraFinal = criarCampoData(new Date(), "HH:mm:ss");

        caixaFiltrarPeriodo = new JCheckBox("Filtrar por período");
        caixaFiltrarPeriodo.addActionListener(evt -> habilitarPeriodo(caixaFiltrarPeriodo.isSelected()));
        // The spinners start disabled to match the unchecked box, and the listener above keeps
        // them in step afterwards.
        habilitarPeriodo(false);

        JPanel painelPeriodo = new JPanel(new GridLayout(3, 3, 5, 5));
        painelPeriodo.setBorder(BorderFactory.createTitledBorder("Período"));
        painelPeriodo.add(caixaFiltrarPeriodo);
        painelPeriodo.add(new JLabel("Data"));
        painelPeriodo.add(new JLabel("Hora"));
        painelPeriodo.add(new JLabel("De:"));
        painelPeriodo.add(campoDataInicial);
        painelPeriodo.add(campoHoraInicial);
        painelPeriodo.add(new JLabel("Até:"));
        painelPeriodo.add(campoDataFinal);
        painelPeriodo.add(campoHoraFinal);

        botaoGerarRelatorio = new JButton("Gerar relatório");
        botaoGerarRelatorio.addActionListener(evt -> botaoGerarRelatorioActionPerformed());
        botaoFechar = new JButton("Fechar");
        botaoFechar.addActionListener(evt -> dispose());

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        painelBotoes.add(botaoGerarRelatorio);
        painelBotoes.add(botaoFechar);

        JPanel conteudo = new JPanel(new BorderLayout(10, 10));
        conteudo.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        conteudo.add(painelFiltros, BorderLayout.NORTH);
        conteudo.add(painelPeriodo, BorderLayout.CENTER);
        conteudo.add(painelBotoes, BorderLayout.SOUTH);
        setContentPane(conteudo);
        getRootPane().setDefaultButton(botaoGerarRelatorio);
        pack();
    }

    private JSpinner criarCampoData(Date valor, String formato) {
        // Null start and end leave the spinner unbounded; Calendar.SECOND is the model's step
        // field.
        JSpinner campo = new JSpinner(new SpinnerDateModel(valor, null, null, Calendar.SECOND));
        campo.setEditor(new JSpinner.DateEditor(campo, formato));
        return campo;
    }

    /**
     * Only enables or disables the four spinners. Whether their values are used is decided by the
     * checkbox state when the report is generated.
     */
    private void habilitarPeriodo(boolean habilitar) {
        campoDataInicial.setEnabled(habilitar);
        campoHoraInicial.setEnabled(habilitar);
        campoDataFinal.setEnabled(habilitar);
        campoHoraFinal.setEnabled(habilitar);
    }

    /**
     * O serviço recebe as datas como "yyyy/MM/dd" e as horas como "HH:mm:ss"; sem período, as quatro
     * vão vazias.
     */
    private void botaoGerarRelatorioActionPerformed() {
        Eventos filtro = new Eventos();
        // Trimmed text goes into an Eventos used as a filter, so a field holding only spaces
        // counts as empty.
        filtro.setDescricao(campoDescricao.getText().trim());
        filtro.setNumero_zona_usuario(campoZonaUsuario.getText().trim());
        filtro.setNumero_particao(campoParticao.getText().trim());
        String dataInicial = "", dataFinal = "", horaInicial = "", horaFinal = "";
        if (caixaFiltrarPeriodo.isSelected()) {
            // New formatters are made on each click; a start-time spinner left at its default
            // gives "00:00:00".
            SimpleDateFormat formatoData = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm:ss");
            dataInicial = formatoData.format((Date) campoDataInicial.getValue());
            horaInicial = formatoHora.format((Date) campoHoraInicial.getValue());
            dataFinal = formatoData.format((Date) campoDataFinal.getValue());
            horaFinal = formatoHora.format((Date) campoHoraFinal.getValue());
        }
        // The argument order is the filter, then both dates, then both hours, then the central and
        // the memory service.
        ServiceLocator.getRelatorioEventosService().abrirRelatorio(filtro, dataInicial, dataFinal, horaInicial, horaFinal, central, acessoMemoriaService);
    }
}
