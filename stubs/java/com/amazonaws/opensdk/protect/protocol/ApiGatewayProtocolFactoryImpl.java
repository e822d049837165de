/*
 * Stand-in for com.amazonaws.opensdk.protect.protocol.ApiGatewayProtocolFactoryImpl of the AWS API
 * Gateway generated-SDK runtime (aws-java-sdk-opensdk), which is not served to this build. The JSON
 * request marshalling (createProtocolMarshaller) is the one of aws-java-sdk-core.
 */
package com.amazonaws.opensdk.protect.protocol;

import com.amazonaws.protocol.json.JsonClientMetadata;
import com.amazonaws.protocol.json.SdkJsonProtocolFactory;

public class ApiGatewayProtocolFactoryImpl extends SdkJsonProtocolFactory {

    public ApiGatewayProtocolFactoryImpl(JsonClientMetadata metadata) {
        super(metadata);
    }
}
