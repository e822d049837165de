/*
 * Declares the contract for a controller that registers wireless devices, along with the display
 * names of supported models and four category labels. Its methods cover capturing a serial number,
 * classifying it, checking the table for an existing entry, and inserting or updating Dispositivo
 * records against the list held in memory.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;

import java.util.ArrayList;

public interface IControleAddDispositivosSemFio {
	/**
	 * Interface fields are implicitly public, static and final, so each implementer and caller
	 * shares these same model-name strings.
	 */
	public          String   NOME_MODELO_DISP_SENSOR_IRPET520DUO  = "IRPET-520 DUO";
	public          String   NOME_MODELO_DISP_SENSOR_SL220DUO     = "SL-220 DUO";
	public          String   NOME_MODELO_DISP_SENSOR_IRD650DUO    = "IRD-650 DUO";
	public          String   NOME_MODELO_DISP_SENSOR_LZ520DUO     = "LZ-520 DUO";
													   
	public          String   NOME_MODELO_DISP_CONTROLE_TX5DUO     = "TX-5 DUO";
	public          String   NOME_MODELO_DISP_CONTROLE_TX5DUO_FIT = "TX-5 DUO FIT";
	public          String   NOME_MODELO_DISP_CONTROLE_CR_4T_DUO = "CR 4T DUO";	              
	                                                								
	public          String   NOME_MODELO_DISP_TECLADO_TEC220DUO  = "TEC-220 DUO";
	public          String   NOME_MODELO_DISP_SEC_CARE            = "Sec Care";
	public          String   NOME_MODELO_DISP_TECLADO_TEC_400     = "TEC-400 DUO";

	public          String   NOME_MODELO_DISP_MODULO_PGM_DUO      = "Módulo PGM Duo";
	
	/**
	 * Category labels, kept apart from the model names above; as compile-time constants they are
	 * inlined into callers, so a changed value only takes effect once those callers are
	 * recompiled.
	 */
	public          String   DISP_SENSOR                          = "SENSOR";
	public          String   DISP_CONTROLE                        = "CONTROLE";
	public          String   DISP_TECLADO                         = "TECLADO";
	public          String   DISP_MODULOPGM                       = "MODULOPGM";	

	void                     atualizaTabelasDipsSemFio_Sensores_controles(ArrayList<Dispositivo> dispositivosMemoria) throws Exception;

	void                     setaNumSerieCapturado(String numeroCapturado) throws Exception;
	
	void                     avisaNaoAchadoNumSerie() throws Exception;
	
	String                   retornaTipoDisp(String numSerie) throws Exception;
		
	int                      getNumeroMaximoDispositivos();
	
	void                     iniciaEnvioKeepAlive() throws Exception;
	
	String                   tipoProdutoSelecionado();
	
	/**
	 * The new device, the previous one and a flag arrive together, so one entry point can serve
	 * both an insert and an update; the boolean reports the outcome to the caller.
	 */
	boolean                  insere_atualizaDispositivo(Dispositivo dispositivo,Dispositivo dispositivoAntigo,boolean atualizando) throws Exception;
	
	void                     limparSelecaoTabelas();
		
	void                     solicitaComandoParaBuscarNumSerie() throws Exception;
	
	ArrayList<Dispositivo>  retornaDispositivosDaMemoria() throws Exception;
	
	Dispositivo             verificaDispositivoJaExisteNaTabela(String numSeloRem) throws Exception;
	
	Dispositivo             verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(String numSeloRem) throws Exception;
	
	boolean                 insere(Dispositivo disp) throws Exception;
	
	/**
	 * The existing entry comes first and its replacement second; implementations and callers must
	 * keep that argument order.
	 */
	void                    atualiza(Dispositivo disp,Dispositivo novoDisp) throws Exception;
	
	void                    setaRX_atualizacaoDosDispositivos(boolean atualizado);

}
