/*
 * Checks the Diagnóstico window of an Active100 central against a PainelSimulado panel. After
 * login the button opens DiagnosticoActive100View, which must send 0x47 and show the reply's Wi-Fi
 * and GPRS signal bytes in labels named after their keys. Clearing the command record and waiting
 * again shows the request repeats while the window is open. A second test calls textoDoValor
 * directly to pin down how raw values become text.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.DiagnosticoActive100View;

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
class DiagnosticoActive100Test {

    private PainelSimulado painel;
    private IControleCentral controle;
    /**
     * Kept so encerrar can close the window the way a user would before the connection goes down.
     */
    private DiagnosticoActive100View tela;

    @AfterEach
    void encerrar() throws Exception {
        // The window is closed first, while the central is still connected, then the connection,
        // the panel and any other windows.
        Apoio.fecharComoUsuario(tela);
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_100);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    /**
     * Finds the label whose component name equals the key; get() throws NoSuchElementException if
     * none has it.
     */
    static JLabel valor(DiagnosticoActive100View tela, String chave) {
        return Telas.procurar(tela.getContentPane(), JLabel.class).stream().filter(l -> chave.equals(l.getName())).findFirst().get();
    }

    @Test
    void mostraOsValoresDoDiagnosticoDaCentral() throws Exception {
        painel = new PainelSimulado("Active100", 4100000004L, "1234", "6.8");
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active100", 4100000004L, "6.8", porta);
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");

        AbstractButton diagnostico = Telas.procurar(controle.getCentralView(), AbstractButton.class).stream()
                .filter(b -> "botaoDiagnostico".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeLater(diagnostico::doClick);
        tela = (DiagnosticoActive100View) Telas.esperarJanela(j -> j instanceof DiagnosticoActive100View, 15000);
        assertTrue(painel.aguardarComando(0x47, 20000), "a janela não pediu o diagnóstico");

        // a resposta chega sem sequência e código: byte 25 é o sinal Wi-Fi, 30 o sinal GPRS
        byte[] resposta = painel.getDiagnostico();
        // The byte is read unsigned, so 0xC8 becomes "200" rather than "-56", matching how the
        // window shows it.
        String sinalWifi = String.valueOf(Byte.toUnsignedInt(resposta[25]));
        assertTrue(Apoio.aguardar(() -> sinalWifi.equals(valor(tela, "SINAL_WI_FI").getText()), 20000),
                "sinal Wi-Fi não mostrado: " + valor(tela, "SINAL_WI_FI").getText());
        // Once the Wi-Fi value is shown the reply has been applied, so the GPRS value is read
        // without waiting.
        assertEquals(String.valueOf(Byte.toUnsignedInt(resposta[30])), valor(tela, "SINAL_GPRS").getText());
        // a janela continua pedindo enquanto aberta
        painel.limparComandosRecebidos();
        // A second 0x47 after the clear shows the window asks again on its own.
        assertTrue(painel.aguardarComando(0x47, 30000), "o diagnóstico não foi atualizado");
    }

    @Test
    void regraDeExibicaoDosValores() {
        // null and a missing map key both give "---".
        assertEquals("---", DiagnosticoActive100View.textoDoValor(null));
        // A byte is shown unsigned: (byte) 200 is -56 in Java but shows as "200".
        assertEquals("200", DiagnosticoActive100View.textoDoValor((byte) 200));
        // A two-byte array is shown as its two numbers joined by " / ".
        assertEquals("1 / 3", DiagnosticoActive100View.textoDoValor(new byte[]{1, 3}));
        byte[] modelo = new byte[16];
        java.util.Arrays.fill(modelo, (byte) 0xFF);
        // A 16-byte field holding "ETH 1.2" followed by 0xFF filler shows only the text, so the
        // filler is dropped.
        System.arraycopy("ETH 1.2".getBytes(), 0, modelo, 0, 7);
        assertEquals("ETH 1.2", DiagnosticoActive100View.textoDoValor(modelo));
        java.util.Arrays.fill(modelo, (byte) 0xFF);
        // A field made only of 0xFF filler counts as empty and shows "---".
        assertEquals("---", DiagnosticoActive100View.textoDoValor(modelo));
        Map<String, Object> mapa = new HashMap<>();
        assertEquals("---", DiagnosticoActive100View.textoDoValor(mapa.get("NUVEM_4G")));
    }
}
