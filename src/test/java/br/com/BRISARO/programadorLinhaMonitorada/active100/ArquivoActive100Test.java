/*
 * Sets partition 1's name to "SALA" in the Active 100 memory service and saves the programming to
 * a temporary XML file with botaoSalvar. It then changes the name to "QUARTO", opens the same file
 * with botaoAbrirArquivo, and waits until the name reads "SALA" again. escolherArquivo handles
 * both file choosers. The buttons are clicked with invokeLater because each click opens a modal
 * chooser.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * "Salvar" grava a programação num arquivo XML escolhido; "Abrir arquivo" traz de volta a memória
 * salva, desfazendo uma alteração feita depois.
 */
class ArquivoActive100Test {

    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        Apoio.fecharJanelas();
    }

    /** Espera o seletor de arquivos, escolhe o arquivo e confirma. */
    static void escolherArquivo(File arquivo) throws Exception {
        // Looks for a dialog containing a JFileChooser and fails after 15 seconds.
        Window dialogo = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar((JDialog) j, JFileChooser.class).isEmpty(), 15000);
        JFileChooser seletor = Telas.procurar((JDialog) dialogo, JFileChooser.class).get(0);
        // The file must be selected before approveSelection, which closes the chooser with that
        // file as the answer.
        SwingUtilities.invokeAndWait(() -> {
            seletor.setSelectedFile(arquivo);
            seletor.approveSelection();
        });
    }

    @Test
    void salvaEAbreAProgramacao() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 100 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active100View, 10000);
        ServiceLocator.getActive100AcessoMemoriaService().setNomeDaParticao(1, "SALA");

        File arquivo = new File(Files.createTempDirectory("programacao").toFile(), "cliente_Active100.xml");
        AbstractButton salvar = Telas.procurar(janela, AbstractButton.class).stream().filter(b -> "botaoSalvar".equals(b.getName())).findFirst().get();
        // invokeAndWait would block until the modal chooser closed, so escolherArquivo could never
        // run.
        SwingUtilities.invokeLater(salvar::doClick);
        escolherArquivo(arquivo);
        // length() is 0 while the file does not yet exist, so this waits until content has been
        // written.
        assertTrue(Apoio.aguardar(() -> arquivo.length() > 0, 15000), "o arquivo não foi gravado");

        ServiceLocator.getActive100AcessoMemoriaService().setNomeDaParticao(1, "QUARTO");
        AbstractButton abrir = Telas.procurar(janela, AbstractButton.class).stream().filter(b -> "botaoAbrirArquivo".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeLater(abrir::doClick);
        escolherArquivo(arquivo);
        // The name read back is trimmed, so only its non-blank text has to equal "SALA".
        assertTrue(Apoio.aguardar(() -> "SALA".equals(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(1).trim()), 15000),
                "a memória do arquivo não foi aberta");
    }
}
