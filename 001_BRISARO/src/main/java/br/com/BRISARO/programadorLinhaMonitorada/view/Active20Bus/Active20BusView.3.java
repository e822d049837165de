package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.text.ParseException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Window for the Active20Bus settings. The fill methods copy the values held by the memory service
 * into the Swing controls. PGM controls are found by component name rather than by field.
 */
public class Active20BusView extends JFrame {

    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
    private static final String CHAVE_TELEFONE = "telefone";
    // Prefixos dos nomes dos componentes de PGM; o restante do nome é o número da PGM
    private String chaveNomePgm = "nomePGM";
    private String chaveTempoAcionamentoPgm = "tempoAcionamentoPGM";
    private String chaveHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
    private String chaveHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
    private String chaveConfiguracaoPgm = "configuracaoPGM";
    private JCheckBox habilitarAcessoSMSCheckBox;
    private JCheckBox acessoAppCheckBox;
    private JCheckBox acessoProgramadorRemotoCheckBox;
    private JCheckBox armeRapidoStayCheckBox;
    private JCheckBox autoTesteSomenteComAlarmeArmadoCheckBox;
    private JCheckBox opcaoBipControleRemoto;
    private JCheckBox bipSireneTecladoCheckBox;
    private JCheckBox bloquearArmeControladoZonaAbertaCheckBox;
    private JCheckBox bloquearVisualizacaoProbleamasCheckBox;
    private JCheckBox bloqueiaTecladoSenhaErradaCheckBox;
    private JCheckBox smsNoDisparoCheckBox;
    private JCheckBox discarNoDisparoCheckBox;
    private JCheckBox disparaSireneCurtoZonaCheckBox;
    private JCheckBox emergenciaMedicaDisparaSireneCheckBox;
    private JCheckBox moduloGPRSCheckBox1;
    private JCheckBox moduloGPRSCheckBox2;
    private JCheckBox moduloGPRSCheckBox3;
    private JCheckBox moduloGPRSCheckBox4;
    private JCheckBox smsCheckBox1;
    private JCheckBox smsCheckBox2;
    private JCheckBox smsCheckBox3;
    private JCheckBox smsCheckBox4;
    private JCheckBox habilitaPanicoCheckBox;
    private JCheckBox habilitaEmergenciaMedicaCheckBox;
    private JCheckBox habilitaIncendioCheckBox;
    private JCheckBox zonaDuplaCheckBox;
    private JCheckBox acessoNuvemCheckBox;
    private JCheckBox habilitarNotificacaoCheckBox;
    private JCheckBox incendioDisparaSireneCheckBox;
    private JCheckBox inverterBipSireneCheckBox;
    private JCheckBox naoReportaArmeCheckBox;
    private JCheckBox panicoDisparaSireneCheckBox;
    private JCheckBox particaoACheckBox1;
    private JCheckBox particaoACheckBox2;
    private JCheckBox particaoACheckBox3;
    private JCheckBox particaoACheckBox4;
    private JCheckBox particaoBCheckBox1;
    private JCheckBox particaoBCheckBox2;
    private JCheckBox particaoBCheckBox3;
    private JCheckBox particaoBCheckBox4;
    private JCheckBox eletrificadorCheckBox1;
    private JCheckBox eletrificadorCheckBox2;
    private JCheckBox eletrificadorCheckBox3;
    private JCheckBox eletrificadorCheckBox4;
    private JCheckBox tamperZonaComFioCheckBox;
    private JCheckBox reportaPGMCheckBox;
    private JCheckBox reportaRondaCheckBox;
    private JCheckBox reportaProblemaRedeIpCheckBox;
    private JCheckBox reportaProgramacaoCheckBox;
    private JCheckBox inverterPrioridadeCheckBox;
    private JCheckBox habilitarDHCPCheckBox;
    private JCheckBox modoDuploCheckBox;
    private JCheckBox reporteEthernetCheckBox;
    private JCheckBox reporteGPRSCheckBox;
    private JCheckBox restauraZonaCheckBox;
    private JCheckBox smsArmeDesarmeCheckBox;
    private JCheckBox senha6DigitosCheckBox;
    private JCheckBox statusPorChamadaCheckBox;
    private JCheckBox resistorFimDeLinhaCheckBox;
    private JComboBox digitoCoacaoCombo;
    private JComboBox pgmNoRetentionComboBox1;
    private JComboBox pgmNoRetentionComboBox10;
    private JComboBox pgmNoRetentionComboBox11;
    private JComboBox pgmNoRetentionComboBox12;
    private JComboBox pgmNoRetentionComboBox13;
    private JComboBox pgmNoRetentionComboBox14;
    private JComboBox pgmNoRetentionComboBox15;
    private JComboBox pgmNoRetentionComboBox16;
    private JComboBox pgmNoRetentionComboBox2;
    private JComboBox pgmNoRetentionComboBox3;
    private JComboBox pgmNoRetentionComboBox4;
    private JComboBox pgmNoRetentionComboBox5;
    private JComboBox pgmNoRetentionComboBox6;
    private JComboBox pgmNoRetentionComboBox7;
    private JComboBox pgmNoRetentionComboBox8;
    private JComboBox pgmNoRetentionComboBox9;
    private JLabel ipv6Label;
    private JPanel painelNumeros;
    private JPanel painelPgms;
    private JTextField cabecalhoSMSCampo;
    private JTextField gatewayCentralCampo1;
    private JTextField gatewayCentralCampo2;
    private JTextField gatewayCentralCampo3;
    private JTextField gatewayCentralCampo4;
    private JTextField ipCentralCampo1;
    private JTextField ipCentralCampo2;
    private JTextField ipCentralCampo3;
    private JTextField ipCentralCampo4;
    private JTextField loginConcectarOperadoraCampo1;
    private JTextField loginConcectarOperadoraCampo2;
    private JTextField mascaraCentralCampo1;
    private JTextField mascaraCentralCampo2;
    private JTextField mascaraCentralCampo3;
    private JTextField mascaraCentralCampo4;
    private JTextField servidorNTPCampo;
    private JTextField nomeDominioDDNSCampo;
    private JTextField pin1Campo;
    private JTextField pin2Campo;
    private JTextField portaAppMobileCampo;
    private JTextField portaDestinoCampo1;
    private JTextField portaDestinoCampo2;
    private JTextField portaEthernetSaidaCampo;
    private JTextField ssidWifiCampo;
    private JTextField senhaConcectarOperadoraCampo1;
    private JTextField senhaConcectarOperadoraCampo2;
    private JPasswordField senhaDominioCampo;
    private JPasswordField senhaWifiCampo;
    private JTextField servidorDDNSCampo1;
    private JTextField servidorDDNSCampo2;
    private JTextField servidorDDNSCampo3;
    private JTextField servidorDDNSCampo4;
    private JTextField apn1Campo;
    private JTextField apn2Campo;
    private JTextField destinationIpCampo1;
    private JTextField destinationIpCampo2;
    private JTextField telefoneCentral1Campo;
    private JTextField telefoneCentral2Campo;
    private JTextField telefoneCentral3Campo;
    private JTextField telefoneCentral4Campo;

