/*
 * Builds a Swing tab that mirrors keypad settings held by the Active100 memory access service and
 * writes each user edit straight back to that service. The constructor builds a general-options
 * panel plus one block per keypad, each with partition boxes, option boxes and a zone combo, and
 * then reloads every control from memory. Each control's listener calls the matching setter with
 * the keypad number captured when the block was built. The shared carregando flag is raised while
 * a reload pushes values into the controls, so those programmatic changes are not written back.
 * The two display messages are saved only when their field loses focus, capped at sixteen
 * characters.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active100AcessoMemoriaService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Aba Teclado (aba 5): partições, opções e zona de cada teclado, opções gerais dos teclados e as
 * duas mensagens do visor, editadas direto na memória pelo serviço de acesso à memória.
 */
public class PanelTeclado extends JPanel {

    /**
     * Keypads, partitions and zones are numbered from 1, so the arrays below are sized one larger
     * and index 0 is left unused, letting loops use the keypad and partition numbers directly as
     * indices.
     */
    public static final int NUMERO_TECLADOS = 16;
    public static final int NUMERO_PARTICOES = 16;
    public static final int NUMERO_ZONAS = 99;
    /**
     * Maximum message length, enforced both while typing and again when the message is saved.
     */
    public static final int TAMANHO_MENSAGEM = 16;

    ControleCentralActive100 controle;
    /**
     * True only while atualizaDispositivos is filling the controls. Every listener checks it,
     * because JComboBox.setSelectedIndex fires action listeners, and without this check a reload
     * would write each zone straight back to memory.
     */
    private boolean carregando = false;

    public JPanel jPnlTeclados;
    private JScrollPane scrollTeclados;
    private final JCheckBox[][] caixasParticao = new JCheckBox[NUMERO_TECLADOS + 1][NUMERO_PARTICOES + 1];
    private final JCheckBox[] caixasArmeRapido = new JCheckBox[NUMERO_TECLADOS + 1];
    private final JCheckBox[] caixasBipProblema = new JCheckBox[NUMERO_TECLADOS + 1];
    private final JCheckBox[] caixasBipEntradaSaida = new JCheckBox[NUMERO_TECLADOS + 1];
    private final JCheckBox[] caixasLuzDeFundo = new JCheckBox[NUMERO_TECLADOS + 1];
    private final JComboBox<String>[] combosZona = new JComboBox[NUMERO_TECLADOS + 1];
    private JCheckBox caixaSupervisaoTeclado;
    private JCheckBox caixaBipConfirmacaoEvento;
    private JTextField campoMensagem1;
    private JTextField campoMensagem2;

    /**
     * Components must exist before atualizaDispositivos runs, since the reload dereferences every
     * check box, combo and field built here.
     */
    public PanelTeclado(ControleCentralActive100 controle, int indice) throws IOException, InterruptedException {
        this.controle = controle;
        initComponents();
        atualizaDispositivos();
    }

