/*
 * Drives the Active 8 Ultra window against a simulated panel over TCP, logged in through
 * ConexaoActive8UltraTest.conectarPeloActiveNet, and compares what the panel receives or returns
 * with the visible tab. The panel's raw memory is rebuilt into an E2PROMActive8Ultra image, so
 * fields are read through the same memory service the program uses. Each test deletes the stored
 * central for SERIAL, waits until login stores it again, and only then clicks buttons. Clicks go
 * through invokeLater so the test thread can keep polling while the click runs, and the after-each
 * hook closes the panel and window.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active8ultra;

import static br.com.BRISARO.programadorLinhaMonitorada.active8ultra.ConexaoActive8UltraTest.conectarPeloActiveNet;
import static br.com.BRISARO.programadorLinhaMonitorada.active8ultra.ConexaoActive8UltraTest.esperar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active8UltraAcessoMemoriaService;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * "Enviar" e "Receber" da aba visível (Central) da Active 8 Ultra ligada ao painel simulado: só os
 * blocos da aba vão ao painel ou vêm dele; "Receber tudo" lê a memória de todas as abas.
 */
class AbaVisivelActive8UltraTest {

    /**
     * Both tests share this fixed serial, and each deletes its database record before starting, so
     * a record left by an earlier run can't change the opening image.
     */
    private static final long SERIAL = 1000000809L;

    private PainelSimulado painel;
    private ControleCentralActive8Ultra controle;

    @AfterEach
    void fechar() throws Exception {
        // controle is null when connecting failed, so the view is passed only when it exists.
        ConexaoActive8UltraTest.encerrar(painel, controle != null ? controle.getCentralView() : null);
    }

    /** A memória do painel como imagem da Active 8 Ultra, para ler os campos pelo modelo. */
    private E2PROMActive8Ultra memoriaDoPainel() {
        // The panel memory is a flat array of 146 rows of 24 bytes, and copying it row by row
        // gives the matrix E2PROMActive8Ultra expects. Each call builds a new matrix, so polling
        // always sees the panel's latest bytes.
        byte[][] matriz = new byte[146][24];
        for (int linha = 0; linha < 146; linha++) {
            System.arraycopy(painel.getMemoria(), linha * 24, matriz[linha], 0, 24);
        }
        E2PROMActive8Ultra e2prom = new E2PROMActive8Ultra();
        e2prom.setMatrizProgramacao(matriz);
        return e2prom;
    }

    private Active8UltraAcessoMemoriaService servicoDoPainel() {
        Active8UltraAcessoMemoriaService servico = new Active8UltraAcessoMemoriaService();
        servico.setMemoria(memoriaDoPainel());
        return servico;
    }

    /**
     * Changes the partition 1 name directly in the panel's memory, bypassing the program. It edits
     * a decoded copy, then flattens it back into a new 146*24 array that is handed to setMemoria.
     */
    private void mudarNomeNoPainel(String nome) {
        E2PROMActive8Ultra alterada = memoriaDoPainel();
        Active8UltraAcessoMemoriaService servicoDoPainel = new Active8UltraAcessoMemoriaService();
        servicoDoPainel.setMemoria(alterada);
        servicoDoPainel.setNomeDaParticao1(nome);
        byte[] memoria = new byte[146 * 24];
        for (int linha = 0; linha < 146; linha++) {
            System.arraycopy(alterada.getMatrizProgramacao()[linha], 0, memoria, linha * 24, 24);
        }
        painel.setMemoria(memoria);
    }

    /** O botão de receber volta a valer quando o keep-alive traz o KP diferente (até ~10 s). */
    private static void aguardarHabilitado(JButton botao) throws InterruptedException {
        // Polls every 100 ms for up to 30 s, well beyond the roughly 10 s keep-alive, then fails
        // and names the button if it is still disabled.
        long fim = System.currentTimeMillis() + 30000;
        while (!botao.isEnabled() && System.currentTimeMillis() < fim) {
            Thread.sleep(100);
        }
        assertTrue(botao.isEnabled(), "o KP diferente não liberou \"" + botao.getText() + "\"");
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void enviarEReceberAAbaVisivel() throws Exception {
        // sem central gravada de outra execução: a janela começa com a imagem padrão
        ServiceLocator.getCentralService().delete(SERIAL);
        painel = new PainelSimulado("Active8Ultra", SERIAL, "123456", "6.5");
        painel.setMemoria(ConexaoActive8UltraTest.imagemPadrao());
        int porta = painel.iniciarTcp(0, true);
        controle = conectarPeloActiveNet(painel, SERIAL, porta);
        // o login termina com a central gravada no banco
        BufferEventosActive8UltraTest.aguardarCentralGravada(SERIAL);
        JTabbedPane abas = Telas.campo(controle.getCentralView(), "abas");
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(0));
        // Counts, from the program's memory service, the blocks a read of the visible tab needs.
        // Later reads must stay within this count, and "Receber tudo" must exceed it.
        int blocosDaAba = ServiceLocator.getActive8UltraAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER).size();

