/*
 * Contract that each central controller implements, so the rest of the program can connect,
 * transfer programming, save or load files and open the monitoring and diagnostic screens without
 * knowing the model. The M300 Flex implementation throws UnsupportedOperationException for several
 * of these methods, including those for wireless and bus devices, so callers cannot rely on every
 * method being supported.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/**
 * The type parameter T, bounded by ControleCentral, appears in no method signature of this
 * interface.
 */
public interface IControleCentral <T extends ControleCentral> {
    
    /**
     * Declared as JFrame; an implementation can narrow it, as the M300 Flex controller returns its
     * own view type.
     */
    public JFrame getCentralView();

    /**
     * True opens a new connection through the port dialog; false reconnects without it in the M300
     * Flex implementation.
     */
    public void conectarSerial(boolean abrirPorta) throws Exception;

    public void configurarParaCentralConectada(boolean habilitar) throws Exception;
    
    public void desconectar() throws Exception;

    public void criarViewProduto() throws Exception;

    public void receberBuffer() throws Exception;

    public void criarCentral(Central pCentral) throws Exception;

    public void atualizaNomeDoCliente(String nome);

    /**
     * Returns the passwords that failed validation, or null when none did; the M300 Flex
     * implementation blocks sending over them only for aba 255.
     */
    public List<String> enviarProgramacao(int aba) throws Exception;

    public void receberProgramacao(int aba) throws Exception;

    public void cancelaComando() throws Exception;

    /**
     * True only after a file is written; false on cancel, a declined overwrite or, in the M300
     * Flex implementation, an incompatible model.
     */
    public boolean salvarProgramacao(String nomeDoArquivo);

    public void abrirArquivo() throws Exception;

    public ControleBarraDeProgresso getControleBarraDeProgresso();

    public void atualizarTela();

    public Central getCentral();

    public void gerarRelatorio();

    public void abrirTelaMonitorar(Central central, JFrame tela) throws Exception ;

    public void abrirTelaDiagnostico(JFrame tela) throws Exception;
    
    public void receberStatusDispositivos() throws Exception;
    
    public void receberStatusDispositivosBarramento() throws Exception;
    
    public void atualizaDispositivosNaCentral(ArrayList<Dispositivo> dispositivos) throws Exception;
    
    public void atualizaDispositivosBarramentoNaCentral(ArrayList<Dispositivo> dispositivos) throws Exception;
    
    public void conectarEthernet(String porta, String ip) throws Exception;
    
    public void conectarEthernetSSL(String porta, String ip) throws Exception;

    /**
     * The M300 Flex implementation compares only the first character of this string with "T".
     */
    public void configurarTelaDeAcordoComPermissoes(String registroProgramacao);

    public IControleDiagnostico getControleDiagnostico();
    
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento controleAddDispositivosBarramento);
    
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento();
    
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio);
    
    public IControleAddDispositivosSemFio getControleAddDispositivosSemFio();

    public void habilitarBotaoReceberProgramacao(boolean habilitado);
    
    /**
     * Declared with the broad Exception, so implementations may narrow it to specific checked
     * exceptions.
     */
    public IComunicacaoService getComunicationService() throws Exception;
        
    public IAcessoMemoriaService getMemoriaService() throws Exception;

    public void solicitaNumSerieDispositivo(int disp) throws Exception;

    public void iniciaKeepAlive() throws Exception;

    public void habilitaBotoesDeControlesDispositivosSemFio(boolean b) throws Exception;

    public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception;
    
    public void configurarDeAcordoComVersao();
}
