package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.toast.Toast;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.text.MaskFormatter;

/**
 * Main window for programming an ActiveFull32 central, holding the users, keypad, device and
 * update panels and showing or hiding controls by the central's firmware version.
 */
public class ActiveFull32View extends JFrame {

    PanelUsuariosActiveFull32 panelUsuarios;
    PanelTecladoActiveFull32 panelTeclado;
    PanelProgramarDispositivosActiveFull32 panelProgramarDispositivos;
    ControleCentralActiveFull32 controleCentral;
    PanelAtualizacaoActiveFull32 panelAtualizacao;
    String macNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    final String textoAtualizacao = "Atualiza\u00e7\u00e3o";
    MaskFormatter formatadorMascara;
    javax.swing.text.DefaultFormatterFactory fabricaFormatador;

    private static final String CAMPO_TELEFONE = "telefone";
    private static final String CAMPO_TELEFONE_DISCADORA = "telefoneDiscadora";
    private static final String CAMPO_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CAMPO_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CAMPO_PARTICAO_C_DISCADORA = "particaoCDiscadora";
    private static final String partitionDPrefix = "particaoDDiscadora";
    private static final String dialOnTriggerPrefix = "discaDisparo";
    private static final String smsOnTriggerPrefix = "enviaSmsDisparo";
    private static final String smsArmDisarmPrefix = "enviaSmsArmeDesarme";
    private int contador = 0;

    private javax.swing.JButton botaoPrincipal;
    private javax.swing.JButton botaoCancelar2;
    private javax.swing.JButton botaoConectar;
    private javax.swing.JButton botaoDesconectar;
    private javax.swing.JButton botaoAjuda;
    private javax.swing.JButton botaoCancelar;
    private javax.swing.JButton botaoGravar;
    private javax.swing.JButton botaoEnviar;
    private javax.swing.JButton botaoFechar;
    private JButton botaoMostrarSenha;
    private JButton botaoVerificarWifi;
    private JButton botaoBuscarWifi;
    private javax.swing.JCheckBox caixaDiscadora;
    private javax.swing.JCheckBox caixaOpcao2;
    private javax.swing.JCheckBox caixaOpcao3;
    private javax.swing.JCheckBox caixaOpcao4;
    private javax.swing.JCheckBox caixaOpcao5;
    private javax.swing.JCheckBox caixaOpcao6;
    private javax.swing.JCheckBox caixaOpcao7;
    private javax.swing.JCheckBox caixaOpcao8;
    private javax.swing.JCheckBox caixaOpcao9;
    private javax.swing.JCheckBox caixaOpcao10;
    private javax.swing.JCheckBox caixaOpcao11;
    private javax.swing.JCheckBox caixaOpcao12;
    private javax.swing.JCheckBox caixaOpcao13;
    private javax.swing.JCheckBox caixaBarramento;
    private javax.swing.JCheckBox caixaUsuario1;
    private javax.swing.JCheckBox caixaUsuario2;
    private javax.swing.JCheckBox caixaUsuario3;
    private javax.swing.JCheckBox caixaUsuario4;
    private javax.swing.JCheckBox caixaUsuario5;
    private javax.swing.JCheckBox caixaUsuario6;
    private javax.swing.JCheckBox caixaUsuario7;
    private javax.swing.JCheckBox caixaUsuario8;
    private javax.swing.JCheckBox caixaUsuario9;
    private javax.swing.JCheckBox caixaRecursoV51;
    private javax.swing.JCheckBox caixaUsuario10;
    private javax.swing.JCheckBox caixaUsuario11;
    private javax.swing.JCheckBox caixaUsuario12;
    private javax.swing.JCheckBox caixaUsuario13;
    private javax.swing.JCheckBox caixaUsuario14;
    private javax.swing.JCheckBox caixaUsuario15;
    private javax.swing.JCheckBox caixaUsuario16;
    private javax.swing.JCheckBox caixaUsuario17;
    private javax.swing.JCheckBox caixaUsuario18;
    private javax.swing.JCheckBox caixaUsuario19;
    private javax.swing.JCheckBox caixaUsuario20;
    private javax.swing.JCheckBox caixaUsuario21;
    private javax.swing.JCheckBox caixaUsuario22;
    private javax.swing.JCheckBox caixaUsuario23;
    private javax.swing.JCheckBox caixaUsuario24;
    private javax.swing.JCheckBox caixaRecursoV65d;
    private JPanel painelSaidas;
    private JPanel painelRecursoV65;
    private javax.swing.JTabbedPane abasPrincipais;
    private javax.swing.JTextField campoSsid;
    private javax.swing.JPasswordField campoSenha;

