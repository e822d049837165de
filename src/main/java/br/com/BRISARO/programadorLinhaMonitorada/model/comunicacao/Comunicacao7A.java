/*
 * Frames outgoing payloads with Pacote7A and records each frame's command and sequence bytes in
 * comandosPendentes. The frame then goes to one of three Transmissor runnables, each run on its
 * own daemon thread: ordinary commands, keep-alive and monitor-screen refresh. The instance
 * registers as an observer of the communication medium, so replies arrive in update(byte[]). There
 * they are first offered to the bootloader protocol when one is set, then unpacked and matched
 * against the pending pairs. A match tells the owning transmitter to stop and passes the reply to
 * the communication service. The enviando flags, set on sending and cleared on stopping, gate
 * which replies are processed, and ignorarProximoEnvio lets a stop request cancel the next
 * ordinary send.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.persistenciaBanco.service.ISubject;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.IComando;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.brisaro.protocoloBootloader.ProtocoloBootloader;
import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Classe responsável pela comunicação com central, é utilizado o protocolo 7A
 *
 */
public class Comunicacao7A implements IComunicacao {

	private final Pacote7A pacote;
	private Transmissor transmissorComando = null;
	private Transmissor transmissorKeepAlive = null;
	private Transmissor transmissorAtualizacaoTelaMonitorar = null;
	private final IComunicacaoService servicoComunicacao;
	private Thread threadTransmissor;
	private Thread threadKeepAlive;
	private Thread threadAtualizacaoTelaMonitorar;
	private ISubject subject;
	private byte[] ultimaMensagemEnviada;
	/**
	 * Maps a command byte to the sequence bytes sent with it that have not yet been answered. The
	 * sets are concurrent, and creating, trimming or emptying them through registrarComando and
	 * pararEnviarComando happens under a lock on this map. Keys are never removed, only emptied,
	 * until encerrarComunicacao clears the whole map.
	 */
	private final ConcurrentMap<Byte, Set<Byte>> comandosPendentes;
	/**
	 * True while an ordinary or bootloader command is being sent. update only consumes matching
	 * replies to ordinary commands while it is set.
	 */
	private boolean enviandoComando;
	private boolean enviandoKeepAlive;
	private boolean enviandoAtualizacaoTelaMonitorar;
	/**
	 * Set by pararEnviarComando when no ordinary command was in flight. The next enviarDados or
	 * enviarDadosBootloader call then sends nothing and resets it, so exactly one call is skipped.
	 */
	private boolean ignorarProximoEnvio;
	IMeioComunicacao meioComunicacao;
	/**
	 * Shared cursor over a pending set; only update uses it.
	 */
	private Iterator<Byte> iterador;

	private final int versaoProtocolo = 1;
	private final int modoInicial = 0;
	private ProtocoloBootloader protocoloBootloader;

	/**
	 * Builds the three transmitters over the same medium and service, but their threads are only
	 * started by the send methods. The medium is also the ISubject this object observes, so
	 * registering here is what routes received bytes to update(byte[]).
	 */
	public Comunicacao7A(IComunicacaoService comunicacaoService, IMeioComunicacao meioDeComunicacao) throws IOException, ClassNotFoundException, NoSuchMethodException,
			InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
		this.pacote = new Pacote7A();
		this.servicoComunicacao = comunicacaoService;
		this.meioComunicacao = meioDeComunicacao;

		meioDeComunicacao.setComunicacaoService(comunicacaoService);
		this.transmissorComando = new Transmissor(meioDeComunicacao, comunicacaoService);
		this.threadTransmissor = new Thread(this.transmissorComando);
		this.threadTransmissor.setPriority(Thread.MAX_PRIORITY);

		this.transmissorKeepAlive = new Transmissor(meioDeComunicacao, comunicacaoService);
		this.threadKeepAlive = new Thread(this.transmissorKeepAlive);
		this.threadKeepAlive.setPriority(Thread.MAX_PRIORITY);

