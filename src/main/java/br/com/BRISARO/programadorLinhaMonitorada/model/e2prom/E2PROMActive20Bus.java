/*
 * Keeps a device memory image as a two-dimensional byte matrix sized from
 * EnumCentrais.ACTIVE_20_BUS, and exposes each setting as a byte-array getter and setter at a
 * fixed linear address. Every accessor turns its linear address into a row and column through
 * lerMatriz or escreverMatriz, so a field may run across the end of one row into the next. Indexed
 * fields such as partitions, zones, users, PGMs and devices compute their address from a 1-based
 * number and a block size. The getDadosAba methods turn address ranges into read or write
 * commands: a two-byte address, a length and, for writes, bytes copied from the matrix, cut to the
 * maximum transfer size. escreveNaMatrizPorEndereco stores bytes at an address given as two bytes,
 * and the matrix can also be replaced or exposed whole, so write commands carry whatever the
 * setters stored before they were built.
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
 * Implements IE2PROM over one shared byte matrix; because matriz is an ordinary field, Java
 * serialization carries the whole memory image with the object.
 */
public class E2PROMActive20Bus implements IE2PROM, Serializable {
    /**
     * The memory image. A linear address maps to row = address / column count and column = address
     * % column count. Every accessor, the command builder and escreveNaMatrizPorEndereco read or
     * write this same array.
     */
    byte[][] matriz = new byte[EnumCentrais.ACTIVE_20_BUS.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz()];

    /**
     * Added to one full row when getDadosAbaCliente sizes its transfer from address 111, so that
     * range reaches three bytes into the following row.
     */
    private static final int BYTES_EXTRAS_ABA_CLIENTE = 3;
    /**
     * PGM numbers up to this value live in the main area from 448; higher numbers go to the
     * expansion area from 7424. The expansion formulas subtract a literal 4, which lines up with
     * this value, so PGM 5 becomes expansion block 1.
     */
    int limitePgmsComuns = 4;


    //ABA CLIENTE
    public static final int TAM_IP_PROGRAMADOR_REMOTO = 36;
    /**
     * The remote-programmer fields are contiguous from address 0: IP 0–35, port 36–37, KP 38–39,
     * matching the ENDERECO_ constants that follow.
     */
    public static final int TAM_PORTA_PROGRAMADOR_REMOTO = 2;
    public static final int TAM_KP = 2;

    static final int ENDERECO_IP_PROGRAMADOR_REMOTO = 0;
    static final int ENDERECO_PORTA_PROGRAMADOR_REMOTO = 36;
    static final int ENDERECO_KP = 38;
    private static final int LINHAS_ABA_CLIENTE = 1;

    /**
     * Identification field sizes; together with the addresses below they give IMEI 7648–7662,
     * version 7664–7666, MAC 7667–7678, serial 7920–7929 and model at 7930.
     */
    public static final int TAM_IMEI = 15;
    public static final int TAM_VERSAO = 3;
    public static final int TAM_MAC = 12;
    public static final int TAM_SERIAL = 10;
    public static final int TAM_MODELO = 1;

    //Partições
    public static final int TAM_NOME_DA_PARTICAO = 9;
    /**
     * Partition name and account sizes, used both to space the per-partition entries and as the
     * read length in their getters.
     */
    public static final int TAM_CONTA_DA_PARTICAO = 2;

    static final int TAM_NUMERO_PARTICOES = 1;
    static final int ENDERECO_IMEI = 7648;
    static final int ENDERECO_VERSAO = 7664;
    static final int ENDERECO_MAC = 7667;
    static final int ENDERECO_SERIAL = 7920;
    static final int ENDERECO_MODELO = 7930;
    /**
     * The partition-count byte at 111 sits right before the names: partition n's 9-byte name
     * starts at 112 + 9·(n − 1), so partition 1 is 112–120 and partition 2 is 121–129.
     */
    static final int ENDERECO_NUMERO_PARTICOES = 111;
    static final int ENDERECO_NOME_PARTICAO = 112;
    /**
     * Two bytes per partition: partition 1 at 256–257 and partition 2 at 258–259;
     * getDadosAbaCliente transfers exactly these 4 bytes.
     */
    static final int ENDERECO_CONTA_PARTICAO = 256; //Contas das partições

    // E2prom – Tempos
    private static final int LINHAS_ABA_TEMPOS = 6;
    /**
     * Row counts that getDadosAbaTempos multiplies by the column count: LINHAS_ABA_TEMPOS rows
     * from 288 for the times and LINHAS_ABA_TAREFAS rows from 0 for holidays and tasks.
     */
    private static final int LINHAS_ABA_TAREFAS = 6;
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
     * Base of the one-byte times. The accessors add a fixed offset to it (+0 for entry time 1 up
     * to +14 for the secondary-path test), which yields the same addresses as the ENDERECO_TEMPO_*
     * constants listed below.
     */
    static final int ENDERECO_TEMPOS = 288;
    /**
     * Same value as ENDERECO_DATA_FERIADO; the second range in getDadosAbaTempos starts at a
     * literal 0, which is this address.
     */
    static final int ENDERECO_TAREFAS = 0;
    static final int ENDERECO_TEMPO_ENTRADA_1 = 288;
    static final int ENDERECO_TEMPO_ENTRADA_2 = 289;
    static final int ENDERECO_TEMPO_SAIDA_1 = 290;
    static final int ENDERECO_TEMPO_SAIDA_2 = 291;
    static final int ENDERECO_TEMPO_PORTA_ABERTA = 292;
    static final int ENDERECO_TEMPO_ZONA_INTELIGENTE = 293;
    static final int ENDERECO_TEMPO_FALTA_AC = 294;
    static final int ENDERECO_TEMPO_FALTA_LINHA_TELEFONICA = 295;
    static final int ENDERECO_FREQUENCIA_AUTO_TESTE = 296;
    static final int ENDERECO_TEMPO_EXPIRAR_SENHA_96 = 297;
    static final int ENDERECO_TEMPO_EXPIRAR_SENHA_97 = 298;
    static final int ENDERECO_TEMPO_EXPIRAR_SENHA_98 = 299;
    static final int ENDERECO_INTERVALO_RONDA = 300;
    static final int ENDERECO_DURACAO_RONDA = 301;
    static final int ENDERECO_TESTE_MEIO_SECUNDARIO = 302;
    /**
     * Time zone at 303 fills the slot at ENDERECO_TEMPOS + 15, between the last one-byte time
     * (+14) and the first two-byte schedule (+16).
     */
    static final int ENDERECO_TIME_ZONE = 303;
    static final int ENDERECO_HORARIO_PRIMEIRO_AUTO_TESTE = 304;
    static final int ENDERECO_HORARIO_INICIO_RONDA = 306;
    static final int ENDERECO_HORARIO_FIM_RONDA = 308;
    static final int ENDERECO_HORARIO_INICIO_AUTO_ARME = 310;
    static final int ENDERECO_HORARIO_FIM_AUTO_ARME = 312;
    /**
     * Per-partition arrays: auto-arm-by-no-movement takes one byte each from 320, arm times take
     * two bytes each from 336, and alarm (disparo) times take one byte each from 368.
     */
    static final int ENDERECO_AUTO_ARME_POR_NAO_MOVIMENTO = 320;
    static final int ENDERECO_HORARIO_ARME = 336;
    static final int ENDERECO_TEMPO_DISPARO = 368;

    //Tarefas
    static final int ENDERECO_HORA_TAREFA = 33;
    /**
     * Holiday dates start at 0 with two bytes each, so holiday n sits at 2n − 2; holidays 1 to 16
     * fill 0–31, and a 17th would reach the first task-type byte at 32.
     */
    static final int ENDERECO_DATA_FERIADO = 0;
    static final int ENDERECO_TIPO_TAREFA = 32;
    static final int ENDERECO_FREQUENCIA_TAREFA = 35;
    /**
     * Each task takes 4 bytes: type at 32, time at 33..34, frequency at 35. QUANTIDADE_TAREFAS
     * blocks span 32..79.
     */
    private static final int TAM_BLOCO_TAREFA = 4;
    private static final int QUANTIDADE_TAREFAS = 12;

    //PGMs
    static final int TAM_OPCOES_PGM = 1;
    /**
     * PGM field sizes; the getters use them as read lengths, while the setters write whatever
     * length of array they receive.
     */
    public static final int TAM_NOME_DA_PGM = 9;
    public static final int TAM_HORARIO_ACIONAR_PGM = 2;
    public static final int TAM_HORARIO_DESACIONAR_PGM = 2;
    public static final int TAM_TEMPO_SEM_RETENCAO_PGM = 1;


    static final int TAM_TIPO_PGM = 1;
    static final int TAM_PADDING_PGM = 1;
    static final int ENDERECO_OPCOES_PGM = 447;

    /**
     * Same address as ENDERECO_OPCOES_PGM, so the PGM-tab transfer starts at the shared options
     * byte, one byte before PGM 1's name.
     */
    static final int ENDERECO_INICIO_PGM = 447;

    /**
     * Main-area PGM block: name 448–456, switch-on time 457–458, switch-off time 459–460,
     * no-retention time 461, type 462 and one padding byte, for TAM_BLOCO_PGM bytes per PGM.
     */
    static final int ENDERECO_NOME_PGM = 448;
    static final int ENDERECO_HORARIO_ACIONAR_PGM = 457;
    static final int ENDERECO_HORARIO_DESACIONAR_PGM = 459;
    static final int ENDERECO_TEMPO_SEM_RETENCAO_PGM = 461;
    static final int ENDERECO_TIPO_PGM = 462;
    /**
     * Expansion-area PGM blocks use the same internal layout from 7424, starting with the first
     * PGM numbered above limitePgmsComuns.
     */
    static final int ENDERECO_NOME_PGM_EXPANSAO = 7424;
    static final int ENDERECO_HORARIO_ACIONAR_PGM_EXPANSAO = 7433;
    static final int ENDERECO_HORARIO_DESACIONAR_PGM_EXPANSAO = 7435;
    static final int ENDERECO_TEMPO_SEM_RETENCAO_PGM_EXPANSAO = 7437;
    static final int ENDERECO_TIPO_PGM_EXPANSAO = 7438;

    /**
     * Distance between consecutive PGMs in both the main area and the expansion area; for example
     * PGM 2's name starts 16 bytes after PGM 1's.
     */
    static final int TAM_BLOCO_PGM = 16;

    public static final int NUMERO_LINHAS_ABA_COMUNICACAO = 2;

    public static final int TAM_CABECALHO_DO_SMS = 9;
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

