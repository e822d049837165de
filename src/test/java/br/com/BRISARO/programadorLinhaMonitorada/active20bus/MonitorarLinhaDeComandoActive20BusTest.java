/*
 * Opens the Active 20 Bus Monitorar screen the way a command line would, with no programming
 * window and a parameter map passed to the controller's constructor. The controller is loaded by
 * class name, builds its screen on the event thread and connects over Ethernet from a daemon
 * thread. The tests then watch the PainelSimulado for login, clock and status commands, or for the
 * wrong-password message. Before each test, reflection clears the communication service's stored
 * controller and connection so state left by other tests does not carry over.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.MonitorarActive20BusView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Mensagem;

import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Linha de comando "Monitorar Active20Bus serial versao porta host": a tela Monitorar abre sem a
 * janela de programação, loga por ActiveNet, acerta o relógio e pede o status.
 */
class MonitorarLinhaDeComandoActive20BusTest {

    /**
     * Started by each test and stopped in the teardown.
     */
    private PainelSimulado painel;
    /**
     * Kept so the teardown can close the screen as a user would; there is no programming
     * controller to close.
     */
    private MonitorarActive20BusView tela;

    /**
     * A linha de comando começa um programa novo: nenhuma janela de programação passou pelo
     * serviço de comunicação (que guarda o último controle de programação que recebeu), e
     * nenhuma conexão.
     */
    @org.junit.jupiter.api.BeforeEach
    void programaNovo() throws Exception {
        // getDeclaredField looks only at the runtime class itself, so renaming or moving
        // controleCentral or meioComunicacao to a superclass makes this throw
        // NoSuchFieldException.
        Object servico = br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator.getActive20BusComunicacaoService();
        java.lang.reflect.Field campo = servico.getClass().getDeclaredField("controleCentral");
        campo.setAccessible(true);
        campo.set(servico, null);
        // nem uma conexão anterior: o meio de comunicação é criado de novo no login
        campo = servico.getClass().getDeclaredField("meioComunicacao");
        campo.setAccessible(true);
        campo.set(servico, null);
    }

    @AfterEach
    void encerrar() throws Exception {
        Apoio.fecharComoUsuario(tela);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    @Test
    void monitorPelaLinhaDeComando() throws Exception {
        painel = new PainelSimulado("Active20Bus", 4200000007L, "1234", "6.8");
        int porta = painel.iniciarTcp(0, true);
        // The map carries every command-line value; porta and host are read back from it to
        // connect.
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "Active20Bus");
        parametros.put("serial", "4200000007");
        parametros.put("versao", "6.8");
        parametros.put("porta", Integer.toString(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTT");
        // como ProgramadorLinhaMonitorada.abrirCentral com tela "Monitorar"
        IControleMonitorarCentral controle = (IControleMonitorarCentral) Class
                .forName("br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Bus")
                .getConstructor(Object.class).newInstance(parametros);
        // The client name is copied onto the controller's central by hand, as the command-line
        // path does.
        controle.getCentral().setNome_Cliente(parametros.get("NomeDoCliente"));
        // The screen is built on the event thread; checked exceptions are rethrown as
        // IllegalStateException so invokeAndWait fails.
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        tela = (MonitorarActive20BusView) Telas.esperarJanela(j -> j instanceof MonitorarActive20BusView, 10000);
        // The connection runs on its own thread so the test can watch the panel meanwhile. Errors
        // are only printed, so a failed connection shows up as the waits below timing out.
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(parametros.get("porta"), parametros.get("host"));
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }, "conexaoMonitorar");
        // A daemon thread does not keep the JVM running if the connection never returns.
        conexao.setDaemon(true);
        conexao.start();

        // Login comes first, then the clock is set, then status is requested; each wait has its
        // own timeout.
        assertTrue(painel.aguardarComando(0x43, 20000), "sem login");
        assertTrue(painel.aguardarComando(0x55, 20000), "o relógio não foi acertado");
        assertTrue(painel.aguardarComando(0x4D, 30000), "o status não foi pedido");
    }

    /** Senha recusada pelo painel: o aviso aparece sobre a tela Monitorar, sem a janela de programação. */
    @Test
    void senhaIncorretaMostraAMensagemSobreATelaMonitorar() throws Exception {
        painel = new PainelSimulado("Active20Bus", 4200000008L, "1234", "6.8");
        // Makes the panel refuse the login.
        painel.setStatusLogin(2);
        int porta = painel.iniciarTcp(0, true);
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "Active20Bus");
        parametros.put("serial", "4200000008");
        parametros.put("versao", "6.8");
        parametros.put("porta", Integer.toString(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTT");
        IControleMonitorarCentral controle = (IControleMonitorarCentral) Class
                .forName("br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Bus")
                .getConstructor(Object.class).newInstance(parametros);
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        tela = (MonitorarActive20BusView) Telas.esperarJanela(j -> j instanceof MonitorarActive20BusView, 10000);
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(parametros.get("porta"), parametros.get("host"));
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }, "conexaoMonitorar");
        conexao.setDaemon(true);
        conexao.start();

        // Matches only a Mensagem window whose label reads exactly "Senha incorreta.", within
        // 15000 ms.
        Window mensagem = Telas.esperarJanela(j -> j instanceof Mensagem && Telas.procurar(j, JLabel.class).stream()
                .anyMatch(l -> "Senha incorreta.".equals(l.getText())), 15000);
        // The message is disposed on the event thread, and the test waits for that to finish
        // before the teardown runs.
        Telas.naTelaEsperando(mensagem::dispose);
    }
}
