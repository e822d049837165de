/*
 * Keeps an in-memory image of a device's programming memory as a two-dimensional byte matrix and
 * exposes each setting as a byte-array getter and setter bound to a fixed address. Each address is
 * split into a row (address / 256) and a column (its low byte), and the private lerBytesMatriz and
 * escreverBytesMatriz walk the matrix from that cell, moving to column 0 of the next row when a
 * row ends. Indexed settings such as zones, users, PGMs, phones and remote buttons compute their
 * address from a base, a record stride and a position. The getDadosAba methods add three-byte page
 * commands to a list, and for writes montarQuadros turns each command into a frame holding a whole
 * page of matrix bytes. All of these share the one matrix, so a value stored through a setter is
 * what a later frame or getMatrizProgramacao returns.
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
 * Implements IE2PROM for the ACTIVE_20_ETHERNET layout; the matrix dimensions and the frame length
 * all come from that EnumCentrais constant, so every address in this class assumes those
 * dimensions.
 */
public class E2PROMActive20Ethernet implements IE2PROM, Serializable{

	/**
	 * The matrix image, indexed as memoria[high byte of address][low byte of address]. It starts
	 * as all zeros and is filled by setMatrizProgramacao, escreveNaMatrizPorEndereco or the
	 * setters; being an instance field of a Serializable class, it travels with the object when
	 * serialized.
	 */
	byte[][] memoria = new byte [EnumCentrais.ACTIVE_20_ETHERNET.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz()];
	int tamanhoCabecalho = 4;

	//ENDEREÇOS 
	static final int enderecoInicial = 0x0000;
	static final int enderecoIpProgramadorRemoto = 0x0024;
	static final int enderecoPortaProgramadorRemoto = 0x0026;
	/**
	 * Row length, used in two ways: the stride formulas divide a record offset by it to count how
	 * many full rows the offset spans, and every page command carries it as its third byte.
	 */
	static final int numeroColunas = EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz();
	/**
	 * Size of the single-byte reads montarQuadroDados makes, one per frame position.
	 */
	static final int tamanhoUnidade = 1;
	
	//TAMANHOS
	public static final int TAM_IP_PROGRAMADOR_REMOTO = 36;
	public static final int TAM_PORTA_PROGRAMADOR_REMOTO = 2;
	public static final int TAM_KP = 2;
	public static final int TAM_APN_1_CONECTAR_NA_OPERADORA = 48;
	public static final int TAM_APN_2_CONECTAR_NA_OPERADORA = 48;
	public static final int TAM_IP_DESTINO_1 = 36;
	public static final int TAM_IP_DESTINO_2 = 36;
	public static final int TAM_LOGIN_CONECTAR_OPERADORA_1 = 12;
	public static final int TAM_LOGIN_CONECTAR_OPERADORA_2 = 12;
	public static final int TAM_SENHA_CONECTAR_OPERADORA_1 = 12;
	public static final int TAM_SENHA_CONECTAR_OPERADORA_2 = 12;
	public static final int TAM_NOME_DOMINIO_DDNS =  36;
	public static final int TAM_SENHA_DDNS =   12;
	public static final int TAM_NUM_RING =   1;
	public static final int TAM_TELEFONE = 12;
	public static final int TAM_IP_CENTRAL_OCT = 1; 
	public static final int TAM_MASCARA_CENTRAL_OCT = 1;
	public static final int TAM_GATEWAY_CENTRAL_OCT = 1;
	public static final int TAM_SERVIDOR_DNS_OCT =   1; 
	public static final int TAM_OPCOES_TEL_DISCADOR = 1;
	public static final int TAM_TEL_DISCADOR = 12;
	public static final int TAM_TEMPO_ENTRADA = 1;
	public static final int TAM_TEMPO_SAIDA = 1;
	public static final int TAM_TEMPO_DISPARO = 1;
	public static final int TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO = 1;
	public static final int TAM_TEMPO_ZONA_INTELIGENTE = 1;
	public static final int TAM_TEMPO_FALTA_AC = 1;
	public static final int TAM_TEMPO_AUTO_TESTE =   1;
	public static final int TAM_TEMPO_FALTA_LINHA_TEL = 1;
	public static final int TAM_TEMPO_INTERVALO_RONDA = 1;
	public static final int TAM_TEMPO_DURACAO_RONDA = 1;
	public static final int TAM_TEMPO_INTERVALO_TESTE_MEIO_SECUNDARIO = 1;
	public static final int TAM_TEMPO_TIME_ZONE = 1;
	public static final int TAM_HORARIO_PRIMEIRO_AUTO_TESTE = 2;
	public static final int TAM_HORARIO_INICIO_RONDA = 2;
	public static final int TAM_HORARIO_FIM_RONDA = 2;
	public static final int TAM_HORARIO_INICIO_AUTO_ARME = 2;
	public static final int TAM_HORARIO_FIM_AUTO_ARME = 2;
	public static final int TAM_HORARIO_ACIONAR_PGM = 2;
	public static final int TAM_HORARIO_DESACIONAR_PGM = 2;
	public static final int TAM_NOME_DA_PARTICAO = 9;
	public static final int TAM_CONTA_DA_PARTICAO = 2;
	public static final int TAM_MODELO_PRODUTO = 1;
	public static final int TAM_IMEI = 15;
	public static final int TAM_MAC = 2;
	public static final int TAM_SERIAL = 4; 
	public static final int TAM_VERSAO = 1;
	public static final int TAM_NUMERO_PARTICOES = 1;
	public static final int TAM_NOME_ZONA = 9;
	public static final int TAM_ATRIBUTOS_H_ZONA   = 1;
	public static final int TAM_ATRIBUTOS_L_ZONA   = 1;
	public static final int TAM_TIPO_ZONA = 1;
	public static final int TAM_RESERVADO_ZONA = 3; 
	/**
	 * Each zone owns a six-byte record: attribute H at offset 0, attribute L at offset 1, type at
	 * offset 2 and TAM_RESERVADO_ZONA bytes after them, which is why the H, L and type bases below
	 * are 0x4000, 0x4001 and 0x4002 and all step by this amount.
	 */
	public static final int QTD_BYTES_TIPO_ATRIBUTOS_ZONA = 6;
	public static final int TAM_NOME_USUARIO = 9;
	public static final int TAM_SENHA_USUARIO = 3;
	public static final int TAM_ATRIBUTOS_USUARIO = 3;
	public static final int QTD_TOTAL_USUARIO = 15; 
	public static final int TAM_FUNCAO_BOTAO = 3; 
	public static final int TAM_OPCOES_GERAIS = 2;
	public static final int TAM_MENSAGEM_1_TECLADO = 16;
	public static final int TAM_MENSAGEM_2_TECLADO = 16; 
	public static final int TAM_OPCOES_ZONA_TECLADO = 3;
	public static final int TAM_TEMPO_FALTA_LINHA_TELEFONICA = 1;
	public static final int TAM_TEMPO_FREQUENCIA_AUTO_TESTE = 1;
	public static final int TAM_TEMPO_EXPIRAR_SENHA_96 = 1;
	public static final int TAM_TEMPO_EXPIRAR_SENHA_97 = 1;
	public static final int TAM_TEMPO_EXPIRAR_SENHA_98 = 1;
	public static final int TAM_INTERVALO_RONDA = 1;
	public static final int TAM_DURACAO_RONDA = 1;
	public static final int TAM_TESTE_MEIO_SECUNDARIO = 1;
	public static final int TAM_HORARIO_AUTO_ARME = 3; 
	public static final int TAM_HORARIO_TAREFA = 2;
	public static final int TAM_DATA_FERIADO = 2;
	public static final int TAM_TIPO_TAREFA = 1;
	public static final int TAM_FREQUENCIA_TAREFA = 1;
	public static final int NUMERO_LINHAS_ABA_COMUNICACAO = 2;
	public static final int TAM_CABECALHO_DO_SMS = 9;
	public static final int TAM_NUMERO_SERIE_NOTIFICACAO = 9;
	public static final int TAM_TELEFONE_REPORTE = 12;
	public static final int TAM_OPCOES_DISCADORA = 3;
	public static final int TAM_PORTA_CENTRAL = 1;
	public static final int TAM_PORTA_ETHERNET = 2;
	public static final int TAM_PORTA_DO_APP_CELL = 2;
	public static final int TAM_PIN_1 = 2;
	public static final int TAM_PIN_2  = 2; 
	public static final int TAM_PORTA_DESTINO_1  = 2;
	public static final int TAM_PORTA_DESTINO_2  = 2;
	public static final int TAM_SSID_WIFI  = 32;
	public static final int TAM_SENHA_WIFI  = 24; 
	public static final int TAM_IPV6  = 16; 
	public static final int TAM_REPORTE  = 2; 
	public static final int TAM_ACESSO_REMOTO = 2;
	public static final int TAM_NIVEL_SINAL_DTMF = 1;
	public static final int TAM_NOME_DA_PGM = 9;
	public static final int TAM_TEMPO_SEM_RETENCAO_PGM =  1;
	public static final int TAM_TIPO_PGM =  1;
	public static final int TAM_ESPACO_VAZIO_PGM =  1;
	public static final int TAM_DIGITO_COACAO =  1;
	public static final int TAM_OPCOES_EVENTOS =  1;
	public static final int TAM_OPCOES_LINHA_TELEFONICA =  1;
	public static final int TAM_OPCOES_ZONA =  1;
	public static final int TAM_OPCOES_PANICO =  1; 
	public static final int TAM_CANAL_COMUNIC_SEM_FIO = 1;
	public static final int TAM_TEMPO_SUPERVISAO_SEM_FIO = 1; 
	
	/**
	 * The high byte of each address is the row and the low byte the column, so 0x2e00 is row 0x2E
	 * column 0 and 0x200 is row 0x02 column 0; getDadosAbaComunicacao requests both rows as pages.
	 */
	static final int enderecoApn1 = 0x2e00;
	static final int enderecoApn2 = 0x200;

