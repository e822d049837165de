/*
 * Holds a device's memory image as a byte matrix addressed linearly (address = row × column count
 * + column) and exposes each configuration field as a fixed address and size in that image. Field
 * getters and setters go through lerMatriz and escreverMatriz, which walk across row ends. The
 * getDadosAba* methods and getTodosDados turn address ranges into command byte arrays. Each
 * command is a three-byte header of address high byte, address low byte and length, followed on
 * writes by the bytes the matrix holds at that moment, so the matrix must be filled before write
 * commands are built. escreveNaMatrizPorEndereco stores incoming data back at an address given as
 * two bytes.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.e2prom;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;

import java.io.Serializable;
import java.util.ArrayList;

public class E2PROMM300Flex implements IE2PROM,Serializable {
    
    /**
     * Sole state of the object; every accessor, command builder and escreveNaMatrizPorEndereco
     * reads or writes this array, and getMatrizProgramacao hands out this same reference.
     */
    byte[][] matriz = new byte[EnumCentrais.M300_FLEX.getNumeroLinhasMatriz()][EnumCentrais.M300_FLEX.getNumeroColunasMatriz()];
    
    /**
     * Command header is address high byte, address low byte, then length; write commands carry the
     * data right after it.
     */
    private static final int TAM_CABECALHO_COMANDO = 3;
    public static final int TAM_KP = 2;
	public static final int TAM_IMEI = 15;
	public static final int TAM_VERSAO = 3;
	public static final int TAM_MAC = 12;
	public static final int TAM_SERIAL = 10;

	public static final int TAM_MODELO = 1;
	public static final int TAM_SENHA_USUARIO = 3;
	public static final int TAM_EVENTO_ABERTURA_ENTRADA_1 = 2;
	public static final int TAM_EVENTO_FECHAMENTO_ENTRADA_1 = 2;
	public static final int TAM_EVENTO_ABERTURA_ENTRADA_2 = 2;
	public static final int TAM_EVENTO_FECHAMENTO_ENTRADA_2 = 2;
	public static final int TAM_EVENTO_SUPERVISAO = 2;
	public static final int TAM_EVENTO_ENVIADO_LINHA_TELEFONICA = 2;

	/**
	 * Twelve bytes: the six two-byte event fields lie contiguously from 80 to 91, so
	 * getDadosAbaCliente can cover them with one range.
	 */
	public static final int QTD_BYTES_EVENTOS = (TAM_EVENTO_ABERTURA_ENTRADA_1 + TAM_EVENTO_FECHAMENTO_ENTRADA_1 + TAM_EVENTO_ABERTURA_ENTRADA_2 + TAM_EVENTO_FECHAMENTO_ENTRADA_2 + TAM_EVENTO_SUPERVISAO + TAM_EVENTO_ENVIADO_LINHA_TELEFONICA);
	
	/**
	 * Installer password occupies 112 to 114, just before the general options byte at 115.
	 */
	static final int END_SENHA_USUARIO_INSTALADOR = 112;
	public static final int END_EVENTO_ABERTURA_ENTRADA_1	= 80;
	public static final int END_EVENTO_FECHAMENTO_ENTRADA_1 = 82;
	public static final int END_EVENTO_ABERTURA_ENTRADA_2 = 84;
	public static final int END_EVENTO_FECHAMENTO_ENTRADA_2 = 86;
	public static final int END_EVENTO_SUPERVISAO = 88;
	public static final int END_EVENTO_ENVIADO_LINHA_TELEFONICA	 = 90;


	private static final int TAM_REGISTRO_TAREFA = 4;
	private static final int TAM_FLAG_HORARIO = 1;
	private static final int TAM_FLAG_FREQUENCIA = 1;
	
	public static final int TAM_TEMPO_EV_LINHA_TEL = 1;
	public static final int TAM_TEMPO_FALTA_LINHA_TEL = 1;
	public static final int TAM_TEMPO_DOWNLOAD = 1;
	public static final int TAM_INTERVALO_SUPERVISAO = 1;
	public static final int TAM_HORARIO_TAREFA = 2;
	public static final int TAM_DATA_FERIADO = 2;
	public static final int TAM_TIPO_TAREFA = 1;
	public static final int TAM_FREQUENCIA_TAREFA = 1;
	public static final int TAM_TIME_ZONE = 1;
	
	/**
	 * The four one-byte timing fields sit at consecutive addresses 96 to 99.
	 */
	static final int END_TEMPO_EV_LINHA_TEL = 96;
	static final int END_TEMPO_FALTA_LINHA_TEL = 97;
	static final int END_TEMPO_DOWNLOAD = 98;
	static final int END_INTERVALO_SUPERVISAO = 99;
	/**
	 * Task records are four bytes each from address 32: type at offset 0, two-byte time at offsets
	 * 1 and 2, frequency at offset 3.
	 */
	static final int END_BASE_HORARIO_TAREFA = 33;
	/**
	 * Holiday dates are two bytes each from address 0, so sixteen dates fit before the task
	 * records at 32.
	 */
	static final int END_BASE_DATA_FERIADO = 0;
	static final int END_BASE_TIPO_TAREFA = 32;
	static final int END_BASE_FREQUENCIA_TAREFA = 35;
	static final int END_TIME_ZONE = 384;

	
	
	public void setTempoEvLinhaTel(byte[] dado) {
		// Like every field setter here, this writes dado.length bytes with no check against the
		// field size, so callers must pass exactly the field's size or the following fields are
		// overwritten.
		escreverMatriz(END_TEMPO_EV_LINHA_TEL, dado);
	}
	
	public byte[] getTempoEvLinhaTel() {
        // Like every field getter here, this returns a new array copied out of the matrix, so
        // changing it does not change the stored value.
        return lerMatriz(END_TEMPO_EV_LINHA_TEL, TAM_TEMPO_EV_LINHA_TEL);		
    }
	
	public void setTempoFaltaLinhaTel(byte[] dado) {
		escreverMatriz(END_TEMPO_FALTA_LINHA_TEL, dado);
	}
	
	public byte[] getTempoFaltaLinhaTel() {
        return lerMatriz(END_TEMPO_FALTA_LINHA_TEL, TAM_TEMPO_FALTA_LINHA_TEL);		
    }
	
	public void setTempoDownload(byte[] dado) {
		escreverMatriz(END_TEMPO_DOWNLOAD, dado);
	}
	
	public byte[] getTempoDownload() {
        return lerMatriz(END_TEMPO_DOWNLOAD, TAM_TEMPO_DOWNLOAD);		
    }
	
	public void setIntervaloSupervisao(byte[] dado) {
		escreverMatriz(END_INTERVALO_SUPERVISAO, dado);
	}
	
	public byte[] getIntervaloSupervisao() {
        return lerMatriz(END_INTERVALO_SUPERVISAO, TAM_INTERVALO_SUPERVISAO);		
    }
	
	
	/**
	 * Positions are 1-based: position 1 gives 33, and position 3 gives 33 + 2 × 4 = 41. Position 0
	 * gives 29, which falls inside the holiday dates.
	 */
	private int enderecoHoraTarefa(int posicao) {
		return (END_BASE_HORARIO_TAREFA + (posicao -1) * TAM_REGISTRO_TAREFA);
	}
	
	public void setHoraTarefa(int posicao, byte[] dado) {
		escreverMatriz(enderecoHoraTarefa(posicao), dado);
	}
	
	public byte[] getHoraTarefa(int posicao) {
        return lerMatriz(enderecoHoraTarefa(posicao), TAM_HORARIO_TAREFA);		
    }
	
	/**
	 * Position 1 gives address 0, and position 16 gives 30.
	 */
	private int enderecoDataFeriado(int posicao) {
		return (END_BASE_DATA_FERIADO + (posicao -1) * TAM_DATA_FERIADO);
	}
	
	public void setDataFeriado(int posicao, byte[] dado) {
		escreverMatriz(enderecoDataFeriado(posicao), dado);
	}
	
	public byte[] getDataFeriado(int posicao) {
        return lerMatriz(enderecoDataFeriado(posicao), TAM_DATA_FERIADO);		
    }
	
	
	
	private int enderecoTipoTarefa(int posicao) {
		return (END_BASE_TIPO_TAREFA + (posicao -1) * TAM_REGISTRO_TAREFA);
	}
	
	public void setTipoTarefa(int posicao, byte[] dado) {
		escreverMatriz(enderecoTipoTarefa(posicao), dado);
	}
	
	/**
	 * Reads only the type byte at the start of the four-byte record.
	 */
	public byte[] getTipoTarefa(int posicao) {
        return lerMatriz(enderecoTipoTarefa(posicao), TAM_TIPO_TAREFA);		
    }
	
	private int enderecoFrequenciaTarefa(int posicao) {
		return (END_BASE_FREQUENCIA_TAREFA + (posicao -1) * TAM_REGISTRO_TAREFA);
	}
	
	public void setFrequenciaTarefa(int posicao, byte[] dado) {
		escreverMatriz(enderecoFrequenciaTarefa(posicao), dado);
	}
	
	/**
	 * Frequency is the last byte of the record, at 35 + (posicao − 1) × 4.
	 */
	public byte[] getFrequenciaTarefa(int posicao) {
        return lerMatriz(enderecoFrequenciaTarefa(posicao), TAM_FREQUENCIA_TAREFA);		
    }
	
	public byte[] getTimeZone() {
		return lerMatriz(END_TIME_ZONE, TAM_TIME_ZONE);
	}
	
	public void setTimeZone(byte[] dado) {
	     escreverMatriz(END_TIME_ZONE, dado);
	}
	public static final int NUMERO_LINHAS_ABA_COMUNICACAO = 16;
	
	public static final int TAM_APN_1_CONECTAR_NA_OPERADORA		= 32;
	public static final int TAM_LOGIN_CONECTAR_OPERADORA_1	= 12;
	public static final int TAM_SENHA_CONECTAR_OPERADORA_1	= 12;
	public static final int TAM_PIN_1							= 2;
	public static final int TAM_OPCOES_GPRS						= 1;
	public static final int TAM_IP_DESTINO_1						= 40;
	public static final int TAM_IP_DESTINO_2						= 40;
	public static final int TAM_PORTA_DESTINO_1					= 2;
	public static final int TAM_PORTA_DESTINO_2					= 2;
	public static final int TAM_CONTA							= 2;
	public static final int TAM_REPORTE							= 1;
	public static final int TAM_OPCOES_ETH						= 1;
	public static final int TAM_IP_CENTRAL						= 4;
	public static final int TAM_MASCARA_CENTRAL					= 4;
	public static final int TAM_GATEWAY_CENTRAL					= 4;
	public static final int TAM_SERVIDOR_DNS_CENTRAL				= 4;
	public static final int TAM_SSID_WIFI						= 32;
	public static final int TAM_SENHA_WIFI						= 32;
	/**
	 * Communication fields run from 128: APN 128–159, login 160–171, password 176–187, PIN
	 * 188–189, GPRS options 191, destination IPs 192–231 and 232–271, ports 272–275, account
	 * 276–277, report 278.
	 */
	static final int END_APN1_CONECTAR_OPERADORA = 128;
	static final int END_LOGIN_CONECTAR_OPERADORA_1 = 160;
	static final int END_SENHA_CONECTAR_OPERADORA_1 = 176;
	static final int END_PIN_1 = 188;
	static final int END_OPCOES_GPRS = 191;
	static final int END_IP1_DESTINO = 192;
	static final int END_IP2_DESTINO= 232;
	static final int END_PORTA_DESTINO_1 = 272;
	static final int END_PORTA_DESTINO_2 = 274;
	static final int END_CONTA = 276;
	static final int END_REPORTE = 278;
	static final int END_OPCOES_REDE = 288;
	static final int END_IP_CENTRAL = 304;
	/**
	 * This derived chain places the IP at 304–307, the mask at 308–311, the gateway at 312–315 and
	 * the DNS server at 316–319, ending just before the Wi-Fi SSID at 320.
	 */
	static final int END_MASCARA_CENTRAL = END_IP_CENTRAL + TAM_IP_CENTRAL;
	static final int END_GATEWAY_CENTRAL = END_MASCARA_CENTRAL + TAM_MASCARA_CENTRAL;
	static final int END_SERVIDOR_DDNS = END_GATEWAY_CENTRAL + TAM_GATEWAY_CENTRAL;
	static final int END_SSID_WIFI = 320;
	/**
	 * Wi-Fi password occupies 352 to 383, ending just before the time zone byte at 384.
	 */
	static final int END_SENHA_WIFI = END_SSID_WIFI + TAM_SSID_WIFI;
	
	private final static int TAM_CAMPO_RESERVADO = 1;

	public final static int TAM_TEMPO_PGM_1 = 1;
	public final static int TAM_TEMPO_PGM_2 = 1;
	public final static int TAM_TIPO_PGM_1 = 1;
	public final static int TAM_TIPO_PGM_2 = 1;
	/**
	 * The PGM time and type fields are four consecutive single bytes at 64 to 67.
	 */
	public final static int END_TEMPO_PGM_1 = 64;
	public final static int END_TEMPO_PGM_2 = 65;
	public final static int END_TIPO_PGM_1 = 66;
	public final static int END_TIPO_PGM_2 = 67;
	
	static final int TAM_CAMPO_AUXILIAR = 1;
	static final int END_OPCOES_GERAIS = 115;
	
	public void setTempoPGM1( byte[] dado) {
	     escreverMatriz(END_TEMPO_PGM_1, dado);
	}
	
	public byte[] getTempoPGM1() {
		return lerMatriz(END_TEMPO_PGM_1, TAM_TEMPO_PGM_1);
	}
	
	public void setTempoPGM2( byte[] dado) {
	     escreverMatriz(END_TEMPO_PGM_2, dado);
	}
	
	public byte[] getTempoPGM2() {
		return lerMatriz(END_TEMPO_PGM_2, TAM_TEMPO_PGM_2);
	}
	
	public void setTipoPGM1( byte[] dado) {
	     escreverMatriz(END_TIPO_PGM_1, dado);
	}
	
	public byte[] getTipoPGM1() {
		return lerMatriz(END_TIPO_PGM_1, TAM_TIPO_PGM_1);
	}
	
	public void setTipoPGM2( byte[] dado) {
	     escreverMatriz(END_TIPO_PGM_2, dado);
	}
	
	public byte[] getTipoPGM2() {
		return lerMatriz(END_TIPO_PGM_2, TAM_TIPO_PGM_2);
	}
	
	public byte[] getAPN1ConectarOperadora() {
		return lerMatriz(END_APN1_CONECTAR_OPERADORA, TAM_APN_1_CONECTAR_NA_OPERADORA);
	}
	
	public void setAPN1ConectarOperadora(byte[] dado) {
	     escreverMatriz(END_APN1_CONECTAR_OPERADORA, dado);
	}
	
	public byte[] getIP1Destino() {
		return lerMatriz(END_IP1_DESTINO, TAM_IP_DESTINO_1);
	}
	
	public void setIP1Destino(byte[] dado) {
	     escreverMatriz(END_IP1_DESTINO, dado);
	}
	
	public byte[] getLoginConectarOperadora1() {
        return lerMatriz(END_LOGIN_CONECTAR_OPERADORA_1, TAM_LOGIN_CONECTAR_OPERADORA_1);

    }
	
	public void setLoginConectarOperadora1(byte[] dado) {
	    escreverMatriz(END_LOGIN_CONECTAR_OPERADORA_1, dado);
    }
	
	public byte[] getIP2Destino() {
		return lerMatriz(END_IP2_DESTINO, TAM_IP_DESTINO_2);
	}
	
	public void setIP2Destino(byte[] dado) {
	     escreverMatriz(END_IP2_DESTINO, dado);
	}
	
	public byte[] getSenhaConectarOperadora1() {
        return lerMatriz(END_SENHA_CONECTAR_OPERADORA_1, TAM_SENHA_CONECTAR_OPERADORA_1);

    }
	
	public void setSenhaConectarOperadora1(byte[] dado) {
	    escreverMatriz(END_SENHA_CONECTAR_OPERADORA_1, dado);
    }
	
	public byte[] getIPCentral() {
		return lerMatriz(END_IP_CENTRAL, TAM_IP_CENTRAL);
	}
	
	public void setIPCentral(byte[] dado) {
	     escreverMatriz(END_IP_CENTRAL, dado);
	}
	
	public byte[] getMascaraCentral() {
		return lerMatriz(END_MASCARA_CENTRAL, TAM_MASCARA_CENTRAL);
	}
	
	public void setMascaraCentral(byte[] dado) {
	     escreverMatriz(END_MASCARA_CENTRAL, dado);
	}
	
	public byte[] getGatewayCentral() {
		return lerMatriz(END_GATEWAY_CENTRAL, TAM_GATEWAY_CENTRAL);
	}
	
	public void setGatewayCentral(byte[] dado) {
	     escreverMatriz(END_GATEWAY_CENTRAL, dado);
	}
	
	public byte[] getServidorDDNS() {
		// The length used is the four-byte DNS server size, so this reads 316 to 319.
		return lerMatriz(END_SERVIDOR_DDNS, TAM_SERVIDOR_DNS_CENTRAL);
	}
	
	public void setServidorDDNS(byte[] dado) {
		escreverMatriz(END_SERVIDOR_DDNS, dado);
	}
	
	public byte[] getPIN1() {
		return lerMatriz(END_PIN_1, TAM_PIN_1);
	}
	
	public void setPIN1(byte[] dado) {
	     escreverMatriz(END_PIN_1, dado);
	}
	
	public byte[] getPortaDestino1() {
		return lerMatriz(END_PORTA_DESTINO_1, TAM_PORTA_DESTINO_1);
	}
	
	public void setPortaDestino1(byte[] dado) {
	     escreverMatriz(END_PORTA_DESTINO_1, dado);
	}
	
	public byte[] getPortaDestino2() {
		return lerMatriz(END_PORTA_DESTINO_2, TAM_PORTA_DESTINO_2);
	}
	
	public void setPortaDestino2(byte[] dado) {
	     escreverMatriz(END_PORTA_DESTINO_2, dado);
	}
	
	public byte[] getSSIDWiFi() {
		return lerMatriz(END_SSID_WIFI, TAM_SSID_WIFI);
	}
	
	public void setSSIDWiFi(byte[] dado) {
	     escreverMatriz(END_SSID_WIFI, dado);
	}
	
	public byte[] getSenhaWiFi() {
		return lerMatriz(END_SENHA_WIFI, TAM_SENHA_WIFI);
	}
	
	public void setSenhaWiFi(byte[] dado) {
	     escreverMatriz(END_SENHA_WIFI, dado);
	}
		
	public byte[] getReporte() {
        return lerMatriz(END_REPORTE, TAM_REPORTE);
    }
	
	public void setReporte(byte[] dado) {
	    escreverMatriz(END_REPORTE, dado);
	}
	
	public byte[] getOpcoesRede() {
        // Reads the single network options byte at 288.
        return lerMatriz(END_OPCOES_REDE, TAM_OPCOES_ETH);
    }
	
	public void setOpcoesRede(byte[] dado) {
	    escreverMatriz(END_OPCOES_REDE, dado);
	}
	
	public byte[] getOpcoesGprs() {
        return lerMatriz(END_OPCOES_GPRS, TAM_OPCOES_GPRS);
    }
	
	public void setOpcoesGprs(byte[] dado) {
	    escreverMatriz(END_OPCOES_GPRS, dado);
	}
	
    public void setConta(byte[] dado) {
        escreverMatriz(END_CONTA, dado);
    }

    public byte[] getConta() {
        return lerMatriz(END_CONTA, TAM_CONTA);
    }
    
    public byte[] getOpcoesGerais() {
        return lerMatriz(END_OPCOES_GERAIS, TAM_CAMPO_AUXILIAR);
    }
    
    public void setOpcoesGerais(byte[] dado) {
        escreverMatriz(END_OPCOES_GERAIS, dado);
	}
	
	
	
	public void setEventoEnviadoLT( byte[] dado) {
	     escreverMatriz(END_EVENTO_ENVIADO_LINHA_TELEFONICA, dado);
	}
	
	public byte[] getEventoEnviadoLT() {
		return lerMatriz(END_EVENTO_ENVIADO_LINHA_TELEFONICA, TAM_EVENTO_ENVIADO_LINHA_TELEFONICA);
	}
	
	public void setEventoAberturaEntrada1( byte[] dado) {
	     escreverMatriz(END_EVENTO_ABERTURA_ENTRADA_1, dado);
	}
	
	public byte[] getEventoAberturaEntrada1() {
		return lerMatriz(END_EVENTO_ABERTURA_ENTRADA_1, TAM_EVENTO_ABERTURA_ENTRADA_1);
	}
	
	public void setEventoAberturaEntrada2( byte[] dado) {
	     escreverMatriz(END_EVENTO_ABERTURA_ENTRADA_2, dado);
	}
	
	public byte[] getEventoAberturaEntrada2() {
		return lerMatriz(END_EVENTO_ABERTURA_ENTRADA_2, TAM_EVENTO_ABERTURA_ENTRADA_2);
	}

	public void setEventoFechamentoEntrada1( byte[] dado) {
	     escreverMatriz(END_EVENTO_FECHAMENTO_ENTRADA_1, dado);
	}
	
	public byte[] getEventoFechamentoEntrada1() {
		return lerMatriz(END_EVENTO_FECHAMENTO_ENTRADA_1, TAM_EVENTO_FECHAMENTO_ENTRADA_1);
	}
	
	public void setEventoFechamentoEntrada2( byte[] dado) {
	     escreverMatriz(END_EVENTO_FECHAMENTO_ENTRADA_2, dado);
	}
	
	public byte[] getEventoFechamentoEntrada2() {
		return lerMatriz(END_EVENTO_FECHAMENTO_ENTRADA_2, TAM_EVENTO_FECHAMENTO_ENTRADA_2);
	}
	
	public void setEventoSupervisaoAlarme( byte[] dado) {
	     escreverMatriz(END_EVENTO_SUPERVISAO, dado);
	}
	
	public byte[] getEventoSupervisaoAlarme() {
		return lerMatriz(END_EVENTO_SUPERVISAO, TAM_EVENTO_SUPERVISAO);
	}
	
	public byte[] getSenhaUsuarioInstalador() {
        return lerMatriz(END_SENHA_USUARIO_INSTALADOR, TAM_SENHA_USUARIO);
    }
    
    public void setSenhaUsuarioInstalador(byte[] dado) {
        escreverMatriz(END_SENHA_USUARIO_INSTALADOR, dado);
    }
    


	/**
	 * Here bloco is a chunk index and enderecoInicial is a start address. Chunk n therefore starts
	 * n × the per-transfer maximum bytes past the start.
	 */
	private int enderecoLinear( int bloco, int enderecoInicial ){
		return bloco * EnumCentrais.M300_FLEX.getTamanhoMaximoDadosTransmitidosPorVez() + enderecoInicial;
	}
	/**
	 * enderecoInicial is a linear start address.
	 */
	private byte[] lerBloco( int bloco, int tam, int enderecoInicial ){
		// The bytes come from the matrix, so a write command carries whatever the matrix currently
		// holds for that chunk.
		return lerMatriz ( enderecoLinear(bloco, enderecoInicial), tam );
	}

    // Comando: endereço (byte alto, byte baixo), tamanho e, na escrita, os dados
    private byte[] montarComando(int bloco, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria,  int tamanho, int enderecoInicial){
    	// Read commands are header only, three bytes; write commands also hold tamanho data bytes.
    	byte[] comando; 
    	if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER ){
    		comando = new byte[ TAM_CABECALHO_COMANDO + tamanho];
    	} else {
    		comando = new byte[ TAM_CABECALHO_COMANDO ];    		
    	}
    	// The address is split into its two lower bytes; 384 gives high byte 1 and low byte 0x80.
    	// Bits from 16 up are dropped.
    	comando[0] = byteAlto(enderecoLinear(bloco, enderecoInicial));
    	comando[1] = byteBaixo(enderecoLinear(bloco, enderecoInicial));
    	// A length above 255 would wrap in the cast; adicionarComandos keeps each length at most
    	// the per-transfer maximum.
    	comando[2] = (byte) tamanho;
        
        if (tipoDeAcessoMemoria ==EnumTipoDeAcessoMemoria.ESCREVER ){
            System.arraycopy(lerBloco( bloco, tamanho, enderecoInicial ), 0, comando, TAM_CABECALHO_COMANDO, tamanho );
        }
        return comando;
    }
    private ArrayList<byte[]> adicionarComandos(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int enderecoLinear, int tamanhoDado){

    	
    	// With a per-transfer maximum M, a size of 2M + 5 gives full chunks at offsets 0 and M and
    	// a five-byte chunk at 2M. A size of zero adds nothing.
    	final int NUM_DE_LINHAS = tamanhoDado / EnumCentrais.M300_FLEX.getTamanhoMaximoDadosTransmitidosPorVez();
		final int RESTO = tamanhoDado % EnumCentrais.M300_FLEX.getTamanhoMaximoDadosTransmitidosPorVez();

    	int i = 0;
		for (i = 0; i < NUM_DE_LINHAS; i++) {
			listaComandos.add(montarComando(i, tipoDeAcessoMemoria, EnumCentrais.M300_FLEX.getTamanhoMaximoDadosTransmitidosPorVez(), enderecoLinear));
		}
		if (RESTO != 0) {
			// After the loop, i equals NUM_DE_LINHAS, so the remainder chunk gets the address
			// right after the last full chunk.
			listaComandos.add(montarComando(i, tipoDeAcessoMemoria, RESTO, enderecoLinear));
		}
		// Appends to the list that was passed in and returns that same list.
		return listaComandos;
    }
    
    
    /**
     * Queues, in order, the account, the twelve event bytes from 80 and the three-byte installer
     * password at 112. The same ranges serve reads and writes, chosen by tipoDeAcessoMemoria.
     */
    public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaComandos,  EnumTipoDeAcessoMemoria tipoDeAcessoMemoria){
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_CONTA, TAM_CONTA);
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_EVENTO_ABERTURA_ENTRADA_1 , QTD_BYTES_EVENTOS );
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_SENHA_USUARIO_INSTALADOR, TAM_SENHA_USUARIO );
     	

    	return listaComandos;
    }
    public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaComandos,  EnumTipoDeAcessoMemoria tipoDeAcessoMemoria){
		// Covers four rows' worth of bytes from address 0, then one row's worth starting at the
		// timing fields at 96, then one starting at the time zone at 384; the lengths scale with
		// the matrix column count.
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_BASE_DATA_FERIADO, TAM_REGISTRO_TAREFA * EnumCentrais.M300_FLEX.getNumeroColunasMatriz());
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_TEMPO_EV_LINHA_TEL , 1 * EnumCentrais.M300_FLEX.getNumeroColunasMatriz());
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_TIME_ZONE, 1 * EnumCentrais.M300_FLEX.getNumeroColunasMatriz());
     	

    	return listaComandos;
    }
    public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaComandos,  EnumTipoDeAcessoMemoria tipoDeAcessoMemoria){
		// A single range of sixteen rows' worth of bytes starting at the APN at 128.
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_APN1_CONECTAR_OPERADORA , NUMERO_LINHAS_ABA_COMUNICACAO * EnumCentrais.M300_FLEX.getNumeroColunasMatriz());
     	

    	return listaComandos;
    }
    
    public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaComandos,  EnumTipoDeAcessoMemoria tipoDeAcessoMemoria){
		// One row's worth of bytes starting at the PGM fields at 64.
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_TEMPO_PGM_1 , 1 * EnumCentrais.M300_FLEX.getNumeroColunasMatriz());
		
     	

    	return listaComandos;
    }
    
    public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaComandos,  EnumTipoDeAcessoMemoria tipoDeAcessoMemoria){
		// Only the single general-options byte at 115.
		listaComandos = adicionarComandos( listaComandos, tipoDeAcessoMemoria, END_OPCOES_GERAIS , 1 );		
		
     	

    	return listaComandos;
    }    
    
    
    /**
     * Ignores the list passed in and builds a fresh one of read commands only, covering the whole
     * matrix.
     */
    public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> listaComandos){
    	final int TAM_BLOCO_LEITURA = 240; 
		final int TAMANHO_DADOS =  EnumCentrais.M300_FLEX.getNumeroLinhasMatriz() * EnumCentrais.M300_FLEX.getNumeroColunasMatriz();
		// Example: a 1000-byte matrix gives four 240-byte blocks at 0, 240, 480 and 720 plus a
		// 40-byte block at 960; adicionarComandos splits each block further at the per-transfer
		// maximum.
		final int NUM_DE_LINHAS = TAMANHO_DADOS/ TAM_BLOCO_LEITURA;
		final int RESTO = TAMANHO_DADOS% TAM_BLOCO_LEITURA;
	
		listaComandos = new ArrayList<byte[]>();
		// The extra last pass, where i equals NUM_DE_LINHAS, handles only the remainder and adds
		// nothing when the size is a multiple of 240.
		for (int i = 0; i <= NUM_DE_LINHAS; i++) {
			if (i < NUM_DE_LINHAS) {
				listaComandos = adicionarComandos( listaComandos, EnumTipoDeAcessoMemoria.LER, TAM_BLOCO_LEITURA * i, TAM_BLOCO_LEITURA);
			} else {
				if (RESTO > 0) {
					listaComandos = adicionarComandos( listaComandos, EnumTipoDeAcessoMemoria.LER, TAM_BLOCO_LEITURA * i, RESTO);
				}
			}
		}
		return listaComandos;
    }
    
	private byte byteBaixo ( int endereco ){
		// Keeps bits 0–7, while byteAlto keeps bits 8–15, so an address is rebuilt as high × 256 +
		// low.
		return (byte) ( ( endereco & 0X00FF ) );
	}
	private byte byteAlto ( int endereco ){
		return (byte) ( (( endereco & 0XFF00 )/256));
	}

	private byte[] lerMatriz( int endereco, int tam ){

		// Example with C columns: address C + 3 starts at row 1, column 3.
		final int ENDEREZO_LINHA = endereco / EnumCentrais.M300_FLEX.getNumeroColunasMatriz();
		final int ENDEREZO_COLUNA = endereco % EnumCentrais.M300_FLEX.getNumeroColunasMatriz();

		byte[] bytes = new byte[ tam ];

		int linhaAtual = ENDEREZO_LINHA;
		int colunaAtual = ENDEREZO_COLUNA;
		try {
			// Passing the last column moves to column 0 of the next row, so a field may span a row
			// end.
			for (int ind = 0; ind < tam; ind++) {
				bytes[ind] = matriz[linhaAtual][colunaAtual];
				colunaAtual++;
				if (colunaAtual > EnumCentrais.M300_FLEX.getNumeroColunasMatriz() - 1) {
					linhaAtual++;
					colunaAtual = 0;
				}
			}
		}catch (Exception t){
			t.printStackTrace(System.err);
			new GeradorLog(t).salvarLog();
		}

		return bytes;
	}

	/**
	 * Uses the same row and column walk as lerMatriz but has no catch, so an address or length
	 * past the matrix end throws after the bytes that fit have been written.
	 */
	private void escreverMatriz(int endereco, byte[] bytes ){

		final int ENDEREZO_LINHA = endereco / EnumCentrais.M300_FLEX.getNumeroColunasMatriz();
		final int ENDEREZO_COLUNA = endereco % EnumCentrais.M300_FLEX.getNumeroColunasMatriz();

		int linhaAtual = ENDEREZO_LINHA;
		int colunaAtual = ENDEREZO_COLUNA;

		for (int ind = 0; ind < bytes.length; ind++) {
			matriz[linhaAtual][colunaAtual] = bytes[ind];
			colunaAtual++;
			if (colunaAtual > EnumCentrais.M300_FLEX.getNumeroColunasMatriz() - 1) {
				linhaAtual++;
				colunaAtual = 0;
			}
		}

	}
	
	
		public void escreveNaMatrizPorEndereco(byte byteAlto, byte byteBaixo, byte[] dados) {
		// Rebuilds the address as high × 256 + low, the inverse of the split in montarComando;
		// high 1 and low 0x80 give 384.
		int endereco = Util.getUtil().readUnsignedByte(byteAlto) * 256 + Util.getUtil().readUnsignedByte(byteBaixo);
	
		final int ENDEREZO_LINHA = endereco / EnumCentrais.M300_FLEX.getNumeroColunasMatriz();
		final int ENDEREZO_COLUNA = endereco % EnumCentrais.M300_FLEX.getNumeroColunasMatriz();
	
		int linhaAtual = ENDEREZO_LINHA;
		int colunaAtual = ENDEREZO_COLUNA;
	
		// Writes all of dados from that address, wrapping at row ends like escreverMatriz, and
		// throws past the matrix end.
		for (int ind = 0; ind < dados.length; ind++) {
		    matriz[linhaAtual][colunaAtual] = dados[ind];
		    colunaAtual++;
		    if (colunaAtual > EnumCentrais.M300_FLEX.getNumeroColunasMatriz() - 1) {
			linhaAtual++;
			colunaAtual = 0;
		    }
		}
	
	    }

	@Override
	public byte[][] getMatrizProgramacao() {
		// Returns the live array, so a caller that modifies it changes this object's state.
		return this.matriz;
	}

	@Override
	public void setMatrizProgramacao(byte[][] mat) {
		// Copies row by row into the existing array rather than replacing it, so references
		// obtained from getMatrizProgramacao stay valid. mat needs at least the configured rows
		// and columns, or arraycopy throws.
		for( int i = 0; i<EnumCentrais.M300_FLEX.getNumeroLinhasMatriz(); i++){
                System.arraycopy(mat[i], 0, matriz[i], 0, EnumCentrais.M300_FLEX.getNumeroColunasMatriz() );
		}
	}
}
