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
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive20Ultra;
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
 * One instance keeps the state of a single connection: the medium, pending packets, last read
 * address and thread handles are all fields that each exchange reads and rewrites.
 */
public class Active20UltraComunicacaoService extends ComunicacaoService
		implements IComunicacaoService {

	/**
	 * Channel, command builder and Contact ID table are created together in
	 * configurarComunicacaoService and are replaced only when the medium changes; every send goes
	 * through comunicacao with a frame built by comando.
	 */
	private IComunicacao comunicacao;
	private IMeioComunicacao meioComunicacao = null;
	private IComando comando;
	private EnumMeioDeConexao meioDeConexao;
	private IControleCentral controleCentral;
	private IControleMonitorarCentral controleMonitorarCentral;
	private Central central;
	private ArrayList<byte[]> dadosProgramacao = new ArrayList<>();
	
	/**
	 * Packets still to be read or written, keyed by the two address bytes at the start of each
	 * packet. Because it is a TreeMap, the first entry is always the lowest key, so exchanges walk
	 * addresses in ascending key order and the head entry is the packet in flight.
	 */
	private Map<Integer,byte[]> pacotesPendentes = new TreeMap<>();
	/**
	 * Address of the last read reply (bytes 2 and 3 of a 68 response); escreverDadosNaMatriz
	 * stores data at this address, so both must be set before it runs.
	 */
	private byte enderecoAlto;
	private byte enderecoBaixo;
	private TabelaContactID tabelaContactId;
	private final int quantidadeBlocosStatus = 19;
	private final int tamanhoBloco = 7;
	/**
	 * One flag per status block, 19 in all; both status-read methods reset every flag before
	 * sending their first request.
	 */
	private boolean[] statusDispositivos = new boolean[quantidadeBlocosStatus];
	private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
	private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<>();
	private final int tamanhoNumeroSerie = 16;
	private final int tamanhoCodigoEvento = 14;
	private final int tamanhoCabecalhoBuffer = 3;
	/**
	 * Progress count for an event-buffer read, set in receberBuffer from the panel's maximum event
	 * count.
	 */
	private int quantidadeEventosBuffer;
	/**
	 * Progress count for a device-status read, set by receberStatusDispositivos or its bus
	 * variant.
	 */
	private int quantidadeStatusDispositivos;
	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;
	Thread threadAtual;
	private Thread threadExecucaoKeepAlive;
	/**
	 * A non-null value keeps tratarDesconexao from offering repair during a login disconnect; that
	 * same call then resets the field to null, so the offer can appear again later.
	 */
	private BootloaderReparacao bootloaderReparacao;
	
	public Active20UltraComunicacaoService() {		
		
	}
	
	/**
	 * Must run before any other method. The medium, channel, command builder and table are rebuilt
	 * only on the first call or when a different EnumMeioDeConexao is passed, so reconnecting on
	 * the same medium keeps the existing channel. central is always replaced; a null
	 * controleCentral leaves the previous one in place, while controleMonitorarCentral is
	 * overwritten even with null.
	 */
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao meioDeConexao,IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		if (this.meioComunicacao == null || this.meioDeConexao != meioDeConexao) {
			this.meioDeConexao = meioDeConexao;
			// The class is loaded by name, so getMeioDeConexao must return the simple name of a
			// class in the comunicacao package with a public no-argument constructor; for example
			// "Serial" loads ...comunicacao.Serial.
			this.meioComunicacao = (IMeioComunicacao) Class
					.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao."
							+ this.meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
			this.comunicacao = new Comunicacao7B(this, meioComunicacao);
			this.comando = new ComandoActive20Ultra();
			this.tabelaContactId = new TabelaContactID();
		}
		
		this.central = central;
		
		if (controleCentral != null) {
			this.controleCentral = controleCentral;
		}

		this.controleMonitorarCentral = controleMonitorarCentral;
		
	}

	/**
	 * The cast needs the configured medium to be Serial, otherwise it throws ClassCastException;
	 * the other serial methods below need the same, and configurarSocket and fecharSocket need
	 * Ethernet.
	 */
	@Override
	public boolean abrirPortaSerial(String porta) {
		return ((Serial) this.meioComunicacao).abrirPortaSerial(porta, this.meioDeConexao);
	}

	@Override
	public void configurarSocket(String porta, String ip) throws SocketException {
		((Ethernet) this.meioComunicacao).configurarSocket(porta, ip, this.meioDeConexao);		
	}

	@Override
	public List<String> listarPortasSeriaisDisponiveis(){
		return ((Serial) this.meioComunicacao).listarPortasSeriaisDisponiveis();
	}
	
	@Override
	public void fecharPortaSerial() throws InterruptedException {
		((Serial) meioComunicacao).fecharPortaSerial();
	}

	public void fecharSocket(EnumMeioDeConexao meioDeConexao) throws InterruptedException, IOException {
		((Ethernet) meioComunicacao).disconnect(meioDeConexao);
	}

	/**
	 * Sends the login frame built from the password; the reply comes back as command 67 in
	 * processarMensagem, where dados[6] chooses between success and each refusal message.
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoLogarNaCentral(senha),
				this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);	
		
	}

	@Override
	public void cancelarEnvioDeComando(byte command,byte sequencial,boolean total) throws InterruptedException, Exception {
		this.comunicacao.pararEnviarComando(command,sequencial,total);
	}

	/**
	 * While the login command (67) is still current and encerrarConexao is true, the whole
	 * connection is closed; in every other case only the retransmission of the current command is
	 * stopped, with sequence 0 and total set to true.
	 */
	@Override
	public void cancelar(boolean encerrarConexao) throws Exception {
		if(this.comando.getComandoAtual() == 67 && encerrarConexao){
			desconectar();
		}else{
			cancelarEnvioDeComando(this.comando.getComandoAtual(),(byte)0,true);
		}
		
	}

	/**
	 * Entry point for every decoded reply. Most cases first cancel the retransmission of the
	 * answered command so it is not resent, then take their payload from index 2 onward. Codes
	 * with no case are ignored.
	 */
	@Override
	public void processarMensagem(byte[] dados) throws Exception {
		
		switch (dados[1]){
			// Login reply. Progress goes to the central controller when one is set and otherwise
			// to the monitor controller, so at least one of the two must be set.
			case 67:{
				
				if(controleCentral != null){
					controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...",
							true, 1, true,true,false);
				}else{
					controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...",
							true, 1, true,true,false);
				}
				
				// dados[6] traz o status da tentativa de login na central
				switch (dados[6]) {
					case 1: {
						
					// Resending of the login is stopped before the identification is parsed,
					// because parsing may already send further frames.
					cancelarEnvioDeComando(dados[1],dados[0],false); 
					
						// criarCentral runs only when the identification was accepted; on a wrong
						// model tratarIdentificacaoCentral has already disconnected and returns
						// false.
						if(tratarIdentificacaoCentral(dados)){
							if(controleCentral != null){
								controleCentral.criarCentral(central);
							}
						}
						
						break;
					}
					
					// Codes 2 to 8 and unknown codes all call cancelar(true) before showing their
					// message; that closes the connection while the current command is still 67,
					// and otherwise only stops retransmission.
					case 2: {
						
						cancelar(true);
												
						UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "",
								getTelaAtual(), true);
												
						break;
					}
					
					case 3: {
						
						cancelar(true);
						
						UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "",
								getTelaAtual(), true);
												
						break;
					}
					
					case 4: {
						
						cancelar(true);
											
						UtilMensagens.getUtil().mostraMensagem("Função não programada.", "",
								getTelaAtual(), true);
												
						break;
					}
					
					case 5: {
						
						cancelar(true);
						
						UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "",
								getTelaAtual(), true);
						
						
						break;
					}
					
					case 6: {
						
						cancelar(true);
						
						// Only code 6 picks the window explicitly; the other codes use
						// getTelaAtual, which makes the same choice.
						if(controleCentral != null){
							
							UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.",
									"Verifique com usuário mestre.",getTelaAtual(), true);
						}else{
							UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.",
									"Verifique com usuário mestre.",controleMonitorarCentral.getCentralView(), true);
						}
						
						
						break;
					}
					
					case 7: {
						
						cancelar(true);
						
												
						UtilMensagens.getUtil().mostraMensagem("Todas as memórias da central já estão ocupadas.", "",
								getTelaAtual(), true);
					
						break;
					}
					
					case 8: {
						
						cancelar(true);
						
						UtilMensagens.getUtil().mostraMensagem("Senha fraca.", "",
								getTelaAtual(), true);
						
						break;
					}
					
					// Unknown codes show the raw status byte, so the panel's answer is still
					// visible to the user.
					default: {
						
						cancelar(true);
						
						UtilMensagens.getUtil().mostraMensagem("Houve um problema ao conectar",
								"Código enviado pela central: "+dados[6],
								getTelaAtual(), true);
					}
				}
					
				break;
			}
			// Read reply for one block. Bytes 2 and 3 give the block address, which is removed
			// from the pending map, and bytes 5 and 6 are compared with the CRC held by the
			// central. controleCentral is used here without a null check, so programming reads
			// assume a central controller is set.
			case 68: {
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				this.enderecoAlto = dados[2];
				this.enderecoBaixo = dados[3];
				
				// The key is built the same way as in receberProgramacao, so the echoed address
				// removes exactly the packet that was requested.
				pacotesPendentes.remove((enderecoAlto*256+enderecoBaixo));  
							
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				
				byte[] conteudo = {dados[5],dados[6]};
				
				
				ControladorKP controladorKp = new ControladorKP();
				
				// When the last pending block arrives, it is stored, the screen is refreshed, the
				// receive button is disabled and keep-alive resumes.
				if(pacotesPendentes.isEmpty()){									
					
					escreverDadosNaMatriz(dados);
					
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...",
							true, 1, true,true,false);
					controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);
					iniciaKeepAlive();
					enviarKeepAlive();
					
				}else{
					
					escreverDadosNaMatriz(dados);
					
					// While blocks are still pending, a matching CRC ends the read early: the
					// remaining requests are dropped and the session goes straight to keep-alive.
					// Only a differing CRC requests the next address, and it leaves the receive
					// button enabled.
					if(controladorKp.isCRCIgual(central, conteudo)){
						
						pacotesPendentes.clear();
						
						controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...",
								true, 1, true,true,false);
						controleCentral.atualizarTela();
						
						controleCentral.habilitarBotaoReceberProgramacao(false);
						
						iniciaKeepAlive();
						enviarKeepAlive();
					}else{
						
						controleCentral.habilitarBotaoReceberProgramacao(true);
						
						// The head of the TreeMap is the lowest remaining key, so reads advance in
						// ascending key order.
						Integer key = pacotesPendentes.entrySet().iterator().next().getKey();
						
						this.comunicacao.enviarDados(this.comando.montarComandoLerDados(pacotesPendentes.get(key)),
							this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
						}
				}
				
				controladorKp = null;
				conteudo = null;
							
				break;
			}
			// Write acknowledgement: dados[2] equal to 1 means the block was accepted; any other
			// value aborts the write with an error message.
			case 69: {
				
				if(dados[2] == 1){
				
					cancelarEnvioDeComando(dados[1],dados[0],false);	
					
					// The head entry is the packet just sent, so it is copied into the comparison
					// matrix and then removed before the new head is sent.
					escreverMatrizDeComparacao(pacotesPendentes.get(pacotesPendentes.entrySet().iterator().next().getKey()));
					pacotesPendentes.remove(pacotesPendentes.entrySet().iterator().next().getKey());
					
					controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
									
					if(pacotesPendentes.isEmpty()){
						
						controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...",
								true, 1, true,true,false);
						
					}else{
						Integer key = pacotesPendentes.entrySet().iterator().next().getKey();
						this.comunicacao.enviarDados(this.comando.montarComandoEscreverDados(pacotesPendentes.get(key)), this.meioDeConexao.getvia(), 
								String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
						
					}
				}else{
					cancelar(true);
									
					UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "",
							controleCentral.getCentralView(), true);
					
				}
				
				break; 
			}
			// Diagnostic reply: everything after the two header bytes goes to the diagnostic
			// screen and is dropped when that screen is not open.
			case 71: {
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				
				if(controleCentral.getControleDiagnostico() != null){
					controleCentral.getControleDiagnostico().atualizarDaDosTela(conteudo);				
				}
								
				break;
			}
			// Event-buffer reply; processarEventosBuffer decides whether to request another chunk.
			case 72: {
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				processarEventosBuffer(dados);
				
				break;
			}
			// CRC-only reply: bytes 2 and 3 are compared with the central's CRC, and the receive
			// button is enabled only when they differ.
			case 76: {
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				ControladorKP controladorKp = new ControladorKP();
				byte[] conteudo = {dados[2],dados[3]};
				
				if (controladorKp.isCRCIgual(central,conteudo)) {
					
					controleCentral.habilitarBotaoReceberProgramacao(false);
				
				}else{
					
					controleCentral.habilitarBotaoReceberProgramacao(true);
	
				}

				controladorKp = null;
				conteudo = null;
				
				break;
			}
			
			// Codes 77 to 86 are handled alike: the payload after the two header bytes goes to the
			// monitor screen, and nothing happens when no monitor controller is set. Only 77
			// leaves the progress bar as it is.
			case 77: {
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				
				if(controleMonitorarCentral != null){
					controleMonitorarCentral.atualizarDaDosTela(conteudo);	
				}
				
				break;	
			}
			
			
			case 78: {
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				if(controleMonitorarCentral != null){
					controleMonitorarCentral.atualizarDaDosTela(conteudo);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", 
							true, 1, true, true, false);
				}
				
				
				break;
			}

			case 79: {
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				if(controleMonitorarCentral != null){
					controleMonitorarCentral.atualizarDaDosTela(conteudo);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", 
							true, 1, true, true, false);
				}
				
				
				break;
			}
			
			
			case 80: {
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				if(controleMonitorarCentral != null){
					controleMonitorarCentral.atualizarDaDosTela(conteudo);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", 
							true, 1, true, true, false);
				}
				
				
				break;
			}
			case 81: {
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				
				if(controleMonitorarCentral != null){
					
					controleMonitorarCentral.atualizarDaDosTela(conteudo);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", 
							true, 1, true, true, false);
				}
				
				break;
			}
			case 82:{
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				
				if(controleMonitorarCentral != null){
					
					controleMonitorarCentral.atualizarDaDosTela(conteudo);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", 
							true, 1, true, true, false);
				}

				break;			
			}
			case 85:{
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				
				if(controleMonitorarCentral != null){
					
					controleMonitorarCentral.atualizarDaDosTela(conteudo);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", 
							true, 1, true, true, false);
				}

				break;			
			}
			case 86:{
				
				cancelarEnvioDeComando(dados[1],dados[0],false);
				
				byte[] conteudo = new byte[dados.length-2];
				System.arraycopy(dados, 2, conteudo, 0, dados.length-2);
				
				if(controleMonitorarCentral != null){
					
					controleMonitorarCentral.atualizarDaDosTela(conteudo);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", 
							true, 1, true, true, false);
				}

				break;			
			}
		}		
	}
		
	/**
	 * Parses the login success reply. Byte 2 must equal the numeric value of ACTIVE_20_ULTRA;
	 * otherwise the connection is closed and false is returned. On success the fields are stored
	 * in central and the screen is set up from the permission byte. The central path then compares
	 * CRCs to choose between a full read and keep-alive, while the monitor path sets date and time
	 * and starts screen refresh.
	 */
	private boolean tratarIdentificacaoCentral(byte[] dados) throws Exception {
					
		String versao;
		byte[] imei = new byte[15];
		byte[] mac = new byte[12];
		byte[] serial = new byte[10];
		byte[] versaoByte = new byte[3];
		byte[] crc = new byte[2];
		byte[] versaoHardware = new byte[2];
		byte permissao=0;
		
		if(dados[2] != (byte) EnumCentrais.ACTIVE_20_ULTRA.getNumericValue()){
			
			cancelar(true);
			
			if (this.controleCentral != null) {
				this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...",
						true, 1, true,true,false);
				this.controleCentral.configurarParaCentralConectada(false);
			}
			UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", getTelaAtual(), true);
									
			return false;
		}
		
		// With the current command reset to 0, later cancelar(true) calls no longer see a login in
		// progress, so they stop retransmission instead of disconnecting.
		this.comando.setComandoAtual((byte)0);
		
		// separa os campos da resposta de identificação pela posição no pacote
		for (int indice = 3; indice < dados.length; indice++) {
						
			// Fields sit at fixed positions: version 3-5, CRC 7-8, serial 9-18, IMEI 19-33, MAC
			// 34-45 and permission at 47. Byte 6 is the login status already read by the caller,
			// and byte 46 is not read. A shorter packet leaves the later arrays zero-filled and
			// the permission 0.
			if (indice < 6) {
				versaoByte[indice-3] = dados[indice];				
			}
			
			if (indice < 9 && indice >= 7) {
				crc[indice-7] = dados[indice];
			}
			
			if (indice < 19 && indice >= 9) {				
				serial[indice-9] = dados[indice];
			}
			
			if (indice < 34 && indice >= 19) {				
				imei[indice-19] = dados[indice];
			}
			
			if (indice < 46 && indice >= 34) {				
				mac[indice-34] = dados[indice];
			}
			
			if (indice == 47) {				
				permissao = dados[indice];
			}
		}
		
		versao = super.formataVersao(versaoByte);
		
		this.central.setVersao(versao);		
		// The serial bytes are turned into text and parsed as a long, so they must hold only
		// decimal digits or parseLong throws NumberFormatException.
		this.central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(serial)));
		// The partition-1 account comes from the memory service, not from this packet.
		this.central.setConta_particao_1(ServiceLocator.getActive20UltraAcessoMemoriaService().getContaParticao1());
		this.central.setImei(Util.getUtil().converterArrayByteParaString(imei));
		this.central.setMac(Util.getUtil().converterArrayByteParaString(mac));

		// The two hardware-version bytes at 48 and 49 are read only for firmware 6.0 or above; the
		// version must already be stored on central, because the check reads it from there.
		if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)){
			versaoHardware[0] = dados[48];
			versaoHardware[1] = dados[49];
									
			this.central.setVersaoHardware(formataVersao(versaoHardware));
		}
		
		// Bit 0 of the permission byte selects the screen profile: set gives "T", clear gives "F";
		// both branches then mark the central as connected.
		if(Util.getUtil().getBit(0, permissao) == 1){
			if (this.controleCentral != null) {
				this.controleCentral.atualizarTela();
				this.controleCentral.configurarTelaDeAcordoComPermissoes("T");
				this.controleCentral.configurarParaCentralConectada(true);
			}
		}else{
			if (this.controleCentral != null) {
				this.controleCentral.atualizarTela();
				this.controleCentral.configurarTelaDeAcordoComPermissoes("F");
				this.controleCentral.configurarParaCentralConectada(true);
			}
		}

		
		if (this.controleCentral != null) {
			
			ControladorKP controladorKp = new ControladorKP();
			this.controleCentral.configurarDeAcordoComVersao();
		
			// Keep-alive is stopped before the bootloader protocol is configured and before a
			// possible full read, so its frames do not mix with them.
			pararThreadControladorKeepAlive();
			configurarProtocoloBootloader(this.comunicacao,this.central, this.meioDeConexao, this.controleCentral, false,"");

			// A CRC that differs from the central's triggers a read of all tabs (255), and an
			// equal one goes straight to keep-alive. On a serial link with firmware 6.0 or above,
			// the read happens only when the bootloader reports isEncerrarBootloader.
			if(!controladorKp.isCRCIgual(central, crc)){
				
				if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && this.meioDeConexao.getMeioDeConexao().equals("Serial")){
					if(getBootloader().isEncerrarBootloader()){
						receberProgramacao(255);
					}
				}else{
					
					receberProgramacao(255);
				}
				
			}else{
				
				this.controleCentral.habilitarBotaoReceberProgramacao(false);
				
				iniciaKeepAlive();
				enviarKeepAlive();
				
			}
		} else if (this.controleMonitorarCentral != null) {
			
			// enviarComandoAtualizarDataHora already starts the refresh thread, so the next call
			// finds it running and does nothing.
			enviarComandoAtualizarDataHora();
			
			iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
			
		}
		
		return true;
	}

	/**
	 * Decodes a buffer reply: dados[2] is the record count, and each record takes 14 bytes from
	 * index 3 (4 id, 2 event code, zone or user, partition, then day, month, year, hour, minute,
	 * second). Each record is saved through the event service. Keep-alive is paused while parsing
	 * and restarted in the finally block, even if a save throws.
	 */
	private void processarEventosBuffer(byte[] dados) throws Exception {
		
		byte quantidade = dados[2];
		int contador = 0;
		int indice = 2;
		int bufferVazio = 0;
		pararThreadControladorKeepAlive();
		try {
		// As a do-while, the loop reads the first record even when the count byte is 0.
		do {
			contador++;
			Eventos eventos = new Eventos();
			byte[] idBytes = new byte[4];
			indice++;
			idBytes[0] = dados[indice];
			indice++;
			idBytes[1] = dados[indice];
			indice++;
			idBytes[2] = dados[indice];
			indice++;
			idBytes[3] = dados[indice];
			byte[] idEventoBytes = idBytes;

			eventos.setSerial_central_fk(central.getSerial());
			// The 4 id bytes become a long, and the 2 code bytes become nibble text that also
			// serves as the key for the Contact ID description.
			eventos.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(idEventoBytes));
			byte[] codigoBytes = new byte[2];
			indice++;
			codigoBytes[0] = dados[indice];
			indice++;
			codigoBytes[1] = dados[indice];
			String codigoEvento = Util.getUtil().alterarNibbleParaString(codigoBytes);

			eventos.setCodigo_evento(codigoEvento);
			eventos.setDescricao(tabelaContactId.getDescricaoEvento(codigoEvento));
			indice++;
			// Zone or user and partition are stored as the decimal text of the signed byte.
			eventos.setNumero_zona_usuario(String.valueOf(dados[indice]));
			indice++;
			eventos.setNumero_particao(String.valueOf(dados[indice]));
			byte[] nibble = { (byte) 0 };
			indice++;
			nibble[0] = dados[indice];
			String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
			indice++;
			nibble[0] = dados[indice];
			String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
			indice++;
			nibble[0] = dados[indice];
			String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
			indice++;
			nibble[0] = dados[indice];
			String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
			indice++;
			nibble[0] = dados[indice];
			String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
			indice++;
			nibble[0] = dados[indice];
			String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));

			// data "ff/ff/ff" marca o fim dos eventos no buffer
			if ((dia.equals("ff")) && (mes.equals("ff")) && (ano.equals("ff"))) {
				bufferVazio = 1;
				break;
			}
			// The year byte carries only two digits, so "20" is put in front; Timestamp.valueOf
			// needs the yyyy-mm-dd hh:mm:ss form.
			eventos.setData_hora(Timestamp.valueOf("20" + ano + "-" + mes + "-" + dia + " " + hora + ":" + minuto + ":" + segundo));
			ServiceLocator.getEventoService().create(eventos);
			meioComunicacao.setComunicacaoService(this);
		} while (contador < quantidade);
		
		} finally {
			iniciarThreadControladorKeepAlive();
		}

		// Reaching the end marker finishes the transfer; without it the bar advances and the next
		// chunk is requested, which comes back here as another 72 reply.
		if (bufferVazio != 0) {
			this.controleCentral.atualizarTela();
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...",
					true, quantidadeEventosBuffer, false,true,false);
		} else {
			this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			this.comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(central.getSerial()),
				this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		}
		
	}

	/**
	 * Reads programming from the panel. aba 0 to 7 picks one tab and 255 picks all eight in the
	 * same order; any other value loads nothing. Each getter appends its tab's packets to the list
	 * it is given and returns that list. The packets go into pacotesPendentes, only the first is
	 * requested here, and each 68 reply requests the next.
	 */
	public void receberProgramacao(int aba) throws Exception{
		
		dadosProgramacao.clear();
		pacotesPendentes.clear();
		
		switch (aba) {
			case 0: {
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao,EnumTipoDeAcessoMemoria.LER); 
				break;
			}
			case 1:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaZona(dadosProgramacao,EnumTipoDeAcessoMemoria.LER); 
				break;
			}
			case 2:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				break;
			}
			case 3:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				break;
			}
			case 4:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				break;
			}
			case 5:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				break;
			}
			case 6:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				break;
			}
			case 7:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				break;
			}
			case 255:{
			
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaZona(dadosProgramacao,EnumTipoDeAcessoMemoria.LER); 
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao,EnumTipoDeAcessoMemoria.LER);
			}
		}
		
		// chave = endereço alto * 256 + endereço baixo
		for(byte[] pacote:dadosProgramacao){
			// Example: a packet starting 0x02, 0x10 gets key 2 * 256 + 16 = 528. Packets with the
			// same two address bytes share one key, and the later one replaces the earlier.
			int chave = (pacote[0] * 256) + pacote[1];
			pacotesPendentes.put(chave, pacote);
		}
		
		// At least one packet must be loaded, because iterator().next() on an empty map throws
		// NoSuchElementException.
		Integer key = pacotesPendentes.entrySet().iterator().next().getKey();
		
		this.comunicacao.enviarDados(this.comando.montarComandoLerDados(pacotesPendentes.get(key)),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		
		
		// The bar's count is the number of packets, matching one incrementarBarraDeStatus per 68
		// reply.
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...",
				false,dadosProgramacao.size(),true,true,true);	
				
	}
		
	/**
	 * Drops the first tamanhoBloco (7) bytes of the reply and stores the rest at the address saved
	 * from that reply. Errors are logged, not thrown, so a failed store does not stop the read
	 * sequence.
	 */
	private void escreverDadosNaMatriz(byte[] dados) {
		
		try {
			byte[] conteudo = new byte[dados.length - tamanhoBloco];
			System.arraycopy(dados, tamanhoBloco, conteudo, 0, dados.length - tamanhoBloco);
			ServiceLocator.getActive20UltraAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo,conteudo);
		}catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Receives a request packet whose bytes 0 and 1 are its address, and stores everything after
	 * its first 3 bytes in the comparison matrix at that address once the write is acknowledged.
	 * Errors are only logged.
	 */
	private void escreverMatrizDeComparacao(byte[] dados) {
		
		try {
			byte[] conteudo = new byte[dados.length-3];
			System.arraycopy(dados, 3, conteudo, 0, dados.length-3);
			ServiceLocator.getActive20UltraAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0],dados[1],conteudo);
		}catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		
	}

	/**
	 * Writes programming to the panel using the same tab numbers as receberProgramacao, with
	 * packets fetched in ESCREVER form. Each 69 acknowledgement removes the head packet and sends
	 * the next one.
	 */
	public void enviarProgramacao(int aba) throws Exception{
		
		dadosProgramacao.clear();
		pacotesPendentes.clear();

		switch (aba) {
			case 0: {
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao,EnumTipoDeAcessoMemoria.ESCREVER); 
				break;
			}
			case 1:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaZona(dadosProgramacao,EnumTipoDeAcessoMemoria.ESCREVER); 
				break;
			}
			case 2:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao,EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			}
			case 3:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao,EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			}
			case 4:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao,EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			}
			case 5:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao,EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			}
			case 6:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao,EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			}
			case 7:{
				dadosProgramacao = ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao,EnumTipoDeAcessoMemoria.ESCREVER);
				break;
			}
			// For 255 each tab is fetched into a new list of its own and then copied in; the
			// single-tab cases pass dadosProgramacao itself.
			case 255:{
				
				for (byte[] bs : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(),EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosProgramacao.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaZona(new ArrayList<>(),EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosProgramacao.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(),EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosProgramacao.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(),EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosProgramacao.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(),EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosProgramacao.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(),EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosProgramacao.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(),EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosProgramacao.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20UltraAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(),EnumTipoDeAcessoMemoria.ESCREVER)) {
					dadosProgramacao.add(bs);
				}
			}
		}
		
		for(byte[] pacote:dadosProgramacao){
			int chave = (pacote[0] * 256) + pacote[1];
			pacotesPendentes.put(chave, pacote);
		}
		
		// An empty selection sends nothing and leaves the progress bar unchanged.
		if(!dadosProgramacao.isEmpty()){
			Integer key = pacotesPendentes.entrySet().iterator().next().getKey();
			this.comunicacao.enviarDados(this.comando.montarComandoEscreverDados(pacotesPendentes.get(key)),
				this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...",
					false,dadosProgramacao.size(),true,true,true);
		}		
	}
	
	/**
	 * Keep-alive is stopped before the request, and this method does not restart it; disp is cast
	 * to byte, so only its low 8 bits are sent.
	 */
	public void solicitaNumSerieDispositivo(int disp) throws Exception {
		pararThreadControladorKeepAlive();
		this.comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerie((byte) disp),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
	}

	public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
		pararThreadControladorKeepAlive();
		this.comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) disp),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
	}

	public void iniciaKeepAlive() throws Exception {
		iniciarThreadControladorKeepAlive();	
	}

	/**
	 * Closes the channel and then the port or socket of the configured medium. Serial and SSL
	 * Ethernet mark the central screen as disconnected, which needs controleCentral; plain
	 * Ethernet updates only the monitor screen, and only when one is set.
	 */
	public void desconectar() throws Exception {
		
		switch (meioDeConexao) {
			case SERIAL_ACTIVE_20_ULTRA: {
				this.comunicacao.encerrarComunicacao();
				fecharPortaSerial();
				controleCentral.configurarParaCentralConectada(false);
				break;
			}
			case ETHERNET_ACTIVE_20_ULTRA:
			case ETHERNET_ACTIVE_20_ULTRA_SSL:{
				this.comunicacao.encerrarComunicacao();
				fecharSocket(meioDeConexao);
				if(meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_ULTRA_SSL){
					controleCentral.configurarParaCentralConectada(false);
				}else{
					if(controleMonitorarCentral != null){
						controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
					}
				}
				break;
			}
		}	
	}

	/**
	 * Unlike enviarDados, the keep-alive send passes no retry count.
	 */
	@Override
	public void enviarKeepAlive() {
		this.comunicacao.enviarKeepAlive(this.comando.montarComandoKeepAlive(), this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), null,null,(byte) 0);
		
	}

	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception {
		// The thread is given the instance held by ServiceLocator, not necessarily this object.
		// A keep-alive thread still running is stopped first. The keep-alive thread has its own
		// field; threadAtual holds only the monitor-update or diagnostic thread.
		pararThreadControladorKeepAlive();
		threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive20UltraComunicacaoService(), meioComunicacao);		
		threadExecucaoKeepAlive = new Thread(threadKeepAlive,"thredControladorKeepAlive");
		threadExecucaoKeepAlive.setDaemon(true);
		threadExecucaoKeepAlive.start();
	}

	/**
	 * The thread's end flag is set and the thread is interrupted, so a blocked wait also ends;
	 * both handles are cleared, so the next start creates a new thread. Nothing happens when no
	 * keep-alive thread exists.
	 */
	@Override
	public void pararThreadControladorKeepAlive() throws Exception {	
		if(threadKeepAlive != null){
			threadKeepAlive.setTerminaThread(true);
			threadExecucaoKeepAlive.interrupt();
			threadExecucaoKeepAlive = null;
			threadKeepAlive = null;
		}		
	}

	/**
	 * The monitor refresh thread is started only once; a call while it exists is ignored.
	 */
	public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		if(threadAtualizacaoTelaMonitorar == null){
			threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive20UltraComunicacaoService(), meioComunicacao);		
			threadAtual = new Thread(threadAtualizacaoTelaMonitorar,"thredControladorComandoAtualizacaoTelaMonitorar");
			threadAtual.setDaemon(true);
			threadAtual.start();
	
		}
	}

	/**
	 * After the thread is stopped, the channel is also told to end its pending screen-refresh
	 * command.
	 */
	public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {	
		if(threadAtualizacaoTelaMonitorar != null){
			threadAtualizacaoTelaMonitorar.setTerminaThread(true);
			threadAtual.interrupt();
			threadAtualizacaoTelaMonitorar = null;
			threadAtual = null;
			comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
		}		
	}

	/**
	 * Starts the diagnostic thread once, in the same way as the monitor thread.
	 */
	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception {
		if(threadDiagnostico == null){
			threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive20UltraComunicacaoService(), meioComunicacao);		
			threadAtual = new Thread(threadDiagnostico,"thredControladorComandoDiagnostico");
			threadAtual.setDaemon(true);
			threadAtual.start();
		}		
	}

	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception {	
		if(threadDiagnostico != null){
			threadDiagnostico.setTerminaThread(true);
			threadAtual.interrupt();
			threadDiagnostico = null;
			threadAtual = null;
		}		
	}
	
	@Override
	public void pararThreadMensagemRecebida(){
		if(meioComunicacao != null){
			meioComunicacao.pararThreadMensagemRecebida();
		}
	}

	/**
	 * Handles a lost connection. On a powered serial link during login (command 67) with no repair
	 * under way, the user may start a bootloader repair, which returns at once and leaves the link
	 * open. Otherwise the channel and the port or socket are closed, the related threads are
	 * stopped, the screens are set to disconnected and the message is shown. Every exception is
	 * logged instead of thrown.
	 */
	@Override
	public void tratarDesconexao(String titulo,String mensagem,boolean ligadaNaAlimentacao){
		
		try{
			if(ligadaNaAlimentacao && meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_20_ULTRA)){
				if(comando.getComandoAtual() == 67 && bootloaderReparacao == null){
					Object[] op = {"Reparar","Cancelar"};
					int escolha = JOptionPane.showOptionDialog(null, "Não foi possível conectar na central.\nCaso não consiga conectar você pode tentar realizar a reparação do equipamento.", "Reparação", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, op, op[0]);
					// showOptionDialog returns the index of the chosen option, so "Reparar" at
					// index 0 equals YES_OPTION (0); Cancelar, or closing the dialog (-1), falls
					// through to the normal disconnect.
					if(escolha == JOptionPane.YES_OPTION){
						bootloaderReparacao = new BootloaderReparacao(comunicacao, central, meioDeConexao, controleCentral,Produto.ACTIVE_20_ULTRA);
						return;
					}
					
				}
				// Reached whenever no repair starts here, so a repair object from an earlier call
				// is dropped.
				bootloaderReparacao = null;
			}
		
			this.comunicacao.encerrarComunicacao();
					
			switch (meioDeConexao) {
				case SERIAL_ACTIVE_20_ULTRA: {
						try {
							fecharPortaSerial();
						} catch (InterruptedException e) {
							// Restores the interrupt flag so that callers up the stack can still
							// see it.
							Thread.currentThread().interrupt();
						}
					
					break;
				}
				case ETHERNET_ACTIVE_20_ULTRA:
				case ETHERNET_ACTIVE_20_ULTRA_SSL:{
					fecharSocket(meioDeConexao);									
					break;
				}
			}

			// This branch is taken whenever a monitor controller is set, even if a central
			// controller is set too; in that case both screens are marked disconnected and the
			// message goes to the monitor window.
			if (this.controleMonitorarCentral != null) {

				pararThreadControladorComandoAtualizacaoTelaMonitorar();
				
				if(this.controleCentral == null){
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...",
							true, 1, true,true,false);
					UtilMensagens.getUtil().mostraMensagem(titulo, mensagem, this.controleMonitorarCentral.getCentralView(), true);
				}else{
					controleCentral.configurarParaCentralConectada(false);
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...",
							true, 1, true,true,false);
					
					UtilMensagens.getUtil().mostraMensagem(titulo, mensagem, this.controleMonitorarCentral.getCentralView(), true);
				}
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...",
						true, 1, true,true,false);
				controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
			} else {
				
				// The diagnostic thread is stopped only when the diagnostic screen is open.
				if(controleCentral.getControleDiagnostico() != null){
					pararThreadControladorComandoDiagnostico();
					controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}				
				
				controleCentral.configurarParaCentralConectada(false);
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...",
						true, 1, true,true,false);
				UtilMensagens.getUtil().mostraMensagem(titulo, mensagem, this.controleCentral.getCentralView(), true);
			}
			
		}catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * The maximum is read from the central held by the controller, not from the central field; for
	 * example, a maximum of 256 events gives a progress count of 256 / 8 = 32.
	 */
	public void receberBuffer() throws Exception {
		this.quantidadeEventosBuffer = this.controleCentral.getCentral().getDetalhes().getNumeroMaxEventoBuffer() / 8;
		this.comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(central.getSerial()),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...",
				false, this.quantidadeEventosBuffer,true,true,true);
	}
	
	/**
	 * Resets the status flags and the device list, then sends the request for block 0.
	 */
	public void receberStatusDispositivos(){
				
		// Integer division: 131 / 7 gives 18, and the remainder of 5 is dropped.
		this.quantidadeStatusDispositivos = 131 / 7;
		
		// Clears the flags for all quantidadeBlocosStatus (19) entries before a new status read.
		for(int indice=0;indice<statusDispositivos.length;indice++){
			statusDispositivos[indice] = false;
		}
		
		this.dispositivos.clear();
		
		enviarComandoStatusDispositivos(0);
		
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...",false,this.quantidadeStatusDispositivos,true,true,true);
	}
	
