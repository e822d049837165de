/*
 * Tracks one firmware write for the generic bootloader. Setters store what the device reports, and
 * the page methods cut the shared image from BootloaderDados into pages, using qtdPaginasEnviadas
 * as the page index. A caller reads getDadosParaEnviar and getEndInicialCadaPag for the current
 * index, then calls incrementarQtdPaginasEnviadas, which moves both to the next page and reports
 * progress to the listener of ProtocoloBootloader. Unless zerarQtdPaginasEnviadas runs first, a
 * new write continues from the previous page index.
 */
package br.com.brisaro.protocoloBootloader.controles;

import br.com.brisaro.protocoloBootloader.ProtocoloBootloader;
import br.com.brisaro.protocoloBootloader.util.BootloaderDados;
import br.com.brisaro.protocoloBootloader.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Controle do bootloader genérico. A imagem (BootloaderDados.getDadosArquivoHex, do endereço inicial
 * ao final informados pelo equipamento) é dividida em páginas do tamanho informado: as páginas
 * 0..total-1 são cheias e a página de índice total leva o resto. Uma página só com 0xFF (memória
 * apagada) não é enviada. O checksum do arquivo é o XOR de todos os bytes da imagem.
 */
public class ControleGenerico implements IControleProduto {

    private final ProtocoloBootloader protocoloBootloader;
    /**
     * Index of the next page to send; it scales both the offset into the image and the flash
     * address.
     */
    private int qtdPaginasEnviadas;
    private byte[] idProduto;
    private byte[] versaoProduto;
    private byte[] versaoHw;
    private byte codigoComandoExtra;
    private byte bytesPorEndereco;
    private byte[] tamanhoPagina;
    private byte[] enderecoInicialGravacao;
    private byte[] enderecoFinalGravacao;
    private byte tipoDoBoot;
    private byte[] numeroSerie;
    private byte checksumFlash;

    public ControleGenerico(ProtocoloBootloader protocoloBootloader) {
        this.protocoloBootloader = protocoloBootloader;
    }

    @Override
    public void zerarQtdPaginasEnviadas() {
        qtdPaginasEnviadas = 0;
    }

    @Override
    public void incrementarQtdPaginasEnviadas() {
        qtdPaginasEnviadas++;
        int total = getQtdTotalPaginas();
        if (total > 0 && protocoloBootloader.getBootloaderListener() != null) {
            // The count is capped because the remainder page sits at index total. With a 1000-byte
            // image and 256-byte pages, total is 3, pages 0 to 2 are full and page 3 holds 232
            // bytes; after it the count is 4, but 3 of 3 is reported.
            protocoloBootloader.getBootloaderListener().statusEnvioDePagina(Math.min(qtdPaginasEnviadas, total), total);
        }
    }

    @Override
    public int getQtdPaginasEnviadas() {
        return qtdPaginasEnviadas;
    }

    @Override
    public int getQtdTotalPaginas() {
        List<Byte> dados = BootloaderDados.getDados().getDadosArquivoHex();
        int tamanho = Util.getUtil().converterArrayDeBytesParaInt(tamanhoPagina);
        // A missing image or a zero page size gives 0 instead of dividing by zero.
        if (dados == null || tamanho == 0) {
            return 0;
        }
        // Integer division counts only full pages, so an image that divides evenly has no
        // remainder page.
        return dados.size() / tamanho;
    }

    @Override
    public void setIdProduto(byte[] idProduto) {
        this.idProduto = idProduto;
    }

    @Override
    public void setVersaoProduto(byte[] versaoProduto) {
        this.versaoProduto = versaoProduto;
    }

    @Override
    public String getVersaoProduto() {
        // Needs at least three bytes, each read unsigned, so {1, 2, 0xFF} gives 1.2.255.
        return Byte.toUnsignedInt(versaoProduto[0]) + "." + Byte.toUnsignedInt(versaoProduto[1]) + "." + Byte.toUnsignedInt(versaoProduto[2]);
    }

    @Override
    public void setVersaoHw(byte[] versaoHw) {
        this.versaoHw = versaoHw;
    }

    @Override
    public String getVersaoHw() {
        // Reads only the first two bytes, unsigned.
        return Byte.toUnsignedInt(versaoHw[0]) + "." + Byte.toUnsignedInt(versaoHw[1]);
    }

