/*
 * Drives a serial port through jSerialComm: it lists and opens ports, writes outgoing frames, and
 * receives incoming bytes as the port's own data listener. Each received chunk is passed to a
 * ThreadTratarMensagemRecebida running on a one-thread executor. Sending shuts that executor down
 * first, so a handler from the previous exchange stops before the next frame goes out. The last
 * frame sent is kept, and an incoming chunk identical to it is reported to the communication
 * service as a disconnection.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.persistenciaBanco.service.ISubject;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ThreadTratarMensagemRecebida;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortDataListener;
import com.fazecast.jSerialComm.SerialPortEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

public final class Serial implements ISubject, IMeioComunicacao, SerialPortDataListener {

	/**
	 * Observers notified by the three notify methods, in registration order.
	 */
	private final ArrayList<IObserver> observadores = new ArrayList<>();
	private SerialPort[] portasSeriais; // array de portas seriais disponíveis no PC
	/**
	 * Null until abrirPortaSerial runs and again after fecharPortaSerial; enviarDados skips the
	 * write while it is null.
	 */
	private SerialPort portaAtual;
	private Integer quantidadeLida;
	private ThreadTratarMensagemRecebida threadTratamento;
	private IComunicacaoService comunicacaoService;

	/**
	 * Volatile because it is written on the sending thread and read on jSerialComm's event thread
	 * in serialEvent.
	 */
	private volatile byte[] ultimaMensagemEnviada;
	
	/**
	 * Created lazily by iniciaThreadTratarMensagemRecebida and replaced whenever it has been shut
	 * down, because a shut-down executor rejects new tasks.
	 */
	private volatile ExecutorService executorRecebimento;
	
	public Serial() throws Exception {
	}

	public List<String> listarPortasSeriaisDisponiveis() {
		portasSeriais = SerialPort.getCommPorts();

		List<String> portasSeriaisDisponiveis = new ArrayList<>();

		for (SerialPort portasSeriai : portasSeriais) {
			portasSeriaisDisponiveis.add(portasSeriai.getSystemPortName());
		}
		return portasSeriaisDisponiveis;
	}

	/**
	 * Opens the port with 8 data bits, 1 stop bit, parity 0 and the baud rate of the chosen
	 * connection. The listener is attached only if the open succeeds; after a failed open
	 * portaAtual still holds the port, but it has no listener.
	 */
	public boolean abrirPortaSerial(String portaSerial, EnumMeioDeConexao enumMeioDeConexao) {
		portaAtual = SerialPort.getCommPort(portaSerial);
		portaAtual.setComPortParameters(enumMeioDeConexao.getBaudrate(), 8, 1, 0);
		if (portaAtual.openPort(1)) {
			portaAtual.addDataListener(this);
			return true;
		}
		return false;
	}

	/**
	 * Returns true even when no port was open; it returns false only if removing the listener or
	 * closing the port throws.
	 */
	public boolean fecharPortaSerial() {
		try {
			if (portaAtual != null) {
				portaAtual.removeDataListener();
				portaAtual.closePort();
				portaAtual = null;
			}

			return true;
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}
		return false;
	}

	@Override
	public void enviarDados(byte[] mensagemQueSeraEnviada) {
		try {
			// Stops any handler still working on an earlier reply before the new frame is written.
			pararThreadMensagemRecebida();
			if (mensagemQueSeraEnviada != null) {
				if (DebugView.getMonitorarView(null, this).isVisible()) {
					DebugView.getMonitorarView(null, this).setDados("Tx", mensagemQueSeraEnviada);
				}
				if (portaAtual != null) {
					portaAtual.writeBytes(mensagemQueSeraEnviada, mensagemQueSeraEnviada.length);
				}
				// Stored even when no port is open, and read by serialEvent to recognise the frame
				// echoed back.
				this.ultimaMensagemEnviada = mensagemQueSeraEnviada;
			}

		} catch (Exception e) {
			e.printStackTrace(System.err);
			// Needs setComunicacaoService to have been called first, or this handler itself
			// throws.
			this.comunicacaoService.tratarDesconexao("Houve um problema na comunicação:", "Problema na porta serial.",
					true);
		}
	}

	@Override
	public int getListeningEvents() {
		return SerialPort.LISTENING_EVENT_DATA_AVAILABLE;
	}

	@Override
	public void serialEvent(SerialPortEvent spe) {

		switch (spe.getEventType()) {

		case SerialPort.LISTENING_EVENT_DATA_AVAILABLE:

			// A burst longer than 305 bytes is read in several chunks, and each chunk is handled
			// as a separate message.
			byte[] lida, buffer = new byte[305];

			try {
				// The 15 ms pause lets more of the reply arrive, so it is more likely to be read
				// as one chunk; an interruption only cuts the wait short.
				Thread.sleep(15); // Esperamos um pouco para resposta chegar
			} catch (InterruptedException e) {
			}

			while (portaAtual.bytesAvailable() > 0) {
				quantidadeLida = portaAtual.readBytes(buffer, buffer.length);
				// A chunk that matches the last sent frame in both length and bytes is treated as
				// the bare echo with no answer. Any other chunk goes to the handler thread,
				// including when nothing has been sent yet.
				if (quantidadeLida > 0) {
					lida = new byte[quantidadeLida];
					System.arraycopy(buffer, 0, lida, 0, quantidadeLida);
					
					if (DebugView.getMonitorarView(null).isVisible()) {
						DebugView.getMonitorarView(null).setDados("Rx", lida);
					}
					
					// Verifica se está "escutando" no loop
					if (this.ultimaMensagemEnviada != null && lida.length == this.ultimaMensagemEnviada.length) {
						// Tamanho igual => Verifica se ambos são iguais
						if (!Arrays.equals(lida, this.ultimaMensagemEnviada)) {
							// conteúdos diferentes
							iniciaThreadTratarMensagemRecebida(lida);
						} else {
							// Conteúdos são iguais (provavelmente a central não respondeu)
							SwingUtilities.invokeLater(() -> {
								// Runs on the Swing event thread rather than on the serial event
								// thread.
								this.comunicacaoService.tratarDesconexao("Houve um problema na comunicação:",
										"Verifique se a central está ligada à alimentação", false);
							});
						}
						
					} else { // tamanhos diferentes
						iniciaThreadTratarMensagemRecebida(lida);
					}
				}
			}
			break;

		}
	}

	@Override
	public void pararThreadMensagemRecebida() {
		if (this.executorRecebimento != null) {
			// Interrupts the running handler and discards queued ones; the next
			// iniciaThreadTratarMensagemRecebida call builds a new executor.
			this.executorRecebimento.shutdownNow();
		}
	}

	@Override
	public void iniciaThreadTratarMensagemRecebida(byte[] mensagem) {
		try {
            this.threadTratamento = new ThreadTratarMensagemRecebida(this, mensagem);
            
            if (this.executorRecebimento != null) {
            	if (this.executorRecebimento.isShutdown() || this.executorRecebimento.isTerminated()) {
    				// Daemon threads do not keep the JVM alive on exit.
    				this.executorRecebimento = Executors.newFixedThreadPool(1, r -> {
    					Thread t = new Thread(r, "threadTratarMensagemRecebida");
    					t.setDaemon(true);
    					return t;
    				});
    				
    			} else {
    				// Keeps calling shutdownNow until the executor reports both shut down and
    				// terminated, that is, until the running handler has really finished. The
    				// caller, usually the serial event thread, is blocked until then.
    				while (!this.executorRecebimento.isShutdown() || !this.executorRecebimento.isTerminated()) {
    					pararThreadMensagemRecebida();
    				}
    				
    				this.executorRecebimento = Executors.newFixedThreadPool(1, r -> {
    					Thread t = new Thread(r, "threadTratarMensagemRecebida");
    					t.setDaemon(true);
    					return t;
    				});
    			}
            } else {
            	this.executorRecebimento = Executors.newFixedThreadPool(1, r -> {
    				Thread t = new Thread(r, "threadTratarMensagemRecebida");
    				t.setDaemon(true);
    				return t;
    			});
            }
			
			this.executorRecebimento.execute(this.threadTratamento);
			
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
            Logger.getLogger(Serial.class.getName()).log(Level.SEVERE, null, e);
        }

	}

	@Override
	public void registerObserver(IObserver o) {
		observadores.add(o);
	}

	@Override
	public void removeObserver(IObserver o) {
		int i = observadores.indexOf(o);
		if (i >= 0) {
			observadores.remove(i);
		}
	}

	@Override
	public void notifyObservers() {
		for (int i = 0; i < observadores.size(); i++) {
			IObserver observador = observadores.get(i);
			observador.update();
		}
	}
	
	@Override
	public void notifyObserversSendData() {
		for (int i = 0; i < observadores.size(); i++) {
			IObserver observador = observadores.get(i);
			observador.updateSendData();
		}
	}

	@Override
	public void notifyObservers(byte[] mensagem) {
		for (int i = 0; i < observadores.size(); i++) {
			IObserver observador = observadores.get(i);
			observador.update(mensagem);
		}
	}

	@Override
	public void setComunicacaoService(IComunicacaoService comunicacaoService) {
		this.comunicacaoService = comunicacaoService;
	}

	@Override
	public int getTimeOutMeioDeComunicacao() {
		// Timeout in milliseconds. The controller threads add 20 ms to it, which gives 2020 ms.
		return 2000;
	}

}
