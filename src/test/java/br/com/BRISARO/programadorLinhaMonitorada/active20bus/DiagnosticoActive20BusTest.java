/*
 * Connects to a simulated panel over TCP and opens the diagnostic window with its button. It
 * checks that the window requests diagnostics (0x47), shows the Wi-Fi and GPRS signals from the
 * panel's answer, and keeps asking while open. A second test calls the static textoDoValor
 * directly to pin how raw values turn into text.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.DiagnosticoActive20BusView;

import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Botão "Diagnóstico": a janela pede o diagnóstico (47) enquanto está aberta e mostra os valores
 * da resposta da central; depois a regra de exibição dos valores.
 */
class DiagnosticoActive20BusTest {

    private PainelSimulado painel;
    private IControleCentral controle;
    private DiagnosticoActive20BusView tela;

    @AfterEach
    void encerrar() throws Exception {
        // The diagnostic window is closed as a user would close it, before the connection is
        // ended.
        Apoio.fecharComoUsuario(tela);
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_20_BUS);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    /**
     * Finds the label by component name. findFirst().get() throws NoSuchElementException if no
     * label has that name.
     */
    static JLabel valor(DiagnosticoActive20BusView tela, String chave) {
        return Telas.procurar(tela.getContentPane(), JLabel.class).stream().filter(l -> chave.equals(l.getName())).findFirst().get();
    }

    @Test
    void mostraOsValoresDoDiagnosticoDaCentral() throws Exception {
        painel = new PainelSimulado("Active20Bus", 4200000004L, "1234", "6.8");
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active20Bus", 4200000004L, "6.8", porta);
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");

        AbstractButton diagnostico = Telas.procurar(controle.getCentralView(), AbstractButton.class).stream()
                .filter(b -> "botaoDiagnostico".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeLater(diagnostico::doClick);
        tela = (DiagnosticoActive20BusView) Telas.esperarJanela(j -> j instanceof DiagnosticoActive20BusView, 15000);
        assertTrue(painel.aguardarComando(0x47, 20000), "a janela não pediu o diagnóstico");

        // a resposta chega sem sequência e código: byte 25 é o sinal Wi-Fi, 30 o sinal GPRS
        byte[] resposta = painel.getDiagnostico();
        // Byte.toUnsignedInt keeps readings above 127 positive, so a raw byte 0xC8 compares as
        // "200", matching the unsigned rule checked in the second test.
        String sinalWifi = String.valueOf(Byte.toUnsignedInt(resposta[25]));
        assertTrue(Apoio.aguardar(() -> sinalWifi.equals(valor(tela, "SINAL_WI_FI").getText()), 20000),
                "sinal Wi-Fi não mostrado: " + valor(tela, "SINAL_WI_FI").getText());
        assertEquals(String.valueOf(Byte.toUnsignedInt(resposta[30])), valor(tela, "SINAL_GPRS").getText());
        // a janela continua pedindo enquanto aberta
        painel.limparComandosRecebidos();
        assertTrue(painel.aguardarComando(0x47, 30000), "o diagnóstico não foi atualizado");
    }

    @Test
    void regraDeExibicaoDosValores() {
        assertEquals("---", DiagnosticoActive20BusView.textoDoValor(null));
        // A byte is shown unsigned: (byte) 200 is stored as -56 but prints as 200.
        assertEquals("200", DiagnosticoActive20BusView.textoDoValor((byte) 200));
        // A two-byte array prints as its two numbers joined by " / ".
        assertEquals("1 / 3", DiagnosticoActive20BusView.textoDoValor(new byte[]{1, 3}));
        byte[] modelo = new byte[16];
        java.util.Arrays.fill(modelo, (byte) 0xFF);
        // A 16-byte field with text followed by 0xFF filler shows only the text, while a field
        // that is all 0xFF counts as empty and shows "---".
        System.arraycopy("ETH 1.2".getBytes(), 0, modelo, 0, 7);
        assertEquals("ETH 1.2", DiagnosticoActive20BusView.textoDoValor(modelo));
        java.util.Arrays.fill(modelo, (byte) 0xFF);
        assertEquals("---", DiagnosticoActive20BusView.textoDoValor(modelo));
        Map<String, Object> mapa = new HashMap<>();
        // A key missing from the map yields null, which also shows as "---".
        assertEquals("---", DiagnosticoActive20BusView.textoDoValor(mapa.get("NUVEM_4G")));
    }
}
