/*
 * Runs one connection to a central from the PC side. It picks the transport class by reflection,
 * builds each frame with the command object, sends it through the protocol layer, and routes every
 * reply by the code in its second byte. The login reply decodes the central's identity and then
 * either reads its programming, starts keep-alive, or starts the monitoring refresh. Programming
 * reads and writes go one block at a time through mapaDados, a sorted map of pending blocks that
 * the send methods fill and processarMensagem drains. Background keep-alive, monitoring and
 * diagnostic threads are started and stopped here, and a disconnection closes the port or socket
 * and resets the open screens.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import javax.swing.JFrame;
import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.BootloaderReparacao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.IComando;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao7B;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IMeioComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Serial;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorAtualizacaoTelaMonitorar;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorKeepAlive;
import br.com.brisaro.protocoloBootloader.enums.Produto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;

/**
 * configurarProtocoloBootloader, getBootloader and formataVersao are called unqualified but not
 * declared in this class, so they come from its supertypes.
 */
public class Active8UltraComunicacaoService extends ComunicacaoService implements IComunicacaoService {

    /**
     * Protocol layer built over meioComunicacao. Every command here goes through it, and it is
     * rebuilt only when configurarComunicacaoService sees a new medium.
     */
    private IComunicacao comunicacao;
    /**
     * Stays null until the first configurarComunicacaoService call, which is why
     * pararThreadMensagemRecebida checks it before use.
     */
    private IMeioComunicacao meioComunicacao = null;
    /**
     * Builds every outgoing frame and holds the current command code that cancelar and
     * tratarDesconexao compare with 67.
     */
    private IComando comando;
    private EnumMeioDeConexao meioDeConexao;
    private IControleCentral controleCentral;
    private IControleMonitorarCentral controleMonitorar;
    private Central central;
    /**
     * Blocks for the current transfer. The memory accessors take the list and return it, so the
     * field is reassigned, and its size becomes the progress bar maximum.
     */
    private ArrayList<byte[]> dadosProgramacao = new ArrayList<>();
    /**
     * Pending blocks keyed by their first two bytes as high*256+low. Being a TreeMap,
     * iterator().next() always yields the lowest pending address, which sets the order of reads
     * and writes.
     */
    private Map<Integer, byte[]> mapaDados = new TreeMap<>();
    /**
     * Set from bytes 2 and 3 of a read reply just before gravarDadosNaMatriz uses them, so they
     * must be assigned first.
     */
    private byte enderecoAlto, enderecoBaixo;
    private TabelaContactID tabelaContactId;
    /**
     * Length of dispositivosConsultados, so every page index a status scan can reach must stay
     * below 19.
     */
    private final int tamanhoConsultas = 19;
    /**
     * Devices per status page; integer division by it gives the page counts, for example 131 / 7 =
     * 18.
     */
    private final int tamanhoPagina = 7;
    private boolean[] dispositivosConsultados = new boolean[tamanhoConsultas];
    private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
    private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<>();
    private final int limiteCiclos = 16;
    private final int tamanhoBloco = 14;
    private final int tamanhoCabecalho = 3;
    /**
     * Progress maximum for the event buffer, set in receberBuffer; it is 0 until receberBuffer has
     * run.
     */
    private int tamanhoBufferEventos;
    private int quantidadeDispositivos;
    /**
     * The three runnables below are null while their thread is not running, which the start
     * methods use to avoid a second thread.
     */
    ThreadControladorKeepAlive threadKeepAlive;
    ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTela;
    ThreadControladorDiagnostico threadDiagnostico;
    /**
     * This single reference is shared by the monitoring and diagnostic threads and points to
     * whichever was started last.
     */
    Thread threadAtual;
    /**
     * Thread running threadKeepAlive. It is set and cleared together with threadKeepAlive, so one
     * is non-null exactly when the other is.
     */
    private Thread threadAtualKeepAlive;
    /**
     * Non-null after the user chose to repair. While set, tratarDesconexao does not offer the
     * repair dialog again.
     */
    private BootloaderReparacao bootloaderReparacao;

    /**
     * Must run before any other method, because it creates the transport, protocol and command
     * objects.
     */
    @Override
    public void configurarComunicacaoService(EnumMeioDeConexao meioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorar, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

        // Transport objects are rebuilt only on the first call or when the medium changes. Calling
        // again with the same medium keeps the open port or socket and its protocol state.
        if (this.meioComunicacao == null || this.meioDeConexao != meioDeConexao) {

            this.meioDeConexao = meioDeConexao;

            // The class name is the package plus getMeioDeConexao(), for example "Serial" gives
            // the Serial class. It needs a public no-argument constructor, and reflection failures
            // are thrown to the caller.
            this.meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + this.meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();

            // The protocol layer gets this service together with the transport it writes to.
            comunicacao = new Comunicacao7B(this, this.meioComunicacao);
            comando = new ComandoActive8Ultra();
            tabelaContactId = new TabelaContactID();

        }

        // The central is always replaced, while a null controleCentral keeps the previous one and
        // controleMonitorar is replaced even by null.
        this.central = central;

        if (controleCentral != null) {

            this.controleCentral = controleCentral;

        }

        this.controleMonitorar = controleMonitorar;

    }

