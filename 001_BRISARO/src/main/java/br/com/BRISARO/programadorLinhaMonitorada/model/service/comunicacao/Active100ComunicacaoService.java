/*
 * Runs the PC side of a session with an Active 100 panel over serial or Ethernet. It picks the
 * transport class by reflection, builds outgoing frames with a ComandoActive100 and sends them
 * through Comunicacao. Reply frames arrive in processarMensagem, which dispatches on byte 1 (the
 * reply code) and passes byte 0 as the sequence used to stop retransmission. Programming reads and
 * writes share mapaDeDados, a TreeMap of pending blocks keyed by address: each acknowledged reply
 * removes a block, and the lowest remaining key is requested next. Device status, the event buffer
 * and the monitor screen use similar request/reply chains, with keep-alive, monitor-refresh and
 * diagnostic threads started and stopped around them. configurarComunicacaoService must run first,
 * because it creates the transport, the Comunicacao and the command builder that every other
 * method uses.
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
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActive100Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.IComando;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IMeioComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Serial;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorAtualizacaoTelaMonitorar;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorKeepAlive;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.PanelProgramarDispositivosBarramentoActive100Bus;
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
 * Worker threads started here are given the instance returned by
 * ServiceLocator.getActive100ComunicacaoService(), not the this reference.
 */
public class Active100ComunicacaoService extends ComunicacaoService implements IComunicacaoService {

	/**
	 * Wraps meioComunicacao for sending and retransmission; it is created together with the
	 * transport and replaced whenever the transport is replaced.
	 */
	private Comunicacao comunicacao;

	/**
	 * Concrete transport created by reflection. The port and socket methods cast it to Serial or
	 * Ethernet, so calling a serial method while an Ethernet transport is active throws
	 * ClassCastException.
	 */
	private IMeioComunicacao meioComunicacao = null;

	/**
	 * Builds every outgoing frame and tracks the command in progress
	 * (getComandoAtual/setComandoAtual). cancelar and tratarDesconexao read that command to tell
	 * whether a login (0x43) is still pending.
	 */
	private IComando comando;

	/**
	 * getMeioDeConexao() gives the transport class name used for reflection, and getvia() is
	 * passed with every send.
	 */
	private EnumMeioDeConexao meioDeConexao;

	/**
	 * Controller of the programming screen. Many branches fall back to controleMonitorarCentral
	 * when this is null, and several reply codes (0x44, 0x45, 0x46, 0x4C, 0x5D) use it without a
	 * null check.
	 */
	private IControleCentral controleCentral;

	private IControleMonitorarCentral controleMonitorarCentral;

	/**
	 * Panel record filled by processarIdentificacaoCentral. Its serial, as a string, is sent with
	 * every frame, so identification must finish before any block transfer.
	 */
	private Central central;

	/**
	 * Blocks gathered for the current read or write. Its size sets the progress-bar maximum and
	 * one bar step is taken per acknowledged block.
	 */
	private ArrayList<byte[]> listaDeDados = new ArrayList<>();

	/**
	 * Pending blocks keyed by first byte * 256 + second byte of each block. TreeMap ordering makes
	 * the first entry the lowest key, and that entry is the next block requested or written.
	 */
	private Map<Integer, byte[]> mapaDeDados = new TreeMap<>();

	/**
	 * Address bytes from the latest 0x44 reply; escreverNaMatriz uses them to place that reply's
	 * payload.
	 */
	private byte enderecoAlto;
	private byte enderecoBaixo;

	/**
	 * Maps Contact ID event codes to descriptions for processarBufferEventos.
	 */
	private TabelaContactID tabelaContactID;

	// variaveis relacionadas a recepcao de status dos dispositivos
	private final int quantidadeDeFramesStatus = 15;
	/**
	 * Each status frame carries up to 8 device records of tamanhoRegistroDispositivo bytes,
	 * starting at deslocamentoInicialDispositivos. Record k starts at 3 + 14k, so the eighth
	 * record (k = 7) starts at byte 101 and ends at byte 114.
	 */
	private final int dispositivosPorFrame = 8;
	/**
	 * One flag per status frame (15 in all). receberStatusDispositivos clears them, and the 0x46
	 * branch sets the first unset flag, so the flag index is taken as the frame number.
	 */
	private boolean[] framesRecebidos = new boolean[quantidadeDeFramesStatus];
	/**
	 * Devices parsed so far from status frames. When the end marker arrives, this list is replaced
	 * by the 119-slot aligned list or by the placeholder list.
	 */
	private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
	private final int tamanhoRegistroDispositivo = 14;
	private final int deslocamentoInicialDispositivos = 3;

	/**
	 * Progress maximum for the event buffer, set to 1024 / 8 = 128 in receberBuffer.
	 */
	private int quantidadeBufferEventos;
	/**
	 * Progress maximum for status frames: 119 / 8 gives 14 by integer division.
	 */
	private int quantidadeBlocosStatus;

	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;
	/**
	 * Holds whichever of the keep-alive or monitor-refresh runnables was started last. The
	 * diagnostic runnable has its own threadExecucaoDiagnostico, so stopping diagnostics does not
	 * touch this thread.
	 */
	Thread thread;
	Thread threadExecucaoDiagnostico;

	/**
	 * Created when a serial link drops during a pending login. While it is set, the next such drop
	 * clears it and goes through the normal disconnect instead of creating another one.
	 */
	private BootloaderReparacao bootloaderReparacao;

	/**
	 * The transport, Comunicacao, command builder and Contact ID table are rebuilt only on the
	 * first call or when the connection type changes, so a repeat call with the same type keeps
	 * the open link and pending transfers. central and controleMonitorarCentral are replaced on
	 * every call, but controleCentral only by a non-null value, so a monitor-only call keeps an
	 * earlier programming controller.
	 */
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleC, IControleMonitorarCentral controleM, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

		// Tests the type left by the previous call, because the field has not been updated yet at
		// this point.
		if(this.meioDeConexao == EnumMeioDeConexao.SERIAL_ACTIVE_100)
			System.err.println("serial");

		if (meioComunicacao == null  || this.meioDeConexao != enumMeioDeConexao) {
			this.meioDeConexao = enumMeioDeConexao;
			// The class name is the package prefix plus getMeioDeConexao(); for example "Serial"
			// loads ...model.comunicacao.Serial. The class needs a public no-argument constructor,
			// and any reflection failure propagates to the caller.
			meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
			comunicacao = new Comunicacao(this, meioComunicacao);
			comando = new ComandoActive100();
			tabelaContactID = new TabelaContactID();
		}
		this.central = central;
		
