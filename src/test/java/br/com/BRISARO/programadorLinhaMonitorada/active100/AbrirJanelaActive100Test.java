/*
 * These tests open the Active 100 Bus window through ControlePrincial on the event thread and wait
 * for an Active100View. They read private widgets with Telas.campo and compare them with the
 * Active 100 memory service from ServiceLocator, or check tab and visibility changes after setting
 * the central's version. Each test stores the window in janela, and the @AfterEach method disposes
 * it.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * "Novo" na janela principal: a descrição "Active 100 Bus" leva, por reflexão, ao
 * ControleCentralActive100, que abre a janela de programação com a imagem padrão da memória.
 */
class AbrirJanelaActive100Test {

    /**
     * Stays null if a test fails before the window appears, and then fechar does nothing.
     */
    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        if (janela != null) {
            SwingUtilities.invokeAndWait(janela::dispose);
        }
    }

    @Test
    void novaCentralAbreAJanelaComAMemoriaPadrao() throws Exception {
        // Any checked exception is wrapped in IllegalStateException. invokeAndWait then rethrows
        // it as InvocationTargetException, which fails the test.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 100 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Fails with AssertionError if no Active100View is showing within 10 seconds.
        janela = Telas.esperarJanela(j -> j instanceof Active100View, 10000);
        Active100View tela = (Active100View) janela;

        JTabbedPane abas = Telas.campo(tela, "abas");
        // Ten tabs are expected. The later selections rely on index 4 being Comunicação and index
        // 6 the PGM tab.
        assertEquals(10, abas.getTabCount());
        assertEquals("Comunicação", abas.getTitleAt(4));
        assertEquals("Conectar", ((JButton) Telas.campo(tela, "botaoConexao")).getText());

        // aba Central: nomes das partições lidos da memória padrão
        JPanel nomes = Telas.campo(tela, "panelNomesParticoes");
        // Takes the first JTextField in depth-first order; its name "1" ties it to partition 1.
        JTextField particao1 = Telas.procurar(nomes, JTextField.class).get(0);
        assertEquals("1", particao1.getName());
        assertEquals(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(1).replace("\u00ff", ""), particao1.getText());

        // aba Comunicação: ao mostrar a aba, os campos vêm da memória
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(4));
        // The tab is selected first because the fields are filled when it is shown. getText is
        // then read on the event thread through naTela.
        JTextField ip1 = Telas.campo(tela, "ip1");
        assertEquals(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral1(), Telas.naTela(ip1::getText));

        // aba PGM: o nome da PGM 1 vem da memória
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(6));
        JPanel pgm = Telas.campo(tela, "pgmPanel");
        // Picks the field by component name; get() throws NoSuchElementException if no field is
        // named nomePGM1.
        JTextField nomePgm1 = Telas.procurar(pgm, JTextField.class).stream()
                .filter(c -> "nomePGM1".equals(c.getName())).findFirst().get();
        assertEquals(ServiceLocator.getActive100AcessoMemoriaService().getNomePGM(1), Telas.naTela(nomePgm1::getText));
        assertTrue(tela.carregarDadosMatriz().length > 0);
    }

    @Test
    void centralNaVersao66NaoMostraOBloqueioDeTarefaAgendada() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 100 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active100View, 10000);
        Active100View tela = (Active100View) janela;

        // 6.6: as opções da 6.5 aparecem, a de tarefa agendada (6.8 ou mais) não
        ControleCentralActive100 controle = Telas.campo(tela, "controleCentral");
        // The version is set and configurarDeAcordoComVersao is called in the same event-thread
        // task. The visibility checks then see the 6.6 configuration.
        SwingUtilities.invokeAndWait(() -> {
            controle.getCentral().setVersao("6.6");
            tela.configurarDeAcordoComVersao();
        });
        assertTrue(((JCheckBox) Telas.campo(tela, "cloudOver4GCheckBox")).isVisible());
        assertFalse(((JCheckBox) Telas.campo(tela, "blockScheduledTaskCheckBox")).isVisible());
    }

    /**
     * Configures the window for 4.9 and then 5.4. It checks that the 5.4 result has four tabs in
     * the tempos panel, the fourth titled "Tarefas agendadas".
     */
    @Test
    void abaDeTarefasVoltaQuandoACentralPassaDe4Para5() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 100 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active100View, 10000);
        Active100View tela = (Active100View) janela;
        ControleCentralActive100 controle = Telas.campo(tela, "controleCentral");
        // abasPrincipais belongs to the panelTempos object, so campo is applied twice.
        JTabbedPane abasTempos = Telas.campo(Telas.campo(tela, "panelTempos"), "abasPrincipais");

        SwingUtilities.invokeAndWait(() -> {
            controle.getCentral().setVersao("4.9");
            tela.configurarDeAcordoComVersao();
            controle.getCentral().setVersao("5.4");
            tela.configurarDeAcordoComVersao();
        });
        assertEquals(4, abasTempos.getTabCount());
        assertEquals("Tarefas agendadas", abasTempos.getTitleAt(3));
    }

    @Test
    void cadaCampoDeHorarioDasTarefasGuardaASuaMascara() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 100 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active100View, 10000);
        // Each task time field is read straight from the panelTempos object, with no need to
        // search the component tree.
        Object tempos = Telas.campo(janela, "panelTempos");
        JFormattedTextField tarefa1 = Telas.campo(tempos, "campoHorario38");
        JFormattedTextField tarefa2 = Telas.campo(tempos, "campoHorarioTarefa2");
        Telas.digitarSobreOPrimeiroHorario(tarefa1, tarefa2);
        // Only the first field takes the typed 9; the second must still read 05:06.
        assertEquals("92:34", Telas.naTela(tarefa1::getText));
        assertEquals("05:06", Telas.naTela(tarefa2::getText));
    }
}
