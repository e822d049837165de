/*
 * Runs one session with an alarm central over a serial port or Ethernet. It builds the transport
 * by reflection, logs in, then reads or writes the central's memory one addressed block at a time,
 * and dispatches every reply by its command byte in processarMensagem. Reads and writes share
 * mapaPacotesPendentes, a TreeMap keyed by block address: the lowest pending address is sent next,
 * and each handled reply removes a key and sends the following request. Replies also fill the
 * event store, rebuild the wireless device table from status blocks, feed the monitor and
 * diagnostic screens and report OTA status. configurarComunicacaoService must run before any other
 * call, since it creates comunicacao, comando and the transport they share.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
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
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive32Duo;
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
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;
import br.com.brisaro.protocoloBootloader.enums.Produto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;

public class Active32DuoComunicacaoService extends ComunicacaoService implements IComunicacaoService {

	/**
	 * Command layer built over meioComunicacao with this service passed in; every request in the
	 * class goes through it, and each reply branch hands the reply's command and sequence back to
	 * it through cancelarEnvioDeComando.
	 */
	private IComunicacao comunicacao;
	private IMeioComunicacao meioComunicacao = null;
	private IComando comando;
	private EnumMeioDeConexao meioDeConexao;
	private IControleCentral controleCentral;
	private IControleMonitorarCentral controleMonitorarCentral;
	private Central central;
	/**
	 * Blocks of the current read or write, each starting with its two address bytes; its size also
	 * serves as the progress-bar maximum, including for the monitor commands near the end.
	 */
	private ArrayList<byte[]> listaDadosMemoria = new ArrayList<byte[]>();
	/**
	 * Blocks still waiting for a reply, keyed by address. The TreeMap keeps keys ascending, so
	 * iterator().next() always yields the lowest pending address. Keys are built from signed
	 * bytes: 0x01,0x20 gives 256+32=288, while 0x01,0x90 gives 256-112=144.
	 */
	private Map<Integer, byte[]> mapaPacotesPendentes = new TreeMap<Integer, byte[]>();
	/**
	 * Address of the last read reply; the read-reply branch sets these right before
	 * escreverNaMatrizMemoria, which reads them instead of taking an address argument.
	 */
	private byte enderecoAlto, enderecoBaixo;
	private TabelaContactID tabelaContactId;
	/**
	 * Twenty status blocks of seven 16-byte device records, the first record at offset 3. Records
	 * therefore start at 3, 19, 35, 51, 67, 83 and 99, the same offsets the end-of-list test in
	 * processarMensagem checks.
	 */
	private final int quantidadeBlocosDispositivos = 20;
	private final int dispositivosPorBloco = 7;
	/**
	 * One flag per status block. The status-reply branch marks the lowest unset flag, so blocks
	 * are counted in arrival order and not by any block number inside the packet.
	 */
	private boolean[] blocosRecebidos = new boolean[quantidadeBlocosDispositivos];
	/**
	 * Devices parsed from status replies in arrival order; cleared by receberStatusDispositivos
	 * and replaced by the aligned or placeholder list once the last block arrives.
	 */
	private ArrayList<Dispositivo> dispositivos = new ArrayList<Dispositivo>();
	private final int tamanhoRegistroDispositivo = 16;
	private final int offsetInicialDispositivos = 3;
	/**
	 * Progress-bar maxima for the event-buffer and device-status reads, set right before each
	 * first request.
	 */
	private int tamanhoBufferEventos;
	private int tamanhoBufferStatus;
	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;
	/**
	 * Holds whichever monitor or diagnostic thread started last; both stop methods interrupt it
	 * and set it to null.
	 */
	Thread threadAtual;
	private Thread threadExecucaoKeepAlive;
	/**
	 * Set when the user picks repair after a failed serial login; while it is non-null,
	 * tratarDesconexao does not offer repair again.
	 */
	private BootloaderReparacao bootloaderReparacao;
	/**
	 * Set once a normal read has ended with a CRC that still differs. Nothing in this class sets
	 * it back to false, so the forced full re-read starts at most once per instance.
	 */
	private boolean kpForcado = false;

	/**
	 * Rebuilds the transport, command layer, command builder and event table only on the first
	 * call or when the medium changes, so a repeated call with the same medium keeps the open port
	 * or socket. The transport class is loaded by name from the comunicacao package using the
	 * enum's getMeioDeConexao text and needs a public no-argument constructor; reflection failures
	 * propagate. A null controleCentral keeps the previous one, while controleMonitorarCentral is
	 * always replaced, even by null.
	 */
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		
		if (meioComunicacao == null || meioDeConexao != enumMeioDeConexao) {
			meioDeConexao = enumMeioDeConexao;
			meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
			comunicacao = new Comunicacao7B(this, meioComunicacao);
			comando = new ComandoActive32Duo();
			tabelaContactId = new TabelaContactID();
		}
		
		this.central = central;
		if( controleCentral!=null )
			this.controleCentral = controleCentral;
		this.controleMonitorarCentral = controleMonitorarCentral;
	}

	/**
	 * The serial and Ethernet helpers cast meioComunicacao, so each throws ClassCastException
	 * unless the configured medium is of the matching type.
	 */
	@Override
	public boolean abrirPortaSerial(String portaCom) {
		return ((Serial) meioComunicacao).abrirPortaSerial(portaCom, meioDeConexao);
	}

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
	 * Sends the login command built from the password; the central's answer comes back as command
	 * 67 in processarMensagem. central must already be set, because its serial goes into every
	 * request.
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
		comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
	}
	
	/**
	 * The reply comes back as command 110, which processarMensagem forwards to processarOta.
	 */
	public void enviarComandoOta(byte cmd, byte[] keybeta) throws IOException, Exception{
		comunicacao.enviarDados(comando.montarComandoOta(cmd, keybeta), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
	}

	/**
	 * The reply branches call this with the reply's own command and sequence bytes, so the retry
	 * of that request stops before any next request goes out.
	 */
	@Override
	public void cancelarEnvioDeComando(byte command, byte sequencial, boolean setarClienteComoSemComando) throws InterruptedException, Exception {
		comunicacao.pararEnviarComando(command, sequencial, setarClienteComoSemComando);
	}

	/**
	 * When login is still the current command and considerarLogin is set, the whole connection is
	 * closed. Otherwise only the current command's retry stops, with sequence 0, and the client is
	 * flagged as having no command. After an accepted login the current command is set to 0, so
	 * later calls take the second path.
	 */
	@Override
	public void cancelar(boolean considerarLogin) throws Exception {
		// 67: comando de login na central
		if (comando.getComandoAtual() == 67 && considerarLogin) {
			desconectar();
		} else {
			cancelarEnvioDeComando(comando.getComandoAtual(), (byte) 0, true);
		}
	}
	
	/**
	 * Loads every memory block through getTodosDados and requests them from the lowest address on.
	 * It is reached when a normal read ended with a differing CRC. Keys are added to whatever is
	 * already pending; the caller invokes it only after the map has emptied. An empty block list
	 * makes iterator().next() throw NoSuchElementException.
	 */
	public void tentarBaterKpForcadamente() throws Exception{
		kpForcado = true;
		listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getTodosDados(listaDadosMemoria);
		for (byte[] pacote : listaDadosMemoria) {
			// Same signed formula as the read-reply branch, so the keys built here match the ones
			// removed there.
			int endereco = (pacote[0] * 256) + pacote[1];
			mapaPacotesPendentes.put(endereco, pacote);
		}
		Integer key = mapaPacotesPendentes.entrySet().iterator().next().getKey();
		comunicacao.enviarDados(comando.montarComandoLerDados(mapaPacotesPendentes.get(key)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo os dados...", false, listaDadosMemoria.size(), true, true, true);
	}

	/**
	 * Dispatches a reply by pacote[1], with pacote[0] as its sequence. Length guards skip packets
	 * too short for what a branch reads; branches that only strip the two header bytes have no
	 * guard beyond the first. Most branches stop the matching request's retry, update state or
	 * screens and, for paged reads, writes and status blocks, send the next request, so each flow
	 * advances one request per reply.
	 */
	@Override
	public void processarMensagem(byte[] pacote) throws Exception {
		// pacote[0]: sequencial, pacote[1]: comando
		if (pacote == null || pacote.length < 2)
			return;
		switch (pacote[1]) {
		// Login reply: pacote[6] holds the result, and 1 means accepted. Every other value calls
		// cancelar(true), which disconnects when login is still the current command, and shows the
		// matching message. The progress bar of whichever controller is present is reset before
		// the result is read.
		case 67:
			if (pacote.length < 7)
				break;
			if(controleCentral!=null) {
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}else {
				controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}
			switch (pacote[6]) {
			case 1:
				cancelarEnvioDeComando(pacote[1], pacote[0], false);
				// Only the configuration controller creates the central record and shows the
				// update tab; on the monitor side processarInformacoesCentral has already started
				// the monitor flow.
				if (processarInformacoesCentral(pacote)) {
					if(controleCentral!=null) {
					controleCentral.criarCentral(central);
					exibirAbaAtualizacao();
					}
				}
				break;
			case 2:
				cancelar(true);
				if(controleCentral!=null)
					UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleMonitorarCentral.getCentralView(), true);
				break;
			case 3:
				cancelar(true);
				if(controleCentral!=null)
					UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "", controleMonitorarCentral.getCentralView(), true);
				break;
			case 4:
				cancelar(true);
				if(controleCentral!=null)
					UtilMensagens.getUtil().mostraMensagem("Fun\u00e7\u00e3o n\u00e3o programada.", "", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Fun\u00e7\u00e3o n\u00e3o programada.", "", controleMonitorarCentral.getCentralView(), true);
				break;
			case 5:
				cancelar(true);
				if(controleCentral!=null)
					UtilMensagens.getUtil().mostraMensagem("Excedido o n\u00famero de tentativas de senha.", "", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Excedido o n\u00famero de tentativas de senha.", "", controleMonitorarCentral.getCentralView(), true);
				break;
			case 6:
				cancelar(true);
				if(controleCentral!=null)
					UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "Verifique com usu\u00e1rio mestre.", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "Verifique com usu\u00e1rio mestre.", controleMonitorarCentral.getCentralView(), true);
				break;
			case 7:
				cancelar(true);
				if(controleCentral!=null)
					UtilMensagens.getUtil().mostraMensagem("Todas as mem\u00f3rias da central j\u00e1 est\u00e3o ocupadas.", "", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Todas as mem\u00f3rias da central j\u00e1 est\u00e3o ocupadas.", "", controleMonitorarCentral.getCentralView(), true);
				break;
			case 8:
				cancelar(true);
				if(controleCentral!=null)
					UtilMensagens.getUtil().mostraMensagem("Senha fraca.", "", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Senha fraca.", "", controleMonitorarCentral.getCentralView(), true);
				break;
			default:
				cancelar(true);
				if(controleCentral!=null)
					UtilMensagens.getUtil().mostraMensagem("Houve um problema ao conectar", "C\u00f3digo enviado pela central: "+pacote[6] , controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Houve um problema ao conectar", "C\u00f3digo enviado pela central: "+pacote[6] , controleMonitorarCentral.getCentralView(), true);
				break;
			}
			break;
		// Read reply: bytes 2 and 3 are the block address, 5 and 6 the central's CRC, and the data
		// starts at byte 7. The address must be stored in the fields before
		// escreverNaMatrizMemoria runs, because that method reads them.
		case 68:
			if (pacote.length < 7)
				break;
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			enderecoAlto = pacote[2];
			enderecoBaixo = pacote[3];
			// The key is removed before the emptiness test below, so the block just received
			// counts as done. It uses the same signed formula that filled the map.
			mapaPacotesPendentes.remove(enderecoAlto*256+enderecoBaixo);
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			byte[] crc = { pacote[5], pacote[6] };
			ControladorKP controladorKp;
			controladorKp = new ControladorKP();
			// Last block: after it is saved, the CRC decides the outcome. A mismatch starts one
			// forced full re-read; a match, or a mismatch after the forced read, starts the
			// keep-alive and sends one at once.
			if (mapaPacotesPendentes.isEmpty()) {
				escreverNaMatrizMemoria(pacote);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
				controleCentral.atualizarTela();
				controleCentral.habilitarBotaoReceberProgramacao(false);
				if (!controladorKp.isCRCIgual(central, crc) && !kpForcado) {
					tentarBaterKpForcadamente();
				} else {
					iniciaKeepAlive();
					enviarKeepAlive();
				}
			} else {
				// Blocks remain: the reply is saved first. A matching CRC ends the read early by
				// clearing the pending map; otherwise the receive button stays enabled and the
				// lowest remaining address is requested.
				escreverNaMatrizMemoria(pacote);
				controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(false);
				if (controladorKp.isCRCIgual(central, crc)) {
					mapaPacotesPendentes.clear();
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
					controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);
					iniciaKeepAlive();
					enviarKeepAlive();
				}
				else{
					controleCentral.habilitarBotaoReceberProgramacao(true);
					Integer key = mapaPacotesPendentes.entrySet().iterator().next().getKey();
					comunicacao.enviarDados(comando.montarComandoLerDados(mapaPacotesPendentes.get(key)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
				}
			}
			break;
		// Write reply: pacote[2] == 1 accepts the block. The accepted block is taken as the lowest
		// pending key, not from the reply, which holds because writes go out one at a time in
		// ascending order. It is copied to the comparison matrix before removal. Any other value
		// cancels and asks the user to repeat.
		case 69:
			if (pacote.length < 3)
				break;
			if (pacote[2] == 1) {
				cancelarEnvioDeComando(pacote[1], pacote[0], false);
				escreverNaMatrizComparacao(mapaPacotesPendentes.get(mapaPacotesPendentes.entrySet().iterator().next().getKey()));
				mapaPacotesPendentes.remove(mapaPacotesPendentes.entrySet().iterator().next().getKey());
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				if (mapaPacotesPendentes.isEmpty()) {
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programa\u00e7\u00e3o...", true, 1, true, true, false);
				} else {
					Integer key = mapaPacotesPendentes.entrySet().iterator().next().getKey();
					comunicacao.enviarDados(comando.montarComandoEscreverDados(mapaPacotesPendentes.get(key)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
				}
			} else {
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
			}
			break;
		// Diagnostic reply: everything after the sequence and command bytes goes to the diagnostic
		// screen when one is open; a two-byte packet gives an empty array.
		case 71:
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoSirene = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoSirene, 0, pacote.length - 2);
			if(controleCentral.getControleDiagnostico()!=null)
					controleCentral.getControleDiagnostico().atualizarDaDosTela(conteudoSirene);
			break;
		// Event-buffer page: processarBufferEventos stores it and then either requests the next
		// page or ends the read.
		case 72:
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			processarBufferEventos(pacote);
			break;
		// Device-status block. The loop marks the lowest block not yet received, parses the packet
		// and stops the retry. It then requests the next block unless byte 99, the first byte of
		// the seventh record, is 0xFF. When every flag is already set, the loop ends without
		// parsing. Example: after blocks 0 and 1, a reply marks flag 2 and requests block 3.
		case 89:
			if (pacote.length < 100)
				break;
			int aux=0;
			while(aux < blocosRecebidos.length) {
				if(blocosRecebidos[aux]) {
					aux++;
					continue;
				}
				blocosRecebidos[aux] = true;
				processarStatusDispositivos(pacote);
				cancelarEnvioDeComando(pacote[1], pacote[0], false);
				if(pacote[99]!=-1) {
					// Keeps requests within the 20 blocks; after block 19 nothing more is
					// requested.
					if( aux+1<blocosRecebidos.length ) {
						solicitarStatusDispositivos(aux+1);
						controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
					}
				}
				break;
			}
			// Uma posição vazia (0xFF) indica que o último bloco de dispositivos foi recebido
			if(pacote[3]==-1 || pacote[19]==-1 || pacote[35]==-1 || pacote[51]==-1 || pacote[67]==-1 || pacote[83]==-1 || pacote[99]==-1){
				// A non-empty list is spread into memory slots by position. With no devices, a
				// full list of placeholders is used instead, so the table always receives
				// getNumeroMaximoDispositivos rows.
				if(dispositivos.size()>0) {
					dispositivos = alinharDispositivosNaMemoria(dispositivos);
					this.controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(true);
				}
				else {
					dispositivos = criarListaDispositivosVazia();
				}
				controleCentral.getControleAddDispositivosSemFio().atualizaTabelasDipsSemFio_Sensores_controles(dispositivos);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, listaDadosMemoria.size(), false, true, false);
			}
			break;
		// Serial-capture reply: pacote[2] 1, with four more bytes, delivers a captured serial
		// number; 2 reports that none was found. Any other value changes nothing here.
		case 90:
			if (pacote.length < 3)
				break;
			if(pacote[2] == 0x01 && pacote.length >= 7) {
				cancelarEnvioDeComando(pacote[1], pacote[0], false);
				byte[] numSerCapturado = {pacote[3], pacote[4], pacote[5], pacote[6]};
				controleCentral.getControleAddDispositivosSemFio().setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(numSerCapturado));
			}
			if(pacote[2] == 0x02) {
				cancelarEnvioDeComando(pacote[1], pacote[0], false);
				try {
					controleCentral.getControleAddDispositivosSemFio().avisaNaoAchadoNumSerie();
				} catch (Exception e1) {
					e1.printStackTrace(System.err);
				}
			}
			break;
		// OTA reply: the status byte at pacote[2] goes to processarOta, then the progress bar
		// resets and a two-second toast confirms the send.
		case 110:
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			processarOta(pacote, false);
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando comando...", true, 1, true, true, false);
			Toast.show(this.controleCentral.getCentralView(), false, "Comando enviado com sucesso", 2000);
			break;
		// Replies 77 to 86 each pass the payload after the two header bytes to the monitor
		// controller when one is set; all but 77 also reset its progress bar.
		case 77:
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoAtualizacaoTelaMonitorar = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoAtualizacaoTelaMonitorar, 0, pacote.length - 2);
			if( controleMonitorarCentral!=null ) {
					controleMonitorarCentral.atualizarDaDosTela(conteudoAtualizacaoTelaMonitorar);
			}
			break;
		case 78: {
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoMonitorar = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoMonitorar, 0, pacote.length - 2);
			if( controleMonitorarCentral!=null ) {
				controleMonitorarCentral.atualizarDaDosTela(conteudoMonitorar);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}
			break;
		}
		case 79: {
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoMonitorar = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoMonitorar, 0, pacote.length - 2);
			if( controleMonitorarCentral!=null ) {
				controleMonitorarCentral.atualizarDaDosTela(conteudoMonitorar);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}
			break;
		}
		case 80: {
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoMonitorar = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoMonitorar, 0, pacote.length - 2);
			if( controleMonitorarCentral!=null ) {
				controleMonitorarCentral.atualizarDaDosTela(conteudoMonitorar);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}
			break;
		}
		case 81: {
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoMonitorar = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoMonitorar, 0, pacote.length - 2);
			if( controleMonitorarCentral!=null ) {
				controleMonitorarCentral.atualizarDaDosTela(conteudoMonitorar);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}
			break;
		}
		case 82: {
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoMonitorar = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoMonitorar, 0, pacote.length - 2);
			if( controleMonitorarCentral!=null ) {
				controleMonitorarCentral.atualizarDaDosTela(conteudoMonitorar);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}
			break;
		}
		case 85: {
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoMonitorar = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoMonitorar, 0, pacote.length - 2);
			if( controleMonitorarCentral!=null ) {
				controleMonitorarCentral.atualizarDaDosTela(conteudoMonitorar);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}
			break;
		}
		case 86: {
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			byte[] conteudoMonitorar = new byte[pacote.length - 2];
			System.arraycopy(pacote, 2, conteudoMonitorar, 0, pacote.length - 2);
			if( controleMonitorarCentral!=null ) {
				controleMonitorarCentral.atualizarDaDosTela(conteudoMonitorar);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
			}
			break;
		}
		// Keep-alive reply: bytes 2 and 3 carry the central's CRC. A match disables the receive
		// button and a mismatch enables it, so a read is offered only when isCRCIgual reports a
		// difference. The same packet then goes to processarOta in its keep-alive layout.
		case 76:
			if (pacote.length < 4)
				break;
			cancelarEnvioDeComando(pacote[1], pacote[0], false);
			ControladorKP controladorKpKeepAlive;
			byte[] crcKeepAlive = { pacote[2], pacote[3] };
			controladorKpKeepAlive = new ControladorKP();
			if (controladorKpKeepAlive.isCRCIgual(central, crcKeepAlive)) {
				controleCentral.habilitarBotaoReceberProgramacao(false);
			} else
				controleCentral.habilitarBotaoReceberProgramacao(true);
			processarOta(pacote, true);
			break;
		default:
			break;
		}
	}

	/**
	 * Parses the accepted login reply into central and starts the session. A model byte at
	 * pacote[2] other than the expected enum value cancels the session and returns false, so no
	 * central record is created. On success, setting the current command to 0 keeps cancelar and
	 * tratarDesconexao from treating the session as still logging in. With a configuration
	 * controller, the CRC decides between reading everything (0xFF) and starting the keep-alive.
	 * With only a monitor controller, date and time are sent and the monitor thread starts.
	 */
	private boolean processarInformacoesCentral(byte[] pacote) throws Exception {
		byte[] imei = new byte[15];
		byte[] mac = new byte[12];
		byte[] numeroDeSerieInicio = new byte[10];
		byte[] versaoMinha = new byte[3];
		byte[] crc = new byte[2];
		byte[] versaoHardware = new byte[2];
		byte flagsCentral = 0;
		
		if ( pacote[2]!=(byte) EnumCentrais.ACTIVE_32_DUO.getNumericValue() ){
			cancelar(true);
			if(controleCentral!=null) {
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
			controleCentral.configurarParaCentralConectada(false);
			UtilMensagens.getUtil().mostraMensagem("Modelo de central incomp\u00e1tivel.", "", controleCentral.getCentralView(), true);
			}else {
				controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem("Modelo de central incomp\u00e1tivel.", "", controleMonitorarCentral.getCentralView(), true);
			}
			return false;
		}
		
		comando.setComandoAtual((byte) 0);
		
		// Versão (3..5), CRC (7..8), número de série (9..18), IMEI (19..33), MAC (34..45) e flags (47)
		for (int i = 3; i < pacote.length; i++) {
			if (i < 6)
				versaoMinha[i - 3] = pacote[i];
			if (i < 9 && i >= 7)
				crc[i - 7] = pacote[i];
			if (i < 19 && i >= 9)
				numeroDeSerieInicio[i - 9] = pacote[i];
			if (i < 34 && i >= 19)
				imei[i - 19] = pacote[i];
			if (i < 46 && i >= 34)
				mac[i - 34] = pacote[i];
			if (i == 47)
				flagsCentral = pacote[i];
		}
		
		String versao = super.formataVersao(versaoMinha);
		
		central.setVersao(versao);
		central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(numeroDeSerieInicio)));
		central.setConta_particao_1(ServiceLocator.getActive32DuoAcessoMemoriaService().getContaParticao(1));
		central.setImei(Util.getUtil().converterArrayByteParaString(imei));
		central.setMac(Util.getUtil().converterArrayByteParaString(mac));
		// The hardware version at bytes 48 and 49 is read only from version 6.0 on, and only when
		// the packet reaches byte 49.
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && pacote.length > 49) {
			versaoHardware[0] = pacote[48];
			versaoHardware[1] = pacote[49];
			central.setVersaoHardware(formataVersao(versaoHardware));
		}
		
		// Bit 0 of the flags byte picks permissions T or F for the screen; bit 1 later sets
		// hasUpdateConfig.
		String permissoes;
		if( Util.getUtil().getBit(0, flagsCentral) == 1 )
			permissoes = "T";
		else
			permissoes = "F";
		if( this.controleCentral!=null ) {
			this.controleCentral.atualizarTela();
			this.controleCentral.configurarTelaDeAcordoComPermissoes(permissoes);
			this.controleCentral.configurarParaCentralConectada(true);
			ControladorKP controladorKp;
			controladorKp = new ControladorKP();
			this.controleCentral.configurarDeAcordoComVersao();
			// The keep-alive stops before the bootloader protocol is configured. It restarts here
			// only when the CRC matches; otherwise the read-reply branch starts it after the last
			// block.
			pararThreadControladorKeepAlive();
			configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral,false, "");
			if ( !controladorKp.isCRCIgual(central, crc)){
				// On serial from version 6.0, the full read waits on the bootloader helper: it
				// runs only when isEncerrarBootloader is true, and otherwise nothing is requested
				// here.
				if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && meioDeConexao.getMeioDeConexao().equals("Serial")) {
					if( getBootloader().isEncerrarBootloader() ) {
						receberProgramacao(0XFF);
					}
				}else
					receberProgramacao(0XFF);
			}else {
				this.controleCentral.habilitarBotaoReceberProgramacao(false);
				iniciaKeepAlive();
				enviarKeepAlive();
			}
		}else if ( controleMonitorarCentral != null ) {
			enviarComandoAtualizarDataHora();
			iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		}
		
		// Marks the OTA check as not yet done for this new session.
		OtaUtils.getInstance().alreadyCheckedUpdate = false;
		OtaUtils.getInstance().hasUpdateConfig = Util.getUtil().getBit(1, flagsCentral) == 1;
		
		return true;
	}

	/**
	 * Parses one event-buffer page. pacote[2] is the event count, followed by 14-byte records:
	 * 4-byte id, 2-byte code, zone or user, partition, then day, month, year, hour, minute and
	 * second. The keep-alive stops during parsing and restarts in finally, even when a record
	 * throws. Each record is stored through the event service. A record whose day, month and year
	 * are all ff ends the read; otherwise the next page is requested.
	 */
	private void processarBufferEventos(byte[] pacote) throws Exception {

		if (pacote.length < 3)
			return;
		byte quantidaDeEventos = pacote[2];
		int contador = 0;
		int posAtual = 2;
		int reseteiPontoMonitoramento=0;
		pararThreadControladorKeepAlive();
		try {
		// The loop is do-while, so one record is read even when the count is 0. A count above 127
		// is negative as a byte, which also stops after one record.
		do {
			// Stops when the next record would run past the end. With posAtual at 2, the first
			// record needs a packet of at least 17 bytes (indices 3 to 16).
			if (posAtual + 14 >= pacote.length)
				break;
			contador++;
			Eventos evento = new Eventos();
			// Each ++posAtual advances before reading, so posAtual always points at the last byte
			// consumed.
			byte[] idEvento = { pacote[++posAtual], pacote[++posAtual], pacote[++posAtual], pacote[++posAtual] };
			evento.setSerial_central_fk(central.getSerial());
			evento.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(idEvento));
			byte[] codigoEvento = { pacote[++posAtual], pacote[++posAtual] };
			String codigoEventoComPalavra = Util.getUtil().alterarNibbleParaString(codigoEvento);
			evento.setCodigo_evento(codigoEventoComPalavra);
			evento.setDescricao(tabelaContactId.getDescricaoEvento(codigoEventoComPalavra));
			evento.setNumero_zona_usuario(String.valueOf(pacote[++posAtual]));
			evento.setNumero_particao(String.valueOf(pacote[++posAtual]));
			byte[] dia = { 0 }, mes = { 0 }, ano = { 0 }, hora = { 0 }, minuto = { 0 }, segundo = { 0 };
			dia[0] = pacote[++posAtual];
			String Str_dia = String.valueOf(Util.getUtil().alterarNibbleParaString(dia));
			mes[0] = pacote[++posAtual];
			String Str_mes = String.valueOf(Util.getUtil().alterarNibbleParaString(mes));
			ano[0] = pacote[++posAtual];
			String Str_ano = String.valueOf(Util.getUtil().alterarNibbleParaString(ano));
			hora[0] = pacote[++posAtual];
			String Str_hora = String.valueOf(Util.getUtil().alterarNibbleParaString(hora));
			minuto[0] = pacote[++posAtual];
			String Str_minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(minuto));
			segundo[0] = pacote[++posAtual];
			String Str_segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(segundo));
			// The marker record is not stored; the flag tells the code after finally to finish
			// instead of asking for another page.
			if (Str_dia.equals("ff") && Str_mes.equals("ff") && Str_ano.equals("ff")) {
				reseteiPontoMonitoramento = 1;
				break;
			}
			// Timestamp.valueOf needs yyyy-mm-dd hh:mm:ss, so 20 is prefixed to the two-digit year
			// part. Parts that are not valid digits make it throw IllegalArgumentException, which
			// leaves the method after the finally block.
			evento.setData_hora(Timestamp.valueOf("20" + Str_ano + "-" + Str_mes + "-" + Str_dia + " " + Str_hora + ":" + Str_minuto + ":" + Str_segundo));
			ServiceLocator.getEventoService().create(evento);
			meioComunicacao.setComunicacaoService(this);
		} while (contador < quantidaDeEventos);
		} finally {
			iniciarThreadControladorKeepAlive();
		}
		// End marker reached: the screen refreshes and the progress bar resets. Otherwise the bar
		// advances and the next page is requested with the same command.
		if (reseteiPontoMonitoramento!=0) {
			controleCentral.atualizarTela();
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, tamanhoBufferEventos, false, true, false);
		} else {
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		}

	}

	/**
	 * Returns one entry per memory slot, up to getNumeroMaximoDispositivos. Slot c holds the next
	 * listed device when that device's position equals c+1, and the placeholder otherwise. The
	 * list must be ascending by position with no repeats: a device that misses its slot is never
	 * matched, and every later device falls to placeholders. Example with positions 1 and 3 and a
	 * maximum of 4: device, placeholder, device, placeholder. All placeholder slots share one
	 * Dispositivo instance.
	 */
	private ArrayList<Dispositivo> alinharDispositivosNaMemoria(ArrayList<Dispositivo> lista) {
		ArrayList<Dispositivo> dispositivosAlinhados = new ArrayList<Dispositivo>();
		int aux=0;
		Dispositivo dispVazio = new Dispositivo();
		dispVazio.setNumSerie("4294967295");
		dispVazio.setZonaParticaoEndereco("255");
		for(int c=0;c<controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();c++) {
			if(aux<lista.size()) {
				if(lista.get(aux).getPosicaoNaMemoria()==c+1) {
					dispositivosAlinhados.add(lista.get(aux));
					aux++;
				} else {
					dispositivosAlinhados.add(dispVazio);
				}
			}else {
				dispositivosAlinhados.add(dispVazio);
			}
		}
		return dispositivosAlinhados;
	}

	/**
	 * Fills every slot with one shared placeholder, using serial 4294967295 and zone 255, the same
	 * values the aligned list uses for its empty slots.
	 */
	private ArrayList<Dispositivo> criarListaDispositivosVazia() {
		ArrayList<Dispositivo> dispositivos = new ArrayList<Dispositivo>();
    	Dispositivo dispositivoVazio = new Dispositivo();
    	dispositivoVazio.setNumSerie("4294967295");
    	dispositivoVazio.setZonaParticaoEndereco("255");
		for (int j = 0; j < controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos(); j++) {
			dispositivos.add(dispositivoVazio);
		}
		return dispositivos;
	}

	/**
	 * Parses up to seven 16-byte records from one status block and appends each occupied one to
	 * dispositivos. From its start, a record holds position, four serial bytes, zone or user,
	 * version, status, six date and time bytes, battery and mains, then signal. A record whose
	 * first byte is 0xFF is skipped, and parsing stops at the first record that would run past the
	 * packet. Most labels depend on the type retornaTipoDisp returns for the serial.
	 */
	private void processarStatusDispositivos(byte[] pacote) throws Exception {
		String sim="Sim", nao="Não";
		for (int i = 0; i < dispositivosPorBloco; i++) {
			int endereco_inicial_disp;
			// Both branches give 3 + 16*i, so the records start at 3, 19, 35 and so on.
			if (i == 0) {
				endereco_inicial_disp = offsetInicialDispositivos;
			} else {
				endereco_inicial_disp = offsetInicialDispositivos + (i * tamanhoRegistroDispositivo);
			}
			// A 100-byte packet, the shortest the caller accepts, holds the first six records in
			// full; the seventh, at offset 99, needs 115 bytes and is not parsed.
			if (endereco_inicial_disp + tamanhoRegistroDispositivo > pacote.length)
				break;
			if(pacote[endereco_inicial_disp]!=-1){
				Dispositivo dispositivo = new Dispositivo();
				dispositivo.setPosicaoNaMemoria(Byte.toUnsignedInt(pacote[endereco_inicial_disp]));
				byte[] numeroDeSerie = { pacote[endereco_inicial_disp + 1], pacote[endereco_inicial_disp + 2], pacote[endereco_inicial_disp + 3], pacote[endereco_inicial_disp + 4] };
				dispositivo.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numeroDeSerie));
				dispositivo.setTipo(controleCentral.getControleAddDispositivosSemFio().retornaTipoDisp(dispositivo.getNumSerie()));
				// Zone 0 shows as ? for the two types tested below and as 0 for the rest; any
				// other value is shown as its unsigned number.
				byte zona = pacote[endereco_inicial_disp + 5];
				int zonaParticao = Byte.toUnsignedInt(zona);
				if (zonaParticao == 0) {
					if (dispositivo.getTipo().equalsIgnoreCase("TEC-220 Duo") || dispositivo.getTipo().equalsIgnoreCase("TEC-400 Duo"))
						dispositivo.setZonaParticaoEndereco("?");
					else
						dispositivo.setZonaParticaoEndereco("0");
				}else {
					dispositivo.setZonaParticaoEndereco(Integer.toString(zonaParticao));
				}
				
				// Microwave distance and sensitivity are looked up in the local memory copy by the
				// device's memory position.
				dispositivo.setDistanciaMicroondas(ServiceLocator.getActive32DuoAcessoMemoriaService().getDistanciaMicroondasSensor(Byte.toUnsignedInt(pacote[endereco_inicial_disp])));
				dispositivo.setSensibilidadeMicroondas(ServiceLocator.getActive32DuoAcessoMemoriaService().getSensibilidadMicroondasSensor(Byte.toUnsignedInt(pacote[endereco_inicial_disp])));
				
				
				// The description comes from the zone name for the first group of types, from the
				// user name for the second group (master user when the byte is 0), and is empty
				// for the last two types. Other types get no description.
				if (dispositivo.getTipo().equalsIgnoreCase("IRPET-520 Duo") || dispositivo.getTipo().equalsIgnoreCase("SL-220 Duo") || 
					dispositivo.getTipo().equalsIgnoreCase("IRD-650 Duo") || dispositivo.getTipo().equalsIgnoreCase("LZ-520 Duo") || 
					dispositivo.getTipo().equalsIgnoreCase("SL-320 Duo") || dispositivo.getTipo().equalsIgnoreCase("DSE-830i Duo") || 
					dispositivo.getTipo().equalsIgnoreCase("SHC Duo")) {
				dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(zona)));
				}else if (dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo") || 
					dispositivo.getTipo().equalsIgnoreCase("Sec Care")) {
					if (zona == 0)
						dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre());
					else
						dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(Byte.toUnsignedInt(zona)));
				}else if (dispositivo.getTipo().equalsIgnoreCase("TEC-220 Duo") || dispositivo.getTipo().equalsIgnoreCase("TEC-400 Duo")){
					dispositivo.setDescricao("");
				}
				
				// The version byte is shown as two hex digits with a dot, so 0x23 gives 2.3.
				// Values below 0x10 give only one digit and, like 0xFF, show as ?.
				String versao_start = Integer.toHexString(Byte.toUnsignedInt(pacote[endereco_inicial_disp + 6]));
				String versao_final="?";
				if(versao_start.length() ==2 && !versao_start.equalsIgnoreCase("ff")) {
					versao_final = versao_start.substring(0, 1) + "." + versao_start.substring(1,2);
				}
				dispositivo.setVersao(versao_final);
				
				// The same status byte is read per type group. The first group knows 0 to 3. The
				// second knows 0, 1, 2 and 3, showing unknown values as ? from version 5.1 on and
				// --- before it. All other types know 0 to 9. Anything else shows ?.
				byte statusDisp = pacote[endereco_inicial_disp + 7];
				if (dispositivo.getTipo().equalsIgnoreCase("IRPET-520 Duo") || dispositivo.getTipo().equalsIgnoreCase("SL-220 Duo") || 
					dispositivo.getTipo().equalsIgnoreCase("IRD-650 Duo") || dispositivo.getTipo().equalsIgnoreCase("LZ-520 Duo") || 
					dispositivo.getTipo().equalsIgnoreCase("SL-320 Duo") || dispositivo.getTipo().equalsIgnoreCase("DSE-830i Duo") || 
					dispositivo.getTipo().equalsIgnoreCase("SHC Duo")) {
						switch (statusDisp) {
						case (byte) 0x00:
							dispositivo.setEstado("Fechado");
							break;
						case (byte) 0x01:
							dispositivo.setEstado("Aberto");
							break;
						case (byte) 0x02:
							dispositivo.setEstado("Tamper Aberto");
							break;
						case (byte) 0x03:
							dispositivo.setEstado("Sem comunica\u00E7\u00E3o");
							break;
						default:
							dispositivo.setEstado("?");
							break;
						}
					} else if (dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo") || 
							dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo FIT") || 
							dispositivo.getTipo().equalsIgnoreCase("Sec Care") || 
							dispositivo.getTipo().equalsIgnoreCase("CR 4T Duo")) {
						switch (statusDisp) {
						case (byte) 0x00:
							dispositivo.setEstado("Normal");
							break;
						case (byte) 0x01:
							dispositivo.setEstado("");
							break;
						case (byte) 0x02:
							dispositivo.setEstado("");
							break;
						case (byte) 0x03:
							dispositivo.setEstado("Sem comunica\u00E7\u00E3o");
							break;
						case (byte) 0xFF:
							if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central))
								dispositivo.setEstado("?");
							else
								dispositivo.setEstado("---");
							break;
						default:
							if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central))
								dispositivo.setEstado("?");
							else
								dispositivo.setEstado("---");
							break;
						}
					} else {
						switch (statusDisp) {
						case (byte) 0x00:
							dispositivo.setEstado("Normal");
							break;
						case (byte) 0x01:
							dispositivo.setEstado("");
							break;
						case (byte) 0x02:
							dispositivo.setEstado("");
							break;
						case (byte) 0x03:
							dispositivo.setEstado("Sem comunica\u00E7\u00E3o");
							break;
						case (byte) 0x04:
							dispositivo.setEstado("Desacionada");
							break;
						case (byte) 0x05:
							dispositivo.setEstado("Acionada");
							break;
						case (byte) 0x06:
							dispositivo.setEstado("Zona fechada");
							break;
						case (byte) 0x07:
							dispositivo.setEstado("Zona aberta");
							break;
						case (byte) 0x08:
							dispositivo.setEstado("Tamper aberto");
							break;
						case (byte) 0x09:
							dispositivo.setEstado("Tamper fechado");
							break;
						default:
							dispositivo.setEstado("?");
							break;
						}
					}
				
				
				byte[] dia = { 0 }, mes = { 0 }, ano = { 0 }, hora = { 0 }, minuto = { 0 }, segundo = { 0 };
				String Str_dia,Str_mes,Str_ano,Str_hora,Str_minuto,Str_segundo;
				dia[0] = pacote[endereco_inicial_disp + 8];
				Str_dia = String.valueOf(Util.getUtil().alterarNibbleParaString(dia));
				mes[0] = pacote[endereco_inicial_disp + 9];
				Str_mes = String.valueOf(Util.getUtil().alterarNibbleParaString(mes));
				ano[0] = pacote[endereco_inicial_disp + 10];
				Str_ano = String.valueOf(Util.getUtil().alterarNibbleParaString(ano));
				hora[0] = pacote[endereco_inicial_disp + 11];
				Str_hora = String.valueOf(Util.getUtil().alterarNibbleParaString(hora));
				minuto[0] = pacote[endereco_inicial_disp + 12];
				Str_minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(minuto));
				segundo[0] = pacote[endereco_inicial_disp + 13];
				Str_segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(segundo));
				String data_hora_transmissao;
				// Day and month both ff show ?; otherwise the text is day/month/20year
				// hour:minute:second.
				if (Str_dia.equalsIgnoreCase("ff") && Str_mes.equalsIgnoreCase("ff"))
					data_hora_transmissao = "?";
				else
					data_hora_transmissao = Str_dia + "/" + Str_mes + "/20" + Str_ano + " " + Str_hora + ":" + Str_minuto + ":" + Str_segundo;
				
				dispositivo.setUltimaTransmissao(data_hora_transmissao);
				// Before version 5.1, the four types in the second status group always show --- as
				// their last transmission, overriding the parsed date.
				if( !UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central))
					if( dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo") || 
						dispositivo.getTipo().equalsIgnoreCase("Sec Care") || 
						dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo FIT") || 
						dispositivo.getTipo().equalsIgnoreCase("CR 4T Duo"))
						dispositivo.setUltimaTransmissao("---");
				
				
				// Bit 0 sets low battery and the rest sets mains: 0 and 1 yes, 2 and 3 no, 4 and 5
				// ---. For example, 3 is low battery with no mains. Other values show ? for both.
				switch (pacote[endereco_inicial_disp + 14]) {
				case 0:
					dispositivo.setBat_baixa(nao);
					dispositivo.setAC(sim);
					break;
				case 1:
					dispositivo.setBat_baixa(sim);
					dispositivo.setAC(sim);
					break;
				case 2:
					dispositivo.setBat_baixa(nao);
					dispositivo.setAC(nao);
					break;
				case 3:
					dispositivo.setBat_baixa(sim);
					dispositivo.setAC(nao);
					break;
				case 4:
					dispositivo.setBat_baixa(nao);
					dispositivo.setAC("---");
					break;
				case 5:
					dispositivo.setBat_baixa(sim);
					dispositivo.setAC("---");
					break;
				default:
					dispositivo.setBat_baixa("?");
					dispositivo.setAC("?");
					break;
				}
				
				// The low nibble gives quality 1 to 4 and the high nibble the path: 0 direct, 1 to
				// 4 a repeater, 5 the keypad. For example, 0x23 is very good via repeater 2. Any
				// other value shows ?.
				switch (pacote[endereco_inicial_disp + 15]) {
				case 1:
					dispositivo.setSinal("Ruim");
					break;
				case 2:
					dispositivo.setSinal("Bom");
					break;
				case 3:
					dispositivo.setSinal("Muito bom");
					break;
				case 4:
					dispositivo.setSinal("Excelente");
					break;
				case 0x11:
					dispositivo.setSinal("Ruim, via repetidor 1");
					break;
				case 0x12:
					dispositivo.setSinal("Bom, via repetidor 1");
					break;
				case 0x13:
					dispositivo.setSinal("Muito bom, via repetidor 1");
					break;
				case 0x14:
					dispositivo.setSinal("Excelente, via repetidor 1");
					break;
				case 0x21:
					dispositivo.setSinal("Ruim, via repetidor 2");
					break;
				case 0x22:
					dispositivo.setSinal("Bom, via repetidor 2");
					break;
				case 0x23:
					dispositivo.setSinal("Muito bom, via repetidor 2");
					break;
				case 0x24:
					dispositivo.setSinal("Excelente, via repetidor 2");
					break;
				case 0x31:
					dispositivo.setSinal("Ruim, via repetidor 3");
					break;
				case 0x32:
					dispositivo.setSinal("Bom, via repetidor 3");
					break;
				case 0x33:
					dispositivo.setSinal("Muito bom, via repetidor 3");
					break;
				case 0x34:
					dispositivo.setSinal("Excelente, via repetidor 3");
					break;
				case 0x41:
					dispositivo.setSinal("Ruim, via repetidor 4");
					break;
				case 0x42:
					dispositivo.setSinal("Bom, via repetidor 4");
					break;
				case 0x43:
					dispositivo.setSinal("Muito bom, via repetidor 4");
					break;
				case 0x44:
					dispositivo.setSinal("Excelente, via repetidor 4");
					break;
				case 0x51:
					dispositivo.setSinal("Ruim, via teclado");
					break;
				case 0x52:
					dispositivo.setSinal("Bom, via teclado");
					break;
				case 0x53:
					dispositivo.setSinal("Muito bom, via teclado");
					break;
				case 0x54:
					dispositivo.setSinal("Excelente, via teclado");
					break;
				default:
					dispositivo.setSinal("?");
					break;
				}
				dispositivos.add(dispositivo);
			}
		}
	}

	/**
	 * Forwards an OTA status to OtaUtils, only for centrals from version 6.5. In the keep-alive
	 * layout (kp), the packet must reach byte 14: status at byte 4, current version at 5 to 7 and
	 * new version at 8 to 10, each joined with dots as ASCII, hardware at 11 and 12 as hex, and
	 * revision at 13 and 14. The other layout needs 3 bytes, takes the status from byte 2 and
	 * leaves the strings empty.
	 */
	public void processarOta(byte[] pacote,boolean kp) {
		if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(central))
			return;
		
		if (pacote.length < (kp ? 15 : 3))
			return;
		
		byte cmd;
		if(kp) {
			cmd = pacote[4];
		} else {
			cmd = pacote[2];
		}
		
		String minhaVersao = "", versaoAtt = "", hardware = "", revisao = "";
		if(kp) {
			// Bytes '1', '2', '0' become 1.2.0; bytes outside ASCII decode to the replacement
			// character.
			byte[] minhaVersaoArr = {pacote[5], '.', pacote[6], '.', pacote[7]};
			minhaVersao = new String(minhaVersaoArr, StandardCharsets.US_ASCII);
			
			byte[] versaoAttArr = {pacote[8], '.', pacote[9], '.', pacote[10]};
			versaoAtt = new String(versaoAttArr, StandardCharsets.US_ASCII);
			
			byte[] hardwareArr = {pacote[11], pacote[12]};
			hardware = Util.getUtil().converterVetBytesParaStringEmHexa(hardwareArr);
			
			byte[] revisaoArr = {pacote[13], '.', pacote[14]};
			revisao = new String(revisaoArr, StandardCharsets.US_ASCII);
		}
		
		// Codes 2, 3 and any unlisted value fall to onOtaGenericStatus with the raw byte.
		switch (cmd){
		case 0:
			OtaUtils.getInstance().onOtaWithoutUpdating();
			break;
			
		case 1:
			OtaUtils.getInstance().onOtaSearchingForUpdates();
			break;
			
		case 4:
			OtaUtils.getInstance().onOtaNewVersionAlarmStation(minhaVersao, hardware, versaoAtt, revisao);
			break;
			
		case 5:
			OtaUtils.getInstance().onOtaNewMandatoryVersionAlarmStation(minhaVersao, hardware, versaoAtt, revisao);
			break;
			
		case 6:
			OtaUtils.getInstance().onOtaNewVersionModule(minhaVersao, hardware, versaoAtt, revisao);
			break;
			
		case 7:
			OtaUtils.getInstance().onOtaNewMandatoryVersionModule(minhaVersao, hardware, versaoAtt, revisao);
			break;
			
		default:
			OtaUtils.getInstance().onOtaGenericStatus(cmd);
			break;
		}
	}
	
	/**
	 * Reads one tab's memory blocks, or all of them for 255. The block list is built, indexed by
	 * address in mapaPacotesPendentes, and the lowest address is requested; the read-reply branch
	 * of processarMensagem then requests the rest one by one. Unlike enviarProgramacao there is no
	 * empty check, so an unknown tab or an empty list makes iterator().next() throw
	 * NoSuchElementException before anything is sent.
	 */
	public void receberProgramacao(int aba) throws Exception {

		listaDadosMemoria.clear();
		mapaPacotesPendentes.clear();

		switch (aba) {
		case 0:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaCliente(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 1:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaZona(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 2:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaUsuario(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 3:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTempos(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 4:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaComunicacao(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 5:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTeclados(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 6:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaPGM(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 7:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaOpcoesSistema(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 8:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosTecladosSemFio(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		// For 255, the two Teclados groups are added only from version 6.5, checked on the
		// controller's central; tab 8 always includes the wireless Teclados group.
		case 255:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaCliente(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaZona(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaUsuario(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTempos(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaComunicacao(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()))
				listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTeclados(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaPGM(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaOpcoesSistema(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()))
				listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosTecladosSemFio(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(listaDadosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		default:
			break;
		}

		for (byte[] pacote : listaDadosMemoria) {
			int endereco = (pacote[0] * 256) + pacote[1];
			mapaPacotesPendentes.put(endereco, pacote);
		}

		Integer key = mapaPacotesPendentes.entrySet().iterator().next().getKey();
		comunicacao.enviarDados(comando.montarComandoLerDados(mapaPacotesPendentes.get(key)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, listaDadosMemoria.size(), true, true, true);
	}

	/**
	 * Copies the data after the 7-byte reply header into the memory matrix at the address held in
	 * enderecoAlto and enderecoBaixo. The calling branch already requires 7 bytes. Failures are
	 * logged and not rethrown, so the read flow goes on.
	 */
	private void escreverNaMatrizMemoria(byte[] pacote) {
		try {
			byte[] dadosLidos = new byte[pacote.length - 7];
			System.arraycopy(pacote, 7, dadosLidos, 0, pacote.length - 7);
			ServiceLocator.getActive32DuoAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, dadosLidos);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Takes the outgoing write block, not the reply: bytes 0 and 1 are its address and the data
	 * starts at byte 3. Errors, including a null block, are logged and not thrown.
	 */
	private void escreverNaMatrizComparacao(byte[] pacote) {
		try {
			byte[] dadosLidos = new byte[pacote.length - 3];
			System.arraycopy(pacote, 3, dadosLidos, 0, pacote.length - 3);
			ServiceLocator.getActive32DuoAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(pacote[0], pacote[1], dadosLidos);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Writes one tab, or all tabs for 255, back to the central. Each group is fetched into a fresh
	 * list and appended to listaDadosMemoria. An unknown tab returns before anything is sent, and
	 * an empty result sends nothing. Only the lowest address goes out here; the write-reply branch
	 * sends each next block once the previous one is accepted.
	 */
	public void enviarProgramacao(int aba) throws Exception {
		listaDadosMemoria.clear();
		mapaPacotesPendentes.clear();
		switch (aba) {
		case 0:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaCliente(listaDadosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 1:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaZona(listaDadosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 2:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaUsuario(listaDadosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 3:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTempos(listaDadosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 4:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaComunicacao(listaDadosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 5:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTeclados(listaDadosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 6:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaPGM(listaDadosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 7:
			listaDadosMemoria = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaOpcoesSistema(listaDadosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 8:
			ArrayList<byte[]> lista = new ArrayList<>();
			lista = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles( new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  lista)
				listaDadosMemoria.add(bytes);
			lista = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosTecladosSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  lista)
				listaDadosMemoria.add(bytes);
			lista = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  lista)
				listaDadosMemoria.add(bytes);
			break;
		case 255:
			ArrayList<byte[]> listaTotal = new ArrayList<>();
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			// As in reading, the Teclados groups are included only from version 6.5.
			if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral())) {
				listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
				for( byte bytes [] :  listaTotal)
					listaDadosMemoria.add(bytes);
			}
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral())) {
				listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosTecladosSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
				for( byte bytes [] :  listaTotal)
					listaDadosMemoria.add(bytes);
			}
			listaTotal = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for( byte bytes [] :  listaTotal)
				listaDadosMemoria.add(bytes);
			break;
		default:
			return;
		}

		// If two blocks share an address, the later one replaces the earlier in the map, while
		// listaDadosMemoria still counts both for the progress bar.
		for (byte[] pacote : listaDadosMemoria) {
			int endereco = (pacote[0] * 256) + pacote[1];
			mapaPacotesPendentes.put(endereco, pacote);
		}
		

		if (!listaDadosMemoria.isEmpty()) {
			Integer key = mapaPacotesPendentes.entrySet().iterator().next().getKey();
			comunicacao.enviarDados(comando.montarComandoEscreverDados(mapaPacotesPendentes.get(key)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, listaDadosMemoria.size(), true, true, true);
		} 
	}

	/**
	 * Stops the keep-alive before asking for a device serial; the answer arrives as command 90.
	 * This method does not restart the keep-alive.
	 */
	public void solicitaNumSerieDispositivo(int idDispositivo) throws Exception {
		pararThreadControladorKeepAlive();
		comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerie((byte) idDispositivo), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
	}
	
	/**
	 * Delegates to iniciarThreadControladorKeepAlive, so a running keep-alive is replaced rather
	 * than duplicated.
	 */
	public void iniciaKeepAlive() throws Exception {
		iniciarThreadControladorKeepAlive();
	}
	
	/**
	 * Ends the command layer, then closes the medium. On serial and on SSL, the configuration
	 * controller is marked disconnected. On plain Ethernet only the monitor screen is updated, and
	 * only when a monitor controller is set.
	 */
	public void desconectar() throws Exception {
		switch (meioDeConexao) {
		case SERIAL_ACTIVE_32_DUO:
			comunicacao.encerrarComunicacao();
			fecharPortaSerial();
			controleCentral.configurarParaCentralConectada(false);
			break;
		case ETHERNET_ACTIVE_32_DUO:
		case ETHERNET_ACTIVE_32_DUO_SSL:
			comunicacao.encerrarComunicacao();
			fecharSocket(meioDeConexao);
			if( meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO_SSL )
				controleCentral.configurarParaCentralConectada(false);
			else if( controleMonitorarCentral!=null )
				controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
			break;
		default:
			break;
		}
	}

	/**
	 * Sends one keep-alive through the command layer's own keep-alive path, with no retry count;
	 * the reply is command 76.
	 */
	@Override
	public void enviarKeepAlive() {
		comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(central.getSerial()),null, null,(byte) 0);
	}

	/**
	 * Each keep-alive thread is a daemon, so it never keeps the JVM running. A keep-alive thread
	 * still running is stopped first. The keep-alive thread has its own field; threadAtual holds
	 * only the monitor or diagnostic thread.
	 */
	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception{
		pararThreadControladorKeepAlive();
		threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive32DuoComunicacaoService(), meioComunicacao);
		threadExecucaoKeepAlive = new Thread(threadKeepAlive, "thredControladorKeepAlive");
		threadExecucaoKeepAlive.setDaemon(true);
		threadExecucaoKeepAlive.start();
	}

	/**
	 * Signals the runnable to end, interrupts its thread and drops both references, so a second
	 * call does nothing and a later start creates a fresh pair.
	 */
	@Override
	public void pararThreadControladorKeepAlive() throws Exception {
		if (threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
			threadExecucaoKeepAlive.interrupt();
			threadExecucaoKeepAlive = null;
			threadKeepAlive = null;
		}
	}

	/**
	 * Starts only when no monitor runnable exists, so repeated calls keep the running one. The
	 * runnable gets the service from ServiceLocator and shares threadAtual with the diagnostic
	 * thread.
	 */
	public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		if (threadAtualizacaoTelaMonitorar == null) {
			threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive32DuoComunicacaoService(), meioComunicacao);
			threadAtual = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
			threadAtual.setDaemon(true);
			threadAtual.start();
		}
	}

	/**
	 * Besides stopping the thread, it tells the command layer to stop its monitor-update sends.
	 */
	public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception{
		if (threadAtualizacaoTelaMonitorar != null) {
			threadAtualizacaoTelaMonitorar.setTerminaThread(true);
			if (threadAtual != null)
				threadAtual.interrupt();
			threadAtualizacaoTelaMonitorar = null;
			threadAtual = null;
			comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
		}
	}

	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception {
		if (threadDiagnostico == null) {
			threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive32DuoComunicacaoService(), meioComunicacao);
			threadAtual = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
			threadAtual.setDaemon(true);
			threadAtual.start();
		}
	}

	/**
	 * Interrupts whatever threadAtual holds, which is the monitor thread if that one started after
	 * the diagnostic thread.
	 */
	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception {
		if (threadDiagnostico != null) {
			threadDiagnostico.setTerminaThread(true);
			if (threadAtual != null)
				threadAtual.interrupt();
			threadDiagnostico = null;
			threadAtual = null;
		}
	}

	@Override
	public void pararThreadMensagemRecebida() {
		if (meioComunicacao != null)
			meioComunicacao.pararThreadMensagemRecebida();
	}

	/**
	 * Handles a lost connection. On serial with power present, while login is still the current
	 * command and no repair has begun, the user is offered repair; choosing it starts
	 * BootloaderReparacao and returns before anything is closed. Otherwise any repair reference is
	 * cleared, the medium is closed and the monitor or configuration screen is marked disconnected
	 * with the given message. Every exception is logged and not rethrown.
	 */
	@Override
	public void tratarDesconexao(String titulo, String mensagem, boolean possuiAlimentacao) {
		try {
			if( possuiAlimentacao && meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_32_DUO)) {
				if(comando.getComandoAtual() == 67 && bootloaderReparacao == null) {
					Object[] opcoes = {"Reparar","Cancelar"};
					int opcaoUsuario = JOptionPane.showOptionDialog(null, "Não foi possível conectar na central."
							+ "\nCaso não consiga conectar você pode tentar realizar a reparação do equipamento." 
							, "Reparação", JOptionPane.DEFAULT_OPTION ,JOptionPane.WARNING_MESSAGE  ,null, opcoes, opcoes[0]);
					if(opcaoUsuario==0) {
						bootloaderReparacao = new BootloaderReparacao(comunicacao, central, meioDeConexao, controleCentral, Produto.ACTIVE_32_DUO);
						return;
					}
				}
				bootloaderReparacao = null;
			}
			comunicacao.encerrarComunicacao();
			switch (meioDeConexao) {
				case SERIAL_ACTIVE_32_DUO:
					try {
						fecharPortaSerial();
					} catch (InterruptedException e) {
						// Restores the interrupt flag that the catch cleared, so code further up
						// can still see it.
						Thread.currentThread().interrupt();
					}
					break;
				case ETHERNET_ACTIVE_32_DUO:
				case ETHERNET_ACTIVE_32_DUO_SSL:
					fecharSocket(meioDeConexao);					
					break;
				default:
					break;
			}
			// With a monitor controller, its update thread stops and the message shows on the
			// monitor view, even when a configuration controller also exists. Otherwise the
			// diagnostic thread, if its screen is open, is stopped before the configuration screen
			// is marked disconnected.
			if( controleMonitorarCentral!=null ) {
				pararThreadControladorComandoAtualizacaoTelaMonitorar();
				if( controleCentral==null ) {
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(titulo, mensagem, controleMonitorarCentral.getCentralView(), true);
				}
					
				else {
					controleCentral.configurarParaCentralConectada(false);
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(titulo, mensagem, controleMonitorarCentral.getCentralView(), true);
				}
				
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
				
			} else {
				if( controleCentral.getControleDiagnostico()!=null ) {
					pararThreadControladorComandoDiagnostico();
					controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}
				controleCentral.configurarParaCentralConectada(false);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem(titulo, mensagem, controleCentral.getCentralView(), true);
			}
			
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * The progress maximum is the central's maximum event count divided by 8 in integer math; for
	 * example, 256 events give 32 steps. Replies go to the event-buffer branch, which requests
	 * further pages.
	 */
	public void receberBuffer() throws Exception {
		tamanhoBufferEventos = (controleCentral.getCentral().getDetalhes().getNumeroMaxEventoBuffer() / 8);
		comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, tamanhoBufferEventos, true, true, true);
	}
	
	/**
	 * Resets all 20 block flags and the device list before asking for block 0, so a repeated call
	 * rebuilds the table from scratch. The progress maximum 100/8 is 12 in integer math.
	 */
	public void receberStatusDispositivos( ) {
		tamanhoBufferStatus = (100 / 8);
		for(int i=0;i<blocosRecebidos.length;i++) {
			blocosRecebidos[i] = false;
		}
		dispositivos.clear();
		solicitarStatusDispositivos(0);
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, tamanhoBufferStatus, true, true, true);
	}
	
	/**
	 * Request errors are logged and not rethrown, so the reply dispatcher can call this without
	 * handling failures.
	 */
	private void solicitarStatusDispositivos(int numeroBloco) {
		try {
			comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivos(numeroBloco), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}


	/**
	 * Uses the command layer's dedicated monitor-update send, which takes no retry count; errors
	 * are logged.
	 */
	@Override
	public void enviarComandoAtualizacaoTelaMonitorar() {
		try {
			comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), null, null, (byte) 0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Sends date and time, then starts the monitor thread, which does nothing if it already runs.
	 * Needs controleMonitorarCentral, whose progress bar it sets.
	 */
	public void enviarComandoAtualizarDataHora() throws Exception {
		comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, listaDadosMemoria.size(), false, true, true);
	}

	/**
	 * Like the monitor commands after it, this needs a monitor controller and uses the size of the
	 * last memory block list as its progress maximum.
	 */
	public void enviarComandoArmar(String idParticao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoArmar(idParticao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, listaDadosMemoria.size(), false, true, true);
	}

	public void enviarComandoDesarmar(String idParticao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesarmar(idParticao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, listaDadosMemoria.size(), false, true, true);
	}

	public void enviarComandoAcionarPgm(String id) throws Exception {
		comunicacao.enviarDados(comando.montarComandoAcionarPgm(id), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, listaDadosMemoria.size(), false, true, true);
	}

	public void enviarComandoDesacionarPGM(String id) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesacionarPGM(id), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, listaDadosMemoria.size(), false, true, true);
	}

	public void enviarComandoInibirZona(Map<Integer, Boolean> listaInibir) throws Exception {
		comunicacao.enviarDados(comando.montarComandoInibirZona(listaInibir), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, listaDadosMemoria.size(), false, true, true);
	}

	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
		comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, listaDadosMemoria.size(), false, true, true);
	}

	@Override
	public void enviarComandoDiagnostico() {
		try {
			comunicacao.enviarDados(comando.montarComandoDiagnostico(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(),null, null,(byte) 0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		
	}
	
	/**
	 * Queued with invokeLater so the tab change runs on the Swing event thread; the central view
	 * must be of the type cast here.
	 */
	private void exibirAbaAtualizacao(){
		javax.swing.SwingUtilities.invokeLater(() -> ((Active32DuoView)controleCentral.getCentralView()).retirarOuInserirAbaAtualizacao(true , null));
	}

	public EnumMeioDeConexao getEnumMeioDeConexao() {
		return meioDeConexao;
	}

}
