/*
 * Stores and loads ConfiguracoesSistema rows in configuracoes. create and update bind the COM
 * port, the company data and the report image in a fixed order, the reads build each object
 * through extract, and delete removes a row by id. Every method gives the connection back in a
 * finally block, so a failed statement still frees the pool's only slot.
 */
package br.com.BRISARO.persistenciaBanco.model.dao;

import br.com.BRISARO.persistenciaBanco.model.FonteConexoes;
import br.com.BRISARO.persistenciaBanco.pojo.ConfiguracoesSistema;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table configuracoes, keyed by id. It uses the same borrow-and-return pattern on the
 * single pooled connection as the other DAOs.
 */
public class ConfiguracoesSistemaDAO implements IBaseDAO<ConfiguracoesSistema> {

    @Override
    public void create(ConfiguracoesSistema t) throws SQLException, IOException {
        // id is not in the column list, so the database assigns it.
        String sql = "INSERT INTO configuracoes(PORTA_COM, dadosempresa, imagem_Relatorio_Eventos) VALUES (?, ?, ?)";

        // If the pool times out and returns null, prepareStatement throws NullPointerException,
        // and the finally block still runs.
        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql);) {
            int indice = 0;

            indice++;
            stmt.setString(indice, t.getPortaCOM());

            indice++;
            stmt.setString(indice, t.getDadosEmpresa());
            
            indice++;
            // The image bytes go into the same row as the text fields, so a large image enlarges
            // every SELECT * on this table.
            stmt.setBytes(indice, t.getImagemRelatorioEventos());

            // The generated id is not read back, so t keeps whatever ID it had. A read is needed
            // to learn the new id.
            stmt.execute();
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
    }

    public List<ConfiguracoesSistema> readAll() throws SQLException, Exception {
        List<ConfiguracoesSistema> listaConfiguracoes = new ArrayList<>();

        String sql = "SELECT * FROM configuracoes";

        Connection con = FonteConexoes.getInstance().getConnection();
        try (Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery(sql)) {

            // An empty table gives an empty list.
            while (rs.next()) {

                listaConfiguracoes.add(extract(rs));
            }
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }

        return listaConfiguracoes;
    }

    @Override
    public List<ConfiguracoesSistema> readById(long id) throws Exception {
        // When no row has this id, the list still holds one default ConfiguracoesSistema instead
        // of being empty.
        ConfiguracoesSistema objeto = new ConfiguracoesSistema();        
        List<ConfiguracoesSistema> singleObjectList = new ArrayList<>();
        String sql = "SELECT * FROM configuracoes WHERE id = ?";

        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql)) {

            stmt.setLong(1, id);

            try (ResultSet rs = stmt.executeQuery()) {
                // id is the key, so at most the first row is read.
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
    public void update(ConfiguracoesSistema t) throws Exception {
        // porta_com here and PORTA_COM in create name the same column, because SQLite matches
        // identifiers case-insensitively.
        String sql = "UPDATE configuracoes SET porta_com=?, dadosempresa=?, imagem_Relatorio_Eventos=? where id=?";

        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql)) {
            int indice = 0;

            indice++;
            stmt.setString(indice, t.getPortaCOM());

            indice++;
            stmt.setString(indice, t.getDadosEmpresa());
            
            indice++;
            stmt.setBytes(indice, t.getImagemRelatorioEventos());
            
            indice++;
            // id is the WHERE key and is bound as the fourth parameter, after the three SET
            // columns.
            stmt.setLong(indice, t.getID());

            // An id with no matching row updates nothing and raises no error.
            stmt.execute();
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
    }

    @Override
    public void delete(Long id) throws Exception {
        String sql = "DELETE FROM configuracoes WHERE id=?";

        Connection con = FonteConexoes.getInstance().getConnection();
        try (PreparedStatement stmt = con.prepareStatement(sql);) {
            // A null id fails when it is unboxed for setLong, before the delete runs.
            stmt.setLong(1, id);

            stmt.execute();
        } finally {
            FonteConexoes.getInstance().devolverConexao(con);
        }
    }

    @Override
    public ConfiguracoesSistema extract(ResultSet rs) throws Exception {
        ConfiguracoesSistema configuracoesSistema = new ConfiguracoesSistema();
        
        // Setting the id from the row lets update later target the same row with the returned
        // object.
        configuracoesSistema.setID(rs.getLong("id"));
        configuracoesSistema.setPortaCOM(rs.getString("PORTA_COM"));        
        configuracoesSistema.setDadosEmpresa(rs.getString("dadosempresa"));
        // getBytes returns null when the column is NULL, so a row saved without an image yields a
        // null image.
        configuracoesSistema.setImagemRelatorioEventos(rs.getBytes("imagem_Relatorio_Eventos"));

        return configuracoesSistema;
    }

    @Override
    public List<Eventos> readById( long id, IAcessoMemoriaService memoria, byte modelo) {
        // This overload is required by IBaseDAO but fails on every call.
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
