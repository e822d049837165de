package br.com.BRISARO.programadorLinhaMonitorada.activefull32;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.ActiveFull32AcessoMemoriaService;

/**
 * Imagem de memória de uma Active Full 32 lida e escrita pelo serviço de memória do programa, para
 * preparar o painel simulado e conferir o que ele guardou.
 */
final class ImagemActiveFull32 {

    final E2PROMActiveFull32 e2prom;
    final ActiveFull32AcessoMemoriaService memoria = new ActiveFull32AcessoMemoriaService();

    /** A imagem padrão de uma central nova. */
    ImagemActiveFull32() throws Exception {
        e2prom = (E2PROMActiveFull32) ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_FULL_32).getE2Prom();
        memoria.setMemoria(e2prom);
    }

    /** A imagem dada, linha após linha. */
    ImagemActiveFull32(byte[] vetor) throws Exception {
        this();
        byte[][] matriz = new byte[EnumCentrais.ACTIVE_FULL_32.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz()];
        for (int i = 0; i < vetor.length; i++) {
            matriz[i / matriz[0].length][i % matriz[0].length] = vetor[i];
        }
        e2prom.setMatrizProgramacao(matriz);
        memoria.setMemoria(e2prom);
    }

    byte[] vetor() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.ACTIVE_FULL_32.getNumeroLinhasMatriz(),
                EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz(), e2prom.getMatrizProgramacao());
    }
}
