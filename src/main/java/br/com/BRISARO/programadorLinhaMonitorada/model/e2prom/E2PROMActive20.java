/*
 * Keeps an in-memory byte image of an ACTIVE_20 panel's programmable memory and exposes each
 * setting as a byte range at a fixed linear address. Each named getter or setter first computes an
 * address, often a base plus a 1-based position times a record stride. It then calls lerDaMatriz
 * or escreveNaMatrizPorIndice, which map that address to a row and column of matrizProgramacao and
 * wrap to the next row at the end of each row. The getDadosAba methods and getTodosDados turn
 * address ranges into lists of transfer commands: a 3-byte header of address high byte, address
 * low byte and length, followed for writes by bytes copied from the matrix when the command is
 * built. escreveNaMatrizPorEndereco takes two address bytes apart again to store incoming data.
 * Because write commands copy the matrix when they are built, setters must run before the command
 * list is made.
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
 * All instance state is the matrix and one int field, and both are serialized with the object.
 * Every ENDERECO constant below is a linear byte offset counted row by row across the matrix, and
 * every TAM constant is a field width in bytes.
 */
public class E2PROMActive20 implements IE2PROM, Serializable {
	/**
	 * The memory image, sized from the ACTIVE_20 row and column counts. A linear address A lives
	 * at row A / columns and column A % columns. Every read and write helper relies on this
	 * layout, and setMatrizProgramacao copies into this same array instead of replacing it.
	 */
	byte matrizProgramacao[][] = new byte[EnumCentrais.ACTIVE_20.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20
			.getNumeroColunasMatriz()];
	/**
	 * Number of leading bytes in every command built by montarComando. Index 0 holds the address
	 * high byte, index 1 the low byte and index 2 the fragment length; write commands place their
	 * payload from this index on.
	 */
	private static final int			TAM_CABECALHO_COMANDO = 3;
	int				tamanhoBlocoPadrao = 4;

	public static final int	TAM_IP_PROGRAMADOR_REMOTO = 36;
	public static final int	TAM_PORTA_PROGRAMADOR_REMOTO = 2;
	public static final int	TAM_KP = 2;

	/**
	 * Address 0 is shared with ENDERECO_BASE_DATA_FERIADO, so the range getDadosAbaTempos reads
	 * from here begins with the holiday date records.
	 */
	static final int		ENDERECO_INICIO_ABA_TEMPOS = 0;
	static final int		ENDERECO_IP_PROGRAMADOR_REMOTO = 36;
	static final int		ENDERECO_PORTA_PROGRAMADOR_REMOTO = 38;

	private static final int	TAM_CHAVE_PADRAO = 1;

	public static final int	TAM_IMEI = 15;
	public static final int	TAM_VERSAO = 3;
	public static final int	TAM_MAC = 12;
	public static final int	TAM_SERIAL = 10;
	public static final int	TAM_MODELO = 1;
	public static final int	TAM_NOME_DA_PARTICAO = 16;
	public static final int	TAM_CONTA_DA_PARTICAO = 2;
	static final int		TAM_CHAVE_ALTERNATIVA = 1;

	static final int		ENDERECO_LIMITE_INFERIOR_7648 = 7648;
	static final int		ENDERECO_LIMITE_INFERIOR_7664 = 7664;
	static final int		ENDERECO_LIMITE_INFERIOR_7667 = 7667;
	static final int		ENDERECO_LIMITE_INFERIOR_7920 = 7920;
	static final int		ENDERECO_LIMITE_INFERIOR_7930 = 7930;

	// ABA CLIENTE
	static final int		ENDERECO_NUMERO_PARTICOES = 111;
	/**
	 * Partition names are 16-byte records from 4896 and partition accounts are 2-byte records from
	 * 256. getDadosAbaCliente sends exactly two of each (32 and 4 bytes), plus the single
	 * partition-count byte at 111.
	 */
	static final int		ENDERECO_NOME_PARTICAO_BASE = 4896;
	static final int		ENDERECO_CONTA_PARTICAO_BASE = 256;

	private static final int	TAM_AUXILIAR_SEIS = 6;
	private static final int	TAM_AUXILIAR_SEIS_DOIS = 6;

	public static final int	TAM_TEMPO_ENTRADA_1 = 1;
	public static final int	TAM_TEMPO_ENTRADA_2 = 1;
	public static final int	TAM_TEMPO_SAIDA_1 = 1;
	public static final int	TAM_TEMPO_SAIDA_2 = 1;
	public static final int	TAM_TEMPO_PORTA_ABERTA = 1;
	public static final int	TAM_TEMPO_DISPARO = 1;
	public static final int	TAM_TEMPO_ZONA_INTELIGENTE = 1;
	public static final int	TAM_TEMPO_FALTA_AC = 1;
	public static final int	TAM_TEMPO_FALTA_LINHA_TELEFONICA = 1;
	public static final int	TAM_TEMPO_FREQUENCIA_AUTO_TESTE = 1;
	public static final int	TAM_TRAVA_RESET = 1;
	public static final int	TAM_TEMPO_REPORTAR_INATIVIDADE_ZONA = 1;
	public static final int	TAM_INTERVALO_RONDA = 1;
	public static final int	TAM_DURACAO_RONDA = 1;
	public static final int	TAM_TESTE_MEIO_SECUNDARIO = 1;

	public static final int	TAM_HORARIO_PRIMEIRO_AUTO_TESTE = 2;
	public static final int	TAM_HORARIO_INICIO_RONDA = 2;
	public static final int	TAM_HORARIO_FIM_RONDA = 2;
	public static final int	TAM_HORARIO_INICIO_AUTO_ARME = 2;
	public static final int	TAM_HORARIO_FIM_AUTO_ARME = 2;
	public static final int	TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO = 1;
	public static final int	TAM_HORARIO_AUTO_ARME = 2;
	public static final int	TAM_HORARIO_TAREFA = 2;
	public static final int	TAM_DATA_FERIADO = 2;
	public static final int	TAM_TIPO_TAREFA = 1;
	public static final int	TAM_FREQUENCIA_TAREFA = 1;
	public static final int	TAM_TIME_ZONE = 1;

	/**
	 * This constant and ENDERECO_TEMPO_ENTRADA_1_ALT both hold 288; the accessors and
	 * getDadosAbaTempos use this one. Addresses 288 to 296 hold one byte each for the entry, exit,
	 * door-open, smart-zone, AC-loss, phone-line-loss and self-test frequency settings.
	 */
	static final int		ENDERECO_TEMPO_ENTRADA_1 = 288;
	static final int		ENDERECO_ZERO_AUXILIAR = 0;

	static final int		ENDERECO_TEMPO_ENTRADA_1_ALT = 288;
	static final int		ENDERECO_TEMPO_ENTRADA_2 = 289;
	static final int		ENDERECO_TEMPO_SAIDA_1 = 290;
	static final int		ENDERECO_TEMPO_SAIDA_2 = 291;
	static final int		ENDERECO_TEMPO_PORTA_ABERTA = 292;
	static final int		ENDERECO_TEMPO_ZONA_INTELIGENTE = 293;
	static final int		ENDERECO_TEMPO_FALTA_AC = 294;
	static final int		ENDERECO_TEMPO_FALTA_LINHA = 295;
	static final int		ENDERECO_FREQUENCIA_AUTO_TESTE = 296;

	/**
	 * Reset lock (319) and zone-inactivity report (318) sit after the 2-byte schedule times that
	 * run from 304 to 313, so these two are not in address order with the rest of the list.
	 */
	static final int		ENDERECO_TRAVA_RESET = 319;
	static final int		ENDERECO_TEMPO_REPORTAR_INATIVIDADE = 318;
	static final int		ENDERECO_INTERVALO_RONDA = 300;
	static final int		ENDERECO_DURACAO_RONDA = 301;
	static final int		ENDERECO_TESTE_MEIO_SECUNDARIO = 302;
	static final int		ENDERECO_TIME_ZONE = 303;
	static final int		ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE = 304;
	static final int		ENDERECO_HORARIO_INICIO_RONDA = 306;
	static final int		ENDERECO_HORARIO_FIM_RONDA = 308;
	static final int		ENDERECO_HORARIO_INICIO_AUTO_ARME = 310;
	static final int		ENDERECO_HORARIO_FIM_AUTO_ARME = 312;

	// BLOCO DE AUTO ARME POR NAO MOVIMENTO
	static final int		ENDERECO_BASE_AUTO_ARME_NAO_MOVIMENTO = 320;
	// BLOCO HORARIO DOS ARMES
	static final int		ENDERECO_BASE_HORARIO_ARME = 336;
	// BLOCO TEMPO DE DISPARO
	static final int		ENDERECO_BASE_TEMPO_DISPARO = 368;

	/**
	 * Task records are 4 bytes each from 32: type at offset 0 (base 32), a 2-byte time at offset 1
	 * (base 33) and frequency at offset 3 (base 35). Holiday dates are 2-byte records from 0, so
	 * holiday 16 ends at byte 31, next to the first task record.
	 */
	static final int		ENDERECO_BASE_HORA_TAREFA = 33;
	static final int		ENDERECO_BASE_DATA_FERIADO = 0;
	static final int		ENDERECO_BASE_TIPO_TAREFA = 32;
	static final int		ENDERECO_BASE_FREQUENCIA_TAREFA = 35;

	// BLOCO PGM
	private static final int	TAM_AUXILIAR_QUATRO = 4;
	public static final int	TAM_NOME_DA_PGM = 16;
	public static final int	TAM_TEMPO_SEM_RETENCAO_PGM = 1;

	static final int		TAM_AUXILIAR_UM_Y = 1;
	static final int		TAM_AUXILIAR_DEZESSEIS = 16;

	/**
	 * PGM names are 16-byte records from 4960. Non-latching time (461) and type (462) also step by
	 * 16, so PGM n keeps its time at 461 + 16(n-1) and its type in the byte after it; PGM 2 uses
	 * 477 and 478.
	 */
	static final int		ENDERECO_BASE_NOME_PGM = 4960;

	static final int		ENDERECO_BASE_TEMPO_SEM_RETENCAO_PGM = 461;
	static final int		ENDERECO_BASE_TIPO_PGM = 462;

