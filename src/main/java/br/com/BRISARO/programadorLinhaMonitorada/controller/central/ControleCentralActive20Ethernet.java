/*
 * Drives one Active 20 Ethernet central over a serial, SSL Ethernet or plain Ethernet connection,
 * sends and receives its programming, and opens its report and diagnostic screens. The constructor
 * loads the Central record for the serial in the parameters and hands that record's E2PROM image
 * to the memory service. criarViewProduto must run before any method that touches the view. Each
 * connect method stores meioDeConexao, configures the communication service with this controller,
 * starts the exchange with the device and sets a connected flag. configurarParaCentralConectada
 * later picks the screen layout from meioDeConexao and starts or stops the keep-alive thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleEthernet;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleRelatorioEventos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleSerial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet.Active20EthernetView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.JFrame;

/**
 * Controller for the Active 20 Ethernet central. It ties the Active20EthernetView, the Active 20 Ethernet communication and
 * memory services from ServiceLocator, and the Central record together, and keeps the connected
 * flags on that record in step with the connection state.
 */
public class ControleCentralActive20Ethernet extends ControleCentralActiveComum implements IControleCentral {

    /**
     * Null until criarViewProduto creates it. getCentralView, centralConectada and the other view
     * calls use it without a null check.
     */
    public Active20EthernetView active20EthernetView;
    /**
     * A new ControleSerial replaces this on every conectarSerial(true). The reconnect path does
     * not use it.
     */
    private ControleSerial controleSerial;
    /**
     * A new ControleEthernet replaces this on every conectarEthernetSSL call.
     */
    private ControleEthernet controleEthernet;

    /**
     * The argument must be a Map<String, String>, or the cast fails. Any failure while loading the
     * central is logged and then rethrown, so no controller is built without a central. A missing or
     * non-numeric "serial" makes Long.parseLong throw, which lands in the same catch.
     */
    public ControleCentralActive20Ethernet(Object parametros) throws IOException, InterruptedException, Exception {
        // The superclass stores the parameter map and the central kind, and the lookup below reads
        // this.parametros.
        super(parametros, EnumCentrais.ACTIVE_20_ETHERNET);
        try {
            // The central is looked up by the serial as text. The next line parses the same text
            // into a number and writes it back onto the record.
            this.central = ServiceLocator.getCentralService().consultarCentral(this.parametros.get("serial"), EnumCentrais.ACTIVE_20_ETHERNET);
            this.central.setSerial(Long.parseLong(this.parametros.get("serial")));
            // From here on the memory service works on this central's E2PROM image. An image of
            // another model fails this cast, and the catch logs and rethrows the exception.
            ServiceLocator.getActive20EthernetAcessoMemoriaService().setMemoria((E2PROMActive20Ethernet) this.central.getE2Prom());
            // Both connected flags start false whatever the stored record held. Only the connect
            // methods set them to true.
            this.central.setConectada(false);
            this.central.setConectadaViaEthernet(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            throw ex;
        }
    }

    @Override
    public Active20EthernetView getCentralView() {
        return active20EthernetView;
    }

    @Override
    public void conectarSerial(boolean abrirPorta) throws Exception {
        // true opens the COM port dialog. false reconnects without a dialog and keeps the current
        // meioDeConexao.
        if (abrirPorta) {
            meioDeConexao = EnumMeioDeConexao.SERIAL_ACTIVE_20_ETHERNET;
            // Configures the shared service for a serial link, with this controller and no
            // monitoring controller, before the port dialog opens.
            ServiceLocator.getActive20EthernetComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, central);
            // The dialog is limited to this model's maximum number of password digits.
            controleSerial = new ControleSerial(this, EnumCentrais.ACTIVE_20_ETHERNET.getMaximoNumeroDeDigitosSenha());
            controleSerial.abrirTelaDeComPortaView(central);
            // If the dialog closes without opening a port, nothing starts and conectada stays
            // false.
            if (controleSerial.isPortaComAberta()) {
                // The flag is cleared right after it is read.
                controleSerial.setPortaComAberta(false);
                // Starts the exchange using the password stored on the central record.
                ServiceLocator.getActive20EthernetComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
                getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
                central.setConectada(true);
            }
        } else {
            // Reconnect path: the password is the installer user's password read from the memory
            // image, not central.getSenha().
            ServiceLocator.getActive20EthernetComunicacaoService().iniciarComunicacaoComDispositivo(ServiceLocator.getActive20EthernetAcessoMemoriaService().getSenhaUsuarioInstalador());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Reconectando com a central", false, 1, true, true, true);
            central.setConectada(true);
        }

    }