		// A null argument keeps the controller set by an earlier call.
		if (controleC != null                      ){
			controleCentral = controleC;
		}
		controleMonitorarCentral = controleM;
	}

	@Override
	public boolean abrirPortaSerial(String portaSelecionadaPeloUsuario) {
		// Valid only when the current transport is Serial; the cast fails for any other transport.
		return ((Serial) meioComunicacao).abrirPortaSerial(portaSelecionadaPeloUsuario, meioDeConexao);
	}

	/**
	 * Ethernet counterpart of abrirPortaSerial. The port and IP are passed as given, together with
	 * the connection type.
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

	public void fecharSocket() throws InterruptedException, IOException {
		((Ethernet) meioComunicacao).disconnect();
	}

	/*
	 * Envia o comando que ira iniciar uma conexao do PC com a central
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException {
		// Sends the login frame, whose reply is code 0x43. The trailing 4 sits in the same
		// position where solicitaNumSerieDispositivoBarramento passes
		// comando.getNumVezesReenvio(). central must already be set, because its serial is read
		// here.
		comunicacao.enviarDados((comando.montarComandoLogarNaCentral(senha)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
	}

	@Override
	public void cancelarEnvioDeComando(byte comando, byte sequencial, boolean encerrarComunicacao) throws InterruptedException, Exception {
		comunicacao.pararEnviarComando(comando, sequencial, encerrarComunicacao);
	}

	/**
	 * If the pending command is the login (0x43) and encerrar is true, the whole link is closed
	 * through desconectar. In every other case, including a pending login with encerrar false,
	 * only the pending command is cancelled, with sequence 0 and encerrarComunicacao true.
	 */
	@Override
	public void cancelar(boolean encerrar) throws Exception {
		if ((this.comando.getComandoAtual() == 0x43) && encerrar) {
			desconectar();
		} else {
			cancelarEnvioDeComando(this.comando.getComandoAtual(), (byte) 0x00, true);
		}
	}

	@Override
	public void processarMensagem(byte[] dados) throws Exception {
		
		boolean logado = false;
		byte[] CRC = new byte[2];
		
		// A frame shorter than two bytes has no reply code or sequence, so it is ignored.
		if (dados == null || dados.length < 2)
			return;
		
		// Most branches first call cancelarEnvioDeComando(dados[1], dados[0], false), so the
		// command just answered is no longer resent before the next request in the chain goes out.
		switch (dados[1]) {
		case 0x43:
			
			String senha;
			
			// The login result code sits at byte 6, so shorter frames are dropped before any UI
			// update.
			if (dados.length < 7)
				break;
			
			// Updates progress on whichever screen started the login; the programming controller
			// takes priority when both exist.
			if(controleCentral != null) {
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			else {
				controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			
			// Result codes follow the inner comments. Any value outside 1 to 6 leaves the session
			// as it is after the progress update.
			switch (dados[6]) {

			case 1:// usuario logado com sucesso

				// Stops the login's retransmission before identification, which itself may send
				// further requests such as a full programming read.
				cancelarEnvioDeComando(dados[1], dados[0], false);
				logado = processarIdentificacaoCentral(dados);

				// Only the programming screen stores the panel record and shows or hides the PGM
				// modules tab; the monitor path is handled inside processarIdentificacaoCentral.
				if(logado && controleCentral != null) {
					controleCentral.criarCentral(central);
					retirarOuInserirAbaModulosPgm();
				}
				break;

			case 2:// usuario invalido ou senha incorreta

				// Each failure code calls cancelar(true) before showing its message. That call
				// disconnects if the login is still the pending command.
				cancelar(true);
				senha = "";

				if(controleCentral != null)
					UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", senha, controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", senha, controleMonitorarCentral.getCentralView(), true);
				break;

			case 3:// sem permissão de acesso
				cancelar(true);
				senha = "";
				if(controleCentral != null)
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", senha, controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", senha, controleMonitorarCentral.getCentralView(), true);
				break;

			case 4:// sem permissao acesso funcao programar remoto desabilitada

				cancelar(true);
				senha = "";
				if(controleCentral != null)
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso!", "Função programar remoto desabilitada.", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso!", "Função programar remoto desabilitada.", controleMonitorarCentral.getCentralView(), true);
				break;

			case 5:// numero de tentativas foi excedido
				cancelar(true);
				if(controleCentral != null)
					UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleMonitorarCentral.getCentralView(), true);
				break;

			case 6:// sem permissão de acesso verifique com usuario mestre
				cancelar(true);
				
				if(controleCentral != null)
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleMonitorarCentral.getCentralView(), true);
				
				break;
			}

			break;

		// Bytes 2 and 3 hold the panel's programming CRC. ControladorKP compares them with the
		// stored central: a match disables the receive button because the local copy is current,
		// and a mismatch enables it.
		case 0x4C: // central respondeu request CRC
			if (dados.length < 4)
				break;

			cancelarEnvioDeComando(dados[1], dados[0], false);

			ControladorKP kp = new ControladorKP();
			CRC[0] = dados[2];
			CRC[1] = dados[3];

			if (kp.isCRCIgual(central, CRC)) {
				controleCentral.habilitarBotaoReceberProgramacao(false);
			} else {
				controleCentral.habilitarBotaoReceberProgramacao(true);
			}

			CRC = null;
			break;

		// Layout of a read reply: bytes 2 and 3 are the block address, bytes 5 and 6 the panel
		// CRC, and the block data starts at byte 7.
		case 0x44:// central deu a resposta de request dos dados

			if (dados.length < 7)
				break;

			cancelarEnvioDeComando(dados[1], dados[0], false);
			
			enderecoAlto = dados[2];
			enderecoBaixo = dados[3];
			
			// Same key formula as receberProgramacao, so the answered block is removed. Java bytes
			// are signed, so a low byte of 0x90 counts as -112 (address 0x01,0x90 gives 256 - 112
			// = 144). Both sides compute keys the same way, so they still match.
			mapaDeDados.remove(enderecoAlto*256+enderecoBaixo);
			
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

			CRC[0] = dados[5];
			CRC[1] = dados[6];

			kp = new ControladorKP();

			// todos os blocos solicitados foram recebidos
			if (mapaDeDados.isEmpty()) {

				escreverNaMatriz(dados);

				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				controleCentral.atualizarTela();
				controleCentral.habilitarBotaoReceberProgramacao(false);
				
				// Starts the keep-alive thread and then sends one keep-alive at once, without
				// waiting for the thread's first cycle.
				iniciaKeepAlive();
				enviarKeepAlive();

			}
			else {

				escreverNaMatriz(dados);

				// While blocks are still pending, the bus-device controller's update flag is
				// cleared.
				controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(false);

				// If the CRC in this reply already matches the stored programming, the remaining
				// blocks are skipped and the transfer ends here.
				if (kp.isCRCIgual(central, CRC)) {

					// CRC confere, nao e necessario solicitar os blocos restantes
					mapaDeDados.clear();

					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);
					
					iniciaKeepAlive();
					enviarKeepAlive();

				} else {
					// On a CRC mismatch the lowest pending block is requested, and the chain
					// continues with the next 0x44 reply.
					controleCentral.habilitarBotaoReceberProgramacao(true);
					
					Integer chave = mapaDeDados.entrySet().iterator().next().getKey();
					byte[] dadosAntigo = mapaDeDados.get(chave);
					comunicacao.enviarDados(comando.montarComandoLerDados(dadosAntigo), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
				}
			}

			kp = null;
			CRC = null;

			break;

		// Write acknowledgement: 0x01 at byte 2 confirms the block at the head of the map, which
		// is the block just sent. Any other status cancels the session and asks the user to
		// repeat.
		case 0x45:// central deu a resposta de write dos dados
			if (dados.length < 3)
				break;

			if (dados[2] == 0x01) {
				
				cancelarEnvioDeComando(dados[1], dados[0], false);

				// The confirmed block is copied into the comparison matrix before it is removed,
				// so that matrix reflects what the panel accepted.
				escreverNaMatrizDeComparacao(mapaDeDados.get(mapaDeDados.entrySet().iterator().next().getKey()));
				
				mapaDeDados.remove(mapaDeDados.entrySet().iterator().next().getKey());
				
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

				if(mapaDeDados.isEmpty()) {
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
				}
				else {
					// Sends the next lowest pending block; the chain ends when the map is empty.
					Integer chave = mapaDeDados.entrySet().iterator().next().getKey();
					byte[] dadosAntigo = mapaDeDados.get(chave);
					comunicacao.enviarDados(comando.montarComandoEscreverDados(dadosAntigo), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
				}
				
			} else {
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
			}
			break;

		case 0x46:// status dos dispositivos

			// 102 bytes are required so that byte 101, the position byte of the eighth record, can
			// be read.
			if (dados.length < 102)
				break;
			
			// This frame takes the number of the first frame not yet flagged, and only that one
			// flag is set per reply.
			for (int i = 0; i < framesRecebidos.length; i++) {
				if (framesRecebidos[i] == false) {
					framesRecebidos[i] = true;

					processarStatusDispositivos(dados);

					/*
					 * frame completo: solicita o proximo frame
					 */
					if (dados[101] != (byte) 255) {
						cancelarEnvioDeComando(dados[1], dados[0], false);

						if (i + 1 < framesRecebidos.length) {
							solicitarStatusDispositivos(i + 1);
						
							controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
						}
					}

					break;
				}
			}

			// These offsets are the position bytes of records 0 to 7 (3 + 14k). Any 0xFF ends the
			// device list. For example, a frame with five devices has 0xFF at byte 73 (3 + 14 *
			// 5).
			if (dados[3] == (byte) 255 || dados[17] == (byte) 255 || dados[31] == (byte) 255 || dados[45] == (byte) 255 || dados[59] == (byte) 255 || dados[73] == (byte) 255
					|| dados[87] == (byte) 255 || dados[101] == (byte) 255) {
				
				// A non-empty list is spread into 119 slots by memory position, and an empty one
				// becomes a placeholder list sized by the controller. The bus controller then gets
				// the result to fill its tables.
				if (dispositivos.size() > 0) {
					dispositivos = alinharDispositivos(dispositivos);

					controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(true);
				} 
				else {
					dispositivos = criarListaDispositivosVazia();
				}

				controleCentral.getControleAddDispositivosBarramento().atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(dispositivos);

				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, listaDeDados.size(), false, true, false);
				
			}

			break;

		// Code 0x47 has no length check. Frames of at least two bytes pass the earlier guard, so a
		// two-byte frame gives an empty payload to the diagnostic screen, and only if that screen
		// is open.
		case 0x47:// n-envia os dados recebidos da central para botao diagnostico

			cancelarEnvioDeComando(dados[1], dados[0], false);

			byte[] dadosDia = new byte[dados.length - 2];
			System.arraycopy(dados, 2, dadosDia, 0, (dados.length - 2));

			if (controleCentral.getControleDiagnostico() != null) {
				controleCentral.getControleDiagnostico().atualizarDaDosTela(dadosDia);
			}

			break;

		case 0x48:// central envia buffer

			// Byte 2 holds the number of events in this batch, so the frame needs at least three
			// bytes.
			if (dados.length < 3)
				break;

			cancelarEnvioDeComando(dados[1], dados[0], false);

			this.processarBufferEventos(dados);

			break;

			
			
		// Codes 0x4D to 0x56 hand the payload after the two header bytes to the monitor screen.
		// Only 0x4D leaves the progress bar unchanged; the others reset it.
		case 0x4d:// central enviou dados para a tela monitorar
			

			cancelarEnvioDeComando(dados[1], dados[0], false);

			byte[] resultado = new byte[dados.length - 2];
			System.arraycopy(dados, 2, resultado, 0, dados.length - 2);
			
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(resultado);
			}
			
			
			break;
			
		case 0x4e:
			
			cancelarEnvioDeComando(dados[1], dados[0], false);

			resultado = new byte[dados.length - 2];
			System.arraycopy(dados, 2, resultado, 0, dados.length - 2);
			
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(resultado);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			
			break;
			
		case 0x4f:
			
			cancelarEnvioDeComando(dados[1], dados[0], false);
			
			resultado = new byte[dados.length - 2];
			System.arraycopy(dados, 2, resultado, 0, dados.length - 2);
			
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(resultado);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			
			break;
			
		case 0x50:
			
			cancelarEnvioDeComando(dados[1], dados[0], false);
			
			resultado = new byte[dados.length - 2];
			System.arraycopy(dados, 2, resultado, 0, dados.length - 2);
			
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(resultado);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			
			break;
			
		case 0x51:
			
			cancelarEnvioDeComando(dados[1], dados[0], false);
			
			resultado = new byte[dados.length - 2];
			System.arraycopy(dados, 2, resultado, 0, dados.length - 2);
			
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(resultado);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			
			break;
			
		case 0x52:
			
			cancelarEnvioDeComando(dados[1], dados[0], false);
						
			resultado = new byte[dados.length - 2];
			System.arraycopy(dados, 2, resultado, 0, dados.length - 2);
			
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(resultado);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			
			break;
			
		case 0x55:
			
			cancelarEnvioDeComando(dados[1], dados[0], false);
			
			resultado = new byte[dados.length - 2];
			System.arraycopy(dados, 2, resultado, 0, dados.length - 2);
			
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(resultado);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			
			break;
			
		case 0x56:
			
			cancelarEnvioDeComando(dados[1], dados[0], false);
			
			resultado = new byte[dados.length - 2];
			System.arraycopy(dados, 2, resultado, 0, dados.length - 2);
			
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(resultado);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			
			break;

		case 0x5D:// numero de serie dos dispositivos do barramento

			if (dados.length < 3)
				break;

			// The cast requires the bus-device controller to be the Active 100 Bus implementation.
			ControleAddDispositivosBarramentoActive100Bus cO = (ControleAddDispositivosBarramentoActive100Bus) controleCentral.getControleAddDispositivosBarramento();

			// Status 0x01 carries the captured serial number in bytes 3 to 6, so the frame must be
			// longer than 6 bytes. Status 0x02 means no device was found. Any other status leaves
			// the request pending.
			if (dados[2] == (byte) 0x01 && dados.length > 6) {
				cancelarEnvioDeComando(dados[1], dados[0], false);
				byte[] numSerie = new byte[4];
				numSerie[0] = dados[3];
				numSerie[1] = dados[4];
				numSerie[2] = dados[5];
				numSerie[3] = dados[6];

				cO.setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(numSerie));
			}

			if (dados[2] == (byte) 0x02) {
				cancelarEnvioDeComando(dados[1], dados[0], false);
				// A failure while reporting "not found" is printed and does not stop message
				// processing.
				try {
					cO.avisaNaoAchadoNumSerie();
				} catch (Exception e) {
					e.printStackTrace(System.err);
				}
			}

			break;

		default:

		}
	}

	//true se logado, false nao logado
	private boolean processarIdentificacaoCentral(byte[] dados) throws Exception {
		
		// Identification layout: byte 2 model, bytes 3 to 5 firmware version, byte 6 result code
		// (not copied), bytes 7 and 8 CRC, bytes 9 to 18 serial, bytes 19 to 33 IMEI, bytes 34 to
		// 45 MAC, byte 47 permission flags, and bytes 48 and 49 hardware version from firmware 6.0
		// on.
		byte resp1 = 0;
		byte[] versao = new byte[3];
		byte[] CRC = new byte[2];
		byte[] IMEI = new byte[15];
		byte[] MAC = new byte[12];
		byte[] serial = new byte[10];
		byte[] versaoHardware = new byte[2];

		// tipo central
		if (dados[2] != (byte) EnumCentrais.ACTIVE_100.getNumericValue()) {
			cancelar(true);
			if (controleCentral != null) {
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
				controleCentral.configurarParaCentralConectada(false);
				UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleCentral.getCentralView(), true);
			} else {
				controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
				controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
				UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleMonitorarCentral.getCentralView(), true);
			}
			return false; // error: found wrong central type
		}

		// Clears the pending command so that a later link drop is not handled as a failed login;
		// both cancelar and tratarDesconexao test for 0x43.
		comando.setComandoAtual((byte) 0x00);
		// A single pass copies each byte range into its array. A short frame leaves the remaining
		// array entries at zero.
		for (int i = 3; i < dados.length; i++) {

			if (i < 6)
				versao[i - 3] = dados[i];
			if (i < 9 && i >= 7)
				CRC[i - 7] = dados[i];
			if (i < 19 && i >= 9)
				serial[i - 9] = dados[i];
			if (i < 34 && i >= 19)
				IMEI[i - 19] = dados[i];
			if (i < 46 && i >= 34)
				MAC[i - 34] = dados[i];
			if (i == 47)
				resp1 = dados[i];

		}

		String num = super.formataVersao(versao);

		central.setVersao(num);
		// The serial bytes are turned into text and parsed as a long; text that is not a number
		// throws NumberFormatException, which propagates.
		central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(serial)));
		central.setConta_particao_1(ServiceLocator.getActive100AcessoMemoriaService().getContaParticao(1));
		central.setImei(Util.getUtil().converterArrayByteParaString(IMEI));
		central.setMac(Util.getUtil().converterArrayByteParaString(MAC));

		// The hardware version is read only for firmware 6.0 or later, and only when the frame
		// reaches byte 49.
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && dados.length > 49) {
			versaoHardware[0] = dados[48];
			versaoHardware[1] = dados[49];
			central.setVersaoHardware(super.formataVersao(versaoHardware));
		}

		String permitirProgramarRemoto = "";

		// Bit 0 of byte 47 decides whether remote programming is allowed, passed on as "T" or "F".
		if (Util.getUtil().getBit(0, resp1) == 1) {
			permitirProgramarRemoto = "T";
		} else {
			permitirProgramarRemoto = "F";
		}

		if (controleCentral != null) {
			controleCentral.configurarTelaDeAcordoComPermissoes(permitirProgramarRemoto);
			controleCentral.configurarParaCentralConectada(true);

			ControladorKP kp = new ControladorKP();
			controleCentral.configurarDeAcordoComVersao();
			controleCentral.atualizarTela();
			
			// Keep-alive is stopped before the bootloader setup and a possible full read, and
			// restarted only on the CRC-match path or when a read finishes.
			pararThreadControladorKeepAlive();

			configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, false, "");
			
			
			// If the panel's CRC differs from the stored copy, every tab is read (255). On serial
			// links with firmware 6.0 or later, the read waits until the bootloader reports that
			// it has finished.
			if (kp.isCRCIgual(central, CRC) == false) {
				if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && meioDeConexao.getMeioDeConexao().equals("Serial")) {
					if(getBootloader().isEncerrarBootloader())
						receberProgramacao(255);
				}
				else
					receberProgramacao(255);
			} 
			else {
				// Matching CRC: nothing needs reading, so keep-alive resumes straight away.
				controleCentral.habilitarBotaoReceberProgramacao(false);
				
				iniciaKeepAlive();
				enviarKeepAlive();
			}
		} else if(controleMonitorarCentral != null) {
			
			// Monitor path: synchronise date and time, then start the refresh thread.
			// enviarComandoAtualizarDataHora already starts it, so this second call does nothing
			// while the first thread's runnable is still set.
			enviarComandoAtualizarDataHora();
			iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		}
		
		return true;
		
	}

	private void processarBufferEventos(byte[] dados) throws Exception {

		// Events are 14-byte records after the count byte: 4 ID, 2 code, then zone, partition,
		// day, month, year, hour, minute and second. j starts at 2 and is incremented before each
		// read, so the first record spans bytes 3 to 16.
		int qtdEventos = dados[2];
		int j = 2;
		int i = 0;
		boolean eventoVazio = false;

		// Keep-alive is paused while the events are stored and restarted after the loop, before
		// the next request goes out.
		pararThreadControladorKeepAlive();

		do {

			// Stops when the bytes after j cannot hold another full record. Because this is a
			// do-while, one record is still read when the count is 0 or negative, provided the
			// length allows it.
			if (j + 14 >= dados.length)
				break;

			i++;
			Eventos evento = new Eventos();

			/*
			 * ID
			 */
			j++;
			byte[] ID = new byte[4];
			ID[0] = dados[j];

			j++;
			ID[1] = dados[j];

			j++;
			ID[2] = dados[j];

			j++;
			ID[3] = dados[j];

			evento.setSerial_central_fk(central.getSerial());
			evento.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(ID));

			/*
			 * codigo
			 */
			j++;
			byte[] evento_hex = new byte[2];
			evento_hex[0] = dados[j];

			j++;
			evento_hex[1] = dados[j];

			// The two code bytes are turned into text with alterarNibbleParaString, and that text
			// is the key for the Contact ID description.
			String evento_numero = Util.getUtil().alterarNibbleParaString(evento_hex);

			evento.setCodigo_evento(evento_numero);
			evento.setDescricao(tabelaContactID.getDescricaoEvento(evento_numero));

			/*
			 * id zona
			 */
			j++;
			// Zone and partition are converted as signed bytes, so values from 0x80 upward become
			// negative text.
			String id_Zona = String.valueOf((int) dados[j]);
			evento.setNumero_zona_usuario(id_Zona);

			/*
			 * particao
			 */
			j++;
			String particao = String.valueOf((int) dados[j]);
			evento.setNumero_particao(particao);

			byte[] bitsdatas = new byte[1];

			/*
			 * dia
			 */
			j++;
			bitsdatas[0] = dados[j];
			String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

			/*
			 * mes
			 */
			j++;
			bitsdatas[0] = dados[j];
			String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

			/*
			 * ano
			 */
			j++;
			bitsdatas[0] = dados[j];
			String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

			/*
			 * horas
			 */
			j++;
			bitsdatas[0] = dados[j];
			String horas = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

			/*
			 * minutos
			 */
			j++;
			bitsdatas[0] = dados[j];
			String minutos = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

			/*
			 * segundos
			 */
			j++;
			bitsdatas[0] = dados[j];
			String segundos = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

			// An all-0xFF date marks an unused slot. It ends the whole buffer transfer, and the
			// event is not stored.
			if (dia.equals("ff") && mes.equals("ff") && ano.equals("ff")) {
				eventoVazio = true;
				// evento esta vazio
				break;
			} else {
				// Builds "20yy-mm-dd hh:mm:ss" from the text of each byte. Timestamp.valueOf
				// throws IllegalArgumentException on malformed text, and that exception propagates
				// before the event is saved.
				evento.setData_hora(Timestamp.valueOf("20" + ano + "-" + mes + "-" + dia + " " + horas + ":" + minutos + ":" + segundos));
				
				ServiceLocator.getEventoService().create(evento);

				meioComunicacao.setComunicacaoService(this);

				// chegou aqui quer dizer que houve dados e foram gravados
			}

		} while (i < qtdEventos);

		iniciarThreadControladorKeepAlive();
		
		// Reaching an empty slot means the buffer is fully read. Otherwise the bar advances and
		// the next batch is requested, which comes back as another 0x48 reply.
		if (eventoVazio) {
			controleCentral.atualizarTela();
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, quantidadeBufferEventos, false, true, false);

		} else {
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			// solicita os proximos eventos do buffer
			comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		}
	}

	// alinha os dispositivos de acordo com a posicao na memoria, preenchendo as
	// posicoes livres
	private ArrayList<Dispositivo> alinharDispositivos(ArrayList<Dispositivo> dispositivos) {
		// Fills slots 1 to 119, taking the next parsed device when its posicaoNaMemoria equals the
		// slot number and the placeholder otherwise; input must be in ascending position order.
		// For example, positions [2, 5] give a placeholder, the device, two placeholders, the
		// device, then placeholders up to 119. The same placeholder object fills every empty slot.
		ArrayList<Dispositivo> disps = new ArrayList<>();

		Dispositivo semDispositivo = new Dispositivo();
		semDispositivo.setNumSerie("4294967295");
		semDispositivo.setZonaParticaoEndereco("255");

		int disp = 0;

		ControleAddDispositivosBarramentoActive100Bus cAD = (ControleAddDispositivosBarramentoActive100Bus) controleCentral.getControleAddDispositivosBarramento();

		int n = 119;

		for (int i = 0; i < n; i++) {

			if (disp < dispositivos.size()) {
				if (dispositivos.get(disp).getPosicaoNaMemoria() == i + 1) {
					disps.add(dispositivos.get(disp));
					disp++;
				} else {
					disps.add(semDispositivo);
				}
			} else
				disps.add(semDispositivo);
		}

		return disps;

	}

	private void processarStatusDispositivos(byte[] dados) throws Exception {

		/*
		 * cada dispositivo ocupa 14 bytes do frame
		 */
		for (int i = 0; i < dispositivosPorFrame; i++) {
			// The i == 0 branch gives the same value as the general formula, 3 + 14i. Each record
			// holds: position (0xFF means empty), 4 serial bytes, zone/partition/address, version,
			// state, then six date/time bytes.
			int deslocamento;

			if (i == 0)
				deslocamento = deslocamentoInicialDispositivos;// 3
			else
				deslocamento = deslocamentoInicialDispositivos + (i * tamanhoRegistroDispositivo);// 14

			// A record is parsed only when all 14 of its bytes lie inside the frame and its
			// position byte is not 0xFF.
			if (deslocamento + tamanhoRegistroDispositivo <= dados.length && dados[deslocamento] != (byte) 0xFF) {

				Dispositivo disp = new Dispositivo();
				int pos = Byte.toUnsignedInt(dados[deslocamento]);

				byte[] numSerie = new byte[4];
				numSerie[0] = dados[deslocamento + 1];
				numSerie[1] = dados[deslocamento + 2];
				numSerie[2] = dados[deslocamento + 3];
				numSerie[3] = dados[deslocamento + 4];

				disp.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numSerie));
				// The device type comes from the bus controller, looked up by serial number. The
				// type then selects the description source: the partition name for the siren and
				// the zone name for the zone sensors.
				disp.setTipo(controleCentral.getControleAddDispositivosBarramento().retornaTipoDisp(disp.getNumSerie()));

				byte zonaParticaoEndereco = dados[deslocamento + 5];
				disp.setZonaParticaoEndereco(Integer.toString(Byte.toUnsignedInt(zonaParticaoEndereco)));

				if (disp.getTipo().equalsIgnoreCase("SIR 215 Bus")) {
					disp.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(Byte.toUnsignedInt(zonaParticaoEndereco)));
				}

				if (disp.getTipo().equalsIgnoreCase("DS 510 Bus") || disp.getTipo().equalsIgnoreCase("DS 520 Bus") || disp.getTipo().equalsIgnoreCase("IDX 3001 Bus")
						|| disp.getTipo().equalsIgnoreCase("SL 320 Bus")) {
					disp.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(zonaParticaoEndereco)));
				}

				disp.setPosicaoNaMemoria(pos);

				// The version byte in hex becomes "x.y", so 0x21 gives "2.1". Values below 0x10
				// give a single digit and stay "?", as does 0xFF.
				String sversao = Integer.toHexString(Byte.toUnsignedInt(dados[deslocamento + 6]));
				String versao = "?";

				if (sversao.length() == 2 && !sversao.equalsIgnoreCase("ff")) {
					versao = sversao.substring(0, 1) + "." + sversao.substring(1, 2);
				}

				disp.setVersao(versao);

				byte estado = dados[deslocamento + 7];

				if (disp.getTipo().equalsIgnoreCase("DS 510 Bus") || disp.getTipo().equalsIgnoreCase("DS 520 Bus") || disp.getTipo().equalsIgnoreCase("IDX 3001 Bus")
						|| disp.getTipo().equalsIgnoreCase("SL 320 Bus")) {
					// State codes are decoded per device type. A type not listed here gets no
					// state at all.
					switch (estado) {
					case (byte) 0x00:
						disp.setEstado("Fechado");
						break;
					case (byte) 0x01:
						disp.setEstado("Aberto");
						break;
					case (byte) 0x02:
						disp.setEstado("Tamper Aberto");
						break;
					case (byte) 0x03:
						disp.setEstado("Sem comunicação");
						break;
					default:
						disp.setEstado("?");
						break;
					}
				}

				if (disp.getTipo().equalsIgnoreCase("SIR 215 Bus")) {
					switch (estado) {
					case (byte) 0x00:
						disp.setEstado("Normal");
						break;
					case (byte) 0x01:
						disp.setEstado("?");
						break;
					case (byte) 0x02:
						disp.setEstado("?");
						break;
					case (byte) 0x03:
						disp.setEstado("Sem comunicação");
						break;
					default:
						disp.setEstado("?");
						break;
					}
				}

				if (disp.getTipo().equalsIgnoreCase("PGM-404 Bus")) {
					switch (estado) {
					case (byte) 0x00:
						disp.setEstado("Normal");
						break;
					case (byte) 0x01:
						disp.setEstado("?");
						break;
					case (byte) 0x02:
						disp.setEstado("?");
						break;
					case (byte) 0x03:
						disp.setEstado("Sem comunicação");
						break;
					case (byte) 0x11:
						disp.setEstado("PGM de 1 a 4");
						break;
					case (byte) 0x12:
						disp.setEstado("PGM de 5 a 8");
						break;
					case (byte) 0x13:
						disp.setEstado("PGM de 9 a 12");
						break;
					case (byte) 0x14:
						disp.setEstado("PGM de 13 a 16");
						break;
					default:
						disp.setEstado("?");
						break;
					}
				}

				byte[] bitsdatas = new byte[1];

				/*
				 * dia
				 */
				bitsdatas[0] = dados[deslocamento + 8];
				String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

				/*
				 * mes
				 */
				bitsdatas[0] = dados[deslocamento + 9];
				String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

				/*
				 * ano
				 */
				bitsdatas[0] = dados[deslocamento + 10];
				String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

				/*
				 * horas
				 */
				bitsdatas[0] = dados[deslocamento + 11];
				String h = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

				/*
				 * minutos
				 */
				bitsdatas[0] = dados[deslocamento + 12];
				String m = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

				/*
				 * segundos
				 */
				bitsdatas[0] = dados[deslocamento + 13];
				String s = String.valueOf(Util.getUtil().alterarNibbleParaString(bitsdatas));

				String data = null;

				// If day and month are both ff, no transmission is recorded and the date shows
				// "?". Otherwise it reads "dd/mm/20yy hh:mm:ss".
				if (dia.equalsIgnoreCase("ff") && mes.equalsIgnoreCase("ff")) {
					data = "?";
				} else {
					data = dia + "/" + mes + "/20" + ano + " " + h + ":" + m + ":" + s;
				}

				disp.setUltimaTransmissao(data);
				dispositivos.add(disp);
			}
		}
	}

	/*
	 * Receber os dados da aba informada (255 para todas as abas)
	 */
	public void receberProgramacao(int aba) throws Exception {

		// Collects the read blocks for one tab (0 to 8) or for all tabs (255), keys them by
		// address and requests the lowest one; 0x44 replies then drive the rest. Any other aba
		// leaves the map empty, and iterator().next() then throws NoSuchElementException.
		listaDeDados.clear();
		mapaDeDados.clear();

		switch (aba) {
		case 0:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaCliente(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			break;
		case 1:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaZona(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			break;
		case 2:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaUsuario(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			break;
		case 3:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTempos(listaDeDados, EnumTipoDeAcessoMemoria.LER, central);
			break;
		case 4:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaComunicacao(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			break;
		case 5:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTeclados(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			break;
		case 6:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaPGM(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			break;

		case 7:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaOpcoesSistema(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			break;

		case 8:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaDispositivosBarramento(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			break;

		// Each call receives the list built so far and returns it with its own tab's blocks added.
		case 255:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaCliente(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaZona(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaUsuario(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTempos(listaDeDados, EnumTipoDeAcessoMemoria.LER, central);
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaComunicacao(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTeclados(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaPGM(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaOpcoesSistema(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaDispositivosBarramento(listaDeDados, EnumTipoDeAcessoMemoria.LER);
			
			break;
		default:
			break;
		}
		
		for(byte[] list : listaDeDados) {
			// If two blocks share an address, the later one replaces the earlier in the map. The
			// map can then be smaller than listaDeDados, whose size still sets the progress
			// maximum.
			int chave = (list[0]*256)+list[1];
			mapaDeDados.put(chave, list);
		}

		Integer chave = mapaDeDados.entrySet().iterator().next().getKey();
		byte[] dadosAntigo = mapaDeDados.get(chave);
		comunicacao.enviarDados(comando.montarComandoLerDados(dadosAntigo), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);

		// The bar maximum is the number of blocks, and each 0x44 reply takes one step.
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, listaDeDados.size(), true, true, true);
	}

	private void escreverNaMatriz(byte[] dados) {
		try {
			// The payload starts after sequence, code, two address bytes, byte 4 and the two CRC
			// bytes. A failure is logged and not rethrown, so the receive chain continues.
			byte[] novoDados = new byte[dados.length - 7];
			System.arraycopy(dados, 7, novoDados, 0, dados.length - 7);
			ServiceLocator.getActive100AcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, novoDados);

		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	private void escreverNaMatrizDeComparacao(byte[] dados) {
		try {
			// An outgoing block starts with two address bytes; byte 2 is skipped and the data from
			// byte 3 on is stored at that address.
			byte[] novoDados = new byte[dados.length - 3];
			System.arraycopy(dados, 3, novoDados, 0, dados.length - 3);
			ServiceLocator.getActive100AcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0], dados[1], novoDados);

		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	public void enviarProgramacao(int aba) throws Exception {

		// Same tab mapping as receberProgramacao, but with write access. For 255, each tab fills a
		// fresh list that is then appended to listaDeDados.
		listaDeDados.clear();
		mapaDeDados.clear();

		switch (aba) {
		case 0:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaCliente(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 1:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaZona(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 2:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaUsuario(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 3:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTempos(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER, central);
			break;
		case 4:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaComunicacao(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 5:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTeclados(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 6:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaPGM(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 7:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaOpcoesSistema(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 8:
			listaDeDados = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaDispositivosBarramento(listaDeDados, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 255:

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				listaDeDados.add(list);
			}

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				listaDeDados.add(list);
			}

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				listaDeDados.add(list);
			}

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER, central)) {
				listaDeDados.add(list);
			}

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				listaDeDados.add(list);
			}

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				listaDeDados.add(list);
			}

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				listaDeDados.add(list);
			}

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				listaDeDados.add(list);
			}

			for (byte[] list : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaDispositivosBarramento(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				listaDeDados.add(list);
			}

			break;
		default:
			break;
		}
		
		for(byte[] list : listaDeDados) {
			int chave = (list[0]*256)+list[1];
			mapaDeDados.put(chave, list);
		}

		// An empty selection sends nothing and leaves the progress bar untouched. Otherwise the
		// lowest block goes first, and each 0x45 acknowledgement sends the next one.
		if(!listaDeDados.isEmpty()) {
			Integer chave = mapaDeDados.entrySet().iterator().next().getKey();
			byte[] dadosAntigo = mapaDeDados.get(chave);
			comunicacao.enviarDados(comando.montarComandoEscreverDados(dadosAntigo), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, listaDeDados.size(), true, true, true);
		}

	}

	public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
		
		// Keep-alive is stopped before the serial-number request, whose reply is 0x5D. This send
		// uses the builder's own resend count rather than 4.
		pararThreadControladorKeepAlive();

		comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) disp), meioDeConexao.getvia(), String.valueOf(central.getSerial()),
				comando.getNumVezesReenvio());

	}

	public void desconectar() throws Exception {
		
		
		
		// Serial and SSL links mark the programming screen as disconnected, so controleCentral
		// must be set for them. Plain Ethernet updates only the monitor screen, and only if one
		// exists.
		switch (meioDeConexao) {
		case SERIAL_ACTIVE_100:	
			
			comunicacao.encerrarComunicacao();
			
			fecharPortaSerial();
			controleCentral.configurarParaCentralConectada(false);
			break;
		case ETHERNET_ACTIVE_100:
		case ETHERNET_ACTIVE_100_SSL:
			
			comunicacao.encerrarComunicacao();
			
			fecharSocket();
			
			if(meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_100_SSL) {
				controleCentral.configurarParaCentralConectada(false);
				break;
			}
			
			if(controleMonitorarCentral != null)
				controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
			
			break;
		default:
			break;
		}

	}

	@Override
	public void enviarKeepAlive() {
		// Sent through comunicacao.enviarKeepAlive rather than enviarDados.
		comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(central.getSerial()));
	}
	
	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception {
		
		// The previous runnable is told to end, and a new one replaces it on every call.
		if(threadKeepAlive != null)
			threadKeepAlive.setTerminaThread(true);

		threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive100ComunicacaoService(), meioComunicacao);

		// thread holds whichever controller thread (keep-alive or monitor) was started
		// last. Starting keep-alive interrupts it, whatever it is.
		if(thread != null && !thread.isInterrupted()) {
			thread.interrupt();
		}
		
		thread = new Thread(threadKeepAlive, "thredControladorKeepAlive");

		// Daemon threads do not keep the JVM running after the last non-daemon thread ends.
		thread.setDaemon(true);
		thread.start();
	}
	
	@Override
	public void pararThreadControladorKeepAlive() throws Exception {
		
		// Does nothing unless a keep-alive runnable exists. It interrupts the shared thread field,
		// whichever runnable that field holds at the time.
		if(threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
			thread.interrupt();
			thread = null;
			threadKeepAlive = null;
		}
	}

	private ArrayList<Dispositivo> criarListaDispositivosVazia() {

		ArrayList<Dispositivo> disps = new ArrayList<>();

		Dispositivo semDispositivo = new Dispositivo();
		semDispositivo.setNumSerie("4294967295");
		semDispositivo.setZonaParticaoEndereco("255");

		// The list size comes from the controller's maximum device count, and the same placeholder
		// object fills every entry.
		for (int i = 0; i < controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos(); i++) {
			disps.add(semDispositivo);
		}

		return disps;
	}

	public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		
		// Starts only while no refresh runnable is set.
		// pararThreadControladorComandoAtualizacaoTelaMonitorar clears the field so that a later
		// call can start a new one.
		if(threadAtualizacaoTelaMonitorar == null) {
			threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive100ComunicacaoService(), meioComunicacao);
			thread = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
	
			thread.setDaemon(true);
			thread.start();
		}
	}

	public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		
		if(threadAtualizacaoTelaMonitorar != null) {
			threadAtualizacaoTelaMonitorar.setTerminaThread(true);
			thread.interrupt();
			threadAtualizacaoTelaMonitorar = null;
			thread = null;
			
			// Pending monitor-refresh sends are ended only after the thread has been stopped.
			comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
		}
		
	}
	
	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception {
		
		// Has its own thread field, so it is independent of the keep-alive and monitor threads.
		if(threadDiagnostico == null) {
			threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive100ComunicacaoService(), meioComunicacao);
			threadExecucaoDiagnostico = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
	
			threadExecucaoDiagnostico.setDaemon(true);
			threadExecucaoDiagnostico.start();
		}
	}

	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception {
		
		if(threadDiagnostico != null) {
			threadDiagnostico.setTerminaThread(true);
			threadExecucaoDiagnostico.interrupt();
			threadDiagnostico = null;
			threadExecucaoDiagnostico = null;
		}
		
	}
	
	@Override
	public void pararThreadMensagemRecebida() {
		if(meioComunicacao != null)
			meioComunicacao.pararThreadMensagemRecebida();
	}
	
	@Override
	public void tratarDesconexao(String text1, String text2)  {
		try {

			// On serial, if the link drops while the login is still pending and no repair is
			// active, a BootloaderReparacao is created and the method returns without closing
			// anything. A later drop clears it and carries on with the normal disconnect.
			if (meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_100)) {
				if ((comando.getComandoAtual() == 0x43) && bootloaderReparacao == null) {
					bootloaderReparacao = new BootloaderReparacao(comunicacao, central, meioDeConexao, controleCentral, Produto.ACTIVE_100_BUS);
					return;
				} else {
					bootloaderReparacao = null;
				}
			}

			comunicacao.encerrarComunicacao();

			switch (meioDeConexao) {
			case SERIAL_ACTIVE_100:
				
				try {
					fecharPortaSerial();
				} catch (InterruptedException e) {
					// Restores the interrupt flag that the caught InterruptedException cleared.
					Thread.currentThread().interrupt();
				}
				
				break;
			case ETHERNET_ACTIVE_100:
			case ETHERNET_ACTIVE_100_SSL:
				fecharSocket();
				break;
			default:
				break;
			}
			
			// When the monitor screen exists, its refresh thread stops and the message is shown on
			// it. The programming screen is also marked disconnected if it is present.
			if (controleMonitorarCentral != null) {
				pararThreadControladorComandoAtualizacaoTelaMonitorar();
				
				if (controleCentral == null) {
					
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(text1, text2, controleMonitorarCentral.getCentralView(), true);

				}
				else {
					controleCentral.configurarParaCentralConectada(false);
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(text1, text2, controleMonitorarCentral.getCentralView(), true);
				}
				
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);

			} 
			else {
				
				// Programming path only: the diagnostic screen, if open, is stopped and marked
				// disconnected before the message is shown.
				if (controleCentral.getControleDiagnostico() != null) {
					pararThreadControladorComandoDiagnostico();
					controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}

				controleCentral.configurarParaCentralConectada(false);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem(text1, text2, controleCentral.getCentralView(), true);
			}

		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}

	}
	
	public void iniciaKeepAlive() throws Exception {
		iniciarThreadControladorKeepAlive();
	}

	/*
	 * solicita o buffer de eventos da central
	 */
	public void receberBuffer() throws Exception {

		// 1024 / 8 = 128 steps of progress, one for each batch acknowledged in
		// processarBufferEventos.
		quantidadeBufferEventos = (1024) / 8;
		comunicacao.enviarDados((comando.montarComandoReceberBuffer(central.getSerial())), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);

		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, quantidadeBufferEventos, true, true, true);
	}

	/*
	 * reseta o controle de frames recebidos e solicita o primeiro frame
	 */
	public void receberStatusDispositivos() {

		// Flags and the device list are reset before frame 0 is requested, so leftovers from an
		// earlier scan do not count; the 0x46 replies then request frames 1 to 14.
		quantidadeBlocosStatus = 119 / 8;
		for (int i = 0; i < framesRecebidos.length; i++)
			framesRecebidos[i] = false;

		dispositivos.clear();
		solicitarStatusDispositivos(0);

		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeBlocosStatus, true, true, true);
	}

	private void solicitarStatusDispositivos(int pacote) {
		try {
			// A failed send is only logged, so the status chain stops with no error reaching the
			// caller.
			comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivos(pacote), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	@Override
	public void enviarComandoAtualizacaoTelaMonitorar() {
		try {
			// Send failures are logged and not rethrown.
			comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(), meioDeConexao.getvia(), String.valueOf(central.getSerial()));
		} catch (Exception e) {
			e.printStackTrace(System.err);
			GeradorLog gl = new GeradorLog(e);
			gl.salvarLog();
		}
	}

	public void enviarComandoAtualizarDataHora() throws Exception {
		
		// Starts the monitor refresh thread after sending. The progress maximum reuses
		// listaDeDados.size() from the last block transfer, which may be 0.
		comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, listaDeDados.size(), false, true, true);
	}

	/**
	 * Same pattern as the other monitor commands: build the frame for the selected partitions,
	 * send it with 4, then show progress on the monitor screen.
	 */
	public void enviarComandoArmar(String particoesSelecionadas) throws Exception {
		comunicacao.enviarDados(comando.montarComandoArmar(particoesSelecionadas), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, listaDeDados.size(), false, true, true);
	}

	public void enviarComandoDesarmar(String particoesSelecionadas) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesarmar(particoesSelecionadas), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, listaDeDados.size(), false, true, true);
	}

	public void enviarComandoAcionarPgm(String PGMSelecionadas) throws Exception {
		comunicacao.enviarDados(comando.montarComandoAcionarPgm(PGMSelecionadas), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, listaDeDados.size(), false, true, true);
	}

	public void enviarComandoDesacionarPGM(String PGMSelecionadas) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesacionarPGM(PGMSelecionadas), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, listaDeDados.size(), false, true, true);
	}
	
	/**
	 * The zone map is passed unchanged to the command builder, which decides how each entry is
	 * encoded.
	 */
	public void enviarComandoInibirZona(Map<Integer, Boolean> zonasInibidas) throws Exception {
		comunicacao.enviarDados(comando.montarComandoInibirZona(zonasInibidas), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, listaDeDados.size(), false, true, true);
	}

	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
		comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, listaDeDados.size(), false, true, true);
	}

	@Override
	public void enviarComandoDiagnostico() {
		try {
			// Send failures are logged and not rethrown, so a failed send does not reach the
			// diagnostic thread.
			comunicacao.enviarDados(comando.montarComandoDiagnostico(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), 4);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			GeradorLog gl = new GeradorLog(e);
			gl.salvarLog();
		}
	}

	/**
	 * The chain of casts requires the programming view to be an Active100View and its bus panel to
	 * be the Active 100 Bus panel; otherwise ClassCastException is thrown.
	 */
	private void retirarOuInserirAbaModulosPgm() {
		
		((PanelProgramarDispositivosBarramentoActive100Bus)
				(((Active100View)
						(controleCentral.getCentralView()))
								.retornaPanelDispositivosBarramento()))
										.retirarOuInserirAbaModulosPgmDeDispositivosBarramento(controleCentral.getCentral());
	}

	public EnumMeioDeConexao getEnumMeioDeConexao() {
		return this.meioDeConexao;
	}
}
