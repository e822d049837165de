/*
 * Keeps a panel's whole programming image in one byte matrix and maps each setting to a fixed
 * linear byte offset. The setting getters and setters pass that offset to leBytes or escreveBytes,
 * which turn it into a row and column and wrap across row ends. Settings that repeat take a
 * 1-based position and step through memory by a fixed stride from the first entry's address. The
 * getDadosAba methods and getTodosDados split address ranges into frames of at most the maximum
 * transfer size. Each frame holds a high address byte, a low address byte and a count, and a write
 * frame also carries data copied from the matrix when the frame is built, so the matrix must be
 * filled through the setters or setMatrizProgramacao before write frames are built.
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
 * Implements IE2PROM over a single instance field, the matrix; being Serializable, a serialised
 * instance carries that matrix with it.
 */
public class E2PROMActive32Duo implements IE2PROM, Serializable {

	/**
	 * Linear offset n lives at row n / columns and column n % columns, so a field that crosses a
	 * row end continues at column 0 of the next row. Both dimensions come from the ACTIVE_32_DUO
	 * entry. Every accessor, the frame builders and getMatrizProgramacao work on this one array.
	 */
	byte matriz[][] = new byte[EnumCentrais.ACTIVE_32_DUO.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()];
	
	/**
	 * Entry counts such as this one say how many positions a table holds. The positional accessors
	 * below check no range, so keeping posicao between 1 and the count is up to the caller.
	 */
	private static final int NUMERO_PARTICOES = 3;
	
	public static final int TAM_IP_PROGRAMADOR_REMOTO = 36;

	public static final int TAM_PORTA_PROGRAMADOR_REMOTO = 2;
	public static final int TAM_KP = 2;

	final static int PAGINA_PROGRAMADOR_REMOTO = 0;
	
	/**
	 * The remote programmer fields sit back to back from offset 0: 36 bytes of IP at 0 to 35, the
	 * 2-byte port at 36 and KP at 38.
	 */
	final static int ENDERECO_IP_PROGRAMADOR_REMOTO = PAGINA_PROGRAMADOR_REMOTO + 0;
	
	final static int ENDERECO_PORTA_PROGRAMADOR_REMOTO = ENDERECO_IP_PROGRAMADOR_REMOTO + TAM_IP_PROGRAMADOR_REMOTO;	
	
	final static int ENDERECO_KP = ENDERECO_PORTA_PROGRAMADOR_REMOTO + TAM_PORTA_PROGRAMADOR_REMOTO;
	
	private static final int NUMERO_PAGINAS_IDENTIFICACAO = 2;

	public static final int TAM_IMEI = 15;
	public static final int TAM_VERSAO = 3;
	public static final int TAM_MAC = 12;
	public static final int TAM_SERIAL = 10;
	public static final int TAM_MODELO = 1;
	public static final int TAM_NOME_DA_PARTICAO = 9;

	public static final int TAM_CONTA_DA_PARTICAO = 2;

	final static int PAGINA_IDENTIFICACAO = 1;
	/**
	 * Identification fields: IMEI 15 bytes at 7648 to 7662, version 3 bytes at 7664, MAC right
	 * after it at 7667 to 7678, serial 10 bytes at 7920 to 7929 and model at 7930.
	 */
	final static int ENDERECO_IMEI = 7648;
	
	final static int ENDERECO_VERSAO = 7664;
	final static int ENDERECO_MAC = ENDERECO_VERSAO + TAM_VERSAO;
	final static int ENDERECO_SERIAL = 7920;
	final static int ENDERECO_MODELO = ENDERECO_SERIAL + TAM_SERIAL;
	/**
	 * The partition count byte at 111 is followed by the 9-byte names. Partition 1's name is 112
	 * to 120, partition 2's starts at 121 and partition 3's ends at 138. getDadosAbaCliente starts
	 * its first range at this same 111.
	 */
	final static int ENDERECO_NUMERO_PARTICOES = 111;
	final static int ENDERECO_NOME_PARTICAO = ENDERECO_NUMERO_PARTICOES + 1;

	/**
	 * Each partition account takes 2 bytes, at 256, 258 and 260. The 8-byte second range of
	 * getDadosAbaCliente covers them as 256 to 263.
	 */
	final static int ENDERECO_CONTA_PARTICAO = 256;

	private static final int NUMERO_AUTO_ARME = 6;
	private static final int NUMERO_TEMPOS_DISPARO = 6;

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
	/**
	 * The single-byte timers are chained from 288 in declaration order, running from 288 for
	 * ENDERECO_TEMPO_ENTRADA_1 up to 302 for ENDERECO_TESTE_MEIO_SECUNDARIO. Resizing any TAM
	 * constant in the chain shifts every later address. The separately declared time zone at 303
	 * takes the byte right after the chain.
	 */
	final static int ENDERECO_ABA_TEMPOS = 288;
	final static int ENDERECO_ABA_TAREFAS = 0;
	final static int ENDERECO_TEMPO_ENTRADA_1 = ENDERECO_ABA_TEMPOS;
	final static int ENDERECO_TEMPO_ENTRADA_2 = ENDERECO_TEMPO_ENTRADA_1+TAM_TEMPO_ENTRADA_1;
	final static int ENDERECO_TEMPO_SAIDA_1 = ENDERECO_TEMPO_ENTRADA_2+TAM_TEMPO_ENTRADA_2;
	final static int ENDERECO_TEMPO_SAIDA_2 = ENDERECO_TEMPO_SAIDA_1+TAM_TEMPO_SAIDA_1;
	final static int ENDERECO_TEMPO_PORTA_ABERTA = ENDERECO_TEMPO_SAIDA_2+TAM_TEMPO_SAIDA_2;	
	final static int ENDERECO_TEMPO_ZONA_INTELIGENTE = ENDERECO_TEMPO_PORTA_ABERTA+TAM_TEMPO_PORTA_ABERTA;
	final static int ENDERECO_TEMPO_FALTA_AC = ENDERECO_TEMPO_ZONA_INTELIGENTE+TAM_TEMPO_ZONA_INTELIGENTE;
	final static int ENDERECO_TEMPO_FALTA_LINHA_TELEFONICA = ENDERECO_TEMPO_FALTA_AC+TAM_TEMPO_FALTA_AC;
	final static int ENDERECO_FREQUENCIA_AUTO_TESTE = ENDERECO_TEMPO_FALTA_LINHA_TELEFONICA+TAM_TEMPO_FALTA_LINHA_TELEFONICA;
	final static int ENDERECO_TEMPO_EXPIRAR_SENHA_96 = ENDERECO_FREQUENCIA_AUTO_TESTE+TAM_TEMPO_FREQUENCIA_AUTO_TESTE;
	final static int ENDERECO_TEMPO_EXPIRAR_SENHA_97 = ENDERECO_TEMPO_EXPIRAR_SENHA_96+TAM_TEMPO_EXPIRAR_SENHA_96;
	final static int ENDERECO_TEMPO_EXPIRAR_SENHA_98 = ENDERECO_TEMPO_EXPIRAR_SENHA_97+TAM_TEMPO_EXPIRAR_SENHA_97;
	final static int ENDERECO_INTERVALO_RONDA = ENDERECO_TEMPO_EXPIRAR_SENHA_98+TAM_TEMPO_EXPIRAR_SENHA_98;
	final static int ENDERECO_DURACAO_RONDA = ENDERECO_INTERVALO_RONDA+TAM_INTERVALO_RONDA;
	final static int ENDERECO_TESTE_MEIO_SECUNDARIO = ENDERECO_DURACAO_RONDA+TAM_DURACAO_RONDA;
	/**
	 * The five chained 2-byte times occupy 304 to 305, 306 to 307, 308 to 309, 310 to 311 and 312
	 * to 313.
	 */
	final static int ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE = 304;
	final static int ENDERECO_HORARIO_INICIO_RONDA = ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE+TAM_HORARIO_PRIMEIRO_AUTO_TESTE;
	final static int ENDERECO_HORARIO_FIM_RONDA = ENDERECO_HORARIO_INICIO_RONDA+TAM_HORARIO_INICIO_RONDA;
	final static int ENDERECO_HORARIO_INICIO_AUTO_ARME = ENDERECO_HORARIO_FIM_RONDA+TAM_HORARIO_FIM_RONDA;
	final static int ENDERECO_HORARIO_FIM_AUTO_ARME = ENDERECO_HORARIO_INICIO_AUTO_ARME+TAM_HORARIO_INICIO_AUTO_ARME;
	/**
	 * With six positions each, the 1-byte table here spans 320 to 325, the 2-byte table at 336
	 * spans 336 to 347 and the 1-byte table at 368 spans 368 to 373.
	 */
	final static int ENDERECO_AUTO_ARME_POR_NAO_MOVIMENTO = 320;
	final static int ENDERECO_HORARIO_ARME = 336;
	final static int ENDERECO_TEMPO_DISPARO = 368;


	/**
	 * Each task takes 4 bytes starting at 32. For task 1 the type is at 32, the 2-byte hour at 33
	 * to 34 and the frequency at 35; for task 2 these are 36, 37 and 39.
	 */
	final static int ENDERECO_HORA_TAREFA = 33;

	/**
	 * Dates take two bytes each from offset 0, so positions 1 to 16 cover 0 to 31, ending just
	 * below the first task byte at 32.
	 */
	final static int ENDERECO_DATA_FERIADO = 0;


	final static int ENDERECO_TIPO_TAREFA = 32;

	final static int ENDERECO_FREQUENCIA_TAREFA = 35;

	final static int ENDERECO_TIME_ZONE = 303;

	private static final int NUMERO_PGMS = 4;
	final static int TAM_OPCOES_PGM = 1;

	public static final int TAM_NOME_DA_PGM = 9;
	public static final int TAM_HORARIO_ACIONAR_PGM = 2;
	public static final int TAM_HORARIO_DESACIONAR_PGM = 2; 
	public static final int TAM_TEMPO_SEM_RETENCAO_PGM = 1;

	final static int TAM_TIPO_PGM = 1;
	final static int TAM_RESERVADO_PGM = 1;
	final static int ENDERECO_ABA_PGM = 447;
	/**
	 * One options byte at 447 comes before the 16-byte PGM blocks, and the first block's name
	 * starts at 448.
	 */
	final static int ENDERECO_OPCOES_PGM = 447;
	final static int ENDERECO_NOME_PGM = 448;
	final static int ENDERECO_HORARIO_ACIONAR_PGM = 457;
	final static int ENDERECO_HORARIO_DESACIONAR_PGM = 459;
	final static int ENDERECO_TEMPO_SEM_RETENCAO_PGM = 461;
	final static int ENDERECO_TIPO_PGM = 462;
	/**
	 * Inside each 16-byte block the name takes offsets 0 to 8, the acionar and desacionar times 9
	 * to 12, TEMPO_SEM_RETENCAO offset 13, the type offset 14 and TAM_RESERVADO_PGM the last byte.
	 * PGM 1's block is 448 to 463; with NUMERO_PGMS at 4, PGM 4's block ends at 511.
	 */
	final static int TAM_BLOCO_PGM = 16;


	public static final int NUMERO_LINHAS_ABA_COMUNICACAO = 2;

	public static final int TAM_CABECALHO_DO_SMS = 9;

	final static int ENDERECO_CABECALHO_SMS = 519;
	public static final int TAM_NUMERO_SERIE_NOTIFICACAO = 9;

