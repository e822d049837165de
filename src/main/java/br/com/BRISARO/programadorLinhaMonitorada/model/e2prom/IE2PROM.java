/*
 * Access to a device's whole programming matrix, for reading and replacing it.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.e2prom;

public interface IE2PROM {
	public byte[][] getMatrizProgramacao();
	public void setMatrizProgramacao(byte[][] mat);
}
