/*
 * Runs one connection to an ACTIVE_8_ULTRA central over a serial port or Ethernet. Request frames
 * are built by ComandoActive8Ultra and sent through Comunicacao. Replies arrive in
 * processarMensagem, which dispatches on the command byte at index 1 and stops resending by the
 * sequence byte at index 0. Reading or writing programming is a chain: the packets to transfer sit
 * in pacotesPendentes keyed by address, only the lowest key is sent, and each reply removes it and
 * sends the next until the map is empty. Replies update either the programming screen
 * (controleCentral) or the monitoring screen (controleMonitorarCentral), so
 * configurarComunicacaoService must run first. Keep-alive, monitor refresh and diagnostic polling
 * each run on a daemon thread started and stopped by paired methods.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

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
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Ethernet;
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

/**
 * Implements IComunicacaoService for the ACTIVE_8_ULTRA model and inherits formataVersao,
 * configurarProtocoloBootloader and getBootloader from ComunicacaoService. The fields hold the
 * state of one session at a time and are reused by the next session; configurarComunicacaoService
 * rebuilds the medium-related objects only when the medium changes.
 */
public class Active8UltraComunicacaoService extends ComunicacaoService implements IComunicacaoService {

    /**
     * Sender and receiver bound to this service and to meioComunicacao; it is recreated together
     * with the medium in configurarComunicacaoService.
     */
    private Comunicacao comunicacao;
    /**
     * Concrete medium chosen by reflection. The serial and socket methods below cast it to Serial
     * or Ethernet, so each must only be called when meioDeConexao selected that type, otherwise a
     * ClassCastException is thrown.
     */
    private IMeioComunicacao meioComunicacao = null;
    private IComando comando;
    private EnumMeioDeConexao meioDeConexao;
    private IControleCentral controleCentral;
    private IControleMonitorarCentral controleMonitorarCentral;
    private Central central;
    /**
     * Packets of the current programming transfer, in the order the memory service produced them;
     * its size also gives the length of the progress bar.
     */
    private ArrayList<byte[]> buffersProgramacao = new ArrayList<>();
    /**
     * Packets still waiting for an answer, keyed by high byte * 256 + low byte of their address.
     * As a TreeMap its first key is the lowest, so transfers run in ascending address order:
     * addresses 0x01 0x20 and 0x00 0x10 give keys 288 and 16, and 16 goes first. A later packet
     * with the same address replaces the earlier one.
     */
    private Map<Integer, byte[]> pacotesPendentes = new TreeMap<>();
    /**
     * Address of the last 0x44 read reply; escreverProgramacaoRecebida reads these two fields, so
     * they must be set before it is called.
     */
    private byte enderecoAlto;
    private byte enderecoBaixo;
    private TabelaContactID tabelaContactId;
    private final int quantidadeDispositivos = 19;
    private final int quantidadeDispositivosPorLinha = 7;
    /**
     * One flag per device, 19 in all, cleared before every device status request.
     */
    private boolean[] statusDispositivosRecebidos = new boolean[quantidadeDispositivos];
    private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
    private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<>();
    private final int tamanhoMaximoPacote = 16;
    private final int tamanhoBlocoEndereco = 7 * 2;
    private final int tamanhoCabecalho = 3;
    /**
     * Progress bar length of an event buffer download, set by receberBuffer and reused when
     * processarEventosBuffer finds the end mark.
     */
    private int tamanhoBufferEventos;
    private int tamanhoStatusDispositivos;
    /**
     * Runnables and threads of the background loops. threadAtual is shared by the monitor refresh
     * and diagnostic loops, so it refers to whichever of the two was started last.
     */
    ThreadControladorKeepAlive threadKeepAlive;
    ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
    ThreadControladorDiagnostico threadDiagnostico;
    Thread threadAtual;
    private Thread threadKeepAliveAtual;
    /**
     * Set when a serial session drops while the login reply is awaited; tratarDesconexao uses it
     * so that the repair is attempted once per drop.
     */
    private BootloaderReparacao bootloaderReparacao;

