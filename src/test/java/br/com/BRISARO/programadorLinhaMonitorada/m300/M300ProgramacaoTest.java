/*
 * Drives the M-300+ programming window against one simulated TCP panel, in the fixed order set by
 * @Order. Tests 0 and 1 open stored and new centrals from the main window. Test 2 connects through
 * the command-line path and keeps the window in the static janela, which tests 3 to 6 reuse
 * together with the panel's memory. Test 3 sends account 5678, which test 6 expects to come back
 * from the saved file, so the tests cannot run alone or reordered. esperar and escolherArquivo are
 * shared helpers also used by the other M-300+ tests.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.DiagnosticoM300View;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.M300View;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.MonitorarM300View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Mensagem;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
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
 * M-300+: janela de programação de uma central nova (pela janela principal) e de uma central
 * ligada pela ActiveNet (linha de comando) diante do painel simulado: login e leitura de toda a
 * memória, envio de tudo, monitoramento (PGM e download), diagnóstico GPRS e arquivo de programação.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class M300ProgramacaoTest {

    /**
     * Serial the simulated panel answers with.
     */
    private static final long SERIAL = 1000000301L;
    /**
     * Serial of a central written straight into the database by test 0, kept apart from SERIAL so
     * the two records do not mix.
     */
    private static final long SERIAL_GRAVADA = 1000000302L;
    private static PainelSimulado painel;
    private static int porta;
    private static M300View janela;

    @BeforeAll
    static void ligarPainel() throws Exception {
        // Account 1234 is what test 2 waits to see in the window; password 1357 is both in the
        // memory and the panel's login password.
        ImagemM300 imagem = new ImagemM300();
        imagem.memoria.setConta("1234");
        imagem.memoria.setSenha("1357");
        painel = new PainelSimulado("M300", SERIAL, "1357", "1.0");
        painel.setMemoria(imagem.vetor());
        porta = painel.iniciarTcp(0, true);
    }

    /** A janela da ActiveNet fica aberta: fechá-la encerra o programa, como na linha de comando. */
    @AfterAll
    static void desligar() {
        painel.parar();
    }

    /**
     * Polls the condition on the Swing thread every 100 ms until it holds or time runs out, then
     * checks once more and fails with an assertion; with 5000 ms it tries about 50 times.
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
        // Waits for any window holding a JFileChooser, then selects the file and approves it on
        // the event thread, as a user confirming the dialog would.
        Window dialogo = Telas.esperarJanela(j -> j instanceof Container && !Telas.procurar(j, JFileChooser.class).isEmpty(), 10000);
        Telas.naTelaEsperando(() -> {
            JFileChooser seletor = Telas.procurar(dialogo, JFileChooser.class).get(0);
            seletor.setSelectedFile(arquivo);
            seletor.approveSelection();
        });
    }

    @Test
    @Order(0)
    void centralGravadaMantemOsTiposDasPgms() throws Exception {
        // Both PGM types are set to 1 in a fresh image stored under SERIAL_GRAVADA, so the combos
        // must show index 1 instead of the default.
        ImagemM300 imagem = new ImagemM300();
        imagem.memoria.setTipoPGM1(1);
        imagem.memoria.setTipoPGM2(1);
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_V3);
        central.setE2Prom(imagem.e2prom);
        central.setSerial(SERIAL_GRAVADA);
        central.setVersao("3.0.0");
        ServiceLocator.getCentralService().create(central);
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("M-300+", SERIAL_GRAVADA);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        M300View gravada = (M300View) Telas.esperarJanela(j -> j instanceof M300View, 10000);
        JComboBox<?> pgm1 = Telas.campo(gravada, "comboPgm1");
        JComboBox<?> pgm2 = Telas.campo(gravada, "comboPgm2");
        assertEquals(1, (int) Telas.naTela(pgm1::getSelectedIndex));
        assertEquals(1, (int) Telas.naTela(pgm2::getSelectedIndex));
        // Opening the window also loads the image into the shared memory service, which is read
        // here directly.
        assertEquals(1, ServiceLocator.getM300AcessoMemoriaService().getTipoPGM1());
        Telas.naTelaEsperando(gravada::dispose);

        // After the window is closed, the stored matrix is read back and must still hold type 1
        // for both PGMs.
        Central salva = ServiceLocator.getCentralService().consultarCentral(String.valueOf(SERIAL_GRAVADA), EnumCentrais.M300_V3);
        ImagemM300 lida = new ImagemM300(Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.M300_V3.getNumeroLinhasMatriz(),
                EnumCentrais.M300_V3.getNumeroColunasMatriz(), salva.getE2Prom().getMatrizProgramacao()));
        assertEquals(1, lida.memoria.getTipoPGM1());
        assertEquals(1, lida.memoria.getTipoPGM2());
    }

    @Test
    @Order(1)
    void centralNovaAbreAJanelaComAImagemPadrao() throws Exception {
        Telas.naTelaEsperando(() -> {
            try {
                // Serial 0L opens a new central; its APN field must match what the shared memory
                // service holds for the default image.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("M-300+", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        M300View nova = (M300View) Telas.esperarJanela(j -> j instanceof M300View, 10000);
        JTextField apn = Telas.campo(nova, "fieldApn1");
        assertEquals(ServiceLocator.getM300AcessoMemoriaService().getAPN1ConectarOperadora(), Telas.naTela(apn::getText));
        Telas.naTelaEsperando(nova::dispose);
    }

    @Test
    @Order(2)
    void activeNetLogaELeTodaAMemoria() throws Exception {
        // Same parameters the command line passes: "tela" picks the programming window and
        // "modelo" builds the class name ControleCentralM300.
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", "M300");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "1_0_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente M300");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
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
        controle.configurarTelaDeAcordoComPermissoes(parametros.get("permissaoProgramador"));
        // numa thread à parte, como o main do programa: a barra de progresso modal prende quem liga
        Thread ligar = new Thread(() -> {
            try {
                controle.conectarEthernet(parametros.get("porta"), parametros.get("host"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "linhaDeComando");
        // Daemon, so a connection thread still blocked does not keep the JVM alive.
        ligar.setDaemon(true);
        ligar.start();
        janela = ((ControleCentralM300) controle).getCentralView();

        JTextField conta = Telas.campo(janela, "fieldAccount");
        // Seeing 1234, the account placed in the panel's memory, shows the memory was read over
        // the link; the connect button must then read "Online".
        esperar(() -> "1234".equals(conta.getText()), 30000);
        JButton conectar = Telas.campo(janela, "buttonConnect");
        esperar(() -> "Online".equals(conectar.getText()), 5000);
    }

    @Test
    @Order(3)
    void enviarTudoGravaOQueAJanelaMostra() throws Exception {
        JTextField conta = Telas.campo(janela, "fieldAccount");
        Telas.naTelaEsperando(() -> {
            // setText alone does not run the field's focus handlers, so focusLost is sent to each
            // listener by hand; that is what copies the value into the memory service, as test 6
            // checks.
            conta.setText("5678");
            for (FocusListener ouvinte : conta.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(conta, FocusEvent.FOCUS_LOST));
            }
        });
        // After the asynchronous click, the loop rebuilds an image from the panel's memory every
        // 100 ms for up to 20 s until its account is 5678; the assert then reports a timeout.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar tudo").get(0).doClick());
        long fim = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < fim && !"5678".equals(new ImagemM300(painel.getMemoria()).memoria.getConta())) {
            Thread.sleep(100);
        }
        assertEquals("5678", new ImagemM300(painel.getMemoria()).memoria.getConta());
    }

    @Test
    @Order(4)
    void monitorarAcionaPgmEComecaODownload() throws Exception {
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Monitorar").get(0).doClick());
        MonitorarM300View monitorar = (MonitorarM300View) Telas.esperarJanela(j -> j instanceof MonitorarM300View, 10000);
        JButton ligar = Telas.campo(monitorar, "btnAcionarPgm1");
        // PGM 1 this time, so byte 1 of the first 0x50 command must be 1.
        esperar(ligar::isEnabled, 15000);
        SwingUtilities.invokeLater(ligar::doClick);
        assertTrue(painel.aguardarComando(0x50, 10000));
        assertEquals(1, painel.getComandosRecebidos(0x50).get(0)[1]);
        JButton desligar = Telas.campo(monitorar, "btnDesacionarPgm1");
        esperar(() -> desligar.isEnabled() && !ligar.isEnabled(), 10000);

        JButton download = Telas.campo(monitorar, "btnIniciarDownload");
        esperar(download::isEnabled, 10000);
        SwingUtilities.invokeLater(download::doClick);
        // Starting the download must send 0x57; the window must then show 00:05:00 and a button
        // reading "Finalizar".
        assertTrue(painel.aguardarComando(0x57, 10000));
        JLabel tempo = Telas.campo(monitorar, "lblTempoDownload");
        esperar(() -> "00:05:00".equals(tempo.getText()) && "Finalizar".equals(download.getText()), 10000);

        // WINDOW_CLOSING is dispatched instead of dispose, so the window's own close handling runs
        // as it would for a user.
        Telas.naTelaEsperando(() -> monitorar.dispatchEvent(new WindowEvent(monitorar, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    @Order(5)
    void diagnosticoMostraOSinalGprsDoPainel() throws Exception {
        // The signal byte 0x25 (decimal 37) must appear as "25", so the label prints the byte's
        // two hex digits.
        painel.getDiagnostico()[26] = 7;
        painel.getDiagnostico()[30] = 0x25;
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Diagnóstico").get(0).doClick());
        Window dialogo = Telas.esperarJanela(j -> j instanceof DiagnosticoM300View, 10000);
        JLabel sinal = Telas.campo(dialogo, "gprsSignalValueLabel");
        esperar(() -> "25".equals(sinal.getText()), 10000);
        Telas.naTelaEsperando(() -> dialogo.dispatchEvent(new WindowEvent(dialogo, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    @Order(6)
    void salvarEmArquivoEAbrirDeNovo() throws Exception {
        // A fresh temp directory ensures the file does not exist beforehand, so arquivo.exists()
        // proves the save wrote it.
        File arquivo = new File(Files.createTempDirectory("m300").toFile(), "programacao.xml");
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Salvar").get(0).doClick());
        escolherArquivo(arquivo);
        // The save ends with a Mensagem window; it is awaited before checking the file and closed
        // afterwards.
        Window aviso = Telas.esperarJanela(j -> j instanceof Mensagem, 10000);
        assertTrue(arquivo.exists());
        Telas.naTelaEsperando(aviso::dispose);

        JTextField conta = Telas.campo(janela, "fieldAccount");
        Telas.naTelaEsperando(() -> {
            // The account is changed to 9999 and pushed into the memory service, so reopening the
            // file visibly restores 5678, the value sent in test 3.
            conta.setText("9999");
            for (FocusListener ouvinte : conta.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(conta, FocusEvent.FOCUS_LOST));
            }
        });
        assertEquals("9999", ServiceLocator.getM300AcessoMemoriaService().getConta());
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Abrir").get(0).doClick());
        escolherArquivo(arquivo);
        esperar(() -> "5678".equals(conta.getText()), 10000);
        assertEquals("5678", ServiceLocator.getM300AcessoMemoriaService().getConta());
    }
}
