package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main window for the ActiveFull32 central. Each tab panel reloads its own data from the central
 * or from memory when it is showing.
 */
public class ActiveFull32View extends JFrame {

    PanelZonasActiveFull32 panelZonas;
    PanelUsuariosActiveFull32 panelUsuarios;
    PanelTecladoActiveFull32 panelTeclado;
    PanelProgramarDispositivosActiveFull32 panelProgramarDispositivos;
    PanelTempos panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;
    ControleCentralActiveFull32 controleCentral;
    PanelAtualizacaoActiveFull32 panelAtualizacao;
    String imeiNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String macNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    final String textoAtualizacao = "Atualização";
    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
    private static final String CAMPO_TELEFONE = "telefone";
    private static final String CAMPO_TELEFONE_DISCADORA = "telefoneDiscadora";
    private static final String CAMPO_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CAMPO_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CAMPO_PARTICAO_C_DISCADORA = "particaoCDiscadora";
    private final PanelProgramarDispositivosBarramentoActiveFull32 busDevicesPanel;
    private JButton botaoCancelar2;
    private JButton botaoConectar;
    private JButton botaoDesconectar;
    private JButton botaoAjuda;
    private JButton botaoLimpar;
    private JButton botaoOculto;
    private JButton botaoCancelar;
    private JButton botaoGravar;
    private JButton botaoEnviar;
    private JComboBox comboParticoes;
    private JLabel labelImei;
    private JLabel labelMac;
    private JLabel labelSerial;
    private JLabel labelVersao;
    private JPanel painelSaidas;
    private JPanel painelContasParticoes;
    private JPanel painelTelefones;
    private JPanel painelNomesParticoes;
    private JPanel pgmPanel;
    private JScrollPane scrollInformacoesCentral;
    private JScrollPane scrollAbaEventos;
    private JScrollPane scrollAbaSaidas;
    private JTabbedPane abasPrincipais;

    /**
     * Enables or disables every tab except the update tab. On the update tab, the icon is set to
     * the warning gif when OtaUtils flags a highlight and cleared otherwise.
     */
    public void configurarTabsParaAtualizacaoObrigatoria(boolean visibilidade) {

        int abasTotais = abasPrincipais.getTabCount();

        for (int i = 0; i < abasTotais; i++) {

            // Tabs are matched by their exact title text, so renaming the update tab to anything
            // other than textoAtualizacao makes it get disabled along with the others. The update
            // tab itself is never disabled; only its icon changes.
            if (!abasPrincipais.getTitleAt(i).equals(textoAtualizacao)) {
                abasPrincipais.setEnabledAt(i, visibilidade);
            } else if (OtaUtils.getInstance().showIconHighlighted) {
                abasPrincipais.setIconAt(i, new ImageIcon(this.getClass().getResource("/figuras/atualizar_aviso.gif")));
            } else {
                abasPrincipais.setIconAt(i, null);
            }
        }

        // When the other tabs are disabled, the update panel is selected so the user is not left
        // on a disabled tab. panelAtualizacao must be one of the tabs, or setSelectedComponent
        // throws IllegalArgumentException.
        if (!visibilidade) {

            abasPrincipais.setBackground(Color.WHITE);
            abasPrincipais.setSelectedComponent(panelAtualizacao);

        } else {

            abasPrincipais.setBackground(new Color(255, 250, 250));

        }

    }

    /**
     * The finally block sets the status to Offline even if disabling the button throws.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {

        try {

            botaoConectar.setEnabled(false);

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            definirStatusConexao(false, "Offline");
        }

    }

    /**
     * Enables or disables the system buttons and the buttons of both device panels together, so
     * they always switch as a group.
     */
    private void habilitarBotoesSistema(boolean habilita) throws Exception {

        botaoAjuda.setEnabled(habilita);
        botaoLimpar.setEnabled(habilita);
        botaoGravar.setEnabled(habilita);
        botaoEnviar.setEnabled(habilita);
        botaoDesconectar.setEnabled(habilita);
        botaoCancelar.setEnabled(habilita);

        busDevicesPanel.habilitarBotoes(habilita);
        panelProgramarDispositivos.habilitarBotoes(habilita);

        botaoCancelar2.setEnabled(habilita);
        // The hidden button stays hidden and disabled whatever the value of habilita.
        botaoOculto.setVisible(false);
        botaoOculto.setEnabled(false);

    }

