/*
 * Holds the ACTIVE_FULL_32 programming memory as a byte matrix and maps each setting to a linear
 * address in it. Each accessor turns an index into an address from a base plus index times a
 * stride, and lerDaMatriz and escreverNaMatriz then walk the matrix row by row from address
 * divided by the column count. Most indexes are 1-based, but the remote button methods take a
 * 0-based one. The getDadosAba methods turn address ranges into commands for the panel: high
 * address byte, low address byte, byte count and, for writes, the current bytes, split at the
 * panel's transfer limit. escreveNaMatrizPorEndereco takes answers back at the same two-byte
 * address. The matrix is the only instance state, so write commands must be built after the
 * setters have filled it.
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
 * The only instance field is matriz, and every constant is static, so serializing an instance
 * carries just the byte image.
 */
public class E2PROMActiveFull32 implements IE2PROM, Serializable {

	/**
	 * A linear address a lives at row a / columns, column a % columns. With 16 columns, address
	 * 111 is row 6, column 15, and the next byte wraps to row 7, column 0.
	 */
	byte[][] matriz = new byte[EnumCentrais.ACTIVE_FULL_32.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz()];


	private static final int RESERVADO_1 = 3;
	public static final int TAM_KP = 2;

	private static final int RESERVADO_2 = 2;

	public static final int TAM_IMEI = 15;

	public static final int TAM_VERSAO = 3;

	public static final int TAM_MAC = 12;

	public static final int TAM_SERIAL = 10;

	public static final int TAM_MODELO = 1;

	public static final int TAM_NOME_DA_PARTICAO = 16;

	public static final int TAM_CONTA_DA_PARTICAO = 2;


	static final int RESERVADO_3 = 1;
	static final int RESERVADO_4 = 8128;
	static final int RESERVADO_5 = 8144;
	static final int RESERVADO_6 = 8144;
	static final int RESERVADO_7 = 7920;
	static final int RESERVADO_8 = 7930;
	/**
	 * The partition count byte sits directly before the 2-byte partition accounts that start at
	 * 112, so the range getDadosAbaCliente sends from here carries both.
	 */
	static final int ENDERECO_NUMERO_PARTICOES = 111;
	static final int ENDERECO_BASE_NOME_PARTICAO = 4992;

	static final int ENDERECO_BASE_CONTA_PARTICAO = 112;

	/**
	 * Partitions are 1-based: partition 1 gives 112 and partition 4 gives 112 + 3 * 2 = 118. An
	 * index of 0 would give 110, below the count byte.
	 */
	private int enderecoContaParticao(int indexParticao) {

		return ((indexParticao - 1) * TAM_CONTA_DA_PARTICAO) + ENDERECO_BASE_CONTA_PARTICAO;
	}

	/**
	 * The length of the array decides how many bytes change, not TAM_CONTA_DA_PARTICAO. Passing
	 * more than 2 bytes writes on into the next partition's account. The same rule holds for every
	 * setter here.
	 */
	public void setContaParticao(int indexParticao, byte[] contaParticao) {
		escreverNaMatriz(enderecoContaParticao(indexParticao), contaParticao);

	}

	public byte[] getContaParticao(int indexParticao) {
		return lerDaMatriz(enderecoContaParticao(indexParticao), TAM_CONTA_DA_PARTICAO);
	}

	/**
	 * Names use 16-byte slots from 4992, so partition 2 starts at 5008. getDadosAbaCliente sends
	 * 64 bytes from the base, which covers the first four slots.
	 */
	private int enderecoNomeDaParticao(int index) {
		return (((index - 1) * TAM_NOME_DA_PARTICAO) + ENDERECO_BASE_NOME_PARTICAO);

	}

	public void setNomeDaParticao(int index, byte[] nome) {
		escreverNaMatriz(enderecoNomeDaParticao(index), nome);
	}

	public byte[] getNomeDaParticao(int index) {
		return lerDaMatriz(enderecoNomeDaParticao(index), TAM_NOME_DA_PARTICAO);
	}

	private static final int RESERVADO_9 = 32;
	private static final int RESERVADO_10 = 8;
	static final int TAM_NOME_ZONA = 16;
	static final int TAM_TIPO_ZONA = 1;
	static final int TAM_ATRIBUTO_ZONA_H = 1;
	static final int TAM_ATRIBUTO_ZONA_L = 1;
	static final int RESERVADO_15 = 1;
	static final int RESERVADO_16 = 4;
	/**
	 * A zone's type and its H and L attribute bytes sit at offsets 0, 1 and 2 of a 4-byte block
	 * from 768. Zone names are 16-byte slots from 5376.
	 */
	static final int ENDERECO_BASE_NOME_ZONA = 5376;
	static final int ENDERECO_BASE_TIPO_ZONA = 768;
	static final int ENDERECO_BASE_ATRIBUTO_H_ZONA = 769;
	static final int ENDERECO_BASE_ATRIBUTO_L_ZONA = 770;

	private static final int RESERVADO_17 = 100;
	public static final int TAM_NOME_USUARIO = 16;
	public static final int TAM_SENHA_USUARIO = 3;
	static final int RESERVADO_18 = 4;
	static final int RESERVADO_19 = 1;
	static final int RESERVADO_20 = 1;
	static final int RESERVADO_21 = 1;
	static final int RESERVADO_22 = 1;
	static final int RESERVADO_23 = 5;
	static final int RESERVADO_24 = 16;
	/**
	 * Users get a 16-byte block each from 1024, with the master in slot 0: the password is at
	 * offset 0 and the attributes at offset 3. Names follow the same slotting from 3328, so user
	 * n's name is at 3328 + 16n.
	 */
	static final int ENDERECO_NOME_USUARIO_MESTRE = 3328;
	static final int ENDERECO_SENHA_USUARIO_MESTRE = 1024;

	static final int ENDERECO_BASE_NOME_USUARIO = 3344;

	static final int ENDERECO_BASE_SENHA_USUARIO = 1040;

	static final int ENDERECO_BASE_ATRIBUTOS_USUARIO = 1043;

	/**
	 * 2608 is 1024 + 16 * 99, the password offset of slot 99 in the same 16-byte grid.
	 */
	static final int ENDERECO_SENHA_USUARIO_INSTALADOR = 2608;

	/**
	 * User 1's name is at 3344 and user 3's at 3344 + 32 = 3376, each 16 bytes long.
	 */
	private int enderecoNomeUsuario(int index) {

		return ((index - 1) * TAM_NOME_USUARIO) + ENDERECO_BASE_NOME_USUARIO;

	}

	public void setNomeUsuario(int index, byte[] nome) {
		escreverNaMatriz(enderecoNomeUsuario(index), nome);
	}

	public byte[] getNomeUsuario(int index) {
		return lerDaMatriz(enderecoNomeUsuario(index), TAM_NOME_USUARIO);
	}

	/**
	 * The stride is TAM_NOME_USUARIO (16), matching the 16-byte user block rather than the 3-byte
	 * password. User 2 gives 1040 + 16 = 1056, and getSenhaUsuario reads 1056 to 1058.
	 */
	private int enderecoSenhaUsuario(int index) {
		return ((index - 1) * TAM_NOME_USUARIO) + ENDERECO_BASE_SENHA_USUARIO;

	}

	public void setSenhaUsuario(int index, byte[] senha) {
		escreverNaMatriz(enderecoSenhaUsuario(index), senha);

	}

	public byte[] getSenhaUsuario(int index) {
		return lerDaMatriz(enderecoSenhaUsuario(index), TAM_SENHA_USUARIO);
	}

	/**
	 * Button 1's function byte is offset 7 of the master's 16-byte block (1024 + 7). Buttons 2 to
	 * 4 follow at 1032 to 1034; their constants are declared further down.
	 */
	static final int ENDERECO_BASE_FUNCAO_BOTAO_1 = 1031;

	static final int RESERVADO_29 = 1031;
	private static final int RESERVADO_33 = 6;
	private static final int RESERVADO_34 = 3;

	public static final int TAM_TEMPO_ENTRADA_1 = 1;
	public static final int TAM_TEMPO_ENTRADA_2 = 1;
	public static final int TAM_TEMPO_SAIDA_1 = 1;
	public static final int TAM_TEMPO_SAIDA_2 = 1;
	public static final int TAM_TEMPO_PORTA_ABERTA = 1;
	public static final int TAM_TEMPO_DISPARO = 1;
	public static final int TAM_TEMPO_ZONA_INTELIGENTE = 1;
	public static final int TAM_TEMPO_FREQUENCIA_AUTO_TESTE = 1;
	public static final int TAM_HORARIO_PRIMEIRO_AUTO_TESTE = 2;
	public static final int TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO = 1;
	public static final int TAM_HORARIO_TAREFA = 2;
	public static final int TAM_DATA_FERIADO = 2;
	public static final int TAM_TIPO_TAREFA = 1;
	public static final int TAM_FREQUENCIA_TAREFA = 1;
	public static final int TAM_TIME_ZONE = 1;
	static final int RESERVADO_35 = 0;

