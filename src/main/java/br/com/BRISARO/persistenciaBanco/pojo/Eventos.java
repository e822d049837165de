/*
 * Holds one event report row: ids, event code, description, raw partition and zone-or-user
 * numbers, their display names and the timestamp. RelatorioEventosDAO.extract fills each row, and
 * compareTo orders rows by event id.
 */
package br.com.BRISARO.persistenciaBanco.pojo;

import java.sql.Timestamp;

/**
 * One report row. Zone, user and partition numbers are strings because extract rewrites them as
 * display text such as "12 - ".
 */
public class Eventos extends BasePOJO implements Comparable<Eventos> {

	/**
	 * The shown extract never sets this, so rows from the report leave it null.
	 */
	private Long serialCentralFk;
	private Long idEvento;
	private String codigoEvento;
	private String descricao;
	/**
	 * Kept as read from the database; extract parses it as an int for the name lookup.
	 */
	private String numeroParticao;
	private String numeroZonaUsuario;
	private String nomeParticao;
	/**
	 * Blank for zone 0 and for events that are neither user nor zone events.
	 */
	private String nomeZonaUsuario;
	private Timestamp dataHora;

	public Long getSerial_central_fk() {
		return serialCentralFk;
	}

	public void setSerial_central_fk(Long serial_central_fk) {
		this.serialCentralFk = serial_central_fk;
	}

	public Long getId_evento() {
		return idEvento;
	}

	public void setId_evento(Long id_evento) {
		this.idEvento = id_evento;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getNumero_particao() {
		return numeroParticao;
	}

	public void setNumero_particao(String numero_particao) {
		this.numeroParticao = numero_particao;
	}

	/**
	 * Holds a zone number or a user number depending on the event code.
	 */
	public String getNumero_zona_usuario() {
		return numeroZonaUsuario;
	}

	public void setNumero_zona_usuario(String numero_zona_usuario) {
		this.numeroZonaUsuario = numero_zona_usuario;
	}

	public Timestamp getData_hora() {
		return dataHora;
	}

	public void setData_hora(Timestamp data_hora) {
		this.dataHora = data_hora;
	}

	public String getCodigo_evento() {
		return codigoEvento;
	}

	public void setCodigo_evento(String codigo_evento) {
		this.codigoEvento = codigo_evento;
	}

	@Override
	public int compareTo(Eventos evento) {
		// Unboxing throws NullPointerException if either id is null. equals, not ==, compares the
		// boxed Longs by value. Ids 5 and 9 give -1.
		if (idEvento > evento.getId_evento())
			return 1;
		else if (idEvento.equals(evento.getId_evento()))
			return 0;
		else
			return -1;
	}

	public String getNome_particao() {
		return nomeParticao;
	}

	public void setNome_particao(String nome_particao) {
		this.nomeParticao = nome_particao;
	}

	public String getNome_zona_usuario() {
		return nomeZonaUsuario;
	}

	public void setNome_zona_usuario(String nome_zona_usuario) {
		this.nomeZonaUsuario = nome_zona_usuario;
	}

}
