/*
 * Opens a new central for the 20 model through ControlePrincial. It connects with the "Ethernet"
 * button and the connector dialog to a simulated panel that serves TLS, then checks the login, the
 * full memory read, and that closing the window stores the central in the database. The panel's
 * image is built by ImagemActive20 with partition 1 named "TLS". Finding that name in the view and
 * then in the stored E2PROM shows the data went from the panel to the program to the database. The
 * waiting and lookup helpers come from Active20ProgramacaoTest.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.Active20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;

import java.awt.Window;

import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Active 20: uma central nova aberta pela janela principal liga-se pelo botão "Ethernet" (TLS)
 * ao painel simulado, com a senha do instalador, e lê toda a memória.
 */
class Active20EthernetTlsTest {

    @Test
    void ethernetTlsLogaComASenhaELeAMemoria() throws Exception {
        ImagemActive20 imagem = new ImagemActive20();
        imagem.memoria.setNomeDaParticao(1, "TLS");
        PainelSimulado painel = new PainelSimulado("Active20", 1000000204L, "1234", "6.8");
        painel.setMemoria(imagem.vetor());
        // iniciarTls returns the port it listens on, which is typed into the dialog below.
        int porta = painel.iniciarTls(0);
        // This test has no @AfterEach, so finally stops the panel even when an assertion fails.
        try {
            Telas.naTelaEsperando(() -> {
                try {
                    ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20", 0L);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            Active20View janela = (Active20View) Telas.esperarJanela(j -> j instanceof Active20View, 10000);
            // The click is queued rather than awaited, because it opens the connector dialog that
            // the test thread then waits for.
            SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Ethernet").get(0).doClick());
            Window conector = Telas.esperarJanela(j -> j instanceof ConectorEthernetView, 10000);
            // The fields are filled on the event thread. Telas.campo finds them by reflection, so
            // its ReflectiveOperationException is wrapped.
            Telas.naTelaEsperando(() -> {
                try {
                    ((JTextField) Telas.campo(conector, "campoIp")).setText("127.0.0.1");
                    ((JTextField) Telas.campo(conector, "campoPorta")).setText(String.valueOf(porta));
                    ((JPasswordField) Telas.campo(conector, "campoSenha")).setText("1234");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            SwingUtilities.invokeLater(() -> Telas.botoes(conector, "OK").get(0).doClick());

            // The panel must see 0x43, the command treated as login elsewhere in these tests.
            assertTrue(painel.aguardarComando(0x43, 15000));
            JTextField particao = Active20ProgramacaoTest.componente(janela, JTextField.class, "NomeParticao1");
            Active20ProgramacaoTest.esperar(() -> "TLS".equals(particao.getText()), 30000);
            Active20ProgramacaoTest.esperar(janela::botoesSetadosComoConectado, 5000);
            // Waits for the read to finish before the window is closed, so the stored central
            // holds the memory that was read.
            Active20ProgramacaoTest.aguardarFimDaLeitura(painel);
            // fechar a janela desliga da central e guarda a central no banco
            Telas.naTelaEsperando(janela::dispose);
            // lido na fila de eventos, depois do fechamento que grava a central
            Central gravada = Telas.naTela(() -> ServiceLocator.getCentralService().readById(1000000204L).getEntidades().get(0));
            assertEquals(1000000204L, gravada.getSerial());
            // The stored matrix is turned back into a vector with
            // converteMatrizBytesParaVetorBytes and wrapped in ImagemActive20, so partition 1's
            // name can be read the same way it was written.
            assertEquals("TLS", new ImagemActive20(Util.getUtil().converteMatrizBytesParaVetorBytes(480, 16,
                    gravada.getE2Prom().getMatrizProgramacao())).memoria.getNomeDaParticao(1));
        } finally {
            painel.parar();
        }
    }
}