        // "Enviar" na aba Central: só o bloco do nome editado vai ao painel
        JTextField campoNome = Telas.campo(controle.getCentralView(), "campoNomeParticaoA");
        JButton enviar = Telas.campo(controle.getCentralView(), "botaoAcao05");
        // Clears earlier traffic so the count of 0x45 commands below covers only this send.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeAndWait(() -> {
            campoNome.setText("RECEPCAO");
            // Setting text in code raises no focus loss, so the focus listeners are called
            // directly. The test relies on them to move the text into memory before "Enviar" runs.
            for (FocusListener ouvinte : campoNome.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(campoNome, FocusEvent.FOCUS_LOST));
            }
        });
        SwingUtilities.invokeLater(enviar::doClick);
        esperar(() -> new String(memoriaDoPainel().getNomeDaParticao1(), StandardCharsets.ISO_8859_1).startsWith("RECEPCAO"),
                "o painel não recebeu o nome editado");
        // Exactly one 0x45 command means only the block holding the edited name was sent.
        assertEquals(1, painel.getComandosRecebidos(0x45).size(), "enviou blocos não alterados");
        int kp = painel.getKp();
        // The panel's KP is split into high and low bytes and checked with ControladorKP against
        // the program's central, so both sides must agree after the send.
        assertTrue(new ControladorKP().isCRCIgual(controle.getCentral(), new byte[]{(byte) (kp >> 8), (byte) kp}), "KP difere");

        // a programação muda no painel: o keep-alive traz o KP diferente e libera "Receber"
        mudarNomeNoPainel("PORTARIA");
        JButton receber = Telas.campo(controle.getCentralView(), "botaoAcao10");
        // "Receber" stays disabled until the keep-alive reports a different KP, and doClick on a
        // disabled button fires nothing, so the test must wait first.
        aguardarHabilitado(receber);
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(receber::doClick);
        esperar(() -> campoNome.getText().startsWith("PORTARIA"), "a aba Central não mostra o nome lido");
        int lidos = painel.getComandosRecebidos(0x44).size();
        // At least one read, and no more than the tab's block count, shows the read stayed within
        // the visible tab.
        assertTrue(lidos >= 1 && lidos <= blocosDaAba, lidos + " blocos lidos, a aba tem " + blocosDaAba);

        // "Receber tudo" lê a memória de todas as abas
        mudarNomeNoPainel("GALPAO");
        JButton receberTudo = Telas.campo(controle.getCentralView(), "botaoAcao11");
        aguardarHabilitado(receberTudo);
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(receberTudo::doClick);
        esperar(() -> campoNome.getText().startsWith("GALPAO"), "a aba Central não mostra o nome lido");
        // More reads than the visible tab needs shows the read went beyond the Central tab.
        assertTrue(painel.getComandosRecebidos(0x44).size() > blocosDaAba, "\"Receber tudo\" leu só uma aba");
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void reportarProgramacaoVaiAoPainelComoEntrarSairDaProgramacao() throws Exception {
        // Deletes the stored central for the same reason as the first test.
        ServiceLocator.getCentralService().delete(SERIAL);
        painel = new PainelSimulado("Active8Ultra", SERIAL, "123456", "6.5");
        painel.setMemoria(ConexaoActive8UltraTest.imagemPadrao());
        int porta = painel.iniciarTcp(0, true);
        controle = conectarPeloActiveNet(painel, SERIAL, porta);
        BufferEventosActive8UltraTest.aguardarCentralGravada(SERIAL);
        // Both flags are read from the panel before the click. The first must flip and the second
        // must not, which shows the Opções send changed only the requested reporting bit.
        boolean programacao = servicoDoPainel().getOpcoesEventoReportarEntrarSairAlterarProgramacao();
        boolean pgm = servicoDoPainel().getOpcoesEventoReportaAcionarEDesacionarPGM();

        // aba Opções: marca "Reportar programação" e envia a aba
        JTabbedPane abas = Telas.campo(controle.getCentralView(), "abas");
        JCheckBox reportarProgramacao = Telas.campo(controle.getCentralView(), "caixaReportaProgramacao");
        JButton enviar = Telas.campo(controle.getCentralView(), "botaoAcao05");
        SwingUtilities.invokeAndWait(() -> {
            abas.setSelectedIndex(abas.indexOfTab("Opções"));
            // The tab switch and the checkbox click run together on the event thread, so the click
            // lands on the Opções tab before "Enviar" is queued.
            reportarProgramacao.doClick();
        });
        SwingUtilities.invokeLater(enviar::doClick);
        // The send finishes asynchronously, so the test polls panel memory until the flag differs
        // from its starting value.
        esperar(() -> servicoDoPainel().getOpcoesEventoReportarEntrarSairAlterarProgramacao() != programacao,
                "o painel não recebeu \"Reportar programação\"");
        assertEquals(pgm, servicoDoPainel().getOpcoesEventoReportaAcionarEDesacionarPGM(), "mudou o reporte de PGM");
    }
}
