/*
 * Builds the scrollable Swing tab for the Active Full 32 timing settings and links each widget to
 * the memory-access service from ServiceLocator, except the time zone, which goes through the
 * central controller. Writing is event-driven: text fields made by campo save when they lose
 * focus, and combo boxes and check boxes save from their action listeners. carregaDadosNaAbaTempos
 * reads every value back from memory and raises the carregando flag meanwhile, so the text and
 * selection changes it makes do not write anything. A failed field write is logged and followed by
 * a full reload, so the screen goes back to what memory holds.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.ActiveFull32AcessoMemoriaService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Aba de tempos da Active Full 32: tempos de entrada e saída, disparo e autoarme por partição,
 * autoteste, fuso horário, tarefas agendadas (16) e feriados (16). Cada campo grava na memória
 * pelo serviço de acesso à memória ao perder o foco (ou ao mudar, nas caixas e listas).
 */
public class PanelTempos extends JPanel {

    private static final int NUMERO_PARTICOES = 4;
    private static final int NUMERO_TAREFAS = 16;
    private static final int NUMERO_FERIADOS = 16;
    /**
     * Size of the task type list: index 0 is the disabled entry and 1 to 46 are numbered programs,
     * so a combo index is the type number itself.
     */
    private static final int NUMERO_TIPOS_TAREFA = 47;
    private static final String[] FUSOS = {"Desabilitado", "UTC-2", "Horário de Brasília com horário de verão",
        "Horário de Brasília", "Horário do Amazonas com horário de verão", "Horário do Amazonas", "Horário do Acre",
        "UTC-6", "UTC-7", "UTC-8"};
    /**
     * Order matters: indexes 0 to 6 are Sunday to Saturday and index 7 is the holiday flag,
     * matching the cases in gravarDia and lerDia.
     */
    private static final String[] DIAS = {"Dom.", "Seg.", "Ter.", "Qua.", "Qui.", "Sex.", "Sáb.", "Fer."};

    private final ControleCentralActiveFull32 controle;
    /**
     * True while carregaDadosNaAbaTempos fills the widgets; every listener checks it so loading
     * does not write values back to memory.
     */
    private boolean carregando = false;

    private JTextField campoTempoEntrada1, campoTempoEntrada2, campoTempoSaida1, campoTempoSaida2;
    private JTextField campoTempoPortaAberta, campoTempoZonaInteligente;
    private final JTextField[] camposTempoDisparo = new JTextField[NUMERO_PARTICOES];
    private final JTextField[] camposAutoArme = new JTextField[NUMERO_PARTICOES];
    private JTextField campoFrequenciaAutoTeste, campoHorarioPrimeiroAutoTeste;
    private JComboBox<String> comboUnidadeAutoTeste;
    private JComboBox<String> comboFusoHorario;
    private final JTextField[] camposHoraTarefa = new JTextField[NUMERO_TAREFAS];
    private final JComboBox<String>[] combosTipoTarefa = new JComboBox[NUMERO_TAREFAS];
    /**
     * One row per task and one column per entry of DIAS.
     */
    private final JCheckBox[][] caixasDiasTarefa = new JCheckBox[NUMERO_TAREFAS][DIAS.length];
    private final JTextField[] camposDataFeriado = new JTextField[NUMERO_FERIADOS];

    public PanelTempos(ControleCentralActiveFull32 controle) {
        this.controle = controle;
        initComponents();
    }

    /**
     * Looked up on each call, but the method references built in initComponents capture the
     * service returned at construction time, while the lambdas call this again on every write.
     */
    private ActiveFull32AcessoMemoriaService servico() {
        return ServiceLocator.getActiveFull32AcessoMemoriaService();
    }

