/*
 * Checks three Active 20 Ultra rules without a live panel. The first edits one field per tab
 * through Active20UltraAcessoMemoriaService and diffs the E2PROM programming matrix before and
 * after each edit to find the rows that changed. It then asserts that the read requests the
 * service builds for that tab cover every one of those rows. The second feeds a hand-built state
 * frame to the monitoring controller and checks the resulting label texts. The third checks the
 * bitmask that ComandoActive20Ultra builds for inhibited zones.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.MonitorarActive20UltraView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Regras da Active 20 Ultra em que os trabalhos se apoiam: os blocos lidos de cada aba contêm os campos
 * da aba, a leitura do quadro de estado na tela de monitoramento e a máscara de zonas inibidas.
 */
class RegrasActive20UltraTest {

    /**
     * Works like a Consumer of the service, except that it may throw checked exceptions, which the
     * service setters used in the loop can declare.
     */
    private interface Edicao {
        void editar(Active20UltraAcessoMemoriaService servico) throws Exception;
    }

    @Test
    void blocosLidosDeCadaAbaContemOsCamposDaAba() throws Exception {
        E2PROMActive20Ultra memoria = new E2PROMActive20Ultra();
        Active20UltraAcessoMemoriaService servico = new Active20UltraAcessoMemoriaService();
        servico.setMemoria(memoria);

        // LinkedHashMap keeps the tabs in insertion order, so a failure always shows up at the
        // same tab. leituras is only looked up by the same key, so a plain HashMap is enough for
        // it.
        Map<String, Edicao> edicoes = new LinkedHashMap<>();
        // Each function receives a new empty list and returns the list of read requests that the
        // loop checks. Every returned request is expected to be a three-byte array.
        Map<String, Function<ArrayList<byte[]>, ArrayList<byte[]>>> leituras = new HashMap<>();
        edicoes.put("Cliente", s -> s.setNomeDaParticao1("SALA"));
        leituras.put("Cliente", l -> servico.getDadosAbaCliente(l, EnumTipoDeAcessoMemoria.LER));
        edicoes.put("Zona", s -> s.setNomeDaZona(5, "PORTA"));
        leituras.put("Zona", l -> servico.getDadosAbaZona(l, EnumTipoDeAcessoMemoria.LER));
        edicoes.put("Usuario", s -> s.setSenhaUsuario(40, "482915"));
        leituras.put("Usuario", l -> servico.getDadosAbaUsuario(l, EnumTipoDeAcessoMemoria.LER));
        edicoes.put("Tempos", s -> s.setTempoEntrada1("45"));
        leituras.put("Tempos", l -> servico.getDadosAbaTempos(l, EnumTipoDeAcessoMemoria.LER));
        edicoes.put("Comunicacao", s -> s.setIP1Destino("10.0.0.9"));
        leituras.put("Comunicacao", l -> servico.getDadosAbaComunicacao(l, EnumTipoDeAcessoMemoria.LER));
        edicoes.put("Teclados", s -> s.setMensagem1Teclado("BEM VINDO"));
        leituras.put("Teclados", l -> servico.getDadosAbaTeclados(l, EnumTipoDeAcessoMemoria.LER));
        edicoes.put("PGM", s -> s.setNomePGM(2, "SIRENE"));
        leituras.put("PGM", l -> servico.getDadosAbaPGM(l, EnumTipoDeAcessoMemoria.LER));

        for (Map.Entry<String, Edicao> edicao : edicoes.entrySet()) {
            // The memory is not reset between tabs, so edits pile up. Taking a fresh snapshot
            // before each edit makes the diff count only the current edit. copiar clones every
            // row, so the snapshot stays unchanged even if the edit writes into the row arrays
            // that getMatrizProgramacao returns.
            byte[][] antes = copiar(memoria.getMatrizProgramacao());
            edicao.getValue().editar(servico);
            Set<Integer> alteradas = new TreeSet<>();
            byte[][] depois = memoria.getMatrizProgramacao();
            // One changed byte anywhere in a row marks the whole row. The TreeSet keeps row
            // numbers sorted so the failure message is readable.
            for (int linha = 0; linha < depois.length; linha++) {
                for (int coluna = 0; coluna < depois[linha].length; coluna++) {
                    if (antes[linha][coluna] != depois[linha][coluna]) {
                        alteradas.add(linha);
                    }
                }
            }
            Set<Integer> lidas = new TreeSet<>();
            for (byte[] bloco : leituras.get(edicao.getKey()).apply(new ArrayList<>())) {
                // cada pedido de leitura é {linha, coluna inicial 0, 24 bytes}
                assertEquals(3, bloco.length, edicao.getKey());
                assertEquals(0, bloco[1], edicao.getKey());
                // The requested length must equal the matrix column count, so every request reads
                // a whole row starting at column 0.
                assertEquals(EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz(), bloco[2], edicao.getKey());
                // The row number is read as unsigned, so rows above 127 are not turned into
                // negative numbers by the signed byte.
                lidas.add(Byte.toUnsignedInt(bloco[0]));
            }
            // An edit that changed no byte would leave alteradas empty, and containsAll would then
            // pass without checking anything.
            assertFalse(alteradas.isEmpty(), edicao.getKey());
            // Only containment is required. A tab may read more rows than a single edit touches,
            // but it must read every row that edit changed.
            assertTrue(lidas.containsAll(alteradas), "aba " + edicao.getKey() + ": linhas " + alteradas + " fora da leitura " + lidas);
        }
    }

