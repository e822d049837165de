/*
 * Runs one session with an alarm panel over the serial or Ethernet medium chosen in
 * configurarComunicacaoService, which must run first because it creates the transport, protocol
 * layer and command builder and sets central. Frames are built by comando and sent through
 * comunicacao, and replies are handled in processarMensagem by their command byte. Bulk reads and
 * writes share dadosLidos and pacotesPorEndereco: only the lowest pending address is sent, and
 * each answer removes it and sends the next. Keep-alive, monitor-refresh and diagnostic polls run
 * on daemon threads started and stopped here, and results go to whichever screen controller is
 * set.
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
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.PanelProgramarDispositivosBarramentoActive100Bus;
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

/**
 * Inherits formataVersao, configurarProtocoloBootloader and getBootloader, which
 * processarIdentificacaoCentral uses during login.
 */
public class Active100ComunicacaoService extends ComunicacaoService implements IComunicacaoService {
	
	/**
	 * Protocol layer built around meioComunicacao with this service passed in; every send,
	 * keep-alive and shutdown in this class goes through it.
	 */
	private IComunicacao comunicacao;
	
	/**
	 * Transport created by reflection in configurarComunicacaoService; the port and socket methods
	 * cast it to Serial or Ethernet, so calling a method of the other family throws
	 * ClassCastException.
	 */
	private IMeioComunicacao meioComunicacao = null;
	/**
	 * Builds every outgoing frame and holds the current command byte, which cancelar and
	 * tratarDesconexao read to tell a connection attempt (67) from other traffic.
	 */
	private IComando comando;
	/**
	 * Chosen medium; its getvia() value goes with every frame, and desconectar and
	 * tratarDesconexao switch on it to pick which transport to close.
	 */
	private EnumMeioDeConexao meioDeConexao;
	
	/**
	 * Programming-screen controller; it can be null in a monitoring-only session, which is why
	 * several branches fall back to controleMonitorar.
	 */
	private IControleCentral controleCentral;
	/**
	 * Monitoring-screen controller; replaced on every configuration, so passing null there clears
	 * it.
	 */
	private IControleMonitorarCentral controleMonitorar;
	
	private Central central;
	
	/**
	 * Packets of the current bulk read or write as returned by the memory-access service; bytes 0
	 * and 1 of each packet form its address, and the list size also sets the progress range.
	 */
	private ArrayList<byte[]> dadosLidos = new ArrayList<>();
	/**
	 * Pending packets keyed by byte 0 × 0x100 + byte 1. As a TreeMap its first entry is the lowest
	 * key, so with pending keys 0x0120 and 0x0040 the packet at 0x0040 goes first. If two packets
	 * share an address, only the one put last stays.
	 */
	private Map<Integer,byte[]> pacotesPorEndereco = new TreeMap<>();
			
	/**
	 * Address of the read reply being handled, saved from bytes 2 and 3 before
	 * escreverDadosNaMatriz uses it.
	 */
	private byte enderecoAlto;
	private byte enderecoBaixo;
	
	private TabelaContactID tabelaContactId;
	
	/**
	 * Fifteen blocks of eight record slots give 120 slots, enough for the 119 device positions
	 * used by completarListaDispositivos.
	 */
	private final int quantidadeBlocosStatus = 15;
	private final int dispositivosPorBloco = 8;
	/**
	 * One flag per status block; the status-reply handler marks the first unset flag, so blocks
	 * are taken to arrive in request order.
	 */
	private boolean[] blocosRecebidos = new boolean[quantidadeBlocosStatus];
	/**
	 * Devices gathered across status blocks; cleared by receberStatusDispositivos and replaced by
	 * the padded list once the last block arrives.
	 */
	private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
	/**
	 * Each record in a status reply is 14 bytes and the first starts at index 3, so record j
	 * starts at 3 + 14j: 3, 17, 31 and so on up to 101 for j = 7.
	 */
	private final int tamanhoBlocoDispositivo = 14;
	private final int offsetDispositivos = 3;
	
	/**
	 * Block counts computed in receberBuffer and receberStatusDispositivos; both serve only as
	 * progress-bar ranges.
	 */
	private int numeroBlocosEventos;
	private int numeroBlocosStatus;
	
	/**
	 * Runnables of the polling loops; each is stopped by setting its terminate flag and
	 * interrupting the thread that runs it.
	 */
	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;
	private Thread threadAtualKeepAlive;
	private Thread threadAtualDiagnostico;
	Thread threadAtual;		
	
	/**
	 * Non-null while a repair chosen in tratarDesconexao is in progress, which keeps the repair
	 * dialog from being offered again.
	 */
	private BootloaderReparacao bootloaderReparacao;

	/**
	 * Set by tentarBaterKpForcadamente, so a checksum mismatch after that full-memory read goes on
	 * to keep-alive instead of starting another full read.
	 */
	private boolean forcandoKp = false;
		
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		
		if(meioDeConexao == EnumMeioDeConexao.SERIAL_ACTIVE_100){
			System.err.println("serial");
		}
		
		// Transport, protocol layer, command builder and Contact ID table are rebuilt only when
		// none exists or the medium changed; otherwise the existing objects, and any port or
		// socket open behind them, are reused. The class loaded is the comunicacao package plus
		// getMeioDeConexao(), e.g. "Serial" loads that package's Serial class, which needs a
		// public no-argument constructor.
		if(meioComunicacao == null || (meioDeConexao != enumMeioDeConexao)){
			this.meioDeConexao = enumMeioDeConexao;
			meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
			comunicacao = new Comunicacao7B(this, meioComunicacao);
			comando = new ComandoActive100();
			tabelaContactId = new TabelaContactID();
		}	
		
