/*
 * Controller for one M300 Flex central. The constructor loads the central record by the serial in
 * the parameter map and binds its E2PROM to the shared M300 Flex memory service. criarViewProduto
 * builds the window and progress bar, and the conectar methods set up the shared M300 Flex
 * communication service for serial, plain Ethernet or SSL Ethernet before starting communication.
 * Most data work is handed to ServiceLocator's M300 Flex services, so this class mainly keeps the
 * Central object's connection flags and the chosen meioDeConexao in step with them. Programming
 * moves between the device, the E2PROM matrix and XML files through enviarProgramacao,
 * receberProgramacao, salvarProgramacao and abrirArquivo.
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
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.M300FlexView;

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

public class ControleCentralM300Flex extends ControleCentral implements IControleCentral{
  
    /**
     * Loaded once in the constructor and passed to the communication service on each
     * configurarComunicacaoService call; its conectada and conectadaViaEthernet flags are updated
     * by the connect, disconnect and configurarParaCentralConectada methods below.
     */
    private Central              central;    
    /**
     * Null until criarViewProduto runs, so methods that touch the view, such as conectarEthernet,
     * centralConectada and configurarDeAcordoComVersao, fail with NullPointerException before
     * that.
     */
    public  M300FlexView         m300FlexView;    
    private ControleSerial       controleSerial;
    private ControleEthernet     controleEthernet;
    /**
     * Set by the conectar methods and null until one of them runs; it picks the screen layout in
     * configurarParaCentralConectada and is handed on again by abrirTelaMonitorar.
     */
    EnumMeioDeConexao            meioDeConexao;
    /**
     * Keys read in this class: "serial", "NomeDoCliente" and "permissaoProgramador".
     */
    private final Map<String, String>         parametros;
    private ControleBarraDeProgresso           controleBarraDeProgresso;
    /**
     * Null until abrirTelaDiagnostico runs.
     */
    private IControleDiagnostico  controleDiagnostico;
    
    /**
     * Cria uma central do tipo M300 Flex
     * @param mapa - parâmetros da central (serial, NomeDoCliente, permissaoProgramador)
     * @throws java.io.IOException
     * @throws java.lang.InterruptedException
     */
    public ControleCentralM300Flex(Object mapa) throws IOException, InterruptedException, Exception  {
       // Unchecked cast placed outside the try, so a failure here is not passed to GeradorLog.
       this.parametros = (Map<String, String>) mapa;       
        try {
            String serialBanco = parametros.get("serial");

            // The lookup uses the serial text exactly as given; the parsed long then replaces the
            // serial on the returned Central.
            central = ServiceLocator.getCentralService().consultarCentral(serialBanco, EnumCentrais.M300_FLEX);
            // "serial" must parse as a long; a non-numeric value throws NumberFormatException,
            // which is caught below, logged and passed on.
            central.setSerial(Long.parseLong(parametros.get("serial")));
            
            // Binds this central's E2PROM to the memory service held by ServiceLocator, so later
            // calls here that go through getM300FlexAcessoMemoriaService (installer password, time
            // zone, report masks) work on this same E2PROM object; a non-E2PROMM300Flex value
            // throws ClassCastException.
            ServiceLocator.getM300FlexAcessoMemoriaService().setMemoria(((E2PROMM300Flex)central.getE2Prom()));
            
            // The controller always starts with both connection flags cleared, whatever the stored
            // record says.
            central.setConectada(false);
            central.setConectadaViaEthernet(false);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            /**
             * Gera log da exceção
             */
            GeradorLog geradorLog=new GeradorLog(e);
            geradorLog.salvarLog();
            // Unlike criarCentral, the constructor rethrows after logging, so a failed lookup
            // never yields a partly built controller.
            throw e;
        } 
    }

    @Override
    public M300FlexView getCentralView() {
        return m300FlexView;
    }

    /*
     * @return the central
     */
    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void conectarSerial(boolean abrirPorta) throws Exception {
        if (abrirPorta) {
            // The service is configured for serial before the port dialog opens; the abrirPorta
            // false branch skips this step and reconnects over whatever medium was configured
            // last.
            meioDeConexao = EnumMeioDeConexao.SERIAL_M300_FLEX;
            ServiceLocator.getM300FlexComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, central);
            controleSerial = new ControleSerial(this,EnumCentrais.M300_FLEX.getMaximoNumeroDeDigitosSenha());
            controleSerial.abrirTelaDeComPortaView(central);
            // If the dialog closes without opening a port, no communication starts and the central
            // stays disconnected.
            if (controleSerial.isPortaComAberta()) {  
                // Clears the flag right after reading it, so a later call sees an open port only
                // if the dialog opens one again.
                controleSerial.setPortaComAberta(false);
                // A fresh connection uses the password held in the Central object, while the
                // reconnect branch below uses the installer password read from the E2PROM memory
                // service.
                ServiceLocator.getM300FlexComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
                this.getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
                central.setConectada(true);
            }
        } else {
            ServiceLocator.getM300FlexComunicacaoService().iniciarComunicacaoComDispositivo(ServiceLocator.getM300FlexAcessoMemoriaService().getSenhaUsuarioInstalador());
            this.getControleBarraDeProgresso().configuraBarraDeProgresso("Reconectando com a central", false, 1, true, true, true);
            // Only conectada is set on reconnect; conectadaViaEthernet keeps its previous value.
            this.central.setConectada(true);
            
        }
    }
    @Override
    public void conectarEthernetSSL(String porta, String ip) throws Exception{
         // The address comes from the ControleEthernet dialog opened below, not from the porta and
         // ip arguments.
         meioDeConexao = EnumMeioDeConexao.ETHERNET_M300_FLEX_SSL;
         ServiceLocator.getM300FlexComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_M300_FLEX_SSL, this, null, central);
         controleEthernet = new ControleEthernet(this);
         controleEthernet.abrirTelaConectorEthernetView(central);
         // When the dialog parameters are not accepted, no communication starts and the flags stay
         // as they were.
         if (controleEthernet.isParametrosParaConexaoOK()) {
             ServiceLocator.getM300FlexComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
             this.getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
             this.central.setConectadaViaEthernet(true);
         }
     }
    
    @Override
    public void conectarEthernet(String porta, String ip) throws Exception{
        // Requires criarViewProduto to have run, since the view is used here and two lines below.
        this.getCentralView().inicializarBotaoConectarQuandoConexaoViaActiveNet();
        // String.valueOf turns a missing "NomeDoCliente" entry into the text "null" rather than a
        // null reference.
        central.setNome_Cliente(String.valueOf(parametros.get("NomeDoCliente")));
        m300FlexView.setNomeDoCliente(central.getNome_Cliente());
        meioDeConexao = EnumMeioDeConexao.ETHERNET_M300_FLEX;
        ServiceLocator.getM300FlexComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_M300_FLEX, this, null, central);
        // This path opens no dialog: the socket is set from porta and ip after the medium is
        // configured and before communication starts.
        ServiceLocator.getM300FlexComunicacaoService().configurarSocket(porta,ip);
        
        // Passes a fixed literal here instead of the central.getSenha() value used by the other
        // connect paths.
        ServiceLocator.getM300FlexComunicacaoService().iniciarComunicacaoComDispositivo("\u00ff\u00ff\u00ff\u00ff");
        this.getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
        
        this.central.setConectadaViaEthernet(true);
       
    }

    @Override
    public void criarViewProduto() throws Exception {
        m300FlexView = new M300FlexView(this);
        // getControleBarraDeProgresso returns null until this line runs, and each connect method
        // calls it, so the view must be created before connecting.
        controleBarraDeProgresso = new ControleBarraDeProgresso(m300FlexView,false,this, null );
        this.getCentralView().setFocusable(true);
        this.getCentralView().setVisible(true);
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
        this.getCentralView().atualizarTela(true);
    }

    @Override
    public void receberProgramacao(int aba) throws Exception{
       ServiceLocator.getM300FlexComunicacaoService().receberProgramacao(aba);
    }

    @Override
    public void configurarParaCentralConectada(boolean habilitar) throws Exception{
        
        // Only plain ETHERNET_M300_FLEX gets the ActiveNet layout; serial, SSL and a null
        // meioDeConexao all fall to the direct layout.
        if (meioDeConexao==EnumMeioDeConexao.ETHERNET_M300_FLEX) {
            getCentralView().configurarParaConectadoViaActiveNet(habilitar);
        } else {
            getCentralView().configurarParaConectadoDiretoComCentral(habilitar);
        }
        // Enabling starts the keep-alive thread; disabling stops it and clears both flags without
        // calling desconectar on the service.
        if (habilitar) {
            ServiceLocator.getM300FlexComunicacaoService().iniciarThreadControladorKeepAlive();
        }else{
            ServiceLocator.getM300FlexComunicacaoService().pararThreadControladorKeepAlive();
            central.setConectada(false);
            central.setConectadaViaEthernet(false);
        }
    }

    /**
     * Retorna true se a central estiver conectada.
     *
     * @return
     */
    public boolean centralConectada() {
        // Answers from the view's button state rather than from the Central flags, so the two can
        // differ.
        return m300FlexView.botoesSetadosComoConectado();
    }

    @Override
    public void desconectar() throws Exception {
        // The service disconnects first; if it throws, both flags keep their current values.
        ServiceLocator.getM300FlexComunicacaoService().desconectar();
        central.setConectada(false);
        central.setConectadaViaEthernet(false);
    }

    @Override
    public List<String> enviarProgramacao(int aba) throws Exception{
          // Checks for users sharing a password across all M300 Flex users; a null result is
          // treated as "no problem" by the steps below.
          List<String> listaSenhasRepetidas = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasIguais(ServiceLocator.getM300FlexAcessoMemoriaService(), EnumCentrais.M300_FLEX.getNumeroUsuarios()); 
               
          // The weak-password check runs only when no duplicates were found and the central's
          // version is 6.5 or higher, so a duplicate list always takes precedence over a
          // weak-password list.
          if ( (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5 (central)) && (listaSenhasRepetidas == null) ){
            listaSenhasRepetidas = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasFracasAoEnviarProgramacao(ServiceLocator.getM300FlexAcessoMemoriaService(),  EnumCentrais.M300_FLEX.getNumeroUsuarios());  
          }
          
          // Password problems block sending only when aba is 255: with aba 3 and duplicates found,
          // the tab is still sent and the list returned; with aba 255 and duplicates, nothing is
          // sent. The caller gets the list either way.
          if ( (listaSenhasRepetidas == null) || (aba != 255))
          {  	  
              ServiceLocator.getM300FlexComunicacaoService().enviarProgramacao(aba);
          }
          return listaSenhasRepetidas;
    }

    @Override
    public boolean salvarProgramacao(String nomeDoArquivo) {
        int retorno;
        String mensagemSubstituir = "Já existe um arquivo com este nome. O arquivo será substituido. Deseja substituir o arquivo existente?";
        // An incompatible model returns false without showing any dialog.
        if (central.isModeloCompativel()){
                JFileChooser chooser = new JFileChooser();
                chooser.setAcceptAllFileFilterUsed(false);
                chooser.addChoosableFileFilter(new FileNameExtensionFilter("XML file", "xml"));
                // The suggested file is the fixed base folder, the model's class name as
                // subfolder, then nomeDoArquivo and "_" plus the class name again.
                String caminhoPadrao = "C://Fabricante//ProgramadorLinhaMonitorada//" + EnumCentrais.M300_FLEX.getNomeClasse() + "//" + nomeDoArquivo + "_" + EnumCentrais.M300_FLEX.getNomeClasse();
                File file = new File(caminhoPadrao);
                chooser.setCurrentDirectory(file);  
                chooser.setSelectedFile(file);
                chooser.setDialogTitle("Selecione o arquivo");
                retorno = chooser.showSaveDialog(chooser);  
                // Cancelling the save dialog falls through to the final return false.
                if(retorno == JFileChooser.APPROVE_OPTION)   
                { 
                    File selectedFile = chooser.getSelectedFile();    
                      // Uses contains rather than endsWith, so a name such as "prog.xml.bak" takes
                      // this branch.
                      if (selectedFile.getName().contains(".xml")) { 
                        if(!selectedFile.exists()){                          
                                ManipuladorDeArquivos.getManipulador().salvaProgramacao(selectedFile, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.M300_FLEX);
                        }else{ 
                                Object[] opcoes = {"OK", "Cancelar"};
                                retorno = JOptionPane.showOptionDialog(null, mensagemSubstituir, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes , opcoes[0]);                                                             
                                // Index 0 is "OK"; closing the dialog returns
                                // JOptionPane.CLOSED_OPTION (-1), which is handled like
                                // "Cancelar".
                                if(retorno == 0){                            	
                                    ManipuladorDeArquivos.getManipulador().salvaProgramacao(selectedFile, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.M300_FLEX);
                                } 
                                else {
                                    return false;
                                }                            
                        }
                    }                  
                      else {
                          // Without ".xml" in the name, existence is checked on the name with
                          // ".xml" appended, while the File passed to salvaProgramacao keeps the
                          // name as typed.
                          if(!new File(selectedFile.getPath() + ".xml").exists()){                          
                                  ManipuladorDeArquivos.getManipulador().salvaProgramacao(selectedFile, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.M300_FLEX);
                          }else{ 
                                  Object[] opcoes = {"OK", "Cancelar"};
                                  retorno = JOptionPane.showOptionDialog(null, mensagemSubstituir, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes , opcoes[0]);  
                                  if(retorno == 0){                            	
                                      ManipuladorDeArquivos.getManipulador().salvaProgramacao(selectedFile, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.M300_FLEX);
                                  } 
                                  else {
                                      return false;
                                  }                            
                          }
                      }
                    return true;
                }  
        }
        return false;
    }

    @Override
    public void abrirArquivo() throws Exception {
         JFileChooser chooser = new JFileChooser();
         
         String caminho = "C://Fabricante//ProgramadorLinhaMonitorada//"+EnumCentrais.M300_FLEX.getNomeClasse()+"//";
         File file = new File(caminho);
         chooser.setAcceptAllFileFilterUsed(false);
         chooser.addChoosableFileFilter(new FileNameExtensionFilter("XML file", "xml"));
         chooser.setCurrentDirectory(file); 
         // Cancelling returns silently and leaves the E2PROM matrix unchanged.
         int ret = chooser.showOpenDialog(this.getCentralView()); 
         if (ret == JFileChooser.APPROVE_OPTION) { 
             File selectedFile = chooser.getSelectedFile();
             if (selectedFile.exists()) { 
                if(selectedFile.getName().contains(".xml")){ 
                         File arquivo = chooser.getSelectedFile();                         
                         // Replaces the programming matrix of the same E2PROM object that the
                         // constructor bound to the memory service, so later memory-service reads
                         // see the loaded file.
                         central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().abrirArquivo(arquivo.getPath(), EnumCentrais.M300_FLEX));
                 }else {                     
                     UtilMensagens.getUtil().mostraMensagem("Arquivo deve conter extensão .xml", "", this.getCentralView(), true);                    
                 }
             } else { 
                 UtilMensagens.getUtil().mostraMensagem("Erro! Arquivo não existe", "", this.getCentralView(), true);                
             }
         }  
    }

    @Override
    public void criarCentral(Central pCentral) throws Exception {
         
        try {
            // Reads by serial and takes the first entity; a returned serial of 0 means the central
            // is not stored yet, and an empty list throws an exception that the catch below
            // handles.
            List list = ServiceLocator.getCentralService().readById(pCentral.getSerial()).getEntidades();
            Central  central = (Central) list.get(0);
            if (central.getSerial()==0l) { //Central não cadastrada no banco de dados
                ServiceLocator.getCentralService().create(pCentral);
                  
            } 
        } catch (Exception e) {
            // Errors are printed and logged but not rethrown, so the caller is not told the create
            // failed.
            e.printStackTrace(System.err);
            /**
             * Gera log da exceção
             */
            GeradorLog geradorLog=new GeradorLog(e);
            geradorLog.salvarLog();
        }
    }

    @Override
    public void atualizaNomeDoCliente(String nome) {
         central.setNome_Cliente(nome);
    }

    @Override
    public void receberBuffer() throws Exception {
        ServiceLocator.getM300FlexComunicacaoService().receberBuffer();
    }

    @Override
    public void receberStatusDispositivos() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    @Override
    public void gerarRelatorio(){
        ServiceLocator.getM300FlexAcessoMemoriaService().getMascaraCentral1();
        // The report is produced through this constructor call; no reference to the controller is
        // kept.
        ControleRelatorioEventos controleRelatorioEventos = new ControleRelatorioEventos(m300FlexView, central, controleBarraDeProgresso,ServiceLocator.getM300FlexAcessoMemoriaService());
    }

    @Override
    public void abrirTelaMonitorar(Central central, JFrame tela) throws Exception {
        // Hands the current meioDeConexao (null if no connect method has run) and the parameter
        // map to the shared ControleCentral logic.
        super.abrirTelaMonitorar(central, tela,meioDeConexao,this.parametros,this);
        // Configures the communication service again afterwards with this controller and its
        // central, so the service ends up pointing back at this controller.
        ServiceLocator.getM300FlexComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, this.getCentral());
    }

    @Override
    public void abrirTelaDiagnostico(JFrame frame) throws Exception {      
        // A new diagnostic controller is made on each call, replacing the one returned by
        // getControleDiagnostico.
        controleDiagnostico = new ControleDiagnosticoM300Flex(this);  
        controleDiagnostico.abrirTelaDiagnostico(m300FlexView);
    }

    @Override
    public void atualizaDispositivosNaCentral(ArrayList dispositivos) throws Exception {
        central.setDispositivos(dispositivos);
    }

    @Override
    public void configurarTelaDeAcordoComPermissoes(String PermissoesProgramadasNaCentral) {
        // True only when the first character of both the programmer permission and the central's
        // permissions is "T"; a missing "permissaoProgramador" becomes "null" and gives false,
        // while an empty string in either throws StringIndexOutOfBoundsException.
        boolean habilitado = String.valueOf(parametros.get("permissaoProgramador")).substring(0, 1).equals("T") 
                &&
               PermissoesProgramadasNaCentral.substring(0, 1).equals("T");         
    }

    @Override
    public IControleDiagnostico getControleDiagnostico() {
        return controleDiagnostico;
    }

    @Override
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        getCentralView().habilitarBotaoReceberProgramacao(habilitado);
    }
    
    @Override
    public IComunicacaoService getComunicationService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        
        return ServiceLocator.getM300FlexComunicacaoService();
    }

    @Override
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public IControleAddDispositivosSemFio getControleAddDispositivosSemFio() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void solicitaNumSerieDispositivo(int disp) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void iniciaKeepAlive() throws Exception {
        ServiceLocator.getM300FlexComunicacaoService().iniciaKeepAlive();
    }
    
    public void setTimeZone(String pTimeZone){
        // Stored through the memory service, so the value lands in the E2PROM bound in the
        // constructor.
        ServiceLocator.getM300FlexAcessoMemoriaService().setTimeZone(pTimeZone);
    }
    
    public String getTimeZone(){
        return (ServiceLocator.getM300FlexAcessoMemoriaService().getTimeZone());
    }

    @Override
    public IAcessoMemoriaService getMemoriaService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Any exception from the lookup is printed and null is returned instead, so callers must
        // check for null despite the declared exceptions.
        try {
            return ServiceLocator.getM300FlexAcessoMemoriaService();
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        return null;
    }

    @Override
    public void habilitaBotoesDeControlesDispositivosSemFio(boolean b) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void configurarDeAcordoComVersao() {
        m300FlexView.configurarDeAcordoComVersao();
    }

    @Override
    public void receberStatusDispositivosBarramento() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void atualizaDispositivosBarramentoNaCentral(ArrayList dispositivos) throws Exception {
        central.setDispositivosBarramento(dispositivos);
    }

    @Override
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento controleAddDispositivosBarramento) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Null until one of the conectar methods runs.
     */
    public  EnumMeioDeConexao getMeioDeConexao() {
        return meioDeConexao;
    }
}
