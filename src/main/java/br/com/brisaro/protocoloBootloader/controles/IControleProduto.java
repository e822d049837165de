/*
 * Contract for the write state of a product. The connection setters store what the device reports,
 * and the page methods turn the image into per-page data and addresses driven by the sent-page
 * count. The checksum methods hold the value reported for flash next to one computed from the
 * image.
 */
package br.com.brisaro.protocoloBootloader.controles;

import java.util.List;

/**
 * Estado de uma gravação: dados que o equipamento informa na conexão (C1) e a divisão da imagem do
 * arquivo HEX em páginas.
 */
public interface IControleProduto {

    void zerarQtdPaginasEnviadas();

    void incrementarQtdPaginasEnviadas();

    int getQtdPaginasEnviadas();

    int getQtdTotalPaginas();

    void setIdProduto(byte[] idProduto);

    void setVersaoProduto(byte[] versaoProduto);

    String getVersaoProduto();

    void setVersaoHw(byte[] versaoHw);

    String getVersaoHw();

    void setCodigoComandoExtra(byte codigoComandoExtra);

    byte getCodigoComandoExtra();

    void setBytesPorEndereco(byte bytesPorEndereco);

    void setTamanhoPagina(byte[] tamanhoPagina);

    byte[] getTamanhoPagina();

    void setEnderecoInicialGravacao(byte[] enderecoInicialGravacao);

    byte[] getEnderecoInicialGravacao();

    void setEnderecoFinalGravacao(byte[] enderecoFinalGravacao);

    byte[] getEnderecoFinalGravacao();

    void setTipoDoBoot(byte tipoDoBoot);

    void setNumeroSerie(byte[] numeroSerie);

    String getNumeroSerie();

    boolean verificarModeloProduto();

    /**
     * In ControleGenerico, null means the page has nothing to write.
     */
    List<Byte> getDadosParaEnviar(boolean ultimaPagina);

    byte[] getEndInicialCadaPag();

    void setChecksumFlash(byte checksumFlash);

    byte getChecksumFlash();

    byte getChecksumDoArquivoHex();
}
