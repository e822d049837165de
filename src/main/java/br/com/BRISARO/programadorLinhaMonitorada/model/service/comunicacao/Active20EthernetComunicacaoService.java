/*
 * Runs the session between this program and a central of the model checked against EnumCentrais,
 * over either a serial port or an Ethernet socket. It builds the transport and protocol objects,
 * sends commands, and turns each reply into central data, stored events or screen updates.
 * Outgoing frames are built by IComando and leave through IComunicacao. Replies are handed to
 * processarMensagem, which branches on the command byte, stops that command's resends and then
 * moves a multi-step flow forward. Programming reads and writes share pacotesPendentes, keyed by
 * memory address. configurarComunicacaoService must run before any other call, and the keep-alive,
 * monitor-screen and diagnostic threads are started and stopped here.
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
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive20Ethernet;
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
import java.util.Map.Entry;
import java.util.TreeMap;

import javax.swing.JOptionPane;

/**
 * Classe responsável por realizar o controle da comunicação entre dispositivos da linha monitorada.
 */

public class Active20EthernetComunicacaoService extends ComunicacaoService implements IComunicacaoService {

	/**
	 * Protocol layer wrapped around meioComunicacao; every command this class sends goes through
	 * it.
	 */
	private IComunicacao comunicacao;
	/**
	 * Transport object created by reflection in configurarComunicacaoService. The serial and
	 * socket methods below cast it to Serial or Ethernet, so its runtime class must match the
	 * method being used.
	 */
	private IMeioComunicacao meioComunicacao = null;
	/**
	 * Frame builder that also holds the command currently in progress (getComandoAtual), which
	 * cancelar and tratarDesconexao inspect.
	 */
	private IComando comando;
	private EnumMeioDeConexao meioDeConexao;
	/**
	 * controleCentral serves the programming screen and controleMonitorarCentral the monitoring
	 * screen. Many branches choose which screen to update by which of the two is non-null.
	 */
	private IControleCentral controleCentral;
	private IControleMonitorarCentral controleMonitorarCentral;
	private Central central;
	/**
	 * Blocks gathered by the last receberProgramacao or enviarProgramacao call. Its size also sets
	 * the progress-bar maximum for those transfers and for the monitor commands.
	 */
	private ArrayList<byte[]> dadosAba = new ArrayList<byte[]>();
	/**
	 * Blocks still to be read or written, keyed by bloco[0] * 256 + bloco[1]. Because it is a
	 * TreeMap, its first entry is always the lowest key: that is the block each step sends next,
	 * and the one a write confirmation removes.
	 */
	private Map<Integer, byte[]> pacotesPendentes = new TreeMap<Integer, byte[]>();
	/**
	 * Address of the last read reply. processarMensagem sets it before escreverDadosNaMatriz reads
	 * it, so those two steps must stay in that order.
	 */
	private byte enderecoAlto, enderecoBaixo;
	private TabelaContactID tabelaContactId;

	/**
	 * 19 status blocks of 7 devices each; the status requests divide their device counts by
	 * dispositivosPorBloco.
	 */
	private final int quantidadeBlocosStatus = 19;
	private final int dispositivosPorBloco = 7;

	/**
	 * One received flag per status block. Both status requests reset every entry to false before
	 * asking for block 0.
	 */
	private boolean[] statusDispositivosRecebidos = new boolean[quantidadeBlocosStatus];
	private ArrayList<Dispositivo> dispositivos = new ArrayList<Dispositivo>();
	private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<Dispositivo>();
	private final int tamanhoBlocoLeitura = 16;
	private final int tamanhoBlocoEscrita = 14;
	private final int numeroTentativasMaximas = 3;
	/**
	 * Progress steps for the event-buffer download, set by receberBuffer before the first request.
	 */
	private int tamanhoBlocoBuffer;
	/**
	 * Number of status blocks expected, computed with integer division: 131 / 7 = 18 for devices
	 * and 38 / 7 = 5 for bus devices.
	 */
	private int quantidadeStatusDispositivos;

	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;

	/**
	 * Shared by the keep-alive and monitor-screen starters: each overwrites it with the thread it
	 * starts. Each of their stop methods interrupts whatever it holds at that moment.
	 */
	Thread threadAtiva;
	/**
	 * The diagnostic thread has its own field, so starting or stopping keep-alive never touches
	 * it.
	 */
	private Thread threadAtivaDiagnostico;

	/**
	 * Set when the user chooses repair in tratarDesconexao. While it is non-null, the repair
	 * dialog is not offered again.
	 */
	private BootloaderReparacao bootloaderReparacao;

	/**
	 * The medium, protocol layer, command builder and Contact ID table are rebuilt only when none
	 * exists yet or the connection kind changed. Repeated calls with the same kind therefore keep
	 * the existing port or socket objects. The central and the monitor controller are always
	 * replaced, even by null, while a null controleCentral keeps the previous one.
	 */
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral,
			IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {
		if (this.meioComunicacao == null || this.meioDeConexao != enumMeioDeConexao) {
			this.meioDeConexao = enumMeioDeConexao;

			// The class name is this package plus the enum's getMeioDeConexao() text, and that
			// class needs a public no-argument constructor. Otherwise the reflective exceptions
			// declared above propagate to the caller.
			this.meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
			this.comunicacao = new Comunicacao7B(this, meioComunicacao);
			this.comando = new ComandoActive20Ethernet();
			this.tabelaContactId = new TabelaContactID();
		}

		this.central = central;
		if (controleCentral != null)
			this.controleCentral = controleCentral;
		this.controleMonitorarCentral = controleMonitorarCentral;

	}

	/**
	 * Needs meioComunicacao to be a Serial; with any other medium the cast throws
	 * ClassCastException.
	 */
	@Override
	public boolean abrirPortaSerial(String porta) {
		return ((Serial) meioComunicacao).abrirPortaSerial(porta, meioDeConexao);
	}

