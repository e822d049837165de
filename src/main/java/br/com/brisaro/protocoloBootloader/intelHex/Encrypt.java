package br.com.brisaro.protocoloBootloader.intelHex;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Descriptografa o arquivo de firmware baixado. Formato: 16 bytes de IV seguidos do texto cifrado
 * em AES/CBC/PKCS5Padding; a chave AES-128 são os 16 primeiros bytes do SHA-256 do texto da
 * configuração "protocoloBootloader.chaveArquivo" (propriedade do sistema). Sem essa configuração
 * nada é descriptografado.
 */
public class Encrypt {

    private static final String ALGORITMO = "AES/CBC/PKCS5Padding";

    public void iniciarDescriptografia(String origem, String destino) throws IOException {
        byte[] conteudo = Files.readAllBytes(Paths.get(origem));
        if (conteudo.length < 32) {
            throw new IOException("Arquivo criptografado inválido: " + origem);
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITMO);
            cipher.init(Cipher.DECRYPT_MODE, chave(), new IvParameterSpec(Arrays.copyOf(conteudo, 16)));
            byte[] claro = cipher.doFinal(conteudo, 16, conteudo.length - 16);
            Files.write(Paths.get(destino), claro);
        } catch (GeneralSecurityException ex) {
            throw new IOException("Erro ao descriptografar " + origem + ": " + ex.getMessage(), ex);
        }
    }

    private SecretKeySpec chave() throws GeneralSecurityException {
        String texto = System.getProperty("protocoloBootloader.chaveArquivo");
        if (texto == null) {
            throw new GeneralSecurityException("chave não configurada (protocoloBootloader.chaveArquivo)");
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
