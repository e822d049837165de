/*
 * Maps each Input field to a JSON body member of the same name through the SDK's
 * ProtocolMarshaller. Six MarshallingInfo constants built by campo describe the string fields. The
 * shared singleton writes them in a fixed order: modelo, numeroSerie, versaoHardware,
 * versaoAtualFirmware, remetente, keyBeta.
 */
package br.com.brisaro.aws.nuvem.model.transform;

import br.com.brisaro.aws.nuvem.model.Input;

import com.amazonaws.SdkClientException;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;

/**
 * Escreve os campos de Input no corpo JSON da requisição.
 */
public class InputMarshaller {

    private static final MarshallingInfo<String> MODELO_BINDING = campo("modelo");
    private static final MarshallingInfo<String> NUMEROSERIE_BINDING = campo("numeroSerie");
    private static final MarshallingInfo<String> VERSAOHARDWARE_BINDING = campo("versaoHardware");
    private static final MarshallingInfo<String> VERSAOATUALFIRMWARE_BINDING = campo("versaoAtualFirmware");
    private static final MarshallingInfo<String> REMETENTE_BINDING = campo("remetente");
    private static final MarshallingInfo<String> KEYBETA_BINDING = campo("keyBeta");

    private static final InputMarshaller instance = new InputMarshaller();

    public static InputMarshaller getInstance() {
        return instance;
    }

    /**
     * Every binding is a STRING placed in the PAYLOAD under the given name, so campo("modelo")
     * makes the value appear under the body key modelo.
     */
    private static MarshallingInfo<String> campo(String nome) {
        return MarshallingInfo.builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD)
                .marshallLocationName(nome).build();
    }

    public void marshall(Input input, ProtocolMarshaller protocolMarshaller) {
        // A null Input is rejected up front rather than writing an empty body.
        if (input == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }
        try {
            protocolMarshaller.marshall(input.getModelo(), MODELO_BINDING);
            protocolMarshaller.marshall(input.getNumeroSerie(), NUMEROSERIE_BINDING);
            protocolMarshaller.marshall(input.getVersaoHardware(), VERSAOHARDWARE_BINDING);
            protocolMarshaller.marshall(input.getVersaoAtualFirmware(), VERSAOATUALFIRMWARE_BINDING);
            protocolMarshaller.marshall(input.getRemetente(), REMETENTE_BINDING);
            protocolMarshaller.marshall(input.getKeyBeta(), KEYBETA_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