	/**
	 * Needs meioComunicacao to be an Ethernet. The connection kind is passed along with the port
	 * and address so the medium can set itself up for it.
	 */
	@Override
	public void configurarSocket(String porta, String ip) throws SocketException {
		((Ethernet) meioComunicacao).configurarSocket(porta, ip, meioDeConexao);
	}

	/**
	 * Same Serial cast as abrirPortaSerial, so this works only once a serial medium has been
	 * configured.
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
	 * Passes the connection kind so the Ethernet medium knows which link to close; desconectar and
	 * tratarDesconexao both call it.
	 */
	public void fecharSocket(EnumMeioDeConexao enumMeioDeConexao) throws InterruptedException, IOException {
		((Ethernet) meioComunicacao).disconnect(enumMeioDeConexao);
	}

	/**
	 * Sends the login frame carrying the password. The answer comes back as command 67 in
	 * processarMensagem, where byte 6 holds success or the refusal reason. The central's serial is
	 * sent as text, so central must already be set.
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {

		this.comunicacao.enviarDados(this.comando.montarComandoLogarNaCentral(senha), this.meioDeConexao.getvia(),
        String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);
	}

	/**
	 * processarMensagem passes the reply's command and sequence bytes with total false, while
	 * cancelar passes sequence 0 with total true for the current command.
	 */
	@Override
	public void cancelarEnvioDeComando(byte command, byte sequencial, boolean total) throws InterruptedException, Exception {
		comunicacao.pararEnviarComando(command, sequencial, total);
	}

	/**
	 * The whole connection is dropped only when the current command is 67 (the same value as the
	 * 0x43 checked in tratarDesconexao) and encerrarConexao is true. In every other case only the
	 * current command's resends are cancelled.
	 */
	@Override
	public void cancelar(boolean encerrarConexao) throws Exception {

		if (comando.getComandoAtual() == (byte) 67 && encerrarConexao == true) {
			desconectar();
		} else {
			cancelarEnvioDeComando(comando.getComandoAtual(), (byte) 0, true);
		}

	}

	/**
	 * Handles one received frame, branching on byte 1, the command code; byte 0 is the sequence
	 * number. Almost every branch first calls cancelarEnvioDeComando with these two bytes, then
	 * acts on the payload. Unlisted codes are ignored. Example: a frame whose byte 1 is 72 (0x48)
	 * stops the event-buffer resend and goes to processarBufferEventos.
	 */
	@Override
	public void processarMensagem(byte[] dados) throws Exception {

		switch (dados[1]) {
		// Login reply. The progress bar of whichever screen is present moves first. Byte 6 then
		// holds the result: 0x01 is acceptance, and every other value goes through cancelar(true)
		// and shows its own message.
		case (byte) (67):
			if (controleCentral != null) {
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			} else {
				controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}

			switch (dados[6]) {
			case (byte) (0x01):
				cancelarEnvioDeComando(dados[1], dados[0], false);

				// criarCentral runs only for the programming screen, and only when
				// processarIdentificacaoCentral accepted the model. A wrong model returns false
				// after closing the link.
				if (processarIdentificacaoCentral(dados) && (controleCentral != null)) {
					controleCentral.criarCentral(central);
				}

				break;

			case (byte) 0x02:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", getTelaAtual(), true);
				break;

			case (byte) 0x03:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "",
						getTelaAtual(), true);
				break;

			case (byte) 0x04:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Função não programada.", "",
						getTelaAtual(), true);
				break;

			case (byte) 0x05:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "",
						getTelaAtual(), true);

				break;