	static final int enderecoIpDestino1 = 0x0400;
	static final int enderecoIpDestino2 = 0x050c;
	
	static final int enderecoPortaDestino1 = 0x1A09;
	static final int enderecoPortaDestino2 = 0x1A0C;
	
	static final int enderecoLoginOperadora1 = 0x700;
	static final int enderecoLoginOperadora2 = 0x800;
	static final int enderecoSenhaOperadora1 = 0x70c;
	static final int enderecoSenhaOperadora2 = 0x80c;
	
	static final int enderecoNomeDominioDdns = 0x900;
	static final int enderecoSenhaDdns = 0xa0c;
	static final int enderecoNumeroRings = 0xc11;
	
	/**
	 * The four octets sit at 0xD01, 0xD02, 0xD04 and 0xD05, not at consecutive addresses, so each
	 * octet has its own one-byte getter and setter rather than one four-byte field; the mask,
	 * gateway and DNS groups below follow the same spacing.
	 */
	static final int enderecoIpCentralOct1 = 0xD01;
	static final int enderecoIpCentralOct2 = 0xD02;
	static final int enderecoIpCentralOct3 = 0xD04;
	static final int enderecoIpCentralOct4 = 0xD05;
	
	static final int enderecoMascaraIpCentralOct1 = 0xD07;
	static final int enderecoMascaraIpCentralOct2 = 0xD08;
	static final int enderecoMascaraIpCentralOct3 = 0xD0A;
	static final int enderecoMascaraIpCentralOct4 = 0xD0B;
	
	static final int enderecoGatewayCentralOct1 = 0xD0D;
	static final int enderecoGatewayCentralOct2 = 0xD0E;
	static final int enderecoGatewayCentralOct3 = 0xD10;
	static final int enderecoGatewayCentralOct4 = 0xD11;
	
	static final int enderecoServidorDdnsOct1 = 0xD13;
	static final int enderecoServidorDdnsOct2 = 0xD14;
	static final int enderecoServidorDdnsOct3 = 0xD16;
	static final int enderecoServidorDdnsOct4 = 0xD17;
	
	static final int enderecoOpcoesDiscadora = 0xE01; 
	static final int enderecoAreaReservada1 = 0xE04; 
	static final int enderecoAreaReservada2 = 0xE07; 
	static final int enderecoAreaReservada3 = 0xE0A; 
	/**
	 * Same value as enderecoTelefoneBase, the base enderecoTelefone uses; enderecoTelefoneSeguinte
	 * is the address that base plus one TAM_TELEFONE stride gives for position 2.
	 */
	static final int enderecoTelefoneBaseTabela = 0xF00; 
	static final int enderecoTelefoneSeguinte = 0xF0C;
	static final int enderecoAreaReservada4 = 0x1000; 
	static final int enderecoAreaReservada5 = 0x100C; 
	static final int enderecoTelefoneReporte1 = 0x1100; 
	static final int enderecoTelefoneReporte2 = 0x110C;
	
	/**
	 * The A and B sets are 0x0F apart field for field: entry 0x1201 and 0x1210, exit 0x1202 and
	 * 0x1211, trigger 0x1204 and 0x1213, auto-arm 0x1205 and 0x1214.
	 */
	static final int enderecoTempoEntrada1 = 0x1201;
	static final int enderecoTempoSaida1 = 0x1202;
	static final int enderecoTempoDisparoA = 0x1204;
	static final int enderecoAutoArmeNaoMovimentoA = 0x1205;
	
	static final int enderecoTempoEntrada2 = 0x1210;
	static final int enderecoTempoSaida2 = 0x1211;
	static final int enderecoTempoDisparoB = 0x1213;
	static final int enderecoAutoArmeNaoMovimentoB = 0x1214;

	static final int enderecoTempoZonaInteligente = 0x1307; 
	static final int enderecoTempoFaltaAc = 0x1308;
	static final int enderecoFrequenciaAutoTeste = 0x130a; 
	static final int enderecoTempoFaltaLinhaTel = 0x130b;
	static final int enderecoIntervaloRonda = 0x1311;
	static final int enderecoDuracaoRonda = 0x1313;
	static final int enderecoTesteMeioSecundario = 0x1314;
	static final int enderecoTimeZone = 0x1315;
	
	static final int enderecoHorarioPrimeiroAutoTeste = 0x1400;
	static final int enderecoHorarioInicioRonda = 0x1409;
	static final int enderecoHorarioFimRonda = 0x140c;
	static final int enderecoHorarioInicioAutoArme = 0x140F;
	static final int enderecoHorarioFimAutoArme = 0x1412;
	
	/**
	 * PGM switch-on and switch-off times step three bytes apart, while each accessor reads only
	 * TAM_HORARIO_ACIONAR_PGM or TAM_HORARIO_DESACIONAR_PGM bytes from its slot.
	 */
	static final int enderecoHorarioAcionarPgm1 = 0x1500;
	static final int enderecoHorarioAcionarPgm2 = 0x1503;
	static final int enderecoHorarioAcionarPgm3 = 0x1506;
	static final int enderecoHorarioAcionarPgm4 = 0x1509;
	static final int enderecoHorarioDesacionarPgm1 = 0x150c;
	static final int enderecoHorarioDesacionarPgm2 = 0x150f;
	static final int enderecoHorarioDesacionarPgm3 = 0x1512;
	static final int enderecoHorarioDesacionarPgm4 = 0x1515;
	
	static final int enderecoContaParticao1 = 0x1900;
	static final int enderecoContaParticao2 = 0x1903;
	static final int enderecoNomeParticao1 = 0x1e00;
	static final int enderecoNomeParticao2 = 0x1e09;
	
	/**
	 * Model, IMEI, MAC parts, serial and version live in rows 0x3E and 0x3F, which
	 * getDadosAbaComunicacao requests as pages; these fields have getters only, so they change
	 * only through a whole-matrix load or escreveNaMatrizPorEndereco.
	 */
	static final int enderecoModeloProduto = 0x3f11;
	static final int enderecoImei = 0x3e03;
	static final int enderecoMac1 = 0x3f01;
	static final int enderecoMac2 = 0x3f04;
	static final int enderecoMac3 = 0x3f07;
	static final int enderecoSerial = 0x3e14;
	static final int enderecoVersao = 0x3f0e;
	static final int enderecoNumeroParticoes = 0x170b;


	static final int enderecoBaseNomeZona = 0x5000;
	static final int enderecoAtributoHZona = 0x4000;
	static final int enderecoAtributoLZona = 0x4001;
	static final int enderecoTipoZona = 0x4002;
	/**
	 * The master name and password bases equal the indexed user name and password bases, so
	 * getNomeUsuario(0) and getSenhaUsuario(0) read the same bytes as the master getters, and
	 * writing either one changes the other.
	 */
	static final int enderecoNomeUsuarioMestre = 0x3000;
	static final int enderecoBaseNomeUsuario = 0x3000;
	static final int enderecoSenhaUsuarioMestre = 0x2000;
	static final int enderecoBaseSenhaUsuario = 0x2000;
	/**
	 * Passwords from position 32 and attributes from position 33 move to these upper bases, in
	 * rows 0x80 to 0x91, which getDadosAbaUsuario requests as pages 0x80 onward.
	 */
	static final int enderecoBaseSenhaUsuarioAlta = 0x8000;
	static final int enderecoBaseAtributosUsuario = 0x2400;
	static final int enderecoSenhaUsuarioInstalador = 0x2400;
	static final int enderecoBaseAtributosUsuarioAlta = 0x8900;
	/**
	 * Button functions are spread over three areas: this base for positions up to 32,
	 * enderecoBaseFuncaoBotaoAlta1 for 33 to 96, and enderecoBaseFuncaoBotaoAlta2 from 97 on;
	 * enderecoFuncaoBotao picks the area.
	 */
	static final int enderecoBaseFuncaoBotao = 0x2800;
	static final int enderecoBaseFuncaoBotaoAlta1 = 0x5c00;
	static final int enderecoBaseFuncaoBotaoAlta2 = 0x4800;
	static final int enderecoOpcoesGerais = 0x1700;
	static final int enderecoMensagem1Teclado = 0x2c00;
	static final int enderecoMensagem2Teclado = 0x2d00;
	static final int enderecoBaseOpcoesTeclado = 0x170c;
	static final int enderecoBaseZonaTeclado = 0x170e;

	static final int enderecoTempoFaltaLinhaTelAlt = 0x130b;
	static final int enderecoFrequenciaAutoTesteAlt = 0x130a;
	static final int enderecoTempoExpirarSenha96 = 0x130d;
	static final int enderecoTempoExpirarSenha97 = 0x130e;
	static final int enderecoTempoExpirarSenha98 = 0x1310;
	static final int enderecoIntervaloRondaAlt = 0x1311;
	static final int enderecoDuracaoRondaAlt = 0x1313;
	static final int enderecoTesteMeioSecundarioAlt = 0x1314;
	/**
	 * Start of three-byte auto-arm time slots addressed by enderecoHorarioArme; page 0x16 is
	 * requested by getDadosAbaTempos.
	 */
	static final int enderecoBaseHorarioArme = 0x1600;
	static final int enderecoCabecalhoSms = 0xe0c;
	static final int enderecoBaseNumeroSerie = 0x4c00;
	static final int enderecoTelefoneBase = 0xf00;
	static final int enderecoTelefoneReporteAlt1 = 0x1100;
	static final int enderecoTelefoneReporteAlt2 = 0x110c;
	static final int enderecoDiscadoraAlt = 0xe01;
	static final int enderecoPortaEthernetSaida = 0x1a0f;
	static final int enderecoPortaAppMobile = 0x1a12;
	static final int enderecoPin1 = 0x1a03;
	static final int enderecoPin2 = 0x1A06;
	static final int enderecoSsidWifi = 0x6400;
	static final int enderecoSenhaWifi = 0x6600;
	static final int enderecoReporte = 0x3e00;
	static final int enderecoAcessoRemoto = 0x180c;
	static final int enderecoNivelDtmf = 0x1706;
	/**
	 * PGM records step three bytes, so the no-hold time (0x1801) and type (0x1802) of one PGM sit
	 * in the same record one byte apart.
	 */
	static final int enderecoBaseTempoSemRetencaoPgm = 0x1801;
	static final int enderecoBaseTipoPgm = 0x1802;
	static final int enderecoBaseNomePgm = 0x1c00;
	static final int enderecoDigitoCoacao = 0x1702;
	static final int enderecoOpcoesEventos = 0x1704;
	static final int enderecoOpcoesLinhaTel = 0x1705;
	static final int enderecoOpcoesZona = 0x1707;
	static final int enderecoOpcoesPanico = 0x1708;
	static final int enderecoTempoSupervisaoSemFio = 0x17fd;
	static final int enderecoCanalSemFio = 0x17ff;

