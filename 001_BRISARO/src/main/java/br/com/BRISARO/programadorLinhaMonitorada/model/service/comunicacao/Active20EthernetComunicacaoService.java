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
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive20Ethernet;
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
 * Service for the Active 20 Ethernet panel over serial, Ethernet or SSL Ethernet. It sends frames
 * built by ComandoActive20Ethernet and dispatches the replies in processarMensagem by command
 * code. All session state (pending packets, last address, threads) lives in fields, so one
 * instance serves one connection at a time.
 */
public class Active20EthernetComunicacaoService extends ComunicacaoService implements IComunicacaoService{
	private Comunicacao comunicacao;
	/** atributo do tipo IMeioComunicacao que referencia para a classe que faz a conexao com a central*/
	private IMeioComunicacao meioComunicacao = null;
	/** atributo do tipo IComando que referencia para a classe que implementa os comandos da central*/
	private IComando comando;
	/** atributo do tipo EnumMeioDeConexao*/
	private EnumMeioDeConexao meioDeConexao;
	/** atributo do tipo IControleCentral*/
	private IControleCentral controleCentral;
	/** atributo do tipo IControleMonitorarCentral*/
	private IControleMonitorarCentral controleMonitorarCentral;
	private Central central;
	/**
	 * Packets of the current programming transfer. The monitor commands also use its size as a
	 * progress bar maximum.
	 */
	private ArrayList<byte[]> dadosProgramacao = new ArrayList<>();
	/** map para armazenar os pacotes a serem recebidos ou enviados, sendo a chave o endereco e o valor os dados*/
	private Map<Integer, byte[]> pacotesPendentes = new TreeMap<>();
	
	/**
	 * Address of the last 0x44 reply. escreverNaMatriz reads these fields, so they must be set
	 * before it runs.
	 */
	private byte enderecoAlto;
	private byte enderecoBaixo;

	private TabelaContactID tabelaContactId; 
	private final int limiteZonas = 19;
	private final int tamanhoDispositivo = 7; 
	private boolean statusDispositivosRecebidos[] = new boolean[limiteZonas];
	
	private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
	private ArrayList<Dispositivo> dispositivosBarramento= new ArrayList<>();
	private final int tamanhoMaximoDados   	   = 16;//constante para armazenar o tamanho maximo permitido para os dados a ser enviados ao dispositivo
	private final int tamanhoCabecalho     	   = 14;//Constante para armazenar o tamanho do cabecalho necessario para o envio de dados ao dispositivo
	private final int tamanhoEndereco      	   = 3;
	private int tamanhoBufferRecebimento;
	private int quantidadeStatusDispositivos;
	
	/** objetos para criar as threads necessarias*/
	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;
	
	/** objeto temporário para a thread ativa*/
	Thread threadAtiva;
	
	private BootloaderReparacao bootloaderReparacao;
	
	/**
	 * Metodo para configurar o servico de comunicacao realizada com a central
	 * @param enumMeioDeConexao atributo do tipo EnumMeioDeConexao que representa que tipo de conexao escolhida
	 * @param controleCentral atributo do tipo IControleCentral
	 * @param controleMonitorarCentral atributo do tipo IControleMonitorarCentral
	 * @param central atributo do tipo Central
	 * @throws IOException
	 * @throws ClassNotFoundException
	 * @throws NoSuchMethodException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 */
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException,
	NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException  {
		// The medium and helpers are rebuilt only on the first call or when the connection type
		// changes. A repeat call with the same type keeps the open medium and its Comunicacao.
		if(meioComunicacao == null || meioDeConexao != enumMeioDeConexao) {
			/** inicializar os objetos*/
			this.meioDeConexao = enumMeioDeConexao;
			// The enum value names a class in the comunicacao package. That class must implement
			// IMeioComunicacao and have a public no-argument constructor, or one of the reflection
			// exceptions declared above is thrown.
			this.meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." 
					+ meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
			this.comunicacao = new Comunicacao(this, meioComunicacao);
			this.comando = new ComandoActive20Ethernet();
			/** carregar a matriz com o contactID*/
			this.tabelaContactId = new TabelaContactID();
		}
		/** usar o objeto temporario da central*/
		this.central = central;		
		/** manter o controle da central anterior quando nao informado*/
		if(controleCentral!= null) {
			// A null controleCentral keeps the previous one, while controleMonitorarCentral is
			// always replaced, null included.
			this.controleCentral = controleCentral;
		}
		this.controleMonitorarCentral = controleMonitorarCentral;
	}
	
	/**
	 * Funcao implementada da interface para fazer a abertura da porta serial
	 * @return
	 */
	@Override
	public boolean abrirPortaSerial(String porta) {
		// Valid only when the medium is Serial; on an Ethernet medium the cast throws
		// ClassCastException.
		return ((Serial) meioComunicacao).abrirPortaSerial(porta, meioDeConexao);
	}
	
	/**
	 * Funcao responsavel para criar o socket
	 * @throws SocketException
	 */
	@Override
	public void configurarSocket(String porta, String ip) throws SocketException {
		((Ethernet) meioComunicacao).configurarSocket(porta, ip, meioDeConexao);
	}
	
	/**
	 * Funcao implementada da interface para fazer a listagem das portas seriais disponiveis
	 * @return
	 */
	@Override
	public List<String> listarPortasSeriaisDisponiveis(){
		// Valid only when the medium is Serial; otherwise the cast throws ClassCastException.
		return ((Serial) meioComunicacao).listarPortasSeriaisDisponiveis();
	}
	
	/**
	 * Funcao implementada da interface para fazer o fechamento da porta serial
	 * @throws InterruptedException
	 */
	@Override
	public void fecharPortaSerial() throws InterruptedException {
		((Serial) meioComunicacao).fecharPortaSerial();
	}
	/**
	 * Funcao para fazer o fechamento da conexao ethernet
	 * @throws InterruptedException
	 * @throws IOException
	 */
	public void fecharSocket() throws InterruptedException, IOException{
		((Ethernet) meioComunicacao).disconnect();
	}

