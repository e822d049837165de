/*
 * Starts ApiFirmwareSimulada and a serial PainelSimulado at version 6.9, opens the Active 100
 * window and connects over serial. After the API has been queried and the panel sees command 0x4C,
 * it presses botaoAtualizacaoBeta and types key BEEF12345. It checks that the bootloader notice
 * appears and that the last API request carried that key, then presses "Atualizar" and waits until
 * the panel reports version 6.9b1.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoBootloaderView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * "Atualização beta": com a central serial já na versão publicada, a chave beta faz a API
 * oferecer a versão beta, que é gravada na central pelo bootloader.
 */
class AtualizacaoBetaActive100Test {

    private ApiFirmwareSimulada api;
    private PainelSimulado painel;

    @AfterEach
    void encerrar() throws Exception {
        // Stops keep-alive before disconnecting. Failures are ignored, so cleanup continues to the
        // panel, the API and the windows.
        try {
            ServiceLocator.getActive100ComunicacaoService().pararThreadControladorKeepAlive();
            ServiceLocator.getActive100ComunicacaoService().desconectar();
        } catch (Exception e) {
            // já desconectado
        }
        if (painel != null) {
            painel.parar();
        }
        if (api != null) {
            api.parar();
        }
        Apoio.fecharJanelas();
    }

    @Test
    void chaveBetaGravaAVersaoBeta() throws Exception {
        api = ApoioEventosFirmware.iniciarApi();
        // Serial number, password "1234" (reused by conectarSerial) and published version 6.9 of
        // the panel; iniciarSerial returns the port name to pick in the port screen.
        painel = new PainelSimulado("Active100", 4100000022L, "1234", "6.9");
        String porta = painel.iniciarSerial(91);
        JFrame janela = ApoioEventosFirmware.abrirPelaJanelaPrincipal("Active 100 Bus", Active100View.class);
        ApoioEventosFirmware.conectarSerial(janela, "botaoConexao", "menuConexao", porta, "1234");
        // a verificação automática pergunta à API e nada é oferecido (central em dia)
        assertTrue(Apoio.aguardar(() -> !api.getRequisicoes().isEmpty(), 30000), "a API não foi consultada");
        // Waits up to 30 seconds for the panel to receive command 0x4C, which the message ties to
        // keep-alive after login.
        assertTrue(painel.aguardarComando(0x4C, 30000), "sem keep-alive depois do login");

        AbstractButton beta = Telas.procurar(janela, AbstractButton.class).stream()
                .filter(b -> "botaoAtualizacaoBeta".equals(b.getName())).findFirst().get();
        // invokeLater, since the click opens the beta key screen that digitarChaveBeta then waits
        // for.
        SwingUtilities.invokeLater(beta::doClick);
        ApoioEventosFirmware.digitarChaveBeta("BEEF12345");

        Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        // The most recent request recorded by the API must carry the typed key in its keyBeta
        // field.
        assertEquals("BEEF12345", api.getRequisicoes().get(api.getRequisicoes().size() - 1).corpo.get("keyBeta"));
        // The returned thread is not joined; the test judges the result by the panel's version
        // instead.
        Telas.apertarNoDialogo("Atualizar", 5000);

        // The bootloader write may take a while, so this allows up to 60 seconds.
        assertTrue(Apoio.aguardar(() -> "6.9b1".equals(painel.getVersao()), 60000), "central não recebeu a versão beta");
    }
}