    static final int ENDERECO_CABECALHO_SMS = 519;//Cabecalho para SMS
    /**
     * Notification serial numbers are 9 bytes each from 528, so notification 1 is 528–536 and
     * notification 2 is 537–545.
     */
    static final int ENDERECO_NUMERO_SERIE_NOTIFICACAO = 528;//Ativo 20: Numero de serie de notificacao
    /**
     * Notification phones are 12 bytes each from 672; getTelefone indexes into this area.
     */
    static final int ENDERECO_TELEFONE = 672;//Ativo 20: telefones de notificação
    /**
     * The two report phones sit back to back: 864–875 and 876–887.
     */
    static final int ENDERECO_TELEFONE_REPORTE_1 = 864;//Ativo 20: telefone de reporte
    static final int ENDERECO_TELEFONE_REPORTE_2 = 876;//Ativo 20: telefone de reporte 2
    /**
     * Dialer options are spaced two bytes apart from 889, although each getter reads only one
     * byte.
     */
    static final int ENDERECO_OPCOES_DISCADORA = 889;//Ativo 20: Discadoras Config
    static final int ENDERECO_APN_1 = 896;//Ativo 20: APN 1 conectar na operadora
    static final int ENDERECO_APN_2 = 944;//Ativo 20: APN 2 conectar na operadora
    /**
     * Destination and operator fields interleave: IP 1 at 992–1031, login 1 at 1032–1043, IP 2 at
     * 1044–1083, login 2 at 1084–1095, then passwords at 1096 and 1108.
     */
    static final int ENDERECO_IP_DESTINO_1 = 992;//Ativo 20: IP_Destino 1
    static final int ENDERECO_LOGIN_OPERADORA_1 = 1032;//Ativo 20: Login Conectar na operadora 1
    static final int ENDERECO_IP_DESTINO_2 = 1044;//Ativo 20: IP_Destino 2
    static final int ENDERECO_LOGIN_OPERADORA_2 = 1084;//Ativo 20: Login Conectar na operadora 2
    static final int ENDERECO_SENHA_OPERADORA_1 = 1096;//Ativo 20: SenhaLogin Conectar na operadora 1
    static final int ENDERECO_SENHA_OPERADORA_2 = 1108;//Ativo 20: SenhaLogin Conectar na operadora 2
    /**
     * Four 4-byte network fields follow one another: IP 1120, mask 1124, gateway 1128 and DDNS
     * server 1132, ending at 1135.
     */
    static final int ENDERECO_IP_CENTRAL = 1120;//Ativo 20: IPCentral
    static final int ENDERECO_MASCARA_CENTRAL = 1124;//Ativo 20: Mascara Central
    static final int ENDERECO_GATEWAY_CENTRAL = 1128;//Ativo 20: Gateway Central
    static final int ENDERECO_SERVIDOR_DDNS = 1132;//Ativo 20: ServidorDDNS
    static final int ENDERECO_PORTA_ETHERNET = 1136;//Ativo 20: Porta de saída do Ethernet
    static final int ENDERECO_PORTA_APP = 1138;//Ativo 20: PortaDoAppCellphone
    static final int ENDERECO_NUMERO_RINGS = 1140;//Ativo 20: Número de rings
    static final int ENDERECO_PIN_1 = 1141;//Ativo 20: PIN1
    static final int ENDERECO_PIN_2 = 1143;//Ativo 20: PIN2
    static final int ENDERECO_PORTA_DESTINO_1 = 1145;//Ativo 20: Porta de destino 1
    static final int ENDERECO_PORTA_DESTINO_2 = 1147;//Ativo 20: Porta de destino 2
    static final int ENDERECO_NOME_DOMINIO_DDNS = 1152;//Ativo 20: NomeDoDominioDDNS
    static final int ENDERECO_SENHA_DOMINIO_DDNS = 1184;//Ativo 20: SenhaDominioDDNS
    static final int ENDERECO_SSID_WIFI = 1200;//Ativo 20: SSID WiFi
    static final int ENDERECO_SENHA_WIFI = 1232;//Ativo 20: Senha WiFi
    /**
     * IPv6 (416) and the NTP server (384) sit below the communication block;
     * getDadosAbaComunicacao sends IPv6 as its own 16-byte range.
     */
    static final int ENDERECO_IPV6 = 416;//Ativo 20: IPV6
    static final int ENDERECO_REPORTE = 1264;//Ativo 20: Reporte
    static final int ENDERECO_ACESSO_REMOTO = 1267;//Ativo 20: Acesso Remoto
    static final int ENDERECO_APOS_ACESSO_REMOTO = 1268;
    static final int ENDERECO_SERVIDOR_NTP = 384;//Ativo 20: Servidor NTP
    /**
     * Length for one-byte fields. It is also the "+1" in several transfer sizes built in the
     * getDadosAba methods.
     */
    private static final int TAM_BYTE = 1;
    static final int TAM_OPCOES_GERAIS = 2;
    static final int TAM_DIGITO_COACAO = 1;
    static final int TAM_OPCOES_EVENTO = 1;
    static final int TAM_OPCOES_LINHA_TELEFONICA = 1;
    static final int TAM_OPCOES_ZONA = 1;
    static final int TAM_OPCOES_PANICO = 1;
    static final int TAM_TEMPO_SUPERVISAO_SEM_FIO = 1;
    static final int TAM_CANAL_SEM_FIO = 1;
    static final int TAM_PADDING_OPCOES = 1;
    /**
     * General options take two bytes (1280–1281), followed by the duress digit at 1282 and
     * one-byte event, phone-line, zone and panic options from 1284.
     */
    static final int ENDERECO_OPCOES_GERAIS = 1280;//Ativo 20, OpçõesGerais
    static final int ENDERECO_DIGITO_COACAO = 1282;//Ativo 20, digito de coação
    static final int ENDERECO_OPCOES_EVENTO = 1284;//Ativo 20, Opções de eventos
    static final int ENDERECO_OPCOES_LINHA_TELEFONICA = 1285;//Ativo 20, Opções Linha Telefônica
    static final int ENDERECO_OPCOES_ZONA = 1287;//Ativo 20, Opções Zona
    static final int ENDERECO_OPCOES_PANICO = 1288;//Ativo 20, Opções Pânico
    /**
     * Wireless supervision time and channel live far from the other options, at 6141 and 6143, and
     * each is one byte (TAM_CONFIG_SEM_FIO).
     */
    static final int ENDERECO_TEMPO_SUPERVISAO_SEM_FIO = 6141;//Ativo 20, Tempo de supervisão Disp Sem Fio
    static final int ENDERECO_CANAL_SEM_FIO = 6143;//Ativo 20, Canal de Comunicação dos Dispositivos Sem Fio

    private static final int LINHAS_ABA_TECLADOS = 4;



    static final int TAM_CONFIG_SEM_FIO = 1;
    //TECLADOS
    public static final int TAM_MENSAGEM_1_TECLADO = 16;
    /**
     * Each keypad message is 16 bytes: message 1 at 1312–1327 and message 2 at 1328–1343.
     */
    public static final int TAM_MENSAGEM_2_TECLADO = 16;

    static final int TAM_OPCOES_TECLADO = 4;
    static final int TAM_OPCOES_GERAIS_TECLADO = 1;
    /**
     * Keypad layout: general options at 1295, one zone byte per keypad from 1296, messages from
     * 1312, and four option bytes per keypad from 1344.
     */
    static final int ENDERECO_OPCOES_GERAIS_TECLADO = 1295;//Ativo 20: Opções Gerais Teclado
    static final int ENDERECO_ZONA_TECLADO = 1296;
    static final int ENDERECO_MENSAGEM_1_TECLADO = 1312;//Ativo 20: Mensagem 1 do teclado
    static final int ENDERECO_MENSAGEM_2_TECLADO = 1328;//Ativo 20: Mensagem 2 do teclado
    static final int ENDERECO_OPCOES_TECLADO = 1344;//Ativo 20: OpçõesTeclado

    //Usuários
    private static final int LINHAS_ABA_USUARIOS = 100;
    /**
     * Row counts that getDadosAbaUsuario multiplies by the column count for the remote-control and
     * complementary-attribute areas.
     */
    private static final int LINHAS_CONTROLES_REMOTOS = 25;
    private static final int LINHAS_ATRIBUTOS_USUARIO = 13;
    public static final int TAM_NOME_USUARIO = 9;
    public static final int TAM_SENHA_USUARIO = 3;
    static final int TAM_ATRIBUTOS_USUARIO = 4;
    static final int TAM_ATRIBUTOS_USUARIO_COMPLEMENTO = 2;
    /**
     * User block: name 9 bytes, password 3 bytes, 4 attribute bytes. For example, user 1 has name
     * 2448–2456, password 2457–2459 and attributes 2460–2463.
     */
    static final int TAM_BLOCO_USUARIO = 16;
    static final int TAM_FUNCAO_BOTAO_1 = 1;
    static final int TAM_FUNCAO_BOTAO_2 = 1;
    static final int TAM_FUNCAO_BOTAO_3 = 1;
    static final int TAM_FUNCAO_BOTAO_4 = 1;
    static final int TAM_BLOCO_CONTROLE_REMOTO = 4;


    //Usuário

    static final int ENDERECO_NOME_USUARIO_MESTRE = 2432;//Ativo 20: Nome do usuário mestre
    /**
     * Master user name is 2432–2440 and password is 2441–2443, just before user 1's block at 2448.
     */
    static final int ENDERECO_SENHA_USUARIO_MESTRE = 2441;//Ativo 20: Senha do usuário mestre
    static final int ENDERECO_NOME_USUARIO = 2448;//Ativo 20: Nome do usuário
    static final int ENDERECO_SENHA_USUARIO = 2457;//Ativo 20: Senha do usuário
    static final int ENDERECO_ATRIBUTOS_USUARIO = 2460;//Ativo 20: Atributos do Usuário (4 de 6)
    /**
     * The last two attribute bytes of each user live in this separate area, two bytes per user,
     * and are joined back by getAtributosUsuario.
     */
    static final int ENDERECO_ATRIBUTOS_USUARIO_COMPLEMENTO = 7168;//Ativo 20: Últimos 2 atributos
    /**
     * Installer password address; read and written with TAM_SENHA_USUARIO bytes like the other
     * passwords.
     */
    static final int ENDERECO_SENHA_USUARIO_INSTALADOR = 4025;
    /**
     * Start of the remote-control area sent by getDadosAbaUsuario; the button-function bytes used
     * by the accessors begin four bytes later, at 5700.
     */
    static final int ENDERECO_CONTROLES_REMOTOS = 5696;
    static final int ENDERECO_FUNCAO_BOTAO_1 = 5700;
    static final int ENDERECO_FUNCAO_BOTAO_2 = 5701;
    static final int ENDERECO_FUNCAO_BOTAO_3 = 5702;
    static final int ENDERECO_FUNCAO_BOTAO_4 = 5703;

    //Sensores sem fio e controles
    private static final int LINHAS_SENSORES_SEM_FIO = 66;
    /**
     * Wireless device block: serial 4 bytes, zone 1 byte and learned buttons 1 byte, laid out
     * inside TAM_BLOCO_SEM_FIO bytes per device from 4608.
     */
    static final int TAM_SERIAL_SEM_FIO = 4;
    static final int TAM_ZONA_SEM_FIO = 1;
    static final int TAM_BOTOES_APRENDIDOS = 1;
    static final int TAM_BLOCO_SEM_FIO = 8;
    static final int ENDERECO_SERIAL_SEM_FIO = 4608;
    static final int ENDERECO_ZONA_SEM_FIO = 4612;
    static final int ENDERECO_BOTOES_APRENDIDOS = 4613;


    //ATIVO 20 E & S
    static final int TAM_OPCOES_BARRAMENTO = 1;
    /**
     * Bus options byte at 6655, immediately before device 1's block at 6656; the bus-tab transfer
     * starts here to include it.
     */
    static final int ENDERECO_OPCOES_BARRAMENTO = 6655;
    private static final int LINHAS_ABA_BARRAMENTO = 19;
    static final int ENDERECO_INICIO_BARRAMENTO = 6655;
    static final int TAM_SERIAL_BARRAMENTO = 4;
    static final int TAM_ZONA_PART_BARRAMENTO = 1;
    static final int TAM_PADDING_BARRAMENTO = 3;
    /**
     * Bus device block: serial 4 bytes, zone/partition 1 byte and 3 padding bytes, so device n
     * starts at 6656 + 8·(n − 1).
     */
    static final int TAM_BLOCO_BARRAMENTO = 8;
    static final int ENDERECO_SERIAL_BARRAMENTO = 6656;//Ativo 20: Numero de serial dos dispositivos barramento
    static final int ENDERECO_ZONA_PART_BARRAMENTO = 6660;//Ativo 20: Zona/Part dos dispositivos barramento
    static final int ENDERECO_PADDING_BARRAMENTO = 6661;
    private static final int LINHAS_ABA_ZONAS = 32;

