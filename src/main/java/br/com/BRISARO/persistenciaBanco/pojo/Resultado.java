package br.com.BRISARO.persistenciaBanco.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Resultado de uma operação de serviço: as entidades lidas e as mensagens geradas.
 */
public class Resultado<E> {

    private List<E> entidades = new ArrayList<E>();
    private List<String> mensagens = new ArrayList<String>();

    public List<E> getEntidades() {
        return entidades;
    }

    public void setEntidades(List<E> entidades) {
        this.entidades = entidades;
    }

    public List<String> getMensagens() {
        return mensagens;
    }

    public void setMensagens(List<String> mensagens) {
        this.mensagens = mensagens;
    }
}