    /**
     * Makes a deep copy by cloning each row on its own, so later writes to the original rows do
     * not show up in the copy. Rows may have different lengths.
     */
    private static byte[][] copiar(byte[][] matriz) {
        byte[][] copia = new byte[matriz.length][];
        for (int i = 0; i < matriz.length; i++) {
            copia[i] = matriz[i].clone();
        }
        return copia;
    }

    @Test
    void quadroDeEstadoEMostradoNaTelaDeMonitoramento() throws Exception {
        // The central looked up with serial "0" supplies the E2PROM. The shared memory service is
        // pointed at that same memory before the controller is built.
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_20_ULTRA);
        // como a janela da central, que aponta o serviço de memória para a central aberta
        ServiceLocator.getActive20UltraAcessoMemoriaService().setMemoria((E2PROMActive20Ultra) central.getE2Prom());
        Map<String, String> parametros = new HashMap<>();
        parametros.put("serial", "0");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The two-argument constructor takes an already loaded central. This test opens no
        // connection, and the frame is pushed in by hand further down.
        ControleMonitorarActive20Ultra controle = new ControleMonitorarActive20Ultra(parametros, central);
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The try/finally disposes the view even when an assertion fails, so the window does not
        // outlive the test.
        MonitorarActive20UltraView tela = (MonitorarActive20UltraView) controle.getCentralView();
        try {
            // quadro como o serviço o entrega: data/hora BCD em 2..7, bateria em 8, PGMs em 9,
            // partições em 9+n, nibbles das zonas a partir de 27 e zonas inibíveis a partir de 100
            byte[] quadro = new byte[120];
            // Each BCD byte is printed as its two hex digits. For example, 0x17, 0x12, 0x26, 0x10,
            // 0x30, 0x05 is expected as "17/12/26 10:30:05".
            byte[] dataHora = {0x17, 0x12, 0x26, 0x10, 0x30, 0x05};
            System.arraycopy(dataHora, 0, quadro, 2, dataHora.length);
            // The battery byte 182 is expected as "13.0 V" or "13,0 V". The regex accepts either
            // decimal separator, since the locale decides which one the label uses.
            quadro[8] = (byte) 182;
            // With 0x02 in the PGM byte, the test expects PGM 1 to read "Desligada" and PGM 2 to
            // read "Ligada".
            quadro[9] = 0x02;
            // Partition n is at byte 9+n. Byte 10 set to 0x01 makes partition 1 "Armada", while
            // byte 11 stays 0 and partition 2 reads "Desarmada".
            quadro[10] = 0x01;
            // With 0x01 in the first zone byte, zone 1 reads "Fechada" and zone 2 reads "Aberta
            // (1)". In this layout zone 1 therefore sits in the high nibble and zone 2 in the low
            // nibble.
            quadro[27] = 0x01;
            // 0x02 at byte 100 adds the "(inibível)" suffix to zone 2 only. Zone 1 keeps its plain
            // "Fechada" text.
            quadro[100] = 0x02;
            // atualizarDaDosTela changes Swing labels, so it runs on the event thread. The test
            // waits for it before reading the labels.
            SwingUtilities.invokeAndWait(() -> controle.atualizarDaDosTela(quadro));

            assertEquals("17/12/26 10:30:05", ((JLabel) Telas.campo(tela, "rotuloDataHora")).getText());
            assertTrue(((JLabel) Telas.campo(tela, "rotuloBateria")).getText().matches("Bateria: 13[.,]0 V"));
            JLabel[] particoes = Telas.campo(tela, "rotuloStatusParticao");
            assertEquals("Armada", particoes[1].getText());
            assertEquals("Desarmada", particoes[2].getText());
            JLabel[] pgms = Telas.campo(tela, "rotuloStatusPgm");
            assertEquals("Desligada", pgms[1].getText());
            assertEquals("Ligada", pgms[2].getText());
            JLabel[] zonas = Telas.campo(tela, "rotuloStatusZona");
            assertEquals("Fechada", zonas[1].getText());
            assertEquals("Aberta (1) (inibível)", zonas[2].getText());
        } finally {
            SwingUtilities.invokeAndWait(tela::dispose);
        }
    }

    @Test
    void zonasInibidasViramUmBitPorZona() throws Exception {
        Map<Integer, Boolean> inibidas = new HashMap<>();
        for (int zona = 1; zona <= MonitorarActive20UltraView.NUMERO_ZONAS; zona++) {
            // Only zones 1, 10 and the last zone are set to true, which covers the first byte, the
            // second byte and the end of the mask.
            inibidas.put(zona, zona == 1 || zona == 10 || zona == MonitorarActive20UltraView.NUMERO_ZONAS);
        }
        byte[] comando = new ComandoActive20Ultra().montarComandoInibirZona(inibidas);
        // The expected command is 14 bytes: the leading 0x52 followed by 13 mask bytes.
        byte[] esperado = new byte[14];
        esperado[0] = 0x52;
        // zona n: bit 0x80 >> ((n - 1) % 8) do byte (n - 1) / 8
        esperado[1] = (byte) 0x80;
        esperado[2] = (byte) 0x40;
        int ultima = MonitorarActive20UltraView.NUMERO_ZONAS - 1;
        // The last zone uses |= because its bit may land in a byte that already holds another set
        // zone.
        esperado[1 + ultima / 8] |= (byte) (0x80 >> (ultima % 8));
        assertArrayEquals(esperado, comando);
    }
}
