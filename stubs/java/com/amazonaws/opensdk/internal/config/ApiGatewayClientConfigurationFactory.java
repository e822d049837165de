/*
 * Stand-in for com.amazonaws.opensdk.internal.config.ApiGatewayClientConfigurationFactory of the
 * AWS API Gateway generated-SDK runtime (aws-java-sdk-opensdk), which is not served to this build.
 * The client settings start from the defaults of aws-java-sdk-core.
 */
package com.amazonaws.opensdk.internal.config;

import com.amazonaws.ClientConfigurationFactory;

public class ApiGatewayClientConfigurationFactory extends ClientConfigurationFactory {
}
