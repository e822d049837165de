/*
 * Checks three M-300 Flex rules through the real memory image and the monitoring and diagnostic
 * controllers. The first is which address blocks each tab reads, and which it sends on write. The
 * second is how an 8-byte monitoring block colours the status panels, and the third is at which
 * byte offsets the diagnostic view reads its values. A block is a byte array whose first two bytes
 * are its start address, high byte first, and whose third byte is taken as its byte count. Screen
 * work runs on the event thread through Telas, and each test disposes the window it opens.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300flex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.DiagnosticoM300FlexView;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.MonitorarM300FlexView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/**
 * Regras da M-300 Flex em que os trabalhos se apoiam: a lista de blocos de cada aba (só os
 * alterados ao enviar), a leitura do bloco de monitoramento e a do diagnóstico.
 */
class M300FlexRegrasTest {

    /**
     * Rebuilds the 16-bit start address from the first two bytes, high byte first. Each byte is
     * masked with 0xFF so a negative Java byte counts as 0 to 255. For example, bytes 0x00,0x80
     * give 0*256+128 = 128, and 0x01,0x14 give 1*256+20 = 276.
     */
    private static int endereco(byte[] bloco) {
        return (bloco[0] & 0xFF) * 256 + (bloco[1] & 0xFF);
    }

    /**
     * Adds up the third byte of every block, masked to 0 to 255, giving the number of bytes the
     * whole list covers; an empty list gives 0.
     */
    private static int total(List<byte[]> blocos) {
        int soma = 0;
        for (byte[] bloco : blocos) {
            soma += bloco[2] & 0xFF;
        }
        return soma;
    }

