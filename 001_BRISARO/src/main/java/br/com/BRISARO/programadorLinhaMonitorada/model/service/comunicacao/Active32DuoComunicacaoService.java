/*
 * Runs the host side of the link with an Active 32 Duo alarm panel over a serial or Ethernet
 * medium chosen at configuration time. Commands are built by a command builder and sent through a
 * shared Comunicacao object with resends, and every reply comes back into processarMensagem, which
 * branches on the command byte. Programming moves in address-keyed blocks: receberProgramacao and
 * enviarProgramacao fill a TreeMap of pending blocks and send the lowest address, and each 'D' or
 * 'E' reply removes one entry and sends the next until the map is empty. Login, event-buffer,
 * device-status and monitoring replies update the programming controller or the monitoring
 * controller, whichever is set. The keep-alive, monitor-refresh and diagnostic loops run as daemon
 * threads that share the threadAtual field, so starting or stopping one changes what the others'
 * stop methods interrupt.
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
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive32Duo;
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

public class Active32DuoComunicacaoService extends ComunicacaoService implements IComunicacaoService{
	
	/**
	 * Link wrapper shared by every send; it is rebuilt together with meioComunicacao only when the
	 * connection medium changes.
	 */
	private Comunicacao comunicacao;
	private IMeioComunicacao meioComunicacao = null;
	private IComando comando;	
	private EnumMeioDeConexao meioDeConexao;
	private IControleCentral controleCentral;
	private IControleMonitorarCentral controleMonitorarCentral;
	private Central central;
	/**
	 * Blocks of the current transfer in the order the memory service returned them; each array
	 * carries its address in bytes 0 and 1.
	 */
	private ArrayList<byte[]> pacotesProgramacao = new ArrayList<>();
	/**
	 * Blocks still waiting for a reply, keyed by high*256+low. Because this is a TreeMap,
	 * iterator().next() yields the lowest address, which fixes the send order: keys 288 and 512 go
	 * out as 288 first.
	 */
	private Map<Integer, byte[]> pacotesPendentesPorEndereco = new TreeMap<>();
	/**
	 * Address from the latest 'D' reply; escreverProgramacaoNaMatriz reads these two fields, so
	 * they must be set before it is called.
	 */
	private byte enderecoAlto;
	private byte enderecoBaixo;
	private TabelaContactID tabelaContactId;
	/**
	 * One flag per status page; receberStatusDispositivos clears them, and each 'Y' reply claims
	 * the first flag that is still unset.
	 */
	private final int quantidadeSlotsStatus = 20;
	/**
	 * Each status page holds seven 16-byte device records starting at offset 3, so records begin
	 * at bytes 3, 19, 35, 51, 67, 83 and 99.
	 */
	private final int quantidadeBlocosDispositivos = 7;
	private boolean[] blocosRecebidos = new boolean[quantidadeSlotsStatus];
	/**
	 * Collects the devices from every 'Y' page of one status request in arrival order, before the
	 * list is padded to the full device table.
	 */
	private ArrayList<Dispositivo> dispositivos = new ArrayList<>();
	private final int tamanhoBlocoDispositivo = 16;
	private final int deslocamentoInicialBloco = 3;
	/**
	 * Used only as progress-bar totals: 1024/8 = 128 for the event buffer and 100/8 = 12 (integer
	 * division) for device status.
	 */
	private int quantidadeBlocosBuffer;
	private int quantidadeBlocosStatus;
	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
	ThreadControladorDiagnostico threadDiagnostico;
	/**
	 * One handle shared by the keep-alive, monitor-refresh and diagnostic threads; the stop
	 * methods interrupt whichever of them was started last.
	 */
	Thread threadAtual;
	/**
	 * Set while a bootloader repair is running after a serial link dropped during login, so that
	 * tratarDesconexao tries the repair only once.
	 */
	private BootloaderReparacao bootloaderReparacao;
	
	/**
	 * The medium class is loaded by reflection from the comunicacao package, using the enum's
	 * getMeioDeConexao name and a no-arg constructor; "Serial", for example, loads the Serial
	 * class. The medium, Comunicacao, command builder and Contact ID table are rebuilt only on the
	 * first call or when the medium changes, so repeated calls keep an open link. The central and
	 * monitoring controller are replaced on every call, while a null controleCentral keeps the
	 * previous one.
	 */
	@Override
	public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central)
			throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {
		
		if(meioComunicacao == null || meioDeConexao != enumMeioDeConexao) {
			meioDeConexao = enumMeioDeConexao;
			meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
			comunicacao = new Comunicacao(this, meioComunicacao);
			comando = new ComandoActive32Duo();
			tabelaContactId = new TabelaContactID();
		}
		this.central = central;
		if(controleCentral != null) {
			this.controleCentral =  controleCentral;
		}
		this.controleMonitorarCentral = controleMonitorarCentral;			
	}
	
	@Override
	public boolean abrirPortaSerial(String porta) {
		// The cast requires the configured medium to be the Serial class; with an Ethernet medium
		// it throws ClassCastException.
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

	public void fecharSocket() throws InterruptedException, IOException {
		((Ethernet) meioComunicacao).disconnect();
	}
	
	public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
		// Sends the login command with the password, addressed by the central's serial and resent
		// up to the builder's retry count; the panel answers with a 'C' message that
		// processarMensagem handles.
		comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
	}
	
	@Override
	public void cancelarEnvioDeComando(final byte command, final byte sequencial, boolean total) throws InterruptedException, Exception {
		comunicacao.pararEnviarComando(command, sequencial, total);
	}
	@Override
	public void cancelar(final boolean encerrarConexao) throws Exception {
		
		// While the login command 'C' is still current and closing was asked for, the whole link
		// is torn down. In any other case only the resends of the current command are stopped,
		// with total set to true.
		if (comando.getComandoAtual() == (byte)'C' && encerrarConexao) {
			desconectar();
		}else {
			cancelarEnvioDeComando(comando.getComandoAtual(), (byte)0, true);
		}		
	}
	
	/**
	 * Replies carry the sequence number in byte 0 and the command letter in byte 1. Most cases
	 * first pass these two bytes to cancelarEnvioDeComando to stop resending the command being
	 * answered, then act on the payload from byte 2.
	 */
	@Override
	public void processarMensagem(byte[] dados) throws Exception {
		switch (dados[1]) {
			case 'C':
				
                // Progress goes to the programming controller when one is set and otherwise to the
                // monitoring controller, so one of the two must be non-null.
                if(controleCentral != null) {
                	 controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                	 controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }else {
                	controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                	controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                	
                }
				
				// resposta ao login na central
				switch (dados[6]) {
				// Byte 6 is the login result: 1 means accepted, and codes 2 to 6 are refusals that
				// close the link and show the matching message.
				case 1:	
					
					cancelarEnvioDeComando(dados[1], dados[0], false);					
					// The central is registered with the programming controller only when the
					// login succeeds and the model check in processarRespostaLogin passes.
					if(processarRespostaLogin(dados)) {
						if(controleCentral != null) {
							controleCentral.criarCentral(central);
						}
					}									
					
					break;			
					
				case 2:
					
					// The current command is still 'C' at this point, so cancelar(true)
					// disconnects instead of only stopping resends.
					cancelar(true);	
					if(controleCentral != null) {
						UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleCentral.getCentralView(), true);
					}else {
						UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleMonitorarCentral.getCentralView(), true);
					}
					break;
				case 3:
					
					cancelar(true);
					if(controleCentral != null) {
						UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleCentral.getCentralView(), true);
					}else {
						UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleMonitorarCentral.getCentralView(), true);
					}
					break;	
				
				case 4:
				
					cancelar(true);
					if(controleCentral != null) {
						UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleCentral.getCentralView(), true);
					}else {
						UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleMonitorarCentral.getCentralView(), true);
					}
					break;	
					
				case 5:
					
					cancelar(true);
					if(controleCentral != null) {
						UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleCentral.getCentralView(), true);
					}else {
						UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleMonitorarCentral.getCentralView(), true);
					}
					break;	
				
				case 6:
					
					cancelar(true);
					if(controleCentral != null) {
						UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleCentral.getCentralView(), true);
					}else {
						UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleMonitorarCentral.getCentralView(), true);
						
					}
					break;	
				}			
				
				break;			
				
			case 'D':
				
				// A 'D' reply answers a read. Bytes 2 and 3 hold the block address, bytes 5 and 6
				// a CRC, and the block content starts at byte 7.
				cancelarEnvioDeComando(dados[1], dados[0], false);
				enderecoAlto = dados[2];
				enderecoBaixo = dados[3];
				// Address bytes 0x01 and 0x20 give key 1*256+32 = 288, the same key
				// receberProgramacao stored for that block, so the answered block leaves the
				// pending map.
				pacotesPendentesPorEndereco.remove(enderecoAlto * 256 + enderecoBaixo);
				// Reads are started only from the programming screen, so controleCentral is used
				// here without a null check.
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				byte[] bytesCrc = { dados[5], dados[6] };
				ControladorKP controladorKp = new ControladorKP();

				// With no blocks left, the last content is stored, the screen refreshed, the
				// receive button disabled and keep-alive resumed.
				if (pacotesPendentesPorEndereco.isEmpty()) {
					
					escreverProgramacaoNaMatriz(dados);
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					controleCentral.atualizarTela();
					controleCentral.habilitarBotaoReceberProgramacao(false);	
					iniciaKeepAlive();
					enviarKeepAlive();
									
				} else {
					
					escreverProgramacaoNaMatriz(dados);
					controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(false);

					// After an intermediate block, the CRC in bytes 5 and 6 goes to ControladorKP
					// with the central. A match ends the transfer early by dropping the remaining
					// blocks; a mismatch requests the next lowest address.
					if (controladorKp.isCRCIgual(central, bytesCrc)) {
						
						pacotesPendentesPorEndereco.clear();
						controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
						controleCentral.atualizarTela();
						controleCentral.habilitarBotaoReceberProgramacao(false);
						iniciaKeepAlive();
						enviarKeepAlive();
					} else {
						controleCentral.habilitarBotaoReceberProgramacao(true);
						Integer key = pacotesPendentesPorEndereco.entrySet().iterator().next().getKey();
						comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPendentesPorEndereco.get(key)),
								meioDeConexao.getvia(), String.valueOf(central.getSerial()),
								comando.getNumVezesReenvio());

					}
				}
				
				controladorKp = null;
				break;
				
			case 'E':

				// An 'E' reply acknowledges a write. Byte 2 equal to 1 means the block was
				// accepted; any other value aborts the transfer and shows an error.
				if (dados[2] == 0x01){ 
					
					cancelarEnvioDeComando(dados[1], dados[0], false);
					// The acknowledged block is the lowest pending key, so it is copied into the
					// comparison matrix before removal. Swapping these two lines would record the
					// next block instead.
					escreverComparacaoNaMatriz(pacotesPendentesPorEndereco.get(pacotesPendentesPorEndereco.entrySet().iterator().next().getKey()));
					pacotesPendentesPorEndereco.remove(pacotesPendentesPorEndereco.entrySet().iterator().next().getKey());
				
					controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
					
					// An empty map means every block was written, so only the progress bar is
					// reset and nothing more is sent.
					if (pacotesPendentesPorEndereco.isEmpty()) {
						controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);

					} else {

						Integer key = pacotesPendentesPorEndereco.entrySet().iterator().next().getKey();
						comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPendentesPorEndereco.get(key)),
								meioDeConexao.getvia(), String.valueOf(central.getSerial()),
								comando.getNumVezesReenvio());
						
					}
					
				} else {
					
					cancelar(true);
					UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
					
				}
				
				break;
			case 'G':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				// A 'G' reply carries diagnostic data: everything after the two header bytes goes
				// to the diagnostic screen, and the data is dropped when no such screen is open.
				byte[] bytesDiagnostico = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesDiagnostico, 0, dados.length - 2);
				
				if(controleCentral.getControleDiagnostico() != null) {
					controleCentral.getControleDiagnostico().atualizarDaDosTela(bytesDiagnostico);	
				}			
				
				break;		
				
			case 'H':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				// An 'H' reply holds one page of the panel's event buffer; salvarEventos stores it
				// and decides whether to ask for another page.
				salvarEventos(dados);

				break;
				
			case 'L':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);				
				controladorKp = new ControladorKP();				
				// An 'L' reply carries only the panel's CRC in bytes 2 and 3. The receive button
				// is enabled only when ControladorKP reports that it differs from the central's.
				bytesCrc = new byte[] { dados[2], dados[3] };				

				if (controladorKp.isCRCIgual(central, bytesCrc)) {					
						controleCentral.habilitarBotaoReceberProgramacao(false);						
				} else {
					controleCentral.habilitarBotaoReceberProgramacao(true);
				}			
				
				controladorKp = null;
				break;
				
			case 'M':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				// Replies 'M' to 'V' are monitoring updates; each strips the two header bytes and
				// passes the rest to the monitoring controller when one is set. Only 'M' leaves
				// the progress bar as it is.
				byte[] bytesTela = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesTela, 0, dados.length - 2);
				
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bytesTela);
				}			
				
				break;
			case 'N':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				 bytesTela = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesTela, 0, dados.length - 2);
				
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bytesTela);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);

				}			
				
				break;
				
			case 'O':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				bytesTela = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesTela, 0, dados.length - 2);
				
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bytesTela);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}			
				
				break;
				
			case 'P':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				bytesTela = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesTela, 0, dados.length - 2);
				
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bytesTela);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					
				}			
				
				break;
				
			case 'Q':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				bytesTela = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesTela, 0, dados.length - 2);
				
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bytesTela);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					
				}		
				
				break;
				
			case 'R':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				bytesTela = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesTela, 0, dados.length - 2);
				
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bytesTela);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
					
				}			
				
				break;
				
			case 'U':
				
				cancelarEnvioDeComando(dados[1], dados[0], false);
				bytesTela = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesTela, 0, dados.length - 2);
				
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bytesTela);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}			
				
				break;
				
			case 'V': 
				cancelarEnvioDeComando(dados[1], dados[0], false);
				bytesTela = new byte[dados.length - 2];
				System.arraycopy(dados, 2, bytesTela, 0, dados.length - 2);
				
				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.atualizarDaDosTela(bytesTela);
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
				}			
				
				break;
				
			case 'Y':
				
                // Each 'Y' page claims the first unmarked slot, so pages must arrive in the order
                // they were requested; the page is then parsed and added to dispositivos.
                for (int i = 0; i < blocosRecebidos.length; i++) {
                	
                    if (!blocosRecebidos[i]) { 
                        blocosRecebidos[i] = true;
                        
                        cancelarEnvioDeComando(dados[1], dados[0], false);
                        analisarStatusDispositivos(dados);
                        
                        // Byte 99 starts the seventh record; 0xFF there means the page was not
                        // full, so no further page is requested.
                        if (dados[99] != (byte) 0xFF) {					
        					

        					
                        	// Pages are requested only up to index 19, one for each of the 20
                        	// flags in blocosRecebidos.
                        	if (i + 1  < blocosRecebidos.length)
                        	{
        					
                        		solicitarStatusDispositivos(i + 1);
                        		controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
        						
                        	} 
        				
                        } 
                        break;
                    }
                    
                }
				
				// bloco completo: aguarda o próximo antes de atualizar a tabela
				if (dados[3] != (byte) 0xFF && dados[19] != (byte) 0xFF && dados[35] != (byte) 0xFF
						&& dados[51] != (byte) 0xFF && dados[67] != (byte) 0xFF && dados[83] != (byte) 0xFF
						&& dados[99] != (byte) 0xFF) {
					break;
				}		
				
				// Found devices are padded to the panel's full table by memory position; when none
				// were found, a table of placeholders is shown instead.
				if (dispositivos.size() > 0) {
					
					dispositivos = completarListaDispositivos(dispositivos);
					controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(true);
					
					
				} else {
										
					dispositivos = criarListaDispositivosVazia();		
					
				}
				
				controleCentral.getControleAddDispositivosSemFio().atualizaTabelasDipsSemFio_Sensores_controles(dispositivos);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, pacotesProgramacao.size(), false, true, false);
				
				break;
				
			case 'Z':
				
				// A 'Z' reply answers a serial capture: byte 2 equal to 1 delivers the captured
				// serial in bytes 3 to 6, and 2 reports that none was found. Other values are
				// ignored, and resends are not stopped for them.
				if(dados[2] == 1) {
					
					cancelarEnvioDeComando(dados[1], dados[0], false);					
					byte[] bytesSerial = new byte[] { dados[3], dados[4], dados[5], dados[6] };
					controleCentral.getControleAddDispositivosSemFio().setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(bytesSerial));
					
				}				
                
				if(dados[2] == 2){
					cancelarEnvioDeComando(dados[1], dados[0], false);
					
					// An error from the not-found notice is printed and swallowed so the receive
					// path keeps running.
					try {
					controleCentral.getControleAddDispositivosSemFio().avisaNaoAchadoNumSerie();
					} catch (Exception e) {
						
						e.printStackTrace(System.err);
			        }
					
				}
				
				break;
		}

		
	}	
	
	
	/**
	 * Checks byte 2 against the Active 32 Duo model code before anything else; on a mismatch the
	 * link is closed, the screen set to disconnected and false returned, so the caller does not
	 * register the central. On a match it copies version, serial, IMEI, MAC and permissions into
	 * the central, then either starts reading the programming or, for the monitoring screen, syncs
	 * the clock and starts periodic refresh.
	 */
	private boolean processarRespostaLogin(byte[] dados) throws Exception {
		// verifica se a central é compatível com o programa
		byte[] bytesImei = new byte[15];
		byte[] bytesMac = new byte[12];
		byte[] bytesSerial = new byte[10];
		byte[] bytesVersao = new byte[3];
		byte[] bytesCrc = new byte[2];
		byte[] bytesVersaoHardware = new byte[2];
		byte configuracao = 0x00;
		
		if (dados[2] != (byte) EnumCentrais.ACTIVE_32_DUO.getNumericValue()) {
			cancelar(true);
			if(controleCentral != null) {
				controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
				controleCentral.configurarParaCentralConectada(false);
				UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "",	controleCentral.getCentralView(), true);
			}else {
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "",	controleMonitorarCentral.getCentralView(), true);
			}
			return false;
		}
		
		// Clearing the current command ends the login state, so later calls to cancelar(true) and
		// tratarDesconexao no longer treat the session as a pending login.
		comando.setComandoAtual((byte)0);
		// preenche os campos recebidos da central
		for (int i = 3; i < dados.length; i++) {
			
			// Reply layout: bytes 3-5 version, 6 result code, 7-8 CRC, 9-18 serial, 19-33 IMEI,
			// 34-45 MAC and 47 configuration, with byte 46 skipped. A reply shorter than 48 bytes
			// leaves the later arrays and the configuration byte at zero.
			if (i < 6)
				bytesVersao[i - 3] = dados[i];
			if (i < 9 && i >= 7)
				bytesCrc[i - 7] = dados[i];
			if (i < 19 && i >= 9)
				bytesSerial[i - 9] = dados[i];
			if (i < 34 && i >= 19)
				bytesImei[i - 19] = dados[i];			
			if (i < 46 && i >= 34)
				bytesMac[i - 34] = dados[i];
			if (i == 47)
				configuracao = dados[i];
			
		}
		// formataVersao comes from the ComunicacaoService superclass; the same helper later
		// formats the two hardware-version bytes.
		String versao = super.formataVersao(bytesVersao);
		central.setVersao(versao);
		// The ten serial bytes are turned into text and parsed as a decimal long, so any non-digit
		// character in that text makes parseLong throw NumberFormatException.
		central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(bytesSerial)));		
		// The account number for partition 1 comes from the memory service, not from this reply.
		central.setConta_particao_1(ServiceLocator.getActive32DuoAcessoMemoriaService().getContaParticao(1));
		central.setImei(Util.getUtil().converterArrayByteParaString(bytesImei));
		central.setMac(Util.getUtil().converterArrayByteParaString(bytesMac));

		String permissoes;
		// Bit 0 of the configuration byte becomes the flag "T" or "F" that configures the screen's
		// permissions.
		if (Util.getUtil().getBit(0, configuracao) == 1) {
			permissoes = "T";
		} else {
			permissoes = "F";
		}		
		
		// Bytes 48 and 49 are read only for firmware 6.0 or later, and only then is a hardware
		// version stored on the central.
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) {
			bytesVersaoHardware[0] = dados[48];
			bytesVersaoHardware[1] = dados[49];
			central.setVersaoHardware(formataVersao(bytesVersaoHardware));
		}
			
		
		if (controleCentral != null) {				
			controleCentral.atualizarTela();
			controleCentral.configurarTelaDeAcordoComPermissoes(permissoes);
			controleCentral.configurarParaCentralConectada(true);
			ControladorKP controladorKp = new ControladorKP();
			controleCentral.configurarDeAcordoComVersao();
			// Keep-alive is stopped before the bootloader setup and any read, and is restarted
			// only after reading ends or when the CRC already matches.
			pararThreadControladorKeepAlive();
			configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, false, "");
			// When ControladorKP reports a CRC mismatch, the full programming (tab 255) is read.
			// On serial links with firmware 6.0 or later, the read starts only after the
			// bootloader reports it has ended.
			if (!controladorKp.isCRCIgual(central, bytesCrc)) {						
					if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && meioDeConexao.getMeioDeConexao().equals("Serial")) {
						// recebe a programação somente quando o bootloader foi encerrado
						if(getBootloader().isEncerrarBootloader()) {
							receberProgramacao(255);
						}	
					}else {
					
						receberProgramacao(255);
					}
			} else {
				controleCentral.habilitarBotaoReceberProgramacao(false);
				iniciaKeepAlive();
				enviarKeepAlive();	
				
			}
			controladorKp = null;
			
		} else if(controleMonitorarCentral != null) {

			// On the monitoring path the clock is synced and the refresh thread started.
			// enviarComandoAtualizarDataHora already starts that thread, and the null guard in the
			// starter keeps the second call from creating another.
			enviarComandoAtualizarDataHora();		
			iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		}
		
		return true;
	}	
	
	/**
	 * Byte 2 holds the event count, and each event takes 14 bytes from byte 3 on: a 4-byte id, a
	 * 2-byte Contact ID code, zone or user, partition, then day, month, year, hour, minute and
	 * second. Event 1 spans bytes 3 to 16 and event 2 starts at 17. Each event is saved through
	 * the event service with the central's serial.
	 */
	private void salvarEventos(byte[] dados) throws Exception {
		byte quantidadeEventos = dados[2];
		int contador = 0;
		// posicao starts at 2 because every read pre-increments it, so the first field read is
		// byte 3.
		int posicao = 2;
		int encontrouFim = 0;
		// Keep-alive is paused while the page is parsed and stored, and restarted after the loop.
		pararThreadControladorKeepAlive();
		// The do-while parses one record before it checks the count.
		do {
			contador++;
			Eventos eventos = new Eventos();
			byte[] bytesId = new byte[4];
			bytesId[0] = dados[++posicao];
			bytesId[1] = dados[++posicao];
			bytesId[2] = dados[++posicao];
			bytesId[3] = dados[++posicao];
			byte[] bytesIdEvento = bytesId;
			eventos.setSerial_central_fk(central.getSerial());			
			eventos.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(bytesIdEvento));
			
			byte[] bytesCodigo = new byte[2];
			bytesCodigo[0] = dados[++posicao];
			bytesCodigo[1] = dados[++posicao];
			// The two code bytes are turned into text nibble by nibble, and that text is the key
			// for the Contact ID description.
			String codigo = Util.getUtil().alterarNibbleParaString(bytesCodigo);
			eventos.setCodigo_evento(codigo);
			eventos.setDescricao(tabelaContactId.getDescricaoEvento(codigo));
			eventos.setNumero_zona_usuario(String.valueOf(dados[++posicao]));
			eventos.setNumero_particao(String.valueOf(dados[++posicao]));			
			String dia;
			String mes;
			String ano;
			String hora;
			String minuto;
			String segundo;	
			byte[] bytesData = {0};
			bytesData[0] = dados[++posicao];
			dia = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
			bytesData[0] = dados[++posicao];
			mes = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
			bytesData[0] = dados[++posicao];
			ano = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
			bytesData[0] = dados[++posicao];
			hora = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
			bytesData[0] = dados[++posicao];
			minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
			bytesData[0] = dados[++posicao];
			segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
			
			// A record whose day, month and year all read "ff" marks the end of the buffer: it is
			// not saved, and no further page is requested.
			if(dia.equals("ff") && mes.equals("ff") && ano.equals("ff")) {
				encontrouFim = 1;
				break;
			}
			// The year has two digits and gets the "20" prefix. Timestamp.valueOf throws
			// IllegalArgumentException when the text does not form a valid date and time, which
			// ends the method before the record is saved.
			eventos.setData_hora(Timestamp.valueOf("20" + ano +"-"+ mes +"-"+ dia + " " + hora +
					":"+ minuto +":"+ segundo));
			
			ServiceLocator.getEventoService().create(eventos);
			meioComunicacao.setComunicacaoService(this);

		} while (contador < quantidadeEventos);
		
		iniciarThreadControladorKeepAlive();
		// Once the end marker is found, the screen is refreshed and the bar reset. Otherwise the
		// bar advances and the next page is requested, and its reply comes back here as another
		// 'H'.
		if(encontrouFim != 0) {
			
			controleCentral.atualizarTela();		
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, quantidadeBlocosBuffer, false, true, false);
		}else {
			controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		}
	}	
	
	// preenche as posições sem dispositivo com um dispositivo vazio
	private ArrayList<Dispositivo> completarListaDispositivos(ArrayList<Dispositivo> list) {
		
		// Walks memory positions 1 to the maximum and takes the next device only when its position
		// equals the slot, so the input must be sorted ascending by position. With a maximum of 6
		// and devices at 2 and 5 the result is [empty, d2, empty, empty, d5, empty]. Every empty
		// slot holds the same placeholder instance.
		ArrayList<Dispositivo> listaAuxiliar = new ArrayList<Dispositivo>();
		
		Dispositivo dispositivo;
        dispositivo = new Dispositivo();
        // The placeholder serial 4294967295 is 2^32 - 1, the value of four serial bytes all set to
        // 0xFF.
        dispositivo.setNumSerie("4294967295");
        dispositivo.setZonaParticaoEndereco("255");
        int j = 0;
        
		for (int i = 0; i < controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos(); i++) {
			
			
			if(j < list.size()) {
				
				if (list.get(j).getPosicaoNaMemoria() == i + 1) {
					
					listaAuxiliar.add(list.get(j));
					j++;
					
				} else {				
					
					listaAuxiliar.add(dispositivo );				
					
				}
			}else {
				
				listaAuxiliar.add(dispositivo );
			}
			
			
		}
		
		return listaAuxiliar;
		
	}
	
	private ArrayList<Dispositivo> criarListaDispositivosVazia() {

		// Builds a table as long as the controller's maximum device count, with the same
		// placeholder object in every slot.
		ArrayList<Dispositivo> listaAuxiliar = new ArrayList<Dispositivo>();

		Dispositivo dispositivo;
		dispositivo = new Dispositivo();
		dispositivo.setNumSerie("4294967295");
		dispositivo.setZonaParticaoEndereco("255");

		for (int i = 0; i < controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos(); i++) {
			listaAuxiliar.add(dispositivo);
		}
		return listaAuxiliar;
	}
	
	/**
	 * Parses the seven 16-byte records of one 'Y' page, skips records whose first byte is 0xFF,
	 * and appends one Dispositivo for each occupied record. A record holds position, four serial
	 * bytes, zone or user, version, state, six date and time bytes, battery and AC flags, and
	 * signal. The type comes from the serial through the wireless-device controller and decides
	 * how zone, description and state are shown.
	 */
	private void analisarStatusDispositivos(byte[] dados) throws Exception {
		
		String ativado = "Sim";
		String desativado = "Não";
		
		for (int j = 0; j < quantidadeBlocosDispositivos; j++) {
			
			int posicaoInicial;
			
			// The j == 0 branch gives the same value as the formula, 0*16 + 3 = 3.
			if (j == 0) {
				 posicaoInicial = deslocamentoInicialBloco;
				
			} else {				
				
				posicaoInicial = ((j * tamanhoBlocoDispositivo) + deslocamentoInicialBloco);
			}
			
			if (dados[posicaoInicial] != (byte) 0xFF) {
				
				// Posição da memória
				Dispositivo dispositivo = new Dispositivo();
				// Read unsigned, so position bytes above 127 stay positive.
				dispositivo.setPosicaoNaMemoria(Byte.toUnsignedInt(dados[posicaoInicial]));
				
				byte[] bytesNumeroSerie = new byte[] { dados[posicaoInicial + 1], dados[posicaoInicial + 2],dados[posicaoInicial + 3],dados[posicaoInicial + 4]};
				dispositivo.setNumSerie(Util.getUtil().converteBytesParaNumSerial(bytesNumeroSerie));
				
				dispositivo.setTipo(controleCentral.getControleAddDispositivosSemFio().retornaTipoDisp(dispositivo.getNumSerie()));
				
				byte zona = dados[posicaoInicial + 5];
				int valorZona = Byte.toUnsignedInt(zona);
				// Zone 0 shows "?" for the TEC keypad types and "0" for every other type.
				if (valorZona == 0x00) {										

					if(dispositivo.getTipo().equalsIgnoreCase("TEC-220 DUO") || dispositivo.getTipo().equalsIgnoreCase("TEC-400 DUO")) {
						
						dispositivo.setZonaParticaoEndereco("?"); 
					}else { 
						dispositivo.setZonaParticaoEndereco("0");  
					}
				} else {
					dispositivo.setZonaParticaoEndereco(Integer.toString(valorZona));
				}

				// For these sensor types the zone byte is a zone number, and the zone name is read
				// from the memory service.
				if (dispositivo.getTipo().equalsIgnoreCase("IRPET-520 DUO") ||
						dispositivo.getTipo().equalsIgnoreCase("SL-220 DUO") ||
						dispositivo.getTipo().equalsIgnoreCase("IRD-650 DUO") ||
						dispositivo.getTipo().equalsIgnoreCase("LZ-520 DUO")) {
					String nomeZona = ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(zona));
					dispositivo.setDescricao(nomeZona);
				}

				// For these remote types the zone byte is a user number: 0 takes the master user's
				// name, and any other value that user's name.
				if (dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO") || dispositivo.getTipo().equalsIgnoreCase("Sec Care")) {
					if((byte)zona == (byte)0x00) {
						dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre());
					}else {
						dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(Byte.toUnsignedInt(zona)));
					}
					
				}
				if (dispositivo.getTipo().equalsIgnoreCase("TEC-220 DUO") || dispositivo.getTipo().equalsIgnoreCase("TEC-400 DUO")) {
					
					dispositivo.setDescricao("");
					
				}

				// The version is one byte shown in hex as major.minor: 0x21 gives "21" and then
				// "2.1", while 0x05 gives "5", whose length of 1 yields "?", as does 0xFF.
				String versao = Integer.toHexString(Byte.toUnsignedInt(dados[posicaoInicial + 6]));

				if (versao.length() != 2 || versao.equalsIgnoreCase("ff")) {
					versao = "?";
				}else {
					
					versao = versao.substring(0, 1) +  "." + versao.substring(1, 2);
				}
				
				dispositivo.setVersao(versao);
				byte estado = dados[posicaoInicial + 7];				

				if (dispositivo.getTipo().equalsIgnoreCase("IRPET-520 DUO") ||
						dispositivo.getTipo().equalsIgnoreCase("SL-220 DUO") ||
						dispositivo.getTipo().equalsIgnoreCase("IRD-650 DUO") ||
						dispositivo.getTipo().equalsIgnoreCase("LZ-520 DUO")) {
					// State codes for sensors run from 0 to 3, and any other value shows "?".
					switch (estado) {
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
						dispositivo.setEstado("Sem comunicação");
						break;
					default:
						dispositivo.setEstado("?");	
					}
				} else if (dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO") ||
						dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO FIT") ||
						dispositivo.getTipo().equalsIgnoreCase("Sec Care") ||
						dispositivo.getTipo().equalsIgnoreCase("CR 4T DUO")){
					
					// For remote types, 0xFF and unknown codes show "?" on firmware 5.1 or later
					// and "---" on older firmware; codes 1 and 2 show a blank state.
					switch (estado) {						
					
					case (byte) 0xFF:
						
						if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central)){							
							
							dispositivo.setEstado("?");
							
						}else{
							dispositivo.setEstado("---");
						}
						break;
						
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
				}else {

					// The remaining types add codes 4 and 5 for off and on.
					switch (estado) {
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
						dispositivo.setEstado("Sem comunicação");
						break;
					case (byte) 0x04:
						dispositivo.setEstado("Desacionada");
						break;
					case (byte) 0x05:
						dispositivo.setEstado("Acionada");
						break;
					default:
						dispositivo.setEstado("?");
						break;
					}					
					
				}
				
				// Each of the six date and time bytes is converted alone, through a one-byte array
				// reused for every field.
				byte[] bytesData = {0};
				bytesData[0] = dados[posicaoInicial + 8];
				final String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
				bytesData[0] = dados[posicaoInicial + 9];
				final String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
				bytesData[0] = dados[posicaoInicial + 10];
				final String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
				bytesData[0] = dados[posicaoInicial + 11];
				final String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
				bytesData[0] = dados[posicaoInicial + 12];
				final String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));
				bytesData[0] = dados[posicaoInicial + 13];
				final String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(bytesData));				
				
				String ultimaTransmissao = "";
				
				// When day and month both read "ff", no transmission was recorded and "?" is
				// shown; otherwise the text is dd/mm/20yy hh:mm:ss.
				if (dia.equalsIgnoreCase("ff") && mes.equalsIgnoreCase("ff")){					
										
					ultimaTransmissao = "?";
				}else{
					ultimaTransmissao = dia + "/" + mes + "/" + "20" + ano + " " + hora + ":" + minuto + ":" + segundo;
					
				}
				dispositivo.setUltimaTransmissao(ultimaTransmissao);
				
				// Before firmware 5.1, remote types show "---" as last transmission, replacing the
				// value parsed just above.
				if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central)){
					
					if (dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO") ||
							dispositivo.getTipo().equalsIgnoreCase("Sec Care") ||
							dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO FIT")||
							dispositivo.getTipo().equalsIgnoreCase("CR 4T DUO")) {
						
						dispositivo.setUltimaTransmissao("---");	
					}
				}

				// Byte 14 packs two flags: bit 0 set means low battery, and bit 1 set means AC
				// absent. 0x03 gives low battery "Sim" and AC "Não"; values above 3 show "?" for
				// both.
				switch (dados[posicaoInicial + 14]) {
				case (byte) 0x00:
					dispositivo.setBat_baixa(desativado);
					dispositivo.setAC(ativado);
					break;
				case (byte) 0x01:
					dispositivo.setBat_baixa(ativado);
					dispositivo.setAC(ativado);
					break;
				case (byte) 0x02:
					dispositivo.setBat_baixa(desativado);
					dispositivo.setAC(desativado);
					break;
				case (byte) 0x03:
					dispositivo.setBat_baixa(ativado);
					dispositivo.setAC(desativado);
					break;
				default:
					dispositivo.setBat_baixa("?");
					dispositivo.setAC("?");
				}

				// In byte 15 the low nibble is quality, from 1 (Ruim) to 4 (Excelente), and the
				// high nibble is the route: 0 direct, 1 to 4 a repeater number, 5 the keypad. 0x23
				// reads "Muito bom, via repetidor 2", and any other value "?".
				switch (dados[posicaoInicial + 15]) {
				case (byte) 0x01:
					dispositivo.setSinal("Ruim");
					break;
				case (byte) 0x02:
					dispositivo.setSinal("Bom");
					break;
				case (byte) 0x03:
					dispositivo.setSinal("Muito bom");
					break;
				case (byte) 0x04:
					dispositivo.setSinal("Excelente");
					break;
				case (byte) 0x11:
					dispositivo.setSinal("Ruim, via repetidor 1");
					break;
				case (byte) 0x12:
					dispositivo.setSinal("Bom, via repetidor 1");
					break;
				case (byte) 0x13:
					dispositivo.setSinal("Muito bom, via repetidor 1");
					break;
				case (byte) 0x14:
					dispositivo.setSinal("Excelente, via repetidor 1");
					break;
				case (byte) 0x21:
					dispositivo.setSinal("Ruim, via repetidor 2");
					break;
				case (byte) 0x22:
					dispositivo.setSinal("Bom, via repetidor 2");
					break;
				case (byte) 0x23:
					dispositivo.setSinal("Muito bom, via repetidor 2");
					break;
				case (byte) 0x24:
					dispositivo.setSinal("Excelente, via repetidor 2");
					break;
				case (byte) 0x31:
					dispositivo.setSinal("Ruim, via repetidor 3");
					break;
				case (byte) 0x32:
					dispositivo.setSinal("Bom, via repetidor 3");
					break;
				case (byte) 0x33:
					dispositivo.setSinal("Muito bom, via repetidor 3");
					break;
				case (byte) 0x34:
					dispositivo.setSinal("Excelente, via repetidor 3");
					break;
				case (byte) 0x41:
					dispositivo.setSinal("Ruim, via repetidor 4");
					break;
				case (byte) 0x42:
					dispositivo.setSinal("Bom, via repetidor 4");
					break;
				case (byte) 0x43:
					dispositivo.setSinal("Muito bom, via repetidor 4");
					break;
				case (byte) 0x44:
					dispositivo.setSinal("Excelente, via repetidor 4");
					break;
				case (byte) 0x51:
					dispositivo.setSinal("Ruim, via teclado");
					break;
				case (byte) 0x52:
					dispositivo.setSinal("Bom, via teclado");
					break;
				case (byte) 0x53:
					dispositivo.setSinal("Muito bom, via teclado");
					break;
				case (byte) 0x54:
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
	 * aba picks one tab from 0 to 8, and 255 reads every tab in order. It must be one of these so
	 * that at least one block is queued, because the first pending key is taken without checking
	 * for an empty map.
	 */
	public void receberProgramacao(int aba) throws Exception {

		// Both collections are cleared first so that blocks left from an interrupted transfer are
		// not requested again.
		pacotesProgramacao.clear();
		pacotesPendentesPorEndereco.clear();
		switch (aba) {
			
			case 0:		
				
				// Each memory-service call gets the list built so far, and its result replaces
				// pacotesProgramacao; the 255 case chains every tab this way.
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaCliente(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);			
				
				break;
				
			case 1:				
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaZona(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);			
				
				break;
				
			case 2:								
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaUsuario(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				break;
				
			case 3:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTempos(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				
				break;
				
			case 4:				
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaComunicacao(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);			
				
				break;
				
			case 5:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTeclados(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				
				break;
				
			case 6:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaPGM(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				
				break;
				
			case 7:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaOpcoesSistema(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				
				break;
				
			case 8:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosTecladosSemFio(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				
				break;				

			case 255:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaCliente(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaZona(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaUsuario(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTempos(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaComunicacao(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTeclados(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaPGM(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaOpcoesSistema(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosTecladosSemFio(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(pacotesProgramacao, EnumTipoDeAcessoMemoria.LER);
				break;
		}

		for (byte[] bloco : pacotesProgramacao) {
			
			// The key is computed as in the 'D' case; a later block with the same address replaces
			// an earlier one, so each address is read only once.
			int endereco = bloco[0] * 256 + bloco[1];
			pacotesPendentesPorEndereco.put(endereco, bloco);
		}

		// Only the lowest-address block is sent here; each 'D' reply sends the next, so the
		// replies set the pace of the transfer.
		Integer key = pacotesPendentesPorEndereco.entrySet().iterator().next().getKey();		
		comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPendentesPorEndereco.get(key)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, pacotesProgramacao.size(), true, true, true);	
		
	}

	/**
	 * Stores a read reply's content, from byte 7 on, at the address held in enderecoAlto and
	 * enderecoBaixo. Errors are printed and logged, not thrown, so the reply handler goes on to
	 * request the next block.
	 */
	private void escreverProgramacaoNaMatriz(byte[] dados) {
		

		try {
			
			byte[] conteudo = new byte[dados.length - 7];
			System.arraycopy(dados, 7, conteudo, 0, dados.length -7);		
			ServiceLocator.getActive32DuoAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, conteudo);
			
		} catch (Exception e) {
			
			e.printStackTrace(System.err);
			
			/* GERA LOG */
			new GeradorLog(e).salvarLog();
		}
		
	}
	
	/**
	 * Takes a pending block, not a reply: its address is in bytes 0 and 1 and its content starts
	 * at byte 3, and it is stored in the comparison matrix.
	 */
	private void escreverComparacaoNaMatriz(byte[] dados) {
		
		try {
			
			byte[] conteudo = new byte[dados.length - 3];
			System.arraycopy(dados, 3, conteudo, 0, dados.length - 3);		
			ServiceLocator.getActive32DuoAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0], dados[1], conteudo);
			
		} catch (Exception e) {
			
			e.printStackTrace(System.err);
			/* GERA LOG */
			new GeradorLog(e).salvarLog();
		}
	}		

	/**
	 * Each tab's blocks are built in a fresh list and copied into pacotesProgramacao, then keyed
	 * by address like the read path. An empty result sends nothing and leaves the progress bar as
	 * it was; otherwise the lowest address goes out, and each 'E' acknowledgement sends the next.
	 */
	public void enviarProgramacao(int aba) throws Exception {
		
		pacotesProgramacao.clear();
		pacotesPendentesPorEndereco.clear();
		switch (aba) {
				
			case 0:		
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaCliente(pacotesProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);			
				
				break;
				
			case 1:				
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaZona(pacotesProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);			
				
				break;
				
			case 2:								
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaUsuario(pacotesProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
				break;
				
			case 3:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTempos(pacotesProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
				
				break;
				
			case 4:				
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaComunicacao(pacotesProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);			
				
				break;
				
			case 5:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTeclados(pacotesProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
								
				break;
				
			case 6:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaPGM(pacotesProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
				
				break;
				
			case 7:
				
				pacotesProgramacao = ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaOpcoesSistema(pacotesProgramacao, EnumTipoDeAcessoMemoria.ESCREVER);
				
				break;
				
			case 8:
				

				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosTecladosSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
						
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				break;				

			case 255:
				
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivosTecladosSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				for (byte[] bloco : ServiceLocator.getActive32DuoAcessoMemoriaService().getDadosAbaDispositivoModulosPGMsemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
					
					pacotesProgramacao.add(bloco);					
					
					
				}
				
				break;
		}		

		for (byte[] bloco : pacotesProgramacao) {
			
			int endereco = bloco[0] * 256 + bloco[1];
			pacotesPendentesPorEndereco.put(endereco, bloco);
			
		}
		
		if (!pacotesProgramacao.isEmpty()) {					

			Integer key = pacotesPendentesPorEndereco.entrySet().iterator().next().getKey();			
			comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPendentesPorEndereco.get(key)), meioDeConexao.getvia(), String.valueOf(central.getSerial()),  comando.getNumVezesReenvio());			
			controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, pacotesProgramacao.size(), true, true, true);	
			
		}
		
	}
	
	public void solicitaNumSerieDispositivo(int disp) throws Exception{
		
		// Keep-alive is stopped before the serial capture request; the 'Z' reply delivers the
		// captured serial or the not-found notice.
		pararThreadControladorKeepAlive();
		comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerie((byte)disp), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		
	}
	
	public void iniciaKeepAlive() throws Exception  {
			iniciarThreadControladorKeepAlive();

		
	}	
		

	/**
	 * On serial, the link and port are closed and the programming screen set to disconnected. On
	 * Ethernet the link and socket are closed; the SSL variant updates the programming controller,
	 * while plain Ethernet updates only the monitoring screen when one is set. Other media do
	 * nothing.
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
			fecharSocket();
			
			if(meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO_SSL) {
				
				controleCentral.configurarParaCentralConectada(false);
				
			}else {

				if(controleMonitorarCentral != null) {
					controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
				}
			}
			break;
			
		default:
			break;
		}
		
	}
	
	/**
	 * Envia o comando keep alive.
	 */
	@Override
	public void enviarKeepAlive() {
		
		// Keep-alive goes through its own send path, which takes no retry count, unlike
		// enviarDados.
		comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), meioDeConexao.getvia(),
				String.valueOf(central.getSerial()));
		
	}

	
	
	/**
	 * The keep-alive runnable is built with the instance held by ServiceLocator. Whatever thread
	 * threadAtual holds, possibly a monitor-refresh or diagnostic thread, is interrupted before
	 * being replaced. The new thread is a daemon, so it does not keep the JVM alive.
	 */
	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception {
		threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive32DuoComunicacaoService(), meioComunicacao);
		if(threadAtual != null) {
			if(!threadAtual.isInterrupted())
				threadAtual.interrupt();
		}
		threadAtual = new Thread(threadKeepAlive, "thredControladorKeepAlive");
		threadAtual.setDaemon(true);
		threadAtual.start();
		
	}

	@Override
	public void pararThreadControladorKeepAlive() throws Exception {
		// Sets the runnable's stop flag and interrupts its thread; with no keep-alive running,
		// nothing is touched.
		if(threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
			if(threadAtual != null) {
				threadAtual.interrupt();
			}
			threadAtual = null;
			threadKeepAlive = null;
		}
	}
	
	public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
		// Starts only when no refresh runnable exists. It replaces threadAtual without
		// interrupting the thread held there before.
		if(threadAtualizacaoTelaMonitorar == null) {
			threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive32DuoComunicacaoService(), meioComunicacao);
			threadAtual = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
			threadAtual.setDaemon(true);
			threadAtual.start();
		}
	}
	
	public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception  {
		if(threadAtualizacaoTelaMonitorar != null) {
			threadAtualizacaoTelaMonitorar.setTerminaThread(true);
			threadAtual.interrupt();
			threadAtualizacaoTelaMonitorar = null;		
			threadAtual = null;
			// Also tells Comunicacao to stop sending pending refresh commands, so none are left
			// queued after the thread ends.
			comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
		}
	}
	
	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception{
		// Started only when no diagnostic runnable exists; its loop calls
		// enviarComandoDiagnostico, whose 'G' replies update the diagnostic screen.
		if(threadDiagnostico == null) {
			threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive32DuoComunicacaoService(), meioComunicacao);
			threadAtual = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
			threadAtual.setDaemon(true);
			threadAtual.start();
		}
	}
	
	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception {
		// Interrupts threadAtual, which is the diagnostic thread only if no other thread has been
		// started since.
		if(threadDiagnostico != null) {
			threadDiagnostico.setTerminaThread(true);
			threadAtual.interrupt();
			threadDiagnostico = null;
			threadAtual = null;
		}
	}

	@Override
	public void pararThreadMensagemRecebida() {
		if(meioComunicacao != null) {
			meioComunicacao.pararThreadMensagemRecebida();
		}
	}	
	
	@Override
	public void tratarDesconexao(String mensagem1, String mensagem2){

		try {
			
            // On serial, a drop while the login command 'C' is still current starts one bootloader
            // repair and returns, leaving the link open. A second drop, or a drop during any other
            // command, clears the repair and goes on to close the link.
            if (meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_32_DUO)) {
            	  if (comando.getComandoAtual() == (byte) 'C' && bootloaderReparacao == null) {
            		  bootloaderReparacao = new BootloaderReparacao(comunicacao, central, meioDeConexao, controleCentral, Produto.ACTIVE_32_DUO);
            		 return;
            	  }else {
            		 
            		 bootloaderReparacao = null;
            	  }
            }
            // The link is closed before the medium, then whichever screens are open are set to
            // disconnected and shown the two messages.
            comunicacao.encerrarComunicacao();
			
			switch (meioDeConexao) {						
			
			case SERIAL_ACTIVE_32_DUO:
				
				try {
					
					fecharPortaSerial();
					
				} catch (InterruptedException e) {
					
					// The interrupt flag is restored so the caller's thread still sees the
					// interruption.
					Thread.currentThread().interrupt();
				}
				
				break;
			case ETHERNET_ACTIVE_32_DUO:
				
			case ETHERNET_ACTIVE_32_DUO_SSL:
				
				fecharSocket();
				break;

			default:
				break;
			}
			
			// With a monitoring controller set, the refresh thread is stopped and the message
			// appears on the monitoring view, even when a programming controller is also set.
			if(controleMonitorarCentral != null) {
				pararThreadControladorComandoAtualizacaoTelaMonitorar();
				if(controleCentral == null) {
					controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorarCentral.getCentralView(), true);
				
				}else {
					controleCentral.configurarParaCentralConectada(false);
					controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorarCentral.getCentralView(), true);
				}
				controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
				
			}else {
				
				// On the programming path the diagnostic thread and its screen are shut down as
				// well when a diagnostic screen exists.
				if(controleCentral.getControleDiagnostico() != null) {
					pararThreadControladorComandoDiagnostico();
					controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}
				controleCentral.configurarParaCentralConectada(false);
				controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleCentral.getCentralView(), true);
			}
		} catch (Exception e1) {
			// Errors are printed and logged rather than thrown, since this is called after a link
			// loss.
			e1.printStackTrace(System.err);
			
			/* GERA LOG */
			new GeradorLog(e1).salvarLog();
			
		}
		
	}

	
	public void receberBuffer() throws Exception {
		
		// 1024/8 = 128 sets the bar's total; each 'H' page advances it.
		quantidadeBlocosBuffer = 1024 / 8;
		comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, quantidadeBlocosBuffer, true, true, true);
	}	
	
	public void receberStatusDispositivos() {
		// 100/8 = 12 by integer division; page flags and the device list are reset before page 0
		// is requested.
		quantidadeBlocosStatus = 100 / 8;
		for (int i = 0; i < blocosRecebidos.length; i++) {			
            blocosRecebidos[i] = false;      
           }
		dispositivos.clear();
		solicitarStatusDispositivos(0);
		controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeBlocosStatus, true, true, true);

		
	}
	
	private void solicitarStatusDispositivos(int bloco){
		try {
			// Failures are logged instead of thrown because this runs inside the 'Y' reply
			// handler.
			comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivos(bloco), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		} catch (Exception e) {
			
			e.printStackTrace(System.err);
			
			/* GERA LOG */
			new GeradorLog(e).salvarLog();
		}
		
	}
	@Override
	public void enviarComandoAtualizacaoTelaMonitorar() {
		try {
			// The refresh thread calls this on each cycle; errors are logged so that one failed
			// send does not end the loop.
			comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(), meioDeConexao.getvia(), String.valueOf(central.getSerial()));
		} catch (Exception e) {
			
			e.printStackTrace(System.err);
			
			/* GERA LOG */
			new GeradorLog(e).salvarLog();
		}
		
	}
	
	public void enviarComandoAtualizarDataHora() throws Exception {
		comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		// Also starts the refresh thread; the bar total is the size of the last programming block
		// list.
		iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, pacotesProgramacao.size(), false, true, true);	
	}
	
	public void enviarComandoArmar(String posicao) throws Exception {
		// The monitoring commands that follow all send through the resend path, then show a busy
		// bar on the monitoring controller.
		comunicacao.enviarDados(comando.montarComandoArmar(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());	
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, pacotesProgramacao.size(), false, true, true);
	}
	
	public void enviarComandoDesarmar(String posicao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesarmar(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());	
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, pacotesProgramacao.size(), false, true, true);
	}
	
	public void enviarComandoAcionarPgm(String posicao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoAcionarPgm(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());	
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, pacotesProgramacao.size(), false, true, true);
	}
	
	public void enviarComandoDesacionarPGM(String posicao) throws Exception {
		comunicacao.enviarDados(comando.montarComandoDesacionarPGM(posicao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());	
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, pacotesProgramacao.size(), false, true, true);
	}
		
	public void enviarComandoInibirZona(Map<Integer,Boolean> mapaZonasInibidas) throws Exception {
		// The map of zone numbers to inhibit flags goes whole to the command builder, which
		// encodes it into one command.
		comunicacao.enviarDados(comando.montarComandoInibirZona(mapaZonasInibidas), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());	
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, pacotesProgramacao.size(), false, true, true);
	}
	
	public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
		comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());	
		controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, pacotesProgramacao.size(), false, true, true);
		
	}
	
	@Override
	public void enviarComandoDiagnostico() {
		try {
			// Errors are logged, not thrown, so the diagnostic thread that calls this keeps
			// running.
			comunicacao.enviarDados(comando.montarComandoDiagnostico(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio());
		} catch (Exception e) {
			
			e.printStackTrace(System.err);
			
			/* GERA LOG */
			new GeradorLog(e).salvarLog();
		}
		
	}
	
	public EnumMeioDeConexao getEnumMeioDeConexao() {
		return meioDeConexao;
	}
}
