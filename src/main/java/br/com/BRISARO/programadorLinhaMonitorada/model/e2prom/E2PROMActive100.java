/*
 * Holds the programming memory image of the ACTIVE_100 panel as a two-dimensional byte matrix and
 * maps each setting to a fixed byte offset in it. Offsets are counted row by row, so offset = row
 * × columns + column, and lerMatriz and escreverMatriz turn an offset into that pair and then walk
 * forward, wrapping to the next row. Each getter and setter, including those indexed by a 1-based
 * partition, PGM, user, zone, keypad, remote, device or task number, only computes an offset and
 * delegates to those two helpers. The getDadosAba methods and getTodosDados split address ranges
 * into commands made of a high address byte, a low address byte and a length, with matrix bytes
 * appended for writes, and escreveNaMatrizPorEndereco stores incoming bytes at an address given as
 * that same high/low pair. The matrix is the mutable state that every accessor shares.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.e2prom;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * Serialization carries the instance state, which is the matrix and limitePgmPrimarios; all other
 * members are static constants.
 */
public class E2PROMActive100 implements IE2PROM, Serializable {

	/**
	 * Row and column counts come from EnumCentrais.ACTIVE_100, and every offset used below must
	 * stay below rows × columns. Past the end, lerMatriz logs and returns a zero-padded array,
	 * while escreverMatriz lets the ArrayIndexOutOfBoundsException propagate to the caller.
	 */
	byte[][] matriz = new byte[EnumCentrais.ACTIVE_100.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_100.getNumeroColunasMatriz()];

	/***************** Nome das particoes *************/
	private static final int TAM_CODIGO_PARTICAO = 3;
	/**
	 * PGM numbers up to this value map to the primary 16-byte blocks that start at 448. Larger
	 * numbers map to the extra area at 7424, with PGM 5 landing on the first extra block, because
	 * the helpers subtract 4 before applying the stride.
	 */
	int limitePgmPrimarios = 4;

	/******* APP Program remoto *******/

	public static final int TAM_IP_PROGRAMADOR_REMOTO = 36;
	public static final int TAM_PORTA_PROGRAMADOR_REMOTO = 2;
	public static final int TAM_KP = 2;

	/**
	 * Endereco de inicio das agendas
	 */
	static final int ENDERECO_INICIO_TAREFAS = 0;
	
	/**
	 * Endereco de inicio dos Feriados
	 */
	static final int ENDERECO_INICIO_FERIADOS = 0;
	
	/**
	 * Endereco de inicio dos aux 
	 */
	static final int ENDERECO_INICIO_AUX_E = 36;

	static final int ENDERECO_INICIO_AUX_F = 38;

	/**************** Nome das zonas ******************/
	private static final int TAM_CODIGO_ZONA = 12;

	/**************** IMEI *******************/
	
	public static final int TAM_IMEI = 15;

	/***************** Versao **********************/

	public static final int TAM_VERSAO = 3;
	
	/***************** MAC **********************/
	
	public static final int TAM_MAC = 12;

	/***************** Serial **********************/
	public static final int TAM_SERIAL = 10;
	
	/***************** Modelo **********************/
	public static final int TAM_MODELO = 1;

	/***************** nome particao ********************/

	public static final int TAM_NOME_DA_PARTICAO = 9;
	/***************** conta particao ********************/

	public static final int TAM_CONTA_DA_PARTICAO = 2;
	
	static final int VALOR_PGM_MINIMO = 1;

	static final int ENDERECO_NOME_PGM_EXTRA = 7648;

	static final int ENDERECO_HORARIO_PGM_EXTRA = 7664;

	static final int ENDERECO_TIPO_PGM_EXTRA = 7667;

	static final int ENDERECO_ZONA_EXTRA = 7920;

	static final int ENDERECO_PARTICAO_EXTRA = 7930;

	/**
	 * One byte at 111, just below the partition names; it is also where the client-tab range of
	 * getDadosAbaCliente begins.
	 */
	static final int ENDERECO_NUMERO_PARTICOES = 111;

	/**
	 * Partition names are 9 bytes each and packed with no gap, partition n at 112 + 9(n − 1);
	 * sixteen names fill 144 bytes, which ends exactly at the account base of 256.
	 */
	static final int ENDERECO_NOME_PARTICAO_BASE = 112;
	
	/**
	 * Accounts are 2 bytes per partition, partition n at 256 + 2(n − 1), so partition 3 is at
	 * 260-261.
	 */
	static final int ENDERECO_CONTA_PARTICAO_BASE = 256;

	/*********** Tempos ***********/
	private static final int TAM_ITEM_TEMPOS = 6;
	public static final int TAM_TEMPO_ENTRADA_1 = 1;
	public static final int TAM_TEMPO_ENTRADA_2 = 1;
	public static final int TAM_TEMPO_SAIDA_1 = 1;
	public static final int TAM_TEMPO_SAIDA_2 = 1;
	public static final int TAM_TEMPO_PORTA_ABERTA = 1;
	public static final int TAM_TEMPO_DISPARO = 1;

	public static final int TAM_TEMPO_ZONA_INTELIGENTE = 1;
	public static final int TAM_TEMPO_FALTA_AC = 1;
	public static final int TAM_TEMPO_FALTA_LINHA_TELEFONICA = 1;

	public static final int TAM_TEMPO_FREQUENCIA_AUTO_TESTE = 1;

	public static final int TAM_TEMPO_EXPIRAR_SENHA_96 = 1;
	public static final int TAM_TEMPO_EXPIRAR_SENHA_97 = 1;
	public static final int TAM_TEMPO_EXPIRAR_SENHA_98 = 1;

	public static final int TAM_INTERVALO_RONDA = 1;
	public static final int TAM_DURACAO_RONDA = 1;

	public static final int TAM_TESTE_MEIO_SECUNDARIO = 1;

	public static final int TAM_HORARIO_PRIMEIRO_AUTO_TESTE = 2;

	public static final int TAM_HORARIO_INICIO_RONDA = 2;
	public static final int TAM_HORARIO_FIM_RONDA = 2;

	public static final int TAM_HORARIO_INICIO_AUTO_ARME = 2;
	public static final int TAM_HORARIO_FIM_AUTO_ARME = 2;

	public static final int TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO = 1;

	public static final int TAM_HORARIO_AUTO_ARME = 2;

	public static final int TAM_HORARIO_TAREFA = 2;
	public static final int TAM_DATA_FERIADO = 2;
	public static final int TAM_TIPO_TAREFA = 1;
	public static final int TAM_FREQUENCIA_TAREFA = 1;
	public static final int TAM_TIME_ZONE = 1;
	public static final int TAM_TOTAL_TAREFAS_AGENDADAS = 96;

	/**
	 * Start of the timers range: getDadosAbaTempos and getDadosAbaTemposComTarefasAgendadas cover
	 * six rows from here, and it equals the entry-timer-1 offset below.
	 */
	static final int ENDERECO_NOME_PGM_EXTRA_BASE_TEMP_288 = 288;

	static final int ENDERECO_OFFSET_ZERO = 0;

	/**
	 * The one-byte timers sit at consecutive offsets from 288 to 302; the two-byte times that
	 * follow start on even offsets from 304 to 312.
	 */
	static final int ENDERECO_TEMPO_ENTRADA_1_ALT = 288;
	static final int ENDERECO_TEMPO_ENTRADA_2 = 289;
	static final int ENDERECO_TEMPO_SAIDA_1 = 290;
	static final int ENDERECO_TEMPO_SAIDA_2 = 291;
	static final int ENDERECO_TEMPO_PORTA_ABERTA = 292;
	static final int ENDERECO_TEMPO_ZONA_INTELIGENTE = 293;
	static final int ENDERECO_TEMPO_FALTA_AC = 294;
	static final int ENDERECO_TEMPO_FALTA_LINHA = 295;
	static final int ENDERECO_FREQUENCIA_AUTO_TESTE = 296;
	static final int ENDERECO_EXPIRAR_SENHA_96 = 297;
	static final int ENDERECO_EXPIRAR_SENHA_97 = 298;
	static final int ENDERECO_EXPIRAR_SENHA_98 = 299;
	static final int ENDERECO_INTERVALO_RONDA = 300;
	static final int ENDERECO_DURACAO_RONDA = 301;
	static final int ENDERECO_TESTE_MEIO_SECUNDARIO = 302;
	static final int ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE = 304;
	static final int ENDERECO_HORARIO_INICIO_RONDA = 306;
	static final int ENDERECO_HORARIO_FIM_RONDA = 308;
	static final int ENDERECO_HORARIO_INICIO_AUTO_ARME = 310;
	static final int ENDERECO_HORARIO_FIM_AUTO_ARME = 312;
	/**
	 * One byte per partition, partition n at 320 + (n − 1).
	 */
	static final int ENDERECO_AUTO_ARME_NAO_MOVIMENTO = 320;
	/**
	 * Two bytes per partition, partition n at 336 + 2(n − 1), so partition 3 is at 340-341.
	 */
	static final int ENDERECO_HORARIO_ARME = 336;
	/**
	 * One byte per partition, partition n at 368 + (n − 1).
	 */
	static final int ENDERECO_TEMPO_DISPARO = 368;

	/**
	 * Tasks use 4-byte records that begin at 32: type at +0, a two-byte time at +1 and frequency
	 * at +3, so task 1 spans 32-35 and task 2 starts at 36.
	 */
	static final int ENDERECO_HORA_TAREFA = 33;
	static final int ENDERECO_TIPO_TAREFA_TEMP = 0;
	static final int ENDERECO_TIPO_TAREFA = 32;
	static final int ENDERECO_FREQUENCIA_TAREFA_TEMP = 35;
	/**
	 * The time zone byte at 303 falls between the last one-byte timer at 302 and the first
	 * two-byte time at 304.
	 */
	static final int ENDERECO_TIME_ZONE = 303;

	private static final int TAM_CODIGO_SISTEMA_TEMP = 4;
	private static final int TAM_CODIGO_TECLADO_TEMP = 12;
	static final int ENDERECO_INDICE_PGM = 1;

