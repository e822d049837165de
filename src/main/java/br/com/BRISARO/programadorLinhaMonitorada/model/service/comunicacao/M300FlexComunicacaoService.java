/*
 * Runs one session between this program and an M300 Flex alarm panel over a serial port or an
 * Ethernet socket. It covers login, reading and writing the panel's programming memory,
 * downloading the event buffer, monitor and control commands, and over-the-air update status.
 * Outgoing frames are built by the command object and handed to the communication layer, which
 * retries them. Each reply comes back through processarMensagem, chosen by its command byte, and
 * that method cancels the pending retry and usually sends the next request. Block transfers share
 * the dadosProgramacao list and the address-ordered mapaDados map, so configurarComunicacaoService
 * must run before any other call.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import javax.swing.JFrame;
import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.BootloaderReparacao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoM300Flex;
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
import br.com.BRISARO.programadorLinhaMonitorada.toast.Toast;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.M300FlexView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the protocol service for one panel model: it holds the link objects, the controllers of
 * the open windows and the per-session transfer state. The communication layer calls it back for
 * every decoded reply.
 */
public class M300FlexComunicacaoService extends ComunicacaoService implements IComunicacaoService {

    /**
     * Frame transport created by configurarComunicacaoService; it receives this service as the
     * target for replies and is used for every send and for ending the session.
     */
    private IComunicacao comunicacao;
    /**
     * Physical medium, built by reflection from the connection kind. Serial-only and Ethernet-only
     * methods below cast it, so they only work when the matching kind was configured.
     */
    private IMeioComunicacao meioComunicacao = null;
    /**
     * Builds every outgoing frame and keeps the code of the command last in progress, which
     * cancelar reads.
     */
    private IComando comando;
    /**
     * Chooses the close path in desconectar and tratarDesconexao, and supplies the route value
     * passed with every send.
     */
    private EnumMeioDeConexao meioDeConexao;

    /**
     * Controller of the programming window. It stays null in a monitor-only session, and many
     * handlers below dereference it directly, so those paths need the programming window open.
     */
    private IControleCentral controleCentral;
    /**
     * Controller of the monitor window; replaced on every configuration call, so it can become
     * null.
     */
    private IControleMonitorarCentral controleMonitorar;

    private Central central;

    //Dados para programar a central.
    private ArrayList<byte[]> dadosProgramacao = new ArrayList<>();
    /**
     * Blocks still waiting to be read or written, keyed by row * 256 + column. The TreeMap keeps
     * them in ascending address order, so iterator().next() always yields the lowest pending
     * address. For example, row 1 column 2 (key 258) goes out before row 2 column 0 (key 512).
     */
    private Map<Integer, byte[]> mapaDados = new TreeMap<>();

    /**
     * Row and column taken from the last read reply, kept in fields so escreverProgramacaoRecebida
     * stores the payload at that address.
     */
    private byte enderecoLinha;
    private byte enderecoColuna;

    private TabelaContactID tabelaContactId;

    private final int quantidadeZonas = 20;
    private final int quantidadePgms = 7;

    private boolean[] zonasInibidas = new boolean[quantidadeZonas];

    private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
    private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<>();

    private final int tamanhoIdentificacao = 16;
    private final int tamanhoSenha = 14;
    private final int tamanhoCabecalho = 3;

    /**
     * Number of progress-bar steps for an event-buffer download, set by receberBuffer and reused
     * when the last batch arrives.
     */
    private int quantidadeEventosBuffer;
    private int contadorEnvio;

    /**
     * Each background worker is kept as a runnable plus the Thread running it; the runnable gets
     * the stop flag and the Thread gets the interrupt.
     */
    ThreadControladorKeepAlive threadKeepAlive;
    ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
    ThreadControladorDiagnostico threadDiagnostico;
    Thread threadAtual;
    private Thread threadAtualTelaMonitorar;
    private Thread threadAtualDiagnostico;

    private BootloaderReparacao bootloaderReparacao;

    /**
     * Set by tentarBaterKpForcadamente so that a checksum that still differs after a full forced
     * read does not start another full read.
     */
    private boolean kpForcado = false;
 
    /**
     * Método implementado na interface IComunicacaoService.
     */
    @Override
    public void configurarComunicacaoService(EnumMeioDeConexao meioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Rebuilds the medium, transport, command builder and event-code table only when nothing
        // was built yet or the connection kind changed. Reconnecting over the same kind reuses
        // them. The class name is the package prefix plus the enum's medium name, and it needs a
        // public no-argument constructor; the reflective exceptions in the throws clause come from
        // this step.
        if (this.meioComunicacao == null || this.meioDeConexao != meioDeConexao) {
            this.meioDeConexao = meioDeConexao;
            this.meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + this.meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
            this.comunicacao = new Comunicacao7B(this, this.meioComunicacao);
            this.comando = new ComandoM300Flex();
            this.tabelaContactId = new TabelaContactID();
        }

        // The panel record is replaced on every call, even when the link objects are reused.
        this.central = central;

        // A null controller keeps the previous programming controller, so a monitor-only
        // reconfiguration does not drop it.
        if (controleCentral != null) {
            this.controleCentral = controleCentral;
        }

        // Unlike the programming controller, this one is overwritten even with null.
        this.controleMonitorar = controleMonitorarCentral;
    }

    /**
     * Abre a porta serial.
     *
     * @param portaSerial
     * @return <b>true</b> se a porta serial foi aberta com sucesso, ou
     * <b>false</b> em caso contrário.
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public boolean abrirPortaSerial(String portaSerial) {
        // The cast throws ClassCastException unless the configured medium is a Serial.
        return ((Serial) meioComunicacao).abrirPortaSerial(portaSerial, meioDeConexao);
    }

    /**
     * @param porta
     * @param endIp
     * @throws SocketException
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void configurarSocket(String porta, String endIp) throws SocketException {
        ((Ethernet) meioComunicacao).configurarSocket(porta, endIp, meioDeConexao);
    }

    /**
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public List<String> listarPortasSeriaisDisponiveis() {
        // Also needs a Serial medium; the list comes from that medium's own port scan.
        return ((Serial) meioComunicacao).listarPortasSeriaisDisponiveis();
    }

    /**
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void fecharPortaSerial() throws InterruptedException {
        ((Serial) meioComunicacao).fecharPortaSerial();
    }

    /**
     * Needs an Ethernet medium; the connection kind is passed so the medium can tell plain from
     * SSL sockets.
     */
    public void fecharSocket(EnumMeioDeConexao meioDeConexao) throws InterruptedException, IOException {
        ((Ethernet) meioComunicacao).disconnect(meioDeConexao);
    }

