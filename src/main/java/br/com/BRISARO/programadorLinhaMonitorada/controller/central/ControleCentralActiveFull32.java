/*
 * Manages one ACTIVE_FULL_32 panel. It loads the panel record by serial, binds the panel's E2PROM
 * to the shared ActiveFull32 memory service, and forwards UI actions to the ActiveFull32
 * communication and memory services from ServiceLocator: connecting, sending and receiving
 * programming, XML save and load, diagnostics and device lists. State is spread across the
 * Central's two connected flags, the chosen meioDeConexao, and the view and progress-bar
 * controllers that criarViewProduto creates. Order matters. criarViewProduto must run before
 * anything that touches the view or progress bar. A connect method sets meioDeConexao. Both device
 * controllers must exist before configurarParaCentralConectada runs.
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
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.ActiveFull32View;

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
 * Inherits abrirTelaMonitorar from ControleCentral and implements IControleCentral for the
 * ACTIVE_FULL_32 model.
 */
public class ControleCentralActiveFull32 extends ControleCentral implements IControleCentral {

    private Central central;
    /**
     * Null until criarViewProduto runs. Most view-related methods dereference it directly or
     * through getCentralView.
     */
    public ActiveFull32View ActiveFull32View;
    private ControleSerial controleSerial;
    private ControleEthernet controleEthernet;
    /**
     * Null until a connect method runs. configurarParaCentralConectada reads it to pick the view
     * layout, and abrirTelaMonitorar passes it on.
     */
    EnumMeioDeConexao meioDeConexao;
    /**
     * The keys read in this class are "serial", "NomeDoCliente" and "permissaoProgramador".
     */
    private final Map<String, String> parametros;
    private ControleBarraDeProgresso controleBarraDeProgresso;
    private IControleDiagnostico controleDiagnostico;
    /**
     * The constructor does not create this one. It is set only by
     * setControleAddDispositivosSemFio.
     */
    private ControleAddDispositivosSemFioActiveFull32 controleAddDispositivosSemFio;
    /**
     * Set by its setter or lazily by getControleAddDispositivosBarramento.
     */
    private ControleAddDispositivosBarramentoActiveFull32 controleAddDispositivosBarramento;