	public static final int TAM_NOME_DA_PGM = 9;

	public static final int TAM_HORARIO_ACIONAR_PGM = 2;

	public static final int TAM_HORARIO_DESACIONAR_PGM = 2;

	public static final int TAM_TEMPO_SEM_RETENCAO_PGM = 1;

	/***************** PGM ***************************/
	static final int ENDERECO_INDICE_PGM_ALT = 1;
	static final int ENDERECO_INDICE_PGM_ALT2 = 1;
	/**
	 * The single options byte at 447 sits right before the first PGM block, which is why the
	 * PGM-tab range from 447 covers four rows plus one byte.
	 */
	static final int ENDERECO_OPCOES_PGM = 447;
	static final int ENDERECO_OPCOES_PGM_ALT = 447;
	/**
	 * Layout inside each 16-byte PGM block: 9-byte name at +0, on time at +9, off time at +11,
	 * no-hold time at +13 and type at +14; the extra blocks from 7424 use the same relative
	 * offsets.
	 */
	static final int ENDERECO_NOME_PGM_1 = 448;
	static final int ENDERECO_HORARIO_ACIONAR_PGM = 457;
	static final int ENDERECO_HORARIO_DESACIONAR_PGM = 459;
	static final int ENDERECO_TEMPO_SEM_RETENCAO_PGM = 461;
	static final int ENDERECO_TIPO_PGM = 462;
	static final int ENDERECO_NOME_PGM_EXTRA_BASE = 7424;
	static final int ENDERECO_HORARIO_ACIONAR_PGM_EXTRA_BASE = 7433;
	static final int ENDERECO_HORARIO_DESACIONAR_PGM_EXTRA_BASE = 7435;
	static final int ENDERECO_TEMPO_SEM_RETENCAO_PGM_EXTRA_BASE = 7437;
	static final int ENDERECO_TIPO_PGM_EXTRA_BASE = 7438;

	/**
	 * The PGM address helpers write their 16-byte stride as a literal, so changing this constant
	 * alone moves no field.
	 */
	static final int TAM_BLOCO_PGM = 16;

	/****************************************************/
	/****************************************************/

	public static final int NUMERO_LINHAS_ABA_COMUNICACAO = 48;

	public static final int TAM_CABECALHO_DO_SMS = 9;

	public static final int TAM_NUMERO_SERIE_NOTIFICACAO = 9;

	public static final int TAM_TELEFONE = 12;
	
	public static final int TAM_TELEFONE_REPORTE = 12;

	public static final int TAM_APN_1_CONECTAR_NA_OPERADORA = 36;

	public static final int TAM_APN_2_CONECTAR_NA_OPERADORA = 36;

	public static final int TAM_IP_DESTINO_1 = 36;

	public static final int TAM_LOGIN_CONECTAR_OPERADORA_1 = 12;

	public static final int TAM_IP_DESTINO_2 = 36;

	public static final int TAM_LOGIN_CONECTAR_OPERADORA_2 = 12;

	public static final int TAM_SENHA_CONECTAR_OPERADORA_1 = 12;

	public static final int TAM_SENHA_CONECTAR_OPERADORA_2 = 12;

	public static final int TAM_IP_CENTRAL = 4;

	public static final int TAM_PORTA_CENTRAL = 4;

	public static final int TAM_MASCARA_CENTRAL = 4;

	public static final int TAM_GATEWAY_CENTRAL = 4;

	public static final int TAM_SERVIDOR_DNS_CENTRAL = 4;

	public static final int TAM_PORTA_ETHERNET = 2;
	public static final int TAM_PORTA_DO_APP_CELL = 2;

	public static final int TAM_NUM_RING = 1;

	public static final int TAM_PIN_1 = 2;
	public static final int TAM_PIN_2 = 2;

	public static final int TAM_PORTA_DESTINO_1 = 2;

	public static final int TAM_PORTA_DESTINO_2 = 2;

	public static final int TAM_NOME_DOMINIO_DDNS = 32;
	public static final int TAM_SENHA_DDNS = 12;
	public static final int TAM_SSID_WIFI = 32;
	public static final int TAM_SENHA_WIFI = 24;
	public static final int TAM_REPORTE = 2;
	public static final int TAM_ACESSO_REMOTO = 1;
	public static final int TAM_NIVEL_SINAL_DTMF = 1;
	
	public static final int TAM_IPV6 = 16;

	/**
	 * Start of the communication rows; the SMS header at 519 and every field up to the DTMF level
	 * at 1268 fall inside the 48 rows that begin here.
	 */
	static final int ENDERECO_COMUNICACAO = 512;

	static final int ENDERECO_CABECALHO_SMS = 519;

	/**
	 * Serial numbers for notifications are 9 bytes each, number n at 528 + 9(n − 1).
	 */
	static final int ENDERECO_NUMERO_SERIE_NOTIFICACAO = 528;

	/**
	 * Phone numbers are 12 bytes each, number n at 672 + 12(n − 1), so phone 3 is at 696.
	 */
	static final int ENDERECO_TELEFONE = 672;

	/**
	 * The two report phones are adjacent 12-byte fields, 864-875 and 876-887.
	 */
	static final int ENDERECO_TELEFONE_REPORTE_1 = 864;
	
	static final int ENDERECO_TELEFONE_REPORTE_2 = 876;

	static final int ENDERECO_APN_1 = 896;

	static final int ENDERECO_APN_2 = 944;

	static final int ENDERECO_IP_DESTINO_1 = 992;

	static final int ENDERECO_LOGIN_OPERADORA_1 = 1028;

	static final int ENDERECO_IP_DESTINO_2 = 1040;

	static final int ENDERECO_LOGIN_OPERADORA_2 = 1076;

	static final int ENDERECO_SENHA_OPERADORA_1 = 1088;

	static final int ENDERECO_SENHA_OPERADORA_2 = 1104;

	/**
	 * Address, mask, gateway and DNS server are 4 bytes each and contiguous from 1120 to 1135.
	 */
	static final int ENDERECO_IP_CENTRAL = 1120;

	static final int ENDERECO_MASCARA_CENTRAL = 1124;

	static final int ENDERECO_GATEWAY_CENTRAL = 1128;

	static final int ENDERECO_SERVIDOR_DDNS = 1132;

	static final int ENDERECO_PORTA_ETHERNET = 1136;
	
	static final int ENDERECO_PORTA_APP_MOBILE = 1138;

	static final int ENDERECO_NUMERO_RINGS = 1140;

	static final int ENDERECO_PIN_1 = 1141;
	
	static final int ENDERECO_PIN_2 = 1143;

	static final int ENDERECO_PORTA_DESTINO_1 = 1145;

	static final int ENDERECO_PORTA_DESTINO_2 = 1147;

	static final int ENDERECO_NOME_DOMINIO_DDNS = 1152;
	
	static final int ENDERECO_SENHA_DDNS = 1184;

	static final int ENDERECO_SSID_WIFI = 1200;

	static final int ENDERECO_SENHA_WIFI = 1232;

	static final int ENDERECO_REPORTE = 1264;

	static final int ENDERECO_ACESSO_REMOTO = 1267;

	static final int ENDERECO_NIVEL_DTMF = 1268;
	
	/**
	 * This offset lies below the 512-based communication rows, so getDadosAbaComunicacao adds it
	 * as a separate 16-byte range.
	 */
	static final int ENDERECO_IPV6 = 416;

	/****************************************************/
	private static final int TAM_CODIGO_SISTEMA = 1;
	static final int TAM_CODIGO_SISTEMA_ALT = 2;
	static final int TAM_CODIGO_AUX_R = 1;
	static final int TAM_CODIGO_AUX_S = 1;
	static final int TAM_CODIGO_AUX_T = 1;
	static final int TAM_CODIGO_AUX_U = 1;
	static final int TAM_CODIGO_AUX_V = 1;
	static final int TAM_CODIGO_AUX_W = 1;
	static final int TAM_CODIGO_AUX_X = 1;

	/**
	 * System options span 1280-1289; general options are read as 2 bytes, and the remaining option
	 * fields are one byte each.
	 */
	static final int ENDERECO_OPCOES_GERAIS = 1280;
	static final int ENDERECO_DIGITO_COACAO = 1282;
	static final int ENDERECO_OPCOES_EVENTO = 1284;
	static final int ENDERECO_OPCOES_LINHA_TELEFONICA = 1285;
	static final int ENDERECO_OPCOES_ZONA = 1287;
	static final int ENDERECO_OPCOES_PANICO = 1288;
	static final int ENDERECO_OPCOES_BARRAMENTO = 1289;

	/****************************************************/
	private static final int TAM_CODIGO_TECLADO_ALT = 7;
	static final int TAM_CODIGO_TECLADO_BASE = 1;

	public static final int TAM_MENSAGEM_1_TECLADO = 16;
	public static final int TAM_MENSAGEM_2_TECLADO = 16;

	static final int TAM_CODIGO_TECLADO_AUX = 4;
	static final int TAM_CODIGO_TECLADO_AUX_2 = 1;
	/**
	 * One byte before the keypad zones at 1296, and the start of the keypad-tab range of seven
	 * rows plus one byte.
	 */
	static final int ENDERECO_OPCOES_GERAIS_TECLADO = 1295;
	static final int ENDERECO_ZONA_TECLADO = 1296;
	static final int ENDERECO_MENSAGEM_1_TECLADO = 1312;
	static final int ENDERECO_MENSAGEM_2_TECLADO = 1328;
	/**
	 * Keypad options are 4 bytes per keypad, keypad n at 1344 + 4(n − 1).
	 */
	static final int ENDERECO_OPCOES_TECLADO = 1344;

	/***************************************************/
	private static final int TAM_CODIGO_TECLADO_CONST = 100;

	/**
	 * Row count of the third user-tab range, the one that starts at the remote-button area.
	 */
	private static final int TAM_CODIGO_USUARIO_CONST = 25;

	/**
	 * Row count of the second user-tab range, the one that starts at the extra user attributes.
	 */
	private static final int TAM_CODIGO_USUARIO_EXTRA_CONST = 13;

