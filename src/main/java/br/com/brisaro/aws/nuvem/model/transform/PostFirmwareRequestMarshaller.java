/*
 * Writes a PostFirmwareRequest into an outgoing request through the SDK's ProtocolMarshaller. The
 * API key becomes the x-api-key header, and the Input object is the explicit payload, so it forms
 * the whole body. The class keeps no per-call state, so getInstance hands out one shared instance.
 */
package br.com.brisaro.aws.nuvem.model.transform;

import br.com.brisaro.aws.nuvem.model.PostFirmwareRequest;

import com.amazonaws.SdkClientException;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;

/**
 * O Input é o corpo inteiro da requisição; a chave da API vai no cabeçalho x-api-key.
 */
public class PostFirmwareRequestMarshaller {

    private static final MarshallingInfo<String> APIKEY_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.HEADER).marshallLocationName("x-api-key").build();
    private static final MarshallingInfo<StructuredPojo> INPUT_BINDING = MarshallingInfo.builder(MarshallingType.STRUCTURED)
            .marshallLocation(MarshallLocation.PAYLOAD).isExplicitPayloadMember(true).build();

    private static final PostFirmwareRequestMarshaller instance = new PostFirmwareRequestMarshaller();

    public static PostFirmwareRequestMarshaller getInstance() {
        return instance;
    }

    public void marshall(PostFirmwareRequest postFirmwareRequest, ProtocolMarshaller protocolMarshaller) {
        // A null request is rejected before anything is written.
        if (postFirmwareRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }
        // An exception from either call is rethrown as SdkClientException, with the original kept
        // as its cause and its message added to the text.
        try {
            protocolMarshaller.marshall(postFirmwareRequest.getApiKey(), APIKEY_BINDING);
            protocolMarshaller.marshall(postFirmwareRequest.getInput(), INPUT_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
