package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Window for programming an Active100 central. Each handler reads the control that raised the
 * event and hands its value directly to the memory service obtained from ServiceLocator. Handlers
 * use the event source rather than a fixed field, so one handler can serve several controls that
 * differ only by component name.
 */
public class Active100View extends JFrame {

    PanelZonas panelZonas;
    PanelUsuariosActive100 panelUsuarios;
    PanelTeclado panelTeclado;
    PanelProgramarDispositivosBarramentoActive100Bus panelProgramarDispositivos;
    PanelBufferDeEventos panelBufferDeEventos;
    JPanelTemposActive100 panelTempos;
    ControleCentralActive100 controleCentral;
    PanelAtualizacaoActive100Bus panelAtualizacao;
    final String tituloAtualizacao = "Atualização";

    MaskFormatter maskFormatter;
    DefaultFormatterFactory formatterFactory;
    String blankMaskLong = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String blankMaskShort = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    private String nomePgmKey = "nomePGM";
    private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";
    private String horarioAcionamentoPgmKey = "HorarioAcionamentoPGM";
    private String horarioDesacionamentoPgmKey = "HorarioDesacionamentoPGM";

    private String configuracaoPgmKey = "configuracaoPGM";
    private int contador = 0;

    private JButton botao1;
    private JButton botao2;
    private JButton botao3;
    private JButton botao4;
    private JButton botao5;
    private JButton botao6;
    private JButton botao7;
    private JButton botao8;
    private JButton botao9;
    private JButton botao10;
    private JButton botao11;
    private JButton botao12;
    private JButton botao13;
    private JButton botao14;
    private JButton botao15;

