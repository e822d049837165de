/*
 * Detects desktop or Android, fixes the hex file path for that platform, and provides stateless
 * byte and number conversions for the protocol. These cover big-endian integer to byte arrays and
 * back, hex strings, version comparison, rounding up and sleeping. getUtil returns one lazily
 * created shared instance.
 */
package br.com.brisaro.protocoloBootloader.util;

import android.os.Environment;

import java.nio.ByteBuffer;
import java.util.List;

public class Util {

    public static final String SISTEMA_OPERACIONAL = System.getProperty("os.name");
    /**
     * True on any desktop JVM (Windows, Linux, macOS); false only on Android, whose VM is Dalvik/ART
     * ("java.vm.vendor" The Android Project). Every desktop/Android choice of the library reads this.
     */
    public static final boolean DESKTOP = !System.getProperty("java.vm.vendor", "").toLowerCase().contains("android")
            && !System.getProperty("java.vm.name", "").toLowerCase().contains("dalvik");
    public static String CAMINHO_ARQUIVOS_ANDROID;
    /**
     * Both paths are set once in the static block below, depending on DESKTOP.
     */
    public static String ARQUIVO_HEX;
    private static Util uniqueInstance_Util;

    static {
        // On the desktop the hex file is relative to the working directory. On Android it sits under
        // the Android data directory, which is only touched on that branch.
        if (DESKTOP) {
            CAMINHO_ARQUIVOS_ANDROID = "";
        } else
            CAMINHO_ARQUIVOS_ANDROID = Environment.getDataDirectory().getAbsolutePath() + "/user/0/br.com.brisaro.apiteste/files";

        if (DESKTOP) {
            ARQUIVO_HEX = "update_properties.hex";
        } else {
            ARQUIVO_HEX = CAMINHO_ARQUIVOS_ANDROID + "/update_properties.hex";
        }
    }

    public static Util getUtil() {
        synchronized (Util.class) {
            if (uniqueInstance_Util == null) {
                uniqueInstance_Util = new Util();
            }
        }
        return uniqueInstance_Util;
    }

    /**
     * For example, (byte) 0xF0 becomes 240 instead of -16.
     */
    public int readUnsignedByte(byte valor) {
        return valor & 0xff;
    }

    /**
     * Keeps only the low 4 bytes of the big-endian long. For example, 0x100000001L gives {00, 00,
     * 00, 01}, and higher bits are dropped.
     */
    public byte[] converterLongEmArrayDeBytes(Long valor) {
        byte[] aux = ByteBuffer.allocate(8).putLong(valor).array();
        byte[] vetorBytes = new byte[aux.length / 2];
        System.arraycopy(aux, aux.length / 2, vetorBytes, 0, aux.length / 2);

        return vetorBytes;
    }

    /**
     * Keeps the low 2 bytes, big-endian, so 0x12345 gives {0x23, 0x45}.
     */
    public byte[] converterIntEmArrayDeBytes(int valor) {
        byte[] aux = ByteBuffer.allocate(4).putInt(valor).array();
        byte[] vetorBytes = new byte[aux.length / 2];
        System.arraycopy(aux, aux.length / 2, vetorBytes, 0, aux.length / 2);

        return vetorBytes;
    }

    /**
     * Reads big-endian, so {0x01, 0x02} gives 258. An empty array gives 0.
     */
    public Long converterArrayDeBytesParaLong(byte[] bytes) {

        Long value = 0L;
        for (int i = 0; i < bytes.length; i++) {
            value = (value << 8) + (bytes[i] & 0xff);
        }

        return value;
    }

    /**
     * The same big-endian value built with powers of 256 and returned as decimal text, so {0x01,
     * 0x00} gives "256".
     */
    public String converteArrayDeBytesParaDecimal(byte[] dados) {
        long valor = 0;
        int cont = dados.length - 1;
        for (int i = 0; i < dados.length; i++) {
            double multiplicador = Math.pow(256, i);
            long base = (long) multiplicador;
            long dado = Byte.toUnsignedInt(dados[cont]);
            valor += (dado * base);

            cont--;
        }

        return Long.toString(valor);
    }