    //Zonas
    static final int TAM_NOME_DA_ZONA = 9;//Tamanho do nome da zona
    /**
     * Zone field sizes; together with TAM_PADDING_ZONA they add up to TAM_BLOCO_ZONA
     * (9+1+1+1+1+1+2 = 16).
     */
    static final int TAM_TIPO_DA_ZONA = 1;
    static final int TAM_PARTICAO_DA_ZONA = 1;
    static final int TAM_CAMERA_DA_ZONA = 1;
    static final int TAM_ATRIBUTO_H_DA_ZONA = 1;
    static final int TAM_ATRIBUTO_L_DA_ZONA = 1;
    static final int TAM_PADDING_ZONA = 2;
    static final int TAM_BLOCO_ZONA = 16;
    /**
     * Zone block from 4096: name 4096–4104, type 4105, partition 4106, camera 4107, attribute H
     * 4108, attribute L 4109, then padding up to 16 bytes.
     */
    static final int ENDERECO_NOME_DA_ZONA = 4096;
    static final int ENDERECO_TIPO_DA_ZONA = 4105;
    static final int ENDERECO_PARTICAO_DA_ZONA = 4106;
    static final int ENDERECO_CAMERA_DA_ZONA = 4107;
    static final int ENDERECO_ATRIBUTO_H_DA_ZONA = 4108;
    static final int ENDERECO_ATRIBUTO_L_DA_ZONA = 4109;

    private int enderecoContaParticao(int particao) {
        // 1-based: partition 1 → 256 and partition 2 → 258. Partition 0 gives 254 with no range
        // check.
        return (particao * 2 - 2 + ENDERECO_CONTA_PARTICAO);

    }

    /**
     * Writes the whole array; an account longer than 2 bytes runs into the next partition's
     * account.
     */
    public void setContaParticao(int particao, byte[] valor) {
        this.escreverMatriz(enderecoContaParticao(particao), valor);
    }

    public byte[] getContaParticao(int particao) {
        return this.lerMatriz(enderecoContaParticao(particao), TAM_CONTA_DA_PARTICAO);
    }

    private int enderecoNomeParticao(int particao) {
        // partition 1 → 112 and partition 3 → 130. The name getter always returns 9 bytes.
        return (particao * TAM_NOME_DA_PARTICAO - TAM_NOME_DA_PARTICAO + ENDERECO_NOME_PARTICAO);
    }

    /**
     * Writes valor.length bytes from the name start, so the caller must pad or trim to 9 bytes to
     * leave the next partition's name intact.
     */
    public void setNomeDaParticao(int particao, byte[] valor) {
        this.escreverMatriz(enderecoNomeParticao(particao), valor);
    }

    public byte[] getNomeDaParticao(int particao) {
        return this.lerMatriz(enderecoNomeParticao(particao), TAM_NOME_DA_PARTICAO);
    }


    /**
     * Each time setter writes every byte of its array from a fixed address. One-byte times expect
     * an array of length 1, and a longer array overwrites the times that follow.
     */
    public void setTempoEntrada1(byte[] tempoEntrada1) {
        this.escreverMatriz(ENDERECO_TEMPOS, tempoEntrada1);
    }

    /**
     * Getters return a new array of the field's size, filled from the matrix; changing the result
     * does not change the matrix.
     */
    public byte[] getTempoEntrada1() {
        return this.lerMatriz(ENDERECO_TEMPOS, TAM_TEMPO_ENTRADA_1);
    }

    //Tempo de entrada 2
    public void setTempoEntrada2(byte[] tempoEntrada2) {
        this.escreverMatriz(ENDERECO_TEMPOS + 1, tempoEntrada2);
    }

    public byte[] getTempoEntrada2() {
        return this.lerMatriz(ENDERECO_TEMPOS + 1, TAM_TEMPO_ENTRADA_2);
    }

    //Tempo de saída 1
    public void setTempoSaida1(byte[] tempoSaida1) {
        this.escreverMatriz(ENDERECO_TEMPOS + 2, tempoSaida1);
    }

    public byte[] getTempoSaida1() {
        return this.lerMatriz(ENDERECO_TEMPOS + 2, TAM_TEMPO_SAIDA_1);
    }

    //Tempo de saída 2
    public void setTempoSaida2(byte[] tempoSaida2) {
        this.escreverMatriz(ENDERECO_TEMPOS + 3, tempoSaida2);
    }

    public byte[] getTempoSaida2() {
        return this.lerMatriz(ENDERECO_TEMPOS + 3, TAM_TEMPO_SAIDA_2);
    }

    //tEMPO DE PORTA ABERTA
    public byte[] getTempoPortaAberta() {
        // Door-open time is at 292 (ENDERECO_TEMPOS + 4), between exit time 2 and the smart-zone
        // time.
        return this.lerMatriz(ENDERECO_TEMPOS + 4, TAM_TEMPO_PORTA_ABERTA);
    }

    public void setTempoPortaAberta(byte[] valor) {
        this.escreverMatriz(ENDERECO_TEMPOS + 4, valor);
    }

    //Tempo de disparo
    public void setTempoDisparo(int particao, byte[] valor) {
        // Alarm time is kept per partition, so it is the only entry in this group indexed by a
        // number.
        this.escreverMatriz(enderecoTempoDisparo(particao), valor);
    }

    private int enderecoTempoDisparo(int particao) {
        // One byte per partition from 368: partition 1 → 368 and partition 2 → 369.
        return (particao * TAM_TEMPO_DISPARO - TAM_TEMPO_DISPARO + ENDERECO_TEMPO_DISPARO);
    }

    public byte[] getTempoDisparo(int particao) {
        return this.lerMatriz(enderecoTempoDisparo(particao), TAM_TEMPO_DISPARO);
    }
    //Tempo Zona Inteligente

    public void setTempoZonaInteligente(byte[] tempoZonaInteligente) {
        // Smart-zone time at 293; from here through +14 the offsets match
        // ENDERECO_TEMPO_ZONA_INTELIGENTE through ENDERECO_TESTE_MEIO_SECUNDARIO.
        this.escreverMatriz(ENDERECO_TEMPOS + 5, tempoZonaInteligente);
    }

    public byte[] getTempoZonaInteligente() {
        return this.lerMatriz(ENDERECO_TEMPOS + 5, TAM_TEMPO_ZONA_INTELIGENTE);
    }


    //Tempo Gerar Evento - Falta AC
    public void setTempoGerarEventoFaltaAC(byte[] tempoGerarEventoFaltaAC) {
        this.escreverMatriz(ENDERECO_TEMPOS + 6, tempoGerarEventoFaltaAC);
    }

    public byte[] getTempoGerarEventoFaltaAC() {
        return this.lerMatriz(ENDERECO_TEMPOS + 6, TAM_TEMPO_FALTA_AC);
    }

    //Tempo Gerar Evento - Falta Linha Telefônica
    public void setTempoGerarEventoFaltaLinhaTelefonica(byte[] tempoGerarEventoFaltaLinhaTelefonica) {
        this.escreverMatriz(ENDERECO_TEMPOS + 7, tempoGerarEventoFaltaLinhaTelefonica);
    }

    public byte[] getTempoGerarEventoFaltaLinhaTelefonica() {
        return this.lerMatriz(ENDERECO_TEMPOS + 7, TAM_TEMPO_FALTA_LINHA_TELEFONICA);
    }

    //Frequência de Auto Teste
    public void setFrequenciaDeAutoTeste(byte[] frequenciaDeAutoTeste) {
        this.escreverMatriz(ENDERECO_TEMPOS + 8, frequenciaDeAutoTeste);
    }

    public byte[] getFrequenciaDeAutoTeste() {
        return this.lerMatriz(ENDERECO_TEMPOS + 8, TAM_TEMPO_FREQUENCIA_AUTO_TESTE);
    }

    //Tempo para Expirar Senha 96
    public void setTempoExpirarSenha96(byte[] tempoExpirarSenha96) {
        this.escreverMatriz(ENDERECO_TEMPOS + 9, tempoExpirarSenha96);
    }

    public byte[] getTempoExpirarSenha96() {
        return this.lerMatriz(ENDERECO_TEMPOS + 9, TAM_TEMPO_EXPIRAR_SENHA_96);
    }

    //Tempo para Expirar Senha 97
    public void setTempoExpirarSenha97(byte[] tempoExpirarSenha97) {
        this.escreverMatriz(ENDERECO_TEMPOS + 10, tempoExpirarSenha97);
    }

    public byte[] getTempoExpirarSenha97() {
        return this.lerMatriz(ENDERECO_TEMPOS + 10, TAM_TEMPO_EXPIRAR_SENHA_97);
    }

    //Tempo para Expirar Senha 98
    public void setTempoExpirarSenha98(byte[] tempoExpirarSenha98) {
        this.escreverMatriz(ENDERECO_TEMPOS + 11, tempoExpirarSenha98);
    }

    public byte[] getTempoExpirarSenha98() {
        return this.lerMatriz(ENDERECO_TEMPOS + 11, TAM_TEMPO_EXPIRAR_SENHA_98);
    }

    //Início Intervalo Ronda
    public void setIntervaloRonda(byte[] iniciointervaloRonda) {
        // Round interval at 300 (ENDERECO_TEMPOS + 12), directly before round duration at 301.
        this.escreverMatriz(ENDERECO_TEMPOS + 12, iniciointervaloRonda);
    }

    public byte[] getIntervaloRonda() {
        return this.lerMatriz(ENDERECO_TEMPOS + 12, TAM_INTERVALO_RONDA);
    }


    //Duração Ronda
    public void setDuracaoRonda(byte[] duracaoRonda) {
        this.escreverMatriz(ENDERECO_TEMPOS + 13, duracaoRonda);
    }

    public byte[] getDuracaoRonda() {
        return this.lerMatriz(ENDERECO_TEMPOS + 13, TAM_DURACAO_RONDA);
    }


    //Teste Meio Secundário
    public void setTesteMeioSecundario(byte[] testemeioSecundario) {
        this.escreverMatriz(ENDERECO_TEMPOS + 14, testemeioSecundario);
    }

    public byte[] getTesteMeioSecundario() {
        // Last of the one-byte times, at 302 (+14); the time zone at 303 is handled by
        // getTimeZone.
        return this.lerMatriz(ENDERECO_TEMPOS + 14, TAM_TESTE_MEIO_SECUNDARIO);
    }

    //Horário do Primeiro Auto Teste
    public byte[] getHorarioPrimeiroAutoTeste() throws ParseException {
        // The first two-byte schedule starts at +16 (304). The ParseException clause is only
        // declared, and nothing in this method throws it.
        return this.lerMatriz(ENDERECO_TEMPOS + 16, TAM_HORARIO_PRIMEIRO_AUTO_TESTE);
    }

    public void setHorarioPrimeiroAutoTeste(byte[] horario) throws ParseException {
        this.escreverMatriz(ENDERECO_TEMPOS + 16, horario);
    }

    //Horário de Início da Ronda
    public byte[] getHorarioInicioRonda() {
        // Two-byte schedules follow one another: round start 306–307, round end 308–309, auto-arm
        // start 310–311 and auto-arm end 312–313.
        return this.lerMatriz((ENDERECO_TEMPOS + 18), TAM_HORARIO_INICIO_RONDA);
    }

    public void setHorarioInicioRonda(byte[] horario) throws ParseException {
        this.escreverMatriz(ENDERECO_TEMPOS + 18, horario);
    }

    //Horário de Fim da Ronda
    public byte[] getHorarioFimRonda() {
        return this.lerMatriz((ENDERECO_TEMPOS + 20), TAM_HORARIO_FIM_RONDA);
    }

    public void setHorarioFimRonda(byte[] horario) throws ParseException {
        // Like the other schedule setters, it writes the array as given; a 2-byte array fills
        // exactly the round-end slot.
        this.escreverMatriz(ENDERECO_TEMPOS + 20, horario);
    }

    //Horário de Início do Auto Arme
    public byte[] getHorarioInicioAutoArme() {
        return this.lerMatriz(ENDERECO_TEMPOS + 22, TAM_HORARIO_INICIO_AUTO_ARME);
    }

    public void setHorarioInicioAutoArme(byte[] horario) throws ParseException {
        this.escreverMatriz(ENDERECO_TEMPOS + 22, horario);
    }

