/*
 * Saves the Active 20 Ultra programming to an XML file with the window's Salvar button, changes
 * the memory, then loads the file back with Abrir. The helper clicks the button without waiting,
 * finds the new dialog that contains a JFileChooser, and approves the chosen file on the Swing
 * thread. The test then checks that the partition name comes back both in the memory service and
 * in the Central tab's field.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static br.com.BRISARO.programadorLinhaMonitorada.active20ultra.ConexaoActive20UltraTest.esperar;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.Active20UltraView;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Botões Salvar e Abrir da janela da Active 20 Ultra: a programação vai para um arquivo XML e volta
 * dele para a memória e para a tela.
 */
class ArquivoActive20UltraTest {

    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        // Besides the test's window, every dialog still showing is closed, such as a file chooser
        // left open by a failed step.
        for (Window aberta : Window.getWindows()) {
            if (aberta == janela || (aberta instanceof JDialog && aberta.isShowing())) {
                SwingUtilities.invokeAndWait(aberta::dispose);
            }
        }
    }

    private static void escolherArquivo(JButton botao, File arquivo) throws Exception {
        List<Window> abertas = Arrays.asList(Window.getWindows());
        // The click uses invokeLater because the file dialog is modal, and invokeAndWait would
        // block until the dialog closed.
        SwingUtilities.invokeLater(botao::doClick);
        // Only a new dialog holding a JFileChooser is accepted, so a message box that opens does
        // not count. The wait is up to 10 s.
        Window dialogo = Telas.esperarJanela(j -> j instanceof JDialog && !abertas.contains(j)
                && !Telas.procurar(j, JFileChooser.class).isEmpty(), 10000);
        JFileChooser seletor = Telas.procurar(dialogo, JFileChooser.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            seletor.setSelectedFile(arquivo);
            seletor.approveSelection();
        });
    }

    @Test
    void salvaEAbreAProgramacaoEmArquivo() throws Exception {
        List<Window> abertas = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Ultra", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20UltraView && !abertas.contains(j), 5000);
        // The file is deleted first, so a length above zero can only come from this save.
        File arquivo = new File("ArquivoActive20Ultra.xml").getAbsoluteFile();
        arquivo.delete();

        ServiceLocator.getActive20UltraAcessoMemoriaService().setNomeDaParticao1("GARAGEM");
        escolherArquivo((JButton) Telas.botoes(janela, "Salvar").get(0), arquivo);
        esperar(() -> arquivo.length() > 0, "arquivo não foi gravado");
        // a gravação corre na thread da tela: só depois dela a memória pode mudar
        SwingUtilities.invokeAndWait(() -> { });

        // The name is changed so that "GARAGEM" can only come back by reading the file.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setNomeDaParticao1("OUTRO");
        escolherArquivo((JButton) Telas.botoes(janela, "Abrir").get(0), arquivo);
        esperar(() -> ServiceLocator.getActive20UltraAcessoMemoriaService().getNomeDaParticao1().startsWith("GARAGEM"),
                "programação do arquivo não voltou para a memória");
        JTextField campoNome = ((JTextField[]) Telas.campo(janela, "camposCliente"))[0];
        // startsWith is used because the field can hold trailing padding while the update is still
        // arriving. The last check trims the text and requires the exact name.
        esperar(() -> campoNome.getText().startsWith("GARAGEM"), "a aba Central não mostra o arquivo aberto");
        assertEquals("GARAGEM", campoNome.getText().trim());
    }
}
