/*
 * Stand-in for com.amazonaws.opensdk.protect.protocol.ApiGatewayProtocolFactoryImpl of the AWS API
 * Gateway generated-SDK runtime (aws-java-sdk-opensdk), which is not served to this build. Builds the
 * JSON request marshaller of aws-java-sdk-core for the API_GATEWAY protocol (an empty payload is sent
 * as an empty JSON object).
 */
package com.amazonaws.opensdk.protect.protocol;

import com.amazonaws.protocol.OperationInfo;
import com.amazonaws.protocol.ProtocolRequestMarshaller;
import com.amazonaws.protocol.json.JsonClientMetadata;
import com.amazonaws.protocol.json.JsonProtocolMarshallerBuilder;
import com.amazonaws.protocol.json.SdkJsonProtocolFactory;
import com.amazonaws.protocol.json.internal.EmptyBodyJsonMarshaller;

public class ApiGatewayProtocolFactoryImpl extends SdkJsonProtocolFactory {

    public ApiGatewayProtocolFactoryImpl(JsonClientMetadata metadata) {
        super(metadata);
    }

    @Override
    public <T> ProtocolRequestMarshaller<T> createProtocolMarshaller(OperationInfo operationInfo, T origRequest) {
        return JsonProtocolMarshallerBuilder.<T>standard()
                .jsonGenerator(createGenerator())
                .contentType(getContentType())
                .operationInfo(operationInfo)
                .originalRequest(origRequest)
                .emptyBodyMarshaller(EmptyBodyJsonMarshaller.EMPTY)
                .build();
    }
}
