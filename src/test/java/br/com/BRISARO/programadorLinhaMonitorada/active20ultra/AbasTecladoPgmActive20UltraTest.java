/*
 * Runs the Teclados and PGM tabs of the Active 20 Ultra window against a simulated panel whose
 * memory is built from an edited memory image. A separate memory service edits that image, and the
 * image is flattened into the panel's byte array. The window connects and reads the whole memory
 * at login. The test then changes the image and pushes it to the panel again, waits for "Receber"
 * to become enabled, and checks that the Teclados tab shows the new message. Last, it edits the
 * PGM 1 name, sends it with "Enviar", and decodes the panel's memory until the name appears there.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20UltraAcessoMemoriaService;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.charset.StandardCharsets;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Abas Teclados e PGM da janela da Active 20 Ultra contra o painel simulado: "Receber" da aba
 * Teclados mostra a mensagem gravada no painel; o nome de PGM editado vai ao painel com "Enviar"
 * da aba PGM.
 */
class AbasTecladoPgmActive20UltraTest {

    private static final long SERIAL = 1000002108L;

    private PainelSimulado painel;
    private ControleCentralActive20Ultra controle;

    @AfterEach
    void fechar() throws Exception {
        ConexaoActive20UltraTest.encerrar(painel, controle != null ? controle.getCentralView() : null);
    }

    /**
     * The memory is flattened row by row: row r fills bytes r*24 to r*24+23. For example, row 2
     * becomes bytes 48 to 71, and the 146 rows give 3504 bytes. The result is a new array, so
     * later edits to the image do not reach the panel on their own.
     */
    private static byte[] memoriaDoPainel(E2PROMActive20Ultra imagem) {
        byte[] memoria = new byte[146 * 24];
        for (int linha = 0; linha < 146; linha++) {
            System.arraycopy(imagem.getMatrizProgramacao()[linha], 0, memoria, linha * 24, 24);
        }
        return memoria;
    }

    /**
     * The field is found by component name anywhere in the content pane. orElseThrow fails the
     * test if no field has that name.
     */
    private static JTextField campo(JFrame janela, String nome) {
        return Telas.procurar(janela.getContentPane(), JTextField.class).stream()
                .filter(c -> nome.equals(c.getName())).findFirst().orElseThrow();
    }

    /**
     * The tab is chosen by its title and selected on the Swing thread.
     */
    private static void mostrarAba(JFrame janela, String titulo) throws Exception {
        JTabbedPane abas = Telas.campo(janela, "abas");
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab(titulo)));
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void recebeAbaTecladosEEnviaAbaPgm() throws Exception {
        // Removes any stored central with this serial, so opening the window does not start from a
        // saved record.
        ServiceLocator.getCentralService().delete(SERIAL);
        E2PROMActive20Ultra imagem = (E2PROMActive20Ultra) ServiceLocator.getCentralService()
                .consultarCentral("0", EnumCentrais.ACTIVE_20_ULTRA).getE2Prom();
        // A separate service instance edits the image, so the service the window uses through
        // ServiceLocator is not touched.
        Active20UltraAcessoMemoriaService servicoDoPainel = new Active20UltraAcessoMemoriaService();
        servicoDoPainel.setMemoria(imagem);
        servicoDoPainel.setMensagem2Teclado("INICIO");
        servicoDoPainel.setSenhaUsuarioMestre("135790");
        // Users 1 to 99 get distinct passwords, 200001 to 200099.
        for (int usuario = 1; usuario <= 99; usuario++) {
            servicoDoPainel.setSenhaUsuario(usuario, String.valueOf(200000 + usuario));
        }
        painel = new PainelSimulado("Active20Ultra", SERIAL, "123456", "6.5");
        painel.setMemoria(memoriaDoPainel(imagem));
        int porta = painel.iniciarTcp(0, true);
        controle = ConexaoActive20UltraTest.conectarPeloActiveNet(painel, SERIAL, porta);
        JFrame janela = controle.getCentralView();
        JButton botaoReceber = Telas.campo(janela, "botaoReceber");
        JButton botaoEnviar = Telas.campo(janela, "botaoEnviar");
        // leitura de toda a memória no login; ao fim o KP confere e "Receber" fica desabilitado
        ConexaoActive20UltraTest.esperar(() -> "INICIO".equals(ServiceLocator.getActive20UltraAcessoMemoriaService().getMensagem2Teclado())
                && !botaoReceber.isEnabled(), "memória do painel não foi recebida");

        // o painel passa a ter outra mensagem no teclado: o keep-alive traz o KP diferente, "Receber"
        // é habilitado e o da aba Teclados mostra a mensagem
        servicoDoPainel.setMensagem1Teclado("PORTAO NORTE");
        // The image was edited after the earlier flattening, so it has to be flattened and pushed
        // to the panel again for the panel to see the new message.
        painel.setMemoria(memoriaDoPainel(imagem));
        mostrarAba(janela, "Teclados");
        JTextField campoMensagem = campo(janela, "Mensagem 1 do teclado");
        // Polls every 100 ms for up to 30 s, then asserts, so a timeout fails with a clear
        // message.
        long fim = System.currentTimeMillis() + 30000;
        while (!botaoReceber.isEnabled() && System.currentTimeMillis() < fim) {
            Thread.sleep(100);
        }
        assertTrue(botaoReceber.isEnabled(), "KP diferente não habilitou \"Receber\"");
        SwingUtilities.invokeAndWait(botaoReceber::doClick);
        ConexaoActive20UltraTest.esperar(() -> "PORTAO NORTE".equals(campoMensagem.getText()), "aba Teclados não mostra a mensagem do painel");

        // nome da PGM 1 editado na aba PGM e "Enviar" da aba: o painel recebe o nome
        mostrarAba(janela, "PGM");
        JTextField campoNomePgm = campo(janela, "Nome da PGM 1");
        // Clears the panel's record of commands, so the wait for 0x45 below refers to this send.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeAndWait(() -> {
            campoNomePgm.setText("SIRENE");
            // setText does not move focus. Each focus listener's focusLost is called directly, so
            // the field acts as if the user had left it before "Enviar" is clicked in the same
            // Swing task.
            for (FocusListener ouvinte : campoNomePgm.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(campoNomePgm, FocusEvent.FOCUS_LOST));
            }
            botaoEnviar.doClick();
        });
        assertTrue(painel.aguardarComando(0x45, 10000), "nada foi enviado ao painel");
        E2PROMActive20Ultra lidoDoPainel = new E2PROMActive20Ultra();
        // Each poll rebuilds the 146 by 24 matrix from the panel's current memory and decodes the
        // PGM 1 name as ISO-8859-1. The check is startsWith because the stored name can have bytes
        // after "SIRENE".
        ConexaoActive20UltraTest.esperar(() -> {
            byte[][] matriz = new byte[146][24];
            for (int linha = 0; linha < 146; linha++) {
                System.arraycopy(painel.getMemoria(), linha * 24, matriz[linha], 0, 24);
            }
            lidoDoPainel.setMatrizProgramacao(matriz);
            return new String(lidoDoPainel.getNomePGM(1), StandardCharsets.ISO_8859_1).startsWith("SIRENE");
        }, "o painel não recebeu o nome da PGM");
    }
}
