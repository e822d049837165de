package br.com.brisaro.protocoloBootloader.exception;

/**
 * Falha do protocolo bootloader (modelo inexistente, arquivo que não descriptografa...).
 */
public class ProtocoloBootloaderException extends Exception {

    public ProtocoloBootloaderException(String mensagem) {
        super(mensagem);
    }
}
