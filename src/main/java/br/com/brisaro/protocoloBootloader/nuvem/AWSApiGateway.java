/*
 * Sends the device's identification to the firmware-update API and stores the answer. The
 * constructor builds only the client for the current platform, as chosen by Util.DESKTOP: either
 * the configured desktop SDK client for the selected ApiVersion, which defaults to production, or
 * an Android client from ApiClientFactory. getResultByPostInputBody checks the same flag, so each
 * request goes through the client that was built. It saves both request and response in the
 * matching cloud singleton, where BootloaderDados later reads the download URL and checksum.
 */
package br.com.brisaro.protocoloBootloader.nuvem;

import br.com.brisaro.aws.nuvem.BibliotecaAWSBootloader;
import br.com.brisaro.aws.nuvem.android.AtualizacaoautomaticaClient;
import br.com.brisaro.aws.nuvem.android.model.Output;
import br.com.brisaro.aws.nuvem.model.Input;
import br.com.brisaro.aws.nuvem.model.PostFirmwareRequest;
import br.com.brisaro.aws.nuvem.model.PostFirmwareResult;
import br.com.brisaro.aws.nuvem.util.ApiVersion;
import br.com.brisaro.protocoloBootloader.util.Util;

import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.opensdk.config.ConnectionConfiguration;
import com.amazonaws.opensdk.config.TimeoutConfiguration;

public class AWSApiGateway {

    private AtualizacaoautomaticaClient sdkClientAndroid;
    private BibliotecaAWSBootloader sdkClientDesktop;
    private ApiVersion apiVersion = ApiVersion.PRODUCAO;

    public AWSApiGateway() {
        initSdk();
    }

    public AWSApiGateway(ApiVersion apiVersion) {
        this.apiVersion = apiVersion;
        initSdk();
    }

    private void initSdk() {

        if (Util.DESKTOP) {
            
            ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration()
                    .maxConnections(100)
                    .connectionMaxIdleMillis(1000l);

            // All times are in milliseconds: 3 s per HTTP request, 2 s of socket inactivity and 10
            // s for the whole execution.
            TimeoutConfiguration timeoutConfiguration = new TimeoutConfiguration()
                    .httpRequestTimeout(3000)
                    .totalExecutionTimeout(10000) //Tempo para requisição da API ser completada
                    .socketTimeout(2000);

            sdkClientDesktop = BibliotecaAWSBootloader.builder()
                    .connectionConfiguration(connectionConfiguration)
                    .timeoutConfiguration(timeoutConfiguration)
                    .apiVersion(apiVersion)
                    .build();
            
        } else {

            ApiClientFactory factory = new ApiClientFactory();
            sdkClientAndroid = factory.build(AtualizacaoautomaticaClient.class);
        }
    }

    /**
     * dados must hold at least five values in this order: serial number, hardware version, current
     * firmware version, sender and beta key. The model bytes are formatted by addZeroEsquerda. The
     * platform's Output object is returned typed as Object.
     */
    public Object getResultByPostInputBody(byte[] modelo, String... dados) {

        if (Util.DESKTOP) {
            
            Input input = new Input()
                    .modelo(Util.getUtil().addZeroEsquerda(modelo))
                    .numeroSerie(dados[0])
                    .versaoHardware(dados[1])
                    .versaoAtualFirmware(dados[2])
                    .remetente(dados[3])
                    .keyBeta(dados[4]);

            PostFirmwareRequest postFirmwareRequest = new PostFirmwareRequest()
                    .input(input);
            postFirmwareRequest.setApiKey("API_KEY_PLACEHOLDER");

            PostFirmwareResult postResult = sdkClientDesktop.postFirmware(postFirmwareRequest);
            
            // The notes arrive with literal backslash-n and backslash-r pairs, and these become
            // real line breaks before the result is stored.
            postResult.getOutput().setNotas(postResult.getOutput().getNotas().replace("\\n", "\n").replace("\\r", "\r"));
            
            Nuvem.getNuvem().setDadosRecebidosNuvem(postResult.getOutput());
            Nuvem.getNuvem().setDadosEnviadosNuvem(input);

            return postResult.getOutput();
            
        } else {
            
            br.com.brisaro.aws.nuvem.android.model.Input body = new br.com.brisaro.aws.nuvem.android.model.Input();
            body.setModelo(Util.getUtil().addZeroEsquerda(modelo));
            body.setNumeroSerie(dados[0]);
            body.setVersaoHardware(dados[1]);
            body.setVersaoAtualFirmware(dados[2]);
            body.setRemetente(dados[3]);
            body.setKeyBeta(dados[4]);

            // Requisição à API pela SDK Android
            Output output = sdkClientAndroid.firmwarePost("API_KEY_PLACEHOLDER", body);
            
            // Applies the same notes conversion as the desktop branch, so both platforms store the
            // same text form.
            output.setNotas(output.getNotas().replace("\\n", "\n").replace("\\r", "\r"));
            
            NuvemAndroid.getNuvem().setDadosRecebidosNuvem(output);
            NuvemAndroid.getNuvem().setDadosEnviadosNuvem(body);
            
            return output;
        }
    }
}
