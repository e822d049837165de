/*
 * Drives a session with an M300 alarm panel over a serial or Ethernet link. It sends login, memory
 * read/write, keep-alive, diagnostic, PGM, download and monitor-refresh commands, and decodes each
 * reply in processarMensagem, dispatched on the command byte. Replies update whichever screen
 * controller is set: the programming controller (controleCentral) or the monitoring controller
 * (controleMonitorarCentral). configurarComunicacaoService must run first, because it creates the
 * medium, the Comunicacao wrapper and the command builder that every other method uses. Memory
 * reads and writes run one packet at a time. Packets wait in pacotesPendentes, and each confirmed
 * reply sends the next one until the map is empty.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoM300;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.IComando;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IMeioComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Serial;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorAtualizacaoTelaMonitorar;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorKeepAlive;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>Classe que controla o processo de comunicação do sistema com a central M300.</p>
 */
public class M300ComunicacaoService extends ComunicacaoService implements IComunicacaoService {
    /**
     * Wraps meioComunicacao and handles sending, retries and cancellation. It is rebuilt only when
     * the connection medium changes.
     */
    private Comunicacao comunicacao;
    /**
     * Created by reflection in configurarComunicacaoService. The cast methods below require it to
     * be a Serial or an Ethernet instance, matching the call.
     */
    private IMeioComunicacao meioComunicacao = null;
    /**
     * Builds the byte frames for every command. It also tracks the current command code, which
     * cancelar reads.
     */
    private IComando comando;
    private EnumMeioDeConexao meioDeConexao;
    private IControleCentral controleCentral;
    private IControleMonitorarCentral controleMonitorarCentral;
    private Central central;
    /**
     * Packets from the memory service for the current read or write. Each packet starts with a
     * high and a low address byte.
     */
    private ArrayList<byte[]> dadosAbas = new ArrayList<byte[]>();
    /**
     * Keyed by high*256+low address. Because it is a TreeMap, iterator().next() always gives the
     * lowest pending address, and both the read and the write loops send that one next. For
     * example, address bytes 1 and 2 give key 258.
     */
    private Map<Integer, byte[]> pacotesPendentes = new TreeMap<>();
    /**
     * Address of the last memory-read (0x44) reply. It is set before salvarDadosRecebidos runs,
     * and that method reads these fields instead of taking parameters.
     */
    private byte enderecoAlto, enderecoBaixo;
    /**
     * The runnable for the keep-alive loop. It is stopped through setTerminaThread, and null means
     * no keep-alive has been started since the last stop.
     */
    ThreadControladorKeepAlive threadKeepAlive;
    ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
    ThreadControladorDiagnostico threadDiagnostico;
    /**
     * The keep-alive and diagnostic controllers share this one field. It refers to whichever of
     * those threads was started last.
     */
    Thread thread;
    /**
     * The thread running threadAtualizacaoTelaMonitorar. Unlike thread, this field belongs to the
     * monitor-refresh loop alone.
     */
    Thread threadExecucaoAtualizacaoTelaMonitorar;

