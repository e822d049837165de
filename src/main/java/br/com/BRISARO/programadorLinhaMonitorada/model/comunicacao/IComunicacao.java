/*
 * Declares a communication contract that is also an IObserver: sending data, keep-alive frames and
 * monitor-screen refresh commands described by a via, equipment name, connection-check bytes, mask
 * and send type; sending bootloader data; stopping each kind of sending; ending communication; and
 * holding a ProtocoloBootloader.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;
import br.com.brisaro.protocoloBootloader.ProtocoloBootloader;

public interface IComunicacao extends IObserver{
	public void enviarDados(byte[] mensagemHaSerEnviada, String via, String equipamento, int criarThread, byte[] byteVerificarConexao, byte[] mascara, byte tipoEnvio);
	public void enviarKeepAlive(byte[] byteVerificarConexao, String via, String equipamento, byte[] mascara, byte[] byteKeepAlive, byte tipoEnvio);
	public void enviarComandoAtualizarTelaMonitorar(byte[] comandoAtualizarTelaMonitorar, String via, String equipamento, byte[] byteVerificarConexão, byte[] mascara, byte tipoEnvio);
	public void enviarDadosBootloader(byte[] mensagemHaSerEnviada, String via, int criarThread);
	public void pararEnviarComando(byte comando, byte tipoEnvio, boolean ultimo);
	public void pararEnvioComandoBootloader();
	public void encerrarComunicacao();
	public void encerrarEnvioComandoAtualizacaoTelaMonitorar();
	public void setProtocoloBootloader(ProtocoloBootloader protocoloBootloader);
	public ProtocoloBootloader getProtocoloBootloader();
	
}
