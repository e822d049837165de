package br.com.brisaro.protocoloBootloader.log;

import br.com.brisaro.protocoloBootloader.util.Util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;

/**
 * Registro de erros do protocolo bootloader: cada erro é acrescentado, com data e pilha, ao arquivo
 * log_bootloader.txt da pasta de arquivos da biblioteca.
 */
public class Logs {

    private static Logs uniqueInstance;

    private Logs() {
    }

    public static synchronized Logs getLog() {
        if (uniqueInstance == null) {
            uniqueInstance = new Logs();
        }
        return uniqueInstance;
    }

    public synchronized void saveLog(Throwable throwable) {
        String pasta = Util.CAMINHO_ARQUIVOS_ANDROID.isEmpty() ? "" : Util.CAMINHO_ARQUIVOS_ANDROID + "/";
        try (PrintWriter pw = new PrintWriter(new FileWriter(pasta + "log_bootloader.txt", true))) {
            pw.println(LocalDateTime.now());
            throwable.printStackTrace(pw);
            pw.println();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
