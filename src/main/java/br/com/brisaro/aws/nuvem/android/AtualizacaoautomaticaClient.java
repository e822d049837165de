/*
 * Declares the Android-side API Gateway client bound to the production endpoint. firmwarePost
 * sends Input as the body of a POST to /firmware, with the key in the x-api-key header, and maps
 * the reply to Output. execute sends any prebuilt request.
 */
package br.com.brisaro.aws.nuvem.android;

import br.com.brisaro.aws.nuvem.android.model.Input;
import br.com.brisaro.aws.nuvem.android.model.Output;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

@Service(endpoint = "https://bootloader-api.example/producao")
public interface AtualizacaoautomaticaClient {
    ApiResponse execute(ApiRequest request);

    @Operation(path = "/firmware", method = "POST")
    Output firmwarePost(
            @Parameter(name = "x-api-key", location = "header") String xApiKey, Input body);
}