    /**
     * Creates the medium, the Comunicacao and the ComandoM300 only on the first call or when the
     * medium enum changes. Later calls with the same medium keep the open channel and only swap
     * the central and the controllers.
     */
    @Override
    public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central)
            throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

        if ((meioComunicacao == null) || (meioDeConexao != enumMeioDeConexao)) {
            this.meioDeConexao = enumMeioDeConexao;
            // The class name comes from the enum's getMeioDeConexao() value in the
            // model.comunicacao package. A value with no matching class makes Class.forName throw
            // ClassNotFoundException.
            meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." +
                    this.meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
            this.comunicacao = new Comunicacao(this, meioComunicacao);
            this.comando = new ComandoM300();
        }

        this.central = central;

        // A null controleCentral keeps the previous programming controller.
        // controleMonitorarCentral, by contrast, is always overwritten, even with null.
        if (controleCentral != null)
            this.controleCentral = controleCentral;

        this.controleMonitorarCentral = controleMonitorarCentral;
    }

    /**
     * Requires a serial medium. The cast throws ClassCastException when Ethernet was configured.
     */
    @Override
    public boolean abrirPortaSerial(String porta) {
        // invoca o obj Serial para abrir porta serial
        return ((Serial) meioComunicacao).abrirPortaSerial(porta, meioDeConexao);
    }

    /**
     * Requires an Ethernet medium. The port and IP strings are passed on unchanged together with
     * the medium enum.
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

    /**
     * Closes the Ethernet connection. Like the serial methods, it fails with ClassCastException on
     * the other medium.
     */
    public void fecharSocket() throws InterruptedException, IOException {
        ((Ethernet) meioComunicacao).disconnect();
    }


    /**
     * Sends the login frame built from the password. The panel's answer arrives later as a 0x43
     * message in processarMensagem, which completes or rejects the login.
     */
    public void iniciarComunicacaoComDispositivo(String senha) throws IOException {
        byte[] comandoLogar = comando.montarComandoLogarNaCentral(senha);
        // central must already be set by configurarComunicacaoService, because its serial number
        // is sent as a string with every frame.
        comunicacao.enviarDados(comandoLogar, meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);

    }

    @Override
    public void cancelarEnvioDeComando(byte comando, byte sequencial, boolean cancelarDownload) throws InterruptedException, Exception {
        // Stops the retry/confirmation routine for this command code and sequence number.
        // cancelarDownload decides whether a running download is also stopped.
        comunicacao.pararEnviarComando(comando, sequencial, cancelarDownload); // Cancela a rotina de verificacao de comando
    }

    @Override
    public void cancelar(boolean encerrar) throws Exception {
        // Disconnects only when the pending command is the login (0x43) and encerrar is true.
        // Every other case cancels the pending command with sequence 0 and also cancels any
        // download.
        if (this.comando.getComandoAtual() == 0x43 && encerrar) {
            desconectar();
        } else {
            cancelarEnvioDeComando(this.comando.getComandoAtual(), (byte) 0, true);
        }
    }

    @Override
    public void processarMensagem(byte[] mensagem) throws Exception {
        // Byte 1 is the command code being answered, and byte 0 is the sequence number passed back
        // to cancelarEnvioDeComando to stop its retries. Codes not listed here are ignored.
        switch (mensagem[1]) {
            case 0x43: // comando C
                // Atualiza barra de status
                if (controleCentral != null) // se controleCentral for diferente de null significa que está na tela de programação
                {
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                } else {
                    controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }

                // Byte 6 holds the login status. Status 1 proceeds, 2 through 6 disconnect and
                // show a message, and any other value changes only the progress bar.
                switch (mensagem[6]) {
                    case 1:// senha correta
                        // cancela a thread de verificação de comando
                        this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                        // tratar resposta da central
                        tratarRespostaLogin(mensagem);

                        // Carregar tela de programação
                        if (controleCentral != null) {
                            // Runs after tratarRespostaLogin, so the central already holds the
                            // version, serial and IMEI taken from this reply.
                            controleCentral.criarCentral(this.central);
                        }
                        break;
                    case 2://senha incorreta
                        // Mostar msg: senha incorreta
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorarCentral.getCentralView(), true);
                        break;
                    case 3: // sem permissão de acesso
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorarCentral.getCentralView(), true);
                        break;
                    case 4: // na central não há uma função programada
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorarCentral.getCentralView(), true);
                        break;
                    case 5: // excedido o número de tentativas de senha
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorarCentral.getCentralView(), true);
                        break;
                    case 6: // sem permissão de acesso, verificar com usuário mestre
                        cancelar(true);
                        if (controleCentral != null) {
                            UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleCentral.getCentralView(), true);
                        } else {
                            UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleMonitorarCentral.getCentralView(), true);
                        }

                        break;
                }
                break;
            case 0x44: // comando D
                // Memory read reply. Bytes 2 and 3 are the address, bytes 5 and 6 are the panel's
                // CRC, and the data starts at byte 7.
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                this.enderecoAlto = mensagem[2];
                this.enderecoBaixo = mensagem[3];

                /** Verifica se o endereço do pacote está na lista de pacotes pendentes e o excluir **/
                this.pacotesPendentes.remove(this.enderecoAlto * 256 + this.enderecoBaixo);

                // Uses controleCentral directly, so this path expects the programming screen to be
                // configured.
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

                byte[] crcRecebido = {mensagem[5], mensagem[6]};

                ControladorKP controladorKP = new ControladorKP();

                //se não possuir mais pacotes para envio
                if (this.pacotesPendentes.isEmpty()) {
                    // Salva os dados recebidos na matriz
                    salvarDadosRecebidos(mensagem);

                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);

                    // Carregar dados lidos na tela
                    controleCentral.atualizarTela();

                    controleCentral.habilitarBotaoReceberProgramacao(false);
                } else {
                    // Data is saved before the CRC check. If the CRCs already match, the stored
                    // memory is complete and the rest of the pending reads are dropped.
                    salvarDadosRecebidos(mensagem);

                    // verificar se o CRC da central é igual ao calculado do laptop
                    if (controladorKP.isCRCIgual(this.central, crcRecebido)) {
                        this.pacotesPendentes.clear();
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                        controleCentral.atualizarTela();
                        controleCentral.habilitarBotaoReceberProgramacao(false);

                    } else {
                        // The receive button stays enabled while the CRCs differ. The lowest
                        // remaining address is then requested, which keeps the loop going until
                        // the map is empty or the CRCs match.
                        controleCentral.habilitarBotaoReceberProgramacao(true);

                        //envia o primeiro pacote diretamente na lista de pacotes para envio
                        Integer primeiroEndereco = pacotesPendentes.entrySet().iterator().next().getKey();

                        comunicacao.enviarDados(comando.montarComandoLerDados(this.pacotesPendentes.get(primeiroEndereco)),
                                meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 4);
                    }
                }
                break;
            case 0x45: // comando E
                // Byte 2 reports whether the write succeeded. Any other value cancels the whole
                // write and tells the user to repeat it.
                if (mensagem[2] == 1) { // foi retornado 1 para esse byte apenas quando o endereço foi salvo com sucesso
                    this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                    // Salva os dados na matriz de comparação
                    salvarDadosEnviados(this.pacotesPendentes.get(this.pacotesPendentes.entrySet().iterator().next().getKey()));

                    // Exclui o endereço que foi enviado com sucesso
                    this.pacotesPendentes.remove(this.pacotesPendentes.entrySet().iterator().next().getKey());

                    // Atualiza barra de status
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

                    if (this.pacotesPendentes.isEmpty()) {
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
                    } else {
                        //envia o primeiro pacote diretamente na lista de pacotes para envio
                        Integer primeiroEndereco = pacotesPendentes.entrySet().iterator().next().getKey();

                        comunicacao.enviarDados(comando.montarComandoEscreverDados(this.pacotesPendentes.get(primeiroEndereco)),
                                meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 4);
                    }
                } else {
                    // cancelar o envio de dados e exibir mensagem
                    cancelar(true);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
                }
                break;
            case 0x4c: // comando L
                // CRC reply with the panel's CRC in bytes 2 and 3. The receive button is enabled
                // only when it differs from the central's computed CRC.
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                ControladorKP controladorKP2 = new ControladorKP();
                byte[] crcRecebido2 = {mensagem[2], mensagem[3]};

                if (controladorKP2.isCRCIgual(this.central, crcRecebido2)) {
                    controleCentral.habilitarBotaoReceberProgramacao(false);
                } else {
                    controleCentral.habilitarBotaoReceberProgramacao(true);
                }
                break;
            case 0x47:
                // Diagnostic reply. The two header bytes are removed, and the payload reaches the
                // diagnostic screen only if it is open.
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                // Copies everything after the sequence and command bytes. For example, a 10-byte
                // message gives an 8-byte payload.
                byte[] diagnosticoResposta = new byte[mensagem.length - 2];
                System.arraycopy(mensagem, 2, diagnosticoResposta, 0, (mensagem.length - 2));
                // Atualiza tela de acordo com a solicitada pelo usuário
                if (controleCentral.getControleDiagnostico() != null)
                    controleCentral.getControleDiagnostico().atualizarDaDosTela(diagnosticoResposta);
                break;
            case 0x50: // comando P
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                // PGM-on reply. Like the Q, M, X, V and W cases below, it removes the two header
                // bytes and forwards the rest to the monitoring screen when one is set.
                byte[] respostaAcionarPGM = new byte[mensagem.length - 2];
                System.arraycopy(mensagem, 2, respostaAcionarPGM, 0, (mensagem.length - 2));

                if (controleMonitorarCentral != null) {
                    // Atualiza tela de acordo com a solicitada pelo usuário
                    controleMonitorarCentral.atualizarDaDosTela(respostaAcionarPGM);
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);

                }
                break;
            case 0x51: // comando Q
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                byte[] respostaDesacionarPGM = new byte[mensagem.length - 2];
                System.arraycopy(mensagem, 2, respostaDesacionarPGM, 0, (mensagem.length - 2));

                if (controleMonitorarCentral != null) {
                    // Atualiza tela de acordo com a solicitada pelo usuário
                    controleMonitorarCentral.atualizarDaDosTela(respostaDesacionarPGM);
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);

                }
                break;
            case 0x4d: // comando M
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                byte[] respostaAtualizarTelaUsuario = new byte[mensagem.length - 2];
                System.arraycopy(mensagem, 2, respostaAtualizarTelaUsuario, 0, (mensagem.length - 2));

                // Unlike the neighbouring cases, this one leaves the progress bar unchanged.
                if (controleMonitorarCentral != null) {
                    // Atualiza tela de acordo com a solicitada pelo usuário
                    controleMonitorarCentral.atualizarDaDosTela(respostaAtualizarTelaUsuario);
                }
                break;
            case 0x58: // comando X
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                byte[] respostaIniciarDownload = new byte[mensagem.length - 2];
                System.arraycopy(mensagem, 2, respostaIniciarDownload, 0, (mensagem.length - 2));

                if (controleMonitorarCentral != null) {
                    // Atualiza tela de acordo com a solicitada pelo usuário
                    controleMonitorarCentral.atualizarDaDosTela(respostaIniciarDownload);
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case 0x56: // comando V
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                byte[] respostaPararDownload = new byte[mensagem.length - 2];
                System.arraycopy(mensagem, 2, respostaPararDownload, 0, (mensagem.length - 2));

                if (controleMonitorarCentral != null) {
                    // Atualiza tela de acordo com a solicitada pelo usuário
                    controleMonitorarCentral.atualizarDaDosTela(respostaPararDownload);
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case 0x57: //comando W
                this.cancelarEnvioDeComando(mensagem[1], mensagem[0], false);

                byte[] respostaAtualizarTodasTelasPeriodicamente = new byte[mensagem.length - 2];
                System.arraycopy(mensagem, 2, respostaAtualizarTodasTelasPeriodicamente, 0, (mensagem.length - 2));

                if (controleMonitorarCentral != null) {
                    // Atualiza tela de acordo com a solicitada pelo usuário
                    controleMonitorarCentral.atualizarDaDosTela(respostaAtualizarTodasTelasPeriodicamente);
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
        }
    }

    /**
     * Decodes a successful login reply at fixed offsets. It checks the model byte, fills the
     * central, and then either starts a CRC-driven read (programming screen) or starts monitor
     * refreshes.
     */
    private void tratarRespostaLogin(byte[] mensagem) throws Exception {
        byte[] imei, versao, numSerial, versaoFirmware;
        imei = new byte[15];
        versao = new byte[12];
        numSerial = new byte[10];
        versaoFirmware = new byte[3];
        byte[] crc = new byte[2];
        byte permissoes = 0;

        String firmware;
        String temMonitoramento;

        // Byte 2 is the panel model. A value other than M300_V3 disconnects and shows the mismatch
        // message instead of reading any fields.
        if (mensagem[2] != (byte) EnumCentrais.M300_V3.getNumericValue()) {
            // mostra mensagem de que o modelo não coincide e muda para conectado para falso
            cancelar(true);
            if (controleCentral != null) {
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
                controleCentral.configurarParaCentralConectada(false);
            }
            UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorarCentral.getCentralView(), true);
        } else {
            // Obter dados fixos da mensagem
            for (int i = 3; i < mensagem.length; i++) {
                if (i < 6) { //pegar versao do firmware
                    versaoFirmware[i - 3] = mensagem[i];
                }
                if (i < 9 && i >= 7) {
                    crc[i - 7] = mensagem[i];
                }
                if (i < 19 && i >= 9) {
                    numSerial[i - 9] = mensagem[i];
                }
                if (i < 34 && i >= 19) {
                    imei[i - 19] = mensagem[i];
                }
                if (i < 46 && i >= 34) {
                    versao[i - 34] = mensagem[i];
                }
                if (i == 47) {
                    permissoes = mensagem[i];
                }
            }

            //set dados o objeto central conectado
            firmware = super.formataVersao(versaoFirmware);
            central.setVersao(firmware);

            String auxSerial = Util.getUtil().converterArrayByteParaString(numSerial);
            // When the serial bytes are not all digits, the placeholder 9999999999 is stored
            // instead of letting parseLong throw.
            if (ehInteiro(auxSerial)) {
                central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(numSerial)));
            } else {
                central.setSerial(9999999999L);
            }

            // The account number comes from the memory service, not from this reply.
            central.setConta_particao_1(ServiceLocator.getM300AcessoMemoriaService().getConta());
            central.setImei(Util.getUtil().converterArrayByteParaString(imei));

            //set permissoes
            temMonitoramento = Util.getUtil().getBit(0, permissoes) == 1 ? "T" : "F";

            if (controleCentral != null) {
                controleCentral.atualizarTela();
                controleCentral.configurarTelaDeAcordoComPermissoes(temMonitoramento);
                controleCentral.configurarParaCentralConectada(true);

                ControladorKP controladorKP = new ControladorKP();
                // A CRC that differs from the locally computed one means the stored programming is
                // out of date, so a full read starts (aba 255).
                if (!controladorKP.isCRCIgual(this.central, crc))
                    receberProgramacao(255);

            } else if (controleMonitorarCentral != null) {
                // This call already starts the refresh thread. The next call is a no-op because
                // that method checks for null.
                enviarComandoAtualizarSolicitadoPeloUsuario();
                this.iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
            }
        }
    }

    /**
     * Verifica se uma string é um número inteiro.
     *
     * @param palavra
     * @return
     */
    public boolean ehInteiro(String palavra) {
        boolean inteiro = true;
        char[] caracter = palavra.toCharArray();

        for (int i = 0; i < caracter.length; i++) {
            if (!Character.isDigit(caracter[i])) {
                inteiro = false;
                break;
            }
        }

        return inteiro;
    }

    /**
     * Envia primeiro pacote para leitura das abas. Quando comando anterior é confirmado completa a envia o pacote para o seguinte enquanto exsistir pacote para envio.
     *
     * @param aba
     * @throws Exception
     */
    public void receberProgramacao(int aba) throws Exception {
        this.dadosAbas.clear();
        this.pacotesPendentes.clear();
        // The field is replaced by the list the service returns, which may or may not be the
        // cleared list passed in.
        this.dadosAbas = ServiceLocator.getM300AcessoMemoriaService().getDadosAbasClienteComunicacao(this.dadosAbas, EnumTipoDeAcessoMemoria.LER);

        for (byte[] pacote : dadosAbas) {
            // The first two packet bytes form the key. For example, 0 and 16 give key 16, and
            // duplicate addresses keep only the last packet.
            int neE = pacote[0] * 256 + pacote[1];
            this.pacotesPendentes.put(neE, pacote);
        }
        //envia o primeiro pacote diretamente na lista de pacotes para envio
        Integer primeiroEndereco = pacotesPendentes.entrySet().iterator().next().getKey();

        comunicacao.enviarDados(comando.montarComandoLerDados(this.pacotesPendentes.get(primeiroEndereco)), meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 4);

        // The bar's maximum is the number of packets, and each 0x44 reply adds one step.
        this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, this.dadosAbas.size(), true, true, true);
    }

    /**
     * Salva os dados do pacote recebido na matriz, pelo endereço do pacote.
     *
     * @param mensagem
     */
    private void salvarDadosRecebidos(byte[] mensagem) {
        // Exceptions are printed and logged but not rethrown, so a bad packet does not stop
        // processarMensagem.
        try {
            byte[] auxiliar = null;

            // Data starts at byte 7, after sequence, command, two address bytes, one skipped byte
            // and two CRC bytes. A 20-byte message stores 13 bytes.
            auxiliar = new byte[mensagem.length - 7];
            System.arraycopy(mensagem, 7, auxiliar, 0, (mensagem.length - 7));

            ServiceLocator.getM300AcessoMemoriaService().escreveNaMatrizPorEndereco(this.enderecoAlto, this.enderecoBaixo, auxiliar);

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Salva pacotes enviados na central, dados serão salvos na matriz de comparação
     *
     * @param pacote
     */
    private void salvarDadosEnviados(byte[] pacote) {
        try {
            // Packet bytes 0 and 1 are the address and byte 2 is skipped. A 35-byte packet writes
            // 32 data bytes into the comparison matrix.
            byte[] temp = new byte[pacote.length - 3];
            System.arraycopy(pacote, 3, temp, 0, (pacote.length - 3));

            ServiceLocator.getM300AcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(pacote[0], pacote[1], temp);

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }

    }

    /**
     * Same flow as receberProgramacao but with the write list, and the 0x45 replies advance it.
     * Nothing is sent when the service returns no packets, and aba is not used here.
     */
    public void enviarProgramacao(int aba) throws Exception {
        this.dadosAbas.clear();
        this.pacotesPendentes.clear();
        this.dadosAbas = ServiceLocator.getM300AcessoMemoriaService()
                .getDadosAbasClienteComunicacao(this.dadosAbas, EnumTipoDeAcessoMemoria.ESCREVER);
        for (byte[] pacote : dadosAbas) {
            int neE = pacote[0] * 256 + pacote[1];
            this.pacotesPendentes.put(neE, pacote);
        }

        if (!dadosAbas.isEmpty()) {
            //envia o primeiro pacote diretamente na lista de pacotes para envio
            Integer primeiroEndereco = pacotesPendentes.entrySet().iterator().next().getKey();

            comunicacao.enviarDados(comando.montarComandoEscreverDados(this.pacotesPendentes.get(primeiroEndereco)), meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 4);

            // The bar's maximum is the number of packets to write, and each successful 0x45 reply
            // adds one step.
            this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, this.dadosAbas.size(), true, true, true);
        }
    }

    /**
     * Medium values other than the two M300 cases do nothing. The serial path updates the
     * programming screen, and the Ethernet path updates the monitoring screen only when it is set.
     */
    public void desconectar() throws Exception {
        switch (this.meioDeConexao) {
            case SERIAL_M300:
                comunicacao.encerrarComunicacao();
                fecharPortaSerial();
                controleCentral.configurarParaCentralConectada(false);
                break;
            case ETHERNET_M300:
                comunicacao.encerrarComunicacao();
                fecharSocket();
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
                }
                break;
        }
    }

    @Override
    public void enviarKeepAlive() {
        // Uses the dedicated keep-alive send, not enviarDados, and is called on a timer by the
        // keep-alive runnable.
        comunicacao.enviarKeepAlive(this.comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(this.central.getSerial()));
    }

    @Override
    public void iniciarThreadControladorKeepAlive() throws Exception {
        threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getM300ComunicacaoService(), meioComunicacao);
        // This interrupts whatever thread the shared field holds, which may belong to the
        // diagnostic controller. A new keep-alive runnable is created on every call.
        if (thread != null && !thread.isInterrupted()) {
            thread.interrupt();
        }
        thread = new Thread(threadKeepAlive, "thredControladorKeepAlive");
        // A daemon thread does not keep the JVM running after the application's other threads end.
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void pararThreadControladorKeepAlive() throws Exception {
        if (threadKeepAlive != null) {
            this.threadKeepAlive.setTerminaThread(true);
            this.thread.interrupt();
            thread = null;
            threadKeepAlive = null;
        }
    }

    /**
     * The null check makes repeated calls harmless. Only one refresh loop runs until
     * pararThreadControladorComandoAtualizacaoTelaMonitorar clears the field.
     */
    public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
        if (threadAtualizacaoTelaMonitorar == null) {
            threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getM300ComunicacaoService(), meioComunicacao);
            threadExecucaoAtualizacaoTelaMonitorar = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
            threadExecucaoAtualizacaoTelaMonitorar.setDaemon(true);
            threadExecucaoAtualizacaoTelaMonitorar.start();
        }
    }

    public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
        if (this.threadAtualizacaoTelaMonitorar != null) {
            this.threadAtualizacaoTelaMonitorar.setTerminaThread(true);
            this.threadExecucaoAtualizacaoTelaMonitorar.interrupt();
            threadAtualizacaoTelaMonitorar = null;
            threadExecucaoAtualizacaoTelaMonitorar = null;

            // Also tells Comunicacao to stop any refresh command still waiting for confirmation.
            comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
        }
    }

    @Override
    public void iniciarThreadControladorComandoDiagnostico() throws Exception {
        // Starts only if no diagnostic runnable exists. The thread goes into the shared thread
        // field described above.
        if (this.threadDiagnostico == null) {
            this.threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getM300ComunicacaoService(), meioComunicacao);
            this.thread = new Thread(this.threadDiagnostico, "thredControladorComandoDiagnostico");
            this.thread.setDaemon(true);
            this.thread.start();
        }
    }

    @Override
    public void pararThreadControladorComandoDiagnostico() throws Exception {
        // Interrupts whatever the shared thread field holds at that moment, then clears it along
        // with the diagnostic runnable.
        if (threadDiagnostico != null) {
            this.threadDiagnostico.setTerminaThread(true);
            this.thread.interrupt();
            this.threadDiagnostico = null;
            this.thread = null;
        }
    }

    @Override
    public void pararThreadMensagemRecebida() {
        // The medium exists only after configurarComunicacaoService, so a null check guards calls
        // made before that.
        if (meioComunicacao != null) {
            meioComunicacao.pararThreadMensagemRecebida();
        }
    }

    @Override
    public void tratarDesconexao(String linha1, String linha2) {
        try {
            this.comunicacao.encerrarComunicacao();

            switch (this.meioDeConexao) {
                case SERIAL_M300:
                    try {
                        fecharPortaSerial();
                    } catch (InterruptedException interruptedException) {
                        // Restores the interrupt flag instead of swallowing it, so the calling
                        // thread can still see it. The rest of the cleanup continues.
                        Thread.currentThread().interrupt();
                    }
                    break;
                case ETHERNET_M300:
                    this.fecharSocket();
                    break;
            }

            // With a monitoring controller, the refresh loop is stopped and the message goes to
            // the monitoring view, even when a programming controller is also set. The programming
            // screen is then only marked disconnected.
            if (controleMonitorarCentral != null) {
                pararThreadControladorComandoAtualizacaoTelaMonitorar();

                if (controleCentral == null) {
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(linha1, linha2, controleMonitorarCentral.getCentralView(), true);
                } else {
                    controleCentral.configurarParaCentralConectada(false);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(linha1, linha2, controleMonitorarCentral.getCentralView(), true);
                }
                controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
            } else {
                // Programming-only path. An open diagnostic screen has its thread stopped and is
                // marked disconnected before the main screen is.
                if (controleCentral.getControleDiagnostico() != null) {
                    pararThreadControladorComandoDiagnostico();
                    controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
                }
                controleCentral.configurarParaCentralConectada(false);
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                UtilMensagens.getUtil().mostraMensagem(linha1, linha2, controleCentral.getCentralView(), true);
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    @Override
    public void enviarComandoAtualizacaoTelaMonitorar() {
        try {
            // Uses Comunicacao's separate refresh-send method. Failures are only logged, because
            // the refresh thread calls this repeatedly.
            this.comunicacao.enviarComandoAtualizarTelaMonitorar(this.comando.montarComandoAtualizarTelaMonitorar(), meioDeConexao.getvia(), String.valueOf(this.central.getSerial()));

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    public void enviarComandoIniciarDownload() throws Exception {
        comunicacao.enviarDados(comando.montarComandoIniciarDownload(), meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 4);
        // The progress bar maximum uses the size of the last read or write packet list, not
        // anything tied to this command.
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciar Download...", true, this.dadosAbas.size(), false, true, true);
    }

    public void enviarComandoPararDownload() throws Exception {
        comunicacao.enviarDados(comando.montarComandoPararDownload(), meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 4);
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Parar Download...", true, this.dadosAbas.size(), false, true, true);
    }

    /**
     * The PGM number string goes unchanged into the frame builder. The reply arrives as 0x50 and
     * is forwarded to the monitoring screen.
     */
    public void enviarComandoAcionarPgm(String numPgm) throws Exception {
        comunicacao.enviarDados(comando.montarComandoAcionarPgm(numPgm), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, this.dadosAbas.size(), false, true, true);
    }

    public void enviarComandoDesacionarPGM(String numPgm) throws Exception {
        comunicacao.enviarDados(comando.montarComandoDesacionarPGM(numPgm), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, this.dadosAbas.size(), false, true, true);
    }

    /**
     * Sends the user-requested refresh and makes sure the periodic refresh thread is running. Its
     * reply arrives as 0x4d.
     */
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
        this.iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, this.dadosAbas.size(), false, true, true);
    }

    @Override
    public void enviarComandoDiagnostico() {
        try {
            this.comunicacao.enviarDados(this.comando.montarComandoDiagnostico(), meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 4);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Returns the enum from the last configurarComunicacaoService call that changed it, or null
     * before any call.
     */
    public EnumMeioDeConexao getEnumMeioDeConexao() {
        return this.meioDeConexao;
    }
}
