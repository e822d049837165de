/*
 * Stand-in (outside server, not product code): plays the cloud firmware API the program asks for
 * panel updates (protocoloBootloader.nuvem.AWSApiGateway, OtaUtils "Ver notas").
 * HTTP on 127.0.0.1:
 *   POST /producao/firmware and POST /teste/firmware, JSON body {modelo, numeroSerie, versaoHardware,
 *     versaoAtualFirmware, remetente, keyBeta}, header x-api-key required -> JSON {nomeProduto,
 *     novaVersaoFirmware, atualizar, criticidade, tempo, notas, url, checksumArquivo};
 *   GET /arquivos/<estagio>/<arquivo> -> the firmware file, encrypted the way the program's
 *     intelHex.Encrypt decrypts it (16-byte IV + AES/CBC/PKCS5Padding, AES-128 key = first 16 bytes of
 *     SHA-256 of the setting protocoloBootloader.chaveArquivo, default "BRISARO-FIRMWARE").
 * Its firmware files live in a folder (default stubs/firmware-api/firmwares): <estagio>/<MODELO>.properties
 * (nomeProduto, novaVersaoFirmware, criticidade, tempo, notas, arquivo) names an Intel HEX file of the same
 * folder; <MODELO>_beta.properties with a keyBeta line answers only requests carrying that key.
 * checksumArquivo is the MD5 (lower-case hex) of the HEX file before encryption.
 *
 * Start (README): mvn -q test-compile exec:java -Dexec.classpathScope=test -DmainClass=standin.firmwareapi.ApiFirmwareSimulada
 *   -Dexec.args="<porta> [pasta dos firmwares]"
 * then start the program with -DfirmwareApi.url=http://127.0.0.1:<porta>
 */
