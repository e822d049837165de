/*
 * Sends a PostFirmwareRequest to a firmware API through the AWS SDK client handler and turns the
 * JSON reply into a PostFirmwareResult. Each call builds three pieces: a marshaller that
 * serialises the request and rewrites a leading "/producao" in its path to the chosen ApiVersion's
 * path, a handler that reads the body as Output, and an error handler that wraps the status and
 * body in an SdkClientException. The protocol factory and the Jackson mapper are shared by all
 * calls. shutdown releases the underlying handler.
 */
package br.com.brisaro.aws.nuvem;

import br.com.brisaro.aws.nuvem.model.Output;
import br.com.brisaro.aws.nuvem.model.PostFirmwareRequest;
import br.com.brisaro.aws.nuvem.model.PostFirmwareResult;
import br.com.brisaro.aws.nuvem.model.transform.PostFirmwareRequestProtocolMarshaller;
import br.com.brisaro.aws.nuvem.util.ApiVersion;

import com.amazonaws.Request;
import com.amazonaws.SdkBaseException;
import com.amazonaws.SdkClientException;
import com.amazonaws.client.AwsSyncClientParams;
import com.amazonaws.client.ClientExecutionParams;
import com.amazonaws.client.ClientHandlerParams;
import com.amazonaws.http.HttpResponse;
import com.amazonaws.http.HttpResponseHandler;
import com.amazonaws.opensdk.protect.client.SdkClientHandler;
import com.amazonaws.opensdk.protect.protocol.ApiGatewayProtocolFactoryImpl;
import com.amazonaws.protocol.json.JsonClientMetadata;
import com.amazonaws.transform.Marshaller;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

/**
 * Cliente da API de firmware: POST {estágio}/firmware com o Input em JSON, resposta lida como Output.
 */
class BibliotecaAWSBootloaderClient implements BibliotecaAWSBootloader {

    /**
     * Unknown JSON properties are ignored, so extra fields in the reply do not break parsing into
     * Output.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final SdkClientHandler clientHandler;
    private final ApiVersion apiVersion;
    private final ApiGatewayProtocolFactoryImpl protocolFactory = new ApiGatewayProtocolFactoryImpl(
            new JsonClientMetadata().withProtocolVersion("1.1").withSupportsCbor(false).withSupportsIon(false)
                    .withContentTypeOverride("application/json"));

    BibliotecaAWSBootloaderClient(AwsSyncClientParams clientParams) {
        this(clientParams, ApiVersion.PRODUCAO);
    }

    BibliotecaAWSBootloaderClient(AwsSyncClientParams clientParams, ApiVersion apiVersion) {
        this.clientHandler = new SdkClientHandler(new ClientHandlerParams().withClientParams(clientParams));
        this.apiVersion = apiVersion;
    }

    @Override
    public PostFirmwareResult postFirmware(PostFirmwareRequest postFirmwareRequest) {
        Marshaller<Request<PostFirmwareRequest>, PostFirmwareRequest> marshaller = request -> {
            Request<PostFirmwareRequest> requisicao = new PostFirmwareRequestProtocolMarshaller(protocolFactory).marshall(request);
            // O caminho do marshaller é o de produção; o estágio escolhido toma o seu lugar.
            requisicao.setResourcePath(requisicao.getResourcePath().replaceFirst("^/producao", apiVersion.getCaminho()));
            return requisicao;
        };
        HttpResponseHandler<PostFirmwareResult> responseHandler = new HttpResponseHandler<PostFirmwareResult>() {
            @Override
            public PostFirmwareResult handle(HttpResponse response) throws Exception {
                // The whole body is read as one Output and wrapped; Output fields missing from the
                // JSON stay null.
                return new PostFirmwareResult().output(MAPPER.readValue(response.getContent(), Output.class));
            }

            @Override
            public boolean needsConnectionLeftOpen() {
                // Returning false lets the SDK close the connection once the handler has read the
                // body.
                return false;
            }
        };
        HttpResponseHandler<SdkBaseException> errorResponseHandler = new HttpResponseHandler<SdkBaseException>() {
            @Override
            public SdkBaseException handle(HttpResponse response) throws Exception {
                // The body is read fully as UTF-8 and joined to the status, as in "API de firmware
                // respondeu 403: ...". The exception is returned, not thrown here.
                return new SdkClientException("API de firmware respondeu " + response.getStatusCode() + ": "
                        + new String(response.getContent().readAllBytes(), StandardCharsets.UTF_8));
            }

            @Override
            public boolean needsConnectionLeftOpen() {
                return false;
            }
        };
        return clientHandler.execute(new ClientExecutionParams<PostFirmwareRequest, PostFirmwareResult>()
                .withMarshaller(marshaller).withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(postFirmwareRequest));
    }

    @Override
    public void shutdown() {
        // Delegates to the SDK handler, releasing the resources it holds.
        clientHandler.shutdown();
    }
}
