/*
 * Catalogue of central models, each fixing a display name, a model code, a class-name stem, matrix
 * rows and columns, a version string, the maximum data per transmission, the number of password
 * digits, a user count and an event buffer size. Controllers look up a model by constant, as the
 * M-300 Flex controller does with M300_FLEX.
 */
package br.com.BRISARO.programadorLinhaMonitorada.enums;

public enum EnumCentrais {
    ACTIVE_100("Active 100 Bus", (short) 0xA4, "Active100", 480, 16, "6_8_0", 112, 6, 98, 1024),
    M300_V3("M-300+", (short) 0x4B, "M300", 15, 16, "1_0_0", 112, 4, 0, 0),
    ACTIVE_32_DUO("Active 32 Duo", (short) 0xA0, "Active32Duo", 480, 16, "6_8_0", 112, 6, 98, 1024),
    ACTIVE_20_BUS("Active 20 Bus", (short) 0xA5, "Active20Bus", 480, 16, "6_8_0", 112, 6, 98, 256),
    ACTIVE_20_ULTRA("Active 20 Ultra", (short) 0xA1, "Active20Ultra", 146, 24, "6_5_0", 24, 6, 98, 512),
    ACTIVE_20_ETHERNET("Active 20 Ethernet", (short) 0xA3, "Active20Ethernet", 146, 24, "6_5_0", 24, 6, 98, 512),
    ACTIVE_8_ULTRA("Active 8 Ultra", (short) 0xA2, "Active8Ultra", 146, 24, "6_5_0", 24, 6, 98, 512),
    ACTIVE_FULL_32("Active Full 32", (short) 0xA6, "ActiveFull32", 448, 16, "6_8_0", 112, 6, 98, 1024),
    ACTIVE_20("Active 20", (short) 0xA7, "Active20", 480, 16, "6_8_0", 112, 6, 98, 256),
    /**
     * For example, M-300 Flex has a 48 by 16 matrix, 112 per transmission, 6 password digits, 0
     * users and 128 buffered events.
     */
    M300_FLEX("M-300 Flex", (short) 0x5D, "M300Flex", 48, 16, "1_0_0", 112, 6, 0, 128);

    private final String descricao;
    private final short valorNumerico;
    private final String nomeClasse;
    /**
     * Public and also exposed by getters, so callers may read either.
     */
    public final int numeroLinhasMatriz;
    public final int numeroColunasMatriz;
    public final String ultima_versao_prog_padrao; 
    private final int tamanhoMaximoDadosTransmitidosPorVez;
    private final int maximoNumeroDeDigitosSenha;
    /**
     * The only non-final field. setNumeroUsuarios changes it on the single shared constant, so the
     * new value is seen everywhere in the JVM.
     */
    private int numeroUsuarios;
    private final int numeroMaxEventoBuffer;
    
    /**
     * Arguments match the constant lists left to right, in the field order above.
     */
    EnumCentrais(String descricao, short valorNumerico, String nomeClasse, int numeroLinhasMatriz, int numeroColunasMatriz, 
            String ultima_versao_prog_padrao, int tamanhoMaximoDadosTransmitidosPorVez, int maximoNumeroDeDigitosSenha, int numeroUsuarios, int numeroMaxEventoBuffer) {
        this.descricao = descricao;
        this.valorNumerico = valorNumerico;
        this.nomeClasse = nomeClasse;
        this.numeroLinhasMatriz = numeroLinhasMatriz;
        this.numeroColunasMatriz = numeroColunasMatriz;
        this.ultima_versao_prog_padrao = ultima_versao_prog_padrao;
        this.tamanhoMaximoDadosTransmitidosPorVez = tamanhoMaximoDadosTransmitidosPorVez;
        this.maximoNumeroDeDigitosSenha = maximoNumeroDeDigitosSenha;
        this.numeroUsuarios = numeroUsuarios;
        this.numeroMaxEventoBuffer = numeroMaxEventoBuffer;
    }

    public final String getDescricao() {
        return descricao;
    }

    public final short getNumericValue() {
        return valorNumerico;
        
    }

    public String getNomeClasse() {
        return nomeClasse;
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
        return tamanhoMaximoDadosTransmitidosPorVez;
    }

    public int getMaximoNumeroDeDigitosSenha() {
        return maximoNumeroDeDigitosSenha;
    }

    public int getNumeroUsuarios() {
        return numeroUsuarios;
    }

    public int getNumeroMaxEventoBuffer() {
        return numeroMaxEventoBuffer;
    }

    public void setNumeroUsuarios(int numeroUsuarios) {
        this.numeroUsuarios = numeroUsuarios;
    }
    
    
    
    
    
    
}
