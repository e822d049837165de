/*
 * Runs the programming window end to end against a PainelSimulado over TCP. Each test opens the
 * control with Apoio.abrirPelaLinhaDeComando and waits for the 0x4C command the panel sees after
 * login. It then edits fields on the Swing thread, clicks named buttons, and checks both the
 * program's memory service and the panel's memory image. The first test sends a partition name
 * with "botaoEnviar" and brings a name changed on the panel back with "botaoReceberTudo". The
 * second gives each field of the Tempos tab its own value and checks that each value lands at its
 * own address.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.charset.StandardCharsets;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Aba Central: o nome digitado na partição 1 vai para a central com "Enviar"; um nome mudado na
 * central volta para a janela com "Receber tudo".
 */
class EnviarReceberActive100Test {

    /**
     * Each test creates this. It is still null in encerrar when a test fails before creating it,
     * which is why encerrar checks it.
     */
    private PainelSimulado painel;
    private IControleCentral controle;

    /**
     * Runs after every test, even a failed one. The order is: close the control's connection, stop
     * the simulated panel, then close any windows left open, so the next test starts with no
     * frames.
     */
    @AfterEach
    void encerrar() throws Exception {
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_100);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    /**
     * Returns the first offset where the US-ASCII bytes of texto occur, or -1 when they do not
     * occur. For example, memoria {0x41, 0x42, 0x43} with texto "BC" gives 1. The bound i +
     * procurado.length <= memoria.length keeps memoria[i + j] in range.
     */
    static int indice(byte[] memoria, String texto) {
        byte[] procurado = texto.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i + procurado.length <= memoria.length; i++) {
            boolean igual = true;
            // The inner loop stops at the first mismatching byte, because igual becomes false and
            // ends the loop condition.
            for (int j = 0; j < procurado.length && igual; j++) {
                igual = memoria[i + j] == procurado[j];
            }
            if (igual) {
                return i;
            }
        }
        return -1;
    }

    @Test
    void enviaAAbaVisivelERecebeTudo() throws Exception {
        painel = new PainelSimulado("Active100", 4100000002L, "1234", "6.8");
        // iniciarTcp returns the port it listens on, and that port is handed to the control
        // together with the same serial and version the panel was built with.
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active100", 4100000002L, "6.8", porta);
        // The assertion treats 0x4C as the keep-alive after login. Waiting for it means the
        // session is up before the view is touched.
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");
        Active100View tela = (Active100View) controle.getCentralView();

        // digita o nome da partição 1 na aba Central (o tratador grava na memória ao soltar a tecla)
        JTextField particao1 = Telas.procurar((JPanel) Telas.campo(tela, "panelNomesParticoes"), JTextField.class).get(0);
        // invokeAndWait runs the edit on the event thread and blocks until it finishes, so the
        // assertion below sees the memory written by the KEY_RELEASED handler. setText alone does
        // not fire that key listener, which is why a synthetic key event is dispatched as well.
        SwingUtilities.invokeAndWait(() -> {
            particao1.setText("COZINHA");
            particao1.dispatchEvent(new KeyEvent(particao1, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'A'));
        });
        assertEquals("COZINHA", ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(1).trim());

        // Clears the commands recorded so far, so the wait for 0x45 below counts only the write
        // caused by this click and not earlier traffic.
        painel.limparComandosRecebidos();
        AbstractButton enviar = Telas.procurar(tela, AbstractButton.class).stream().filter(b -> "botaoEnviar".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeAndWait(enviar::doClick);
        assertTrue(painel.aguardarComando(0x45, 20000), "a aba não foi enviada");
        // The panel's memory is polled because the written data arrives after the 0x45 command is
        // seen.
        assertTrue(Apoio.aguardar(() -> indice(painel.getMemoria(), "COZINHA") >= 0, 20000), "a central não tem o nome enviado");

        // a central muda o nome; "Receber tudo" traz a memória inteira e a aba mostra o novo nome
        int endereco = indice(painel.getMemoria(), "COZINHA");
        // "GARAGEM" has the same 7 bytes as "COZINHA", so it overwrites the name in place at the
        // address indice found. A clone is edited and then set back whole, so the panel's image
        // changes in one step.
        byte[] imagem = painel.getMemoria().clone();
        System.arraycopy("GARAGEM".getBytes(StandardCharsets.US_ASCII), 0, imagem, endereco, 7);
        painel.setMemoria(imagem);
        // Waits for a further 0x4C after the image is replaced and before the read is started.
        assertTrue(painel.aguardarComando(0x4C, 60000));
        painel.limparComandosRecebidos();
        AbstractButton receberTudo = Telas.procurar(tela, AbstractButton.class).stream().filter(b -> "botaoReceberTudo".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeAndWait(receberTudo::doClick);
        // The assertion treats 0x44 as the read. The test then checks the memory service first and
        // the text field last, each with its own timeout.
        assertTrue(painel.aguardarComando(0x44, 20000), "nada foi lido");
        assertTrue(Apoio.aguardar(() -> "GARAGEM".equals(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(1).trim()), 60000),
                "a memória do programa não recebeu o nome");
        assertTrue(Apoio.aguardar(() -> "GARAGEM".equals(particao1.getText().trim()), 20000), "a aba não mostra o nome recebido");
    }

    @Test
    void abaTemposGravaCadaCampoNoSeuEndereco() throws Exception {
        painel = new PainelSimulado("Active100", 4100000011L, "1234", "6.8");
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active100", 4100000011L, "6.8", porta);
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");
        Active100View tela = (Active100View) controle.getCentralView();
        JTabbedPane abas = Telas.campo(tela, "abas");
        // Selecting the tab starts it loading. The test then waits until campoFrequencia is
        // non-empty, so the loaded values do not overwrite the edits made below.
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Tempos")));
        Object tempos = Telas.campo(tela, "panelTempos");
        JTextField frequencia = Telas.campo(tempos, "campoFrequencia");
        assertTrue(Apoio.aguardar(() -> !frequencia.getText().isEmpty(), 30000), "a aba Tempos não foi carregada");
        // em "horas" a frequência é gravada como digitada
        JComboBox<?> unidade = Telas.campo(tempos, "comboFrequenciaAutoTeste");
        // Index 1 is the unit under which, per the comment above, the frequency is stored as
        // typed. Without it, the byte at that address would not equal the value typed.
        SwingUtilities.invokeAndWait(() -> unidade.setSelectedIndex(1));

        // um valor diferente em cada campo, na ordem dos endereços 288 a 302
        String[] campos = {"tempoEntrada1", "tempoEntrada2", "tempoSaida1", "tempoSaida2", "campoAgendamento",
                "tempoZonaInteligente", "tempoGerarEventoFaltaAC", "tempoFaltaLinhaTelefonica", "campoFrequencia",
                "tempoExpirarSenha96", "tempoExpirarSenha97", "tempoExpirarSenha98", "intervaloRonda", "duracaoRonda",
                "testeMeioSecundario"};
        // Each field gets 11 + i, so tempoEntrada1 gets 11 and testeMeioSecundario (i = 14) gets
        // 25. The values are all different, so a field stored at the wrong address shows up.
        for (int i = 0; i < campos.length; i++) {
            JTextField campo = Telas.campo(tempos, campos[i]);
            String valor = String.valueOf(11 + i);
            SwingUtilities.invokeAndWait(() -> {
                campo.setText(valor);
                // Both the key listeners and the focus listeners are called directly, which covers
                // handlers that store on key release as well as handlers that store on focus loss.
                for (KeyListener ouvinte : campo.getKeyListeners()) {
                    ouvinte.keyReleased(new KeyEvent(campo, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_1, '1'));
                }
                for (FocusListener ouvinte : campo.getFocusListeners()) {
                    ouvinte.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
                }
            });
        }

        painel.limparComandosRecebidos();
        AbstractButton enviar = Telas.procurar(tela, AbstractButton.class).stream().filter(b -> "botaoEnviar".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeAndWait(enviar::doClick);
        assertTrue(painel.aguardarComando(0x45, 20000), "a aba não foi enviada");
        for (int i = 0; i < campos.length; i++) {
            // For example, campoFrequencia at i = 8 must leave 19 at address 296. The byte is
            // masked with 0xFF so it is compared as unsigned.
            int endereco = 288 + i;
            int esperado = 11 + i;
            assertTrue(Apoio.aguardar(() -> (painel.getMemoria()[endereco] & 0xFF) == esperado, 20000),
                    campos[i] + ": endereço " + endereco + " tem " + (painel.getMemoria()[endereco] & 0xFF));
        }
    }
}
