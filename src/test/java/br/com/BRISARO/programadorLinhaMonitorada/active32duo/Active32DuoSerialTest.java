/*
 * Runs the Active 32 Duo window against the simulated panel over a pseudoterminal serial port,
 * with a simulated firmware API answering the version check made at login. Test 1 opens the
 * window, logs in through the port dialog and waits for the full memory read. Later tests work on
 * that same `janela` in order: editing and sending one keypad option, receiving the event buffer,
 * and producing the PDF report. `particao2NoPainel` carries the value set in the panel's image so
 * tests can tell data read from the panel apart from the window's defaults. Waiting and field
 * lookup reuse the static helpers of `Active32DuoProgramacaoTest`.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active32duo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.BarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import br.com.BRISARO.programadorLinhaMonitorada.view.RelatorioEventosView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.PanelTecladoActive32Duo;

import java.awt.Window;
import java.io.File;
import java.time.LocalDateTime;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Active 32 Duo pela serial (pseudoterminal do painel simulado): login com a senha em BCD e, com o KP
 * diferente, leitura de toda a memória; aba Teclados mostrada da memória, editada e enviada; buffer de
 * eventos recebido e o relatório em PDF gerado pelo botão da janela.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class Active32DuoSerialTest {

    private static final long SERIAL = 1000003231L;
    private static PainelSimulado painel;
    private static boolean particao2NoPainel;
    private static ApiFirmwareSimulada api;
    private static Active32DuoView janela;

    @BeforeAll
    static void ligarPainel() throws Exception {
        // a verificação de firmware do login serial (versão 6.0 ou maior) pergunta à API simulada
        api = new ApiFirmwareSimulada(java.nio.file.Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath());
        api.iniciar(0);
        // The API address is published as a system property before the window exists, so the login
        // check finds it.
        System.setProperty("firmwareApi.url", api.getUrlBase());
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        imagem.memoria.setNomeDaParticao(1, "SERIAL");
        // partição 2 do teclado 1 ao contrário da imagem padrão: a janela só a mostra assim depois de ler o painel
        particao2NoPainel = !imagem.memoria.getOpcoesTecladoParticao(1, 2);
        // Partition 2 of keypad 1 is stored as the opposite of the default image, so the checkbox
        // matches it only if the panel's memory was read.
        imagem.memoria.setOpcoesTecladoParticao2(1, particao2NoPainel);
        imagem.memoria.setSenhaUsuarioMestre("1234");
        for (int usuario = 1; usuario <= 98; usuario++) {
            imagem.memoria.setSenhaUsuario(usuario, "");
        }
        // versão já publicada: a API nada oferece e o login segue para a leitura
        painel = new PainelSimulado("Active32Duo", SERIAL, "1234", "6.9");
        byte[] vetor = imagem.vetor();
        Arrays.fill(vetor, 6144, 7256, (byte) 0xFF);
        painel.setMemoria(vetor);
        // Three events, ids 1 to 3, all with code "1130"; test 3 expects exactly three rows.
        for (int id = 1; id <= 3; id++) {
            painel.adicionarEvento(id, "1130", id, 1, LocalDateTime.of(2024, 6, id, 8, 0, 0));
        }
        // Removes any central stored under this serial, so the run starts without a saved copy of
        // it.
        ServiceLocator.getCentralService().delete(SERIAL);
    }

    @AfterAll
    static void desligar() throws Exception {
        // Keep-alive is stopped before disconnecting; any exception is ignored because the link
        // may already be closed.
        try {
            ServiceLocator.getActive32DuoComunicacaoService().pararThreadControladorKeepAlive();
            ServiceLocator.getActive32DuoComunicacaoService().desconectar();
        } catch (Exception e) {
            // já desconectado
        }
        if (janela != null) {
            Telas.naTelaEsperando(janela::dispose);
        }
        painel.parar();
        api.parar();
    }

    private static void mostrarAba(String titulo) throws Exception {
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(abas.indexOfTab(titulo)));
    }

    /**
     * Finds the checkbox named `nome` whose grandparent component is named after the keypad
     * number, so keypad 1 matches a grandparent named "1".
     */
    private static JCheckBox opcaoTeclado(PanelTecladoActive32Duo aba, int teclado, String nome) {
        for (JCheckBox c : Telas.procurar(aba, JCheckBox.class)) {
            if (nome.equals(c.getName()) && String.valueOf(teclado).equals(c.getParent().getParent().getName())) {
                return c;
            }
        }
        throw new AssertionError("opção " + nome + " do teclado " + teclado + " não encontrada");
    }

    @Test
    @Order(1)
    void serialLogaComASenhaELeAMemoriaPeloKP() throws Exception {
        // Starts the serial side with argument 32 and returns the port name that the dialog's
        // combo must select.
        String porta = painel.iniciarSerial(32);
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 32 Duo", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = (Active32DuoView) Telas.esperarJanela(j -> j instanceof Active32DuoView && j.isShowing(), 10000);
        // The serial connection is opened from the menu item named "itemMenuAux1".
        JMenuItem serial = Telas.campo(janela, "itemMenuAux1");
        SwingUtilities.invokeLater(serial::doClick);
        Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 15000);
        Telas.naTelaEsperando(() -> {
            try {
                ((JComboBox<?>) Telas.campo(dialogo, "jComboBoxPortas")).setSelectedItem(porta);
                ((JPasswordField) Telas.campo(dialogo, "campoSenha")).setText("1234");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // o painel segura a resposta até a barra "Iniciando a comunicação" aparecer, como uma central
        // real: a resposta imediata do simulado disputaria a barra com a tela que conecta
        painel.setRetendo(true);
        // OK is clicked while the panel holds its reply; the reply is released only after the
        // progress bar window appears.
        SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());
        Telas.esperarJanela(j -> j instanceof BarraDeProgresso, 10000);
        painel.setRetendo(false);

        assertTrue(painel.aguardarComando(0x43, 15000), "sem login no painel");
        byte[] login = painel.getComandosRecebidos(0x43).get(0);
        // The password "1234" goes out in BCD: bytes 0x12 and 0x34.
        assertEquals(0x12, login[1] & 0xFF);
        assertEquals(0x34, login[2] & 0xFF);
        // o KP do painel difere do da imagem local: toda a memória é lida e mostrada
        Active32DuoProgramacaoTest.esperar(() -> "SERIAL".equals(Active32DuoProgramacaoTest.campoNomeParticao(janela, 1).getText()), 40000);
        // Finding "SERIAL" shows the panel image reached the screen, and more than one 0x44
        // command shows the memory was read in several requests.
        assertTrue(painel.getComandosRecebidos(0x44).size() > 1);
    }

    @Test
    @Order(2)
    void tecladosMostraAMemoriaEEnviaOQueFoiEditado() throws Exception {
        mostrarAba("Teclados");
        PanelTecladoActive32Duo aba = Telas.procurar(janela, PanelTecladoActive32Duo.class).get(0);
        JCheckBox particao2 = opcaoTeclado(aba, 1, "particao2");
        JCheckBox particao3 = opcaoTeclado(aba, 1, "particao3");
        // The checkbox has to reach the value stored in the panel, not the default.
        Active32DuoProgramacaoTest.esperar(() -> particao2.isSelected() == particao2NoPainel, 10000);
        boolean particao3Antes = Telas.naTela(particao3::isSelected);
        Active32DuoProgramacaoTest.esperar(() -> Telas.botoes(janela, "Enviar").get(0).isEnabled(), 15000);

        // Clicking the checkbox must flip the option in the memory service at once, before any
        // send.
        Telas.naTelaEsperando(particao3::doClick);
        assertEquals(!particao3Antes, ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(1, 3));
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar").get(0).doClick());
        long fim = System.currentTimeMillis() + 30000;
        // Polls the panel memory every 100 ms for up to 30 s until partition 3 differs from its
        // value before the click.
        while (System.currentTimeMillis() < fim && new ImagemActive32Duo(painel.getMemoria()).memoria.getOpcoesTecladoParticao(1, 3) == particao3Antes) {
            Thread.sleep(100);
        }
        ImagemActive32Duo noPainel = new ImagemActive32Duo(painel.getMemoria());
        assertEquals(!particao3Antes, noPainel.memoria.getOpcoesTecladoParticao(1, 3));
        // Partition 2 and the partition name must be unchanged, so the send kept what was read.
        assertEquals(particao2NoPainel, noPainel.memoria.getOpcoesTecladoParticao(1, 2));
        assertEquals("SERIAL", noPainel.memoria.getNomeDaParticao(1).replace("\u00ff", ""));
    }

    @Test
    @Order(3)
    void bufferDeEventosListaOsEventosDoPainel() throws Exception {
        mostrarAba("Buffer de eventos");
        PanelBufferDeEventos aba = Telas.procurar(janela, PanelBufferDeEventos.class).get(0);
        JTable tabela = Telas.procurar(aba, JTable.class).get(0);
        Active32DuoProgramacaoTest.esperar(() -> Telas.botoes(aba, "Receber buffer").get(0).isEnabled(), 15000);
        SwingUtilities.invokeLater(() -> Telas.botoes(aba, "Receber buffer").get(0).doClick());
        // The table must reach exactly the three events added in setup, and the first row's column
        // 2 must hold the description "DISPARO DA ZONA".
        Active32DuoProgramacaoTest.esperar(() -> tabela.getRowCount() == 3, 30000);
        assertEquals("DISPARO DA ZONA", Telas.naTela(() -> tabela.getValueAt(0, 2)));
    }

    @Test
    @Order(4)
    void relatorioGeraOPdfComOsEventos() throws Exception {
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Relatório").get(0).doClick());
        RelatorioEventosView tela = (RelatorioEventosView) Telas.esperarJanela(j -> j instanceof RelatorioEventosView, 10000);
        SwingUtilities.invokeLater(() -> Telas.botoes(tela, "Gerar relatório").get(0).doClick());
        // The save dialog is found as any `JDialog` holding a `JFileChooser`, waiting up to 30 s
        // while the report is prepared.
        Window seletor = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar(j, JFileChooser.class).isEmpty(), 30000);
        JFileChooser escolha = Telas.procurar(seletor, JFileChooser.class).get(0);
        File pdf = Telas.naTela(() -> {
            // The preselected file is deleted before approving, so the `isFile` check below proves
            // this run wrote it.
            File arquivo = escolha.getSelectedFile();
            arquivo.delete();
            escolha.approveSelection();
            return arquivo;
        });
        // fora do Windows o abridor do PDF falha depois de gravar e o programa avisa: o aviso é fechado
        Window aviso = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar(j, JOptionPane.class).isEmpty(), 60000);
        Telas.naTelaEsperando(() -> {
            // Setting OK on the option pane answers the warning; the report window is then closed
            // in the same Swing task.
            Telas.procurar(aviso, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
            tela.dispose();
        });
        assertTrue(pdf.isFile(), "PDF não gravado em " + pdf);
        PdfReader leitor = new PdfReader(pdf.getPath());
        try {
            // Page 1 must contain the event description and the panel serial.
            String texto = new PdfTextExtractor(leitor).getTextFromPage(1);
            assertTrue(texto.contains("DISPARO DA ZONA"), texto);
            assertTrue(texto.contains(String.valueOf(SERIAL)), texto);
        } finally {
            // The reader is closed in `finally` even when an assertion fails.
            leitor.close();
        }
    }
}