	/********** Usuarios ****************/
	public static final int TAM_NOME_USUARIO = 9;

	public static final int TAM_SENHA_USUARIO = 3;
	static final int TAM_CODIGO_USUARIO_AUX = 4;
	static final int TAM_CODIGO_USUARIO_AUX_2 = 2;
	static final int TAM_CODIGO_USUARIO_AUX_3 = 16;
	static final int TAM_CODIGO_USUARIO_AUX_4 = 1;
	static final int TAM_CODIGO_USUARIO_AUX_5 = 1;
	static final int TAM_CODIGO_USUARIO_AUX_6 = 1;
	static final int TAM_CODIGO_USUARIO_AUX_7 = 1;
	static final int TAM_CODIGO_USUARIO_AUX_8 = 4;

	/**************** Programacao dos usuarios ***************/
	static final int ENDERECO_NOME_USUARIO_MESTRE = 1408;
	/**
	 * The 3-byte master password follows the 9-byte master name at 1408 directly.
	 */
	static final int ENDERECO_SENHA_USUARIO_MESTRE = 1417;
	/**
	 * Each user has a 16-byte block from 1424: 9-byte name at +0, 3-byte password at +9 and 4
	 * attribute bytes at +12.
	 */
	static final int ENDERECO_NOME_USUARIO_BASE_2 = 1424;
	static final int ENDERECO_SENHA_USUARIO_BASE = 1433;
	static final int ENDERECO_ATRIBUTOS_USUARIO_BASE = 1436;
	/**
	 * Two more attribute bytes per user live here, user n at 7168 + 2(n − 1).
	 */
	static final int ENDERECO_ATRIBUTOS_USUARIO_EXTRA = 7168;
	static final int ENDERECO_SENHA_INSTALADOR = 3001;
	/**
	 * Start of the remote-button area used by the user tab. Button 1 of remote n is at 5700 + 4(n
	 * − 1), and buttons 2 to 4 follow one byte apart, so remote 1 uses 5700-5703 and remote 2
	 * starts at 5704.
	 */
	static final int ENDERECO_FUNCAO_BOTAO_BASE = 5696;
	static final int ENDERECO_FUNCAO_BOTAO_2_BASE = 5700;
	static final int ENDERECO_FUNCAO_BOTAO_3_BASE = 5701;
	static final int ENDERECO_FUNCAO_BOTAO_4_BASE = 5702;
	static final int ENDERECO_FUNCAO_BOTAO_5_BASE = 5703;

	/***************************** Barramento *********************************/

	private static final int TAM_CODIGO_BARRAMENTO = 60;
	static final int TAM_SERIAL_BARRAMENTO = 4;
	static final int TAM_CODIGO_BARRAMENTO_2 = 1;
	static final int TAM_CODIGO_BARRAMENTO_3 = 3;
	static final int TAM_CODIGO_BARRAMENTO_4 = 8;

	/**
	 * Bus devices use 8-byte records from 3008: a 4-byte serial at +0 and one zone/partition byte
	 * at +4.
	 */
	static final int ENDERECO_NUMERO_SERIAL_BARRAMENTO = 3008;
	static final int ENDERECO_ZONA_PART_BARRAMENTO = 3012;
	static final int ENDERECO_ZONA_PART_BARRAMENTO_2 = 3013;

	/***************************** Zonas *********************************/
	private static final int TAM_CODIGO_ZONA_CONST = 99;
	static final int TAM_CODIGO_ZONA_AUX = 9;
	
	static final int TAM_CODIGO_ZONA_AUX_2 = 1;
	static final int TAM_CODIGO_ZONA_AUX_3 = 1;
	static final int TAM_CODIGO_ZONA_AUX_4 = 1;
	static final int TAM_CODIGO_ZONA_AUX_5 = 1;
	static final int TAM_CODIGO_ZONA_AUX_6 = 1;
	static final int TAM_CODIGO_ZONA_AUX_7 = 2;
	static final int TAM_CODIGO_ZONA_AUX_8 = 16;

	/**
	 * Each zone has a 16-byte block from 4096: 9-byte name at +0, then type, partition, camera,
	 * attribute H and attribute L at +9 to +13 in that order.
	 */
	static final int ENDERECO_NOME_DA_ZONA_BASE = 4096;

	static final int ENDERECO_TIPO_DA_ZONA = 4105;

	static final int ENDERECO_PARTICAO_DA_ZONA = 4106;

	static final int ENDERECO_CAMERA_DA_ZONA = 4107;

	static final int ENDERECO_ATRIBUTO_H_DA_ZONA = 4108;

	static final int ENDERECO_ATRIBUTO_L_DA_ZONA = 4109;

	/**
	 * Numbering starts at 1. Partition 1 maps to 256, and 0 or a negative number would give an
	 * address below the base.
	 */
	private int enderecoContaParticao(int particao_numero) {
		return (((particao_numero * 2) - 2) + ENDERECO_CONTA_PARTICAO_BASE);
	}

	/**
	 * Writes every byte of dado from the computed offset, and the field size is not checked, so a
	 * longer array overwrites the bytes that follow; this holds for every setter in the class.
	 */
	public void setContaParticao(int particao_numero, byte[] dado) {
		escreverMatriz(enderecoContaParticao(particao_numero), dado);
	}

	public byte[] getContaParticao(int particao_numero) {
		return lerMatriz(enderecoContaParticao(particao_numero), TAM_CONTA_DA_PARTICAO);
	}

	/**
	 * Partition 2 gives 2 × 9 − 9 + 112 = 121.
	 */
	private int enderecoNomeParticao(int particao_numero) {
		return (particao_numero * 9) - 9 + ENDERECO_NOME_PARTICAO_BASE;
	}

	public void setNomeDaParticao(int particao_numero, byte[] dado) {
		escreverMatriz(enderecoNomeParticao(particao_numero), dado);
	}

	public byte[] getNomeDaParticao(int particao_numero) {
		return lerMatriz(enderecoNomeParticao(particao_numero), TAM_NOME_DA_PARTICAO);
	}

	public void setTempoEntrada1(byte[] dado) {
		// Entry timer 1 is stored at 288, the first byte of the timers range.
		escreverMatriz(ENDERECO_TEMPO_ENTRADA_1_ALT, dado);
	}

	public byte[] getTempoEntrada1() {
		return lerMatriz(ENDERECO_TEMPO_ENTRADA_1_ALT, TAM_TEMPO_ENTRADA_1);
	}

	public void setTempoEntrada2(byte[] dado) {
		escreverMatriz(ENDERECO_TEMPO_ENTRADA_2, dado);

	}

	public byte[] getTempoEntrada2() {
		return lerMatriz(ENDERECO_TEMPO_ENTRADA_2, TAM_TEMPO_ENTRADA_2);
	}

	public void setTempoSaida1(byte[] dado) {
		escreverMatriz(ENDERECO_TEMPO_SAIDA_1, dado);
	}

	public byte[] getTempoSaida1() {
		return lerMatriz(ENDERECO_TEMPO_SAIDA_1, TAM_TEMPO_SAIDA_1);
	}

	public void setTempoSaida2(byte[] dado) {
		escreverMatriz(ENDERECO_TEMPO_SAIDA_2, dado);
	}

	public byte[] getTempoSaida2() {
		return lerMatriz(ENDERECO_TEMPO_SAIDA_2, TAM_TEMPO_SAIDA_2);
	}

	public void setTempoDisparo(int particao_numero, byte[] dado) {
		escreverMatriz(enderecoTempoDisparo(particao_numero), dado);
	}

	/**
	 * Partition 1 maps to 368 itself, and partition 4 to 371.
	 */
	private int enderecoTempoDisparo(int particao_numero) {
		return ((1 * particao_numero) - 1) + ENDERECO_TEMPO_DISPARO;
	}

	public byte[] getTempoDisparo(int particao_numero) {
		return lerMatriz(enderecoTempoDisparo(particao_numero), TAM_TEMPO_DISPARO);
	}

	public void setTempoZonaInteligente(byte[] dado) {
		escreverMatriz(ENDERECO_TEMPO_ZONA_INTELIGENTE, dado);
	}

	public byte[] getTempoZonaInteligente() {
		return lerMatriz(ENDERECO_TEMPO_ZONA_INTELIGENTE, TAM_TEMPO_ZONA_INTELIGENTE);
	}

	public void setTempoGerarEventoFaltaAC(byte[] dado) {
		escreverMatriz(ENDERECO_TEMPO_FALTA_AC, dado);
	}

	public byte[] getTempoGerarEventoFaltaAC() {
		return lerMatriz(ENDERECO_TEMPO_FALTA_AC, TAM_TEMPO_FALTA_AC);
	}

	public void setTempoGerarEventoFaltaLinhaTelefonica(byte[] dado) {
		escreverMatriz(ENDERECO_TEMPO_FALTA_LINHA, dado);
	}

	public byte[] getTempoGerarEventoFaltaLinhaTelefonica() {
		return lerMatriz(ENDERECO_TEMPO_FALTA_LINHA, TAM_TEMPO_FALTA_LINHA_TELEFONICA);
	}

	public void setFrequenciaDeAutoTeste(byte[] dado) {
		escreverMatriz(ENDERECO_FREQUENCIA_AUTO_TESTE, dado);
	}

	public byte[] getFrequenciaDeAutoTeste() {
		return lerMatriz(ENDERECO_FREQUENCIA_AUTO_TESTE, TAM_TEMPO_FREQUENCIA_AUTO_TESTE);
	}

	public void setTempoExpirarSenha96(byte[] dado) {
		escreverMatriz(ENDERECO_EXPIRAR_SENHA_96, dado);
	}

	public byte[] getTempoExpirarSenha96() {
		return lerMatriz(ENDERECO_EXPIRAR_SENHA_96, TAM_TEMPO_EXPIRAR_SENHA_96);
	}

	public void setTempoExpirarSenha97(byte[] dado) {
		escreverMatriz(ENDERECO_EXPIRAR_SENHA_97, dado);
	}

