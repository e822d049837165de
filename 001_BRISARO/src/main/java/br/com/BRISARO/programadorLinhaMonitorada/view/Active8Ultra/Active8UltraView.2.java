package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Swing frame for programming an Active8 Ultra panel. The carregar* methods copy values from the
 * memory service into the widgets. The salvar* handlers write each widget's value back to that
 * service as the user edits.
 */
public class Active8UltraView extends JFrame {

    PanelZonasActive8Ultra panelZonas;
    PanelUsuariosActive8Ultra panelUsuarios;
    PanelTecladoActive8Ultra panelTeclado;
    PanelTemposActive8Ultra panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;
    ControleCentralActive8Ultra controleCentral;
    // preenchimento com bytes 0xFF
    String preenchimento15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    /**
     * Twelve characters of U+00FF, next to the fifteen-character string above. Each character
     * becomes the single byte 0xFF only under a one-byte charset such as ISO-8859-1. UTF-8 would
     * encode each one as two bytes, doubling the length on the wire.
     */
    String preenchimento12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    MaskFormatter mascaraFormatador;
    DefaultFormatterFactory fabricaFormatador;
    private final static String TELEFONE = "telefone";

    private JCheckBox caixaHabilitarAcessoSms;
    private JCheckBox caixaAcessoProgramadorRemoto;
    private JCheckBox caixaAguardarTomDeLinha;
    private JCheckBox caixaArmeRapidoStay;
    private JCheckBox caixaAutoTesteSomenteArmado;
    private JCheckBox caixaBipSireneControleRemoto;
    private JCheckBox caixaBipSireneTeclado;
    private JCheckBox caixaBloquearArmeZonasAbertas;
    private JCheckBox caixaBloquearVisualizacaoProblemas;
    private JCheckBox caixaBloqueiaTecladoSenhaErrada;
    private JCheckBox caixaSmsNoDisparo;
    private JCheckBox caixaDiscagemPorPulso;
    private JCheckBox caixaDiscarNoDisparo;
    private JCheckBox caixaSireneCurtoDeZona;
    private JCheckBox caixaEmergenciaMedicaDisparaSirene;
    private JCheckBox caixaGprs1;
    private JCheckBox caixaGprs2;
    private JCheckBox caixaGprs3;
    private JCheckBox caixaGprs4;
    private JCheckBox caixaSms1;
    private JCheckBox caixaSms2;
    private JCheckBox caixaSms3;
    private JCheckBox caixaSms4;
    private JCheckBox caixaEntradaLiga;
    private JCheckBox caixaHabilitaPanico;
    private JCheckBox caixaHabilitaEmergenciaMedica;
    private JCheckBox caixaHabilitaIncendio;
    private JCheckBox caixaZonaDupla;
    private JCheckBox caixaIncendioDisparaSirene;
    private JCheckBox caixaInverterBipSirene;
    private JCheckBox caixaMonitoramentoLinha;
    private JCheckBox caixaNaoReportaArme;
    private JCheckBox caixaPanicoDisparaSirene;
    private JCheckBox caixaParticaoA1;
    private JCheckBox caixaParticaoA2;
    private JCheckBox caixaParticaoA3;
    private JCheckBox caixaParticaoA4;
    private JCheckBox caixaParticaoB1;
    private JCheckBox caixaParticaoB2;
    private JCheckBox caixaParticaoB3;
    private JCheckBox caixaParticaoB4;
    private JCheckBox caixaTamperZonaComFio;
    private JCheckBox caixaReportaRonda;
    private JCheckBox caixaReportaProblemaRedeIp;
    private JCheckBox caixaReportaProgramacao;
    private JCheckBox caixaInverterPrioridade;
    private JCheckBox caixaHabilitarDhcp;
    private JCheckBox caixaModoDuplo;
    private JCheckBox caixaReporteEthernet;
    private JCheckBox caixaReporteGprs;
    private JCheckBox caixaReporteLinhaTelefonica;
    private JCheckBox caixaRestauraZona;
    private JCheckBox caixaSmsArmeDesarme;
    private JCheckBox caixaSenha6Digitos;
    private JCheckBox caixaResistorFimDeLinha;
    private JComboBox comboDigitoCoacao;
    private JComboBox comboNivelDtmf;
    private JTextField campoCabecalhoSms;
    private JTextField campoGatewayA;
    private JTextField campoGatewayB;
    private JTextField campoGatewayC;
    private JTextField campoGatewayD;
    private JTextField campoIpCentralA;
    private JTextField campoIpCentralB;
    private JTextField campoIpCentralC;
    private JTextField campoIpCentralD;
    private JTextField campoLogin1;
    private JTextField campoLogin2;
    private JTextField campoMascaraA;
    private JTextField campoMascaraB;
    private JTextField campoMascaraC;
    private JTextField campoMascaraD;
    private JTextField campoNomeDominioDdns;
    private JTextField campoPin1;
    private JTextField campoPin2;
    private JTextField campoPortaAppMobile;
    private JTextField campoPorta1;
    private JTextField campoPorta2;
    private JTextField campoPortaSaida;
    private JTextField campoSsid;
    private JTextField campoSenha1;
    private JTextField campoSenha2;
    private JPasswordField campoSenhaDdns;
    private JPasswordField campoSenhaWifi;
    private JTextField campoDnsA;
    private JTextField campoDnsB;
    private JTextField campoDnsC;
    private JTextField campoDnsD;
    private JTextField campoApn1;
    private JTextField campoApn2;
    private JTextField campoIp1;
    private JTextField campoIp2;
    private JTextField campoTelefone1;
    private JTextField campoTelefone2;
    private JTextField campoNumeroTelefone1;
    private JTextField campoNumeroTelefone2;
    private JTextField campoNumeroTelefone3;
    private JTextField campoNumeroTelefone4;

