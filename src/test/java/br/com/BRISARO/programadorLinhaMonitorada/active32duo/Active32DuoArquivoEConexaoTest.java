/*
 * Tests the Active 32 Duo window opened from the main controller for a central stored in the
 * database. abrirCentralGravada writes a central built from an ImagemActive32Duo image and opens
 * it through ControlePrincial, and escolherArquivo answers the file chooser a button opens. One
 * test saves the programming to an XML file, changes a partition name, opens the file again and
 * checks that the field and the memory service both return to the saved name. The other has a
 * PainelSimulado serve its memory over TLS, fills in the Ethernet connector dialog, and waits for
 * the partition name read from the panel.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active32duo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Mensagem;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Active 32 Duo: uma central gravada, aberta pela janela principal ("Editar"), salva a programação em
 * arquivo e a abre de novo, e liga-se ao painel simulado pela Ethernet TLS ("Conectar via Ethernet").
 */
class Active32DuoArquivoEConexaoTest {

    /**
     * Writes the given partition name into a fresh image and attaches its E2PROM to a central
     * looked up with serial "0". It then gives that central the serial, client name and version,
     * stores it, and opens it by model name and serial. It returns the first showing
     * Active32DuoView found within 10 seconds.
     */
    private static Active32DuoView abrirCentralGravada(long serial, String particao) throws Exception {
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        imagem.memoria.setNomeDaParticao(1, particao);
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_32_DUO);
        central.setE2Prom(imagem.e2prom);
        central.setSerial(serial);
        central.setNome_Cliente("Cliente Duo " + serial);
        central.setVersao("6.8.0");
        // Deleting the record first lets create succeed when a previous run left a central with
        // the same serial.
        ServiceLocator.getCentralService().delete(serial);
        ServiceLocator.getCentralService().create(central);
        // Any failure inside the opening call is wrapped, so it leaves the lambda as an unchecked
        // exception.
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 32 Duo", serial);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return (Active32DuoView) Telas.esperarJanela(j -> j instanceof Active32DuoView && j.isShowing(), 10000);
    }

    /**
     * Finds a window that contains a JFileChooser, sets the file and approves it. It works for
     * both the save and the open dialog. The caller must click the button with invokeLater
     * beforehand, so the chooser can appear while this method waits for it.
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
        Active32DuoView janela = abrirCentralGravada(1000003211L, "GRAVADA");
        JTextField particao = Telas.naTela(() -> Active32DuoProgramacaoTest.campoNomeParticao(janela, 1));
        // The field showing "GRAVADA" means the stored central has finished loading into the
        // window.
        Active32DuoProgramacaoTest.esperar(() -> "GRAVADA".equals(particao.getText()), 10000);

        // A new temporary directory makes sure the file does not exist before saving, so the later
        // exists check proves that the save wrote it.
        File arquivo = new File(Files.createTempDirectory("active32duo").toFile(), "programacao.xml");
        // The click is queued with invokeLater instead of awaited, so the test thread stays free
        // to answer the dialog that the click opens.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Salvar").get(0).doClick());
        escolherArquivo(arquivo);
        // The Mensagem that appears after approving is taken as the end of the save, and only then
        // is the file checked.
        Window aviso = Telas.esperarJanela(j -> j instanceof Mensagem, 10000);
        assertTrue(arquivo.exists());
        Telas.naTelaEsperando(aviso::dispose);

        // setText alone does not reach the memory service. Calling each focus listener's focusLost
        // runs whatever the field does when it loses focus, which stores "OUTRA".
        Telas.naTelaEsperando(() -> {
            particao.setText("OUTRA");
            for (FocusListener ouvinte : particao.getFocusListeners()) {
                ouvinte.focusLost(new FocusEvent(particao, FocusEvent.FOCUS_LOST));
            }
        });
        // The stored name may carry padding after the text, so only the prefix is compared.
        assertTrue(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaParticao(1).startsWith("OUTRA"));
        // Opening the saved file must bring back "GRAVADA", replacing "OUTRA" in both the field
        // and the memory service.
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Abrir").get(0).doClick());
        escolherArquivo(arquivo);
        Active32DuoProgramacaoTest.esperar(() -> "GRAVADA".equals(Active32DuoProgramacaoTest.campoNomeParticao(janela, 1).getText()), 10000);
        assertTrue(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaParticao(1).startsWith("GRAVADA"));
        Telas.naTelaEsperando(janela::dispose);
    }

    @Test
    void ethernetTlsLogaComASenhaELeAMemoria() throws Exception {
        // This serial differs from the first test's, so the two stored centrals do not overwrite
        // each other.
        long serial = 1000003212L;
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        imagem.memoria.setNomeDaParticao(1, "TLS");
        // The master password matches both the panel's password and the one typed into the
        // connector. Users 1 to 98 are given empty passwords.
        imagem.memoria.setSenhaUsuarioMestre("1234");
        for (int usuario = 1; usuario <= 98; usuario++) {
            imagem.memoria.setSenhaUsuario(usuario, "");
        }
        PainelSimulado painel = new PainelSimulado("Active32Duo", serial, "1234", "6.8");
        byte[] vetor = imagem.vetor();
        java.util.Arrays.fill(vetor, 6144, 7256, (byte) 0xFF);
        painel.setMemoria(vetor);
        // TLS listens on a free port. The finally block stops the panel whether or not the test
        // passes.
        int porta = painel.iniciarTls(0);
        try {
            // The stored copy is named "LOCAL", so seeing "TLS" later shows that the name was read
            // from the panel's memory and not from the database.
            Active32DuoView janela = abrirCentralGravada(serial, "LOCAL");
            JMenuItem ethernet = Telas.campo(janela, "itemMenuAux2");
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
            // OK is clicked through invokeLater, like the menu item, so the test thread is free to
            // wait for the login.
            SwingUtilities.invokeLater(() -> Telas.botoes(conector, "OK").get(0).doClick());

            // 0x43 is the same command the monitoring test waits for as the login.
            assertTrue(painel.aguardarComando(0x43, 15000));
            // The 40-second wait covers the login plus the full memory read before the field is
            // refreshed.
            Active32DuoProgramacaoTest.esperar(() -> "TLS".equals(Active32DuoProgramacaoTest.campoNomeParticao(janela, 1).getText()), 40000);
            // U+00FF characters and surrounding whitespace are stripped from the stored name
            // before comparing it with "TLS".
            assertEquals("TLS", ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaParticao(1).replace("\u00ff", "").trim());
            Telas.naTelaEsperando(janela::dispose);
        } finally {
            painel.parar();
        }
    }
}
