package br.com.BRISARO.persistenciaBanco.pojo;

import java.io.Serializable;

/**
 * Base das entidades persistidas: guarda o identificador do registro.
 */
public abstract class BasePOJO implements Serializable {

    private Long id;

    public Long getID() {
        return id;
    }

    public void setID(Long id) {
        this.id = id;
    }
}
