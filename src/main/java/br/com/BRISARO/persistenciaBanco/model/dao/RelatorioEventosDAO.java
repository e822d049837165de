/*
 * Builds a filtered event query for one central, runs it on a pooled connection and turns each row
 * into an Eventos whose partition and zone or user names come from the memory service.
 * readRelatorio stores the central, the memory service and a new TabelaContactID in fields before
 * extracting rows, so extract relies on those fields having been set first. Query errors are
 * printed and logged rather than thrown, and the connection always goes back to the pool.
 */
package br.com.BRISARO.persistenciaBanco.model.dao;

import br.com.BRISARO.persistenciaBanco.model.FonteConexoes;
import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class RelatorioEventosDAO {
	/**
	 * Set by readRelatorio on every call; these fields are shared state for extract, which reads
	 * memoriaService and tabelaContactID for each row.
	 */
	Central central;

	IAcessoMemoriaService memoriaService;
	TabelaContactID tabelaContactID;

	/**
	 * An empty string in any filter field disables that filter, and the date range applies only
	 * when dataInicial is non-empty. Each checked field must be non-null because equals is called
	 * on it. A non-numeric zone or partition throws before the try block and reaches the caller.
	 * Query failures instead return whatever rows were gathered, possibly none.
	 */
	public List<Eventos> readRelatorio(Central central, final Eventos evento, String dataInicial, String dataFinal,
			String horaInicial, String horaFinal, IAcessoMemoriaService memoriaService)
			throws SQLException, Exception {
		List<Eventos> list = new ArrayList<>();
		this.central = central;
		this.memoriaService = memoriaService;
		tabelaContactID = new TabelaContactID();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultado = null;
		String filtroDescricao = null;
		String sql = "SELECT eventos.id_evento, eventos.codigo_evento, eventos.descricao, eventos.numero_zona, eventos.numero_particao, eventos.data_hora FROM eventos" + " WHERE eventos.serial_central_fk ="
				+ String.valueOf(central.getSerial());
		if (evento.getDescricao().equals("") == false) {
			// The description filter is bound as a parameter four times
			filtroDescricao = "%" + removeAccents(evento.getDescricao().toUpperCase()) + "%";
			sql = sql
					+ " and (eventos.id_evento in (SELECT eventos_normalizada.id_evento FROM eventos_normalizada where ((eventos_normalizada.descricao LIKE ? or eventos_normalizada.descricao LIKE ?) or (eventos_normalizada.codigo_evento LIKE ? or eventos_normalizada.codigo_evento LIKE ?))and eventos_normalizada.serial_central_fk = "
					+ String.valueOf(central.getSerial()) + "))";
		}
		// parseUnsignedInt strips leading zeros, so "007" filters on 7, and it rejects "-1" with
		// NumberFormatException.
		if (evento.getNumero_zona_usuario().equals("") == false) {
			sql = sql + " and UPPER(eventos.numero_zona) LIKE UPPER("
					+ String.valueOf(Integer.parseUnsignedInt(evento.getNumero_zona_usuario())) + ")";
		}
		if (evento.getNumero_particao().equals("") == false) {
			sql = sql + " and UPPER(eventos.numero_particao) LIKE UPPER("
					+ String.valueOf(Integer.parseUnsignedInt(evento.getNumero_particao())) + ")";
		}
		boolean filtroData = false;
		if (!dataInicial.equals("")) {
			sql = sql + " and eventos.data_hora BETWEEN ? AND ? ";
			filtroData = true;

		}
		try {
			connection = FonteConexoes.getInstance().getConnection();
			statement = connection.prepareStatement(sql);
			// Parameters are bound in the order their placeholders appear in the SQL text,
			// description first and dates after. With both filters the dates go to 5 and 6. With
			// only the date filter they go to 1 and 2.
			int indiceParametro = 1;
			if (filtroDescricao != null) {
				for (int indice = 1; indice <= 4; indice++) {
					statement.setString(indice, filtroDescricao);
				}
				indiceParametro = 5;
			}
			if (filtroData) {
				statement.setString(indiceParametro++, dataInicial);
				statement.setString(indiceParametro, dataFinal);
			}
			resultado = statement.executeQuery();
			while (resultado.next()) {
				list.add(extract(resultado));
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		} finally {
			if (resultado != null) {
				try {
					resultado.close();
				} catch (SQLException e) {
					e.printStackTrace(System.err);
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
					e.printStackTrace(System.err);
				}
			}
			if (connection != null) {
				// The connection is handed back to FonteConexoes instead of being closed.
				FonteConexoes.getInstance().devolverConexao(connection);
			}
		}
		return list;

	}

	private String removeAccents(String texto) {
		// NFD splits an accented letter into its base letter and a combining mark, and the regex
		// drops every non-ASCII char, so "Ç" becomes "C". Letters with no ASCII base are removed
		// entirely.
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
	}

	public Eventos extract(ResultSet rs) throws Exception {
		String codigoInstalador = "99";
		String codigoMestre = "0";
		Eventos eventos = new Eventos();
		eventos.setId_evento(rs.getLong("id_evento"));
		eventos.setCodigo_evento(rs.getString("codigo_evento"));
		eventos.setNumero_zona_usuario(rs.getString("numero_zona"));
		eventos.setNumero_particao(rs.getString("numero_particao"));
		eventos.setData_hora(rs.getTimestamp("data_hora"));
		// numero_particao must parse as an int, so a null or non-numeric column makes extract
		// throw.
		if (tabelaContactID.isEventoPGM(eventos.getCodigo_evento())) {
			eventos.setNome_particao(memoriaService.getNomePGM(Integer.parseInt(eventos.getNumero_particao())));
		} else {
			eventos.setNome_particao(memoriaService.getNomeDaParticao(Integer.parseInt(eventos.getNumero_particao())));
		}
		if (tabelaContactID.isEventoUsuario(eventos.getCodigo_evento())) {
			// Codes are compared as strings: "0" is the master user and "99" the installer. "00"
			// still falls to getNomeUsuario(0).
			if (eventos.getNumero_zona_usuario().equals(codigoMestre)) {
				eventos.setNome_zona_usuario(memoriaService.getNomeUsuarioMestre());
			} else if (eventos.getNumero_zona_usuario().equals(codigoInstalador)) {
				eventos.setNome_zona_usuario("INSTALADOR");
			} else {
				eventos.setNome_zona_usuario(
						memoriaService.getNomeUsuario(Integer.parseInt(eventos.getNumero_zona_usuario())));
			}
			// The raw column is read again and a separator is appended, so "12" is shown as "12 -
			// ".
			eventos.setNumero_zona_usuario(rs.getString("numero_zona") + " - ");
		} else if (tabelaContactID.isEventoZona(eventos.getCodigo_evento())) {
			// Zone 0 leaves both the number and the name blank, as non-user and non-zone events
			// do.
			if (Integer.parseInt(eventos.getNumero_zona_usuario()) == 0) {
				eventos.setNome_zona_usuario("");
				eventos.setNumero_zona_usuario("");
			} else {
				eventos.setNome_zona_usuario(
						memoriaService.getNomeDaZona(Integer.parseInt(eventos.getNumero_zona_usuario())));
				eventos.setNumero_zona_usuario(rs.getString("numero_zona") + " - ");
			}
		} else {
			eventos.setNome_zona_usuario("");
			eventos.setNumero_zona_usuario("");
		}
		// The partition name lookup above has already run, and partition "99" then overrides its
		// result.
		if (eventos.getNumero_particao().equals(codigoInstalador)) {
			eventos.setNome_particao("ELETRIFIC.");
		}
		eventos.setDescricao(rs.getString("descricao"));

		return eventos;
	}

}
