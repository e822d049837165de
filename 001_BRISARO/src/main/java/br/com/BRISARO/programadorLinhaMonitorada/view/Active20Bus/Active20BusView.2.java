package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main frame for the Active20Bus central. It holds one panel per tab and loads memory data into
 * whichever tab is visible.
 */
public class Active20BusView extends javax.swing.JFrame {

    // <editor-fold defaultstate="collapsed" desc="atributos">
    PanelZonasActive20Bus panelZonas;
    PanelUsuariosActive20Bus panelUsuarios;
    PanelTecladoActive20Bus panelTeclado;
    PanelProgramarDispositivosSemFioActive20Bus panelProgramarDispositivosSemFio;
    PanelProgramarDispositivosBarramentoActive20Bus panelProgramarDispositivosBarramento;
    PanelTemposActive20Bus panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;
    ControleCentralActive20Bus controleCentral;
    /**
     * Compared, ignoring case, with the IMEI read from the central. A match means the label is not
     * updated.
     */
    String imeiVazio = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    /**
     * Compared, ignoring case, with the MAC read from the central. A match means the label is not
     * updated.
     */
    String macVazio = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
    private static final String CHAVE_TELEFONE = "telefone";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

    /**
     * These keys are matched with contains against component names in the PGM panels, not with
     * equals.
     */
    private String chaveNomePgm = "nomePGM";
    private String chaveTempoAcionamentoPgm = "tempoAcionamentoPGM";
    private String chaveHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
    private String chaveHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
    private String chaveConfiguracaoPgm = "configuracaoPGM";

    private javax.swing.JButton botaoReceberDados;
    private javax.swing.JButton botaoConexao;
    private javax.swing.JButton botaoEnviarDados;
    private javax.swing.JButton botaoAbrirArquivo;
    private javax.swing.JButton botaoSalvarMemorias;
    private javax.swing.JButton botaoCompilar;
    private javax.swing.JButton botaoAtualizarDados;
    private javax.swing.JButton botaoHabilitar;
    private javax.swing.JButton botaoDesabilitar;
    private javax.swing.JButton botaoAuxiliar;
    private javax.swing.JButton botaoExtra;
    private javax.swing.JCheckBox autoTestOnlyArmedCheckBox;
    private javax.swing.JCheckBox appAccessEnabled;
    private javax.swing.JCheckBox caixaOpcaoAdicional;
    private javax.swing.JComboBox comboParticoes;
    private javax.swing.JLabel labelImei;
    private javax.swing.JLabel labelMac;
    private javax.swing.JLabel labelSerial;
    private javax.swing.JLabel labelVersao;
    private javax.swing.JPanel painelAbaPrincipal;
    private javax.swing.JPanel painelContasParticoes;
    private javax.swing.JPanel painelTelefones;
    private javax.swing.JPanel painelNomesParticoes;
    private javax.swing.JPanel painelNumeros;
    private javax.swing.JPanel painelPgms;
    private javax.swing.JScrollPane scrollParticoes;
    private javax.swing.JScrollPane scrollPgms;
    private javax.swing.JScrollPane scrollConfiguracoes;
    // </editor-fold>

