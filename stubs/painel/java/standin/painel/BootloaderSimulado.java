/*
 * Stand-in (device simulator, not product code): bootloader side of the panel stand-in PainelSimulado.
 * While the panel is in bootloader mode, every 0x7D frame is handed to responder(); it answers the
 * commands C1..C5 of the program's generic bootloader (ProtocoloBootloader, GerenciadorDeComandosGenerico,
 * ComandosGenerico) and keeps a flash memory:
 *   C1 connection (request: C1 + 8-byte key) -> C1, product id (2), version (3, numeric), hw version (2),
 *      extra-command code, bytes per address, page size (2), first address (4), end address (4, exclusive),
 *      boot type, serial (4), one spare byte;
 *   C2 erase -> C2 01 (flash range filled with FF) or C2 00 while erase failures are pending;
 *   C3 page (request: C3 + address (4) + data) -> C3 01 (data written) or C3 00 while page failures are pending;
 *   C4 verify -> C4 + XOR of every byte of the flash range;
 *   C5 play -> C5 01; the panel leaves bootloader mode and takes as its version the first 3 bytes of the
 *      flashed image (major, minor, patch: "6.9" or "6.9b1").
 * A C1 frame received while the panel runs its application puts it into bootloader mode (entrar()).
 */
package standin.painel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Answers bootloader frames (7D LENhi LENlo SEQ CMD ... CS) for the panel stand-in. */
public class BootloaderSimulado {

    private final PainelSimulado painel;
    private final List<byte[]> quadrosRecebidos = Collections.synchronizedList(new ArrayList<>());
    private final ByteArrayOutputStream gravado = new ByteArrayOutputStream();

    /** Product id (2 bytes), page size, recording range (end exclusive), extra command and boot type of the C1 reply. */
    private int idProduto;
    private int tamanhoPagina = 256;
    private long enderecoInicial = 0x00000800L;
    private long enderecoFinal = 0x00001000L;
    private int comandoExtra = 3;
    private int tipoBoot = 0x01;
    private byte[] flash;
    private volatile int falhasApagar;
    private volatile int falhasPagina;
    private volatile boolean reiniciado;

    public BootloaderSimulado(PainelSimulado painel) {
        this.painel = painel;
        this.idProduto = PainelSimulado.Modelo.valueOf(painel.getModelo()).codigo;
        this.flash = new byte[(int) (enderecoFinal - enderecoInicial)];
        Arrays.fill(flash, (byte) 0xFF);
    }

    /**
     * A connection request (C1) reaching the running application makes the panel jump to its bootloader.
     *
     * @return true when the panel is now in bootloader mode
     */
    public boolean entrar(byte[] dados) {
        if (dados.length > 0 && (dados[0] & 0xFF) == 0xC1) {
            painel.setModoBootloader(true);
            return true;
        }
        return false;
    }