	/**
	 * The SMS header fills 519 to 527, so the 9-byte serial-number slots start at 528, then 537,
	 * 546 and so on.
	 */
	final static int ENDERECO_NUMERO_SERIE_NOTIFICACAO = ENDERECO_CABECALHO_SMS+TAM_CABECALHO_DO_SMS;
	public static final int TAM_TELEFONE = 12;

	/**
	 * Each phone number takes twelve bytes from 672: position 1 is 672 to 683 and position 2
	 * starts at 684.
	 */
	final static int ENDERECO_TELEFONE = 672;

	/**
	 * Report phone 1 spans 864 to 875, and report phone 2, derived below, spans 876 to 887.
	 */
	final static int ENDERECO_TELEFONE_REPORTE_1 = 864;	

	
	public static final int TAM_TELEFONE_REPORTE = 12;
	public static final int TAM_OPCOES_DISCADORA = 1;

	public static final int TAM_APN_1_CONECTAR_NA_OPERADORA = 36;
	public static final int TAM_APN_2_CONECTAR_NA_OPERADORA = 36;
	public static final int TAM_IP_DESTINO_1 = 40;
	public static final int TAM_LOGIN_CONECTAR_OPERADORA_1 = 12;
	public static final int TAM_IP_DESTINO_2 = 40;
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
	public static final int TAM_NUM_RING  = 1; 

	public static final int TAM_PIN_1  = 2; 
	public static final int TAM_PIN_2  = 2; 
	public static final int TAM_PORTA_DESTINO_1  = 2;
	public static final int TAM_PORTA_DESTINO_2  = 2;

	public static final int TAM_NOME_DOMINIO_DDNS = 32;
	public static final int TAM_SENHA_DDNS  =12; 

	public static final int TAM_SSID_WIFI= 32;
	public static final int TAM_SENHA_WIFI= 24;
	public static final int TAM_IPV6 = 16;
	public static final int TAM_SERVIDOR_NTP = 32; 

	public static final int TAM_REPORTE = 2;
	public static final int TAM_ACESSO_REMOTO =1; 

	public static final int TAM_NIVEL_SINAL_DTMF = 1;

	final static int ENDERECO_TELEFONE_REPORTE_2 = ENDERECO_TELEFONE_REPORTE_1+TAM_TELEFONE_REPORTE;
	/**
	 * Dialer options use a 2-byte stride in opcoesDiscadoraAddress but are accessed one byte at a
	 * time, so positions 1 and 2 land on 889 and 891.
	 */
	final static int ENDERECO_OPCOES_DISCADORA = 889;
	final static int ENDERECO_APN_1 = 896;
	final static int ENDERECO_APN_2 = 944;
	/**
	 * From the first destination IP at 992 each field is chained by its size. This gives login 1
	 * at 1032, IP 2 at 1044, login 2 at 1084 and the passwords at 1096 and 1108. Then come panel
	 * IP 1120, mask 1124, gateway 1128, DDNS server 1132, Ethernet port 1136, app port 1138, ring
	 * count 1140, the PINs at 1141 and 1143, and the destination ports at 1145 and 1147.
	 */
	final static int ENDERECO_IP_DESTINO_1 = 992;
	final static int ENDERECO_LOGIN_OPERADORA_1 = ENDERECO_IP_DESTINO_1+TAM_IP_DESTINO_1;
	final static int ENDERECO_IP_DESTINO_2 = ENDERECO_LOGIN_OPERADORA_1+TAM_LOGIN_CONECTAR_OPERADORA_1;
	final static int ENDERECO_LOGIN_OPERADORA_2 = ENDERECO_IP_DESTINO_2+TAM_IP_DESTINO_2;
	final static int ENDERECO_SENHA_OPERADORA_1 = ENDERECO_LOGIN_OPERADORA_2+TAM_LOGIN_CONECTAR_OPERADORA_2;
	final static int ENDERECO_SENHA_OPERADORA_2 = ENDERECO_SENHA_OPERADORA_1+TAM_SENHA_CONECTAR_OPERADORA_1;
	final static int ENDERECO_IP_CENTRAL = ENDERECO_SENHA_OPERADORA_2+TAM_SENHA_CONECTAR_OPERADORA_2;
	final static int ENDERECO_MASCARA_CENTRAL = ENDERECO_IP_CENTRAL+TAM_IP_CENTRAL;
	final static int ENDERECO_GATEWAY_CENTRAL = ENDERECO_MASCARA_CENTRAL+TAM_MASCARA_CENTRAL;
	final static int ENDERECO_SERVIDOR_DDNS = ENDERECO_GATEWAY_CENTRAL+TAM_GATEWAY_CENTRAL;
	final static int ENDERECO_PORTA_ETHERNET = ENDERECO_SERVIDOR_DDNS+TAM_SERVIDOR_DNS_CENTRAL;
	final static int ENDERECO_PORTA_APP = ENDERECO_PORTA_ETHERNET+TAM_PORTA_ETHERNET;
	final static int ENDERECO_NUMERO_RINGS = ENDERECO_PORTA_APP+TAM_PORTA_DO_APP_CELL;
	final static int ENDERECO_PIN_1 = ENDERECO_NUMERO_RINGS+TAM_NUM_RING;

	final static int ENDERECO_PIN_2 = ENDERECO_PIN_1+TAM_PIN_1;
	final static int ENDERECO_PORTA_DESTINO_1 = ENDERECO_PIN_2+TAM_PIN_2;
	final static int ENDERECO_PORTA_DESTINO_2 = ENDERECO_PORTA_DESTINO_1+TAM_PORTA_DESTINO_1;
	/**
	 * The DDNS name spans 1152 to 1183 and its password 1184 to 1195. The Wi-Fi SSID at 1200 to
	 * 1231 is followed by its 24-byte password at 1232 to 1255.
	 */
	final static int ENDERECO_NOME_DOMINIO_DDNS = 1152;
	final static int ENDERECO_SENHA_DDNS = ENDERECO_NOME_DOMINIO_DDNS+TAM_NOME_DOMINIO_DDNS;
	final static int ENDERECO_SSID_WIFI = 1200;
	final static int ENDERECO_SENHA_WIFI = ENDERECO_SSID_WIFI+TAM_SSID_WIFI;
	/**
	 * IPV6 occupies 416 to 431, right after the 32-byte NTP server at 384 to 415. Both lie inside
	 * the single 48-byte range getDadosAbaComunicacao reads from 384.
	 */
	final static int ENDERECO_IPV6 = 416;   
	/**
	 * The 2-byte report field spans 1264 to 1265, then come single bytes at 1267 and 1268.
	 */
	final static int ENDERECO_REPORTE = 1264;
	final static int ENDERECO_ACESSO_REMOTO = 1267;
	final static int ENDERECO_NIVEL_DTMF = 1268;
	final static int ENDERECO_SERVIDOR_NTP = 384;
	private static final int NUMERO_LINHAS_ABA_OPCOES_SISTEMA = 1;
	final static int TAM_OPCOES_GERAIS = 2;
	final static int TAM_DIGITO_COACAO = 1;
	final static int TAM_OPCOES_EVENTO = 1;
	final static int TAM_OPCOES_LINHA_TELEFONICA = 1;
	final static int TAM_OPCOES_ZONA = 1;
	final static int TAM_OPCOES_PANICO = 1;
	final static int TAM_OPCOES_DISPS_SEM_FIO = 1;
	final static int TAM_TEMPO_SUPERVISAO_SEM_FIO = 1;
	final static int TAM_CANAL_SEM_FIO = 1;
	final static int TAM_NUMERO_PARTICOES = 1;
	/**
	 * System options take 2 bytes at 1280, then single bytes at 1282, 1284, 1285, 1287 and 1288.
	 */
	final static int ENDERECO_OPCOES_GERAIS = 1280;
	final static int ENDERECO_DIGITO_COACAO = 1282;
	final static int ENDERECO_OPCOES_EVENTO = 1284;
	final static int ENDERECO_OPCOES_LINHA_TELEFONICA = 1285;
	final static int ENDERECO_OPCOES_ZONA = 1287;
	final static int ENDERECO_OPCOES_PANICO = 1288;
	/**
	 * These three wireless settings take 6140, 6141 and 6143, just below the first sensor block at
	 * 6144. ENDERECO_ABA_SENSORES_SEM_FIO also names 6140, where the sensors range read starts.
	 */
	final static int ENDERECO_OPCOES_DISPS_SEM_FIO = 6140;
	final static int ENDERECO_TEMPO_SUPERVISAO_SEM_FIO = 6141;
	final static int ENDERECO_CANAL_SEM_FIO = 6143;

	private static final int NUMERO_LINHAS_ABA_TECLADOS = 4;
	final static int TAM_OPCOES_GERAIS_TECLADO = 1;

	public static final int TAM_MENSAGEM_1_TECLADO = 16;
	public static final int TAM_MENSAGEM_2_TECLADO = 16;
	final static int TAM_OPCOES_TECLADO = 4;
	final static int TAM_ZONA_TECLADO = 1;
	/**
	 * Keypad layout: general options at 1295, one zone byte per keypad from 1296, the two 16-byte
	 * messages at 1312 and 1328, then 4-byte per-keypad options from 1344.
	 */
	final static int ENDERECO_OPCOES_GERAIS_TECLADO = 1295;
	final static int ENDERECO_ZONA_TECLADO = 1296;
	final static int ENDERECO_MENSAGEM_1_TECLADO = 1312;
	final static int ENDERECO_MENSAGEM_2_TECLADO = ENDERECO_MENSAGEM_1_TECLADO+TAM_MENSAGEM_1_TECLADO;
	final static int ENDERECO_OPCOES_TECLADO = ENDERECO_MENSAGEM_2_TECLADO+TAM_MENSAGEM_2_TECLADO;

	/**
	 * One hundred 16-byte user blocks from 1424 put user 100 at 3008 to 3023.
	 */
	private static final int NUMERO_LINHAS_USUARIOS = 100;

	/**
	 * Twenty-five 4-byte control blocks from 5700 end at 5799.
	 */
	private static final int NUMERO_LINHAS_CONTROLES = 25;

	public static final int TAM_NOME_USUARIO = 9;
	public static final int TAM_SENHA_USUARIO = 3;

