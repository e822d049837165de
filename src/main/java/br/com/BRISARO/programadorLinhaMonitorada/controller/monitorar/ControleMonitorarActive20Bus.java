/*
 * Connects one Active 20 Bus panel, a monitoring window and that model's communication service. A
 * parameter map gives "serial" and "permissaoMonitorar". Either the panel is looked up and its
 * memory image installed, or a ready record is passed in. A view must be built first, since the
 * progress controller, permission setup and status parsing use it. conectarEthernet then sets up
 * the service, socket and handshake. atualizarDaDosTela unpacks a raw status frame into a keyed
 * map for the view, while commands and thread control go to the service fetched from
 * ServiceLocator on each call.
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
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.MonitorarActive20BusView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ModalFrameUtil;

import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class ControleMonitorarActive20Bus implements IControleMonitorarCentral {

    /**
     * Panel record, given to the communication service when connecting and when setting up the
     * bootloader.
     */
    private Central central;
    /**
     * Null until a criarMonitorarView overload runs; connecting, parsing, permission setup and
     * connection-state display all depend on it.
     */
    MonitorarActive20BusView monitorarView;
    ControleBarraDeProgresso controleBarraDeProgresso;
    /**
     * True after the modal overload of criarMonitorarView; otherwise it changes only through
     * configurarTelaMonitorarParaConectada.
     */
    private boolean conexaoAtiva;
    /**
     * Map keys the view's atualizarTela reads back by the same strings.
     */
    public final String DATA_HORA = "dataHora";
    public final String PGM = "pgm";
    public final String PARTICAO = "particao";
    public final String ZONA = "zona";
    public final String PROBLEMA = "problema";
    public final String BATERIA = "bateria";
    /**
     * Unchecked cast of the constructor argument; read with the keys "serial" and
     * "permissaoMonitorar".
     */
    private Map<String, String> parametros;

    /**
     * The serial must parse as a long, and the record's memory image must be an E2PROMActive20Bus,
     * or the constructor throws; the memory service then holds that image.
     */
    public ControleMonitorarActive20Bus(Object mapa) throws Exception {
        parametros = (Map) mapa;
        central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.ACTIVE_20_BUS);
        central.setSerial(Long.parseLong(parametros.get("serial")));
        ServiceLocator.getActive20BusAcessoMemoriaService().setMemoria((E2PROMActive20Bus) central.getE2Prom());
    }

    /**
     * Takes the record as given and leaves the memory service as it was.
     */
    public ControleMonitorarActive20Bus(Object mapa, Central central) throws Exception {
        parametros = (Map) mapa;
        this.central = central;
    }

    /**
     * Builds the view first because the progress controller needs it as owner, marks the
     * connection active, then makes the window modal over the frame.
     */
    @Override
    public void criarMonitorarView(Frame frame) throws Exception {
        monitorarView = new MonitorarActive20BusView(this);
        monitorarView.setVisible(true);
        controleBarraDeProgresso = new ControleBarraDeProgresso(monitorarView, false, null, this);
        setConexaoAtiva(true);
        monitorarView.setConexaoAtravesDeActiveNet(false);
        ModalFrameUtil.showAsModal(monitorarView, frame);
    }

    /**
     * ActiveNet variant: the view is flagged before it is shown, and conexaoAtiva keeps its
     * current value.
     */
    @Override
    public void criarMonitorarView() throws Exception {
        monitorarView = new MonitorarActive20BusView(this);
        monitorarView.setConexaoAtravesDeActiveNet(true);
        monitorarView.setVisible(true);
        controleBarraDeProgresso = new ControleBarraDeProgresso(monitorarView, false, null, this);
        monitorarView.setFocusable(true);
    }

    /**
     * The service must know the Ethernet medium, this controller and the panel before the socket
     * address is set and the handshake starts; the progress bar then requires an already created
     * view.
     */
    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {
        ServiceLocator.getActive20BusComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS, null, this, central);
        ServiceLocator.getActive20BusComunicacaoService().configurarSocket(porta, ip);
        ServiceLocator.getActive20BusComunicacaoService().iniciarComunicacaoComDispositivo("\u00ff\u00ff\u00ff\u00ff");
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void enviarComandoAtualizarDataHora() throws Exception {
        ServiceLocator.getActive20BusComunicacaoService().enviarComandoAtualizarDataHora();
    }

    @Override
    public void pararEnvioComandoAtualizacaoTelaMonitorar() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
        ServiceLocator.getActive20BusComunicacaoService().pararThreadControladorComandoAtualizacaoTelaMonitorar();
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
     * Redraws the view, then records the state so isConexaoAtiva matches it.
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
     * Always reads up to byte 114, so the array needs at least 115 bytes, or an
     * ArrayIndexOutOfBoundsException is thrown before the view updates.
     */
    @Override
    public void atualizarDaDosTela(byte[] dados) {
        Map map = new HashMap();
        // Bytes 2 to 7 each go through alterarNibbleParaString, joined as "a/b/c d:e:f".
        map.put(DATA_HORA, Util.getUtil().alterarNibbleParaString(dados[2]) + "/" + Util.getUtil().alterarNibbleParaString(dados[3]) + "/" + Util.getUtil().alterarNibbleParaString(dados[4]) + " " + Util.getUtil().alterarNibbleParaString(dados[5]) + ":" + Util.getUtil().alterarNibbleParaString(dados[6]) + ":" + Util.getUtil().alterarNibbleParaString(dados[7]));
        // Unsigned read divided by 14; e.g. a raw 196 gives 14.0.
        map.put(BATERIA, Byte.toUnsignedInt(dados[8])/14.0f);
        // Slots [0] to [3] come from bytes 9, 113, 83 and 114, with no firmware-version check.
        byte pgms[] = new byte[4];
        pgms[0] = dados[9];
        pgms[2] = dados[83];
        pgms[1] = dados[113];
        pgms[3] = dados[114];
        map.put(PGM, pgms);
        Map particoes = new HashMap();
        // Partition i pairs dados[83+i] with dados[9+i]; e.g. partition 5 uses bytes 88 and 14.
        for (int i = 1; i <= 16; i++) {
            byte particao[] = new byte[2];
            particao[0] = dados[83 + i];
            particao[1] = dados[9 + i];
            particoes.put(i, particao);
        }
        // Key 99 is built separately from bytes 82 and 26.
        byte particao99[] = new byte[2];
        particao99[0] = dados[82];
        particao99[1] = dados[26];
        particoes.put(99, particao99);
        map.put(PARTICAO, particoes);
        
        Map zonas = new HashMap();
        // Two zones per byte from nibbles [0] and [1], keys 1 to 100; e.g. byte 30 gives zones 7
        // and 8.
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
        
        // Zone 8(i-1)+j+1 gets bit j of dados[99+i] as its second element; e.g. bit 0 of byte 112
        // lands on zone 97.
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
            // Only on the last byte does contMapa reach 100 here, so its upper four bits are
            // skipped and no lookup goes past zone 100, which would return null.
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
        
        // Five problem bytes, 77 to 81, copied in order.
        byte problemas[] = new byte[5];
        for (int i = 1; i <= 5; i++) {
            problemas[i - 1] = dados[76 + i];
        }
        map.put(PROBLEMA, problemas);
        monitorarView.atualizarTela(map);
    }

    /**
     * Each command forwards its argument to the freshly looked-up service without checking
     * permissions or connection state.
     */
    @Override
    public void enviarComandoArmar(String particao) throws Exception {
        ServiceLocator.getActive20BusComunicacaoService().enviarComandoArmar(particao);
    }

    @Override
    public void enviarComandoDesarmar(String particao) throws Exception {
        ServiceLocator.getActive20BusComunicacaoService().enviarComandoDesarmar(particao);
    }

    @Override
    public void enviarComandoAcionarPgm(String pgm) throws Exception {
        ServiceLocator.getActive20BusComunicacaoService().enviarComandoAcionarPgm(pgm);
    }

    @Override
    public void enviarComandoDesacionarPGM(String pgm) throws Exception {
        ServiceLocator.getActive20BusComunicacaoService().enviarComandoDesacionarPGM(pgm);
    }

    @Override
    public void enviarComandoInibirZona(Map<Integer, Boolean> zonas) throws Exception {
        ServiceLocator.getActive20BusComunicacaoService().enviarComandoInibirZona(zonas);
    }

    @Override
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        ServiceLocator.getActive20BusComunicacaoService().enviarComandoAtualizarSolicitadoPeloUsuario();
    }

    /**
     * Positions 0..3 of "permissaoMonitorar" enable arm, disarm, zone and PGM when they equal "T".
     * A missing or shorter string is logged and leaves the view's permissions unconfigured.
     */
    @Override
    public void getConfiguracaoTelaDeAcordoComPermissoes() {
        try {
            boolean podeArmar, podeDesarmar, podeZona, podePgm;
            podeArmar =  parametros.get("permissaoMonitorar").substring(0, 1).equals("T");
            podeDesarmar =  parametros.get("permissaoMonitorar").substring(1, 2).equals("T");
            podeZona =  parametros.get("permissaoMonitorar").substring(2, 3).equals("T");
            podePgm =  parametros.get("permissaoMonitorar").substring(3, 4).equals("T");
            monitorarView.configurarTelaDeAcordoComPermissao(podeArmar, podeDesarmar, podeZona, podePgm);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    @Override
    public IComunicacaoService getComunicationService() throws Exception {
        return ServiceLocator.getActive20BusComunicacaoService();
    }

    @Override
    public void iniciarEnvioComandoAtualizacaoTelaMonitorar() throws Exception {
        // The keep-alive stops while the monitor's status requests keep the link busy (both wait for
        // the same idle time, and the keep-alive would win); then the refresh thread starts
        // (idempotent; the window's first clock update starts it too).
        ServiceLocator.getActive20BusComunicacaoService().pararThreadControladorKeepAlive();
        ServiceLocator.getActive20BusComunicacaoService().iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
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
            // Bootloader settings are captured before refresh stops and handed back with this
            // panel's record.
            IComunicacao comunicacao = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getComunicacao();
            EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getMeioDeConexao();
            IControleCentral controleCentral = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getControleCentral();
            // Refresh stops before the keep-alive starts, the reverse of the order in
            // iniciarEnvioComandoAtualizacaoTelaMonitorar.
            pararEnvioComandoAtualizacaoTelaMonitorar();
            ServiceLocator.getActive20BusComunicacaoService().iniciarThreadControladorKeepAlive();
            ServiceLocator.getActive20BusComunicacaoService().configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, true, "");
        } catch (Exception ex) {
            // Any exception is logged to both loggers, and steps already taken stay in effect.
            Logger.getLogger(ControleMonitorarActive20Bus.class.getName()).log(Level.SEVERE, null, ex);
            new GeradorLog(ex).salvarLog();
        }
    }
}