    private void atualizarBotaoConexao(boolean status, String tipoConexao) {

        try {

            if (status) {//status true = offline
                this.botaoConexao.setText(tipoConexao);
                this.botaoConexao.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Offline_32x32.png")));
            } else {//status false = online
                this.botaoConexao.setText(tipoConexao);
                this.botaoConexao.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Online_32x32.png")));
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            if (status) {
                this.botaoConexao.setText(tipoConexao);
                this.botaoConexao.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                this.botaoConexao.setText(tipoConexao);
                this.botaoConexao.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Online_32x32.png")));
            }
        }

    }

    public JPanel retornaPanelDispositivosBarramento() {
        return panelProgramarDispositivosBarramento;
    }

    /**
     * The button is disabled, but its label is still set in finally, even if disabling fails.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        try {
            this.botaoConexao.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            atualizarBotaoConexao(false, "Offline");
        }
    }

    /**
     * All data-transfer buttons and both device panels follow the same flag, so one call locks or
     * unlocks the whole screen.
     */
    private void habilitarBotoes(boolean habilitar) throws Exception {

        this.botaoAbrirArquivo.setEnabled(habilitar);
        this.botaoSalvarMemorias.setEnabled(habilitar);
        this.botaoHabilitar.setEnabled(habilitar);
        this.botaoDesabilitar.setEnabled(habilitar);

        this.botaoEnviarDados.setEnabled(habilitar);
        this.botaoAtualizarDados.setEnabled(habilitar);
        this.botaoReceberDados.setEnabled(habilitar);

        panelProgramarDispositivosBarramento.habilitarBotoes(habilitar);
        panelProgramarDispositivosSemFio.habilitarBotoes(habilitar);

        //o botao compilar so e habilitado com conexao serial e versao 6.0 ou maior
        boolean visivel = this.controleCentral.getMeioDeConexao() != null && this.controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.controleCentral.getCentral());

        this.botaoCompilar.setVisible(false);
        // When visivel is false, the compile button's enabled state is left as it was.
        if (visivel) {
            this.botaoCompilar.setEnabled(habilitar);
        }

    }

