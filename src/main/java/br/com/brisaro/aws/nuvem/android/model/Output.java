/*
 * Plain bean for the firmware API reply, with the same eight fields as the model package's Output.
 * Every field is a reference type, so an unset field is null, never false or 0.
 */
package br.com.brisaro.aws.nuvem.android.model;

/**
 * Resposta da API de firmware (SDK Android): produto, nova versão, se e com que criticidade atualizar (0 opcional,
 * 1 obrigatória), notas, link do arquivo e o MD5 do arquivo descriptografado.
 */
public class Output {

    private String nomeProduto;
    private String novaVersaoFirmware;
    /**
     * The type is Boolean, not boolean: unboxing it in a condition throws NullPointerException
     * when it was never set.
     */
    private Boolean atualizar;
    /**
     * The class comment gives 0 as optional and 1 as mandatory; other values pass through
     * unchecked.
     */
    private Integer criticidade;
    private Integer tempo;
    private String notas;
    private String url;
    /**
     * Stored as the string received; no checksum is computed or compared here.
     */
    private String checksumArquivo;

    public String getNomeProduto() {
        return nomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
        this.nomeProduto = nomeProduto;
    }

    public String getNovaVersaoFirmware() {
        return novaVersaoFirmware;
    }

    public void setNovaVersaoFirmware(String novaVersaoFirmware) {
        this.novaVersaoFirmware = novaVersaoFirmware;
    }

    public Boolean getAtualizar() {
        return atualizar;
    }

    public void setAtualizar(Boolean atualizar) {
        this.atualizar = atualizar;
    }

    public Integer getCriticidade() {
        return criticidade;
    }

    public void setCriticidade(Integer criticidade) {
        this.criticidade = criticidade;
    }

    public Integer getTempo() {
        return tempo;
    }

    public void setTempo(Integer tempo) {
        this.tempo = tempo;
    }

    public String getNotas() {
        return notas;
    }

    public void setNotas(String notas) {
        this.notas = notas;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChecksumArquivo() {
        return checksumArquivo;
    }

    public void setChecksumArquivo(String checksumArquivo) {
        this.checksumArquivo = checksumArquivo;
    }
}