	public byte[] getTempoExpirarSenha97() {
		return lerMatriz(ENDERECO_EXPIRAR_SENHA_97, TAM_TEMPO_EXPIRAR_SENHA_97);
	}

	public void setTempoExpirarSenha98(byte[] dado) {
		escreverMatriz(ENDERECO_EXPIRAR_SENHA_98, dado);
	}

	public byte[] getTempoExpirarSenha98() {
		return lerMatriz(ENDERECO_EXPIRAR_SENHA_98, TAM_TEMPO_EXPIRAR_SENHA_98);
	}

	public void setIntervaloRonda(byte[] dado) {
		escreverMatriz(ENDERECO_INTERVALO_RONDA, dado);
	}

	public byte[] getIntervaloRonda() {
		return lerMatriz(ENDERECO_INTERVALO_RONDA, TAM_INTERVALO_RONDA);
	}

	public void setDuracaoRonda(byte[] dado) {
		escreverMatriz(ENDERECO_DURACAO_RONDA, dado);
	}

	public byte[] getDuracaoRonda() {
		return lerMatriz(ENDERECO_DURACAO_RONDA, TAM_DURACAO_RONDA);
	}

	public void setTesteMeioSecundario(byte[] dado) {
		escreverMatriz(ENDERECO_TESTE_MEIO_SECUNDARIO, dado);
	}

	public byte[] getTesteMeioSecundario() {
		return lerMatriz(ENDERECO_TESTE_MEIO_SECUNDARIO, TAM_TESTE_MEIO_SECUNDARIO);
	}

	/**
	 * The declared ParseException belongs to the signature; reading the matrix here does not raise
	 * it.
	 */
	public byte[] getHorarioPrimeiroAutoTeste() throws ParseException {
		return lerMatriz(ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE, TAM_HORARIO_PRIMEIRO_AUTO_TESTE);
	}

	public void setHorarioPrimeiroAutoTeste(byte[] dado) throws ParseException {
		escreverMatriz(ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE, dado);
	}

	public byte[] getHorarioInicioRonda() {
		return lerMatriz(ENDERECO_HORARIO_INICIO_RONDA, TAM_HORARIO_INICIO_RONDA);
	}

	public void setHorarioInicioRonda(byte[] dado) throws ParseException {
		escreverMatriz(ENDERECO_HORARIO_INICIO_RONDA, dado);
	}

	public byte[] getHorarioFimRonda() {
		return lerMatriz(ENDERECO_HORARIO_FIM_RONDA, TAM_HORARIO_FIM_RONDA);
	}

	public void setHorarioFimRonda(byte[] dado) throws ParseException {
		escreverMatriz(ENDERECO_HORARIO_FIM_RONDA, dado);
	}

	public byte[] getHorarioInicioAutoArme() {
		return lerMatriz(ENDERECO_HORARIO_INICIO_AUTO_ARME, TAM_HORARIO_INICIO_AUTO_ARME);
	}

	public void setHorarioInicioAutoArme(byte[] dado) throws ParseException {
		escreverMatriz(ENDERECO_HORARIO_INICIO_AUTO_ARME, dado);
	}

	public byte[] getHorarioFimAutoArme() {
		return lerMatriz(ENDERECO_HORARIO_FIM_AUTO_ARME, TAM_HORARIO_FIM_AUTO_ARME);
	}

	public void setHorarioFimAutoArme(byte[] dado) throws ParseException {
		escreverMatriz(ENDERECO_HORARIO_FIM_AUTO_ARME, dado);
	}

	private int enderecoAutoArmePorNaoMovimento(int particao_numero) {
		// The multiplier of 1 is the record size: one byte per partition, partition 2 at 321.
		return ((1 * particao_numero) - 1) + ENDERECO_AUTO_ARME_NAO_MOVIMENTO;
	}

	public void setAutoArmePorNaoMovimento(int particao_numero, byte[] dado) {
		escreverMatriz(enderecoAutoArmePorNaoMovimento(particao_numero), dado);
	}

	public byte[] getAutoArmePorNaoMovimento(int particao_numero) {
		return lerMatriz(enderecoAutoArmePorNaoMovimento(particao_numero), TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);
	}

	private int enderecoHorarioArme(int particao_numero) {
		// Partition 3 gives 6 − 2 + 336 = 340.
		return ((2 * particao_numero) - 2) + ENDERECO_HORARIO_ARME;
	}

	public void setHorarioArme(int particao_numero, byte[] dado) {
		escreverMatriz(enderecoHorarioArme(particao_numero), dado);
	}

	public byte[] getHorarioArme(int particao_numero) {
		return lerMatriz(enderecoHorarioArme(particao_numero), TAM_HORARIO_AUTO_ARME);
	}

	public byte[] getTempoPortaAberta() {
		return lerMatriz(ENDERECO_TEMPO_PORTA_ABERTA, TAM_TEMPO_PORTA_ABERTA);
	}

	public void setTempoPortaAberta(byte[] dado) {
		escreverMatriz(ENDERECO_TEMPO_PORTA_ABERTA, dado);
	}

	public byte[] getOpcoesPGM() {
		// Reads only the single options byte at 447, not the PGM blocks that follow it.
		return lerMatriz(ENDERECO_OPCOES_PGM, 1);
	}

	public void setOpcoesPGM(byte[] dado) {
		escreverMatriz(ENDERECO_OPCOES_PGM, dado);
	}

	// PGMs acima de limitePgmPrimarios ficam na area extra da memoria
	private int enderecoNomePGM(int pgm_numero) {
		// PGM 4 gives 64 − 16 + 448 = 496, while PGM 6 takes the extra branch: (2 × 16) − 16 +
		// 7424 = 7440.
		return pgm_numero <= limitePgmPrimarios ? (((pgm_numero * 16) - 16) + ENDERECO_NOME_PGM_1) : (((pgm_numero - 4) * 16) - 16)
				+ ENDERECO_NOME_PGM_EXTRA_BASE;
	}

	public void setNomePGM(int pgm_numero, byte[] dado) {
		escreverMatriz(enderecoNomePGM(pgm_numero), dado);
	}

	public byte[] getNomePGM(int pgm_numero) {
		return lerMatriz(enderecoNomePGM(pgm_numero), TAM_NOME_DA_PGM);
	}

	private int enderecoHorarioAcionarPGM(int pgm_numero) {
		// The same split as the name, shifted by 9: PGM 1 at 457 and PGM 5 at 7433.
		return pgm_numero <= limitePgmPrimarios ? (((pgm_numero * 16) - 16) + ENDERECO_HORARIO_ACIONAR_PGM) : (((pgm_numero - 4) * 16) - 16)
				+ ENDERECO_HORARIO_ACIONAR_PGM_EXTRA_BASE;
	}

	public void setHorarioAcionarPGM(int pgm_numero, byte[] dado) {
		escreverMatriz(enderecoHorarioAcionarPGM(pgm_numero), dado);
	}

	public byte[] getHorarioAcionarPGM(int pgm_numero) {
		return lerMatriz(enderecoHorarioAcionarPGM(pgm_numero), TAM_HORARIO_ACIONAR_PGM);
	}

	private int enderecoHorarioDesacionarPGM(int pgm_numero) {
		// Off times sit two bytes after the on time in the same block: PGM 2 at 475 and PGM 5 at
		// 7435.
		return pgm_numero <= limitePgmPrimarios ? (((pgm_numero * 16) - 16) + ENDERECO_HORARIO_DESACIONAR_PGM) : (((pgm_numero - 4) * 16) - 16)
				+ ENDERECO_HORARIO_DESACIONAR_PGM_EXTRA_BASE;
	}

	public void setHorarioDesacionarPGM(int pgm_numero, byte[] dado) {
		escreverMatriz(enderecoHorarioDesacionarPGM(pgm_numero), dado);
	}

	public byte[] getHorarioDesacionarPGM(int pgm_numero) {
		return lerMatriz(enderecoHorarioDesacionarPGM(pgm_numero), TAM_HORARIO_DESACIONAR_PGM);
	}

	private int enderecoTempoSemRetencaoPGM(int pgm_numero) {
		// A single byte at +13 of the block: PGM 1 at 461 and PGM 5 at 7437.
		return pgm_numero <= limitePgmPrimarios ? (((pgm_numero * 16) - 16) + ENDERECO_TEMPO_SEM_RETENCAO_PGM) : (((pgm_numero - 4) * 16) - 16)
				+ ENDERECO_TEMPO_SEM_RETENCAO_PGM_EXTRA_BASE;
	}

	public void setTempoSemRetencaoPGM(int pgm_numero, byte[] dado) {
		escreverMatriz(enderecoTempoSemRetencaoPGM(pgm_numero), dado);
	}

	public byte[] getTempoSemRetencaoPGM(int pgm_numero) {

		return lerMatriz(enderecoTempoSemRetencaoPGM(pgm_numero), TAM_TEMPO_SEM_RETENCAO_PGM);

	}

	private int enderecoTipoPGM(int pgm_numero) {

		// Without parentheses the extra branch still adds left to right, so PGM 6 gives 32 − 16 +
		// 7438 = 7454, the same layout as the other PGM helpers.
		return pgm_numero <= limitePgmPrimarios ? ((pgm_numero * 16) - 16) + ENDERECO_TIPO_PGM : ((pgm_numero - 4) * 16) - 16
				+ ENDERECO_TIPO_PGM_EXTRA_BASE;
	}

	public void setTipoPGM(int pgm_numero, byte[] dado) {
		escreverMatriz(enderecoTipoPGM(pgm_numero), dado);
	}

	public byte[] getTipoPGM(int pgm_numero) {

		return lerMatriz(enderecoTipoPGM(pgm_numero), 1);
	}

	public byte[] getCabecalhoSMS() {
		return lerMatriz(ENDERECO_CABECALHO_SMS, TAM_CABECALHO_DO_SMS);
	}

	public void setCabecalhoSMS(byte[] dado) {
		escreverMatriz(ENDERECO_CABECALHO_SMS, dado);
	}

