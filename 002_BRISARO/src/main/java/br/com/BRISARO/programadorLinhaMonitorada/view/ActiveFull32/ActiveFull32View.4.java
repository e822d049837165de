package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Frame for editing the ActiveFull32 settings. Every handler below writes its change straight into
 * the memory service from ServiceLocator, looking the service up again on each event, so the
 * service always holds the latest edit without a separate save step in this class.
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
    private static final String partitionDPrefix = "particaoDDiscadora";
    private static final String dialOnTriggerPrefix = "discaDisparo";
    private static final String smsOnTriggerPrefix = "enviaSmsDisparo";
    private static final String smsArmDisarmPrefix = "enviaSmsArmeDesarme";

    private int contador = 0;

    private final PanelProgramarDispositivosBarramentoActiveFull32 busDevicesPanel;

    // <editor-fold defaultstate="collapsed" desc="Componentes Swing">
    private javax.swing.JButton botaoPrincipal1;
    private javax.swing.JButton botaoCancelar2;
    private javax.swing.JButton botaoConectar;
    private javax.swing.JButton botaoDesconectar;
    private javax.swing.JButton botaoAjuda;
    private javax.swing.JButton botaoLimpar;
    private javax.swing.JButton botaoPrincipal6;
    private javax.swing.JButton botaoOculto;
    private javax.swing.JButton botaoCancelar;
    private javax.swing.JButton botaoGravar;
    private javax.swing.JButton botaoEnviar;

    private javax.swing.JComboBox comboConfiguracaoPgm1;
    private javax.swing.JComboBox comboConfiguracaoPgm10;
    private javax.swing.JComboBox comboConfiguracaoPgm11;
    private javax.swing.JComboBox comboConfiguracaoPgm12;
    private javax.swing.JComboBox comboConfiguracaoPgm13;
    private javax.swing.JComboBox comboConfiguracaoPgm14;
    private javax.swing.JComboBox comboConfiguracaoPgm15;
    private javax.swing.JComboBox comboConfiguracaoPgm16;
    private javax.swing.JComboBox comboConfiguracaoPgm2;
    private javax.swing.JComboBox comboConfiguracaoPgm3;
    private javax.swing.JComboBox comboConfiguracaoPgm4;
    private javax.swing.JComboBox comboConfiguracaoPgm5;
    private javax.swing.JComboBox comboConfiguracaoPgm6;
    private javax.swing.JComboBox comboConfiguracaoPgm7;
    private javax.swing.JComboBox comboConfiguracaoPgm8;
    private javax.swing.JComboBox comboConfiguracaoPgm9;

    private javax.swing.JTextField fieldGatewayCentral2;
    private javax.swing.JTextField fieldGatewayCentral3;
    private javax.swing.JTextField fieldGatewayCentral4;
    private javax.swing.JTextField centralIp1Field;
    private javax.swing.JTextField centralIp2Field;
    private javax.swing.JTextField centralIp3Field;
    private javax.swing.JTextField centralMask1Field;
    private javax.swing.JTextField centralMask2Field;
    private javax.swing.JTextField centralMask3Field;
    private javax.swing.JTextField ddns1Field;
    private javax.swing.JTextField ddns2Field;
    private javax.swing.JTextField ddns3Field;

    //</editor-fold>
    private void onReportViaEthernet(ActionEvent event) {
        // The event source must be a JCheckBox, or the cast throws ClassCastException. Each toggle
        // is stored right away as isSelected().
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteViaEthernet(source.isSelected());
    }

    private void onReportViaGprs(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteViaGPRS(source.isSelected());
    }

    private void onReportDualMode(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteModoDuplo(source.isSelected());
    }

    private void onReportInvertPriority(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteInverterPrioridade(source.isSelected());
    }

    /**
     * These text handlers pass the raw field text to the service and never write back. Anything
     * the service changes is not shown until the field is reloaded.
     */
    private void onApn1Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setAPN1ConectarOperadora(text);
    }

    private void onApn2Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setAPN2ConectarOperadora(text);
    }

    private void onLogin1Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setLoginConectarOperadora1(text);
    }

    private void onLogin2Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setLoginConectarOperadora2(text);
    }

    private void onPassword1Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setSenhaConectarOperadora1(text);
    }

    private void onPassword2Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setSenhaConectarOperadora2(text);
    }

    private void onPin1Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setPIN1(text);
    }

    private void onPin2Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setPIN2(text);
    }

    /**
     * The ComponentEvent parameter lets one handler serve both key events and focus loss, since
     * KeyEvent and FocusEvent both extend it.
     */
    private void onCentralIp1Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The service returns the octet text it accepted. Showing it at once keeps the field equal
        // to what will be stored.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setIPCentral1(text);
        source.setText(text);
        // with 3 digits typed, move on to the next octet field
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralIp1Field.requestFocus();
            centralIp1Field.selectAll();
        }
    }

    private void onCentralIp2Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setIPCentral2(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralIp2Field.requestFocus();
            centralIp2Field.selectAll();
        }
    }

    private void onCentralIp3Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setIPCentral3(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralIp3Field.requestFocus();
            centralIp3Field.selectAll();
        }
    }

    /**
     * The last octet has no field after it, so it only normalizes and never moves focus.
     */
    private void onCentralIp4Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setIPCentral4(text);
        source.setText(text);
    }

    /**
     * Same normalize, write-back and 3-digit jump flow as the IP octets, applied to the network
     * mask.
     */
    private void onCentralMask1Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setMascaraCentral1(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralMask1Field.requestFocus();
            centralMask1Field.selectAll();
        }
    }

    private void onCentralMask2Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setMascaraCentral2(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralMask2Field.requestFocus();
            centralMask2Field.selectAll();
        }
    }

    private void onCentralMask3Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setMascaraCentral3(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralMask3Field.requestFocus();
            centralMask3Field.selectAll();
        }
    }

    /**
     * Last mask octet: normalize and write back only.
     */
    private void onCentralMask4Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setMascaraCentral4(text);
        source.setText(text);
    }

    /**
     * Gateway octets 1 to 3 move focus to the next gateway field once 3 accepted digits remain
     * after a key event.
     */
    private void onGateway1Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setGatewayCentral1(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            fieldGatewayCentral2.requestFocus();
            fieldGatewayCentral2.selectAll();
        }
    }

    private void onGateway2Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setGatewayCentral2(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            fieldGatewayCentral3.requestFocus();
            fieldGatewayCentral3.selectAll();
        }
    }

    private void onGateway3Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setGatewayCentral3(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            fieldGatewayCentral4.requestFocus();
            fieldGatewayCentral4.selectAll();
        }
    }

    /**
     * Last gateway octet: normalize and write back only.
     */
    private void onGateway4Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setGatewayCentral4(text);
        source.setText(text);
    }

    /**
     * DDNS server octets follow the same flow as the IP octets.
     */
    private void onDdns1Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setServidorDDNS1(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            ddns1Field.requestFocus();
            ddns1Field.selectAll();
        }
    }

    private void onDdns2Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setServidorDDNS2(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            ddns2Field.requestFocus();
            ddns2Field.selectAll();
        }
    }

    private void onDdns3Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setServidorDDNS3(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            ddns3Field.requestFocus();
            ddns3Field.selectAll();
        }
    }

    /**
     * Last DDNS octet: normalize and write back only.
     */
    private void onDdns4Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setServidorDDNS4(text);
        source.setText(text);
    }

    private void onWifiSsidChanged(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setSSIDWiFi(text);
    }

    private void onWifiPasswordChanged(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setSenhaWiFi(text);
    }

    /**
     * Stores the DHCP flag on every toggle, independently of the IP, mask and gateway values
     * already entered.
     */
    private void onReportDhcp(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteHabilitarDHCP(source.isSelected());
    }

    /**
     * The phone number comes from the parent panel's name, so the field must sit directly inside a
     * JPanel named like "telefone3" (giving 3). If it is nested deeper, the cast or the parse
     * fails. A parent with no name throws NullPointerException.
     */
    private void onPhoneChanged(ComponentEvent event) {
        JTextField source = (JTextField) event.getSource();
        String text = source.getText();
        JPanel parent = (JPanel) source.getParent();
        // replace removes every "telefone" in the name, not just the prefix. Whatever remains must
        // be a plain integer, or Integer.parseInt throws NumberFormatException and nothing is
        // stored.
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setTelefone(telefone, text);
    }

    /**
     * The dialer option handlers below share one rule: the checkbox must be a direct child of the
     * "telefoneN" panel, and N selects which phone's option is set from isSelected().
     */
    public void atualizarDiscadoraParticaoA(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoA(telefone, source.isSelected());
    }

    public void atualizarDiscadoraParticaoB(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoB(telefone, source.isSelected());
    }

    public void atualizarDiscadoraParticaoC(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoC(telefone, source.isSelected());
    }

    public void atualizarDiscadoraParticaoD(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoD(telefone, source.isSelected());
    }

    public void atualizarDiscadoraDiscaNoDisparo(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraDiscaNoDisparo(telefone, source.isSelected());
    }

    public void atualizarDiscadoraEnviaSmsNoDisparo(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraSmsNoDisparo(telefone, source.isSelected());
    }

    public void atualizarDiscadoraSmsArmeDesarme(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraSmsArmeDesarme(telefone, source.isSelected());
    }

    /**
     * Enables or disables SMS access as a single global flag, separate from the per-phone SMS
     * options above.
     */
    private void onSmsAccessToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesDiscSMSHabilitarAcessoSMS(source.isSelected());
    }

    /**
     * Fires on key events only, so the header is stored per keystroke rather than on focus loss.
     */
    private void onSmsHeaderChanged(KeyEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setCabecalhoSMS(text);
    }

    /**
     * The slot number comes from the field's own name, e.g. "numeroSerieAplicativo2" gives 2. A
     * name without a trailing integer throws before anything is stored.
     */
    private void onSerialNotificationChanged(ComponentEvent event) {
        JTextField source = (JTextField) event.getSource();
        String text = source.getText();
        int numero = Integer.parseInt(source.getName().replace("numeroSerieAplicativo", ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroSerieNotificacao(numero, text);
    }

    /**
     * The remote access flags for 4G and Ethernet cloud are stored separately. Toggling one does
     * not change the other.
     */
    private void on4gRemoteAccessToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesAppProgramadorAcessoRemotoVia4G(source.isSelected());
    }

    private void onEthernetCloudAccessToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesAppProgramadorAcessoRemotoViaNuvemEthernet(source.isSelected());
    }

    /**
     * Each notification type is its own flag, stored as soon as its checkbox changes.
     */
    private void onArmNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesArmes(source.isSelected());
    }

    private void onDisarmNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesDesarmes(source.isSelected());
    }

    private void onAlarmSoundNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesAlarmesComSom(source.isSelected());
    }

    private void onSilentAlarmNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesAlarmesSilenciosos(source.isSelected());
    }

    private void onPgmNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesPgm(source.isSelected());
    }

    private void onProblemNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesProblemas(source.isSelected());
    }

    private void onGeneralEventsNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesEventosGerais(source.isSelected());
    }

    /**
     * Runs on key events, so the PGM name is stored on each keystroke. The field must be named
     * "nomePGMN".
     */
    private void onPgmNameChanged(KeyEvent event) {
        JTextField source = (JTextField) event.getSource();
        String text = source.getText();
        int numero = Integer.parseInt(source.getName().replace("nomePGM", ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setNomePGM(numero, text);
    }

    /**
     * The combo must be named "configuracaoPGMN", and each item's text must start with an integer
     * before a dash. For example, "4 - Pulso" stores type 4 for that PGM.
     */
    private void onPgmTypeChanged(ActionEvent event) {
        JComboBox source = (JComboBox) event.getSource();
        int numero = Integer.parseInt(source.getName().replace("configuracaoPGM", ""));
        // If the item has no dash, the whole trimmed text is parsed. A null selection throws
        // NullPointerException.
        int indice = Integer.parseInt(source.getSelectedItem().toString().split("-")[0].trim());
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setTipoPGM(numero, indice);
    }

    /**
     * Handles both typing and focus loss. The field name "tempoAcionamentoPGMN" gives the PGM
     * number, and the matching combo supplies the current type.
     */
    private void onPgmRetentionTimeChanged(ComponentEvent event) {
        JTextField source = (JTextField) event.getSource();
        String text = source.getText();
        int numero = Integer.parseInt(source.getName().replace("tempoAcionamentoPGM", ""));
        int indice = 0;

        // This takes the combo's selected index, while onPgmTypeChanged parses the number in the
        // item text. The two only agree while the items are listed in order starting at 0, e.g.
        // index 2 must be the item that begins with "2 -".
        switch (numero) {
            case 1:
                indice = comboConfiguracaoPgm1.getSelectedIndex();
                break;
            case 2:
                indice = comboConfiguracaoPgm2.getSelectedIndex();
                break;
            case 3:
                indice = comboConfiguracaoPgm3.getSelectedIndex();
                break;
            case 4:
                indice = comboConfiguracaoPgm4.getSelectedIndex();
                break;
            case 5:
                indice = comboConfiguracaoPgm5.getSelectedIndex();
                break;
            case 6:
                indice = comboConfiguracaoPgm6.getSelectedIndex();
                break;
            case 7:
                indice = comboConfiguracaoPgm7.getSelectedIndex();
                break;
            case 8:
                indice = comboConfiguracaoPgm8.getSelectedIndex();
                break;
            case 9:
                indice = comboConfiguracaoPgm9.getSelectedIndex();
                break;
            case 10:
                indice = comboConfiguracaoPgm10.getSelectedIndex();
                break;
            case 11:
                indice = comboConfiguracaoPgm11.getSelectedIndex();
                break;
            case 12:
                indice = comboConfiguracaoPgm12.getSelectedIndex();
                break;
            case 13:
                indice = comboConfiguracaoPgm13.getSelectedIndex();
                break;
            case 14:
                indice = comboConfiguracaoPgm14.getSelectedIndex();
                break;
            case 15:
                indice = comboConfiguracaoPgm15.getSelectedIndex();
                break;
            case 16:
                indice = comboConfiguracaoPgm16.getSelectedIndex();
                break;
            // Numbers outside 1 to 16 have no combo, so the edit is ignored and nothing reaches
            // the service.
            default:
                return;
        }

        // The service returns the text it accepted for this PGM type. It may differ from what was
        // typed.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(numero, text, indice);

        // Writing back only on a difference avoids resetting the caret to the end, and avoids
        // firing document events, while the user types valid text.
        if (!source.getText().equals(text)) {
            source.setText(text);
        }
    }
}
