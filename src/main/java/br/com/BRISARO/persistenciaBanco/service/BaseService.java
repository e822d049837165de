/*
 * Contract for services that create, read, update and delete BasePOJO entities, each call
 * returning its outcome wrapped in a Resultado.
 */
package br.com.BRISARO.persistenciaBanco.service;

import br.com.BRISARO.persistenciaBanco.pojo.BasePOJO;
import br.com.BRISARO.persistenciaBanco.pojo.Resultado;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

public interface BaseService<E extends BasePOJO> {

    public Resultado<E> create(E entidade)
            throws Exception;
    
    public Resultado<E> readById(long id)
    	    throws Exception;
    
    public Resultado<E> readAll()
    	    throws Exception;
    
    public Resultado<E> update(E entidade)
    	    throws Exception;
    
    public Resultado<E> delete(Long id)
    	    throws Exception;

    /**
     * Read variant that also takes a memory-access service and a central model byte alongside the
     * id.
     */
    public Resultado<E> readById(long id, IAcessoMemoriaService servicoAcessoMemoria, byte modeloCentral)
            throws Exception;
    
    public Resultado<E> readAll(IAcessoMemoriaService servicoAcessoMemoria)
            throws Exception;
}
