/*
 * Runs an Active 20 Bus window against a PainelSimulado over TCP and checks two round trips. One
 * round trip covers the Central tab: a name typed in partition 1 reaches the panel's memory
 * through the Enviar button, and a name changed in the panel's memory comes back to the field
 * through Receber tudo. The other covers the Usuários tab: user 1 as stored in the panel is shown,
 * edited and sent. Each test builds the panel, connects the controller through Apoio, waits for a
 * keep-alive and only then drives buttons, with the panel, the controller and the windows shared
 * with the teardown through fields.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20BusAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.PanelCamposUsuario;

import java.awt.event.KeyEvent;
import java.nio.charset.StandardCharsets;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Aba Central: o nome digitado na partição 1 vai para a central com "Enviar"; um nome mudado na
 * central volta para a janela com "Receber tudo".
 */
class EnviarReceberActive20BusTest {

    /**
     * Created by each test and stopped in the teardown; it stays null if the test fails before
     * creating it.
     */
    private PainelSimulado painel;
    private IControleCentral controle;

    /**
     * Order matters: the controller connection is closed first, then the panel, then any window
     * still open.
     */
    @AfterEach
    void encerrar() throws Exception {
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_20_BUS);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    /**
     * Returns the first offset in memoria where the ASCII bytes of texto appear, or -1. For
     * example, for memoria holding the bytes of "ABC" and texto "BC", offset 0 fails at the first
     * byte and offset 1 matches, so 1 is returned. An empty texto gives 0, and a texto longer than
     * memoria gives -1.
     */
    static int indice(byte[] memoria, String texto) {
        byte[] procurado = texto.getBytes(StandardCharsets.US_ASCII);
        // The bound i + length <= memoria.length keeps the inner comparison inside the array.
        for (int i = 0; i + procurado.length <= memoria.length; i++) {
            boolean igual = true;
            for (int j = 0; j < procurado.length && igual; j++) {
                igual = memoria[i + j] == procurado[j];
            }
            if (igual) {
                return i;
            }
        }
        return -1;
    }

