package br.com.BRISARO.programadorLinhaMonitorada.firmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.Active8UltraView;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Reparação: a central só responde no bootloader (a aplicação não atende o login serial); o programa
 * oferece "Reparar", lê do bootloader o número de série e as versões, pede o firmware à API e grava.
 */
class ReparacaoFirmwareTest {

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
    void loginSemRespostaOfereceReparacaoQueGravaAFirmware() throws Exception {
        api = FirmwareTeste.iniciarApi();
        painel = new PainelSimulado("Active8Ultra", 7654321L, "1234", "6.8");
        painel.setModoBootloader(true);
        String porta = painel.iniciarSerial(53);
        tela = FirmwareTeste.abrirActive8Ultra();

        Telas.apertarNoDialogo("Reparar", 40000);
        FirmwareTeste.conectarSerial(tela, porta, "1234");

        assertTrue(FirmwareTeste.esperar(() -> "6.9".equals(painel.getVersao()), 60000), "central não foi reparada");
        assertEquals(List.of(0xC1, 0xC2, 0xC3, 0xC3, 0xC4, 0xC5), painel.getBootloader().getComandosRecebidos());
        // os dados da central vêm do bootloader
        assertEquals("7654321", api.getRequisicoes().get(0).corpo.get("numeroSerie"));
        assertEquals("6.8.0", api.getRequisicoes().get(0).corpo.get("versaoAtualFirmware"));
    }
}
