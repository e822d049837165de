/*
 * Stand-in for com.amazonaws.opensdk.protect.client.SdkSyncClientBuilder of the AWS API Gateway
 * generated-SDK runtime (aws-java-sdk-opensdk), which is not served to this build. Called members
 * only: it applies the connection and timeout settings to a ClientConfiguration, sends the API key
 * as the x-api-key header and hands the endpoint to the generated client.
 */
package com.amazonaws.opensdk.protect.client;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.ClientConfigurationFactory;
import com.amazonaws.Request;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.client.AwsSyncClientParams;
import com.amazonaws.handlers.RequestHandler2;
import com.amazonaws.metrics.RequestMetricCollector;
import com.amazonaws.monitoring.CsmConfigurationProvider;
import com.amazonaws.monitoring.MonitoringListener;
import com.amazonaws.opensdk.config.ConnectionConfiguration;
import com.amazonaws.opensdk.config.TimeoutConfiguration;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public abstract class SdkSyncClientBuilder<Subclass extends SdkSyncClientBuilder, TypeToBuild> {

    private final ClientConfigurationFactory clientConfigFactory;
    private ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration();
    private TimeoutConfiguration timeoutConfiguration = new TimeoutConfiguration();
    private String apiKey;

    protected SdkSyncClientBuilder(ClientConfigurationFactory clientConfigFactory) {
        this.clientConfigFactory = clientConfigFactory;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @SuppressWarnings("unchecked")
    public Subclass connectionConfiguration(ConnectionConfiguration connectionConfiguration) {
        this.connectionConfiguration = connectionConfiguration;
        return (Subclass) this;
    }

    @SuppressWarnings("unchecked")
    public Subclass timeoutConfiguration(TimeoutConfiguration timeoutConfiguration) {
        this.timeoutConfiguration = timeoutConfiguration;
        return (Subclass) this;
    }

    public TypeToBuild build() {
        final ClientConfiguration config = clientConfigFactory.getConfig();
        if (connectionConfiguration.getMaxConnections() != null) {
            config.setMaxConnections(connectionConfiguration.getMaxConnections());
        }
        if (connectionConfiguration.getConnectionMaxIdleMillis() != null) {
            config.setConnectionMaxIdleMillis(connectionConfiguration.getConnectionMaxIdleMillis());
        }
        if (timeoutConfiguration.getHttpRequestTimeout() != null) {
            config.setRequestTimeout(timeoutConfiguration.getHttpRequestTimeout());
        }
        if (timeoutConfiguration.getTotalExecutionTimeout() != null) {
            config.setClientExecutionTimeout(timeoutConfiguration.getTotalExecutionTimeout());
        }
        if (timeoutConfiguration.getSocketTimeout() != null) {
            config.setSocketTimeout(timeoutConfiguration.getSocketTimeout());
        }
        final List<RequestHandler2> handlers = new ArrayList<>();
        if (apiKey != null) {
            final String chave = apiKey;
            handlers.add(new RequestHandler2() {
                @Override
                public void beforeRequest(Request<?> request) {
                    request.addHeader("x-api-key", chave);
                }
            });
        }
        final URI endpoint = defaultEndpoint();
        return build(new AwsSyncClientParams() {
            @Override
            public AWSCredentialsProvider getCredentialsProvider() {
                // Null here, and the stub handler never reads it, so requests go out without IAM
                // signing.
                return null;
            }

            @Override
            public ClientConfiguration getClientConfiguration() {
                return config;
            }

            @Override
            public RequestMetricCollector getRequestMetricCollector() {
                return null;
            }

            @Override
            public List<RequestHandler2> getRequestHandlers() {
                return handlers;
            }

            @Override
            public CsmConfigurationProvider getClientSideMonitoringConfigurationProvider() {
                return null;
            }

            @Override
            public MonitoringListener getMonitoringListener() {
                return null;
            }

            @Override
            public URI getEndpoint() {
                return endpoint;
            }
        });
    }

    protected abstract TypeToBuild build(AwsSyncClientParams clientParams);

    protected abstract URI defaultEndpoint();

    protected abstract String defaultRegion();
}
