/*
 * Controller for the monitoring window of one M-300 Flex central. It holds the central, the
 * window, its progress bar and a connected flag, and passes user actions to the M-300 Flex
 * communication service obtained from ServiceLocator. One of the two criarMonitorarView methods
 * must run before conectarEthernet, atualizarDaDosTela or the permission setup, because those use
 * the window or progress bar it creates. Status bytes from the central reach atualizarDaDosTela,
 * which turns them into a keyed map for the window's atualizarTela.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.MonitorarM300FlexView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ModalFrameUtil;

import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class ControleMonitorarM300Flex  implements IControleMonitorarCentral{

    private Central central;
    MonitorarM300FlexView monitorarView;
    ControleBarraDeProgresso barraDeProgresso;
    /**
     * Set to true when the modal window is created. After that it holds the last value passed to
     * configurarTelaMonitorarParaConectada, and isConexaoAtiva reports it.
     */
    private boolean conexaoAtiva;
    
    /**
     * Keys of the map that atualizarDaDosTela builds; the window receives each value under exactly
     * these strings.
     */
    public final String TEMPO_DOWNLOAD_VALOR_MAIS_SIGNIFICATIVO = "tempoDownloadValorMaisSignificativo";
    public final String TEMPO_DOWNLOAD_VALOR_MENOS_SIGNIFICATIVO = "tempoDownloadValorMenosSignificativo";
    public final String PGM = "pgm";
    public final String PARTICAO = "particao";    
    public final String ENTRADA1 = "entrada1";
    public final String ENTRADA2 = "entrada2";    
    public final String PROBLEMA1 = "problema1";
    public final String PROBLEMA2 = "problema2";
    public final String HABILITA_DOWNLOAD = "habilitaDownload";
    
    
    /**
     * Launch parameters. The entries read here are serial, which must be decimal digits for
     * Long.parseLong, and permissaoMonitorar, which needs at least five characters.
     */
    private Map<String, String> parametros;

    
    /**
     * Loads the central by serial from the central service, then overwrites its serial with the
     * parsed long, so a non-numeric serial fails with NumberFormatException after the lookup. The
     * central's E2PROM must be an E2PROMM300Flex or the cast throws ClassCastException; it then
     * becomes the memory of the access service.
     */
    public ControleMonitorarM300Flex(Object mapa) throws Exception {
        // Unchecked cast: the argument must be a map of strings to strings.
        parametros = (Map<String, String>) mapa;
        
        this.central = ServiceLocator.getCentralService().consultarCentral(this.parametros.get("serial"), EnumCentrais.M300_FLEX);
        
        this.central.setSerial(Long.parseLong(parametros.get("serial")));
        
        ServiceLocator.getM300FlexAcessoMemoriaService().setMemoria((E2PROMM300Flex)this.central.getE2Prom());
        
        
    }
    
    /**
     * Uses the given central as it is: unlike the other constructor, it neither resets the serial
     * nor registers the E2PROM with the memory access service.
     */
    public ControleMonitorarM300Flex(Object mapa, Central central) throws Exception
    {
        parametros = (Map<String, String>) mapa;
        
        this.central = central;
    
    }

    
    @Override
    public void criarMonitorarView(Frame frame) throws Exception{
        
        this.monitorarView = new MonitorarM300FlexView(this);
        
        this.monitorarView.setVisible(true);
        
        // Built after the window because it is attached to it; conectarEthernet reads it through
        // getControleBarraDeProgresso.
        this.barraDeProgresso = new ControleBarraDeProgresso(this.monitorarView, false, null, this);
        
        setConexaoAtiva(true);
        
        // Marks the direct path. The no-argument variant sets true instead and leaves conexaoAtiva
        // unchanged.
        this.monitorarView.setConexaoAtravesDeActiveNet(false);
        
        ModalFrameUtil.showAsModal(this.monitorarView, frame);
    }
    
    @Override
    public void criarMonitorarView() throws Exception
    {
        this.monitorarView = new MonitorarM300FlexView(this);
        // Set before the window becomes visible, whereas the modal variant sets it afterwards.
        this.monitorarView.setConexaoAtravesDeActiveNet(true);
        this.monitorarView.setVisible(true);
        
        this.barraDeProgresso = new ControleBarraDeProgresso(this.monitorarView, false, null, this);
        
        this.monitorarView.setFocusable(true);

    }
    
    
    @Override
    public void conectarEthernet(String porta, String ip) throws Exception{
        
        
        // Order matters: the service is first configured with the Ethernet medium, this controller
        // and the central, then given its socket, and only then starts talking to the device with
        // the fixed four-character opening string.
        ServiceLocator
            .getM300FlexComunicacaoService()
            .configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_M300_FLEX, null, this, this.central);
        
        
        ServiceLocator.getM300FlexComunicacaoService().configurarSocket(porta, ip);
        
        ServiceLocator.getM300FlexComunicacaoService().iniciarComunicacaoComDispositivo("\u00FF\u00FF\u00FF\u00FF");
        
        // Needs a window created first; otherwise the progress bar is still null and this throws
        // NullPointerException.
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
        // Starts the service's refresh thread, which pararEnvioComandoAtualizacaoTelaMonitorar
        // stops; the window asks for the first refresh itself when it opens.
        ServiceLocator.getM300FlexComunicacaoService().iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
    }
    
    @Override
    public void pararEnvioComandoAtualizacaoTelaMonitorar() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception
    {
        ServiceLocator.getM300FlexComunicacaoService().pararThreadControladorComandoAtualizacaoTelaMonitorar();

    }


    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return this.barraDeProgresso;
    }
    
    @Override
    public JFrame getCentralView() {
        return this.monitorarView;
    }

    @Override
    public void configurarTelaMonitorarParaConectada(boolean conectado) {
        // Updates the window and the flag together, so isConexaoAtiva matches what the screen
        // shows.
        this.monitorarView.configurarTela(conectado);
        this.setConexaoAtiva(conectado);
    }



    @Override
    public boolean isConexaoAtiva() {
        return conexaoAtiva;
    }

    private void setConexaoAtiva(boolean conexaoAtiva) {
        this.conexaoAtiva = conexaoAtiva;
    }

    @Override
    public void atualizarDaDosTela(byte[] dados) {
        // Expects at least eight bytes; a shorter array throws ArrayIndexOutOfBoundsException.
        Map<String, Object> map = new HashMap();
        
        
        // Bytes 0 and 1 are stored as unsigned ints, so (byte)0xC8 becomes 200 rather than -56.
        map.put(TEMPO_DOWNLOAD_VALOR_MAIS_SIGNIFICATIVO, Byte.toUnsignedInt(dados[0]));
        map.put(TEMPO_DOWNLOAD_VALOR_MENOS_SIGNIFICATIVO, Byte.toUnsignedInt(dados[1]));
        
        // Any nonzero byte enables download: 0x00 gives false, while 0x01 or 0xFF give true.
        boolean habilitaDownload= Byte.toUnsignedInt(dados[2])==0?false:true;
        map.put(HABILITA_DOWNLOAD, habilitaDownload);
        
        // Byte 3 carries both inputs, one per nibble, which the utility splits into a two-element
        // array.
        map.put(ENTRADA1, Util.getUtil().retornarVetorComNibbles(dados[3])[0]);
        map.put(ENTRADA2, Util.getUtil().retornarVetorComNibbles(dados[3])[1]);
        
        // Bytes 4 and 5 are copied into a new two-byte array, so the view gets PGM state that
        // later writes to dados do not change.
        byte[] bytesPgm = new byte[2]; 
        
        bytesPgm[0] = dados[4];
        bytesPgm[1] = dados[5];
        
        map.put(PGM, bytesPgm);
        
        // Unlike bytes 0 and 1, the problem bytes are boxed as signed Byte values, so 0xFF arrives
        // as -1.
        map.put(PROBLEMA1, dados[6]);
        map.put(PROBLEMA2, dados[7]);
        
        this.monitorarView.atualizarTela(map);
        
        
    }

    @Override
    public void enviarComandoArmar(String posicao) throws Exception {
    }

    @Override
    public void enviarComandoDesarmar(String posicao) throws Exception {
    }

    @Override
    public void enviarComandoAcionarPgm(String posicao) throws Exception {
        // Delegates directly to the M-300 Flex communication service from ServiceLocator, with the
        // position string passed through unchanged.
        ServiceLocator.getM300FlexComunicacaoService().enviarComandoAcionarPgm(posicao);
    }

    @Override
    public void enviarComandoDesacionarPGM(String posicao) throws Exception {
        ServiceLocator.getM300FlexComunicacaoService().enviarComandoDesacionarPGM(posicao);
    }

    @Override
    public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
    }

    @Override
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        ServiceLocator.getM300FlexComunicacaoService().enviarComandoAtualizarSolicitadoPeloUsuario();
    
    }

    @Override
    public void getConfiguracaoTelaDeAcordoComPermissoes() {
        // Reads one flag per character position 0 to 4. A position is true only if it holds an
        // uppercase T, and the string needs at least five characters or substring throws
        // StringIndexOutOfBoundsException.
        boolean t = this.parametros.get("permissaoMonitorar").substring(0, 1).equals("T");
        boolean p = this.parametros.get("permissaoMonitorar").substring(1, 2).equals("T");
        boolean z = this.parametros.get("permissaoMonitorar").substring(2, 3).equals("T");
        boolean a = this.parametros.get("permissaoMonitorar").substring(3, 4).equals("T");
        boolean i = this.parametros.get("permissaoMonitorar").substring(4, 5).equals("T");


        // The argument order differs from the character order: position 3 is passed third and
        // position 2 fourth.
        this.monitorarView.configurarTelaDeAcordoComPermissao(t, p, a, z, i);
    }

    @Override
    public IComunicacaoService getComunicationService() throws Exception {
        return ServiceLocator.getM300FlexComunicacaoService();
    }

    @Override
    public void enviarComandoIniciarDownload() throws Exception {
        ServiceLocator.getM300FlexComunicacaoService().enviarComandoIniciarDownload();;
    }

    @Override
    public void enviarComandoPararDownload() throws Exception {
        ServiceLocator.getM300FlexComunicacaoService().enviarComandoPararDownload();;
    }

    
}
