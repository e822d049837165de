package br.com.BRISARO.programadorLinhaMonitorada.principal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.inicializador.ProgramadorLinhaMonitorada;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Início pela linha de comando: abre a central do modelo pedido e a conecta por ActiveNet ao host e
 * porta dados; o console de depuração (Ctrl+Shift+D com a senha) envia bytes digitados pela conexão
 * aberta; Ctrl+Shift+I mostra a caixa Sobre. As janelas ficam abertas até o fim: o programa encerra
 * sozinho quando não há nenhuma.
 */
class LinhaDeComandoTest {

    private static PainelSimulado painel;

    @AfterAll
    static void parar() {
        if (painel != null) {
            painel.parar();
        }
    }

    @Test
    void abreACentralConectadaPorActiveNetEOConsoleEnviaBytes() throws Exception {
        painel = new PainelSimulado("M300", 1122334455L, "1234", "3.0");
        int porta = painel.iniciarTcp(0, true);
        // Como a thread principal do programa: o início mostra a barra de progresso modal enquanto conecta.
        Thread inicio = new Thread(() -> ProgramadorLinhaMonitorada.main(new String[] {"Programar", "M300", "1122334455", "3.0",
                Integer.toString(porta), "127.0.0.1", "T", "TTTTT"}), "main");
        inicio.setDaemon(true);
        inicio.start();

        assertTrue(painel.aguardarComando(0x43, 10000), "login pedido à central");
        Telas.esperarJanela(j -> j instanceof JFrame && ((JFrame) j).getTitle().contains("M-300"), 10000);
        // Os atalhos de teclado são instalados quando o início termina de conectar.
        inicio.join(30000);

        Thread digitarSenha = new Thread(() -> {
            try {
                java.awt.Window dialogo = Telas.esperarJanela(j -> j instanceof javax.swing.JDialog
                        && !Telas.procurar((java.awt.Container) j, JPasswordField.class).isEmpty(), 10000);
                SwingUtilities.invokeAndWait(() -> Telas.procurar((java.awt.Container) dialogo, JPasswordField.class).get(0).setText("<DEBUG_PASSWORD>"));
                SwingUtilities.invokeLater(() -> Telas.botoes((java.awt.Container) dialogo, "OK").get(0).doClick());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        digitarSenha.start();
        SwingUtilities.invokeLater(() -> teclar(KeyEvent.VK_D));
        digitarSenha.join(10000);
        DebugView console = (DebugView) Telas.esperarJanela(j -> j instanceof DebugView, 10000);

        painel.limparComandosRecebidos();
        JTextField campo = Telas.campo(console, "sendField");
        JRadioButton hex = Telas.campo(console, "sendHexRadio");
        JButton enviar = Telas.campo(console, "sendButton");
        String quadro = quadroDiagnostico();
        Telas.naTelaEsperando(() -> {
            hex.setSelected(true);
            campo.setText(quadro);
            enviar.doClick();
        });
        assertTrue(painel.aguardarComando(0x47, 5000), "bytes do console chegaram à central");

        Thread fecharSobre = Telas.apertarNoDialogo("OK", 10000);
        SwingUtilities.invokeLater(() -> teclar(KeyEvent.VK_I));
        java.awt.Window sobre = Telas.esperarJanela(j -> j instanceof javax.swing.JDialog
                && !Telas.procurar((java.awt.Container) j, javax.swing.JTextArea.class).isEmpty()
                || j instanceof javax.swing.JDialog && textoDe((java.awt.Container) j).contains("Programador Linha Monitorada"), 10000);
        assertTrue(textoDe((java.awt.Container) sobre).contains("VERSÃO"), "caixa Sobre com nome e versão");
        fecharSobre.join(10000);
    }

    private static void teclar(int tecla) {
        KeyboardFocusManager gerenciador = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        JFrame alvo = new JFrame();
        int mod = KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK;
        for (int t : new int[] {KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT, tecla}) {
            gerenciador.dispatchEvent(new KeyEvent(alvo, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), mod, t, KeyEvent.CHAR_UNDEFINED));
        }
    }

    private static String textoDe(java.awt.Container janela) {
        StringBuilder texto = new StringBuilder();
        for (javax.swing.JLabel rotulo : Telas.procurar(janela, javax.swing.JLabel.class)) {
            texto.append(rotulo.getText()).append('\n');
        }
        for (javax.swing.JTextArea area : Telas.procurar(janela, javax.swing.JTextArea.class)) {
            texto.append(area.getText()).append('\n');
        }
        return texto.toString();
    }

    /** Um pedido de diagnóstico (que a janela de programação não envia) montado pelo próprio programa, escrito em hexadecimal como no console. */
    private static String quadroDiagnostico() {
        byte[] quadro = new br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Pacote7B().empacotar(new byte[] {0x47}, "ActiveNet", "1122334455");
        StringBuilder texto = new StringBuilder();
        for (byte b : quadro) {
            texto.append(texto.length() == 0 ? "" : " ").append(String.format("0x%02X", b & 0xFF));
        }
        return texto.toString();
    }
}