    //Horário de Fim do Auto Arme
    public byte[] getHorarioFimAutoArme() {
        return this.lerMatriz(ENDERECO_TEMPOS + 24, TAM_HORARIO_FIM_AUTO_ARME);
    }

    public void setHorarioFimAutoArme(byte[] horario) throws ParseException {
        this.escreverMatriz(ENDERECO_TEMPOS + 24, horario);
    }

    //Tempo do auto arme por não movimento
    private int enderecoAutoArmePorNaoMovimento(int particao) {
        // One byte per partition from 320: partition 1 → 320 and partition 4 → 323.
        return (particao * TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO - TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO + ENDERECO_AUTO_ARME_POR_NAO_MOVIMENTO);
    }

    public void setAutoArmePorNaoMovimento(int particao, byte[] valorTempoAutoArme) {
        this.escreverMatriz(enderecoAutoArmePorNaoMovimento(particao), valorTempoAutoArme);
    }

    public byte[] getAutoArmePorNaoMovimento(int particao) {
        return this.lerMatriz(enderecoAutoArmePorNaoMovimento(particao), TAM_TEMPO_AUTO_ARME_POR_NAO_MOVIMENTO);
    }

    ///******************* Horário de auto arme ********************************/

    //ABA PARTIÇÕES

    private int enderecoHorarioArme(int particao) {
        // Two bytes per partition from 336: partition 1 → 336–337 and partition 2 → 338–339.
        return (particao * TAM_HORARIO_AUTO_ARME - TAM_HORARIO_AUTO_ARME + ENDERECO_HORARIO_ARME);
    }

    public void setHorarioArme(int particao, byte[] horario) {
        this.escreverMatriz(enderecoHorarioArme(particao), horario);
    }


    public byte[] getHorarioArme(int particao) {
        return this.lerMatriz(enderecoHorarioArme(particao), TAM_HORARIO_AUTO_ARME);
    }

    ///******************* Tarefas*********************************************/
    private int enderecoHoraTarefa(int tarefa) {
        // Task n's time is at 33 + 4·(n − 1): task 1 → 33–34 and task 2 → 37–38.
        return (tarefa * TAM_BLOCO_TAREFA - TAM_BLOCO_TAREFA + ENDERECO_HORA_TAREFA);
    }

    public void setHoraTarefa(int tarefa, byte[] data) {
        this.escreverMatriz(enderecoHoraTarefa(tarefa), data);
    }

    public byte[] getHoraTarefa(int tarefa) {
        return this.lerMatriz(enderecoHoraTarefa(tarefa), TAM_HORARIO_TAREFA);
    }

    ///********************* Tarefa Feriado  **********************************/
    private int enderecoDataFeriado(int feriado) {
        // holiday 1 → 0–1 and holiday 3 → 4–5.
        return (feriado * TAM_DATA_FERIADO - TAM_DATA_FERIADO + ENDERECO_DATA_FERIADO);
    }


    public void setDataFeriado(int feriado, byte[] valor) {
        this.escreverMatriz(enderecoDataFeriado(feriado), valor);
    }

    public byte[] getDataFeriado(int feriado) {
        return this.lerMatriz(enderecoDataFeriado(feriado), TAM_DATA_FERIADO);
    }

    ///********************* Tipo e frequência da tarefa *********************/

    private int enderecoTipoTarefa(int tarefa) {
        // Task type is the first byte of each 4-byte task block: task 1 → 32 and task 2 → 36.
        return (tarefa * TAM_BLOCO_TAREFA - TAM_BLOCO_TAREFA + ENDERECO_TIPO_TAREFA);
    }

    public void setTipoTarefa(int tarefa, byte[] valor) {
        this.escreverMatriz(enderecoTipoTarefa(tarefa), valor);
    }

    public byte[] getTipoTarefa(int tarefa) {
        return this.lerMatriz(enderecoTipoTarefa(tarefa), TAM_TIPO_TAREFA);
    }

    private int enderecoFrequenciaTarefa(int tarefa) {
        // Frequency is the last byte of each task block: task 1 → 35 and task 2 → 39.
        return (tarefa * TAM_BLOCO_TAREFA - TAM_BLOCO_TAREFA + ENDERECO_FREQUENCIA_TAREFA);
    }

    public void setFrequenciaTarefa(int tarefa, byte[] data) {
        this.escreverMatriz(enderecoFrequenciaTarefa(tarefa), data);
    }

    public byte[] getFrequenciaTarefa(int tarefa) {
        return this.lerMatriz(enderecoFrequenciaTarefa(tarefa), TAM_FREQUENCIA_TAREFA);
    }


    ///******************* TIME ZONE *****************************************/
    public byte[] getTimeZone() {
        // Time zone is one byte at 303, inside the range that getDadosAbaTempos sends from 288.
        return this.lerMatriz(ENDERECO_TIME_ZONE, TAM_TIME_ZONE);
    }

    public void setTimeZone(byte[] dado) {
        this.escreverMatriz(ENDERECO_TIME_ZONE, dado);
    }



    ///******** PGMS ************************************** //


    public byte[] getOpcoesPGM() {
        // One options byte at 447, shared by every PGM and placed before PGM 1's block.
        return this.lerMatriz(ENDERECO_OPCOES_PGM, TAM_OPCOES_PGM);
    }
    public void setOpcoesPGM(byte[] data) {
        this.escreverMatriz(ENDERECO_OPCOES_PGM, data);
    }


    // As PGMs acima do limite comum ficam na área de expansão da memória
    private int enderecoNomePGM(int PGM) {
        // Chooses the area by PGM number: numbers above limitePgmsComuns use the expansion
        // formula, all others the main one.
        if (PGM > limitePgmsComuns) {
            // (PGM − 4) renumbers from 1 inside the expansion area: PGM 5 → 7424 and PGM 6 → 7440.
            return ((PGM - 4) * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_NOME_PGM_EXPANSAO);
        } else {
            // PGM 1 → 448 and PGM 4 → 448 + 48 = 496, the last main-area name.
            return (PGM * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_NOME_PGM);
        }
    }

    public void setNomePGM(int PGM, byte[] dados) {
        this.escreverMatriz(enderecoNomePGM(PGM), dados);
    }

    public byte[] getNomePGM(int PGM) {
        // Reads 9 bytes from whichever area enderecoNomePGM selected, so callers use the same PGM
        // numbering for both areas.
        return this.lerMatriz(enderecoNomePGM(PGM), TAM_NOME_DA_PGM);
    }

    private int enderecoHorarioAcionarPGM(int PGM) {

        if (PGM > limitePgmsComuns) {
            // The expansion switch-on time sits 9 bytes into each block: PGM 5 → 7433.
            return ((PGM - 4) * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_HORARIO_ACIONAR_PGM_EXPANSAO);
        } else {
            // PGM 1 → 457 and PGM 2 → 473.
            return (PGM * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_HORARIO_ACIONAR_PGM);
        }
    }

    public void setHorarioAcionarPGM(int PGM, byte[] dados) {
        this.escreverMatriz(enderecoHorarioAcionarPGM(PGM), dados);
    }

    public byte[] getHorarioAcionarPGM(int PGM) {

        return this.lerMatriz(enderecoHorarioAcionarPGM(PGM), TAM_HORARIO_ACIONAR_PGM);


    }


    private int enderecoHorarioDesacionarPGM(int PGM) {
        if (PGM > limitePgmsComuns) {
            // PGM 5 → 7435.
            return ((PGM - 4) * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_HORARIO_DESACIONAR_PGM_EXPANSAO);
        } else {
            // PGM 1 → 459 and PGM 3 → 491.
            return (PGM * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_HORARIO_DESACIONAR_PGM);
        }
    }

    public void setHorarioDesacionarPGM(int PGM, byte[] dados) {
        this.escreverMatriz(enderecoHorarioDesacionarPGM(PGM), dados);
    }

    public byte[] getHorarioDesacionarPGM(int PGM) {
        return this.lerMatriz(enderecoHorarioDesacionarPGM(PGM), TAM_HORARIO_DESACIONAR_PGM);
    }

    private int enderecoTempoSemRetencaoPGM(int PGM) {
        if (PGM > limitePgmsComuns) {
            // PGM 5 → 7437.
            return ((PGM - 4) * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_TEMPO_SEM_RETENCAO_PGM_EXPANSAO);
        } else {
            // One byte per PGM at block offset 13: PGM 1 → 461 and PGM 2 → 477.
            return (PGM * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_TEMPO_SEM_RETENCAO_PGM);
        }
    }


    public void setTempoSemRetencaoPGM(int PGM, byte[] tempo) {
        this.escreverMatriz(enderecoTempoSemRetencaoPGM(PGM), tempo);
    }

    public byte[] getTempoSemRetencaoPGM(int PGM) {
        return this.lerMatriz(enderecoTempoSemRetencaoPGM(PGM), TAM_TEMPO_SEM_RETENCAO_PGM);
    }


    private int enderecoTipoPGM(int PGM) {
        if (PGM > limitePgmsComuns) {
            // PGM 5 → 7438.
            return ((PGM - 4) * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_TIPO_PGM_EXPANSAO);
        } else {
            // Type is at block offset 14: PGM 1 → 462 and PGM 4 → 510.
            return (PGM * TAM_BLOCO_PGM - TAM_BLOCO_PGM + ENDERECO_TIPO_PGM);
        }

    }

    public void setTipoPGM(int PGM, byte[] dados) {
        this.escreverMatriz(enderecoTipoPGM(PGM), dados);
    }

    public byte[] getTipoPGM(int PGM) {
        return this.lerMatriz(enderecoTipoPGM(PGM), TAM_TIPO_PGM);
    }


    //Ativo 20 - COMUNICADOR

    //CabeçalhodoSMS
    public byte[] getCabecalhoSMS() {
        // SMS header is 9 bytes at 519–527, right before the notification serials at 528; the
        // communication transfer starts here.
        return this.lerMatriz(ENDERECO_CABECALHO_SMS, TAM_CABECALHO_DO_SMS);

    }

    public void setCabecalhoSMS(byte[] data) {
        this.escreverMatriz(ENDERECO_CABECALHO_SMS, data);
    }

    private int enderecoNumeroSerieNotificacao(int notificacao) {
        // notification 1 → 528 and notification 3 → 546.
        return ((notificacao - 1) * TAM_NUMERO_SERIE_NOTIFICACAO + ENDERECO_NUMERO_SERIE_NOTIFICACAO);
    }


    public void setNumeroSerieNotificacao(int notificacao, byte[] data) {
        this.escreverMatriz(enderecoNumeroSerieNotificacao(notificacao), data);
    }


    public byte[] getNumeroSerieNotificacao(int notificacao) {
        return this.lerMatriz(enderecoNumeroSerieNotificacao(notificacao), TAM_NUMERO_SERIE_NOTIFICACAO);
    }

    private int enderecoTelefone(int telefone) {
        // 12 bytes per phone: phone 1 → 672–683 and phone 2 → 684–695.
        return ((telefone - 1) * (TAM_TELEFONE) + ENDERECO_TELEFONE);
    }

    public void setTelefone(int telefone, byte[] dados) {
        this.escreverMatriz(enderecoTelefone(telefone), dados);
    }

    public byte[] getTelefone(int telefone) {
        return this.lerMatriz(enderecoTelefone(telefone), TAM_TELEFONE);
    }

    //Ativo 20: TelefoneReporte 1
    public byte[] getTelefoneReporte1() {
        // Report phone 1 is a fixed 12-byte field at 864; report phone 2 follows directly at 876.
        return this.lerMatriz(ENDERECO_TELEFONE_REPORTE_1, TAM_TELEFONE_REPORTE);
    }

    public void setTelefoneReporte1(byte[] dados) {
        this.escreverMatriz(ENDERECO_TELEFONE_REPORTE_1, dados);
    }


    //Ativo 20: TelefoneReporte 2
    public byte[] getTelefoneReporte2() {
        return this.lerMatriz(ENDERECO_TELEFONE_REPORTE_2, TAM_TELEFONE_REPORTE);
    }