	final static int TAM_ATRIBUTOS_USUARIO = 4;
	/**
	 * The user fields fill a block exactly: name 9, password 3 and attributes 4 make 16.
	 */
	final static int TAM_BLOCO_USUARIO = 16;
	final static int TAM_FUNCAO_BOTAO_1 = 1;
	final static int TAM_FUNCAO_BOTAO_2 = 1;
	final static int TAM_FUNCAO_BOTAO_3 = 1;
	final static int TAM_FUNCAO_BOTAO_4 = 1;
	final static int TAM_BLOCO_CONTROLE_REMOTO = 4;
	/**
	 * The master name and password sit at 1408 and 1417, exactly one 16-byte block below the first
	 * user at 1424. As a result, nomeUsuarioAddress(0) and senhaUsuarioAddress(0) land on these
	 * same bytes.
	 */
	final static int ENDERECO_NOME_USUARIO_MESTRE = 1408;
	final static int ENDERECO_SENHA_USUARIO_MESTRE = ENDERECO_NOME_USUARIO_MESTRE+TAM_NOME_USUARIO;
	final static int ENDERECO_NOME_USUARIO = 1424;
	final static int ENDERECO_SENHA_USUARIO = ENDERECO_NOME_USUARIO+TAM_NOME_USUARIO;
	final static int ENDERECO_ATRIBUTOS_USUARIO = ENDERECO_SENHA_USUARIO+TAM_SENHA_USUARIO;
	/**
	 * 3001 is the password slot of user position 99, since 1433 + 16 × 98 = 3001. So
	 * senhaUsuarioAddress(99) and the installer accessors share bytes.
	 */
	final static int ENDERECO_SENHA_USUARIO_INSTALADOR = 3001;
	/**
	 * The controls range read by getDadosAbaUsuario begins at 5696, four bytes before the first
	 * 4-byte button block at 5700. Control 1's buttons are 5700 to 5703, and control 2's start at
	 * 5704.
	 */
	final static int ENDERECO_ABA_CONTROLES = 5696;
	final static int ENDERECO_FUNCAO_BOTAO_1 = 5700;
	final static int ENDERECO_FUNCAO_BOTAO_2 = ENDERECO_FUNCAO_BOTAO_1+TAM_FUNCAO_BOTAO_1;
	final static int ENDERECO_FUNCAO_BOTAO_3 = ENDERECO_FUNCAO_BOTAO_2+TAM_FUNCAO_BOTAO_2;
	final static int ENDERECO_FUNCAO_BOTAO_4 = ENDERECO_FUNCAO_BOTAO_3+TAM_FUNCAO_BOTAO_3;
	/**
	 * Sixty-seven 8-byte sensor blocks from 6144 end at 6679.
	 */
	private static final int NUMERO_LINHAS_SENSORES_SEM_FIO = 67;
	final static int ENDERECO_ABA_SENSORES_SEM_FIO = 6140;
	final static int TAM_SERIAL_SENSOR_SEM_FIO = 4;
	final static int TAM_ZONA_SENSOR_SEM_FIO = 1;
	final static int TAM_RESERVADO_SENSOR_SEM_FIO = 3;
	/**
	 * An 8-byte sensor block holds the serial at bytes 0 to 3, the zone at byte 4 and
	 * TAM_RESERVADO_SENSOR_SEM_FIO bytes 5 to 7.
	 */
	final static int TAM_BLOCO_SENSOR_SEM_FIO = 8;
	final static int ENDERECO_SERIAL_SENSOR_SEM_FIO = 6144;
	final static int ENDERECO_ZONA_SENSOR_SEM_FIO = ENDERECO_SERIAL_SENSOR_SEM_FIO+TAM_SERIAL_SENSOR_SEM_FIO;
	final static int ENDERECO_RESERVADO_SENSOR_SEM_FIO = ENDERECO_ZONA_SENSOR_SEM_FIO+TAM_ZONA_SENSOR_SEM_FIO;
	/**
	 * Two 8-byte keypad blocks span 7192 to 7207.
	 */
	private static final int NUMERO_LINHAS_TECLADOS_SEM_FIO = 2;
	final static int TAM_SERIAL_TECLADO_SEM_FIO = 4;
	final static int TAM_ENDERECO_TECLADO_SEM_FIO = 1;
	final static int TAM_RESERVADO_TECLADO_SEM_FIO = 3;
	final static int TAM_BLOCO_TECLADO_SEM_FIO = 8;
	/**
	 * Wireless keypads and wireless PGM modules reuse the 8-byte layout of a 4-byte serial, a
	 * 1-byte address and 3 reserved bytes. Keypad 1 is at 7192 with its address byte at 7196;
	 * module 1 is at 7224 with its address byte at 7228.
	 */
	final static int ENDERECO_SERIAL_TECLADO_SEM_FIO = 7192;
	final static int ENDERECO_NUM_ENDERECO_TECLADO_SEM_FIO = ENDERECO_SERIAL_TECLADO_SEM_FIO+TAM_SERIAL_TECLADO_SEM_FIO;
	final static int ENDERECO_RESERVADO_TECLADO_SEM_FIO = ENDERECO_NUM_ENDERECO_TECLADO_SEM_FIO+TAM_ENDERECO_TECLADO_SEM_FIO;
	/**
	 * Two module blocks span 7224 to 7239.
	 */
	private static final int NUMERO_LINHAS_PGM_SEM_FIO = 2;
	final static int TAM_SERIAL_PGM_SEM_FIO = 4;
	final static int TAM_ENDERECO_PGM_SEM_FIO = 1;
	final static int TAM_RESERVADO_PGM_SEM_FIO = 3;
	final static int TAM_BLOCO_PGM_SEM_FIO = 8;
	final static int ENDERECO_SERIAL_PGM_SEM_FIO = 7224;
	final static int ENDERECO_NUM_ENDERECO_PGM_SEM_FIO = ENDERECO_SERIAL_PGM_SEM_FIO+TAM_SERIAL_PGM_SEM_FIO;
	final static int ENDERECO_RESERVADO_PGM_SEM_FIO = ENDERECO_NUM_ENDERECO_PGM_SEM_FIO+TAM_ENDERECO_PGM_SEM_FIO;
	/**
	 * Thirty-two 16-byte zone blocks from 4096 put zone 32 at 4592 to 4607.
	 */
	private static final int NUMERO_ZONAS = 32;
	final static int TAM_NOME_ZONA = 9;
	final static int TAM_TIPO_ZONA = 1;
	final static int TAM_PARTICAO_ZONA = 1;
	final static int TAM_CAMERA_ZONA = 1;
	final static int TAM_ATRIBUTO_H_ZONA = 1;
	final static int TAM_ATRIBUTO_L_ZONA = 1;
	final static int TAM_RESERVADO_ZONA = 2;
	/**
	 * Zone blocks are 16 bytes from 4096. The name takes 0 to 8, then type, partition, camera, H
	 * and L attributes sit at 9 to 13, followed by 2 reserved bytes. Zone 2 starts at 4112.
	 */
	final static int TAM_BLOCO_ZONA = 16;
	final static int ENDERECO_NOME_ZONA = 4096;
	final static int ENDERECO_TIPO_ZONA = ENDERECO_NOME_ZONA+9;
	final static int ENDERECO_PARTICAO_ZONA = ENDERECO_TIPO_ZONA+1;
	final static int ENDERECO_CAMERA_ZONA = ENDERECO_PARTICAO_ZONA+1;
	final static int ENDERECO_ATRIBUTO_H_ZONA = ENDERECO_CAMERA_ZONA+1;
	final static int ENDERECO_ATRIBUTO_L_ZONA = ENDERECO_ATRIBUTO_H_ZONA+1;

	//Start aba particoes
	
	private int contaParticaoAddress(int posicao) {		
		// Positions are 1-based: base + size × posicao − size equals base + size × (posicao − 1).
		// Account 1 is at 256 and account 3 at 260, while posicao 0 would give 254, below the
		// table.
		return ENDERECO_CONTA_PARTICAO+TAM_CONTA_DA_PARTICAO*posicao-TAM_CONTA_DA_PARTICAO;
	}

	public void setContaParticao(int posicao, byte[] contaParticao) {

		// escreveBytes writes every byte of the given array, not just TAM_CONTA_DA_PARTICAO of
		// them, so the caller must pass exactly 2 bytes. A 3-byte array for position 1 would also
		// overwrite 258, the first byte of position 2.
		escreveBytes(contaParticaoAddress(posicao), contaParticao);
	}

	public byte[] getContaParticao(int posicao) {
		// Returns a new 2-byte array filled from the matrix, so changing it leaves the stored
		// account as it was.
		return leBytes(contaParticaoAddress(posicao), TAM_CONTA_DA_PARTICAO); 
	}

	private int nomeParticaoAddress(int posicao) {
		// Partition 1's name starts at 112 and partition 2's at 121.
		return ENDERECO_NOME_PARTICAO+TAM_NOME_DA_PARTICAO*posicao-TAM_NOME_DA_PARTICAO;
	}

	public void setNomeDaParticao(int posicao, byte[] nome) {
		escreveBytes(nomeParticaoAddress(posicao), nome);
	}

	public byte[] getNomeDaParticao(int posicao) {
		return leBytes(nomeParticaoAddress(posicao), TAM_NOME_DA_PARTICAO);
	}
	
	//End aba particoes

	//Start aba temporizadores
	
	public void setTempoEntrada1(byte[] tempo) {
		// Writes at 288. As with every setter here, the length of tempo decides how many bytes
		// change.
		escreveBytes(ENDERECO_TEMPO_ENTRADA_1, tempo);
	}

	public byte[] getTempoEntrada1() {   
		return leBytes(ENDERECO_TEMPO_ENTRADA_1, TAM_TEMPO_ENTRADA_1);
	}

	public void setTempoEntrada2(byte[] tempo) {
		escreveBytes(ENDERECO_TEMPO_ENTRADA_2, tempo);
	}

	public byte[] getTempoEntrada2() {
		return leBytes(ENDERECO_TEMPO_ENTRADA_2, TAM_TEMPO_ENTRADA_2);
	}

	public void setTempoSaida1(byte[] tempo) {
		escreveBytes(ENDERECO_TEMPO_SAIDA_1, tempo);
	}

	public byte[] getTempoSaida1() {
		return leBytes(ENDERECO_TEMPO_SAIDA_1, TAM_TEMPO_SAIDA_1);
	}

	public void setTempoSaida2(byte[] tempo) {
		escreveBytes(ENDERECO_TEMPO_SAIDA_2, tempo);
	}

	public byte[] getTempoSaida2() {
		return leBytes(ENDERECO_TEMPO_SAIDA_2, TAM_TEMPO_SAIDA_2);
	}

	public byte[] getTempoPortaAberta() {
		return leBytes(ENDERECO_TEMPO_PORTA_ABERTA, TAM_TEMPO_PORTA_ABERTA);
	}

	public void setTempoPortaAberta(byte[] tempo) {
		escreveBytes(ENDERECO_TEMPO_PORTA_ABERTA, tempo);
	}

	public void setTempoDisparo(int posicao, byte[] valor) {
		escreveBytes(tempoDisparoAddress(posicao), valor);
	}

	private int tempoDisparoAddress(int posicao) {
		// Position 1 maps to 368 and position 6 to 373.
		return ENDERECO_TEMPO_DISPARO+TAM_TEMPO_DISPARO*posicao-TAM_TEMPO_DISPARO;
	}

	public byte[] getTempoDisparo(int posicao) {
		return leBytes(tempoDisparoAddress(posicao), TAM_TEMPO_DISPARO);
	}

	public void setTempoZonaInteligente(byte[] valor) {
		escreveBytes(ENDERECO_TEMPO_ZONA_INTELIGENTE, valor);
	}

	public byte[] getTempoZonaInteligente() {
		return leBytes(ENDERECO_TEMPO_ZONA_INTELIGENTE, TAM_TEMPO_ZONA_INTELIGENTE);
	}

	public void setTempoGerarEventoFaltaAC(byte[] valor) {
		escreveBytes(ENDERECO_TEMPO_FALTA_AC, valor);
	}

	public byte[] getTempoGerarEventoFaltaAC() {
		return leBytes(ENDERECO_TEMPO_FALTA_AC, TAM_TEMPO_FALTA_AC);

	}

	public void setTempoGerarEventoFaltaLinhaTelefonica(byte[] valor) {
		escreveBytes(ENDERECO_TEMPO_FALTA_LINHA_TELEFONICA, valor);
	}

	public byte[] getTempoGerarEventoFaltaLinhaTelefonica() {
		return leBytes(ENDERECO_TEMPO_FALTA_LINHA_TELEFONICA, TAM_TEMPO_FALTA_LINHA_TELEFONICA);

	}

	public void setFrequenciaDeAutoTeste(byte[] valor) {
		escreveBytes(ENDERECO_FREQUENCIA_AUTO_TESTE, valor);
	}

