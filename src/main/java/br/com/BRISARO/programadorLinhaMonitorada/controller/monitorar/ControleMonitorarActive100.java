/*
 * Links one Active 100 panel to its monitoring window and to the Active 100 communication service.
 * A parameter map supplies "serial" and "permissaoMonitorar". Either the panel record is looked up
 * and its memory image installed, or a ready record is passed in. criarMonitorarView must run
 * first, because the progress-bar controller, permission setup, connection-state display and
 * status parsing all use the view it builds. conectarEthernet then configures the service, its
 * socket and the device handshake. atualizarDaDosTela unpacks a raw status byte array into a map
 * keyed by the string constants below and hands it to the view; commands and thread control go to
 * the service fetched from ServiceLocator on each call.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.MonitorarActive100View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ModalFrameUtil;

import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class ControleMonitorarActive100 implements IControleMonitorarCentral {

    /**
     * Panel record: its serial is set by the first constructor, and it is passed to the service in
     * conectarEthernet and the bootloader setup and to the firmware-version check.
     */
    private Central central;
    /**
     * Both stay null until a criarMonitorarView overload runs, so conectarEthernet,
     * atualizarDaDosTela and the permission and connection-state methods must be called after it.
     */
    MonitorarActive100View monitorarView;
    ControleBarraDeProgresso controleBarraDeProgresso;
    /**
     * Set to true by the modal overload of criarMonitorarView; afterwards only
     * configurarTelaMonitorarParaConectada changes it, so on the ActiveNet path it stays false
     * until then.
     */
    private boolean conexaoAtiva;
    /**
     * Keys of the map handed to the view's atualizarTela; the view has to read the same strings.
     */
    public final String DATA_HORA = "dataHora";
    public final String PGM = "pgm";
    public final String PARTICAO = "particao";
    public final String ZONA = "zona";
    public final String PROBLEMA = "problema";
    public final String BATERIA = "bateria";
    /**
     * Raw cast of the constructor argument; reads use the keys "serial" and "permissaoMonitorar".
     */
    private Map<String, String> parametros;

    /**
     * "serial" must parse as a long or parseLong throws, and the record's memory image must be an
     * E2PROMActive100 or the cast throws; the memory service is then pointed at that image for
     * later use.
     */
    public ControleMonitorarActive100(Object mapa) throws Exception {
        parametros = (Map) mapa;
        central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.ACTIVE_100);
        central.setSerial(Long.parseLong(parametros.get("serial")));
        ServiceLocator.getActive100AcessoMemoriaService().setMemoria((E2PROMActive100) central.getE2Prom());
    }

    /**
     * Uses the given record as is; the memory service is left untouched, so the image set by an
     * earlier caller stays in place.
     */
    public ControleMonitorarActive100(Object mapa, Central central) throws Exception {
        parametros = (Map) mapa;
        this.central = central;
    }

    /**
     * The view is built before the progress controller because the controller takes it as its
     * owner, and the connection is marked active before showAsModal attaches the window to the
     * given frame.
     */
    @Override
    public void criarMonitorarView(Frame frame) throws Exception {
        monitorarView = new MonitorarActive100View(this);
        monitorarView.setVisible(true);
        controleBarraDeProgresso = new ControleBarraDeProgresso(monitorarView, false, null, this);
        setConexaoAtiva(true);
        monitorarView.setConexaoAtravesDeActiveNet(false);
        ModalFrameUtil.showAsModal(monitorarView, frame);
    }

    /**
     * Marks the view as an ActiveNet connection before showing it, and unlike the modal overload
     * leaves conexaoAtiva unchanged.
     */
    @Override
    public void criarMonitorarView() throws Exception {
        monitorarView = new MonitorarActive100View(this);
        monitorarView.setConexaoAtravesDeActiveNet(true);
        monitorarView.setVisible(true);
        controleBarraDeProgresso = new ControleBarraDeProgresso(monitorarView, false, null, this);
        monitorarView.setFocusable(true);
    }

    /**
     * Order matters: the service is first bound to the Ethernet medium, this controller and the
     * panel, then given the socket address, then starts the handshake; the progress bar afterwards
     * needs the controller created by criarMonitorarView.
     */
    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {
        ServiceLocator.getActive100ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_100, null, this, central);
        ServiceLocator.getActive100ComunicacaoService().configurarSocket(porta, ip);
        ServiceLocator.getActive100ComunicacaoService().iniciarComunicacaoComDispositivo("\u00ff\u00ff\u00ff\u00ff");
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void enviarComandoAtualizarDataHora() throws Exception {
        ServiceLocator.getActive100ComunicacaoService().enviarComandoAtualizarDataHora();
    }

    @Override
    public void pararEnvioComandoAtualizacaoTelaMonitorar() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
        ServiceLocator.getActive100ComunicacaoService().pararThreadControladorComandoAtualizacaoTelaMonitorar();
    }

    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return controleBarraDeProgresso;
    }

    @Override
    public JFrame getCentralView() {
        return monitorarView;
    }

    /**
     * The view is redrawn first and the flag set afterwards, so isConexaoAtiva reports the state
     * last shown.
     */
    @Override
    public void configurarTelaMonitorarParaConectada(boolean conectado) {
        monitorarView.configurarTela(conectado);
        setConexaoAtiva(conectado);
    }

    @Override
    public boolean isConexaoAtiva() {
        return conexaoAtiva;
    }

    private void setConexaoAtiva(boolean conexaoAtiva) {
        this.conexaoAtiva = conexaoAtiva;
    }

    /**
     * Needs at least 113 bytes, or 115 from firmware 5.4 on (bytes 113 and 114 are read then);
     * shorter arrays throw ArrayIndexOutOfBoundsException before the view is touched.
     */
    @Override
    public void atualizarDaDosTela(byte[] dados) {
        Map map = new HashMap();
        // Each of bytes 2 to 7 goes through alterarNibbleParaString and is joined as "a/b/c
        // d:e:f".
        map.put(DATA_HORA, Util.getUtil().alterarNibbleParaString(dados[2]) + "/" + Util.getUtil().alterarNibbleParaString(dados[3]) + "/" + Util.getUtil().alterarNibbleParaString(dados[4]) + " " + Util.getUtil().alterarNibbleParaString(dados[5]) + ":" + Util.getUtil().alterarNibbleParaString(dados[6]) + ":" + Util.getUtil().alterarNibbleParaString(dados[7]));
        // Read unsigned so values above 127 stay positive; e.g. a raw 168 gives 168 / 14.0 = 12.0.
        map.put(BATERIA, Byte.toUnsignedInt(dados[8])/14.0f);
        // Slot order is [0] byte 9, [1] byte 113, [2] byte 83, [3] byte 114.
        byte pgms[] = new byte[4];
        pgms[0] = dados[9];
        pgms[2] = dados[83];
        // Before 5.4 bytes 113 and 114 are never read and slots 1 and 3 stay 0.
        if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_4(getCentral())){
            pgms[1] = dados[113];
            pgms[3] = dados[114];
        }else {
            pgms[1] = 0;
            pgms[3] = 0;
        }
        map.put(PGM, pgms);
        Map particoes = new HashMap();
        // Partition i gets [0] = dados[83+i] and [1] = dados[9+i]; e.g. partition 1 uses bytes 84
        // and 10, and partition 16 uses bytes 99 and 25. Keys are boxed Integers.
        for (int i = 1; i <= 16; i++) {
            byte particao[] = new byte[2];
            particao[0] = dados[83 + i];
            particao[1] = dados[9 + i];
            particoes.put(i, particao);
        }
        // Extra key 99, outside 1..16, built from bytes 82 and 26.
        byte particao99[] = new byte[2];
        particao99[0] = dados[82];
        particao99[1] = dados[26];
        particoes.put(99, particao99);
        map.put(PARTICAO, particoes);
        
        Map zonas = new HashMap();
        // Byte 26+i yields two zones: zone 2i-1 from nibble [0] and zone 2i from nibble [1]. For
        // example byte 27 gives zones 1 and 2, and byte 76 gives zones 99 and 100. The second
        // element stays 0 until the next loop.
        int idZona = 0;
        //dados[27] -> dados[76] da memoria
        for (int i = 1; i <= 50; i++) {
            byte zona[] = new byte[2];
            zona[0] = Util.getUtil().retornarVetorComNibbles(dados[26+i])[0];
            idZona ++ ;
            zonas.put(idZona,zona);
            
            byte zona1[] = new byte[2];
            
            zona1[0] = Util.getUtil().retornarVetorComNibbles(dados[26+i])[1];
            idZona ++ ;
            zonas.put(idZona, zona1);
        }
        
        //segundo byte de cada zona: bits de dados[100] a dados[112]
        int contMapa = 0; 
        
        // Bit j of dados[99+i] becomes element [1] of zone 8(i-1)+j+1; e.g. bit 3 of byte 101 goes
        // to zone 12. Bytes 100 to 111 cover zones 1 to 96.
        for (int i = 1; i <= 13; i++) {
            int j = 0;
            contMapa ++ ;
            ((byte[])zonas.get(contMapa))[1] = Util.getUtil().getBit(j, dados[99+i]);
            j ++ ;
            contMapa ++ ;
            ((byte[])zonas.get(contMapa))[1] = Util.getUtil().getBit(j, dados[99+i]);
            j ++ ;
            contMapa ++ ;
            ((byte[])zonas.get(contMapa))[1] = Util.getUtil().getBit(j, dados[99+i]);
            j ++ ;
            contMapa ++ ;
            ((byte[])zonas.get(contMapa))[1] = Util.getUtil().getBit(j, dados[99+i]);
            // On bytes 100 to 111 contMapa is at most 92 here, so all eight bits are used; on byte
            // 112 it reaches 100, so only bits 0 to 3 fill zones 97 to 100. This keeps zonas.get
            // from going past key 100, where it would return null.
            if(contMapa <= 99){
                j ++ ;
                contMapa ++ ;
                ((byte[])zonas.get(contMapa))[1] = Util.getUtil().getBit(j, dados[99+i]);
                j ++ ;
                contMapa ++ ;

                ((byte[])zonas.get(contMapa))[1] = Util.getUtil().getBit(j, dados[99+i]);

                j ++ ;
                contMapa ++ ;
                ((byte[])zonas.get(contMapa))[1] = Util.getUtil().getBit(j, dados[99+i]);
                j ++ ;
                contMapa ++ ;
                ((byte[])zonas.get(contMapa))[1] = Util.getUtil().getBit(j, dados[99+i]);
            }
            
        }
        
        map.put(ZONA,zonas);
        
        // Bytes 77 to 81 are copied unchanged into slots 0 to 4.
        byte problemas[] = new byte[5];
        for (int i = 1; i <= 5; i++){
            problemas[i-1] = dados[76+i];
        }
        map.put(PROBLEMA, problemas);
        monitorarView.atualizarTela(map);
    }

    /**
     * The command methods pass their argument unchanged to the service looked up on each call;
     * permissions and connection state are not checked here.
     */
    @Override
    public void enviarComandoArmar(String particao) throws Exception {
        ServiceLocator.getActive100ComunicacaoService().enviarComandoArmar(particao);
    }

    @Override
    public void enviarComandoDesarmar(String particao) throws Exception {
        ServiceLocator.getActive100ComunicacaoService().enviarComandoDesarmar(particao);
    }

    @Override
    public void enviarComandoAcionarPgm(String pgm) throws Exception {
        ServiceLocator.getActive100ComunicacaoService().enviarComandoAcionarPgm(pgm);
    }

    @Override
    public void enviarComandoDesacionarPGM(String pgm) throws Exception {
        ServiceLocator.getActive100ComunicacaoService().enviarComandoDesacionarPGM(pgm);
    }

    @Override
    public void enviarComandoInibirZona(Map<Integer, Boolean> zonas) throws Exception {
        ServiceLocator.getActive100ComunicacaoService().enviarComandoInibirZona(zonas);
    }

    @Override
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        ServiceLocator.getActive100ComunicacaoService().enviarComandoAtualizarSolicitadoPeloUsuario();
    }

    /**
     * "permissaoMonitorar" has one flag per position: 0 arm, 1 disarm, 2 zone, 3 PGM. Each is on
     * only when its character is "T". A missing or shorter string throws; the exception is logged
     * and the view's permissions are not configured.
     */
    @Override
    public void getConfiguracaoTelaDeAcordoComPermissoes() {
        try {
            boolean podeArmar, podeDesarmar, podeZona, podePgm;
            podeArmar = parametros.get("permissaoMonitorar").substring(0, 1).equals("T");
            podeDesarmar =  parametros.get("permissaoMonitorar").substring(1, 2).equals("T");
            podeZona = parametros.get("permissaoMonitorar").substring(2, 3).equals("T");
            podePgm =  parametros.get("permissaoMonitorar").substring(3, 4).equals("T");
            monitorarView.configurarTelaDeAcordoComPermissao(podeArmar, podeDesarmar, podeZona, podePgm);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Returns the Active 100 service from ServiceLocator rather than a stored reference.
     */
    @Override
    public IComunicacaoService getComunicationService() throws Exception {
        return ServiceLocator.getActive100ComunicacaoService();
    }

    @Override
    public void iniciarEnvioComandoAtualizacaoTelaMonitorar() throws Exception {
        // The keep-alive stops while the monitor's status requests keep the link busy (both wait for
        // the same idle time, and the keep-alive would win); then the refresh thread starts
        // (idempotent; the window's first clock update starts it too).
        ServiceLocator.getActive100ComunicacaoService().pararThreadControladorKeepAlive();
        ServiceLocator.getActive100ComunicacaoService().iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
    }

    @Override
    public void enviarComandoIniciarDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void enviarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    /**
     * Para a atualizacao da tela monitorar, inicia o keep-alive e configura o protocolo de bootloader
     */
    public void configurarProtocoloBootloader() {
        try {
            // The bootloader's communication, medium and controller are read before the refresh
            // thread stops, then passed back together with this panel's record.
            IComunicacao comunicacao = ServiceLocator.getActive100ComunicacaoService().getBootloader().getComunicacao();
            EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive100ComunicacaoService().getBootloader().getMeioDeConexao();
            IControleCentral controleCentral = ServiceLocator.getActive100ComunicacaoService().getBootloader().getControleCentral();
            // Reverse of iniciarEnvioComandoAtualizacaoTelaMonitorar: refresh stops first, then
            // the keep-alive resumes so the link stays in use during bootloader setup.
            pararEnvioComandoAtualizacaoTelaMonitorar();
            ServiceLocator.getActive100ComunicacaoService().iniciarThreadControladorKeepAlive();
            ServiceLocator.getActive100ComunicacaoService().configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, true, "");
        } catch (Exception ex) {
            // A failure at any step is logged twice and returns early, so the refresh thread may
            // already be stopped without the keep-alive or protocol being set.
            Logger.getLogger(ControleMonitorarActive100.class.getName()).log(Level.SEVERE, null, ex);
            new GeradorLog(ex).salvarLog();
        }
    }
}
