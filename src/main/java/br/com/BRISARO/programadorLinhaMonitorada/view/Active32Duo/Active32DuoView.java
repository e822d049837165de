/*
 * Builds and drives the programming window for one alarm central: a button bar over a set of tabs
 * whose widgets are filled from the memory-access service that ServiceLocator returns, with most
 * edits written straight back through that service's setters. The constructor builds the
 * sub-panels and widgets, wires listeners that find their slot by parsing component names such as
 * "telefone3" or "nomePGM2", and only then stores the controller and loads the central's data.
 * Send and receive pass the showing tab's index, 0 to 8, or 255 for everything. The connect
 * button's label holds the connection state that the close, toggle and status checks read back.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import javax.swing.JScrollPane;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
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
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.text.MaskFormatter;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.text.DefaultFormatterFactory;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import java.awt.Color;
import javax.swing.JMenuItem;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import java.awt.Cursor;
import java.util.List;
import javax.swing.JPopupMenu;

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

    /**
     * The seven sub-panels are package-private fields created first in the constructor.
     * initComponents places them into scroll panes and tabs, and atualizarTela and the send and
     * receive handlers test their isShowing to find the active tab, so they must exist before the
     * layout is built.
     */
    PanelZonasActive32Duo panelZonas;
    PanelUsuariosActive32Duo panelUsuarios;
    PanelTecladoActive32Duo panelTeclado;
    PanelProgramarDispositivosActive32Duo panelProgramarDispositivos;
    PanelTempos panelTempos;
    PanelAtualizacaoActive32Duo panelAtualizacao;
    PanelBufferDeEventos panelBufferDeEventos;
    /**
     * Assigned only after initComponents in the constructor. Every handler that reaches the
     * central model, the connection medium, the report or the client name goes through this field,
     * so none of those paths may run before that assignment.
     */
    ControleCentralActive32Duo controleCentral;
    // IMEI em branco (15 bytes 0xFF)
    String erasedLongBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    // MAC em branco (12 bytes 0xFF)
    String erasedShortBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    /**
     * Stays null when the "##:##" pattern fails to parse. The constructor then passes that null on
     * to UtilView.fabricaPorCampo, and construction goes on either way.
     */
    javax.swing.text.MaskFormatter formatadorMascara;
    /**
     * Built once in the constructor and applied by configurarMascarasDosCampos to all eight PGM
     * schedule fields, the four activation and four deactivation times.
     */
    javax.swing.text.DefaultFormatterFactory formatterFactory;
    /**
     * Prefix of the four phone row panel names, "telefone1" to "telefone4". salvarTelefone and
     * every dialer check box handler remove this text from the parent panel's name and parse the
     * rest as the phone slot, so renaming a row panel changes the slot it writes to.
     */
    private static final String CHAVE_TELEFONE = "telefone";
    private static final String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
    /**
     * Names for the dialer check boxes in each phone row. initComponents gives the box of the same
     * kind in every row the same name, and adicionarListenersTelefones switches on these texts to
     * pick the handler, so the row number never comes from the box name, only from its parent
     * panel.
     */
    private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CHAVE_PARTICAO_C_DISCADORA = "particaoCDiscadora";
    private static final String CHAVE_PARTICAO_D_DISCADORA = "particaoDDiscadora";
    /**
     * The switch in adicionarListenersTelefones repeats this exact text as a literal case label
     * rather than naming the constant, so the constant and that literal must change together or
     * the electrifier boxes lose their listener.
     */
    private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
    /**
     * Like the partition keys, this text is repeated as a literal in the listener switch, while
     * the SMS and GPRS keys below are used there as constants.
     */
    private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";
    /**
     * These two keys appear as case labels directly in the listener switch, so that switch follows
     * any change to their values.
     */
    private static final String CHAVE_SMS = "sms";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";
    /**
     * Matches the users tab's position in abasPrincipais, index 2 as built in initComponents, and
     * the code 2 that the send and receive handlers pass for the users panel.
     */
    public static final int NUMERO_ABA_USUARIO = 2;
    /**
     * 0xFF is 255, which matches neither case 8 nor 9. Passed to configurarBotoesPorAba, it takes
     * the default branch.
     */
    public static final int NUMERO_TODAS_ABAS = 0xFF;
    /**
     * Counts clicks on the central panel made with a button other than left or middle.
     * contarCliquesOcultos increments it, resets it to 0 on a left or middle click, and resets it
     * again when it reaches 6; the value survives between clicks.
     */
    private int contador = 0;
    /**
     * Holds the listener that adicionarListenerFoco registers on the global KeyboardFocusManager,
     * so that dispose can remove that same object later. It is null until adicionarListenerFoco
     * runs in the constructor.
     */
    private java.beans.PropertyChangeListener listenerFoco;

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
        // The panels are built before initComponents because it puts them into scroll panes and
        // tabs. All of them share the controller passed in, and the zone, user and keypad panels
        // also receive the number 1 as a second argument.
        panelZonas = new PanelZonasActive32Duo(controle, 1);
        panelUsuarios = new PanelUsuariosActive32Duo(controle, 1);
        panelTeclado = new PanelTecladoActive32Duo(controle, 1);
        // This panel must exist before controleCentral is assigned, since the constructor hands
        // its wireless device controller to the central controller right after that assignment.
        panelProgramarDispositivos = new PanelProgramarDispositivosActive32Duo(controle);
        panelBufferDeEventos = new PanelBufferDeEventos(controle);
        panelTempos = new PanelTempos(controle);
        // panelAtualizacao is not added as a tab here. retirarOuInserirAbaAtualizacao inserts or
        // removes it later, and both close paths in initComponents call its setStopThread before
        // the close sequence.
        panelAtualizacao = new PanelAtualizacaoActive32Duo(controle);

        // When the pattern below fails to parse, the field stays null and that null is what the
        // formatter factory is built from.
        formatadorMascara = null;

        try {
            //configura formatador de máscara para os campos de horário
            formatadorMascara = new javax.swing.text.MaskFormatter("##:##");
            // With '0' as the placeholder, an empty time field shows 00:00 instead of blanks.
            formatadorMascara.setPlaceholderCharacter('0');
        } catch (ParseException erro) {
            // The parse failure is printed to standard error and written to the log file, and
            // construction continues without a time mask.
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        }
        // Each PGM time field gets its own copy of the mask. If the mask could not be parsed, the
        // fields get no formatter, and construction continues without a time mask.
        formatterFactory = UtilView.fabricaPorCampo(formatadorMascara);

        // initComponents creates every widget, sets the component names and wires most listeners,
        // so the name-based scans and the loaders that follow can find the fields they look for.
        initComponents();
        // Walks the phone rows, the notification serial panel and the PGM rows built by
        // initComponents and adds listeners by component name. It must run only once, because each
        // call adds another full set of listeners and every keystroke would then save twice.
        inicializarComponentesAdicionais();
        // Sets the formatter on the schedule fields now that they exist; the factory was prepared
        // above from the "##:##" mask.
        configurarMascarasDosCampos();
        // The six scroll panes it tunes are all created in initComponents, so this must follow it.
        ajustarRolagemPaineis();
        // Maximizing replaces the 1100 by 750 size and centred position that initComponents sets
        // at its end.
        super.setExtendedState(MAXIMIZED_BOTH); //define tela cheia
        // The fields are assigned only here, after the panels and components exist. The calls
        // below read controleCentral, starting with habilitarBotoesConexao, so they must stay
        // after this line.
        controleCentral = controle;
        // This needs panelProgramarDispositivos from the start of the constructor. It hands that
        // panel's wireless device controller to the central controller.
        controleCentral.setControleAddDispositivosSemFio(panelProgramarDispositivos.getControleAddDispositivosSemFio());
        // With false, every operation button starts disabled and the update button hidden; the
        // connect button itself is not touched. An exception here is not caught, so it leaves the
        // constructor, which declares Exception.
        habilitarBotoesConexao(false);
        // The listener stays registered on the global focus manager until dispose removes it
        // through listenerFoco.
        adicionarListenerFoco(); //adiciona listener para os campos de texto
        // This runs after initComponents, because it writes into labels and partition panels
        // created there.
        atualizarInformacoesCentral();
        // Replaces the fixed title set in initComponents with the description of the central type
        // taken from EnumCentrais.
        super.setTitle(EnumCentrais.ACTIVE_32_DUO.getDescricao());
        // campoNomeCliente is also campoArquivo, so the client name shown here becomes the file
        // name that salvarProgramacaoEmArquivo passes to the controller.
        setNomeDoCliente(controle.getCentral().getNome_Cliente());
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));

        // The auxiliary tab is removed after the tab set is built, so any tab index read later
        // counts without this panel.
        abasPrincipais.remove(painelAuxiliar);
        // Adds or removes the extra PGM type item according to the central's version, which needs
        // controleCentral to be set.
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
        // setText fires no key event, so the key listener on this field does not run and the
        // controller is not told about the name from here; only typing or acaoGerarRelatorio push
        // it.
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
            // Case 8 is the wireless devices tab, whose index in abasPrincipais is 8 in the tab
            // order built by initComponents.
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
            // Case 9 is the event buffer tab. That panel has no send or receive code in
            // enviarProgramacaoPainelAtivo or receberProgramacaoPainelAtivo, so those four buttons
            // are hidden and the buffer download and report buttons are shown instead.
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
            // Every other index lands here, including tabs 0 to 7, the update tab appended after
            // the buffer tab, and -1 when no tab is selected.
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
        // This is the same panel object whose wireless device controller the constructor handed to
        // controleCentral, so callers and the controller work on one panel.
        return panelProgramarDispositivos;
    }

    /*
    Quando um campo de texto recebe o foco, todo o seu texto é selecionado.
    Em um JFormattedTextField o texto não é selecionado; apenas o cursor vai para o início do campo.
     */
    private void adicionarListenerFoco() {

        // The listener is registered on the global KeyboardFocusManager. It therefore reacts to
        // focus changes in every window of the application, not only this frame.
        java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(listenerFoco = eventoListener
                -> {

            //makes sure focusOwner
            //is selected
            if ("focusOwner".equals(eventoListener.getPropertyName())
                    && eventoListener.getNewValue() instanceof JTextField) {

                // Only a focus move onto a JTextField reaches this point; focus landing on
                // buttons, combos or check boxes is ignored by the test above.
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
            // Enables or disables the operation buttons; whether the update button is enabled also
            // depends on a serial medium and a version of 6.0 or later.
            habilitarBotoesConexao(conectado);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        } finally {
            // This runs in finally, so the button text and icon follow the connection state even
            // when enabling the buttons threw.
            if (conectado) {
                // A connected central shows "Desconectar", the exact text that acaoDesconectar,
                // aoFecharJanela and botoesSetadosComoConectado compare against to decide that a
                // direct link is open.
                atualizarBotaoConexao(conectado, "Desconectar");
            } else {
                // "Conectar" is the only text for which alternarConexao opens the connect popup
                // instead of disconnecting.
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
            // The operation buttons follow the connection state exactly as in the direct case
            // before the connect button is locked.
            habilitarBotoesConexao(conectado);
            // If habilitarBotoesConexao throws, this line is skipped, but the finally block still
            // sets the label.
            botaoConectar.setEnabled(false);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        } finally {
            if (conectado) {
                // The "Online" label makes botoesSetadosComoConectado report connected, and makes
                // aoFecharJanela stop the keep-alive thread before it disconnects.
                atualizarBotaoConexao(conectado, "Online");
            } else {
                // alternarConexao returns at once while the button is disabled, so the "Offline"
                // text never reaches its disconnect branch.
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
            // Both branches set the caller's text unchanged; only the icon depends on conectado.
            if (conectado) {
                //se conectado, mudar a imagem para desconectar
                botaoConectar.setText(text);
                // The icon shows the action the button performs next, so a connected central gets
                // the offline icon.
                botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));

            } else {

                //mudar para conectar
                botaoConectar.setText(text);
                // A disconnected central gets the online icon, the same icon that initComponents
                // sets on the button at start.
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
            // With the button disabled, alternarConexao ignores clicks on it from now on, whatever
            // label it shows.
            botaoConectar.setEnabled(false);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);

            new GeradorLog(erro).salvarLog();

        } finally {
            // The false state picks the online icon, so the button looks like the disconnected
            // direct state apart from its "Offline" text.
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
        // "Enviar tudo" and both receive buttons follow the same flag as "Enviar", so a
        // disconnected window can neither send nor receive anything.
        botaoEnviarTudo.setEnabled(habilitar);
        botaoReceber.setEnabled(habilitar);
        botaoReceberProgramacao2.setEnabled(habilitar);

        botaoDiagnostico.setEnabled(habilitar);
        botaoMonitorar.setEnabled(habilitar);

        // The buffer button's enabled state follows the connection here, while
        // configurarBotoesPorAba decides separately whether it is visible on the current tab.
        botaoBaixarBuffer.setEnabled(habilitar);

        //conexão serial com central de versão 6.0 ou superior
        boolean isPermitidoAtualizar
                = controleCentral.getMeioDeConexao() != null
                && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral());

        // The update button is hidden on every call. The version check below only changes its
        // enabled state.
        botaoAtualizacaoBeta.setVisible(false);
        // When the update is not allowed, the button keeps whatever enabled state it already had;
        // it stays hidden in every case until contarCliquesOcultos shows it.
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
            // The first tab reloads the IMEI, MAC, serial, version and partition fields from the
            // central model and the memory service.
            atualizarInformacoesCentral();

        } else if (panelTempos.isShowing()) {

            // panelTempos is the timing tab; its own loader fills its widgets.
            carregaDadosAbaTempos();

        } else if (painelTempos2.isShowing()) {
            // painelTempos2 holds the phone rows, the notification serials and the communication
            // and dialer fields, so this branch fills those from the memory service.
            loadSettingsFromDevice();
        } else if (scrollTempos.isShowing()) {
            // scrollTempos holds the PGM rows built in initComponents, so this branch reloads PGM
            // names, times, units, schedules and types.
            try {
                // A ParseException from the PGM time fields is logged and swallowed, so the
                // refresh returns normally.
                loadPgmSettings();
            } catch (ParseException erro) {
                erro.printStackTrace(System.err);

                new GeradorLog(erro).salvarLog();

            }

        } else if (scrollProgramacao.isShowing()) {
            // scrollProgramacao holds the general options grid and the coercion digit combo on the
            // options tab.
            carregarOpcoesGerais();

        } else if (panelZonas.isShowing()) {
            // The zones panel sits inside scrollZonas; the panel's own isShowing is tested, which
            // is true only while its tab is selected.
            carregaDadosAbaZonas();

        } else if (panelUsuarios.isShowing()) {
            atualizarPanelUsuarios();

        } else if (panelTeclado.isShowing()) {
            atualizarPanelTeclado();

        } else if (panelProgramarDispositivos.isShowing()) {
            // Only this branch uses recebeuDadosDaCentral. aoMudarAba passes true, and
            // abrirArquivoProgramacao passes false, so the in-memory list is shown after opening a
            // file.
            atualizarTabelaDispositivos(recebeuDadosDaCentral);

        } else if (panelBufferDeEventos.isShowing()) {
            // The event buffer table is redrawn from the buffer panel's own data; nothing is read
            // from the central here.
            atualizarBufferEventos();

        }
    }

    /**
     * The number of partitions is passed straight to setSelectedIndex, so a count of 2 selects the
     * third combo entry. A count outside the combo's range makes JComboBox throw
     * IllegalArgumentException.
     */
    private void atualizarInformacoesCentral() {
        // The four identity values come from the controller's central model, while the partition
        // count, names and accounts below come from the memory service.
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

        // getSerial returns a long, so zero is the only value treated as an absent serial.
        long serial = controleCentral.getCentral().getSerial();

        // Unlike IMEI, MAC and version, a zero serial resets the label to "---" instead of leaving
        // the old value.
        if (serial != 0) {
            labelValorSerial.setText(Long.toString(serial));
        } else {
            labelValorSerial.setText("---");
        }

        // A null version leaves the label as it was; an empty string would be shown and clear the
        // label.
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
                // The fields in this panel are named "1" to "4" by initComponents, one per
                // partition row, and the JLabels beside them are skipped by the instanceof test.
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
            // The labels that share this two-column grid are skipped by the type test, so only the
            // four account fields are filled.
            if (c instanceof JTextField) {
                JTextField campoContaParticao = (JTextField) c;

                // A field named "3" reads partition 3's account; initComponents names these fields
                // with the bare row number.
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
                    // This keeps the central model's partition 1 account in step with the value
                    // shown, just as salvarContaParticao does when the field loses focus.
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

    private void carregaDadosAbaZonas() {
        // Delegates to the zones panel, which loads its own widgets.
        panelZonas.carregaDadosNaAbaZonas();
    }

    private void atualizarPanelUsuarios() {
        // The users panel refreshes its own device view; nothing is read here.
        panelUsuarios.atualizaDispositivos();
    }

    private void atualizarPanelTeclado() {
        // The keypad panel refreshes its own device view in the same way.
        panelTeclado.atualizaDispositivos();
    }

    private void atualizarTabelaDispositivos(boolean consultandoDispositivos) {

        try {

            // The central's device list is used only when an update has been received and a query
            // is in progress. In every other case the list kept in memory is shown.
            if (panelProgramarDispositivos.getControleAddDispositivosSemFio().recebeuAtualizacaoDosDispositivos() && consultandoDispositivos) {

                // The second argument is false in both branches; only the source list differs
                // between them.
                panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getCentral().getDispositivos(), false);

            } else {

                panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.
                        getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);

            }
        } catch (Exception erro) {
            // A failure is written to the log file and to java.util.logging at SEVERE, and the
            // device tables keep whatever they showed before.
            new GeradorLog(erro).salvarLog();
            Logger.getLogger(Active32DuoView.class.getName()).log(Level.SEVERE, null, erro);
        }
    }

    private void atualizarBufferEventos() {
        // The buffer panel redraws its table from its own data.
        panelBufferDeEventos.atualizarTabela();
    }

    private void carregaDadosAbaTempos() {
        // The timing panel loads its own fields.
        panelTempos.carregaDadosNaAbaTempos();
    }

    /**
     * Walks one level into panelTelefones and registers listeners by component name. It also
     * covers the text fields of notificationSerialPanel. Each call adds another set of listeners,
     * so it must run only once per set of components.
     */
    private void adicionarListenersTelefones() {

        // panelTelefones holds the four FlowLayout rows named "telefone1" to "telefone4" built in
        // initComponents; each row carries one phone field and eight dialer check boxes.
        for (Component componentePanelTelefones : panelTelefones.getComponents()) {

            if (componentePanelTelefones instanceof JPanel) {

                // Every JPanel directly inside panelTelefones needs a name. Component.getName()
                // returns null when none was set, and contains() would then throw.
                if (((JPanel) componentePanelTelefones).getName().contains("telefone")) {

                    // Each row's JLabel is neither a text field nor a check box and gets no
                    // listener.
                    for (Component componentePainelTelefone : ((JPanel) componentePanelTelefones).getComponents()) {

                        if (componentePainelTelefone instanceof JTextField) {

                            // Each phone field gets one key adapter for paste filtering, length
                            // limit and saving, and one focus adapter that saves again when the
                            // field is left.
                            componentePainelTelefone.addKeyListener(new KeyAdapter() {
                                @Override
                                public void keyPressed(KeyEvent evt) {
                                    // keyPressed runs before keyTyped and keyReleased, so the copy
                                    // and paste filter sees the control key first, the length
                                    // check sees each typed character, and the save on release
                                    // reads text that already holds the new character.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(KeyEvent evt) {
                                    // The cast always succeeds because KeyEvent is a subclass of
                                    // ComponentEvent. FocusEvent is one too, which lets the key
                                    // and focus listeners share the same atualizar method.
                                    salvarTelefone((ComponentEvent) evt);
                                }

                                @Override
                                public void keyTyped(KeyEvent evt) {
                                    // Telephone fields accept at most 24 characters of the
                                    // TELEFONES type. The limit is applied per typed key only.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.TELEFONES, 24);
                                }
                            });

                            componentePainelTelefone.addFocusListener(new FocusAdapter() {
                                //ao perder o foco valida o textfield
                                @Override
                                public void focusLost(FocusEvent evt) {
                                    // Leaving the field also updates the value, covering changes
                                    // made without a key release.
                                    salvarTelefone(evt);
                                }
                            });

                        } else if (componentePainelTelefone instanceof JCheckBox) {

                            // The slot is not part of the check box name; each dialer handler
                            // reads it from the parent row panel's name instead.
                            JCheckBox checkBox = ((JCheckBox) componentePainelTelefone);

                            //define o Listener para cada um dos CheckBoxes
                            switch (checkBox.getName()) {
                                // These literals must stay equal to CHAVE_PARTICAO_A_DISCADORA to
                                // CHAVE_DISCADORA_LINHA_TELEFONICA as set on the boxes in
                                // initComponents, or the boxes get no listener.
                                case "particaoADiscadora":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraParticaoA(evt));
                                    break;
                                case "particaoBDiscadora":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraParticaoB(evt));

                                    break;
                                case "particaoCDiscadora":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraParticaoC(evt));

                                    break;
                                case "particaoDDiscadora":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraParticaoD(evt));

                                    break;
                                case "particaoEletrificdorDiscadora":

                                    checkBox.addActionListener(evt -> atualizarDiscadoraEletrificador(evt));

                                    break;
                                case "discadoraLinhaTelefonica":
                                    checkBox.addActionListener(evt -> atualizarDiscadoraLinhaTelefonica(evt));

                                    break;
                                // A check box whose name matches no case gets no listener, and a
                                // check box with a null name would make this String switch throw
                                // NullPointerException.
                                case CHAVE_SMS:
                                    checkBox.addActionListener(evt -> atualizarDiscadoraSMS(evt));

                                    break;
                                case CHAVE_DISCADORA_MODULO_GPRS:
                                    checkBox.addActionListener(evt -> atualizarDiscadoraModuloGPRS(evt));

                                    break;
                            }
                        }
                    }
                }
            }
        }

        //Adiciona Listener ao notificationSerialPanel
        //*****************************************************************************************
        for (Component componente : notificationSerialPanel.getComponents()) {
            // The direct children here are eight labels and eight text fields named
            // "numeroSerieAplicativo1" to "numeroSerieAplicativo8"; only the text fields pass this
            // test.
            if (componente instanceof JTextField) {

                componente.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent evt) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                    }

                    @Override
                    public void keyReleased(KeyEvent evt) {
                        // On each release the whole text is saved under the number taken from the
                        // field name.
                        atualizarNumeroSerieNotificacao((ComponentEvent) evt);
                    }

                    @Override
                    public void keyTyped(KeyEvent evt) {
                        // Serial number fields for notification take at most 9 digits.
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 9);
                    }
                });

                componente.addFocusListener(new FocusAdapter() {
                    //ao perder o foco valida o textfield
                    @Override
                    public void focusLost(FocusEvent evt) {
                        // Leaving the field saves again, so text changed without a key release,
                        // for example by the mouse, is stored too.
                        atualizarNumeroSerieNotificacao(evt);
                    }
                });
            }
        }
    }//fim do método adicionarListenersTelefones()

    /**
     * Walks one level into each JPanel of painelProgramacaoPinos and attaches listeners chosen by
     * name substring. As with the telephone listeners, repeated calls register duplicates.
     */
    private void adicionarListenersPGM() throws ParseException {

        //Componentes do painel (jpanel) programação dos pinos ou PGM
        Component[] componentesPainelProgramacaoDosPinos = painelProgramacaoPinos.getComponents();

        //Adiciona os listeners aos componentes da PGM
        //********************************************************************************************************
        for (Component componentePrincipal : componentesPainelProgramacaoDosPinos) {

            // The direct children are the "Habilitar PGMs" check box, which is not a JPanel and is
            // skipped here, and the four rows built in initComponents.
            if (componentePrincipal instanceof JPanel) {

                Component[] componentesTeste = ((JPanel) componentePrincipal).getComponents();

                // Each row holds, in order, a label, the name field, the type combo, a label, the
                // time field, the unit combo, and the two schedule fields with their labels; only
                // named fields and combos are matched below.
                for (Component componenteTeste : componentesTeste) {

                    // Every text field in these rows carries a name set in initComponents. getName
                    // is called without a null check, so an unnamed text field added to a row
                    // would throw NullPointerException during this scan.
                    if (componenteTeste instanceof JTextField) {
                        //só registra o listener em campos que sejam TextField
                        if (componenteTeste.getName().contains("nomePGM")) {

                            //para campo Nome PGM
                            componenteTeste.addKeyListener(new KeyAdapter() {
                                @Override
                                public void keyPressed(KeyEvent evt) {
                                    // Copy and paste are filtered on key press, as in the phone
                                    // rows.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(KeyEvent evt) {
                                    // atualizarNomePGM takes a KeyEvent, so the name is saved only
                                    // on key release; this field has no focus-lost save.
                                    atualizarNomePGM(evt);
                                }

                                @Override
                                public void keyTyped(KeyEvent evt) {
                                    // The PGM name is limited to 9 letters or digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                                            limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
                                }
                            });
                        } else if (componenteTeste.getName().contains("tempoAcionamentoPGM")) {

                            //para campo Tempo de Acionamento
                            componenteTeste.addKeyListener(new KeyAdapter() {
                                //Tecla apertada
                                @Override
                                public void keyPressed(KeyEvent evt) {
                                    // The time field filters copy and paste the same way as the
                                    // name field.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                //Tecla soltada
                                @Override
                                public void keyReleased(KeyEvent evt) {
                                    int teclaApertada = evt.getKeyCode();

                                    // Key codes 39 and 37 are the right and left arrow keys.
                                    // Releasing them only moves the caret, so the update is
                                    // skipped for them. Every other key release resends the
                                    // field's value.
                                    if (teclaApertada == 39 || teclaApertada == 37) {
                                        //não faz nada
                                    } else {
                                        // The cast only widens the KeyEvent so the handler can be
                                        // shared with the focus-lost call below.
                                        atualizarTempoAcionamentoPGM((ComponentEvent) evt);

                                    }
                                }

                                @Override
                                //Método da interface
                                public void keyTyped(KeyEvent evt) {
                                    // Activation time is limited to 3 digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                                            limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
                                }
                            });

                            //Para campo Tempo de Acionamento
                            componenteTeste.addFocusListener(new FocusAdapter() {
                                //ao perder o foco valida o textfield
                                @Override
                                public void focusLost(FocusEvent evt) {

                                    //Não permite que o campo de Tempo de Acionamento para saída PGM fique vazio
                                    if (((JTextField) evt.getSource()).getText().equals("")) {
                                        //Coloca um tempo de acionamento padrão "02" para a saída PGM
                                        ((JTextField) evt.getSource()).setText("02");
                                        // The default "02" is written before the save, so
                                        // atualizarTempoAcionamentoPGM stores it and may replace
                                        // it with the value the service returns.
                                        atualizarTempoAcionamentoPGM(evt);
                                    } else {//se o campo não estiver vazio, atualiza a variável
                                        // Both branches end in the same save; only the empty case
                                        // rewrites the text first.
                                        atualizarTempoAcionamentoPGM(evt);
                                    }
                                }
                            });
                        }
                    }
                    // This is a separate if, not an else-if. A JFormattedTextField is also a
                    // JTextField, so it was already tested against "nomePGM" and
                    // "tempoAcionamentoPGM" above. Its name must not contain those words, or it
                    // gets both sets of listeners.
                    if (componenteTeste instanceof JFormattedTextField && componenteTeste.getName().contains("HorarioAcionamentoPGM")) {

                        //Adiciona o keyListener (se o horário for aumentado ou diminuido usando as setas direita e esquerda do teclado)
                        componenteTeste.addKeyListener(new KeyAdapter() {
                            //Tecla soltada
                            @Override
                            public void keyReleased(KeyEvent evt) {
                                // Arrow keys only move the caret through the "##:##" mask, so
                                // their release does not resave the time.
                                int teclaApertada = evt.getKeyCode();

                                if (teclaApertada == 39 || teclaApertada == 37) {
                                    //não faz nada
                                } else {
                                    // The time is saved from the field's current text, which with
                                    // the '0' placeholder may still hold zeros in untyped
                                    // positions.
                                    atualizarHorarioAcionamentoPGM((ComponentEvent) evt);
                                }
                            }

                        });

                        //Adiciona o FocusListener
                        componenteTeste.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                // Focus loss saves the time even when no key was released in the
                                // field.
                                atualizarHorarioAcionamentoPGM(evt);
                            }
                        });
                    }
                    if (componenteTeste instanceof JFormattedTextField && componenteTeste.getName().contains("HorarioDesacionamentoPGM")) {
                        //Adiciona o KeyListener se o desacionamento for aumentado ou diminuido por meio das setas do teclado
                        componenteTeste.addKeyListener(new KeyAdapter() {
                            //Tecla soltada
                            @Override
                            public void keyReleased(KeyEvent evt) {
                                int teclaApertada = evt.getKeyCode();

                                if (teclaApertada == 39 || teclaApertada == 37) {
                                    //não faz nada
                                } else {
                                    // Same arrow key rule as the activation time field; any other
                                    // key release resends the deactivation time.
                                    atualizarHorarioDesacionamentoPGM((ComponentEvent) evt);
                                }
                            }

                        });  //Adiciona o FocusListener
                        componenteTeste.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                // Leaving the deactivation field saves it as well.
                                atualizarHorarioDesacionamentoPGM(evt);
                            }
                        });

                    }
                    // Combo boxes are told apart by name. Those matching neither "configuracaoPGM"
                    // nor "min_Seg_PGM" get no listener.
                    if (componenteTeste instanceof JComboBox) {
                        // The type combos are cmbZona1 to cmbZona4, renamed "configuracaoPGM1" to
                        // "configuracaoPGM4" in initComponents, and the unit combos are
                        // comboTempoPgm1 to comboTempoPgm4, renamed "min_Seg_PGM1" to
                        // "min_Seg_PGM4".
                        JComboBox box = (JComboBox) componenteTeste;

                        if (box.getName().contains("configuracaoPGM")) {
                            // A type change stores the number before the first hyphen of the
                            // chosen item, not its index.
                            box.addActionListener(evt -> atualizarTipoPGM(evt));
                        } else if (box.getName().contains("min_Seg_PGM")) {
                            // A unit change resends the row's time with the new unit, capped at 55
                            // when index 0 is chosen.
                            box.addActionListener(evt -> atualizarUnidadeTempoPGM(evt));
                        }
                    }
                }
            }
        }
    }
    /**
     * Created in initComponents and filled only by loadSettingsFromDevice. Saving does not use
     * these fields by name; salvarTelefone reads the slot from the parent row panel.
     */
    private JTextField phone1Field, phone2Field, phone3Field, phone4Field;

    /**
     * Fills every field from the service, which is looked up again for each value. Numbered
     * getters take the same index as the widget suffix, 1 to 4.
     */
    private void loadSettingsFromDevice() {

		// Like every setter in this method, setText fires no key event, so no save handler runs
		// while the fields are filled.
		smsHeaderField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getCabecalhoSMS());
        
		// Only direct children of the panel are scanned, so serial fields nested in a sub-panel
		// are not filled.
		for (Component comp : notificationSerialPanel.getComponents()) {
		    // The null check is needed because components get no name by default, and contains()
		    // on a null name would throw.
		    if (comp instanceof JTextField && ((JTextField) comp).getName() != null 
		    		&& ((JTextField) comp).getName().contains("numeroSerieAplicativo")) {
		    	// The number is whatever remains after the prefix is removed, e.g.
		    	// "numeroSerieAplicativo3" gives 3. Any other text in the name makes parseInt
		    	// throw NumberFormatException.
		    	int numero= Integer.parseInt(((JTextField) comp).getName().replace("numeroSerieAplicativo", ""));
		        ((JTextField) comp).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroSerieNotificacao(numero));
		    }
		}    
		
		// The slot passed to getTelefone equals the N in each field's parent panel "telefoneN",
		// which is also the slot salvarTelefone writes back.
		phone1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefone(1));
		phone2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefone(2));
		phone3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefone(3));
		phone4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefone(4));
		
		// setSelected changes a box without firing its ActionListener, so the dialer options are
		// not written back while they are loaded.
		checkParticaoA1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoA(1));
		checkParticaoA2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoA(2));
		checkParticaoA3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoA(3));
		checkParticaoA4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoA(4));

		// Partition B to D and the electrifier options below use the same slot numbers 1 to 4 as
		// the phone rows.
		checkParticaoB1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
		checkParticaoB2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));
		checkParticaoB3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));
		checkParticaoB4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));

		checkParticaoC1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoC(1));
		checkParticaoC2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoC(2));
		checkParticaoC3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoC(3));
		checkParticaoC4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoC(4));

		checkParticaoD1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoD(1));
		checkParticaoD2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoD(2));
		checkParticaoD3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoD(3));
		checkParticaoD4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoD(4));

		// Each electrifier box sits in the phone row with the same number, so its getter slot
		// matches the panel name used when saving.
		checkEletrificador1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraEletrificador(1));
		checkEletrificador2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraEletrificador(2));
		checkEletrificador3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraEletrificador(3));
		checkEletrificador4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraEletrificador(4));

		// The phone line, SMS and GPRS options per phone row follow the same 1 to 4 numbering.
		checkFuncaoDiscadoraLinha1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraLinhaTelefonica(1));
		checkFuncaoDiscadoraLinha2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraLinhaTelefonica(2));
		checkFuncaoDiscadoraLinha3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraLinhaTelefonica(3));
		checkFuncaoDiscadoraLinha4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraLinhaTelefonica(4));

		checkFuncaoSms1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraSMS(1));
		checkFuncaoSms2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraSMS(2));
		checkFuncaoSms3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraSMS(3));
		checkFuncaoSms4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraSMS(4));

		checkFuncaoDiscadoraModulo1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(1));
		checkFuncaoDiscadoraModulo2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(2));
		checkFuncaoDiscadoraModulo3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(3));
		checkFuncaoDiscadoraModulo4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(4));

		
		
		
		// Report phones, APNs and destination IPs are plain text values, shown exactly as the
		// service returns them.
		reportPhone1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefoneReporte1());
		reportPhone2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefoneReporte2());
		apn1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getAPN1ConectarOperadora());
		apn2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getAPN2ConectarOperadora());
		
		destIp1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIP1Destino());
		destIp2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIP2Destino());
		
		// Operator logins and passwords share the same pattern: one getter per field, numbered 1
		// and 2.
		operatorLogin1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getLoginConectarOperadora1());
		operatorLogin2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getLoginConectarOperadora2());
		operatorPassword1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaConectarOperadora1());
		operatorPassword2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaConectarOperadora2());
		
		
		// The central IP, mask, gateway and DDNS server are each split over four fields, one per
		// part, and their save handlers move focus from one to the next.
		ipCentral1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPCentral1());
		ipCentral2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPCentral2());
		ipCentral3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPCentral3());
		ipCentral4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPCentral4());
		
		centralMask1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral1());
		centralMask2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral2());
		centralMask3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral3());
		centralMask4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral4());
		
		gatewayCentral1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getGatewayCentral1());
		gatewayCentral2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getGatewayCentral2());
		gatewayCentral3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getGatewayCentral3());
		gatewayCentral4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getGatewayCentral4());
		
		ddnsServer1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorDDNS1());
		ddnsServer2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorDDNS2());
		ddnsServer3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorDDNS3());
		ddnsServer4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorDDNS4());

		// Ports are filled as text; the save handlers also send them back as text.
		ethernetOutPortField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPortaEthernetSaida());
		mobileAppPortField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPortaAppMobile());
		
		// The stored ring count is used directly as a combo index. It must lie between -1 and the
		// item count minus one, or setSelectedIndex throws IllegalArgumentException.
		comboNumeroRings.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroRings());
		
		
		// PINs, destination ports and DDNS values follow the combo above; that combo's
		// setSelectedIndex has already fired atualizarNumeroRings, which wrote the same index back
		// to the service.
		pin1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPIN1());
		pin2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPIN2());
		destPort1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPortaDestino1());
		destPort2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPortaDestino2());
		ddnsDomainField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDominioDDNS());
		// ddnsPasswordField and wifiPasswordField are JPasswordFields, so their stored passwords
		// are masked on screen while the operator passwords above are plain text fields.
		ddnsPasswordField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaDominioDDNS());
		wifiSsidField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSSIDWiFi());
		wifiPasswordField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaWiFi());
		
		// IPv6 is shown in a label, so it is display only.
		ipv6Label.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPV6());
		// The NTP server is a text field saved on both key release and focus loss.
		ntpServerField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorNTP());
		
		// The report route flags use setSelected, which fires no ActionEvent, so loading does not
		// resave them.
		checkReporteEthernet.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteViaEthernet());
		checkReporteGprs.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteViaGPRS());
		checkReporteLinhaTelefonica.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteViaLinhaTelefonica());
		checkModoDuplo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteModoDuplo());
		checkInverterPrioridade.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteInverterPrioridade());
		checkHabilitarDhcp.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteHabilitarDHCP());
		
		// The SMS and dialer flags come next, followed by the app and programmer access flags.
		checkSmsNoDisparo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSNoDispado());
		checkSmsArmeDesarme.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
		checkDiscaNoDisparo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
		checkHabilitaAcessoSms.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());
		// checkBoxOpcao1 takes the telephone-access flag.
		checkBoxOpcao1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoTelefonico());
		// checkHabilitaAcessoModulo takes the status-by-call flag.
		checkHabilitaAcessoModulo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSStatusPorChamada()); 	 
		
		// The four access flags map one to one to the boxes labelled in initComponents.
		checkAcessoProgramadorRemoto.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
		appAccessCheck.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaAplicativo());
		appNotificationCheck.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesAppProgramadorHabilitarNotificacao());
		appCloudAccessCheck.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesAppProgramadorHabilitarAcessoViaNuvem());
		
		// As with the rings combo, the DTMF level is a raw index and must fit the combo's item
		// range.
		comboNivelDtmf.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getNivelDTMF());
    }

    /**
     * Fills PGM name, time, schedule and type from fields found by name inside the pin panel. Each
     * name must end in the PGM number, and only its last character is read.
     */
    private void loadPgmSettings() throws ParseException {

    	// Fields are looked for exactly one panel level down, and check boxes directly on this
    	// panel. Deeper nesting is not reached.
    	for (Component componentePrincipal : painelProgramacaoPinos.getComponents()) {
    		
    		
    		  // Among the direct children only the four row panels are JPanels; the enable check
    		  // box is handled after this block.
    		  if (componentePrincipal instanceof JPanel) { 
    			  // Each row is scanned one level deep, matching the listener scan in
    			  // adicionarListenersPGM.
    			  for (Component componente : ((JPanel) componentePrincipal).getComponents()) {
    		            if (componente instanceof JTextField) {
    		                JTextField campo = (JTextField) componente;
    		                // getName() is called without a null check, so every text field in
    		                // these sub-panels must carry a name.
    		                if (campo.getName().contains("nomePGM")) {
    		                	// "nomePGM3" gives "3". A two-digit suffix would be read as its
    		                	// last digit only, and a non-digit ending makes parseInt throw.
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                    // setText fires no key event, so the PGM name is not saved back
    		                    // while loading.
    		                    campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomePGM(Integer.parseInt(valor)));
    		                }
    		                // This is a separate if, so a name holding both "nomePGM" and
    		                // "tempoAcionamentoPGM" would run both blocks; the names set in
    		                // initComponents hold only one.
    		                if (campo.getName().contains("tempoAcionamentoPGM")) {
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                			                	
    		                	// The service returns the time as text; the offset test below
    		                	// decides which unit it is shown in.
    		                	String tempoPGM = ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoSemRetencaoPGM(Integer.parseInt(valor));
    		                	
    		                	// values above 200 are stored with an offset of 200 and select the other unit in the combo
    		                	int indexCombo = 1;
    		                	
    		                	// The stored time must be an integer string, or parseInt throws
    		                	// NumberFormatException. Exactly 200 stays in unit index 1.
    		                	// Example: "250" selects index 0 and shows "50", while "120"
    		                	// selects index 1 and shows "120".
    		                	if (Integer.parseInt(tempoPGM)>200) {
    		                		// Index 0 of the unit combo is "minutos" in initComponents, so
    		                		// stored values above 200 are shown in minutes.
    		                		indexCombo = 0;
    		                		tempoPGM = String.valueOf(Integer.parseInt(tempoPGM)-200);
    		                    } else {
    		                    	// Index 1 is "segundos", so values up to 200 are shown in
    		                    	// seconds unchanged.
    		                    	indexCombo = 1;
    		                    }
	                	
    		                	// The field shows the value after the offset is removed, so its
    		                	// unit is only clear together with the combo.
    		                	campo.setText(tempoPGM);
    		                	
    		                	// Only suffixes 1 to 4 have a unit combo. Other suffixes still get
    		                	// the time text but no unit selection.
    		                	switch (valor) {
	                    		// The text was set before the combo because setSelectedIndex fires
	                    		// atualizarUnidadeTempoPGM, which reads campoTempoPgmN, the same
	                    		// object named "tempoAcionamentoPGMN". With index 0 that handler
	                    		// caps the value at 55, so a stored "260" shows 60 minutes and is
	                    		// then rewritten and stored as 55.
	                    		case "1":	                    			
	                    			comboTempoPgm1.setSelectedIndex(indexCombo);
	                    			break;
	                    		case "2":
	                    			comboTempoPgm2.setSelectedIndex(indexCombo);
	                    			break;
	                    		case "3":
	                    			comboTempoPgm3.setSelectedIndex(indexCombo);
	                    			break;
	                    		case "4":
	                    			comboTempoPgm4.setSelectedIndex(indexCombo);
	                    			break;
								default:
									break;
	                    		}
    		                	
    		                }
    		            }
    		            
    		            // JFormattedTextField is a subclass of JTextField, so these fields were
    		            // already tested in the block above. Matching is case-sensitive, so their
    		            // names contain neither "nomePGM" nor "tempoAcionamentoPGM" and are
    		            // handled only here.
    		            if (componente instanceof JFormattedTextField) {
    		            	// The schedule fields are handled only here, because their names
    		            	// contain neither of the text field keys above.
    		            	JFormattedTextField campo = (JFormattedTextField) componente;
    		                // The two schedule names do not overlap, because
    		                // "HorarioAcionamentoPGM" needs "Horario" immediately before a capital
    		                // A. Each field therefore matches at most one of these checks.
    		                if (campo.getName().contains("HorarioAcionamentoPGM")) {
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                	// setValue, not setText, passes the service's time through the
    		                	// "##:##" formatter.
    		                	campo.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioAcionamentoPGM(Integer.parseInt(valor)));
    		                }
    		                if (campo.getName().contains("HorarioDesacionamentoPGM")) {
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                	// The deactivation time is loaded the same way, from the number at
    		                	// the end of the field name.
    		                	campo.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioDesacionamentoPGM(Integer.parseInt(valor)));
    		                }
    		            }
    		            
    		            
    		            // The unit combos are also JComboBoxes in these rows, but their names lack
    		            // "configuracaoPGM"; they were already set in the time block above.
    		            if (componente instanceof JComboBox) {
    		                JComboBox<?> campo = (JComboBox<?>) componente;
    		                if (campo.getName().contains("configuracaoPGM")) {
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                    
    		                	 // The item count is 24 from initComponents, or 25 when
    		                	 // atualizarItensZonas has added the version 6.0 item.
    		                	 int itemCount = campo.getItemCount();
    		                	 
    		                	 // The combo's labels are passed to the service so that it returns
    		                	 // one of the displayed items. setSelectedItem on a non-editable
    		                	 // combo leaves the selection unchanged when the returned value is
    		                	 // not among them.
    		                	 String[] itemized = new String[itemCount];
    		                	 
    		                	 	// itemized keeps the combo's order, so position j in the array
    		                	 	// is item j of the combo.
    		                	 	for(int j=0; j<itemCount; j++) {
    		                	 		// String.valueOf turns a null item into "null" rather than
    		                	 		// throwing.
    		                	 		itemized[j] = String.valueOf(campo.getItemAt(j));
    		                	 	}
    		                    
    		                	// setSelectedItem fires atualizarTipoPGM, which parses the chosen
    		                	// label and stores its number again through setTipoPGM.
    		                	campo.setSelectedItem(ServiceLocator.getActive32DuoAcessoMemoriaService().getTipoPGM(Integer.parseInt(valor), itemized));
		                }
    		              
    		            }
    		        }
    		  }


            // Every check box placed directly on this panel gets the same single getOpcoesPGM
            // value, however many there are.
            if (componentePrincipal instanceof JCheckBox) {
            	// Only checkPgmHabilitado sits directly on this panel, so it takes the single PGM
            	// enable flag; setSelected does not fire atualizarOpcoesPGM.
            	JCheckBox campo = (JCheckBox) componentePrincipal;    		                
                campo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesPGM());                     
            }

        }
    }
	/**
	 * Created and placed on the options grid in initComponents, loaded by carregarOpcoesGerais and
	 * saved by atualizarOpcoesGeraisBloquearArmeControleZonasAbertas.
	 */
	private JCheckBox checkBloquearArmeZonasAbertas;


	/**
	 * Copies the general option flags from the memory service into the checkboxes. setSelected
	 * only changes the boxes, so this load does not call the save handlers through ActionEvents.
	 */
	private void carregarOpcoesGerais() {
		// The stored coercion digit is used directly as the combo index, so the combo items must
		// be in the same order as the stored values. A value outside -1 to item count minus one
		// makes setSelectedIndex throw IllegalArgumentException.
		comboDigitoCoacao.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getDigitoCoacao());

		// Painel Especificações Gerais
		checkSenhas6Digitos.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisSenha6Digitos());
		// Unlike the boxes, the coercion combo above fires atualizarDigitoCoacao on
		// setSelectedIndex, so the loaded digit index is written straight back; the boxes from
		// here on fire nothing.
		checkArmeRapidoStay.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisArmeRapidoDoTipoStay());
		checkBipTeclado.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
		checkBipControleRemoto.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
		checkBloquearVisualizacao.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBloquearVisualizacaoProblemas());
		checkBloqueioTecladoErroSenha.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
		checkInverterBipSirene.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisInverterBipDeSirene());
		checkBloquearArmeZonasAbertas.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBloquearArmeControleZonasAbertas());

		// Linha Telefonica
		checkDiscagemPulso.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso());
		// Phone line flags come next, then panic, events and zones, in the same order as the boxes
		// on the options grid.
		checkAguardarTomLinha.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar());
		checkMonitoramentoLinhaTelefonica.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica());

		checkHabilitaPanico.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanico());
		checkHabilitaEmergenciaMedica.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
		checkHabilitaIncendio.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoIncendio());
		// The panic siren flag sits between the panic enables and the medical and fire siren
		// flags.
		checkPanicoSirene.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesPanicoDisparaSirene());
		checkEmergenciaMedicaSirene.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoEmergenciaMedicaDisparaSirene());
		checkIncendioSirene.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoIncendioDisparaSirene());

		// Eventos
		checkNaoReportaArme.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
		// The event flags each map to one getter of the memory service.
		checkReportaAcionarPgm.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoReportaAcionarEDesacionarPGM());
		checkRestauraZonas.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoRestauraZonaAposDisparoDeSirene());
		checkAutotesteArmado.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
		checkReportaEntrarSair.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoReportarEntrarSairAlterarProgramacao());
		checkReportaIniciarTerminar.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoReportaIniciarTerminarRondaOk());
		checkReportaProblemaRedeIp.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());

		// Zonas
		checkZonasResistorFimLinha.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesZonaComfioComReistorFimDeLinha());
		// The zone flags end the load; no other widget on the options tab is read here.
		checkDisparaSireneCurtoDesarmado.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
		checkHabilitaZonasDuplas.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesZonaHabilitaZonaDupla());
		checkTamperZonaFio.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesZonaReconheciomentoTamperZonaComFio());
	}

	private void salvarNomeParticao(ComponentEvent evento) {
		// Every save handler takes the changed component from getSource and casts it, so each
		// handler must only be registered on the component type it casts to.
		JTextField campo = (JTextField) evento.getSource();
		// The partition number is read from the field's component name, so every partition name
		// field must be named with a plain integer. A missing or non-numeric name throws
		// NumberFormatException here.
		int particao = Integer.parseInt(campo.getName());
		// The name is sent as typed, with no trimming.
		String nomeParticao = campo.getText();
		// Only focus loss calls this, so a name that is typed but never left is not stored.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setNomeDaParticao(particao, nomeParticao);
	}

	private void salvarNumeroParticoes(ActionEvent evento) {
		JComboBox <?> combo = (JComboBox <?>) evento.getSource();
		// The selected index, not the item text, is stored, so the combo's item order defines the
		// partition count sent to the service.
		int conteudo = combo.getSelectedIndex();
		// The combo's items are "1" to "16", so index 0 means one partition; choosing 4 partitions
		// stores 3.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeParticoes(conteudo);
	}
	
	private void salvarContaParticao(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		// As for partition names, the field name must be the partition number as integer text.
		int particao = Integer.parseInt(campo.getName());
		// The account is sent as typed; atualizarInformacoesCentral uppercases it only when it
		// shows it again.
		String contaParticao = campo.getText();
		// Only focus loss calls this, like the partition names.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setContaDaParticao(particao, contaParticao);
		
		// Only partition 1 also updates the central model, so its account is kept in two places.
		// Other partitions are written to the memory service alone.
		if(particao == 1)
			controleCentral.getCentral().setConta_particao_1(contaParticao);
	}

	/**
	 * Text handlers from here store the field text unchanged, empty text included, and do not
	 * redisplay a returned value as the octet handlers do.
	 */
	private void salvarIp1Destino(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// Called on every key release and again on focus loss, so each keystroke overwrites the
		// stored destination with the text typed so far.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setIP1Destino(valor);
	}

	private void salvarIp2Destino(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setIP2Destino(valor);
	}

	private void salvarPortaDestino1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// Ports are stored as the raw field text; no numeric check happens here.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPortaDestino1(valor);
	}

	private void salvarPortaDestino2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPortaDestino2(valor);
	}

	private void salvarTelefoneReporte1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// Report phones follow the same save-on-release and save-on-exit pattern.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setTelefoneReporte1(valor);
	}

	private void salvarTelefoneReporte2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setTelefoneReporte2(valor);
	}

	private void salvarNivelDtmf(ActionEvent evento) {
		JComboBox <?> combo = (JComboBox <?>) evento.getSource();
		// As with the partition count, the index is stored and the DTMF level combo items must
		// stay in stored-value order.
		int conteudo = combo.getSelectedIndex();
		// The items are "0" to "15", so index and shown level are the same number.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setNivelDTMF(conteudo);
	}

	private void salvarServidorNtp(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// The NTP server text is stored whole on each key release and on focus loss.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorNTP(valor);
	}

	private void salvarReporteEthernet(ActionEvent evento) {
		// During an ActionEvent, isSelected already gives the state after the click, so the box's
		// new value is what gets stored.
		JCheckBox cbox = (JCheckBox) evento.getSource();
		// Each report route box is wired to its own handler in initComponents.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteViaEthernet(cbox.isSelected());
	}

	private void salvarReporteGprs(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteViaGPRS(cbox.isSelected());
	}

	private void salvarReporteLinhaTelefonica(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteViaLinhaTelefonica(cbox.isSelected());
	}

	private void salvarReporteModoDuplo(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteModoDuplo(cbox.isSelected());
	}

	private void salvarReporteInverterPrioridade(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteInverterPrioridade(cbox.isSelected());
	}

	private void salvarApn1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// APNs follow the same whole-text save pattern.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setAPN1ConectarOperadora(valor);
	}

	private void salvarApn2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setAPN2ConectarOperadora(valor);
	}

	private void salvarLogin1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// Operator logins are stored the same way.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setLoginConectarOperadora1(valor);
	}

	private void salvarLogin2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setLoginConectarOperadora2(valor);
	}

	private void salvarSenhaOperadora1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// Operator passwords are plain text fields, read with getText and stored as typed.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaConectarOperadora1(valor);
	}

	private void salvarSenhaOperadora2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaConectarOperadora2(valor);
	}

	private void salvarPin1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// PINs are stored as typed, with no length or digit check here.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPIN1(valor);
	}

	private void salvarPin2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPIN2(valor);
	}

	/**
	 * Handles the first of the four central IP octet fields; typing or losing focus both store the
	 * text and show the returned value.
	 */
	private void salvarIpCentral1(ComponentEvent evento) {

		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		// The field is overwritten with the string the service setter returns, not with what was
		// typed, so the box shows the value as the service stores it. The length check below reads
		// that returned text, not the raw input.
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIPCentral1(conteudo));
		// Three characters means the octet is full. For example, typing "192" here jumps to the
		// second octet with its text selected, so the next digits replace it; "19" stays put.
		if (campo.getText().length() == 3) {
			// Focus moves on only when this handler runs for a non-focus event. A focus-lost event
			// is skipped so that leaving the field by mouse or Tab does not pull focus again onto
			// the next octet, which would fight the user's own focus change.
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ipCentral2Field.requestFocus();
				ipCentral2Field.selectAll();
			}
		}
	}

	private void salvarIpCentral2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		// Same flow as the first part: store, show the returned text, and move to the third field
		// when it is three characters long.
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIPCentral2(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ipCentral3Field.requestFocus();
				ipCentral3Field.selectAll();
			}
		}
	}

	private void salvarIpCentral3(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		// After three characters the focus moves to the last part, which has no further step.
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIPCentral3(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ipCentral4Field.requestFocus();
				ipCentral4Field.selectAll();
			}
		}
	}

	/**
	 * The last octet has no next field, so unlike octets one to three it only stores and shows the
	 * returned value and never moves focus.
	 */
	private void salvarIpCentral4(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		// The returned text replaces the field's content even when it equals what was typed.
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIPCentral4(conteudo));
	}
	
	/**
	 * Same store, redisplay and advance pattern as the IP octets, here for the mask octets, moving
	 * to the second mask field.
	 */
	private void salvarMascaraCentral1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		// The mask parts behave like the IP parts: a three-character value moves on, except on
		// focus loss.
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setMascaraCentral1(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				centralMask2Field.requestFocus();
				centralMask2Field.selectAll();
			}
		}
	}
	
	private void salvarMascaraCentral2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setMascaraCentral2(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				centralMask3Field.requestFocus();
				centralMask3Field.selectAll();
			}
		}
	}
	
	private void salvarMascaraCentral3(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setMascaraCentral3(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				centralMask4Field.requestFocus();
				centralMask4Field.selectAll();
			}
		}
	}
		
	private void salvarMascaraCentral4(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setMascaraCentral4(conteudo));
	}

	/**
	 * Same octet pattern for the gateway, moving on to the second gateway field.
	 */
	private void salvarGatewayCentral1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		// The gateway parts step through gatewayCentral2Field to gatewayCentral4Field the same
		// way.
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setGatewayCentral1(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				gatewayCentral2Field.requestFocus();
				gatewayCentral2Field.selectAll();
			}
		}
	}

	private void salvarGatewayCentral2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setGatewayCentral2(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				gatewayCentral3Field.requestFocus();
				gatewayCentral3Field.selectAll();
			}
		}
	}

	private void salvarGatewayCentral3(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setGatewayCentral3(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				gatewayCentral4Field.requestFocus();
				gatewayCentral4Field.selectAll();
			}
		}
	}

	private void salvarGatewayCentral4(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setGatewayCentral4(conteudo));
	}

	/**
	 * Same octet pattern for the DDNS server, moving on to the second DDNS field.
	 */
	private void salvarServidorDdns1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		// The DDNS server parts step through ddnsServer2Field to ddnsServer4Field the same way.
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorDDNS1(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ddnsServer2Field.requestFocus();
				ddnsServer2Field.selectAll();
			}
		}
	}

	private void salvarServidorDdns2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorDDNS2(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ddnsServer3Field.requestFocus();
				ddnsServer3Field.selectAll();
			}
		}
	}

	private void salvarServidorDdns3(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorDDNS3(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ddnsServer4Field.requestFocus();
				ddnsServer4Field.selectAll();
			}
		}
	}

	private void salvarServidorDdns4(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorDDNS4(conteudo));
	}

	private void salvarPortaEthernetSaida(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// The Ethernet output port is stored as raw text.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPortaEthernetSaida(valor);
	}

	private void salvarSsidWiFi(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// The Wi-Fi SSID is stored as typed.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setSSIDWiFi(valor);
	}

	private void salvarSenhaWiFi(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		// wifiPasswordField is a JPasswordField; getText on it returns the plain password as a
		// String, which is what is stored.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaWiFi(valor);
	}

	private void salvarReporteHabilitarDhcp(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		// The box's state after the click is stored as the DHCP flag.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteHabilitarDHCP(cbox.isSelected());
	}

	/**
	 * The phone number text is stored as typed, with no trimming, under the slot parsed from the
	 * panel name.
	 */
	private void salvarTelefone(ComponentEvent evento) {
		// The source is one of phone1Field to phone4Field; their own names are not used.
		JTextField textfield = (JTextField) evento.getSource();
		String conteudo = textfield.getText();
		// The cast requires the phone field's direct parent to be a JPanel; placing the field in
		// any other container throws ClassCastException.
		JPanel painel = (JPanel) textfield.getParent();

		// The phone index comes from the name of the field's direct parent panel with every
		// "telefone" removed. A panel named "telefone3" gives 3. The parent must be a JPanel whose
		// name is that key followed by an integer, or the cast or parseInt throws.
		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		// A row named "telefone2" gives slot 2, so the second phone is stored in slot 2 whatever
		// its field is called.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setTelefone(indice, conteudo);
	}

	/**
	 * The dialer handlers are public while the other handlers are private. Each one writes the
	 * checkbox state after the click, for the phone slot of its panel.
	 */
	public void atualizarDiscadoraParticaoA(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		// Each dialer checkbox sits in the same "telefoneN" panel as its phone field, so the same
		// name parsing picks the phone slot. The checkbox's direct parent must be that panel.
		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		// Partition A's flag for this phone slot takes the box's state after the click.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraParticaoA(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraParticaoB(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		// Partition B uses the same parent-name parsing as partition A.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraParticaoB(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraParticaoC(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		// Partition C follows the same rule.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraParticaoC(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraParticaoD(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		// Partition D follows the same rule.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraParticaoD(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraEletrificador(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		// The electrifier flag is stored per phone slot like the partition flags.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraEletrificador(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraLinhaTelefonica(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		// The phone line flag is stored per phone slot as well.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraLinhaTelefonica(indice, cbox.isSelected());
	}
    private javax.swing.JCheckBox checkBoxOpcao2;
    private javax.swing.JCheckBox checkBoxReportarEntrarSairAlterarProgramacao;
    private javax.swing.JCheckBox checkBoxOpcoesControle7;
    private javax.swing.JCheckBox checkBoxOpcoesControle8;
    private javax.swing.JCheckBox checkBoxOpcoesControle9;
    private javax.swing.JCheckBox checkBoxOpcoesControle10;
    private javax.swing.JCheckBox checkBoxOpcoesControle11;
    private javax.swing.JCheckBox checkBoxOpcoesControle12;
    private javax.swing.JCheckBox checkBoxOpcoesControle13;


    public void atualizarDiscadoraSMS(ActionEvent evento) {
        // Every check box handler casts the event source, so it may only be attached to JCheckBox
        // components. Each one stores that box's isSelected state.
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The check box must sit directly in a JPanel whose name is CHAVE_TELEFONE plus the row
        // number, so "telefone3" gives row 3. Any other name throws NumberFormatException, and
        // another parent type throws ClassCastException.
        int linha = Integer.parseInt(((JPanel) checkBoxEvento.getParent()).getName().replace(CHAVE_TELEFONE, ""));
        // The SMS flag is stored per phone row; loadSettingsFromDevice reads it back with
        // getOpcoesDiscadoraSMS for the same row.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraSMS(linha, checkBoxEvento.isSelected());
    }

    public void atualizarDiscadoraModuloGPRS(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // Uses the same "telefone" plus row naming rule as the SMS handler. The GPRS and SMS
        // options of one row therefore share the same panel.
        int linha = Integer.parseInt(((JPanel) checkBoxEvento.getParent()).getName().replace(CHAVE_TELEFONE, ""));
        // The GPRS module flag is stored per row the same way.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraModuloGPRS(linha, checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSNoDisparo(ActionEvent evento) {
        // These global SMS flags are wired in initComponents, one box per handler.
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // No row is involved. This option is global to the panel.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSNoDispado(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSNoArmeDesarme(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The arm and disarm SMS flag is global, like the one above.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSDiscarNoDisparo(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSHabilitarAcessoSMS(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // checkHabilitaAcessoSms drives this handler.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSHabilitarAcessoTelefonico(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // checkBoxOpcao1 drives this handler; initComponents labels it "Habilitar acesso
        // telefonico".
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSStatusPorChamada(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // checkHabilitaAcessoModulo drives this handler; initComponents labels it "Status por
        // chamada".
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(checkBoxEvento.isSelected());
    }

    private void atualizarCabecalhoSMS(KeyEvent evento) {
        // Acessar o texto na caixa de texto atual
        String textoAtual = ((JTextField) evento.getSource()).getText();
        // Each key event resends the whole header text, not only the typed character.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setCabecalhoSMS(textoAtual);
    }

    private void atualizarNumeroRings(ActionEvent evento) {
        // The cast is to JComboBox<String>, but only the index is read, so the item type does not
        // matter here. The items are "0" to "15", so index equals the ring count.
        JComboBox<String> comboBox = (JComboBox<String>) evento.getSource();
        // The selected index is stored directly, so the order of the items must match the values
        // the service expects. An index of -1, meaning no selection, is passed through unchanged.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroRings(comboBox.getSelectedIndex());
    }

    private void atualizarNumeroSerieNotificacao(ComponentEvent evento) {
        JTextField campoTexto = (JTextField) evento.getSource();
        String numeroSerie = campoTexto.getText();
        // The field name must be "numeroSerieAplicativo" followed by the row number. The full text
        // is stored, even when empty.
        int linha = Integer.parseInt(campoTexto.getName().replace("numeroSerieAplicativo", ""));
        // "numeroSerieAplicativo8" gives row 8, the highest number built in initComponents.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroSerieNotificacao(linha, numeroSerie);
    }

    private void atualizarAppProgramadorAcessoViaProgramadorRemoto(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The four app and programmer access flags are stored one per handler.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(checkBoxEvento.isSelected());
    }

    private void atualizarAppProgramadorAcessoViaAplicativo(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(checkBoxEvento.isSelected());
    }

    private void atualizarAppProgramadorHabilitarNotificacao(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesAppProgramadorHabilitarNotificacao(checkBoxEvento.isSelected());
    }

    private void atualizarAppProgramadorHabilitarAcessoViaNuvem(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesAppProgramadorHabilitarAcessoViaNuvem(checkBoxEvento.isSelected());
    }

    private void atualizarNomeDominioDDNS(KeyEvent evento) {
        // Acessar o texto na caixa de texto atual
        String textoAtual = ((JTextField) evento.getSource()).getText();
        // Each key event resends the whole domain text.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNomeDominioDDNS(textoAtual);
    }

    private void atualizarSenhaDominioDDNS(KeyEvent evento) {
        // Acessar o texto na caixa de texto atual
        String textoAtual = ((JTextField) evento.getSource()).getText();
        // The DDNS password field is a JPasswordField, a JTextField subclass, so this cast works
        // and getText returns its content.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaDominioDDNS(textoAtual);
    }

    private void atualizarPortaAppMobile(KeyEvent evento) {
        // Acessar o texto na caixa de texto atual
        String textoAtual = ((JTextField) evento.getSource()).getText();
        // The port is sent as raw text. No numeric check is made here.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setPortaAppMobile(textoAtual);
    }

    private void atualizarNomePGM(KeyEvent evento) {
        JTextField campoTexto = (JTextField) evento.getSource();
        String nomeCampo = campoTexto.getName();
        String stringNome = campoTexto.getText();
        // The field name must be "nomePGM" followed by the row number. Each key event sends the
        // whole current text, not only the typed key.
        int linha = Integer.parseInt(nomeCampo.replace("nomePGM", ""));
        // "nomePGM2" gives row 2; the name is stored whole on each key release.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNomePGM(linha, stringNome);
    }

    /**
     * The combo name must be "configuracaoPGM" followed by the row number.
     */
    private void atualizarTipoPGM(ActionEvent evento) {
        JComboBox<String> comboBox = (JComboBox<String>) evento.getSource();
        String nomeCombo = comboBox.getName();
        int linha = Integer.parseInt(nomeCombo.replace("configuracaoPGM", ""));
        // The stored value is the number before the first hyphen of the item text, not the combo
        // index. "12 - Text" stores 12. An item with no hyphen is parsed whole, and a non-numeric
        // prefix throws NumberFormatException.
        String[] termos = comboBox.getSelectedItem().toString().split("-");
        // For "05 - Aciona junto com o arme total" the split gives "05 ", which trims to "05" and
        // parses as 5; every item built in initComponents starts with its own position.
        int indice = Integer.parseInt(termos[0].trim());
        // The row comes from the combo name and the type from the item label.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setTipoPGM(linha, indice);
    }

    /**
     * The field name must be "tempoAcionamentoPGM" followed by the row number. The unit comes from
     * the combo of the same row, so each field and combo must share the same number.
     */
    private void atualizarTempoAcionamentoPGM(ComponentEvent evento) {
        JTextField campoTexto = (JTextField) evento.getSource();
        String tempo = campoTexto.getText();
        String nomeCampo = campoTexto.getName();
        // "tempoAcionamentoPGM3" gives row 3, which selects comboTempoPgm3's index as the unit.
        int linha = Integer.parseInt(nomeCampo.replace("tempoAcionamentoPGM", ""));
        // Rows outside 1 to 4 call nothing, so tempo keeps the field text and the field is left
        // alone.
        switch (linha) {
            case 1:
                // The row's unit index is sent with the text, and the service returns the value to
                // show; rows 2 to 4 repeat this with their own unit combo.
                tempo = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, tempo, comboTempoPgm1.getSelectedIndex());
                break;
            case 2:
                tempo = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, tempo, comboTempoPgm2.getSelectedIndex());
                break;
            case 3:
                tempo = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, tempo, comboTempoPgm3.getSelectedIndex());
                break;
            case 4:
                tempo = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, tempo, comboTempoPgm4.getSelectedIndex());
                break;
        }
        // The service may return an adjusted value. The field is rewritten only when that value
        // differs, so an accepted value causes no setText.
        if (!(campoTexto.getText().equals(tempo)))
            campoTexto.setText(tempo);
    }

    /**
     * The combo name must be "min_Seg_PGM" followed by the row number, 1 to 4. Any other row
     * matches no case and stores nothing.
     */
    private void atualizarUnidadeTempoPGM(ActionEvent evento) {
        JComboBox<String> comboBox = (JComboBox<String>) evento.getSource();
        String nomeCombo = comboBox.getName();
        int linha = Integer.parseInt(nomeCombo.replace("min_Seg_PGM", ""));
        // Com o índice 0 selecionado, o tempo é limitado a 55
        if (comboBox.getSelectedIndex() == 0) {
            switch (linha) {
                case 1:
                    // With index 0, an empty field is skipped and nothing is sent to the service.
                    if (!campoTempoPgm1.getText().isEmpty()) {
                        // Non-numeric text throws NumberFormatException here before anything is
                        // stored.
                        int tempo = Integer.parseInt(campoTempoPgm1.getText());
                        // For example, 70 is sent as "55", and the field is replaced with whatever
                        // text the service returns. Values up to 55 are sent unchanged, and the
                        // field is not rewritten.
                        if (tempo > 55) {
                            campoTempoPgm1.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, "55", comboBox.getSelectedIndex()));
                        } else {
                            // The field text is sent as typed and the returned value is not shown.
                            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm1.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 2:
                    if (!campoTempoPgm2.getText().isEmpty()) {
                        int tempo = Integer.parseInt(campoTempoPgm2.getText());
                        if (tempo > 55) {
                            campoTempoPgm2.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, "55", comboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm2.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 3:
                    if (!campoTempoPgm3.getText().isEmpty()) {
                        int tempo = Integer.parseInt(campoTempoPgm3.getText());
                        if (tempo > 55) {
                            campoTempoPgm3.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, "55", comboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm3.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 4:
                    if (!campoTempoPgm4.getText().isEmpty()) {
                        int tempo = Integer.parseInt(campoTempoPgm4.getText());
                        if (tempo > 55) {
                            campoTempoPgm4.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, "55", comboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm4.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
            }
        } else {
            // Other units have no cap here. The text is sent as it is, even when empty, and the
            // field always takes the service's returned text.
            switch (linha) {
                case 1:
                    // For units other than index 0 the field takes the returned text even when it
                    // equals what was there.
                    campoTempoPgm1.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm1.getText(), comboBox.getSelectedIndex()));
                    break;
                case 2:
                    campoTempoPgm2.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm2.getText(), comboBox.getSelectedIndex()));
                    break;
                case 3:
                    campoTempoPgm3.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm3.getText(), comboBox.getSelectedIndex()));
                    break;
                case 4:
                    campoTempoPgm4.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm4.getText(), comboBox.getSelectedIndex()));
                    break;
            }
        }
    }

    /**
     * The field name must be "HorarioAcionamentoPGM" followed by the row number. The service
     * returns the time it kept.
     */
    private void atualizarHorarioAcionamentoPGM(ComponentEvent evento) {
        JFormattedTextField formattedTextField = (JFormattedTextField) evento.getSource();
        int linha = Integer.parseInt(formattedTextField.getName().replace("HorarioAcionamentoPGM", ""));
        // The activation time is sent as the field's text, including its ':' separator.
        String horario = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioAcionamentoPGM(linha, formattedTextField.getText());
        // setValue, not setText, is used so the text passes through the field's formatter. It only
        // runs when the kept time differs from the typed text.
        if (!(formattedTextField.getText().equals(horario)))
            formattedTextField.setValue(horario);
    }

    /**
     * Same rule as the activation time, with names "HorarioDesacionamentoPGM" followed by the row
     * number.
     */
    private void atualizarHorarioDesacionamentoPGM(ComponentEvent evento) {
        JFormattedTextField formattedTextField = (JFormattedTextField) evento.getSource();
        int linha = Integer.parseInt(formattedTextField.getName().replace("HorarioDesacionamentoPGM", ""));
        // The deactivation time follows the same send-and-compare rule.
        String horario = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioDesacionamentoPGM(linha, formattedTextField.getText());
        if (!(formattedTextField.getText().equals(horario)))
            formattedTextField.setValue(horario);
    }

    private void atualizarOpcoesPGM(ActionEvent evento) {
        // Only checkPgmHabilitado is wired to this handler in initComponents.
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // A single flag for all outputs, with no row taken from the component name.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPGM(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisSenha6Digitos(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // Each option handler from here stores its box's state after the click under one setter;
        // initComponents wires them one to one.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisSenha6Digitos(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisArmeRapidoDoTipoStay(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // Quick stay arm is a single global flag.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBipSireneArmarDesarmePeloTeclado(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The remote control beep flag is stored the same way as the keypad one.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBloquearVisualizacaoProblemas(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBloquearVisualizacaoProblemas(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The keypad lock flag is stored the same way.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisInverterBipDeSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // checkInverterBipSirene drives this handler; configurarDeAcordoComVersao shows that box
        // only from version 5.1.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBloquearArmeControleZonasAbertas(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // checkBloquearArmeZonasAbertas drives this handler.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The phone line option handlers follow.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoHabilitaPanico(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The panic option handlers follow, one per box.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoHabilitaPanico(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoHabilitaPanicoEmergenciaMedica(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoHabilitaPanicoIncendio(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoDisparaSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoDisparaSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoEmergenciaMedicaDisparaSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoIncendioDisparaSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The event option handlers follow, one per box.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoReportaAcionarEDesacionarPGM(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoReportaAcionarEDesacionarPGM(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoRestauraZonaAposDisparoDeSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoRestauraZonaAposDisparoDeSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoAutoTesteSomenteComAlarmeArmado(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoAutoTesteSomenteComAlarmeArmado(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoReportarEntrarSairAlterarProgramacao(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoReportarEntrarSairAlterarProgramacao(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoReportaIniciarTerminarRondaOk(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoReportaIniciarTerminarRondaOk(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoReportaProblemaComunicacaoDeRedeIp(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesZonaComfioComResistorFimDeLinha(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The zone option handlers end the list.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesZonaComfioComResistorFimDeLinha(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesZonaHabilitaZonaDupla(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesZonaHabilitaZonaDupla(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesZonaReconheciomentoTamperZonaComFio(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesZonaReconheciomentoTamperZonaComFio(checkBoxEvento.isSelected());
    }

    private void atualizarDigitoCoacao(ActionEvent evento) {
        // Index 0 is "Desabilitado" and index d plus 1 is digit d, so choosing "5" stores 6.
        JComboBox<String> comboBox = (JComboBox<String>) evento.getSource();
        // The index is stored as the digit, so item order must match the service's encoding, as
        // with the rings count.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setDigitoCoacao(comboBox.getSelectedIndex());
    }


    /**
     * Método responsável por definir as cores dos menus
     * @param menu - Componente JMenu ou JMenuItem
     * @param R - Componente Red do formato rgb
     * @param G - Componente Green do formato rgb
     * @param B - Componente Blue do formato rgb
     */
    private void definirCoresMenu(JMenuItem menu, int R, int G, int B) {
        // Disabled items are left exactly as they are, so their colors, armed state and
        // focusability are never changed here.
        if (menu.isEnabled()) {
            // Disarming clears the item's selection highlight, so the background set below is what
            // shows.
            menu.setArmed(false);
            menu.setContentAreaFilled(false);
            // The background is the colour passed in; the text colour is derived from it on the
            // next line.
            menu.setBackground(new Color(R, G, B));
            // Each channel equal to 45 becomes 255 in the text color and any other value becomes
            // 45. A background of (45,45,45) gets white text, (200,200,200) gets (45,45,45), and
            // (45,120,200) gets (255,45,45).
            menu.setForeground(new Color(R == 45 ? 255 : 45, G == 45 ? 255 : 45, B == 45 ? 255 : 45));
            // Opaque with content fill off makes Swing paint the plain background set above.
            menu.setOpaque(true);
            // Not focusable, so hovering and clicking do not pull keyboard focus from the fields.
            menu.setFocusable(false);
        }
    }

    /**
     * Every way of closing the frame goes through dispose, so the main screen's buttons are
     * enabled again however the frame is closed.
     */
    @Override
    public void dispose() {
        // The frame is released first, and only then are the main screen's buttons enabled.
        super.dispose();
        // The main screen's buttons are re-enabled after this frame is released.
        liberarBotoesTelaPrincipal();
        // The focus listener is removed last, so focus changes in other windows no longer select
        // text after this frame is gone.
        java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(listenerFoco);
    }

    private void liberarBotoesTelaPrincipal() {
        // ControlePrincial is reached through getInstance, and true re-enables its buttons.
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    /**
     * Both receive buttons are always switched together, so they never disagree.
     */
    public void habilitarBotaoReceberProgramacao(boolean habilitar){
        // The two receive buttons are the per-tab "Receber" and the all-areas "Receber tudo".
        botaoReceber.setEnabled(habilitar);
        botaoReceberProgramacao2.setEnabled(habilitar);
    }

	private JButton botao01;
	private JButton botao02;
	private JButton botao03;
	private JButton botao04;
	private JButton botao05;
	private JButton botao06;
	private JButton botao07;
	private JButton botao08;
	private JButton botao09;
	private JButton botao10;
	private JButton botao11;
	private JButton botao12;
	private JCheckBox checkBox01;
	private JCheckBox checkBox02;
	private JCheckBox checkBox03;
	private JCheckBox checkBox04;
	private JCheckBox checkBox05;
	private JCheckBox checkBox06;
	private JCheckBox checkBox07;
	private JCheckBox checkBox08;
	private JCheckBox checkBox09;
	private JCheckBox checkBox10;
	private JCheckBox checkBox11;
	private JCheckBox checkBox12;
	private JCheckBox checkBox13;
	private JCheckBox checkBox14;
	private JCheckBox checkBox15;
	private JCheckBox checkBox16;
	private JCheckBox checkBox17;
	private JCheckBox checkBox18;
	private JCheckBox checkBox19;
	private JCheckBox checkBox20;
	private JCheckBox checkBox21;
	private JCheckBox checkBox22;
	private JCheckBox checkBox23;
	private JCheckBox checkBox24;
	private JCheckBox checkBox25;
	private JCheckBox checkBox26;
	private JCheckBox checkBox27;
	private JCheckBox checkBox28;
	private JCheckBox checkBox29;
	private JCheckBox checkBox30;
	private JCheckBox checkBox31;
	private JCheckBox checkBox32;
	private JCheckBox checkBox33;
	private JCheckBox checkBox34;
	private JCheckBox checkBox35;
	private JCheckBox checkBox36;
	private JCheckBox checkBox37;
	private JCheckBox checkBox38;
	private JCheckBox checkBox39;
	private JCheckBox checkBox40;
	private JCheckBox checkBox41;
	private JCheckBox checkBox42;
	private JCheckBox checkBox43;
	private JCheckBox checkBox44;
	private JCheckBox checkBox45;
	private JCheckBox checkBox46;
	private JCheckBox checkBox47;
	private JCheckBox checkBox48;
	private JCheckBox checkBox49;
	private JCheckBox checkBox50;
	private JCheckBox checkBox51;
	private JCheckBox checkBox52;
	private JCheckBox checkBox53;
	private JCheckBox checkBox54;
	private JCheckBox checkBox55;
	private JCheckBox checkBox56;
	private JCheckBox checkBox57;
	private JCheckBox checkBox58;
	private JCheckBox checkBox59;
	private JCheckBox checkBox60;
	private JCheckBox checkBox61;
	private JCheckBox checkBox62;
	private JCheckBox checkBox63;
	private JCheckBox checkBox64;
	private JCheckBox checkBox65;
	private JCheckBox checkBox66;
	private JCheckBox checkBox67;
	/**
	 * After initComponents this points at abasPrincipais, so aoMudarAba reads the main tab index
	 * through it.
	 */
	private JTabbedPane separator;

	/**
	 * Buttons are set up for the new tab before the screen is refreshed.
	 */
	private void aoMudarAba(ChangeEvent e) {
		// The index follows the tab order built in initComponents: 8 is the wireless tab and 9 the
		// event buffer.
		int abaSelecionada = separator.getSelectedIndex();
		// Visibility is set for the new tab before any loader runs.
		configurarBotoesPorAba(abaSelecionada);
		// true lets the wireless branch prefer the central's device list when an update has been
		// received.
		atualizarTela(true);
	}

	private void limitarDigitos9(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
	}

	/**
	 * Client names are capped at 50 characters using the CAMPO_NOME_CLIENTE input rules.
	 */
	private void limitarNomeCliente(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(
						e,
						EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
	}

	/**
	 * Allows up to 4 characters of digits and the letters A to F.
	 */
	private void limitarDigitosHex4(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
	}

	/**
	 * Only the zone, user and keypad panels have their scroll adjusted when the frame changes.
	 */
	private void ajustarScrollPaineis(ComponentEvent e) {

		// All three panels are adjusted whenever the main tab pane is resized, not only the one
		// that is showing.
		panelZonas.ajustarScroll();
		panelUsuarios.ajustarScroll();
		panelTeclado.ajustarScroll();

	}

	private void limitarDigitos4(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e,
				EnumTipoDeDadosTextField.NUMEROS, 4);
	}

	private void limitarDigitos12(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);

	}

	private void limitarDigitos12Dois(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);

	}

	private void limitarDigitos4Dois(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e,
				EnumTipoDeDadosTextField.NUMEROS, 4);
	}

	private void limitarDigitos36(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
	}

	/**
	 * Phone fields allow up to 24 characters using the TELEFONES input rules.
	 */
	private void limitarTelefones24(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e,
				EnumTipoDeDadosTextField.TELEFONES, 24);
	}

	private void aoAcionarSmsHabilitarAcessoSms(ActionEvent e) {
		atualizarDiscSMSHabilitarAcessoSMS(e);
	}

	private void aoAcionarSmsDiscarNoDisparo(ActionEvent e) {
		atualizarDiscSMSDiscarNoDisparo(e);
	}

	private void aoAcionarSmsHabilitarAcessoTelefonico(ActionEvent e) {
		atualizarDiscSMSHabilitarAcessoTelefonico(e);
	}

	private void aoAcionarSmsNoArmeDesarme(ActionEvent e) {
		atualizarDiscSMSNoArmeDesarme(e);
	}

	private void aoAcionarSmsStatusPorChamada(ActionEvent e) {
		atualizarDiscSMSStatusPorChamada(e);
	}

	private void aoAcionarSmsNoDisparo(ActionEvent e) {
		atualizarDiscSMSNoDisparo(e);
	}

	private void aoAcionarAppProgramadorNotificacao(ActionEvent e) {
		atualizarAppProgramadorHabilitarNotificacao(e);
	}

	private void aoAcionarAppProgramadorAcessoNuvem(ActionEvent e) {
		atualizarAppProgramadorHabilitarAcessoViaNuvem(e);
	}

	private void aoAcionarAppProgramadorAcessoAplicativo(ActionEvent e) {
		atualizarAppProgramadorAcessoViaAplicativo(e);
	}

	private void aoAcionarAppProgramadorAcessoRemoto(ActionEvent e) {
		atualizarAppProgramadorAcessoViaProgramadorRemoto(e);
	}

	/**
	 * Only enabled buttons get the highlight colour. Content fill is turned off and the button is
	 * made opaque so that the plain background colour is what gets painted. Turning focus off
	 * keeps keyboard focus in the input fields.
	 */
	private void realcarBotao(MouseEvent evento) {
		// The source is cast to JButton, so this handler must only be registered on buttons.
		JButton botao = (JButton) evento.getSource();

		if (botao.isEnabled()) {
			botao.setContentAreaFilled(false);
			// (251,177,47) is the same highlight that realcarMenu passes for menu items.
			botao.setBackground(new Color(251, 177, 47));
			botao.setOpaque(true);
			botao.setFocusable(false);
		}
	}
	
	/**
	 * This restores the dark background whether or not the button is enabled, so a button disabled
	 * while highlighted still returns to normal.
	 */
	private void restaurarBotaoPadrao(MouseEvent evento) {
		JButton botao = (JButton) evento.getSource();
		botao.setContentAreaFilled(false);
		// The dark (45,45,45) matches the bar's background and the colour each button gets in
		// initComponents.
		botao.setBackground(new Color(45, 45, 45));
		botao.setOpaque(true);
		botao.setFocusable(false);

	}

	/**
	 * Disconnects only when the button reads "Desconectar". The application is closed afterwards
	 * in every case, even when disconnecting fails.
	 */
	private void acaoDesconectar(ActionEvent evento) {
		
		try {
			
			if (botaoConectar.getText().compareTo("Desconectar") == 0)
				controleCentral.desconectar();
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		encerrarAplicacao();
	}

	
	/**
	 * Failures opening the diagnostic screen are logged and swallowed, so the main window stays
	 * open.
	 */
	private void acaoDiagnostico(ActionEvent e) {
		
		try {
			controleCentral.abrirTelaDiagnostico(this);
		} catch (Exception ex) {

			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}
	
	/**
	 * Opening delegates entirely to the DHCP action.
	 */
	private void acaoFuncaoAbrir(ActionEvent e) {

		salvarReporteHabilitarDhcp(e);
	}

	/**
	 * Same highlight colour as the buttons, applied to a menu item.
	 */
	private void realcarMenu(MouseEvent e) {
		JMenuItem menu = (JMenuItem) e.getSource();
		// With (251,177,47) no channel equals 45, so the text becomes (45,45,45).
		definirCoresMenu(menu, 251, 177, 47);
	}

	private void restaurarMenu(MouseEvent e) {
		JMenuItem menu = (JMenuItem) e.getSource();
		// With (45,45,45) every channel equals 45, so the text turns white.
		definirCoresMenu(menu, 45, 45, 45);
	}

	/**
	 * Shows a wait cursor while the serial connection is made. The finally block restores the menu
	 * colour and the cursor even when connecting fails.
	 */
	private void acaoConectarSerial(ActionEvent e) {
		try {

			setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

			// The serial connection runs while the wait cursor is set; a failure is logged and the
			// cursor is still restored.
			controleCentral.conectarSerial(true);
		} catch (Exception ex) {

			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		} finally {
			// The event source is cast to JMenuItem, so this handler must only be attached to menu
			// items.
			JMenuItem menu = (JMenuItem) e.getSource();
			// The clicked item is painted back to the dark default here, as restaurarMenu would do
			// on mouse exit.
			definirCoresMenu(menu, 45, 45, 45);
			setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Connects over SSL using a fixed port and host given as strings. The cursor and menu styling
	 * work the same way as in acaoConectarSerial.
	 */
	private void acaoConectarEthernet(ActionEvent e) {
		try {

			setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

			// The Ethernet connection is made over SSL with the fixed port and host; failures are
			// logged the same way.
			controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
		} catch (Exception ex) {

			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		} finally {
			JMenuItem menu = (JMenuItem) e.getSource();
			// The menu item is restored to the dark default as in the serial case.
			definirCoresMenu(menu, 45, 45, 45);
			setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		}
	}

	private void limitarDigitos3(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e,
				EnumTipoDeDadosTextField.NUMEROS, 3);
	}

	/**
	 * Ctrl+C and Ctrl+V are blocked on the field this is attached to. The other
	 * bloquearColarCopiar handlers do exactly the same.
	 */
	private void bloquearColarCopiarA(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarC(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarD(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarE(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarF(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarG(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarH(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarI(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarJ(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarK(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	/**
	 * Destination IP fields allow up to 40 characters, which leaves room for IPv6 text.
	 */
	private void limitarDigitosIpDestinoIpv6(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 40);
	}

	private void limitarDigitos32(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
	}

	private void limitarDigitos9Dois(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
	}

	private void limitarDigitos32Dois(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
	}

	private void limitarDigitos4Tres(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
	}

	/**
	 * Sends the whole field text on every key event, not just the changed character.
	 */
	private void atualizarNomeClienteTela(KeyEvent evento) {
		controleCentral.atualizaNomeDoCliente(((JTextField) evento.getSource()).getText());
	}

	/**
	 * Runs only when the central has a nonzero serial. Otherwise nothing is saved or disconnected
	 * and the application just closes.
	 */
	private void aoFecharJanela(WindowEvent evento) {

		// A serial of 0 is the value atualizarInformacoesCentral shows as "---"; such a central is
		// neither saved nor disconnected.
		if (controleCentral.getCentral().getSerial() != 0) {

			try {
				// The central is saved before any disconnect, so its data is stored even if the
				// link teardown below throws.
				ServiceLocator.getCentralService().update(controleCentral.getCentral());

				// The connection state is read from the connect button's label, so these literals
				// must match the texts set on that button. Any other label skips both disconnect
				// branches.
				if (botaoConectar.getText().compareTo("Desconectar") == 0) {
					// "Desconectar" means a direct link, so only the controller's disconnect is
					// called.
					controleCentral.desconectar();

				} else if (botaoConectar.getText().compareTo("Online") == 0) {
					// In the "Online" state the keep-alive thread is stopped before disconnecting.
					ServiceLocator.getActive32DuoComunicacaoService().pararThreadControladorKeepAlive();
					// After the keep-alive thread stops, the same controller disconnect runs.
					controleCentral.desconectar();
				}
				// The message thread is stopped in every state that reaches this point, not only
				// after a disconnect.
				ServiceLocator.getActive32DuoComunicacaoService().pararThreadMensagemRecebida();
				// The bootloader is taken from the communication service after both threads have
				// been handled.
				Bootloader bootloaderTemp = ServiceLocator.getActive32DuoComunicacaoService().getBootloader();
				// The bootloader may be absent, so it is reset only when one exists.
				if (bootloaderTemp != null)
					bootloaderTemp.reinicializarConfiguracoesProtocoloBootloader();
			} catch (Exception e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}

		}

		// Reached in every case, including after a logged failure in the block above.
		encerrarAplicacao();
	}

	private void aoRedimensionarVazio(ComponentEvent e) {

	}

	/**
	 * The window is made focusable and visible again only if the monitor screen opens without
	 * throwing.
	 */
	private void acaoAbrirMonitorar(ActionEvent e) {
		try {
			try {
				// The monitor screen receives the central model and this frame.
				controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
				// Focusable and visible are set again only after the call returns without
				// throwing.
				setFocusable(true);
				setVisible(true);
			} catch (Exception ex) {
				ex.printStackTrace(System.err);
				new GeradorLog(ex).salvarLog();
			}
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	/**
	 * The client name field is pushed to the controller before the report is built. The name is
	 * otherwise sent only from key events, so the report always uses the text currently on screen.
	 */
	private void acaoGerarRelatorio(ActionEvent e) {
		// The name is pushed first so the report uses the text on screen.
		controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
		// The controller builds the report from its central model.
		controleCentral.gerarRelatorio();
	}
	private JCheckBox checkVersao5_5;
	private JTextField campoArquivo;

	private void enviarProgramacaoGeral(ActionEvent event) {
		// NUMERO_TODAS_ABAS is 255, a code outside the 0 to 8 per-tab range.
		try {
			// 255 is the code passed for a full send. The per-panel sends below use the codes 0 to
			// 8.
			List errosEstouroBuffer = this.controleCentral.enviarProgramacao(NUMERO_TODAS_ABAS);
			// A non-null result must hold at least two strings, because items 0 and 1 are both
			// read. A shorter list throws, and the catch below swallows that.
			if (errosEstouroBuffer != null)
				UtilMensagens.getUtil().mostraMensagem((String) errosEstouroBuffer.get(0),
						(String) errosEstouroBuffer.get(1), this, true);
		} catch (Exception excecao) {
			// Failures are only printed and written to the log. No message reaches the user here.
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

	}

	private void receberProgramacaoGeral(ActionEvent event) {
		try {
			// 255 asks the controller to receive every area, matching the full send.
			this.controleCentral.receberProgramacao(NUMERO_TODAS_ABAS);
		} catch (Exception excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

	}

	public boolean botoesSetadosComoConectado() {
		// The connected state is read from the button label, so any change to these label texts
		// must keep "Desconectar" and "Online" in step with this check.
		return this.botaoConectar.getText().compareTo("Desconectar") == 0
				|| this.botaoConectar.getText().compareTo("Online") == 0;
	}

	private void alternarConexao(ActionEvent event) {
		// A disabled button, as in the states set by configurarParaConectadoViaActiveNet, makes
		// the click do nothing.
		if (this.botaoConectar.isEnabled()) {
			// Only the label "Conectar" opens the connect popup at offset 13,35. Every other
			// label, including "Online", leads to a disconnect.
			if (this.botaoConectar.getText().compareTo("Conectar") == 0) {
				// The popup holds the serial and Ethernet items built in initComponents; each runs
				// its own connect handler.
				this.popupMenuConectar.show(this.botaoConectar, 13, 35);
				try {
					// Cursor 3 is WAIT_CURSOR and cursor 0 is DEFAULT_CURSOR. The finally block
					// restores the default cursor even if setting the wait cursor throws.
					this.setCursor(new Cursor(3));
				} catch (Exception excecao) {
					excecao.printStackTrace(System.err);
					new GeradorLog(excecao).salvarLog();
				} finally {
					this.setCursor(new Cursor(0));
				}
			} else {
				try {
					// Disconnect failures are logged, and the label is left as it was.
					this.controleCentral.desconectar();
				} catch (Exception excecao) {
					excecao.printStackTrace(System.err);
					new GeradorLog(excecao).salvarLog();
				}
			}

		}
	}

	private void enviarProgramacaoPainelAtivo(ActionEvent event) {
		try {
			// The first panel found on screen wins, and only one code is sent per click. If none
			// of these panels is showing, nothing is sent. The panel-to-code mapping here must
			// match the one in receberProgramacaoPainelAtivo.
			if (this.painelCentral.isShowing()) {
				// Code 0 is the central tab; every code here equals that panel's tab index in
				// abasPrincipais.
				this.controleCentral.enviarProgramacao(0);
			} else if (this.panelZonas.isShowing()) {
				// The zones panel is tab 1 and code 1.
				this.controleCentral.enviarProgramacao(1);
			} else if (this.panelUsuarios.isShowing()) {
				// Only the users panel, code 2, checks the returned overflow list. The other codes
				// discard the result.
				List errosEstouroBuffer = this.controleCentral.enviarProgramacao(2);
				if (errosEstouroBuffer != null)
					UtilMensagens.getUtil().mostraMensagem((String) errosEstouroBuffer.get(0),
							(String) errosEstouroBuffer.get(1), this, true);
			} else if (this.panelTempos.isShowing()) {
				// panelTempos is tab 3 and code 3.
				this.controleCentral.enviarProgramacao(3);
			} else if (this.painelTempos2.isShowing()) {
				// painelTempos2 is the communication tab, index 4.
				this.controleCentral.enviarProgramacao(4);
			} else if (this.panelTeclado.isShowing()) {
				// The keypad panel is tab 5 and code 5.
				this.controleCentral.enviarProgramacao(5);
			} else if (this.painelProgramacaoPinos.isShowing()) {
				// painelProgramacaoPinos is the PGM tab, index 6.
				this.controleCentral.enviarProgramacao(6);
			} else if (this.painelProgramacaoZonas.isShowing()) {
				// painelProgramacaoZonas holds the options grid on tab 7, despite its name.
				this.controleCentral.enviarProgramacao(7);
			} else if (this.panelProgramarDispositivos.isShowing()) {
				// The wireless panel is tab 8 and code 8; the buffer tab 9 has no code.
				this.controleCentral.enviarProgramacao(8);
			}

		} catch (Exception excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

	}

	private void receberProgramacaoPainelAtivo(ActionEvent event) {
		try {
			// Same order and codes as in enviarProgramacaoPainelAtivo. Keep both in step.
			if (this.painelCentral.isShowing()) {
				// Code 0 receives the central tab's data.
				this.controleCentral.receberProgramacao(0);
			} else if (this.panelZonas.isShowing()) {
				this.controleCentral.receberProgramacao(1);
			} else if (this.panelUsuarios.isShowing()) {
				this.controleCentral.receberProgramacao(2);
			} else if (this.panelTempos.isShowing()) {
				this.controleCentral.receberProgramacao(3);
			} else if (this.painelTempos2.isShowing()) {
				this.controleCentral.receberProgramacao(4);
			} else if (this.panelTeclado.isShowing()) {
				this.controleCentral.receberProgramacao(5);
			} else if (this.painelProgramacaoPinos.isShowing()) {
				this.controleCentral.receberProgramacao(6);
			} else if (this.painelProgramacaoZonas.isShowing()) {
				this.controleCentral.receberProgramacao(7);
			} else if (this.panelProgramarDispositivos.isShowing()) {
				// The wireless panel receives with code 8, the last per-tab code.
				this.controleCentral.receberProgramacao(8);
			}
		} catch (Exception excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

	}

	private void salvarProgramacaoEmArquivo(ActionEvent event) {
		// A message is shown only when saving returns true. A false result is silent here.
		if (this.controleCentral.salvarProgramacao(this.campoArquivo.getText()))
			UtilMensagens.getUtil().mostraMensagem("Programa\u00e7\u00e3o salva em arquivo.", "", this, false);
	}

	private void abrirArquivoProgramacao(ActionEvent event) {
		try {
			// The controller loads the file into its central model.
			this.controleCentral.abrirArquivo();
			// Devices are cleared before the screen is refreshed, so the redraw after opening a
			// file shows none left over from before.
			this.controleCentral.getCentral().setDispositivos(null);
			// false makes the wireless branch show the in-memory device list.
			atualizarTela(false);
		} catch (Exception excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}
	}

	private void limitarDigitos24(KeyEvent event) {
		// At most 24 characters, letters and digits.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 24);
	}

	private void bloquearColarCopiarAt(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void validarEntradaAu(KeyEvent event) {
		atualizarSenhaDominioDDNS(event);
	}

	private void receberBufferSeVisivel(ActionEvent event) {
		// The buffer is downloaded only while the event buffer panel is on screen. Otherwise the
		// click does nothing.
		if (this.panelBufferDeEventos.isShowing())
			try {
				// Failures while downloading the buffer are logged and the click ends.
				this.controleCentral.receberBuffer();
			} catch (Exception excecao) {
				excecao.printStackTrace(System.err);
				new GeradorLog(excecao).salvarLog();
			}
	}

	private void bloquearColarCopiarAw(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void bloquearColarCopiarAx(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void limitarDigitosIpDestino(KeyEvent event) {
		// Destination address field, at most 40 characters.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.CAMPO_IP_DESTINO, 40);
	}

	private void acaoBotaoBi(ActionEvent evento) {
		atualizarOpcoesGeraisInverterBipDeSirene(evento);
	}

	private void acaoBotaoBj(ActionEvent event) {
		atualizarOpcoesGeraisBloquearArmeControleZonasAbertas(event);

	}

	private void restaurarBotao(MouseEvent event) {
		// Same body as restaurarBotaoPadrao; initComponents wires this one to mouseExited on every
		// bar button.
		JButton borra = (JButton) event.getSource();
		borra.setContentAreaFilled(false);
		borra.setBackground(new Color(45, 45, 45));
		borra.setOpaque(true);
		borra.setFocusable(false);
	}

	private void iniciarAtualizacaoKeyBeta(ActionEvent e) {

		// The dialog is shown on the event thread. The bootloader setup runs on its own thread,
		// so the click handler returns once the dialog closes.
		KeyBetaView view = new KeyBetaView(Active32DuoView.this, true);
		// KeyBetaView is built with this frame and true. The thread below is created and started
		// only after setVisible returns.
		view.setVisible(true);

		Thread thread = new Thread(() -> {
			// If the dialog did not confirm, the thread ends without doing anything.
			if (view.isIniciarAtualizacaoPorKeyBeta()) {
				try {
					// A null bootloader makes this line throw, and the catch logs it at SEVERE.
					IComunicacao comunicacao = ServiceLocator.getActive32DuoComunicacaoService().getBootloader()
							.getComunicacao();
					// buscando o meio de conexão utilizado
					EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive32DuoComunicacaoService().getBootloader()
							.getMeioDeConexao();
					// The communication, connection medium and controller all come from the
					// bootloader and are handed back to it, together with the value typed in the
					// dialog.
					IControleCentral controleCentral = ServiceLocator.getActive32DuoComunicacaoService().getBootloader()
							.getControleCentral();

					ServiceLocator.getActive32DuoComunicacaoService().configurarProtocoloBootloader(comunicacao,
							controleCentral.getCentral(), meioDeConexao, controleCentral, true,
							view.getKeyBetaValue());

				} catch (Exception excecao) {
					// Failures are logged both to java.util.logging and to the log file.
					Logger.getLogger(Active32DuoView.class.getName()).log(Level.SEVERE, null, excecao);
					new GeradorLog(excecao).salvarLog();
				}
			}
		});

		// The thread name "thAtualizacaoBeta" identifies it in thread dumps.
		thread.setName("thAtualizacaoBeta");
		// Daemon, so this thread does not keep the JVM running when the application closes.
		thread.setDaemon(true);
		thread.start();

	}

	private void contarCliquesOcultos(MouseEvent e) {

		// The hidden toggle works only over a serial connection to a central at version 6.0 or
		// later. The null check must come first, because the medium is dereferenced next.
		boolean estaConectadoViaComSerial = this.controleCentral.getMeioDeConexao() != null
				&& this.controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
						&& UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.controleCentral.getCentral());

		if (estaConectadoViaComSerial) {
			// A left or middle click restarts the count. Any other button adds one.
			if (e.getButton() == MouseEvent.BUTTON1 || e.getButton() == MouseEvent.BUTTON2) {
				// A left or middle click at any point restarts the count from zero.
				contador = 0;
			} else {
				// For example, five right clicks bring the count to 5, and a sixth right click
				// reaches 6 and toggles the button.
				contador++;
			}
			// seis cliques com outro botão alternam a visibilidade do botão de atualização beta
			if (contador == 6) {
				contador = 0;
				// The count resets at six even when the sixth click is not BUTTON3. In that case
				// nothing toggles and the sequence starts over.
				if (e.getButton() == MouseEvent.BUTTON3)
					botaoAtualizacaoBeta.setVisible(!botaoAtualizacaoBeta.isVisible());

			}
		}
	}

	public void configurarDeAcordoComVersao() {
		// The users panel adjusts itself to the version first.
		this.panelUsuarios.configurarDeAcordoComVersao();

		// Visibility follows the central's version, so call this method again whenever a different
		// central or version is loaded.
		checkInverterBipSirene
				.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(this.controleCentral.getCentral()));

		// checkVersao5_5 follows version 5.5 in the same way.
		checkVersao5_5.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(this.controleCentral.getCentral()));

		// The PGM type item is added or removed for the current version.
		atualizarItensZonas();
	}

	/**
	 * The row and column counts come from the central's details, not from the matrix array itself.
	 */
	public byte[] carregarDadosMatriz() {
		// The row and column counts and the E2Prom matrix all come from the controller's central
		// model and are flattened by Util.
		return Util.getUtil().converteMatrizBytesParaVetorBytes(
				this.controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
				this.controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
				this.controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
	}

	private void encerrarAplicacao() {

		try {
			// With no connection medium the window is only disposed. Over ActiveNet, System.exit
			// ends the whole JVM. Any other medium disposes as well. Exceptions here are only
			// logged, and the window stays open.
			if (ServiceLocator.getActive32DuoComunicacaoService().getEnumMeioDeConexao() == null)
				this.dispose();
			else if (ServiceLocator.getActive32DuoComunicacaoService().getEnumMeioDeConexao().getvia()
					.equals("ActiveNet"))
				System.exit(0);
			else
				this.dispose();
		} catch (Exception e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

	}
	
	private void atualizarItensZonas(){
		
		// The text starts with "24", so atualizarTipoPGM stores 24 when it is chosen; it follows
		// "23 - ..." built in initComponents.
		String textoItem = "24 - Aciona junto com abertura da zona 1" ;

		
		// The item is removed first and re-added only for version 6.0 or later. Repeated calls
		// therefore never duplicate it, and switching to an older central drops it. removeItem
		// does nothing if the item is absent.
		cmbZona1.removeItem(textoItem);
		// cmbZona1 to cmbZona4 are the PGM type combos, renamed "configuracaoPGM1" to
		// "configuracaoPGM4".
		cmbZona2.removeItem(textoItem);
		cmbZona3.removeItem(textoItem);
		cmbZona4.removeItem(textoItem);
		
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.controleCentral.getCentral())) {
			
			// addItem appends, so this option is always last in each zone list.
			cmbZona1.addItem(textoItem);
			// Each combo gets the item at the end of its own model.
			cmbZona2.addItem(textoItem);
			cmbZona3.addItem(textoItem);
			cmbZona4.addItem(textoItem);
		}
		
	}


    /**
     * Título da aba de atualização; existeAbaAtualizacao procura a aba por ele.
     */
    final String textoAtualizacao = "Atualização";

    /**
     * Insere ou remove a aba de atualização. Na inicialização segue a configuração de OTA; depois,
     * só com OTA configurado, segue "checou".
     */
    public final void retirarOuInserirAbaAtualizacao(boolean isInicializacao, Boolean checou) {
        // existeAba is read once before any change, and both helpers use it to skip a second
        // insert or a missing remove.
        boolean existeAba = existeAbaAtualizacao();
        if (isInicializacao) {
            // At start the OTA configuration alone decides.
            if (OtaUtils.getInstance().hasUpdateConfig) {
                inserirAbaAtualizacao(existeAba);
            } else {
                removerAbaAtualizacao(existeAba);
            }
        } else {
            // Later, without an OTA configuration, nothing changes whatever checou says.
            if (OtaUtils.getInstance().hasUpdateConfig) {
                // checou is a Boolean, so a null value here throws NullPointerException on
                // unboxing.
                if (checou) {
                    inserirAbaAtualizacao(existeAba);
                } else {
                    removerAbaAtualizacao(existeAba);
                }
            }
        }
    }

    private void inserirAbaAtualizacao(final boolean existeAba) {
        if (!existeAba) {
            // The tab goes at the end, after the event buffer tab, so it does not shift the
            // indices 0 to 9 that configurarBotoesPorAba and the send codes rely on.
            abasPrincipais.insertTab(textoAtualizacao, null, panelAtualizacao, null, abasPrincipais.getTabCount());
        }
    }

    private void removerAbaAtualizacao(final boolean existeAba) {
        if (existeAba) {
            // Removing by component takes the tab out wherever it sits.
            abasPrincipais.remove(panelAtualizacao);
        }
    }

    private boolean existeAbaAtualizacao() {
        boolean existe = false;
        int count = abasPrincipais.getTabCount();
        for (int i = 0; i < count; i++) {
            // The title must be exactly textoAtualizacao; all tabs are checked even after a match.
            if (abasPrincipais.getTitleAt(i).equals(textoAtualizacao)) {
                existe = true;
            }
        }
        return existe;
    }

    /**
     * Com atualização obrigatória (visibilidade false) só a aba de atualização fica habilitada e
     * selecionada.
     */
    public void configurarTabsParaAtualizacaoObrigatoria(boolean visibilidade) {
        // The count includes the update tab when present.
        int abasTotais = abasPrincipais.getTabCount();
        for (int i = 0; i < abasTotais; i++) {
            if (!abasPrincipais.getTitleAt(i).equals(textoAtualizacao)) {
                // Every other tab follows visibilidade; false disables them all.
                abasPrincipais.setEnabledAt(i, visibilidade);
            } else if (OtaUtils.getInstance().showIconHighlighted) {
                // The update tab itself is never disabled; only its icon changes with
                // showIconHighlighted.
                abasPrincipais.setIconAt(i, new ImageIcon(this.getClass().getResource("/figuras/atualizar_aviso.gif")));
            } else {
                abasPrincipais.setIconAt(i, null);
            }
        }
        if (!visibilidade) {
            abasPrincipais.setBackground(Color.WHITE);
            // JTabbedPane throws IllegalArgumentException when the panel is not a tab, so the
            // update tab must have been inserted before this is called with false.
            abasPrincipais.setSelectedComponent(panelAtualizacao);
        } else {
            // (255,250,250) is the same background the panels use.
            abasPrincipais.setBackground(new Color(255, 250, 250));
        }
    }

    /**
     * Cria e dispõe os componentes da janela: a barra de botões, as abas principais (0 central,
     * 1 zonas, 2 usuários, 3 tempos, 4 comunicação, 5 teclados, 6 PGM, 7 opções, 8 sem fio,
     * 9 buffer de eventos) e os campos de cada aba, ligados aos tratadores que gravam cada valor
     * pelo serviço de acesso à memória.
     */
    private void initComponents() {
        // Each widget field is created and named after itself first. Later sections rename those
        // whose names the listeners parse, such as the dialer check boxes and the PGM fields.
        abasOpcoes = new javax.swing.JTabbedPane();
        abasOpcoes.setName("abasOpcoes");
        abasPrincipais = new javax.swing.JTabbedPane();
        abasPrincipais.setName("abasPrincipais");
        abasSecundarias = new javax.swing.JTabbedPane();
        abasSecundarias.setName("abasSecundarias");
        apn1Field = new javax.swing.JTextField();
        apn1Field.setName("apn1Field");
        apn2Field = new javax.swing.JTextField();
        apn2Field.setName("apn2Field");
        appAccessCheck = new javax.swing.JCheckBox();
        appAccessCheck.setName("appAccessCheck");
        appCloudAccessCheck = new javax.swing.JCheckBox();
        appCloudAccessCheck.setName("appCloudAccessCheck");
        appNotificationCheck = new javax.swing.JCheckBox();
        appNotificationCheck.setName("appNotificationCheck");
        botao01 = new javax.swing.JButton();
        botao01.setName("botao01");
        botao02 = new javax.swing.JButton();
        botao02.setName("botao02");
        botao03 = new javax.swing.JButton();
        botao03.setName("botao03");
        botao04 = new javax.swing.JButton();
        botao04.setName("botao04");
        botao05 = new javax.swing.JButton();
        botao05.setName("botao05");
        botao06 = new javax.swing.JButton();
        botao06.setName("botao06");
        botao07 = new javax.swing.JButton();
        botao07.setName("botao07");
        botao08 = new javax.swing.JButton();
        botao08.setName("botao08");
        botao09 = new javax.swing.JButton();
        botao09.setName("botao09");
        botao10 = new javax.swing.JButton();
        botao10.setName("botao10");
        botao11 = new javax.swing.JButton();
        botao11.setName("botao11");
        botao12 = new javax.swing.JButton();
        botao12.setName("botao12");
        botaoAbrir = new javax.swing.JButton();
        botaoAbrir.setName("botaoAbrir");
        botaoAtualizacaoBeta = new javax.swing.JButton();
        botaoAtualizacaoBeta.setName("botaoAtualizacaoBeta");
        botaoBaixarBuffer = new javax.swing.JButton();
        botaoBaixarBuffer.setName("botaoBaixarBuffer");
        botaoConectar = new javax.swing.JButton();
        botaoConectar.setName("botaoConectar");
        botaoDiagnostico = new javax.swing.JButton();
        botaoDiagnostico.setName("botaoDiagnostico");
        botaoEnviar = new javax.swing.JButton();
        botaoEnviar.setName("botaoEnviar");
        botaoEnviar2 = new javax.swing.JButton();
        botaoEnviar2.setName("botaoEnviar2");
        botaoEnviarTudo = new javax.swing.JButton();
        botaoEnviarTudo.setName("botaoEnviarTudo");
        botaoFechar = new javax.swing.JButton();
        botaoFechar.setName("botaoFechar");
        botaoImportar = new javax.swing.JButton();
        botaoImportar.setName("botaoImportar");
        botaoMonitorar = new javax.swing.JButton();
        botaoMonitorar.setName("botaoMonitorar");
        botaoReceber = new javax.swing.JButton();
        botaoReceber.setName("botaoReceber");
        botaoReceberProgramacao2 = new javax.swing.JButton();
        botaoReceberProgramacao2.setName("botaoReceberProgramacao2");
        campoArquivo = new javax.swing.JTextField();
        campoArquivo.setName("campoArquivo");
        campoAux1 = new javax.swing.JTextField();
        campoAux1.setName("campoAux1");
        campoAux10 = new javax.swing.JTextField();
        campoAux10.setName("campoAux10");
        campoAux11 = new javax.swing.JTextField();
        campoAux11.setName("campoAux11");
        campoAux12 = new javax.swing.JTextField();
        campoAux12.setName("campoAux12");
        campoAux13 = new javax.swing.JTextField();
        campoAux13.setName("campoAux13");
        campoAux14 = new javax.swing.JTextField();
        campoAux14.setName("campoAux14");
        campoAux15 = new javax.swing.JTextField();
        campoAux15.setName("campoAux15");
        campoAux16 = new javax.swing.JTextField();
        campoAux16.setName("campoAux16");
        campoAux17 = new javax.swing.JTextField();
        campoAux17.setName("campoAux17");
        campoAux18 = new javax.swing.JTextField();
        campoAux18.setName("campoAux18");
        campoAux19 = new javax.swing.JTextField();
        campoAux19.setName("campoAux19");
        campoAux2 = new javax.swing.JTextField();
        campoAux2.setName("campoAux2");
        campoAux20 = new javax.swing.JTextField();
        campoAux20.setName("campoAux20");
        campoAux22 = new javax.swing.JTextField();
        campoAux22.setName("campoAux22");
        campoAux23 = new javax.swing.JTextField();
        campoAux23.setName("campoAux23");
        campoAux24 = new javax.swing.JTextField();
        campoAux24.setName("campoAux24");
        campoAux25 = new javax.swing.JTextField();
        campoAux25.setName("campoAux25");
        campoAux3 = new javax.swing.JTextField();
        campoAux3.setName("campoAux3");
        campoAux4 = new javax.swing.JTextField();
        campoAux4.setName("campoAux4");
        campoAux5 = new javax.swing.JTextField();
        campoAux5.setName("campoAux5");
        campoAux6 = new javax.swing.JTextField();
        campoAux6.setName("campoAux6");
        campoAux7 = new javax.swing.JTextField();
        campoAux7.setName("campoAux7");
        campoAux8 = new javax.swing.JTextField();
        campoAux8.setName("campoAux8");
        campoAux9 = new javax.swing.JTextField();
        campoAux9.setName("campoAux9");
        // The schedule fields get their "##:##" formatter later, from configurarMascarasDosCampos.
        campoHorarioAcionamentoPgm1 = new javax.swing.JFormattedTextField();
        campoHorarioAcionamentoPgm1.setName("campoHorarioAcionamentoPgm1");
        campoHorarioAcionamentoPgm2 = new javax.swing.JFormattedTextField();
        campoHorarioAcionamentoPgm2.setName("campoHorarioAcionamentoPgm2");
        campoHorarioAcionamentoPgm3 = new javax.swing.JFormattedTextField();
        campoHorarioAcionamentoPgm3.setName("campoHorarioAcionamentoPgm3");
        campoHorarioAcionamentoPgm4 = new javax.swing.JFormattedTextField();
        campoHorarioAcionamentoPgm4.setName("campoHorarioAcionamentoPgm4");
        campoHorarioDesacionamentoPgm1 = new javax.swing.JFormattedTextField();
        campoHorarioDesacionamentoPgm1.setName("campoHorarioDesacionamentoPgm1");
        campoHorarioDesacionamentoPgm2 = new javax.swing.JFormattedTextField();
        campoHorarioDesacionamentoPgm2.setName("campoHorarioDesacionamentoPgm2");
        campoHorarioDesacionamentoPgm3 = new javax.swing.JFormattedTextField();
        campoHorarioDesacionamentoPgm3.setName("campoHorarioDesacionamentoPgm3");
        campoHorarioDesacionamentoPgm4 = new javax.swing.JFormattedTextField();
        campoHorarioDesacionamentoPgm4.setName("campoHorarioDesacionamentoPgm4");
        campoNomeCliente = new javax.swing.JTextField();
        campoNomeCliente.setName("campoNomeCliente");
        // campoTempoPgm1 to campoTempoPgm4 are renamed "tempoAcionamentoPGM1" to
        // "tempoAcionamentoPGM4" in the PGM section.
        campoTempoPgm1 = new javax.swing.JTextField();
        campoTempoPgm1.setName("campoTempoPgm1");
        campoTempoPgm2 = new javax.swing.JTextField();
        campoTempoPgm2.setName("campoTempoPgm2");
        campoTempoPgm3 = new javax.swing.JTextField();
        campoTempoPgm3.setName("campoTempoPgm3");
        campoTempoPgm4 = new javax.swing.JTextField();
        campoTempoPgm4.setName("campoTempoPgm4");
        centralMask1Field = new javax.swing.JTextField();
        centralMask1Field.setName("centralMask1Field");
        centralMask2Field = new javax.swing.JTextField();
        centralMask2Field.setName("centralMask2Field");
        centralMask3Field = new javax.swing.JTextField();
        centralMask3Field.setName("centralMask3Field");
        centralMask4Field = new javax.swing.JTextField();
        centralMask4Field.setName("centralMask4Field");
        checkAcessoProgramadorRemoto = new javax.swing.JCheckBox();
        checkAcessoProgramadorRemoto.setName("checkAcessoProgramadorRemoto");
        checkAguardarTomLinha = new javax.swing.JCheckBox();
        checkAguardarTomLinha.setName("checkAguardarTomLinha");
        checkArmeRapidoStay = new javax.swing.JCheckBox();
        checkArmeRapidoStay.setName("checkArmeRapidoStay");
        checkAutotesteArmado = new javax.swing.JCheckBox();
        checkAutotesteArmado.setName("checkAutotesteArmado");
        checkBipControleRemoto = new javax.swing.JCheckBox();
        checkBipControleRemoto.setName("checkBipControleRemoto");
        checkBipTeclado = new javax.swing.JCheckBox();
        checkBipTeclado.setName("checkBipTeclado");
        checkBloquearArmeZonasAbertas = new javax.swing.JCheckBox();
        checkBloquearArmeZonasAbertas.setName("checkBloquearArmeZonasAbertas");
        checkBloquearVisualizacao = new javax.swing.JCheckBox();
        checkBloquearVisualizacao.setName("checkBloquearVisualizacao");
        checkBloqueioTecladoErroSenha = new javax.swing.JCheckBox();
        checkBloqueioTecladoErroSenha.setName("checkBloqueioTecladoErroSenha");
        checkBox01 = new javax.swing.JCheckBox();
        checkBox01.setName("checkBox01");
        checkBox02 = new javax.swing.JCheckBox();
        checkBox02.setName("checkBox02");
        checkBox03 = new javax.swing.JCheckBox();
        checkBox03.setName("checkBox03");
        checkBox04 = new javax.swing.JCheckBox();
        checkBox04.setName("checkBox04");
        checkBox05 = new javax.swing.JCheckBox();
        checkBox05.setName("checkBox05");
        checkBox06 = new javax.swing.JCheckBox();
        checkBox06.setName("checkBox06");
        checkBox07 = new javax.swing.JCheckBox();
        checkBox07.setName("checkBox07");
        checkBox08 = new javax.swing.JCheckBox();
        checkBox08.setName("checkBox08");
        checkBox09 = new javax.swing.JCheckBox();
        checkBox09.setName("checkBox09");
        checkBox10 = new javax.swing.JCheckBox();
        checkBox10.setName("checkBox10");
        checkBox11 = new javax.swing.JCheckBox();
        checkBox11.setName("checkBox11");
        checkBox12 = new javax.swing.JCheckBox();
        checkBox12.setName("checkBox12");
        checkBox13 = new javax.swing.JCheckBox();
        checkBox13.setName("checkBox13");
        checkBox14 = new javax.swing.JCheckBox();
        checkBox14.setName("checkBox14");
        checkBox15 = new javax.swing.JCheckBox();
        checkBox15.setName("checkBox15");
        checkBox16 = new javax.swing.JCheckBox();
        checkBox16.setName("checkBox16");
        checkBox17 = new javax.swing.JCheckBox();
        checkBox17.setName("checkBox17");
        checkBox18 = new javax.swing.JCheckBox();
        checkBox18.setName("checkBox18");
        checkBox19 = new javax.swing.JCheckBox();
        checkBox19.setName("checkBox19");
        checkBox20 = new javax.swing.JCheckBox();
        checkBox20.setName("checkBox20");
        checkBox21 = new javax.swing.JCheckBox();
        checkBox21.setName("checkBox21");
        checkBox22 = new javax.swing.JCheckBox();
        checkBox22.setName("checkBox22");
        checkBox23 = new javax.swing.JCheckBox();
        checkBox23.setName("checkBox23");
        checkBox24 = new javax.swing.JCheckBox();
        checkBox24.setName("checkBox24");
        checkBox25 = new javax.swing.JCheckBox();
        checkBox25.setName("checkBox25");
        checkBox26 = new javax.swing.JCheckBox();
        checkBox26.setName("checkBox26");
        checkBox27 = new javax.swing.JCheckBox();
        checkBox27.setName("checkBox27");
        checkBox28 = new javax.swing.JCheckBox();
        checkBox28.setName("checkBox28");
        checkBox29 = new javax.swing.JCheckBox();
        checkBox29.setName("checkBox29");
        checkBox30 = new javax.swing.JCheckBox();
        checkBox30.setName("checkBox30");
        checkBox31 = new javax.swing.JCheckBox();
        checkBox31.setName("checkBox31");
        checkBox32 = new javax.swing.JCheckBox();
        checkBox32.setName("checkBox32");
        checkBox33 = new javax.swing.JCheckBox();
        checkBox33.setName("checkBox33");
        checkBox34 = new javax.swing.JCheckBox();
        checkBox34.setName("checkBox34");
        checkBox35 = new javax.swing.JCheckBox();
        checkBox35.setName("checkBox35");
        checkBox36 = new javax.swing.JCheckBox();
        checkBox36.setName("checkBox36");
        checkBox37 = new javax.swing.JCheckBox();
        checkBox37.setName("checkBox37");
        checkBox38 = new javax.swing.JCheckBox();
        checkBox38.setName("checkBox38");
        checkBox39 = new javax.swing.JCheckBox();
        checkBox39.setName("checkBox39");
        checkBox40 = new javax.swing.JCheckBox();
        checkBox40.setName("checkBox40");
        checkBox41 = new javax.swing.JCheckBox();
        checkBox41.setName("checkBox41");
        checkBox42 = new javax.swing.JCheckBox();
        checkBox42.setName("checkBox42");
        checkBox43 = new javax.swing.JCheckBox();
        checkBox43.setName("checkBox43");
        checkBox44 = new javax.swing.JCheckBox();
        checkBox44.setName("checkBox44");
        checkBox45 = new javax.swing.JCheckBox();
        checkBox45.setName("checkBox45");
        checkBox46 = new javax.swing.JCheckBox();
        checkBox46.setName("checkBox46");
        checkBox47 = new javax.swing.JCheckBox();
        checkBox47.setName("checkBox47");
        checkBox48 = new javax.swing.JCheckBox();
        checkBox48.setName("checkBox48");
        checkBox49 = new javax.swing.JCheckBox();
        checkBox49.setName("checkBox49");
        checkBox50 = new javax.swing.JCheckBox();
        checkBox50.setName("checkBox50");
        checkBox51 = new javax.swing.JCheckBox();
        checkBox51.setName("checkBox51");
        checkBox52 = new javax.swing.JCheckBox();
        checkBox52.setName("checkBox52");
        checkBox53 = new javax.swing.JCheckBox();
        checkBox53.setName("checkBox53");
        checkBox54 = new javax.swing.JCheckBox();
        checkBox54.setName("checkBox54");
        checkBox55 = new javax.swing.JCheckBox();
        checkBox55.setName("checkBox55");
        checkBox56 = new javax.swing.JCheckBox();
        checkBox56.setName("checkBox56");
        checkBox57 = new javax.swing.JCheckBox();
        checkBox57.setName("checkBox57");
        checkBox58 = new javax.swing.JCheckBox();
        checkBox58.setName("checkBox58");
        checkBox59 = new javax.swing.JCheckBox();
        checkBox59.setName("checkBox59");
        checkBox60 = new javax.swing.JCheckBox();
        checkBox60.setName("checkBox60");
        checkBox61 = new javax.swing.JCheckBox();
        checkBox61.setName("checkBox61");
        checkBox62 = new javax.swing.JCheckBox();
        checkBox62.setName("checkBox62");
        checkBox63 = new javax.swing.JCheckBox();
        checkBox63.setName("checkBox63");
        checkBox64 = new javax.swing.JCheckBox();
        checkBox64.setName("checkBox64");
        checkBox65 = new javax.swing.JCheckBox();
        checkBox65.setName("checkBox65");
        checkBox66 = new javax.swing.JCheckBox();
        checkBox66.setName("checkBox66");
        checkBox67 = new javax.swing.JCheckBox();
        checkBox67.setName("checkBox67");
        checkBoxAuxiliar = new javax.swing.JCheckBox();
        checkBoxAuxiliar.setName("checkBoxAuxiliar");
        checkBoxOpcao1 = new javax.swing.JCheckBox();
        checkBoxOpcao1.setName("checkBoxOpcao1");
        checkBoxOpcao2 = new javax.swing.JCheckBox();
        checkBoxOpcao2.setName("checkBoxOpcao2");
        checkBoxOpcoesControle10 = new javax.swing.JCheckBox();
        checkBoxOpcoesControle10.setName("checkBoxOpcoesControle10");
        checkBoxOpcoesControle11 = new javax.swing.JCheckBox();
        checkBoxOpcoesControle11.setName("checkBoxOpcoesControle11");
        checkBoxOpcoesControle12 = new javax.swing.JCheckBox();
        checkBoxOpcoesControle12.setName("checkBoxOpcoesControle12");
        checkBoxOpcoesControle13 = new javax.swing.JCheckBox();
        checkBoxOpcoesControle13.setName("checkBoxOpcoesControle13");
        checkBoxOpcoesControle7 = new javax.swing.JCheckBox();
        checkBoxOpcoesControle7.setName("checkBoxOpcoesControle7");
        checkBoxOpcoesControle8 = new javax.swing.JCheckBox();
        checkBoxOpcoesControle8.setName("checkBoxOpcoesControle8");
        checkBoxOpcoesControle9 = new javax.swing.JCheckBox();
        checkBoxOpcoesControle9.setName("checkBoxOpcoesControle9");
        checkBoxReportarEntrarSairAlterarProgramacao = new javax.swing.JCheckBox();
        checkBoxReportarEntrarSairAlterarProgramacao.setName("checkBoxReportarEntrarSairAlterarProgramacao");
        checkDiscaNoDisparo = new javax.swing.JCheckBox();
        checkDiscaNoDisparo.setName("checkDiscaNoDisparo");
        checkDiscagemPulso = new javax.swing.JCheckBox();
        checkDiscagemPulso.setName("checkDiscagemPulso");
        checkDisparaSireneCurtoDesarmado = new javax.swing.JCheckBox();
        checkDisparaSireneCurtoDesarmado.setName("checkDisparaSireneCurtoDesarmado");
        checkEletrificador1 = new javax.swing.JCheckBox();
        checkEletrificador1.setName("checkEletrificador1");
        checkEletrificador2 = new javax.swing.JCheckBox();
        checkEletrificador2.setName("checkEletrificador2");
        checkEletrificador3 = new javax.swing.JCheckBox();
        checkEletrificador3.setName("checkEletrificador3");
        checkEletrificador4 = new javax.swing.JCheckBox();
        checkEletrificador4.setName("checkEletrificador4");
        checkEmergenciaMedicaSirene = new javax.swing.JCheckBox();
        checkEmergenciaMedicaSirene.setName("checkEmergenciaMedicaSirene");
        checkFuncaoDiscadoraLinha1 = new javax.swing.JCheckBox();
        checkFuncaoDiscadoraLinha1.setName("checkFuncaoDiscadoraLinha1");
        checkFuncaoDiscadoraLinha2 = new javax.swing.JCheckBox();
        checkFuncaoDiscadoraLinha2.setName("checkFuncaoDiscadoraLinha2");
        checkFuncaoDiscadoraLinha3 = new javax.swing.JCheckBox();
        checkFuncaoDiscadoraLinha3.setName("checkFuncaoDiscadoraLinha3");
        checkFuncaoDiscadoraLinha4 = new javax.swing.JCheckBox();
        checkFuncaoDiscadoraLinha4.setName("checkFuncaoDiscadoraLinha4");
        checkFuncaoDiscadoraModulo1 = new javax.swing.JCheckBox();
        checkFuncaoDiscadoraModulo1.setName("checkFuncaoDiscadoraModulo1");
        checkFuncaoDiscadoraModulo2 = new javax.swing.JCheckBox();
        checkFuncaoDiscadoraModulo2.setName("checkFuncaoDiscadoraModulo2");
        checkFuncaoDiscadoraModulo3 = new javax.swing.JCheckBox();
        checkFuncaoDiscadoraModulo3.setName("checkFuncaoDiscadoraModulo3");
        checkFuncaoDiscadoraModulo4 = new javax.swing.JCheckBox();
        checkFuncaoDiscadoraModulo4.setName("checkFuncaoDiscadoraModulo4");
        checkFuncaoSms1 = new javax.swing.JCheckBox();
        checkFuncaoSms1.setName("checkFuncaoSms1");
        checkFuncaoSms2 = new javax.swing.JCheckBox();
        checkFuncaoSms2.setName("checkFuncaoSms2");
        checkFuncaoSms3 = new javax.swing.JCheckBox();
        checkFuncaoSms3.setName("checkFuncaoSms3");
        checkFuncaoSms4 = new javax.swing.JCheckBox();
        checkFuncaoSms4.setName("checkFuncaoSms4");
        checkHabilitaAcessoModulo = new javax.swing.JCheckBox();
        checkHabilitaAcessoModulo.setName("checkHabilitaAcessoModulo");
        checkHabilitaAcessoSms = new javax.swing.JCheckBox();
        checkHabilitaAcessoSms.setName("checkHabilitaAcessoSms");
        checkHabilitaEmergenciaMedica = new javax.swing.JCheckBox();
        checkHabilitaEmergenciaMedica.setName("checkHabilitaEmergenciaMedica");
        checkHabilitaIncendio = new javax.swing.JCheckBox();
        checkHabilitaIncendio.setName("checkHabilitaIncendio");
        checkHabilitaPanico = new javax.swing.JCheckBox();
        checkHabilitaPanico.setName("checkHabilitaPanico");
        checkHabilitaZonasDuplas = new javax.swing.JCheckBox();
        checkHabilitaZonasDuplas.setName("checkHabilitaZonasDuplas");
        checkHabilitarDhcp = new javax.swing.JCheckBox();
        checkHabilitarDhcp.setName("checkHabilitarDhcp");
        checkIncendioSirene = new javax.swing.JCheckBox();
        checkIncendioSirene.setName("checkIncendioSirene");
        checkInverterBipSirene = new javax.swing.JCheckBox();
        checkInverterBipSirene.setName("checkInverterBipSirene");
        checkInverterPrioridade = new javax.swing.JCheckBox();
        checkInverterPrioridade.setName("checkInverterPrioridade");
        checkModoDuplo = new javax.swing.JCheckBox();
        checkModoDuplo.setName("checkModoDuplo");
        checkMonitoramentoLinhaTelefonica = new javax.swing.JCheckBox();
        checkMonitoramentoLinhaTelefonica.setName("checkMonitoramentoLinhaTelefonica");
        checkNaoReportaArme = new javax.swing.JCheckBox();
        checkNaoReportaArme.setName("checkNaoReportaArme");
        checkPanicoSirene = new javax.swing.JCheckBox();
        checkPanicoSirene.setName("checkPanicoSirene");
        // The dialer check boxes are renamed to the CHAVE keys in the communication section.
        checkParticaoA1 = new javax.swing.JCheckBox();
        checkParticaoA1.setName("checkParticaoA1");
        checkParticaoA2 = new javax.swing.JCheckBox();
        checkParticaoA2.setName("checkParticaoA2");
        checkParticaoA3 = new javax.swing.JCheckBox();
        checkParticaoA3.setName("checkParticaoA3");
        checkParticaoA4 = new javax.swing.JCheckBox();
        checkParticaoA4.setName("checkParticaoA4");
        checkParticaoB1 = new javax.swing.JCheckBox();
        checkParticaoB1.setName("checkParticaoB1");
        checkParticaoB2 = new javax.swing.JCheckBox();
        checkParticaoB2.setName("checkParticaoB2");
        checkParticaoB3 = new javax.swing.JCheckBox();
        checkParticaoB3.setName("checkParticaoB3");
        checkParticaoB4 = new javax.swing.JCheckBox();
        checkParticaoB4.setName("checkParticaoB4");
        checkParticaoC1 = new javax.swing.JCheckBox();
        checkParticaoC1.setName("checkParticaoC1");
        checkParticaoC2 = new javax.swing.JCheckBox();
        checkParticaoC2.setName("checkParticaoC2");
        checkParticaoC3 = new javax.swing.JCheckBox();
        checkParticaoC3.setName("checkParticaoC3");
        checkParticaoC4 = new javax.swing.JCheckBox();
        checkParticaoC4.setName("checkParticaoC4");
        checkParticaoD1 = new javax.swing.JCheckBox();
        checkParticaoD1.setName("checkParticaoD1");
        checkParticaoD2 = new javax.swing.JCheckBox();
        checkParticaoD2.setName("checkParticaoD2");
        checkParticaoD3 = new javax.swing.JCheckBox();
        checkParticaoD3.setName("checkParticaoD3");
        checkParticaoD4 = new javax.swing.JCheckBox();
        checkParticaoD4.setName("checkParticaoD4");
        checkPgmHabilitado = new javax.swing.JCheckBox();
        checkPgmHabilitado.setName("checkPgmHabilitado");
        checkReportaAcionarPgm = new javax.swing.JCheckBox();
        checkReportaAcionarPgm.setName("checkReportaAcionarPgm");
        checkReportaEntrarSair = new javax.swing.JCheckBox();
        checkReportaEntrarSair.setName("checkReportaEntrarSair");
        checkReportaIniciarTerminar = new javax.swing.JCheckBox();
        checkReportaIniciarTerminar.setName("checkReportaIniciarTerminar");
        checkReportaProblemaRedeIp = new javax.swing.JCheckBox();
        checkReportaProblemaRedeIp.setName("checkReportaProblemaRedeIp");
        checkReporteEthernet = new javax.swing.JCheckBox();
        checkReporteEthernet.setName("checkReporteEthernet");
        checkReporteGprs = new javax.swing.JCheckBox();
        checkReporteGprs.setName("checkReporteGprs");
        checkReporteLinhaTelefonica = new javax.swing.JCheckBox();
        checkReporteLinhaTelefonica.setName("checkReporteLinhaTelefonica");
        checkRestauraZonas = new javax.swing.JCheckBox();
        checkRestauraZonas.setName("checkRestauraZonas");
        checkSenhas6Digitos = new javax.swing.JCheckBox();
        checkSenhas6Digitos.setName("checkSenhas6Digitos");
        checkSmsArmeDesarme = new javax.swing.JCheckBox();
        checkSmsArmeDesarme.setName("checkSmsArmeDesarme");
        checkSmsNoDisparo = new javax.swing.JCheckBox();
        checkSmsNoDisparo.setName("checkSmsNoDisparo");
        checkTamperZonaFio = new javax.swing.JCheckBox();
        checkTamperZonaFio.setName("checkTamperZonaFio");
        checkVersao5_5 = new javax.swing.JCheckBox();
        checkVersao5_5.setName("checkVersao5_5");
        checkZonasResistorFimLinha = new javax.swing.JCheckBox();
        checkZonasResistorFimLinha.setName("checkZonasResistorFimLinha");
        // cmbZona1 to cmbZona4 become the PGM type combos and are renamed "configuracaoPGM1" to
        // "configuracaoPGM4".
        cmbZona1 = new JComboBox();
        cmbZona1.setName("cmbZona1");
        cmbZona2 = new JComboBox();
        cmbZona2.setName("cmbZona2");
        cmbZona3 = new JComboBox();
        cmbZona3.setName("cmbZona3");
        cmbZona4 = new JComboBox();
        cmbZona4.setName("cmbZona4");
        comboDigitoCoacao = new JComboBox();
        comboDigitoCoacao.setName("comboDigitoCoacao");
        comboNivelDtmf = new JComboBox();
        comboNivelDtmf.setName("comboNivelDtmf");
        comboNumeroParticoes = new JComboBox();
        comboNumeroParticoes.setName("comboNumeroParticoes");
        comboNumeroRings = new JComboBox();
        comboNumeroRings.setName("comboNumeroRings");
        // comboTempoPgm1 to comboTempoPgm4 become the unit combos, renamed "min_Seg_PGM1" to
        // "min_Seg_PGM4".
        comboTempoPgm1 = new JComboBox();
        comboTempoPgm1.setName("comboTempoPgm1");
        comboTempoPgm2 = new JComboBox();
        comboTempoPgm2.setName("comboTempoPgm2");
        comboTempoPgm3 = new JComboBox();
        comboTempoPgm3.setName("comboTempoPgm3");
        comboTempoPgm4 = new JComboBox();
        comboTempoPgm4.setName("comboTempoPgm4");
        ddnsDomainField = new javax.swing.JTextField();
        ddnsDomainField.setName("ddnsDomainField");
        ddnsPasswordField = new javax.swing.JPasswordField();
        ddnsPasswordField.setName("ddnsPasswordField");
        ddnsServer1Field = new javax.swing.JTextField();
        ddnsServer1Field.setName("ddnsServer1Field");
        ddnsServer2Field = new javax.swing.JTextField();
        ddnsServer2Field.setName("ddnsServer2Field");
        ddnsServer3Field = new javax.swing.JTextField();
        ddnsServer3Field.setName("ddnsServer3Field");
        ddnsServer4Field = new javax.swing.JTextField();
        ddnsServer4Field.setName("ddnsServer4Field");
        destIp1Field = new javax.swing.JTextField();
        destIp1Field.setName("destIp1Field");
        destIp2Field = new javax.swing.JTextField();
        destIp2Field.setName("destIp2Field");
        destPort1Field = new javax.swing.JTextField();
        destPort1Field.setName("destPort1Field");
        destPort2Field = new javax.swing.JTextField();
        destPort2Field.setName("destPort2Field");
        ethernetOutPortField = new javax.swing.JTextField();
        ethernetOutPortField.setName("ethernetOutPortField");
        gatewayCentral1Field = new javax.swing.JTextField();
        gatewayCentral1Field.setName("gatewayCentral1Field");
        gatewayCentral2Field = new javax.swing.JTextField();
        gatewayCentral2Field.setName("gatewayCentral2Field");
        gatewayCentral3Field = new javax.swing.JTextField();
        gatewayCentral3Field.setName("gatewayCentral3Field");
        gatewayCentral4Field = new javax.swing.JTextField();
        gatewayCentral4Field.setName("gatewayCentral4Field");
        ipCentral1Field = new javax.swing.JTextField();
        ipCentral1Field.setName("ipCentral1Field");
        ipCentral2Field = new javax.swing.JTextField();
        ipCentral2Field.setName("ipCentral2Field");
        ipCentral3Field = new javax.swing.JTextField();
        ipCentral3Field.setName("ipCentral3Field");
        ipCentral4Field = new javax.swing.JTextField();
        ipCentral4Field.setName("ipCentral4Field");
        ipv6Label = new javax.swing.JLabel();
        ipv6Label.setName("ipv6Label");
        itemMenuAux1 = new javax.swing.JMenuItem();
        itemMenuAux1.setName("itemMenuAux1");
        itemMenuAux2 = new javax.swing.JMenuItem();
        itemMenuAux2.setName("itemMenuAux2");
        labelAux1 = new javax.swing.JLabel();
        labelAux1.setName("labelAux1");
        labelAux10 = new javax.swing.JLabel();
        labelAux10.setName("labelAux10");
        labelAux11 = new javax.swing.JLabel();
        labelAux11.setName("labelAux11");
        labelAux12 = new javax.swing.JLabel();
        labelAux12.setName("labelAux12");
        labelAux13 = new javax.swing.JLabel();
        labelAux13.setName("labelAux13");
        labelAux14 = new javax.swing.JLabel();
        labelAux14.setName("labelAux14");
        labelAux15 = new javax.swing.JLabel();
        labelAux15.setName("labelAux15");
        labelAux16 = new javax.swing.JLabel();
        labelAux16.setName("labelAux16");
        labelAux17 = new javax.swing.JLabel();
        labelAux17.setName("labelAux17");
        labelAux18 = new javax.swing.JLabel();
        labelAux18.setName("labelAux18");
        labelAux19 = new javax.swing.JLabel();
        labelAux19.setName("labelAux19");
        labelAux2 = new javax.swing.JLabel();
        labelAux2.setName("labelAux2");
        labelAux20 = new javax.swing.JLabel();
        labelAux20.setName("labelAux20");
        labelAux21 = new javax.swing.JLabel();
        labelAux21.setName("labelAux21");
        labelAux22 = new javax.swing.JLabel();
        labelAux22.setName("labelAux22");
        labelAux23 = new javax.swing.JLabel();
        labelAux23.setName("labelAux23");
        labelAux24 = new javax.swing.JLabel();
        labelAux24.setName("labelAux24");
        labelAux25 = new javax.swing.JLabel();
        labelAux25.setName("labelAux25");
        labelAux26 = new javax.swing.JLabel();
        labelAux26.setName("labelAux26");
        labelAux27 = new javax.swing.JLabel();
        labelAux27.setName("labelAux27");
        labelAux28 = new javax.swing.JLabel();
        labelAux28.setName("labelAux28");
        labelAux29 = new javax.swing.JLabel();
        labelAux29.setName("labelAux29");
        labelAux3 = new javax.swing.JLabel();
        labelAux3.setName("labelAux3");
        labelAux30 = new javax.swing.JLabel();
        labelAux30.setName("labelAux30");
        labelAux31 = new javax.swing.JLabel();
        labelAux31.setName("labelAux31");
        labelAux32 = new javax.swing.JLabel();
        labelAux32.setName("labelAux32");
        labelAux33 = new javax.swing.JLabel();
        labelAux33.setName("labelAux33");
        labelAux34 = new javax.swing.JLabel();
        labelAux34.setName("labelAux34");
        labelAux35 = new javax.swing.JLabel();
        labelAux35.setName("labelAux35");
        labelAux36 = new javax.swing.JLabel();
        labelAux36.setName("labelAux36");
        labelAux37 = new javax.swing.JLabel();
        labelAux37.setName("labelAux37");
        labelAux38 = new javax.swing.JLabel();
        labelAux38.setName("labelAux38");
        labelAux39 = new javax.swing.JLabel();
        labelAux39.setName("labelAux39");
        labelAux4 = new javax.swing.JLabel();
        labelAux4.setName("labelAux4");
        labelAux40 = new javax.swing.JLabel();
        labelAux40.setName("labelAux40");
        labelAux41 = new javax.swing.JLabel();
        labelAux41.setName("labelAux41");
        labelAux42 = new javax.swing.JLabel();
        labelAux42.setName("labelAux42");
        labelAux43 = new javax.swing.JLabel();
        labelAux43.setName("labelAux43");
        labelAux44 = new javax.swing.JLabel();
        labelAux44.setName("labelAux44");
        labelAux45 = new javax.swing.JLabel();
        labelAux45.setName("labelAux45");
        labelAux46 = new javax.swing.JLabel();
        labelAux46.setName("labelAux46");
        labelAux47 = new javax.swing.JLabel();
        labelAux47.setName("labelAux47");
        labelAux48 = new javax.swing.JLabel();
        labelAux48.setName("labelAux48");
        labelAux49 = new javax.swing.JLabel();
        labelAux49.setName("labelAux49");
        labelAux5 = new javax.swing.JLabel();
        labelAux5.setName("labelAux5");
        labelAux50 = new javax.swing.JLabel();
        labelAux50.setName("labelAux50");
        labelAux51 = new javax.swing.JLabel();
        labelAux51.setName("labelAux51");
        labelAux52 = new javax.swing.JLabel();
        labelAux52.setName("labelAux52");
        labelAux53 = new javax.swing.JLabel();
        labelAux53.setName("labelAux53");
        labelAux54 = new javax.swing.JLabel();
        labelAux54.setName("labelAux54");
        labelAux55 = new javax.swing.JLabel();
        labelAux55.setName("labelAux55");
        labelAux56 = new javax.swing.JLabel();
        labelAux56.setName("labelAux56");
        labelAux57 = new javax.swing.JLabel();
        labelAux57.setName("labelAux57");
        labelAux58 = new javax.swing.JLabel();
        labelAux58.setName("labelAux58");
        labelAux59 = new javax.swing.JLabel();
        labelAux59.setName("labelAux59");
        labelAux6 = new javax.swing.JLabel();
        labelAux6.setName("labelAux6");
        labelAux60 = new javax.swing.JLabel();
        labelAux60.setName("labelAux60");
        labelAux61 = new javax.swing.JLabel();
        labelAux61.setName("labelAux61");
        labelAux62 = new javax.swing.JLabel();
        labelAux62.setName("labelAux62");
        labelAux63 = new javax.swing.JLabel();
        labelAux63.setName("labelAux63");
        labelAux64 = new javax.swing.JLabel();
        labelAux64.setName("labelAux64");
        labelAux65 = new javax.swing.JLabel();
        labelAux65.setName("labelAux65");
        labelAux66 = new javax.swing.JLabel();
        labelAux66.setName("labelAux66");
        labelAux67 = new javax.swing.JLabel();
        labelAux67.setName("labelAux67");
        labelAux68 = new javax.swing.JLabel();
        labelAux68.setName("labelAux68");
        labelAux69 = new javax.swing.JLabel();
        labelAux69.setName("labelAux69");
        labelAux7 = new javax.swing.JLabel();
        labelAux7.setName("labelAux7");
        labelAux70 = new javax.swing.JLabel();
        labelAux70.setName("labelAux70");
        labelAux71 = new javax.swing.JLabel();
        labelAux71.setName("labelAux71");
        labelAux72 = new javax.swing.JLabel();
        labelAux72.setName("labelAux72");
        labelAux73 = new javax.swing.JLabel();
        labelAux73.setName("labelAux73");
        labelAux74 = new javax.swing.JLabel();
        labelAux74.setName("labelAux74");
        labelAux75 = new javax.swing.JLabel();
        labelAux75.setName("labelAux75");
        labelAux76 = new javax.swing.JLabel();
        labelAux76.setName("labelAux76");
        labelAux77 = new javax.swing.JLabel();
        labelAux77.setName("labelAux77");
        labelAux78 = new javax.swing.JLabel();
        labelAux78.setName("labelAux78");
        labelAux79 = new javax.swing.JLabel();
        labelAux79.setName("labelAux79");
        labelAux8 = new javax.swing.JLabel();
        labelAux8.setName("labelAux8");
        labelAux81 = new javax.swing.JLabel();
        labelAux81.setName("labelAux81");
        labelAux82 = new javax.swing.JLabel();
        labelAux82.setName("labelAux82");
        labelAux83 = new javax.swing.JLabel();
        labelAux83.setName("labelAux83");
        labelAux84 = new javax.swing.JLabel();
        labelAux84.setName("labelAux84");
        labelAux85 = new javax.swing.JLabel();
        labelAux85.setName("labelAux85");
        labelAux86 = new javax.swing.JLabel();
        labelAux86.setName("labelAux86");
        labelAux87 = new javax.swing.JLabel();
        labelAux87.setName("labelAux87");
        labelAux88 = new javax.swing.JLabel();
        labelAux88.setName("labelAux88");
        labelAux89 = new javax.swing.JLabel();
        labelAux89.setName("labelAux89");
        labelAux9 = new javax.swing.JLabel();
        labelAux9.setName("labelAux9");
        labelAux90 = new javax.swing.JLabel();
        labelAux90.setName("labelAux90");
        labelAux91 = new javax.swing.JLabel();
        labelAux91.setName("labelAux91");
        labelAux93 = new javax.swing.JLabel();
        labelAux93.setName("labelAux93");
        labelAux95 = new javax.swing.JLabel();
        labelAux95.setName("labelAux95");
        labelCoacao = new javax.swing.JLabel();
        labelCoacao.setName("labelCoacao");
        labelEnderecoDdns = new javax.swing.JLabel();
        labelEnderecoDdns.setName("labelEnderecoDdns");
        labelHabilitarPgm = new javax.swing.JLabel();
        labelHabilitarPgm.setName("labelHabilitarPgm");
        labelIconeAplicativo = new javax.swing.JLabel();
        labelIconeAplicativo.setName("labelIconeAplicativo");
        labelIconeOpcoes = new javax.swing.JLabel();
        labelIconeOpcoes.setName("labelIconeOpcoes");
        labelInstrucaoAplicativo = new javax.swing.JLabel();
        labelInstrucaoAplicativo.setName("labelInstrucaoAplicativo");
        labelInstrucaoOpcoes = new javax.swing.JLabel();
        labelInstrucaoOpcoes.setName("labelInstrucaoOpcoes");
        labelPortaDdns = new javax.swing.JLabel();
        labelPortaDdns.setName("labelPortaDdns");
        labelSenhaDdns = new javax.swing.JLabel();
        labelSenhaDdns.setName("labelSenhaDdns");
        labelSerieAplicativo1 = new javax.swing.JLabel();
        labelSerieAplicativo1.setName("labelSerieAplicativo1");
        labelSerieAplicativo2 = new javax.swing.JLabel();
        labelSerieAplicativo2.setName("labelSerieAplicativo2");
        labelSerieAplicativo3 = new javax.swing.JLabel();
        labelSerieAplicativo3.setName("labelSerieAplicativo3");
        labelSerieAplicativo4 = new javax.swing.JLabel();
        labelSerieAplicativo4.setName("labelSerieAplicativo4");
        labelSerieAplicativo5 = new javax.swing.JLabel();
        labelSerieAplicativo5.setName("labelSerieAplicativo5");
        labelSerieAplicativo6 = new javax.swing.JLabel();
        labelSerieAplicativo6.setName("labelSerieAplicativo6");
        labelSerieAplicativo7 = new javax.swing.JLabel();
        labelSerieAplicativo7.setName("labelSerieAplicativo7");
        labelSerieAplicativo8 = new javax.swing.JLabel();
        labelSerieAplicativo8.setName("labelSerieAplicativo8");
        labelSimCard1 = new javax.swing.JLabel();
        labelSimCard1.setName("labelSimCard1");
        labelSimCard2 = new javax.swing.JLabel();
        labelSimCard2.setName("labelSimCard2");
        labelTituloAplicativo = new javax.swing.JLabel();
        labelTituloAplicativo.setName("labelTituloAplicativo");
        labelTituloDdns = new javax.swing.JLabel();
        labelTituloDdns.setName("labelTituloDdns");
        labelTituloOpcoes = new javax.swing.JLabel();
        labelTituloOpcoes.setName("labelTituloOpcoes");
        labelTituloPorta = new javax.swing.JLabel();
        labelTituloPorta.setName("labelTituloPorta");
        labelTituloReporte = new javax.swing.JLabel();
        labelTituloReporte.setName("labelTituloReporte");
        labelValorImei = new javax.swing.JLabel();
        labelValorImei.setName("labelValorImei");
        labelValorMac = new javax.swing.JLabel();
        labelValorMac.setName("labelValorMac");
        labelValorSerial = new javax.swing.JLabel();
        labelValorSerial.setName("labelValorSerial");
        labelValorVersao = new javax.swing.JLabel();
        labelValorVersao.setName("labelValorVersao");
        mobileAppPortField = new javax.swing.JTextField();
        mobileAppPortField.setName("mobileAppPortField");
        notificationSerialPanel = new javax.swing.JPanel();
        notificationSerialPanel.setName("notificationSerialPanel");
        ntpServerField = new javax.swing.JTextField();
        ntpServerField.setName("ntpServerField");
        operatorLogin1Field = new javax.swing.JTextField();
        operatorLogin1Field.setName("operatorLogin1Field");
        operatorLogin2Field = new javax.swing.JTextField();
        operatorLogin2Field.setName("operatorLogin2Field");
        operatorPassword1Field = new javax.swing.JTextField();
        operatorPassword1Field.setName("operatorPassword1Field");
        operatorPassword2Field = new javax.swing.JTextField();
        operatorPassword2Field.setName("operatorPassword2Field");
        painelAuxiliar = new javax.swing.JPanel();
        painelAuxiliar.setName("painelAuxiliar");
        painelCentral = new javax.swing.JPanel();
        painelCentral.setName("painelCentral");
        painelContasParticoes = new javax.swing.JPanel();
        painelContasParticoes.setName("painelContasParticoes");
        painelEmCamadas = new javax.swing.JLayeredPane();
        painelEmCamadas.setName("painelEmCamadas");
        painelNomesParticoes = new javax.swing.JPanel();
        painelNomesParticoes.setName("painelNomesParticoes");
        painelProgramacaoPinos = new javax.swing.JPanel();
        painelProgramacaoPinos.setName("painelProgramacaoPinos");
        painelProgramacaoZonas = new javax.swing.JPanel();
        painelProgramacaoZonas.setName("painelProgramacaoZonas");
        painelTempos2 = new javax.swing.JPanel();
        painelTempos2.setName("painelTempos2");
        panelAux1 = new javax.swing.JPanel();
        panelAux1.setName("panelAux1");
        panelAux10 = new javax.swing.JPanel();
        panelAux10.setName("panelAux10");
        panelAux11 = new javax.swing.JPanel();
        panelAux11.setName("panelAux11");
        panelAux12 = new javax.swing.JPanel();
        panelAux12.setName("panelAux12");
        panelAux13 = new javax.swing.JPanel();
        panelAux13.setName("panelAux13");
        panelAux14 = new javax.swing.JPanel();
        panelAux14.setName("panelAux14");
        panelAux15 = new javax.swing.JPanel();
        panelAux15.setName("panelAux15");
        panelAux16 = new javax.swing.JPanel();
        panelAux16.setName("panelAux16");
        panelAux17 = new javax.swing.JPanel();
        panelAux17.setName("panelAux17");
        panelAux18 = new javax.swing.JPanel();
        panelAux18.setName("panelAux18");
        panelAux19 = new javax.swing.JPanel();
        panelAux19.setName("panelAux19");
        panelAux2 = new javax.swing.JPanel();
        panelAux2.setName("panelAux2");
        panelAux20 = new javax.swing.JPanel();
        panelAux20.setName("panelAux20");
        panelAux21 = new javax.swing.JPanel();
        panelAux21.setName("panelAux21");
        panelAux22 = new javax.swing.JPanel();
        panelAux22.setName("panelAux22");
        panelAux23 = new javax.swing.JPanel();
        panelAux23.setName("panelAux23");
        panelAux24 = new javax.swing.JPanel();
        panelAux24.setName("panelAux24");
        panelAux25 = new javax.swing.JPanel();
        panelAux25.setName("panelAux25");
        panelAux26 = new javax.swing.JPanel();
        panelAux26.setName("panelAux26");
        panelAux27 = new javax.swing.JPanel();
        panelAux27.setName("panelAux27");
        panelAux3 = new javax.swing.JPanel();
        panelAux3.setName("panelAux3");
        panelAux4 = new javax.swing.JPanel();
        panelAux4.setName("panelAux4");
        panelAux5 = new javax.swing.JPanel();
        panelAux5.setName("panelAux5");
        panelAux6 = new javax.swing.JPanel();
        panelAux6.setName("panelAux6");
        panelAux7 = new javax.swing.JPanel();
        panelAux7.setName("panelAux7");
        panelAux8 = new javax.swing.JPanel();
        panelAux8.setName("panelAux8");
        panelAux9 = new javax.swing.JPanel();
        panelAux9.setName("panelAux9");
        panelTelefones = new javax.swing.JPanel();
        panelTelefones.setName("panelTelefones");
        // The phone fields keep these names; salvarTelefone reads the parent row's name instead.
        phone1Field = new javax.swing.JTextField();
        phone1Field.setName("phone1Field");
        phone2Field = new javax.swing.JTextField();
        phone2Field.setName("phone2Field");
        phone3Field = new javax.swing.JTextField();
        phone3Field.setName("phone3Field");
        phone4Field = new javax.swing.JTextField();
        phone4Field.setName("phone4Field");
        pin1Field = new javax.swing.JTextField();
        pin1Field.setName("pin1Field");
        pin2Field = new javax.swing.JTextField();
        pin2Field.setName("pin2Field");
        popupMenuConectar = new javax.swing.JPopupMenu();
        popupMenuConectar.setName("popupMenuConectar");
        reportPhone1Field = new javax.swing.JTextField();
        reportPhone1Field.setName("reportPhone1Field");
        reportPhone2Field = new javax.swing.JTextField();
        reportPhone2Field.setName("reportPhone2Field");
        scrollInformacoes = new javax.swing.JScrollPane();
        scrollInformacoes.setName("scrollInformacoes");
        scrollProgramacao = new javax.swing.JScrollPane();
        scrollProgramacao.setName("scrollProgramacao");
        scrollTeclados = new javax.swing.JScrollPane();
        scrollTeclados.setName("scrollTeclados");
        scrollTempos = new javax.swing.JScrollPane();
        scrollTempos.setName("scrollTempos");
        scrollUsuarios = new javax.swing.JScrollPane();
        scrollUsuarios.setName("scrollUsuarios");
        scrollZonas = new javax.swing.JScrollPane();
        scrollZonas.setName("scrollZonas");
        separador1 = new javax.swing.JSeparator();
        separador1.setName("separador1");
        separador10 = new javax.swing.JSeparator();
        separador10.setName("separador10");
        separador11 = new javax.swing.JSeparator();
        separador11.setName("separador11");
        separador12 = new javax.swing.JSeparator();
        separador12.setName("separador12");
        separador13 = new javax.swing.JSeparator();
        separador13.setName("separador13");
        separador14 = new javax.swing.JSeparator();
        separador14.setName("separador14");
        separador15 = new javax.swing.JSeparator();
        separador15.setName("separador15");
        separador16 = new javax.swing.JSeparator();
        separador16.setName("separador16");
        separador17 = new javax.swing.JSeparator();
        separador17.setName("separador17");
        separador2 = new javax.swing.JSeparator();
        separador2.setName("separador2");
        separador3 = new javax.swing.JSeparator();
        separador3.setName("separador3");
        separador4 = new javax.swing.JSeparator();
        separador4.setName("separador4");
        separador5 = new javax.swing.JSeparator();
        separador5.setName("separador5");
        separador6 = new javax.swing.JSeparator();
        separador6.setName("separador6");
        separador7 = new javax.swing.JSeparator();
        separador7.setName("separador7");
        separador8 = new javax.swing.JSeparator();
        separador8.setName("separador8");
        separador9 = new javax.swing.JSeparator();
        separador9.setName("separador9");
        // separator is replaced by abasPrincipais further down.
        separator = new javax.swing.JTabbedPane();
        separator.setName("separator");
        smsHeaderField = new javax.swing.JTextField();
        smsHeaderField.setName("smsHeaderField");
        wifiPasswordField = new javax.swing.JPasswordField();
        wifiPasswordField.setName("wifiPasswordField");
        wifiSsidField = new javax.swing.JTextField();
        wifiSsidField.setName("wifiSsidField");
        // aoMudarAba lê a aba escolhida de "separator": é o painel de abas principal
        separator = abasPrincipais;
        // o arquivo da programação leva o nome do cliente
        campoArquivo = campoNomeCliente;

        // Closing does nothing by default; the window listener below runs the close sequence,
        // which ends in dispose or System.exit.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Active 32 Duo");
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                // The update panel's thread is told to stop before the close sequence runs;
                // botaoFechar does the same.
                panelAtualizacao.setStopThread(true);
                // The real WindowEvent is passed on, though aoFecharJanela does not read it.
                aoFecharJanela(evt);
            }
        });

        // barra de botões
        JPanel painelBotoes = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 4));
        // The bar's dark background matches each button's own background.
        painelBotoes.setBackground(new Color(45, 45, 45));
        // Array order is the order of the buttons in the bar; botaoImportar shows "Relatório" and
        // botaoEnviar2 shows "Salvar".
        Object[][] botoes = {
            {botaoConectar, "Conectar"},
            {botaoReceber, "Receber"},
            {botaoReceberProgramacao2, "Receber tudo"},
            {botaoEnviar, "Enviar"},
            {botaoEnviarTudo, "Enviar tudo"},
            {botaoBaixarBuffer, "Receber eventos"},
            {botaoImportar, "Relatório"},
            {botaoEnviar2, "Salvar"},
            {botaoAbrir, "Abrir"},
            {botaoMonitorar, "Monitorar"},
            {botaoDiagnostico, "Diagnóstico"},
            {botaoAtualizacaoBeta, "Atualizar (beta)"},
            {botaoFechar, "Fechar"}
        };
        // Each entry pairs a button with its text; the loop styles and adds them in that order.
        for (Object[] b : botoes) {
            JButton botao = (JButton) b[0];
            botao.setText((String) b[1]);
            botao.setBackground(new Color(45, 45, 45));
            botao.setForeground(Color.WHITE);
            // Every bar button gets the same hover pair, highlighting on enter and going dark on
            // exit.
            botao.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent evt) {
                    realcarBotao(evt);
                }

                @Override
                public void mouseExited(MouseEvent evt) {
                    restaurarBotao(evt);
                }
            });
            painelBotoes.add(botao);
        }
        // The starting icon is the online one, matching the disconnected state that
        // atualizarBotaoConexao sets.
        botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
        // The connect button toggles between the connect popup and a disconnect, by its label.
        botaoConectar.addActionListener(this::alternarConexao);
        // "Receber" and "Enviar" act on the visible tab only; the two "tudo" buttons act on all
        // areas.
        botaoReceber.addActionListener(this::receberProgramacaoPainelAtivo);
        botaoReceberProgramacao2.addActionListener(this::receberProgramacaoGeral);
        botaoEnviar.addActionListener(this::enviarProgramacaoPainelAtivo);
        botaoEnviarTudo.addActionListener(this::enviarProgramacaoGeral);
        // The buffer button downloads only while the event buffer panel is showing.
        botaoBaixarBuffer.addActionListener(this::receberBufferSeVisivel);
        // botaoImportar, labelled "Relatório", builds the report.
        botaoImportar.addActionListener(this::acaoGerarRelatorio);
        // botaoEnviar2, labelled "Salvar", saves to a file named from campoArquivo.
        botaoEnviar2.addActionListener(this::salvarProgramacaoEmArquivo);
        botaoAbrir.addActionListener(this::abrirArquivoProgramacao);
        botaoMonitorar.addActionListener(this::acaoAbrirMonitorar);
        botaoDiagnostico.addActionListener(this::acaoDiagnostico);
        botaoAtualizacaoBeta.addActionListener(this::iniciarAtualizacaoKeyBeta);
        // Hidden at start; contarCliquesOcultos can show it.
        botaoAtualizacaoBeta.setVisible(false);
        // The close button runs the same steps as the window's close box, passing no WindowEvent.
        botaoFechar.addActionListener(evt -> {
            panelAtualizacao.setStopThread(true);
            aoFecharJanela(null);
        });

        // menu de conexão mostrado por "Conectar"
        itemMenuAux1.setText("Conectar via serial");
        itemMenuAux2.setText("Conectar via Ethernet");
        // Both popup items get the menu hover pair and are added to the connect popup.
        for (JMenuItem item : new JMenuItem[]{itemMenuAux1, itemMenuAux2}) {
            item.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent evt) {
                    realcarMenu(evt);
                }

                @Override
                public void mouseExited(MouseEvent evt) {
                    restaurarMenu(evt);
                }
            });
            popupMenuConectar.add(item);
        }
        // itemMenuAux1 connects over serial and itemMenuAux2 over Ethernet.
        itemMenuAux1.addActionListener(this::acaoConectarSerial);
        itemMenuAux2.addActionListener(this::acaoConectarEthernet);

        // aba 0: central
        painelCentral.setLayout(new javax.swing.BoxLayout(painelCentral, javax.swing.BoxLayout.Y_AXIS));
        painelCentral.setBackground(new Color(255, 250, 250));
        // Clicks on the central panel feed the hidden counter that toggles the update button.
        painelCentral.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                contarCliquesOcultos(evt);
            }
        });
        // Two columns: each label is followed by its value widget.
        JPanel painelInformacoes = new JPanel(new java.awt.GridLayout(0, 2, 6, 4));
        painelInformacoes.setBorder(javax.swing.BorderFactory.createTitledBorder("Central"));
        painelInformacoes.setOpaque(false);
        painelInformacoes.add(new JLabel("Cliente:"));
        painelInformacoes.add(campoNomeCliente);
        painelInformacoes.add(new JLabel("Versão:"));
        painelInformacoes.add(labelValorVersao);
        painelInformacoes.add(new JLabel("Número de série:"));
        painelInformacoes.add(labelValorSerial);
        painelInformacoes.add(new JLabel("IMEI:"));
        painelInformacoes.add(labelValorImei);
        painelInformacoes.add(new JLabel("MAC:"));
        painelInformacoes.add(labelValorMac);
        painelInformacoes.add(new JLabel("Número de partições:"));
        // Items "1" to "16"; index i shows i plus 1, so a stored index 0 means one partition.
        for (int i = 1; i <= 16; i++) {
            comboNumeroParticoes.addItem(String.valueOf(i));
        }
        painelInformacoes.add(comboNumeroParticoes);
        // Registered after the items are added, so filling the combo here does not call
        // salvarNumeroParticoes.
        comboNumeroParticoes.addActionListener(this::salvarNumeroParticoes);
        // The client name goes to the controller on every key release; acaoGerarRelatorio pushes
        // it again before a report.
        campoNomeCliente.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
            }
        });
        painelCentral.add(painelInformacoes);
        painelNomesParticoes.setLayout(new java.awt.GridLayout(0, 2, 6, 4));
        painelNomesParticoes.setBorder(javax.swing.BorderFactory.createTitledBorder("Nomes das partições"));
        painelContasParticoes.setLayout(new java.awt.GridLayout(0, 2, 6, 4));
        painelContasParticoes.setBorder(javax.swing.BorderFactory.createTitledBorder("Contas das partições"));
        // Four rows, for i from 1 to 4, each with a name field and an account field named with the
        // bare number.
        for (int i = 1; i <= 4; i++) {
            JTextField nome = new JTextField();
            nome.setName(String.valueOf(i));
            // Partition names are saved only when the field loses focus.
            nome.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    salvarNomeParticao(evt);
                }
            });
            // 'A' + i - 1 gives 'A' for i = 1 and 'D' for i = 4.
            painelNomesParticoes.add(new JLabel("Partição " + (char) ('A' + i - 1) + ":"));
            painelNomesParticoes.add(nome);
            JTextField conta = new JTextField();
            conta.setName(String.valueOf(i));
            // Partition accounts are saved only on focus loss, like the names.
            conta.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    salvarContaParticao(evt);
                }
            });
            painelContasParticoes.add(new JLabel("Conta partição " + (char) ('A' + i - 1) + ":"));
            painelContasParticoes.add(conta);
        }
        painelCentral.add(painelNomesParticoes);
        painelCentral.add(painelContasParticoes);
        // The central tab shows painelCentral through scrollInformacoes.
        scrollInformacoes.setViewportView(painelCentral);

        // aba 4: comunicação
        painelTempos2.setLayout(new javax.swing.BoxLayout(painelTempos2, javax.swing.BoxLayout.Y_AXIS));
        painelTempos2.setBackground(new Color(255, 250, 250));
        // One row per phone, stacked in a single column.
        panelTelefones.setLayout(new java.awt.GridLayout(0, 1, 2, 2));
        panelTelefones.setBorder(javax.swing.BorderFactory.createTitledBorder("Telefones"));
        panelTelefones.setOpaque(false);
        painelTempos2.add(panelTelefones);
        // Row 1 is named "telefone1"; the phone and dialer handlers take slot 1 from this name.
        JPanel painelTelefone1 = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        painelTelefone1.setName(CHAVE_TELEFONE + "1");
        painelTelefone1.setOpaque(false);
        painelTelefone1.add(new JLabel("Telefone 1:"));
        // 16 columns sets the preferred width only; the 24-character limit comes from the key
        // handler.
        phone1Field.setColumns(16);
        painelTelefone1.add(phone1Field);
        checkParticaoA1.setText("Partição A");
        // Every row reuses the same check box names; the row number comes only from the parent
        // panel.
        checkParticaoA1.setName(CHAVE_PARTICAO_A_DISCADORA);
        checkParticaoA1.setOpaque(false);
        painelTelefone1.add(checkParticaoA1);
        checkParticaoB1.setText("Partição B");
        checkParticaoB1.setName(CHAVE_PARTICAO_B_DISCADORA);
        checkParticaoB1.setOpaque(false);
        painelTelefone1.add(checkParticaoB1);
        checkParticaoC1.setText("Partição C");
        checkParticaoC1.setName(CHAVE_PARTICAO_C_DISCADORA);
        checkParticaoC1.setOpaque(false);
        painelTelefone1.add(checkParticaoC1);
        checkParticaoD1.setText("Partição D");
        checkParticaoD1.setName(CHAVE_PARTICAO_D_DISCADORA);
        checkParticaoD1.setOpaque(false);
        painelTelefone1.add(checkParticaoD1);
        checkEletrificador1.setText("Eletrificador");
        checkEletrificador1.setName(CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA);
        checkEletrificador1.setOpaque(false);
        painelTelefone1.add(checkEletrificador1);
        checkFuncaoDiscadoraLinha1.setText("Linha telefônica");
        checkFuncaoDiscadoraLinha1.setName(CHAVE_DISCADORA_LINHA_TELEFONICA);
        checkFuncaoDiscadoraLinha1.setOpaque(false);
        painelTelefone1.add(checkFuncaoDiscadoraLinha1);
        checkFuncaoSms1.setText("SMS");
        checkFuncaoSms1.setName(CHAVE_SMS);
        checkFuncaoSms1.setOpaque(false);
        painelTelefone1.add(checkFuncaoSms1);
        checkFuncaoDiscadoraModulo1.setText("Módulo GPRS");
        checkFuncaoDiscadoraModulo1.setName(CHAVE_DISCADORA_MODULO_GPRS);
        checkFuncaoDiscadoraModulo1.setOpaque(false);
        painelTelefone1.add(checkFuncaoDiscadoraModulo1);
        panelTelefones.add(painelTelefone1);
        // Rows 2 to 4 repeat row 1 with their own fields and panel names.
        JPanel painelTelefone2 = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        painelTelefone2.setName(CHAVE_TELEFONE + "2");
        painelTelefone2.setOpaque(false);
        painelTelefone2.add(new JLabel("Telefone 2:"));
        phone2Field.setColumns(16);
        painelTelefone2.add(phone2Field);
        checkParticaoA2.setText("Partição A");
        checkParticaoA2.setName(CHAVE_PARTICAO_A_DISCADORA);
        checkParticaoA2.setOpaque(false);
        painelTelefone2.add(checkParticaoA2);
        checkParticaoB2.setText("Partição B");
        checkParticaoB2.setName(CHAVE_PARTICAO_B_DISCADORA);
        checkParticaoB2.setOpaque(false);
        painelTelefone2.add(checkParticaoB2);
        checkParticaoC2.setText("Partição C");
        checkParticaoC2.setName(CHAVE_PARTICAO_C_DISCADORA);
        checkParticaoC2.setOpaque(false);
        painelTelefone2.add(checkParticaoC2);
        checkParticaoD2.setText("Partição D");
        checkParticaoD2.setName(CHAVE_PARTICAO_D_DISCADORA);
        checkParticaoD2.setOpaque(false);
        painelTelefone2.add(checkParticaoD2);
        checkEletrificador2.setText("Eletrificador");
        checkEletrificador2.setName(CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA);
        checkEletrificador2.setOpaque(false);
        painelTelefone2.add(checkEletrificador2);
        checkFuncaoDiscadoraLinha2.setText("Linha telefônica");
        checkFuncaoDiscadoraLinha2.setName(CHAVE_DISCADORA_LINHA_TELEFONICA);
        checkFuncaoDiscadoraLinha2.setOpaque(false);
        painelTelefone2.add(checkFuncaoDiscadoraLinha2);
        checkFuncaoSms2.setText("SMS");
        checkFuncaoSms2.setName(CHAVE_SMS);
        checkFuncaoSms2.setOpaque(false);
        painelTelefone2.add(checkFuncaoSms2);
        checkFuncaoDiscadoraModulo2.setText("Módulo GPRS");
        checkFuncaoDiscadoraModulo2.setName(CHAVE_DISCADORA_MODULO_GPRS);
        checkFuncaoDiscadoraModulo2.setOpaque(false);
        painelTelefone2.add(checkFuncaoDiscadoraModulo2);
        panelTelefones.add(painelTelefone2);
        JPanel painelTelefone3 = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        painelTelefone3.setName(CHAVE_TELEFONE + "3");
        painelTelefone3.setOpaque(false);
        painelTelefone3.add(new JLabel("Telefone 3:"));
        phone3Field.setColumns(16);
        painelTelefone3.add(phone3Field);
        checkParticaoA3.setText("Partição A");
        checkParticaoA3.setName(CHAVE_PARTICAO_A_DISCADORA);
        checkParticaoA3.setOpaque(false);
        painelTelefone3.add(checkParticaoA3);
        checkParticaoB3.setText("Partição B");
        checkParticaoB3.setName(CHAVE_PARTICAO_B_DISCADORA);
        checkParticaoB3.setOpaque(false);
        painelTelefone3.add(checkParticaoB3);
        checkParticaoC3.setText("Partição C");
        checkParticaoC3.setName(CHAVE_PARTICAO_C_DISCADORA);
        checkParticaoC3.setOpaque(false);
        painelTelefone3.add(checkParticaoC3);
        checkParticaoD3.setText("Partição D");
        checkParticaoD3.setName(CHAVE_PARTICAO_D_DISCADORA);
        checkParticaoD3.setOpaque(false);
        painelTelefone3.add(checkParticaoD3);
        checkEletrificador3.setText("Eletrificador");
        checkEletrificador3.setName(CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA);
        checkEletrificador3.setOpaque(false);
        painelTelefone3.add(checkEletrificador3);
        checkFuncaoDiscadoraLinha3.setText("Linha telefônica");
        checkFuncaoDiscadoraLinha3.setName(CHAVE_DISCADORA_LINHA_TELEFONICA);
        checkFuncaoDiscadoraLinha3.setOpaque(false);
        painelTelefone3.add(checkFuncaoDiscadoraLinha3);
        checkFuncaoSms3.setText("SMS");
        checkFuncaoSms3.setName(CHAVE_SMS);
        checkFuncaoSms3.setOpaque(false);
        painelTelefone3.add(checkFuncaoSms3);
        checkFuncaoDiscadoraModulo3.setText("Módulo GPRS");
        checkFuncaoDiscadoraModulo3.setName(CHAVE_DISCADORA_MODULO_GPRS);
        checkFuncaoDiscadoraModulo3.setOpaque(false);
        painelTelefone3.add(checkFuncaoDiscadoraModulo3);
        panelTelefones.add(painelTelefone3);
        JPanel painelTelefone4 = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        painelTelefone4.setName(CHAVE_TELEFONE + "4");
        painelTelefone4.setOpaque(false);
        painelTelefone4.add(new JLabel("Telefone 4:"));
        phone4Field.setColumns(16);
        painelTelefone4.add(phone4Field);
        checkParticaoA4.setText("Partição A");
        checkParticaoA4.setName(CHAVE_PARTICAO_A_DISCADORA);
        checkParticaoA4.setOpaque(false);
        painelTelefone4.add(checkParticaoA4);
        checkParticaoB4.setText("Partição B");
        checkParticaoB4.setName(CHAVE_PARTICAO_B_DISCADORA);
        checkParticaoB4.setOpaque(false);
        painelTelefone4.add(checkParticaoB4);
        checkParticaoC4.setText("Partição C");
        checkParticaoC4.setName(CHAVE_PARTICAO_C_DISCADORA);
        checkParticaoC4.setOpaque(false);
        painelTelefone4.add(checkParticaoC4);
        checkParticaoD4.setText("Partição D");
        checkParticaoD4.setName(CHAVE_PARTICAO_D_DISCADORA);
        checkParticaoD4.setOpaque(false);
        painelTelefone4.add(checkParticaoD4);
        checkEletrificador4.setText("Eletrificador");
        checkEletrificador4.setName(CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA);
        checkEletrificador4.setOpaque(false);
        painelTelefone4.add(checkEletrificador4);
        checkFuncaoDiscadoraLinha4.setText("Linha telefônica");
        checkFuncaoDiscadoraLinha4.setName(CHAVE_DISCADORA_LINHA_TELEFONICA);
        checkFuncaoDiscadoraLinha4.setOpaque(false);
        painelTelefone4.add(checkFuncaoDiscadoraLinha4);
        checkFuncaoSms4.setText("SMS");
        checkFuncaoSms4.setName(CHAVE_SMS);
        checkFuncaoSms4.setOpaque(false);
        painelTelefone4.add(checkFuncaoSms4);
        checkFuncaoDiscadoraModulo4.setText("Módulo GPRS");
        checkFuncaoDiscadoraModulo4.setName(CHAVE_DISCADORA_MODULO_GPRS);
        checkFuncaoDiscadoraModulo4.setOpaque(false);
        painelTelefone4.add(checkFuncaoDiscadoraModulo4);
        panelTelefones.add(painelTelefone4);
        notificationSerialPanel.setLayout(new java.awt.GridLayout(0, 2, 6, 4));
        notificationSerialPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Números de série do aplicativo (notificações)"));
        notificationSerialPanel.setOpaque(false);
        // Eight serial fields named "numeroSerieAplicativo1" to "numeroSerieAplicativo8"; their
        // listeners are added by adicionarListenersTelefones, not here.
        for (int i = 1; i <= 8; i++) {
            JTextField serie = new JTextField();
            serie.setName("numeroSerieAplicativo" + i);
            notificationSerialPanel.add(new JLabel("Aplicativo " + i + ":"));
            notificationSerialPanel.add(serie);
        }
        painelTempos2.add(notificationSerialPanel);
        // The communication fields sit in a two-column grid of label and widget.
        JPanel painelCamposComunicacao = new JPanel(new java.awt.GridLayout(0, 2, 6, 4));
        painelCamposComunicacao.setOpaque(false);
        painelCamposComunicacao.add(new JLabel("Ip1 destino:"));
        painelCamposComunicacao.add(destIp1Field);
        // Destination IP 1 is saved on each key release and again on focus loss.
        destIp1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIp1Destino(evt);
            }
        });
        destIp1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIp1Destino(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Ip2 destino:"));
        painelCamposComunicacao.add(destIp2Field);
        destIp2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIp2Destino(evt);
            }
        });
        destIp2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIp2Destino(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Porta destino1:"));
        painelCamposComunicacao.add(destPort1Field);
        destPort1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPortaDestino1(evt);
            }
        });
        destPort1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPortaDestino1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Porta destino2:"));
        painelCamposComunicacao.add(destPort2Field);
        destPort2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPortaDestino2(evt);
            }
        });
        destPort2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPortaDestino2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Telefone reporte1:"));
        painelCamposComunicacao.add(reportPhone1Field);
        reportPhone1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarTelefoneReporte1(evt);
            }
        });
        reportPhone1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarTelefoneReporte1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Telefone reporte2:"));
        painelCamposComunicacao.add(reportPhone2Field);
        reportPhone2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarTelefoneReporte2(evt);
            }
        });
        reportPhone2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarTelefoneReporte2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Nivel dtmf:"));
        painelCamposComunicacao.add(comboNivelDtmf);
        // Levels "0" to "15"; index and level are the same number.
        for (int i = 0; i <= 15; i++) {
            comboNivelDtmf.addItem(String.valueOf(i));
        }
        comboNivelDtmf.addActionListener(this::salvarNivelDtmf);
        painelCamposComunicacao.add(new JLabel("Servidor ntp:"));
        painelCamposComunicacao.add(ntpServerField);
        ntpServerField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorNtp(evt);
            }
        });
        ntpServerField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorNtp(evt);
            }
        });
        checkReporteEthernet.setText("Reporte via ethernet");
        checkReporteEthernet.setOpaque(false);
        painelCamposComunicacao.add(checkReporteEthernet);
        checkReporteEthernet.addActionListener(this::salvarReporteEthernet);
        checkReporteGprs.setText("Reporte via gprs");
        checkReporteGprs.setOpaque(false);
        painelCamposComunicacao.add(checkReporteGprs);
        checkReporteGprs.addActionListener(this::salvarReporteGprs);
        checkReporteLinhaTelefonica.setText("Reporte via linha telefonica");
        checkReporteLinhaTelefonica.setOpaque(false);
        painelCamposComunicacao.add(checkReporteLinhaTelefonica);
        checkReporteLinhaTelefonica.addActionListener(this::salvarReporteLinhaTelefonica);
        checkModoDuplo.setText("Reporte modo duplo");
        checkModoDuplo.setOpaque(false);
        painelCamposComunicacao.add(checkModoDuplo);
        checkModoDuplo.addActionListener(this::salvarReporteModoDuplo);
        checkInverterPrioridade.setText("Reporte inverter prioridade");
        checkInverterPrioridade.setOpaque(false);
        painelCamposComunicacao.add(checkInverterPrioridade);
        checkInverterPrioridade.addActionListener(this::salvarReporteInverterPrioridade);
        painelCamposComunicacao.add(new JLabel("Apn1 conectar operadora:"));
        painelCamposComunicacao.add(apn1Field);
        apn1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarApn1(evt);
            }
        });
        apn1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarApn1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Apn2 conectar operadora:"));
        painelCamposComunicacao.add(apn2Field);
        apn2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarApn2(evt);
            }
        });
        apn2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarApn2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Login conectar operadora1:"));
        painelCamposComunicacao.add(operatorLogin1Field);
        operatorLogin1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarLogin1(evt);
            }
        });
        operatorLogin1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarLogin1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Login conectar operadora2:"));
        painelCamposComunicacao.add(operatorLogin2Field);
        operatorLogin2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarLogin2(evt);
            }
        });
        operatorLogin2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarLogin2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Senha conectar operadora1:"));
        painelCamposComunicacao.add(operatorPassword1Field);
        operatorPassword1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSenhaOperadora1(evt);
            }
        });
        operatorPassword1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarSenhaOperadora1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Senha conectar operadora2:"));
        painelCamposComunicacao.add(operatorPassword2Field);
        operatorPassword2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSenhaOperadora2(evt);
            }
        });
        operatorPassword2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarSenhaOperadora2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Pin1:"));
        painelCamposComunicacao.add(pin1Field);
        pin1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPin1(evt);
            }
        });
        pin1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPin1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Pin2:"));
        painelCamposComunicacao.add(pin2Field);
        pin2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPin2(evt);
            }
        });
        pin2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPin2(evt);
            }
        });
        // The central IP parts are wired in order, so salvarIpCentral1 to salvarIpCentral3 can
        // move focus to the next one.
        painelCamposComunicacao.add(new JLabel("Ip central1:"));
        painelCamposComunicacao.add(ipCentral1Field);
        ipCentral1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIpCentral1(evt);
            }
        });
        ipCentral1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIpCentral1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Ip central2:"));
        painelCamposComunicacao.add(ipCentral2Field);
        ipCentral2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIpCentral2(evt);
            }
        });
        ipCentral2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIpCentral2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Ip central3:"));
        painelCamposComunicacao.add(ipCentral3Field);
        ipCentral3Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIpCentral3(evt);
            }
        });
        ipCentral3Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIpCentral3(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Ip central4:"));
        painelCamposComunicacao.add(ipCentral4Field);
        ipCentral4Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIpCentral4(evt);
            }
        });
        ipCentral4Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIpCentral4(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Mascara central1:"));
        painelCamposComunicacao.add(centralMask1Field);
        centralMask1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarMascaraCentral1(evt);
            }
        });
        centralMask1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMascaraCentral1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Mascara central2:"));
        painelCamposComunicacao.add(centralMask2Field);
        centralMask2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarMascaraCentral2(evt);
            }
        });
        centralMask2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMascaraCentral2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Mascara central3:"));
        painelCamposComunicacao.add(centralMask3Field);
        centralMask3Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarMascaraCentral3(evt);
            }
        });
        centralMask3Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMascaraCentral3(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Mascara central4:"));
        painelCamposComunicacao.add(centralMask4Field);
        centralMask4Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarMascaraCentral4(evt);
            }
        });
        centralMask4Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMascaraCentral4(evt);
            }
        });
        // The gateway parts are wired the same way as the IP and mask parts.
        painelCamposComunicacao.add(new JLabel("Gateway central1:"));
        painelCamposComunicacao.add(gatewayCentral1Field);
        gatewayCentral1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarGatewayCentral1(evt);
            }
        });
        gatewayCentral1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarGatewayCentral1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Gateway central2:"));
        painelCamposComunicacao.add(gatewayCentral2Field);
        gatewayCentral2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarGatewayCentral2(evt);
            }
        });
        gatewayCentral2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarGatewayCentral2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Gateway central3:"));
        painelCamposComunicacao.add(gatewayCentral3Field);
        gatewayCentral3Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarGatewayCentral3(evt);
            }
        });
        gatewayCentral3Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarGatewayCentral3(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Gateway central4:"));
        painelCamposComunicacao.add(gatewayCentral4Field);
        gatewayCentral4Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarGatewayCentral4(evt);
            }
        });
        gatewayCentral4Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarGatewayCentral4(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Servidor ddns1:"));
        painelCamposComunicacao.add(ddnsServer1Field);
        ddnsServer1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorDdns1(evt);
            }
        });
        ddnsServer1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorDdns1(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Servidor ddns2:"));
        painelCamposComunicacao.add(ddnsServer2Field);
        ddnsServer2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorDdns2(evt);
            }
        });
        ddnsServer2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorDdns2(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Servidor ddns3:"));
        painelCamposComunicacao.add(ddnsServer3Field);
        ddnsServer3Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorDdns3(evt);
            }
        });
        ddnsServer3Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorDdns3(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Servidor ddns4:"));
        painelCamposComunicacao.add(ddnsServer4Field);
        ddnsServer4Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorDdns4(evt);
            }
        });
        ddnsServer4Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorDdns4(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Porta ethernet saida:"));
        painelCamposComunicacao.add(ethernetOutPortField);
        ethernetOutPortField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPortaEthernetSaida(evt);
            }
        });
        ethernetOutPortField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPortaEthernetSaida(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Ssid wi fi:"));
        painelCamposComunicacao.add(wifiSsidField);
        wifiSsidField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSsidWiFi(evt);
            }
        });
        wifiSsidField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarSsidWiFi(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Senha wi fi:"));
        painelCamposComunicacao.add(wifiPasswordField);
        wifiPasswordField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSenhaWiFi(evt);
            }
        });
        wifiPasswordField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarSenhaWiFi(evt);
            }
        });
        checkHabilitarDhcp.setText("Reporte habilitar dhcp");
        checkHabilitarDhcp.setOpaque(false);
        painelCamposComunicacao.add(checkHabilitarDhcp);
        checkHabilitarDhcp.addActionListener(this::salvarReporteHabilitarDhcp);
        // SMS and dialer flags from here use the atualizarDiscSMS handlers.
        checkSmsNoDisparo.setText("No dispado");
        checkSmsNoDisparo.setOpaque(false);
        painelCamposComunicacao.add(checkSmsNoDisparo);
        checkSmsNoDisparo.addActionListener(this::atualizarDiscSMSNoDisparo);
        checkSmsArmeDesarme.setText("No arme desarme");
        checkSmsArmeDesarme.setOpaque(false);
        painelCamposComunicacao.add(checkSmsArmeDesarme);
        checkSmsArmeDesarme.addActionListener(this::atualizarDiscSMSNoArmeDesarme);
        checkDiscaNoDisparo.setText("Discar no disparo");
        checkDiscaNoDisparo.setOpaque(false);
        painelCamposComunicacao.add(checkDiscaNoDisparo);
        checkDiscaNoDisparo.addActionListener(this::atualizarDiscSMSDiscarNoDisparo);
        checkHabilitaAcessoSms.setText("Habilitar acesso sms");
        checkHabilitaAcessoSms.setOpaque(false);
        painelCamposComunicacao.add(checkHabilitaAcessoSms);
        checkHabilitaAcessoSms.addActionListener(this::atualizarDiscSMSHabilitarAcessoSMS);
        checkBoxOpcao1.setText("Habilitar acesso telefonico");
        checkBoxOpcao1.setOpaque(false);
        painelCamposComunicacao.add(checkBoxOpcao1);
        checkBoxOpcao1.addActionListener(this::atualizarDiscSMSHabilitarAcessoTelefonico);
        checkHabilitaAcessoModulo.setText("Status por chamada");
        checkHabilitaAcessoModulo.setOpaque(false);
        painelCamposComunicacao.add(checkHabilitaAcessoModulo);
        checkHabilitaAcessoModulo.addActionListener(this::atualizarDiscSMSStatusPorChamada);
        painelCamposComunicacao.add(new JLabel("Cabecalho sms:"));
        painelCamposComunicacao.add(smsHeaderField);
        // The SMS header is saved on key release only; there is no focus-loss save.
        smsHeaderField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                atualizarCabecalhoSMS(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Numero rings:"));
        painelCamposComunicacao.add(comboNumeroRings);
        // Ring counts "0" to "15", index equal to count.
        for (int i = 0; i <= 15; i++) {
            comboNumeroRings.addItem(String.valueOf(i));
        }
        comboNumeroRings.addActionListener(this::atualizarNumeroRings);
        checkAcessoProgramadorRemoto.setText("Programador acesso via programador remoto");
        checkAcessoProgramadorRemoto.setOpaque(false);
        painelCamposComunicacao.add(checkAcessoProgramadorRemoto);
        checkAcessoProgramadorRemoto.addActionListener(this::atualizarAppProgramadorAcessoViaProgramadorRemoto);
        appAccessCheck.setText("Programador acesso via aplicativo");
        appAccessCheck.setOpaque(false);
        painelCamposComunicacao.add(appAccessCheck);
        appAccessCheck.addActionListener(this::atualizarAppProgramadorAcessoViaAplicativo);
        appNotificationCheck.setText("Programador habilitar notificacao");
        appNotificationCheck.setOpaque(false);
        painelCamposComunicacao.add(appNotificationCheck);
        appNotificationCheck.addActionListener(this::atualizarAppProgramadorHabilitarNotificacao);
        appCloudAccessCheck.setText("Programador habilitar acesso via nuvem");
        appCloudAccessCheck.setOpaque(false);
        painelCamposComunicacao.add(appCloudAccessCheck);
        appCloudAccessCheck.addActionListener(this::atualizarAppProgramadorHabilitarAcessoViaNuvem);
        painelCamposComunicacao.add(new JLabel("Nome dominio ddns:"));
        painelCamposComunicacao.add(ddnsDomainField);
        // DDNS domain, DDNS password and mobile app port are saved on key release only.
        ddnsDomainField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                atualizarNomeDominioDDNS(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Senha dominio ddns:"));
        painelCamposComunicacao.add(ddnsPasswordField);
        ddnsPasswordField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                atualizarSenhaDominioDDNS(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Porta app mobile:"));
        painelCamposComunicacao.add(mobileAppPortField);
        mobileAppPortField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                atualizarPortaAppMobile(evt);
            }
        });
        painelTempos2.add(painelCamposComunicacao);
        // The options grid collects the general, phone line, panic, event and zone boxes.
        JPanel painelCamposOpcoes = new JPanel(new java.awt.GridLayout(0, 2, 6, 4));
        painelCamposOpcoes.setOpaque(false);
        checkSenhas6Digitos.setText("Senha6 digitos");
        checkSenhas6Digitos.setOpaque(false);
        painelCamposOpcoes.add(checkSenhas6Digitos);
        checkSenhas6Digitos.addActionListener(this::atualizarOpcoesGeraisSenha6Digitos);
        checkArmeRapidoStay.setText("Arme rapido do tipo stay");
        checkArmeRapidoStay.setOpaque(false);
        painelCamposOpcoes.add(checkArmeRapidoStay);
        checkArmeRapidoStay.addActionListener(this::atualizarOpcoesGeraisArmeRapidoDoTipoStay);
        checkBipTeclado.setText("Bip sirene armar desarme pelo teclado");
        checkBipTeclado.setOpaque(false);
        painelCamposOpcoes.add(checkBipTeclado);
        checkBipTeclado.addActionListener(this::atualizarOpcoesGeraisBipSireneArmarDesarmePeloTeclado);
        checkBipControleRemoto.setText("Bip sirene armar desarme pelo controle remoto");
        checkBipControleRemoto.setOpaque(false);
        painelCamposOpcoes.add(checkBipControleRemoto);
        checkBipControleRemoto.addActionListener(this::atualizarOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto);
        checkBloquearVisualizacao.setText("Bloquear visualizacao problemas");
        checkBloquearVisualizacao.setOpaque(false);
        painelCamposOpcoes.add(checkBloquearVisualizacao);
        checkBloquearVisualizacao.addActionListener(this::atualizarOpcoesGeraisBloquearVisualizacaoProblemas);
        checkBloqueioTecladoErroSenha.setText("Bloqueia teclado errar senha5 vezes");
        checkBloqueioTecladoErroSenha.setOpaque(false);
        painelCamposOpcoes.add(checkBloqueioTecladoErroSenha);
        checkBloqueioTecladoErroSenha.addActionListener(this::atualizarOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes);
        checkInverterBipSirene.setText("Inverter bip de sirene");
        checkInverterBipSirene.setOpaque(false);
        painelCamposOpcoes.add(checkInverterBipSirene);
        checkInverterBipSirene.addActionListener(this::atualizarOpcoesGeraisInverterBipDeSirene);
        checkBloquearArmeZonasAbertas.setText("Bloquear arme controle zonas abertas");
        checkBloquearArmeZonasAbertas.setOpaque(false);
        painelCamposOpcoes.add(checkBloquearArmeZonasAbertas);
        checkBloquearArmeZonasAbertas.addActionListener(this::atualizarOpcoesGeraisBloquearArmeControleZonasAbertas);
        checkDiscagemPulso.setText("Habilita discagem por pulso");
        checkDiscagemPulso.setOpaque(false);
        painelCamposOpcoes.add(checkDiscagemPulso);
        checkDiscagemPulso.addActionListener(this::atualizarOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso);
        checkAguardarTomLinha.setText("Habilitar aguardar tom de linha antes de discar");
        checkAguardarTomLinha.setOpaque(false);
        painelCamposOpcoes.add(checkAguardarTomLinha);
        checkAguardarTomLinha.addActionListener(this::atualizarOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar);
        checkMonitoramentoLinhaTelefonica.setText("Monitoramento linha telefonica");
        checkMonitoramentoLinhaTelefonica.setOpaque(false);
        painelCamposOpcoes.add(checkMonitoramentoLinhaTelefonica);
        checkMonitoramentoLinhaTelefonica.addActionListener(this::atualizarOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica);
        checkHabilitaPanico.setText("Habilita panico");
        checkHabilitaPanico.setOpaque(false);
        painelCamposOpcoes.add(checkHabilitaPanico);
        checkHabilitaPanico.addActionListener(this::atualizarOpcoesPanicoHabilitaPanico);
        checkHabilitaEmergenciaMedica.setText("Habilita panico emergencia medica");
        checkHabilitaEmergenciaMedica.setOpaque(false);
        painelCamposOpcoes.add(checkHabilitaEmergenciaMedica);
        checkHabilitaEmergenciaMedica.addActionListener(this::atualizarOpcoesPanicoHabilitaPanicoEmergenciaMedica);
        checkHabilitaIncendio.setText("Habilita panico incendio");
        checkHabilitaIncendio.setOpaque(false);
        painelCamposOpcoes.add(checkHabilitaIncendio);
        checkHabilitaIncendio.addActionListener(this::atualizarOpcoesPanicoHabilitaPanicoIncendio);
        checkPanicoSirene.setText("Dispara sirene");
        checkPanicoSirene.setOpaque(false);
        painelCamposOpcoes.add(checkPanicoSirene);
        checkPanicoSirene.addActionListener(this::atualizarOpcoesPanicoDisparaSirene);
        checkEmergenciaMedicaSirene.setText("Emergencia medica dispara sirene");
        checkEmergenciaMedicaSirene.setOpaque(false);
        painelCamposOpcoes.add(checkEmergenciaMedicaSirene);
        checkEmergenciaMedicaSirene.addActionListener(this::atualizarOpcoesPanicoEmergenciaMedicaDisparaSirene);
        checkIncendioSirene.setText("Incendio dispara sirene");
        checkIncendioSirene.setOpaque(false);
        painelCamposOpcoes.add(checkIncendioSirene);
        checkIncendioSirene.addActionListener(this::atualizarOpcoesPanicoIncendioDisparaSirene);
        checkNaoReportaArme.setText("Nao reporta arme e reporta desarme somente se houver disparo");
        checkNaoReportaArme.setOpaque(false);
        painelCamposOpcoes.add(checkNaoReportaArme);
        checkNaoReportaArme.addActionListener(this::atualizarOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo);
        checkReportaAcionarPgm.setText("Reporta acionar e desacionar pgm");
        checkReportaAcionarPgm.setOpaque(false);
        painelCamposOpcoes.add(checkReportaAcionarPgm);
        checkReportaAcionarPgm.addActionListener(this::atualizarOpcoesEventoReportaAcionarEDesacionarPGM);
        checkRestauraZonas.setText("Restaura zona apos disparo de sirene");
        checkRestauraZonas.setOpaque(false);
        painelCamposOpcoes.add(checkRestauraZonas);
        checkRestauraZonas.addActionListener(this::atualizarOpcoesEventoRestauraZonaAposDisparoDeSirene);
        checkAutotesteArmado.setText("Auto teste somente com alarme armado");
        checkAutotesteArmado.setOpaque(false);
        painelCamposOpcoes.add(checkAutotesteArmado);
        checkAutotesteArmado.addActionListener(this::atualizarOpcoesEventoAutoTesteSomenteComAlarmeArmado);
        checkReportaEntrarSair.setText("Reportar entrar sair alterar programacao");
        checkReportaEntrarSair.setOpaque(false);
        painelCamposOpcoes.add(checkReportaEntrarSair);
        checkReportaEntrarSair.addActionListener(this::atualizarOpcoesEventoReportarEntrarSairAlterarProgramacao);
        checkReportaIniciarTerminar.setText("Reporta iniciar terminar ronda ok");
        checkReportaIniciarTerminar.setOpaque(false);
        painelCamposOpcoes.add(checkReportaIniciarTerminar);
        checkReportaIniciarTerminar.addActionListener(this::atualizarOpcoesEventoReportaIniciarTerminarRondaOk);
        checkReportaProblemaRedeIp.setText("Reporta problema comunicacao de rede ip");
        checkReportaProblemaRedeIp.setOpaque(false);
        painelCamposOpcoes.add(checkReportaProblemaRedeIp);
        checkReportaProblemaRedeIp.addActionListener(this::atualizarOpcoesEventoReportaProblemaComunicacaoDeRedeIp);
        checkZonasResistorFimLinha.setText("Comfio com reistor fim de linha");
        checkZonasResistorFimLinha.setOpaque(false);
        painelCamposOpcoes.add(checkZonasResistorFimLinha);
        checkZonasResistorFimLinha.addActionListener(this::atualizarOpcoesZonaComfioComResistorFimDeLinha);
        checkDisparaSireneCurtoDesarmado.setText("Dispara sirene com curto de zona e alarme desarmado");
        checkDisparaSireneCurtoDesarmado.setOpaque(false);
        painelCamposOpcoes.add(checkDisparaSireneCurtoDesarmado);
        checkDisparaSireneCurtoDesarmado.addActionListener(this::atualizarOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado);
        checkHabilitaZonasDuplas.setText("Habilita zona dupla");
        checkHabilitaZonasDuplas.setOpaque(false);
        painelCamposOpcoes.add(checkHabilitaZonasDuplas);
        checkHabilitaZonasDuplas.addActionListener(this::atualizarOpcoesZonaHabilitaZonaDupla);
        checkTamperZonaFio.setText("Reconheciomento tamper zona com fio");
        checkTamperZonaFio.setOpaque(false);
        painelCamposOpcoes.add(checkTamperZonaFio);
        checkTamperZonaFio.addActionListener(this::atualizarOpcoesZonaReconheciomentoTamperZonaComFio);
        painelCamposOpcoes.add(new JLabel("Digito coacao:"));
        painelCamposOpcoes.add(comboDigitoCoacao);
        // Index 0 is "Desabilitado" and index d plus 1 is digit d, so choosing "5" stores 6.
        comboDigitoCoacao.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}));
        comboDigitoCoacao.addActionListener(this::atualizarDigitoCoacao);
        painelProgramacaoZonas.setLayout(new javax.swing.BoxLayout(painelProgramacaoZonas, javax.swing.BoxLayout.Y_AXIS));
        painelProgramacaoZonas.setBackground(new Color(255, 250, 250));
        painelProgramacaoZonas.add(painelCamposOpcoes);
        // The options grid goes into painelProgramacaoZonas, which is the options tab's content.
        scrollProgramacao.setViewportView(painelProgramacaoZonas);

        // aba 6: PGM (nome, tipo, tempo sem retenção, unidade e horários de cada PGM)
        String[] tiposPgm = {"00 - Desabilitada", "01 - Aciona junto com a sirene", "02 - Sirene para partição 2",
            "03 - Sirene para partição 3", "04 - Sirene para partição 4", "05 - Aciona junto com o arme total",
            "06 - Aciona junto com o arme da partição 1", "07 - Aciona junto com o arme da partição 2",
            "08 - Aciona junto com o arme da partição 3", "09 - Aciona junto com o arme da partição 4",
            "10 - Aciona quando houver problema no sistema", "11 - Aciona e desaciona no horário programado",
            "12 - Com retenção acionada pelo usuário", "13 - Sem retenção acionada pelo usuário",
            "14 - Aciona sem retenção quando ronda ok", "15 - Aciona sem retenção na falha de ronda",
            "16 - Aciona sem retenção no disparo de zona", "17 - Aciona no disparo da zona 1",
            "18 - Aciona para armar e desarmar o eletrificador", "19 - Aciona no disparo da zona 2",
            "20 - Aciona no disparo da zona 3", "21 - Aciona no disparo da zona 4", "22 - Aciona no pânico",
            "23 - Aciona no disparo zona 24 horas"};
        // One column: the enable check box first, then the four PGM rows.
        painelProgramacaoPinos.setLayout(new java.awt.GridLayout(0, 1, 2, 2));
        painelProgramacaoPinos.setBackground(new Color(255, 250, 250));
        checkPgmHabilitado.setText("Habilitar PGMs");
        checkPgmHabilitado.setOpaque(false);
        checkPgmHabilitado.addActionListener(this::atualizarOpcoesPGM);
        painelProgramacaoPinos.add(checkPgmHabilitado);
        // The zone combos are reused as the PGM type combos.
        JComboBox[] tiposCombo = {cmbZona1, cmbZona2, cmbZona3, cmbZona4};
        JComboBox[] unidadesCombo = {comboTempoPgm1, comboTempoPgm2, comboTempoPgm3, comboTempoPgm4};
        JTextField[] temposPgm = {campoTempoPgm1, campoTempoPgm2, campoTempoPgm3, campoTempoPgm4};
        JFormattedTextField[] acionamentos = {campoHorarioAcionamentoPgm1, campoHorarioAcionamentoPgm2, campoHorarioAcionamentoPgm3, campoHorarioAcionamentoPgm4};
        JFormattedTextField[] desacionamentos = {campoHorarioDesacionamentoPgm1, campoHorarioDesacionamentoPgm2, campoHorarioDesacionamentoPgm3, campoHorarioDesacionamentoPgm4};
        // Row i gets names ending in i, which the PGM handlers parse back as the row number.
        for (int i = 1; i <= 4; i++) {
            JPanel linha = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
            linha.setName("pgm" + i);
            linha.setOpaque(false);
            // The name field is created here with no class field; it is found only through the row
            // scan.
            JTextField nome = new JTextField(9);
            nome.setName("nomePGM" + i);
            JComboBox tipo = tiposCombo[i - 1];
            // All four combos share the same item array but each gets its own model.
            tipo.setModel(new javax.swing.DefaultComboBoxModel<>(tiposPgm));
            tipo.setName("configuracaoPGM" + i);
            JTextField tempo = temposPgm[i - 1];
            tempo.setName("tempoAcionamentoPGM" + i);
            tempo.setColumns(3);
            JComboBox unidade = unidadesCombo[i - 1];
            // Index 0 is minutes and index 1 seconds; the unit handler and the loader rely on that
            // order.
            unidade.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"minutos", "segundos"}));
            unidade.setName("min_Seg_PGM" + i);
            JFormattedTextField aciona = acionamentos[i - 1];
            aciona.setName("HorarioAcionamentoPGM" + i);
            aciona.setColumns(5);
            JFormattedTextField desaciona = desacionamentos[i - 1];
            desaciona.setName("HorarioDesacionamentoPGM" + i);
            desaciona.setColumns(5);
            linha.add(new JLabel("PGM " + i + ":"));
            linha.add(nome);
            linha.add(tipo);
            linha.add(new JLabel("Tempo:"));
            linha.add(tempo);
            linha.add(unidade);
            linha.add(new JLabel("Aciona às:"));
            linha.add(aciona);
            linha.add(new JLabel("Desaciona às:"));
            linha.add(desaciona);
            painelProgramacaoPinos.add(linha);
        }
        // scrollTempos shows the PGM panel, the seventh tab added below.
        scrollTempos.setViewportView(painelProgramacaoPinos);

        scrollZonas.setViewportView(panelZonas);
        scrollUsuarios.setViewportView(panelUsuarios);
        scrollTeclados.setViewportView(panelTeclado);

        // abas principais
        abasPrincipais.setBackground(new Color(255, 250, 250));
        // Tab order sets the indices used by configurarBotoesPorAba and the send and receive
        // codes.
        abasPrincipais.addTab("Central", scrollInformacoes);
        abasPrincipais.addTab("Zonas", scrollZonas);
        abasPrincipais.addTab("Usuários", scrollUsuarios);
        abasPrincipais.addTab("Tempos", panelTempos);
        // The communication panel gets its own scroll pane, created inline.
        abasPrincipais.addTab("Comunicação", new JScrollPane(painelTempos2));
        abasPrincipais.addTab("Teclados", scrollTeclados);
        abasPrincipais.addTab("PGM", scrollTempos);
        abasPrincipais.addTab("Opções", scrollProgramacao);
        abasPrincipais.addTab("Dispositivos sem fio", panelProgramarDispositivos);
        abasPrincipais.addTab("Buffer de eventos", panelBufferDeEventos);
        // This empty-titled tab is removed in the constructor.
        abasPrincipais.addTab("", painelAuxiliar);
        // Added after every tab, so the addTab calls above do not run aoMudarAba before
        // controleCentral exists.
        abasPrincipais.addChangeListener(this::aoMudarAba);
        abasPrincipais.addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                ajustarScrollPaineis(evt);
            }
        });

        getContentPane().setLayout(new java.awt.BorderLayout());
        getContentPane().add(painelBotoes, java.awt.BorderLayout.NORTH);
        getContentPane().add(abasPrincipais, java.awt.BorderLayout.CENTER);
        // The constructor maximizes the frame afterwards.
        setSize(1100, 750);
        setLocationRelativeTo(null);
    }

    /**
     * Liga os telefones, os números de série do aplicativo e os campos das PGMs pelos nomes que
     * initComponents lhes dá.
     */
    private void inicializarComponentesAdicionais() throws ParseException {
        // The phone listeners are added first, then the PGM listeners; the PGM scan declares
        // ParseException.
        adicionarListenersTelefones();
        adicionarListenersPGM();
    }

    /**
     * Os horários de acionamento e desacionamento das PGMs usam a máscara ##:##.
     */
    private void configurarMascarasDosCampos() {
        for (JFormattedTextField campo : new JFormattedTextField[]{campoHorarioAcionamentoPgm1, campoHorarioAcionamentoPgm2,
            campoHorarioAcionamentoPgm3, campoHorarioAcionamentoPgm4, campoHorarioDesacionamentoPgm1,
            campoHorarioDesacionamentoPgm2, campoHorarioDesacionamentoPgm3, campoHorarioDesacionamentoPgm4}) {
            // All eight schedule fields take the same factory object.
            campo.setFormatterFactory(formatterFactory);
        }
    }

}
