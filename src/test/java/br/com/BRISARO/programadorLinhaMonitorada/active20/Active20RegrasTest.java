/*
 * Checks Active 20 memory rules on a fresh default image and two views fed with hand-built data
 * blocks. The memory tests go through ImagemActive20. They write names and accounts with the
 * memory service, then read either the flat byte vector or the block lists the service builds for
 * reading and writing a tab. The monitoring and diagnostic tests build the real controller and
 * view, hand the controller a zeroed byte array with chosen offsets set, and read the resulting
 * labels, check boxes and panel colours by component name. Each window opened is disposed at the
 * end.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20;
import br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico.ControleDiagnosticoActive20;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.DiagnosticoActive20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/**
 * Regras da Active 20 em que os trabalhos se apoiam: endereços e tamanhos da memória, a lista de
 * blocos de uma aba (só os alterados ao enviar), a leitura do bloco de monitoramento e a do
 * diagnóstico.
 */
class Active20RegrasTest {

    /**
     * Reads the big-endian address at the head of a block: the first byte is the high half and the
     * second the low half, both masked to 0..255 so bytes above 127 do not turn negative. For
     * example, bytes 0x13 and 0x20 give 19 * 256 + 32 = 4896.
     */
    private static int endereco(byte[] bloco) {
        return (bloco[0] & 0xFF) * 256 + (bloco[1] & 0xFF);
    }

    @Test
    void nomeDaParticaoOcupaDezesseisBytesCompletadosComFF() throws Exception {
        // Partition names take 16 bytes each from offset 4896, so partition 1 spans 4896..4911 and
        // partition 2 starts at 4896 + 16 = 4912.
        ImagemActive20 imagem = new ImagemActive20();
        imagem.memoria.setNomeDaParticao(1, "CASA");
        imagem.memoria.setNomeDaParticao(2, "ABC");
        byte[] vetor = imagem.vetor();
        // The expected partition 2 field is "ABC" followed by thirteen 0xFF filler bytes, with no
        // terminator. The check at 4896 shows that writing partition 2 left the "CASA" of
        // partition 1 in place.
        byte[] esperado = new byte[16];
        Arrays.fill(esperado, (byte) 0xFF);
        esperado[0] = 'A';
        esperado[1] = 'B';
        esperado[2] = 'C';
        assertArrayEquals(esperado, Arrays.copyOfRange(vetor, 4912, 4928));
        assertEquals('C', vetor[4896]);
        assertEquals("ABC", imagem.memoria.getNomeDaParticao(2));
        assertEquals("CASA", imagem.memoria.getNomeDaParticao(1));
    }

    @Test
    void contaComLetrasLidaEGravadaDeVoltaNaoMuda() throws Exception {
        ImagemActive20 imagem = new ImagemActive20();
        imagem.memoria.setContaDaParticao(1, "0B1C");
        // a tela mostra a conta lida e a grava de volta ao sair do campo
        imagem.memoria.setContaDaParticao(1, imagem.memoria.getContaParticao(1));
        // Set as "0B1C", the account reads back as "0b1c". The check shows that writing that
        // lower-case text a second time stores the same value.
        assertEquals("0b1c", imagem.memoria.getContaParticao(1));
    }

    @Test
    void abaClienteLeAsTresFaixasEEnviaSoOBlocoAlterado() throws Exception {
        ImagemActive20 imagem = new ImagemActive20();
        // In read mode all three ranges of the client tab come back. Each block starts with its
        // two address bytes and holds its length at index 2: 111 with 1, 256 with 4, and 4896 with
        // 32. The last one covers two 16-byte partition names.
        List<byte[]> leitura = imagem.memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER);
        assertEquals(3, leitura.size());
        assertEquals(111, endereco(leitura.get(0)));
        assertEquals(1, leitura.get(0)[2]);
        assertEquals(256, endereco(leitura.get(1)));
        assertEquals(4, leitura.get(1)[2]);
        assertEquals(4896, endereco(leitura.get(2)));
        assertEquals(32, leitura.get(2)[2]);

