package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active20UltraComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Mensagem;

import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Active 20 Ultra pelo ActiveNet (caminho da linha de comando) contra o painel simulado: login,
 * leitura de toda a memória quando o KP difere, edição e "Enviar tudo".
 */
class ConexaoActive20UltraTest {

    private static final long SERIAL = 1000002101L;
    private static final long SERIAL_SENHAS_IGUAIS = 1000002113L;

    private PainelSimulado painel;
    private ControleCentralActive20Ultra controle;

    @AfterEach
    void fechar() throws Exception {
        encerrar(painel, controle != null ? controle.getCentralView() : null);
    }

    /**
     * No ActiveNet o programa termina com a janela; entre testes, as janelas são fechadas, as
     * rotinas periódicas do serviço paradas, o socket fechado pelo caminho da conexão direta do
     * mesmo serviço e o painel simulado parado.
     */
    static void encerrar(PainelSimulado painel, Window... janelas) throws Exception {
        List<Window> fechar = new ArrayList<>(Arrays.asList(janelas));
        // barras de progresso que tenham ficado abertas
        for (Window aberta : Window.getWindows()) {
            if (aberta instanceof JDialog && aberta.isShowing()) {
                fechar.add(0, aberta);
            }
        }
        for (Window janela : fechar) {
            if (janela != null) {
                SwingUtilities.invokeAndWait(janela::dispose);
                // deixa a fila de eventos tratar o fechamento (a tela modal devolve o foco à dona)
                Thread.sleep(200);
                SwingUtilities.invokeAndWait(() -> { });
            }
        }
        Active20UltraComunicacaoService servico = ServiceLocator.getActive20UltraComunicacaoService();
        // o diagnóstico primeiro: a tela fechada com dispose deixa a rotina dele registrada,
        // enquanto o keep-alive que a tela religa é a rotina em andamento do serviço
        for (Callable<?> parada : List.<Callable<?>>of(
                () -> { servico.pararThreadControladorComandoDiagnostico(); return null; },
                () -> { servico.pararThreadControladorKeepAlive(); return null; },
                () -> { servico.pararThreadControladorComandoAtualizacaoTelaMonitorar(); return null; },
                () -> { servico.fecharSocket(EnumMeioDeConexao.ETHERNET_ACTIVE_20_ULTRA_SSL); return null; })) {
            try {
                parada.call();
            } catch (Exception | Error e) {
                // rotina que não estava em andamento
            }
        }
        Thread.sleep(300);
        if (painel != null) {
            painel.parar();
        }
    }

