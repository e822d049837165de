/*
 * Delegates ConfiguracoesSistema persistence to a new ConfiguracoesSistemaDAO per call. Unlike the
 * Central service, it does no validation and no observer notification. Writes return an empty
 * Resultado, and any DAO exception propagates to the caller. The memory-access read variants throw
 * UnsupportedOperationException, so callers must use the plain readById and readAll.
 */
package br.com.BRISARO.persistenciaBanco.service;

import br.com.BRISARO.persistenciaBanco.model.dao.ConfiguracoesSistemaDAO;
import br.com.BRISARO.persistenciaBanco.pojo.ConfiguracoesSistema;
import br.com.BRISARO.persistenciaBanco.pojo.Resultado;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

public class ConfiguracoesSistemaService implements BaseService<ConfiguracoesSistema>{

    @Override
    public Resultado<ConfiguracoesSistema> create(ConfiguracoesSistema entidade) throws Exception {

        // The empty Resultado returned below carries neither entities nor messages, so success is
        // signalled only by the absence of an exception.
        new ConfiguracoesSistemaDAO().create(entidade);
        
        
        return new Resultado<>();
    }

    @Override
    public Resultado<ConfiguracoesSistema> readById(long id) throws Exception {
        ConfiguracoesSistemaDAO dao = new ConfiguracoesSistemaDAO();
        Resultado<ConfiguracoesSistema> resultado = new Resultado<>();
        // Wraps the DAO's list for the id in entidades without checking whether it is empty.
        resultado.setEntidades(dao.readById(id));
        return resultado;
    }

    @Override
    public Resultado<ConfiguracoesSistema> readAll() throws Exception {
        ConfiguracoesSistemaDAO dao = new ConfiguracoesSistemaDAO();
        Resultado<ConfiguracoesSistema> resultado = new Resultado<>();
        resultado.setEntidades(dao.readAll());
        return resultado;
    }

    @Override
    public Resultado<ConfiguracoesSistema> update(ConfiguracoesSistema entidade) throws Exception {
        new ConfiguracoesSistemaDAO().update(entidade);
        // Same pattern as create: an empty Resultado once the DAO update returns.
        return new Resultado<>();
    }

    @Override
    public Resultado<ConfiguracoesSistema> delete(Long id) throws Exception {
        new ConfiguracoesSistemaDAO().delete(id);
        return new Resultado<>();
    }

    @Override
    public Resultado<ConfiguracoesSistema> readById(long id, IAcessoMemoriaService servicoAcessoMemoria,
			byte modeloCentral) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
	}
    
    @Override
	public Resultado<ConfiguracoesSistema> readAll(IAcessoMemoriaService servicoAcessoMemoria) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
	}
}
