package br.com.brisaro.protocoloBootloader.intelHex;

/**
 * Recebe os registros de dados do arquivo Intel HEX (endereço absoluto) e o fim do arquivo.
 */
public interface OuvinteDeDados {

    void dado(long endereco, byte[] dados);

    void eof();
}