	static final int RESERVADO_36 = 32;

	/**
	 * The one-byte timers, with the time zone at 150, are packed from 144. getDadosAbaTempos sends
	 * whole rows from 144, so they all travel in one range.
	 */
	static final int ENDERECO_TEMPO_ENTRADA_1 = 144;
	static final int ENDERECO_TEMPO_ENTRADA_2 = 145;
	static final int ENDERECO_TEMPO_SAIDA_1 = 146;
	static final int ENDERECO_TEMPO_SAIDA_2 = 147;
	static final int ENDERECO_TEMPO_PORTA_ABERTA = 148;

	static final int ENDERECO_TEMPO_ZONA_INTELIGENTE = 149;

	static final int ENDERECO_FREQUENCIA_AUTO_TESTE = 178;

	/**
	 * The first self-test time takes 2 bytes, 176 and 177, just before the 1-byte frequency at
	 * 178.
	 */
	static final int ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE = 176;

	/**
	 * Per-partition bytes: auto-arm is at 160 + p - 1 and the alarm time at 168 + p - 1, one byte
	 * each.
	 */
	static final int ENDERECO_BASE_AUTO_ARME_POR_NAO_MOVIMENTO = 160;

	static final int ENDERECO_BASE_TEMPO_DISPARO = 168;

	/**
	 * Tasks use 4-byte blocks from 32, holding type, 2-byte time and frequency. Holidays are
	 * 2-byte dates from 0. getDadosAbaTempos covers both with its range from address 0.
	 */
	static final int ENDERECO_BASE_HORA_TAREFA = 33;

	static final int ENDERECO_BASE_DATA_FERIADO = 0;
	static final int ENDERECO_BASE_TIPO_TAREFA = 32;
	static final int ENDERECO_BASE_FREQUENCIA_TAREFA = 35;
	static final int ENDERECO_TIME_ZONE = 150;

	/**
	 * One byte per partition, so partition 3 maps to 168 + 2 = 170.
	 */
	private int enderecoTempoDisparo(int numeroParticao) {
		return ((numeroParticao - 1) * TAM_TEMPO_DISPARO) + ENDERECO_BASE_TEMPO_DISPARO;

	}

	public void setTempoDisparo(int numeroParticao, byte[] tempoDisparo) {
		escreverNaMatriz(enderecoTempoDisparo(numeroParticao), tempoDisparo);
	}

	public byte[] getTempoDisparo(int particao) {
		return lerDaMatriz(enderecoTempoDisparo(particao), TAM_TEMPO_DISPARO);
	}

	public void setTempoEntrada1(byte[] tempoEntrada1) {
		escreverNaMatriz(ENDERECO_TEMPO_ENTRADA_1, tempoEntrada1);
	}

	public byte[] getTempoEntrada1() {
		return lerDaMatriz(ENDERECO_TEMPO_ENTRADA_1, TAM_TEMPO_ENTRADA_1);
	}

	public void setTempoEntrada2(byte[] tempoEntrada2) {
		escreverNaMatriz(ENDERECO_TEMPO_ENTRADA_2, tempoEntrada2);
	}

	public byte[] getTempoEntrada2() {
		return lerDaMatriz(ENDERECO_TEMPO_ENTRADA_2, TAM_TEMPO_ENTRADA_2);
	}

	public void setTempoSaida1(byte[] tempoSaida1) {
		escreverNaMatriz(ENDERECO_TEMPO_SAIDA_1, tempoSaida1);
	}

	public byte[] getTempoSaida1() {
		return lerDaMatriz(ENDERECO_TEMPO_SAIDA_1, TAM_TEMPO_SAIDA_1);
	}

	public void setTempoSaida2(byte[] tempoSaida2) {
		escreverNaMatriz(ENDERECO_TEMPO_SAIDA_2, tempoSaida2);
	}

	public byte[] getTempoSaida2() {
		return lerDaMatriz(ENDERECO_TEMPO_SAIDA_2, TAM_TEMPO_SAIDA_2);
	}

	public byte[] getTempoPortaAberta() {
		return lerDaMatriz(ENDERECO_TEMPO_PORTA_ABERTA, TAM_TEMPO_PORTA_ABERTA);
	}

	public void setTempoPortaAberta(byte[] tempoPortaAberta) {
		escreverNaMatriz(ENDERECO_TEMPO_PORTA_ABERTA, tempoPortaAberta);
	}

	public void setTempoZonaInteligente(byte[] tempoZonaIntegente) {
		escreverNaMatriz(ENDERECO_TEMPO_ZONA_INTELIGENTE, tempoZonaIntegente);

	}

	public byte[] getTempoZonaInteligente() {
		return lerDaMatriz(ENDERECO_TEMPO_ZONA_INTELIGENTE, TAM_TEMPO_ZONA_INTELIGENTE);
	}

	public void setFrequenciaDeAutoTeste(byte[] frequenciaAutoTeste) {
		escreverNaMatriz(ENDERECO_FREQUENCIA_AUTO_TESTE, frequenciaAutoTeste);
	}

	public byte[] getFrequenciaDeAutoTeste() {
		return lerDaMatriz(ENDERECO_FREQUENCIA_AUTO_TESTE, TAM_TEMPO_FREQUENCIA_AUTO_TESTE);
	}

	/**
	 * Nothing in the body throws ParseException, since it only copies bytes. The clause just makes
	 * callers catch or declare it, as does the setter below.
	 */
	public byte[] getHorarioPrimeiroAutoTeste() throws ParseException {

		return lerDaMatriz(ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE, TAM_HORARIO_PRIMEIRO_AUTO_TESTE);
	}

	public void setHorarioPrimeiroAutoTeste(byte[] primeiroAutoTeste) throws ParseException {
		escreverNaMatriz(ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE, primeiroAutoTeste);

	}

	/**
	 * Partition 2 maps to 161. The stride of 1 comes from TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO.
	 */
	private int enderecoAutoArmePorNaoMovimento(int numeroParticao) {
		return ((numeroParticao - 1) * TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO) + ENDERECO_BASE_AUTO_ARME_POR_NAO_MOVIMENTO;

	}

	public void setAutoArmePorNaoMovimento(int numeroParticao, byte[] autoArmePorNaoMovimento) {
		escreverNaMatriz(enderecoAutoArmePorNaoMovimento(numeroParticao), autoArmePorNaoMovimento);
	}

	public byte[] getAutoArmePorNaoMovimento(int particao) {
		return lerDaMatriz(enderecoAutoArmePorNaoMovimento(particao), TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);
	}

	// Cada tarefa ocupa um bloco de 4 bytes: tipo, hora (2 bytes) e frequência
	private int enderecoHoraTarefa(int tarefa) {
		// Task 1's time is at 33 and 34, and task 2's at 33 + 4 = 37 and 38.
		return ((tarefa - 1) * 4) + ENDERECO_BASE_HORA_TAREFA;
	}

	public void setHoraTarefa(int index, byte[] horaTarefa) {
		escreverNaMatriz(enderecoHoraTarefa(index), horaTarefa);
	}

	public byte[] getHoraTarefa(int index) {
		return lerDaMatriz(enderecoHoraTarefa(index), TAM_HORARIO_TAREFA);
	}

	/**
	 * Holiday n starts at 2(n - 1), so holiday 5 takes bytes 8 and 9. Index 1 is the first valid
	 * value, since it lands on address 0.
	 */
	private int enderecoDataFeriado(int indiceFeriado) {
		return ((indiceFeriado - 1) * TAM_DATA_FERIADO) + ENDERECO_BASE_DATA_FERIADO;
	}

	public void setDataFeriado(int index, byte[] dataFeriado) {
		escreverNaMatriz(enderecoDataFeriado(index), dataFeriado);
	}

	public byte[] getDataFeriado(int index) {
		return lerDaMatriz(enderecoDataFeriado(index), TAM_DATA_FERIADO);
	}

	/**
	 * The type is byte 0 of the task block: task 3 gives 32 + 8 = 40. Its frequency, at the same
	 * block plus 3, is 43.
	 */
	private int enderecoTipoTarefa(int tarefa) {
		return ((tarefa - 1) * 4) + ENDERECO_BASE_TIPO_TAREFA;

	}

	public void setTipoTarefa(int index, byte[] tipoTarefa) {
		escreverNaMatriz(enderecoTipoTarefa(index), tipoTarefa);
	}

	public byte[] getTipoTarefa(int index) {
		return lerDaMatriz(enderecoTipoTarefa(index), TAM_TIPO_TAREFA);
	}

