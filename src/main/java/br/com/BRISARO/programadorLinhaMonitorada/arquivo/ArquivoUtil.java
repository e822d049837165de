/*
 * Stores and reads text key/value pairs in properties files inside the db folder under the working
 * directory. Each read loads the whole file again, and each save reloads the file, sets one key
 * and rewrites the whole file. Both public methods lock on the class, so saves and reads in this
 * process never interleave.
 */
package br.com.BRISARO.programadorLinhaMonitorada.arquivo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;

/**
 * Guarda pares chave/valor em arquivos de propriedades na pasta db do programa.
 */
public class ArquivoUtil {

    public static String DEBUG_FILE = System.getProperty("user.dir") + File.separator + "db" + File.separator + "debug.properties";
    public static String ATUALIZACAO_FILE = System.getProperty("user.dir") + File.separator + "db" + File.separator + "atualizacao.properties";

    private ArquivoUtil() {
    }

    /**
     * Retorna o valor da chave, ou "" quando o arquivo ou a chave não existem.
     */
    public static synchronized String getData(String arquivo, String chave) {
        return carregar(arquivo).getProperty(chave, "");
    }

    public static synchronized void saveData(String arquivo, String chave, String valor) {
        Properties propriedades = carregar(arquivo);
        // Properties rejects null values, so null is stored as "".
        propriedades.setProperty(chave, valor == null ? "" : valor);
        // This truncates the file before writing. A missing db folder makes opening fail, which is
        // logged, and nothing is saved.
        try (OutputStream saida = new FileOutputStream(arquivo)) {
            propriedades.store(saida, null);
        } catch (IOException e) {
            new GeradorLog(e).salvarLogSemExibirMensagem();
        }
    }

    private static Properties carregar(String arquivo) {
        Properties propriedades = new Properties();
        File file = new File(arquivo);
        // A missing file gives empty properties. A read error is logged, and whatever was loaded
        // before the error is returned.
        if (file.exists()) {
            try (InputStream entrada = new FileInputStream(file)) {
                propriedades.load(entrada);
            } catch (IOException e) {
                new GeradorLog(e).salvarLogSemExibirMensagem();
            }
        }
        return propriedades;
    }
}
