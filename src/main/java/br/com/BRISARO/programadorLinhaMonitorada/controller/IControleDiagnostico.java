/*
 * Declares what a diagnostics-screen controller offers: opening the screen over a parent frame, a
 * connection-active flag, switching the screen between connected and disconnected states, feeding
 * it raw received bytes, and starting or stopping the sending of diagnostic commands. The string
 * constants are shared keys for the diagnostic items shown, grouped into Ethernet and GPRS module
 * status plus network, signal, cloud, NTP and notification items.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;

public interface IControleDiagnostico {
	
	/**
	 * Each key's value is fixed text, so any code matching on it must use exactly these spellings;
	 * the first six use camelCase while the rest repeat their constant names.
	 */
	public static final String STATUS_COMUNICACAO_ETHERNET = "statusComunicacaoEthernet";
	public static final String MODELO_VERSAO_MODULO_ETHERNET = "modeloVersaoModuloEthernet";
	public static final String STATUS_CONEXAO_ETHERNET = "statusConexaoEthernet";
	public static final String STATUS_COMUNICACAO_GPRS = "statusComunicacaoGPRS";
	public static final String MODELO_VERSAO_MODULO_GPRS = "modeloVersaoModuloGPRS";
	public static final String STATUS_CONEXAO_GPRS = "statusConexaoGPRS";
	public static final String DHCP = "DHCP";
	public static final String CONFLITO = "CONFLITO";
	public static final String CABO_ETHERNET = "CABO_ETHERNET";
	public static final String DDNS = "DDNS";
	public static final String STATUS_REDE_SEM_FIO = "STATUS_REDE_SEM_FIO";
	public static final String STATUS_CONEXAO_INTERNET = "STATUS_CONEXAO_INTERNET";
	public static final String SINAL_WI_FI = "SINAL_WI_FI";
	public static final String SIM_CARD = "SIM_CARD";
	public static final String SINAL_GPRS = "SINAL_GPRS";
	public static final String OPERADORA = "OPERADORA";
	public static final String NOTIFICACAO = "NOTIFICACAO";
	public static final String STATUS_CONEXAO_COM_NUVEM = "STATUS_CONEXAO_COM_NUVEM";
	public static final String STATUS_CONEXAO_COM_SERVIDOR_NTP = "STATUS_CONEXAO_COM_SERVIDOR_NTP";
	public static final String NOTIFICACAO_USUARIO = "NOTIFICACAO_USUARIO";
	
    /**
     * telaPai is the frame the diagnostics screen opens over.
     */
    public void abrirTelaDiagnostico(JFrame telaPai) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception;
	
	public boolean isConexaoAtiva();
	
	public void setConexaoAtiva(boolean conexaoAtiva);
	
	/**
	 * The byte layout is left to each implementation.
	 */
	public void atualizarDaDosTela(byte[] dados);
	
	public void configurarTelaDiagnosticoParaConectada(boolean conectada);
	
	public void pararEnvioComandoAtualizacaoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception;

    public void iniciarEnvioComandoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception;
}
