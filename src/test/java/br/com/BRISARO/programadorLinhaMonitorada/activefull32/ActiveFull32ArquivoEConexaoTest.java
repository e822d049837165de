/*
 * Exercises the Active Full 32 program window end to end. Each window test first stores a central
 * in the database with a known partition name and opens it from the main window. One test saves
 * the programming to an XML file, changes the name, reopens the file and checks the name is back
 * both in the field and in the memory service. Another test connects over TLS to a simulated panel
 * whose image has a different name, and waits for that name to replace the local one. The ordered
 * test runs first and checks that a refused login shows "Senha incorreta." when only the
 * monitoring screen exists.
 */
package br.com.BRISARO.programadorLinhaMonitorada.activefull32;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Mensagem;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.ActiveFull32View;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.painel.PainelSimulado;

/**
 * Active Full 32: uma central gravada, aberta pela janela principal ("Editar"), salva a programação em
 * arquivo e a abre de novo, e liga-se ao painel simulado pela Ethernet TLS ("Conectar via Ethernet").
 * Só com a tela de monitoramento (linha de comando), um login recusado é avisado sobre essa tela.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ActiveFull32ArquivoEConexaoTest {

    /**
     * Builds a memory image with the given partition name and copies a default central from the
     * database. It deletes any row left under the serial before creating the new one, so reruns
     * start clean. It then opens the window from the main controller on the Swing thread and
     * returns it once it is showing.
     */
    private static ActiveFull32View abrirCentralGravada(long serial, String particao) throws Exception {
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        imagem.memoria.setNomeDaParticao(1, particao);
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_FULL_32);
        central.setE2Prom(imagem.e2prom);
        central.setSerial(serial);
        central.setNome_Cliente("Cliente Full " + serial);
        central.setVersao("6.8.0");
        ServiceLocator.getCentralService().delete(serial);
        ServiceLocator.getCentralService().create(central);
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active Full 32", serial);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return (ActiveFull32View) Telas.esperarJanela(j -> j instanceof ActiveFull32View && j.isShowing(), 10000);
    }

    /**
     * Finds any window holding a JFileChooser within 10 s, then selects the file and approves it
     * on the Swing thread.
     */
    static void escolherArquivo(File arquivo) throws Exception {
        Window dialogo = Telas.esperarJanela(j -> j instanceof Container && !Telas.procurar(j, JFileChooser.class).isEmpty(), 10000);
        Telas.naTelaEsperando(() -> {
            JFileChooser seletor = Telas.procurar(dialogo, JFileChooser.class).get(0);
            seletor.setSelectedFile(arquivo);
            seletor.approveSelection();
        });
    }

    @Test
    void centralGravadaSalvaEmArquivoEAbreDeNovo() throws Exception {
        ActiveFull32View janela = abrirCentralGravada(1000003221L, "GRAVADA");
        JTextField particao = Telas.naTela(() -> ActiveFull32ProgramacaoTest.campoNomeParticao(janela, 1));
        // Waiting for the stored name first confirms the window loaded the central before anything
        // is saved.
        ActiveFull32ProgramacaoTest.esperar(() -> "GRAVADA".equals(particao.getText()), 10000);

        File arquivo = new File(Files.createTempDirectory("activefull32").toFile(), "programacao.xml");
        // invokeLater, not invokeAndWait, keeps the test thread free to find and answer the file
        // dialog the button opens.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Salvar").get(0).doClick());
        escolherArquivo(arquivo);
        // The confirmation message shows the save has finished before the file's existence is
        // checked.
        Window aviso = Telas.esperarJanela(j -> j instanceof Mensagem, 10000);
        assertTrue(arquivo.exists());
        Telas.naTelaEsperando(aviso::dispose);

        Telas.naTelaEsperando(() -> {
            particao.setText("OUTRA");
            for (FocusListener ouvinte : particao.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(particao, FocusEvent.FOCUS_LOST));
            }
        });
        assertTrue(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(1).startsWith("OUTRA"));
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Abrir").get(0).doClick());
        escolherArquivo(arquivo);
        // Getting "GRAVADA" back in both the field and the service proves the file, not the
        // database, restored the name.
        ActiveFull32ProgramacaoTest.esperar(() -> "GRAVADA".equals(ActiveFull32ProgramacaoTest.campoNomeParticao(janela, 1).getText()), 10000);
        assertTrue(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(1).startsWith("GRAVADA"));
        Telas.naTelaEsperando(janela::dispose);
    }

    @Test
    void ethernetTlsLogaComASenhaELeAMemoria() throws Exception {
        long serial = 1000003222L;
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        imagem.memoria.setNomeDaParticao(1, "TLS");
        // The master password matches the "1234" the panel and the connector use. Users 1 to 98
        // get empty passwords.
        imagem.memoria.setSenhaUsuarioMestre("1234");
        for (int usuario = 1; usuario <= 98; usuario++) {
            imagem.memoria.setSenhaUsuario(usuario, "");
        }
        PainelSimulado painel = new PainelSimulado("ActiveFull32", serial, "1234", "6.8");
        byte[] vetor = imagem.vetor();
        // dispositivos sem fio apagados (0xFF), como no teste de programação
        java.util.Arrays.fill(vetor, 2688, 2880, (byte) 0xFF);
        java.util.Arrays.fill(vetor, 5888, 6972, (byte) 0xFF);
        java.util.Arrays.fill(vetor, 7008, 7040, (byte) 0xFF);
        // The panel serves this array as its memory. The "TLS" name in it is what the window must
        // end up showing.
        painel.setMemoria(vetor);
        // Port 0 lets the panel choose a free port, and the call returns the port actually used.
        int porta = painel.iniciarTls(0);
        try {
            // The local central is saved as "LOCAL", so seeing "TLS" later can only come from
            // reading the panel.
            ActiveFull32View janela = abrirCentralGravada(serial, "LOCAL");
            JMenuItem ethernet = Telas.campo(janela, "itemMenuB");
            SwingUtilities.invokeLater(ethernet::doClick);
            Window conector = Telas.esperarJanela(j -> j instanceof ConectorEthernetView, 10000);
            Telas.naTelaEsperando(() -> {
                try {
                    ((JTextField) Telas.campo(conector, "campoIp")).setText("127.0.0.1");
                    ((JTextField) Telas.campo(conector, "campoPorta")).setText(String.valueOf(porta));
                    ((JPasswordField) Telas.campo(conector, "campoSenha")).setText("1234");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            SwingUtilities.invokeLater(() -> Telas.botoes(conector, "OK").get(0).doClick());

            // 0x43 is the same login command the Active 8 Ultra tests wait for.
            assertTrue(painel.aguardarComando(0x43, 15000));
            // The full memory read over TLS can take a while, so this wait allows up to 40 s.
            ActiveFull32ProgramacaoTest.esperar(() -> "TLS".equals(ActiveFull32ProgramacaoTest.campoNomeParticao(janela, 1).getText()), 40000);
            assertEquals("TLS", ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(1).replace("\u00ff", "").trim());
            Telas.naTelaEsperando(janela::dispose);
        } finally {
            // The panel is stopped in finally so its port and threads are released even when an
            // assertion fails.
            painel.parar();
        }
    }

    // primeiro: antes de qualquer janela de programação, o serviço ainda não tem uma, como na
    // linha de comando
    @Test
    @Order(1)
    void loginRecusadoSoComOMonitorMostraAMensagem() throws Exception {
        long serial = 1000003223L;
        PainelSimulado painel = new PainelSimulado("ActiveFull32", serial, "1234", "6.8");
        // This login status makes the panel refuse the login. The test expects the controller to
        // report it as "Senha incorreta.".
        painel.setStatusLogin(2);
        int porta = painel.iniciarTcp(0, true);
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "ActiveFull32");
        parametros.put("serial", String.valueOf(serial));
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        ControleMonitorarActiveFull32 controle = new ControleMonitorarActiveFull32(parametros);
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        try {
            // Runs the connection off the test thread, as in the Active 8 Ultra command-line
            // tests. Any exception there only ends this daemon thread.
            Thread ligar = new Thread(() -> {
                try {
                    controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }, "linhaDeComando");
            ligar.setDaemon(true);
            ligar.start();
            Window mensagem = Telas.esperarJanela(j -> j instanceof Mensagem && Telas.procurar(j, JLabel.class).stream()
                    .anyMatch(l -> "Senha incorreta.".equals(l.getText())), 15000);
            Telas.naTelaEsperando(mensagem::dispose);
        } finally {
            // Closing the monitoring view and stopping the panel in finally keeps a failed wait
            // from leaking into the tests that follow.
            Telas.naTelaEsperando(controle.getCentralView()::dispose);
            painel.parar();
        }
    }
}
