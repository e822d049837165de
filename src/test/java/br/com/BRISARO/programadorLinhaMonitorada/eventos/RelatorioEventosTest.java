/*
 * Checks the event report PDF. A BeforeAll step recreates one ACTIVE_100 central, names partition
 * 1, zone 3 and user 5 in its memory and stores four events on four days. Each test opens
 * RelatorioEventosView through ControleRelatorioEventos, fills the filters, presses "Gerar
 * relatório" and approves the proposed file. It then reads the written PDF's text page by page and
 * checks it for the expected lines.
 */
package br.com.BRISARO.programadorLinhaMonitorada.eventos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleRelatorioEventos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.RelatorioEventosService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active100AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.RelatorioEventosView;

import java.io.File;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * Relatório de eventos: a tela de filtros gera, pelo serviço e pelo .jasper do classpath, o PDF com
 * as linhas dos eventos guardados da central.
 */
class RelatorioEventosTest {

    private static final long SERIAL = 1000000401L;
    private static final String CLIENTE = "Cliente Relatorio";
    /**
     * Set once in the BeforeAll step and shared by both tests.
     */
    private static Central central;
    private static Active100AcessoMemoriaService memoria;

    @BeforeAll
    static void prepararCentralComEventos() throws Exception {
        central = new Central();
        central.setSerial(SERIAL);
        central.setModelo(EnumCentrais.ACTIVE_100.getNumericValue());
        central.setNome_Cliente(CLIENTE);
        central.setVersao("6.8");
        central.setSenha("");
        central.setSalvarSenha("F");
        // apagar a central apaga também os eventos dela (chave estrangeira em cascata)
        ServiceLocator.getCentralService().delete(SERIAL);
        ServiceLocator.getCentralService().create(central);

        memoria = new Active100AcessoMemoriaService();
        // The cast holds only if an ACTIVE_100 central's memory is an E2PROMActive100; the names
        // set next go into that memory, which the report then shows as "3 - SALA", "5 - MARIA" and
        // "1 - CASA".
        memoria.setMemoria((E2PROMActive100) central.getE2Prom());
        memoria.setNomeDaParticao(1, "CASA");
        memoria.setNomeDaZona(3, "SALA");
        memoria.setNomeUsuario(5, "MARIA");

        // Event 1 is zone 3 on 10/03, events 2 and 4 are user 5 on 11/03 and 13/03, and event 3 is
        // zone 0 on 12/03.
        guardarEvento(1, "1130", 3, 1, LocalDateTime.of(2024, 3, 10, 10, 0, 0));
        guardarEvento(2, "1401", 5, 1, LocalDateTime.of(2024, 3, 11, 12, 0, 0));
        guardarEvento(3, "1302", 0, 1, LocalDateTime.of(2024, 3, 12, 8, 30, 0));
        guardarEvento(4, "3401", 5, 1, LocalDateTime.of(2024, 3, 13, 18, 45, 0));
    }

    private static void guardarEvento(long id, String codigo, int zonaUsuario, int particao, LocalDateTime quando) throws Exception {
        Eventos evento = new Eventos();
        evento.setSerial_central_fk(SERIAL);
        evento.setId_evento(id);
        evento.setCodigo_evento(codigo);
        // Descriptions come from TabelaContactID, the same table the program uses, so the asserted
        // texts match what it stores.
        evento.setDescricao(new TabelaContactID().getDescricaoEvento(codigo));
        evento.setNumero_zona_usuario(String.valueOf(zonaUsuario));
        evento.setNumero_particao(String.valueOf(particao));
        evento.setData_hora(Timestamp.valueOf(quando));
        ServiceLocator.getEventoService().create(evento);
    }

    @Test
    void relatorioSemFiltrosListaTodosOsEventos() throws Exception {
        // An empty filler leaves every filter at its default.
        String texto = gerarRelatorio(tela -> {
        });

        assertTrue(texto.contains("Relatório de eventos"), texto);
        assertTrue(texto.contains(CLIENTE), texto);
        assertTrue(texto.contains(String.valueOf(SERIAL)), texto);
        assertTrue(texto.contains("DISPARO DA ZONA"), texto);
        assertTrue(texto.contains("3 - SALA"), texto);
        assertTrue(texto.contains("DESARME POR USUÁRIO"), texto);
        assertTrue(texto.contains("5 - MARIA"), texto);
        assertTrue(texto.contains("1 - CASA"), texto);
        assertTrue(texto.contains("PROBLEMA DE BATERIA"), texto);
        assertTrue(texto.contains("10/03/2024 10:00:00"), texto);
        assertTrue(texto.contains("11/03/2024 12:00:00"), texto);
        assertTrue(texto.contains("12/03/2024 08:30:00"), texto);
        assertTrue(texto.contains("13/03/2024 18:45:00"), texto);
    }

