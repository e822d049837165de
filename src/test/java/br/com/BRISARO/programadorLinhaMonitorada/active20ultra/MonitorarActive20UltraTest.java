package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static br.com.BRISARO.programadorLinhaMonitorada.active20ultra.ConexaoActive20UltraTest.conectarPeloActiveNet;
import static br.com.BRISARO.programadorLinhaMonitorada.active20ultra.ConexaoActive20UltraTest.esperar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.MonitorarActive20UltraView;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Botão Monitorar da janela da Active 20 Ultra ligada ao painel simulado: a tela de monitoramento
 * mostra o estado do painel, e o botão Armar da partição 1 chega ao painel, que passa a estar
 * armado. A leitura dos campos do quadro de estado está em MonitorarActive20UltraRegrasTest.
 */
class MonitorarActive20UltraTest {

    private static final long SERIAL = 1000002102L;

    private PainelSimulado painel;
    private ControleCentralActive20Ultra controle;
    private Window monitor;

    @AfterEach
    void fechar() throws Exception {
        ConexaoActive20UltraTest.encerrar(painel, monitor, controle != null ? controle.getCentralView() : null);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void mostraOEstadoDoPainelEArmaAParticao() throws Exception {
        painel = new PainelSimulado("Active20Ultra", SERIAL, "123456", "6.5");
        int porta = painel.iniciarTcp(0, true);
        controle = conectarPeloActiveNet(painel, SERIAL, porta);

        JButton botaoMonitorar = Telas.campo(controle.getCentralView(), "botaoMonitorar");
        SwingUtilities.invokeLater(botaoMonitorar::doClick);
        monitor = Telas.esperarJanela(j -> j instanceof MonitorarActive20UltraView, 10000);
        JLabel dataHora = Telas.campo(monitor, "rotuloDataHora");

        // "Atualizar" pede o estado na hora, sem esperar o ciclo da atualização automática
        JButton atualizar = Telas.campo(monitor, "botaoAtualizar");
        SwingUtilities.invokeAndWait(atualizar::doClick);
        assertTrue(painel.aguardarComando(0x56, 10000), "pedido de atualização não chegou ao painel");
        esperar(() -> !dataHora.getText().startsWith("--"), "estado do painel não foi mostrado");
        // a tela mostra o bloco do painel: data e hora, bateria (182 / 14) e a partição 1 desarmada
        esperar(() -> dataHoraDoPainel().equals(dataHora.getText()), "data e hora do painel não apareceram");
        JLabel bateria = Telas.campo(monitor, "rotuloBateria");
        assertTrue(bateria.getText().matches("Bateria: 13[.,]0 V"), bateria.getText());
        JLabel[] particoes = Telas.campo(monitor, "rotuloStatusParticao");
        assertEquals("Desarmada", particoes[1].getText());

        JButton[] armar = Telas.campo(monitor, "botaoArmar");
        SwingUtilities.invokeAndWait(armar[1]::doClick);
        assertTrue(painel.aguardarComando(0x4E, 10000), "comando de armar não chegou ao painel");
        esperar(() -> painel.getParticoesArmadas() == 1, "painel não armou a partição 1");
        // a resposta ao comando traz o novo estado, que a tela mostra
        SwingUtilities.invokeAndWait(() -> dataHora.setText("--"));
        SwingUtilities.invokeAndWait(atualizar::doClick);
        esperar(() -> !dataHora.getText().startsWith("--"), "novo estado não foi mostrado");
        esperar(() -> "Armada".equals(particoes[1].getText()), "a partição 1 não aparece armada");
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void zonaInibidaApareceDepoisDaAtualizacao() throws Exception {
        painel = new PainelSimulado("Active20Ultra", SERIAL, "123456", "6.5");
        int porta = painel.iniciarTcp(0, true);
        controle = conectarPeloActiveNet(painel, SERIAL, porta);
        JButton botaoMonitorar = Telas.campo(controle.getCentralView(), "botaoMonitorar");
        SwingUtilities.invokeLater(botaoMonitorar::doClick);
        monitor = Telas.esperarJanela(j -> j instanceof MonitorarActive20UltraView, 10000);

        JCheckBox[] inibir = Telas.campo(monitor, "caixaInibirZona");
        JButton inibirZonas = Telas.campo(monitor, "botaoInibirZonas");
        SwingUtilities.invokeAndWait(() -> {
            inibir[3].setSelected(true);
            inibirZonas.doClick();
        });
        assertTrue(painel.aguardarComando(0x52, 10000), "comando de inibir zonas não chegou ao painel");
        JLabel[] zonas = Telas.campo(monitor, "rotuloStatusZona");
        JButton atualizar = Telas.campo(monitor, "botaoAtualizar");
        SwingUtilities.invokeAndWait(atualizar::doClick);
        esperar(() -> zonas[3].getText().endsWith("(inibível)"), "a zona 3 não aparece inibida");
        assertFalse(zonas[6].getText().endsWith("(inibível)"), zonas[6].getText());
    }

    /** Data e hora (BCD) do bloco de status do painel, índices 2 a 7, como a tela as escreve. */
    private String dataHoraDoPainel() {
        byte[] bloco = painel.getMonitor();
        return String.format("%02X/%02X/%02X %02X:%02X:%02X", bloco[2], bloco[3], bloco[4], bloco[5], bloco[6], bloco[7]);
    }
}
