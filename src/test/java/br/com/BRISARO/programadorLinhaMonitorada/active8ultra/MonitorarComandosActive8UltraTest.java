package br.com.BRISARO.programadorLinhaMonitorada.active8ultra;

import static br.com.BRISARO.programadorLinhaMonitorada.active8ultra.ConexaoActive8UltraTest.conectarPeloActiveNet;
import static br.com.BRISARO.programadorLinhaMonitorada.active8ultra.ConexaoActive8UltraTest.esperar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.MonitorarActive8UltraView;

import java.awt.Window;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Tela de monitoramento da Active 8 Ultra aberta pelo botão Monitorar: ligar e desligar a PGM 1,
 * inibir uma zona e acertar a data e hora chegam ao painel simulado, e a tela mostra o novo
 * estado da PGM.
 */
class MonitorarComandosActive8UltraTest {

    private static final long SERIAL = 1000000808L;

    private PainelSimulado painel;
    private ControleCentralActive8Ultra controle;
    private Window monitor;

    @AfterEach
    void fechar() throws Exception {
        ConexaoActive8UltraTest.encerrar(painel, monitor, controle != null ? controle.getCentralView() : null);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void pgmInibicaoEDataHoraChegamAoPainel() throws Exception {
        // sem central gravada de outra execução: a janela começa com a imagem padrão
        ServiceLocator.getCentralService().delete(SERIAL);
        painel = new PainelSimulado("Active8Ultra", SERIAL, "123456", "6.5");
        painel.setMemoria(ConexaoActive8UltraTest.imagemPadrao());
        int porta = painel.iniciarTcp(0, true);
        controle = conectarPeloActiveNet(painel, SERIAL, porta);
        // o login termina com a central gravada no banco
        BufferEventosActive8UltraTest.aguardarCentralGravada(SERIAL);
        JButton botaoMonitorar = Telas.campo(controle.getCentralView(), "actionButton4");
        SwingUtilities.invokeLater(botaoMonitorar::doClick);
        monitor = Telas.esperarJanela(j -> j instanceof MonitorarActive8UltraView, 10000);
        JLabel[] pgms = Telas.campo(monitor, "rotuloStatusPgm");
        JButton atualizar = Telas.campo(monitor, "botaoAtualizar");
        SwingUtilities.invokeAndWait(atualizar::doClick);
        esperar(() -> "Desligada".equals(pgms[1].getText()), "estado das PGMs não foi mostrado");

        // a resposta ao comando traz o novo estado da PGM, que a tela mostra
        JButton[] ligar = Telas.campo(monitor, "botaoAcionarPgm");
        SwingUtilities.invokeAndWait(ligar[1]::doClick);
        assertTrue(painel.aguardarComando(0x50, 10000), "comando de ligar a PGM não chegou ao painel");
        assertEquals(1, painel.getComandosRecebidos(0x50).get(0)[1]);
        esperar(() -> painel.getPgmsAcionadas() == 1, "painel não ligou a PGM 1");
        esperar(() -> "Ligada".equals(pgms[1].getText()), "a PGM 1 não aparece ligada");

        JButton[] desligar = Telas.campo(monitor, "botaoDesacionarPgm");
        SwingUtilities.invokeAndWait(desligar[1]::doClick);
        assertTrue(painel.aguardarComando(0x51, 10000), "comando de desligar a PGM não chegou ao painel");
        esperar(() -> painel.getPgmsAcionadas() == 0, "painel não desligou a PGM 1");
        esperar(() -> "Desligada".equals(pgms[1].getText()), "a PGM 1 não aparece desligada");

        // zona 3 marcada: um bit por zona na máscara do comando
        JCheckBox[] inibir = Telas.campo(monitor, "caixaInibirZona");
        JButton inibirZonas = Telas.campo(monitor, "botaoInibirZonas");
        SwingUtilities.invokeAndWait(() -> {
            inibir[3].setSelected(true);
            inibirZonas.doClick();
        });
        assertTrue(painel.aguardarComando(0x52, 10000), "comando de inibir zonas não chegou ao painel");
        byte[] mascara = painel.getComandosRecebidos(0x52).get(0);
        int marcados = 0;
        for (int i = 1; i < mascara.length; i++) {
            marcados += Integer.bitCount(mascara[i] & 0xFF);
        }
        assertEquals(1, marcados, "a máscara deve ter só a zona 3");

        // "Data e hora" leva ao painel a hora do computador
        painel.limparComandosRecebidos();
        JButton dataHora = Telas.campo(monitor, "botaoDataHora");
        SwingUtilities.invokeAndWait(dataHora::doClick);
        assertTrue(painel.aguardarComando(0x55, 10000), "data e hora não chegaram ao painel");
        esperar(() -> painel.getRelogio() != null
                && Math.abs(ChronoUnit.SECONDS.between(painel.getRelogio(), LocalDateTime.now())) < 120, "o relógio do painel não foi acertado");
    }
}
