package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main window for an Active100 central. Each tab edits one group of settings and reads them
 * through controleCentral.
 */
public class Active100View extends javax.swing.JFrame {

    //<editor-fold defaultstate="collapsed" desc="Variaveis">
    PanelZonas panelZonas;
    PanelUsuariosActive100 panelUsuarios;
    PanelTeclado panelTeclado;
    PanelProgramarDispositivosBarramentoActive100Bus panelProgramarDispositivos;
    PanelBufferDeEventos panelBufferDeEventos;
    JPanelTemposActive100 panelTempos;

    ControleCentralActive100 controleCentral;
    PanelAtualizacaoActive100Bus panelAtualizacao;

    MaskFormatter mask;
    DefaultFormatterFactory factory;

    String blankMaskLong = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String blankMaskShort = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    final String tituloAtualizacao = "Atualização";                   //Título do componente da aba de atualização
    private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";
    private String horarioAcionamentoPgmKey = "HorarioAcionamentoPGM";

    private javax.swing.JButton botaoSincronizar;
    private javax.swing.JButton botaoAtualizacao;
    private javax.swing.JButton botaoConexao;
    private javax.swing.JButton botaoDispositivos;
    private javax.swing.JButton botaoZonas;
    private javax.swing.JButton botaoUsuarios;
    private javax.swing.JButton botaoTeclado;
    private javax.swing.JButton botaoSerial;
    private javax.swing.JButton botaoEventos;
    private javax.swing.JButton botaoTempos;
    private javax.swing.JButton botaoAcionamentos;
    private javax.swing.JButton botaoRelatorios;
    private javax.swing.JButton botaoLimpar;
    private javax.swing.JButton botaoBuscarWifi;

    private javax.swing.JCheckBox checkBoxLegado;
    private javax.swing.JComboBox comboParticoes;

    private javax.swing.JLabel labelImei;
    private javax.swing.JLabel labelMac;
    private javax.swing.JLabel labelSerial;
    private javax.swing.JLabel labelVersao;
    private javax.swing.JPanel painelWifi;
    private javax.swing.JPanel panelContasParticoes;
    private javax.swing.JPanel panelNomesParticoes;
    private javax.swing.JPanel panelNumeros;
    private javax.swing.JPanel panelTelefones;
    private javax.swing.JScrollPane scrollContas;
    private javax.swing.JScrollPane scrollInformacoes;
    private javax.swing.JScrollPane scrollTelefones;
    private javax.swing.JScrollPane scrollNumeros;
    private javax.swing.JScrollPane scrollAcionamentos;
    private javax.swing.JScrollPane scrollProgramacao;
    private javax.swing.JTabbedPane abas;
    private javax.swing.JTextField campoNomeCliente;
    //</editor-fold>

    public Active100View(ControleCentralActive100 controleCentral) throws IOException, InterruptedException, ParseException {
        panelZonas = new PanelZonas(controleCentral, 1);
        panelUsuarios = new PanelUsuariosActive100(controleCentral, 1);
        panelTeclado = new PanelTeclado(controleCentral, 1);
        panelProgramarDispositivos = new PanelProgramarDispositivosBarramentoActive100Bus(controleCentral);
        panelBufferDeEventos = new PanelBufferDeEventos(controleCentral);
        panelAtualizacao = new PanelAtualizacaoActive100Bus(controleCentral);

        //Mask Formate (para formatar hora:minuto)
        mask = null;
        try {
            mask = new MaskFormatter("##:##");
            // With '0' as the placeholder, an empty field reads "00:00". If the mask fails to
            // parse, mask stays null and the factory below is built with null formatters.
            mask.setPlaceholderCharacter('0');

        } catch (ParseException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }

        //Formate é a Mask formatada identificada por HH:MM
        factory = new DefaultFormatterFactory(mask, mask, mask, mask);

        panelTempos = new JPanelTemposActive100(controleCentral);

        /*----Inicializa os componentes swing----*/
        inicializarComponentes();

        /*--(Adiciona as validaçoes de campos, como filtros e tamanhos)--*/
        configurarValidacaoDeCampos();

        /*-----------------Adiciona os listeners------------------*/
        attachListeners();

        /*---- Configura a velocidade de rolagem das barras -------*/
        configurarScrollBars();

        //--Inicializa a tela sempre maximizada--//
        this.setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);

