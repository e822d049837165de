/*
 * Wraps an M-300 Flex memory image for tests, using the M300_FLEX matrix dimensions throughout.
 * Both constructors start from the image of the central looked up with key "0" and hand it to the
 * Flex memory service. The byte-array constructor then refills that matrix from a flat vector, and
 * vetor() flattens it back, so the two round-trip.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300flex;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.M300FlexAcessoMemoriaService;

/** Imagem de memória de uma M-300 Flex lida e escrita pelo serviço de memória do programa. */
final class ImagemM300Flex {

    final E2PROMM300Flex e2prom;
    final M300FlexAcessoMemoriaService memoria = new M300FlexAcessoMemoriaService();

    ImagemM300Flex() throws Exception {
        e2prom = (E2PROMM300Flex) ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_FLEX).getE2Prom();
        memoria.setMemoria(e2prom);
    }

    /**
     * Rows fill left to right: byte i goes to row i / columns and column i % columns. A longer
     * vector throws ArrayIndexOutOfBoundsException, and a shorter one leaves the rest zero.
     */
    ImagemM300Flex(byte[] vetor) throws Exception {
        this();
        byte[][] matriz = new byte[EnumCentrais.M300_FLEX.getNumeroLinhasMatriz()][EnumCentrais.M300_FLEX.getNumeroColunasMatriz()];
        for (int i = 0; i < vetor.length; i++) {
            matriz[i / matriz[0].length][i % matriz[0].length] = vetor[i];
        }
        e2prom.setMatrizProgramacao(matriz);
        // The service is given e2prom again after the matrix is replaced, so edits through memoria
        // and the result of vetor() refer to this image.
        memoria.setMemoria(e2prom);
    }

    byte[] vetor() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.M300_FLEX.getNumeroLinhasMatriz(),
                EnumCentrais.M300_FLEX.getNumeroColunasMatriz(), e2prom.getMatrizProgramacao());
    }
}
