/*
 * Stand-in (device simulator, not product code): bootloader side of the panel stand-in PainelSimulado.
 * While the panel is in bootloader mode, every 0x7D frame is handed to responder(); it answers the
 * commands C1..C5 from the program's side of the protocol (ProtocoloBootloader / GerenciadorDeComandos*).
 * Kept in its own file so the firmware work may extend it.
 */
package standin.painel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Answers bootloader frames (7D LENhi LENlo SEQ CMD ... CS) for the panel stand-in. */
public class BootloaderSimulado {

    private final PainelSimulado painel;
    private final List<byte[]> quadrosRecebidos = Collections.synchronizedList(new ArrayList<>());
    private final ByteArrayOutputStream gravado = new ByteArrayOutputStream();

    /** Product id (2 bytes), page size, recording range and boot type reported in the C1 reply. */
    private int idProduto = 0x0001;
    private int tamanhoPagina = 256;
    private long enderecoInicial = 0x08004000L;
    private long enderecoFinal = 0x0801FFFFL;
    private int tipoBoot = 0x01;

    public BootloaderSimulado(PainelSimulado painel) {
        this.painel = painel;
    }

    /**
     * Reply DATA (command code first) for one bootloader request, or null to stay silent.
     *
     * @param dados request DATA: [0] = command (C1..C5), then its arguments
     */
    public byte[] responder(byte[] dados) {
        quadrosRecebidos.add(dados.clone());
        if (dados.length == 0) {
            return null;
        }
        int cmd = dados[0] & 0xFF;
        switch (cmd) {
            case 0xC1: {
                byte[] r = new byte[26];
                byte[] versao = painel.getVersaoAscii();
                r[0] = (byte) 0xC1;
                r[1] = (byte) (idProduto >> 8);
                r[2] = (byte) idProduto;
                r[3] = versao[0];
                r[4] = versao[1];
                r[5] = versao[2];
                r[6] = (byte) (painel.getVersaoHardware() >> 8);
                r[7] = (byte) painel.getVersaoHardware();
                r[8] = 0;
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
            case 0xC3:
            case 0xC4:
            case 0xC5:
                if (dados.length > 1) {
                    gravado.write(dados, 1, dados.length - 1);
                }
                return new byte[] {(byte) cmd, 0x00};
            default:
                return null;
        }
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

    /** Argument bytes of every C2..C5 request, in order. */
    public byte[] getDadosGravados() {
        return gravado.toByteArray();
    }

    public void setIdProduto(int idProduto) {
        this.idProduto = idProduto;
    }

    public void setTamanhoPagina(int tamanhoPagina) {
        this.tamanhoPagina = tamanhoPagina;
    }

    public void setFaixaGravacao(long inicial, long fim) {
        this.enderecoInicial = inicial;
        this.enderecoFinal = fim;
    }

    public void setTipoBoot(int tipoBoot) {
        this.tipoBoot = tipoBoot;
    }
}