    /**
     * Only the first showing panel in this chain is refreshed, and hidden tabs are reloaded when
     * they next become visible. If one checked component is nested inside another, the outer one
     * wins, so the order of the checks matters.
     */
    public void atualizarTela(boolean atualizarTabelas) {

        if (scrollInformacoesCentral.isShowing()) {

            atualizarInformacoesCentral();

        } else if (panelTempos.isShowing()) {

            carregaAbaTempos();

        } else if (painelSaidas.isShowing()) {

            loadFieldsFromMemory();

        } else if (scrollAbaSaidas.isShowing()) {

            try {

                loadPgmFields();

            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }

        } else if (scrollAbaEventos.isShowing()) {

            loadGeneralOptions();

        } else if (panelZonas.isShowing()) {

            carregaAbaZonas();

        } else if (panelUsuarios.isShowing()) {

            atualizaAbaUsuarios();

        } else if (panelTeclado.isShowing()) {

            atualizaAbaTeclado();

        } else if (panelProgramarDispositivos.isShowing()) {

            atualizaAbaProgramarDispositivos(atualizarTabelas);

        } else if (busDevicesPanel.isShowing()) {

            atualizaAbaBarramento(atualizarTabelas);

        } else if (panelBufferDeEventos.isShowing()) {

            atualizaAbaEventos();

        }

    }

