package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class Active100View extends JFrame{

    final String tituloAtualizacao = "Atualização";

    /**
     * This is the title-click counter used by onTituloMouseClicked. Between clicks it stays in the
     * range 0 to 5.
     */
    private int count =0;
    /**
     * Variables declaration
     **/
    ControleCentralActive100 controleCentral;
    PanelZonas panelZonas;
    PanelUsuariosActive100 panelUsuarios;
    PanelTeclado panelTeclado;
    PanelProgramarDispositivosBarramentoActive100Bus panelProgramarDispositivos;
    PanelBufferDeEventos panelBufferDeEventos;
    JPanelTemposActive100 panelTempos;
    PanelAtualizacaoActive100Bus panelAtualizacao;
    MaskFormatter maskFormatter;
    DefaultFormatterFactory formatterFactory;
    // Fillers made of 0xFF characters
    String preenchimento15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String preenchimento12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    private String nomePgmKey = "nomePGM";
    private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";
    private String horarioAcionamentoPgmKey = "HorarioAcionamentoPGM";
    private String horarioDesacionamentoPgmKey = "HorarioDesacionamentoPGM";
    private String configuracaoPgmKey = "configuracaoPGM";

    private JButton botaoMonitorar;
    private JButton botaoGerarRelatorio;
    private JButton botaoConexao;
    private JButton botaoReceberTudo;
    private JButton botaoSincronizar;

    private JButton botaoAtualizacao;
    private JButton botaoDispositivos;
    private JButton botaoSerial;
    private JButton botaoZonas;
    private JButton botaoUsuarios;
    private JButton botaoTeclado;
    private JButton botaoEventos;
    private JButton botaoTempos;
    private JButton botaoAcionamentos;

    private JCheckBox checkArmeRapidoStay;
    private JCheckBox blockScheduledTaskCheckBox;
    private JCheckBox appArmDisarmNotifyCheckBox;

    private JCheckBox checkPanicoIncendioSirene;
    private JCheckBox checkInverterBipSirene;
    private JCheckBox checkPanicoEmergenciaMedica;
    private JCheckBox checkMonitoramentoLinhaTelefonica;
    private JCheckBox checkEventoNaoReportaArme;
    private JCheckBox appTriggerNotifyCheckBox;
    private JComboBox comboTempoPgm1;
    private JComboBox comboTempoPgm10;
    private JComboBox comboTempoPgm11;
    private JComboBox comboTempoPgm12;
    private JComboBox comboTempoPgm13;
    private JComboBox comboTempoPgm14;
    private JComboBox comboTempoPgm15;
    private JComboBox comboTempoPgm16;
    private JComboBox comboTempoPgm2;
    private JComboBox comboTempoPgm3;
    private JComboBox comboTempoPgm4;
    private JComboBox comboTempoPgm5;
    private JComboBox comboTempoPgm7;
    private JComboBox comboTempoPgm8;
    private JComboBox comboTempoPgm9;
    private JComboBox dtmfLevelCombo;
    private JComboBox comboParticoes;

    private JComboBox ringsCountCombo;
    private JFormattedTextField configuracaoPGM0;
    private JFormattedTextField configuracaoPGM1;
    private JFormattedTextField configuracaoPGM2;
    private JFormattedTextField configuracaoPGM3;
    private JFormattedTextField configuracaoPGM4;
    private JFormattedTextField nivelDTMF;

    private JPanel painelCentral;
    private JPanel painelWifi;
    private JPanel painelOpcoes;
    private JPanel pgmPanel;

    private JPopupMenu menuConexao;
    private JTextField campoNomeCliente;

    // End of variables declaration


    private void onWindowClosing(WindowEvent evt) {
        // Nothing is persisted or stopped while the central's serial is 0. The window still
        // closes, because the two steps after this block run in every case.
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                // The central is saved through the central service before any link is torn down,
                // so the saved record reflects the screen state at close.
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
                // The connection button's label is the only record of the link state here.
                // "Desconectar" means a full disconnect is needed. "Online" only needs the
                // keep-alive thread stopped.
                if (botaoConexao.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (botaoConexao.getText().compareTo("Online") == 0) {
                    ServiceLocator.getActive100ComunicacaoService().pararThreadControladorKeepAlive();
                }
                // The received-message thread is stopped on every close path with a nonzero
                // serial, whatever the button label.
                ServiceLocator.getActive100ComunicacaoService().pararThreadMensagemRecebida();
                Bootloader bootloader = ServiceLocator.getActive100ComunicacaoService().getBootloader();
                // The bootloader may not exist yet, so its protocol settings are reset only when
                // one is present.
                if(bootloader!=null) {
                    bootloader.reinicializarConfiguracoesProtocoloBootloader();
                }
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        }
        panelAtualizacao.setStopThread(true);
        fecharJanelaConexao();
    }

    private void onCheckArmeRapidoStayEdited(java.awt.event.ComponentEvent evt) {
    }

    private void onMonitorarClicked(java.awt.event.ActionEvent evt) {
        try {
            try {
                // Once the monitor screen call returns, this frame is made focusable and visible
                // again.
                controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
                this.setFocusable(true);
                this.setVisible(true);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void onGerarRelatorioClicked(java.awt.event.ActionEvent evt) {
        // The client name is pushed to the controller first, so the report uses the text currently
        // in the field.
        controleCentral.atualizaNomeDoCliente(this.campoNomeCliente.getText());
        controleCentral.gerarRelatorio();
    }

    private void onEnviarTudoClicked(java.awt.event.ActionEvent evt) {
        try {
            // The "all" handlers use code 255. A non-null result is a list of lines that are
            // joined with newlines and shown in an error dialog. A null result shows nothing.
            List<String> mensagemResponder = controleCentral.enviarProgramacao(255);
            if (mensagemResponder != null) {
                String mensagem = "";
                for (String string : mensagemResponder) {
                    mensagem += string + "\n";
                }
                // The icon is loaded from the classpath, so the image must be packaged under
                // /figuras.
                JOptionPane.showMessageDialog(this, mensagem, "Comunicação", JOptionPane.ERROR_MESSAGE, new ImageIcon(this.getClass().getResource("/figuras/Error_64x64.png")));
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void onReceberTudoClicked(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.receberProgramacao(255);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }


    private void onConectarClicked(java.awt.event.ActionEvent evt) {
        // Clicks on a disabled connection button are ignored.
        if (this.botaoConexao.isEnabled()) {
            // The label decides the action. "Conectar" opens the connection menu 13 px right and
            // 35 px below the button's origin, and any other label disconnects.
            if (this.botaoConexao.getText().compareTo("Conectar") == 0) {
                this.menuConexao.show(this.botaoConexao, 13, 35);
                try {
                    this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                    new GeradorLog(e).salvarLog();
                } finally {
                    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
            } else {
                try {
                    controleCentral.desconectar();

                } catch (Exception e) {
                    e.printStackTrace(System.err);
                    new GeradorLog(e).salvarLog();
                }
            }
        }
    }

    private void onEnviarProgramacaoClicked(java.awt.event.ActionEvent evt) {
        try {
            // The first panel found showing decides the code sent. Codes run from 0 (central) to 8
            // (devices), and the receive handler below uses the same mapping, so the two chains
            // must change together. If no listed panel is showing, the click sends nothing.
            if (this.painelCentral.isShowing()) {
                controleCentral.enviarProgramacao(0);
            } else if (this.panelZonas.isShowing()) {
                controleCentral.enviarProgramacao(1);
            } else if (this.panelUsuarios.isShowing()) {
                // Only the users panel (code 2) has its result checked and reported as an error
                // dialog. The results for the other codes are discarded.
                List<String> mensagemResponder = controleCentral.enviarProgramacao(2);
                if (mensagemResponder != null) {
                    String mensagem = "";
                    for (String string : mensagemResponder) {
                        mensagem += string + "\n";
                    }
                    JOptionPane.showMessageDialog(this, mensagem, "Comunicação", JOptionPane.ERROR_MESSAGE, new ImageIcon(this.getClass().getResource("/figuras/Error_64x64.png")));
                }
            } else if (this.panelTempos.isShowing()) {
                controleCentral.enviarProgramacao(3);
            } else if (this.painelWifi.isShowing()) {
                controleCentral.enviarProgramacao(4);
            } else if (this.panelTeclado.isShowing()) {
                controleCentral.enviarProgramacao(5);
            } else if (this.pgmPanel.isShowing()) {
                controleCentral.enviarProgramacao(6);
            } else if (this.painelOpcoes.isShowing()) {
                controleCentral.enviarProgramacao(7);
            } else if (this.panelProgramarDispositivos.isShowing()) {
                controleCentral.enviarProgramacao(8);
            }

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }

    }

    private void onReceberProgramacaoClicked(java.awt.event.ActionEvent evt) {
        try {
            // This mirrors the send mapping: the first panel showing picks the code, and with none
            // showing nothing is requested.
            if (this.painelCentral.isShowing()) {
                controleCentral.receberProgramacao(0);
            } else if (this.panelZonas.isShowing()) {
                controleCentral.receberProgramacao(1);
            } else if (this.panelUsuarios.isShowing()) {
                controleCentral.receberProgramacao(2);
            } else if (this.panelTempos.isShowing()) {
                controleCentral.receberProgramacao(3);
            } else if (this.painelWifi.isShowing()) {
                controleCentral.receberProgramacao(4);
            } else if (this.panelTeclado.isShowing()) {
                controleCentral.receberProgramacao(5);
            } else if (this.pgmPanel.isShowing()) {
                controleCentral.receberProgramacao(6);
            } else if (this.painelOpcoes.isShowing()) {
                controleCentral.receberProgramacao(7);
            } else if (this.panelProgramarDispositivos.isShowing()) {
                controleCentral.receberProgramacao(8);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void onSalvarProgramacaoClicked(java.awt.event.ActionEvent evt) {
        // The confirmation appears only when saving reports true. A false result stays silent
        // here.
        if (controleCentral.salvarProgramacao(this.campoNomeCliente.getText())) {
            UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
        }
    }

    private void onAbrirArquivoClicked(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.abrirArquivo();
            // The device list is set to null after the file is loaded and before the screen is
            // refreshed with atualizarTela(false).
            controleCentral.getCentral().setDispositivos(null);
            this.atualizarTela(false);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void onCtrlCVKeyTyped(java.awt.event.KeyEvent evt) {
        eliminarCtrlCV(evt);
    }

    private void onSenhaWiFiKeyTyped(KeyEvent evt) {
        this.onSenhaWiFiEdited(evt);
    }

    private void limitarCaracteres24(KeyEvent evt) {
        // Keystrokes are limited to 24 characters of digits, letters and the special characters
        // allowed by the enum.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_E_VARIOS_CARACTERES_ESPECIAIS,
                24);
    }


    private void eliminarCtrlCVKey(java.awt.event.KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void onDdnsPasswordKeyTyped(KeyEvent evt) {
        this.ddnsPasswordChanged(evt);
    }

    private void limitarNumeros12(KeyEvent evt) {
        // This allows up to 12 characters, and the enum admits letters as well as digits.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS,
                12);
    }

    private void onReceberBufferClicked(java.awt.event.ActionEvent evt) {
        // The buffer is requested only while the events panel is on screen. Otherwise the click
        // does nothing.
        if (this.panelBufferDeEventos.isShowing()) {
            try {
                controleCentral.receberBuffer();
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void eliminarCtrlCVKeyAlt(java.awt.event.KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Focus-lost handlers delegate to the matching edit handler, so tabbing out of a field applies
     * the value the same way an edit does.
     */
    private void onPartitionNameFocusLost(FocusEvent evt) {
        this.onPartitionNameEdited(evt);
    }

    private void onPartitionAccountFocusLost(FocusEvent evt) {
        this.onPartitionAccountEdited(evt);
    }

    private void onIp1DestinoFocusLost(FocusEvent evt) {
        this.onIp1DestinoEdited(evt);
    }

    private void onIp2DestinoFocusLost(FocusEvent evt) {
        this.onIp2DestinoEdited(evt);
    }

    private void onPortaDestino1FocusLost(FocusEvent evt) {
        this.onPortaDestino1Edited(evt);
    }

    private void onPortaDestino2FocusLost(FocusEvent evt) {
        this.onPortaDestino2Edited(evt);
    }

    private void onTelefoneReporte1FocusLost(FocusEvent evt) {
        this.onTelefoneReporte1Edited(evt);
    }

    private void onTelefoneReporte2FocusLost(FocusEvent evt) {
        this.onTelefoneReporte2Edited(evt);
    }

    private void onApn1FocusLost(FocusEvent evt) {
        this.onApn1Edited(evt);
    }

    private void onLogin1FocusLost(FocusEvent evt) {
        this.onLogin1OperadoraEdited(evt);
    }

    private void onSenha1FocusLost(FocusEvent evt) {
        this.onSenha1OperadoraEdited(evt);
    }

    private void onPin1FocusLost(FocusEvent evt) {
        this.onPin1Edited(evt);
    }

    private void onApn2FocusLost(FocusEvent evt) {
        this.onApn2Edited(evt);
    }

    private void onLogin2FocusLost(FocusEvent evt) {
        this.onLogin2OperadoraEdited(evt);
    }

    private void onSenha2FocusLost(FocusEvent evt) {
        this.onSenha2OperadoraEdited(evt);
    }

    private void onPin2FocusLost(FocusEvent evt) {
        this.onPin2Edited(evt);
    }

    private void onSsidWiFiFocusLost(FocusEvent evt) {
        this.onSsidWiFiEdited(evt);
    }

    // An emptied numeric field falls back to "0" before it is applied.
    private void onIpCentral2FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        this.onIpCentral2Edited(evt);
    }

    private void onIpCentral3FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        this.onIpCentral3Edited(evt);
    }

    private void onIpCentral4FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        this.onIpCentral4Edited(evt);
    }

    /**
     * The mask, gateway and DDNS octet fields use the same empty-to-"0" rule, so their edit
     * handlers never read an empty string.
     */
    private void onMascaraCentral1FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        this.onMascaraCentral1Edited(evt);
    }


    private void onMascaraCentral2FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onMascaraCentral2Edited(evt);
    }

    private void onMascaraCentral3FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onMascaraCentral3Edited(evt);
    }

    private void onMascaraCentral4FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onMascaraCentral4Edited(evt);
    }

    private void onGatewayCentral1FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onGatewayCentral1Edited(evt);
    }

    private void onGatewayCentral2FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onGatewayCentral2Edited(evt);
    }

    private void onGatewayCentral3FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onGatewayCentral3Edited(evt);
    }

    private void onGatewayCentral4FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onGatewayCentral4Edited(evt);
    }

    private void onServidorDDNS1FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onServidorDDNS1Edited(evt);
    }

    private void onServidorDDNS2FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onServidorDDNS2Edited(evt);
    }

    private void onServidorDDNS3FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onServidorDDNS3Edited(evt);
    }

    private void onServidorDDNS4FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onServidorDDNS4Edited(evt);
    }

    private void onSenhaWiFiFocusLost(FocusEvent evt) {
        this.onSenhaWiFiEdited(evt);
    }

    private void onPortaEthernetSaidaFocusLost(FocusEvent evt) {
        this.onPortaEthernetSaidaEdited(evt);
    }

    private void onEnviarTemposClicked(java.awt.event.ActionEvent evt) {
        enviarTemposDaTela(evt);
    }

    private void onReceberTemposClicked(java.awt.event.ActionEvent evt) {
        receberTemposDaTela(evt);
    }

    private void onBotaoEntered(java.awt.event.MouseEvent evt) {
        JButton targer = (JButton) evt.getSource();
        // Only enabled buttons get the hover highlight. Turning off content-area fill while
        // keeping the button opaque lets the plain background colour show instead of the
        // look-and-feel fill.
        if (targer.isEnabled()) {
            targer.setContentAreaFilled(false);
            targer.setBackground(new java.awt.Color(251, 177, 47));
            targer.setOpaque(true);
            targer.setFocusable(false);
        }
    }

    private void onBotaoExited(java.awt.event.MouseEvent evt) {
        // On exit the dark background is restored even for disabled buttons, so a button disabled
        // while hovered does not keep the highlight.
        JButton targer = (JButton) evt.getSource();
        targer.setContentAreaFilled(false);
        targer.setBackground(new java.awt.Color(45, 45, 45));
        targer.setOpaque(true);
        targer.setFocusable(false);
    }

    private void onAtualizacaoBetaClicked(java.awt.event.ActionEvent evt) {
        // The beta key dialog and the bootloader setup run on their own thread, not on the event
        // thread. The thread is a daemon, so it does not keep the JVM alive after the frames
        // close.
        Thread threadAtualizacao = new Thread(() -> {
            KeyBetaView keyBetaView = new KeyBetaView(this, true);
            keyBetaView.setVisible(true);
            if (keyBetaView.isIniciarAtualizacaoPorKeyBeta()) {
                try {
                    IComunicacao comunicacao = ServiceLocator.getActive100ComunicacaoService().getBootloader().getComunicacao();
                    EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive100ComunicacaoService().getBootloader().getMeioDeConexao();
                    // This local controleCentral shadows the field. It is the controller held by
                    // the bootloader, not necessarily this frame's.
                    IControleCentral controleCentral = ServiceLocator.getActive100ComunicacaoService().getBootloader().getControleCentral();
                    // The bootloader is fetched three times above. If it is null, the resulting
                    // NullPointerException lands in the catch below and is only logged.
                    ServiceLocator.getActive100ComunicacaoService().configurarProtocoloBootloader(
                            comunicacao,
                            controleCentral.getCentral(),
                            meioDeConexao,
                            controleCentral,
                            true,
                            keyBetaView.getKeyBetaValue());
                } catch (Exception erroAtualizarBeta) {
                    Logger.getLogger(Active100View.class.getName()).log(Level.SEVERE, null, erroAtualizarBeta);
                    new GeradorLog(erroAtualizarBeta).salvarLog();
                }
            }
        });
        threadAtualizacao.setName("thAtualizacaoBeta");
        threadAtualizacao.setDaemon(true);
        threadAtualizacao.start();
    }

    private void onSairClicked(java.awt.event.ActionEvent evt) {
        // The window event is never read in onWindowClosing, so a null event works here.
        onWindowClosing((WindowEvent) null);
    }

    private void onBotaoEnteredAux(java.awt.event.MouseEvent evt) {
        // This is the same hover behaviour as onBotaoEntered. Keep both pairs in step so all
        // buttons look alike.
        JButton targer = (JButton) evt.getSource();
        if (targer.isEnabled()) {
            targer.setContentAreaFilled(false);
            targer.setBackground(new java.awt.Color(251, 177, 47));
            targer.setOpaque(true);
            targer.setFocusable(false);
        }
    }

    private void onBotaoExitedAux(java.awt.event.MouseEvent evt) {
        JButton targer = (JButton) evt.getSource();
        targer.setContentAreaFilled(false);
        targer.setBackground(new java.awt.Color(45, 45, 45));
        targer.setOpaque(true);
        targer.setFocusable(false);
    }

    // On a serial connection, six clicks in a row with neither the left nor the middle button
    // toggle the serial button, if the last one is a right click.
    private void onTituloMouseClicked(MouseEvent event) {
        // Clicks change the counter only on a serial connection with a central at version 6.0 or
        // above. Other clicks leave count untouched.
        if (controleCentral.getMeioDeConexao() != null
                && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral())) {
            if (event.getButton() == MouseEvent.BUTTON1 ||
                    event.getButton() == MouseEvent.BUTTON2) {
                count = 0;
            } else {
                count = count + 1;
            }
            // The counter returns to 0 at six even when the sixth click is not a right click, so a
            // full new run of six is needed.
            if (count == 6) {
                count = 0;
                if (event.getButton() == MouseEvent.BUTTON3) {
                    botaoSerial.setVisible(!botaoSerial.isVisible());
                }
            }
        }
    }

    private void onBloquearAtualizacaoToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        // Each checkbox writes its selected state straight to the memory service. Nothing is sent
        // to the central until a send is requested.
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppBloquearAtualizacaoFirmwarePeloApp(checkBox.isSelected());
    }

    private void onPanicoAppToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoApp(checkBox.isSelected());
    }

    private void onPanicoAudivelToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoAudivelApp(checkBox.isSelected());
    }

    private void onPanicoEmergenciaToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedicaApp(checkBox.isSelected());
    }

    private void onPanicoIncendioToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendioApp(checkBox.isSelected());
    }



    /**
     * The "Alternado" handlers only delegate, so both names lead to the same setter and stay
     * consistent.
     */
    private void onPanicoAppAlternado(ActionEvent evt) {
        onPanicoAppToggled(evt);
    }

    private void onPanicoAudivelAlternado(ActionEvent evt) {
        onPanicoAudivelToggled(evt);
    }

    private void onPanicoEmergenciaAlternado(ActionEvent evt) {
        onPanicoEmergenciaToggled(evt);
    }

    private void onPanicoIncendioAlternado(ActionEvent evt) {
        onPanicoIncendioToggled(evt);
    }

    private void onBloquearAtualizacaoAlternado(ActionEvent evt) {
        onBloquearAtualizacaoToggled(evt);
    }

    private void onCloud4GAlternado(ActionEvent evt) {
        cloud4GChanged(evt);
    }
}