    /**
     * Looks the service up on every call rather than caching it, so each read and write goes to
     * whatever instance the ServiceLocator returns at that moment.
     */
    private static Active100AcessoMemoriaService memoria() {
        return ServiceLocator.getActive100AcessoMemoriaService();
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        setBackground(new Color(255, 250, 250));

        // With two rows and three columns, the six components added below fill row by row:
        // supervision, label, message 1, then beep, label, message 2.
        JPanel painelGeral = new JPanel(new GridLayout(2, 3, 6, 4));
        painelGeral.setBackground(new Color(255, 250, 250));
        painelGeral.setBorder(BorderFactory.createTitledBorder("Opções gerais dos teclados"));
        caixaSupervisaoTeclado = new JCheckBox("Habilitar supervisão dos teclados");
        caixaSupervisaoTeclado.setName("supervisaoTeclado");
        caixaSupervisaoTeclado.addActionListener(evt -> {
            if (!carregando) {
                memoria().setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(caixaSupervisaoTeclado.isSelected());
            }
        });
        caixaBipConfirmacaoEvento = new JCheckBox("Bip de confirmação de evento");
        caixaBipConfirmacaoEvento.setName("bipConfirmacaoEvento");
        caixaBipConfirmacaoEvento.addActionListener(evt -> {
            if (!carregando) {
                memoria().setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(caixaBipConfirmacaoEvento.isSelected());
            }
        });
        campoMensagem1 = criarCampoMensagem("mensagem1", 1);
        campoMensagem2 = criarCampoMensagem("mensagem2", 2);
        painelGeral.add(caixaSupervisaoTeclado);
        painelGeral.add(new JLabel("Mensagem 1:"));
        painelGeral.add(campoMensagem1);
        painelGeral.add(caixaBipConfirmacaoEvento);
        painelGeral.add(new JLabel("Mensagem 2:"));
        painelGeral.add(campoMensagem2);
        add(painelGeral, BorderLayout.NORTH);

        // Builds the labels "00" to "99" in order, so a combo's selected index is the zone number
        // itself; for example, "07" sits at index 7, and setZonaTeclado receives 7.
        String[] zonas = new String[NUMERO_ZONAS + 1];
        for (int z = 0; z <= NUMERO_ZONAS; z++) {
            zonas[z] = String.format("%02d", z);
        }

        jPnlTeclados = new JPanel();
        jPnlTeclados.setLayout(new BoxLayout(jPnlTeclados, BoxLayout.Y_AXIS));
        jPnlTeclados.setBackground(new Color(255, 250, 250));
        for (int t = 1; t <= NUMERO_TECLADOS; t++) {
            // Copies the loop variable into a final local so each listener created in this
            // iteration remembers its own keypad number.
            final int teclado = t;
            JPanel painelTeclado = new JPanel(new BorderLayout());
            painelTeclado.setName("teclado" + t);
            painelTeclado.setBackground(new Color(255, 250, 250));
            painelTeclado.setBorder(BorderFactory.createTitledBorder("Teclado " + t));
            JPanel painelParticoes = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
            painelParticoes.setBackground(new Color(255, 250, 250));
            painelParticoes.add(new JLabel("Partições:"));
            for (int p = 1; p <= NUMERO_PARTICOES; p++) {
                final int particao = p;
                JCheckBox caixa = new JCheckBox(String.valueOf(p));
                caixa.setName("particao" + p);
                caixa.setBackground(new Color(255, 250, 250));
                caixa.addActionListener(evt -> {
                    if (!carregando) {
                        setParticao(teclado, particao, caixa.isSelected());
                    }
                });
                // The partition listener reads the captured local caixa. The option listeners
                // below instead index the arrays with teclado, which resolves to the same
                // component because the array slot is filled before any event can fire.
                caixasParticao[t][p] = caixa;
                painelParticoes.add(caixa);
            }
            JPanel painelOpcoes = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
            painelOpcoes.setBackground(new Color(255, 250, 250));
            caixasArmeRapido[t] = criarCaixa("armeRapido", "Arme rápido", painelOpcoes);
            caixasArmeRapido[t].addActionListener(evt -> {
                if (!carregando) {
                    memoria().setOpcoesTecladoArmeRapido(teclado, caixasArmeRapido[teclado].isSelected());
                }
            });
            caixasBipProblema[t] = criarCaixa("bipProblema", "Bip de problema", painelOpcoes);
            caixasBipProblema[t].addActionListener(evt -> {
                if (!carregando) {
                    memoria().setOpcoesTecladoBipProblema(teclado, caixasBipProblema[teclado].isSelected());
                }
            });
            caixasBipEntradaSaida[t] = criarCaixa("bipEntradaSaida", "Bip no tempo de entrada e saída", painelOpcoes);
            caixasBipEntradaSaida[t].addActionListener(evt -> {
                if (!carregando) {
                    memoria().setOpcoesTecladoBipTempoDeEntradaESaida(teclado, caixasBipEntradaSaida[teclado].isSelected());
                }
            });
            caixasLuzDeFundo[t] = criarCaixa("luzDeFundo", "Luz de fundo sempre ligada", painelOpcoes);
            caixasLuzDeFundo[t].addActionListener(evt -> {
                if (!carregando) {
                    memoria().setOpcoesTecladoLuzDeFundoSempreLigada(teclado, caixasLuzDeFundo[teclado].isSelected());
                }
            });
            painelOpcoes.add(new JLabel("Zona:"));
            combosZona[t] = new JComboBox<>(zonas);
            combosZona[t].setName("zona");
            combosZona[t].addActionListener(evt -> {
                if (!carregando) {
                    memoria().setZonaTeclado(teclado, combosZona[teclado].getSelectedIndex());
                }
            });
            painelOpcoes.add(combosZona[t]);
            painelTeclado.add(painelParticoes, BorderLayout.NORTH);
            painelTeclado.add(painelOpcoes, BorderLayout.SOUTH);
            jPnlTeclados.add(painelTeclado);
        }
        scrollTeclados = new JScrollPane(jPnlTeclados);
        add(scrollTeclados, BorderLayout.CENTER);
    }

    /**
     * Creates a check box, adds it to the given panel and returns it. The name is reused across
     * keypads, so it identifies the option but not the keypad.
     */
    private JCheckBox criarCaixa(String nome, String texto, JPanel painel) {
        JCheckBox caixa = new JCheckBox(texto);
        caixa.setName(nome);
        caixa.setBackground(new Color(255, 250, 250));
        painel.add(caixa);
        return caixa;
    }

