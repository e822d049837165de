/*
 * Contract that a model-specific monitoring controller fulfils. It covers building the window,
 * either modally over a parent frame or standalone, and sending commands through the communication
 * service. It also covers starting and stopping periodic screen refresh, turning raw status bytes
 * into screen updates, and tracking whether the link is connected.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;

import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.swing.JFrame;

public interface IControleMonitorarCentral {
    
    public JFrame getCentralView();
    public void criarMonitorarView(Frame frame) throws Exception;
    public void criarMonitorarView() throws Exception;
    public Central getCentral();
    public void enviarComandoAtualizarDataHora() throws Exception;
    public void enviarComandoArmar(String posicao) throws Exception;
    public void enviarComandoDesarmar(String posicao) throws Exception;
    public void enviarComandoAcionarPgm(String posicao) throws Exception;
    public void enviarComandoDesacionarPGM(String posicao) throws Exception;
    public void enviarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception;
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception;
    public ControleBarraDeProgresso getControleBarraDeProgresso();
    /**
     * Every checked exception listed is covered by Exception, so callers must handle Exception in
     * any case.
     */
    public void pararEnvioComandoAtualizacaoTelaMonitorar() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception;
    public boolean isConexaoAtiva();
    public void configurarTelaMonitorarParaConectada(boolean conectado);
    /**
     * Receives the raw status bytes from the central; each implementation decides how to read
     * their layout.
     */
    public void atualizarDaDosTela(byte[] dados);
    public void conectarEthernet(String porta, String ip) throws Exception;
    public void getConfiguracaoTelaDeAcordoComPermissoes();
    public IComunicacaoService getComunicationService() throws Exception;
    public void iniciarEnvioComandoAtualizacaoTelaMonitorar() throws Exception;
    public void enviarComandoIniciarDownload() throws Exception;
    public void enviarComandoPararDownload() throws Exception;
    
}
