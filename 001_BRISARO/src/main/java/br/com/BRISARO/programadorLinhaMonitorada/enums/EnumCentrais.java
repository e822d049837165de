/*
 * Describes each supported panel model with fixed parameters: a display label, a short numeric
 * code, a class-name fragment, matrix row and column counts, a default programming version string,
 * a per-transmission data limit, a password digit limit and a user count. The private constructor
 * sets every value, and getters read them back. The matrix and version fields are also public
 * final, so callers can read them directly. Only the user count can change after the enum is
 * loaded.
 */
package br.com.BRISARO.programadorLinhaMonitorada.enums;

public enum EnumCentrais {
    
    /**
     * Arguments are positional. For example, ACTIVE_20_ULTRA gets a 146-row by 24-column matrix, a
     * transmission limit of 0x18 (24), 6 password digits and a user count of 0x62 (98).
     */
    ACTIVE_100("Active 100 Bus", (short) 164, "Active100", 480, 16, "6_0_0", 0x70, 0x06, 0x62),
    M300_V3("M-300+", (short) 75, "M300", 15, 16, "1_0_0", 0x70, 0x04, 0x0),
    ACTIVE_32_DUO("Active 32 Duo", (short) 160, "Active32Duo", 480, 16, "6_0_0", 0x70, 0x06, 0x62),
    ACTIVE_20_BUS("Active 20 Bus", (short) 165, "Active20Bus", 480, 16, "6_0_0", 0x70, 0x06, 0x62),
    ACTIVE_20_ULTRA("Active 20 Ultra", (short) 161, "Active20Ultra", 146, 24, "6_0_0", 0x18, 0x06, 0x62),
    ACTIVE_20_ETHERNET("Active 20 Ethernet", (short) 163, "Active20Ethernet", 146, 24, "6_0_0", 0x18, 0x06, 0x62),
    ACTIVE_8_ULTRA("Active 8 Ultra", (short) 162, "Active8Ultra", 146, 24, "6_0_0", 0x18, 0x06, 0x62),
    ACTIVE_FULL_32("Active Full 32", (short) 166, "ActiveFull32", 448, 16, "6_0_0", 0x70, 0x06, 0x62);

    private final String description;
    private final short numericValue;
    private final String className;
    public final int numeroLinhasMatriz;
    public final int numeroColunasMatriz;
    public final String ultima_versao_prog_padrao;
    private final int maxDataPerTransmission;
    private final int maxPasswordDigits;
    /**
     * This is the only non-final field. Each constant is a single instance shared across the JVM,
     * so the value is effectively global.
     */
    private int numberOfUsers;
	
    private EnumCentrais(String descricao, short valorNumerico, String nomeClasse, int numeroLinhasMatriz, int numeroColunasMatriz, String ultima_versao_prog_padrao, int tamanhoMaximoDadosTransmitidosPorVez, int maximoNumeroDeDigitosSenha, int numeroUsuarios) {
        description = descricao;
        numericValue = valorNumerico;
        className = nomeClasse;
        this.numeroLinhasMatriz = numeroLinhasMatriz;
        this.numeroColunasMatriz = numeroColunasMatriz;
        this.ultima_versao_prog_padrao = ultima_versao_prog_padrao;
        this.maxDataPerTransmission = tamanhoMaximoDadosTransmitidosPorVez;
        this.maxPasswordDigits = maximoNumeroDeDigitosSenha;
        this.numberOfUsers = numeroUsuarios;
    }

    public final String getDescricao() {
        return description;
    }

    public final short getNumericValue() {
        return numericValue;
    }

    public String getNomeClasse() {
        return className;
    }

    public int getNumeroLinhasMatriz() {
        return numeroLinhasMatriz;
    }

    public int getNumeroColunasMatriz() {
        return numeroColunasMatriz;
    }

    public String getUltima_versao_prog_padrao() {
        return ultima_versao_prog_padrao;
    }

    public int getTamanhoMaximoDadosTransmitidosPorVez() {
        return maxDataPerTransmission;
    }

    public int getMaximoNumeroDeDigitosSenha() {
        return maxPasswordDigits;
    }

    public int getNumeroUsuarios() {
        return numberOfUsers;
    }

    /**
     * Changes the count for every holder of this constant, not only for the caller.
     */
    public void setNumeroUsuarios(int numeroUsuarios) {
        this.numberOfUsers = numeroUsuarios;
    }
    
}