    /**
     * The argument is cast to Map<String, String> without checking. "serial" must be a decimal
     * long. For example, "1234" is used to query the record and then stored as 1234L. A missing or
     * non-numeric value makes parseLong throw, and the catch logs and rethrows it.
     */
    public ControleCentralActiveFull32(Object map) throws IOException, InterruptedException, Exception {
        parametros = (Map<String, String>) map;
        try {
            central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.ACTIVE_FULL_32);
            central.setSerial(Long.parseLong(parametros.get("serial")));
            // Points the shared memory service at this panel's E2PROM. A different E2PROM type
            // fails the cast and goes to the catch.
            ServiceLocator.getActiveFull32AcessoMemoriaService().setMemoria((E2PROMActiveFull32) central.getE2Prom());
            // Both flags start false whatever the stored record holds.
            central.setConectada(false);
            central.setConectadaViaEthernet(false);

        } catch (Exception ex) {
            // Failures are logged and then rethrown, so no half-initialised object is built.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            throw ex;
        }
    }

    @Override
    public ActiveFull32View getCentralView() {
        return ActiveFull32View;
    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void conectarSerial(boolean NovaConexao) throws Exception {
        if (NovaConexao) {
            meioDeConexao = EnumMeioDeConexao.SERIAL_ACTIVE_FULL_32;
            ServiceLocator.getActiveFull32ComunicacaoService().configurarComunicacaoService(meioDeConexao,this, null, central);
            // The password length limit comes from the model enum.
            controleSerial = new ControleSerial(this, EnumCentrais.ACTIVE_FULL_32.getMaximoNumeroDeDigitosSenha());
            controleSerial.abrirTelaDeComPortaView(central);
            if (controleSerial.isPortaComAberta()) {
                // Clears the port-open flag before the handshake, so a later connection needs a
                // fresh opening through the dialog.
                controleSerial.setPortaComAberta(false);
                ServiceLocator.getActiveFull32ComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
                // Needs criarViewProduto to have run first, or the progress-bar controller is
                // null.
                getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
                central.setConectada(true);
            }
        } else {
            // A reconnect authenticates with the installer password read from the memory service,
            // not with the password stored on the Central.
            ServiceLocator.getActiveFull32ComunicacaoService().iniciarComunicacaoComDispositivo(ServiceLocator.getActiveFull32AcessoMemoriaService().getSenhaUsuarioInstalador());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Reconectando com a central", false, 1, true, true, true);

            central.setConectada(true);
        }
    }

    @Override
    public void conectarEthernetSSL(String porta, String ip) throws Exception {
        meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32_SSL;
        ServiceLocator.getActiveFull32ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32_SSL,this, null, central);

        controleEthernet = new ControleEthernet(this);
        controleEthernet.abrirTelaConectorEthernetView(central);
        if (controleEthernet.isParametrosParaConexaoOK()) {
            ServiceLocator.getActiveFull32ComunicacaoService().iniciarComunicacaoComDispositivo(central.getSenha());
            getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
            central.setConectadaViaEthernet(true);
        }

    }

    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {
        getCentralView().inicializarBotaoConectarQuandoConexaoViaActiveNet();
        // String.valueOf turns a missing key into the text "null", not a null reference.
        central.setNome_Cliente(String.valueOf(parametros.get("NomeDoCliente")));
        ActiveFull32View.setNomeDoCliente(central.getNome_Cliente());
        meioDeConexao = EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32;
        ServiceLocator.getActiveFull32ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32,this, null, central);

        // The service must be configured for this medium before the socket is set, so these two
        // calls keep this order.
        ServiceLocator.getActiveFull32ComunicacaoService().configurarSocket(porta, ip);
        // Uses a fixed password literal instead of the password stored on the Central.
        ServiceLocator.getActiveFull32ComunicacaoService().iniciarComunicacaoComDispositivo("ÿÿÿÿ");
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
        central.setConectadaViaEthernet(true);

    }

    @Override
    public void criarViewProduto() throws Exception {
        ActiveFull32View = new ActiveFull32View(this);
        controleBarraDeProgresso = new ControleBarraDeProgresso(ActiveFull32View, false,this,null);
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
    public void receberProgramacao(int numBuffer) throws Exception {
        // numBuffer is passed to the service unchanged.
        ServiceLocator.getActiveFull32ComunicacaoService().receberProgramacao(numBuffer);
    }

    @Override
    public void configurarParaCentralConectada(boolean conectado) throws Exception {
        if (meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32) {
            getCentralView().configurarParaConectadoViaActiveNet(conectado);
        } else {
            getCentralView().configurarParaConectadoDiretoComCentral(conectado);
        }
        // Both device controllers are dereferenced, so they must already have been set or, for the
        // bus one, created through its getter.
        controleAddDispositivosSemFio.habilitaBotoesDeControles(conectado);
        controleAddDispositivosBarramento.habilitaBotoesDeControles(conectado);
        // Connecting starts the keep-alive thread. Disconnecting stops it and clears both
        // connected flags.
        if (conectado) {
            ServiceLocator.getActiveFull32ComunicacaoService().iniciarThreadControladorKeepAlive();
        } else {
            ServiceLocator.getActiveFull32ComunicacaoService().pararThreadControladorKeepAlive();
            central.setConectada(false);
            central.setConectadaViaEthernet(false);

        }
    }

    /**
     * The answer comes from the view's button state, not from the Central flags.
     */
    public boolean centralConectada() {
        return ActiveFull32View.botoesSetadosComoConectado();
    }

    @Override
    public void desconectar() throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().desconectar();
        central.setConectada(false);
        central.setConectadaViaEthernet(false);
    }

    @Override
    public List<String> enviarProgramacao(int aba) throws Exception {
        List<String> camposInvalidos = UtilValidacaoDeCampos.getUtilValidacaoDeCampos(). validarSenhasIguais(ServiceLocator.getActiveFull32AcessoMemoriaService(), EnumCentrais.ACTIVE_FULL_32.getNumeroUsuarios());
        // Com senhas repetidas, as abas 2 e 255 (todas) nao sao enviadas
        if (camposInvalidos != null && (aba == 2 || aba == 255)) {
            return camposInvalidos;
        } else {
            ServiceLocator.getActiveFull32ComunicacaoService().enviarProgramacao(aba);
            return camposInvalidos;
        }
    }

    @Override
    public boolean salvarProgramacao(String nomeDeArquivo) {
        if (central.isModeloCompativel()) {
            String mensagem = "Já existe um arquivo com este nome. O arquivo será substituido. Deseja substituir o arquivo existente?";
            final JFileChooser fc = new JFileChooser();
            // Disabling the all-files filter leaves XML as the only choosable filter.
            fc.setAcceptAllFileFilterUsed(false);
            FileNameExtensionFilter filter = new FileNameExtensionFilter("XML file", "xml");
            fc.addChoosableFileFilter(filter);

            String nomeDoModelo = EnumCentrais.ACTIVE_FULL_32.getNomeClasse();
            // The suggested name is the model directory plus the file name, "_" and the model
            // name. For "loja" with model name M, this gives ".../M//loja_M".
            String caminho = "C://Fabricante//ProgramadorLinhaMonitorada//" + nomeDoModelo + "//" + nomeDeArquivo + "_" + nomeDoModelo;

            File f = new File(caminho);
            fc.setCurrentDirectory(f);
            fc.setSelectedFile(f);

            fc.setDialogTitle("Selecione o arquivo");
            int r = fc.showSaveDialog(fc);
            if (r == JFileChooser.APPROVE_OPTION) {
                File arquivo = fc.getSelectedFile();

                // This is a substring test on the name. With ".xml" present, the chosen file
                // itself is checked for existence.
                if (arquivo.getName().contains(".xml")) {
                    if (!arquivo.exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, getCentral().getE2Prom().getMatrizProgramacao(),
                                EnumCentrais.ACTIVE_FULL_32);

                    } else {
                        Object[] opcoes = {"OK", "Cancelar"};
                        int acao = JOptionPane.showOptionDialog(null, mensagem, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
                        // The options are OK at index 0, which equals YES_OPTION, and Cancelar at
                        // index 1. Cancelar, or closing the dialog (-1), returns false without
                        // saving.
                        if (acao != JOptionPane.YES_OPTION) {
                            return false;
                        }

                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, getCentral().getE2Prom().getMatrizProgramacao(),
                                EnumCentrais.ACTIVE_FULL_32);

                    }
                } else {
                    // Without ".xml" in the name, the overwrite prompt checks the same path with
                    // ".xml" appended. The File passed to salvaProgramacao is still the one the
                    // user chose.
                    if (!new File(arquivo.getPath() + ".xml").exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, getCentral().getE2Prom().getMatrizProgramacao(),
                                EnumCentrais.ACTIVE_FULL_32);
                    } else {
                        Object[] opcoes = {"OK", "Cancelar"};
                        int acao = JOptionPane.showOptionDialog(null, mensagem, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
                        if (acao != JOptionPane.YES_OPTION) {
                            return false;
                        }
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, getCentral().getE2Prom().getMatrizProgramacao(),
                                EnumCentrais.ACTIVE_FULL_32);
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void abrirArquivo() throws Exception {
        final JFileChooser fc = new JFileChooser();

        String nomeDoModelo = EnumCentrais.ACTIVE_FULL_32.getNomeClasse();
        String caminho = "C://Fabricante//ProgramadorLinhaMonitorada//" + nomeDoModelo + "//";

        File f = new File(caminho);
        fc.setAcceptAllFileFilterUsed(false);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("XML file", "xml");
        fc.addChoosableFileFilter(filter);
        fc.setCurrentDirectory(f);
        int r = fc.showOpenDialog(getCentralView());
        if (r == JFileChooser.APPROVE_OPTION) {
            File arquivo = fc.getSelectedFile();
            if (arquivo.exists()) {
                // As in saving, ".xml" anywhere in the name is accepted. The existence check comes
                // first, so a missing file gets its own message.
                if (arquivo.getName().contains(".xml")) {
                    File arquivoEscolhido = fc.getSelectedFile();
                    central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().abrirArquivo(arquivoEscolhido.getPath(), EnumCentrais.ACTIVE_FULL_32));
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
            Central centralNoBanco = ServiceLocator.getCentralService().readById(central.getSerial()).getEntidades().get(0);
            if (centralNoBanco.getSerial() == 0) {
                ServiceLocator.getCentralService().create(central);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    @Override
    public void atualizaNomeDoCliente(String nome) {
        central.setNome_Cliente(nome);
    }

    @Override
    public void receberBuffer() throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().receberBuffer();
    }

    @Override
    public void receberStatusDispositivos() throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().receberStatusDispositivos();
    }

    @Override
    public void gerarRelatorio() {  
        ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral1();
        
        // The report controller gets the view, the panel, the progress bar and the memory service.
        // No further call is made here.
        new ControleRelatorioEventos(ActiveFull32View, central, controleBarraDeProgresso, ServiceLocator.getActiveFull32AcessoMemoriaService());
    }

    @Override
    public void abrirTelaMonitorar(Central central, JFrame principal) throws Exception {
        super.abrirTelaMonitorar(central, principal, meioDeConexao, parametros, this);        
        ServiceLocator.getActiveFull32ComunicacaoService().configurarComunicacaoService(meioDeConexao,this, null, getCentral());

    }

    @Override
    public void abrirTelaDiagnostico(JFrame jFProgramadorCentral) throws Exception {
        controleDiagnostico = new ControleDiagnosticoActiveFull32(this);
        controleDiagnostico.abrirTelaDiagnostico(ActiveFull32View);
    }

    @Override
    public void atualizaDispositivosNaCentral(ArrayList dispositivosRecebidos) throws Exception {
        central.setDispositivos(dispositivosRecebidos);
    }

    @Override
    public void configurarTelaDeAcordoComPermissoes(String permissoesProgramadas) {
        boolean solicitarSenha = false;
        if (String.valueOf(parametros.get("permissaoProgramador")).substring(0, 1).equals("T") && permissoesProgramadas.substring(0, 1).equals("T")) {
            solicitarSenha=true;
        } 
        ActiveFull32View.configurarTelaDeAcordoComPermissao(solicitarSenha);
    }

    @Override
    public IControleDiagnostico getControleDiagnostico() {
        return controleDiagnostico;
    }

    @Override
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento() {
        if (controleAddDispositivosBarramento == null) {
            controleAddDispositivosBarramento = new ControleAddDispositivosBarramentoActiveFull32(this,ActiveFull32View.retornaPanelDispositivosBarramento());
        }
        return controleAddDispositivosBarramento;
    }

    @Override
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        getCentralView().habilitarBotaoReceberProgramacao(habilitado);
    }

    @Override
    public IComunicacaoService getComunicationService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        return ServiceLocator.getActiveFull32ComunicacaoService();
    }

    @Override
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio) {
        this.controleAddDispositivosSemFio = (ControleAddDispositivosSemFioActiveFull32) controleAddDispositivosSemFio;
    }

    @Override
    public IControleAddDispositivosSemFio getControleAddDispositivosSemFio() {
        return controleAddDispositivosSemFio;
    }

    @Override
    public void solicitaNumSerieDispositivo(int nDisp) throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().solicitaNumSerieDispositivo(nDisp);
    }

    @Override
    public void iniciaKeepAlive() throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().iniciaKeepAlive();
    }

    public void setTimeZone(String timeZone) {
        // The time zone lives only in the memory service. This class keeps no copy.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setTimeZone(timeZone);
    }

    public String getTimeZone() {
        return ServiceLocator.getActiveFull32AcessoMemoriaService().getTimeZone();
    }

    @Override
    public IAcessoMemoriaService getMemoriaService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        try {
            return ServiceLocator.getActiveFull32AcessoMemoriaService();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            return null;
        }
    }

    @Override
    public void habilitaBotoesDeControlesDispositivosSemFio(boolean conectada) throws Exception {
        controleAddDispositivosSemFio.habilitaBotoesDeControles(conectada);
    }

    @Override
    public void configurarDeAcordoComVersao() {
        ActiveFull32View.configurarDeAcordoComVersao();
    }

    @Override
    public void receberStatusDispositivosBarramento() throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().receberStatusDispositivosBarramento();
    }

    @Override
    public void atualizaDispositivosBarramentoNaCentral(ArrayList dispositivosBarramentoRecebidos) throws Exception {
        central.setDispositivosBarramento(dispositivosBarramentoRecebidos);
    }

    @Override
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento controleAddDispositivosBarramento) {
        // The cast requires the ActiveFull32 bus implementation.
        this.controleAddDispositivosBarramento = (ControleAddDispositivosBarramentoActiveFull32) controleAddDispositivosBarramento;
    }

    @Override
    public void solicitaNumSerieDispositivoBarramento(int nDisp) throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().solicitaNumSerieDispositivoBarramento(nDisp);
    }

    /**
     * Returns null until one of the connect methods has run.
     */
    public EnumMeioDeConexao getMeioDeConexao() {
        return meioDeConexao;
    }
}
