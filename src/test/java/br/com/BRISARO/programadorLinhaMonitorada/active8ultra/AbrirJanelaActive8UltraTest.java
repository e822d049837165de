/*
 * Opens the Active 8 Ultra window through ControlePrincial by model name and checks its fields.
 * One test uses a new central (serial 0) and compares against the memory service; another uses a
 * central stored in the database and compares against the record. A snapshot of windows taken
 * before opening lets Telas.esperarJanela pick out only the new window, and the after-each hook
 * disposes it on the event thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active8ultra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.Active8UltraView;

import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * "Novo" e "Editar" na janela principal: a descrição do modelo leva, por reflexão, ao controle da
 * Active 8 Ultra, que abre a janela de programação com a imagem padrão da memória.
 */
class AbrirJanelaActive8UltraTest {

    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        if (janela != null) {
            SwingUtilities.invokeAndWait(janela::dispose);
        }
    }

    @Test
    void novaCentralAbreAJanelaComAMemoriaPadrao() throws Exception {
        // Snapshot of the windows already open, so the wait below matches only the window this
        // call creates.
        List<Window> abertas = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Checked exceptions can't leave the Runnable, so they are rethrown wrapped, and
                // invokeAndWait then fails the test with them.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 8 Ultra", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active8UltraView && !abertas.contains(j), 5000);
        Active8UltraView tela = (Active8UltraView) janela;

        assertEquals("Active 8 Ultra", tela.getTitle());
        JTabbedPane abas = Telas.campo(tela, "abas");
        // The window must have nine tabs, with Buffer de eventos at index 7 and PGM at index 8.
        // The PGM check below selects index 8 by this position.
        assertEquals(9, abas.getTabCount());
        assertEquals("PGM", abas.getTitleAt(8));
        assertEquals("Buffer de eventos", abas.getTitleAt(7));
        // central nova: sem número de série, desconectada
        assertEquals("---", ((JLabel) Telas.campo(tela, "rotuloSerial")).getText());
        assertEquals("Conectar", ((javax.swing.JButton) Telas.campo(tela, "botaoConexao")).getText());
        assertFalse(((javax.swing.JButton) Telas.campo(tela, "botaoAcao10")).isEnabled());
        // a aba Central mostra a memória pelo serviço de memória
        String nomeParticao = ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeDaParticao1().replace("\u00FF", "");
        assertEquals(nomeParticao, ((JTextField) Telas.campo(tela, "campoNomeParticaoA")).getText());
        // The window's matrix data must hold the full 146*24-byte memory.
        assertTrue(tela.carregarDadosMatriz().length == 146 * 24);
        // a aba PGM mostra os nomes das PGMs da memória
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(8));
        JTextField[] nomesPgm = Telas.campo(tela, "camposNomePgm");
        // Index 1 of the field array is compared with PGM 1 from the memory service.
        assertEquals(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomePGM(1), nomesPgm[1].getText());
    }

    @Test
    void centralGravadaAbreComOsDadosDoBanco() throws Exception {
        long serial = 1000000806L;
        // Removes any record left by an earlier run, so create starts with no record for this
        // serial.
        ServiceLocator.getCentralService().delete(serial);
        // Starts from the model's default central, then sets a serial and client name, so the
        // window shows values that can only come from the stored record.
        Central gravada = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_8_ULTRA);
        gravada.setSerial(serial);
        gravada.setNome_Cliente("Cliente Gravado");
        ServiceLocator.getCentralService().create(gravada);

        List<Window> abertas = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 8 Ultra", serial);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active8UltraView && !abertas.contains(j), 5000);
        assertEquals(String.valueOf(serial), ((JLabel) Telas.campo(janela, "rotuloSerial")).getText());
        assertEquals("Cliente Gravado", ((JTextField) Telas.campo(janela, "campoNomeCliente")).getText());
    }

    @Test
    void cadaCampoDeHorarioDasPgmsGuardaASuaMascara() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 8 Ultra", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // No window snapshot is taken here, so the wait matches any Active8UltraView.
        janela = Telas.esperarJanela(j -> j instanceof Active8UltraView, 5000);
        JFormattedTextField liga = ((JFormattedTextField[]) Telas.campo(janela, "camposHorarioAcionamentoPgm"))[1];
        JFormattedTextField desliga = ((JFormattedTextField[]) Telas.campo(janela, "camposHorarioDesacionamentoPgm"))[1];
        Telas.digitarSobreOPrimeiroHorario(liga, desliga);
        // The texts are read through Telas.naTela, so they come from the event thread after the
        // typing.
        assertEquals("92:34", Telas.naTela(liga::getText));
        assertEquals("05:06", Telas.naTela(desliga::getText));
    }
}
