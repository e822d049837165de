/*
 * Opens new Active 20 Bus windows from the main controller and checks them against the shared
 * Active 20 Bus memory service. It covers the tab layout and connect button, and the partition, IP
 * and zone fields filled from the default image. It also checks that the dialer's partition B
 * option is stored apart from the electrifier option, and that the two time fields of PGM 1 each
 * keep their own masked text. Each test opens its own window, and the AfterEach disposes it on the
 * event thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;

import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * "Novo" na janela principal: a descrição "Active 20 Bus" leva, por reflexão, ao
 * ControleCentralActive20Bus, que abre a janela de programação com a imagem padrão da memória.
 */
class AbrirJanelaActive20BusTest {

    /**
     * Kept in a field so fechar can dispose it even when an assertion fails.
     */
    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        if (janela != null) {
            SwingUtilities.invokeAndWait(janela::dispose);
        }
    }

    @Test
    void novaCentralAbreAJanelaComAMemoriaPadrao() throws Exception {
        // Run and awaited on the event thread, since the controller builds Swing windows; serial
        // 0L follows the Novo path.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20BusView, 10000);
        Active20BusView tela = (Active20BusView) janela;

        JTabbedPane abas = Telas.campo(tela, "abasPrincipais");
        // a aba extra é retirada pelo construtor
        assertEquals(11, abas.getTabCount());
        // After that removal the last of the eleven tabs, at index 10, is Eventos.
        assertEquals("Eventos", abas.getTitleAt(10));
        assertEquals("Conectar", ((JButton) Telas.campo(tela, "botaoConexao")).getText());

        JPanel nomes = Telas.campo(tela, "painelNomesParticoes");
        JTextField particao1 = Telas.procurar(nomes, JTextField.class).get(0);
        assertEquals(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(1).replace("\u00ff", ""), particao1.getText());

        // The IP field is read after its tab, index 4, is selected, and is compared with the first
        // central IP from the service.
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(4));
        JTextField ip1 = Telas.campo(tela, "ipCentralCampo1");
        assertEquals(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral1(), Telas.naTela(ip1::getText));

        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(1));
        // Zone names sit in jPnlZonas inside panelZonas, and the first text field there belongs to
        // zone 1.
        JPanel zonas = Telas.campo(Telas.campo(tela, "panelZonas"), "jPnlZonas");
        JTextField nomeZona1 = Telas.procurar(zonas, JTextField.class).get(0);
        assertEquals(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(1), Telas.naTela(nomeZona1::getText));
    }

    @Test
    void particaoBDaDiscadoraNaoMudaOEletrificador() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20BusView, 10000);
        JCheckBox particaoB = Telas.campo(janela, "particaoBCheckBox1");
        // The electrifier option of telephone 1 before any click is the reference both checks use.
        boolean eletrificador = ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(1);

        // o usuário clica na partição B do telefone 1 até ela ficar diferente do eletrificador
        SwingUtilities.invokeAndWait(particaoB::doClick);
        // Each click toggles the box. If it then matches the electrifier value, a second click
        // flips it, so after at most two clicks partition B differs.
        if (Telas.naTela(particaoB::isSelected) == eletrificador) {
            SwingUtilities.invokeAndWait(particaoB::doClick);
        }

        // Partition B must be stored with its new value while the electrifier option stays
        // unchanged, which shows the two options are kept apart.
        assertNotEquals(eletrificador, ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
        assertEquals(eletrificador, ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(1));
    }

    @Test
    void cadaCampoDeHorarioDasPgmsGuardaASuaMascara() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20BusView, 10000);
        // The PGM 1 panel is found by its component name; its first two formatted fields are the
        // on and off times.
        JPanel pgm1 = Telas.procurar((Active20BusView) janela, JPanel.class).stream().filter(p -> "pgm1".equals(p.getName())).findFirst().get();
        List<JFormattedTextField> horarios = Telas.procurar(pgm1, JFormattedTextField.class);
        JFormattedTextField liga = horarios.get(0);
        JFormattedTextField desliga = horarios.get(1);
        // After digitarSobreOPrimeiroHorario types into the fields, the on field must show 92:34
        // and the off field 05:06, each under its own mask.
        Telas.digitarSobreOPrimeiroHorario(liga, desliga);
        assertEquals("92:34", Telas.naTela(liga::getText));
        assertEquals("05:06", Telas.naTela(desliga::getText));
    }
}
