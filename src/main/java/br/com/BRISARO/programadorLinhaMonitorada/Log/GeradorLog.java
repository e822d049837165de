/*
 * Captures a throwable's stack trace as text when constructed, then writes it to a timestamped
 * file under the working directory's Trouble folder through ManipuladorDeArquivos. salvarLog also
 * shows a modal error dialog, while salvarLogSemExibirMensagem only writes the file. Both build
 * the same file name, so two calls in the same nanosecond produce the same path.
 */
package br.com.BRISARO.programadorLinhaMonitorada.Log;

import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ManipuladorDeArquivos;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class GeradorLog {
    private String stackTrace = "";
    
    public GeradorLog(Throwable t){
        // printStackTrace writes into the StringWriter, so the full trace, including causes, is
        // kept as a string before the throwable goes out of scope.
        StringWriter stackTrace = new StringWriter();
        t.printStackTrace(new PrintWriter(stackTrace));
        this.stackTrace = stackTrace.toString();
    }
    
    public void salvarLog(){
        String hora, minuto, segundo, nanosegundo;
        LocalDateTime agora = LocalDateTime.now();
        hora = padTwoDigits(String.valueOf(agora.getHour()));
        minuto = padTwoDigits(String.valueOf(agora.getMinute()));
        segundo = padTwoDigits(String.valueOf(agora.getSecond()));
        // getNano can have up to nine digits and padTwoDigits pads only single digits. For
        // example, 5 becomes "05" while 123456789 is kept whole.
        nanosegundo = padTwoDigits(String.valueOf(agora.getNano()));
        
        // The name is day-month-year, then hour.minute.second.nano. substring(2) on a four-digit
        // year keeps its last two digits.
        String dataPadronizada = padTwoDigits(String.valueOf(agora.getDayOfMonth())) + "-" + padTwoDigits(String.valueOf(agora.getMonthValue())) + "-" + padTwoDigits(String.valueOf((agora.getYear())).substring(2)) + " " + hora + "." + minuto + "." + segundo + "." + nanosegundo;
        String path = System.getProperty("user.dir") + "/Trouble/" + dataPadronizada;
        File file = new File(path);
        // getBytes uses the platform default charset to encode the trace.
        ManipuladorDeArquivos.getManipulador().salvaProgramacao(file, stackTrace.getBytes());
        // The dialog icon is loaded from the classpath resource figuras/Error_64x64.png.
        JOptionPane.showMessageDialog(null, "Ocorreu um problema. Entre em contato com o SAC JFL.", "Caso o problema persista por favor entre em contato com SAC JFL", JOptionPane.ERROR_MESSAGE, new ImageIcon(getClass().getResource("/figuras/Error_64x64.png")));
    }
    
    public void salvarLogSemExibirMensagem(){
    	String hora, minuto, segundo, nanosegundo;
        LocalDateTime agora = LocalDateTime.now();
        hora = padTwoDigits(String.valueOf(agora.getHour()));
        minuto = padTwoDigits(String.valueOf(agora.getMinute()));
        segundo = padTwoDigits(String.valueOf(agora.getSecond()));
        nanosegundo = padTwoDigits(String.valueOf(agora.getNano()));
        
        String dataPadronizada = padTwoDigits(String.valueOf(agora.getDayOfMonth())) + "-" + padTwoDigits(String.valueOf(agora.getMonthValue())) + "-" + padTwoDigits(String.valueOf((agora.getYear())).substring(2)) + " " + hora + "." + minuto + "." + segundo + "." + nanosegundo;
        String path = System.getProperty("user.dir") + "/Trouble/" + dataPadronizada;
        File file = new File(path);
        ManipuladorDeArquivos.getManipulador().salvaProgramacao(file, stackTrace.getBytes());
    }
    
    /**
     * Prefixes "0" only when the text is exactly one character: "7" becomes "07", while "12" and
     * "" come back unchanged.
     */
    private String padTwoDigits(String data) {
    	String digitosPadronizados = data;
    	
    	if (digitosPadronizados.length() == 1)
    		digitosPadronizados = "0" + digitosPadronizados;
    	
    	return digitosPadronizados;
    }
}
