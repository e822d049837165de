/*
 * Runs two end-to-end connection tests against a PainelSimulado. In each, a record is saved in the
 * database and its programming window is opened from the main controller. The window then connects
 * over serial in one test and over TLS in the other. Each panel's memory carries its own account
 * number, and the connection dialog is filled through its named fields. The tests check that the
 * first 0x43 command carries the password and that the window's account field shows the panel's
 * value. The TLS test also checks that closing the window stores that value in the saved record.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300flex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.M300FlexView;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * M-300 Flex: uma central gravada, aberta pela janela principal ("Editar"), liga-se ao painel
 * simulado pela porta serial ("Conectar") e pela Ethernet TLS ("Ethernet") com a senha e, com o
 * KP diferente, lê a memória, guardada no banco ao fechar a janela.
 */
class M300FlexConexaoTest {

    /**
     * Builds the record from the template returned by consultarCentral("0", ...) and gives it this
     * serial and the default image's e2prom. Any record with the same serial is deleted before
     * create, so a rerun starts from one fresh record. Returns the first M300FlexView window that
     * appears within 10 s, and the caller clicks its buttons from there.
     */
    private static M300FlexView abrirCentralGravada(long serial) throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_FLEX);
        central.setE2Prom(new ImagemM300Flex().e2prom);
        central.setSerial(serial);
        central.setNome_Cliente("Cliente Flex " + serial);
        central.setVersao("1.0.0");
        ServiceLocator.getCentralService().delete(serial);
        ServiceLocator.getCentralService().create(central);
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("M-300 Flex", serial);
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a failure to open the window is
                // rethrown unchecked with the cause kept.
                throw new IllegalStateException(e);
            }
        });
        return (M300FlexView) Telas.esperarJanela(j -> j instanceof M300FlexView, 10000);
    }

    /**
     * The panel's memory is a default image with only the account changed. Its password "135790"
     * is the same one the tests type into the dialogs, so login can succeed. The panel is returned
     * unstarted, and each test chooses serial or TLS.
     */
    private static PainelSimulado painelComConta(long serial, String conta) throws Exception {
        ImagemM300Flex imagem = new ImagemM300Flex();
        imagem.memoria.setConta(conta);
        PainelSimulado painel = new PainelSimulado("M300Flex", serial, "135790", "1.0");
        painel.setMemoria(imagem.vetor());
        return painel;
    }

    @Test
    void serialLogaComASenhaELeAMemoria() throws Exception {
        PainelSimulado painel = painelComConta(1000000503L, "3030");
        // The returned port name is what the dialog's combo box must select. The argument 63 is
        // passed as given.
        String porta = painel.iniciarSerial(63);
        try {
            M300FlexView janela = abrirCentralGravada(1000000503L);
            // The click is queued rather than awaited, because the dialog it opens is then awaited
            // on this thread with esperarJanela.
            SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Conectar").get(0).doClick());
            Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 10000);
            Telas.naTelaEsperando(() -> {
                try {
                    ((JComboBox<?>) Telas.campo(dialogo, "jComboBoxPortas")).setSelectedItem(porta);
                    ((JPasswordField) Telas.campo(dialogo, "campoSenha")).setText("135790");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());

            // Waits up to 15 s for a 0x43 command. The pairs of digits 13, 57 and 90 become the
            // bytes 0x13, 0x57 and 0x90. The last one needs a (byte) cast because 0x90 is above
            // 127. Only the first four bytes of the first such command are compared.
            assertTrue(painel.aguardarComando(0x43, 15000));
            // senha 135790 em BCD
            assertArrayEquals(new byte[] {0x43, 0x13, 0x57, (byte) 0x90}, Arrays.copyOf(painel.getComandosRecebidos(0x43).get(0), 4));
            // The account field is found by its component name, "Conta". The test waits up to 30 s
            // for the memory read to show "3030", then for the buttons' connected state.
            JTextField conta = M300FlexProgramacaoTest.componente(janela, JTextField.class, "Conta");
            M300FlexProgramacaoTest.esperar(() -> "3030".equals(conta.getText()), 30000);
            M300FlexProgramacaoTest.esperar(janela::botoesSetadosComoConectado, 5000);
            Telas.naTelaEsperando(janela::dispose);
        } finally {
            // Stopping in finally frees the serial port even when an assertion fails.
            painel.parar();
        }
    }

    @Test
    void ethernetTlsLogaComASenhaELeAMemoria() throws Exception {
        PainelSimulado painel = painelComConta(1000000504L, "4040");
        // The dialog is given the port number that iniciarTls returns, not the argument 0.
        int porta = painel.iniciarTls(0);
        try {
            M300FlexView janela = abrirCentralGravada(1000000504L);
            SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Ethernet").get(0).doClick());
            Window conector = Telas.esperarJanela(j -> j instanceof ConectorEthernetView, 10000);
            Telas.naTelaEsperando(() -> {
                try {
                    ((JTextField) Telas.campo(conector, "campoIp")).setText("127.0.0.1");
                    ((JTextField) Telas.campo(conector, "campoPorta")).setText(String.valueOf(porta));
                    ((JPasswordField) Telas.campo(conector, "campoSenha")).setText("135790");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            SwingUtilities.invokeLater(() -> Telas.botoes(conector, "OK").get(0).doClick());

            assertTrue(painel.aguardarComando(0x43, 15000));
            // Same check as for serial: the command byte followed by 13 57 90.
            assertArrayEquals(new byte[] {0x43, 0x13, 0x57, (byte) 0x90}, Arrays.copyOf(painel.getComandosRecebidos(0x43).get(0), 4));
            JTextField conta = M300FlexProgramacaoTest.componente(janela, JTextField.class, "Conta");
            M300FlexProgramacaoTest.esperar(() -> "4040".equals(conta.getText()), 30000);
            M300FlexProgramacaoTest.esperar(janela::botoesSetadosComoConectado, 5000);
            // fechar a janela desliga da central e guarda no banco a memória lida
            Telas.naTelaEsperando(janela::dispose);
            // Reads the stored record by serial and takes its first entity. The memory matrix is
            // flattened using the model's row and column counts and parsed again. The record was
            // created from a default image this test never sets to "4040", so finding "4040" means
            // the memory read from the panel was saved.
            Central gravada = Telas.naTela(() -> ServiceLocator.getCentralService().readById(1000000504L).getEntidades().get(0));
            assertEquals("4040", new ImagemM300Flex(Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.M300_FLEX.getNumeroLinhasMatriz(),
                    EnumCentrais.M300_FLEX.getNumeroColunasMatriz(), gravada.getE2Prom().getMatrizProgramacao())).memoria.getConta());
        } finally {
            painel.parar();
        }
    }
}