	public static final int	NUMERO_LINHAS_ABA_COMUNICACAO_PT1 = 16;
	public static final int	NUMERO_LINHAS_ABA_COMUNICACAO_PT2 = 6;
	public static final int	TAM_CABECALHO_DO_SMS = 9;
	public static final int	TAM_NUMERO_SERIE_NOTIFICACAO = 9;
	public static final int	TAM_TELEFONE = 12;
	public static final int	TAM_TELEFONE_REPORTE = 12;
	public static final int	TAM_OPCOES_DISCADORA = 1;
	public static final int	TAM_APN_1_CONECTAR_NA_OPERADORA = 36;
	public static final int	TAM_APN_2_CONECTAR_NA_OPERADORA = 36;
	public static final int	TAM_IP_DESTINO_1 = 40;
	public static final int	TAM_LOGIN_CONECTAR_OPERADORA_1 = 12;
	public static final int	TAM_IP_DESTINO_2 = 40;
	public static final int	TAM_LOGIN_CONECTAR_OPERADORA_2 = 12;
	public static final int	TAM_SENHA_CONECTAR_OPERADORA_1 = 12;
	public static final int	TAM_SENHA_CONECTAR_OPERADORA_2 = 12;

	public static final int	TAM_IP_CENTRAL = 4;
	public static final int	TAM_PORTA_CENTRAL = 4;
	public static final int	TAM_MASCARA_CENTRAL = 4;
	public static final int	TAM_GATEWAY_CENTRAL = 4;
	public static final int	TAM_SERVIDOR_DNS_CENTRAL = 4;
	public static final int	TAM_PORTA_ETHERNET = 2;

	public static final int	TAM_PORTA_DO_APP_CELL = 2;
	public static final int	TAM_NUM_RING = 1;
	public static final int	TAM_PIN_1 = 2;
	public static final int	TAM_PIN_2 = 2;
	public static final int	TAM_PORTA_DESTINO_1 = 2;
	public static final int	TAM_PORTA_DESTINO_2 = 2;
	public static final int	TAM_NOME_DOMINIO_DDNS = 32;
	public static final int	TAM_SENHA_DDNS = 12;
	public static final int	TAM_SSID_WIFI = 32;
	public static final int	TAM_SENHA_WIFI = 24;

	public static final int	TAM_IPV6 = 16;
	public static final int	TAM_SERVIDOR_NTP = 32;

	public static final int	TAM_REPORTE = 2;
	public static final int	TAM_ACESSO_REMOTO = 1;
	public static final int	TAM_NIVEL_SINAL_DTMF = 1;

	public static final int	TAM_OPCOES_PANICO_APP = 1;
	public static final int	TAM_OPCOES_APP = 1;
	public static final int	TAM_OPCOES_NOTIFICACOES = 1;

	/**
	 * The 9-byte SMS header at 519 is followed by 9-byte notification serial records from 528 and
	 * 12-byte phone records from 672. Notification 2 starts at 537 and phone 3 at 696.
	 */
	static final int		ENDERECO_CABECALHO_SMS = 519;
	static final int		ENDERECO_BASE_NUMERO_SERIE_NOTIFICACAO = 528;
	static final int		ENDERECO_BASE_TELEFONE = 672;

	/**
	 * The two 12-byte report phones are back to back: 864 to 875, then 876 to 887.
	 */
	static final int		ENDERECO_TELEFONE_REPORTE_1 = 864;
	static final int		ENDERECO_TELEFONE_REPORTE_2 = 876;
	/**
	 * Dialer options step by 2 bytes from 889, although each accessor reads only one byte per
	 * slot.
	 */
	static final int		ENDERECO_BASE_OPCOES_DISCADORA = 889;
	static final int		ENDERECO_APN_1 = 896;
	static final int		ENDERECO_APN_2 = 944;
	static final int		ENDERECO_IP_DESTINO_1 = 992;
	static final int		ENDERECO_LOGIN_OPERADORA_1 = 1032;
	static final int		ENDERECO_IP_DESTINO_2 = 1044;
	static final int		ENDERECO_LOGIN_OPERADORA_2 = 1084;
	static final int		ENDERECO_SENHA_OPERADORA_1 = 1096;
	static final int		ENDERECO_SENHA_OPERADORA_2 = 1108;
	static final int		ENDERECO_IP_CENTRAL = 1120;
	static final int		ENDERECO_MASCARA_CENTRAL = 1124;
	static final int		ENDERECO_GATEWAY_CENTRAL = 1128;
	static final int		ENDERECO_SERVIDOR_DDNS = 1132;
	static final int		ENDERECO_PORTA_ETHERNET = 1136;
	static final int		ENDERECO_PORTA_APP_MOBILE = 1138;

	static final int		ENDERECO_NUMERO_RINGS = 1140;
	static final int		ENDERECO_PIN_1 = 1141;
	static final int		ENDERECO_PIN_2 = 1143;
	static final int		ENDERECO_PORTA_DESTINO_1 = 1145;
	static final int		ENDERECO_PORTA_DESTINO_2 = 1147;
	static final int		ENDERECO_NOME_DOMINIO_DDNS = 1152;
	static final int		ENDERECO_SENHA_DDNS = 1184;
	static final int		ENDERECO_SSID_WIFI = 1200;
	static final int		ENDERECO_SENHA_WIFI = 1232;

	/**
	 * The IPv6 field (16 bytes at 416) and the NTP server (32 bytes at 384) lie below 896, outside
	 * both ranges that getDadosAbaComunicacao sends.
	 */
	static final int		ENDERECO_IPV6 = 416;

	static final int		ENDERECO_REPORTE = 1264;
	static final int		ENDERECO_ACESSO_REMOTO = 1267;

	// ESPACO AUXILIAR
	static final int		ENDERECO_AUXILIAR_1268 = 1268;

	static final int		ENDERECO_SERVIDOR_NTP = 384;

	// OPCOES APP
	static final int		ENDERECO_OPCOES_PANICO_APP = 1290;
	static final int		ENDERECO_OPCOES_APP = 1291;
	static final int		ENDERECO_OPCOES_NOTIFICACOES = 1292;

	private static final int	TAM_AUXILIAR_UM_DOIS = 1;
	static final int		TAM_AUXILIAR_DOIS = 2;
	static final int		TAM_AUXILIAR_UM_A = 1;

	static final int		TAM_AUXILIAR_UM_B = 1;
	static final int		TAM_AUXILIAR_UM_C = 1;
	static final int		TAM_AUXILIAR_UM_D = 1;
	static final int		TAM_AUXILIAR_UM_E = 1;
	static final int		TAM_AUXILIAR_UM_F = 1;
	static final int		TAM_AUXILIAR_UM_G = 1;
	static final int		TAM_AUXILIAR_UM_H = 1;

	/**
	 * System option bytes from 1280: 2 general-option bytes, the duress digit at 1282, event
	 * options at 1284, phone line at 1285, zone at 1287 and panic at 1288, with app options at
	 * 1290 to 1292. Wireless supervision time (6141) and channel (6143) sit just below the sensor
	 * records at 6144.
	 */
	static final int		ENDERECO_OPCOES_GERAIS = 1280;
	static final int		ENDERECO_DIGITO_COACAO = 1282;
	static final int		ENDERECO_OPCOES_EVENTO = 1284;
	static final int		ENDERECO_OPCOES_LINHA_TELEFONICA = 1285;
	static final int		ENDERECO_OPCOES_ZONA = 1287;
	static final int		ENDERECO_OPCOES_PANICO = 1288;
	static final int		ENDERECO_TEMPO_SUPERVISAO_DISP_SEM_FIO = 6141;
	static final int		ENDERECO_CANAL_DISP_SEM_FIO = 6143;

	// TECLADOS
	private static final int TAM_AUXILIAR_QUATRO_DOIS = 4;
	static final int TAM_AUXILIAR_UM_I = 1;
	public static final int TAM_MENSAGEM_1_TECLADO = 16;
	public static final int TAM_MENSAGEM_2_TECLADO = 16;

	static final int TAM_AUXILIAR_QUATRO_TRES = 4;
	static final int TAM_AUXILIAR_UM_J = 1;

	/**
	 * Keypad block: one general-options byte at 1295, one zone byte per keypad from 1296, two
	 * 16-byte messages at 1312 and 1328, and 4-byte option records per keypad from 1344.
	 */
	static final int ENDERECO_OPCOES_GERAIS_TECLADO = 1295;
	static final int ENDERECO_BASE_ZONA_TECLADO = 1296;
	static final int ENDERECO_MENSAGEM_1_TECLADO = 1312;
	static final int ENDERECO_MENSAGEM_2_TECLADO = 1328;
	static final int ENDERECO_BASE_OPCOES_TECLADO = 1344;

	// USUARIOS
	private static final int	LIMITE_USUARIOS_BLOCO_1 = 100;
	/**
	 * These and LIMITE_USUARIOS_BLOCO_1 are row counts, not user counts. getDadosAbaUsuario
	 * multiplies each one by the column count to size the three user ranges that start at 2432,
	 * 4096 and 5696.
	 */
	private static final int	LIMITE_USUARIOS_BLOCO_2 = 50;
	private static final int	LIMITE_USUARIOS_BLOCO_3 = 25;

	public static final int	TAM_NOME_USUARIO = 16;
	public static final int	TAM_SENHA_USUARIO = 3;

	static final int 			TAM_AUXILIAR_QUATRO_QUATRO = 4;
	static final int 			TAM_AUXILIAR_UM_K = 1;
	static final int 			TAM_AUXILIAR_OITO = 8;
	static final int 			TAM_AUXILIAR_UM_L = 1;
	static final int 			TAM_AUXILIAR_UM_M = 1;
	static final int 			TAM_AUXILIAR_UM_N = 1;
	static final int 			TAM_AUXILIAR_UM_O = 1;
	static final int 			TAM_AUXILIAR_QUATRO_CINCO = 4;

	/**
	 * Master name takes 16 bytes at 2432, and user n's 16-byte name starts at 2448 + 16(n-1).
	 * Master password takes 3 bytes at 4096. Per-user 8-byte slots from 4099 hold 4 attribute
	 * bytes, and that user's 3-byte password starts five bytes later at 4104 + 8(n-1). The
	 * installer password takes 3 bytes at 4888.
	 */
	static final int ENDERECO_NOME_USUARIO_MESTRE = 2432;
	static final int ENDERECO_SENHA_USUARIO_MESTRE = 4096;
	static final int ENDERECO_BASE_NOME_USUARIO = 2448;
	static final int ENDERECO_BASE_SENHA_USUARIO = 4104;
	static final int ENDERECO_BASE_ATRIBUTOS_USUARIO = 4099;
	static final int ENDERECO_SENHA_INSTALADOR = 4888;
	static final int ENDERECO_BLOCO_USUARIO_TERCEIRO = 5696;

