/*
 * Keeps one shared instance for cloud access on Android, built on the Android SDK model types. It
 * offers a TCP reachability check against the firmware API host, holders for the last Input sent
 * and Output received, and a download of the firmware file to a temporary file. The holders are
 * plain fields with no locking, and no API call is made from here.
 */
package br.com.brisaro.protocoloBootloader.nuvem;

import br.com.brisaro.aws.nuvem.android.model.Input;
import br.com.brisaro.aws.nuvem.android.model.Output;
import br.com.brisaro.protocoloBootloader.log.Logs;

import com.amazonaws.Protocol;
import com.amazonaws.util.RuntimeHttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Acesso à nuvem no Android: o mesmo papel de Nuvem, com os modelos do SDK Android.
 */
public class NuvemAndroid {

    private static NuvemAndroid uniqueInstance;
    private static final int TEMPO_CONEXAO = 3000;
    private Output dadosRecebidosNuvem;
    private Input dadosEnviadosNuvem;

    private NuvemAndroid() {
    }

    public static synchronized NuvemAndroid getNuvem() {
        if (uniqueInstance == null) {
            uniqueInstance = new NuvemAndroid();
        }
        return uniqueInstance;
    }

    /**
     * Abre uma conexão TCP com o servidor da API de firmware (configuração firmwareApi.url).
     */
    public boolean isInternetAvailable() {
        // The firmwareApi.url system property names the host, falling back to a built-in default;
        // HTTPS is assumed when no scheme is given.
        URI uri = RuntimeHttpUtils.toUri(System.getProperty("firmwareApi.url", "bootloader-api.example"), Protocol.HTTPS);
        // A URI without a port uses 80 for http and 443 for every other scheme.
        int porta = uri.getPort() != -1 ? uri.getPort() : ("http".equalsIgnoreCase(uri.getScheme()) ? 80 : 443);
        // Only a TCP connect is attempted, with a three-second limit; an unresolvable host or
        // refused connection gives false.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), porta), TEMPO_CONEXAO);
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    public Output getDadosRecebidosNuvem() {
        return dadosRecebidosNuvem;
    }

    public void setDadosRecebidosNuvem(Output dadosRecebidosNuvem) {
        this.dadosRecebidosNuvem = dadosRecebidosNuvem;
    }

    public Input getDadosEnviadosNuvem() {
        return dadosEnviadosNuvem;
    }

    public void setDadosEnviadosNuvem(Input dadosEnviadosNuvem) {
        this.dadosEnviadosNuvem = dadosEnviadosNuvem;
    }

    /**
     * Baixa o arquivo do link para um arquivo temporário; null se o download falhar.
     */
    public File baixarArquivo(String url) {
        HttpURLConnection conexao = null;
        try {
            conexao = (HttpURLConnection) new URL(url).openConnection();
            conexao.setConnectTimeout(TEMPO_CONEXAO);
            conexao.setReadTimeout(10000);
            // Any status other than 200 returns null, unlogged, before a file is created.
            if (conexao.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            File arquivo = File.createTempFile("firmware", ".bin");
            // The file is deleted when the JVM exits.
            arquivo.deleteOnExit();
            try (InputStream is = conexao.getInputStream()) {
                Files.copy(is, arquivo.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return arquivo;
        } catch (IOException ex) {
            // The IOException goes to the bootloader log and null is returned; a partly written
            // temporary file is left until exit.
            Logs.getLog().saveLog(ex);
            return null;
        } finally {
            // Disconnects whether the download succeeded or not.
            if (conexao != null) {
                conexao.disconnect();
            }
        }
    }
}
