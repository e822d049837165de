package br.com.BRISARO.programadorLinhaMonitorada.active100;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;

import java.awt.Window;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * Apoio aos testes da Active 100 Bus e da Active 20 Bus: abre a central como a linha de comando
 * ("Programar modelo serial versao porta host"), espera condições e limpa o que o teste abriu.
 */
public final class Apoio {

    private Apoio() {
    }

    /** Como ProgramadorLinhaMonitorada.abrirCentral: controle por reflexão, janela, permissões, conectarEthernet. */
    public static IControleCentral abrirPelaLinhaDeComando(String modelo, long serial, String versao, int porta) throws Exception {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", modelo);
        parametros.put("serial", Long.toString(serial));
        parametros.put("versao", versao);
        parametros.put("porta", Integer.toString(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente teste");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTT");
        IControleCentral controle = (IControleCentral) Class
                .forName("br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentral" + modelo)
                .getConstructor(Object.class).newInstance(parametros);
        AtomicReference<Exception> erro = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarViewProduto();
            } catch (Exception e) {
                erro.set(e);
            }
        });
        if (erro.get() != null) {
            throw erro.get();
        }
        controle.configurarTelaDeAcordoComPermissoes(parametros.get("permissaoProgramador"));
        // conectarEthernet mostra a barra de progresso modal na thread que chama; numa thread
        // própria o teste segue e espera a resposta da central.
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(parametros.get("porta"), parametros.get("host"));
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }, "conexaoActiveNet");
        conexao.setDaemon(true);
        conexao.start();
        return controle;
    }

    public static boolean aguardar(BooleanSupplier condicao, long milissegundos) throws InterruptedException {
        long fim = System.currentTimeMillis() + milissegundos;
        while (System.currentTimeMillis() < fim) {
            if (condicao.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condicao.getAsBoolean();
    }

    /** Para o keep-alive, desconecta e deixa o serviço num meio serial, para o próximo teste abrir um enlace novo. */
    public static void encerrar(IControleCentral controle, EnumMeioDeConexao meioSerial) {
        if (controle == null) {
            return;
        }
        try {
            controle.getComunicationService().pararThreadControladorKeepAlive();
        } catch (Exception e) {
            // já parado
        }
        try {
            controle.desconectar();
        } catch (Exception e) {
            // já desconectado
        }
        try {
            controle.getComunicationService().configurarComunicacaoService(meioSerial, controle, null, controle.getCentral());
        } catch (Exception e) {
            // sem serviço
        }
    }

    /**
     * Fecha a janela como o usuário (WINDOW_CLOSING): a tela Monitorar para a atualização e a
     * chamada modal que a abriu retorna.
     */
    public static void fecharComoUsuario(Window janela) throws Exception {
        if (janela == null || !janela.isDisplayable()) {
            return;
        }
        SwingUtilities.invokeAndWait(() -> janela.dispatchEvent(new java.awt.event.WindowEvent(janela, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        aguardar(() -> !janela.isDisplayable(), 10000);
        Thread.sleep(500);
    }

    /** Fecha as janelas abertas sem os ouvintes (a janela aberta por ActiveNet encerra o programa ao fechar). */
    public static void fecharJanelas() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                for (java.awt.event.WindowListener l : w.getWindowListeners()) {
                    w.removeWindowListener(l);
                }
                try {
                    w.dispose();
                } catch (NullPointerException e) {
                    // a janela já estava sendo fechada pelo programa
                }
            }
        });
    }
}