	public byte[] getFrequenciaDeAutoTeste() {
		return leBytes(ENDERECO_FREQUENCIA_AUTO_TESTE, TAM_TEMPO_FREQUENCIA_AUTO_TESTE);

	}

	public void setTempoExpirarSenha96(byte[] valor) {
		escreveBytes(ENDERECO_TEMPO_EXPIRAR_SENHA_96, valor);
	}

	public byte[] getTempoExpirarSenha96() {
		return leBytes(ENDERECO_TEMPO_EXPIRAR_SENHA_96, TAM_TEMPO_EXPIRAR_SENHA_96);
	}

	public void setTempoExpirarSenha97(byte[] valor) {
		escreveBytes(ENDERECO_TEMPO_EXPIRAR_SENHA_97, valor);
	}

	public byte[] getTempoExpirarSenha97() {
		return leBytes(ENDERECO_TEMPO_EXPIRAR_SENHA_97, TAM_TEMPO_EXPIRAR_SENHA_97);
	}

	public void setTempoExpirarSenha98(byte[] valor) {
		escreveBytes(ENDERECO_TEMPO_EXPIRAR_SENHA_98, valor);
	}

	public byte[] getTempoExpirarSenha98() {

		return leBytes(ENDERECO_TEMPO_EXPIRAR_SENHA_98, TAM_TEMPO_EXPIRAR_SENHA_98);
	}

	public void setIntervaloRonda(byte[] valor) {
		escreveBytes(ENDERECO_INTERVALO_RONDA, valor);

	}

	public byte[] getIntervaloRonda() {
		return leBytes(ENDERECO_INTERVALO_RONDA, TAM_INTERVALO_RONDA);

	}

	public void setDuracaoRonda(byte[] valor) {
		escreveBytes(ENDERECO_DURACAO_RONDA, valor);

	}

	public byte[] getDuracaoRonda() {
		return leBytes(ENDERECO_DURACAO_RONDA, TAM_DURACAO_RONDA);

	}

	public void setTesteMeioSecundario(byte[] valor) {
		escreveBytes(ENDERECO_TESTE_MEIO_SECUNDARIO, valor);

	}

	public byte[] getTesteMeioSecundario() {
		return leBytes(ENDERECO_TESTE_MEIO_SECUNDARIO, TAM_TESTE_MEIO_SECUNDARIO);
	}

	/**
	 * ParseException is declared but nothing in the body throws it; callers still have to catch or
	 * declare it.
	 */
	public byte[] getHorarioPrimeiroAutoTeste() throws ParseException {
		return leBytes(ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE, TAM_HORARIO_PRIMEIRO_AUTO_TESTE);
	}

	public void setHorarioPrimeiroAutoTeste(byte[] horario) throws ParseException {
		escreveBytes(ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE, horario);
	}

	public byte[] getHorarioInicioRonda() {
		return leBytes(ENDERECO_HORARIO_INICIO_RONDA, TAM_HORARIO_INICIO_RONDA);
	}

	public void setHorarioInicioRonda(byte[] horario) throws ParseException {
		escreveBytes(ENDERECO_HORARIO_INICIO_RONDA, horario);
	} 

	public byte[] getHorarioFimRonda() {
		return leBytes(ENDERECO_HORARIO_FIM_RONDA, TAM_HORARIO_FIM_RONDA);
	}

	public void setHorarioFimRonda(byte[] horario) throws ParseException {
		escreveBytes(ENDERECO_HORARIO_FIM_RONDA, horario);
	} 

	public byte[] getHorarioInicioAutoArme() {

		return leBytes(ENDERECO_HORARIO_INICIO_AUTO_ARME, TAM_HORARIO_INICIO_AUTO_ARME);
	}

	public void setHorarioInicioAutoArme(byte[] horario) throws ParseException {
		escreveBytes(ENDERECO_HORARIO_INICIO_AUTO_ARME, horario);

	}

	public byte[] getHorarioFimAutoArme() {

		return leBytes(ENDERECO_HORARIO_FIM_AUTO_ARME, TAM_HORARIO_FIM_AUTO_ARME);
	}

	public void setHorarioFimAutoArme(byte[] horario) throws ParseException {
		escreveBytes(ENDERECO_HORARIO_FIM_AUTO_ARME, horario);

	}

	private int autoArmeNaoMovimentoAddress(int posicao) {
		// One byte per position from 320, so position 4 is 323.
		return ENDERECO_AUTO_ARME_POR_NAO_MOVIMENTO+TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO*posicao-TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO;
	}

	public void setAutoArmePorNaoMovimento(int posicao, byte[] tempoNaoMovimento) {

		escreveBytes(autoArmeNaoMovimentoAddress(posicao), tempoNaoMovimento);

	}

	public byte[] getAutoArmePorNaoMovimento(int posicao) {

		return leBytes(autoArmeNaoMovimentoAddress(posicao), TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);

	}

	private int horarioArmeAddress(int posicao) {
		// Two bytes per position: position 1 at 336 to 337 and position 6 at 346 to 347.
		return ENDERECO_HORARIO_ARME+TAM_HORARIO_AUTO_ARME*posicao-TAM_HORARIO_AUTO_ARME;
	}

	public void setHorarioArme(int posicao, byte[] horaComAutoArme) {

		escreveBytes(horarioArmeAddress(posicao), horaComAutoArme);

	}

	public byte[] getHorarioArme(int posicao) {
		return leBytes(horarioArmeAddress(posicao), TAM_HORARIO_AUTO_ARME);
	}
	
	// Cada tarefa ocupa 4 bytes
	private int horaTarefaAddress(int posicao) {		
		// Task 1's hour is 33 to 34 and task 2's is 37 to 38. Each hour shares its task's 4-byte
		// slot with the type before it and the frequency after it.
		return ENDERECO_HORA_TAREFA+4*posicao-4;
	}

	public void setHoraTarefa(int posicao, byte[] horaTarefa) {
		escreveBytes(horaTarefaAddress(posicao), horaTarefa);
	}

	public byte[] getHoraTarefa(int posicao) {
		// Reads 2 bytes, half of the 4-byte stride used to locate them.
		return leBytes(horaTarefaAddress(posicao), TAM_HORARIO_TAREFA);
		
	}
	
	private int dataFeriadoAddress(int posicao) {
		// Position 1 is bytes 0 to 1 and position 16 is 30 to 31.
		return ENDERECO_DATA_FERIADO+TAM_DATA_FERIADO*posicao-TAM_DATA_FERIADO;
	}

	public void setDataFeriado(int posicao, byte[] dataFeriado) {
		escreveBytes(dataFeriadoAddress(posicao), dataFeriado);
		
	}

	public byte[] getDataFeriado(int posicao) {
		return leBytes(dataFeriadoAddress(posicao), TAM_DATA_FERIADO);
		
	}
	
	private int tipoTarefaAddress(int posicao) {
		// The type byte of task n is at 32 + 4 × (n − 1), for example 40 for task 3.
		return ENDERECO_TIPO_TAREFA+4*posicao-4;
	}

	public void setTipoTarefa(int posicao, byte[] tipoTarefa) {
		escreveBytes(tipoTarefaAddress(posicao), tipoTarefa);
	}

	public byte[] getTipoTarefa(int posicao) {
		return leBytes(tipoTarefaAddress(posicao), TAM_TIPO_TAREFA);
	}

	private int frequenciaTarefaAddress(int posicao) {
		// The frequency byte of task n is at 35 + 4 × (n − 1): 35, 39, 43 and so on.
		return ENDERECO_FREQUENCIA_TAREFA+4*posicao-4;
	}

	public void setFrequenciaTarefa(int posicao, byte[] frequenciaTarefa) {
		escreveBytes(frequenciaTarefaAddress(posicao), frequenciaTarefa);
	}

	public byte[] getFrequenciaTarefa(int posicao) {
		return leBytes(frequenciaTarefaAddress(posicao), TAM_FREQUENCIA_TAREFA);
	}
	
	public byte[] getTimeZone() {
		// The time zone byte at 303 follows directly after the chained single-byte timers, which
		// end at 302.
		return leBytes(ENDERECO_TIME_ZONE, TAM_TIME_ZONE);

	}

	public void setTimeZone(byte[] value) {
		escreveBytes(ENDERECO_TIME_ZONE, value);

	}

	//End aba temporizadores

	//Start aba PGM
	
	public byte[] getOpcoesPGM() {
		// One byte at 447 serves all PGMs, which is why there is no position parameter.
		return leBytes(ENDERECO_OPCOES_PGM, TAM_OPCOES_PGM);
	}   

	public void setOpcoesPGM(byte[] pgmBits) {
		escreveBytes(ENDERECO_OPCOES_PGM, pgmBits);
	}

	private int nomePGMAddress(int posicao) {
		// 448 + 16 × (posicao − 1) puts PGM 1's name at 448 and PGM 4's at 496.
		return ENDERECO_NOME_PGM+TAM_BLOCO_PGM*posicao-TAM_BLOCO_PGM;
	}

	public void setNomePGM(int posicao, byte[] nomePGM) {
		escreveBytes(nomePGMAddress(posicao), nomePGM);
	}

	public byte[] getNomePGM(int posicao) {
		return leBytes(nomePGMAddress(posicao), TAM_NOME_DA_PGM);
	}
	
	private int horarioAcionarPGMAddress(int posicao) {
		// Uses the same 16-byte stride as the name, at offset 9 into the block, so PGM 2's acionar
		// time is at 473.
		return ENDERECO_HORARIO_ACIONAR_PGM+TAM_BLOCO_PGM*posicao-TAM_BLOCO_PGM;
	}
	
	public void setHorarioAcionarPGM(int posicao, byte[] acionarPGM) {
		escreveBytes(horarioAcionarPGMAddress(posicao), acionarPGM);
	}

	public byte[] getHorarioAcionarPGM(int posicao) {
		return leBytes(horarioAcionarPGMAddress(posicao), TAM_HORARIO_ACIONAR_PGM);
	}
	
	private int horarioDesacionarPGMAddress(int posicao) {
		// Offset 11 into the block: PGM 1 at 459 to 460 and PGM 2 at 475.
		return ENDERECO_HORARIO_DESACIONAR_PGM+TAM_BLOCO_PGM*posicao-TAM_BLOCO_PGM;
	}

	public void setHorarioDesacionarPGM(int posicao, byte[] desacionarPGM) {
		escreveBytes(horarioDesacionarPGMAddress(posicao), desacionarPGM);
	}

	public byte[] getHorarioDesacionarPGM(int posicao) {
		return leBytes(horarioDesacionarPGMAddress(posicao), TAM_HORARIO_DESACIONAR_PGM);
	}
	
	private int tempoSemRetencaoPGMAddress(int posicao) {
		// Offset 13 into the block: 461 for PGM 1 and 477 for PGM 2.
		return ENDERECO_TEMPO_SEM_RETENCAO_PGM+TAM_BLOCO_PGM*posicao-TAM_BLOCO_PGM;
	}

	public void setTempoSemRetencaoPGM(int posicao, byte[] tempoSemRetencao) {

		escreveBytes(tempoSemRetencaoPGMAddress(posicao), tempoSemRetencao);

	}

	public byte[] getTempoSemRetencaoPGM(int posicao) {
		return leBytes(tempoSemRetencaoPGMAddress(posicao), TAM_TEMPO_SEM_RETENCAO_PGM);
	}


