/*
 * Drives a new Active 20 window over a simulated serial panel. conectarPelaSerial opens the
 * window, clicks Conectar, fills the port and password in the port dialog and presses OK. The
 * first test checks the login bytes and that the panel's memory reaches the form. The second
 * leaves the panel in bootloader mode so the login gets no answer, accepts the repair offer, and
 * checks the firmware written and the request sent to the simulated firmware API. Teardown closes
 * the window, then stops the panel and the API, skipping whichever a test did not create.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.Active20View;

import java.awt.Window;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Active 20 nova, aberta pela janela principal ("Novo"), ligada pela porta serial ("Conectar" e a
 * tela da porta): com a central respondendo, o login vai com a senha e a memória é lida; com a
 * central só no bootloader, o programa oferece "Reparar" e grava a firmware da API.
 */
class Active20SerialTest {

    /**
     * Each test sets only the fields it uses, so fechar checks each one for null.
     */
    private PainelSimulado painel;
    private ApiFirmwareSimulada api;
    private Active20View janela;

    @AfterEach
    void fechar() throws Exception {
        if (janela != null) {
            Telas.naTelaEsperando(janela::dispose);
        }
        if (painel != null) {
            painel.parar();
        }
        if (api != null) {
            api.parar();
        }
    }

    /** "Novo" > "Active 20", "Conectar", a porta e a senha na tela da porta e OK. */
    private void conectarPelaSerial(String porta, String senha) throws Exception {
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = (Active20View) Telas.esperarJanela(j -> j instanceof Active20View, 10000);
        // The click is queued rather than awaited, which leaves the test thread free to find the
        // port dialog the click opens.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Conectar").get(0).doClick());
        Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 10000);
        // The port and password are set on the dialog's fields looked up by name through
        // reflection, hence the ReflectiveOperationException.
        Telas.naTelaEsperando(() -> {
            try {
                ((JComboBox<?>) Telas.campo(dialogo, "jComboBoxPortas")).setSelectedItem(porta);
                ((JPasswordField) Telas.campo(dialogo, "campoSenha")).setText(senha);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // OK is queued the same way, so this method returns before the connection starts and
        // callers wait for its effects.
        SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());
    }

    @Test
    void serialLogaComASenhaELeAMemoria() throws Exception {
        ImagemActive20 imagem = new ImagemActive20();
        imagem.memoria.setNomeDaParticao(1, "SERIAL");
        // The panel answers as an Active 20 with password 1234 and holds the image with partition
        // 1 named SERIAL.
        painel = new PainelSimulado("Active20", 1000000208L, "1234", "6.8");
        painel.setMemoria(imagem.vetor());
        // iniciarSerial returns the port name that is then picked in the dialog.
        conectarPelaSerial(painel.iniciarSerial(71), "1234");

        // Waits up to 15 seconds for command 0x43, which the failure message names as the login.
        // Its first three bytes are then the command and the password packed two digits per byte,
        // with 1234 giving 0x12 0x34.
        assertTrue(painel.aguardarComando(0x43, 15000), "sem login no painel");
        // senha 1234 em BCD
        assertArrayEquals(new byte[] {0x43, 0x12, 0x34}, Arrays.copyOf(painel.getComandosRecebidos(0x43).get(0), 3));
        JTextField particao = Active20ProgramacaoTest.componente(janela, JTextField.class, "NomeParticao1");
        // The partition name appears only once the memory read has reached it, so the test polls
        // up to 30 seconds.
        Active20ProgramacaoTest.esperar(() -> "SERIAL".equals(particao.getText()), 30000);
        Active20ProgramacaoTest.esperar(janela::botoesSetadosComoConectado, 5000);
        // Waiting for the read to finish keeps teardown from stopping the panel mid-transfer.
        Active20ProgramacaoTest.aguardarFimDaLeitura(painel);
    }

    @Test
    void loginSemRespostaOfereceReparacaoQueGravaAFirmware() throws Exception {
        // The stub API serves firmware files from stubs/firmware-api/firmwares under the basedir
        // system property, or two levels up when that property is unset.
        api = new ApiFirmwareSimulada(Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath());
        api.iniciar(0);
        // The program is pointed at the stub through the firmwareApi.url property.
        System.setProperty("firmwareApi.url", api.getUrlBase());
        painel = new PainelSimulado("Active20", 7654320L, "1234", "6.8");
        // In bootloader mode the panel does not answer the login, which is what brings up the
        // repair offer.
        painel.setModoBootloader(true);
        String porta = painel.iniciarSerial(72);

        // The Reparar press is armed before connecting, because the dialog appears only after the
        // login goes unanswered.
        Telas.apertarNoDialogo("Reparar", 40000);
        conectarPelaSerial(porta, "1234");

        long fim = System.currentTimeMillis() + 60000;
        // Polls every 100 ms for up to 60 seconds until the panel reports the repaired version.
        while (!"6.9".equals(painel.getVersao()) && System.currentTimeMillis() < fim) {
            Thread.sleep(100);
        }
        assertEquals("6.9", painel.getVersao(), "central não foi reparada");
        // The bootloader must receive exactly this command sequence, with 0xC3 sent twice.
        assertEquals(List.of(0xC1, 0xC2, 0xC3, 0xC3, 0xC4, 0xC5), painel.getBootloader().getComandosRecebidos());
        // os dados da central vêm do bootloader e o pedido é do modelo Active 20
        ApiFirmwareSimulada.Requisicao pedido = api.getRequisicoes().get(0);
        // The panel's version 6.8 is sent as 6.8.0, and its serial as plain decimal digits.
        assertEquals("00A7", pedido.corpo.get("modelo"));
        assertEquals("7654320", pedido.corpo.get("numeroSerie"));
        assertEquals("6.8.0", pedido.corpo.get("versaoAtualFirmware"));
    }
}
