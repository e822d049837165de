/*
 * Holds one device's reported state, mostly as strings, and does not extend BasePOJO.
 * setZonaParticaoEndereco is the only setter that changes its input: it zero-pads single
 * characters.
 */
package br.com.BRISARO.persistenciaBanco.pojo;

public  class Dispositivo   {
	private String numSerie;
	private String tipo;
	private String estado;
	private String batBaixa;
	private String zonaParticaoEndereco;
	private String sinal;
	private String versao;
	private String descricao;
	private String ultimaTransmissao;
	private String ac;
	/**
	 * Defaults to 0 until set.
	 */
	private int posicaoNaMemoria;
	/**
	 * Four flags, all true by default. The getter returns this same array, so writes through it
	 * change this device.
	 */
	private boolean[] botoesAprendidos={true,true,true,true};
	private String distanciaMicroondas;
	private String sensibilidadeMicroondas;



	public String getNumSerie(){
		return numSerie;
	}
	
	public void setNumSerie(String numSerie){
		this.numSerie = numSerie;
	}


	public void setTipo(String tipo) {
		this.tipo = tipo;
	}


	public String getTipo() {
		return tipo;
	}
	
	public String getEstado(){
		return estado;
	}
	
	public void setEstado(String estado){
		this.estado = estado;
	}


	public String getBat_baixa(){
		return batBaixa;
	}
	
	public void setBat_baixa(String bat_baixa) {
		this.batBaixa = bat_baixa;
	}

	public String getZonaParticaoEndereco() {
		return zonaParticaoEndereco;
	}

	public void setZonaParticaoEndereco(String zona_part_endereco) {
		// A one-character value is zero-padded, so "5" becomes "05" and "" becomes "0". "?" is
		// kept as is, as are longer values such as "123". A null argument throws
		// NullPointerException.
		if(zona_part_endereco.length()<2&&!zona_part_endereco.equals("?")) {
			zona_part_endereco="0"+zona_part_endereco;
		}
		this.zonaParticaoEndereco = zona_part_endereco;
	}


	public String getSinal(){
		return sinal;
	}
	
	public void setSinal(String sinal){
		this.sinal = sinal;
	}

	public String getVersao(){
		return versao;
	}
	
	public void setVersao(String versao){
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
		return ac;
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



	public String getDistanciaMicroondas() {
		return distanciaMicroondas;
	}



	public void setDistanciaMicroondas(String distanciaMicroondas) {
		this.distanciaMicroondas = distanciaMicroondas;
	}



	public String getSensibilidadeMicroondas() {
		return sensibilidadeMicroondas;
	}



	public void setSensibilidadeMicroondas(String sensibilidadeMicroondas) {
		this.sensibilidadeMicroondas = sensibilidadeMicroondas;
	}

	
	
	
}
