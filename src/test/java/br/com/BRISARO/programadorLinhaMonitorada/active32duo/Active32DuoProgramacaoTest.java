/*
 * Drives the Active 32 Duo window against a simulated panel reached over local TCP and checks what
 * the window shows and what the panel receives or stores. The tests share one panel, one port, one
 * window and one controller held in static fields, so `@Order` matters. Test 2 creates `janela`
 * and `controle`, and every later test uses them and the panel memory that earlier tests left
 * behind. The helpers `campoNomeParticao`, `componente` and `esperar` are also reused by the
 * serial test. The test thread polls while clicks are queued on the Swing event thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active32duo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.AddDispositivosSemFioActive32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.DiagnosticoActive32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.MonitorarActive32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.PanelCamposZonaActive32Duo;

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
import javax.swing.JComboBox;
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
 * Active 32 Duo diante do painel simulado: janela de uma central nova aberta pela janela principal,
 * ligação pela ActiveNet (linha de comando) com login e leitura de toda a memória, envio de tudo,
 * recepção da aba visível, monitoramento, diagnóstico, um sensor sem fio gravado e enviado e a
 * captura do número de série de um teclado sem fio.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class Active32DuoProgramacaoTest {

    /**
     * Serial the simulated panel reports; test 2 expects the window's serial label to show exactly
     * this number after login.
     */
    private static final long SERIAL = 1000003201L;
    private static PainelSimulado painel;
    private static int porta;
    /**
     * Window opened by test 2 and kept open for all later tests; `desligar` disposes it only if
     * test 2 got far enough to set it.
     */
    private static Active32DuoView janela;
    private static ControleCentralActive32Duo controle;

    @BeforeAll
    static void ligarPainel() throws Exception {
        // Builds the panel's memory image: partition 1 "CASA" and zone 1 "SALA" are the markers
        // later tests look for after reading and sending.
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        imagem.memoria.setNomeDaParticao(1, "CASA");
        imagem.memoria.setNomeDaZona(1, "SALA");
        // senhas distintas: o programa não envia tudo com senhas repetidas
        imagem.memoria.setSenhaUsuarioMestre("1234");
        // Users 1 to 98 get empty passwords, leaving "1234" only on the master user.
        for (int usuario = 1; usuario <= 98; usuario++) {
            imagem.memoria.setSenhaUsuario(usuario, "");
        }
        // The panel is created with the same serial and master password "1234" that the login
        // uses.
        painel = new PainelSimulado("Active32Duo", SERIAL, "1234", "6.8");
        byte[] vetor = imagem.vetor();
        // dispositivos sem fio apagados (0xFF), como numa central sem dispositivos: 6144 a 7255
        java.util.Arrays.fill(vetor, 6144, 7256, (byte) 0xFF);
        painel.setMemoria(vetor);
        // Port 0 is passed and the port actually used is returned and kept; test 2 hands it to the
        // controller as a string.
        porta = painel.iniciarTcp(0, true);
    }

    @AfterAll
    static void desligar() throws Exception {
        if (janela != null) {
            Telas.naTelaEsperando(janela::dispose);
        }
        painel.parar();
    }

    /**
     * Looks for the partition name field among the direct children of "painelNomesParticoes",
     * matching a `JTextField` whose component name is the partition number (partition 1 matches
     * name "1"); fails the test if there is none.
     */
    static JTextField campoNomeParticao(Active32DuoView tela, int particao) throws Exception {
        JPanel painelNomes = Telas.campo(tela, "painelNomesParticoes");
        for (Component c : painelNomes.getComponents()) {
            if (c instanceof JTextField && String.valueOf(particao).equals(c.getName())) {
                return (JTextField) c;
            }
        }
        throw new AssertionError("campo da partição " + particao + " não encontrado");
    }

    /**
     * Returns the first component of the given type whose name equals `nome`, in the order
     * `Telas.procurar` lists them; fails the test instead of returning null.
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
     * Polls the condition on the Swing thread every 100 ms until it holds or the time runs out.
     * After the deadline it checks one last time, so a condition reached just at the end still
     * passes; otherwise the test fails with the message.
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
        // Serial 0L opens the window for a central with no stored data, so the view starts from
        // the default memory image.
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 32 Duo", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The window is found among open windows by type, waiting up to 10 s because it is created
        // on the Swing thread.
        Active32DuoView nova = (Active32DuoView) Telas.esperarJanela(j -> j instanceof Active32DuoView, 10000);
        JTabbedPane abas = Telas.campo(nova, "abasPrincipais");
        assertEquals(10, (int) Telas.naTela(abas::getTabCount));
        assertEquals("Comunicação", Telas.naTela(() -> abas.getTitleAt(4)));
        assertEquals("Buffer de eventos", Telas.naTela(() -> abas.getTitleAt(9)));
        // Before any connection the serial label shows "---" and "Receber" is disabled.
        assertEquals("---", Telas.naTela(() -> ((JLabel) Telas.campo(nova, "labelValorSerial")).getText()));
        assertFalse(Telas.naTela(() -> ((JButton) Telas.campo(nova, "botaoReceber")).isEnabled()));
        String nome = ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaParticao(1).replace("\u00ff", "");
        assertEquals(nome, Telas.naTela(() -> campoNomeParticao(nova, 1).getText()));
        Telas.naTelaEsperando(nova::dispose);
    }

    @Test
    @Order(2)
    void activeNetLogaELeTodaAMemoria() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", "Active32Duo");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "6_8_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Duo");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The controller class is resolved by name: "ControleCentral" + "Active32Duo" gives
        // `ControleCentralActive32Duo`, built through its constructor taking one `Object`, here
        // the parameter map.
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
        // Connects over TCP to the local simulated panel; the port and host strings come from the
        // same map.
        controleCentral.conectarEthernet(parametros.get("porta"), parametros.get("host"));
        controle = (ControleCentralActive32Duo) controleCentral;
        janela = controle.getCentralView();

        // The panel must see command 0x43 within 10 s. Then "CASA", which exists only in the
        // panel's image, must reach the window, showing the whole memory was read.
        assertTrue(painel.aguardarComando(0x43, 10000));
        esperar(() -> "CASA".equals(campoNomeParticao(janela, 1).getText()), 40000);
        // memória igual à do painel: enviar habilitado, receber desabilitado até o KP mudar
        esperar(() -> ((JButton) Telas.campo(janela, "botaoEnviarTudo")).isEnabled(), 10000);
        esperar(() -> !((JButton) Telas.campo(janela, "botaoReceber")).isEnabled(), 10000);
        // The serial label now carries the value the panel reported during login.
        assertEquals(String.valueOf(SERIAL), Telas.naTela(() -> ((JLabel) Telas.campo(janela, "labelValorSerial")).getText()));
    }

    @Test
    @Order(3)
    void enviarTudoGravaOQueAJanelaMostra() throws Exception {
        // The field is fetched on the Swing thread, then edited there too.
        JTextField particao = Telas.naTela(() -> campoNomeParticao(janela, 1));
        Telas.naTelaEsperando(() -> {
            particao.setText("LOJA");
            // o campo perde o foco: os tratadores de foco gravam o nome na memória
            for (java.awt.event.FocusListener ouvinte : particao.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(particao, FocusEvent.FOCUS_LOST));
            }
        });
        // The click is queued with `invokeLater` so the test thread stays free to poll the panel
        // memory while the send runs.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar tudo").get(0).doClick());
        long fim = System.currentTimeMillis() + 30000;
        // Polls a fresh image of the panel memory every 100 ms for up to 30 s until partition 1
        // reads "LOJA".
        while (System.currentTimeMillis() < fim
                && !"LOJA".equals(new ImagemActive32Duo(painel.getMemoria()).memoria.getNomeDaParticao(1).replace("\u00ff", ""))) {
            Thread.sleep(100);
        }
        ImagemActive32Duo noPainel = new ImagemActive32Duo(painel.getMemoria());
        assertEquals("LOJA", noPainel.memoria.getNomeDaParticao(1).replace("\u00ff", ""));
        // Zone 1 must still be "SALA", so the send wrote the edited name without disturbing other
        // fields the window already held.
        assertEquals("SALA", noPainel.memoria.getNomeDaZona(1).replace("\u00ff", ""));
    }

    @Test
    @Order(4)
    void receberAAbaVisivelTrazAsZonasDoPainel() throws Exception {
        // Only zone 1 is renamed in the panel memory; everything else keeps what test 3 sent.
        ImagemActive32Duo imagem = new ImagemActive32Duo(painel.getMemoria());
        imagem.memoria.setNomeDaZona(1, "COZINHA");
        painel.setMemoria(imagem.vetor());
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        // Tab 1 is made visible because "Receber" brings in only the visible tab.
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(1));
        // o KP do painel mudou: o keep-alive habilita "Receber"
        esperar(() -> ((JButton) Telas.campo(janela, "botaoReceber")).isEnabled(), 20000);
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Receber").get(0).doClick());
        // `startsWith` is used because the stored name can carry characters after "COZINHA".
        esperar(() -> ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(1).startsWith("COZINHA"), 20000);
        // The received name must also reach the screen: the zone panel named "1" must hold a text
        // field showing "COZINHA".
        esperar(() -> Telas.procurar(janela, PanelCamposZonaActive32Duo.class).stream()
                .anyMatch(z -> "1".equals(z.getName()) && Telas.procurar(z, JTextField.class).stream().anyMatch(c -> "COZINHA".equals(c.getText()))), 10000);
    }

    @Test
    @Order(5)
    void monitorarMostraOStatusEOsBotoesComandamOPainel() throws Exception {
        // partição 1 desarmada que pode armar e desarmar, PGM 1 habilitada e desligada, zona 1 inibível
        painel.getMonitor()[83] = 0x01;
        painel.getMonitor()[84] = 0x09;
        painel.getMonitor()[100] = 0x01;
        // Monitor bytes are set before the monitor opens so its first status already has them; the
        // window is found by type.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Monitorar").get(0).doClick());
        MonitorarActive32DuoView monitor = (MonitorarActive32DuoView) Telas.esperarJanela(j -> j instanceof MonitorarActive32DuoView, 10000);
        // a tela mostra o status que o painel manda (data e hora)
        JLabel dataHora = Telas.campo(monitor, "labelDataHora");
        // o rótulo começa com uma data de exemplo: espera a que o painel manda
        esperar(() -> dataHora.getText() != null && dataHora.getText().contains("/") && !dataHora.getText().startsWith("27/05/2015"), 15000);
        // o acerto do relógio (0x55) da abertura usa o mesmo transmissor de comandos que o armar: a sua
        // resposta o encerra, e um comando posto antes dela seria encerrado junto; espera-se a resposta
        Object comunicacao = Telas.campo(ServiceLocator.getActive32DuoComunicacaoService(), "comunicacao");
        // The pending-command map of the communication layer is reached by field name and read
        // under its own lock, as the communication code shares it.
        java.util.Map<Byte, java.util.Set<Byte>> pendentes = Telas.campo(comunicacao, "comandosPendentes");
        assertTrue(painel.aguardarComando(0x55, 10000));
        esperar(() -> {
            // The wait ends when no 0x55 command is left pending, so the arm command that follows
            // cannot be closed by the 0x55 reply.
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
        esperar(() -> armar.isEnabled() && !desarmar.isEnabled() && ligarPgm.isEnabled() && !desligarPgm.isEnabled()
                && inibir.isEnabled() && zona.isVisible(), 30000);
        // Earlier commands are cleared so each `aguardarComando` below matches a command sent by
        // the click just made.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(armar::doClick);
        assertTrue(painel.aguardarComando(0x4E, 10000));
        // After each command the two buttons must swap states, showing the screen follows the
        // status the panel sends back.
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
        // Ticking zone 1 and pressing "Inibir" in one Swing task keeps the selection in place
        // before the click reads it.
        SwingUtilities.invokeLater(() -> {
            zona.setSelected(true);
            inibir.doClick();
        });
        assertTrue(painel.aguardarComando(0x52, 10000));
        // a zona 1 vai no bit 0x80 do primeiro byte
        assertEquals(0x80, painel.getComandosRecebidos(0x52).get(0)[1] & 0x80);
        // A WINDOW_CLOSING event is dispatched, rather than calling dispose, so the window's own
        // close handling runs; the test then waits until it is no longer showing.
        Telas.naTelaEsperando(() -> monitor.dispatchEvent(new WindowEvent(monitor, WindowEvent.WINDOW_CLOSING)));
        esperar(() -> !monitor.isShowing(), 10000);
    }

    @Test
    @Order(6)
    void diagnosticoMostraOsValoresDoPainel() throws Exception {
        painel.getDiagnostico()[30] = 25;
        // Diagnostic byte 30 is set to 25 before the dialog opens, and the label named
        // "SINAL_GPRS" must show "25" within 10 s.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Diagnóstico").get(0).doClick());
        Window dialogo = Telas.esperarJanela(j -> j instanceof DiagnosticoActive32DuoView, 10000);
        JLabel sinal = componente(dialogo, JLabel.class, "SINAL_GPRS");
        esperar(() -> "25".equals(sinal.getText()), 10000);
        Telas.naTelaEsperando(() -> dialogo.dispatchEvent(new WindowEvent(dialogo, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    @Order(7)
    void sensorSemFioComMicroondasVaiParaOPainel() throws Exception {
        ControleAddDispositivosSemFioActive32Duo dispositivos =
                (ControleAddDispositivosSemFioActive32Duo) controle.getControleAddDispositivosSemFio();
        // Sensor with microwave distance "10" and sensitivity "Média"; zone "3" is the value
        // checked in the panel afterwards.
        Dispositivo sensor = new Dispositivo();
        sensor.setNumSerie("2986344449"); // 0xB2000001: IRD-650 Duo
        sensor.setZonaParticaoEndereco("3");
        sensor.setDistanciaMicroondas("10");
        sensor.setSensibilidadeMicroondas("Média");
        // Configure, type lookup and insert run in one Swing task: the screen is set for adding a
        // "SENSOR", not editing, and the type is taken from the serial before insertion with no
        // previous device.
        SwingUtilities.invokeLater(() -> {
            try {
                dispositivos.configuraTelaAddDispositivo("SENSOR", false);
                sensor.setTipo(dispositivos.retornaTipoDisp(sensor.getNumSerie()));
                dispositivos.insere_atualizaDispositivo(sensor, null, false);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        long fim = System.currentTimeMillis() + 20000;
        ImagemActive32Duo noPainel = new ImagemActive32Duo(painel.getMemoria());
        // Slot 1 is expected because setup erased the whole wireless area; the panel memory is
        // reread every 200 ms for up to 20 s.
        while (System.currentTimeMillis() < fim && !"2986344449".equals(noPainel.memoria.getNumeroDeSerialSensoresSemFioEControles(1))) {
            Thread.sleep(200);
            noPainel = new ImagemActive32Duo(painel.getMemoria());
        }
        assertEquals("2986344449", noPainel.memoria.getNumeroDeSerialSensoresSemFioEControles(1));
        // Zone, microwave distance and sensitivity all reach the panel, not only the serial.
        assertEquals("3", noPainel.memoria.getZonaSensoresSemFioEUserControles(1));
        assertEquals("10", noPainel.memoria.getDistanciaMicroondasSensor(1));
        assertEquals("Média", noPainel.memoria.getSensibilidadMicroondasSensor(1));
    }

    @Test
    @Order(8)
    void capturarTecladoSemFioPedeACapturaEPreencheONumeroDeSerie() throws Exception {
        long serialTeclado = 0xD0000005L;
        // The simulated panel will answer a capture with 0xD0000005, which is 3489660933 in
        // decimal, the text the serial field must show.
        painel.setCapturaSerie(0, serialTeclado);
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(8));
        Object painelDispositivos = Telas.campo(janela, "panelProgramarDispositivos");
        JTabbedPane abasDispositivos = Telas.campo(painelDispositivos, "jTabAbasProgramacaoDispositivos");
        // The keypad sub-tab is chosen by title, so a change in tab order does not break the test.
        Telas.naTelaEsperando(() -> abasDispositivos.setSelectedIndex(abasDispositivos.indexOfTab("Teclados")));
        JButton adicionar = Telas.campo(painelDispositivos, "btnAdd");
        esperar(adicionar::isEnabled, 10000);
        SwingUtilities.invokeLater(adicionar::doClick);
        Window dialogo = Telas.esperarJanela(j -> j instanceof AddDispositivosSemFioActive32DuoView && j.isShowing(), 10000);

        // Earlier commands are cleared so only the capture request made by this click counts.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(() -> componente(dialogo, JButton.class, "botaoCapturar").doClick());
        assertTrue(painel.aguardarComando(0x5A, 20000), "a captura não foi pedida");
        // The capture command 0x5A must carry 3 in byte 1.
        assertEquals(3, painel.getComandosRecebidos(0x5A).get(0)[1]);
        JTextField campoSerie = componente(dialogo, JTextField.class, "campoNumSerie");
        // The captured serial fills the field as a decimal string, and the confirm button becomes
        // enabled.
        esperar(() -> String.valueOf(serialTeclado).equals(campoSerie.getText()), 20000);
        assertTrue(Telas.naTela(() -> componente(dialogo, JButton.class, "botaoConfirmar").isEnabled()));
        Telas.naTelaEsperando(dialogo::dispose);
    }

    @Test
    @Order(9)
    void editarSensorComSerialForaDaFaixaEhRecusado() throws Exception {
        ControleAddDispositivosSemFioActive32Duo dispositivos =
                (ControleAddDispositivosSemFioActive32Duo) controle.getControleAddDispositivosSemFio();
        // The device screen is set up in edit mode, with `true`, before the edit is attempted.
        Telas.naTelaEsperando(() -> {
            try {
                dispositivos.configuraTelaAddDispositivo("SENSOR", true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // o sensor gravado no caso 7
        Dispositivo gravado = Telas.naTela(() -> dispositivos.verificaDispositivoJaExisteNaTabela("2986344449"));
        Dispositivo editado = new Dispositivo();
        editado.setNumSerie("4000000000"); // 0xEE6B2800: fora da faixa dos sensores
        editado.setZonaParticaoEndereco("3");
        editado.setDistanciaMicroondas("10");
        editado.setSensibilidadeMicroondas("Média");
        // Set up before the call so that the dialog the refusal brings up is answered with "OK"
        // while `naTela` waits for the call to return.
        Telas.apertarNoDialogo("OK", 10000);
        // Editing the stored sensor with the out-of-range serial must return false.
        assertFalse(Telas.naTela(() -> dispositivos.insere_atualizaDispositivo(editado, gravado, true)));
        // The memory still holds the serial stored by test 7, so the refused edit changed nothing.
        assertEquals("2986344449", ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroDeSerialSensoresSemFioEControles(1));
    }

    @Test
    @Order(10)
    void tempoDaPgmApagadoGravaOPadraoQueOCampoMostra() throws Exception {
        JComboBox<?> unidade = Telas.campo(janela, "comboTempoPgm1");
        JTextField tempo = Telas.campo(janela, "campoTempoPgm1");
        Telas.naTelaEsperando(() -> {
            unidade.setSelectedIndex(0); // minutos
            // o usuário apaga o tempo (a tecla solta grava o campo vazio) e sai do campo
            tempo.setText("");
            // The key release is delivered straight to the listeners, as the code says a released
            // key stores the empty field; the focus loss that follows restores the default.
            for (KeyListener ouvinte : tempo.getKeyListeners()) {
                ouvinte.keyReleased(new KeyEvent(tempo, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_BACK_SPACE, KeyEvent.CHAR_UNDEFINED));
            }
            for (java.awt.event.FocusListener ouvinte : tempo.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(tempo, FocusEvent.FOCUS_LOST));
            }
        });
        // The field shows "02" and the memory holds "202": 2 minutes plus 200, the same form a
        // typed value gets.
        assertEquals("02", Telas.naTela(tempo::getText));
        // 02 minutos: gravado com 200 somado, como se fosse digitado
        assertEquals("202", ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoSemRetencaoPGM(1));
    }

    @Test
    @Order(11)
    void tempoDeEntradaApagadoSemTeclaGravaOPadraoQueOCampoMostra() throws Exception {
        Object tempos = Telas.campo(janela, "panelTempos");
        JTextField entrada = Telas.campo(tempos, "campoTempoEntrada1");
        Telas.naTelaEsperando(() -> {
            // Memory is first set to "30", so the "60" expected below can only come from the
            // field's default and not from a leftover value.
            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoEntrada1("30");
            // o texto some sem tecla (recortado com o mouse) e o campo perde o foco
            entrada.setText("");
            for (java.awt.event.FocusListener ouvinte : entrada.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(entrada, FocusEvent.FOCUS_LOST));
            }
        });
        // With no key event at all, focus loss alone puts "60" back both on screen and in memory.
        assertEquals("60", Telas.naTela(entrada::getText));
        assertEquals("60", ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoEntrada1());
    }

    @Test
    @Order(12)
    void cadaCampoDeHorarioGuardaASuaMascara() throws Exception {
        Object tempos = Telas.campo(janela, "panelTempos");
        // Two pairs of time fields are checked, two from the times panel and the PGM 1 on and off
        // times; typing over the first field of each pair must leave the second with its own
        // value.
        for (javax.swing.JFormattedTextField[] par : new javax.swing.JFormattedTextField[][] {
                {Telas.campo(tempos, "formattedField26"), Telas.campo(tempos, "formattedField34")},
                {Telas.campo(janela, "campoHorarioAcionamentoPgm1"), Telas.campo(janela, "campoHorarioDesacionamentoPgm1")}}) {
            Telas.digitarSobreOPrimeiroHorario(par[0], par[1]);
            assertEquals("92:34", Telas.naTela(par[0]::getText));
            assertEquals("05:06", Telas.naTela(par[1]::getText));
        }
    }

    @Test
    @Order(13)
    void sinalRuimDoSensorFicaVermelhoEVazioNao() throws Exception {
        // The renderer is tested on a table built here, since it picks its colour from the table
        // name and column 5.
        Telas.naTelaEsperando(() -> {
            javax.swing.JTable tabela = new javax.swing.JTable(new Object[][] {{"1", "", "", "", "", "Ruim, via repetidor 1"},
                    {"2", "", "", "", "", ""}}, new Object[] {"a", "b", "c", "d", "e", "f"});
            tabela.setName("Sensores");
            br.com.BRISARO.programadorLinhaMonitorada.view.CellRenderer pintor =
                    new br.com.BRISARO.programadorLinhaMonitorada.view.CellRenderer(new JPanel());
            // Row 0 holds a "Ruim" signal and is painted red; row 1 has an empty signal and stays
            // black.
            assertEquals(java.awt.Color.RED, pintor.getTableCellRendererComponent(tabela, "Ruim, via repetidor 1", false, false, 0, 5).getForeground());
            assertEquals(java.awt.Color.BLACK, pintor.getTableCellRendererComponent(tabela, "", false, false, 1, 5).getForeground());
            // nos teclados o sinal também é a coluna 5
            tabela.setName("Teclados");
            assertEquals(java.awt.Color.RED, pintor.getTableCellRendererComponent(tabela, "Ruim", false, false, 0, 5).getForeground());
        });
    }

    @Test
    @Order(14)
    void removerTecladoDepoisDeArrastarAColunaLevaOTecladoCerto() throws Exception {
        br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.PanelProgramarDispositivosActive32Duo dispositivos =
                Telas.campo(janela, "panelProgramarDispositivos");
        javax.swing.JTable teclados = Telas.campo(dispositivos, "tableKeypads");
        Dispositivo teclado = new Dispositivo();
        teclado.setNumSerie("3489660933");
        teclado.setZonaParticaoEndereco("1");
        teclado.setUltimaTransmissao("---");
        teclado.setPosicaoNaMemoria(5);
        // The keypad is inserted, the column moved and the row removed in one Swing task, so
        // nothing repaints between steps.
        Dispositivo removido = Telas.naTela(() -> {
            dispositivos.insereRegistroNatabelaTeclados(teclado);
            // o usuário arrasta a coluna ID para o começo
            teclados.moveColumn(9, 0);
            try {
                // The last model row, the keypad just inserted, is converted to its view index and
                // removed through that index; the returned device must be the keypad with serial
                // 3489660933.
                return dispositivos.removeRegistroNaTabelaTeclados(teclados.convertRowIndexToView(teclados.getModel().getRowCount() - 1));
            } finally {
                // The column order is put back in `finally`, even if removal throws, so the table
                // keeps its normal layout.
                teclados.moveColumn(0, 9);
            }
        });
        assertEquals("3489660933", removido.getNumSerie());
    }
}