    public void setTelefoneReporte2(byte[] dados) {
        this.escreverMatriz(ENDERECO_TELEFONE_REPORTE_2, dados);
    }

    // As opções de cada discadora ficam a cada 2 bytes
    private int enderecoOpcoesDiscadora(int discadora) {
        // Two bytes apart although one byte is read: dialer 1 → 889, dialer 2 → 891 and dialer 3 →
        // 893.
        return (discadora * 2 + ENDERECO_OPCOES_DISCADORA - 2);
    }


    /**
     * Writes the whole array, so a 2-byte value for a dialer also fills the byte between it and
     * the next dialer.
     */
    public void setOpcoesDiscadora(int discadora, byte[] dados) {
        this.escreverMatriz(enderecoOpcoesDiscadora(discadora), dados);
    }

    public byte[] getOpcoesDiscadora(int discadora) {
        return this.lerMatriz(enderecoOpcoesDiscadora(discadora), TAM_OPCOES_DISCADORA);
    }

    //Ativo 20 - APN1 conectar operadora

    public byte[] getAPN1ConectarOperadora() {
        // APN 1 is 36 bytes at 896; APN 2 starts 48 bytes later, at 944.
        return this.lerMatriz(ENDERECO_APN_1, TAM_APN_1_CONECTAR_NA_OPERADORA);
    }

    public void setAPN1ConectarOperadora(byte[] dados) {
        this.escreverMatriz(ENDERECO_APN_1, dados);
    }

    //Ativo 20 - APN2 conectar operadora

    public byte[] getAPN2ConectarOperadora() {
        return this.lerMatriz(ENDERECO_APN_2, TAM_APN_2_CONECTAR_NA_OPERADORA);
    }

    public void setAPN2ConectarOperadora(byte[] dados) {
        this.escreverMatriz(ENDERECO_APN_2, dados);
    }

    //Ativo 20 - IP 1 destino

    public byte[] getIP1Destino() {
        // Destination IP 1 is 40 bytes (992–1031), ending right where login 1 starts.
        return this.lerMatriz(ENDERECO_IP_DESTINO_1, TAM_IP_DESTINO_1);
    }

    public void setIP1Destino(byte[] dados) {
        this.escreverMatriz(ENDERECO_IP_DESTINO_1, dados);
    }

    //Ativo 20 - Login conectar operadora 1

    public byte[] getLoginConectarOperadora1() {
        return this.lerMatriz(ENDERECO_LOGIN_OPERADORA_1, TAM_LOGIN_CONECTAR_OPERADORA_1);
    }

    public void setLoginConectarOperadora1(byte[] dados) {
        this.escreverMatriz(ENDERECO_LOGIN_OPERADORA_1, dados);
    }

    //Ativo 20 - IP 2 destino

    public byte[] getIP2Destino() {
        return this.lerMatriz(ENDERECO_IP_DESTINO_2, TAM_IP_DESTINO_2);
    }

    public void setIP2Destino(byte[] dados) {
        this.escreverMatriz(ENDERECO_IP_DESTINO_2, dados);
    }

    //Ativo 20 - Login conectar operadora 2
    public byte[] getLoginConectarOperadora2() {
        // Login 2 is 12 bytes at 1084–1095, just before operator password 1 at 1096.
        return this.lerMatriz(ENDERECO_LOGIN_OPERADORA_2, TAM_LOGIN_CONECTAR_OPERADORA_2);
    }

    public void setLoginConectarOperadora2(byte[] dados) {
        this.escreverMatriz(ENDERECO_LOGIN_OPERADORA_2, dados);
    }

    //Ativo 20 - Senha conectar operadora 1
    public byte[] getSenhaConectarOperadora1() {
        return this.lerMatriz(ENDERECO_SENHA_OPERADORA_1, TAM_SENHA_CONECTAR_OPERADORA_1);
    }

    public void setSenhaConectarOperadora1(byte[] dados) {
        this.escreverMatriz(ENDERECO_SENHA_OPERADORA_1, dados);
    }

    //Ativo 20 - Senha conectar operadora 2
    public byte[] getSenhaConectarOperadora2() {
        // Password 2 is 12 bytes at 1108–1119, ending right before the central IP at 1120.
        return this.lerMatriz(ENDERECO_SENHA_OPERADORA_2, TAM_SENHA_CONECTAR_OPERADORA_2);
    }

    public void setSenhaConectarOperadora2(byte[] dados) {
        this.escreverMatriz(ENDERECO_SENHA_OPERADORA_2, dados);
    }

    //Ativo 20 - IP Central
    public byte[] getIPCentral() {
        // IP, mask, gateway and DDNS server are four consecutive 4-byte fields from 1120.
        return this.lerMatriz(ENDERECO_IP_CENTRAL, TAM_IP_CENTRAL);
    }

    public void setIPCentral(byte[] dados) {
        this.escreverMatriz(ENDERECO_IP_CENTRAL, dados);
    }

    //Ativo 20 - Máscara central
    public byte[] getMascaraCentral() {
        return this.lerMatriz(ENDERECO_MASCARA_CENTRAL, TAM_MASCARA_CENTRAL);
    }

    public void setMascaraCentral(byte[] dados) {
        this.escreverMatriz(ENDERECO_MASCARA_CENTRAL, dados);
    }

    //Ativo 20 - Gateway Central
    public byte[] getGatewayCentral() {
        return this.lerMatriz(ENDERECO_GATEWAY_CENTRAL, TAM_GATEWAY_CENTRAL);
    }

    public void setGatewayCentral(byte[] dados) {
        this.escreverMatriz(ENDERECO_GATEWAY_CENTRAL, dados);
    }

    //Ativo 20 - Servidor DDNS
    public byte[] getServidorDDNS() {
        // Reads TAM_SERVIDOR_DNS_CENTRAL bytes (4) at 1132, the last of the four network fields.
        return this.lerMatriz(ENDERECO_SERVIDOR_DDNS, TAM_SERVIDOR_DNS_CENTRAL);
    }

    public void setServidorDDNS(byte[] dados) {
        this.escreverMatriz(ENDERECO_SERVIDOR_DDNS, dados);
    }

    //Ativo 20 - Porta de saída Ethernet
    public byte[] getPortaEthernetSaida() {
        // Ethernet port and app port are 2 bytes each, at 1136 and 1138.
        return this.lerMatriz(ENDERECO_PORTA_ETHERNET, TAM_PORTA_ETHERNET);
    }

    public void setPortaEthernetSaida(byte[] dados) {
        this.escreverMatriz(ENDERECO_PORTA_ETHERNET, dados);
    }

    //Ativo 20 - Porta do app mobile
    public byte[] getPortaAppMobile() {
        return this.lerMatriz(ENDERECO_PORTA_APP, TAM_PORTA_DO_APP_CELL);
    }

    public void setPortaAppMobile(byte[] dados) {
        this.escreverMatriz(ENDERECO_PORTA_APP, dados);
    }


    //Ativo 20 - Número de rings
    public byte[] getNumeroRings() {
        // Ring count is one byte at 1140, between the app port and PIN 1.
        return this.lerMatriz(ENDERECO_NUMERO_RINGS, TAM_NUM_RING);
    }

    public void setNumeroRings(byte[] dados) {
        this.escreverMatriz(ENDERECO_NUMERO_RINGS, dados);
    }

    //Ativo 20 - PIN1
    public byte[] getPIN1() {
        // PIN 1 is 1141–1142 and PIN 2 is 1143–1144; each setter writes the full array it
        // receives.
        return this.lerMatriz(ENDERECO_PIN_1, TAM_PIN_1);
    }

    public void setPIN1(byte[] dados) {
        this.escreverMatriz(ENDERECO_PIN_1, dados);
    }

    //Ativo 20 - PIN2
    public byte[] getPIN2() {
        return this.lerMatriz(ENDERECO_PIN_2, TAM_PIN_2);
    }

    public void setPIN2(byte[] dados) {
        this.escreverMatriz(ENDERECO_PIN_2, dados);
    }

    //Ativo 20 - Porta de destino 1
    public byte[] getPortaDestino1() {
        // Destination ports are 2 bytes each, at 1145 and 1147.
        return this.lerMatriz(ENDERECO_PORTA_DESTINO_1, TAM_PORTA_DESTINO_1);
    }

    public void setPortaDestino1(byte[] dados) {
        this.escreverMatriz(ENDERECO_PORTA_DESTINO_1, dados);
    }

    //Ativo 20 - Porta de destino 2
    public byte[] getPortaDestino2() {
        return this.lerMatriz(ENDERECO_PORTA_DESTINO_2, TAM_PORTA_DESTINO_2);
    }

    public void setPortaDestino2(byte[] dados) {
        this.escreverMatriz(ENDERECO_PORTA_DESTINO_2, dados);
    }

    //Ativo 20 - Nome do domínio DDNS
    public byte[] getNomeDominioDDNS() {
        // DDNS domain name is 32 bytes at 1152–1183, followed by its password at 1184.
        return this.lerMatriz(ENDERECO_NOME_DOMINIO_DDNS, TAM_NOME_DOMINIO_DDNS);
    }

    public void setNomeDominioDDNS(byte[] dados) {
        this.escreverMatriz(ENDERECO_NOME_DOMINIO_DDNS, dados);
    }

    //Ativo 20 - Senha do domínio DDNS
    public byte[] getSenhaDominioDDNS() {
        return this.lerMatriz(ENDERECO_SENHA_DOMINIO_DDNS, TAM_SENHA_DDNS);
    }

    public void setSenhaDominioDDNS(byte[] dados) {
        this.escreverMatriz(ENDERECO_SENHA_DOMINIO_DDNS, dados);
    }

    //Ativo 20 - SSID WIFI
    public byte[] getSSIDWiFi() {
        // Wi-Fi SSID is 32 bytes at 1200–1231 and the Wi-Fi password is 24 bytes at 1232–1255.
        return this.lerMatriz(ENDERECO_SSID_WIFI, TAM_SSID_WIFI);
    }

    public void setSSIDWiFi(byte[] dados) {
        this.escreverMatriz(ENDERECO_SSID_WIFI, dados);
    }

    //Ativo 20 - Senha WiFi
    public byte[] getSenhaWiFi() {
        return this.lerMatriz(ENDERECO_SENHA_WIFI, TAM_SENHA_WIFI);
    }

    public void setSenhaWiFi(byte[] dados) {
        this.escreverMatriz(ENDERECO_SENHA_WIFI, dados);
    }

    //Ativo 20 - IPV6
    public byte[] getIPV6() {
        return this.lerMatriz(ENDERECO_IPV6, TAM_IPV6);
    }

    public void setIPV6(byte[] dados) {
        this.escreverMatriz(ENDERECO_IPV6, dados);
    }

    //Ativo 20 - Servidor NTP
    public byte[] getServidorNTP() {
        // NTP server is 32 bytes at 384–415, ending just below IPv6 at 416.
        return this.lerMatriz(ENDERECO_SERVIDOR_NTP, TAM_SERVIDOR_NTP);
    }

    public void setServidorNTP(byte[] dados) {
        this.escreverMatriz(ENDERECO_SERVIDOR_NTP, dados);
    }

    //Ativo 20 - Reporte
    public byte[] getReporte() {
        // Report setting is 2 bytes at 1264–1265; remote access follows at 1267.
        return this.lerMatriz(ENDERECO_REPORTE, TAM_REPORTE);
    }

    public void setReporte(byte[] dados) {
        this.escreverMatriz(ENDERECO_REPORTE, dados);
    }

    //Ativo 20 - Acesso Remoto
    public byte[] getAcessoRemoto() {
        return this.lerMatriz(ENDERECO_ACESSO_REMOTO, TAM_ACESSO_REMOTO);
    }

    public void setAcessoRemoto(byte[] dados) {
        this.escreverMatriz(ENDERECO_ACESSO_REMOTO, dados);
    }


