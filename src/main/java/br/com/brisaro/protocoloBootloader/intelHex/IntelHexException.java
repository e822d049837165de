package br.com.brisaro.protocoloBootloader.intelHex;

/**
 * Registro Intel HEX mal formado ou com checksum errado.
 */
public class IntelHexException extends Exception {

    public IntelHexException(String mensagem) {
        super(mensagem);
    }
}
