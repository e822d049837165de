/*
 * Kinds of read command: access report, event report, its device names, data reception.
 */
package br.com.BRISARO.programadorLinhaMonitorada.enums;

public enum EnumComandosRead {
    ENUM_COMANDO_RELATORIO_ACESSO, ENUM_COMANDO_RELATORIO_EVENTOS, ENUM_COMANDO_NOME_FLEXIVEL_DISPOSTIVOS_RELATORIO_EVENTOS, ENUM_COMANDO_RECEBE_DADOS
}