	// BLOCO CONTROLE
	static final int ENDERECO_BASE_BOTAO_1_CONTROLE = 5700;
	/**
	 * Remote-control button functions use 4-byte records from 5700, with buttons 1 to 4 at offsets
	 * 0 to 3. Control 2, button 3 is therefore at 5702 + 4 = 5706.
	 */
	static final int ENDERECO_BASE_BOTAO_2_CONTROLE = 5701;
	static final int ENDERECO_BASE_BOTAO_3_CONTROLE = 5702;
	static final int ENDERECO_BASE_BOTAO_4_CONTROLE = 5703;

	// ENDERECOS QUE COMECAM EM 6144
	private static final int	TAM_AUXILIAR_SESSENTA_SEIS = 66;
	static final int			TAM_AUXILIAR_QUATRO_SEIS = 4;
	static final int			TAM_AUXILIAR_UM_P = 1;
	static final int			TAM_AUXILIAR_UM_Q = 1;
	static final int			TAM_AUXILIAR_OITO_DOIS = 8;

	/**
	 * Wireless sensors and controls share 8-byte records from 6144: a 4-byte serial at offset 0,
	 * the zone at offset 4 (6148) and learned buttons at offset 5 (6149). Record 3 starts at 6160,
	 * with its zone at 6164.
	 */
	static final int	ENDERECO_BASE_NUMERO_SERIE_SENSORES = 6144;
	static final int	ENDERECO_BASE_ZONA_SENSORES = 6148;
	static final int	ENDERECO_BASE_BOTOES_APRENDIDOS = 6149;
	static final int	TAM_AUXILIAR_UM_R = 1;


	/**
	 * Both names hold 6655, the byte just before the bus device records at 6656;
	 * getOpcoesBarramento reads one byte here.
	 */
	static final int ENDERECO_OPCOES_BARRAMENTO = 6655;
	static final int ENDERECO_OPCOES_BARRAMENTO_ALT = 6655;

	private static final int TAM_AUXILIAR_DEZENOVE = 19;
	static final int TAM_AUXILIAR_QUATRO_SETE = 4;
	static final int TAM_AUXILIAR_UM_S = 1;
	static final int TAM_AUXILIAR_TRES = 3;
	static final int TAM_AUXILIAR_OITO_TRES = 8;

	/**
	 * Bus devices use 8-byte records from 6656, with a 4-byte serial at offset 0 and the
	 * zone/partition byte at offset 4.
	 */
	static final int ENDERECO_BASE_NUMERO_SERIE_BARRAMENTO = 6656;
	static final int ENDERECO_BASE_ZONA_PART_BARRAMENTO = 6660;

	static final int ENDERECO_AUXILIAR_6661 = 6661;
	private static final int TAM_AUXILIAR_TRINTA_OITO = 38;
	static final int TAM_AUXILIAR_DEZESSEIS_DOIS = 16;
	static final int TAM_AUXILIAR_UM_T = 1;

	static final int TAM_AUXILIAR_UM_U = 1;
	static final int TAM_AUXILIAR_UM_V = 1;
	static final int TAM_AUXILIAR_UM_W = 1;
	static final int TAM_AUXILIAR_UM_X = 1;

	static final int TAM_AUXILIAR_DOIS_DOIS = 2;
	/**
	 * Zone names are 16-byte records from 5024 and zone types are single bytes from 5600. Zone
	 * attributes are 2-byte pairs from 5536, H byte first and L byte second, so zone 4 uses 5542
	 * and 5543.
	 */
	static final int ENDERECO_BASE_NOME_ZONA = 5024;
	static final int ENDERECO_BASE_TIPO_ZONA = 5600;

	static final int ENDERECO_AUXILIAR_4106 = 4106;
	static final int ENDERECO_AUXILIAR_4107 = 4107;
	static final int ENDERECO_BASE_ATRIBUTO_H_ZONA = 5536;
	static final int ENDERECO_BASE_ATRIBUTO_L_ZONA = 5537;

	/**
	 * Start of the 2-byte account for a 1-based partition: position 1 gives 256 and position 3
	 * gives 260. Position 0 or below yields an address under the block base.
	 */
	private int enderecoContaParticao(int posicao) {
		return (2* posicao)-2 + ENDERECO_CONTA_PARTICAO_BASE;
	}

	/**
	 * Writes all of conteudo from the partition's address on without checking its length, so more
	 * than 2 bytes spill into the next partition's account.
	 */
	public void setContaParticao(int posicaoZona, byte[] conteudo) {
		int endereco = enderecoContaParticao(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	/**
	 * Returns a new array of exactly TAM_CONTA_DA_PARTICAO bytes.
	 */
	public byte[] getContaParticao(int posicaoZona) {
		int endereco = enderecoContaParticao(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_CONTA_DA_PARTICAO);
	}

	/**
	 * One 16-byte record per partition from 4896: position 2 gives 16*2 - 16 + 4896 = 4912.
	 */
	private int enderecoNomeParticao(int posicao) {
		return (TAM_NOME_DA_PARTICAO* posicao)-TAM_NOME_DA_PARTICAO + ENDERECO_NOME_PARTICAO_BASE;
	}

	/**
	 * The array length decides how many bytes change; anything past 16 bytes lands in the next
	 * partition's name.
	 */
	public void setNomeDaParticao(int posicaoZona, byte[] conteudo) {
		int endereco = enderecoNomeParticao(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getNomeDaParticao(int posicaoZona) {
		int endereco = enderecoNomeParticao(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_NOME_DA_PARTICAO);
	}

	/**
	 * Single-byte settings are written in place. A longer array would also overwrite the
	 * neighbouring settings at 289 and above.
	 */
	public void setTempoEntrada1(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_ENTRADA_1, conteudo);
	}

	/**
	 * Reads the one byte at 288 into a fresh one-element array.
	 */
	public byte[] getTempoEntrada1() {
		return this.lerDaMatriz(ENDERECO_TEMPO_ENTRADA_1, TAM_TEMPO_ENTRADA_1);
	}

	public void setTempoEntrada2(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_ENTRADA_2, conteudo);
	}

	public byte[] getTempoEntrada2() {
		return this.lerDaMatriz(ENDERECO_TEMPO_ENTRADA_2, TAM_TEMPO_ENTRADA_2);
	}

	public void setTempoSaida1(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_SAIDA_1, conteudo);
	}

	public byte[] getTempoSaida1() {
		return this.lerDaMatriz(ENDERECO_TEMPO_SAIDA_1, TAM_TEMPO_SAIDA_1);
	}

	public void setTempoSaida2(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_SAIDA_2, conteudo);
	}

	public byte[] getTempoSaida2() {
		return this.lerDaMatriz(ENDERECO_TEMPO_SAIDA_2, TAM_TEMPO_SAIDA_2);
	}

	/**
	 * Door-open time is the single byte at 292.
	 */
	public byte[] getTempoPortaAberta() {
		return this.lerDaMatriz(ENDERECO_TEMPO_PORTA_ABERTA, TAM_TEMPO_PORTA_ABERTA);
	}

