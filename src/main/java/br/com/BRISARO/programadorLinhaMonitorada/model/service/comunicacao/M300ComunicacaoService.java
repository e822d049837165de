/*
 * Runs the conversation with one central over a serial or Ethernet medium. It builds the medium by
 * reflection, sends login, read, write, keep-alive, monitor and diagnostic frames through a
 * Comunicacao7B and a ComandoM300, and handles the replies in processarMensagem.
 * configurarComunicacaoService must run before anything is sent, because it creates the medium,
 * the protocol object and the command builder that the other methods use. Block transfers share
 * the address-keyed map pacotesPorEndereco: a start method fills it and requests the lowest
 * address, and each reply removes one entry and requests the next until the map is empty; a read
 * also stops early when the CRC matches. Results go to the programming screen (controleCentral) or
 * the monitor screen (controleMonitorarCentral), and three daemon threads run the keep-alive,
 * monitor-update and diagnostic controllers.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import javax.swing.JFrame;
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
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao7B;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IMeioComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Serial;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorAtualizacaoTelaMonitorar;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorKeepAlive;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class M300ComunicacaoService extends ComunicacaoService implements IComunicacaoService {

	// variáveis de comunicação
	private IComunicacao comunicacao;
	/**
	 * Null until configurarComunicacaoService first runs. That method rebuilds it, together with
	 * comunicacao and comando, whenever the requested connection type differs from meioDeConexao.
	 */
	private IMeioComunicacao meioComunicacao = null;
	/**
	 * Builds the command frames and reports the retry count. It also reports the command last sent
	 * (getComandoAtual), which cancelar checks.
	 */
	private IComando comando;
	/**
	 * Connection type the medium was built for. desconectar and tratarDesconexao switch on it to
	 * choose between closing a serial port and closing a socket.
	 */
	private EnumMeioDeConexao meioDeConexao;
	
	// variáveis para controle da tela
	private IControleCentral controleCentral;
	/**
	 * May be null. processarMensagem and tratarDesconexao test it to decide whether results go to
	 * the monitor screen, but the block-transfer cases use controleCentral directly.
	 */
	private IControleMonitorarCentral controleMonitorarCentral;
	
	// variáveis que armazenam dados
	private Central central;
	/**
	 * Blocks handed out by the memory service for the current transfer. The field is replaced by
	 * the list the service returns, and its size sets the progress bar total.
	 */
	private ArrayList<byte[]> pacotesRecebidos = new ArrayList<>();
	/**
	 * Pending blocks keyed by address: high byte times 256 plus low byte, so a block starting
	 * 0x01, 0x20 gets key 288. Being a TreeMap, its first entry is always the lowest pending
	 * address, which is the block the next read or write request uses.
	 */
	private Map<Integer, byte[]> pacotesPorEndereco = new TreeMap<>();
	/**
	 * Address of the block in the last read reply. escreverDadosNaMatriz reads these two fields
	 * rather than the reply, so they must be set before it is called.
	 */
	private byte enderecoAlto;
    private byte enderecoBaixo;
    
    // Threads
	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;
	
	/**
	 * The keep-alive thread. The monitor-update thread is kept in threadAtualTelaMonitorar and the
	 * diagnostic thread in threadAtualDiagnostico.
	 */
	Thread threadAtual;
	Thread threadAtualTelaMonitorar;
	private Thread threadAtualDiagnostico;
	
	// controle do KP
	private boolean kpForcado = false;
	
	/**
	 * Creates the medium only when none exists or the type changed, so a second call with the same
	 * type keeps the existing port or socket object. The class is loaded by name from the enum's
	 * getMeioDeConexao() inside the comunicacao package and needs a public no-argument
	 * constructor; otherwise the reflective exceptions declared here propagate. A null
	 * controleCentral keeps the previous one, while central and controleMonitorarCentral are
	 * always replaced, null included.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, 
			IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, 
				NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		
		if(meioComunicacao == null || meioDeConexao != enumMeioDeConexao){
			meioDeConexao = enumMeioDeConexao;
			Class<IMeioComunicacao> classeMeioDeComunicacao = (Class<IMeioComunicacao>) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + meioDeConexao.getMeioDeConexao());
			Constructor<IMeioComunicacao> construtor = classeMeioDeComunicacao.getConstructor();
			meioComunicacao = construtor.newInstance();
			
			comunicacao = new Comunicacao7B(this, meioComunicacao);
			comando = new ComandoM300();
		} 
		
		this.central = central;
		if(controleCentral != null){this.controleCentral = controleCentral;}
		this.controleMonitorarCentral = controleMonitorarCentral;
	}

	/**
	 * Casts the medium to Serial, so it works only after configurarComunicacaoService built a
	 * Serial medium; any other medium raises ClassCastException. The same applies to the other
	 * serial methods below, while configurarSocket and fecharSocket need an Ethernet medium.
	 */
	@Override
	public boolean abrirPortaSerial(String porta) {
		return ((Serial) meioComunicacao).abrirPortaSerial(porta, meioDeConexao);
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
	 * Sends the login frame built from the password with the standard retry count. Requires
	 * central to be set, because its serial, as a decimal string, goes into every frame this class
	 * sends.
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception { 
		comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
				comando.getNumVezesReenvio(), null, null, (byte)0);
		
	}

	/**
	 * total is passed straight to the protocol layer. processarMensagem passes false with the
	 * reply's own sequence byte, and cancelar passes true with sequence 0.
	 */
	@Override
	public void cancelarEnvioDeComando(byte command, byte sequencial, boolean total) throws InterruptedException, Exception {
		comunicacao.pararEnviarComando(command, sequencial, total);
		
	}
	
	/**
	 * The connection is closed only while the current command is 67 and encerrarConexao is true.
	 * In every other case only the pending sends of the current command are cancelled, so
	 * cancelar(false) never disconnects.
	 */
	@Override
	public void cancelar(boolean encerrarConexao) throws Exception {
		if((comando.getComandoAtual() == 67) && encerrarConexao){
			desconectar();
		}else{
			cancelarEnvioDeComando(comando.getComandoAtual(), (byte)0, true);
		}
	}
	
	/**
	 * Loads every block from the memory service, indexes the blocks by address and requests the
	 * lowest one; the read loop in processarMensagem then continues the transfer. The progress bar
	 * total is the block count, and each read reply advances it by one step.
	 */
	public void tentarBaterKpForcadamente() throws Exception {
		kpForcado = true;
		pacotesRecebidos = ServiceLocator.getM300AcessoMemoriaService().getTodosDados(pacotesRecebidos);
		
		for(byte[] bloco : pacotesRecebidos) {
			// The key is the high byte times 256 plus the low byte. processarMensagem uses the
			// same formula to remove a block when its reply arrives.
			int chaveDados = bloco[0]*256 + bloco[1];
			pacotesPorEndereco.put(chaveDados, bloco);
		}
		
		// The first entry of the TreeMap, which is the lowest address.
		Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
		comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPorEndereco.get(key)), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
				comando.getNumVezesReenvio(), null, null, (byte)0);
		
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo os dados...", false, pacotesRecebidos.size(), 
				true, true, true);
	}

	/**
	 * The window the login messages are shown over: the programming window, or the monitor
	 * window when only the monitor is connected (command line).
	 */
	private JFrame telaDasMensagens()
	{
		return this.controleCentral != null ? this.controleCentral.getCentralView() : this.controleMonitorarCentral.getCentralView();
	}

	/**
	 * Dispatches on dados[1], the command byte. dados[0] is the sequence byte, and it is passed
	 * with the command to cancelarEnvioDeComando so that the retries of that request stop once its
	 * reply is handled. Command bytes not listed are ignored.
	 */
	@Override
	public void processarMensagem(byte[] dados) throws Exception {
		switch (dados[1]) {
			case 67:
				
				// Either screen may drive the login: the programming screen when it is present,
				// otherwise the monitor screen.
				if(controleCentral != null){
					controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}else{
					controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}
				
				// Byte 6 is a result code. A value of 1 proceeds to identification; values 2 to 8
				// each call cancelar(true) and show their own message; any other value is shown as
				// a raw number.
				switch(dados[6]){
					case 1:
						// Stops the retries of this request before its data is processed.
						cancelarEnvioDeComando(dados[1], dados[0], false);
						processarIdentificacaoCentral(dados);
						
						// Only the programming screen creates its central record. On the monitor
						// path, polling starts inside processarIdentificacaoCentral instead.
						if(controleCentral != null){controleCentral.criarCentral(central);}
						break;
								
					case 2:
						cancelar(true);
						UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", this.telaDasMensagens(), true);
						break;
								
					case 3:
						cancelar(true);
						UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.","", this.telaDasMensagens(), true);
						break;
								
					case 4:
						cancelar(true);
						UtilMensagens.getUtil().mostraMensagem("Função não programada.","", this.telaDasMensagens(), true);
						break;
								
					case 5:
						cancelar(true);
						UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.",
								"", this.telaDasMensagens(), true);
						break;
								
					case 6:
						cancelar(true);
						if(controleCentral != null){
							UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.",
									"Verifique com usuário mestre.", this.telaDasMensagens(), true);
						}else{
							UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.",
									"Verifique com usuário mestre.", controleMonitorarCentral.getCentralView(), true);
						}
						break;
								
					case 7:
						cancelar(true);
						UtilMensagens.getUtil().mostraMensagem("Todas as memórias da central já estão ocupadas.",
								"", this.telaDasMensagens(), true);
						break;
								
					case 8:
						cancelar(true);
						UtilMensagens.getUtil().mostraMensagem("Senha fraca.", "", this.telaDasMensagens(), true);
						break;
							
					default:
						cancelar(true);
						UtilMensagens.getUtil().mostraMensagem("Houve um problema ao conectar",
								"Código enviado pela central: " + dados[6], 
								this.telaDasMensagens(), true);
						break;
				}
				break;
			// Read reply: bytes 2 and 3 hold the block address, bytes 5 and 6 a CRC, and the data
			// starts at byte 7. The address fields are set first because escreverDadosNaMatriz
			// reads them; for example, address bytes 0x00, 0x40 remove key 64. controleCentral is
			// used here without a null check, so a read transfer needs the programming screen.
			case 68:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				enderecoAlto = dados[2];
				enderecoBaixo = dados[3];
				
				pacotesPorEndereco.remove(enderecoAlto*256 + enderecoBaixo);
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				
				byte[] bloco = {dados[5], dados[6]};
				ControladorKP kp = new ControladorKP();
				
				// The last pending block: its data is stored and the transfer ends.
				if (pacotesPorEndereco.isEmpty()) {
					
					escreverDadosNaMatriz(dados);
					
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);
					
				}else{
					
					escreverDadosNaMatriz(dados);
					
					// With blocks still pending, a matching CRC ends the transfer early and drops
					// the rest. Otherwise the next lowest address is requested, so there is one
					// request per reply.
					if(kp.isCRCIgual(central, bloco)){
						pacotesPorEndereco.clear();
						
						controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
						controleCentral.atualizarTela();
						controleCentral.habilitarBotaoReceberProgramacao(false);
					}else{
						controleCentral.habilitarBotaoReceberProgramacao(true);
						
						Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
						comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPorEndereco.get(key)), this.meioDeConexao.getvia(), 
								String.valueOf(this.central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte)0);
					}
				}    
				break;
			// Write reply: byte 2 equal to 1 continues, and any other value cancels and asks the
			// user to repeat. The reply's address is not read, so the acknowledged block is taken
			// to be the lowest pending one, which the last write request used. That block is
			// copied into the comparison matrix and removed before the next block is sent.
			case 69:
				if(dados[2] == 1){
					cancelarEnvioDeComando(dados[1], dados[0], false);
					
					escreverDadosNaMatrizDeComparacao(pacotesPorEndereco.get(pacotesPorEndereco.entrySet().iterator().next().getKey()));
					pacotesPorEndereco.remove(pacotesPorEndereco.entrySet().iterator().next().getKey());
					
					controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
					
					if (pacotesPorEndereco.isEmpty()) {
						controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
					}else{
						Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
						comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPorEndereco.get(key)), this.meioDeConexao.getvia(), 
								String.valueOf(this.central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte)0);
					}
				}else{
					cancelar(true);
					UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.",
							"", controleCentral.getCentralView(), true);
				}
				break;
			// Monitor data: the sequence and command bytes are stripped, so a 20-byte reply passes
			// 18 bytes to the monitor screen. Cases 80, 81, 86, 87 and 88 do the same and also
			// reset the progress bar, while case 71 sends the data to the diagnostic screen
			// instead.
			case 77:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				byte[] bloco2 = new byte[dados.length-2];
				System.arraycopy(dados, 2, bloco2, 0, dados.length-2);
				if (controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bloco2);
				}
				break;
			case 71:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				byte[] bloco3 = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bloco3, 0, dados.length - 2);
				if (controleCentral.getControleDiagnostico() != null) {controleCentral.getControleDiagnostico().atualizarDaDosTela(bloco3);}
				break;
			case 80:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				byte[] bloco5 = new byte[dados.length-2];
				System.arraycopy(dados, 2, bloco5, 0, dados.length-2);
				if (controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bloco5);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}
				break;
			case 81:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				byte[] bloco6 = new byte[dados.length-2];
				System.arraycopy(dados, 2, bloco6, 0, dados.length-2);
				if (controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bloco6);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}
				break;
			case 86:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				byte[] bloco7 = new byte[dados.length-2];
				System.arraycopy(dados, 2, bloco7, 0, dados.length-2);
				if (controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bloco7);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}
				break;
			case 87:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				byte[] bloco8 = new byte[dados.length-2];
				System.arraycopy(dados, 2, bloco8, 0, dados.length-2);
				if (controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bloco8);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}
				break;
			case 88:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				byte[] bloco9 = new byte[dados.length-2];
				System.arraycopy(dados, 2, bloco9, 0, dados.length-2);
				if (controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bloco9);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}
				break;
			// Bytes 2 and 3 carry a CRC that is compared with the central's. The receive button is
			// enabled only when the two differ.
			case 76:
				cancelarEnvioDeComando(dados[1], dados[0], false);
				ControladorKP kpControlador = new ControladorKP();
				byte[] dadosCRC = {dados[2], dados[3]};
				
				if(kpControlador.isCRCIgual(central, dadosCRC)){
					controleCentral.habilitarBotaoReceberProgramacao(false);
				}else{
					controleCentral.habilitarBotaoReceberProgramacao(true);
				}
				
				break;
			default:
				break;
		}
		
	}
	
	/**
	 * Fixed layout of the identification reply: byte 2 is the model, 3 to 5 the version, 7 and 8 a
	 * CRC, 9 to 18 the serial, 19 to 33 the IMEI, 34 to 45 bytesDado2 and 47 a configuration byte.
	 * Byte 6 is the result code the caller already read. The loop stops at dados.length, so a
	 * shorter reply leaves the remaining arrays zero-filled, and bytes after 47 are ignored.
	 */
	private void processarIdentificacaoCentral(byte[] dados) throws Exception {
		byte[] bytesImei = new byte[15];
		byte[] bytesDado2 = new byte[12];
		byte[] bytesSerial = new byte[10];
		byte[] bytesVersao = new byte[3];
		byte[] bytesCrc = new byte[2];
		byte byteConfiguracao = 0;
		int indice = 3;
		
		// A model other than M300_V3 cancels and shows an incompatibility message without reading
		// the rest of the reply.
		if(dados[2] != (byte) EnumCentrais.M300_V3.getNumericValue()){
			cancelar(true);
			if(this.controleCentral != null){
				this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...",
						true, 1, true, true, false);
				this.controleCentral.configurarParaCentralConectada(false);
			}
			
			UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", 
					this.telaDasMensagens(), true);
		}else{
			while (indice < dados.length) {
				if (indice < 6) {bytesVersao[indice - 3] = dados[indice];}
				if ((indice < 9) && (indice >= 7)) {bytesCrc[indice - 7] = dados[indice];}
				if ((indice < 19)&&(indice >= 9)) {bytesSerial[indice - 9] = dados[indice];}
				if ((indice < 34)&&(indice >= 19)) {bytesImei[indice - 19] = dados[indice];}
				if ((indice < 46)&&(indice >= 34)) {bytesDado2[indice - 34] = dados[indice];}
				if (indice == 47) {byteConfiguracao = dados[indice];}
				indice++;
			}
			
			// pega a versão da central
			String versao = super.formataVersao(bytesVersao);
			central.setVersao(versao);
			
			// A serial that is not all digits is stored as 9999999999 instead of being parsed.
			if (ehInteiro(Util.getUtil().converterArrayByteParaString(bytesSerial))) {
				central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(bytesSerial)));
			}else{
				central.setSerial(9999999999L);
			}
			
			central.setConta_particao_1(ServiceLocator.getM300AcessoMemoriaService().getConta());
			central.setImei(Util.getUtil().converterArrayByteParaString(bytesImei));
			
			// pega a permissão do usuário
			String permissoes;
			// Bit 0 of the configuration byte selects the permission string: 1 gives "T" and 0
			// gives "F".
			if (Util.getUtil().getBit(0, byteConfiguracao) == 1) {permissoes = "T";}else{permissoes = "F";}
			if(this.controleCentral != null){
				this.controleCentral.atualizarTela();
				this.controleCentral.configurarTelaDeAcordoComPermissoes(permissoes);
				this.controleCentral.configurarParaCentralConectada(true);
				
				ControladorKP controladorKp = new ControladorKP();
				
				// On the programming screen, a CRC that differs from the stored central starts a
				// full receive at once.
				if(!controladorKp.isCRCIgual(central, bytesCrc)){
					receberProgramacao(255);
				}
			}else if(controleMonitorarCentral != null){
				
				// On the monitor screen, polling starts instead. The following start call has no
				// effect, because this send already started the monitor-update thread.
				enviarComandoAtualizarSolicitadoPeloUsuario();
				iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
			}
		}
		
	}
	
	/**
	 * Returns true when every character is a digit according to Character.isDigit. An empty string
	 * also gives true, because the loop never runs.
	 */
	public boolean ehInteiro(String num) {
	    char[] str = num.toCharArray();
	    boolean ret = true;
	    
	    for (int i = 0; i < str.length; i++) {
	        if (!Character.isDigit(str[i])) {
	            ret = false;
	            break;
	        }
	    }
	    
	    return ret;
	}

	
	/**
	 * Starts a read transfer of the client tabs' blocks. Both collections are cleared and refilled
	 * from the memory service, the lowest address is requested, and processarMensagem then drives
	 * the loop. The method uses controleCentral, so it needs the programming screen.
	 */
	public void receberProgramacao(int aba) throws Exception {
		
		pacotesRecebidos.clear();
		pacotesPorEndereco.clear();
		pacotesRecebidos = ServiceLocator.getM300AcessoMemoriaService().getDadosAbasClienteComunicacao(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
		
		for(byte[] bloco : pacotesRecebidos){
			int chaveDados = bloco[0]*256 + bloco[1];
			pacotesPorEndereco.put(chaveDados, bloco);
		}
		
		Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
		comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPorEndereco.get(key)), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
				comando.getNumVezesReenvio(), null, null, (byte)0);
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, pacotesRecebidos.size(), true, true,
				true);
	}
	
	/**
	 * Drops the seven header bytes of a read reply and stores the rest at the address held in
	 * enderecoAlto and enderecoBaixo; a 23-byte reply stores 16 bytes. Failures are printed and
	 * logged rather than rethrown, so the read loop carries on.
	 */
	private void escreverDadosNaMatriz(byte[] dados) {
		try {
			byte[] dadosEscrita = new byte[dados.length-7];
			System.arraycopy(dados, 7, dadosEscrita, 0, dados.length-7);
			ServiceLocator.getM300AcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, dadosEscrita);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Takes a block as built by the memory service: bytes 0 and 1 are the address, byte 2 is
	 * skipped and the data starts at byte 3. A 19-byte block writes 16 bytes into the comparison
	 * matrix.
	 */
	private void escreverDadosNaMatrizDeComparacao(byte[] dados) {
		try {
			byte[] dadosComparacao = new byte[dados.length-3];
			System.arraycopy(dados, 3, dadosComparacao, 0, dados.length-3);
			ServiceLocator.getM300AcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0], dados[1], dadosComparacao);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Same setup as receberProgramacao, but with the blocks meant for writing and a write request.
	 * When the service returns no blocks, nothing is sent and the progress bar is left as it was.
	 */
	public void enviarProgramacao(int aba) throws Exception {
		pacotesRecebidos.clear();
		pacotesPorEndereco.clear();
		pacotesRecebidos = ServiceLocator.getM300AcessoMemoriaService().getDadosAbasClienteComunicacao(pacotesRecebidos, EnumTipoDeAcessoMemoria.ESCREVER);
		
		for(byte[] bloco : pacotesRecebidos){
			int chaveDados = bloco[0]*256 + bloco[1];
			pacotesPorEndereco.put(chaveDados, bloco);
		}
		
		if (!pacotesRecebidos.isEmpty()) {
			
			Integer key = pacotesPorEndereco.entrySet().iterator().next().getKey();
			comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPorEndereco.get(key)), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
					comando.getNumVezesReenvio(), null, null, (byte)0);
			
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, pacotesRecebidos.size(), true, true, true);
		}
	}
	
	/**
	 * Closes the protocol before the medium. A serial connection then marks the programming screen
	 * disconnected, and an Ethernet connection marks the monitor screen disconnected when it
	 * exists; other connection types do nothing.
	 */
	public void desconectar() throws Exception {
		switch (meioDeConexao) {
		case SERIAL_M300:
			comunicacao.encerrarComunicacao();
			fecharPortaSerial();
			controleCentral.configurarParaCentralConectada(false);
			break;
		case ETHERNET_M300:
			comunicacao.encerrarComunicacao();
			fecharSocket(meioDeConexao);
			if(controleMonitorarCentral != null){controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);}
			break;
		default:
			break;
		}
	}

	/**
	 * Keep-alive frames go through enviarKeepAlive, which, unlike enviarDados, takes no retry
	 * count.
	 */
	@Override
	public void enviarKeepAlive() {
		comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
				null, null, (byte)0);
	}
	
	/**
	 * Each call replaces the keep-alive with a new one. The monitor and diagnostic starters
	 * differ: they do nothing while one of theirs is running.
	 */
	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception {
		// A keep-alive still running gets its stop flag before its reference is replaced.
		if (threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
		}
		threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getM300ComunicacaoService(), meioComunicacao);
		// Interrupts the previous keep-alive thread before replacing the reference. The three
		// threads are daemons, so none of them keeps the JVM alive.
		if(threadAtual != null && !threadAtual.isInterrupted()){
			threadAtual.interrupt();
		}
		threadAtual = new Thread(threadKeepAlive, "thredControladorKeepAlive");
		threadAtual.setDaemon(true);
		threadAtual.start();
	}
	
	/**
	 * Sets the stop flag and interrupts, then drops both references so the next start builds a
	 * fresh runnable and thread. Does nothing when no keep-alive was started.
	 */
	@Override
	public void pararThreadControladorKeepAlive() throws Exception {
		if (threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
			if (threadAtual != null) {
				threadAtual.interrupt();
			}
			threadAtual = null;
			threadKeepAlive = null;
		}
	}
	
	/**
	 * Starts only when no monitor-update runnable exists, so repeated calls have no effect.
	 */
	public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		if (threadAtualizacaoTelaMonitorar == null) {
			threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getM300ComunicacaoService(), meioComunicacao);
			threadAtualTelaMonitorar = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
			threadAtualTelaMonitorar.setDaemon(true);
			threadAtualTelaMonitorar.start();
		}
	}
	
	/**
	 * After dropping both references, so that a later start creates new ones, this also tells the
	 * protocol layer to end its monitor-update sending.
	 */
	public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		if (threadAtualizacaoTelaMonitorar != null) {
			threadAtualizacaoTelaMonitorar.setTerminaThread(true);
			threadAtualTelaMonitorar.interrupt();
			threadAtualizacaoTelaMonitorar = null;
			threadAtualTelaMonitorar = null;
			comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
		}
	}
	
	/**
	 * Same guard as the monitor starter: a diagnostic thread that is already running is kept.
	 */
	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception {
		if (threadDiagnostico == null) {
			threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getM300ComunicacaoService(), meioComunicacao);
			threadAtualDiagnostico = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
			threadAtualDiagnostico.setDaemon(true);
			threadAtualDiagnostico.start();
		}
	}
	
	/**
	 * Mirrors the monitor stop, but without calling into the protocol layer.
	 */
	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception {
		if (threadDiagnostico != null) {
			threadDiagnostico.setTerminaThread(true);
			threadAtualDiagnostico.interrupt();
			threadDiagnostico = null;
			threadAtualDiagnostico = null;
		}
	}
	
	/**
	 * Does nothing when no medium was ever built.
	 */
	@Override
	public void pararThreadMensagemRecebida() {
		if(meioComunicacao != null){
			meioComunicacao.pararThreadMensagemRecebida();
		}
	}

	/**
	 * Closes the protocol, then the port or socket according to the connection type, and then
	 * updates the screens. With a monitor screen, its polling stops; if a programming screen is
	 * also open, that screen is marked disconnected too, and the message is shown over the monitor
	 * window. Without a monitor screen, diagnostic polling stops if it is open and the message
	 * goes over the programming window. Any exception is printed and logged, so callers never see
	 * a failure.
	 */
	@Override
	public void tratarDesconexao(String mensagem1, String mensagem2, boolean ligadaNaAlimentacao) {
		
		try {
			comunicacao.encerrarComunicacao();
			
			switch (meioDeConexao) {
				case SERIAL_M300:
					try {
						fecharPortaSerial();
					} catch (InterruptedException e) {
						// An interrupt while the port is closing is kept as the thread's interrupt
						// status, and the screen updates below still run.
						Thread.currentThread().interrupt();
					}
					break;
				case ETHERNET_M300:
					fecharSocket(meioDeConexao);
					break;
				default:
					break;
			}
			
			if(controleMonitorarCentral != null){
				pararThreadControladorComandoAtualizacaoTelaMonitorar();
				if (controleCentral == null){
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", 
							true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorarCentral.getCentralView(), true);
				}else {
					controleCentral.configurarParaCentralConectada(false);
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", 
							true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorarCentral.getCentralView(), true);
				}
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", 
						true, 1, true, true, false);
				controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
			} else {
				if (controleCentral.getControleDiagnostico() != null) {
					pararThreadControladorComandoDiagnostico();
					controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}
				controleCentral.configurarParaCentralConectada(false);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", 
						true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleCentral.getCentralView(), true);
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Failures are printed and logged rather than thrown, because this override declares no
	 * checked exceptions.
	 */
	@Override
	public void enviarComandoAtualizacaoTelaMonitorar() {
		try {
			this.comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(), this.meioDeConexao.getvia(), 
					String.valueOf(this.central.getSerial()), null, null, (byte)0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * These monitor commands report through controleMonitorarCentral, so they need the monitor
	 * screen.
	 */
	public void enviarComandoIniciarDownload() throws Exception {
		comunicacao.enviarDados(comando.montarComandoIniciarDownload(), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
				comando.getNumVezesReenvio(), null, null, (byte)0);
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Iniciar Download...", true, 
				pacotesRecebidos.size(), false, true, true);
	}
	
	public void enviarComandoPararDownload() throws Exception {
		comunicacao.enviarDados(comando.montarComandoPararDownload(), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
				comando.getNumVezesReenvio(), null, null, (byte)0);
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Parar Download...", true, 
				pacotesRecebidos.size(), false, true, true);
	}
	
	public void enviarComandoAcionarPgm(String pgm) throws Exception {
		comunicacao.enviarDados(comando.montarComandoAcionarPgm(pgm), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
				comando.getNumVezesReenvio(), null, null, (byte)0);
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, 
				pacotesRecebidos.size(), false, true, true);
	}
	
	public void enviarComandoDesacionarPGM(String pgm) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesacionarPGM(pgm), this.meioDeConexao.getvia(), 
				String.valueOf(this.central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte)0);
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, 
				pacotesRecebidos.size(), false, true, true);
	}
	
	/**
	 * Sends the refresh, then starts the monitor-update thread if none is running.
	 */
	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
		comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
				comando.getNumVezesReenvio(), null, null, (byte)0);
		iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, 
				pacotesRecebidos.size(), false, true, true);
	}

	@Override
	public void enviarComandoDiagnostico() {
		try {
			this.comunicacao.enviarDados(comando.montarComandoDiagnostico(), this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), 
					comando.getNumVezesReenvio(), null, null, (byte)0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		
	}
	
	public EnumMeioDeConexao getEnumMeioDeConexao() {
		return meioDeConexao;
	}
	
}
