package br.com.BRISARO.programadorLinhaMonitorada.firmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoBootloaderView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.Active8UltraView;

import java.awt.Window;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Verificação automática após o login serial numa central 6.x: a API oferece 6.9.0, o aviso mostra
 * versões e notas, "Atualizar" baixa, descriptografa, confere o MD5, lê o HEX e grava a central
 * (apagar, páginas, verificar, play); a central volta com a versão nova e o programa reconecta.
 */
class AtualizacaoFirmwareTest {

    private ApiFirmwareSimulada api;
    private PainelSimulado painel;
    private Active8UltraView tela;

    @AfterEach
    void parar() throws Exception {
        FirmwareTeste.fechar(tela);
        if (painel != null) {
            painel.parar();
        }
        if (api != null) {
            api.parar();
        }
    }

    @Test
    void loginSerialOfereceEGravaFirmwareNovo() throws Exception {
        api = FirmwareTeste.iniciarApi();
        painel = new PainelSimulado("Active8Ultra", 1234567L, "1234", "6.8");
        String porta = painel.iniciarSerial(51);
        tela = FirmwareTeste.abrirActive8Ultra();

        FirmwareTeste.conectarSerial(tela, porta, "1234");

        Window aviso = Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        List<JLabel> rotulos = Telas.procurar((AvisoAtualizacaoBootloaderView) aviso, JLabel.class);
        assertTrue(rotulos.stream().anyMatch(r -> "Nova versão: 6.9.0".equals(r.getText())));
        JTextArea notas = Telas.procurar((AvisoAtualizacaoBootloaderView) aviso, JTextArea.class).get(0);
        assertTrue(notas.getText().contains("\n- Correções de comunicação"), notas.getText());
        assertEquals("00A2", api.getRequisicoes().get(0).corpo.get("modelo"));
        assertEquals("6.8.0", api.getRequisicoes().get(0).corpo.get("versaoAtualFirmware"));

        int logins = painel.getComandosRecebidos(0x43).size();
        Telas.apertarNoDialogo("Atualizar", 5000);

        assertTrue(FirmwareTeste.esperar(() -> "6.9".equals(painel.getVersao()), 60000), "central não recebeu o firmware");
        List<Integer> comandos = painel.getBootloader().getComandosRecebidos();
        assertEquals(List.of(0xC1, 0xC2, 0xC3, 0xC3, 0xC4, 0xC5), comandos);
        assertEquals(List.of("producao/firmware_6.9.0.hex"), api.getDownloads());
        // depois do play o programa reconecta: novo login na central já atualizada
        assertTrue(FirmwareTeste.esperar(() -> painel.getComandosRecebidos(0x43).size() > logins, 20000), "programa não reconectou");
    }
}