public void receberStatusDispositivosBarramento(){
		
		// 38 / 7 gives 5; the shared flag array is reset here as well, while the bus read keeps
		// its own device list.
		this.quantidadeStatusDispositivos = 38 / 7;
		
		for(int indice=0;indice<statusDispositivos.length;indice++){
			statusDispositivos[indice] = false;
		}
		
		this.dispositivosBarramento.clear();
		
		enviarComandoStatusDispositivosBarramento(0);
		
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...",false,this.quantidadeStatusDispositivos,true,true,true);
	}
	
/**
 * Send failures are logged, not thrown, so callers such as receberStatusDispositivos still go on
 * to set up the progress bar.
 */
private void enviarComandoStatusDispositivos(int indice){
		
		try {
			this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivos(indice),
				this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

private void enviarComandoStatusDispositivosBarramento(int indice){
	
	try {
		this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivosBarramento(indice),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
	} catch (Exception e) {
		e.printStackTrace(System.err);
		new GeradorLog(e).salvarLog();
	}
}
	
	/**
	 * Sent through the channel's screen-refresh path with no retry count; errors are only logged.
	 */
	@Override
	public void enviarComandoAtualizacaoTelaMonitorar(){
		try {
			this.comunicacao.enviarComandoAtualizarTelaMonitorar(this.comando.montarComandoAtualizarTelaMonitorar(),
				this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), null, null, (byte) 0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Sends the date and time frame, starts the monitor refresh thread if it is not running, and
	 * shows progress on the monitor controller, which must be set.
	 */
	public void enviarComandoAtualizarDataHora() throws Exception {
		this.comunicacao.enviarDados(this.comando.montarComandoAtualizarDataHora(),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null, (byte) 0);
	
		iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...",
				true,dadosProgramacao.size(), false,true,true);
	}
	
	
	/**
	 * Each monitor command sends one frame and then shows progress on controleMonitorarCentral, so
	 * it needs a monitor controller; the bar's count is the size of whatever dadosProgramacao
	 * holds at that moment.
	 */
	public void enviarComandoArmar(String posicao) throws Exception{
		
		this.comunicacao.enviarDados(this.comando.montarComandoArmar(posicao),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...",
				true,dadosProgramacao.size(), false,true,true);	
	}
	
	public void enviarComandoDesarmar(String posicao) throws Exception{
		
		this.comunicacao.enviarDados(this.comando.montarComandoDesarmar(posicao),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...",
				true,dadosProgramacao.size(), false,true,true);	
	}
	
	public void enviarComandoAcionarPgm(String posicao) throws Exception{
		
		this.comunicacao.enviarDados(this.comando.montarComandoAcionarPgm(posicao),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...",
				true,dadosProgramacao.size(), false,true,true);	
	}
	
	public void enviarComandoDesacionarPGM(String posicao) throws Exception{
		
		this.comunicacao.enviarDados(this.comando.montarComandoDesacionarPGM(posicao),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
				
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...",
				true,dadosProgramacao.size(), false,true,true);		
	}
	
	/**
	 * The zone map goes straight to the command builder, which turns the zone flags into the
	 * frame.
	 */
	public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception{
		
		this.comunicacao.enviarDados(this.comando.montarComandoInibirZona(mapaZonasInibidas),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...",
				true,dadosProgramacao.size(), false,true,true);
		
		
	}
	
	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception{
			
		this.comunicacao.enviarDados(this.comando.montarComandoAtualizarSolicitadoPeloUsuario(),
			this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...",
				true,dadosProgramacao.size(), false,true,true);
		
		
	}

	/**
	 * Errors are logged rather than thrown.
	 */
	@Override
	public void enviarComandoDiagnostico() {
		
		try {
			this.comunicacao.enviarDados(this.comando.montarComandoDiagnostico(),this.meioDeConexao.getvia(), String.valueOf(central.getSerial()), this.comando.getNumVezesReenvio(), null,null,(byte) 0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		
	}
	
	public EnumMeioDeConexao getEnumMeioDeConexao(){
		return this.meioDeConexao;
	}

    /**
     * Janela dona das mensagens do login: a da central ou, na conexão só de monitoramento (linha de
     * comando), a do monitor.
     */
    private JFrame getTelaAtual() {
        return controleCentral != null ? controleCentral.getCentralView() : controleMonitorarCentral.getCentralView();
    }
}
