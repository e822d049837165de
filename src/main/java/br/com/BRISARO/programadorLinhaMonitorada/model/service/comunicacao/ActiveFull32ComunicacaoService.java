/*
 * Runs a session with an alarm panel over the serial or Ethernet medium chosen at configuration
 * time. Request frames come from ComandoActiveFull32 and go out through Comunicacao7B, and every
 * reply comes back into processarMensagem, which dispatches on the reply's command byte. Memory
 * reads and writes are chained: blocks are queued by address in blocosPendentes, the lowest one is
 * sent, and each reply removes it and sends the next until the queue is empty. Device status pages
 * and event batches are fetched the same way, one per reply, while keep-alive, monitor-refresh and
 * diagnostic threads run in the background. configurarComunicacaoService must run before any other
 * call.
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
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActiveFull32;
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
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.ActiveFull32View;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ActiveFull32ComunicacaoService extends ComunicacaoService implements IComunicacaoService {
	// Class members variables
		private IComunicacao comunicacao;
		/**
		 * Built by reflection in configurarComunicacaoService and null until then; its runtime
		 * class decides which of the Serial or Ethernet casts below succeed.
		 */
		private IMeioComunicacao meioComunicacao = null;
		/**
		 * Frame builder; it also tracks the current command code, which cancelar reads and
		 * processarDadosCentral resets.
		 */
		private IComando comando;
		private EnumMeioDeConexao meioDeConexao;
		/**
		 * Replaced only when a non-null controller is passed, so a later monitor-only
		 * configuration keeps the earlier central controller.
		 */
		private IControleCentral controleCentral;
		/**
		 * Replaced on every configuration and may become null; many branches choose between the
		 * two controllers by testing these fields for null.
		 */
		private IControleMonitorarCentral controleMonitorar;
		/**
		 * Panel record filled from the accepted login reply; its serial is attached to every
		 * outgoing frame.
		 */
		private Central central;

		/**
		 * Blocks of the current memory transfer, each starting with its two address bytes; its
		 * size is also used as the progress bar length.
		 */
		private ArrayList<byte[]> blocosMemoria = new ArrayList<byte[]>();
		/**
		 * Blocks not yet acknowledged, keyed by address. As a TreeMap its first entry is always
		 * the lowest address, so blocks leave in ascending order and, since each request goes out
		 * only after the previous reply, the head is the block the current write reply refers to.
		 * A block whose address is already present replaces the earlier one.
		 */
		private Map<Integer, byte[]> blocosPendentes = new TreeMap<>();
		/**
		 * Address of the latest read reply, stored in processarMensagem before
		 * gravarMatrizProgramacao uses it as the write position.
		 */
		private byte enderecoAlto;
		private byte enderecoBaixo;

		// Classe de tabela
		private TabelaContactID tabelaContactId;

		// Variáveis de dispositivos

		private final int tamanhoMapaStatus = 20;
		/**
		 * Seven device slots per status page; the bus decoder uses this same count.
		 */
		private final int dispositivosPorPaginaSemFio = 7;
		/**
		 * One flag per status page, 20 in all. The page handlers take the first false flag as the
		 * index of the page just received, so every flag must be cleared before a new status
		 * sequence starts.
		 */
		private boolean[] paginasRecebidas = new boolean[tamanhoMapaStatus];

		/**
		 * Devices gathered across status pages; emptied when a sequence starts and replaced by the
		 * merged full-length list when the last page arrives.
		 */
		private ArrayList<Dispositivo> dispositivosSemFio = new ArrayList<>();
		private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<>();

		/**
		 * A wireless slot takes 16 bytes and a bus slot 14, so slot i starts at 3 + 16*i or 3 +
		 * 14*i; the seven wireless slots therefore begin at 3, 19, 35, 51, 67, 83 and 99, the
		 * indexes tested in processarMensagem.
		 */
		private final int tamanhoBlocoSemFio = 16;
		private final int tamanhoBlocoBarramento = 14;

		private final int deslocamentoPrimeiroDispositivo = 3;

		/**
		 * Step count of the event buffer progress bar, set in receberBuffer and reused when the
		 * end marker arrives.
		 */
		private int tamanhoLoteEventos;
		/**
		 * Step count of the device status progress bar, set by the two status request methods.
		 */
		private int totalPassosStatus;

		/**
		 * Runnable behind the keep-alive thread; it is stopped through setTerminaThread before its
		 * reference is dropped.
		 */
		ThreadControladorKeepAlive threadKeepAlive;
		ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
		ThreadControladorDiagnostico threadDiagnostico;
		/**
		 * Shared by the keep-alive and monitor-refresh threads. Starting one replaces the reference
		 * held by the other, and each stop method interrupts whatever thread this field points to
		 * at that moment. The diagnostic thread is kept in threadAtivaDiagnostico.
		 */
		Thread threadAtiva;
		/**
		 * Diagnostic thread, kept apart from threadAtiva so starting or stopping keep-alive or
		 * monitor refresh never interrupts it.
		 */
		private Thread threadAtivaDiagnostico;

		private BootloaderReparacao bootloaderReparacao;

		/**
		 * Set once the full forced read has started after a CRC mismatch; while true, finishing a
		 * read starts keep-alive whatever the CRC says.
		 */
		private boolean kpForcado = false;
		
		

	/**
	 * Rebuilds the medium, the protocol layer, the frame builder and the contact ID table only
	 * when none exists yet or the connection type changed. The medium class is looked up by name
	 * from the enum value and created through its no-arg constructor, so a missing class or
	 * constructor surfaces as one of the declared reflection exceptions. A rebuild discards the
	 * previous Comunicacao7B with whatever it held, while the panel and the controllers are
	 * updated on every call.
	 */
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		if(meioComunicacao == null || this.meioDeConexao != enumMeioDeConexao){
			meioDeConexao=enumMeioDeConexao;
			meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao."+this.meioDeConexao.getMeioDeConexao())
					.getConstructor().newInstance();
			comunicacao = new Comunicacao7B(ActiveFull32ComunicacaoService.this, meioComunicacao);
			comando = new ComandoActiveFull32();
			tabelaContactId = new TabelaContactID();
		}
		this.central = central;
		if(controleCentral != null){
			this.controleCentral = controleCentral;
		}
		this.controleMonitorar = controleMonitorarCentral;
	}

	/**
	 * Valid only while the medium is Serial; with an Ethernet medium the cast throws
	 * ClassCastException, and the other Serial and Ethernet helpers below follow the same rule.
	 */
	@Override
	public boolean abrirPortaSerial(String porta) {
		return ((Serial)meioComunicacao).abrirPortaSerial(porta, meioDeConexao);
	}

	@Override
	public void configurarSocket(String porta, String ip) throws SocketException {
		((Ethernet)meioComunicacao).configurarSocket(porta, ip, meioDeConexao);

	}

	@Override
	public List<String> listarPortasSeriaisDisponiveis() {
		return ((Serial)meioComunicacao).listarPortasSeriaisDisponiveis();
	}
	
	

	@Override
	public void fecharPortaSerial() throws InterruptedException {
		((Serial)meioComunicacao).fecharPortaSerial();
		
	}
	public void fecharSocket(EnumMeioDeConexao meioDeConexao) throws InterruptedException, IOException {
		((Ethernet)meioComunicacao).disconnect(meioDeConexao);
		
	}

	/**
	 * Sends the login frame addressed with central's serial, so central must already be set by
	 * configurarComunicacaoService.
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
		comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
	}
	
	

	/**
	 * The parameter comando shadows the field, hence this.comando; the caller supplies the
	 * sub-command byte and its payload.
	 */
	public void enviarComandoOta(byte comando, byte[] dados) throws IOException, Exception {
		comunicacao.enviarDados(this.comando.montarComandoOta(comando, dados), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);
	}

	@Override
	public void cancelarEnvioDeComando(byte comando, byte codeEvent, boolean cancelar) throws InterruptedException, Exception{
		comunicacao.pararEnviarComando(comando, codeEvent, cancelar);	
	}

	/**
	 * With current command 67 and cancelar true the whole connection is closed; in every other
	 * case only the current command is cancelled. processarDadosCentral resets the current command
	 * to 0 after a good login reply, so from then on cancelar(true) cancels instead of
	 * disconnecting.
	 */
	@Override
	public void cancelar(boolean cancelar) throws Exception{
		
		if(this.comando.getComandoAtual()==67 && cancelar){
			desconectar();
		}else{
			cancelarEnvioDeComando(this.comando.getComandoAtual(), (byte)0, true);
		}
	}

	/**
	 * Forced full read: every block is reloaded through getTodosDados into blocosMemoria, queued
	 * by address, and the lowest-address read is sent. Setting kpForcado first makes the next
	 * completed read start keep-alive even if the CRC still differs, so this fallback runs once
	 * per session. It is reached from code 68 only after blocosPendentes has emptied. Example:
	 * blocks at bytes 0x01,0x20 and 0x00,0x10 get keys 288 and 16, so the read for 16 goes first.
	 */
	public void tentarBaterKpForcadamente() throws Exception{
		kpForcado = true;
		blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getTodosDados(blocosMemoria);
		for(byte[] bloco : blocosMemoria){
			int endereco = (bloco[0] * 256 + bloco[1]);
			blocosPendentes.put(Integer.valueOf(endereco), bloco);
		}

		Integer key = blocosPendentes.entrySet().iterator().next().getKey();
		comunicacao.enviarDados(comando.montarComandoLerDados(blocosPendentes.get(key)),
				meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo os dados...", false, blocosMemoria.size(), true, true, true);
	}

	/**
	 * Handles one reply frame. response[0] is passed as the event code when a branch closes the
	 * matching request with cancelarEnvioDeComando(..., false); code 67 does so only for status
	 * 0x01, codes 90 and 93 only for statuses 1 and 2, and every other handled code does it before
	 * acting. Codes not listed are ignored.
	 */
	@SuppressWarnings("static-access")
	@Override
	public void processarMensagem(byte[] response) throws Exception{

		// response[1] traz o código do comando ao qual a central respondeu
		switch (response[1]) {
		// Login-style reply with its status at response[6]: 0x01 accepts and parses the panel
		// data, any other value closes through cancelar(true) and shows a message, the default one
		// including the raw status. The progress bar of whichever controller exists is reset
		// first.
		case 67:
			if(controleCentral != null){
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}else{
				controleMonitorar.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);			
			}

			switch (response[6]) {
			case 0x01:
				cancelarEnvioDeComando(response[1], response[0], false);
				// The central screen is built and the update tab shown only when parsing succeeds
				// and a central controller exists; in monitor mode processarDadosCentral starts
				// the refresh cycle itself.
				if(processarDadosCentral(response) && controleCentral != null){
					controleCentral.criarCentral(central);
					mostrarAbaAtualizacao();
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
				UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
			case 0x05:
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
			case 0x06:
				cancelar(true);
				if(controleCentral != null){
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleCentral.getCentralView(), true);
				}else{
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleMonitorar.getCentralView(), true);
				}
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
				UtilMensagens.getUtil().mostraMensagem("Houve um problema ao conectar", "Código enviado pela central: "+response[6], controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
				break;
			}

			break;
		// Read reply: response[2..3] hold the block address, response[5..6] the panel CRC, and
		// data starts at index 7. The address goes into the fields before gravarMatrizProgramacao,
		// which reads them. Example: address bytes 0x01 and 0x20 give 288, the key removed from
		// blocosPendentes.
		case 68:
			cancelarEnvioDeComando(response[1], response[0], false);

			enderecoAlto = response[2];
			enderecoBaixo = response[3];

			int endereco = (enderecoAlto * 256 + enderecoBaixo);
			blocosPendentes.remove(Integer.valueOf(endereco));

			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

			byte[] crc = new byte[]{response[5], response[6]};
			ControladorKP kp = new ControladorKP();
			// Last block: the data is written, and keep-alive starts when the panel CRC matches
			// the local one or the forced read already ran; otherwise the forced full read begins.
			if(blocosPendentes.isEmpty()){
				gravarMatrizProgramacao(response);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				controleCentral.atualizarTela();
				controleCentral.habilitarBotaoReceberProgramacao(false);
				if(kp.isCRCIgual(central,crc) || kpForcado){
					iniciaKeepAlive();
					enviarKeepAlive();
				}else{
					tentarBaterKpForcadamente();
				}
			}else{
				gravarMatrizProgramacao(response);
				controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(false);				
				controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(false);				
				// A matching CRC before the queue empties drops the remaining reads and starts
				// keep-alive; otherwise the receive button is enabled and the next lowest address
				// is requested.
				if(kp.isCRCIgual(central,crc)){
					blocosPendentes.clear();
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);
					iniciaKeepAlive();
					enviarKeepAlive();
				}else{
					controleCentral.habilitarBotaoReceberProgramacao(true);
					Integer key = blocosPendentes.entrySet().iterator().next().getKey();
					comunicacao.enviarDados(comando.montarComandoLerDados(blocosPendentes.get(key)),
							meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
				}

			}
			break;

		// Write acknowledgement: status 1 means the head block was accepted, so it is copied into
		// the comparison matrix, removed, and the new head is written. When the queue empties only
		// the progress bar is reset. Any other status aborts through cancelar(true) and asks the
		// user to repeat.
		case 69:
			if(response[2] == 1){
				cancelarEnvioDeComando(response[1], response[0], false);
				gravarMatrizComparacao(blocosPendentes.get(blocosPendentes.entrySet().iterator().next().getKey()));
				blocosPendentes.remove(blocosPendentes.entrySet().iterator().next().getKey());
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				if(blocosPendentes.isEmpty()){
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
				}else{
					Integer key = blocosPendentes.entrySet().iterator().next().getKey();
					comunicacao.enviarDados(comando.montarComandoEscreverDados(blocosPendentes.get(key)),
							meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
				}
			}else{
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
			}
			break;
		// Wireless serial capture: status 1 carries four serial bytes at response[3..6], status 2
		// means none was found; other statuses leave the request open.
		case 90:
			if(response[2]==1){
				cancelarEnvioDeComando(response[1], response[0], false);
				byte[] nSerie = {response[3], response[4], response[5], response[6]};
				this.controleCentral.getControleAddDispositivosSemFio().setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(nSerie));
			}
			if(response[2]==2){
				cancelarEnvioDeComando(response[1], response[0], false);
				try {
					this.controleCentral.getControleAddDispositivosSemFio().avisaNaoAchadoNumSerie();
				} catch (Exception e) {
					e.printStackTrace(System.err);
				}
			}
			break;
		// Bus counterpart of the wireless capture; the cast requires the bus controller to be
		// ControleAddDispositivosBarramentoActiveFull32 and runs before the status is checked.
		case 93:
			ControleAddDispositivosBarramentoActiveFull32 controleAddDispositivosBarramento = (ControleAddDispositivosBarramentoActiveFull32)this.controleCentral.getControleAddDispositivosBarramento();

			if(response[2] == 1){
				cancelarEnvioDeComando(response[1], response[0], false);
				byte[] nSerie = {response[3], response[4], response[5], response[6]};
				controleAddDispositivosBarramento.setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(nSerie));
			}
			if(response[2] == 2){
				cancelarEnvioDeComando(response[1], response[0], false);
				try {
					controleAddDispositivosBarramento.avisaNaoAchadoNumSerie();
				} catch (Exception e) {
					e.printStackTrace(System.err);
				}
			}
			break;
			
		// Wireless status page. Its index is the first flag still false, so pages must arrive in
		// request order. The next page is requested only when the last slot, at index 99, is in
		// use and fewer than 20 pages have been flagged. Example: page 0 with all seven slots
		// filled sets flag 0 and requests page 1; a page whose slot 99 is empty ends the chain.
		case 89:
			int contPaginaSemFio = 0;
			while(contPaginaSemFio < paginasRecebidas.length){
				if(paginasRecebidas[contPaginaSemFio]== false){
					paginasRecebidas[contPaginaSemFio] = true;
					processarDispositivosSemFio(response);

					cancelarEnvioDeComando(response[1], response[0], false);
					if(response[99]!=(byte)0xFF){
						if((contPaginaSemFio+1) < paginasRecebidas.length){
							solicitarStatusDispositivos((contPaginaSemFio+1));
							controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
						}
					}
					break;
				}
				contPaginaSemFio++;
			}
			// Página completa: as tabelas só são atualizadas após a última página
			if((response[3]!=(byte)0xFF) &&
					(response[19]!=(byte)0xFF) &&
					(response[35]!=(byte)0xFF) &&
					(response[51]!=(byte)0xFF) &&
					(response[67]!=(byte)0xFF) &&
					(response[83]!=(byte)0xFF) &&
					(response[99]!=(byte)0xFF)){
				break;
			}
			// On the last page the gathered devices are spread over every position by
			// mesclarDispositivos, or a list of placeholders is built when none came back, and the
			// tables are refreshed.
			if(dispositivosSemFio.size()>0){
				dispositivosSemFio = mesclarDispositivos(dispositivosSemFio, "Sem fio");
				this.controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(true);
			}else{
				dispositivosSemFio = criarDispositivosVazios("Sem fio");
			}
			this.controleCentral.getControleAddDispositivosSemFio().atualizaTabelasDipsSemFio_Sensores_controles(dispositivosSemFio);

			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, blocosMemoria.size(), false, true, false);

			break;

		// Bus status page, handled like the wireless one but with 14-byte slots, so the last slot
		// starts at index 87.
		case 70:
			int contPaginasBarramento = 0;
			while(contPaginasBarramento < paginasRecebidas.length){
				if(paginasRecebidas[contPaginasBarramento]== false){
					paginasRecebidas[contPaginasBarramento] = true;
					processarDispositivosBarramento(response);

					cancelarEnvioDeComando(response[1], response[0], false);
					if(response[87]!=(byte)0xFF){
						if((contPaginasBarramento+1) < paginasRecebidas.length){
							solicitarStatusDispositivosBarramento((contPaginasBarramento+1));
							controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
						}
					}
					break;
				}
				contPaginasBarramento++;
			}
			// Página completa: as tabelas só são atualizadas após a última página
			if((response[3]!=(byte)0xFF) &&
					(response[17]!=(byte)0xFF) &&
					(response[31]!=(byte)0xFF) &&
					(response[45]!=(byte)0xFF) &&
					(response[59]!=(byte)0xFF) &&
					(response[73]!=(byte)0xFF) &&
					(response[87]!=(byte)0xFF)){
				break;
			}
			if(dispositivosBarramento.size()>0){
				dispositivosBarramento = mesclarDispositivos(dispositivosBarramento, "Barramento");
				this.controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(true);
			}else{
				dispositivosBarramento = criarDispositivosVazios("Barramento");
			}
			this.controleCentral.getControleAddDispositivosBarramento().atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(dispositivosBarramento);

			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, blocosMemoria.size(), false, true, false);

			break;
		// Diagnostic reply: everything after the two header bytes is passed to the diagnostic
		// screen, if one is open.
		case 71:
			cancelarEnvioDeComando(response[1], response[0], false);
			byte[] dadosDaCentral = new byte[response.length - 2];
			System.arraycopy(response,2,dadosDaCentral,0,response.length-2);
			if(this.controleCentral.getControleDiagnostico() != null){
				this.controleCentral.getControleDiagnostico().atualizarDaDosTela(dadosDaCentral);
			}
			break;
		case 72:
			cancelarEnvioDeComando(response[1], response[0], false);
			
			processarEventos(response);
	
			
			break;
			
			
		// Keep-alive reply: the panel CRC at response[2..3] decides whether the receive button is
		// enabled, and the rest is read in the keep-alive OTA layout.
		case 76:
			cancelarEnvioDeComando(response[1], response[0], false);

			crc = new byte[]{response[2], response[3]};
			kp = new ControladorKP();
			if(kp.isCRCIgual(central,crc)){
				controleCentral.habilitarBotaoReceberProgramacao(false);
			}else{
				controleCentral.habilitarBotaoReceberProgramacao(true);
			}
			processarOta(response,true);
			break;

		// Monitor data after the two header bytes is forwarded only in monitor mode.
		case 77: {
			cancelarEnvioDeComando(response[1], response[0], false);
			byte[] dadosMonitorar = new byte[response.length - 2];
			System.arraycopy(response,2,dadosMonitorar,0,response.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(dadosMonitorar);
			}
			break;
		}

		// Replies to monitor commands copy the payload like code 77 and also reset the monitor
		// progress bar.
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 85:
		case 86: {
			cancelarEnvioDeComando(response[1], response[0], false);
			byte[] dadosMonitorar = new byte[response.length - 2];
			System.arraycopy(response,2,dadosMonitorar,0,response.length-2);
			if(controleMonitorar != null){
				controleMonitorar.atualizarDaDosTela(dadosMonitorar);
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		}

		// OTA command reply: the status is at response[2] with no version fields; the progress bar
		// and toast need a central controller.
		case 110:
			cancelarEnvioDeComando(response[1], response[0], false);
			processarOta(response,false);
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando comando...", true, 1, true, true, false);
			Toast.show(this.controleCentral.getCentralView(), false, "Comando enviado com sucesso", 2000);
			break;
		
			
		default:
			break;
		}
		
	}

	
	

	/**
	 * Parses the accepted login reply. Byte 2 must equal the EnumCentrais.ACTIVE_FULL_32 value, or
	 * the connection is closed and false returned. Fields: version in bytes 3-5, CRC in 7-8,
	 * serial in 9-18, IMEI in 19-33, MAC in 34-45 and permissions in 47; bytes 6 and 46 are
	 * skipped. A reply shorter than 48 bytes leaves permissions at 0. Bit 0 of permissions gives
	 * remote access T or F, bit 1 the OTA update flag.
	 */
	private boolean processarDadosCentral(byte[] dadosDaCentral) throws Exception {
		byte[] imei = new byte[15];
		byte[] mac = new byte[12];
		byte[] serial = new byte[10];
		byte[] versao = new byte[3];
		byte[] crc1 = new byte[2];
		byte[] versaoHardware = new byte[2];
		int permissoes = 0x00;

		if(dadosDaCentral[2]!=(byte) EnumCentrais.ACTIVE_FULL_32.getNumericValue()){
			cancelar(true);
			if(controleCentral != null){
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);	
				this.controleCentral.configurarParaCentralConectada(false);
			}
			UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
			return false;
		}
		// Clears the current command, so later cancelar(true) calls cancel a command instead of
		// disconnecting.
		comando.setComandoAtual((byte)0x00);
		for (int j = 3; j < dadosDaCentral.length; j++) {
			if(j < 6)versao[j-3] = dadosDaCentral[j];
			if(j < 9 && j >=7){
				crc1[j-7] = dadosDaCentral[j];
			}
			if(j < 19 && j >= 9)serial[j-9] = dadosDaCentral[j];
			if(j < 34 && j >= 19)imei[j-19] = dadosDaCentral[j]; 
			if(j < 46 && j >= 34)mac[j-34] = dadosDaCentral[j];
			if(j == 47){
				permissoes = dadosDaCentral[j];
			}
		}

		String versaoDaCentral = super.formataVersao(versao);
		central.setVersao(versaoDaCentral);
		// The serial bytes become a string that Long.parseLong must read as digits, or
		// NumberFormatException is thrown.
		central.setSerial((Long.parseLong(Util.getUtil().converterArrayByteParaString(serial))));
		central.setConta_particao_1(ServiceLocator.getActiveFull32AcessoMemoriaService().getContaParticao(1));
		
		central.setImei(Util.getUtil().converterArrayByteParaString(imei));
		central.setMac(Util.getUtil().converterArrayByteParaString(mac));

		
		// Bytes 48-49 are read only for firmware 6.0 or later, so older replies need not be that
		// long.
		if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) {					
				
				versaoHardware[0] = dadosDaCentral[48];
				versaoHardware[1] = dadosDaCentral[49];
			
			central.setVersaoHardware(formataVersao(versaoHardware));
			
			
		}
		
		
		String acessoRemoto; 
		if(Util.getUtil().getBit(0x00, (byte) permissoes)==1){
			acessoRemoto = "T";
		}else{
			acessoRemoto = "F";
		}
		
		if(controleCentral != null){
			this.controleCentral.atualizarTela();
			this.controleCentral.configurarTelaDeAcordoComPermissoes(acessoRemoto);
			this.controleCentral.configurarParaCentralConectada(true);
			ControladorKP kp = new ControladorKP();
			controleCentral.configurarDeAcordoComVersao();
			// A panel CRC that differs from the local programming triggers a read of every tab
			// (255).
			if(!kp.isCRCIgual(central,crc1)){
				this.receberProgramacao(255);
			}
		}else if(controleMonitorar != null){
			this.enviarComandoAtualizarDataHora();
			iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		}
		// Marks the update check as not yet done for this connection before storing the update
		// flag from bit 1.
		OtaUtils.getInstance().alreadyCheckedUpdate = false;
		OtaUtils.getInstance().hasUpdateConfig = Util.getUtil().getBit(0x01, (byte) permissoes) == 1;

		return true;
	}

	/**
	 * Reads one batch of the event buffer. Byte 2 holds the count and each event takes 14 bytes
	 * from index 3: four-byte id, two-byte code, zone or user, partition, then day, month, year,
	 * hour, minute and second. An event whose day, month and year all read ff is the end marker.
	 * Keep-alive is stopped while the batch is stored and restarted in finally, even when parsing
	 * or saving throws. Example: a count of 3 reads at most three events, at indexes 3, 17 and 31.
	 */
	private void processarEventos(byte[] dadosDaCentral) throws Exception{
		byte qntEventos = dadosDaCentral[2];
		int i = 0;		
		int j = 2;
		boolean end = false;
		pararThreadControladorKeepAlive();
		try {
		// As a do-while it reads at least one event even when the count byte is 0 or negative.
		do
		{
			
			++i;
			
			Eventos evento = new Eventos();
			byte[] idEvento = new byte[4];
			idEvento[0] = dadosDaCentral[++j];
			idEvento[1] = dadosDaCentral[++j];
			idEvento[2] = dadosDaCentral[++j];
			idEvento[3] = dadosDaCentral[++j];
			
			evento.setSerial_central_fk(central.getSerial());
			evento.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(idEvento));
			
			byte[] codigo = new byte[2];
			codigo[0] = dadosDaCentral[++j];
			codigo[1] = dadosDaCentral[++j];
			String codigoEvento =  Util.getUtil().alterarNibbleParaString(codigo);
			evento.setCodigo_evento(codigoEvento);
			String descr = tabelaContactId.getDescricaoEvento(codigoEvento);
			evento.setDescricao(descr);
			evento.setNumero_zona_usuario(String.valueOf(dadosDaCentral[++j]));
			evento.setNumero_particao(String.valueOf(dadosDaCentral[++j]));			

			byte[] aux = new byte[1];
			aux[0] = dadosDaCentral[++j];			
			String dia =  String.valueOf(Util.getUtil().alterarNibbleParaString(aux));
			aux[0] = dadosDaCentral[++j];			
			String mes =  String.valueOf(Util.getUtil().alterarNibbleParaString(aux));
			aux[0] = dadosDaCentral[++j];			
			String ano =  String.valueOf(Util.getUtil().alterarNibbleParaString(aux));
			aux[0] = dadosDaCentral[++j];			
			String hh =  String.valueOf(Util.getUtil().alterarNibbleParaString(aux));
			aux[0] = dadosDaCentral[++j];			
			String mm =  String.valueOf(Util.getUtil().alterarNibbleParaString(aux));
			aux[0] = dadosDaCentral[++j];			
			String ss =  String.valueOf(Util.getUtil().alterarNibbleParaString(aux));
			
			// Nothing is saved for the end marker and the loop stops there.
			if(dia.equals("ff") && mes.equals("ff") && ano.equals("ff")){
				end = true;
				break;
			}else{
				// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form and throws
				// IllegalArgumentException otherwise; the exception leaves this method after
				// keep-alive has been restarted.
				Timestamp hora = Timestamp.valueOf("20"+ano+"-"+mes+"-"+dia+" "+hh+":"+mm+":"+ss);		
				evento.setData_hora(hora);
	
				ServiceLocator.getEventoService().create(evento);
				meioComunicacao.setComunicacaoService(this);
			}
			
		
		}while(i < qntEventos);
		} finally {
			this.iniciarThreadControladorKeepAlive();
		}
		// After the end marker the screen is refreshed; otherwise the next batch is requested, and
		// its reply comes back through processarMensagem into this method.
		if(end){
			controleCentral.atualizarTela();
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, tamanhoLoteEventos, false, true, false);
		}else{
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(),
					String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		}
	}

	/**
	 * Builds one entry per memory position from 1 to the controller's maximum, placing received
	 * devices at their own positions and placeholders everywhere else. The received list is walked
	 * once, so it must be in ascending posicaoNaMemoria order. Example: maximum 4 and received
	 * positions 2 and 4 give placeholder 1, device 2, placeholder 3, device 4. Received devices
	 * past the maximum are not included.
	 */
	private ArrayList<Dispositivo> mesclarDispositivos(ArrayList<Dispositivo> listaDispositivos, String tipoModulo) {
		int contRecebidos = 0;
		ArrayList<Dispositivo> listaMesclada = new ArrayList<Dispositivo>();

		int limite;
		if(tipoModulo.equalsIgnoreCase("Barramento")){
			limite = controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();
		}else{
			limite = controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();
		}

		for (int i = 0; i < limite; i++) {
			if (contRecebidos < listaDispositivos.size()) {
				if (listaDispositivos.get(contRecebidos).getPosicaoNaMemoria() == (i + 1)) {
					listaMesclada.add(listaDispositivos.get(contRecebidos));
					contRecebidos++;
				} else {
					listaMesclada.add(novoDispositivoVazio(i + 1));
				}
			} else {
				listaMesclada.add(novoDispositivoVazio(i + 1));
			}
		}
		return listaMesclada;
	}

	/**
	 * Used when no device came back: one placeholder per position from 1 to the maximum.
	 */
	private ArrayList<Dispositivo> criarDispositivosVazios(String tipoModulo) {
		ArrayList<Dispositivo> listaCriada = new ArrayList<Dispositivo>();
		int limite;
		if(tipoModulo.equalsIgnoreCase("Barramento")){
			limite = controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();
		}else{
			limite = controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();
		}
		for (int i = 0; i < limite; i++) {
			listaCriada.add(novoDispositivoVazio(i+1));
		}
		return listaCriada;
	}

	/**
	 * A new placeholder for each empty position: empty serial, zone "255".
	 */
	private Dispositivo novoDispositivoVazio(int posicao) {
		Dispositivo dispositivo = new Dispositivo();
		dispositivo.setNumSerie("4294967295");
		dispositivo.setZonaParticaoEndereco("255");
		dispositivo.setPosicaoNaMemoria(posicao);
		return dispositivo;
	}

	/**
	 * Decodes up to seven 16-byte wireless slots of a status page, skipping a slot whose first
	 * byte is 0xFF. Slot layout: position, four serial bytes, zone or user, version, state, six
	 * date bytes, a power byte and a signal byte. Decoded devices are appended to
	 * dispositivosSemFio. The type comes from the serial through the wireless controller and
	 * decides how the description and state are read.
	 */
	private void processarDispositivosSemFio(byte[] dadosDaCentral) throws Exception{
		int limite = dispositivosPorPaginaSemFio;
		int contDispAtual = 0x00;
		String ativado = "Sim";
		String desativado = "Não";

		for(int i = 0; i < limite; i++){
			// Slot i starts at 3 + 16*i; slot 0 gives 3 either way.
			if(i == 0){
				contDispAtual = deslocamentoPrimeiroDispositivo;
			}else{
				contDispAtual = deslocamentoPrimeiroDispositivo + (i * tamanhoBlocoSemFio);
			}
			if(dadosDaCentral[contDispAtual] != (byte) 0xFF){
				Dispositivo dispositivo = new Dispositivo();

				int posicaoNaMemoria = Byte.toUnsignedInt(dadosDaCentral[contDispAtual]);
				dispositivo.setPosicaoNaMemoria(posicaoNaMemoria);

				byte[] numSerie = new byte[4];
				numSerie[0] = dadosDaCentral[contDispAtual + 1];
				numSerie[1] = dadosDaCentral[contDispAtual + 2];
				numSerie[2] = dadosDaCentral[contDispAtual + 3];
				numSerie[3] = dadosDaCentral[contDispAtual + 4];
				dispositivo.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numSerie));
				dispositivo.setTipo(this.controleCentral.getControleAddDispositivosSemFio().retornaTipoDisp(dispositivo.getNumSerie()));

				byte auxByteZonaParticao = dadosDaCentral[contDispAtual + 5];
				int auxZonaParticao = Byte.toUnsignedInt(auxByteZonaParticao);
				if(auxZonaParticao == 0) {
					dispositivo.setZonaParticaoEndereco(String.valueOf("0"));
				}else{
					dispositivo.setZonaParticaoEndereco(Integer.toString(auxZonaParticao));
				}

				// Microwave distance and sensitivity come from the local memory matrix by
				// position, not from the page.
				dispositivo.setDistanciaMicroondas(ServiceLocator.getActiveFull32AcessoMemoriaService().getDistanciaMicroondasSensor(posicaoNaMemoria));
				dispositivo.setSensibilidadeMicroondas(ServiceLocator.getActiveFull32AcessoMemoriaService().getSensibilidadMicroondasSensor(posicaoNaMemoria));

				// The seven sensor types in this list take the zone name; the two types in the
				// next test take a user name, the master user when the byte is 0.
				if(dispositivo.getTipo().equalsIgnoreCase("IRPET-520 Duo") || dispositivo.getTipo().equalsIgnoreCase("SL-220 Duo")
						|| dispositivo.getTipo().equalsIgnoreCase("IRD-650 Duo") || dispositivo.getTipo().equalsIgnoreCase("LZ-520 Duo")
						|| dispositivo.getTipo().equalsIgnoreCase("SL-320 Duo") || dispositivo.getTipo().equalsIgnoreCase("DSE-830i Duo") 
						|| dispositivo.getTipo().equalsIgnoreCase("SHC Duo")){

					dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(auxByteZonaParticao)));
				}
				if(dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo") || dispositivo.getTipo().equalsIgnoreCase("Sec Care")){
					if(auxByteZonaParticao == 0x00){
						dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuarioMestre());
					}else{
						dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuario(Byte.toUnsignedInt(auxByteZonaParticao)));					
					}
				}

				String versao = "?";
				String auxVersao;

				// The version byte is shown as its two hex digits with a dot, so 0x21 gives 2.1; a
				// value below 0x10 has one hex digit and, like 0xFF, shows ?.
				auxVersao = Integer.toHexString(Byte.toUnsignedInt(dadosDaCentral[contDispAtual + 6]));
				if(auxVersao.length() == 2 && !auxVersao.equalsIgnoreCase("ff")){
					versao = auxVersao.substring(0, 1) + "." + auxVersao.substring(1, 2);
				}
				dispositivo.setVersao(versao);

				// Three state tables: the seven sensor types use closed, open and tamper; the four
				// remote types in the inner test use a short table whose 0xFF and unknown values
				// depend on firmware 5.1; every other type uses the wider table with actuation and
				// zone states.
				byte byteEstado = dadosDaCentral[contDispAtual + 7];
				if(!dispositivo.getTipo().equalsIgnoreCase("IRPET-520 Duo") && !dispositivo.getTipo().equalsIgnoreCase("SL-220 Duo") 
						&& !dispositivo.getTipo().equalsIgnoreCase("IRD-650 Duo") && !dispositivo.getTipo().equalsIgnoreCase("LZ-520 Duo")
						&& !dispositivo.getTipo().equalsIgnoreCase("SL-320 Duo") && !dispositivo.getTipo().equalsIgnoreCase("DSE-830i Duo")
						&& !dispositivo.getTipo().equalsIgnoreCase("SHC Duo")){
					if(dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo") || dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo FIT")
							|| dispositivo.getTipo().equalsIgnoreCase("Sec Care") || dispositivo.getTipo().equalsIgnoreCase("CR 4T Duo")){						
						switch(byteEstado){
						case(byte)0xFF:
							if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central)){
								dispositivo.setEstado("?");
							}else{
								dispositivo.setEstado("---");
							}
							break;
						case(byte)0x00:
							dispositivo.setEstado("Normal");
							break;
						case(byte)0x01:
							dispositivo.setEstado("");
							break;
						case(byte)0x02:
							dispositivo.setEstado("");
							break;
						case(byte)0x03:
							dispositivo.setEstado("Sem comunicação");
							break;
						default:
							if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central)){
								dispositivo.setEstado("?");
							}else{
								dispositivo.setEstado("---");
							}
							break;
						}
					}else{
						switch(byteEstado){
						case(byte)0x00:
							dispositivo.setEstado("Normal");
							break;
						case(byte)0x01:
							dispositivo.setEstado("");
							break;
						case(byte)0x02:
							dispositivo.setEstado("");
							break;
						case(byte)0x03:
							dispositivo.setEstado("Sem comunicação");
							break;
						case(byte)0x04:
							dispositivo.setEstado("Desacionada");
							break;
						case(byte)0x05:
							dispositivo.setEstado("Acionada");
							break;
						case(byte)0x06:
							dispositivo.setEstado("Zona fechada");
							break;
						case(byte)0x07:
							dispositivo.setEstado("Zona aberta");
							break;
						case(byte)0x08:
							dispositivo.setEstado("Tamper aberto");
							break;
						case(byte)0x09:
							dispositivo.setEstado("Tamper fechado");
							break;
						default:
							dispositivo.setEstado("?");
							break;
						}
					}
				}else{
					switch(byteEstado){
					case(byte)0x00:
						dispositivo.setEstado("Fechado");
						break;
					case(byte)0x01:
						dispositivo.setEstado("Aberto");
						break;
					case(byte)0x02:
						dispositivo.setEstado("Tamper Aberto");
						break;
					case(byte)0x03:
						dispositivo.setEstado("Sem comunicação");
						break;
					default:
						dispositivo.setEstado("?");
						break;
					}
				}

				byte[] aux = new byte[1];
				aux[0] = dadosDaCentral[contDispAtual + 8];
				String dia =  String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 9];
				String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 10];
				String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 11];
				String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 12];
				String min = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 13];
				String seg = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				// Last transmission is ? when day and month both read ff; before firmware 5.1 the
				// four remote types then get ---, overriding the date.
				String ultimaTx = "";
				if(dia.equalsIgnoreCase("ff") && mes.equalsIgnoreCase("ff")){
					ultimaTx = "?";
				}else{
					ultimaTx = dia+"/"+mes+"/20"+ano+" "+hora+":"+min+":"+seg;
				}
				dispositivo.setUltimaTransmissao(ultimaTx);
				if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central)){
					if(dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo") || dispositivo.getTipo().equalsIgnoreCase("Sec Care")
							|| dispositivo.getTipo().equalsIgnoreCase("TX-5 Duo FIT")
							|| dispositivo.getTipo().equalsIgnoreCase("CR 4T Duo")){											
						dispositivo.setUltimaTransmissao("---");
					}
				}

				// Power byte values 0-5 set low battery and AC as a pair, for instance 0x03 is low
				// battery with no AC and 0x04 no low battery with AC shown as ---; any other value
				// gives ? for both.
				switch(dadosDaCentral[contDispAtual + 14]){
				case(byte)0x00:
					dispositivo.setBat_baixa(desativado);
					dispositivo.setAC(ativado);
					break;
				case(byte)0x01:
					dispositivo.setBat_baixa(ativado);
					dispositivo.setAC(ativado);
					break;
				case(byte)0x02:
					dispositivo.setBat_baixa(desativado);
					dispositivo.setAC(desativado);
					break;
				case(byte)0x03:
					dispositivo.setBat_baixa(ativado);
					dispositivo.setAC(desativado);
					break;
				case(byte)0x04:
					dispositivo.setBat_baixa(desativado);
					dispositivo.setAC("---");
					break;
				case(byte)0x05:
					dispositivo.setBat_baixa(ativado);
					dispositivo.setAC("---");
					break;
				default:
					dispositivo.setBat_baixa("?");
					dispositivo.setAC("?");
					break;
				}

				// Signal byte: the low nibble 1-4 is the quality from Ruim to Excelente, the high
				// nibble 0 a direct link, 1-4 a repeater and 5 the keypad. Example: 0x23 reads
				// Muito bom via repeater 2; unlisted values give ?.
				switch(dadosDaCentral[contDispAtual + 15]){
				case(byte)0x01:
					dispositivo.setSinal("Ruim");
					break;
				case(byte)0x02:
					dispositivo.setSinal("Bom");
					break;
				case(byte)0x03:
					dispositivo.setSinal("Muito bom");
					break;
				case(byte)0x04:
					dispositivo.setSinal("Excelente");
					break;
				case(byte)0x11:
					dispositivo.setSinal("Ruim, via repetidor 1");
					break;
				case(byte)0x12:
					dispositivo.setSinal("Bom, via repetidor 1");
					break;
				case(byte)0x13:
					dispositivo.setSinal("Muito bom, via repetidor 1");
					break;
				case(byte)0x14:
					dispositivo.setSinal("Excelente, via repetidor 1");
					break;
				case(byte)0x21:
					dispositivo.setSinal("Ruim, via repetidor 2");
					break;
				case(byte)0x22:
					dispositivo.setSinal("Bom, via repetidor 2");
					break;
				case(byte)0x23:
					dispositivo.setSinal("Muito bom, via repetidor 2");
					break;
				case(byte)0x24:
					dispositivo.setSinal("Excelente, via repetidor 2");
					break;
				case(byte)0x31:
					dispositivo.setSinal("Ruim, via repetidor 3");
					break;
				case(byte)0x32:
					dispositivo.setSinal("Bom, via repetidor 3");
					break;
				case(byte)0x33:
					dispositivo.setSinal("Muito bom, via repetidor 3");
					break;
				case(byte)0x34:
					dispositivo.setSinal("Excelente, via repetidor 3");
					break;
				case(byte)0x41:
					dispositivo.setSinal("Ruim, via repetidor 4");
					break;
				case(byte)0x42:
					dispositivo.setSinal("Bom, via repetidor 4");
					break;
				case(byte)0x43:
					dispositivo.setSinal("Muito bom, via repetidor 4");
					break;
				case(byte)0x44:
					dispositivo.setSinal("Excelente, via repetidor 4");
					break;
				case(byte)0x51:
					dispositivo.setSinal("Ruim, via teclado");
					break;
				case(byte)0x52:
					dispositivo.setSinal("Bom, via teclado");
					break;
				case(byte)0x53:
					dispositivo.setSinal("Muito bom, via teclado");
					break;
				case(byte)0x54:
					dispositivo.setSinal("Excelente, via teclado");
					break;
				default:
					dispositivo.setSinal("?");
					break;
				}

				dispositivosSemFio.add(dispositivo);

			}
		}
	}

	/**
	 * Decodes up to seven 14-byte bus slots with the wireless layout up to the date bytes and no
	 * power or signal bytes; the slot count reuses the wireless per-page constant. Only the siren,
	 * the four sensor types and the PGM module type get a state here.
	 */
	private void processarDispositivosBarramento(byte[] dadosDaCentral) throws Exception{
		int limite = dispositivosPorPaginaSemFio;
		int contDispAtual = 0x00;

		for(int i = 0; i < limite; i++){
			if(i == 0){
				contDispAtual = deslocamentoPrimeiroDispositivo;
			}else{
				contDispAtual = deslocamentoPrimeiroDispositivo + (i * tamanhoBlocoBarramento);
			}
			if(dadosDaCentral[contDispAtual] != (byte) 0xFF){
				Dispositivo dispositivo = new Dispositivo();
				int posicaoNaMemoria = Byte.toUnsignedInt(dadosDaCentral[contDispAtual]);

				byte[] numSerie = new byte[4];
				numSerie[0] = dadosDaCentral[contDispAtual + 1];
				numSerie[1] = dadosDaCentral[contDispAtual + 2];
				numSerie[2] = dadosDaCentral[contDispAtual + 3];
				numSerie[3] = dadosDaCentral[contDispAtual + 4];

				dispositivo.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numSerie));

				dispositivo.setTipo(this.controleCentral.getControleAddDispositivosBarramento().retornaTipoDisp(dispositivo.getNumSerie()));


				byte auxByteZonaParticao = dadosDaCentral[contDispAtual + 5];
				dispositivo.setZonaParticaoEndereco(Integer.toString(Byte.toUnsignedInt(auxByteZonaParticao)));

				// The siren type takes the partition name for its byte, and the four sensor types
				// below take the zone name.
				if(dispositivo.getTipo().equalsIgnoreCase("SIR 215 Bus")){
					dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(Byte.toUnsignedInt(auxByteZonaParticao)));
				}

				if(dispositivo.getTipo().equalsIgnoreCase("DS 510 Bus") || dispositivo.getTipo().equalsIgnoreCase("DS 520 Bus")
						|| dispositivo.getTipo().equalsIgnoreCase("IDX 3001 Bus") || dispositivo.getTipo().equalsIgnoreCase("SL 320 Bus")){
					dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(auxByteZonaParticao)));
				}

				dispositivo.setPosicaoNaMemoria(posicaoNaMemoria);

				String versao = "?";
				String auxVersao;

				auxVersao = Integer.toHexString(Byte.toUnsignedInt(dadosDaCentral[contDispAtual + 6]));
				if(auxVersao.length() == 2 && !auxVersao.equalsIgnoreCase("ff")){
					versao = auxVersao.substring(0, 1) + "." + auxVersao.substring(1, 2);
				}
				dispositivo.setVersao(versao);

				byte byteEstado = dadosDaCentral[contDispAtual + 7];
				if(dispositivo.getTipo().equalsIgnoreCase("DS 510 Bus") || dispositivo.getTipo().equalsIgnoreCase("DS 520 Bus")
						|| dispositivo.getTipo().equalsIgnoreCase("IDX 3001 Bus") || dispositivo.getTipo().equalsIgnoreCase("SL 320 Bus")){
					switch(byteEstado){
					case(byte)0x00:
						dispositivo.setEstado("Fechado");
						break;
					case(byte)0x01:
						dispositivo.setEstado("Aberto");
						break;
					case(byte)0x02:
						dispositivo.setEstado("Tamper Aberto");
						break;
					case(byte)0x03:
						dispositivo.setEstado("Sem comunicação");
						break;
					default:
						dispositivo.setEstado("?");
						break;
					}
				}
				if(dispositivo.getTipo().equalsIgnoreCase("SIR 215 Bus")){
					switch(byteEstado){
					case(byte)0x00:
						dispositivo.setEstado("Normal");
						break;
					case(byte)0x01:
						dispositivo.setEstado("?");
						break;
					case(byte)0x02:
						dispositivo.setEstado("?");
						break;
					case(byte)0x03:
						dispositivo.setEstado("Sem comunicação");
						break;
					default:
						dispositivo.setEstado("?");
						break;
					}				
				}
				if(dispositivo.getTipo().equalsIgnoreCase("PGM-404 Bus")){
					switch(byteEstado){
					case(byte)0x00:
						dispositivo.setEstado("Normal");
						break;
					case(byte)0x01:
						dispositivo.setEstado("?");
						break;
					case(byte)0x02:
						dispositivo.setEstado("?");
						break;
					case(byte)0x03:
						dispositivo.setEstado("Sem comunicação");
						break;
					// The PGM module type also reports 0x11 to 0x14, each shown as a range of four
					// PGMs.
					case(byte)0x11:
						dispositivo.setEstado("PGM de 1 a 4");
						break;
					case(byte)0x12:
						dispositivo.setEstado("PGM de 5 a 8");
						break;
					case(byte)0x13:
						dispositivo.setEstado("PGM de 9 a 12");
						break;
					case(byte)0x14:
						dispositivo.setEstado("PGM de 13 a 16");
						break;						
					default:
						dispositivo.setEstado("?");
						break;
					}
				}


				byte[] aux = new byte[1];
				aux[0] = dadosDaCentral[contDispAtual + 8];
				String dia =  String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 9];
				String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 10];
				String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 11];
				String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 12];
				String min = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				aux[0] = dadosDaCentral[contDispAtual + 13];
				String seg = String.valueOf(Util.getUtil().alterarNibbleParaString(aux));

				String ultimaTx = "";
				if(dia.equalsIgnoreCase("ff") && mes.equalsIgnoreCase("ff")){
					ultimaTx = "?";
				}else{
					ultimaTx = dia+"/"+mes+"/20"+ano+" "+hora+":"+min+":"+seg;
				}
				dispositivo.setUltimaTransmissao(ultimaTx);

				dispositivosBarramento.add(dispositivo);
			}
		}

	}
	/**
	 * Turns an OTA status into an OtaUtils callback. In the keep-alive layout the status is at
	 * byte 4 and version fields follow; otherwise it is at byte 2 and the version strings stay
	 * empty. States 0, 1 and 4-7 have their own callbacks, and any other value goes to
	 * onOtaGenericStatus with the raw byte.
	 */
	public void processarOta(byte[] dadosRetorno, boolean keepAlive){
		byte estado = keepAlive?dadosRetorno[4]:dadosRetorno[2];
		String versaoFw = "";
		String versaoFwCodigoExtra = "";
		String versaoHh = "";
		String versaoHhCodigoExtra = "";
		if(keepAlive){				
			// Each firmware byte becomes one ASCII character joined by dots, so bytes '1','2','3'
			// give 1.2.3; bytes 11-12 are instead shown in hex.
			byte[] buffer = new byte[]{
					dadosRetorno[5],
					'.',
					dadosRetorno[6],
					'.',
					dadosRetorno[7]
			};
			
			versaoFw = new String( buffer, StandardCharsets.US_ASCII);
			buffer = new byte[]{
					dadosRetorno[8],
					'.',
					dadosRetorno[9],
					'.',
					dadosRetorno[10]
			};
			versaoFwCodigoExtra = new String( buffer, StandardCharsets.US_ASCII);
			
			buffer = new byte[]{
					dadosRetorno[11],
					dadosRetorno[12]
			};
			versaoHh = Util.getUtil().converterVetBytesParaStringEmHexa(buffer);
			
			buffer = new byte[]{
					dadosRetorno[13],
					'.',
					dadosRetorno[14]
			};
			versaoHhCodigoExtra = new String( buffer, StandardCharsets.US_ASCII);
		}
		switch(estado){
		case 0:
			OtaUtils.getInstance().onOtaWithoutUpdating();
			break;
		case 1:
			OtaUtils.getInstance().onOtaSearchingForUpdates();
			break;
		case 4:
			OtaUtils.getInstance().onOtaNewVersionAlarmStation(versaoFw,versaoHh,versaoFwCodigoExtra,versaoHhCodigoExtra);
			break;
		case 5:
			OtaUtils.getInstance().onOtaNewMandatoryVersionAlarmStation(versaoFw,versaoHh,versaoFwCodigoExtra,versaoHhCodigoExtra);
			break;
		case 6:
			OtaUtils.getInstance().onOtaNewVersionModule(versaoFw,versaoHh,versaoFwCodigoExtra,versaoHhCodigoExtra);
			break;
		case 7:
			OtaUtils.getInstance().onOtaNewMandatoryVersionModule(versaoFw,versaoHh,versaoFwCodigoExtra,versaoHhCodigoExtra);
			break;
		
			
		default:
			OtaUtils.getInstance().onOtaGenericStatus(estado);
			break;
		}
	}
	
	/**
	 * Starts a chained read of a tab's blocks: 0-9 pick one tab, 8 joins the four wireless device
	 * groups and 255 reads every tab in order. Blocks are keyed by address, the lowest is
	 * requested, and each code 68 reply requests the next. With any other index no block is
	 * collected and iterator().next() throws NoSuchElementException. The progress bar uses
	 * blocosMemoria.size(), which exceeds the queued count when two blocks share an address.
	 */
	public void receberProgramacao(int abaSelecionada) throws Exception{
		// Both collections are reset so no block from an earlier transfer is queued; each
		// memory-service call below receives the current list and its result replaces it.
		blocosMemoria.clear();
		blocosPendentes.clear();
		switch (abaSelecionada) {
		case 0:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaCliente(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 1:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaZona(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 2:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaUsuario(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 3:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaTeclados(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 4:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaTempos(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 5:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaComunicacao(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 6:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaPGM(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 7:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaOpcoesSistema(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 8:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivosSensoresSemFio(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivosControlesSemFio(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoTecladosSemFio(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 9:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoBarramento(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;
		case 255:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaCliente(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaZona(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaUsuario(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaTeclados(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaTempos(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaComunicacao(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaPGM(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaOpcoesSistema(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivosSensoresSemFio(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivosControlesSemFio(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoTecladosSemFio(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoBarramento(blocosMemoria, EnumTipoDeAcessoMemoria.LER);
			break;

		default:
			break;
		}

		for(byte[] bloco : blocosMemoria){
			int endereco = (bloco[0] * 256 + bloco[1]);
			blocosPendentes.put(Integer.valueOf(endereco), bloco);
		}

		Integer key = blocosPendentes.entrySet().iterator().next().getKey();
		comunicacao.enviarDados(comando.montarComandoLerDados(blocosPendentes.get(key)),
				meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);

		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, blocosMemoria.size(), true, true, true);
	}

	/**
	 * Strips the seven-byte reply header and writes the rest at the address stored in enderecoAlto
	 * and enderecoBaixo. Failures are printed and logged, not thrown, so the read chain goes on.
	 */
	private void gravarMatrizProgramacao(byte[] blocoRecebido) {
		try {
			byte[] mensagem = new byte[blocoRecebido.length - 7];
			System.arraycopy(blocoRecebido, 7, mensagem, 0,
							blocoRecebido.length - 7);

			ServiceLocator.getActiveFull32AcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, mensagem);

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	/**
	 * Records an acknowledged outgoing block in the comparison matrix: its first two bytes are the
	 * address and data starts at index 3. Failures are logged, not thrown.
	 */
	private void gravarMatrizComparacao(byte[] blocoRecebido) {
		try {
			byte[] mensagem = new byte[blocoRecebido.length - 3];
			System.arraycopy(blocoRecebido, 3, mensagem, 0,
							blocoRecebido.length - 3);
			ServiceLocator.getActiveFull32AcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(blocoRecebido[0],blocoRecebido[1], mensagem);

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Write counterpart of receberProgramacao with the same tab indexes; from tab 8 on each group
	 * is fetched into a fresh list and appended, and the chain continues through code 69
	 * acknowledgements. An empty set sends nothing and leaves the progress bar as it was.
	 */
	public void enviarProgramacao(int abaSelecionada) throws Exception{
		blocosMemoria.clear();
		blocosPendentes.clear();
		switch (abaSelecionada) {
		case 0:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaCliente(blocosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 1:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaZona(blocosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 2:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaUsuario(blocosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 3:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaTeclados(blocosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 4:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaTempos(blocosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 5:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaComunicacao(blocosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 6:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaPGM(blocosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 7:
			blocosMemoria = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaOpcoesSistema(blocosMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 8: {
			ArrayList<byte[]> blocoDispositivosSensoresSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService()
					.getDadosAbaDispositivosSensoresSemFio(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoDispositivosSensoresSemFio){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoDispositivosControllesSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService()
					.getDadosAbaDispositivosControlesSemFio(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoDispositivosControllesSemFio){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoDispositivosModulosPgmSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService()
					.getDadosAbaDispositivoModulosPGMsemFio(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoDispositivosModulosPgmSemFio){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoDispositivosTecladoSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService()
					.getDadosAbaDispositivoTecladosSemFio(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoDispositivosTecladoSemFio){
				blocosMemoria.add(bloco);
			}
			break;
		}
			
		case 9: {
			ArrayList<byte[]> blocoDispositivosBarramento = ServiceLocator.getActiveFull32AcessoMemoriaService()
					.getDadosAbaDispositivoBarramento(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] blocoD : blocoDispositivosBarramento){
				blocosMemoria.add(blocoD);
			}
			break;
		}

		case 255:
			ArrayList<byte[]> blocoCliente = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaCliente(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoCliente){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoZona = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaZona(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoZona){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoUsuario = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaUsuario(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoUsuario){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoTecladoControle = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaTeclados(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoTecladoControle){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoTempos = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaTempos(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoTempos){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoComunicacao = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoComunicacao){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoPgm = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaPGM(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoPgm){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoOpcoesControleCentral = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoOpcoesControleCentral){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoDispositivosSensoresSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivosSensoresSemFio(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoDispositivosSensoresSemFio){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoDispositivosControllesSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivosControlesSemFio(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoDispositivosControllesSemFio){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoDispositivosModulosPgmSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoDispositivosModulosPgmSemFio){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoDispositivosTecladoSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoTecladosSemFio(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] bloco : blocoDispositivosTecladoSemFio){
				blocosMemoria.add(bloco);
			}
			ArrayList<byte[]> blocoDispositivosBarramento = ServiceLocator.getActiveFull32AcessoMemoriaService().getDadosAbaDispositivoBarramento(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] blocoD : blocoDispositivosBarramento){
				blocosMemoria.add(blocoD);
			}
			break;

		default:
			break;
		}
		// Each block is keyed by its two address bytes, so 0x00, 0x40 gives 64.
		for(byte[] bloco : blocosMemoria){
			int endereco = (bloco[0] * 256 + bloco[1]);
			blocosPendentes.put(Integer.valueOf(endereco), bloco);
		}
		if(!blocosMemoria.isEmpty()){
			Integer key = blocosPendentes.entrySet().iterator().next().getKey();
			comunicacao.enviarDados(comando.montarComandoEscreverDados(blocosPendentes.get(key)),
					meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, blocosMemoria.size(), true, true, true);
		}
	}

	/**
	 * Keep-alive is stopped before the request, and the capture reply handlers do not restart it;
	 * the slot number is cut to a byte, so 300 is sent as 44.
	 */
	public void solicitaNumSerieDispositivo(int num_disp_linha) throws Exception{
		this.pararThreadControladorKeepAlive();
		comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerie((byte)(num_disp_linha)), meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(),null,null, (byte)0x00);
	}
	
	/**
	 * Bus counterpart of the wireless serial request, with the same keep-alive stop and byte cut.
	 */
	public void solicitaNumSerieDispositivoBarramento(int num_disp_linha) throws Exception{
		this.pararThreadControladorKeepAlive();
		comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte)(num_disp_linha)), meioDeConexao.getvia(),String.valueOf(central.getSerial()),comando.getNumVezesReenvio(),null,null, (byte)0x00);
	}

	public void iniciaKeepAlive() throws Exception{
		this.iniciarThreadControladorKeepAlive();
	}

	/**
	 * Closes the protocol layer, then the medium. Serial and SSL Ethernet mark the central screen
	 * disconnected and need controleCentral; plain Ethernet updates only the monitor screen, when
	 * present. Other connection types do nothing.
	 */
	public void desconectar() throws Exception{
		switch (meioDeConexao) {
		case SERIAL_ACTIVE_FULL_32:
			comunicacao.encerrarComunicacao();
			this.fecharPortaSerial();
			controleCentral.configurarParaCentralConectada(false);
			break;
		case ETHERNET_ACTIVE_FULL_32:
		case ETHERNET_ACTIVE_FULL_32_SSL:
			comunicacao.encerrarComunicacao();
			this.fecharSocket(meioDeConexao);
			if(meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32_SSL){
				controleCentral.configurarParaCentralConectada(false);
			}else{
				if(controleMonitorar != null){
					controleMonitorar.configurarTelaMonitorarParaConectada(false);
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Goes through the keep-alive path of comunicacao, which takes no resend count.
	 */
	@Override
	public void enviarKeepAlive(){
		comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), null, null, (byte)0);
	}

	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception{
		// The thread is given the instance from ServiceLocator, not necessarily this object.
		// A keep-alive still running gets its stop flag before its reference is replaced.
		if (threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
		}
		threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActiveFull32ComunicacaoService(), this.meioComunicacao);
		// Interrupts the thread currently referenced, which may be a monitor thread started
		// earlier, before starting the new keep-alive thread.
		if(threadAtiva != null && !threadAtiva.isInterrupted()){
			threadAtiva.interrupt();
		}
		threadAtiva = new Thread(threadKeepAlive, "thredControladorKeepAlive");
		threadAtiva.setDaemon(true);
		threadAtiva.start();
	}

	/**
	 * Does nothing when no keep-alive was started; otherwise sets the stop flag and interrupts and
	 * drops threadAtiva, whichever thread it refers to.
	 */
	@Override
	public void pararThreadControladorKeepAlive() throws Exception{
		if(threadKeepAlive != null){
			threadKeepAlive.setTerminaThread(true);
			if (threadAtiva != null)
				threadAtiva.interrupt();
			threadAtiva = null;
			threadKeepAlive = null;
		}
	}

		/**
		 * Starts the refresh thread once: while threadAtualizacaoTelaMonitorar is set, further
		 * calls do nothing. threadAtiva is overwritten without interrupting a keep-alive thread it
		 * may refer to.
		 */
		public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception{
			if (threadAtualizacaoTelaMonitorar == null){
				threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActiveFull32ComunicacaoService(), meioComunicacao);
				threadAtiva = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar"); 
				threadAtiva.setDaemon(true);
				threadAtiva.start();
			}
		}
		
		/**
		 * Besides stopping the thread this ends the refresh command inside comunicacao; with no
		 * refresh thread neither step runs.
		 */
		public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception{
			if(threadAtualizacaoTelaMonitorar != null){
				threadAtualizacaoTelaMonitorar.setTerminaThread(true);
				if (threadAtiva != null)
					threadAtiva.interrupt();
				threadAtualizacaoTelaMonitorar = null;
				threadAtiva = null;
				comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
			}
		}

	/**
	 * Uses its own Thread field, so it leaves keep-alive and monitor refresh untouched; repeated
	 * starts are ignored until it is stopped.
	 */
	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception{
		if (threadDiagnostico == null){
			threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActiveFull32ComunicacaoService(), meioComunicacao);
			threadAtivaDiagnostico = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico"); 
			threadAtivaDiagnostico.setDaemon(true);
			threadAtivaDiagnostico.start();
		}
	}

	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception{
		if(threadDiagnostico != null){
			threadDiagnostico.setTerminaThread(true);
			if (threadAtivaDiagnostico != null)
				threadAtivaDiagnostico.interrupt();
			threadDiagnostico = null;
			threadAtivaDiagnostico = null;			
		}
	}

	@Override
	public void pararThreadMensagemRecebida() {
		if(meioComunicacao != null){
			meioComunicacao.pararThreadMensagemRecebida();
		}
	}

	/**
	 * Handles a lost connection: closes the protocol layer and the medium, stops the refresh
	 * thread or the diagnostic thread, and shows the error on the screen that applies. With a
	 * monitor controller the message goes to the monitor view even when a central controller also
	 * exists; without one, controleCentral must be set. Any exception is printed and logged, so
	 * this method never throws.
	 */
	@Override
	public void tratarDesconexao(String erro, String descricaoErro, boolean erroDesconexao){
		try {
			this.comunicacao.encerrarComunicacao();
			switch (meioDeConexao) {
			case SERIAL_ACTIVE_FULL_32:
				try {
					fecharPortaSerial();
				} catch (InterruptedException e) {
					// Restores the interrupt status after the port close was interrupted, so
					// callers can still see it.
					Thread.currentThread().interrupt();
				}
				break;
			case ETHERNET_ACTIVE_FULL_32:
			case ETHERNET_ACTIVE_FULL_32_SSL:
				this.fecharSocket(meioDeConexao);
				break;
			default:
				break;
			}
			if(controleMonitorar != null){
				pararThreadControladorComandoAtualizacaoTelaMonitorar();
				if(controleCentral == null){
					controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(erro, descricaoErro, controleMonitorar.getCentralView(), true);
				}else{				
					controleCentral.configurarParaCentralConectada(false);				
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(erro, descricaoErro, controleMonitorar.getCentralView(), true);
				}				
				controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				controleMonitorar.configurarTelaMonitorarParaConectada(false);
			}else{
				// Only the central-only branch stops the diagnostic thread, and only when its
				// screen is open.
				if(controleCentral.getControleDiagnostico() != null){
					this.pararThreadControladorComandoDiagnostico();
					controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}
				controleCentral.configurarParaCentralConectada(false);				
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem(erro, descricaoErro, controleCentral.getCentralView(), true);
			}

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Starts the event buffer download. The step count is the panel's maximum event count divided
	 * by 8 with integer division, so 512 gives 64. Each batch reply runs processarEventos, which
	 * requests the next batch until the end marker.
	 */
	public void receberBuffer() throws Exception{
		this.tamanhoLoteEventos = controleCentral.getCentral().getDetalhes().getNumeroMaxEventoBuffer()/8;
		comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, tamanhoLoteEventos, true, true, true);
	}

	
	/**
	 * Starts the wireless status sequence: all 20 page flags are cleared and the list emptied
	 * before page 0 is requested, since the reply handler finds the page index from the flags.
	 * totalPassosStatus is 100/8, which is 12 in integer division.
	 */
	public void receberStatusDispositivos(){
		this.totalPassosStatus = 100/8;
		
		for(int i = 0; i < this.paginasRecebidas.length; i++){
			this.paginasRecebidas[i] = false;
		}
		dispositivosSemFio.clear();
		solicitarStatusDispositivos(0);
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, totalPassosStatus, true, true, true);
	}

	/**
	 * Bus counterpart of the wireless sequence; 38/7 gives 5 steps.
	 */
	public void receberStatusDispositivosBarramento(){
		this.totalPassosStatus = 38/7;
		for(int i = 0; i < this.paginasRecebidas.length; i++){
			this.paginasRecebidas[i] = false;
		}
		dispositivosBarramento.clear();
		solicitarStatusDispositivosBarramento(0);
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, totalPassosStatus, true, true, true);
	}

	/**
	 * Send errors are logged and not thrown, so a failed page request ends the sequence with no
	 * reply to chain from.
	 */
	private void solicitarStatusDispositivos(int posicao) {
		try {
			comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivos(posicao), meioDeConexao.getvia(),
					String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	private void solicitarStatusDispositivosBarramento(int posicao) {
		try {
			comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivosBarramento(posicao), meioDeConexao.getvia(),
					String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Used for periodic refresh; errors are logged rather than passed to the caller.
	 */
	@Override
	public void enviarComandoAtualizacaoTelaMonitorar(){
		try {
			comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(), meioDeConexao.getvia(), 
					String.valueOf(central.getSerial()), null, null, (byte)0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Sends the date and time, then starts the refresh thread unless it is already set;
	 * controleMonitorar must be present for the progress message.
	 */
	public void enviarComandoAtualizarDataHora() throws Exception{
		comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, blocosMemoria.size(), false, true, true);
	}

	/**
	 * Arm, disarm, PGM, zone inhibit and manual refresh all follow this pattern: send with the
	 * configured resend count, then show a progress message on the monitor controller, which must
	 * be set.
	 */
	public void enviarComandoArmar(String posicaoMemoria) throws Exception{
		comunicacao.enviarDados(comando.montarComandoArmar(posicaoMemoria), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, blocosMemoria.size(), false, true, true);
	}

	public void enviarComandoDesarmar(String posicaoMemoria) throws Exception{
		comunicacao.enviarDados(comando.montarComandoDesarmar(posicaoMemoria), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, blocosMemoria.size(), false, true, true);
	}

	public void enviarComandoAcionarPgm(String posicaoMemoria) throws Exception{
		comunicacao.enviarDados(comando.montarComandoAcionarPgm(posicaoMemoria), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, blocosMemoria.size(), false, true, true);
	}

	public void enviarComandoDesacionarPGM(String posicaoMemoria) throws Exception{
		comunicacao.enviarDados(comando.montarComandoDesacionarPGM(posicaoMemoria), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, blocosMemoria.size(), false, true, true);
	}

	public void enviarComandoInibirZona(Map<Integer, Boolean> mapaIinibicao) throws Exception{
		comunicacao.enviarDados(comando.montarComandoInibirZona(mapaIinibicao), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
		controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, blocosMemoria.size(), false, true, true);
	}

	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception{
		comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), 
				String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte)0);
		controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, blocosMemoria.size(), false, true, true);
	}

	/**
	 * Errors while sending the diagnostic request are logged and not thrown.
	 */
	@Override
	public void enviarComandoDiagnostico(){
		try {
			comunicacao.enviarDados(comando.montarComandoDiagnostico(), meioDeConexao.getvia(), 
					String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte)0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	/**
	 * Casts the view to ActiveFull32View, so the central controller's view must be of that type.
	 */
	private void mostrarAbaAtualizacao(){	
		((ActiveFull32View) this.controleCentral.getCentralView()).retirarOuInserirAbaAtualizacao(true, null);
	}
	public EnumMeioDeConexao getEnumMeioDeConexao() {
		return this.meioDeConexao;
	}
	
}