    /**
     * Reply DATA (command code first) for one bootloader request, or null to stay silent.
     *
     * @param dados request DATA: [0] = command (C1..C5), then its arguments
     */
    public synchronized byte[] responder(byte[] dados) {
        quadrosRecebidos.add(dados.clone());
        if (dados.length == 0) {
            return null;
        }
        int cmd = dados[0] & 0xFF;
        if (cmd >= 0xC2 && cmd <= 0xC5 && dados.length > 1) {
            gravado.write(dados, 1, dados.length - 1);
        }
        switch (cmd) {
            case 0xC1: {
                byte[] r = new byte[26];
                int[] versao = versaoNumerica(painel.getVersao());
                r[0] = (byte) 0xC1;
                r[1] = (byte) (idProduto >> 8);
                r[2] = (byte) idProduto;
                r[3] = (byte) versao[0];
                r[4] = (byte) versao[1];
                r[5] = (byte) versao[2];
                r[6] = (byte) (painel.getVersaoHardware() >> 8);
                r[7] = (byte) painel.getVersaoHardware();
                r[8] = (byte) comandoExtra;
                r[9] = 1;
                r[10] = (byte) (tamanhoPagina >> 8);
                r[11] = (byte) tamanhoPagina;
                escreverInt(r, 12, enderecoInicial);
                escreverInt(r, 16, enderecoFinal);
                r[20] = (byte) tipoBoot;
                escreverInt(r, 21, painel.getSerial());
                r[25] = 0;
                return r;
            }
            case 0xC2:
                if (falhasApagar > 0) {
                    falhasApagar--;
                    return new byte[] {(byte) 0xC2, 0x00};
                }
                Arrays.fill(flash, (byte) 0xFF);
                return new byte[] {(byte) 0xC2, 0x01};
            case 0xC3: {
                if (dados.length < 5) {
                    return new byte[] {(byte) 0xC3, 0x00};
                }
                if (falhasPagina > 0) {
                    falhasPagina--;
                    return new byte[] {(byte) 0xC3, 0x00};
                }
                long endereco = ((dados[1] & 0xFFL) << 24) | ((dados[2] & 0xFFL) << 16) | ((dados[3] & 0xFFL) << 8) | (dados[4] & 0xFFL);
                int n = dados.length - 5;
                if (endereco < enderecoInicial || endereco + n > enderecoFinal) {
                    return new byte[] {(byte) 0xC3, 0x00};
                }
                System.arraycopy(dados, 5, flash, (int) (endereco - enderecoInicial), n);
                return new byte[] {(byte) 0xC3, 0x01};
            }
            case 0xC4: {
                int x = 0;
                for (byte b : flash) {
                    x ^= b & 0xFF;
                }
                return new byte[] {(byte) 0xC4, (byte) x};
            }
            case 0xC5: {
                int maior = flash[0] & 0xFF;
                int menor = flash[1] & 0xFF;
                int revisao = flash[2] & 0xFF;
                if (maior != 0xFF) {
                    painel.versao = maior + "." + menor + (revisao == 0 ? "" : "b" + revisao);
                }
                painel.setModoBootloader(false);
                reiniciado = true;
                return new byte[] {(byte) 0xC5, 0x01};
            }
            default:
                return null;
        }
    }

    /** "6.8" gives 6,8,0; "6.8b1" and "6.8.1" give 6,8,1. */
    private static int[] versaoNumerica(String versao) {
        String[] p = versao.split("[.b]");
        int[] v = new int[3];
        for (int i = 0; i < 3 && i < p.length; i++) {
            try {
                v[i] = Integer.parseInt(p[i]);
            } catch (NumberFormatException e) {
                v[i] = 0;
            }
        }
        return v;
    }

    private static void escreverInt(byte[] r, int pos, long v) {
        r[pos] = (byte) (v >> 24);
        r[pos + 1] = (byte) (v >> 16);
        r[pos + 2] = (byte) (v >> 8);
        r[pos + 3] = (byte) v;
    }

    /** Request DATA of every bootloader frame received (command first). */
    public List<byte[]> getQuadrosRecebidos() {
        synchronized (quadrosRecebidos) {
            return new ArrayList<>(quadrosRecebidos);
        }
    }

    /** Command codes (C1..C5) received, in order. */
    public List<Integer> getComandosRecebidos() {
        List<Integer> codigos = new ArrayList<>();
        for (byte[] q : getQuadrosRecebidos()) {
            if (q.length > 0) {
                codigos.add(q[0] & 0xFF);
            }
        }
        return codigos;
    }

    /** Argument bytes of every C2..C5 request, in order. */
    public synchronized byte[] getDadosGravados() {
        return gravado.toByteArray();
    }

    /** Flash range content (from the first recording address). */
    public synchronized byte[] getFlash() {
        return flash.clone();
    }

    /** True once a play (C5) has restarted the application. */
    public boolean isReiniciado() {
        return reiniciado;
    }

    public void setIdProduto(int idProduto) {
        this.idProduto = idProduto;
    }

    public void setTamanhoPagina(int tamanhoPagina) {
        this.tamanhoPagina = tamanhoPagina;
    }

    /** Recording range; fim is exclusive. */
    public synchronized void setFaixaGravacao(long inicial, long fim) {
        this.enderecoInicial = inicial;
        this.enderecoFinal = fim;
        this.flash = new byte[(int) (fim - inicial)];
        Arrays.fill(flash, (byte) 0xFF);
    }

    /** 0: success after the last page; 1: play; 2: verify; 3: verify then play. */
    public void setComandoExtra(int comandoExtra) {
        this.comandoExtra = comandoExtra;
    }

    public void setTipoBoot(int tipoBoot) {
        this.tipoBoot = tipoBoot;
    }

    /** The next n erase requests answer failure (C2 00). */
    public void setFalhasApagar(int n) {
        this.falhasApagar = n;
    }

    /** The next n page requests answer failure (C3 00). */
    public void setFalhasPagina(int n) {
        this.falhasPagina = n;
    }
}
