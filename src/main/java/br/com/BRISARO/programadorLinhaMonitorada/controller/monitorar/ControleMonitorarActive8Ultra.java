/*
 * Links the Active 8 Ultra monitoring window with that model's communication service. Creating the
 * view also creates the progress-bar controller that conectarEthernet uses, so a
 * criarMonitorarView overload has to come first. Once the link is up, the service's refresh thread
 * delivers buffers to atualizarDaDosTela, which decodes date, battery, PGM, partitions, zones and
 * problems into one map for the view. User actions such as arming, disarming, PGM switching and
 * zone inhibiting are handed straight to the service obtained from ServiceLocator. Permissions
 * come from the constructor's parameter map.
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
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.MonitorarActive8UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ModalFrameUtil;

import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * Classe responsável por monitorar as informações recebidas da central
 * Active 8 Ultra, sendo elas: Bateria, Data e hora, PGM's e suas respectivas
 * partições, Zonas e suas respectivas partições, Problemas e a Conta partição
 * da central.
 *
 */
public class ControleMonitorarActive8Ultra implements IControleMonitorarCentral {

    /**
     * The monitored central; it is looked up by serial in the one-argument constructor and passed
     * in by the other.
     */
    private Central central;

    /**
     * Null until a criarMonitorarView overload runs; the screen-update and permission methods
     * dereference it.
     */
    MonitorarActive8UltraView telaMonitorar;

    /**
     * Created after the view because its constructor takes the view; conectarEthernet relies on
     * it.
     */
    ControleBarraDeProgresso controleBarraDeProgresso;

    /**
     * The modal overload sets this to true, and configurarTelaMonitorarParaConectada keeps it in
     * step with the screen.
     */
    private boolean conexaoAtiva;

    /**
     * The keys here name the entries of the map that atualizarDaDosTela hands to the view.
     */
    public final String DATA_HORA = "dataHora";

    public final String PGM = "pgm";

    public final String PARTICAO = "particao";

    public final String ZONA = "zona";

    public final String PROBLEMA = "problema";

    public final String BATERIA = "bateria";

    /**
     * Holds the constructor's map; "serial" and "permissaoMonitorar" are the entries read.
     */
    private Map<String, String> parametros;