	/**
	 * Like every getter here, this returns a new array of the field length filled from the matrix,
	 * so changing the returned bytes does not alter the matrix; only a setter or a matrix load
	 * does.
	 */
	public byte[] getModeloProduto() {
		return lerBytesMatriz(enderecoModeloProduto, TAM_MODELO_PRODUTO);
	}

	public byte[] getIMEI() {
		return lerBytesMatriz(enderecoImei, TAM_IMEI);
	}

	public byte[] getMAC1() {
		return lerBytesMatriz(enderecoMac1, TAM_MAC);
	}

	public byte[] getMAC2() {
		return lerBytesMatriz(enderecoMac2, TAM_MAC);
	}

	public byte[] getMAC3() {
		return lerBytesMatriz(enderecoMac3, TAM_MAC);
	}

	public byte[] getSerial() {
		return lerBytesMatriz(enderecoSerial, TAM_SERIAL);
	}

	public byte[] getVersao() {
		return lerBytesMatriz(enderecoVersao, TAM_VERSAO);
	}

	/**
	 * Like every setter here, this writes all of dado.length starting at the field address with no
	 * check against the field size, so the caller must pass exactly TAM_CONTA_DA_PARTICAO bytes or
	 * the extra bytes land on the following addresses.
	 */
	public void setContaParticao1(byte[] dado) {
		escreverBytesMatriz(enderecoContaParticao1, dado);
	}

	public byte[] getContaParticao1() {
		return lerBytesMatriz(enderecoContaParticao1, TAM_CONTA_DA_PARTICAO);
	}

	public void setContaParticao2(byte[] dado) {
		escreverBytesMatriz(enderecoContaParticao2, dado);
	}

	public byte[] getContaParticao2() {
		return lerBytesMatriz(enderecoContaParticao2, TAM_CONTA_DA_PARTICAO);
	}

	/**
	 * The two partition names are stored back to back: nine bytes at 0x1e00 and nine at 0x1e09.
	 */
	public void setNomeDaParticao1(byte[] dado) {
		escreverBytesMatriz(enderecoNomeParticao1, dado);
	}

	public byte[] getNomeDaParticao1() {
		return lerBytesMatriz(enderecoNomeParticao1, TAM_NOME_DA_PARTICAO);
	}

	public void setNomeDaParticao2(byte[] dado) {
		escreverBytesMatriz(enderecoNomeParticao2, dado);
	}

	public byte[] getNomeDaParticao2() {
		return lerBytesMatriz(enderecoNomeParticao2, TAM_NOME_DA_PARTICAO);
	}

	public void setTempoEntrada1(byte[] dado) {
		escreverBytesMatriz(enderecoTempoEntrada1, dado);
	}

	public byte[] getTempoEntrada1() {
		return lerBytesMatriz(enderecoTempoEntrada1, TAM_TEMPO_ENTRADA );
	}

	public void setTempoEntrada2(byte[] dado) {
		escreverBytesMatriz(enderecoTempoEntrada2, dado);	
	}

	public byte[] getTempoEntrada2() {
		return lerBytesMatriz(enderecoTempoEntrada2, TAM_TEMPO_ENTRADA);
	}

	public void setTempoSaida1(byte[] dado) {
		escreverBytesMatriz(enderecoTempoSaida1, dado);
	}

	public byte[] getTempoSaida1() {
		return lerBytesMatriz(enderecoTempoSaida1, TAM_TEMPO_SAIDA);
	}

	public void setTempoSaida2(byte[] dado) {
		escreverBytesMatriz(enderecoTempoSaida2, dado);		
	}

	public byte[] getTempoSaida2() {
		return lerBytesMatriz(enderecoTempoSaida2, TAM_TEMPO_SAIDA);
	}

	public void setTempoDisparoA(byte[] dado) {
		escreverBytesMatriz(enderecoTempoDisparoA, dado);		
	}

	public byte[] getTempoDisparoA() {
		return lerBytesMatriz(enderecoTempoDisparoA, TAM_TEMPO_DISPARO);
	}

	public void setTempoDisparoB(byte[] dado) {
		escreverBytesMatriz(enderecoTempoDisparoB, dado);
	}

	public byte[] getTempoDisparoB() {
		return lerBytesMatriz(enderecoTempoDisparoB, TAM_TEMPO_DISPARO);
	}

	public void setTempoZonaInteligente(byte[] dado) {
		escreverBytesMatriz(enderecoTempoZonaInteligente, dado);		
	}

	public byte[] getTempoZonaInteligente() {
		return lerBytesMatriz(enderecoTempoZonaInteligente, TAM_TEMPO_ZONA_INTELIGENTE);
	}

	public void setTempoGerarEventoFaltaAC(byte[] dado) {
		escreverBytesMatriz(enderecoTempoFaltaAc, dado);
	}

	public byte[] getTempoGerarEventoFaltaAC() {
		return lerBytesMatriz(enderecoTempoFaltaAc, TAM_TEMPO_FALTA_AC);
	}

	public void setTempoGerarEventoFaltaLinhaTelefonica(byte[] dado) {
		escreverBytesMatriz(enderecoTempoFaltaLinhaTel, dado);		
	}

	public byte[] getTempoGerarEventoFaltaLinhaTelefonica() {
		return lerBytesMatriz(enderecoTempoFaltaLinhaTel, TAM_TEMPO_FALTA_LINHA_TEL);
	}

	public void setFrequenciaDeAutoTeste(byte[] dado) {
		escreverBytesMatriz(enderecoFrequenciaAutoTeste, dado);
	}

	public byte[] getFrequenciaDeAutoTeste() {
		return lerBytesMatriz(enderecoFrequenciaAutoTeste, TAM_FREQUENCIA_TAREFA);
	}

	public void setTempoExpirarSenha96(byte[] dado) {
		escreverBytesMatriz(enderecoTempoExpirarSenha96, dado);		
	}

	public byte[] getTempoExpirarSenha96() {
		return  lerBytesMatriz(enderecoTempoExpirarSenha96, TAM_TEMPO_EXPIRAR_SENHA_96);
	}

	public void setTempoExpirarSenha97(byte[] dado) {
		escreverBytesMatriz(enderecoTempoExpirarSenha97, dado);		
	}

	public byte[] getTempoExpirarSenha97() {
		return lerBytesMatriz(enderecoTempoExpirarSenha97, TAM_TEMPO_EXPIRAR_SENHA_97);
	}

	public void setTempoExpirarSenha98(byte[] dado) {
		escreverBytesMatriz(enderecoTempoExpirarSenha98, dado);		
	}

	public byte[] getTempoExpirarSenha98() {
		return lerBytesMatriz(enderecoTempoExpirarSenha98, TAM_TEMPO_EXPIRAR_SENHA_98);
	}
	
	public void setIntervaloRonda(byte[] dado) {
		escreverBytesMatriz(enderecoIntervaloRonda, dado);	
	}

	public byte[] getIntervaloRonda() {
		return lerBytesMatriz(enderecoIntervaloRonda, TAM_TEMPO_INTERVALO_RONDA);
	}

	public void setDuracaoRonda(byte[] dado) {
		escreverBytesMatriz(enderecoDuracaoRonda, dado);	
	}

	public byte[] getDuracaoRonda() {
		return lerBytesMatriz(enderecoDuracaoRonda, TAM_TEMPO_DURACAO_RONDA);
	}

	public void setTesteMeioSecundario(byte[] dado) {
		escreverBytesMatriz(enderecoTesteMeioSecundario, dado);	
	}

	public byte[] getTesteMeioSecundario() {
		return lerBytesMatriz(enderecoTesteMeioSecundario, TAM_TEMPO_INTERVALO_TESTE_MEIO_SECUNDARIO);
	}

	/**
	 * Declares ParseException although the body only reads the matrix, so callers must still catch
	 * or declare it.
	 */
	public byte[] getHorarioPrimeiroAutoTeste() throws ParseException{
		return lerBytesMatriz(enderecoHorarioPrimeiroAutoTeste, TAM_HORARIO_PRIMEIRO_AUTO_TESTE);
	}

	public void setHorarioPrimeiroAutoTeste(byte[] dado) throws ParseException {
		escreverBytesMatriz(enderecoHorarioPrimeiroAutoTeste, dado);
	}

	public byte[] getHorarioInicioRonda() {
		return lerBytesMatriz(enderecoHorarioInicioRonda, TAM_HORARIO_INICIO_RONDA);
	}

	public void setHorarioInicioRonda(byte[] dado) throws ParseException {
		escreverBytesMatriz(enderecoHorarioInicioRonda, dado);
	}

	public byte[] getHorarioFimRonda() {
		return lerBytesMatriz(enderecoHorarioFimRonda, TAM_HORARIO_FIM_RONDA);
	}

	public void setHorarioFimRonda(byte[] dado) throws ParseException {
		escreverBytesMatriz(enderecoHorarioFimRonda, dado);	
	}

	public byte[] getHorarioInicioAutoArme() {
		return lerBytesMatriz(enderecoHorarioInicioAutoArme, TAM_HORARIO_INICIO_AUTO_ARME);
	}

	public void setHorarioInicioAutoArme(byte[] dado) throws ParseException {
		escreverBytesMatriz(enderecoHorarioInicioAutoArme, dado);	
	}

