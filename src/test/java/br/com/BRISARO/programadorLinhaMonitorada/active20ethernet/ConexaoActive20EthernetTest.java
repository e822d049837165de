package br.com.BRISARO.programadorLinhaMonitorada.active20ethernet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20EthernetAcessoMemoriaService;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Active 20 Ethernet pelo ActiveNet (caminho da linha de comando) contra o painel simulado: login,
 * leitura de toda a memória quando o KP difere, edição e "Enviar tudo".
 */
class ConexaoActive20EthernetTest {

    private static final long SERIAL = 1000000301L;

    private PainelSimulado painel;
    private ControleCentralActive20Ethernet controle;

    @AfterEach
    void encerrar() throws Exception {
        if (controle != null && controle.getCentralView() != null) {
            controle.desconectar();
            SwingUtilities.invokeAndWait(() -> controle.getCentralView().dispose());
        }
        if (painel != null) {
            painel.parar();
        }
    }

    static void esperar(BooleanSupplier condicao, String mensagem) throws InterruptedException {
        long fim = System.currentTimeMillis() + 15000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError(mensagem);
            }
            Thread.sleep(50);
        }
    }

    @Test
    void conectaPeloActiveNetRecebeTudoEEnviaTudo() throws Exception {
        // memória do painel: a imagem padrão, com um nome de partição conhecido e senhas distintas,
        // escrita pelo próprio serviço de memória do modelo (a versão 6.5 recusa enviar senhas
        // iguais ou fracas)
        E2PROMActive20Ethernet imagem = (E2PROMActive20Ethernet) ServiceLocator.getCentralService()
                .consultarCentral("0", EnumCentrais.ACTIVE_20_ETHERNET).getE2Prom();
        Active20EthernetAcessoMemoriaService servicoDoPainel = new Active20EthernetAcessoMemoriaService();
        servicoDoPainel.setMemoria(imagem);
        servicoDoPainel.setNomeDaParticao1("PORTARIA");
        servicoDoPainel.setSenhaUsuarioMestre("135790");
        for (int usuario = 1; usuario <= 99; usuario++) {
            servicoDoPainel.setSenhaUsuario(usuario, String.valueOf(200000 + usuario));
        }
        painel = new PainelSimulado("Active20Ethernet", SERIAL, "123456", "6.5");
        byte[] memoria = new byte[146 * 24];
        for (int linha = 0; linha < 146; linha++) {
            System.arraycopy(imagem.getMatrizProgramacao()[linha], 0, memoria, linha * 24, 24);
        }
        painel.setMemoria(memoria);
        int porta = painel.iniciarTcp(0, true);

        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Central");
        parametros.put("modelo", "Active20Ethernet");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Ultra");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        controle = new ControleCentralActive20Ethernet(parametros);
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarViewProduto();
                controle.configurarTelaDeAcordoComPermissoes("T");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");

        assertTrue(painel.aguardarComando(0x43, 10000), "sem login no painel");
        JButton botaoConexao = Telas.campo(controle.getCentralView(), "botaoConexao");
        esperar(() -> "Online".equals(botaoConexao.getText()), "janela não ficou Online");
        // KP diferente: a memória toda é lida (0x44) e a aba Central mostra o nome lido
        esperar(() -> ServiceLocator.getActive20EthernetAcessoMemoriaService().getNomeDaParticao1().startsWith("PORTARIA"),
                "memória do painel não foi recebida");
        assertFalse(painel.getComandosRecebidos(0x44).isEmpty());
        JTextField campoNome = ((JTextField[]) Telas.campo(controle.getCentralView(), "camposCliente"))[0];
        esperar(() -> campoNome.getText().startsWith("PORTARIA"), "aba Central não mostra a memória recebida");
        assertEquals("Cliente Ultra", ((JTextField) Telas.campo(controle.getCentralView(), "campoNomeCliente")).getText());

        // edição do nome na aba e "Enviar tudo": só o bloco alterado vai ao painel
        painel.limparComandosRecebidos();
        JButton botaoEnviarTudo = Telas.campo(controle.getCentralView(), "botaoEnviarTudo");
        SwingUtilities.invokeAndWait(() -> {
            campoNome.setText("ESCRITORI");
            for (java.awt.event.FocusListener ouvinte : campoNome.getFocusListeners()) {
                ouvinte.focusLost(new java.awt.event.FocusEvent(campoNome, java.awt.event.FocusEvent.FOCUS_LOST));
            }
            botaoEnviarTudo.doClick();
        });
        assertTrue(painel.aguardarComando(0x45, 10000), "nada foi enviado ao painel");
        E2PROMActive20Ethernet lidoDoPainel = new E2PROMActive20Ethernet();
        esperar(() -> {
            byte[][] matriz = new byte[146][24];
            for (int linha = 0; linha < 146; linha++) {
                System.arraycopy(painel.getMemoria(), linha * 24, matriz[linha], 0, 24);
            }
            lidoDoPainel.setMatrizProgramacao(matriz);
            return new String(lidoDoPainel.getNomeDaParticao1(), StandardCharsets.ISO_8859_1).startsWith("ESCRITORI");
        }, "o painel não recebeu o nome editado");
        assertEquals(1, painel.getComandosRecebidos(0x45).size(), "enviou blocos não alterados");
        int kp = painel.getKp();
        assertTrue(new ControladorKP().isCRCIgual(controle.getCentral(), new byte[]{(byte) (kp >> 8), (byte) kp}), "KP difere");
    }
}
