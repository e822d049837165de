/*
 * Request body for POST /firmware, built with chained setters such as new
 * Input().modelo(...).numeroSerie(...), each returning the same instance. As a StructuredPojo it
 * serialises itself by handing itself to InputMarshaller, which writes all six fields as JSON
 * string members. Fields that are never set stay null.
 */
package br.com.brisaro.aws.nuvem.model;

import br.com.brisaro.aws.nuvem.model.transform.InputMarshaller;

import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;

/**
 * Corpo da requisição POST /firmware: identificação do equipamento que pede atualização.
 */
public class Input implements StructuredPojo {

    private String modelo;
    private String numeroSerie;
    private String versaoHardware;
    private String versaoAtualFirmware;
    private String remetente;
    private String keyBeta;

    /**
     * Each fluent setter changes this object and returns it, so an instance shared between
     * requests sees every later change.
     */
    public Input modelo(String modelo) {
        this.modelo = modelo;
        return this;
    }

    public Input numeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
        return this;
    }

    public Input versaoHardware(String versaoHardware) {
        this.versaoHardware = versaoHardware;
        return this;
    }

    public Input versaoAtualFirmware(String versaoAtualFirmware) {
        this.versaoAtualFirmware = versaoAtualFirmware;
        return this;
    }

    public Input remetente(String remetente) {
        this.remetente = remetente;
        return this;
    }

    public Input keyBeta(String keyBeta) {
        this.keyBeta = keyBeta;
        return this;
    }

    public String getModelo() {
        return modelo;
    }

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public String getVersaoHardware() {
        return versaoHardware;
    }

    public String getVersaoAtualFirmware() {
        return versaoAtualFirmware;
    }

    public String getRemetente() {
        return remetente;
    }

    public String getKeyBeta() {
        return keyBeta;
    }

    /**
     * All field-to-key mapping lives in InputMarshaller; this method only delegates to its shared
     * instance.
     */
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        InputMarshaller.getInstance().marshall(this, protocolMarshaller);
    }
}
