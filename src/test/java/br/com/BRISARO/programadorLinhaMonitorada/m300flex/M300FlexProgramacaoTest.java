/*
 * Tests the programming window in two setups against one PainelSimulado started over TCP in
 * @BeforeAll. One is a saved database record opened from the main controller. The other is a
 * window opened from command-line parameters that logs in and reads the panel's memory. The eleven
 * ordered tests depend on each other. Test 2 stores the window in the static field janela that
 * later tests use. Test 3 sends account 8765, which test 9 expects to reload from file. The file
 * also provides static helpers that the other test classes call. What reached the panel is checked
 * by parsing getMemoria() with ImagemM300Flex.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300flex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.DiagnosticoM300FlexView;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.M300FlexView;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.MonitorarM300FlexView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.painel.PainelSimulado;

/**
 * M-300 Flex: janela de programação de uma central gravada (pela janela principal) e de uma
 * central ligada pela ActiveNet (linha de comando) diante do painel simulado: login e leitura de
 * toda a memória, envio de tudo, recepção e envio da aba visível, diagnóstico e arquivo de programação.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class M300FlexProgramacaoTest {

    /**
     * The saved-record test uses SERIAL_GRAVADA, and the panel and the command-line window use
     * SERIAL.
     */
    private static final long SERIAL_GRAVADA = 1000000501L;
    private static final long SERIAL = 1000000502L;
    private static PainelSimulado painel;
    private static int porta;
    private static M300FlexView janela;

    @BeforeAll
    static void ligarPainel() throws Exception {
        // The panel starts with account "4321" and APN "apn.flex", the values test 2 waits for.
        ImagemM300Flex imagem = new ImagemM300Flex();
        imagem.memoria.setConta("4321");
        imagem.memoria.setAPN1ConectarOperadora("apn.flex");
        painel = new PainelSimulado("M300Flex", SERIAL, "1357", "1.0");
        painel.setMemoria(imagem.vetor());
        porta = painel.iniciarTcp(0, true);
    }

    /** A janela da ActiveNet fica aberta: fechá-la encerra o programa, como na linha de comando. */
    @AfterAll
    static void desligar() {
        painel.parar();
    }

    /**
     * Returns the first component of the given type whose getName equals nome. Calling nome.equals
     * skips components with no name. If none matches, it throws AssertionError with the name, so
     * the test fails at the lookup instead of later on a null.
     */
    static <T extends Component> T componente(Container raiz, Class<T> tipo, String nome) {
        for (T c : Telas.procurar(raiz, tipo)) {
            if (nome.equals(c.getName())) {
                return c;
            }
        }
        throw new AssertionError("componente " + nome + " não encontrado");
    }

    /**
     * Polls every 100 ms until the deadline, evaluating the condition through Telas.naTela. After
     * the deadline, one last evaluation decides, so a condition that turns true right at the end
     * still passes. A 5000 ms wait gives about 50 polls.
     */
    static void esperar(Callable<Boolean> condicao, long milissegundos) throws Exception {
        long fim = System.currentTimeMillis() + milissegundos;
        while (System.currentTimeMillis() < fim) {
            if (Telas.naTela(condicao)) {
                return;
            }
            Thread.sleep(100);
        }
        assertTrue(Telas.naTela(condicao), "condição não alcançada a tempo");
    }

    /** Escolhe o arquivo no seletor de arquivos que a janela abriu. */
    static void escolherArquivo(File arquivo) throws Exception {
        // Accepts any window that contains a JFileChooser. Setting the file and calling
        // approveSelection acts as if the user had chosen it and confirmed.
        Window dialogo = Telas.esperarJanela(j -> j instanceof Container && !Telas.procurar(j, JFileChooser.class).isEmpty(), 10000);
        Telas.naTelaEsperando(() -> {
            JFileChooser seletor = Telas.procurar(dialogo, JFileChooser.class).get(0);
            seletor.setSelectedFile(arquivo);
            seletor.approveSelection();
        });
    }

    @Test
    @Order(1)
    void centralGravadaAbreAJanelaComSuaMemoria() throws Exception {
        ImagemM300Flex imagem = new ImagemM300Flex();
        // The saved account, "2468", differs from the panel's "4321", so the field shows the
        // database record and not the panel.
        imagem.memoria.setConta("2468");
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_FLEX);
        central.setE2Prom(imagem.e2prom);
        central.setSerial(SERIAL_GRAVADA);
        central.setNome_Cliente("Cliente Flex");
        central.setVersao("1.0.0");
        // Deleting first keeps one record per serial across reruns.
        ServiceLocator.getCentralService().delete(SERIAL_GRAVADA);
        ServiceLocator.getCentralService().create(central);

        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("M-300 Flex", SERIAL_GRAVADA);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        M300FlexView gravada = (M300FlexView) Telas.esperarJanela(j -> j instanceof M300FlexView, 10000);
        // Besides the client name in the title, the tab titles pin the indices used later: 1 is
        // "Tempos" and 5 is the event buffer. Later tests also select tabs 0 and 2 by index.
        assertTrue(gravada.getTitle().contains("Cliente Flex"));
        assertEquals("2468", Telas.naTela(() -> componente(gravada, JTextField.class, "Conta").getText()));
        JTabbedPane abas = componente(gravada, JTabbedPane.class, "abasPrincipais");
        assertEquals("Tempos", Telas.naTela(() -> abas.getTitleAt(1)));
        assertEquals("Buffer de eventos", Telas.naTela(() -> abas.getTitleAt(5)));
        Telas.naTelaEsperando(gravada::dispose);
    }

    @Test
    @Order(2)
    void activeNetLogaELeTodaAMemoria() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", "M300Flex");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "1_0_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Flex ActiveNet");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The class name is "ControleCentral" + "M300Flex", loaded through its Object constructor
        // with the parameter map.
        IControleCentral controle = (IControleCentral) Class.forName(
                "br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentral" + parametros.get("modelo"))
                .getConstructor(Object.class).newInstance(parametros);
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarViewProduto();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Permissions are applied before the connection starts.
        controle.configurarTelaDeAcordoComPermissoes(parametros.get("permissaoProgramador"));
        // numa thread à parte, como o main do programa: a barra de progresso modal prende quem liga
        Thread ligar = new Thread(() -> {
            try {
                controle.conectarEthernet(parametros.get("porta"), parametros.get("host"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "linhaDeComando");
        ligar.setDaemon(true);
        ligar.start();
        // The cast to the concrete controller gives access to getCentralView. The window is kept
        // in the static field for every later test.
        janela = ((ControleCentralM300Flex) controle).getCentralView();

        JTextField conta = componente(janela, JTextField.class, "Conta");
        // Waits up to 30 s for the memory read to show the panel's account, then checks the APN
        // and the connected button state.
        esperar(() -> "4321".equals(conta.getText()), 30000);
        assertEquals("apn.flex", Telas.naTela(() -> componente(janela, JTextField.class, "APN1").getText()));
        esperar(janela::botoesSetadosComoConectado, 5000);
    }

    @Test
    @Order(3)
    void enviarTudoGravaOQueAJanelaMostra() throws Exception {
        JTextField conta = componente(janela, JTextField.class, "Conta");
        Telas.naTelaEsperando(() -> {
            // postActionEvent fires the field's action listeners as pressing Enter would, so the
            // new account is committed before the send.
            conta.setText("8765");
            conta.postActionEvent();
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar tudo").get(0).doClick());
        // Polls the panel's memory for up to 20 s. The APN check then shows that sending
        // everything kept the values the window had not changed.
        long fim = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < fim && !"8765".equals(new ImagemM300Flex(painel.getMemoria()).memoria.getConta())) {
            Thread.sleep(100);
        }
        assertEquals("8765", new ImagemM300Flex(painel.getMemoria()).memoria.getConta());
        assertEquals("apn.flex", new ImagemM300Flex(painel.getMemoria()).memoria.getAPN1ConectarOperadora());
    }

    @Test
    @Order(4)
    void receberAAbaVisivelTrazAComunicacaoDoPainel() throws Exception {
        // Only the panel's APN is changed, so the window still shows "apn.flex" until it receives.
        // Tab 2 is selected so that "Receber" applies to it.
        ImagemM300Flex imagem = new ImagemM300Flex(painel.getMemoria());
        imagem.memoria.setAPN1ConectarOperadora("apn.outra");
        painel.setMemoria(imagem.vetor());
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(2));
        esperar(() -> Telas.botoes(janela, "Receber").get(0).isEnabled(), 30000);
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Receber").get(0).doClick());
        JTextField apn = componente(janela, JTextField.class, "APN1");
        esperar(() -> "apn.outra".equals(apn.getText()), 20000);
    }

    @Test
    @Order(5)
    void diagnosticoMostraOsValoresDoPainel() throws Exception {
        // Index 30 of the panel's diagnostic array is set to 25, and the window must show 25 in
        // the label named SINAL_GPRS.
        painel.getDiagnostico()[30] = 25;
        Thread.sleep(1500);
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Diagnóstico").get(0).doClick());
        Window dialogo = Telas.esperarJanela(j -> j instanceof DiagnosticoM300FlexView, 10000);
        JLabel sinal = componente(dialogo, JLabel.class, "SINAL_GPRS");
        esperar(() -> "25".equals(sinal.getText()), 10000);
        // Dispatching WINDOW_CLOSING runs the window's close handling as a user closing it would,
        // which dispose alone does not.
        Telas.naTelaEsperando(() -> dialogo.dispatchEvent(new WindowEvent(dialogo, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    @Order(6)
    void monitorarPeloBotaoMostraOEstadoEVolta() throws Exception {
        painel.limparComandosRecebidos();
        // The log is cleared first. The test waits for PGM 1's button, because that button
        // becoming enabled shows the monitor window got the panel's state.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Monitorar").get(0).doClick());
        MonitorarM300FlexView monitorar = (MonitorarM300FlexView) Telas.esperarJanela(j -> j instanceof MonitorarM300FlexView, 10000);
        JButton ligar = Telas.campo(monitorar, "botaoAcionarPgm1");
        esperar(ligar::isEnabled, 15000);
        Telas.naTelaEsperando(() -> monitorar.dispatchEvent(new WindowEvent(monitorar, WindowEvent.WINDOW_CLOSING)));
        esperar(() -> !monitorar.isShowing(), 10000);
        // de volta à programação: o keep-alive continua
        painel.limparComandosRecebidos();
        // The log is cleared again after the monitor closes, so a 0x4C command sent before it
        // closed does not count.
        assertTrue(painel.aguardarComando(0x4C, 30000));
    }

    @Test
    @Order(7)
    void baixarBufferMostraOsEventosDoPainel() throws Exception {
        // Two events are queued in the panel. After the download, the table must hold exactly 2
        // rows, with "1130" in column 1 of the first row.
        painel.adicionarEvento(1, "1130", 3, 1, LocalDateTime.of(2026, 3, 10, 10, 0, 0));
        painel.adicionarEvento(2, "3401", 0, 1, LocalDateTime.of(2026, 3, 10, 18, 45, 0));
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(5));
        JButton baixar = componente(janela, JButton.class, "BaixarBuffer");
        esperar(baixar::isEnabled, 10000);
        SwingUtilities.invokeLater(baixar::doClick);
        // The download is triggered by the 0x48 command that the "BaixarBuffer" button sends.
        assertTrue(painel.aguardarComando(0x48, 10000));
        // The table is the first JTable inside the event-buffer panel of tab 5.
        JTable eventos = Telas.procurar(Telas.naTela(() -> Telas.procurar((Container) abas.getComponentAt(5), PanelBufferDeEventos.class).get(0)), JTable.class).get(0);
        esperar(() -> eventos.getRowCount() == 2, 15000);
        assertEquals("1130", Telas.naTela(() -> String.valueOf(eventos.getValueAt(0, 1))));
    }

    @Test
    @Order(8)
    void enviarAAbaVisivelGravaSoOsBlocosMudados() throws Exception {
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(2));
        JTextField apn = componente(janela, JTextField.class, "APN1");
        // The APN change is committed by postActionEvent, so only that field differs from what the
        // panel holds.
        Telas.naTelaEsperando(() -> {
            apn.setText("apn.nova");
            apn.postActionEvent();
        });
        esperar(() -> Telas.botoes(janela, "Enviar").get(0).isEnabled(), 30000);
        // Clearing just before the send makes the 0x45 count below cover only this send.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar").get(0).doClick());
        long fim = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < fim && !"apn.nova".equals(new ImagemM300Flex(painel.getMemoria()).memoria.getAPN1ConectarOperadora())) {
            Thread.sleep(100);
        }
        assertEquals("apn.nova", new ImagemM300Flex(painel.getMemoria()).memoria.getAPN1ConectarOperadora());
        // The communication tab's block count comes from the memory service's read list. The send
        // must write at least one block but fewer than the whole tab. For example, a tab of 10
        // blocks with only the APN block changed should give 1 of 10.
        int blocosDaAba = ServiceLocator.getM300FlexAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER).size();
        int escritos = painel.getComandosRecebidos(0x45).size();
        assertTrue(escritos >= 1 && escritos < blocosDaAba, escritos + " de " + blocosDaAba + " blocos escritos");
    }

    @Test
    @Order(9)
    void salvarEmArquivoEAbrirDeNovo() throws Exception {
        // The file sits in a new temporary directory. The test polls for up to 10 s until the save
        // has created it.
        File arquivo = new File(Files.createTempDirectory("m300flex").toFile(), "programacao.xml");
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Salvar").get(0).doClick());
        escolherArquivo(arquivo);
        long fim = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < fim && !arquivo.exists()) {
            Thread.sleep(100);
        }
        assertTrue(arquivo.exists());

        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(0));
        JTextField conta = componente(janela, JTextField.class, "Conta");
        Telas.naTelaEsperando(() -> {
            // Account 1111 must reach the memory service as soon as the action event fires.
            // Opening the file must then restore 8765, the account sent in test 3 and still held
            // when the file was saved.
            conta.setText("1111");
            conta.postActionEvent();
        });
        assertEquals("1111", ServiceLocator.getM300FlexAcessoMemoriaService().getConta());
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Abrir").get(0).doClick());
        escolherArquivo(arquivo);
        esperar(() -> "8765".equals(conta.getText()), 10000);
        assertEquals("8765", ServiceLocator.getM300FlexAcessoMemoriaService().getConta());
    }

    /** Põe o foco no campo e digita nele, sem Enter. */
    static void digitarSemSair(JTextField campo, String texto) throws Exception {
        // Focus is requested on the UI thread and then waited for, since focus changes are not
        // immediate. setText alone fires no action event, so the edit is left uncommitted.
        Telas.naTelaEsperando(() -> {
            janela.toFront();
            campo.requestFocus();
        });
        esperar(campo::isFocusOwner, 5000);
        Telas.naTelaEsperando(() -> campo.setText(texto));
    }

    @Test
    @Order(10)
    void trocarDeAbaGravaOCampoEmEdicao() throws Exception {
        // Switching from tab 0 to tab 1 must commit the uncommitted "5555" to the memory service
        // within 5 s, and the field must keep its text.
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(0));
        JTextField conta = componente(janela, JTextField.class, "Conta");
        digitarSemSair(conta, "5555");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(1));
        esperar(() -> "5555".equals(ServiceLocator.getM300FlexAcessoMemoriaService().getConta()), 5000);
        assertEquals("5555", Telas.naTela(conta::getText));
    }

    @Test
    @Order(11)
    void enviarTudoSemSairDoCampoMandaOTextoDigitado() throws Exception {
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(0));
        JTextField conta = componente(janela, JTextField.class, "Conta");
        esperar(() -> Telas.botoes(janela, "Enviar tudo").get(0).isEnabled(), 30000);
        digitarSemSair(conta, "6666");
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar tudo").get(0).doClick());
        long fim = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < fim && !"6666".equals(new ImagemM300Flex(painel.getMemoria()).memoria.getConta())) {
            Thread.sleep(100);
        }
        assertEquals("6666", new ImagemM300Flex(painel.getMemoria()).memoria.getConta());
    }
}
