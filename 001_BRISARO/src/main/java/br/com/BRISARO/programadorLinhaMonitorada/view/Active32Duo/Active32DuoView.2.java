package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

/**
 * Programming window for the Active32Duo central. It holds the tab panels and the controleCentral
 * that supplies their data.
 */
public class Active32DuoView extends javax.swing.JFrame {

    PanelZonasActive32Duo panelZonas;
    PanelUsuariosActive32Duo panelUsuarios;
    PanelTecladoActive32Duo panelTeclado;
    PanelProgramarDispositivosActive32Duo panelProgramarDispositivos;
    PanelTempos panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;

    ControleCentralActive32Duo controleCentral;

    /**
     * Fifteen characters, each of code 255.
     */
    String erasedLongBlock = "" + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255;
    /**
     * Twelve characters, each of code 255, three fewer than erasedLongBlock.
     */
    String erasedShortBlock = "" + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255;
    MaskFormatter formatadorMascara;
    private final static String CHAVE_SMS = "sms";
    private final static String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

    private void carregaDadosAbaZonas() {
        panelZonas.carregaDadosNaAbaZonas();
    }

    private void atualizarPanelUsuarios() {
        panelUsuarios.atualizaDispositivos();
    }

    private void atualizarPanelTeclado() {
        panelTeclado.atualizaDispositivos();
    }

