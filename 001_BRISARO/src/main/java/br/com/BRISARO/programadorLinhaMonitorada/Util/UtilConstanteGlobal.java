package br.com.BRISARO.programadorLinhaMonitorada.Util;

/**
 * Esta classe serve para manter um padrão de textos constantes.
 * <p>Se precisar trocar uma constante só alterar aqui.
 */
public class UtilConstanteGlobal {
	
	// Atual versão do aplicativo: major.minor.patch	
	public static final String VERSAO_APP = "1.5.0";
	
	// Identificadores dos modelos de central
	public static final short ID_M300_V3 = 75;	
	
	/**
	 * These IDs are matched against Central.getModelo() as switch case labels in
	 * UtilGerenciadorDeVersao, so they must stay compile-time constants with distinct values.
	 */
	public static final short ID_ACTIVE_32_DUO = 160;
	public static final short ID_ACTIVE_20_ULTRA = 161;	
	public static final short ID_ACTIVE_8_ULTRA = 162;	
	public static final short ID_ACTIVE_20_ETHERNET = 163;
	public static final short ID_ACTIVE_100 = 164;
	public static final short ID_ACTIVE_20_BUS = 165;
	public static final short ID_ACTIVE_FULL_32 = 166;	
	
	// Permissão total
	public static final String TODAS_PERMISSAO_MONITORAR = "TTTTT";
	public static final String TODAS_PERMISSAO_PROGRAMADOR = "T";
	
	// eletrificadores
	public static final String ELETRIFIC = "ELETRIFIC.";
	public static final String ELETRIFICADOR = "ELETRIFICADOR";
	
	// Textos dos tipos exibidos no software
	public static final String DESABILITADA = "Desabilitada";
	/**
	 * These texts are shown to the user, and a change here shows up everywhere the constant is
	 * used.
	 */
	public static final String IMEDIATA = "Imediata";
	public static final String TEMPORIZADA_1 = "Temporizada 1";
	public static final String TEMPORIZADA_2 = "Temporizada 2";
	public static final String SEGUIDORA = "Seguidora";		
	public static final String HORAS_24 = "24 Horas";
	public static final String RONDA = "Ronda";
	public static final String HORAS_24_PANICO = "24H pânico";	
	public static final String DISPARO_ELETRIFICADOR =	"Disparo do eletrif.";
	public static final String ARME_DESARME_ELETRIFICADOR = "Arme/desarme eletrif.";	
	public static final String HORAS_24_TAMPER = "24 horas tamper";	
}
