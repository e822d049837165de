/*
 * Declares the operations a communication service offers to controllers. These cover processing
 * received bytes, listing, opening and closing serial ports, setting up a socket, cancelling
 * commands and handling disconnection. They also send keep-alive, screen-refresh and diagnostic
 * commands, whose periodic threads are started and stopped through paired methods.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.util.List;
import java.util.TooManyListenersException;

/**
 * The type parameter shadows the interface's own name and is bounded by ComunicacaoService; none
 * of the declared methods use it.
 */
public interface IComunicacaoService<IComunicacaoService extends ComunicacaoService> {

    public void processarMensagem(byte[] aByte) throws Exception;
    public List<String> listarPortasSeriaisDisponiveis() throws InterruptedException;
    /**
     * Takes the connection medium, both controllers and the Central, and lets reflection and I/O
     * checked exceptions reach the caller.
     */
    public void configurarComunicacaoService(EnumMeioDeConexao meioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException;
    public boolean abrirPortaSerial(String nomeDaPorta) throws TooManyListenersException, IOException;
    public void configurarSocket(String porta, String ip) throws SocketException;
    public void fecharPortaSerial() throws InterruptedException;
    public void cancelarEnvioDeComando(byte limpar, byte comando, boolean deuCerto) throws Exception;
    public void cancelar(boolean deuCerto) throws Exception ;
    public void tratarDesconexao(String mensagem1, String mensagem2, boolean ligadaNaAlimentacao);
    public void enviarKeepAlive();
    public void enviarComandoAtualizacaoTelaMonitorar();
    public void enviarComandoDiagnostico();
    /**
     * Each stop method here is paired with the start method declared right after it for the same
     * thread.
     */
    public void pararThreadControladorKeepAlive() throws Exception;
    public void iniciarThreadControladorKeepAlive() throws Exception;
    public void pararThreadControladorComandoDiagnostico() throws Exception;
    public void iniciarThreadControladorComandoDiagnostico() throws Exception;
    public void pararThreadMensagemRecebida();

}
