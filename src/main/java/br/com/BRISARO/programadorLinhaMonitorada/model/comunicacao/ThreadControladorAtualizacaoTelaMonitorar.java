/*
 * Background loop that sends the monitor-screen update command whenever the link has been quiet.
 * It registers itself as an observer of the communication medium. Each update(byte[]) or
 * updateSendData call moves the next send to now plus the medium timeout plus 20 ms. The loop
 * wakes every 100 ms, sends once that time has passed, and then waits five times as long before it
 * may send again. Any exception ends the loop and is logged.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

public class ThreadControladorAtualizacaoTelaMonitorar implements IObserver, Runnable {

	IMeioComunicacao meioComunicacao;
	private boolean terminaThread;

	private volatile long ultimaAtividade;
	private volatile long proximoEnvio;

	private IComunicacaoService comunicacaoService;

	public ThreadControladorAtualizacaoTelaMonitorar(IComunicacaoService comunicacaoService,
			IMeioComunicacao meioDeComunicacao) {
		this.meioComunicacao = meioDeComunicacao;
		this.meioComunicacao.registerObserver(this);

		this.comunicacaoService = comunicacaoService;
	}

	@Override
	public void run() {

		try {
			// run resets the flag, so setTerminaThread(true) stops the loop only after run has
			// started.
			this.setTerminaThread(false);

			registrarAtividade();

			proximoEnvio = ultimaAtividade + this.meioComunicacao.getTimeOutMeioDeComunicacao() + 20;

			while (!this.isTerminaThread()) {
				registrarAtividade();

				if ((ultimaAtividade > proximoEnvio) && !this.isTerminaThread()) {
					this.comunicacaoService.enviarComandoAtualizacaoTelaMonitorar();
					// With Serial's 2000 ms timeout, the first send comes 2020 ms after start and
					// later sends come 10100 ms apart, unless traffic resets the deadline to 2020
					// ms.
					proximoEnvio = ultimaAtividade + ((this.meioComunicacao.getTimeOutMeioDeComunicacao() + 20) * 5);
				}

				if (!this.isTerminaThread()) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						// Restores the interrupt flag and leaves the loop.
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

	}

	private void registrarAtividade() {
		this.ultimaAtividade = System.currentTimeMillis();
	}

	private void reiniciarTimeout() {
		proximoEnvio = System.currentTimeMillis() + this.meioComunicacao.getTimeOutMeioDeComunicacao() + 20;
	}

	public boolean isTerminaThread() {
		return terminaThread;
	}

	public void setTerminaThread(boolean terminaThread) {
		this.terminaThread = terminaThread;
	}

	@Override
	public void update() {

	}

	@Override
	public void update(byte[] mensagem) {
		reiniciarTimeout();
	}

	@Override
	public void updateSendData() {
		reiniciarTimeout();
	}

}
