/*
 * A Runnable that passes one received byte array to the communication medium's observers on
 * whatever thread runs it. It then calls finalize on itself and prints and logs, through
 * GeradorLog, any Throwable that call throws.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IMeioComunicacao;

public class ThreadTratarMensagemRecebida implements Runnable {

	IMeioComunicacao meio;
	byte[] mensagem;
	
	public ThreadTratarMensagemRecebida(IMeioComunicacao meio, byte[] mensagemRecebida) {
		this.meio = meio;
		this.mensagem = mensagemRecebida;
	}
	
	@Override
	public void run() {
		this.meio.notifyObservers(this.mensagem);
		try {
			this.finalize();
		} catch (Throwable e) {
			e.printStackTrace(System.err);
			(new GeradorLog(e)).salvarLog();
		}
	}

}
