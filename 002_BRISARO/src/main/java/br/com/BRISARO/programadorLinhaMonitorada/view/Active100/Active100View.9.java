package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.toast.Toast;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Active100View extends javax.swing.JFrame {

    ControleCentralActive100 controleCentral;
    //Chaves dos dados das PGMs
    private String nomePgmKey = "nomePGM";
    private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";
    private String horarioAcionamentoPgmKey = "HorarioAcionamentoPGM";
    private String horarioDesacionamentoPgmKey = "HorarioDesacionamentoPGM";
    private int count = 0;
    private JButton botaoMostrarSenha;
    private JButton botaoLimpar;
    private JButton botaoBuscarWifi;
    private JComboBox comboAcionamentoPgm01;
    private JComboBox comboAcionamentoPgm02;
    private JComboBox comboAcionamentoPgm03;
    private JComboBox comboAcionamentoPgm04;
    private JComboBox comboAcionamentoPgm05;
    private JComboBox comboAcionamentoPgm06;
    private JComboBox comboAcionamentoPgm07;
    private JComboBox comboAcionamentoPgm08;
    private JComboBox comboAcionamentoPgm09;
    private JComboBox comboAcionamentoPgm10;
    private JComboBox comboAcionamentoPgm11;
    private JComboBox comboAcionamentoPgm12;
    private JComboBox comboAcionamentoPgm13;
    private JComboBox comboAcionamentoPgm14;
    private JComboBox comboAcionamentoPgm15;
    private JComboBox comboAcionamentoPgm16;
    private JFormattedTextField campoTextoFormatado;
    private JPanel painelWifi;
    private JTextField campoSsid;
    private JPasswordField campoSenha;

    //Repassa o evento de ação ao tratador comum
    private void repassarEventoAcao(ActionEvent event) {
        tratarEvento(event);
    }

    public byte[] carregarDadosMatriz() {
        // Flattens the programming matrix into one byte array using the row and column counts from
        // the central's details. For example, 4 rows by 8 columns gives 32 bytes.
        return Util.getUtil().converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz, controleCentral.getCentral().getDetalhes().numeroColunasMatriz, controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }

    private void fecharJanelaConexao() {
        try {
            /*Se estiver conectado via ActiveNet o programa será
                   encerrado totalmente ao fechar a janela, caso contrário
                   só fecha a janela atual*/
            if (ServiceLocator.getActive100ComunicacaoService().getEnumMeioDeConexao() == null) {
                this.dispose();
            } else if (ServiceLocator.getActive100ComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                // Only the "ActiveNet" means ends the whole program. Every other means, and no
                // means at all, just disposes this window.
                System.exit(0);
            } else {
                this.dispose();
            }
        } catch (Exception ex) {
            // A failure here is only logged and the window stays open.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void atualizarItensAcionamento() {
        String itemAcionamentoJunto = "24 - Aciona junto com abertura da zona 1";

        // Each item is removed from all sixteen lists before any is re-added, so calling this
        // again never leaves a duplicate entry. removeItem does nothing on a list that lacks the
        // item.
        comboAcionamentoPgm01.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm09.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm10.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm11.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm12.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm13.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm14.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm15.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm16.removeItem(itemAcionamentoJunto);

        comboAcionamentoPgm02.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm03.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm04.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm05.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm06.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm07.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm08.removeItem(itemAcionamentoJunto);

        // The item is offered only when the central's version is 6.0 or later. It is appended at
        // the end of each list, so its position can differ from the other items.
        if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral())) {
            comboAcionamentoPgm01.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm09.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm10.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm11.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm12.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm13.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm14.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm15.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm16.addItem(itemAcionamentoJunto);

            comboAcionamentoPgm02.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm03.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm04.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm05.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm06.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm07.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm08.addItem(itemAcionamentoJunto);
        }
    }
    
    private void configurarBotoesWifi() {
        ImageIcon iconShowPassword = Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_show.png")), 22, 22);
        ImageIcon iconHidePassword = Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_hide.png")), 22, 22);

        botaoMostrarSenha.setOpaque(false);
        botaoMostrarSenha.setContentAreaFilled(false);
        botaoMostrarSenha.setBorderPainted(false);
        botaoMostrarSenha.setFocusPainted(false);
        botaoMostrarSenha.setIcon(iconShowPassword);
        botaoMostrarSenha.addActionListener((ActionEvent e) -> {
            // The state of the toggle is which of the two icon instances is set. Both lambdas hold
            // the same instances, so the comparison matches.
            if (botaoMostrarSenha.getIcon().equals(iconShowPassword)) {
                botaoMostrarSenha.setIcon(iconHidePassword);
                // An echo char of '\0' shows the password as plain text. Setting '●' masks it
                // again.
                campoSenha.setEchoChar('\0');
            } else {
                botaoMostrarSenha.setIcon(iconShowPassword);
                campoSenha.setEchoChar('●');
            }
        });

        botaoLimpar.setOpaque(false);
        botaoLimpar.setContentAreaFilled(false);
        botaoLimpar.setBorderPainted(false);
        botaoLimpar.setFocusPainted(false);
        botaoLimpar.setIcon(Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/check_wifi.png")), 18, 18));
        // Fills the SSID field with the network this machine is connected to and stores the same
        // value in the memory service. Each failure case shows a 5-second toast instead.
        botaoLimpar.addActionListener((ActionEvent e) -> {
            if (Util.getUtil().isEnabledWifi()) {
                if (Util.getUtil().isConnectedWifi()) {
                    String ssid = Util.getUtil().getConnectedSSID();
                    campoSsid.setText(ssid);
                    ServiceLocator.getActive100AcessoMemoriaService().setSSIDWiFi(ssid);
                } else {
                    Toast.show(this, false, "Não foi possível verificar. Você não está conectado no wi-fi", 5000);
                }
            } else {
                Toast.show(this, false, "Não foi possível verificar. O wi-fi não está habilitado", 5000);
            }
        });

        botaoBuscarWifi.setOpaque(false);
        botaoBuscarWifi.setContentAreaFilled(false);
        botaoBuscarWifi.setBorderPainted(false);
        botaoBuscarWifi.setFocusPainted(false);
        botaoBuscarWifi.setIcon(Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/searching_wifi.png")), 18, 18));
        botaoBuscarWifi.addActionListener((ActionEvent e) -> {
            if (Util.getUtil().isEnabledWifi()) {
                ArrayList listOfSSIDs = Util.getUtil().getListOfSSIDs();
                // Sorting first puts the dialog list in order and makes the first name the default
                // choice. Entries are cast to String below, so the list must hold only Strings.
                Collections.sort(listOfSSIDs);
                // Checking for an empty list keeps get(0) from running on it.
                if (listOfSSIDs.isEmpty()) {
                    Toast.show(this, false, "Nenhuma rede wi-fi localizada", 5000);
                } else {
                    Object select = JOptionPane.showInputDialog(this,
                            "Selecione uma rede wi-fi",
                            "Lista de redes wi-fi",
                            JOptionPane.PLAIN_MESSAGE,
                            null,
                            listOfSSIDs.toArray(),
                            listOfSSIDs.get(0));
                    // select is null when the dialog is cancelled, and then nothing is changed.
                    if (select != null) {
                        for (Object ssid : listOfSSIDs) {
                            String ssidWifi = (String) ssid;
                            if (select.toString().equals(ssidWifi)) {
                                campoSsid.setText(ssidWifi);
                                ServiceLocator.getActive100AcessoMemoriaService().setSSIDWiFi(ssidWifi);
                                // Stops at the first name that matches, so a repeated SSID is
                                // stored once.
                                break;
                            }
                        }
                    }
                }
            } else {
                Toast.show(this, false, "Não foi possível verificar. O wi-fi não está habilitado", 5000);
            }
        });
    }

    private void verificarVisibilidadeWifi() {
        // The check runs only while the wi-fi panel is on screen.
        if (painelWifi.isShowing()) {
            // Querying the wi-fi state runs off the calling thread so the window is not held up.
            // Daemon status lets the program exit while it is still running.
            Thread thVerificarWifis = new Thread(() -> {
                boolean wifiEnabled = Util.getUtil().isEnabledWifi();
                botaoLimpar.setVisible(wifiEnabled);
                botaoBuscarWifi.setVisible(wifiEnabled);
            });
            thVerificarWifis.setDaemon(true);
            thVerificarWifis.setName("ThVerificarWifi");
            thVerificarWifis.start();
        }
    }

}
