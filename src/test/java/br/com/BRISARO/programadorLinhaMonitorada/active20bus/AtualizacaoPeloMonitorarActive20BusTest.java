/*
 * Drives the Active 20 Bus window against a simulated serial panel and a simulated firmware API.
 * It checks that "Verificar Atualização" on the Monitorar screen queries the API again, closes
 * that screen and, once the user accepts, puts the offered firmware on the central through its
 * bootloader. The steps must run in order: connect and log in, decline the notice raised by the
 * login check, wait for keep-alive, open Monitorar, then trigger the check. The panel and API are
 * fields so the teardown can stop them even when an assertion fails midway.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;
import br.com.BRISARO.programadorLinhaMonitorada.active100.ApoioEventosFirmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoBootloaderView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.MonitorarActive20BusView;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * "Verificar Atualização" na tela Monitorar: a tela fecha e a central serial passa ao bootloader
 * por pedido do usuário; a versão que a API oferece é gravada.
 */
class AtualizacaoPeloMonitorarActive20BusTest {

    private ApiFirmwareSimulada api;
    private PainelSimulado painel;

    /**
     * Stops the keep-alive thread first and only then disconnects. Exceptions from either call are
     * swallowed because a test that failed early may leave nothing connected. The null checks
     * cover a failure before the panel or the API was created.
     */
    @AfterEach
    void encerrar() throws Exception {
        try {
            ServiceLocator.getActive20BusComunicacaoService().pararThreadControladorKeepAlive();
            ServiceLocator.getActive20BusComunicacaoService().desconectar();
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
    void verificarAtualizacaoGravaAVersaoOferecida() throws Exception {
        api = ApoioEventosFirmware.iniciarApi();
        // The panel reports 6.8, older than the version the API offers, so the login check and the
        // later manual check both raise the update notice.
        painel = new PainelSimulado("Active20Bus", 4200000024L, "1234", "6.8");
        String porta = painel.iniciarSerial(95);
        JFrame janela = ApoioEventosFirmware.abrirPelaJanelaPrincipal("Active 20 Bus", Active20BusView.class);
        ApoioEventosFirmware.conectarSerial(janela, "botaoConexao", "menuPopup", porta, "1234");
        // a verificação automática do login oferece a 6.9.0: "Agora não"
        Window primeiro = Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        Telas.apertarNoDialogo("Agora não", 5000);
        assertTrue(Apoio.aguardar(() -> !primeiro.isShowing(), 10000), "o aviso do login não fechou");
        // Waiting for a keep-alive (0x4C) after declining means the Monitorar button is used only
        // once the panel has seen the session settle.
        assertTrue(painel.aguardarComando(0x4C, 30000), "sem keep-alive depois do login");

        AbstractButton monitorar = Telas.procurar(janela, AbstractButton.class).stream()
                .filter(b -> "botaoMonitorar".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeLater(monitorar::doClick);
        MonitorarActive20BusView tela = (MonitorarActive20BusView) Telas.esperarJanela(j -> j instanceof MonitorarActive20BusView, 15000);
        // The request count is taken just before the click, so the wait below passes only on a
        // request made by the manual check, not on the one from login.
        int consultas = api.getRequisicoes().size();
        // Clicked through invokeLater, so the test thread goes on to wait for the API and the
        // notice instead of blocking until the click handler returns.
        SwingUtilities.invokeLater(() -> Telas.botoes(tela.getContentPane(), "Verificar Atualização").get(0).doClick());

        assertTrue(Apoio.aguardar(() -> api.getRequisicoes().size() > consultas, 30000), "a API não foi consultada de novo");
        Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        // The Monitorar screen must stop being displayable, that is be disposed and not just
        // hidden, while the update notice is up.
        assertTrue(Apoio.aguardar(() -> !tela.isDisplayable(), 10000), "a tela Monitorar continua aberta");
        Telas.apertarNoDialogo("Atualizar", 5000);

        assertTrue(Apoio.aguardar(() -> "6.9".equals(painel.getVersao()), 60000), "central não recebeu a firmware");
        // The bootloader must have received exactly this sequence, in this order and with 0xC3
        // twice, for the lists to be equal.
        assertEquals(List.of(0xC1, 0xC2, 0xC3, 0xC3, 0xC4, 0xC5), painel.getBootloader().getComandosRecebidos());
    }
}