    //Ativo 20: OpcoesGerais
    public byte[] getOpcoesGerais() {
        // General options span two bytes (1280–1281); the transfer in getDadosAbaOpcoesSistema
        // starts here.
        return this.lerMatriz(ENDERECO_OPCOES_GERAIS, TAM_OPCOES_GERAIS);
    }

    public void setOpcoesGerais(byte[] dados) {
        this.escreverMatriz(ENDERECO_OPCOES_GERAIS, dados);
    }

    //Ativo 20: Digito Coação
    public byte[] getDigitoCoacao() {
        // Duress digit is one byte at 1282, read with TAM_BYTE.
        return this.lerMatriz(ENDERECO_DIGITO_COACAO, TAM_BYTE);
    }

    public void setDigitoCoacao(byte[] dados) {
        this.escreverMatriz(ENDERECO_DIGITO_COACAO, dados);
    }

    //Ativo 20: OpcoesDeEvento
    public byte[] getOpcoesEvento() {
        // Event options are one byte at 1284; the paired setter is named setOpcoesEventos.
        return this.lerMatriz(ENDERECO_OPCOES_EVENTO, TAM_BYTE);
    }

    public void setOpcoesEventos(byte[] dados) {
        this.escreverMatriz(ENDERECO_OPCOES_EVENTO, dados);
    }

    //Ativo 20: Opcoes Barramento
    public byte[] getOpcoesBarramento() {
        // Bus options are one byte at 6655; getDadosAbaDispositivosBarramento starts at this same
        // address.
        return this.lerMatriz(ENDERECO_OPCOES_BARRAMENTO, TAM_BYTE);
    }

    public void setOpcoesBarramento(byte[] dados) {
        this.escreverMatriz(ENDERECO_OPCOES_BARRAMENTO, dados);
    }

    //Ativo 20: Opcoes Linha Telefônica
    public byte[] getOpcoesLinhaTelefonica() {
        return this.lerMatriz(ENDERECO_OPCOES_LINHA_TELEFONICA, TAM_BYTE);
    }

    public void setOpcoesLinhaTelefonica(byte[] dados) {
        this.escreverMatriz(ENDERECO_OPCOES_LINHA_TELEFONICA, dados);
    }


    //Ativo 20: Opcoes Zona
    public byte[] getOpcoesZona() {
        return this.lerMatriz(ENDERECO_OPCOES_ZONA, TAM_BYTE);
    }

    public void setOpcoesZona(byte[] dados) {
        this.escreverMatriz(ENDERECO_OPCOES_ZONA, dados);
    }


    //Ativo 20: OpcoesPânico
    public byte[] getOpcoesPanico() {
        return this.lerMatriz(ENDERECO_OPCOES_PANICO, TAM_BYTE);
    }

    public void setOpcoesPanico(byte[] dados) {
        this.escreverMatriz(ENDERECO_OPCOES_PANICO, dados);
    }


    //Partições
    //Número de partições
    public byte[] getNumeroParticoes() {
        // Partition count is one byte at 111; getDadosAbaCliente starts its first range here.
        return this.lerMatriz(ENDERECO_NUMERO_PARTICOES, TAM_NUMERO_PARTICOES);
    }

    public void setNumeroParticoes(byte[] dados) {
        this.escreverMatriz(ENDERECO_NUMERO_PARTICOES, dados);
    }

    ///////////////////////////////////////////////////////////////////////
    //Ativo 20: Dispositivos sem fio
    //Canal de Comunicação dos dispositivos sem fio
    public byte[] getCanalDeComunicacaoDispSemFio() {
        // Wireless channel is one byte at 6143; supervision time, handled below, is at 6141.
        return this.lerMatriz(ENDERECO_CANAL_SEM_FIO, TAM_CONFIG_SEM_FIO);
    }

    public void setCanalDeComunicacaoDispSemFio(byte[] dados) {
        this.escreverMatriz(ENDERECO_CANAL_SEM_FIO, dados);
    }


    //Ativo 20: Tempo de supervisão dos dispositivos sem fio
    public byte[] getTempoDeSupervisaoDispSemFio() {
        return this.lerMatriz(ENDERECO_TEMPO_SUPERVISAO_SEM_FIO, TAM_CONFIG_SEM_FIO);
    }

    public void setTempoDeSupervisaoDispSemFio(byte[] dados) {
        this.escreverMatriz(ENDERECO_TEMPO_SUPERVISAO_SEM_FIO, dados);
    }

    //Teclados
    public byte[] getOpcoesGeraisTeclado() {
        // Keypad general options are one byte at 1295, where getDadosAbaTeclados starts its range.
        return this.lerMatriz(ENDERECO_OPCOES_GERAIS_TECLADO, TAM_OPCOES_GERAIS_TECLADO);
    }

    public void setOpcoesGeraisTeclado(byte[] dados) {
        this.escreverMatriz(ENDERECO_OPCOES_GERAIS_TECLADO, dados);
    }

    public byte[] getMensagem1Teclado() {
        // Each message is read as 16 bytes; a shorter array written by the setter leaves the rest
        // of the old message in place.
        return this.lerMatriz(ENDERECO_MENSAGEM_1_TECLADO, TAM_MENSAGEM_1_TECLADO);
    }

    public void setMensagem1Teclado(byte[] dados) {
        this.escreverMatriz(ENDERECO_MENSAGEM_1_TECLADO, dados);
    }

    public byte[] getMensagem2Teclado() {
        return this.lerMatriz(ENDERECO_MENSAGEM_2_TECLADO, TAM_MENSAGEM_2_TECLADO);
    }

    public void setMensagem2Teclado(byte[] dados) {
        this.escreverMatriz(ENDERECO_MENSAGEM_2_TECLADO, dados);
    }

    private int enderecoOpcoesTeclado(int teclado) {
        // Four bytes per keypad: keypad 1 → 1344–1347 and keypad 2 → 1348–1351.
        return (teclado * 4 + ENDERECO_OPCOES_TECLADO - 4);
    }

    public void setOpcoesTeclado(int teclado, byte[] dados) {
        this.escreverMatriz(enderecoOpcoesTeclado(teclado), dados);
    }

    public byte[] getOpcoesTeclado(int teclado) {
        return this.lerMatriz(enderecoOpcoesTeclado(teclado), TAM_OPCOES_TECLADO);
    }


    private int enderecoZonaTeclado(int teclado) {
        // One byte per keypad: keypad 1 → 1296 and keypad 3 → 1298.
        return (teclado + ENDERECO_ZONA_TECLADO - 1);
    }

    public void setZonaTeclado(int teclado, byte[] dados) {
        this.escreverMatriz(enderecoZonaTeclado(teclado), dados);
    }

    public byte[] getZonaTeclado(int teclado) {
        // Reads one byte, the size of one keypad's zone entry.
        return this.lerMatriz(enderecoZonaTeclado(teclado), 1);
    }

    //ABA USUÁRIOS

    //Usuário mestre
    public byte[] getNomeUsuarioMestre() {
        // Master name is 9 bytes at 2432, the start of the user-tab transfer.
        return this.lerMatriz(ENDERECO_NOME_USUARIO_MESTRE, TAM_NOME_USUARIO);
    }

    public void setNomeUsuarioMestre(byte[] array) {
        this.escreverMatriz(ENDERECO_NOME_USUARIO_MESTRE, array);
    }


    //Senha do usuário mestre
    public byte[] getSenhaUsuarioMestre() {
        return this.lerMatriz(ENDERECO_SENHA_USUARIO_MESTRE, TAM_SENHA_USUARIO);
    }

    public void setSenhaUsuarioMestre(byte[] array) {
        this.escreverMatriz(ENDERECO_SENHA_USUARIO_MESTRE, array);
    }


    //Ativo 20: Nome do usuário

    private int enderecoNomeUsuario(int usuario) {
        // 16-byte user blocks from 2448: user 1 → 2448 and user 2 → 2464.
        return ((usuario - 1) * TAM_BLOCO_USUARIO + ENDERECO_NOME_USUARIO);
    }

    public void setNomeUsuario(int usuario, byte[] dados) {
        this.escreverMatriz(enderecoNomeUsuario(usuario), dados);
    }

    public byte[] getNomeUsuario(int usuario) {
        return this.lerMatriz(enderecoNomeUsuario(usuario), TAM_NOME_USUARIO);
    }


    //Ativo 20: Senha do usuário
    private int enderecoSenhaUsuario(int usuario) {
        // Password sits 9 bytes into each block: user 1 → 2457 and user 2 → 2473.
        return ((usuario - 1) * TAM_BLOCO_USUARIO + ENDERECO_SENHA_USUARIO);
    }

    public void setSenhaUsuario(int usuario, byte[] dados) {
        this.escreverMatriz(enderecoSenhaUsuario(usuario), dados);
    }

    public byte[] getSenhaUsuario(int usuario) {
        return this.lerMatriz(enderecoSenhaUsuario(usuario), TAM_SENHA_USUARIO);
    }

    //Ativo 20: Atributos do usuário (4 bytes no bloco do usuário e 2 bytes na área complementar)
    private int enderecoAtributosUsuario(int usuario) {
        // The first 4 attribute bytes sit at offset 12 of the block: user 1 → 2460 and user 2 →
        // 2476.
        return ((usuario - 1) * TAM_BLOCO_USUARIO + ENDERECO_ATRIBUTOS_USUARIO);
    }
    /**
     * The last two attributes use their own 2-byte stride: user 1 → 7168 and user 3 → 7172.
     */
    private int enderecoAtributosUsuarioComplemento(int usuario) {
        // Two bytes per user from 7168.
        return ((usuario - 1) * TAM_ATRIBUTOS_USUARIO_COMPLEMENTO + ENDERECO_ATRIBUTOS_USUARIO_COMPLEMENTO);
    }

    /**
     * Expects at least 6 bytes; a shorter array makes arraycopy throw before anything is written,
     * and bytes after index 5 are ignored.
     */
    public void setAtributosUsuario(int usuario, byte[] dados) {
        byte[] dado1 = new byte[4];
        byte[] dado2 = new byte[2];
        System.arraycopy(dados, 0, dado1, 0, 4);
        System.arraycopy(dados, 4, dado2, 0, 2);
        // The split goes to two areas. For example, for user 2, bytes 0–3 go to 2476–2479 and
        // bytes 4–5 go to 7170–7171.
        this.escreverMatriz(enderecoAtributosUsuario(usuario), dado1);
        this.escreverMatriz(enderecoAtributosUsuarioComplemento(usuario), dado2);
    }

    public byte[] getAtributosUsuario(int usuario) {
        // Rebuilds the 6-byte attribute value in the order setAtributosUsuario split it: 4 block
        // bytes first, then the 2 complement bytes.
        byte[] dados = new byte[6];
        System.arraycopy(this.lerMatriz(enderecoAtributosUsuario(usuario), TAM_ATRIBUTOS_USUARIO), 0, dados, 0, 4);
        System.arraycopy(this.lerMatriz(enderecoAtributosUsuarioComplemento(usuario), TAM_ATRIBUTOS_USUARIO_COMPLEMENTO), 0, dados, 4, 2);
        return dados;
    }

    //Ativo 20: Senha Instalador
    public byte[] getSenhaUsuarioInstalador() {
        // Installer password is 3 bytes (TAM_SENHA_USUARIO) at 4025.
        return this.lerMatriz(ENDERECO_SENHA_USUARIO_INSTALADOR, TAM_SENHA_USUARIO);

    }

    public void setSenhaUsuarioInstalador(byte[] array) {
        this.escreverMatriz(ENDERECO_SENHA_USUARIO_INSTALADOR, array);
    }

    //Ativo 20: Função do Botão 1 Controle Remoto
    private int enderecoFuncaoBotao1ControleRemoto(int controleRemoto) {
        // Four bytes per remote from 5700: remote 1 → 5700 and remote 2 → 5704.
        return (controleRemoto * TAM_BLOCO_CONTROLE_REMOTO - TAM_BLOCO_CONTROLE_REMOTO + ENDERECO_FUNCAO_BOTAO_1);
    }