	private int tipoPGMAddress(int posicao) {
		// Offset 14 into the block: 462, 478, 494 and 510 for PGMs 1 to 4.
		return ENDERECO_TIPO_PGM+TAM_BLOCO_PGM*posicao-TAM_BLOCO_PGM;
	}

	public void setTipoPGM(int posicao, byte[] opcoes) {

		escreveBytes(tipoPGMAddress(posicao), opcoes);

	}

	public byte[] getTipoPGM(int posicao) {
		return leBytes(tipoPGMAddress(posicao), TAM_TIPO_PGM);
	}

	//End aba PGM

	//Start aba comunicacao
	
	public byte[] getCabecalhoSMS() {
		// Nine bytes at 519 to 527.
		return leBytes(ENDERECO_CABECALHO_SMS, TAM_CABECALHO_DO_SMS);
	}

	public void setCabecalhoSMS(byte[] cabecalho) {
		escreveBytes(ENDERECO_CABECALHO_SMS, cabecalho);
	}

	private int numeroSerieNotificacaoAddress(int posicao) {
		// 528 + 9 × (posicao − 1): position 1 at 528 and position 3 at 546.
		return ENDERECO_NUMERO_SERIE_NOTIFICACAO+TAM_NUMERO_SERIE_NOTIFICACAO*posicao-TAM_NUMERO_SERIE_NOTIFICACAO;

	}

	public void setNumeroSerieNotificacao(int posicao, byte[] numSerie) {

		escreveBytes(numeroSerieNotificacaoAddress(posicao), numSerie);

	}

	public byte[] getNumeroSerieNotificacao(int posicao) {
		return leBytes(numeroSerieNotificacaoAddress(posicao), 
				TAM_NUMERO_SERIE_NOTIFICACAO);
	}

	private int telefoneAddress(int posicao) {
		// Position 3 gives 672 + 24 = 696.
		return ENDERECO_TELEFONE+TAM_TELEFONE*posicao-TAM_TELEFONE;
	}

	public void setTelefone(final int posicao, byte[] telefone) {

		escreveBytes(telefoneAddress(posicao), telefone);
	}

	public byte[] getTelefone(int posicao) {
		return leBytes(telefoneAddress(posicao), TAM_TELEFONE);
	}

	public byte[] getTelefoneReporte1() {
		return leBytes(ENDERECO_TELEFONE_REPORTE_1, TAM_TELEFONE_REPORTE);
	}

	public void setTelefoneReporte1(byte[] telefone) {
		escreveBytes(ENDERECO_TELEFONE_REPORTE_1, telefone);
	}

	public byte[] getTelefoneReporte2() {
		return leBytes(ENDERECO_TELEFONE_REPORTE_2, TAM_TELEFONE_REPORTE);

	}

	public void setTelefoneReporte2(byte[] telefone) {
		escreveBytes(ENDERECO_TELEFONE_REPORTE_2, telefone);
	}

	private int opcoesDiscadoraAddress(int posicao) {
		// The stride is the literal 2 while the field is TAM_OPCOES_DISCADORA, one byte, so
		// consecutive positions skip the byte between them, such as 890 between 889 and 891.
		return ENDERECO_OPCOES_DISCADORA+2*posicao-2;
	}

	public void setOpcoesDiscadora(int posicao, byte[] opcoes) {
		escreveBytes(opcoesDiscadoraAddress(posicao), opcoes);
	}

	public byte[] getOpcoesDiscadora(int posicao) {
		return leBytes(opcoesDiscadoraAddress(posicao), TAM_OPCOES_DISCADORA);
	}
	
	public byte[] getAPN1ConectarOperadora() {
		return leBytes(ENDERECO_APN_1, TAM_APN_1_CONECTAR_NA_OPERADORA);
	}

	public void setAPN1ConectarOperadora(byte[] dados) {
		escreveBytes(ENDERECO_APN_1, dados);

	}

	public byte[] getAPN2ConectarOperadora() {
		return leBytes(ENDERECO_APN_2, TAM_APN_2_CONECTAR_NA_OPERADORA);
	}

	public void setAPN2ConectarOperadora(byte[] dados) {
		escreveBytes(ENDERECO_APN_2, dados);
	}

	public byte[] getIP1Destino() {
		return leBytes(ENDERECO_IP_DESTINO_1, TAM_IP_DESTINO_1);
	}

	public void setIP1Destino(byte[] dados) {
		escreveBytes(ENDERECO_IP_DESTINO_1, dados);
	}

	public byte[] getLoginConectarOperadora1() {
		return leBytes(ENDERECO_LOGIN_OPERADORA_1, TAM_LOGIN_CONECTAR_OPERADORA_1);
	}

	public void setLoginConectarOperadora1(byte[] dados) {
		escreveBytes(ENDERECO_LOGIN_OPERADORA_1, dados);
	}

	public byte[] getIP2Destino() {
		return leBytes(ENDERECO_IP_DESTINO_2, TAM_IP_DESTINO_2);
	}

	public void setIP2Destino(byte[] dados) {
		escreveBytes(ENDERECO_IP_DESTINO_2, dados);
	}

	public byte[] getLoginConectarOperadora2() {
		return leBytes(ENDERECO_LOGIN_OPERADORA_2, TAM_LOGIN_CONECTAR_OPERADORA_2);
	}

	public void setLoginConectarOperadora2(byte[] dados) {
		escreveBytes(ENDERECO_LOGIN_OPERADORA_2, dados);
	}

	public byte[] getSenhaConectarOperadora1() {
		return leBytes(ENDERECO_SENHA_OPERADORA_1, TAM_SENHA_CONECTAR_OPERADORA_1);
	}

	public void setSenhaConectarOperadora1(byte[] dados) {
		escreveBytes(ENDERECO_SENHA_OPERADORA_1, dados);
	}

	public byte[] getSenhaConectarOperadora2() {
		return leBytes(ENDERECO_SENHA_OPERADORA_2, TAM_SENHA_CONECTAR_OPERADORA_2);
	}

	public void setSenhaConectarOperadora2(byte[] dados) {
		escreveBytes(ENDERECO_SENHA_OPERADORA_2, dados);
	}

	public byte[] getIPCentral() {
		return leBytes(ENDERECO_IP_CENTRAL, TAM_IP_CENTRAL);
	}

	public void setIPCentral(byte[] dados) {
		escreveBytes(ENDERECO_IP_CENTRAL, dados);
	}

	public byte[] getMascaraCentral() {
		return leBytes(ENDERECO_MASCARA_CENTRAL, TAM_MASCARA_CENTRAL);
	}

	public void setMascaraCentral(byte[] dados) {
		escreveBytes(ENDERECO_MASCARA_CENTRAL, dados);
	}

	public byte[] getGatewayCentral() {
		return leBytes(ENDERECO_GATEWAY_CENTRAL, TAM_GATEWAY_CENTRAL);
	}

	public void setGatewayCentral(byte[] dados) {
		escreveBytes(ENDERECO_GATEWAY_CENTRAL, dados);
	}

	public byte[] getServidorDDNS() {
		return leBytes(ENDERECO_SERVIDOR_DDNS, TAM_SERVIDOR_DNS_CENTRAL);
	}

	public void setServidorDDNS(byte[] dados) {
		escreveBytes(ENDERECO_SERVIDOR_DDNS, dados);
	}

	public byte[] getPortaEthernetSaida() {

		return leBytes(ENDERECO_PORTA_ETHERNET, TAM_PORTA_ETHERNET);
	}

	public void setPortaEthernetSaida(byte[] dados) {
		escreveBytes(ENDERECO_PORTA_ETHERNET, dados);
	}

	public byte[] getPortaAppMobile() {
		return leBytes(ENDERECO_PORTA_APP, TAM_PORTA_DO_APP_CELL);

	}

	public void setPortaAppMobile(byte[] dados) {
		escreveBytes(ENDERECO_PORTA_APP, dados);
	}

	public byte[] getNumeroRings() {
		// The literal length 1 matches TAM_NUM_RING.
		return leBytes(ENDERECO_NUMERO_RINGS, 1);

	} 

	public void setNumeroRings(byte[] dados) {
		escreveBytes(ENDERECO_NUMERO_RINGS, dados);
	}

	public byte[] getPIN1() {
		return leBytes(ENDERECO_PIN_1, TAM_PIN_1);

	}

	public void setPIN1(byte[] dados) {

		escreveBytes(ENDERECO_PIN_1, dados);
	}

	public byte[] getPIN2() {
		return leBytes(ENDERECO_PIN_2, TAM_PIN_2);

	}

	public void setPIN2(byte[] dados) {
		escreveBytes(ENDERECO_PIN_2, dados);

	}

	public byte[] getPortaDestino1(){
		return leBytes(ENDERECO_PORTA_DESTINO_1, TAM_PORTA_DESTINO_1);

	}

	public void setPortaDestino1(byte[] dados) {

		escreveBytes(ENDERECO_PORTA_DESTINO_1, dados);
	}

	public byte[] getPortaDestino2(){

		return leBytes(ENDERECO_PORTA_DESTINO_2, TAM_PORTA_DESTINO_2);
	}

	public void setPortaDestino2(byte[] dados) {

		escreveBytes(ENDERECO_PORTA_DESTINO_2, dados);

	}

	public byte[] getNomeDominioDDNS() {
		return leBytes(ENDERECO_NOME_DOMINIO_DDNS, TAM_NOME_DOMINIO_DDNS);

	}

	public void setNomeDominioDDNS(byte[] nome) {
		escreveBytes(ENDERECO_NOME_DOMINIO_DDNS, nome);

	}

	public byte[] getSenhaDominioDDNS() {
		return leBytes(ENDERECO_SENHA_DDNS, TAM_SENHA_DDNS);

	}
	
	public void setSenhaDominioDDNS(byte[] senha) {
		escreveBytes(ENDERECO_SENHA_DDNS, senha);

	}

	
	public byte[] getSSIDWiFi() {
		return leBytes(ENDERECO_SSID_WIFI, TAM_SSID_WIFI);

	}
	
	public void setSSIDWiFi(byte[] ssid) {
		escreveBytes(ENDERECO_SSID_WIFI, ssid);
		
	}
	
	public byte[] getSenhaWiFi() {
		return leBytes(ENDERECO_SENHA_WIFI, TAM_SENHA_WIFI);

	}
	
	public void setSenhaWiFi(byte[] senha) {
		escreveBytes(ENDERECO_SENHA_WIFI, senha);
		
		
	}
	public byte[] getIPV6() {
		// Sixteen bytes at 416, next to the NTP server field.
		return leBytes(ENDERECO_IPV6, TAM_IPV6);

	}
	
	public void setIPV6(byte[] ipv6) {
		escreveBytes(ENDERECO_IPV6, ipv6);
		
	}
	
	public byte[] getServidorNTP() {
		return leBytes(ENDERECO_SERVIDOR_NTP, TAM_SERVIDOR_NTP);

	}
	
	public void setServidorNTP(byte[] servidorNTP) {
		escreveBytes(ENDERECO_SERVIDOR_NTP, servidorNTP);
		
	}
	
	public byte[] getReporte() {
		return leBytes(ENDERECO_REPORTE, TAM_REPORTE);

	}
	
	public void setReporte(byte[] reporte) {
		escreveBytes(ENDERECO_REPORTE, reporte);
		
	}
	

	public byte[] getAcessoRemoto() {
		return leBytes(ENDERECO_ACESSO_REMOTO, TAM_ACESSO_REMOTO);

	}
	