        // With nothing changed the write list is empty. After partition 2 is renamed, only the
        // block at 4896 comes back.
        assertTrue(imagem.memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER).isEmpty());
        imagem.memoria.setNomeDaParticao(2, "LOJA");
        List<byte[]> escrita = imagem.memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
        assertEquals(1, escrita.size());
        assertEquals(4896, endereco(escrita.get(0)));
        // Data starts after the three header bytes, and partition 2 sits 16 bytes into the block,
        // so its first letter is at index 3 + 16 = 19.
        assertEquals('L', escrita.get(0)[3 + 16]);
    }

    @Test
    void blocoDeMonitoramentoMostraDataParticaoPgmZonaEProblema() throws Exception {
        // The monitor view is built for a default central whose E2PROM is also set as the memory
        // of the shared Active 20 memory service.
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_20);
        ServiceLocator.getActive20AcessoMemoriaService().setMemoria((E2PROMActive20) central.getE2Prom());
        Map<String, String> parametros = new HashMap<>();
        parametros.put("permissaoMonitorar", "TTTTT");
        ControleMonitorarActive20 controle = new ControleMonitorarActive20(parametros, central);
        // criarMonitorarView builds the window. Any checked exception it throws is rethrown
        // unchecked, so it fails the test from inside the lambda.
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JFrame tela = controle.getCentralView();
        try {
            // The status block is all zero except the offsets set below, so partition 2 and PGM 2
            // read as disarmed and not triggered. Date and time fill offsets 2..7, and each byte's
            // hex digits are shown as text: 0x17 0x12 0x26 becomes 17/12/26.
            byte[] dados = new byte[115];
            byte[] dataHora = {0x17, 0x12, 0x26, 0x10, 0x20, 0x30};
            System.arraycopy(dataHora, 0, dados, 2, 6);
            dados[8] = (byte) 182;      // bateria 13,0 V
            dados[9] = 0x01;            // PGM 1 acionada
            dados[83] = 0x01;           // PGM 1 controlável
            dados[10] = 0x02;           // partição 1 armada
            dados[27] = 0x10;           // zona 1 aberta, zona 2 fechada
            dados[100] = 0x01;          // zona 1 inibida
            dados[77] = 0x01;           // problema: byte 1, bit 0
            Telas.naTelaEsperando(() -> controle.atualizarDaDosTela(dados));

            assertEquals("17/12/26 10:20:30", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "DataHora").getText()));
            assertEquals("Partição 1: Armada", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "StatusParticao1").getText()));
            assertEquals("Partição 2: Desarmada", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "StatusParticao2").getText()));
            assertTrue(Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "StatusPGM1").getText()).endsWith(": Acionada"));
            assertTrue(Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "StatusPGM2").getText()).endsWith(": Desacionada"));
            assertTrue(Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JCheckBox.class, "InibirZona1").isSelected()));
            // Zone 1, made open by the 0x10 in byte 27, paints red; zone 2, closed, paints green.
            assertEquals(GerenciadorDeCores.VERMELHO, Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JPanel.class, "PanelZona1").getBackground()));
            assertEquals(GerenciadorDeCores.VERDE, Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JPanel.class, "PanelZona2").getBackground()));
            // The problem label is written as byte.bit, so bit 0 of the first problem byte shows
            // as 1.0.
            assertEquals("1.0", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "Problemas").getText()));
        } finally {
            // Disposal runs in finally so a failed assertion does not leave the frame open for the
            // tests that follow.
            Telas.naTelaEsperando(tela::dispose);
        }
    }

    @Test
    void diagnosticoLeCadaValorNaSuaPosicao() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("serial", "0");
        // The diagnostic controller hangs off a central controller for serial 0, and the view is
        // built directly with that central's data.
        ControleCentralActive20 central = new ControleCentralActive20(parametros);
        ControleDiagnosticoActive20 controle = new ControleDiagnosticoActive20(central);
        DiagnosticoActive20View tela = Telas.naTela(() -> new DiagnosticoActive20View(null, false, controle, central.getCentral()));
        // The view made here is not the controller's own, so it is put into the private
        // diagnosticoView field by reflection; atualizarDaDosTela then writes into this view.
        Field campo = ControleDiagnosticoActive20.class.getDeclaredField("diagnosticoView");
        campo.setAccessible(true);
        campo.set(controle, tela);

        // In this 90-byte diagnostic block, byte 0 feeds the Ethernet communication status and
        // bytes 1 and 2 the connection status shown as "1 / 2". Byte 25 feeds the Wi-Fi signal,
        // byte 30 the GPRS signal, offset 48 onward the GPRS module text, and byte 72 the CATM
        // label.
        byte[] dados = new byte[90];
        dados[0] = 3;
        dados[1] = 1;
        dados[2] = 2;
        dados[25] = 70;
        dados[29] = 1;
        dados[30] = 25;
        // The module name is copied in raw with zero bytes after it, and the label must show only
        // the text.
        byte[] modulo = "MODULO GPRS 1.2".getBytes();
        System.arraycopy(modulo, 0, dados, 48, modulo.length);
        dados[72] = 9;
        Telas.naTelaEsperando(() -> controle.atualizarDaDosTela(dados));

        assertEquals("3", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "statusComunicacaoEthernet").getText()));
        assertEquals("1 / 2", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "statusConexaoEthernet").getText()));
        assertEquals("70", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "SINAL_WI_FI").getText()));
        assertEquals("25", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "SINAL_GPRS").getText()));
        assertEquals("MODULO GPRS 1.2", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "modeloVersaoModuloGPRS").getText()));
        assertEquals("9", Telas.naTela(() -> Active20ProgramacaoTest.componente(tela, JLabel.class, "CATM").getText()));
        Telas.naTelaEsperando(tela::dispose);
    }
}
