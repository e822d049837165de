/*
 * Tests a mandatory update. The production firmware folder is copied to a temporary directory, and
 * criticidade=1 is set in 00A2.properties. An API server is then started on the copy, and a 6.8
 * panel is connected over serial. The test checks that the notice has an "OK" button and no "Agora
 * não", closes the notice as the title bar would, and still expects the panel to reach 6.9. The
 * fields and teardown follow the same null-guarded order as the other firmware tests.
 */
package br.com.BRISARO.programadorLinhaMonitorada.firmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoBootloaderView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.Active8UltraView;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Atualização obrigatória (criticidade 1): o aviso só informa, sem "Agora não"; mesmo fechado pelo
 * usuário, a central é gravada.
 */
class AtualizacaoObrigatoriaTest {

    private ApiFirmwareSimulada api;
    private PainelSimulado painel;
    private Active8UltraView tela;

    @AfterEach
    void parar() throws Exception {
        FirmwareTeste.fechar(tela);
        if (painel != null) {
            painel.parar();
        }
        if (api != null) {
            api.parar();
        }
    }

    @Test
    void avisoObrigatorioFechadoAindaGrava() throws Exception {
        // The work happens on a copy, so the shared FIRMWARES tree used by the other tests is
        // never changed.
        Path firmwares = Files.createTempDirectory("firmwares");
        Files.createDirectories(firmwares.resolve("producao"));
        // Files.list inside try-with-resources closes the directory stream. Only the direct
        // entries of producao are copied, with no recursion into subfolders.
        try (Stream<Path> arquivos = Files.list(FirmwareTeste.FIRMWARES.resolve("producao"))) {
            // Casting the iterator method reference to Iterable lets the stream be walked once
            // with a for-each loop.
            for (Path arquivo : (Iterable<Path>) arquivos::iterator) {
                Files.copy(arquivo, firmwares.resolve("producao").resolve(arquivo.getFileName()));
            }
        }
        Path ficha = firmwares.resolve("producao/00A2.properties");
        // A plain text replacement. If the file has no "criticidade=0", nothing changes and the
        // notice stays the ordinary one.
        Files.writeString(ficha, Files.readString(ficha).replace("criticidade=0", "criticidade=1"));
        // Does the same as FirmwareTeste.iniciarApi, but points at the edited copy.
        api = new ApiFirmwareSimulada(firmwares);
        api.iniciar(0);
        System.setProperty("firmwareApi.url", api.getUrlBase());
        painel = new PainelSimulado("Active8Ultra", 1234567L, "1234", "6.8");
        String porta = painel.iniciarSerial(54);
        tela = FirmwareTeste.abrirActive8Ultra();

        FirmwareTeste.conectarSerial(tela, porta, "1234");

        Window aviso = Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        // An empty list means no "Agora não" button exists.
        assertTrue(Telas.botoes((AvisoAtualizacaoBootloaderView) aviso, "Agora não").isEmpty());
        assertEquals(1, Telas.botoes((AvisoAtualizacaoBootloaderView) aviso, "OK").size());
        // A WINDOW_CLOSING event on the event thread acts like the window's close button.
        // invokeLater keeps the test thread free while the notice may still be modal.
        SwingUtilities.invokeLater(() -> {
            aviso.dispatchEvent(new WindowEvent(aviso, WindowEvent.WINDOW_CLOSING));
        });

        assertTrue(FirmwareTeste.esperar(() -> "6.9".equals(painel.getVersao()), 60000), "central não recebeu o firmware");
    }
}