    /**
     * Copies every non-PGM value from the memory service into its control, in order. Nothing is
     * caught, so an exception from one getter leaves every control after it showing its previous
     * content.
     */
    private void fillFieldsFromMemory() {
        /////////////GERAL
        cabecalhoSMSCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getCabecalhoSMS());

        //////CENTRAIS
        for (Component p : painelNumeros.getComponents()) {
            if (p instanceof JTextField) {
                // The test uses contains, not a prefix match, so the text left after removing the
                // key must be a plain integer. Otherwise parseInt throws and the rest of this
                // method does not run. Only direct children of painelNumeros are checked, and
                // unnamed components are skipped.
                if (((JTextField) p).getName() != null && ((JTextField) p).getName().contains("numeroSerieAplicativo")) {
                    int id = Integer.parseInt(((JTextField) p).getName().replace("numeroSerieAplicativo", ""));
                    ((JTextField) p).setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNumeroSerieNotificacao(id));
                }
            }
        }

        // Indexes 1 to 4 match the field suffix, and the dialer option rows below use the same
        // one-based numbering.
        telefoneCentral1Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTelefone(1));
        telefoneCentral2Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTelefone(2));
        telefoneCentral3Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTelefone(3));
        telefoneCentral4Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTelefone(4));

        particaoACheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoA(1));
        particaoACheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoA(2));
        particaoACheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoA(3));
        particaoACheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoA(4));

        particaoBCheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
        particaoBCheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));
        particaoBCheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));
        particaoBCheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));

        eletrificadorCheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(1));
        eletrificadorCheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(2));
        eletrificadorCheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(3));
        eletrificadorCheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(4));

        smsCheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraSMS(1));
        smsCheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraSMS(2));
        smsCheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraSMS(3));
        smsCheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraSMS(4));

        moduloGPRSCheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(1));
        moduloGPRSCheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(2));
        moduloGPRSCheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(3));
        moduloGPRSCheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(4));

        apn1Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getAPN1ConectarOperadora());
        apn2Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getAPN2ConectarOperadora());
        destinationIpCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIP1Destino());
        destinationIpCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIP2Destino());
        loginConcectarOperadoraCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getLoginConectarOperadora1());
        loginConcectarOperadoraCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getLoginConectarOperadora2());
        senhaConcectarOperadoraCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaConectarOperadora1());
        senhaConcectarOperadoraCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaConectarOperadora2());

        //////////////////SEGUNDA COLUNA
        ipCentralCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral1());
        ipCentralCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral2());
        ipCentralCampo3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral3());
        ipCentralCampo4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral4());

        mascaraCentralCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral1());
        mascaraCentralCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral2());
        mascaraCentralCampo3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral3());
        mascaraCentralCampo4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral4());

        gatewayCentralCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getGatewayCentral1());
        gatewayCentralCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getGatewayCentral2());
        gatewayCentralCampo3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getGatewayCentral3());
        gatewayCentralCampo4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getGatewayCentral4());

        servidorDDNSCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorDDNS1());
        servidorDDNSCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorDDNS2());
        servidorDDNSCampo3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorDDNS3());
        servidorDDNSCampo4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorDDNS4());

        portaEthernetSaidaCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPortaEthernetSaida());
        portaAppMobileCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPortaAppMobile());
        pin1Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPIN1());
        pin2Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPIN2());
        portaDestinoCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPortaDestino1());
        portaDestinoCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPortaDestino2());
        nomeDominioDDNSCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDominioDDNS());
        senhaDominioCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaDominioDDNS());
        ssidWifiCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSSIDWiFi());
        senhaWifiCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaWiFi());
        // IPv6 goes to a label, so it is shown but cannot be edited in this window.
        ipv6Label.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPV6());
        servidorNTPCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorNTP());

        //////////Reporte
        reporteEthernetCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteViaEthernet());
        reporteGPRSCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteViaGPRS());
        modoDuploCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteModoDuplo());
        inverterPrioridadeCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteInverterPrioridade());
        habilitarDHCPCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteHabilitarDHCP());

        //////DISCADORA SMS
        smsNoDisparoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSNoDispado());
        smsArmeDesarmeCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
        discarNoDisparoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
        habilitarAcessoSMSCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());
        statusPorChamadaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSStatusPorChamada());

        //////PROGRAMADOR ATIVE
        acessoProgramadorRemotoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
        acessoAppCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaAplicativo());
        habilitarNotificacaoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesAppProgramadorHabilitarNotificacao());
        acessoNuvemCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesAppProgramadorHabilitarAcessoViaNuvem());

    }

    /**
     * Loads the PGM name, time, retention, schedule and type controls. The retention combos are
     * separate fields, so each time field also sets its matching combo by number.
     */
    private void fillPgmFields() throws ParseException {
        // Only direct children of painelPgms and the components of its JPanel children are
        // visited, and anything nested deeper is not filled. Each name is a key prefix followed by
        // the PGM number, and the number is recovered by deleting the prefix.
        for (Component comp : painelPgms.getComponents()) {
            if (comp instanceof JPanel) {
                for (Component comp2 : ((JPanel) comp).getComponents()) {
                    // JFormattedTextField extends JTextField, so the PGM schedule fields also
                    // enter this branch. Their names must not contain the name or activation-time
                    // keys, or they would be filled here as well. Every component reaching this
                    // point needs a non-null name, because getName() is called without a check.
                    if (comp2 instanceof JTextField) {
                        JTextField pgmField = (JTextField) comp2;

                        if (pgmField.getName().contains(chaveNomePgm)) {
                            String chavePgm = pgmField.getName().replace(chaveNomePgm, "");
                            pgmField.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(Integer.parseInt(chavePgm)));
                        }

                        if (pgmField.getName().contains(chaveTempoAcionamentoPgm)) {
                            String chavePgm = pgmField.getName().replace(chaveTempoAcionamentoPgm, "");
                            String tempoPgm = ServiceLocator.getActive20BusAcessoMemoriaService().getTempoSemRetencaoPGM(Integer.parseInt(chavePgm));

                            // Valores acima de 200 são guardados com deslocamento de 200
                            boolean pgmRetido = false;
                            // pgmRetido drives the retention combo: true selects index 1, false
                            // selects index 0.
                            String intervaloPgm;
                            // Example: a stored 230 shows 30 with the combo at index 0 (not
                            // retained). A stored 150, or exactly 200, shows as is with index 1
                            // (retained). A non-numeric or null value throws
                            // NumberFormatException, which is not caught here and stops the fill
                            // of every remaining PGM component.
                            if (Integer.parseInt(tempoPgm) > 200) {
                                intervaloPgm = String.valueOf(Integer.parseInt(tempoPgm) - 200);
                            } else {
                                intervaloPgm = tempoPgm;
                                pgmRetido = true;
                            }

                            pgmField.setText(String.valueOf(intervaloPgm));
                            // Matching is on the raw suffix text, so only "1" to "16" reach a
                            // combo. A suffix like "01" still loads the time through parseInt but
                            // leaves the retention combo as it was.
                            switch (chavePgm) {
                                case "1":
                                    pgmNoRetentionComboBox1.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "2":
                                    pgmNoRetentionComboBox2.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "3":
                                    pgmNoRetentionComboBox3.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "4":
                                    pgmNoRetentionComboBox4.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "5":
                                    pgmNoRetentionComboBox5.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "6":
                                    pgmNoRetentionComboBox6.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "7":
                                    pgmNoRetentionComboBox7.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "8":
                                    pgmNoRetentionComboBox8.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "9":
                                    pgmNoRetentionComboBox9.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "10":
                                    pgmNoRetentionComboBox10.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "11":
                                    pgmNoRetentionComboBox11.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "12":
                                    pgmNoRetentionComboBox12.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "13":
                                    pgmNoRetentionComboBox13.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "14":
                                    pgmNoRetentionComboBox14.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "15":
                                    pgmNoRetentionComboBox15.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "16":
                                    pgmNoRetentionComboBox16.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // The same JFormattedTextField arrives here after the JTextField branch above.
                    // The activation and deactivation keys do not contain each other, so a name
                    // matches at most one of them.
                    if (comp2 instanceof JFormattedTextField) {
                        JFormattedTextField pgmHorario = (JFormattedTextField) comp2;

                        if (pgmHorario.getName().contains(chaveHorarioAcionamentoPgm)) {
                            // replaceAll takes a regular expression. The key holds only letters,
                            // so the key is removed literally, just as replace would do.
                            String chavePgm = pgmHorario.getName().replaceAll(chaveHorarioAcionamentoPgm, "");
                            pgmHorario.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioAcionamentoPGM(Integer.parseInt(chavePgm)));
                        }
                        if (pgmHorario.getName().contains(chaveHorarioDesacionamentoPgm)) {
                            String chavePgm = pgmHorario.getName().replaceAll(chaveHorarioDesacionamentoPgm, "");
                            pgmHorario.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioDesacionamentoPGM(Integer.parseInt(chavePgm)));
                        }
                    }
                    if (comp2 instanceof JComboBox) {
                        JComboBox comboBoxPGM = (JComboBox) comp2;

                        if (comboBoxPGM.getName().contains(chaveConfiguracaoPgm)) {
                            String chavePgm = comboBoxPGM.getName().replace(chaveConfiguracaoPgm, "");
                            try {
                                String[] itens = new String[comboBoxPGM.getItemCount()];

                                for (int i = 0; i < itens.length; i++) {
                                    itens[i] = String.valueOf(comboBoxPGM.getItemAt(i));
                                }

                                // The current item texts are handed to getTipoPGM so its answer
                                // can be one of them. If the combo is not editable, an object that
                                // is not among the items leaves the selection unchanged. Null
                                // items become the text "null".
                                comboBoxPGM.setSelectedItem(ServiceLocator.getActive20BusAcessoMemoriaService().getTipoPGM(Integer.parseInt(chavePgm), itens));
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace(System.err);
                                System.err.println("Zero");
                                comboBoxPGM.setSelectedIndex(0);
                            }
                        }
                    }
                }
            }
            // Every check box placed directly on painelPgms gets the same single value from
            // getOpcoesPGM(). Check boxes inside the per-PGM subpanels are not touched here.
            if (comp instanceof JCheckBox) {
                ((JCheckBox) comp).setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPGM());
            }
        }
    }

    private void fillGeneralOptions() {
        // The stored value is used directly as a combo index, so it must lie between -1 and the
        // item count minus one. Anything else makes setSelectedIndex throw
        // IllegalArgumentException and skips the remaining options.
        digitoCoacaoCombo.setSelectedIndex(ServiceLocator.getActive20BusAcessoMemoriaService().getDigitoCoacao());
        senha6DigitosCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
        armeRapidoStayCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
        bipSireneTecladoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
        opcaoBipControleRemoto.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
        bloquearVisualizacaoProbleamasCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBloquearVisualizacaoProblemas());
        bloqueiaTecladoSenhaErradaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
        inverterBipSireneCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
        bloquearArmeControladoZonaAbertaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());
        habilitaPanicoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
        habilitaEmergenciaMedicaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
        habilitaIncendioCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());
        panicoDisparaSireneCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoDisparaSirene());
        emergenciaMedicaDisparaSireneCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
        incendioDisparaSireneCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());
        naoReportaArmeCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
        reportaPGMCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoReportaAcionarEDesacionarPGM());
        restauraZonaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoRestauraZonaAposDisparoDeSirene());
        autoTesteSomenteComAlarmeArmadoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
        reportaProgramacaoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoReportarEntrarSairAlterarProgramacao());
        reportaRondaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoReportaIniciarTerminarRondaOk());
        reportaProblemaRedeIpCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());
        resistorFimDeLinhaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesZonaComfioComReistorFimDeLinha());
        disparaSireneCurtoZonaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
        zonaDuplaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesZonaHabilitaZonaDupla());
        tamperZonaComFioCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesZonaReconheciomentoTamperZonaComFio());
    }

}
