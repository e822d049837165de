package br.com.brisaro.aws.nuvem.model;

import com.amazonaws.AmazonWebServiceRequest;

/**
 * Requisição POST /firmware: o Input como corpo e a chave da API.
 */
public class PostFirmwareRequest extends AmazonWebServiceRequest {

    private Input input;
    private String apiKey;

    public PostFirmwareRequest input(Input input) {
        this.input = input;
        return this;
    }

    public Input getInput() {
        return input;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
