/*
 * Stand-in (device simulator, not product code): framing used by the panel stand-in PainelSimulado.
 * Written from the program's side (Pacote7B, Pacote7A, the ActiveNet wrap and the bootloader 0x7D frame)
 * so the stand-in can cut the bytes it receives into frames and build its replies.
 */
package standin.painel;

import java.util.Arrays;

/** Frame cutting and building for the panel stand-in. */
public final class QuadrosPainel {

    /** 7B frame: 7B LEN SEQ DATA... CS (LEN = whole frame, XOR of all bytes = 0). */
    public static final int CAB_7B = 0x7B;
    /** 7A frame: 7A LENhi LENlo SEQ FLAG [src 4][dst 4] DATA... CS. */
    public static final int CAB_7A = 0x7A;
    /** Bootloader frame: 7D LENhi LENlo SEQ DATA... CS. */
    public static final int CAB_7D = 0x7D;
    /** Marker of the ActiveNet wrap. */
    public static final int MARCADOR_ACTIVENET = 0xAF;

    /** One request taken from the wire. */
    public static final class Quadro {
        /** 0x7B, 0x7A or 0x7D. */
        public final int tipo;
        /** Sequence number of the (inner) frame. */
        public final int sequencia;
        /** Command code first, then its arguments (inner frame when wrapped). */
        public final byte[] dados;
        /** True when the frame came wrapped for ActiveNet (0xAF + serial). */
        public final boolean activeNet;
        /** Serial written in the ActiveNet wrap (null when not wrapped). */
        public final String serialActiveNet;
        /** The whole frame as received. */
        public final byte[] bruto;

        Quadro(int tipo, int sequencia, byte[] dados, boolean activeNet, String serialActiveNet, byte[] bruto) {
            this.tipo = tipo;
            this.sequencia = sequencia;
            this.dados = dados;
            this.activeNet = activeNet;
            this.serialActiveNet = serialActiveNet;
            this.bruto = bruto;
        }
    }

    private QuadrosPainel() {
    }

    /**
     * Length of the frame that starts at buf[0], or 0 when more bytes are needed, or -1 when buf[0]
     * starts no frame (the caller drops that byte).
     */
    public static int tamanhoDoQuadro(byte[] buf, int n) {
        if (n < 1) {
            return 0;
        }
        int cab = buf[0] & 0xFF;
        if (cab == CAB_7B) {
            if (n < 2) {
                return 0;
            }
            int len = buf[1] & 0xFF;
            if (len < 4) {
                return -1;
            }
            return n >= len ? len : 0;
        }
        if (cab == CAB_7A || cab == CAB_7D) {
            if (n < 3) {
                return 0;
            }
            int len = ((buf[1] & 0xFF) << 8) | (buf[2] & 0xFF);
            if (len < 5) {
                return -1;
            }
            return n >= len ? len : 0;
        }
        return -1;
    }

    /** True when the XOR of all bytes is zero. */
    public static boolean checksumOk(byte[] quadro) {
        int x = 0;
        for (byte b : quadro) {
            x ^= b & 0xFF;
        }
        return x == 0;
    }

    /** Reads a complete frame; null when the checksum fails or the layout is not understood. */
    public static Quadro ler(byte[] q) {
        if (!checksumOk(q)) {
            return null;
        }
        int cab = q[0] & 0xFF;
        if (cab == CAB_7B) {
            if (q.length >= 20 && (q[3] & 0xFF) == MARCADOR_ACTIVENET && (q[14] & 0xFF) == CAB_7B) {
                byte[] interno = Arrays.copyOfRange(q, 14, q.length - 1);
                if ((interno[1] & 0xFF) != interno.length || !checksumOk(interno)) {
                    return null;
                }
                String serial = new String(q, 4, 10, java.nio.charset.StandardCharsets.ISO_8859_1).trim();
                return new Quadro(CAB_7B, interno[2] & 0xFF, Arrays.copyOfRange(interno, 3, interno.length - 1), true, serial, q);
            }
            return new Quadro(CAB_7B, q[2] & 0xFF, Arrays.copyOfRange(q, 3, q.length - 1), false, null, q);
        }
        if (cab == CAB_7A) {
            int flag = q[4] & 0xFF;
            if (q.length >= 23 && (q[5] & 0xFF) == MARCADOR_ACTIVENET && (q[16] & 0xFF) == CAB_7A) {
                byte[] interno = Arrays.copyOfRange(q, 16, q.length - 1);
                Quadro dentro = ler(interno);
                if (dentro == null) {
                    return null;
                }
                String serial = new String(q, 6, 10, java.nio.charset.StandardCharsets.ISO_8859_1).trim();
                return new Quadro(CAB_7A, dentro.sequencia, dentro.dados, true, serial, q);
            }
            int inicio = 5 + ((flag & 0x80) != 0 ? 4 : 0) + ((flag & 0x40) != 0 ? 4 : 0);
            return new Quadro(CAB_7A, q[3] & 0xFF, Arrays.copyOfRange(q, inicio, q.length - 1), false, null, q);
        }
        if (cab == CAB_7D) {
            return new Quadro(CAB_7D, q[3] & 0xFF, Arrays.copyOfRange(q, 4, q.length - 1), false, null, q);
        }
        return null;
    }

    /** 7B reply: 7B LEN SEQ DATA CS. */
    public static byte[] montar7B(int sequencia, byte[] dados) {
        byte[] q = new byte[dados.length + 4];
        q[0] = (byte) CAB_7B;
        q[1] = (byte) q.length;
        q[2] = (byte) sequencia;
        System.arraycopy(dados, 0, q, 3, dados.length);
        q[q.length - 1] = xor(q);
        return q;
    }

    /** 7A reply with flag 00 (no addresses): 7A LENhi LENlo SEQ 00 DATA CS. */
    public static byte[] montar7A(int sequencia, byte[] dados) {
        byte[] q = new byte[dados.length + 6];
        q[0] = (byte) CAB_7A;
        q[1] = (byte) (q.length >> 8);
        q[2] = (byte) q.length;
        q[3] = (byte) sequencia;
        q[4] = 0;
        System.arraycopy(dados, 0, q, 5, dados.length);
        q[q.length - 1] = xor(q);
        return q;
    }

    /** Bootloader reply: 7D LENhi LENlo SEQ DATA CS. */
    public static byte[] montar7D(int sequencia, byte[] dados) {
        byte[] q = new byte[dados.length + 5];
        q[0] = (byte) CAB_7D;
        q[1] = (byte) (q.length >> 8);
        q[2] = (byte) q.length;
        q[3] = (byte) sequencia;
        System.arraycopy(dados, 0, q, 4, dados.length);
        q[q.length - 1] = xor(q);
        return q;
    }

    private static byte xor(byte[] q) {
        int x = 0;
        for (int i = 0; i < q.length - 1; i++) {
            x ^= q[i] & 0xFF;
        }
        return (byte) x;
    }
}
