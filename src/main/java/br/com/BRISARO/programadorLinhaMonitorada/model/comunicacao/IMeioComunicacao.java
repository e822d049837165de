/*
 * Declares what a transport such as Ethernet provides: send raw bytes, stop and start reply
 * handling, report its timeout (in milliseconds for Ethernet), and accept the service that gets
 * disconnection reports.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.persistenciaBanco.service.ISubject;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;

public interface IMeioComunicacao extends ISubject {

	public void enviarDados(byte[] mensagemHaSerEnviada);
	public void pararThreadMensagemRecebida();
	public void iniciaThreadTratarMensagemRecebida(byte[] mensagem);
	public int getTimeOutMeioDeComunicacao();
	public void setComunicacaoService(IComunicacaoService comunicacaoService);
}