		this.transmissorAtualizacaoTelaMonitorar = new Transmissor(meioDeComunicacao, comunicacaoService);
		this.threadAtualizacaoTelaMonitorar = new Thread(this.transmissorAtualizacaoTelaMonitorar, "transmissorComandoAtualizacaoTelaMonitorar");
		this.threadAtualizacaoTelaMonitorar.setPriority(Thread.MAX_PRIORITY);

		this.comandosPendentes = new ConcurrentHashMap<>();
		this.subject = meioDeComunicacao;
		this.subject.registerObserver(this);
		ignorarProximoEnvio = false;
	}

	@Override
	public void update() {

	}

/**
 * Método que retira o pacote Protocolo 7A, e tem o papel de separar a mensagem caso esteja junta
 * */
	@Override
	public void update(byte[] mensagem) {
		if (protocoloBootloader != null) {
			try {
				// Bootloader replies are recognised by a 0x7D first byte, at least seven bytes and
				// a code from 0xC1 to 0xC5 at index 4. All transmitters and the keep-alive
				// controller are stopped before the protocol sees the reply.
				if (mensagem.length >= 7 && mensagem[0] == 0x7d) {
					byte codigo = mensagem[4];
					if (codigo == (byte) 0xC1 || codigo == (byte) 0xC2 || codigo == (byte) 0xC3 || codigo == (byte) 0xC4 || codigo == (byte) 0xC5) {

						pararEnvioComandoBootloader();

						// When the protocol handles the reply, 7A processing is skipped.
						// Otherwise, and also after a ProtocoloBootloaderException, the same bytes
						// fall through to the 7A path below.
						if (protocoloBootloader.tratarResposta(mensagem)) {
							return;
						}
					}
				}

			} catch (ProtocoloBootloaderException ex) {
				new GeradorLog(ex).salvarLog();
				Logger.getLogger(Comunicacao7A.class.getName()).log(Level.SEVERE, null, ex);
			}
		}

		try {
			// Inputs shorter than six bytes are dropped without unpacking.
			if (mensagem.length >= 6) {
				for (byte[] msg : this.pacote.desempacotar(mensagem)) {
					if (mensagem.length >= 6) {
						// In an unpacked message, byte 0 is the sequence and byte 1 holds the
						// header flags that decide where the command byte sits. With flags 0x00,
						// the command is msg[2].
						byte sequencial = msg[0];
						byte comando = msg[obterTamanhoCabecalho(msg[1])];
						Set<Byte> conjuntoSequenciais = comandosPendentes.get(comando);

						if (conjuntoSequenciais != null) {
							iterador = conjuntoSequenciais.iterator();
							while (iterador.hasNext()) {
								// The Byte element is unboxed, so this compares values. The first
								// pending sequence equal to the reply's is handled, then the loop
								// breaks. When the relevant enviando flag is false, the
								// transmitter is still told to stop, but the reply is not
								// processed and scanning continues.
								if (iterador.next() == sequencial) {

									if (comando == IComando.COMANDO_KEEP_ALIVE) {
										transmissorKeepAlive.setTerminaThread(true);
										if (this.enviandoKeepAlive) {
											System.out.println("Recebeu resposta: " + Integer.toHexString(Byte.toUnsignedInt(msg[obterTamanhoCabecalho(msg[1])]))
												+ " Sequencial: " + Integer.toHexString(Util.getUtil().readUnsignedByte(msg[0])));
											iterador.remove();
											servicoComunicacao.processarMensagem(msg);
											System.err.println("---------------------------------------------------------------------------");
											break;
										}
									} else if (comando == IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR) {
										transmissorAtualizacaoTelaMonitorar.setTerminaThread(true);
										if (this.enviandoAtualizacaoTelaMonitorar) {
											System.out.println(
													"Recebeu resposta: " + Integer.toHexString(Byte.toUnsignedInt(msg[obterTamanhoCabecalho(msg[1])])) + " Sequencial: "
															+ Integer.toHexString(Util.getUtil().readUnsignedByte(msg[0])));
											iterador.remove();
											servicoComunicacao.processarMensagem(msg);
											System.err.println("---------------------------------------------------------------------------");
											break;
										}
									} else if (comando != IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP && comando != IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO) {
										transmissorComando.setTerminaThread(true);
										if (enviandoComando) {
											System.out.println(
													"Recebeu resposta: " + Integer.toHexString(Byte.toUnsignedInt(msg[obterTamanhoCabecalho(msg[1])])) + " Sequencial: "
															+ Integer.toHexString(Util.getUtil().readUnsignedByte(msg[0])));
											iterador.remove();
											servicoComunicacao.processarMensagem(msg);
											System.err.println("---------------------------------------------------------------------------");
											break;
										}
									} else {
										// Serial-number capture replies leave the transmitter
										// running and the sequence pending. Further replies with
										// the same sequence are therefore each processed while
										// enviandoComando is true.
										if (enviandoComando) {
											System.out.println(
													"Recebeu resposta: " + Integer.toHexString(Byte.toUnsignedInt(msg[obterTamanhoCabecalho(msg[1])])) + " Sequencial: "
															+ Integer.toHexString(Util.getUtil().readUnsignedByte(msg[0])));
											servicoComunicacao.processarMensagem(msg);
											System.err.println("---------------------------------------------------------------------------");
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure while unpacking or processing is logged, and the remaining unpacked
			// messages of this input are not handled.
			e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Returns the index of the command byte in an unpacked message, from bits 7 and 6 of the
	 * header. Exactly one bit set gives 6, both give 10, and neither gives 2; for example, 0x80
	 * and 0x40 give 6, 0xC0 gives 10 and 0x05 gives 2. The literal 0b001000000 is 0x40 despite its
	 * nine digits.
	 */
	private int obterTamanhoCabecalho(byte cabecalho) {
		if ((cabecalho & 0b10000000) == 128 && (cabecalho & 0b001000000) != 64) {
			return 6;
		} else if ((cabecalho & 0b001000000) == 64 && (cabecalho & 0b10000000) != 128) {
			return 6;
		} else if ((cabecalho & 0b001000000) == 64 && (cabecalho & 0b10000000) == 128) {
			return 10;
		}
		return 2;
	}
	
	/**
	 * Applies the same flag test to a framed outgoing message, with offsets three higher: 9, 13
	 * and 5. Only the no-flag case depends on via, adding 16 for "ActiveNet" to reach 21.
	 */
	private int obterTamanhoCabecalhoVia(byte cabecalho, String via) {
		if ((cabecalho & 0b10000000) == 128 && (cabecalho & 0b001000000) != 64) {
			return 9;
		} else if ((cabecalho & 0b001000000) == 64 && (cabecalho & 0b10000000) != 128) {
			return 9;
		} else if ((cabecalho & 0b001000000) == 64 && (cabecalho & 0b10000000) == 128) {
			return 13;
		}
		
		int tamanho = 5;
		if (via.equals("ActiveNet")) {
			tamanho += 16;
		}
		
		return tamanho;
	}

	/**
	 * Reads the byte at index 4 (20 for ActiveNet) as the header flags and the byte at index 3
	 * (19) as the sequence. For example, a non-ActiveNet frame with 0x00 at index 4 is registered
	 * under the command byte at index 5. The lock makes the lookup and insert atomic with respect
	 * to pararEnviarComando. A sequence already pending for that command is not duplicated,
	 * because the value is a set.
	 */
	private void registrarComando(byte[] mensagem, String via) {
		int posicaoComando;
		int posicaoSequencial;
		if (via.equals("ActiveNet")) {
			posicaoComando = 20;
			posicaoSequencial = 19;
		} else {
			posicaoComando = 4;
			posicaoSequencial = 3;
		}
		
		synchronized (this.comandosPendentes) {
			Set<Byte> conjuntoComandos = this.comandosPendentes.get(mensagem[obterTamanhoCabecalhoVia(mensagem[posicaoComando], via)]);
			if (conjuntoComandos == null) {
				conjuntoComandos = Collections.newSetFromMap(new ConcurrentHashMap<>());
				conjuntoComandos.add(mensagem[posicaoSequencial]);
				this.comandosPendentes.put(mensagem[obterTamanhoCabecalhoVia(mensagem[posicaoComando], via)], conjuntoComandos);
				System.out.println("Comando: " + Integer.toHexString(Byte.toUnsignedInt(mensagem[obterTamanhoCabecalhoVia(mensagem[posicaoComando], via)])).toUpperCase() + " Sequencial: "
					+ Integer.toHexString(Byte.toUnsignedInt(mensagem[posicaoSequencial])));
			} else {
				conjuntoComandos.add(mensagem[posicaoSequencial]);
				// replace stores the same set object again, since the add above already changed it
				// in place.
				this.comandosPendentes.replace(mensagem[obterTamanhoCabecalhoVia(mensagem[posicaoComando], via)], conjuntoComandos);
				System.out.println("Comando: " + Integer.toHexString(Byte.toUnsignedInt(mensagem[obterTamanhoCabecalhoVia(mensagem[posicaoComando], via)])).toUpperCase() + " Sequencial: "
					+ Integer.toHexString(Byte.toUnsignedInt(mensagem[posicaoSequencial])));
			}
		}
	}

	@Override
	public void enviarDados(byte[] dadoHaSerEnviado, String via, String numeroSerial, int numVezesReenvio, byte[] enderecoOrigem, byte[] enderecoDestino, byte flag) {
		if (!ignorarProximoEnvio) {
			// The frame is also kept in ultimaMensagemEnviada, which the keep-alive and screen
			// sends overwrite too. It is registered as pending before transmission starts, so an
			// early reply can already be matched.
			this.ultimaMensagemEnviada = this.pacote.empacotar(dadoHaSerEnviado, enderecoOrigem, enderecoDestino, flag, 257, via, numeroSerial);
			this.registrarComando(this.ultimaMensagemEnviada, via);
			this.enviandoComando = true;

			try {
				this.transmissorComando.atualizarMensagemHaSerEnviada(this.ultimaMensagemEnviada);
				this.transmissorComando.atualizarNumVezesReenvioComando(numVezesReenvio);

				// A Java thread cannot be restarted, so a finished thread is replaced by a new one
				// on the same Transmissor. A live thread is told to stop, interrupted and replaced
				// the same way, and the new thread runs the Transmissor holding the message just
				// set.
				if (this.threadTransmissor.getState() == Thread.State.NEW) {
					this.threadTransmissor.setDaemon(true);
					this.threadTransmissor.setName("threadTrasmissor");
					this.threadTransmissor.start();
				} else if (this.threadTransmissor.getState() == Thread.State.TERMINATED) {
					this.threadTransmissor = new Thread(this.transmissorComando);
					this.threadTransmissor.setDaemon(true);
					this.threadTransmissor.setName("threadTrasmissor");
					this.threadTransmissor.start();
				} else {
					this.transmissorComando.setTerminaThread(true);
					this.threadTransmissor.interrupt();
					this.threadTransmissor = new Thread(this.transmissorComando);
					this.threadTransmissor.setDaemon(true);
					this.threadTransmissor.setName("threadTrasmissor");
					this.threadTransmissor.start();
				}

			} catch (Exception e) {
				e.printStackTrace(System.err);
	            new GeradorLog(e).salvarLog();
			}
		}
		// Reset on every call, whether or not this call was skipped.
		ignorarProximoEnvio = false;
	}

	@Override
	public void enviarDadosBootloader(byte[] dadoHaSerEnviado, String via, int numVezesReenvio) {
		if (!ignorarProximoEnvio) {
			// Bootloader data is sent as given, without 7A framing or a pending entry. No pending
			// pair waits for its reply; the bootloader branch of update handles such replies.
			this.enviandoComando = true;

			try {
				this.transmissorComando.atualizarMensagemHaSerEnviada(dadoHaSerEnviado);
				this.transmissorComando.atualizarNumVezesReenvioComando(numVezesReenvio);
				if (this.threadTransmissor.getState() == Thread.State.NEW) {
					this.threadTransmissor.setDaemon(true);
					this.threadTransmissor.start();
				} else if (this.threadTransmissor.getState() == Thread.State.TERMINATED) {
					this.threadTransmissor = new Thread(this.transmissorComando, "transmissor");
					this.threadTransmissor.setDaemon(true);
					this.threadTransmissor.start();
				} else {
					this.transmissorComando.setTerminaThread(true);
					this.threadTransmissor.interrupt();
					this.threadTransmissor = new Thread(this.transmissorComando, "transmissor");
					this.threadTransmissor.setDaemon(true);
					this.threadTransmissor.start();
				}

			} catch (Exception e) {
				e.printStackTrace(System.err);
	            new GeradorLog(e).salvarLog();
			}
		}
		ignorarProximoEnvio = false;
	}

	@Override
	public void enviarKeepAlive(byte[] dadoHaSerEnviado, String via, String numeroSerial, byte[] enderecoOrigem, byte[] enderecoDestino, byte flag) {
		// Ignores ignorarProximoEnvio and sets no retry count on the keep-alive transmitter; the
		// thread handling matches enviarDados.
		this.ultimaMensagemEnviada = this.pacote.empacotar(dadoHaSerEnviado, enderecoOrigem, enderecoDestino, flag, 257, via, numeroSerial);
		this.registrarComando(this.ultimaMensagemEnviada, via);
		this.enviandoKeepAlive = true;

		try {
			this.transmissorKeepAlive.atualizarMensagemHaSerEnviada(this.ultimaMensagemEnviada);
			if (this.threadKeepAlive.getState() == Thread.State.NEW) {
				this.threadKeepAlive.setDaemon(true);
				this.threadKeepAlive.setName("threadTrasmissorKeepAlive");
				this.threadKeepAlive.start();
			} else if (this.threadKeepAlive.getState() == Thread.State.TERMINATED) {
				this.threadKeepAlive = new Thread(this.transmissorKeepAlive);
				this.threadKeepAlive.setDaemon(true);
				this.threadKeepAlive.setName("threadTrasmissorKeepAlive");
				this.threadKeepAlive.start();
			} else {
				this.transmissorKeepAlive.setTerminaThread(true);
				this.threadKeepAlive.interrupt();
				this.threadKeepAlive = new Thread(this.transmissorKeepAlive);
				this.threadKeepAlive.setDaemon(true);
				this.threadKeepAlive.setName("threadTrasmissorKeepAlive");
				this.threadKeepAlive.start();
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
		}
	}

	@Override
	public void enviarComandoAtualizarTelaMonitorar(byte[] dadoHaSerEnviado, String via, String numeroSerial, byte[] enderecoOrigem, byte[] enderecoDestino, byte flag) {
		// Follows the same flow as the keep-alive send, on the screen-refresh transmitter and
		// thread.
		this.ultimaMensagemEnviada = this.pacote.empacotar(dadoHaSerEnviado, enderecoOrigem, enderecoDestino, flag, 257, via, numeroSerial);
		this.registrarComando(this.ultimaMensagemEnviada, via);
		this.enviandoAtualizacaoTelaMonitorar = true;
		try {
			this.transmissorAtualizacaoTelaMonitorar.atualizarMensagemHaSerEnviada(this.ultimaMensagemEnviada);

			if (this.threadAtualizacaoTelaMonitorar.getState() == Thread.State.NEW) {
				this.threadAtualizacaoTelaMonitorar.setDaemon(true);
				this.threadAtualizacaoTelaMonitorar.start();
			} else if (this.threadAtualizacaoTelaMonitorar.getState() == Thread.State.TERMINATED) {
				this.threadAtualizacaoTelaMonitorar = new Thread(this.transmissorAtualizacaoTelaMonitorar, "transmissorComandoAtualizacaoTelaMonitorar");
				this.threadAtualizacaoTelaMonitorar.setDaemon(true);
				this.threadAtualizacaoTelaMonitorar.start();
			} else {
				this.transmissorAtualizacaoTelaMonitorar.setTerminaThread(true);
				this.threadAtualizacaoTelaMonitorar.interrupt();
				this.threadAtualizacaoTelaMonitorar = new Thread(this.transmissorAtualizacaoTelaMonitorar, "transmissorComandoAtualizacaoTelaMonitorar");
				this.threadAtualizacaoTelaMonitorar.setDaemon(true);
				this.threadAtualizacaoTelaMonitorar.start();
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
		}
	}

	@Override
	public void pararEnviarComando(byte comando, byte sequencial, boolean total) {
		// Keep-alive and screen refresh each have their own transmitter, and every other opcode
		// shares the ordinary command transmitter.
		try {
			if (comando == IComando.COMANDO_KEEP_ALIVE) {
				this.transmissorKeepAlive.setTerminaThread(true);
				this.threadKeepAlive.interrupt();
				this.enviandoKeepAlive = false;
			} else if (comando == IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR) {
				this.transmissorAtualizacaoTelaMonitorar.setTerminaThread(true);
				this.threadAtualizacaoTelaMonitorar.interrupt();
				this.enviandoAtualizacaoTelaMonitorar = false;
			} else {
				// If no ordinary command was in flight, the stop is carried over and cancels the
				// next ordinary send instead.
				ignorarProximoEnvio = !this.enviandoComando;
				this.transmissorComando.setTerminaThread(true);
				this.threadTransmissor.interrupt();
				this.enviandoComando = false;
			}
			if (!this.comandosPendentes.isEmpty()) {
				synchronized (this.comandosPendentes) {
					Set<Byte> sequenciais = this.comandosPendentes.get(comando);
					if (sequenciais != null) {
						// With total true, only the given sequence is removed; with false, every
						// pending sequence of the command is cleared. The emptied set stays in the
						// map.
						if (total) {
							sequenciais.remove(sequencial);
						} else {
							sequenciais.clear();
						}
						this.comandosPendentes.replace(comando, sequenciais);
						System.out.println("Removeu comando: " + Integer.toHexString(Byte.toUnsignedInt(comando)) + " Sequencial:" + Integer.toHexString(Byte.toUnsignedInt(sequencial)));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Stops all three transmitters and the service's keep-alive controller but leaves the pending
	 * map intact. update calls it before passing a bootloader reply on.
	 */
	@Override
	public void pararEnvioComandoBootloader() {
		this.transmissorComando.setTerminaThread(true);
		this.threadTransmissor.interrupt();
		this.enviandoComando = false;

		this.transmissorKeepAlive.setTerminaThread(true);
		this.threadKeepAlive.interrupt();
		this.enviandoKeepAlive = false;
		this.encerrarEnvioComandoAtualizacaoTelaMonitorar();

		try {
			this.servicoComunicacao.pararThreadControladorKeepAlive();
		} catch (Exception ex) {
			new GeradorLog(ex).salvarLog();
			Logger.getLogger(Comunicacao7A.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Stops the same three transmitters as the bootloader variant and also clears every pending
	 * command. It does not stop the keep-alive controller, and ignorarProximoEnvio keeps its
	 * value.
	 */
	@Override
	public void encerrarComunicacao() {
		try {
			this.transmissorComando.setTerminaThread(true);
			this.threadTransmissor.interrupt();
			this.enviandoComando = false;
			this.transmissorKeepAlive.setTerminaThread(true);
			this.threadKeepAlive.interrupt();
			this.enviandoKeepAlive = false;
			this.encerrarEnvioComandoAtualizacaoTelaMonitorar();
			this.comandosPendentes.clear();

			System.out.println("Encerrou comunicação");
		} catch (Exception e) {
			e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Used by both shutdown paths. Afterwards, update ignores screen-refresh replies until the
	 * next screen send sets the flag again.
	 */
	@Override
	public void encerrarEnvioComandoAtualizacaoTelaMonitorar() {
		this.transmissorAtualizacaoTelaMonitorar.setTerminaThread(true);
		this.threadAtualizacaoTelaMonitorar.interrupt();
		this.enviandoAtualizacaoTelaMonitorar = false;
	}

	@Override
	public void updateSendData() {

	}

	/**
	 * A non-null protocol enables the bootloader branch of update, and null disables it.
	 */
	@Override
	public void setProtocoloBootloader(ProtocoloBootloader protocoloBootloader) {
		this.protocoloBootloader = protocoloBootloader;
	}

	@Override
	public ProtocoloBootloader getProtocoloBootloader() {
		return protocoloBootloader;
	}
}
