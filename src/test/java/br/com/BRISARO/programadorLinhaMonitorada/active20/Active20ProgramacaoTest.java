/*
 * Exercises the Active 20 programming window against one simulated panel shared by thirteen tests.
 * They run in @Order sequence, and each depends on what earlier ones left behind: the window
 * opened in test 2, the sensor saved in test 6 and removed in test 11, and the partition and zone
 * names written along the way. Setup builds a panel memory image with known names, passwords, one
 * user and empty wireless slots, then starts the panel listener. The first test opens a fresh
 * window without a panel, and the rest drive the window connected through the command-line path.
 * Tests act through the event thread, then poll either the window or a fresh decoding of the panel
 * memory until the expected value shows up or a deadline passes. The static helpers componente and
 * esperar are also called by the monitoring test in this package.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.Active20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.AddDispositivosSemFioActive20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.PanelProgramarDispositivosSemFioActive20;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.DiagnosticoActive20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.MonitorarActive20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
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
 * Active 20: janela de programação de uma central nova (pela janela principal) e de uma central
 * ligada pela ActiveNet (linha de comando) diante do painel simulado: login e leitura de toda a
 * memória, envio de tudo, recepção da aba visível e diagnóstico.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class Active20ProgramacaoTest {

    /**
     * Panel serial, and also the id that the login must store in the central table checked at the
     * end of test 2.
     */
    private static final long SERIAL = 1000000201L;
    private static PainelSimulado painel;
    private static int porta;
    /**
     * Set in test 2 and used by tests 3 to 13, so running a later test alone leaves it null.
     */
    private static Active20View janela;

    @BeforeAll
    static void ligarPainel() throws Exception {
        // The image is edited through its memoria and e2prom views, then turned by vetor into the
        // byte array the panel starts with.
        ImagemActive20 imagem = new ImagemActive20();
        imagem.memoria.setNomeDaParticao(1, "CASA");
        imagem.memoria.setNomeDaZona(1, "SALA");
        // senhas que as regras de envio aceitam: mestre e instalador fortes, usuários vazios
        imagem.memoria.setSenhaUsuarioMestre("271828");
        imagem.memoria.setSenhaUsuarioInstalador("314159");
        for (int i = 1; i <= 98; i++) {
            imagem.memoria.setSenhaUsuario(i, "");
        }
        // usuário 1 com a partição 1 (bit 0 do índice 3 dos atributos)
        imagem.memoria.setNomeUsuario(1, "JOAO");
        imagem.e2prom.setAtributosUsuario(1, new byte[] {0, 0, 0, 1});
        // posições de dispositivos sem fio livres (zona 255, série FF)
        for (int posicao = 1; posicao <= 131; posicao++) {
            imagem.memoria.setNumeroDeSerialSensoresSemFioEControles(posicao, new byte[] {-1, -1, -1, -1});
            imagem.memoria.setZonaSensoresSemFioEUserControles(posicao, new byte[] {-1});
        }
        painel = new PainelSimulado("Active20", SERIAL, "1234", "6.8");
        painel.setMemoria(imagem.vetor());
        porta = painel.iniciarTcp(0, true);
    }

    /** A janela da ActiveNet fica aberta: fechá-la encerra o programa, como na linha de comando. */
    @AfterAll
    static void desligar() {
        painel.parar();
    }

    /**
     * Searches every component of type tipo that Telas.procurar finds under raiz and returns the
     * first whose getName equals nome. A component with no name never matches, and when nothing
     * matches the test fails with an AssertionError naming the component.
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
     * Polls condicao every 100 ms through Telas.naTela until it returns true or the deadline
     * passes, then evaluates it once more and asserts the result. With 0 ms the loop is skipped
     * and only that last check runs.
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

    /** Espera o fim de uma troca em andamento: nenhuma leitura nova por um segundo. */
    static void aguardarFimDaLeitura(PainelSimulado painel) throws InterruptedException {
        // Starting at -1 forces at least one one-second pause, and the loop ends only when the
        // count of 0x44 commands is the same before and after a pause. For example, counts of 10,
        // 14, 14 stop after the third sample.
        int antes = -1;
        while (antes != painel.getComandosRecebidos(0x44).size()) {
            antes = painel.getComandosRecebidos(0x44).size();
            Thread.sleep(1000);
        }
    }

    @Test
    @Order(1)
    void centralNovaAbreAJanelaComAImagemPadrao() throws Exception {
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Active20View nova = (Active20View) Telas.esperarJanela(j -> j instanceof Active20View, 10000);
        JTabbedPane abas = componente(nova, JTabbedPane.class, "abasPrincipais");
        // Tab indices 8 and 9 are fixed here, and later tests select those tabs by number.
        assertEquals("Dispositivos sem fio", Telas.naTela(() -> abas.getTitleAt(8)));
        assertEquals("Buffer de eventos", Telas.naTela(() -> abas.getTitleAt(9)));
        JTable zonas = componente(nova, JTable.class, "TabelaZonas");
        // The zones table has 32 rows, and later tests address zone n as row n-1.
        assertEquals(32, (int) Telas.naTela(zonas::getRowCount));
        // Nothing in this test connects to the panel, so the zone 1 name must match what the
        // Active 20 memory access service holds.
        assertEquals(ServiceLocator.getActive20AcessoMemoriaService().getNomeDaZona(1), Telas.naTela(() -> zonas.getValueAt(0, 1)));
        Telas.naTelaEsperando(nova::dispose);
    }

    @Test
    @Order(2)
    void activeNetLogaELeTodaAMemoria() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", "Active20");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "6_8_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Active");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // Same reflective construction as the command line: 'ControleCentral' plus the modelo
        // value, given the map as its single Object argument.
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
        // Permissions are applied after the view exists, using the 'T' programmer permission from
        // the map.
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
        janela = ((ControleCentralActive20) controle).getCentralView();

        // Command 0x43 must reach the panel within 10 seconds. After that, the partition 1 name
        // 'CASA' from the setup image must appear in the window within 30 seconds, which shows the
        // memory was read.
        assertTrue(painel.aguardarComando(0x43, 10000));
        JTextField particao = componente(janela, JTextField.class, "NomeParticao1");
        esperar(() -> "CASA".equals(particao.getText()), 30000);
        // botoesSetadosComoConectado is polled so that later tests start with the buttons in their
        // connected state.
        esperar(() -> janela.botoesSetadosComoConectado(), 5000);
        // Waiting for the 0x44 reads to settle keeps the next test from changing data while the
        // panel is still being read.
        aguardarFimDaLeitura(painel);
        // a central entra no banco no login
        assertEquals(SERIAL, ServiceLocator.getCentralService().readById(SERIAL).getEntidades().get(0).getSerial());
    }

    @Test
    @Order(3)
    void enviarTudoGravaOQueAJanelaMostra() throws Exception {
        JTextField particao = componente(janela, JTextField.class, "NomeParticao1");
        // postActionEvent fires the field's action as Enter would, so the new name is committed
        // before the send.
        Telas.naTelaEsperando(() -> {
            particao.setText("LOJA");
            particao.postActionEvent();
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar tudo").get(0).doClick());
        long fim = System.currentTimeMillis() + 30000;
        // Each pass decodes a fresh copy of the panel memory, polling for up to 30 seconds until
        // partition 1 holds 'LOJA'.
        while (System.currentTimeMillis() < fim && !"LOJA".equals(new ImagemActive20(painel.getMemoria()).memoria.getNomeDaParticao(1))) {
            Thread.sleep(100);
        }
        assertEquals("LOJA", new ImagemActive20(painel.getMemoria()).memoria.getNomeDaParticao(1));
        // Zone 1 was not edited in the window, so it must still read 'SALA' after everything is
        // sent.
        assertEquals("SALA", new ImagemActive20(painel.getMemoria()).memoria.getNomeDaZona(1));
    }

    @Test
    @Order(4)
    void receberAAbaVisivelTrazAsZonasDoPainel() throws Exception {
        // The panel memory is changed behind the window's back, so only a receive can make
        // 'COZINHA' appear.
        ImagemActive20 imagem = new ImagemActive20(painel.getMemoria());
        imagem.memoria.setNomeDaZona(1, "COZINHA");
        painel.setMemoria(imagem.vetor());
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        // Tab 1 holds the zones table, and Receber acts on the visible tab.
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(1));
        // o keep-alive habilita "Receber" quando o KP do painel muda
        esperar(() -> Telas.botoes(janela, "Receber").get(0).isEnabled(), 30000);
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Receber").get(0).doClick());
        JTable zonas = componente(janela, JTable.class, "TabelaZonas");
        esperar(() -> "COZINHA".equals(zonas.getValueAt(0, 1)), 20000);
        aguardarFimDaLeitura(painel);
    }

    @Test
    @Order(5)
    void diagnosticoMostraOsValoresDoPainel() throws Exception {
        // Byte 30 of the panel's diagnostic data is set to 25, which the dialog must show in its
        // SINAL_GPRS label.
        painel.getDiagnostico()[30] = 25;
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Diagnóstico").get(0).doClick());
        Window dialogo = Telas.esperarJanela(j -> j instanceof DiagnosticoActive20View, 10000);
        JLabel sinal = componente(dialogo, JLabel.class, "SINAL_GPRS");
        esperar(() -> "25".equals(sinal.getText()), 10000);
        // Closed with a WINDOW_CLOSING event instead of dispose, so the dialog's own close
        // handling runs as when the user closes it.
        Telas.naTelaEsperando(() -> dialogo.dispatchEvent(new WindowEvent(dialogo, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    @Order(6)
    void sensorSemFioCapturadoEGravadoNoPainel() throws Exception {
        // Capture slot 1 will report serial 0xBF000123, which is 3204448547 in decimal, the text
        // the dialog's numSerie field is later expected to hold.
        painel.setCapturaSerie(1, 0xBF000123L);
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(8));
        PanelProgramarDispositivosSemFioActive20 dispositivos = Telas.naTela(() -> (PanelProgramarDispositivosSemFioActive20) abas.getComponentAt(8));
        // The learn button is reached through Telas.campo by its field name, not by component
        // name.
        JButton aprender = Telas.campo(dispositivos, "botaoAprender");
        esperar(aprender::isEnabled, 10000);
        SwingUtilities.invokeLater(aprender::doClick);
        AddDispositivosSemFioActive20View dialogo = (AddDispositivosSemFioActive20View) Telas.esperarJanela(j -> j instanceof AddDispositivosSemFioActive20View, 10000);
        Telas.naTelaEsperando(() -> {
            // Zone 3 is chosen and capturar is clicked in one event-thread task, and the capture
            // must reach the panel as command 0x5A.
            componente(dialogo, JComboBox.class, "zona").setSelectedItem("3");
            componente(dialogo, JButton.class, "capturar").doClick();
        });
        assertTrue(painel.aguardarComando(0x5A, 10000));
        JTextField serie = componente(dialogo, JTextField.class, "numSerie");
        esperar(() -> "3204448547".equals(serie.getText()), 30000);
        // The write count is taken before confirming, so the wait below can tell when a new 0x45
        // write has arrived.
        int escritasAntes = painel.getComandosRecebidos(0x45).size();
        SwingUtilities.invokeLater(() -> componente(dialogo, JButton.class, "confirmar").doClick());
        esperar(() -> !dialogo.isVisible(), 10000);
        JTable sensores = componente(dispositivos, JTable.class, "Sensores");
        esperar(() -> sensores.getRowCount() == 1, 10000);

        long fim = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < fim && painel.getComandosRecebidos(0x45).size() == escritasAntes) {
            Thread.sleep(100);
        }
        // After the new write arrives, any follow-up reading is allowed to finish and one more
        // second to pass before the panel memory is decoded.
        aguardarFimDaLeitura(painel);
        Thread.sleep(1000);
        ImagemActive20 gravada = new ImagemActive20(painel.getMemoria());
        boolean achou = false;
        // Only positions 1 to 32 are searched for the saved serial, and the test does not fix
        // which one the window chose.
        for (int posicao = 1; posicao <= 32; posicao++) {
            achou |= "3204448547".equals(gravada.memoria.getNumeroDeSerialSensoresSemFioEControles(posicao));
        }
        assertTrue(achou, "o painel não guardou o sensor");
    }

    private static void escolherArquivo(File arquivo) throws Exception {
        // Matches any JDialog that contains a JFileChooser, so the same helper serves both the
        // save dialog and the open dialog.
        Window dialogo = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar(j, JFileChooser.class).isEmpty(), 10000);
        JFileChooser seletor = Telas.procurar(dialogo, JFileChooser.class).get(0);
        Telas.naTelaEsperando(() -> {
            // approveSelection confirms the chosen file as the chooser's approve button would.
            seletor.setSelectedFile(arquivo);
            seletor.approveSelection();
        });
    }

    @Test
    @Order(7)
    void salvarEmArquivoEAbrirDeNovo() throws Exception {
        // A unique temp name is reserved and the file is deleted, so its existence afterwards
        // proves that the save created it.
        File arquivo = File.createTempFile("active20_", ".xml");
        arquivo.delete();
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(0));
        JTextField particao = componente(janela, JTextField.class, "NomeParticao2");
        Telas.naTelaEsperando(() -> {
            particao.setText("ARQUIVO");
            particao.postActionEvent();
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Salvar").get(0).doClick());
        escolherArquivo(arquivo);
        long fim = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < fim && !arquivo.exists()) {
            Thread.sleep(100);
        }
        assertTrue(arquivo.exists());

        // The field is changed after saving, so only reopening the file can bring 'ARQUIVO' back
        // into it.
        Telas.naTelaEsperando(() -> {
            particao.setText("OUTRO");
            particao.postActionEvent();
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Abrir").get(0).doClick());
        escolherArquivo(arquivo);
        esperar(() -> "ARQUIVO".equals(particao.getText()), 10000);
        arquivo.delete();
    }

    @Test
    @Order(8)
    void monitorarPeloBotaoMostraOEstadoEVolta() throws Exception {
        // The monitoring window opened from this button must show a battery value containing 13,
        // as in the command-line monitoring test.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Monitorar").get(0).doClick());
        MonitorarActive20View monitorar = (MonitorarActive20View) Telas.esperarJanela(j -> j instanceof MonitorarActive20View, 10000);
        JLabel bateria = componente(monitorar, JLabel.class, "Bateria");
        esperar(() -> bateria.getText().contains("13"), 15000);
        Telas.naTelaEsperando(() -> monitorar.dispatchEvent(new WindowEvent(monitorar, WindowEvent.WINDOW_CLOSING)));
        esperar(() -> !monitorar.isShowing(), 10000);
        // de volta à programação: o keep-alive continua
        painel.limparComandosRecebidos();
        assertTrue(painel.aguardarComando(0x4C, 30000));
    }

    @Test
    @Order(9)
    void baixarBufferMostraOsEventosDoPainel() throws Exception {
        // Two events are queued on the panel. After the download, the table must hold exactly two
        // rows, the first with code '1130' in column 1.
        painel.adicionarEvento(1, "1130", 3, 1, LocalDateTime.of(2026, 3, 10, 10, 0, 0));
        painel.adicionarEvento(2, "3401", 0, 1, LocalDateTime.of(2026, 3, 10, 18, 45, 0));
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(9));
        JButton baixar = componente(janela, JButton.class, "BaixarBuffer");
        esperar(baixar::isEnabled, 10000);
        SwingUtilities.invokeLater(baixar::doClick);
        assertTrue(painel.aguardarComando(0x48, 10000));
        // The events table is the first JTable inside the PanelBufferDeEventos that tab 9
        // contains.
        JTable eventos = Telas.procurar(Telas.naTela(() -> Telas.procurar((Container) abas.getComponentAt(9), PanelBufferDeEventos.class).get(0)), JTable.class).get(0);
        esperar(() -> eventos.getRowCount() == 2, 15000);
        assertEquals("1130", Telas.naTela(() -> String.valueOf(eventos.getValueAt(0, 1))));
    }

    @Test
    @Order(10)
    void enviarAAbaVisivelMandaSoOBlocoAlterado() throws Exception {
        // Any reading still running is allowed to finish before the command log is cleared, so
        // only this send is counted.
        aguardarFimDaLeitura(painel);
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(1));
        JTable zonas = componente(janela, JTable.class, "TabelaZonas");
        painel.limparComandosRecebidos();
        // Row 4 is zone 5, because rows start at zero for zone 1.
        Telas.naTelaEsperando(() -> zonas.setValueAt("GARAGEM", 4, 1));
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar").get(0).doClick());
        long fim = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < fim && !"GARAGEM".equals(new ImagemActive20(painel.getMemoria()).memoria.getNomeDaZona(5))) {
            Thread.sleep(100);
        }
        assertEquals("GARAGEM", new ImagemActive20(painel.getMemoria()).memoria.getNomeDaZona(5));
        // Exactly one 0x45 write after the clear means only the block holding the changed zone
        // name was sent, not the whole zones tab.
        assertEquals(1, painel.getComandosRecebidos(0x45).size());
    }

    @Test
    @Order(11)
    void atualizarPedeOStatusEApagarTiraOSensorDoPainel() throws Exception {
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(8));
        PanelProgramarDispositivosSemFioActive20 dispositivos = Telas.naTela(() -> (PanelProgramarDispositivosSemFioActive20) abas.getComponentAt(8));
        JTable sensores = componente(dispositivos, JTable.class, "Sensores");
        JButton atualizar = Telas.campo(dispositivos, "botaoAtualizar");
        esperar(atualizar::isEnabled, 10000);
        // o painel informa o status do sensor gravado: posição, série, zona 3, versão, estado,
        // data da última transmissão, bateria e sinal
        ImagemActive20 gravada = new ImagemActive20(painel.getMemoria());
        int posicaoDoSensor = 0;
        // The loop keeps the last position holding the serial. If none holds it, the value stays
        // 0, and that is what the first status byte carries.
        for (int posicao = 1; posicao <= 32; posicao++) {
            if ("3204448547".equals(gravada.memoria.getNumeroDeSerialSensoresSemFioEControles(posicao))) {
                posicaoDoSensor = posicao;
            }
        }
        // Byte 0 is the position found above, and bytes 1 to 4 are 0xBF, 0x00, 0x01, 0x23, the
        // same serial captured in test 6, followed by zone 3.
        painel.adicionarDispositivoSemFio(new byte[] {(byte) posicaoDoSensor, (byte) 0xBF, 0x00, 0x01, 0x23, 3, 1, 0,
            0x10, 0x03, 0x26, 0x10, 0x00, 0x00, 0, 5});
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(atualizar::doClick);
        assertTrue(painel.aguardarComando(0x59, 10000));
        assertEquals(0, painel.getComandosRecebidos(0x59).get(0)[2]);
        // o status lido refaz a tabela com o sensor informado pelo painel
        esperar(() -> sensores.getRowCount() == 1, 30000);
        assertTrue(Telas.naTela(() -> {
            for (int coluna = 0; coluna < sensores.getColumnCount(); coluna++) {
                if ("3204448547".equals(String.valueOf(sensores.getValueAt(0, coluna)))) {
                    return true;
                }
            }
            return false;
        }), "a tabela não mostra o sensor do status");

        JButton apagar = Telas.campo(dispositivos, "botaoApagar");
        esperar(apagar::isEnabled, 15000);
        painel.limparComandosRecebidos();
        // Arranged before the click that asks for confirmation, with a 20 second limit for the
        // 'Sim' dialog to be answered.
        Telas.apertarNoDialogo("Sim", 20000);
        // seleção e clique no mesmo passo da tela: uma atualização da tabela entre eles tiraria a seleção
        SwingUtilities.invokeLater(() -> {
            sensores.setRowSelectionInterval(0, 0);
            apagar.doClick();
        });
        // The row must disappear from the window before the panel is checked for a 0x45 write.
        esperar(() -> sensores.getRowCount() == 0, 20000);
        assertTrue(painel.aguardarComando(0x45, 15000));
        long fim = System.currentTimeMillis() + 15000;
        // Starts true so the loop runs at least once. It is recomputed from a fresh memory copy on
        // each pass and stops as soon as no position from 1 to 32 holds the serial, or after 15
        // seconds.
        boolean gravado = true;
        while (gravado && System.currentTimeMillis() < fim) {
            ImagemActive20 memoria = new ImagemActive20(painel.getMemoria());
            gravado = false;
            for (int posicao = 1; posicao <= 32; posicao++) {
                gravado |= "3204448547".equals(memoria.memoria.getNumeroDeSerialSensoresSemFioEControles(posicao));
            }
            Thread.sleep(100);
        }
        assertTrue(!gravado, "o painel ainda guarda o sensor apagado");
    }

    @Test
    @Order(12)
    void abaUsuariosMostraEEnviaOsUsuariosDoPainel() throws Exception {
        aguardarFimDaLeitura(painel);
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(2));
        JTable usuarios = componente(janela, JTable.class, "TabelaUsuarios");
        // linha 0 é o mestre; a linha 1 mostra o usuário 1 do painel
        esperar(() -> "JOAO".equals(usuarios.getValueAt(1, 1)), 10000);
        // Column 3 reads true because setup set bit 0 of attribute byte 3 for user 1.
        assertEquals(Boolean.TRUE, Telas.naTela(() -> usuarios.getValueAt(1, 3)));
        Telas.naTelaEsperando(() -> {
            // Clearing column 3 and setting column 4 must leave bits 0 and 1 of address 4102 as 0
            // and 1, so the masked value checked below is 2.
            usuarios.setValueAt(Boolean.FALSE, 1, 3);
            usuarios.setValueAt(Boolean.TRUE, 1, 4);
            usuarios.setValueAt("482915", 1, 2);
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar").get(0).doClick());
        // usuário 1: atributos em 4099..4102 (partições 1 e 2 nos bits 0 e 1 de 4102), senha em 4104..4106
        long fim = System.currentTimeMillis() + 15000;
        // '482915' is stored two digits per byte as 0x48, 0x29, 0x15, and the loop waits for the
        // first of them.
        while (System.currentTimeMillis() < fim && painel.getMemoria()[4104] != 0x48) {
            Thread.sleep(100);
        }
        byte[] memoria = painel.getMemoria();
        assertEquals(0x48, memoria[4104]);
        assertEquals(0x29, memoria[4105]);
        assertEquals(0x15, memoria[4106]);
        assertEquals(2, memoria[4102] & 3);
    }

    @Test
    @Order(13)
    void enviarComACelulaAindaEmEdicaoMandaOTextoDigitado() throws Exception {
        aguardarFimDaLeitura(painel);
        JTabbedPane abas = componente(janela, JTabbedPane.class, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(1));
        JTable zonas = componente(janela, JTable.class, "TabelaZonas");
        // o editor da célula fica aberto: o botão Enviar não tira o foco dele
        Telas.naTelaEsperando(() -> {
            // Row 5 is zone 6. The editor stays open with 'PORTAO' typed but never committed, and
            // the send must still carry that text.
            zonas.editCellAt(5, 1);
            ((JTextField) zonas.getEditorComponent()).setText("PORTAO");
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar").get(0).doClick());
        long fim = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < fim && !"PORTAO".equals(new ImagemActive20(painel.getMemoria()).memoria.getNomeDaZona(6))) {
            Thread.sleep(100);
        }
        assertEquals("PORTAO", new ImagemActive20(painel.getMemoria()).memoria.getNomeDaZona(6));
    }
}
