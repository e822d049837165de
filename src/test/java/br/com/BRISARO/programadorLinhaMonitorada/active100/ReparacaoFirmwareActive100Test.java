/*
 * Runs the repair flow. A simulated panel answers only in bootloader mode on a serial port, and a
 * simulated API supplies the firmware. The main window opens the programming view; the test
 * arranges to press "Reparar" in a dialog and then connects over serial. It checks that the panel
 * ends at version 6.9, that it received the exact sequence of bootloader commands, and the serial
 * number and model sent to the API.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;

import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Reparação: a central só responde no bootloader; o login serial sem resposta oferece "Reparar",
 * que lê do bootloader o número de série e a versão, pede a firmware à API e a grava.
 */
class ReparacaoFirmwareActive100Test {

    private ApiFirmwareSimulada api;
    private PainelSimulado painel;

    @AfterEach
    void encerrar() throws Exception {
        // Disconnect may throw when there is no connection, so failures are ignored. The panel and
        // the API are each stopped only if they were created.
        try {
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
    void loginSemRespostaOfereceReparacaoQueGravaAFirmware() throws Exception {
        api = ApoioEventosFirmware.iniciarApi();
        painel = new PainelSimulado("Active100", 4100000023L, "1234", "6.8");
        painel.setModoBootloader(true);
        String porta = painel.iniciarSerial(92);
        JFrame janela = ApoioEventosFirmware.abrirPelaJanelaPrincipal("Active 100 Bus", Active100View.class);

        Telas.apertarNoDialogo("Reparar", 40000);
        ApoioEventosFirmware.conectarSerial(janela, "botaoConexao", "menuConexao", porta, "1234");

        assertTrue(Apoio.aguardar(() -> "6.9".equals(painel.getVersao()), 60000), "central não foi reparada");
        // An exact list comparison, including the repeated 0xC3, so any extra, missing or
        // reordered bootloader command fails the test.
        assertEquals(List.of(0xC1, 0xC2, 0xC3, 0xC3, 0xC4, 0xC5), painel.getBootloader().getComandosRecebidos());
        // Only the first request sent to the API is checked.
        assertEquals("4100000023", api.getRequisicoes().get(0).corpo.get("numeroSerie"));
        assertEquals("00A4", api.getRequisicoes().get(0).corpo.get("modelo"));
    }
}