    static void esperar(BooleanSupplier condicao, String mensagem) throws InterruptedException {
        long fim = System.currentTimeMillis() + 30000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError(mensagem);
            }
            Thread.sleep(50);
        }
    }

    /**
     * Como a linha de comando abre a central (tela "Central", ActiveNet): controle, janela,
     * permissões e conexão; espera o login e a janela "Online".
     */
    static ControleCentralActive20Ultra conectarPeloActiveNet(PainelSimulado painel, long serial, int porta) throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Central");
        parametros.put("modelo", "Active20Ultra");
        parametros.put("serial", String.valueOf(serial));
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Active20Ultra");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        ControleCentralActive20Ultra controle = new ControleCentralActive20Ultra(parametros);
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarViewProduto();
                controle.configurarTelaDeAcordoComPermissoes("T");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // a conexão mostra a barra de progresso modal até a resposta do login; como no programa, ela
        // roda fora da thread de eventos
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "conexaoDeTeste");
        conexao.setDaemon(true);
        conexao.start();

        assertTrue(painel.aguardarComando(0x43, 10000), "sem login no painel");
        JButton botaoConexao = Telas.campo(controle.getCentralView(), "botaoConexao");
        esperar(() -> "Online".equals(botaoConexao.getText()), "janela não ficou Online");
        return controle;
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void conectaPeloActiveNetRecebeTudoEEnviaTudo() throws Exception {
        ServiceLocator.getCentralService().delete(SERIAL);
        // memória do painel: a imagem padrão, com um nome de partição conhecido e senhas distintas,
        // escrita pelo próprio serviço de memória do modelo (a versão 6.5 recusa enviar senhas
        // iguais ou fracas)
        E2PROMActive20Ultra imagem = (E2PROMActive20Ultra) ServiceLocator.getCentralService()
                .consultarCentral("0", EnumCentrais.ACTIVE_20_ULTRA).getE2Prom();
        Active20UltraAcessoMemoriaService servicoDoPainel = new Active20UltraAcessoMemoriaService();
        servicoDoPainel.setMemoria(imagem);
        servicoDoPainel.setNomeDaParticao1("PORTARIA");
        servicoDoPainel.setSenhaUsuarioMestre("135790");
        for (int usuario = 1; usuario <= 99; usuario++) {
            servicoDoPainel.setSenhaUsuario(usuario, String.valueOf(200000 + usuario));
        }
        painel = new PainelSimulado("Active20Ultra", SERIAL, "123456", "6.5");
        byte[] memoria = new byte[146 * 24];
        for (int linha = 0; linha < 146; linha++) {
            System.arraycopy(imagem.getMatrizProgramacao()[linha], 0, memoria, linha * 24, 24);
        }
        painel.setMemoria(memoria);
        int porta = painel.iniciarTcp(0, true);

        controle = conectarPeloActiveNet(painel, SERIAL, porta);
        // KP diferente: a memória toda é lida (0x44) e a aba Central mostra o nome lido
        esperar(() -> ServiceLocator.getActive20UltraAcessoMemoriaService().getNomeDaParticao1().startsWith("PORTARIA"),
                "memória do painel não foi recebida");
        assertFalse(painel.getComandosRecebidos(0x44).isEmpty());
        // no login a central é gravada no banco
        esperar(() -> {
            try {
                return ServiceLocator.getCentralService().readById(SERIAL).getEntidades().get(0).getSerial() == SERIAL;
            } catch (Exception e) {
                return false;
            }
        }, "central não foi gravada no banco");
        JTextField campoNome = ((JTextField[]) Telas.campo(controle.getCentralView(), "camposCliente"))[0];
        esperar(() -> campoNome.getText().startsWith("PORTARIA"), "aba Central não mostra a memória recebida");
        assertEquals("Cliente Active20Ultra", ((JTextField) Telas.campo(controle.getCentralView(), "campoNomeCliente")).getText());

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
        E2PROMActive20Ultra lidoDoPainel = new E2PROMActive20Ultra();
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

    /**
     * Com duas senhas iguais na memória, "Enviar" na aba Central grava o bloco no painel sem aviso
     * de falha; "Enviar tudo" continua recusado com o aviso.
     */
    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void enviarAAbaCentralNaoAvisaFalhaDasSenhas() throws Exception {
        ServiceLocator.getCentralService().delete(SERIAL_SENHAS_IGUAIS);
        E2PROMActive20Ultra imagem = (E2PROMActive20Ultra) ServiceLocator.getCentralService()
                .consultarCentral("0", EnumCentrais.ACTIVE_20_ULTRA).getE2Prom();
        Active20UltraAcessoMemoriaService servicoDoPainel = new Active20UltraAcessoMemoriaService();
        servicoDoPainel.setMemoria(imagem);
        servicoDoPainel.setNomeDaParticao1("PORTARIA");
        servicoDoPainel.setSenhaUsuario(1, "246810");
        servicoDoPainel.setSenhaUsuario(2, "246810");
        painel = new PainelSimulado("Active20Ultra", SERIAL_SENHAS_IGUAIS, "123456", "6.5");
        byte[] memoria = new byte[146 * 24];
        for (int linha = 0; linha < 146; linha++) {
            System.arraycopy(imagem.getMatrizProgramacao()[linha], 0, memoria, linha * 24, 24);
        }
        painel.setMemoria(memoria);
        int porta = painel.iniciarTcp(0, true);
        controle = conectarPeloActiveNet(painel, SERIAL_SENHAS_IGUAIS, porta);
        JTextField campoNome = ((JTextField[]) Telas.campo(controle.getCentralView(), "camposCliente"))[0];
        esperar(() -> campoNome.getText().startsWith("PORTARIA"), "aba Central não mostra a memória recebida");

        JTabbedPane abas = Telas.campo(controle.getCentralView(), "abas");
        JButton botaoEnviar = Telas.campo(controle.getCentralView(), "botaoEnviar");
        SwingUtilities.invokeAndWait(() -> {
            abas.setSelectedIndex(abas.indexOfTab("Central"));
            campoNome.setText("ESCRITORI");
            for (java.awt.event.FocusListener ouvinte : campoNome.getFocusListeners()) {
                ouvinte.focusLost(new java.awt.event.FocusEvent(campoNome, java.awt.event.FocusEvent.FOCUS_LOST));
            }
        });
        SwingUtilities.invokeLater(botaoEnviar::doClick);
        E2PROMActive20Ultra lidoDoPainel = new E2PROMActive20Ultra();
        esperar(() -> {
            byte[][] matriz = new byte[146][24];
            for (int linha = 0; linha < 146; linha++) {
                System.arraycopy(painel.getMemoria(), linha * 24, matriz[linha], 0, 24);
            }
            lidoDoPainel.setMatrizProgramacao(matriz);
            return new String(lidoDoPainel.getNomeDaParticao1(), StandardCharsets.ISO_8859_1).startsWith("ESCRITORI");
        }, "o painel não recebeu a aba Central");
        Thread.sleep(1000);
        assertFalse(Arrays.stream(Window.getWindows()).anyMatch(j -> j instanceof Mensagem && j.isShowing()), "aviso de falha depois de enviar");

        painel.limparComandosRecebidos();
        JButton botaoEnviarTudo = Telas.campo(controle.getCentralView(), "botaoEnviarTudo");
        SwingUtilities.invokeLater(botaoEnviarTudo::doClick);
        Telas.esperarJanela(j -> j instanceof Mensagem, 10000);
        assertTrue(painel.getComandosRecebidos(0x45).isEmpty(), "\"Enviar tudo\" enviou com senhas iguais");
    }
}
