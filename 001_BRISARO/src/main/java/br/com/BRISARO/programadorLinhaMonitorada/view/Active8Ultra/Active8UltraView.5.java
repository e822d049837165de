package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main window for programming an Active8Ultra central. Swing listeners here only forward to the
 * atualizarCampo and tratarAcao methods or to controleCentral, so field and button behaviour lives
 * there.
 */
public class Active8UltraView extends JFrame {

    PanelZonasActive8Ultra panelZonas;
    PanelUsuariosActive8Ultra panelUsuarios;
    PanelTecladoActive8Ultra panelTeclado;
    PanelTemposActive8Ultra panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;
    ControleCentralActive8Ultra controleCentral;
    /**
     * Fifteen characters, each with code 255. The length matters to whatever consumes it, so do
     * not change the count.
     */
    String preenchimentoFF15 = "" + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255;
    /**
     * Same fill, twelve characters long.
     */
    String preenchimentoFF12 = "" + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255 + (char) 255;
    MaskFormatter mascara;

    DefaultFormatterFactory fabricaFormatador;

    private static final String CHAVE_TELEFONE = "telefone";
    private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
    private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";
    private static final String CHAVE_SMS = "sms";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

    private String chaveNomePGM = "nomePGM";
    private String chaveTempoAcionamentoPGM = "tempoAcionamentoPGM";
    private String chaveHorarioAcionamentoPGM = "HorarioAcionamentoPGM";
    private String chaveHorarioDesacionamentoPGM = "HorarioDesacionamentoPGM";
    private String chaveConfiguracaoPGM = "configuracaoPGM";

    private int contador = 0;

    private ButtonGroup grupoBotoes;
    private javax.swing.JButton botao01;
    private javax.swing.JButton botao02;
    private javax.swing.JButton botaoConectar;
    private javax.swing.JButton botao03;
    private javax.swing.JButton botao04;
    private javax.swing.JButton botao05;
    private javax.swing.JButton botao06;
    private javax.swing.JButton botao07;
    private javax.swing.JButton botao08;
    private javax.swing.JButton botao09;
    private javax.swing.JButton botao10;
    private javax.swing.JButton botao11;
    private javax.swing.JButton botao12;
    private javax.swing.JCheckBox checkBox01;
    private javax.swing.JCheckBox checkBox02;
    private javax.swing.JCheckBox checkBox03;
    private javax.swing.JCheckBox checkBox04;
    private javax.swing.JCheckBox checkBox05;
    private javax.swing.JCheckBox checkBox06;
    private javax.swing.JCheckBox checkBox07;
    private javax.swing.JCheckBox checkBox08;
    private javax.swing.JCheckBox checkBox09;
    private javax.swing.JCheckBox checkBox10;
    private javax.swing.JCheckBox checkBox11;
    private javax.swing.JCheckBox checkBox12;
    private javax.swing.JCheckBox checkBox13;
    private javax.swing.JCheckBox checkBox14;
    private javax.swing.JCheckBox checkBox15;
    private javax.swing.JCheckBox checkBox16;
    private javax.swing.JCheckBox checkBox17;
    private javax.swing.JCheckBox checkBox18;
    private javax.swing.JCheckBox checkBox19;
    private javax.swing.JCheckBox checkBox20;
    private javax.swing.JCheckBox checkBox21;
    private javax.swing.JCheckBox checkBox22;
    private javax.swing.JCheckBox checkBox23;
    private javax.swing.JCheckBox checkBox24;
    private javax.swing.JCheckBox checkBox25;
    private javax.swing.JCheckBox checkBox26;
    private javax.swing.JCheckBox checkBox27;
    private javax.swing.JCheckBox checkBox28;
    private javax.swing.JCheckBox checkBox29;
    private javax.swing.JCheckBox checkBox30;
    private javax.swing.JCheckBox checkBox31;
    private javax.swing.JCheckBox checkBox32;
    private javax.swing.JCheckBox checkBox33;
    private javax.swing.JCheckBox checkBox34;
    private javax.swing.JCheckBox checkBox35;
    private javax.swing.JCheckBox checkBox36;
    private javax.swing.JCheckBox checkBox37;
    private javax.swing.JCheckBox checkBox38;
    private javax.swing.JCheckBox checkBox39;
    private javax.swing.JCheckBox checkBox40;
    private javax.swing.JCheckBox checkBox41;
    private javax.swing.JCheckBox checkBox42;
    private javax.swing.JCheckBox checkBox43;
    private javax.swing.JCheckBox checkBox44;
    private javax.swing.JCheckBox checkBox45;
    private javax.swing.JCheckBox checkBox46;
    private javax.swing.JCheckBox checkBox47;
    private javax.swing.JCheckBox checkBox48;
    private javax.swing.JCheckBox checkBox49;
    private javax.swing.JCheckBox checkBox50;
    private javax.swing.JCheckBox checkBox51;
    private javax.swing.JTabbedPane abas;
    private javax.swing.JTextField campoNomeCliente;

