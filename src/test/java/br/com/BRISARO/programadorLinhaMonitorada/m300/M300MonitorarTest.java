/*
 * Opens the M-300+ monitoring window the way the command line does and checks that the PGM 2
 * button reaches the simulated panel as command 0x50 and that the buttons then change state. The
 * @BeforeAll builds the parameter map, creates the controller by reflection from the model name,
 * builds the view and connects over TCP on a separate daemon thread. The single test only waits
 * for the window to react. Panel and window are static, shared by setup, test and teardown.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * M-300+: tela de monitoramento aberta pela linha de comando (tela "Monitorar") diante do painel
 * simulado: a PGM acionada pelo botão chega ao painel e o novo estado aparece.
 */
class M300MonitorarTest {

    private static PainelSimulado painel;
    private static JFrame tela;

    @BeforeAll
    static void abrirPelaLinhaDeComando() throws Exception {
        // The panel starts from the default M-300+ image, with password 1357.
        painel = new PainelSimulado("M300", 1000000303L, "1357", "1.0");
        painel.setMemoria(new ImagemM300().vetor());
        // The port actually opened is returned and handed to the controller below.
        int porta = painel.iniciarTcp(0, true);

        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "M300");
        parametros.put("serial", "1000000303");
        parametros.put("versao", "1_0_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente M300 Monitorar");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The class name is the fixed prefix plus the "modelo" value, so "M300" resolves
        // ControleMonitorarM300, whose constructor takes the map as a plain Object.
        IControleMonitorarCentral controle = (IControleMonitorarCentral) Class.forName(
                "br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorar" + parametros.get("modelo"))
                .getConstructor(Object.class).newInstance(parametros);
        controle.getCentral().setNome_Cliente(parametros.get("NomeDoCliente"));
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // numa thread à parte, como o main do programa: a barra de progresso modal prende quem liga
        Thread ligar = new Thread(() -> {
            try {
                controle.conectarEthernet(parametros.get("porta"), parametros.get("host"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "linhaDeComando");
        // Daemon, so a connection still blocked when the tests end does not keep the JVM running.
        ligar.setDaemon(true);
        ligar.start();
        // The window already exists because criarMonitorarView ran above, so it can be fetched
        // without waiting for the connection.
        tela = controle.getCentralView();
    }

    @AfterAll
    static void fechar() throws Exception {
        Telas.naTelaEsperando(tela::dispose);
        painel.parar();
    }

    @Test
    void acionarPgmChegaAoPainelEAparece() throws Exception {
        JButton ligar = Telas.campo(tela, "btnAcionarPgm2");
        // Waits up to 15 s for the button to become enabled; esperar fails the test if it never
        // does.
        M300ProgramacaoTest.esperar(ligar::isEnabled, 15000);
        // Clicked later on the event thread, leaving the test thread free to watch the panel.
        SwingUtilities.invokeLater(ligar::doClick);
        assertTrue(painel.aguardarComando(0x50, 10000));
        // Byte 1 of the first 0x50 command holds the PGM number, here 2.
        assertEquals(2, painel.getComandosRecebidos(0x50).get(0)[1]);
        JButton desligar = Telas.campo(tela, "btnDesacionarPgm2");
        M300ProgramacaoTest.esperar(() -> desligar.isEnabled() && !ligar.isEnabled(), 10000);
        assertEquals(2, painel.getPgmsAcionadas());
    }
}
