package br.com.brisaro.protocoloBootloader;

/**
 * Quem usa o protocolo bootloader recebe por aqui os dados da nuvem, os quadros a enviar ao
 * equipamento e o andamento e o fim da atualização.
 */
public interface BootloaderListener {

    void atualizarDados(String nome, String versaoAtual, String novaVersao, Boolean atualizar, Integer criticidade, Integer tempo, String notas);

    void enviarComando(byte[] mensagemParaEnviar);

    void statusEnvioDePagina(long paginasEnviadas, long totalDePaginas);

    void sucesso();

    void erro(String mensagem);

    void exception(Throwable throwable);
}