		this.central = central;
		// A null controleCentral keeps the previous one, while controleMonitorar is always
		// overwritten.
		if(controleCentral!= null)
			this.controleCentral = controleCentral;
		controleMonitorar = controleMonitorarCentral;
	}
	
	/**
	 * Only valid when the configured medium is a Serial; the current enum is passed through to the
	 * port setup.
	 */
	@Override
	public boolean abrirPortaSerial(String porta) {
		return ((Serial)meioComunicacao).abrirPortaSerial(porta, meioDeConexao);
	}
	
	/**
	 * Only valid when the configured medium is an Ethernet; host and port are handed over together
	 * with the current enum.
	 */
	@Override
	public void configurarSocket(String porta, String ip) throws SocketException {
		((Ethernet)meioComunicacao).configurarSocket(porta,ip,meioDeConexao);
	}
	
	/**
	 * Casts to Serial as well, so this listing needs a serial medium to be configured first.
	 */
	@Override
	public List<String> listarPortasSeriaisDisponiveis() {
		return ((Serial)meioComunicacao).listarPortasSeriaisDisponiveis();
	}
	
	@Override
	public void fecharPortaSerial() throws InterruptedException {
		((Serial)meioComunicacao).fecharPortaSerial();
	}

	/**
	 * Passes the enum so the Ethernet layer can tell the plain and SSL variants apart when
	 * disconnecting.
	 */
	public void fecharSocket(EnumMeioDeConexao enumMeioDeConexao) throws InterruptedException, IOException {
		((Ethernet)meioComunicacao).disconnect(enumMeioDeConexao);
	}
	
	/**
	 * Sends the login frame; the panel's answer comes back under command byte 67. central must
	 * already be set, since its serial is sent along with every frame.
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
		comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
	}
	
	/**
	 * Builds the OTA frame from cmd and keybeta and sends it with the command builder's usual
	 * retry count.
	 */
	public void enviarComandoOta(byte cmd, byte[] keybeta) throws IOException, Exception {
		comunicacao.enviarDados(comando.montarComandoOta(cmd, keybeta), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
	}
	
	/**
	 * Stops the resending of a command; reply handlers pass total false with the reply's own
	 * command byte [1] and sequence byte [0], while cancelar passes total true with sequence 0.
	 */
	@Override
	public void cancelarEnvioDeComando(byte command, byte sequencial, boolean total) throws InterruptedException, Exception {
		comunicacao.pararEnviarComando(command, sequencial, total);
	}
	
	@Override
	public void cancelar(boolean encerrarConexao) throws Exception {
		// 67: comando de tentativa de conexao com a central
		if(comando.getComandoAtual() == 67 && encerrarConexao){
			// Aborting during a connection attempt closes the link entirely; for any other command
			// only its pending resends are dropped.
			desconectar();
		}else
			cancelarEnvioDeComando(comando.getComandoAtual(),(byte) 0 ,true);
	}
	
	/**
	 * Full-memory fallback used when the checksum still differs after a read: every memory packet
	 * is keyed into pacotesPorEndereco and the lowest address is requested, after which the
	 * read-reply handler walks the rest. The memory service must return at least one packet, since
	 * next() on an empty map throws NoSuchElementException.
	 */
	public void tentarBaterKpForcadamente() throws Exception {
		forcandoKp = true;
		
		dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getTodosDados(dadosLidos);
		
		for (byte[] bs : dadosLidos) {
			int i = ((bs[0]*0x100)+bs[1]);
			pacotesPorEndereco.put(i,bs);
		}
		
		Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
		
		comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPorEndereco.get(key)), meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(), null, null, (byte) 0);
		
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo os dados...", false, dadosLidos.size(), true, true, true);
	}
	
	/**
	 * Handles one reply frame: dados[1] is its command byte and dados[0] the sequence byte handed
	 * back to cancelarEnvioDeComando so the matching send stops being resent. Branches that use
	 * controleCentral without a null check expect a programming session.
	 */
	@Override
	public void processarMensagem(byte[] dados) throws Exception {
		
		switch (dados[1]) {
		// Login reply: dados[6] holds the result and 0x01 means accepted. Every other value closes
		// the link through cancelar(true) and shows a message; an unknown code is shown as a
		// signed byte, so 0xF0 appears as -16.
		case 67:
			if(controleCentral != null){
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}else{
				controleMonitorar.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
				
			switch (dados[6]) {
			case 0x01:
				cancelarEnvioDeComando(dados[1],dados[0], false);
				// The programming screen is built only when the model check passes and a
				// programming controller exists; a monitoring session gets its follow-up inside
				// processarIdentificacaoCentral.
				if(processarIdentificacaoCentral(dados) && controleCentral != null){
					controleCentral.criarCentral(central);
					
					atualizarAbaModulosPgm();
					
					atualizarAbaAtualizacao();
				}
					break;
			case 0x02:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
				
			case 0x03:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
				
			case 0x04:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso!", "Função programar remoto desabilitada.", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
				
			case 0x05:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
				
			case 0x06:
				cancelar(true);
				if(controleCentral != null)
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleCentral.getCentralView(), true);
				else
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleMonitorar.getCentralView(), true);
				break;
				
			case 0x07:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Todas as memórias da central já estão ocupadas.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
				
			case 0x08:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Senha fraca.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;			

			default:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Houve um problema ao conectar", "Código enviado pela central: "+dados[6], controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
			}
			break;
		// Read reply: [2],[3] address, [5],[6] the panel's checksum, data from index 7. The
		// answered packet is removed before the emptiness check, so the reply to the last packet
		// sees an empty map.
		case 68: {
			
			cancelarEnvioDeComando(dados[1],dados[0], false);
			
			enderecoAlto = dados[2];
			enderecoBaixo = dados[3];
			
			// Same key formula as when the packets were put, so the packet just answered is the
			// one removed.
			pacotesPorEndereco.remove((enderecoAlto*0x100)+enderecoBaixo);
			
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
		
			byte[] crc = {dados[5],dados[6]};
			ControladorKP kp = new ControladorKP();
			
			// Transfer done: if the panel's checksum still differs and no full read has been
			// tried, tentarBaterKpForcadamente reads all memory; otherwise keep-alive starts.
			if(pacotesPorEndereco.isEmpty()){
				escreverDadosNaMatriz(dados);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				controleCentral.atualizarTela();
				controleCentral.habilitarBotaoReceberProgramacao(false);
				if(!kp.isCRCIgual(central, crc) && !forcandoKp){
					tentarBaterKpForcadamente();
				}else{
					iniciaKeepAlive();
					enviarKeepAlive();
				}
			}else{
				escreverDadosNaMatriz(dados);
				controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(false);
				// A matching checksum mid-transfer means the local image already agrees, so the
				// remaining packets are dropped unread and keep-alive starts.
				if(kp.isCRCIgual(central, crc)){
					pacotesPorEndereco.clear();
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);
					iniciaKeepAlive();
					enviarKeepAlive();
				}else{
					// Checksum still differs: the receive button stays enabled and the lowest
					// pending address is requested next.
					controleCentral.habilitarBotaoReceberProgramacao(true);
					Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
					comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPorEndereco.get(key)), meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(), null, null, (byte) 0);
				}
			}
			
			crc = null;
			kp = null;
			break;
		}
		// Write acknowledgement, [2] equal to 1 meaning accepted. Writes go out lowest key first,
		// so the acknowledged packet is taken to be the first entry; it is copied to the
		// comparison image before removal and then the next packet is sent. Any other status
		// aborts the whole send through cancelar(true).
		case 69:
			if(dados[2] == 1){
				cancelarEnvioDeComando(dados[1],dados[0], false);
				
				escreverDadosMatrizComparacao(pacotesPorEndereco.get(pacotesPorEndereco.entrySet().iterator().next().getKey()));
				
				pacotesPorEndereco.remove(pacotesPorEndereco.entrySet().iterator().next().getKey());
				
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				
				if(pacotesPorEndereco.isEmpty()){
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
				}else{
					Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
					comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPorEndereco.get(key)), meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(), null, null, (byte) 0);
				}
			}else{
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
			}
			break;
		// Status reply with up to eight device records. The loop marks the first block not yet
		// received and parses it; unless its last slot is empty (0xFF, read as -1) the next block
		// is requested while one remains, so after block index 14 no request goes out.
		case 70: {

			int bloco = 0;
			while(bloco < blocosRecebidos.length){
				if(!blocosRecebidos[bloco]){
					blocosRecebidos[bloco] = true;
					processarStatusDispositivos(dados);
					cancelarEnvioDeComando(dados[1],dados[0], false);
					
					// bloco completo: solicita o proximo
					if(dados[101] != -1){
						if(bloco+1 < blocosRecebidos.length){
							enviarSolicitacaoStatusDispositivos(bloco+1);

							controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
						}
					}
										
					break;
				}
				
				bloco++;
			}
			
			// uma posicao vazia no bloco indica o fim da lista de dispositivos
			if(dados[3] == -1 || dados[17] == -1|| dados[31] == -1|| dados[45] == -1|| dados[59] == -1 ||dados[73] == -1 || dados[87] == -1 || dados[101] == -1){
				
				// Indices 3, 17 … 101 are the first bytes of the eight records. With devices found
				// the list is padded to 119 positions and the bus refresh flag set; with none, a
				// placeholder-only list sized by the controller's maximum is used.
				if(dispositivos.size() > 0){	
					dispositivos = completarListaDispositivos(dispositivos);	
					controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(true);
				}else
					dispositivos = criarListaDispositivosVazia();
				
				
				controleCentral.getControleAddDispositivosBarramento().atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(dispositivos);
				
				
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, dadosLidos.size(), false, true, false);
			}
			break;
		}
		// Diagnostic data: the two header bytes are dropped and the rest goes to the diagnostic
		// screen only while one is open.
		case 71: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleCentral.getControleDiagnostico() != null){
				controleCentral.getControleDiagnostico().atualizarDaDosTela(novoVetor);
			}
			break;
		}
		// The pending send is cancelled before parsing because processarEventos may send the next
		// buffer request itself.
		case 72:
			cancelarEnvioDeComando(dados[1],dados[0], false);
			processarEventos(dados);
			break;
		// Reply parsed with the keep-alive layout: [2],[3] carry the panel's checksum, and the
		// receive button is enabled only when it differs from the local one before the OTA fields
		// are handed on.
		case 76: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			ControladorKP kp = new ControladorKP();
			byte[] crc12 = {dados[2],dados[3]};	
			if(kp.isCRCIgual(central, crc12)){
				controleCentral.habilitarBotaoReceberProgramacao(false);
			}else{
				controleCentral.habilitarBotaoReceberProgramacao(true);
			}
			kp = null;
			crc12 = null;
			processarOta(dados, true);
			break;
		}
		// Cases 77 to 86 hand everything after the two header bytes to the monitoring screen, and
		// all but 77 also reset its progress bar. Without a monitoring controller only the pending
		// send is cancelled.
		case 77: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(novoVetor);
			}
			break;
		}
		case 78: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(novoVetor);
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		}
		case 79: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(novoVetor);
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		}
		case 80: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(novoVetor);
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		}
		case 81: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(novoVetor);
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		}
		case 82: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(novoVetor);
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		}
		case 85: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(novoVetor);
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		}
		case 86: {
			cancelarEnvioDeComando(dados[1],dados[0], false);
			byte[] novoVetor = new byte[dados.length-2];
			System.arraycopy(dados, 2, novoVetor, 0, dados.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(novoVetor);
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		}
		// Bus serial capture: [2] equal to 1 carries a four-byte serial at [3..6] for the
		// add-device controller, 2 reports none found. Any other status cancels nothing and
		// changes nothing.
		case 93: {
			ControleAddDispositivosBarramentoActive100Bus controleAddDispositivosBarramento = (ControleAddDispositivosBarramentoActive100Bus) controleCentral.getControleAddDispositivosBarramento();
			if(dados[2] == 1){	
				cancelarEnvioDeComando(dados[1],dados[0], false);	
					byte[] nSerie = {dados[3],dados[4],dados[5],dados[6]};
					controleAddDispositivosBarramento.setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(nSerie));
				}				
			
				if(dados[2] == 2 ){
					cancelarEnvioDeComando(dados[1],dados[0], false);
					try {
						controleAddDispositivosBarramento.avisaNaoAchadoNumSerie();
					} catch (Exception e) {
						e.printStackTrace(System.err);
					}
				}
		break;
		}
		// OTA command reply: status at [2], parsed without the keep-alive fields so the version
		// strings handed on are empty; the toast is shown for 2000 ms whatever the status.
		case 110:
			cancelarEnvioDeComando(dados[1],dados[0], false);
			processarOta(dados, false);
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando comando...", true, 1, true, true, false);
			Toast.show(controleCentral.getCentralView(), false, "Comando enviado com sucesso", 2000);
			break;
			
		default:
			break;
		}
		
	}
	
	/**
	 * Parses an accepted login and returns false, after closing the link, when dados[2] is not
	 * this model's code. Layout: [3..5] firmware version, [6] login result, [7..8] panel checksum,
	 * [9..18] serial, [19..33] IMEI, [34..45] MAC, [47] flag byte, and [48..49] hardware version
	 * from firmware 6.0 on.
	 */
	private boolean processarIdentificacaoCentral(byte[] dados) throws Exception {
		byte[] imei = new byte[15];
		byte[] mac = new byte[12];
		byte[] serial = new byte[10];
		byte[] versao = new byte[3];
		byte[] kp = new byte[2];
		byte[] versaoH = new byte[2];
		
		String rx;
		byte rx1 = 0;
		
		if(dados[2] != (byte)EnumCentrais.ACTIVE_100.getNumericValue()){
			cancelar(true);
			if(controleCentral != null){
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
				controleCentral.configurarParaCentralConectada(false);
			}
			UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
			return false;
		}
		
		// Clearing the current command means later failures are no longer treated as a connection
		// attempt by cancelar and tratarDesconexao.
		comando.setComandoAtual((byte) 0);
		
		// Bytes 6 and 46 fall in no range and are skipped, and indices past 47 are ignored; a
		// reply shorter than 48 bytes leaves the tail arrays zero-filled and the flag byte 0.
		for (int i = 3; i < dados.length; i++) {
		
			if(i < 6){
				versao[i-3] = dados[i];
			}
			if(i < 9 && i >= 7){
				kp[i-7] = dados[i];
			}
			if(i < 19 && i >= 9){
				serial[i-9] = dados[i];
			}
			if(i < 34 && i >= 19){
				imei[i-19] = dados[i];
			}
			if(i < 46 && i >= 34){
				mac[i-34] = dados[i];
			}
			if(i == 47)
				rx1 = dados[i];
		}
		
		rx = super.formataVersao(versao);
	
		central.setVersao(rx);
		// Long.parseLong throws NumberFormatException when the converted serial text is not a
		// decimal number, and that exception reaches the caller.
		central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(serial)));
		central.setConta_particao_1(ServiceLocator.getActive100AcessoMemoriaService().getContaParticao(1));
		central.setImei(Util.getUtil().converterArrayByteParaString(imei));
		central.setMac(Util.getUtil().converterArrayByteParaString(mac));

		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) {
			versaoH[0] = dados[48];
			versaoH[1] = dados[49];
			central.setVersaoHardware(formataVersao(versaoH));
		}
		
		// Bit 0 of the flag byte becomes "T" or "F" for the permission setup and bit 1 sets
		// hasUpdateConfig below; flags 0x03 give "T" and true, 0x02 gives "F" and true.
		if(Util.getUtil().getBit(0, rx1) == 1){
			rx = "T";
		}else
			rx = "F";
		
		if(controleCentral != null){
			controleCentral.configurarTelaDeAcordoComPermissoes(rx);	
			controleCentral.configurarParaCentralConectada(true);

			ControladorKP controladorKP = new ControladorKP();

			controleCentral.configurarDeAcordoComVersao();
			controleCentral.atualizarTela();
			
			// Keep-alive is stopped before the bootloader protocol is configured and the checksum
			// compared; it restarts on the matching branch here, or when the read started below
			// finishes.
			pararThreadControladorKeepAlive();

			configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, false, "");

			// A checksum mismatch starts a read of every tab (0xFF). On a serial link with
			// firmware 6.0 or later the read starts only when the bootloader reports
			// isEncerrarBootloader, and otherwise nothing is requested here.
			if(!controladorKP.isCRCIgual(central, kp)){
				if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && meioDeConexao.getMeioDeConexao().equals("Serial")) {
					if(getBootloader().isEncerrarBootloader())
						receberProgramacao(0xFF);
				}else {
					receberProgramacao(0xFF);
				}
			}else{
				controleCentral.habilitarBotaoReceberProgramacao(false);
				iniciaKeepAlive();
				enviarKeepAlive();
			}

		}else if(controleMonitorar != null){
			enviarComandoAtualizarDataHora();
			iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		}
		
		// OTA is marked as not yet checked for this connection before the update flag from bit 1
		// is stored.
		OtaUtils.getInstance().alreadyCheckedUpdate = false;
		OtaUtils.getInstance().hasUpdateConfig = Util.getUtil().getBit(1, rx1) == 1;
		
		return true;
	}
	
	/**
	 * Event buffer reply: [2] holds the event count, followed by 14-byte events from index 3. Each
	 * event is a four-byte id, a two-byte Contact ID code, zone/user, partition, then day, month,
	 * year, hour, minute and second. The day is read into mes and the month into dia, so the date
	 * string puts dia before mes. The do-while stores at least one event even when the count is
	 * zero.
	 */
	private void processarEventos(byte[] dados) throws Exception {

		byte byteQuantidadeDeEventos = dados[2];
		int contador = 0;
		// indice starts at 2 and is pre-incremented, so the first byte read is index 3 and each
		// event takes 14 bytes; with a count of 3 the last byte read is index 44.
		int indice = 2;
		int verificadorDeSobraDeEventos = 0;
		
		// Keep-alive pauses while events are parsed and stored, and the finally restarts it even
		// when parsing or storage throws.
		pararThreadControladorKeepAlive();
		try {
		
		do {
			contador++;
			Eventos evento = new Eventos();

			byte[] id = new byte[4];
			id[0] = dados[++indice];
			id[1] = dados[++indice];
			id[2] = dados[++indice];
			id[3] = dados[++indice];

			byte id2[] = id;

			evento.setSerial_central_fk(central.getSerial());
			evento.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(id2));

			byte[] codigoEvento = new byte[2];
			codigoEvento[0] = dados[++indice];
			codigoEvento[1] = dados[++indice];
			String NCR = Util.getUtil().alterarNibbleParaString(codigoEvento);
			evento.setCodigo_evento(NCR);
			evento.setDescricao(tabelaContactId.getDescricaoEvento(NCR));

			evento.setNumero_zona_usuario(String.valueOf(dados[++indice]));
			evento.setNumero_particao(String.valueOf(dados[++indice]));

			byte[] vetor = { 0 };

			vetor[0] = dados[++indice];
			String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
			vetor[0] = dados[++indice];
			String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
			vetor[0] = dados[++indice];
			String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
			vetor[0] = dados[++indice];
			String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
			vetor[0] = dados[++indice];
			String min = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
			vetor[0] = dados[++indice];
			String seg = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));

			// A date of ff/ff/ff marks the end of stored events: the loop stops before this record
			// is saved and no further buffer request is sent.
			if (mes.equals("ff") && dia.equals("ff") && ano.equals("ff")) {
				verificadorDeSobraDeEventos = 1;
				break;
			}

			// With ano "24", dia "05" and mes "12" the text is "2024-05-12 …"; Timestamp.valueOf
			// throws IllegalArgumentException for anything not in yyyy-mm-dd hh:mm:ss form, and
			// the finally above still restarts keep-alive.
			evento.setData_hora(Timestamp.valueOf("20" + ano + "-" + dia + "-" + mes + " " + hora + ":" + min + ":" + seg));

			ServiceLocator.getEventoService().create(evento);
			
			meioComunicacao.setComunicacaoService(this);

		} while (contador < byteQuantidadeDeEventos);
		
		} finally {
			iniciarThreadControladorKeepAlive();
		}
		
		// End marker seen: the screen is refreshed and the progress bar finished. Otherwise the
		// whole count was stored and the next block is requested with the same command
		// receberBuffer uses.
		if (verificadorDeSobraDeEventos != 0){

			controleCentral.atualizarTela();
	        
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, numeroBlocosEventos, false, true, false);

		}else{
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
		
			comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()),meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(),null,null,(byte) 0);
		}
		
	}
	
	/**
	 * Expands the parsed devices to 119 slots, slot i holding the device whose posicaoNaMemoria is
	 * i+1. Input must be ascending by position: the cursor advances only on a match, so devices at
	 * positions 3 then 2 leave position 2 and every later device unplaced. Every empty slot gets
	 * the same placeholder instance, so changing one changes all.
	 */
	private ArrayList<Dispositivo> completarListaDispositivos(ArrayList<Dispositivo> dispositivosIn){
		ArrayList<Dispositivo> dispositivosOut = new ArrayList<>();
		
		int index = 0;
		Dispositivo disp = new Dispositivo();
		disp.setNumSerie("4294967295");
		disp.setZonaParticaoEndereco("255");
		
		ControleAddDispositivosBarramentoActive100Bus controleAddDispositivosBarramento = (ControleAddDispositivosBarramentoActive100Bus) controleCentral.getControleAddDispositivosBarramento();
		
		int quantidadeMaxDisp = 119;
		
		for(int i = 0; i< quantidadeMaxDisp; i++){
			
			
			if(index < dispositivosIn.size()){
				if(dispositivosIn.get(index).getPosicaoNaMemoria() == i +1){
					dispositivosOut.add(dispositivosIn.get(index));
					
					index++;
				}else{
					dispositivosOut.add(disp);
				}
			}else{
				dispositivosOut.add(disp);
			}
		}

		return dispositivosOut;
	}
	
	/**
	 * Adds the records of one status block to dispositivos. Record j starts at 3 + 14j (the j == 0
	 * branch gives the same 3) and a first byte of 0xFF marks an empty slot. In a record: [0]
	 * memory position, [1..4] serial, [5] zone or partition, [6] version, [7] state, [8..13] last
	 * transmission date and time.
	 */
	private void processarStatusDispositivos(byte[] dados) throws Exception {
		
		int dispPosition;
		
		for (int j = 0; j<dispositivosPorBloco; j++) {
			
			if(j == 0){
				dispPosition = offsetDispositivos;
			}else{
				dispPosition = offsetDispositivos + (j*tamanhoBlocoDispositivo);
			}
			
			
			if(dados[dispPosition] != (byte)0xFF){
				
				
				Dispositivo dispositivoTemp = new Dispositivo();
				
				int posicaoNaMemoria = Byte.toUnsignedInt(dados[dispPosition]);
				
				byte[] numSerie = new byte[]{dados[dispPosition+1],dados[dispPosition+2],dados[dispPosition+3],dados[dispPosition+4]};
				dispositivoTemp.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numSerie));
				// The type is resolved from the serial by the bus controller; the description then
				// becomes a partition name for one type, a zone name for four others, and stays
				// unset for the rest.
				dispositivoTemp.setTipo(controleCentral.getControleAddDispositivosBarramento().retornaTipoDisp(dispositivoTemp.getNumSerie()));
				byte zonaParticao = dados[dispPosition+5];
				dispositivoTemp.setZonaParticaoEndereco(Integer.toString(Byte.toUnsignedInt(zonaParticao)));
				
				
				if(dispositivoTemp.getTipo().equalsIgnoreCase("SIR 215 Bus")) {
					dispositivoTemp.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(Byte.toUnsignedInt(zonaParticao)));
				}
				if(dispositivoTemp.getTipo().equalsIgnoreCase("DS 510 Bus") || dispositivoTemp.getTipo().equalsIgnoreCase("DS 520 Bus") || dispositivoTemp.getTipo().equalsIgnoreCase("IDX 3001 Bus") || dispositivoTemp.getTipo().equalsIgnoreCase("SL 320 Bus")) {
					dispositivoTemp.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(zonaParticao)));
				}
					
				dispositivoTemp.setPosicaoNaMemoria(posicaoNaMemoria);
				
				// The version byte's two hex digits are split by a dot, so 0x23 gives "2.3"; 0x05
				// gives "5" and 0xFF gives "ff", and both show as "?".
				String versao = Integer.toHexString(Byte.toUnsignedInt(dados[dispPosition+6]));
				
				String versaoResult = "?";
				
				if(versao.length() == 2 && !versao.equalsIgnoreCase("ff")){
					versaoResult = versao.substring(0, 1) +"."+versao.substring(1, 2);
				}
				
				dispositivoTemp.setVersao(versaoResult);

				// The state byte is mapped to text per type family; an unmapped code gives "?",
				// and a type in none of the families gets no state at all.
				byte estado = dados[dispPosition+7];
		        if(dispositivoTemp.getTipo().equalsIgnoreCase("DS 510 Bus") || dispositivoTemp.getTipo().equalsIgnoreCase("DS 520 Bus") || dispositivoTemp.getTipo().equalsIgnoreCase("IDX 3001 Bus") || dispositivoTemp.getTipo().equalsIgnoreCase("SL 320 Bus")){
		        	switch (estado) {
					case 0x00:
						 dispositivoTemp.setEstado("Fechado");
						break;
					case 0x01:
						 dispositivoTemp.setEstado("Aberto");
						break;
					case 0x02:
						 dispositivoTemp.setEstado("Tamper Aberto");
						break;
					case 0x03:
						 dispositivoTemp.setEstado("Sem comunicação");
						break;
						
					default:
						dispositivoTemp.setEstado("?");
						break;
					}
		        }if(dispositivoTemp.getTipo().equalsIgnoreCase("SIR 215 Bus")){
		        	switch (estado) {
					case 0x00:
						dispositivoTemp.setEstado("Normal");
						break;
					case 0x01:
						dispositivoTemp.setEstado("?");
						break;
					case 0x02:
						dispositivoTemp.setEstado("?");
						break;
					case 0x03:
						dispositivoTemp.setEstado("Sem comunicação");
						break;
						
					default:
						dispositivoTemp.setEstado("?");
						break;
					}
		        }if(dispositivoTemp.getTipo().equalsIgnoreCase("PGM-404 Bus")){
		        	switch (estado) {
					case 0x00:
						dispositivoTemp.setEstado("Normal");
						break;
					case 0x01:
						dispositivoTemp.setEstado("?");
						break;
					case 0x02:
						dispositivoTemp.setEstado("?");
						break;
					case 0x03:
						dispositivoTemp.setEstado("Sem comunicação");
						break;
						
					case 0x11:
						dispositivoTemp.setEstado("PGM de 1 a 4");
						break;
					case 0x12:
						dispositivoTemp.setEstado("PGM de 5 a 8");
						break;
					case 0x13:
						dispositivoTemp.setEstado("PGM de 9 a 12");
						break;
					case 0x14:
						dispositivoTemp.setEstado("PGM de 13 a 16");
						break;
						
					default:
						dispositivoTemp.setEstado("?");
						break;
					}
		        }	        
		        
		        byte[] vetor = { 0 };
		        vetor[0] = dados[dispPosition+8];
		        String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
		        vetor[0] = dados[dispPosition+9];
		        String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
		        vetor[0] = dados[dispPosition+10];
		        String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
		   
		        vetor[0] = dados[dispPosition+11];
		        String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
		        vetor[0] = dados[dispPosition+12];
		        String min = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
		        vetor[0] = dados[dispPosition+13];
		        String seg = String.valueOf(Util.getUtil().alterarNibbleParaString(vetor));
		   
		        String timeStamp;
		        // An ff month and day means no transmission recorded; otherwise the text is built
		        // as mes/dia/20ano, e.g. "12/05/2024 13:45:00".
		        if(mes.equalsIgnoreCase("ff") && dia.equalsIgnoreCase("ff")){
		        	timeStamp = "?";
		        }else{
		        	 timeStamp = mes + "/" + dia + "/"+ "20" + ano+ " " + hora + ":" + min+ ":" + seg;
		        }
				dispositivoTemp.setUltimaTransmissao(timeStamp);
			
				dispositivos.add(dispositivoTemp);
			}
		}
	}

	/**
	 * Reports OTA status to OtaUtils for firmware 6.5 or later and does nothing on older panels.
	 * With byKeepAlive the status is at [4] and the version fields follow; otherwise the status is
	 * at [2] and the strings stay empty. Codes 0, 1 and 4 to 7 have their own callbacks, and every
	 * other code, including 2 and 3, goes to onOtaGenericStatus.
	 */
	public void processarOta(byte[] response, boolean byKeepAlive) {

		if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(central))
			return;

		byte byteResponseCode = byKeepAlive ? response[4] : response[2];

		// 46 is ASCII '.', and each version byte is taken as one ASCII character, so bytes
		// '6','5','0' become "6.5.0"; the timestamp joins its two bytes the same way.
		byte separador = 46;
		String versaoCentral = "";
		String versaoModulo = "";
		String variante = "";
		String timestamp = "";
		if (byKeepAlive) {
			byte[] vetorVersaoCentral = {response[5], separador, response[6], separador, response[7]};
			versaoCentral = new String(vetorVersaoCentral, StandardCharsets.US_ASCII);

			byte[] vetorVersaoModulo = {response[8], separador, response[9], separador, response[10]};
			versaoModulo = new String(vetorVersaoModulo, StandardCharsets.US_ASCII);

			byte[] vetorVariante = {response[11], response[12]};
			variante = Util.getUtil().converterVetBytesParaStringEmHexa(vetorVariante);

			byte[] vetorTimestamp = {response[13], separador, response[14]};
			timestamp = new String(vetorTimestamp, StandardCharsets.US_ASCII);
		}


		switch (byteResponseCode) {
		case 0:
			OtaUtils.getInstance().onOtaWithoutUpdating();
			break;
		case 1:
			OtaUtils.getInstance().onOtaSearchingForUpdates();
			break;
		case 4:
			OtaUtils.getInstance().onOtaNewVersionAlarmStation(versaoCentral, variante, versaoModulo, timestamp);
			break;
		case 5:
			OtaUtils.getInstance().onOtaNewMandatoryVersionAlarmStation(versaoCentral, variante, versaoModulo, timestamp);
			break;
		case 6:
			OtaUtils.getInstance().onOtaNewVersionModule(versaoCentral, variante, versaoModulo, timestamp);
			break;
		case 7:
			OtaUtils.getInstance().onOtaNewMandatoryVersionModule(versaoCentral, variante, versaoModulo, timestamp);
			break;
		default:
			OtaUtils.getInstance().onOtaGenericStatus(byteResponseCode);
			break;
		}
	}
	
	/**
	 * Reads one tab (0x00–0x08) or, with 0xFF, all of them from the panel; for 0xFF each call gets
	 * the list built so far, in the order shown. Only the lowest address is requested here and the
	 * read-reply handler requests the rest. An aba outside these values leaves the map empty and
	 * next() throws NoSuchElementException.
	 */
	public void receberProgramacao(int aba) throws Exception {
			
		// Both collections are cleared so packets left by an earlier or aborted transfer are not
		// keyed again.
		dadosLidos.clear();
		pacotesPorEndereco.clear();
		switch (aba) {
		case 0x00:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaCliente(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;	
		case 0x01:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaZona(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;
		case 0x02:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaUsuario(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;
		case 0x03:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTempos(dadosLidos, EnumTipoDeAcessoMemoria.LER, central);
			break;
		case 0x04:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaComunicacao(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;
		case 0x05:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTeclados(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;
		case 0x06:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaPGM(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;
		case 0x07:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaOpcoesSistema(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;
		case 0x08:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaDispositivosBarramento(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;
		case 0xFF:
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaCliente(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaZona(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaUsuario(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTempos(dadosLidos, EnumTipoDeAcessoMemoria.LER, central);
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaComunicacao(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTeclados(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaPGM(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaOpcoesSistema(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaDispositivosBarramento(dadosLidos, EnumTipoDeAcessoMemoria.LER);
			break;
		default:
			break;
		}
		
		for (byte[] bs : dadosLidos) {
			int i = ((bs[0]*0x100)+bs[1]);
			pacotesPorEndereco.put(i,bs);
		}
		
		Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
		
		comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPorEndereco.get(key)), meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(), null, null, (byte) 0);
		
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, dadosLidos.size(), true, true, true);
	}
	
	/**
	 * Copies a read reply's data from index 7 into the local memory image at the address saved
	 * from [2],[3], so it must run after enderecoAlto and enderecoBaixo are set for that reply.
	 * Failures are logged, not rethrown, and the transfer goes on.
	 */
	private void escreverDadosNaMatriz(byte[] dados) {
		try {
			
			byte[] novoVetor = new byte[dados.length-7];
			System.arraycopy(dados, 7, novoVetor, 0, dados.length-7);
		
			ServiceLocator.getActive100AcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, novoVetor);
		
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Takes an outgoing packet, not a reply: bytes 0 and 1 are its address and the data from index
	 * 3 is stored in the comparison image.
	 */
	private void escreverDadosMatrizComparacao(byte[] dados) {
		try {
			byte[] novoVetor = new byte[dados.length-3];
			System.arraycopy(dados, 3, novoVetor, 0, dados.length-3);
		
			ServiceLocator.getActive100AcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0],dados[1], novoVetor);
		
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
		/**
		 * Writes one tab or, with 0xFF, every tab to the panel; for 0xFF each tab is fetched into
		 * a fresh list and appended to dadosLidos. Only the first packet is sent here and the
		 * write-acknowledgement handler sends each next one. An empty result, including an unknown
		 * aba, sends nothing and leaves the progress bar untouched.
		 */
		public void enviarProgramacao(int aba) throws Exception {
			dadosLidos.clear();
			pacotesPorEndereco.clear();
			switch (aba) {
			case 0x00:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaCliente(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER);
				break;	
			case 0x01:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaZona(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			case 0x02:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaUsuario(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			case 0x03:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTempos(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER, central);
				break;
			case 0x04:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaComunicacao(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			case 0x05:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTeclados(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			case 0x06:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaPGM(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			case 0x07:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaOpcoesSistema(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			case 0x08:
				dadosLidos = ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaDispositivosBarramento(dadosLidos, EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			case 0xFF:
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosLidos.add(bs);
				}
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosLidos.add(bs);
				}
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosLidos.add(bs);
				}
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER, central)) {
					dadosLidos.add(bs);
				}
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosLidos.add(bs);
				}
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosLidos.add(bs);
				}
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosLidos.add(bs);
				}
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosLidos.add(bs);
				}
				for (byte[] bs : ServiceLocator.getActive100AcessoMemoriaService().getDadosAbaDispositivosBarramento(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosLidos.add(bs);
				}
				break;

			default:
				break;
			}
			
			for (byte[] bs : dadosLidos) {
				int i = ((bs[0]*0x100)+bs[1]);
				pacotesPorEndereco.put(i,bs);
			}
			
			
			if(!(dadosLidos.isEmpty())){		
		
				Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
				
				comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPorEndereco.get(key)), meioDeConexao.getvia(),String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
				
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, dadosLidos.size(), true, true, true);
			}
		}
		
		/**
		 * Keep-alive is stopped before the bus serial request and nothing in this method restarts
		 * it.
		 */
		public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception  {
			pararThreadControladorKeepAlive();
			comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte)disp), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		}
		
		/**
		 * Closes the protocol layer, then the transport for the medium. Serial and SSL Ethernet
		 * mark the programming screen disconnected; plain Ethernet updates the monitoring screen
		 * only when one exists, and other media are ignored.
		 */
		public void desconectar() throws Exception{
			switch (meioDeConexao) {
			case SERIAL_ACTIVE_100:
				comunicacao.encerrarComunicacao();
				
				fecharPortaSerial();
				
				controleCentral.configurarParaCentralConectada(false);
				break;
			case ETHERNET_ACTIVE_100:
			case ETHERNET_ACTIVE_100_SSL:
				comunicacao.encerrarComunicacao();
				
				fecharSocket(meioDeConexao);
				
				if(meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_100_SSL){
					controleCentral.configurarParaCentralConectada(false);
				}else{
					if(controleMonitorar != null)
						controleMonitorar.configurarTelaMonitorarParaConectada(false);
				}							
				break;
			default:
				break;
			}
		}
		
		/**
		 * Goes through the keep-alive send path, which takes no retry count, unlike enviarDados.
		 */
		@Override
		public void enviarKeepAlive() {
			comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(central.getSerial()),null, null, (byte) 0);	
		}
		
		@Override
		public void iniciarThreadControladorKeepAlive() throws Exception {
			// threadAtual is shared by the keep-alive and monitor-refresh threads and holds only
			// the most recently started one; the diagnostic thread has threadAtualDiagnostico. Any
			// previous thread is interrupted before this one replaces it. Daemon threads do not keep
			// the JVM alive.
			// A keep-alive still running gets its stop flag before its reference is replaced.
			if (threadKeepAlive != null) {
				threadKeepAlive.setTerminaThread(true);
			}
			threadKeepAlive = new ThreadControladorKeepAlive((IComunicacaoService) ServiceLocator.getActive100ComunicacaoService(), meioComunicacao);		
			
			if(threadAtual != null){
				if(!threadAtual.isInterrupted())
					threadAtual.interrupt();
			}
			
			threadAtual = new Thread(threadKeepAlive,"thredControladorKeepAlive");
			threadAtualKeepAlive = threadAtual;
			threadAtual.setDaemon(true);
			threadAtual.start();
		}	

		/**
		 * Sets the loop's stop flag and interrupts its thread; threadAtual is cleared only while
		 * it still points at that thread, so a monitor thread started later keeps its reference.
		 * With no keep-alive running nothing happens.
		 */
		@Override
		public void pararThreadControladorKeepAlive() throws Exception {
			if (threadKeepAlive != null) {
				
				threadKeepAlive.setTerminaThread(true);
				threadAtualKeepAlive.interrupt();
				if(threadAtual == threadAtualKeepAlive)
					threadAtual = null;
				threadAtualKeepAlive = null;
				
				threadKeepAlive = null;
			}
		}
		
		/**
		 * Fills as many slots as the bus controller's maximum, all with one shared placeholder
		 * instance.
		 */
		private ArrayList<Dispositivo> criarListaDispositivosVazia(){	
			ArrayList<Dispositivo> result = new ArrayList<>();
			
			Dispositivo disp = new Dispositivo();
			disp.setNumSerie("4294967295");
			disp.setZonaParticaoEndereco("255");
			
			for(int i=0; i< controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();i++){
				result.add(i, disp);
			}
						
			return result;
		}
		
		/**
		 * Starts the monitor-refresh loop once; later calls do nothing until the stop method
		 * clears it. It replaces threadAtual without interrupting the thread held there.
		 */
		public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception{	
			if(threadAtualizacaoTelaMonitorar == null){
				threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar((IComunicacaoService) ServiceLocator.getActive100ComunicacaoService(), meioComunicacao);		
				threadAtual = new Thread(threadAtualizacaoTelaMonitorar,"thredControladorComandoAtualizacaoTelaMonitorar");		
				threadAtual.setDaemon(true);
				threadAtual.start();
			}
		}	
	
		/**
		 * Sets the loop's stop flag, interrupts the thread held in threadAtual, then has the
		 * protocol layer stop sending refresh commands.
		 */
		public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception{	
			if (threadAtualizacaoTelaMonitorar != null) {			
				threadAtualizacaoTelaMonitorar.setTerminaThread(true);
				threadAtual.interrupt();
				threadAtualizacaoTelaMonitorar = null;
				threadAtual = null;
				
				comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();

			}
		}
		
		/**
		 * Uses its own reference, threadAtualDiagnostico, so threadAtual is untouched; a second
		 * call while one runs does nothing.
		 */
		@Override
		public void iniciarThreadControladorComandoDiagnostico() throws Exception {
			if(threadDiagnostico == null){
				threadDiagnostico = new ThreadControladorDiagnostico((IComunicacaoService) ServiceLocator.getActive100ComunicacaoService(), meioComunicacao);		
				threadAtualDiagnostico = new Thread(threadDiagnostico,"thredControladorComandoDiagnostico");		
				threadAtualDiagnostico.setDaemon(true);
				threadAtualDiagnostico.start();
			}
		}

		@Override
		public void pararThreadControladorComandoDiagnostico() throws Exception {
			if (threadDiagnostico != null) {	
				
				threadDiagnostico.setTerminaThread(true);
				threadAtualDiagnostico.interrupt();
				threadDiagnostico = null;
				threadAtualDiagnostico = null;

			}
		}

		@Override
		public void pararThreadMensagemRecebida() {
			if(meioComunicacao != null)
				meioComunicacao.pararThreadMensagemRecebida();
		}

		/**
		 * Handles a lost link. On a powered serial link that failed during the connection attempt
		 * (command 67) with no repair yet started, the user may choose repair: a
		 * BootloaderReparacao is created and the method returns with the link left open. Otherwise
		 * the repair reference is dropped, the link closed and the screens updated; exceptions are
		 * logged, not thrown.
		 */
		@Override
		public void tratarDesconexao(String mensagem1, String mensagem2, boolean ligadaNaAlimentacao) {
			try {
				if(ligadaNaAlimentacao && meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_100)) {

					// falha durante a tentativa de conexao: oferece a reparacao via bootloader
					if (comando.getComandoAtual() == 67 && bootloaderReparacao==null) {

						String[] botoes = {"Reparar", "Cancelar"};

						int opcao = JOptionPane.showOptionDialog(null, "Não foi possível conectar na central.\nCaso não consiga conectar você pode tentar realizar a reparação do equipamento.", "Reparação", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, botoes, botoes[0]);

						if (opcao == 0) {
							bootloaderReparacao = new BootloaderReparacao(comunicacao, central, meioDeConexao, controleCentral, Produto.ACTIVE_100_BUS);

							return;
						}
					}

					bootloaderReparacao = null;
				}

				comunicacao.encerrarComunicacao();

				switch (meioDeConexao) {
				case SERIAL_ACTIVE_100:
					
					try {
						fecharPortaSerial();
					} catch (InterruptedException e) {
						// The interrupt flag is restored so callers still see it, and the screen
						// updates below go on.
						Thread.currentThread().interrupt();
					}
					break;
				case ETHERNET_ACTIVE_100:
				case ETHERNET_ACTIVE_100_SSL:
					fecharSocket(meioDeConexao);						
					break;
					
				default:
					break;
				}
				// With a monitoring controller the refresh loop stops and the message goes to the
				// monitoring view even when a programming controller exists; otherwise an open
				// diagnostic screen is stopped first and the programming view shows the message.
				if(controleMonitorar != null){
					pararThreadControladorComandoAtualizacaoTelaMonitorar();
					if(controleCentral == null){
						controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
						UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorar.getCentralView(), true);
					}else{
						controleCentral.configurarParaCentralConectada(false);
						controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
						UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorar.getCentralView(), true);
					}
					controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					controleMonitorar.configurarTelaMonitorarParaConectada(false);
				}else{
					if(controleCentral.getControleDiagnostico() != null){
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
		
		/**
		 * Same as iniciarThreadControladorKeepAlive, so any running keep-alive is stopped and
		 * replaced.
		 */
		public void iniciaKeepAlive() throws Exception {
			iniciarThreadControladorKeepAlive();
		}
		
		
		/**
		 * Block count is the panel's event capacity divided by 8 with integer division, e.g. 256
		 * events give 32 and 260 also give 32; it sets the progress range.
		 */
		public void receberBuffer() throws Exception {
			numeroBlocosEventos = controleCentral.getCentral().getDetalhes().getNumeroMaxEventoBuffer()/8;
			
			comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, numeroBlocosEventos, true, true, true);

		}
		
		
		/**
		 * 119 / 8 is 14 by integer division and only sets the progress range, while the request
		 * loop allows 15 blocks. Flags and the device list are reset first so the read starts
		 * again at block 0.
		 */
		public void receberStatusDispositivos() {
			numeroBlocosStatus = 119/dispositivosPorBloco;
			for (int i = 0; i < blocosRecebidos.length; i++) {
				blocosRecebidos[i] = false;
			}
			
			dispositivos.clear();
			enviarSolicitacaoStatusDispositivos(0);
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, numeroBlocosStatus, true, true, true);

		}
		
		/**
		 * Send failures are logged, not thrown, so after a failed request no further block is
		 * asked for.
		 */
		private void enviarSolicitacaoStatusDispositivos(int bloco){
			try {
				comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivos(bloco),meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(),null,null, (byte) 0);
			} catch (Exception e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}
		}

		/**
		 * Errors are logged, not thrown, so a failed refresh send does not reach the caller.
		 */
		@Override
		public void enviarComandoAtualizacaoTelaMonitorar() {
			try {
				comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(),meioDeConexao.getvia(), String.valueOf(central.getSerial()),null, null, (byte) 0);
			} catch (Exception e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}
		}	
		
		
		/**
		 * The refresh poll start is ignored when one is already running, so the second call made
		 * in processarIdentificacaoCentral starts no second thread.
		 */
		public void enviarComandoAtualizarDataHora() throws Exception{
			comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
			controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, dadosLidos.size(), false, true, true);
		}
		
		/**
		 * The monitoring commands from here on each send one frame and show a progress message, so
		 * they need controleMonitorar set; their progress range is dadosLidos.size() from whatever
		 * transfer ran last.
		 */
		public void enviarComandoArmar(String posicao) throws Exception{
			comunicacao.enviarDados(comando.montarComandoArmar(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, dadosLidos.size(), false, true, true);
		}
		
		public void enviarComandoDesarmar(String posicao) throws Exception{
			comunicacao.enviarDados(comando.montarComandoDesarmar(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, dadosLidos.size(), false, true, true);
		}
		
		
		public void enviarComandoAcionarPgm(String posicao) throws Exception {
			comunicacao.enviarDados(comando.montarComandoAcionarPgm(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, dadosLidos.size(), false, true, true);
		}

		public void enviarComandoDesacionarPGM(String posicao) throws Exception {
			comunicacao.enviarDados(comando.montarComandoDesacionarPGM(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, dadosLidos.size(), false, true, true);
		}
		
		public void enviarComandoInibirZona(Map<Integer,Boolean> mapaZonasInibidas) throws Exception{			
			comunicacao.enviarDados(comando.montarComandoInibirZona(mapaZonasInibidas), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, dadosLidos.size(), false, true, true);
		}
		
		public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
			comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, dadosLidos.size(), false, true, true);		
		}

		/**
		 * Errors are logged, not thrown, so a failed diagnostic send does not reach the caller.
		 */
		@Override
		public void enviarComandoDiagnostico() {
			try {
				comunicacao.enviarDados(comando.montarComandoDiagnostico(),meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(),null,null, (byte) 0);
			} catch (Exception e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}
		}
		
		/**
		 * Casts the central view and its bus-device panel to their concrete types, so it only
		 * works with that view; the PGM module tab is added or removed from the central's data.
		 */
		private void atualizarAbaModulosPgm(){
			((PanelProgramarDispositivosBarramentoActive100Bus)((Active100View)controleCentral.getCentralView()).retornaPanelDispositivosBarramento()).retirarOuInserirAbaModulosPgmDeDispositivosBarramento(controleCentral.getCentral());
		}
		
		/**
		 * Queued with invokeLater on the Swing event dispatch thread, so the tab change runs later
		 * there and not inside this call.
		 */
		private void atualizarAbaAtualizacao() {
			javax.swing.SwingUtilities.invokeLater(() -> ((Active100View) controleCentral.getCentralView()).retirarOuInserirAbaAtualizacao(true, null));
		}

		public EnumMeioDeConexao getEnumMeioDeConexao() {
			return meioDeConexao;
		}
		
}
