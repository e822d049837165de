/*
 * Uses a simulated panel over TCP to check that option fields on five tabs show the memory read
 * from the panel, and that the panel stores new values once they are edited and sent with each
 * tab's Enviar. The panel memory starts from the default image, with chosen option values and
 * distinct passwords written through a separate memory service, and is copied row by row into the
 * panel. After connecting through ConexaoActive20EthernetTest.conectarPeloActiveNet and waiting
 * for the full read, the test checks each field on its own tab. It then edits and sends one tab at
 * a time, decoding the panel memory through a fresh service to check each stored value. Cleanup
 * reuses ConexaoActive20EthernetTest.encerrar.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ethernet;

import static br.com.BRISARO.programadorLinhaMonitorada.active20ethernet.ConexaoActive20EthernetTest.esperar;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20EthernetAcessoMemoriaService;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Campos de opção das abas da Active 20 Ethernet (tempo de disparo, tipo da PGM, supervisão de
 * teclado, reporte via GPRS, pânico): mostram a memória lida do painel simulado; editados e enviados com "Enviar" de
 * cada aba, o painel passa a guardá-los.
 */
class CamposOpcoesActive20EthernetTest {

    /**
     * A serial different from the ones used in the other tests; it is deleted from the database at
     * the start.
     */
    private static final long SERIAL = 1000002210L;

    private PainelSimulado painel;
    private ControleCentralActive20Ethernet controle;

    @AfterEach
    void fechar() throws Exception {
        // controle is still null if connecting failed; encerrar then gets a null window and only
        // closes dialogs and stops the panel.
        ConexaoActive20EthernetTest.encerrar(painel, controle != null ? controle.getCentralView() : null);
    }

    /**
     * Flattens the 146 by 24 matrix into the panel layout: row r goes to bytes r*24 to r*24+23,
     * 3504 bytes in all.
     */
    private static byte[] memoriaDoPainel(E2PROMActive20Ethernet imagem) {
        byte[] memoria = new byte[146 * 24];
        for (int linha = 0; linha < 146; linha++) {
            System.arraycopy(imagem.getMatrizProgramacao()[linha], 0, memoria, linha * 24, 24);
        }
        return memoria;
    }

    /**
     * Rebuilds a matrix from the panel's current flat memory and wraps it in a new service
     * instance. Its getters therefore decode what the panel holds, not the program's shared
     * service.
     */
    private Active20EthernetAcessoMemoriaService memoriaAtualDoPainel() {
        E2PROMActive20Ethernet lido = new E2PROMActive20Ethernet();
        byte[][] matriz = new byte[146][24];
        for (int linha = 0; linha < 146; linha++) {
            System.arraycopy(painel.getMemoria(), linha * 24, matriz[linha], 0, 24);
        }
        lido.setMatrizProgramacao(matriz);
        Active20EthernetAcessoMemoriaService servico = new Active20EthernetAcessoMemoriaService();
        servico.setMemoria(lido);
        return servico;
    }

    private static <T extends Component> T campo(JFrame janela, Class<T> tipo, String nome) {
        // Matches by component name inside the content pane; orElseThrow fails the test at once if
        // no component has that name.
        return Telas.procurar(janela.getContentPane(), tipo).stream().filter(c -> nome.equals(c.getName())).findFirst().orElseThrow();
    }

