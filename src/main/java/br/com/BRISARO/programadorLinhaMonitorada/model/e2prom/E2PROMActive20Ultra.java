/*
 * Keeps the full programming image of one alarm panel model as an in-memory byte matrix and gives
 * named get/set access to each setting stored in it. Each setting is found by a 16-bit address,
 * either fixed or computed from a position; the high byte picks the matrix row and the low byte
 * the column. The private lerMatriz and escreverMatriz walk forward from that cell and continue at
 * column 0 of the next row when a row ends. Indexed settings such as users, zones, PGMs,
 * telephones and remote buttons first turn a position into an address through small private
 * helpers. The getDadosAba methods list the rows a group of settings needs and, for writes, build
 * transfer commands whose payload is copied from matriz at that moment, so later setter calls do
 * not reach commands already built.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.e2prom;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;

public class E2PROMActive20Ultra implements IE2PROM, Serializable {

    /**
     * Dimensions come from EnumCentrais.ACTIVE_20_ULTRA when the object is created, and every cell
     * starts at 0. An address maps here as row = address / 0x100 and column = address & 0xFF, so
     * 0x1A09 is matriz[0x1A][9]. Getters copy out of this array, setters copy into it, and
     * getMatrizProgramacao hands out the array itself.
     */
    byte[][] matriz = new byte[EnumCentrais.ACTIVE_20_ULTRA.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()];

    int offsetPadrao = 4;
    public static final int TAM_IP_PROGRAMADOR_REMOTO = 36;
    public static final int TAM_PORTA_PROGRAMADOR_REMOTO = 2;
    public static final int TAM_KP = 2;
    /**
     * Endereço inicial da matriz
     */
    static final int enderecoBase = 0x0000;

    static final int offsetIpProgramadorRemoto = 0x0024;
    static final int offsetPortaProgramadorRemoto = 0x0026;

    /**
     * Read once when the class loads, then cast to byte in each row descriptor built by the
     * getDadosAba methods, where it is the third element and ends up at index 2 of every built
     * command.
     */
    static final int colunasMatriz = EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz();

    static final int valorUm = 1;

    /**
     * The TAM_ constants are byte counts that getters pass to lerMatriz as the read length.
     * Setters ignore them and write however many bytes they receive, so a caller handing in a
     * longer array overwrites the fields that follow in address order.
     */
    public static final int TAM_APN_1_CONECTAR_NA_OPERADORA = 48;
    public static final int TAM_APN_2_CONECTAR_NA_OPERADORA = 48;
    public static final int TAM_IP_DESTINO_1 = 36;
    public static final int TAM_IP_DESTINO_2 = 36;
    public static final int TAM_LOGIN_CONECTAR_OPERADORA_1 = 12;
    public static final int TAM_LOGIN_CONECTAR_OPERADORA_2 = 12;
    public static final int TAM_SENHA_CONECTAR_OPERADORA_1 = 12;
    public static final int TAM_SENHA_CONECTAR_OPERADORA_2 = 12;
    public static final int TAM_NOME_DOMINIO_DDNS = 36;
    public static final int TAM_SENHA_DDNS = 12;
    public static final int TAM_NUM_RING = 1;
    public static final int TAM_TELEFONE = 12;
    public static final int TAM_IP_CENTRAL_OCT = 1;
    public static final int TAM_MASCARA_CENTRAL_OCT = 1;
    public static final int TAM_GATEWAY_CENTRAL_OCT = 1;
    public static final int TAM_SERVIDOR_DNS_OCT = 1;
    public static final int TAM_OPCOES_TEL_DISCADOR = 1;
    public static final int TAM_TEL_DISCADOR = 12;
    public static final int TAM_TEMPO_ENTRADA = 1;
    public static final int TAM_TEMPO_SAIDA = 1;
    public static final int TAM_TEMPO_DISPARO = 1;
    public static final int TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO = 1;
    public static final int TAM_TEMPO_ZONA_INTELIGENTE = 1;
    public static final int TAM_TEMPO_FALTA_AC = 1;
    public static final int TAM_TEMPO_AUTO_TESTE = 1;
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

    public static final int TAM_MODELO_PRODUTO = 0x0001;
    public static final int TAM_IMEI = 15;
    public static final int TAM_MAC = 0x0002;
    public static final int TAM_SERIAL = 4;
    public static final int TAM_VERSAO = 0x0001;

    public static final int TAM_NUMERO_PARTICOES = 0x0001;
    public static final int TAM_NOME_ZONA = 9;
    public static final int TAM_ATRIBUTOS_H_ZONA = 1;
    public static final int TAM_ATRIBUTOS_L_ZONA = 1;
    public static final int TAM_TIPO_ZONA = 1;
    public static final int TAM_RESERVADO_ZONA = 3;

    /**
     * Stride between consecutive zones in the 0x40xx area: one H attribute byte, one L attribute
     * byte, one type byte and TAM_RESERVADO_ZONA (3) reserved bytes add up to these 6. Zone n's
     * record therefore begins at 0x4000 plus 6*(n-1), before any row jump.
     */
    public static final int QTD_BYTES_TIPO_ATRIBUTOS_ZONA = 6;
    public static final int TAM_NOME_USUARIO = 9;
    /**
     * Also used as the stride for the lower range of user attributes in enderecoAtributosUsuario.
     * It equals TAM_ATRIBUTOS_USUARIO (both 3), so either constant yields the same addresses
     * there.
     */
    public static final int TAM_SENHA_USUARIO = 0x0003;
    public static final int TAM_ATRIBUTOS_USUARIO = 0x0003;
    public static final int QTD_TOTAL_USUARIO = 15;

    public static final int TAM_FUNCAO_BOTAO = 3;
    public static final int TAM_OPCOES_GERAIS = 2;
    public static final int TAM_MENSAGEM_1_TECLADO = 16;
    public static final int TAM_MENSAGEM_2_TECLADO = 16;
    public static final int TAM_OPCOES_ZONA_TECLADO = 3;
    public static final int TAM_TEMPO_FALTA_LINHA_TELEFONICA = 0x0001;
    public static final int TAM_TEMPO_FREQUENCIA_AUTO_TESTE = 0x0001;
    public static final int TAM_TEMPO_EXPIRAR_SENHA_96 = 0x0001;
    public static final int TAM_TEMPO_EXPIRAR_SENHA_97 = 0x0001;
    public static final int TAM_TEMPO_EXPIRAR_SENHA_98 = 0x0001;
    public static final int TAM_INTERVALO_RONDA = 0x0001;
    public static final int TAM_DURACAO_RONDA = 0x0001;
    public static final int TAM_TESTE_MEIO_SECUNDARIO = 0x0001;
    /**
     * Slot size used by enderecoHorarioArme. Unlike most indexed helpers, that method adds no row
     * jump, so its slots are laid out linearly from 0x1600.
     */
    public static final int TAM_HORARIO_AUTO_ARME = 3;
    public static final int TAM_HORARIO_TAREFA = 2;
    public static final int TAM_DATA_FERIADO = 2;
    public static final int TAM_TIPO_TAREFA = 0x0001;
    public static final int TAM_FREQUENCIA_TAREFA = 0x0001;

    //ABA COMUNICAÇÃO
    public static final int NUMERO_LINHAS_ABA_COMUNICACAO = 0x0002;
    public static final int TAM_CABECALHO_DO_SMS = 9;
    public static final int TAM_NUMERO_SERIE_NOTIFICACAO = 9;
    public static final int TAM_TELEFONE_REPORTE = 12;
    public static final int TAM_OPCOES_DISCADORA = 3;
    public static final int TAM_PORTA_CENTRAL = 0x0001;
    public static final int TAM_PORTA_ETHERNET = 0x0002;
    public static final int TAM_PORTA_DO_APP_CELL = 0x0002;
    public static final int TAM_PIN_1 = 0x0002;
    public static final int TAM_PIN_2 = 0x0002;
    public static final int TAM_PORTA_DESTINO_1 = 0x0002;
    public static final int TAM_PORTA_DESTINO_2 = 0x0002;

    public static final int TAM_SSID_WIFI = 32;
    public static final int TAM_SENHA_WIFI = 24;
    public static final int TAM_IPV6 = 16;
    public static final int TAM_REPORTE = 0x0002;
    public static final int TAM_ACESSO_REMOTO = 0x0002;
    public static final int TAM_NIVEL_SINAL_DTMF = 0x0001;

    //PGM
    public static final int TAM_NOME_DA_PGM = 9;
    public static final int TAM_TEMPO_SEM_RETENCAO_PGM = 0x0001;
    public static final int TAM_TIPO_PGM = 0x0001;
    public static final int TAM_ESPACO_VAZIO_PGM = 0x0001;

    public static final int TAM_DIGITO_COACAO = 0x0001;
    public static final int TAM_OPCOES_EVENTOS = 0x0001;
    public static final int TAM_OPCOES_LINHA_TELEFONICA = 0x0001;
    public static final int TAM_OPCOES_ZONA = 0x0001;
    public static final int TAM_OPCOES_PANICO = 0x0001;
    //SEM FIO
    public static final int TAM_CANAL_COMUNIC_SEM_FIO = 0x0001;
    public static final int TAM_TEMPO_SUPERVISAO_SEM_FIO = 0x0001;

    /**
     * Endereço incial da memória em que está programado o APN 1 a ser usado para conectar na operadora
     */
    static final int enderecoApn1 = 0x2E00;

    /**
     * Endereço incial da memória em que está programado o APN 2 a ser usado para conectar na operadora
     */
    static final int enderecoApn2 = 0x0200;

    /**
     * Endereço incial da memória em que está programado o IP de destino 1 ao qual a central conectará
     */
    static final int enderecoIp1Destino = 0x0400;

    /**
     * Endereço incial da memória em que está programado o IP de destino 2 ao qual a central conectará
     */
    static final int enderecoIp2Destino = 0x050C;

    /**
     * Endereço incial da memória em que está programado a porta de destino 1
     */
    static final int enderecoPortaDestino1 = 0x1A09;

    /**
     * Endereço incial da memória em que está programado a porta de destino 2
     */
    static final int enderecoPortaDestino2 = 0x1A0C;

    /**
     * Endereço incial da memória em que está programado o login para conectar na operadora 1
     */
    static final int enderecoLoginOperadora1 = 0x0700;

    /**
     * Endereço incial da memória em que está programado o login para conectar na operadora 2
     */
    static final int enderecoLoginOperadora2 = 0x0800;

    /**
     * Endereço incial da memória em que está programada a senha para conectar na operadora 1
     */
    static final int enderecoSenhaOperadora1 = 0x070C;

    /**
     * Endereço incial da memória em que está programada a senha para conectar na operadora 2
     */
    static final int enderecoSenhaOperadora2 = 0x080C;

    /**
     * Endereço incial da memória em que está programado o nome do domínio DDNS
     */
    static final int enderecoNomeDominioDdns = 0x0900;

    /**
     * Endereço incial da memória em que está programada a senha de acesso do servidor DDNS
     */
    static final int enderecoSenhaDdns = 0x0A0C;

    /**
     * Endereço incial da memória em que está programado o numero de rings que a ligação para a central deve receber antes de atender
     */
    static final int enderecoNumeroRings = 0x0C11;

    /**
     * The four octets are not contiguous: octets 1 and 2 are adjacent, then one byte is skipped
     * before octets 3 and 4. The mask, gateway and DDNS server groups below repeat this spacing
     * every 6 bytes (0x0D01, 0x0D07, 0x0D0D, 0x0D13), and each octet has its own one-byte getter
     * and setter.
     */
    static final int enderecoIpCentralOct1 = 0x0D01;
    static final int enderecoIpCentralOct2 = 0x0D02;
    static final int enderecoIpCentralOct3 = 0x0D04;
    static final int enderecoIpCentralOct4 = 0x0D05;

    static final int enderecoMascaraCentralOct1 = 0x0D07;
    static final int enderecoMascaraCentralOct2 = 0x0D08;
    static final int enderecoMascaraCentralOct3 = 0x0D0A;
    static final int enderecoMascaraCentralOct4 = 0x0D0B;

    static final int enderecoGatewayCentralOct1 = 0x0D0D;
    static final int enderecoGatewayCentralOct2 = 0x0D0E;
    static final int enderecoGatewayCentralOct3 = 0x0D10;
    static final int enderecoGatewayCentralOct4 = 0x0D11;

    /**
     * These four are the addresses read and written by getServidorDDNS_OCT1 to _OCT4, with
     * TAM_SERVIDOR_DNS_OCT as the read length.
     */
    static final int enderecoServidorDdnsOct1 = 0x0D13;
    static final int enderecoServidorDdnsOct2 = 0x0D14;
    static final int enderecoServidorDdnsOct3 = 0x0D16;
    static final int enderecoServidorDdnsOct4 = 0x0D17;

    
    /**
     * Base is what enderecoOpcoesDiscadora(1) returns. Extra1 to Extra3 equal Base plus 3, 6 and
     * 9, which is the linear part of positions 2 to 4 with TAM_OPCOES_DISCADORA of 3.
     */
    static final int enderecoOpcoesDiscadoraBase = 0x0E01;
    static final int enderecoOpcoesDiscadoraExtra1 = 0x0E04;
    static final int enderecoOpcoesDiscadoraExtra2 = 0x0E07;
    static final int enderecoOpcoesDiscadoraExtra3 = 0x0E0A;
    
    /**
     * Endereço inicial em que está programado o telefone
     */
    static final int enderecoTelefoneBase = 0x0F00;
    /**
     * Equals enderecoTelefoneBase plus TAM_TELEFONE (12), the address enderecoTelefone(2) gives
     * when its jump term is 0.
     */
    static final int enderecoTelefoneExtra = 0x0F0C;

    static final int enderecoReservadoA = 0x1000;
    static final int enderecoReservadoB = 0x100C;

    /**
     * The two report numbers are 12 bytes apart, matching TAM_TELEFONE_REPORTE, so a 12-byte write
     * fills its slot exactly and a longer one runs into the next.
     */
    static final int enderecoTelefoneReporte1 = 0x1100;
    static final int enderecoTelefoneReporte2 = 0x110C;

    /**
     * Endereço incial da memória em que está programado o Tempo de entrada da partição 1
     */
    static final int enderecoTempoEntrada1 = 0x1201;

    /**
     * Endereço incial da memória em que está programado o Tempo de saida da partição 1
     */
    static final int enderecoTempoSaida1 = 0x1202;

    /**
     * Endereço incial da memória em que está programado o Tempo de disparo da partição 1
     */
    static final int enderecoTempoDisparoA = 0x1204;

    /**
     * Endereço incial da memória em que está programado o Tempo para auto arme por não movimento da partição 1
     */
    static final int enderecoAutoArmeNaoMovimentoA = 0x1205;

    /**
     * Endereço incial da memória em que está programado o Tempo de entrada da partição 2
     */
    static final int enderecoTempoEntrada2 = 0x1210;

    /**
     * Endereço incial da memória em que está programado o Tempo de saida da partição 2
     */
    static final int enderecoTempoSaida2 = 0x1211;

    /**
     * Endereço incial da memória em que está programado o Tempo de disparo da partição 2
     */
    static final int enderecoTempoDisparoB = 0x1213;

    /**
     * Endereço incial da memória em que está programado o Tempo para auto arme por não movimento da partição 2
     */
    static final int enderecoAutoArmeNaoMovimentoB = 0x1214;

    /**
     * Endereço incial da memória em que está programado o Tempo da zona inteligente
     */
    static final int enderecoTempoZonaInteligente = 0x1307;

    /**
     * Endereço incial da memória em que está programado o tempo para a central gerar evento de falta de energia
     */
    static final int enderecoTempoFaltaAc = 0x1308;

    /**
     * Endereço incial da memória em que está programado a frequencia de auto teste
     */
    static final int enderecoFrequenciaAutoTeste = 0x130A;

    /**
     * Endereço incial da memória em que está programado o tempo da ausencia de linha para gerar evento
     */
    static final int enderecoTempoFaltaLinhaTel = 0x130B;

    /**
     * Endereço incial da memória em que está programado o intervalo entre as rondas
     */
    static final int enderecoIntervaloRonda = 0x1311;

    /**
     * Endereço incial da memória em que está programado a duração da ronda
     */
    static final int enderecoDuracaoRonda = 0x1313;

    /**
     * Endereço incial da memória em que está programado o periodo entre testes do meio de comunicação secundário
     */
    static final int enderecoTesteMeioSecundario = 0x1314;

    /**
     * Endereço incial da memória em que está programado o timezone da central
     */
    static final int enderecoTimeZone = 0x1315;

    /**
     * Endereço incial da memória em que está programado o horário de realizar o primeiro auto teste
     */
    static final int enderecoHorarioPrimeiroAutoTeste = 0x1400;

    /**
     * Endereço incial da memória em que está programado o horário para iniciar as rondas
     */
    static final int enderecoHorarioInicioRonda = 0x1409;

    /**
     * Endereço incial da memória em que está programado o horário para encerrar as rondas
     */
    static final int enderecoHorarioFimRonda = 0x140C;

    /**
     * Endereço incial da memória em que está programado o horário para iniciar o auto arme
     */
    static final int enderecoHorarioInicioAutoArme = 0x140F;

    /**
     * Endereço incial da memória em que está programado o horário para encerrar o auto arme
     */
    static final int enderecoHorarioFimAutoArme = 0x1412;

    /**
     * Endereço incial da memória em que está programado o horário para acionar PGM1
     */
    static final int enderecoHorarioAcionarPgm1 = 0x1500;

    /**
     * Endereço incial da memória em que está programado o horário para acionar PGM2
     */
    static final int enderecoHorarioAcionarPgm2 = 0x1503;

    /**
     * Endereço incial da memória em que está programado o horário para acionar PGM3
     */
    static final int enderecoHorarioAcionarPgm3 = 0x1506;

    /**
     * Endereço incial da memória em que está programado o horário para acionar PGM4
     */
    static final int enderecoHorarioAcionarPgm4 = 0x1509;

    /**
     * Endereço incial da memória em que está programado o horário para desacionar PGM1
     */
    static final int enderecoHorarioDesacionarPgm1 = 0x150C;

    /**
     * Endereço incial da memória em que está programado o horário para desacionar PGM2
     */
    static final int enderecoHorarioDesacionarPgm2 = 0x150F;

    static final int enderecoHorarioDesacionarPgm3 = 0x1512;

    static final int enderecoHorarioDesacionarPgm4 = 0x1515;

    /**
     * Endereço incial da memória em que está programado a conta da partição 1
     */
    static final int enderecoContaParticao1 = 0x1900;

    /**
     * Endereço incial da memória em que está programado a conta da partição 2
     */
    static final int enderecoContaParticao2 = 0x1903;

    /**
     * Endereço incial da memória em que está programado o nome da partição 1
     */
    static final int enderecoNomeParticao1 = 0x1E00;

    /**
     * Endereço incial da memória em que está programado o nome da partição 2
     */
    static final int enderecoNomeParticao2 = 0x1E09;

    /**
     * Identity data occupies rows 0x3E and 0x3F: report at 0x3E00, IMEI at 0x3E03, serial at
     * 0x3E14, MACs at 0x3F01, 0x3F04 and 0x3F07, version at 0x3F0E and model at 0x3F11. These
     * seven have getters but no setters here; raw-cell writers such as setMatrizProgramacao and
     * escreveNaMatrizPorEndereco fill them.
     */
    static final int enderecoModeloProduto = 0x3F11;
    static final int enderecoImei = 0x3E03;
    static final int enderecoMac1 = 0x3F01;
    static final int enderecoMac2 = 0x3F04;
    static final int enderecoMac3 = 0x3F07;
    static final int enderecoSerial = 0x3E14;
    static final int enderecoVersao = 0x3F0E;

    /**
     * Endereço incial do byte que diz o numero de particoes do sistema
     */
    static final int enderecoNumeroParticoes = 0x170B;

    /**
     * Endereço incial da memória em que está programado o nome da zona
     */
    static final int enderecoNomeZonaBase = 0x5000;

    /**
     * Endereço incial da memória em que estão programados os atributos H da zona
     */
    static final int enderecoAtributoHZonaBase = 0x4000;

    /**
     * Endereço incial da memória em que estão programados os atributos L da zona
     */
    static final int enderecoAtributoLZonaBase = 0x4001;

    /**
     * Endereço incial da memória em que está programado o tipo da zona
     */
    static final int enderecoTipoZonaBase = 0x4002;

    /**
     * Same value as enderecoNomeUsuarioAlternativo, so getNomeUsuarioMestre and getNomeUsuario(0)
     * read the same 9 bytes.
     */
    static final int enderecoNomeUsuarioMestre = 0x3000;

    static final int enderecoNomeUsuarioAlternativo = 0x3000;

    /**
     * Same value as enderecoSenhaUsuarioMestreAlternativo, so the master password is also position
     * 0 of enderecoSenhaUsuario.
     */
    static final int enderecoSenhaUsuarioMestre = 0x2000;

    static final int enderecoSenhaUsuarioMestreAlternativo = 0x2000;

    /**
     * Start of the second password range, which enderecoSenhaUsuario uses for positions 32 and
     * above; position 32 maps to 0x8000 itself.
     */
    static final int enderecoSenhaUsuarioAlta = 0x8000;

    /**
     * Both installer constants are 0x2400, which is also where enderecoAtributosUsuario(1) points.
     * The installer password and the first user's attributes therefore resolve to the same 3
     * bytes.
     */
    static final int enderecoSenhaInstaladorBase = 0x2400;

    static final int enderecoSenhaInstaladorAlternativo = 0x2400;

    /**
     * Start of the attribute range used for positions 33 and above; position 33 maps to 0x8900.
     */
    static final int enderecoAtributosUsuarioAlta = 0x8900;

    /**
     * Remote-button functions use three ranges, chosen in enderecoFuncaoBotaoControle: 0x2800 for
     * positions 0 to 32, 0x5C00 for 33 to 96 and 0x4800 for 97 upward. The ranges are not in
     * address order with respect to their positions.
     */
    static final int enderecoFuncaoBotaoBase = 0x2800;

    static final int enderecoFuncaoBotaoFaixa2 = 0x5C00;

    static final int enderecoFuncaoBotaoFaixa3 = 0x4800;

    /**
     * Shared by getOpcoesPGM, getOpcoesGerais and getOpcoesGeraisTeclado and their setters, so all
     * three pairs read and write the same 2 bytes at 0x1700.
     */
    static final int enderecoOpcoesPgm = 0x1700;

    static final int enderecoMensagem1Teclado = 0x2C00;

    static final int enderecoMensagem2Teclado = 0x2D00;

    /**
     * Keyboard option slots start at 0x170C and zone slots at 0x170E, both stepping by
     * TAM_OPCOES_ZONA_TECLADO (3). The third byte of option slot 1 is therefore the first byte of
     * zone slot 1.
     */
    static final int enderecoOpcoesTecladoBase = 0x170C;
    static final int enderecoZonaTecladoBase = 0x170E;

    /**
     * Endereço incial da memória em que está programado o tempo da ausencia de linha para gerar evento
     */
    static final int enderecoTempoFaltaLinhaTelAlternativo = 0x130B;

    /**
     * Endereço incial da memória em que está programado a frequencia de auto teste
     */
    static final int enderecoFrequenciaAutoTesteAlternativo = 0x130A;

    /**
     * Endereço incial da memória em que está programado o tempo de expiração da senha 96
     */
    static final int enderecoTempoExpirarSenha96 = 0x130D;

    /**
     * Endereço incial da memória em que está programado o tempo de expiração da senha 97
     */
    static final int enderecoTempoExpirarSenha97 = 0x130E;

    /**
     * Endereço incial da memória em que está programado o tempo de expiração da senha 98
     */
    static final int enderecoTempoExpirarSenha98 = 0x1310;
    /**
     * Endereço incial da memória em que está programado o intervalo entre as rondas
     */
    static final int enderecoIntervaloRondaAlternativo = 0x1311;

    /**
     * Endereço incial da memória em que está programado a duração da ronda
     */
    static final int enderecoDuracaoRondaAlternativo = 0x1313;

    /**
     * Endereço incial da memória em que está programado o periodo entre testes do meio de comunicação secundário
     */
    static final int enderecoTesteMeioAlternativo = 0x1314;

    /**
     * Endereço incial dos horários de auto arme; cada horário ocupa 0x0003 bytes
     */
    static final int enderecoHorarioArmeBase = 0x1600;

    /**
     * Endereço incial da memória em que está programado o cabeçalho do sms
     */
    static final int enderecoCabecalhoSms = 0x0E0C;

    /**
     * Endereço inicial da memória em que está programado o número de série de notificação
     */
    static final int enderecoNumeroSerieNotificacaoBase = 0x4C00;

    /**
     * Endereço inicial da memória em que está programado o telefone principal
     */
    static final int enderecoTelefoneBaseAlternativo = 0x0F00;

    /**
     * Endereço inicial da memória em que está programado o telefone de reporte
     */
    static final int enderecoTelefoneReporteAlternativo1 = 0x1100;
    static final int enderecoTelefoneReporteAlternativo2 = 0x110C;

    /**
     * Same value as enderecoOpcoesDiscadoraBase.
     */
    static final int enderecoOpcoesDiscadoraAlternativo = 0x0E01;

    /**
     * Row 0x1A holds 2-byte values on a 3-byte pitch: PIN 1 at 0x1A03, PIN 2 at 0x1A06,
     * destination ports at 0x1A09 and 0x1A0C, this port at 0x1A0F and the app port at 0x1A12. Each
     * getter reads 2 bytes, leaving one byte between neighbours.
     */
    static final int enderecoPortaEthernetSaida = 0x1A0F;

    static final int enderecoPortaAppMobile = 0x1A12;

    static final int enderecoPin1 = 0x1A03;

    static final int enderecoPin2 = 0x1A06;

    static final int enderecoSsidWifi = 0x6400;

    static final int enderecoSenhaWifi = 0x6600;

    /**
     * Shares row 0x3E with the IMEI and serial; the 2-byte report field ends before the IMEI
     * starts at 0x3E03.
     */
    static final int enderecoReporte = 0x3E00;

    static final int enderecoAcessoRemoto = 0x180C;

    /**
     * Read by getNivelDTMF with a literal length of 1 rather than TAM_NIVEL_SINAL_DTMF, which has
     * the same value.
     */
    static final int enderecoNivelDtmf = 0x1706;

    /**
     * PGM timers and types interleave on a 3-byte pitch: PGM n has its timer at 0x1801 plus
     * 3*(n-1) and its type one byte later, before any row jump.
     */
    static final int enderecoTempoSemRetencaoPgmBase = 0x1801;

    static final int enderecoTipoPgmBase = 0x1802;

    static final int enderecoNomePgmBase = 0x1C00;

    static final int enderecoDigitoCoacao = 0x1702;

    static final int enderecoOpcoesEventos = 0x1704;

    static final int enderecoOpcoesLinhaTelefonica = 0x1705;

    static final int enderecoOpcoesZona = 0x1707;

    static final int enderecoOpcoesPanico = 0x1708;

    /**
     * The uppercase 0X prefix is ordinary hex notation. Both wireless bytes are in row 0x17, the
     * row that getDadosAbaOpcoesSistema requests.
     */
    static final int enderecoTempoSupervisaoSemFio = 0X17FD;

    static final int enderecoCanalComunicacaoSemFio = 0x17FF;

    /**
     * Each getter returns a fresh array built by lerMatriz, so changing the returned bytes leaves
     * matriz untouched. A stored value changes through a setter or a raw-cell writer.
     */
    public byte[] getModeloProduto() {
        return this.lerMatriz(enderecoModeloProduto, E2PROMActive20Ultra.TAM_MODELO_PRODUTO);
    }

    public byte[] getIMEI() {
        return this.lerMatriz(enderecoImei, E2PROMActive20Ultra.TAM_IMEI);
    }

    public byte[] getMAC1() {
        return this.lerMatriz(enderecoMac1, E2PROMActive20Ultra.TAM_MAC);
    }

    public byte[] getMAC2() {
        return this.lerMatriz(enderecoMac2, E2PROMActive20Ultra.TAM_MAC);
    }

    public byte[] getMAC3() {
        return this.lerMatriz(enderecoMac3, E2PROMActive20Ultra.TAM_MAC);
    }

    public byte[] getSerial() {
        return this.lerMatriz(enderecoSerial, E2PROMActive20Ultra.TAM_SERIAL);
    }

    public byte[] getVersao() {
        return this.lerMatriz(enderecoVersao, E2PROMActive20Ultra.TAM_VERSAO);
    }

    /**
     * Setters copy dado byte by byte from the field's address through escreverMatriz. The array
     * length, not the TAM constant, decides how many cells change, and a null array fails with
     * NullPointerException when escreverMatriz reads its length.
     */
    public void setContaParticao1(byte[] dado) {
        this.escreverMatriz(enderecoContaParticao1, dado);
    }

    public byte[] getContaParticao1() {
        return this.lerMatriz(enderecoContaParticao1, E2PROMActive20Ultra.TAM_CONTA_DA_PARTICAO);
    }

    public void setContaParticao2(byte[] dado) {
        this.escreverMatriz(enderecoContaParticao2, dado);
    }

    public byte[] getContaParticao2() {
        return this.lerMatriz(enderecoContaParticao2, E2PROMActive20Ultra.TAM_CONTA_DA_PARTICAO);
    }

    /**
     * Partition names are 9 bytes apart (0x1E00 and 0x1E09), so a name longer than
     * TAM_NOME_DA_PARTICAO written for partition 1 overwrites the start of partition 2's name.
     */
    public void setNomeDaParticao1(byte[] dado) {
        this.escreverMatriz(enderecoNomeParticao1, dado);
    }

    public byte[] getNomeDaParticao1() {
        return this.lerMatriz(enderecoNomeParticao1, TAM_NOME_DA_PARTICAO);
    }

    public void setNomeDaParticao2(byte[] dado) {
        this.escreverMatriz(enderecoNomeParticao2, dado);
    }

    public byte[] getNomeDaParticao2() {
        return this.lerMatriz(enderecoNomeParticao2, TAM_NOME_DA_PARTICAO);
    }

    /**
     * Both partitions share one layout relative to their entry time: exit at +1, trigger time at
     * +3 and no-movement auto-arm at +4. Partition 1 begins at 0x1201 and partition 2 at 0x1210.
     */
    public void setTempoEntrada1(byte[] dado) {
        this.escreverMatriz(enderecoTempoEntrada1, dado);
    }

    public byte[] getTempoEntrada1() {
        return this.lerMatriz(enderecoTempoEntrada1, TAM_TEMPO_ENTRADA);
    }

    public void setTempoEntrada2(byte[] dado) {
        this.escreverMatriz(enderecoTempoEntrada2, dado);
    }

    public byte[] getTempoEntrada2() {
        return this.lerMatriz(enderecoTempoEntrada2, TAM_TEMPO_ENTRADA);
    }

    public void setTempoSaida1(byte[] dado) {
        this.escreverMatriz(enderecoTempoSaida1, dado);
    }

    public byte[] getTempoSaida1() {
        return this.lerMatriz(enderecoTempoSaida1, TAM_TEMPO_SAIDA);
    }

    public void setTempoSaida2(byte[] dado) {
        this.escreverMatriz(enderecoTempoSaida2, dado);
    }

    public byte[] getTempoSaida2() {
        return this.lerMatriz(enderecoTempoSaida2, TAM_TEMPO_SAIDA);
    }

    public void setTempoDisparoA(byte[] dado) {
        this.escreverMatriz(enderecoTempoDisparoA, dado);
    }

    public byte[] getTempoDisparoA() {
        return this.lerMatriz(enderecoTempoDisparoA, TAM_TEMPO_DISPARO);
    }

    public void setTempoDisparoB(byte[] dado) {
        this.escreverMatriz(enderecoTempoDisparoB, dado);
    }

    public byte[] getTempoDisparoB() {
        return this.lerMatriz(enderecoTempoDisparoB, TAM_TEMPO_DISPARO);
    }

    public void setTempoZonaInteligente(byte[] dado) {
        this.escreverMatriz(enderecoTempoZonaInteligente, dado);
    }

    public byte[] getTempoZonaInteligente() {
        return this.lerMatriz(enderecoTempoZonaInteligente, TAM_TEMPO_ZONA_INTELIGENTE);
    }

    /**
     * Row 0x13 holds the one-byte times read by this getter and the following ones up to
     * getTimeZone, from 0x1307 to 0x1315. getDadosAbaTempos requests that row as a whole.
     */
    public void setTempoGerarEventoFaltaAC(byte[] dado) {
        this.escreverMatriz(enderecoTempoFaltaAc, dado);
    }

    public byte[] getTempoGerarEventoFaltaAC() {
        return this.lerMatriz(enderecoTempoFaltaAc, TAM_TEMPO_FALTA_AC);
    }

    public void setTempoGerarEventoFaltaLinhaTelefonica(byte[] dado) {
        this.escreverMatriz(enderecoTempoFaltaLinhaTel, dado);
    }

    public byte[] getTempoGerarEventoFaltaLinhaTelefonica() {
        return this.lerMatriz(enderecoTempoFaltaLinhaTel, TAM_TEMPO_FALTA_LINHA_TEL);
    }

    public void setFrequenciaDeAutoTeste(byte[] dado) {
        this.escreverMatriz(enderecoFrequenciaAutoTeste, dado);
    }

    public byte[] getFrequenciaDeAutoTeste() {
        return this.lerMatriz(enderecoFrequenciaAutoTeste, TAM_TEMPO_AUTO_TESTE);
    }

    /**
     * The three expiry bytes sit at 0x130D, 0x130E and 0x1310; no getter in this class reads
     * 0x130F between them.
     */
    public void setTempoExpirarSenha96(byte[] dado) {
        this.escreverMatriz(enderecoTempoExpirarSenha96, dado);
    }

    public byte[] getTempoExpirarSenha96() {
        return this.lerMatriz(enderecoTempoExpirarSenha96, TAM_TEMPO_EXPIRAR_SENHA_96);
    }

    public void setTempoExpirarSenha97(byte[] dado) {
        this.escreverMatriz(enderecoTempoExpirarSenha97, dado);
    }

    public byte[] getTempoExpirarSenha97() {
        return this.lerMatriz(enderecoTempoExpirarSenha97, TAM_TEMPO_EXPIRAR_SENHA_97);
    }

    public void setTempoExpirarSenha98(byte[] dado) {
        this.escreverMatriz(enderecoTempoExpirarSenha98, dado);
    }

    public byte[] getTempoExpirarSenha98() {
        return this.lerMatriz(enderecoTempoExpirarSenha98, TAM_TEMPO_EXPIRAR_SENHA_98);
    }

    public void setIntervaloRonda(byte[] dado) {
        this.escreverMatriz(enderecoIntervaloRonda, dado);
    }

    public byte[] getIntervaloRonda() {
        return this.lerMatriz(enderecoIntervaloRonda, TAM_INTERVALO_RONDA);
    }

    public void setDuracaoRonda(byte[] dado) {
        this.escreverMatriz(enderecoDuracaoRonda, dado);
    }

    public byte[] getDuracaoRonda() {
        return this.lerMatriz(enderecoDuracaoRonda, TAM_DURACAO_RONDA);
    }

    public void setTesteMeioSecundario(byte[] dado) {
        this.escreverMatriz(enderecoTesteMeioSecundario, dado);
    }

    public byte[] getTesteMeioSecundario() {
        return this.lerMatriz(enderecoTesteMeioSecundario, TAM_TESTE_MEIO_SECUNDARIO);
    }

    /**
     * The first self-test time sits at 0x1400. getHorarioInicioRonda through getHorarioFimAutoArme
     * use 2-byte values on a 3-byte pitch from 0x1409 to 0x1412.
     */
    public byte[] getHorarioPrimeiroAutoTeste() throws ParseException {
        return this.lerMatriz(enderecoHorarioPrimeiroAutoTeste, TAM_HORARIO_PRIMEIRO_AUTO_TESTE);
    }

    public void setHorarioPrimeiroAutoTeste(byte[] dado) throws ParseException {
        this.escreverMatriz(enderecoHorarioPrimeiroAutoTeste, dado);
    }

    public byte[] getHorarioInicioRonda() {
        return this.lerMatriz(enderecoHorarioInicioRonda, TAM_HORARIO_INICIO_RONDA);
    }

    public void setHorarioInicioRonda(byte[] dado) throws ParseException {
        this.escreverMatriz(enderecoHorarioInicioRonda, dado);
    }

    public byte[] getHorarioFimRonda() {
        return this.lerMatriz(enderecoHorarioFimRonda, TAM_HORARIO_FIM_RONDA);
    }

    public void setHorarioFimRonda(byte[] dado) throws ParseException {
        this.escreverMatriz(enderecoHorarioFimRonda, dado);
    }

    public byte[] getHorarioInicioAutoArme() {
        return this.lerMatriz(enderecoHorarioInicioAutoArme, TAM_HORARIO_INICIO_AUTO_ARME);
    }

    public void setHorarioInicioAutoArme(byte[] dado) throws ParseException {
        this.escreverMatriz(enderecoHorarioInicioAutoArme, dado);
    }

    public byte[] getHorarioFimAutoArme() {
        return this.lerMatriz(enderecoHorarioFimAutoArme, TAM_HORARIO_FIM_AUTO_ARME);
    }

    public void setHorarioFimAutoArme(byte[] dado) throws ParseException {
        this.escreverMatriz(enderecoHorarioFimAutoArme, dado);
    }

    public void setAutoArmePorNaoMovimentoA(byte[] dado) {
        this.escreverMatriz(enderecoAutoArmeNaoMovimentoA, dado);
    }

    public byte[] getAutoArmePorNaoMovimentoA() {
        return this.lerMatriz(enderecoAutoArmeNaoMovimentoA, TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);
    }

    public void setAutoArmePorNaoMovimentoB(byte[] dado) {
        this.escreverMatriz(enderecoAutoArmeNaoMovimentoB, dado);
    }

    public byte[] getAutoArmePorNaoMovimentoB() {
        return this.lerMatriz(enderecoAutoArmeNaoMovimentoB, TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);
    }

    /**
     * Position 1 maps to 0x1600, position 2 to 0x1603, and position n to 0x1600 plus 3*(n-1).
     * Position 0 would give 0x15FD, which falls in row 0x15.
     */
    private int enderecoHorarioArme(int posicao) {
        return (enderecoHorarioArmeBase + (TAM_HORARIO_AUTO_ARME * (posicao - 1)));
    }

    public void setHorarioArme(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoHorarioArme(posicao), dado);
    }

    public byte[] getHorarioArme(int posicao) {
        return this.lerMatriz(enderecoHorarioArme(posicao), TAM_HORARIO_AUTO_ARME);
    }

    public byte[] getTimeZone() {
        return this.lerMatriz(enderecoTimeZone, TAM_TEMPO_TIME_ZONE);
    }

    public void setTimeZone(byte[] dado) {
        this.escreverMatriz(enderecoTimeZone, dado);
    }

    public byte[] getOpcoesPGM() {
        return this.lerMatriz(enderecoOpcoesPgm, TAM_OPCOES_GERAIS);
    }

    public void setOpcoesPGM(byte[] dado) {
        this.escreverMatriz(enderecoOpcoesPgm, dado);
    }

    /**
     * The address is base + (9*(n-1)) / columns * 232 + 9*(n-1). Java evaluates the division
     * before the multiplication, so the middle term adds 232 once for each whole multiple of the
     * column count in the linear offset. Position 1 gives 0x1C00; position 2 gives 0x1C09 as long
     * as 9 is below the column count, because the quotient is then 0.
     */
    private int enderecoNomePgm(int posicao) {
        return enderecoNomePgmBase + (TAM_NOME_DA_PGM * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() * 232 + (TAM_NOME_DA_PGM * (posicao - 1));
    }

    public void setNomePGM(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoNomePgm(posicao), dado);
    }

    public byte[] getNomePGM(int posicao) {
        return this.lerMatriz(enderecoNomePgm(posicao), TAM_NOME_DA_PGM);
    }

    /**
     * PGM on-times are 3 bytes apart from 0x1500, and off-times continue on the same pitch from
     * 0x150C. TAM_HORARIO_ACIONAR_PGM (2) bytes are read from each 3-byte slot.
     */
    public void setHorarioAcionarPGM1(byte[] dado) {
        this.escreverMatriz(enderecoHorarioAcionarPgm1, dado);
    }

    public byte[] getHorarioAcionarPGM1() {
        return this.lerMatriz(enderecoHorarioAcionarPgm1, TAM_HORARIO_ACIONAR_PGM);
    }

    public void setHorarioAcionarPGM2(byte[] dado) {
        this.escreverMatriz(enderecoHorarioAcionarPgm2, dado);
    }

    public byte[] getHorarioAcionarPGM2() {
        return this.lerMatriz(enderecoHorarioAcionarPgm2, TAM_HORARIO_ACIONAR_PGM);
    }

    public void setHorarioAcionarPGM3(byte[] dado) {
        this.escreverMatriz(enderecoHorarioAcionarPgm3, dado);
    }

    public byte[] getHorarioAcionarPGM3() {
        return this.lerMatriz(enderecoHorarioAcionarPgm3, TAM_HORARIO_ACIONAR_PGM);
    }

    public void setHorarioAcionarPGM4(byte[] dado) {
        this.escreverMatriz(enderecoHorarioAcionarPgm4, dado);
    }

    public byte[] getHorarioAcionarPGM4() {
        return this.lerMatriz(enderecoHorarioAcionarPgm4, TAM_HORARIO_ACIONAR_PGM);
    }

    public void setHorarioDesacionarPGM1(byte[] dado) {
        this.escreverMatriz(enderecoHorarioDesacionarPgm1, dado);
    }

    public byte[] getHorarioDesacionarPGM1() {
        return this.lerMatriz(enderecoHorarioDesacionarPgm1, TAM_HORARIO_DESACIONAR_PGM);
    }

    public void setHorarioDesacionarPGM2(byte[] dado) {
        this.escreverMatriz(enderecoHorarioDesacionarPgm2, dado);
    }

    public byte[] getHorarioDesacionarPGM2() {
        return this.lerMatriz(enderecoHorarioDesacionarPgm2, TAM_HORARIO_DESACIONAR_PGM);
    }

    public void setHorarioDesacionarPGM3(byte[] dado) {
        this.escreverMatriz(enderecoHorarioDesacionarPgm3, dado);
    }

    public byte[] getHorarioDesacionarPGM3() {
        return this.lerMatriz(enderecoHorarioDesacionarPgm3, TAM_HORARIO_DESACIONAR_PGM);
    }

    public void setHorarioDesacionarPGM4(byte[] dado) {
        this.escreverMatriz(enderecoHorarioDesacionarPgm4, dado);
    }

    public byte[] getHorarioDesacionarPGM4() {
        return this.lerMatriz(enderecoHorarioDesacionarPgm4, TAM_HORARIO_DESACIONAR_PGM);
    }

    /**
     * Uses the same jump formula as enderecoNomePgm with a 3-byte pitch. The type helper below
     * uses the same pitch from one byte higher, so PGM n's timer and type are adjacent whenever no
     * jump is added.
     */
    private int enderecoTempoSemRetencaoPgm(int posicao) {
        int tamanho = 3; //tempo sem retenção e tipo da pgm se intercalam a cada 3 bytes
        return (enderecoTempoSemRetencaoPgmBase + (tamanho * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() * 232)
                + (tamanho * (posicao - 1));
    }

    public void setTempoSemRetencaoPGM(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoTempoSemRetencaoPgm(posicao), dado);
    }

    public byte[] getTempoSemRetencaoPGM(int posicao) {
        return this.lerMatriz(enderecoTempoSemRetencaoPgm(posicao), TAM_TEMPO_SEM_RETENCAO_PGM);
    }

    private int enderecoTipoPgm(int posicao) {
        int tamanho = 3; //tempo sem retenção e tipo da pgm se intercalam a cada 3 bytes
        return (enderecoTipoPgmBase + (tamanho * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() * 232)
                + (tamanho * (posicao - 1));
    }

    public void setTipoPGM(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoTipoPgm(posicao), dado);
    }

    public byte[] getTipoPGM(int posicao) {
        return this.lerMatriz(enderecoTipoPgm(posicao), TAM_TIPO_PGM);
    }

    public byte[] getCabecalhoSMS() {
        return this.lerMatriz(enderecoCabecalhoSms, TAM_CABECALHO_DO_SMS);
    }

    public void setCabecalhoSMS(byte[] dado) {
        this.escreverMatriz(enderecoCabecalhoSms, dado);
    }

    /**
     * Only positions 1 and 2 are mapped, to 0x4C00 and 0x4E00. Any other value falls out of the
     * switch and returns 0, so reads and writes then start at matriz[0][0].
     */
    private int enderecoNumeroSerieNotificacao(int posicao) {
        switch (posicao) {
            case 1:
                return enderecoNumeroSerieNotificacaoBase;
            case 2:
                return (enderecoNumeroSerieNotificacaoBase + 0x200);
        }
        return 0;
    }

    public void setNumeroSerieNotificacao(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoNumeroSerieNotificacao(posicao), dado);
    }

    public byte[] getNumeroSerieNotificacao(int posicao) {
        return this.lerMatriz(enderecoNumeroSerieNotificacao(posicao), TAM_NUMERO_SERIE_NOTIFICACAO);
    }

    /**
     * Uses the same jump formula with 12-byte slots from 0x0F00. Position 1 is 0x0F00, and
     * position 2 is 0x0F0C (enderecoTelefoneExtra) when 12 is below the column count.
     */
    private int enderecoTelefone(int posicao) {
        return (enderecoTelefoneBase + (TAM_TELEFONE * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() * 232)
                + (TAM_TELEFONE * (posicao - 1));
    }

    public void setTelefone(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoTelefone(posicao), dado);
    }

    public byte[] getTelefone(int posicao) {
        return this.lerMatriz(enderecoTelefone(posicao), TAM_TELEFONE);
    }

    /**
     * Report numbers use fixed addresses in row 0x11 rather than an indexed helper.
     */
    public byte[] getTelefoneReporte1() {
        return this.lerMatriz(enderecoTelefoneReporte1, TAM_TELEFONE_REPORTE);
    }

    public void setTelefoneReporte1(byte[] dado) {
        this.escreverMatriz(enderecoTelefoneReporte1, dado);
    }

    public byte[] getTelefoneReporte2() {
        return this.lerMatriz(enderecoTelefoneReporte2, TAM_TELEFONE_REPORTE);
    }

    public void setTelefoneReporte2(byte[] dado) {
        this.escreverMatriz(enderecoTelefoneReporte2, dado);
    }
    
    /**
     * Four 3-byte slots from 0x0E01 use the same jump formula as the telephones; position 1 gives
     * 0x0E01 and position 2 gives 0x0E04 while 3 is below the column count.
     */
    private int enderecoOpcoesDiscadora (int posicao) {
        return (enderecoOpcoesDiscadoraBase + (TAM_OPCOES_DISCADORA * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() * 232)
                + (TAM_OPCOES_DISCADORA * (posicao - 1));
    }
    
    public void setOpcoesDiscadora(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoOpcoesDiscadora(posicao), dado);
    }
    
    public byte[] getOpcoesDiscadora(int posicao) {
        return this.lerMatriz(enderecoOpcoesDiscadora(posicao), TAM_OPCOES_DISCADORA);
    }

    /**
     * APN 1 lives at 0x2E00, far from APN 2 at 0x0200. getDadosAbaComunicacao reaches it through
     * its rows 0x2C to 0x2F.
     */
    public byte[] getAPN1ConectarOperadora() {
        return this.lerMatriz(enderecoApn1, TAM_APN_1_CONECTAR_NA_OPERADORA);
    }

    public void setAPN1ConectarOperadora(byte[] dado) {
        this.escreverMatriz(enderecoApn1, dado);
    }

    public byte[] getAPN2ConectarOperadora() {
        return this.lerMatriz(enderecoApn2, TAM_APN_2_CONECTAR_NA_OPERADORA);
    }

    public void setAPN2ConectarOperadora(byte[] dado) {
        this.escreverMatriz(enderecoApn2, dado);
    }

    /**
     * Destination IP 2 starts at 0x050C, 0x10C after IP 1, so the two 36-byte fields lie in
     * different rows.
     */
    public byte[] getIP1Destino() {
        return this.lerMatriz(enderecoIp1Destino, TAM_IP_DESTINO_1);
    }

    public void setIP1Destino(byte[] dado) {
        this.escreverMatriz(enderecoIp1Destino, dado);
    }

    /**
     * Each carrier's login and password sit in one row: login 1 at 0x0700 and password 1 at
     * 0x070C, login 2 at 0x0800 and password 2 at 0x080C. Each login is 12 bytes, so it ends
     * exactly where its password begins.
     */
    public byte[] getLoginConectarOperadora1() {
        return this.lerMatriz(enderecoLoginOperadora1, TAM_LOGIN_CONECTAR_OPERADORA_1);
    }

    public void setLoginConectarOperadora1(byte[] dado) {
        this.escreverMatriz(enderecoLoginOperadora1, dado);
    }

    public byte[] getIP2Destino() {
        return this.lerMatriz(enderecoIp2Destino, TAM_IP_DESTINO_2);
    }

    public void setIP2Destino(byte[] dado) {
        this.escreverMatriz(enderecoIp2Destino, dado);
    }

    public byte[] getLoginConectarOperadora2() {
        return this.lerMatriz(enderecoLoginOperadora2, TAM_LOGIN_CONECTAR_OPERADORA_2);
    }

    public void setLoginConectarOperadora2(byte[] dado) {
        this.escreverMatriz(enderecoLoginOperadora2, dado);
    }

    public byte[] getSenhaConectarOperadora1() {
        return this.lerMatriz(enderecoSenhaOperadora1, TAM_SENHA_CONECTAR_OPERADORA_1);
    }

    public void setSenhaConectarOperadora1(byte[] dado) {
        this.escreverMatriz(enderecoSenhaOperadora1, dado);
    }

    public byte[] getSenhaConectarOperadora2() {
        return this.lerMatriz(enderecoSenhaOperadora2, TAM_SENHA_CONECTAR_OPERADORA_2);
    }

    public void setSenhaConectarOperadora2(byte[] dado) {
        this.escreverMatriz(enderecoSenhaOperadora2, dado);
    }

    /**
     * Each octet is one byte at its own address. Writing a multi-byte array here spills into the
     * neighbouring octet or the skipped byte that follows.
     */
    public byte[] getIPcentral_OCT1() {
        return this.lerMatriz(enderecoIpCentralOct1, TAM_IP_CENTRAL_OCT);
    }

    public void setIPcentral_OCT1(byte[] dado) {
        this.escreverMatriz(enderecoIpCentralOct1, dado);
    }

    public byte[] getIPcentral_OCT2() {
        return this.lerMatriz(enderecoIpCentralOct2, TAM_IP_CENTRAL_OCT);
    }

    public void setIPcentral_OCT2(byte[] dado) {
        this.escreverMatriz(enderecoIpCentralOct2, dado);
    }

    public byte[] getIPcentral_OCT3() {
        return this.lerMatriz(enderecoIpCentralOct3, TAM_IP_CENTRAL_OCT);
    }

    public void setIPcentral_OCT3(byte[] dado) {
        this.escreverMatriz(enderecoIpCentralOct3, dado);
    }

    public byte[] getIPcentral_OCT4() {
        return this.lerMatriz(enderecoIpCentralOct4, TAM_IP_CENTRAL_OCT);
    }

    public void setIPcentral_OCT4(byte[] dado) {
        this.escreverMatriz(enderecoIpCentralOct4, dado);
    }

    public byte[] getMascaraIPcentral_OCT1() {
        return this.lerMatriz(enderecoMascaraCentralOct1, TAM_MASCARA_CENTRAL_OCT);
    }

    public void setMascaraIPcentral_OCT1(byte[] dado) {
        this.escreverMatriz(enderecoMascaraCentralOct1, dado);
    }

    public byte[] getMascaraIPcentral_OCT2() {
        return this.lerMatriz(enderecoMascaraCentralOct2, TAM_MASCARA_CENTRAL_OCT);
    }

    public void setMascaraIPcentral_OCT2(byte[] dado) {
        this.escreverMatriz(enderecoMascaraCentralOct2, dado);
    }

    public byte[] getMascaraIPcentral_OCT3() {
        return this.lerMatriz(enderecoMascaraCentralOct3, TAM_MASCARA_CENTRAL_OCT);
    }

    public void setMascaraIPcentral_OCT3(byte[] dado) {
        this.escreverMatriz(enderecoMascaraCentralOct3, dado);
    }

    public byte[] getMascaraIPcentral_OCT4() {
        return this.lerMatriz(enderecoMascaraCentralOct4, TAM_MASCARA_CENTRAL_OCT);
    }

    public void setMascaraIPcentral_OCT4(byte[] dado) {
        this.escreverMatriz(enderecoMascaraCentralOct4, dado);
    }

    public byte[] getGatewayCentral_OCT1() {
        return this.lerMatriz(enderecoGatewayCentralOct1, TAM_GATEWAY_CENTRAL_OCT);
    }

    public void setGatewayCentral_OCT1(byte[] dado) {
        this.escreverMatriz(enderecoGatewayCentralOct1, dado);
    }

    public byte[] getGatewayCentral_OCT2() {
        return this.lerMatriz(enderecoGatewayCentralOct2, TAM_GATEWAY_CENTRAL_OCT);
    }

    public void setGatewayCentral_OCT2(byte[] dado) {
        this.escreverMatriz(enderecoGatewayCentralOct2, dado);
    }

    public byte[] getGatewayCentral_OCT3() {
        return this.lerMatriz(enderecoGatewayCentralOct3, TAM_GATEWAY_CENTRAL_OCT);
    }

    public void setGatewayCentral_OCT3(byte[] dado) {
        this.escreverMatriz(enderecoGatewayCentralOct3, dado);
    }

    public byte[] getGatewayCentral_OCT4() {
        return this.lerMatriz(enderecoGatewayCentralOct4, TAM_GATEWAY_CENTRAL_OCT);
    }

    public void setGatewayCentral_OCT4(byte[] dado) {
        this.escreverMatriz(enderecoGatewayCentralOct4, dado);
    }

    public byte[] getServidorDDNS_OCT1() {
        return this.lerMatriz(enderecoServidorDdnsOct1, TAM_SERVIDOR_DNS_OCT);
    }

    public void setServidorDDNS_OCT1(byte[] dado) {
        this.escreverMatriz(enderecoServidorDdnsOct1, dado);
    }

    public byte[] getServidorDDNS_OCT2() {
        return this.lerMatriz(enderecoServidorDdnsOct2, TAM_SERVIDOR_DNS_OCT);
    }

    public void setServidorDDNS_OCT2(byte[] dado) {
        this.escreverMatriz(enderecoServidorDdnsOct2, dado);
    }

    public byte[] getServidorDDNS_OCT3() {
        return this.lerMatriz(enderecoServidorDdnsOct3, TAM_SERVIDOR_DNS_OCT);
    }

    public void setServidorDDNS_OCT3(byte[] dado) {
        this.escreverMatriz(enderecoServidorDdnsOct3, dado);
    }

    public byte[] getServidorDDNS_OCT4() {
        return this.lerMatriz(enderecoServidorDdnsOct4, TAM_SERVIDOR_DNS_OCT);
    }

    public void setServidorDDNS_OCT4(byte[] dado) {
        this.escreverMatriz(enderecoServidorDdnsOct4, dado);
    }

    /**
     * The Ethernet and app ports are 2-byte values in row 0x1A, on the 3-byte pitch described at
     * enderecoPortaEthernetSaida.
     */
    public byte[] getPortaEthernetSaida() {
        return this.lerMatriz(enderecoPortaEthernetSaida, TAM_PORTA_ETHERNET);
    }
    
    public void setPortaEthernetSaida (byte[] dado) {
        this.escreverMatriz(enderecoPortaEthernetSaida, dado);
    }
    
    public byte[] getPortaAppMobile() {
        return this.lerMatriz(enderecoPortaAppMobile, TAM_PORTA_DO_APP_CELL);
    }
    
    public void setPortaAppMobile (byte[] dado) {
        this.escreverMatriz(enderecoPortaAppMobile, dado);
    }
    
    /**
     * One byte at 0x0C11, in row 0x0C, which falls inside the 0x02 to 0x11 rows that
     * getDadosAbaComunicacao requests.
     */
    public byte[] getNumeroRings() {
        return this.lerMatriz(enderecoNumeroRings, TAM_NUM_RING);
    }
    
    public void setNumeroRings (byte[] dado) {
        this.escreverMatriz(enderecoNumeroRings, dado);
    }
    
    public byte[] getPIN1() {
        return this.lerMatriz(enderecoPin1, TAM_PIN_1);
    }
    
    public void setPIN1 (byte[] dado) {
        this.escreverMatriz(enderecoPin1, dado);
    }
    
    public byte[] getPIN2() {
        return this.lerMatriz(enderecoPin2, TAM_PIN_2);
    }
    
    public void setPIN2 (byte[] dado) {
        this.escreverMatriz(enderecoPin2, dado);
    }
    
    public byte[] getPortaDestino1() {
        return this.lerMatriz(enderecoPortaDestino1, TAM_PORTA_DESTINO_1);
    }
    
    public void setPortaDestino1 (byte[] dado) {
        this.escreverMatriz(enderecoPortaDestino1, dado);
    }
    
    public byte[] getPortaDestino2() {
        return this.lerMatriz(enderecoPortaDestino2, TAM_PORTA_DESTINO_2);
    }
    
    public void setPortaDestino2 (byte[] dado) {
        this.escreverMatriz(enderecoPortaDestino2, dado);
    }
    
    /**
     * The 36-byte domain name starts at 0x0900 and the 12-byte DDNS password at 0x0A0C, in the
     * next row.
     */
    public byte[] getNomeDominioDDNS() {
        return this.lerMatriz(enderecoNomeDominioDdns, TAM_NOME_DOMINIO_DDNS);
    }
    
    public void setNomeDominioDDNS (byte[] dado) {
        this.escreverMatriz(enderecoNomeDominioDdns, dado);
    }
    
    public byte[] getSenhaDominioDDNS() {
        return this.lerMatriz(enderecoSenhaDdns, TAM_SENHA_DDNS);
    }
    
    public void setSenhaDominioDDNS (byte[] dado) {
        this.escreverMatriz(enderecoSenhaDdns, dado);
    }
    
    /**
     * The 32-byte SSID sits at 0x6400 and the 24-byte password at 0x6600. Rows 0x64 to 0x66 are
     * all listed by getDadosAbaComunicacao.
     */
    public byte[] getSSIDWiFi() {
        return this.lerMatriz(enderecoSsidWifi, TAM_SSID_WIFI);
    }
    
    public void setSSIDWiFi (byte[] dado) {
        this.escreverMatriz(enderecoSsidWifi, dado);
    }
    
    public byte[] getSenhaWiFi() {
        return this.lerMatriz(enderecoSenhaWifi, TAM_SENHA_WIFI);
    }
    
    public void setSenhaWiFi (byte[] dado) {
        this.escreverMatriz(enderecoSenhaWifi, dado);
    }
    
    /**
     * The literal 0x01 length matches TAM_NIVEL_SINAL_DTMF, so one byte at 0x1706 is returned.
     */
    public byte[] getNivelDTMF() {
        return this.lerMatriz(enderecoNivelDtmf, 0x01);
    }
    
    public void setNivelDTMF (byte[] dado) {
        this.escreverMatriz(enderecoNivelDtmf, dado);
    }
    
    public byte[] getReporte() {
        return this.lerMatriz(enderecoReporte, TAM_REPORTE);
    }
    
    public void setReporte (byte[] dado) {
        this.escreverMatriz(enderecoReporte, dado);
    }
    
    /**
     * Two bytes at 0x180C, in row 0x18, which both getDadosAbaPGM and getDadosAbaComunicacao
     * request.
     */
    public byte[] getAcessoRemoto() {
        return this.lerMatriz(enderecoAcessoRemoto, TAM_ACESSO_REMOTO);
    }
    
    public void setAcessoRemoto (byte[] dado) {
        this.escreverMatriz(enderecoAcessoRemoto, dado);
    }
    
     /**
      * Reads the same 2 bytes at 0x1700 as getOpcoesPGM and getOpcoesGeraisTeclado, so a write
      * through any of the three setters shows up in all three getters.
      */
     public byte[] getOpcoesGerais() {
        return this.lerMatriz(enderecoOpcoesPgm, TAM_OPCOES_GERAIS);
    }
    
    public void setOpcoesGerais (byte[] dado) {
        this.escreverMatriz(enderecoOpcoesPgm, dado);
    }
    
    public byte[] getDigitoCoacao() {
        return this.lerMatriz(enderecoDigitoCoacao, TAM_DIGITO_COACAO);
    }
    
    public void setDigitoCoacao (byte[] dado) {
        this.escreverMatriz(enderecoDigitoCoacao, dado);
    }
    
    public byte[] getOpcoesEvento() {
        return this.lerMatriz(enderecoOpcoesEventos, TAM_OPCOES_EVENTOS);
    }
    
    public void setOpcoesEventos (byte[] dado) {
        this.escreverMatriz(enderecoOpcoesEventos, dado);
    }
    
    public byte[] getOpcoesLinhaTelefonica() {
        return this.lerMatriz(enderecoOpcoesLinhaTelefonica, TAM_OPCOES_LINHA_TELEFONICA);
    }
    
    public void setOpcoesLinhaTelefonica (byte[] dado) {
        this.escreverMatriz(enderecoOpcoesLinhaTelefonica, dado);
    }
    
    public byte[] getOpcoesZona() {
        return this.lerMatriz(enderecoOpcoesZona, TAM_OPCOES_ZONA);
    }
    
    public void setOpcoesZona (byte[] dado) {
        this.escreverMatriz(enderecoOpcoesZona, dado);
    }
    
    public byte[] getOpcoesPanico() {
        return this.lerMatriz(enderecoOpcoesPanico, TAM_OPCOES_PANICO);
    }
    
    public void setOpcoesPanico (byte[] dado) {
        this.escreverMatriz(enderecoOpcoesPanico, dado);
    }
    
    /**
     * Partition count is one byte at 0x170B in row 0x17, which sits between the option bytes and
     * the keyboard slots starting at 0x170C.
     */
    public byte[] getNumeroParticoes() {
        return this.lerMatriz(enderecoNumeroParticoes, TAM_NUMERO_PARTICOES);
    }
    
    public void setNumeroParticoes (byte[] dado) {
        this.escreverMatriz(enderecoNumeroParticoes, dado);
    }
    
    /**
     * The channel byte at 0x17FF and the supervision time at 0x17FD both belong to row 0x17.
     */
    public byte[] getCanalDeComunicacaoDispSemFio() {
        return this.lerMatriz(enderecoCanalComunicacaoSemFio, TAM_CANAL_COMUNIC_SEM_FIO);
    }
    
    public void setCanalDeComunicacaoDispSemFio (byte[] dado) {
        this.escreverMatriz(enderecoCanalComunicacaoSemFio, dado);
    }
  
    public byte[] getTempoDeSupervisaoDispSemFio() {
        return this.lerMatriz(enderecoTempoSupervisaoSemFio, TAM_TEMPO_SUPERVISAO_SEM_FIO);
    }
    
    public void setTempoDeSupervisaoDispSemFio (byte[] dado) {
        this.escreverMatriz(enderecoTempoSupervisaoSemFio, dado);
    }
    
    /**
     * Same 2 bytes at 0x1700 as getOpcoesPGM and getOpcoesGerais.
     */
    public byte[] getOpcoesGeraisTeclado() {
        return this.lerMatriz(enderecoOpcoesPgm, TAM_OPCOES_GERAIS);
    }
    
    public void setOpcoesGeraisTeclado (byte[] dado) {
        this.escreverMatriz(enderecoOpcoesPgm, dado);
    }
    
    /**
     * The two 16-byte messages start at 0x2C00 and 0x2D00, in separate rows, both requested by
     * getDadosAbaTeclados.
     */
    public byte[] getMensagem1Teclado() {
        return this.lerMatriz(enderecoMensagem1Teclado, TAM_MENSAGEM_1_TECLADO);
    }
    
    public void setMensagem1Teclado(byte[] dado) {
        this.escreverMatriz(enderecoMensagem1Teclado, dado);
    }
    
    public byte[] getMensagem2Teclado() {
        return this.lerMatriz(enderecoMensagem2Teclado, TAM_MENSAGEM_2_TECLADO);
    }
    
    public void setMensagem2Teclado(byte[] dado) {
        this.escreverMatriz(enderecoMensagem2Teclado, dado);
    }
    
    /**
     * Positions start at 1: position 1 is 0x170C and position 2 is 0x170F. No row jump is added,
     * so large positions simply keep counting within the address space.
     */
    private int enderecoOpcoesTeclado(int posicao) {
        return enderecoOpcoesTecladoBase + (posicao - 1) * TAM_OPCOES_ZONA_TECLADO;
    }
    
    public void setOpcoesTeclado (int posicao, byte[] dado) {
        this.escreverMatriz(enderecoOpcoesTeclado(posicao), dado);
    }
    
    public byte[] getOpcoesTeclado(int posicao) {
        return this.lerMatriz(enderecoOpcoesTeclado(posicao), TAM_OPCOES_ZONA_TECLADO);
    }
    
    /**
     * Position 1 is 0x170E and position 2 is 0x1711, three bytes apart, with no row jump.
     */
    private int enderecoZonaTeclado(int posicao) {
        return enderecoZonaTecladoBase + (posicao - 1) * TAM_OPCOES_ZONA_TECLADO;
    }
    
    public void setZonaTeclado (int posicao, byte[] dado) {
        this.escreverMatriz(enderecoZonaTeclado(posicao), dado);
    }
    
    public byte[] getZonaTeclado(int posicao) {
        return this.lerMatriz(enderecoZonaTeclado(posicao), TAM_OPCOES_ZONA_TECLADO);
    }
    
    /**
     * Master name at 0x3000, the same address that enderecoNomeUsuario(0) yields.
     */
    public byte[] getNomeUsuarioMestre() {
        return this.lerMatriz(enderecoNomeUsuarioMestre, TAM_NOME_USUARIO);
    }

    public void setNomeUsuarioMestre(byte[] dado) {
        this.escreverMatriz(enderecoNomeUsuarioMestre, dado);
    }

    public byte[] getSenhaUsuarioMestre() {
        return this.lerMatriz(enderecoSenhaUsuarioMestre, TAM_SENHA_USUARIO);
    }

    public void setSenhaUsuarioMestre(byte[] dado) {
        this.escreverMatriz(enderecoSenhaUsuarioMestre, dado);
    }
    
    /**
     * This helper does not subtract 1: position 0 is 0x3000 (the master name), and position 1
     * starts 9 bytes later at 0x3009 while 9 is below the column count. The jump term uses 9*n, so
     * it changes at different positions than the 1-based helpers do.
     */
    private int enderecoNomeUsuario (int posicao) {
        return enderecoNomeUsuarioAlternativo + ((TAM_NOME_USUARIO * posicao) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_NOME_USUARIO * posicao);
    }
    
    public void setNomeUsuario(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoNomeUsuario(posicao), dado);
    }

    public byte[] getNomeUsuario(int posicao) {
        return this.lerMatriz(enderecoNomeUsuario(posicao), TAM_NOME_USUARIO);
    }

    /**
     * Positions below 32 count from 0x2000, with position 0 as the master password; position 5
     * gives 0x200F if 15 is below the column count. Positions 32 and above restart at 0x8000, with
     * position 32 at offset 0.
     */
    private int enderecoSenhaUsuario (int posicao) {
        if (posicao < 32) {
            return enderecoSenhaUsuarioMestreAlternativo + (((TAM_SENHA_USUARIO * posicao) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_SENHA_USUARIO * posicao));
        }
        return enderecoSenhaUsuarioAlta + ((TAM_SENHA_USUARIO * (posicao - 32)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_SENHA_USUARIO * (posicao - 32));
    }
    
    public void setSenhaUsuario(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoSenhaUsuario(posicao), dado);
    }

    public byte[] getSenhaUsuario(int posicao) {
        return this.lerMatriz(enderecoSenhaUsuario(posicao), TAM_SENHA_USUARIO);
    }
    
    /**
     * The split is at 33 and positions are 1-based. Positions 1 to 32 count from 0x2400, with
     * position 1 at 0x2400 itself. Positions 33 upward restart at 0x8900 using
     * TAM_ATRIBUTOS_USUARIO, which has the same value 3 as the lower range's stride.
     */
    private int enderecoAtributosUsuario (int posicao) {
        if (posicao < 33) {
            return enderecoSenhaInstaladorAlternativo + (((TAM_SENHA_USUARIO * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_SENHA_USUARIO * (posicao - 1)));
        }
        return enderecoAtributosUsuarioAlta + (((TAM_ATRIBUTOS_USUARIO * (posicao - 33)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_ATRIBUTOS_USUARIO * (posicao - 33)));
    }
    
     /**
      * Copies the first TAM_ATRIBUTOS_USUARIO bytes of dado, so extra bytes are dropped. An array
      * shorter than 3 makes System.arraycopy throw IndexOutOfBoundsException before anything is
      * written.
      */
     public void setAtributosUsuario(int posicao, byte[] dado) {
        byte[] atributos = new byte[TAM_ATRIBUTOS_USUARIO];
        System.arraycopy(dado, 0, atributos, 0, TAM_ATRIBUTOS_USUARIO);
        this.escreverMatriz(enderecoAtributosUsuario(posicao), atributos);
    }

    /**
     * Returns a new 3-byte array filled from the lerMatriz result at the same address
     * setAtributosUsuario writes.
     */
    public byte[] getAtributosUsuario (int posicao) {
        byte[] atributos = new byte[TAM_ATRIBUTOS_USUARIO];
        System.arraycopy(this.lerMatriz(enderecoAtributosUsuario(posicao), TAM_ATRIBUTOS_USUARIO), 0, atributos, 0, TAM_ATRIBUTOS_USUARIO);
        return atributos;
    }
    
     /**
      * Reads 3 bytes at 0x2400 using the user password length.
      */
     public byte[] getSenhaUsuarioInstalador() {
        return this.lerMatriz(enderecoSenhaInstaladorAlternativo, TAM_SENHA_USUARIO);
    }
    
    public void setSenhaUsuarioInstalador(byte[] dado) {
        this.escreverMatriz(enderecoSenhaInstaladorAlternativo, dado);
    }
    
    /**
     * Position 0 and position 1 both resolve to 0x2800, since position 0 uses 3*0 and position 1
     * uses 3*(1-1). Positions 33 and 97 open their ranges at 0x5C00 and 0x4800. For example,
     * position 34 gives 0x5C03 when 3 is below the column count.
     */
    private int enderecoFuncaoBotaoControle (int posicao) {
        if (posicao == 0) {
            return enderecoFuncaoBotaoBase + (TAM_FUNCAO_BOTAO * posicao) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() * 232 + (TAM_FUNCAO_BOTAO * posicao);
        } else if (posicao < 33) {
            return enderecoFuncaoBotaoBase + (((TAM_FUNCAO_BOTAO * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_FUNCAO_BOTAO * (posicao - 1)));
        } else if (posicao < 97) {
            return enderecoFuncaoBotaoFaixa2 + (((TAM_FUNCAO_BOTAO * (posicao - 33)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_FUNCAO_BOTAO * (posicao - 33)));
        } else {
            return enderecoFuncaoBotaoFaixa3 + (((TAM_FUNCAO_BOTAO * (posicao - 97)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_FUNCAO_BOTAO * (posicao - 97)));
        }
    }
    
    public void setFuncaoBotaoControleRemoto(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoFuncaoBotaoControle(posicao), dado);
    }

    public byte[] getFuncaoBotaoControleRemoto(int posicao) {
        return this.lerMatriz(enderecoFuncaoBotaoControle(posicao), TAM_FUNCAO_BOTAO);
    }
    
    /**
     * 9-byte zone names from 0x5000, 1-based: zone 1 at 0x5000, and zone 2 at 0x5009 when 9 is
     * below the column count.
     */
    private int enderecoNomeZona (int posicao) {
       return enderecoNomeZonaBase + (((TAM_NOME_ZONA * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (TAM_NOME_ZONA * (posicao - 1))); 
    }
    
    public void setNomeDaZona(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoNomeZona(posicao), dado);
    }

    public byte[] getNomeDaZona(int posicao) {
        return this.lerMatriz(enderecoNomeZona(posicao), TAM_NOME_ZONA);
    }
    
    /**
     * Type is byte 2 of the zone's 6-byte record, L is byte 1 and H is byte 0. Zone 2's type is at
     * 0x4008 when 6 is below the column count.
     */
    private int enderecoTipoZona (int posicao) {
        return enderecoTipoZonaBase + (((QTD_BYTES_TIPO_ATRIBUTOS_ZONA * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (QTD_BYTES_TIPO_ATRIBUTOS_ZONA * (posicao - 1)));
    }
    
    public void setTipoDaZona(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoTipoZona(posicao), dado);
    }

    public byte[] getTipoDaZona(int posicao) {
        return this.lerMatriz(enderecoTipoZona(posicao), TAM_TIPO_ZONA);
    } 
    
    /**
     * The base 0x4001 puts L one byte after H in each 6-byte zone record, using the same jump
     * formula as the type.
     */
    private int enderecoAtributoLZona (int posicao) {
        return enderecoAtributoLZonaBase + (((QTD_BYTES_TIPO_ATRIBUTOS_ZONA * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (QTD_BYTES_TIPO_ATRIBUTOS_ZONA * (posicao - 1)));
    }
    
   
    public void setAtributoLDaZona(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoAtributoLZona(posicao), dado);
    }

    public byte[] getAtributoLDaZona(int posicao) {
        return this.lerMatriz(enderecoAtributoLZona(posicao), TAM_ATRIBUTOS_L_ZONA);
    } 
    
    /**
     * The base 0x4000 makes H the first byte of each 6-byte zone record; zone 1 reads 0x4000.
     */
    private int enderecoAtributoHZona (int posicao) {
        return enderecoAtributoHZonaBase + (((QTD_BYTES_TIPO_ATRIBUTOS_ZONA * (posicao - 1)) / EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()) * 232 + (QTD_BYTES_TIPO_ATRIBUTOS_ZONA * (posicao - 1)));
    }
    
    public void setAtributoHDaZona(int posicao, byte[] dado) {
        this.escreverMatriz(enderecoAtributoHZona(posicao), dado);
    }

    public byte[] getAtributoHDaZona(int posicao) {
        return this.lerMatriz(enderecoAtributoHZona(posicao), TAM_ATRIBUTOS_H_ZONA);
    }  
    
    /**
     * Builds one transfer command. Byte 0 is the code (the row number when called from
     * montarComandos), byte 1 is a fixed 0 and byte 2 is the column byte from the descriptor. The
     * remaining bytes are getTamanhoMaximoDadosTransmitidosPorVez() data bytes copied from matriz
     * starting at endereco.
     */
    private byte[] montarComando(byte codigo, int endereco, byte colunas) {
        // The command is sized at the enum's per-transfer maximum plus 3 header bytes, so every
        // command has the same length whatever the row holds.
        byte[] comando = new byte[EnumCentrais.ACTIVE_20_ULTRA.getTamanhoMaximoDadosTransmitidosPorVez() + 3];
        comando[0] = codigo;
        //adicionar byte baixo fixo
        comando[1] = 0x0000;
        //adicionar tamanho maximo
        comando[2] = colunas;
        //adicionar dado
        for (int i = 0; i < EnumCentrais.ACTIVE_20_ULTRA.getTamanhoMaximoDadosTransmitidosPorVez(); i++) {
            // Each byte is fetched by its own one-byte lerMatriz call at endereco + i (TAM_VERSAO
            // is 1). The low byte of the address grows with i instead of wrapping at the column
            // count as a single multi-byte read would. A cell outside the matrix makes lerMatriz
            // log the error and return 0.
            comando[i + 3] = this.lerMatriz(endereco + i, E2PROMActive20Ultra.TAM_VERSAO)[0];
        }
        return comando;
    }

    /**
     * Replaces each 3-byte descriptor with a built command. Descriptor byte 0, read unsigned,
     * selects row n, and the payload starts at address n*256, column 0. Byte 2 is carried into the
     * command as its column byte, and byte 1 is not read. The returned list is new and keeps the
     * input order.
     */
    private ArrayList<byte[]> montarComandos(ArrayList<byte[]> comandos) {

        ArrayList<byte[]> comandosTransmitir = new ArrayList<>();
        for (int i = 0; i < comandos.size(); i++) {
            // For example, descriptor {0x17, 0, cols} gives address 0x1700. Reading unsigned
            // matters for rows 0x80 and above: the byte (byte)0x80 is negative in Java, but
            // Byte.toUnsignedInt turns it into 128, so the address is 0x8000.
            int enderecoInicial = Byte.toUnsignedInt(comandos.get(i)[0]) * 256;
            byte[] comaMont = this.montarComando(comandos.get(i)[0], enderecoInicial, comandos.get(i)[2]);
            comandosTransmitir.add(comaMont);
        }
        return comandosTransmitir;

    }

    /**
     * The caller's list may already hold entries, and this method appends rows 0x17, 0x19 and
     * 0x1E. For LER the same list object comes back holding raw descriptors. For any other
     * tipoAcesso, null included, every entry in the list, earlier ones too, goes through
     * montarComandos and a new list is returned, so earlier entries must also be descriptors of at
     * least three bytes.
     */
    public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> comandosTransmitir, EnumTipoDeAcessoMemoria tipoAcesso) {

        if (tipoAcesso == EnumTipoDeAcessoMemoria.LER) {
            comandosTransmitir.add(new byte[]{0x0017, 0x0000, (byte) colunasMatriz});
            comandosTransmitir.add(new byte[]{0x0019, 0x0000, (byte) colunasMatriz});
            comandosTransmitir.add(new byte[]{0x001E, 0x0000, (byte) colunasMatriz});
        } else { 
            comandosTransmitir.add(new byte[]{0x0017, 0x0000, (byte) colunasMatriz});
            comandosTransmitir.add(new byte[]{0x0019, 0x0000, (byte) colunasMatriz});
            comandosTransmitir.add(new byte[]{0x001E, 0x0000, (byte) colunasMatriz});
           
            // Only the local variable is reassigned: the caller's original list still holds the
            // appended raw descriptors, and only the returned list holds built commands.
            comandosTransmitir = montarComandos(comandosTransmitir);
        }
        return comandosTransmitir;
    }
    
    /**
     * Appends six rows, 0x40 to 0x45, of 6-byte attribute and type records, then nine rows, 0x50
     * to 0x58, of 9-byte names, in the same order on both paths.
     */
    public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> comandosTransmitir, EnumTipoDeAcessoMemoria tipoAcesso) {

        if (tipoAcesso == EnumTipoDeAcessoMemoria.LER) {
            for (int i = 0; i < 6; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x40 + i), 0x0000, (byte) colunasMatriz}); //atributos e tipo das zonas
            }
            for (int i = 0; i < 9; i++) {
                comandosTransmitir.add(new byte[]{(byte) (0x50 + i), 0x0000, (byte) colunasMatriz}); //nomes das zonas
            }
        } else { 
            for (int i = 0; i < 6; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x40 + i), 0x0000, (byte) colunasMatriz}); //atributos e tipo das zonas
            }
            for (int i = 0; i < 9; i++) {
                comandosTransmitir.add(new byte[]{(byte) (0x50 + i), 0x0000, (byte) colunasMatriz}); //nomes das zonas
            }
           
            comandosTransmitir = montarComandos(comandosTransmitir);
        }
        return comandosTransmitir;
    }
    
    /**
     * Appends 51 descriptors. Rows 0x20 to 0x2B cover passwords from 0x2000, attributes from
     * 0x2400 and buttons from 0x2800; rows 0x30 to 0x3B cover names. Row 0x48 is the third button
     * range, 0x5C to 0x63 the second, and 0x80 to 0x91 the upper password and attribute ranges
     * from 0x8000 and 0x8900.
     */
    public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> comandosTransmitir, EnumTipoDeAcessoMemoria tipoAcesso) {

        if (tipoAcesso == EnumTipoDeAcessoMemoria.LER) {
            for (int i = 0; i < 12; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x20 + i), 0x0000, (byte) colunasMatriz}); //senhas, atributos e funções de botão
            }
            for (int i = 0; i < 12; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x30 + i), 0x0000, (byte) colunasMatriz}); //nomes dos usuários
            }
           
            comandosTransmitir.add(new byte[]{(byte) 0x48, 0x0000, (byte) colunasMatriz}); //funções de botão, terceira faixa
            
            for (int i = 0; i < 8; i++) {
                comandosTransmitir.add(new byte[]{(byte) (0x5C + i), 0x0000, (byte) colunasMatriz}); //funções de botão, segunda faixa
            }
            
            for (int i = 0; i < 18; i++) {
                comandosTransmitir.add(new byte[]{(byte) (0x80 + i), 0x0000, (byte) colunasMatriz}); //senhas e atributos dos usuários acima de 32
            }
        } else { 
            for (int i = 0; i < 12; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x20 + i), 0x0000, (byte) colunasMatriz}); //senhas, atributos e funções de botão
            }
            for (int i = 0; i < 12; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x30 + i), 0x0000, (byte) colunasMatriz}); //nomes dos usuários
            }
           
            comandosTransmitir.add(new byte[]{(byte) 0x48, 0x0000, (byte) colunasMatriz}); //funções de botão, terceira faixa
            
            for (int i = 0; i < 8; i++) {
                comandosTransmitir.add(new byte[]{(byte) (0x5C + i), 0x0000, (byte) colunasMatriz}); //funções de botão, segunda faixa
            }
            
            for (int i = 0; i < 18; i++) {
                comandosTransmitir.add(new byte[]{(byte) (0x80 + i), 0x0000, (byte) colunasMatriz}); //senhas e atributos dos usuários acima de 32
            }
            
            comandosTransmitir = montarComandos(comandosTransmitir);
        }
        return comandosTransmitir;
    }
    
    /**
     * Row 0x17 carries the shared 0x1700 options and the keyboard slots; 0x2C and 0x2D hold the
     * two messages. Row 0x17 also appears in the client, PGM and system-options lists, so adding
     * several groups to one list repeats it.
     */
    public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> comandosTransmitir, EnumTipoDeAcessoMemoria tipoAcesso) {

        if (tipoAcesso == EnumTipoDeAcessoMemoria.LER) {
           comandosTransmitir.add(new byte[]{(byte) 0x17, 0x0000, (byte) colunasMatriz}); //opcoes gerais e teclados
           comandosTransmitir.add(new byte[]{(byte) 0x2C, 0x0000, (byte) colunasMatriz}); //mensagens teclado
           comandosTransmitir.add(new byte[]{(byte) 0x2D, 0x0000, (byte) colunasMatriz}); //mensagens teclado
        } else { 
           comandosTransmitir.add(new byte[]{(byte) 0x17, 0x0000, (byte) colunasMatriz}); //opcoes gerais e teclados
           comandosTransmitir.add(new byte[]{(byte) 0x2C, 0x0000, (byte) colunasMatriz}); //mensagens teclado
           comandosTransmitir.add(new byte[]{(byte) 0x2D, 0x0000, (byte) colunasMatriz}); //mensagens teclado
           
           comandosTransmitir = montarComandos(comandosTransmitir);
        }
        return comandosTransmitir;
    }
    
     /**
      * Row 0x12 holds partition times, 0x13 system times, 0x14 self-test and patrol schedules and
      * 0x16 the auto-arm slots. Row 0x15, holding PGM schedules, is requested by getDadosAbaPGM
      * instead.
      */
     public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> comandosTransmitir, EnumTipoDeAcessoMemoria tipoAcesso) {

        if (tipoAcesso == EnumTipoDeAcessoMemoria.LER) {
           comandosTransmitir.add(new byte[]{(byte) 0x12, 0x0000, (byte) colunasMatriz}); //tempos
           comandosTransmitir.add(new byte[]{(byte) 0x13, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 0x14, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 0x16, 0x0000, (byte) colunasMatriz});//horarios de auto arme
        } else { 
           comandosTransmitir.add(new byte[]{(byte) 0x12, 0x0000, (byte) colunasMatriz}); //tempos
           comandosTransmitir.add(new byte[]{(byte) 0x13, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 0x14, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 0x16, 0x0000, (byte) colunasMatriz});//horarios de auto arme
          
           comandosTransmitir = montarComandos(comandosTransmitir);
        }
        return comandosTransmitir;
    }
     
      /**
       * Appends 33 descriptors: rows 0x02 to 0x11 (APN 2 up to the report telephones), 0x17 to
       * 0x1A (options, pins and ports), 0x3E to 0x3F (report and identity), 0x4C to 0x4F
       * (notification serials), 0x2C to 0x2F (including APN 1 at 0x2E00) and 0x64 to 0x66 (Wi-Fi).
       */
      public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> comandosTransmitir, EnumTipoDeAcessoMemoria tipoAcesso) {

        if (tipoAcesso == EnumTipoDeAcessoMemoria.LER) {
           for (int i = 0; i < 16; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x02 + i), 0x0000, (byte) colunasMatriz});
           } 
           for (int i = 0; i < 4; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x17 + i), 0x0000, (byte) colunasMatriz});
           } 
           for (int i = 0; i < 2; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x3E + i), 0x0000, (byte) colunasMatriz}); //reporte
           } 
           for (int i = 0; i < 4; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x4C + i), 0x0000, (byte) colunasMatriz}); //numero de serie de notificacao
           } 
           for (int i = 0; i < 4; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x2C + i), 0x0000, (byte) colunasMatriz});
           } 
           for (int i = 0; i < 3; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x64 + i), 0x0000, (byte) colunasMatriz}); //ssid e senha wifi
           }
        } else { 
           for (int i = 0; i < 16; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x02 + i), 0x0000, (byte) colunasMatriz});
           } 
           for (int i = 0; i < 4; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x17 + i), 0x0000, (byte) colunasMatriz});
           } 
           for (int i = 0; i < 2; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x3E + i), 0x0000, (byte) colunasMatriz}); //reporte
           } 
           for (int i = 0; i < 4; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x4C + i), 0x0000, (byte) colunasMatriz}); //numero de serie de notificacao
           } 
           for (int i = 0; i < 4; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x2C + i), 0x0000, (byte) colunasMatriz});
           } 
           for (int i = 0; i < 3; i++) {
               comandosTransmitir.add(new byte[]{(byte) (0x64 + i), 0x0000, (byte) colunasMatriz}); //ssid e senha wifi
           }  
          
           comandosTransmitir = montarComandos(comandosTransmitir);
        }
        return comandosTransmitir;
    }
      
       /**
        * The decimal codes 21, 23, 24, 28 and 29 are rows 0x15, 0x17, 0x18, 0x1C and 0x1D. These
        * cover the PGM schedules, the shared options, the timer and type slots, the remote-access
        * bytes and the PGM names.
        */
       public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> comandosTransmitir, EnumTipoDeAcessoMemoria tipoAcesso) {

        if (tipoAcesso == EnumTipoDeAcessoMemoria.LER) {
           comandosTransmitir.add(new byte[]{(byte) 21, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 23, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 24, 0x0000, (byte) colunasMatriz}); 
           comandosTransmitir.add(new byte[]{(byte) 28, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 29, 0x0000, (byte) colunasMatriz});
        } else { 
           comandosTransmitir.add(new byte[]{(byte) 21, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 23, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 24, 0x0000, (byte) colunasMatriz}); 
           comandosTransmitir.add(new byte[]{(byte) 28, 0x0000, (byte) colunasMatriz});
           comandosTransmitir.add(new byte[]{(byte) 29, 0x0000, (byte) colunasMatriz});
           
           comandosTransmitir = montarComandos(comandosTransmitir);
        }
        return comandosTransmitir;
    }
       
        /**
         * Decimal 23 is row 0x17, which holds the option bytes, the partition count and the
         * wireless settings.
         */
        public ArrayList<byte[]> getDadosAbaOpcoesSistema (ArrayList<byte[]> comandosTransmitir, EnumTipoDeAcessoMemoria tipoAcesso) {

        if (tipoAcesso == EnumTipoDeAcessoMemoria.LER) {
           comandosTransmitir.add(new byte[]{(byte) 23, 0x0000, (byte) colunasMatriz});
        } else { 
           comandosTransmitir.add(new byte[]{(byte) 23, 0x0000, (byte) colunasMatriz});
           comandosTransmitir = montarComandos(comandosTransmitir);
        }
        return comandosTransmitir;
    }
        
    /**
     * Reads quantidade bytes starting at the cell for endereco, moving one column at a time and
     * continuing at column 0 of the next row after the last column. For example, endereco 0x1A09
     * with quantidade 2 returns matriz[0x1A][9] and matriz[0x1A][10]. A quantidade of 0 returns an
     * empty array.
     */
    private byte[] lerMatriz(int endereco, int quantidade) {
        int coluna = endereco & 0x000000FF; //coluna inicial
        int linha = endereco / 0x100; // linha inicial

        byte[] bs = new byte[quantidade];
        try {

            for (int i = 0; i < quantidade; i++) {
                bs[i] = matriz[linha][coluna];

                coluna++;
                // The wrap depends only on the enum's column count minus 1, so a row is left after
                // its last column index.
                if (coluna > (EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() - 1)) {
                    linha++;
                    coluna = 0;
                }
            }

        } catch (Exception e) {
            // Any out-of-range index ends the loop here. The exception is printed and handed to
            // GeradorLog, and the caller still receives the array, with unread positions left at
            // 0.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        return bs;
    }

    /**
     * Performs the same walk as lerMatriz but has no catch. An index past the matrix throws to the
     * caller after the earlier bytes are already stored, so a failed write can leave a field
     * partly updated.
     */
    private void escreverMatriz(int endereco, byte[] dado) {

        int coluna = endereco & 0x000000FF;
        int linha = endereco / 0x100;

        for (int i = 0; i < dado.length; i++) {
            matriz[linha][coluna] = dado[i];

            coluna++;
            if (coluna > (EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() - 1)) {
                linha++;
                coluna = 0;
            }
        }
    }
    
    /**
     * Writes a raw block at a row and column given as two bytes. The two values from Util are
     * combined as row*0x100 + column and immediately split back, so they act directly as row and
     * column while the column value stays below 0x100. The bytes then wrap as in escreverMatriz,
     * with no catch.
     */
    public void escreveNaMatrizPorEndereco (byte enderecoInicial, byte colunaInicial, byte[] bytes) {
        int endereco   = Util.getUtil().readUnsignedByte(enderecoInicial) * 0x100 + Util.getUtil().readUnsignedByte(colunaInicial);
        int coluna = endereco & 0x000000FF;
        int linha  = endereco / 0x100;
        for (int i = 0; i < bytes.length; i++) {
            matriz[linha][coluna] = bytes[i];
            coluna++;
            if (coluna > (EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz() - 1)) {
                linha++;
                coluna = 0;
            }
        }
    }
    
    /**
     * Returns matriz itself, not a copy: changes made through the result land directly in this
     * object's image and are seen by every getter.
     */
    @Override
    public byte[][] getMatrizProgramacao() {
        return matriz;
    }

    /**
     * Copies the argument row by row into the existing arrays instead of keeping the argument, so
     * the two share no rows afterwards. The source needs at least the enum's row and column
     * counts, or System.arraycopy throws; extra rows or columns are ignored, and a throw midway
     * leaves earlier rows already replaced.
     */
    @Override
    public void setMatrizProgramacao(byte[][] matriz) {
        for (int i = 0; i < EnumCentrais.ACTIVE_20_ULTRA.getNumeroLinhasMatriz(); i++) {
            System.arraycopy(matriz[i], 0, this.matriz[i], 0, EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz());
        }
    }
}
