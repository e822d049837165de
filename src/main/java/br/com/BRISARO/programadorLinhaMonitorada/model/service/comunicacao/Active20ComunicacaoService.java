/*
 * Drives one alarm panel model over a serial or Ethernet link. It builds the transport and the
 * frame format once per connection type, sends login, programming read and write, device status,
 * event buffer, monitor, diagnostic and OTA requests, and routes each reply frame through
 * processarMensagem by its command byte. Programming transfers share dados and mapaDados: blocks
 * are keyed by their two address bytes, the lowest key is sent, and each reply removes it and
 * sends the next, so one block is outstanding at a time. Device status replies walk blocosLidos
 * one block per reply in the same way. Keep-alive, monitor refresh and diagnostic work run on
 * daemon threads that this class starts and stops, and a lost link either closes the transport or,
 * on serial, may hand control to a repair bootloader.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import javax.swing.JFrame;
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
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive20;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.IComando;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao7A;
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
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.Active20View;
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
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * One instance holds the whole state of a connection: the transport, the frame builder, the block
 * queue of the current transfer, the partial device lists and the worker threads. The reply
 * handlers depend on the request methods having filled that state first, for example case 68 needs
 * receberProgramacao or tentarBaterKpForcadamente to have filled mapaDados.
 */
public class Active20ComunicacaoService
		extends ComunicacaoService
		implements IComunicacaoService
{

	/**
	 * Frame layer used for every send and for stopping retransmissions.
	 * configurarComunicacaoService picks the class from the connection's via.
	 */
	private IComunicacao comunicacao;
	/**
	 * Transport built by reflection. The port methods cast it to Serial or Ethernet, so each of
	 * them may only be called when the configured connection type matches, or a ClassCastException
	 * follows.
	 */
	private IMeioComunicacao meioComunicacao = null;
	/**
	 * Builds every outgoing frame and records the current command. A current command of 67 makes
	 * cancelar(true) disconnect and lets tratarDesconexao offer the repair dialog.
	 */
	private IComando comando;
	private EnumMeioDeConexao meioDeConexao;
	private IControleCentral controleCentral;
	private IControleMonitorarCentral controleMonitorar;
	private Central central;
	/**
	 * Blocks of the current read or write. Bytes 0 and 1 of each block hold its memory address,
	 * from which the mapaDados key is derived.
	 */
	private ArrayList<byte[]> dados = new ArrayList<byte[]>();
	/**
	 * Pending blocks keyed by bs[0] * 256 + bs[1] with signed bytes. Bytes 0x01, 0x10 give 272,
	 * and a first byte of 0x80 or more gives a negative key. Because the map is a TreeMap, its
	 * first entry is always the lowest pending key, and that entry is what the next request
	 * carries.
	 */
	private Map<Integer, byte[]> mapaDados = new TreeMap<Integer, byte[]>();
	/**
	 * Row and column bytes of the last read reply. escreverDadosNaMatriz uses them as the target
	 * address, so they must be set before it is called.
	 */
	private byte enderecoLinha;
	private byte enderecoColuna;
	private TabelaContactID tabelaContactId;
	/**
	 * Up to 19 status blocks of 7 records each. blocosLidos has one flag per block.
	 */
	private final int quantidadeBlocosSemFio = 19;
	private final int quantidadeDispositivosPorBloco = 7;
	/**
	 * True for each status block already processed. Cases 89 and 70 treat the first false entry as
	 * the block that a reply belongs to, so both receberStatusDispositivos methods clear every
	 * flag before the first request.
	 */
	private boolean[] blocosLidos = new boolean[this.quantidadeBlocosSemFio];
	private ArrayList<Dispositivo> dispositivosSemFio = new ArrayList<Dispositivo>();
	private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<Dispositivo>();
	/**
	 * Record sizes in status frames. Wireless records start at 3 + 16 * k (3, 19, ..., 99) and bus
	 * records at 3 + 14 * k (3, 17, ..., 87), which are the indexes probed for 0xFF in cases 89
	 * and 70.
	 */
	private final int tamanhoRegistroSemFio = 16;
	private final int tamanhoRegistroBarramento = 14;
	/**
	 * Count of header bytes before the payload. Status records begin at index 3, the version bytes
	 * of the identification reply begin at index 3, and a block to be written keeps its payload
	 * after byte 3.
	 */
	private final int offsetDados = 3;
	/**
	 * Set by receberBuffer and used as the progress bar total when the buffer transfer ends.
	 */
	private int quantidadeEventosBuffer;
	/**
	 * Page count shown by the status progress bar, computed with integer division: 131 / 7 = 18
	 * for wireless and 38 / 7 = 5 for bus.
	 */
	private int totalStatusDispositivos;
	/**
	 * Runnable controllers of the three worker loops. Each stays non-null only while its loop is
	 * running, and the stop methods rely on that.
	 */
	ThreadControladorKeepAlive threadKeepAlive;
	ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTela;
	ThreadControladorDiagnostico threadDiagnostico;
	/**
	 * threadAtual is shared by the keep-alive and screen refresh controllers. Starting or stopping
	 * either of them interrupts whichever thread was started last. The diagnostic thread is kept
	 * in threadAtualDiagnostico.
	 */
	Thread threadAtual;
	/**
	 * Thread of the diagnostic controller, kept apart from threadAtual so that starting or
	 * stopping the keep-alive never interrupts diagnostics.
	 */
	private Thread threadAtualDiagnostico;
	/**
	 * Set once the user chooses to repair. While it is non-null, tratarDesconexao skips the repair
	 * prompt, so the dialog appears at most once before a normal disconnect clears the field.
	 */
	private BootloaderReparacao bootloaderReparacao;
	/**
	 * Set by tentarBaterKpForcadamente. Once it is true, the end of a read starts keep-alive even
	 * when the checksum still differs, which stops the re-read from repeating. Nothing in this
	 * class sets it back to false.
	 */
	private boolean kpForcado = false;

	/**
	 * Must run before any other call. It creates the transport, the frame layer and the command
	 * builder, and it records the panel and the controllers that the reply handlers report to.
	 */
	@Override
    public void configurarComunicacaoService(
    		EnumMeioDeConexao enumMeioDeConexao,
    		IControleCentral controleCentral,
    		IControleMonitorarCentral controleMonitorarCentral,
    		Central central)
            throws
            IOException,
            ClassNotFoundException,
            NoSuchMethodException,
            InstantiationException,
            IllegalAccessException,
            IllegalArgumentException,
            InvocationTargetException
    {
		// The if guards only the try block. Transport and framing are rebuilt on first use or when
		// the connection type changes, and otherwise the existing objects and any open port are
		// kept. The central and the controllers below are updated on every call.
		if(meioComunicacao == null || this.meioDeConexao != enumMeioDeConexao)
        try
        {
        	this.meioDeConexao = enumMeioDeConexao;
			// The class name is this package plus getMeioDeConexao(), so "Serial" loads the Serial
			// class. The target needs a public no-argument constructor.
			meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao." + this.meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();

			// A via of "ActiveNet" selects the Comunicacao7B framing and any other via selects
			// Comunicacao7A. processarMensagem tests the same value to decide whether to drop the
			// second byte of a frame.
			if(enumMeioDeConexao.getvia().equals("ActiveNet"))
			{
				comunicacao = new Comunicacao7B(this, meioComunicacao);				 
			}
			else
			{
				comunicacao = new Comunicacao7A(this, meioComunicacao);
			}

			comando = new ComandoActive20();
            tabelaContactId = new TabelaContactID();
        }
        catch (Exception ex)
        {
            // Failures are logged and not rethrown. The caller returns normally, and the fields
            // keep whatever was assigned before the failing step.
            Logger.getLogger(Active20ComunicacaoService.class.getName()).log(Level.SEVERE, null, ex);
        }
        
		this.central = central;
		
		// A null programming controller keeps the one set by an earlier call, so reconfiguring for
		// the monitor alone does not drop the programming window. controleMonitorar is replaced
		// even when the new value is null.
		if(controleCentral != null)
		{
			this.controleCentral = controleCentral;
        }
		this.controleMonitorar = controleMonitorarCentral;
    }

	/**
	 * Valid only when the configured transport is Serial. The connection type is passed on so the
	 * port is opened for that type.
	 */
	@Override
	public boolean abrirPortaSerial(String porta)
	{
		return ((Serial) this.meioComunicacao).abrirPortaSerial(porta, this.meioDeConexao);
	}
	
	/**
	 * Valid only when the configured transport is Ethernet. Both the port and the IP are handed
	 * over as strings for the configured connection type.
	 */
	@Override
	public void configurarSocket(String porta, String ip)
			throws SocketException
	{
		((Ethernet) meioComunicacao).configurarSocket(porta, ip,
													   this.meioDeConexao);
	}

	@Override
	public List<String> listarPortasSeriaisDisponiveis()
	{
		return ((Serial) this.meioComunicacao).listarPortasSeriaisDisponiveis();
    }

	@Override
	public void fecharPortaSerial()
			throws InterruptedException
	{
		((Serial) this.meioComunicacao).fecharPortaSerial();
    }
	
	/**
	 * Ethernet counterpart of fecharPortaSerial. desconectar and tratarDesconexao call it for both
	 * Ethernet connection types.
	 */
	public void fecharSocket(EnumMeioDeConexao enumMeioDeConexao)
			throws InterruptedException,
				   IOException
	{
		((Ethernet) meioComunicacao).disconnect(enumMeioDeConexao);
	}

	/**
	 * Builds the login frame from the password and sends it with the retry count of the command
	 * builder. The reply is the identification frame, whose byte 6 holds the result code.
	 */
	public void iniciarComunicacaoComDispositivo(String senha)
			throws IOException,
				   Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoLogarNaCentral(senha),
                		this.meioDeConexao.getvia(),
                		String.valueOf(this.central.getSerial()),
						this.comando.getNumVezesReenvio(),
						null, null, (byte) 0);
		// o comando de login é enviado duas vezes
		this.comunicacao.enviarDados(this.comando.montarComandoLogarNaCentral(senha),
                		this.meioDeConexao.getvia(),
                		String.valueOf(this.central.getSerial()),
						this.comando.getNumVezesReenvio(),
						null, null, (byte) 0);
	}

	/**
	 * Builds an OTA frame from cmd and keybeta and sends it through the same retrying path as the
	 * other requests.
	 */
	public void enviarComandoOta(byte cmd, byte[] keybeta)
			throws IOException,
				   Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoOta(cmd, keybeta),
                		this.meioDeConexao.getvia(),
                		String.valueOf(this.central.getSerial()),
						this.comando.getNumVezesReenvio(),
						null, null, (byte) 0);
	}

	/**
	 * Removes the matching request from the frame layer's resend list. Every reply handler calls
	 * this with the command from byte 1 and the sequence from byte 0 of the reply, and with total
	 * set to false.
	 */
	@Override
	public void cancelarEnvioDeComando(
			byte command,
			byte sequencial,
			boolean total)
	        throws
			InterruptedException,
	        Exception
	{
			this.comunicacao.pararEnviarComando(command, sequencial, total);
	}

	/**
	 * While the current command is 67 and encerrarConexao is true, the link is closed through
	 * desconectar. Otherwise only the resends of the current command stop, with sequence 0 and
	 * total set to true. processarIdentificacaoCentral sets the current command to 0, so after a
	 * successful login cancelar(true) no longer disconnects.
	 */
	@Override
	public void cancelar(boolean encerrarConexao)
			throws Exception
	{
		if(this.comando.getComandoAtual() == 67 && encerrarConexao)
		{
			desconectar();
		}
		else
		{
			cancelarEnvioDeComando(this.comando.getComandoAtual(), (byte) 0x00, true);
		}
	}
	
	/**
	 * Returns a copy without index 1. {A, B, C, D} becomes {A, C, D}, because index 0 is copied as
	 * is and every later slot takes the byte one position further on. An empty array is returned
	 * unchanged, and a one-byte array becomes empty.
	 */
	private byte[] removerSegundoByte(byte[] bytes)
	{
	    if (bytes.length == 0)
	    {
	        return bytes;
	    }
	    byte[] semSegundo = new byte[bytes.length - 1];
	    for (int i = 0; i < semSegundo.length; i++)
	    {
	        semSegundo[i] = bytes[i < 1 ? i : i + 1];
	    }
	    return semSegundo;
	}

	/**
	 * Minimum frame length per command, so that every fixed index read in processarMensagem stays
	 * in bounds. 89 needs 100 bytes for index 99 and 70 needs 88 for index 87. 67, 68 and 90 need
	 * 7 for index 6, 76 needs 4 for bytes 2 and 3, and 69, 72, 93 and 110 need 3 for byte 2. Any other
	 * command only needs the sequence and command bytes.
	 */
	private int tamanhoMinimoMensagem(byte comando)
	{
		switch (comando)
		{
			case 67:
			case 68:
			case 90:
				return 7;
			case 89:
				return 100;
			case 70:
				return 88;
			case 76:
				return 4;
			case 69:
			case 72:
			case 93:
			case 110:
				return 3;
			default:
				return 2;
		}
	}
	
	/**
	 * Called when a full read finishes and the checksum still differs. It refills the queue with
	 * every block of memory, marks the read as forced and requests the lowest address again. Case
	 * 68 then accepts the end of this second pass whatever the checksum says.
	 */
	public void tentarBaterKpForcadamente() throws Exception
	{
		this.kpForcado = true;
		
		// dados is not cleared first. The current list is passed in, and the returned list
		// replaces it.
		this.dados = ServiceLocator.getActive20AcessoMemoriaService().getTodosDados(this.dados);
		
		for (byte[] bs : this.dados)
		{
			// Same key formula as receberProgramacao and case 68, so each reply removes exactly
			// the block it answers.
			int k = (((int) bs[0]) * 256) + (int) bs[1];
			this.mapaDados.put(k, bs);
		}
		
		// The lowest pending key goes first. An empty map makes next() throw
		// NoSuchElementException.
		Integer key = this.mapaDados.entrySet().iterator().next().getKey();
		this.comunicacao.enviarDados(this.comando.montarComandoLerDados(this.mapaDados.get(key)),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		
		// The bar counts one step per block in dados, and case 68 advances it on every reply.
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo os dados...", false, this.dados.size(), true, true, true);
	}
	
	/**
	 * The window the login messages are shown over: the programming window, or the monitor
	 * window when only the monitor is connected (command line).
	 */
	private JFrame telaDasMensagens()
	{
		return this.controleCentral != null ? this.controleCentral.getCentralView() : this.controleMonitorar.getCentralView();
	}

	/**
	 * Entry point for every received frame. Index 0 holds the sequence and index 1 the command,
	 * and each case reads fixed indexes after them.
	 */
	@Override
	public void processarMensagem(byte[] dadosRecebidos)
			throws Exception
	{
		// Frames of the other via carry an extra byte at index 1. Dropping it gives both framings
		// the same layout, with the sequence at 0 and the command at 1.
		if (!this.meioDeConexao.getvia().equals("ActiveNet"))
		{
			dadosRecebidos = removerSegundoByte(dadosRecebidos);
		}

		// The short-circuit skips reading index 1 on frames under two bytes. A frame shorter than
		// its command's minimum is dropped silently, for example a 50-byte frame with command 89,
		// which needs 100.
		if (dadosRecebidos.length < 2
				|| dadosRecebidos.length < this.tamanhoMinimoMensagem(dadosRecebidos[1]))
		{
			return;
		}
		
		// The command byte selects the handler. Commands without a case are ignored.
		switch (dadosRecebidos[1])
        {
            case 67: // identificação da central
	            // Login progress goes to the programming window when one exists, and otherwise to
	            // the monitor window of a monitor-only session.
	            if(this.controleCentral != null)
				{
		            this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
		            this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
			                "Recebendo programação...", true, 1, true, true, false);
				}
	            else
	            {
	            	this.controleMonitorar.getControleBarraDeProgresso().incrementarBarraDeStatus();
	            	this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso(
			                "Recebendo programação...", true, 1, true, true, false);
	            }
	                    
                // Byte 6 is the login result. 1 means accepted, and every other value disconnects
                // through cancelar(true) and shows a message.
                switch (dadosRecebidos[6])
                {
                    case 1: //identifica a central
                        // The login resend is stopped before parsing, so a slow parse cannot
                        // trigger a second login frame.
                        this.cancelarEnvioDeComando(dadosRecebidos[1],
                        		dadosRecebidos[0], false);
                        // Returns false only for a panel of another model. Only then is the
                        // central left uncreated, and the update tab is removed only when the
                        // programming window exists.
                        if (this.processarIdentificacaoCentral(dadosRecebidos))
                        {
                        	if(this.controleCentral != null)
							{
								this.controleCentral.criarCentral(this.central);
								this.retirarAbaAtualizacao();
                        	}
                    	}
                        break;

                    case 2: //senha incorreta
                        // The current command is still the login here, so cancelar(true) closes
                        // the connection before the message is shown.
                        this.cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem(
                                "Senha incorreta.", "", this.telaDasMensagens(), true);
                        break;

                    case 3: //sem permissão de acesso
                        this.cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem(
                                "Sem permissão de acesso.", "", this.telaDasMensagens(), true);
                        break;

                    case 4: //função não programada
                        this.cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem(
                                "Função não programada.", "", this.telaDasMensagens(), true);
                        break;

                    case 5: //excedido o número de tentativas de senha
                        this.cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem(
                                "Excedido o número de tentativas de senha.", "", this.telaDasMensagens(), true);
                        break;

                    // When controleCentral is null, telaDasMensagens also returns the monitor
                    // view, so both branches show the message over the same window.
                    case 6: //sem permissão de acesso, verificar com o usuário mestre
                        this.cancelar(true);
                        if(this.controleCentral != null)
						{
							UtilMensagens.getUtil().mostraMensagem(
							"Sem permissão de acesso.",
						"Verifique com usuário mestre.", this.telaDasMensagens(), true);
                        }
						else
						{
							UtilMensagens.getUtil().mostraMensagem(
							"Sem permissão de acesso.",
						"Verifique com usuário mestre.", this.controleMonitorar.getCentralView(), true);
                        }
						break;
						
					case 7: //todas as memórias da central já estão ocupadas
						this.cancelar(true);
						UtilMensagens.getUtil().mostraMensagem(
								"Todas as memórias da central já estão ocupadas.", "", this.telaDasMensagens(), true);
						break;
						
					case 8: //senha fraca
						this.cancelar(true);
						UtilMensagens.getUtil().mostraMensagem("Senha fraca.", "", this.telaDasMensagens(), true);
						break;

					// Any other code is shown as a signed byte, so 0xF0 appears as -16.
					default: // código de resposta desconhecido
						this.cancelar(true);
						UtilMensagens.getUtil().mostraMensagem(
								"Houve um problema ao conectar",
								"Código enviado pela central: " + dadosRecebidos[6], this.telaDasMensagens(), true);
						break;
				}
				break;

			// Reply to one block read. Bytes 2 and 3 give the block address, bytes 5 and 6 the
			// panel's checksum, and the payload starts at byte 7.
			case 68: // resposta da leitura de dados da central
				// retiramos o comando da lista de "esperar ack"
				this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);

				// Kept in fields because escreverDadosNaMatriz reads them as the target address.
				this.enderecoLinha = dadosRecebidos[2];
				this.enderecoColuna = dadosRecebidos[3];
				// Same signed key formula as when the queue was filled. A reply for an address
				// that is not pending leaves the map as it was.
				this.mapaDados.remove((this.enderecoLinha * 256 + this.enderecoColuna));

				// This case assumes the programming window exists. Only that controller is used
				// below.
				this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();

				byte[] bytes_crc = new byte[2];
				bytes_crc[0] = dadosRecebidos[5];
				bytes_crc[1] = dadosRecebidos[6];

				// ControladorKP compares the panel's checksum with one taken over the local copy
				// of the central.
				ControladorKP kp = new ControladorKP();

				// An empty map means the block just received was the last one pending.
				if (this.mapaDados.isEmpty()) // leu todos os blocos pendentes. Chegou ao final;
				{
					// se o crc não bater e ainda não foi feita a leitura forçada, lê todos os dados novamente
					this.escreverDadosNaMatriz(dadosRecebidos);
					this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1,
							true,
							true, false);
					this.controleCentral.atualizarTela();
					this.controleCentral.habilitarBotaoReceberProgramacao(false);
					
					// A match, or the end of a forced re-read, starts keep-alive. A first mismatch
					// triggers a full re-read: after that pass kpForcado is true, so the next end
					// starts keep-alive even if the checksums still differ.
					if (kp.isCRCIgual(this.central, bytes_crc) || kpForcado)
					{
						this.iniciaKeepAlive();
						this.enviarKeepAlive();
					}
					else
					{
						tentarBaterKpForcadamente();
					}
				}
				else
				{
					// grava o bloco recebido na matriz de dados
					this.escreverDadosNaMatriz(dadosRecebidos);
					this.controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(false);

					// A match in the middle of a read ends it early. The remaining blocks are
					// dropped by clear(), since the local copy already agrees with the panel.
					if (kp.isCRCIgual(this.central, bytes_crc)) // se o kp calculado for igual ao kp da central,
																// encerramos a leitura
					{
						this.mapaDados.clear();
						this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1,
								true,
								true, false);
						this.controleCentral.atualizarTela();
						this.controleCentral.habilitarBotaoReceberProgramacao(false);
						this.iniciaKeepAlive();
						this.enviarKeepAlive();
					}
					else
					{// não deu igual, vamos continuar a ler os dados
						// The receive button stays enabled while the checksums differ, so the user
						// can start another read.
						this.controleCentral.habilitarBotaoReceberProgramacao(true);
						// Requests the next lowest pending address, which keeps one read
						// outstanding at a time.
						Integer key = this.mapaDados.entrySet().iterator().next().getKey();
						this.comunicacao.enviarDados(this.comando.montarComandoLerDados(this.mapaDados.get(key)),
								this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
								this.comando.getNumVezesReenvio(), null, null, (byte) 0);
					}
				}

				dadosRecebidos = null;
				break;

			// Acknowledgement of one block write. Byte 2 is 1 on success.
			case 69: // escrever dados na central
				if (dadosRecebidos[2] == 1) // se der ack true
				{
					this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
					// grava o bloco enviado na matriz de comparação
					this.escreverDadosNaMatrizComparacao(this.mapaDados.get(this.mapaDados.entrySet().iterator().next().getKey()));

					this.mapaDados.remove(this.mapaDados.entrySet().iterator().next().getKey());

					this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
					// When the queue is empty the progress bar is reset. This path starts no
					// keep-alive.
					if (this.mapaDados.isEmpty()) // enviou todas as mensagens existentes. Chegou ao final
					{
						this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1,
								true,
								true, false);
						break;
					}
					else
					{
						Integer key = this.mapaDados.entrySet().iterator().next().getKey();
						this.comunicacao.enviarDados(this.comando.montarComandoEscreverDados(this.mapaDados.get(key)),
								this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
								this.comando.getNumVezesReenvio(), null, null, (byte) 0);
					}

				}
				else
				{
					// Any acknowledgement other than 1 aborts the whole write and asks the user to
					// repeat it.
					this.cancelar(true);
					UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "",
							this.controleCentral.getCentralView(), true);
				}
				break;

			// Reply to a wireless serial request. Byte 2 is 1 when a serial was captured and 2
			// when none was found. Other values leave the request pending.
			case 90: // número de série do dispositivo sem fio
				if (dadosRecebidos[2] == 1)
				{
					this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
					// Bytes 3 to 6 hold the four serial bytes, which are converted to the number
					// shown in the add-device window.
					byte[] bytes = new byte[4];
					bytes[0] = dadosRecebidos[3];
					bytes[1] = dadosRecebidos[4];
					bytes[2] = dadosRecebidos[5];
					bytes[3] = dadosRecebidos[6];
					
					this.controleCentral.getControleAddDispositivosSemFio().setaNumSerieCapturado(
							Util.getUtil().converteBytesParaNumSerial(bytes));
				}
				// An exception from the not-found notice is printed and not passed on, so the rest
				// of the frame handling goes on.
				if (dadosRecebidos[2] == 2)
				{
					this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
					try
					{
						this.controleCentral.getControleAddDispositivosSemFio().avisaNaoAchadoNumSerie();
					}
					catch (Exception e)
					{
						e.printStackTrace(System.err);
					}
				}
				break;

			case 93: // número de série do dispositivo de barramento
				// Same layout as case 90. This model has no bus device window to take the serial,
				// so the reply only ends the retransmissions of the 0x5D request.
				if (dadosRecebidos[2] == 1 || dadosRecebidos[2] == 2)
				{
					this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
				}
				break;

			// Reply with one block of up to seven wireless records.
			case 89: // status dos dispositivos sem fio
				// The reply is assigned to the first unread block rather than to a block number
				// carried in the frame. With blocks 0 to 2 read, the reply becomes block 3 and
				// block 4 is requested next.
				int i = 0;
				// Every path through the body ends in break, so at most one block is processed per
				// frame. When all 19 flags are set, the loop does nothing and only the end check
				// below runs.
				while (i < this.blocosLidos.length)
				{
					if (this.blocosLidos[i])
					{
						i += 1;
						continue;
					}
					
					// Marked before parsing, so an exception in processarDispositivosSemFio still
					// leaves the block counted as read.
					this.blocosLidos[i] = true;
					this.processarDispositivosSemFio(dadosRecebidos);

					// If the last record slot starts with 0xFF, this block is the end of the list.
					// No further block is requested, and the pending request is cancelled here.
					if (dadosRecebidos[99] == ((byte) 0xFF))
					{
						this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
						break;
					}

					this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
					
					// Block 18 is the last one. After it no request is sent, even without a 0xFF
					// marker.
					if ((i + 1) < this.blocosLidos.length)
					{
						this.solicitarStatusDispositivos(i + 1);
						this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
						break;
					}

					break;
				}

				// A 0xFF in the first byte of any of the seven record slots (3 + 16 * k) means the
				// list is complete, and the table is built then.
				if (dadosRecebidos[3] == ((byte) 0xFF)
						|| dadosRecebidos[19] == ((byte) 0xFF)
						|| dadosRecebidos[35] == ((byte) 0xFF)
						|| dadosRecebidos[51] == ((byte) 0xFF)
						|| dadosRecebidos[67] == ((byte) 0xFF)
						|| dadosRecebidos[83] == ((byte) 0xFF)
						|| dadosRecebidos[99] == ((byte) 0xFF))
				{
					// Found devices are padded with placeholders to the window's maximum. With
					// none found, every slot is a placeholder.
					if (this.dispositivosSemFio.size() > 0)
					{
						this.dispositivosSemFio = this.completarListaDispositivos(this.dispositivosSemFio, "Sem fio");
						this.controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(true);
					}
					else
					{
						this.dispositivosSemFio = this.criarDispositivosVazios("Sem fio");
					}

					// The table receives the whole list, including placeholders, so each memory
					// position has a row.
					this.controleCentral.getControleAddDispositivosSemFio()
							.atualizaTabelasDipsSemFio_Sensores_controles(this.dispositivosSemFio);
					this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true,
							this.dados.size(), false, true, false);
				}
				break;

			// Reply with one block of up to seven bus records. It follows the wireless case but
			// uses 14-byte records.
			case 70: // status dos dispositivos de barramento
				// Reuses the local i and the blocosLidos flags of case 89, so the two status reads
				// cannot run at the same time. receberStatusDispositivosBarramento clears the
				// flags first.
				i = 0;
				while (i < this.blocosLidos.length)
				{
					if (this.blocosLidos[i])
					{
						i += 1;
						continue;
					}
					
					this.blocosLidos[i] = true;
					this.processarDispositivosBarramento(dadosRecebidos);

					// Index 87 is the first byte of the seventh bus record, 3 + 6 * 14.
					if (dadosRecebidos[87] == ((byte) 0xFF))
					{
						this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
						break;
					}

					this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
					
					if ((i + 1) < this.blocosLidos.length)
					{
						this.solicitarStatusDispositivosBarramento(i + 1);
						this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
						break;
					}

					break;
				}

				// The end check probes the first byte of every 14-byte slot: 3, 17, 31, 45, 59, 73
				// and 87.
				if (dadosRecebidos[3] == ((byte) 0xFF)
						|| dadosRecebidos[17] == ((byte) 0xFF)
						|| dadosRecebidos[31] == ((byte) 0xFF)
						|| dadosRecebidos[45] == ((byte) 0xFF)
						|| dadosRecebidos[59] == ((byte) 0xFF)
						|| dadosRecebidos[73] == ((byte) 0xFF)
						|| dadosRecebidos[87] == ((byte) 0xFF))
				{
					if (this.dispositivosBarramento.size() > 0)
					{
						this.dispositivosBarramento = this.completarListaDispositivos(this.dispositivosBarramento, "Barramento");
						this.controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(true);
					}
					else
					{
						this.dispositivosBarramento = this.criarDispositivosVazios("Barramento");
					}

					this.controleCentral.getControleAddDispositivosBarramento()
							.atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(this.dispositivosBarramento);
					this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true,
							this.dados.size(), false, true, false);
				}
				break;

			// One page of the event buffer. processarBufferEventos either stores it and asks for
			// the next page or ends the transfer.
			case 72: // buffer de eventos
				this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
				this.processarBufferEventos(dadosRecebidos);
				break;

			// Diagnostic reply. The payload after the sequence and command bytes goes to the
			// diagnostic screen, and only while that screen is open.
			case 71: // diagnóstico
				this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
				
				// Reaching this line needs controleCentral to be non-null, because the check below
				// calls it.
				byte[] dados = new byte[dadosRecebidos.length - 2];
				System.arraycopy(dadosRecebidos, 2, dados, 0, dadosRecebidos.length - 2);
				
				if(this.controleCentral.getControleDiagnostico() != null)
				{
					this.controleCentral.getControleDiagnostico().atualizarDaDosTela(dados);
				}
				break;

			// Replies to monitor commands. The payload after the two header bytes goes to the
			// monitor window. The frame is dropped when no monitor window exists, but the resend
			// has already been stopped.
			case 78:
			case 79:
			case 80:
			case 81:
			case 82:
			case 85:
			case 86:
				this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
				byte[] dadosTela = new byte[dadosRecebidos.length - 2];
				System.arraycopy(dadosRecebidos, 2, dadosTela, 0, dadosRecebidos.length - 2);
				if(this.controleMonitorar != null)
				{
					this.controleMonitorar.atualizarDaDosTela(dadosTela);
					this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true,
					1,
					true,
					true,
					false);
				}
				break;

			// Keep-alive reply. Bytes 2 and 3 hold the panel's current checksum, so a change made
			// on the panel enables the receive button.
			case 76: // keep alive
				this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
				ControladorKP kpSend = new ControladorKP();

				// Same two-byte checksum form as bytes 5 and 6 of a read reply.
				byte[] keyprogramming = new byte[2];
				keyprogramming[0] = dadosRecebidos[2];
				keyprogramming[1] = dadosRecebidos[3];

				if (kpSend.isCRCIgual(this.central, keyprogramming))
				{
					this.controleCentral.habilitarBotaoReceberProgramacao(false);
				}
				else
				{
					this.controleCentral.habilitarBotaoReceberProgramacao(true);
				}
				
				// Keep-alive frames also carry OTA status from byte 4 onward, and processarOta
				// reads that layout when its flag is true.
				this.processarOta(dadosRecebidos, true);
				
				break;

			// Same forwarding as the monitor cases above but without resetting the progress bar.
			case 77:
				this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);

				byte[] dados_rec = new byte[dadosRecebidos.length - 2];
				System.arraycopy(dadosRecebidos, 2, dados_rec, 0, dadosRecebidos.length - 2);
				
				if(this.controleMonitorar != null)
				{
					this.controleMonitorar.atualizarDaDosTela(dados_rec);
				}
				
				dados_rec = null;
				break;

			// Reply to an OTA command. The status is at byte 2, and processarOta reads the short
			// layout.
			case 110: // Enviar comando de operacao OTA
				this.cancelarEnvioDeComando(dadosRecebidos[1], dadosRecebidos[0], false);
				this.processarOta(dadosRecebidos, false);
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando comando...", true,
						1,
						true,
						true,
						false);
				// The confirmation toast stays for 2000 ms over the programming window.
				Toast.show(this.controleCentral.getCentralView(), false, "Comando enviado com sucesso", 2000);
				break;

			default:
				break;
        }
	}

	/**
	 * metodo que cuida de processar todos os dados referente ao protocolo de identificacao da central
	 *
	 * @param dadosRecebidos - dados com todos os dados
	 * @throws java.lang.Exception
	 */
	private boolean processarIdentificacaoCentral(byte[] dadosRecebidos) throws Exception
	{
		// Field buffers sized to the layout read below: 15 bytes of IMEI, 12 of MAC, 10 of serial,
		// 3 of version, 2 of checksum and 2 of hardware version.
		byte[] imei = new byte[15];
        byte[] mac = new byte[12];
        byte[] serial = new byte[10];
		byte[] versao = new byte[3];
		byte[] kp = new byte[2];
		byte[] hardware = new byte[2];
		byte bitStatus = 0;

        // Byte 2 carries the model code. Any other model disconnects, resets the programming
        // window if there is one, and reports the mismatch.
        if (dadosRecebidos[2] != (byte) EnumCentrais.ACTIVE_20.getNumericValue())
        {
			this.cancelar(true);
			if (this.controleCentral != null)
			{
				this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
				this.controleCentral.configurarParaCentralConectada(false);
			}
        	UtilMensagens.getUtil().mostraMensagem(
        			"Modelo de central incompátivel.", "", this.telaDasMensagens(), true);
        	return false;
        }
        
        // Clearing the current command means later cancelar(true) calls only stop resends and no
        // longer close the link, and tratarDesconexao no longer offers repair.
        this.comando.setComandoAtual((byte) 0);

		// Layout: bytes 3 to 5 version, 7 and 8 checksum, 9 to 18 serial, 19 to 33 IMEI, 34 to 45
		// MAC, 47 status bits. Bytes 6 and 46 are skipped. In a shorter frame, the fields past its
		// end stay zero-filled.
		for (int i = 3; i < dadosRecebidos.length; i++)
		{
			if (i < 6)
			{
				versao[i - offsetDados] = dadosRecebidos[i];
			}

			if (i < 9 && i >= 7)
			{
				kp[i - 7] = dadosRecebidos[i];
			}
			
			if (i < 19 && i >= 9)
			{
				serial[i - 9] = dadosRecebidos[i];
			}
			
			if (i < 34 && i >= 19)
			{
				imei[i - 19] = dadosRecebidos[i];
			}

			if (i < 46 && i >= 34)
			{
				mac[i - 34] = dadosRecebidos[i];
			}

			if (i == 47)
			{
				bitStatus = dadosRecebidos[i];
			}
		}
	
		String v = super.formataVersao(versao);
		this.central.setVersao(v);
		// The ten serial bytes are converted to text and parsed as a long. Text that is not a
		// decimal number throws NumberFormatException, which reaches the caller of
		// processarMensagem.
		this.central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(serial)));
		// The account number comes from the local memory copy, not from this frame.
		this.central.setConta_particao_1(ServiceLocator.getActive20AcessoMemoriaService().getContaParticao(1));
		this.central.setImei(Util.getUtil().converterArrayByteParaString(imei));
		this.central.setMac(Util.getUtil().converterArrayByteParaString(mac));
		
		// Bytes 48 and 49 hold the hardware version. They are read only from firmware 6.0 on and
		// only when the frame is at least 50 bytes long.
		if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.central) && dadosRecebidos.length > 49)
		{
			hardware[0] = dadosRecebidos[48];
			hardware[1] = dadosRecebidos[49];
			
			this.central.setVersaoHardware(super.formataVersao(hardware));
		}
		
		String seguranca;

		// Bit 0 of the status byte selects the permission set, passed as "T" or "F".
		if (Util.getUtil().getBit(0, bitStatus) == 1)
		{
			seguranca = "T";
		}
		else
		{
			seguranca = "F";
		}

		// Programming session. The screen is set up first, then the bootloader protocol, then the
		// checksum decides between reading all memory and starting keep-alive.
		if(this.controleCentral != null)
		{
			this.controleCentral.atualizarTela();
			this.controleCentral.configurarTelaDeAcordoComPermissoes(seguranca);
			this.controleCentral.configurarParaCentralConectada(true);

			ControladorKP kp_compara = new ControladorKP();
			this.controleCentral.configurarDeAcordoComVersao();
			// Keep-alive is stopped before the bootloader setup and the full read, so its frames
			// do not interleave with them.
			this.pararThreadControladorKeepAlive();
											
			this.configurarProtocoloBootloader(this.comunicacao,
													this.central,
													this.meioDeConexao,
													this.controleCentral,
													false,
													"");
			
			// A local checksum that differs from the panel's starts a read of every tab (255).
			// From firmware 6.0 over serial, the read starts only once the bootloader reports
			// isEncerrarBootloader.
			if (!kp_compara.isCRCIgual(this.central, kp))
			{
				if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.central) && this.meioDeConexao.getMeioDeConexao().equals("Serial"))
				{
					if(this.getBootloader().isEncerrarBootloader())
					{
						this.receberProgramacao(255);
					}
				}
				else
				{
					this.receberProgramacao(255);
				}
			}
			else
			{
				// The checksums agree, so no read is needed and the session moves straight to
				// keep-alive.
				this.controleCentral.habilitarBotaoReceberProgramacao(false);
				this.iniciaKeepAlive();
				this.enviarKeepAlive();
			}
		}
		else if(this.controleMonitorar != null)
		{
			// Monitor-only session. The date and time request also starts the refresh thread, so
			// the next call finds the thread running and returns.
			this.enviarComandoAtualizarDataHora();
			this.iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
		}
		// OTA state is reset for each new connection. Bit 1 of the status byte tells whether the
		// panel has an update configuration.
		OtaUtils.getInstance().alreadyCheckedUpdate = false;
		OtaUtils.getInstance().hasUpdateConfig 		= (Util.getUtil().getBit(1, bitStatus) == 1);
		return true;
	}

	/**
	 * Parses one page of the event buffer, stores each event, and either asks for the next page or
	 * ends the transfer.
	 */
	private void processarBufferEventos(byte[] bytes_recebidos)
			throws Exception
	{
		// The event count comes from byte 2 as a signed byte. A count of 128 or more is negative,
		// so the do-while stops after the first event.
		byte mensagens_no_buffer = bytes_recebidos[2];
		int cont = 0;
		// indice is pre-incremented, so the first field read is byte 3. Each event takes 14 bytes:
		// id 4, code 2, zone 1, partition 1 and six date and time bytes.
		int indice = 2;
		int terminou = 0;
		
		// Keep-alive pauses while the page is parsed and stored. The finally block restarts it
		// even when parsing throws.
		this.pararThreadControladorKeepAlive();
		try {
		do
		{
			// cada evento ocupa 14 bytes
			if (indice + 14 >= bytes_recebidos.length)
			{
				terminou = 1;
				break;
			}
			cont += 1;
			final Eventos eventos = new Eventos();

			byte[] id = new byte[4];
			// The four id bytes are converted to a long event id.
			id[0] = bytes_recebidos[++indice];
			id[1] = bytes_recebidos[++indice];
			id[2] = bytes_recebidos[++indice];
			id[3] = bytes_recebidos[++indice];

			byte[] id_evento = id;

			eventos.setSerial_central_fk(this.central.getSerial());
			eventos.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(id_evento));

			byte[] bytes_codigo_evento = new byte[2];
			bytes_codigo_evento[0] = bytes_recebidos[++indice];
			bytes_codigo_evento[1] = bytes_recebidos[++indice];

			// The two code bytes become a nibble string, which is both stored and used to look up
			// the event description.
			String codigo_evento = Util.getUtil().alterarNibbleParaString(bytes_codigo_evento);
			eventos.setCodigo_evento(codigo_evento);
			eventos.setDescricao(tabelaContactId.getDescricaoEvento(codigo_evento));

			// Zone or user and partition are stored as signed decimal text, so 0x80 becomes
			// "-128".
			eventos.setNumero_zona_usuario(String.valueOf(((int) (bytes_recebidos[++indice]))));
			eventos.setNumero_particao(String.valueOf(((int) (bytes_recebidos[++indice]))));

			byte[] minuto = new byte[1];
			byte[] segundo = new byte[1];
			byte[] hora = new byte[1];
			byte[] dia = new byte[1];
			byte[] mes = new byte[1];
			byte[] ano = new byte[1];

			dia[0] = bytes_recebidos[++indice];
			String d = String.valueOf(Util.getUtil().alterarNibbleParaString(dia));

			mes[0] = bytes_recebidos[++indice];
			String m = String.valueOf(Util.getUtil().alterarNibbleParaString(mes));

			ano[0] = bytes_recebidos[++indice];
			String y = String.valueOf(Util.getUtil().alterarNibbleParaString(ano));

			hora[0] = bytes_recebidos[++indice];
			String h = String.valueOf(Util.getUtil().alterarNibbleParaString(hora));

			minuto[0] = bytes_recebidos[++indice];
			String min = String.valueOf(Util.getUtil().alterarNibbleParaString(minuto));

			segundo[0] = bytes_recebidos[++indice];
			String sec = String.valueOf(Util.getUtil().alterarNibbleParaString(segundo));
	
			// Day, month and year all "ff" mark an empty slot. The page ends there and that entry
			// is not stored.
			if ((d.equals("ff") && m.equals("ff") && y.equals("ff")))
			{
				terminou = 1;
				break;
			}
			else
			{
				// Builds "20yy-mm-dd hh:mm:ss". Timestamp.valueOf throws IllegalArgumentException
				// on text that does not match, for example a nibble string holding hex letters.
				eventos.setData_hora(Timestamp.valueOf("20" + y + "-" + m + "-" + d + " " + h + ":" + min + ":" + sec));
			}

			// Each event is persisted as soon as it is parsed, so an exception later in the page
			// keeps the ones already stored.
			ServiceLocator.getEventoService().create(eventos);
			this.meioComunicacao.setComunicacaoService(this);
		}
		while (cont < mensagens_no_buffer);
		
		} finally {
			this.iniciarThreadControladorKeepAlive();
		}
		// terminou is set by a short frame or an empty slot, and the transfer ends there. A page
		// that reaches its count without either asks the panel for the next one.
		if(terminou != 0)
		{
			this.controleCentral.atualizarTela();
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, this.quantidadeEventosBuffer, false, true, false);
		}
		else
		{
			this.controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
			this.comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(this.central.getSerial()),
					this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
					this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		}
	}

	/**
	 * Spreads the found devices over positions 1 to max, inserting a placeholder wherever no
	 * device has that position.
	 */
	private ArrayList<Dispositivo> completarListaDispositivos(ArrayList<Dispositivo> myList, String nomeTab)
	{
		ArrayList<Dispositivo> listaCompleta = new ArrayList<Dispositivo>();

		int max = 0;

		if (nomeTab.equalsIgnoreCase("Barramento"))
		{
			max = this.controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();
		}
		else
		{
			max = this.controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();
		}

		int k = 0;

		// Relies on myList being sorted by position. With positions [2, 5] and max 6, the slots
		// become empty, device, empty, empty, device, empty. Devices past max, or out of order,
		// are left out.
		for (int i = 0; i < max; i++)
		{
			if (k < myList.size())
			{
				// Only the next unmatched device is compared, so a device whose position was
				// already passed is never placed.
				if (myList.get(k).getPosicaoNaMemoria() == (i + 1))
				{
					listaCompleta.add(myList.get(k));
					k++;
				}
				else
				{
					listaCompleta.add(this.criarDispositivoVazio(i + 1));
				}
			}
			else
			{
				listaCompleta.add(this.criarDispositivoVazio(i + 1));
			}
		}

		return listaCompleta;
	}

	/**
	 * Builds max placeholders at positions 1 to max for a list with no devices. The maximum comes
	 * from the window named by nomeTab.
	 */
	private ArrayList<Dispositivo> criarDispositivosVazios(String nomeTab)
	{
		ArrayList<Dispositivo> listaCompleta = new ArrayList<Dispositivo>();

		int max = 0;

		if (nomeTab.equalsIgnoreCase("Barramento"))
		{
			max = this.controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();
		}
		else
		{
			max = this.controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();
		}

		for (int i = 0; i < max; i++)
		{
			listaCompleta.add(this.criarDispositivoVazio(i + 1));
		}

		return listaCompleta;
	}

	/**
	 * The placeholder of an empty slot: serial FFFFFFFF and zone 255, one object per slot so each
	 * keeps its own position.
	 */
	private Dispositivo criarDispositivoVazio(int posicao)
	{
		Dispositivo vazio = new Dispositivo();
		vazio.setNumSerie("4294967295");
		vazio.setZonaParticaoEndereco("255");
		vazio.setPosicaoNaMemoria(posicao);
		return vazio;
	}

	/**
	 * Parses up to seven 16-byte wireless records and appends one Dispositivo per occupied slot to
	 * dispositivosSemFio. The list grows across blocks until receberStatusDispositivos clears it.
	 */
	private void processarDispositivosSemFio(byte[] bytes_pegou) throws Exception
	{
		int posMemoria;
		int indiceBytes;

		String sim = "Sim";
		String nao = "Não";

		// Record i starts at 3 + 16 * i (3, 19, ..., 99). The i == 0 branch gives the same value
		// as the formula.
		for (int i = 0; i < this.quantidadeDispositivosPorBloco; i++)
		{
			if (i == 0)
			{
				indiceBytes = this.offsetDados;
			}
			else
			{
				indiceBytes = this.offsetDados + (i * this.tamanhoRegistroSemFio);
			}

			// A frame that ends before this record ends the loop, since later records start
			// further on.
			if (indiceBytes >= bytes_pegou.length)
			{
				break;
			}

			// Skips empty slots, whose first byte is 0xFF, and records cut off by the end of the
			// frame.
			if(bytes_pegou[indiceBytes] != (byte) 0xFF
					&& indiceBytes + this.tamanhoRegistroSemFio <= bytes_pegou.length)
			{
				Dispositivo d = new Dispositivo();

				// Byte 0 is the memory position, read unsigned so it spans 0 to 255.
				posMemoria = Byte.toUnsignedInt(bytes_pegou[indiceBytes]);
				d.setPosicaoNaMemoria(posMemoria);
				
				// Bytes 1 to 4 hold the serial. The device type is derived from the serial by the
				// add-device controller, and the text comparisons below branch on that type.
				byte[] sn = new byte[4];
				sn[0] = bytes_pegou[indiceBytes + 1];
				sn[1] = bytes_pegou[indiceBytes + 2];
				sn[2] = bytes_pegou[indiceBytes + 3];
				sn[3] = bytes_pegou[indiceBytes + 4];

				d.setNumSerie(Util.getUtil().converteBytesParaNumSerial(sn));
				d.setTipo(this.controleCentral.getControleAddDispositivosSemFio().retornaTipoDisp(d.getNumSerie()));
				// Learned buttons come from the local memory copy at the same position, not from
				// the frame.
				d.setBotoesAprendidos(ServiceLocator.getActive20AcessoMemoriaService()
						.getBotoesAprendidosControles(posMemoria));

				byte ba = bytes_pegou[indiceBytes + 5];
				// Byte 5 is read unsigned. It is a zone for sensors and a user index for remote
				// controls.
				int zona = Byte.toUnsignedInt(ba);

				// A zero value becomes "?" for the two types named below and "0" for every other
				// type.
				if (zona == 0)
				{
					if (d.getTipo().equalsIgnoreCase("TEC-220 Duo")
							|| d.getTipo().equalsIgnoreCase("TEC-400 Duo"))
					{
						d.setZonaParticaoEndereco("?");
					}
					else
					{
						d.setZonaParticaoEndereco("0");
					}
				}
				else
				{
					d.setZonaParticaoEndereco(Integer.toString(zona));
				}

				// For the sensor types listed, the description is the name of the zone in byte 5.
				if (d.getTipo().equalsIgnoreCase("IRPET-520 Duo")
						|| d.getTipo().equalsIgnoreCase("SL-220 Duo")
						|| d.getTipo().equalsIgnoreCase("IRD-650 Duo")
						|| d.getTipo().equalsIgnoreCase("LZ-520 Duo")
						|| d.getTipo().equalsIgnoreCase("SL-320 Duo"))
				{
					String descricaoZona = ServiceLocator.getActive20AcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(ba));
					d.setDescricao(descricaoZona);
				}

				// For these two types, byte 5 selects a user, where 0 means the master user.
				if (d.getTipo().equalsIgnoreCase("TX-5 Duo")
						|| d.getTipo().equalsIgnoreCase("Sec Care"))
				{
					if (ba == 0)
					{
						String campo = ServiceLocator.getActive20AcessoMemoriaService().getNomeUsuarioMestre();
						d.setDescricao(campo);
					}
					else
					{
						String campo = ServiceLocator.getActive20AcessoMemoriaService().getNomeUsuario(Byte.toUnsignedInt(ba));
						d.setDescricao(campo);
					}
				}

				if (d.getTipo().equalsIgnoreCase("TEC-220 Duo")
						|| d.getTipo().equalsIgnoreCase("TEC-400 Duo"))
				{
					d.setDescricao("");
				}

				// Byte 6 holds the firmware version as two hex digits: 0x23 gives "23" and then
				// "2.3". Values below 0x10 give a single digit, and those and 0xFF all show "?".
				String d1 = Integer.toHexString(Byte.toUnsignedInt(bytes_pegou[indiceBytes + 6]));
				String vers = "?";

				if (d1.length() == 2 && !d1.equalsIgnoreCase("ff"))
				{
					vers = d1.substring(0, 1) + "." + d1.substring(1, 2);
				}

				d.setVersao(vers);

				// Byte 7 is read according to the type group. For a type in none of the groups, no
				// state is set.
				byte estado = bytes_pegou[indiceBytes + 7];
				
				if (d.getTipo().equalsIgnoreCase("IRPET-520 Duo")
						|| d.getTipo().equalsIgnoreCase("SL-220 Duo")
						|| d.getTipo().equalsIgnoreCase("IRD-650 Duo")
						|| d.getTipo().equalsIgnoreCase("LZ-520 Duo")
						|| d.getTipo().equalsIgnoreCase("SL-320 Duo"))
				{
					switch (estado)
					{
						case 0:
							d.setEstado("Fechado");
							break;

						case 1:
							d.setEstado("Aberto");
							break;

						case 2:
							d.setEstado("Tamper Aberto");
							break;

						case 3:
							d.setEstado("Sem comunicação");
							break;

						default:
							d.setEstado("?");
							break;
					}
				}
				else if (d.getTipo().equalsIgnoreCase("TX-5 Duo")
						|| d.getTipo().equalsIgnoreCase("Sec Care")
						|| d.getTipo().equalsIgnoreCase("TX-5 Duo FIT")
						|| d.getTipo().equalsIgnoreCase("CR 4T Duo"))
				{
					switch (estado)
					{
						// 0xFF and any unlisted value show "?" from firmware 5.1 on and "---"
						// before it.
						case (byte) 255:
							if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(this.central))
							{
								d.setEstado("?");
							}
							else
							{
								d.setEstado("---");
							}
							break;

						case 0:
							d.setEstado("Normal");
							break;

						case 1:
							d.setEstado("");
							break;

						case 2:
							d.setEstado("");
							break;

						case 3:
							d.setEstado("Sem comunicação");
							break;

						default:
							if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(this.central))
							{
								d.setEstado("?");
							}
							else
							{
								d.setEstado("---");
							}
							break;
					}
				}
				else if (d.getTipo().equalsIgnoreCase("TEC-220 Duo")
						|| d.getTipo().equalsIgnoreCase("TEC-400 Duo"))
				{
					switch (estado)
					{
						case 0:
							d.setEstado("Normal");
							break;

						case 1:
							d.setEstado("");
							break;

						case 2:
							d.setEstado("");
							break;

						case 3:
							d.setEstado("Sem comunicação");
							break;

						default:
							d.setEstado("?");
							break;
					}
				}
				
				byte[] minuto = new byte[1];
				byte[] segundo = new byte[1];
				byte[] hora = new byte[1];
				byte[] dia = new byte[1];
				byte[] mes = new byte[1];
				byte[] ano = new byte[1];

				// Bytes 8 to 13 hold day, month, year, hour, minute and second as nibble strings.
				// Day and month both "ff" mean no transmission was recorded.
				dia[0] = bytes_pegou[indiceBytes + 8];
				String d2 = String.valueOf(Util.getUtil().alterarNibbleParaString(dia));

				mes[0] = bytes_pegou[indiceBytes + 9];
				String m = String.valueOf(Util.getUtil().alterarNibbleParaString(mes));

				ano[0] = bytes_pegou[indiceBytes + 10];
				String y = String.valueOf(Util.getUtil().alterarNibbleParaString(ano));

				hora[0] = bytes_pegou[indiceBytes + 11];
				String h = String.valueOf(Util.getUtil().alterarNibbleParaString(hora));

				minuto[0] = bytes_pegou[indiceBytes + 12];
				String min = String.valueOf(Util.getUtil().alterarNibbleParaString(minuto));

				segundo[0] = bytes_pegou[indiceBytes + 13];
				String sec = String.valueOf(Util.getUtil().alterarNibbleParaString(segundo));

				byte bat = bytes_pegou[indiceBytes + 14];

				byte sinal = bytes_pegou[indiceBytes + 15];

				if (d2.equalsIgnoreCase("ff") && m.equalsIgnoreCase("ff"))
				{
					d.setUltimaTransmissao("?");
				}
				else
				{
					d.setUltimaTransmissao(d2 + "/" + m + "/" + "20" + y + " " + h + ":" + min + ":" + sec);
				}

				// Before firmware 5.1 these types always show "---", whatever the date bytes hold.
				if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(this.central)
						&& (d.getTipo().equalsIgnoreCase("TX-5 Duo")
						|| d.getTipo().equalsIgnoreCase("Sec Care")
						|| d.getTipo().equalsIgnoreCase("TX-5 Duo FIT")
						|| d.getTipo().equalsIgnoreCase("CR 4T Duo")))
				{
					d.setUltimaTransmissao("---");
				}

				// Byte 14 holds two flags: bit 0 set means low battery and bit 1 set means no AC.
				// For example, 3 gives low battery without AC.
				switch (bat)
				{
					case 0:
						d.setBat_baixa("Não");
						d.setAC("Sim");
						break;

					case 1:
						d.setBat_baixa("Sim");
						d.setAC("Sim");
						break;

					case 2:
						d.setBat_baixa("Não");
						d.setAC("Não");
						break;

					case 3:
						d.setBat_baixa("Sim");
						d.setAC("Não");
						break;

					default:
						d.setBat_baixa("?");
						d.setAC("?");
						break;
				}

				// Byte 15: the low nibble is the quality (1 poor to 4 excellent), and the high
				// nibble is the path (0 direct, 1 to 4 a repeater, 5 the keypad). 0x23 gives
				// "Muito bom, via repetidor 2".
				switch (sinal)
				{
					case 0x01:
						d.setSinal("Ruim");
						break;

					case 0x02:
						d.setSinal("Bom");
						break;

					case 0x03:
						d.setSinal("Muito bom");
						break;

					case 0x04:
						d.setSinal("Excelente");
						break;

					case 0x11:
						d.setSinal("Ruim, via repetidor 1");
						break;

					case 0x12:
						d.setSinal("Bom, via repetidor 1");
						break;

					case 0x13:
						d.setSinal("Muito bom, via repetidor 1");
						break;

					case 0x14:
						d.setSinal("Excelente, via repetidor 1");
						break;

					case 0x21:
						d.setSinal("Ruim, via repetidor 2");
						break;

					case 0x22:
						d.setSinal("Bom, via repetidor 2");
						break;

					case 0x23:
						d.setSinal("Muito bom, via repetidor 2");
						break;

					case 0x24:
						d.setSinal("Excelente, via repetidor 2");
						break;

					case 0x31:
						d.setSinal("Ruim, via repetidor 3");
						break;

					case 0x32:
						d.setSinal("Bom, via repetidor 3");
						break;

					case 0x33:
						d.setSinal("Muito bom, via repetidor 3");
						break;

					case 0x34:
						d.setSinal("Excelente, via repetidor 3");
						break;

					case 0x41:
						d.setSinal("Ruim, via repetidor 4");
						break;

					case 0x42:
						d.setSinal("Bom, via repetidor 4");
						break;

					case 0x43:
						d.setSinal("Muito bom, via repetidor 4");
						break;

					case 0x44:
						d.setSinal("Excelente, via repetidor 4");
						break;

					case 0x51:
						d.setSinal("Ruim, via teclado");
						break;

					case 0x52:
						d.setSinal("Bom, via teclado");
						break;

					case 0x53:
						d.setSinal("Muito bom, via teclado");
						break;

					case 0x54:
						d.setSinal("Excelente, via teclado");
						break;

					default:
						d.setSinal("?");
						break;
				}

				// Appended in frame order. completarListaDispositivos later expects positions in
				// ascending order.
				this.dispositivosSemFio.add(d);
			}
		}
	}

	/**
	 * metodo que cuida de processar todos os dados referente ao protocolo de recepcao de dispositivos
	 * de barramento
	 *
	 * @param bytes_pegou
	 * @throws java.lang.Exception
	 */
	private void processarDispositivosBarramento(byte[] bytes_pegou) throws Exception
	{
		int posMemoria;
		int indiceBytes;

		// Record i starts at 3 + 14 * i (3, 17, ..., 87). A bus record has the same fields as a
		// wireless record up to byte 13 and has no battery or signal bytes.
		for (int i = 0; i < this.quantidadeDispositivosPorBloco; i++)
		{
			if (i == 0)
			{
				indiceBytes = this.offsetDados;
			}
			else
			{
				indiceBytes = this.offsetDados + (i * this.tamanhoRegistroBarramento);
			}

			if (indiceBytes >= bytes_pegou.length)
			{
				break;
			}

			// Same rule as for wireless: skip a 0xFF slot and skip a record that does not fit.
			if(bytes_pegou[indiceBytes] != (byte) 0xFF
					&& indiceBytes + this.tamanhoRegistroBarramento <= bytes_pegou.length)
			{
				Dispositivo d = new Dispositivo();

				posMemoria = Byte.toUnsignedInt(bytes_pegou[indiceBytes]);

				byte[] sn = new byte[4];
				sn[0] = bytes_pegou[indiceBytes + 1];
				sn[1] = bytes_pegou[indiceBytes + 2];
				sn[2] = bytes_pegou[indiceBytes + 3];
				sn[3] = bytes_pegou[indiceBytes + 4];

				d.setNumSerie(Util.getUtil().converteBytesParaNumSerial(sn));

				d.setTipo(this.controleCentral.getControleAddDispositivosBarramento().retornaTipoDisp(d.getNumSerie()));

				byte ba = bytes_pegou[indiceBytes + 5];
				// Byte 5 is an unsigned zone, partition or address, stored as decimal text.
				d.setZonaParticaoEndereco(Integer.toString(Byte.toUnsignedInt(ba)));

				// The description of the siren type comes from the partition name and that of the
				// sensor types from the zone name. Other types get no description.
				if (d.getTipo().equalsIgnoreCase("SIR 215 Bus"))
				{
					String descricaoZona = ServiceLocator.getActive20AcessoMemoriaService().getNomeDaParticao(Byte.toUnsignedInt(ba));
					d.setDescricao(descricaoZona);
				}

				if (d.getTipo().equalsIgnoreCase("DS 510 Bus")
						|| d.getTipo().equalsIgnoreCase("DS 520 Bus")
						|| d.getTipo().equalsIgnoreCase("IDX 3001 Bus")
						|| d.getTipo().equalsIgnoreCase("SL 320 Bus"))
				{
					String descricaoZona = ServiceLocator.getActive20AcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(ba));
					d.setDescricao(descricaoZona);
				}

				d.setPosicaoNaMemoria(posMemoria);

				// Same two-hex-digit version rule as for wireless, so 0x23 gives "2.3" and 0xFF
				// gives "?".
				String d3 = Integer.toHexString(Byte.toUnsignedInt(bytes_pegou[indiceBytes + 6]));

				String vers = "?";

				if (d3.length() == 2 && !d3.equalsIgnoreCase("ff"))
				{
					vers = d3.substring(0, 1) + "." + d3.substring(1, 2);
				}

				d.setVersao(vers);

				// Byte 7 is read per type. A type in none of the three groups gets no state.
				byte estado = bytes_pegou[indiceBytes + 7];

				if (d.getTipo().equalsIgnoreCase("DS 510 Bus")
						|| d.getTipo().equalsIgnoreCase(
								"DS 520 Bus")
						|| d.getTipo().equalsIgnoreCase("IDX 3001 Bus")
						|| d.getTipo().equalsIgnoreCase("SL 320 Bus"))
				{
					switch (estado)
					{
					case 0:
						d.setEstado("Fechado");
						break;
					case 1:
						d.setEstado("Aberto");
						break;
					case 2:
						d.setEstado("Tamper Aberto");
						break;
					case 3:
						d.setEstado("Sem comunicação");
						break;
					default:
						d.setEstado("?");
						break;
					}
				}

				if (d.getTipo().equalsIgnoreCase("SIR 215 Bus"))
				{
					switch (estado)
					{
						case 0:
							if (d.getTipo().equalsIgnoreCase("SIR 215 Bus"))
							{
								d.setEstado("Normal");
							}
							break;
						
						case 1:
							d.setEstado("?");
							break;
						
						case 2:
							d.setEstado("?");
							break;

						case 3:
							d.setEstado("Sem comunicação");
							break;

						default:
							d.setEstado("?");
							break;
					}
				}

				if (d.getTipo().equalsIgnoreCase("PGM-404 Bus"))
				{
					switch (estado)
					{
					case 0:
						d.setEstado("Normal");
						break;
					case 1:
						d.setEstado("?");
						break;
					case 2:
						d.setEstado("?");
						break;
					case 3:
						d.setEstado("Sem comunicação");
						break;
					// Values 0x11 to 0x14 name the bank of four outputs in use.
					case (byte) 0x11:
						d.setEstado("PGM de 1 a 4");
						break;
					case 0x12:
						d.setEstado("PGM de 5 a 8");
						break;
					case 0x13:
						d.setEstado("PGM de 9 a 12");
						break;
					case 0x14:
						d.setEstado("PGM de 13 a 16");
						break;
					default:
						d.setEstado("?");
						break;
					}
				}

				byte[] minuto = new byte[1];
				byte[] segundo = new byte[1];
				byte[] hora = new byte[1];
				byte[] dia = new byte[1];
				byte[] mes = new byte[1];
				byte[] ano = new byte[1];

				dia[0] = bytes_pegou[indiceBytes + 8];
				String d4 = String.valueOf(Util.getUtil().alterarNibbleParaString(dia));

				mes[0] = bytes_pegou[indiceBytes + 9];
				String m = String.valueOf(Util.getUtil().alterarNibbleParaString(mes));

				ano[0] = bytes_pegou[indiceBytes + 10];
				String y = String.valueOf(Util.getUtil().alterarNibbleParaString(ano));

				hora[0] = bytes_pegou[indiceBytes + 11];
				String h = String.valueOf(Util.getUtil().alterarNibbleParaString(hora));

				minuto[0] = bytes_pegou[indiceBytes + 12];
				String min = String.valueOf(Util.getUtil().alterarNibbleParaString(minuto));

				segundo[0] = bytes_pegou[indiceBytes + 13];
				String sec = String.valueOf(Util.getUtil().alterarNibbleParaString(segundo));

				// Day and month both "ff" mean no transmission was recorded. Otherwise the date is
				// shown as dd/mm/20yy hh:mm:ss.
				if (d4.equalsIgnoreCase("ff") && m.equalsIgnoreCase("ff"))
				{
					d.setUltimaTransmissao("?");
				}
				else
				{
					d.setUltimaTransmissao(d4 + "/" + m + "/" + "20" + y + " " + h + ":" + min + ":" + sec);
				}

				// Accumulates across blocks until receberStatusDispositivosBarramento clears the
				// list.
				this.dispositivosBarramento.add(d);
			}
		}
	}
	
	/**
	 * Turns an OTA status into an OtaUtils callback. With bykeepalive true the frame is a
	 * keep-alive reply carrying version fields, and otherwise it is a short OTA reply.
	 */
	public void processarOta(byte[] bytes_recebidos, boolean bykeepalive)
	{
		// Panels below firmware 6.5 are ignored.
		if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(this.central))
		{
			return;
		}

		// The keep-alive layout reads up to index 14, so it needs 15 bytes. The short layout needs
		// only byte 2.
		if (bytes_recebidos.length < (bykeepalive ? 15 : 3))
		{
			return;
		}
		
		// The status sits at byte 4 in a keep-alive reply and at byte 2 in an OTA reply.
		byte bRet = bykeepalive ? bytes_recebidos[4] : bytes_recebidos[2];
		
		String p, a, m, s;
		p = a = m = s = "";
		
		// Only the keep-alive layout fills the version strings. A short reply passes four empty
		// strings.
		if(bykeepalive) 
		{
			// From byte 5: three bytes become p as "x.y.z" of ASCII characters, three more become
			// m, two become the hex string a, and two become s as "x.y". The bytes '1', '2', '0'
			// give "1.2.0".
			int i = 5;
			byte[] b = new byte[]{bytes_recebidos[i++], '.', bytes_recebidos[i++], '.', bytes_recebidos[i++]};			
			p = new String(b, StandardCharsets.US_ASCII);
			
			byte[] b1 = new byte[]{bytes_recebidos[i++], '.', bytes_recebidos[i++], '.', bytes_recebidos[i++]};
			m = new String(b1, StandardCharsets.US_ASCII);
			
			byte[] b2 = new byte[]{bytes_recebidos[i++], bytes_recebidos[i++]};
			a = Util.getUtil().converterVetBytesParaStringEmHexa(b2);
			
			byte[] b3 = new byte[]{bytes_recebidos[i++], '.', bytes_recebidos[i++]};
			s = new String(b3, StandardCharsets.US_ASCII);
		}
		
		// Codes 0 and 1 and 4 to 7 have their own callbacks. Any other status goes to the generic
		// handler with its raw value.
		switch (bRet)
		{
			case 1:
				OtaUtils.getInstance().onOtaSearchingForUpdates();
				return;
			case 4:
				OtaUtils.getInstance().onOtaNewVersionAlarmStation(p, a, m, s);
				return;
			case 0:
				OtaUtils.getInstance().onOtaWithoutUpdating();
				return;
			case 6:
				OtaUtils.getInstance().onOtaNewVersionModule(p, a, m, s);
				return;
			case 5:
				OtaUtils.getInstance().onOtaNewMandatoryVersionAlarmStation(p, a, m, s);
				return;
			case 7:
				OtaUtils.getInstance().onOtaNewMandatoryVersionModule(p, a, m, s);
				return;
			default:
				OtaUtils.getInstance().onOtaGenericStatus(bRet);
				return;
		}
	}

	/**
	 * Reads the blocks of one tab (0 to 8) or, with 255, of every tab. It sends the lowest address
	 * and leaves the rest to case 68.
	 */
	public void receberProgramacao(int aba) throws Exception
	{
		// Both collections are emptied so that no block from an earlier transfer is requested.
		this.dados.clear();
		this.mapaDados.clear();

		switch (aba)
		{
			case 0:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaCliente(this.dados, EnumTipoDeAcessoMemoria.LER);
				break;

			case 1:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaZona(this.dados, EnumTipoDeAcessoMemoria.LER);
				break;

			case 2:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaUsuario(this.dados, EnumTipoDeAcessoMemoria.LER);
				break;

			case 3:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService().getDadosAbaTempos(this.dados, EnumTipoDeAcessoMemoria.LER);
				break;

			case 4:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaComunicacao(this.dados, EnumTipoDeAcessoMemoria.LER);
				break;

			case 5:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaTeclados(this.dados, EnumTipoDeAcessoMemoria.LER);
				break;

			case 6:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService().getDadosAbaPGM(this.dados, EnumTipoDeAcessoMemoria.LER);
				break;

			case 7:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaOpcoesSistema(this.dados, EnumTipoDeAcessoMemoria.LER);
				break;

			case 8:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(this.dados,
						EnumTipoDeAcessoMemoria.LER);
				break;
			// Each getter receives the list built so far and returns it extended, so the nine
			// calls chain into one queue.
			case 255:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaCliente(this.dados, EnumTipoDeAcessoMemoria.LER);
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaZona(this.dados, EnumTipoDeAcessoMemoria.LER);
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaUsuario(this.dados, EnumTipoDeAcessoMemoria.LER);
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaTempos(this.dados, EnumTipoDeAcessoMemoria.LER);
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaComunicacao(this.dados, EnumTipoDeAcessoMemoria.LER);
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaTeclados(this.dados, EnumTipoDeAcessoMemoria.LER);
				this.dados = ServiceLocator.getActive20AcessoMemoriaService().getDadosAbaPGM(this.dados, EnumTipoDeAcessoMemoria.LER);
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaOpcoesSistema(this.dados, EnumTipoDeAcessoMemoria.LER);
				this.dados = ServiceLocator.getActive20AcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(this.dados,
						EnumTipoDeAcessoMemoria.LER);
				break;

			default:
				break;
		}
		
		// Duplicate addresses keep the last block added. An aba outside 0 to 8 and 255 leaves the
		// map empty, and next() then throws NoSuchElementException.
		for (byte[] bs : this.dados)
		{
			int k = (((int) bs[0]) * 256) + (int) bs[1];
			this.mapaDados.put(k, bs);
		}
		Integer key = this.mapaDados.entrySet().iterator().next().getKey();
		this.comunicacao.enviarDados(this.comando.montarComandoLerDados(this.mapaDados.get(key)),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		
		// The bar total is dados.size(), one step per block, matching the step taken in case 68.
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, this.dados.size(), true, true, true);
	}

	/**
	 * Stores the payload of a read reply into the local memory copy at the address saved from
	 * bytes 2 and 3.
	 */
	private void escreverDadosNaMatriz(byte[] dados_recebidos)
	{
		try
		{
			// The first seven bytes are header: sequence, command, row, column, one more byte and
			// the two checksum bytes. A frame of exactly seven bytes writes an empty payload.
			byte[] dados = new byte[dados_recebidos.length - 7];
			System.arraycopy(dados_recebidos, 7, dados, 0, dados_recebidos.length - 7);
			
			ServiceLocator.getActive20AcessoMemoriaService().escreveNaMatrizPorEndereco(this.enderecoLinha, this.enderecoColuna, dados);
		}
		catch (Exception e)
		{
			// Errors are printed and logged but not rethrown, so the read goes on with the next
			// block.
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Copies an acknowledged block into the comparison matrix at the address in its first two
	 * bytes.
	 */
	private void escreverDadosNaMatrizComparacao(byte[] dados_enviar)
	{
		try
		{
			// The payload follows the first three bytes of the block, so length - 3 equals length
			// - offsetDados.
			byte[] dados = new byte[dados_enviar.length - 3];
			System.arraycopy(dados_enviar, this.offsetDados, dados, 0, dados_enviar.length - this.offsetDados);
			
			ServiceLocator.getActive20AcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados_enviar[0], dados_enviar[1], dados);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Queues the blocks of one tab, or of every tab with 255, for writing. It sends the lowest
	 * address and leaves the rest to case 69.
	 */
	public void enviarProgramacao(int aba) throws Exception
	{
		this.dados.clear();
		this.mapaDados.clear();

		switch (aba)
		{
			case 0:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaCliente(this.dados, EnumTipoDeAcessoMemoria.ESCREVER);
				break;

			case 1:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService().getDadosAbaZona(this.dados, EnumTipoDeAcessoMemoria.ESCREVER);
				break;

			case 2:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaUsuario(this.dados, EnumTipoDeAcessoMemoria.ESCREVER);
				break;

			case 3:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService().getDadosAbaTempos(this.dados, EnumTipoDeAcessoMemoria.ESCREVER);
				break;

			case 4:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaComunicacao(this.dados, EnumTipoDeAcessoMemoria.ESCREVER);
				break;

			case 5:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaTeclados(this.dados, EnumTipoDeAcessoMemoria.ESCREVER);
				break;

			case 6:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService().getDadosAbaPGM(this.dados, EnumTipoDeAcessoMemoria.ESCREVER);
				break;

			case 7:
				this.dados = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaOpcoesSistema(this.dados, EnumTipoDeAcessoMemoria.ESCREVER);
				break;

			case 8:
				// This tab is collected in a separate list and copied into dados, unlike tabs 0 to
				// 7, whose getter result replaces dados.
				ArrayList<byte[]> matrizAux = new ArrayList<byte[]>();

				matrizAux = ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaDispositivosSensoresSemFioEControles(matrizAux, EnumTipoDeAcessoMemoria.ESCREVER);

				for (byte[] bs : matrizAux)
				{
					this.dados.add(bs);
				}

				break;
			// Each tab is fetched into a new list and appended, so the tabs join in this order.
			case 255:
				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaCliente(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaZona(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaUsuario(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaTempos(new ArrayList<byte[]>(),
								EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaComunicacao(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaTeclados(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}
				
				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaPGM(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}

				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaOpcoesSistema(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}

				for (byte[] bs : ServiceLocator.getActive20AcessoMemoriaService()
						.getDadosAbaDispositivosSensoresSemFioEControles(new ArrayList<byte[]>(), EnumTipoDeAcessoMemoria.ESCREVER))
				{
					this.dados.add(bs);
				}
				break;

			default:
				break;
		}

		for (byte[] bs : this.dados)
		{
			int k = (((int) bs[0]) * 256) + (int) bs[1];
			this.mapaDados.put(k, bs);
		}
		
		// With no blocks, nothing is sent and the progress bar is left alone.
		if (!this.dados.isEmpty())
		{
			Integer key = this.mapaDados.entrySet().iterator().next().getKey();
			this.comunicacao.enviarDados(this.comando.montarComandoEscreverDados(this.mapaDados.get(key)),
					this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
					this.comando.getNumVezesReenvio(), null, null, (byte) 0);
			
			this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, this.dados.size(), true, true, true);
		}
	}

	/**
	 * metodo que cuida de enviar um comando para um dispositivo sem fio
	 *
	 * @param disp - int representando o dispositivo
	 * @throws java.lang.Exception
	 */
	public void solicitaNumSerieDispositivo(int disp) throws Exception
	{
		// Keep-alive is stopped before the request, and nothing here restarts it. The cast keeps
		// only the low eight bits of disp. The reply is handled by case 90.
		this.pararThreadControladorKeepAlive(); 
		this.comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerie((byte) disp), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);
	}
	
	/**
	 * Same as the wireless request but builds the bus serial frame, whose reply is handled by case
	 * 93.
	 */
	public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception
	{
		this.pararThreadControladorKeepAlive();
		this.comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) disp),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()), this.comando.getNumVezesReenvio(), null, null, (byte) 0);
	}

	public void iniciaKeepAlive()
			throws Exception
	{
		this.iniciarThreadControladorKeepAlive();
	}

	/**
	 * Closes the link for the configured type. Serial resets the programming window. Ethernet with
	 * SSL resets the programming window, and plain Ethernet resets only the monitor window when
	 * one exists.
	 */
	public void desconectar()
			throws Exception
	{
		switch(this.meioDeConexao)
		{
			case SERIAL_ACTIVE_20:
				this.comunicacao.encerrarComunicacao();
				this.fecharPortaSerial();
			
				this.controleCentral.configurarParaCentralConectada(false);
				break;
			case ETHERNET_ACTIVE_20:
			case ETHERNET_ACTIVE_20_SSL:
				this.comunicacao.encerrarComunicacao();
				this.fecharSocket(this.meioDeConexao);
				// The SSL type breaks here, so the monitor window is not touched for it.
				if (this.meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_SSL)
				{
					this.controleCentral.configurarParaCentralConectada(false);
					break;
				}
				if (this.controleMonitorar != null)
				{
					this.controleMonitorar.configurarTelaMonitorarParaConectada(false);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Keep-alive goes through its own send path, which takes no retry count.
	 */
	@Override
	public void enviarKeepAlive()
	{
		this.comunicacao.enviarKeepAlive(this.comando.montarComandoKeepAlive(), this.meioDeConexao.getvia(),
				String.valueOf(this.central.getSerial()),
				null, null, (byte) 0);
	}

	@Override
	public void iniciarThreadControladorKeepAlive() throws Exception
	{
		// A keep-alive still running gets its stop flag before its reference is replaced.
		if (threadKeepAlive != null) {
			threadKeepAlive.setTerminaThread(true);
		}
		// The controller gets the service instance held by ServiceLocator rather than this, and it
		// shares this object's transport.
		threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive20ComunicacaoService(), this.meioComunicacao);
		// Interrupts whatever thread threadAtual last held before taking it over.
		if(threadAtual != null
				&& !threadAtual.isInterrupted())
		{
			threadAtual.interrupt();
		}
		threadAtual = new Thread(threadKeepAlive, "thredControladorKeepAlive");
		// Daemon, so the JVM can exit without waiting for the loop.
		threadAtual.setDaemon(true);
		threadAtual.start();
	}

	@Override
	public void pararThreadControladorKeepAlive() throws Exception
	{
		// Does nothing when no keep-alive is running. The stop flag is set before the interrupt so
		// the loop sees it when it wakes, and both references are cleared so the next start builds
		// new ones.
		if(this.threadKeepAlive != null)
		{
			this.threadKeepAlive.setTerminaThread(true);
			if (threadAtual != null) {
				threadAtual.interrupt();
			}
			threadAtual = null;
			threadKeepAlive = null;
		}
	}

	public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception
	{
		// Starts only when no refresh controller exists, so repeated calls, as from
		// processarIdentificacaoCentral, create one thread.
		if(this.threadAtualizacaoTela == null)
		{
			threadAtualizacaoTela = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive20ComunicacaoService(), this.meioComunicacao);
			threadAtual = new Thread(threadAtualizacaoTela, "thredControladorComandoAtualizacaoTelaMonitorar");
			threadAtual.setDaemon(true);
			threadAtual.start();
		}
	}

	public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception
	{
		if(this.threadAtualizacaoTela != null)
		{
			this.threadAtualizacaoTela.setTerminaThread(true);
			threadAtual.interrupt();
			threadAtualizacaoTela = null;
			threadAtual = null;
			// Besides the thread, the frame layer is told to stop its pending refresh sends.
			this.comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
		}
	}
	
	@Override
	public void iniciarThreadControladorComandoDiagnostico() throws Exception
	{
		if(this.threadDiagnostico == null)
		{
			threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive20ComunicacaoService(), this.meioComunicacao);
			// Kept in threadAtualDiagnostico, so the keep-alive and refresh start and stop methods
			// never touch it.
			threadAtualDiagnostico = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
			threadAtualDiagnostico.setDaemon(true);
			threadAtualDiagnostico.start();
		}
	}

	@Override
	public void pararThreadControladorComandoDiagnostico() throws Exception
	{
		if(this.threadDiagnostico != null)
		{
			this.threadDiagnostico.setTerminaThread(true);
			threadAtualDiagnostico.interrupt();
			threadDiagnostico = null;
			threadAtualDiagnostico = null;
		}
	}
	
	/**
	 * Delegates to the transport when one exists. Before configuration it does nothing.
	 */
	@Override
	public void pararThreadMensagemRecebida()
	{
		if (this.meioComunicacao != null)
		{
			this.meioComunicacao.pararThreadMensagemRecebida();
		}
	}

	/**
	 * Handles a lost link. On serial with the flag set during login it may offer repair. Otherwise
	 * it closes the transport, stops the worker threads that depend on it and reports the messages
	 * in the open window.
	 */
	@Override
	public void tratarDesconexao(String mensagem1,
									String mensagem2,
									boolean ligadaNaAlimentacao)
	{
		try
		{
			if(ligadaNaAlimentacao && this.meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_20))
			{
				// The repair dialog appears only while logging in (command 67) and only when no
				// repair is already in progress.
				if(this.comando.getComandoAtual() == 67 && this.bootloaderReparacao == null)
				{
					Object[] opcoes = {"Reparar", "Cancelar"};
					int s = JOptionPane.showOptionDialog(null, "Não foi possível conectar na central.\nCaso não consiga conectar você pode tentar realizar a reparação do equipamento.", "Reparação", JOptionPane.DEFAULT_OPTION,
							JOptionPane.WARNING_MESSAGE, null, opcoes, opcoes[0]);
					
					// Index 0 is "Reparar". The bootloader takes over and the link is left open.
					// "Cancelar" or closing the dialog (-1) falls through to a normal disconnect.
					if (s == 0)
					{
						this.bootloaderReparacao = new BootloaderReparacao(this.comunicacao, this.central, this.meioDeConexao, this.controleCentral, Produto.ACTIVE_20);
						return;
					}
				}
				
				// Cleared so that the next lost link can offer the dialog again.
				this.bootloaderReparacao = null;
			}
			
			
			this.comunicacao.encerrarComunicacao();
			switch(this.meioDeConexao)
			{
				case SERIAL_ACTIVE_20:
					try
					{
					this.fecharPortaSerial();
					}
					catch (InterruptedException e)
					{
						// An interrupt while closing the port is recorded again on the current
						// thread instead of being lost.
						Thread.currentThread().interrupt();
					}
					break;
				case ETHERNET_ACTIVE_20:
				case ETHERNET_ACTIVE_20_SSL:
					this.fecharSocket(this.meioDeConexao);
					break;
				default:
					break;
			}
			
			// With a monitor window, its refresh thread stops and the messages appear over it.
			// When the programming window is also open, that window is only marked as
			// disconnected.
			if(this.controleMonitorar != null)
			{
				this.pararThreadControladorComandoAtualizacaoTelaMonitorar();
				
				if (this.controleCentral == null)
				{
					this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, this.controleMonitorar.getCentralView(), true);
				}
				else
				{
					this.controleCentral.configurarParaCentralConectada(false);
					this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
					UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, this.controleMonitorar.getCentralView(), true);
				}
				
				this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				this.controleMonitorar.configurarTelaMonitorarParaConectada(false);
			}
			else
			{
				// Programming window only. An open diagnostic screen has its thread stopped and is
				// marked as disconnected before the message appears.
				if(this.controleCentral.getControleDiagnostico() != null)
				{
					this.pararThreadControladorComandoDiagnostico();
					this.controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
				}
				this.controleCentral.configurarParaCentralConectada(false);
				this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
				UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, this.controleCentral.getCentralView(), true);
			}
		}
		catch(Exception e)
		{
			// Any failure while tearing down is logged and not passed on, since this runs when the
			// link is already gone.
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Requests the first page of events, and case 72 requests the rest. The bar total is the
	 * buffer capacity divided by 8, so a capacity of 256 gives 32 steps.
	 */
	public void receberBuffer()
			throws Exception
	{
		this.quantidadeEventosBuffer = this.controleCentral.getCentral().getDetalhes().getNumeroMaxEventoBuffer() / 8;
		this.comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(this.central.getSerial()),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, this.quantidadeEventosBuffer, true, true, true);
	}

	/**
	 * Starts a wireless status read: all 19 block flags are cleared, the device list is emptied
	 * and block 0 is requested. The bar total is 131 / 7 = 18.
	 */
	public void receberStatusDispositivos()
	{
		this.totalStatusDispositivos = 131 / this.quantidadeDispositivosPorBloco;

		for (int i = 0; i < this.blocosLidos.length; i++)
		{
			this.blocosLidos[i] = false;
		}
		
		this.dispositivosSemFio.clear();
		
		this.solicitarStatusDispositivos(0);
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, this.totalStatusDispositivos, true, true, true);
	}
	
	public void receberStatusDispositivosBarramento()
	{
		// Bus counterpart: 38 / 7 = 5 steps, with the same flags reset and block 0 requested.
		this.totalStatusDispositivos = 38 / this.quantidadeDispositivosPorBloco;

		for (int i = 0; i < this.blocosLidos.length; i++)
		{
			this.blocosLidos[i] = false;
		}
		
		this.dispositivosBarramento.clear();

		this.solicitarStatusDispositivosBarramento(0);
		this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, this.totalStatusDispositivos, true, true, true);
	}

	/**
	 * Send errors are logged and not thrown to the caller, which may be the case 89 handler.
	 */
	private void solicitarStatusDispositivos(int i)
	{
		try
		{
			this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivos(i),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	private void solicitarStatusDispositivosBarramento(int i)
	{
		try
		{
			this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivosBarramento(i),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Called by the refresh controller. It uses a separate send path without a retry count, and
	 * errors are logged only.
	 */
	@Override
	public void enviarComandoAtualizacaoTelaMonitorar()
	{
		try
		{
			this.comunicacao.enviarComandoAtualizarTelaMonitorar(this.comando.montarComandoAtualizarTelaMonitorar(),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
			null, null, (byte) 0);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Sends the date and time update, then makes sure the refresh thread runs. The bar total
	 * reuses dados.size() from the last programming transfer.
	 */
	public void enviarComandoAtualizarDataHora()
			throws Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoAtualizarDataHora(),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);

		this.iniciarThreadControladorComandoAtualizacaoTelaMonitorar();

		this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, this.dados.size(), false, true, true);
	}

	/**
	 * The monitor commands below follow one pattern: build the frame for the given position, send
	 * it with retries, and show progress in the monitor window. The replies arrive through the
	 * monitor cases of processarMensagem.
	 */
	public void enviarComandoArmar(String posicao)
			throws Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoArmar(posicao),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, this.dados.size(), false, true, true);
	}

	public void enviarComandoDesarmar(String posicao)
			throws Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoDesarmar(posicao),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, this.dados.size(), false, true, true);
	}

	public void enviarComandoAcionarPgm(String posicao)
			throws Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoAcionarPgm(posicao),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, this.dados.size(), false, true, true);
	}

	public void enviarComandoDesacionarPGM(String posicao)
			throws Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoDesacionarPGM(posicao),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, this.dados.size(), false, true, true);
	}

	/**
	 * The map passed in tells the command builder which zones to inhibit.
	 */
	public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas)
			throws Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoInibirZona(mapaZonasInibidas),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, this.dados.size(), false, true, true);
	}

	public void enviarComandoAtualizarSolicitadoPeloUsuario()
			throws Exception
	{
		this.comunicacao.enviarDados(this.comando.montarComandoAtualizarSolicitadoPeloUsuario(),
				this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
				this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		this.controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, this.dados.size(), false, true, true);
	}

	/**
	 * Called by the diagnostic controller. Errors are logged and not rethrown, so a failed send
	 * does not end that loop.
	 */
	@Override
	public void enviarComandoDiagnostico()
	{
		try
		{
			this.comunicacao.enviarDados(this.comando.montarComandoDiagnostico(),
					this.meioDeConexao.getvia(), String.valueOf(this.central.getSerial()),
					this.comando.getNumVezesReenvio(), null, null, (byte) 0);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	private void retirarAbaAtualizacao()
	{
		// Queued on the Swing event thread because it changes the programming window. The cast
		// requires that window to be the view class named here.
		javax.swing.SwingUtilities.invokeLater(() -> ((Active20View) this.controleCentral.getCentralView()).retirarOuInserirAbaAtualizacao(true, null));
	}

	public EnumMeioDeConexao getEnumMeioDeConexao()
	{
		return this.meioDeConexao;
	}
}