    public void setFuncaoBotao1ControleRemoto(int controleRemoto, byte[] dados) {
        this.escreverMatriz(enderecoFuncaoBotao1ControleRemoto(controleRemoto), dados);
    }

    public byte[] getFuncaoBotao1ControleRemoto(int controleRemoto) {
        return this.lerMatriz(enderecoFuncaoBotao1ControleRemoto(controleRemoto), TAM_FUNCAO_BOTAO_1);
    }

    //Ativo 20: Função do Botão 2 Controle Remoto
    private int enderecoFuncaoBotao2ControleRemoto(int controleRemoto) {
        // Button 2 is one byte after button 1: remote 1 → 5701 and remote 2 → 5705.
        return (controleRemoto * TAM_BLOCO_CONTROLE_REMOTO - TAM_BLOCO_CONTROLE_REMOTO + ENDERECO_FUNCAO_BOTAO_2);
    }

    public void setFuncaoBotao2ControleRemoto(int controleRemoto, byte[] dados) {
        this.escreverMatriz(enderecoFuncaoBotao2ControleRemoto(controleRemoto), dados);
    }

    public byte[] getFuncaoBotao2ControleRemoto(int controleRemoto) {
        // Reads TAM_BYTE, which has the same size as TAM_FUNCAO_BOTAO_2; buttons 3 and 4 do the
        // same.
        return this.lerMatriz(enderecoFuncaoBotao2ControleRemoto(controleRemoto), TAM_BYTE);
    }

    //Ativo 20: Função do Botão 3 Controle Remoto
    private int enderecoFuncaoBotao3ControleRemoto(int controleRemoto) {
        // remote 1 → 5702.
        return (controleRemoto * TAM_BLOCO_CONTROLE_REMOTO - TAM_BLOCO_CONTROLE_REMOTO + ENDERECO_FUNCAO_BOTAO_3);
    }

    public void setFuncaoBotao3ControleRemoto(int controleRemoto, byte[] dados) {
        this.escreverMatriz(enderecoFuncaoBotao3ControleRemoto(controleRemoto), dados);
    }

    public byte[] getFuncaoBotao3ControleRemoto(int controleRemoto) {
        return this.lerMatriz(enderecoFuncaoBotao3ControleRemoto(controleRemoto), TAM_BYTE);
    }

    //Ativo 20: Função do Botão 4 Controle Remoto
    private int enderecoFuncaoBotao4ControleRemoto(int controleRemoto) {
        // remote 1 → 5703, the last byte of that remote's 4-byte group.
        return (controleRemoto * TAM_BLOCO_CONTROLE_REMOTO - TAM_BLOCO_CONTROLE_REMOTO + ENDERECO_FUNCAO_BOTAO_4);
    }

    public void setFuncaoBotao4ControleRemoto(int controleRemoto, byte[] dados) {
        this.escreverMatriz(enderecoFuncaoBotao4ControleRemoto(controleRemoto), dados);
    }

    public byte[] getFuncaoBotao4ControleRemoto(int controleRemoto) {
        return this.lerMatriz(enderecoFuncaoBotao4ControleRemoto(controleRemoto), TAM_BYTE);
    }

    //Número de Serial Sensores Sem Fio e Controles

    private int enderecoNumeroSerieSensoresSemFioEControles(int dispositivo) {
        // 8-byte device blocks from 4608: device 1 → 4608–4611 and device 2 → 4616–4619.
        return ((dispositivo - 1) * TAM_BLOCO_SEM_FIO + ENDERECO_SERIAL_SEM_FIO);
    }


    public void setNumeroDeSerialSensoresSemFioEControles(int dispositivo, byte[]
            valor) {

        // Writes the whole array; a serial longer than 4 bytes overwrites the device's zone and
        // learned-buttons bytes.
        this.escreverMatriz(enderecoNumeroSerieSensoresSemFioEControles(dispositivo), valor);
    }

    public byte[] getNumeroDeSerialSensoresSemFioEControles(int dispositivo) {
        return this.lerMatriz(enderecoNumeroSerieSensoresSemFioEControles(dispositivo), TAM_SERIAL_SEM_FIO);
    }

    //Zonas Sensores sem fios e controles


    private int enderecoZonaSensoresSemFioEUserControles(int
                                                                 dispositivo) {
        // Zone is 4 bytes into the block: device 1 → 4612 and device 2 → 4620.
        return ((dispositivo - 1) *
                TAM_BLOCO_SEM_FIO +
                ENDERECO_ZONA_SEM_FIO);
    }


    public void setZonaSensoresSemFioEUserControles(int dispositivo, byte[] valor) {
        this.escreverMatriz(enderecoZonaSensoresSemFioEUserControles(dispositivo), valor);
    }

    public byte[] getZonaSensoresSemFioEUserControles(int dispositivo) {
        return this.lerMatriz(enderecoZonaSensoresSemFioEUserControles(dispositivo), TAM_ZONA_SEM_FIO);
    }

    //Botões aprendidos controles SF
    private int enderecoBotoesAprendidosControles(int dispositivo) {
        // Device 2's learned-buttons byte → 4621.
        return ((dispositivo - 1) * TAM_BLOCO_SEM_FIO + ENDERECO_BOTOES_APRENDIDOS);


    }

    /**
     * Address comes from enderecoBotoesAprendidosControles: 4613 + 8·(dispositivo − 1).
     */
    public void setBotoesAprendidosControles(int dispositivo, byte[] valor) {
        this.escreverMatriz(enderecoBotoesAprendidosControles(dispositivo), valor);
    }

    public byte[] getBotoesAprendidosControles(int dispositivo) {
        return this.lerMatriz(enderecoBotoesAprendidosControles(dispositivo), TAM_BOTOES_APRENDIDOS);
    }

    ///DISPOSITIVOS BARRAMENTO

    //Ativo 20 - Número de Serial dos Dispositivos Barramento
    private int enderecoNumeroSerieDispositivosBarramento(int dispositivo) {
        // Bus device 1 → 6656–6659 and device 2 → 6664–6667.
        return ((dispositivo - 1) * TAM_BLOCO_BARRAMENTO + ENDERECO_SERIAL_BARRAMENTO);
    }


    public void setNumeroDeSerialDispositivosBarramento(int dispositivo, byte[] dados) {
        this.escreverMatriz(enderecoNumeroSerieDispositivosBarramento(dispositivo), dados);


    }

    public byte[] getNumeroDeSerialDispositivosBarramento(int dispositivo) {
        return this.lerMatriz(enderecoNumeroSerieDispositivosBarramento(dispositivo), TAM_SERIAL_BARRAMENTO);
    }


    //Dispositivos Barramento
    //Zona e partição dos dispositivos Barramento
    private int enderecoZonaPartDispositivosBarramento(int dispositivo) {
        // Zone/partition is the byte after the 4-byte serial: device 1 → 6660 and device 2 → 6668.
        return ((dispositivo - 1) * TAM_BLOCO_BARRAMENTO + ENDERECO_ZONA_PART_BARRAMENTO);
    }


    public void setZonaPartDispositivosBarramento(int dispositivo, byte[] dados) {
        this.escreverMatriz(enderecoZonaPartDispositivosBarramento(dispositivo), dados);
    }


    public byte[] getZonaPartDispositivosBarramento(int dispositivo) {
        return this.lerMatriz(enderecoZonaPartDispositivosBarramento(dispositivo), TAM_ZONA_PART_BARRAMENTO);
    }

    //Ativo 20 - Nome da zona
    private int enderecoNomeDaZona(int zona) {
        // Zone 1 → 4096 and zone 2 → 4112. Zone 0 would give 4080, below the zone area, with no
        // range check.
        return (zona * TAM_BLOCO_ZONA - TAM_BLOCO_ZONA + ENDERECO_NOME_DA_ZONA);
    }


    public void setNomeDaZona(int zona, byte[] array) {
        this.escreverMatriz(enderecoNomeDaZona(zona), array);
    }

    public byte[] getNomeDaZona(int zona) {
        return this.lerMatriz(enderecoNomeDaZona(zona), TAM_NOME_DA_ZONA);
    }


    //Ativo 20 - Tipo da zona
    private int enderecoTipoDaZona(int zona) {

        // The type byte follows the 9-byte name: zone 1 → 4105 and zone 2 → 4121.
        return (zona * TAM_BLOCO_ZONA - TAM_BLOCO_ZONA + ENDERECO_TIPO_DA_ZONA);
    }

    public void setTipoDaZona(int zona, byte[] tipo) {
        this.escreverMatriz(enderecoTipoDaZona(zona), tipo);
    }

    public byte[] getTipoDaZona(int zona) {
        return this.lerMatriz(enderecoTipoDaZona(zona), TAM_TIPO_DA_ZONA);
    }

    //Ativo 20 - Partição da zona
    private int enderecoParticaoDaZona(int zona) {

        // zone 1 → 4106.
        return (zona * TAM_BLOCO_ZONA - TAM_BLOCO_ZONA + ENDERECO_PARTICAO_DA_ZONA);
    }

    public void setParticaoDaZona(int zona, byte[] particao) {
        this.escreverMatriz(enderecoParticaoDaZona(zona), particao);
    }

    public byte[] getParticaoDaZona(int zona) {
        return this.lerMatriz(enderecoParticaoDaZona(zona), TAM_PARTICAO_DA_ZONA);
    }

    //Camera da zona/gravacao
    private int enderecoCameraDaZona(int zona) {
        // zone 1 → 4107.
        return (zona * TAM_BLOCO_ZONA - TAM_BLOCO_ZONA + ENDERECO_CAMERA_DA_ZONA);
    }

    public void setCameraDaZona(int zona, byte[] camera) {
        this.escreverMatriz(enderecoCameraDaZona(zona), camera);
    }

    public String getCameraDaZona(int zona) {
        // Unlike the other zone getters, this one returns the camera byte converted to a String by
        // Util rather than the raw byte.
        byte[] Camera = this.lerMatriz(enderecoCameraDaZona(zona), TAM_CAMERA_DA_ZONA);
        return Util.getUtil().converterArrayByteParaString(Camera);
    }

    //Atributo de uma zona
    private int enderecoAtributoLDaZona(int zona) {
        // Attribute L is at block offset 13, after attribute H at offset 12: zone 1 → 4109 and
        // zone 2 → 4125.
        return (zona * TAM_BLOCO_ZONA - TAM_BLOCO_ZONA + ENDERECO_ATRIBUTO_L_DA_ZONA);
    }

    public void setAtributoLDaZona(int zona, byte[] atributoLDaZona) {
        this.escreverMatriz(enderecoAtributoLDaZona(zona), atributoLDaZona);
    }

    public byte[] getAtributoLDaZona(int zona) {
        return this.lerMatriz(enderecoAtributoLDaZona(zona), TAM_ATRIBUTO_L_DA_ZONA);
    }


    private int enderecoAtributoHDaZona(int zona) {
        // zone 1 → 4108.
        return (zona * TAM_BLOCO_ZONA - TAM_BLOCO_ZONA + ENDERECO_ATRIBUTO_H_DA_ZONA);
    }

    public void setAtributoHDaZona(int zona, byte[] atributoHDaZona) {
        this.escreverMatriz(enderecoAtributoHDaZona(zona), atributoHDaZona);
    }

    public byte[] getAtributoHDaZona(int zona) {
        return this.lerMatriz(enderecoAtributoHDaZona(zona), TAM_ATRIBUTO_H_DA_ZONA);
    }


    //ENVIO DE COMANDOS
    private int calcularEndereco(int bloco, int enderecoInicial) {
        // Start address of chunk bloco in a transfer that begins at enderecoInicial:
        // enderecoInicial + bloco·maximum per transfer.
        return (EnumCentrais.ACTIVE_20_BUS.getTamanhoMaximoDadosTransmitidosPorVez() * bloco + enderecoInicial);
    }

    /**
     * Reads the bytes a write command carries, from the same address calcularEndereco puts in that
     * command's header, so header and payload always match.
     */
    private byte[] lerDadosBloco(int bloco, int tamanho, int indiceInicio) {
        return this.lerMatriz(calcularEndereco(bloco, indiceInicio), tamanho);
    }