        /*****************************************************************************/
        /*---------------------------Inicializa variaveis----------------------------*/
        /*****************************************************************************/
        this.controleCentral = controleCentral;

        // The field controleCentral is assigned only just above. habilitarBotoesCentral,
        // atualizarInformacoesCentral and the title setup all read the field, so they must stay
        // below that assignment. The panels above receive the constructor parameter directly.
        this.controleCentral.setControleAddDispositivosBarramento(this.panelProgramarDispositivos.getControleAddDispositivosBarramento());

        /*****************************************************************************/
        /*-------------------passa o valor do status para liberar/travar os botões da interface--------------------*/
        /*****************************************************************************/
        this.habilitarBotoesCentral(false);

        /* 
         * Configura o campo de texto ao ser focado, seleciona o texto para facilitar a 
         * digitação.
         */
        configurarSelecaoDeCampos();

        // Atualiza as informações da Central
        atualizarInformacoesCentral();

        // Configura título da janela
        this.setTitle(UtilView.configureTitle(controleCentral));

        setNomeDoCliente(controleCentral.getCentral().getNome_Cliente());

        /*****************************************************************************/
        /*-----------------------------Ajusta Frame----------------------------------*/
        /*****************************************************************************/
        String imagePath = "/figuras/ICONE.png";
        URL imagemProgramador = getClass().getResource(imagePath);
        Image novaImagem = Toolkit.getDefaultToolkit().getImage(imagemProgramador);
        this.setIconImage(novaImagem);

