/*
 * Opens the monitoring screen the way the command line does. A parameter map names the screen,
 * model, serial and TCP endpoint. The controller class is found by appending the model to a fixed
 * class name, and the connect call runs on its own daemon thread. The three ordered tests share
 * that one window and panel. First PGM 2 is switched on, then a download is started and stopped,
 * then PGM 2 is switched off and a refresh is requested. Each step is checked by the command byte
 * the panel received and by which buttons are enabled afterwards.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300flex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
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
 * M-300 Flex: tela de monitoramento aberta pela linha de comando (tela "Monitorar") diante do
 * painel simulado: PGM e download mandados pelos botões e o novo estado mostrado.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class M300FlexMonitorarTest {

    private static final long SERIAL = 1000000503L;
    private static PainelSimulado painel;
    private static JFrame tela;

    @BeforeAll
    static void abrirPelaLinhaDeComando() throws Exception {
        painel = new PainelSimulado("M300Flex", SERIAL, "1357", "1.0");
        painel.setMemoria(new ImagemM300Flex().vetor());
        // The listening port returned here goes into the map as a string, and the controller reads
        // it from there.
        int porta = painel.iniciarTcp(0, true);

        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "M300Flex");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "1_0_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Flex Monitorar");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The class name is "ControleMonitorar" + "M300Flex", so the "modelo" value decides which
        // class is loaded. Its Object constructor receives the whole map.
        IControleMonitorarCentral controle = (IControleMonitorarCentral) Class.forName(
                "br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorar" + parametros.get("modelo"))
                .getConstructor(Object.class).newInstance(parametros);
        // The client name is set on the controller's record before the view is created.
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
        // As a daemon, a connect that stays blocked does not keep the JVM running after the tests.
        ligar.setDaemon(true);
        ligar.start();
        // The screen is taken as soon as the thread starts, without waiting for the connection, so
        // each test waits for a button to be enabled before clicking.
        tela = controle.getCentralView();
    }

    @AfterAll
    static void fechar() throws Exception {
        Telas.naTelaEsperando(tela::dispose);
        painel.parar();
    }

    @Test
    @Order(1)
    void acionarPgmChegaAoPainelEAparece() throws Exception {
        JButton ligar = Telas.campo(tela, "botaoAcionarPgm2");
        // This first wait is 15 s, against 10 s in later tests, to cover the connection that may
        // still be in progress when setup returns.
        M300FlexProgramacaoTest.esperar(ligar::isEnabled, 15000);
        SwingUtilities.invokeLater(ligar::doClick);
        assertTrue(painel.aguardarComando(0x50, 10000));
        // Byte 1 of the first 0x50 command must be 2, the PGM number of the button clicked.
        assertEquals(2, painel.getComandosRecebidos(0x50).get(0)[1]);
        JButton desligar = Telas.campo(tela, "botaoDesacionarPgm2");
        // The enabled states swap only after the panel's reply is applied: "off" becomes usable
        // and "on" is disabled.
        M300FlexProgramacaoTest.esperar(() -> desligar.isEnabled() && !ligar.isEnabled(), 10000);
    }

    @Test
    @Order(2)
    void downloadComecaETermina() throws Exception {
        JButton download = Telas.campo(tela, "botaoDownload");
        M300FlexProgramacaoTest.esperar(download::isEnabled, 10000);
        SwingUtilities.invokeLater(download::doClick);
        assertTrue(painel.aguardarComando(0x57, 10000));
        JLabel tempo = Telas.campo(tela, "labelTempoDownload");
        // After 0x57, the test waits for the label to read "00:05:00" and for the button to be
        // usable again. The second click on the same button must then send 0x58.
        M300FlexProgramacaoTest.esperar(() -> "00:05:00".equals(tempo.getText()) && download.isEnabled(), 10000);
        SwingUtilities.invokeLater(download::doClick);
        assertTrue(painel.aguardarComando(0x58, 10000));
    }

    @Test
    @Order(3)
    void desligarPgmEAtualizarChegamAoPainel() throws Exception {
        JButton ligar = Telas.campo(tela, "botaoAcionarPgm2");
        JButton desligar = Telas.campo(tela, "botaoDesacionarPgm2");
        M300FlexProgramacaoTest.esperar(desligar::isEnabled, 10000);
        SwingUtilities.invokeLater(desligar::doClick);
        assertTrue(painel.aguardarComando(0x51, 10000));
        // The 0x51 command carries the same PGM number 2 in byte 1.
        assertEquals(2, painel.getComandosRecebidos(0x51).get(0)[1]);
        // a resposta traz a PGM desligada: ligar volta a valer
        M300FlexProgramacaoTest.esperar(() -> ligar.isEnabled() && !desligar.isEnabled(), 10000);
        // The panel's own count of active PGMs must be back to 0.
        assertEquals(0, painel.getPgmsAcionadas());

        // Clearing the log makes the 0x56 wait match only the refresh click.
        painel.limparComandosRecebidos();
        JButton atualizar = Telas.campo(tela, "botaoAtualizar");
        SwingUtilities.invokeLater(atualizar::doClick);
        assertTrue(painel.aguardarComando(0x56, 10000));
    }
}