	private int enderecoNumeroSerieNotificacao(int numero_serie_numero) {
		// Serial 2 gives 18 − 9 + 528 = 537.
		return (((numero_serie_numero * TAM_NUMERO_SERIE_NOTIFICACAO) - 9) + ENDERECO_NUMERO_SERIE_NOTIFICACAO);
	}

	public void setNumeroSerieNotificacao(int numero_serie_numero, byte[] dado) {
		escreverMatriz(enderecoNumeroSerieNotificacao(numero_serie_numero), dado);
	}

	public byte[] getNumeroSerieNotificacao(int numero_serie_numero) {
		return lerMatriz(enderecoNumeroSerieNotificacao(numero_serie_numero), TAM_NUMERO_SERIE_NOTIFICACAO);
	}

	private int enderecoTelefone(int telefone_numero) {
		// Phone 1 maps to 672 and phone 2 to 684; each phone occupies 12 bytes.
		return (((telefone_numero * 12) - 12) + ENDERECO_TELEFONE);
	}

	public void setTelefone(int telefone_numero, byte[] dado) {
		escreverMatriz(enderecoTelefone(telefone_numero), dado);
	}

	public byte[] getTelefone(int telefone_numero) {
		return lerMatriz(enderecoTelefone(telefone_numero), TAM_TELEFONE);
	}

	public byte[] getTelefoneReporte1() {
		// Both report phones are read with the same 12-byte size, from adjacent offsets.
		return lerMatriz(ENDERECO_TELEFONE_REPORTE_1, TAM_TELEFONE_REPORTE);
	}

	public void setTelefoneReporte1(byte[] dado) {
		escreverMatriz(ENDERECO_TELEFONE_REPORTE_1, dado);
	}
	
	public byte[] getTelefoneReporte2() {
		return lerMatriz(ENDERECO_TELEFONE_REPORTE_2, TAM_TELEFONE_REPORTE);
	}
	
	public void setTelefoneReporte2(byte[] dado) {
		escreverMatriz(ENDERECO_TELEFONE_REPORTE_2, dado);
	}

	public byte[] getAPN1ConectarOperadora() {
		return lerMatriz(ENDERECO_APN_1, TAM_APN_1_CONECTAR_NA_OPERADORA);
	}

	public void setAPN1ConectarOperadora(byte[] dado) {
		escreverMatriz(ENDERECO_APN_1, dado);
	}

	public byte[] getAPN2ConectarOperadora() {
		return lerMatriz(ENDERECO_APN_2, TAM_APN_2_CONECTAR_NA_OPERADORA);
	}

	public void setAPN2ConectarOperadora(byte[] dado) {
		escreverMatriz(ENDERECO_APN_2, dado);
	}

	public byte[] getIP1Destino() {
		return lerMatriz(ENDERECO_IP_DESTINO_1, TAM_IP_DESTINO_1);
	}

	public void setIP1Destino(byte[] dado) {
		escreverMatriz(ENDERECO_IP_DESTINO_1, dado);
	}

	public byte[] getLoginConectarOperadora1() {
		return lerMatriz(ENDERECO_LOGIN_OPERADORA_1, TAM_LOGIN_CONECTAR_OPERADORA_1);
	}

	public void setLoginConectarOperadora1(byte[] dado) {
		escreverMatriz(ENDERECO_LOGIN_OPERADORA_1, dado);
	}

	public byte[] getIP2Destino() {
		return lerMatriz(ENDERECO_IP_DESTINO_2, TAM_IP_DESTINO_2);
	}

	public void setIP2Destino(byte[] dado) {
		escreverMatriz(ENDERECO_IP_DESTINO_2, dado);
	}

	public byte[] getLoginConectarOperadora2() {
		return lerMatriz(ENDERECO_LOGIN_OPERADORA_2, TAM_LOGIN_CONECTAR_OPERADORA_2);
	}

	public void setLoginConectarOperadora2(byte[] dado) {
		escreverMatriz(ENDERECO_LOGIN_OPERADORA_2, dado);
	}

	public byte[] getSenhaConectarOperadora1() {
		return lerMatriz(ENDERECO_SENHA_OPERADORA_1, TAM_SENHA_CONECTAR_OPERADORA_1);
	}

	public void setSenhaConectarOperadora1(byte[] dado) {
		escreverMatriz(ENDERECO_SENHA_OPERADORA_1, dado);
	}

	public byte[] getSenhaConectarOperadora2() {
		return lerMatriz(ENDERECO_SENHA_OPERADORA_2, TAM_SENHA_CONECTAR_OPERADORA_2);
	}

	public void setSenhaConectarOperadora2(byte[] dado) {
		escreverMatriz(ENDERECO_SENHA_OPERADORA_2, dado);
	}

	public byte[] getIPCentral() {
		return lerMatriz(ENDERECO_IP_CENTRAL, TAM_IP_CENTRAL);
	}

	public void setIPCentral(byte[] dado) {
		escreverMatriz(ENDERECO_IP_CENTRAL, dado);
	}

	public byte[] getMascaraCentral() {
		return lerMatriz(ENDERECO_MASCARA_CENTRAL, TAM_MASCARA_CENTRAL);
	}

	public void setMascaraCentral(byte[] dado) {
		escreverMatriz(ENDERECO_MASCARA_CENTRAL, dado);
	}

	public byte[] getGatewayCentral() {
		return lerMatriz(ENDERECO_GATEWAY_CENTRAL, TAM_GATEWAY_CENTRAL);
	}

	public void setGatewayCentral(byte[] dado) {
		escreverMatriz(ENDERECO_GATEWAY_CENTRAL, dado);
	}

	public byte[] getServidorDDNS() {
		// The DNS server is read as the 4 bytes at 1132, the last field of the address block.
		return lerMatriz(ENDERECO_SERVIDOR_DDNS, TAM_SERVIDOR_DNS_CENTRAL);
	}

	public void setServidorDDNS(byte[] dado) {
		escreverMatriz(ENDERECO_SERVIDOR_DDNS, dado);
	}

	public byte[] getPortaEthernetSaida() {
		return lerMatriz(ENDERECO_PORTA_ETHERNET, TAM_PORTA_ETHERNET);
	}

	public void setPortaEthernetSaida(byte[] dado) {
		escreverMatriz(ENDERECO_PORTA_ETHERNET, dado);
	}
	
	public byte[] getPortaAppMobile() {
		return lerMatriz(ENDERECO_PORTA_APP_MOBILE, TAM_PORTA_DO_APP_CELL);
	}

	public void setPortaAppMobile(byte[] dado) {
		escreverMatriz(ENDERECO_PORTA_APP_MOBILE, dado);
	}

	public byte[] getNumeroRings() {
		return lerMatriz(ENDERECO_NUMERO_RINGS, TAM_NUM_RING);
	}

	public void setNumeroRings(byte[] dado) {
		escreverMatriz(ENDERECO_NUMERO_RINGS, dado);
	}

	public byte[] getPIN1() {
		return lerMatriz(ENDERECO_PIN_1, TAM_PIN_1);
	}

	public void setPIN1(byte[] dado) {
		escreverMatriz(ENDERECO_PIN_1, dado);
	}
	
	public byte[] getPIN2() {
		return lerMatriz(ENDERECO_PIN_2, TAM_PIN_2);
	}

	public void setPIN2(byte[] dado) {
		escreverMatriz(ENDERECO_PIN_2, dado);
	}

	public byte[] getPortaDestino1() {
		return lerMatriz(ENDERECO_PORTA_DESTINO_1, TAM_PORTA_DESTINO_1);
	}

	public void setPortaDestino1(byte[] dado) {
		escreverMatriz(ENDERECO_PORTA_DESTINO_1, dado);
	}

	public byte[] getPortaDestino2() {
		return lerMatriz(ENDERECO_PORTA_DESTINO_2, TAM_PORTA_DESTINO_2);
	}

	public void setPortaDestino2(byte[] dado) {
		escreverMatriz(ENDERECO_PORTA_DESTINO_2, dado);
	}

	public byte[] getNomeDominioDDNS() {
		return lerMatriz(ENDERECO_NOME_DOMINIO_DDNS, TAM_NOME_DOMINIO_DDNS);
	}

	public void setNomeDominioDDNS(byte[] dado) {
		escreverMatriz(ENDERECO_NOME_DOMINIO_DDNS, dado);
	}

	public byte[] getSenhaDominioDDNS() {
		return lerMatriz(ENDERECO_SENHA_DDNS, TAM_SENHA_DDNS);
	}

	public void setSenhaDominioDDNS(byte[] dado) {
		escreverMatriz(ENDERECO_SENHA_DDNS, dado);
	}

	public byte[] getSSIDWiFi() {
		return lerMatriz(ENDERECO_SSID_WIFI, TAM_SSID_WIFI);
	}

	public void setSSIDWiFi(byte[] dado) {
		escreverMatriz(ENDERECO_SSID_WIFI, dado);
	}

	public byte[] getSenhaWiFi() {
		return lerMatriz(ENDERECO_SENHA_WIFI, TAM_SENHA_WIFI);
	}

	public void setSenhaWiFi(byte[] dado) {
		escreverMatriz(ENDERECO_SENHA_WIFI, dado);
	}

	public byte[] getReporte() {
		// Two bytes are read from 1264, and the remote-access byte follows at 1267.
		return lerMatriz(ENDERECO_REPORTE, TAM_REPORTE);
	}

	public void setReporte(byte[] dado) {
		escreverMatriz(ENDERECO_REPORTE, dado);
	}

	public byte[] getAcessoRemoto() {
		return lerMatriz(ENDERECO_ACESSO_REMOTO, TAM_ACESSO_REMOTO);
	}

	public void setAcessoRemoto(byte[] dado) {
		escreverMatriz(ENDERECO_ACESSO_REMOTO, dado);
	}

	public byte[] getNivelDTMF() {
		return lerMatriz(ENDERECO_NIVEL_DTMF, TAM_NIVEL_SINAL_DTMF);
	}