    /**
     * Only the first showing panel in this chain is refreshed, so the order of the checks decides
     * which one wins if several report isShowing. The flag matters only to the two device tabs.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        if (scrollParticoes.isShowing()) {
            atualizarAbaCentral();
        } else if (panelTempos.isShowing()) {
            atualizarAbaTempos();
        } else if (painelAbaPrincipal.isShowing()) {
            fillFieldsFromMemory();
        } else if (scrollConfiguracoes.isShowing()) {
            try {
                fillPgmFields();
            } catch (ParseException ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        } else if (scrollPgms.isShowing()) {
            fillGeneralOptions();
        } else if (panelZonas.isShowing()) {
            atualizarAbaZonas();
        } else if (panelUsuarios.isShowing()) {
            atualizarAbaUsuarios();
        } else if (panelTeclado.isShowing()) {
            atualizarAbaTeclado();
        } else if (panelProgramarDispositivosSemFio.isShowing()) {
            atualizarDispositivosSemFio(recebeuDadosDaCentral);
        } else if (panelProgramarDispositivosBarramento.isShowing()) {
            atualizarDispositivosBarramento(recebeuDadosDaCentral);
        } else if (panelBufferDeEventos.isShowing()) {
            atualizarAbaEventos();
        }
    }

    private void atualizarAbaCentral() {
        String imei = this.controleCentral.getCentral().getImei();
        //verifica se o imei é diferente de null e se não é um imei vazio
        if (imei != null && !imei.equalsIgnoreCase(imeiVazio)) {
            // If the value is null or equals imeiVazio, ignoring case, the label keeps whatever
            // text it had before.
            this.labelImei.setText(imei);
        }

        String mac = this.controleCentral.getCentral().getMac();
        //verifica se o mac é diferente de null e se não é um mac vazio
        if (mac != null && !mac.equalsIgnoreCase(macVazio)) {
            // As with the IMEI, a null or empty-marker MAC leaves the label untouched.
            this.labelMac.setText(mac);
        }

        //pega o serial
        long serial = this.controleCentral.getCentral().getSerial();
        if (serial != 0) {//verifica se o serial é diferente de 0
            // A serial of 0 is shown as "---" instead of a number.
            this.labelSerial.setText(Long.toString(serial));
        } else {
            this.labelSerial.setText("---");
        }

        //pega a versao da central
        String versao = this.controleCentral.getCentral().getVersao();
        // A null version leaves the previous label text in place.
        if (versao != null) {//verifica se a versão é diferente de null
            this.labelVersao.setText(versao);
        }

        // The selected index is the partition count itself, so the combo items must start at index
        // 0 and cover every count the memory can return. An out-of-range index makes
        // setSelectedIndex throw IllegalArgumentException.
        this.comboParticoes.setSelectedIndex(ServiceLocator.getActive20BusAcessoMemoriaService().getNumeroParticoes());

        for (Component component : painelNomesParticoes.getComponents()) {
            if (component instanceof JTextField) {
                JTextField textField = (JTextField) component;
                //o nome do componente é o numero da particao
                int key = Integer.parseInt(textField.getName());
                textField.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(key).replace("ÿ", ""));
            }
        }

        for (Component component : painelContasParticoes.getComponents()) {
            if (component instanceof JTextField) {
                JTextField textField = (JTextField) component;
                //o nome do componente é o numero da particao
                int key = Integer.parseInt(textField.getName());
                // Every ÿ character is removed and the result is upper-cased before it is shown.
                String conta_particao = ServiceLocator.getActive20BusAcessoMemoriaService().getContaParticao(key).replace("ÿ", "").toUpperCase();
                textField.setText(conta_particao);

                // Only the partition 1 account is copied back into the central model. The other
                // partitions are only displayed.
                if (key == 1) {
                    this.controleCentral.getCentral().setConta_particao_1(conta_particao);
                }
            }
        }
    }

    private void atualizarAbaZonas() {

        panelZonas.carregaDadosNaAbaZonas();
    }

    private void atualizarAbaUsuarios() {

        panelUsuarios.atualizaDispositivos();
    }

    private void atualizarAbaTeclado() {
        panelTeclado.atualizaDispositivos();
    }

    private void atualizarDispositivosSemFio(boolean recebeuListaDispositivosRF) {
        try {

            // Data received from the central is used only when the controller reports an update
            // and the caller confirms a reception. In every other case the table is rebuilt from
            // memory.
            if (panelProgramarDispositivosSemFio.getControleAddDispositivosSemFio().recebeuAtualizacaoDosDispositivos()
                    && recebeuListaDispositivosRF) {
                //atualiza a tabela de disps com os dados recebidos da central
                ArrayList dispositivos = this.controleCentral.getCentral().getDispositivos();
                panelProgramarDispositivosSemFio.atualizaTabelasDispositivos(dispositivos, false);
            } else {
                //recupera da memoria e atualiza na tabela
                panelProgramarDispositivosSemFio.atualizaTabelasDispositivos(this.controleCentral.getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);
            }
        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog();;
            Logger.getLogger(Active20BusView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void atualizarDispositivosBarramento(boolean recebeuListaDisposBarramento) {
        try {
            if (panelProgramarDispositivosBarramento.getControleAddDispositivosBarramento().recebeuAtualizacaoDosDispositivos()
                    && recebeuListaDisposBarramento) {
                //atualiza a tabela de disps barramento com os dados recebidos da central
                ArrayList dispositivosBarramento = this.controleCentral.getCentral().getDispositivosBarramento();
                panelProgramarDispositivosBarramento.atualizaTabelasDispositivosBarramento(dispositivosBarramento, false);

            } else {

                panelProgramarDispositivosBarramento.atualizaTabelasDispositivosBarramento(this.controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);
            }
        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(Active20BusView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void atualizarAbaEventos() {

        panelBufferDeEventos.atualizarTabela();
    }

    private void atualizarAbaTempos() {
        panelTempos.carregaDadosNaAbaTempos();
    }

    private void adicionarListenersTelefones() {
        for (Component component : painelTelefones.getComponents()) {
            // Every JPanel child of painelTelefones must have a non-null name, because contains is
            // called on it directly.
            if (component instanceof JPanel && ((JPanel) component).getName().contains(CHAVE_TELEFONE)) {
                for (Component componente : ((JPanel) component).getComponents()) {
                    if (componente instanceof javax.swing.JTextField) {
                        componente.addKeyListener(new java.awt.event.KeyAdapter() {
                            @Override
                            public void keyPressed(java.awt.event.KeyEvent evt) {
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                            }

                            @Override
                            public void keyReleased(java.awt.event.KeyEvent evt) {
                                // KeyEvent extends ComponentEvent, so this cast always succeeds.
                                // The same handler can then take key events and focus events.
                                atualizarTelefone((ComponentEvent) evt);
                            }

                            @Override
                            public void keyTyped(java.awt.event.KeyEvent evt) {
                                // Phone fields accept only TELEFONES-type characters, up to 24 of
                                // them.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.TELEFONES, 24);
                            }
                        });
                        // The phone is written both on key release and on focus loss, so text that
                        // was changed without a key release is still saved.
                        componente.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                atualizarTelefone(evt);
                            }
                        });
                    } else if (componente instanceof JCheckBox) {
                        JCheckBox componenteCasted = (JCheckBox) componente;
                        // Switching on a null String throws NullPointerException, so every
                        // checkbox in a phone panel needs a name.
                        switch (componenteCasted.getName()) {
                            case "particaoADiscadora":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraParticaoA(evento);
                                });
                                break;
                            case "particaoBDiscadora":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraParticaoB(evento);
                                });
                            case "particaoEletrificdorDiscadora":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraEletrificador(evento);
                                });
                                break;
                            case "discadoraLinhaTelefonica":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraLinhaTelefonica(evento);
                                });
                                break;
                            case "sms":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraSMS(evento);
                                });
                                break;
                            case CHAVE_DISCADORA_MODULO_GPRS:
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraModuloGPRS(evento);
                                });
                                break;
                        }                        
                    }
                }
            }
        }

        for (Component component : painelNumeros.getComponents()) {
            if (component instanceof javax.swing.JTextField) {
                component.addKeyListener(new java.awt.event.KeyAdapter() {
                    @Override
                    public void keyPressed(java.awt.event.KeyEvent evt) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                    }

                    @Override
                    public void keyReleased(java.awt.event.KeyEvent evt) {
                        atualizarNumeroSerieNotificacao((ComponentEvent) evt);
                    }

                    @Override
                    public void keyTyped(java.awt.event.KeyEvent evt) {
                        //limitando o campo de numero para poder entrar somente numeros;
                        final int NUM_MAX_DIGITOS = 9;
                        // Notification number fields accept digits only, up to 9.
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, NUM_MAX_DIGITOS);
                    }
                });
                component.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent evt) {
                        atualizarNumeroSerieNotificacao(evt);
                    }
                });
            }
        }
    }

    private void adicionarListenersPgms() throws ParseException {
        for (Component component : painelPgms.getComponents()) {
            if (component instanceof JPanel) {
                for (Component componente : ((JPanel) component).getComponents()) {
                    if (componente instanceof javax.swing.JTextField) {
                        // Matching uses contains, so any field whose name includes the key is
                        // treated as a PGM name field. getName must be non-null for every text
                        // field here.
                        if (componente.getName().contains(chaveNomePgm)) {
                            componente.addKeyListener(new java.awt.event.KeyAdapter() {
                                @Override
                                public void keyPressed(java.awt.event.KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(java.awt.event.KeyEvent evt) {
                                    atualizarNomePgm((EventObject) evt);
                                }

                                @Override
                                public void keyTyped(java.awt.event.KeyEvent evt) {
                                    //limitando o campo de nome a numeros e letras
                                    final int NUM_MAX_DIGITOS = 9;
                                    // PGM names accept letters and digits, up to 9 characters.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, NUM_MAX_DIGITOS);
                                }

                            });

                            componente.addFocusListener(new FocusAdapter() {
                                @Override
                                public void focusLost(FocusEvent evt) {
                                    atualizarNomePgm((EventObject) evt);

                                }
                            });

                        } else if (componente.getName().contains(chaveTempoAcionamentoPgm)) {
                            componente.addKeyListener(new java.awt.event.KeyAdapter() {
                                @Override
                                public void keyPressed(java.awt.event.KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(java.awt.event.KeyEvent evt) {
                                    int numeroTecla = evt.getKeyCode();

                                    // Codes 39 and 37 are KeyEvent.VK_RIGHT and VK_LEFT. Moving
                                    // the caret does not count as an edit.
                                    if (numeroTecla == 39 || numeroTecla == 37) {//setas direita e esquerda sao ignoradas
                                        //codigo vazio pq nao sera executada nenhuma acao
                                    } else {
                                        onPgmActivationTimeChanged((ComponentEvent) evt);

                                    }

                                }

                                @Override
                                public void keyTyped(java.awt.event.KeyEvent evt) {
                                    //se a tecla pressionada for do tipo "NUMEROS, BACKSPACE E DELETE, so entrara se ter até no máximo 3 digitos, para o tempo de acionamento
                                    final int NUM_MAX_DIGITOS = 3;
                                    // Activation time accepts up to 3 digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, NUM_MAX_DIGITOS);
                                }
                            });
                            componente.addFocusListener(new FocusAdapter() {
                                @Override
                                public void focusLost(FocusEvent evt) {

                                    // An empty field is reset to "02" on focus loss, and the
                                    // change handler is not called in that case. The handler runs
                                    // only when the field keeps a value.
                                    if (((JTextField) evt.getSource()).getText().equals("")) {//campo vazio volta ao valor padrao
                                        //atualiza o valor para o padrao que é de 02 seg para o tempo de acionamento
                                        ((JTextField) evt.getSource()).setText("02");
                                    } else {
                                        onPgmActivationTimeChanged(evt);

                                    }

                                }
                            });
                        }

                    }
                    // JFormattedTextField is a subclass of JTextField, so these fields also went
                    // through the name checks above. A schedule field's name must not contain
                    // nomePGM or tempoAcionamentoPGM, or it would get both sets of listeners.
                    if (componente instanceof javax.swing.JFormattedTextField
                            && componente.getName().contains(chaveHorarioAcionamentoPgm)) {
                        componente.addKeyListener(new java.awt.event.KeyAdapter() {
                            @Override
                            public void keyReleased(java.awt.event.KeyEvent evt) {
                                int numeroTecla = evt.getKeyCode();
                                if (numeroTecla == 39 || numeroTecla == 37) {//setas direita e esquerda sao ignoradas
                                    //codigo vazio pq nao sera executada nenhuma acao
                                } else {
                                    onPgmActivationScheduleChanged((ComponentEvent) evt);
                                }

                            }

                        });
                        componente.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                onPgmActivationScheduleChanged(evt);
                            }
                        });
                    }
                    if (componente instanceof javax.swing.JFormattedTextField
                            && componente.getName().contains(chaveHorarioDesacionamentoPgm)) {
                        componente.addKeyListener(new java.awt.event.KeyAdapter() {
                            @Override
                            public void keyReleased(java.awt.event.KeyEvent evt) {
                                int numeroTecla = evt.getKeyCode();
                                if (numeroTecla == 39 || numeroTecla == 37) {//setas direita e esquerda sao ignoradas
                                    //codigo vazio pq nao sera executada nenhuma acao
                                } else {
                                    onPgmDeactivationScheduleChanged((ComponentEvent) evt);
                                }
                            }

                        });
                        componente.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                onPgmDeactivationScheduleChanged(evt);
                            }
                        });
                    }
                    // Combo boxes are matched by name as well. Every combo in a PGM panel must
                    // have a non-null name.
                    if (componente instanceof javax.swing.JComboBox) {
                        JComboBox componenteCasted = (JComboBox) componente;
                        if (componenteCasted.getName().contains(chaveConfiguracaoPgm)) {
                            componenteCasted.addActionListener((ActionEvent event) -> {
                                onPgmTypeChanged(event);
                            });
                        } else if (componenteCasted.getName().contains("min_Seg_PGM")) {
                            componenteCasted.addActionListener((ActionEvent event) -> {
                                onPgmSecondsChanged(event);
                            });
                        }
                    }
                }

            }
        }
    }
}