    @Override
    public void setCodigoComandoExtra(byte codigoComandoExtra) {
        this.codigoComandoExtra = codigoComandoExtra;
    }

    @Override
    public byte getCodigoComandoExtra() {
        return codigoComandoExtra;
    }

    @Override
    public void setBytesPorEndereco(byte bytesPorEndereco) {
        this.bytesPorEndereco = bytesPorEndereco;
    }

    @Override
    public void setTamanhoPagina(byte[] tamanhoPagina) {
        this.tamanhoPagina = tamanhoPagina;
    }

    @Override
    public byte[] getTamanhoPagina() {
        return tamanhoPagina;
    }

    @Override
    public void setEnderecoInicialGravacao(byte[] enderecoInicialGravacao) {
        this.enderecoInicialGravacao = enderecoInicialGravacao;
    }

    @Override
    public byte[] getEnderecoInicialGravacao() {
        return enderecoInicialGravacao;
    }

    @Override
    public void setEnderecoFinalGravacao(byte[] enderecoFinalGravacao) {
        this.enderecoFinalGravacao = enderecoFinalGravacao;
    }

    @Override
    public byte[] getEnderecoFinalGravacao() {
        return enderecoFinalGravacao;
    }

    @Override
    public void setTipoDoBoot(byte tipoDoBoot) {
        this.tipoDoBoot = tipoDoBoot;
    }

    @Override
    public void setNumeroSerie(byte[] numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    @Override
    public String getNumeroSerie() {
        return Util.getUtil().converterBytesParaNumSerial(numeroSerie);
    }

    @Override
    public boolean verificarModeloProduto() {
        // Compares the reported id byte by byte with the model code of the selected product; two
        // nulls also match.
        return Arrays.equals(idProduto, BootloaderDados.getDados().getProduto().getCodigoModelo());
    }

    @Override
    public List<Byte> getDadosParaEnviar(boolean ultimaPagina) {
        List<Byte> dados = BootloaderDados.getDados().getDadosArquivoHex();
        int tamanho = Util.getUtil().converterArrayDeBytesParaInt(tamanhoPagina);
        int inicio = qtdPaginasEnviadas * tamanho;
        // The last page takes everything up to the end of the image. Any other page stops one page
        // size later or at the end, whichever comes first.
        int fim = ultimaPagina ? dados.size() : Math.min(inicio + tamanho, dados.size());
        // An offset at or past the end gives null, the same answer as a blank page.
        if (inicio >= fim) {
            return null;
        }
        // The page is copied, so the caller gets its own list, detached from the shared image.
        List<Byte> pagina = new ArrayList<>(dados.subList(inicio, fim));
        // Returns at the first byte that is not 0xFF. A page made only of 0xFF comes back as null
        // so it can be skipped, but the caller still needs to advance the count past it, or the
        // next page would reuse this offset and address.
        for (Byte b : pagina) {
            if (b != (byte) 0xFF) {
                return pagina;
            }
        }
        return null;
    }

    @Override
    public byte[] getEndInicialCadaPag() {
        // Flash address of the current page is the start plus index times page size. For example,
        // start 0x08000000, 256-byte pages and 3 pages sent give 0x08000300, returned as its low
        // four bytes, big-endian.
        long endereco = Util.getUtil().converterArrayDeBytesParaLong(enderecoInicialGravacao)
                + (long) qtdPaginasEnviadas * Util.getUtil().converterArrayDeBytesParaInt(tamanhoPagina);
        return Util.getUtil().converterLongEmArrayDeBytes(endereco);
    }

    @Override
    public void setChecksumFlash(byte checksumFlash) {
        this.checksumFlash = checksumFlash;
    }

    @Override
    public byte getChecksumFlash() {
        return checksumFlash;
    }

    @Override
    public byte getChecksumDoArquivoHex() {
        // XOR of every image byte read unsigned, so the result stays within 0..255 and the cast
        // keeps it whole. For example, 0x12 and 0x34 give 0x26, and an empty image gives 0.
        int checksum = 0;
        for (Byte b : BootloaderDados.getDados().getDadosArquivoHex()) {
            checksum ^= Byte.toUnsignedInt(b);
        }
        return (byte) checksum;
    }
}
