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
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;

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
 * Controle da central Active 32 Duo
 * Implementa o IControleCentral para acessar os recursos de controle da central
 */
public class ControleCentralActive32Duo extends ControleCentral implements IControleCentral {

    /**
     * Stays null if the constructor lookup failed.
     */
    private Central central;
    public Active32DuoView active32DuoView; // Tela principal de GUI da Active 32
    private ControleSerial controleSerial; //Controla a comunicação serial. Neste caso a via serial direta pela porta COM
    private ControleEthernet controleEthernet; //Controla a comunicação Ethernet
    /**
     * Null until one of the connect methods runs. Both configurarParaCentralConectada and
     * abrirTelaMonitorar depend on it.
     */
    EnumMeioDeConexao meioDeConexao; //Indica como a tela esta conectada (serial, ethernet)
    private final Map<String, String> parametros; // Mapa de parâmetros (serial, nome do cliente, permissões)
    private ControleBarraDeProgresso controleBarraDeProgresso; //Controla a barra de progresso
    /**
     * Null until abrirTelaDiagnostico runs.
     */
    private IControleDiagnostico controleDiagnostico; //Controla o diagnóstico da central
    private ControleAddDispositivosSemFioActive32Duo controleAddDispositivosSemFio; // Controla os dispositivos sem fio

