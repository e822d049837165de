/*
 * Drives one Active20Bus central in the programmer. The constructor loads the central record by
 * the serial in the parameter map and hands its E2PROM image to the shared memory service;
 * criarViewProduto then builds the window and its progress bar. Each connect method records a
 * connection medium, points the shared communication service from ServiceLocator at this
 * controller and the central, and starts communication; configurarParaCentralConectada then
 * switches view buttons and the keep-alive thread. Programming is sent and received through that
 * service, and saved to or loaded from XML files through the central's E2PROM matrix. The central,
 * the view, the progress bar and the medium are shared by most methods, so criarViewProduto must
 * run before any call that touches the view or the progress bar.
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
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;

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

public class ControleCentralActive20Bus extends ControleCentral implements IControleCentral
{
    /**
     * Loaded in the constructor and kept for the controller's life; its conectada and
     * conectadaViaEthernet flags are cleared on construction, by desconectar and by
     * configurarParaCentralConectada(false).
     */
    private Central central;
    /**
     * Null until criarViewProduto runs; getCentralView and every view call below read this field.
     */
    public Active20BusView active20BusView;
    private ControleSerial controleSerial;
    private ControleEthernet controleEthernet;
    /**
     * Null until a connect method sets it; configurarParaCentralConectada reads it to pick the
     * screen layout, and abrirTelaMonitorar passes it on to the monitor.
     */
    EnumMeioDeConexao meioDeConexao;
    /**
     * Keys read in this class are "serial", "NomeDoCliente" and "permissaoProgramador".
     */
    private final Map<String,String> parametros;
    /**
     * Created in criarViewProduto; each connect method uses it right after communication starts.
     */
    private ControleBarraDeProgresso controleBarraDeProgresso;
    private IControleDiagnostico controleDiagnostico;
    /**
     * Both device controllers are normally injected through their setters; the bus one can also be
     * built lazily by getControleAddDispositivosBarramento.
     */
    private ControleAddDispositivosSemFioActive20Bus controleAddDispositivosSemFio;
    private ControleAddDispositivosBarramentoActive20Bus controleAddDispositivosBarramento;
    
    public ControleCentralActive20Bus(Object parametros)throws IOException, InterruptedException, Exception
    {
        // The raw cast only needs a Map; values are used as Strings, so a value of another type
        // fails where it is read.
        this.parametros = (Map) parametros;
        // Any failure in this block is printed, logged and then passed on to the caller, so no
        // controller is built without a central.
        try 
        {
            // The lookup uses the serial as text; Long.parseLong on the next line then sets it as
            // a number, so a missing or non-numeric "serial" ends in a NumberFormatException that
            // is logged and rethrown below.
            central = ServiceLocator.getCentralService().consultarCentral(this.parametros.get("serial"), EnumCentrais.ACTIVE_20_BUS);
            central.setSerial(Long.parseLong(this.parametros.get("serial")));
            // From here on, reads and writes through the Active20Bus memory service work on this
            // central's E2PROM image; the cast requires that the central holds an
            // E2PROMActive20Bus.
            ServiceLocator.getActive20BusAcessoMemoriaService().setMemoria((E2PROMActive20Bus)central.getE2Prom());
            central.setConectada(false);
            central.setConectadaViaEthernet(false);
        } 
        catch (Exception e) 
        {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            throw e;
        }
    }
    
    @Override
    public Active20BusView getCentralView()
    {
          return active20BusView;
    }
    
    
    @Override
    public Central getCentral()
    {
        return this.central;
    }
      
    @Override
    public void conectarSerial(boolean isExibirTelaConexaoSerial) throws Exception
    {
        // With the dialog, the central's own password is used; without it, communication restarts
        // at once with the installer password held by the memory service.
        if(isExibirTelaConexaoSerial)
        {
            meioDeConexao = EnumMeioDeConexao.SERIAL_ACTIVE_20_BUS;
            ServiceLocator.getActive20BusComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, central);
            controleSerial = new ControleSerial(this, EnumCentrais.ACTIVE_20_BUS.getMaximoNumeroDeDigitosSenha());
            controleSerial.abrirTelaDeComPortaView(central);

            // Communication starts only if the user opened a port in the dialog; the flag is
            // cleared first and conectada is set only after the start call returns.
            if(controleSerial.isPortaComAberta())
            {
                controleSerial.setPortaComAberta(false);
                ServiceLocator.getActive20BusComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
                getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);                      
                central.setConectada(true);
            }
        }
        else
        {
            ServiceLocator.getActive20BusComunicacaoService().iniciarComunicacaoComDispositivo(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaUsuarioInstalador());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Reconectando com a central", false, 1, true, true, true);
            central.setConectada(true);
        }      
    }
    
    @Override
    public void conectarEthernetSSL(String porta, String ip) throws Exception 
    {
        meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS_SSL;
        ServiceLocator.getActive20BusComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS_SSL, this, null, central);
        controleEthernet = new ControleEthernet(this);
        controleEthernet.abrirTelaConectorEthernetView(central);
        // Communication starts only when the Ethernet dialog reports usable parameters; otherwise
        // the central stays marked as not connected.
        if(controleEthernet.isParametrosParaConexaoOK())
        {
          ServiceLocator.getActive20BusComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
          getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
          central.setConectadaViaEthernet(true);
        }
    }
    
    @Override
    public void conectarEthernet(String porta, String ip) throws Exception
    {
        // No dialog on this path: the client name comes from "NomeDoCliente", and String.valueOf
        // turns a missing key into the text "null" on both the central and the view.
        getCentralView().inicializarBotaoConectarQuandoConexaoViaActiveNet();
        this.central.setNome_Cliente(String.valueOf(parametros.get("NomeDoCliente")));
        active20BusView.setNomeDoCliente(central.getNome_Cliente());
        meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS;
        ServiceLocator.getActive20BusComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS, this, null, central);
                // The socket is set up after the service is configured and before communication
                // starts; the password sent is a fixed literal instead of the central's.
                ServiceLocator.getActive20BusComunicacaoService().configurarSocket(porta, ip);
                ServiceLocator.getActive20BusComunicacaoService().iniciarComunicacaoComDispositivo("\u00ff\u00ff\u00ff\u00ff");
                getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
                central.setConectadaViaEthernet(true);
    }

  
    @Override
    public void criarViewProduto() throws Exception
    {
        // The progress bar is bound to the view, so the view must be built first; the connect
        // methods and atualizarTela depend on both.
        active20BusView = new Active20BusView(this);     
        controleBarraDeProgresso = new ControleBarraDeProgresso(active20BusView, false, this, null);
        this.getCentralView().setFocusable(true);
        this.getCentralView().setVisible(true);       
    }

    @Override
    public void cancelaComando() throws Exception 
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() 
    {
        return controleBarraDeProgresso;
    }

    @Override
    public void atualizarTela() 
    {
        this.getCentralView().atualizarTela(true);
    }

    @Override
    public void receberProgramacao(int tipoProgramacao) throws Exception 
    {
               ServiceLocator.getActive20BusComunicacaoService().receberProgramacao(tipoProgramacao);
    }

    @Override
    public void configurarParaCentralConectada(boolean isCentralConectada) throws Exception 
    {
         // Only the plain Ethernet medium gets the ActiveNet layout; serial and SSL connections,
         // and a null medium, get the direct layout.
         if(meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS)
            this.getCentralView().configurarParaConectadoViaActiveNet(isCentralConectada);
        else
           this.getCentralView().configurarParaConectadoDiretoComCentral(isCentralConectada); 
        
        // Both device controllers must have been set before this runs, because their buttons
        // follow the connection state here.
        this.controleAddDispositivosSemFio.habilitaBotoesDeControles(isCentralConectada);
        
        this.controleAddDispositivosBarramento.habilitaBotoesDeControles(isCentralConectada);
                
        // On connect the keep-alive thread starts; on disconnect it stops and both connection
        // flags on the central are cleared.
        if(isCentralConectada)
        {
            ServiceLocator.getActive20BusComunicacaoService().iniciarThreadControladorKeepAlive();
        }
        else
        {
            ServiceLocator.getActive20BusComunicacaoService().pararThreadControladorKeepAlive();
            this.central.setConectada(false); 
            this.central.setConectadaViaEthernet(false);
        } 
    }

    public boolean centralConectada()
    {
        // The answer comes from the view's button state, not from the central's connection flags.
        return active20BusView.botoesSetadosComoConectado();
    }
     
    @Override
    public void desconectar() throws Exception 
    {
        // The service link is closed first; the flags are cleared only if that call does not
        // throw.
        ServiceLocator.getActive20BusComunicacaoService().desconectar();
        central.setConectada(false); 
        central.setConectadaViaEthernet(false); 
    }

    @Override
    public List<String> enviarProgramacao(int tipoProgramacao) throws Exception 
    {
        // validarSenhasIguais returns null when no two user passwords match, otherwise a list of
        // error texts.
        List<String> listaDeErros  = UtilValidacaoDeCampos.getUtilValidacaoDeCampos().validarSenhasIguais(ServiceLocator.getActive20BusAcessoMemoriaService(), EnumCentrais.ACTIVE_20_BUS.getNumeroUsuarios());
  
        // com senhas repetidas, as programações 2 e 255 não são enviadas
        if(listaDeErros == null || (tipoProgramacao != 2 && tipoProgramacao != 255))
                 ServiceLocator.getActive20BusComunicacaoService().enviarProgramacao(tipoProgramacao);

        // The errors come back even when a send went ahead: with duplicates, type 5 is sent and
        // the list returned, type 2 is not sent and the list returned; with no duplicates the type
        // is sent and null returned.
        if(listaDeErros != null)
        {
            return listaDeErros;
        }
        
        return null;
    }

    @Override
    public boolean salvarProgramacao(String nomeDoArquivo) 
    {
        // When the central's model is not compatible nothing is shown or saved and the result is
        // false.
        if(central.isModeloCompativel())
        {
            String mensagem = "Já existe um arquivo com este nome. O arquivo será substituido. Deseja substituir o arquivo existente?";

            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setAcceptAllFileFilterUsed(false);
            FileNameExtensionFilter filtro = new FileNameExtensionFilter("XML file","xml");
            fileChooser.addChoosableFileFilter(filtro);  

            // The suggested file is the file name plus the model's class name as suffix, inside a
            // folder per model; it is set as both the start directory and the selected file.
            String caminho = "C://Fabricante//ProgramadorLinhaMonitorada//"+EnumCentrais.ACTIVE_20_BUS.getNomeClasse()+"//"+nomeDoArquivo+"_"+EnumCentrais.ACTIVE_20_BUS.getNomeClasse();
            File diretorio = new File(caminho);
            fileChooser.setCurrentDirectory(diretorio);
            fileChooser.setSelectedFile(diretorio);
            fileChooser.setDialogTitle("Selecione o arquivo");
            int returnVal = fileChooser.showSaveDialog(fileChooser);

            if (returnVal == JFileChooser.APPROVE_OPTION) 
            {
                File arquivo = fileChooser.getSelectedFile();

                // contains matches ".xml" anywhere in the name, so a name such as "prog.xml.bak"
                // takes this branch.
                if(arquivo.getName().contains(".xml"))
                {
                    // A new file is written straight away; an existing one needs the user to pick
                    // "OK" (index 0), while "Cancelar" or closing the dialog (CLOSED_OPTION, -1)
                    // returns false.
                    if(!arquivo.exists()) 
                    {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_20_BUS);
                    }
                    else
                    {
                        Object[] options = {"OK","Cancelar"};
                        int confirm = JOptionPane.showOptionDialog(null, mensagem ,"Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0] );
                        if(confirm == 0) 
                        {
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_20_BUS);
                        }
                        else
                        {
                            return false;
                        }
                    }                   
                }
                else
                {
                    // Without ".xml" in the name, the check is made on the name with ".xml"
                    // appended: choosing "prog" checks whether "prog.xml" exists.
                    String arquivoAux = arquivo.getPath()+".xml";

                    if(!new File(arquivoAux).exists())
                    {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_20_BUS);
                    }
                    else
                    {
                        Object[] options = {"OK", "Cancelar"};
                        int confirm = JOptionPane.showOptionDialog(null,mensagem,"Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                        if(confirm == 0)
                        {
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), EnumCentrais.ACTIVE_20_BUS);
                        }
                        else
                        {
                            return false;
                        }
                    }
                }
                // Reached only after one of the writes above; a cancelled chooser returns false
                // below.
                return true;
            }
            else 
            { 
                return false;
            }
        }
        return false;
    }

    @Override
    public void abrirArquivo() throws Exception
    { 
        String caminho;

        JFileChooser fileChooser = new JFileChooser();
        // The open dialog starts in the same per-model folder that salvarProgramacao suggests.
        caminho = "C://Fabricante//ProgramadorLinhaMonitorada//"+EnumCentrais.ACTIVE_20_BUS.getNomeClasse()+"//";
        File diretorio = new File(caminho);

        fileChooser.setAcceptAllFileFilterUsed(false);
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("XML file","xml");
        fileChooser.addChoosableFileFilter(filtro); 
        fileChooser.setCurrentDirectory(diretorio); 

        int returnVal = fileChooser.showOpenDialog(getCentralView());
        if (returnVal == JFileChooser.APPROVE_OPTION) 
        {
            File arquivo = fileChooser.getSelectedFile();

            // Existence is checked before the extension; on either failure a message is shown and
            // the central's matrix is left as it was.
            if(arquivo.exists())
            {
                if(arquivo.getName().contains(".xml"))
                {
                    File arquivoSelecionado = fileChooser.getSelectedFile();
                    // The matrix parsed from the file replaces the one in the central's E2PROM.
                    this.central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().abrirArquivo(arquivoSelecionado.getPath(), EnumCentrais.ACTIVE_20_BUS));
                }
                else
                {
                    UtilMensagens.getUtil().mostraMensagem("Arquivo deve conter extensão .xml", "", this.getCentralView(), true);
                }
            }
            else
            {
                UtilMensagens.getUtil().mostraMensagem("Erro! Arquivo não existe", "", this.getCentralView(), true); 
            }
        }
    }

    @Override
    public void criarCentral(Central central)throws Exception 
    {
         try 
         {
           // The first entity returned by readById is used. An empty result throws here; it is
           // logged and passed on to the caller.
           List lista = ServiceLocator.getCentralService().readById(central.getSerial()).getEntidades();
           Central centralNoBanco = (Central) lista.get(0);
           
           // A record whose serial is 0 is taken as absent, and only then is the given central
           // created: for example, a returned serial 0 leads to create, while 12345 leaves the
           // database untouched.
           if(centralNoBanco.getSerial() == 0)
             ServiceLocator.getCentralService().create(central);
             
         } 
         catch (Exception e) 
         {
             e.printStackTrace(System.err);
             new GeradorLog(e).salvarLog();
             throw e;
         }
    }
    
    @Override
    public void atualizaNomeDoCliente(String nomeDoCliente)
    {
       // Only the central held in memory changes; nothing is written to the database here.
       this.central.setNome_Cliente(nomeDoCliente);
    }

    @Override
    public void receberBuffer() throws Exception 
    {
        ServiceLocator.getActive20BusComunicacaoService().receberBuffer();
    }
    
    @Override
    public void receberStatusDispositivos() throws Exception 
    {
        ServiceLocator.getActive20BusComunicacaoService().receberStatusDispositivos();
    }
    
     @Override
    public void receberStatusDispositivosBarramento() throws Exception 
    {
        ServiceLocator.getActive20BusComunicacaoService().receberStatusDispositivosBarramento();
    }

    @Override
    public void gerarRelatorio() 
    {
        ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral1();
       
        // The report controller is created with the view, central, progress bar and memory service
        // and is not kept; no further call is made on it here.
        new ControleRelatorioEventos(active20BusView, central, controleBarraDeProgresso, ServiceLocator.getActive20BusAcessoMemoriaService()); 
    }

    @Override
    public void abrirTelaMonitorar(Central central, JFrame telaMonitorar) throws Exception
    {
        // After the parent opens the monitor, the shared communication service is pointed back at
        // this controller and its central with the stored medium.
        super.abrirTelaMonitorar(central, telaMonitorar, meioDeConexao, parametros, this);
        ServiceLocator.getActive20BusComunicacaoService().configurarComunicacaoService(meioDeConexao, this, null, getCentral());
        // Back on the programming window, the keep-alive the monitor stopped starts again.
        if (getCentral().isConectada() || getCentral().isConectadaViaEthernet()) {
            ServiceLocator.getActive20BusComunicacaoService().iniciarThreadControladorKeepAlive();
        }
    }
     
    
    @Override
    public void abrirTelaDiagnostico(JFrame telaDiagnostico)throws Exception 
    {
        // A new diagnostic controller is built on each call and kept for getControleDiagnostico,
        // which returns null before the first call.
        controleDiagnostico = new ControleDiagnosticoActive20Bus(this);
        controleDiagnostico.abrirTelaDiagnostico(active20BusView);
    }
    
    @Override
    public void atualizaDispositivosNaCentral(ArrayList listaDeDispositivos) throws Exception
    {
        central.setDispositivos(listaDeDispositivos);
    }
    
    @Override
    public void atualizaDispositivosBarramentoNaCentral(ArrayList dispositivos) throws Exception 
    {
        central.setDispositivosBarramento(dispositivos);
    }

    @Override
    public void configurarTelaDeAcordoComPermissoes(String PermissoesProgramadasNaCentral)
    {
      // Both the user's "permissaoProgramador" value and the central's permission string must
      // start with "T": "T…" and "T…" allow programming, an "F" in either denies it, and a missing
      // parameter becomes "null", whose "n" denies it. An empty permission string from the central
      // makes substring throw.
      boolean programadorPermitido = (String.valueOf(parametros.get("permissaoProgramador")).substring(0,1).equals("T") && PermissoesProgramadasNaCentral.substring(0,1).equals("T"));
      active20BusView.configurarTelaDeAcordoComPermissao(programadorPermitido);
    }

    @Override
    public IControleDiagnostico getControleDiagnostico() 
    {
        return controleDiagnostico;
    }   

    @Override
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento() 
    {
        // Built on first request from the view's bus panel, so criarViewProduto must already have
        // run.
        if(this.controleAddDispositivosBarramento == null)
            this.controleAddDispositivosBarramento = new ControleAddDispositivosBarramentoActive20Bus(this, this.active20BusView.retornaPanelDispositivosBarramento());
        
        return this.controleAddDispositivosBarramento;
    }

    @Override
    public void habilitarBotaoReceberProgramacao(boolean isHabilitar)
    {
        this.getCentralView().habilitarBotaoReceberProgramacao(isHabilitar);
    }

    @Override
    public IComunicacaoService getComunicationService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException 
    {
        return ServiceLocator.getActive20BusComunicacaoService();
    }
    
    @Override
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio)
    {
        // Only the Active20Bus implementation is accepted; any other implementation fails with a
        // ClassCastException.
        this.controleAddDispositivosSemFio = (ControleAddDispositivosSemFioActive20Bus)controleAddDispositivosSemFio;
    }

    @Override
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento controleAddDispositivosBarramento) 
    {
        // Same rule as the wireless setter: any other bus controller type fails the cast.
        this.controleAddDispositivosBarramento = (ControleAddDispositivosBarramentoActive20Bus)controleAddDispositivosBarramento;
    }

    @Override
    public ControleAddDispositivosSemFioActive20Bus getControleAddDispositivosSemFio()
    {
        return this.controleAddDispositivosSemFio;
    }

    @Override
    public void solicitaNumSerieDispositivo(int numDisp)throws Exception 
    {
        ServiceLocator.getActive20BusComunicacaoService().solicitaNumSerieDispositivo(numDisp);
    }
    
    @Override
    public void solicitaNumSerieDispositivoBarramento(int  numDisp) throws Exception
    {
        ServiceLocator.getActive20BusComunicacaoService().solicitaNumSerieDispositivoBarramento(numDisp);
    }

    @Override
    public void iniciaKeepAlive()throws Exception 
    {
        ServiceLocator.getActive20BusComunicacaoService().iniciaKeepAlive();
    }
    
    public void setTimeZone(int timeZone)
    {
        // The time zone is kept in the memory service, not in this controller.
        ServiceLocator.getActive20BusAcessoMemoriaService().setTimeZone(timeZone);
    }
    
    public int getTimeZone()
    {
      return ServiceLocator.getActive20BusAcessoMemoriaService().getTimeZone();
    }

    @Override
    public IAcessoMemoriaService getMemoriaService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException 
    {
       try 
      {
        // If the locator throws, the stack trace is printed and null is returned instead of an
        // exception.
        return ServiceLocator.getActive20BusAcessoMemoriaService();   
      }
      catch (Exception e) 
      {
          e.printStackTrace(System.err);
      }
        return null;
    }

    @Override
    public void habilitaBotoesDeControlesDispositivosSemFio(boolean isHabilita) throws Exception
    {
        // Needs the wireless controller to have been set first.
        controleAddDispositivosSemFio.habilitaBotoesDeControles(isHabilita);
    }
  
    @Override
    public void configurarDeAcordoComVersao()
    {
        active20BusView.configurarDeAcordoComVersao();
    }

    public EnumMeioDeConexao getMeioDeConexao()
    {
        // Null until one of the connect methods has run.
        return meioDeConexao;
    }  
}
