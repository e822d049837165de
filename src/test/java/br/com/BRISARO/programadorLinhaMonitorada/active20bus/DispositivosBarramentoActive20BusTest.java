/*
 * Adds a bus device through the Dispositivos tab against a simulated panel whose device area is
 * erased. After the login memory read, the test opens tab 9 and its Sensores sub-tab and then the
 * add dialog. It captures the serial the panel is primed to return (0x5D), picks zone 5 and
 * confirms. Confirming must send the tab (0x45) and leave the serial and zone in record 1 of the
 * memory model.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.AddDispositivosBarramentoView;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Aba Dispositivos: "Adicionar" abre o diálogo do sensor, "Capturar" pede o número de série à
 * central (5D), e "Confirmar" grava o sensor na memória e envia a aba 9.
 */
class DispositivosBarramentoActive20BusTest {

    private PainelSimulado painel;
    private IControleCentral controle;
    private Window dialogo;

    @AfterEach
    void encerrar() throws Exception {
        // The check skips a dialog that was never opened or is already disposed.
        if (dialogo != null && dialogo.isDisplayable()) {
            SwingUtilities.invokeAndWait(dialogo::dispose);
        }
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_20_BUS);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    static AbstractButton botao(java.awt.Container raiz, String nome) {
        return Telas.procurar(raiz, AbstractButton.class).stream().filter(b -> nome.equals(b.getName())).findFirst().get();
    }

    @Test
    void adicionaSensorCapturandoONumeroDeSerie() throws Exception {
        // This is the answer the panel gives to the capture request. String.valueOf prints it in
        // decimal as 3774873891, the text the dialog's field must show.
        long serialSensor = 0xE1000123L;
        painel = new PainelSimulado("Active20Bus", 4200000005L, "1234", "6.8");
        painel.setCapturaSerie(0, serialSensor);
        // central sem dispositivos: os 38 registros de 8 bytes a partir de 6656 apagados (FF); o
        // programa lê a memória no login porque o KP difere do da imagem padrão
        byte[] imagem = painel.getMemoria().clone();
        // The records span bytes 6656 up to 6960 (38 × 8 = 304 bytes), and filling them with 0xFF
        // leaves every device slot free.
        java.util.Arrays.fill(imagem, 6656, 6656 + 38 * 8, (byte) 0xFF);
        painel.setMemoria(imagem);
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active20Bus", 4200000005L, "6.8", porta);
        assertTrue(painel.aguardarComando(0x44, 30000), "a memória não foi lida no login");
        // Record 1's serial reads back as 4294967295, four 0xFF bytes as an unsigned 32-bit
        // number, once the login read has loaded the erased image.
        assertTrue(Apoio.aguardar(() -> "4294967295".equals(ServiceLocator.getActive20BusAcessoMemoriaService()
                .getNumeroDeSerialDispositivoBarramento(1)), 60000), "a memória lida não tem o registro livre");
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois da leitura");

        JTabbedPane abas = Telas.campo(controle.getCentralView(), "abasPrincipais");
        // Index 9 selects the bus devices tab, and the panel and its parts are then reached by
        // field name.
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(9));
        Object painelDispositivos = Telas.campo(controle.getCentralView(), "panelProgramarDispositivosBarramento");
        // a aba Sensores do painel (a primeira é Opções)
        JTabbedPane subAbas = Telas.campo(painelDispositivos, "jTabAbasProgramacaoDispositivos");
        SwingUtilities.invokeAndWait(() -> subAbas.setSelectedIndex(1));
        AbstractButton adicionar = Telas.campo(painelDispositivos, "addButton");
        // A click on a disabled button does nothing, so the test waits for the button to be
        // enabled first.
        assertTrue(Apoio.aguardar(adicionar::isEnabled, 10000), "botão Aprender desabilitado");
        SwingUtilities.invokeLater(adicionar::doClick);
        dialogo = Telas.esperarJanela(j -> j instanceof AddDispositivosBarramentoView, 15000);

        // Cleared so the 0x5D wait below can only be met by the capture click.
        painel.limparComandosRecebidos();
        // Capturar runs with invokeAndWait, while Confirmar below uses invokeLater so the test can
        // wait on the panel during its handling.
        SwingUtilities.invokeAndWait(() -> botao(dialogo, "capturar").doClick());
        assertTrue(painel.aguardarComando(0x5D, 20000), "a captura não foi pedida");
        JTextField campoSerie = Telas.procurar(dialogo, JTextField.class).get(0);
        assertTrue(Apoio.aguardar(() -> String.valueOf(serialSensor).equals(campoSerie.getText()), 20000),
                "o número capturado não apareceu: " + campoSerie.getText());

        JComboBox<?> zona = Telas.procurar(dialogo, JComboBox.class).get(0);
        SwingUtilities.invokeAndWait(() -> zona.setSelectedItem("5"));
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(() -> botao(dialogo, "confirmar").doClick());
        assertTrue(painel.aguardarComando(0x45, 20000), "a aba 9 não foi enviada");
        // The getters can return U+00FF characters along with the value, so these are removed
        // before comparing with the captured serial and with zone 5.
        assertEquals(String.valueOf(serialSensor),
                ServiceLocator.getActive20BusAcessoMemoriaService().getNumeroDeSerialDispositivoBarramento(1).replace("\u00ff", ""));
        assertEquals("5", ServiceLocator.getActive20BusAcessoMemoriaService().getZonaParticaoDispositivoBarramento(1).replace("\u00ff", ""));
    }
}
