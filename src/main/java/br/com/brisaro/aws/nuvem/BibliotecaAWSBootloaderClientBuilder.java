/*
 * Configures and builds BibliotecaAWSBootloader clients on top of the SDK's API Gateway sync
 * builder. The caller chains setters such as apiKey and apiVersion. The base class then calls
 * build with the assembled client parameters, and the chosen stage is passed to the client along
 * with them. The builder is marked not thread safe, so each instance should be filled in from one
 * thread.
 */
package br.com.brisaro.aws.nuvem;

import br.com.brisaro.aws.nuvem.util.ApiVersion;

import com.amazonaws.Protocol;
import com.amazonaws.annotation.NotThreadSafe;
import com.amazonaws.client.AwsSyncClientParams;
import com.amazonaws.opensdk.internal.config.ApiGatewayClientConfigurationFactory;
import com.amazonaws.opensdk.protect.client.SdkSyncClientBuilder;
import com.amazonaws.util.RuntimeHttpUtils;

import java.net.URI;

@NotThreadSafe
public final class BibliotecaAWSBootloaderClientBuilder
        extends SdkSyncClientBuilder<BibliotecaAWSBootloaderClientBuilder, BibliotecaAWSBootloader> {

    /**
     * Used when the caller sets no endpoint; HTTPS unless the setting firmwareApi.url names a scheme.
     */
    private static final String DEFAULT_ENDPOINT = "bootloader-api.example";

    private static final String DEFAULT_REGION = "us-east-1";

    /**
     * Defaults to the production stage when apiVersion is never called.
     */
    private ApiVersion apiVersion = ApiVersion.PRODUCAO;

    /**
     * Package-private, so callers obtain a builder through BibliotecaAWSBootloader.builder().
     */
    BibliotecaAWSBootloaderClientBuilder() {
        super(new ApiGatewayClientConfigurationFactory());
    }

    @Override
    public void setApiKey(String apiKey) {
        super.setApiKey(apiKey);
    }

    /**
     * Fluent form of setApiKey that returns the same builder for chaining.
     */
    public BibliotecaAWSBootloaderClientBuilder apiKey(String apiKey) {
        setApiKey(apiKey);
        return this;
    }

    /**
     * Estágio da API (produção ou teste) que o cliente chama.
     */
    public BibliotecaAWSBootloaderClientBuilder apiVersion(ApiVersion apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    @Override
    protected BibliotecaAWSBootloader build(AwsSyncClientParams clientParams) {
        return new BibliotecaAWSBootloaderClient(clientParams, apiVersion);
    }

    @Override
    protected URI defaultEndpoint() {
        // When the firmwareApi.url system property is set, it replaces the default host.
        return RuntimeHttpUtils.toUri(System.getProperty("firmwareApi.url", DEFAULT_ENDPOINT), Protocol.HTTPS);
    }

    @Override
    protected String defaultRegion() {
        return DEFAULT_REGION;
    }

}
