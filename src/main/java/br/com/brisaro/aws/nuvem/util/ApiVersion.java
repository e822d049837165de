package br.com.brisaro.aws.nuvem.util;

/**
 * Estágio da API de firmware: cada um responde em seu próprio caminho.
 */
public enum ApiVersion {
    TESTE("/teste"),
    PRODUCAO("/producao");

    private final String caminho;

    ApiVersion(String caminho) {
        this.caminho = caminho;
    }

    public String getCaminho() {
        return caminho;
    }
}
