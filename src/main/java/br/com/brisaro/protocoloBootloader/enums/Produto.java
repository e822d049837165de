/*
 * Lists the products, each with a display name, a two-byte model code, a handler-kind string, a
 * minimum version string and, for STM-based boards, its ConfigST settings. The handler string
 * matches configST: "Generico" entries have no ConfigST, "ST" entries link a ConfigST without
 * option bytes, and "STV2" entries link one that carries G0Serie option bytes. Callers read
 * everything through the getters, and the shared CHAVE_CONEXAO array sits beside the constants.
 */
package br.com.brisaro.protocoloBootloader.enums;

public enum Produto {
    /**
     * The six Active entries from here require minimum version 6.0, ACTIVE_20 requires 6.5, and
     * every other entry requires 1.0.
     */
    ACTIVE_32_DUO("Active 32 Duo", new byte[]{0x00, (byte) 0xA0}, "Generico","6.0",null),
    ACTIVE_20_ULTRA("Active 20 Ultra", new byte[]{0x00, (byte) 0xA1}, "Generico","6.0",null),
    ACTIVE_8_ULTRA("Active 8 Ultra", new byte[]{0x00, (byte) 0xA2}, "Generico","6.0",null),
    ACTIVE_20_ETHERNET("Active 20 Ethernet", new byte[]{0x00, (byte) 0xA3}, "Generico","6.0",null),
    ACTIVE_100_BUS("Active 100 Bus", new byte[]{0x00, (byte) 0xA4}, "Generico","6.0",null),
    ACTIVE_20_BUS("Active 20 Bus", new byte[]{0x00, (byte) 0xA5}, "Generico","6.0",null),
    RRC_200("RRC-200", new byte[]{0x00, 0x61}, "Generico","1.0",null),
    /**
     * GENERICO uses model code 0x00 0x00. Every model code in this list starts with 0x00, and no
     * two entries share a code.
     */
    GENERICO("Generico", new byte[]{0x00, 0x00}, "Generico","1.0",null),
    QC5000SYS("QC5000SYS", new byte[]{0x00, 0x63},"ST","1.0", ConfigST.QC5000SYS),
    QC5000POWER("QC5000POWER", new byte[]{0x00, 0x64},"ST","1.0", ConfigST.QC5000POWER),
    ASD400("ASD-400", new byte[]{0x00, 0x65},"ST","1.0", ConfigST.ASD400),
    ACESSUS_2000_ID("ACESSUS 2000 ID", new byte[]{0x00, (byte) 0xF0},"ST","1.0",ConfigST.ACESSUS_2000_ID),
    RRC_100("RRC-100", new byte[]{0x00, 0x62}, "Generico","1.0",null),
    IRFLEX("IRFlex", new byte[]{0x00, 0x66}, "Generico","1.0",null),
    RRC_400("RRC-400", new byte[]{0x00, 0x67}, "Generico","1.0",null),
    RRC_500("RRC-500", new byte[]{0x00, 0x68}, "Generico","1.0",null),
    OPTYMUS_66("Optymus 66", new byte[]{0x00, 0x72}, "Generico","1.0",null),
    OPTYMUS_16("Optymus 16", new byte[]{0x00, 0x71}, "Generico","1.0",null),
    DF_800_C("DF-800 C", new byte[]{0x00, 0x6A}, "Generico","1.0",null),
    PLACA_16_RAMAIS_OPTYMUS_66("Placa Ramal 16 Ramais Desbalanceados Optymus 66", new byte[]{0x00, 0x75}, "STV2","1.0", ConfigST.PLACA_16_RAMAIS_OPTYMUS_66),
    PEC_1300_C("PEC 1300 C", new byte[]{0x00, 0x73}, "STV2","1.0", ConfigST.PEC_1300_C),
    PEC_1300_ID("PEC 1300 ID", new byte[]{0x00, 0x74}, "STV2","1.0", ConfigST.PEC_1300_ID),
    PEC_1000_ID("PEC 1000 ID", new byte[]{0x00, 0x76}, "STV2","1.0", ConfigST.PEC_1000_ID),
    IRA("IRA", new byte[]{0x00, 0x6c}, "Generico","1.0",null),
    SL310("SL310", new byte[]{0x00, 0x77}, "Generico","1.0",null),
    QC1001("QC1001", new byte[]{0x00, 0x6b}, "Generico","1.0",null),
    TEC_500("TEC-500", new byte[]{0x00, (byte) 0xD5}, "Generico","1.0",null),
    TEC_510_DUO("TEC-510 Duo", new byte[]{0x00, (byte) 0xD6}, "Generico","1.0",null),
    PEC_4000_ID("PEC 4000 ID", new byte[]{0x00, 0x78}, "Generico","1.0",null),
    PEC_8000_ID("PEC 8000 ID", new byte[]{0x00, 0x70}, "Generico","1.0",null),
    ACTIVE_20("Active 20", new byte[]{0x00, (byte) 0xA7}, "Generico","6.5",null),
    JFL_DETEK_6C("JFL Detek 6C", new byte[]{0x00, (byte) 0xF1}, "Generico","1.0",null),
    QC1002("QC1002", new byte[]{0x00, 0x6f}, "Generico","1.0",null),
    PEC_1300("PEC 1300", new byte[]{0x00, 0x79}, "STV2","1.0", ConfigST.PEC_1300),
    PEC_1000("PEC 1000", new byte[]{0x00, 0x7b}, "STV2","1.0", ConfigST.PEC_1000),
    DSE_830I("DSE-830i", new byte[]{0x00, 0x6e},"Generico","1.0",null),

    ;


    private final String nome;
    /**
     * Two-byte model code. getCodigoModelo returns this array itself, so callers must not write
     * into it.
     */
    private final byte[] codigoModelo;

    /**
     * Holds "Generico", "ST" or "STV2". The value decides whether configST is null and whether its
     * ConfigST carries option bytes.
     */
    private final String nomeClasse;

    /**
     * Minimum version kept as text such as "6.0", not as a number.
     */
    private final String versaoMinima;

    /**
     * Null for every "Generico" entry, so code that reads it for such a product must handle null.
     */
    private final ConfigST configST;

    Produto(String nome, byte[] codigoModelo, String nomeClasse, String versaoMinima, ConfigST configST) {
        this.nome = nome;
        this.codigoModelo = codigoModelo;
        this.nomeClasse = nomeClasse;
        this.versaoMinima = versaoMinima;
        this.configST= configST;
    }

    public String getNome() {
        return this.nome;
    }

    public byte[] getCodigoModelo() {
        return this.codigoModelo;
    }

    public String getNomeClasse() {
        return this.nomeClasse;
    }

    public String getVersaoMinima() {
        return this.versaoMinima;
    }

    public ConfigST getConfigST(){
        return this.configST;
    }

    /**
     * Eight-byte array shared by the whole program. final fixes only the reference, not the
     * contents, so a write anywhere is seen by every reader.
     */
    public static final byte[] CHAVE_CONEXAO  = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

}
