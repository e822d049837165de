package br.com.brisaro.protocoloBootloader.comandos;

import br.com.brisaro.protocoloBootloader.enums.Produto;
import br.com.brisaro.protocoloBootloader.pacote.Pacote;

import java.util.List;

/**
 * Comandos do bootloader genérico. O primeiro byte dos dados é o código do comando, o mesmo que o
 * equipamento devolve na resposta: C1 conexão (seguido da chave de conexão), C2 apagar memória,
 * C3 página (endereço de 4 bytes + dados da página), C4 verificar flash, C5 play.
 */
public class ComandosGenerico implements IComando {

    public static final byte CONEXAO = (byte) 0xC1;
    public static final byte APAGAR_MEMORIA = (byte) 0xC2;
    public static final byte ENVIO_DE_PAGINA = (byte) 0xC3;
    public static final byte VERIFICAR_FLASH = (byte) 0xC4;
    public static final byte PLAY = (byte) 0xC5;

    @Override
    public byte[] montarComandoConexao(Pacote pacote) {
        byte[] dados = new byte[1 + Produto.CHAVE_CONEXAO.length];
        dados[0] = CONEXAO;
        System.arraycopy(Produto.CHAVE_CONEXAO, 0, dados, 1, Produto.CHAVE_CONEXAO.length);
        return pacote.empacotar(dados);
    }

    @Override
    public byte[] montarComandoApagarMemoria(Pacote pacote) {
        return pacote.empacotar(new byte[]{APAGAR_MEMORIA});
    }

    @Override
    public byte[] montarComandoEnvioDePagina(byte[] endereco, List<Byte> payload, Pacote pacote) {
        byte[] dados = new byte[1 + endereco.length + payload.size()];
        dados[0] = ENVIO_DE_PAGINA;
        System.arraycopy(endereco, 0, dados, 1, endereco.length);
        for (int i = 0; i < payload.size(); i++) {
            dados[1 + endereco.length + i] = payload.get(i);
        }
        return pacote.empacotar(dados);
    }

    @Override
    public byte[] montarComandoVerificarFlash(Pacote pacote) {
        return pacote.empacotar(new byte[]{VERIFICAR_FLASH});
    }

    @Override
    public byte[] montarComandoPlay(Pacote pacote) {
        return pacote.empacotar(new byte[]{PLAY});
    }
}
