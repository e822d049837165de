package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.view.Mensagem;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Shows the shared success/error dialog. The two overloads differ only in the owner window type.
 */
public class UtilMensagens
{
    //Utilizar padrão de projeto Singleton
    private static volatile UtilMensagens instance;

    private UtilMensagens()
    {}

    /**
     * Gerenciar a criação de uma unica instancia dessa classe.
     * Padrão de projeto Singleton.
     * @return uma instancia da classe UtilMensagens
     */
    public static UtilMensagens getUtil()
    {
        /*
         * Exemplo de como utilizar o padrão Singleton
         */
        if(instance == null)
        {
            synchronized(UtilMensagens.class)
            {
                //VerificaNull novamente após o bloqueio ser
                //liberado, para que não ocorra problemas
                //quando múltiplas threads fizerem uma requisição de instancia.
                if(instance == null)
                    instance = new UtilMensagens();
            }
        }

        return instance;
    }

    /**
     *Exibe uma mensagem de sucesso ou erro, sem travar a thread
     * principal (não é preciso clicar no botão "OK" para continuar).
     * @param texto1 primeira linha da mensagem.
     * @param texto2 segunda linha da mensagem.
     * @param parent instancia que denifica quem chamou essa mensagem.
     * @param withError true se for erro, false se for informativo.
     */
    public void mostraMensagem(String texto1, String texto2, JDialog parent, boolean withError)
    {
        Mensagem mensagem;

        try
        {
            // The dialog is built modal. Running it on its own thread below is what keeps the
            // caller from waiting for "OK".
            mensagem = new Mensagem(parent, true);

            if (withError)
                mensagem.mostraMensagem("/figuras/Error_64x64.png", texto1, texto2, "Comunicação"); //Ocorreu um erro na comunicação.
            else
                mensagem.mostraMensagem("/figuras/OK_64x64.png", texto1, texto2, "Comunicação"); //Comunicação realizada com sucesso.

            //configura a Thread por default.
            Thread thrdMensagem = new Thread(mensagem, "thrdMensagem");
            //Inicia a Thread
            if (thrdMensagem.getState() == Thread.State.NEW)
            {
                // Daemon, so an open message never keeps the JVM alive once the application's
                // other threads have ended.
                thrdMensagem.setDaemon(true);
                thrdMensagem.start();
            }
            else if (thrdMensagem.getState() == Thread.State.TERMINATED)
            {
                thrdMensagem = new Thread(mensagem, "thrdMensagem");
                thrdMensagem.setDaemon(true);
                thrdMensagem.start();
            }
        }
        catch (Exception e)
        {
            // Failures are printed and logged but not rethrown, so the caller gets no sign that
            // the message was not shown.
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        }
    }

    /**
     *Exibe uma mensagem de sucesso ou erro, sem
     * travar a thread principal (não é preciso
     * clicar no botão "OK" para continuar)
     * @param texto1 primeira linha da mensagem
     * @param texto2 segunda linha da mensagem
     * @param parent instancia que denifica quem chamou essa mensagem
     * @param withError true se for mensagem de erro, false se for uma mensagem de informativo
     */
    public void mostraMensagem(String texto1, String texto2, JFrame parent, boolean withError) 
  	{
        Mensagem mensagem;

        try
        {
            // Same flow as the JDialog overload, with a JFrame as owner.
            mensagem = new Mensagem(parent, true);

            if (withError)
                mensagem.mostraMensagem("/figuras/Error_64x64.png", texto1, texto2, "Comunicação");   //Ocorreu um erro na comunicação.
            else
                mensagem.mostraMensagem("/figuras/OK_64x64.png", texto1, texto2, "Comunicação");      //Comunicação realizada com sucesso.

            //configura a Thread por default.
            Thread thrdMensagem = new Thread(mensagem, "thrdMensagem");
            //Inicia a Thread
            if (thrdMensagem.getState() == Thread.State.NEW)
            {
                thrdMensagem.setDaemon(true);
                thrdMensagem.start();
            }
            else if (thrdMensagem.getState() == Thread.State.TERMINATED)
            {
                thrdMensagem = new Thread(mensagem, "thrdMensagem");
                thrdMensagem.setDaemon(true);
                thrdMensagem.start();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        }
    }
}
