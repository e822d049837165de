package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.BRISARO.persistenciaBanco.pojo.Central;

/**
 * Verifica se a versão atual da central é válida para executar uma determinada função na mesma.
 *
 */
public class UtilGerenciadorDeVersao {
		
	/**
	 * Each version must have the form "d.d", because parseVersaoNumerica reads only the first and
	 * third characters.
	 */
	final static String VERSAO_5_0 = "5.0";
	final static String VERSAO_5_1 = "5.1";
	final static String VERSAO_5_3 = "5.3";
	final static String VERSAO_5_4 = "5.4";
	final static String VERSAO_5_5 = "5.5";
	final static String VERSAO_6_0 = "6.0";
	final static String VERSAO_6_3 = "6.3";		
		
	/**
	 * Verifica se a versão da central tem a {@value VERSAO_5_0} para cima.
	 * 
	 * @param central o modelo da central e o firmware atual.
	 * @return {@code Retorna} verdadeiro se a versão da central atendem.
	 */
	public static boolean isVersaoMaiorIgualQue5_0(Central central) {
		// Models without a case below are not checked and always pass.
		boolean isVersaoAtendida = true;
		switch (central.getModelo()) {
			case UtilConstanteGlobal.ID_ACTIVE_32_DUO:
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_0, central);
				break;
			case UtilConstanteGlobal.ID_ACTIVE_100:				
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_0, central);				
				break;
		}
		return isVersaoAtendida;
	}
	
	/**
	 * Verifica se a versão da central tem a {@value VERSAO_5_1} para cima.
	 * 
	 * @param central o modelo da central e o firmware atual.
	 * @return {@code Retorna} verdadeiro se a versão da central atendem.
	 */
	public static boolean isVersaoMaiorIgualQue5_1(Central central) {
		boolean isVersaoAtendida = true;
		switch (central.getModelo()) {
			case UtilConstanteGlobal.ID_ACTIVE_32_DUO:
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_1, central);
				break;
			case UtilConstanteGlobal.ID_ACTIVE_100:				
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_1, central);				
				break;								
		}
		return isVersaoAtendida;
	}		
	
	/**
	 * Verifica se a versão da central tem a {@value VERSAO_5_4} para cima.
	 * 
	 * @param central o modelo da central e o firmware atual.
	 * @return {@code Retorna} verdadeiro se a versão da central atendem.
	 */
	public static boolean isVersaoMaiorIgualQue5_4(Central central) {
		// Only ACTIVE_100 is checked here, and every other model passes.
		boolean isVersaoAtendida = true;
		switch (central.getModelo()) {		
			case UtilConstanteGlobal.ID_ACTIVE_100:				
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_4, central);				
				break;								
		}
		return isVersaoAtendida;
	}
	
	/**
	 * Verifica se a versão da central tem a {@value VERSAO_5_3} para cima.
	 * 
	 * @param central o modelo da central e o firmware atual.
	 * @return {@code Retorna} verdadeiro se a versão da central atendem.
	 */
	public static boolean isVersaoMaiorIgualQue5_3(Central central) {
		boolean isVersaoAtendida = true;
		switch (central.getModelo()) {		
			case UtilConstanteGlobal.ID_ACTIVE_100:				
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_3, central);				
				break;								
		}
		return isVersaoAtendida;
	}
	
	/**
	 * Verifica se a versão da central tem a {@value VERSAO_5_5} para cima.
	 * 
	 * @param central o modelo da central e o firmware atual.
	 * @return {@code Retorna} verdadeiro se a versão da central atendem.
	 */
	public static boolean isVersaoMaiorIgualQue5_5(Central central) {
		boolean isVersaoAtendida = true;
		// From this version on ACTIVE_20_BUS is checked too, unlike in the 5.0 to 5.4 methods.
		switch (central.getModelo()) {
			case UtilConstanteGlobal.ID_ACTIVE_32_DUO:
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_5, central);
				break;
			case UtilConstanteGlobal.ID_ACTIVE_100:				
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_5, central);				
				break;	
			case UtilConstanteGlobal.ID_ACTIVE_20_BUS:
				isVersaoAtendida = isVersaoAtendida(VERSAO_5_5, central);				
				break;			
		}
		return isVersaoAtendida;
	}
	
	/**
	 * Verifica se a versão da central tem a {@value VERSAO_6_0} para cima.
	 * 
	 * @param central o modelo da central e o firmware atual.
	 * @return {@code Retorna} verdadeiro se a versão da central atendem.
	 */
	public static boolean isVersaoMaiorIgualQue6_0(Central central) {
		boolean isVersaoAtendida = true;
		// ACTIVE_FULL_32 and M300_V3 have no case and always pass.
		switch (central.getModelo()) {
			case UtilConstanteGlobal.ID_ACTIVE_32_DUO:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_0, central);
				break;
			case UtilConstanteGlobal.ID_ACTIVE_20_ULTRA:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_0, central);
				break;			
			case UtilConstanteGlobal.ID_ACTIVE_8_ULTRA:				
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_0, central);				
				break;
			case UtilConstanteGlobal.ID_ACTIVE_20_ETHERNET:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_0, central);
				break;	
			case UtilConstanteGlobal.ID_ACTIVE_100:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_0, central);
				break;					
			case UtilConstanteGlobal.ID_ACTIVE_20_BUS:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_0, central);
				break;					
		}
		return isVersaoAtendida;
	}
	
	/**
	 * Verifica se a versão da central tem a {@value VERSAO_6_3} para cima.
	 * 
	 * @param central o modelo da central e o firmware atual.
	 * @return {@code Retorna} verdadeiro se a versão da central atendem.
	 */
	public static boolean isVersaoMaiorIgualQue6_3(Central central) {
		boolean isVersaoAtendida = true;
		switch (central.getModelo()) {
			case UtilConstanteGlobal.ID_ACTIVE_32_DUO:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_3, central);
				break;
			case UtilConstanteGlobal.ID_ACTIVE_20_ULTRA:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_3, central);
				break;			
			case UtilConstanteGlobal.ID_ACTIVE_8_ULTRA:				
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_3, central);				
				break;
			case UtilConstanteGlobal.ID_ACTIVE_20_ETHERNET:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_3, central);
				break;	
			case UtilConstanteGlobal.ID_ACTIVE_100:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_3, central);
				break;				
			case UtilConstanteGlobal.ID_ACTIVE_20_BUS:
				isVersaoAtendida = isVersaoAtendida(VERSAO_6_3, central);
				break;					
		}
		return isVersaoAtendida;
	}
		
	/**
	 * Verifica se a central atende a versão.
	 *
	 * @param versaoMinima
	 * @param central
	 * @return boolean
	 */
	private static boolean isVersaoAtendida(String versaoMinima, Central central)
	{
		// A central whose version is unknown is treated as meeting every minimum.
		if (central.getVersao() == null){
			return true;
		}
		// The values compared are major * 256 + minor, so 5.4 (1284) is below 6.0 (1536). A
		// version that parses to 0, such as "0.0", is also accepted.
		return (parseVersaoNumerica(central.getVersao()) >= parseVersaoNumerica(versaoMinima) ||
				(parseVersaoNumerica(central.getVersao()) == 0)) ;		
	}
	
	/**
	 * Tranforma o número da versão para tipo Inteiro.
	 *
	 * @param String versao
	 * @return Integer
	 */
	private static int parseVersaoNumerica(String versao)
	{				
		// Major and minor must each be one digit. "5.10" is read as 5.1 (1281), a string shorter
		// than three characters throws StringIndexOutOfBoundsException, and a non-digit at either
		// position throws NumberFormatException.
		return Integer.valueOf((Integer.parseInt(versao.substring(0, 1)) * 256 + (Integer.parseInt(versao.substring(2, 3)))));
	}

}