    public byte[] converterListBytesEmBytes(List<byte[]> listBytes) {
        // Concatena os vetores de bytes da lista em um único vetor
        int index = 0;
        int tamanhoTotal = 0;
        // Sums all lengths first so the result array is sized once.
        tamanhoTotal = listBytes.stream().map(elemento -> elemento.length).reduce(tamanhoTotal, Integer::sum);
        byte[] resultado = new byte[tamanhoTotal];
        for (byte[] bytes : listBytes) {

            for (Byte auxByte : bytes) {
                resultado[index] = auxByte;
                index++;
            }
        }

        return resultado;
    }

    public int roundToUp(double valor) {
        // For example, 2.0 gives 2 and 2.1 gives 3. The fraction is compared as a float, so a
        // fraction too small for float precision rounds down.
        return (float) (valor - (int) valor) == 0 ? (int) valor : (int) valor + 1;
    }

    public void delay(long tempo) {
        try {
            // An interrupt ends the sleep early and is swallowed.
            Thread.sleep(tempo);
        } catch (InterruptedException ex) {
        }
    }

    public String converterArrayBytesEmHex(byte[] bytes) {

        StringBuilder stringBuilderHex = new StringBuilder();

        for (byte b : bytes) {
            // Two uppercase digits and a space per byte, trailing space included, so {0x0A, (byte)
            // 0xFF} gives "0A FF ".
            stringBuilderHex.append(String.format("%02X ", b));
        }
        return stringBuilderHex.toString();
    }

    public boolean validarVersaoMinimaCentral(String versaoCentralConectada, String versaoMinima) {
        // Major and minor are compared as whole numbers, so "2.10" is newer than "2.9". Characters
        // after the minor digits are ignored; strings without a dot throw.
        int[] versaoCentralConectadaNum = lerVersao(versaoCentralConectada);
        int[] versaoMinimaNum = lerVersao(versaoMinima);

        if (versaoCentralConectadaNum[0] != versaoMinimaNum[0]) {
            return versaoCentralConectadaNum[0] > versaoMinimaNum[0];
        }
        // An equal minor version also meets the minimum.
        return versaoCentralConectadaNum[1] >= versaoMinimaNum[1];
    }

    /**
     * "3.7b" gives {3, 7}, and "3." gives {3, 0} because no minor digits follow the dot.
     */
    private static int[] lerVersao(String versao) {
        int ponto = versao.indexOf('.');
        int fim = ponto + 1;
        while (fim < versao.length() && Character.isDigit(versao.charAt(fim))) {
            fim++;
        }
        int menor = fim > ponto + 1 ? Integer.parseInt(versao.substring(ponto + 1, fim)) : 0;
        return new int[]{Integer.parseInt(versao.substring(0, ponto)), menor};
    }

    /**
     * Same digits as converterArrayBytesEmHex but with no separators, so {0x0A, (byte) 0xFF} gives
     * "0AFF".
     */
    public String addZeroEsquerda(byte[] dados) {
        String dadosHex = "";
        for (byte b : dados) {

            String byteHex = Integer.toHexString(Byte.toUnsignedInt(b)).toUpperCase();
            if (byteHex.length() == 1) {
                byteHex = "0" + byteHex;
            }
            dadosHex += byteHex;
        }

        return dadosHex;
    }

    /**
     * Reads from index 3 down to 0, so it needs exactly 4 bytes; any other length throws
     * ArrayIndexOutOfBoundsException. {0, 0, 1, 0} gives "256".
     */
    public String converterBytesParaNumSerial(byte[] dados) {
        long numSerial = 0;
        int cont = 3;
        for (int i = 0; i < dados.length; i++) {
            double multiplicador = Math.pow(256, i);
            long base = (long) multiplicador;
            long dado = Byte.toUnsignedInt(dados[cont]);
            numSerial += (dado * base);

            cont--;
        }

        return Long.toString(numSerial);
    }

    /**
     * Beyond 4 bytes only the low 32 bits remain, and {FF, FF, FF, FF} gives -1.
     */
    public int converterArrayDeBytesParaInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            value = (value << 8) + (bytes[i] & 0xff);
        }

        return value;
    }
}
