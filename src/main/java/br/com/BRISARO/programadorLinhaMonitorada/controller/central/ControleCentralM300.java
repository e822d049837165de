/*
 * Drives one M300 central from the programmer's screens by tying together the central's stored
 * record, the shared M300 memory and communication services, the product window and its progress
 * bar. The constructor loads the central by the serial in the configuration map and hands its
 * E2PROM to the memory access service. criarViewProduto must run before any connect call, because
 * the connect paths use the view and the progress bar it creates. Connecting by serial or Ethernet
 * first configures the communication service with the connection medium and this controller, then
 * starts communication and shows progress. configurarParaCentralConectada later adapts the window
 * to that medium and starts or stops the keep-alive thread, while the save and open methods move
 * the central's programming matrix to and from XML files.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ManipuladorDeArquivos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleSerial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoM300;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.M300View;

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

public class ControleCentralM300 extends ControleCentral implements IControleCentral{
    /**
     * Record loaded in the constructor; its E2PROM is handed to the memory service, and the save
     * and open dialogs read and replace its programming matrix.
     */
    private Central central;
    public M300View m300View;
    private ControleSerial controleSerial;
    /**
     * Stays null until conectarSerial(true) or conectarEthernet sets it;
     * configurarParaCentralConectada treats any value other than ETHERNET_M300, null included, as
     * a direct connection.
     */
    EnumMeioDeConexao meioDeConexao;
    /**
     * Settings map received as an Object; the keys read here are "serial", "NomeDoCliente" and
     * "permissaoProgramador".
     */
    private Map<String, String> configuracoes;
    /**
     * Created together with the view in criarViewProduto; the connect paths call it, so they
     * depend on that method having run first.
     */
    private ControleBarraDeProgresso controleBarraDeProgresso;
    private IControleDiagnostico controleDiagnostico;
        
    /**
     * The unchecked cast trusts the caller to pass a Map of strings. The serial is used twice,
     * once as the lookup key and once parsed into the record, so "123" becomes 123L; a missing or
     * non-numeric value makes parseLong throw and aborts construction. The memory service is
     * pointed at this central's E2PROM only after the record is loaded, so later memory reads work
     * on this central.
     */
    public ControleCentralM300(Object mapa) throws IOException, InterruptedException, Exception {
        this.configuracoes = (Map<String, String>) mapa;
        this.central = ServiceLocator.getCentralService().consultarCentral(configuracoes.get("serial"), EnumCentrais.M300_V3);
        this.central.setSerial(Long.parseLong(configuracoes.get("serial")));
        ServiceLocator.getM300AcessoMemoriaService().setMemoria((E2PROMM300) this.central.getE2Prom());
    }

   
    public M300View getCentralView() {
        return m300View;
    }

    public Central getCentral() {
        return this.central;
    }

    /**
     * With ligar true the medium is set and the service configured before the port dialog opens,
     * so the service already knows its controller when communication starts. With ligar false
     * nothing is reconfigured: communication restarts with the master user password kept by the
     * memory service, which relies on an earlier connect having configured the service.
     */
    public void conectarSerial(boolean ligar) throws Exception {
        if (ligar){
        
             this.meioDeConexao = EnumMeioDeConexao.SERIAL_M300;
             ServiceLocator.getM300ComunicacaoService().configurarComunicacaoService(this.meioDeConexao, this, null, this.getCentral());

             this.conectarPelaSerial();
        } else {
            ServiceLocator.getM300ComunicacaoService().iniciarComunicacaoComDispositivo(ServiceLocator.getM300AcessoMemoriaService().getSenhaUsuarioMestre());
            this.controleBarraDeProgresso.configuraBarraDeProgresso("Reconectando...", false, 1, true, true, true);
        }
    }

    /**
     * The port dialog is limited to the M300_V3 password length. Communication starts only if a
     * port was actually opened, using the central's own password, and the open flag is cleared
     * right after being read, so each attempt uses it only once.
     */
    private void conectarPelaSerial() throws Exception {
        this.controleSerial = new ControleSerial(this, EnumCentrais.M300_V3.getMaximoNumeroDeDigitosSenha());
        controleSerial.abrirTelaDeComPortaView(this.getCentral());
        if (controleSerial.isPortaComAberta()==true){
            controleSerial.setPortaComAberta(false);
            ServiceLocator.getM300ComunicacaoService().iniciarComunicacaoComDispositivo(getCentral().getSenha());
            controleBarraDeProgresso.configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
        }
    }

    public void conectarEthernetSSL(String porta, String IP) throws Exception {
    }
    
    @Override
    public void conectarEthernet(String porta, String IP) throws Exception {
        this.getCentralView().inicializarBotaoConectarQuandoConexaoViaActiveNet();
        this.getCentral().setNome_Cliente(String.valueOf(configuracoes.get("NomeDoCliente")));
        this.m300View.setNomeDoCliente(this.getCentral().getNome_Cliente());
        meioDeConexao = EnumMeioDeConexao.ETHERNET_M300;
        ServiceLocator.getM300ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_M300, this, null, this.getCentral());

        ServiceLocator.getM300ComunicacaoService().configurarSocket(porta, IP);
        ServiceLocator.getM300ComunicacaoService().iniciarComunicacaoComDispositivo("ÿÿÿÿ");
        controleBarraDeProgresso.configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
        
    }
    
    /**
     * The view is built first because the progress bar controller is created around it; both
     * fields are set here and nowhere else.
     */
    public void criarViewProduto() throws Exception {
        m300View = new M300View(this);
        controleBarraDeProgresso = new ControleBarraDeProgresso(m300View, false, this, null);
        this.getCentralView().setFocusable(true);
        this.getCentralView().setVisible(true);
    }

    public void cancelaComando() throws Exception {

    }

    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return controleBarraDeProgresso;
    }
    
    public void atualizarTela() {
        this.getCentralView().atualizarTela();
    }

    /**
     * Delegates to the M300 communication service, passing numVezes through unchanged as the retry
     * count.
     */
    public void receberProgramacao(int numVezes) throws Exception {
        ServiceLocator.getM300ComunicacaoService().receberProgramacao(numVezes);
    }

    /**
     * Chooses the window layout by the medium recorded at connect time. The keep-alive thread runs
     * only while the connection is reported as up and is stopped when it goes down.
     */
    public void configurarParaCentralConectada(boolean conexao) throws Exception {
        if(meioDeConexao == EnumMeioDeConexao.ETHERNET_M300){
            this.getCentralView().configurarParaConectadoViaActiveNet(conexao);
        } else {
            this.getCentralView().configurarParaConectadoDiretoComCentral(conexao);
        }
        if (conexao==true){
            ServiceLocator.getM300ComunicacaoService().iniciarThreadControladorKeepAlive();
        } else {
            ServiceLocator.getM300ComunicacaoService().pararThreadControladorKeepAlive();
        }
    }

    public void desconectar() throws Exception {
        ServiceLocator.getM300ComunicacaoService().desconectar();
    }

    /**
     * Hands the retry count to the communication service, which does the sending.
     */
    public List<String> enviarProgramacao(int numTentativas) throws Exception {
        ServiceLocator.getM300ComunicacaoService().enviarProgramacao(numTentativas);
        return null;
    }
    
    /**
     * Suggests a file built from the model's folder, the given name, "_" and the model class name,
     * so "loja" becomes "loja_" followed by the class name. Returns true only when the matrix was
     * written, and false when the dialog is cancelled or overwriting is refused.
     */
    public boolean salvarProgramacao(String nomeDoArquivo){
        String mensagemSubstituir = "Já existe um arquivo com este nome. O arquivo será substituido. Deseja substituir o arquivo existente?";
        JFileChooser chooser = new JFileChooser();
        chooser.setAcceptAllFileFilterUsed(false);
        FileNameExtensionFilter restrict = new FileNameExtensionFilter("XML file", "xml");
        chooser.addChoosableFileFilter(restrict);
        
        String nomeDoDiretorioAnterior = "C://JFL//ProgramadorLinhaMonitorada//" + EnumCentrais.M300_V3.getNomeClasse() + "//" + nomeDoArquivo + "_" + EnumCentrais.M300_V3.getNomeClasse();
        File file = new File(nomeDoDiretorioAnterior);
        chooser.setCurrentDirectory(file);
        chooser.setSelectedFile(file);
        chooser.setDialogTitle("Selecione o arquivo");
        int returnVal = chooser.showSaveDialog(chooser);
        if ( returnVal == JFileChooser.APPROVE_OPTION ) {
            File f = chooser.getSelectedFile();
            // A name containing ".xml" anywhere is checked for existence as typed. Otherwise
            // existence is checked for the path with ".xml" appended, while the file itself is
            // passed on unchanged.
            if(f.getName().contains(".xml")) {
                    if ( f.exists() == false ) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao (f, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.M300_V3);
                    } else {                       
                        Object[] options = {"OK", "Cancelar"};
                        // Index 0 is "OK". Closing the dialog returns a negative value, so it is
                        // handled like "Cancelar".
                        int n = JOptionPane.showOptionDialog(null, mensagemSubstituir, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if(n==0){
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao (f, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.M300_V3);
                        }else{
                            return false;
                        }
                    }
            } else { 
                    // Same confirmation as above, except that existence is tested on the path plus
                    // ".xml".
                    if ( new File(f.getPath() + ".xml").exists() == false ) {                   
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao (f, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.M300_V3);
                    } else {
                         Object[] options = {"OK", "Cancelar"};
                         int n = JOptionPane.showOptionDialog(null, mensagemSubstituir, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                         if(n==0){
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao (f, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.M300_V3);
                         }else{
                             return false;
                        }
                    }
            }
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public void abrirArquivo() throws Exception {
        
        // Opens the dialog on the model's folder with only XML shown. An existing file whose name
        // contains ".xml" replaces the central's programming matrix. Any other existing file, or a
        // missing one, only shows a message, and cancelling does nothing.
        JFileChooser chooser = new JFileChooser();
        String directory = "C://JFL//ProgramadorLinhaMonitorada//" + EnumCentrais.M300_V3.getNomeClasse() + "//";
        File f = new File(directory);
        chooser.setAcceptAllFileFilterUsed(false);
        FileNameExtensionFilter restrict = new FileNameExtensionFilter("XML file", "xml");
        chooser.addChoosableFileFilter(restrict);
        chooser.setCurrentDirectory(f);
        int returnval = chooser.showOpenDialog(this.m300View);
        if ( returnval == JFileChooser.APPROVE_OPTION ) {
            File arquivo = chooser.getSelectedFile();   
            if(arquivo.exists()){
                if (arquivo.getName().contains(".xml")) {
                    arquivo = chooser.getSelectedFile();
                    central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().abrirArquivo(arquivo.getPath(), EnumCentrais.M300_V3));
                } else {
                    UtilMensagens.getUtil().mostraMensagem("Arquivo deve conter extensão .xml", "", this.getCentralView(), true);
                }
            }else{
                UtilMensagens.getUtil().mostraMensagem("Erro! Arquivo não existe", "", this.getCentralView(), true);
            
            }
        }
     
    }

    @Override
    public void criarCentral(Central c) throws Exception{
        try {
            Central checkcentral = ServiceLocator.getCentralService().readById(c.getSerial()).getEntidades().get(0);
            if (checkcentral.getSerial()==0) {
                ServiceLocator.getCentralService().create(c);
            } 
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }   
    }

    @Override
    public void atualizaNomeDoCliente(String NomeDoCliente) {
        this.central.setNome_Cliente(NomeDoCliente);
    }


    public void receberBuffer() throws Exception {
                        
    }

    public void receberStatusDispositivos() throws Exception {
                        
    }
    
    @Override
    public void gerarRelatorio() {
    }
    
    @Override
    public void abrirTelaMonitorar(Central central, JFrame frame) throws Exception {
        // After the parent opens the monitoring screen with the current medium and settings, the
        // service is configured again with this controller and medium.
        super.abrirTelaMonitorar(central, frame, this.meioDeConexao, configuracoes, this);
        ServiceLocator.getM300ComunicacaoService().configurarComunicacaoService(this.meioDeConexao, this, null, this.getCentral());        
    }

    @Override
    public void abrirTelaDiagnostico(JFrame frame) throws Exception {
        // A new diagnostic controller replaces any earlier one on each call;
        // getControleDiagnostico returns null until this has run once.
        this.controleDiagnostico = new ControleDiagnosticoM300(this);
        controleDiagnostico.abrirTelaDiagnostico(m300View);
    }
    
    public void atualizaDispositivosNaCentral(ArrayList dispositivos) throws Exception {
        // Replaces the central's device list with the given list as passed.
        central.setDispositivos(dispositivos);
    }
    
    public void configurarTelaDeAcordoComPermissoes(String permissoesDaCentral) {
        boolean permissaoDeEscrita = (String.valueOf(configuracoes.get("permissaoProgramador")).substring(0, 1).equals("T") && permissoesDaCentral.substring(0, 1).equals("T"));
    }
    
    @Override
    public IControleDiagnostico getControleDiagnostico() {
        return this.controleDiagnostico;
    }
    
    @Override
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento() {
        return null;
    }
    
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        // Forwards straight to the view, so criarViewProduto must have run first.
        getCentralView().habilitarBotaoReceberProgramacao(habilitado);
    }
    
    public IComunicacaoService getComunicationService() throws Exception {
        // Returns the same shared M300 service that every connect and transfer method here uses.
        return ServiceLocator.getM300ComunicacaoService();     
    }
    
    public ControleAddDispositivosSemFioActive32Duo getControleAddDispositivosSemFio() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void solicitaNumSerieDispositivo(int aba) throws Exception{
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void iniciaKeepAlive() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public IAcessoMemoriaService getMemoriaService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        return null;
    }

    public void habilitaBotoesDeControlesDispositivosSemFio(boolean b) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    public void configurarDeAcordoComVersao(){
    }

    public void receberStatusDispositivosBarramento() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public void atualizaDispositivosBarramentoNaCentral(ArrayList dispositivos) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento ControleAddDispositivosBarramento) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void solicitaNumSerieDispositivoBarramento(int aba) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