    /**
     * Construtor: carrega a central pelo serial informado no mapa de parâmetros
     */
    public ControleCentralActive32Duo(Object mapa) throws IOException, InterruptedException, Exception {
        // Unchecked cast. The caller must pass a Map<String, String>. It is read here for "serial"
        // and later for "NomeDoCliente" and "permissaoProgramador".
        parametros = (Map<String, String>) mapa;       
        try {
            central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.ACTIVE_32_DUO); //Consulta a central no banco pelo serial e produto
            // Long.parseLong throws NumberFormatException if the serial is missing or not all
            // digits, and that lands in the catch below.
            central.setSerial(Long.parseLong(parametros.get("serial"))); // Adiciona o serial passado no mapa a variável central
            // The cast needs the central's E2PROM to be an E2PROMActive32Duo. The memory service
            // then works on this same E2PROM.
            ServiceLocator.getActive32DuoAcessoMemoriaService().setMemoria((E2PROMActive32Duo)central.getE2Prom()); // Vincula a E2PROM da central à do service
            central.setConectada(false); // Sinaliza que a central não esta conectada
            central.setConectadaViaEthernet(false); // Sinaliza que a central não está conectada via Ethernet
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog gLog = new GeradorLog(ex);
            gLog.salvarLog();
            throw ex;
        }
    }

    /**
     * Retorna a tela da Active32Duo
     */
    @Override
    public Active32DuoView getCentralView() {
        return active32DuoView;
    }

    /**
     * Retorna a Central
     */
    @Override
    public Central getCentral() {
        return central;
    }

    /**
     * Conecta a serial (via porta COM) ou, sem abrir a porta, reconecta com a central
     */
    @Override
    public void conectarSerial(boolean abrirPorta) throws Exception {
        if (abrirPorta) {
            meioDeConexao = EnumMeioDeConexao.SERIAL_ACTIVE_32_DUO;
            ServiceLocator.getActive32DuoComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, central);
            // The password length limit is the one defined for the ACTIVE_32_DUO model.
            controleSerial = new ControleSerial(this, EnumCentrais.ACTIVE_32_DUO.getMaximoNumeroDeDigitosSenha());
            controleSerial.abrirTelaDeComPortaView(central);
            // Communication starts only if the COM port dialog left the port flagged as open. The
            // flag is cleared so a later call does not reuse it.
            if (controleSerial.isPortaComAberta()) {
                controleSerial.setPortaComAberta(false);
                ServiceLocator.getActive32DuoComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
                getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
                central.setConectada(true);
            }
        } else {
            // A reconnect reuses the open port and authenticates with the installer password held
            // in memory, not with central.getSenha().
            ServiceLocator.getActive32DuoComunicacaoService().iniciarComunicacaoComDispositivo(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaUsuarioInstalador());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Reconectando com a central", false, 1, true, true, true);
            central.setConectada(true);
        }
    }

    /**
     * Conecta via Ethernet com SSL
     */
    @Override
    public void conectarEthernetSSL(String porta, String ip) throws Exception {
        meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO_SSL;
        ServiceLocator.getActive32DuoComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO_SSL, this, null, central);
        controleEthernet = new ControleEthernet(this);
        controleEthernet.abrirTelaConectorEthernetView(central);
        if (controleEthernet.isParametrosParaConexaoOK()) {
            ServiceLocator.getActive32DuoComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
            central.setConectadaViaEthernet(true);
        }
    }

    /**
     * Conecta via Ethernet (ActiveNet)
     */
    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {
        // This needs active32DuoView, so it only works after criarViewProduto.
        getCentralView().inicializarBotaoConectarQuandoConexaoViaActiveNet();
        // A missing "NomeDoCliente" key is stored as the text "null".
        central.setNome_Cliente(String.valueOf(parametros.get("NomeDoCliente")));
        active32DuoView.setNomeDoCliente(central.getNome_Cliente());
        meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO;
        ServiceLocator.getActive32DuoComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO, this, null, central);
        ServiceLocator.getActive32DuoComunicacaoService().configurarSocket(porta, ip);
        // The ActiveNet path passes this fixed four-character value instead of central.getSenha(),
        // which the serial and SSL paths use.
        ServiceLocator.getActive32DuoComunicacaoService().iniciarComunicacaoComDispositivo("\u00ff\u00ff\u00ff\u00ff");
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
        central.setConectadaViaEthernet(true);

    }

    /**
     * Cria a tela principal da Active32
     */
    @Override
    public void criarViewProduto() throws Exception {
        active32DuoView = new Active32DuoView(this);
        // The progress bar controller exists only after this call. The connect methods call
        // getControleBarraDeProgresso(), so criarViewProduto must run before any of them.
        controleBarraDeProgresso = new ControleBarraDeProgresso(active32DuoView, false, this, null);
        getCentralView().setFocusable(true);
        getCentralView().setVisible(true);

    }

    /**
     * Não suportado pela Active 32 Duo
     */
    @Override
    public void cancelaComando() throws Exception {
        // Callers must not use this command with this model.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Retorna o Controle da Barra de Progresso
     */
    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return controleBarraDeProgresso;
    }

    /**
     * Atualiza a tela principal
     */
    @Override
    public void atualizarTela() {
        getCentralView().atualizarTela(true);
    }

    /**
     * Recebe a programação da central
     */
    @Override
    public void receberProgramacao(int tipoDeProgramacao) throws Exception {
        ServiceLocator.getActive32DuoComunicacaoService().receberProgramacao(tipoDeProgramacao);
    }

    /**
     * Configura a tela de acordo com o tipo de conexão
     */
    @Override
    public void configurarParaCentralConectada(boolean conectada) throws Exception {        
        // Only the plain ActiveNet link gets the ActiveNet layout. Serial, SSL and a null
        // meioDeConexao (no connect call made yet) all fall to the direct layout.
        if (meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO) {
            getCentralView().configurarParaConectadoViaActiveNet(conectada);
        } else {
            getCentralView().configurarParaConectadoDiretoComCentral(conectada);
        }
        // controleAddDispositivosSemFio must already be set through
        // setControleAddDispositivosSemFio, or this throws NullPointerException.
        controleAddDispositivosSemFio.habilitaBotoesDeControles(conectada);
        // The keep-alive thread runs only while connected. The connection flags are cleared here
        // only on disconnect and are not set on connect.
        if(conectada)
            ServiceLocator.getActive32DuoComunicacaoService().iniciarThreadControladorKeepAlive();
        else{
            ServiceLocator.getActive32DuoComunicacaoService().pararThreadControladorKeepAlive();
            central.setConectada(false);
            central.setConectadaViaEthernet(false);
        }
    }

    /**
     * Verifica se a central está conectada
     */
    public boolean centralConectada() {
        // The connection state is read from the state of the view's buttons, not from the
        // central's conectada flags.
        return active32DuoView.botoesSetadosComoConectado();
    }

    /**
     * Desconecta a central
     */
    @Override
    public void desconectar() throws Exception {
        ServiceLocator.getActive32DuoComunicacaoService().desconectar();
        // Both connection flags are cleared, whatever link was in use.
        central.setConectada(false);
        central.setConectadaViaEthernet(false);
    }

    /**
     * Envia a programação para a central
     */
    @Override
    public List<String> enviarProgramacao(int tipoDeProgramacao) throws Exception {
        List<String> msgErro = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasIguais(ServiceLocator.getActive32DuoAcessoMemoriaService(), EnumCentrais.ACTIVE_32_DUO.getNumeroUsuarios());
        // Because && binds tighter than ||, a programming type other than 2 or 0xFF is sent even
        // when msgErro holds messages. Types 2 and 0xFF are sent only when validation returns
        // null. msgErro is returned either way, so the caller still sees the messages.
        if ((null == msgErro) || (tipoDeProgramacao != 2) && (tipoDeProgramacao != 0xFF)) {
            ServiceLocator.getActive32DuoComunicacaoService().enviarProgramacao(tipoDeProgramacao);
        }
        return msgErro;
    }

    /**
     * Salva a programação criada em um arquivo
     */
    @Override
    public boolean salvarProgramacao(String nomeDoArquivo) {
        // If the model is not compatible, nothing is shown and false is returned.
        if (central.isModeloCompativel()) {
            String mensagemSubstituir = "Já existe um arquivo com este nome. O arquivo será substituido. Deseja substituir o arquivo existente?";
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setAcceptAllFileFilterUsed(false); //Desabilita todos os filtros
            fileChooser.addChoosableFileFilter(new FileNameExtensionFilter("XML file", "xml")); //Cria filtro que somente aceita arquivos .xml
            String path = "C://JFL//ProgramadorLinhaMonitorada//" + EnumCentrais.ACTIVE_32_DUO.getNomeClasse() + "//" + nomeDoArquivo + "_" + EnumCentrais.ACTIVE_32_DUO.getNomeClasse();
            File atual = new File(path);            
            fileChooser.setCurrentDirectory(atual); //Abre o gerenciador de aquivos no diretório atual
            fileChooser.setSelectedFile(atual);//Seleciona o arquivo
            fileChooser.setDialogTitle("Selecione o arquivo");
            int retorno = fileChooser.showSaveDialog(fileChooser); //mostra a tela do gerenciador de arquivos
            if (retorno == JFileChooser.APPROVE_OPTION) { //APPROVE_OPTION informa que foi clicado o botão salvar no gerenciador de arquivos
                File fileChoose = fileChooser.getSelectedFile(); //armazena o arquivo a ser salvo
                // contains matches ".xml" anywhere in the name, so a name like "prog.xml.bak" also
                // takes this branch.
                if (fileChoose.getName().contains(".xml")) {
                    if (!fileChoose.exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(fileChoose, getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_32_DUO);
                    } else {
                        Object[] options = {"OK", "Cancelar"};
                        int response = JOptionPane.showOptionDialog(null, mensagemSubstituir, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        // "OK" is options[0], so choosing it returns 0, which equals YES_OPTION.
                        // "Cancelar" returns 1 and closing the dialog returns CLOSED_OPTION (-1).
                        // Both of these abort the save.
                        if (response != JOptionPane.YES_OPTION) {
                            return false;
                        }
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(fileChoose, getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_32_DUO);
                    }
                } else {
                    // In this branch the overwrite check is made on the chosen path with ".xml"
                    // appended.
                    File fileChoose1 = new File(fileChoose.getPath() + ".xml");
                    if (!fileChoose1.exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(fileChoose, getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_32_DUO);
                    } else {
                        Object[] options = {"OK", "Cancelar"};
                        int response = JOptionPane.showOptionDialog(null, mensagemSubstituir, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if (response != JOptionPane.YES_OPTION) {
                            return false;
                        }
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(fileChoose, getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_32_DUO);
                    }
                }
                // true means the save call was made. The outcome of salvaProgramacao itself is not
                // checked here.
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Abre o arquivo .xml
     */
    @Override
    public void abrirArquivo() throws Exception {
        JFileChooser fileChooser = new JFileChooser();
        String path = "C://JFL//ProgramadorLinhaMonitorada//" + EnumCentrais.ACTIVE_32_DUO.getNomeClasse() + "//";
        File atual = new File(path);        
        fileChooser.setAcceptAllFileFilterUsed(false); //Desabilita todos os filtros
        fileChooser.addChoosableFileFilter(new FileNameExtensionFilter("XML file", "xml")); //Habilita filtro somente para arquivo do tipo xml
        fileChooser.setCurrentDirectory(atual); //Abre a tela de abrir arquivos no diretório atual
        int retorno = fileChooser.showOpenDialog(getCentralView()); //mostra a tela para abrir o arquivo
        if (retorno == JFileChooser.APPROVE_OPTION) {
            File fileChoose = fileChooser.getSelectedFile(); //atualiza o arquivo selecionado
            // The file is checked before use, since the user can type a name that does not exist.
            if (!fileChoose.exists()) { //Verifica se o arquivo foi encontrado
                UtilMensagens.getUtil().mostraMensagem("Erro! Arquivo não existe", "", getCentralView(), true);
                return;
            }
            if (fileChoose.getName().contains(".xml")) {
                fileChoose = fileChooser.getSelectedFile(); //atualiza o arquivo selecionado
                // The whole programming matrix of the E2PROM is replaced by the file content. The
                // previous content is not kept.
                central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().abrirArquivo(fileChoose.getPath(), EnumCentrais.ACTIVE_32_DUO));
            } else {
                UtilMensagens.getUtil().mostraMensagem("Arquivo deve conter extensão .xml", "", getCentralView(), true);
            }
        }
    }

    /**
     * Cria a entidade central se ela não existir
     */
    @Override
    public void criarCentral(Central central) throws Exception {
        try {
            // The central is created only when the record read back has serial 0, which this code
            // treats as "not found". get(0) needs at least one entity in the result. Failures are
            // logged and not rethrown.
            Central centralNoBanco = ServiceLocator.getCentralService().readById((Long) central.getSerial()).getEntidades().get(0);
            if (centralNoBanco.getSerial() == 0L) {
                ServiceLocator.getCentralService().create(central); // Adiciona a central no banco
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog gLog = new GeradorLog(ex);
            gLog.salvarLog();
        }
    }

    /**
     * Atualiza o nome do cliente na central
     */
    @Override
    public void atualizaNomeDoCliente(String nome) {
        central.setNome_Cliente(nome);
    }

    /**
     * Recebe o buffer
     */
    @Override
    public void receberBuffer() throws Exception {
        ServiceLocator.getActive32DuoComunicacaoService().receberBuffer();
    }

    /**
     * Recebe o status dos dispositivos
     */
    @Override
    public void receberStatusDispositivos() throws Exception {
        ServiceLocator.getActive32DuoComunicacaoService().receberStatusDispositivos();
    }

    /**
     * Lê a máscara da central e abre o relatório de eventos
     */
    @Override
    public void gerarRelatorio() {
        ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral1();
        new ControleRelatorioEventos(active32DuoView, central, controleBarraDeProgresso, ServiceLocator.getActive32DuoAcessoMemoriaService());
    }

    /**
     * Abre a tela de Eventos para a Active 32 Duo
     */
    @Override
    public void abrirTelaMonitorar(Central central, JFrame jframe) throws Exception {
        // The communication service is reconfigured after the base class opens the monitoring
        // screen, so it points again to this controller and this central.
        super.abrirTelaMonitorar(central, jframe, meioDeConexao, parametros, this);        
        ServiceLocator.getActive32DuoComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, getCentral());
    }

    /**
     * Abre a tela de diagnóstico para a Active 32 Duo
     */
    @Override
    public void abrirTelaDiagnostico(JFrame jframe) throws Exception {
        // A new diagnostic controller is built on every call and replaces the previous one.
        controleDiagnostico = new ControleDiagnosticoActive32Duo(this);
        controleDiagnostico.abrirTelaDiagnostico(active32DuoView);
    }

    /**
     * Atualiza os dispositivos sem fio conectados na central
     */
    @Override
    public void atualizaDispositivosNaCentral(ArrayList dispositivosSemFioConectadosEmmory) throws Exception {
        central.setDispositivos(dispositivosSemFioConectadosEmmory);
    }

    /**
     * Configura a tela de acordo com permissões do usuário
     */
    @Override
    public void configurarTelaDeAcordoComPermissoes(String PermissoesProgramadasNaCentral) {
        // Access is granted only when both values start with "T". A missing parameter becomes the
        // text "null" through String.valueOf, so it is denied. An empty
        // PermissoesProgramadasNaCentral makes substring throw StringIndexOutOfBoundsException.
        boolean permitido = String.valueOf(parametros.get("permissaoProgramador")).substring(0, 1).equals("T")
                && PermissoesProgramadasNaCentral.substring(0, 1).equals("T");
        active32DuoView.configurarTelaDeAcordoComPermissao(permitido);
    }

    /**
     * Retorna o controle de diagnóstico
     */
    @Override
    public IControleDiagnostico getControleDiagnostico() {
        return controleDiagnostico;
    }

    /**
     * Não utilizada pela Active 32 Duo
     */
    @Override
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Habilita o botão receber programação
     */
    @Override
    public void habilitarBotaoReceberProgramacao(boolean enable) {
        getCentralView().habilitarBotaoReceberProgramacao(enable);
    }

    /**
     * Retorna o serviço de comunicação com a central
     */
    @Override
    public IComunicacaoService getComunicationService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        return ServiceLocator.getActive32DuoComunicacaoService();
    }

    /**
     * Recebe o controle de dispositivos sem fio por parâmetro
     */
    @Override
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio) {
        // Any implementation other than ControleAddDispositivosSemFioActive32Duo throws
        // ClassCastException here.
        this.controleAddDispositivosSemFio = (ControleAddDispositivosSemFioActive32Duo) controleAddDispositivosSemFio;
    }

    /**
     * Retorna o controle de dispositivos sem fio
     */
    @Override
    public IControleAddDispositivosSemFio getControleAddDispositivosSemFio() {
        return controleAddDispositivosSemFio;
    }

    /**
     * Pede o número de série do dispositivo sem fio
     */
    @Override
    public void solicitaNumSerieDispositivo(int endereco) throws Exception {
        ServiceLocator.getActive32DuoComunicacaoService().solicitaNumSerieDispositivo(endereco);
    }

    /**
     * Inicia o controlador da Keep Alive
     */
    @Override
    public void iniciaKeepAlive() throws Exception {
        ServiceLocator.getActive32DuoComunicacaoService().iniciaKeepAlive();
    }

    /**
     * Configura o TimeZone na central
     */
    public void setTimeZone(int timeZone) {
        ServiceLocator.getActive32DuoAcessoMemoriaService().setTimeZone(timeZone);
    }

    /**
     * Retorna o time Zone da central
     */
    public int getTimeZone() {
        return ServiceLocator.getActive32DuoAcessoMemoriaService().getTimeZone();
    }

    /**
     * Retorna o service de acesso a memória da central
     */
    @Override
    public IAcessoMemoriaService getMemoriaService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        try {
            return ServiceLocator.getActive32DuoAcessoMemoriaService();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            throw ex;
        }
    }

    /**
     * Habilita o controle dos dispositivos sem fio
     */
    @Override
    public void habilitaBotoesDeControlesDispositivosSemFio(boolean enable) throws Exception {
        controleAddDispositivosSemFio.habilitaBotoesDeControles(enable);

    }

    /**
     * Configura a tela de acordo com a versão da central
     */
    @Override
    public void configurarDeAcordoComVersao() {
        active32DuoView.configurarDeAcordoComVersao();
    }

     /**
     * Não utilizado pela Active 32 Duo
     */
    @Override
    public void receberStatusDispositivosBarramento() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Não utilizado pela Active 32 Duo
     */
    @Override
    public void atualizaDispositivosBarramentoNaCentral(ArrayList dispositivosBarramentoConectadosEmmory) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Não utilizado pela Active 32 Duo
     */
    @Override
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento controleAddDispositivosBarramento) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Não utilizado pela Active 32 Duo
     */
    @Override
    public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Retorna o meio de conexão com a central
     */
    public EnumMeioDeConexao getMeioDeConexao() {
        return meioDeConexao;
    }
}
