package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.ParseException;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Janela de programação da central Active 32 Duo.
 *
 * <p>A janela reúne os painéis de Zonas, Usuários, Teclado, Dispositivos sem fio, Tempos e
 * Buffer de eventos, todos criados com o {@code ControleCentralActive32Duo}, e mostra os dados
 * lidos da central.
 *
 * @see ControleCentralActive32Duo
 */
public class Active32DuoView extends JFrame {

    PanelZonasActive32Duo panelZonas;
    PanelUsuariosActive32Duo panelUsuarios;
    PanelTecladoActive32Duo panelTeclado;
    PanelProgramarDispositivosActive32Duo panelProgramarDispositivos;
    PanelTempos panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;
    ControleCentralActive32Duo controleCentral;
    // IMEI em branco (15 bytes 0xFF)
    String erasedLongBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    // MAC em branco (12 bytes 0xFF)
    String erasedShortBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    javax.swing.text.MaskFormatter formatadorMascara;
    javax.swing.text.DefaultFormatterFactory formatterFactory;
    private static final String CHAVE_TELEFONE = "telefone";
    private static final String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
    private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CHAVE_PARTICAO_C_DISCADORA = "particaoCDiscadora";
    private static final String CHAVE_PARTICAO_D_DISCADORA = "particaoDDiscadora";
    private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
    private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";
    private static final String CHAVE_SMS = "sms";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";
    public static final int NUMERO_ABA_USUARIO = 2;
    /**
     * 0xFF is 255, which matches neither case 8 nor 9. Passed to configurarBotoesPorAba, it takes
     * the default branch.
     */
    public static final int NUMERO_TODAS_ABAS = 0xFF;
    private int contador = 0;