	public void setNivelDTMF(byte[] dado) {
		escreverMatriz(ENDERECO_NIVEL_DTMF, dado);
	}
	
	public byte[] getIPV6() {
		// Sixteen bytes from 416, the range that getDadosAbaComunicacao appends after the main
		// communication rows.
		return lerMatriz(ENDERECO_IPV6, TAM_IPV6);

	}

	public void setIPV6(byte[] dado) {
		escreverMatriz(ENDERECO_IPV6, dado);
	}

	public byte[] getOpcoesGerais() {
		// General options are the only system option read as two bytes, 1280-1281, with the
		// coercion digit next at 1282.
		return lerMatriz(ENDERECO_OPCOES_GERAIS, 2);
	}

	public void setOpcoesGerais(byte[] dado) {
		escreverMatriz(ENDERECO_OPCOES_GERAIS, dado);
	}

	public byte[] getDigitoCoacao() {
		return lerMatriz(ENDERECO_DIGITO_COACAO, 1);
	}

	public void setDigitoCoacao(byte[] dado) {
		escreverMatriz(ENDERECO_DIGITO_COACAO, dado);
	}

	public byte[] getOpcoesEvento() {
		return lerMatriz(ENDERECO_OPCOES_EVENTO, 1);
	}

	public void setOpcoesEventos(byte[] dado) {
		escreverMatriz(ENDERECO_OPCOES_EVENTO, dado);
	}

	public byte[] getOpcoesLinhaTelefonica() {
		return lerMatriz(ENDERECO_OPCOES_LINHA_TELEFONICA, 1);
	}

	public void setOpcoesLinhaTelefonica(byte[] dado) {
		escreverMatriz(ENDERECO_OPCOES_LINHA_TELEFONICA, dado);
	}

	public byte[] getOpcoesZona() {
		return lerMatriz(ENDERECO_OPCOES_ZONA, 1);
	}

	public void setOpcoesZona(byte[] dado) {
		escreverMatriz(ENDERECO_OPCOES_ZONA, dado);
	}

	public byte[] getOpcoesPanico() {
		return lerMatriz(ENDERECO_OPCOES_PANICO, 1);
	}

	public void setOpcoesPanico(byte[] dado) {
		escreverMatriz(ENDERECO_OPCOES_PANICO, dado);
	}

	public byte[] getOpcoesBarramento() {
		return lerMatriz(ENDERECO_OPCOES_BARRAMENTO, 1);
	}

	public void setOpcoesBarramento(byte[] dado) {
		escreverMatriz(ENDERECO_OPCOES_BARRAMENTO, dado);
	}

	public byte[] getNumeroParticoes() {
		// The partition count is one byte at 111, right before the partition names.
		return lerMatriz(ENDERECO_NUMERO_PARTICOES, 1);
	}

	public void setNumeroParticoes(byte[] dado) {

		escreverMatriz(ENDERECO_NUMERO_PARTICOES, dado);
	}

	public byte[] getOpcoesGeraisTeclado() {
		return lerMatriz(ENDERECO_OPCOES_GERAIS_TECLADO, 1);
	}

	public void setOpcoesGeraisTeclado(byte[] dado) {

		escreverMatriz(ENDERECO_OPCOES_GERAIS_TECLADO, dado);
	}

	public byte[] getMensagem1Teclado() {
		return lerMatriz(ENDERECO_MENSAGEM_1_TECLADO, TAM_MENSAGEM_1_TECLADO);
	}

	public void setMensagem1Teclado(byte[] dado) {
		escreverMatriz(ENDERECO_MENSAGEM_1_TECLADO, dado);
	}

	public byte[] getMensagem2Teclado() {
		return lerMatriz(ENDERECO_MENSAGEM_2_TECLADO, TAM_MENSAGEM_2_TECLADO);
	}

	public void setMensagem2Teclado(byte[] dado) {
		escreverMatriz(ENDERECO_MENSAGEM_2_TECLADO, dado);
	}

	private int enderecoOpcoesTeclado(int teclado_numero) {
		// Keypad 2 gives 8 − 4 + 1344 = 1348, and getOpcoesTeclado returns the 4 bytes from there.
		return ((teclado_numero * 4) - 4) + ENDERECO_OPCOES_TECLADO;
	}

	public void setOpcoesTeclado(int teclado_numero, byte[] dado) {
		escreverMatriz(enderecoOpcoesTeclado(teclado_numero), dado);
	}

	public byte[] getOpcoesTeclado(int teclado_numero) {
		return lerMatriz(enderecoOpcoesTeclado(teclado_numero), 4);
	}

	private int enderecoZonaTeclado(int teclado_numero) {
		// One byte per keypad from 1296, keypad 3 at 1298.
		return ((teclado_numero * 1) - 1) + ENDERECO_ZONA_TECLADO;
	}

	public void setZonaTeclado(int teclado_numero, byte[] dado) {
		escreverMatriz(enderecoZonaTeclado(teclado_numero), dado);
	}

	public byte[] getZonaTeclado(int teclado_numero) {
		return lerMatriz(enderecoZonaTeclado(teclado_numero), 1);
	}

	public byte[] getNomeUsuarioMestre() {
		// The master name is 9 bytes at 1408, outside the 16-byte user blocks that begin at 1424.
		return lerMatriz(ENDERECO_NOME_USUARIO_MESTRE, 9);
	}

	public void setNomeUsuarioMestre(byte[] dado) {
		escreverMatriz(ENDERECO_NOME_USUARIO_MESTRE, dado);
	}

	public byte[] getSenhaUsuarioMestre() {
		return lerMatriz(ENDERECO_SENHA_USUARIO_MESTRE, 3);
	}

	public void setSenhaUsuarioMestre(byte[] dado) {
		escreverMatriz(ENDERECO_SENHA_USUARIO_MESTRE, dado);
	}

	private int enderecoNomeUsuario(int usuario_numero) {
		// User 2 gives 32 − 16 + 1424 = 1440, and the name takes 9 bytes there.
		return ((usuario_numero * 16) - 16) + ENDERECO_NOME_USUARIO_BASE_2;
	}

	public void setNomeUsuario(int usuario_numero, byte[] dado) {
		escreverMatriz(enderecoNomeUsuario(usuario_numero), dado);
	}

	public byte[] getNomeUsuario(int usuario_numero) {

		return lerMatriz(enderecoNomeUsuario(usuario_numero), TAM_NOME_USUARIO);

	}

	private int enderecoSenhaUsuario(int usuario_numero) {
		// Nine bytes after the user's name: user 2 at 1449.
		return ((usuario_numero * 16) - 16) + ENDERECO_SENHA_USUARIO_BASE;
	}

	public void setSenhaUsuario(int usuario_numero, byte[] dado) {
		escreverMatriz(enderecoSenhaUsuario(usuario_numero), dado);
	}

	public byte[] getSenhaUsuario(int usuario_numero) {
		return lerMatriz(enderecoSenhaUsuario(usuario_numero), TAM_SENHA_USUARIO);
	}

	private int enderecoAtributosUsuario(int usuario_numero) {
		// Twelve bytes into the user block: user 2 at 1452.
		return ((usuario_numero * 16) - 16) + ENDERECO_ATRIBUTOS_USUARIO_BASE;

	}

	private int enderecoAtributosUsuarioExtra(int usuario_numero) {
		// User 2 gives 4 − 2 + 7168 = 7170.
		return ((usuario_numero * 2) - 2) + ENDERECO_ATRIBUTOS_USUARIO_EXTRA;
	}

	// Os 4 primeiros bytes ficam no bloco do usuario e os 2 ultimos na area extra
	public void setAtributosUsuario(int usuario_numero, byte[] dado) {
		// dado must hold at least 6 bytes, or System.arraycopy throws IndexOutOfBoundsException
		// before anything is written; bytes after the sixth are ignored.
		byte[] atributhoUsuario = new byte[4];
		byte[] atributhoUsuarioExtra = new byte[2];

		System.arraycopy(dado, 0, atributhoUsuario, 0, 4);
		System.arraycopy(dado, 4, atributhoUsuarioExtra, 0, 2);

		// For user 2 the first four bytes go to 1452-1455 and the last two to 7170-7171.
		escreverMatriz(enderecoAtributosUsuario(usuario_numero), atributhoUsuario);
		escreverMatriz(enderecoAtributosUsuarioExtra(usuario_numero), atributhoUsuarioExtra);
	}

	public byte[] getAtributosUsuario(int usuario_numero) {

		// Rebuilds the 6-byte layout that setAtributosUsuario splits: the 4 block bytes first,
		// then the 2 extra bytes.
		byte[] dado = new byte[4 + 2];

		byte[] atributhoUsuario;
		byte[] atributhoUsuarioExtra;

		atributhoUsuario = lerMatriz(enderecoAtributosUsuario(usuario_numero), 4);

		atributhoUsuarioExtra = lerMatriz(enderecoAtributosUsuarioExtra(usuario_numero), 2);

		System.arraycopy(atributhoUsuario, 0, dado, 0, 4);
		System.arraycopy(atributhoUsuarioExtra, 0, dado, 4, 2);

		return dado;
	}

	public byte[] getSenhaUsuarioInstalador() {
		// The installer password is 3 bytes at 3001, just before the bus device records at 3008.
		return lerMatriz(ENDERECO_SENHA_INSTALADOR, 3);
	}

	public void setSenhaUsuarioInstalador(byte[] dado) {
		escreverMatriz(ENDERECO_SENHA_INSTALADOR, dado);
	}

	private int enderecoFuncaoBotao1ControleRemoto(int controle_remoto_numero) {
		// Button 1 of remote n uses the 5700 base, so remote 1 reads 5700 and remote 3 reads 5708.
		return ((controle_remoto_numero * 4) - 4) + ENDERECO_FUNCAO_BOTAO_2_BASE;
	}

	public void setFuncaoBotao1ControleRemoto(int controle_remoto_numero, byte[] dado) {
		escreverMatriz(enderecoFuncaoBotao1ControleRemoto(controle_remoto_numero), dado);
	}