	public void setAcessoRemoto(byte[] acessoRemoto) {
		escreveBytes(ENDERECO_ACESSO_REMOTO, acessoRemoto);
		
	}
	

	public byte[] getNivelDTMF() {

		return leBytes(ENDERECO_NIVEL_DTMF, TAM_NIVEL_SINAL_DTMF);
	}

	public void setNivelDTMF(byte[] porcentagem) {

		escreveBytes(ENDERECO_NIVEL_DTMF, porcentagem);

	}
	//End aba comunicacao

	//Start aba ajustes / eventos
	
	public byte[] getOpcoesGerais() {
		return leBytes(ENDERECO_OPCOES_GERAIS, TAM_OPCOES_GERAIS);
	}

	public void setOpcoesGerais(byte[] dados) {
		escreveBytes(ENDERECO_OPCOES_GERAIS, dados );
	}

	public byte[] getDigitoCoacao() {
		return leBytes(ENDERECO_DIGITO_COACAO, TAM_DIGITO_COACAO);
	}
	
	public void setDigitoCoacao(byte[] digito) {
		escreveBytes(ENDERECO_DIGITO_COACAO, digito);
		
	}
	
	public byte[] getOpcoesEvento() {
		return leBytes(ENDERECO_OPCOES_EVENTO, TAM_OPCOES_EVENTO);
	}
	
	public void setOpcoesEventos(byte[] dados) {
		escreveBytes(ENDERECO_OPCOES_EVENTO, dados);
		
	}
	
	public byte[] getOpcoesLinhaTelefonica() {
		return leBytes(ENDERECO_OPCOES_LINHA_TELEFONICA, TAM_OPCOES_LINHA_TELEFONICA);
	}
	
	public void setOpcoesLinhaTelefonica(byte[] dados) {
		escreveBytes(ENDERECO_OPCOES_LINHA_TELEFONICA, dados);
		
	}
	
	public byte[] getOpcoesZona() {
		return leBytes(ENDERECO_OPCOES_ZONA, TAM_OPCOES_ZONA);
	}
	
	public void setOpcoesZona(byte[] dados) {
		escreveBytes(ENDERECO_OPCOES_ZONA, dados);
		
	}
	
	public byte[] getOpcoesPanico() {
		return leBytes(ENDERECO_OPCOES_PANICO, TAM_OPCOES_PANICO);
	}
	
	public void setOpcoesPanico(byte[] dados) {
		escreveBytes(ENDERECO_OPCOES_PANICO, dados);
		
	}
	//end aba ajustes / eventos

	public byte[] getNumeroParticoes() {
		// The partition count byte at 111 is the first byte covered by getDadosAbaCliente.
		return leBytes(ENDERECO_NUMERO_PARTICOES, TAM_NUMERO_PARTICOES);
	}

	public void setNumeroParticoes(byte[] value) {
		escreveBytes(ENDERECO_NUMERO_PARTICOES, value);


		
		
	}
	
	//Start aba Dispositivos / Dispositivos sem fio
	
	public byte[] getOpcoesDispsSemFio() {
		// Offset 6140 is also ENDERECO_ABA_SENSORES_SEM_FIO, the start of the sensors range.
		return leBytes(ENDERECO_OPCOES_DISPS_SEM_FIO, TAM_OPCOES_DISPS_SEM_FIO);
	}
	
	public void setOpcoesDispsSemFio(byte[] dados) {
		escreveBytes(ENDERECO_OPCOES_DISPS_SEM_FIO, dados);
		
	}
	
	public byte[] getCanalDeComunicacaoDispSemFio() {
		return leBytes(ENDERECO_CANAL_SEM_FIO, TAM_CANAL_SEM_FIO);
	}
	
	public void setCanalDeComunicacaoDispSemFio(byte[] dados) {
		escreveBytes(ENDERECO_CANAL_SEM_FIO, dados);
		
	}
	
	public byte[] getTempoDeSupervisaoDispSemFio() {
		return leBytes(ENDERECO_TEMPO_SUPERVISAO_SEM_FIO, TAM_TEMPO_SUPERVISAO_SEM_FIO);
	}
	
	public void setTempoDeSupervisaoDispSemFio(byte[] dados) {
		escreveBytes(ENDERECO_TEMPO_SUPERVISAO_SEM_FIO, dados);
		
	}
	//end aba Dispositivos / Dispositivos sem fio

	//Start aba Dispositivos / Teclados / configurar teclados
	
	public byte[] getOpcoesGeraisTeclado() {
		return leBytes(ENDERECO_OPCOES_GERAIS_TECLADO, TAM_OPCOES_GERAIS_TECLADO);
	}
	
	public void setOpcoesGeraisTeclado(byte[] dados) {
		escreveBytes(ENDERECO_OPCOES_GERAIS_TECLADO, dados);
		
	}
	
	public byte[] getMensagem1Teclado() {
		return leBytes(ENDERECO_MENSAGEM_1_TECLADO, TAM_MENSAGEM_1_TECLADO);
	}
	
	public void setMensagem1Teclado(byte[] dados) {
		escreveBytes(ENDERECO_MENSAGEM_1_TECLADO, dados);
		
	}
	
	public byte[] getMensagem2Teclado() {
		return leBytes(ENDERECO_MENSAGEM_2_TECLADO, TAM_MENSAGEM_2_TECLADO);
	}
	
	public void setMensagem2Teclado(byte[] dados) {
		escreveBytes(ENDERECO_MENSAGEM_2_TECLADO, dados);
		
		
	}
	
	
	private int opcoesTecladoAddress(int posicao) {
		// 1344 + 4 × (posicao − 1): keypad 1's options are 1344 to 1347, and keypad 2's start at
		// 1348.
		return ENDERECO_OPCOES_TECLADO+TAM_OPCOES_TECLADO*posicao-TAM_OPCOES_TECLADO;
	}

	public void setOpcoesTeclado(int posicao, byte[] dados) {
		escreveBytes(opcoesTecladoAddress(posicao), dados);
		
	}

	public byte[] getOpcoesTeclado(int posicao) {
		return leBytes(opcoesTecladoAddress(posicao), TAM_OPCOES_TECLADO);

	}
	
	private int zonaTecladoAddress(int posicao) {
		// One byte per keypad from 1296, so keypad 4 is at 1299.
		return ENDERECO_ZONA_TECLADO+TAM_ZONA_TECLADO*posicao-TAM_ZONA_TECLADO;
	}

	public void setZonaTeclado(int posicao, byte[] dados) {

		escreveBytes(zonaTecladoAddress(posicao), dados);
		
	}

	public byte[] getZonaTeclado(int posicao) {
		return leBytes(zonaTecladoAddress(posicao), TAM_ZONA_TECLADO);
	}
	//End aba Dispositivos / Teclados / configurar teclados


	//Start aba Usuario
	//inicio senhas usuario / opcoes teclado 

	public byte[] getNomeUsuarioMestre() {
		// Reads the same 9 bytes that getNomeUsuario(0) reaches.
		return leBytes(ENDERECO_NOME_USUARIO_MESTRE, TAM_NOME_USUARIO);
	}

	public void setNomeUsuarioMestre(byte[] nome) {
		escreveBytes(ENDERECO_NOME_USUARIO_MESTRE, nome);  


		
	}

	public byte[] getSenhaUsuarioMestre() {
		return leBytes(ENDERECO_SENHA_USUARIO_MESTRE, TAM_SENHA_USUARIO);  

	}
	
	public void setSenhaUsuarioMestre(byte[] senha) {
		escreveBytes(ENDERECO_SENHA_USUARIO_MESTRE, senha);  


		
		
	}


	private int nomeUsuarioAddress(int posicao) {
		// 1424 + 16 × (posicao − 1) puts user 1 at 1424 and user 100 at 3008. Position 0 gives
		// 1408, the master name.
		return ENDERECO_NOME_USUARIO+TAM_BLOCO_USUARIO*posicao-TAM_BLOCO_USUARIO;
	}

	public void setNomeUsuario(int posicao, byte[] nome) { 
		escreveBytes(nomeUsuarioAddress(posicao), nome);
	}

	public byte[] getNomeUsuario(int posicao) {

		return leBytes(nomeUsuarioAddress(posicao), TAM_NOME_USUARIO);
	}

	private int senhaUsuarioAddress(int posicao) {
		// The password sits at offset 9 in the block, so user 1's is 1433 to 1435. Position 0
		// gives 1417 and position 99 gives 3001.
		return ENDERECO_SENHA_USUARIO+TAM_BLOCO_USUARIO*posicao-TAM_BLOCO_USUARIO;
	}

	public void setSenhaUsuario(int posicao, byte[] senha) {
		escreveBytes(senhaUsuarioAddress(posicao), senha);  

		

		
	}

	public byte[] getSenhaUsuario(int posicao) {

		return leBytes(senhaUsuarioAddress(posicao), TAM_SENHA_USUARIO);
	}
	
	//fim senhas usuario / opcoes teclado 
	
	//Inicio atributos usuario
	
	private int atributosUsuarioAddress(int posicao) {
		// Attributes sit at offset 12, so user 1's are 1436 to 1439, closing the 16-byte block.
		return ENDERECO_ATRIBUTOS_USUARIO+TAM_BLOCO_USUARIO*posicao-TAM_BLOCO_USUARIO;
	}

	public void setAtributosUsuario(int posicao, byte[] atributos) {
		escreveBytes(atributosUsuarioAddress(posicao), atributos);  
		
	}

	public byte[] getAtributosUsuario(int posicao) {
		return leBytes(atributosUsuarioAddress(posicao), TAM_ATRIBUTOS_USUARIO);  

	}
	
	//Fim atributos usuario

	//inicio aba senhas de coacao
	
	public byte[] getSenhaUsuarioInstalador() {
		// Reads 3001 to 3003, the same bytes as getSenhaUsuario(99).
		return leBytes(ENDERECO_SENHA_USUARIO_INSTALADOR, TAM_SENHA_USUARIO);


		
	} 
	
	
	public void setSenhaUsuarioInstalador(byte[] senha) {
		escreveBytes(ENDERECO_SENHA_USUARIO_INSTALADOR, senha);


		
	}


	//fim aba senhas de coacao
	//end aba Usuario

	//Start aba Controle remoto
	
	private int funcaoBotao1Address(int posicao) {
		// 5700 + 4 × (posicao − 1) gives the block start. The other three button helpers add 1, 2
		// and 3 to it, so control 2's button 4 is at 5707.
		return ENDERECO_FUNCAO_BOTAO_1+TAM_BLOCO_CONTROLE_REMOTO*posicao-TAM_BLOCO_CONTROLE_REMOTO;
	}

	public void setFuncaoBotao1ControleRemoto(int posicao, byte[] funcao) {
		escreveBytes(funcaoBotao1Address(posicao), funcao);
		
	}

	public byte[] getFuncaoBotao1ControleRemoto(int posicao) {
		return leBytes(funcaoBotao1Address(posicao), TAM_FUNCAO_BOTAO_1);

		
	}
	
	private int funcaoBotao2Address(int posicao) {
		return ENDERECO_FUNCAO_BOTAO_2+TAM_BLOCO_CONTROLE_REMOTO*posicao-TAM_BLOCO_CONTROLE_REMOTO;
	}

	public void setFuncaoBotao2ControleRemoto(int posicao, byte[] funcao) {
		escreveBytes(funcaoBotao2Address(posicao), funcao);
		
	}

	public byte[] getFuncaoBotao2ControleRemoto(int posicao) {
		return leBytes(funcaoBotao2Address(posicao), TAM_FUNCAO_BOTAO_2);
		
	}
	
