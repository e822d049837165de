/*
 * Holder for three settings values. The image byte array is stored and returned as the same
 * reference, so a caller that edits it changes this object's copy.
 */
package br.com.BRISARO.persistenciaBanco.pojo;

public class ConfiguracoesSistema extends BasePOJO {
	private String portaCOM;
	private byte[] imagemRelatorioEventos;
	private String dadosEmpresa;

	public String getPortaCOM() {
		return portaCOM;
	}
	
	public void setPortaCOM(String portaCOM) {
		this.portaCOM = portaCOM;
	}

	public byte[] getImagemRelatorioEventos() {
		return imagemRelatorioEventos;
	}

	public void setImagemRelatorioEventos(byte[] imagemRelatorioEventos) {
		this.imagemRelatorioEventos = imagemRelatorioEventos;
	}

	public String getDadosEmpresa() {
		return dadosEmpresa;
	}
	
	public void setDadosEmpresa(String dadosEmpresa) {
		this.dadosEmpresa = dadosEmpresa;
	}

}
