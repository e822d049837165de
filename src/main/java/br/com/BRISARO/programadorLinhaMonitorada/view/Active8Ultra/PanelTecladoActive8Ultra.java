/*
 * Shows and edits the Active 8 Ultra keyboard settings held by the memory service: six option
 * checkboxes and a zone combo for each of four keyboards, plus two message fields.
 * atualizaDispositivos copies memory into the controls. User changes go back through listeners
 * that call the service setters one value at a time. The carregando flag is shared by both paths
 * so that loading does not echo values back into memory.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active8UltraAcessoMemoriaService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Aba Teclados da Active 8 Ultra: opções de cada teclado (partições, arme rápido, bips, luz de
 * fundo e zona do teclado) e as duas mensagens do teclado.
 */
public class PanelTecladoActive8Ultra extends JPanel {

    public static final int NUMERO_TECLADOS = 4;
    public static final int NUMERO_ZONAS = 12;

    /**
     * Opções por teclado, na ordem das colunas: particao1, particao2, armeRapido, bipProblema,
     * bipEntradaSaida, luzDeFundo.
     */
    private static final String[] OPCOES = {"Partição A", "Partição B", "Arme rápido", "Bip de problema", "Bip de entrada/saída", "Luz de fundo sempre ligada"};

    /**
     * Indexed [keyboard][option], with keyboards counted from 1, so row 0 is never filled. The
     * option index follows the OPCOES order.
     */
    private final JCheckBox[][] caixasOpcoes = new JCheckBox[NUMERO_TECLADOS + 1][OPCOES.length];
    private final JComboBox<String>[] combosZona = new JComboBox[NUMERO_TECLADOS + 1];
    private JTextField campoMensagem1;
    private JTextField campoMensagem2;
    private JPanel painelConteudo;
    private JScrollPane painelRolagem;
    /**
     * True while atualizaDispositivos is setting controls; the option and zone save methods do
     * nothing while it is set.
     */
    private boolean carregando;

    public PanelTecladoActive8Ultra(ControleCentralActive8Ultra controle, int versao) {
        initComponents();
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        painelConteudo = new JPanel();
        painelConteudo.setLayout(new BoxLayout(painelConteudo, BoxLayout.Y_AXIS));
        painelConteudo.setBackground(new Color(255, 250, 250));

        for (int teclado = 1; teclado <= NUMERO_TECLADOS; teclado++) {
            JPanel painelTeclado = new JPanel(new GridLayout(0, 4));
            painelTeclado.setName(String.valueOf(teclado));
            painelTeclado.setBorder(BorderFactory.createTitledBorder("Teclado " + teclado));
            for (int opcao = 0; opcao < OPCOES.length; opcao++) {
                JCheckBox caixa = new JCheckBox(OPCOES[opcao]);
                // Copies of the loop counters, because a lambda can only capture effectively final
                // variables.
                final int numeroTeclado = teclado;
                final int numeroOpcao = opcao;
                caixa.addActionListener(evt -> salvarOpcaoTeclado(numeroTeclado, numeroOpcao));
                caixasOpcoes[teclado][opcao] = caixa;
                painelTeclado.add(caixa);
            }
            painelTeclado.add(new JLabel("Zona do teclado"));
            JComboBox<String> comboZona = new JComboBox<>();
            // Item 0 means no zone and items 1 to 12 are Zona 1 to Zona 12, so the selected index
            // is the zone number itself, which is what salvarZonaTeclado stores and
            // atualizaDispositivos selects.
            comboZona.addItem("Desabilitada");
            for (int zona = 1; zona <= NUMERO_ZONAS; zona++) {
                comboZona.addItem("Zona " + zona);
            }
            final int numeroTeclado = teclado;
            comboZona.addActionListener(evt -> salvarZonaTeclado(numeroTeclado));
            combosZona[teclado] = comboZona;
            painelTeclado.add(comboZona);
            painelConteudo.add(painelTeclado);
        }

        JPanel painelMensagens = new JPanel(new FlowLayout(FlowLayout.LEFT));
        painelMensagens.setBorder(BorderFactory.createTitledBorder("Mensagens do teclado"));
        campoMensagem1 = criarCampoMensagem(1);
        campoMensagem2 = criarCampoMensagem(2);
        painelMensagens.add(new JLabel("Mensagem 1"));
        painelMensagens.add(campoMensagem1);
        painelMensagens.add(new JLabel("Mensagem 2"));
        painelMensagens.add(campoMensagem2);
        painelConteudo.add(painelMensagens);

        painelRolagem = new JScrollPane(painelConteudo);
        painelRolagem.getVerticalScrollBar().setUnitIncrement(30);
        add(painelRolagem, BorderLayout.CENTER);
    }