	private int enderecoFrequenciaTarefa(int tarefa) {
		return ((tarefa - 1) * 4) + ENDERECO_BASE_FREQUENCIA_TAREFA;

	}

	public void setFrequenciaTarefa(int index, byte[] frequenciaTarefa) {

		escreverNaMatriz(enderecoFrequenciaTarefa(index), frequenciaTarefa);
	}

	public byte[] getFrequenciaTarefa(int index) {
		return lerDaMatriz(enderecoFrequenciaTarefa(index), TAM_FREQUENCIA_TAREFA);
	}

	public byte[] getTimeZone() {
		return lerDaMatriz(ENDERECO_TIME_ZONE, TAM_TIME_ZONE);
	}

	public void setTimeZone(byte[] timeZone) {
		escreverNaMatriz(ENDERECO_TIME_ZONE, timeZone);
	}

	/**
	 * Communication layout. The option bytes 192 to 199 are contiguous, and getDadosAbaComunicacao
	 * relies on that when it sends 8 bytes from ENDERECO_REPORTE.
	 */
	static final int ENDERECO_BASE_NUMERO_SERIE_NOTIFICACAO = 768;
	static final int ENDERECO_BASE_TELEFONE = 368;
	static final int ENDERECO_BASE_OPCOES_DISCADORA = 505;
	static final int ENDERECO_APN1_CONECTAR_OPERADORA = 512;
	static final int ENDERECO_APN2_CONECTAR_OPERADORA = 560;
	static final int ENDERECO_IP1_DESTINO = 608;
	static final int ENDERECO_LOGIN_CONECTAR_OPERADORA1 = 648;
	static final int ENDERECO_IP2_DESTINO = 660;
	static final int ENDERECO_LOGIN_CONECTAR_OPERADORA2 = 700;
	static final int ENDERECO_SENHA_CONECTAR_OPERADORA1 = 712;
	static final int ENDERECO_SENHA_CONECTAR_OPERADORA2 = 724;
	/**
	 * The panel's IP, mask, gateway and DDNS server are 4 bytes each, back to back from 256 to
	 * 271.
	 */
	static final int ENDERECO_IP_CENTRAL = 256;
	static final int ENDERECO_MASCARA_CENTRAL = 260;
	static final int ENDERECO_GATEWAY_CENTRAL = 264;
	static final int ENDERECO_SERVIDOR_DDNS_CENTRAL = 268;
	static final int ENDERECO_PIN1 = 736;
	static final int ENDERECO_PIN2 = 738;
	static final int ENDERECO_PORTA_DESTINO1 = 740;
	static final int ENDERECO_PORTA_DESTINO2 = 742;
	static final int ENDERECO_SSID_WIFI = 288;
	static final int ENDERECO_SENHA_WIFI = 320;
	static final int ENDERECO_REPORTE = 192;
	static final int ENDERECO_ACESSO_REMOTO = 194;
	static final int ENDERECO_OPCOES_SMS = 193;
	static final int ENDERECO_OPCOES_NOTIFICACOES = 197;
	static final int ENDERECO_OPCOES_EVENTOS = 198;
	static final int ENDERECO_OPCOES_APP = 199;
	static final int ENDERECO_OPCOES_REDE = 255;

	static final int ENDERECO_CABECALHO_SMS = 352;

	/**
	 * These are row counts, not byte counts. getDadosAbaComunicacao multiplies them by the column
	 * count.
	 */
	public static final int NUMERO_LINHAS_ABA_COMUNICACAO_PART1 = 11;
	public static final int NUMERO_LINHAS_ABA_COMUNICACAO_PART2 = 25;
	public static final int TAM_CABECALHO_DO_SMS = 9;
	public static final int TAM_NUMERO_SERIE_NOTIFICACAO = 9;
	public static final int TAM_TELEFONE = 12;
	public static final int TAM_OPCOES_DISCADORA = 2;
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
	public static final int TAM_PIN_1 = 2;
	public static final int TAM_PIN_2 = 2;
	public static final int TAM_PORTA_DESTINO_1 = 2;
	public static final int TAM_PORTA_DESTINO_2 = 2;
	public static final int TAM_SSID_WIFI = 32;
	public static final int TAM_SENHA_WIFI = 32;
	public static final int TAM_REPORTE = 1;
	public static final int TAM_ACESSO_REMOTO = 1;
	public static final int TAM_ACESSO_SMS = 1;
	public static final int TAM_OPCOES_NOTIFICACOES = 1;
	public static final int TAM_OPCOES_EVENTOS = 1;
	public static final int TAM_OPCOES_APP = 1;
	public static final int TAM_OPCOES_REDE = 1;

	/**
	 * Entries are 9-byte slots from 768, so entry 2 starts at 777.
	 */
	private int enderecoNumeroSerieNotificacao(int index) {

		return ((index - 1) * TAM_NUMERO_SERIE_NOTIFICACAO) + ENDERECO_BASE_NUMERO_SERIE_NOTIFICACAO;

	}

	public void setNumeroSerieNotificacao(int index, byte[] numeroSerie) {
		escreverNaMatriz(enderecoNumeroSerieNotificacao(index), numeroSerie);
	}

	public byte[] getNumeroSerieNotificacao(int index) {
		return lerDaMatriz(enderecoNumeroSerieNotificacao(index), TAM_NUMERO_SERIE_NOTIFICACAO);
	}

	/**
	 * Phone numbers are 12-byte slots from 368, so phone 3 starts at 368 + 24 = 392.
	 */
	private int enderecoTelefone(int index) {

		return ((index - 1) * TAM_TELEFONE) + ENDERECO_BASE_TELEFONE;

	}

	public void setTelefone(int index, byte[] telefone) {
		escreverNaMatriz(enderecoTelefone(index), telefone);
	}

	public byte[] getTelefone(int index) {
		return lerDaMatriz(enderecoTelefone(index), TAM_TELEFONE);
	}

	/**
	 * (index * 2 + 505) - 2 reduces to 505 + 2(index - 1). Index 1 gives 505 and index 2 gives
	 * 507.
	 */
	private int enderecoOpcoesDiscadora(int index) {

		return ((index * TAM_OPCOES_DISCADORA) + ENDERECO_BASE_OPCOES_DISCADORA) - TAM_OPCOES_DISCADORA;

	}

	public void setOpcoesDiscadora(int index, byte[] opcoes) {
		escreverNaMatriz(enderecoOpcoesDiscadora(index), opcoes);
	}

	public byte[] getOpcoesDiscadora(int index) {
		return lerDaMatriz(enderecoOpcoesDiscadora(index), TAM_OPCOES_DISCADORA);
	}

	public byte[] getAPN1ConectarOperadora() {
		return lerDaMatriz(ENDERECO_APN1_CONECTAR_OPERADORA, TAM_APN_1_CONECTAR_NA_OPERADORA);
	}

