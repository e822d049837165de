/*
 * Builds the byte frames sent to a 32-zone alarm panel. Each montar method records its command
 * code in comandoAtual, sets numVezesReenvio and returns a new array that starts with that code,
 * followed by the parameters. A caller reads getComandoAtual and getNumVezesReenvio after a
 * builder call, so both describe the most recent frame; montarComandoKeepAlive is the exception
 * and leaves comandoAtual unchanged. Password digits and date fields are packed two decimal digits
 * per byte. The buffer request takes the last persisted event identifier from the event service
 * through ServiceLocator.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.time.LocalDateTime;
import java.util.Map;

public class ComandoActiveFull32 implements IComando {

    /**
     * Last command code set by a builder; it stays 0 until the first one runs, and keep-alive does
     * not update it.
     */
    private byte comandoAtual;
    /**
     * Sent as byte 1 of the buffer request.
     */
    private final int tamanhoBuffer = 8;         //buffer default
    /**
     * Resend count returned by getNumVezesReenvio: 4 for most frames, 20 for the serial number
     * requests, and 0 before any builder has run.
     */
    private int numVezesReenvio;
    /**
     * Number of zones encoded by montarComandoInibirZona; the map must hold an entry for every key
     * from 1 to this value.
     */
    private int numZonas = 32;

    @Override
    public byte getComandoAtual() {
        return comandoAtual;
    }

    @Override
    public void setComandoAtual(byte comandoAtual) {
        this.comandoAtual = comandoAtual;
    }

    @Override
    public byte[] montarComandoLogarNaCentral(String senha) {
        // The login frame is 39 bytes long (indices 0 to 38), and every byte not filled from senha
        // or the fixed value 4 is 0xFF.
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_LOGAR_NA_CENTRAL);
        byte senha1 = (byte) 0xFF;
        byte senha2 = (byte) 0xFF;
        byte novaSenha = (byte) 0xFF;

        // A six-character password carries the new password in its last two digits, e.g. "123456"
        // gives novaSenha 0x56; with any other length byte 3 stays 0xFF.
        if (senha.length() == 6) {
            novaSenha = (byte) combinarDigitosEmByte(senha.substring(4, 5), senha.substring(5, 6));
        }
        // Unless senha is exactly the four-character marker string, its first four characters
        // become bytes 1 and 2, e.g. "1234" gives 0x12 and 0x34; senha then needs at least four
        // characters or substring throws StringIndexOutOfBoundsException.
        if (!senha.equals("\u00ff\u00ff\u00ff\u00ff")) {
            senha1 = (byte) combinarDigitosEmByte(senha.substring(0, 1), senha.substring(1, 2));
            senha2 = (byte) combinarDigitosEmByte(senha.substring(2, 3), senha.substring(3, 4));
        }

        //COMANDO_LOGAR_NA_CENTRAL | senha1 | senha2 | nova senha (opcional) | 4 (terminal utilizado) | demais bytes -1
        return new byte[]{
                    COMANDO_LOGAR_NA_CENTRAL, //0
                    senha1, //1 


                    senha2, //2 


                    novaSenha, //3 


                    4, //4
                    (byte) 0xFF, //5 

                    (byte) 0xFF, //6 

                    (byte) 0xFF, //7 

                    (byte) 0xFF, //8 

                    (byte) 0xFF, //9 

                    (byte) 0xFF, //10
                    (byte) 0xFF, //11
                    (byte) 0xFF, //12
                    (byte) 0xFF, //13
                    (byte) 0xFF, //14
                    (byte) 0xFF, //15
                    (byte) 0xFF, //16
                    (byte) 0xFF, //17
                    (byte) 0xFF, //18
                    (byte) 0xFF, //19
                    (byte) 0xFF, //20
                    (byte) 0xFF, //21
                    (byte) 0xFF, //22
                    (byte) 0xFF, //23
                    (byte) 0xFF, //24
                    (byte) 0xFF, //25
                    (byte) 0xFF, //26
                    (byte) 0xFF, //27
                    (byte) 0xFF, //28
                    (byte) 0xFF, //29
                    (byte) 0xFF, //30
                    (byte) 0xFF, //31
                    (byte) 0xFF, //32
                    (byte) 0xFF, //33
                    (byte) 0xFF, //34
                    (byte) 0xFF, //35
                    (byte) 0xFF, //36
                    (byte) 0xFF, //37
                    (byte) 0xFF, //38
        };
    }

    /**
     * Packs the first character of each argument as a decimal digit into one byte, high nibble
     * first: "9" and "7" give (9 << 4) & 0xF0 = 0x90, then 0x90 | 7 = 0x97. A non-numeric
     * character is logged but not rethrown, so the result is 0 if the first parse fails, or the
     * high nibble alone if the second one fails.
     */
    private int combinarDigitosEmByte(String digitoAlto, String digitoBaixo) {
        int digito16 = 0;
        try {
            // For digits 8 and 9 the byte cast makes the value negative, and the 0xF0 mask turns
            // it back into 0x80 or 0x90.
            digito16 = (byte) (Integer.parseInt(digitoAlto.substring(0, 1)) << 4) & 0xF0;
            digito16 = digito16 | (Integer.parseInt(digitoBaixo.substring(0, 1)) & 0x0F);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace(System.err);
            new GeradorLog(nfe).salvarLog();
        }

        return digito16;
    }

    @Override
    public byte[] montarComandoLerDados(byte[] dados) {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_LER_DADOS);
        // The payload gets the command code in front: dados {0x01, 0x02} becomes {0x44, 0x01,
        // 0x02}, and an empty dados yields the code byte alone.
        byte[] novoComando = new byte[dados.length + 1];
        novoComando[0] = COMANDO_LER_DADOS;
        System.arraycopy(dados, 0, novoComando, 1, novoComando.length - 1);
        return novoComando;
    }

    @Override
    public byte[] montarComandoEscreverDados(byte[] dados) {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_ESCREVER_DADOS);
        // Same layout as the read frame with code 69 (0x45), e.g. {0x07} becomes {0x45, 0x07}.
        byte[] novoComando = new byte[dados.length + 1];
        novoComando[0] = COMANDO_ESCREVER_DADOS;
        System.arraycopy(dados, 0, novoComando, 1, novoComando.length - 1);
        return novoComando;
    }

    @Override
    public byte[] montarComandoKeepAlive() {
        numVezesReenvio = 4;
        // Only the code byte is sent, and comandoAtual keeps the value from the previous builder.
        return new byte[]{
                    COMANDO_KEEP_ALIVE
        };
    }

    @Override
    public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_RECEBER_BUFFER);

        // Only bytes 4 to 7 of the returned identifier are sent, so the array must hold at least
        // eight bytes or the indexing throws ArrayIndexOutOfBoundsException; exceptions from the
        // service reach the caller.
        byte[] id = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(serial);

        return new byte[]{
                COMANDO_RECEBER_BUFFER, //0
                tamanhoBuffer, //1
                id[4],//2
                id[5],//3 
                id[6],//4 
                id[7]//5 
        };
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivos(int id) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO);

        // The int id is cut to its low eight bits, e.g. 300 is sent as 44.
        return new byte[]{
                COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO, //0 - 0x59
                7, //1 - TAM BUFFER: 7 statusDispositivos
                (byte) id //2 - ATUAL.............: ID orelhao Ex Horus566 (orelhao) 
        };
    }

    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_ATUALIZACAO_DATA_HORA);

        // Each field is written as decimal digits and packed by converterParaNibble, so the frame
        // carries hour, minute, second, day, month and two-digit year in that order.
        LocalDateTime agora = LocalDateTime.now();
        byte hora = converterParaNibble(String.valueOf(agora.getHour()));
        byte minuto = converterParaNibble(String.valueOf(agora.getMinute()));
        byte segundos = converterParaNibble(String.valueOf(agora.getSecond()));
        byte dia = converterParaNibble(String.valueOf(agora.getDayOfMonth()));
        byte mes = converterParaNibble(String.valueOf(agora.getMonthValue()));
        // substring(2) keeps the last two digits of a four-digit year.
        byte ano = converterParaNibble(String.valueOf(agora.getYear()).substring(2));

        return new byte[]{
                    COMANDO_ATUALIZACAO_DATA_HORA, //0
                    hora, //1
                    minuto, //2
                    segundos, //3 
                    dia, //4 
                    mes, //5 
                    ano //6 
        };
    }

    /**
     * Pads a one-digit value with a leading 0, e.g. "7" becomes "07", and passes the two
     * characters to Util.alterarStringParaNibble; a longer string contributes only its first two
     * characters. It also sets numVezesReenvio back to 4.
     */
    private byte converterParaNibble(String str) {
        numVezesReenvio = 4;
        if (str.length() == 1) {
            str = "0".concat(str);
        }
        return Util.getUtil().alterarStringParaNibble(str.substring(0, 1), str.substring(1, 2));
    }

    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_ATUALIZACAO_TELA_MONITORAR);
        return new byte[]{
                    COMANDO_ATUALIZACAO_TELA_MONITORAR
        };
    }

    @Override
    public byte[] montarComandoArmar(String posicao) throws Exception {

        // posicao must parse as an int or a NumberFormatException reaches the caller; after the
        // byte cast only the low eight bits are sent, e.g. 257 goes out as 1.
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_ARMAR);

        //Comando | posicao da particao

        return new byte[]{
                    COMANDO_ARMAR,
                    (byte) Integer.parseInt(posicao)
        };
    }

    @Override
    public byte[] montarComandoDesarmar(String posicao) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_DESARMAR);

        //Comando | posicao da particao

        return new byte[]{
                    COMANDO_DESARMAR,
                    (byte) Integer.parseInt(posicao)
        };
    }

    @Override
    public byte[] montarComandoAcionarPgm(String posicao) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_ACIONAR_PGM);

        // Same two-byte layout as arm and disarm: the code, then the position from posicao.
        return new byte[]{
                    COMANDO_ACIONAR_PGM,
                    (byte) Integer.parseInt(posicao)
        };
    }

    @Override
    public byte[] montarComandoDesacionarPGM(String posicao) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_DESACIONAR_PGM);
        return new byte[]{
                    COMANDO_DESACIONAR_PGM,
                    (byte) Integer.parseInt(posicao)
        };
    }

    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_INIBIR_ZONA);

        // Thirteen bytes are reserved, but 32 zones fill only bytes 0 to 3; bytes 4 to 12 stay
        // zero and are still sent, which makes a 14-byte frame.
        byte[] zonasInibir = new byte[13];

        // um bit por zona, do bit mais alto para o mais baixo de cada byte
        for (int i = 0; i < numZonas; i++) {
            // get returns null for a zone missing from the map, and unboxing that null throws
            // NullPointerException.
            if (mapaZonasInibidas.get(i + 1)) {
                // Zone 1 (i = 0) sets 0x80 in byte 0; zone 10 (i = 9) sets 0x80 >> 1 = 0x40 in
                // byte 1; zone 32 (i = 31) sets 0x01 in byte 3.
                zonasInibir[(int) (i / 8)] |= (0x80 >> i % 8);
            }
        }

        return new byte[]{
                    IComando.COMANDO_INIBIR_ZONA,
                    zonasInibir[0],
                    zonasInibir[1],
                    zonasInibir[2],
                    zonasInibir[3],
                    zonasInibir[4],
                    zonasInibir[5],
                    zonasInibir[6],
                    zonasInibir[7],
                    zonasInibir[8],
                    zonasInibir[9],
                    zonasInibir[10],
                    zonasInibir[11],
                    zonasInibir[12]
        };
    }

    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO);
        return new byte[]{
                    COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO
        };
    }

    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_DIAGNOSTICO);
        return new byte[]{
                    COMANDO_DIAGNOSTICO
        };
    }

    @Override
    public byte[] montarComandoIniciarDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception {
        // Serial number requests allow 20 resends instead of 4, and the tab byte is sent
        // unchanged.
        numVezesReenvio = 20;
        setComandoAtual(COMANDO_CAPTURAR_NUM_SERIE_DISP);
        return new byte[]{
                    COMANDO_CAPTURAR_NUM_SERIE_DISP,
                    abaDispositivo,};
    }

    @Override
    public int getNumVezesReenvio() throws Exception {
        // Returns the count set by the most recent builder, even when that builder later threw, as
        // montarComandoReceberBuffer can after it has set 4.
        return numVezesReenvio;
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(COMANDO_RECEBER_STATUS_DISPOSITIVOS_BARRAMENTO);

        return new byte[]{
                COMANDO_RECEBER_STATUS_DISPOSITIVOS_BARRAMENTO, //0 - 0x46
                7, //1 - TAM BUFFER: 7 statusDispositivos
                (byte) id //2 - ATUAL.............: ID orelhao Ex Horus566 (orelhao) 
        };
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception {
        numVezesReenvio = 20;
        // The layout matches montarComandoSolicitaNumDeSerie but uses code 0x5D; the code is
        // already a byte, so the cast has no effect.
        setComandoAtual((byte) COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO);
        return new byte[]{
                    COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO,
                    abaDispositivo,
        }; 
    }
}
