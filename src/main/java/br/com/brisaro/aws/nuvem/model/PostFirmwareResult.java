package br.com.brisaro.aws.nuvem.model;

/**
 * Resposta de POST /firmware: o corpo inteiro é o Output.
 */
public class PostFirmwareResult {

    private Output output;

    public PostFirmwareResult output(Output output) {
        this.output = output;
        return this;
    }

    public Output getOutput() {
        return output;
    }
}