    private JCheckBox checkArmeRapidoStay;
    private JCheckBox checkAutoTesteSomenteAlarmeArmado;
    private JCheckBox checkBipControleRemoto;
    private JCheckBox checkBipTeclado;
    private JCheckBox checkBloquearArmeZonasAbertas;
    private JCheckBox checkBloquearVisualizacaoProblemas;
    private JCheckBox checkBloqueiaTecladoSenha5Vezes;
    private JCheckBox checkZonaSireneCurtoAlarmeDesarmado;
    private JCheckBox checkBarramentoSireneFalhaBarramento;
    private JCheckBox checkPanicoEmergenciaMedicaSirene;
    private JCheckBox checkLinhaDiscagemPorPulso;
    private JCheckBox checkPanicoHabilita;
    private JCheckBox checkPanicoEmergenciaMedica;
    private JCheckBox checkPanicoIncendio;
    private JCheckBox checkBarramentoSupervisaoSensor;
    private JCheckBox checkBarramentoTamperSensor;
    private JCheckBox checkZonaDupla;
    private JCheckBox checkLinhaAguardarTomDeLinha;
    private JCheckBox checkPanicoIncendioSirene;
    private JCheckBox checkInverterBipSirene;
    private JCheckBox checkMonitoramentoLinhaTelefonica;
    private JCheckBox checkEventoNaoReportaArme;
    private JCheckBox checkPanicoSirene;
    private JCheckBox checkZonaTamperComFio;
    private JCheckBox checkEventoReportaAcionarPgm;
    private JCheckBox checkEventoReportaIniciarRonda;
    private JCheckBox checkEventoReportaRedeIp;
    private JCheckBox checkEventoReportaEntrarSair;
    private JCheckBox checkEventoRestauraZonaSirene;
    private JCheckBox checkSenha6Digitos;
    private JCheckBox checkZonaFioResistor;
    private JComboBox comboDigitoCoacao;
    /**
     * Only octets 2 to 4 are kept as fields because they are the targets of the focus advance. The
     * first octet of each address is reached only through the event source.
     */
    private JTextField gatewayCentralField2;
    private JTextField gatewayCentralField3;
    private JTextField gatewayCentralField4;
    private JTextField ipCentralField2;
    private JTextField ipCentralField3;
    private JTextField ipCentralField4;
    private JTextField maskCentralField2;
    private JTextField maskCentralField3;
    private JTextField maskCentralField4;
    private JTextField ddnsServerField2;
    private JTextField ddnsServerField3;
    private JTextField ddnsServerField4;

//<editor-fold defaultstate="collapsed" desc="Métodos Centrais">
    private void loadOptionsFromMemory() {

        // JCheckBox.setSelected fires no ActionEvent, so loading options does not re-run the
        // action-based toggle handlers. The stored coercion digit is used directly as a combo
        // index. It must be -1 or lie within the combo's item count, or setSelectedIndex throws
        // IllegalArgumentException.
        this.comboDigitoCoacao.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getDigitoCoacao());
        // Each checkbox takes its boolean straight from the memory service, so a load overwrites
        // any unsaved checkbox state in the window.
        this.checkSenha6Digitos.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
        this.checkArmeRapidoStay.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
        this.checkBipTeclado.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
        this.checkBipControleRemoto.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
        this.checkBloquearVisualizacaoProblemas.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloquearVisualizacaoProblemas());
        this.checkBloqueiaTecladoSenha5Vezes.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
        this.checkInverterBipSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
        this.checkBloquearArmeZonasAbertas.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());

        // The phone-line options are grouped separately but loaded the same way, one getter per
        // checkbox.
        this.checkLinhaDiscagemPorPulso.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso());
        this.checkLinhaAguardarTomDeLinha.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar());
        this.checkMonitoramentoLinhaTelefonica.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica());

        this.checkPanicoHabilita.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
        this.checkPanicoEmergenciaMedica.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
        this.checkPanicoIncendio.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());
        this.checkPanicoSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoDisparaSirene());
        this.checkPanicoEmergenciaMedicaSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
        this.checkPanicoIncendioSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());

        this.checkEventoNaoReportaArme.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
        this.checkEventoReportaAcionarPgm.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaAcionarEDesacionarPGM());
        this.checkEventoRestauraZonaSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoRestauraZonaAposDisparoDeSirene());
        this.checkAutoTesteSomenteAlarmeArmado.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
        this.checkEventoReportaEntrarSair.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportarEntrarSairAlterarProgramacao());
        this.checkEventoReportaIniciarRonda.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaIniciarTerminarRondaOk());
        this.checkEventoReportaRedeIp.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());

        this.checkZonaFioResistor.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaComfioComReistorFimDeLinha());
        this.checkZonaSireneCurtoAlarmeDesarmado.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
        this.checkZonaDupla.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaHabilitaZonaDupla());
        this.checkZonaTamperComFio.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaReconheciomentoTamperZonaComFio());

        // The bus options are read last, and the order carries no dependency, since each call sets
        // one independent control.
        this.checkBarramentoTamperSensor.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento());
        this.checkBarramentoSupervisaoSensor.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento());
        this.checkBarramentoSireneFalhaBarramento.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoDisparaSireneNaFalhaBarramento());
    }// </editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Métodos Partições">
    private void onPartitionNameEdited(java.awt.event.ComponentEvent evt) {

        // Every handler casts the event source to the control type it expects. Attaching a handler
        // to a different component type fails with ClassCastException.
        JTextField source = (JTextField) evt.getSource();
        // The component name carries the partition number in decimal. A name that is not a plain
        // integer throws NumberFormatException here, and the edit is not stored.
        int partitionNumber = Integer.parseInt(source.getName());
        String partitionName = source.getText();

        ServiceLocator.getActive100AcessoMemoriaService().setNomeDaParticao(partitionNumber, partitionName);
    }

    private void onPartitionCountChanged(java.awt.event.ActionEvent evt) {

        JComboBox source = (JComboBox) evt.getSource();
        // The selected index is stored as the partition count itself. The combo items must
        // therefore be listed in count order, with index 0 meaning a count of 0.
        ServiceLocator.getActive100AcessoMemoriaService().setNumeroDeParticoes(source.getSelectedIndex());
    }

    private void onPartitionAccountEdited(java.awt.event.ComponentEvent evt) {

        JTextField source = (JTextField) evt.getSource();
        // Same rule as for partition names: the component name must be the partition number.
        int partitionNumber = Integer.parseInt(source.getName());
        String partitionAccount = source.getText();

        ServiceLocator.getActive100AcessoMemoriaService().setContaDaParticao(partitionNumber, partitionAccount);

        // Only partition 1's account is also pushed into the central held by controleCentral,
        // which must already be set when this fires. Accounts of other partitions go only to the
        // memory service.
        if (partitionNumber == 1) {
            // The account text is passed unchanged to both places, so they hold the same value
            // after each edit of partition 1.
            controleCentral.getCentral().setConta_particao_1(partitionAccount);
        }
    }

    //</editor-fold>
    //Redes / Ethernet / Reporte
    // <editor-fold defaultstate="collapsed" desc="Reporte">
    private void onIp1DestinoEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String ipReporte = source.getText();
        // Reporting destinations are passed on as typed. Unlike the central's own IP octets,
        // nothing is returned or written back into the field.
        ServiceLocator.getActive100AcessoMemoriaService().setIP1Destino(ipReporte);
    }

    private void onIp2DestinoEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String ipReporte = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setIP2Destino(ipReporte);
    }

    private void onPortaDestino1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // The port goes to the memory service as text, with no numeric or range check in this
        // handler.
        ServiceLocator.getActive100AcessoMemoriaService().setPortaDestino1(data);
    }

    private void onPortaDestino2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPortaDestino2(data);
    }

    private void onTelefoneReporte1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // The phone number is stored as typed, with no normalization or write-back.
        ServiceLocator.getActive100AcessoMemoriaService().setTelefoneReporte1(data);
    }

    private void onTelefoneReporte2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setTelefoneReporte2(data);
    }

    private void onDtmfLevelChanged(java.awt.event.ActionEvent evt) {
        JComboBox source = (JComboBox) evt.getSource();
        // As with the partition count, the list position is the stored DTMF level, so item order
        // must match the level numbering.
        ServiceLocator.getActive100AcessoMemoriaService().setNivelDTMF(source.getSelectedIndex());
    }

    private void onReporteEthernetToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        // Each reporting channel flag is stored independently. This handler does not clear the
        // other channels when one is selected.
        ServiceLocator.getActive100AcessoMemoriaService().setReporteViaEthernet(source.isSelected());
    }

    private void onReporteGprsToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteViaGPRS(source.isSelected());
    }

    private void onReporteLinhaTelefonicaToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteViaLinhaTelefonica(source.isSelected());

    }

    private void onReporteModoDuploToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        // Dual mode and priority inversion are stored as plain flags, and no combination with the
        // channel flags is checked here.
        ServiceLocator.getActive100AcessoMemoriaService().setReporteModoDuplo(source.isSelected());
    }

    private void onReporteInverterPrioridadeToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteInverterPrioridade(source.isSelected());
    }

    // </editor-fold>
    //Reporte / GPRS
    //<editor-fold defaultstate="collapsed" desc="Reporte / GPRS">
    private void onApn1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // APN, login, password and PIN fields for both carrier slots are stored as typed. None of
        // them return a value or move focus.
        ServiceLocator.getActive100AcessoMemoriaService().setAPN1ConectarOperadora(data);
    }

    private void onApn2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setAPN2ConectarOperadora(data);
    }

    private void onLogin1OperadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setLoginConectarOperadora1(data);
    }

    private void onLogin2OperadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setLoginConectarOperadora2(data);
    }

    private void onSenha1OperadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaConectarOperadora1(data);
    }

    private void onSenha2OperadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaConectarOperadora2(data);
    }

    private void onPin1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPIN1(data);

    }

    private void onPin2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPIN2(data);
    }// </editor-fold>
    // Rede / Ethernet

    //<editor-fold defaultstate="collapsed" desc="Rede / Ethernet">
    private void onIpCentral1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // The setter returns the octet as the memory service kept it. That returned value, not the
        // raw typed text, is written back into the field and decides whether focus moves on.
        data = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral1(data);

        // Writing the returned text back keeps the field showing exactly what the memory service
        // holds, so any characters it dropped or changed disappear from the field too.
        source.setText(data);
        // Octeto completo digitado: passa o foco para o próximo campo (exceto ao perder o foco)
        if (source.getText().length() == 3) {
            // A FocusEvent means the user is already leaving this field. Advancing then would pull
            // focus away from wherever they clicked, so only typing events move focus to the next
            // octet.
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ipCentralField2.requestFocus();
                ipCentralField2.selectAll();
            }

        }

    }

    private void onIpCentral2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral2(data);
        source.setText(data);
        // Same write-back and advance rule as the first octet; a complete second octet moves focus
        // to the third field.
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ipCentralField3.requestFocus();
                ipCentralField3.selectAll();
            }

        }

    }

    private void onIpCentral3Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral3(data);

        source.setText(data);

        // A complete third octet moves focus to the fourth and selects its text, so the next
        // keystrokes replace it.
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ipCentralField4.requestFocus();
                ipCentralField4.selectAll();
            }

        }

    }

    /**
     * This is the last octet, so there is no next field. The value is only normalized and written
     * back.
     */
    private void onIpCentral4Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral4(data);

        source.setText(data);

    }

    private void onMascaraCentral1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // Mask octets follow the same pattern as the IP octets: store, write back the returned
        // value, then advance when three characters remain.
        data = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral1(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                maskCentralField2.requestFocus();
                maskCentralField2.selectAll();
            }

        }
    }

    private void onMascaraCentral2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral2(data);

        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                maskCentralField3.requestFocus();
                maskCentralField3.selectAll();
            }

        }

    }

    private void onMascaraCentral3Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral3(data);

        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                maskCentralField4.requestFocus();
                maskCentralField4.selectAll();
            }

        }

    }

    /**
     * This is the last mask octet, so nothing is advanced.
     */
    private void onMascaraCentral4Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral4(data);
        source.setText(data);

    }

    private void onGatewayCentral1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // Gateway octets follow the same store, write-back and advance sequence, ending at the
        // fourth gateway field.
        data = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral1(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                gatewayCentralField2.requestFocus();
                gatewayCentralField2.selectAll();
            }

        }

    }

    private void onGatewayCentral2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral2(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                gatewayCentralField3.requestFocus();
                gatewayCentralField3.selectAll();
            }

        }

    }

    private void onGatewayCentral3Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral3(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                gatewayCentralField4.requestFocus();
                gatewayCentralField4.selectAll();
            }

        }

    }

    /**
     * This is the last gateway octet, so nothing is advanced.
     */
    private void onGatewayCentral4Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral4(data);
        source.setText(data);
    }

    private void onServidorDDNS1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // DDNS server octets use the same sequence as the other address groups.
        data = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS1(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ddnsServerField2.requestFocus();
                ddnsServerField2.selectAll();
            }

        }

    }

    private void onServidorDDNS2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS2(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ddnsServerField3.requestFocus();
                ddnsServerField3.selectAll();
            }

        }

    }

    private void onServidorDDNS3Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS3(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ddnsServerField4.requestFocus();
                ddnsServerField4.selectAll();
            }

        }

    }

    /**
     * This is the last DDNS octet, so nothing is advanced.
     */
    private void onServidorDDNS4Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS4(data);
        source.setText(data);
    }

    private void onPortaEthernetSaidaEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // The outgoing Ethernet port is stored as text without validation or write-back.
        ServiceLocator.getActive100AcessoMemoriaService().setPortaEthernetSaida(data);

    }

    private void onSsidWiFiEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // SSID and Wi-Fi password are stored as typed, with no write-back.
        ServiceLocator.getActive100AcessoMemoriaService().setSSIDWiFi(data);

    }

    private void onSenhaWiFiEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaWiFi(data);
    }

    private void onReporteDhcpToggled(java.awt.event.ActionEvent evt) {
        JCheckBox dhcp = (JCheckBox) evt.getSource();
        // The checkbox state is stored as is. The address, mask and gateway fields are not enabled
        // or disabled by this handler.
        boolean selected = dhcp.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteHabilitarDHCP(selected);

    }

    //</editor-fold>
    private void onTelefoneDiscadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // O número do telefone vem do nome do campo, ex.: "telefoneDiscadora3"
        int telefoneId = Integer.parseInt(source.getName().replace("telefoneDiscadora", ""));
        // telefoneId is whatever integer follows the prefix, and no range check happens here. A
        // name without the prefix or trailing digits throws NumberFormatException.
        ServiceLocator.getActive100AcessoMemoriaService().setTelefone(telefoneId, data);

    }

    private void onSmsNoDispadoToggled(java.awt.event.ActionEvent evt) {

        // Each SMS and dialer option mirrors its checkbox state directly into memory on every
        // click.
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSNoDispado(source.isSelected());
    }

    private void onSmsArmeDesarmeToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(source.isSelected());

    }

    private void onSmsDiscarDisparoToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(source.isSelected());

    }

    private void onSmsHabilitarAcessoToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(source.isSelected());

    }

    private void onSmsAcessoTelefonicoToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(source.isSelected());

    }

    private void onSmsStatusPorChamadaToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(source.isSelected());

    }

}