	public void setTempoPortaAberta(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_PORTA_ABERTA, conteudo);
	}

	/**
	 * The position is 1-based, one byte per zone.
	 */
	public void setTempoDisparo(int posicaoZona, byte[] conteudo) {
		int endereco = enderecoTempoDisparo(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}
	
	/**
	 * Maps a zone position to its trigger-time byte, one per zone from 368; zone 5 maps to 372.
	 */
	private int enderecoTempoDisparo(int posicaoZona){
		return (1* posicaoZona)-1 + ENDERECO_BASE_TEMPO_DISPARO;
	}

	public byte[] getTempoDisparo(int posicaoZona) {
		int endereco = enderecoTempoDisparo(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_TEMPO_DISPARO);
	}

	public void setTempoZonaInteligente(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_ZONA_INTELIGENTE, conteudo);
	}

	public byte[] getTempoZonaInteligente() {
		return this.lerDaMatriz(ENDERECO_TEMPO_ZONA_INTELIGENTE, TAM_TEMPO_ZONA_INTELIGENTE);
	}

	public void setTempoGerarEventoFaltaAC(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_FALTA_AC, conteudo);
	}

	public byte[] getTempoGerarEventoFaltaAC() {
		return this.lerDaMatriz(ENDERECO_TEMPO_FALTA_AC, TAM_TEMPO_FALTA_AC);
	}

	public void setTempoGerarEventoFaltaLinhaTelefonica(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_FALTA_LINHA, conteudo);
	}

	public byte[] getTempoGerarEventoFaltaLinhaTelefonica() {
		return this.lerDaMatriz(ENDERECO_TEMPO_FALTA_LINHA, TAM_TEMPO_FALTA_LINHA_TELEFONICA);
	}

	public void setFrequenciaDeAutoTeste(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_FREQUENCIA_AUTO_TESTE, conteudo);
	}

	public byte[] getFrequenciaDeAutoTeste() {
		return this.lerDaMatriz(ENDERECO_FREQUENCIA_AUTO_TESTE, TAM_TEMPO_FREQUENCIA_AUTO_TESTE);
	}

	/**
	 * Targets 319, just after the inactivity-report byte at 318.
	 */
	public void setTravaReset(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TRAVA_RESET, conteudo);
	}

	public byte[] getTravaReset() {
		return this.lerDaMatriz(ENDERECO_TRAVA_RESET, TAM_TRAVA_RESET);
	}

	public void setTempoReportarInatividadeZona(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_REPORTAR_INATIVIDADE , conteudo);
	}

	public byte[] getTempoReportarInatividadeZona() {
		return this.lerDaMatriz(ENDERECO_TEMPO_REPORTAR_INATIVIDADE, TAM_TEMPO_REPORTAR_INATIVIDADE_ZONA);
	}

	public void setIntervaloRonda(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_INTERVALO_RONDA, conteudo);
	}

	public byte[] getIntervaloRonda() {
		return this.lerDaMatriz(ENDERECO_INTERVALO_RONDA, TAM_INTERVALO_RONDA);
	}

	public void setDuracaoRonda(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_DURACAO_RONDA, conteudo);
	}

	public byte[] getDuracaoRonda() {
		return this.lerDaMatriz(ENDERECO_DURACAO_RONDA, TAM_DURACAO_RONDA);
	}

	public void setTesteMeioSecundario(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TESTE_MEIO_SECUNDARIO, conteudo);
	}

	public byte[] getTesteMeioSecundario() {
		return this.lerDaMatriz(ENDERECO_TESTE_MEIO_SECUNDARIO, TAM_TESTE_MEIO_SECUNDARIO);
	}

	/**
	 * Reads the 2-byte first self-test time at 304 and 305. The body only copies bytes from the
	 * matrix and does no parsing.
	 */
	public byte[] getHorarioPrimeiroAutoTeste() throws ParseException {
		return this.lerDaMatriz(ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE, TAM_HORARIO_PRIMEIRO_AUTO_TESTE);
	}

	public void setHorarioPrimeiroAutoTeste(byte[] conteudo) throws ParseException  {
		this.escreveNaMatrizPorIndice(ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE, conteudo);
	}

	/**
	 * Patrol start (306) and end (308), then auto-arm start (310) and end (312), are consecutive
	 * 2-byte fields.
	 */
	public byte[] getHorarioInicioRonda() {
		return this.lerDaMatriz(ENDERECO_HORARIO_INICIO_RONDA, TAM_HORARIO_INICIO_RONDA);
	}

	public void setHorarioInicioRonda(byte[] conteudo) throws ParseException  {
		this.escreveNaMatrizPorIndice(ENDERECO_HORARIO_INICIO_RONDA, conteudo);
	}

	public byte[] getHorarioFimRonda() {
		return this.lerDaMatriz(ENDERECO_HORARIO_FIM_RONDA, TAM_HORARIO_FIM_RONDA);
	}

	public void setHorarioFimRonda(byte[] conteudo) throws ParseException  {
		this.escreveNaMatrizPorIndice(ENDERECO_HORARIO_FIM_RONDA, conteudo);
	}

	public byte[] getHorarioInicioAutoArme() {
		return this.lerDaMatriz(ENDERECO_HORARIO_INICIO_AUTO_ARME, TAM_HORARIO_INICIO_AUTO_ARME);
	}

	public void setHorarioInicioAutoArme(byte[] conteudo) throws ParseException  {
		this.escreveNaMatrizPorIndice(ENDERECO_HORARIO_INICIO_AUTO_ARME, conteudo);
	}

	public byte[] getHorarioFimAutoArme() {
		return this.lerDaMatriz(ENDERECO_HORARIO_FIM_AUTO_ARME, TAM_HORARIO_FIM_AUTO_ARME);
	}

	public void setHorarioFimAutoArme(byte[] conteudo) throws ParseException  {
		this.escreveNaMatrizPorIndice(ENDERECO_HORARIO_FIM_AUTO_ARME, conteudo);
	}

	/**
	 * One byte per position from 320; position 3 gives 322.
	 */
	private int enderecoAutoArmeNaoMovimento(int posicao){
		return (1* posicao)-1 + ENDERECO_BASE_AUTO_ARME_NAO_MOVIMENTO;
	}
	
	public void setAutoArmePorNaoMovimento(int posicao, byte[] conteudo) {
		int endereco = enderecoAutoArmeNaoMovimento(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getAutoArmePorNaoMovimento(int posicao) {
		int endereco = enderecoAutoArmeNaoMovimento(posicao);
		return this.lerDaMatriz(endereco, TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);
	}

	/**
	 * 2-byte arm-time records from 336: position 3 gives 2*3 - 2 + 336 = 340.
	 */
	private int enderecoHorarioArme(int posicao){
		return (2* posicao)-2 + ENDERECO_BASE_HORARIO_ARME;
	}
	
	public void setHorarioArme(int posicao, byte[] conteudo) {
		int endereco = enderecoHorarioArme(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getHorarioArme(int posicao) {
		int endereco = enderecoHorarioArme(posicao);
		return this.lerDaMatriz(endereco, TAM_HORARIO_AUTO_ARME);
	}

	/**
	 * The task time is at offset 1 of the 4-byte task record. Task 2 gives 4*2 - 4 + 33 = 37,
	 * between its type at 36 and its frequency at 39.
	 */
	private int enderecoHoraTarefa(int posicao){
		return (4* posicao)-4 + ENDERECO_BASE_HORA_TAREFA;
	}
	
	public void setHoraTarefa(int posicao, byte[] conteudo) {
		int endereco = enderecoHoraTarefa(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getHoraTarefa(int posicao) {
		int endereco = enderecoHoraTarefa(posicao);
		return this.lerDaMatriz(endereco, TAM_HORARIO_TAREFA);
	}

	/**
	 * Holiday n starts at 2(n-1) from address 0, so holiday 1 occupies bytes 0 and 1.
	 */
	private int enderecoDataFeriado(int posicao){
		return (2* posicao)-2 + ENDERECO_BASE_DATA_FERIADO;
	}
	
	public void setDataFeriado(int posicao, byte[] conteudo) {
		int endereco = enderecoDataFeriado(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getDataFeriado(int posicao) {
		int endereco = enderecoDataFeriado(posicao);
		return this.lerDaMatriz(endereco, TAM_DATA_FERIADO);
	}

	/**
	 * Task type is the first byte of the 4-byte task record: task 1 at 32, task 2 at 36.
	 */
	private int enderecoTipoTarefa(int posicao){
		return (4* posicao)-4 + ENDERECO_BASE_TIPO_TAREFA;
	}
	
	public void setTipoTarefa(int posicao, byte[] conteudo) {
		int endereco = enderecoTipoTarefa(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getTipoTarefa(int posicao) {
		int endereco = enderecoTipoTarefa(posicao);
		return this.lerDaMatriz(endereco, TAM_TIPO_TAREFA);
	}

	/**
	 * Frequency is the last byte of the task record: task 1 at 35, task 2 at 39.
	 */
	private int enderecoFrequenciaTarefa(int posicao){
		return (4* posicao)-4 + ENDERECO_BASE_FREQUENCIA_TAREFA;
	}
	
	public void setFrequenciaTarefa(int posicao, byte[] conteudo) {
		int endereco = enderecoFrequenciaTarefa(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getFrequenciaTarefa(int posicao) {
		int endereco = enderecoFrequenciaTarefa(posicao);
		return this.lerDaMatriz(endereco, TAM_FREQUENCIA_TAREFA);
	}

	/**
	 * Time zone is the single byte at 303, between the secondary-channel test at 302 and the first
	 * self-test time at 304.
	 */
	public byte[] getTimeZone() {
		return this.lerDaMatriz(ENDERECO_TIME_ZONE, TAM_TIME_ZONE);
	}

	public void setTimeZone(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TIME_ZONE, conteudo);
	}
	
	/**
	 * The stride equals the name width, so consecutive PGM names are contiguous; PGM 3 starts at
	 * 4992.
	 */
	private int enderecoNomePgm(int posicaoZona){
		return (TAM_NOME_DA_PGM* posicaoZona)-TAM_NOME_DA_PGM + ENDERECO_BASE_NOME_PGM;
	}

	public void setNomePGM(int posicaoZona, byte[] conteudo) {
		int endereco = enderecoNomePgm(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getNomePGM(int posicaoZona) {
		int endereco = enderecoNomePgm(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_NOME_DA_PGM);
	}
	
	/**
	 * Uses the 16-byte PGM stride from 461, so each PGM's time byte is 16 apart: PGM 1 at 461, PGM
	 * 2 at 477.
	 */
	private int enderecoTempoSemRetencaoPgm(int posicaoZona){
		return (TAM_NOME_DA_PGM* posicaoZona)-TAM_NOME_DA_PGM + ENDERECO_BASE_TEMPO_SEM_RETENCAO_PGM;
	}

	public void setTempoSemRetencaoPGM(int posicaoZona, byte[] conteudo) {
		int endereco = enderecoTempoSemRetencaoPgm(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getTempoSemRetencaoPGM(int posicaoZona) {
		int endereco = enderecoTempoSemRetencaoPgm(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_TEMPO_SEM_RETENCAO_PGM);
	}
	
	private int enderecoTipoPgm(int posicaoZona){
		return (TAM_NOME_DA_PGM* posicaoZona)-TAM_NOME_DA_PGM + ENDERECO_BASE_TIPO_PGM;
	}
	
	public void setTipoPGM(int posicaoZona, byte[] conteudo) {
		int endereco = enderecoTipoPgm(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	/**
	 * Reads a single byte. The width constant used is the one-byte non-latching time size, which
	 * matches the one byte read here.
	 */
	public byte[] getTipoPGM(int posicaoZona) {
		int endereco = enderecoTipoPgm(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_TEMPO_SEM_RETENCAO_PGM);
	}

	public byte[] getCabecalhoSMS() {
		return this.lerDaMatriz(ENDERECO_CABECALHO_SMS, TAM_CABECALHO_DO_SMS);
	}

	public void setCabecalhoSMS(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_CABECALHO_SMS, conteudo);
	}

	/**
	 * 9-byte records from 528: position 2 gives 9*2 - 9 + 528 = 537.
	 */
	private int enderecoNumeroSerieNotificacao(int posicaoZona){
		return (TAM_NUMERO_SERIE_NOTIFICACAO* posicaoZona)-TAM_NUMERO_SERIE_NOTIFICACAO + ENDERECO_BASE_NUMERO_SERIE_NOTIFICACAO;
	}
	
	public void setNumeroSerieNotificacao(int posicaoZona, byte[] conteudo) {
		int endereco = this.enderecoNumeroSerieNotificacao(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getNumeroSerieNotificacao(int posicaoZona) {
		int endereco = this.enderecoNumeroSerieNotificacao(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_NUMERO_SERIE_NOTIFICACAO);
	}

	/**
	 * 12-byte phone records from 672: position 3 gives 12*3 - 12 + 672 = 696.
	 */
	private int enderecoTelefone(int posicao){
		return (TAM_TELEFONE* posicao)-TAM_TELEFONE + ENDERECO_BASE_TELEFONE;
	}
	
	public void setTelefone(int posicaoZona, byte[] conteudo) {
		int endereco = enderecoTelefone(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getTelefone(int posicaoZona) {
		int endereco = enderecoTelefone(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_TELEFONE);
	}

	public byte[] getTelefoneReporte1() {
		return this.lerDaMatriz(ENDERECO_TELEFONE_REPORTE_1, TAM_TELEFONE_REPORTE);
	}

	public void setTelefoneReporte1(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TELEFONE_REPORTE_1, conteudo);
	}

	public byte[] getTelefoneReporte2() {
		return this.lerDaMatriz(ENDERECO_TELEFONE_REPORTE_2, TAM_TELEFONE_REPORTE);
	}

	public void setTelefoneReporte2(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TELEFONE_REPORTE_2, conteudo);
	}

	/**
	 * Dialer option slots step by 2 from 889: position 2 gives 891.
	 */
	private int enderecoOpcoesDiscadora(int posicao){
		return (2* posicao)-2 + ENDERECO_BASE_OPCOES_DISCADORA;
	}
	
	/**
	 * Writes the whole array, so a 2-byte value covers both bytes of its slot.
	 */
	public void setOpcoesDiscadora(int posicaoZona, byte[] conteudo) {
		int endereco = enderecoOpcoesDiscadora(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getOpcoesDiscadora(int posicaoZona) {
		int endereco = enderecoOpcoesDiscadora(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_OPCOES_DISCADORA);
	}
	
	public byte[] getAPN1ConectarOperadora() {
		return this.lerDaMatriz(ENDERECO_APN_1, TAM_APN_1_CONECTAR_NA_OPERADORA);
	}

	public void setAPN1ConectarOperadora(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_APN_1, conteudo);
	}
	
	public byte[] getAPN2ConectarOperadora() {
		return this.lerDaMatriz(ENDERECO_APN_2, TAM_APN_2_CONECTAR_NA_OPERADORA);
	}

	public void setAPN2ConectarOperadora(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_APN_2, conteudo);
	}

	/**
	 * Destination 1 occupies 40 bytes from 992 to 1031 and is directly followed by the 12-byte
	 * login at 1032.
	 */
	public byte[] getIP1Destino() {
		return this.lerDaMatriz(ENDERECO_IP_DESTINO_1, TAM_IP_DESTINO_1);
	}

	public void setIP1Destino(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_IP_DESTINO_1, conteudo);
	}

	public byte[] getLoginConectarOperadora1() {
		return this.lerDaMatriz(ENDERECO_LOGIN_OPERADORA_1, TAM_LOGIN_CONECTAR_OPERADORA_1);
	}

	public void setLoginConectarOperadora1(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_LOGIN_OPERADORA_1, conteudo);
	}

	/**
	 * Destination 2 occupies 1044 to 1083, followed by its login at 1084; the two passwords come
	 * after, at 1096 and 1108.
	 */
	public byte[] getIP2Destino() {
		return this.lerDaMatriz(ENDERECO_IP_DESTINO_2, TAM_IP_DESTINO_2);
	}

	public void setIP2Destino(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_IP_DESTINO_2, conteudo);
	}

	public byte[] getLoginConectarOperadora2() {
		return this.lerDaMatriz(ENDERECO_LOGIN_OPERADORA_2, TAM_LOGIN_CONECTAR_OPERADORA_2);
	}

	public void setLoginConectarOperadora2(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_LOGIN_OPERADORA_2, conteudo);
	}

	public byte[] getSenhaConectarOperadora1() {
		return this.lerDaMatriz(ENDERECO_SENHA_OPERADORA_1, TAM_SENHA_CONECTAR_OPERADORA_1);
	}

	public void setSenhaConectarOperadora1(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SENHA_OPERADORA_1, conteudo);
	}

	public byte[] getSenhaConectarOperadora2() {
		return this.lerDaMatriz(ENDERECO_SENHA_OPERADORA_2, TAM_SENHA_CONECTAR_OPERADORA_2);
	}

	public void setSenhaConectarOperadora2(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SENHA_OPERADORA_2, conteudo);
	}

	/**
	 * IP, mask, gateway and DNS server are consecutive 4-byte fields at 1120, 1124, 1128 and 1132.
	 */
	public byte[] getIPCentral() {
		return this.lerDaMatriz(ENDERECO_IP_CENTRAL, TAM_IP_CENTRAL);
	}

	public void setIPCentral(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_IP_CENTRAL, conteudo);
	}

	public byte[] getMascaraCentral() {
		return this.lerDaMatriz(ENDERECO_MASCARA_CENTRAL, TAM_MASCARA_CENTRAL);
	}

	public void setMascaraCentral(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_MASCARA_CENTRAL, conteudo);
	}

	public byte[] getGatewayCentral() {
		return this.lerDaMatriz(ENDERECO_GATEWAY_CENTRAL, TAM_GATEWAY_CENTRAL);
	}

	public void setGatewayCentral(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_GATEWAY_CENTRAL, conteudo);
	}

	/**
	 * Reads TAM_SERVIDOR_DNS_CENTRAL (4) bytes from 1132.
	 */
	public byte[] getServidorDDNS() {
		return this.lerDaMatriz(ENDERECO_SERVIDOR_DDNS, TAM_SERVIDOR_DNS_CENTRAL);
	}

	public void setServidorDDNS(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SERVIDOR_DDNS, conteudo);
	}

	/**
	 * Ethernet port (1136) and app port (1138) are 2 bytes each.
	 */
	public byte[] getPortaEthernetSaida() {
		return this.lerDaMatriz(ENDERECO_PORTA_ETHERNET, TAM_PORTA_ETHERNET);
	}

	public void setPortaEthernetSaida(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_PORTA_ETHERNET, conteudo);
	}

	public byte[] getPortaAppMobile() {
		return this.lerDaMatriz(ENDERECO_PORTA_APP_MOBILE, TAM_PORTA_DO_APP_CELL);
	}
	
	public void setPortaAppMobile(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_PORTA_APP_MOBILE, conteudo);
	}

	/**
	 * Ring count is the byte at 1140. The 2-byte PINs follow at 1141 and 1143, and the 2-byte
	 * destination ports at 1145 and 1147.
	 */
	public byte[] getNumeroRings() {
		return this.lerDaMatriz(ENDERECO_NUMERO_RINGS, TAM_NUM_RING);
	}

	public void setNumeroRings(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_NUMERO_RINGS, conteudo);
	}

	public byte[] getPIN1() {
		return this.lerDaMatriz(ENDERECO_PIN_1, TAM_PIN_1);
	}

	public void setPIN1(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_PIN_1, conteudo);
	}

	public byte[] getPIN2() {
		return this.lerDaMatriz(ENDERECO_PIN_2, TAM_PIN_2);
	}

	public void setPIN2(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_PIN_2, conteudo);
	}

	public byte[] getPortaDestino1() {
		return this.lerDaMatriz(ENDERECO_PORTA_DESTINO_1, TAM_PORTA_DESTINO_1);
	}

	public void setPortaDestino1(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_PORTA_DESTINO_1, conteudo);
	}

	public byte[] getPortaDestino2() {
		return this.lerDaMatriz(ENDERECO_PORTA_DESTINO_2, TAM_PORTA_DESTINO_2);
	}

	public void setPortaDestino2(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_PORTA_DESTINO_2, conteudo);
	}

	public byte[] getNomeDominioDDNS() {
		return this.lerDaMatriz(ENDERECO_NOME_DOMINIO_DDNS, TAM_NOME_DOMINIO_DDNS);
	}

	public void setNomeDominioDDNS(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_NOME_DOMINIO_DDNS, conteudo);
	}

	public byte[] getSenhaDominioDDNS() {
		return this.lerDaMatriz(ENDERECO_SENHA_DDNS, TAM_SENHA_DDNS);
	}

	public void setSenhaDominioDDNS(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SENHA_DDNS, conteudo);
	}

	public byte[] getSSIDWiFi() {
		return this.lerDaMatriz(ENDERECO_SSID_WIFI, TAM_SSID_WIFI);
	}

	public void setSSIDWiFi(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SSID_WIFI, conteudo);
	}

	public byte[] getSenhaWiFi() {
		return this.lerDaMatriz(ENDERECO_SENHA_WIFI, TAM_SENHA_WIFI);
	}

	public void setSenhaWiFi(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SENHA_WIFI, conteudo);
	}


	public byte[] getIPV6() {
		return this.lerDaMatriz(ENDERECO_IPV6, TAM_IPV6);
	}

	public void setIPV6(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_IPV6, conteudo);
	}

	public byte[] getServidorNTP() {
		return this.lerDaMatriz(ENDERECO_SERVIDOR_NTP, TAM_SERVIDOR_NTP);
	}

	public void setServidorNTP(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SERVIDOR_NTP, conteudo);
	}

	/**
	 * The report field is 2 bytes at 1264 and 1265; remote access is the byte at 1267.
	 */
	public byte[] getReporte() {
		return this.lerDaMatriz(ENDERECO_REPORTE, TAM_REPORTE);
	}

	public void setReporte(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_REPORTE, conteudo);
	}

	public byte[] getAcessoRemoto() {
		return this.lerDaMatriz(ENDERECO_ACESSO_REMOTO, TAM_ACESSO_REMOTO);
	}

	public void setAcessoRemoto(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_ACESSO_REMOTO, conteudo);
	}
	
	public byte[] getOpcoesPanicoApp() {
		return this.lerDaMatriz(ENDERECO_OPCOES_PANICO_APP, TAM_OPCOES_PANICO_APP);
	}

	public void setOpcoesPanicoApp(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_PANICO_APP, conteudo);
	}
	
	public byte[] getOpcoesApp() {
		return this.lerDaMatriz(ENDERECO_OPCOES_APP, TAM_OPCOES_APP);
	}

	public void setOpcoesApp(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_APP, conteudo);
	}
	
	public byte[] getOpcoesNotificacoes() {
		return this.lerDaMatriz(ENDERECO_OPCOES_NOTIFICACOES, TAM_OPCOES_NOTIFICACOES);
	}

	public void setOpcoesNotificacoes(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_NOTIFICACOES, conteudo);
	}
	
	/**
	 * Reads the two general-option bytes at 1280 and 1281; TAM_AUXILIAR_DOIS sets the width.
	 */
	public byte[] getOpcoesGerais() {
		return this.lerDaMatriz(ENDERECO_OPCOES_GERAIS, TAM_AUXILIAR_DOIS);
	}

	public void setOpcoesGerais(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_GERAIS, conteudo);
	}

	public byte[] getDigitoCoacao() {
		return this.lerDaMatriz(ENDERECO_DIGITO_COACAO, TAM_AUXILIAR_UM_A);
	}

	public void setDigitoCoacao(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_DIGITO_COACAO, conteudo);
	}

	/**
	 * This getter and setOpcoesEventos, whose name differs by one letter, both target 1284.
	 */
	public byte[] getOpcoesEvento() {
		return this.lerDaMatriz(ENDERECO_OPCOES_EVENTO, TAM_AUXILIAR_UM_DOIS);
	}

	public void setOpcoesEventos(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_EVENTO, conteudo);
	}

	/**
	 * Reads the single bus-options byte at 6655.
	 */
	public byte[] getOpcoesBarramento() {
		return this.lerDaMatriz(ENDERECO_OPCOES_BARRAMENTO, 1);
	}

	public void setOpcoesBarramento(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_BARRAMENTO, conteudo);
	}

	public byte[] getOpcoesLinhaTelefonica() {
		return this.lerDaMatriz(ENDERECO_OPCOES_LINHA_TELEFONICA, TAM_AUXILIAR_UM_A);
	}

	public void setOpcoesLinhaTelefonica(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_LINHA_TELEFONICA, conteudo);
	}

	public byte[] getOpcoesZona() {
		return this.lerDaMatriz(ENDERECO_OPCOES_ZONA, TAM_AUXILIAR_UM_B);
	}

	public void setOpcoesZona(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_ZONA, conteudo);
	}

	public byte[] getOpcoesPanico() {
		return this.lerDaMatriz(ENDERECO_OPCOES_PANICO, TAM_AUXILIAR_UM_C);
	}

	public void setOpcoesPanico(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_PANICO, conteudo);
	}

	/**
	 * Number of partitions, one byte at 111. getDadosAbaCliente sends this same byte first.
	 */
	public byte[] getNumeroParticoes() {
		return this.lerDaMatriz(ENDERECO_NUMERO_PARTICOES, 1);
	}

	public void setNumeroParticoes(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_NUMERO_PARTICOES, conteudo);
	}

	public byte[] getCanalDeComunicacaoDispSemFio() {
		return this.lerDaMatriz(ENDERECO_CANAL_DISP_SEM_FIO, 1);
	}

	public void setCanalDeComunicacaoDispSemFio(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_CANAL_DISP_SEM_FIO, conteudo);
	}

	/**
	 * Supervision time (6141) and channel (6143) are one byte each, read with a literal width of
	 * 1.
	 */
	public byte[] getTempoDeSupervisaoDispSemFio() {
		return this.lerDaMatriz(ENDERECO_TEMPO_SUPERVISAO_DISP_SEM_FIO, 1);
	}

	public void setTempoDeSupervisaoDispSemFio(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_TEMPO_SUPERVISAO_DISP_SEM_FIO, conteudo);
	}
	
	public byte[] getOpcoesGeraisTeclado() {
		return this.lerDaMatriz(ENDERECO_OPCOES_GERAIS_TECLADO, TAM_AUXILIAR_UM_D);
	}

	public void setOpcoesGeraisTeclado(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_OPCOES_GERAIS_TECLADO, conteudo);
	}
	
	/**
	 * The two keypad messages are adjacent 16-byte fields: 1312 to 1327 and 1328 to 1343, right
	 * before the keypad option records.
	 */
	public byte[] getMensagem1Teclado() {
		return this.lerDaMatriz(ENDERECO_MENSAGEM_1_TECLADO, TAM_MENSAGEM_1_TECLADO);
	}

	public void setMensagem1Teclado(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_MENSAGEM_1_TECLADO, conteudo);
	}
	
	public byte[] getMensagem2Teclado() {
		return this.lerDaMatriz(ENDERECO_MENSAGEM_2_TECLADO, TAM_MENSAGEM_2_TECLADO);
	}

	public void setMensagem2Teclado(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_MENSAGEM_2_TECLADO, conteudo);
	}
	
	/**
	 * One 4-byte record per keypad from 1344: keypad 2 gives 1348. getOpcoesTeclado returns all
	 * four bytes.
	 */
	private int enderecoOpcoesTeclado(int posicao){
		return (TAM_AUXILIAR_QUATRO*posicao)-TAM_AUXILIAR_QUATRO+ENDERECO_BASE_OPCOES_TECLADO;
	}

	public void setOpcoesTeclado(int posicao, byte[] conteudo) {
		int endereco = this.enderecoOpcoesTeclado(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getOpcoesTeclado(int posicao) {
		int endereco = this.enderecoOpcoesTeclado(posicao);
		return this.lerDaMatriz(endereco, 4);
	}
	
	/**
	 * One zone byte per keypad from 1296: keypad 3 maps to 1298.
	 */
	private int enderecoZonaTeclado(int posicao) {
		return (1*posicao)-1+ENDERECO_BASE_ZONA_TECLADO;
	}

	public void setZonaTeclado(int posicao, byte[] conteudo) {
		int endereco = this.enderecoZonaTeclado(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getZonaTeclado(int posicao) {
		int endereco = this.enderecoZonaTeclado(posicao);
		return this.lerDaMatriz(endereco, 1);
	}
	
	public byte[] getNomeUsuarioMestre() {
		return this.lerDaMatriz(ENDERECO_NOME_USUARIO_MESTRE, TAM_NOME_USUARIO);
	}
	
	public void setNomeUsuarioMestre(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_NOME_USUARIO_MESTRE, conteudo);
	}
	
	public byte[] getSenhaUsuarioMestre() {
		return this.lerDaMatriz(ENDERECO_SENHA_USUARIO_MESTRE, TAM_SENHA_USUARIO);
	}
	
	public void setSenhaUsuarioMestre(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SENHA_USUARIO_MESTRE, conteudo);
	}
	
	/**
	 * User n's name is at 2448 + 16(n-1). User 1 gives 2448, right after the master name's 16
	 * bytes at 2432.
	 */
	private int enderecoNomeUsuario(int posicao) {
		return (TAM_NOME_USUARIO*posicao)-TAM_NOME_USUARIO+ENDERECO_BASE_NOME_USUARIO;
	}
	
	public void setNomeUsuario(int posicao, byte[] conteudo) {
		int endereco = this.enderecoNomeUsuario(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getNomeUsuario(int posicao) {
		int endereco = this.enderecoNomeUsuario(posicao);
		return this.lerDaMatriz(endereco, TAM_NOME_USUARIO);
	}
	
	/**
	 * Password slots step by 8 from 4104, the same stride as the attribute slots; user 2 gives
	 * 4112.
	 */
	private int enderecoSenhaUsuario(int posicao) {
		return (TAM_AUXILIAR_OITO*posicao)-TAM_AUXILIAR_OITO+ENDERECO_BASE_SENHA_USUARIO;
	}
	
	public void setSenhaUsuario(int posicao, byte[] conteudo) {
		
		int endereco = this.enderecoSenhaUsuario(posicao);		
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	/**
	 * Reads only the 3 password bytes of the 8-byte slot.
	 */
	public byte[] getSenhaUsuario(int posicao) {
		int endereco = this.enderecoSenhaUsuario(posicao);
		
		return this.lerDaMatriz(endereco, TAM_SENHA_USUARIO);
	}	
	
	/**
	 * Attribute slot n is at 4099 + 8(n-1). User 1 gives 4099, five bytes before that user's
	 * password at 4104.
	 */
	private int enderecoAtributosUsuario(int posicao) {
		return (TAM_AUXILIAR_OITO*posicao)-TAM_AUXILIAR_OITO+ENDERECO_BASE_ATRIBUTOS_USUARIO;
	}
	
	public void setAtributosUsuario(int posicao, byte[] conteudo) {
		
		// Stores only the first four bytes of conteudo, and any extra bytes are ignored. A shorter
		// array makes System.arraycopy throw ArrayIndexOutOfBoundsException before the matrix is
		// touched.
		byte[] atributos = new byte[4];
		
		System.arraycopy(conteudo, 0, atributos, 0, 4);
		int endereco = this.enderecoAtributosUsuario(posicao);		
		this.escreveNaMatrizPorIndice(endereco, atributos);
	}

	/**
	 * Returns a new 4-byte array holding that user's attribute bytes.
	 */
	public byte[] getAtributosUsuario(int posicao) {
		byte[] atributos = new byte[4];
		
		int endereco = this.enderecoAtributosUsuario(posicao);      
		System.arraycopy(this.lerDaMatriz(endereco, 4), 0, atributos, 0, 4);

		return atributos;
	}
	
	public byte[] getSenhaUsuarioInstalador() {
		return this.lerDaMatriz(ENDERECO_SENHA_INSTALADOR, TAM_SENHA_USUARIO);
	}
	
	public void setSenhaUsuarioInstalador(byte[] conteudo) {
		this.escreveNaMatrizPorIndice(ENDERECO_SENHA_INSTALADOR, conteudo);
	}
	// ##################################################
	// CONTROLE CONFIGURACOES DOS BOTOES
	// ##################################################
	private int enderecoBotao1ControleRemoto(int posicao) {
		// Button 1 of control n is at 5700 + 4(n-1); control 2 gives 5704.
		return (TAM_AUXILIAR_QUATRO*posicao)-TAM_AUXILIAR_QUATRO+ENDERECO_BASE_BOTAO_1_CONTROLE;
	}
	
	public void setFuncaoBotao1ControleRemoto(int posicao, byte[] conteudo){
		int endereco = this.enderecoBotao1ControleRemoto(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}
	
	public byte[] getFuncaoBotao1ControleRemoto(int posicao){
		int endereco = this.enderecoBotao1ControleRemoto(posicao);
		// Reads one byte, TAM_AUXILIAR_UM_DOIS wide.
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_DOIS);
	}
	
	/**
	 * Button 2 of control n is at 5701 + 4(n-1); control 2 gives 5705.
	 */
	private int enderecoBotao2ControleRemoto(int posicao) {
		return (TAM_AUXILIAR_QUATRO*posicao)-TAM_AUXILIAR_QUATRO+ENDERECO_BASE_BOTAO_2_CONTROLE;
	}
	
	public void setFuncaoBotao2ControleRemoto(int posicao, byte[] conteudo){
		int endereco = this.enderecoBotao2ControleRemoto(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}
	
	public byte[] getFuncaoBotao2ControleRemoto(int posicao){
		int endereco = this.enderecoBotao2ControleRemoto(posicao);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_DOIS);
	}
	
private int enderecoBotao3ControleRemoto(int posicao) {
		
		// Button 3 of control n is at 5702 + 4(n-1); control 1 gives 5702.
		return (TAM_AUXILIAR_QUATRO*posicao)-TAM_AUXILIAR_QUATRO+ENDERECO_BASE_BOTAO_3_CONTROLE;

	}
	
	public void setFuncaoBotao3ControleRemoto(int posicao, byte[] conteudo){
		int endereco = this.enderecoBotao3ControleRemoto(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}
	
	public byte[] getFuncaoBotao3ControleRemoto(int posicao){
		int endereco = this.enderecoBotao3ControleRemoto(posicao);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_DOIS);
	}

private int enderecoBotao4ControleRemoto(int posicao) {
		
		// Button 4 of control n is at 5703 + 4(n-1), the last byte of that control's record.
		return (TAM_AUXILIAR_QUATRO*posicao)-TAM_AUXILIAR_QUATRO+ENDERECO_BASE_BOTAO_4_CONTROLE;

	}
	
	public void setFuncaoBotao4ControleRemoto(int posicao, byte[] conteudo){
		int endereco = this.enderecoBotao4ControleRemoto(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}
	
	public byte[] getFuncaoBotao4ControleRemoto(int posicao){
		int endereco = this.enderecoBotao4ControleRemoto(posicao);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_DOIS);
	}
	
	// ================= SENSORES SEM FIO ==========================
	private int enderecoNumeroSerialSensoresSemFio(int posicao) {
		// 8-byte sensor records: sensor 3 gives (3-1)*8 + 6144 = 6160.
		return ((posicao-1)*8)+ENDERECO_BASE_NUMERO_SERIE_SENSORES;
	}

	/**
	 * A write longer than 4 bytes runs into the zone byte at offset 4 of the same record.
	 */
	public void setNumeroDeSerialSensoresSemFioEControles(int posicao, byte[] conteudo){
		int endereco = this.enderecoNumeroSerialSensoresSemFio(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getNumeroDeSerialSensoresSemFioEControles(int posicao){
		int endereco = this.enderecoNumeroSerialSensoresSemFio(posicao);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_QUATRO);
	}

	/**
	 * Zone byte at offset 4 of the record: sensor 3 gives 6164.
	 */
	private int enderecoZonaSensoresSemFio(int posicao) {
		return ((posicao-1)*8)+ENDERECO_BASE_ZONA_SENSORES;
	}

	public void setZonaSensoresSemFioEUserControles(int posicao, byte[] conteudo){
		int endereco = this.enderecoZonaSensoresSemFio(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getZonaSensoresSemFioEUserControles(int posicao){
		int endereco = this.enderecoZonaSensoresSemFio(posicao);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_Q);
	}

	/**
	 * Learned-buttons byte at offset 5 of the record: sensor 3 gives 6165.
	 */
	private int enderecoBotoesAprendidosControles(int posicao) {
		return ((posicao-1)*8)+ENDERECO_BASE_BOTOES_APRENDIDOS;
	}

	public void setBotoesAprendidosControles(int posicao, byte[] conteudo){
		int endereco = this.enderecoBotoesAprendidosControles(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getBotoesAprendidosControles(int posicao){
		int endereco = this.enderecoBotoesAprendidosControles(posicao);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_R);
	}

	// ##################################################
	// DISPOSITIVOS DE BARRAMENTO
	// ##################################################
	// ##################################################
	// DISPOSITIVOS KEYPAD e SIRENE
	// ##################################################
	private int enderecoNumeroSerialDispositivosBarramento(int posicao) {
		// 8-byte bus records from 6656: device 2 gives 6664.
		return ((posicao-1)*8)+ENDERECO_BASE_NUMERO_SERIE_BARRAMENTO;
	}

	public void setNumeroDeSerialDispositivosBarramento(int posicao, byte[] conteudo){
		int endereco = this.enderecoNumeroSerialDispositivosBarramento(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getNumeroDeSerialDispositivosBarramento(int posicao){
		int endereco = this.enderecoNumeroSerialDispositivosBarramento(posicao);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_QUATRO);
	}

	/**
	 * Zone/partition byte at offset 4: device 2 gives 6668.
	 */
	private int enderecoZonaPartDispositivosBarramento(int posicao) {
		return ((posicao-1)*8)+ENDERECO_BASE_ZONA_PART_BARRAMENTO;
	}
	
	public void setZonaPartDispositivosBarramento(int posicao, byte[] conteudo){
		int endereco = this.enderecoZonaPartDispositivosBarramento(posicao);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getZonaPartDispositivosBarramento(int posicao){
		int endereco = this.enderecoZonaPartDispositivosBarramento(posicao);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_S);
	}

	/**
	 * Zone names are 16-byte records from 5024, using the PGM name width as their stride; zone 3
	 * gives 5056.
	 */
	private int enderecoNomeDaZona(int posicaoZona) {
		return (TAM_NOME_DA_PGM* posicaoZona)-TAM_NOME_DA_PGM + ENDERECO_BASE_NOME_ZONA;
	}

	public void setNomeDaZona(int posicaoZona, byte[] conteudo) {
		int endereco = this.enderecoNomeDaZona(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getNomeDaZona(int posicaoZona) {
		int endereco = this.enderecoNomeDaZona(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_NOME_DA_PGM);
	}

	/**
	 * One type byte per zone from 5600: zone 5 gives 5604.
	 */
	private int enderecoTipoDaZona(int posicao) {
		return (1* posicao)-1 + ENDERECO_BASE_TIPO_ZONA;
	}

	public void setTipoDaZona(int posicaoZona, byte[] conteudo) {
		int endereco = this.enderecoTipoDaZona(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getTipoDaZona(int posicaoZona) {
		int endereco = this.enderecoTipoDaZona(posicaoZona);
		return this.lerDaMatriz(endereco, 1);
	}

	/**
	 * The L byte of zone n is at 5537 + 2(n-1): zone 4 gives 5543.
	 */
	private int enderecoAtributoLDaZona(int posicao) {
		return (TAM_AUXILIAR_DOIS_DOIS* posicao)-TAM_AUXILIAR_DOIS_DOIS + ENDERECO_BASE_ATRIBUTO_L_ZONA;
	}

	public void setAtributoLDaZona(int posicaoZona, byte[] conteudo) {
		int endereco = this.enderecoAtributoLDaZona(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}

	public byte[] getAtributoLDaZona(int posicaoZona) {
		int endereco = this.enderecoAtributoLDaZona(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_T);
	}

	/**
	 * The H byte of zone n is at 5536 + 2(n-1): zone 4 gives 5542, one byte before its L byte.
	 */
	private int enderecoAtributoHDaZona(int posicao) {
		return (TAM_AUXILIAR_DOIS_DOIS* posicao)-TAM_AUXILIAR_DOIS_DOIS + ENDERECO_BASE_ATRIBUTO_H_ZONA;
	}

	public void setAtributoHDaZona(int posicaoZona, byte[] conteudo) {
		int endereco = this.enderecoAtributoHDaZona(posicaoZona);
		this.escreveNaMatrizPorIndice(endereco, conteudo);
	}
	
	public byte[] getAtributoHDaZona(int posicaoZona) {
		int endereco = this.enderecoAtributoHDaZona(posicaoZona);
		return this.lerDaMatriz(endereco, TAM_AUXILIAR_UM_T);
	}
	
	/**
	 * Address of a chunk: the block index times the panel's maximum transfer size, plus the start
	 * of the range. With a transfer size M, chunk 2 of a range at 4896 begins at 2M + 4896.
	 */
	private int enderecoLinear(int numeroBloco, int deslocamentoBloco){
		int enderecoLinear; //Endereco relativo do bloco lido 
		
		enderecoLinear = (numeroBloco*EnumCentrais.ACTIVE_20.getTamanhoMaximoDadosTransmitidosPorVez())+deslocamentoBloco;
		
		return enderecoLinear;
	}
	
	/**
	 * Returns a fresh copy of the chunk's bytes, taken from the same address that montarComando
	 * writes into the header.
	 */
	private byte[] lerBlocoDaMatriz(int numeroBloco, int tamanhoBlocoLido, int deslocamentoBloco){
		byte[] blocoLido;
		int enderecoLinear;
		
		enderecoLinear = enderecoLinear(numeroBloco, deslocamentoBloco);
		
		blocoLido = this.lerDaMatriz(enderecoLinear, tamanhoBlocoLido);
		
		return blocoLido;
	}

	/**
	 * For ESCREVER the array is the header plus tamanhoFragmento data bytes; any other access type
	 * yields only the 3-byte header.
	 */
	private byte[] montarComando(int numeroBloco, EnumTipoDeAcessoMemoria tipoAcessoMatriz, int tamanhoFragmento, int deslocamentoBloco) {
        byte[] comando;
                
        if (tipoAcessoMatriz == EnumTipoDeAcessoMemoria.ESCREVER){
         comando = new byte[TAM_CABECALHO_COMANDO + tamanhoFragmento];
        }else{
         comando = new byte[TAM_CABECALHO_COMANDO];
        }
                
        // Chunk 0 at 4896 = 19*256 + 32 gives header bytes 19 and 32. Only 16 address bits are
        // carried, so linear addresses of 65536 or more lose their upper bits.
        comando[0] = this.byteAlto(this.enderecoLinear(numeroBloco,deslocamentoBloco));
        comando[1] = this.byteBaixo(this.enderecoLinear(numeroBloco,deslocamentoBloco));
        // The length is cast to byte, keeping its low eight bits. 200 is stored as the signed
        // value -56, whose unsigned reading is 200 again.
        comando[2] = (byte) tamanhoFragmento;
        
        if (tipoAcessoMatriz == EnumTipoDeAcessoMemoria.ESCREVER){
            // The payload is copied from the matrix now, so setter calls made later do not change
            // commands already built.
            System.arraycopy(this.lerBlocoDaMatriz(numeroBloco, tamanhoFragmento, deslocamentoBloco), 0, comando,TAM_CABECALHO_COMANDO, tamanhoFragmento);
        }

        return comando;
    }
	
	/**
	 * Splits qntBytes starting at deslocameto into full chunks of the maximum transfer size plus
	 * one shorter tail chunk. With a transfer size M and qntBytes = 2M + 5, it adds commands at
	 * deslocameto, deslocameto + M and deslocameto + 2M carrying M, M and 5 bytes. A qntBytes of 0
	 * adds nothing. Commands are appended to the caller's list, and that same list is returned.
	 */
	private ArrayList<byte[]> adicionarComandos(ArrayList<byte[]> arrayList,EnumTipoDeAcessoMemoria tipoAcessoMatriz, int deslocameto, int qntBytes) {
        ArrayList<byte[]> listaComandos = arrayList;

        int tamanhoMaximoDadosTransmitidosPorVez = EnumCentrais.ACTIVE_20.getTamanhoMaximoDadosTransmitidosPorVez();
		int qntBlocos = qntBytes / tamanhoMaximoDadosTransmitidosPorVez;
        int sobraBytes = qntBytes % tamanhoMaximoDadosTransmitidosPorVez;

        // Declared outside the loop because, after the loop, i equals qntBlocos, which is the
        // index the tail chunk needs.
        int i = 0;
        
        for (i = 0; i < qntBlocos; i++) {            
            
            listaComandos.add(this.montarComando(i, tipoAcessoMatriz, tamanhoMaximoDadosTransmitidosPorVez,deslocameto));
            
        }

        if (sobraBytes != 0) {
            listaComandos.add(this.montarComando(i,tipoAcessoMatriz, sobraBytes,deslocameto));
        }

        return listaComandos;
    }

    /**
     * Appends the partition count byte (111), two 2-byte partition accounts (256 to 259) and two
     * 16-byte partition names (4896 to 4927), in that order.
     */
    public ArrayList<byte[]> getDadosAbaCliente( ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){

    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_NUMERO_PARTICOES,1);
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_CONTA_PARTICAO_BASE,4);
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_NOME_PARTICAO_BASE,32);
    	
    	return listaComandos;
    }

    /**
     * Covers 38 matrix rows starting at the first zone name, 5024, so the range length scales with
     * the column count.
     */
    public ArrayList<byte[]> getDadosAbaZona( ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){
    	
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_BASE_NOME_ZONA,38*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	    	    	
    	return listaComandos;
    }
    
    /**
     * Three user ranges, 100, 50 and 25 rows long, starting at the master name (2432), the master
     * password (4096) and 5696.
     */
    public ArrayList<byte[]> getDadosAbaUsuario( ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){
    	
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_NOME_USUARIO_MESTRE,LIMITE_USUARIOS_BLOCO_1*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	    	    	    	    	
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_SENHA_USUARIO_MESTRE,LIMITE_USUARIOS_BLOCO_2*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	    	
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_BLOCO_USUARIO_TERCEIRO,LIMITE_USUARIOS_BLOCO_3*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	
    	return listaComandos;
    }
  
    /**
     * Appends the range from 288 before the range from address 0, each six rows long. The list
     * follows the order of these calls, not address order.
     */
    public ArrayList<byte[]> getDadosAbaTempos( ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){
    	
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_TEMPO_ENTRADA_1,6*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_INICIO_ABA_TEMPOS,6*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	
    	return listaComandos;
    }
    
    /**
     * Two ranges: 16 rows from the first APN at 896, then 6 rows from the Wi-Fi SSID at 1200.
     */
    public ArrayList<byte[]> getDadosAbaComunicacao( ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){
   
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_APN_1,16*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_SSID_WIFI,6*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	    	    	    	
    	return listaComandos;
    }
    
    /**
     * One range from the keypad general-options byte at 1295, four rows plus one extra byte long.
     */
    public ArrayList<byte[]> getDadosAbaTeclados( ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){
    	   
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_OPCOES_GERAIS_TECLADO,4*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz()+1);
    	    	    	
    	return listaComandos;
    }
    
    /**
     * Four rows from the PGM names at 4960, then four rows from the per-PGM record area at 461.
     */
    public ArrayList<byte[]> getDadosAbaPGM( ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){
       
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_BASE_NOME_PGM,4*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_BASE_TEMPO_SEM_RETENCAO_PGM,4*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	    	        	
    	return listaComandos;
    }
    
    /**
     * One range from the general options at 1280, seven bytes shorter than one row.
     */
    public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){
        
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_OPCOES_GERAIS,1*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz()-7);
    	    	        	
    	return listaComandos;
    }
    
    /**
     * 66 rows from 6144, the start of the 8-byte wireless sensor and control records.
     */
    public ArrayList<byte[]> getDadosAbaDispositivoSensoresSemFioEControles(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoAcessoMatriz){
          	
    	listaComandos =  adicionarComandos(listaComandos, tipoAcessoMatriz, ENDERECO_BASE_NUMERO_SERIE_SENSORES,TAM_AUXILIAR_SESSENTA_SEIS*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());
    	    	        	
    	return listaComandos;
    }
    
    /**
     * Builds a fresh list of read commands covering the whole matrix and ignores the list passed
     * in. The matrix is walked in 240-byte steps: a 5000-byte matrix would give 20 full steps
     * (4800 bytes) and a 200-byte tail at 4800. Each step goes through adicionarComandos, which
     * splits it further when the transfer size is below 240.
     */
    public ArrayList<byte[]> getTodosDados(ArrayList<byte []> listaComandos){
    	int tamanhoBloco = 240;
    	int totalBytesPrograma = EnumCentrais.ACTIVE_20.getNumeroLinhasMatriz()*EnumCentrais.ACTIVE_20.getNumeroColunasMatriz();
    	int qntBlocos = totalBytesPrograma/tamanhoBloco;
    	int restoUltimoBloco = totalBytesPrograma%tamanhoBloco;
 
    	listaComandos = new ArrayList<byte []>();
    	
    	// Runs qntBlocos + 1 times. The extra pass handles only the tail and adds nothing when the
    	// total is a multiple of 240.
    	for (int indiceBloco = 0 ; indiceBloco <=qntBlocos ; indiceBloco++){
    		if (indiceBloco<qntBlocos){    		
    			listaComandos = this.adicionarComandos(listaComandos, EnumTipoDeAcessoMemoria.LER, tamanhoBloco*indiceBloco, tamanhoBloco);
    		}else{
    			if (restoUltimoBloco>0){
    				listaComandos = this.adicionarComandos(listaComandos, EnumTipoDeAcessoMemoria.LER,tamanhoBloco * indiceBloco, restoUltimoBloco);
    			}
    		}    		
    	}    
		return listaComandos;
    }
	
	/**
	 * Keeps the low eight bits: 4896 gives 32.
	 */
	private byte byteBaixo(int valor){
        byte baixo;

        baixo = (byte) (valor & 255);

        return baixo;

    }

    /**
     * Takes bits 8 to 15: 4896 & 65280 = 4864, and 4864 / 256 = 19. The mask keeps the value in 0
     * to 255 before the byte cast.
     */
    private byte byteAlto(int valor){       
        byte alto;

        alto = (byte) ((valor & 65280)/256);

        return alto;
    }
	
	/**
	 * Copies quantidadeBytes bytes from the linear address, moving to column 0 of the next row
	 * when a row ends. A negative count fails at array creation, outside the try, and is thrown to
	 * the caller.
	 */
	private byte[] lerDaMatriz(int localArquivoMemoriaCompleta, int quantidadeBytes) {       
		// Integer division and remainder split the address: with C columns, address C + 3 is row
		// 1, column 3.
		int linha = localArquivoMemoriaCompleta / EnumCentrais.ACTIVE_20.getNumeroColunasMatriz();
		int coluna = localArquivoMemoriaCompleta % EnumCentrais.ACTIVE_20.getNumeroColunasMatriz();

		byte[] dado = new byte[quantidadeBytes];

		try {
			for (int i = 0; i < quantidadeBytes; i++) {
				dado[i] = this.matrizProgramacao[linha][coluna];

				coluna++;

				// After the last column, reading continues at column 0 of the next row, so one
				// field may span two rows.
				if (coluna > EnumCentrais.ACTIVE_20.getNumeroColunasMatriz() - 1) {
					linha++;
					coluna = 0;
				}
			}

		} catch (Exception e) {
			// Any exception in the loop, such as running past the last row or a negative address,
			// is printed, logged through GeradorLog and swallowed. The caller still receives an
			// array of the requested length, with zeros in the positions not reached.
			e.printStackTrace(System.err);
			GeradorLog newLog = new GeradorLog(e);
			newLog.salvarLog();
		}

		return dado;
	}

	/**
	 * Uses the same row and column walk as lerDaMatriz and writes every byte of conteudoDado.
	 * Nothing is caught here: writing past the matrix throws ArrayIndexOutOfBoundsException after
	 * the earlier bytes are already stored, and a null array throws NullPointerException.
	 */
	private void escreveNaMatrizPorIndice(int localArquivoMemoriaCompleta, byte[] conteudoDado) {
		int coluna;
		int linha;

		// Escrita com deslocamento
		linha = localArquivoMemoriaCompleta / EnumCentrais.ACTIVE_20.getNumeroColunasMatriz();
		coluna = localArquivoMemoriaCompleta % EnumCentrais.ACTIVE_20.getNumeroColunasMatriz();

		for (int i = 0; i < conteudoDado.length; i++) {
			this.matrizProgramacao[linha][coluna] = conteudoDado[i];

			coluna++;

			if (coluna > EnumCentrais.ACTIVE_20.getNumeroColunasMatriz() - 1) {
				linha++;
				coluna = 0;
			}
		}
	}
	
	public void escreveNaMatrizPorEndereco(byte enderecoAlto, byte enderecoBaixo, byte[] conteudoDado) {
        int coluna;
        int linha; 
        
        // Rebuilds the linear address as high*256 + low, the reverse of the montarComando header:
        // bytes 19 and 32 give 19*256 + 32 = 4896.
        int enderecoLinearDado = (Util.getUtil().readUnsignedByte(enderecoAlto)*256)+ Util.getUtil().readUnsignedByte(enderecoBaixo);
        
        //Escrita com deslocamento
        linha = enderecoLinearDado/EnumCentrais.ACTIVE_20.getNumeroColunasMatriz();
        coluna = enderecoLinearDado%EnumCentrais.ACTIVE_20.getNumeroColunasMatriz();
        
        // Writes the same way as escreveNaMatrizPorIndice, wrapping rows and with the same lack of
        // bounds handling.
        for (int i = 0 ; i<conteudoDado.length ; i++){
        	matrizProgramacao[linha][coluna] = conteudoDado[i]; 
        	
        	coluna++;
        	
        	if (coluna>EnumCentrais.ACTIVE_20.getNumeroColunasMatriz()-1){
        		linha++;
        		
        		coluna = 0;
        	}
        }
    }
	
	/**
	 * Returns the live internal array, not a copy. Changes made through it show up in every later
	 * read and command build.
	 */
	@Override
	public byte[][] getMatrizProgramacao() {
		return matrizProgramacao;
	}

	/**
	 * Copies row by row into the existing array, so a reference returned earlier by
	 * getMatrizProgramacao stays valid. The source needs at least the panel's row count of rows,
	 * each at least the column count long, or System.arraycopy throws; extra rows or columns are
	 * ignored.
	 */
	@Override
	public void setMatrizProgramacao(byte[][] matrizProgramacao) {
		for (int i=0 ; i<EnumCentrais.ACTIVE_20.getNumeroLinhasMatriz() ; i++){
			System.arraycopy(matrizProgramacao[i],0,this.matrizProgramacao[i],0, EnumCentrais.ACTIVE_20.getNumeroColunasMatriz());	
		}
	}
	
}
