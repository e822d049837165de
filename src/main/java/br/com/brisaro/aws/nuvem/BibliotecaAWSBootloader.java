/*
 * Client contract for the firmware endpoint: postFirmware sends one request and returns its
 * result, builder() creates a configurable client, and shutdown releases it.
 */
package br.com.brisaro.aws.nuvem;

import br.com.brisaro.aws.nuvem.model.PostFirmwareRequest;
import br.com.brisaro.aws.nuvem.model.PostFirmwareResult;

public interface BibliotecaAWSBootloader {
    PostFirmwareResult postFirmware(PostFirmwareRequest postFirmwareRequest);

    static BibliotecaAWSBootloaderClientBuilder builder() {
        return new BibliotecaAWSBootloaderClientBuilder();
    }

    void shutdown();
}
