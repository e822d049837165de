/*
 * Connects the same central to the simulated panel through a serial pseudoterminal instead of TCP.
 * The window is opened from the main controller and connected through the port dialog. The panel's
 * image differs from the program's default in partition 1's name and in keypad 1's partition 2
 * option, so seeing those values on screen shows the full read took place. Test 1 must run first,
 * since the later tests reuse its static window. Events stored in the database are then turned
 * into a PDF report through the window's buttons and read back with the PDF library.
 */
package br.com.BRISARO.programadorLinhaMonitorada.activefull32;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.view.BarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.RelatorioEventosView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.ActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.PanelTecladoActiveFull32;

import java.awt.Window;
import java.io.File;
import java.sql.Timestamp;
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
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import standin.painel.PainelSimulado;

/**
 * Active Full 32 pela serial (pseudoterminal do painel simulado): login com a senha em BCD e, com o KP
 * diferente, leitura de toda a memória; aba Teclados mostrada da memória, editada e enviada; relatório
 * de eventos em PDF gerado pelo botão da janela.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ActiveFull32SerialTest {

    private static final long SERIAL = 1000003241L;
    private static PainelSimulado painel;
    /**
     * The value written to the panel for keypad 1's partition 2, the inverse of the default, so
     * the window can only show it after reading the panel.
     */
    private static boolean particao2NoPainel;
    private static ActiveFull32View janela;

    @BeforeAll
    static void ligarPainel() throws Exception {
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        imagem.memoria.setNomeDaParticao(1, "SERIAL");
        // partição 2 do teclado 1 ao contrário da imagem padrão: a janela só a mostra assim depois de ler o painel
        particao2NoPainel = !imagem.memoria.getOpcoesTecladoParticao(1, 2);
        imagem.memoria.setOpcoesTecladoParticao2(1, particao2NoPainel);
        imagem.memoria.setSenhaUsuarioMestre("1234");
        for (int usuario = 1; usuario <= 98; usuario++) {
            imagem.memoria.setSenhaUsuario(usuario, "");
        }
        painel = new PainelSimulado("ActiveFull32", SERIAL, "1234", "6.8");
        byte[] vetor = imagem.vetor();
        // dispositivos sem fio apagados (0xFF), como no teste de programação
        Arrays.fill(vetor, 2688, 2880, (byte) 0xFF);
        Arrays.fill(vetor, 5888, 6972, (byte) 0xFF);
        Arrays.fill(vetor, 7008, 7040, (byte) 0xFF);
        painel.setMemoria(vetor);
        // Deletes any stored central with this serial, so the run starts without a saved copy of
        // it.
        ServiceLocator.getCentralService().delete(SERIAL);
    }

    @AfterAll
    static void desligar() throws Exception {
        // The keep-alive is stopped before disconnecting. If the session has already ended, either
        // call may throw, and the exception is ignored.
        try {
            ServiceLocator.getActiveFull32ComunicacaoService().pararThreadControladorKeepAlive();
            ServiceLocator.getActiveFull32ComunicacaoService().desconectar();
        } catch (Exception e) {
            // já desconectado
        }
        if (janela != null) {
            Telas.naTelaEsperando(janela::dispose);
        }
        painel.parar();
    }

    /**
     * Selects the tab by title, so the helper does not depend on the tab order.
     */
    private static void mostrarAba(String titulo) throws Exception {
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        Telas.naTelaEsperando(() -> abas.setSelectedIndex(abas.indexOfTab(titulo)));
    }

    /**
     * The checkbox's grandparent is the block named after the keypad number, which tells the same
     * option name in different keypads apart. The first match is returned; no match fails the
     * test.
     */
    private static JCheckBox opcaoTeclado(PanelTecladoActiveFull32 aba, int teclado, String nome) {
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
        // Returns the pseudoterminal's name, which is chosen in the port combo box below.
        String porta = painel.iniciarSerial(33);
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active Full 32", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = (ActiveFull32View) Telas.esperarJanela(j -> j instanceof ActiveFull32View && j.isShowing(), 10000);
        // itemMenuA is the menu entry that opens the serial port dialog.
        JMenuItem serial = Telas.campo(janela, "itemMenuA");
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
        // Queued because OK starts the connection, and this thread must be free to release the
        // panel once the bar appears.
        SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());
        Telas.esperarJanela(j -> j instanceof BarraDeProgresso, 10000);
        painel.setRetendo(false);

        assertTrue(painel.aguardarComando(0x43, 15000), "sem login no painel");
        byte[] login = painel.getComandosRecebidos(0x43).get(0);
        // The password digits are packed two per byte in BCD: the first two digits fill login[1]
        // and the next two fill login[2]. Masking with 0xFF compares the bytes as unsigned values.
        assertEquals(0x12, login[1] & 0xFF);
        assertEquals(0x34, login[2] & 0xFF);
        // o KP do painel difere do da imagem local: toda a memória é lida e mostrada
        ActiveFull32ProgramacaoTest.esperar(() -> "SERIAL".equals(ActiveFull32ProgramacaoTest.campoNomeParticao(janela, 1).getText()), 40000);
        assertTrue(painel.getComandosRecebidos(0x44).size() > 1);
    }

    @Test
    @Order(2)
    void tecladosMostraAMemoriaEEnviaOQueFoiEditado() throws Exception {
        mostrarAba("Teclados");
        PanelTecladoActiveFull32 aba = Telas.procurar(janela, PanelTecladoActiveFull32.class).get(0);
        JCheckBox particao2 = opcaoTeclado(aba, 1, "particao2");
        JCheckBox particao3 = opcaoTeclado(aba, 1, "particao3");
        // Waits for the panel's value, the inverse of the default, to reach the checkbox.
        ActiveFull32ProgramacaoTest.esperar(() -> particao2.isSelected() == particao2NoPainel, 10000);
        // Partition 3's current state is recorded so the test can flip it and expect the inverse,
        // whichever way it started.
        boolean particao3Antes = Telas.naTela(particao3::isSelected);
        ActiveFull32ProgramacaoTest.esperar(() -> Telas.botoes(janela, "Enviar").get(0).isEnabled(), 15000);

        // Clicking the checkbox changes the program's memory immediately; this is checked before
        // anything is sent.
        Telas.naTelaEsperando(particao3::doClick);
        assertEquals(!particao3Antes, ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesTecladoParticao(1, 3));
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Enviar").get(0).doClick());
        long fim = System.currentTimeMillis() + 30000;
        // Polls the panel until partition 3 leaves its old value or 30 s pass.
        while (System.currentTimeMillis() < fim && new ImagemActiveFull32(painel.getMemoria()).memoria.getOpcoesTecladoParticao(1, 3) == particao3Antes) {
            Thread.sleep(100);
        }
        ImagemActiveFull32 noPainel = new ImagemActiveFull32(painel.getMemoria());
        assertEquals(!particao3Antes, noPainel.memoria.getOpcoesTecladoParticao(1, 3));
        // Partition 2 and the partition name must still hold their panel values after the send.
        assertEquals(particao2NoPainel, noPainel.memoria.getOpcoesTecladoParticao(1, 2));
        assertEquals("SERIAL", noPainel.memoria.getNomeDaParticao(1).replace("\u00ff", ""));
    }

    @Test
    @Order(3)
    void relatorioGeraOPdfComOsEventos() throws Exception {
        // eventos guardados no banco como o "Receber buffer" os deixa (a aba do buffer tem o seu teste)
        for (int id = 1; id <= 3; id++) {
            // Three events with ids 1 to 3 and code 1130 on zones 1 to 3 of partition 1. Their
            // description comes from the program's Contact ID table, so the text checked in the
            // PDF depends on that table.
            Eventos evento = new Eventos();
            evento.setSerial_central_fk(SERIAL);
            evento.setId_evento((long) id);
            evento.setCodigo_evento("1130");
            evento.setDescricao(new TabelaContactID().getDescricaoEvento("1130"));
            evento.setNumero_zona_usuario(String.valueOf(id));
            evento.setNumero_particao("1");
            evento.setData_hora(Timestamp.valueOf(LocalDateTime.of(2024, 6, id, 8, 0, 0)));
            ServiceLocator.getEventoService().create(evento);
        }
        SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Relatório").get(0).doClick());
        RelatorioEventosView tela = (RelatorioEventosView) Telas.esperarJanela(j -> j instanceof RelatorioEventosView, 10000);
        SwingUtilities.invokeLater(() -> Telas.botoes(tela, "Gerar relatório").get(0).doClick());
        // The file chooser is found inside whichever dialog holds it. Its selected file is the
        // path the PDF is written to.
        Window seletor = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar(j, JFileChooser.class).isEmpty(), 30000);
        JFileChooser escolha = Telas.procurar(seletor, JFileChooser.class).get(0);
        File pdf = Telas.naTela(() -> {
            // Any file left at that path is deleted first, so the isFile check below proves this
            // run wrote it.
            File arquivo = escolha.getSelectedFile();
            arquivo.delete();
            escolha.approveSelection();
            return arquivo;
        });
        // fora do Windows o abridor do PDF falha depois de gravar e o programa avisa: o aviso é fechado
        Window aviso = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar(j, JOptionPane.class).isEmpty(), 60000);
        Telas.naTelaEsperando(() -> {
            // Setting the option pane's value closes the warning, and the report window is
            // disposed in the same event-thread task.
            Telas.procurar(aviso, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
            tela.dispose();
        });
        assertTrue(pdf.isFile(), "PDF não gravado em " + pdf);
        // Page 1 is read with the PDF library's text extractor. The reader is closed even if an
        // assertion fails.
        PdfReader leitor = new PdfReader(pdf.getPath());
        try {
            String texto = new PdfTextExtractor(leitor).getTextFromPage(1);
            assertTrue(texto.contains("DISPARO DA ZONA"), texto);
            assertTrue(texto.contains(String.valueOf(SERIAL)), texto);
        } finally {
            leitor.close();
        }
    }
}