    private void atualizarTabelaDispositivos(boolean consultandoDispositivos) {

        try {

            // The central's device list is used only when an update has been received and a query
            // is in progress. In every other case the list kept in memory is shown.
            if (panelProgramarDispositivos.getControleAddDispositivosSemFio().recebeuAtualizacaoDosDispositivos() && consultandoDispositivos) {

                panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getCentral().getDispositivos(), false);

            } else {

                panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.
                        getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);

            }
        } catch (Exception erro) {
            new GeradorLog(erro).salvarLog();
            Logger.getLogger(Active32DuoView.class.getName()).log(Level.SEVERE, null, erro);
        }
    }

    private void atualizarBufferEventos() {
        panelBufferDeEventos.atualizarTabela();
    }

    private void carregaDadosAbaTempos() {
        panelTempos.carregaDadosNaAbaTempos();
    }

    private javax.swing.JCheckBox checkBoxOpcao1;
    private javax.swing.JCheckBox appAccessCheck;
    private javax.swing.JCheckBox checkAcessoProgramadorRemoto;
    private javax.swing.JCheckBox checkArmeRapidoStay;
    private javax.swing.JCheckBox checkAutotesteArmado;

    //TELEFONES
    private javax.swing.JPanel panelTelefones;

    //NOTIFICAÇÃO POR NÚMERO DE SERIE
    private javax.swing.JPanel notificationSerialPanel;

    //PROGRAMAÇÃO DOS PINOS (PGM)
    private javax.swing.JPanel painelProgramacaoPinos;

    /**
     * Walks one level into panelTelefones and registers listeners by component name. It also
     * covers the text fields of notificationSerialPanel. Each call adds another set of listeners,
     * so it must run only once per set of components.
     */
    private void adicionarListenersTelefones() {

        for (Component componentePanelTelefones : panelTelefones.getComponents()) {

            if (componentePanelTelefones instanceof JPanel) {

                // Every JPanel directly inside panelTelefones needs a name. Component.getName()
                // returns null when none was set, and contains() would then throw.
                if (((JPanel) componentePanelTelefones).getName().contains("telefone")) {

                    for (Component componentePainelTelefone : ((JPanel) componentePanelTelefones).getComponents()) {

                        if (componentePainelTelefone instanceof JTextField) {

                            componentePainelTelefone.addKeyListener(new KeyAdapter() {
                                @Override
                                public void keyPressed(KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(KeyEvent evt) {
                                    // The cast always succeeds because KeyEvent is a subclass of
                                    // ComponentEvent. FocusEvent is one too, which lets the key
                                    // and focus listeners share the same atualizar method.
                                    atualizarTelefone((ComponentEvent) evt);
                                }

                                @Override
                                public void keyTyped(KeyEvent evt) {
                                    // Telephone fields accept at most 24 characters of the
                                    // TELEFONES type. The limit is applied per typed key only.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.TELEFONES, 24);
                                }
                            });

                            componentePainelTelefone.addFocusListener(new FocusAdapter() {
                                //ao perder o foco valida o textfield
                                @Override
                                public void focusLost(FocusEvent evt) {
                                    // Leaving the field also updates the value, covering changes
                                    // made without a key release.
                                    atualizarTelefone(evt);
                                }
                            });

                        } else if (componentePainelTelefone instanceof JCheckBox) {

                            JCheckBox checkBox = ((JCheckBox) componentePainelTelefone);

                            //define o Listener para cada um dos CheckBoxes
                            switch (checkBox.getName()) {
                                case "particaoADiscadora":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraParticaoA(evt));
                                    break;
                                case "particaoBDiscadora":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraParticaoB(evt));

                                    break;
                                case "particaoCDiscadora":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraParticaoC(evt));

                                    break;
                                case "particaoDDiscadora":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraParticaoD(evt));

                                    break;
                                case "particaoEletrificdorDiscadora":

                                    checkBox.addActionListener(evt -> atualizarDiscadoraEletrificador(evt));

                                    break;
                                case "discadoraLinhaTelefonica":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraLinhaTelefonica(evt));

                                    break;
                                case CHAVE_SMS:
                                    checkBox.addActionListener(evt -> atualizarDiscadoraSMS(evt));

                                    break;
                                case CHAVE_DISCADORA_MODULO_GPRS:
                                    checkBox.addActionListener(evt -> atualizarDiscadoraModuloGPRS(evt));

                                    break;
                            }
                        }
                    }
                }
            }
        }

        //Adiciona Listener ao notificationSerialPanel
        //*****************************************************************************************
        for (Component componente : notificationSerialPanel.getComponents()) {
            if (componente instanceof JTextField) {

                componente.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent evt) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                    }

                    @Override
                    public void keyReleased(KeyEvent evt) {
                        atualizarNumeroSerieNotificacao((ComponentEvent) evt);
                    }

                    @Override
                    public void keyTyped(KeyEvent evt) {
                        // Serial number fields for notification take at most 9 digits.
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 9);
                    }
                });

                componente.addFocusListener(new FocusAdapter() {
                    //ao perder o foco valida o textfield
                    @Override
                    public void focusLost(FocusEvent evt) {
                        atualizarNumeroSerieNotificacao(evt);
                    }
                });
            }
        }
    }//fim do método adicionarListenersTelefones()

    /**
     * Walks one level into each JPanel of painelProgramacaoPinos and attaches listeners chosen by
     * name substring. As with the telephone listeners, repeated calls register duplicates.
     */
    private void adicionarListenersPGM() throws ParseException {

        //Componentes do painel (jpanel) programação dos pinos ou PGM
        Component[] componentesPainelProgramacaoDosPinos = painelProgramacaoPinos.getComponents();

        //Adiciona os listeners aos componentes da PGM
        //********************************************************************************************************
        for (Component componentePrincipal : componentesPainelProgramacaoDosPinos) {

            if (componentePrincipal instanceof JPanel) {

                Component[] componentesTeste = ((JPanel) componentePrincipal).getComponents();

                for (Component componenteTeste : componentesTeste) {

                    if (componenteTeste instanceof JTextField) {
                        //só registra o listener em campos que sejam TextField
                        if (componenteTeste.getName().contains("nomePGM")) {

                            //para campo Nome PGM
                            componenteTeste.addKeyListener(new KeyAdapter() {
                                @Override
                                public void keyPressed(KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(KeyEvent evt) {
                                    atualizarNomePgm(evt);
                                }

                                @Override
                                public void keyTyped(KeyEvent evt) {
                                    // The PGM name is limited to 9 letters or digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                                            limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
                                }
                            });
                        } else if (componenteTeste.getName().contains("tempoAcionamentoPGM")) {

                            //para campo Tempo de Acionamento
                            componenteTeste.addKeyListener(new KeyAdapter() {
                                //Tecla apertada
                                @Override
                                public void keyPressed(KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                //Tecla soltada
                                @Override
                                public void keyReleased(KeyEvent evt) {
                                    int teclaApertada = evt.getKeyCode();

                                    // Key codes 39 and 37 are the right and left arrow keys.
                                    // Releasing them only moves the caret, so the update is
                                    // skipped for them. Every other key release resends the
                                    // field's value.
                                    if (teclaApertada == 39 || teclaApertada == 37) {
                                        //não faz nada
                                    } else {
                                        atualizarTempoAcionamentoPgm((ComponentEvent) evt);

                                    }
                                }

                                @Override
                                //Método da interface
                                public void keyTyped(KeyEvent evt) {
                                    // Activation time is limited to 3 digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                                            limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
                                }
                            });

                            //Para campo Tempo de Acionamento
                            componenteTeste.addFocusListener(new FocusAdapter() {
                                //ao perder o foco valida o textfield
                                @Override
                                public void focusLost(FocusEvent evt) {

                                    //Não permite que o campo de Tempo de Acionamento para saída PGM fique vazio
                                    if (((JTextField) evt.getSource()).getText().equals("")) {
                                        //Coloca um tempo de acionamento padrão "02" para a saída PGM
                                        ((JTextField) evt.getSource()).setText("02");
                                    } else {//se o campo não estiver vazio, atualiza a variável
                                        atualizarTempoAcionamentoPgm(evt);
                                    }
                                }
                            });
                        }
                    }
                    // This is a separate if, not an else-if. A JFormattedTextField is also a
                    // JTextField, so it was already tested against "nomePGM" and
                    // "tempoAcionamentoPGM" above. Its name must not contain those words, or it
                    // gets both sets of listeners.
                    if (componenteTeste instanceof JFormattedTextField && componenteTeste.getName().contains("HorarioAcionamentoPGM")) {

                        //Adiciona o keyListener (se o horário for aumentado ou diminuido usando as setas direita e esquerda do teclado)
                        componenteTeste.addKeyListener(new KeyAdapter() {
                            //Tecla soltada
                            @Override
                            public void keyReleased(KeyEvent evt) {
                                int teclaApertada = evt.getKeyCode();

                                if (teclaApertada == 39 || teclaApertada == 37) {
                                    //não faz nada
                                } else {
                                    atualizarHorarioAcionamentoPgm((ComponentEvent) evt);
                                }
                            }

                        });

                        //Adiciona o FocusListener
                        componenteTeste.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                atualizarHorarioAcionamentoPgm(evt);
                            }
                        });
                    }
                    if (componenteTeste instanceof JFormattedTextField && componenteTeste.getName().contains("HorarioDesacionamentoPGM")) {
                        //Adiciona o KeyListener se o desacionamento for aumentado ou diminuido por meio das setas do teclado
                        componenteTeste.addKeyListener(new KeyAdapter() {
                            //Tecla soltada
                            @Override
                            public void keyReleased(KeyEvent evt) {
                                int teclaApertada = evt.getKeyCode();

                                if (teclaApertada == 39 || teclaApertada == 37) {
                                    //não faz nada
                                } else {
                                    atualizarHorarioDesacionamentoPgm((ComponentEvent) evt);
                                }
                            }

                        });  //Adiciona o FocusListener
                        componenteTeste.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                atualizarHorarioDesacionamentoPgm(evt);
                            }
                        });

                    }
                    // Combo boxes are told apart by name. Those matching neither "configuracaoPGM"
                    // nor "min_Seg_PGM" get no listener.
                    if (componenteTeste instanceof JComboBox) {
                        JComboBox box = (JComboBox) componenteTeste;

                        if (box.getName().contains("configuracaoPGM")) {
                            box.addActionListener(evt -> atualizarTipoPgm(evt));
                        } else if (box.getName().contains("min_Seg_PGM")) {
                            box.addActionListener(evt -> atualizarMinSegPgm(evt));
                        }
                    }
                }
            }
        }
    }

}
