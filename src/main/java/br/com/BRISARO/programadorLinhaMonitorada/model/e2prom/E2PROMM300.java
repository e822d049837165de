/*
 * Holds one device's programming memory as a byte matrix and turns it into read and write commands
 * for transfer. Each setting has a fixed linear address and size. Getters and setters go through
 * lerMatriz and escreverMatriz, which put an address at row address / columns and column address %
 * columns and continue into the next row. montarComandos splits a range into chunks of the model's
 * per-transfer maximum, and montarComando builds each chunk as high address byte, low address byte
 * and length, followed by the data when writing. escreveNaMatrizPorEndereco and
 * setMatrizProgramacao load data back into the same matrix.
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
     * Sized from the M300_V3 entry; every index calculation below uses the same row and column
     * counts, so the address space is rows × columns bytes.
     */
    byte[][] matrizMemoria = new byte[EnumCentrais.M300_V3.getNumeroLinhasMatriz()][EnumCentrais.M300_V3.getNumeroColunasMatriz()];

    private static final int TAM_VERSAO_FIRMWARE = 3;
    private static final int TAM_IMEI_INTERNO = 15;
    /**
     * APN 1 starts the matrix; with its 36 bytes and the 12-byte operator password 1 at 36, it
     * fills the first 48 bytes.
     */
    static final int END_APN1_CONECTAR_OPERADORA = 0;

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

    //Endereco de memoria
    public static final int END_EVENTO_ABERTURA_ENTRADA_1 = 200;
    /**
     * Event codes take two bytes each from 200 to 213: entry 1 open 200 and close 202, entry 2
     * open 204 and close 206, line failure 208, supervision 210, line event 212.
     */
    public static final int END_EVENTO_FECHAMENTO_ENTRADA_1 = 202;
    public static final int END_EVENTO_ABERTURA_ENTRADA_2 = 204;
    public static final int END_EVENTO_FECHAMENTO_ENTRADA_2 = 206;
    public static final int END_EVENTO_ENVIADO_LINHA_TELEFONICA = 212;
    public static final int END_EVENTO_SUPERVISAO = 210;
    public static final int END_EVENTO_FALTA_LINHA_TELEFONICA = 208;
    public static final int END_CONTA = 224;//0xE0
    public static final int END_SENHA = 226;
    /**
     * One-byte settings fill 214 to 222, followed by the two-byte account at 224 and the two-byte
     * password at 226, so this group ends at 227.
     */
    public static final int END_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA = 214;
    public static final int END_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA = 215;
    public static final int END_TEMPO_DOWNLOAD = 216;
    public static final int END_INTERVALO_SUPERVISAO = 217;
    public static final int END_TEMPO_PGM_1 = 218;
    public static final int END_TEMPO_PGM_2 = 219;
    public static final int END_TIPO_PGM_1 = 220;
    public static final int END_TIPO_PGM_2 = 221;
    public static final int END_OPCOES_GERAIS = 222;

    /**
     * Sizes of the operator and destination settings, which are packed into 48-byte slots from
     * address 0.
     */
    public static final int TAM_APN_1_CONECTAR_NA_OPERADORA = 36;
    public static final int TAM_APN_2_CONECTAR_NA_OPERADORA = 36;
    public static final int TAM_IP_DESTINO_1 = 36;
    public static final int TAM_LOGIN_CONECTAR_OPERADORA_1 = 12;
    public static final int TAM_IP_DESTINO_2 = 36;
    public static final int TAM_LOGIN_CONECTAR_OPERADORA_2 = 12;
    public static final int TAM_SENHA_CONECTAR_OPERADORA_1 = 12;
    public static final int TAM_SENHA_CONECTAR_OPERADORA_2 = 12;
    public static final int TAM_IP_CENTRAL = 4;
    public static final int TAM_PIN_1 = 2;
    public static final int TAM_PIN_2 = 2;
    public static final int TAM_PORTA_DESTINO_1 = 2;
    public static final int TAM_PORTA_DESTINO_2 = 2;

    //Endereco de memoria
    static final int END_INICIO_MATRIZ = 0;
    /**
     * Slot layout: slot 0 holds APN 1 (0–35) and password 1 (36–47); slot 1 holds APN 2 (48–83)
     * and password 2 (84–95); slot 2 holds destination IP 1 (96–131) and login 1 (132–143); slot 3
     * holds destination IP 2 (144–179) and login 2 (180–191); slot 4 holds the PINs at 192 and 194
     * and the ports at 196 and 198, ending just before the events at 200.
     */
    static final int END_APN2_CONECTAR_OPERADORA = 48*1;
    static final int END_IP_DESTINO_1 = 48*2;
    static final int END_LOGIN_CONECTAR_OPERADORA_1 = 48*2+36;
    static final int END_IP_DESTINO_2 = 48*3;
    static final int END_LOGIN_CONECTAR_OPERADORA_2 = 48*3+36;
    static final int END_SENHA_CONECTAR_OPERADORA_1 = 48*0+36;//(36 bytes de apn 1)
    static final int END_SENHA_CONECTAR_OPERADORA_2 = 48*1+36;//(36 bytes de apn 2)
    static final int END_PIN_1 = 48*4;
    static final int END_PIN_2 = 48*4+2;
    static final int END_PORTA_DESTINO_1 = 48*4+4;
    static final int END_PORTA_DESTINO_2 = 48*4+6;

    /**
     * Setters write the whole array they get, not a fixed TAM_ size, so callers must pass exactly
     * TAM_CONTA bytes or a longer array runs into the following field.
     */
    public void setConta(byte[] conta) {
        escreverMatriz(END_CONTA, conta);
    }

    /**
     * Getters return a new array of TAM_ bytes, so changing the result does not touch the matrix.
     */
    public byte[] getConta() {
        return lerMatriz(END_CONTA, TAM_CONTA);
    }

    public byte[] getSenha() {
        return lerMatriz(END_SENHA, TAM_SENHA);
    }

    public void setSenha(byte[] senha) {
        escreverMatriz(END_SENHA, senha);
    }

    public void setTempoDuracaoEnvioEventoLT(byte[] tempoDuracaoEventoLT) {
        escreverMatriz(END_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA, tempoDuracaoEventoLT);
    }

    public byte[] getTempoDuracaoEnvioEventoLT() {
        return lerMatriz(END_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA, TAM_TEMPO_DURACAO_EVENTO_POR_LINHA_TELEFONICA);
    }

    public void setTempoDetectarFaltaLT(byte[] tempoDetectarFaltaLT) {
        escreverMatriz(END_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA, tempoDetectarFaltaLT);
    }

    public byte[] getTempoDetectarFaltaLT() {
        return lerMatriz(END_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA, TAM_TEMPO_DETECTAR_FALTA_LINHA_TELEFONICA);
    }

    public void setTempoDownload(byte[] tempoDownload) {
        escreverMatriz(END_TEMPO_DOWNLOAD, tempoDownload);
    }

    public byte[] getTempoDownload() {
        return lerMatriz(END_TEMPO_DOWNLOAD, TAM_TEMPO_DOWNLOAD);
    }

    public void setTempoIntervaloSupervisao(byte[] tempoIntervaloSupervisao) {
        escreverMatriz(END_INTERVALO_SUPERVISAO, tempoIntervaloSupervisao);
    }

    public byte[] getTempoIntervaloSupervisao() {
        return lerMatriz(END_INTERVALO_SUPERVISAO, TAM_INTERVALO_SUPERVISAO);
    }

    public void setTempoPGM1(byte[] tempoPGM1) {
        escreverMatriz(END_TEMPO_PGM_1, tempoPGM1);
    }

    public byte[] getTempoPGM1() {
        return lerMatriz(END_TEMPO_PGM_1, TAM_TEMPO_PGM_1);
    }

    public void setTempoPGM2(byte[] tempoPGM2) {
        escreverMatriz(END_TEMPO_PGM_2, tempoPGM2);
    }

    public byte[] getTempoPGM2() {
        return lerMatriz(END_TEMPO_PGM_2, TAM_TEMPO_PGM_2);
    }

    public void setTipoPGM1(byte[] tipoPGM1) {
        escreverMatriz(END_TIPO_PGM_1, tipoPGM1);
    }

    public byte[] getTipoPGM1() {
        return lerMatriz(END_TIPO_PGM_1, TAM_TIPO_PGM_1);
    }

    public void setTipoPGM2(byte[] tipoPGM2) {
        escreverMatriz(END_TIPO_PGM_2, tipoPGM2);
    }

    public byte[] getTipoPGM2() {
        return lerMatriz(END_TIPO_PGM_2, TAM_TIPO_PGM_2);
    }

    public void setEventoEnviadoLT(byte[] eventoEnviadoLT) {
        escreverMatriz(END_EVENTO_ENVIADO_LINHA_TELEFONICA, eventoEnviadoLT);
    }

    public byte[] getEventoEnviadoLT() {
        return lerMatriz(END_EVENTO_ENVIADO_LINHA_TELEFONICA, TAM_EVENTO_ENVIADO_LINHA_TELEFONICA);
    }

    public void setEventoAberturaEntrada1(byte[] eventoAberturaEntrada1) {
        escreverMatriz(END_EVENTO_ABERTURA_ENTRADA_1, eventoAberturaEntrada1);
    }

    public byte[] getEventoAberturaEntrada1() {
        return lerMatriz(END_EVENTO_ABERTURA_ENTRADA_1, TAM_EVENTO_ABERTURA_ENTRADA_1);
    }

    public void setEventoAberturaEntrada2(byte[] eventoAberturaEntrada2) {
        escreverMatriz(END_EVENTO_ABERTURA_ENTRADA_2, eventoAberturaEntrada2);
    }

    public byte[] getEventoAberturaEntrada2() {
        return lerMatriz(END_EVENTO_ABERTURA_ENTRADA_2, TAM_EVENTO_ABERTURA_ENTRADA_2);
    }

    public void setEventoFechamentoEntrada1(byte[] eventoFechamentoEntrada1) {
        escreverMatriz(END_EVENTO_FECHAMENTO_ENTRADA_1, eventoFechamentoEntrada1);
    }

    public byte[] getEventoFechamentoEntrada1() {
        return lerMatriz(END_EVENTO_FECHAMENTO_ENTRADA_1, TAM_EVENTO_FECHAMENTO_ENTRADA_1);
    }

    public void setEventoFechamentoEntrada2(byte[] eventoFechamentoEntrada2) {
        escreverMatriz(END_EVENTO_FECHAMENTO_ENTRADA_2, eventoFechamentoEntrada2);
    }

    public byte[] getEventoFechamentoEntrada2() {
        return lerMatriz(END_EVENTO_FECHAMENTO_ENTRADA_2, TAM_EVENTO_FECHAMENTO_ENTRADA_2);
    }

    public void setEventoFalhaLT(byte[] eventoFalhaLT) {
        escreverMatriz(END_EVENTO_FALTA_LINHA_TELEFONICA, eventoFalhaLT);
    }

    public byte[] getEventoFalhaLT() {
        return lerMatriz(END_EVENTO_FALTA_LINHA_TELEFONICA, TAM_EVENTO_FALTA_LINHA_TELEFONICA);
    }

    public void setEventoSupervisaoAlarme(byte[] eventoSupervisaoAlarme) {
        escreverMatriz(END_EVENTO_SUPERVISAO, eventoSupervisaoAlarme);
    }

    public byte[] getEventoSupervisaoAlarme() {
        return lerMatriz(END_EVENTO_SUPERVISAO, TAM_EVENTO_SUPERVISAO);
    }

    public byte[] getOpcoesGerais() {
        return lerMatriz(END_OPCOES_GERAIS, TAM_OPCOES_GERAIS);
    }

    public void setOpcoesGerais(byte[] opcoesGerais) {
        escreverMatriz(END_OPCOES_GERAIS, opcoesGerais);
    }

    public byte[] getAPN1ConectarOperadora() {
        return lerMatriz(END_APN1_CONECTAR_OPERADORA, TAM_APN_1_CONECTAR_NA_OPERADORA);
    }

    public void setAPN1ConectarOperadora(byte[] apn1) {
        escreverMatriz(END_APN1_CONECTAR_OPERADORA, apn1);
    }

    public byte[] getAPN2ConectarOperadora() {
        return lerMatriz(END_APN2_CONECTAR_OPERADORA, TAM_APN_2_CONECTAR_NA_OPERADORA);
    }

    public void setAPN2ConectarOperadora(byte[] apn2) {
        escreverMatriz(END_APN2_CONECTAR_OPERADORA, apn2);
    }

    public byte[] getIP1Destino() {
        return lerMatriz(END_IP_DESTINO_1, TAM_IP_DESTINO_1);
    }

    public void setIP1Destino(byte[] ip1Destino) {
        escreverMatriz(END_IP_DESTINO_1, ip1Destino);
    }

    public byte[] getLoginConectarOperadora1() {
        return lerMatriz(END_LOGIN_CONECTAR_OPERADORA_1, TAM_LOGIN_CONECTAR_OPERADORA_1);
    }

    public void setLoginConectarOperadora1(byte[] loginConectarOperadora1) {
        escreverMatriz(END_LOGIN_CONECTAR_OPERADORA_1, loginConectarOperadora1);
    }

    public byte[] getIP2Destino() {
        return lerMatriz(END_IP_DESTINO_2, TAM_IP_DESTINO_2);
    }

    public void setIP2Destino(byte[] ip2Destino) {
        escreverMatriz(END_IP_DESTINO_2, ip2Destino);
    }

    public byte[] getLoginConectarOperadora2() {
        return lerMatriz(END_LOGIN_CONECTAR_OPERADORA_2, TAM_LOGIN_CONECTAR_OPERADORA_2);
    }

    public void setLoginConectarOperadora2(byte[] loginConectarOperadora2) {
        escreverMatriz(END_LOGIN_CONECTAR_OPERADORA_2, loginConectarOperadora2);
    }

    public byte[] getSenhaConectarOperadora1() {
        return lerMatriz(END_SENHA_CONECTAR_OPERADORA_1, TAM_SENHA_CONECTAR_OPERADORA_1);
    }

    public void setSenhaConectarOperadora1(byte[] senhaConectarOperadora1) {
        escreverMatriz(END_SENHA_CONECTAR_OPERADORA_1, senhaConectarOperadora1);
    }

    public byte[] getSenhaConectarOperadora2() {
        return lerMatriz(END_SENHA_CONECTAR_OPERADORA_2, TAM_SENHA_CONECTAR_OPERADORA_2);
    }

    public void setSenhaConectarOperadora2(byte[] senhaConectarOperadora2) {
        escreverMatriz(END_SENHA_CONECTAR_OPERADORA_2, senhaConectarOperadora2);
    }

    public byte[] getPIN1() {
        return lerMatriz(END_PIN_1, TAM_PIN_1);
    }

    public void setPIN1(byte[] pin1) {
        escreverMatriz(END_PIN_1, pin1);
    }

    public byte[] getPIN2() {
        return lerMatriz(END_PIN_2, TAM_PIN_2);
    }

    public void setPIN2(byte[] pin2) {
        escreverMatriz(END_PIN_2, pin2);
    }

    public byte[] getPortaDestino1() {
        return lerMatriz(END_PORTA_DESTINO_1, TAM_PORTA_DESTINO_1);
    }

    public void setPortaDestino1(byte[] portaDestino1) {
        escreverMatriz(END_PORTA_DESTINO_1, portaDestino1);
    }

    public byte[] getPortaDestino2() {
        return lerMatriz(END_PORTA_DESTINO_2, TAM_PORTA_DESTINO_2);
    }

    public void setPortaDestino2(byte[] portaDestino2) {
        escreverMatriz(END_PORTA_DESTINO_2, portaDestino2);
    }

    /**
     * Linear address of a chunk: the chunk number times the per-transfer maximum, plus the start
     * of the range.
     */
    private int calcularEndereco(int numBloco, int posicaoInicial) {
        return numBloco * EnumCentrais.M300_V3.getTamanhoMaximoDadosTransmitidosPorVez() + posicaoInicial;
    }

    private byte[] lerBlocoMatriz(int numBloco, int tamanhoBloco, int posicaoInicial) {
        return lerMatriz(calcularEndereco(numBloco, posicaoInicial), tamanhoBloco);
    }

    /**
     * A LER command is only the three header bytes; an ESCREVER command is followed by the chunk's
     * current matrix bytes.
     */
    private byte[] montarComando(int numBloco, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int tamanhoBloco, int posicaoInicial) {
        byte[] comando;

        if(tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            comando = new byte[3 + tamanhoBloco];
        } else {
            comando = new byte[3];
        }
        // Address example: 480 (0x01E0) gives 0x01 then 0xE0; addresses above 0xFFFF lose their
        // upper bits.
        comando[0] = extrairByteAlto(calcularEndereco(numBloco, posicaoInicial));
        comando[1] = extrairByteBaixo(calcularEndereco(numBloco, posicaoInicial));
        // The length is stored in one byte, so a value above 255 would wrap.
        comando[2] = (byte) tamanhoBloco;

        if(tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
            System.arraycopy(lerBlocoMatriz(numBloco, tamanhoBloco, posicaoInicial), 0, comando, 3, tamanhoBloco);
        return comando;
    }

    private ArrayList<byte[]> montarComandos(ArrayList<byte[]> comandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria, int posicaoInicial, int tamanhoEstrutura) {
        // Example: if the per-transfer maximum were 32, a 100-byte range would give three full
        // commands at offsets 0, 32 and 64 and one 4-byte command at 96. Commands are appended to
        // the caller's list, and that same list is returned.
        int numComandos = tamanhoEstrutura / EnumCentrais.M300_V3.getTamanhoMaximoDadosTransmitidosPorVez();
        int resto = tamanhoEstrutura % EnumCentrais.M300_V3.getTamanhoMaximoDadosTransmitidosPorVez();
        int i;

        for (i = 0; i < numComandos; i++) {
            comandos.add(montarComando(i, tipoDeAcessoMemoria, EnumCentrais.M300_V3.getTamanhoMaximoDadosTransmitidosPorVez(), posicaoInicial));
        }
        if(resto != 0)
            comandos.add(montarComando(i, tipoDeAcessoMemoria, resto, posicaoInicial));
        return comandos;
    }

    public ArrayList<byte[]> getDadosAbasClienteComunicacao(ArrayList<byte[]> comandos, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        // Covers the first 15 rows of the matrix, starting at address 0.
        return montarComandos(comandos, tipoDeAcessoMemoria, 0, 15 * EnumCentrais.M300_V3.getNumeroColunasMatriz());
    }

    public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> comandos) {
        //enviar comando de ler toda matriz
        final int tamanhoMaximoCanal = 240;
        // The matrix is walked in 240-byte windows, and montarComandos splits each window again;
        // for example, 1000 bytes gives num 4 and resto 40, so windows start at 0, 240, 480 and
        // 720, with a 40-byte tail at 960.
        int tamEstrutura = (EnumCentrais.M300_V3.getNumeroLinhasMatriz()*EnumCentrais.M300_V3.getNumeroColunasMatriz());
        int num = tamEstrutura/tamanhoMaximoCanal;
        int resto = tamEstrutura%tamanhoMaximoCanal;
        // The list passed in is not read; the method builds a new list of read commands only and
        // returns it.
        comandos = new ArrayList<>();

        // i runs up to num inclusive so the last pass handles the tail; when the size is a
        // multiple of 240, that pass adds nothing.
        for(int i = 0; i <= num; i++) {
            if(i < num)
                comandos = montarComandos(comandos, EnumTipoDeAcessoMemoria.LER, tamanhoMaximoCanal * i, tamanhoMaximoCanal);
            else {
                if(resto > 0)
                    comandos = montarComandos(comandos, EnumTipoDeAcessoMemoria.LER, tamanhoMaximoCanal * i, resto);
            }
        }

        return comandos;
    }

    private byte extrairByteBaixo(int valor) {
        return (byte) (valor & 0xFF);
    }

    private byte extrairByteAlto(int valor) {
        // Keeps bits 8–15; dividing by 0x100 after the mask is the same as shifting right by 8.
        return (byte) ((valor & 0xFF00) / 0x100);
    }

    /* Implementação da escrita e leitura na matriz*/
    private byte[] lerMatriz(int inicio, int tamanho) {
        // Start row and column; after the last column, reading continues at column 0 of the next
        // row.
        int l = inicio / EnumCentrais.M300_V3.getNumeroColunasMatriz();
        int c = inicio % EnumCentrais.M300_V3.getNumeroColunasMatriz();
        byte[] dados = new byte[tamanho];
        try {
            for (int i = 0; i < tamanho; i++) {
                dados[i] = matrizMemoria[l][c];
                c++;
                if (c > EnumCentrais.M300_V3.getNumeroColunasMatriz() - 1) {
                    l++;
                    c = 0;
                }
            }
        } catch (Exception e) {
            // A read past the end is caught and logged, and the bytes not reached stay 0 in the
            // returned array.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        return dados;
    }

    private void escreverMatriz(int inicio, byte[] dados) {
        // Uses the same mapping as lerMatriz but has no catch, so a write past the last row throws
        // ArrayIndexOutOfBoundsException to the caller.
        int l = inicio / EnumCentrais.M300_V3.getNumeroColunasMatriz();
        int c = inicio % EnumCentrais.M300_V3.getNumeroColunasMatriz();
        for (int i = 0; i < dados.length; i++) {
            matrizMemoria[l][c] = dados[i];
            c++;
            if (c > EnumCentrais.M300_V3.getNumeroColunasMatriz() - 1) {
                l++;
                c = 0;
            }
        }
    }

    public void escreveNaMatrizPorEndereco(byte end1, byte end2, byte[] dados) {

        // Two bytes form the address high byte first, the same order montarComando writes, so 0x01
        // and 0xE0 read as 0–255 values give 1*256 + 224 = 480, which is END_CONTA.
        int pos = Util.getUtil().readUnsignedByte(end1)*256+Util.getUtil().readUnsignedByte(end2);

        int l = pos / EnumCentrais.M300_V3.getNumeroColunasMatriz();
        int c = pos % EnumCentrais.M300_V3.getNumeroColunasMatriz();

        for (int i = 0; i < dados.length; i++) {
            matrizMemoria[l][c] = dados[i];
            c++;
            if (c > EnumCentrais.M300_V3.getNumeroColunasMatriz() - 1) {
                l++;
                c = 0;
            }
        }
    }

    @Override
    public byte[][] getMatrizProgramacao() {
        // Returns the matrix itself, not a copy, so writes into it change this object's data.
        return matrizMemoria;
    }

    @Override
    public void setMatrizProgramacao(byte[][] dados) {
        // Copies row by row into the existing matrix; dados needs at least as many rows, each with
        // at least the column count, or arraycopy throws.
        for (int i = 0; i < EnumCentrais.M300_V3.getNumeroLinhasMatriz(); i++) {
            System.arraycopy(dados[i], 0, matrizMemoria[i], 0, EnumCentrais.M300_V3.getNumeroColunasMatriz());
        }
    }
}