    public ControleMonitorarActive8Ultra(Object p) throws Exception {

        // The argument is cast without a check, so anything other than a Map throws
        // ClassCastException here.
        parametros = (Map<String, String>) p;
        // The central is fetched by serial and model, and then the serial is overwritten with its
        // long value; a serial that is not numeric throws NumberFormatException.
        central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.ACTIVE_8_ULTRA);
        central.setSerial(Long.parseLong(parametros.get("serial")));
        // The central's E2PROM becomes the memory of the access service; it must be an
        // E2PROMActive8Ultra for the cast to succeed.
        ServiceLocator.getActive8UltraAcessoMemoriaService().setMemoria((E2PROMActive8Ultra) central.getE2Prom());
    }

    /**
     * Keeps the supplied central and leaves the memory-access service untouched.
     */
    public ControleMonitorarActive8Ultra(Object p, Central central) throws Exception {
        parametros = (Map<String, String>) p;
        this.central = central;
    }

    /**
     * Método responsável por criar a tela com os dados da central, tela esta em
     * forma de janela modal.
     *
     * @param parent
     * @throws Exception
     */
    @Override
    public void criarMonitorarView(Frame parent) throws Exception {

        // The view takes this controller, and the progress-bar controller takes the view, which
        // fixes the order of these two constructions.
        telaMonitorar = new MonitorarActive8UltraView(this);
        telaMonitorar.setVisible(true);
        controleBarraDeProgresso = new ControleBarraDeProgresso(telaMonitorar, false, null, this);
        // The connection is marked active and the ActiveNet flag cleared before showing the window
        // modally over parent.
        setConexaoAtiva(true);
        telaMonitorar.setConexaoAtravesDeActiveNet(false);
        ModalFrameUtil.showAsModal(telaMonitorar, parent);
    }

    /**
     * Método responsável por criar a tela com os dados da central, tela esta em
     * forma normal, podendo ser minizada qualquer vez.
     *
     * @throws Exception
     */
    @Override
    public void criarMonitorarView() throws Exception {

        telaMonitorar = new MonitorarActive8UltraView(this);
        // Unlike the modal overload, this marks the link as ActiveNet, shows a normal window, and
        // does not change conexaoAtiva.
        telaMonitorar.setConexaoAtravesDeActiveNet(true);
        telaMonitorar.setVisible(true);
        controleBarraDeProgresso = new ControleBarraDeProgresso(telaMonitorar, false, null, this);
        telaMonitorar.setFocusable(true);
    }

    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {

        // The service must know the Ethernet medium, this controller and the central before the
        // socket is configured and communication starts.
        ServiceLocator.getActive8UltraComunicacaoService().configurarComunicacaoService(
                EnumMeioDeConexao.ETHERNET_ACTIVE_8_ULTRA, null, this, central);
        ServiceLocator.getActive8UltraComunicacaoService().configurarSocket(porta, ip);
        ServiceLocator.getActive8UltraComunicacaoService().iniciarComunicacaoComDispositivo("\u00ff\u00ff\u00ff\u00ff");
        // Throws NullPointerException if no criarMonitorarView overload has created the
        // progress-bar controller yet.
        getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);
    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void iniciarEnvioComandoAtualizacaoTelaMonitorar() throws Exception {
        // The refresh thread started here keeps requesting screen data until
        // pararEnvioComandoAtualizacaoTelaMonitorar stops it.
        ServiceLocator.getActive8UltraComunicacaoService().iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
    }

    @Override
    public void enviarComandoAtualizarDataHora() throws Exception {
        ServiceLocator.getActive8UltraComunicacaoService().enviarComandoAtualizarDataHora();
    }

    @Override
    public void pararEnvioComandoAtualizacaoTelaMonitorar() throws
            IOException,
            ClassNotFoundException,
            NoSuchMethodException,
            InstantiationException,
            IllegalAccessException,
            IllegalArgumentException,
            InvocationTargetException,
            Exception {
        ServiceLocator.getActive8UltraComunicacaoService().pararThreadControladorComandoAtualizacaoTelaMonitorar();
    }

    @Override
    public void enviarComandoIniciarDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void enviarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return controleBarraDeProgresso;
    }

    @Override
    public JFrame getCentralView() {
        return telaMonitorar;
    }

    @Override
    public void configurarTelaMonitorarParaConectada(boolean isConectada) {
        // Needs an existing view; the screen changes first, then conexaoAtiva records the same
        // value.
        telaMonitorar.configurarTela(isConectada);
        setConexaoAtiva(isConectada);
    }

    @Override
    public boolean isConexaoAtiva() {
        return conexaoAtiva;
    }

    private void setConexaoAtiva(boolean conexaoAtiva) {
        this.conexaoAtiva = conexaoAtiva;
    }

    @Override
    public void atualizarDaDosTela(byte[] buffer) {
        // Builds the map from fixed buffer positions up to index 112, so a buffer shorter than 113
        // bytes throws ArrayIndexOutOfBoundsException and the view is not updated. The date string
        // joins bytes 2 to 7, each converted with alterarNibbleParaString, as "a/b/c d:e:f".
        Map<String, Object> valoresRetornados = new HashMap<>();

        //Data e hora
        valoresRetornados.put(DATA_HORA, Util.getUtil().alterarNibbleParaString(buffer[2])
                + "/"
                + Util.getUtil().alterarNibbleParaString(buffer[3])
                + "/"
                + Util.getUtil().alterarNibbleParaString(buffer[4])
                + " "
                + Util.getUtil().alterarNibbleParaString(buffer[5])
                + ":"
                + Util.getUtil().alterarNibbleParaString(buffer[6])
                + ":"
                + Util.getUtil().alterarNibbleParaString(buffer[7]));

        //Bateria
        valoresRetornados.put("bateria", ((float) Byte.toUnsignedInt(buffer[8])) / 14f);

        // Battery is unsigned byte 8 over 14; a byte of 140 gives 10.0, and -2 reads as 254,
        // giving about 18.1. The PGM entry is byte 83 followed by byte 9.
        byte[] x = new byte[2];
        x[0] = buffer[83];
        x[1] = buffer[9];
        //PGM's
        valoresRetornados.put(PGM, x);

        //Partições
        Map<Integer, byte[]> particoes = new HashMap<>();

        // Partition i takes byte 83+i and byte 9+i, covering bytes 84 to 99 and 10 to 25 for
        // partitions 1 to 16.
        for (int i = 1; i <= 16; i++) {
            x = new byte[2];
            x[0] = buffer[83 + i];
            x[1] = buffer[9 + i];
            particoes.put(i, x);
        }

        // An extra entry under key 99 uses bytes 82 and 26.
        x = new byte[2];
        x[0] = buffer[82];
        x[1] = buffer[26];
        particoes.put(99, x);

        valoresRetornados.put(PARTICAO, particoes);

        //Zonas
        Map<Integer, byte[]> zonas = new HashMap<>();
        // Bytes 27 to 76 each give two zones from the two values of retornarVetorComNibbles,
        // creating zones 1 to 100 with index 0 set; for example, byte 50 feeds zones 47 and 48.
        int cont = 0;

        for (int i = 1; i <= 50; i++) {
            x = new byte[2];
            x[0] = Util.getUtil().retornarVetorComNibbles(buffer[26 + i])[0];
            cont++;
            zonas.put(cont, x);

            x = new byte[2];
            x[0] = Util.getUtil().retornarVetorComNibbles(buffer[26 + i])[1];
            cont++;
            zonas.put(cont, x);
        }

        // Index 1 of each zone is then read from bits of bytes 100 to 112, eight zones per byte
        // from bit 0 upward; byte 105 covers zones 41 to 48.
        cont = 0;
        int indiceZona;
        int bit;
        for (int i = 1; i <= 13; i++) {
            bit = 0;
            indiceZona = ++cont;
            zonas.get(indiceZona)[1] = Util.getUtil().getBit(bit++, buffer[99 + i]);
            indiceZona = ++cont;
            zonas.get(indiceZona)[1] = Util.getUtil().getBit(bit++, buffer[99 + i]);
            indiceZona = ++cont;
            zonas.get(indiceZona)[1] = Util.getUtil().getBit(bit++, buffer[99 + i]);
            indiceZona = ++cont;
            zonas.get(indiceZona)[1] = Util.getUtil().getBit(bit++, buffer[99 + i]);
            // On the thirteenth byte cont reaches 100 after four bits, so this test fails and bits
            // 4 to 7 are left unread; otherwise zones.get(101) would return null and the
            // assignment would throw.
            if (cont <= 99) {

                indiceZona = ++cont;
                zonas.get(indiceZona)[1] = Util.getUtil().getBit(bit++, buffer[99 + i]);
                indiceZona = ++cont;
                zonas.get(indiceZona)[1] = Util.getUtil().getBit(bit++, buffer[99 + i]);
                indiceZona = ++cont;
                zonas.get(indiceZona)[1] = Util.getUtil().getBit(bit++, buffer[99 + i]);
                indiceZona = ++cont;
                zonas.get(indiceZona)[1] = Util.getUtil().getBit(bit++, buffer[99 + i]);
            }
        }
        valoresRetornados.put(ZONA, zonas);

        //Problemas
        byte[] problema = new byte[5];

        // Bytes 77 to 81 become the five problem bytes, in the same order.
        for (int i = 1; i <= 5; i++) {
            problema[i - 1] = buffer[76 + i];
        }
        valoresRetornados.put(PROBLEMA, problema);

        // One call passes every decoded value; the battery entry uses the literal "bateria", which
        // has the same value as BATERIA.
        telaMonitorar.atualizarTela(valoresRetornados);
    }

    @Override
    public void enviarComandoArmar(String posicao) throws Exception {
        // Each command method from here forwards its argument as-is to the Active 8 Ultra
        // communication service.
        ServiceLocator.getActive8UltraComunicacaoService().enviarComandoArmar(posicao);
    }

    @Override
    public void enviarComandoDesarmar(String posicao) throws Exception {
        ServiceLocator.getActive8UltraComunicacaoService().enviarComandoDesarmar(posicao);
    }

    @Override
    public void enviarComandoAcionarPgm(String posicao) throws Exception {
        ServiceLocator.getActive8UltraComunicacaoService().enviarComandoAcionarPgm(posicao);
    }

    @Override
    public void enviarComandoDesacionarPGM(String posicao) throws Exception {
        ServiceLocator.getActive8UltraComunicacaoService().enviarComandoDesacionarPGM(posicao);
    }

    @Override
    public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        ServiceLocator.getActive8UltraComunicacaoService().enviarComandoInibirZona(mapaZonasInibidas);
    }

    @Override
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        ServiceLocator.getActive8UltraComunicacaoService().enviarComandoAtualizarSolicitadoPeloUsuario();
    }

    /**
     * Método responsável por setar as permissões do usuário que está acessando
     * este recurso para a tela.
     */
    @Override
    public void getConfiguracaoTelaDeAcordoComPermissoes() {

        try {
            // Each of the first four characters of the permission string is a flag that is true
            // only for "T": monitor, arm, disarm, refresh. A string such as "TFTT" gives arm false
            // and the rest true.
            boolean permissaotelaMonitorar = parametros.get("permissaoMonitorar").substring(0, 1).equals("T");
            boolean permissaoArmar = parametros.get("permissaoMonitorar").substring(1, 2).equals("T");
            boolean permissaoDesarmar = parametros.get("permissaoMonitorar").substring(2, 3).equals("T");
            boolean permissaoAtualizar = parametros.get("permissaoMonitorar").substring(3, 4).equals("T");

            // The view receives the flags as monitor, arm, refresh, disarm, so refresh and disarm
            // swap places relative to the reads above.
            telaMonitorar.configurarTelaDeAcordoComPermissao(permissaotelaMonitorar, permissaoArmar, permissaoAtualizar, permissaoDesarmar);
        } catch (Exception ex) {
            // Reached when the key is missing, the string has fewer than four characters, or the
            // view is null; the error is printed and logged, and the view is left unconfigured.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    @Override
    public IComunicacaoService getComunicationService() throws Exception {
        return ServiceLocator.getActive8UltraComunicacaoService();
    }

    public void configurarProtocoloBootloader() {
        try {
            // The bootloader's link, medium and central controller are read first; then the
            // refresh thread is stopped, the keep-alive thread started, and all of them go with
            // this central, true and an empty string to configurarProtocoloBootloader.
            IComunicacao comunicacao = ServiceLocator.getActive8UltraComunicacaoService().getBootloader().getComunicacao();
            EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive8UltraComunicacaoService().getBootloader().getMeioDeConexao();
            IControleCentral controleCentral = ServiceLocator.getActive8UltraComunicacaoService().getBootloader().getControleCentral();
            this.pararEnvioComandoAtualizacaoTelaMonitorar();
            ServiceLocator.getActive8UltraComunicacaoService().iniciarThreadControladorKeepAlive();
            ServiceLocator.getActive8UltraComunicacaoService().configurarProtocoloBootloader(comunicacao, this.central, meioDeConexao, controleCentral, true, "");
        } catch (Exception ex) {
            // Errors are recorded through the Java logger and GeradorLog and are swallowed, so the
            // caller receives no exception.
            Logger.getLogger(ControleMonitorarActive8Ultra.class.getName()).log(Level.SEVERE, null, ex);
            new GeradorLog(ex).salvarLog();
        }
    }

}
