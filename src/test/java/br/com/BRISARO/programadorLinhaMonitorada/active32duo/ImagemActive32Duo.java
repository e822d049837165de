package br.com.BRISARO.programadorLinhaMonitorada.active32duo;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active32DuoAcessoMemoriaService;

/**
 * Imagem de memória de uma Active 32 Duo lida e escrita pelo serviço de memória do programa, para
 * preparar o painel simulado e conferir o que ele guardou.
 */
final class ImagemActive32Duo {

    final E2PROMActive32Duo e2prom;
    final Active32DuoAcessoMemoriaService memoria = new Active32DuoAcessoMemoriaService();

    /** A imagem padrão de uma central nova. */
    ImagemActive32Duo() throws Exception {
        e2prom = (E2PROMActive32Duo) ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_32_DUO).getE2Prom();
        memoria.setMemoria(e2prom);
    }

    /** A imagem dada, linha após linha. */
    ImagemActive32Duo(byte[] vetor) throws Exception {
        this();
        byte[][] matriz = new byte[EnumCentrais.ACTIVE_32_DUO.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()];
        for (int i = 0; i < vetor.length; i++) {
            matriz[i / matriz[0].length][i % matriz[0].length] = vetor[i];
        }
        e2prom.setMatrizProgramacao(matriz);
        memoria.setMemoria(e2prom);
    }

    byte[] vetor() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.ACTIVE_32_DUO.getNumeroLinhasMatriz(),
                EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz(), e2prom.getMatrizProgramacao());
    }
}