    private void atualizarInformacoesCentral() {

        String imei = controleCentral.getCentral().getImei();

        // An IMEI equal to imeiNaoConfigurado, or null, leaves the label's previous text in place
        // instead of clearing it. The MAC and version checks below behave the same way.
        if (imei != null && !imei.equalsIgnoreCase(imeiNaoConfigurado)) {
            labelImei.setText(imei);
        }

        String mac = controleCentral.getCentral().getMac();

        if (mac != null && !mac.equalsIgnoreCase(macNaoConfigurado)) {
            labelMac.setText(mac);
        }

        long serial = controleCentral.getCentral().getSerial();

        // A serial of 0 is shown as "---". Unlike the fields above, the label is always
        // overwritten.
        if (serial != 0) {
            labelSerial.setText(Long.toString(serial));
        } else {
            labelSerial.setText("---");
        }

        String versao = controleCentral.getCentral().getVersao();

        if (versao != null) {
            labelVersao.setText(versao);
        }

        // The partition count is used directly as the combo index, so item i must stand for i
        // partitions. A count outside the combo's range makes setSelectedIndex throw
        // IllegalArgumentException.
        comboParticoes.setSelectedIndex(ServiceLocator.getActiveFull32AcessoMemoriaService().getNumeroParticoes());

        for (Component comp : painelNomesParticoes.getComponents()) {

            if (comp instanceof JTextField) {
                JTextField textField = (JTextField) comp;

                textField.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(textField.getName())).replace("\u00ff", ""));
            }

        }

        for (Component comp : painelContasParticoes.getComponents()) {

            if (comp instanceof JTextField) {

                JTextField textField = (JTextField) comp;

                int particao = Integer.parseInt(textField.getName());

                String conta = ServiceLocator.getActiveFull32AcessoMemoriaService().getContaParticao(particao).replace("\u00ff", "");

                conta = conta.toUpperCase();

                textField.setText(conta);

                // Only partition 1's account is copied back into the central model, after
                // upper-casing, so the model and the field hold the same text.
                if (particao == 1) {
                    controleCentral.getCentral().setConta_particao_1(conta);
                }

            }

        }

        this.setTitle(UtilView.configureTitle(controleCentral));

    }

    private void carregaAbaZonas() {

        panelZonas.carregaDadosNaAbaZonas();

    }

    private void atualizaAbaUsuarios() {

        panelUsuarios.atualizaDispositivos();

    }

    private void atualizaAbaTeclado() {

        panelTeclado.atualizaDispositivos();

    }

    private void atualizaAbaProgramarDispositivos(boolean atualizarTabelas) {

        try {

            // The central's own device list is used only when an update was received and
            // atualizarTabelas is true. Every other combination falls back to the copy held in
            // memory.
            if (panelProgramarDispositivos.getControleAddDispositivosSemFio().recebeuAtualizacaoDosDispositivos()) {

                if (atualizarTabelas) {

                    panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getCentral().getDispositivos(), false);

                } else {

                    panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);

                }

            } else {

                panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);

            }

        } catch (Exception ex) {

            new GeradorLog(ex).salvarLog();

            Logger.getLogger(ActiveFull32View.class.getName()).log(Level.SEVERE, null, ex);

        }

    }

    private void atualizaAbaBarramento(boolean atualizarTabelas) {

        try {

            // Same selection rule as the wireless device tab: the central's bus device list is
            // used only when an update was received and atualizarTabelas is true.
            if (busDevicesPanel.getControleAddDispositivosBarramento().recebeuAtualizacaoDosDispositivos()) {

                if (atualizarTabelas) {

                    ArrayList listaDispositivosdeBarramento = controleCentral.getCentral().getDispositivosBarramento();

                    busDevicesPanel.atualizaTabelasDispositivosBarramento(listaDispositivosdeBarramento, false);

                } else {

                    busDevicesPanel.atualizaTabelasDispositivosBarramento(controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);

                }

            } else {

                busDevicesPanel.atualizaTabelasDispositivosBarramento(controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);

            }

        } catch (Exception ex) {

            new GeradorLog(ex).salvarLog();

            Logger.getLogger(ActiveFull32View.class.getName()).log(Level.SEVERE, null, ex);

        }

    }

    private void atualizaAbaEventos() {

        panelBufferDeEventos.atualizarTabela();

    }

    private void carregaAbaTempos() {

        panelTempos.carregaDadosNaAbaTempos();

    }

    private void configurarListenersTelefones() {

        for (Component comp : painelTelefones.getComponents()) {

            // Every JPanel placed directly in painelTelefones needs a non-null name, because
            // getName() is dereferenced here. Only panels whose name contains "telefone" get
            // listeners.
            if (comp instanceof JPanel && ((JPanel) comp).getName().contains(CAMPO_TELEFONE)) {

                for (Component comp2 : ((JPanel) comp).getComponents()) {

                    if (comp2 instanceof JTextField) {
                        comp2.addKeyListener(new KeyAdapter() {

                            @Override
                            public void keyPressed(KeyEvent e) {
                                // Impede Ctrl + C e Ctrl + V
                                // no campo de telefone
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
                            }

                            @Override
                            public void keyReleased(KeyEvent e) {

                                ActiveFull32View.this.onPhoneChanged(e);

                            }

                            @Override
                            public void keyTyped(KeyEvent e) {

                                // Phone fields accept at most 24 characters of the TELEFONES type.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.TELEFONES, 24);

                            }

                        });

                        comp2.addFocusListener(new FocusAdapter() {

                            @Override
                            public void focusLost(FocusEvent e) {

                                // FocusEvent is a subclass of ComponentEvent, so this cast always
                                // succeeds. It lets focus loss and key release share the same
                                // onPhoneChanged handler.
                                ActiveFull32View.this.onPhoneChanged((ComponentEvent) e);

                            }

                        });

                    } else if (comp2 instanceof JCheckBox) {

                        JCheckBox caixaSelecao = (JCheckBox) comp2;

                        // A switch on a null String throws NullPointerException, so every checkbox
                        // in a phone panel needs a name. Names not listed below get no listener.
                        switch (caixaSelecao.getName()) {

                            case CAMPO_PARTICAO_A_DISCADORA:

                                caixaSelecao.addActionListener(e -> {

                                    this.atualizarDiscadoraParticaoA(e);

                                });

                                break;

                            case CAMPO_PARTICAO_B_DISCADORA:

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraParticaoB(e);

                                });

                                break;

                            case CAMPO_PARTICAO_C_DISCADORA:

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraParticaoC(e);

                                });

                                break;

                            case "particaoDDiscadora":

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraParticaoD(e);

                                });

                                break;

                            case "discaDisparo":

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraDiscaNoDisparo(e);

                                });

                                break;

                            case "enviaSmsDisparo":

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraEnviaSmsNoDisparo(e);

                                });

                                break;

                            case "enviaSmsArmeDesarme":

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraSmsArmeDesarme(e);

                                });

                                break;

                        }

                    }

                }

            }

        }

    }

    private void configurarListenersPGM() throws ParseException {

        for (Component comp : pgmPanel.getComponents()) {

            if (comp instanceof JPanel) {

                for (Component comp2 : ((JPanel) comp).getComponents()) {

                    if (comp2 instanceof JTextField) {

                        // PGM text fields must have non-null names. Fields whose names match
                        // neither pattern get no listeners.
                        if (comp2.getName().contains("nomePGM")) {

                            comp2.addKeyListener(new KeyAdapter() {

                                @Override
                                public void keyPressed(KeyEvent e) {
                                    // Impede Ctrl + C e Ctrl + V
                                    // no campo de nome da PGM
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
                                }

                                @Override
                                public void keyReleased(KeyEvent e) {
                                    bloquearCopiaColagemDois(e);
                                }

                                @Override
                                public void keyTyped(KeyEvent e) {

                                    // PGM names are limited to 16 letters and digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
                                }
                            });

                        } else if (comp2.getName().contains("tempoAcionamentoPGM")) {

                            comp2.addKeyListener(new KeyAdapter() {

                                @Override
                                public void keyPressed(KeyEvent e) {
                                    // Impede Ctrl + C e Ctrl + V
                                    // no campo de PGM
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
                                }

                                @Override
                                public void keyReleased(KeyEvent e) {

                                    int keyEvent = e.getKeyCode();

                                    // Left and right arrow keys only move the caret, so they are
                                    // skipped to avoid firing a change for an unchanged value.
                                    if (keyEvent != KeyEvent.VK_RIGHT && keyEvent != KeyEvent.VK_LEFT) {

                                        ActiveFull32View.this.onPgmRetentionTimeChanged(e);

                                    }

                                }

                                @Override
                                public void keyTyped(KeyEvent e) {

                                    // The retention time accepts at most 3 digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 3);
                                }
                            });

                            comp2.addFocusListener(new FocusAdapter() {

                                @Override
                                public void focusLost(FocusEvent e) {

                                    JTextField textField = ((JTextField) e.getSource());

                                    // An empty field is refilled with "02" when focus is lost.
                                    // onPgmRetentionTimeChanged is not called in this branch.
                                    if (textField.getText().equals("")) {
                                        textField.setText("02");
                                    } else {
                                        ActiveFull32View.this.onPgmRetentionTimeChanged((ComponentEvent) e);
                                    }

                                }

                            });
                        }

                    }

                    // This is a separate check rather than an else branch. It has no effect on
                    // text fields, since a component cannot be both.
                    if (comp2 instanceof JComboBox) {

                        JComboBox comboBox = (JComboBox) comp2;

                        // Combo boxes also need non-null names. A name matching neither pattern
                        // gets no listener.
                        if (comboBox.getName().contains("configuracaoPGM")) {

                            comboBox.addActionListener(e -> {

                                onPgmTypeChanged(e);

                            });

                        } else if (comboBox.getName().contains("min_Seg_PGM")) {

                            comboBox.addActionListener(e -> {

                                onMinSegPgmChanged(e);

                            });

                        }

                    }

                }

            }

        }

    }

}