    /**
     * Buttons are reconfigured for the newly selected tab index before the screen is refreshed, so
     * the refresh sees the new button state.
     */
    private void abasStateChanged(javax.swing.event.ChangeEvent evt) {
        configurarBotoesPorModo(
                abas.getSelectedIndex()
        );
        atualizarTela(true);
    }

    private void limitarAlfanumerico9KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    /**
     * Customer name is capped at 50 characters of the CAMPO_NOME_CLIENTE type.
     */
    private void limitarNomeClienteKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
    }

    /**
     * Accepts at most 4 characters, limited to digits and the letters A to F.
     */
    private void limitarHexadecimal4KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
    }

    /**
     * Only the zone, user and keypad panels have their scroll readjusted on resize. The time and
     * event buffer panels are left as they are.
     */
    private void formComponentResized(ComponentEvent evt) {
        panelZonas.ajustarScroll();
        panelUsuarios.ajustarScroll();
        panelTeclado.ajustarScroll();
    }

    private void campo01KeyReleased(KeyEvent evt) {
        atualizarCampo01(evt);
    }

    private void campo02KeyReleased(KeyEvent evt) {
        atualizarCampo02(evt);
    }

    private void campo03KeyReleased(KeyEvent evt) {
        atualizarCampo03(evt);
    }

    private void limitarNumerico4KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void campo04KeyReleased(KeyEvent evt) {
        atualizarCampo04(evt);
    }

    private void campo05KeyReleased(KeyEvent evt) {
        atualizarCampo05(evt);
    }

    private void limitarAlfanumerico12KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void campo06KeyReleased(KeyEvent evt) {
        atualizarCampo06(evt);
    }

    /**
     * Same rule as limitarAlfanumerico12KeyTyped, attached to a different field.
     */
    private void limitarAlfanumerico12SegundoCampoKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void campo07KeyReleased(KeyEvent evt) {
        atualizarCampo07(evt);
    }

    /**
     * Same rule as limitarNumerico4KeyTyped, attached to a different field.
     */
    private void limitarNumerico4SegundoCampoKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void campo08KeyReleased(KeyEvent evt) {
        atualizarCampo08(evt);
    }

    private void campo09KeyReleased(KeyEvent evt) {
        atualizarCampo09(evt);
    }

    private void campo10KeyReleased(KeyEvent evt) {
        atualizarCampo10(evt);
    }

    private void campo11KeyReleased(KeyEvent evt) {
        atualizarCampo11(evt);
    }

    /**
     * The largest alphanumeric limit in this class, 48 characters.
     */
    private void limitarAlfanumerico48KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 48);
    }

    private void acao01ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao01(evt);
    }

    private void acao02ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao02(evt);
    }

    private void acao03ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao03(evt);
    }

    private void acao04ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao04(evt);
    }

    private void campo12KeyReleased(KeyEvent evt) {
        atualizarCampo12(evt);
    }

    private void acao05ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao05(evt);
    }

    private void acao06ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao06(evt);
    }

    private void acao07ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao07(evt);
    }

    private void acao08ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao08(evt);
    }

    private void acao09ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao09(evt);
    }

    private void acao10ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao10(evt);
    }

    private void acao11ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao11(evt);
    }

    private void acao12ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao12(evt);
    }

    private void acao13ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao13(evt);
    }

    private void acao14ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao14(evt);
    }

    private void acao15ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao15(evt);
    }

    private void acao16ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao16(evt);
    }

    private void acao17ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao17(evt);
    }

    private void acao18ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao18(evt);
    }

    private void acao19ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao19(evt);
    }

    private void acao20ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao20(evt);
    }

    private void acao21ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao21(evt);
    }

    private void acao22ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao22(evt);
    }

    private void acao23ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao23(evt);
    }

    private void acao24ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao24(evt);
    }

    private void acao25ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao25(evt);
    }

    private void acao26ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao26(evt);
    }

    private void acao27ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao27(evt);
    }

    private void acao28ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao28(evt);
    }

    private void acao29ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao29(evt);
    }

    private void acao30ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao30(evt);
    }

    /**
     * Hover highlighting uses (251, 177, 47) and applies only to enabled buttons. Disabled buttons
     * keep their current look.
     */
    private void botaoMouseEntered(java.awt.event.MouseEvent evt) {
        JButton botao = (JButton) evt.getSource();

        if (botao.isEnabled()) {
            botao.setContentAreaFilled(false);
            botao.setBackground(new Color(251, 177, 47));
            botao.setOpaque(true);
            botao.setFocusable(false);
        }
    }

    /**
     * The exit handler resets to (45, 45, 45) without checking whether the button is enabled, so
     * any button the mouse leaves ends up dark.
     */
    private void botaoMouseExited(java.awt.event.MouseEvent evt) {
        JButton botao = (JButton) evt.getSource();

        botao.setContentAreaFilled(false);
        botao.setBackground(new Color(45, 45, 45));
        botao.setOpaque(true);
        botao.setFocusable(false);
    }

    private void desconectarESairActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Disconnects only when the button shows "Desconectar". A failing disconnect is
            // logged, and the window still closes.
            if (botaoConectar.getText().compareTo("Desconectar") == 0) {
                controleCentral.desconectar();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        fecharTela();
    }

    /**
     * A failure opening the diagnostics screen is logged, and this window stays as it is.
     */
    private void diagnosticoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void acao31ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao31(evt);
    }

    /**
     * Menu items use the same highlight and reset colours as the buttons.
     */
    private void menuItemMouseEntered(java.awt.event.MouseEvent evt) {
        alterarCorMenuItem((JMenuItem) evt.getSource(), 251, 177, 47);
    }

    private void menuItemMouseExited(java.awt.event.MouseEvent evt) {
        alterarCorMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
    }

    private void conectarSerialActionPerformed(ActionEvent evt) {
        try {
            // The finally block puts back the default cursor and the dark menu colour whether the
            // connection succeeds or throws. Without it, a failed connect would leave the wait
            // cursor showing.
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarSerial(true);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            alterarCorMenuItem(((JMenuItem) evt.getSource()), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Same cursor and colour handling as the serial connect, but over Ethernet with SSL.
     */
    private void conectarEthernetActionPerformed(ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Port comes first and host second, both passed as strings.
            controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            alterarCorMenuItem(((JMenuItem) evt.getSource()), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void campo13KeyReleased(KeyEvent evt) {
        atualizarCampo13(evt);
    }

    private void campo14KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        // Left and right arrow releases only move the caret, so they do not trigger an update.
        // Fields 15 to 28 and field 30 use the same filter. Fields without it update on every key
        // release, arrows included.
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo14(evt);
        }
    }

    private void campo15KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo15(evt);
        }
    }

    private void campo16KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo16(evt);
        }
    }

    private void campo17KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo17(evt);
        }
    }

    private void campo18KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo18(evt);
        }
    }

    private void campo19KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo19(evt);
        }
    }

    private void campo20KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo20(evt);
        }
    }

    private void campo21KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo21(evt);
        }
    }

    private void campo22KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo22(evt);
        }
    }

    private void campo23KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo23(evt);
        }
    }

    private void campo24KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo24(evt);
        }
    }

    private void campo25KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo25(evt);
        }
    }

    private void campo26KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo26(evt);
        }
    }

    private void campo27KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo27(evt);
        }
    }

    private void campo28KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo28(evt);
        }
    }

    private void campo29KeyReleased(KeyEvent evt) {
        atualizarCampo29(evt);
    }

    /**
     * Field limited to three digits.
     */
    private void limitarNumerico3KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
            EnumTipoDeDadosTextField.NUMEROS, 3);
    }

    private void campo30KeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)) {
            atualizarCampo30(evt);
        }
    }

    private void acao32ActionPerformed(ActionEvent evt) {
        tratarAcao32(evt);
    }

    private void campo31KeyReleased(KeyEvent evt) {
        atualizarCampo31(evt);
    }

    /**
     * Ctrl+C and Ctrl+V key events are handed to the validation utility. Handlers 02 to 10 do the
     * same thing for their own fields.
     */
    private void bloquearCopiarColar01(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void campo32KeyReleased(KeyEvent evt) {
        atualizarCampo32(evt);
    }

    private void bloquearCopiarColar02(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar03(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar04(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar05(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar06(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar07(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar08(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar09(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * An empty field is set to "0" before the update, so the update never sees empty text on focus
     * loss. Whichever field fired the event, atualizarCampo30 is the one called.
     */
    private void campoNumericoFocusLost(FocusEvent evt) {
        JTextField textField = ((JTextField) evt.getSource());
        // Only an exactly empty string is replaced. Whitespace is left as typed.
        if (textField.getText().equals("")) {
            textField.setText("0");
        }
        atualizarCampo30(evt);
    }

    private void bloquearCopiarColar10(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * The destination IP field is capped at 36 characters of the type allowed by
     * CAMPO_IP_DESTINO_COM_IPV6.
     */
    private void limitarIpDestinoKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 36);
    }

    private void limitarAlfanumerico32KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }

    /**
     * Same rule as limitarAlfanumerico9KeyTyped, attached to a different field.
     */
    private void limitarAlfanumerico9SegundoCampoKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    private void tecla01KeyPressed(KeyEvent evt) {
        tratarTecla01(evt);
    }

    private void limitarAlfanumerico36KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
    }

    private void limitarAlfanumerico4KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
    }

    private void tecla02KeyPressed(KeyEvent evt) {
        tratarTecla02(evt);
    }

    private void tecla03KeyPressed(KeyEvent evt) {
        tratarTecla03(evt);
    }

    private void acao33ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao33(evt);
    }

    private void acao34ActionPerformed(java.awt.event.ActionEvent evt) {
        tratarAcao34(evt);
    }

    /**
     * Every key release sends the whole field text to the controller, not just the key that
     * changed.
     */
    private void nomeClienteKeyReleased(KeyEvent evt) {
        this.controleCentral.atualizaNomeDoCliente(((JTextField) evt.getSource()).getText());
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        // A serial of 0 skips the save, the disconnect and the thread shutdown entirely, and the
        // window just closes.
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                // The central is saved before any disconnect. If update throws, the disconnect,
                // the thread stop and the bootloader reset are all skipped, and only the log and
                // fecharTela still run.
                ServiceLocator.getCentralService().update(controleCentral.getCentral());

                // Connection state is read from the button label, so these literals must match the
                // label text exactly. compareTo returning 0 is a plain equality test here.
                if (botaoConectar.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (botaoConectar.getText().compareTo("Online") == 0) {
                    ServiceLocator.getActive8UltraComunicacaoService().pararThreadControladorKeepAlive();
                    controleCentral.desconectar();
                }
                
                // This runs whatever the label was, so the receive thread is stopped even when no
                // disconnect happened.
                ServiceLocator.getActive8UltraComunicacaoService().pararThreadMensagemRecebida();
                
                Bootloader bootloader = ServiceLocator.getActive8UltraComunicacaoService().getBootloader();
                // The bootloader may not exist, and its protocol settings are reset only when it
                // does.
                if(bootloader != null)
                    bootloader.reinicializarConfiguracoesProtocoloBootloader();
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        }
        // Reached on every path, including serial 0 and any exception above, so closing the window
        // never depends on the shutdown steps succeeding.
        fecharTela();
    }

    private void formComponentMoved(java.awt.event.ComponentEvent evt) {

    }

    /**
     * Once the monitoring screen has been opened, this frame is made focusable and visible again.
     * If opening throws, that step is skipped and the error is only logged.
     */
    private void monitorarActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            try {
                controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
                setFocusable(true);
                setVisible(true);
            } catch (Exception erro) {
                erro.printStackTrace(System.err);
                new GeradorLog(erro).salvarLog();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void gerarRelatorioActionPerformed(java.awt.event.ActionEvent evt) {
        // The name is pushed to the controller first, so the report uses the field's current text
        // even if no key release has been sent since the last edit.
        this.controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
        this.controleCentral.gerarRelatorio();
    }

    /**
     * Sending the programming is wrapped in a try, so a failure is logged instead of reaching the
     * event thread.
     */
    private void enviarProgramacaoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // A null result means nothing is shown. Otherwise the list must hold at least two
            // String elements, and the first two are passed to mostraMensagem in order.
            List mensagem = controleCentral.enviarProgramacao(255);
            if (mensagem != null) {
                // The final true and this window are passed through unchanged to the message
                // utility.
                UtilMensagens.getUtil().mostraMensagem((String) mensagem.get(0), (String) mensagem.get(1), this, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    
}
