/*
 * Drives "Receber buffer" end to end. The simulated panel is loaded with ten events and served
 * over TCP, and the model's controller is built by reflection from a parameter map. Its window is
 * created and the Ethernet connection runs on a daemon thread until the panel sees the login. The
 * test then selects the buffer tab, clicks the button and waits for ten table rows. Finally it
 * checks the 0x48 requests the panel received, the events stored in the database and the table
 * cells, and encerrar undoes the connection, window and panel in that order.
 */
package br.com.BRISARO.programadorLinhaMonitorada.eventos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * "Receber buffer" de uma central ligada ao painel simulado: os eventos do painel são pedidos em
 * blocos (0x48) até a marca de fim, guardados no banco e listados na aba do buffer.
 */
class BufferEventosTest {

    private static final long SERIAL = 1000000402L;
    /**
     * Ten events with blocks of 8 give exactly two requests.
     */
    private static final int QUANTIDADE = 10;
    private static final EnumCentrais MODELO = EnumCentrais.ACTIVE_FULL_32;

    private PainelSimulado painel;
    private IControleCentral controle;

    @AfterEach
    void encerrar() throws Exception {
        // Disconnects only while still connected, and disposes the window on the event thread.
        if (controle != null && controle.getCentral().isConectada()) {
            controle.desconectar();
        }
        if (controle != null && controle.getCentralView() != null) {
            TelasDeTeste.noEdt(() -> {
                controle.getCentralView().dispose();
                return null;
            });
        }
        if (painel != null) {
            painel.parar();
        }
    }

    @Test
    void receberBufferGuardaEListaOsEventosDoPainel() throws Exception {
        // apagar a central apaga também os eventos dela (chave estrangeira em cascata)
        ServiceLocator.getCentralService().delete(SERIAL);
        painel = new PainelSimulado(MODELO.getNomeClasse(), SERIAL, "1234", "6.8");
        String[] codigos = {"1130", "3130", "1401", "3401", "1302"};
        for (int id = 1; id <= QUANTIDADE; id++) {
            // Codes rotate by id % 5, so id 1 gets "3130" and id 2 gets "1401"; day and second
            // both equal the id, e.g. id 1 is 01/05/2024 09:30:01.
            painel.adicionarEvento(id, codigos[id % codigos.length], id, 1, LocalDateTime.of(2024, 5, id, 9, 30, id));
        }
        // The returned port is the one passed on to the controller.
        int porta = painel.iniciarTcp(0, true);

        // como a linha de comando abre a central: controle, tela, permissões e conexão pela rede
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Central");
        parametros.put("modelo", MODELO.getNomeClasse());
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "6.8");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Buffer");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The class name is the controller package + "ControleCentral" + the model's class name,
        // built through its constructor taking Object with the map.
        controle = (IControleCentral) Class.forName(IControleCentral.class.getPackageName() + ".ControleCentral" + MODELO.getNomeClasse())
                .getConstructor(Object.class).newInstance(parametros);
        controle.criarViewProduto();
        controle.configurarTelaDeAcordoComPermissoes("T");
        // a barra "Iniciando a comunicação" é modal e prende quem conecta até a resposta do login
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "conexaoDoTeste");
        // Daemon, so a connection stuck behind the modal bar cannot keep the JVM alive.
        conexao.setDaemon(true);
        conexao.start();
        // 0x43 is the login command the panel must receive.
        assertTrue(painel.aguardarComando(0x43, 10000), "sem login no painel");
        // o programa tem uma só conexão com o banco: o teste não o lê enquanto a central é guardada após o login
        Thread.sleep(1500);
        // Answers any message dialogs left open after login.
        TelasDeTeste.responderMensagens();

        PanelBufferDeEventos aba = TelasDeTeste.componente(controle.getCentralView().getContentPane(), PanelBufferDeEventos.class);
        JTable tabela = TelasDeTeste.componente(aba, JTable.class);
        TelasDeTeste.noEdt(() -> {
            // Selects whichever tab contains the buffer panel, so the button and table are on
            // screen.
            JTabbedPane abas = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, aba);
            for (int i = 0; i < abas.getTabCount(); i++) {
                if (SwingUtilities.isDescendingFrom(aba, abas.getComponentAt(i))) {
                    abas.setSelectedIndex(i);
                }
            }
            return null;
        });
        // Queued with invokeLater so the test thread goes straight on to polling the table.
        SwingUtilities.invokeLater(() -> TelasDeTeste.botao(aba, "Receber buffer").doClick());

        // The row count is read on the event thread every 100 ms for up to 30 s.
        esperar(() -> TelasDeTeste.noEdt(() -> tabela.getRowCount()) == QUANTIDADE, 30000, "tabela sem os eventos");

        List<byte[]> pedidos = painel.getComandosRecebidos(0x48);
        assertEquals(2, pedidos.size(), "um bloco de 8 eventos e o bloco com a marca de fim");
        assertArrayEquals(new byte[]{0x48, 8, 0, 0, 0, 0}, pedidos.get(0));
        // The second request starts at 8, the id after the first block of eight.
        assertArrayEquals(new byte[]{0x48, 8, 0, 0, 0, 8}, pedidos.get(1));

        List<Eventos> guardados = ServiceLocator.getEventoService()
                .readById(SERIAL, controle.getMemoriaService(), (byte) MODELO.getNumericValue()).getEntidades();
        List<Long> ids = new ArrayList<>();
        for (Eventos e : guardados) {
            ids.add(e.getId_evento());
        }
        assertEquals(List.of(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L), ids);
        // Events come back in id order, and id 1 holds "3130" from codigos[1 % 5].
        assertEquals("3130", guardados.get(0).getCodigo_evento());
        assertEquals("RESTAURAÇÃO DA ZONA", guardados.get(0).getDescricao());
        assertEquals(LocalDateTime.of(2024, 5, 1, 9, 30, 1), guardados.get(0).getData_hora().toLocalDateTime());

        assertEquals(1L, TelasDeTeste.noEdt(() -> tabela.getValueAt(0, 0)));
        assertEquals("RESTAURAÇÃO DA ZONA", TelasDeTeste.noEdt(() -> tabela.getValueAt(0, 2)));
        assertEquals("DESARME POR USUÁRIO", TelasDeTeste.noEdt(() -> tabela.getValueAt(1, 2)));
        // Column 5 shows the date as dd/MM/yyyy HH:mm:ss.
        assertEquals("01/05/2024 09:30:01", TelasDeTeste.noEdt(() -> tabela.getValueAt(0, 5)));
    }

    interface Condicao {
        /**
         * Lets the condition throw, as noEdt does.
         */
        boolean valer() throws Exception;
    }

    /**
     * Checks the condition before the deadline, so a condition already true passes at once;
     * otherwise polls every 100 ms and fails with the given text.
     */
    private static void esperar(Condicao condicao, long prazoMs, String falha) throws Exception {
        long fim = System.currentTimeMillis() + prazoMs;
        while (!condicao.valer()) {
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError(falha);
            }
            Thread.sleep(100);
        }
    }
}
