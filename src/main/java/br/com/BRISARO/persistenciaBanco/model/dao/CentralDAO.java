/*
 * Maps Central objects to rows of central and back. create and update bind every field through a
 * counter that is raised before each setter, the two reads turn rows into objects through extract,
 * and delete removes a row by serial. Each method takes the pooled connection before its statement
 * and hands it back in a finally block, so a failed bind or execute still frees the slot for the
 * next caller. The three-argument readById only throws, so lookups go through readById(long).
 */
package br.com.BRISARO.persistenciaBanco.model.dao;

import br.com.BRISARO.persistenciaBanco.model.FonteConexoes;
import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.IE2PROM;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table central, keyed by serial. Each method borrows the single pooled connection and
 * returns it only after its statement closes.
 */
public class CentralDAO implements IBaseDAO<Central> {

    @Override
    public void create(Central t) throws SQLException {
        // The placeholder order must match the setter order below. indice counts JDBC's 1-based
        // parameters, so serial is 1 and porta is 12.
        String sql = "INSERT INTO central(serial, modelo, nome_cliente, versao, conta_particao_1, programacao, senha, salvar_senha, imei, mac, IP, porta)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        // getConnection may wait up to 10 s. If it gives back null, prepareStatement throws
        // NullPointerException inside the try, and the finally block still runs.
        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql)) {
            // Starting at 0 and incrementing before each setter makes the first bind index 1. A
            // new column needs a name, a placeholder and one increment-and-set pair, all at the
            // same position.
            int indice = 0;

            indice++;
            stmt.setLong(indice, t.getSerial());

            indice++;
            stmt.setInt(indice, t.getModelo());

            indice++;
            stmt.setString(indice, t.getNome_Cliente());

            indice++;
            stmt.setString(indice, t.getVersao());

            indice++;
            stmt.setString(indice, t.getConta_particao_1());

            indice++;
            // programacao stores the E2PROM matrix flattened to one byte array, using the row and
            // column counts from getDetalhes. extract rebuilds it with the same counts, so both
            // sides must agree on the dimensions.
            stmt.setBytes(indice,
                    Util.getUtil().converteMatrizBytesParaVetorBytes(t.getDetalhes().getNumeroLinhasMatriz(), t.getDetalhes().getNumeroColunasMatriz(), t.getE2Prom().getMatrizProgramacao()));
            
            indice++;
            stmt.setString(indice, t.getSenha());
            
            indice++;
            stmt.setString(indice, t.getSalvarSenha());
            
            indice++;
            stmt.setString(indice, t.getImei());
            
            indice++;
            stmt.setString(indice, t.getMac());
            
            indice++;
            stmt.setString(indice, t.getIP());
            
            indice++;
            stmt.setString(indice, t.getPorta());
            
            // The pool opens its connection in auto-commit mode, so the row is committed when
            // execute returns, with no explicit commit.
            stmt.execute();
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }

    }

    /**
     * Returns an empty list when the table has no rows.
     */
    public List<Central> readAll() throws SQLException, Exception {
        List<Central> listaCentral = new ArrayList<>();

        String sql = "SELECT * FROM central";

        Connection con = FonteConexoes.getInstance().getConnection();
        // Both the Statement and its ResultSet close when the try ends, before the finally returns
        // the connection.
        try (Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery(sql)) {

            while (rs.next()) {

                listaCentral.add(extract(rs));
            }
        } finally {
            // The connection goes back only after the loop ends, so every extract call runs while
            // the slot is held.
            FonteConexoes.getInstance().devolverConexao(con);
        }

        return listaCentral;
    }

    @Override
    public List<Central> readById(long id) throws Exception {
        // objeto starts as a default Central. When no row has this serial, the list still holds
        // one element with default fields, so this method never returns an empty list.
        Central objeto = new Central();        
        List<Central> singleObjectList = new ArrayList<>();
        String sql = "SELECT * FROM central WHERE serial = ?";

        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql)) {

            stmt.setLong(1, id);

            try (ResultSet rs = stmt.executeQuery()) {
                // serial is the key, so only the first row, if any, is read.
                if (rs.next()) {
                    objeto = extract(rs);
                }
                stmt.execute();
            }
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
        singleObjectList.add(objeto);
        return singleObjectList;
    }

    @Override
    public void update(Central t) throws Exception {
        // serial is the WHERE key, so it is bound last as parameter 12, after the eleven SET
        // columns.
        String sql = "UPDATE central SET modelo=?, nome_cliente=?, versao=?, conta_particao_1=?, programacao=?, senha=?, salvar_senha=? , imei=?, mac=?, ip=?, porta=? where serial=?";

        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql);) {
            int indice = 0;

            indice++;
            stmt.setInt(indice, t.getModelo());

            indice++;
            stmt.setString(indice, t.getNome_Cliente());

            indice++;
            stmt.setString(indice, t.getVersao());

            indice++;
            stmt.setString(indice, t.getConta_particao_1());

            indice++;
            stmt.setBytes(indice,
                    Util.getUtil().converteMatrizBytesParaVetorBytes(t.getDetalhes().getNumeroLinhasMatriz(), t.getDetalhes().getNumeroColunasMatriz(), t.getE2Prom().getMatrizProgramacao()));
            
            indice++;
            stmt.setString(indice, t.getSenha());
            
            indice++;
            stmt.setString(indice, t.getSalvarSenha());
            
            indice++;
            stmt.setString(indice, t.getImei());
            
            indice++;
            stmt.setString(indice, t.getMac());
            
            indice++;
            stmt.setString(indice, t.getIP());
            
            indice++;
            stmt.setString(indice, t.getPorta());

            indice++;
            stmt.setLong(indice, t.getSerial());

            // A serial with no matching row changes nothing and raises no error.
            stmt.execute();
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
    }

    @Override
    public void delete(Long id) throws Exception {
        String sql = "DELETE FROM central WHERE serial=?";

        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql);) {
            // id is unboxed for setLong, so a null id throws NullPointerException before any SQL
            // runs.
            stmt.setLong(1, id);

            stmt.execute();
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
    }

    @Override
    public Central extract(ResultSet rs) throws Exception {
        Central central = new Central();
        
        central.setSerial(rs.getLong("serial"));
        central.setModelo(rs.getInt("modelo"));
        central.setNome_Cliente(rs.getString("nome_cliente"));
        central.setVersao(rs.getString("versao"));
        central.setConta_particao_1(rs.getString("conta_particao_1"));
        // The E2PROM object comes from the new Central, receives the decoded matrix and is set
        // back on it.
        IE2PROM e2Prom = central.getE2Prom();
        // The row and column counts come from the new Central's getDetalhes, called after
        // setModelo. They must equal the counts used when the blob was written.
        e2Prom.setMatrizProgramacao(Util.getUtil().converteVetorBytesParaMatrizBytes(central.getDetalhes().getNumeroLinhasMatriz(), central.getDetalhes().getNumeroColunasMatriz(), rs.getBytes("programacao")));
        central.setE2Prom(e2Prom);
        central.setSenha(rs.getString("senha"));
        central.setSalvarSenha(rs.getString("salvar_senha"));
        central.setImei(rs.getString("imei"));
        central.setMac(rs.getString("mac"));
        // getString("ip") finds the column inserted as IP because JDBC matches column labels
        // without regard to case.
        central.setIP(rs.getString("ip"));
        central.setPorta(rs.getString("porta"));

        return central;
    }
    
    /**
     * The MAX aggregate always yields one row. On an empty table MAX is NULL, and getLong maps
     * that to 0, so the method returns 0 rather than null.
     */
    public Long retornaIDUltimaCentralPersistida() throws SQLException, Exception {
        // The maximum is taken over id, not serial, so the result is the largest id value in the
        // table rather than a serial.
        String sql = "SELECT MAX(id) AS MAX FROM central";
        Long lastKey = null;
        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql);
                ResultSet rs = stmt.executeQuery()) {

            while (rs.next()) {

                lastKey =  rs.getLong("MAX");
            }
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }

        return lastKey;
    }

    @Override
    public List<Eventos> readById(long id, IAcessoMemoriaService memoria, byte modelo) {
        // This overload exists for IBaseDAO and fails on every call.
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
