/*
 * Plain mutable bean holding six string fields for the firmware request body. It has the same
 * fields as the model package's Input, but with setters and without a marshall method. Every field
 * is null until set.
 */
package br.com.brisaro.aws.nuvem.android.model;

/**
 * Corpo da requisição POST /firmware (SDK Android).
 */
public class Input {

    /**
     * The field names match the JSON keys that InputMarshaller writes for the other Input, such as
     * numeroSerie and keyBeta.
     */
    private String modelo;
    private String numeroSerie;
    private String versaoHardware;
    private String versaoAtualFirmware;
    private String remetente;
    private String keyBeta;

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    public String getVersaoHardware() {
        return versaoHardware;
    }

    public void setVersaoHardware(String versaoHardware) {
        this.versaoHardware = versaoHardware;
    }

    public String getVersaoAtualFirmware() {
        return versaoAtualFirmware;
    }

    public void setVersaoAtualFirmware(String versaoAtualFirmware) {
        this.versaoAtualFirmware = versaoAtualFirmware;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    public String getKeyBeta() {
        return keyBeta;
    }

    public void setKeyBeta(String keyBeta) {
        this.keyBeta = keyBeta;
    }
}