    /**
     * On focus loss outside loading, passes the text to gravar and shows the returned value when
     * it is not null, so the service can reformat the input; a null return leaves the typed text
     * as it is.
     */
    private JTextField campo(String nome, int colunas, Function<String, String> gravar) {
        JTextField campo = new JTextField(colunas);
        campo.setName(nome);
        campo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (carregando) {
                    return;
                }
                try {
                    String valor = gravar.apply(campo.getText());
                    if (valor != null) {
                        campo.setText(valor);
                    }
                } catch (Exception ex) {
                    new GeradorLog(ex).salvarLog();
                    carregaDadosNaAbaTempos();
                }
            }
        });
        return campo;
    }

    /**
     * Same shape as a Function from String to String, but allowed to throw checked exceptions, for
     * service setters that declare them.
     */
    private interface Gravacao {
        String gravar(String valor) throws Exception;
    }

    /**
     * Adapts a Gravacao to Function by wrapping checked exceptions in IllegalArgumentException,
     * which the focus listener in campo then catches.
     */
    private Function<String, String> comExcecao(Gravacao gravacao) {
        return valor -> {
            try {
                return gravacao.gravar(valor);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        };
    }

    private JPanel grupo(String titulo, int colunas) {
        // Zero rows lets GridLayout add rows as needed for the fixed column count, with 6 and 4
        // pixel gaps.
        JPanel painel = new JPanel(new GridLayout(0, colunas, 6, 4));
        painel.setBackground(new Color(255, 250, 250));
        painel.setBorder(BorderFactory.createTitledBorder(titulo));
        return painel;
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        setBackground(new Color(255, 250, 250));
        JPanel conteudo = new JPanel();
        conteudo.setLayout(new BoxLayout(conteudo, BoxLayout.Y_AXIS));
        conteudo.setBackground(new Color(255, 250, 250));

        // Four columns hold two label and field pairs per row, so the six times fill three rows.
        JPanel tempos = grupo("Tempos (segundos)", 4);
        campoTempoEntrada1 = campo("tempoEntrada1", 4, servico()::setTempoEntrada1);
        campoTempoEntrada2 = campo("tempoEntrada2", 4, servico()::setTempoEntrada2);
        campoTempoSaida1 = campo("tempoSaida1", 4, servico()::setTempoSaida1);
        campoTempoSaida2 = campo("tempoSaida2", 4, servico()::setTempoSaida2);
        campoTempoPortaAberta = campo("tempoPortaAberta", 4, servico()::setTempoPortaAberta);
        campoTempoZonaInteligente = campo("tempoZonaInteligente", 4, servico()::setTempoZonaInteligente);
        tempos.add(new JLabel("Entrada 1:"));
        tempos.add(campoTempoEntrada1);
        tempos.add(new JLabel("Entrada 2:"));
        tempos.add(campoTempoEntrada2);
        tempos.add(new JLabel("Saída 1:"));
        tempos.add(campoTempoSaida1);
        tempos.add(new JLabel("Saída 2:"));
        tempos.add(campoTempoSaida2);
        tempos.add(new JLabel("Porta aberta:"));
        tempos.add(campoTempoPortaAberta);
        tempos.add(new JLabel("Zona inteligente:"));
        tempos.add(campoTempoZonaInteligente);
        conteudo.add(tempos);

        // One label column plus one per partition; the first row is an empty corner followed by
        // headers A to D computed as 'A' + p - 1.
        JPanel particoes = grupo("Partições", NUMERO_PARTICOES + 1);
        particoes.add(new JLabel(""));
        for (int p = 1; p <= NUMERO_PARTICOES; p++) {
            particoes.add(new JLabel("Partição " + (char) ('A' + p - 1)));
        }
        particoes.add(new JLabel("Tempo de disparo (min):"));
        for (int p = 1; p <= NUMERO_PARTICOES; p++) {
            // Copied to an effectively final local so each lambda keeps its own 1-based partition
            // number.
            final int particao = p;
            camposTempoDisparo[p - 1] = campo("tempoDisparo" + p, 4, valor -> servico().setTempoDisparo(particao, valor));
            particoes.add(camposTempoDisparo[p - 1]);
        }
        particoes.add(new JLabel("Autoarme por não movimento:"));
        for (int p = 1; p <= NUMERO_PARTICOES; p++) {
            final int particao = p;
            camposAutoArme[p - 1] = campo("autoArme" + p, 4, valor -> servico().setAutoArmePorNaoMovimento(particao, valor));
            particoes.add(camposAutoArme[p - 1]);
        }
        conteudo.add(particoes);

        JPanel autoTeste = grupo("Autoteste e fuso horário", 4);
        comboUnidadeAutoTeste = new JComboBox<>(new String[]{"minutos", "horas"});
        comboUnidadeAutoTeste.setName("unidadeAutoTeste");
        // The write also sends the index of the unit combo, 0 for minutes and 1 for hours, so the
        // same number means a different period depending on the unit.
        campoFrequenciaAutoTeste = campo("frequenciaAutoTeste", 4,
                valor -> servico().setFrequenciaDeAutoTeste(valor, comboUnidadeAutoTeste.getSelectedIndex()));
        // Changing only the unit rewrites the frequency with the current text, so memory takes the
        // new unit at once.
        comboUnidadeAutoTeste.addActionListener(evt -> {
            if (!carregando) {
                servico().setFrequenciaDeAutoTeste(campoFrequenciaAutoTeste.getText(), comboUnidadeAutoTeste.getSelectedIndex());
            }
        });
        campoHorarioPrimeiroAutoTeste = campo("horarioPrimeiroAutoTeste", 5, comExcecao(servico()::setHorarioPrimeiroAutoTeste));
        comboFusoHorario = new JComboBox<>(FUSOS);
        comboFusoHorario.setName("fusoHorario");
        // The time zone goes to the central controller as its display text, not to the memory
        // service; the null check skips an empty selection.
        comboFusoHorario.addActionListener(evt -> {
            if (!carregando && comboFusoHorario.getSelectedItem() != null) {
                controle.setTimeZone((String) comboFusoHorario.getSelectedItem());
            }
        });
        autoTeste.add(new JLabel("Frequência do autoteste:"));
        autoTeste.add(campoFrequenciaAutoTeste);
        autoTeste.add(comboUnidadeAutoTeste);
        autoTeste.add(new JLabel(""));
        autoTeste.add(new JLabel("Horário do primeiro autoteste:"));
        autoTeste.add(campoHorarioPrimeiroAutoTeste);
        autoTeste.add(new JLabel("Fuso horário:"));
        autoTeste.add(comboFusoHorario);
        conteudo.add(autoTeste);

        String[] tipos = new String[NUMERO_TIPOS_TAREFA];
        tipos[0] = "Desabilitado";
        for (int i = 1; i < NUMERO_TIPOS_TAREFA; i++) {
            tipos[i] = "Programação " + i;
        }
        JPanel tarefas = grupo("Tarefas agendadas", 1);
        for (int t = 1; t <= NUMERO_TAREFAS; t++) {
            final int tarefa = t;
            // Each task is one left-aligned row in the one-column grid: hour field, type combo and
            // eight day boxes.
            JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
            linha.setOpaque(false);
            linha.setName("tarefa" + t);
            // Goes through comExcecao so a checked exception from the setter still reaches the log
            // and reload path in campo.
            camposHoraTarefa[t - 1] = campo("horaTarefa" + t, 5, comExcecao(valor -> servico().setHoraTarefa(tarefa, valor)));
            combosTipoTarefa[t - 1] = new JComboBox<>(tipos);
            combosTipoTarefa[t - 1].setName("tipoTarefa" + t);
            final JComboBox<String> comboTipo = combosTipoTarefa[t - 1];
            comboTipo.addActionListener(evt -> {
                if (!carregando) {
                    servico().setTipoTarefa(tarefa, comboTipo.getSelectedIndex());
                }
            });
            linha.add(new JLabel("Tarefa " + t + ":"));
            linha.add(camposHoraTarefa[t - 1]);
            linha.add(comboTipo);
            for (int d = 0; d < DIAS.length; d++) {
                final int dia = d;
                JCheckBox caixa = new JCheckBox(DIAS[d]);
                caixa.setOpaque(false);
                caixa.setName("dia" + d + "Tarefa" + t);
                caixa.addActionListener(evt -> {
                    if (!carregando) {
                        gravarDia(tarefa, dia, caixa.isSelected());
                    }
                });
                caixasDiasTarefa[t - 1][d] = caixa;
                linha.add(caixa);
            }
            tarefas.add(linha);
        }
        conteudo.add(tarefas);

        // Eight columns give four holiday label and field pairs per row, so 16 holidays take four
        // rows.
        JPanel feriados = grupo("Feriados (dd/mm)", 8);
        for (int f = 1; f <= NUMERO_FERIADOS; f++) {
            final int feriado = f;
            camposDataFeriado[f - 1] = campo("dataFeriado" + f, 5, comExcecao(valor -> servico().setDataFeriado(feriado, valor)));
            feriados.add(new JLabel("Feriado " + f + ":"));
            feriados.add(camposDataFeriado[f - 1]);
        }
        conteudo.add(feriados);

        // The scroll pane keeps the long task list reachable; a unit increment of 25 pixels speeds
        // up wheel scrolling.
        JScrollPane scroll = new JScrollPane(conteudo);
        scroll.getVerticalScrollBar().setUnitIncrement(25);
        add(scroll, BorderLayout.CENTER);
    }

    /**
     * Maps a DIAS index to the service setter for that day: 0 is Sunday, 6 is Saturday, and any
     * other index, which the boxes only produce as 7, sets the holiday flag.
     */
    private void gravarDia(int tarefa, int dia, boolean marcado) {
        switch (dia) {
            case 0:
                servico().setDiasTarefaDomingo(tarefa, marcado);
                break;
            case 1:
                servico().setDiasTarefaSegunda(tarefa, marcado);
                break;
            case 2:
                servico().setDiasTarefaTerca(tarefa, marcado);
                break;
            case 3:
                servico().setDiasTarefaQuarta(tarefa, marcado);
                break;
            case 4:
                servico().setDiasTarefaQuinta(tarefa, marcado);
                break;
            case 5:
                servico().setDiasTarefaSexta(tarefa, marcado);
                break;
            case 6:
                servico().setDiasTarefaSabado(tarefa, marcado);
                break;
            default:
                servico().setDiasTarefaFeriado(tarefa, marcado);
                break;
        }
    }

    /**
     * Read counterpart of gravarDia, with the same index mapping and the same holiday fallback.
     */
    private boolean lerDia(int tarefa, int dia) {
        switch (dia) {
            case 0:
                return servico().getDiasTarefaDomingo(tarefa);
            case 1:
                return servico().getDiasTarefaSegunda(tarefa);
            case 2:
                return servico().getDiasTarefaTerca(tarefa);
            case 3:
                return servico().getDiasTarefaQuarta(tarefa);
            case 4:
                return servico().getDiasTarefaQuinta(tarefa);
            case 5:
                return servico().getDiasTarefaSexta(tarefa);
            case 6:
                return servico().getDiasTarefaSabado(tarefa);
            default:
                return servico().getDiasTarefaFeriado(tarefa);
        }
    }

    /** Lê da memória todos os campos da aba. */
    public void carregaDadosNaAbaTempos() {
        // Set before any widget changes so the listeners fired by setText or setSelectedIndex skip
        // their writes; the finally block clears it even if a read fails.
        carregando = true;
        try {
            campoTempoEntrada1.setText(servico().getTempoEntrada1());
            campoTempoEntrada2.setText(servico().getTempoEntrada2());
            campoTempoSaida1.setText(servico().getTempoSaida1());
            campoTempoSaida2.setText(servico().getTempoSaida2());
            campoTempoPortaAberta.setText(servico().getTempoPortaAberta());
            campoTempoZonaInteligente.setText(servico().getTempoZonaInteligente());
            for (int p = 1; p <= NUMERO_PARTICOES; p++) {
                camposTempoDisparo[p - 1].setText(servico().getTempoDisparo(p));
                camposAutoArme[p - 1].setText(servico().getAutoArmePorNaoMovimento(p));
            }
            // Em minutos a central grava o valor somado de 200.
            int frequencia = Integer.parseInt(servico().getFrequenciaDeAutoTeste());
            if (frequencia > 200) {
                comboUnidadeAutoTeste.setSelectedIndex(0);
                campoFrequenciaAutoTeste.setText(String.valueOf(frequencia - 200));
            } else {
                comboUnidadeAutoTeste.setSelectedIndex(1);
                campoFrequenciaAutoTeste.setText(String.valueOf(frequencia));
            }
            campoHorarioPrimeiroAutoTeste.setText(servico().getHorarioPrimeiroAutoTeste());
            comboFusoHorario.setSelectedItem(controle.getTimeZone());
            for (int t = 1; t <= NUMERO_TAREFAS; t++) {
                camposHoraTarefa[t - 1].setText(servico().getHoraTarefa(t));
                int tipo = servico().getTipoTarefa(t);
                // Types at or beyond the list size fall back to index 0, the disabled entry.
                combosTipoTarefa[t - 1].setSelectedIndex(tipo < NUMERO_TIPOS_TAREFA ? tipo : 0);
                for (int d = 0; d < DIAS.length; d++) {
                    caixasDiasTarefa[t - 1][d].setSelected(lerDia(t, d));
                }
            }
            for (int f = 1; f <= NUMERO_FERIADOS; f++) {
                camposDataFeriado[f - 1].setText(servico().getDataFeriado(f));
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            carregando = false;
        }
    }
}
