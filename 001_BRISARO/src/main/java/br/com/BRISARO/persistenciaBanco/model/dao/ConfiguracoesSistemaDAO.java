/*
 * Persists ConfiguracoesSistema records in the configuracoes table over JDBC: a serial port name,
 * company data text and an event-report image held as raw bytes. Unlike the central table, rows
 * here are keyed by the id column. extract reads id, update and delete use it in their WHERE
 * clauses, and create omits it from the insert. Each data-access method borrows a Connection from
 * the FonteConexoes singleton and returns it with devolverConexao in a finally block. readAll and
 * readById build objects through extract.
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

public class ConfiguracoesSistemaDAO implements IBaseDAO<ConfiguracoesSistema> {
    
    public ConfiguracoesSistemaDAO() 
    {
    
    }
    @Override
    public void create(ConfiguracoesSistema configuracoesSistema) throws SQLException, IOException
    {
        // The three placeholders follow this column order, so the setters below bind port, company
        // data and image at indices 1, 2 and 3.
        String SQL = "INSERT INTO configuracoes(PORTA_COM, dadosempresa, imagem_Relatorio_Eventos)"
                     + " VALUES (?, ?, ?)";
                        
        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(PreparedStatement stmt = conexao.prepareStatement(SQL);)
        {             
            int k = 0;
            stmt.setString(++k, configuracoesSistema.getPortaCOM());
            stmt.setString(++k, configuracoesSistema.getDadosEmpresa());
            // The image bytes are stored as given, with no conversion, and extract reads them back
            // with getBytes.
            stmt.setBytes( ++k, configuracoesSistema.getImagemRelatorioEventos() );

            /* 
            ATENÇÃO:
            Utilizando um PreparedStatement, o parâmetro será passado de forma
            segura para a variável ou para o método.
            */
            stmt.execute();
        }
        
        finally
        {
            // Returns the connection even if the insert throws; the statement has already been
            // closed by try-with-resources at that point.
            FonteConexoes.getInstance().devolverConexao(conexao);
        }
    }

    /**
     * Yields one object per row, or an empty list when the table has no rows.
     */
    public List<ConfiguracoesSistema> readAll() throws SQLException, Exception 
    {
        List<ConfiguracoesSistema> configuracoesSistema = new ArrayList<>();
        
        String SQL = "SELECT * "
                   + "FROM configuracoes";
        
        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(Statement stmt = conexao.createStatement();
            ResultSet rs = stmt.executeQuery(SQL);)
        {    
            while(rs.next())
            {
                configuracoesSistema.add( extract(rs) );
            }
        }
        
        finally
        {
            FonteConexoes.getInstance().devolverConexao(conexao);
        }
        
        return configuracoesSistema;
    }

    /**
     * Looks up by id. The result list always has exactly one element: the matching row's object,
     * or the default ConfiguracoesSistema created below when no row has that id.
     */
    @Override
    public List<ConfiguracoesSistema> readById(long id) throws Exception 
    {
        ConfiguracoesSistema configuracoesSistema = new ConfiguracoesSistema();
        List<ConfiguracoesSistema> configuracoes = new ArrayList<>();

        String SQL = "SELECT *"
                      + " FROM configuracoes"
                      + " WHERE id = ?";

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
                // Only the first row is mapped, which is enough when id is unique.
                if(rs.next())
                {
                    configuracoesSistema = extract(rs);
                }
                stmt.execute();
            }    
        }  
        
        finally
        {
            FonteConexoes.getInstance().devolverConexao(conexao);
        }
        
        configuracoes.add(configuracoesSistema);
        
        return configuracoes;
    }
    
    @Override
    public void update(ConfiguracoesSistema configuracoesSistema) throws Exception 
    {                
        // id is the WHERE key and is not itself updated; every other column, including the image,
        // is overwritten.
        String SQL = "UPDATE configuracoes SET porta_com=?, dadosempresa=?, imagem_Relatorio_Eventos=? where id=?";          

        Connection conexao = FonteConexoes.getInstance().getConnection();
        try(PreparedStatement stmt = conexao.prepareStatement(SQL);)
        {          
            int k = 0;
            stmt.setString(++k, configuracoesSistema.getPortaCOM());
            stmt.setString(++k, configuracoesSistema.getDadosEmpresa());
            stmt.setBytes( ++k, configuracoesSistema.getImagemRelatorioEventos() );
            // Binds the fourth placeholder, the WHERE id, after the three SET values.
            stmt.setLong(  ++k, configuracoesSistema.getID());
            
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
        // Deletes by id. An unknown id affects no row and throws nothing.
        String SQL = "DELETE FROM configuracoes WHERE id=?";
        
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
     * Reads the current row by column label, so rs must already be positioned by next(). Labels
     * such as PORTA_COM and imagem_Relatorio_Eventos match the columns written by create and
     * update.
     */
    @Override
    public ConfiguracoesSistema extract(ResultSet rs) throws Exception 
    {
        ConfiguracoesSistema configuracoesSistema = new ConfiguracoesSistema();
         
        configuracoesSistema.setID( rs.getLong("id"));
        configuracoesSistema.setPortaCOM( rs.getString("PORTA_COM"));
        configuracoesSistema.setDadosEmpresa( rs.getString("dadosempresa"));
        configuracoesSistema.setImagemRelatorioEventos(rs.getBytes("imagem_Relatorio_Eventos"));
        
        return configuracoesSistema;
    }

    /**
     * This IBaseDAO overload has no implementation for configurations, so every call throws
     * UnsupportedOperationException.
     */
    @Override
    public List<Eventos> readById(long id, IAcessoMemoriaService acessoMemoriaMock, byte modelo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