    /**
     * Precondition: the configured medium must be the Serial class, otherwise the cast throws
     * ClassCastException. The same holds for the serial methods below.
     */
    @Override
    public boolean abrirPortaSerial(String porta) {

        return ((Serial) meioComunicacao).abrirPortaSerial(porta, meioDeConexao);

    }

    /**
     * Precondition: the configured medium must be the Ethernet class, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void configurarSocket(String porta, String ip) throws SocketException {

        ((Ethernet) meioComunicacao).configurarSocket(porta, ip, meioDeConexao);

    }

    @Override
    public List<String> listarPortasSeriaisDisponiveis() {

        return ((Serial) meioComunicacao).listarPortasSeriaisDisponiveis();

    }

    @Override
    public void fecharPortaSerial() throws InterruptedException {

        ((Serial) meioComunicacao).fecharPortaSerial();

    }

    public void fecharSocket(EnumMeioDeConexao meioDeConexao) throws InterruptedException, IOException {

        ((Ethernet) meioComunicacao).disconnect(meioDeConexao);

    }

    /**
     * Sends the login frame with the password, addressed by the central's serial. The login result
     * is decoded by the 67 branch of processarMensagem.
     */
    public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
        comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
    }

    @Override
    public void cancelarEnvioDeComando(byte comando, byte inicio, boolean todos) throws InterruptedException, Exception {

        comunicacao.pararEnviarComando(comando, inicio, todos);

    }

    /**
     * When the current command is still 67 and the call comes from the central screen, the whole
     * connection is closed. In every other case only the resending of the current command stops.
     * Successful login sets the current command to 0, so later calls no longer disconnect.
     */
    @Override
    public void cancelar(boolean isControleCentral) throws Exception {

        if (this.comando.getComandoAtual() == 67 && isControleCentral) {

            desconectar();

        } else {

            cancelarEnvioDeComando(comando.getComandoAtual(), (byte) 0, true);

        }

    }

    /**
     * Dispatches a received frame on msg[1]. Most branches first cancel the resending of that
     * command (msg[0] is passed as its start byte), so a reply that arrived is not asked for
     * again. Codes not listed are ignored.
     */
    @Override
    public void processarMensagem(byte[] msg) throws Exception {
        switch (msg[1]) {
            case 67:
                // Progress is shown on the central screen when there is one, otherwise on the
                // monitoring screen.
                if (controleCentral != null) {

                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                } else {

                    controleMonitorar.getControleBarraDeProgresso().incrementarBarraDeStatus();

                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                }

                // msg[6] is the login result. Only 0x01 goes on to decode the reply; every other
                // value cancels and shows a message.
                switch (msg[6]) {
                    case 0x01:
                        cancelarEnvioDeComando(msg[1], msg[0], false);
                        // criarCentral runs only when the model matched and a central screen
                        // exists.
                        if (processarRespostaLogin(msg)) {
                            if (controleCentral != null) {
                                controleCentral.criarCentral(central);
                            }
                        }
                        break;

                    case 0x02:
                        // cancelar(true) closes the connection while the current command is still
                        // 67, otherwise it only stops resending.
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", getTelaAtual(), true);
                        break;

                    case 0x03:
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "", getTelaAtual(), true);
                        break;

                    case 0x04:
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Fun\u00e7\u00e3o n\u00e3o programada.", "", getTelaAtual(), true);
                        break;

                    case 0x05:
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Excedido o n\u00famero de tentativas de senha.", "", getTelaAtual(), true);
                        break;

                    case 0x06:
                        cancelar(true);
                        if (controleCentral != null) {
                            UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "Verifique com usu\u00e1rio mestre.", getTelaAtual(), true);
                        } else {
                            UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "Verifique com usu\u00e1rio mestre.", controleMonitorar.getCentralView(), true);
                        }
                        break;

                    case 0x07:
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Todas as mem\u00f3rias da central j\u00e1 est\u00e3o ocupadas.", "", getTelaAtual(), true);
                        break;

                    case 0x08:
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Senha fraca.", "", getTelaAtual(), true);
                        break;

                    default:
                        cancelar(true);
                        // msg[6] is a signed byte, so a code of 0xF0 is shown as -16.
                        UtilMensagens.getUtil().mostraMensagem("Houve um problema ao conectar", "C\u00f3digo enviado pela central: " + msg[6], getTelaAtual(), true);
                        break;
                }
                break;
            // Reply to a block read: bytes 2 and 3 carry the block address, 5 and 6 a CRC, and the
            // data starts at byte 7.
            case 68:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                enderecoAlto = msg[2];
                enderecoBaixo = msg[3];

                // The key is computed the same way as at insertion, for example address bytes 0x01
                // and 0x20 give 1*256+32 = 288. Both sides use signed bytes, so they agree only
                // when the reply echoes the block's first two bytes.
                mapaDados.remove((enderecoAlto * 256) + enderecoBaixo);

                // This branch uses controleCentral without a null check, so block reads need the
                // central screen.
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

                byte[] crcCentral = {msg[5], msg[6]};

                ControladorKP kp = new ControladorKP();

                // Nothing pending after the removal means this was the last block. It is stored,
                // the screen is refreshed, the receive button is disabled and keep-alive resumes.
                if (mapaDados.isEmpty()) {

                    gravarDadosNaMatriz(msg);

                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                    controleCentral.atualizarTela();

                    controleCentral.habilitarBotaoReceberProgramacao(false);

                    iniciaKeepAlive();
                    enviarKeepAlive();

                } else {

                    gravarDadosNaMatriz(msg);

                    // When isCRCIgual accepts this reply's CRC for the local central, the
                    // remaining blocks are dropped and reading ends early, the same way as after
                    // the last block.
                    if (kp.isCRCIgual(central, crcCentral)) {

                        mapaDados.clear();

                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                        controleCentral.atualizarTela();

                        controleCentral.habilitarBotaoReceberProgramacao(false);

                        iniciaKeepAlive();
                        enviarKeepAlive();

                    } else {

                        // The receive button stays enabled while blocks are still missing, then
                        // the lowest pending address is requested.
                        controleCentral.habilitarBotaoReceberProgramacao(true);
                        Integer chave = mapaDados.entrySet().iterator().next().getKey();
                        comunicacao.enviarDados(comando.montarComandoLerDados(mapaDados.get(chave)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

                    }
                }

                byte[] byteValue = null;

                break;

            // Reply to a block write; msg[2] == 1 is the only status taken as success.
            case 69:

                if (msg[2] == 1) {

                    cancelarEnvioDeComando(msg[1], msg[0], false);

                    // Writes go out in key order, so the lowest pending entry is the block this
                    // reply acknowledges. It is copied into the comparison matrix before being
                    // removed.
                    gravarDadosComparacao(mapaDados.get(mapaDados.entrySet().iterator().next().getKey()));

                    {
                        // The braces only scope the entry variable; the acknowledged block is
                        // removed so the next lowest becomes the head.
                        Map.Entry<Integer, byte[]> integerEntry1 = mapaDados.entrySet().iterator().next();
                        mapaDados.remove(integerEntry1.getKey());
                    }

                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

                    // An empty map means every block was written, so only the progress text is
                    // updated and no further frame is sent.
                    if (mapaDados.isEmpty()) {

                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programa\u00e7\u00e3o...", true, 1, true, true, false);

                    } else {

                        Integer entry = (int) mapaDados.entrySet().iterator().next().getKey();

                        comunicacao.enviarDados(comando.montarComandoEscreverDados(mapaDados.get(entry)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

                    }
                } else {

                    // Any other status stops the transfer and asks the user to repeat it; the
                    // blocks still pending stay in mapaDados until the next transfer clears them.
                    cancelar(true);

                    UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
                }
                break;

            case 71:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                // The payload is the frame without its first two bytes, for example a 10-byte
                // frame gives 8 bytes starting at index 2.
                byte[] monitoramento = new byte[msg.length - 2];
                System.arraycopy(msg, 2, monitoramento, 0, msg.length - 2);

                // The data is dropped when the diagnostic screen is not open.
                if (controleCentral.getControleDiagnostico() != null) {

                    controleCentral.getControleDiagnostico().atualizarDaDosTela(monitoramento);

                }
                break;

            case 72:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                // The event page is decoded and stored by processarEventos, which also decides
                // whether to ask for another page.
                processarEventos(msg);
                break;

            case 76:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                ControladorKP kp3 = new ControladorKP();

                // Here the CRC is in bytes 2 and 3. The receive button is enabled only when it
                // does not match the local central.
                crcCentral = new byte[]{msg[2], msg[3]};

                if (kp3.isCRCIgual(central, crcCentral)) {

                    controleCentral.habilitarBotaoReceberProgramacao(false);

                } else {

                    controleCentral.habilitarBotaoReceberProgramacao(true);

                }

                byteValue = null;

                break;

            case 77:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                // Payload without the two header bytes, passed to the monitoring screen when one
                // is attached.
                byte[] statusEInfo = new byte[msg.length - 2];
                System.arraycopy(msg, 2, statusEInfo, 0, msg.length - 2);

                if (controleMonitorar != null) {

                    controleMonitorar.atualizarDaDosTela(statusEInfo);

                }
                break;

            // Respostas aos comandos enviados pela tela de monitoramento
            case 78:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                byteValue = new byte[msg.length - 2];
                System.arraycopy(msg, 2, byteValue, 0, msg.length - 2);

                if (controleMonitorar != null) {

                    controleMonitorar.atualizarDaDosTela(byteValue);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                }
                break;

            // 79 to 82, 85 and 86 are handled exactly like 78: cancel resending, strip two header
            // bytes, update the monitoring screen and reset its progress bar.
            case 79:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                byteValue = new byte[msg.length - 2];
                System.arraycopy(msg, 2, byteValue, 0, msg.length - 2);

                if (controleMonitorar != null) {

                    controleMonitorar.atualizarDaDosTela(byteValue);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                }
                break;

            case 80:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                byteValue = new byte[msg.length - 2];
                System.arraycopy(msg, 2, byteValue, 0, msg.length - 2);

                if (controleMonitorar != null) {

                    controleMonitorar.atualizarDaDosTela(byteValue);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                }
                break;

            case 81:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                byteValue = new byte[msg.length - 2];
                System.arraycopy(msg, 2, byteValue, 0, msg.length - 2);

                if (controleMonitorar != null) {

                    controleMonitorar.atualizarDaDosTela(byteValue);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                }
                break;

            case 82:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                byteValue = new byte[msg.length - 2];
                System.arraycopy(msg, 2, byteValue, 0, msg.length - 2);

                if (controleMonitorar != null) {

                    controleMonitorar.atualizarDaDosTela(byteValue);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                }
                break;

            case 85:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                byteValue = new byte[msg.length - 2];
                System.arraycopy(msg, 2, byteValue, 0, msg.length - 2);

                if (controleMonitorar != null) {

                    controleMonitorar.atualizarDaDosTela(byteValue);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                }
                break;

            case 86:
                cancelarEnvioDeComando(msg[1], msg[0], false);

                byteValue = new byte[msg.length - 2];
                System.arraycopy(msg, 2, byteValue, 0, msg.length - 2);

                if (controleMonitorar != null) {

                    controleMonitorar.atualizarDaDosTela(byteValue);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);

                }
                break;

        }

    }

    /**
     * Decodes a successful login reply into central. Layout: byte 2 model, 3-5 firmware version,
     * 7-8 CRC, 9-18 serial, 19-33 IMEI, 34-45 MAC, 47 flags, and 48-49 hardware version from
     * version 6.0 on. It returns false only when the model differs.
     */
    private boolean processarRespostaLogin(byte[] msg) throws Exception {

        byte[] snSerial = new byte[10];
        byte[] snIMEI = new byte[15];
        byte[] snMAC = new byte[12];
        byte[] versao = new byte[3];
        byte[] crc = new byte[2];
        byte[] versaoHardwareBytes = new byte[2];
        byte flags = 0;
        String permitirRepararCentral = "";

        // A different model cancels while the current command is still the login, resets the
        // central screen and returns false, so the caller skips criarCentral.
        if (msg[2] != (byte) EnumCentrais.ACTIVE_8_ULTRA.getNumericValue()) {

            cancelar(true);
            if (controleCentral != null) {
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
                controleCentral.configurarParaCentralConectada(false);
            }
            UtilMensagens.getUtil().mostraMensagem("Modelo de central incomp\u00e1tivel.", "", getTelaAtual(), true);

            return false;

        } else {

            // Clearing the current command here means later cancelar(true) calls no longer close
            // the connection, and tratarDesconexao no longer offers repair.
            comando.setComandoAtual((byte) 0);

            // The loop is bounded by msg.length, so fields past the end of a short reply stay
            // zero. Byte 6 is skipped because it holds the result code checked by the caller.
            for (int i = 3; i < msg.length; i++) {

                if (i < 6) {

                    versao[i - 3] = msg[i];

                }
                if (i < 9 && i >= 7) {

                    crc[i - 7] = msg[i];

                }
                if (i < 19 && i >= 9) {

                    snSerial[i - 9] = msg[i];

                }
                if (i < 34 && i >= 19) {

                    snIMEI[i - 19] = msg[i];

                }
                if (i < 46 && i >= 34) {

                    snMAC[i - 34] = msg[i];

                }
                if (i == 47) {

                    flags = msg[i];

                }

            }

            String versaoCentral = formataVersao(versao);

            central.setVersao(versaoCentral);
            // The serial bytes are read as text and parsed, so a non-numeric serial throws
            // NumberFormatException and login processing stops there.
            central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(snSerial)));

            central.setConta_particao_1(ServiceLocator.getActive8UltraAcessoMemoriaService().getContaParticao1());

            central.setImei(Util.getUtil().converterArrayByteParaString(snIMEI));
            central.setMac(Util.getUtil().converterArrayByteParaString(snMAC));

            if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) {

                // These two bytes are read without a length check, so from version 6.0 on the
                // reply must hold at least 50 bytes.
                versaoHardwareBytes[0] = msg[48];
                versaoHardwareBytes[1] = msg[49];

                central.setVersaoHardware(formataVersao(versaoHardwareBytes));

            }

            String permissaoParaEditarOuVisualizar = "";

            // Bit 0 of the flags becomes "T" or "F", the permission string the central screen is
            // configured with.
            if (Util.getUtil().getBit(0, flags) == 1) {

                permissaoParaEditarOuVisualizar = "T";

            } else {

                permissaoParaEditarOuVisualizar = "F";

            }

            if (controleCentral != null) {

                controleCentral.atualizarTela();
                controleCentral.configurarTelaDeAcordoComPermissoes(permissaoParaEditarOuVisualizar);
                controleCentral.configurarParaCentralConectada(true);

                ControladorKP kp = new ControladorKP();

                controleCentral.configurarDeAcordoComVersao();

                // Keep-alive is stopped here. It restarts only in the CRC-match branch below or
                // when reading the programming ends in processarMensagem.
                pararThreadControladorKeepAlive();

                configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, false, permitirRepararCentral);

                // A CRC mismatch triggers a full read (0xFF). From version 6.0 on a serial link,
                // the read happens only when getBootloader().isEncerrarBootloader() returns true.
                if (!kp.isCRCIgual(central, crc)) {

                    if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && meioDeConexao.getMeioDeConexao().equals("Serial")) {

                        if (getBootloader().isEncerrarBootloader()) {

                            receberProgramacao(0xFF);

                        }

                    } else {

                        receberProgramacao(0xFF);

                    }

                } else {

                    controleCentral.habilitarBotaoReceberProgramacao(false);
                    iniciaKeepAlive();
                    enviarKeepAlive();

                }
            } else if (controleMonitorar != null) {

                enviarComandoAtualizarDataHora();
                iniciarThreadControladorComandoAtualizacaoTelaMonitorar();

            }
            // True is returned also when neither screen is attached.
            return true;
        }

    }

    /**
     * Each event record is 14 bytes: 4 id bytes, 2 code bytes, zone or user, partition, then day,
     * month, year, hour, minute and second, one byte each as nibbles. msg[2] is the record count
     * and the first record starts at index 3.
     */
    private void processarEventos(byte[] msg) throws Exception {

        int evento = 0;

        byte quantidadeEventosAtual = msg[2];

        // Every read pre-increments i, so starting at 2 puts the first read at index 3.
        int i = 2;

        int numEvento;

        boolean bufferVazio = false;
        
        // Keep-alive is stopped while records are stored and restarted after the loop, also when
        // create or Timestamp.valueOf throws.
        pararThreadControladorKeepAlive();
        try {

        // A do-while always reads one record. A count of 0, or of 0x80 and above (negative as a
        // byte), therefore yields a single record.
        do {

            evento++;

            Eventos e = new Eventos();

            byte[] id_evento = new byte[4];
            id_evento[0] = msg[++i];
            id_evento[1] = msg[++i];
            id_evento[2] = msg[++i];
            id_evento[3] = msg[++i];

            e.setSerial_central_fk(central.getSerial());
            e.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(id_evento));

            byte[] codigo_evento = new byte[2];

            codigo_evento[0] = msg[++i];
            codigo_evento[1] = msg[++i];

            // The code's string form is both stored and used as the lookup key for the description
            // table.
            String codigo = Util.getUtil().alterarNibbleParaString(codigo_evento);

            e.setCodigo_evento(codigo);
            
            e.setDescricao(tabelaContactId.getDescricaoEvento(codigo));

            // String.valueOf of a signed byte, so zone or partition values of 0x80 and above are
            // written as negative numbers.
            numEvento = msg[++i];

            e.setNumero_zona_usuario(String.valueOf(numEvento));

            numEvento = msg[++i];

            e.setNumero_particao(String.valueOf(numEvento));

            byte[] b = {0};

            b[0] = msg[++i];
            String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(b));
            b[0] = msg[++i];
            String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(b));
            b[0] = msg[++i];
            String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(b));
            b[0] = msg[++i];
            String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(b));
            b[0] = msg[++i];
            String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(b));
            b[0] = msg[++i];
            String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(b));

            // A record whose day, month and year are all "ff" marks the end of the buffer. It is
            // not stored and no further page is requested.
            if (dia.equals("ff") && mes.equals("ff") && ano.equals("ff")) {

                bufferVazio = true;

                break;

            }

            // The two-digit year is prefixed with "20". Fields that do not form a valid timestamp
            // make Timestamp.valueOf throw and end the loop.
            e.setData_hora(Timestamp.valueOf("20" + ano + "-" + mes + "-" + dia + " " + hora + ":" + minuto + ":" + segundo));

            ServiceLocator.getEventoService().create(e);

            meioComunicacao.setComunicacaoService(this);

        } while (evento < quantidadeEventosAtual);

        } finally {
            iniciarThreadControladorKeepAlive();
        }
        
        // With records left, the next page is requested using the same frame as receberBuffer;
        // after the end marker, the screen is refreshed instead.
        if (!bufferVazio) {

            controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

            comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        } else {

            controleCentral.atualizarTela();

            // The progress maximum comes from receberBuffer, so it is 0 if that method never ran.
            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, tamanhoBufferEventos, false, true, false);

        }

    }

    /**
     * Loads the read blocks of one tab (0 to 7) or of all eight in order (0xFF), keys them by
     * address and sends the read for the lowest key. Each reply in processarMensagem requests the
     * next one. The central screen must be set.
     */
    public void receberProgramacao(int opcao) throws Exception {

        // Both collections are cleared first, so blocks left over from a failed transfer are not
        // read again.
        dadosProgramacao.clear();

        mapaDados.clear();

        switch (opcao) {

            case 0:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 1:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaZona(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 2:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 3:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 4:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 5:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 6:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 7:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 0xFF:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaZona(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
        }

        // Blocks with the same first two bytes share a key, so the later one replaces the earlier.
        for (byte[] dados : dadosProgramacao) {

            int i = (dados[0] * 256) + dados[1];

            mapaDados.put(i, dados);

        }

        // Any other opcao leaves the map empty, and this call then throws NoSuchElementException
        // before anything is sent.
        Integer entry = mapaDados.entrySet().iterator().next().getKey();

        comunicacao.enviarDados(comando.montarComandoLerDados(mapaDados.get(entry)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        // The progress maximum is the number of blocks gathered, one step per reply.
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, dadosProgramacao.size(), true, true, true);

    }

    /**
     * Copies the data from byte 7 of a read reply into the memory matrix at the address taken from
     * enderecoAlto and enderecoBaixo. For example a 21-byte reply gives 14 data bytes. Failures
     * are logged and never thrown, so reading goes on.
     */
    private void gravarDadosNaMatriz(byte[] dados) {

        try {

            byte[] byteValue = new byte[dados.length - 7];
            System.arraycopy(dados, 7, byteValue, 0, dados.length - 7);

            ServiceLocator.getActive8UltraAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, byteValue);

        } catch (Exception e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();

        }

    }

    /**
     * Stores a stored block, not a reply. Bytes 0 and 1 are its address, byte 2 is skipped and the
     * data starts at byte 3, so a 17-byte block gives 14 data bytes. Failures are only logged.
     */
    private void gravarDadosComparacao(byte[] dados) {

        try {

            byte[] byteValue = new byte[dados.length - 3];
            System.arraycopy(dados, 3, byteValue, 0, dados.length - 3);

            ServiceLocator.getActive8UltraAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0], dados[1], byteValue);

        } catch (Exception e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();

        }

    }

    /**
     * Write counterpart of receberProgramacao. Each write acknowledged in the 69 branch of
     * processarMensagem sends the next lowest block.
     */
    public void enviarProgramacao(int opcao) throws Exception {

        dadosProgramacao.clear();

        mapaDados.clear();

        switch (opcao) {
            case 0:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 1:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaZona(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 2:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 3:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 4:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 5:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 6:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 7:
                dadosProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            // For all tabs, each accessor gets a fresh list and its blocks are appended to
            // dadosProgramacao in the same tab order as the read path.
            case 0xFF:

                for (byte[] dados : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {

                    dadosProgramacao.add(dados);

                }

                for (byte[] dados : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {

                    dadosProgramacao.add(dados);

                }

                for (byte[] dados : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {

                    dadosProgramacao.add(dados);

                }

                for (byte[] dados : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {

                    dadosProgramacao.add(dados);

                }

                for (byte[] dados : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {

                    dadosProgramacao.add(dados);

                }

                for (byte[] dados : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {

                    dadosProgramacao.add(dados);

                }

                for (byte[] dados : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {

                    dadosProgramacao.add(dados);

                }

                for (byte[] dados : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {

                    dadosProgramacao.add(dados);

                }

                break;
        }

        for (byte[] dados : dadosProgramacao) {

            int i = (dados[0] * 256) + dados[1];

            mapaDados.put(i, dados);

        }

        // An empty list, from an unknown opcao or tabs with no blocks, sends nothing and leaves
        // the progress bar untouched.
        if (!dadosProgramacao.isEmpty()) {

            Integer entry = mapaDados.entrySet().iterator().next().getKey();

            comunicacao.enviarDados(comando.montarComandoEscreverDados(mapaDados.get(entry)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, dadosProgramacao.size(), true, true, true);

        }

    }

    /**
     * Keep-alive is stopped before the request and is not restarted by this method. deviceId is
     * cut to its low byte, so 257 becomes 1.
     */
    public void solicitaNumSerieDispositivo(int deviceId) throws Exception {
    	
    	pararThreadControladorKeepAlive();

        comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerie((byte) deviceId), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

    }

    public void solicitaNumSerieDispositivoBarramento(int deviceId) throws Exception {
    	
    	pararThreadControladorKeepAlive();

        comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) deviceId), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

    }

    /**
     * Same as iniciarThreadControladorKeepAlive; kept as the entry point called after a
     * programming read.
     */
    public void iniciaKeepAlive() throws Exception {

        iniciarThreadControladorKeepAlive();

    }

    /**
     * Serial and SSL links update the central screen, so controleCentral must be set. Plain
     * Ethernet updates only the monitoring screen, and only when it is present. Other media fall
     * through the switch and nothing is closed.
     */
    public void desconectar() throws Exception {
        switch (meioDeConexao) {

            case SERIAL_ACTIVE_8_ULTRA:
                comunicacao.encerrarComunicacao();
                fecharPortaSerial();
                controleCentral.configurarParaCentralConectada(false);
                break;

            case ETHERNET_ACTIVE_8_ULTRA:
            case ETHERNET_ACTIVE_8_ULTRA_SSL:
                comunicacao.encerrarComunicacao();
                fecharSocket(meioDeConexao);
                
                if (meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_8_ULTRA_SSL) {
                    
                    controleCentral.configurarParaCentralConectada(false);
                    
                } else if (controleMonitorar != null) {
                    
                    controleMonitorar.configurarTelaMonitorarParaConectada(false);
                    
                }
                
                break;

        }

    }

    @Override
    public void enviarKeepAlive() {
        // Unlike enviarDados, this send takes no resend count.
        comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                null,
                null,
                (byte) 0
        );
    }

    @Override
    public void iniciarThreadControladorKeepAlive() throws Exception {

        // Starting keep-alive interrupts a previous keep-alive thread and then replaces it.
        // A keep-alive still running gets its stop flag before its reference is replaced.
        if (threadKeepAlive != null) {
            threadKeepAlive.setTerminaThread(true);
        }
        // The runnable gets the service instance from ServiceLocator, not this reference, together
        // with the current transport.
        threadKeepAlive = new ThreadControladorKeepAlive(
                ServiceLocator.getActive8UltraComunicacaoService(),
                meioComunicacao);

        if (threadAtualKeepAlive != null && !threadAtualKeepAlive.isInterrupted()) {

            threadAtualKeepAlive.interrupt();

        }

        threadAtualKeepAlive = new Thread(threadKeepAlive, "thredControladorKeepAlive");
        // Daemon threads do not keep the JVM alive when the application exits.
        threadAtualKeepAlive.setDaemon(true);
        threadAtualKeepAlive.start();
    }

    @Override
    public void pararThreadControladorKeepAlive() throws Exception {

        // Sets the stop flag, interrupts and drops both references, so a later start creates a new
        // pair. A call with nothing running does nothing.
        if (threadKeepAlive != null) {

            threadKeepAlive.setTerminaThread(true);

            threadAtualKeepAlive.interrupt();

            threadAtualKeepAlive = null;

            threadKeepAlive = null;

        }

    }

    public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {

        // Only one refresh thread runs at a time; a second call while it runs does nothing. It
        // shares threadAtual with the diagnostic thread.
        if (threadAtualizacaoTela == null) {

            threadAtualizacaoTela = new ThreadControladorAtualizacaoTelaMonitorar(
                    ServiceLocator.getActive8UltraComunicacaoService(),
                    meioComunicacao);
            threadAtual = new Thread(threadAtualizacaoTela, "thredControladorComandoAtualizacaoTelaMonitorar");
            threadAtual.setDaemon(true);
            threadAtual.start();

        }

    }

    /**
     * Besides stopping the thread, the protocol layer is told to stop sending the refresh command.
     */
    public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {

        if (threadAtualizacaoTela != null) {

            threadAtualizacaoTela.setTerminaThread(true);

            threadAtual.interrupt();

            threadAtualizacaoTela = null;

            threadAtual = null;

            comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();

        }

    }

    @Override
    public void iniciarThreadControladorComandoDiagnostico() throws Exception {

        // Only one diagnostic thread runs at a time; while threadDiagnostico is set, further calls
        // do nothing.
        if (threadDiagnostico == null) {

            threadDiagnostico = new ThreadControladorDiagnostico(
                    ServiceLocator.getActive8UltraComunicacaoService(),
                    meioComunicacao);
            threadAtual = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
            threadAtual.setDaemon(true);
            threadAtual.start();

        }

    }

    @Override
    public void pararThreadControladorComandoDiagnostico() throws Exception {

        if (threadDiagnostico != null) {

            threadDiagnostico.setTerminaThread(true);

            threadAtual.interrupt();

            threadDiagnostico = null;

            threadAtual = null;

        }

    }

    @Override
    public void pararThreadMensagemRecebida() {
        // Does nothing before the first configuration, when no transport exists.
        if (meioComunicacao != null) {

            meioComunicacao.pararThreadMensagemRecebida();

        }

    }

    /**
     * Called on a lost connection. On a serial link during login, with the power flag set and no
     * repair yet, the user can choose repair instead; that creates BootloaderReparacao and
     * returns, leaving the port open. Otherwise the link is closed, screen threads stop and the
     * attached screens show the two messages. Every exception is only logged.
     */
    @Override
    public void tratarDesconexao(String mensagem1, String mensagem2, boolean ligadaNaAlimentacao) {
        try {

            if (ligadaNaAlimentacao && meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_8_ULTRA)) {

                if (comando.getComandoAtual() == 67 && bootloaderReparacao == null) {

                    Object[] options = {"Reparar", "Cancelar"};

                    // showOptionDialog returns the index of the chosen option: 0 for repair, 1 for
                    // cancel, -1 when the dialog is closed.
                    int n = JOptionPane.showOptionDialog(null,
                            "N\u00e3o foi poss\u00edvel conectar na central.\nCaso n\u00e3o consiga conectar voc\u00ea pode tentar realizar a repara\u00e7\u00e3o do equipamento.",
                            "Repara\u00e7\u00e3o",
                            JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                            null,
                            options,
                            options[0]
                    );

                    if (n == 0) {

                        bootloaderReparacao = new BootloaderReparacao(comunicacao, central, meioDeConexao, controleCentral, Produto.ACTIVE_8_ULTRA);

                        return;

                    }

                }

                // Any other case on a powered serial link clears the repair object, so the next
                // failed login can offer repair again.
                bootloaderReparacao = null;

            }

            comunicacao.encerrarComunicacao();

            switch (meioDeConexao) {

                case SERIAL_ACTIVE_8_ULTRA:
                    try {
                        fecharPortaSerial();
                    } catch (InterruptedException ex) {
                        // The interrupt flag is restored so the caller's thread still sees the
                        // interruption.
                        Thread.currentThread().interrupt();
                    }
                    break;

                case ETHERNET_ACTIVE_8_ULTRA:
                case ETHERNET_ACTIVE_8_ULTRA_SSL:
                    fecharSocket(meioDeConexao);
                    break;

            }

            // With a monitoring screen attached, the message goes to the monitor window even when
            // a central screen also exists.
            if (controleMonitorar != null) {

                pararThreadControladorComandoAtualizacaoTelaMonitorar();
                
                if (controleCentral == null) {

                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorar.getCentralView(), true);

                } else {
                    
                    controleCentral.configurarParaCentralConectada(false);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorar.getCentralView(), true);
                    
                }

                controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                controleMonitorar.configurarTelaMonitorarParaConectada(false);

            } else {

                // Without a monitoring screen, controleCentral is used without a check, and a
                // running diagnostic is stopped and its screen reset first.
                if (controleCentral.getControleDiagnostico() != null) {

                    pararThreadControladorComandoDiagnostico();
                    controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);

                }

                controleCentral.configurarParaCentralConectada(false);
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleCentral.getCentralView(), true);

            }

        } catch (Exception e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();

        }

    }

    public void receberBuffer() throws Exception {

        // One progress step per eight buffer events in integer division, for example 256 events
        // give 32 steps and 7 give 0.
        tamanhoBufferEventos = controleCentral.getCentral().getDetalhes().getNumeroMaxEventoBuffer() / 8;

        comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, tamanhoBufferEventos, true, true, true);

    }

    public void receberStatusDispositivos() {

        // Total de dispositivos dividido pelo tamanho de cada página de status
        this.quantidadeDispositivos = (131 / tamanhoPagina);

        for (int i = 0; i < dispositivosConsultados.length; i++) {

            dispositivosConsultados[i] = false;

        }

        dispositivos.clear();

        solicitarStatusDispositivos(0);

        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeDispositivos, true, true, true);

    }

    public void receberStatusDispositivosBarramento() {

        // 38 / 7 gives 5 pages in integer division, so the bar maximum is 5.
        this.quantidadeDispositivos = (38 / tamanhoPagina);

        for (int i = 0; i < dispositivosConsultados.length; i++) {

            dispositivosConsultados[i] = false;

        }

        dispositivosBarramento.clear();

        solicitarStatusDispositivosBarramento(0);

        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeDispositivos, true, true, true);

    }

    private void solicitarStatusDispositivos(int pagina) {

        // Send failures are logged, not thrown, so the caller's progress bar is still set up.
        try {

            comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivos(pagina), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        } catch (Exception e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();

        }

    }

    private void solicitarStatusDispositivosBarramento(int pagina) {

        try {

            comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivosBarramento(pagina), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        } catch (Exception e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();

        }

    }

    /**
     * Uses the protocol's dedicated refresh send, which takes no resend count. Failures are only
     * logged.
     */
    @Override
    public void enviarComandoAtualizacaoTelaMonitorar() {

        try {

            comunicacao.enviarComandoAtualizarTelaMonitorar(
                    comando.montarComandoAtualizarTelaMonitorar(),
                    meioDeConexao.getvia(),
                    String.valueOf(central.getSerial()),
                    null,
                    null,
                    (byte) 0);

        } catch (Exception e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    public void enviarComandoAtualizarDataHora() throws Exception {

        // Sends the date and time, then starts the refresh thread, which does nothing if it is
        // already running. The monitoring screen must be set.
        comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        iniciarThreadControladorComandoAtualizacaoTelaMonitorar();

        // The progress maximum is the size of the last programming list, not a count tied to this
        // command.
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoArmar(String particoes) throws Exception {

        // Like the other monitoring commands below, it needs controleMonitorar, since the progress
        // bar is taken from it without a check.
        comunicacao.enviarDados(comando.montarComandoArmar(particoes), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoDesarmar(String particoes) throws Exception {

        comunicacao.enviarDados(comando.montarComandoDesarmar(particoes), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoAcionarPgm(String pgms) throws Exception {

        comunicacao.enviarDados(comando.montarComandoAcionarPgm(pgms), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoDesacionarPGM(String pgms) throws Exception {

        comunicacao.enviarDados(comando.montarComandoDesacionarPGM(pgms), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoInibirZona(Map<Integer, Boolean> zonasInibidasMap) throws Exception {

        // The zone map is passed unchanged to the frame builder.
        comunicacao.enviarDados(comando.montarComandoInibirZona(zonasInibidasMap), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {

        comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, dadosProgramacao.size(), false, true, true);
    }

    @Override
    public void enviarComandoDiagnostico() {

        try {

            // Send failures are logged and never thrown.
            comunicacao.enviarDados(comando.montarComandoDiagnostico(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

        } catch (Exception e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();

        }
    }

    public EnumMeioDeConexao getEnumMeioDeConexao() {

        return meioDeConexao;

    }

    /**
     * Janela dona das mensagens do login: a da central ou, na conexão só de monitoramento (linha de
     * comando), a do monitor.
     */
    private JFrame getTelaAtual() {
        return controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView();
    }
}