	public byte[] getFuncaoBotao1ControleRemoto(int controle_remoto_numero) {
		return lerMatriz(enderecoFuncaoBotao1ControleRemoto(controle_remoto_numero), 1);
	}

	private int enderecoFuncaoBotao2ControleRemoto(int controle_remoto_numero) {
		// One byte after button 1 of the same remote: remote 1 at 5701.
		return ((controle_remoto_numero * 4) - 4) + ENDERECO_FUNCAO_BOTAO_3_BASE;
	}

	public void setFuncaoBotao2ControleRemoto(int controle_remoto_numero, byte[] dado) {
		escreverMatriz(enderecoFuncaoBotao2ControleRemoto(controle_remoto_numero), dado);
	}

	public byte[] getFuncaoBotao2ControleRemoto(int controle_remoto_numero) {
		return lerMatriz(enderecoFuncaoBotao2ControleRemoto(controle_remoto_numero), 1);
	}

	private int enderecoFuncaoBotao3ControleRemoto(int controle_remoto_numero) {
		// Remote 1 at 5702, remote 2 at 5706.
		return ((controle_remoto_numero * 4) - 4) + ENDERECO_FUNCAO_BOTAO_4_BASE;
	}

	public void setFuncaoBotao3ControleRemoto(int controle_remoto_numero, byte[] dado) {
		escreverMatriz(enderecoFuncaoBotao3ControleRemoto(controle_remoto_numero), dado);
	}

	public byte[] getFuncaoBotao3ControleRemoto(int controle_remoto_numero) {
		return lerMatriz(enderecoFuncaoBotao3ControleRemoto(controle_remoto_numero), 1);
	}

	private int enderecoFuncaoBotao4ControleRemoto(int controle_remoto_numero) {
		// The last button byte of each 4-byte remote slot: remote 1 at 5703.
		return ((controle_remoto_numero * 4) - 4) + ENDERECO_FUNCAO_BOTAO_5_BASE;
	}

	public void setFuncaoBotao4ControleRemoto(int controle_remoto_numero, byte[] dado) {
		escreverMatriz(enderecoFuncaoBotao4ControleRemoto(controle_remoto_numero), dado);
	}

	public byte[] getFuncaoBotao4ControleRemoto(int controle_remoto_numero) {
		return lerMatriz(enderecoFuncaoBotao4ControleRemoto(controle_remoto_numero), 1);

	}

	private int enderecoNumeroSerialDispositivosBarramento(int numero_serial_numero) {
		// Device 3 gives 2 × 8 + 3008 = 3024, and the serial takes 4 bytes there.
		return (((numero_serial_numero - 1) * 8) + ENDERECO_NUMERO_SERIAL_BARRAMENTO);
	}

	public void setNumeroDeSerialDispositivosBarramento(int numero_serial_numero, byte[] dado) {
		escreverMatriz(enderecoNumeroSerialDispositivosBarramento(numero_serial_numero), dado);
	}

	public byte[] getNumeroDeSerialDispositivosBarramento(int numero_serial_numero) {
		return lerMatriz(enderecoNumeroSerialDispositivosBarramento(numero_serial_numero), TAM_SERIAL_BARRAMENTO);
	}

	private int enderecoZonaPartDispositivosBarramento(int partendzona_numero) {
		// Four bytes after the serial of the same device: device 3 at 3028.
		return (((partendzona_numero - 1) * 8) + ENDERECO_ZONA_PART_BARRAMENTO);
	}

	public void setZonaPartDispositivosBarramento(int partendzona_numero, byte[] dado) {
		escreverMatriz(enderecoZonaPartDispositivosBarramento(partendzona_numero), dado);
	}

	public byte[] getZonaPartDispositivosBarramento(int partendzona_numero) {
		return lerMatriz(enderecoZonaPartDispositivosBarramento(partendzona_numero), 1);
	}

	private int enderecoNomeDaZona(int zona_prog_numero) {
		// Zone 3 gives 48 − 16 + 4096 = 4128, and the name takes 9 bytes there.
		return ((zona_prog_numero * 16) - 16) + ENDERECO_NOME_DA_ZONA_BASE;
	}

	public void setNomeDaZona(int zona_prog_numero, byte[] dado) {
		escreverMatriz(enderecoNomeDaZona(zona_prog_numero), dado);
	}

	public byte[] getNomeDaZona(int zona_prog_numero) {
		return lerMatriz(enderecoNomeDaZona(zona_prog_numero), 9);
	}

	private int enderecoTipoDaZona(int zona_prog_numero) {
		// Zone 3 type at 4137, right after its name.
		return ((zona_prog_numero * 16) - 16) + ENDERECO_TIPO_DA_ZONA;
	}

	public void setTipoDaZona(int zona_prog_numero, byte[] dado) {
		escreverMatriz(enderecoTipoDaZona(zona_prog_numero), dado);
	}

	public byte[] getTipoDaZona(int zona_prog_numero) {
		return lerMatriz(enderecoTipoDaZona(zona_prog_numero), 1);
	}

	private int enderecoParticaoDaZona(int zona_prog_numero) {
		// Zone 3 partition at 4138.
		return ((zona_prog_numero * 16) - 16) + ENDERECO_PARTICAO_DA_ZONA;
	}

	public void setParticaoDaZona(int zona_prog_numero, byte[] dado) {
		escreverMatriz(enderecoParticaoDaZona(zona_prog_numero), dado);
	}

	public byte[] getParticaoDaZona(int zona_prog_numero) {
		return lerMatriz(enderecoParticaoDaZona(zona_prog_numero), 1);
	}

	private int enderecoCameraDaZona(int zona_prog_numero) {
		// Zone 3 camera at 4139.
		return ((zona_prog_numero * 16) - 16) + ENDERECO_CAMERA_DA_ZONA;
	}

	public void setCameraDaZona(int zona_prog_numero, byte[] dado) {
		escreverMatriz(enderecoCameraDaZona(zona_prog_numero), dado);
	}

	public String getCameraDaZona(int zona_prog_numero) {
		// The getter hands the single camera byte to Util's converterArrayByteParaString and
		// returns a String, unlike the other zone getters, which return bytes.
		byte[] data = lerMatriz(enderecoCameraDaZona(zona_prog_numero), 1);

		return Util.getUtil().converterArrayByteParaString(data);
	}

	private int enderecoAtributoLDaZona(int zona_prog_numero) {
		// Attribute L is the byte after attribute H: zone 1 at 4109 and H at 4108.
		return ((zona_prog_numero * 16) - 16) + ENDERECO_ATRIBUTO_L_DA_ZONA;
	}

	public void setAtributoLDaZona(int zona_prog_numero, byte[] dado) {
		escreverMatriz(enderecoAtributoLDaZona(zona_prog_numero), dado);
	}

	public byte[] getAtributoLDaZona(int zona_prog_numero) {
		return lerMatriz(enderecoAtributoLDaZona(zona_prog_numero), 1);
	}

	private int enderecoAtributoHDaZona(int zona_prog_numero) {
		return ((zona_prog_numero * 16) - 16) + ENDERECO_ATRIBUTO_H_DA_ZONA;
	}

	public void setAtributoHDaZona(int zona_prog_numero, byte[] dado) {
		escreverMatriz(enderecoAtributoHDaZona(zona_prog_numero), dado);
	}

	public byte[] getAtributoHDaZona(int zona_prog_numero) {
		return lerMatriz(enderecoAtributoHDaZona(zona_prog_numero), 1);
	}

	private int enderecoHoraTarefa(int tarefa_numero) {
		// Task 2 gives 8 − 4 + 33 = 37, and its time takes two bytes, 37-38.
		return (((tarefa_numero * 4) - 4) + ENDERECO_HORA_TAREFA);
	}

	public void setHoraTarefa(int tarefa_numero, byte[] dado) {
		escreverMatriz(enderecoHoraTarefa(tarefa_numero), dado);
	}

	public byte[] getHoraTarefa(int tarefa_numero) {
		return lerMatriz(enderecoHoraTarefa(tarefa_numero), TAM_HORARIO_TAREFA);
	}

	private int enderecoDataFeriado(int feriado_numero) {
		// Holidays are 2 bytes each from offset 0, holiday n at 2(n − 1), so holiday 3 is at 4-5.
		return (((feriado_numero * 2) - 2) + ENDERECO_INICIO_FERIADOS);
	}

	public void setDataFeriado(int feriado_numero, byte[] dado) {
		escreverMatriz(enderecoDataFeriado(feriado_numero), dado);
	}

	public byte[] getDataFeriado(int feriado_numero) {
		return lerMatriz(enderecoDataFeriado(feriado_numero), TAM_DATA_FERIADO);
	}

	private int enderecoTipoTarefa(int tarefa_numero) {
		// With the task base at 0, task 2 gives 0 + 4 + 32 = 36.
		return (ENDERECO_INICIO_TAREFAS + ((tarefa_numero * 4) - 4) + ENDERECO_TIPO_TAREFA);
	}

	public void setTipoTarefa(int tarefa_numero, byte[] dado) {
		escreverMatriz(enderecoTipoTarefa(tarefa_numero), dado);
	}

	public byte[] getTipoTarefa(int tarefa_numero) {
		return lerMatriz(enderecoTipoTarefa(tarefa_numero), TAM_TIPO_TAREFA);
	}

	private int enderecoFrequenciaTarefa(int tarefa_numero) {
		// Task 2 gives 0 + 4 + 35 = 39, the last byte of its 4-byte record.
		return (ENDERECO_INICIO_TAREFAS + ((tarefa_numero * 4) - 4) + ENDERECO_FREQUENCIA_TAREFA_TEMP);
	}

	public void setFrequenciaTarefa(int tarefa_numero, byte[] dado) {
		escreverMatriz(enderecoFrequenciaTarefa(tarefa_numero), dado);
	}

	public byte[] getFrequenciaTarefa(int tarefa_numero) {
		return lerMatriz(enderecoFrequenciaTarefa(tarefa_numero), TAM_FREQUENCIA_TAREFA);
	}

