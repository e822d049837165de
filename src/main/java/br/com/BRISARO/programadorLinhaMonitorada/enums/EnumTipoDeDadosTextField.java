/*
 * Categories of input a text field accepts, from digits only to IP addresses, phone numbers and
 * wider character sets.
 */
package br.com.BRISARO.programadorLinhaMonitorada.enums;

public enum EnumTipoDeDadosTextField {
    NUMEROS,
    LETRAS,
    NUMEROS_E_LETRAS,
    NUMEROS_E_LETRAS_DE_A_ATE_F,
    TELEFONES,
    CAMPO_IP_DESTINO,
    CAMPO_NOME_CLIENTE,
    CAMPO_IP_DESTINO_COM_IPV6,
    NUMEROS_E_LETRAS_E_ACENTUACAO_ALGUNS_CARACTERES, 
    NUMEROS_E_LETRAS_E_VARIOS_CARACTERES_ESPECIAIS
}