	public void setAPN1ConectarOperadora(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_APN1_CONECTAR_OPERADORA, opcoes);
	}

	public byte[] getAPN2ConectarOperadora() {
		return lerDaMatriz(ENDERECO_APN2_CONECTAR_OPERADORA, TAM_APN_2_CONECTAR_NA_OPERADORA);
	}

	public void setAPN2ConectarOperadora(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_APN2_CONECTAR_OPERADORA, opcoes);
	}

	public byte[] getIP1Destino() {
		return lerDaMatriz(ENDERECO_IP1_DESTINO, TAM_IP_DESTINO_1);
	}

	public void setIP1Destino(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_IP1_DESTINO, opcoes);
	}

	public byte[] getLoginConectarOperadora1() {
		return lerDaMatriz(ENDERECO_LOGIN_CONECTAR_OPERADORA1, TAM_LOGIN_CONECTAR_OPERADORA_1);
	}

	public void setLoginConectarOperadora1(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_LOGIN_CONECTAR_OPERADORA1, opcoes);
	}

	public byte[] getIP2Destino() {
		return lerDaMatriz(ENDERECO_IP2_DESTINO, TAM_IP_DESTINO_2);
	}

	public void setIP2Destino(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_IP2_DESTINO, opcoes);
	}

	public byte[] getLoginConectarOperadora2() {
		return lerDaMatriz(ENDERECO_LOGIN_CONECTAR_OPERADORA2, TAM_LOGIN_CONECTAR_OPERADORA_2);
	}

	public void setLoginConectarOperadora2(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_LOGIN_CONECTAR_OPERADORA2, opcoes);
	}

	public byte[] getSenhaConectarOperadora1() {
		return lerDaMatriz(ENDERECO_SENHA_CONECTAR_OPERADORA1, TAM_SENHA_CONECTAR_OPERADORA_1);
	}

	public void setSenhaConectarOperadora1(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_SENHA_CONECTAR_OPERADORA1, opcoes);
	}

	public byte[] getSenhaConectarOperadora2() {
		return lerDaMatriz(ENDERECO_SENHA_CONECTAR_OPERADORA2, TAM_SENHA_CONECTAR_OPERADORA_2);
	}

	public void setSenhaConectarOperadora2(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_SENHA_CONECTAR_OPERADORA2, opcoes);
	}

	public byte[] getIPCentral() {
		return lerDaMatriz(ENDERECO_IP_CENTRAL, TAM_IP_CENTRAL);
	}

	public void setIPCentral(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_IP_CENTRAL, opcoes);
	}

	public byte[] getMascaraCentral() {
		return lerDaMatriz(ENDERECO_MASCARA_CENTRAL, TAM_MASCARA_CENTRAL);
	}

	public void setMascaraCentral(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_MASCARA_CENTRAL, opcoes);
	}

	public byte[] getGatewayCentral() {
		return lerDaMatriz(ENDERECO_GATEWAY_CENTRAL, TAM_GATEWAY_CENTRAL);
	}

	public void setGatewayCentral(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_GATEWAY_CENTRAL, opcoes);
	}

	public byte[] getServidorDDNS() {
		return lerDaMatriz(ENDERECO_SERVIDOR_DDNS_CENTRAL, TAM_SERVIDOR_DNS_CENTRAL);
	}

	public void setServidorDDNS(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_SERVIDOR_DDNS_CENTRAL, opcoes);
	}

	public byte[] getPIN1() {
		return lerDaMatriz(ENDERECO_PIN1, TAM_PIN_1);
	}

	public void setPIN1(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_PIN1, opcoes);
	}

	public byte[] getPIN2() {
		return lerDaMatriz(ENDERECO_PIN2, TAM_PIN_2);
	}

	public void setPIN2(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_PIN2, opcoes);
	}

	public byte[] getPortaDestino1() {
		return lerDaMatriz(ENDERECO_PORTA_DESTINO1, TAM_PORTA_DESTINO_1);
	}

	public void setPortaDestino1(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_PORTA_DESTINO1, opcoes);
	}

	public byte[] getPortaDestino2() {
		return lerDaMatriz(ENDERECO_PORTA_DESTINO2, TAM_PORTA_DESTINO_2);
	}

	public void setPortaDestino2(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_PORTA_DESTINO2, opcoes);
	}

	public byte[] getSSIDWiFi() {
		return lerDaMatriz(ENDERECO_SSID_WIFI, TAM_SSID_WIFI);
	}

	public void setSSIDWiFi(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_SSID_WIFI, opcoes);
	}

	public byte[] getSenhaWiFi() {
		return lerDaMatriz(ENDERECO_SENHA_WIFI, TAM_SENHA_WIFI);
	}

	public void setSenhaWiFi(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_SENHA_WIFI, opcoes);
	}

	public byte[] getReporte() {
		return lerDaMatriz(ENDERECO_REPORTE, TAM_REPORTE);
	}

	public void setReporte(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_REPORTE, opcoes);
	}

	public byte[] getAcessoRemoto() {
		return lerDaMatriz(ENDERECO_ACESSO_REMOTO, TAM_ACESSO_REMOTO);
	}

	public void setAcessoRemoto(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_ACESSO_REMOTO, opcoes);
	}

	public byte[] getOpcoesRede() {
		return lerDaMatriz(ENDERECO_OPCOES_REDE, TAM_OPCOES_REDE);
	}

	public void setOpcoesRede(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_REDE, opcoes);
	}

	public byte[] getOpcoesSms() {
		return lerDaMatriz(ENDERECO_OPCOES_SMS, TAM_ACESSO_SMS);
	}

	public void setOpcoesSms(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_SMS, opcoes);
	}

	public byte[] getOpcoesNotificacoes() {
		return lerDaMatriz(ENDERECO_OPCOES_NOTIFICACOES, TAM_OPCOES_NOTIFICACOES);
	}

	public void setOpcoesNotificacoes(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_NOTIFICACOES, opcoes);
	}

	/**
	 * Single option bytes: 195 is general and 196 is panic. The wireless options at 202,
	 * supervision time at 203 and channel at 204 are contiguous, so
	 * getDadosAbaDispositivoSensoresSemFio sends them as one 3-byte range.
	 */
	static final int ENDERECO_OPCOES_GERAIS = 195;
	static final int ENDERECO_OPCOES_PANICO = 196;

	static final int ENDERECO_OPCOES_DISPS_SEM_FIO = 202;
	static final int ENDERECO_TEMPO_SUPERVISAO_DISP_SEM_FIO = 203;
	static final int ENDERECO_CANAL_COMUNICACAO_DISP_SEM_FIO = 204;

	/**
	 * Reads a literal count of 1, as the other accessors without a TAM_ constant below also do.
	 */
	public byte[] getOpcoesGerais() {
		return lerDaMatriz(ENDERECO_OPCOES_GERAIS, 1);
	}

	public void setOpcoesGerais(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_GERAIS, opcoes);
	}

	public byte[] getOpcoesPanico() {
		return lerDaMatriz(ENDERECO_OPCOES_PANICO, 1);
	}

	public void setOpcoesPanico(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_PANICO, opcoes);
	}

	public byte[] getOpcoesEventos() {
		return lerDaMatriz(ENDERECO_OPCOES_EVENTOS, TAM_OPCOES_EVENTOS);
	}

	public void setOpcoesEventos(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_EVENTOS, opcoes);
	}

	public byte[] getOpcoesApp() {
		return lerDaMatriz(ENDERECO_OPCOES_APP, TAM_OPCOES_APP);
	}

	public void setOpcoesApp(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_APP, opcoes);
	}

	public byte[] getNumeroParticoes() {
		return lerDaMatriz(ENDERECO_NUMERO_PARTICOES, 1);
	}

	public void setNumeroParticoes(byte[] numeroParticoes) {
		escreverNaMatriz(ENDERECO_NUMERO_PARTICOES, numeroParticoes);
	}

	public byte[] getOpcoesDispsSemFio() {
		return lerDaMatriz(ENDERECO_OPCOES_DISPS_SEM_FIO, 1);
	}

	public void setOpcoesDispsSemFio(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_DISPS_SEM_FIO, opcoes);
	}

	public byte[] getCanalDeComunicacaoDispSemFio() {
		return lerDaMatriz(ENDERECO_CANAL_COMUNICACAO_DISP_SEM_FIO, 1);
	}

	public void setCanalDeComunicacaoDispSemFio(byte[] medidaCanalComunicacao) {
		escreverNaMatriz(ENDERECO_CANAL_COMUNICACAO_DISP_SEM_FIO, medidaCanalComunicacao);
	}

	public byte[] getTempoDeSupervisaoDispSemFio() {
		return lerDaMatriz(ENDERECO_TEMPO_SUPERVISAO_DISP_SEM_FIO, 1);
	}

	public void setTempoDeSupervisaoDispSemFio(byte[] medidaTempoDeSupervisao) {
		escreverNaMatriz(ENDERECO_TEMPO_SUPERVISAO_DISP_SEM_FIO, medidaTempoDeSupervisao);
	}

	/**
	 * ENDERECO_OPCOES_BARRAMENTO is 201, declared further down with the bus device constants.
	 * Static constants may be used in a method before their declaration.
	 */
	public byte[] getOpcoesBarramento() {
		return lerDaMatriz(ENDERECO_OPCOES_BARRAMENTO, 1);
	}

	public void setOpcoesBarramento(byte[] opcoes) {
		escreverNaMatriz(ENDERECO_OPCOES_BARRAMENTO, opcoes);
	}

	private static final int RESERVADO_38 = 2;
	public static final int TAM_NOME_DA_PGM = 16;
	public static final int TAM_TEMPO_SEM_RETENCAO_PGM = 1;

	static final int RESERVADO_39 = 1;
	/**
	 * Each PGM's non-retention time and type are interleaved in 2-byte pairs from 208, so PGM 1
	 * uses 208 and 209. Names are 16-byte slots from 5120.
	 */
	static final int ENDERECO_BASE_TEMPO_SEM_RETENCAO_PGM = 208;

	static final int ENDERECO_BASE_NOME_PGM = 5120;

	static final int RESERVADO_40 = 208;

	static final int ENDERECO_BASE_TIPO_PGM = 209;

	static final int RESERVADO_41 = 2;

	static final int RESERVADO_42 = 1;
	static final int RESERVADO_43 = 1;
	static final int RESERVADO_44 = 1;
	static final int RESERVADO_45 = 1;
	static final int RESERVADO_46 = 1;

	private int enderecoNomePGM(int index) {

		return ((index - 1) * TAM_NOME_DA_PGM) + ENDERECO_BASE_NOME_PGM;

	}

	public void setNomePGM(int index, byte[] nome) {
		escreverNaMatriz(enderecoNomePGM(index), nome);
	}

	public byte[] getNomePGM(int index) {
		return lerDaMatriz(enderecoNomePGM(index), TAM_NOME_DA_PGM);
	}

	// Tempo sem retenção e tipo de cada PGM ficam intercalados em blocos de 2 bytes
	private int enderecoTempoSemRetencaoPGM(int index) {

		// PGM 3's time is at 208 + 4 = 212.
		return ((index - 1) * 2) + ENDERECO_BASE_TEMPO_SEM_RETENCAO_PGM;

	}

	public void setTempoSemRetencaoPGM(int index, byte[] selecao) {

		escreverNaMatriz(enderecoTempoSemRetencaoPGM(index), selecao);
	}

	public byte[] getTempoSemRetencaoPGM(int index) {
		return lerDaMatriz(enderecoTempoSemRetencaoPGM(index), TAM_TEMPO_SEM_RETENCAO_PGM);
	}

	private int enderecoTipoPGM(int index) {

		// The type is the second byte of the pair, so PGM 3 maps to 213. getTipoPGM reads
		// TAM_TEMPO_SEM_RETENCAO_PGM, which is also 1 byte.
		return ((index - 1) * 2) + ENDERECO_BASE_TIPO_PGM;

	}

	public void setTipoPGM(int index, byte[] selecao) {
		escreverNaMatriz(enderecoTipoPGM(index), selecao);
	}

	public byte[] getTipoPGM(int index) {
		return lerDaMatriz(enderecoTipoPGM(index), TAM_TEMPO_SEM_RETENCAO_PGM);
	}

	/**
	 * 9 bytes from 352, inside the communication rows that getDadosAbaComunicacao does not cover
	 * from 255 to 366 alone.
	 */
	public byte[] getCabecalhoSMS() {
		return lerDaMatriz(ENDERECO_CABECALHO_SMS, TAM_CABECALHO_DO_SMS);
	}

	public void setCabecalhoSMS(byte[] cabecalho) {
		escreverNaMatriz(ENDERECO_CABECALHO_SMS, cabecalho);
	}

	private int enderecoFuncaoBotao1ControleRemoto(int index) {

		// ((index + 1) * 16) - 16 reduces to index * 16, so this index is 0-based, unlike the
		// others. Index 0 gives 1031 in the master block, and index 1 gives 1047, offset 7 of user
		// 1's block at 1040.
		return (((index + 1) * 16) - 16) + ENDERECO_BASE_FUNCAO_BOTAO_1;
	}

	public void setFuncaoBotao1ControleRemoto(int index, byte[] funcao) {
		escreverNaMatriz(enderecoFuncaoBotao1ControleRemoto(index), funcao);
	}

	public byte[] getFuncaoBotao1ControleRemoto(int index) {
		return lerDaMatriz(enderecoFuncaoBotao1ControleRemoto(index), 1);
	}

	private int enderecoFuncaoBotao2ControleRemoto(int index) {

		// Same 16-byte stride from 1032, so index 2 gives 1064.
		return (((index + 1) * 16) - 16) + ENDERECO_BASE_FUNCAO_BOTAO_2;
	}

	public void setFuncaoBotao2ControleRemoto(int index, byte[] funcao) {
		escreverNaMatriz(enderecoFuncaoBotao2ControleRemoto(index), funcao);
	}

	public byte[] getFuncaoBotao2ControleRemoto(int index) {
		return lerDaMatriz(enderecoFuncaoBotao2ControleRemoto(index), 1);
	}

	private int enderecoFuncaoBotao3ControleRemoto(int index) {
		return (((index + 1) * 16) - 16) + ENDERECO_BASE_FUNCAO_BOTAO_3;
	}

	public void setFuncaoBotao3ControleRemoto(int index, byte[] funcao) {
		escreverNaMatriz(enderecoFuncaoBotao3ControleRemoto(index), funcao);
	}

	public byte[] getFuncaoBotao3ControleRemoto(int index) {
		return lerDaMatriz(enderecoFuncaoBotao3ControleRemoto(index), 1);
	}

	/**
	 * Buttons 2 to 4 are the bytes after button 1. The four functions for one index therefore fill
	 * offsets 7 to 10 of its 16-byte user block.
	 */
	static final int ENDERECO_BASE_FUNCAO_BOTAO_2 = 1032;

	private int enderecoFuncaoBotao4ControleRemoto(int index) {
		return (((index + 1) * 16) - 16) + ENDERECO_BASE_FUNCAO_BOTAO_4;
	}

	public void setFuncaoBotao4ControleRemoto(int index, byte[] funcao) {
		escreverNaMatriz(enderecoFuncaoBotao4ControleRemoto(index), funcao);
	}

	public byte[] getFuncaoBotao4ControleRemoto(int index) {
		return lerDaMatriz(enderecoFuncaoBotao4ControleRemoto(index), 1);
	}

	static final int ENDERECO_BASE_FUNCAO_BOTAO_3 = 1033;

	static final int ENDERECO_BASE_FUNCAO_BOTAO_4 = 1034;

	/**
	 * This is slot 0 of the name grid, 16 bytes before ENDERECO_BASE_NOME_USUARIO.
	 */
	public void setNomeUsuarioMestre(byte[] nomeUsuarioMestre) {
		escreverNaMatriz(ENDERECO_NOME_USUARIO_MESTRE, nomeUsuarioMestre);
	}

	public byte[] getNomeUsuarioMestre() {
		return lerDaMatriz(ENDERECO_NOME_USUARIO_MESTRE, TAM_NOME_USUARIO);
	}

	public void setSenhaUsuarioMestre(byte[] senha) {
		escreverNaMatriz(ENDERECO_SENHA_USUARIO_MESTRE, senha);

	}

	public byte[] getSenhaUsuarioMestre() {
		return lerDaMatriz(ENDERECO_SENHA_USUARIO_MESTRE, TAM_SENHA_USUARIO);
	}

	private int enderecoAtributosUsuario(int index) {

		// (index * 16 - 16) + 1043 is 1043 + 16(index - 1). User 1 gets 1043 to 1046, read as 4
		// bytes, which ends just before the button bytes at offset 7.
		return ((index * 16) - 16) + ENDERECO_BASE_ATRIBUTOS_USUARIO;

	}

	public void setAtributosUsuario(int index, byte[] atributos) {
		escreverNaMatriz(enderecoAtributosUsuario(index), atributos);
	}

	public byte[] getAtributosUsuario(int index) {
		return lerDaMatriz(enderecoAtributosUsuario(index), 4);
	}

	public void setSenhaUsuarioInstalador(byte[] senha) {
		escreverNaMatriz(ENDERECO_SENHA_USUARIO_INSTALADOR, senha);
	}

	public byte[] getSenhaUsuarioInstalador() {
		return lerDaMatriz(ENDERECO_SENHA_USUARIO_INSTALADOR, TAM_SENHA_USUARIO);
	}

	private static final int RESERVADO_47 = 16;

	private static final int RESERVADO_48 = 49;

	static final int RESERVADO_49 = 202;
	static final int TAM_NUMERO_DE_SERIAL_SENSORES_SEM_FIO = 4;
	static final int TAM_ZONA_SENSORES_SEM_FIO = 1;
	static final int RESERVADO_52 = 3;
	static final int RESERVADO_53 = 8;
	/**
	 * Wireless sensors and controls use 8-byte blocks from 5888: a 4-byte serial at offset 0 and
	 * the zone at offset 4. The microwave offsets are defined near the end of the class.
	 */
	static final int ENDERECO_BASE_SERIAL_SENSORES_SEM_FIO = 5888;
	static final int ENDERECO_BASE_ZONA_SENSORES_SEM_FIO = 5892;
	static final int RESERVADO_54 = 5893;

	private static final int RESERVADO_55 = 2;
	static final int RESERVADO_56 = 4;
	static final int RESERVADO_57 = 1;
	static final int RESERVADO_58 = 3;
	static final int RESERVADO_59 = 8;
	/**
	 * PGM Duo modules also use 8-byte blocks: a 4-byte serial from 6936 and the address byte at
	 * offset 4.
	 */
	static final int ENDERECO_BASE_SERIAL_MODULOS_PGM_DUO = 6936;
	static final int ENDERECO_BASE_NUM_ENDERECO_PGM_DUO = 6940;
	static final int RESERVADO_60 = 6941;

	static final int RESERVADO_61 = 1;

	static final int ENDERECO_OPCOES_BARRAMENTO = 201;
	private static final int RESERVADO_62 = 12;
	static final int RESERVADO_63 = 4;
	static final int RESERVADO_64 = 1;
	static final int RESERVADO_65 = 3;
	static final int RESERVADO_66 = 8;
	/**
	 * Bus devices use 8-byte blocks from 2688: a 4-byte serial and the zone/partition byte at
	 * offset 4.
	 */
	static final int ENDERECO_BASE_SERIAL_DISPOSITIVOS_BARRAMENTO = 2688;
	static final int ENDERECO_BASE_ZONA_PART_BARRAMENTO = 2692;
	static final int RESERVADO_67 = 2693;

	// Dispositivos sem fio, módulos PGM e dispositivos do barramento ocupam blocos de 8 bytes cada
	private int enderecoNumEnderecoPGMDuo(int index) {

		// Module 2's address byte is at 6940 + 8 = 6948.
		return ((index - 1) * 8) + ENDERECO_BASE_NUM_ENDERECO_PGM_DUO;

	}

	public void setNumEnderecoPGMDuo(int index, byte[] numero) {
		escreverNaMatriz(enderecoNumEnderecoPGMDuo(index), numero);
	}

	public byte[] getNumEnderecoPGMDuo(int index) {
		return lerDaMatriz(enderecoNumEnderecoPGMDuo(index), 1);
	}

	private int enderecoNumeroDeSerialModulosPGMDuo(int index) {

		return ((index - 1) * 8) + ENDERECO_BASE_SERIAL_MODULOS_PGM_DUO;

	}

	public void setNumeroDeSerialDispositivoModulosPGMDuo(int index, byte[] numeroSerial) {
		escreverNaMatriz(enderecoNumeroDeSerialModulosPGMDuo(index), numeroSerial);
	}

	/**
	 * The serial length reuses TAM_NUMERO_DE_SERIAL_SENSORES_SEM_FIO, 4 bytes, as do the bus and
	 * wireless keyboard serials.
	 */
	public byte[] getNumeroDeSerialDispositivoModulosPGMDuo(int index) {
		return lerDaMatriz(enderecoNumeroDeSerialModulosPGMDuo(index), TAM_NUMERO_DE_SERIAL_SENSORES_SEM_FIO);
	}

	private int enderecoNumeroDeSerialDispositivosBarramento(int index) {

		// Bus device 3's serial starts at 2688 + 16 = 2704.
		return ((index - 1) * 8) + ENDERECO_BASE_SERIAL_DISPOSITIVOS_BARRAMENTO;

	}

	public void setNumeroDeSerialDispositivosBarramento(int index, byte[] numeroSerial) {
		escreverNaMatriz(enderecoNumeroDeSerialDispositivosBarramento(index), numeroSerial);
	}

	public byte[] getNumeroDeSerialDispositivosBarramento(int index) {
		return lerDaMatriz(enderecoNumeroDeSerialDispositivosBarramento(index), TAM_NUMERO_DE_SERIAL_SENSORES_SEM_FIO);
	}

	private int enderecoZonaPartDispositivosBarramento(int index) {

		return ((index - 1) * 8) + ENDERECO_BASE_ZONA_PART_BARRAMENTO;

	}

	public void setZonaPartDispositivosBarramento(int index, byte[] btZona) {
		escreverNaMatriz(enderecoZonaPartDispositivosBarramento(index), btZona);
	}

	public byte[] getZonaPartDispositivosBarramento(int index) {
		return lerDaMatriz(enderecoZonaPartDispositivosBarramento(index), 1);
	}

	private int enderecoNumeroDeSerialSensoresSemFio(int index) {
		// Sensor 1 starts at 5888 and sensor 2 at 5896. The microwave accessors add their offsets
		// to this block start.
		return ((index - 1) * 8)
				+ ENDERECO_BASE_SERIAL_SENSORES_SEM_FIO;

	}

	public void setNumeroDeSerialSensoresSemFioEControles(int index, byte[] numeroSerial) {
		escreverNaMatriz(enderecoNumeroDeSerialSensoresSemFio(index), numeroSerial);
	}

	public byte[] getNumeroDeSerialSensoresSemFioEControles(int index) {
		return lerDaMatriz(enderecoNumeroDeSerialSensoresSemFio(index), TAM_NUMERO_DE_SERIAL_SENSORES_SEM_FIO);
	}

	private int enderecoZonaSensoresSemFio(int index) {
		// Sensor 2's zone is at 5892 + 8 = 5900.
		return ((index - 1) * 8)
				+ ENDERECO_BASE_ZONA_SENSORES_SEM_FIO;
	}

	public void setZonaSensoresSemFioEUserControles(int index, byte[] btZona) {
		escreverNaMatriz(enderecoZonaSensoresSemFio(index), btZona);
	}

	public byte[] getZonaSensoresSemFioEUserControles(int index) {
		return lerDaMatriz(enderecoZonaSensoresSemFio(index), TAM_ZONA_SENSORES_SEM_FIO);
	}

	private int enderecoNomeDaZona(int index) {

		// Zone 3's name starts at 5376 + 32 = 5408.
		return ((index - 1) * TAM_NOME_ZONA) + ENDERECO_BASE_NOME_ZONA;

	}

	public void setNomeDaZona(int index, byte[] nome) {
		escreverNaMatriz(enderecoNomeDaZona(index), nome);
	}

	public byte[] getNomeDaZona(int index) {
		return lerDaMatriz(enderecoNomeDaZona(index), TAM_NOME_ZONA);
	}

	// Tipo e atributos de cada zona ficam em blocos de 4 bytes
	private int enderecoTipoDaZona(int index) {

		// Zone 2's type is at 768 + 4 = 772.
		return ((index - 1) * 4) + ENDERECO_BASE_TIPO_ZONA;

	}

	public void setTipoDaZona(int index, byte[] cod) {
		escreverNaMatriz(enderecoTipoDaZona(index), cod);
	}

	public byte[] getTipoDaZona(int index) {
		return lerDaMatriz(enderecoTipoDaZona(index), TAM_TIPO_ZONA);
	}

	private int enderecoAtributoLDaZona(int index) {

		// L is offset 2 of the block, so zone 2's L is at 774, while its H at offset 1 is 773.
		return ((index - 1) * 4) + ENDERECO_BASE_ATRIBUTO_L_ZONA;

	}

	public void setAtributoLDaZona(int index, byte[] atributo) {
		escreverNaMatriz(enderecoAtributoLDaZona(index), atributo);
	}

	public byte[] getAtributoLDaZona(int index) {
		return lerDaMatriz(enderecoAtributoLDaZona(index), TAM_ATRIBUTO_ZONA_L);
	}

	private int enderecoAtributoHDaZona(int index) {

		return ((index - 1) * 4) + ENDERECO_BASE_ATRIBUTO_H_ZONA;

	}

	public void setAtributoHDaZona(int index, byte[] atributo) {
		escreverNaMatriz(enderecoAtributoHDaZona(index), atributo);
	}

	public byte[] getAtributoHDaZona(int index) {
		return lerDaMatriz(enderecoAtributoHDaZona(index), TAM_ATRIBUTO_ZONA_H);
	}

	/**
	 * The result is a linear address, not a row. It is the start address plus bloco whole
	 * transfers. With a 32-byte limit and a start of 768, bloco 2 gives 832.
	 */
	private int calcularIndiceMatriz(int bloco, int enderecoInicial) {
		return ((bloco * EnumCentrais.ACTIVE_FULL_32.getTamanhoMaximoDadosTransmitidosPorVez()) + enderecoInicial);

	}

	/**
	 * Reads qtdConsultada bytes from the address of block numBloco. montarComando uses it to take
	 * the payload from exactly the address it puts in the header.
	 */
	private byte[] lerBlocoDaMatriz(int numBloco, int qtdConsultada, int enderecoInicial) {
		return lerDaMatriz(calcularIndiceMatriz(numBloco, enderecoInicial), qtdConsultada);
	}

	// Comando: byte alto e byte baixo do endereço, quantidade de bytes e, na escrita, os dados
	private byte[] montarComando(int numComando, EnumTipoDeAcessoMemoria tipo, int qtdBytes, int enderecoInicial) {
		// The header is 3 bytes; only a write command carries the data after it.
		int tamComando = 3;
		if (tipo == EnumTipoDeAcessoMemoria.ESCREVER) {
			tamComando += qtdBytes;
		}

		byte[] comando = new byte[tamComando];
		// The header holds the same address the payload comes from. The high byte is (a & 0xFF00)
		// / 256 and the low byte is a & 0xFF, so 832 gives 3 and 64. Bits above 16 are dropped.
		comando[0] = obterByteAlto(calcularIndiceMatriz(numComando, enderecoInicial));
		comando[1] = obterByteBaixo(calcularIndiceMatriz(numComando, enderecoInicial));
		// The cast keeps the low 8 bits. A count above 127 therefore shows as a negative Java
		// byte, while its bit pattern is still the count.
		comando[2] = (byte) qtdBytes;

		if (tipo == EnumTipoDeAcessoMemoria.ESCREVER) {
			// The payload is a fresh copy of the current matrix bytes, so later setter calls do
			// not change a command already built.
			System.arraycopy(lerBlocoDaMatriz(numComando, qtdBytes, enderecoInicial), 0, comando, 3, qtdBytes);
		}
		return comando;
	}

	/**
	 * Splits qtdBytes, starting at address enderecoInicial, into commands of at most the transfer limit.
	 * They are appended to the given list in ascending address order, and that same list is
	 * returned. With a limit of 32 and 70 bytes, this gives commands of 32, 32 and 6 bytes. A
	 * count of zero adds nothing.
	 */
	private ArrayList<byte[]> montarComandos(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo,
			int enderecoInicial, int qtdBytes) {

		// Integer division gives the full commands and the remainder gives the size of the last
		// one.
		int qtdComandos = qtdBytes / EnumCentrais.ACTIVE_FULL_32.getTamanhoMaximoDadosTransmitidosPorVez();
		int bytesComandoIncompleto = qtdBytes % EnumCentrais.ACTIVE_FULL_32.getTamanhoMaximoDadosTransmitidosPorVez();

		int i = 0;

		// i is kept after the loop, so the partial command takes the next block number. With a
		// limit of 32 and 70 bytes, i ends at 2 and the last command starts at enderecoInicial +
		// 64.
		for (; i < qtdComandos; i++) {
			listaComandos.add(montarComando(i, tipo,
					EnumCentrais.ACTIVE_FULL_32.getTamanhoMaximoDadosTransmitidosPorVez(), enderecoInicial));
		}

		if (bytesComandoIncompleto != 0) {
			listaComandos.add(montarComando(i, tipo, bytesComandoIncompleto, enderecoInicial));
		}
		return listaComandos;

	}

	public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {

		// Two rows from 111: the count byte, the accounts from 112 and what follows in those rows.
		// Then 64 bytes of partition names. The ranges are appended to the list in this order.
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_NUMERO_PARTICOES,
				2 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_BASE_NOME_PARTICAO, 64);

		return listaComandos;

	}

	public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {
		// 32 rows of zone names from 5376, then 8 rows of the 4-byte type and attribute blocks
		// from 768.
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_BASE_NOME_ZONA,
				32 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_BASE_TIPO_ZONA,
				8 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());
		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {
		// The same count is used for the password grid at 1024 and the name grid at 3328. With 16
		// columns that is 1600 bytes each; for passwords that spans 1024 to 2623, which includes
		// the installer password at 2608.
		int qtdbytesARestaurar = 100 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();

		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_SENHA_USUARIO_MESTRE, qtdbytesARestaurar);
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_NOME_USUARIO_MESTRE, qtdbytesARestaurar);

		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {

		// Six rows from 0 cover the holiday dates and the task blocks from 32. Three rows from 144
		// cover the timers, the time zone and the self-test bytes.
		listaComandos = montarComandos(listaComandos, tipo, 0, 6 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_TEMPO_ENTRADA_1,
				3 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());

		return listaComandos;

	}

	public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {

		// 11 rows from 255 start at the network options byte and run through the panel's IP, mask,
		// gateway and DDNS. A second range of 25 rows starts at 505. The last 8 bytes, 192 to 199,
		// carry the option bytes.
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_OPCOES_REDE,
				NUMERO_LINHAS_ABA_COMUNICACAO_PART1 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_BASE_OPCOES_DISCADORA,
				NUMERO_LINHAS_ABA_COMUNICACAO_PART2 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_REPORTE, 8);

		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {

		// Two rows of interleaved time/type pairs from 208, then 16 rows of names from 5120.
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_BASE_TEMPO_SEM_RETENCAO_PGM,
				2 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_BASE_NOME_PGM,
				16 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());

		return listaComandos;
	}

	/**
	 * Four bytes from 195, holding the general, panic, notification and event options, then the
	 * duress digit and the second panic byte at 7040.
	 */
	public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_OPCOES_GERAIS, 4);
		return montarComandos(listaComandos, tipo, ENDERECO_DIGITO_COACAO, 2);
	}

	public ArrayList<byte[]> getDadosAbaDispositivoSensoresSemFio(ArrayList<byte[]> listaComandos,
			EnumTipoDeAcessoMemoria tipo) {

		// Three bytes, 202 to 204, then 16 rows of 8-byte sensor blocks from 5888. With 16 columns
		// that is 32 sensor blocks.
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_OPCOES_DISPS_SEM_FIO, 3);
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_BASE_SERIAL_SENSORES_SEM_FIO,
				16 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());

		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaDispositivoControlesSemFio(ArrayList<byte[]> listaComandos,
			EnumTipoDeAcessoMemoria tipo) {
		// 49 rows plus 8 bytes, from the literal address 6144 rather than a named constant.
		int qtdbytesARestaurar = 49 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz() + 8;
		listaComandos = montarComandos(listaComandos, tipo, 6144, qtdbytesARestaurar);

		return listaComandos;
	}

	public ArrayList<byte[]> getDadosAbaDispositivoModuloPGMsemFio(ArrayList<byte[]> listaComandos,
			EnumTipoDeAcessoMemoria tipo) {

		// Two rows plus 4 bytes of 8-byte module blocks from 6936.
		return montarComandos(listaComandos, tipo, ENDERECO_BASE_SERIAL_MODULOS_PGM_DUO,
				2 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz() + 4);
	}

	public ArrayList<byte[]> getDadosAbaDispositivosBarramento(ArrayList<byte[]> listaComandos,
			EnumTipoDeAcessoMemoria tipo) {

		// The single bus options byte at 201, then 12 rows of 8-byte device blocks from 2688.
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_OPCOES_BARRAMENTO, 1);
		listaComandos = montarComandos(listaComandos, tipo, ENDERECO_BASE_SERIAL_DISPOSITIVOS_BARRAMENTO,
				12 * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());

		return listaComandos;
	}

	private byte obterByteBaixo(int enderecoMemoria) {
		// The mask keeps bits 0 to 7, so 832 (0x0340) gives 0x40, or 64.
		return ((byte) (enderecoMemoria & 0x00FF));
	}

	private byte obterByteAlto(int enderecoMemoria) {
		// The mask then /256 gives bits 8 to 15, so 832 gives 3. Bits above 15 are lost.
		return ((byte) ((enderecoMemoria & 0xFF00) / 256));
	}


	/**
	 * Always returns a new array of tamanhoBytes, so callers can change it without touching
	 * matriz. If the range passes the last row, the exception is printed and logged through
	 * GeradorLog, the loop stops and the remaining bytes stay 0.
	 */
	private byte[] lerDaMatriz(int endereco, int tamanhoBytes) {
		int contMatrizLinhas = endereco / EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();
		int contMatrizColunas = endereco % EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();
		byte retorno[] = new byte[tamanhoBytes];
		try {
			for (int i = 0; i < tamanhoBytes; i++) {
				retorno[i] = matriz[contMatrizLinhas][contMatrizColunas];
				contMatrizColunas++;
				if (contMatrizColunas > (EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz() - 1)) {
					contMatrizLinhas++;
					contMatrizColunas = 0;
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		return retorno;
	}

	/**
	 * Writes every byte of novosDados, whatever the field's size, wrapping to the next row the
	 * same way as lerDaMatriz. An empty array changes nothing. There is no catch here: past the
	 * end, an ArrayIndexOutOfBoundsException escapes after the earlier bytes are written. A null
	 * array throws NullPointerException.
	 */
	private void escreverNaMatriz(int endereco, byte[] novosDados) {
		int contMatrizLinhas = endereco / EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();
		int contMatrizColunas = endereco % EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();
		for (int i = 0; i < novosDados.length; i++) {
			matriz[contMatrizLinhas][contMatrizColunas] = novosDados[i];
			contMatrizColunas++;
			if (contMatrizColunas > (EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz() - 1)) {
				contMatrizLinhas++;
				contMatrizColunas = 0;
			}
		}
	}

	public void escreveNaMatrizPorEndereco(byte byteAlto, byte byteBaixo, byte[] novosDados) {
		// Rebuilds the address as high * 256 + low, the reverse of the split in montarComando.
		// High 3 and low 64 give 832 when readUnsignedByte returns each byte's 0 to 255 value.
		int enderecoMemoria = ((Util.getUtil().readUnsignedByte(byteAlto) * 256))
				+ Util.getUtil().readUnsignedByte(byteBaixo);
		int contMatrizLinhas = enderecoMemoria / EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();
		int contMatrizColunas = enderecoMemoria % EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();
		for (int i = 0; i < novosDados.length; i++) {
			matriz[contMatrizLinhas][contMatrizColunas] = novosDados[i];
			contMatrizColunas++;
			if (contMatrizColunas > (EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz() - 1)) {
				contMatrizLinhas++;
				contMatrizColunas = 0;
			}
		}
	}

	@Override
	public byte[][] getMatrizProgramacao() {
		// Returns the live array, not a copy, so changes made through it alter this object's state
		// and every later command.
		return matriz;
	}

	@Override
	public void setMatrizProgramacao(byte[][] matrizCentral) {
		// Copies row by row into the existing rows, so the caller's arrays are not kept. The
		// source needs at least this many rows and columns, or the copy throws. Extra rows or
		// columns are ignored.
		for (int i = 0; i < EnumCentrais.ACTIVE_FULL_32.getNumeroLinhasMatriz(); i++) {
			System.arraycopy(matrizCentral[i], 0, this.matriz[i], 0,
					EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz());
		}

	}


	// Campos sem endereço no mapa de origem: ficam na memória livre após os módulos PGM Duo
	// (6936 a 6971) e antes do fim da matriz (448 x 16 = 7168). 6976 a 7000: teclados (opções,
	// zona e opções gerais); 7008 a 7039: teclados sem fio; 7040 e 7041: dígito de coação e
	// segundo byte de opções de pânico. Nos blocos de sensores (5888) os bytes 5 e 6 de cada
	// bloco de 8 (reservados no mapa) guardam a distância e a sensibilidade do micro-ondas.
	static final int NUMERO_TECLADOS = 8;
	static final int ENDERECO_BASE_OPCOES_TECLADO = 6976;
	static final int TAM_OPCOES_TECLADO = 2;
	/**
	 * 6976 + 8 * 2 = 6992, directly after the eight 2-byte option pairs.
	 */
	static final int ENDERECO_BASE_ZONA_TECLADO = ENDERECO_BASE_OPCOES_TECLADO + NUMERO_TECLADOS * TAM_OPCOES_TECLADO;
	/**
	 * 6992 + 8 = 7000, after one zone byte per keyboard.
	 */
	static final int ENDERECO_OPCOES_GERAIS_TECLADO = ENDERECO_BASE_ZONA_TECLADO + NUMERO_TECLADOS;
	static final int ENDERECO_BASE_SERIAL_TECLADOS_SEM_FIO = 7008;
	static final int ENDERECO_BASE_NUM_ENDERECO_TECLADOS_SEM_FIO = 7012;
	static final int NUMERO_TECLADOS_SEM_FIO = 4;
	static final int ENDERECO_DIGITO_COACAO = 7040;
	static final int ENDERECO_OPCOES_PANICO_2 = 7041;
	static final int OFFSET_DISTANCIA_MICROONDAS = 5;
	static final int OFFSET_SENSIBILIDADE_MICROONDAS = 6;

	public void setOpcoesTeclado(int index, byte[] dados) {
		// Keyboard 3's options take 6976 + 4 = 6980 and 6981.
		escreverNaMatriz(ENDERECO_BASE_OPCOES_TECLADO + (index - 1) * TAM_OPCOES_TECLADO, dados);
	}

	public byte[] getOpcoesTeclado(int index) {
		return lerDaMatriz(ENDERECO_BASE_OPCOES_TECLADO + (index - 1) * TAM_OPCOES_TECLADO, TAM_OPCOES_TECLADO);
	}

	public void setZonaTeclado(int index, byte[] dados) {
		// One byte per keyboard, so keyboard 8's zone is at 6992 + 7 = 6999.
		escreverNaMatriz(ENDERECO_BASE_ZONA_TECLADO + (index - 1), dados);
	}

	public byte[] getZonaTeclado(int index) {
		return lerDaMatriz(ENDERECO_BASE_ZONA_TECLADO + (index - 1), 1);
	}

	public void setOpcoesGeraisTeclado(byte[] dados) {
		escreverNaMatriz(ENDERECO_OPCOES_GERAIS_TECLADO, dados);
	}

	public byte[] getOpcoesGeraisTeclado() {
		return lerDaMatriz(ENDERECO_OPCOES_GERAIS_TECLADO, 1);
	}

	public void setNumeroDeSerialTecladosSemFio(int index, byte[] numeroSerial) {
		// 8-byte blocks as for the wired devices. Keyboard 2's serial starts at 7016 and its
		// address byte is at 7020.
		escreverNaMatriz(((index - 1) * 8) + ENDERECO_BASE_SERIAL_TECLADOS_SEM_FIO, numeroSerial);
	}

	public byte[] getNumeroDeSerialTecladosSemFio(int index) {
		return lerDaMatriz(((index - 1) * 8) + ENDERECO_BASE_SERIAL_TECLADOS_SEM_FIO, TAM_NUMERO_DE_SERIAL_SENSORES_SEM_FIO);
	}

	public void setNumEnderecoTecladosSemFio(int index, byte[] dados) {
		escreverNaMatriz(((index - 1) * 8) + ENDERECO_BASE_NUM_ENDERECO_TECLADOS_SEM_FIO, dados);
	}

	public byte[] getNumEnderecoTecladosSemFio(int index) {
		return lerDaMatriz(((index - 1) * 8) + ENDERECO_BASE_NUM_ENDERECO_TECLADOS_SEM_FIO, 1);
	}

	public void setDigitoCoacao(byte[] dados) {
		escreverNaMatriz(ENDERECO_DIGITO_COACAO, dados);
	}

	public byte[] getDigitoCoacao() {
		return lerDaMatriz(ENDERECO_DIGITO_COACAO, 1);
	}

	public void setOpcoesPanico2(byte[] dados) {
		escreverNaMatriz(ENDERECO_OPCOES_PANICO_2, dados);
	}

	public byte[] getOpcoesPanico2() {
		return lerDaMatriz(ENDERECO_OPCOES_PANICO_2, 1);
	}

	public void setDistanciaMicroondasSensor(int index, byte[] dados) {
		// These are offsets inside the sensor's 8-byte block. Sensor 1's distance is at 5888 + 5 =
		// 5893 and its sensitivity at 5894.
		escreverNaMatriz(enderecoNumeroDeSerialSensoresSemFio(index) + OFFSET_DISTANCIA_MICROONDAS, dados);
	}

	public byte[] getDistanciaMicroondasSensor(int index) {
		return lerDaMatriz(enderecoNumeroDeSerialSensoresSemFio(index) + OFFSET_DISTANCIA_MICROONDAS, 1);
	}

	public void setSensibilidadeMicroondasSensor(int index, byte[] dados) {
		escreverNaMatriz(enderecoNumeroDeSerialSensoresSemFio(index) + OFFSET_SENSIBILIDADE_MICROONDAS, dados);
	}

	public byte[] getSensibilidadeMicroondasSensor(int index) {
		return lerDaMatriz(enderecoNumeroDeSerialSensoresSemFio(index) + OFFSET_SENSIBILIDADE_MICROONDAS, 1);
	}

	/**
	 * Opções gerais, zona e opções de cada teclado (6976 a 7000).
	 */
	public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {
		// The count is 7000 + 1 - 6976 = 25 bytes, from the first option pair through the general
		// options byte.
		return montarComandos(listaComandos, tipo, ENDERECO_BASE_OPCOES_TECLADO,
				ENDERECO_OPCOES_GERAIS_TECLADO + 1 - ENDERECO_BASE_OPCOES_TECLADO);
	}

	/**
	 * Blocos de 8 bytes dos teclados sem fio a partir de 7008.
	 */
	public ArrayList<byte[]> getDadosAbaDispositivoTecladosSemFio(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipo) {
		// 4 * 8 = 32 bytes, addresses 7008 to 7039.
		return montarComandos(listaComandos, tipo, ENDERECO_BASE_SERIAL_TECLADOS_SEM_FIO, NUMERO_TECLADOS_SEM_FIO * 8);
	}

	/**
	 * A matriz inteira em blocos de leitura de 240 bytes, cada um dividido pelo tamanho máximo de
	 * transferência.
	 */
	public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> listaComandos) {
		// The list passed in is discarded and a new one is returned, always holding read commands.
		final int TAM_BLOCO_LEITURA = 240;
		final int TAMANHO_DADOS = EnumCentrais.ACTIVE_FULL_32.getNumeroLinhasMatriz() * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();
		listaComandos = new ArrayList<byte[]>();
		// Math.min trims the last block. For 7168 bytes, 29 full blocks reach 6960 and the last is
		// 208 bytes. With a 32-byte limit, each 240-byte block becomes seven 32-byte commands and
		// one 16-byte command.
		for (int endereco = 0; endereco < TAMANHO_DADOS; endereco += TAM_BLOCO_LEITURA) {
			listaComandos = montarComandos(listaComandos, EnumTipoDeAcessoMemoria.LER, endereco,
					Math.min(TAM_BLOCO_LEITURA, TAMANHO_DADOS - endereco));
		}
		return listaComandos;
	}

}
