package br.com.brisaro.protocoloBootloader.gerenciadorDeComandos;

import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;

/**
 * Trata uma resposta desempacotada do equipamento: dados[0] = sequência, dados[1] = comando.
 */
public interface IGerenciadorDeComandos {

    void processarMensagem(byte[] dados) throws ProtocoloBootloaderException;
}