	public byte[] getHorarioFimAutoArme() {
		return lerBytesMatriz(enderecoHorarioFimAutoArme, TAM_HORARIO_FIM_AUTO_ARME);
	}

	public void setHorarioFimAutoArme(byte[] dado) throws ParseException {
		escreverBytesMatriz(enderecoHorarioFimAutoArme, dado);	
	}

	public void setAutoArmePorNaoMovimentoA(byte[] dado) {
		escreverBytesMatriz(enderecoAutoArmeNaoMovimentoA, dado);
	}

	public byte[] getAutoArmePorNaoMovimentoA() {
		return lerBytesMatriz(enderecoAutoArmeNaoMovimentoA, TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);
	}

	public void setAutoArmePorNaoMovimentoB(byte[] dado) {
		escreverBytesMatriz(enderecoAutoArmeNaoMovimentoB, dado);
	}

	public byte[] getAutoArmePorNaoMovimentoB() {
		return lerBytesMatriz(enderecoAutoArmeNaoMovimentoB, TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);
	}

	/**
	 * Slots start at position 1 and step by TAM_HORARIO_AUTO_ARME with no row adjustment: position
	 * 1 gives 0x1600, position 2 gives 3*2-3 + 0x1600 = 0x1603, position 0 would give 0x15FD.
	 */
	private int enderecoHorarioArme(int posicao) {
		return (posicao*TAM_HORARIO_AUTO_ARME - TAM_HORARIO_AUTO_ARME) + enderecoBaseHorarioArme;
	}
	
