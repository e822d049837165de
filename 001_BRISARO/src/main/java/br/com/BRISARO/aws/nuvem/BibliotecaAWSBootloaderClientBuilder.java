package br.com.brisaro.aws.nuvem;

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
     * Used when the caller sets no endpoint; the scheme is fixed to HTTPS.
     */
    private static final URI DEFAULT_ENDPOINT = RuntimeHttpUtils.toUri("bootloader-api.example",
            Protocol.HTTPS);

    private static final String DEFAULT_REGION = "us-east-1";

    BibliotecaAWSBootloaderClientBuilder() {
        // The API Gateway configuration factory sets up the client for that protocol rather than
        // for a plain AWS service.
        super(new ApiGatewayClientConfigurationFactory());
    }

    @Override
    public void setApiKey(String apiKey) {
        super.setApiKey(apiKey);
    }

    /**
     * Fluent form of setApiKey, so builder calls can be chained.
     */
    public BibliotecaAWSBootloaderClientBuilder apiKey(String apiKey) {
        setApiKey(apiKey);
        return this;
    }

    @Override
    protected BibliotecaAWSBootloader build(AwsSyncClientParams clientParams) {
        return new BibliotecaAWSBootloaderClient(clientParams);
    }

    @Override
    protected URI defaultEndpoint() {
        return DEFAULT_ENDPOINT;
    }

    @Override
    protected String defaultRegion() {
        return DEFAULT_REGION;
    }

}