			case (byte) 0x06:
				cancelar(true);
				// Both branches show the same text. With controleCentral null, getTelaAtual would
				// return the same monitor window that is passed explicitly here.
				if (controleCentral != null) {
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.",
							getTelaAtual(), true);
				} else {
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.",
							controleMonitorarCentral.getCentralView(), true);
				}

				break;

			case (byte) 0x07:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Todas as memórias da central já estão ocupadas.", "",
						getTelaAtual(), true);
				break;
			case (byte) 0x08:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Senha fraca.", "", getTelaAtual(), true);
				break;
			default:
				cancelar(true);
				// Unknown result codes are shown as a signed byte value, so 0x90 appears as -112.
				UtilMensagens.getUtil().mostraMensagem("Houve um problema ao conectar",
						"Código enviado pela central: " + dados[6], getTelaAtual(), true);
				break;
			}
			break;

		// Diagnostic reply. The payload after the sequence and command bytes (10 bytes from a
		// 12-byte frame, for example) goes to the diagnostic screen when one is open.
		case (byte) 0x47:
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] bytesDados = new byte[dados.length - 2];
			// Copia dados a partir do índice 2
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (controleCentral.getControleDiagnostico() != null) {
				controleCentral.getControleDiagnostico().atualizarDaDosTela(bytesDados);
			}

			break;

		case (byte) (72):
			// Buffer de eventos
			cancelarEnvioDeComando(dados[1], dados[0], false);
			processarBufferEventos(dados);

			break;

		case (byte) 68:
			// Processa pacote de dados
			cancelarEnvioDeComando(dados[1], dados[0], false);
			// Read reply for one memory block: bytes 2 and 3 are its address, bytes 5 and 6 a CRC,
			// and the data starts at byte 7. The address goes into the fields first because
			// escreverDadosNaMatriz reads it from there.
			enderecoAlto = dados[2];
			enderecoBaixo = dados[3];
			// The int sum boxes to an Integer equal to the key that receberProgramacao stored. For
			// example, 0x01 and 0x20 give 288.
			pacotesPendentes.remove(enderecoAlto * 256 + enderecoBaixo);

			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

			byte[] bytesCrc = { dados[5], dados[6] };

			ControladorKP kp = new ControladorKP();

			// Last pending block received: store it, refresh the screen, disable the receive
			// button and restart keep-alive.
			if (pacotesPendentes.isEmpty()) {
				escreverDadosNaMatriz(dados);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				controleCentral.atualizarTela();
				controleCentral.habilitarBotaoReceberProgramacao(false);
				iniciaKeepAlive();
				enviarKeepAlive();
			} else {
				escreverDadosNaMatriz(dados);
				// Blocks remain, but if isCRCIgual finds this reply's CRC agrees with central, the
				// remaining blocks are dropped and the download ends as if complete. Otherwise the
				// next pending address is requested.
				if (kp.isCRCIgual(central, bytesCrc)) {
					pacotesPendentes.clear();
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);
					iniciaKeepAlive();
					enviarKeepAlive();
				} else {
					controleCentral.habilitarBotaoReceberProgramacao(true);

					// Envia próximo pacote
					Integer key = (Integer) ((Entry<?, ?>) pacotesPendentes.entrySet().iterator().next()).getKey();

					comunicacao.enviarDados(this.comando.montarComandoLerDados(pacotesPendentes.get(key)), this.meioDeConexao.getvia(),
			        String.valueOf(this.central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
				}
			}
			kp = null;
			bytesCrc = null;
			break;
		// Write confirmation, where byte 2 equal to 0x01 means accepted. The confirmed block is
		// taken to be the first entry, which holds because each write sends the lowest pending
		// key. That block is copied to the comparison matrix and removed before the next one is
		// sent.
		case (byte) (0x45):
			// Confirmação de envio de dados recebida
			if (dados[2] == 0x01) {
				cancelarEnvioDeComando(dados[1], dados[0], false);
				escreverMatrizComparacao(pacotesPendentes.get((((Entry<?, ?>) pacotesPendentes.entrySet().iterator().next()).getKey())));
				pacotesPendentes.remove((((Entry<?, ?>) pacotesPendentes.entrySet().iterator().next()).getKey()));

				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

				// With every block written, the upload ends by resetting the progress bar.
				if (pacotesPendentes.isEmpty()) {
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
				} else {
					Integer key = (Integer) ((Entry<?, ?>) pacotesPendentes.entrySet().iterator().next()).getKey();

					comunicacao.enviarDados(this.comando.montarComandoEscreverDados(pacotesPendentes.get(key)), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
                            this.comando.getNumVezesReenvio(), null, null, (byte) 0);

				}
			} else {
				//Dados escritos na memória são diferentes dos especificados.
				cancelar(true);
				// Any other confirmation byte aborts the whole upload: cancelar(true) runs first,
				// then the error is shown on the programming screen.
				UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
			}
			break;

		// CRC reply: bytes 2 and 3 are compared with central, and the receive button is enabled
		// only when they differ.
		case (byte) 0x4C:
			cancelarEnvioDeComando(dados[1], dados[0], false);

			kp = new ControladorKP();
			bytesCrc = new byte[] { dados[2], dados[3] };

			if (kp.isCRCIgual(central, bytesCrc)) {
				controleCentral.habilitarBotaoReceberProgramacao(false);
			} else {
				controleCentral.habilitarBotaoReceberProgramacao(true);
			}
			kp = null;
			bytesCrc = null;
			break;

		// Codes 0x4E, 0x4F, 0x50, 0x51, 0x52, 0x55 and 0x56 all forward the payload after the two
		// header bytes to the monitoring screen and reset its progress bar. They do nothing when
		// no monitoring screen is set.
		case (byte) 0x4E:
			cancelarEnvioDeComando(dados[1], dados[0], false);
			bytesDados = new byte[dados.length - 2];
			// Copia dados a partir do índice 2
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(bytesDados);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;

		// Same forwarding as the other monitor replies, but the progress bar is left as it is.
		case (byte) 0x4D:
			cancelarEnvioDeComando(dados[1], dados[0], false);
			bytesDados = new byte[dados.length - 2];

			// Copia dados a partir do índice 2
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(bytesDados);
			}
			break;

		case (byte) 0x4F:
			cancelarEnvioDeComando(dados[1], dados[0], false);
			bytesDados = new byte[dados.length - 2];
			// Copia dados a partir do índice 2
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(bytesDados);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;

		case (byte) 0x50:
			cancelarEnvioDeComando(dados[1], dados[0], false);
			bytesDados = new byte[dados.length - 2];
			// Copia dados a partir do índice 2
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (this.controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(bytesDados);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;

		case (byte) 0x51:

			cancelarEnvioDeComando(dados[1], dados[0], false);
			bytesDados = new byte[dados.length - 2];
			// Copia dados a partir do índice 2
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (this.controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(bytesDados);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;

		case (byte) 0x52:
			cancelarEnvioDeComando(dados[1], dados[0], false);
			bytesDados = new byte[dados.length - 2];
			// Copia dados a partir do índice 2
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (this.controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(bytesDados);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;

		case (byte) 0x55:
			cancelarEnvioDeComando(dados[1], dados[0], false);
			bytesDados = new byte[dados.length - 2];
			// Copia dados a partir do índice 2
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (this.controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(bytesDados);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;

		case (byte) 0x56:
			cancelarEnvioDeComando(dados[1], dados[0], false);
			bytesDados = new byte[dados.length - 2];
			System.arraycopy(dados, 2, bytesDados, 0, dados.length - 2);

			if (this.controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(bytesDados);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Parses the login acceptance frame. Byte 2 must equal this model's numeric value in
	 * EnumCentrais, or the link closes and false is returned. Bytes 3 to 5 give the version, 7 and
	 * 8 a CRC, 9 to 18 the serial, 19 to 33 the IMEI, 34 to 45 the MAC and 47 the permission bits.
	 * From version 6.0, bytes 48 and 49 add the hardware version. It then prepares either the
	 * programming screen or the monitoring cycle and returns true.
	 */
	private boolean processarIdentificacaoCentral(byte[] dados) throws Exception {

		byte[] bytesImei = new byte[15];
		byte[] bytesMac = new byte[12];
		byte[] bytesSerial = new byte[10];
		byte[] bytesVersao = new byte[3];
		byte[] bytesCrc = new byte[2];
		byte[] bytesVersaoHardware = new byte[2];

		String permissoes;
		byte bitsPermissoes = 0;

		// Informações recebidas do equipamento
		if (dados[2] != (byte) EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue()) {
			cancelar(true);
			if (controleCentral != null) {
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
				controleCentral.configurarParaCentralConectada(false);
			}
			UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", getTelaAtual(), true);
			return false;
		}

		// Indica que a última mensagem foi recebida
		comando.setComandoAtual((byte) 0x00);

		// The current command was just cleared to 0, so cancelar no longer treats the login as
		// pending. Each byte from index 3 is placed by its index, for example index 20 into
		// bytesImei[1]. Bytes 6 and 46 match no range and are skipped. A frame shorter than 48
		// bytes leaves later arrays partly zero and bitsPermissoes at 0.
		for (int indice = 3; indice < dados.length; indice++) {

			if (indice < 6)
				bytesVersao[indice - 3] = dados[indice];
			if (indice < 9 && indice >= 7)
				bytesCrc[indice - 7] = dados[indice];
			if (indice < 19 && indice >= 9)
				bytesSerial[indice - 9] = dados[indice];
			if (indice < 34 && indice >= 19)
				bytesImei[indice - 19] = dados[indice];
			if (indice < 46 && indice >= 34)
				bytesMac[indice - 34] = dados[indice];
			if (indice == 47)
				bitsPermissoes = dados[indice];
		}

		String versao = super.formataVersao(bytesVersao);
		central.setVersao(versao);

		// The serial bytes become text that is parsed as a long; parseLong throws
		// NumberFormatException if that text is not a decimal number.
		central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(bytesSerial)));
		// The partition-1 account is read from the memory service, not from this frame.
		central.setConta_particao_1(ServiceLocator.getActive20EthernetAcessoMemoriaService().getContaParticao1());
		central.setImei(Util.getUtil().converterArrayByteParaString(bytesImei));
		central.setMac(Util.getUtil().converterArrayByteParaString(bytesMac));

		// Bytes 48 and 49 are read only from version 6.0 on, so older frames need not be that
		// long.
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) {
			bytesVersaoHardware[0] = dados[48];
			bytesVersaoHardware[1] = dados[49];
			central.setVersaoHardware(formataVersao(bytesVersaoHardware));
		}

		// Only bit 0 of the permission byte is used: 1 becomes "T" and anything else "F", and the
		// screen then sets its buttons from that flag.
		if (Util.getUtil().getBit(0, bitsPermissoes) == 1) {
			permissoes = "T";
		} else {
			permissoes = "F";
		}

		if (controleCentral != null) { //tela central

			controleCentral.atualizarTela();

			// Deixa enabled botões
			controleCentral.configurarTelaDeAcordoComPermissoes(permissoes);

			// Muda flag para indicar que alguém está conectado na central
			controleCentral.configurarParaCentralConectada(true);

			ControladorKP kp = new ControladorKP();

			controleCentral.configurarDeAcordoComVersao();

			// Keep-alive is stopped before the bootloader protocol is set up and the CRC decision
			// is made. Here it is restarted only on the branch where the CRC already matches; a
			// download restarts it when the read flow ends.
			pararThreadControladorKeepAlive();

			configurarProtocoloBootloader(this.comunicacao, this.central, this.meioDeConexao, this.controleCentral, false, "");

			// A CRC mismatch triggers a full download (255 = 0xFF, every tab). On a serial link
			// from version 6.0, that download runs only if isEncerrarBootloader() returns true at
			// this moment.
			if (!kp.isCRCIgual(central, bytesCrc)) {

				if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && meioDeConexao.getMeioDeConexao().equals("Serial")) {

					if (getBootloader().isEncerrarBootloader()) {
						receberProgramacao(255);
					}

				}else{
					receberProgramacao(255); //recebe programação completa
				}
			} else {
				controleCentral.habilitarBotaoReceberProgramacao(false);
				iniciaKeepAlive();
				enviarKeepAlive();
			}

			kp = null;
			bytesCrc = null;

		} else if (controleMonitorarCentral != null) { //tela monitorar
			
			// Monitoring screen: send the clock update. enviarComandoAtualizarDataHora already
			// starts the update thread, so the next call does nothing because its starter checks
			// for an existing thread.
			enviarComandoAtualizarDataHora();

			iniciarThreadControladorComandoAtualizacaoTelaMonitorar();

		}

		return true;
	}

	/**
	 * Stores the events of one buffer frame in the database and asks for the next frame until the
	 * end marker arrives. Byte 2 is the event count. Each event takes 14 bytes from index 3: 4 id,
	 * 2 code, zone/user, partition, then day, month, year, hour, minute and second. Keep-alive is
	 * paused while parsing and restarted in finally, even when parsing or storing throws.
	 */
	private void processarBufferEventos(byte[] dados) throws Exception {
		byte quantidadeEventos = dados[2];
		int contador = 0;
		int posicao = 2;
		int encerrouBuffer = 0x00;

		Eventos eventos;
		byte[] bytesIdEvento;
		byte[] bytesIdEventoAux;

		pararThreadControladorKeepAlive();
		try {

		// posicao is the index of the last byte read, so an event fits only while posicao + 14 is
		// below the frame length. The first event needs at least 17 bytes (indices 3 to 16), the
		// second at least 31. The loop also stops at the count from byte 2 or at the end marker.
		do {
			// Cada evento ocupa 14 bytes no pacote
			if (posicao + 14 >= dados.length) {
				break;
			}

			contador++;
			eventos = new Eventos();
			bytesIdEvento = new byte[4];

			bytesIdEvento[0] = dados[++posicao];
			bytesIdEvento[1] = dados[++posicao];
			bytesIdEvento[2] = dados[++posicao];
			bytesIdEvento[3] = dados[++posicao];

			bytesIdEventoAux = bytesIdEvento;

			eventos.setSerial_central_fk(central.getSerial());
			// The 4 id bytes are turned into a long by Util and stored with the central's serial
			// as the owner key.
			eventos.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(bytesIdEventoAux));

			// Recebe código do evento - nibble
			byte[] bytesCodigo = new byte[2];

			bytesCodigo[0] = dados[++posicao];
			bytesCodigo[1] = dados[++posicao];

			// The two code bytes, converted to text, are stored as the event code and also used as
			// the key for the Contact ID table description.
			String codigoEvento = Util.getUtil().alterarNibbleParaString(bytesCodigo);

			eventos.setCodigo_evento(codigoEvento);

			// Recebe descrição do evento
			eventos.setDescricao(tabelaContactId.getDescricaoEvento(codigoEvento));

			// Recebe zona/usuário
			eventos.setNumero_zona_usuario(String.valueOf(dados[++posicao]));

			// Recebe partição
			eventos.setNumero_particao(String.valueOf(dados[++posicao]));

			// One-byte array reused for each date and time field; each field is read into it in
			// turn and converted to text.
			byte[] bytesNibble = { 0x00 };

			// Recebe dia
			bytesNibble[0] = dados[++posicao];
			String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesNibble));

			// Recebe mês
			bytesNibble[0] = dados[++posicao];
			String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesNibble));

			// Recebe ano
			bytesNibble[0] = dados[++posicao];
			String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesNibble));

			// Recebe hora
			bytesNibble[0] = dados[++posicao];
			String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesNibble));

			// Recebe minuto
			bytesNibble[0] = dados[++posicao];
			String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesNibble));

			// Recebe segundo
			bytesNibble[0] = dados[++posicao];
			String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesNibble));

			// Se encerrou buffer
			if (dia.equals("ff") && mes.equals("ff") && ano.equals("ff")) {
				// Day, month and year all reading "ff" mark the end of the buffer. The marker
				// itself is not stored.
				encerrouBuffer = 0x01;
				break;
			} else {
				// The text takes the form "20" + year, then month, day, hour, minute and second,
				// as Timestamp.valueOf requires. Text not in that form throws
				// IllegalArgumentException, which ends the loop through finally.
				eventos.setData_hora(Timestamp.valueOf("20" + ano + "-" + mes + "-" + dia + " " + hora + ":" + minuto + ":" + segundo));
				// Armazena o evento
				ServiceLocator.getEventoService().create(eventos);

				// Registers this service on the medium again after every stored event.
				this.meioComunicacao.setComunicacaoService(this);
			}
		} while (contador < quantidadeEventos);

		} finally {
			iniciarThreadControladorKeepAlive();
		}

		// End marker seen: refresh the screen and reset the buffer progress bar. Otherwise,
		// advance the bar and request the next buffer frame with the same command receberBuffer
		// uses.
		if (encerrouBuffer != 0) {
			controleCentral.atualizarTela();
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, this.tamanhoBlocoBuffer, false, true, false);
		} else {
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(this.central.getSerial()), this.meioDeConexao.getvia(),
	        String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		}
	}

	/**
	 * Starts downloading the programming of one tab: 0x00 client through 0x07 system options, or
	 * 0xFF for all eight in that order. The memory service fills dadosAba with LER blocks, which
	 * are keyed by address into pacotesPendentes. Only the lowest address is requested here; each
	 * command-68 reply requests the next one.
	 */
	public void receberProgramacao(int aba) throws Exception {

		dadosAba.clear();
		pacotesPendentes.clear();

		// An aba outside these values leaves the map empty, and the next() call further down then
		// throws NoSuchElementException.
		switch (aba) {
		case 0x00: // Cliente
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaCliente(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;

		case 0x01: // Zonas
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaZona(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;

		case 0x02: // Usuários
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaUsuario(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;

		case 0x03: // Tempos
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTempos(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;

		case 0x04: // Comunicação
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaComunicacao(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;

		case 0x05: // Teclados
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTeclados(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;

		case 0x06: // PGMs
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaPGM(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;

		case 0x07: // Opções Sistema
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;

		case 0xFF: // Todos
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaCliente(dadosAba, EnumTipoDeAcessoMemoria.LER);
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaZona(dadosAba, EnumTipoDeAcessoMemoria.LER);
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaUsuario(dadosAba, EnumTipoDeAcessoMemoria.LER);
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTempos(dadosAba, EnumTipoDeAcessoMemoria.LER);
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaComunicacao(dadosAba, EnumTipoDeAcessoMemoria.LER);
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTeclados(dadosAba, EnumTipoDeAcessoMemoria.LER);
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaPGM(dadosAba, EnumTipoDeAcessoMemoria.LER);
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosAba, EnumTipoDeAcessoMemoria.LER);
			break;
		}

		// Example: bloco[0] = 0x01 and bloco[1] = 0x20 give key 288. Two blocks with the same
		// address leave only the later one in the map.
		for (byte[] bloco : dadosAba) {
			// Transforma endereço de memória num inteiro
			int endereco = bloco[0] * 256 + bloco[1];

			pacotesPendentes.put(endereco, bloco);
		}

		// Envia comando para obtenção da matriz
		Integer key = (Integer) ((Entry<?, ?>) pacotesPendentes.entrySet().iterator().next()).getKey();

		comunicacao.enviarDados(this.comando.montarComandoLerDados(pacotesPendentes.get(key)), this.meioDeConexao.getvia(),
		String.valueOf(this.central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

		// The bar's maximum is the block count, one step per read reply.
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, dadosAba.size(), true, true, true);
	}

	/**
	 * Copies the data after the 7-byte reply header (16 bytes from a 23-byte frame, for example)
	 * into the local matrix at enderecoAlto and enderecoBaixo, which processarMensagem must set
	 * first. Failures are printed and logged, not thrown, so the read flow continues.
	 */
	private void escreverDadosNaMatriz(byte[] dados) {
		try {
			byte[] dadosMatriz = new byte[dados.length - 7];
			System.arraycopy(dados, 7, dadosMatriz, 0, dados.length - 7);

			ServiceLocator.getActive20EthernetAcessoMemoriaService().escreveNaMatrizPorEndereco(this.enderecoAlto, this.enderecoBaixo, dadosMatriz);

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	/**
	 * Takes a pending block as built by the memory service, with the address in bytes 0 and 1 and
	 * data from byte 3. That data goes into the comparison matrix at that address when the central
	 * confirms the write. Errors are printed and logged, not thrown.
	 */
	private void escreverMatrizComparacao(byte[] dados) {
		try {
			byte[] dadosMatriz = new byte[dados.length - 3];
			System.arraycopy(dados, 3, dadosMatriz, 0, dados.length - 3);

			ServiceLocator.getActive20EthernetAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0], dados[1], dadosMatriz);

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	/**
	 * Upload counterpart of receberProgramacao, using ESCREVER blocks; each 0x45 confirmation
	 * sends the next lowest address. For 0xFF, every tab getter receives a fresh list whose blocks
	 * are appended to dadosAba, so one tab's result never feeds the next getter. An empty
	 * selection, including an unknown aba, sends nothing and leaves the progress bar untouched.
	 */
	public void enviarProgramacao(int aba) throws Exception {

		dadosAba.clear();
		pacotesPendentes.clear();

		switch (aba) {
		case 0x00: // Cliente
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaCliente(dadosAba, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 0x01: // Zonas
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaZona(dadosAba, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 0x02: // Usuários
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaUsuario(dadosAba, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 0x03: // Tempos
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTempos(dadosAba, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 0x04: // Comunicação
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaComunicacao(dadosAba, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 0x05: // Teclados
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTeclados(dadosAba, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 0x06: // PGMs
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaPGM(dadosAba, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 0x07: // Opções Sistema
			dadosAba = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosAba, EnumTipoDeAcessoMemoria.ESCREVER);
			break;

		case 0xFF: // Todos
			for (byte[] bloco : ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaCliente(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				dadosAba.add(bloco);
			}

			for (byte[] bloco : ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaZona(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				dadosAba.add(bloco);
			}

			for (byte[] bloco : ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaUsuario(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				dadosAba.add(bloco);
			}

			for (byte[] bloco : ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTempos(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				dadosAba.add(bloco);
			}

			for (byte[] bloco : ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				dadosAba.add(bloco);
			}

			for (byte[] bloco : ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTeclados(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				dadosAba.add(bloco);
			}

			for (byte[] bloco : ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaPGM(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				dadosAba.add(bloco);
			}

			for (byte[] bloco : ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
				dadosAba.add(bloco);
			}

			break;
		}

		for (byte[] bloco : dadosAba) {
			// Transforma endereço de memória num inteiro
			int endereco = bloco[0] * 256 + bloco[1];

			pacotesPendentes.put(endereco, bloco);
		}

		// Envia comando para escrita da matriz
		if (!dadosAba.isEmpty()) {
			Integer key = (Integer) ((Entry<?, ?>) pacotesPendentes.entrySet().iterator().next()).getKey();

			comunicacao.enviarDados(this.comando.montarComandoEscreverDados(pacotesPendentes.get(key)), this.meioDeConexao.getvia(),
			String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, dadosAba.size(), true, true, true);
		}
	}

	/**
	 * Keep-alive is stopped before asking for the device's serial number, and this method does not
	 * restart it. disp is narrowed to a byte.
	 */
	public void solicitaNumSerieDispositivo(int disp) throws Exception {

		pararThreadControladorKeepAlive();
		comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerie((byte) disp), this.meioDeConexao.getvia(),
		String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

	}

	/**
	 * Bus variant of the serial request. The narrowing to byte wraps values above 127, so 200 is
	 * sent as -56.
	 */
	public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
		pararThreadControladorKeepAlive();
		comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) disp), this.meioDeConexao.getvia(),
		String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

	}

	/**
	 * Thin alias of iniciarThreadControladorKeepAlive, used by the read flow and the login
	 * handling.
	 */
	public void iniciaKeepAlive() throws Exception {

		iniciarThreadControladorKeepAlive();
	}

	/**
	 * Ends the protocol session, then closes the port or socket by connection kind. Serial and SSL
	 * links mark the programming screen as disconnected; a plain Ethernet link updates the
	 * monitoring screen instead, when one exists. Other kinds do nothing.
	 */
	public void desconectar() throws Exception {

		switch (this.meioDeConexao) {
		case SERIAL_ACTIVE_20_ETHERNET:
			this.comunicacao.encerrarComunicacao();
			this.fecharPortaSerial();
			this.controleCentral.configurarParaCentralConectada(false);
			break;
		case ETHERNET_ACTIVE_20_ETHERNET:
		case ETHERNET_ACTIVE_20_ETHERNET_SSL:
			this.comunicacao.encerrarComunicacao();
			this.fecharSocket(this.meioDeConexao);
			if (this.meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET_SSL)
				this.controleCentral.configurarParaCentralConectada(false);
			else if (this.controleMonitorarCentral != null)
				this.controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);

			break;
		default:
			break;
		}
	}

	/**
	 * Keep-alive frames go through their own send method, which takes no resend count, unlike
	 * enviarDados.
	 */
	@Override
	public void enviarKeepAlive() {

		this.comunicacao.enviarKeepAlive(this.comando.montarComandoKeepAlive(), this.meioDeConexao.getvia(), 
		String.valueOf(this.central.getSerial()), null, null, (byte) 0);
	}

	/**
	 * Starts the keep-alive as a daemon thread, so it never keeps the JVM running. The runnable
	 * gets the service instance from ServiceLocator. Whatever threadAtiva held, including a
	 * monitor-screen thread, is interrupted and replaced.
	 */
	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception {
		// A keep-alive still running gets its stop flag before its reference is replaced.
		if (threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
		}
		threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive20EthernetComunicacaoService(), this.meioComunicacao);

		if (threadAtiva != null && !threadAtiva.isInterrupted()) {
			threadAtiva.interrupt();
		}

		threadAtiva = new Thread(threadKeepAlive, "thredControladorKeepAlive");
		threadAtiva.setDaemon(true);
		threadAtiva.start();
	}

	/**
	 * Does nothing when no keep-alive object exists. Otherwise it flags the object to stop,
	 * interrupts threadAtiva and drops both references, so a later start creates fresh ones.
	 */
	@Override
	public void pararThreadControladorKeepAlive() throws Exception {

		if (threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
			threadAtiva.interrupt();
			threadAtiva = null;
			threadKeepAlive = null;
		}
	}

	/**
	 * Starts the periodic monitor-screen update only when none exists, so repeated calls do
	 * nothing. It takes over threadAtiva without interrupting the thread held there.
	 */
	public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {

		if (threadAtualizacaoTelaMonitorar == null) {
			threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive20EthernetComunicacaoService(), this.meioComunicacao);
			threadAtiva = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
			threadAtiva.setDaemon(true);
			threadAtiva.start();
		}
	}

	/**
	 * Stops the monitor-screen thread, clears both references and tells the protocol layer to stop
	 * its screen-update sending.
	 */
	public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		if (threadAtualizacaoTelaMonitorar != null) {
			threadAtualizacaoTelaMonitorar.setTerminaThread(true);
			threadAtiva.interrupt();
			threadAtualizacaoTelaMonitorar = null;
			threadAtiva = null;
			comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
		}
	}

	/**
	 * Diagnostic polling uses its own thread field, so it runs alongside keep-alive; a second
	 * start while one exists is ignored.
	 */
	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception{
		if(this.threadDiagnostico == null){
			this.threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive20EthernetComunicacaoService(), this.meioComunicacao);
			threadAtivaDiagnostico = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
			threadAtivaDiagnostico.setDaemon(true);
			threadAtivaDiagnostico.start();
		}
	}

	/**
	 * Flags, interrupts and forgets the diagnostic thread; tratarDesconexao calls this when the
	 * diagnostic screen is open.
	 */
	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception {
		if(threadDiagnostico != null){
			threadDiagnostico.setTerminaThread(true);
			threadAtivaDiagnostico.interrupt();
			threadDiagnostico = null;
			threadAtivaDiagnostico = null;
		}
	}

	@Override
	public void pararThreadMensagemRecebida(){
		// The null check lets this run before configurarComunicacaoService has built a medium.
		if(meioComunicacao != null){
			meioComunicacao.pararThreadMensagemRecebida();
		}
	}
	
	/**
	 * Closes the link after a disconnection. On a powered serial link, the user may start a
	 * bootloader repair if command 0x43 (equal to the 67 used by cancelar) is still current and no
	 * repair is running; choosing repair keeps the link and returns. Otherwise the session ends,
	 * the port or socket closes, the screen in use is marked disconnected and both messages are
	 * shown. Exceptions are printed and logged, never thrown.
	 */
	@Override
	public void tratarDesconexao(String mensagem1, String mensagem2, boolean ligadaNaAlimentacao) {

		try {

			if(ligadaNaAlimentacao && this.meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_20_ETHERNET)){

				if(this.comando.getComandoAtual() == (byte) 0x43 && this.bootloaderReparacao == null){

					Object[] opcoes = { "Reparar", "Cancelar" };

					// showOptionDialog returns the index of the chosen button. Only 0, "Reparar",
					// starts a repair; "Cancelar" (1) and closing the dialog (-1) fall through to
					// the normal disconnect.
					int escolha = JOptionPane.showOptionDialog(null, 
							"Não foi possível conectar na central.\nCaso não consiga conectar você pode tentar realizar a reparação do equipamento.",
							"Reparação", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, opcoes, opcoes[0]);

					if (escolha == 0) {
						this.bootloaderReparacao = new BootloaderReparacao(this.comunicacao, this.central, this.meioDeConexao, this.controleCentral, Produto.ACTIVE_20_ETHERNET);
						return;
					}
				}

				// Clearing the repair reference lets the dialog be offered again on a later
				// failure.
				this.bootloaderReparacao = null;
			}

			this.comunicacao.encerrarComunicacao();

			switch (this.meioDeConexao) {
			case SERIAL_ACTIVE_20_ETHERNET:
				try {
					this.fecharPortaSerial();
				} catch (InterruptedException ex) {					
					// Catching InterruptedException clears the interrupt flag; it is set again so
					// callers can still see it, while the cleanup below continues.
					Thread.currentThread().interrupt();
				}
				break;
			case ETHERNET_ACTIVE_20_ETHERNET:
			case ETHERNET_ACTIVE_20_ETHERNET_SSL:
				this.fecharSocket(this.meioDeConexao);
				break;
			default:
				break;
			}

			// Modo MONITORAR
			if (this.controleMonitorarCentral != null) { 
				// Monitoring mode: the update thread is stopped first. When the programming screen
				// is also present, it is marked disconnected as well. The message always uses the
				// monitor window as owner.
				this.pararThreadControladorComandoAtualizacaoTelaMonitorar();
                
				if(this.controleCentral==null){
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...",
				true, 1, true, true, false);
	            UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2,
				this.controleMonitorarCentral.getCentralView(), true);
				}
				else{
				this.controleCentral.configurarParaCentralConectada(false);
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...",
				true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2,
				this.controleMonitorarCentral.getCentralView(), true);
				}
				this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...",
				true, 1, true, true, false);
				this.controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);

            // Modo CENTRAL
			} else {
				
				// Central mode: an open diagnostic screen has its polling thread stopped and is
				// marked disconnected before the main screen.
				if(this.controleCentral.getControleDiagnostico() != null){ //Fecha a thread do diagnostico
					this.pararThreadControladorComandoDiagnostico();
					this.controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}
				
				this.controleCentral.configurarParaCentralConectada(false);
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, this.controleCentral.getCentralView(), true);
			}

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	// Comandos -----------------------------------------------------------------------------------
	public void receberBuffer() throws Exception {

		// The progress maximum is the central's maximum event count divided by 8 with integer
		// division, so 256 events give 32 steps. That count is read through
		// controleCentral.getCentral().
		tamanhoBlocoBuffer = controleCentral.getCentral().getDetalhes().getNumeroMaxEventoBuffer() / 8;

		comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(this.central.getSerial()), this.meioDeConexao.getvia(),
		String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, this.tamanhoBlocoBuffer, true, true, true);
	}

	public void receberStatusDispositivos() {

		// Only block 0 is requested here, after every received flag and the device list are
		// cleared.
		quantidadeStatusDispositivos = 131 / this.dispositivosPorBloco;

		for (int indice = 0; indice < statusDispositivosRecebidos.length; indice++) {
			statusDispositivosRecebidos[indice] = false;
		}

		dispositivos.clear();

		solicitarStatusDispositivos(0);

		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeStatusDispositivos, true, true, true);
	}

	public void receberStatusDispositivosBarramento() {

		// Bus variant: the bus list is cleared and block 0 is requested.
		quantidadeStatusDispositivos = 38 / this.dispositivosPorBloco;

		for (int indice = 0; indice < statusDispositivosRecebidos.length; indice++) {
			statusDispositivosRecebidos[indice] = false;
		}

		dispositivosBarramento.clear();

		solicitarStatusDispositivosBarramento(0);

		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeStatusDispositivos, true, true, true);
	}

	private void solicitarStatusDispositivos(int indice) {
		// Errors are logged instead of thrown, so the caller still goes on to set up the progress
		// bar.
		try {

			this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivos(indice), this.meioDeConexao.getvia(),
			String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	private void solicitarStatusDispositivosBarramento(int indice) {
		try {

			this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivosBarramento(indice), this.meioDeConexao.getvia(),
			String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	@Override
	public void enviarComandoAtualizacaoTelaMonitorar() {
		// Uses the protocol layer's dedicated screen-update send, which takes no resend count;
		// errors are logged and not thrown.
		try {

			this.comunicacao.enviarComandoAtualizarTelaMonitorar(this.comando.montarComandoAtualizarTelaMonitorar(), this.meioDeConexao.getvia(),
			String.valueOf(this.central.getSerial()), null, null, (byte) 0);

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	public void enviarComandoAtualizarDataHora() throws Exception {

		// Sends the clock update with the standard resend count.
		comunicacao.enviarDados(this.comando.montarComandoAtualizarDataHora(), this.meioDeConexao.getvia(), 
		String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		// Does nothing if the monitor-screen thread already runs.
		iniciarThreadControladorComandoAtualizacaoTelaMonitorar();

		// The progress maximum is dadosAba.size(), left over from the last programming transfer,
		// and 0 when none has run.
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...",
				true, dadosAba.size(), false, true, true);
	}

	/**
	 * The monitor commands below share one pattern: send with the standard resend count, then show
	 * a message on the monitoring screen's progress bar, so controleMonitorarCentral must be set.
	 */
	public void enviarComandoArmar(String posicao) throws Exception {

		comunicacao.enviarDados(this.comando.montarComandoArmar(posicao), this.meioDeConexao.getvia(),
		String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, dadosAba.size(), false, true, true);
	}

	public void enviarComandoDesarmar(String posicao) throws Exception {

		comunicacao.enviarDados(this.comando.montarComandoDesarmar(posicao), this.meioDeConexao.getvia(),
		String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, dadosAba.size(), false, true, true);
	}

	public void enviarComandoAcionarPgm(String posicao) throws Exception {

		comunicacao.enviarDados(this.comando.montarComandoAcionarPgm(posicao), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, dadosAba.size(), false, true, true);
	}

	public void enviarComandoDesacionarPGM(String posicao) throws Exception {

		comunicacao.enviarDados(this.comando.montarComandoDesacionarPGM(posicao), this.meioDeConexao.getvia(),
		String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, dadosAba.size(), false, true, true);
	}

	public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {

		// The whole map of zones to inhibit flags is handed to the command builder, which encodes
		// it in one frame.
		comunicacao.enviarDados(this.comando.montarComandoInibirZona(mapaZonasInibidas), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, dadosAba.size(), false, true, true);
	}

	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
		comunicacao.enviarDados(this.comando.montarComandoAtualizarSolicitadoPeloUsuario(), this.meioDeConexao.getvia(),
		String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, dadosAba.size(), false, true, true);

	}

	@Override
	public void enviarComandoDiagnostico() {
		// Diagnostic request; its reply is handled by the 0x47 branch of processarMensagem, which
		// feeds the diagnostic screen. Errors are logged and not thrown.
		try {

			this.comunicacao.enviarDados(this.comando.montarComandoDiagnostico(), this.meioDeConexao.getvia(),
			String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	public EnumMeioDeConexao getEnumMeioDeConexao() {
		return this.meioDeConexao;
	}

    /**
     * Janela dona das mensagens do login: a da central ou, na conexão só de monitoramento (linha de
     * comando), a do monitor.
     */
    private JFrame getTelaAtual() {
        // Throws NullPointerException when neither controller is set.
        return controleCentral != null ? controleCentral.getCentralView() : controleMonitorarCentral.getCentralView();
    }
}
