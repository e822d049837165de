/*
 * Checks M-300+ rules without a panel: the block lists built to read and write the customer and
 * communication tabs, the decoding of a monitoring packet into the monitor window, and the
 * decoding of a diagnostic packet into GPRS labels. Each test builds its own objects; the last two
 * create real Swing windows and dispose them.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoM300;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarM300;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.DiagnosticoM300View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/**
 * Regras da M-300+ em que os trabalhos se apoiam: a lista de blocos das duas abas (só os alterados
 * ao enviar) e a leitura de toda a memória, a leitura do bloco de monitoramento e a do
 * diagnóstico GPRS.
 */
class M300RegrasTest {

    /**
     * Bytes 0 and 1 of a block hold a big-endian address, and byte 2 holds its length. The & 0xFF
     * masks keep Java's signed bytes in 0..255, so 0x01, 0x2C gives 1*256 + 44 = 300.
     */
    private static int endereco(byte[] bloco) {
        return (bloco[0] & 0xFF) * 256 + (bloco[1] & 0xFF);
    }

    @Test
    void asDuasAbasCobremAsQuinzeLinhasEEnviamSoOBlocoAlterado() throws Exception {
        ImagemM300 imagem = new ImagemM300();
        // Read blocks must be contiguous from address 0, each starting where the previous one
        // ended, and together cover 15 × 16 = 240 bytes. getTodosDados must return the same number
        // of blocks.
        List<byte[]> leitura = imagem.memoria.getDadosAbasClienteComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER);
        int proximo = 0;
        for (byte[] bloco : leitura) {
            assertEquals(proximo, endereco(bloco));
            proximo += bloco[2] & 0xFF;
        }
        assertEquals(15 * 16, proximo);
        assertEquals(leitura.size(), imagem.memoria.getTodosDados(new ArrayList<>()).size());

        // With nothing changed the write list is empty. After the account changes it holds exactly
        // one block, whose range from its start up to start plus length contains END_CONTA.
        assertTrue(imagem.memoria.getDadosAbasClienteComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER).isEmpty());
        imagem.memoria.setConta("9876");
        List<byte[]> escrita = imagem.memoria.getDadosAbasClienteComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
        assertEquals(1, escrita.size());
        int inicio = endereco(escrita.get(0));
        assertTrue(inicio <= E2PROMM300.END_CONTA && E2PROMM300.END_CONTA < inicio + (escrita.get(0)[2] & 0xFF));
    }

    @Test
    void blocoDeMonitoramentoMostraDownloadEPgms() throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_V3);
        ServiceLocator.getM300AcessoMemoriaService().setMemoria((E2PROMM300) central.getE2Prom());
        Map<String, String> parametros = new HashMap<>();
        parametros.put("permissaoMonitorar", "TTTTT");
        ControleMonitorarM300 controle = new ControleMonitorarM300(parametros, central);
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JFrame tela = controle.getCentralView();
        try {
            // 300 s de download em andamento, entradas 1 e 0, PGM 1 acionada, PGMs 1 e 2 controláveis
            byte[] dados = {0x01, 0x2C, 0x01, 0x10, 0x01, 0x03, 0x00};
            // The first two bytes give 0x012C = 1*256 + 44 = 300 s, which must appear as 00:05:00
            // with the download button reading "Finalizar"; PGM 1's on button must be disabled and
            // its off button enabled.
            Telas.naTelaEsperando(() -> controle.atualizarDaDosTela(dados));

            assertEquals("00:05:00", Telas.naTela(() -> ((JLabel) Telas.campo(tela, "lblTempoDownload")).getText()));
            assertEquals("Finalizar", Telas.naTela(() -> ((JButton) Telas.campo(tela, "btnIniciarDownload")).getText()));
            assertFalse(Telas.naTela(() -> ((JButton) Telas.campo(tela, "btnAcionarPgm1")).isEnabled()));
            assertTrue(Telas.naTela(() -> ((JButton) Telas.campo(tela, "btnDesacionarPgm1")).isEnabled()));
            assertTrue(Telas.naTela(() -> ((JButton) Telas.campo(tela, "btnAcionarPgm2")).isEnabled()));
        } finally {
            Telas.naTelaEsperando(tela::dispose);
        }
    }

    @Test
    void diagnosticoLeOsValoresGprsNasSuasPosicoes() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("serial", "0");
        ControleCentralM300 central = new ControleCentralM300(parametros);
        ControleDiagnosticoM300 controle = new ControleDiagnosticoM300(central);
        // The view is built on the event thread with no parent. The controller's private
        // diagnosticoView field is then set by reflection, so atualizarDaDosTela updates this
        // window.
        DiagnosticoM300View tela = Telas.naTela(() -> new DiagnosticoM300View(null, false, controle));
        Field campo = ControleDiagnosticoM300.class.getDeclaredField("diagnosticoView");
        campo.setAccessible(true);
        campo.set(controle, tela);

        // A 64-byte packet, zero except at offsets 26, 27, 29, 30 and 31. Byte 30 = 0x25 must read
        // "25", and the packet must yield operator "TIM.".
        byte[] dados = new byte[64];
        dados[26] = 7;
        dados[27] = 2;
        dados[29] = 1;
        dados[30] = 0x25;
        dados[31] = 4;
        Telas.naTelaEsperando(() -> controle.atualizarDaDosTela(dados));

        assertEquals("25", Telas.naTela(() -> ((JLabel) Telas.campo(tela, "gprsSignalValueLabel")).getText()));
        assertEquals("TIM.", Telas.naTela(() -> ((JLabel) Telas.campo(tela, "operatorValueLabel")).getText()));
        Telas.naTelaEsperando(tela::dispose);
    }
}
