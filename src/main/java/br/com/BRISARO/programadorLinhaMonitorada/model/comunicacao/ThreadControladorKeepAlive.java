package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

/**
 * Keep-alive loop that sends enviarKeepAlive once the link has been quiet for the medium timeout
 * plus 20 ms. It registers itself as an observer, and each update(byte[]) or updateSendData call
 * restarts that countdown. The loop polls every 100 ms and, after each keep-alive, waits five
 * times as long. An interrupt during the sleep ends the loop.
 */
public class ThreadControladorKeepAlive implements IObserver, Runnable {

	IMeioComunicacao meioComunicacao;
	private boolean terminaThread;

	private volatile long ultimaAtividade;
	private volatile long proximoEnvio;

	private IComunicacaoService comunicacaoService;

	public ThreadControladorKeepAlive(IComunicacaoService comunicacaoService, IMeioComunicacao meioDeComunicacao) {
		this.meioComunicacao = meioDeComunicacao;
		this.meioComunicacao.registerObserver(this);

		this.comunicacaoService = comunicacaoService;
	}

	@Override
	public void run() {
		// run resets the flag, so setTerminaThread(true) works only once run is running.
		this.setTerminaThread(false);

		registrarAtividade();

		proximoEnvio = ultimaAtividade + this.meioComunicacao.getTimeOutMeioDeComunicacao() + 20;

		while (!this.isTerminaThread()) {
			registrarAtividade();

			if ((ultimaAtividade > proximoEnvio) && !this.isTerminaThread()) {
				this.comunicacaoService.enviarKeepAlive();
				// Example with a 2000 ms timeout: (2000 + 20) * 5 = 10100 ms until the next
				// keep-alive, unless traffic resets the deadline first.
				proximoEnvio = ultimaAtividade + ((this.meioComunicacao.getTimeOutMeioDeComunicacao() + 20) * 5);
			}

			if (!this.isTerminaThread()) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
			}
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
