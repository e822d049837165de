/*
 * Connects a new M-300+ central from the main window to the simulated panel through a serial port,
 * then checks the login command, the memory read and the database record written when the window
 * closes. The panel is created inside the test and stopped in finally, even when an assertion
 * fails.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300;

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
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.M300View;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * M-300+: uma central nova aberta pela janela principal liga-se pela porta serial ("Conectar")
 * ao painel simulado com a senha de 4 dígitos, lê toda a memória e a central fica no banco.
 */
class M300SerialTest {

    @Test
    void serialLogaComASenhaELeAMemoria() throws Exception {
        ImagemM300 imagem = new ImagemM300();
        // Account 2020 marks this panel's memory so it can be recognised both in the window and in
        // the stored central.
        imagem.memoria.setConta("2020");
        PainelSimulado painel = new PainelSimulado("M300", 1000000302L, "1357", "1.0");
        painel.setMemoria(imagem.vetor());
        // The returned port name is the one picked in the port dialog below.
        String porta = painel.iniciarSerial(37);
        try {
            Telas.naTelaEsperando(() -> {
                try {
                    ControlePrincial.getInstance().abreTelaReferenteModeloCentral("M-300+", 0L);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            M300View janela = (M300View) Telas.esperarJanela(j -> j instanceof M300View, 10000);
            SwingUtilities.invokeLater(() -> Telas.botoes(janela, "Conectar").get(0).doClick());
            Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 10000);
            // Port and password are set on the event thread; the password must match the panel's
            // 1357.
            Telas.naTelaEsperando(() -> {
                try {
                    ((JComboBox<?>) Telas.campo(dialogo, "jComboBoxPortas")).setSelectedItem(porta);
                    ((JPasswordField) Telas.campo(dialogo, "campoSenha")).setText("1357");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());

            // Waits up to 15 s for login command 0x43. Only the first three bytes of the first
            // such command are compared, so anything after the password is ignored.
            assertTrue(painel.aguardarComando(0x43, 15000));
            // senha 1357 em BCD
            assertArrayEquals(new byte[] {0x43, 0x13, 0x57}, Arrays.copyOf(painel.getComandosRecebidos(0x43).get(0), 3));
            JTextField conta = Telas.campo(janela, "fieldAccount");
            M300ProgramacaoTest.esperar(() -> "2020".equals(conta.getText()), 30000);
            JButton conectar = Telas.campo(janela, "buttonConnect");
            // Over serial the connected button reads "Desconectar", while the ActiveNet path in
            // M300ProgramacaoTest shows "Online".
            M300ProgramacaoTest.esperar(() -> "Desconectar".equals(conectar.getText()), 5000);
            // a central nova entra no banco no login; fechar a janela guarda a memória lida
            Telas.naTelaEsperando(janela::dispose);
            // The record is looked up by the panel's serial, and its matrix is rebuilt into an
            // image whose account must be 2020.
            Central gravada = Telas.naTela(() -> ServiceLocator.getCentralService().readById(1000000302L).getEntidades().get(0));
            assertEquals("2020", new ImagemM300(Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.M300_V3.getNumeroLinhasMatriz(),
                    EnumCentrais.M300_V3.getNumeroColunasMatriz(), gravada.getE2Prom().getMatrizProgramacao())).memoria.getConta());
        } finally {
            painel.parar();
        }
    }
}
