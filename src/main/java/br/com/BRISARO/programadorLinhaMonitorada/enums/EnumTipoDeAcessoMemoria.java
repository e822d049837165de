/*
 * Direction of a memory access: read or write.
 */
package br.com.BRISARO.programadorLinhaMonitorada.enums;

public enum EnumTipoDeAcessoMemoria {
    LER, ESCREVER
}