    /**
     * Cria a janela da central Active 32 Duo e prepara os painéis secundários.
     * <p>
     * Instancia os painéis de Zonas, Usuários, Teclado, Dispositivos sem fio, Buffer de eventos e Tempos,
     * prepara a máscara "##:##" dos campos de horário, desabilita os botões de operação, configura o
     * listener de foco e carrega as informações da central.
     *
     * @param controle O controlador da central Active 32 Duo.
     */
    public Active32DuoView(ControleCentralActive32Duo controle) throws IOException, InterruptedException, ParseException, Exception {
        panelZonas = new PanelZonasActive32Duo(controle, 1);
        panelUsuarios = new PanelUsuariosActive32Duo(controle, 1);
        panelTeclado = new PanelTecladoActive32Duo(controle, 1);
        panelProgramarDispositivos = new PanelProgramarDispositivosActive32Duo(controle);
        panelBufferDeEventos = new PanelBufferDeEventos(controle);
        panelTempos = new PanelTempos(controle);

        formatadorMascara = null;

        try {
            //configura formatador de máscara para os campos de horário
            formatadorMascara = new javax.swing.text.MaskFormatter("##:##");
            // With '0' as the placeholder, an empty time field shows 00:00 instead of blanks.
            formatadorMascara.setPlaceholderCharacter('0');
        } catch (ParseException erro) {
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        }
        // If the mask could not be parsed, formatadorMascara is still null here. The factory is
        // built from that null, and construction continues without a time mask.
        formatterFactory = new javax.swing.text.DefaultFormatterFactory(formatadorMascara, formatadorMascara, formatadorMascara, formatadorMascara);

        initComponents();
        inicializarComponentesAdicionais();
        configurarMascarasDosCampos();
        ajustarRolagemPaineis();
        super.setExtendedState(MAXIMIZED_BOTH); //define tela cheia
        // The fields are assigned only here, after the panels and components exist. The calls
        // below read controleCentral, starting with habilitarBotoesConexao, so they must stay
        // after this line.
        controleCentral = controle;
        // This needs panelProgramarDispositivos from the start of the constructor. It hands that
        // panel's wireless device controller to the central controller.
        controleCentral.setControleAddDispositivosSemFio(panelProgramarDispositivos.getControleAddDispositivosSemFio());
        habilitarBotoesConexao(false);
        adicionarListenerFoco(); //adiciona listener para os campos de texto
        // This runs after initComponents, because it writes into labels and partition panels
        // created there.
        atualizarInformacoesCentral();
        super.setTitle(EnumCentrais.ACTIVE_32_DUO.getDescricao());
        setNomeDoCliente(controle.getCentral().getNome_Cliente());
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));

        // The auxiliary tab is removed after the tab set is built, so any tab index read later
        // counts without this panel.
        abasPrincipais.remove(painelAuxiliar);
        atualizarItensZonas();
        // The debug view is given the window only as the last step, after all panels and fields
        // have been filled.
        DebugView.getMonitorarView(null).atualizarView(this);

    }

    /**
     * This is final because the constructor calls it. An override would otherwise run on a partly
     * built subclass.
     */
    public final void setNomeDoCliente(String nomeDoCliente) {
        campoNomeCliente.setText(nomeDoCliente);
    }

    /*
    Ajusta a velocidade de rolagem dos paineis que possuem scroll
     */
    private void ajustarRolagemPaineis() {
        // Each arrow step on these scroll bars moves 25 pixels.
        scrollInformacoes.getVerticalScrollBar().setUnitIncrement(25);
        scrollZonas.getVerticalScrollBar().setUnitIncrement(25);
        scrollUsuarios.getVerticalScrollBar().setUnitIncrement(25);
        scrollTeclados.getVerticalScrollBar().setUnitIncrement(25);
        scrollTempos.getVerticalScrollBar().setUnitIncrement(25);
        scrollProgramacao.getVerticalScrollBar().setUnitIncrement(25);
    }

    /*
    Configura a visibilidade dos botões de acordo com a aba
    @param numeroAba Número da aba
     */
    private void configurarBotoesPorAba(int numeroAba) {

        // Case 8 matches the default. Only 9 differs: it hides sending and receiving and shows
        // Importar and BaixarBuffer. Every branch sets all eleven buttons, so switching tabs never
        // carries over the previous tab's visibility.
        switch (numeroAba) {
            case 8:
                botaoAbrir.setVisible(true);
                botaoConectar.setVisible(true);
                botaoEnviar.setVisible(true);
                botaoEnviarTudo.setVisible(true);
                botaoImportar.setVisible(false);
                botaoReceber.setVisible(true);
                botaoReceberProgramacao2.setVisible(true);
                botaoDiagnostico.setVisible(true);
                botaoFechar.setVisible(true);
                botaoMonitorar.setVisible(true);
                botaoBaixarBuffer.setVisible(false);
                break;
            case 9:
                botaoAbrir.setVisible(true);
                botaoConectar.setVisible(true);
                botaoEnviar.setVisible(false);
                botaoEnviarTudo.setVisible(false);
                botaoImportar.setVisible(true);
                botaoReceber.setVisible(false);
                botaoReceberProgramacao2.setVisible(false);
                botaoDiagnostico.setVisible(true);
                botaoFechar.setVisible(true);
                botaoMonitorar.setVisible(true);
                botaoBaixarBuffer.setVisible(true);

                break;
            default:
                botaoAbrir.setVisible(true);
                botaoConectar.setVisible(true);
                botaoEnviar.setVisible(true);
                botaoEnviarTudo.setVisible(true);
                botaoImportar.setVisible(false);
                botaoReceber.setVisible(true);
                botaoReceberProgramacao2.setVisible(true);
                botaoDiagnostico.setVisible(true);
                botaoFechar.setVisible(true);
                botaoMonitorar.setVisible(true);
                botaoBaixarBuffer.setVisible(false);
        }
    }

    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario) {
        // The permission decides what the users panel allows; this window only passes it along.
        panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);
    }

    /**
     * This is returned as a plain JPanel, so callers get no access to the panel's own methods
     * without a cast.
     */
    public JPanel retornaPanelDispositivosSemFio() {
        return panelProgramarDispositivos;
    }

    /*
    Quando um campo de texto recebe o foco, todo o seu texto é selecionado.
    Em um JFormattedTextField o texto não é selecionado; apenas o cursor vai para o início do campo.
     */
    private void adicionarListenerFoco() {

        // The listener is registered on the global KeyboardFocusManager. It therefore reacts to
        // focus changes in every window of the application, not only this frame.
        java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(eventoListener
                -> {

            //makes sure focusOwner
            //is selected
            if ("focusOwner".equals(eventoListener.getPropertyName())
                    && eventoListener.getNewValue() instanceof JTextField) {

                java.awt.Component componente = (java.awt.Component) eventoListener.getNewValue();

                // JFormattedTextField is a JTextField, so it must be tested first. A masked field
                // starts in overwrite mode with the caret at 0, which lets typed digits fill
                // "##:##" from left to right instead of replacing a selection.
                if (!(componente instanceof JFormattedTextField)) {
                    ((JTextField) componente).selectAll();
                } else {
                    ((JFormattedTextField) componente).setCaretPosition(0);

                }
            }
        });
    }

    /**
     * Habilita ou desabilita os botões de operação conforme a conexão direta com a central
     * e atualiza o botão de conexão ("Desconectar" quando conectado, "Conectar" caso contrário).
     *
     * @param conectado {@code true} se a central estiver conectada, {@code false} caso contrário.
     */
    public void configurarParaConectadoDiretoComCentral(boolean conectado) {

        try {
            habilitarBotoesConexao(conectado);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        } finally {
            // This runs in finally, so the button text and icon follow the connection state even
            // when enabling the buttons threw.
            if (conectado) {
                atualizarBotaoConexao(conectado, "Desconectar");
            } else {
                atualizarBotaoConexao(conectado, "Conectar");

            }
        }
    }

    /**
     * Over ActiveNet the connect button stays disabled in both states. Its text reports "Online"
     * or "Offline" instead of offering an action.
     */
    public void configurarParaConectadoViaActiveNet(boolean conectado) {
        try {
            habilitarBotoesConexao(conectado);
            // If habilitarBotoesConexao throws, this line is skipped, but the finally block still
            // sets the label.
            botaoConectar.setEnabled(false);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        } finally {
            if (conectado) {
                atualizarBotaoConexao(conectado, "Online");
            } else {
                atualizarBotaoConexao(conectado, "Offline");

            }
        }
    }

    /**
     * Atualiza o ícone e o texto do botão de conexão com base no estado atual.
     *
     * @param conectado Indica se a central está conectada.
     * @param text Texto exibido no botão.
     */
    private void atualizarBotaoConexao(boolean conectado, String text) {
        try {
            if (conectado) {
                //se conectado, mudar a imagem para desconectar
                botaoConectar.setText(text);
                // The icon shows the action the button performs next, so a connected central gets
                // the offline icon.
                botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));

            } else {

                //mudar para conectar
                botaoConectar.setText(text);
                botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));

            }
        } catch (Exception erro) {
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        } finally {
            // The finally block applies the same text and icon again, so they are set once more
            // after a caught exception.
            if (conectado) {
                //se conectado, mudar a imagem para desconectar
                botaoConectar.setText(text);
                botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));

            } else {

                //mudar para conectar
                botaoConectar.setText(text);
                botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));

            }

        }
    }

    /**
     * This is the starting state for an ActiveNet connection: disabled, labelled "Offline", with
     * the online icon.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        try {
            botaoConectar.setEnabled(false);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        } finally {
            atualizarBotaoConexao(false, "Offline");

        }
    }

    /**
     * This reads controleCentral and its connection medium. It must not run before the constructor
     * assigns controleCentral. Callers catch the declared Exception so that the connect button
     * text still updates.
     */
    private void habilitarBotoesConexao(boolean habilitar) throws Exception {
        // Botões básicos 
        botaoEnviar.setEnabled(habilitar);
        botaoEnviarTudo.setEnabled(habilitar);
        botaoReceber.setEnabled(habilitar);
        botaoReceberProgramacao2.setEnabled(habilitar);

        botaoDiagnostico.setEnabled(habilitar);
        botaoMonitorar.setEnabled(habilitar);

        botaoBaixarBuffer.setEnabled(habilitar);

        //conexão serial com central de versão 6.0 ou superior
        boolean isPermitidoAtualizar
                = controleCentral.getMeioDeConexao() != null
                && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral());

        // The update button is hidden on every call. The version check below only changes its
        // enabled state.
        botaoAtualizacaoBeta.setVisible(false);
        if (isPermitidoAtualizar) {
            botaoAtualizacaoBeta.setEnabled(habilitar);

        }

    }

    /**
     * Atualiza os dados da aba que está visível.
     * <p>
     * Verifica qual aba está sendo exibida e chama o método que carrega os dados dela.
     *
     * @param recebeuDadosDaCentral Repassado à atualização da aba de dispositivos sem fio.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        // Only the first panel found showing is refreshed, so the order of these checks decides
        // which loader runs. If no listed panel is showing, the call does nothing.
        // recebeuDadosDaCentral only affects the wireless devices table.
        if (scrollInformacoes.isShowing()) {
            atualizarInformacoesCentral();

        } else if (panelTempos.isShowing()) {

            carregaDadosAbaTempos();

        } else if (painelTempos2.isShowing()) {
            loadSettingsFromDevice();
        } else if (scrollTempos.isShowing()) {
            try {
                // A ParseException from the PGM time fields is logged and swallowed, so the
                // refresh returns normally.
                loadPgmSettings();
            } catch (ParseException erro) {
                erro.printStackTrace(System.err);

                new GeradorLog(erro).salvarLog();

            }

        } else if (scrollProgramacao.isShowing()) {
            carregaDadosAbaProgramacao();

        } else if (panelZonas.isShowing()) {
            carregaDadosAbaZonas();

        } else if (panelUsuarios.isShowing()) {
            atualizarPanelUsuarios();

        } else if (panelTeclado.isShowing()) {
            atualizarPanelTeclado();

        } else if (panelProgramarDispositivos.isShowing()) {
            atualizarTabelaDispositivos(recebeuDadosDaCentral);

        } else if (panelBufferDeEventos.isShowing()) {
            atualizarBufferEventos();

        }
    }

    /**
     * The number of partitions is passed straight to setSelectedIndex, so a count of 2 selects the
     * third combo entry. A count outside the combo's range makes JComboBox throw
     * IllegalArgumentException.
     */
    private void atualizarInformacoesCentral() {
        String imei = controleCentral.getCentral().getImei();

        // The IMEI label changes only for a non-null value that differs from the erased block.
        // Otherwise the label keeps whatever text it had before, and the same holds for MAC and
        // version.
        if (imei != null && !imei.equalsIgnoreCase(erasedLongBlock)) {
            labelValorImei.setText(imei);
        }

        String mac = controleCentral.getCentral().getMac();

        if (mac != null && !mac.equalsIgnoreCase(erasedShortBlock)) {
            labelValorMac.setText(mac);
        }

        long serial = controleCentral.getCentral().getSerial();

        // Unlike IMEI, MAC and version, a zero serial resets the label to "---" instead of leaving
        // the old value.
        if (serial != 0) {
            labelValorSerial.setText(Long.toString(serial));
        } else {
            labelValorSerial.setText("---");
        }

        String versao = controleCentral.getCentral().getVersao();

        if (versao != null) {
            labelValorVersao.setText(versao);
        }

        //numero de partições
        comboNumeroParticoes.setSelectedIndex(
                ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroParticoes()
        );

        //nomes das partições
        for (java.awt.Component c : painelNomesParticoes.getComponents()) {

            // Each name field's component name must hold its partition number as digits.
            // Integer.parseInt throws NumberFormatException for any other name, and that aborts
            // the rest of this refresh.
            if (c instanceof JTextField) {
                JTextField campoNomeParticao = (JTextField) c;

                // Every 0xFF character is removed from the stored name, so an erased name shows as
                // an empty field.
                campoNomeParticao.setText(
                        ServiceLocator.getActive32DuoAcessoMemoriaService()
                                .getNomeDaParticao(Integer.parseInt(campoNomeParticao.getName()))
                                .replace("\u00ff", "")
                );

            }

        }

        //contas das partições
        for (java.awt.Component c : painelContasParticoes.getComponents()) {
            if (c instanceof JTextField) {
                JTextField campoContaParticao = (JTextField) c;

                int numeroParticao = Integer.parseInt(campoContaParticao.getName());

                // Filler characters are stripped and the account is uppercased before display, so
                // the field never shows lowercase hex letters.
                String conta = ServiceLocator.getActive32DuoAcessoMemoriaService().getContaParticao(numeroParticao)
                        .replace("\u00ff", "")
                        .toUpperCase();

                campoContaParticao.setText(conta);

                // Only partition 1's account is copied back into the central model. The other
                // partitions are display-only here.
                if (numeroParticao == 1) {
                    controleCentral.getCentral().setConta_particao_1(conta);
                }
            }

        }

    }

    private javax.swing.JButton botaoAbrir;
    private javax.swing.JButton botaoBaixarBuffer;
    private javax.swing.JButton botaoConectar;
    private javax.swing.JButton botaoDiagnostico;
    private javax.swing.JButton botaoEnviar;
    private javax.swing.JButton botaoEnviarTudo;
    private javax.swing.JButton botaoImportar;
    private javax.swing.JButton botaoAtualizacaoBeta;
    private javax.swing.JButton botaoMonitorar;
    private javax.swing.JButton botaoReceber;
    private javax.swing.JButton botaoReceberProgramacao2;
    private javax.swing.JButton botaoEnviar2;
    private javax.swing.JButton botaoFechar;
    private javax.swing.JCheckBox checkHabilitaAcessoSms;
    private javax.swing.JCheckBox checkBoxOpcao1;
    private javax.swing.JCheckBox appAccessCheck;
    private javax.swing.JCheckBox checkAcessoProgramadorRemoto;
    private javax.swing.JCheckBox checkArmeRapidoStay;
    private javax.swing.JCheckBox checkAutotesteArmado;
    private javax.swing.JCheckBox checkBipControleRemoto;
    private javax.swing.JCheckBox checkBipTeclado;
    private javax.swing.JCheckBox checkBoxAuxiliar;
    private javax.swing.JCheckBox checkBloquearVisualizacao;
    private javax.swing.JCheckBox checkBloqueioTecladoErroSenha;
    private javax.swing.JCheckBox checkSmsNoDisparo;
    private javax.swing.JCheckBox checkDiscaNoDisparo;
    private javax.swing.JCheckBox checkDisparaSireneCurtoDesarmado;
    private javax.swing.JCheckBox checkEmergenciaMedicaSirene;
    private javax.swing.JCheckBox checkFuncaoDiscadoraLinha1;
    private javax.swing.JCheckBox checkFuncaoDiscadoraLinha2;
    private javax.swing.JCheckBox checkFuncaoDiscadoraLinha3;
    private javax.swing.JCheckBox checkFuncaoDiscadoraLinha4;
    private javax.swing.JCheckBox checkFuncaoDiscadoraModulo1;
    private javax.swing.JCheckBox checkFuncaoDiscadoraModulo2;
    private javax.swing.JCheckBox checkFuncaoDiscadoraModulo3;
    private javax.swing.JCheckBox checkFuncaoDiscadoraModulo4;
    private javax.swing.JCheckBox checkFuncaoSms1;
    private javax.swing.JCheckBox checkFuncaoSms2;
    private javax.swing.JCheckBox checkFuncaoSms3;
    private javax.swing.JCheckBox checkFuncaoSms4;
    private javax.swing.JCheckBox checkDiscagemPulso;
    private javax.swing.JCheckBox checkHabilitaPanico;
    private javax.swing.JCheckBox checkHabilitaEmergenciaMedica;
    private javax.swing.JCheckBox checkHabilitaIncendio;
    private javax.swing.JCheckBox checkHabilitaZonasDuplas;
    private javax.swing.JCheckBox appCloudAccessCheck;
    private javax.swing.JCheckBox checkAguardarTomLinha;
    private javax.swing.JCheckBox appNotificationCheck;
    private javax.swing.JCheckBox checkIncendioSirene;
    private javax.swing.JCheckBox checkInverterBipSirene;
    private javax.swing.JCheckBox checkPgmHabilitado;
    private javax.swing.JCheckBox checkMonitoramentoLinhaTelefonica;
    private javax.swing.JCheckBox checkNaoReportaArme;
    private javax.swing.JCheckBox checkPanicoSirene;
    private javax.swing.JCheckBox checkParticaoA1;
    private javax.swing.JCheckBox checkParticaoA2;
    private javax.swing.JCheckBox checkParticaoA3;
    private javax.swing.JCheckBox checkParticaoA4;
    private javax.swing.JCheckBox checkParticaoB1;
    private javax.swing.JCheckBox checkParticaoB2;
    private javax.swing.JCheckBox checkParticaoB3;
    private javax.swing.JCheckBox checkParticaoB4;
    private javax.swing.JCheckBox checkParticaoC1;
    private javax.swing.JCheckBox checkParticaoC2;
    private javax.swing.JCheckBox checkParticaoC3;
    private javax.swing.JCheckBox checkParticaoC4;
    private javax.swing.JCheckBox checkParticaoD1;
    private javax.swing.JCheckBox checkParticaoD2;
    private javax.swing.JCheckBox checkParticaoD3;
    private javax.swing.JCheckBox checkParticaoD4;
    private javax.swing.JCheckBox checkEletrificador1;
    private javax.swing.JCheckBox checkEletrificador2;
    private javax.swing.JCheckBox checkEletrificador3;
    private javax.swing.JCheckBox checkEletrificador4;
    private javax.swing.JCheckBox checkTamperZonaFio;
    private javax.swing.JCheckBox checkReportaAcionarPgm;
    private javax.swing.JCheckBox checkReportaIniciarTerminar;
    private javax.swing.JCheckBox checkReportaProblemaRedeIp;
    private javax.swing.JCheckBox checkReportaEntrarSair;
    private javax.swing.JCheckBox checkInverterPrioridade;
    private javax.swing.JCheckBox checkHabilitarDhcp;
    private javax.swing.JCheckBox checkModoDuplo;
    private javax.swing.JCheckBox checkReporteEthernet;
    private javax.swing.JCheckBox checkReporteGprs;
    private javax.swing.JCheckBox checkReporteLinhaTelefonica;
    private javax.swing.JCheckBox checkRestauraZonas;
    private javax.swing.JCheckBox checkSmsArmeDesarme;
    private javax.swing.JCheckBox checkSenhas6Digitos;
    private javax.swing.JCheckBox checkHabilitaAcessoModulo;
    private javax.swing.JCheckBox checkZonasResistorFimLinha;
    private javax.swing.JComboBox cmbZona1;
    private javax.swing.JComboBox cmbZona2;
    private javax.swing.JComboBox cmbZona3;
    private javax.swing.JComboBox cmbZona4;
    private javax.swing.JComboBox comboDigitoCoacao;
    private javax.swing.JComboBox comboTempoPgm1;
    private javax.swing.JComboBox comboTempoPgm2;
    private javax.swing.JComboBox comboTempoPgm3;
    private javax.swing.JComboBox comboTempoPgm4;
    private javax.swing.JComboBox comboNivelDtmf;
    private javax.swing.JComboBox comboNumeroParticoes;
    private javax.swing.JComboBox comboNumeroRings;
    private javax.swing.JFormattedTextField campoHorarioAcionamentoPgm1;
    private javax.swing.JFormattedTextField campoHorarioAcionamentoPgm2;
    private javax.swing.JFormattedTextField campoHorarioAcionamentoPgm3;
    private javax.swing.JFormattedTextField campoHorarioAcionamentoPgm4;
    private javax.swing.JFormattedTextField campoHorarioDesacionamentoPgm1;
    private javax.swing.JFormattedTextField campoHorarioDesacionamentoPgm2;
    private javax.swing.JFormattedTextField campoHorarioDesacionamentoPgm3;
    private javax.swing.JFormattedTextField campoHorarioDesacionamentoPgm4;
    private javax.swing.JLabel labelValorImei;
    private javax.swing.JLabel labelIconeAplicativo;
    private javax.swing.JLabel labelInstrucaoAplicativo;
    private javax.swing.JLabel labelTituloAplicativo;
    private javax.swing.JLabel labelSerieAplicativo1;
    private javax.swing.JLabel labelSerieAplicativo2;
    private javax.swing.JLabel labelSerieAplicativo3;
    private javax.swing.JLabel labelSerieAplicativo4;
    private javax.swing.JLabel labelSerieAplicativo5;
    private javax.swing.JLabel labelSerieAplicativo6;
    private javax.swing.JLabel labelSerieAplicativo7;
    private javax.swing.JLabel labelSerieAplicativo8;
    private javax.swing.JLabel labelEnderecoDdns;
    private javax.swing.JLabel labelSenhaDdns;
    private javax.swing.JLabel labelPortaDdns;
    private javax.swing.JLabel labelTituloDdns;
    private javax.swing.JLabel labelTituloPorta;
    private javax.swing.JLabel labelSimCard1;
    private javax.swing.JLabel labelSimCard2;
    private javax.swing.JLabel labelHabilitarPgm;
    private javax.swing.JLabel labelIconeOpcoes;
    private javax.swing.JLabel labelInstrucaoOpcoes;
    private javax.swing.JLabel labelTituloOpcoes;
    private javax.swing.JLabel labelCoacao;
    private javax.swing.JLabel labelTituloReporte;
    private javax.swing.JLabel labelAux1;
    private javax.swing.JLabel labelAux2;
    private javax.swing.JLabel labelAux3;
    private javax.swing.JLabel labelAux4;
    private javax.swing.JLabel labelAux5;
    private javax.swing.JLabel labelAux6;
    private javax.swing.JLabel labelAux7;
    private javax.swing.JLabel labelAux8;
    private javax.swing.JLabel labelAux9;
    private javax.swing.JLabel labelAux10;
    private javax.swing.JLabel labelAux11;
    private javax.swing.JLabel labelAux12;
    private javax.swing.JLabel labelAux13;
    private javax.swing.JLabel labelAux14;
    private javax.swing.JLabel labelAux15;
    private javax.swing.JLabel labelAux16;
    private javax.swing.JLabel labelAux17;
    private javax.swing.JLabel labelAux18;
    private javax.swing.JLabel labelAux19;
    private javax.swing.JLabel labelAux20;
    private javax.swing.JLabel labelAux21;
    private javax.swing.JLabel labelAux22;
    private javax.swing.JLabel labelAux23;
    private javax.swing.JLabel labelAux24;
    private javax.swing.JLabel labelAux25;
    private javax.swing.JLabel labelAux26;
    private javax.swing.JLabel labelAux27;
    private javax.swing.JLabel labelAux28;
    private javax.swing.JLabel labelAux29;
    private javax.swing.JLabel labelAux30;
    private javax.swing.JLabel labelAux31;
    private javax.swing.JLabel labelAux32;
    private javax.swing.JLabel labelAux33;
    private javax.swing.JLabel labelAux34;
    private javax.swing.JLabel labelAux35;
    private javax.swing.JLabel labelAux36;
    private javax.swing.JLabel labelAux37;
    private javax.swing.JLabel labelAux38;
    private javax.swing.JLabel labelAux39;
    private javax.swing.JLabel labelAux40;
    private javax.swing.JLabel labelAux41;
    private javax.swing.JLabel labelAux42;
    private javax.swing.JLabel labelAux43;
    private javax.swing.JLabel labelAux44;
    private javax.swing.JLabel labelAux45;
    private javax.swing.JLabel labelAux46;
    private javax.swing.JLabel labelAux47;
    private javax.swing.JLabel labelAux48;
    private javax.swing.JLabel labelAux49;
    private javax.swing.JLabel labelAux50;
    private javax.swing.JLabel labelAux51;
    private javax.swing.JLabel labelAux52;
    private javax.swing.JLabel labelAux53;
    private javax.swing.JLabel labelAux54;
    private javax.swing.JLabel labelAux55;
    private javax.swing.JLabel labelAux56;
    private javax.swing.JLabel labelAux57;
    private javax.swing.JLabel labelAux58;
    private javax.swing.JLabel labelAux59;
    private javax.swing.JLabel labelAux60;
    private javax.swing.JLabel labelAux61;
    private javax.swing.JLabel labelAux62;
    private javax.swing.JLabel labelAux63;
    private javax.swing.JLabel labelAux64;
    private javax.swing.JLabel labelAux65;
    private javax.swing.JLabel labelAux66;
    private javax.swing.JLabel labelAux67;
    private javax.swing.JLabel labelAux68;
    private javax.swing.JLabel labelAux69;
    private javax.swing.JLabel labelAux70;
    private javax.swing.JLabel labelAux71;
    private javax.swing.JLabel labelAux72;
    private javax.swing.JLabel labelAux73;
    private javax.swing.JLabel labelAux74;
    private javax.swing.JLabel labelAux75;
    private javax.swing.JLabel labelAux76;
    private javax.swing.JLabel labelAux77;
    private javax.swing.JLabel labelAux78;
    private javax.swing.JLabel ipv6Label;
    private javax.swing.JLabel labelAux79;
    private javax.swing.JLabel labelValorMac;
    private javax.swing.JLabel labelAux81;
    private javax.swing.JLabel labelAux82;
    private javax.swing.JLabel labelAux83;
    private javax.swing.JLabel labelAux84;
    private javax.swing.JLabel labelAux85;
    private javax.swing.JLabel labelAux86;
    private javax.swing.JLabel labelAux87;
    private javax.swing.JLabel labelAux88;
    private javax.swing.JLabel labelAux89;
    private javax.swing.JLabel labelAux90;
    private javax.swing.JLabel labelAux91;
    private javax.swing.JLabel labelValorSerial;
    private javax.swing.JLabel labelAux93;
    private javax.swing.JLabel labelValorVersao;
    private javax.swing.JLabel labelAux95;
    private javax.swing.JLayeredPane painelEmCamadas;
    private javax.swing.JMenuItem itemMenuAux1;
    private javax.swing.JMenuItem itemMenuAux2;
    private javax.swing.JPanel panelAux1;
    private javax.swing.JPanel panelAux2;
    private javax.swing.JPanel panelAux3;
    private javax.swing.JPanel panelAux4;
    private javax.swing.JPanel panelAux5;
    private javax.swing.JPanel panelAux6;
    private javax.swing.JPanel panelAux7;
    private javax.swing.JPanel panelAux8;
    private javax.swing.JPanel panelAux9;
    private javax.swing.JPanel panelAux10;
    private javax.swing.JPanel panelAux11;
    private javax.swing.JPanel panelAux12;
    private javax.swing.JPanel panelAux13;
    private javax.swing.JPanel panelAux14;
    private javax.swing.JPanel panelAux15;
    private javax.swing.JPanel panelAux16;
    private javax.swing.JPanel panelAux17;
    private javax.swing.JPanel painelTempos2;
    private javax.swing.JPanel painelContasParticoes;
    private javax.swing.JPanel panelAux18;
    private javax.swing.JPanel panelAux19;
    private javax.swing.JPanel panelAux20;
    private javax.swing.JPanel painelAuxiliar;
    private javax.swing.JPanel painelNomesParticoes;
    private javax.swing.JPanel panelAux21;
    private javax.swing.JPanel panelAux22;
    private javax.swing.JPanel panelAux23;
    private javax.swing.JPanel panelAux24;
    private javax.swing.JPanel panelAux25;
    private javax.swing.JPanel panelAux26;
    private javax.swing.JPanel painelCentral;
    private javax.swing.JPanel panelAux27;
    private javax.swing.JPanel panelTelefones;
    private javax.swing.JPanel notificationSerialPanel;
    private javax.swing.JPanel painelProgramacaoZonas;
    private javax.swing.JPanel painelProgramacaoPinos;
    private javax.swing.JPopupMenu popupMenuConectar;
    private javax.swing.JScrollPane scrollZonas;
    private javax.swing.JScrollPane scrollInformacoes;
    private javax.swing.JScrollPane scrollUsuarios;
    private javax.swing.JScrollPane scrollTeclados;
    private javax.swing.JScrollPane scrollProgramacao;
    private javax.swing.JScrollPane scrollTempos;
    private javax.swing.JSeparator separador1;
    private javax.swing.JSeparator separador2;
    private javax.swing.JSeparator separador3;
    private javax.swing.JSeparator separador4;
    private javax.swing.JSeparator separador5;
    private javax.swing.JSeparator separador6;
    private javax.swing.JSeparator separador7;
    private javax.swing.JSeparator separador8;
    private javax.swing.JSeparator separador9;
    private javax.swing.JSeparator separador10;
    private javax.swing.JSeparator separador11;
    private javax.swing.JSeparator separador12;
    private javax.swing.JSeparator separador13;
    private javax.swing.JSeparator separador14;
    private javax.swing.JSeparator separador15;
    private javax.swing.JSeparator separador16;
    private javax.swing.JSeparator separador17;
    private javax.swing.JTabbedPane abasSecundarias;
    private javax.swing.JTabbedPane abasPrincipais;
    private javax.swing.JTabbedPane abasOpcoes;
    private javax.swing.JTextField campoAux1;
    private javax.swing.JTextField campoAux2;
    private javax.swing.JTextField campoAux3;
    private javax.swing.JTextField campoAux4;
    private javax.swing.JTextField ntpServerField;
    private javax.swing.JTextField ddnsDomainField;
    private javax.swing.JTextField campoAux5;
    private javax.swing.JTextField campoAux6;
    private javax.swing.JTextField campoAux7;
    private javax.swing.JTextField campoAux8;
    private javax.swing.JTextField campoAux9;
    private javax.swing.JTextField campoAux10;
    private javax.swing.JTextField campoAux11;
    private javax.swing.JTextField campoAux12;
    private javax.swing.JTextField campoAux13;
    private javax.swing.JTextField campoAux14;
    private javax.swing.JTextField campoAux15;
    private javax.swing.JTextField campoAux16;
    private javax.swing.JTextField pin1Field;
    private javax.swing.JTextField pin2Field;
    private javax.swing.JTextField mobileAppPortField;
    private javax.swing.JTextField destPort1Field;
    private javax.swing.JTextField destPort2Field;
    private javax.swing.JTextField ethernetOutPortField;
    private javax.swing.JTextField wifiSsidField;
    private javax.swing.JTextField operatorPassword1Field;
    private javax.swing.JTextField operatorPassword2Field;
    private javax.swing.JPasswordField ddnsPasswordField;
    private javax.swing.JPasswordField wifiPasswordField;
    private javax.swing.JTextField ddnsServer1Field;
    private javax.swing.JTextField ddnsServer2Field;
    private javax.swing.JTextField ddnsServer3Field;
    private javax.swing.JTextField ddnsServer4Field;
    private javax.swing.JTextField campoTempoPgm1;
    private javax.swing.JTextField campoTempoPgm2;
    private javax.swing.JTextField campoTempoPgm3;
    private javax.swing.JTextField campoTempoPgm4;
    private javax.swing.JTextField apn1Field;
    private javax.swing.JTextField apn2Field;
    private javax.swing.JTextField destIp1Field;
    private javax.swing.JTextField destIp2Field;
    private javax.swing.JTextField reportPhone1Field;
    private javax.swing.JTextField reportPhone2Field;
    private javax.swing.JTextField smsHeaderField;
    private javax.swing.JTextField gatewayCentral1Field;
    private javax.swing.JTextField gatewayCentral2Field;
    private javax.swing.JTextField gatewayCentral3Field;
    private javax.swing.JTextField gatewayCentral4Field;
    private javax.swing.JTextField ipCentral1Field;
    private javax.swing.JTextField ipCentral2Field;
    private javax.swing.JTextField ipCentral3Field;
    private javax.swing.JTextField ipCentral4Field;
    private javax.swing.JTextField operatorLogin1Field;
    private javax.swing.JTextField operatorLogin2Field;
    private javax.swing.JTextField centralMask1Field;
    private javax.swing.JTextField centralMask2Field;
    private javax.swing.JTextField centralMask3Field;
    private javax.swing.JTextField centralMask4Field;
    private javax.swing.JTextField campoAux17;
    private javax.swing.JTextField campoAux18;
    private javax.swing.JTextField campoAux19;
    private javax.swing.JTextField campoAux20;
    private javax.swing.JTextField campoNomeCliente;
    private javax.swing.JTextField campoAux22;
    private javax.swing.JTextField campoAux23;
    private javax.swing.JTextField campoAux24;
    private javax.swing.JTextField campoAux25;

}
