/*
 * Resends one command over a communication medium until the replies stop or the retry limit is
 * reached, and runs as its own thread. The constructor registers this object as an observer of the
 * medium. Each update(byte[]) from the medium pushes the reply deadline forward. Meanwhile run()
 * polls every millisecond, resends when the resend time has passed, and reports a disconnect
 * through the service on timeout or on too many attempts. atualizarMensagemHaSerEnviada sets the
 * message and resets the attempt count, and setTerminaThread(true) ends the loop.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

public class Transmissor implements IObserver, Runnable {
    private final IMeioComunicacao meioComunicacao;
    private byte[] mensagemEnvio;
    /**
     * The loop checks this stop flag between its steps, so a stop set by another thread or by a
     * disconnect branch takes effect within about a millisecond.
     */
    private volatile boolean terminaThread;
    /**
     * This is set to the current time on every poll, so it holds the time of the latest check, not
     * of the latest send.
     */
    private volatile long tempoUltimoEnvio;
    private volatile long tempoLimiteResposta;//tempo em que ocorrera um timeout
    private volatile int numTentativas;
    /**
     * Earliest time for the next (re)send; run() sets it to 0, so the first poll sends at once.
     */
    private volatile long proximoEnvio;
    private IComunicacaoService comunicacaoService;
    private int maxTentativas;

    public Transmissor(IMeioComunicacao meioDeComunicacao, IComunicacaoService comunicacaoService) {
        this.meioComunicacao = meioDeComunicacao;
        this.meioComunicacao.registerObserver(this);
        this.comunicacaoService = comunicacaoService;
        maxTentativas = 4;
    }

    @Override
    public void run() {
        //aguarda o tempo da ultima resposta(timeout) e faz reenvios se necessario
        try {
            setTerminaThread(false);
            registrarTempoEnvio();
            // The first deadline is five medium timeouts after start; each received message moves
            // it, via update(byte[]), to five timeouts after that message.
            tempoLimiteResposta = tempoUltimoEnvio + (meioComunicacao.getTimeOutMeioDeComunicacao() * 5);
            proximoEnvio = 0;

            while (!isTerminaThread()) {
                Thread.sleep(1);
                if (isTerminaThread()) {
                    break;
                }
                registrarTempoEnvio();
                if (isTerminaThread()) {
                    break;
                }
                // Example with a 100 ms medium timeout and the counter at 0: sends at about 1,
                // 122, 243 and 364 ms raise it to 4, so at about 485 ms, still before the 500 ms
                // deadline, the retry branch ends the loop.
                if (tempoUltimoEnvio > proximoEnvio) { //chegou a hora de (re)enviar o comando
                    // Timeout is checked before the retry limit, so when both hold the reason
                    // reported is timeout; the flag is set before reporting so the loop ends after
                    // continue.
                    if (tempoUltimoEnvio >= tempoLimiteResposta && !isTerminaThread()) {
                        setTerminaThread(true);
                        comunicacaoService.tratarDesconexao("Houve um problema na comunicação: ",
                                "Motivo: Timeout. Não recebido dados", true);
                        continue;
                    }
                    if (numTentativas >= maxTentativas) {
                        setTerminaThread(true);
                        comunicacaoService.tratarDesconexao("Houve um problema na comunicação: ",
                                "Número de tentativas excedidas.", true);
                        continue;
                    }
                    // Shares the lock with atualizarMensagemHaSerEnviada, so a new message and its
                    // counter reset cannot fall between the send and the increment.
                    synchronized (this) {
                    if (!isTerminaThread()) {
                        meioComunicacao.enviarDados(mensagemEnvio);
                    }
                    // The next resend is one medium timeout plus 20 ms after this send.
                    proximoEnvio = System.currentTimeMillis() + meioComunicacao.getTimeOutMeioDeComunicacao() + 20;
                    meioComunicacao.notifyObserversSendData();
                    numTentativas++;
                    }
                }
            }
            this.finalize();
        } catch (Exception e) {
            // An exception whose message contains "sleep interrupted" counts as a requested stop:
            // the interrupt flag is restored and no disconnect is reported. Any other exception
            // reports a disconnect.
            if(e.getMessage() == null || !e.getMessage().contains("sleep interrupted")) {
                comunicacaoService.tratarDesconexao("Houve um problema na comunicação: ", "Tente novamente.", true);
                e.printStackTrace(System.err);
            }
            else
                Thread.currentThread().interrupt();
        } catch (Throwable e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Replaces the command to resend and restarts the attempt count; it leaves the timeout
     * deadline unchanged.
     */
    public synchronized void atualizarMensagemHaSerEnviada(byte[] mensagemHaSerEnviada) {
        mensagemEnvio = mensagemHaSerEnviada;
        numTentativas = 0;
    }

    public void atualizarNumVezesReenvioComando(int numVezes) {
        maxTentativas = numVezes;
    }

    private void registrarTempoEnvio() {
        tempoUltimoEnvio = System.currentTimeMillis();
    }

    private void atualizarTempoLimite() {
        tempoLimiteResposta = System.currentTimeMillis() + (meioComunicacao.getTimeOutMeioDeComunicacao() * 5);
    }

    public boolean isTerminaThread() {
        return terminaThread;
    }

    public void setTerminaThread(boolean terminaThread) {
        this.terminaThread = terminaThread;
    }

    @Override
    public void update() {}

    @Override
    public void update(byte[] mensagem) {
        // Any data from the medium moves the timeout deadline forward but does not reset the
        // attempt counter.
        atualizarTempoLimite();
    }

    @Override
    public void updateSendData() {}
}
