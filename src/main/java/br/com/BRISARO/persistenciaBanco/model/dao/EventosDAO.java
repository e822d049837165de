/*
 * Stores alarm events in SQLite and reads them back per panel serial, borrowing the pooled
 * connection in each method and returning it in a finally block. create writes every event twice:
 * once as is, and once into eventos_normalizada with its description reduced to ASCII. Reads map
 * each row through extract, which fills partition and zone/user names from the memory service and
 * model kept in this object's fields. Those fields are set by readAll or readById, so extract
 * depends on the most recent read call.
 */
package br.com.BRISARO.persistenciaBanco.model.dao;

import br.com.BRISARO.persistenciaBanco.model.FonteConexoes;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class EventosDAO implements IBaseDAO<Eventos> {

    TabelaContactID contactIdTable = new TabelaContactID();
    /**
     * Shared state written by the read methods and used by extract. readAll never sets modelo, so
     * there it keeps the value from the last readById, or 0.
     */
    IAcessoMemoriaService memoriaService;
    private byte modelo;
    
    public EventosDAO() {
    }

    @Override
    public void create( Eventos t) throws SQLException {
        String sql = "INSERT INTO eventos(id_evento, codigo_evento, numero_zona, numero_particao, data_hora, serial_central_fk, descricao) VALUES ( ?, ?, ?, ?, ?, ?, ?)";

        Connection con = FonteConexoes.getInstance().getConnection();
        // Saved so the pooled connection goes back in the mode it arrived in, because the next
        // borrower gets this same connection.
        boolean autoCommit = con.getAutoCommit();
        try {
        con.setAutoCommit(false);
        try (PreparedStatement stmt = con.prepareStatement(sql);) {

            // Each increment gives positions 1 to 7, matching the column order in the INSERT.
            int indice = 0;

            indice++;
            stmt.setLong(indice, t.getId_evento());

            indice++;
            stmt.setString(indice, t.getCodigo_evento());

            indice++;
            stmt.setString(indice, t.getNumero_zona_usuario());

            indice++;
            stmt.setString(indice, t.getNumero_particao());

            indice++;
            stmt.setTimestamp(indice, t.getData_hora());

            indice++;
            stmt.setLong(indice, t.getSerial_central_fk());

            indice++;
            stmt.setString(indice, t.getDescricao());

            stmt.execute();
        }
        
        // This is a second statement on the same connection. Both inserts run in one transaction,
        // so a failure here rolls back the eventos row as well.
        sql = "INSERT INTO eventos_normalizada(id_evento, codigo_evento, numero_zona, numero_particao, data_hora, serial_central_fk, descricao) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        try (PreparedStatement stmt = con.prepareStatement(sql);) {

            int indice = 0;

            indice++;
            stmt.setLong(indice, t.getId_evento());

            indice++;
            stmt.setString(indice, t.getCodigo_evento());

            indice++;
            stmt.setString(indice, t.getNumero_zona_usuario());

            indice++;
            stmt.setString(indice, t.getNumero_particao());

            indice++;
            stmt.setTimestamp(indice, t.getData_hora());

            indice++;
            stmt.setLong(indice, t.getSerial_central_fk());

            indice++;
            // NFD splits accented letters into a base letter plus combining marks, and the regex
            // drops all non-ASCII, e.g. "Violação" becomes "Violacao". A null description throws
            // NullPointerException, which the catch rolls back.
            stmt.setString(indice, Normalizer.normalize(t.getDescricao(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", ""));            

            stmt.execute();
        }  
        con.commit();
        } catch (SQLException | RuntimeException e) {
            // Both inserts are undone and the original exception is rethrown unchanged.
            con.rollback();
            throw e;
        } finally {
            // The nested finally returns the connection even if restoring autocommit throws.
            try {
                con.setAutoCommit(autoCommit);
            } finally {
                FonteConexoes.getInstance().devolverConexao(con);
            }
        }
    }

    public List<Eventos> readAll(IAcessoMemoriaService memoria) throws SQLException, Exception {
        this.memoriaService = memoria;
        List<Eventos> listaEventos = new ArrayList<>();

        // Reads every row of every panel, in the order the database returns them.
        String sql = "SELECT * FROM eventos";

        Connection con = FonteConexoes.getInstance().getConnection();
        try {
        try (Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery(sql)) {

            while (rs.next()) {
                listaEventos.add(extract(rs));
            }
        }
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
        return listaEventos;
    }
    
    @Override
    public List<Eventos> readById(long id, IAcessoMemoriaService memoria, byte modelo) throws Exception {
        this.memoriaService = memoria;
        this.modelo = modelo;
        List<Eventos> listaEventos = new ArrayList<>();
        
        // Ascending id keeps the events of one panel in recorded order.
        String sql = "SELECT * FROM eventos WHERE serial_central_fk = ? order by id_evento";

        Connection con = FonteConexoes.getInstance().getConnection();
        try {
        try (PreparedStatement stmt = con.prepareStatement(sql)) {
            stmt.setLong(1, id);

            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    listaEventos.add(extract(rs));
                }
                stmt.execute();
            }
        }
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
        return listaEventos;
    }

    @Override
    public void update( Eventos t) throws Exception {
    }

    @Override
    public void delete(Long id) throws Exception {
        String sql = "DELETE FROM eventos WHERE id_evento=?";

        Connection con = FonteConexoes.getInstance().getConnection();
        try {
        try (PreparedStatement stmt = con.prepareStatement(sql);) {

            stmt.setLong(1, id);

            stmt.execute();
        }
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
    }
    
    /**
     * True for the five Active models. extract uses this to choose a name lookup for user numbers
     * of 32 and above.
     */
    private boolean isModeloAtivo (byte modelo){
        return  modelo == (byte) EnumCentrais.ACTIVE_100.getNumericValue()
                || modelo == (byte) EnumCentrais.ACTIVE_20_BUS.getNumericValue()
                || modelo == (byte) EnumCentrais.ACTIVE_32_DUO.getNumericValue()
                || modelo == (byte) EnumCentrais.ACTIVE_FULL_32.getNumericValue()
                || modelo == (byte) EnumCentrais.ACTIVE_20.getNumericValue();
    }

    @Override
    public Eventos extract(ResultSet rs) throws Exception {
        
        // "99" marks the installer when it is a user number, and the electrifier when it is a
        // partition number.
        final String ZONA_INSTALADOR = "99";
        final String ZONA_MESTRE = "0";
        final int LIMITE_ZONA_USUARIO = 32;
        final String TEXTO_USUARIO = "USUA. ";
        
        Eventos evento = new Eventos();
        
        evento.setId_evento(rs.getLong("id_evento"));        
        evento.setCodigo_evento(rs.getString("codigo_evento"));
        evento.setNumero_zona_usuario(rs.getString("numero_zona"));
        evento.setNumero_particao(rs.getString("numero_particao"));
        evento.setData_hora(rs.getTimestamp("data_hora"));
        evento.setSerial_central_fk(rs.getLong("serial_central_fk"));
        // The partition number must parse as an int, or NumberFormatException ends the read. For
        // PGM events the number is looked up as a PGM name instead of a partition name.
        if (contactIdTable.isEventoPGM(evento.getCodigo_evento())) {
            evento.setNome_particao(memoriaService.getNomePGM(Integer.parseInt(evento.getNumero_particao())));
        } else {
            evento.setNome_particao(memoriaService.getNomeDaParticao(Integer.parseInt(evento.getNumero_particao())));
        }        
        // The checks run in order (user, then zone, then keypad), and only the first match
        // applies. Other events end up with empty zone fields.
        if (contactIdTable.isEventoUsuario(evento.getCodigo_evento())) {
            if(evento.getNumero_zona_usuario().equals(ZONA_MESTRE)){
                evento.setNome_zona_usuario(memoriaService.getNomeUsuarioMestre());
            }else if(evento.getNumero_zona_usuario().equals(ZONA_INSTALADOR)){
                evento.setNome_zona_usuario("INSTALADOR");
            }else if(!isModeloAtivo(modelo)
                    && Integer.parseInt(evento.getNumero_zona_usuario()) >= LIMITE_ZONA_USUARIO){
                evento.setNome_zona_usuario(TEXTO_USUARIO+evento.getNumero_zona_usuario());
            }else{
                evento.setNome_zona_usuario(memoriaService.getNomeUsuario(Integer.parseInt(evento.getNumero_zona_usuario())));
            }            
        } else if (contactIdTable.isEventoZona(evento.getCodigo_evento()) ) {
            int zona = Integer.parseInt(evento.getNumero_zona_usuario());
            // Zone 0 clears both the name and the number, so no zone is shown.
            if(zona == 0){
                evento.setNome_zona_usuario("");
                evento.setNumero_zona_usuario("");
            }else{
                evento.setNome_zona_usuario(memoriaService.getNomeDaZona(zona));
            }
        } else if ((contactIdTable.isEventoTeclado(evento.getCodigo_evento()))) {
            evento.setNome_zona_usuario("Teclado "+ evento.getNumero_zona_usuario());
        } else {
            evento.setNome_zona_usuario("");
            evento.setNumero_zona_usuario("");
        }
        // This runs after the name was chosen above, so partition 99 always ends up as
        // ELETRIFICADOR.
        if(evento.getNumero_particao().equals(ZONA_INSTALADOR)){
            evento.setNome_particao("ELETRIFICADOR");
        }
        evento.setDescricao(rs.getString("descricao"));

        return evento;
    }
    
    public byte[] retornaIDUltimoEventoPersistido( Long serial) throws SQLException, Exception{
        // MAX returns a single row, and its value is null when the serial has no events.
        String sql = "SELECT MAX(id_evento)AS LAST FROM eventos where serial_central_fk="+ Long.toString(serial);
        Long lastKey = null;
        Connection con = FonteConexoes.getInstance().getConnection();
        try {
        
        try(PreparedStatement stmt = con.prepareStatement(sql);
                ResultSet rs = stmt.executeQuery();){

            // A panel with no events reports id 0.
            if(rs.getString("LAST") == null){
                lastKey = 0L;
            }else{
                lastKey = Long.parseLong(rs.getString("LAST"));
            }            
        }
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
        // The id is returned as bytes through Util's long conversion.
        return Util.getUtil().converterLongEmArrayDeBytes(lastKey);
    }

    @Override
    public List<Eventos> readById(long id) throws Exception {
        // Only the overload that takes a memory service and a model is implemented.
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
