package br.com.BRISARO.programadorLinhaMonitorada.active100;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import br.com.BRISARO.programadorLinhaMonitorada.view.RelatorioEventosView;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import standin.firmwareapi.ApiFirmwareSimulada;

/**
 * Apoio aos testes do buffer de eventos, do relatório e da firmware da Active 100 Bus e da Active 20
 * Bus: a aba do buffer, o PDF do relatório, a API de firmware simulada, a conexão serial pelo menu
 * "Conectar" e a tela da chave beta.
 */
public final class ApoioEventosFirmware {

    static final Path FIRMWARES = Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath();

    private ApoioEventosFirmware() {
    }

    public static ApiFirmwareSimulada iniciarApi() throws Exception {
        ApiFirmwareSimulada api = new ApiFirmwareSimulada(FIRMWARES);
        api.iniciar(0);
        System.setProperty("firmwareApi.url", api.getUrlBase());
        return api;
    }

    /** Mostra a aba do buffer de eventos da janela e devolve o painel dela. */
    public static PanelBufferDeEventos mostrarAbaDoBuffer(JFrame janela) throws Exception {
        PanelBufferDeEventos aba = Telas.procurar(janela.getContentPane(), PanelBufferDeEventos.class).get(0);
        Telas.naTelaEsperando(() -> {
            JTabbedPane abas = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, aba);
            for (int i = 0; i < abas.getTabCount(); i++) {
                if (SwingUtilities.isDescendingFrom(aba, abas.getComponentAt(i))) {
                    abas.setSelectedIndex(i);
                }
            }
        });
        return aba;
    }

    /**
     * "Gerar relatório" na aba do buffer: na tela de filtros aperta "Gerar relatório", aceita o
     * arquivo proposto e devolve o texto do PDF gravado.
     */
    public static String gerarRelatorio(PanelBufferDeEventos aba) throws Exception {
        SwingUtilities.invokeLater(() -> Telas.botoes(aba, "Gerar relatório").get(0).doClick());
        RelatorioEventosView tela = (RelatorioEventosView) Telas.esperarJanela(j -> j instanceof RelatorioEventosView, 15000);
        try {
            CountDownLatch terminou = new CountDownLatch(1);
            SwingUtilities.invokeLater(() -> {
                Telas.botoes(tela.getContentPane(), "Gerar relatório").get(0).doClick();
                terminou.countDown();
            });
            JDialog seletor = (JDialog) Telas.esperarJanela(j -> j instanceof JDialog
                    && !Telas.procurar(((JDialog) j).getContentPane(), JFileChooser.class).isEmpty(), 30000);
            JFileChooser escolha = Telas.procurar(seletor.getContentPane(), JFileChooser.class).get(0);
            AtomicReference<File> arquivo = new AtomicReference<>();
            Telas.naTelaEsperando(() -> {
                File proposto = escolha.getSelectedFile();
                arquivo.set(proposto.getName().contains(".pdf") ? proposto : new File(proposto.getPath() + ".pdf"));
                arquivo.get().delete();
                escolha.approveSelection();
            });
            // fora do Windows o abridor do PDF falha e o programa avisa: as mensagens são respondidas
            long prazo = System.currentTimeMillis() + 30000;
            while (!terminou.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < prazo) {
                responderMensagens();
            }
            if (terminou.getCount() != 0 || !arquivo.get().isFile()) {
                throw new AssertionError("PDF não gravado em " + arquivo.get());
            }
            PdfReader leitor = new PdfReader(arquivo.get().getPath());
            try {
                StringBuilder texto = new StringBuilder();
                PdfTextExtractor extrator = new PdfTextExtractor(leitor);
                for (int pagina = 1; pagina <= leitor.getNumberOfPages(); pagina++) {
                    texto.append(extrator.getTextFromPage(pagina)).append('\n');
                }
                return texto.toString();
            } finally {
                leitor.close();
            }
        } finally {
            SwingUtilities.invokeAndWait(tela::dispose);
        }
    }

    /** Fecha (com a primeira opção) as mensagens JOptionPane visíveis. */
    static void responderMensagens() throws Exception {
        Telas.naTelaEsperando(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    for (JOptionPane painel : Telas.procurar(((JDialog) w).getContentPane(), JOptionPane.class)) {
                        Object[] opcoes = painel.getOptions();
                        painel.setValue(opcoes == null ? Integer.valueOf(JOptionPane.OK_OPTION) : opcoes[0]);
                    }
                }
            }
        });
    }

    /** Abre a janela do modelo pelo botão da janela principal (central nova). */
    public static JFrame abrirPelaJanelaPrincipal(String descricao, Class<? extends JFrame> tipo) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral(descricao, 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return (JFrame) Telas.esperarJanela(tipo::isInstance, 10000);
    }

    /** "Conectar" > "Serial": escolhe a porta e a senha na tela da porta e aperta OK. */
    public static void conectarSerial(JFrame janela, String nomeBotaoConexao, String nomeMenu, String porta, String senha) throws Exception {
        AbstractButton conectar = Telas.procurar(janela, AbstractButton.class).stream()
                .filter(b -> nomeBotaoConexao.equals(b.getName())).findFirst().get();
        SwingUtilities.invokeAndWait(conectar::doClick);
        JPopupMenu menu = Telas.campo(janela, nomeMenu);
        JMenuItem serial = Telas.procurar(menu, JMenuItem.class).stream().filter(i -> "Serial".equals(i.getText())).findFirst().get();
        SwingUtilities.invokeLater(serial::doClick);
        Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 15000);
        JComboBox<?> portas = Telas.procurar(dialogo, JComboBox.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            portas.setSelectedItem(porta);
            Telas.procurar(dialogo, JPasswordField.class).get(0).setText(senha);
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());
    }

    /** Na tela da chave beta, digita a chave (o botão só se habilita a partir do 9º caractere) e aperta "Verificar". */
    public static void digitarChaveBeta(String chave) throws Exception {
        Window tela = Telas.esperarJanela(j -> j instanceof KeyBetaView, 15000);
        JTextField campo = Telas.campo(tela, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(tela, "botaoVerificar");
        SwingUtilities.invokeAndWait(() -> {
            for (char c : chave.toCharArray()) {
                campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        if (!Apoio.aguardar(verificar::isEnabled, 5000)) {
            throw new AssertionError("botão Verificar não habilitou");
        }
        SwingUtilities.invokeLater(verificar::doClick);
    }
}
