package br.com.BRISARO.programadorLinhaMonitorada.Log;

import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ManipuladorDeArquivos;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Captures a throwable's stack trace as text and writes it to a file in the Trouble folder under
 * the working directory.
 */
public class GeradorLog {

	private String stackTrace = "";

	/**
	 * @param Throwable throwable.
	 */
	public GeradorLog(Throwable throwable) {
		// The trace is rendered once here, so every later save writes this same text.
		StringWriter msgParaEscrever = new StringWriter();
        PrintWriter emiteMsg = new PrintWriter(msgParaEscrever);
        throwable.printStackTrace(emiteMsg);
        this.stackTrace = msgParaEscrever.toString();
	}

	/** Este metodo salva o arquivo de log na pasta 'Trouble' dentro do diretório de trabalho. */
	public void salvarLog() {

		LocalDateTime agora = LocalDateTime.now();
		String hora = padTwoDigits(String.valueOf(agora.getHour()));
		String minuto = padTwoDigits(String.valueOf(agora.getMinute()));
		String segundo = padTwoDigits(String.valueOf(agora.getSecond()));
		// Nanoseconds can run to nine digits and only single-digit values get padded, so this part
		// has no fixed width: 5 becomes "05" but 120000 stays as it is.
		String nano = padTwoDigits(String.valueOf(agora.getNano()));
		String dia = padTwoDigits(String.valueOf(agora.getDayOfMonth()));
		String mes = padTwoDigits(String.valueOf(agora.getMonthValue()));
		// A four-digit year keeps only its last two digits.
		String ano = padTwoDigits(String.valueOf(agora.getYear()).substring(2));

		// The name pattern is day-month-year hour.minute.second.nano, with no extension.
		String nomeArquivo =  dia + "-" + mes + "-" + ano + " " + hora + "." + minuto + "." + segundo + "." + nano;

		// The path is relative to user.dir, so the folder follows the directory the program was
		// started from.
		String caminho = System.getProperty("user.dir") + "/Trouble/" + nomeArquivo;
		File file = new File(caminho);
		// getBytes() encodes the trace with the platform default charset.
		ManipuladorDeArquivos.getManipulador().salvaProgramacao(file, this.stackTrace.getBytes());

		// The dialog is modal, so this call returns only after the user closes it.
		JOptionPane.showMessageDialog(null,"Ocorreu um problema. Entre em contato com o SAC JFL.",
				"Caso o problema persista por favor entre em contato com SAC JFL",
				JOptionPane.ERROR_MESSAGE, new ImageIcon(getClass().getResource("/figuras/Error_64x64.png")));
	}
	
	
	/** Este metodo salva o arquivo de log na pasta 'Trouble' dentro do diretório de trabalho,
	 * 	porém não exibe a mensagem de 'Ocorrência de erro' */
	public void salvarLogSemExibirMensagem() {

		LocalDateTime agora = LocalDateTime.now();
		String hora = padTwoDigits(String.valueOf(agora.getHour()));
		String minuto = padTwoDigits(String.valueOf(agora.getMinute()));
		String segundo = padTwoDigits(String.valueOf(agora.getSecond()));
		String nano = padTwoDigits(String.valueOf(agora.getNano()));
		String dia = padTwoDigits(String.valueOf(agora.getDayOfMonth()));
		String mes = padTwoDigits(String.valueOf(agora.getMonthValue()));
		String ano = padTwoDigits(String.valueOf(agora.getYear()).substring(2));

		String nomeArquivo =  dia + "-" + mes + "-" + ano + " " + hora + "." + minuto + "." + segundo + "." + nano;

		String caminho = System.getProperty("user.dir") + "/Trouble/" + nomeArquivo;
		File file = new File(caminho);
		ManipuladorDeArquivos.getManipulador().salvaProgramacao(file, this.stackTrace.getBytes());
	}

	/**
	 * Método interno para preencher par compor data com hora, minuto, segundo e nano second
	 * <br><br>Dois digitos
	 * @param String numero
	 * @return String retorno
	 */
	private String padTwoDigits(String numero) {
		// Only one-character input is padded; empty and longer strings come back unchanged.
		if (numero.length() == 1) {
			numero = "0".concat(numero);
		}
		return numero;
	}
}
