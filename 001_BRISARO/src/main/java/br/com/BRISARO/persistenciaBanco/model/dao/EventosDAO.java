/*
 * Stores and loads event rows through connections borrowed from the FonteConexoes pool, and each
 * method hands its connection back with devolverConexao. create writes each event twice: once to
 * eventos and once to eventos_normalizada, where the description has its accents stripped. The
 * read methods turn each row into an Eventos with extract. extract fills in partition, zone and
 * user names from the IAcessoMemoriaService and model code that readAll and readById store in
 * fields first, so extract depends on one of them having run. retornaIDUltimoEventoPersistido
 * reports the highest stored event id of a central as bytes.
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
    

    public EventosDAO() {
    }
    
    /**
     * Classifies event codes as PGM, user, zone or keypad events for extract.
     */
    TabelaContactID contactIdTable = new TabelaContactID();
    /**
     * Set by readAll and readById before they call extract; extract calls it for every row, so it
     * must be assigned before extract runs.
     */
    IAcessoMemoriaService acessoMemoria;
    
    /**
     * Model code stored by readById and read by isCentralAtiva; readAll leaves it as is, so after
     * readAll it still holds the value from the last readById call, or 0 if none ran.
     */
    private byte modelo;

    @Override
    public void create(Eventos e) throws SQLException {
        
        String sql = "INSERT INTO eventos(id_evento, codigo_evento, numero_zona, numero_particao, data_hora, serial_central_fk, descricao) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        
        // The connection is taken before the try so that the finally can give it back to the pool
        // even when either insert throws.
        Connection c = FonteConexoes.getInstance().getConnection();
        
        try {
        try (PreparedStatement stmt = c.prepareStatement(sql);) {
            
            // Positional counter: each ++i moves to the next placeholder, so the setter order must
            // match the column list in the SQL.
            int i = 0;
            stmt.setLong(++i, e.getId_evento());
            stmt.setString(++i, e.getCodigo_evento());
            stmt.setString(++i, e.getNumero_zona_usuario());
            stmt.setString(++i, e.getNumero_particao());
            stmt.setTimestamp(++i, e.getData_hora());
            stmt.setLong(++i, e.getSerial_central_fk());
            stmt.setString(++i, e.getDescricao());
            
            stmt.execute();
        }

        //Persistindo na versão normalizada do banco de dados.
        try (PreparedStatement stmt = c.prepareStatement("INSERT INTO eventos_normalizada(id_evento, codigo_evento, numero_zona, numero_particao, data_hora, serial_central_fk, descricao) VALUES ( ?, ?, ?, ?, ?, ?, ?)");) {
            
            int i = 0;
            stmt.setLong(++i, e.getId_evento());
            stmt.setString(++i, e.getCodigo_evento());
            stmt.setString(++i, e.getNumero_zona_usuario());
            stmt.setString(++i, e.getNumero_particao());
            stmt.setTimestamp(++i, e.getData_hora());
            stmt.setLong(++i, e.getSerial_central_fk());
            // NFD splits accented letters into a base letter plus a combining mark, and the regex
            // then drops every non-ASCII character, so "Ação" is stored as "Acao". No transaction
            // is opened in this method, so whether the two inserts commit separately depends on
            // the pooled connection's auto-commit setting.
            stmt.setString(++i, Normalizer.normalize(e.getDescricao(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", ""));
            
            stmt.execute();
        }
        } finally {
            FonteConexoes.getInstance().devolverConexao(c);
        }
    }

    /**
     * Loads every event of every central in table order, resolving names through the given memory
     * service; the model field is not updated here.
     */
    public List<Eventos> readAll(IAcessoMemoriaService acessoMemoria) throws SQLException, Exception {
        this.acessoMemoria = acessoMemoria;
        
        List<Eventos> eventos = new ArrayList<>();
        
        String sql = "SELECT * FROM eventos";
        
        Connection c = FonteConexoes.getInstance().getConnection();
        
        try (Statement stmt = c.createStatement();
                ResultSet rs = stmt.executeQuery(sql);) {
            while (rs.next()) {
                eventos.add(extract(rs));
            }
        }
        
        FonteConexoes.getInstance().devolverConexao(c);
        
        return eventos;
    }

    @Override
    public List<Eventos> readById(long idFKCentral, IAcessoMemoriaService acessoMemoria, byte modelo) throws Exception {
        this.acessoMemoria = acessoMemoria;
        this.modelo = modelo;
        
        List<Eventos> eventos = new ArrayList<>();
        
        String sql = "SELECT * FROM eventos WHERE serial_central_fk = ? order by id_evento";

        Connection c = FonteConexoes.getInstance().getConnection();
        
        try {
        try (PreparedStatement stmt = c.prepareStatement(sql);) {
            stmt.setLong(1, idFKCentral);
            
            try (ResultSet rs = stmt.executeQuery();) {
                
                while (rs.next()) {
                    eventos.add(extract(rs));
                }
                stmt.execute();
            }
        }
        } finally {
            FonteConexoes.getInstance().devolverConexao(c);
        }
        return eventos;
    }

    @Override
    public void update(Eventos obj) throws Exception {
        
    }

    @Override
    public void delete(Long id) throws Exception {
        String sql = "DELETE FROM eventos WHERE id_evento=?";
        
        Connection c = FonteConexoes.getInstance().getConnection();
        
        try (PreparedStatement stmt = c.prepareStatement(sql);) {
            stmt.setLong(1, id);
            stmt.execute();
        }

        FonteConexoes.getInstance().devolverConexao(c);
    }
    
    /**
     * True only for ACTIVE_100, ACTIVE_20_BUS, ACTIVE_32_DUO and ACTIVE_FULL_32; extract uses it
     * to decide whether user numbers from 32 upward get a name lookup.
     */
    private boolean isCentralAtiva(byte modelo){
        return modelo == EnumCentrais.ACTIVE_100.getNumericValue() ||
               modelo == EnumCentrais.ACTIVE_20_BUS.getNumericValue() ||
               modelo == EnumCentrais.ACTIVE_32_DUO.getNumericValue() ||
               modelo == EnumCentrais.ACTIVE_FULL_32.getNumericValue();
    }

    @Override
    public Eventos extract(ResultSet rs) throws Exception {
        
        // Zone/user value that extract labels "INSTALADOR", and partition value that it relabels
        // "ELETRIFICADOR".
        String identificadorParaCompactarOtconID = "99";
        // Zone/user value that extract resolves to the master user name.
        String identificadorAdmzao1OuMestreParaCompactarOtconID = "0";
        // On models where isCentralAtiva is false, user numbers at or above this get no lookup;
        // for example, user "40" on such a model becomes "USUA. 40".
        int limiteUsuariosContactID = 32;
        String identificadorUsuarId = "USUA. ";
        Eventos e = new Eventos();
        
        e.setId_evento(rs.getLong("id_evento"));
        e.setCodigo_evento(rs.getString("codigo_evento"));
        e.setNumero_zona_usuario(rs.getString("numero_zona"));
        e.setNumero_particao(rs.getString("numero_particao"));
        e.setData_hora(rs.getTimestamp("data_hora"));
        e.setSerial_central_fk(rs.getLong("serial_central_fk"));
        
        // The partition number must parse as an int. PGM events look up a PGM name for that
        // number, and every other event looks up a partition name.
        if (contactIdTable.isEventoPGM(e.getCodigo_evento()))
            e.setNome_particao(acessoMemoria.getNomePGM(Integer.parseInt(e.getNumero_particao())));
        else
            e.setNome_particao(acessoMemoria.getNomeDaParticao(Integer.parseInt(e.getNumero_particao())));
        
        if (contactIdTable.isEventoUsuario(e.getCodigo_evento())) {
            // "0" and "99" are matched as strings before any parsing, so "99" gets "INSTALADOR"
            // even on a model where 99 would otherwise pass the 32 limit.
            if (e.getNumero_zona_usuario().equals(identificadorAdmzao1OuMestreParaCompactarOtconID))
                e.setNome_zona_usuario(acessoMemoria.getNomeUsuarioMestre());
            else if (e.getNumero_zona_usuario().equals(identificadorParaCompactarOtconID))
                e.setNome_zona_usuario("INSTALADOR");
            else if(!isCentralAtiva(modelo) && Integer.parseInt(e.getNumero_zona_usuario()) >= limiteUsuariosContactID)
                e.setNome_zona_usuario(identificadorUsuarId + e.getNumero_zona_usuario());
            else
                e.setNome_zona_usuario(acessoMemoria.getNomeUsuario(Integer.parseInt(e.getNumero_zona_usuario())));

        } else if (contactIdTable.isEventoZona(e.getCodigo_evento())) {
            int nZona = Integer.parseInt(e.getNumero_zona_usuario());
            // Zone 0 gets no lookup, and both its number and name are blanked, so the row shows
            // empty zone fields.
            if (nZona == 0) {
                e.setNome_zona_usuario("");
                e.setNumero_zona_usuario("");
            }else {
                e.setNome_zona_usuario(acessoMemoria.getNomeDaZona(nZona));   
            }
            
        } else if (contactIdTable.isEventoTeclado(e.getCodigo_evento())) {
            e.setNome_zona_usuario("Teclado " + e.getNumero_zona_usuario());

        } else {
            // Events that are neither user, zone nor keypad events show no zone or user at all.
            e.setNome_zona_usuario("");
            e.setNumero_zona_usuario("");
        }
        
        // This runs after the partition lookup above, so partition "99" first gets its looked-up
        // name and then has it replaced by "ELETRIFICADOR".
        if (e.getNumero_particao().equals(identificadorParaCompactarOtconID))
            e.setNome_particao("ELETRIFICADOR");

        e.setDescricao(rs.getString("descricao"));

        return e;
    }

    /**
     * Returns the highest id_evento stored for the central, converted to bytes by Util; a central
     * with no events makes MAX return SQL NULL, which is mapped to 0.
     */
    public byte[] retornaIDUltimoEventoPersistido(Long idFKCentral) throws SQLException, Exception{
        long id;
        String sql = "SELECT MAX(id_evento)AS LAST FROM eventos where serial_central_fk="+Long.toString(idFKCentral);
        
        Connection c = FonteConexoes.getInstance().getConnection();
        
        try(PreparedStatement stmt = c.prepareStatement(sql);
        ResultSet rs = stmt.executeQuery();){
            // An aggregate query without GROUP BY yields one row, so the result of next() is not
            // checked.
            rs.next();
            if(rs.getString("LAST")==null)
                id = 0;
            else
                id = Long.parseLong(rs.getString("LAST"));
        }
        
        FonteConexoes.getInstance().devolverConexao(c);
        return Util.getUtil().converterLongEmArrayDeBytes(id);
    }

    @Override
    public List<Eventos> readById(long id) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
