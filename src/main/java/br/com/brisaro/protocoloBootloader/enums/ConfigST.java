/*
 * Holds the fixed bootloader settings for each STM-based device that has an entry here. Each
 * setting set has a two-byte page size, four-byte start and end flash addresses, two expected
 * reply lengths, a flag for sending the connection command twice, and an optional option-byte set.
 * The constants are only read through the getters, and Produto points to them so that picking a
 * product brings its settings along.
 */
package br.com.brisaro.protocoloBootloader.enums;

public enum ConfigST {
    /**
     * Tamanho Página: Tamanho da página do STM será o tamanho do pacote a ser enviado.
     *
     * Endereço Inicial: O valor do endereço de flash aonde o programa será escrito
     *
     * Endereço Final: O valor do endereço final de flash para ser escrito ou finalizar a escrita
     *
     **/

    QC5000SYS(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x00, 0x7f, (byte) 0xff},
            15,
            0x05,false,null
    ),
    /**
     * Same as QC5000SYS except that the expected Get reply length is 14 instead of 15.
     */
    QC5000POWER(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x00, 0x7f, (byte) 0xff},
            14,
            0x05,false,null
    ),
    /**
     * The end address differs from the QC5000 entries only in its third byte (0x3b instead of
     * 0x7f).
     */
    ASD400(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x00, 0x3b, (byte) 0xff},
            15,
            0x05,false,null
    ),
    ACESSUS_2000_ID(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x00, 0x7f, (byte) 0xff},
            15,
            0x05,false,null
    ),
    /**
     * From here down, each entry links G0Serie and ends its end address with 0x02, 0x00, 0x00. The
     * four entries above pass null instead, so callers must check getValorOptionBytes before using
     * it.
     */
    PEC_1300_C(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x02, 0x00, 0x000},
            15,
            0x05,false, VetorOptionBytes.G0Serie
    ),
    PEC_1300_ID(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x02, 0x00, 0x000},
            15,
            0x05,false, VetorOptionBytes.G0Serie
    ),
    PEC_1000_ID(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x02, 0x00, 0x000},
            15,
            0x05,false, VetorOptionBytes.G0Serie
    ),
    /**
     * Same as the PEC entries except that the second byte of the end address is 0x01 instead of
     * 0x02.
     */
    PLACA_16_RAMAIS_OPTYMUS_66(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x01, 0x00, 0x000},
            15,
            0x05,false, VetorOptionBytes.G0Serie
    ),
    PEC_1300(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x02, 0x00, 0x000},
            15,
            0x05,false, VetorOptionBytes.G0Serie
    ),
    PEC_1000(new byte[]{0x01,0x00},
            new byte[]{0x8, 0x00, 0x00, 0x000},
            new byte[]{0x8, 0x02, 0x00, 0x000},
            15,
            0x05,false, VetorOptionBytes.G0Serie
    )
    ;


    private final byte[] tamanhoPagina;
    private final byte[] enderecoInicial;
    private final byte[] enderecoFinal;
    /**
     * Expected length of the reply to the Get command: 14 for QC5000POWER and 15 for every other
     * entry.
     */
    private final int tamanhoGetResponse;
    /**
     * 0x05 in every entry.
     */
    private final int tamanhoGetIdResponse;
    /**
     * False in every entry.
     */
    private final boolean mandarComandoConexaoDuasVezes;
    /**
     * Null for the first four entries and G0Serie for the rest.
     */
    private final VetorOptionBytes valorOptionBytes;

    ConfigST(byte[] tamanhoPagina, byte[] enderecoInicial, byte[] enderecoFinal, int tamanhoGetResponse, int tamanhoGetIdResponse, boolean mandarComandoConexaoDuasVezes, VetorOptionBytes valorOptionBytes) {
        this.tamanhoPagina = tamanhoPagina;
        this.enderecoInicial = enderecoInicial;
        this.enderecoFinal = enderecoFinal;
        this.tamanhoGetResponse = tamanhoGetResponse;
        this.tamanhoGetIdResponse = tamanhoGetIdResponse;
        this.mandarComandoConexaoDuasVezes = mandarComandoConexaoDuasVezes;
        this.valorOptionBytes = valorOptionBytes;
    }

    /**
     * Returns the enum's own array, not a copy, so writing into it changes the setting for every
     * later use; the two address getters behave the same way.
     */
    public byte[] getTamanhoPagina() {
        return tamanhoPagina;
    }

    public byte[] getEnderecoInicial() {
        return enderecoInicial;
    }

    public byte[] getEnderecoFinal() {
        return enderecoFinal;
    }

    public int getTamanhoGetResponse() {
        return tamanhoGetResponse;
    }

    public int getTamanhoGetIdResponse() {
        return tamanhoGetIdResponse;
    }

    public boolean getMandarComandoConexaoDuasVezes() {
        return this.mandarComandoConexaoDuasVezes;
    }

    public VetorOptionBytes getValorOptionBytes() {
        return valorOptionBytes;
    }
}
