/*
 * Declares the one-byte opcodes and the builder contract for central commands. In ComandoM300Flex
 * every message returned starts with one of these opcodes, and getComandoAtual reports the opcode
 * of the last message built. Comunicacao7A compares the opcode found in each reply with
 * COMANDO_KEEP_ALIVE, COMANDO_ATUALIZACAO_TELA_MONITORAR and the two serial-number capture
 * opcodes. That comparison decides which transmitter the reply stops and whether its sequence
 * stays pending.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import java.util.Map;

public interface IComando {
	
	/**
	 * Matches the value ComandoM300Flex holds as its current command before any builder runs.
	 */
	public static final byte COMANDO_NULO = 0x00;
	public static final byte COMANDO_LOGAR_NA_CENTRAL = (byte) 0x43;
	public static final byte COMANDO_LER_DADOS = (byte) 0x44;
	public static final byte COMANDO_ESCREVER_DADOS = (byte) 0x45;
	public static final byte COMANDO_RECEBER_STATUS_DISPOSITIVOS_BARRAMENTO = (byte) 0x46;
	/**
	 * Written as a character literal; 'G' is 0x47, which fills the gap between 0x46 and 0x48.
	 */
	public static final byte COMANDO_DIAGNOSTICO = (byte) 'G';
	public static final byte COMANDO_RECEBER_BUFFER = (byte) 0x48;
	public static final byte COMANDO_KEEP_ALIVE = (byte) 0x4C;
	public static final byte COMANDO_ATUALIZACAO_TELA_MONITORAR = (byte) 0x4D;
	public static final byte COMANDO_ARMAR = (byte) 0x4E;
	public static final byte COMANDO_DESARMAR = (byte) 0x4F;
	public static final byte COMANDO_ACIONAR_PGM = (byte) 0x50;
	public static final byte COMANDO_DESACIONAR_PGM = (byte) 0x51;
	public static final byte COMANDO_INIBIR_ZONA = (byte) 0x52;
	public static final byte COMANDO_ARMAR_STAY = (byte) 0x53;
	public static final byte COMANDO_ARMAR_AWAY = (byte) 0x54;
	public static final byte COMANDO_ATUALIZACAO_DATA_HORA = (byte) 0x55;
	/**
	 * Also a character literal; 'V' is 0x56, between 0x55 and 0x57.
	 */
	public static final byte COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO = (byte) 'V';
	public static final byte COMANDO_INICIAR_DOWNLOAD = (byte) 0x57;
	public static final byte COMANDO_PARAR_DOWNLOAD = (byte) 0x58;
	public static final byte COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO = (byte) 0x59;
	/**
	 * Comunicacao7A processes replies with this opcode, and with the bus variant below, without
	 * stopping the command transmitter or removing the pending sequence.
	 */
	public static final byte COMANDO_CAPTURAR_NUM_SERIE_DISP = (byte) 0x5A;
	public static final byte COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO = (byte) 0x5D;
	public static final byte COMANDO_OTA = (byte) 0x6E;
	
	byte getComandoAtual();
	
	void setComandoAtual(byte comandoAtual);
	
	byte[] montarComandoLogarNaCentral(String senha);
	
	byte[] montarComandoLerDados(byte[] dados);
	
	byte[] montarComandoEscreverDados(byte[] dados);
	
	byte[] montarComandoKeepAlive();
	
	byte[] montarComandoReceberBuffer(Long serial) throws Exception;
	
	byte[] montarComandoAtualizarTelaMonitorar() throws Exception;
	
	byte[] montarComandoAtualizarDataHora() throws Exception;
	
	byte[] montarComandoArmar(String posicao) throws Exception;
	
	byte[] montarComandoDesarmar(String posicao) throws Exception;
	
	byte[] montarComandoAcionarPgm(String posicao) throws Exception;
	
	byte[] montarComandoDesacionarPGM(String posicao) throws Exception;
	
	byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception;
	
	byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception;
	
	byte[] montarComandoDiagnostico() throws Exception;
	
	byte[] montarComandoReceberStatusDispositivos(int id) throws Exception;
	
	byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception;
	
	byte[] montarComandoIniciarDownload() throws Exception;
	
	byte[] montarComandoPararDownload() throws Exception;
	
	byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception;
	
	byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception;
	
	/**
	 * ComandoM300Flex accepts a null keybeta and sends nine zero bytes in its place.
	 */
	byte[] montarComandoOta(byte cmd, byte[] keybeta);
	
	/**
	 * ComandoM300Flex returns a fixed 4 here.
	 */
	int getNumVezesReenvio() throws Exception;
}
