/*
 * Drives the Active 20 monitoring controller against a simulated panel set to refuse the login,
 * and expects a Mensagem window whose label reads 'Sem permissão de acesso.'. The controller is
 * built by reflection from the same parameter map the command line would supply. Its view is
 * created on the event thread, and the connection runs on a separate daemon thread. The finally
 * block closes the view and stops the panel whether or not the message appears.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.Mensagem;

import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Active 20 só com a tela de monitoramento (linha de comando): um login recusado pelo painel é
 * avisado sobre essa tela, sem a janela de programação.
 */
class Active20LoginRecusadoTest {

    @Test
    void loginRecusadoMostraAMensagemSobreATelaDeMonitoramento() throws Exception {
        PainelSimulado painel = new PainelSimulado("Active20", 1000000203L, "1234", "6.8");
        // Login status 3 is the panel setting under which this test expects the refused-access
        // message.
        painel.setStatusLogin(3);
        int porta = painel.iniciarTcp(0, true);
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "Active20");
        parametros.put("serial", "1000000203");
        parametros.put("versao", "6_8_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The class name is the prefix plus the modelo value, so 'Active20' loads
        // ControleMonitorarActive20, whose constructor receives the whole map as its single Object
        // argument.
        IControleMonitorarCentral controle = (IControleMonitorarCentral) Class.forName(
                "br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorar" + parametros.get("modelo"))
                .getConstructor(Object.class).newInstance(parametros);
        // The view has to exist before connecting, because the finally block disposes it through
        // getCentralView.
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        try {
            // numa thread à parte, como o main do programa: a barra de progresso modal prende quem liga
            Thread ligar = new Thread(() -> {
                try {
                    controle.conectarEthernet(parametros.get("porta"), parametros.get("host"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }, "linhaDeComando");
            // Daemon, so a connection thread still blocked after the test cannot keep the JVM from
            // exiting.
            ligar.setDaemon(true);
            ligar.start();
            Window mensagem = Telas.esperarJanela(j -> j instanceof Mensagem && Telas.procurar(j, JLabel.class).stream()
                    .anyMatch(l -> "Sem permissão de acesso.".equals(l.getText())), 15000);
            Telas.naTelaEsperando(mensagem::dispose);
        } finally {
            Telas.naTelaEsperando(controle.getCentralView()::dispose);
            painel.parar();
        }
    }
}