        // The legacy checkbox is visible only for firmware below 6.0.
        checkBoxLegado.setVisible(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()));
        atualizarItensAcionamento();
        // Registers this frame with the debug monitor once construction has finished.
        DebugView.getMonitorarView(null).atualizarView(Active100View.this);
        configurarBotoesWifi();

    }

    public void setNomeDoCliente(String cliente) {
        this.campoNomeCliente.setText(cliente);
    }

    /*
     Configura a velocidade dos scrool bras
     */
    private void configurarScrollBars() {
        // Every scroll area moves 25 pixels per wheel notch or arrow click.
        this.scrollInformacoes.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollContas.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollTelefones.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollNumeros.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollProgramacao.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollAcionamentos.getVerticalScrollBar().setUnitIncrement(25);

    }

  /**
   * Version 8 and any unlisted version show the same set of buttons. Version 9 swaps zones, users,
   * times and actuations for the keyboard and update buttons.
   */
  private void configurarVisibilidadeBotoes(int versao) {
    switch(versao) {
        case 8: {
                 this.botaoSincronizar.setVisible(true);
                 this.botaoConexao.setVisible(true);
                 this.botaoZonas.setVisible(true);
                 this.botaoUsuarios.setVisible(true);
                 this.botaoTeclado.setVisible(false);
                 this.botaoTempos.setVisible(true);
                 this.botaoAcionamentos.setVisible(true);
                 this.botaoDispositivos.setVisible(true);
                 this.botaoRelatorios.setVisible(true);
                 this.botaoEventos.setVisible(true);
                 this.botaoAtualizacao.setVisible(false);
                 break;
             }
        case 9: {
                this.botaoSincronizar.setVisible(true);
                this.botaoConexao.setVisible(true);
                this.botaoZonas.setVisible(false);
                this.botaoUsuarios.setVisible(false);
                this.botaoTeclado.setVisible(true);
                this.botaoTempos.setVisible(false);
                this.botaoAcionamentos.setVisible(false);
                this.botaoDispositivos.setVisible(true);
                this.botaoRelatorios.setVisible(true);
                this.botaoEventos.setVisible(true);
                this.botaoAtualizacao.setVisible(true);
                break;
             }
        default: {
                 this.botaoSincronizar.setVisible(true);
                 this.botaoConexao.setVisible(true);
                 this.botaoZonas.setVisible(true);
                 this.botaoUsuarios.setVisible(true);
                 this.botaoTeclado.setVisible(false);
                 this.botaoTempos.setVisible(true);
                 this.botaoAcionamentos.setVisible(true);
                 this.botaoDispositivos.setVisible(true);
                 this.botaoRelatorios.setVisible(true);
                 this.botaoEventos.setVisible(true);
                 this.botaoAtualizacao.setVisible(false);
                 
                 break;
            }
        }
    }


    public void configurarTelaDeAcordoComPermissao(boolean temPermissao) {
        // Only the users panel reacts to the permission flag.
        this.panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(temPermissao);

    }

    public JPanel retornaPanelDispositivosBarramento() {
        return this.panelProgramarDispositivos;
    }

    /**
     * Método responsável por inicializar/remover a aba "Atualização" de acordo
     * com parâmetros iniciais
     *
     * @param isShowToUsers flag para controle de inicialização
     * @param checkBoxState Estado da caixa de seleção de ocultar notificação
     */
    public final void retirarOuInserirAbaAtualizacao(boolean isShowToUsers, Boolean checkBoxState) {
        // Verifica se a aba de atualização existe
        boolean tabFound = possuiAbaAtualizacao();

        if (isShowToUsers) {
            // Se houver configuração de update, insiro a aba na interface
            if (OtaUtils.getInstance().hasUpdateConfig) {
                inserirAbaAtualizacao(tabFound);

            } else {
                // Remove a aba de atualização se não houver configuração de update
                removerAbaAtualizacao(tabFound);
            }

        } else {
            // Se houver configuração de update de acordo com o checkbox
            if (OtaUtils.getInstance().hasUpdateConfig) {
                // checkBoxState is unboxed here, so it must not be null when isShowToUsers is
                // false and an update configuration exists. Without an update configuration, the
                // tab is left exactly as it is.
                if (checkBoxState) {
                    inserirAbaAtualizacao(tabFound);

                } else {
                    removerAbaAtualizacao(tabFound);
                }

            }
        }
    }

    /**
     * Método para inserir a aba de atualização na interface
     *
     * @param tabFound Booleano para verificar se ja existe a aba na interface
     */
    private void inserirAbaAtualizacao(boolean tabFound) {
        // If a tab with this title already exists, nothing is inserted, so repeated calls never
        // duplicate it.
        if (!tabFound) {
            // Inserindo a nova aba no JTabbedPane na última posição.
            abas.insertTab(
                    tituloAtualizacao, // Título da aba
                    null, // Ícone (null ou um ImageIcon)
                    panelAtualizacao, // Componente a ser exibido na aba
                    null, // Tip da aba (null ou string opcional)
                    abas.getTabCount() // Inserir a aba na última posição
            );
        }
    }

    /**
     * Método para remover a aba de atualização na interface
     *
     * @param tabFound Booleano para verificar se ja existe a aba na interface
     */
    private void removerAbaAtualizacao(boolean tabFound) {
        // The Atualização tab is always appended as the last tab by inserirAbaAtualizacao, so
        // removal drops the last tab. Any tab added later after it would be removed in its place,
        // so the Atualização tab must stay last.
        if (tabFound) {
            // Removendo a aba na última posição, se existir
            abas.remove(abas.getTabCount() - 1);
        }
    }

    /**
     * Método para verificar se a aba de atualização existe
     *
     * @return Booleano para verificar se ja existe
     */
    private boolean possuiAbaAtualizacao() {
        // Verificar se a aba ainda não foi inserida
        boolean tabFound = false;

        // Obter o número de abas atuais
        int tabCount = abas.getTabCount();

        // Iterar pelas abas existentes
        for (int i = 0; i < tabCount; i++) {
            // Verificar se o título da aba é igual ao que você quer inserir
            if (abas.getTitleAt(i).equals(tituloAtualizacao)) {
                // The tab is recognized by its title, so tituloAtualizacao must match the title
                // used at insertion exactly.
                tabFound = true;
            }
        }

        return tabFound;
    }

    /*
     * Método que habilita ou desabilita abas de navegação para focar a tela em
     * somente a aba de atualização.
     *
     * @param isToShowTabs é um booleano para verificar se é possível ou não
     * habilitar as abas
     */
    public void configurarTabsParaAtualizacaoObrigatoria(boolean isToShowTabs) {
        // Obter o número total de abas
        int tabCount = abas.getTabCount();
        //Habilita outras abas para intereção
        for (int i = 0; i < tabCount; i++) {
            if (!abas.getTitleAt(i).equals(tituloAtualizacao)) {
                abas.setEnabledAt(i, isToShowTabs);
            } else {
                // The Atualização tab itself stays enabled. It only gets the warning icon when
                // OtaUtils requests the highlight, and otherwise has no icon.
                if (OtaUtils.getInstance().showIconHighlighted) {
                    abas.setIconAt(i, new ImageIcon(getClass().getResource("/figuras/atualizar_aviso.gif")));
                } else {
                    abas.setIconAt(i, null);
                }
            }
        }

        // Se isToShowTabs é false, então o usuário está na tela de atualização, então essa aba deve ser obrigatória.
        if (!isToShowTabs) {
            abas.setBackground(Color.WHITE);
            // setSelectedComponent throws IllegalArgumentException when panelAtualizacao is not a
            // tab of abas. Calling this with false therefore requires the Atualização tab to have
            // been inserted first.
            abas.setSelectedComponent(panelAtualizacao);
        } else {
            // The background is white while the update is mandatory and a light tint otherwise.
            abas.setBackground(new Color(255, 250, 250));
        }

    }

    /**
     * Este método atua como um "ouvinte de eventos de foco" para os campos de
     * texto da interface, realizando as seguintes ações:
     *
     * Para campos de texto simples (JTextField): O texto é selecionado
     * automaticamente, facilitando a edição e a substituição. Para campos de
     * texto formatados (JFormattedTextField): O cursor é movido para o início
     * do campo, garantindo que o usuário comece a digitar do ponto correto,
     * especialmente útil em formatações específicas. Obs: Este método deve ser
     * chamado uma única vez, diretamente no construtor da classe principal no
     * momento da inicialização.
     */
    private void configurarSelecaoDeCampos() {
        // This listener is registered on the application-wide focus manager, so it affects every
        // JTextField in every window, not just this frame. Each call adds one more listener.
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addPropertyChangeListener((PropertyChangeEvent event) -> {
                    if ("focusOwner".equals(event.getPropertyName()) && event.getNewValue() instanceof javax.swing.JTextField) {
                        Component componenteEmFoco = (Component) event.getNewValue();

                        // Formatted fields get the caret at position 0 rather than a full
                        // selection, so typing fills the mask from its start.
                        if (!(componenteEmFoco instanceof javax.swing.JFormattedTextField)) {
                            ((javax.swing.JTextField) (componenteEmFoco)).selectAll();

                        } else {
                            ((javax.swing.JFormattedTextField) (componenteEmFoco)).setCaretPosition(0);
                        }
                    }
                });
    }

    public void configurarParaConectadoDiretoComCentral(boolean status) {
        try {
            this.habilitarBotoesCentral(status);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            // The button text is set in finally, so it still matches status even when enabling the
            // buttons throws.
            if (status) {
                atualizarBotaoConexao(status, "Desconectar");
            } else {
                atualizarBotaoConexao(status, "Conectar");
            }
        }
    }

    public void configurarParaConectadoViaActiveNet(boolean status) {
        try {
            this.habilitarBotoesCentral(status);
            // With an ActiveNet connection the connection button is always disabled, whatever the
            // status. The label then only reports Online or Offline.
            this.botaoConexao.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            if (status) {
                atualizarBotaoConexao(status, "Online");
            } else {
                atualizarBotaoConexao(status, "Offline");
            }
        }
    }

    private void atualizarBotaoConexao(boolean status, String textoBotao) {
        try {
            if (status) {
                this.botaoConexao.setText(textoBotao);
                // The icon shows the opposite state to the connection. While connected, the
                // Offline image appears next to the disconnect text, and while disconnected the
                // Online image appears.
                this.botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));

            } else {
                this.botaoConexao.setText(textoBotao);
                this.botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));

            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            // The same text and icon are applied again in finally, so the button is updated even
            // when the try block raised.
            if (status) {
                this.botaoConexao.setText(textoBotao);
                this.botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));

            } else {
                this.botaoConexao.setText(textoBotao);
                this.botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));

            }
        }
    }

    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        try {
            // The button starts disabled and shows the Offline text, as for a disconnected
            // ActiveNet link.
            this.botaoConexao.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            atualizarBotaoConexao(false, "Offline");
        }
    }

    private void habilitarBotoesCentral(boolean status) {
        // botaoSincronizar, botaoConexao, botaoRelatorios and botaoTeclado are not touched here
        // and keep whatever state they already had.
        this.botaoZonas.setEnabled(status);
        this.botaoUsuarios.setEnabled(status);
        this.botaoTempos.setEnabled(status);
        this.botaoAcionamentos.setEnabled(status);
        this.botaoDispositivos.setEnabled(status);
        this.botaoEventos.setEnabled(status);
        this.botaoAtualizacao.setEnabled(status);
        panelProgramarDispositivos.habilitarBotoes(status);

        // O botaoSerial só pode ser habilitado se a conexão for Serial e a versão de firmware for a partir da 6.0
        boolean isEnable = this.controleCentral.getMeioDeConexao() != null ? this.controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial") && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()) : false;
        // botaoSerial is hidden on every call. Its enabled state follows status only over a Serial
        // connection with firmware 6.0 or later. A null connection means it is never enabled here.
        this.botaoSerial.setVisible(false);
        if (isEnable) {
            this.botaoSerial.setEnabled(status);
        }
    }

    /*-------Método utilizado para atualizar os campos (TextFild's da tabela)-------*/
    public void atualizarTela(boolean recebeuAtualizacaoDosDispositivos) {
        try {
            // Only the first visible area in this chain is refreshed, so the order of the checks
            // decides which one wins. Any exception is logged and swallowed, so a failed refresh
            // leaves the previous values on screen.
            if (scrollInformacoes.isShowing() == true) {
                atualizarInformacoesCentral();
            } else if (panelTempos.isShowing() == true) {

                panelTempos.carregaDadosNaAbaTempos();
            } else if (painelWifi.isShowing() == true) {
                this.loadAccessData();
            } else if (scrollProgramacao.isShowing() == true) {
                this.loadPgmSettings();
            } else if (scrollAcionamentos.isShowing() == true) {
                this.loadOptionsFromMemory();
            } else if (panelZonas.isShowing() == true) {
                atualizarPanelZonas();
            } else if (panelUsuarios.isShowing() == true) {
                atualizarPanelUsuarios();
            } else if (panelTeclado.isShowing() == true) {
                atualizarPanelTeclado();
            } else if (panelProgramarDispositivos.isShowing() == true) {
                atualizarPanelProgramarDispositivos(recebeuAtualizacaoDosDispositivos);
            } else if (panelBufferDeEventos.isShowing()) {
                atualizarPanelBufferEventos();
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /*--Atualiza os dados das "Informações da Central"--*/
    private void atualizarInformacoesCentral() {
        String imei = controleCentral.getCentral().getImei();
        if (imei != null) {
            if (!imei.equalsIgnoreCase(blankMaskLong)) {
                labelImei.setText(imei);
            }
        }

        String mac = controleCentral.getCentral().getMac();
        if (mac != null) {
            // A MAC equal to the 12-character blankMaskShort, or null, is treated as unset and
            // leaves the label unchanged.
            if (!mac.equalsIgnoreCase(blankMaskShort)) {
                labelMac.setText(mac);
            }
        }

        long serial = controleCentral.getCentral().getSerial();
        // A serial of 0 is shown as "---" rather than as a number.
        if (serial != 0) {
            labelSerial.setText(Long.toString(serial));
        } else {
            labelSerial.setText("---");
        }

        String versao = controleCentral.getCentral().getVersao();
        if (versao != null) {
            labelVersao.setText(versao);
        }

        // The selected index equals the partition count, so combo item i must stand for i
        // partitions. A count outside the combo's range makes setSelectedIndex throw.
        comboParticoes.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getNumeroParticoes());
        //------- SETANDO TITULOS PARTIÇÕES ------//
        for (Component comp : panelNomesParticoes.getComponents()) {
            if (comp instanceof javax.swing.JTextField) {
                javax.swing.JTextField jTF = (javax.swing.JTextField) comp;
                jTF.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(jTF.getName())).replace("\u00ff", ""));
            }
        }

        //------- CONTA PARTIÇÕES ------//
        for (Component comp : panelContasParticoes.getComponents()) {
            if (comp instanceof javax.swing.JTextField) {
                javax.swing.JTextField jTCP = (javax.swing.JTextField) comp;
                int numeroDaParticao = Integer.parseInt(jTCP.getName());
                String contaDaParticao = ServiceLocator.getActive100AcessoMemoriaService().getContaParticao(numeroDaParticao).replace("\u00ff", "").toUpperCase();
                jTCP.setText(contaDaParticao);
                // Only partition 1's account is copied into the central model. The window title is
                // rebuilt below, after this copy.
                if (numeroDaParticao == 1) {
                    this.controleCentral.getCentral().setConta_particao_1(contaDaParticao);
                }
            }
        }

        setTitle(UtilView.configureTitle(this.controleCentral));
    }

    private void atualizarPanelZonas() {
        panelZonas.atualizaDispositivos();
    }

    private void atualizarPanelUsuarios() {
        panelUsuarios.atualizaDispositivos();
    }

    private void atualizarPanelTeclado() {
        panelTeclado.atualizaDispositivos();
    }

    private void atualizarPanelProgramarDispositivos(boolean recebeuAtualizacaoDosDispositivos) {
        try {

            // Device data from the central is used only when the controller has received it and
            // the caller also reports receiving it. Otherwise the tables are filled from the
            // devices kept in memory.
            if (panelProgramarDispositivos.getControleAddDispositivosBarramento().recebeuAtualizacaoDosDispositivos() && recebeuAtualizacaoDosDispositivos) {
                //atualiza os dados de acordo com os dados dos dispositivos recebidos da central
                panelProgramarDispositivos.atualizaTabelasDispositivos(this.controleCentral.getCentral().getDispositivos(), false);
            } else {
                //atualiza os dados de acordo com os dados dos dispositivos salvos na memoria
                panelProgramarDispositivos.atualizaTabelasDispositivos(this.controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);
            }

        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(Active100View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void atualizarPanelBufferEventos() {
        panelBufferDeEventos.atualizarTabela();
    }

    /*
     * Método responsavel por configurar as mascaras de validões para orientar o 
     * usuário da interface 
     */
    private void configurarValidacaoDeCampos() {
        // Configura a validação dos campos de telefone
        for (java.awt.Component comp : panelTelefones.getComponents()) {
            // Only direct JTextField children of panelTelefones are wired. Phone entries are
            // capped at 24 characters, and they are re-read on key release and again when focus
            // leaves.
            if (comp instanceof javax.swing.JTextField) {
                comp.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent ke) {
                        // Copy and paste keystrokes are discarded so that pasted text cannot
                        // bypass the digit limit applied in keyTyped.
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(ke);
                    }

                    @Override
                    public void keyReleased(KeyEvent ke) {
                        onTelefoneDiscadoraEdited(ke);
                    }

                    @Override
                    public void keyTyped(KeyEvent ke) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(ke, EnumTipoDeDadosTextField.TELEFONES, 24);
                    }
                });
                comp.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent fe) {
                        onTelefoneDiscadoraEdited(fe);
                    }
                });
            }
        }

        // Configura a validação dos campos numéricos
        for (java.awt.Component comp : panelNumeros.getComponents()) {
            // Numeric fields are capped at 9 digits and passed to serialNumberChanged on key
            // release and on focus loss. Listeners are added on every call, so this must run only
            // once.
            if (comp instanceof javax.swing.JTextField) {
                comp.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent ke) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(ke);
                    }

                    @Override
                    public void keyReleased(KeyEvent ke) {
                        serialNumberChanged(ke);
                    }

                    @Override
                    public void keyTyped(KeyEvent ke) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(ke, EnumTipoDeDadosTextField.NUMEROS, 9);
                    }
                });
                comp.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent fe) {
                        serialNumberChanged(fe);
                    }
                });
            }
        }
    }

}
