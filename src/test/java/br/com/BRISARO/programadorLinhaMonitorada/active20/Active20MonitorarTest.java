/*
 * Opens the Active 20 monitoring window the way the command line does, against one simulated panel
 * shared by four tests. The tests run in @Order sequence and build on each other's state. Setup
 * loads a panel memory image, starts the panel listener, builds the controller by reflection from
 * a parameter map, creates its view on the event thread and connects from a daemon thread. Each
 * test clicks a button, waits for the panel to receive the matching command code, then polls the
 * window and the panel's counters until both show the result. The PGM and the partition switched
 * on in tests 2 and 3 are switched off again in test 4.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.MonitorarActive20View;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.painel.PainelSimulado;

/**
 * Active 20: tela de monitoramento aberta pela linha de comando (tela "Monitorar") diante do
 * painel simulado: mostra o estado recebido e manda os comandos dos botões.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class Active20MonitorarTest {

    /**
     * Serial given to the simulated panel and also passed, as text, in the 'serial' parameter.
     */
    private static final long SERIAL = 1000000202L;
    private static PainelSimulado painel;
    private static IControleMonitorarCentral controle;
    private static JFrame tela;

    @BeforeAll
    static void abrirPelaLinhaDeComando() throws Exception {
        painel = new PainelSimulado("Active20", SERIAL, "1234", "6.8");
        painel.setMemoria(new ImagemActive20().vetor());
        // PGMs 1 a 4 controláveis
        painel.getMonitor()[83] = 0x0F;
        int porta = painel.iniciarTcp(0, true);

        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "Active20");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "6_8_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Monitorar");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        controle = (IControleMonitorarCentral) Class.forName(
                "br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorar" + parametros.get("modelo"))
                .getConstructor(Object.class).newInstance(parametros);
        // The client name is set on the central model before the view is created.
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
        ligar.setDaemon(true);
        ligar.start();
        tela = controle.getCentralView();
    }

    @AfterAll
    static void fechar() throws Exception {
        // Runs after all four tests: the window is disposed on the event thread, then the panel is
        // stopped.
        Telas.naTelaEsperando(tela::dispose);
        painel.parar();
    }

    @Test
    @Order(1)
    void mostraOEstadoDoPainel() throws Exception {
        // Waits up to 30 seconds for the command with code 0x4D to reach the panel, and only then
        // polls the battery label for a value containing 13.
        assertTrue(painel.aguardarComando(0x4D, 30000));
        JLabel bateria = Active20ProgramacaoTest.componente(tela, JLabel.class, "Bateria");
        Active20ProgramacaoTest.esperar(() -> bateria.getText().contains("13"), 15000);
        assertTrue(tela.getTitle().startsWith("Monitorar Active 20"));
    }

    @Test
    @Order(2)
    void acionarPgmChegaAoPainelEAparece() throws Exception {
        JButton acionar = Active20ProgramacaoTest.componente(tela, JButton.class, "AcionarPGM2");
        Active20ProgramacaoTest.esperar(acionar::isEnabled, 10000);
        // Queued with invokeLater, so this thread goes on to wait for the panel instead of running
        // the click itself.
        SwingUtilities.invokeLater(acionar::doClick);
        assertTrue(painel.aguardarComando(0x50, 10000));
        // Byte 1 of the first 0x50 command received carries the PGM number, which is 2 for the
        // AcionarPGM2 button.
        assertEquals(2, painel.getComandosRecebidos(0x50).get(0)[1]);
        JLabel pgm = Active20ProgramacaoTest.componente(tela, JLabel.class, "StatusPGM2");
        Active20ProgramacaoTest.esperar(() -> pgm.getText().endsWith("Acionada") && !pgm.getText().endsWith("Desacionada"), 10000);
        // The panel itself must report 2 after the command, so the check covers the panel state
        // and not only the label text.
        assertEquals(2, painel.getPgmsAcionadas());
    }

    @Test
    @Order(3)
    void armarEInibirZonaChegamAoPainel() throws Exception {
        // Partition 1 is armed by clicking ArmarPart1, which must reach the panel as command 0x4E
        // and leave getParticoesArmadas at 1.
        SwingUtilities.invokeLater(() -> Active20ProgramacaoTest.componente(tela, JButton.class, "ArmarPart1").doClick());
        assertTrue(painel.aguardarComando(0x4E, 10000));
        JLabel particao = Active20ProgramacaoTest.componente(tela, JLabel.class, "StatusParticao1");
        Active20ProgramacaoTest.esperar(() -> particao.getText().endsWith("Armada"), 10000);
        assertEquals(1, painel.getParticoesArmadas());

        // The box is checked and InibirZonas is clicked in one event-thread task, so nothing can
        // change the selection between the two steps.
        Telas.naTelaEsperando(() -> {
            Active20ProgramacaoTest.componente(tela, javax.swing.JCheckBox.class, "InibirZona3").setSelected(true);
            Active20ProgramacaoTest.componente(tela, JButton.class, "InibirZonas").doClick();
        });
        assertTrue(painel.aguardarComando(0x52, 10000));
        // zona 3: bit 0x20 do primeiro byte da máscara
        assertEquals(0x20, painel.getComandosRecebidos(0x52).get(0)[1] & 0xFF);
        // depois da atualização a tela mostra a zona 3 inibida, e não a 6
        JCheckBox zona3 = Active20ProgramacaoTest.componente(tela, JCheckBox.class, "InibirZona3");
        JCheckBox zona6 = Active20ProgramacaoTest.componente(tela, JCheckBox.class, "InibirZona6");
        // The box is cleared locally first, so it can only become selected again if the refresh
        // triggered by Atualizar reads the inhibited zone back from the panel.
        Telas.naTelaEsperando(() -> zona3.setSelected(false));
        SwingUtilities.invokeLater(() -> Active20ProgramacaoTest.componente(tela, JButton.class, "Atualizar").doClick());
        Active20ProgramacaoTest.esperar(zona3::isSelected, 10000);
        assertFalse(zona6.isSelected());
    }

    @Test
    @Order(4)
    void desarmarDesligarPgmDataHoraEAtualizarChegamAoPainel() throws Exception {
        JButton desacionar = Active20ProgramacaoTest.componente(tela, JButton.class, "DesacionarPGM2");
        Active20ProgramacaoTest.esperar(desacionar::isEnabled, 10000);
        SwingUtilities.invokeLater(desacionar::doClick);
        assertTrue(painel.aguardarComando(0x51, 10000));
        JLabel pgm = Active20ProgramacaoTest.componente(tela, JLabel.class, "StatusPGM2");
        Active20ProgramacaoTest.esperar(() -> pgm.getText().endsWith("Desacionada"), 10000);
        assertEquals(0, painel.getPgmsAcionadas());

        SwingUtilities.invokeLater(() -> Active20ProgramacaoTest.componente(tela, JButton.class, "DesarmarPart1").doClick());
        assertTrue(painel.aguardarComando(0x4F, 10000));
        JLabel particao = Active20ProgramacaoTest.componente(tela, JLabel.class, "StatusParticao1");
        // 'Desarmada' does not end with the capitalized 'Armada', so this passes once the label
        // leaves the armed text.
        Active20ProgramacaoTest.esperar(() -> !particao.getText().endsWith("Armada"), 10000);
        assertEquals(0, painel.getParticoesArmadas());

        // Cleared so the 0x55 and 0x56 commands awaited below must come from the clicks that
        // follow, not from the Atualizar click in the previous test.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(() -> Active20ProgramacaoTest.componente(tela, JButton.class, "AtualizarDataHora").doClick());
        assertTrue(painel.aguardarComando(0x55, 10000));
        // The panel clock set through command 0x55 must land within 120 seconds of the test
        // machine's current time in either direction, because the difference is taken as an
        // absolute value.
        Active20ProgramacaoTest.esperar(() -> painel.getRelogio() != null
                && Math.abs(java.time.Duration.between(painel.getRelogio(), java.time.LocalDateTime.now()).getSeconds()) < 120, 10000);
        SwingUtilities.invokeLater(() -> Active20ProgramacaoTest.componente(tela, JButton.class, "Atualizar").doClick());
        assertTrue(painel.aguardarComando(0x56, 10000));
    }
}