	public void setHorarioArme (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoHorarioArme(posicao), dado);
	}

	public byte[] getHorarioArme (int posicao) {
		return lerBytesMatriz(enderecoHorarioArme(posicao), TAM_HORARIO_AUTO_ARME);
	}

	public byte[] getTimeZone() {
		return lerBytesMatriz(enderecoTimeZone, TAM_TEMPO_TIME_ZONE);
	}

	public void setTimeZone(byte[] dado) {
		escreverBytesMatriz(enderecoTimeZone, dado);
	}

	/**
	 * Reads the same two bytes at enderecoOpcoesGerais as getOpcoesGerais and
	 * getOpcoesGeraisTeclado, so a write through any of the three setters is seen by all three
	 * getters.
	 */
	public byte[] getOpcoesPGM() {
		return lerBytesMatriz(enderecoOpcoesGerais, TAM_OPCOES_GERAIS);
	}

	public void setOpcoesPGM(byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesGerais, dado);
	}

	/**
	 * Address is base plus (posicao-1)*9, plus 232 for every full numeroColunas the offset spans,
	 * computed by integer division. Position 1 gives 0x1c00; position 2 gives 0x1c09 while 9 is
	 * below numeroColunas, since the quotient 9/numeroColunas is then 0.
	 */
	private int enderecoNomePgm (int posicao) {
		return enderecoBaseNomePgm + (posicao - 1) * TAM_NOME_DA_PGM / numeroColunas *232 + (posicao -1)*TAM_NOME_DA_PGM; 
	}
	
	public void setNomePGM(int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoNomePgm(posicao), dado);
	}

	public byte[] getNomePGM (int posicao) { 
		return lerBytesMatriz(enderecoNomePgm(posicao), TAM_NOME_DA_PGM);
	}
	
	public void setHorarioAcionarPGM1 (byte[] dado) {
		escreverBytesMatriz(enderecoHorarioAcionarPgm1, dado);
	}

	public byte[] getHorarioAcionarPGM1() {
		return lerBytesMatriz(enderecoHorarioAcionarPgm1, TAM_HORARIO_ACIONAR_PGM);
	}

	public void setHorarioAcionarPGM2(byte[] dado) {
		escreverBytesMatriz(enderecoHorarioAcionarPgm2, dado);
	}

	public byte[] getHorarioAcionarPGM2() {
		return lerBytesMatriz(enderecoHorarioAcionarPgm2, TAM_HORARIO_ACIONAR_PGM);
	}

	public void setHorarioAcionarPGM3(byte[] dado) {
		escreverBytesMatriz(enderecoHorarioAcionarPgm3, dado);		
	}

	public byte[] getHorarioAcionarPGM3() {
		return lerBytesMatriz(enderecoHorarioAcionarPgm3, TAM_HORARIO_ACIONAR_PGM);
	}

	public void setHorarioAcionarPGM4(byte[] dado) {
		escreverBytesMatriz(enderecoHorarioAcionarPgm4, dado);		
	}

	public byte[] getHorarioAcionarPGM4() {
		return lerBytesMatriz(enderecoHorarioAcionarPgm4, TAM_HORARIO_ACIONAR_PGM);
	}

	public void setHorarioDesacionarPGM1(byte[] dado) {
		escreverBytesMatriz(enderecoHorarioDesacionarPgm1, dado);
	}

	public byte[] getHorarioDesacionarPGM1() {
		return lerBytesMatriz(enderecoHorarioDesacionarPgm1, TAM_HORARIO_DESACIONAR_PGM);
	}

	public void setHorarioDesacionarPGM2(byte[] dado) {
		escreverBytesMatriz(enderecoHorarioDesacionarPgm2, dado);
	}

	public byte[] getHorarioDesacionarPGM2() {
		return lerBytesMatriz(enderecoHorarioDesacionarPgm2, TAM_HORARIO_DESACIONAR_PGM);
	}

	public void setHorarioDesacionarPGM3(byte[] dado) {
		escreverBytesMatriz(enderecoHorarioDesacionarPgm3, dado);
	}

	public byte[] getHorarioDesacionarPGM3() {
		return lerBytesMatriz(enderecoHorarioDesacionarPgm3, TAM_HORARIO_DESACIONAR_PGM);
	}

	public void setHorarioDesacionarPGM4(byte[] dado) {
		escreverBytesMatriz(enderecoHorarioDesacionarPgm4, dado);	
	}

	public byte[] getHorarioDesacionarPGM4() {
		return lerBytesMatriz(enderecoHorarioDesacionarPgm4, TAM_HORARIO_DESACIONAR_PGM);
	}

	/**
	 * Same stride rule with a three-byte step: position 1 gives 0x1801 and position 2 gives 0x1804
	 * as long as the offset (posicao-1)*3 stays below numeroColunas, after which each full row
	 * spanned adds 232.
	 */
	private int enderecoTempoSemRetencaoPgm(int posicao) {
		final int passo = 3;
		return enderecoBaseTempoSemRetencaoPgm + (posicao - 1) * passo / numeroColunas *232 + (posicao -1)*passo; 		
	}
	
	public void setTempoSemRetencaoPGM (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoTempoSemRetencaoPgm(posicao), dado);
	}

	public byte[] getTempoSemRetencaoPGM(int posicao) {
		return lerBytesMatriz(enderecoTempoSemRetencaoPgm(posicao), TAM_TEMPO_SEM_RETENCAO_PGM);
	}

	/**
	 * Starts one byte after the no-hold time and uses the same three-byte step, so position 1
	 * gives 0x1802 and position 2 gives 0x1805 while the offset is below numeroColunas.
	 */
	private int enderecoTipoPgm(int posicao) {
		final int passo = 3;
		return enderecoBaseTipoPgm + (posicao - 1) * passo / numeroColunas *232 + (posicao -1)*passo; 		
	}
	
	public void setTipoPGM (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoTipoPgm(posicao), dado);
	}

	public byte[] getTipoPGM (int posicao) {
		return lerBytesMatriz(enderecoTipoPgm(posicao), TAM_TIPO_PGM);
	}

	public byte[] getCabecalhoSMS() {
		return lerBytesMatriz(enderecoCabecalhoSms, TAM_CABECALHO_DO_SMS);
	}

	public void setCabecalhoSMS (byte[] dado) {
		escreverBytesMatriz(enderecoCabecalhoSms, dado); 
	}

	/**
	 * Only positions 1 and 2 have areas, 0x4c00 and 0x4e00, both inside the pages 0x4C to 0x4F
	 * that getDadosAbaComunicacao requests; any other position yields 0, the first cell of the
	 * matrix.
	 */
	private int enderecoNumeroSerieNotificacao(int posicao) {
		switch (posicao) {
		case 1:
			return enderecoBaseNumeroSerie;
		case 2:
			return 0x4e00;
		}
		return 0;
	}
	public void setNumeroSerieNotificacao(int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoNumeroSerieNotificacao(posicao), dado);
	}

	public byte[] getNumeroSerieNotificacao(int posicao) {
		return lerBytesMatriz(enderecoNumeroSerieNotificacao(posicao), TAM_NUMERO_SERIE_NOTIFICACAO); 
	}

	/**
	 * Twelve-byte phone slots from 0xf00: position 1 gives 0xf00 and position 2 gives 0xf0c while
	 * 12 is below numeroColunas, matching enderecoTelefoneSeguinte; each full row the offset spans
	 * adds 232.
	 */
	private int enderecoTelefone (int posicao) {
		return enderecoTelefoneBase + (posicao - 1) * TAM_TELEFONE / numeroColunas *232 + (posicao -1)*TAM_TELEFONE;
	}
	
	public void setTelefone (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoTelefone(posicao), dado);
	}

	public byte[] getTelefone (int posicao) {
		return lerBytesMatriz(enderecoTelefone(posicao), TAM_TELEFONE);
	}
	/**
	 * Report phones are read with TAM_TELEFONE, which has the same value as TAM_TELEFONE_REPORTE.
	 */
	public byte[] getTelefoneReporte1() {
		return lerBytesMatriz(enderecoTelefoneReporte1, TAM_TELEFONE);
	}

	public void setTelefoneReporte1(byte[] dado) {
		escreverBytesMatriz(enderecoTelefoneReporte1, dado);
	}

	public byte[] getTelefoneReporte2() {
		return lerBytesMatriz(enderecoTelefoneReporte2, TAM_TELEFONE);
	}

	public void setTelefoneReporte2(byte[] dado ) {
		escreverBytesMatriz(enderecoTelefoneReporte2, dado);	
	}

	/**
	 * Three-byte dialer option slots from 0xE01: positions 1 to 4 give 0xE01, 0xE04, 0xE07 and
	 * 0xE0A while the offset stays below numeroColunas, the same addresses held by
	 * enderecoOpcoesDiscadora and enderecoAreaReservada1 to 3.
	 */
	private int enderecoOpcoesDiscadoraPosicao (int posicao) {
		return enderecoOpcoesDiscadora + (posicao - 1) * TAM_OPCOES_DISCADORA / numeroColunas *232 + (posicao -1)*TAM_OPCOES_DISCADORA;
	}
	
	public void setOpcoesDiscadora (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesDiscadoraPosicao(posicao), dado);
	}

	public byte[] getOpcoesDiscadora (int posicao) {
		return lerBytesMatriz(enderecoOpcoesDiscadoraPosicao(posicao), TAM_OPCOES_DISCADORA);
	}

	public byte[] getAPN1ConectarOperadora() {
		return lerBytesMatriz(enderecoApn1, TAM_APN_1_CONECTAR_NA_OPERADORA);
	}

	public void setAPN1ConectarOperadora(byte[] dado) {
		escreverBytesMatriz(enderecoApn1, dado);
	}

	public byte[] getAPN2ConectarOperadora() {
		return lerBytesMatriz(enderecoApn2, TAM_APN_2_CONECTAR_NA_OPERADORA);
	}

	public void setAPN2ConectarOperadora(byte[] dado) {
		escreverBytesMatriz(enderecoApn2, dado);
	}

	public byte[] getIP1Destino() {
		return lerBytesMatriz(enderecoIpDestino1, TAM_IP_DESTINO_1);
	}

	public void setIP1Destino(byte[] dado) {
		escreverBytesMatriz(enderecoIpDestino1, dado);
	}

	public byte[] getLoginConectarOperadora1() {
		return lerBytesMatriz(enderecoLoginOperadora1, TAM_LOGIN_CONECTAR_OPERADORA_1);
	}

	public void setLoginConectarOperadora1(byte[] dado) {
		escreverBytesMatriz(enderecoLoginOperadora1, dado);
	}


	public byte[] getIP2Destino() {
		return lerBytesMatriz(enderecoIpDestino2, TAM_IP_DESTINO_2);
	}

	public void setIP2Destino(byte[] dado) {
		escreverBytesMatriz(enderecoIpDestino2, dado);
	}

	public byte[] getLoginConectarOperadora2() {
		return lerBytesMatriz(enderecoLoginOperadora2, TAM_LOGIN_CONECTAR_OPERADORA_2);
	}

	public void setLoginConectarOperadora2(byte[] dado) {
		escreverBytesMatriz(enderecoLoginOperadora2, dado);
	}

	public byte[] getSenhaConectarOperadora1() {
		return lerBytesMatriz(enderecoSenhaOperadora1, TAM_SENHA_CONECTAR_OPERADORA_1);		
	}

	public void setSenhaConectarOperadora1(byte[] dado) {
		escreverBytesMatriz(enderecoSenhaOperadora1, dado);
	}

	public byte[] getSenhaConectarOperadora2() {
		return lerBytesMatriz(enderecoSenhaOperadora2, TAM_SENHA_CONECTAR_OPERADORA_2);
	}

	public void setSenhaConectarOperadora2(byte[] dado) {
		escreverBytesMatriz(enderecoSenhaOperadora2, dado);
	}

	public byte[] getIPcentral_OCT1() {
		return lerBytesMatriz(enderecoIpCentralOct1, TAM_IP_CENTRAL_OCT);
	}

	public void setIPcentral_OCT1(byte[] dado) {
		escreverBytesMatriz(enderecoIpCentralOct1, dado);
	}

	public byte[] getIPcentral_OCT2() {
		return lerBytesMatriz(enderecoIpCentralOct2, TAM_IP_CENTRAL_OCT);
	}

	public void setIPcentral_OCT2(byte[] dado) {
		escreverBytesMatriz(enderecoIpCentralOct2, dado);		
	}

	public byte[] getIPcentral_OCT3() {
		return lerBytesMatriz(enderecoIpCentralOct3, TAM_IP_CENTRAL_OCT);
	}

	public void setIPcentral_OCT3(byte[] dado) {
		escreverBytesMatriz(enderecoIpCentralOct3, dado);
	}

	public byte[] getIPcentral_OCT4() {
		return lerBytesMatriz(enderecoIpCentralOct4, TAM_IP_CENTRAL_OCT);
	}

	public void setIPcentral_OCT4(byte[] dado) {
		escreverBytesMatriz(enderecoIpCentralOct4, dado);
	}

	public byte[] getMascaraIPcentral_OCT1() {
		return lerBytesMatriz(enderecoMascaraIpCentralOct1, TAM_MASCARA_CENTRAL_OCT);
	}

	public void setMascaraIPcentral_OCT1(byte[] dado) {
		escreverBytesMatriz(enderecoMascaraIpCentralOct1, dado);	
	}

	public byte[] getMascaraIPcentral_OCT2() {
		return lerBytesMatriz(enderecoMascaraIpCentralOct2, TAM_MASCARA_CENTRAL_OCT);
	}

	public void setMascaraIPcentral_OCT2(byte[] dado) {
		escreverBytesMatriz(enderecoMascaraIpCentralOct2, dado);	
	}

	public byte[] getMascaraIPcentral_OCT3() {
		return lerBytesMatriz(enderecoMascaraIpCentralOct3, TAM_MASCARA_CENTRAL_OCT );
	}

	public void setMascaraIPcentral_OCT3(byte[] dado) {
		escreverBytesMatriz(enderecoMascaraIpCentralOct3, dado);
	}

	public byte[] getMascaraIPcentral_OCT4() {
		return lerBytesMatriz(enderecoMascaraIpCentralOct4, TAM_MASCARA_CENTRAL_OCT );
	}

	public void setMascaraIPcentral_OCT4(byte[] dado) {
		escreverBytesMatriz(enderecoMascaraIpCentralOct4, dado);
	}

	public byte[] getGatewayCentral_OCT1() {
		return lerBytesMatriz(enderecoGatewayCentralOct1, TAM_GATEWAY_CENTRAL_OCT );
	}

	public void setGatewayCentral_OCT1(byte[] dado) {
		escreverBytesMatriz(enderecoGatewayCentralOct1, dado);
	}

	public byte[] getGatewayCentral_OCT2() {
		return lerBytesMatriz(enderecoGatewayCentralOct2, TAM_GATEWAY_CENTRAL_OCT );
	}

	public void setGatewayCentral_OCT2(byte[] dado) {
		escreverBytesMatriz(enderecoGatewayCentralOct2, dado);	
	}

	public byte[] getGatewayCentral_OCT3() {
		return lerBytesMatriz(enderecoGatewayCentralOct3, TAM_GATEWAY_CENTRAL_OCT );
	}

	public void setGatewayCentral_OCT3(byte[] dado) {
		escreverBytesMatriz(enderecoGatewayCentralOct3, dado);
	}

	public byte[] getGatewayCentral_OCT4() {
		return lerBytesMatriz(enderecoGatewayCentralOct4, TAM_GATEWAY_CENTRAL_OCT );
	}

	public void setGatewayCentral_OCT4(byte[] dado) {
		escreverBytesMatriz(enderecoGatewayCentralOct4, dado);		
	}

	public byte[] getServidorDDNS_OCT1() {
		return lerBytesMatriz(enderecoServidorDdnsOct1, TAM_SERVIDOR_DNS_OCT );
	}

	public void setServidorDDNS_OCT1(byte[] dado) {
		escreverBytesMatriz(enderecoServidorDdnsOct1, dado);
	}

	public byte[] getServidorDDNS_OCT2() {
		return lerBytesMatriz(enderecoServidorDdnsOct2, TAM_SERVIDOR_DNS_OCT );
	}

	public void setServidorDDNS_OCT2(byte[] dado) {
		escreverBytesMatriz(enderecoServidorDdnsOct2, dado);
	}

	public byte[] getServidorDDNS_OCT3() {
		return lerBytesMatriz(enderecoServidorDdnsOct3, TAM_SERVIDOR_DNS_OCT );
	}

	public void setServidorDDNS_OCT3(byte[] dado) {
		escreverBytesMatriz(enderecoServidorDdnsOct3, dado);		
	}

	public byte[] getServidorDDNS_OCT4() {
		return lerBytesMatriz(enderecoServidorDdnsOct4, TAM_SERVIDOR_DNS_OCT );
	}

	public void setServidorDDNS_OCT4(byte[] dado) {
		escreverBytesMatriz(enderecoServidorDdnsOct4, dado);		
	}

	public byte[] getPortaEthernetSaida() {
		return lerBytesMatriz(enderecoPortaEthernetSaida, TAM_PORTA_ETHERNET);
	}

	public void setPortaEthernetSaida(byte[] dado) {
		escreverBytesMatriz(enderecoPortaEthernetSaida, dado);
	}

	public byte[] getPortaAppMobile() {
		return lerBytesMatriz(enderecoPortaAppMobile, TAM_PORTA_DO_APP_CELL);
	}

	public void setPortaAppMobile(byte[] dado) {
		escreverBytesMatriz(enderecoPortaAppMobile, dado);
	}

	public byte[] getNumeroRings() {
		return lerBytesMatriz(enderecoNumeroRings, TAM_NUM_RING);
	}

	public void setNumeroRings (byte[] dado) {
		escreverBytesMatriz(enderecoNumeroRings, dado);
	}

	public byte[] getPIN1() {
		return lerBytesMatriz(enderecoPin1, TAM_PIN_1 );
	}

	public void setPIN1(byte[] dado) {
		escreverBytesMatriz(enderecoPin1, dado);		
	}

	public byte[] getPIN2() {
		return lerBytesMatriz(enderecoPin2, TAM_PIN_2 );
	}

	public void setPIN2(byte[] dado) {
		escreverBytesMatriz(enderecoPin2, dado);
	}

	public byte[] getPortaDestino1() {
		return lerBytesMatriz(enderecoPortaDestino1, TAM_PORTA_DESTINO_1 );
	}

	public void setPortaDestino1(byte[] dado) {
		escreverBytesMatriz(enderecoPortaDestino1, dado);		
	}

	public byte[] getPortaDestino2() {
		return lerBytesMatriz(enderecoPortaDestino2, TAM_PORTA_DESTINO_2 );
	}

	public void setPortaDestino2(byte[] dado) {
		escreverBytesMatriz(enderecoPortaDestino2, dado);	
	}

	public byte[] getNomeDominioDDNS() {
		return lerBytesMatriz(enderecoNomeDominioDdns, TAM_NOME_DOMINIO_DDNS);				
	}

	public void setNomeDominioDDNS(byte[] dado) {
		escreverBytesMatriz(enderecoNomeDominioDdns, dado);
	}

	public byte[] getSenhaDominioDDNS() {
		return lerBytesMatriz(enderecoSenhaDdns, TAM_SENHA_DDNS );
	}

	public void setSenhaDominioDDNS(byte[] dado) {
		escreverBytesMatriz(enderecoSenhaDdns, dado);	
	}

	public byte[] getSSIDWiFi() {
		return lerBytesMatriz(enderecoSsidWifi, TAM_SSID_WIFI );		
	}

	public void setSSIDWiFi(byte[] dado) {
		escreverBytesMatriz(enderecoSsidWifi, dado);
	}

	public byte[] getSenhaWiFi() {
		return lerBytesMatriz(enderecoSenhaWifi, TAM_SENHA_WIFI );
	}

	public void setSenhaWiFi(byte[] dado) {
		escreverBytesMatriz(enderecoSenhaWifi, dado);
	}

	public byte[] getNivelDTMF() {
		return lerBytesMatriz(enderecoNivelDtmf, TAM_NIVEL_SINAL_DTMF );
	}

	public void setNivelDTMF (byte[] dado) {
		escreverBytesMatriz(enderecoNivelDtmf, dado);
	}

	public byte[] getReporte() {
		return lerBytesMatriz(enderecoReporte, TAM_REPORTE );
	}

	public void setReporte(byte[] dado) {
		escreverBytesMatriz(enderecoReporte, dado);		
	}

	public byte[] getAcessoRemoto() {
		return lerBytesMatriz(enderecoAcessoRemoto, TAM_ACESSO_REMOTO );
	}

	public void setAcessoRemoto(byte[] dado) {
		escreverBytesMatriz(enderecoAcessoRemoto, dado);
	}

	public byte[] getOpcoesGerais() {
		return lerBytesMatriz(enderecoOpcoesGerais, TAM_OPCOES_GERAIS );
	}

	public void setOpcoesGerais(byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesGerais, dado);
	}


	public byte[] getDigitoCoacao() {
		return lerBytesMatriz(enderecoDigitoCoacao, TAM_DIGITO_COACAO );
	}

	public void setDigitoCoacao(byte[] dado) {
		escreverBytesMatriz(enderecoDigitoCoacao, dado);
	}

	public byte[] getOpcoesEvento() {
		return lerBytesMatriz(enderecoOpcoesEventos, TAM_OPCOES_EVENTOS );
	}

	public void setOpcoesEventos(byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesEventos, dado);

	}

	public byte[] getOpcoesLinhaTelefonica() {
		return  lerBytesMatriz(enderecoOpcoesLinhaTel, TAM_OPCOES_LINHA_TELEFONICA );
	}

	public void setOpcoesLinhaTelefonica(byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesLinhaTel, dado);
	}

	public byte[] getOpcoesZona() {
		return lerBytesMatriz(enderecoOpcoesZona, TAM_OPCOES_ZONA );
	}

	public void setOpcoesZona(byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesZona, dado);
	}

	public byte[] getOpcoesPanico() {
		return lerBytesMatriz(enderecoOpcoesPanico, TAM_OPCOES_PANICO );		
	}

	public void setOpcoesPanico(byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesPanico, dado);
	}

	public byte[] getNumeroParticoes() {
		return lerBytesMatriz(enderecoNumeroParticoes, TAM_NUMERO_PARTICOES);		
	}

	public void setNumeroParticoes(byte[] dado) {
		escreverBytesMatriz(enderecoNumeroParticoes, dado);
	}

	public byte[] getCanalDeComunicacaoDispSemFio() {
		return lerBytesMatriz(enderecoCanalSemFio, TAM_CANAL_COMUNIC_SEM_FIO);
	}

	public void setCanalDeComunicacaoDispSemFio(byte[] dado) {
		escreverBytesMatriz(enderecoCanalSemFio, dado);
	}

	public byte[] getTempoDeSupervisaoDispSemFio() {
		return lerBytesMatriz(enderecoTempoSupervisaoSemFio, TAM_TEMPO_SUPERVISAO_SEM_FIO);		
	}

	public void setTempoDeSupervisaoDispSemFio(byte[] dado) {
		escreverBytesMatriz(enderecoTempoSupervisaoSemFio, dado);
	}

	public byte[] getOpcoesGeraisTeclado() {
		return lerBytesMatriz(enderecoOpcoesGerais, TAM_OPCOES_GERAIS);
	}

	public void setOpcoesGeraisTeclado (byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesGerais, dado);
	}

	public byte[] getMensagem1Teclado() {
		return lerBytesMatriz(enderecoMensagem1Teclado, TAM_MENSAGEM_1_TECLADO);
	}

	public void setMensagem1Teclado(byte[] dado) {
		escreverBytesMatriz(enderecoMensagem1Teclado, dado);
	}

	public byte[] getMensagem2Teclado() {
		return lerBytesMatriz(enderecoMensagem2Teclado, TAM_MENSAGEM_2_TECLADO);
	}

	public void setMensagem2Teclado(byte[] dado) {
		escreverBytesMatriz(enderecoMensagem2Teclado, dado);
	}

	/**
	 * Plain base plus (posicao-1)*3 with no row adjustment: position 1 gives 0x170c, position 2
	 * gives 0x170f.
	 */
	private int enderecoOpcoesTeclado (int posicao) {
		return (enderecoBaseOpcoesTeclado + (posicao - 1) * TAM_OPCOES_ZONA_TECLADO);
	}
	
	public void setOpcoesTeclado (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoOpcoesTeclado(posicao), dado);
	}

	public byte[] getOpcoesTeclado (int posicao) {
		return lerBytesMatriz(enderecoOpcoesTeclado(posicao), TAM_OPCOES_ZONA_TECLADO);
	}

	/**
	 * Same three-byte step from 0x170e: position 1 gives 0x170e, position 2 gives 0x1711, with no
	 * row adjustment.
	 */
	private int enderecoZonaTeclado(int posicao) {
		return (enderecoBaseZonaTeclado + (posicao - 1) * TAM_OPCOES_ZONA_TECLADO);
	}
	
	public void setZonaTeclado (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoZonaTeclado(posicao), dado);
	}

	public byte[] getZonaTeclado (int posicao) {
		return lerBytesMatriz(enderecoZonaTeclado(posicao), TAM_OPCOES_ZONA_TECLADO);
	}
	public byte[] getNomeUsuarioMestre() {
		return lerBytesMatriz(enderecoNomeUsuarioMestre, TAM_NOME_USUARIO);
	}

	public void setNomeUsuarioMestre(byte[] dado) {
		escreverBytesMatriz(enderecoNomeUsuarioMestre, dado);
	}

	public byte[] getSenhaUsuarioMestre() {
		return lerBytesMatriz(enderecoSenhaUsuarioMestre, TAM_SENHA_USUARIO);
	}

	public void setSenhaUsuarioMestre(byte[] dado) {
		escreverBytesMatriz(enderecoSenhaUsuarioMestre, dado);		
	}

	/**
	 * Counts from posicao rather than posicao-1, so position 0 is the master name at 0x3000 and
	 * position 1 gives 0x3009 while 9 is below numeroColunas; each full row the offset spans adds
	 * 232.
	 */
	private int enderecoNomeUsuario(int posicao) {
		return enderecoBaseNomeUsuario + posicao * TAM_NOME_USUARIO / numeroColunas *232 + posicao*TAM_NOME_USUARIO; 
	}
	
	public void setNomeUsuario(int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoNomeUsuario(posicao), dado);
	}

	public byte[] getNomeUsuario (int posicao) {
		return lerBytesMatriz(enderecoNomeUsuario(posicao), TAM_NOME_USUARIO);		
	}

	/**
	 * Positions 0 to 31 count from 0x2000, so position 0 is the master password; from 32 the count
	 * restarts at 0x8000, so position 32 gives 0x8000 and position 33 gives 0x8003 while the
	 * offset is below numeroColunas.
	 */
	private int enderecoSenhaUsuario(int posicao) {
		int endereco;
		if (posicao < 32) {
			endereco =  enderecoBaseSenhaUsuario + posicao * TAM_SENHA_USUARIO / numeroColunas *232 + (posicao)*TAM_SENHA_USUARIO;
		} else {
			endereco = enderecoBaseSenhaUsuarioAlta + (posicao - 32) * TAM_SENHA_USUARIO / numeroColunas *232 + ((posicao - 32))*TAM_SENHA_USUARIO;
		}
		return endereco;
	}
	
	public void setSenhaUsuario(int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoSenhaUsuario(posicao), dado);	
	}

	public byte[] getSenhaUsuario (int posicao) {
		return lerBytesMatriz(enderecoSenhaUsuario(posicao), TAM_SENHA_USUARIO);
	}

	/**
	 * Positions 1 to 32 count from 0x2400 with (posicao-1), so position 1 gives 0x2400; from 33
	 * the count restarts at 0x8900, so position 33 gives 0x8900 and 34 gives 0x8903 while the
	 * offset is below numeroColunas.
	 */
	private int enderecoAtributosUsuario (int posicao) {
		int endereco;
		if (posicao < 33) {
			endereco = enderecoBaseAtributosUsuario + (posicao - 1) * TAM_ATRIBUTOS_USUARIO / numeroColunas *232 + ((posicao - 1))*TAM_ATRIBUTOS_USUARIO;
		} else {
			endereco = enderecoBaseAtributosUsuarioAlta + (posicao - 33) * TAM_ATRIBUTOS_USUARIO / numeroColunas *232 + ((posicao - 33)*TAM_ATRIBUTOS_USUARIO);	
		}
		return endereco;
	}

	/**
	 * Unlike the other setters this copies exactly TAM_ATRIBUTOS_USUARIO bytes first, so a longer
	 * dado is cut to three bytes and cannot spill into the next user, while a shorter one makes
	 * System.arraycopy throw IndexOutOfBoundsException before anything is written.
	 */
	public void setAtributosUsuario(int posicao, byte[] dado) {
	      byte[] atributos = new byte[ TAM_ATRIBUTOS_USUARIO ];
	        System.arraycopy(dado, 0, atributos, 0, TAM_ATRIBUTOS_USUARIO);
		escreverBytesMatriz(enderecoAtributosUsuario(posicao), atributos);
	}

	/**
	 * Copies the three bytes read from the matrix into a new array of the same size, so the result
	 * is a fresh three-byte array holding the user's attributes.
	 */
	public byte[] getAtributosUsuario(int posicao) {
		byte[] dado = new byte[ TAM_ATRIBUTOS_USUARIO ];
		System.arraycopy(lerBytesMatriz(enderecoAtributosUsuario(posicao), TAM_ATRIBUTOS_USUARIO), 0, dado, 0, TAM_ATRIBUTOS_USUARIO);
		return dado;
	}

	public byte[] getSenhaUsuarioInstalador() {
		return lerBytesMatriz(enderecoSenhaUsuarioInstalador, TAM_SENHA_USUARIO);
	}

	public void setSenhaUsuarioInstalador(byte [] dado) {
		escreverBytesMatriz(enderecoSenhaUsuarioInstalador, dado);
	}

	/**
	 * Four cases: position 0 and position 1 both resolve to 0x2800; positions up to 32 step by
	 * three from 0x2800, so 2 gives 0x2803; 33 to 96 count from 0x5c00, so 33 gives 0x5c00; 97 and
	 * above count from 0x4800, so 97 gives 0x4800. In each area every full numeroColunas the
	 * offset spans adds 232.
	 */
	private int enderecoFuncaoBotao (int posicao) {
		int endereco;
		if(posicao == 0) {
			endereco = enderecoBaseFuncaoBotao + (posicao) * TAM_FUNCAO_BOTAO / numeroColunas *232 + (posicao)*TAM_FUNCAO_BOTAO;
		} else if (posicao < 33) {
			endereco = enderecoBaseFuncaoBotao + (posicao - 1) * TAM_FUNCAO_BOTAO / numeroColunas *232 + (posicao - 1)*TAM_FUNCAO_BOTAO;
		} else if ( posicao < 97) {
			endereco = enderecoBaseFuncaoBotaoAlta1 + (posicao - 33) * TAM_FUNCAO_BOTAO / numeroColunas *232 + (posicao - 33)*TAM_FUNCAO_BOTAO;
		} else {
			endereco = enderecoBaseFuncaoBotaoAlta2 + (posicao - 97)* TAM_FUNCAO_BOTAO / numeroColunas *232 + (posicao - 97)*TAM_FUNCAO_BOTAO;
		}
		return endereco;
	}
	
	public void setFuncaoBotaoControleRemoto(int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoFuncaoBotao(posicao), dado); 
	}

	public byte[] getFuncaoBotaoControleRemoto (int posicao) {
			return lerBytesMatriz(enderecoFuncaoBotao(posicao), TAM_FUNCAO_BOTAO);
	}

	/**
	 * Nine-byte name slots from 0x5000: zone 1 gives 0x5000 and zone 2 gives 0x5009 while 9 is
	 * below numeroColunas; the names fill pages 0x50 to 0x58 requested by getDadosAbaZona.
	 */
	private int enderecoNomeDaZona(int posicao) {
		return enderecoBaseNomeZona + (posicao - 1) * TAM_NOME_ZONA / numeroColunas *232 + (posicao - 1)*TAM_NOME_ZONA;
	}
	
	public void setNomeDaZona(int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoNomeDaZona(posicao), dado);
	}

	public byte[] getNomeDaZona (int posicao) {
		return lerBytesMatriz(enderecoNomeDaZona(posicao), TAM_NOME_ZONA);
	}

	/**
	 * Steps over whole six-byte zone records from the type byte at 0x4002: zone 1 gives 0x4002,
	 * zone 2 gives 0x4008 while 6 is below numeroColunas. The L and H methods below use the same
	 * stride from 0x4001 and 0x4000, so all three fields of one zone stay in one record.
	 */
	private int enderecoTipoDaZona(int posicao) {
		return enderecoTipoZona + (posicao - 1) * QTD_BYTES_TIPO_ATRIBUTOS_ZONA / numeroColunas *232 + (posicao - 1)*QTD_BYTES_TIPO_ATRIBUTOS_ZONA;
	}
	
	public void setTipoDaZona (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoTipoDaZona(posicao), dado);
	}
	
	public byte[] getTipoDaZona (int posicao) {
		return lerBytesMatriz(enderecoTipoDaZona(posicao), TAM_TIPO_ZONA);
	}
	
	private int enderecoAtributoLDaZona(int posicao) {
		return enderecoAtributoLZona + (posicao - 1) * QTD_BYTES_TIPO_ATRIBUTOS_ZONA / numeroColunas *232 + (posicao - 1)*QTD_BYTES_TIPO_ATRIBUTOS_ZONA;
	}
	
	public void setAtributoLDaZona (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoAtributoLDaZona(posicao), dado);
	}

	public byte[] getAtributoLDaZona (int posicao) {
		return lerBytesMatriz(enderecoAtributoLDaZona(posicao), TAM_ATRIBUTOS_L_ZONA);
	}
	
	private int enderecoAtributoHDaZona(int posicao) {
		return enderecoAtributoHZona + (posicao - 1) * QTD_BYTES_TIPO_ATRIBUTOS_ZONA / numeroColunas *232 + (posicao - 1)*QTD_BYTES_TIPO_ATRIBUTOS_ZONA;
	}
	
	public void setAtributoHDaZona (int posicao, byte[] dado) {
		escreverBytesMatriz(enderecoAtributoHDaZona(posicao), dado);
	}

	public byte[] getAtributoHDaZona (int posicao) {
		return lerBytesMatriz(enderecoAtributoHDaZona(posicao), TAM_ATRIBUTOS_H_ZONA);
	}

	/**
	 * Builds one write frame: byte 0 is the page id, byte 1 is 0, byte 2 is the length byte taken
	 * from the command, and the remaining getTamanhoMaximoDadosTransmitidosPorVez bytes are the
	 * matrix contents from inicio onward.
	 */
	private byte[] montarQuadroDados(byte id, int inicio, byte offset) {
        byte[] quadro = new byte[EnumCentrais.ACTIVE_20_ETHERNET.getTamanhoMaximoDadosTransmitidosPorVez() + 3];
        quadro[0] = id;
        quadro[1] = 0;
        quadro[2] = offset;
        for (int i = 0; i < EnumCentrais.ACTIVE_20_ETHERNET.getTamanhoMaximoDadosTransmitidosPorVez(); i++) {
            // Each byte is read with its own address, so row and column are worked out afresh from
            // inicio+i rather than wrapping; if a column falls outside the row, lerBytesMatriz
            // logs the error and this frame position stays 0.
            quadro[i + 3] = lerBytesMatriz(inicio + i, tamanhoUnidade)[0];
        }
        return quadro;
    }
    
	 /**
	  * In read mode this appends the page commands for rows 0x17, 0x19 and 0x1E and returns the
	  * same list; in write mode it appends the same commands and returns a new list of frames from
	  * montarQuadros, which also converts any commands the incoming list already held. In both
	  * modes the caller's list is changed.
	  */
	 public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.LER) { //Byte para leitura de memória da central
            // Each page command is three bytes: the row number, a fixed 0, and numeroColunas cast
            // to byte, which keeps its low 8 bits.
            byte[] e1 = new byte[]{(byte) 0x17, (byte) 0x00, (byte) numeroColunas};
            byte[] e2 = new byte[]{(byte) 0x19, (byte) 0x00, (byte) numeroColunas};
            byte[] e3 = new byte[]{(byte) 0x1e, (byte) 0x00, (byte) numeroColunas};
            listaComandos.add(e1);
            listaComandos.add(e2);
            listaComandos.add(e3);
        } else {
            byte[] e1 = new byte[]{(byte) 0x17, (byte) 0x00, (byte) numeroColunas};
            byte[] e2 = new byte[]{(byte) 0x19, (byte) 0x00, (byte) numeroColunas};
            byte[] e3 = new byte[]{(byte) 0x1e, (byte) 0x00, (byte) numeroColunas};
            listaComandos.add(e1);
            listaComandos.add(e2);
            listaComandos.add(e3);
            listaComandos = montarQuadros(listaComandos);
        }
        return listaComandos;
    }

    /**
     * Requests rows 0x40 to 0x45, which hold the six-byte zone records from 0x4000, and rows 0x50
     * to 0x58, which hold the zone names from 0x5000; write mode turns the same fifteen commands
     * into frames.
     */
    public ArrayList<byte[]> getDadosAbaZona (ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.LER) {
            for (int i = 0; i < 6; i++) {
                listaComandos.add(new byte[]{(byte) (0x40 + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 9; i++) {
                listaComandos.add(new byte[]{(byte) (0x50 + i), (byte) 0x00, (byte) numeroColunas});
            }
        } else {
            for (int i = 0; i < 6; i++) {
                listaComandos.add(new byte[]{(byte) (0x40 + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 9; i++) {
                listaComandos.add(new byte[]{(byte) (0x50 + i), (byte) 0x00, (byte) numeroColunas});
            }
            listaComandos = montarQuadros(listaComandos);
        }
        return listaComandos;
    }
    
	/**
	 * Requests rows 0x20 to 0x2B (passwords, attributes and button functions from 0x2000, 0x2400
	 * and 0x2800), 0x30 to 0x3B (names), 0x48 and 0x5C to 0x63 (upper button areas) and 0x80 to
	 * 0x91 (upper passwords and attributes).
	 */
	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.LER) {
            for (int i = 0; i < 12; i++) {
                listaComandos.add(new byte[]{(byte) (0x20 + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 12; i++) {
                listaComandos.add(new byte[]{(byte) (0x30 + i), (byte) 0x00, (byte) numeroColunas});
            }
            listaComandos.add(new byte[]{(byte) 0x48, (byte) 0x00, (byte) numeroColunas});
            for (int i = 0; i < 8; i++) {
                listaComandos.add(new byte[]{(byte) (0x5C + i), (byte) 0x00, (byte) numeroColunas});
            }
            // The (byte) cast makes ids from 0x80 negative in Java, but montarQuadros reads them
            // back with Byte.toUnsignedInt, so id 0x80 still maps to address 0x8000.
            for (int i = 0; i < 18; i++) {
                listaComandos.add(new byte[]{(byte) (0x80 + i), (byte) 0x00, (byte) numeroColunas});
            }
        } else {
            for (int i = 0; i < 12; i++) {
                listaComandos.add(new byte[]{(byte) (0x20 + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 12; i++) {
                listaComandos.add(new byte[]{(byte) (0x30 + i), (byte) 0x00, (byte) numeroColunas});
            }
            listaComandos.add(new byte[]{(byte) 0x48, (byte) 0x00, (byte) numeroColunas});
            for (int i = 0; i < 8; i++) {
                listaComandos.add(new byte[]{(byte) (0x5C + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 18; i++) {
                listaComandos.add(new byte[]{(byte) (0x80 + i), (byte) 0x00, (byte) numeroColunas});
            }
            listaComandos = montarQuadros(listaComandos);
        }
        return listaComandos;
    }

    /**
     * Requests row 0x17 (general and keypad options) and rows 0x2C and 0x2D, which hold the two
     * keypad messages.
     */
    public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.LER) {
            listaComandos.add(new byte[]{(byte) 0x17, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x2C, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x2D, (byte) 0x00, (byte) numeroColunas});
        } else {
            listaComandos.add(new byte[]{(byte) 0x17, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x2C, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x2D, (byte) 0x00, (byte) numeroColunas});
            listaComandos = montarQuadros(listaComandos);
        }
        return listaComandos;
    }
    /**
     * Requests rows 0x12 and 0x13 (entry, exit, trigger and other times), 0x14 (test, patrol and
     * auto-arm times) and 0x16 (auto-arm time slots); row 0x15 with the PGM times is requested by
     * getDadosAbaPGM instead.
     */
    public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.LER) {
            listaComandos.add(new byte[]{(byte) 0x12, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x13, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x14, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x16, (byte) 0x00, (byte) numeroColunas});
        } else {
            listaComandos.add(new byte[]{(byte) 0x12, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x13, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x14, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x16, (byte) 0x00, (byte) numeroColunas});
            listaComandos = montarQuadros(listaComandos);
        }
        return listaComandos;
    }
    
    /**
     * Requests rows 0x02 to 0x11 (APN, destinations, logins, DDNS, network octets, dialer and
     * phones), 0x17 to 0x1A (including PINs and ports), 0x3E and 0x3F (identity and report), 0x4C
     * to 0x4F (notification serials), 0x2C to 0x2F (including the first APN at 0x2e00) and 0x64 to
     * 0x66 (Wi-Fi SSID and password).
     */
    public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaComandos , EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.LER) {
            for (int i = 0; i < 16; i++) {
                listaComandos.add(new byte[]{(byte) (0x02 + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 4; i++) {
                listaComandos.add(new byte[]{(byte) (0x17 + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 2; i++) {
                listaComandos.add(new byte[]{(byte) (0x3E + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 4; i++) {
                listaComandos.add(new byte[]{(byte) (0x4C + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 4; i++) {
                listaComandos.add(new byte[]{(byte) (0x2c + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 3; i++) {
                listaComandos.add(new byte[]{(byte) (0x64 + i), (byte) 0x00, (byte) numeroColunas});
            }
        } else {
            for (int i = 0; i < 16; i++) {
                listaComandos.add(new byte[]{(byte) (0x02 + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 4; i++) {
                listaComandos.add(new byte[]{(byte) (0x17 + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 2; i++) {
                listaComandos.add(new byte[]{(byte) (0x3E + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 4; i++) {
                listaComandos.add(new byte[]{(byte) (0x4C + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 4; i++) {
                listaComandos.add(new byte[]{(byte) (0x2c + i), (byte) 0x00, (byte) numeroColunas});
            }
            for (int i = 0; i < 3; i++) {
                listaComandos.add(new byte[]{(byte) (0x64 + i), (byte) 0x00, (byte) numeroColunas});
            }
            listaComandos = montarQuadros(listaComandos);
        }
        return listaComandos;
    }
    
	/**
	 * Requests row 0x15 (PGM times), 0x17, 0x18 (PGM no-hold time and type records) and 0x1C to
	 * 0x1D (PGM names).
	 */
	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.LER) {
            listaComandos.add(new byte[]{(byte) 0x15, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x17, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x18, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x1C, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x1D, (byte) 0x00, (byte) numeroColunas});
        }
        else {
            listaComandos.add(new byte[]{(byte) 0x15, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x17, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x18, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x1C, (byte) 0x00, (byte) numeroColunas});
            listaComandos.add(new byte[]{(byte) 0x1D, (byte) 0x00, (byte) numeroColunas});
            listaComandos = montarQuadros(listaComandos);
        }
        return listaComandos;
    }
    
    /**
     * Requests only row 0x17, which holds the general, event, phone-line, zone and panic option
     * bytes.
     */
    public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.LER) {
            listaComandos.add(new byte[]{(byte) 0x17, (byte) 0x00, (byte) numeroColunas});
        } else {
            listaComandos.add(new byte[]{(byte) 0x17, (byte) 0x00, (byte) numeroColunas});
            listaComandos = montarQuadros(listaComandos);
        }
        return listaComandos;
    }
    
	/**
	 * Starts at row endereco/256 and column endereco & 0xff and copies tamanho bytes, moving to
	 * column 0 of the next row after the last column. Example: endereco 0x1e09 with tamanho 9
	 * starts at row 0x1E column 9 and reads columns 9 to 17 of that row if the row is long enough.
	 */
	private byte[] lerBytesMatriz (int endereco, int tamanho) {
		int inicioColuna = endereco & 0x000000ff;
		int inicioLinha = endereco / 256;
		byte[] dados = new byte[tamanho];
		int tamanhoDados = tamanho;
		try {
			for (int i = 0; i < tamanhoDados; i++) {
				dados[i] =  memoria[inicioLinha][inicioColuna];
				inicioColuna++;
				if(inicioColuna > EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz()-1) {
					inicioLinha++;
					inicioColuna = 0;
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		return dados;
	}

	/**
	 * Uses the same row and column walk as lerBytesMatriz but has no catch, so an address past the
	 * matrix throws ArrayIndexOutOfBoundsException to the setter's caller after the bytes before
	 * it have already been written; a null dado throws NullPointerException.
	 */
	private void escreverBytesMatriz (int endereco, byte[] dados) {
		int inicioColuna = endereco & 0x000000ff;
		int inicioLinha = endereco / 256 ;
		for (int i = 0; i < dados.length; i++) {
			memoria[inicioLinha][inicioColuna] = dados[i];
			inicioColuna++;
			if(inicioColuna > EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz()-1) {
				inicioLinha++;
				inicioColuna = 0;
			}
		}
	}
	
    /**
     * Builds the address from two bytes, high times 256 plus low, each taken through
     * readUnsignedByte, then writes with the same row wrap as escreverBytesMatriz. Example: high
     * 0x19 and low 0x00 give 0x1900, row 0x19 column 0.
     */
    public void escreveNaMatrizPorEndereco(byte enderecoAlto, byte enderecoBaixo, byte[] dado) {
        int endereco = (Util.getUtil().readUnsignedByte(enderecoAlto) * 256) + Util.getUtil().readUnsignedByte(enderecoBaixo);
        int inicioColuna = endereco & 0x000000ff;
        int inicioLinha = endereco / 256;
        for (int i = 0; i < dado.length; i++) {
            memoria[inicioLinha][inicioColuna] = dado[i];
            inicioColuna++;
            if (inicioColuna > EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz() - 1) {
                inicioLinha++;
                inicioColuna = 0;
            }
        }
    }
    
	/**
	 * Turns each three-byte page command into a full frame: the command's first byte selects the
	 * page and its third byte becomes the frame's length byte. The result is a new list in the
	 * same order as the commands.
	 */
	private ArrayList <byte[]> montarQuadros(ArrayList <byte[]> listaComandos) {
        ArrayList<byte[]> cmds = new ArrayList<>();
        for (int i = 0; i < listaComandos.size(); i++) {
            // Reads the page id unsigned so ids from 0x80 stay positive: page 0x19 gives 0x1900
            // and page 0x80 gives 0x8000, each starting at column 0 of that row.
            int enderecoInicial = 0x100 * Byte.toUnsignedInt(listaComandos.get(i)[0]);
            cmds.add(montarQuadroDados(listaComandos.get(i)[0], enderecoInicial, listaComandos.get(i)[2]));
        }
        return cmds;
    }

    @Override
	public byte[][] getMatrizProgramacao() {
		return memoria;
	}

	@Override
	public void setMatrizProgramacao(byte[][] matrizProgramacao) {
		for (int i = 0; i < EnumCentrais.ACTIVE_20_ETHERNET.getNumeroLinhasMatriz(); i++) {
			System.arraycopy(matrizProgramacao[i], 0, this.memoria[i], 0, EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz());
		}
	}

}