    private JTextField criarCampoMensagem(int numero) {
        JTextField campo = new JTextField(16);
        campo.setName("mensagem" + numero);
        // Every key press goes through eliminarCtrl_C_V, and every typed character through
        // limitarNumMaxDigitosTxtFld with NUMEROS_E_LETRAS and a limit of 16.
        campo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
            }
        });
        // The message is saved only when the field loses focus, not per keystroke, so text that is
        // typed but never left is not written.
        campo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMensagem(numero, campo.getText());
            }
        });
        return campo;
    }

    private void salvarMensagem(int numero, String mensagem) {
        // Any number other than 1 writes message 2.
        if (numero == 1) {
            ServiceLocator.getActive8UltraAcessoMemoriaService().setMensagem1Teclado(mensagem);
        } else {
            ServiceLocator.getActive8UltraAcessoMemoriaService().setMensagem2Teclado(mensagem);
        }
    }

    private void salvarOpcaoTeclado(int teclado, int opcao) {
        if (carregando) {
            return;
        }
        boolean marcado = caixasOpcoes[teclado][opcao].isSelected();
        Active8UltraAcessoMemoriaService memoria = ServiceLocator.getActive8UltraAcessoMemoriaService();
        // Options 0 to 4 map one-to-one to setters in OPCOES order; the default branch handles 5,
        // the backlight option.
        switch (opcao) {
            case 0:
                memoria.setOpcoesTecladoParticao1(teclado, marcado);
                break;
            case 1:
                memoria.setOpcoesTecladoParticao2(teclado, marcado);
                break;
            case 2:
                memoria.setOpcoesTecladoArmeRapido(teclado, marcado);
                break;
            case 3:
                memoria.setOpcoesTecladoBipProblema(teclado, marcado);
                break;
            case 4:
                memoria.setOpcoesTecladoBipTempoDeEntradaESaida(teclado, marcado);
                break;
            default:
                memoria.setOpcoesTecladoLuzDeFundoSempreLigada(teclado, marcado);
                break;
        }
    }

    private void salvarZonaTeclado(int teclado) {
        // setSelectedIndex fires the combo's action listener, so without this check loading would
        // write each zone straight back to memory.
        if (!carregando) {
            ServiceLocator.getActive8UltraAcessoMemoriaService().setZonaTeclado(teclado, combosZona[teclado].getSelectedIndex());
        }
    }

    /**
     * Carrega na aba os valores da memória.
     */
    public void atualizaDispositivos() {
        // Set before any control changes so that the listeners stay silent; finally clears it even
        // when a read fails.
        carregando = true;
        try {
            Active8UltraAcessoMemoriaService memoria = ServiceLocator.getActive8UltraAcessoMemoriaService();
            for (int teclado = 1; teclado <= NUMERO_TECLADOS; teclado++) {
                // Both partition boxes are read through one getter that takes the partition
                // number, while saving uses a separate setter for each partition.
                caixasOpcoes[teclado][0].setSelected(memoria.getOpcoesTecladoParticao(teclado, 1));
                caixasOpcoes[teclado][1].setSelected(memoria.getOpcoesTecladoParticao(teclado, 2));
                caixasOpcoes[teclado][2].setSelected(memoria.getOpcoesTecladoArmeRapido(teclado));
                caixasOpcoes[teclado][3].setSelected(memoria.getOpcoesTecladoBipProblema(teclado));
                caixasOpcoes[teclado][4].setSelected(memoria.getOpcoesTecladoBipTempoDeEntradaESaida(teclado));
                caixasOpcoes[teclado][5].setSelected(memoria.getOpcoesTecladoLuzDeFundoSempreLigada(teclado));
                int zona = memoria.getZonaTeclado(teclado);
                // Values outside 0 to 12 show Desabilitada. A stored 15 or -1 selects index 0, and
                // because carregando is set this is not written back, so memory keeps that value
                // until the user changes the combo.
                combosZona[teclado].setSelectedIndex(zona >= 0 && zona <= NUMERO_ZONAS ? zona : 0);
            }
            campoMensagem1.setText(memoria.getMensagem1Teclado());
            campoMensagem2.setText(memoria.getMensagem2Teclado());
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            carregando = false;
        }
    }

    public void ajustarScroll() {
        // Revalidating the content panel makes the scroll pane recompute its layout and scroll
        // range.
        painelConteudo.revalidate();
    }
}
