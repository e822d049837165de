/*
 * Holds the state of one device, mostly as strings, plus its memory position and an array of
 * learned-button flags. Only setZonaParticaoEndereco changes its input, by padding one-character
 * addresses to two characters; every other setter stores its value unchanged.
 */
package br.com.BRISARO.persistenciaBanco.pojo;

public class Dispositivo {

    private String numSerie;

    private String descricao;

    private String tipo;

    private String estado;

    private String ac;

    private String bat_baixa;

    private String sinal;

    private String ultimaTransmissao;

    private String zona_particao_endereco;
    
    private String versao;
    
    private int posicaoNaMemoria;
    
    /**
     * Four flags, all true by default. The getter returns this same array and the setter stores
     * the caller's array without copying, so changes on either side are shared.
     */
    private boolean[] botoesAprendidos = new boolean[] {true,true,true,true};

    public Dispositivo() {
    }

    public String getNumSerie() {
        return numSerie;
    }

    public void setNumSerie(String numSerie) {
        this.numSerie = numSerie;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
    
    public String getTipo() {
        return this.tipo;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getBat_baixa() {
        return bat_baixa;
    }

    public void setBat_baixa(String bat_baixa) {
        this.bat_baixa = bat_baixa;
    }

    public String getZonaParticaoEndereco() {
        return this.zona_particao_endereco;
    }

    /**
     * A one-character value gets a leading zero, so "5" becomes "05", and an empty string becomes
     * "0". "?" and longer strings are kept as given. A null argument throws NullPointerException
     * from length().
     */
    public void setZonaParticaoEndereco(String zona_part_endereco) {
        if(zona_part_endereco.length() < 2 && !zona_part_endereco.equals("?"))
            zona_part_endereco = "0" + zona_part_endereco;
        
        this.zona_particao_endereco = zona_part_endereco;
    }

    public String getSinal() {
        return sinal;
    }

    public void setSinal(String sinal) {
        this.sinal = sinal;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getUltimaTransmissao() {
        return ultimaTransmissao;
    }

    public void setUltimaTransmissao(String ultimaTransmissao) {
        this.ultimaTransmissao = ultimaTransmissao;
    }

    public String getAC() {
        return this.ac;
    }

    public void setAC(String AC) {
        this.ac = AC;
    }

    public boolean[] getBotoesAprendidos() {
        return botoesAprendidos;
    }

    public void setBotoesAprendidos(boolean[] botoesAprendidos) {
        this.botoesAprendidos = botoesAprendidos;
    }

    public int getPosicaoNaMemoria() {
        return posicaoNaMemoria;
    }

    public void setPosicaoNaMemoria(int posicaoNaMemoria) {
        this.posicaoNaMemoria = posicaoNaMemoria;
    }
}
