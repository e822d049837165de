package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Tela de programação do Active8 Ultra.
 */
public class Active8UltraView extends JFrame {

    PanelZonasActive8Ultra panelZonas;

    PanelUsuariosActive8Ultra panelUsuarios;

    PanelTecladoActive8Ultra panelTeclado;

    PanelTemposActive8Ultra panelTempos;

    /**
     * Fifteen U+00FF characters. The count matches the FF15 in the name, so keep the length at 15,
     * just as the field below stays at 12.
     */
    String preenchimentoFF15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    String preenchimentoFF12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    MaskFormatter formatoMascara;

    DefaultFormatterFactory fabricaFormatador;

    /**
     * Prefix of the JPanel names that group one phone row. Stripping it from a name such as
     * "telefone2" leaves the index 2 that the phone and dial handlers pass to the service.
     */
    private static final String CHAVE_TELEFONE = "telefone";

    private static final String CHAVE_PARTICAO_A = "particaoADiscadora";

    private static final String CHAVE_PARTICAO_B = "particaoBDiscadora";

    private static final String CHAVE_ELETRIFICADOR = "particaoEletrificdorDiscadora";

    private static final String CHAVE_DISCADORA_LINHA = "discadoraLinhaTelefonica";

    private static final String CHAVE_SMS = "sms";

    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

    private String nomePgm = "nomePGM";

    private String tempoAcionamentoPgm = "tempoAcionamentoPGM";

    /**
     * Starts with a capital H, unlike the other PGM keys. String.replace is case-sensitive, so
     * these fields must be named "HorarioAcionamentoPGM<N>"; otherwise parseInt receives the whole
     * name and throws NumberFormatException.
     */
    private String horarioAcionamentoPgm = "HorarioAcionamentoPGM";

    /**
     * Same case rule: the fields must be named "HorarioDesacionamentoPGM<N>", capital H included.
     */
    private String horarioDesacionamentoPgm = "HorarioDesacionamentoPGM";

    private String configuracaoPgm = "configuracaoPGM";

    private int indiceAba = 0;

    private ButtonGroup grupoBotoes;

    private JButton botaoPrimeiro;

    private JButton botaoSegundo;

    private JButton botaoTerceiro;

    private JButton botaoQuarto;

    private JButton botaoQuinto;

    private JButton botaoSexto;

    private JButton botaoSetimo;

    private JButton botaoOitavo;

    private JButton botaoNono;

    private JButton botaoDecimo;

    private JButton botaoDecimoPrimeiro;

    private JButton botaoDecimoSegundo;

    private JButton botaoDecimoTerceiro;

    private JCheckBox caixaSelecaoPrimeira;

    private JCheckBox caixaSelecaoSegunda;

    private JCheckBox caixaSelecaoTerceira;

    private JCheckBox caixaSelecaoQuarta;

    private JCheckBox caixaSelecaoQuinta;

    private JTextField campoGatewayB;

    private JTextField campoGatewayC;

    private JTextField campoGatewayD;

    private JTextField campoIpCentralB;

    private JTextField campoIpCentralC;

    private JTextField campoIpCentralD;

    private JTextField campoMascaraB;

    private JTextField campoMascaraC;

    private JTextField campoMascaraD;

    private JTextField campoDnsB;

    private JTextField campoDnsC;

    private JTextField campoDnsD;

    /**
     * The handlers below cast the event source to the component type they expect and hand its
     * current value to the memory service, which is looked up through ServiceLocator on every
     * call. Each one writes a single value; the APN, login, password and PIN fields are stored
     * exactly as typed and their text is never replaced.
     */
    private void salvarApn1Operadora(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorApn1Operadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAPN1ConectarOperadora(valorApn1Operadora1);
    }

    private void salvarApn2Operadora(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorApn2Operadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAPN2ConectarOperadora(valorApn2Operadora1);
    }

