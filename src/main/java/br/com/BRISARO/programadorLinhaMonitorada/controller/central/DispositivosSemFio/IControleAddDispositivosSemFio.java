/*
 * Contract between the add/edit wireless-device dialog and a controller for one central type:
 * table lookups, insert and update, callbacks for a captured or missing serial, memory reads and
 * table refresh. Its constants hold model display names and the type keys that
 * ControleAddDispositivosSemFioActive20Bus compares without case against the selected type.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;

import java.util.ArrayList;

public interface IControleAddDispositivosSemFio {

    /**
     * Display names of the device models, grouped by type.
     */
    public static final String NOME_MODELO_DISP_SENSOR_IRPET520DUO = "IRPET-520 Duo",
                               NOME_MODELO_DISP_SENSOR_SL220DUO = "SL-220 Duo", 
                               NOME_MODELO_DISP_SENSOR_IRD650DUO = "IRD-650 Duo",
                               NOME_MODELO_DISP_SENSOR_LZ520DUO = "LZ-520 Duo",
                               NOME_MODELO_DISP_SENSOR_SL320DUO = "SL-320 Duo";
    public static final String NOME_MODELO_DISP_CONTROLE_TX5DUO = "TX-5 Duo", NOME_MODELO_DISP_CONTROLE_TX5DUO_FIT = "TX-5 Duo FIT", NOME_MODELO_DISP_CONTROLE_CR_4T_DUO = "CR 4T Duo";
    public static final String NOME_MODELO_DISP_TECLADO_TEC220DUO = "TEC-220 Duo";
    public static final String NOME_MODELO_DISP_SEC_CARE = "Sec Care";
    public static final String NOME_MODELO_DISP_TECLADO_TEC_400 = "TEC-400 Duo";
    public static final String NOME_MODELO_DISP_TECLADO_TEC_510 = "TEC-510 Duo";
    public static final String NOME_MODELO_DISP_MODULO_PGM_DUO = "Módulo PGM Duo";    
    public static final String NOME_MODELO_DISP_SENSOR_DSE_830I_DUO = "DSE-830i Duo";    
    public static final String NOME_MODELO_DISP_SENSOR_SHC_DUO = "SHC Duo";    

    /**
     * Type keys stored as the selected type. ControleAddDispositivosSemFioActive20Bus handles
     * SENSOR and CONTROLE fully, while TECLADO only moves where its free-slot search starts.
     */
    public static final String DISP_SENSOR = "SENSOR", DISP_CONTROLE = "CONTROLE", DISP_TECLADO = "TECLADO", DISP_MODULOPGM = "MODULOPGM";
 
    public void atualizaTabelasDipsSemFio_Sensores_controles(ArrayList<Dispositivo> disps) throws Exception;
    
    void setaNumSerieCapturado(String numSerie) throws Exception;

    void avisaNaoAchadoNumSerie() throws Exception;

    String retornaTipoDisp(String numSerial) throws Exception;

    public int getNumeroMaximoDispositivos();

    void iniciaEnvioKeepAlive() throws Exception;

    public String tipoProdutoSelecionado();

    /**
     * editando picks the edit path; the result is false when validation fails or the user
     * declines.
     */
    boolean insere_atualizaDispositivo(Dispositivo dispNoFIled, Dispositivo dispASerEditado, boolean Editando) throws Exception;

    void limparSelecaoTabelas();

    void solicitaComandoParaBuscarNumSerie()throws Exception;

    ArrayList<Dispositivo> retornaDispositivosDaMemoria()throws Exception;

    Dispositivo verificaDispositivoJaExisteNaTabela(String text)throws Exception;

    Dispositivo verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(String selectedItem)throws Exception;

    /**
     * Returns false after showing a message when the serial or the free slot is rejected.
     */
    boolean insere(Dispositivo disp)throws Exception;

    void atualiza(Dispositivo dispAtual, Dispositivo dispNovo)throws Exception;

    /**
     * Records whether a device update was received; ControleAddDispositivosSemFioActive20Bus keeps
     * it in a flag it reads back later.
     */
    void setaRX_atualizacaoDosDispositivos(boolean b);
}
