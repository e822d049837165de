/*
 * Controls one Active 100 central for the programming tool. The constructor loads the central
 * record by serial and hands its E2PROM image to the Active 100 memory service. criarViewProduto
 * then builds the window and progress bar that every connect method needs. The connect methods
 * choose a medium, configure the Active 100 communication service with this controller and the
 * central, open the link and mark the central connected, while meioDeConexao keeps the medium for
 * screen layout and monitoring. Most other operations delegate to services fetched from
 * ServiceLocator, and programming files are saved and opened through Swing file choosers and
 * ManipuladorDeArquivos.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ManipuladorDeArquivos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleEthernet;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleRelatorioEventos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleSerial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActive100Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoActive100;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Holds the per-central state that the methods share: the central record, window, connection
 * medium and launch parameters. The communication and memory services are not kept in fields; each
 * call fetches them again from ServiceLocator.
 */
public class ControleCentralActive100 extends ControleCentral implements IControleCentral {

    private Central central;
    /**
     * Null until criarViewProduto runs, so any method that touches the view depends on that call
     * coming first.
     */
    public Active100View active100View;
    private ControleSerial controleSerial;
    private ControleEthernet controleEthernet;
    /**
     * Null until one of the connect methods sets it, and each later connect overwrites it.
     */
    EnumMeioDeConexao meioDeConexao;
    /**
     * Launch parameters; the keys read here are "serial", "NomeDoCliente" and
     * "permissaoProgramador".
     */
    private Map<String, String> parametros;
    /**
     * Created together with the view in criarViewProduto; the connect methods dereference it
     * through the getter.
     */
    private ControleBarraDeProgresso controleBarraDeProgresso;
    /**
     * Set only when the diagnostic screen is opened, so the getter returns null before that.
     */
    private IControleDiagnostico controleDiagnostico;
    /**
     * Built lazily by its getter, or replaced through the setter.
     */
    private ControleAddDispositivosBarramentoActive100Bus controleAddDispositivosBarramento;

