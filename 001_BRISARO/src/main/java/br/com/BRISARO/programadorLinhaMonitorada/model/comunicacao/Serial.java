/*
 * Drives a jSerialComm port. It lists ports, opens one at 8N1 with the baud rate from
 * EnumMeioDeConexao, writes outgoing frames and, as the port's data listener, reads incoming bytes
 * in chunks. Each received chunk is compared with the last frame sent: an exact copy is reported
 * to the communication service as a disconnection, and anything else goes to a
 * ThreadTratarMensagemRecebida on a fresh single-thread daemon executor. Sending first stops any
 * handler still running. The object also keeps a list of IObserver objects and calls them in
 * registration order for update, send-data and received-message notifications.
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
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

public final class Serial implements ISubject, IMeioComunicacao, SerialPortDataListener {

    /**
     * Duplicates are kept; removeObserver drops only the first match.
     */
    private final ArrayList<IObserver> observadores = new ArrayList<>();
    private SerialPort[] portasDisponiveis;
    /**
     * Set by abrirPortaSerial even when opening fails, and cleared by fecharPortaSerial;
     * enviarDados skips the write while it is null.
     */
    private SerialPort portaSerial;
    private Integer quantidadeBytesLidos;
    private ThreadTratarMensagemRecebida threadTratarMensagem;
    private IComunicacaoService comunicacaoService;
    /**
     * Lets serialEvent tell a byte-for-byte echo of the last transmission apart from a reply.
     */
    private byte[] ultimaMensagemEnviada;

    /**
     * Replaced by a new single-thread executor for every received message; null until the first
     * message arrives.
     */
    private ExecutorService executorMensagens;

    public Serial() throws Exception {

    }

    /**
     * Queries the system again on every call and refreshes portasDisponiveis as a side effect.
     */
    public List<String> listarPortasSeriaisDisponiveis() {
        portasDisponiveis = SerialPort.getCommPorts();
        List<String> nomePortasSerial = new ArrayList<>();

        for (SerialPort portasDisponivele : portasDisponiveis) {
            nomePortasSerial.add(portasDisponivele.getSystemPortName());
        }
        return nomePortasSerial;
    }

    /**
     * openPort(1) passes a 1 ms safety sleep. The listener is attached only after a successful
     * open, so a failed open returns false with no callbacks registered.
     */
    public boolean abrirPortaSerial(String porta, EnumMeioDeConexao enumMeioDeConexao) {
        portaSerial = SerialPort.getCommPort(porta);
        portaSerial.setComPortParameters(enumMeioDeConexao.getBaudrate(),
                8,
                SerialPort.ONE_STOP_BIT,
                SerialPort.NO_PARITY);
        if (portaSerial.openPort(1)) {
            portaSerial.addDataListener(this);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns true also when no port was open; it returns false only if removing the listener or
     * closing the port threw.
     */
    public boolean fecharPortaSerial() {
        try {
            if (portaSerial != null) {
                portaSerial.removeDataListener();
                portaSerial.closePort();
                portaSerial = null;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            return false;
        }
    }

    @Override
    public void enviarDados(byte[] mensagemQueSeraEnviada) {
        try {
            // A handler still processing an earlier reply is interrupted before the new frame goes
            // out, and this happens even for a null frame.
            pararThreadMensagemRecebida();

            if (mensagemQueSeraEnviada != null) {
                if (DebugView.getMonitorarView(null, this).isVisible()) {
                    DebugView.getMonitorarView(null, this).setDados("Tx", mensagemQueSeraEnviada);
                }
                if (portaSerial != null) {
                    this.portaSerial.writeBytes(mensagemQueSeraEnviada, mensagemQueSeraEnviada.length);
                }

                // Recorded even when no port is open, so the next echo check compares against this
                // frame.
                ultimaMensagemEnviada = mensagemQueSeraEnviada;
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            // comunicacaoService must already be set through setComunicacaoService, or this report
            // path fails.
            comunicacaoService.tratarDesconexao("Houve um problema na comunicação:",
                    "Problema na porta serial.");
        }
    }

    @Override
    public int getListeningEvents() {
        // Only data-available events are requested, and that is the single case serialEvent
        // handles.
        return SerialPort.LISTENING_EVENT_DATA_AVAILABLE;
    }

    @Override
    public void serialEvent(SerialPortEvent spe) {
        switch (spe.getEventType()) {
            case SerialPort.LISTENING_EVENT_DATA_AVAILABLE:
                // A burst larger than 305 bytes is split across loop passes, and each part is
                // handled as its own message.
                byte[] mensagem = new byte[305];
                try {
                    // The 15 ms pause lets more of a frame arrive before the first read; an
                    // interrupt only ends the wait early.
                    Thread.sleep(15);
                } catch (InterruptedException ex) {
                }

                while (this.portaSerial.bytesAvailable() > 0) {
                    quantidadeBytesLidos = this.portaSerial.readBytes(mensagem, mensagem.length);
                    if (quantidadeBytesLidos > 0) {
                        byte[] temp = new byte[quantidadeBytesLidos];
                        System.arraycopy(mensagem, 0, temp, 0, quantidadeBytesLidos);
                        if (DebugView.getMonitorarView(null).isVisible()) {
                            DebugView.getMonitorarView(null).setDados("Rx", temp);
                        }
                        // A length that differs from the last sent frame, or no frame sent yet,
                        // cannot be an echo. Example: sent 6 bytes and received 4, so the chunk is
                        // handled as a reply; received the same 6 bytes, so the echo branch runs.
                        if (ultimaMensagemEnviada == null || temp.length != ultimaMensagemEnviada.length) {
                            iniciaThreadTratarMensagemRecebida(temp);
                        } else if (Arrays.equals(temp, ultimaMensagemEnviada)) {
                            // The report is queued with invokeLater, so the service runs on the
                            // Swing event thread rather than the port's event thread.
                            SwingUtilities.invokeLater(()
                                    -> comunicacaoService.tratarDesconexao("Houve um problema na comunicação:",
                                            "Verifique se a central está ligada à alimentação")
                            );
                        } else {
                            iniciaThreadTratarMensagemRecebida(temp);
                        }
                    }

                }
                break;
        }

    }

    /**
     * Daemon threads let the JVM exit while a handler is still pending.
     */
    private ThreadFactory threadGerador(final String nomeThread) {
        return (Runnable r) -> {
            Thread t = new Thread(r, nomeThread);
            t.setDaemon(true);
            return t;
        };
    }

    @Override
    public void pararThreadMensagemRecebida() {
        if (this.executorMensagens != null) {
            this.executorMensagens.shutdownNow();
        }
    }

    /**
     * If the previous executor is still live, the method calls shutdownNow repeatedly until that
     * executor reports terminated, so the earlier handler has ended before the new one starts.
     * Failures are written to the log file and the JDK logger and are not rethrown to the caller.
     */
    @Override
    public void iniciaThreadTratarMensagemRecebida(byte[] mensagem) {
        try {
            threadTratarMensagem = new ThreadTratarMensagemRecebida(this, mensagem);
            if (this.executorMensagens != null) {
                if (!this.executorMensagens.isShutdown() && !this.executorMensagens.isTerminated()) {
                    while (!this.executorMensagens.isShutdown() || !this.executorMensagens.isTerminated()) {
                        pararThreadMensagemRecebida();
                    }
                    this.executorMensagens = Executors.newFixedThreadPool(1, threadGerador("threadTratarMensagemRecebida"));
                } else {
                    this.executorMensagens = Executors.newFixedThreadPool(1, threadGerador("threadTratarMensagemRecebida"));
                }
            } else {
                this.executorMensagens = Executors.newFixedThreadPool(1, threadGerador("threadTratarMensagemRecebida"));
            }

            this.executorMensagens.execute(threadTratarMensagem);

        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog(); //chama a rotina de salvar dados da variavel no arquivo de Log
            Logger.getLogger(Serial.class.getName()).log(Level.SEVERE, null, ex);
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

    /**
     * Iterates by index, so an observer added during a pass is also called in that pass.
     */
    @Override
    public void notifyObservers() {
        for (int i = 0; i < observadores.size(); i++) {
            IObserver observadore = observadores.get(i);
            observadore.update();

        }
    }

    @Override
    public void notifyObserversSendData() {
        for (int i = 0; i < observadores.size(); i++) {
            IObserver observadore = observadores.get(i);
            observadore.updateSendData();
        }
    }

    @Override
    public void notifyObservers(byte[] mensagem) {
        for (int i = 0; i < observadores.size(); i++) {
            IObserver observadore = observadores.get(i);
            observadore.update(mensagem);
        }
    }

    @Override
    public void setComunicacaoService(IComunicacaoService comunicacaoService) {
        this.comunicacaoService = comunicacaoService;
    }

    /**
     * Base timeout in milliseconds. Transmissor uses it ×5 as the reply deadline and +20 as the
     * resend spacing.
     */
    @Override
    public int getTimeOutMeioDeComunicacao() {
        return 2000;
    }

}