    @Test
    void cadaAbaLeSuasFaixasEEnviaSoOBlocoAlterado() throws Exception {
        // A fresh image with nothing changed yet, which the write-mode checks below depend on.
        ImagemM300Flex imagem = new ImagemM300Flex();
        // In read mode the communication tab asks for its whole range: the first block starts at
        // 128 and all blocks together cover 16*16 = 256 bytes, however many blocks that takes.
        List<byte[]> comunicacao = imagem.memoria.getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER);
        assertEquals(128, endereco(comunicacao.get(0)));
        assertEquals(16 * 16, total(comunicacao));
        // The system options tab fits in a single block at address 115.
        List<byte[]> opcoes = imagem.memoria.getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER);
        assertEquals(1, opcoes.size());
        assertEquals(115, endereco(opcoes.get(0)));
        assertEquals(276, endereco(imagem.memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER).get(0)));

        // Write mode lists only blocks whose contents changed, so an untouched image gives an
        // empty list.
        assertTrue(imagem.memoria.getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER).isEmpty());
        // Changing the first APN must mark only the block at 128. Its new text then starts at byte
        // 3, right after the two address bytes and the count byte, so that byte is 'a'.
        imagem.memoria.setAPN1ConectarOperadora("apn.regra");
        List<byte[]> escrita = imagem.memoria.getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
        assertEquals(1, escrita.size());
        assertEquals(128, endereco(escrita.get(0)));
        assertEquals('a', escrita.get(0)[3]);
        // The client tab was not touched, so its write list stays empty even after the
        // communication change.
        assertTrue(imagem.memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER).isEmpty());
    }

    @Test
    void blocoDeMonitoramentoMostraEntradasEProblemas() throws Exception {
        // The memory access service is given this central's image before the controller is built,
        // so both work on the same E2PROMM300Flex object.
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_FLEX);
        ServiceLocator.getM300FlexAcessoMemoriaService().setMemoria((E2PROMM300Flex) central.getE2Prom());
        Map<String, String> parametros = new HashMap<>();
        // Five 'T' flags are passed as the monitoring permissions. The view is then built on the
        // event thread and waited for, with the checked exception wrapped so it fits the lambda.
        parametros.put("permissaoMonitorar", "TTTTT");
        ControleMonitorarM300Flex controle = new ControleMonitorarM300Flex(parametros, central);
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JFrame tela = controle.getCentralView();
        try {
            // entrada 1 aberta (1), entrada 2 fechada (2); problema de linha telefônica e de Wi-Fi
            byte[] dados = {0, 0, 1, 0x12, 0, 0x03, 0x02, 0x01};
            // The test waits for the update to finish on the event thread before reading any panel
            // colour, so the assertions see the new state.
            Telas.naTelaEsperando(() -> controle.atualizarDaDosTela(dados));

            // Entry 1 open shows red and entry 2 closed shows green. Alarm supervision, with no
            // problem flagged, stays green, while the phone line and Wi-Fi problems turn red.
            assertEquals(MonitorarM300FlexView.VERMELHO, Telas.naTela(() -> ((JPanel) Telas.campo(tela, "painelStatusEntrada1")).getBackground()));
            assertEquals(MonitorarM300FlexView.VERDE, Telas.naTela(() -> ((JPanel) Telas.campo(tela, "painelStatusEntrada2")).getBackground()));
            assertEquals(MonitorarM300FlexView.VERDE, Telas.naTela(() -> ((JPanel) Telas.campo(tela, "painelSupervisaoAlarme")).getBackground()));
            assertEquals(MonitorarM300FlexView.VERMELHO, Telas.naTela(() -> ((JPanel) Telas.campo(tela, "painelLinhaTelefonica")).getBackground()));
            assertEquals(MonitorarM300FlexView.VERMELHO, Telas.naTela(() -> ((JPanel) Telas.campo(tela, "painelWifi")).getBackground()));
        } finally {
            // Disposed in finally so a failed assertion does not leave the frame open for the next
            // test.
            Telas.naTelaEsperando(tela::dispose);
        }
    }

    @Test
    void diagnosticoLeCadaValorNaSuaPosicao() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("serial", "0");
        // Serial "0" gives a new central controller, and the diagnostic controller and its view
        // are built on top of it.
        ControleCentralM300Flex central = new ControleCentralM300Flex(parametros);
        ControleDiagnosticoM300Flex controle = new ControleDiagnosticoM300Flex(central);
        DiagnosticoM300FlexView tela = Telas.naTela(() -> new DiagnosticoM300FlexView(null, false, controle, central.getCentral()));
        // The view is placed by reflection into the controller's private diagnosticoView field, so
        // that atualizarDaDosTela writes to this view.
        Field campo = ControleDiagnosticoM300Flex.class.getDeclaredField("diagnosticoView");
        campo.setAccessible(true);
        campo.set(controle, tela);

        // A 66-byte frame that is zero except at the positions under test. Byte 4 is shown as
        // CONFLITO, byte 25 as the Wi-Fi signal, and bytes 27 and 28 together as "4 / 5". Byte 31
        // is the carrier and byte 65 is the NTP server status.
        byte[] dados = new byte[66];
        dados[4] = 1;
        dados[25] = 60;
        dados[27] = 4;
        dados[28] = 5;
        dados[31] = 2;
        dados[65] = 1;
        Telas.naTelaEsperando(() -> controle.atualizarDaDosTela(dados));

        // Each label is found by its component name and must show the decimal text of its byte.
        assertEquals("1", Telas.naTela(() -> M300FlexProgramacaoTest.componente(tela, JLabel.class, "CONFLITO").getText()));
        assertEquals("60", Telas.naTela(() -> M300FlexProgramacaoTest.componente(tela, JLabel.class, "SINAL_WI_FI").getText()));
        assertEquals("4 / 5", Telas.naTela(() -> M300FlexProgramacaoTest.componente(tela, JLabel.class, "statusConexaoGPRS").getText()));
        assertEquals("2", Telas.naTela(() -> M300FlexProgramacaoTest.componente(tela, JLabel.class, "OPERADORA").getText()));
        assertEquals("1", Telas.naTela(() -> M300FlexProgramacaoTest.componente(tela, JLabel.class, "STATUS_CONEXAO_COM_SERVIDOR_NTP").getText()));
        Telas.naTelaEsperando(tela::dispose);
    }

    @Test
    void diagnosticoDesconectadoVoltaAtivoComDadosNovos() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("serial", "0");
        ControleCentralM300Flex central = new ControleCentralM300Flex(parametros);
        ControleDiagnosticoM300Flex controle = new ControleDiagnosticoM300Flex(central);
        DiagnosticoM300FlexView tela = Telas.naTela(() -> new DiagnosticoM300FlexView(null, false, controle, central.getCentral()));
        Field campo = ControleDiagnosticoM300Flex.class.getDeclaredField("diagnosticoView");
        campo.setAccessible(true);
        campo.set(controle, tela);

        // Puts the view in the disconnected state first. Any new frame, even all zeros, must then
        // enable the labels again.
        Telas.naTelaEsperando(() -> controle.configurarTelaDiagnosticoParaConectada(false));
        Telas.naTelaEsperando(() -> controle.atualizarDaDosTela(new byte[66]));
        assertTrue(Telas.naTela(() -> M300FlexProgramacaoTest.componente(tela, JLabel.class, "SINAL_WI_FI").isEnabled()));
        Telas.naTelaEsperando(tela::dispose);
    }
}
