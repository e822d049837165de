/*
 * Drives the Monitorar screen of an Active 20 Bus from the programming window against a
 * PainelSimulado over TCP. After login and a keep-alive, the test clicks botaoMonitorar, waits for
 * the screen and for the status request, and compares the date label with the panel's status
 * block. It then uses the screen's own controller to arm and disarm, switch a PGM, inhibit a zone,
 * set the clock and request an update, and checks each one on the panel. A second test reads the
 * battery voltage shown by the screen. The panel, controller and screen are kept in fields so the
 * teardown can close them.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.MonitorarActive20BusView;

import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Botão "Monitorar" da janela de programação: a tela Monitorar abre, pede o status (4D) e mostra a
 * data da central; armar, desarmar, PGM, inibir zona, relógio e atualizar chegam à central.
 */
class MonitorarActive20BusTest {

    private PainelSimulado painel;
    private IControleCentral controle;
    private MonitorarActive20BusView tela;

    /**
     * The Monitorar screen is closed as a user would before the connection and the panel are
     * stopped.
     */
    @AfterEach
    void encerrar() throws Exception {
        Apoio.fecharComoUsuario(tela);
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_20_BUS);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    /** Bloco de status como o controle o lê (sem sequência e código): data e hora nos índices 2 a 7. */
    static String dataHoraEsperada(byte[] bloco) {
        // Builds the text the date label should show from bytes 2 to 7 of the status block, each
        // converted with alterarNibbleParaString and joined with "/", a space and ":".
        Util u = Util.getUtil();
        return u.alterarNibbleParaString(bloco[2]) + "/" + u.alterarNibbleParaString(bloco[3]) + "/"
                + u.alterarNibbleParaString(bloco[4]) + " " + u.alterarNibbleParaString(bloco[5]) + ":"
                + u.alterarNibbleParaString(bloco[6]) + ":" + u.alterarNibbleParaString(bloco[7]);
    }

    @Test
    void monitorMostraOStatusEEnviaOsComandos() throws Exception {
        painel = new PainelSimulado("Active20Bus", 4200000003L, "1234", "6.8");
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active20Bus", 4200000003L, "6.8", porta);
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");

        AbstractButton monitorar = Telas.procurar(controle.getCentralView(), AbstractButton.class).stream()
                .filter(b -> "botaoMonitorar".equals(b.getName())).findFirst().get();
        // invokeLater returns at once, so the test thread is free to wait for the screen while the
        // click runs on the event thread.
        SwingUtilities.invokeLater(monitorar::doClick);
        tela = (MonitorarActive20BusView) Telas.esperarJanela(j -> j instanceof MonitorarActive20BusView, 15000);
        assertTrue(painel.aguardarComando(0x4D, 30000), "a tela não pediu o status");

        // o bloco de status chega sem sequência e código: data e hora são os bytes 2 a 7
        assertTrue(painel.aguardarComando(0x55, 20000), "a tela não acertou o relógio ao abrir");
        JLabel dataHora = Telas.campo(tela, "dateTimeLabel");
        // Polls until the label matches the date built from the panel's current status block.
        assertTrue(Apoio.aguardar(() -> dataHoraEsperada(painel.getMonitor()).equals(dataHora.getText()), 20000),
                "a data da central não apareceu: " + dataHora.getText());

        // Reads the screen's private field controle to send commands directly, without clicking
        // through its dialogs.
        ControleMonitorarActive20Bus monitor = Telas.campo(tela, "controle");
        assertNotNull(monitor);
        // Partitions and PGMs are passed as number strings; the panel reports partition 1 armed as
        // 1 and PGM 2 switched on as 2, and 0 once each is released.
        monitor.enviarComandoArmar("1");
        assertTrue(Apoio.aguardar(() -> painel.getParticoesArmadas() == 1, 15000), "a partição 1 não armou");
        monitor.enviarComandoDesarmar("1");
        assertTrue(Apoio.aguardar(() -> painel.getParticoesArmadas() == 0, 15000), "a partição 1 não desarmou");
        monitor.enviarComandoAcionarPgm("2");
        assertTrue(Apoio.aguardar(() -> painel.getPgmsAcionadas() == 2, 15000), "a PGM 2 não acionou");
        monitor.enviarComandoDesacionarPGM("2");
        assertTrue(Apoio.aguardar(() -> painel.getPgmsAcionadas() == 0, 15000), "a PGM 2 não desacionou");
        // Covers zones 1 to 104, with only zone 3 marked for inhibition.
        Map<Integer, Boolean> zonas = new HashMap<>();
        for (int zona = 1; zona <= 104; zona++) {
            zonas.put(zona, zona == 3);
        }
        monitor.enviarComandoInibirZona(zonas);
        assertTrue(painel.aguardarComando(0x52, 15000), "a inibição não chegou");
        // Byte 1 of the first inhibition command received is compared as an unsigned value.
        byte[] inibicao = painel.getComandosRecebidos(0x52).get(0);
        assertEquals(0x20, inibicao[1] & 0xFF);
        monitor.enviarComandoAtualizarDataHora();
        assertTrue(painel.aguardarComando(0x55, 15000), "o relógio não foi acertado");
        // A clock value recorded by the panel shows that the clock command was applied, not only
        // received.
        assertNotNull(painel.getRelogio());
        monitor.enviarComandoAtualizarSolicitadoPeloUsuario();
        assertTrue(painel.aguardarComando(0x56, 15000), "a atualização pedida não chegou");
    }

    @Test
    void monitorMostraATensaoDaBateria() throws Exception {
        // A separate serial is used so this test does not share a central with the first one.
        painel = new PainelSimulado("Active20Bus", 4200000013L, "1234", "6.8");
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active20Bus", 4200000013L, "6.8", porta);
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");

        AbstractButton monitorar = Telas.procurar(controle.getCentralView(), AbstractButton.class).stream()
                .filter(b -> "botaoMonitorar".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeLater(monitorar::doClick);
        tela = (MonitorarActive20BusView) Telas.esperarJanela(j -> j instanceof MonitorarActive20BusView, 15000);
        assertTrue(painel.aguardarComando(0x4D, 30000), "a tela não pediu o status");

        // a central simulada informa 13,0 V; a legenda "Bateria:" fica e a leitura vai ao rótulo ao lado
        JLabel legenda = Telas.campo(tela, "voltageLabel");
        JLabel leitura = Telas.campo(tela, "rotuloBateriaTitulo");
        // The pattern accepts a dot or a comma as the decimal separator, so the check passes under
        // any locale.
        assertTrue(Apoio.aguardar(() -> leitura.getText().matches("13[.,]0 V"), 20000),
                "a tensão da bateria não apareceu: " + leitura.getText());
        // The caption stays fixed while the reading changes.
        assertEquals("Bateria:", Telas.naTela(legenda::getText));
    }
}