    private JTextField criarCampoMensagem(String nome, final int mensagem) {
        final JTextField campo = new JTextField();
        campo.setName(nome);
        campo.setPreferredSize(new Dimension(160, 22));
        campo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                // Blocks a typed character once the text reaches sixteen characters, unless some
                // text is selected, in which case the typed character replaces the selection and
                // the length does not grow. Pasted text does not pass through this check, which is
                // why salvarMensagem trims again.
                if (campo.getText().length() >= TAMANHO_MENSAGEM && campo.getSelectedText() == null) {
                    evt.consume();
                }
            }
        });
        campo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                // Saving happens only here, so a message edited but never left by focus is not
                // written to memory.
                salvarMensagem(campo, mensagem);
            }
        });
        return campo;
    }

    private void salvarMensagem(JTextField campo, int mensagem) {
        try {
            String texto = campo.getText();
            // Cuts longer text to sixteen characters and shows the cut text in the field, so the
            // field and memory agree; for example, a pasted 20-character string keeps its first
            // 16.
            if (texto.length() > TAMANHO_MENSAGEM) {
                texto = texto.substring(0, TAMANHO_MENSAGEM);
                campo.setText(texto);
            }
            // Any value other than 1 is treated as the second message.
            if (mensagem == 1) {
                memoria().setMensagem1Teclado(texto);
            } else {
                memoria().setMensagem2Teclado(texto);
            }
        } catch (Exception e) {
            // Failures are logged and not shown to the user, and the field keeps whatever text it
            // has.
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Routes one partition check box to the service's per-partition setter. Numbers outside 1 to
     * 16 fall to the default branch and write nothing.
     */
    private void setParticao(int teclado, int particao, boolean selecionado) {
        switch (particao) {
            case 1:
                memoria().setOpcoesTecladoParticao1(teclado, selecionado);
                break;
            case 2:
                memoria().setOpcoesTecladoParticao2(teclado, selecionado);
                break;
            case 3:
                memoria().setOpcoesTecladoParticao3(teclado, selecionado);
                break;
            case 4:
                memoria().setOpcoesTecladoParticao4(teclado, selecionado);
                break;
            case 5:
                memoria().setOpcoesTecladoParticao5(teclado, selecionado);
                break;
            case 6:
                memoria().setOpcoesTecladoParticao6(teclado, selecionado);
                break;
            case 7:
                memoria().setOpcoesTecladoParticao7(teclado, selecionado);
                break;
            case 8:
                memoria().setOpcoesTecladoParticao8(teclado, selecionado);
                break;
            case 9:
                memoria().setOpcoesTecladoParticao9(teclado, selecionado);
                break;
            case 10:
                memoria().setOpcoesTecladoParticao10(teclado, selecionado);
                break;
            case 11:
                memoria().setOpcoesTecladoParticao11(teclado, selecionado);
                break;
            case 12:
                memoria().setOpcoesTecladoParticao12(teclado, selecionado);
                break;
            case 13:
                memoria().setOpcoesTecladoParticao13(teclado, selecionado);
                break;
            case 14:
                memoria().setOpcoesTecladoParticao14(teclado, selecionado);
                break;
            case 15:
                memoria().setOpcoesTecladoParticao15(teclado, selecionado);
                break;
            case 16:
                memoria().setOpcoesTecladoParticao16(teclado, selecionado);
                break;
            default:
                break;
        }
    }

    public void ajustarScroll() {
        // Sets each wheel or arrow step of the keypad list to 30 pixels. It takes effect only when
        // a caller invokes this method after construction.
        scrollTeclados.getVerticalScrollBar().setUnitIncrement(30);
    }

    /** Recarrega todos os campos da aba a partir da memória. */
    public void atualizaDispositivos() {
        // Raised before any control changes so the listeners skip their writes, and cleared in the
        // finally block so editing resumes even after a failure.
        carregando = true;
        try {
            caixaSupervisaoTeclado.setSelected(memoria().getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(1));
            caixaBipConfirmacaoEvento.setSelected(memoria().getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(1));
            campoMensagem1.setText(memoria().getMensagem1Teclado());
            campoMensagem2.setText(memoria().getMensagem2Teclado());
            for (int t = 1; t <= NUMERO_TECLADOS; t++) {
                for (int p = 1; p <= NUMERO_PARTICOES; p++) {
                    caixasParticao[t][p].setSelected(memoria().getOpcoesTecladoParticao(t, p));
                }
                caixasArmeRapido[t].setSelected(memoria().getOpcoesTecladoArmeRapido(t));
                caixasBipProblema[t].setSelected(memoria().getOpcoesTecladoBipProblema(t));
                caixasBipEntradaSaida[t].setSelected(memoria().getOpcoesTecladoBipTempoDeEntradaESaida(t));
                caixasLuzDeFundo[t].setSelected(memoria().getOpcoesTecladoLuzDeFundoSempreLigada(t));
                // Reinterprets the stored value as an unsigned byte in the range 0 to 255 before
                // range-checking it.
                int zona = Byte.toUnsignedInt((byte) memoria().getZonaTeclado(t));
                // Values above 99 have no matching entry, so they show as "00" instead of
                // throwing; for example, a stored byte of -56 becomes 200 and selects index 0.
                // Nothing is written back, because carregando is still set.
                combosZona[t].setSelectedIndex(zona <= NUMERO_ZONAS ? zona : 0);
            }
        } catch (Exception e) {
            // An exception stops the reload at that point. Controls that were not yet reached keep
            // their previous values, and the error is only logged.
            new GeradorLog(e).salvarLog();
        } finally {
            carregando = false;
        }
    }
}
