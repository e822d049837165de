/*
 * Adds a wireless sensor through the Sem fio tab against a simulated panel whose wireless area is
 * erased. After the login memory read, the test opens tab 8 and clicks Aprender. It captures the
 * serial the panel is primed to return (0x5A), picks zone 5 and confirms. Confirming must send the
 * tab (0x45) and leave the serial and zone in record 1 of the memory model.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.AddDispositivosSemFioActive20BusView;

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
 * Aba Sem fio: "Aprender" abre o diálogo do sensor, "Capturar" pede o número de série à
 * central (5A), e "Confirmar" grava o sensor na memória e envia a aba 8.
 */
class DispositivosSemFioActive20BusTest {

    private PainelSimulado painel;
    private IControleCentral controle;
    private Window dialogo;

    @AfterEach
    void encerrar() throws Exception {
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
        // String.valueOf prints this in decimal as 3204449057, the text the capture field must
        // show.
        long serialSensor = 0xBF000321L;
        painel = new PainelSimulado("Active20Bus", 4200000005L, "1234", "6.8");
        painel.setCapturaSerie(0, serialSensor);
        // central sem dispositivos: os 131 registros de 8 bytes a partir de 4608 apagados (FF); o
        // programa lê a memória no login porque o KP difere do da imagem padrão
        byte[] imagem = painel.getMemoria().clone();
        // Erases bytes 4608 up to 5656 (131 × 8 = 1048 bytes), every wireless record, before the
        // panel starts serving the image.
        java.util.Arrays.fill(imagem, 4608, 4608 + 131 * 8, (byte) 0xFF);
        painel.setMemoria(imagem);
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active20Bus", 4200000005L, "6.8", porta);
        assertTrue(painel.aguardarComando(0x44, 30000), "a memória não foi lida no login");
        // The zone of record 1 reads 255, a single 0xFF byte, once the erased image has been
        // loaded by the login read.
        assertTrue(Apoio.aguardar(() -> "255".equals(ServiceLocator.getActive20BusAcessoMemoriaService()
                .getZonaSensoresSemFioEUserControles(1)), 60000), "a memória lida não tem o registro livre");
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois da leitura");

        JTabbedPane abas = Telas.campo(controle.getCentralView(), "abasPrincipais");
        // Index 8 selects the wireless devices tab. Unlike the bus devices test, there is no
        // sub-tab to pick.
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(8));
        Object painelDispositivos = Telas.campo(controle.getCentralView(), "panelProgramarDispositivosSemFio");
        AbstractButton adicionar = Telas.campo(painelDispositivos, "botaoAprender");
        // A click on a disabled button does nothing, so the test waits for Aprender to be enabled
        // first.
        assertTrue(Apoio.aguardar(adicionar::isEnabled, 10000), "botão Aprender desabilitado");
        SwingUtilities.invokeLater(adicionar::doClick);
        dialogo = Telas.esperarJanela(j -> j instanceof AddDispositivosSemFioActive20BusView, 15000);

        // Cleared so only a capture request made by the click satisfies the 0x5A wait.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeAndWait(() -> botao(dialogo, "capturar").doClick());
        assertTrue(painel.aguardarComando(0x5A, 20000), "a captura não foi pedida");
        JTextField campoSerie = Telas.procurar(dialogo, JTextField.class).get(0);
        assertTrue(Apoio.aguardar(() -> String.valueOf(serialSensor).equals(campoSerie.getText()), 20000),
                "o número capturado não apareceu: " + campoSerie.getText());

        JComboBox<?> zona = Telas.procurar(dialogo, JComboBox.class).get(0);
        SwingUtilities.invokeAndWait(() -> zona.setSelectedItem("5"));
        // Cleared again so the 0x45 seen must come after Confirmar.
        painel.limparComandosRecebidos();
        SwingUtilities.invokeLater(() -> botao(dialogo, "confirmar").doClick());
        assertTrue(painel.aguardarComando(0x45, 20000), "a aba 8 não foi enviada");
        // U+00FF characters are stripped from the serial before comparing, while the zone getter
        // is compared as returned and must be exactly "5".
        assertEquals(String.valueOf(serialSensor),
                ServiceLocator.getActive20BusAcessoMemoriaService().getNumeroDeSerialSensoresSemFioEControles(1).replace("\u00ff", ""));
        assertEquals("5", ServiceLocator.getActive20BusAcessoMemoriaService().getZonaSensoresSemFioEUserControles(1));
    }
}