    @Override
    public void conectarEthernetSSL(String portaEthernet, String nomeServidorDNS) throws Exception {
        this.meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET_SSL;
        ServiceLocator.getActive20EthernetComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET_SSL, this, null, central);
        controleEthernet = new ControleEthernet(this);
        controleEthernet.abrirTelaConectorEthernetView(central);
        // Communication starts only when the Ethernet dialog reports valid connection parameters.
        // Otherwise both flags keep their values.
        if (controleEthernet.isParametrosParaConexaoOK()) {
            ServiceLocator.getActive20EthernetComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
            // Only the Ethernet flag is set, and conectada keeps its value.
            central.setConectadaViaEthernet(true);
        }
    }

    @Override
    public void conectarEthernet(String portaEthernet, String nomeServidorDNS) throws Exception {

        // If criarViewProduto has not run, getCentralView returns null and this line throws
        // NullPointerException.
        getCentralView().inicializarBotaoConectarQuandoConexaoViaActiveNet();
        // If the "NomeDoCliente" entry is missing, String.valueOf turns it into the text "null",
        // which is stored and shown.
        central.setNome_Cliente(String.valueOf(parametros.get("NomeDoCliente")));
        active20EthernetView.setNomeDoCliente(central.getNome_Cliente());
        this.meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET;
        ServiceLocator.getActive20EthernetComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET, this, null, central);
        // The socket target is set after the service knows the connection kind and before
        // communication starts.
        ServiceLocator.getActive20EthernetComunicacaoService().configurarSocket(portaEthernet, nomeServidorDNS);

        // This path sends a fixed four-character string instead of the central's stored password.
        ServiceLocator.getActive20EthernetComunicacaoService().iniciarComunicacaoComDispositivo("\u00ff\u00ff\u00ff\u00ff");
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
        // As on the SSL path, only the Ethernet flag is set.
        central.setConectadaViaEthernet(true);

    }

    @Override
    public void criarViewProduto() throws Exception {
        // The view is created first because the progress bar below is built on it.
        active20EthernetView = new Active20EthernetView(this);
        // The inherited field is filled here, and gerarRelatorio passes it on to the report
        // controller.
        controleBarraDeProgresso = new ControleBarraDeProgresso(active20EthernetView, false, this, null);
        getCentralView().setFocusable(true);
        getCentralView().setVisible(true);
    }

    @Override
    public void atualizarTela() {
        getCentralView().atualizarTela(true);
    }

    @Override
    public void receberProgramacao(int tempoEspera) throws Exception {
        // tempoEspera is passed to the service unchanged.
        ServiceLocator.getActive20EthernetComunicacaoService().receberProgramacao(tempoEspera);
    }

    @Override
    public void configurarParaCentralConectada(boolean conectado) throws Exception {
        // Only plain ETHERNET_ACTIVE_20_ETHERNET uses the ActiveNet layout. The SSL and serial connections
        // use the direct layout.
        if (meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET) {
            getCentralView().configurarParaConectadoViaActiveNet(conectado);
        } else {
            getCentralView().configurarParaConectadoDiretoComCentral(conectado);
        }
        if (conectado) {
            ServiceLocator.getActive20EthernetComunicacaoService().iniciarThreadControladorKeepAlive();
        } else {
            ServiceLocator.getActive20EthernetComunicacaoService().pararThreadControladorKeepAlive();
            // Disconnecting clears both flags whichever connection was used.
            central.setConectada(false);
            central.setConectadaViaEthernet(false);
        }
    }

    public boolean centralConectada() {
        // The answer comes from the state of the view's buttons, not from the connected flags on
        // the central.
        return this.active20EthernetView.botoesSetadosComoConectado();
    }

    @Override
    public void desconectar() throws Exception {
        // The flags are cleared only after the service call returns. If it throws, they keep their
        // values.
        ServiceLocator.getActive20EthernetComunicacaoService().desconectar();
        this.central.setConectada(false);
        central.setConectadaViaEthernet(false);
    }

    @Override
    public List<String> enviarProgramacao(int tempoEspera) throws Exception {
        // The first check looks for repeated passwords among this model's users. A null result
        // means none were found.
        List<String> validacaoDeSenha = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasIguais(ServiceLocator.getActive20EthernetAcessoMemoriaService(), EnumCentrais.ACTIVE_20_ETHERNET.getNumeroUsuarios());
        if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(central) && (validacaoDeSenha == null)) {
            // Weak passwords are checked only on firmware 6.5 or later, and only when no repeated
            // passwords were found. So at most one kind of problem is reported.
            validacaoDeSenha = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasFracasAoEnviarProgramacao(ServiceLocator.getActive20EthernetAcessoMemoriaService(), EnumCentrais.ACTIVE_20_ETHERNET.getNumeroUsuarios());
        }
        // The programming is sent when no password problem was found, or when tempoEspera is any
        // value other than 2 or 255. The validation result goes back to the caller only when it
        // kept the programming from being sent.
        if ((validacaoDeSenha == null) || (tempoEspera != 2 && tempoEspera != 255)) {
            // Example: with a weak-password list and tempoEspera 2, this branch is skipped and the
            // list is returned. With the same list and tempoEspera 10, the programming is still
            // sent and null comes back.
            ServiceLocator.getActive20EthernetComunicacaoService().enviarProgramacao(tempoEspera);
            return null;
        }
        return validacaoDeSenha;
    }

    @Override
    public void receberBuffer() throws Exception {
        ServiceLocator.getActive20EthernetComunicacaoService().receberBuffer();

    }

    @Override
    public void gerarRelatorio() {
        ServiceLocator.getActive20EthernetAcessoMemoriaService().getMascaraCentral1();
        // The report controller is created for the work its constructor does, and the instance is
        // not kept.
        new ControleRelatorioEventos(active20EthernetView, central, controleBarraDeProgresso, ServiceLocator.getActive20EthernetAcessoMemoriaService());

    }

    @Override
    public void abrirTelaDiagnostico(JFrame frame) throws Exception {
        // A new diagnostic controller replaces any earlier one in the inherited field and opens
        // its screen over this central's view.
        controleDiagnostico = new ControleDiagnosticoActive20Ethernet(this);
        controleDiagnostico.abrirTelaDiagnostico(active20EthernetView);
    }

    @Override
    public void configurarTelaDeAcordoComPermissoes(String permissoesNaCentral) {
        // Both strings must start with "T". Example: "TRUE" and "T1" give true. A missing
        // permissaoProgramador becomes "null" and gives false. An empty string in either place
        // throws StringIndexOutOfBoundsException.
        boolean resultado = (String.valueOf(parametros.get("permissaoProgramador")).substring(0, 1).equals("T")) && (permissoesNaCentral.substring(0, 1).equals("T"));
        active20EthernetView.configurarTelaDeAcordoComPermissao(resultado);
    }

    @Override
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        getCentralView().habilitarBotaoReceberProgramacao(habilitado);
    }

    @Override
    public IComunicacaoService getComunicationService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // ControleCentral.abrirTelaMonitorar calls this to reconfigure the service for a
        // monitoring controller.
        return ServiceLocator.getActive20EthernetComunicacaoService();
    }

    @Override
    public void iniciaKeepAlive() throws Exception {
        ServiceLocator.getActive20EthernetComunicacaoService().iniciaKeepAlive();
    }

    public void setTimeZone(int timeZone) {
        // The time zone is read and written through the memory service and is not kept in this
        // controller.
        ServiceLocator.getActive20EthernetAcessoMemoriaService().setTimeZone(timeZone);
    }

    public int getTimeZone() {
        return ServiceLocator.getActive20EthernetAcessoMemoriaService().getTimeZone();
    }

    @Override
    public IAcessoMemoriaService getMemoriaService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        try {
            return ServiceLocator.getActive20EthernetAcessoMemoriaService();
        } catch (Exception e) {
            // If the lookup throws, the stack trace is printed and null is returned, so callers
            // must handle null.
            e.printStackTrace(System.err);
        }

        return null;

    }

    @Override
    public void configurarDeAcordoComVersao() {
        // Needs the view, so criarViewProduto must have run first.
        active20EthernetView.configurarDeAcordoComVersao();
    }


}