    /**
     * The map must carry "serial" as digits. Any failure while loading is logged and then rethrown,
     * so no controller is built without a central.
     */
    public ControleCentralActive100(Object mapa) throws IOException, InterruptedException, Exception {
        // Unchecked cast outside the try block: an argument that is not a Map fails here with
        // ClassCastException and is not logged.
        parametros = (Map<String, String>) mapa;
        try {
            central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.ACTIVE_100);
            // The serial is taken from the launch parameters, not from the loaded record; for
            // example "12345" becomes 12345L.
            central.setSerial(Long.parseLong(parametros.get("serial")));
            // Points the shared memory service at this central's E2PROM image, so later
            // memory-service reads such as the installer password and the time zone act on it; the
            // cast requires an E2PROMActive100 image.
            ServiceLocator.getActive100AcessoMemoriaService().setMemoria((E2PROMActive100) central.getE2Prom());
            // A freshly loaded central always starts disconnected, whatever was stored.
            central.setConectada(false);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            throw e;
        }
    }

    @Override
    public Active100View getCentralView() {
        return active100View;
    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void conectarSerial(boolean abrirPorta) throws Exception {
        // True means a first connection through the COM port dialog; false is a reconnect that
        // reuses the service configuration set by an earlier call.
        if (abrirPorta) {
            meioDeConexao = EnumMeioDeConexao.SERIAL_ACTIVE_100;
            // The service is configured with this controller and the central before the dialog
            // opens.
            ServiceLocator.getActive100ComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, central);
            controleSerial = new ControleSerial(this, EnumCentrais.ACTIVE_100.getMaximoNumeroDeDigitosSenha());
            controleSerial.abrirTelaDeComPortaView(central);
            // Continues only when the dialog opened a port; the flag is reset first so that a
            // later check needs a fresh open.
            if (controleSerial.isPortaComAberta()) {
                controleSerial.setPortaComAberta(false);
                ServiceLocator.getActive100ComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
                // Requires criarViewProduto to have run, because the progress bar is created
                // there.
                getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
                central.setConectada(true);
            }
        } else {
            // A reconnect authenticates with the installer password held by the memory service
            // instead of central.getSenha().
            ServiceLocator.getActive100ComunicacaoService().iniciarComunicacaoComDispositivo(ServiceLocator.getActive100AcessoMemoriaService().getSenhaUsuarioInstalador());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Reconectando com a central", false, 1, true, true, true);
            central.setConectada(true);
        }
    }

    @Override
    public void conectarEthernetSSL(String porta, String ip) throws Exception {
        meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_100_SSL;
        ServiceLocator.getActive100ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_100_SSL, this, null, central);
        controleEthernet = new ControleEthernet(this);
        controleEthernet.abrirTelaConectorEthernetView(central);
        // When the dialog does not report valid parameters, the method returns without starting
        // communication or changing either connected flag.
        if (controleEthernet.isParametrosParaConexaoOK()) {
            ServiceLocator.getActive100ComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
            central.setConectada(true);
            // Both flags are set, so checks on either one, such as the one in abrirTelaMonitorar,
            // see the central as connected.
            central.setConectadaViaEthernet(true);
        }
    }

    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {
        // This route opens no dialog: porta and ip go straight to configurarSocket, and the view
        // must already exist.
        getCentralView().inicializarBotaoConectarQuandoConexaoViaActiveNet();
        // String.valueOf turns a missing "NomeDoCliente" entry into the text "null".
        central.setNome_Cliente(String.valueOf(parametros.get("NomeDoCliente")));
        active100View.setNomeDoCliente(central.getNome_Cliente());
        meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_100;
        ServiceLocator.getActive100ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_100, this, null, central);
        ServiceLocator.getActive100ComunicacaoService().configurarSocket(porta, ip);
        // Starts communication with a fixed password string instead of the central's own password.
        ServiceLocator.getActive100ComunicacaoService().iniciarComunicacaoComDispositivo("ÿÿÿÿ");
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
        central.setConectada(true);
        central.setConectadaViaEthernet(true);
    }

    @Override
    public void criarViewProduto() throws Exception {
        // The view must be created before the progress bar, because the progress bar controller
        // takes it as a constructor argument.
        active100View = new Active100View(this);
        controleBarraDeProgresso = new ControleBarraDeProgresso(active100View, false, this, null);
        getCentralView().setFocusable(true);
        getCentralView().setVisible(true);
    }

    @Override
    public void cancelaComando() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return controleBarraDeProgresso;
    }

    @Override
    public void atualizarTela() {
        getCentralView().atualizarTela(true);
    }

    @Override
    public void receberProgramacao(int aba) throws Exception {
        ServiceLocator.getActive100ComunicacaoService().receberProgramacao(aba);
    }

    @Override
    public void configurarParaCentralConectada(boolean habilitar) throws Exception {
        // Only the plain ActiveNet medium gets the ActiveNet layout; serial, SSL and a still-null
        // medium all take the direct layout.
        if (meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_100) {
            getCentralView().configurarParaConectadoViaActiveNet(habilitar);
        } else {
            getCentralView().configurarParaConectadoDiretoComCentral(habilitar);
        }
        // The keep-alive thread follows the same flag: it is started on enable and stopped on
        // disable.
        if (habilitar) {
            ServiceLocator.getActive100ComunicacaoService().iniciarThreadControladorKeepAlive();
        } else {
            ServiceLocator.getActive100ComunicacaoService().pararThreadControladorKeepAlive();
        }
    }

    @Override
    public void desconectar() throws Exception {
        // The flags are cleared only after the service disconnects; if that call throws, the
        // central stays marked connected.
        ServiceLocator.getActive100ComunicacaoService().desconectar();
        central.setConectada(false);
        central.setConectadaViaEthernet(false);

    }

    @Override
    public List<String> enviarProgramacao(int aba) throws Exception {
        // The password check runs over every user slot, and its list is returned whatever happens.
        // When the list is non-null and aba is 2 or 255, nothing is sent: aba 2 with a non-null
        // list returns without transmitting, while aba 1 is always sent.
        List<String> list = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasIguais(ServiceLocator.getActive100AcessoMemoriaService(), EnumCentrais.ACTIVE_100.getNumeroUsuarios());
        if ((list != null) && ((aba == 2) || (aba == 255))) {
        } else {
            ServiceLocator.getActive100ComunicacaoService().enviarProgramacao(aba);
        }
        return list;
    }

    @Override
    public boolean salvarProgramacao(String nomeDoArquivo) {
        // An incompatible model returns false at once, without showing any dialog.
        if (central.isModeloCompativel()) {
            String mensagemSubstituir = "Já existe um arquivo com este nome. O arquivo será substituido. Deseja substituir o arquivo existente?";
            JFileChooser chooser = new JFileChooser();
            chooser.setAcceptAllFileFilterUsed(false);
            chooser.addChoosableFileFilter(new FileNameExtensionFilter("XML file", "xml"));
            // The default name combines the given name and the class name, so "cliente" is
            // proposed as ...//<nomeClasse>//cliente_<nomeClasse> inside that class's folder.
            String caminhoArquivo = "C://Fabricante//ProgramadorLinhaMonitorada//" + EnumCentrais.ACTIVE_100.getNomeClasse() + "//" + nomeDoArquivo + "_" + EnumCentrais.ACTIVE_100.getNomeClasse();
            File file = new File(caminhoArquivo);
            chooser.setCurrentDirectory(file);
            chooser.setSelectedFile(file);
            chooser.setDialogTitle("Selecione o arquivo");
            if (chooser.showSaveDialog(chooser) == JFileChooser.APPROVE_OPTION) {
                File selectedFile = chooser.getSelectedFile();
                // A substring test, not a suffix test, so a name like "a.xml.bak" also takes this
                // branch.
                if (selectedFile.getName().contains(".xml")) {
                    if (!selectedFile.exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(
                                selectedFile, getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_100);
                    } else {
                        Object[] os = {"OK", "Cancelar"};
                        // Option 0 is "OK" because it is the first entry of os; closing the dialog
                        // returns -1, which falls into the false branch.
                        int escolha = JOptionPane.showOptionDialog(null, mensagemSubstituir, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, os, os[0]);
                        if (escolha == 0) { // opção "OK"
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao(
                                    selectedFile, getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_100);
                        } else {
                            return false;
                        }
                    }
                } else {
                    // Without ".xml" in the name, the overwrite check looks at the path with
                    // ".xml" appended ("cliente" checks "cliente.xml"), yet the file passed to
                    // salvaProgramacao is still the selected file.
                    if (!new File(selectedFile.getPath() + ".xml").exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(
                                selectedFile, getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_100);
                    } else {
                        Object[] os = {"OK", "Cancelar"};
                        int escolha = JOptionPane.showOptionDialog(null, mensagemSubstituir, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, os, os[0]);
                        if (escolha == 0) {// opção "OK"
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao(
                                    selectedFile, getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_100);
                        } else {
                            return false;
                        }
                    }
                }
            } else {
                return false;
            }
            // Reached only after one of the save calls; a cancelled dialog or a declined overwrite
            // has already returned false.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void abrirArquivo() throws Exception {
        JFileChooser chooser = new JFileChooser();
        String diretorio = "C://Fabricante//ProgramadorLinhaMonitorada//" + EnumCentrais.ACTIVE_100.getNomeClasse() + "//";
        File file = new File(diretorio);
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.addChoosableFileFilter(new FileNameExtensionFilter("XML file", "xml"));
        chooser.setCurrentDirectory(file);
        // The central window is the parent, so the chooser opens over it.
        int resposta = chooser.showOpenDialog(getCentralView());
        if (resposta == JFileChooser.APPROVE_OPTION) {
            File selectedFile = chooser.getSelectedFile();
            if (selectedFile.exists()) {
                // The same substring test as in salvarProgramacao, so "dados.xml.old" passes while
                // "dados.txt" gets the extension message.
                if (selectedFile.getName().contains(".xml")) {
                    File arquivoSelecionado = chooser.getSelectedFile();
                    // Replaces the whole programming matrix of the in-memory E2PROM with the
                    // file's contents; nothing is sent to the device here.
                    central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().abrirArquivo(arquivoSelecionado.getPath(), EnumCentrais.ACTIVE_100));
                } else {
                    UtilMensagens.getUtil().mostraMensagem("Arquivo deve conter extensão .xml", "", getCentralView(), true);
                }
            } else {
                UtilMensagens.getUtil().mostraMensagem("Erro! Arquivo não existe", "", getCentralView(), true);
            }
        }
    }

    @Override
    public void criarCentral(Central central) throws Exception {
        try {
            // A record is created only when the lookup's first entity has serial 0. Any exception,
            // including an empty entity list, is logged and swallowed, so the caller cannot tell a
            // failed creation from a skipped one.
            if (ServiceLocator.getCentralService().readById(central.getSerial()).getEntidades().get(0).getSerial() == 0) {
                ServiceLocator.getCentralService().create(central);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    @Override
    public void atualizaNomeDoCliente(String nome) {
        central.setNome_Cliente(nome);
    }

    @Override
    public void receberBuffer() throws Exception {
        ServiceLocator.getActive100ComunicacaoService().receberBuffer();
    }

    @Override
    public void receberStatusDispositivos() throws Exception {
        ServiceLocator.getActive100ComunicacaoService().receberStatusDispositivos();
    }

    @Override
    public void gerarRelatorio() {
        new ControleRelatorioEventos(active100View, central, controleBarraDeProgresso, ServiceLocator.getActive100AcessoMemoriaService());
    }

    @Override
    public void abrirTelaMonitorar(Central central, JFrame frame) throws Exception {
        // The base class receives the current medium, the launch parameters and this controller so
        // the monitoring screen can use the same connection.
        super.abrirTelaMonitorar(central, frame, meioDeConexao, parametros, this);
        // After the monitoring screen, the shared communication service is configured again with
        // this controller and the same medium.
        ServiceLocator.getActive100ComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, getCentral());
        // Back on the programming window, the keep-alive the monitor stopped starts again.
        if (getCentral().isConectada() || getCentral().isConectadaViaEthernet()) {
            ServiceLocator.getActive100ComunicacaoService().iniciarThreadControladorKeepAlive();
        }
    }

    @Override
    public void abrirTelaDiagnostico(JFrame frame) throws Exception {
        // A new diagnostic controller is created on every call and replaces the one held in the
        // field.
        controleDiagnostico = new ControleDiagnosticoActive100(this);
        controleDiagnostico.abrirTelaDiagnostico(active100View);
    }

    @Override
    public void atualizaDispositivosNaCentral(ArrayList dispositivos) throws Exception {
        central.setDispositivos(dispositivos);
    }

    @Override
    public void configurarTelaDeAcordoComPermissoes(String PermissoesProgramadasNaCentral) {
        // Both the launch permission and the central's permissions must begin with "T"; "TF" with
        // "TT" gives true. A missing "permissaoProgramador" key becomes "null" and gives false.
        boolean permissao = ((String.valueOf(parametros.get("permissaoProgramador")).substring(0, 1)).equals("T")
                && PermissoesProgramadasNaCentral.substring(0, 1).equals("T"));
        active100View.configurarTelaDeAcordoComPermissao(permissao);
    }

    @Override
    public IControleDiagnostico getControleDiagnostico() {
        return controleDiagnostico;
    }

    @Override
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento() {
        // Created on first request from the view's bus devices panel, so the view must already
        // exist.
        if (controleAddDispositivosBarramento == null) {
            controleAddDispositivosBarramento = new ControleAddDispositivosBarramentoActive100Bus(this, active100View.retornaPanelDispositivosBarramento());
        }
        return controleAddDispositivosBarramento;
    }

    @Override
    public void habilitarBotaoReceberProgramacao(boolean habilitar) {
        getCentralView().habilitarBotaoReceberProgramacao(habilitar);
    }

    @Override
    public IComunicacaoService getComunicationService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Fetched from ServiceLocator on every call rather than held in a field.
        return ServiceLocator.getActive100ComunicacaoService();
    }

    @Override
    public IAcessoMemoriaService getMemoriaService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        return ServiceLocator.getActive100AcessoMemoriaService();
    }

    @Override
    public IControleAddDispositivosSemFio getControleAddDispositivosSemFio() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void solicitaNumSerieDispositivo(int dispositivo) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void iniciaKeepAlive() throws Exception {

        // Delegates to the service's iniciaKeepAlive, a separate call from the keep-alive thread
        // control used in configurarParaCentralConectada.
        ServiceLocator.getActive100ComunicacaoService().iniciaKeepAlive();

    }

    @Override
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void habilitaBotoesDeControlesDispositivosSemFio(boolean habilitar) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void configurarDeAcordoComVersao() {
        // Delegates entirely to the view, which must already exist.
        active100View.configurarDeAcordoComVersao();
    }

    public void setTimeZone(int timeZone) {
        // Delegates to the memory service that the constructor pointed at this central's E2PROM
        // image.
        ServiceLocator.getActive100AcessoMemoriaService().setTimeZone(timeZone);
    }

    public int getTimeZone() {
        return ServiceLocator.getActive100AcessoMemoriaService().getTimeZone();
    }

    @Override
    public void receberStatusDispositivosBarramento() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void atualizaDispositivosBarramentoNaCentral(ArrayList dispositivosBarramento) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento controleAddDispositivosBarramento) {
        // Only the Active 100 bus implementation is accepted; any other implementation of the
        // interface fails this cast with ClassCastException.
        this.controleAddDispositivosBarramento = (ControleAddDispositivosBarramentoActive100Bus) controleAddDispositivosBarramento;
    }

    @Override
    public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
        // Passes the device number straight to the communication service without checking it.
        ServiceLocator.getActive100ComunicacaoService().solicitaNumSerieDispositivoBarramento(disp);
    }

    public EnumMeioDeConexao getMeioDeConexao() {
        // Returns null until one of the connect methods has run.
        return meioDeConexao;
    }
}
