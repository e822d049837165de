/*
 * Provides one shared helper for a Swing desktop app. It converts between bytes, hex text,
 * nibbles, longs and 2-D byte tables for fixed-size buffers, limits typing in text fields, formats
 * dates, and reads Wi-Fi state and the clock by running Windows commands. It also installs global
 * keyboard shortcuts. Callers reach everything through getUtil(). The only shared mutable state is
 * the static key set and dialog flag, which only the shortcut dispatcher uses. Several converters
 * chain together, for example converterVetBytesParaStringEmHexa feeding adicionarZeroEsquerda into
 * converterVetCharToStringEmHexa. Failures are usually printed, logged through GeradorLog, and
 * turned into null, false or an empty result.
 */
package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ArquivoUtil;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;

import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class Util {
    /**
     * Key codes currently held down, filled and emptied by the dispatcher in
     * adicionarAtalhosAosComponentes so it can test combinations such as Ctrl+Shift+D.
     */
    private static final Set<Integer> pressedKeys = new HashSet<>();
    /**
     * Set while the debug password dialog is showing, so a repeated Ctrl+Shift+D cannot open a
     * second dialog on top of the modal one.
     */
    private static boolean passwordDialogOpen = false;
    /**
     * volatile so the double-checked locking in getUtil never hands out a reference to a partly
     * built instance.
     */
    private static volatile Util instance;

    private Util() { // construtor privado

    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two racing threads from each creating one.
     */
    public static Util getUtil() { // Referência para acessar a calsse por apenas uma instância
        if (instance == null) {
            synchronized (Util.class) {
                if (instance == null) {
                    instance = new Util();
                }
            }
        }
        return instance; // retorna sempre a mesma instancia
    }

    /**
     * Maps each byte to the char with its unsigned value (0 to 255), so no charset decoding
     * happens; for example byte -1 becomes char 255 and 0x41 stays 'A'. An empty array gives "".
     */
    public String converterArrayByteParaString(byte[] bufferLeitura) {
        String str = "";
        char[] chars = new char[bufferLeitura.length];
        for (int x = 0; x < bufferLeitura.length; x++) {
            if (bufferLeitura[x] < 0) {
                // Adding 256 undoes sign extension: -56 becomes 200.
                chars[x] = (char) (bufferLeitura[x] + 256);
            } else {
                chars[x] = (char) bufferLeitura[x];
            }
        }
        str = str.concat(new String(chars).substring(0, bufferLeitura.length));
        return str;
    }

    /**
     * Builds a buffer of exactly sizeBufferEscritaSerial bytes. Characters beyond that size are
     * dropped, and positions past the string's end are padded with 0xFF. Example: ("AB", 4) gives
     * {0x41, 0x42, 0xFF, 0xFF}.
     */
    public byte[] stringToByteArray(String string, int sizeBufferEscritaSerial) {
        byte[] data = new byte[sizeBufferEscritaSerial];
        for (int x = 0; x < sizeBufferEscritaSerial; x++) {
            if (x < string.length()) {
                // The cast keeps only the low 8 bits of the char, so characters above 255 lose
                // their upper bits.
                data[x] = (byte) string.charAt(x);
            } else {
                data[x] = (byte) 0xFF;
            }
        }
        return data;
    }

    // Java nao tem byte sem sinal como o C++ por isso precisa converter
    public int readUnsignedByte(byte by) {
        // Masking after widening removes the sign extension: byte -1 (0xFF) becomes 255 rather
        // than -1.
        return (int) by & 0xff;
    }

    /**
     * Flattens the table row by row. Example: 2x3 {{1,2,3},{4,5,6}} gives {1,2,3,4,5,6}.
     * matrizBytes must be at least qtdLinhasMatriz by qtdColunasMatriz, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public byte[] converteMatrizBytesParaVetorBytes(int qtdLinhasMatriz, int qtdColunasMatriz, byte[][] matrizBytes) {
        // Starts at -1 because it is incremented before each store, so the first byte lands at
        // index 0.
        int count = -1;
        byte[] vetBytes = new byte[qtdLinhasMatriz * qtdColunasMatriz];
        for (int i = 0; i < qtdLinhasMatriz; i++) {
            for (int j = 0; j < qtdColunasMatriz; j++) {
                count++;
                vetBytes[count] = matrizBytes[i][j];
            }
        }
        return vetBytes;
    }

    /**
     * Inverse of converteMatrizBytesParaVetorBytes. c is the start of the current row in vetBytes,
     * and each pass of the for loop copies one row. Example: 2x3 from {1,2,3,4,5,6} gives
     * {{1,2,3},{4,5,6}}. vetBytes needs at least rows times columns bytes. Zero rows or columns
     * skip the loop and return an empty table.
     */
    public byte[][] converteVetorBytesParaMatrizBytes(int qtdLinhasMatriz, int qtdColunasMatriz, byte[] vetBytes) {
        byte[][] matrizBytes = new byte[qtdLinhasMatriz][qtdColunasMatriz];
        int l = 0;
        int c = 0;
        while (c < (qtdColunasMatriz * qtdLinhasMatriz)) {
            for (int i = 0; i < qtdColunasMatriz; i++) {
                matrizBytes[l][i] = vetBytes[c + i];
                // Row and offset advance only after the last column is copied, so c + i stays
                // inside the row being filled.
                if (i == qtdColunasMatriz - 1) {
                    l++;
                    c += qtdColunasMatriz;//Avanca o C para o inicio da proxima linha no vetor
                }
            }
        }
        return matrizBytes;
    }

    /**
     * Always removes row 0 because the remaining rows shift up after each removal. The row count
     * is read once before the loop, since reading it again would shrink as rows go. The table's
     * model must be a DefaultTableModel, or a ClassCastException is thrown.
     */
    public void zeraJtable(JTable table) {
        for (int m = 0, tam = ((DefaultTableModel) table.getModel()).getRowCount(); m < tam; m++) {
            ((DefaultTableModel) table.getModel()).removeRow(0);
        }
    }

    /**
     * Builds one byte from the first character of each string: s1 gives the high nibble and s2 the
     * low. Digits use the low 4 bits of their char code ('7' is 0x37, giving 7), and A to F, in
     * either case, are mapped explicitly. Example: ("3", "C") gives 0x3C. An empty s1 or s2 throws
     * StringIndexOutOfBoundsException, which the catch below does not handle.
     */
    public byte alterarStringParaNibble(String s1, String s2) {
        int nibble = 0;
        int highNibble;
        int lowNibble;
        try {
            char auxNibbleInfFinal = Character.toUpperCase(s2.substring(0, 1).charAt(0));
            char auxNibbleSupFinal = Character.toUpperCase(s1.substring(0, 1).charAt(0));
            switch (auxNibbleInfFinal) {
                case 'A':
                    lowNibble = 10;
                    break;
                case 'B':
                    lowNibble = 11;
                    break;
                case 'C':
                    lowNibble = 12;
                    break;
                case 'D':
                    lowNibble = 13;
                    break;
                case 'E':
                    lowNibble = 14;
                    break;
                case 'F':
                    lowNibble = 15;
                    break;
                default:
                    // For digits, the low 4 bits of the char code give the value: '7' (0x37)
                    // becomes 7.
                    lowNibble = (leastSignificantByte(auxNibbleInfFinal) & 0x0f);
            }
            switch (auxNibbleSupFinal) {
                case 'A':
                    highNibble = 160;
                    break;
                case 'B':
                    highNibble = 176;
                    break;
                case 'C':
                    highNibble = 192;
                    break;
                case 'D':
                    highNibble = 208;
                    break;
                case 'E':
                    highNibble = 224;
                    break;
                case 'F':
                    highNibble = 240;
                    break;
                default:
                    // Shifts the digit into the upper half. For '3', 0x33 << 4 is 0x330, and
                    // masking with 0xF0 leaves 0x30.
                    highNibble = (leastSignificantByte(auxNibbleSupFinal) << 4) & 0xf0;
            }
            // The two halves never overlap, so OR-ing them assembles the byte; 0x30 | 0x0C gives
            // 0x3C.
            nibble = lowNibble | highNibble;
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
        return (byte) nibble;
    }

    /**
     * Keeps bits 0 to 7 of word; 0x1234 gives 0x34.
     */
    public byte leastSignificantByte(int word) {
        return (byte) (word & 0x00FF);
    }

    /**
     * Masks bits 8 to 15 and divides by 256 to move them down; 0x1234 gives 0x12. Bits above 15
     * are ignored.
     */
    public byte mostSignificantByte(int word) {
        return (byte) ((word & 0xFF00) / 256);
    }

    /**
     * Concatenates each byte as two lowercase hex digits, padding single digits with a leading
     * zero. Example: {0x0A, (byte) 0xFF} gives "0aff"; an empty array gives "".
     */
    public String alterarNibbleParaString(byte[] nibbles) {
        String string = "";
        for (byte nibble : nibbles) {
            String numByte = Integer.toHexString(readUnsignedByte(nibble));
            if (numByte.length() < 2) {
                numByte = "0" + numByte;
            }
            string = string + numByte;
        }
        return string;
    }

    /**
     * Single-byte form of the method above: 0x05 gives "05" and (byte) 0xAB gives "ab".
     */
    public String alterarNibbleParaString(byte nibbles) {
        String string = "";
        String numByte = Integer.toHexString(readUnsignedByte(nibbles));
        if (numByte.length() < 2) {
            numByte = "0" + numByte;
        }
        string = string + numByte;
        return string;
    }

    /**
     * Splits the byte's two-character hex text into its two digits, high first; for example 0x37
     * gives {3, 7}. Each digit is parsed with Integer.parseInt in base 10.
     */
    public byte[] retornarVetorComNibbles(byte nibbles) {
        String string = "";
        byte[] nibblesSeparados = new byte[2];
        String numByte = Integer.toHexString(readUnsignedByte(nibbles));
        if (numByte.length() < 2) {
            numByte = "0" + numByte;
        }
        nibblesSeparados[0] = (byte) Integer.parseInt(numByte.substring(0, 1));
        nibblesSeparados[1] = (byte) Integer.parseInt(numByte.substring(1, 2));
        return nibblesSeparados;
    }
    
    /**
     * Returns bit i of byt as 0 or 1, counting from the least significant bit; getBit(2, 5) shifts
     * 0b101 to 0b1 and returns 1.
     */
    public byte getBit(int i, int byt) {
        return (byte) ((byt >> i) & 1);
    }

    /**
     * Makes a deep copy by writing the object graph to an in-memory buffer and reading it back.
     * Every object reachable from obj must be serializable. On an IOException or
     * ClassNotFoundException the error is logged and null is returned, so callers must handle
     * null.
     */
    public Object cloneSerializable(Serializable obj) {
        ObjectInputStream ois = null;
        ObjectOutputStream oos = null;
        try {
            // Serializando para um buffer na memoria
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(buffer);
            oos.writeObject(obj);
            // The stream must be closed (flushed) before toByteArray, or the buffer could miss the
            // final bytes of the object.
            oos.close();

            // Desserializando o objeto a partir do buffer em byte[]
            ByteArrayInputStream b_in = new ByteArrayInputStream(buffer.toByteArray());
            ois = new ObjectInputStream(b_in);
            Object copy = ois.readObject();
            ois.close();

            return copy;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
            return null;
        } finally {
            // Runs on every path, including the return inside the try, so the streams are closed
            // even when writing or reading fails.
            try {
                if (oos != null) {
                    oos.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace(System.err);
                GeradorLog log = new GeradorLog(e);
                log.salvarLog();
            }
        }
    }

    /**
     * Writes the value as 8 big-endian bytes; 258L gives {0,0,0,0,0,0,1,2}. A null argument fails
     * when it is unboxed.
     */
    public byte[] converterLongEmArrayDeBytes(Long valor) {
        return ByteBuffer.allocate(Long.BYTES).putLong(valor).array();
    }

    /**
     * Reads pairs of hex digits into bytes, high digit first; "0aFF" gives {0x0A, (byte) 0xFF}.
     * The length must be even: with an odd length the last pair reads past the end and throws
     * StringIndexOutOfBoundsException. Character.digit returns -1 for a non-hex char, which
     * corrupts that byte rather than throwing.
     */
    public byte[] converteHexStringToByteArray(String hexa) {
        final int len = hexa.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0, l = 0; i < len; i += 2, l++) {
            data[l] = (byte) ((Character.digit(hexa.charAt(i), 16) << 4)
                    + Character.digit(hexa.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Big-endian accumulation, the inverse of converterLongEmArrayDeBytes: {1, 2} becomes (1 << 8)
     * + 2 = 258. Masking with 0xff stops negative bytes from subtracting. With more than 8 bytes
     * the earliest ones are shifted out. An empty array gives 0.
     */
    public Long converterArrayDeBytesparaLong(byte[] bytes) {
        Long resultado = 0l;
        for (int i = 0; i < bytes.length; i++) {
            resultado = (resultado << 8) + (bytes[i] & 0xff);
        }
        return resultado;
    }

    /**
     * Returns the unsigned value of the byte, so (byte) 0xFF gives 255 rather than -1.
     */
    public Long converterByteParaLong(final byte UMBYTE) {
        final int INTEIRO_BYTE = Byte.toUnsignedInt(UMBYTE);
        String valor = String.valueOf(INTEIRO_BYTE);
        return Long.parseLong(valor);
    }

    /**
     * Formats bytes as bracketed uppercase hex pairs with a trailing space: {0x0A, (byte) 0xFF}
     * gives "[0A] [FF] ".
     */
    public String converterVetBytesParaStringEmHexa(byte[] bytes) {
        String digitosHex = adicionarZeroEsquerda(bytes);
        return converterVetCharToStringEmHexa(digitosHex.toCharArray());
    }

    /**
     * Consumes two chars per iteration, because the loop also advances i inside the body. An
     * odd-length array reads past the end and throws ArrayIndexOutOfBoundsException.
     */
    public String converterVetCharToStringEmHexa(char[] s) {
        String str = "";
        for (int i = 0; i < s.length; i++) {
            char primeiroDigito = s[i];
            i++;
            str = str + "[" + primeiroDigito + s[i] + "] ";
        }
        return str;
    }

    /**
     * Produces uppercase hex with no separators: {0x0A, (byte) 0xFF} gives "0AFF". v >>> 4 selects
     * the high digit and v & 0x0F the low one, both as indexes into HEX_ARRAY.
     */
    public String bytesToHex(byte[] bytes) {
        final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Gives the same text as bytesToHex, built by string concatenation, with a leading zero added
     * to single-digit bytes.
     */
    public String adicionarZeroEsquerda(byte[] bytes) {
        String resposta = "";
        for (byte bByte : bytes) {
            String str_byte = Integer.toHexString(Byte.toUnsignedInt(bByte)).toUpperCase();
            if (str_byte.length() == 1) {
                str_byte = "0" + str_byte;
            }
            resposta += str_byte;
        }
        return resposta;
    }

    /**
     * Meant for a key listener on a JTextField. The check sees the text before the typed char is
     * inserted, so replacing the char with '\0' discards it once the field already holds
     * quantidadeDigitos characters. The event source must be a JTextField, or a ClassCastException
     * is thrown.
     */
    public void maxTamanhoCampoAceitavel(KeyEvent evt, int quantidadeDigitos) {
        JTextField textField = (JTextField) evt.getSource();
        if (textField.getText().length() == quantidadeDigitos) {
            evt.setKeyChar('\0');
        }
    }

    /**
     * Same limit as maxTamanhoCampoAceitavel, and any char outside '0' to '9' is also discarded.
     * Either check on its own is enough to discard the keystroke.
     */
    public void maxTamanhoCampoAceitavelPermiteSomenteNumeros(KeyEvent evt, int quantidadeDigitos) {
        JTextField textField = (JTextField) evt.getSource();
        if (!((evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9'))) {
            evt.setKeyChar('\0');
        }
        if (textField.getText().length() == quantidadeDigitos) {
            evt.setKeyChar('\0');
        }
    }

    private byte[] wrapByte(byte number) {
        byte[] vetByte = new byte[1];
        vetByte[0] = number;
        return vetByte;
    }

    /**
     * Reads bytes[3] as the least significant byte and moves down to bytes[0], so for a 4-byte
     * array this is unsigned big-endian: {0,0,1,2} gives "258". The starting index is fixed at 3,
     * so the array is expected to hold exactly 4 bytes.
     */
    public String converteBytesParaNumSerial(byte[] bytes) {
        long saida = 0;
        for (int i = 0, j = 3; i < bytes.length; i++) {
            long potencia = (long) Math.pow(256, i);
            saida += Byte.toUnsignedInt(bytes[j]) * potencia;
            j--;
        }
        return Long.toString(saida);
    }

    /**
     * Formats the current instant in the medium localized style for pt-BR, in the operating
     * system's default time zone.
     */
    public String getDataHora() {
        String data = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                .withLocale(new Locale("pt", "br"))
                .withZone(ZoneId.systemDefault()) //Zona do Sistema Operacional default
                .format(Instant.now());
        return data;
    }

    /**
     * formato is a SimpleDateFormat pattern such as "dd/MM/yyyy HH:mm"; an invalid pattern throws
     * IllegalArgumentException.
     */
    public String getDataHora(String formato) {
        DateFormat dateFormat = new SimpleDateFormat(formato);
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Pads on the left with zeros up to tamanhoMaxString: ("7", 3) gives "007". Longer text is
     * returned unchanged, not cut.
     */
    public String addZeroEsquerda(String texto, int tamanhoMaxString) {
        if (texto.length() < tamanhoMaxString) {
            int qtdParaAdd = (tamanhoMaxString - texto.length());
            for (int cont = 0; cont < qtdParaAdd; cont++) {
                texto = "0".concat(texto);
            }
        }
        return texto;
    }

    /**
     * Returns {month, day, two-digit year, hour, minute, second} read from the Windows clock, or
     * null if any step fails. It writes a batch script to the working directory only if none
     * exists, runs it, and expects stdout laid out as YYYY-MM-DD_HHMM. An existing DateTime.bat is
     * reused as it stands.
     */
    public String[] getDataHoraWindows() {
        StringBuilder output = new StringBuilder();
        StringBuilder outputErro = new StringBuilder();
        try {
            String nameFile = "DateTime.bat";
            //Criando arquivo
            File file = new File(nameFile);
            if (!file.exists()) {
                if (file.createNewFile()) {
                    //Escrevendo arquivo
                    FileWriter outFile = new FileWriter(file);
                    try (BufferedWriter br = new BufferedWriter(outFile)) {
                        br.append("@echo off\n"
                                + "For /f \"tokens=1-4 delims=/ \" %%a in ('date /t') do (set mydate=%%c-%%a-%%b)\n"
                                + "For /f \"tokens=1-2 delims=/:\" %%a in (\"%TIME%\") do (set mytime=%%a%%b)\n"
                                + "echo %mydate%_%mytime%");
                    }
                } else {
                    return null;
                }
            }
            //Executando arquivo
            Process p = Runtime.getRuntime().exec(nameFile);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append("\n");
                }
                p.getOutputStream().close();
            }
            // stderr is read only when stdout is empty, so any error output on that path makes the
            // method return null.
            if (output.toString().isEmpty()) {
                try (BufferedReader readerError = new BufferedReader(new InputStreamReader(p.getErrorStream()))) {
                    String lineError;
                    while ((lineError = readerError.readLine()) != null) {
                        outputErro.append(lineError).append("\n");
                    }
                }
            }
        } catch (IOException ex) {
            GeradorLog log = new GeradorLog(ex);
            log.salvarLogSemExibirMensagem();
            Logger.getLogger(Util.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
        if (!outputErro.toString().isEmpty()){
            return null;
        }
        if (output.toString().isEmpty()) {
            return null;
        }
        // Fixed offsets into the YYYY-MM-DD_HHMM line: 5-7 is the month, 8-10 the day, 2-4 the
        // last two digits of the year, 11-13 the hour and 13-15 the minute. Output in any other
        // layout gives wrong fields or throws StringIndexOutOfBoundsException.
        String month = output.toString().substring(5, 7);
        String day = output.toString().substring(8, 10);
        String year = output.toString().substring(2, 4);
        String hour = output.toString().substring(11, 13);
        String min = output.toString().substring(13, 15);
        // The script prints no seconds, so they come from the JVM clock; they are not zero-padded,
        // so 5 seconds gives "5".
        String sec = String.valueOf(LocalDateTime.now().getSecond());
        return new String[]{month, day, year, hour, min, sec};
    }

    public ImageIcon redimensionarImagem(ImageIcon iconeRetirado, int width, int height) {
        // Scales to exactly width by height with SCALE_SMOOTH, ignoring the original aspect ratio.
        return new ImageIcon(iconeRetirado.getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH));
    }

    /**
     * Tries the interface names "Wi-Fi" and "Wi-Fi 0" to "Wi-Fi 10" in order with netsh. chcp
     * 65001 switches the console to UTF-8 first. The first line reporting an administrative state
     * in English or Portuguese decides the result, so a later name is tried only when an earlier
     * one printed no such line. An IOException stops the search and returns false.
     */
    public boolean isEnabledWifi() {
        ArrayList<String> wifiNamesPossibly = new ArrayList<>();
        wifiNamesPossibly.add("Wi-Fi");
        for (int i = 0; i <= 10; i++) {
            wifiNamesPossibly.add("Wi-Fi " + i);
        }
        for (String nameWifiDefault : wifiNamesPossibly) {
            try {
                String command = "cmd.exe /c \"chcp 65001 && netsh interface show interface \"" + nameWifiDefault + "\"";
                Process process = Runtime.getRuntime().exec(command);
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.contains("Administrative state") || line.contains("Estado administrativo")) {
                        // The fourth whitespace-separated token is taken as the state value.
                        String date[] = line.split("\\s+");
                        String resp = date[3].toLowerCase();
                        if (resp.equals("enabled") || resp.equals("habilitado")) {
                            return true;
                        } else {
                            // This branch always returns false, so the loop ends at the first
                            // state line found.
                            return resp.equals("enabled") || resp.equals("habilitado");
                        }
                    }
                }
            } catch (IOException ex) {
                GeradorLog log = new GeradorLog(ex);
                log.salvarLog();
                Logger.getLogger(Util.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
        }
        return false;
    }

    /**
     * Checks the same twelve interface names as isEnabledWifi. Unlike that method, a line showing
     * a disconnected state does not end the search, so every name is tried until one reports
     * connected. An IOException returns false right away.
     */
    public boolean isConnectedWifi() {
        ArrayList<String> wifiNamesPossibly = new ArrayList<>();
        wifiNamesPossibly.add("Wi-Fi");
        for (int i = 0; i <= 10; i++) {
            wifiNamesPossibly.add("Wi-Fi " + i);
        }
        for (String nameWifiDefault : wifiNamesPossibly) {
            try {
                String command = "cmd.exe /c \"chcp 65001 && netsh interface show interface \"" + nameWifiDefault + "\"";
                Process process = Runtime.getRuntime().exec(command);
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.contains("Connect state")) {
                        String date[] = line.split("\\s+");
                        String resp = date[3].toLowerCase();
                        if (resp.equals("connected")) {
                            return true;
                        }
                    } else if (line.contains("Estado de conex")) {
                        String date[] = line.split("\\s+");
                        // The Portuguese label has one more word than "Connect state", so its
                        // value sits one token later, at index 4.
                        String resp = date[4].toLowerCase();
                        if (resp.equals("conectado")) {
                            return true;
                        }
                    }
                }
            } catch (IOException ex) {
                GeradorLog log = new GeradorLog(ex);
                log.salvarLog();
                Logger.getLogger(Util.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the trimmed text after the first colon on the first output line containing "SSID".
     * It returns "" when no such line appears or when running the command fails.
     */
    public String getConnectedSSID() {
        String ssid = "";
        try {
            String command = "cmd.exe /c \"chcp 65001 && netsh wlan show interfaces";
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("SSID")) {
                    String date[] = line.split(":");
                    ssid = date[1];
                    return ssid.trim();
                }
            }
        } catch (IOException ex) {
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
            Logger.getLogger(Util.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ssid;
    }

    /**
     * Collects the text after the first colon on each "SSID" line that has at least four
     * whitespace-separated tokens. Duplicates are kept in output order, and the list is empty if
     * the command fails.
     */
    public ArrayList<String> getListOfSSIDs() {
        ArrayList<String> ssids = new ArrayList<>();
        try {
            String command = "cmd.exe /c \"chcp 65001 && netsh wlan show networks";
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("SSID")) {
                    String date[] = line.split("\\s+");
                    if (date.length >= 4) {
                        String ssid = line.split(":")[1].trim();
                        ssids.add(ssid);
                    }
                }
            }
        } catch (IOException ex) {
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
            Logger.getLogger(Util.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ssids;
    }

    /**
     * Returns a new array of TAMANHO bytes, each set to valor; a negative size throws
     * NegativeArraySizeException.
     */
    public byte[] inicializarVetorBytes(final int TAMANHO, byte valor) {
        byte[] vetor = new byte[TAMANHO];
        for (int cont = 0; cont < vetor.length; cont++) {
            vetor[cont] = valor;
        }
        return vetor;
    }

    public void adicionarAtalhosAosComponentes() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(e -> false);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            pressedKeys.add(e.getKeyCode());
            if (e.getID() == KeyEvent.KEY_PRESSED && pressedKeys.contains(KeyEvent.VK_D) && pressedKeys.contains(KeyEvent.VK_SHIFT) && pressedKeys.contains(KeyEvent.VK_CONTROL)) {
                if (e.getKeyCode() == KeyEvent.VK_D) {
                    // Opens the dialog only when the debug view is hidden and no password dialog
                    // is already showing; the flag guards against key events that arrive while the
                    // modal dialog waits.
                    if (!DebugView.getMonitorarView(null).isVisible() && !passwordDialogOpen) {
                        passwordDialogOpen = true;
                        JPanel panelSenha = new JPanel();
                        panelSenha.setLayout(new BoxLayout(panelSenha, BoxLayout.PAGE_AXIS));
                        JPanel panelSenha1 = new JPanel();
                        panelSenha1.setSize(5, 5);
                        JLabel label = new JLabel("Insira a senha:");
                        ImageIcon iconImagemShow = getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_show.png")), 25, 25);
                        ImageIcon iconImagemHide = getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_hide.png")), 25, 25);
                        JButton btn = new JButton(iconImagemShow);
                        btn.setOpaque(false);
                        btn.setContentAreaFilled(false);
                        btn.setBorderPainted(false);
                        btn.setFocusPainted(false);
                        JPasswordField password = new JPasswordField(20);
                        btn.addActionListener(evento -> {
                            // Toggles between showing the typed text (echo char '\0') and masking
                            // it with '*', swapping the eye icon to match.
                            if (btn.getIcon().equals(iconImagemShow)) {
                                btn.setIcon(iconImagemHide);
                                password.setEchoChar('\0');
                            } else {
                                btn.setIcon(iconImagemShow);
                                password.setEchoChar('*');
                            }
                        });
                        panelSenha1.add(label);
                        panelSenha1.add(password);
                        panelSenha1.add(btn);
                        JPanel panelSenha2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
                        JCheckBox boxSalvar = new JCheckBox("Salvar a senha");
                        panelSenha2.add(boxSalvar);
                        panelSenha.add(panelSenha1);
                        panelSenha.add(panelSenha2);

                        // Prefills the field with the stored password only when saving was enabled
                        // last time; the checkbox mirrors that stored flag.
                        if (ArquivoUtil.getData(ArquivoUtil.DEBUG_FILE, "SALVAR_SENHA").equalsIgnoreCase("true")) {
                            boxSalvar.setSelected(true);
                            password.setText(ArquivoUtil.getData(ArquivoUtil.DEBUG_FILE, "SENHA"));
                        } else {
                            boxSalvar.setSelected(false);
                            password.setText(ArquivoUtil.getData(ArquivoUtil.DEBUG_FILE, ""));
                        }

                        final String OPCOES[] = {"OK", "CANCELAR"};
                        int opcao = JOptionPane.showOptionDialog(null, panelSenha, "Insira a Senha", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, OPCOES, OPCOES[0]);
                        String senha = password.getText();
                        // showOptionDialog returns the index of the chosen option, so "OK" at
                        // index 0 matches OK_OPTION. CANCELAR (1) or closing the window (-1) skips
                        // both saving and the check.
                        if (opcao == JOptionPane.OK_OPTION) {
                            // Storing an unchecked box also clears any saved password, so the next
                            // dialog starts empty.
                            if (boxSalvar.isSelected()) {
                                ArquivoUtil.saveData(ArquivoUtil.DEBUG_FILE, "SENHA", senha);
                                ArquivoUtil.saveData(ArquivoUtil.DEBUG_FILE, "SALVAR_SENHA", "true");
                            } else {
                                ArquivoUtil.saveData(ArquivoUtil.DEBUG_FILE, "SENHA", "");
                                ArquivoUtil.saveData(ArquivoUtil.DEBUG_FILE, "SALVAR_SENHA", "false");
                            }

                            // The typed text is compared with a fixed value, and only an exact
                            // match shows the debug view.
                            if (senha.equals("<DEBUG_PASSWORD>")) {
                                DebugView.getMonitorarView(null).setVisible(true);
                            } else {
                                JOptionPane.showMessageDialog(null, "A senha inserida está incorreta", "Senha Incorreta", JOptionPane.ERROR_MESSAGE);
                            }
                        }
                        // Reset after either button so the shortcut works again; if anything above
                        // throws, the flag stays set.
                        passwordDialogOpen = false;
                    }
                }
            }

            if (e.getID() == KeyEvent.KEY_PRESSED && pressedKeys.contains(KeyEvent.VK_I) && pressedKeys.contains(KeyEvent.VK_SHIFT) && pressedKeys.contains(KeyEvent.VK_CONTROL)) {
                // Reports the running JVM's version next to the application version from
                // UtilConstanteGlobal.
                String version = System.getProperty("java.version");
                JOptionPane.showMessageDialog(null,
                        "NOME: Programador Linha Monitorada"
                        + "\n----------\n"
                        + "VERSÃO: " + UtilConstanteGlobal.VERSAO_APP
                        + "\n----------\n"
                        + "TELEFONE: +55 00 5550-0100"
                        + "\n----------\n"
                        + "SITE: https://fabricante.example/ "
                        + "\n----------\n"
                        + "CIDADE: Cidade Exemplo-MG"
                        + "\n----------\n"
                        + "JAVA: " + version,
                        "Sobre",
                        JOptionPane.INFORMATION_MESSAGE);
            }

            // Removal happens only on release, so a key stays counted as held from press to
            // release even across the dialogs opened above.
            if (e.getID() == KeyEvent.KEY_RELEASED) {
                pressedKeys.remove(e.getKeyCode());
            }
            return false;
        });
    }

    /**
     * Loads the window icon from the classpath root through Toolkit, which may load the image
     * lazily on first use.
     */
    public Image getIcone() {
        URL url = this.getClass().getResource("/figuras/ICONE.png");
        Toolkit kit = Toolkit.getDefaultToolkit();
        return kit.getImage(url);
    }

}