	private int funcaoBotao3Address(int posicao) {
		return ENDERECO_FUNCAO_BOTAO_3+TAM_BLOCO_CONTROLE_REMOTO*posicao-TAM_BLOCO_CONTROLE_REMOTO;
	}

	public void setFuncaoBotao3ControleRemoto(int posicao, byte[] funcao) {
		escreveBytes(funcaoBotao3Address(posicao), funcao);
		
	}

	public byte[] getFuncaoBotao3ControleRemoto(int posicao) {
		return leBytes(funcaoBotao3Address(posicao), TAM_FUNCAO_BOTAO_3);
		
	}
	
	private int funcaoBotao4Address(int posicao) {
		return ENDERECO_FUNCAO_BOTAO_4+TAM_BLOCO_CONTROLE_REMOTO*posicao-TAM_BLOCO_CONTROLE_REMOTO;
	}

	public void setFuncaoBotao4ControleRemoto(int posicao, byte[] funcao) {
		escreveBytes(funcaoBotao4Address(posicao), funcao);
		
	}

	public byte[] getFuncaoBotao4ControleRemoto(int posicao) {
		return leBytes(funcaoBotao4Address(posicao), TAM_FUNCAO_BOTAO_4);
		
	}

	//End aba Controle remoto

	//Start aba Dispositivos

	private int numeroDeSerialSensoresSemFioEControlesAddress(int posicao) {
		// base + size × (posicao − 1) is the same value the other helpers compute. Sensor 1's
		// serial is 6144 to 6147 and sensor 2's starts at 6152.
		return ENDERECO_SERIAL_SENSOR_SEM_FIO+TAM_BLOCO_SENSOR_SEM_FIO*(posicao-1);
	}

	public void setNumeroDeSerialSensoresSemFioEControles(int posicao, byte[] numero) {
		escreveBytes(numeroDeSerialSensoresSemFioEControlesAddress(posicao), numero);
	}

	public byte[] getNumeroDeSerialSensoresSemFioEControles(int posicao) {
		return leBytes(numeroDeSerialSensoresSemFioEControlesAddress(posicao), TAM_SERIAL_SENSOR_SEM_FIO);
	}

	private int zonaSensoresSemFioEUserControlesAddress(int posicao) {
		// The zone byte sits at block offset 4: 6148 for sensor 1 and 6156 for sensor 2.
		return ENDERECO_ZONA_SENSOR_SEM_FIO+TAM_BLOCO_SENSOR_SEM_FIO*(posicao-1);
	}

	public void setZonaSensoresSemFioEUserControles(int posicao, byte[] zona) {
		escreveBytes(zonaSensoresSemFioEUserControlesAddress(posicao), zona);
	}

	public byte[] getZonaSensoresSemFioEUserControles(int posicao) {
		return leBytes(zonaSensoresSemFioEUserControlesAddress(posicao), TAM_ZONA_SENSOR_SEM_FIO);
	}

	private int numeroDeSerialTecladosSemFioAddress(int posicao) {
		// Keypad 1's serial is at 7192 and keypad 2's at 7200.
		return ENDERECO_SERIAL_TECLADO_SEM_FIO+TAM_BLOCO_TECLADO_SEM_FIO*(posicao-1);
	}

	public void setNumeroDeSerialTecladosSemFio(int posicao, byte[] numero) {
		escreveBytes(numeroDeSerialTecladosSemFioAddress(posicao), numero);
	}

	public byte[] getNumeroDeSerialTecladosSemFio(int posicao) {
		return leBytes(numeroDeSerialTecladosSemFioAddress(posicao), TAM_SERIAL_TECLADO_SEM_FIO);
	}

	private int numEnderecoTecladosSemFioAddress(int posicao) {
		// The address byte is at 7196 for keypad 1 and 7204 for keypad 2.
		return ENDERECO_NUM_ENDERECO_TECLADO_SEM_FIO+TAM_BLOCO_TECLADO_SEM_FIO*(posicao-1);
	}

	public void setNumEnderecoTecladosSemFio(int posicao, byte[] numero) {
		escreveBytes(numEnderecoTecladosSemFioAddress(posicao), numero);
	}

	public byte[] getNumEnderecoTecladosSemFio(int posicao) {
		return leBytes(numEnderecoTecladosSemFioAddress(posicao), TAM_ENDERECO_TECLADO_SEM_FIO);
	}

	private int numEnderecoPGMDuoAddress(int posicao) {
		// Module 1's address byte is at 7228 and module 2's at 7236. The literal read length 1
		// matches TAM_ENDERECO_PGM_SEM_FIO.
		return ENDERECO_NUM_ENDERECO_PGM_SEM_FIO+TAM_BLOCO_PGM_SEM_FIO*(posicao-1);
	}

	public void setNumEnderecoPGMDuo(int posicao, byte[] numero) {

		escreveBytes(numEnderecoPGMDuoAddress(posicao), numero);
	}

	public byte[] getNumEnderecoPGMDuo(int posicao) {
		return leBytes(numEnderecoPGMDuoAddress(posicao), 1);
	}

	private int numeroDeSerialDispositivoModulosPGMDuoAddress(int posicao) {
		// Module 1's serial is 7224 to 7227. The literal read length 4 matches
		// TAM_SERIAL_PGM_SEM_FIO.
		return ENDERECO_SERIAL_PGM_SEM_FIO+TAM_BLOCO_PGM_SEM_FIO*(posicao-1);
	}

	public void setNumeroDeSerialDispositivoModulosPGMDuo(int posicao, byte[] numero) {
		escreveBytes(numeroDeSerialDispositivoModulosPGMDuoAddress(posicao), numero);
	}

	public byte[] getNumeroDeSerialDispositivoModulosPGMDuo(int posicao) {
		return leBytes(numeroDeSerialDispositivoModulosPGMDuoAddress(posicao), 4);
	}
	//end aba Dispositivos

	//Start aba zonas
	
	private int nomeDaZonaAddress(int posicao) {
		// Zone 1's name is 4096 to 4104, and zone 3's starts at 4128.
		return ENDERECO_NOME_ZONA+TAM_BLOCO_ZONA*posicao-TAM_BLOCO_ZONA;
	}

	public void setNomeDaZona(int posicao, byte[] nome) {
		escreveBytes(nomeDaZonaAddress(posicao), nome);
	}

	public byte[] getNomeDaZona(int posicao) {
		return leBytes(nomeDaZonaAddress(posicao), TAM_NOME_ZONA);
	}

	private int tipoDaZonaAddress(int posicao) {
		// Block offset 9: zone 1's type is at 4105 and zone 2's at 4121.
		return ENDERECO_TIPO_ZONA+TAM_BLOCO_ZONA*posicao-TAM_BLOCO_ZONA;
	}

	public void setTipoDaZona(int posicao, byte[] tipo) {
		escreveBytes(tipoDaZonaAddress(posicao), tipo);
	}

	public byte[] getTipoDaZona(int posicao) {
		return leBytes(tipoDaZonaAddress(posicao), TAM_TIPO_ZONA);

	}

	private int particaoDaZonaAddress(int posicao) {
		return ENDERECO_PARTICAO_ZONA+TAM_BLOCO_ZONA*posicao-TAM_BLOCO_ZONA;
	}

	public void setParticaoDaZona(int posicao, byte[] particao) {
		escreveBytes(particaoDaZonaAddress(posicao), particao);
	}

	public byte[] getParticaoDaZona(int posicao) {
		return leBytes(particaoDaZonaAddress(posicao), TAM_PARTICAO_ZONA);
	}

	private int cameraDaZonaAddress(int posicao) {
		return ENDERECO_CAMERA_ZONA+TAM_BLOCO_ZONA*posicao-TAM_BLOCO_ZONA;
	}

	public void setCameraDaZona(int posicao, byte[] camera) {
		escreveBytes(cameraDaZonaAddress(posicao), camera);
	}

	public String getCameraDaZona(int posicao) {
		// Unlike the other getters, this one returns a String that Util builds from the single
		// camera byte, while setCameraDaZona still takes raw bytes.
		return Util.getUtil().converterArrayByteParaString(leBytes(cameraDaZonaAddress(posicao), TAM_CAMERA_ZONA));
	}
	
	private int atributoLDaZonaAddress(int posicao) {
		// Block offset 13. Attribute H sits at offset 12, so H has the lower address of the pair.
		return ENDERECO_ATRIBUTO_L_ZONA+TAM_BLOCO_ZONA*posicao-TAM_BLOCO_ZONA;
	}

	public void setAtributoLDaZona(int posicao, byte[] atributoByteL) {
		escreveBytes(atributoLDaZonaAddress(posicao), atributoByteL);
	}

	public byte[] getAtributoLDaZona(int posicao) {
		return leBytes(atributoLDaZonaAddress(posicao), TAM_ATRIBUTO_L_ZONA);
	}

	private int atributoHDaZonaAddress(int posicao) {
		return ENDERECO_ATRIBUTO_H_ZONA+TAM_BLOCO_ZONA*posicao-TAM_BLOCO_ZONA;
	}

	public void setAtributoHDaZona(int posicao, byte[] atributoByteH) {
		escreveBytes(atributoHDaZonaAddress(posicao), atributoByteH);
	}

	public byte[] getAtributoHDaZona(int posicao) {
		return leBytes(atributoHDaZonaAddress(posicao), TAM_ATRIBUTO_H_ZONA);
	}

	//end aba zonas

	private int toLinearIndex(int bloco, int enderecoInicial) {
		// The chunk index is scaled by the maximum bytes per transfer, not by the matrix column
		// count that leBytes uses. The result is used as a plain byte offset.
		return bloco * EnumCentrais.ACTIVE_32_DUO.getTamanhoMaximoDadosTransmitidosPorVez() + enderecoInicial;
	}

	/**
	 * Reads quantidadeBytes from the matrix at the offset toLinearIndex gives, which is the
	 * payload of a write frame.
	 */
	private byte[] getBlocoEndereco(int bloco, int quantidadeBytes,int endereco) {
		return leBytes(toLinearIndex(bloco, endereco), quantidadeBytes);
	}

