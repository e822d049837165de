/*
 * Keeps an in-memory copy of the M300 EEPROM as a byte matrix sized by EnumCentrais.M300_V3,
 * addressed as one flat array: a linear address maps to row address / columns and column address %
 * columns. Typed getters and setters read and write fixed fields through address and length
 * constants. getDadosAbasClienteComunicacao turns the start of the matrix into memory-access
 * commands, each a 3-byte header (address high, address low, length) plus the data when writing.
 * escreveNaMatrizPorEndereco stores bytes at a big-endian address given as two bytes.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.e2prom;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;

import java.io.Serializable;
import java.util.ArrayList;

public class E2PROMM300 implements IE2PROM, Serializable {

    /**
     * A flat address beyond rows × columns − 1 falls outside this matrix.
     */
    byte[][] matrizProgramacao = new byte[EnumCentrais.M300_V3.getNumeroLinhasMatriz()][EnumCentrais.M300_V3.getNumeroColunasMatriz()];

    // Tamanho em bytes do cabeçalho de cada comando (endereço alto, endereço baixo, tamanho)
    private static final int TAMANHO_CABECALHO = 3;
    /**
     * getDadosAbasClienteComunicacao covers this many rows, which is 15 × the column count in
     * bytes, starting at address 0.
     */
    private static final int TAM_BLOCO_DADOS_CLIENTE = 15;


    /**
     * The network fields sit back to back: APN1 0x000–0x023, SENHA_CONECTAR_OPERADORA_1
     * 0x024–0x02F, APN2 0x030–0x053, SENHA_CONECTAR_OPERADORA_2 0x054–0x05F, IP1 0x060–0x083,
     * login 1 0x084–0x08F, IP2 0x090–0x0B3 and login 2 0x0B4–0x0BF. The PIN and port pairs follow,
     * up to 0x0C7.
     */
    static final int END_APN1_CONECTAR_NA_OPERADORA = 0x000;
    public static final int TAM_IMEI = 15;
    public static final int TAM_VERSAO = 3;
    public static final int TAM_MAC = 12;
    public static final int TAM_SERIAL = 10;
    public static final int TAM_MODELO = 1;
    public static final int TAM_KP = 2;
    public static final int TAM_EVENTO_ABERTURA_ENTRADA_1 = 2;
    public static final int TAM_EVENTO_FECHAMENTO_ENTRADA_1 = 2;
    public static final int TAM_EVENTO_ABERTURA_ENTRADA_2 = 2;
    public static final int TAM_EVENTO_FECHAMENTO_ENTRADA_2 = 2;
    public static final int TAM_EVENTO_ENVIADO_LINHA_TELEFONICA = 2;
    public static final int TAM_EVENTO_SUPERVISAO = 2;
    public static final int TAM_EVENTO_FALTA_LINHA_TELEFONICA = 2;
    public static final int TAM_CONTA = 2;
    public static final int TAM_SENHA = 2;
    public static final int TAM_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA = 1;
    public static final int TAM_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA = 1;
    public static final int TAM_TEMPO_DOWNLOAD = 1;
    public static final int TAM_INTERVALO_SUPERVISAO = 1;
    public static final int TAM_TEMPO_PGM_1 = 1;
    public static final int TAM_TEMPO_PGM_2 = 1;
    public static final int TAM_TIPO_PGM_1 = 1;
    public static final int TAM_TIPO_PGM_2 = 1;
    public static final int TAM_OPCOES_GERAIS = 1;
    /**
     * Event codes take two bytes each from 0x0C8 to 0x0D5: entry 1 and entry 2 opening/closing,
     * then 0x0D0, 0x0D2 and 0x0D4, which are not in declaration order. One-byte timers and options
     * run from 0x0D6 to 0x0DE, and account and password take two bytes each at 0x0E0 and 0x0E2.
     */
    public static final int END_EVENTO_ABERTURA_ENTRADA_1 = 0x0c8;
    public static final int END_EVENTO_FECHAMENTO_ENTRADA_1 = 0x0ca;
    public static final int END_EVENTO_ABERTURA_ENTRADA_2 = 0x0cc;
    public static final int END_EVENTO_FECHAMENTO_ENTRADA_2 = 0x0ce;
    public static final int END_EVENTO_ENVIADO_LINHA_TELEFONICA = 0x0d4;
    public static final int END_EVENTO_SUPERVISAO = 0x0d2;
    public static final int END_EVENTO_FALTA_LINHA_TELEFONICA = 0x0d0;
    public static final int END_CONTA = 0x0e0;
    public static final int END_SENHA = 0x0e2;
    public static final int END_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA = 0x0d6;
    public static final int END_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA = 0x0d7;
    public static final int END_TEMPO_DOWNLOAD = 0x0d8;
    public static final int END_INTERVALO_SUPERVISAO = 0x0d9;
    public static final int END_TEMPO_PGM_1 = 0x0da;
    public static final int END_TEMPO_PGM_2 = 0x0db;
    public static final int END_TIPO_PGM_1 = 0x0dc;
    public static final int END_TIPO_PGM_2 = 0x0dd;
    public static final int END_OPCOES_GERAIS = 0x0de;
    /**
     * In decimal: 0x024 is 36 bytes for the APNs and destination IPs, and 0x00C is 12 bytes for
     * the logins and operator passwords.
     */
    public static final int TAM_APN_1_CONECTAR_NA_OPERADORA = 0x024;
    public static final int TAM_APN_2_CONECTAR_NA_OPERADORA = 0x024;
    public static final int TAM_IP_DESTINO_1 = 0x024;
    public static final int TAM_LOGIN_CONECTAR_OPERADORA_1 = 0x00c;
    public static final int TAM_IP_DESTINO_2 = 0x024;
    public static final int TAM_LOGIN_CONECTAR_OPERADORA_2 = 0x00c;
    public static final int TAM_SENHA_CONECTAR_OPERADORA_1 = 0x00c;
    public static final int TAM_SENHA_CONECTAR_OPERADORA_2 = 0x00c;
    public static final int TAM_IP_CENTRAL = 0x004;
    public static final int TAM_PIN_1 = 0x002;
    public static final int TAM_PIN_2 = 0x002;
    public static final int TAM_PORTA_DESTINO_1 = 0x002;
    public static final int TAM_PORTA_DESTINO_2 = 0x002;

    static final int END_INICIO_MATRIZ = 0x0000;
    static final int END_APN2_CONECTAR_NA_OPERADORA = 0x030;
    static final int END_IP1_DESTINO = 0x060;
    static final int END_LOGIN_CONECTAR_OPERADORA_1 = 0x084;
    static final int END_IP2_DESTINO = 0x090;
    static final int END_LOGIN_CONECTAR_OPERADORA_2 = 0x0b4;
    static final int END_SENHA_CONECTAR_OPERADORA_1 = 0x024;
    static final int END_SENHA_CONECTAR_OPERADORA_2 = 0x054;
    static final int END_PIN_1 = 0x0c0;
    static final int END_PIN_2 = 0x0c2;
    static final int END_PORTA_DESTINO_1 = 0x0c4;
    static final int END_PORTA_DESTINO_2 = 0x0c6;

    /**
     * Setters write dado.length bytes from the field address, whatever the field's TAM constant,
     * so callers must pass exactly the field size. For example, 3 bytes given to setConta would
     * also replace the byte at END_SENHA (0x0E2).
     */
    public void setConta(byte[] dado) {
        escreverBytesMatriz(END_CONTA, dado);
    }

    /**
     * Getters return a new array of the field's TAM length, so changing it leaves the matrix
     * untouched.
     */
    public byte[] getConta() {
        return lerBytesMatriz(END_CONTA, TAM_CONTA);
    }

    public byte[] getSenha() {
        return lerBytesMatriz(END_SENHA, TAM_SENHA);
    }

    public void setSenha(byte[] dado) {
        escreverBytesMatriz(END_SENHA, dado);
    }

    public void setTempoDuracaoEnvioEventoLT(byte[] dado) {
        escreverBytesMatriz(END_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA, dado);
    }

    public byte[] getTempoDuracaoEnvioEventoLT() {
        return lerBytesMatriz(END_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA, TAM_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA);
    }

    public void setTempoDetectarFaltaLT(byte[] dado) {
        escreverBytesMatriz(END_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA, dado);
    }

    public byte[] getTempoDetectarFaltaLT() {
        return lerBytesMatriz(END_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA, TAM_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA);
    }

    public void setTempoDownload(byte[] dado) {
        escreverBytesMatriz(END_TEMPO_DOWNLOAD, dado);
    }

    public byte[] getTempoDownload() {
        return lerBytesMatriz(END_TEMPO_DOWNLOAD, TAM_TEMPO_DOWNLOAD);
    }

    public void setTempoIntervaloSupervisao(byte[] dado) {
        escreverBytesMatriz(END_INTERVALO_SUPERVISAO, dado);
    }

    public byte[] getTempoIntervaloSupervisao() {
        return lerBytesMatriz(END_INTERVALO_SUPERVISAO, TAM_INTERVALO_SUPERVISAO);
    }

    public void setTempoPGM1(byte[] dado) {
        escreverBytesMatriz(END_TEMPO_PGM_1, dado);
    }

    public byte[] getTempoPGM1() {
        return lerBytesMatriz(END_TEMPO_PGM_1, TAM_TEMPO_PGM_1);
    }

    public void setTempoPGM2(byte[] dado) {
        escreverBytesMatriz(END_TEMPO_PGM_2, dado);
    }

    public byte[] getTempoPGM2() {
        return lerBytesMatriz(END_TEMPO_PGM_2, TAM_TEMPO_PGM_2);
    }

    public void setTipoPGM1(byte[] dado) {
        escreverBytesMatriz(END_TIPO_PGM_1, dado);
    }

    public byte[] getTipoPGM1() {
        return lerBytesMatriz(END_TIPO_PGM_1, TAM_TIPO_PGM_1);
    }

    public void setTipoPGM2(byte[] dado) {
        escreverBytesMatriz(END_TIPO_PGM_2, dado);
    }

    public byte[] getTipoPGM2() {
        return lerBytesMatriz(END_TIPO_PGM_2, TAM_TIPO_PGM_2);
    }

    public void setEventoEnviadoLT(byte[] dado) {
        escreverBytesMatriz(END_EVENTO_ENVIADO_LINHA_TELEFONICA, dado);
    }

    public byte[] getEventoEnviadoLT() {
        return lerBytesMatriz(END_EVENTO_ENVIADO_LINHA_TELEFONICA, TAM_EVENTO_ENVIADO_LINHA_TELEFONICA);
    }

    public void setEventoAberturaEntrada1(byte[] dado) {
        escreverBytesMatriz(END_EVENTO_ABERTURA_ENTRADA_1, dado);
    }

    public byte[] getEventoAberturaEntrada1() {
        return lerBytesMatriz(END_EVENTO_ABERTURA_ENTRADA_1, TAM_EVENTO_ABERTURA_ENTRADA_1);
    }

    public void setEventoAberturaEntrada2(byte[] dado) {
        escreverBytesMatriz(END_EVENTO_ABERTURA_ENTRADA_2, dado);
    }

    public byte[] getEventoAberturaEntrada2() {
        return lerBytesMatriz(END_EVENTO_ABERTURA_ENTRADA_2, TAM_EVENTO_ABERTURA_ENTRADA_2);
    }

    public void setEventoFechamentoEntrada1(byte[] dado) {
        escreverBytesMatriz(END_EVENTO_FECHAMENTO_ENTRADA_1, dado);
    }

    public byte[] getEventoFechamentoEntrada1() {
        return lerBytesMatriz(END_EVENTO_FECHAMENTO_ENTRADA_1, TAM_EVENTO_FECHAMENTO_ENTRADA_1);
    }

    public void setEventoFechamentoEntrada2(byte[] dado) {
        escreverBytesMatriz(END_EVENTO_FECHAMENTO_ENTRADA_2, dado);
    }

    public byte[] getEventoFechamentoEntrada2() {
        return lerBytesMatriz(END_EVENTO_FECHAMENTO_ENTRADA_2, TAM_EVENTO_FECHAMENTO_ENTRADA_2);
    }

    public void setEventoFalhaLT(byte[] dado) {
        escreverBytesMatriz(END_EVENTO_FALTA_LINHA_TELEFONICA, dado);
    }

    public byte[] getEventoFalhaLT() {
        return lerBytesMatriz(END_EVENTO_FALTA_LINHA_TELEFONICA, TAM_EVENTO_FALTA_LINHA_TELEFONICA);
    }

    public void setEventoSupervisaoAlarme(byte[] dado) {
        escreverBytesMatriz(END_EVENTO_SUPERVISAO, dado);
    }

    public byte[] getEventoSupervisaoAlarme() {
        return lerBytesMatriz(END_EVENTO_SUPERVISAO, TAM_EVENTO_SUPERVISAO);
    }

    public byte[] getOpcoesGerais() {
        return lerBytesMatriz(END_OPCOES_GERAIS, TAM_OPCOES_GERAIS);
    }

    public void setOpcoesGerais(byte[] dado) {
        escreverBytesMatriz(END_OPCOES_GERAIS, dado);
    }

    public byte[] getAPN1ConectarOperadora() {
        return lerBytesMatriz(END_APN1_CONECTAR_NA_OPERADORA, TAM_APN_1_CONECTAR_NA_OPERADORA);
    }

    // Adiciona string do APn
    public void setAPN1ConectarOperadora(byte[] dado) {
        escreverBytesMatriz(END_APN1_CONECTAR_NA_OPERADORA, dado);
    }

    public byte[] getAPN2ConectarOperadora() {
        return lerBytesMatriz(END_APN2_CONECTAR_NA_OPERADORA, TAM_APN_2_CONECTAR_NA_OPERADORA);
    }

    public void setAPN2ConectarOperadora(byte[] dado) {
        escreverBytesMatriz(END_APN2_CONECTAR_NA_OPERADORA, dado);
    }

    public byte[] getIP1Destino() {
        return lerBytesMatriz(END_IP1_DESTINO, TAM_IP_DESTINO_1);
    }

    public void setIP1Destino(byte[] dado) {
        escreverBytesMatriz(END_IP1_DESTINO, dado);
    }

    public byte[] getLoginConectarOperadora1() {
        return lerBytesMatriz(END_LOGIN_CONECTAR_OPERADORA_1, TAM_LOGIN_CONECTAR_OPERADORA_1);
    }

    public void setLoginConectarOperadora1(byte[] dado) {
        escreverBytesMatriz(END_LOGIN_CONECTAR_OPERADORA_1, dado);
    }

    public byte[] getIP2Destino() {
        return lerBytesMatriz(END_IP2_DESTINO, TAM_IP_DESTINO_2);
    }

    public void setIP2Destino(byte[] dado) {
        escreverBytesMatriz(END_IP2_DESTINO, dado);
    }

    public byte[] getLoginConectarOperadora2() {
        return lerBytesMatriz(END_LOGIN_CONECTAR_OPERADORA_2, TAM_LOGIN_CONECTAR_OPERADORA_2);
    }

    public void setLoginConectarOperadora2(byte[] dado) {
        escreverBytesMatriz(END_LOGIN_CONECTAR_OPERADORA_2, dado);
    }

    /**
     * This field sits at 0x024, between APN1 and APN2, not next to login 1.
     */
    public byte[] getSenhaConectarOperadora1() {
        return lerBytesMatriz(END_SENHA_CONECTAR_OPERADORA_1, TAM_SENHA_CONECTAR_OPERADORA_1);
    }

    public void setSenhaConectarOperadora1(byte[] dado) {
        escreverBytesMatriz(END_SENHA_CONECTAR_OPERADORA_1, dado);
    }

    public byte[] getSenhaConectarOperadora2() {
        return lerBytesMatriz(END_SENHA_CONECTAR_OPERADORA_2, TAM_SENHA_CONECTAR_OPERADORA_2);
    }

    public void setSenhaConectarOperadora2(byte[] dado) {
        escreverBytesMatriz(END_SENHA_CONECTAR_OPERADORA_2, dado);
    }

    public byte[] getPIN1() {
        return lerBytesMatriz(END_PIN_1, TAM_PIN_1);
    }

    public void setPIN1(byte[] dado) {
        escreverBytesMatriz(END_PIN_1, dado);
    }

    public byte[] getPIN2() {
        return lerBytesMatriz(END_PIN_2, TAM_PIN_2);
    }

    public void setPIN2(byte[] dado) {
        escreverBytesMatriz(END_PIN_2, dado);
    }

    public byte[] getPortaDestino1() {
        return lerBytesMatriz(END_PORTA_DESTINO_1, TAM_PORTA_DESTINO_1);
    }

    public void setPortaDestino1(byte[] dado) {
        escreverBytesMatriz(END_PORTA_DESTINO_1, dado);
    }

    public byte[] getPortaDestino2() {
        return lerBytesMatriz(END_PORTA_DESTINO_2, TAM_PORTA_DESTINO_2);
    }

    public void setPortaDestino2(byte[] dado) {
        escreverBytesMatriz(END_PORTA_DESTINO_2, dado);
    }
    
    // *********************************************************************************************
    // ==== CALCULOS E MANIPULACOES DE DADOS DOS COMANDOS DE ACESSO A MEMORIA =======================
    // *********************************************************************************************
    private int calcularEndereco(int numCtrl, int enderecoRelativoDentroDoControle) 
    {
        // Base address plus numCtrl full transfers. If the per-transfer maximum were 32, numCtrl 2
        // with base 0x10 would give 2 × 32 + 16 = 80.
        return (numCtrl 
                * EnumCentrais.M300_V3.getTamanhoMaximoDadosTransmitidosPorVez()) 
                + enderecoRelativoDentroDoControle;
    }

    private byte[] lerDadosMatriz(int numCtrl, int qtdeDados, int enderecoRelativoDentroDoControle) 
    {
        int m_endVariavel = calcularEndereco(numCtrl, enderecoRelativoDentroDoControle);
        return lerBytesMatriz(m_endVariavel, qtdeDados);
    }

    /**
     * For ESCREVER, the header is followed by size bytes copied from the matrix at the same
     * address; any other access type gets only the header. Example: address 0x0E2, size 4, write →
     * {0x00, 0xE2, 0x04, d0, d1, d2, d3}.
     */
    private byte[] montarComando(int numCtrl, EnumTipoDeAcessoMemoria tipoAcesso, int size, int enderecoRelativoDentroDoControle) 
    {
        byte[] buffer;
        // Só inclui dados da matriz se for operação de Escrita
        if (tipoAcesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            buffer = new byte[TAMANHO_CABECALHO + size];
        } else {
            buffer = new byte[TAMANHO_CABECALHO];
        }

        buffer[0] = obterByteAlto(calcularEndereco(numCtrl, enderecoRelativoDentroDoControle));
        buffer[1] = obterByteBaixo(calcularEndereco(numCtrl, enderecoRelativoDentroDoControle));
        // Cast to one byte, so only the low 8 bits of size are kept.
        buffer[2] = (byte) size;

        if (tipoAcesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            System.arraycopy(lerDadosMatriz(numCtrl, size, enderecoRelativoDentroDoControle),
                    0,
                    buffer,
                    TAMANHO_CABECALHO,
                    size);
        }

        return buffer;
    }

    /**
     * Appends commands to the caller's list and returns that same list. With tamDado 100 and a
     * maximum of 32, qntErros is 3 and restoErro is 4, giving full commands at offsets 0, 32 and
     * 64 and one 4-byte command at 96. With tamDado 96 no short command is added, and with tamDado
     * 0 nothing is added.
     */
    private ArrayList<byte[]> montarComandos(ArrayList<byte[]> listaDeComandos, EnumTipoDeAcessoMemoria tipoAcesso, int enderecoRelativoDentroDoControle, int tamDado) 
    {
        byte[] buffer;
        int numCtrl = 0;

        int qntErros = tamDado / EnumCentrais.M300_V3.getTamanhoMaximoDadosTransmitidosPorVez();
        int restoErro = tamDado % EnumCentrais.M300_V3.getTamanhoMaximoDadosTransmitidosPorVez();

        // Gera todos os buffers correspondentes aos Ctrls de tamanho máximo
        for (int i = 0; i < qntErros; i++) 
        {
            buffer = montarComando(numCtrl, tipoAcesso, EnumCentrais.M300_V3.getTamanhoMaximoDadosTransmitidosPorVez(), enderecoRelativoDentroDoControle);
            // Advancing after each full command makes the short command start right after the last
            // full one.
            numCtrl++;
            listaDeComandos.add(buffer);
        }

        // Gera o buffer final se sobrar um bloco menor que o tamanho máximo
        if (restoErro != 0) 
        {
            buffer = montarComando(numCtrl, tipoAcesso, restoErro, enderecoRelativoDentroDoControle);
            listaDeComandos.add(buffer);
        }

        return listaDeComandos;
    }

    //MONTA BYTE TODOS OS CONTROLES DE COMUNICACAO COM EPROM:
    public ArrayList<byte[]> getDadosAbasClienteComunicacao(ArrayList<byte[]> listaDeComandos,EnumTipoDeAcessoMemoria tipoAcesso)
    {
        // The list passed in is appended to; this method does not clear it.
        return montarComandos(listaDeComandos, tipoAcesso, 0x00,
                (TAM_BLOCO_DADOS_CLIENTE * EnumCentrais.M300_V3.getNumeroColunasMatriz()));
    }

    // ===============================================================================================
    // ==== TRATAR BYTE (ENDEREÇOS ALTO E BAIXO) =====================================================
    // ===============================================================================================
    private byte obterByteBaixo(int valor) 
    {
        // Low 8 bits, e.g. 0x1A3 → 0xA3.
        return (byte) (valor & 0x00ff);
    }

    private byte obterByteAlto(int valor) 
    {
        // Bits 8–15 shifted down, e.g. 0x1A3 → 0x01; bits above 15 are dropped, so command
        // addresses must stay below 0x10000.
        return (byte) ((valor & 0xff00) / 256);
    }

    // ===========================================================================
    // Métodos relacionados
    // Acesso para escrita e leitura dos vetores alocados na memória da eeprom
    // em uma "matriz virtual" na memória RAM
    // ===========================================================================
    private byte[] lerBytesMatriz(int indice, int tam) 
    {
        int z, y;
        // The read walks right along the row and wraps to column 0 of the next row after the last
        // column.
        int linha = indice / EnumCentrais.M300_V3.getNumeroColunasMatriz();
        int coluna = indice % EnumCentrais.M300_V3.getNumeroColunasMatriz();
        byte[] dados = new byte[tam];

        // Running past the last row is caught and logged, and the bytes not yet read stay 0 in the
        // returned array.
        try {
            for (z = 0, y = 0; z < tam; z++) {
                dados[y] = matrizProgramacao[linha][coluna];
                coluna++;
                if (coluna > EnumCentrais.M300_V3.getNumeroColunasMatriz() - 1) {
                    linha++;
                    coluna = 0;
                }
                y++;
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog(); //chama a rotina de salvar dados da variavel no arquivo de Log
        }
        return dados;
    }

    /**
     * Same row/column walk as lerBytesMatriz but with no catch: writing past the last row throws
     * after the earlier bytes have been stored.
     */
    private void escreverBytesMatriz(int indice, byte[] dado) 
    {
        int conta;
        int linha = indice / EnumCentrais.M300_V3.getNumeroColunasMatriz();
        int coluna = indice % EnumCentrais.M300_V3.getNumeroColunasMatriz();
        for (conta = 0; conta < dado.length; conta++) 
        {
            matrizProgramacao[linha][coluna] = dado[conta];
            coluna++;
            if (coluna > EnumCentrais.M300_V3.getNumeroColunasMatriz() - 1) {
                linha++;
                coluna = 0;
            }
        }
    }

    // Os bytes de endereço recebidos são de formato BigEndian
    public void escreveNaMatrizPorEndereco(byte alto, byte baixo, byte[] dado) 
    {
        // Address = alto × 256 + baixo, as each is returned by readUnsignedByte; e.g. 1 and 32
        // give 288.
        int id = (Util.getUtil().readUnsignedByte(alto) * 256) + Util.getUtil().readUnsignedByte(baixo);

        int linha = id / EnumCentrais.M300_V3.getNumeroColunasMatriz();
        int coluna = id % EnumCentrais.M300_V3.getNumeroColunasMatriz();
        for (int conta = 0; conta < dado.length; conta++) 
        {
            matrizProgramacao[linha][coluna] = dado[conta];
            coluna++;
            if (coluna > EnumCentrais.M300_V3.getNumeroColunasMatriz() - 1) {
                linha++;
                coluna = 0;
            }
        }
    }

    @Override
    public byte[][] getMatrizProgramacao() {
        // Returns the field itself, so changes made through the result change this object's data.
        return matrizProgramacao;
    }

    @Override
    public void setMatrizProgramacao(byte[][] matriz_Central) {
        // Fills the existing rows, copying the column count of bytes per row. A source with fewer
        // or shorter rows throws, extra rows are ignored, and longer rows are cut to the column
        // count.
        for (int i = 0;
                i < EnumCentrais.M300_V3.getNumeroLinhasMatriz();
                i++) {
            System.arraycopy(matriz_Central[i], 0, matrizProgramacao[i], 0, EnumCentrais.M300_V3.getNumeroColunasMatriz());
        }
    }

}
