/*
 * Stand-in for com.amazonaws.opensdk.protect.client.SdkClientHandler of the AWS API Gateway
 * generated-SDK runtime (aws-java-sdk-opensdk), which is not served to this build. It does the real
 * call: marshals the request, sends it over HTTP(S) to the client's endpoint with the configured
 * socket and request timeouts and the request handlers' headers (x-api-key), and hands the answer
 * to the response handler (2xx) or to the error handler.
 */
package com.amazonaws.opensdk.protect.client;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Request;
import com.amazonaws.SdkClientException;
import com.amazonaws.client.AwsSyncClientParams;
import com.amazonaws.client.ClientExecutionParams;
import com.amazonaws.client.ClientHandlerParams;
import com.amazonaws.handlers.RequestHandler2;
import com.amazonaws.http.HttpResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class SdkClientHandler {

    private final AwsSyncClientParams clientParams;

    public SdkClientHandler(ClientHandlerParams handlerParams) {
        this.clientParams = handlerParams.getClientParams();
    }

    public <Input, Output> Output execute(ClientExecutionParams<Input, Output> executionParams) {
        Request<Input> request = executionParams.getMarshaller().marshall(executionParams.getInput());
        request.setEndpoint(clientParams.getEndpoint());
        for (RequestHandler2 handler : clientParams.getRequestHandlers()) {
            handler.beforeRequest(request);
        }
        ClientConfiguration config = clientParams.getClientConfiguration();
        HttpURLConnection conexao = null;
        try {
            String endpoint = clientParams.getEndpoint().toString();
            if (endpoint.endsWith("/")) {
                endpoint = endpoint.substring(0, endpoint.length() - 1);
            }
            conexao = (HttpURLConnection) new URL(endpoint + request.getResourcePath()).openConnection();
            // Uses the socket timeout as the connect timeout, whereas the SDK's HTTP client takes
            // it from the separate connection timeout setting.
            conexao.setConnectTimeout(config.getSocketTimeout());
            // The request and client execution timeouts only become a read timeout on this single
            // connection here, whereas in the SDK they bound the whole request and the whole
            // execution.
            int tempoLeitura = config.getRequestTimeout() > 0 ? config.getRequestTimeout() : config.getSocketTimeout();
            if (config.getClientExecutionTimeout() > 0) {
                tempoLeitura = Math.min(tempoLeitura, config.getClientExecutionTimeout());
            }
            conexao.setReadTimeout(tempoLeitura);
            conexao.setRequestMethod(request.getHttpMethod().name());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                conexao.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] corpo = request.getContent() != null ? request.getContent().readAllBytes() : new byte[0];
            conexao.setDoOutput(true);
            try (OutputStream os = conexao.getOutputStream()) {
                os.write(corpo);
            }
            int status = conexao.getResponseCode();
            InputStream is = status < 400 ? conexao.getInputStream() : conexao.getErrorStream();
            byte[] resposta = is != null ? is.readAllBytes() : new byte[0];

            HttpResponse httpResponse = new HttpResponse(request, null);
            httpResponse.setStatusCode(status);
            httpResponse.setStatusText(conexao.getResponseMessage());
            for (Map.Entry<String, List<String>> header : conexao.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    httpResponse.addHeader(header.getKey(), header.getValue().get(0));
                }
            }
            httpResponse.setContent(new ByteArrayInputStream(resposta));
            if (status / 100 == 2) {
                return executionParams.getResponseHandler().handle(httpResponse);
            }
            throw executionParams.getErrorResponseHandler().handle(httpResponse);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new SdkClientException("Falha na requisição: " + e.getMessage(), e);
        } finally {
            if (conexao != null) {
                conexao.disconnect();
            }
        }
    }

    /**
     * Empty in this stub, whereas the SDK's handler shuts down its HTTP client.
     */
    public void shutdown() {
    }
}
