/*
 * Controls the monitoring screen for one central of type EnumCentrais.ACTIVE_20_ULTRA. It works
 * through the service from ServiceLocator.getActive20UltraComunicacaoService and the view
 * MonitorarActive20UltraView. A constructor fixes the Central, and criarMonitorarView creates the
 * view and progress bar that connecting and data display later use. User commands are forwarded
 * unchanged to the service. Data coming back is decoded in atualizarDaDosTela into a map keyed by
 * the string constants and shown by the view. conexaoAtiva is the only connection state this class
 * keeps.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.MonitorarActive20UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ModalFrameUtil;

import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class ControleMonitorarActive20Ultra implements IControleMonitorarCentral {

    /**
     * Central being monitored; filled by either constructor and handed to the service when
     * connecting and when switching to the bootloader protocol.
     */
    private Central central;
    /**
     * tela a ser controlada
     */
    MonitorarActive20UltraView view;
    /**
     * barra de progresso
     */
    ControleBarraDeProgresso barraDeProgresso;
    
    /**
     * indica se o aplicativo esta conectado com a central
     */
    private boolean conexaoAtiva;
    /**
     * identifica DataHora
     */
    public final String DATA_HORA = "dataHora";
    /**
     * identifica PGM
     */
    public final String PGM = "pgm";
    /**
     * identifica particao
     */
    public final String PARTICAO = "particao";
    /**
     * identifica zona
     */
    public final String ZONA = "zona";
    /**
     * identifica problema
     */
    public final String PROBLEMA = "problema";
    /**
     * identifica bateria
     */
    public final String BATERIA = "bateria";
    /**
     * parametros recebidos, como serial e permissoes do usuario
     */
    private Map<String, String> parametros;

    /**
     * Needs mapa to be a Map<String,String> with a numeric "serial". It queries the central by
     * that serial and sets the parsed long serial on it; non-numeric text makes Long.parseLong
     * throw. It then makes the central's E2PROM the memory of the memory-access service.
     */
    public ControleMonitorarActive20Ultra(Object mapa) throws Exception {
        parametros = (Map<String, String>) mapa;
        central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.ACTIVE_20_ULTRA);
        central.setSerial(Long.parseLong(parametros.get("serial")));
        ServiceLocator.getActive20UltraAcessoMemoriaService().setMemoria((E2PROMActive20Ultra) central.getE2Prom());
    }

    /**
     * Takes an already loaded central and skips both the lookup and the E2PROM setup done by the
     * other constructor. mapa is kept for the permission string.
     */
    public ControleMonitorarActive20Ultra(Object mapa, Central central) throws Exception {
        parametros = (Map<String, String>) mapa;
        this.central = central;
    }

    @Override
    public void criarMonitorarView(Frame frame) throws Exception {
        // The progress bar is created after the view, since it receives the view. The connection
        // is then marked active and not through ActiveNet, and the view is shown modally over
        // frame.
        view = new MonitorarActive20UltraView(this);
        view.setVisible(true);
        barraDeProgresso = new ControleBarraDeProgresso(view, false, null, this);
        setConexaoAtiva(true);
        view.setConexaoAtravesDeActiveNet(false);
        ModalFrameUtil.showAsModal(view, frame);
    }

    @Override
    public void criarMonitorarView() throws Exception {
        // No parent frame: the view is flagged as reached through ActiveNet and conexaoAtiva keeps
        // its value. It stays false until configurarTelaMonitorarParaConectada(true) runs.
        view = new MonitorarActive20UltraView(this);
        view.setConexaoAtravesDeActiveNet(true);
        view.setVisible(true);
        barraDeProgresso = new ControleBarraDeProgresso(view, false, null, this);
        view.setFocusable(true);
    }

    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {
        // The service is bound to the Ethernet connection type, this controller and the central
        // before it gets the socket address and is told to start. getControleBarraDeProgresso
        // returns null unless criarMonitorarView ran first.
        ServiceLocator.getActive20UltraComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_20_ULTRA, null, this, central);
        ServiceLocator.getActive20UltraComunicacaoService().configurarSocket(porta, ip);
        ServiceLocator.getActive20UltraComunicacaoService().iniciarComunicacaoComDispositivo("ÿÿÿÿ");
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void enviarComandoAtualizarDataHora() throws Exception {
        ServiceLocator.getActive20UltraComunicacaoService().enviarComandoAtualizarDataHora();
    }

    @Override
    public void pararEnvioComandoAtualizacaoTelaMonitorar() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
        // Stops the service thread that iniciarEnvioComandoAtualizacaoTelaMonitorar started; also
        // called by configurarProtocoloBootloader.
        ServiceLocator.getActive20UltraComunicacaoService().pararThreadControladorComandoAtualizacaoTelaMonitorar();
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
        // Applies one connection result to both the screen and the conexaoAtiva flag.
        view.configurarTela(conectado);
        setConexaoAtiva(conectado);
    }

    @Override
    public boolean isConexaoAtiva() {
        return conexaoAtiva;
    }

    /**
     * define se o aplicativo esta conectado com a central ou nao
     *
     * @param conexaoAtiva
     */
    private void setConexaoAtiva(boolean conexaoAtiva) {
        this.conexaoAtiva = conexaoAtiva;
    }

    /**
     * mostra os dados na tela monitorar
     *
     * @param dados
     */
    @Override
    public void atualizarDaDosTela(byte[] dados) {
        // Reads dados at fixed offsets up to index 112, so it needs at least 113 bytes. A shorter
        // array throws before the view is updated.
        Map mapaMonitorar = new HashMap<String, Object>();
        // Bytes 2 to 7 are each converted by alterarNibbleParaString and joined as "b2/b3/b4
        // b5:b6:b7".
        mapaMonitorar.put(DATA_HORA, (Util.getUtil().alterarNibbleParaString(dados[2]) + "/"
                                        + Util.getUtil().alterarNibbleParaString(dados[3]) + "/"
                                        + Util.getUtil().alterarNibbleParaString(dados[4]) + " "
                                        + Util.getUtil().alterarNibbleParaString(dados[5]) + ":"
                                        + Util.getUtil().alterarNibbleParaString(dados[6]) + ":"
                                        + Util.getUtil().alterarNibbleParaString(dados[7])));

        // The byte is taken unsigned and divided by 14, so 0..255 becomes 0..about 18.2; for
        // example, a raw 70 gives 5.0f.
        mapaMonitorar.put(BATERIA, (Byte.toUnsignedInt(dados[8]) / (14.0f)));
        //PGM
        byte[] bytesPgm = new byte[2];
        // The PGM pair takes element 0 from dados[83] and element 1 from dados[9].
        bytesPgm[0] = dados[83];
        bytesPgm[1] = dados[9];
        mapaMonitorar.put(PGM, bytesPgm);

        Map mapaParticoes = new HashMap<Integer, byte[]>();

        // Partition i takes dados[83+i] and dados[9+i]; for example, partition 5 takes dados[88]
        // and dados[14].
        for (int i = 1; i <= 16; i++) {
            byte[] bytesParticao = new byte[2];
            bytesParticao[0] = dados[83 + i];
            bytesParticao[1] = dados[9 + i];
            mapaParticoes.put(i, bytesParticao);
        }

        byte[] bytesParticao = new byte[2];
        // Key 99 is an extra partition entry built from dados[82] and dados[26].
        bytesParticao[0] = dados[82];
        bytesParticao[1] = dados[26];
        mapaParticoes.put(99, bytesParticao);

        mapaMonitorar.put(PARTICAO, mapaParticoes);

        Map mapaZonas = new HashMap<Integer, byte[]>();

        // dados[27..76] give two zones per byte, keys 1 to 100. Zone 2i-1 takes element 0 and zone
        // 2i takes element 1 of the nibble pair of dados[26+i]; for example, dados[30] fills zones
        // 7 and 8.
        int indiceZona = 0;
        for (int i = 1; i <= 50; i++) {
            byte[] bytesZonaA = new byte[2];
            bytesZonaA[0] = Util.getUtil().retornarVetorComNibbles(dados[26 + i])[0];
            mapaZonas.put(++indiceZona, bytesZonaA);

            byte[] bytesZonaB = new byte[2];
            bytesZonaB[0] = Util.getUtil().retornarVetorComNibbles(dados[26 + i])[1];
            mapaZonas.put(++indiceZona, bytesZonaB);
        }

        // Sets element 1 of each zone pair to a bit of dados[100..112], eight zones per byte from
        // bit 0 up. For example, zone 17 opens the third pass and takes bit 0 of dados[102].
        int indiceMapa = 0;
        for (int i = 1; i <= 13; i++) {
            int bit = 0;
            ((byte[]) mapaZonas.get(++indiceMapa))[1] = Util.getUtil().getBit(bit++, dados[99 + i]);
            ((byte[]) mapaZonas.get(++indiceMapa))[1] = Util.getUtil().getBit(bit++, dados[99 + i]);
            ((byte[]) mapaZonas.get(++indiceMapa))[1] = Util.getUtil().getBit(bit++, dados[99 + i]);
            ((byte[]) mapaZonas.get(++indiceMapa))[1] = Util.getUtil().getBit(bit++, dados[99 + i]);
            // The thirteenth pass starts at 96, writes zones 97 to 100 from bits 0..3 of
            // dados[112] and skips this block. No key past 100 is fetched, since it would return
            // null.
            if (indiceMapa <= 99) {
                ((byte[]) mapaZonas.get(++indiceMapa))[1] = Util.getUtil().getBit(bit++, dados[99 + i]);
                ((byte[]) mapaZonas.get(++indiceMapa))[1] = Util.getUtil().getBit(bit++, dados[99 + i]);
                ((byte[]) mapaZonas.get(++indiceMapa))[1] = Util.getUtil().getBit(bit++, dados[99 + i]);
                ((byte[]) mapaZonas.get(++indiceMapa))[1] = Util.getUtil().getBit(bit++, dados[99 + i]);
            }
        }
        mapaMonitorar.put(ZONA, mapaZonas);

        // The five bytes dados[77..81] are copied in order.
        byte[] bytesProblema = new byte[5];
        for (int i = 1; i <= 5; i++) {
            bytesProblema[i - 1] = dados[76 + i];
        }
        mapaMonitorar.put(PROBLEMA, bytesProblema);

        // The map reaches the view only after it is complete.
        view.atualizarTela(mapaMonitorar);

    }

    @Override
    public void enviarComandoArmar(String posicao) throws Exception {
        // The position string is forwarded as is, with no check in this class.
        ServiceLocator.getActive20UltraComunicacaoService().enviarComandoArmar(posicao);
    }

    @Override
    public void enviarComandoDesarmar(String posicao) throws Exception {
        ServiceLocator.getActive20UltraComunicacaoService().enviarComandoDesarmar(posicao);
    }

    @Override
    public void enviarComandoAcionarPgm(String posicao) throws Exception {
        ServiceLocator.getActive20UltraComunicacaoService().enviarComandoAcionarPgm(posicao);
    }

    @Override
    public void enviarComandoDesacionarPGM(String posicao) throws Exception {
        ServiceLocator.getActive20UltraComunicacaoService().enviarComandoDesacionarPGM(posicao);
    }

    @Override
    public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        ServiceLocator.getActive20UltraComunicacaoService().enviarComandoInibirZona(mapaZonasInibidas);
    }

    @Override
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        ServiceLocator.getActive20UltraComunicacaoService().enviarComandoAtualizarSolicitadoPeloUsuario();
    }

    @Override
    public void getConfiguracaoTelaDeAcordoComPermissoes() {
        try {
            // Each of the first four characters of permissaoMonitorar sets one flag when it equals
            // "T". The view receives them in the order 1, 2, 4, 3.
            boolean permissao1 = this.parametros.get("permissaoMonitorar").substring(0, 1).equals("T");
            boolean permissao2 = this.parametros.get("permissaoMonitorar").substring(1, 2).equals("T");
            boolean permissao3 = this.parametros.get("permissaoMonitorar").substring(2, 3).equals("T");
            boolean permissao4 = this.parametros.get("permissaoMonitorar").substring(3, 4).equals("T");
            view.configurarTelaDeAcordoComPermissao(permissao1, permissao2, permissao4, permissao3);
        } catch (Exception ex) {
            // A null or shorter-than-four permission string throws inside the try. The exception
            // is printed and logged, and the view is left as it was.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    @Override
    public IComunicacaoService getComunicationService() throws Exception {
        // Supplies the same ServiceLocator lookup that the command methods here use.
        return ServiceLocator.getActive20UltraComunicacaoService();
    }

    @Override
    public void iniciarEnvioComandoAtualizacaoTelaMonitorar() throws Exception {
        ServiceLocator.getActive20UltraComunicacaoService().iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
    }

    @Override
    public void enviarComandoIniciarDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void enviarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void configurarProtocoloBootloader() {
        try {
            // Connection, connection type and controller are read from the bootloader before the
            // refresh thread stops and the keep-alive thread starts. They are then reused with
            // this central to switch the service to the bootloader protocol.
            IComunicacao comunicacao = ServiceLocator.getActive20UltraComunicacaoService().getBootloader().getComunicacao();
            EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive20UltraComunicacaoService().getBootloader().getMeioDeConexao();
            IControleCentral controleCentral = ServiceLocator.getActive20UltraComunicacaoService().getBootloader().getControleCentral();

            pararEnvioComandoAtualizacaoTelaMonitorar();
            ServiceLocator.getActive20UltraComunicacaoService().iniciarThreadControladorKeepAlive();

            ServiceLocator.getActive20UltraComunicacaoService().configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, true, "");
        } catch (Exception ex) {
            // Failures are logged through java.util.logging and GeradorLog and are not rethrown.
            Logger.getLogger(ControleMonitorarActive20Ultra.class.getName()).log(Level.SEVERE, null, ex);
            new GeradorLog(ex).salvarLog();
        }
    }
}
