/*
 * Stores Central objects in the central table and rebuilds them from it over JDBC, using serial as
 * the key for lookup, update and delete. create and update flatten the E2PROM programming matrix
 * into one byte vector for the programacao column, and extract reverses that using the row and
 * column counts from getDetalhes(), so both directions must agree on those dimensions. Each
 * data-access method borrows a Connection from the FonteConexoes singleton and hands it to
 * devolverConexao afterwards. readAll and readById build every Central through extract.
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

public class CentralDAO implements IBaseDAO<Central> {
    
    public CentralDAO() 
    {
    
    }
    @Override
    public void create(Central central) throws SQLException
    {
        // The column order here fixes the parameter order below: placeholders 1 to 12 map to
        // serial through porta, so adding a column means adding a setter at the matching position.
        String SQL = "INSERT INTO central(serial, modelo, nome_cliente, versao, conta_particao_1, programacao," +
                     " senha, salvar_senha, imei, mac, IP, porta)"
                     + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
                        
        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(PreparedStatement stmt = conexao.prepareStatement(SQL);)
        {             
            // k starts at 0 and is pre-incremented, so the first setter binds index 1 (serial) and
            // the last binds 12 (porta). A setter out of order would shift every later value into
            // the wrong column.
            int k = 0;
            stmt.setLong(++k, central.getSerial());
            stmt.setInt(++k, central.getModelo());
            stmt.setString(++k, central.getNome_Cliente());
            stmt.setString(++k, central.getVersao());           
            stmt.setString(++k, central.getConta_particao_1());
            // The two-dimensional programming matrix from getE2Prom() is flattened using the row
            // and column counts from getDetalhes(). extract rebuilds it with the same counts, so
            // both must describe the stored layout.
            stmt.setBytes(++k,
                          Util.getUtil().converteMatrizBytesParaVetorBytes( central.getDetalhes().getNumeroLinhasMatriz(), 
                                                                            central.getDetalhes().getNumeroColunasMatriz(), 
                                                                            central.getE2Prom().getMatrizProgramacao()));
            stmt.setString(++k, central.getSenha());
            stmt.setString(++k, central.getSalvarSenha());
            stmt.setString(++k, central.getImei());
            stmt.setString(++k, central.getMac());
            stmt.setString(++k, central.getIP());
            stmt.setString(++k, central.getPorta());            

            /* 
            ATENÇÃO:
            Utilizando um PreparedStatement, o parâmetro será passado de forma
            segura para a variável ou para o método.
            */
            stmt.execute();
        }
        
        finally
        {
            // Runs after try-with-resources has closed the statement, and also when prepare or
            // execute throws, so the connection goes back to FonteConexoes on both paths.
            FonteConexoes.getInstance().devolverConexao(conexao);
        }
    }

    /**
     * Returns one Central per row, in whatever order the database yields them because there is no
     * ORDER BY. An empty table gives an empty list.
     */
    public List<Central> readAll() throws SQLException, Exception 
    {
        List<Central> centrais = new ArrayList<>();
        
        String SQL = "SELECT * "
                   + "FROM central";
        
        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(Statement stmt = conexao.createStatement();
            ResultSet rs = stmt.executeQuery(SQL);)
        {    
            while(rs.next())
            {
                centrais.add(extract(rs));
            }
        }
        finally
        {
            FonteConexoes.getInstance().devolverConexao(conexao);
        }
        
        return centrais;
    }

    /**
     * Looks up by serial. The returned list always holds exactly one element: the extracted
     * Central when a row matches, otherwise the default-constructed Central created below.
     */
    @Override
    public List<Central> readById(long id) throws Exception 
    {
        Central central = new Central();
        List<Central> centrais = new ArrayList<>();

        String SQL = "SELECT *"
                      + " FROM central"
                      + " WHERE serial = ?";

        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(PreparedStatement stmt = conexao.prepareStatement(SQL);)
        {
            stmt.setLong(1, id);   
            /* 
            ATENÇÃO:
            Utilizando um PreparedStatement, o parâmetro será passado de forma
            segura para a variável ou para o método.
            */                    
            try(ResultSet rs = stmt.executeQuery();)
            {                
                // Only the first matching row is read; any further rows with the same serial are
                // ignored.
                if(rs.next())
                {
                    central = extract(rs);
                }
                stmt.execute();
            }    
        }  
        
        finally
        {
            FonteConexoes.getInstance().devolverConexao(conexao);
        }
        
        centrais.add(central);
        
        return centrais;
    }
    
    /**
     * Reads MAX(id) through the column label MAX. The aggregate yields a single row, so the loop
     * assigns id once. On an empty table MAX is SQL NULL and getLong returns 0, so the result is 0
     * rather than null.
     */
    public Long retornaIDUltimaCentralPersistida() throws SQLException, Exception 
    {
        Long id = null;
        
        String SQL = "SELECT MAX(id) "
                   + "FROM central";
        
        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(PreparedStatement stmt = conexao.prepareStatement(SQL);
            ResultSet rs = stmt.executeQuery();)
        {   
            while(rs.next())
            {
                id = rs.getLong("MAX");
            }
        }
        
        FonteConexoes.getInstance().devolverConexao(conexao);
        
        return id;
    }

    @Override
    public void update(Central central) throws Exception 
    {                
        // serial appears only in the WHERE clause, so it selects the row and is never changed.
        // modelo through porta are overwritten with the object's current values.
        String SQL = "UPDATE central SET modelo=?, nome_cliente=?,"
                + " versao=?, conta_particao_1=?, programacao=?, senha=?, salvar_senha=? , imei=?, mac=?, ip=?,"
                + " porta=? where serial=?";          

        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(PreparedStatement stmt = conexao.prepareStatement(SQL);)
        {
            int k = 0;
            stmt.setInt(++k, central.getModelo());
            stmt.setString(++k, central.getNome_Cliente());
            stmt.setString(++k, central.getVersao());           
            stmt.setString(++k, central.getConta_particao_1());
            stmt.setBytes(++k,                        
                          Util.getUtil().converteMatrizBytesParaVetorBytes( central.getDetalhes().getNumeroLinhasMatriz(), 
                                                                            central.getDetalhes().getNumeroColunasMatriz(), 
                                                                            central.getE2Prom().getMatrizProgramacao()));
            stmt.setString(++k, central.getSenha());
            stmt.setString(++k, central.getSalvarSenha());
            stmt.setString(++k, central.getImei());
            stmt.setString(++k, central.getMac());
            stmt.setString(++k, central.getIP());
            stmt.setString(++k, central.getPorta());
            // Binds placeholder 12, the WHERE serial, which is why it comes after the eleven SET
            // values.
            stmt.setLong(  ++k, central.getSerial()); 

            /*
            ATENÇÃO:
            Utilizando um PreparedStatement, o parâmetro será passado de forma
            segura para a variável ou para o método.
            */      
            stmt.execute();
                
        }  
        
        finally
        {
            FonteConexoes.getInstance().devolverConexao(conexao);
        }
    }

    @Override
    public void delete(Long key) throws Exception 
    {
        // Deletes by serial. A serial with no row deletes nothing and raises no error.
        String SQL = "DELETE FROM central WHERE serial=?";
        
        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(PreparedStatement stmt = conexao.prepareStatement(SQL);)
        {
            stmt.setLong(1, key);   
            /* 
            ATENÇÃO:
            Utilizando um PreparedStatement, o parâmetro será passado de forma
            segura para a variável ou para o método.
            */                    
            stmt.execute();
        }  
        
        finally
        {
            FonteConexoes.getInstance().devolverConexao(conexao);
        }
    }

    /**
     * Maps only the current row, so the caller must already have positioned rs with next(). The id
     * column is not read here.
     */
    @Override
    public Central extract(ResultSet rs) throws Exception 
    {
        Central c = new Central();
        
        c.setSerial(rs.getLong("serial"));
        c.setModelo(rs.getInt("modelo"));
        c.setNome_Cliente(rs.getString("nome_cliente"));
        c.setVersao(rs.getString("versao"));
        c.setConta_particao_1(rs.getString("conta_particao_1"));

        // Reuses the E2PROM instance the new Central already holds. It fills that instance's
        // matrix from the programacao bytes, using the dimensions from getDetalhes(), and sets it
        // back on the Central.
        IE2PROM e2Prom = c.getE2Prom();
        
        e2Prom.setMatrizProgramacao(Util.getUtil().converteVetorBytesParaMatrizBytes(c.getDetalhes().getNumeroLinhasMatriz(), 
                                                                                    c.getDetalhes().getNumeroColunasMatriz(), 
                                                                                    rs.getBytes("programacao")));
        
        c.setE2Prom(e2Prom);
        
        c.setSenha(rs.getString("senha"));
        c.setSalvarSenha(rs.getString("salvar_senha"));
        c.setImei(rs.getString("imei"));
        c.setMac(rs.getString("mac"));
        c.setIP(rs.getString("ip"));
        c.setPorta(rs.getString("porta"));
        
        return c;
    }

    /**
     * This IBaseDAO overload returns events and has no implementation for centrals, so every call
     * fails with UnsupportedOperationException.
     */
    @Override
    public List<Eventos> readById(long id, IAcessoMemoriaService acessoMemoriaMock, byte modelo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
