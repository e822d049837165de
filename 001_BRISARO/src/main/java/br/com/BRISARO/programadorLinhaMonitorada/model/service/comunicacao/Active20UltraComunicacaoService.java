/*
 * Runs a programming and monitoring session with an alarm central over a serial or Ethernet link.
 * Commands are built by ComandoActive20Ultra and sent through Comunicacao, and each reply comes
 * back through processarMensagem, which dispatches on the reply's command byte. A successful login
 * reply (67) parses the central's identification. It then either reads the whole programming or
 * starts the keep-alive, depending on whether the CRCs match. Programming reads and writes share
 * pacotesPendentes: packets are indexed by address, sent one at a time, and each reply removes its
 * packet and triggers the next. configurarComunicacaoService must run first, because it creates
 * the medium, Comunicacao and the command builder that every other method uses.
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
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive20Ultra;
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

public class Active20UltraComunicacaoService extends ComunicacaoService implements IComunicacaoService {

	/**
	 * Created in configurarComunicacaoService with this service as its callback, and every
	 * outgoing frame in this class goes through it.
	 */
	private Comunicacao comunicacao;
	/**
	 * Stays null until configurarComunicacaoService runs. The port and socket methods cast it to
	 * Serial or Ethernet, so calling the wrong one for the chosen medium throws
	 * ClassCastException.
	 */
	private IMeioComunicacao meioComunicacao = null;
	private IComando comando;

	/**
	 * Compared in configurarComunicacaoService to decide whether the medium must be rebuilt.
	 * desconectar and tratarDesconexao also switch on it.
	 */
	private EnumMeioDeConexao meioDeConexao;

	/**
	 * Controller of the programming screen. Many reply cases dereference it without a null check,
	 * so those paths need the programming screen to have been configured at some point.
	 */
	private IControleCentral controleCentral;
	/**
	 * Controller of the monitoring screen. It is replaced on every configuration call, even with
	 * null, and branches test it to pick which screen to update.
	 */
	private IControleMonitorarCentral controleMonitorarCentral;

	private Central central;

	// controlando o envio de comandos
	private ArrayList<byte[]> dadosProgramacao = new ArrayList<>();
	/**
	 * Packets still waiting for a reply, keyed by high address byte * 256 + low byte. Because it
	 * is a TreeMap, the first entry is always the lowest key. For example, address bytes 0x01,
	 * 0x20 give key 1*256+32 = 288.
	 */
	private Map<Integer, byte[]> pacotesPendentes = new TreeMap<>();
	/**
	 * Address of the read reply being handled. case 68 sets it, and escreverProgramacaoRecebida
	 * uses it to place the data in the matrix.
	 */
	private byte enderecoAltoAtual, enderecoBaixoAtual;

	/**
	 * Rebuilt together with the medium and used to turn each event's Contact ID code into a
	 * description.
	 */
	private TabelaContactID tabelaContactId;
	private final int quantidadeZonas = 19;
	private final int quantidadeParticoes = 7;
	/**
	 * Has one flag per zone (19). The status request methods reset every flag to false before
	 * asking the central again.
	 */
	private boolean statusDispositivosRecebidos[] = new boolean[quantidadeZonas];
	private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
	private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<>();
	private final int tamanhoCampoIdentificacao = 16;
	private final int tamanhoCampoAuxiliar = 14;
	private final int tamanhoCabecalho = 3;
	/**
	 * Maximums for the progress bar. receberBuffer uses 512/8 = 64, receberStatusDispositivos uses
	 * 131/7 = 18 (integer division), and receberStatusDispositivosBarramento uses 38/7 = 5.
	 */
	private int tamanhoBufferEventos, quantidadeDispositivosStatus;

	/**
	 * Runnable of the running keep-alive. It is non-null only between
	 * iniciarThreadControladorKeepAlive and pararThreadControladorKeepAlive, and the stop method
	 * uses that to decide whether to act.
	 */
	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;
	Thread threadAtual;
	/**
	 * The diagnostics thread keeps its own Thread field, so starting or stopping keep-alive or
	 * monitoring never interrupts it.
	 */
	private Thread threadAtualDiagnostico;
	/**
	 * Set when a serial link drops during login and the bootloader repair starts. The next drop
	 * that does not match that case resets it to null, so a later login drop can try the repair
	 * again.
	 */
	private BootloaderReparacao bootloaderReparacao;

	/**
	 * Builds the medium by reflection from the enum's class name, for example "Serial" becomes
	 * ...model.comunicacao.Serial, which needs a public no-argument constructor. The medium,
	 * Comunicacao, command builder and Contact ID table are rebuilt only on the first call or when
	 * the medium changes. A repeat call with the same medium keeps the existing Comunicacao and
	 * only swaps the central and the controllers.
	 */
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao meioDeConexao, IControleCentral controleCentral,
			IControleMonitorarCentral controleMonitorarCentral, Central central)
			throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException,
			IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		if (this.meioComunicacao == null || this.meioDeConexao != meioDeConexao) {
			this.meioDeConexao = meioDeConexao;
			// A failing lookup or constructor raises the reflection exceptions declared on this
			// method. The fields keep their old values, except meioDeConexao, which is already
			// updated.
			this.meioComunicacao = (IMeioComunicacao) Class
					.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + this.meioDeConexao.getMeioDeConexao())
					.getConstructor().newInstance();
			this.comunicacao = new Comunicacao(this, meioComunicacao);
			this.comando = new ComandoActive20Ultra();
			tabelaContactId = new TabelaContactID();
		}
		this.central = central;

		// Only a non-null controller replaces the stored one. When the monitoring screen
		// configures the service with null, the earlier programming controller stays, which
		// changes the outcome of every controleCentral != null test.
		if (controleCentral != null) {
			this.controleCentral = controleCentral;
		}

		this.controleMonitorarCentral = controleMonitorarCentral;

	}

	// porta serial
	@Override
	public boolean abrirPortaSerial(String portaCom) {
		// Works only when the configured medium is Serial. The enum value is passed along so the
		// port can be opened for that connection mode.
		return ((Serial) this.meioComunicacao).abrirPortaSerial(portaCom, this.meioDeConexao);
	}

	/**
	 * Works only when the configured medium is Ethernet. The socket is set up for the given port
	 * and IP with the current connection mode.
	 */
	@Override
	public void configurarSocket(String porta, String ip) throws SocketException {
		((Ethernet) this.meioComunicacao).configurarSocket(porta, ip, this.meioDeConexao);
	}

	@Override
	public List<String> listarPortasSeriaisDisponiveis() {
		return ((Serial) this.meioComunicacao).listarPortasSeriaisDisponiveis();
	}

	@Override
	public void fecharPortaSerial() throws InterruptedException {
		((Serial) this.meioComunicacao).fecharPortaSerial();
	}

	public void fecharSocket() throws InterruptedException, IOException {
		((Ethernet) this.meioComunicacao).disconnect();
	}

	/**
	 * Sends the login command with the password. The central's current serial is used as the
	 * destination text, and the retry count comes from the command builder. The reply arrives
	 * later, asynchronously, in processarMensagem case 67.
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoLogarNaCentral(senha),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
	}

	/**
	 * Passes the command code, sequence byte and resend flag to Comunicacao.pararEnviarComando.
	 * Each reply case calls this first, with the reply's code and sequence byte and reenvio false.
	 */
	@Override
	public void cancelarEnvioDeComando(byte comandoAExecutar, byte seq, boolean reenvio)
			throws InterruptedException, Exception {
		this.comunicacao.pararEnviarComando(comandoAExecutar, seq, reenvio);
	}

	/**
	 * Disconnects entirely only when login is the current command and an error occurred. In every
	 * other case it cancels the current command with sequence 0 and reenvio true, leaving the link
	 * open.
	 */
	@Override
	public void cancelar(boolean deuErro) throws Exception {
		// 67: comando de login na central
		if (this.comando.getComandoAtual() == 67 && deuErro) {
			this.desconectar();
		} else {
			this.cancelarEnvioDeComando(this.comando.getComandoAtual(), (byte) 0, true);
		}
	}

	/**
	 * Replies are read with byte 0 as the sequence, byte 1 as the command code and the payload
	 * from byte 2. Codes not listed are ignored.
	 */
	@Override
	public void processarMensagem(byte[] msgRecebida) throws Exception {
		switch (msgRecebida[1]) {
		// The progress bar of whichever screen is configured is advanced before the login result,
		// at index 6, is examined.
		case 67:
			// resposta do login na central
			if (this.controleCentral != null) {
				this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...",
						true, 1, true, true, false);
			} else {
				this.controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...",
						true, 1, true, true, false);
			}
			switch (msgRecebida[6]) {
			case 1:
				// Acknowledges the login first so it is not resent, then parses the
				// identification. Only the programming screen creates the central record, and only
				// when the model check passes.
				cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
				// processa identificaçao da central
				if (processarIdentificacaoCentral(msgRecebida)) {
					if (this.controleCentral != null) {
						this.controleCentral.criarCentral(this.central);
					}
				}
				break;
			// Result codes 2 to 5 all cancel with an error before the message. While login is
			// still the current command, cancelar closes the link before the dialog appears.
			case 2:
				// mostrar msg e cancelar a conexao
				this.cancelar(true);
				this.mostrarMensagemNaTelaAberta("Senha incorreta.", "");
				break;
			case 3:
				this.cancelar(true);
				this.mostrarMensagemNaTelaAberta("Sem permissão de acesso.", "");
				break;
			case 4:
				this.cancelar(true);
				this.mostrarMensagemNaTelaAberta("Função não programada.", "");
				break;
			case 5:
				this.cancelar(true);
				this.mostrarMensagemNaTelaAberta("Excedido o número de tentativas de senha.", "");
				break;
			// Code 6 shows the same title as code 3 but adds a detail line and goes directly to
			// the view of the open screen.
			case 6:
				this.cancelar(true);
				//TELA DE PROGRAMAÇÃO
				if (this.controleCentral != null) {
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.",
							this.controleCentral.getCentralView(), true);
					//TELA DE MONITORAR
				} else {
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.",
							this.controleMonitorarCentral.getCentralView(), true);
				}
				break;
			default:
				break;
			}
			break;
		// Read reply: bytes 2–3 are the address, 5–6 the CRC of the central, and the data starts
		// at byte 7. This case uses controleCentral without a null check, so reads are only
		// expected from the programming screen.
		case 68:
			// configurando o retorno da central
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			// atualiza o end da posição q está sendo recebida
			enderecoAltoAtual = msgRecebida[2];
			enderecoBaixoAtual = msgRecebida[3];

			// remove o item já recebido
			this.pacotesPendentes.remove(enderecoAltoAtual * 256 + enderecoBaixoAtual);
			this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			// Each read reply carries the CRC. After the data is stored, the CRC is compared with
			// the local central to allow an early finish.
			byte[] crcRecebido = new byte[2];
			crcRecebido[0] = msgRecebida[5];
			crcRecebido[1] = msgRecebida[6];

			ControladorKP controladorKP = new ControladorKP();

			// The last pending packet was answered: the data is stored, the screen refreshed, the
			// receive button disabled, and keep-alive started with one keep-alive sent at once.
			if (this.pacotesPendentes.isEmpty()) {
				// salva os dados recebidos na matriz
				this.escreverProgramacaoRecebida(msgRecebida);
				// encerrou a recepção
				// precisa atualizar a tela pois seus dados foram alterados na leitura de
				// dados...
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...",
						true, 1, true, true, false);
				this.controleCentral.atualizarTela();
				this.controleCentral.habilitarBotaoReceberProgramacao(false);
				this.iniciaKeepAlive();
				this.enviarKeepAlive();
			} else {
				// continua recebendo (enviando o prox)
				this.escreverProgramacaoRecebida(msgRecebida);
				if (controladorKP.isCRCIgual(this.central, crcRecebido)) {
					// CRC confere: considera que a recepção terminou
					this.pacotesPendentes.clear();
					this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
							"Recebendo programação...", true, 1, true, true, false);
					this.controleCentral.atualizarTela();
					this.controleCentral.habilitarBotaoReceberProgramacao(false);
					this.iniciaKeepAlive();
					this.enviarKeepAlive();
				} else {
					// The local copy still differs, so the receive button stays enabled and the
					// next lowest address is requested.
					this.controleCentral.habilitarBotaoReceberProgramacao(true);
					// como o mapa é esvaziado à medida que os pacotes são tratados, a primeira
					// entrada sempre terá o pacote que deve ser enviado
					Integer key = this.pacotesPendentes.entrySet().iterator().next().getKey();
					this.comunicacao.enviarDados(this.comando.montarComandoLerDados(this.pacotesPendentes.get(key)),
							this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
							this.comando.getNumVezesReenvio());
				}
			}
			break;
		// Write acknowledgement: byte 2 equal to 1 means success. Packets are sent in key order,
		// so the first entry of the map is the packet this reply acknowledges.
		case 69:
			// início ou continuação (processo de programar) da central
			if (msgRecebida[2] == (byte) 0x01) {
				// configurando o retorno da central
				this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);

				// The packet is copied into the comparison matrix before it is removed. Swapping
				// these two lines would record the next packet instead.
				this.escreverComparacaoRecebida(this.pacotesPendentes.get(this.pacotesPendentes.entrySet().iterator().next().getKey()));
				this.pacotesPendentes.remove(this.pacotesPendentes.entrySet().iterator().next().getKey());
				this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

				// When the last packet is acknowledged, only the progress bar is reset. Unlike the
				// read path, no keep-alive is started here.
				if (this.pacotesPendentes.isEmpty()) {
					// encerrou o envio
					this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...",
							true, 1, true, true, false);

				} else {
					// continua enviando, pois ainda tem pacotes a serem enviados
					Integer key = this.pacotesPendentes.entrySet().iterator().next().getKey();
					this.comunicacao.enviarDados(this.comando.montarComandoEscreverDados(this.pacotesPendentes.get(key)),
							this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
							this.comando.getNumVezesReenvio());
				}
			} else {// <> de 0x01
					// deu um problema no envio dos dados
				this.cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.",
						"", this.controleCentral.getCentralView(), true);
			}

			break;
		// Event buffer block: the command is acknowledged, then the events are parsed and stored
		// by processarBufferEventos.
		case 72:
			// buffer de eventos
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			this.processarBufferEventos(msgRecebida);

			break;
		// Keep-alive reply: the first two bytes (sequence and code) are stripped, so a 10-byte
		// reply gives an 8-byte payload for the monitoring screen. The programming screen ignores
		// it.
		case 77:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoKeepAlive = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoKeepAlive, 0, msgRecebida.length - 2);

			if (this.controleMonitorarCentral != null) {
				this.controleMonitorarCentral.atualizarDaDosTela(conteudoKeepAlive);
			}
			
			break;
		// The CRC of the central in bytes 2–3 is compared with the local one. The receive button
		// is enabled only when they differ.
		case 76:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			
			ControladorKP kp = new ControladorKP();
			//recebido da central
			byte[] arr = new byte[2];
			arr[0] = msgRecebida[2];
			arr[1] = msgRecebida[3];
			String crcRecebidoDaCentral = null;
			
			// compara o CRC recebido da central com o local
			if (kp.isCRCIgual(this.central, arr)) {
				this.controleCentral.habilitarBotaoReceberProgramacao(false);
			} else {
				this.controleCentral.habilitarBotaoReceberProgramacao(true);
			}
			break;
		// Diagnostics reply: the payload after the two header bytes goes to the diagnostics
		// controller, but only while it exists.
		case 71:
			// diagnóstico
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoDiagnostico = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoDiagnostico, 0, msgRecebida.length - 2);
			// atualiza a tela em cima de elementos disponibilizados pelo controlecentral
			if (this.controleCentral.getControleDiagnostico() != null) {
				this.controleCentral.getControleDiagnostico().atualizarDaDosTela(conteudoDiagnostico);
			}
			break;
		// Codes 78 to 82, 85 and 86 are handled the same way. Each strips the two header bytes,
		// forwards the payload to the monitoring screen, and resets its progress bar, but only
		// when that screen is configured.
		case 78:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoComandosAoOperar = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoComandosAoOperar, 0, msgRecebida.length - 2);
			// atualiza a tela de monitorar
			if (this.controleMonitorarCentral != null) {
				this.controleMonitorarCentral.atualizarDaDosTela(conteudoComandosAoOperar);
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
						"Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case 79:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoComandosAoOperar1 = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoComandosAoOperar1, 0, msgRecebida.length - 2);
			// atualiza a tela de monitorar
			if (this.controleMonitorarCentral != null) {
				this.controleMonitorarCentral.atualizarDaDosTela(conteudoComandosAoOperar1);
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
						"Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case 80:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoComandosAoOperar2 = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoComandosAoOperar2, 0, msgRecebida.length - 2);
			// atualiza a tela de monitorar
			if (this.controleMonitorarCentral != null) {
				this.controleMonitorarCentral.atualizarDaDosTela(conteudoComandosAoOperar2);
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
						"Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case 81:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoComandosAoOperar3 = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoComandosAoOperar3, 0, msgRecebida.length - 2);
			// atualiza a tela de monitorar
			if (this.controleMonitorarCentral != null) {
				this.controleMonitorarCentral.atualizarDaDosTela(conteudoComandosAoOperar3);
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
						"Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case 82:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoComandosAoOperar4 = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoComandosAoOperar4, 0, msgRecebida.length - 2);
			// atualiza a tela de monitorar
			if (this.controleMonitorarCentral != null) {
				this.controleMonitorarCentral.atualizarDaDosTela(conteudoComandosAoOperar4);
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
						"Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case 85:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoComandosAoOperar5 = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoComandosAoOperar5, 0, msgRecebida.length - 2);
			// atualiza a tela de monitorar
			if (this.controleMonitorarCentral != null) {
				this.controleMonitorarCentral.atualizarDaDosTela(conteudoComandosAoOperar5);
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
						"Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case 86:
			this.cancelarEnvioDeComando(msgRecebida[1], msgRecebida[0], false);
			byte[] conteudoComandosAoOperar6 = new byte[msgRecebida.length - 2];
			System.arraycopy(msgRecebida, 2, conteudoComandosAoOperar6, 0, msgRecebida.length - 2);
			// atualiza a tela de monitorar
			if (this.controleMonitorarCentral != null) {
				this.controleMonitorarCentral.atualizarDaDosTela(conteudoComandosAoOperar6);
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
						"Recebendo programação...", true, 1, true, true, false);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Parses the login reply. Bytes 3–5 hold the firmware version, 7–8 the CRC, 9–18 the serial
	 * digits, 19–33 the IMEI, 34–45 the MAC, 47 a flags byte, and from firmware 6.0 bytes 48–49
	 * the hardware version. It returns false after disconnecting when the model byte does not
	 * match, and true otherwise.
	 */
	private boolean processarIdentificacaoCentral(byte[] msgRecebida) throws Exception {
		int i;
		byte[] imei = new byte[15];
		byte[] mac = new byte[12];
		byte[] numSerie = new byte[10];
		byte[] versao = new byte[3];
		byte[] crc = new byte[2];
		byte[] versaoHardware = new byte[2];
		byte digital = 0;

		String versaoFormatada;

		// Byte 2 carries the model. A mismatch cancels with an error, marks the open screen as
		// disconnected and reports the incompatibility.
		if (msgRecebida[2] != (byte) EnumCentrais.ACTIVE_20_ULTRA.getNumericValue()) {
			this.cancelar(true);
			if (this.controleCentral != null) {
				this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1,
						true, true, false);
				this.controleCentral.configurarParaCentralConectada(false);
			} else {
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...",
						true, 1, true, true, false);
				this.controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
			}
			this.mostrarMensagemNaTelaAberta("Modelo de central incompátivel.", "");
			return false;
		}

		// cancelar and tratarDesconexao both branch on the current command being 67. After this
		// reset, a later error only cancels the command, and a serial drop no longer starts
		// bootloader repair.
		this.comando.setComandoAtual((byte) 0x00); // volta para o valor padrão, pois a senha funcionou

		// 3 é o tamanho do cabeçalho
		for (i = 0 + 3; i < msgRecebida.length; i++) {
			if (i < 3 + 3) {
				versao[i - 3] = msgRecebida[i];
			}
			if (i < 9 && i >= 7) {
				crc[i - 7] = msgRecebida[i];
			}
			if (i < 19 && i >= 9) {
				numSerie[i - 9] = msgRecebida[i];
			}
			if (i < 34 && i >= 19) {
				imei[i - 19] = msgRecebida[i];
			}
			if (i < 46 && i >= 34) {
				mac[i - 34] = msgRecebida[i];
			}
			if (i == 47) {
				digital = msgRecebida[i];
			}
		}
		// recuperando a versão
		versaoFormatada = super.formataVersao(versao);
		// configurando o objeto central
		this.central.setVersao(versaoFormatada);
		// The serial must convert to a decimal string. Otherwise Long.parseLong throws
		// NumberFormatException, which propagates out of processarMensagem.
		this.central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(numSerie)));
		this.central.setConta_particao_1(
				ServiceLocator.getActive20UltraAcessoMemoriaService().getContaParticao1());
		this.central.setImei(Util.getUtil().converterArrayByteParaString(imei));
		this.central.setMac(Util.getUtil().converterArrayByteParaString(mac));

		// Indices 48 and 49 are read directly, so from version 6.0 a reply shorter than 50 bytes
		// throws ArrayIndexOutOfBoundsException here.
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.central)) {
			// na versão maior ou igual a 6.0, os outros dois bytes trazem a versão de
			// hardware
			versaoHardware[0] = msgRecebida[48];
			versaoHardware[1] = msgRecebida[49];
			central.setVersaoHardware(this.formataVersao(versaoHardware));
		}

		String permissao;

		// Bit 0 of the flags byte becomes the permission text "T" or "F" given to the programming
		// screen.
		if (Util.getUtil().getBit(0, digital) == 1) {
			permissao = "T";
		} else {
			permissao = "F";
		}
		// On the programming screen the order is: refresh, apply permissions, mark connected,
		// adapt to the version, stop keep-alive, set up the bootloader protocol, then compare the
		// CRCs.
		if (this.controleCentral != null) {
			this.controleCentral.atualizarTela();
			this.controleCentral.configurarTelaDeAcordoComPermissoes(permissao);
			this.controleCentral.configurarParaCentralConectada(true);

			ControladorKP controladorKp = new ControladorKP();

			this.controleCentral.configurarDeAcordoComVersao();
			// Keep-alive is stopped so none runs while a full read starts. The read path in case
			// 68 restarts it when the last packet arrives.
			this.pararThreadControladorKeepAlive();

			this.configurarProtocoloBootloader(this.comunicacao,
					this.central, this.meioDeConexao, controleCentral, false, "");

			if (!controladorKp.isCRCIgual(this.central, crc)) {
				// CRC diferente: recebe toda a programação
				if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.central)
						&& this.meioDeConexao.getMeioDeConexao().equals("Serial")) {
					if (getBootloader().isEncerrarBootloader()) {
						this.receberProgramacao(0xFF);
					}
				} else {
					this.receberProgramacao(0xFF);
				}
			} else {
				// CRC igual: a programação já está sincronizada, inicia o keep-alive
				this.controleCentral.habilitarBotaoReceberProgramacao(false);
				this.iniciaKeepAlive();
				this.enviarKeepAlive();
			}
		} else if (this.controleMonitorarCentral != null) {
			// tela de monitorar: atualiza data/hora e inicia a atualização periódica da tela
			this.enviarComandoAtualizarDataHora();
			this.iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		}
		return true;
	}

	/**
	 * Shows the dialog on the programming view when that controller exists, otherwise on the
	 * monitoring view. With both controllers null this throws NullPointerException.
	 */
	private void mostrarMensagemNaTelaAberta(String mensagem, String detalhes) throws Exception {
		if (this.controleCentral != null) {
			UtilMensagens.getUtil().mostraMensagem(mensagem, detalhes, this.controleCentral.getCentralView(), true);
		} else {
			UtilMensagens.getUtil().mostraMensagem(mensagem, detalhes,
					this.controleMonitorarCentral.getCentralView(), true);
		}
	}

	/**
	 * Byte 2 holds the event count. Each event then takes 14 bytes: a 4-byte id, a 2-byte Contact
	 * ID code, zone or user, partition, and day, month, year, hour, minute, second. Index i starts
	 * at 2 and is pre-incremented, so the first event uses bytes 3–16 and the second 17–30. Each
	 * event is saved before the next is parsed. The loop stops early at the first event whose date
	 * reads ff.
	 */
	private void processarBufferEventos(byte[] msgRecebida) throws Exception {

		// processando os dados do buffer de eventos (formatando a estrutura de exibição
		// no monitorar)
		byte quantidadeEventosBuffer = msgRecebida[2];
		int contadorEventos = 0;
		boolean bufferVazio = false;
		int i = 2;

		this.pararThreadControladorKeepAlive(); // para o keep-alive durante a recepção do buffer
		do {
			contadorEventos++;
			Eventos evento = new Eventos();
			byte[] idEvento = new byte[4];
			idEvento[0] = msgRecebida[++i];
			idEvento[1] = msgRecebida[++i];
			idEvento[2] = msgRecebida[++i];
			idEvento[3] = msgRecebida[++i];

			evento.setSerial_central_fk(this.central.getSerial());
			// id do evento
			evento.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(idEvento));

			// código/descriçao do evento
			byte[] auxDecTemp = new byte[2];

			auxDecTemp[0] = msgRecebida[++i];
			auxDecTemp[1] = msgRecebida[++i];
			String codigoContactId = Util.getUtil().alterarNibbleParaString(auxDecTemp); // transforma
																							// byte
																							// ([]) em String

			evento.setCodigo_evento(codigoContactId);
			evento.setDescricao(tabelaContactId.getDescricaoEvento(codigoContactId));

			// inserir o numero da zona ou do usuário
			evento.setNumero_zona_usuario(String.valueOf(msgRecebida[++i]));

			// inserir o numero da partição
			evento.setNumero_particao(String.valueOf(msgRecebida[++i]));

			// inserir a data
			String dia, mes, ano, hora, minuto, segundo;
			byte[] auxData = { 0 };

			auxData[0] = msgRecebida[++i];
			dia = String.valueOf(Util.getUtil().alterarNibbleParaString(auxData));
			auxData[0] = msgRecebida[++i];
			mes = String.valueOf(Util.getUtil().alterarNibbleParaString(auxData));
			auxData[0] = msgRecebida[++i];
			ano = String.valueOf(Util.getUtil().alterarNibbleParaString(auxData));
			auxData[0] = msgRecebida[++i];
			hora = String.valueOf(Util.getUtil().alterarNibbleParaString(auxData));
			auxData[0] = msgRecebida[++i];
			minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(auxData));
			auxData[0] = msgRecebida[++i];
			segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(auxData));

			//se a data vier ff, entao terminou o buffer
			if (dia.equals("ff") && mes.equals("ff") && ano.equals("ff")) {
				bufferVazio = true;
				break;
			} else {
				// The text is built as "20"+year-month-day hour:minute:second. Timestamp.valueOf
				// throws IllegalArgumentException when the pieces do not form that pattern, and
				// the exception propagates.
				evento.setData_hora(
						Timestamp.valueOf("20" + ano + "-" + mes + "-" + dia + " " + hora + ":" + minuto + ":" + segundo));
			}

			// inserindo o evento no banco
			ServiceLocator.getEventoService().create(evento);
			this.meioComunicacao.setComunicacaoService(this);

		} while (contadorEventos < quantidadeEventosBuffer);
		
		// Keep-alive is restarted whether or not the buffer finished.
		this.iniciarThreadControladorKeepAlive();
		// The ff terminator ends the download with a refresh. Without it, the same buffer command
		// is sent again to get the next block, which comes back through case 72.
		if (bufferVazio) {// fim do buffer
			this.controleCentral.atualizarTela();
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...",
					true, tamanhoBufferEventos, false, true, false);
		} else {
			// pede o próximo bloco do buffer
			this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			this.comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(this.central.getSerial()),
					this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
					this.comando.getNumVezesReenvio());
		}

	}

	/**
	 * abas selects one tab from 0 to 7, or 0xFF for all of them. In read mode the memory service
	 * appends that tab's packets to the list it is given. The packets are then indexed by address,
	 * the lowest is requested first, and case 68 continues the chain.
	 */
	public void receberProgramacao(int abas) throws Exception {
		this.dadosProgramacao.clear();
		this.pacotesPendentes.clear();

		switch (abas) {
		// ler cliente
		case 0:
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaCliente(
					this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		// ler zonas
		case 1:
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaZona(
					this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		// ler usuários
		case 2:
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaUsuario(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 3:
			// ler temporizadores
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaTempos(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 4:
			// ler comunicação
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 5:
			// ler teclados
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaTeclados(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 6:
			// ler PGM Programavel
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaPGM(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 7:
			// ler opcoes do sistema
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaOpcoesSistema(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		// Each getter receives the list built so far and returns it with its own packets appended,
		// so the tabs accumulate in this order.
		case 0xFF:
			// ler todos
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaCliente(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaZona(
					this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaUsuario(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaTempos(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaComunicacao(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaTeclados(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaPGM(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaOpcoesSistema(this.dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		default:
			break;
		}
		// indexa os pacotes pelo endereço
		for (byte[] relay : this.dadosProgramacao) {
				Integer keyRef = relay[0] * 256 + relay[1];
				this.pacotesPendentes.put(keyRef, relay);
		}

				// There is no empty check here. If the selected abas yields no packets,
				// iterator().next() throws NoSuchElementException before anything is sent or the
				// progress bar is set.
				Integer key = this.pacotesPendentes.entrySet().iterator().next().getKey();
				this.comunicacao.enviarDados(this.comando.montarComandoLerDados(this.pacotesPendentes.get(key)),
						this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
						this.comando.getNumVezesReenvio());
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false,
				this.dadosProgramacao.size(), true, true, true);
	}

	/**
	 * Copies from index 7 to the end of the reply, length − 8 + 1 = length − 7 bytes; a 23-byte
	 * reply gives 16 data bytes. The data is written at the address stored by case 68. Any
	 * exception is logged and swallowed, so the receive chain continues.
	 */
	private void escreverProgramacaoRecebida(byte[] msgRecebida) {
		try {
			byte[] relesEscrita = new byte[msgRecebida.length - 8 + 1];
			System.arraycopy(msgRecebida, 7, relesEscrita, 0, msgRecebida.length - 8 + 1);
			// guarda a programação recebida na matriz da central
			ServiceLocator.getActive20UltraAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAltoAtual,
					enderecoBaixoAtual, relesEscrita);
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			GeradorLog gerador = new GeradorLog(ex);
			gerador.salvarLog();
		}
	}

	/**
	 * Receives an outgoing write packet, not a reply. Bytes 0–1 are its address, byte 2 is
	 * skipped, and the rest is data; a 19-byte packet stores 16 bytes in the comparison matrix.
	 * Exceptions are logged and not rethrown.
	 */
	private void escreverComparacaoRecebida(byte[] msgRecebida) {
		try {
			byte[] relesEscrita = new byte[msgRecebida.length - 3];
			System.arraycopy(msgRecebida, 3, relesEscrita, 0, msgRecebida.length - 3);
			// guarda o pacote enviado na matriz de comparação
			ServiceLocator.getActive20UltraAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(msgRecebida[0],
					msgRecebida[1], relesEscrita);
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			GeradorLog gerador = new GeradorLog(ex);
			gerador.salvarLog();
		}
	}

	/**
	 * Builds the write packets for the chosen tab in write mode, indexes them by address, and
	 * sends the lowest. case 69 sends the rest one at a time as each is acknowledged.
	 */
	public void enviarProgramacao(int abas) throws Exception {
		this.dadosProgramacao.clear();
		this.pacotesPendentes.clear();
		
		switch (abas) {
		// envia dados cliente
		case 0:
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaCliente(
					this.dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		// envia dados zonas
		case 1:
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaZona(
					this.dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 2:
			// envia usuários
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaUsuario(this.dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 3:
			// envia temporizadores
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTempos(
					this.dadosProgramacao,
					EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 4:
			// envia comunicação
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaComunicacao(
					this.dadosProgramacao,
					EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 5:
			// envia teclados
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTeclados(
					this.dadosProgramacao,
					EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 6:
			// envia PGM Programavel
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaPGM(
					this.dadosProgramacao,
					EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 7:
			// envia opcoes do sistema
			this.dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaOpcoesSistema(this.dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		// For all tabs, every getter gets a fresh list and its packets are appended to
		// dadosProgramacao, rather than passing the shared list along as the read path does.
		case 0xFF:
			// envia todos os dados
			for (byte[] byteList : ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				this.dadosProgramacao.add(byteList);
			}
			for (byte[] byteList : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaZona(new ArrayList<>(),
					EnumTipoDeAcessoMemoria.ESCREVER)) {
				this.dadosProgramacao.add(byteList);
			}
			for (byte[] byteList : ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				this.dadosProgramacao.add(byteList);
			}
			for (byte[] byteList : ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				this.dadosProgramacao.add(byteList);
			}
			for (byte[] byteList : ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				this.dadosProgramacao.add(byteList);
			}
			for (byte[] byteList : ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				this.dadosProgramacao.add(byteList);
			}
			for (byte[] byteList : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(),
					EnumTipoDeAcessoMemoria.ESCREVER)) {
				this.dadosProgramacao.add(byteList);
			}
			for (byte[] byteList : ServiceLocator.getActive20UltraAcessoMemoriaService()
					.getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				this.dadosProgramacao.add(byteList);
			}
			break;
		}
		// indexa os pacotes pelo endereço
		for (byte[] relay : this.dadosProgramacao) {
			Integer keyRef = relay[0] * 256 + relay[1];
			this.pacotesPendentes.put(keyRef, relay);
		}

		// An unknown abas matches no case and leaves the list empty. Nothing is sent and the
		// progress bar is left unchanged.
		if (!this.dadosProgramacao.isEmpty()) {
			Integer key = this.pacotesPendentes.entrySet().iterator().next().getKey();
			this.comunicacao.enviarDados(this.comando.montarComandoEscreverDados(this.pacotesPendentes.get(key)),
					this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
					this.comando.getNumVezesReenvio());
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false,
					this.dadosProgramacao.size(), true, true, true);
		}
	}

	/**
	 * Keep-alive is stopped before the request and is not restarted here. The position is cast to
	 * a byte, so 300 would be sent as 44.
	 */
	public void solicitaNumSerieDispositivo(int posicao) throws Exception {
		this.pararThreadControladorKeepAlive();
		this.comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerie((byte) posicao),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
	}

	public void solicitaNumSerieDispositivoBarramento(int posicao) throws Exception {
		this.pararThreadControladorKeepAlive();
		this.comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) posicao),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
	}

	public void iniciaKeepAlive() throws Exception {
		this.iniciarThreadControladorKeepAlive();
	}

	/**
	 * Serial and SSL Ethernet mark the programming screen disconnected. Plain Ethernet marks the
	 * monitoring screen instead. Any other medium value does nothing.
	 */
	public void desconectar() throws Exception {
		switch (meioDeConexao) {
		case SERIAL_ACTIVE_20_ULTRA:
			this.comunicacao.encerrarComunicacao();
			this.fecharPortaSerial();
			if (this.controleCentral != null) {
				this.controleCentral.configurarParaCentralConectada(false);
			}
			break;
		case ETHERNET_ACTIVE_20_ULTRA:
		case ETHERNET_ACTIVE_20_ULTRA_SSL:
			this.comunicacao.encerrarComunicacao();
			this.fecharSocket();
			if (this.meioDeConexao != EnumMeioDeConexao.ETHERNET_ACTIVE_20_ULTRA_SSL) {
				if (this.controleMonitorarCentral != null) {
					this.controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
				}
			} else if (this.controleCentral != null) {
				this.controleCentral.configurarParaCentralConectada(false);
			}
			break;
		}
	}

	@Override
	public void enviarKeepAlive() {
		this.comunicacao.enviarKeepAlive(this.comando.montarComandoKeepAlive(), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()));
	}

	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception {
		this.threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive20UltraComunicacaoService(), meioComunicacao);
		// threadAtual is shared by the keep-alive and monitor threads. Starting
		// keep-alive interrupts whichever of them was stored last, and each start overwrites the
		// reference the other stop method interrupts.
		if (this.threadAtual != null && !this.threadAtual.isInterrupted()) {
			this.threadAtual.interrupt();
		}
		this.threadAtual = new Thread(threadKeepAlive, "thredControladorKeepAlive");
		this.threadAtual.setDaemon(true);
		this.threadAtual.start();
	}
	
	@Override
	public void pararThreadControladorKeepAlive() throws Exception {
		if (this.threadKeepAlive != null) {
			this.threadKeepAlive.setTerminaThread(true);
			this.threadAtual.interrupt();
			this.threadAtual = null;
			this.threadKeepAlive = null;
		}
	}

	/**
	 * The null check ensures only one monitoring thread starts. processarIdentificacaoCentral
	 * calls this both through enviarComandoAtualizarDataHora and directly, and the second call is
	 * skipped.
	 */
	public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		if (this.threadAtualizacaoTelaMonitorar == null) {
			this.threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(
					ServiceLocator.getActive20UltraComunicacaoService(), meioComunicacao);
			threadAtual = new Thread(this.threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
			threadAtual.setDaemon(true);
			threadAtual.start();
		}
	}

	/**
	 * Besides ending the thread, it tells Comunicacao to stop sending the monitoring update
	 * command.
	 */
	public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		if (this.threadAtualizacaoTelaMonitorar != null) {
			this.threadAtualizacaoTelaMonitorar.setTerminaThread(true);
			this.threadAtual.interrupt();
			this.threadAtualizacaoTelaMonitorar = null;
			this.threadAtual = null;
			this.comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
		}
	}

	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception {
		if (this.threadDiagnostico == null) {
			this.threadDiagnostico = new ThreadControladorDiagnostico(
					ServiceLocator.getActive20UltraComunicacaoService(), meioComunicacao);
			threadAtualDiagnostico = new Thread(this.threadDiagnostico, "thredControladorComandoDiagnostico");
			threadAtualDiagnostico.setDaemon(true);
			threadAtualDiagnostico.start();
		}
	}

	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception {
		// Mirrors the keep-alive stop: set the flag, interrupt, then clear both references so a
		// later start creates a new thread.
		if (this.threadDiagnostico != null) {
			this.threadDiagnostico.setTerminaThread(true);
			this.threadAtualDiagnostico.interrupt();
			this.threadDiagnostico = null;
			this.threadAtualDiagnostico = null;
		}
	}

	@Override
	public void pararThreadMensagemRecebida() {
		if (this.meioComunicacao != null) {
			this.meioComunicacao.pararThreadMensagemRecebida();
		}
	}

	@Override
	public void tratarDesconexao(String mensagem, String detalhesOcultos) {
		try {
			
			// queda durante o login via serial (67): tenta a reparação via bootloader
			if(this.meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_20_ULTRA)) {
				if(this.comando.getComandoAtual() == 67 && this.bootloaderReparacao == null) {
					this.bootloaderReparacao = new BootloaderReparacao(this.comunicacao, this.central, this.meioDeConexao, this.controleCentral, Produto.ACTIVE_20_ULTRA);
					return;
				} else {
					this.bootloaderReparacao = null;
				}
			}
			this.comunicacao.encerrarComunicacao();
			switch(this.meioDeConexao) {
				case ETHERNET_ACTIVE_20_ULTRA :
				case ETHERNET_ACTIVE_20_ULTRA_SSL :
					this.fecharSocket();
				break;
				case SERIAL_ACTIVE_20_ULTRA :
					// An interrupt while closing the port restores the thread's interrupt flag and
					// goes on with the screen updates.
					try {
						this.fecharPortaSerial();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				break;					
			}
			// When the monitoring screen exists, its update thread is stopped and the message
			// appears on its view. If the programming screen also exists, it is marked
			// disconnected as well.
			if (this.controleMonitorarCentral != null) {
				this.pararThreadControladorComandoAtualizacaoTelaMonitorar();
				if (this.controleCentral == null) {
					this.controleMonitorarCentral.getControleBarraDeProgresso()
							.configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(mensagem, detalhesOcultos,
							this.controleMonitorarCentral.getCentralView(), true);
				} else {
					this.controleCentral.configurarParaCentralConectada(false);
					this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true,
							false);
					UtilMensagens.getUtil().mostraMensagem(mensagem, detalhesOcultos,
							this.controleMonitorarCentral.getCentralView(), true);
				}
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true,
						true, false);
				this.controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
			} else {
				// Programming screen only: an open diagnostics screen has its thread stopped and
				// is shown as disconnected before the main screen is.
				if (this.controleCentral.getControleDiagnostico() != null) {
					// aqui tenho de parar a thread de diagnóstico
					this.pararThreadControladorComandoDiagnostico();
					// em cima do controlediagnostico, configurar a tela
					this.controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}
				this.controleCentral.configurarParaCentralConectada(false);
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true,
						false);
				UtilMensagens.getUtil().mostraMensagem(mensagem, detalhesOcultos, this.controleCentral.getCentralView(),
						true);
				
			}
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			GeradorLog gerador = new GeradorLog(ex);
			gerador.salvarLog();
		}
	}

	/**
	 * Sets the progress maximum to 512/8 = 64 and asks for the first block. processarBufferEventos
	 * asks for the following blocks until the ff terminator arrives.
	 */
	public void receberBuffer() throws Exception {
		this.tamanhoBufferEventos = 512 / 8;
		this.comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(this.central.getSerial()),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...",
				false, this.tamanhoBufferEventos, true, true, true);
	}

	/**
	 * 131/7 evaluates to 18 in integer division. All 19 zone flags are reset and the device list
	 * cleared before device 0 is requested.
	 */
	public void receberStatusDispositivos() {
		this.quantidadeDispositivosStatus = 131 / 7;
		for (int i = 0; i < this.statusDispositivosRecebidos.length; i++) {
			this.statusDispositivosRecebidos[i] = false;
		}
		this.dispositivos.clear();
		this.solicitarStatusDispositivos(0);
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...",
				false, this.quantidadeDispositivosStatus, true, true, true);
	}

	/**
	 * 38/7 evaluates to 5. This reuses the same zone flags but clears the separate bus device
	 * list.
	 */
	public void receberStatusDispositivosBarramento() {
		this.quantidadeDispositivosStatus = 38 / 7;
		for (int i = 0; i < this.statusDispositivosRecebidos.length; i++) {
			this.statusDispositivosRecebidos[i] = false;
		}
		this.dispositivosBarramento.clear();
		this.solicitarStatusDispositivosBarramento(0);
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...",
				false, this.quantidadeDispositivosStatus, true, true, true);
	}

	/**
	 * Send failures are logged and not rethrown, so callers carry on to configure the progress
	 * bar.
	 */
	private void solicitarStatusDispositivos(int dispositivo) {
		try {
			this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivos(dispositivo),
					this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
					this.comando.getNumVezesReenvio());
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			GeradorLog gerador = new GeradorLog(ex);
			gerador.salvarLog();
		}
	}

	private void solicitarStatusDispositivosBarramento(int dispositivo) {
		try {
			this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivosBarramento(dispositivo),
					this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
					this.comando.getNumVezesReenvio());
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			GeradorLog gerador = new GeradorLog(ex);
			gerador.salvarLog();
		}
	}

	@Override
	public void enviarComandoAtualizacaoTelaMonitorar() {
		try {
			this.comunicacao.enviarComandoAtualizarTelaMonitorar(this.comando.montarComandoAtualizarTelaMonitorar(),
					this.meioDeConexao.getvia(),
					String.valueOf(this.central.getSerial()));
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			GeradorLog gerador = new GeradorLog(ex);
			gerador.salvarLog();
		}
	}

	/**
	 * Sends the date/time command, starts the monitoring thread if none is running, and shows
	 * progress. The bar maximum is the size of the last programming packet list, whatever read or
	 * write filled it.
	 */
	public void enviarComandoAtualizarDataHora() throws Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoAtualizarDataHora(), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
		this.iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true,
				this.dadosProgramacao.size(), false, true, true);

	}

	/**
	 * The monitoring commands all send, then show an indeterminate progress message. The reply
	 * handlers in processarMensagem reset that message.
	 */
	public void enviarComandoArmar(String particoes) throws Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoArmar(particoes), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio());
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true,
				this.dadosProgramacao.size(), false, true, true);
	}

	public void enviarComandoDesarmar(String particoes) throws Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoDesarmar(particoes), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true,
				this.dadosProgramacao.size(), false, true, true);
	}

	public void enviarComandoAcionarPgm(String PGM) throws Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoAcionarPgm(PGM), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio());
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true,
				this.dadosProgramacao.size(), false, true, true);
	}

	public void enviarComandoDesacionarPGM(String PGM) throws Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoDesacionarPGM(PGM), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...",
				true, this.dadosProgramacao.size(), false, true, true);
	}

	/**
	 * The zone-to-flag map is handed to the command builder as given. Its size and order are
	 * decided there.
	 */
	public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoInibirZona(mapaZonasInibidas),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true,
				this.dadosProgramacao.size(), false, true, true);
	}

	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoAtualizarSolicitadoPeloUsuario(),
				this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio());
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true,
				this.dadosProgramacao.size(), false, true, true);

	}

	@Override
	public void enviarComandoDiagnostico() {
		try {
			this.comunicacao.enviarDados(this.comando.montarComandoDiagnostico(), this.meioDeConexao.getvia(),
					String.valueOf(this.central.getSerial()),
					this.comando.getNumVezesReenvio());
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			GeradorLog gerador = new GeradorLog(ex);
			gerador.salvarLog();
		}
	}

	public EnumMeioDeConexao getEnumMeioDeConexao() {
		return this.meioDeConexao;
	}

}
