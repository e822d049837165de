package br.com.brisaro.protocoloBootloader;

import br.com.brisaro.protocoloBootloader.util.BootloaderDados;

/**
 * Guarda o listener do protocolo; o mesmo listener recebe os pedidos de envio de BootloaderDados.
 */
public class BootloaderModel {

    private BootloaderListener bootloaderListener;

    public void registrarBootloaderListener(BootloaderListener bootloaderListener) {
        this.bootloaderListener = bootloaderListener;
        BootloaderDados.getDados().setBootloaderListener(bootloaderListener);
    }

    public BootloaderListener getBootloaderListener() {
        return bootloaderListener;
    }
}