    private void salvarLoginOperadora1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorLoginOperadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setLoginConectarOperadora1(valorLoginOperadora1);
    }

    private void salvarLoginOperadora2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorLoginOperadora2 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setLoginConectarOperadora2(valorLoginOperadora2);
    }

    private void salvarSenhaOperadora1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorSenhaOperadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaConectarOperadora1(valorSenhaOperadora1);
    }

    private void salvarSenhaOperadora2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorSenhaOperadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaConectarOperadora2(valorSenhaOperadora1);
    }

    private void salvarPin1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorPin1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPIN1(valorPin1);
    }

    private void salvarPin2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorPin1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPIN2(valorPin1);
    }

    /**
     * First IP octet. The service returns the text it keeps for this cell, and that text replaces
     * what was typed, so the field always shows what will be stored. When the stored text has
     * three characters and the event is not a focus event, input moves to the next octet. For
     * example, "192" moves on to campoIpCentralB, while "19" or an empty cell stays put.
     */
    private void salvarIpCentral1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setIPCentral1(valorCelula1));
        // tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                // Selecting everything after moving focus lets the next digits overwrite whatever
                // the next octet already holds instead of being appended to it.
                campoIpCentralB.requestFocus();
                campoIpCentralB.selectAll();
            }
        }
    }

    private void salvarIpCentral2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setIPCentral2(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoIpCentralC.requestFocus();
                campoIpCentralC.selectAll();
            }
        }
    }

    private void salvarIpCentral3(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setIPCentral3(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoIpCentralD.requestFocus();
                campoIpCentralD.selectAll();
            }
        }
    }

    /**
     * Last octet: no cell follows, so there is only the write-back and no focus jump.
     */
    private void salvarIpCentral4(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setIPCentral4(valorCelula1));
    }

    /**
     * The mask, gateway and DDNS server octets below follow the same pattern as the IP octets:
     * write-back of the service's text, then a jump at three characters to their own B, C or D
     * field. The fourth cell of each group never jumps.
     */
    private void salvarMascaraCentral1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setMascaraCentral1(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoMascaraB.requestFocus();
                campoMascaraB.selectAll();
            }
        }
    }

    private void salvarMascaraCentral2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setMascaraCentral2(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoMascaraC.requestFocus();
                campoMascaraC.selectAll();
            }
        }
    }

    private void salvarMascaraCentral3(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setMascaraCentral3(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoMascaraD.requestFocus();
                campoMascaraD.selectAll();
            }
        }
    }

    private void salvarMascaraCentral4(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setMascaraCentral4(valorCelula1));
    }

    private void salvarGatewayCentral1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setGatewayCentral1(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoGatewayB.requestFocus();
                campoGatewayB.selectAll();
            }
        }
    }

    private void salvarGatewayCentral2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setGatewayCentral2(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoGatewayC.requestFocus();
                campoGatewayC.selectAll();
            }
        }
    }

    private void salvarGatewayCentral3(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setGatewayCentral3(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoGatewayD.requestFocus();
                campoGatewayD.selectAll();
            }
        }
    }

    private void salvarGatewayCentral4(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setGatewayCentral4(valorCelula1));
    }

    private void salvarServidorDdns1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setServidorDDNS1(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoDnsB.requestFocus();
                campoDnsB.selectAll();
            }
        }
    }

    private void salvarServidorDdns2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setServidorDDNS2(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoDnsC.requestFocus();
                campoDnsC.selectAll();
            }
        }
    }

    private void salvarServidorDdns3(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setServidorDDNS3(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoDnsD.requestFocus();
                campoDnsD.selectAll();
            }
        }
    }

    private void salvarServidorDdns4(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setServidorDDNS4(valorCelula1));
    }

    /**
     * Port, SSID and Wi-Fi password are sent as typed. Unlike the octet cells, the field text is
     * not replaced with anything from the service.
     */
    private void salvarPortaEthernetSaida(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPortaEthernetSaida(valorCelula1);
    }

    private void salvarSsidWiFi(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSSIDWiFi(valorCelula1);
    }

    private void salvarSenhaWiFi(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaWiFi(valorCelula1);
    }

    /**
     * Checkbox handlers store isSelected on every action event, so clearing a box writes false
     * just as checking it writes true.
     */
    private void salvarReporteDhcp(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteHabilitarDHCP(checkBox.isSelected());
    }

    /**
     * The field's parent must be a JPanel named "telefone<N>". Any other parent throws
     * ClassCastException, and a name without a trailing number throws NumberFormatException. N is
     * passed on unchanged, so whether rows count from 0 or 1 depends only on the panel names.
     */
    private void salvarTelefone(final ComponentEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String valorTel = campoTexto.getText();
        final String indiceStr = ((JPanel) campoTexto.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setTelefone(indice, valorTel);
    }

    /**
     * Ajusta o atributo de discar para a partição A.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraParticaoA(final ActionEvent evento) {
        // The index comes from the panel that holds the checkbox, with the "telefone" prefix
        // stripped. The checkbox must therefore sit in the same "telefone<N>" panel as that row's
        // phone field, or the parse throws.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraParticaoA(indice, caixaSelecao.isSelected());
    }

    /**
     * Ajusta o atributo de discar para a partição B.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraParticaoB(final ActionEvent evento) {
        // Same "telefone<N>" parent rule as partition A.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraParticaoB(indice, caixaSelecao.isSelected());
    }

    /**
     * Ajusta o atributo de discar para o eletrificador.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraEletrificador(final ActionEvent evento) {
        // Same "telefone<N>" parent rule as partition A.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraEletrificador(indice, caixaSelecao.isSelected());
    }

    /**
     * Ajusta o atributo de discar para SMS.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraSMS(final ActionEvent evento) {
        // Same "telefone<N>" parent rule as partition A.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraSMS(indice, caixaSelecao.isSelected());
    }

    /**
     * Ajusta o atributo de discar para o módulo GPRS.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraModuloGPRS(final ActionEvent evento) {
        // Same "telefone<N>" parent rule as partition A.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraModuloGPRS(indice, caixaSelecao.isSelected());
    }




    /**
     * SMS dialer options are global flags with no phone index, unlike the per-row options above.
     */
    private void salvarDiscSmsNoDispado(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSNoDispado(checkBox.isSelected());
    }

    private void salvarDiscSmsNoArmeDesarme(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(checkBox.isSelected());
    }

    private void salvarDiscSmsDiscarNoDisparo(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(checkBox.isSelected());
    }

    private void salvarDiscSmsAcessoSms(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(checkBox.isSelected());
    }

    private void salvarDiscSmsAcessoTelefonico(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(checkBox.isSelected());
    }

    private void salvarDiscSmsStatusPorChamada(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(checkBox.isSelected());
    }

    /**
     * Takes a KeyEvent: the whole current header text is sent each time it fires, not once when
     * the field is left.
     */
    private void salvarCabecalhoSms(final KeyEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String textoCabecalho = campoTexto.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setCabecalhoSMS(textoCabecalho);
    }

    /**
     * Stores the position of the chosen item, not its label. With the third item selected the
     * service receives 2, so reordering the combo items changes the stored value. With nothing
     * selected, getSelectedIndex gives -1.
     */
    private void salvarNumeroRings(final ActionEvent completeEvent) {
        final JComboBox comboBox = (JComboBox) completeEvent.getSource();
        final int numeroRings = comboBox.getSelectedIndex();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNumeroRings(numeroRings);
    }

    /**
     * Here the field itself carries the index, not its parent. A name such as
     * "numeroSerieAplicativo1" yields 1, and a name without that prefix and a number throws.
     */
    private void salvarNumeroSerieNotificacao(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorTel = campoTexto1.getText();
        final String nomeAplicativoStr = campoTexto1.getName().replace("numeroSerieAplicativo", "");
        final int nomeAplicativo = Integer.parseInt(nomeAplicativoStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setNumeroSerieNotificacao(nomeAplicativo, valorTel);
    }

    /**
     * App and programmer access options are single flags written straight from the checkbox state.
     */
    private void salvarAcessoProgramadorRemoto(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(checkBox.isSelected());
    }

    private void salvarAcessoAplicativo(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(checkBox.isSelected());
    }

    private void salvarNotificacaoProgramador(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesAppProgramadorHabilitarNotificacao(checkBox.isSelected());
    }

    private void salvarAcessoNuvemProgramador(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesAppProgramadorHabilitarAcessoViaNuvem(checkBox.isSelected());
    }

    /**
     * Like the SMS header, the domain, its password and the app port are resent in full on each
     * key event.
     */
    private void salvarNomeDominioDdns(final KeyEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String textoDominio = campoTexto.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeDominioDDNS(textoDominio);
    }

    private void salvarSenhaDominioDdns(final KeyEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String textoDominio = campoTexto.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaDominioDDNS(textoDominio);
    }

    private void salvarPortaAppMobile(final KeyEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String textoDominio = campoTexto.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPortaAppMobile(textoDominio);
    }

    /**
     * Strips the literal "nomePGM", which is the same text as the nomePgm field, so fields must be
     * named "nomePGM<N>". Any EventObject works as long as its source is a JTextField.
     */
    private void salvarNomePgm(final EventObject completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String texto = campoTexto.getText();
        final String indiceStr = campoTexto.getName().replace("nomePGM", "");
        final int indice = Integer.parseInt(indiceStr);
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomePGM(indice, texto);
    }

    /**
     * The index comes from a name of the form "configuracaoPGM<N>". Items must read
     * "<number>-<text>": only the part before the first '-' is trimmed and parsed, so "2 - Texto"
     * gives 2. A label without a leading number throws NumberFormatException, and an empty
     * selection fails on toString with NullPointerException.
     */
    private void salvarTipoPgm(final ActionEvent completeEvent) {
        final JComboBox comboBox = (JComboBox) completeEvent.getSource();
        final String indiceStr = comboBox.getName().replace("configuracaoPGM", "");
        final int indice = Integer.parseInt(indiceStr);
        // Recupera a primeira secao da String [OPCAO-TEXTO]
        final String textoOpcaoSelecionada = comboBox.getSelectedItem().toString();
        final String valorSelecaoStr = textoOpcaoSelecionada.split("-")[0].trim();
        final int valorSelecao = Integer.parseInt(valorSelecaoStr);
        ServiceLocator.getActive8UltraAcessoMemoriaService().setTipoPGM(indice, valorSelecao);
    }

    /**
     * The field must be named "tempoAcionamentoPGM<N>"; a name without a number throws before the
     * text is touched.
     */
    private void normalizarTempoAcionamentoPgm(final ComponentEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String texto = campoTexto.getText();
        final String indiceStr = campoTexto.getName().replace("tempoAcionamentoPGM", "");
        final int indice = Integer.parseInt(indiceStr);
        switch (indice) {
            default:
                break;
        }
        if (!campoTexto.getText().equals(texto)) {
            campoTexto.setText(texto);
        }
    }

    private void ignorarAcaoPgm(final ActionEvent completeEvent) {
        // nada é realizado no metodo
    }

    /**
     * The service returns the time it accepted for PGM N. It is written back only when it differs
     * from the typed text. setValue is used so the formatter's value and the shown text change
     * together. A name other than "HorarioAcionamentoPGM<N>" throws before anything is sent.
     */
    private void salvarHorarioAcionamentoPgm(final ComponentEvent completeEvent) {
        final JFormattedTextField campoTexto = (JFormattedTextField) completeEvent.getSource();
        final String indiceStr = campoTexto.getName().replace(horarioAcionamentoPgm, "");
        final int indice = Integer.parseInt(indiceStr);
        final String horario = ServiceLocator.getActive8UltraAcessoMemoriaService().setHorarioAcionamentoPGM(indice, campoTexto.getText());
        if (!campoTexto.getText().equals(horario)) {
            campoTexto.setValue(horario);
        }
    }

    /**
     * Same write-back rule as the acionamento time, for fields named
     * "HorarioDesacionamentoPGM<N>".
     */
    private void salvarHorarioDesacionamentoPgm(final ComponentEvent completeEvent) {
        final JFormattedTextField campoTexto = (JFormattedTextField) completeEvent.getSource();
        final String indiceStr = campoTexto.getName().replace(horarioDesacionamentoPgm, "");
        final int indice = Integer.parseInt(indiceStr);
        final String horario = ServiceLocator.getActive8UltraAcessoMemoriaService().setHorarioDesacionamentoPGM(indice, campoTexto.getText());
        if (!campoTexto.getText().equals(horario)) {
            campoTexto.setValue(horario);
        }
    }

    /**
     * One flag with no PGM index: every checkbox wired to this handler sets the same option.
     */
    private void salvarOpcoesPgm(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPGM(checkBox.isSelected());
    }

    /**
     * General options: each checkbox maps to exactly one boolean setter, so wiring a box to the
     * wrong handler silently changes a different option.
     */
    private void salvarSenha6Digitos(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisSenha6Digitos(checkBox.isSelected());
    }

    private void salvarArmeRapidoStay(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(checkBox.isSelected());
    }

    private void salvarBipSireneTeclado(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(checkBox.isSelected());
    }

    private void salvarBipSireneControleRemoto(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(checkBox.isSelected());
    }

    private void salvarBloquearVisualizacaoProblemas(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBloquearVisualizacaoProblemas(checkBox.isSelected());
    }

    private void salvarBloqueiaTecladoErrarSenha(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(checkBox.isSelected());
    }

    private void salvarInverterBipSirene(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(checkBox.isSelected());
    }

    private void salvarBloquearArmeZonasAbertas(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(checkBox.isSelected());
    }

}
