package br.com.BRISARO.programadorLinhaMonitorada.active20;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20AcessoMemoriaService;

/**
 * Imagem de memória de uma Active 20 lida e escrita pelo serviço de memória do programa, para
 * preparar o painel simulado e conferir o que ele guardou.
 */
final class ImagemActive20 {

    final E2PROMActive20 e2prom;
    final Active20AcessoMemoriaService memoria = new Active20AcessoMemoriaService();

    /** A imagem padrão de uma central nova. */
    ImagemActive20() throws Exception {
        e2prom = (E2PROMActive20) ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_20).getE2Prom();
        memoria.setMemoria(e2prom);
    }

    /** A imagem dada, linha após linha. */
    ImagemActive20(byte[] vetor) throws Exception {
        this();
        byte[][] matriz = new byte[EnumCentrais.ACTIVE_20.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20.getNumeroColunasMatriz()];
        for (int i = 0; i < vetor.length; i++) {
            matriz[i / matriz[0].length][i % matriz[0].length] = vetor[i];
        }
        e2prom.setMatrizProgramacao(matriz);
        memoria.setMemoria(e2prom);
    }

    byte[] vetor() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.ACTIVE_20.getNumeroLinhasMatriz(),
                EnumCentrais.ACTIVE_20.getNumeroColunasMatriz(), e2prom.getMatrizProgramacao());
    }
}
