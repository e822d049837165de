/*
 * Turns a PostFirmwareRequest into an SDK HTTP request for the API Gateway protocol. A fixed
 * operation binding supplies the method and path. marshall opens a protocol marshaller for that
 * binding, lets PostFirmwareRequestMarshaller write the fields, and then closes it to obtain the
 * finished request.
 */
package br.com.brisaro.aws.nuvem.model.transform;

import br.com.brisaro.aws.nuvem.model.PostFirmwareRequest;

import com.amazonaws.Request;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.opensdk.protect.protocol.ApiGatewayProtocolFactoryImpl;
import com.amazonaws.protocol.OperationInfo;
import com.amazonaws.protocol.Protocol;
import com.amazonaws.protocol.ProtocolRequestMarshaller;
import com.amazonaws.transform.Marshaller;

@SdkInternalApi
public class PostFirmwareRequestProtocolMarshaller implements Marshaller<Request<PostFirmwareRequest>, PostFirmwareRequest> {

    /**
     * Built once and shared by every call: a POST to /producao/firmware whose body is a single
     * explicit payload member.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder().protocol(Protocol.API_GATEWAY)
            .requestUri("/producao/firmware").httpMethodName(HttpMethodName.POST).hasExplicitPayloadMember(true).hasPayloadMembers(true)
            .serviceName("BibliotecaAWSBootloader").build();

    private final ApiGatewayProtocolFactoryImpl protocolFactory;

    public PostFirmwareRequestProtocolMarshaller(ApiGatewayProtocolFactoryImpl protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    @Override
    public Request<PostFirmwareRequest> marshall(PostFirmwareRequest postFirmwareRequest) {
        // Null is rejected before the try block, so this message is not wrapped in the JSON
        // marshalling error below.
        if (postFirmwareRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }
        try {
            final ProtocolRequestMarshaller<PostFirmwareRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(
                    SDK_OPERATION_BINDING, postFirmwareRequest);

            // Starting, writing the fields and finishing must run in this order on the same
            // protocol marshaller.
            protocolMarshaller.startMarshalling();
            PostFirmwareRequestMarshaller.getInstance().marshall(postFirmwareRequest, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            // Any failure inside the try, including one from the field marshaller, becomes an
            // SdkClientException that carries the cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
