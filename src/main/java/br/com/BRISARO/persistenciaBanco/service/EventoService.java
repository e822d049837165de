/*
 * Delegates Eventos persistence to a new EventosDAO per call. Unlike the other services, its reads
 * need an IAcessoMemoriaService, and the plain readById and readAll throw
 * UnsupportedOperationException. Writes return an empty Resultado, and DAO exceptions propagate.
 */
package br.com.BRISARO.persistenciaBanco.service;

import br.com.BRISARO.persistenciaBanco.model.dao.EventosDAO;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.persistenciaBanco.pojo.Resultado;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

public class EventoService implements BaseService<Eventos>{

    @Override
    public Resultado<Eventos> create(Eventos entidade) throws Exception {
        new EventosDAO().create(entidade);
        return new Resultado<>();
    }

    @Override
    public Resultado<Eventos> readById(long id, IAcessoMemoriaService servicoAcessoMemoria, byte modeloCentral) throws Exception {
        EventosDAO dao = new EventosDAO();
        Resultado<Eventos> resultado = new Resultado<>();
        // Passes the id, memory-access service and model byte unchanged to the DAO, and wraps the
        // returned list.
        resultado.setEntidades(dao.readById(id, servicoAcessoMemoria, modeloCentral));
        return resultado;
    }

    @Override
    public Resultado<Eventos> readAll(IAcessoMemoriaService servicoAcessoMemoria) throws Exception {
        EventosDAO dao = new EventosDAO();
        Resultado<Eventos> resultado = new Resultado<>();
        // The memory-access service is handed to the DAO, which produces the full list placed in
        // entidades.
        resultado.setEntidades(dao.readAll(servicoAcessoMemoria));
        return resultado;
    }

    @Override
    public Resultado<Eventos> update(Eventos entidade) throws Exception {
        new EventosDAO().update(entidade);
        return new Resultado<>();
    }

    @Override
    public Resultado<Eventos> delete(Long id) throws Exception {
        new EventosDAO().delete(id);
        return new Resultado<>();
    }

    /**
     * Returns the DAO's byte array for the last persisted event of the given central serial,
     * without conversion.
     */
    public byte[] retornaIDUltimoEventoPersistido(Long serial) throws Exception {
        return new EventosDAO().retornaIDUltimoEventoPersistido(serial);
    }

	@Override
	public Resultado<Eventos> readById(long id) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
	}
	
    @Override
	public Resultado<Eventos> readAll() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
	}
}