	/**
	 * Builds one frame: bytes 0 and 1 are the high and low bytes of the linear address and byte 2
	 * is the count. For ESCREVER only, that many data bytes follow.
	 */
	private byte[] montaComando(int bloco, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int quantidadeBytes, int endereco) {
		byte[] comando;
		if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			// A write frame carries its data, so it needs the 3 header bytes plus quantidadeBytes.
			// Any other access type gets only the header.
			comando = new byte[3 + quantidadeBytes];
		} else {
			comando = new byte[3];
		}
		// Address 1295, for example, gives header bytes 5 and 15.
		comando[0] = getHighByte(toLinearIndex(bloco, endereco));
		comando[1] = getLowByte(toLinearIndex(bloco, endereco));
		// The cast keeps only the low 8 bits, so a count arrives intact only within 0 to 255.
		// Above 127 it reads as a negative Java byte.
		comando[2] = (byte) quantidadeBytes;
		if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			// The data is copied from the matrix at build time, so setter calls made afterwards do
			// not reach frames already built. The copy reads from the same address placed in bytes
			// 0 and 1.
			System.arraycopy(getBlocoEndereco(bloco, quantidadeBytes, endereco), 0, comando, 3, quantidadeBytes);

		}
		return comando;
	}

	private ArrayList<byte []> montaComandos(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int primeiroEndereco, int totalBytes) {

		// With a maximum of 32 and totalBytes of 100, quantidade is 3 and resto is 4. This gives
		// 32-byte frames at start, start + 32 and start + 64, plus a last 4-byte frame at start +
		// 96. A totalBytes of 0 adds no frame.
		int quantidade = totalBytes/EnumCentrais.ACTIVE_32_DUO.getTamanhoMaximoDadosTransmitidosPorVez();
		int resto = totalBytes%EnumCentrais.ACTIVE_32_DUO.getTamanhoMaximoDadosTransmitidosPorVez();

		int i;
		for (i=0;i<quantidade;i++) {
			// The loop index goes in as the chunk and the start address as enderecoInicial, so
			// toLinearIndex puts frame i at i × maximum past the start.
			listaComandos.add(montaComando(i, tipoDeAcessoMemoria, 
					EnumCentrais.ACTIVE_32_DUO.getTamanhoMaximoDadosTransmitidosPorVez(), primeiroEndereco));
		}
		// After the loop i equals quantidade, so the short frame addresses the bytes right after
		// the last full frame.
		if (resto!= 0) {
			listaComandos.add(montaComando(i, tipoDeAcessoMemoria, resto, primeiroEndereco));
		}
		// Returns the list it was given, with the new frames appended after anything already in
		// it.
		return listaComandos;

	}

	/**
	 * Appends two ranges in order: from 111, the partition count and names, then the 8 account
	 * bytes at 256 to 263.
	 */
	public ArrayList<byte []> getDadosAbaCliente(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 111, 
				2*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()+5);
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 256, 
				8);
		return listaComandos;
	}

	public ArrayList<byte []> getDadosAbaZona(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Starts at the first zone name, 4096, and spans 32 rows' worth of the matrix.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 4096, 
				32*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte []> getDadosAbaUsuario(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Starting at 1408 includes the master user ahead of the user table. The method then
		// appends the controls range from 5696.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 1408, 
				100*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz());
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 5696, 
				25*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte []> getDadosAbaTempos(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Appends two ranges of six rows' worth each: the timer area from 288, then the date and
		// task area from offset 0.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 288, 
				6*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz());
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 0, 
				6*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte []> getDadosAbaComunicacao(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Appends four ranges in order: the SMS header and serial numbers from 519, the phone
		// numbers from 672, the area from the report phones at 864, and 48 bytes from 384 that
		// cover the NTP server and IPV6 (384 to 431).
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 519, 
				5*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()+1);
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 672, 
				3*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz());
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 864, 
				26*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz());
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 384, 
				48);
		return listaComandos;
	}

	public ArrayList<byte []> getDadosAbaTeclados(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Starts one byte before the first keypad zone at 1296, so the general options byte at
		// 1295 falls inside the range. The +1 adds that byte to a whole number of rows' worth.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 1295, 
				4*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()+1);
		return listaComandos;
	}

	public ArrayList<byte []> getDadosAbaPGM(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Starts at the options byte 447, one byte before the first PGM block at 448. The +1
		// covers that byte.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 447, 
				4*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()+1);
		return listaComandos;
	}

	public ArrayList<byte []> getDadosAbaOpcoesSistema(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Reads one row's worth less 7 bytes, starting at the 2-byte general options at 1280.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 1280, 
				1*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()-7);
		return listaComandos;
	}

	public ArrayList<byte []> getDadosAbaDispositivoSensoresSemFioEControles(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Starts at 6140 so the bytes before the first sensor block at 6144 are included. The +4
		// equals those 4 bytes.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 6140, 
				67*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()+4);
		return listaComandos;

	}

	public ArrayList<byte []> getDadosAbaDispositivoTecladosSemFio(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Starts at the first wireless keypad serial, 7192, and reads 4 bytes beyond two rows'
		// worth.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 7192, 
				2*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()+4);
		return listaComandos;

	}

	public ArrayList<byte []> getDadosAbaDispositivoModuloPGMsemFio(ArrayList<byte []> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
		// Starts at the first wireless module serial, 7224, and reads 4 bytes beyond two rows'
		// worth.
		listaComandos = montaComandos(listaComandos,tipoDeAcessoMemoria, 7224, 
				2*EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()+4);
		return listaComandos;

	}


	/**
	 * Returns up to the lowest (rightmost) 8 bits of the given int. <br>
	 * Pins out as a byte.
	 * 
	 * @param i
	 * @return low byte of i
	 */
	private byte getLowByte(int i) {
		// Keeps bits 0 to 7. For example, 1295 = 5 × 256 + 15 gives 15.
		return (byte) (i & 0xFF);
	}


	/**
	 * Returns up to the 9th lowest through 16th lowest bits of the given int.  <br>
	 * Pins out as a byte.
	 * 
	 * @param i
	 * @return high byte of i
	 */
	private byte getHighByte(int i) {
		// Keeps bits 8 to 15 only: 1295 gives 5 and 6144 gives 24. Higher bits are dropped, so
		// 65536 + 1295 also gives 5.
		return (byte) ((i & 0xFF00) / 256);
	}

	/**
	 * Le uma quantidade de bytes a partir do parametro offset do array matriz
	 * 
	 * @param offset
	 * @param tamanho
	 * @return bytes lidos
	 */
	private byte[] leBytes(int offset, int tamanho) {

		// With c columns, offset n starts at row n / c and column n % c, the same split that
		// escreveBytes and escreveNaMatrizPorEndereco use.
		int offsetLinha = offset / EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz();
		int offsetColuna = offset % EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz();

		byte[] byteArray = new byte[tamanho];

		try {
			for (int i = 0; i < tamanho; i++) {
				byteArray[i] = matriz[offsetLinha][offsetColuna];
				offsetColuna++;

				// When the column passes the last index it resets to 0 on the next row, so a read
				// crosses row ends as one linear run.
				if (offsetColuna > (EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz() - 1)) {

					offsetLinha++;
					offsetColuna = 0;

				}
			}
		} catch (Exception e) {
			// Any exception, such as an index past the matrix, is printed and logged, and the
			// method still returns normally. Bytes read before the failure keep their values and
			// the rest stay 0.
			e.printStackTrace(System.err);
			//adiciona log
			GeradorLog log = new GeradorLog(e);
			log.salvarLog();
		}
		return byteArray;
	}

	/**
	 * Escreve um vetor de byte no array matriz
	 * 
	 * @param offset
	 * @param array
	 */
	private void escreveBytes(int offset, byte[] array) {

		// There is no catch here. An index past the matrix throws out of the calling setter,
		// leaving the bytes already written in place, while a null array throws before anything
		// changes.
		int offsetLinha = offset / EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz();
		int offsetColuna = offset % EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz();

		for (int i = 0; i < array.length; i++) {

			matriz[offsetLinha][offsetColuna] = array[i];
			offsetColuna++;

			if (offsetColuna > (EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz() - 1)) {

				offsetLinha++;
				offsetColuna = 0;

			}
		}

	}

	/**
	 * Escreve um vetor de byte no array matriz, a partir
	 * do endereco formado pelos dois bytes (mais significativo primeiro)
	 * @param linha_L byte mais significativo do endereco
	 * @param coluna_H byte menos significativo do endereco
	 * @param array
	 */
	public void escreveNaMatrizPorEndereco(byte linha_L, byte coluna_H, byte[] array) {

		// Combines the two bytes as first × 256 + second after readUnsignedByte. This matches the
		// layout montaComando puts in frame bytes 0 and 1, where the high byte comes first.
		int offset = Util.getUtil().readUnsignedByte(linha_L)*256 + Util.getUtil().readUnsignedByte(coluna_H);

		int offsetLinha = offset / EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz();
		int offsetColuna = offset % EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz();

		// The copy wraps at row ends as escreveBytes does and writes all of array. With no catch,
		// an out-of-range address throws after the bytes before it are written.
		for (int i = 0; i < array.length; i++) {

			matriz[offsetLinha][offsetColuna] = array[i];
			offsetColuna++;

			if (offsetColuna > (EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz() - 1)) {

				offsetLinha++;
				offsetColuna = 0;

			}
		}

	}

	@Override
	public byte[][] getMatrizProgramacao() {
		// Returns the live array rather than a copy, so writes by the caller change this object's
		// data and what later write frames carry.
		return matriz;
	}

	@Override
	public void setMatrizProgramacao(byte[][] matriz) {
		// Copies row by row into the existing rows, so this.matriz stays the same array object.
		// The source needs at least the configured rows and columns, and any extra are ignored. A
		// short row throws, leaving the earlier rows already copied.
		for (int i = 0 ; i < EnumCentrais.ACTIVE_32_DUO.getNumeroLinhasMatriz() ; i++) {
			System.arraycopy(matriz[i], 0, this.matriz[i], 0, EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz());
		}
	}



	// Distância e sensibilidade do micro-ondas: bytes 5 e 6 do bloco de 8 bytes de cada sensor
	// (o mapa guarda só o serial em 0 a 3 e a zona em 4), ex.: sensor 1 em 6149 e 6150.
	static final int OFFSET_DISTANCIA_MICROONDAS = 5;
	static final int OFFSET_SENSIBILIDADE_MICROONDAS = 6;

	public void setDistanciaMicroondasSensor(int posicao, byte[] dado) {
		// Adds the offset to the block start from the serial helper, so sensor 2's distance byte
		// is 6152 + 5 = 6157.
		escreveBytes(numeroDeSerialSensoresSemFioEControlesAddress(posicao) + OFFSET_DISTANCIA_MICROONDAS, dado);
	}

	public byte[] getDistanciaMicroondasSensor(int posicao) {
		return leBytes(numeroDeSerialSensoresSemFioEControlesAddress(posicao) + OFFSET_DISTANCIA_MICROONDAS, 1);
	}

	public void setSensibilidadeMicroondasSensor(int posicao, byte[] dado) {
		escreveBytes(numeroDeSerialSensoresSemFioEControlesAddress(posicao) + OFFSET_SENSIBILIDADE_MICROONDAS, dado);
	}

	public byte[] getSensibilidadeMicroondasSensor(int posicao) {
		// Reads one byte at block offset 6, for example 6158 for sensor 2.
		return leBytes(numeroDeSerialSensoresSemFioEControlesAddress(posicao) + OFFSET_SENSIBILIDADE_MICROONDAS, 1);
	}

	/**
	 * A matriz inteira em blocos de leitura de 240 bytes, cada um dividido pelo tamanho máximo de
	 * transferência.
	 */
	public ArrayList<byte []> getTodosDados(ArrayList<byte []> listaComandos) {
		// Blocks start at 0, 240, 480 and so on, and Math.min shortens the last one. With 500
		// bytes in all, the blocks start at 0, 240 and 480 and are 240, 240 and 20 bytes long.
		final int TAM_BLOCO_LEITURA = 240;
		final int TAMANHO_DADOS = EnumCentrais.ACTIVE_32_DUO.getNumeroLinhasMatriz() * EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz();
		// The list passed in is replaced by a new one, so none of its earlier contents appear in
		// the result.
		listaComandos = new ArrayList<byte []>();
		for (int endereco = 0; endereco < TAMANHO_DADOS; endereco += TAM_BLOCO_LEITURA) {
			// Each block goes through montaComandos, which splits it into maximum-size frames plus
			// a remainder frame. The access type is always LER, so only 3-byte headers are built.
			listaComandos = montaComandos(listaComandos, EnumTipoDeAcessoMemoria.LER, endereco,
					Math.min(TAM_BLOCO_LEITURA, TAMANHO_DADOS - endereco));
		}
		return listaComandos;
	}

}