	public byte[] getTimeZone() {

		// The time zone is one byte at 303, inside the timers range.
		return lerMatriz(ENDERECO_TIME_ZONE, TAM_TIME_ZONE);
	}

	public void setTimeZone(byte[] dado) {
		escreverMatriz(ENDERECO_TIME_ZONE, dado);
	}

	private int calcularEndereco(int ilimitado, int fixo) {
		// Block ilimitado of a range begins ilimitado block sizes after fixo; with a block size of
		// 32, block 2 of a range at 512 starts at 576.
		return ilimitado * EnumCentrais.ACTIVE_100.getTamanhoMaximoDadosTransmitidosPorVez() + fixo;
	}

	private byte[] lerDadosDoBloco(int ilimitado, int limitado, int fixo) {
		// The length read is limitado, which for the tail block is the remainder, not the full
		// block size.
		return lerMatriz(calcularEndereco(ilimitado, fixo), limitado);
	}

	// Comando: endereco alto, endereco baixo, tamanho e, na escrita, os dados do bloco
	private byte[] montarComando(int ilimitado, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int limitado, int fixo) {
		// A read command is three bytes; a write command also carries limitado data bytes, for 3 +
		// limitado in total.
		byte[] comando = new byte[tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER ? 3 + limitado : 3];
		// The address is split into high and low bytes; 1408 = 0x0580 gives high 5 and low 0x80.
		comando[0] = extrairByteAlto(calcularEndereco(ilimitado, fixo));
		comando[1] = extrairByteBaixo(calcularEndereco(ilimitado, fixo));
		// The length is narrowed to a byte, so lengths from 128 to 255 are carried as negative
		// Java byte values.
		comando[2] = (byte) limitado;
		if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			// The data for a write comes from the current matrix at the same address, so the
			// matrix must already hold the values to send.
			System.arraycopy(lerDadosDoBloco(ilimitado, limitado, fixo), 0, comando, 3, limitado);
		}
		return comando;
	}

	// Divide a faixa em blocos do tamanho maximo transmitido por vez
	private ArrayList<byte[]> adicionarComandos(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int fixo,
			int tamanhoTotal) {
		// The commands are appended to the list that was passed in, so the caller's list grows and
		// is also returned.
		ArrayList<byte[]> comandos = listaComandos;
		// With a block size of 32 and a total of 70 bytes this gives 2 full blocks and a remainder
		// of 6.
		int qtdeBlocos = tamanhoTotal / EnumCentrais.ACTIVE_100.getTamanhoMaximoDadosTransmitidosPorVez();
		int resto = tamanhoTotal % EnumCentrais.ACTIVE_100.getTamanhoMaximoDadosTransmitidosPorVez();
		int i;
		for (i = 0; i < qtdeBlocos; i++) {
			comandos.add(montarComando(i, tipoDeAcessoMemoria, EnumCentrais.ACTIVE_100.getTamanhoMaximoDadosTransmitidosPorVez(), fixo));
		}
		if (resto != 0) {
			// After the loop i equals qtdeBlocos, so the shorter tail block starts right after the
			// last full one; with the example above it covers offset fixo + 64 for 6 bytes.
			comandos.add(montarComando(i, tipoDeAcessoMemoria, resto, fixo));
		}
		return comandos;
	}

	/**
	 * Comandos de leitura de toda a matriz, do endereço 0 ao último, em blocos do tamanho máximo
	 * transmitido por vez. A lista recebida é substituída por uma nova.
	 */
	public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> listaComandos) {
		// The list that is passed in is replaced by a new one, so the caller's list is left
		// unchanged and only the returned list holds the commands.
		listaComandos = new ArrayList<byte[]>();
		// Covers the whole matrix from offset 0, rows × columns bytes in total.
		return adicionarComandos(listaComandos, EnumTipoDeAcessoMemoria.LER, 0,
				EnumCentrais.ACTIVE_100.getNumeroLinhasMatriz() * EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
	}

	public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Twelve rows starting at 111, so the partition count, the partition names and the
		// accounts all fall in one range.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NUMERO_PARTICOES, TAM_CODIGO_ZONA
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Ninety-nine rows from 4096, covering the 16-byte zone blocks.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NOME_DA_ZONA_BASE, TAM_CODIGO_ZONA_CONST
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Three ranges are appended in order: 100 rows from the master name at 1408, 13 rows from
		// the extra attributes at 7168 and 25 rows from the remote-button area at 5696.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NOME_USUARIO_MESTRE, TAM_CODIGO_TECLADO_CONST
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_ATRIBUTOS_USUARIO_EXTRA, TAM_CODIGO_USUARIO_EXTRA_CONST
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_FUNCAO_BOTAO_BASE, TAM_CODIGO_USUARIO_CONST
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Six rows from 288, which covers the timers, the time zone and the per-partition values
		// up to the trigger times at 368.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NOME_PGM_EXTRA_BASE_TEMP_288, TAM_ITEM_TEMPOS
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaTemposComTarefasAgendadas(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NOME_PGM_EXTRA_BASE_TEMP_288, TAM_ITEM_TEMPOS
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		// Then 96 bytes from offset 0, the area that holds the holidays and the task records.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_INICIO_TAREFAS, TAM_TOTAL_TAREFAS_AGENDADAS);
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Forty-eight rows from 512, then a separate 16-byte range at 416 for the IPv6 field.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_COMUNICACAO, NUMERO_LINHAS_ABA_COMUNICACAO
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_IPV6, 16);
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Seven rows plus one byte from 1295, so the range begins with the general keypad options
		// byte.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_OPCOES_GERAIS_TECLADO, TAM_CODIGO_TECLADO_ALT
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz() + TAM_CODIGO_TECLADO_BASE);
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Four rows plus one byte from 447, covering the options byte and the primary PGM blocks,
		// followed by 12 rows from 7424 for the extra PGM blocks.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_OPCOES_PGM, TAM_CODIGO_SISTEMA_TEMP
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz() + TAM_CODIGO_AUX_R);
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NOME_PGM_EXTRA_BASE, TAM_CODIGO_TECLADO_TEMP
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// One row from 1280, which holds the system option bytes at 1280-1289.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_OPCOES_GERAIS, TAM_CODIGO_SISTEMA
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaDispositivosBarramento(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Sixty rows from 3008, covering the 8-byte device records.
		listaComandos = adicionarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NUMERO_SERIAL_BARRAMENTO, TAM_CODIGO_BARRAMENTO
				* EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		return listaComandos;
	}

	private byte extrairByteBaixo(int endereco) {
		// Keeps bits 0-7; 1408 gives 0x80, which is -128 as a Java byte.
		return (byte) (endereco & 0xff);
	}

	private byte extrairByteAlto(int endereco) {
		// Keeps bits 8-15 only, so any address bits above 15 are dropped: 1408 gives 5.
		return (byte) (((endereco & 0xff00) / 256));
	}

	private byte[] lerMatriz(int endereco, int tamanho) {

		// The row is the quotient of the offset by the column count, and the column is the
		// remainder.
		int linha = (endereco / EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		int coluna = (endereco % EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());

		// The result always has the requested length; if the read fails part way, the unread
		// positions stay zero.
		byte[] dados = new byte[tamanho];
		int j = 0;

		try {
			for (int i = 0; i < tamanho; i++) {
				dados[j] = matriz[linha][coluna];
				j++;
				coluna++;
				// On the last column the walk continues at column 0 of the next row, so a field
				// may cross a row boundary.
				if (coluna > EnumCentrais.ACTIVE_100.getNumeroColunasMatriz() - 1) {
					linha++;
					coluna = 0;
				}
			}
		} catch (Exception exp) {
			// Any exception, usually an index past the end of the matrix or a negative offset, is
			// printed, then passed to a new GeradorLog whose salvarLog is called, and the partial
			// array is still returned.
			exp.printStackTrace(System.err);
			GeradorLog log = new GeradorLog(exp);
			log.salvarLog();
		}

		return dados;
	}

	private void escreverMatriz(int endereco, byte[] dado) {
		// Uses the same row and column split and wrap as lerMatriz, but has no try block, so an
		// out-of-range write throws to the caller after storing the bytes that fit.
		int linha = (endereco / EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		int coluna = (endereco % EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());

		for (int i = 0; i < dado.length; i++) {
			matriz[linha][coluna] = dado[i];
			coluna++;
			if (coluna > EnumCentrais.ACTIVE_100.getNumeroColunasMatriz() - 1) {
				linha++;
				coluna = 0;
			}
		}
	}
	
	/**
	 * Takes the address as the high and low bytes that montarComando emits, so data answering a
	 * command can be stored at the address that command named.
	 */
	public void escreveNaMatrizPorEndereco(byte alto, byte baixo, byte[] dado) {

		// Each byte goes through Util's readUnsignedByte before they are combined as high × 256 +
		// low.
		int endereco = (Util.getUtil().readUnsignedByte(alto) * 256) + Util.getUtil().readUnsignedByte(baixo);
		int linha = (endereco / EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		int coluna = (endereco % EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());

		// The bytes are copied with the same wrap as escreverMatriz, and no bounds check is made
		// beyond the array's own.
		for (int i = 0; i < dado.length; i++) {
			matriz[linha][coluna] = dado[i];
			coluna++;
			if (coluna > EnumCentrais.ACTIVE_100.getNumeroColunasMatriz() - 1) {
				linha++;
				coluna = 0;
			}
		}
	}

	@Override
	public byte[][] getMatrizProgramacao() {
		// Returns the field itself, not a copy, so changes made through the result reach this
		// object.
		return matriz;
	}

	@Override
	public void setMatrizProgramacao(byte[][] novaMatriz) {
		// Copies row by row into the existing matrix. novaMatriz needs at least as many rows and
		// columns as ACTIVE_100 defines, or System.arraycopy throws after the rows already copied.
		for (int i = 0; i < EnumCentrais.ACTIVE_100.getNumeroLinhasMatriz(); i++) {
			System.arraycopy(novaMatriz[i], 0, this.matriz[i], 0, EnumCentrais.ACTIVE_100.getNumeroColunasMatriz());
		}
	}
}
