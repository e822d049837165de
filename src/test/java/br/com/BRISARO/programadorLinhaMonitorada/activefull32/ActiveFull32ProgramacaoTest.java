/*
 * End-to-end tests of this central's programming window against a simulated panel on TCP. Setup
 * builds the panel's memory image with known names, distinct passwords and empty device areas. The
 * tests then run in a fixed order over shared static state: a new window from the main controller,
 * a session created by reflection from launcher-style parameters, sends and receives checked by
 * decoding the panel's memory with ImagemActiveFull32, the monitoring and diagnostic windows,
 * device inserts, and more sends. Tests from 3 on depend on the janela and controle fields set by
 * test 2. The static helpers are also used by the other test classes in this package.
 */
package br.com.BRISARO.programadorLinhaMonitorada.activefull32;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.BarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.ActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.DiagnosticoActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.MonitorarActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.PanelCamposZonaActiveFull32;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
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
 * Active Full 32 diante do painel simulado: janela de uma central nova aberta pela janela principal,
 * ligação pela ActiveNet (linha de comando) com login e leitura de toda a memória, envio de tudo,
 * recepção da aba visível, monitoramento, diagnóstico e sensores sem fio e do barramento gravados e
 * enviados.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ActiveFull32ProgramacaoTest {

    /**
     * Same serial goes into the panel and the connection parameters, so both sides agree.
     */
    private static final long SERIAL = 1000003202L;
    private static PainelSimulado painel;
    private static int porta;
    private static ActiveFull32View janela;
    /**
     * Set by test 2 and used from test 3 on, so later tests need test 2 to have run.
     */
    private static ControleCentralActiveFull32 controle;

    @BeforeAll
    static void ligarPainel() throws Exception {
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        // Names that later tests look for on screen and in the panel after a send.
        imagem.memoria.setNomeDaParticao(1, "CASA");
        imagem.memoria.setNomeDaZona(1, "SALA");
        // senhas distintas: o programa não envia tudo com senhas repetidas
        imagem.memoria.setSenhaUsuarioMestre("1234");
        // Users 1 to 98 get empty passwords, so only the master password is set.
        for (int usuario = 1; usuario <= 98; usuario++) {
            imagem.memoria.setSenhaUsuario(usuario, "");
        }
        painel = new PainelSimulado("ActiveFull32", SERIAL, "1234", "6.8");
        byte[] vetor = imagem.vetor();
        // dispositivos do barramento (2688 a 2879) e sem fio (5888 a 6971, teclados 7008 a 7039)
        // apagados (0xFF), como numa central sem dispositivos
        java.util.Arrays.fill(vetor, 2688, 2880, (byte) 0xFF);
        java.util.Arrays.fill(vetor, 5888, 6972, (byte) 0xFF);
        java.util.Arrays.fill(vetor, 7008, 7040, (byte) 0xFF);
        painel.setMemoria(vetor);
        porta = painel.iniciarTcp(0, true);
    }

    @AfterAll
    static void desligar() throws Exception {
        // Test 2 may fail before janela is assigned, hence the null check.
        if (janela != null) {
            Telas.naTelaEsperando(janela::dispose);
        }
        painel.parar();
    }

    /**
     * Returns the text field under painelNomesParticoes whose component name is the partition
     * number; for example, partition 1 matches the field named "1". Only direct children of that
     * panel are searched, and a missing field fails the test.
     */
    static JTextField campoNomeParticao(ActiveFull32View tela, int particao) throws Exception {
        JPanel painelNomes = Telas.campo(tela, "painelNomesParticoes");
        for (Component c : painelNomes.getComponents()) {
            if (c instanceof JTextField && String.valueOf(particao).equals(c.getName())) {
                return (JTextField) c;
            }
        }
        throw new AssertionError("campo da partição " + particao + " não encontrado");
    }

    /**
     * Returns the first component of type tipo under raiz whose name equals nome, in the order
     * Telas.procurar lists them. An unnamed component never matches, because nome.equals(null) is
     * false.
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
     * Polls the condition on the event thread every 100 ms until it holds or the time runs out.
     * The final assertTrue evaluates it once more, so a condition that turns true right at the
     * deadline still passes. Otherwise the test fails with a generic message.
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

    @Test
    @Order(1)
    void centralNovaAbreAJanelaComAImagemPadrao() throws Exception {
        Telas.naTelaEsperando(() -> {
            try {
                // Serial 0L opens the window for a new central, with no panel connected.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active Full 32", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        ActiveFull32View nova = (ActiveFull32View) Telas.esperarJanela(j -> j instanceof ActiveFull32View, 10000);
        JTabbedPane abas = Telas.campo(nova, "abasPrincipais");
        // The tab count and the titles at 5, 9 and 10 pin the tab order that other tests rely on,
        // such as index 1 in test 4.
        assertEquals(11, (int) Telas.naTela(abas::getTabCount));
        assertEquals("Comunicação", Telas.naTela(() -> abas.getTitleAt(5)));
        assertEquals("Barramento", Telas.naTela(() -> abas.getTitleAt(9)));
        assertEquals("Buffer de eventos", Telas.naTela(() -> abas.getTitleAt(10)));
        // Dashes in place of a serial and a disabled save button show that nothing is connected.
        assertEquals("---", Telas.naTela(() -> ((JLabel) Telas.campo(nova, "labelSerial")).getText()));
        assertFalse(Telas.naTela(() -> ((JButton) Telas.campo(nova, "botaoGravar")).isEnabled()));
        // The expected name comes from the program's own memory service with the 0xFF padding
        // stripped. The field must therefore show the default image's name, not the panel's.
        String nome = ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(1).replace("\u00ff", "");
        assertEquals(nome, Telas.naTela(() -> campoNomeParticao(nova, 1).getText()));
        // Disposed so it does not stay open next to the window that test 2 connects.
        Telas.naTelaEsperando(nova::dispose);
    }

    @Test
    @Order(2)
    void activeNetLogaELeTodaAMemoria() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", "ActiveFull32");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "6_8_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Full");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The controller class name is the ControleCentral prefix plus the modelo value, built
        // through its Object constructor. For this map that gives ControleCentralActiveFull32.
        IControleCentral controleCentral = (IControleCentral) Class.forName(
                "br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentral" + parametros.get("modelo"))
                .getConstructor(Object.class).newInstance(parametros);
        Telas.naTelaEsperando(() -> {
            try {
                controleCentral.criarViewProduto();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        controleCentral.configurarTelaDeAcordoComPermissoes(parametros.get("permissaoProgramador"));
        // Called on the test thread with no hold on the panel, unlike the OTA and serial tests.
        controleCentral.conectarEthernet(parametros.get("porta"), parametros.get("host"));
        controle = (ControleCentralActiveFull32) controleCentral;
        janela = controle.getCentralView();

        assertTrue(painel.aguardarComando(0x43, 10000));
        // CASA exists only in the panel, so seeing it in the field means the full memory read
        // finished. That read can take up to 40 s.
        esperar(() -> "CASA".equals(campoNomeParticao(janela, 1).getText()), 40000);
        // memória igual à do painel: enviar habilitado, receber desabilitado até o KP mudar
        esperar(() -> ((JButton) Telas.campo(janela, "botaoLimpar")).isEnabled(), 10000);
        esperar(() -> !((JButton) Telas.campo(janela, "botaoGravar")).isEnabled(), 10000);
        // Once connected, the serial label shows the panel's serial in place of the dashes.
        assertEquals(String.valueOf(SERIAL), Telas.naTela(() -> ((JLabel) Telas.campo(janela, "labelSerial")).getText()));
    }

    @Test
    @Order(3)
    void enviarTudoGravaOQueAJanelaMostra() throws Exception {
        // Fetched on the event thread because it walks the component tree.
        JTextField particao = Telas.naTela(() -> campoNomeParticao(janela, 1));
        Telas.naTelaEsperando(() -> {
            particao.setText("LOJA");
            // o campo perde o foco: os tratadores de foco gravam o nome na memória
            for (java.awt.event.FocusListener ouvinte : particao.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(particao, FocusEvent.FOCUS_LOST));
            }
        });
        // The button is found by its text and clicked later, so this thread can poll the panel
        // while the send runs.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar tudo").get(0).doClick());
        long fim = System.currentTimeMillis() + 30000;
        // Decodes a fresh image of the panel's raw memory on each pass until partition 1 reads
        // LOJA or 30 s pass. The asserts after the loop report the result either way.
        while (System.currentTimeMillis() < fim
                && !"LOJA".equals(new ImagemActiveFull32(painel.getMemoria()).memoria.getNomeDaParticao(1).replace("\u00ff", ""))) {
            Thread.sleep(100);
        }
        ImagemActiveFull32 noPainel = new ImagemActiveFull32(painel.getMemoria());
        assertEquals("LOJA", noPainel.memoria.getNomeDaParticao(1).replace("\u00ff", ""));
        // Zone 1 was not edited and must keep its name after the send.
        assertEquals("SALA", noPainel.memoria.getNomeDaZona(1).replace("\u00ff", ""));
    }

    @Test
    @Order(4)
    void receberAAbaVisivelTrazAsZonasDoPainel() throws Exception {
        // Zone 1 is renamed only in the panel, so the program's copy differs until Receber is
        // pressed.
        ImagemActiveFull32 imagem = new ImagemActiveFull32(painel.getMemoria());
        imagem.memoria.setNomeDaZona(1, "COZINHA");
        painel.setMemoria(imagem.vetor());
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        // Receber reads the visible tab, and index 1 must be the tab holding the zone names.
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(1));
        // o KP do painel mudou: o keep-alive habilita "Receber"
        esperar(() -> ((JButton) Telas.campo(janela, "botaoGravar")).isEnabled(), 30000);
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Receber").get(0).doClick());
        // Checked in two stages: the memory service must first hold the new name (startsWith
        // tolerates padding), and then the zone panel named 1 must show it in one of its text
        // fields.
        esperar(() -> ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(1).startsWith("COZINHA"), 20000);
        esperar(() -> Telas.procurar(janela, PanelCamposZonaActiveFull32.class).stream()
                .anyMatch(z -> "1".equals(z.getName()) && Telas.procurar(z, JTextField.class).stream().anyMatch(c -> "COZINHA".equals(c.getText()))), 10000);
    }

    @Test
    @Order(5)
    void monitorarMostraOStatusEOsBotoesComandamOPainel() throws Exception {
        // partição 1 desarmada que pode armar e desarmar, PGM 1 habilitada e desligada, zona 1 inibível
        painel.getMonitor()[83] = 0x01;
        painel.getMonitor()[84] = 0x09;
        painel.getMonitor()[100] = 0x01;
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Monitorar").get(0).doClick());
        MonitorarActiveFull32View monitor = (MonitorarActiveFull32View) Telas.esperarJanela(j -> j instanceof MonitorarActiveFull32View, 10000);
        // a tela mostra o status que o painel manda (data e hora)
        JLabel dataHora = Telas.campo(monitor, "labelDataHora");
        // o rótulo começa com uma data de exemplo: espera a que o painel manda
        esperar(() -> dataHora.getText() != null && dataHora.getText().contains("/") && !dataHora.getText().startsWith("27/05/2015"), 15000);
        // o acerto do relógio (0x55) da abertura usa o mesmo transmissor de comandos que o armar: a sua
        // resposta o encerra, e um comando posto antes dela seria encerrado junto; espera-se a resposta
        Object comunicacao = Telas.campo(ServiceLocator.getActiveFull32ComunicacaoService(), "comunicacao");
        // Reaches into the communication service's pending-command map by field name. It is read
        // while holding a lock on the map, since the program's threads change it while this thread
        // polls.
        java.util.Map<Byte, java.util.Set<Byte>> pendentes = Telas.campo(comunicacao, "comandosPendentes");
        assertTrue(painel.aguardarComando(0x55, 10000));
        // Done when 0x55 has no entry or its set is empty.
        esperar(() -> {
            synchronized (pendentes) {
                return pendentes.get((byte) 0x55) == null || pendentes.get((byte) 0x55).isEmpty();
            }
        }, 10000);
        // com as permissões T os botões seguem o status mostrado; cada um chega ao painel e a tela segue
        JButton armar = Telas.campo(monitor, "botaoArmarPart1");
        JButton desarmar = Telas.campo(monitor, "botaoDesarmarPart1");
        JButton ligarPgm = Telas.campo(monitor, "botaoAcionarPgm1");
        JButton desligarPgm = Telas.campo(monitor, "botaoDesacionarPgm1");
        JButton inibir = Telas.campo(monitor, "botaoInibirZonas");
        JCheckBox zona = Telas.campo(monitor, "checkboxInibirZona1");
        // Starting state produced by the monitor bytes set above: arm and PGM-on enabled, their
        // opposites disabled, and zone 1 offered for inhibition.
        esperar(() -> armar.isEnabled() && !desarmar.isEnabled() && ligarPgm.isEnabled() && !desligarPgm.isEnabled()
                && inibir.isEnabled() && zona.isVisible(), 30000);
        // Cleared so that get(0) of the 0x52 list below is the inhibit command sent here.
        painel.limparComandosRecebidos();
        // Each click must reach the panel as its own command: 0x4E arm, 0x4F disarm, 0x50 PGM on,
        // 0x51 PGM off. The screen must then swap the enabled buttons before the next click is
        // made.
        SwingUtilities.invokeLater(armar::doClick);
        assertTrue(painel.aguardarComando(0x4E, 10000));
        esperar(() -> desarmar.isEnabled() && !armar.isEnabled(), 30000);
        SwingUtilities.invokeLater(desarmar::doClick);
        assertTrue(painel.aguardarComando(0x4F, 10000));
        esperar(() -> armar.isEnabled() && !desarmar.isEnabled(), 30000);
        SwingUtilities.invokeLater(ligarPgm::doClick);
        assertTrue(painel.aguardarComando(0x50, 10000));
        esperar(() -> desligarPgm.isEnabled() && !ligarPgm.isEnabled(), 30000);
        SwingUtilities.invokeLater(desligarPgm::doClick);
        assertTrue(painel.aguardarComando(0x51, 10000));
        esperar(() -> ligarPgm.isEnabled() && !desligarPgm.isEnabled(), 30000);
        SwingUtilities.invokeLater(() -> {
            // Selection and click run in one event-thread task, so the checkbox is already
            // selected when the inhibit handler runs.
            zona.setSelected(true);
            inibir.doClick();
        });
        assertTrue(painel.aguardarComando(0x52, 10000));
        // a zona 1 vai no bit 0x80 do primeiro byte
        assertEquals(0x80, painel.getComandosRecebidos(0x52).get(0)[1] & 0x80);
        // A WINDOW_CLOSING event runs the window's own close handling rather than a bare dispose.
        // The test then waits until the window is no longer showing.
        Telas.naTelaEsperando(() -> monitor.dispatchEvent(new WindowEvent(monitor, WindowEvent.WINDOW_CLOSING)));
        esperar(() -> !monitor.isShowing(), 10000);
    }

    @Test
    @Order(6)
    void diagnosticoMostraOsValoresDoPainel() throws Exception {
        // Byte 30 of the diagnostic block is expected as the text "25" in the label named
        // SINAL_GPRS.
        painel.getDiagnostico()[30] = 25;
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Diagnóstico").get(0).doClick());
        Window dialogo = Telas.esperarJanela(j -> j instanceof DiagnosticoActiveFull32View, 10000);
        JLabel sinal = componente(dialogo, JLabel.class, "SINAL_GPRS");
        esperar(() -> "25".equals(sinal.getText()), 10000);
        Telas.naTelaEsperando(() -> dialogo.dispatchEvent(new WindowEvent(dialogo, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    @Order(7)
    void sensorSemFioComMicroondasVaiParaOPainel() throws Exception {
        // The test drives the controller's wireless device controller directly instead of clicking
        // through the add dialog.
        ControleAddDispositivosSemFioActiveFull32 dispositivos =
                (ControleAddDispositivosSemFioActiveFull32) controle.getControleAddDispositivosSemFio();
        Dispositivo sensor = new Dispositivo();
        sensor.setNumSerie("2986344449"); // 0xB2000001: IRD-650 Duo
        sensor.setZonaParticaoEndereco("3");
        sensor.setDistanciaMicroondas("10");
        sensor.setSensibilidadeMicroondas("Média");
        // Runs on the event thread in a fixed order, so the type is derived from the serial before
        // the insert. An exception rethrown there does not fail the test directly; the polling
        // below then times out instead.
        SwingUtilities.invokeLater(() -> {
            try {
                dispositivos.configuraTelaAddDispositivo("SENSOR", false);
                sensor.setTipo(dispositivos.retornaTipoDisp(sensor.getNumSerie()));
                dispositivos.insere_atualizaDispositivo(sensor, null, false);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Polls the panel memory every 200 ms for up to 20 s until wireless slot 1 holds the
        // serial. Reaching that state also shows the insert sent it to the panel.
        long fim = System.currentTimeMillis() + 20000;
        ImagemActiveFull32 noPainel = new ImagemActiveFull32(painel.getMemoria());
        while (System.currentTimeMillis() < fim && !"2986344449".equals(noPainel.memoria.getNumeroDeSerialSensoresSemFioEControles(1))) {
            Thread.sleep(200);
            noPainel = new ImagemActiveFull32(painel.getMemoria());
        }
        assertEquals("2986344449", noPainel.memoria.getNumeroDeSerialSensoresSemFioEControles(1));
        // The microwave distance and sensitivity set on the Dispositivo must land in the same
        // slot.
        assertEquals("10", noPainel.memoria.getDistanciaMicroondasSensor(1));
        assertEquals("Média", noPainel.memoria.getSensibilidadMicroondasSensor(1));
    }

    @Test
    @Order(8)
    void sensorDoBarramentoVaiParaOPainel() throws Exception {
        ControleAddDispositivosBarramentoActiveFull32 barramento =
                (ControleAddDispositivosBarramentoActiveFull32) controle.getControleAddDispositivosBarramento();
        Dispositivo sensor = new Dispositivo();
        sensor.setNumSerie("3758096385"); // 0xE0000001: SL 320 Bus
        sensor.setZonaParticaoEndereco("5");
        // Unlike the wireless case, this insert runs with naTelaEsperando, so the test thread
        // waits until it has finished.
        Telas.naTelaEsperando(() -> {
            barramento.configuraTelaAddDispositivo("SENSOR", false);
            sensor.setTipo(barramento.retornaTipoDisp(sensor.getNumSerie()));
            barramento.insere(sensor);
        });
        long fim = System.currentTimeMillis() + 20000;
        ImagemActiveFull32 noPainel = new ImagemActiveFull32(painel.getMemoria());
        while (System.currentTimeMillis() < fim && !"3758096385".equals(noPainel.memoria.getNumeroDeSerialDispositivoBarramento(1))) {
            Thread.sleep(200);
            noPainel = new ImagemActiveFull32(painel.getMemoria());
        }
        assertEquals("3758096385", noPainel.memoria.getNumeroDeSerialDispositivoBarramento(1));
    }

    @Test
    @Order(9)
    void loginDaOperadoraDigitadoVaiParaOPainel() throws Exception {
        JTextField login = Telas.campo(janela, "fieldLoginOperadora1");
        // Captured before the edit so the send can be checked not to change this unedited field.
        String ip1Destino = new ImagemActiveFull32(painel.getMemoria()).memoria.getIP1Destino();
        Telas.naTelaEsperando(() -> {
            login.setText("operadora");
            // o tratador de tecla grava o login na memória ao soltar a tecla
            for (KeyListener ouvinte : login.getKeyListeners()) {
                // The VK_A/'a' event only serves to fire the listener; the field already holds the
                // text from setText.
                ouvinte.keyReleased(new KeyEvent(login, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
            }
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar tudo").get(0).doClick());
        long fim = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < fim
                && !"operadora".equals(new ImagemActiveFull32(painel.getMemoria()).memoria.getLoginConectarOperadora1())) {
            Thread.sleep(100);
        }
        // o envio termina antes de o painel ser desligado
        esperar(() -> java.util.Arrays.stream(Window.getWindows()).noneMatch(j -> j instanceof BarraDeProgresso && j.isShowing()), 30000);
        ImagemActiveFull32 noPainel = new ImagemActiveFull32(painel.getMemoria());
        assertEquals("operadora", noPainel.memoria.getLoginConectarOperadora1());
        assertEquals(ip1Destino, noPainel.memoria.getIP1Destino());
    }

    @Test
    @Order(10)
    void monitorarMostraOQuadroDaPgm1() throws Exception {
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Monitorar").get(0).doClick());
        MonitorarActiveFull32View monitor = (MonitorarActiveFull32View) Telas.esperarJanela(j -> j instanceof MonitorarActiveFull32View, 10000);
        JLabel dataHora = Telas.campo(monitor, "labelDataHora");
        esperar(() -> dataHora.getText() != null && dataHora.getText().contains("/") && !dataHora.getText().startsWith("27/05/2015"), 15000);
        // o status da PGM 1 aparece como o das outras PGMs; só o título da atualização de firmware fica oculto
        assertTrue(Telas.naTela(() -> ((JPanel) Telas.campo(monitor, "painelPGM1")).isVisible()));
        assertTrue(Telas.naTela(() -> ((JPanel) Telas.campo(monitor, "painelPGM2")).isVisible()));
        assertFalse(Telas.naTela(() -> ((JPanel) Telas.campo(monitor, "painelAtualizarFirmware")).isVisible()));
        Telas.naTelaEsperando(() -> monitor.dispatchEvent(new WindowEvent(monitor, WindowEvent.WINDOW_CLOSING)));
        esperar(() -> !monitor.isShowing(), 10000);
    }

    @Test
    @Order(11)
    void enviarTudoGravaOsTecladosSemFio() throws Exception {
        // teclado sem fio 1 com número de série 12345 só na memória do programa
        ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoTecladosSemFio(1, new byte[]{0x00, 0x00, 0x30, 0x39});
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar tudo").get(0).doClick());
        long fim = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < fim
                && !"12345".equals(new ImagemActiveFull32(painel.getMemoria()).memoria.getNumeroDeSerialDispositivoTecladoSemFio(1))) {
            Thread.sleep(100);
        }
        // Waits for the progress bar to close, so the session is idle when @AfterAll disposes the
        // window and stops the panel.
        esperar(() -> java.util.Arrays.stream(Window.getWindows()).noneMatch(j -> j instanceof BarraDeProgresso && j.isShowing()), 30000);
        assertEquals("12345", new ImagemActiveFull32(painel.getMemoria()).memoria.getNumeroDeSerialDispositivoTecladoSemFio(1));
    }
}
