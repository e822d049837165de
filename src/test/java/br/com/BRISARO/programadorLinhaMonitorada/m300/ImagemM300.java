/*
 * Wraps an M-300+ memory image so tests can build, edit and compare panel memory through the
 * program's own memory service. Both constructors start from the image of the central looked up
 * with key "0"; the byte-array one then refills that image's matrix from a flat vector. vetor()
 * flattens the matrix back, so a vector from vetor() rebuilds the same image.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.M300AcessoMemoriaService;

/** Imagem de memória de uma M-300+ lida e escrita pelo serviço de memória do programa. */
final class ImagemM300 {

    final E2PROMM300 e2prom;
    /**
     * Edits made through this service land in e2prom, the object vetor() reads.
     */
    final M300AcessoMemoriaService memoria = new M300AcessoMemoriaService();

    ImagemM300() throws Exception {
        e2prom = (E2PROMM300) ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_V3).getE2Prom();
        memoria.setMemoria(e2prom);
    }

    /**
     * Byte i goes to row i / columns and column i % columns; with 16 columns, byte 35 lands at row
     * 2, column 3. A longer vector throws ArrayIndexOutOfBoundsException, and a shorter one leaves
     * the remaining cells zero.
     */
    ImagemM300(byte[] vetor) throws Exception {
        this();
        byte[][] matriz = new byte[EnumCentrais.M300_V3.getNumeroLinhasMatriz()][EnumCentrais.M300_V3.getNumeroColunasMatriz()];
        for (int i = 0; i < vetor.length; i++) {
            matriz[i / matriz[0].length][i % matriz[0].length] = vetor[i];
        }
        e2prom.setMatrizProgramacao(matriz);
        memoria.setMemoria(e2prom);
    }

    byte[] vetor() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.M300_V3.getNumeroLinhasMatriz(),
                EnumCentrais.M300_V3.getNumeroColunasMatriz(), e2prom.getMatrizProgramacao());
    }
}
