package br.com.brisaro.protocoloBootloader.comandos;

import br.com.brisaro.protocoloBootloader.pacote.Pacote;

import java.util.List;

/**
 * Monta os quadros que o programa envia ao bootloader do equipamento.
 */
public interface IComando {

    byte[] montarComandoConexao(Pacote pacote);

    byte[] montarComandoApagarMemoria(Pacote pacote);

    byte[] montarComandoEnvioDePagina(byte[] endereco, List<Byte> payload, Pacote pacote);

    byte[] montarComandoVerificarFlash(Pacote pacote);

    byte[] montarComandoPlay(Pacote pacote);

    /**
     * Início de sessão dos bootloaders ST (byte 0x7F); os demais começam pelo apagamento.
     */
    default byte[] montarComandoStart() {
        return new byte[]{0x7F};
    }
}
