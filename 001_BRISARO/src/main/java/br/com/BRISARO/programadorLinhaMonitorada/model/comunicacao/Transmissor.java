/*
 * Runs a resend loop on its own thread. It writes the current frame through an IMeioComunicacao,
 * waits the medium's timeout plus 20 ms, and writes again until the attempt limit or the reply
 * deadline ends the loop, then reports a disconnection through IComunicacaoService. The deadline
 * is pushed forward whenever the medium delivers a message to update(byte[]), since the
 * constructor registers this object as an observer. setTerminaThread(true) ends the loop without a
 * report.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

public class Transmissor implements IObserver, Runnable {

    private final IMeioComunicacao meioDeComunicacao;
    private byte[] mensagemHaSerEnviada;
    /**
     * Volatile stop flag, set from other threads and re-checked around each step of the loop.
     */
    private volatile boolean terminaThread;
    private volatile long instanteUltimaAtualizacao;
    private volatile long prazoTimeout;
    private volatile int tentativasEnvio;
    /**
     * Absolute time in ms of the next allowed send; run sets it to 0, so the first pass sends at
     * once.
     */
    private volatile long proximoEnvio;
    private IComunicacaoService comunicacaoService;
    private int numMaxTentativas;

    public Transmissor(IMeioComunicacao meioDeComunicacao, IComunicacaoService comunicacaoService) {
        this.meioDeComunicacao = meioDeComunicacao;
        this.meioDeComunicacao.registerObserver(this);
        this.comunicacaoService = comunicacaoService;
        numMaxTentativas = 4;
    }

    /**
     * Example with Serial's 2000 ms timeout, 4 attempts and no replies: sends go out at about t0,
     * t0+2020, t0+4040 and t0+6060, and near t0+8080 the loop ends with "attempts exceeded",
     * before the t0+10000 deadline. With 5 attempts, the fifth send at t0+8080 is followed at
     * t0+10100 by the timeout branch, which is checked first.
     */
    @Override
    public void run() {
        try {
            setTerminaThread(false);
            marcarInstanteAtual();
            prazoTimeout = instanteUltimaAtualizacao + (this.meioDeComunicacao.getTimeOutMeioDeComunicacao() * 5);
            proximoEnvio = 0L;
            while (!isTerminaThread()) {
                // The 1 ms sleep keeps the poll from spinning; an interrupt lands in the first
                // catch below.
                Thread.sleep(1);

                if (isTerminaThread()) {
                    break;
                }

                marcarInstanteAtual();

                if (isTerminaThread()) {
                    break;
                }

                if (instanteUltimaAtualizacao > proximoEnvio) 
                {
                    if  (instanteUltimaAtualizacao >= prazoTimeout && !isTerminaThread()) 
                    {
                        setTerminaThread(true);
                        comunicacaoService.tratarDesconexao("Houve um problema na comunicação: ",
                                "Motivo: Timeout. Não recebido dados");
                        
                    } else if (tentativasEnvio >= numMaxTentativas) {
                        setTerminaThread(true);
                        comunicacaoService.tratarDesconexao("Houve um problema na comunicação: ",
                                "Número de tentativas excedidas.");
                        
                    } else {
                        // Uses the same lock as atualizarMensagemHaSerEnviada, so a new frame and
                        // its counter reset cannot land between the send and the increment.
                        synchronized (this) {
                        if (!isTerminaThread()) {
                            this.meioDeComunicacao.enviarDados(mensagemHaSerEnviada);
                        }

                        // The next send is timed from after this write: medium timeout plus 20 ms.
                        proximoEnvio = System.currentTimeMillis() // instante atual
                                + this.meioDeComunicacao.getTimeOutMeioDeComunicacao()
                                + 20;
                       this.meioDeComunicacao.notifyObserversSendData();
                        
                        tentativasEnvio++;
                        }
                    }
                } 
               

            }
            finalize();
        } catch (Exception e) {
            // An interruption during sleep, recognised by its message, only restores the interrupt
            // flag; any other exception is reported as a disconnection.
            if (e.getMessage() == null || !(e.getMessage().contains("sleep interrupted"))) {
                comunicacaoService.tratarDesconexao("Houve um problema na comunicação: ",
                        "Tente novamente.");
                e.printStackTrace(System.err);
            } else {
                Thread.currentThread().interrupt();
            }
        } catch (Throwable ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog(); //chama a rotina de salvar dados da variavel no arquivo de Log
        }
    }

    /**
     * The counter reset gives each new frame the full number of tries.
     */
    public synchronized void atualizarMensagemHaSerEnviada(byte[] mensagemHaSerEnviada) {
        this.mensagemHaSerEnviada = mensagemHaSerEnviada;
        this.tentativasEnvio = 0;
    }

    public void atualizarNumVezesReenvioComando(int numVezes) {
        this.numMaxTentativas = numVezes;
    }

    private void marcarInstanteAtual() {
        instanteUltimaAtualizacao = System.currentTimeMillis();
    }

    /**
     * Called from update(byte[]); each delivered message moves the deadline to five timeouts from
     * now.
     */
    private void atualizarPrazoTimeout() {
        prazoTimeout = System.currentTimeMillis() +
                (this.meioDeComunicacao.getTimeOutMeioDeComunicacao() * 5);
    }

    // métodos getter/setter ==================================================
    public boolean isTerminaThread() {
        return terminaThread;
    }

    public void setTerminaThread(boolean terminaThread) {
        this.terminaThread = terminaThread;
    }

    // Métodos para o Observer das alterações recebidas ========================
    @Override
    public void update() {
        // Não faz nada
    }

    @Override
    public void update(byte[] mensagem) {
        atualizarPrazoTimeout();
    }

    @Override
    public void updateSendData() {

    }
}