    /**
     * @param senha
     * @throws IOException
     * @throws Exception
     */
    public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
        // Sends the login frame with the panel's serial and the command builder's retry count. The
        // answer is not returned here; it arrives later in processarMensagem under command 67.
        this.comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
    }

    /**
     * @throws IOException
     * @throws Exception
     */
    public void enviarComandoOta(byte versao, byte[] modulos) throws IOException, Exception {
        // Sends the update request for the given version and module list; like every send here,
        // any answer is handled asynchronously by processarMensagem.
        this.comunicacao.enviarDados(comando.montarComandoOta(versao, modulos),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
    }

    /**
     * @param comandoEnviado
     * @param contadorMensagemEnviada
     * @param desconectar
     * @throws InterruptedException
     * @throws Exception
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void cancelarEnvioDeComando(byte comandoEnviado, byte contadorMensagemEnviada, boolean desconectar) throws InterruptedException, Exception {
        // Stops retransmission of the given command and sequence; with desconectar true the
        // transport may also end the session.
        this.comunicacao.pararEnviarComando(comandoEnviado, contadorMensagemEnviada, desconectar);
    }

    /**
     * @param desconectarCentral
     * @throws Exception
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void cancelar(boolean desconectarCentral) throws Exception {
        // 67 is the login command, also handled as case 67 in processarMensagem. When the login is
        // still the pending command and a disconnect is asked for, the whole link is closed. In
        // every other case only the pending command is cancelled, with the disconnect flag set.
        // For example, a wrong password during login closes the port, while a failed write after
        // login only cancels command 69.
        if (comando.getComandoAtual() == 67 && desconectarCentral) {
            desconectar();
        } else {
            cancelarEnvioDeComando(comando.getComandoAtual(), (byte) 0, true);
        }
    }

    /**
     * Quando a central comparece a programação, "batemos" o KP forçadamente,
     * forçando o KP a se igualar.
     *
     * @throws java.lang.Exception
     */
    public void tentarBaterKpForcadamente() throws Exception {
        // Set before the read starts so the read replies (case 68) do not come back here in a
        // loop.
        kpForcado = true;
        // Unlike receberProgramacao, this asks the memory service for every block, not for one
        // tab.
        dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getTodosDados(dadosProgramacao);

        // Called when mapaDados is already empty (from the last read reply), so the map ends up
        // holding exactly the blocks of this list; a block with a repeated key replaces the
        // earlier one.
        for (byte[] array : dadosProgramacao) {
            int chave = (array[0] * 256) + array[1];
            mapaDados.put(chave, array);
        }

        // The lowest address is requested first. TreeMap's iterator throws NoSuchElementException
        // if no block was returned.
        Integer chave = mapaDados.entrySet().iterator().next().getKey();

        // Only one read is outstanding at a time; case 68 sends each following request after
        // storing the previous reply.
        this.comunicacao.enviarDados(comando.montarComandoLerDados(mapaDados.get(chave)),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        // The bar's maximum is the list size, and each read reply advances it by one step.
        this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo os dados...", false, dadosProgramacao.size(), true, true, true);
    }

    /**
     * @param outputVetor
     * @throws Exception
     * @implNote Method implemented in the IComunicacaoService interface.
     */
	/**
	 * The window the login messages are shown over: the programming window, or the monitor
	 * window when only the monitor is connected (command line).
	 */
	private JFrame telaDasMensagens()
	{
		// The programming window takes precedence when both controllers are set.
		return this.controleCentral != null ? this.controleCentral.getCentralView() : this.controleMonitorar.getCentralView();
	}

    /**
     * Every reply has its sequence counter at index 0 and its command code at index 1. Most cases
     * first cancel the retry of the matching command, so the transport stops resending, and then
     * act on the payload. Codes not listed are ignored.
     */
    @Override
    public void processarMensagem(byte[] outputVetor) throws Exception {
        switch (outputVetor[1]) {
            case 67:
                // Login replies can arrive in either window, so the progress bar of whichever
                // controller exists is advanced and closed.
                if (controleCentral != null) {
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                } else {
                    controleMonitorar.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }

                // Byte 6 is the login status. Only 1 means the login was accepted; every other
                // value closes the link through cancelar(true) and shows the matching message,
                // with the raw code shown for unknown values.
                switch (outputVetor[6]) {
                    case 1:
                        // The retry is cancelled before parsing, so the login frame is not resent
                        // while the identification is processed.
                        cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);

                        // Only the programming window creates the panel record and refreshes the
                        // update tab; a monitor-only session does its own setup inside
                        // processarIdentificacaoCentral.
                        if (processarIdentificacaoCentral(outputVetor)) {
                            if (this.controleCentral != null) {
                                controleCentral.criarCentral(central);
                                retirarOuInserirAbaAtualizacao();
                            }
                        }
                        break;
                    case 2:
                        // The pending command is still the login here, so cancelar closes the link
                        // instead of only stopping the retry.
                        cancelar(true);
                        UtilMensagens.getUtil().
                                mostraMensagem("Senha incorreta.",
                                        "",
                                        this.telaDasMensagens(), true);
                        break;
                    case 3:
                        cancelar(true);
                        UtilMensagens.getUtil().
                                mostraMensagem("Sem permissão de acesso.",
                                        "",
                                        this.telaDasMensagens(), true);
                        break;
                    case 4:
                        cancelar(true);
                        UtilMensagens.getUtil().
                                mostraMensagem("Função não programada.",
                                        "",
                                        this.telaDasMensagens(), true);
                        break;
                    case 5:
                        cancelar(true);
                        UtilMensagens.getUtil().
                                mostraMensagem("Excedido o número de tentativas de senha.",
                                        "",
                                        this.telaDasMensagens(), true);
                        break;
                    case 6:
                        cancelar(true);
                        if (controleCentral != null) {
                            UtilMensagens.getUtil().
                                    mostraMensagem("Sem permissão de acesso.",
                                            "Verifique com usuário mestre.",
                                            this.telaDasMensagens(), true);
                        } else {
                            UtilMensagens.getUtil().
                                    mostraMensagem("Sem permissão de acesso.",
                                            "Verifique com usuário mestre.",
                                            controleMonitorar.getCentralView(), true);
                        }
                        break;
                    case 7:
                        cancelar(true);
                        UtilMensagens.getUtil().
                                mostraMensagem("Todas as memórias da central já estão ocupadas.",
                                        "",
                                        this.telaDasMensagens(), true);
                        break;
                    case 8:
                        cancelar(true);
                        UtilMensagens.getUtil().
                                mostraMensagem("Senha fraca.",
                                        "",
                                        this.telaDasMensagens(), true);
                        break;
                    default:
                        cancelar(true);
                        UtilMensagens.getUtil().
                                mostraMensagem("Houve um problema ao conectar",
                                        "Código enviado pela central: " + outputVetor[6],
                                        this.telaDasMensagens(), true);
                        break;
                }
                break;

            // Read reply: byte 2 is the row, byte 3 the column, bytes 5 and 6 the panel's current
            // programming checksum, and the block data starts at byte 7.
            case 68:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                enderecoLinha = outputVetor[2];
                enderecoColuna = outputVetor[3];
                // The answered block leaves the pending set before the empty check below, so the
                // last reply sees an empty map. For example, row 3 column 10 removes key 778.
                mapaDados.remove((enderecoLinha * 256) + enderecoColuna);

                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

                // The checksum is compared with the one computed from the local copy, which now
                // includes the block stored in this reply.
                byte[] crcRecebido = {outputVetor[5], outputVetor[6]};

                ControladorKP kp = new ControladorKP();

                // All requested blocks have arrived. If the checksums still differ and no forced
                // read has run, every block is read again through tentarBaterKpForcadamente.
                // Otherwise the session goes idle with keep-alives.
                if (mapaDados.isEmpty()) {
                    escreverProgramacaoRecebida(outputVetor);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                    controleCentral.atualizarTela();
                    controleCentral.habilitarBotaoReceberProgramacao(false);

                    // Because kpForcado is set by the forced read, a second mismatch after it
                    // falls through to keep-alive instead of reading again.
                    if (!kp.isCRCIgual(central, crcRecebido) && !kpForcado) {
                        tentarBaterKpForcadamente();
                    } else {
                        iniciaKeepAlive();
                        enviarKeepAlive();
                    }
                } else {
                    // Blocks are still pending, but a matching checksum ends the transfer early.
                    // For example, if a read of 40 blocks matches after 5 replies, the remaining
                    // 35 are dropped and keep-alive starts.
                    escreverProgramacaoRecebida(outputVetor);
                    if (kp.isCRCIgual(central, crcRecebido)) {
                        mapaDados.clear();
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                        controleCentral.atualizarTela();
                        controleCentral.habilitarBotaoReceberProgramacao(false);
                        iniciaKeepAlive();
                        enviarKeepAlive();
                    } else {
                        // A mismatch leaves the receive button enabled and requests the next
                        // lowest address.
                        controleCentral.habilitarBotaoReceberProgramacao(true);
                        Integer chave = mapaDados.entrySet().iterator().next().getKey();
                        this.comunicacao.enviarDados(comando.montarComandoLerDados(mapaDados.get(chave)),
                                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                                comando.getNumVezesReenvio(),
                                null,
                                null,
                                (byte) 0);
                    }
                }
                break;

            // Event-buffer batch: processarEventos stores it and decides whether to ask for
            // another batch.
            case 72:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                processarEventos(outputVetor);
                break;

            // Write acknowledgement: byte 2 equal to 1 means the block was accepted, and any other
            // value aborts the whole send with a message.
            case 69:
                if (outputVetor[2] == 1) {
                    cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                    // The block just confirmed is taken as the lowest pending key, which holds
                    // because only one write is outstanding at a time. Its sent bytes are copied
                    // to the comparison matrix before removal.
                    compararProgramacaoRecebida(mapaDados.get(mapaDados.entrySet().iterator().next().getKey()));
                    mapaDados.remove(mapaDados.entrySet().iterator().next().getKey());
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

                    // With no blocks left, the bar is closed. Otherwise the next lowest address is
                    // written, continuing the chain started by enviarProgramacao.
                    if (mapaDados.isEmpty()) {
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
                    } else {
                        Integer chave = mapaDados.entrySet().iterator().next().getKey();
                        
                        this.comunicacao.enviarDados(comando.montarComandoEscreverDados(mapaDados.get(chave)),
                                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                                comando.getNumVezesReenvio(),
                                null,
                                null,
                                (byte) 0);
                    }
                } else {
                    cancelar(true);
                    UtilMensagens.getUtil().
                            mostraMensagem("Houve um erro no envio dos dados. Repita o processo.",
                                    "",
                                    controleCentral.getCentralView(), true);
                }
                break;

            // Diagnostic reply: the counter and command bytes are dropped and the rest goes to the
            // diagnostic window, only if that window is open.
            case 71:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                // The copy length is the reply length minus 2, so a 10-byte reply gives an 8-byte
                // payload.
                byte[] respostaDaDosDiagnostico = new byte[outputVetor.length - 2];

                System.arraycopy(outputVetor, 2, respostaDaDosDiagnostico, 0, outputVetor.length - 2);

                if (controleCentral.getControleDiagnostico() != null) {
                    controleCentral.getControleDiagnostico().atualizarDaDosTela(respostaDaDosDiagnostico);
                }
                break;

            // The monitor replies (77 to 81 and 85 to 88) share one pattern: cancel the retry,
            // drop the counter and command bytes, and hand the payload to the monitor window when
            // it exists. The monitor controller receives the whole payload each time.
            case 77:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] respostaDaDosMonitorar = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, respostaDaDosMonitorar, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(respostaDaDosMonitorar);
                }
                break;

            // From here on the same pattern also closes the monitor's progress bar after each
            // reply; 77 does not, since it answers the periodic refresh.
            case 78:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] respostaDaDosMonitorarUsuarios = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, respostaDaDosMonitorarUsuarios, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(respostaDaDosMonitorarUsuarios);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;

            case 79:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] respostaDaDosParticao = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, respostaDaDosParticao, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(respostaDaDosParticao);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;

            case 80:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] alarmesMemoria = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, alarmesMemoria, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(alarmesMemoria);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;

            case 81:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] atualizarRelogio = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, atualizarRelogio, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(atualizarRelogio);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;

            case 85:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] atualizarAlimentacao = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, atualizarAlimentacao, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(atualizarAlimentacao);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;

            case 86:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] atualizarChipping = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, atualizarChipping, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(atualizarChipping);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;

            case 87:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] atualizarVf = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, atualizarVf, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(atualizarVf);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;

            case 88:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                byte[] atualizarMemoriaFlash = new byte[outputVetor.length - 2];
                System.arraycopy(outputVetor, 2, atualizarMemoriaFlash, 0, outputVetor.length - 2);
                if (controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(atualizarMemoriaFlash);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;

            // Keep-alive style reply carrying the update status: bytes 2 and 3 are the panel
            // checksum, which enables the receive button only when the local programming differs.
            // processarOta then reads the long layout.
            case 76:

                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                
                ControladorKP kpOta = new ControladorKP();
                byte[] crcRecebidoOta = {outputVetor[2], outputVetor[3]};
                
                if (kpOta.isCRCIgual(central, crcRecebidoOta)) {
                    // A match disables the button because nothing new would be received.
                    controleCentral.habilitarBotaoReceberProgramacao(false);
                } else {
                    controleCentral.habilitarBotaoReceberProgramacao(true);
                }
                
               
                processarOta(outputVetor, true);
                break;

            // Reply to the update command itself: status is at byte 2, with no version fields,
            // followed by a toast shown for 2000 ms.
            case 110:
                cancelarEnvioDeComando(outputVetor[1], outputVetor[0], false);
                processarOta(outputVetor, false);
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando comando...", true, 1, true, true, false);
                Toast.show(controleCentral.getCentralView(), false, "Comando enviado com sucesso", 2000);
                break;

            default:
                break;
        }
    }

    /**
     * Lê a identificação enviada pela central no login e atualiza os dados da central.
     *
     * @param vetor
     * @return
     * @throws Exception
     */
    private boolean processarIdentificacaoCentral(byte[] vetor) throws Exception {
        // Identification layout: byte 2 model, 3 to 5 firmware version, 7 and 8 programming
        // checksum, 9 to 18 serial, 19 to 33 IMEI, 34 to 45 MAC, 47 permission bits, and 48 and 49
        // hardware version. Bytes 6 and 46 are not read. The hardware bytes are read directly, so
        // the reply must have at least 50 bytes.
        int i;
        byte[] imei = new byte[15];
        byte[] mac = new byte[12];
        byte[] serial = new byte[10];
        byte[] versao = new byte[3];
        byte[] crcGeral = new byte[2];
        byte[] versaoHardware = new byte[2];
        byte permissoes = 0;

        // A different model ends the session before any field of the panel record is changed and
        // returns false, so the caller skips creating the record.
        if (vetor[2] != (byte) EnumCentrais.M300_FLEX.getNumericValue()) {
            cancelar(true);
            if (controleCentral != null) {
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
                controleCentral.configurarParaCentralConectada(false);
            }
            UtilMensagens.getUtil().
                    mostraMensagem("Modelo de central incompátivel.",
                            "",
                            telaDasMensagens(), true);
            return false;
        }

        // After this reset, cancelar no longer sees the login code 67, so a later cancelar(true)
        // only stops the pending command instead of closing the link.
        this.comando.setComandoAtual((byte) 0);

        // One pass copies each byte range into its field; ranges past the end of a short reply are
        // simply left as zeros.
        for (i = 3; i < vetor.length; i++) {
            if (i < 6) {
                versao[i - 3] = vetor[i];
            }
            if (i < 9 && i >= 7) {
                crcGeral[i - 7] = vetor[i];
            }
            if (i < 19 && i >= 9) {
                serial[i - 9] = vetor[i];
            }
            if (i < 34 && i >= 19) {
                imei[i - 19] = vetor[i];
            }
            if (i < 46 && i >= 34) {
                mac[i - 34] = vetor[i];
            }
            if (i == 47) {
                permissoes = vetor[i];
            }
        }

        String primeiraVersao = super.formataVersao(versao);

        central.setVersao(primeiraVersao);
        // The serial bytes are turned into text and parsed as a long, so they must be decimal
        // digits or NumberFormatException stops the login.
        central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(serial)));
        // The partition 1 account comes from the local memory service, not from this reply.
        central.setConta_particao_1(ServiceLocator.getM300FlexAcessoMemoriaService().getConta());
        central.setImei(Util.getUtil().converterArrayByteParaString(imei));
        central.setMac(Util.getUtil().converterArrayByteParaString(mac));
        
        versaoHardware[0] = vetor[48];
        versaoHardware[1] = vetor[49];
        
        central.setVersaoHardware(formataVersao(versaoHardware));

        String permiteGravar;

        // Bit 0 of the permission byte grants write access, passed on as "T" or "F"; bit 1 is read
        // further below as the update-configuration flag.
        if (Util.getUtil().getBit(0, permissoes) == 1) {
            permiteGravar = "T";
        } else {
            permiteGravar = "F";
        }

        // In the programming window the screen and permissions are set first, and then the panel's
        // checksum is compared with the local copy; a mismatch reads every tab (aba 255). A
        // monitor-only session instead requests a refresh and starts the periodic refresh thread.
        if (this.controleCentral != null) {
            this.controleCentral.atualizarTela();
            this.controleCentral.configurarTelaDeAcordoComPermissoes(permiteGravar);
            this.controleCentral.configurarParaCentralConectada(true);
            ControladorKP kp = new ControladorKP();
            this.controleCentral.configurarDeAcordoComVersao();
            if (!kp.isCRCIgual(central, crcGeral)) {
                receberProgramacao(255);
            }
        } else if (controleMonitorar != null) {
            enviarComandoAtualizarSolicitadoPeloUsuario();
            iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        }

        // Update flags are reset on each login, so the update check runs again for this panel.
        OtaUtils.getInstance().alreadyCheckedUpdate = false;
        OtaUtils.getInstance().hasUpdateConfig = Util.getUtil().getBit(1, permissoes) == 1;

        return true;
    }

    /**
     * Grava no banco os eventos recebidos do buffer da central.
     *
     * @param vetor
     * @throws Exception
     */
    private void processarEventos(byte[] vetor) throws Exception {
        // Byte 2 holds the record count, and each 14-byte record starts at index 3: a 4-byte
        // buffer id, a 2-byte event code, the zone or user, the partition, and then day, month,
        // year, hour, minute and second. The second record therefore starts at index 17.
        int i = 0;
        int posicao = 2;
        int fimBuffer = 0;

        byte quantidadeEventos = vetor[2];
        // Keep-alive is paused while records are stored, and the finally block restarts it even
        // when parsing or storage throws.
        pararThreadControladorKeepAlive();
        try {
        // The do-while handles at least one record even when the count byte is 0.
        do {
            i++;
            Eventos evento = new Eventos();

            byte[] data = new byte[4];
            byte[] codigo_evento = new byte[2];

            posicao++;
            data[0] = vetor[posicao];
            posicao++;
            data[1] = vetor[posicao];
            posicao++;
            data[2] = vetor[posicao];
            posicao++;
            data[3] = vetor[posicao];

            long id_buffer = Util.getUtil().converterArrayDeBytesparaLong(data);

            evento.setSerial_central_fk(central.getSerial());
            evento.setId_evento(id_buffer);

            posicao++;
            codigo_evento[0] = vetor[posicao];

            posicao++;
            codigo_evento[1] = vetor[posicao];

            // The event code is turned into nibble text, and its description is looked up in the
            // event-code table by that text.
            String novoCodigoEvento = Util.getUtil().alterarNibbleParaString(codigo_evento);

            evento.setCodigo_evento(novoCodigoEvento);
            evento.setDescricao(tabelaContactId.getDescricaoEvento(novoCodigoEvento));

            posicao++;
            evento.setNumero_zona_usuario(String.valueOf(vetor[posicao]));

            posicao++;
            evento.setNumero_particao(String.valueOf(vetor[posicao]));

            byte[] dia = new byte[1];
            byte[] mes = new byte[1];
            byte[] ano = new byte[1];
            byte[] hora = new byte[1];
            byte[] minuto = new byte[1];
            byte[] seg = new byte[1];

            posicao++;
            dia[0] = vetor[posicao];
            String diaNovo = String.valueOf(Util.getUtil().alterarNibbleParaString(dia));

            posicao++;
            mes[0] = vetor[posicao];
            String mesNovo = String.valueOf(Util.getUtil().alterarNibbleParaString(mes));

            posicao++;
            ano[0] = vetor[posicao];
            String anoNovo = String.valueOf(Util.getUtil().alterarNibbleParaString(ano));

            posicao++;
            hora[0] = vetor[posicao];
            String horaNovo = String.valueOf(Util.getUtil().alterarNibbleParaString(hora));

            posicao++;
            minuto[0] = vetor[posicao];
            String minutoNovo = String.valueOf(Util.getUtil().alterarNibbleParaString(minuto));

            posicao++;
            seg[0] = vetor[posicao];
            String segNovo = String.valueOf(Util.getUtil().alterarNibbleParaString(seg));

            // Day, month and year all reading "ff" mark the end of the panel's buffer; that record
            // is not stored and no further batch is requested.
            if (diaNovo.equals("ff") && mesNovo.equals("ff") && anoNovo.equals("ff")) {
                fimBuffer = 1;
                break;
            }

            // The date parts are joined as "20" + year, month, day and time; Timestamp.valueOf
            // throws IllegalArgumentException if the text is not a valid timestamp.
            String dataHoraCompleta = "20" + anoNovo + "-" + mesNovo + "-" + diaNovo + " " + horaNovo + ":" + minutoNovo + ":" + segNovo;
            evento.setData_hora(Timestamp.valueOf(dataHoraCompleta));

            ServiceLocator.getEventoService().create(evento);
            meioComunicacao.setComunicacaoService(this);

        } while (i < quantidadeEventos);
        
        } finally {
            iniciarThreadControladorKeepAlive();
        }

        // Without an end marker, the batch is taken as full, the bar advances one step, and the
        // next batch is requested. With the marker, the screen is refreshed and the bar closed.
        if (fimBuffer == 0) {
            this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
            this.comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        } else {
            this.controleCentral.atualizarTela();
            this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, quantidadeEventosBuffer, false, true, false);
        }
    }


    /**
     * lembrarKeepAlive selects the layout. When true, the status is at byte 4 and the versions,
     * update type and module follow. When false, only the status at byte 2 is read and the four
     * texts stay empty.
     */
    public void processarOta(byte[] vetor, boolean lembrarKeepAlive) {
        
        byte comando = 0;
        if(lembrarKeepAlive)
            comando = vetor[4];
        else 
            comando = vetor[2];
        
        String versaoAtual = "" , proximaVersao = "", tipoAtualizacao = "", tipoModulo = "";
        if(lembrarKeepAlive) { 
            // 46 is the ASCII code of '.', so three version bytes '1', '2', '3' become the text
            // "1.2.3".
            final int separador = 46,
                separador2 = 46;
            byte [] otaCurrentVersion = new byte[5];
            otaCurrentVersion[0] = vetor[5];
            otaCurrentVersion[1] = separador;
            otaCurrentVersion[2] = vetor[6];
            otaCurrentVersion[3] = separador2;
            otaCurrentVersion[4] = vetor[7];
            
            
            versaoAtual = new String(otaCurrentVersion, StandardCharsets.US_ASCII);
            
            byte [] otaNextVersion = new byte[5];
            otaNextVersion[0] = vetor[8];
            otaNextVersion[1] = separador;
            otaNextVersion[2] = vetor[9];
            otaNextVersion[3] = separador2;
            otaNextVersion[4] = vetor[10];
            
            proximaVersao = new String(otaNextVersion, StandardCharsets.US_ASCII);
              
            byte [] otaTypeOfUpdate = new byte[2];
            otaTypeOfUpdate[0] = vetor[11];
            otaTypeOfUpdate[1] = vetor[12];            
            
            // The two update-type bytes are shown as hexadecimal text, not decoded.
            tipoAtualizacao = Util.getUtil().converterVetBytesParaStringEmHexa(otaTypeOfUpdate);
            
            
            // The module is two bytes joined by a '.', giving three characters.
            byte [] otaTypeOfModule = new byte[3];
            otaTypeOfModule[0] = vetor[13];
            otaTypeOfModule[1] = separador;
            otaTypeOfModule[2] = vetor[14];
            
            tipoModulo = new String(otaTypeOfModule, StandardCharsets.US_ASCII);
        }
        
        // Statuses 0, 1 and 4 to 7 have dedicated handlers; any other value, such as 2 or 3, goes
        // to the generic handler with its raw code.
        switch(comando) {
            case 0:
               OtaUtils.getInstance().onOtaWithoutUpdating();
                break;
            case 1:
               OtaUtils.getInstance().onOtaSearchingForUpdates();
                break;
           case 4:
               OtaUtils.getInstance().onOtaNewVersionAlarmStation(versaoAtual, tipoAtualizacao, proximaVersao, tipoModulo);
                break;
            case 5:
               OtaUtils.getInstance().onOtaNewMandatoryVersionAlarmStation(versaoAtual, tipoAtualizacao, proximaVersao, tipoModulo);
                break;
            case 6:
               OtaUtils.getInstance().onOtaNewVersionModule(versaoAtual, tipoAtualizacao, proximaVersao, tipoModulo);
                break;
            case 7:
               OtaUtils.getInstance().onOtaNewMandatoryVersionModule(versaoAtual, tipoAtualizacao, proximaVersao, tipoModulo);
                break;
            default:
               OtaUtils.getInstance().onOtaGenericStatus(comando);
        }
    
    }
    /**
     * @param aba
     * @throws Exception
     */
    public void receberProgramacao(int aba) throws Exception {
        // Starts a read of one programming tab (0 to 4) or of all five tabs (255). Both buffers
        // are cleared first, so leftovers of an earlier transfer are not requested again.
        dadosProgramacao.clear();
        mapaDados.clear();
        switch (aba) {
            case 0:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 1:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 2:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 3:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            case 4:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            // For 255 each tab call receives the list built so far and its result replaces the
            // field, in the order client, times, communication, PGM, system options.
            case 255:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;

            default:
                break;
        }

        // For any other aba the list stays empty, and taking the first key below then throws
        // NoSuchElementException.
        for (byte[] array : dadosProgramacao) {
            int chave = (array[0] * 256) + array[1];
            mapaDados.put(chave, array);
        }

        Integer chave = mapaDados.entrySet().iterator().next().getKey();

        this.comunicacao.enviarDados(comando.montarComandoLerDados(mapaDados.get(chave)),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        // The bar's maximum counts list entries; blocks with the same address collapse into one
        // map entry, so the map can be shorter than this count.
        this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, dadosProgramacao.size(), true, true, true);

    }

    /**
     * @param dadosRecebidos
     */
    private void escreverProgramacaoRecebida(byte[] dadosRecebidos) {
        try {
            // Read replies carry 7 header bytes before the data, so a 23-byte reply stores 16
            // bytes. Failures are logged and not rethrown, so the read chain in case 68 continues.
            byte[] dados = new byte[dadosRecebidos.length - 7];
            System.arraycopy(dadosRecebidos, 7, dados, 0, dadosRecebidos.length - 7);
            ServiceLocator.getM300FlexAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoLinha, enderecoColuna, dados);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog gerador = new GeradorLog(ex);
            gerador.salvarLog();
        }
    }

    private void compararProgramacaoRecebida(byte[] dados) {
        try {
            // Pending blocks keep their row at index 0 and column at index 1, and their data from
            // index 3. The data is written into the comparison matrix at that address, with errors
            // logged only.
            byte[] resultado = new byte[dados.length - 3];
            System.arraycopy(dados, 3, resultado, 0, dados.length - 3);
            ServiceLocator.getM300FlexAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0], dados[1], resultado);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog gerador = new GeradorLog(ex);
            gerador.salvarLog();
        }
    }

    /**
     * @param aba
     * @throws Exception
     */
    public void enviarProgramacao(int aba) throws Exception {
        // Mirrors receberProgramacao for writing: it collects the chosen tab's blocks in write
        // mode, maps them by address and sends the lowest one. Case 69 in processarMensagem sends
        // the rest one by one.
        dadosProgramacao.clear();
        mapaDados.clear();
        switch (aba) {
            case 0:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 1:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 2:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 3:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 4:
                dadosProgramacao = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 255:
                // For 255 each tab fills a fresh list, whose rows are appended in the order
                // client, times, communication, PGM, system options.
                for (byte[] linha : ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    dadosProgramacao.add(linha);
                }

                for (byte[] linha : ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    dadosProgramacao.add(linha);
                }

                for (byte[] linha : ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    dadosProgramacao.add(linha);
                }

                for (byte[] linha : ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    dadosProgramacao.add(linha);
                }
                for (byte[] linha : ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    dadosProgramacao.add(linha);
                }
                break;
            default:
                break;
        }

        for (byte[] array : dadosProgramacao) {
            int chave = (array[0] * 256) + array[1];
            mapaDados.put(chave, array);
        }

        // Unlike the read path, an empty selection sends nothing and leaves the progress bar
        // untouched.
        if (!dadosProgramacao.isEmpty()) {
            Integer chave = mapaDados.entrySet().iterator().next().getKey();

            this.comunicacao.enviarDados(comando.montarComandoEscreverDados(mapaDados.get(chave)),
                    this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                    comando.getNumVezesReenvio(),
                    null,
                    null,
                    (byte) 0);
            this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, dadosProgramacao.size(), true, true, true);
        }
    }

    /**
     * @throws Exception
     */
    public void iniciaKeepAlive() throws Exception {
        // Starts, or restarts, the keep-alive worker through iniciarThreadControladorKeepAlive.
        iniciarThreadControladorKeepAlive();
    }

    /**
     * Encerra a comunicação e fecha a porta serial ou o socket, conforme o
     * meio de conexão.
     *
     * @throws java.lang.Exception
     */
    public void desconectar() throws Exception {
        // After ending the link, a serial or SSL session marks the programming window
        // disconnected, while plain Ethernet updates only the monitor window, if present. Other
        // connection kinds do nothing.
        switch (meioDeConexao) {
            case SERIAL_M300_FLEX:
                this.comunicacao.encerrarComunicacao();
                fecharPortaSerial();
                this.controleCentral.configurarParaCentralConectada(false);
                break;
            case ETHERNET_M300_FLEX:
            case ETHERNET_M300_FLEX_SSL:
                this.comunicacao.encerrarComunicacao();
                fecharSocket(this.meioDeConexao);
                if (this.meioDeConexao == EnumMeioDeConexao.ETHERNET_M300_FLEX_SSL) {
                    this.controleCentral.configurarParaCentralConectada(false);
                } else {
                    if (controleMonitorar != null) {
                        controleMonitorar.configurarTelaMonitorarParaConectada(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void enviarKeepAlive() {
        // Keep-alive frames go through the transport's own keep-alive path, which takes no retry
        // count.
        this.comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                null,
                null,
                (byte) 0);
    }

    /**
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void iniciarThreadControladorKeepAlive() throws Exception {
        // threadAtual holds the keep-alive thread; the monitor-refresh and diagnostic threads
        // have fields of their own, so stopping one never interrupts another.
        // A keep-alive still running gets its stop flag before its reference is replaced.
        if (threadKeepAlive != null) {
            // The old worker's flag is set before a new one replaces it, so two keep-alive loops
            // do not run together.
            threadKeepAlive.setTerminaThread(true);
        }
        threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getM300FlexComunicacaoService(), this.meioComunicacao);
        if (threadAtual != null && !threadAtual.isInterrupted()) {
            threadAtual.interrupt();
        }
        threadAtual = new Thread(threadKeepAlive, "thredControladorKeepAlive");
        // Daemon threads do not keep the JVM alive when the windows close.
        threadAtual.setDaemon(true);
        threadAtual.start();
    }

    /**
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void pararThreadControladorKeepAlive() throws Exception {
        // Both references are cleared, so the next start always builds a fresh worker; calling
        // this with no worker does nothing.
        if (threadKeepAlive != null) {
            threadKeepAlive.setTerminaThread(true);
            if (threadAtual != null) {
            	threadAtual.interrupt();
            }
            threadAtual = null;
            threadKeepAlive = null;
        }
    }

    public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
        // Only one monitor-refresh worker runs; further calls while one exists are ignored.
        if (this.threadAtualizacaoTelaMonitorar == null) {
            this.threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getM300FlexComunicacaoService(), this.meioComunicacao);
            threadAtualTelaMonitorar = new Thread(this.threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
            threadAtualTelaMonitorar.setDaemon(true);
            threadAtualTelaMonitorar.start();
        }
    }

    public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
        if (this.threadAtualizacaoTelaMonitorar != null) {
            this.threadAtualizacaoTelaMonitorar.setTerminaThread(true);
            threadAtualTelaMonitorar.interrupt();
            this.threadAtualizacaoTelaMonitorar = null;
            threadAtualTelaMonitorar = null;
            // Besides stopping the worker, the transport is told to stop sending the refresh
            // command.
            this.comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
        }
    }

    /**
     * @throws java.lang.Exception
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void iniciarThreadControladorComandoDiagnostico() throws Exception {
        // Same single-instance guard as the monitor refresh: a running diagnostic worker is not
        // duplicated.
        if (this.threadDiagnostico == null) {
            this.threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getM300FlexComunicacaoService(), this.meioComunicacao);
            threadAtualDiagnostico = new Thread(this.threadDiagnostico, "thredControladorComandoDiagnostico");
            threadAtualDiagnostico.setDaemon(true);
            threadAtualDiagnostico.start();
        }
    }

    /**
     * @throws java.lang.Exception
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void pararThreadControladorComandoDiagnostico() throws Exception {
        if (this.threadDiagnostico != null) {
            this.threadDiagnostico.setTerminaThread(true);
            threadAtualDiagnostico.interrupt();
            this.threadDiagnostico = null;
            threadAtualDiagnostico = null;
        }
    }

    /**
     * Interrompe a thread encarregada de receber as mensagens de retorno da
     * central.
     */
    @Override
    public void pararThreadMensagemRecebida() {
        // Safe to call before any configuration, when no medium exists yet.
        if (meioComunicacao != null) {
            meioComunicacao.pararThreadMensagemRecebida();
        }
    }

    /**
     * Called when the link is lost. It ends the transport, closes the port or socket, stops the
     * workers of the open windows, marks them disconnected and shows the message. Every exception
     * is logged and swallowed.
     */
    @Override
    public void tratarDesconexao(String mensagem, String submensagem, boolean ligadoNaRede) {
        try {
            this.comunicacao.encerrarComunicacao();
            switch (meioDeConexao) {
                case SERIAL_M300_FLEX:
                    try {
                        fecharPortaSerial();
                    } catch (InterruptedException ex) {
                        // The interrupt status is restored so code further up the thread can still
                        // see it.
                        Thread.currentThread().interrupt();
                    }
                    break;
                case ETHERNET_M300_FLEX:
                case ETHERNET_M300_FLEX_SSL:
                    fecharSocket(this.meioDeConexao);
                    break;
                default:
                    break;
            }

            if (controleMonitorar != null) {
                pararThreadControladorComandoAtualizacaoTelaMonitorar();
                // When both windows are open, both are marked disconnected, but the message is
                // shown over the monitor window.
                if (controleCentral == null) {
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().
                            mostraMensagem(mensagem,
                                    submensagem,
                                    controleMonitorar.getCentralView(), true);
                } else {
                    this.controleCentral.configurarParaCentralConectada(false);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().
                            mostraMensagem(mensagem,
                                    submensagem,
                                    controleMonitorar.getCentralView(), true);
                }
                controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                controleMonitorar.configurarTelaMonitorarParaConectada(false);
            } else {
                // Without a monitor, the diagnostic worker is stopped only when the diagnostic
                // window exists.
                if (controleCentral.getControleDiagnostico() != null) {
                    pararThreadControladorComandoDiagnostico();
                    controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
                }
                this.controleCentral.configurarParaCentralConectada(false);
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                UtilMensagens.getUtil().
                        mostraMensagem(mensagem,
                                submensagem,
                                controleCentral.getCentralView(), true);
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog gerador = new GeradorLog(ex);
            gerador.salvarLog();
        }
    }

    /**
     * Starts the event-buffer download with its first batch; processarEventos requests the
     * following batches.
     */
    public void receberBuffer() throws Exception {
        //Número de passos da barra de progresso ao receber o buffer de eventos.
        quantidadeEventosBuffer = this.controleCentral.getCentral().getDetalhes().getNumeroMaxEventoBuffer() / 8;

        // The step count divides the panel's maximum event count by 8 with integer division, so
        // 256 events give 32 steps and 260 also give 32.
        this.comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, quantidadeEventosBuffer, true, true, true);
    }

    /**
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void enviarComandoAtualizacaoTelaMonitorar() {
        try {
            // Used by the monitor refresh worker; send errors are logged and not rethrown.
            this.comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(),
                    this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                    null,
                    null,
                    (byte) 0);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog gerador = new GeradorLog(ex);
            gerador.salvarLog();
        }
    }

    /**
     * Sends the panel's clock update and makes sure the refresh worker runs, so the monitor shows
     * the new time. It needs the monitor controller, and the bar's maximum reuses the size of the
     * last programming list.
     */
    public void enviarComandoAtualizarDataHora() throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, dadosProgramacao.size(), false, true, true);
    }

    /**
     * Arm, disarm and the two PGM commands each send one frame for the given partition text and
     * open the monitor's progress bar; the matching reply closes it.
     */
    public void enviarComandoArmar(String particao) throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoArmar(particao),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoDesarmar(String particao) throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoDesarmar(particao),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoAcionarPgm(String particao) throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoAcionarPgm(particao),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, dadosProgramacao.size(), false, true, true);
    }

    public void enviarComandoDesacionarPGM(String particao) throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoDesacionarPGM(particao),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, dadosProgramacao.size(), false, true, true);
    }

    /**
     * The map gives, per zone number, whether that zone should be inhibited; the command builder
     * turns it into one frame.
     */
    public void enviarComandoInibirZona(Map<Integer, Boolean> ZonasComandoInibir) throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoInibirZona(ZonasComandoInibir),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, dadosProgramacao.size(), false, true, true);
    }

    /**
     * Also called right after a monitor-only login to fetch the first status, and it starts the
     * periodic refresh worker.
     */
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, dadosProgramacao.size(), false, true, true);

    }

    /**
     * @implNote Method implemented in the IComunicacaoService interface.
     */
    @Override
    public void enviarComandoDiagnostico() {
        // One diagnostic request per call; the diagnostic worker calls it repeatedly, and errors
        // are only logged.
        try {
            this.comunicacao.enviarDados(comando.montarComandoDiagnostico(),
                    this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                    comando.getNumVezesReenvio(),
                    null,
                    null,
                    (byte) 0);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog gerador = new GeradorLog(ex);
            gerador.salvarLog();
        }
    }

    /**
     * Função que implementa a chamada da função que retira ou insere a aba
     * atualização.
     */
    private void retirarOuInserirAbaAtualizacao() {
        ((M300FlexView) controleCentral.getCentralView()).retirarOuInserirAbaAtualizacao(true, null);
    }

    /**
     * Exposes the connection kind chosen in configurarComunicacaoService, or null before the first
     * call.
     */
    public EnumMeioDeConexao getEnumMeioDeConexao() {
        return meioDeConexao;
    }

    /**
     * Sends the start-download command and opens the monitor's progress bar; it needs the monitor
     * controller.
     */
    public void enviarComandoIniciarDownload() throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoIniciarDownload(),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciar Download...", true, dadosProgramacao.size(), false, true, true);

    }

    /**
     * Counterpart of the start command, with the same monitor-controller requirement.
     */
    public void enviarComandoPararDownload() throws Exception {
        this.comunicacao.enviarDados(comando.montarComandoPararDownload(),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),
                comando.getNumVezesReenvio(),
                null,
                null,
                (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Parar Download...", true, dadosProgramacao.size(), false, true, true);

    }

}
