package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.persistenciaBanco.pojo.Central;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Conexão ActiveNet pela linha de comando: login com a senha fixa FF FF, leitura da memória quando o
 * KP da central difere, e keep-alive.
 */
class ConexaoActive100Test {

    private PainelSimulado painel;
    private IControleCentral controle;

    @AfterEach
    void encerrar() throws Exception {
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_100);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    @Test
    void conectaPorActiveNetELeAMemoriaQuandoOKpDifere() throws Exception {
        painel = new PainelSimulado("Active100", 4100000001L, "1234", "6.8");
        painel.getMemoria()[0x20] = 0x5A;
        int porta = painel.iniciarTcp(0, true);

        controle = Apoio.abrirPelaLinhaDeComando("Active100", 4100000001L, "6.8", porta);

        assertTrue(painel.aguardarComando(0x43, 20000), "sem login");
        byte[] login = painel.getComandosRecebidos(0x43).get(0);
        assertEquals(0xFF, login[1] & 0xFF);
        assertEquals(0xFF, login[2] & 0xFF);
        assertTrue(painel.aguardarComando(0x44, 30000), "a memória não foi lida com KP diferente");
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois da leitura");
        // o login grava a central nova no banco
        Object gravada = ServiceLocator.getCentralService().readById(4100000001L).getEntidades().get(0);
        assertEquals(4100000001L, ((Central) gravada).getSerial());
        // a central fica conectada quando a barra de progresso da conexão fecha
        assertTrue(Apoio.aguardar(() -> controle.getCentral().isConectada(), 10000));
        assertEquals(4100000001L, controle.getCentral().getSerial());
    }
}