    /** Mostra a aba, aplica a edição e aperta "Enviar"; espera a escrita chegar ao painel. */
    private void editarEEnviar(JFrame janela, String aba, Runnable edicao) throws Exception {
        JTabbedPane abas = Telas.campo(janela, "abas");
        JButton botaoEnviar = Telas.campo(janela, "botaoEnviar");
        // Clearing the recorded commands first means the wait below sees only commands caused by
        // this send.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeAndWait(() -> {
            abas.setSelectedIndex(abas.indexOfTab(aba));
            edicao.run();
        });
        // "Enviar" mostra a barra de progresso modal: o clique não prende o teste
        SwingUtilities.invokeLater(botaoEnviar::doClick);
        // Waits up to 10000 for the panel to record command 0x45, the one awaited after Enviar
        // tudo in the connection test.
        assertTrue(painel.aguardarComando(0x45, 10000), "nada foi enviado ao painel pela aba " + aba);
    }

    private static void digitar(JTextField campo, String texto) {
        campo.setText(texto);
        // Same leave handling as in a real focus change, triggered without moving focus.
        for (FocusListener ouvinte : campo.getFocusListeners()) {
            ouvinte.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
        }
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void mostraEditaEEnviaCamposDeOpcao() throws Exception {
        ServiceLocator.getCentralService().delete(SERIAL);
        E2PROMActive20Ethernet imagem = (E2PROMActive20Ethernet) ServiceLocator.getCentralService()
                .consultarCentral("0", EnumCentrais.ACTIVE_20_ETHERNET).getE2Prom();
        Active20EthernetAcessoMemoriaService servicoDoPainel = new Active20EthernetAcessoMemoriaService();
        servicoDoPainel.setMemoria(imagem);
        // These starting values differ from what the test sends later, so each later check proves
        // a real change: PGM 1 type goes from 5 to 7, supervision from on to off, GPRS from on to
        // off, panic from off to on, and partition A trip time from 45 to 30.
        servicoDoPainel.setTipoPGM(1, 5);
        servicoDoPainel.setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(true);
        servicoDoPainel.setReporteViaGPRS(true);
        servicoDoPainel.setOpcoesPanicoHabilitaPanico(false);
        servicoDoPainel.setTempoDisparo(1, "45");
        servicoDoPainel.setSenhaUsuarioMestre("135790");
        // Master and users 1 to 99 get distinct passwords, each 200000 plus the user number (user
        // 7 gets 200007), because version 6.5 refuses to send equal or weak passwords.
        for (int usuario = 1; usuario <= 99; usuario++) {
            servicoDoPainel.setSenhaUsuario(usuario, String.valueOf(200000 + usuario));
        }
        painel = new PainelSimulado("Active20Ethernet", SERIAL, "123456", "6.5");
        painel.setMemoria(memoriaDoPainel(imagem));
        // The controller connects to the port returned here, not to the 0 passed in.
        int porta = painel.iniciarTcp(0, true);
        controle = ConexaoActive20EthernetTest.conectarPeloActiveNet(painel, SERIAL, porta);
        JFrame janela = controle.getCentralView();
        JButton botaoReceber = Telas.campo(janela, "botaoReceber");
        // o KP difere: toda a memória é lida; ao fim "Receber" fica desabilitado
        esperar(() -> ServiceLocator.getActive20EthernetAcessoMemoriaService().getReporteViaGPRS() && !botaoReceber.isEnabled(),
                "memória do painel não foi recebida");

        JTextField tipoPgm = campo(janela, JTextField.class, "Tipo da PGM 1 (código)");
        JCheckBox supervisao = campo(janela, JCheckBox.class, "Supervisão de teclado");
        JCheckBox gprs = campo(janela, JCheckBox.class, "Reporte via GPRS");
        JCheckBox panico = campo(janela, JCheckBox.class, "Habilitar pânico");
        // Partition A corresponds to index 1, since setTempoDisparo(1, "45") is what this field is
        // expected to show.
        JTextField disparo = campo(janela, JTextField.class, "Tempo de disparo partição A");
        JTabbedPane abas = Telas.campo(janela, "abas");
        // Each tab is selected before its field is checked, and each check polls through esperar
        // until the read value appears.
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Tempos")));
        esperar(() -> "45".equals(disparo.getText()), "aba Tempos não mostra o tempo de disparo lido");
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("PGM")));
        esperar(() -> "5".equals(tipoPgm.getText()), "aba PGM não mostra o tipo lido");
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Teclados")));
        esperar(supervisao::isSelected, "aba Teclados não mostra a supervisão lida");
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Comunicação")));
        esperar(gprs::isSelected, "aba Comunicação não mostra o reporte lido");
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Opções")));
        esperar(() -> !panico.isSelected(), "aba Opções não mostra o pânico lido");

        editarEEnviar(janela, "Tempos", () -> digitar(disparo, "30"));
        // memoriaAtualDoPainel rebuilds from the panel on every poll, so the condition sees a
        // write that arrives after the command was recorded.
        esperar(() -> "30".equals(memoriaAtualDoPainel().getTempoDisparo(1)), "o painel não recebeu o tempo de disparo");
        editarEEnviar(janela, "PGM", () -> digitar(tipoPgm, "7"));
        esperar(() -> memoriaAtualDoPainel().getTipoPGM(1, new String[]{"0", "7"}).equals("7"), "o painel não recebeu o tipo da PGM");
        editarEEnviar(janela, "Teclados", supervisao::doClick);
        esperar(() -> !memoriaAtualDoPainel().getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(1), "o painel não recebeu a supervisão");
        editarEEnviar(janela, "Comunicação", gprs::doClick);
        esperar(() -> !memoriaAtualDoPainel().getReporteViaGPRS(), "o painel não recebeu o reporte");
        editarEEnviar(janela, "Opções", panico::doClick);
        esperar(() -> memoriaAtualDoPainel().getOpcoesPanicoHabilitaPanico(), "o painel não recebeu o pânico");
    }
}