	/**
	 * Funcao resposnavel para fazer a primeira comunicacao com a central
	 * @param senha
	 * @throws IOException
	 * @throws Exception
	 */
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
		// Needs central set through configurarComunicacaoService, since its serial addresses every
		// frame.
		comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
	}

	/**
	 * Faz o cancelamento do envio de comando
	 * @throws InterruptedException
	 * @throws Exception
	 */
	@Override
	public void cancelarEnvioDeComando(byte command, byte sequencial, boolean total) throws InterruptedException, Exception {
		comunicacao.pararEnviarComando(command, sequencial, total);
		
	}
	
	/**
	 * Funcao para cancelar uma operacao
	 * @param encerrarConexao
	 * @throws Exception
	 */
	@Override
	public void cancelar(boolean encerrarConexao) throws Exception {
		// 67 is 0x43, the login command handled in processarMensagem. Only then, and only when
		// asked, is the connection closed. Otherwise the current command is cancelled in full with
		// sequence 0.
		if(comando.getComandoAtual() == 67 && encerrarConexao) {
			desconectar();
		}
		else {
			/** parar o envio de comando*/
			cancelarEnvioDeComando(comando.getComandoAtual(), (byte) 0, true);
		}
		
	}

	/**
	 * Funcao para processar mensagens recebidas da central
	 * @param dados 
	 * @throws Exception 
	 */
	@Override
	public void processarMensagem(byte[] dados) throws Exception {
		// Byte 0 is the sequence number and byte 1 the command code of the reply. Branches that
		// clear the pending command pass both back to cancelarEnvioDeComando.
		switch(dados[1]) {
		case (byte) 0x43://67
			// The login reply may belong to the programming screen or the monitor screen, and
			// whichever controller is set shows the progress.
			if(controleCentral != null) {
				/** atualizar o status da tela*/
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				/** atualizar a barra de progresso*/
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			else {
				/** atualizar o status da tela*/
				controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				/** atualizar a barra de progresso*/
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			// Byte 6 holds the login result: 0x01 accepted, 0x02 to 0x06 refused for different
			// reasons. Every refusal calls cancelar(true), which disconnects when the current
			// command is 0x43.
			switch(dados[6]) {
			case 0x01:
				/** atribuir comando atual para 0*/
				cancelarEnvioDeComando(dados[1], dados[0], false);
				/** processar o retorno do login*/
				if(tratarIdentificacaoCentral(dados)) {
					if(controleCentral != null) {
						// The central record is created only from the programming screen.
						controleCentral.criarCentral(central);
					}
				}
				break;
			case 0x02:
				cancelar(true);
				/** senha incorreta*/
				UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleCentral.getCentralView(), true);
				break;
			case 0x03:
				cancelar(true);
				/** usuario sem permissao*/
				UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleCentral.getCentralView(), true);
				break;
			case 0x04:
				cancelar(true);
				/** funcao nao programada*/
				UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleCentral.getCentralView(), true);
				break;
			case 0x05:
				cancelar(true);
				/** excedeu o numero de tentativas*/
				UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleCentral.getCentralView(), true);
				break;
			case 0x06://mestre sem permissao de adm
				cancelar(true);
				if(controleCentral != null) {
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleCentral.getCentralView(), true);
				}
				else {
					UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleMonitorarCentral.getCentralView(), true);
				}
				break;
				default: break;
			}
			break;
		case (byte) 0x44: {//68
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			//setar os enderecos
			enderecoAlto = dados[2];
			enderecoBaixo = dados[3];
			// The key is built exactly as in receberProgramacao and enviarProgramacao: high byte *
			// 256 + low byte, both as signed Java bytes. That way the packet just answered is the
			// one removed, and changing the formula in only one place leaves entries that are
			// never removed. Example: high 0x01 and low 0x10 give 272.
			pacotesPendentes.remove(enderecoAlto*256 + enderecoBaixo);
			/** atualizar o status da tela*/
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			//CRC
			
			byte crc[] = {dados[5], dados[6]};	
				
			ControladorKP controladorKp = new ControladorKP();
			// The entry for this reply was removed just above. An empty map here therefore means
			// this reply carried the last pending packet, so the remove must stay before this
			// test.
			if(pacotesPendentes.isEmpty()) {
				escreverNaMatriz(dados);//escreve o ultimo pacote na matriz
				/** atualizar a barra de progresso*/
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				/** atualizar status na tela*/
				this.controleCentral.atualizarTela();
				controleCentral.habilitarBotaoReceberProgramacao(false);
				iniciaKeepAlive();
				enviarKeepAlive();
			}else {
				escreverNaMatriz(dados);//escreve no pacote
				/** verificar a nescessidade de ler mais dados ou ja acabou de ler tudo, ou seja, verificar o CRC*/
				
				if(controladorKp.isCRCIgual(central, crc)) {
					pacotesPendentes.clear();//a leitura foi finalizada, pois o CRC esta igual
					/** atualizar a barra de progresso*/
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					/** atualizar status na tela*/
					this.controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);
					iniciaKeepAlive();
					enviarKeepAlive();
				}else {
					controleCentral.habilitarBotaoReceberProgramacao(true);
					/** Enviar o proximo comando*/
					Integer chave = pacotesPendentes.entrySet().iterator().next().getKey();//primeiro endereco do Map
					comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPendentes.get(chave)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
				}
			}
			controladorKp = null;
			break;
		}
		case (byte) 0x45://69
			// Byte 2 equal to 1 is the only reply taken as success. Any other value drops the
			// connection and asks the user to repeat.
			if(dados[2] == 1) {
				/** atribuir comando atual para 0*/
				cancelarEnvioDeComando(dados[1], dados[0], false);
				
				// The write reply carries no address, so the acknowledged packet is taken to be
				// the lowest pending key. It must be copied to the comparison matrix before the
				// next line removes it.
				compararNaMatriz(pacotesPendentes.get(pacotesPendentes.entrySet().iterator().next().getKey()));
				pacotesPendentes.remove(pacotesPendentes.entrySet().iterator().next().getKey());
				/** atualizar o status da tela*/
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				/** setar a proxima chave do map*/
				if(pacotesPendentes.isEmpty()) {
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
				}else {
					/** Enviar o proximo comando*/
					Integer chave = pacotesPendentes.entrySet().iterator().next().getKey();
					comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPendentes.get(chave)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
				}
			}
			else {
				cancelar(true);
				UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
			}
			break;
		case (byte) 0x48://72
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			processarBufferEventos(dados);
			break;	
		case (byte) 0x4c: {//76
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			/** verificar o CRC*/
			ControladorKP controladorKp = new ControladorKP();
			// The 0x4c reply carries the CRC in bytes 2-3. A match disables the receive button and
			// a mismatch enables it.
			byte[] crc = {dados[2], dados[3]};
			if(controladorKp.isCRCIgual(central, crc)) {
				controleCentral.habilitarBotaoReceberProgramacao(false);
			}
			else {
				controleCentral.habilitarBotaoReceberProgramacao(true);
			}
			controladorKp = null;
			break;
		}
		case (byte) 0x47://71
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			// Drops the sequence and command bytes. A reply shorter than 2 bytes throws
			// NegativeArraySizeException.
			byte[] dadosStatusCentral = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, dadosStatusCentral, 0, dados.length - 2);
			/** atualizar os dados na tela*/
			if(controleCentral.getControleDiagnostico() != null) {
				controleCentral.getControleDiagnostico().atualizarDaDosTela(dadosStatusCentral);
			}
			break;
		case (byte) 0x4d://77
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] keepAlive = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, keepAlive, 0, dados.length - 2);
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(keepAlive);
			}
			break;
		case (byte) 0x4f://79
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] dadosMatriz9 = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, dadosMatriz9, 0, dados.length - 2);
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(dadosMatriz9);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case (byte) 0x50://80
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] dadosMatriz10 = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, dadosMatriz10, 0, dados.length - 2);
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(dadosMatriz10);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case (byte) 0x52://82
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] dadosMatriz13 = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, dadosMatriz13, 0, dados.length - 2);
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(dadosMatriz13);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case (byte) 0x56://86
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] dadosMatriz14 = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, dadosMatriz14, 0, dados.length - 2);
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(dadosMatriz14);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case (byte) 0x55://85
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] dadosMatriz12 = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, dadosMatriz12, 0, dados.length - 2);
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(dadosMatriz12);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case (byte) 0x4e://78
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] dadosMatriz1 = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, dadosMatriz1, 0, dados.length - 2);
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(dadosMatriz1);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;
		case (byte) 0x51://81
			/** atribuir comando atual para 0*/
			cancelarEnvioDeComando(dados[1], dados[0], false);
			byte[] dadosMatriz11 = new byte[dados.length - 2];
			//copiar os dados a partir do byte 2
			System.arraycopy(dados, 2, dadosMatriz11, 0, dados.length - 2);
			if(controleMonitorarCentral != null) {
				controleMonitorarCentral.atualizarDaDosTela(dadosMatriz11);
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
			}
			break;	
		default: break;
		}
	}

	/**
	 * Funcao resposnavel para tratar o retorno da  indentificacao
	 * @param dados
	 * @return
	 * @throws Exception 
	 */
	private boolean tratarIdentificacaoCentral(byte[] dados) throws Exception {
	    final int INDICE_INICIAL_DADOS = 3;
	    final int INDICE_VERSAO_FIM = 6;
	    final int INDICE_CRC_INICIO = 7;
	    final int INDICE_CRC_FIM = 9;
	    final int INDICE_SERIAL_INICIO = 9;
	    final int INDICE_SERIAL_FIM = 19;
	    final int INDICE_IMEI_INICIO = 19;
	    final int INDICE_IMEI_FIM = 34;
	    final int INDICE_MAC_INICIO = 34;
	    final int INDICE_MAC_FIM = 46;
	    final int INDICE_FLAGS = 47;
	    final int INDICE_VERSAO_HARDWARE_INICIO = 48;
	    final int INDICE_VERSAO_HARDWARE_FIM = 49;

	    byte[] bufferImei = new byte[15];
	    byte[] bufferMac = new byte[12];
	    byte[] bufferSerial = new byte[10];
	    byte[] bufferVersao = new byte[3];
	    byte[] bufferCrc = new byte[2];
	    byte[] bufferVersaoHardware = new byte[2];
	    byte flags = 0;

	    // Byte 2 identifies the panel model. Any other model is refused and disconnected before
	    // any field of the central is written.
	    if (dados[2] != (byte) EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue()) {
	        cancelar(true);
	        controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
	        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
	        controleCentral.configurarParaCentralConectada(false);
	        UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleCentral.getCentralView(), true);
	        return false;
	    }

	    // Cleared only after the model check, so cancelar(true) above still sees the command that
	    // was pending.
	    comando.setComandoAtual((byte) 0);

	    // Reply layout: bytes 3-5 version, byte 6 result code (skipped), 7-8 CRC, 9-18 serial (10
	    // bytes), 19-33 IMEI (15 bytes), 34-45 MAC (12 bytes), byte 46 unread, byte 47 flags.
	    // Every end index is exclusive. The loop stops at dados.length, so a short reply leaves
	    // the later buffers zero-filled instead of failing.
	    for (int i = INDICE_INICIAL_DADOS; i < dados.length; i++) {
	        if (i < INDICE_VERSAO_FIM) {
	            bufferVersao[i - INDICE_INICIAL_DADOS] = dados[i];
	        }
	        if (i < INDICE_CRC_FIM && i >= INDICE_CRC_INICIO) {
	            bufferCrc[i - INDICE_CRC_INICIO] = dados[i];
	        }
	        if (i < INDICE_SERIAL_FIM && i >= INDICE_SERIAL_INICIO) {
	            bufferSerial[i - INDICE_SERIAL_INICIO] = dados[i];
	        }
	        if (i < INDICE_IMEI_FIM && i >= INDICE_IMEI_INICIO) {
	            bufferImei[i - INDICE_IMEI_INICIO] = dados[i];
	        }
	        if (i < INDICE_MAC_FIM && i >= INDICE_MAC_INICIO) {
	            bufferMac[i - INDICE_MAC_INICIO] = dados[i];
	        }
	        if (i == INDICE_FLAGS) {
	            flags = dados[i];
	        }
	    }

	    // The version must be stored before the 6.0 test below, which reads it back from central.
	    String versao = super.formataVersao(bufferVersao);
	    central.setVersao(versao);
	    // The serial bytes must form a decimal number, or Long.parseLong throws
	    // NumberFormatException and identification stops before the screen is updated.
	    central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(bufferSerial)));
	    central.setConta_particao_1(ServiceLocator.getActive20EthernetAcessoMemoriaService().getContaParticao1());
	    central.setImei(Util.getUtil().converterArrayByteParaString(bufferImei));
	    central.setMac(Util.getUtil().converterArrayByteParaString(bufferMac));

	    // Hardware version bytes are read by direct index. A 6.0+ reply therefore needs at least
	    // 50 bytes, or ArrayIndexOutOfBoundsException is thrown.
	    if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) {
	        bufferVersaoHardware[0] = dados[INDICE_VERSAO_HARDWARE_INICIO];
	        bufferVersaoHardware[1] = dados[INDICE_VERSAO_HARDWARE_FIM];
	        central.setVersaoHardware(formataVersao(bufferVersaoHardware));
	    }

	    // Bit 0 of the flags byte selects "T" or "F" for the screen permissions.
	    String permissoes = Util.getUtil().getBit(0, flags) == 1 ? "T" : "F";

	    if (controleCentral != null) {
	        controleCentral.atualizarTela();
	        controleCentral.configurarTelaDeAcordoComPermissoes(permissoes);
	        controleCentral.configurarParaCentralConectada(true);

	        ControladorKP controladorKp = new ControladorKP();
	        controleCentral.configurarDeAcordoComVersao();
	        // The keep-alive thread is stopped before the bootloader is set up and a possible full
	        // read starts. It is restarted below only when the CRC already matches.
	        pararThreadControladorKeepAlive();
	        configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, false, "");

	        // A CRC that differs from the stored one triggers a read of every tab (255). On a 6.0+
	        // panel over Serial, that read starts only when the bootloader reports it has
	        // finished.
	        if (!controladorKp.isCRCIgual(central, bufferCrc)) {
	            if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && meioDeConexao.getMeioDeConexao().equals("Serial")) {
	                if (getBootloader().isEncerrarBootloader()) {
	                    receberProgramacao(255);
	                }
	            } else {
	                receberProgramacao(255);
	            }
	        } else {
	            controleCentral.habilitarBotaoReceberProgramacao(false);
	            iniciaKeepAlive();
	            enviarKeepAlive();
	        }
	    } else if (controleMonitorarCentral != null) {
	        // Monitor screen only: set the clock, then start screen refresh.
	        // enviarComandoAtualizarDataHora already starts the refresh thread, so the second call
	        // finds it created and does nothing.
	        enviarComandoAtualizarDataHora();
	        iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
	    }

	    return true;
	}

	/**
	 * Funcao resposnavel para processar o buffer de eventos
	 * @param dados represnta os bytes do buffer de eventos
	 * @throws Exception
	 */
	private void processarBufferEventos(byte[] dados) throws Exception{
		/** variavel que indica a quantidade de eventos no buffer*/
		byte quantidadeEventos = dados[2];
		/** varivel para controlar os eventos do buffer*/
		int eventosProcessados = 0;
		/** variavel do tipo Eventos para armazenar no banco de dados*/
		Eventos evento;
		/** posição dos dados do buffer*/
		int posicaoDado = 2;
		/** flag para verificar se o ultimo evento foi armazenado*/
		boolean ultimoEventoArmazenado = false;
		
		/** parar a thread de keep-alive*/
		pararThreadControladorKeepAlive();
		
		/** iniciar o processo de processamento do buffer*/
		do {
			/** incrementar a variavel de controle de eventos processados para fazer o controle do buffer*/
			eventosProcessados++;
			/** variaveis temporarias para armazenar os bytes do evento*/
			byte[] id = new byte[4];
			// The event count in byte 2 is a signed byte, and the do-while body runs at least
			// once. A count of 0, or one above 127, still processes one record.
			byte[] operador = new byte[1];
			
			/** criar a instancia do objeto de eventos*/
			evento = new Eventos();
			// Records are 14 bytes: 4 id, 2 code, zone, partition, day, month, year, hour, minute,
			// second. posicaoDado is incremented before every read, so record k spans bytes 3 +
			// 14k to 16 + 14k; the first spans 3 to 16.
			posicaoDado++;
			/** armazenar o ID do evento*/
			id[0] = dados[posicaoDado];
			posicaoDado++;
			id[1] = dados[posicaoDado];
			posicaoDado++;
			id[2] = dados[posicaoDado];
			posicaoDado++;
			id[3] = dados[posicaoDado];
			/** serial da central na qual o evento esta relacionado*/
			evento.setSerial_central_fk(central.getSerial());
			/** converter o array de bytes para long*/
			evento.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(id));
			
			byte[] codigoEvento = new byte[2];
			posicaoDado++;
			/** armazenar os bytes do codigo do evento*/
			codigoEvento[0] = dados[posicaoDado];
			posicaoDado++;
			codigoEvento[1] = dados[posicaoDado];
			/** converter os numeros para string concatenando com o nibble*/
			String codigo = Util.getUtil().alterarNibbleParaString(codigoEvento);
			evento.setCodigo_evento(codigo);
			/** buscar na tabela de eventos (contact ID) a descricao do evento*/
			evento.setDescricao(tabelaContactId.getDescricaoEvento(codigo));
			/** recuperar o numero da zona, ou seja, a zona*/
			posicaoDado++;
			evento.setNumero_zona_usuario(String.valueOf(dados[posicaoDado]));
			/** recuperar o numero da particao, ou seja, a particao*/
			posicaoDado++;
			evento.setNumero_particao(String.valueOf(dados[posicaoDado]));
			/** preencher o byte operador*/
			operador[0] = 0;
			posicaoDado++;
			operador[0] = dados[posicaoDado];
			String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(operador));//operador para armazenar temporariamente os numeros
			posicaoDado++;
			operador[0] = dados[posicaoDado];
			String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(operador));//operador para armazenar temporariamente os numeros
			posicaoDado++;
			operador[0] = dados[posicaoDado];
			String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(operador));//operador para armazenar temporariamente os numeros
			posicaoDado++;
			operador[0] = dados[posicaoDado];
			String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(operador));//operador para armazenar temporariamente os numeros
			posicaoDado++;
			operador[0] = dados[posicaoDado];
			String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(operador));//operador para armazenar temporariamente os numeros
			posicaoDado++;
			operador[0] = dados[posicaoDado];
			String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(operador));//operador para armazenar temporariamente os numeros
			// Day, month and year all "ff" mark the end of the stored events. That record is not
			// saved, the loop ends and no further buffer is requested.
			if(dia.equals("ff") && mes.equals("ff") && ano.equals("ff")) {
				/** e o final do buffer de eventos*/
				ultimoEventoArmazenado = true;
				break;
			}
			/** preencher a data e hora do evento
			 * logo abaixo sera feito o armazenamento do evento no banco de dados*/
			Timestamp data = Timestamp.valueOf("20" + ano + "-" + mes + "-" + dia + " " + hora + ":" + minuto + ":" + segundo);
			evento.setData_hora(data);
			/** armazenar o evento no banco de dados*/
			ServiceLocator.getEventoService().create(evento);
			meioComunicacao.setComunicacaoService(this);
		}
		while(eventosProcessados < quantidadeEventos);
		/** reinicar a thread do keep-alive*/
		iniciarThreadControladorKeepAlive();
		/** enviar comando para receber o buffer novamente*/
		if(ultimoEventoArmazenado) {
			/** atualizar status na tela*/
			this.controleCentral.atualizarTela();
			/** atualizar a barra de progresso*/
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, tamanhoBufferRecebimento, false, true, false);
		}else {
			// Buffer not finished: count one step and request the next block. The keep-alive
			// thread was restarted just before.
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		}
		
	}
	
	/**
	 * Funcao responsavel para enviar a solicitacao dos dados da mathiz ao dispositivo
	 * @param aba
	 * @throws Exception 
	 */
	public void receberProgramacao(int aba) throws Exception {
		// Both collections are cleared so no packet from a previous transfer is read again.
		dadosProgramacao.clear();
		pacotesPendentes.clear();
		
		/** receber todos os dados*/
		switch(aba) {
		// Values 0 to 7 select one tab and 255 selects all. Any other value leaves the map empty,
		// and the first-key lookup below throws NoSuchElementException.
		case 0:	//cliente
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 1:	//zonas
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaZona(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 2://usuarios
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 3://tempos e particoes
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 4://comunicacao
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 5://teclados
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 6://PGM
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 7:
			/** recuperar os dados de opcoes*/
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		case 255:
			/** recuperar todos os dados*/
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaZona(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.LER);
			break;
		}
		
		for(byte[] dados : dadosProgramacao) {
			// The key is the packet's first two bytes, as signed Java bytes: high * 256 + low. A
			// low byte of 0x90 counts as -112, so high 0x01 and low 0x90 give 144. The TreeMap
			// keeps keys ascending, so reads go from the lowest key up, and a second packet with
			// the same key replaces the first.
			int endereco = dados[0]*256 + dados[1] ;
			pacotesPendentes.put(endereco, dados);
		}
		/** Enviar o primeiro comando*/
		Integer chave = pacotesPendentes.entrySet().iterator().next().getKey();
		// Only the lowest-key packet is sent here, and each 0x44 reply sends the next one. The
		// progress bar maximum is the packet count.
		comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPendentes.get(chave)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, dadosProgramacao.size(), true, true, true);
	}
	
	/**
	 * Funcao para escrever os dados em bytes recebidos para a matriz temporaria
	 * @param dados representa os dados em bytes a serem armazenados
	 */
	private void escreverNaMatriz (byte[] dados) {
		try {
			// The payload begins at byte 7, after sequence, command, address high, address low,
			// byte 4 and the CRC bytes 5 and 6. A reply shorter than 7 bytes throws, and any
			// failure is only logged, so the read sequence goes on. The address comes from
			// enderecoAlto and enderecoBaixo, which the caller must set from this same reply
			// first.
			byte[] dadosEscrita = new byte[dados.length - 7];
			System.arraycopy(dados, 7, dadosEscrita, 0, dados.length - 7);
			ServiceLocator.getActive20EthernetAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, dadosEscrita);
		}catch(Exception e) {
			e.printStackTrace(System.err);
			/** montar o log de exceptions*/
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Funcao responsavel para escrever os bytes na matriz de comparacao
	 * @param dados representa os dados que serao armazenados na matriz
	 */
	private void compararNaMatriz (byte[] dados) {
		try {
			// Outgoing packets carry three bytes before their data, and the first two are the
			// address, passed separately below. Failures are logged and not rethrown.
			byte[] dadosComparacao = new byte[dados.length - 3];
			System.arraycopy(dados, 3, dadosComparacao, 0, dados.length - 3);
			ServiceLocator.getActive20EthernetAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0], dados[1], dadosComparacao);
		}catch(Exception e) {
			e.printStackTrace(System.err);
			/** montar o log de exceptions*/
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Funcao responsavel para enviar programacao a central
	 * @param aba representa o inteiro com o a aba
	 * @throws Exception 
	 */
	public void enviarProgramacao(int aba) throws Exception {
		// Cleared so packets of a previous transfer are not sent again.
		dadosProgramacao.clear();
		pacotesPendentes.clear();
		/** Usuario deseja enviar uma aba*/
		switch(aba) {
		case 0://cliente
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaCliente(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 1://zonas
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaZona(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 2://usuarios
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaUsuario(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 3://tempos e particoes
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTempos(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 4://comunicacao
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaComunicacao(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 5://teclados
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTeclados(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 6://PGM
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaPGM(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 7://opcoes
			/** recuperar os dados de opcoes*/
			dadosProgramacao = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaOpcoesSistema(dadosProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
			break;
		case 255://Usuario deseja enviar toda programacao
			// Each tab is fetched into a fresh list and copied in, unlike the read path, which
			// passes the growing list along.
			ArrayList<byte[]> dadosTemp = new ArrayList<>();
			/** recuperar todos os dados*/
			dadosTemp = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] dado : dadosTemp) {
				dadosProgramacao.add(dado);
			}
			dadosTemp = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] dado : dadosTemp) {
				dadosProgramacao.add(dado);
			}
			
			dadosTemp = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] dado : dadosTemp) {
				dadosProgramacao.add(dado);
			}
			
			dadosTemp = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] dado : dadosTemp) {
				dadosProgramacao.add(dado);
			}
			
			dadosTemp = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] dado : dadosTemp) {
				dadosProgramacao.add(dado);
			}
			
			dadosTemp = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] dado : dadosTemp) {
				dadosProgramacao.add(dado);
			}
			
			dadosTemp = ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] dado : dadosTemp) {
				dadosProgramacao.add(dado);
			}
			
			dadosTemp =  ServiceLocator.getActive20EthernetAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
			for(byte[] dado : dadosTemp) {
				dadosProgramacao.add(dado);
			}
			break;
		}
		
		for(byte[] dados : dadosProgramacao) {
			// Same key formula as in receberProgramacao and the 0x44 handler, and packets go out
			// in ascending key order. A later packet with a repeated key overwrites the earlier
			// one, while the progress bar maximum below still counts both.
			int endereco = dados[0]*256 + dados[1] ;
			pacotesPendentes.put(endereco, dados);
		}
		/** verificar se a lista de dados a ser enviados esta vazia*/
		if(!dadosProgramacao.isEmpty()) {
			/** Enviar o primeiro comando*/
			Integer chave = pacotesPendentes.entrySet().iterator().next().getKey();
			// The emptiness test above skips sending when the tab produced no packets. Each 0x45
			// acknowledgement then sends the next lowest key.
			comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPendentes.get(chave)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, dadosProgramacao.size(), true, true, true);
		}
		
	}

	/**
	 * Funcao para enviar o comando para a central solicitando os dados do dispositivo em uma determinada posicao do barramento
	 * @param disp representa a posicao do dispositivo a ser comunicado
	 * @throws Exception 
	 */
	public void solicitaNumSerieDispositivo(int disp) throws Exception {
		/** parar a thread para nao enviar o keep-alive*/
		pararThreadControladorKeepAlive();
		comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerie((byte) disp), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio()); 
	}
	
	/**
	 * Funcao para enviar o comando para a central solicitando os dados do dispositivo em uma determinada posicao do barramento do equipamento
	 * @param disp representa a posicao do dispositivo a ser comunicado
	 * @throws Exception 
	 */
	public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
		/** parar a thread para nao enviar o keep-alive*/
		pararThreadControladorKeepAlive();
		comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) disp), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio()); 
	}

    /**
     * Funcao para iniciar o keep-alive com o dispositivo
     * @throws Exception
     */
    public void  iniciaKeepAlive() throws Exception {
    	iniciarThreadControladorKeepAlive();
    }    

    /**
     * Funcao para desconectar o servico de comunicacao pois o usuario finalizou 
     * @throws Exception
     */
    public void desconectar() throws Exception {
    	// Serial and SSL connections reset the programming screen. Plain Ethernet resets only the
    	// monitor screen, and only when one is set.
    	switch( meioDeConexao) {
		case SERIAL_ACTIVE_20_ETHERNET:
			comunicacao.encerrarComunicacao();
			fecharPortaSerial();
			controleCentral.configurarParaCentralConectada(false);
			break;
		case ETHERNET_ACTIVE_20_ETHERNET:
		case ETHERNET_ACTIVE_20_ETHERNET_SSL:
			comunicacao.encerrarComunicacao();
			fecharSocket();
			if(meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET_SSL) {
				controleCentral.configurarParaCentralConectada(false);
			}
			else {
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
				}
			}
			break;
		default: break;
    	}
    }
	
    /**
     * Funcao para enviar o keep-alive para manter a central conectada ao dispositivo
     */
    @Override
    public void enviarKeepAlive() {
		comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(central.getSerial()));
	}
    
    /**
     * Funcao para iniciar a thread de keep-alive
     */
    @Override
    public void iniciarThreadControladorKeepAlive() throws Exception {
    	threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive20EthernetComunicacaoService(), meioComunicacao);
    	
    	// Any thread held in threadAtiva is interrupted before being replaced, whichever of the
    	// three controllers started it.
    	if(threadAtiva != null && !threadAtiva.isInterrupted()) {
    		threadAtiva.interrupt();
    	}
    	
    	threadAtiva = new Thread(threadKeepAlive, "thredControladorKeepAlive");
    	// Daemon, so these threads do not keep the JVM running on exit.
    	threadAtiva.setDaemon(true);
    	threadAtiva.start();
    }
    
    /**
     * Funcao para interromper a thread de keep-alive
     * @throws Exception 
     */
    @Override
    public void pararThreadControladorKeepAlive() throws Exception {
    	// threadAtiva is shared by the keep-alive, monitor-refresh and diagnostic threads and
    	// holds only the last one started. Stopping any of them interrupts whatever thread it
    	// refers to at that moment.
    	if(threadKeepAlive != null) {
    		threadKeepAlive.setTerminaThread(true);
    		threadAtiva.interrupt();
    		threadAtiva = null;
    		threadKeepAlive = null;
    	}
    }
    
    /**
     * Funcao para iniciar a thread de controle de atualizar a tela de monitorar
     */
    public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
    	/** Verificar se a thread ja nao foi criada no processo*/
    	if(threadAtualizacaoTelaMonitorar == null) {
    		// The null test makes a repeated start a no-op while the thread exists.
    		threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive20EthernetComunicacaoService(), meioComunicacao);
        	threadAtiva = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
        	threadAtiva.setDaemon(true);
        	threadAtiva.start();
    	}
    }
    
    /**
     * Funcao para parar a thread de atualizacao da tela de monitorar
     * @throws Exception 
     */
    public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
    	if(threadAtualizacaoTelaMonitorar != null) {
    		threadAtualizacaoTelaMonitorar.setTerminaThread(true);
    		threadAtiva.interrupt();
    		threadAtualizacaoTelaMonitorar = null;
    		threadAtiva = null;
    		/** realizar o encerramento do envio do comando*/
    		comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
    	}
    }
    
    /**
     * Funcao para iniciar a thread de controle a exibir a tela de diagnostico
     */
    @Override
    public void iniciarThreadControladorComandoDiagnostico() throws Exception {
    	/** Verificar se a thread ja nao foi criada no processo*/
    	if(threadDiagnostico == null) {
    		// The null test makes a repeated start a no-op while the thread exists.
    		threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive20EthernetComunicacaoService(), meioComunicacao);
        	threadAtiva = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
        	threadAtiva.setDaemon(true);
        	threadAtiva.start();
    	}
    }
    
    /**
     * Funcao para parar a thread de controle da tela de diagnostico
     * @throws Exception 
     */
    @Override
    public void pararThreadControladorComandoDiagnostico() throws Exception {
    	if(threadDiagnostico != null) {
    		threadDiagnostico.setTerminaThread(true);
    		threadAtiva.interrupt();
    		threadDiagnostico = null;
    		threadAtiva = null;
    	}
    }
    
    /**
     * Funcao para interromper a thread de mensagens recebidas
     */
    @Override
    public void pararThreadMensagemRecebida() {
    	if(meioComunicacao != null) {
    		/** para a thread de mensagens recebidas*/
    		meioComunicacao.pararThreadMensagemRecebida();
    	}
    }
    
    /**
     * Funcao para tratar a desconexao do meio de conexao do dispositivo
     * @param mensagem1
     * @param mensagem2
     */    
    @Override
    public void tratarDesconexao(String mensagem1, String mensagem2) {
        try {
            if (meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_20_ETHERNET)) {
                // During a serial login (current command 0x43), the first disconnection hands the
                // session to BootloaderReparacao and returns without closing the port. A later
                // disconnection clears it and closes normally.
                if (comando.getComandoAtual() == 0x43 && bootloaderReparacao == null) {
                    bootloaderReparacao = new BootloaderReparacao(this.comunicacao, central, meioDeConexao, controleCentral, Produto.ACTIVE_20_ETHERNET);
                    return;
                } else {
                    bootloaderReparacao = null;
                }
            }

            // Communication is ended before the port or socket is closed.
            this.comunicacao.encerrarComunicacao();

            switch (meioDeConexao) {
                case SERIAL_ACTIVE_20_ETHERNET:
                    try {
                        fecharPortaSerial();
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored because the exception is absorbed here.
                        Thread.currentThread().interrupt();
                    }
                    break;
                case ETHERNET_ACTIVE_20_ETHERNET:
                case ETHERNET_ACTIVE_20_ETHERNET_SSL:
                    fecharSocket();
                    break;
                default:
                    break;
            }

            // Monitor screen path. When the programming screen is open too, it is also marked
            // disconnected.
            if (controleMonitorarCentral != null) {
                pararThreadControladorComandoAtualizacaoTelaMonitorar();
                if (controleCentral == null) {
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorarCentral.getCentralView(), true);
                } else {
                    controleCentral.configurarParaCentralConectada(false);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorarCentral.getCentralView(), true);
                }
                controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
            } else {
                if (controleCentral.getControleDiagnostico() != null) {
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
	 * Funcao para enviar o comando ao dispositivo para receber o buffer de eventos
	 * @throws Exception
	 */	
	public void receberBuffer() throws Exception {
		/** buffer de eventos = 512/8*/
		this.tamanhoBufferRecebimento = 512 / 8;
		// tamanhoBufferRecebimento is 512 / 8 = 64, used as the progress bar maximum here and
		// again when the last buffer arrives.
		comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		/** atualizar a barra de progresso*/
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, tamanhoBufferRecebimento, true, true, true);
	}	
	
	/**
	 * Funcao para enviar o comando ao dispositivo para receber o status dos dispositivos
	 */	
	public void receberStatusDispositivos() {
		/** calcular a quantidade de comandos a ser enviado*/
		this.quantidadeStatusDispositivos = 131 / 7;
		/** verificar se os dispositivos vindo do arquivo nao poderoa por ventura ja possuir terminais ativos*/
		for(int i = 0; i < statusDispositivosRecebidos.length; i++) {
			// All 19 flags (limiteZonas) are reset before each round. 131 / 7 is 18 by integer
			// division and sets the progress bar maximum.
			statusDispositivosRecebidos[i] = false;
		}
		/** limpar o array de dispositivos*/
		dispositivos.clear();
		/** enviar a solicitacao inicial*/
		enviarSolicitacaoStatusDispositivos(0);
		/** atualizar a barra de progresso*/
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeStatusDispositivos, true, true, true);
	}	
	
	/**
	 * Funcao para enviar o comando ao dispositivo para receber o status dos dispositivos do barramento
	 */	
	public void receberStatusDispositivosBarramento() {
		/** calcular a quantidade de comandos a ser enviado*/
		this.quantidadeStatusDispositivos = 38 / 7;
		/** verificar se os dispositivos vindo do arquivo nao poderoa por ventura ja possuir terminais ativos*/
		for(int i = 0; i < statusDispositivosRecebidos.length; i++) {
			// 38 / 7 is 5 by integer division. This round shares the 19-flag array with
			// receberStatusDispositivos, so each round resets the other's flags.
			statusDispositivosRecebidos[i] = false;
		}
		/** limpar o array de dispositivos*/
		dispositivosBarramento.clear();
		/** enviar a solicitacao inicial*/
		enviarSolicitacaoStatusDispositivosBarramento(0);
		/** atualizar a barra de progresso*/
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeStatusDispositivos, true, true, true);
	}	
	
	/**
	 * Funcao para enviar solicitacao do status dos dispositivos
	 * @param posicao
	 */
	private void enviarSolicitacaoStatusDispositivos(int posicao) {
		try {
			// Failures are logged and not rethrown, so the caller is not told when a request
			// fails.
			this.comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivos(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		}catch(Exception e) {
			e.printStackTrace(System.err);
			/** montar o log de exceptions*/
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Funcao para enviar solicitacao do status dos dispositivos do barramenbto
	 * @param posicao
	 */
	private void enviarSolicitacaoStatusDispositivosBarramento(int posicao) {
		try {
			this.comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivosBarramento(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		}catch(Exception e) {
			e.printStackTrace(System.err);
			/** montar o log de exceptions*/
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Funcao para enviar o comando para a thread de atualizar a tela de monitorar
	 */
	@Override
	public void enviarComandoAtualizacaoTelaMonitorar() {
		try {
			this.comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(), meioDeConexao.getvia(), String.valueOf(central.getSerial()));
		}catch(Exception e) {
			e.printStackTrace(System.err);
			/** montar o log de exceptions*/
			new GeradorLog(e).salvarLog();
		}
	}
	
	/**
	 * Funcao para enviar comando para a atualizacao de data hora
	 * @throws Exception
	 */
	public void enviarComandoAtualizarDataHora()throws Exception {
		comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		/** iniciar a thread de atualizacao da tela novamente*/
		iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, dadosProgramacao.size(), false, true, true);
	}

	/**
	 * Funcao para enviar comando para armar particao selecionada
	 * @param posicao representa a posicao na tabela de paticoes na tela de monitorar
	 * @throws Exception
	 */
	public void enviarComandoArmar(String posicao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoArmar(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, dadosProgramacao.size(), false, true, true);
	}
	
	/**
	 * Funcao para enviar comando para desarmar uma particao selecionada
	 * @param posicao representa a posicao na tabela de paticoes na tela de monitorar
	 * @throws Exception
	 */
	public void enviarComandoDesarmar(String posicao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesarmar(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, dadosProgramacao.size(), false, true, true);
	}
	
	/**
	 * Funcao para enviar comando para acionar um determinado pgm selecionado
	 * @param posicao representa a posicao na tabela de paticoes na tela de monitorar
	 * @throws Exception
	 */
	public void enviarComandoAcionarPgm(String posicao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoAcionarPgm(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, dadosProgramacao.size(), false, true, true);
	}
	
	/**
	 * Funcao para enviar comando para desacionar um pgm selecionado
	 * @param posicao representa a posicao na tabela de paticoes na tela de monitorar
	 * @throws Exception
	 */
	public void enviarComandoDesacionarPGM(String posicao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesacionarPGM(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, dadosProgramacao.size(), false, true, true);
	}
	
	/**
	 * Funcao para enviar comando para inibir uma ou mais zonas
	 * @param mapaZonasInibidas mapa com as informacoes das zonas inibidas
	 * @throws Exception
	 */
	public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
		comunicacao.enviarDados(comando.montarComandoInibirZona(mapaZonasInibidas), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, dadosProgramacao.size(), false, true, true);
	}
	
	/**
	 * Funcao para enviar comando de atualizacao solicitado pelo usuario
	 * @throws Exception
	 */
	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
		comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, dadosProgramacao.size(), false, true, true);
	}

	/**
	 * Funcao para enviar um comando para a thread de atualizando a tela de diagnostico
	 */
	@Override
	public void enviarComandoDiagnostico() {
		try {
			this.comunicacao.enviarDados(comando.montarComandoDiagnostico(),meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		}catch(Exception e) {
			e.printStackTrace(System.err);
			/** montar o log de exceptions*/
			new GeradorLog(e).salvarLog();
		}
	}
	
	public EnumMeioDeConexao getEnumMeioDeConexao() {
	    return meioDeConexao;
	}
	
}
