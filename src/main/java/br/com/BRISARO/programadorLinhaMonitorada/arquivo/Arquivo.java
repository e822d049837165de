package br.com.BRISARO.programadorLinhaMonitorada.arquivo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;

/**
 * Singleton created lazily through InstanceHolder.
 */
public class Arquivo
{
  private String caminho;

  /**
   * <pre>
   * IODH - Initialization On Demand Holder.
   * Nested Class (InstanceHolder) é carregada apenas quando o método getInstance é chamado pela primeira vez.
   * Isto é, Quando Arquivo.getInstance() é executado pela primeira vez, a JVM carrega e inicializa a instance variable.
   * </pre>
   */
  static final class InstanceHolder
  {
    static final Arquivo instance = new Arquivo();
  }

  public synchronized static Arquivo getInstance()
  {
    return InstanceHolder.instance;
  }

  /**
   * Failures are printed, logged and rethrown as an unchecked exception, so the caller can tell that a save failed.
   */
  public void salvaProgramacao(byte[] programacaoHaSerGravada, String urlArquivo)
  {
  	try {
			saveToFile(programacaoHaSerGravada, urlArquivo);
		} catch (IOException e) {
			// saveToFile already logged it.
			throw new UncheckedIOException(e);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			throw new RuntimeException(e);
		}
  }
  
  public byte[] abreEretornaArquivo(String path) throws Exception{
  	return readFromFile(path);
  }
  
  public  String PastaCorrente()
  {
    try
    {      	
      setCaminho(getClass().getProtectionDomain().getCodeSource().getLocation().toURI().getPath());
      // Drops the first character and the file name and keeps the trailing slash. For example,
      // "/C:/app/prog.jar" becomes "C:/app/". On URISyntaxException the previous caminho is
      // returned.
      setCaminho(getCaminho().substring(1, getCaminho().lastIndexOf('/') + 1));
    }
    catch (URISyntaxException e)
    {
    	e.printStackTrace(System.err);
      new GeradorLog(e).salvarLog();
    }

    return getCaminho();
  }

  /**
   * @return String caminho.
   */
  public String getCaminho()
  {
    return caminho;
  }

  /**
   * @param caminho String caminho recebido.
   */
  public void setCaminho(String caminho)
  {
    this.caminho = caminho;
  }
  
  /**
   * Creates or truncates the file. IOExceptions are logged here and rethrown to the caller.
   */
  public static void saveToFile(byte[] dados, String filePath) throws Exception {
      File file = new File(filePath);
      try (FileOutputStream fluxo = new FileOutputStream(file);
    		   BufferedOutputStream fluxoBuffer = new BufferedOutputStream(fluxo)) {
				fluxoBuffer.write(dados);
				fluxoBuffer.flush();
		} catch (IOException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			throw e;
		}
  }

  public static byte[] readFromFile(String path) throws FileNotFoundException, IOException {
      File file = new File(path);
      // The buffer is sized from file.length(). A missing file's FileNotFoundException is
      // logged and rethrown, as is any other read failure. If fewer bytes are read
      // than the length, trailing zeros remain.
      byte[] dadosLidos = new byte[(int) file.length()];
      try (FileInputStream fluxo = new FileInputStream(file)) {
      	 BufferedInputStream fluxoBuffer = new BufferedInputStream(fluxo);
      	
      	 // Starts at -1 because of the pre-increment below.
      	 int valor, indice = -1;
         while ((valor = fluxoBuffer.read()) != -1) {
           dadosLidos[++indice] = (byte) valor;
         }
      } catch (IOException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			throw e;
		}

      return dadosLidos;
  }
}
