/*
 * Declares the command codes and builder methods shared by the panel-specific frame builders. In
 * the implementations here, each frame built starts with one of these codes. The implementation
 * records that code, and in the 32-zone builder also a resend count, for the caller to read after
 * building.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import java.util.Map;

public interface IComando {

    /**
     * Equals the default value of an unset byte field, which is what the shown implementations
     * return from getComandoAtual before any builder has run.
     */
    public static final byte COMANDO_NULO = 0;

    public static final byte COMANDO_LOGAR_NA_CENTRAL = 0x43;
    public static final byte COMANDO_LER_DADOS = 0x44;
    /**
     * Codes mix decimal and hex literals: 69 is 0x45, and 82 to 85 below are 0x52 to 0x55.
     */
    public static final byte COMANDO_ESCREVER_DADOS = 69;
    public static final byte COMANDO_RECEBER_STATUS_DISPOSITIVOS_BARRAMENTO = 0x46;
    public static final byte COMANDO_DIAGNOSTICO = 0x47;
    public static final byte COMANDO_RECEBER_BUFFER = 0x48;
    public static final byte COMANDO_KEEP_ALIVE = 0x4C;
    public static final byte COMANDO_ATUALIZACAO_TELA_MONITORAR = 0x4D;
    public static final byte COMANDO_ARMAR = 0x4E;
    public static final byte COMANDO_DESARMAR = 0x4F;
    public static final byte COMANDO_ACIONAR_PGM = 0x50;
    public static final byte COMANDO_DESACIONAR_PGM = 0x51;
    public static final byte COMANDO_INIBIR_ZONA = 82;
    public static final byte COMANDO_ARMAR_STAY = 83;
    public static final byte COMANDO_ARMAR_AWAY = 84;
    public static final byte COMANDO_ATUALIZACAO_DATA_HORA = 85;
    public static final byte COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO = 0x56;
    public static final byte COMANDO_INICIAR_DOWNLOAD = 0x57;
    public static final byte COMANDO_PARAR_DOWNLOAD = 0x58;
    public static final byte COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO = 0x59;
    public static final byte COMANDO_CAPTURAR_NUM_SERIE_DISP = 0x5A;
    public static final byte COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO = 0x5D;

    /**
     * Returns the code recorded by the most recent builder that set it.
     */
    public byte getComandoAtual();

    public void setComandoAtual(byte comandoAtual);

    public byte[] montarComandoLogarNaCentral(String senha);

    public byte[] montarComandoLerDados(byte[] dados);

    public byte[] montarComandoEscreverDados(byte[] dados);

    public byte[] montarComandoKeepAlive();

    public byte[] montarComandoReceberBuffer(Long serial) throws Exception;
    
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception;

    public byte[] montarComandoAtualizarDataHora() throws Exception;

    public byte[] montarComandoArmar(String posicao) throws Exception;

    public byte[] montarComandoDesarmar(String posicao) throws Exception;

    public byte[] montarComandoAcionarPgm(String posicao) throws Exception;

    public byte[] montarComandoDesacionarPGM(String posicao) throws Exception;

    /**
     * The 32-zone implementation reads keys 1 to 32, one bit per zone, and needs an entry for
     * each.
     */
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception;

    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception;
    
    public byte[] montarComandoDiagnostico() throws Exception;
    
    public byte[] montarComandoReceberStatusDispositivos(int id) throws Exception;
    public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception;
    
    public byte[] montarComandoIniciarDownload() throws Exception;
    
    public byte[] montarComandoPararDownload() throws Exception;
    
    public byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception;

    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception;
    
    /**
     * Resend count for the frame just built; the 32-zone builder uses 4, or 20 for serial number
     * requests.
     */
    public int getNumVezesReenvio() throws Exception;
}
