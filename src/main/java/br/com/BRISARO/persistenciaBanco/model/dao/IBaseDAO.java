/*
 * Generic CRUD contract for DAOs over BasePOJO types, where extract maps the current ResultSet row
 * into one entity.
 */
package br.com.BRISARO.persistenciaBanco.model.dao;

import br.com.BRISARO.persistenciaBanco.pojo.BasePOJO;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

import java.sql.ResultSet;
import java.util.List;

public interface IBaseDAO<E extends BasePOJO> {

    public void create(E t) throws Exception;

    public List<E> readById(long id) throws Exception;
    
    /**
     * This overload always returns Eventos, whatever E is, and takes the memory service and model
     * that name resolution needs.
     */
    public List<Eventos> readById(long id, IAcessoMemoriaService memoria, byte modelo) throws Exception;

    public void update(E t) throws Exception;

    public void delete(Long id) throws Exception;

    E extract(ResultSet rs) throws Exception;
}