    private final PanelProgramarDispositivosBarramentoActiveFull32 busDevicesPanel;

    /**
     * The left and right arrows only move the caret, so they are ignored here and do not rerun the
     * change handling for the field; every other key does. The same rule holds for the other
     * gateway, mask and central IP key handlers below.
     */
    private void tratarTeclaDdns1(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onDdns1Changed(evento);
        }
    }

    /**
     * Leaving the field empty would hand an empty octet to the change handler, so on focus loss an
     * empty field becomes "0" before the handler runs. The same holds for the other gateway, mask
     * and central IP focus handlers below.
     */
    private void zerarCampoVazioDdns1(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onDdns1Changed(evento);
    }

    private void tratarTeclaGateway4(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onGateway4Changed(evento);
        }
    }

    private void zerarCampoVazioGateway4(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onGateway4Changed(evento);
    }

    private void tratarTeclaGateway3(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onGateway3Changed(evento);
        }
    }

    private void zerarCampoVazioGateway3(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onGateway3Changed(evento);
    }

    private void tratarTeclaGateway2(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onGateway2Changed(evento);
        }
    }

    private void zerarCampoVazioGateway2(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onGateway2Changed(evento);
    }

    private void tratarTeclaGateway1(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onGateway1Changed(evento);
        }
    }

    private void zerarCampoVazioGateway1(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onGateway1Changed(evento);
    }

    private void tratarTeclaMascaraCentral4(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralMask4Changed(evento);
        }
    }

    private void zerarCampoVazioMascaraCentral4(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralMask4Changed(evento);
    }

    private void tratarTeclaMascaraCentral3(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralMask3Changed(evento);
        }
    }

    private void zerarCampoVazioMascaraCentral3(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralMask3Changed(evento);
    }

    private void tratarTeclaMascaraCentral2(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralMask2Changed(evento);
        }
    }

    private void zerarCampoVazioMascaraCentral2(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralMask2Changed(evento);
    }

    private void tratarTeclaMascaraCentral1(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralMask1Changed(evento);
        }
    }

    private void zerarCampoVazioMascaraCentral1(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralMask1Changed(evento);
    }

    private void tratarTeclaIpCentral4(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralIp4Changed(evento);
        }
    }

    private void zerarCampoVazioIpCentral4(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralIp4Changed(evento);
    }

    private void tratarTeclaIpCentral3(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralIp3Changed(evento);
        }
    }

    private void zerarCampoVazioIpCentral3(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralIp3Changed(evento);
    }

    private void tratarTeclaIpCentral2(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralIp2Changed(evento);
        }
    }

    private void zerarCampoVazioIpCentral2(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralIp2Changed(evento);
    }

    private void tratarTeclaIpCentral1(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralIp1Changed(evento);
        }
    }

    /**
     * These methods only forward the event to the matching handler, so behaviour changes belong in
     * the handler, not here.
     */
    private void encaminharArmNotification(ActionEvent evento) {
        onArmNotificationToggled(evento);
    }

    private void encaminharDisarmNotification(ActionEvent evento) {
        onDisarmNotificationToggled(evento);
    }

    private void encaminharAlarmSoundNotification(ActionEvent evento) {
        onAlarmSoundNotificationToggled(evento);
    }

    private void encaminharAcaoJanela(ActionEvent evento) {
        executarAcaoJanela(evento);
    }

    private void encaminharSilentAlarmNotification(ActionEvent evento) {
        onSilentAlarmNotificationToggled(evento);
    }

    private void encaminharPgmNotification(ActionEvent evento) {
        onPgmNotificationToggled(evento);
    }

    private void encaminharProblemNotification(ActionEvent evento) {
        onProblemNotificationToggled(evento);
    }

    private void encaminharGeneralEventsNotification(ActionEvent evento) {
        onGeneralEventsNotificationToggled(evento);
    }

    private void encaminharAcaoGrupo(ActionEvent evento) {
        executarAcaoGrupo(evento);
    }

    private void encaminharAcaoMensagem(ActionEvent evento) {
        executarAcaoMensagem(evento);
    }

    private void encaminharAcaoNotificacao(ActionEvent evento) {
        executarAcaoNotificacao(evento);
    }

    private void encaminharAcaoHabilitacao(ActionEvent evento) {
        executarAcaoHabilitacao(evento);
    }

    private void encaminharAcaoImpressao(ActionEvent evento) {
        executarAcaoImpressao(evento);
    }

    private void encaminharAcaoSirene(ActionEvent evento) {
        executarAcaoSirene(evento);
    }

    private void encaminharAcaoTempo(ActionEvent evento) {
        executarAcaoTempo(evento);
    }

    private void encaminharAcaoUsuario(ActionEvent evento) {
        executarAcaoUsuario(evento);
    }

    private void encaminharAcaoVisual(ActionEvent evento) {
        executarAcaoVisual(evento);
    }

    private void encaminharAcaoCentral(ActionEvent evento) {
        executarAcaoCentral(evento);
    }

    private void encaminharAcaoBarramento(ActionEvent evento) {
        executarAcaoBarramento(evento);
    }

    private void encaminharAcaoWifi(ActionEvent evento) {
        executarAcaoWifi(evento);
    }

    private void encaminharAcaoZona(ActionEvent evento) {
        executarAcaoZona(evento);
    }

    private void encaminharAcaoSaida(ActionEvent evento) {
        executarAcaoSaida(evento);
    }

    private void encaminharAcaoAtivacao(ActionEvent evento) {
        executarAcaoAtivacao(evento);
    }

    private void encaminhar4gRemoteAccess(ActionEvent evento) {
        on4gRemoteAccessToggled(evento);
    }

    private void encaminharAcaoOpcao(ActionEvent evento) {
        executarAcaoOpcao(evento);
    }

    /**
     * Each control is visible only when the connected central's version is at or above the
     * threshold in its call: 5.1, 5.5, 6.5 or 6.8. The users panel is configured before these
     * controls, and the devices panel last.
     */
    public void configurarDeAcordoComVersao() {

        panelUsuarios.configurarDeAcordoComVersao();

        caixaRecursoV51.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(controleCentral.getCentral()));
        caixaOpcao10.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
        caixaOpcao2.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        painelRecursoV65.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        caixaRecursoV65d.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        caixaOpcao7.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        caixaOpcao9.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        caixaOpcao13.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_8(controleCentral.getCentral()));

        // The keypad tab is removed from the tab pane, not hidden. Nothing here adds it back, so a
        // later call with a central at 6.5 or above will not restore it.
        if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral())) {
            this.abasPrincipais.remove(this.panelTeclado);
        }

        panelProgramarDispositivos.configurarDeAcordoComVersao();
    }

    //converte a matriz de programação num vetor de bytes
    public byte[] carregarDadosMatriz() {
        // The row and column counts come from the central's details, so they must describe the
        // same matrix that the E2Prom returns, or the conversion reads the wrong cells.
        Util util = Util.getUtil();
        return util.converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz, controleCentral.getCentral().getDetalhes().numeroColunasMatriz, controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }

    /**
     * Over an "ActiveNet" connection, closing ends the whole JVM with System.exit(0). With no
     * connection type, or any other one, only this window is disposed.
     */
    private void fecharOuSair() {
        try {
            if (ServiceLocator.getActiveFull32ComunicacaoService().getEnumMeioDeConexao() == null) {
                this.dispose();
            } else if (ServiceLocator.getActiveFull32ComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                System.exit(0);
            } else {
                this.dispose();
            }
        } catch (Exception ex) {
            // A failure while reading the connection service is only logged, and the window then
            // stays open.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Styles the password and wi-fi buttons as icon-only and attaches their actions. Both password
     * icons are built once, so the toggle can compare against the same `mostrar` instance.
     */
    private void configurarIconesBotoes() {

        ImageIcon mostrar = Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_show.png")), 22, 22);
        ImageIcon ocultar = Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_hide.png")), 22, 22);

        this.botaoMostrarSenha.setOpaque(false);
        this.botaoMostrarSenha.setContentAreaFilled(false);
        this.botaoMostrarSenha.setBorderPainted(false);
        this.botaoMostrarSenha.setFocusPainted(false);

        this.botaoMostrarSenha.setIcon(mostrar);
        this.botaoMostrarSenha.addActionListener((evento) -> {
            // The current icon records the state: showing `mostrar` means the password is masked.
            // An echo char of 0 makes JPasswordField show the typed text, and '●' masks it again.
            if (this.botaoMostrarSenha.getIcon().equals(mostrar)) {
                this.botaoMostrarSenha.setIcon(ocultar);
                this.campoSenha.setEchoChar((char) 0);
            } else {
                this.botaoMostrarSenha.setIcon(mostrar);
                this.campoSenha.setEchoChar('●');
            }
        });

        this.botaoVerificarWifi.setOpaque(false);
        this.botaoVerificarWifi.setContentAreaFilled(false);
        this.botaoVerificarWifi.setBorderPainted(false);
        this.botaoVerificarWifi.setFocusPainted(false);

        this.botaoVerificarWifi.setIcon(Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/check_wifi.png")), 18, 18));
        // The SSID is filled in only when wi-fi is enabled and connected. The field and the memory
        // service receive the same value, so the screen matches what will be written.
        this.botaoVerificarWifi.addActionListener((evento) -> {
            // Each failed check gets its own five-second toast, so the user can tell "disabled"
            // apart from "not connected".
            if (Util.getUtil().isEnabledWifi()) {
                if (Util.getUtil().isConnectedWifi()) {
                    String ssid = Util.getUtil().getConnectedSSID();
                    this.campoSsid.setText(ssid);
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setSSIDWiFi(ssid);
                } else {
                    Toast.show(this, false, "Não foi possível verificar. Você não está conectado no wi-fi", 5000);
                }
            } else {
                Toast.show(this, false, "Não foi possível verificar. O wi-fi não está habilitado", 5000);
            }
        });

        this.botaoBuscarWifi.setOpaque(false);
        this.botaoBuscarWifi.setContentAreaFilled(false);
        this.botaoBuscarWifi.setBorderPainted(false);
        this.botaoBuscarWifi.setFocusPainted(false);

        this.botaoBuscarWifi.setIcon(Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/searching_wifi.png")), 18, 18));
        this.botaoBuscarWifi.addActionListener((evento) -> {
            if (Util.getUtil().isEnabledWifi()) {
                // The list is sorted so the dialog shows networks in order, and its first entry
                // becomes the preselected choice. An empty list never reaches the dialog, because
                // `get(0)` would fail.
                ArrayList wifiSSIDList = Util.getUtil().getListOfSSIDs();
                Collections.sort(wifiSSIDList);

                if (!wifiSSIDList.isEmpty()) {
                    Object ssidSelecionado = JOptionPane.showInputDialog(this, "Selecione uma rede wi-fi", "Lista de redes wi-fi", JOptionPane.PLAIN_MESSAGE, null, wifiSSIDList.toArray(), wifiSSIDList.get(0));

                    // The dialog returns null on cancel, and then neither the field nor the memory
                    // service changes.
                    if (ssidSelecionado != null) {
                        // The selection is matched back against the list, and the list entry is
                        // stored. Every element is cast to String, so the list must hold only
                        // Strings.
                        for (Object i : wifiSSIDList) {
                            String item = (String) i;
                            if (ssidSelecionado.toString().equals(item)) {
                                this.campoSsid.setText(item);
                                ServiceLocator.getActiveFull32AcessoMemoriaService().setSSIDWiFi(item);
                                break;
                            }
                        }
                    }
                } else {
                    Toast.show(this, false, "Nenhuma rede wi-fi localizada", 5000);
                }
            } else {
                Toast.show(this, false, "Não foi possível verificar. O wi-fi não está habilitado", 5000);
            }
        });
    }

    /**
     * The wi-fi check runs only while the outputs panel is on screen. It runs on its own thread so
     * the caller does not wait for the system query. The thread is a daemon, so a pending check
     * does not keep the application alive after the windows close.
     */
    private void atualizarVisibilidadeWifi() {
        if (this.painelSaidas.isShowing()) {
            Thread t = new Thread(() -> {
                boolean isWifi = Util.getUtil().isEnabledWifi();
                this.botaoVerificarWifi.setVisible(isWifi);
                this.botaoBuscarWifi.setVisible(isWifi);
            });
            t.setDaemon(true);
            t.setName("ThVerificarWifi");
            t.start();
        }
    }

}