    /**
     * Fills the communication widgets from the memory service. Every field and check box used here
     * must already be constructed, or the first null one throws NullPointerException. setText and
     * JCheckBox.setSelected fire neither ActionEvent nor ComponentEvent, so loading does not route
     * back through the salvar* handlers below. Strings come back as the service returns them;
     * JTextField.setText(null) just clears the field.
     */
    private void carregarDadosComunicacao() {
        //COMUNICACAO TELEFONICA
        campoCabecalhoSms.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getCabecalhoSMS());
        campoTelefone1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefoneReporte1());
        campoTelefone2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefoneReporte2());

        // Phone slots are addressed 1 to 4 here, not 0 to 3. The same numbering is used for the
        // partition A, partition B, SMS and GPRS option flags below.
        campoNumeroTelefone1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefone(1));
        campoNumeroTelefone2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefone(2));
        campoNumeroTelefone3.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefone(3));
        campoNumeroTelefone4.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefone(4));

        caixaParticaoA1.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoA(1));
        caixaParticaoA2.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoA(2));
        caixaParticaoA3.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoA(3));
        caixaParticaoA4.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoA(4));

        caixaParticaoB1.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
        caixaParticaoB2.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));
        caixaParticaoB3.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));
        caixaParticaoB4.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));

        caixaSms1.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraSMS(1));
        caixaSms2.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraSMS(2));
        caixaSms3.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraSMS(3));
        caixaSms4.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraSMS(4));

        caixaGprs1.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(1));
        caixaGprs2.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(2));
        caixaGprs3.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(3));
        caixaGprs4.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(4));

        campoApn1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getAPN1ConectarOperadora());
        campoApn2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getAPN2ConectarOperadora());

        campoIp1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIP1Destino());
        campoIp2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIP2Destino());

        campoLogin1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getLoginConectarOperadora1());
        campoLogin2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getLoginConectarOperadora2());

        campoSenha1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaConectarOperadora1());
        campoSenha2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaConectarOperadora2());

        campoIpCentralA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIPCentral1());
        campoIpCentralB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIPCentral2());
        campoIpCentralC.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIPCentral3());
        campoIpCentralD.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIPCentral4());

        campoMascaraA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getMascaraCentral1());
        campoMascaraB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getMascaraCentral2());
        campoMascaraC.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getMascaraCentral3());
        campoMascaraD.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getMascaraCentral4());

        campoGatewayA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getGatewayCentral1());
        campoGatewayB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getGatewayCentral2());
        campoGatewayC.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getGatewayCentral3());
        campoGatewayD.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getGatewayCentral4());

        campoDnsA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getServidorDDNS1());
        campoDnsB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getServidorDDNS2());
        campoDnsC.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getServidorDDNS3());
        campoDnsD.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getServidorDDNS4());

        campoPortaSaida.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPortaEthernetSaida());
        campoPortaAppMobile.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPortaAppMobile());
        campoPin1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPIN1());
        campoPin2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPIN2());
        campoPorta1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPortaDestino1());
        campoPorta2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPortaDestino2());

        campoNomeDominioDdns.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeDominioDDNS());
        // JPasswordField keeps the stored password masked on screen, but the service hands it over
        // as a plain String.
        campoSenhaDdns.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaDominioDDNS());
        campoSsid.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSSIDWiFi());
        campoSenhaWifi.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaWiFi());

        // setSelected on a check box changes state without firing an ActionEvent, so loading these
        // flags does not call salvarReporte*.
        caixaReporteEthernet.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteViaEthernet());
        caixaReporteGprs.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteViaGPRS());
        caixaModoDuplo.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteModoDuplo());
        caixaReporteLinhaTelefonica.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteViaLinhaTelefonica());

        caixaInverterPrioridade.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteInverterPrioridade());
        caixaHabilitarDhcp.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteHabilitarDHCP());

        caixaSmsNoDisparo.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscSMSNoDispado());
        caixaSmsArmeDesarme.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
        caixaDiscarNoDisparo.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
        caixaHabilitarAcessoSms.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());

        caixaDiscagemPorPulso.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso());
        caixaAguardarTomDeLinha.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar());
        caixaMonitoramentoLinha.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica());

        caixaAcessoProgramadorRemoto.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
        // The stored DTMF level is used directly as a list position. JComboBox.setSelectedIndex
        // accepts only -1 up to itemCount - 1 and throws IllegalArgumentException for anything
        // else. A stored 0 selects the first entry; -1 clears the selection.
        comboNivelDtmf.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getNivelDTMF());

    }

    /**
     * Loads the general, panic, event and zone option flags plus the duress digit. It has the same
     * preconditions as carregarDadosComunicacao: all widgets must exist before this runs.
     */
    private void carregarOpcoesGerais() {
        // The duress digit is stored as a combo position, with the same range rule as the DTMF
        // level. Unlike check boxes, JComboBox.setSelectedIndex does fire an ActionEvent when the
        // selection changes, so any action listener on this combo runs during loading.
        comboDigitoCoacao.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getDigitoCoacao());

        caixaSenha6Digitos.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
        caixaArmeRapidoStay.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
        caixaBipSireneTeclado.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
        caixaBipSireneControleRemoto.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
        caixaBloquearVisualizacaoProblemas.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBloquearVisualizacaoProblemas());
        caixaBloqueiaTecladoSenhaErrada.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
        caixaInverterBipSirene.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
        caixaBloquearArmeZonasAbertas.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());

        //PANICOS
        caixaHabilitaPanico.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
        caixaHabilitaEmergenciaMedica.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
        caixaHabilitaIncendio.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());

        caixaPanicoDisparaSirene.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoDisparaSirene());
        caixaEmergenciaMedicaDisparaSirene.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
        caixaIncendioDisparaSirene.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());

        //EVENTOS
        caixaNaoReportaArme.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
        caixaRestauraZona.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoRestauraZonaAposDisparoDeSirene());
        caixaAutoTesteSomenteArmado.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
        caixaReportaProgramacao.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoReportarEntrarSairAlterarProgramacao());
        caixaReportaRonda.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoReportaIniciarTerminarRondaOk());
        caixaReportaProblemaRedeIp.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());

        //ZONA
        caixaResistorFimDeLinha.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaComfioComReistorFimDeLinha());
        caixaSireneCurtoDeZona.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
        caixaZonaDupla.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaHabilitaZonaDupla());
        caixaTamperZonaComFio.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaReconheciomentoTamperZonaComFio());
        caixaEntradaLiga.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaHabilitaEntradaLiga());
    }

    //DADOS DA CENTRAL
    private void salvarNumeroParticoes(java.awt.event.ActionEvent evt) {
        // The source must be a JComboBox, or the cast throws ClassCastException. The stored
        // partition count is the selected position, not the item's text. Selecting the first entry
        // stores 0, the third stores 2. With nothing selected, getSelectedIndex returns -1 and
        // that is what gets stored.
        JComboBox jcb = (JComboBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNumeroDeParticoes(jcb.getSelectedIndex());
    }

    /**
     * Stores the first partition name exactly as typed, with no trimming or length limit. An empty
     * field stores an empty string.
     */
    private void salvarNomeParticao1(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        // The field's component name must parse as a decimal integer. If it doesn't,
        // Integer.parseInt throws NumberFormatException before the name is stored, so a text field
        // wired here needs setName with a number.
        int part = Integer.parseInt(jtf.getName());
        String nome = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeDaParticao1(nome);
    }

    private void salvarNomeParticao2(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        int part = Integer.parseInt(jtf.getName());
        String nome = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeDaParticao2(nome);
    }

    /**
     * Stores the first partition account in memory and, for a field named "1", also in the central
     * object held by controleCentral. Memory is written first, so a failure in the central update
     * still leaves memory updated. For a field named "2", only memory is written.
     */
    private void salvarContaParticao1(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        // Same precondition as the partition names: a non-numeric component name throws
        // NumberFormatException and nothing is saved.
        int part = Integer.parseInt(jtf.getName());
        String conta = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setContaDaParticao1(conta);
        // Only here does the account reach the central model. controleCentral must be set before
        // this handler fires when the field is named "1", or the call throws NullPointerException.
        if (part == 1) {
            controleCentral.getCentral().setConta_particao_1(conta);
        }
    }

    private void salvarContaParticao2(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        int part = Integer.parseInt(jtf.getName());
        String conta = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setContaDaParticao2(conta);
        if (part == 1) {
            controleCentral.getCentral().setConta_particao_1(conta);
        }
    }

    //COMUNICACAO TELEFONICA
    private void salvarIp1Destino(java.awt.event.ComponentEvent evt) {
        // The text-field savers all follow one pattern: cast the source, read its text and hand it
        // to the service unchanged. No IP, port or phone format is checked at this layer. Whatever
        // the service does with malformed or empty input applies as-is.
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setIP1Destino(numero);
    }

    private void salvarIp2Destino(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setIP2Destino(numero);
    }

    private void salvarPortaDestino1(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPortaDestino1(numero);
    }

    private void salvarPortaDestino2(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPortaDestino2(numero);
    }

    /**
     * Reporting phone numbers go through unparsed, so separators or spaces typed by the user reach
     * the service as part of the string.
     */
    private void salvarTelefoneReporte1(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setTelefoneReporte1(numero);
    }

    private void salvarTelefoneReporte2(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setTelefoneReporte2(numero);
    }

    /**
     * The check-box savers run on ActionEvent. Swing toggles the box before notifying listeners,
     * so isSelected already reflects the user's new choice.
     */
    private void salvarReporteEthernet(java.awt.event.ActionEvent evt) {
        // Any component other than a JCheckBox wired to these handlers makes the cast throw
        // ClassCastException. A JToggleButton or JRadioButton would not pass either, even though
        // it also has isSelected.
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteViaEthernet(jcb.isSelected());
    }

    private void salvarReporteGprs(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteViaGPRS(jcb.isSelected());
    }

    private void salvarReporteLinhaTelefonica(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteViaLinhaTelefonica(jcb.isSelected());
    }

    private void salvarReporteModoDuplo(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteModoDuplo(jcb.isSelected());
    }

    private void salvarReporteInverterPrioridade(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteInverterPrioridade(jcb.isSelected());
    }

}
