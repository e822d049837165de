package br.com.BRISARO.programadorLinhaMonitorada.m300;

import standin.painel.PainelSimulado;

/**
 * O painel simulado com o bloco de monitoramento das M-300 (M300 e M300Flex), na ordem que
 * ControleMonitorarM300 e ControleMonitorarM300Flex leem depois de sequencial e código: tempo de
 * download (2 bytes, segundos), download habilitado, entradas (um nibble cada), PGMs acionadas,
 * PGMs controláveis e os bytes de problema. 0x57 começa o download (300 s), 0x58 termina.
 */
public class PainelM300 extends PainelSimulado {

    private volatile int segundosDownload;
    private volatile int entradas = 0x10;

    public PainelM300(String modelo, long serial, String senha, String versao) {
        super(modelo, serial, senha, versao);
    }

    public void setEntradas(int entradas) {
        this.entradas = entradas;
    }

    @Override
    public synchronized byte[] responder(byte[] d, boolean activeNet) {
        byte[] r = super.responder(d, activeNet);
        int codigo = d[0] & 0xFF;
        if (r == null || codigo < 0x4D || codigo > 0x58) {
            return r;
        }
        if (codigo == 0x57) {
            segundosDownload = 300;
        } else if (codigo == 0x58) {
            segundosDownload = 0;
        }
        return new byte[] {(byte) codigo, (byte) (segundosDownload >> 8), (byte) segundosDownload, 1,
            (byte) entradas, (byte) getPgmsAcionadas(), 0x03, 0, 0};
    }
}
