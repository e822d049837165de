/*
 * Filters keystrokes and focus loss on the subnet mask and IP octet fields before handing them to
 * their edit handlers, and forwards checkbox actions unchanged to their toggle handlers. Shows or
 * hides version-dependent options, flattens the central's programming matrix into a byte array,
 * and closes the window in a way that depends on the connection medium. The version check and the
 * matrix read both go through controleCentral's current central. On focus loss an empty field gets
 * "0" before its handler runs.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

// Key and focus filters for the mask and IP fields, action delegators for the notification
// and option toggles, and the version, matrix and close handling.
public class ActiveFull32View extends JFrame {

    /**
     * Updated first by configurarDeAcordoComVersao, so it must be set before that method is
     * called.
     */
    PanelUsuariosActiveFull32 painelUsuarios;
    /**
     * Supplies the central read by the version check and the matrix export; each call reads it
     * again, so the result reflects whichever central is loaded at call time.
     */
    ControleCentralActiveFull32 controleCentral;
    private static final String CHAVE_TELEFONE = "telefone";
    private static final String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
    private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CHAVE_PARTICAO_C_DISCADORA = "particaoCDiscadora";
    private static final String CHAVE_PARTICAO_D_DISCADORA = "particaoDDiscadora";
    private static final String CHAVE_DISCA_DISPARO = "discaDisparo";
    private static final String CHAVE_ENVIA_SMS_DISPARO = "enviaSmsDisparo";
    private static final String CHAVE_ENVIA_SMS_ARME_DESARME = "enviaSmsArmeDesarme";
    private int contador = 0;
    private PanelProgramarDispositivosBarramentoActiveFull32 painelBarramento;
    private JButton botaoConectar;
    private JButton actionButton4;
    private JButton actionButton5;
    private JButton actionButton6;
    private JButton actionButton7;
    private JButton actionButton8;
    private JButton actionButton9;
    private JButton botao10;
    private JCheckBox caixaOpcao7;
    private JCheckBox caixaOpcao14;
    private JCheckBox caixaOpcao15;
    private JCheckBox caixaOpcao16;
    private JCheckBox caixaOpcao17;
    private JCheckBox caixaOpcao18;
    private JCheckBox caixaOpcao19;
    private JCheckBox caixaOpcao20;
    private JCheckBox caixaOpcao25;
    private JCheckBox caixaOpcao26;
    private JCheckBox caixaOpcao27;
    private JCheckBox caixaOpcao28;
    private JCheckBox caixaOpcao29;
    private JCheckBox caixaOpcao30;
    private JCheckBox caixaOpcao31;
    private JCheckBox caixaOpcao32;
    private JCheckBox caixaOpcao33;
    private JCheckBox caixaOpcao34;
    private JCheckBox caixaOpcao35;
    private JCheckBox caixaOpcao36;
    private JCheckBox caixaOpcao37;

    // Key codes 39 and 37 are the right and left arrows, which only move the caret.
    private void repassarTeclaMascaraCentral3(KeyEvent evento) {
        int codigoTecla = evento.getKeyCode();
        if (codigoTecla != 39 && codigoTecla != 37) {
            editarMascaraCentral3(evento);
        }
    }

    /**
     * A field cleared by the user and then left by tabbing away shows "0", and
     * editarMascaraCentral3 then runs on that value. The cast assumes this listener is attached
     * only to a JTextField; any other source throws ClassCastException.
     */
    private void preencherZeroMascaraCentral3(java.awt.event.FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        editarMascaraCentral3(evt);
    }

    /**
     * Uses the same arrow-key filter as the third mask field, so caret movement in the second mask
     * field does not trigger an edit.
     */
    private void repassarTeclaMascaraCentral2(KeyEvent evt) {
        int codigoTecla = evt.getKeyCode();
        if (codigoTecla != 39 && codigoTecla != 37) {
            editarMascaraCentral2(evt);
        }
    }

    /**
     * Same zero-fill as the third mask field; the handler runs whether or not the text was
     * replaced.
     */
    private void preencherZeroMascaraCentral2(java.awt.event.FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        editarMascaraCentral2(evt);
    }

    private void repassarTeclaMascaraCentral1(KeyEvent evt) {
        int codigoTecla = evt.getKeyCode();
        if (codigoTecla != 39 && codigoTecla != 37) {
            editarMascaraCentral1(evt);
        }
    }

    private void preencherZeroMascaraCentral1(java.awt.event.FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        editarMascaraCentral1(evt);
    }

    /**
     * The IP octet fields use the same arrow-key filter and focus zero-fill as the mask fields,
     * each paired with its own editarIPCentral handler.
     */
    private void repassarTeclaIPCentral4(KeyEvent evt) {
        int codigoTecla = evt.getKeyCode();
        if (codigoTecla != 39 && codigoTecla != 37) {
            editarIPCentral4(evt);
        }
    }

    private void preencherZeroIPCentral4(java.awt.event.FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        editarIPCentral4(evt);
    }

    private void repassarTeclaIPCentral3(KeyEvent evt) {
        int codigoTecla = evt.getKeyCode();
        if (codigoTecla != 39 && codigoTecla != 37) {
            editarIPCentral3(evt);
        }
    }

    private void preencherZeroIPCentral3(java.awt.event.FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        editarIPCentral3(evt);
    }

    private void repassarTeclaIPCentral2(KeyEvent evt) {
        int codigoTecla = evt.getKeyCode();
        if (codigoTecla != 39 && codigoTecla != 37) {
            editarIPCentral2(evt);
        }
    }

    private void preencherZeroIPCentral2(java.awt.event.FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        editarIPCentral2(evt);
    }

    /**
     * Filters out only the left and right arrows; every other key, including Backspace, reaches
     * editarIPCentral1.
     */
    private void repassarTeclaIPCentral1(KeyEvent evt) {
        int codigoTecla = evt.getKeyCode();
        if (codigoTecla != 39 && codigoTecla != 37) {
            editarIPCentral1(evt);
        }
    }

    /**
     * Each delegar method passes its event unchanged to exactly one handler, so a toggle's
     * behaviour is changed in that handler rather than here.
     */
    private void delegarNotificacoesArmes(java.awt.event.ActionEvent evt) {
        alterarNotificacoesArmes(evt);
    }

    private void delegarNotificacoesDesarmes(java.awt.event.ActionEvent evt) {
        alterarNotificacoesDesarmes(evt);
    }

    private void delegarNotificacoesAlarmesComSom(java.awt.event.ActionEvent evt) {
        alterarNotificacoesAlarmesComSom(evt);
    }

    /**
     * The reset-block checkbox is routed to onResetBlockToggled.
     */
    private void delegarResetBloqueio(java.awt.event.ActionEvent evt) {
        onResetBlockToggled(evt);
    }

    private void delegarNotificacoesAlarmesSilenciosos(java.awt.event.ActionEvent evt) {
        alterarNotificacoesAlarmesSilenciosos(evt);
    }

    private void delegarNotificacoesPgm(java.awt.event.ActionEvent evt) {
        alterarNotificacoesPgm(evt);
    }

    private void delegarNotificacoesProblemas(java.awt.event.ActionEvent evt) {
        alterarNotificacoesProblemas(evt);
    }

    private void delegarNotificacoesEventosGerais(java.awt.event.ActionEvent evt) {
        alterarNotificacoesEventosGerais(evt);
    }

    /**
     * The audible-panic, block and emergency toggles below follow the same one-to-one forwarding.
     */
    private void delegarPanicoAudivel(java.awt.event.ActionEvent evt) {
        onPanicAudibleToggled(evt);
    }

    private void delegarBloqueioVisaoProblemas(java.awt.event.ActionEvent evt) {
        onBlockProblemViewToggled(evt);
    }

    private void delegarBloqueioAtualizacaoFirmware(java.awt.event.ActionEvent evt) {
        onBlockFirmwareUpdateToggled(evt);
    }

    private void delegarEmergenciaMedica(java.awt.event.ActionEvent evt) {
        onMedicalEmergencyAppToggled(evt);
    }

    private void delegarEmergenciaIncendio(java.awt.event.ActionEvent evt) {
        onFireEmergencyAppToggled(evt);
    }

    /**
     * The users panel is adjusted first, then two checkboxes are gated by firmware version. For
     * example, a central at 5.3 shows caixaOpcao29 (needs 5.1 or later) and hides caixaOpcao7
     * (needs 5.5 or later). Call this again whenever a different central is loaded, because
     * visibility is only set here.
     */
    public void configurarDeAcordoComVersao() {
        painelUsuarios.configurarDeAcordoComVersao();
        caixaOpcao29.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(controleCentral.getCentral()));
        caixaOpcao7.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
    }

    /**
     * The converter receives the row and column counts from the central's details together with
     * the programming matrix from its E2PROM, so those counts have to describe that matrix.
     * getCentral() is read three times, so the central should not be swapped during the call.
     */
    public byte[] carregarDadosMatriz() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
                                                                controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
                                                                controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }

    /**
     * A null connection medium or any medium other than "ActiveNet" only disposes this frame;
     * "ActiveNet" ends the whole process.
     */
    private void fecharJanelaConformeConexao() {
        try {
            if (ServiceLocator.getActiveFull32ComunicacaoService().getEnumMeioDeConexao() == null) {
                dispose();
            } else if (ServiceLocator.getActiveFull32ComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                // System.exit stops the JVM, so every other open window and pending task ends with
                // it.
                System.exit(0);
            } else {
                dispose();
            }
        } catch (Exception e1) {
            // Any exception, including one from the service lookup, is logged at SEVERE and the
            // window stays open.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e1);
        }
    }

}
