package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

/**
 * Acesso aos nomes e senhas guardados na memória de uma central, comum a todos os modelos.
 */
public interface IAcessoMemoriaService {

    public String getNomePGM(int posicao);

    public String getNomeDaParticao(int posicao);

    public String getNomeUsuarioMestre();

    public String getNomeUsuario(int posicao);

    public String getNomeDaZona(int posicao);

    public String getSenhaUsuarioMestre();

    public String getSenhaUsuario(int posicao);
}