    // Comando: endereço (byte alto, byte baixo), tamanho e, na escrita, os dados
    private byte[] montarComando(int blocoAtual, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int tamanho, int enderecoInicial) {
        // Command layout: byte 0 is the address high byte, byte 1 the address low byte, byte 2 the
        // length, and for writes the data follows from byte 3.
        byte dados[];
        // Only a write carries data; any other access type builds a 3-byte request that asks the
        // device for tamanho bytes.
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            dados = new byte[3 + tamanho];
        } else {
            dados = new byte[3];
        }


        // Address split into high and low bytes: chunk 0 of a range at 4096 gives 16 and 0.
        dados[0] = byteAlto(calcularEndereco(blocoAtual, enderecoInicial));
        dados[1] = byteBaixo(calcularEndereco(blocoAtual, enderecoInicial));

        // The cast keeps the low 8 bits of the chunk length.
        dados[2] = (byte) tamanho;

        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // Copies the current matrix bytes for this chunk, so setters must run before the write
            // commands are built.
            System.arraycopy(lerDadosBloco(blocoAtual, tamanho, enderecoInicial), 0, dados, 3, tamanho);
        }


        return dados;
    }


    /**
     * Appends to the caller's list, and returns that same list, the commands that cover
     * quantidadeBytes bytes starting at address enderecoInicial. Each command carries at most
     * getTamanhoMaximoDadosTransmitidosPorVez bytes. Example: with a maximum of 32 and 70 bytes,
     * it adds commands at enderecoInicial and enderecoInicial+32 of 32 bytes each, then one at
     * enderecoInicial+64 of 6 bytes.
     */
    private ArrayList<byte[]> montarComandos(ArrayList<byte[]> resultado, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int enderecoInicial, int quantidadeBytes) {

        // Adds to and returns the caller's own list, so consecutive calls keep building one
        // command sequence in order.
        ArrayList<byte[]> listaComandos = resultado;

        // Whole chunks and the remainder. A quantidadeBytes of 0 adds nothing, and an exact
        // multiple adds no short final command.
        int quantVezes = quantidadeBytes / EnumCentrais.ACTIVE_20_BUS.getTamanhoMaximoDadosTransmitidosPorVez();
        int restoBloco = quantidadeBytes % EnumCentrais.ACTIVE_20_BUS.getTamanhoMaximoDadosTransmitidosPorVez();


        // Declared outside the loop so that, after the loop, it equals quantVezes and the
        // remainder chunk gets the next address.
        int blocoAtual = 0;

        for (blocoAtual = 0; blocoAtual < quantVezes; blocoAtual++) {
            listaComandos.add(montarComando(blocoAtual, tipoDeAcessoMemoria, EnumCentrais.ACTIVE_20_BUS.getTamanhoMaximoDadosTransmitidosPorVez(), enderecoInicial));
        }

        if (restoBloco != 0) {
            listaComandos.add(montarComando(blocoAtual, tipoDeAcessoMemoria, restoBloco, enderecoInicial));
        }

        return listaComandos;
    }


    //ABA CLIENTE
    public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> resultado,
                                                EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {

        // Every getDadosAba method returns the list it received after adding its commands; callers
        // can chain tabs into one list.
        ArrayList<byte[]> listaComandos = resultado;


        // First range starts at 111 (the partition count) and runs one row plus
        // BYTES_EXTRAS_ABA_CLIENTE bytes, covering the count and the partition names that follow.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, 111, 1
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() + BYTES_EXTRAS_ABA_CLIENTE);

        // Second range is the two 2-byte partition accounts at 256–259.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, 256, 4);


        return listaComandos;
    }

    //ABA ZONAS

    public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> resultado,
                                             EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        ArrayList<byte[]> listaComandos = resultado;

        // 32 rows from the first zone name, the same row count as LINHAS_ABA_ZONAS.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NOME_DA_ZONA, 32
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());

        return listaComandos;
    }

    //aba usuários
    public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaComandos,
                                                EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {

        // Range from the master user through the user blocks: LINHAS_ABA_USUARIOS rows starting at
        // 2432.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NOME_USUARIO_MESTRE, LINHAS_ABA_USUARIOS
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());

        // The complementary attribute bytes from 7168, LINHAS_ATRIBUTOS_USUARIO rows.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_ATRIBUTOS_USUARIO_COMPLEMENTO, LINHAS_ATRIBUTOS_USUARIO
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());

        // Remote-control area from 5696, LINHAS_CONTROLES_REMOTOS rows; it holds the
        // button-function bytes from 5700.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_CONTROLES_REMOTOS, LINHAS_CONTROLES_REMOTOS
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());


        return listaComandos;
    }

    //ABA TEMPOS
    public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaComandos,
                                               EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {

        // Times, schedules and per-partition time arrays from 288, LINHAS_ABA_TEMPOS rows.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_TEMPOS, LINHAS_ABA_TEMPOS
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());


        // Holidays and tasks from address 0, LINHAS_ABA_TAREFAS rows.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, 0, LINHAS_ABA_TAREFAS
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());

        return listaComandos;
    }

    //ABA COMUNICAÇÃO

    public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaComandos,
                                                    EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {

        // From the SMS header at 519, five rows plus one byte, covering the notification serials
        // that start at 528.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_CABECALHO_SMS, 5
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() + TAM_BYTE);
        // Notification phones from 672, three rows.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_TELEFONE, 3
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());

        // From the dialer options at 889, 24 rows plus 7 bytes, through the network, DDNS, Wi-Fi,
        // report and remote-access fields.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_OPCOES_DISCADORA, 24
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() + 7);

        // IPv6 lies outside the ranges above, so it gets its own 16-byte request at 416.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_IPV6, TAM_IPV6);


        return listaComandos;
    }


    //TECLADOS

    public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaComandos,
                                                 EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        // From the keypad general options at 1295, four rows plus one byte, covering zone bytes,
        // messages and keypad options.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_OPCOES_GERAIS_TECLADO, 4
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() + TAM_BYTE);

        return listaComandos;
    }

    //ABA PGMs
    public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaComandos, EnumTipoDeAcessoMemoria
            tipoDeAcessoMemoria) {

        // From the PGM options byte at 447, four rows plus one byte, covering the main-area PGM
        // blocks.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_INICIO_PGM, 4
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() + TAM_BYTE);
        // Expansion PGM blocks from 7424, twelve rows.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_NOME_PGM_EXPANSAO, 12
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());
        return listaComandos;
    }


    /*ABA OPCOES DO SISTEMA*/
    public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaComandos,
                                                      EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        // One row minus seven bytes from 1280, covering the general, duress, event, phone-line,
        // zone and panic options.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_OPCOES_GERAIS, 1
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() - 7);
        return listaComandos;
    }




    /*ABA SENSORES SEM FIO E CONTROLES*/
    public ArrayList<byte[]> getDadosAbaDispositivoSensoresSemFioEControles(ArrayList<byte[]> listaComandos,
                                                                            EnumTipoDeAcessoMemoria
                                                                                    tipoDeAcessoMemoria) {
        // Wireless device blocks from 4608, LINHAS_SENSORES_SEM_FIO rows.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_SERIAL_SEM_FIO, LINHAS_SENSORES_SEM_FIO
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());

        return listaComandos;
    }

    /*ABA DISPOSITIVOS BARRAMENTO*/
    public ArrayList<byte[]> getDadosAbaDispositivosBarramento(ArrayList<byte[]> listaComandos,
                                                               EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        // Starts one byte before the first bus device so the options byte at 6655 goes too; hence
        // the "+ 1" on the length.
        listaComandos = montarComandos(listaComandos, tipoDeAcessoMemoria, ENDERECO_OPCOES_BARRAMENTO, LINHAS_ABA_BARRAMENTO
                * EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() + 1);
        return listaComandos;
    }

    private byte byteBaixo(int endereco) {
        // Low 8 bits of the address: 4613 (0x1205) gives 5. Values of 128 and above become
        // negative Java bytes with the same bit pattern.
        return (byte) (endereco & 0x00FF);
    }

    private byte byteAlto(int endereco) {
        // Bits 8–15 of the address: 4613 gives 18 (0x12). Bits above 15 are dropped, which is
        // enough for addresses below 65536.
        return (byte) ((endereco & 0xFF00) / 256);

    }

    /**
     * Reads tamanho bytes from linear address endereco, moving to the next row at the end of a row so one
     * field may span two rows. Any exception, such as reading past the last row, is printed and
     * logged through GeradorLog instead of thrown. The caller then gets the bytes read so far
     * followed by zeros.
     */
    private byte[] lerMatriz(int endereco, int tamanho) {
        // Linear address to row and column, the same split used by escreverMatriz and
        // escreveNaMatrizPorEndereco.
        int linha = endereco / EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz();
        int coluna = endereco % EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz();
        byte dados[] = new byte[tamanho];
        try {
            for (int j = 0; j < tamanho; j++) {
                dados[j] = matriz[linha][coluna];
                coluna++;
                // At the end of a row, moves to column 0 of the next row, so a field that crosses
                // a row boundary reads as one contiguous run.
                if (coluna > EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() - 1) {
                    linha++;
                    coluna = 0;
                }

            }

        } catch (Exception e) {

            // The stack trace goes to standard error and a GeradorLog is built from the exception
            // and saved; execution then continues to return dados.
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();

        }

        // Always a new array of tamanho bytes; unfilled positions stay zero.
        return dados;
    }

    /**
     * Writes dados from linear address endereco with the same row wrapping as lerMatriz, but without
     * catching exceptions. A write that runs past the last row throws after its first bytes are
     * stored, and a null array throws before anything is written.
     */
    private void escreverMatriz(int endereco, byte[] dados) {
        // Same address split as lerMatriz; with no bounds check, a negative address fails on the
        // first store.
        int linha = endereco / EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz();
        int coluna = endereco % EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz();

        // Loops over the array's own length, so it writes exactly dados.length bytes; this is why
        // each setter's field size depends on the array the caller passes.
        for (int j = 0; j < dados.length; j++) {
            matriz[linha][coluna] = dados[j];
            coluna++;
            // Same row wrap as lerMatriz, so bytes written across a row boundary read back in the
            // same order.
            if (coluna > EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() - 1) {
                linha++;
                coluna = 0;
            }

        }
    }

    public void escreveNaMatrizPorEndereco(byte enderecoAlto, byte enderecoBaixo, byte[] valor) {
        // Rebuilds the address as high·256 + low, the reverse of byteAlto/byteBaixo; for example,
        // bytes 16 and 0 give 4096, zone 1's name.
        int endereco = 256 * Util.getUtil().readUnsignedByte(enderecoAlto)
                + Util.getUtil().readUnsignedByte(enderecoBaixo);
        // From here on it splits the address and wraps rows exactly like escreverMatriz, with no
        // exception handling, so an address past the image throws.
        int linha = endereco / EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz();
        int coluna = endereco % EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz();

        for (int i = 0; i < valor.length; i++) {
            matriz[linha][coluna] = valor[i];
            coluna++;
            if (coluna > EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz() - 1) {
                linha++;
                coluna = 0;
            }
        }
    }


    //Implementations

    @Override
    public byte[][] getMatrizProgramacao() {
        // Returns the live matrix, not a copy; writes through the returned array change this
        // object's state.
        return this.matriz;
    }

    @Override
    public void setMatrizProgramacao(byte[][] matrizOrigem) {
        // Copies row by row into the existing arrays. The source needs at least
        // getNumeroLinhasMatriz rows, each with at least getNumeroColunasMatriz bytes, or
        // arraycopy throws partway through; extra rows or columns are ignored.
        for (int i = 0; i < EnumCentrais.ACTIVE_20_BUS.getNumeroLinhasMatriz(); i++) {
            System.arraycopy(matrizOrigem[i], 0, this.matriz[i], 0, EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz());
        }
    }
}