    @Test
    void relatorioComPeriodoEUsuarioListaSoOsEventosQueAtendem() throws Exception {
        String texto = gerarRelatorio(tela -> {
            List<JTextField> campos = TelasDeTeste.componentes(tela.getContentPane(), JTextField.class);
            // Filtering by user 5 with 11/03 00:00 to 13/03 23:59:59 keeps events 2 and 4: event 3
            // is inside the period but is zone 0, and event 1 fails both filters.
            campos.get(1).setText("5"); // zona/usuário
            TelasDeTeste.componente(tela.getContentPane(), JCheckBox.class).doClick(); // filtrar por período
            List<JSpinner> periodo = TelasDeTeste.componentes(tela.getContentPane(), JSpinner.class);
            // Spinners 0 and 1 get the start moment, 2 and 3 the end moment.
            periodo.get(0).setValue(data(LocalDateTime.of(2024, 3, 11, 0, 0, 0)));
            periodo.get(1).setValue(data(LocalDateTime.of(2024, 3, 11, 0, 0, 0)));
            periodo.get(2).setValue(data(LocalDateTime.of(2024, 3, 13, 23, 59, 59)));
            periodo.get(3).setValue(data(LocalDateTime.of(2024, 3, 13, 23, 59, 59)));
        });

        assertTrue(texto.contains("11/03/2024 12:00:00"), texto);
        assertTrue(texto.contains("13/03/2024 18:45:00"), texto);
        assertFalse(texto.contains("10/03/2024"), texto);
        assertFalse(texto.contains("12/03/2024"), texto);
        assertFalse(texto.contains("DISPARO DA ZONA"), texto);
    }

    private static Date data(LocalDateTime quando) {
        // Uses the default zone, as Timestamp.valueOf does when the events are stored, so filter
        // bounds and stored times agree.
        return Date.from(quando.atZone(ZoneId.systemDefault()).toInstant());
    }

    interface Filtros {
        void preencher(RelatorioEventosView tela);
    }

    /**
     * Abre a tela como o controle da central faz, preenche os filtros, pressiona "Gerar relatório",
     * aceita o arquivo proposto e devolve o texto do PDF gravado.
     */
    private static String gerarRelatorio(Filtros filtros) throws Exception {
        // Fails early with a clear message when the compiled report is missing from the classpath.
        assertNotNull(RelatorioEventosService.class.getResource("/Relatorio/relatorioEventos.jasper"), "o build não compilou o relatório");
        // The file the approved proposal is expected to write; deleting it first means isFile
        // below proves this run wrote it.
        File pdf = new File(System.getProperty("user.dir"), "Relatorio/" + EnumCentrais.ACTIVE_100.getNomeClasse() + "/" + CLIENTE + ".pdf");
        pdf.delete();
        // Built on the event thread, with only the central and memory given.
        SwingUtilities.invokeLater(() -> new ControleRelatorioEventos(null, central, null, memoria));
        RelatorioEventosView tela = TelasDeTeste.esperarJanela(RelatorioEventosView.class, t -> true, 10000);
        try {
            TelasDeTeste.noEdt(() -> {
                filtros.preencher(tela);
                return null;
            });
            // doClick runs the action on the event thread, so the latch reaches zero only when the
            // whole generation, including any dialogs it opened, has returned.
            CountDownLatch terminou = new CountDownLatch(1);
            SwingUtilities.invokeLater(() -> {
                TelasDeTeste.botao(tela.getContentPane(), "Gerar relatório").doClick();
                terminou.countDown();
            });
            // Waits up to 30 s for a dialog whose content holds a JFileChooser.
            JDialog seletor = TelasDeTeste.esperarJanela(JDialog.class,
                    d -> !TelasDeTeste.componentes(d.getContentPane(), JFileChooser.class).isEmpty(), 30000);
            JFileChooser escolha = TelasDeTeste.componente(seletor.getContentPane(), JFileChooser.class);
            TelasDeTeste.noEdt(() -> {
                escolha.approveSelection();
                return null;
            });
            // fora do Windows o abridor do PDF falha e o programa avisa: as mensagens são respondidas
            long prazo = System.currentTimeMillis() + 30000;
            // Waits in 100 ms steps for up to 30 s, answering message dialogs between steps so the
            // action can finish.
            while (!terminou.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < prazo) {
                TelasDeTeste.responderMensagens();
            }
            assertTrue(terminou.getCount() == 0, "o relatório não terminou");
            assertTrue(pdf.isFile(), "PDF não gravado em " + pdf);
            PdfReader leitor = new PdfReader(pdf.getPath());
            try {
                StringBuilder texto = new StringBuilder();
                PdfTextExtractor extrator = new PdfTextExtractor(leitor);
                // PDF pages are numbered from 1.
                for (int pagina = 1; pagina <= leitor.getNumberOfPages(); pagina++) {
                    texto.append(extrator.getTextFromPage(pagina)).append('\n');
                }
                return texto.toString();
            } finally {
                leitor.close();
            }
        } finally {
            TelasDeTeste.noEdt(() -> {
                tela.dispose();
                return null;
            });
        }
    }
}
