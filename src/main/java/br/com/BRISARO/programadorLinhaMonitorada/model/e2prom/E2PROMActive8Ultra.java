package br.com.BRISARO.programadorLinhaMonitorada.model.e2prom;

/**
 * Mapa da memória da Active 8 Ultra: mesma matriz (EnumCentrais.ACTIVE_8_ULTRA tem as mesmas linhas,
 * colunas e tamanho de bloco da ACTIVE_20_ULTRA) e mesmos endereços da Active 20 Ultra.
 */
public class E2PROMActive8Ultra extends E2PROMActive20Ultra {
}
