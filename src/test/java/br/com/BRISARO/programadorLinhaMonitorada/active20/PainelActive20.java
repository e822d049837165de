package br.com.BRISARO.programadorLinhaMonitorada.active20;

import standin.painel.PainelSimulado;

/**
 * O painel simulado com o bloco de monitoramento na posição que a Active 20 lê: o programa tira
 * sequencial e código da resposta e ControleMonitorarActive20 lê data e hora a partir do índice 2,
 * bateria no 8, PGMs no 9 e o estado da partição p no 9 + p, onde 2 é armada.
 */
class PainelActive20 extends PainelSimulado {

    PainelActive20(long serial, String senha, String versao) {
        super("Active20", serial, senha, versao);
    }

    @Override
    public synchronized byte[] responder(byte[] d, boolean activeNet) {
        byte[] r = super.responder(d, activeNet);
        int codigo = d[0] & 0xFF;
        if (r == null || codigo < 0x4D || codigo > 0x58) {
            return r;
        }
        // o bloco do painel simulado começa duas posições antes do que o programa lê
        byte[] bloco = new byte[r.length + 2];
        bloco[0] = r[0];
        System.arraycopy(r, 1, bloco, 3, r.length - 1);
        for (int p = 1; p <= 16; p++) {
            bloco[10 + p] = (byte) (((getParticoesArmadas() >> (p - 1)) & 1) == 1 ? 2 : 0);
        }
        return bloco;
    }
}