package standin.firmwareapi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiFirmwareSimulada {

    /** One request received: path, x-api-key header and the JSON body fields. */
    public static final class Requisicao {
        public final String caminho;
        public final String apiKey;
        public final Map<String, Object> corpo;

        Requisicao(String caminho, String apiKey, Map<String, Object> corpo) {
            this.caminho = caminho;
            this.apiKey = apiKey;
            this.corpo = corpo;
        }
    }

    private static final ObjectMapper JSON = new ObjectMapper();
    private final Path pasta;
    private final List<Requisicao> requisicoes = Collections.synchronizedList(new ArrayList<>());
    private final List<String> downloads = Collections.synchronizedList(new ArrayList<>());
    private HttpServer servidor;
    private int porta;

    public ApiFirmwareSimulada(Path pasta) {
        this.pasta = pasta;
    }

    /** Listens on 127.0.0.1; porta 0 = a free port. Returns the port. */
    public int iniciar(int porta) throws IOException {
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
        servidor.createContext("/", this::tratar);
        servidor.start();
        this.porta = servidor.getAddress().getPort();
        return this.porta;
    }

    public void parar() {
        if (servidor != null) {
            servidor.stop(0);
        }
    }

    /** Value for the program's setting firmwareApi.url. */
    public String getUrlBase() {
        return "http://127.0.0.1:" + porta;
    }

    public List<Requisicao> getRequisicoes() {
        synchronized (requisicoes) {
            return new ArrayList<>(requisicoes);
        }
    }

    /** Paths of the files downloaded. */
    public List<String> getDownloads() {
        synchronized (downloads) {
            return new ArrayList<>(downloads);
        }
    }

    private void tratar(HttpExchange troca) throws IOException {
        try {
            String caminho = troca.getRequestURI().getPath();
            if ("POST".equals(troca.getRequestMethod()) && caminho.matches("/(producao|teste)/firmware")) {
                responderFirmware(troca, caminho.split("/")[1]);
            } else if ("GET".equals(troca.getRequestMethod()) && caminho.startsWith("/arquivos/")) {
                servirArquivo(troca, caminho.substring("/arquivos/".length()));
            } else {
                enviar(troca, 404, "{\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            }
        } catch (Exception e) {
            enviar(troca, 500, ("{\"message\":\"" + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        } finally {
            troca.close();
        }
    }

    @SuppressWarnings("unchecked")
    private void responderFirmware(HttpExchange troca, String estagio) throws Exception {
        String apiKey = troca.getRequestHeaders().getFirst("x-api-key");
        Map<String, Object> corpo = JSON.readValue(troca.getRequestBody(), Map.class);
        requisicoes.add(new Requisicao(troca.getRequestURI().getPath(), apiKey, corpo));
        if (apiKey == null || apiKey.isEmpty()) {
            enviar(troca, 403, "{\"message\":\"Forbidden\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        String modelo = String.valueOf(corpo.get("modelo"));
        String keyBeta = corpo.get("keyBeta") == null ? "" : String.valueOf(corpo.get("keyBeta"));
        String versaoAtual = String.valueOf(corpo.get("versaoAtualFirmware"));

        Properties firmware = null;
        if (!keyBeta.isEmpty()) {
            Properties beta = ler(pasta.resolve(estagio).resolve(modelo + "_beta.properties"));
            if (beta != null && keyBeta.equals(beta.getProperty("keyBeta"))) {
                firmware = beta;
            }
        }
        if (firmware == null) {
            firmware = ler(pasta.resolve(estagio).resolve(modelo + ".properties"));
        }

        Map<String, Object> saida = new LinkedHashMap<>();
        if (firmware == null) {
            saida.put("nomeProduto", "");
            saida.put("novaVersaoFirmware", versaoAtual);
            saida.put("atualizar", false);
            saida.put("criticidade", 0);
            saida.put("tempo", 0);
            saida.put("notas", "");
            saida.put("url", "");
            saida.put("checksumArquivo", "");
        } else {
            String nova = firmware.getProperty("novaVersaoFirmware");
            byte[] hex = Files.readAllBytes(pasta.resolve(estagio).resolve(firmware.getProperty("arquivo")));
            saida.put("nomeProduto", firmware.getProperty("nomeProduto", ""));
            saida.put("novaVersaoFirmware", nova);
            saida.put("atualizar", compararVersoes(nova, versaoAtual) > 0);
            saida.put("criticidade", Integer.parseInt(firmware.getProperty("criticidade", "0").trim()));
            saida.put("tempo", Integer.parseInt(firmware.getProperty("tempo", "30").trim()));
            saida.put("notas", firmware.getProperty("notas", ""));
            saida.put("url", getUrlBase() + "/arquivos/" + estagio + "/" + firmware.getProperty("arquivo"));
            saida.put("checksumArquivo", md5(hex));
        }
        enviar(troca, 200, JSON.writeValueAsBytes(saida), "application/json");
    }

    private void servirArquivo(HttpExchange troca, String relativo) throws Exception {
        Path arquivo = pasta.resolve(relativo).normalize();
        if (!arquivo.startsWith(pasta.normalize()) || !Files.isRegularFile(arquivo)) {
            enviar(troca, 404, new byte[0], "application/octet-stream");
            return;
        }
        downloads.add(relativo);
        enviar(troca, 200, criptografar(Files.readAllBytes(arquivo)), "application/octet-stream");
    }

    private static Properties ler(Path arquivo) throws IOException {
        if (!Files.isRegularFile(arquivo)) {
            return null;
        }
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(arquivo, StandardCharsets.UTF_8)) {
            p.load(r);
        }
        return p;
    }

    /** "6.9.0" versus "6.8.0": numeric, part by part. */
    static int compararVersoes(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? numero(pa[i]) : 0;
            int vb = i < pb.length ? numero(pb[i]) : 0;
            if (va != vb) {
                return Integer.compare(va, vb);
            }
        }
        return 0;
    }

    private static int numero(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String md5(byte[] dados) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(dados)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** 16-byte random IV + AES/CBC/PKCS5Padding of the file, key from protocoloBootloader.chaveArquivo. */
    public static byte[] criptografar(byte[] claro) throws Exception {
        String texto = System.getProperty("protocoloBootloader.chaveArquivo", "BRISARO-FIRMWARE");
        byte[] chave = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8)), 16);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(chave, "AES"), new IvParameterSpec(iv));
        byte[] cifrado = cipher.doFinal(claro);
        byte[] saida = new byte[16 + cifrado.length];
        System.arraycopy(iv, 0, saida, 0, 16);
        System.arraycopy(cifrado, 0, saida, 16, cifrado.length);
        return saida;
    }

    private static void enviar(HttpExchange troca, int status, byte[] corpo, String tipo) throws IOException {
        troca.getResponseHeaders().set("Content-Type", tipo);
        troca.sendResponseHeaders(status, corpo.length == 0 ? -1 : corpo.length);
        if (corpo.length > 0) {
            try (OutputStream os = troca.getResponseBody()) {
                os.write(corpo);
            }
        }
    }

    /** Command line: {@code <porta> [pasta dos firmwares]}. */
    public static void main(String[] args) throws Exception {
        int porta = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path pasta = Paths.get(args.length > 1 ? args[1] : "stubs/firmware-api/firmwares").toAbsolutePath();
        ApiFirmwareSimulada api = new ApiFirmwareSimulada(pasta);
        api.iniciar(porta);
        System.out.println("API de firmware simulada em " + api.getUrlBase() + " (firmwares em " + pasta + ")");
        System.out.println("Inicie o programa com -DfirmwareApi.url=" + api.getUrlBase());
        Thread.currentThread().join();
    }
}
