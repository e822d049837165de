/*
 * Runs one Active 20 central session in this Swing programmer tool. The constructor loads the
 * central's record and memory image. Later calls build its view, open a serial or Ethernet link,
 * move programming between the device, its memory image and XML files, and save the central to the
 * database. Most device and memory work goes to the Active 20 communication and memory-access
 * services from ServiceLocator. This class holds the shared state: the Central, the view, the
 * progress bar and the chosen connection medium. criarViewProduto must run before any method that
 * uses the view or progress bar, and setControleAddDispositivosSemFio must run before
 * configurarParaCentralConectada or habilitaBotoesDeControlesDispositivosSemFio, since those
 * fields start null.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ManipuladorDeArquivos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleEthernet;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleRelatorioEventos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleSerial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive20;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoActive20;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.Active20View;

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

public class ControleCentralActive20 extends ControleCentral implements IControleCentral {

    private Central central;
    /**
     * Null until criarViewProduto builds it; conectarEthernet, configurarParaCentralConectada,
     * centralConectada and the other view helpers all dereference it.
     */
    public Active20View active20View;
    private ControleSerial controleSerial;
    private ControleEthernet controleEthernet;
    /**
     * Set by whichever conectar method runs. Until then it is null, so
     * configurarParaCentralConectada takes the direct-connection branch and abrirTelaMonitorar
     * passes null on.
     */
    EnumMeioDeConexao meioDeConexao;
    /**
     * Startup parameters; the keys read here are "serial", "NomeDoCliente" and
     * "permissaoProgramador".
     */
    private final Map<String, String> parametros;
    private ControleBarraDeProgresso controleBarraDeProgresso;
    private IControleDiagnostico controleDiagnostico;
    private ControleAddDispositivosSemFioActive20 controleAddDispositivosSemFio;

    /**
     * The argument must be a Map<String, String>, or the cast fails. Any failure while loading the
     * central is logged and then rethrown, so no controller is built without a central. A missing or
     * non-numeric "serial" makes Long.parseLong throw, which lands in the same catch.
     */
    public ControleCentralActive20(Object parametros) throws IOException, InterruptedException, Exception {
        this.parametros = (Map<String, String>) parametros;
        try {
            this.central = ServiceLocator.getCentralService().consultarCentral(this.parametros.get("serial"), EnumCentrais.ACTIVE_20);
            this.central.setSerial(Long.parseLong(this.parametros.get("serial")));
            // Points the shared Active 20 memory service at this central's E2PROM image, so later
            // memory reads and writes through ServiceLocator act on it; the cast fails if the
            // image is not an E2PROMActive20.
            ServiceLocator.getActive20AcessoMemoriaService().setMemoria((E2PROMActive20) this.central.getE2Prom());
            // A freshly loaded central always starts marked as not connected over either link.
            this.central.setConectada(false);
            this.central.setConectadaViaEthernet(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            throw ex;
        }
    }

    @Override
    public Active20View getCentralView() {
        return active20View;
    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void conectarSerial(boolean abrirPorta) throws Exception {
        // True runs a first connection through the serial port dialog. False reconnects over the
        // link already configured, using the installer password held by the memory service instead
        // of the central's stored password.
        if (abrirPorta) {
            meioDeConexao = EnumMeioDeConexao.SERIAL_ACTIVE_20;
            // The shared service is configured for serial before the port dialog is built, with
            // this controller and the central.
            ServiceLocator.getActive20ComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, central);
            // The dialog is limited to the password length that the Active 20 enum allows.
            controleSerial = new ControleSerial(this, EnumCentrais.ACTIVE_20.getMaximoNumeroDeDigitosSenha());
            controleSerial.abrirTelaDeComPortaView(central);
            // Communication starts only if the dialog left a port open. If the user closes the
            // dialog without opening one, nothing is sent and the central stays disconnected.
            if (controleSerial.isPortaComAberta()) {
                controleSerial.setPortaComAberta(false);
                ServiceLocator.getActive20ComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
                getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
                central.setConectada(true);
            }
        } else {
            ServiceLocator.getActive20ComunicacaoService().iniciarComunicacaoComDispositivo(ServiceLocator.getActive20AcessoMemoriaService().getSenhaUsuarioInstalador());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Reconectando com a central", false, 1, true, true, true);
            central.setConectada(true);
        }

    }

    @Override
    public void conectarEthernetSSL(String portaEthernet, String nomeServidorDNS) throws Exception {
        // The SSL medium is recorded before the dialog opens. If ControleEthernet rejects the
        // parameters, the medium stays SSL but the central is not marked as connected via
        // Ethernet.
        this.meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_20_SSL;
        ServiceLocator.getActive20ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_20_SSL, this, null, central);
        controleEthernet = new ControleEthernet(this);
        controleEthernet.abrirTelaConectorEthernetView(central);
        if (controleEthernet.isParametrosParaConexaoOK()) {
            ServiceLocator.getActive20ComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
            central.setConectadaViaEthernet(true);
        }
    }

    @Override
    public void conectarEthernet(String portaEthernet, String nomeServidorDNS) throws Exception {

        // Unlike the SSL path there is no dialog: the port and server name go straight to
        // configurarSocket. A missing "NomeDoCliente" becomes the text "null" through
        // String.valueOf.
        getCentralView().inicializarBotaoConectarQuandoConexaoViaActiveNet();
        central.setNome_Cliente(String.valueOf(parametros.get("NomeDoCliente")));
        active20View.setNomeDoCliente(central.getNome_Cliente());
        this.meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_20;
        ServiceLocator.getActive20ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_20, this, null, central);
        ServiceLocator.getActive20ComunicacaoService().configurarSocket(portaEthernet, nomeServidorDNS);

        // Communication starts with this fixed four-character password rather than
        // central.getSenha().
        ServiceLocator.getActive20ComunicacaoService().iniciarComunicacaoComDispositivo("\u00ff\u00ff\u00ff\u00ff");
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
        central.setConectadaViaEthernet(true);

    }

    @Override
    public void criarViewProduto() throws Exception {
        active20View = new Active20View(this);
        // The progress bar is tied to the new view, so it has to be created after the view;
        // getControleBarraDeProgresso returns null before this.
        controleBarraDeProgresso = new ControleBarraDeProgresso(active20View, false, this, null);
        getCentralView().setFocusable(true);
        getCentralView().setVisible(true);
    }

    @Override
    public void cancelaComando() throws Exception {
        // Always throws; cancelling a command is not available for this central.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return this.controleBarraDeProgresso;
    }

    @Override
    public void atualizarTela() {
        getCentralView().atualizarTela(true);
    }

    @Override
    public void receberProgramacao(int tempoEspera) throws Exception {
        ServiceLocator.getActive20ComunicacaoService().receberProgramacao(tempoEspera);
    }

    @Override
    public void configurarParaCentralConectada(boolean conectado) throws Exception {
        // Only plain ETHERNET_ACTIVE_20 gets the ActiveNet layout; the SSL and serial media, and a
        // null medium, use the direct-connection layout.
        if (meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20) {
            getCentralView().configurarParaConectadoViaActiveNet(conectado);
        } else {
            getCentralView().configurarParaConectadoDiretoComCentral(conectado);
        }
        // controleAddDispositivosSemFio must already be set, or this line throws
        // NullPointerException before the keep-alive step.
        controleAddDispositivosSemFio.habilitaBotoesDeControles(conectado);
        if (conectado) {
            // Connecting starts the keep-alive thread. Disconnecting stops it and clears both
            // connection flags on the central, the same end state desconectar leaves.
            ServiceLocator.getActive20ComunicacaoService().iniciarThreadControladorKeepAlive();
        } else {
            ServiceLocator.getActive20ComunicacaoService().pararThreadControladorKeepAlive();
            central.setConectada(false);
            central.setConectadaViaEthernet(false);
        }
    }

    public boolean centralConectada() {
        // Connection state here comes from the view's button state, not from the central's
        // connection flags.
        return this.active20View.botoesSetadosComoConectado();
    }

    @Override
    public void desconectar() throws Exception {
        ServiceLocator.getActive20ComunicacaoService().desconectar();
        this.central.setConectada(false);
        central.setConectadaViaEthernet(false);
    }

    @Override
    public List<String> enviarProgramacao(int tempoEspera) throws Exception {
        // The code treats a null list as no password problems found, and a non-null list as
        // messages to show.
        List<String> validacaoDeSenha = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasIguais(ServiceLocator.getActive20AcessoMemoriaService(), EnumCentrais.ACTIVE_20.getNumeroUsuarios());
        // The weak-password check runs only on firmware 6.5 or later and only after the
        // equal-password check found nothing, so at most one list of problems comes back.
        if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(central) && (validacaoDeSenha == null)) {
            validacaoDeSenha = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasFracasAoEnviarProgramacao(ServiceLocator.getActive20AcessoMemoriaService(), EnumCentrais.ACTIVE_20.getNumeroUsuarios());
        }
        // Sending goes ahead when no problem was found, or when tempoEspera is neither 2 nor 255.
        // Example: duplicate passwords with tempoEspera 2 returns the list and sends nothing; with
        // tempoEspera 5 it sends anyway and still returns the list.
        if ((validacaoDeSenha == null) || (tempoEspera != 2 && tempoEspera != 255)) {
            ServiceLocator.getActive20ComunicacaoService().enviarProgramacao(tempoEspera);
        }
        return validacaoDeSenha;
    }

    @Override
    public boolean salvarProgramacao(String nomeDoArquivoSemExtensao) {
        boolean deveContinuar = true;
        if (central.isModeloCompativel()) {
            String mensagem = "Já existe um arquivo com este nome. O arquivo será substituido. Deseja substituir o arquivo existente?";
            File arquivo;
            JFileChooser chooser = new JFileChooser();
            chooser.setAcceptAllFileFilterUsed(false);
            FileNameExtensionFilter filter = new FileNameExtensionFilter("XML file", "xml");
            chooser.addChoosableFileFilter(filter);
            // The suggested file sits in a folder named after the central class, and its name gets
            // the class name as a suffix.
            String local = "C://ExemploAlarmes//ProgramadorLinhaMonitorada//" + EnumCentrais.ACTIVE_20.getNomeClasse() + "//" + nomeDoArquivoSemExtensao + "_" + EnumCentrais.ACTIVE_20.getNomeClasse();
            File arquivoSalvar = new File(local);
            chooser.setCurrentDirectory(arquivoSalvar);
            chooser.setSelectedFile(arquivoSalvar);
            chooser.setDialogTitle("Selecione o arquivo");
            int returnVal = chooser.showSaveDialog(chooser);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                arquivo = chooser.getSelectedFile();
                // The test is a substring match, so a name such as "a.xml.bak" also counts as XML.
                if (arquivo.getName().contains(".xml")) {
                    if (!arquivo.exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_20);
                    } else {
                        Object[] opcoes = {"OK", "Cancelar"};
                        int confirmacao = JOptionPane.showOptionDialog(null, mensagem, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
                        // With DEFAULT_OPTION and custom options, the dialog returns the chosen
                        // index. "OK" is index 0, which equals OK_OPTION; "Cancelar" (1) or
                        // closing the window (-1) stops the save.
                        if (confirmacao == JOptionPane.OK_OPTION) {
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_20);
                        } else {
                            deveContinuar = false;
                        }
                    }
                } else {
                    // For a name without ".xml", the overwrite prompt depends on whether the name
                    // with ".xml" appended exists, while salvaProgramacao still receives the file
                    // the user chose.
                    File arq_salvar = new File(arquivo.getPath() + ".xml");
                    if (!arq_salvar.exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_20);
                    } else {
                        Object[] opcoes = {"OK", "Cancelar"};
                        int confirmacao = JOptionPane.showOptionDialog(null, mensagem, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
                        if (confirmacao == JOptionPane.OK_OPTION) {
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_20);
                        } else {
                            deveContinuar = false;
                        }
                    }
                }
            } else {
                deveContinuar = false;
            }
        } else {
            deveContinuar = false;
        }
        return deveContinuar;
    }

    @Override
    public void abrirArquivo() throws Exception {
        File arquivo;
        String local;
        JFileChooser chooser = new JFileChooser();
        // The chooser opens in the same per-class folder that salvarProgramacao proposes, with
        // only the XML filter on offer.
        local = "C://ExemploAlarmes//ProgramadorLinhaMonitorada//" + EnumCentrais.ACTIVE_20.getNomeClasse() + "//"; 
        File arquivoSalvar = new File(local);
        chooser.setAcceptAllFileFilterUsed(false);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("XML file", "xml");
        chooser.addChoosableFileFilter(filter);
        chooser.setCurrentDirectory(arquivoSalvar);
        int returnVal = chooser.showOpenDialog(getCentralView());
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            arquivo = chooser.getSelectedFile();
            // A missing file and a non-XML name each show their own message; nothing in the
            // central changes in either case.
            if (arquivo.exists()) {
                if (arquivo.getName().contains(".xml")) {
                    File arq_abrir = chooser.getSelectedFile();
                    // The matrix read from the file replaces the programming matrix in the
                    // central's E2Prom; nothing is sent to the device here.
                    this.central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().abrirArquivo(arq_abrir.getPath(), EnumCentrais.ACTIVE_20));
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
        // Salva a Central no banco de dados:
        try {
            // Looks up the serial and takes the first entity returned. A serial of 0 in that
            // entity is treated as no stored record, and only then is the central created.
            Object entidade = ServiceLocator.getCentralService().readById(central.getSerial()).getEntidades().get(0);
            if (((Central) entidade).getSerial() == 0) {
                ServiceLocator.getCentralService().create(central);
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    @Override
    public void atualizaNomeDoCliente(String nomeCliente) {
        central.setNome_Cliente(nomeCliente);
    }

    @Override
    public void receberBuffer() throws Exception {
        ServiceLocator.getActive20ComunicacaoService().receberBuffer();

    }

    @Override
    public void receberStatusDispositivos() throws Exception {
        ServiceLocator.getActive20ComunicacaoService().receberStatusDispositivos();
    }

    @Override
    public void receberStatusDispositivosBarramento() throws Exception {
        ServiceLocator.getActive20ComunicacaoService().receberStatusDispositivosBarramento();
    }

    @Override
    public void gerarRelatorio() {
        ServiceLocator.getActive20AcessoMemoriaService().getMascaraCentral1();
        // Passes the view, central, progress bar and memory service to a new report controller;
        // this class keeps no reference to it.
        new ControleRelatorioEventos(active20View, central, controleBarraDeProgresso, ServiceLocator.getActive20AcessoMemoriaService());

    }

    @Override
    public void abrirTelaMonitorar(Central central, JFrame frame) throws Exception {
        // The parent opens the monitor screen with the current medium and parameters. After that,
        // the communication service is configured again for this controller with the same medium
        // and central.
        super.abrirTelaMonitorar(central, frame, meioDeConexao, parametros, this);
        ServiceLocator.getActive20ComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, getCentral());
    }

    @Override
    public void abrirTelaDiagnostico(JFrame frame) throws Exception {
        // A new diagnostic controller is made on each call and replaces the one
        // getControleDiagnostico returns.
        controleDiagnostico = new ControleDiagnosticoActive20(this);
        controleDiagnostico.abrirTelaDiagnostico(active20View);
    }

    @Override
    public void atualizaDispositivosNaCentral(ArrayList dispositivos) throws Exception {
        central.setDispositivos(dispositivos);
    }

    @Override
    public void atualizaDispositivosBarramentoNaCentral(ArrayList dispositivos) throws Exception {
        central.setDispositivosBarramento(dispositivos);
    }

    @Override
    public void configurarTelaDeAcordoComPermissoes(String permissoesNaCentral) {
        // Only the first character of each string counts, and both must be "T". Example: "TF" and
        // "TT" give true. A missing "permissaoProgramador" becomes "null" and gives false, and an
        // empty permissoesNaCentral throws StringIndexOutOfBoundsException.
        boolean resultado = (String.valueOf(parametros.get("permissaoProgramador")).substring(0, 1).equals("T")) && (permissoesNaCentral.substring(0, 1).equals("T"));
        active20View.configurarTelaDeAcordoComPermissao(resultado);
    }

    @Override
    public IControleDiagnostico getControleDiagnostico() {
        return controleDiagnostico;
    }

    @Override
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento() {
        // Always throws; bus devices are not handled by this central, as the matching setter also
        // shows.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        getCentralView().habilitarBotaoReceberProgramacao(habilitado);
    }

    @Override
    public IComunicacaoService getComunicationService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        return ServiceLocator.getActive20ComunicacaoService();
    }

    @Override
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio) {
        // The cast requires the Active 20 wireless-device controller; any other implementation
        // throws ClassCastException here.
        this.controleAddDispositivosSemFio = (ControleAddDispositivosSemFioActive20) controleAddDispositivosSemFio;
    }

    @Override
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento controleAddDispositivosBarramento) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ControleAddDispositivosSemFioActive20 getControleAddDispositivosSemFio() {
        return controleAddDispositivosSemFio;
    }

    @Override
    public void solicitaNumSerieDispositivo(int indiceDispositivo) throws Exception {
        ServiceLocator.getActive20ComunicacaoService().solicitaNumSerieDispositivo(indiceDispositivo);
    }

    @Override
    public void solicitaNumSerieDispositivoBarramento(int indiceDispositivo) throws Exception {
        ServiceLocator.getActive20ComunicacaoService().solicitaNumSerieDispositivoBarramento(indiceDispositivo);
    }

    @Override
    public void iniciaKeepAlive() throws Exception {
        ServiceLocator.getActive20ComunicacaoService().iniciaKeepAlive();
    }

    public void setTimeZone(int timeZone) {
        // The time zone is held in the shared memory service rather than on the central, so it
        // follows whichever memory image the constructor set.
        ServiceLocator.getActive20AcessoMemoriaService().setTimeZone(timeZone);
    }

    public int getTimeZone() {
        return ServiceLocator.getActive20AcessoMemoriaService().getTimeZone();
    }

    @Override
    public IAcessoMemoriaService getMemoriaService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Any exception is printed and swallowed, so callers get null instead of an exception.
        try {
            return ServiceLocator.getActive20AcessoMemoriaService();
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }

        return null;

    }

    public EnumMeioDeConexao getMeioDeConexao() {
        return meioDeConexao;
    }

    @Override
    public void habilitaBotoesDeControlesDispositivosSemFio(boolean conectado) throws Exception {
        // Needs the wireless-device controller set beforehand, like
        // configurarParaCentralConectada.
        controleAddDispositivosSemFio.habilitaBotoesDeControles(conectado);
    }

    @Override
    public void configurarDeAcordoComVersao() {
        active20View.configurarDeAcordoComVersao();
    }


}