    @Test
    void enviaAAbaVisivelERecebeTudo() throws Exception {
        painel = new PainelSimulado("Active20Bus", 4200000002L, "1234", "6.8");
        // The port returned here is the one the controller must connect to.
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active20Bus", 4200000002L, "6.8", porta);
        // The first keep-alive after login signals that the window is ready to be driven.
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");
        Active20BusView tela = (Active20BusView) controle.getCentralView();

        // digita o nome da partição 1 na aba Central (o tratador grava na memória ao soltar a tecla)
        JTextField particao1 = Telas.procurar((JPanel) Telas.campo(tela, "painelNomesParticoes"), JTextField.class).get(0);
        // setText alone does not raise a key event, so a KEY_RELEASED event is dispatched on the
        // field right after it.
        SwingUtilities.invokeAndWait(() -> {
            particao1.setText("COZINHA");
            particao1.dispatchEvent(new KeyEvent(particao1, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'A'));
        });
        // Checks the program's memory before sending, so a failure here points at the key handler
        // rather than at the send.
        assertEquals("COZINHA", ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(1).trim());

        // Clearing the recorded commands means the wait below can only be satisfied by a command
        // sent after this point.
        painel.limparComandosRecebidos();
        AbstractButton enviar = Telas.procurar(tela, AbstractButton.class).stream().filter(b -> "botaoEnviarDados".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeAndWait(enviar::doClick);
        assertTrue(painel.aguardarComando(0x45, 20000), "a aba não foi enviada");
        // The name may land anywhere in the panel's memory, so indice searches the whole image.
        assertTrue(Apoio.aguardar(() -> indice(painel.getMemoria(), "COZINHA") >= 0, 20000), "a central não tem o nome enviado");

        // a central muda o nome; "Receber tudo" traz a memória inteira e a aba mostra o novo nome
        int endereco = indice(painel.getMemoria(), "COZINHA");
        byte[] imagem = painel.getMemoria().clone();
        System.arraycopy("GARAGEM".getBytes(StandardCharsets.US_ASCII), 0, imagem, endereco, 7);
        // The edited copy is handed back to the panel as its new memory.
        painel.setMemoria(imagem);
        // Waits for a keep-alive after the memory change before asking to receive.
        assertTrue(painel.aguardarComando(0x4C, 60000));
        painel.limparComandosRecebidos();
        AbstractButton receberTudo = Telas.procurar(tela, AbstractButton.class).stream().filter(b -> "botaoReceberTudo".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeAndWait(receberTudo::doClick);
        assertTrue(painel.aguardarComando(0x44, 20000), "nada foi lido");
        // A full read can take longer, hence 60000 ms for the memory service to hold the new name.
        assertTrue(Apoio.aguardar(() -> "GARAGEM".equals(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(1).trim()), 60000),
                "a memória do programa não recebeu o nome");
        assertTrue(Apoio.aguardar(() -> "GARAGEM".equals(particao1.getText().trim()), 20000), "a aba não mostra o nome recebido");
    }

    /**
     * Finds the first component of the given type under raiz whose getName equals nome; get throws
     * NoSuchElementException when none matches.
     */
    static <T extends java.awt.Component> T componente(java.awt.Container raiz, Class<T> tipo, String nome) {
        return Telas.procurar(raiz, tipo).stream().filter(c -> nome.equals(c.getName())).findFirst().get();
    }

    @Test
    void abaUsuariosMostraEEnviaOsUsuariosDaCentral() throws Exception {
        // imagem padrão com o usuário 1 "JOAO", partição A e sem PGM 5; senhas vazias, só a do mestre
        E2PROMActive20Bus e2prom = (E2PROMActive20Bus) ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_20_BUS).getE2Prom();
        Active20BusAcessoMemoriaService imagem = new Active20BusAcessoMemoriaService();
        imagem.setMemoria(e2prom);
        imagem.setSenhaUsuarioMestre("271828");
        // Every user's password is cleared, leaving only the master password set.
        for (int i = 1; i <= EnumCentrais.ACTIVE_20_BUS.getNumeroUsuarios(); i++) {
            imagem.setSenhaUsuario(i, "");
        }
        imagem.setNomeUsuario(1, "JOAO");
        // atributos: partições 1 a 8 no índice 3 (bit 0 = A), PGM 5 a 12 no índice 4
        e2prom.setAtributosUsuario(1, new byte[] {0, 0, 0, 1, 0, 0});
        painel = new PainelSimulado("Active20Bus", 4200000003L, "1234", "6.8");
        // The panel takes a flat byte array, so the programming matrix is flattened using the
        // model's row and column counts.
        painel.setMemoria(Util.getUtil().converteMatrizBytesParaVetorBytes(EnumCentrais.ACTIVE_20_BUS.getNumeroLinhasMatriz(),
                EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz(), e2prom.getMatrizProgramacao()));
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active20Bus", 4200000003L, "6.8", porta);
        // The program has finished reading the panel once user 1's name appears in its memory
        // service.
        assertTrue(Apoio.aguardar(() -> "JOAO".equals(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuario(1).trim()), 60000),
                "a memória da central não foi lida");
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois da leitura");
        Active20BusView tela = (Active20BusView) controle.getCentralView();

        // aba Usuários, usuários 1 a 10: o painel do usuário 1 mostra o que a central guarda
        JTabbedPane abasPrincipais = Telas.campo(tela, "abasPrincipais");
        // Tab index 2 of the main tabs is the one holding panelUsuarios, and index 1 of its inner
        // tabs selects the group of users that includes user 1.
        SwingUtilities.invokeAndWait(() -> abasPrincipais.setSelectedIndex(2));
        JTabbedPane abasUsuarios = Telas.campo(Telas.campo(tela, "panelUsuarios"), "abas");
        SwingUtilities.invokeAndWait(() -> abasUsuarios.setSelectedIndex(1));
        // The lookup runs on the event thread because the tab's panels may only be built once the
        // tab is shown.
        PanelCamposUsuario usuario1 = Telas.naTela(() -> componente((JPanel) Telas.campo(tela, "panelUsuarios"), PanelCamposUsuario.class, "1"));
        assertEquals("JOAO", Telas.naTela(() -> componente(usuario1, JTextField.class, "nomeUsuario").getText().trim()));
        JCheckBox particao1 = componente(usuario1, JCheckBox.class, "particao1");
        JCheckBox pgm5 = componente(usuario1, JCheckBox.class, "operarPGM5");
        assertTrue(Telas.naTela(particao1::isSelected));
        assertFalse(Telas.naTela(pgm5::isSelected));

        // tira a partição A, dá a PGM 5 e a senha 482915; "Enviar" manda a aba
        JTextField senha = componente(usuario1, JTextField.class, "senhaUsuario");
        // doClick toggles each checkbox: partition A goes from set to clear and PGM 5 from clear
        // to set; the password gets the same KEY_RELEASED dispatch as the name above.
        SwingUtilities.invokeAndWait(() -> {
            particao1.doClick();
            pgm5.doClick();
            senha.setText("482915");
            senha.dispatchEvent(new KeyEvent(senha, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_5, '5'));
        });
        painel.limparComandosRecebidos();
        AbstractButton enviar = componente(tela, AbstractButton.class, "botaoEnviarDados");
        SwingUtilities.invokeAndWait(enviar::doClick);
        assertTrue(painel.aguardarComando(0x45, 20000), "a aba não foi enviada");
        // usuário 1: senha em 2457..2459, partições 1 a 8 em 2463 (bit 0 = A), PGM 5 a 12 em 7168 (bit 0 = PGM 5)
        assertTrue(Apoio.aguardar(() -> painel.getMemoria()[2457] == 0x48 && painel.getMemoria()[2458] == 0x29 && painel.getMemoria()[2459] == 0x15, 20000),
                "a central não tem a senha enviada");
        // Only bit 0 is checked at each address, so other attribute bits do not affect the result.
        assertTrue(Apoio.aguardar(() -> (painel.getMemoria()[2463] & 1) == 0 && (painel.getMemoria()[7168] & 1) == 1, 20000),
                "a central não tem os atributos enviados");
    }
}
