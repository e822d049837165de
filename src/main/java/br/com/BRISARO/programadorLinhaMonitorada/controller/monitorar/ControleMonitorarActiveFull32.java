/*
 * Connects an ActiveFull32 monitoring window to the ActiveFull32 communication service obtained
 * from ServiceLocator. A constructor resolves the central, either by serial or as passed in. A
 * criarMonitorarView method then creates the view and the progress bar, and conectarEthernet
 * configures, addresses and starts the service with this controller and central.
 * atualizarDaDosTela slices a status byte array into date/time, battery, PGM, partition, zone and
 * problem entries of a map handed to the view. User commands are forwarded to the service, and the
 * view and barraDeProgresso fields are set only by the criarMonitorarView methods.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.MonitorarActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ModalFrameUtil;

import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class ControleMonitorarActiveFull32 implements IControleMonitorarCentral {

    private Central central;
    MonitorarActiveFull32View view;
    ControleBarraDeProgresso barraDeProgresso;
    /**
     * Set to true when the modal window is created, and afterwards mirrors the last value passed
     * to configurarTelaMonitorarParaConectada; the ActiveNet variant of criarMonitorarView leaves
     * it unchanged.
     */
    private boolean conexaoAtiva;
    /**
     * These strings are the keys of the map that atualizarDaDosTela passes to view.atualizarTela.
     */
    public final String DATA_HORA = "dataHora";
    public final String PGM = "pgm";
    public final String PARTICAO = "particao";
    public final String ZONA = "zona";
    public final String PROBLEMA = "problema";
    public final String BATERIA = "bateria";
    /**
     * The code reads two entries: "serial", a decimal central serial, and "permissaoMonitorar", a
     * string whose first four characters are T where a right is granted.
     */
    private Map<String, String> parametros;

    public ControleMonitorarActiveFull32(Object mapa) throws Exception {

        // Unchecked cast: an argument that is not a Map fails here with ClassCastException.
        parametros = (Map<String, String>) mapa;

        central = ServiceLocator.getCentralService().consultarCentral(parametros.get("serial"), EnumCentrais.ACTIVE_FULL_32);
        // Long.parseLong throws NumberFormatException when the serial is absent or not numeric,
        // which aborts construction.
        central.setSerial(Long.parseLong(parametros.get("serial")));

        // The cast throws ClassCastException if this central's E2PROM object is not an
        // E2PROMActiveFull32.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setMemoria((E2PROMActiveFull32) central.getE2Prom());
    }

    /**
     * Uses the supplied central as is; unlike the other constructor, it neither looks the central
     * up nor sets the memory-access service.
     */
    public ControleMonitorarActiveFull32(Object mapa, Central central) throws Exception {

        parametros = (Map<String, String>) mapa;
        this.central = central;
    }

    @Override
    public void criarMonitorarView(Frame frame) throws Exception {

        view = new MonitorarActiveFull32View(this);
        view.setVisible(true);
        // Built after the view because the view is its first argument.
        barraDeProgresso = new ControleBarraDeProgresso(view, false, null, this);
        this.setConexaoAtiva(true);
        view.setConexaoAtravesDeActiveNet(false);

        // Runs last, so the progress bar and the connection flag are already set while the window
        // is shown modally over frame.
        ModalFrameUtil.showAsModal(view, frame);

    }

    @Override
    public void criarMonitorarView() throws Exception {

        // ActiveNet variant: the window is not modal and conexaoAtiva keeps its previous value.
        view = new MonitorarActiveFull32View(this);
        view.setConexaoAtravesDeActiveNet(true);
        view.setVisible(true);
        barraDeProgresso = new ControleBarraDeProgresso(view, false, null, this);
        view.setFocusable(true);
    }

    @Override
    public void conectarEthernet(String porta, String ip) throws Exception {

        // The order matters: the service is first configured with the Ethernet medium, this
        // controller and the central, then given the socket address, and only then started.
        ServiceLocator.getActiveFull32ComunicacaoService().configurarComunicacaoService(EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32, null, this, central);
        ServiceLocator.getActiveFull32ComunicacaoService().configurarSocket(porta, ip);
        ServiceLocator.getActiveFull32ComunicacaoService().iniciarComunicacaoComDispositivo("ÿÿÿÿ");

        // barraDeProgresso is set only by criarMonitorarView, so that method must run before this
        // one or this call meets a null field.
        this.getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciando a comunicação", false, 1, true, true, true);

    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void enviarComandoAtualizarDataHora() throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoAtualizarDataHora();
    }

    @Override
    public void iniciarEnvioComandoAtualizacaoTelaMonitorar() throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
    }

    @Override
    public void pararEnvioComandoAtualizacaoTelaMonitorar() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
        
        ServiceLocator.getActiveFull32ComunicacaoService().pararThreadControladorComandoAtualizacaoTelaMonitorar();
    }

    public void configurarProtocoloBootloader() {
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
        // Keeps the window state and conexaoAtiva in step, so isConexaoAtiva reports what the
        // screen shows.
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
     * The highest index read is 114, so dados needs at least 115 bytes; a shorter array throws
     * ArrayIndexOutOfBoundsException before the view is updated.
     */
    @Override
    public void atualizarDaDosTela(byte dados[]) {

        Map mapaTela = new HashMap();

        // Bytes dados[2] through dados[7] are each converted by alterarNibbleParaString and joined
        // in the pattern a/b/c d:e:f.
        mapaTela.put(DATA_HORA, Util.getUtil().alterarNibbleParaString((dados[2])) + "/" + Util.getUtil().alterarNibbleParaString(dados[3]) + "/"
                + Util.getUtil().alterarNibbleParaString(dados[4]) + " " + Util.getUtil().alterarNibbleParaString(dados[5]) + ":"
                + Util.getUtil().alterarNibbleParaString(dados[6]) + ":"
                + Util.getUtil().alterarNibbleParaString((dados[7])));

        mapaTela.put(BATERIA, dados[8]);

        // The PGM bytes come from scattered positions that are not in index order: slot 1 is
        // dados[113], while slot 2 is dados[83].
        byte pgm[] = new byte[4];
        pgm[0] = dados[9];
        pgm[2] = dados[83];
        pgm[1] = dados[113];
        pgm[3] = dados[114];
        mapaTela.put(PGM, pgm);

        Map particoes = new HashMap();

        // Partition p pairs dados[83+p] with dados[9+p]; for example, p=1 reads dados[84] and
        // dados[10], and p=16 reads dados[99] and dados[25].
        for (int particao = 1; particao <= 16; particao++) {

            byte bytesParticao[] = new byte[2];

            bytesParticao[0] = dados[83 + particao];
            bytesParticao[1] = dados[9 + particao];
            particoes.put(particao, bytesParticao);
        }
        // An extra entry under key 99 is built from dados[82] and dados[26], so the partition map
        // has 17 keys: 1 to 16, plus 99.
        byte bytesParticao[] = new byte[2];

        bytesParticao[0] = dados[82];
        bytesParticao[1] = dados[26];

        particoes.put(99, bytesParticao);

        mapaTela.put(PARTICAO, particoes);

        Map zonas = new HashMap();

        // Each byte holds two zones, one per nibble
        int chave = 0;
        // Bytes dados[27] through dados[76] create zones 1 to 100; byte n sets slot 0 of zone 2n-1
        // from nibble 0 and of zone 2n from nibble 1, so dados[27] fills zones 1 and 2. Slot 1 is
        // filled by the next loop.
        for (int n = 1; n <= 50; n++) {

            byte zona[] = new byte[2];

            zona[0] = Util.getUtil().retornarVetorComNibbles(dados[26 + n])[0];
            chave++;
            zonas.put(chave, zona);

            byte zona2[] = new byte[2];

            zona2[0] = Util.getUtil().retornarVetorComNibbles(dados[26 + n])[1];
            chave++;
            zonas.put(chave, zona2);
        }

        // One bit per zone, eight zones per byte; the last byte only carries four
        int indiceZona = 0;
        int bit;
        // Group g writes slot 1 of zones 8g-7 to 8g from bits 0 to 7 of dados[99+g]; for example,
        // group 2 writes zones 9 to 16 from dados[101].
        for (int grupo = 1; grupo <= 13; grupo++) {

            bit = 0;

            indiceZona++;
            ((byte[]) zonas.get(indiceZona))[1] = Util.getUtil().getBit(bit++, dados[99 + grupo]);

            indiceZona++;
            ((byte[]) zonas.get(indiceZona))[1] = Util.getUtil().getBit(bit++, dados[99 + grupo]);

            indiceZona++;
            ((byte[]) zonas.get(indiceZona))[1] = Util.getUtil().getBit(bit++, dados[99 + grupo]);

            indiceZona++;
            ((byte[]) zonas.get(indiceZona))[1] = Util.getUtil().getBit(bit++, dados[99 + grupo]);

            // Through group 12, indiceZona is at most 92 here; in group 13 it is 100, so the
            // second half is skipped and no key above 100 is looked up.
            if (indiceZona <= 99) {
                indiceZona++;
                ((byte[]) zonas.get(indiceZona))[1] = Util.getUtil().getBit(bit++, dados[99 + grupo]);

                indiceZona++;
                ((byte[]) zonas.get(indiceZona))[1] = Util.getUtil().getBit(bit++, dados[99 + grupo]);

                indiceZona++;
                ((byte[]) zonas.get(indiceZona))[1] = Util.getUtil().getBit(bit++, dados[99 + grupo]);

                indiceZona++;
                ((byte[]) zonas.get(indiceZona))[1] = Util.getUtil().getBit(bit++, dados[99 + grupo]);
            }
        }
        mapaTela.put(ZONA, zonas);

        byte problema[] = new byte[5];

        // The problem bytes are dados[77] through dados[81], copied to problema[0] through
        // problema[4].
        for (int j = 1; j <= 5; j++) {
            problema[j - 1] = dados[76 + j];
        }

        mapaTela.put(PROBLEMA, problema);

        view.atualizarTela(mapaTela);
    }

    @Override
    public void enviarComandoArmar(String posicao) throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoArmar(posicao);
    }

    @Override
    public void enviarComandoDesarmar(String posicao) throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoDesarmar(posicao);
    }

    @Override
    public void enviarComandoAcionarPgm(String posicao) throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoAcionarPgm(posicao);
    }

    @Override
    public void enviarComandoDesacionarPGM(String posicao) throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoDesacionarPGM(posicao);
    }

    @Override
    public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoInibirZona(mapaZonasInibidas);
    }

    @Override
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoAtualizarSolicitadoPeloUsuario();
    }

    @Override
    public void getConfiguracaoTelaDeAcordoComPermissoes() {

        try {

            // Each of the first four characters grants one right when it is T; backgroundTela is
            // passed to the view before acionarPGMS, not in the order it is read.
            boolean enviarComandosTeclado = this.parametros.get("permissaoMonitorar").substring(0, 1).equals("T");
            boolean inibirZonas = this.parametros.get("permissaoMonitorar").substring(1, 2).equals("T");
            boolean acionarPGMS = this.parametros.get("permissaoMonitorar").substring(2, 3).equals("T");
            boolean backgroundTela = this.parametros.get("permissaoMonitorar").substring(3, 4).equals("T");

            view.configurarTelaDeAcordoComPermissao(enviarComandosTeclado, inibirZonas, backgroundTela, acionarPGMS);

        } catch (Exception e) {
            // A missing key or a string shorter than four characters lands here; the window keeps
            // its current permission setup, and the error is printed and written to the log.
            e.printStackTrace(System.err);

            GeradorLog gerador = new GeradorLog(e);
            gerador.salvarLog();
        }
    }

    @Override
    public IComunicacaoService getComunicationService() throws Exception {
        // Returns the service from the same ServiceLocator getter that the command methods use.
        return ServiceLocator.getActiveFull32ComunicacaoService();
    }

    @Override
    public void enviarComandoIniciarDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void enviarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
