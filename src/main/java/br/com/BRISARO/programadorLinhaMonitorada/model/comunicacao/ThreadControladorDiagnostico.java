/*
 * Background loop that sends a diagnostic command as soon as it starts and again whenever the link
 * goes quiet. It registers itself as an observer of the communication medium. Each update(byte[])
 * or updateSendData call pushes the next send to now plus the timeout plus 20 ms. The loop polls
 * every 100 ms and, after a send, waits five times that interval. Exceptions from the service are
 * not caught here.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

public class ThreadControladorDiagnostico implements IObserver, Runnable {

	IMeioComunicacao meioComunicacao;
	private boolean terminaThread;

	private volatile long ultimaAtividade;
	private volatile long proximoEnvio;

	private IComunicacaoService comunicacaoService;

	public ThreadControladorDiagnostico(IComunicacaoService comunicacaoService, IMeioComunicacao meioDeComunicacao) {
		this.meioComunicacao = meioDeComunicacao;
		this.meioComunicacao.registerObserver(this);

		this.comunicacaoService = comunicacaoService;
	}

	@Override
	public void run() {
		// run resets the flag, so a stop request made before run starts is lost.
		this.setTerminaThread(false);

		// Envia o primeiro diagnóstico imediatamente
		this.comunicacaoService.enviarComandoDiagnostico();

		registrarAtividade();

		proximoEnvio = ultimaAtividade + this.meioComunicacao.getTimeOutMeioDeComunicacao() + 20;

		while (!this.isTerminaThread()) {
			registrarAtividade();

			if ((ultimaAtividade > proximoEnvio) && !this.isTerminaThread()) {
				this.comunicacaoService.enviarComandoDiagnostico();
				// With a 2000 ms timeout, the next send comes 10100 ms later. A notification in
				// between brings it back to 2020 ms after that notification.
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
