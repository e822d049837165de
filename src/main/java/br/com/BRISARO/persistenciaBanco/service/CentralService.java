/*
 * Handles Central records by giving each call a new CentralDAO and wrapping the outcome in a
 * Resultado. It is also an observer subject: create, update and delete call notifyObservers after
 * the DAO write, so views can refresh from the stored data. Create and update persist only when
 * the entity reports a compatible model. Otherwise nothing is written, nobody is notified, and the
 * Resultado carries an error message. consultarCentral reads a central by serial and, if the
 * stored serial is zero, fills it with the chosen model's E2PROM and default programming.
 */
package br.com.BRISARO.persistenciaBanco.service;

import br.com.BRISARO.persistenciaBanco.model.dao.CentralDAO;
import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Resultado;
import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ManipuladorDeArquivos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.IE2PROM;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

import java.util.ArrayList;

public class CentralService implements BaseService<Central>, ISubject{
    /**
     * Registered observers. add does no duplicate check, so an observer registered twice is
     * notified twice. Notification follows registration order.
     */
    private ArrayList<IObserver> observers = new ArrayList<>();

    @Override
    public void registerObserver(IObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        // indexOf returns -1 for an observer that is not registered, so removing it does nothing.
        // Only the first occurrence of a duplicate is removed.
        int index = observers.indexOf(observer);
        if(index >= 0)
            observers.remove(index);
    }

    @Override
    public void notifyObservers() {
        // Index loop that calls update on every observer in registration order.
        for(int i = 0; i < observers.size(); i++)
            observers.get(i).update();
    }

    @Override
    public Resultado<Central> create(Central entidade) throws Exception {
        
        // A salvarSenha flag of "F" clears the password before the DAO call, so the stored record
        // holds an empty password.
        if(entidade.getSalvarSenha().equals("F"))
            entidade.setSenha("");
        Resultado<Central> resultado = new Resultado<>();
        // The write and the notification happen only for a compatible model. Notifying after the
        // DAO call means observers read the new row.
        if(entidade.isModeloCompativel()){
            new CentralDAO().create(entidade);
            notifyObservers();
        }else{
            // Incompatible models get a message list in the Resultado instead of a persisted
            // entity.
            ArrayList<String> mensagens = new ArrayList<>();
            mensagens.add("Não foi possível salvar este modelo de central. Modelo não existente.");
            resultado.setMensagens(mensagens);
        }

        return resultado;
    }

    @Override
    public Resultado<Central> readById(long id) throws Exception {
        CentralDAO dao = new CentralDAO();
        Resultado<Central> resultado = new Resultado<>();
        // The DAO's list is placed as-is into entidades, so an unknown id yields whatever the DAO
        // returns for it.
        resultado.setEntidades(dao.readById(id));
        return resultado;
    }

    @Override
    public Resultado<Central> readAll() throws Exception {
        CentralDAO dao = new CentralDAO();
        Resultado<Central> resultado = new Resultado<>();
        resultado.setEntidades(dao.readAll());
        return resultado;
    }

    @Override
    public Resultado<Central> update(Central entidade) throws Exception {
        CentralDAO dao = new CentralDAO();
        Resultado<Central> resultado = new Resultado<>();
        if(entidade.isModeloCompativel()){
            dao.update(entidade);

            notifyObservers();
        }else{
            ArrayList<String> mensagens = new ArrayList<>();
            mensagens.add("Não foi possível salvar este modelo de central. Modelo não existente.");
            resultado.setMensagens(mensagens);
        }
        return resultado;
    }

    @Override
    public Resultado<Central> delete(Long id) throws Exception {
        // Observers are notified after every delete, with no check that a row existed.
        new CentralDAO().delete(id);
        notifyObservers();
        return new Resultado<>();
    }

    @Override
    public void notifyObservers(byte[] dados) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Passes straight through to the DAO's query for the id of the most recently persisted
     * central.
     */
    public Long retornaIDUltimaCentralPersistida() throws Exception {
       
    	return new CentralDAO().retornaIDUltimaCentralPersistida();

    }  

    @Override
    public void notifyObserversSendData() {
    }
    
    public Central consultarCentral(String serial, EnumCentrais modeloCentral) throws Exception {
    	// The serial string is parsed as the record id, and Long.parseLong throws
    	// NumberFormatException for non-numeric text. The first entity of the result is the one
    	// used.
    	Central central = readById(Long.parseLong(serial)).getEntidades().get(0);
    	// A serial of zero on the read entity selects the default-initialisation branch.
    	if (central.getSerial() == 0) {
    		// Instantiates the E2PROM implementation of the model by class name and loads its default programming
    		central.setE2Prom((IE2PROM) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.e2prom." + "E2PROM" + modeloCentral.getNomeClasse()).getConstructor().newInstance());
    		// Stores the enum's numeric model value on the central.
    		central.setModelo(modeloCentral.getNumericValue());
    		// The default file must be loaded into the shared manipulator before its matrix is
    		// read on the next line, or the matrix would not be this model's.
    		ManipuladorDeArquivos.getManipulador().carregaArquivoProgramacaoPadrao(modeloCentral);
    		central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().getMatrizProgramacaoPadrao());
    		// Empty password and "F" match the rule create applies when the password is not to be
    		// saved.
    		central.setSenha("");
    		central.setSalvarSenha("F");
    	}
    	
    	return central;
    }
    
    @Override
	public Resultado<Central> readById(long id, IAcessoMemoriaService servicoAcessoMemoria, byte modeloCentral)
			throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
	}
    
    @Override
	public Resultado<Central> readAll(IAcessoMemoriaService servicoAcessoMemoria) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
	}
}
