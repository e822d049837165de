/*
 * Declares the operations the add-device dialog uses to read slots, insert, update and look up bus
 * devices and to request serials from the central. The display names are what retornaTipoDisp
 * returns for each model byte. The DISP_* keys are the type strings the implementation compares
 * against and switches on.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;

import java.util.ArrayList;

public interface IControleAddDispositivoBarramento {

	/**
	 * Shown as the device type in tables; retornaTipoDisp falls back to "?" when no model matches.
	 */
	public static final String NOME_MODELO_DISP_SENSOR_SL320BUS = "SL 320 Bus";
	public static final String NOME_MODELO_DISP_SENSOR_DS510BUS = "DS 510 Bus";
	public static final String NOME_MODELO_DISP_SENSOR_DS520BUS = "DS 520 Bus";
	public static final String NOME_MODELO_DISP_SENSOR_IDX3001BUS = "IDX 3001 Bus";
	public static final String NOME_MODELO_DISP_SIRENE = "SIR 215 Bus";
	public static final String NOME_MODELO_DISP_MODULOPGM_440_BUS = "PGM-404 Bus";
	/**
	 * Same spellings as the literals that configuraTelaAddDispositivo and the other type checks
	 * compare against, so either form selects the same branch.
	 */
	public static final String DISP_SIRENE="SIRENE";
	public static final String DISP_SENSOR="SENSOR";
	public static final String DISP_MODULOPGM="MODULO_PGM";
	/**
	 * Atualiza as tabelas da view
	 * @param disps
	 * @throws Exception
	 */
	public void atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(ArrayList<Dispositivo> disps) throws Exception;
	public String retornaTipoDisp(String num) throws Exception;
	public Dispositivo verificaDispositivoJaExisteNaTabela(String serialADD) throws Exception;
	public boolean insere(Dispositivo disp) throws Exception;
	public void atualiza(Dispositivo dispAtual, Dispositivo dispNovo) throws Exception;
	public void limparSelecaoTabelas() throws Exception;
	public String tipoProdutoSelecionado();
	public ArrayList<Dispositivo> retornaDispositivosBarramentoDaMemoria() throws Exception;
	public void solicitaComandoParaBuscarNumSerie() throws Exception;
	public void iniciaEnvioKeepAlive() throws Exception;
	public void setaRX_atualizacaoDosDispositivos(boolean sinal);
	public int getNumeroMaximoDispositivos();
}
