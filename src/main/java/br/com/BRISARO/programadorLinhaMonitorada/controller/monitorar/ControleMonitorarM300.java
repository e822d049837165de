/*
 * Controls the M300 monitoring window in the same way as the ActiveFull32 controller, but is bound
 * to the M300 communication and memory-access services. A constructor resolves the central, a
 * criarMonitorarView method creates the view and the progress bar, and conectarEthernet then
 * configures, addresses and starts the M300 service with this controller. atualizarDaDosTela turns
 * the first seven bytes of a status array into download timing, a download flag, two inputs, two
 * PGM bytes and a problem byte for the view. PGM, refresh and download commands are forwarded to
 * the service.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.MonitorarM300View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ModalFrameUtil;

import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class ControleMonitorarM300 implements IControleMonitorarCentral {

    private Central central;
    MonitorarM300View view;
    ControleBarraDeProgresso barraDeProgresso;
    /**
     * Set to true when the modal window opens, then follows configurarTelaMonitorarParaConectada;
     * the ActiveNet variant of criarMonitorarView does not touch it.
     */
    private boolean conexaoAtiva;
    /**
     * These are the keys of the map given to view.atualizarTela; the two download-time entries
     * hold dados[0] and dados[1] as integers from 0 to 255.
     */
    public final String TEMPO_DOWNLOAD_VALOR_MAIS_SIGNIFICATIVO = "tempoDownloadValorMaisSignificativo";
    public final String TEMPO_DOWNLOAD_VALOR_MENOS_SIGNIFICATIVO = "tempoDownloadValorMenosSignificativo";
    public final String PGM = "pgm";
    public final String PARTICAO = "particao";
    public final String ENTRADA1 = "entrada1";
    public final String ENTRADA2 = "entrada2";
    public final String PROBLEMA = "problema";
    public final String HABILITA_DOWNLOAD = "habilitaDownload";
    /**
     * Holds "serial" and "permissaoMonitorar"; here the permission string needs at least five
     * characters.
     */
    private Map <String,String> parametros;

    public ControleMonitorarM300(Object mapa) throws Exception {
        
        parametros = (Map <String,String>) mapa;
        
        // Looked up as an M300_V3 central; Long.parseLong then throws NumberFormatException if the
        // serial is absent or not numeric.
        central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.M300_V3);
        central.setSerial(Long.parseLong(parametros.get("serial")));

        // The cast throws ClassCastException if the central's E2PROM object is not an E2PROMM300.
        ServiceLocator.getM300AcessoMemoriaService().setMemoria((E2PROMM300) central.getE2Prom());
    }

    /**
     * Takes the central as given, skipping both the lookup and the memory-service setup done by
     * the other constructor.
     */
    public ControleMonitorarM300(Object mapa, Central central) throws Exception {
         parametros = (Map <String,String>) mapa;
        this.central = central;
        
     
    }

    @Override
    public void criarMonitorarView(Frame frame) throws Exception {

        view = new MonitorarM300View(this);
        view.setVisible(true);
        // Created after the view because it takes the view as its first argument.
        barraDeProgresso = new ControleBarraDeProgresso(view, false, null, this);
        this.setConexaoAtiva(true);
        view.setConexaoAtravesDeActiveNet(false);

        // Called last, so the progress bar and conexaoAtiva are ready while the window is modal
        // over frame.
        ModalFrameUtil.showAsModal(view, frame);

    }

    @Override
    public void criarMonitorarView() throws Exception {

        // ActiveNet variant: the window is not modal and the connection flag is not changed.
        view = new MonitorarM300View(this);
        view.setConexaoAtravesDeActiveNet(true);
        view.setVisible(true);
        barraDeProgresso = new ControleBarraDeProgresso(view, false, null, this);
        view.setFocusable(true);
    }

    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {

        // The service must be configured with the medium, this controller and the central before
        // it receives the socket address and is started.
        ServiceLocator.getM300ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_M300, null, this, central);
        ServiceLocator.getM300ComunicacaoService().configurarSocket(porta, ip);
        ServiceLocator.getM300ComunicacaoService().iniciarComunicacaoComDispositivo("ÿÿÿÿ");

        // Depends on criarMonitorarView having run first, since barraDeProgresso stays null until
        // then.
        this.getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);

    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void enviarComandoAtualizarDataHora() throws Exception {

    }

    @Override
    public void iniciarEnvioComandoAtualizacaoTelaMonitorar() throws Exception {
        ServiceLocator.getM300ComunicacaoService().iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
    }

    @Override
    public void pararEnvioComandoAtualizacaoTelaMonitorar() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {

        ServiceLocator.getM300ComunicacaoService().pararThreadControladorComandoAtualizacaoTelaMonitorar();

    }

    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return barraDeProgresso;
    }

    @Override
    public JFrame getCentralView() {
        return view;
    }

    @Override
    public void configurarTelaMonitorarParaConectada(boolean conectado) {
        // The view state and conexaoAtiva are updated together so that isConexaoAtiva matches the
        // screen.
        view.configurarTela(conectado);
        this.setConexaoAtiva(conectado);
    }

    @Override
    public boolean isConexaoAtiva() {
        return conexaoAtiva;
    }

    private void setConexaoAtiva(boolean conexaoAtiva) {
        this.conexaoAtiva = conexaoAtiva;
    }

    /**
     * Reads only dados[0] through dados[6], so the array needs at least seven bytes; any extra
     * bytes are ignored.
     */
    @Override
    public void atualizarDaDosTela(byte dados[]) {

        Map mapaTela = new HashMap();

        // Byte.toUnsignedInt keeps values from 128 to 255 positive; for example, 0xC8 gives 200
        // rather than -56.
        mapaTela.put(TEMPO_DOWNLOAD_VALOR_MAIS_SIGNIFICATIVO, Byte.toUnsignedInt(dados[0]));
        mapaTela.put(TEMPO_DOWNLOAD_VALOR_MENOS_SIGNIFICATIVO, Byte.toUnsignedInt(dados[1]));
        // Any non-zero byte enables download; for example, 0x80 yields true even though it is
        // negative as a signed byte.
        mapaTela.put(HABILITA_DOWNLOAD, Byte.toUnsignedInt(dados[2]) != 0 ? true : false);
        // Both inputs come from the two nibbles of the same byte, dados[3], split by
        // retornarVetorComNibbles.
        mapaTela.put(ENTRADA1, Util.getUtil().retornarVetorComNibbles(dados[3])[0]);
        mapaTela.put(ENTRADA2, Util.getUtil().retornarVetorComNibbles(dados[3])[1]);

        byte pgm[] = new byte[2];
        pgm[0] = dados[4];
        pgm[1] = dados[5];

        mapaTela.put(PGM, pgm);
        // Stored as a boxed Byte, unlike the timing entries, which are Integers.
        mapaTela.put(PROBLEMA, dados[6]);

        view.atualizarTela(mapaTela);
    }

    @Override
    public void enviarComandoArmar(String posicao) throws Exception {
    
    }

    @Override
    public void enviarComandoDesarmar(String posicao) throws Exception {
     
    }

    @Override
    public void enviarComandoAcionarPgm(String posicao) throws Exception {
        ServiceLocator.getM300ComunicacaoService().enviarComandoAcionarPgm(posicao);
    }

    @Override
    public void enviarComandoDesacionarPGM(String posicao) throws Exception {
        ServiceLocator.getM300ComunicacaoService().enviarComandoDesacionarPGM(posicao);
    }
    
    @Override
    public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
     
    }

    @Override
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        ServiceLocator.getM300ComunicacaoService().enviarComandoAtualizarSolicitadoPeloUsuario();
    }

    @Override
    public void getConfiguracaoTelaDeAcordoComPermissoes() {
        
            // There is no try/catch here: a missing key throws NullPointerException, and a string
            // shorter than five characters throws StringIndexOutOfBoundsException to the caller.
            // Character 4 adds the download right.
            boolean enviarComandosTeclado = parametros.get("permissaoMonitorar").substring(0, 1).equals("T");
            boolean inibirZonas = parametros.get("permissaoMonitorar").substring(1, 2).equals("T");
            boolean acionarPGMS = parametros.get("permissaoMonitorar").substring(2, 3).equals("T");
            boolean backgroundTela = parametros.get("permissaoMonitorar").substring(3, 4).equals("T");
            boolean downloadTela = parametros.get("permissaoMonitorar").substring(4, 5).equals("T");

            // backgroundTela comes before acionarPGMS in this call, not in the order the flags are
            // read.
            view.configurarTelaDeAcordoComPermissao(enviarComandosTeclado, inibirZonas, backgroundTela, acionarPGMS, downloadTela);
    }

    @Override
    public IComunicacaoService getComunicationService() throws Exception {
        return ServiceLocator.getM300ComunicacaoService();
    }

    @Override
    public void enviarComandoIniciarDownload() throws Exception {
        // Download start and stop are forwarded to the M300 service.
        ServiceLocator.getM300ComunicacaoService().enviarComandoIniciarDownload();
    }

    @Override
    public void enviarComandoPararDownload() throws Exception {
        ServiceLocator.getM300ComunicacaoService().enviarComandoPararDownload();
    }
}