    /**
     * Builds the medium from the class named by enumMeioDeConexao.getMeioDeConexao() in the
     * comunicacao package, through its no-argument constructor; a value returning "Serial" loads
     * the Serial class there. Medium, Comunicacao, command builder and ContactID table are rebuilt
     * only on the first call or when the medium changes, so repeated calls with the same medium
     * keep the same Comunicacao. A null controleCentral keeps the earlier one, while
     * controleMonitorarCentral is always overwritten, even with null.
     */
    @Override
    public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (meioComunicacao == null || meioDeConexao != enumMeioDeConexao) {
            meioDeConexao = enumMeioDeConexao;
            // A name with no matching class gives ClassNotFoundException and a class without a
            // public no-argument constructor gives NoSuchMethodException; both are declared by
            // this method and reach the caller.
            meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
            comunicacao = new Comunicacao(this, meioComunicacao);
            comando = new ComandoActive8Ultra();
            tabelaContactId = new TabelaContactID();
        }
        // central is replaced on every call, even when the medium is kept, so every frame sent
        // afterwards carries the serial of this central.
        this.central = central;
        if (controleCentral != null) {
            this.controleCentral = controleCentral;
        }
        this.controleMonitorarCentral = controleMonitorarCentral;
    }

    /**
     * Needs a Serial medium; returns whatever the serial layer reports for opening the named port
     * with the current medium type.
     */
    @Override
    public boolean abrirPortaSerial(String porta) {

        return ((Serial) meioComunicacao).abrirPortaSerial(porta, meioDeConexao);
    }

    /**
     * Needs an Ethernet medium; port and address go to the socket setup as text, together with the
     * medium type.
     */
    @Override
    public void configurarSocket(String porta, String ip) throws SocketException {
        ((Ethernet) meioComunicacao).configurarSocket(porta, ip, meioDeConexao);
    }

    /**
     * Also needs a Serial medium, so configurarComunicacaoService must have selected a serial
     * connection before ports can be listed.
     */
    @Override
    public List<String> listarPortasSeriaisDisponiveis() {
        return ((Serial) meioComunicacao).listarPortasSeriaisDisponiveis();
    }

    @Override
    public void fecharPortaSerial() throws InterruptedException {
        ((Serial) meioComunicacao).fecharPortaSerial();
    }

    /**
     * Used for both plain and SSL Ethernet connections, by desconectar and by tratarDesconexao.
     */
    public void fecharSocket() throws InterruptedException, IOException {
        ((Ethernet) meioComunicacao).disconnect();
    }

    /**
     * Sends the login frame built from the password; its answer comes back as command 0x43 and is
     * handled in processarMensagem. Every frame carries the serial of central as text, so central
     * must already be set.
     */
    public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
        comunicacao.enviarDados(
                comando.montarComandoLogarNaCentral(senha), meioDeConexao.getvia(),
                String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
    }

    /**
     * Forwards to Comunicacao. processarMensagem passes total false with the sequence number of
     * the reply, while cancelar passes total true with sequence 0.
     */
    @Override
    public void cancelarEnvioDeComando(byte command, byte sequencial, boolean total) throws InterruptedException, Exception {
        comunicacao.pararEnviarComando(command, sequencial, total);
    }

    /**
     * Disconnects only when the current command is 0x43 and encerrarConexao is true; in every
     * other case it just stops resending the current command, so a call with true during another
     * command leaves the link open.
     */
    @Override
    public void cancelar(boolean encerrarConexao) throws Exception {
        if (comando.getComandoAtual() == (byte) 0x43 && encerrarConexao) {
            // quer desconectar
            desconectar();
        } else { // desistiu de receber programacao
            cancelarEnvioDeComando(comando.getComandoAtual(), (byte) 0, true);
        }
    }

    /**
     * Expects dados[0] to be the sequence number and dados[1] the command code of the reply; most
     * branches first stop resending the request with that pair. Payload offsets differ by code:
     * the 0x43 status sits at index 6, 0x44 carries the address at 2-3, a CRC at 5-6 and data from
     * 7, 0x4C carries a CRC at 2-3, and the remaining cases forward everything from index 2. Codes
     * without a case are ignored.
     */
    @Override
    public void processarMensagem(byte[] dados) throws Exception {
        switch (dados[1]) {
            case (byte) 0x43:
                // The login reply can come from either screen; a non-null controleCentral means
                // the programming screen opened the session.
                if (controleCentral != null) { // tela de programacao
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                } else {
                    controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                // Status byte: 0x01 accepts the login and parses the identification, each of 0x02
                // to 0x06 closes the session through cancelar(true) before showing its message,
                // and any other value only updates the progress bar.
                switch (dados[6]) {
                    // The central is saved only when the identification matches this model and the
                    // programming screen is open; the monitoring screen does not store it here.
                    case (byte) 0x01:
                        // cancelar reenvio de comando com o mesmo sequencial
                        cancelarEnvioDeComando(dados[1], dados[0], false);
                        // processar mensagem de acordo com comando recebido
                        if (processarIdentificacaoCentral(dados) && controleCentral != null) {
                            //Salva central no banco de dados
                            controleCentral.criarCentral(central);
                        }
                        break;
                    // cancelar(true) disconnects only while the current command is still 0x43;
                    // otherwise it only stops resending.
                    case (byte) 0x02:
                        cancelar(true);
                        if (controleCentral != null) {
                            UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleCentral.getCentralView(), true);
                        } else {
                            UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleMonitorarCentral.getCentralView(), true);
                        }
                        break;
                    case (byte) 0x03:
                        cancelar(true);
                        if (controleCentral != null) {
                            UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleCentral.getCentralView(), true);
                        } else {
                            UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleMonitorarCentral.getCentralView(), true);
                        }
                        break;
                    case (byte) 0x04:
                        cancelar(true);
                        if (controleCentral != null) {
                            UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleCentral.getCentralView(), true);
                        } else {
                            UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleMonitorarCentral.getCentralView(), true);
                        }
                        break;
                    case (byte) 0x05:
                        cancelar(true);
                        if (controleCentral != null) {
                            UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleCentral.getCentralView(), true);
                        } else {
                            UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleMonitorarCentral.getCentralView(), true);
                        }
                        break;
                    case (byte) 0x06:
                        cancelar(true);
                        if (controleCentral != null) {
                            UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleCentral.getCentralView(), true);
                        } else {
                            UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleMonitorarCentral.getCentralView(), true);
                        }
                        break;
                }
                break;
            case (byte) 0x44:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // Kept in fields because escreverProgramacaoRecebida writes the payload at this
                // address.
                enderecoAlto = dados[2];
                enderecoBaixo = dados[3];
                // Key computed exactly as in receberProgramacao, so the answered packet is the one
                // removed; if the formula changes, both places must change together or the packet
                // stays pending.
                pacotesPendentes.remove(enderecoAlto * 256 + enderecoBaixo);
                // informar no console para o usuario
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                // processar mensagem de acordo com comando recebido
                byte[] crc = {dados[5], dados[6]};
                ControladorKP kp = new ControladorKP();
                // The read finishes when no packets are left, or when the CRC in bytes 5-6 already
                // matches the central according to ControladorKP. In both cases the data is
                // written, the screen refreshed, the receive button disabled and keep-alive
                // started; otherwise the button is enabled and the lowest pending address is
                // requested.
                if (pacotesPendentes.isEmpty()) {
                    escreverProgramacaoRecebida(dados);
                    // informar no console para o usuario quando for solicitar uma programacao
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                    // Atualiza a tela
                    controleCentral.atualizarTela();
                    controleCentral.habilitarBotaoReceberProgramacao(false);
                    iniciaKeepAlive();
                    enviarKeepAlive();
                } else {
                    escreverProgramacaoRecebida(dados);
                    // CRC still differs: ask for the next packet, taken from the lowest remaining
                    // key.
                    if (!kp.isCRCIgual(central, crc)) {
                        controleCentral.habilitarBotaoReceberProgramacao(true);
                        // enviar proxima leitura de dados
                        Integer key = pacotesPendentes.entrySet().iterator().next().getKey();
                        comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPendentes.get(key)),
                                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
                    } else {
                        // A matching CRC ends the read early and drops the reads still pending.
                        pacotesPendentes.clear();
                        // informar no console para o usuario quando for solicitar uma programacao
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                        // Atualiza a tela
                        controleCentral.atualizarTela();
                        controleCentral.habilitarBotaoReceberProgramacao(false);
                        iniciaKeepAlive();
                        enviarKeepAlive();
                    }
                }
                break;
            case (byte) 0x45:
                // dados[2] equal to 0x01 accepts the last write; any other value disconnects
                // through cancelar(true) and asks the user to repeat the process.
                if (dados[2] == (byte) 0x01) {
                    // cancelar reenvio de comando com o mesmo sequencial
                    cancelarEnvioDeComando(dados[1], dados[0], false);
                    // The accepted packet is taken as the lowest pending key, the one sent by
                    // enviarProgramacao or by the previous reply; it is copied into the comparison
                    // matrix and then removed so the next lowest can go out.
                    compararProgramacaoRecebida(pacotesPendentes.get(
                            pacotesPendentes.entrySet().iterator().next().getKey()));
                    pacotesPendentes.remove(pacotesPendentes.entrySet().iterator().next().getKey());
                    // informar no console para o usuario
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    // processar mensagem de acordo com comando recebido
                    if (!pacotesPendentes.isEmpty()) {
                        // Writes go out one at a time in ascending address order; once the map is
                        // empty the chain stops and only the progress bar is reset.
                        Integer key = pacotesPendentes.entrySet().iterator().next().getKey();
                        comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPendentes.get(key)),
                                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
                    } else {
                        // informar no console para o usuario quando for enviar a programacao toda
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
                    }
                } else {
                    cancelar(true);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
                }
                break;
            case (byte) 0x47:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // processar mensagem de acordo com comando recebido
                byte[] conteudo = new byte[dados.length - 2];
                // Payload after the sequence and command bytes; nothing is shown when the
                // diagnostic screen is closed.
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleCentral.getControleDiagnostico() != null) {
                    controleCentral.getControleDiagnostico().atualizarDaDosTela(conteudo);
                }
                break;
            case (byte) 0x48:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // Parses the event batch and decides there whether another batch is requested.
                processarEventosBuffer(dados);
                break;
            case (byte) 0x4C:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // CRC reported by the central at bytes 2-3; a match disables the receive button
                // and a mismatch enables it.
                crc = new byte[]{dados[2], dados[3]};
                kp = new ControladorKP();
                if (kp.isCRCIgual(central, crc)) {
                    controleCentral.habilitarBotaoReceberProgramacao(false);
                } else {
                    controleCentral.habilitarBotaoReceberProgramacao(true);
                }
                break;
            case (byte) 0x4D:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // processar mensagem de acordo com comando recebido
                conteudo = new byte[dados.length - 2];
                // Monitoring payload from index 2; ignored when no monitoring screen is set.
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.atualizarDaDosTela(conteudo);
                }
                break;
            case (byte) 0x4E:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // Each of 0x4E, 0x4F, 0x50, 0x51, 0x52, 0x55 and 0x56 is handled the same way: the
                // payload from index 2 goes to the monitoring screen and its progress bar is
                // reset.
                conteudo = new byte[dados.length - 2];
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.atualizarDaDosTela(conteudo);
                    // informar no console para o usuario quando for solicitar uma programacao
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x4F:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // processar mensagem de acordo com comando recebido
                conteudo = new byte[dados.length - 2];
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.atualizarDaDosTela(conteudo);
                    // informar no console para o usuario quando for solicitar uma programacao
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x50:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // processar mensagem de acordo com comando recebido
                conteudo = new byte[dados.length - 2];
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.atualizarDaDosTela(conteudo);
                    // informar no console para o usuario quando for solicitar uma programacao
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x51:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // processar mensagem de acordo com comando recebido
                conteudo = new byte[dados.length - 2];
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.atualizarDaDosTela(conteudo);
                    // informar no console para o usuario quando for solicitar uma programacao
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x52:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // processar mensagem de acordo com comando recebido
                conteudo = new byte[dados.length - 2];
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.atualizarDaDosTela(conteudo);
                    // informar no console para o usuario quando for solicitar uma programacao
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x55:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // processar mensagem de acordo com comando recebido
                conteudo = new byte[dados.length - 2];
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.atualizarDaDosTela(conteudo);
                    // informar no console para o usuario quando for solicitar uma programacao
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x56:
                // cancelar reenvio de comando com o mesmo sequencial
                cancelarEnvioDeComando(dados[1], dados[0], false);
                // processar mensagem de acordo com comando recebido
                conteudo = new byte[dados.length - 2];
                System.arraycopy(dados, 2, conteudo, 0, dados.length - 2);
                if (controleMonitorarCentral != null) {
                    controleMonitorarCentral.atualizarDaDosTela(conteudo);
                    // informar no console para o usuario quando for solicitar uma programacao
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
        }
    }

    /**
     * Returns false and disconnects when dados[2] is not the ACTIVE_8_ULTRA model code; otherwise
     * fills central from the reply and returns true. Layout read here: version at 3-5, CRC at 7-8,
     * serial as 10 text bytes at 9-18, IMEI as 15 at 19-33, MAC as 12 at 34-45, status flags at 47
     * and, from version 6.0 on, hardware version at 48-49. Fields beyond the end of a short reply
     * stay zero, but the hardware bytes are read directly and need at least 50 bytes.
     */
    private boolean processarIdentificacaoCentral(byte[] dados) throws Exception {
        // declaracoes
        byte[] bytesImei = new byte[15];
        byte[] bytesMac = new byte[12];
        byte[] bytesSerial = new byte[10];
        byte[] bytesVersao = new byte[3];
        byte[] bytesCrc = new byte[2];
        byte[] bytesVersaoHardware = new byte[2];
        byte byteStatus = 0;
        if (dados[2] != (byte) EnumCentrais.ACTIVE_8_ULTRA.getNumericValue()) {
            cancelar(true);
            if (controleCentral != null) {
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
                controleCentral.configurarParaCentralConectada(false);
                UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleCentral.getCentralView(), true);
            } else {
                controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
                UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleMonitorarCentral.getCentralView(), true);
            }
            return false;
        }
        // Clears the current command, so a later cancelar or tratarDesconexao no longer treats the
        // session as waiting for the login reply.
        comando.setComandoAtual((byte) 0);
        for (int i = 3; i < dados.length; i++) {
            if (i < 6) {
                bytesVersao[i - 3] = dados[i];
            }
            if (i < 9 && i >= 7) {
                bytesCrc[i - 7] = dados[i];
            }
            if (i < 9 + 10 && i >= 9) { //serial
                bytesSerial[i - 9] = dados[i];
            }
            if (i < 9 + 10 + 15 && i >= 9 + 10) {
                bytesImei[i - (9 + 10)] = dados[i];
            }
            if (i < 9 + 10 + 15 + 12 && i >= 9 + 10 + 15) {
                bytesMac[i - (9 + 10 + 15)] = dados[i];
            }
            if (i == 47) {
                byteStatus = dados[i];
            }
        }
        String versao = super.formataVersao(bytesVersao);
        central.setVersao(versao);
        // Long.parseLong throws NumberFormatException if the serial bytes do not convert to
        // digits, and the exception leaves processarMensagem.
        central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(bytesSerial)));
        // The partition account comes from the memory service, not from this reply.
        central.setConta_particao_1(ServiceLocator.getActive8UltraAcessoMemoriaService().getContaParticao1());
        central.setImei(Util.getUtil().converterArrayByteParaString(bytesImei));
        central.setMac(Util.getUtil().converterArrayByteParaString(bytesMac));
        // The version must already be stored in central, as done above, because this check reads
        // it from there.
        if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) { //Inicio da Versão de Hardware
            bytesVersaoHardware[0] = dados[48]; //Versão de Hardware
            bytesVersaoHardware[1] = dados[49];
            central.setVersaoHardware(formataVersao(bytesVersaoHardware));
        }
        String permissao;
        // Bit 0 of the status byte becomes "T" or "F" for the permission setup of the screen.
        if (Util.getUtil().getBit(0, byteStatus) == 1) {
            permissao = "T";
        } else {
            permissao = "F";
        }

        //Pode ter sido chamado pela tela central ou pela tela monitorar
        if (controleCentral != null) { //Central
            controleCentral.atualizarTela();
            controleCentral.configurarTelaDeAcordoComPermissoes(permissao);
            controleCentral.configurarParaCentralConectada(true);
            ControladorKP kp = new ControladorKP();
            controleCentral.configurarDeAcordoComVersao();
            // Keep-alive is stopped before the bootloader is configured and restarted here only if
            // the CRC already matches; a mismatch starts the full read with 0xFF instead, whose
            // end starts keep-alive again.
            pararThreadControladorKeepAlive();
            //inicializar bootloader assim que chegar o crc da central
            configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, false, "");
            // On a mismatch with version 6.0 or later over serial, programming is read only once
            // getBootloader reports isEncerrarBootloader; over Ethernet, and for older versions on
            // any medium, the read starts at once.
            if (!kp.isCRCIgual(central, bytesCrc)) { //O crc não está correto!
                if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) {
                    if (meioDeConexao.getMeioDeConexao().equals("Serial")) {
                        if (getBootloader().isEncerrarBootloader()) {
                            receberProgramacao(0xFF);
                        }
                    } else {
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
        } else if (controleMonitorarCentral != null) { //Monitorar Central
            // Sending date and time already starts the refresh loop; the next call finds the
            // thread field set and does nothing.
            enviarComandoAtualizarDataHora();
            iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        }
        return true;
    }

    /**
     * Parses one batch of 14-byte events: dados[2] is the count and the first event starts at
     * index 3, in order 4 id bytes, 2 code bytes, zone or user, partition, then day, month, year,
     * hour, minute and second. Each event gets its ContactID description and is stored through the
     * event service. Keep-alive is paused while parsing and restarted at the end.
     */
    private void processarEventosBuffer(byte[] dados) throws Exception {
        // declaracoes
        byte quantidadeEventos = dados.length > 2 ? dados[2] : 0;
        final int tamanhoEvento = 14;
        // cont points to the last byte consumed and is incremented before each read, so starting
        // at 2 makes the first read index 3.
        int i = 0, cont = 2;
        boolean flag = false;
        pararThreadControladorKeepAlive();
        // As a do-while, one event is attempted even when the count byte is 0. The loop also stops
        // when fewer than 14 bytes follow cont: a 16-byte reply holds no event, since its last
        // index is 15 and an event would end at 16.
        do {
            if (cont + tamanhoEvento >= dados.length) {
                break;
            }
            i++;
            Eventos eventos = new Eventos();

            byte[] bytesId = new byte[4];
            // constroi o byte[] do id_evento
            cont++;
            bytesId[0] = dados[cont];
            cont++;
            bytesId[1] = dados[cont];
            cont++;
            bytesId[2] = dados[cont];
            cont++;
            bytesId[3] = dados[cont];

            byte[] bytesIdEvento = bytesId;

            eventos.setSerial_central_fk(central.getSerial());
            // The four id bytes become one long through Util, and the serial of central becomes
            // the link to the central.
            eventos.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(bytesIdEvento));
            byte[] bytesCodigo = new byte[2];
            cont++;
            bytesCodigo[0] = dados[cont];
            cont++;
            bytesCodigo[1] = dados[cont];
            // The two code bytes become a string through Util, which also serves as the key into
            // the ContactID table for the description.
            String codigoEvento = Util.getUtil().alterarNibbleParaString(bytesCodigo);
            eventos.setCodigo_evento(codigoEvento);
            eventos.setDescricao(tabelaContactId.getDescricaoEvento(codigoEvento));
            cont++;
            // Zone or user and partition are stored as the decimal value of their signed byte, so
            // 0xFF is written as -1.
            eventos.setNumero_zona_usuario(String.valueOf(dados[cont]));

            cont++;
            eventos.setNumero_particao(String.valueOf(dados[cont]));

            String dia, mes, ano, hora, minuto, segundo;

            byte[] nibble = new byte[1];
            cont++;
            nibble[0] = dados[cont];
            dia = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            cont++;
            nibble[0] = dados[cont];
            mes = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            cont++;
            nibble[0] = dados[cont];
            ano = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            cont++;
            nibble[0] = dados[cont];
            hora = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            cont++;
            nibble[0] = dados[cont];
            minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            cont++;
            nibble[0] = dados[cont];
            segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));

            // Day, month and year all "ff" mark the end of the stored events; that event is not
            // saved and flag tells the code below that the download is complete.
            if (dia.equals("ff") && mes.equals("ff") && ano.equals("ff")) {
                flag = true;
                break;
            }
            // Builds yyyy-mm-dd hh:mm:ss with "20" before the two-digit year; Timestamp.valueOf
            // throws IllegalArgumentException when the strings do not form a valid date and time.
            eventos.setData_hora(Timestamp.valueOf("20" + ano + "-" + mes + "-" + dia + " " + hora + ":" + minuto + ":" + segundo));

            ServiceLocator.getEventoService().create(eventos);
            // The medium is pointed back at this service after each stored event.
            meioComunicacao.setComunicacaoService(this);
        } while (i < quantidadeEventos);
        iniciarThreadControladorKeepAlive();
        // mandar comando de receber buffer novamente para verificar se todos os eventos foram baixados
        if (flag) {
            controleCentral.atualizarTela();
            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, tamanhoBufferEventos, false, true, false);
        } else {
            controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
            comunicacao.enviarDados(
                    comando.montarComandoReceberBuffer(central.getSerial()),
                    meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        }
    }

    // 0x00 - Cliente:
    // 0x01 - Zona
    // 0x02 - Usuário:
    // 0x03 - Tempo:
    // 0x04 - Com:
    // 0x05 - Teclado:
    // 0x06 - PGM:
    // 0x07 - Ajuste de Sistema:
    public void receberProgramacao(int aba) throws Exception {
        // Reads programming from the central for one tab, 0x00 to 0x07 as listed above, or for all
        // of them with 0xFF, where each getter receives the list returned by the previous one. The
        // packets are keyed by address and only the lowest is requested; each 0x44 reply writes
        // its data and requests the next. The first key is taken with no emptiness check, so aba
        // must be one of the listed values.
        buffersProgramacao.clear();
        pacotesPendentes.clear();
        switch (aba) {
            case (0x00):
                //Aba Cliente
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
            case (0x01):
                //Aba Zona
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaZona(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
            case (0x02):
                //Aba Usuário
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaUsuario(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
            case (0x03):
                //Aba Tempo
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTempos(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
            case (0x04):
                //Aba Com
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaComunicacao(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
            case (0x05):
                //Aba Teclado
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTeclados(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
            case (0x06):
                //Aba PgM
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaPGM(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
            case (0x07):
                //Aba Opcoes de Sistema
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
            case (0xFF):
                //Aba Cliente
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                //Aba Zona
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaZona(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                //Aba Usuário
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaUsuario(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                //Aba Tempo
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTempos(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                //Aba Com
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaComunicacao(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                //Aba Teclado
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTeclados(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                //Aba PgM
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaPGM(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                //Aba Opcoes de Sistema
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(buffersProgramacao, EnumTipoDeAcessoMemoria.LER);
                break;
        }
        // colocar o array de dados no map indexado pelo endereco
        for (byte[] pacote : buffersProgramacao) {
            // Same key formula as the removal in the 0x44 and 0x45 branches; the bytes are signed,
            // so keys only match while every place uses this exact expression.
            int endereco = pacote[0] * 256 + pacote[1];
            pacotesPendentes.put(endereco, pacote);
        }

        // enviar o primeiro dado
        Integer key = pacotesPendentes.entrySet().iterator().next().getKey();
        comunicacao.enviarDados(
                comando.montarComandoLerDados(pacotesPendentes.get(key)),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        // The bar length is the packet count, one step per 0x44 reply.
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, buffersProgramacao.size(), true, true, true);
    }

    /**
     * Copies the reply from index 7 on, past the header bytes 0 to 6, into the memory matrix at
     * enderecoAlto and enderecoBaixo. Errors are logged and not rethrown, so the transfer goes on
     * even when one packet cannot be stored.
     */
    private void escreverProgramacaoRecebida(byte[] dados) {
        try {
            byte[] conteudo = new byte[dados.length - 7];
            System.arraycopy(dados, 7, conteudo, 0, dados.length - 7);
            ServiceLocator.getActive8UltraAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, conteudo);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Takes a sent packet, not a reply: bytes 0-1 are its address and its data starts at index 3,
     * which is stored in the comparison matrix. Errors are logged and not rethrown.
     */
    private void compararProgramacaoRecebida(byte[] dados) {
        try {
            byte[] conteudo = new byte[dados.length - 3];
            System.arraycopy(dados, 3, conteudo, 0, dados.length - 3);
            ServiceLocator.getActive8UltraAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0], dados[1], conteudo);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Writing counterpart of receberProgramacao: the same tabs produce ESCREVER packets, keyed by
     * address and sent one at a time lowest first, and each accepted 0x45 reply sends the next.
     * For 0xFF every tab gets a fresh list whose packets are appended here. When no packets were
     * produced, for instance for an aba outside the listed values, nothing is sent and the bar is
     * left as it was.
     */
    public void enviarProgramacao(int aba) throws Exception {
        buffersProgramacao.clear();
        pacotesPendentes.clear();
        switch (aba) {
            case (0x00):
                //Aba Cliente
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(buffersProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case (0x01):
                //Aba Zona
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaZona(buffersProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case (0x02):
                //Aba Usuário
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaUsuario(buffersProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case (0x03):
                //Aba Tempo
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTempos(buffersProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case (0x04):
                //Aba Com
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaComunicacao(buffersProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case (0x05):
                //Aba Teclado
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTeclados(buffersProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case (0x06):
                //Aba PgM
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaPGM(buffersProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case (0x07):
                //Aba Opcoes de Sistema
                buffersProgramacao = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(buffersProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case (0xFF):
                //Aba Cliente
                for (byte[] b : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    buffersProgramacao.add(b);
                }
                //Aba Zona
                for (byte[] b : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    buffersProgramacao.add(b);
                }
                //Aba Usuário
                for (byte[] b : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    buffersProgramacao.add(b);
                }
                //Aba Tempo
                for (byte[] b : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    buffersProgramacao.add(b);
                }
                //Aba Com
                for (byte[] b : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    buffersProgramacao.add(b);
                }
                //Aba Teclado
                for (byte[] b : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    buffersProgramacao.add(b);
                }
                //Aba PgM
                for (byte[] b : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    buffersProgramacao.add(b);
                }
                //Aba Opcoes de Sistema
                for (byte[] b : ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    buffersProgramacao.add(b);
                }
                break;
        }
        // colocar o array de dados no map indexado pelo endereco
        for (byte[] pacote : buffersProgramacao) {
            int endereco = pacote[0] * 256 + pacote[1];
            pacotesPendentes.put(endereco, pacote);
        }

        if (!buffersProgramacao.isEmpty()) {
            // enviar o primeiro dado
            Integer key = pacotesPendentes.entrySet().iterator().next().getKey();
            comunicacao.enviarDados(
                    comando.montarComandoEscreverDados(pacotesPendentes.get(key)),
                    meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, buffersProgramacao.size(), true, true, true);
        }
    }

    /**
     * Keep-alive is stopped before asking for the serial number of device disp; only the low 8
     * bits of disp are sent, so 257 goes out as 1.
     */
    public void solicitaNumSerieDispositivo(int disp) throws Exception {
        pararThreadControladorKeepAlive();
        comunicacao.enviarDados(
                comando.montarComandoSolicitaNumDeSerie((byte) disp),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
    }

    /**
     * Same as solicitaNumSerieDispositivo, for a device of the bus; disp is also cut to one byte.
     */
    public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
        pararThreadControladorKeepAlive();
        comunicacao.enviarDados(
                comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) disp),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
    }

    /**
     * Used by the reply handlers once a transfer ends; any keep-alive already running is stopped
     * before the new one starts.
     */
    public void iniciaKeepAlive() throws Exception {
        // iniciar thread que mantem a conexao
        iniciarThreadControladorKeepAlive();
    }

    /**
     * Closes the session for the current medium. Serial and SSL Ethernet mark the programming
     * screen disconnected, so controleCentral must be set; plain Ethernet only updates the
     * monitoring screen, and only when one is set.
     */
    public void desconectar() throws Exception {
        switch (meioDeConexao) {
            case SERIAL_ACTIVE_8_ULTRA:
                comunicacao.encerrarComunicacao();
                fecharPortaSerial();
                controleCentral.configurarParaCentralConectada(false);
                break;
            case ETHERNET_ACTIVE_8_ULTRA_SSL:
            case ETHERNET_ACTIVE_8_ULTRA:
                comunicacao.encerrarComunicacao();
                fecharSocket();
                if (meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_8_ULTRA_SSL) {
                    controleCentral.configurarParaCentralConectada(false);
                } else //qualquer uma das duas telas pode chamar o desconectar
                {
                    if (controleMonitorarCentral != null) {
                        controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
                    }
                }
                break;
        }
    }

    /**
     * Keep-alive frames go through a separate Comunicacao call that takes no resend count.
     */
    @Override
    public void enviarKeepAlive() {
        comunicacao.enviarKeepAlive(
                comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(central.getSerial()));
    }

    @Override
    public void iniciarThreadControladorKeepAlive() throws Exception {
        // A keep-alive thread still running is stopped before the new one starts. The keep-alive
        // thread is kept in its own field, apart from the monitor and diagnostic threads.
        pararThreadControladorKeepAlive();
        threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive8UltraComunicacaoService(), meioComunicacao);
        threadKeepAliveAtual = new Thread(threadKeepAlive, "thredControladorKeepAlive");
        threadKeepAliveAtual.setDaemon(true);
        threadKeepAliveAtual.start();
    }

    /**
     * Sets the stop flag and interrupts the thread, so a loop waiting in sleep ends promptly, then
     * clears both references so a new pair can be built. Does nothing when no keep-alive is
     * running.
     */
    @Override
    public void pararThreadControladorKeepAlive() throws Exception {
        if (threadKeepAlive != null) {
            threadKeepAlive.setTerminaThread(true);
            threadKeepAliveAtual.interrupt();
            threadKeepAliveAtual = null;
            threadKeepAlive = null;
        }
    }

    /**
     * Starts the refresh loop only when none exists, so repeated calls start at most one; it
     * stores its thread in threadAtual, which the diagnostic loop also sets.
     */
    public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
        if (threadAtualizacaoTelaMonitorar == null) {
            threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive8UltraComunicacaoService(), meioComunicacao);
            threadAtual = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
            threadAtual.setDaemon(true);
            threadAtual.start();
        }
    }

    /**
     * Besides stopping the thread, tells Comunicacao to end the sending of refresh commands.
     */
    public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
        if (threadAtualizacaoTelaMonitorar != null) {
            threadAtualizacaoTelaMonitorar.setTerminaThread(true);
            threadAtual.interrupt();
            threadAtualizacaoTelaMonitorar = null;
            threadAtual = null;
            comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
        }
    }

    /**
     * At most one diagnostic loop runs; its thread is kept in threadAtual, the same field the
     * monitor loop uses.
     */
    @Override
    public void iniciarThreadControladorComandoDiagnostico() throws Exception {
        if (threadDiagnostico == null) {
            threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive8UltraComunicacaoService(), meioComunicacao);
            threadAtual = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
            threadAtual.setDaemon(true);
            threadAtual.start();
        }
    }

    /**
     * Sets the stop flag on the diagnostic loop, interrupts the thread held in threadAtual and
     * clears both fields.
     */
    @Override
    public void pararThreadControladorComandoDiagnostico() throws Exception {
        if (threadDiagnostico != null) {
            threadDiagnostico.setTerminaThread(true);
            threadAtual.interrupt();
            threadDiagnostico = null;
            threadAtual = null;
        }
    }

    /**
     * Passes the request to the medium; does nothing before configurarComunicacaoService has
     * created one.
     */
    @Override
    public void pararThreadMensagemRecebida() {
        if (meioComunicacao != null) {
            meioComunicacao.pararThreadMensagemRecebida();
        }
    }

    /**
     * On a serial drop while the login reply (0x43) is awaited, the first call creates a
     * BootloaderReparacao and returns without closing anything; the next call finds it set, clears
     * it and goes on with the usual teardown. Teardown ends communication, closes the port or
     * socket, stops the monitor or diagnostic loop and shows mensagem1 and mensagem2 on the open
     * screen. Any exception is logged, not rethrown.
     */
    @Override
    public void tratarDesconexao(String mensagem1, String mensagem2) {
        try {
            //Está em programação na Serial ainda esperando CRC
            if (meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_8_ULTRA)) {
                if (comando.getComandoAtual() == (byte) 0x43 && bootloaderReparacao == null) {
                    bootloaderReparacao = new BootloaderReparacao(comunicacao, central, meioDeConexao, controleCentral, Produto.ACTIVE_8_ULTRA);
                    return;
                } else {
                    bootloaderReparacao = null;
                }
            }
            comunicacao.encerrarComunicacao();
            switch (meioDeConexao) {
                case SERIAL_ACTIVE_8_ULTRA:
                    try {
                        fecharPortaSerial();
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                    break;
                case ETHERNET_ACTIVE_8_ULTRA:
                case ETHERNET_ACTIVE_8_ULTRA_SSL:
                    fecharSocket();
                    break;
            }
            // A monitoring controller takes precedence; when the programming screen is also set it
            // is marked disconnected as well, but the message is still shown on the monitoring
            // view.
            if (controleMonitorarCentral != null) {
                pararThreadControladorComandoAtualizacaoTelaMonitorar();
                if (controleCentral == null) {//CASO ESTEJA NA TELA DE MONITORAMENTO
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorarCentral.getCentralView(), true);
                } else {
                    //SE ESTIVER NA TELA DE PROGRAMAÇÃO DA CENTRAL
                    controleCentral.configurarParaCentralConectada(false);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorarCentral.getCentralView(), true);
                }
                controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
            } else {
                // Programming screen only, so controleCentral must not be null here; the
                // diagnostic loop is stopped only when its screen exists.
                if (controleCentral.getControleDiagnostico() != null) {
                    pararThreadControladorComandoDiagnostico();
                    controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
                }
                controleCentral.configurarParaCentralConectada(false);
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleCentral.getCentralView(), true);
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * The buffer is fetched in parts of 8 bytes, 512 / 8 = 64 steps for the progress bar; each
     * 0x48 reply goes to processarEventosBuffer, which asks for more until the end mark.
     */
    public void receberBuffer() throws Exception {
        // calcular quantidade de pacotes de 8 bytes para receber o buffer de eventos completo
        tamanhoBufferEventos = 512 / 8;
        comunicacao.enviarDados(
                comando.montarComandoReceberBuffer(central.getSerial()),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, tamanhoBufferEventos, true, true, true);
    }

    /**
     * Progress length is 131 / 7 = 18 in integer division. All 19 received flags are cleared and
     * the device list emptied before the request for index 0.
     */
    public void receberStatusDispositivos() {
        tamanhoStatusDispositivos = 131 / 7;
        for (int i = 0; i < statusDispositivosRecebidos.length; i++) {
            statusDispositivosRecebidos[i] = false;
        }
        dispositivos.clear();
        enviarComandoReceberStatusDispositivos(0);
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, tamanhoStatusDispositivos, true, true, true);
    }

    /**
     * Bus counterpart of receberStatusDispositivos: 38 / 7 = 5 progress steps, only the bus list
     * is cleared, and the same 19 flags are reset.
     */
    public void receberStatusDispositivosBarramento() {
        tamanhoStatusDispositivos = 38 / 7;
        for (int i = 0; i < statusDispositivosRecebidos.length; i++) {
            statusDispositivosRecebidos[i] = false;
        }
        dispositivosBarramento.clear();
        enviarComandoReceberStatusDispositivosBarramento(0);
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, tamanhoStatusDispositivos, true, true, true);
    }

    /**
     * Send errors are logged and not rethrown, so the caller goes on to set the progress bar
     * either way.
     */
    private void enviarComandoReceberStatusDispositivos(int indice) {
        try {
            comunicacao.enviarDados(
                    comando.montarComandoReceberStatusDispositivos(indice),
                    meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void enviarComandoReceberStatusDispositivosBarramento(int indice) {
        try {
            comunicacao.enviarDados(
                    comando.montarComandoReceberStatusDispositivosBarramento(indice),
                    meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Refresh frames go through their own Comunicacao method with no resend count; errors are
     * logged and not passed back to the caller.
     */
    @Override
    public void enviarComandoAtualizacaoTelaMonitorar() {
        try {
            comunicacao.enviarComandoAtualizarTelaMonitorar(
                    comando.montarComandoAtualizarTelaMonitorar(),
                    meioDeConexao.getvia(), String.valueOf(central.getSerial()));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Starts the refresh loop right after sending; the bar length comes from buffersProgramacao,
     * which still holds whatever the last programming transfer left there.
     */
    public void enviarComandoAtualizarDataHora() throws Exception {
        comunicacao.enviarDados(
                comando.montarComandoAtualizarDataHora(),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, buffersProgramacao.size(), false, true, true);
    }

    /**
     * Arms the position given as text; this and the other monitoring commands below need
     * controleMonitorarCentral set for their progress message.
     */
    public void enviarComandoArmar(String posicao) throws Exception {
        comunicacao.enviarDados(
                comando.montarComandoArmar(posicao),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, buffersProgramacao.size(), false, true, true);
    }

    public void enviarComandoDesarmar(String posicao) throws Exception {
        comunicacao.enviarDados(
                comando.montarComandoDesarmar(posicao),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, buffersProgramacao.size(), false, true, true);
    }

    public void enviarComandoAcionarPgm(String posicao) throws Exception {
        comunicacao.enviarDados(
                comando.montarComandoAcionarPgm(posicao),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, buffersProgramacao.size(), false, true, true);
    }

    public void enviarComandoDesacionarPGM(String posicao) throws Exception {
        comunicacao.enviarDados(
                comando.montarComandoDesacionarPGM(posicao),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, buffersProgramacao.size(), false, true, true);
    }

    /**
     * The map from zone number to inhibit flag is turned into the frame entirely by the command
     * builder.
     */
    public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        comunicacao.enviarDados(
                comando.montarComandoInibirZona(mapaZonasInibidas),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, buffersProgramacao.size(), false, true, true);
    }

    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        comunicacao.enviarDados(
                comando.montarComandoAtualizarSolicitadoPeloUsuario(),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, buffersProgramacao.size(), false, true, true);
    }

    /**
     * Diagnostic replies come back as command 0x47 and go to the diagnostic screen; send errors
     * are logged and not rethrown.
     */
    @Override
    public void enviarComandoDiagnostico() {
        try {
            comunicacao.enviarDados(
                    comando.montarComandoDiagnostico(),
                    meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Returns the medium of the last configurarComunicacaoService call, or null before the first
     * one.
     */
    public EnumMeioDeConexao getEnumMeioDeConexao() {
        return meioDeConexao;
    }
}
