/*
 * Gives a hand-built status block straight to ControleMonitorarActive100 and checks the colours
 * and button states it produces in MonitorarActive100View, with no connection. The controller's
 * private monitorarView field is set by reflection so that atualizarDaDosTela updates the window
 * this test built. The other tests check the static bit helpers of the partition and PGM panels,
 * and the resend counts that ComandoActive100 sets for two commands.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive100;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.JPanelMonitorarPGM;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.JPanelMonitorarParticao;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.MonitorarActive100View;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.Component;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Decodificação do bloco de status (resposta 4D sem sequência e código) pelo controle da tela
 * Monitorar: data e hora nos bytes 2 a 7, zonas em nibbles a partir do byte 27, partição n nos
 * bytes 83+n (flags) e 9+n (estado), PGMs nos bytes 9, 113, 83 e 114.
 */
class RegrasMonitorarActive100Test {

    /**
     * Only the first test sets this. fechar disposes it, and it stays null in the other tests.
     */
    private MonitorarActive100View tela;

    @AfterEach
    void fechar() throws Exception {
        if (tela != null) {
            SwingUtilities.invokeAndWait(tela::dispose);
        }
    }

    static <T extends Component> T nomeado(java.awt.Container raiz, Class<T> tipo, String nome) {
        // Returns the first component of the given type whose getName equals nome. get() throws
        // NoSuchElementException when there is none, which fails the test.
        return Telas.procurar(raiz, tipo).stream().filter(c -> nome.equals(c.getName())).findFirst().get();
    }

    @Test
    void statusDaCentralApareceNaTela() throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("serial", "4100000099");
        parametros.put("permissaoMonitorar", "TTTT");
        ControleMonitorarActive100 controle = new ControleMonitorarActive100(parametros);
        controle.getCentral().setVersao("6.8");
        SwingUtilities.invokeAndWait(() -> {
            tela = new MonitorarActive100View(controle);
            tela.configurarTelaDeAcordoComPermissao(true, true, true, true);
        });
        // Points the controller at this window, so the update below is drawn where the test looks.
        Field campo = ControleMonitorarActive100.class.getDeclaredField("monitorarView");
        campo.setAccessible(true);
        campo.set(controle, tela);

        // 115 bytes puts index 114 in range. Every byte not set below stays zero.
        byte[] dados = new byte[115];
        dados[2] = 0x17; dados[3] = 0x12; dados[4] = 0x26;
        dados[5] = 0x01; dados[6] = 0x02; dados[7] = 0x03;
        dados[8] = (byte) 182;                     // bateria 13,0 V
        dados[27] = 0x10;                          // zona 1 aberta, zona 2 fechada
        dados[84] = 0x09;                          // partição 1: pode desarmar (bit 0) e armar (bit 3)
        dados[10] = 0x02;                          // partição 1 armada
        dados[9] = 0x01;                           // PGM 1 habilitada
        dados[83] = 0x01;                          // PGM 1 acionada
        controle.atualizarDaDosTela(dados);

        // This empty task runs after any updates atualizarDaDosTela queued on the event thread, so
        // the checks below read the final state.
        SwingUtilities.invokeAndWait(() -> { });
        JLabel dataHora = Telas.campo(Telas.campo(tela, "painelBateriaHora"), "labelDataHora");
        // The bytes 0x17, 0x12, 0x26, 0x01, 0x02 and 0x03 are shown as their hex digits.
        assertEquals("17/12/26 01:02:03", dataHora.getText());
        JPanel zonas = Telas.campo(tela, "painelZonas");
        assertEquals(GerenciadorDeCores.VERMELHO, nomeado(zonas, JPanel.class, "StatusZona1").getBackground());
        assertEquals(GerenciadorDeCores.VERDE, nomeado(zonas, JPanel.class, "StatusZona2").getBackground());
        JPanelMonitorarParticao particoes = Telas.campo(tela, "painelParticao");
        assertEquals(GerenciadorDeCores.VERDE, nomeado(particoes, JPanel.class, "PanelParticao1").getBackground());
        // Byte 84 allows both arming and disarming, but with the partition armed only Desarmar is
        // enabled.
        assertTrue(nomeado(particoes, JButton.class, "DesarmarPart1").isEnabled());
        assertFalse(nomeado(particoes, JButton.class, "ArmarPart1").isEnabled());
        JPanelMonitorarPGM pgms = Telas.campo(tela, "painelPgm");
        assertEquals(GerenciadorDeCores.VERDE, nomeado(pgms, JPanel.class, "PanelPGM1").getBackground());
        // With PGM 1 enabled and switched on, Desacionar is enabled and Acionar is disabled.
        assertTrue(nomeado(pgms, JButton.class, "DesacionarPGM1").isEnabled());
        assertFalse(nomeado(pgms, JButton.class, "AcionarPGM1").isEnabled());
    }

    @Test
    void estadoDaParticaoEBitsDasPgms() {
        assertTrue(JPanelMonitorarParticao.isArmada((byte) 0x02));
        // These cases show bit 7 alone does not decide the result: 0x83 counts as armed and 0x84
        // does not.
        assertTrue(JPanelMonitorarParticao.isArmada((byte) 0x83));   // armada stay com sirene (bit 7)
        assertFalse(JPanelMonitorarParticao.isArmada((byte) 0x01));
        assertFalse(JPanelMonitorarParticao.isArmada((byte) 0x84));
        byte[] vetor = {0x00, 0x02, 0x00, 0x02};                     // PGM 10: estado e acionamento
        // With 0x02 at indices 1 and 3, both helpers return true for PGM 10, while bitEstado
        // returns false for PGM 2 on the same array.
        assertTrue(JPanelMonitorarPGM.bitEstado(vetor, 10));
        assertTrue(JPanelMonitorarPGM.bitAcionamento(vetor, 10));
        assertFalse(JPanelMonitorarPGM.bitEstado(vetor, 2));
    }

    @Test
    void desarmarDepoisDeAtualizarReenviaQuatroVezes() throws Exception {
        // One command object is reused, so the second call shows that montarComandoDesarmar
        // replaces the 20 resends left by the previous command with 4.
        ComandoActive100 comando = new ComandoActive100();
        comando.montarComandoAtualizarSolicitadoPeloUsuario();      // 20 reenvios
        assertEquals(20, comando.getNumVezesReenvio());
        comando.montarComandoDesarmar("1");
        assertEquals(4, comando.getNumVezesReenvio());
    }
}
