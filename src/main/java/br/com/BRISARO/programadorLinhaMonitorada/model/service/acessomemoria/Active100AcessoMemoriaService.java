/*
 * Converts one alarm-panel memory image, an E2PROMActive100, between its raw field bytes and the
 * strings, numbers and flags a configuration screen shows, and reports which memory blocks must be
 * sent back. setMemoria has to run before anything else: it stores the live image and a copy made
 * by cloneSerializable that serves as the baseline of what the panel already holds. Getters read
 * one field from the live image and decode it as nibble-packed digit pairs, 0xFF-padded text,
 * single unsigned bytes or single bits. Setters check or pad the input, rebuild the field and
 * write it back; most change one bit through getBit and setBit so the other bits of that byte
 * survive. The getDadosAba* methods list a tab's blocks and, in write mode, keep only those that
 * differ from the baseline; escreveNaMatrizPorEndereco writes into both images so a block already
 * written is not listed again.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import java.text.SimpleDateFormat;
import java.util.Date;

import java.text.ParseException;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import java.util.ArrayList;
import java.util.Arrays;
public class Active100AcessoMemoriaService implements IAcessoMemoriaService {

    /**
     * Live memory image that every getter reads and every setter writes. It stays null until
     * setMemoria runs, so calling any accessor before that ends in a NullPointerException.
     */
    private E2PROMActive100 e2prom;
    /**
     * Baseline image that the write lists are compared against. Only setMemoria, the
     * *NaMemoriaComparacao setters and the escreveNaMatriz* methods change it, so ordinary setters
     * make the live image drift away from it, and that drift is what gets reported.
     */
    private E2PROMActive100 e2promComparacao;
    /**
     * Pattern HH:mm that parseHorario uses to turn four nibble digits into a Date.
     */
    private SimpleDateFormat horarioFormat;
    /**
     * Single Date instance that parseHorario overwrites and returns on every call. A Date obtained
     * earlier therefore changes when parseHorario runs again.
     */
    private Date horario;

    final int baseIndex = 0;

    final int campoB = 2;

    final int campoC = 3;

    final int campoD = 4;

    final int horarioTamanho = 5;

    final int campoF = 6;

    final int campoG = 7;

    final int campoH = 4;

    final int tamanhoDado = 5;

    final int campoJ = 6;

    final int campoK = 7;

    final int campoL = 0;

    final int campoM = 1;

    final int campoN = 2;

    final int campoO = 3;

    final int campoP = 0;

    final int campoQ = 1;

    final int campoR = 2;

    /**
     * Index of the keyboard-options byte whose bits 0 to 7 hold partitions 1 to 8. The byte one
     * below it, index 2, holds partitions 9 to 16, as getOpcoesTecladoParticao reads them.
     */
    final int partitionOptionsIndex = 3;

    final int campoT = 4;

    final int campoU = 5;

    final int campoV = 6;

    final int campoW = 7;

    final int campoX = 0;

    final int campoY = 1;

    final int campoZ = 2;

    final int campoAA = 3;

    final int campoAB = 4;

    final int campoAC = 5;

    final int campoAD = 6;

    final int campoAE = 7;

    final int campoAF = 0;

    final int campoAG = 1;

    final int campoAH = 2;

    final int campoAI = 3;

    final int campoAJ = 4;

    final int campoAK = 5;

    final int campoAL = 6;

    final int campoAM = 7;

    final int campoAN = 0;

    final int campoAO = 1;

    final int campoAP = 2;

    final int campoAQ = 3;

    final int campoAR = 4;

    final int campoAS = 5;

    final int campoAT = 6;

    final int campoAU = 7;

    final int campoAV = 0;
    final int campoAW = 1;

    final int campoAX = 2;

    final int campoAY = 3;

    final int campoAZ = 0;

    final int campoBA = 1;

    final int campoBB = 2;

    final int campoBC = 3;

    final int campoBD = 4;

    final int campoBE = 5;

    final int campoBF = 6;

    final int campoBG = 7;

    final int campoBH = 0;
    final int campoBI = 1;

    final int campoBJ = 2;

    final int campoBK = 3;

    final int campoBL = 4;

    final int campoBM = 5;

    final int campoBN = 6;

    final int campoBO = 7;

    final int campoBP = 0;

    final int campoBQ = 0;

    final int campoBR = 1;

    final int campoBS = 2;

    final int campoBT = 3;

    final int campoBU = 4;

    final int campoBV = 5;

    final int campoBW = 6;

    final int campoBX = 0;

    final int campoBY = 1;

    final int campoBZ = 2;

    final int campoCA = 3;

    final int campoCB = 4;

    final int campoCC = 5;

    final int campoCD = 6;

    final int campoCE = 7;

    final int campoCF = 0;

    final int campoCG = 1;

    final int campoCH = 2;

    final int campoCI = 3;

    final int campoCJ = 4;

    final int campoCK = 5;

    final int campoCL = 6;

    final int campoCM = 7;

    final int campoCN = 0;

    final int campoCO = 1;

    final int campoCP = 2;

    final int campoCQ = 3;

    final int campoCR = 0;

    final int campoCS = 1;

    final int campoCT = 0;

    final int campoCU = 0;

    final int campoCV = 1;

    final int campoCW = 2;

    final int campoCX = 3;

    final int campoCY = 4;

    final int campoCZ = 5;

    final int campoDA = 6;

    final int campoDB = 7;

    final int campoDC = 0;

    final int campoDD = 2;

    final int campoDE = 3;

    final int campoDF = 0;

    final int campoDG = 1;

    final int campoDH = 2;

    final int campoDI = 0;

    final int campoDJ = 1;

    final int campoDK = 2;

    final int campoDL = 3;

    final int campoDM = 4;

    final int campoDN = 5;

    final int campoDO = 0;

    final int campoDP = 1;

    final int campoDQ = 2;

    final int campoDR = 3;

    final int campoDS = 4;

    final int campoDT = 5;

    final int campoDU = 6;

    final int campoDV = 7;

    final int campoDW = 0;

    final int campoDX = 1;

    final int campoDY = 2;

    final int campoDZ = 3;

    final int campoEA = 0;

    final int campoEB = 1;

    final int campoEC = 2;

    final byte valorBD = 0;

    final byte valorBE = 1;

    final byte valorBF = 2;

    final byte valorBG = 3;

    final byte valorBH = 4;

    final byte valorBI = 5;

    final byte valorBJ = 6;

    final byte valorBK = 7;

    final byte valorBL = 8;

    final byte valorBM = 9;

    final byte valorBN = 16;

    final byte valorBO = 17;

    final byte valorBP = 18;

    final byte valorBQ = 19;

    final byte valorBR = 20;

    final byte valorBS = 21;

    final byte valorBT = 22;

    final byte valorBU = 23;

    final byte valorBV = 24;

    final byte valorBW = 25;

    final byte valorBX = 32;

    final byte valorBY = 33;

    final byte valorBZ = 34;

    final byte valorCA = 35;

    final byte valorCB = 36;

    final byte valorCC = 37;

    final byte valorCD = 38;

    final byte valorCE = 39;

    final byte valorCF = 40;

    final byte valorCG = 41;

    final byte valorCH = 48;

    final byte valorCI = 49;

    final byte valorCJ = 50;

    final byte valorCK = 51;

    final byte valorCL = 52;

    final byte valorCM = 53;

    final byte valorCN = 54;

    final byte valorCO = 55;

    final byte valorCP = 56;

    final byte valorCQ = 57;

    final byte valorCR = 64;

    final byte valorCS = 65;

    final byte valorCT = 66;

    final byte valorCU = 67;

    final byte valorCV = 68;

    final byte valorCW = 69;

    final byte valorCX = 70;

    final byte valorCY = 71;

    final byte valorCZ = 72;

    final byte valorDA = 73;

    final byte valorDB = 80;

    final byte valorDC = 81;

    final byte valorDD = 82;

    final byte valorDE = 83;

    final byte valorDF = 84;

    final byte valorDG = 85;

    final byte valorDH = 86;

    final byte valorDI = 87;

    final byte valorDJ = 88;

    final byte valorDK = 89;

    final byte valorDL = 96;

    final byte valorDM = 97;

    final byte valorDN = 98;

    final byte valorDO = 99;

    final byte valorDP = 100;

    final byte valorDQ = 101;

    final byte valorDR = 102;

    final byte valorDS = 103;

    final byte valorDT = 104;

    /**
     * Holds 69, the same combo-box size that getTipoTarefa and setTipoTarefa test
     * quantidadeDadosComboBox against.
     */
    private final int checkBox203 = 69;

    /**
     * Prepares the formatter and the reusable Date that parseHorario needs. No memory image is
     * attached yet, so setMemoria must follow before any field is read or written.
     */
    public Active100AcessoMemoriaService() {
        horarioFormat = new SimpleDateFormat("HH:mm");
        horario = new Date();
    }

    /**
     * Attaches the image to edit and keeps a cloneSerializable copy of it as the baseline. Calling
     * it again replaces both, so every later write list is computed against this moment's contents
     * and earlier edits count as already sent.
     */
    public void setMemoria(E2PROMActive100 e2PROMActive100) {
        this.e2prom = e2PROMActive100;
        this.e2promComparacao = (E2PROMActive100) Util.getUtil().cloneSerializable(e2prom);
    }

    /**
     * Returns the partition account as the text alterarNibbleParaString builds from the stored
     * bytes, two characters per byte. The two-byte field written by setContaDaParticao therefore
     * reads back as four characters.
     */
    public String getContaParticao(int posicao) {
        return Util.getUtil().alterarNibbleParaString(e2prom.getContaParticao(posicao));
    }

    /**
     * Stores a four-character account in two bytes, two characters per byte. Shorter input is
     * left-padded with zeros: "123" becomes "0123" and is packed as the pairs "01" and "23". An
     * empty string becomes "0000", and characters after the fourth are ignored.
     */
    public void setContaDaParticao(int index, String conta) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        // Padding has to come first because the packing below reads exactly indexes 0 to 3. A
        // shorter string would make substring throw StringIndexOutOfBoundsException.
        while (conta.length() < 4) {
            conta = "0" + conta;
        }
        dados[0] = Util.getUtil().alterarStringParaNibble(conta.substring(0, 1), conta.substring(1,2));
        dados[1] = Util.getUtil().alterarStringParaNibble(conta.substring(2, 3), conta.substring(3,4));
        e2prom.setContaParticao(index,dados);
    }



    /**
     * Decodes the partition name and drops every U+00FF character. U+00FF has the value of the
     * 0xFF byte that setNomeDaParticao uses to fill the unused tail of the field.
     */
    @Override
    public String getNomeDaParticao(int posicao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaParticao(posicao)).replace("ÿ", "");
    }

    /**
     * Writes a name into a fixed nine-byte field. The bytes from getBytes go to the start and the
     * rest stay 0xFF. A name that encodes to more than nine bytes makes arraycopy throw
     * IndexOutOfBoundsException, and nothing is written.
     */
    public void setNomeDaParticao(int posicao, String nome) {
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        // getBytes uses the platform default charset, where characters outside ASCII may take more
        // than one byte. The nine-byte limit therefore applies to the encoded length, not to the
        // character count.
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        e2prom.setNomeDaParticao(posicao,dados);
    }

    /**
     * Reads a zone name the same way as getNomeDaParticao: the decoded text with the U+00FF
     * characters of the 0xFF padding removed.
     */
    @Override
    public String getNomeDaZona(int posicao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaZona(posicao)).replace("ÿ", "");
    }

    /**
     * Uses the same nine-byte, 0xFF-padded layout as setNomeDaParticao. An encoded name longer
     * than nine bytes makes arraycopy throw before the zone is written.
     */
    public void setNomeDaZona(int posicao, String dado) {
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        e2prom.setNomeDaZona(posicao, dados);
    }

    /**
     * Maps the stored zone-type code to its label. Codes 0 and 16 to 25 have labels; any other
     * code, such as 26 or 255, is shown as "Desabilitada", the same label as 0.
     */
    public String getTipoDaZona(int posicao) {

        // Only the first byte of the field is used. toUnsignedInt keeps codes above 127 positive,
        // so they reach the default branch.
        switch (Byte.toUnsignedInt(e2prom.getTipoDaZona(posicao)[0])) {
            case 0:
                return "Desabilitada";
            case 16:
                return "Imediata";
            case 17:
                return "Temporizada 1";
            case 18:
                return "Temporizada 2";
            case 19:
                return "Seguidora";
            case 20:
                return "24 Horas";
            case 21:
                return "Ronda";
            case 22:
                return "24H pânico";
            case 23:
                return "Disparo do eletrif.";
            case 24:
                return "Arme/desarme eletrif.";
            case 25:
                return "24 horas tamper";
            default:
                return "Desabilitada";
        }
    }

    /**
     * Inverse of getTipoDaZona: each label is written as its code, so "Seguidora" becomes 19. The
     * selectedIndex parameter carries the label text. Any text not in the list, including a label
     * with different case, is written as 0.
     */
    public void setTipoDaZona(int index, String selectedIndex) {
        byte[] dados = new byte[1];
        switch (selectedIndex) {
            case "Desabilitada":
                dados[0] = 0;
                break;
            case "Imediata":
                dados[0] = 16;
                break;
            case "Temporizada 1":
                dados[0] = 17;
                break;
            case "Temporizada 2":
                dados[0] = 18;
                break;
            case "Seguidora":
                dados[0] = 19;
                break;
            case "24 Horas":
                dados[0] = 20;
                break;
            case "Ronda":
                dados[0] = 21;
                break;
            case "24H pânico":
                dados[0] = 22;
                break;
            case "Disparo do eletrif.":
                dados[0] = 23;
                break;
            case "Arme/desarme eletrif.":
                dados[0] = 24;
                break;
            case "24 horas tamper":
                dados[0] = 25;
                break;
            default:
                dados[0] = 0;
                break;
        }
        e2prom.setTipoDaZona(index,dados);
    }

    /**
     * Returns the first byte of the zone's partition field as a value from 0 to 255.
     */
    public Integer getParticaoDaZona(int posicao) {
        return Byte.toUnsignedInt(e2prom.getParticaoDaZona(posicao)[0]);
    }

    /**
     * Writes the partition number as one byte. Only the low 8 bits of selectedIndex survive the
     * cast, so 256 would be stored as 0.
     */
    public void setParticao(int index, int selectedIndex) {
        byte[] dados = new byte[1];
        dados[0] = (byte) selectedIndex;
        e2prom.setParticaoDaZona(index,dados);
    }

    /**
     * Reads sensitivity from bits 3, 4 and 5 of attribute byte H and returns 0, 1 or 2 for the
     * first of them that is set, checking bit 3 first. When none is set the result is 0, the same
     * as for bit 3. With byte 0x30 (bits 4 and 5 set) the result is 1.
     */
    public Integer getSensibilidade(int posicao) {
        int toUnsignedInt = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0]);
        if (getBit(3, toUnsignedInt) == 1) {
            return 0;
        } else if (getBit(4, toUnsignedInt) == 1) {
            return 1;
        } else if (getBit(5, toUnsignedInt) == 1) {
            return 2;
        }
        return 0;
    }

    /**
     * Sets exactly one of bits 3, 4 and 5 of attribute byte H for sensitivity 0, 1 or 2 and clears
     * the other two, keeping bits 0 to 2, 6 and 7. For example, current byte 0x49 with
     * selectedIndex 2 gives 0x61. Any other selectedIndex leaves dados[0] at 0, and the whole byte
     * is written as 0.
     */
    public void setSensibilidade(int posicao, int selectedIndex) {
        byte[] dados = new byte[1];
        int toUnsignedInt = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0]);
        switch (selectedIndex) {
            case 0:
                // Each step continues from the byte the previous step produced, so all three bit
                // changes end up in the one value that is written.
                dados[0] = setBit(3, toUnsignedInt, 1);
                dados[0] = setBit(4, Byte.toUnsignedInt(dados[0]), 0);
                dados[0] = setBit(5, Byte.toUnsignedInt(dados[0]), 0);
                break;
            case 1:
                dados[0] = setBit(3, toUnsignedInt, 0);
                dados[0] = setBit(4, Byte.toUnsignedInt(dados[0]), 1);
                dados[0] = setBit(5, Byte.toUnsignedInt(dados[0]), 0);
                break;
            case 2:
                dados[0] = setBit(3, toUnsignedInt, 0);
                dados[0] = setBit(4, Byte.toUnsignedInt(dados[0]), 0);
                dados[0] = setBit(5, Byte.toUnsignedInt(dados[0]), 1);
                break;
        }
        // Only one byte is handed to setAtributoHDaZona. It is built from the current H byte, so
        // the other flags in it keep their values: bits 0, 2, 6 and 7 from the other zone setters.
        e2prom.setAtributoHDaZona(posicao, dados);
    }

    /**
     * Reads bit 4 of attribute byte L. The same byte holds the flags of getAtributoZonaInteligente
     * (bit 5), getAtributoZonaSilenciosa (bit 6) and getAtributoZonaAutoAnulavel (bit 7).
     */
    public boolean getAtributoZonaStay(int posicao) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(posicao)[0])) == 1;
    }

    /**
     * Sets or clears bit 4 of attribute byte L and writes back a one-byte array built from the
     * current byte, so the other bits are preserved. For example, L = 0xA0 with selecionado true
     * becomes 0xB0.
     */
    public void setAtributoZonaStay(int posicao, boolean selecionado) {
        byte[] dados = new byte[1];
        // The current byte is read right before the change. Writing a fresh zero byte instead
        // would clear the neighbouring flags.
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);
        if (selecionado) {
            dados[0] = setBit(4, readUnsignedByte, 1);
        } else {
            dados[0] = setBit(4, readUnsignedByte, 0);
        }
        e2prom.setAtributoLDaZona(posicao, dados);
    }

    /**
     * Reads bit 5 of attribute byte L.
     */
    public boolean getAtributoZonaInteligente(int posicao) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(posicao)[0])) == 1;
    }

    /**
     * Same read-modify-write as setAtributoZonaStay, on bit 5. For L = 0x10 and selecionado true
     * the byte becomes 0x30.
     */
    public void setAtributoZonaInteligente(int posicao, boolean selecionado) {
        byte[] dados = new byte[1];
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);
        if (selecionado) {
            dados[0] = setBit(5, readUnsignedByte, 1);
        } else {
            dados[0] = setBit(5, readUnsignedByte, 0);
        }
        e2prom.setAtributoLDaZona(posicao, dados);
    }

    /**
     * Reads bit 6 of attribute byte L.
     */
    public boolean getAtributoZonaSilenciosa(int posicao) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(posicao)[0])) == 1;
    }

    /**
     * Changes bit 6 of attribute byte L the same way; clearing it on 0xC0 leaves 0x80.
     */
    public void setAtributoZonaSilenciosa(int posicao, boolean selecionado) {
        byte[] dados = new byte[1];
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);
        if (selecionado) {
            dados[0] = setBit(6, readUnsignedByte, 1);
        } else {
            dados[0] = setBit(6, readUnsignedByte, 0);
        }
        e2prom.setAtributoLDaZona(posicao, dados);
    }

    /**
     * Reads bit 7 of attribute byte L, which is set exactly when the stored byte is 0x80 or above.
     */
    public boolean getAtributoZonaAutoAnulavel(int posicao) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(posicao)[0])) == 1;
    }

    /**
     * Sets or clears bit 7 of attribute byte L. setBit casts the result back to a byte, which is
     * negative in Java but holds the right bit pattern: 0x05 becomes 0x85.
     */
    public void setAtributoZonaAutoAnulavel(int posicao, boolean selecionado) {
        byte[] dados = new byte[1];
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);
        if (selecionado) {
            dados[0] = setBit(7, readUnsignedByte, 1);
        } else {
            dados[0] = setBit(7, readUnsignedByte, 0);
        }
        e2prom.setAtributoLDaZona(posicao, dados);
    }

    /**
     * Reads bit 0 of attribute byte H, the byte whose bits 3 to 5 hold sensitivity.
     */
    public boolean getAtributoZonaPermiteInibir(int posicao) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0])) == 1;
    }

    /**
     * Changes only bit 0 of attribute byte H. The sensitivity bits and the other H flags are
     * written back unchanged.
     */
    public void setAtributoZonaPermiteInibir(int posicao, boolean selecionado) {
        byte[] dados = new byte[1];

        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]);
        if (selecionado) {
            dados[0] = setBit(0, readUnsignedByte, 1);
        } else {
            dados[0] = setBit(0, readUnsignedByte, 0);
        }
        e2prom.setAtributoHDaZona(posicao, dados);
    }

    /**
     * Reads bit 2 of attribute byte H.
     */
    public boolean getAtributoZonaSireneIntermitente(int posicao) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0])) == 1;
    }

    /**
     * Changes only bit 2 of attribute byte H; setting it on H = 0x09 gives 0x0D.
     */
    public void setAtributoZonaSireneIntermitente(int posicao, boolean selecionado) {
        byte[] dados = new byte[1];

        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]);
        if (selecionado) {
            dados[0] = setBit(2, readUnsignedByte, 1);
        } else {
            dados[0] = setBit(2, readUnsignedByte, 0);
        }
        e2prom.setAtributoHDaZona(posicao, dados);
    }

    /**
     * Reads bit 6 of attribute byte H.
     */
    public boolean getAtributoZonaChime(int posicao) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0])) == 1;
    }

    /**
     * Changes only bit 6 of attribute byte H; clearing it on 0x48 gives 0x08.
     */
    public void setAtributoZonaChime(int posicao, boolean selecionado) {
        byte[] dados = new byte[1];

        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]);
        if (selecionado) {
            dados[0] = setBit(6, readUnsignedByte, 1);
        } else {
            dados[0] = setBit(6, readUnsignedByte, 0);
        }
        e2prom.setAtributoHDaZona(posicao, dados);
    }

    /**
     * Returns the user's name with the U+00FF characters of the 0xFF padding removed, as for zone
     * and partition names.
     */
    @Override
    public String getNomeUsuario(int posicao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuario(posicao)).replace("ÿ", "");
    }

    /**
     * Writes the user name into a nine-byte, 0xFF-filled field. Names that encode to more than
     * nine bytes make arraycopy throw before anything is stored.
     */
    public void setNomeUsuario(int posicao, String dado) {
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        e2prom.setNomeUsuario(posicao, dados);
    }

    /**
     * Reads the master user's name from its own single field, the same way getNomeUsuario does.
     */
    @Override
    public String getNomeUsuarioMestre() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuarioMestre()).replace("ÿ", "");
    }

    /**
     * Master-user name setter with the same nine-byte, 0xFF-padded layout and the same overflow
     * exception as setNomeUsuario.
     */
    public void setNomeUsuarioMestre(String dado) {
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        e2prom.setNomeUsuarioMestre(dados);
    }

    /**
     * Returns the master password text with every "ff" removed. When alterarNibbleParaString
     * renders 0xFF as lowercase "ff", this hides the padding, so a stored 12 34 FF reads as
     * "1234".
     */
    @Override
    public String getSenhaUsuarioMestre() {
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioMestre()).replaceAll("ff", "");
    }

    /**
     * Stores the master password in three bytes, two characters per byte. Only lengths 0, 4 and 6
     * are kept; lengths 1 to 3 and 5 are treated as empty. The text is then right-padded with "F"
     * to six characters: "1234" is stored as the pairs "12", "34", "FF", and "123" as "FF", "FF",
     * "FF". Characters after the sixth are dropped.
     */
    public void setSenhaUsuarioMestre(String senha) {
        byte[] dados = new byte[]{-1, -1, -1};
        // A rejected length becomes the empty string rather than raising an error, so the field is
        // left as all padding.
        if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
            senha = "";
        }
        // Padding to six characters is required because the packing below reads indexes 0 to 5.
        while (senha.length() < 6) {
            senha = senha.concat("F");
        }
        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1,2));
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3,4));
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5,6));
        e2prom.setSenhaUsuarioMestre(dados);
    }

    /**
     * Installer password getter, with the same "ff" stripping as getSenhaUsuarioMestre.
     */
    public String getSenhaUsuarioInstalador() {
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioInstalador()).replaceAll("ff", "");
    }

    /**
     * Installer password setter. It applies the same length rule as setSenhaUsuarioMestre (0, 4 or
     * 6 characters kept) and the same "F" padding into three bytes.
     */
    public void setSenhaUsuarioInstalador(String senha) {
        byte[] dados = new byte[]{-1, -1, -1};
        if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
            senha = "";
        }
        while (senha.length() < 6) {
            senha = senha.concat("F");
        }
        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1,2));
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3,4));
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5,6));
        e2prom.setSenhaUsuarioInstalador(dados);
    }

    /**
     * Per-user password getter, with the same "ff" stripping as the master password.
     */
    @Override
    public String getSenhaUsuario(int posicao) {
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuario(posicao)).replaceAll("ff", "");
    }

    /**
     * Per-user password setter. Lengths 1 to 3 and 5 are cleared, then the text is padded with "F"
     * to six characters and packed into three bytes, as in setSenhaUsuarioMestre.
     */
    public void setSenhaUsuario(int index, String senha) {
        byte[] dados = new byte[]{-1, -1, -1};
        if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
            senha = "";
        }
        while (senha.length() < 6) {
            senha = senha.concat("F");
        }
        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1,2));
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3,4));
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5,6));
        e2prom.setSenhaUsuario(index, dados);
    }

    /**
     * Answers whether the user may use partition 1 to 16. Partitions 1 to 8 are bits 0 to 7 of
     * attribute byte 3, and partitions 9 to 16 are bits 0 to 7 of byte 2; partition 10 therefore
     * reads bit 1 of byte 2. Any other number returns false.
     */
    public boolean getAtributoUsuarioParticao(int posicao, int particao) {
        // Byte 2 covers partitions 9 to 16 and byte 3 covers partitions 1 to 8, so the higher
        // partitions sit at the lower index.
        int toUnsignedInt = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[2]);
        int toUnsignedInt1 = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[3]);
        switch (particao) {
            case 1:
                return getBit(0, toUnsignedInt1) == 1;
            case 2:
                return getBit(1, toUnsignedInt1) == 1;
            case 3:
                return getBit(2, toUnsignedInt1) == 1;
            case 4:
                return getBit(3, toUnsignedInt1) == 1;
            case 5:
                return getBit(4, toUnsignedInt1) == 1;
            case 6:
                return getBit(5, toUnsignedInt1) == 1;
            case 7:
                return getBit(6, toUnsignedInt1) == 1;
            case 8:
                return getBit(7, toUnsignedInt1) == 1;
            case 9:
                return getBit(0, toUnsignedInt) == 1;
            case 10:
                return getBit(1, toUnsignedInt) == 1;
            case 11:
                return getBit(2, toUnsignedInt) == 1;
            case 12:
                return getBit(3, toUnsignedInt) == 1;
            case 13:
                return getBit(4, toUnsignedInt) == 1;
            case 14:
                return getBit(5, toUnsignedInt) == 1;
            case 15:
                return getBit(6, toUnsignedInt) == 1;
            case 16:
                return getBit(7, toUnsignedInt) == 1;
        }
        // Reached for partition numbers outside 1 to 16.
        return false;
    }


    /**
     * Particao 1
     */
    public void setAtributoUsuarioParticao1(int posicao, boolean selecionado) {
        // Gives the user partition 1 by setting bit 0 of attribute byte 3, or removes it by
        // clearing that bit. The block from getAtributosUsuario is changed in place at index 3 and
        // handed back whole, so bytes 0, 1, 2, 4 and 5 go back as they were read.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        // The new byte is built from this second read of byte 3, not from atributos[3]. The result
        // is only right if both getAtributosUsuario calls return the same stored contents.
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(0, valorAtual, 1);
        } else {
            atributos[3] = setBit(0, valorAtual, 0);
        }

        // Writes the whole attribute block back, not only byte 3.
        e2prom.setAtributosUsuario(posicao, atributos);
    }


//***************** PARTICAO 2 ***********************
    /**
     * Particao 2
     */
    public void setAtributoUsuarioParticao2(int posicao, boolean selecionado) {
        // Partition 2 is bit 1 of attribute byte 3; selecting it turns byte 3 = 0x01 into 0x03.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(1, valorAtual, 1);
        } else {
            atributos[3] = setBit(1, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//***************** PARTICAO 3 ***********************
    /**
     * Particao 3
     */
    public void setAtributoUsuarioParticao3(int posicao, boolean selecionado) {
        // Partition 3 is bit 2 of attribute byte 3; selecting it on 0x03 gives 0x07.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(2, valorAtual, 1);
        } else {
            atributos[3] = setBit(2, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//***************** PARTICAO 4 ***********************
    /**
     * Particao 4
     */
    public void setAtributoUsuarioParticao4(int posicao, boolean selecionado) {
        // Partition 4 is bit 3 of attribute byte 3; clearing it on 0x0F gives 0x07.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(3, valorAtual, 1);
        } else {
            atributos[3] = setBit(3, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//***************** PARTICAO 5 ***********************
    /**
     * Particao 5
     */
    public void setAtributoUsuarioParticao5(int posicao, boolean selecionado) {
        // Partition 5 is bit 4 of attribute byte 3; selecting it on 0x00 gives 0x10.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(4, valorAtual, 1);
        } else {
            atributos[3] = setBit(4, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//***************** PARTICAO 6 ***********************
    /**
     * Particao 6
     */
    public void setAtributoUsuarioParticao6(int posicao, boolean selecionado) {
        // Partition 6 is bit 5 of attribute byte 3; selecting it on 0x10 gives 0x30.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(5, valorAtual, 1);
        } else {
            atributos[3] = setBit(5, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//***************** PARTICAO 7 ***********************
    /**
     * Particao 7
     */
    public void setAtributoUsuarioParticao7(int posicao, boolean selecionado) {
        // Partition 7 is bit 6 of attribute byte 3; clearing it on 0x7F gives 0x3F.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(6, valorAtual, 1);
        } else {
            atributos[3] = setBit(6, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//***************** PARTICAO 8 ***********************
    /**
     * Particao 8
     */
    public void setAtributoUsuarioParticao8(int posicao, boolean selecionado) {
        // Partition 8 is bit 7, the top bit of attribute byte 3. Selecting it on 0x00 stores 0x80,
        // which Java holds as the byte -128.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(7, valorAtual, 1);
        } else {
            atributos[3] = setBit(7, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//***************** PARTICAO 9 ***********************
    /**
     * Particao 9
     */
    public void setAtributoUsuarioParticao9(int posicao, boolean selecionado) {
        // From partition 9 on, the flags move to attribute byte 2. Partition 9 is bit 0 of byte 2,
        // and byte 3 is left as read.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(0, valorAtual, 1);
        } else {
            atributos[2] = setBit(0, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


    //***************** PARTICAO 10 ***********************
    /**
     * Particao 10
     */
    public void setAtributoUsuarioParticao10(int posicao, boolean selecionado) {
        // Partition 10 is bit 1 of attribute byte 2.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(1, valorAtual, 1);
        } else {
            atributos[2] = setBit(1, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


    //***************** PARTICAO 11 ***********************
    /**
     * Particao 11
     */
    public void setAtributoUsuarioParticao11(int posicao, boolean selecionado) {
        // Partition 11 is bit 2 of attribute byte 2; selecting it on 0x03 gives 0x07.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(2, valorAtual, 1);
        } else {
            atributos[2] = setBit(2, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


    //***************** PARTICAO 12 ***********************
    /**
     * Particao 12
     */
    public void setAtributoUsuarioParticao12(int posicao, boolean selecionado) {
        // Partition 12 is bit 3 of attribute byte 2.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(3, valorAtual, 1);
        } else {
            atributos[2] = setBit(3, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    //***************** PARTICAO 13 ***********************

    /**
     * Particao 13
     */
    public void setAtributoUsuarioParticao13(int posicao, boolean selecionado) {
        // Partition 13 is bit 4 of attribute byte 2; clearing it on 0xFF gives 0xEF.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(4, valorAtual, 1);
        } else {
            atributos[2] = setBit(4, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    //***************** PARTICAO 14 ***********************

    /**
     * Particao 14
     */
    public void setAtributoUsuarioParticao14(int posicao, boolean selecionado) {
        // Partition 14 is bit 5 of attribute byte 2.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(5, valorAtual, 1);
        } else {
            atributos[2] = setBit(5, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    //***************** PARTICAO 15 ***********************

    /**
     * Particao 15
     */
    public void setAtributoUsuarioParticao15(int posicao, boolean selecionado) {
        // Partition 15 is bit 6 of attribute byte 2.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(6, valorAtual, 1);
        } else {
            atributos[2] = setBit(6, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    //***************** PARTICAO 16 ***********************

    /**
     * Particao 16
     */
    public void setAtributoUsuarioParticao16(int posicao, boolean selecionado) {
        // Partition 16 is bit 7 of attribute byte 2, the last of the sixteen partition flags read
        // by getAtributoUsuarioParticao.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(7, valorAtual, 1);
        } else {
            atributos[2] = setBit(7, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


    /**
     * Desarmar sistema
     */
    public boolean getAtributoUsuarioDesarmar(int posicao) {
        // Reads bit 0 of attribute byte 1. Byte 1 also holds getAtributoUsuarioArmarAway (bit 1),
        // getAtributoUsuarioInibirZona (bit 2), PGM 1 to 4 (bits 3 to 6) and
        // getAtributoUsuarioAcessoSMSTelApp (bit 7).
        int valorAtual = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1]);
        return getBit(0, valorAtual) == 1 ? true : false;
    }


    /**
     * Desarmar sistema
     */
    public void setAtributoUsuarioDesarmar(int posicao, boolean selecionado) {
        // Sets or clears bit 0 of attribute byte 1 and writes the whole block back, so the PGM and
        // access bits that share the byte are unchanged.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(0, valorAtual, 1);
        } else {
            atributos[1] = setBit(0, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


    /**
     * Armar Away sistema
     */
    public boolean getAtributoUsuarioArmarAway(int posicao) {
        // Reads bit 1 of attribute byte 1.
        int valorAtual = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1]);
        return getBit(1, valorAtual) == 1 ? true : false;
    }


    /**
     * Armar Away sistema
     */
    public void setAtributoUsuarioArmarAway(int posicao, boolean selecionado) {
        // Changes only bit 1 of attribute byte 1; selecting it turns 0x01 into 0x03.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(1, valorAtual, 1);
        } else {
            atributos[1] = setBit(1, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


    /**
     * Inibir zona habilitada para este usuário
     */
    public boolean getAtributoUsuarioInibirZona(int posicao) {
        // Reads bit 2 of attribute byte 1.
        int valorAtual = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1]);
        return getBit(2, valorAtual) == 1 ? true : false;
    }


    /**
     * Inibir zona habilitada para este usuário
     */
    public void setAtributoUsuarioInibirZona(int posicao, boolean selecionado) {
        // Changes only bit 2 of attribute byte 1; clearing it on 0x07 gives 0x03.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(2, valorAtual, 1);
        } else {
            atributos[1] = setBit(2, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


    /**
     * @param posicao. Posicao do usuário.
     * @param particao. Posicao desejada para consulta. 1 até 16
     */
    public boolean getAtributoUsuarioOperarPGM(int posicao, int particao) {
        // Answers whether the user may operate PGM 1 to 16; the parameter named particao carries
        // the PGM number. PGM 1 to 4 are bits 3 to 6 of byte 1, PGM 5 to 12 are bits 0 to 7 of
        // byte 4, and PGM 13 to 16 are bits 0 to 3 of byte 5. PGM 7, for example, reads bit 2 of
        // byte 4.
        int varPrincipal = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1]);
        int pgTres = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[4]);
        int pgQuatro = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[5]);

        // The bit for PGM n is n + 2 in byte 1 for n up to 4, n - 5 in byte 4 for 5 to 12, and n -
        // 13 in byte 5 for 13 to 16.
        switch (particao) {
            case 1:
                return getBit(3, varPrincipal) == 1 ? true : false;
            case 2:
                return getBit(4, varPrincipal) == 1 ? true : false;
            case 3:
                return getBit(5, varPrincipal) == 1 ? true : false;
            case 4:
                return getBit(6, varPrincipal) == 1 ? true : false;
            case 5:
                return getBit(0, pgTres) == 1 ? true : false;
            case 6:
                return getBit(1, pgTres) == 1 ? true : false;
            case 7:
                return getBit(2, pgTres) == 1 ? true : false;
            case 8:
                return getBit(3, pgTres) == 1 ? true : false;
            case 9:
                return getBit(4, pgTres) == 1 ? true : false;
            case 10:
                return getBit(5, pgTres) == 1 ? true : false;
            case 11:
                return getBit(6, pgTres) == 1 ? true : false;
            case 12:
                return getBit(7, pgTres) == 1 ? true : false;
            case 13:
                return getBit(0, pgQuatro) == 1 ? true : false;
            case 14:
                return getBit(1, pgQuatro) == 1 ? true : false;
            case 15:
                return getBit(2, pgQuatro) == 1 ? true : false;
            case 16:
                return getBit(3, pgQuatro) == 1 ? true : false;
            // Numbers outside 1 to 16 read as not allowed.
            default:
                return false;
        }
    }


//****************************************************  OPERAR PGM 1 *****************************************************************
    public void setAtributoUsuarioOperarPGM1(int posicao, boolean selecionado) {
        // PGM 1 is bit 3 of attribute byte 1, just above the bits of the Desarmar, ArmarAway and
        // InibirZona setters, which are kept.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(3, valorAtual, 1);
        } else {
            atributos[1] = setBit(3, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************** OPERAR PGM 2 *****************************************************************
    public void setAtributoUsuarioOperarPGM2(int posicao, boolean selecionado) {
        // PGM 2 is bit 4 of attribute byte 1; selecting it on 0x08 gives 0x18.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(4, valorAtual, 1);
        } else {
            atributos[1] = setBit(4, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************* OPERAR PGM 3 *****************************************************************
    public void setAtributoUsuarioOperarPGM3(int posicao, boolean selecionado) {
        // PGM 3 is bit 5 of attribute byte 1.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(5, valorAtual, 1);
        } else {
            atributos[1] = setBit(5, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 4 ******************************************************************
    public void setAtributoUsuarioOperarPGM4(int posicao, boolean selecionado) {
        // PGM 4 is bit 6 of attribute byte 1, the last PGM bit there; bit 7 belongs to
        // setAtributoUsuarioAcessoSMSTelApp.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(6, valorAtual, 1);
        } else {
            atributos[1] = setBit(6, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 5 ******************************************************************
    public void setAtributoUsuarioOperarPGM5(int posicao, boolean selecionado) {
        // PGM 5 starts attribute byte 4 at bit 0; byte 4 holds PGM 5 to 12.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(0, valorAtual, 1);
        } else {
            atributos[4] = setBit(0, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************* OPERAR PGM 6******************************************************************
    public void setAtributoUsuarioOperarPGM6(int posicao, boolean selecionado) {
        // PGM 6 is bit 1 of attribute byte 4.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(1, valorAtual, 1);
        } else {
            atributos[4] = setBit(1, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 7 ******************************************************************
    public void setAtributoUsuarioOperarPGM7(int posicao, boolean selecionado) {
        // PGM 7 is bit 2 of attribute byte 4; selecting it on 0x03 gives 0x07.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(2, valorAtual, 1);
        } else {
            atributos[4] = setBit(2, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 8 ******************************************************************
    public void setAtributoUsuarioOperarPGM8(int posicao, boolean selecionado) {
        // PGM 8 is bit 3 of attribute byte 4.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(3, valorAtual, 1);
        } else {
            atributos[4] = setBit(3, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 9 ******************************************************************
    public void setAtributoUsuarioOperarPGM9(int posicao, boolean selecionado) {
        // PGM 9 is bit 4 of attribute byte 4.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(4, valorAtual, 1);
        } else {
            atributos[4] = setBit(4, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 10 **********************************************************************
    public void setAtributoUsuarioOperarPGM10(int posicao, boolean selecionado) {
        // PGM 10 is bit 5 of attribute byte 4.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(5, valorAtual, 1);
        } else {
            atributos[4] = setBit(5, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 11 **********************************************************************
    public void setAtributoUsuarioOperarPGM11(int posicao, boolean selecionado) {
        // PGM 11 is bit 6 of attribute byte 4.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(6, valorAtual, 1);
        } else {
            atributos[4] = setBit(6, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 12 **********************************************************************
    public void setAtributoUsuarioOperarPGM12(int posicao, boolean selecionado) {
        // PGM 12 is bit 7 of attribute byte 4; setting it turns 0x00 into 0x80.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(7, valorAtual, 1);
        } else {
            atributos[4] = setBit(7, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }


//************************************************ OPERAR PGM 13 ***********************************************************************
    public void setAtributoUsuarioOperarPGM13(int posicao, boolean selecionado) {
        // PGM 13 starts attribute byte 5 at bit 0. Byte 5 uses only bits 0 to 3, for PGM 13 to 16.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[5]);

        if (selecionado) {
            atributos[5] = setBit(0, valorAtual, 1);
        } else {
            atributos[5] = setBit(0, valorAtual, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

	final int indiceInicial = 0;

	final int indiceByte4 = 4;

	
	/*Atributo do Usuario*/
	/*
	 * Esses metodos utilizam tecnicas de manipulacao de bits para editar as informacoes do apk
	 * ve a funcao de editar, verifica os bits e edita, ja o de get so verifica e retorna o state do bit 
	*/
	public void setAtributoUsuarioOperarPGM14(int numeroEquipamento, boolean value) {
		// PGM 14 is bit 1 of attribute byte 5. Here the index is a local variable, and
		// numeroEquipamento plays the role posicao has in the other user setters.
		int index = 5;		
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[index]);
		
		if(value){
			buffer[index] = setBit(1,atributoxUsuario,1);
		}else{
			buffer[index] = setBit(1,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}

	/**
	 * PGM 15 is bit 2 of attribute byte 5.
	 */
	public void setAtributoUsuarioOperarPGM15(int numeroEquipamento, boolean value) {
		int index = 5;		
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[index]);
		
		if(value){
			buffer[index] = setBit(2,atributoxUsuario,1);
		}else{
			buffer[index] = setBit(2,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}

	/**
	 * PGM 16 is bit 3 of attribute byte 5, the last PGM flag read by getAtributoUsuarioOperarPGM.
	 */
	public void setAtributoUsuarioOperarPGM16(int numeroEquipamento, boolean value) {
		int index = 5;		
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[index]);
		
		if(value){
			buffer[index] = setBit(3,atributoxUsuario,1);
		}else{
			buffer[index] = setBit(3,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}

	

	/**
	 * Reads bit 7 of attribute byte 1, the bit above PGM 1 to 4.
	 */
	public boolean getAtributoUsuarioAcessoSMSTelApp(int numeroEquipamento) {
		return getBit(7,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[1])) == 1;		
	}

	/**
	 * Changes bit 7 of attribute byte 1; selecting it on 0x00 stores 0x80.
	 */
	public void setAtributoUsuarioAcessoSMSTelApp(int numeroEquipamento, boolean value) {		
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[1]);
		
		if(value){
			buffer[1] = setBit(7,atributoxUsuario,1);
		}else{
			buffer[1] = setBit(7,atributoxUsuario,0);	
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}



	/**
	 * Reads bit 1 of attribute byte 0. Byte 0 also carries getAtributoUsuarioRonda (bit 0),
	 * getAtributoUsuarioReceberDiscagem (bit 2) and getAtributoUsuarioReceberSMS (bit 3).
	 */
	public boolean getAtributoUsuarioOperarEletrificador(int numeroEquipamento) {
		return getBit(1,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[0])) == 1;		
	}

	/**
	 * Changes bit 1 of attribute byte 0 and writes the full block back.
	 */
	public void setAtributoUsuarioOperarEletrificador(int numeroEquipamento, boolean value) {
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[0]);
		
		if(value){
			buffer[0] = setBit(1,atributoxUsuario,1);
		}else{
			buffer[0] = setBit(1,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}



	/**
	 * Reads bit 0 of attribute byte 0.
	 */
	public boolean getAtributoUsuarioRonda(int numeroEquipamento) {
		return getBit(0,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[0])) == 1;		
	}

	/**
	 * Changes only bit 0 of attribute byte 0; selecting it turns 0x0E into 0x0F.
	 */
	public void setAtributoUsuarioRonda(int numeroEquipamento, boolean value) {
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[0]);
		
		if(value){
			buffer[0] = setBit(0,atributoxUsuario,1);
		}else{
			buffer[0] = setBit(0,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento,buffer);
	}



	/**
	 * Reads bit 3 of attribute byte 0.
	 */
	public boolean getAtributoUsuarioReceberSMS(int numeroEquipamento) {
		return getBit(3,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[0])) == 1;		
	}

	/**
	 * Changes only bit 3 of attribute byte 0; clearing it on 0x0F gives 0x07.
	 */
	public void setAtributoUsuarioReceberSMS(int numeroEquipamento, boolean value) {
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[0]);
		
		if(value){
			buffer[0] = setBit(3,atributoxUsuario,1);
		}else{
			buffer[0] = setBit(3,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento,buffer);
	}

	

	/**
	 * Reads bit 2 of attribute byte 0.
	 */
	public boolean getAtributoUsuarioReceberDiscagem(int numeroEquipamento) {
		return getBit(2,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[0])) == 1;		
	}

	/**
	 * Changes only bit 2 of attribute byte 0; the Ronda, Eletrificador and ReceberSMS bits are
	 * written back as read.
	 */
	public void setAtributoUsuarioReceberDiscagem(int numeroEquipamento, boolean value) {
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[0]);
		
		if(value){
			buffer[0] = setBit(2,atributoxUsuario,1);
		}else{
			buffer[0] = setBit(2,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento,buffer);
	}




	/*
	 * Os metodos setFuncaoBotaoControleRemoto e getFuncaoBotaoControleRemoto recebem a posicao da memoria
	 * que o obj vai ser tratado e o botao do controle (1 a 4), que faz referencia ate o seu metodo especifico
	 * onde iremos buscar ou gravar seu valor na memoria da central 
	 * */
	public int getFuncaoBotaoControleRemoto(int numeroEquipamento, int numeroBotao) {	
		// Each of the four buttons has its own field, so numeroBotao selects which getter is read.
		// The first byte is returned as a value from 0 to 255.
		switch(numeroBotao) {
		   case 1:
		       return Byte.toUnsignedInt(e2prom.getFuncaoBotao1ControleRemoto(numeroEquipamento)[0]);
		    case 2:
		 	   return Byte.toUnsignedInt(e2prom.getFuncaoBotao2ControleRemoto(numeroEquipamento)[0]);
		    case 3:
		     	return Byte.toUnsignedInt(e2prom.getFuncaoBotao3ControleRemoto(numeroEquipamento)[0]);
		    case 4:
		     	return Byte.toUnsignedInt(e2prom.getFuncaoBotao4ControleRemoto(numeroEquipamento)[0]);
		   // A button number other than 1 to 4 returns 0, which cannot be told apart from a stored
		   // function 0.
		   default:
		       return 0;
		}						
	}

	/**
	 * Writes a one-byte function code to the field of button 1 to 4. For any other numeroBotao
	 * nothing is written and no error is raised.
	 */
	public void setFuncaoBotaoControleRemoto(int numeroEquipamento, int numeroBotao, int setUsuarioNaCentral) {
		byte[] buffer = new byte[1];
						
		// Casting to byte and back keeps only the low 8 bits of the value, so 300 is stored as 44.
		buffer[0] = (byte)Util.getUtil().readUnsignedByte((byte)setUsuarioNaCentral);		
		
		switch(numeroBotao) {
		   case 1:
			   	e2prom.setFuncaoBotao1ControleRemoto(numeroEquipamento,buffer);
		       break;
		    case 2:
		    	e2prom.setFuncaoBotao2ControleRemoto(numeroEquipamento,buffer);
		       break;
		    case 3:
		    	e2prom.setFuncaoBotao3ControleRemoto(numeroEquipamento,buffer);
		       break;
		    case 4:
		    	e2prom.setFuncaoBotao4ControleRemoto(numeroEquipamento,buffer);
		       break;
		   // Unknown button numbers fall through without a write.
		   default :
		}	
	}


	

	/*
	 * Esses metodos sao os getters e setters para os campos de tempos
	 * Seja de zona de entrada, zona de saida, sirene e etc...
	*/	
																								/*Tempos*/
	public String getTempoEntrada1() {
		// Returns the stored byte as a decimal string from 0 to 255.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada1()[0]));
	}

	/**
	 * Writes entry time 1 and returns the text the screen should show. Empty input writes the
	 * default 60 and returns "", leaving the box blank. Input above 255 is replaced by the stored
	 * value, which is written again and returned. Other input is stored as one byte. Text that is
	 * not an integer makes parseInt throw NumberFormatException before any write.
	 */
	public String setTempoEntrada1(String tempo) { 	
		byte[] buffer = new byte[1];
		
		// The literal "60" is parsed only so that it goes through the same byte conversion as the
		// normal branch.
		if(tempo.length() == 0) {
			tempo = "60";
			buffer[0] = (byte) Integer.parseInt(tempo);				
			e2prom.setTempoEntrada1(buffer);		
			// Returning "" rather than "60" keeps the field empty on screen even though memory now
			// holds 60.
			tempo = "";
		} else {
			// A value over 255 does not fit one unsigned byte. Falling back to getTempoEntrada1
			// rewrites the old value instead of a truncated one; 300 would otherwise become 44.
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoEntrada1();			
			} 		

			// Values 128 to 255 become negative Java bytes but keep their bit pattern.
			// getTempoEntrada1 reads them back through toUnsignedInt, so 200 round-trips as "200".
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoEntrada1(buffer);
		}				
		
		return tempo;
	}

	/**
	 * Entry time 2 as the decimal string of the stored byte.
	 */
	public String getTempoEntrada2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada2()[0]));
	}

	/**
	 * Applies the setTempoEntrada1 rules to entry time 2: empty input writes 60 and returns "",
	 * and input over 255 restores the stored value.
	 */
	public String setTempoEntrada2(String tempo) { 	
		byte[] buffer = new byte[1];

		if(tempo.length() == 0) {
			tempo = "60";
			buffer[0] = (byte) Integer.parseInt(tempo);				
			e2prom.setTempoEntrada2(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoEntrada2();			
			}
				
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoEntrada2(buffer);
		}						

		return tempo;
	}

	/**
	 * Exit time 1 as a decimal string.
	 */
	public String getTempoSaida1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida1()[0]));
	}

	/**
	 * Applies the setTempoEntrada1 rules to exit time 1: default 60 on empty input, and the stored
	 * value is kept when input is above 255.
	 */
	public String setTempoSaida1(String tempo) { 	
			byte[] buffer = new byte[1];
			
			if(tempo.length() == 0) {
				tempo = "60";
				buffer[0] = (byte) Integer.parseInt(tempo);
				e2prom.setTempoSaida1(buffer);
				tempo = "";
			} else {
				if(Integer.parseInt(tempo) > 255) {
					tempo = getTempoSaida1();			
				} 
				
				buffer[0] = (byte) Integer.parseInt(tempo);
				e2prom.setTempoSaida1(buffer);
			}				
			
			return tempo;
	}
  
	/**
	 * Exit time 2 as a decimal string.
	 */
	public String getTempoSaida2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida2()[0]));
	}

	/**
	 * Applies the same rules to exit time 2: empty input means 60, and input over 255 keeps the
	 * old value.
	 */
	public String setTempoSaida2(String tempo) { 	
		byte[] buffer = new byte[1];
			
			if(tempo.length() == 0) {
				tempo = "60";
				buffer[0] = (byte) Integer.parseInt(tempo);
				e2prom.setTempoSaida2(buffer);
				tempo = "";
			} else {
				if(Integer.parseInt(tempo) > 255) {
					tempo = getTempoSaida2();			
				} 
				
				buffer[0] = (byte) Integer.parseInt(tempo);
				e2prom.setTempoSaida2(buffer);
			}				
			
			return tempo;
	}
  
	/**
	 * Trigger time for one equipment position, as the decimal string of the first byte.
	 */
	public String getTempoDisparo(int numeroEquipamento) {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoDisparo(numeroEquipamento)[0]));
	}

	/**
	 * Trigger time for one position. Unlike the entry and exit times, empty input writes 0. Above
	 * 255, the stored value for the same numeroEquipamento is written back and returned.
	 */
	public String setTempoDisparo(int numeroEquipamento, String tempo) { 	
		byte[] buffer = new byte[1];
			
		if(tempo.length() == 0) {
			tempo = "0";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoDisparo(numeroEquipamento, buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoDisparo(numeroEquipamento);
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoDisparo(numeroEquipamento, buffer);
		}
		
		return tempo;
	}
 
	/**
	 * Returns the stored getTempoZonaInteligente byte as text from 0 to 255.
	 */
	public String getTempoZonaInteligente() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoZonaInteligente()[0]));
	}

	/**
	 * Empty input writes 60 and returns "". Above 255 the stored value is kept and returned.
	 */
	public String setTempoZonaInteligente(String tempo) { 	
		byte[] buffer = new byte[1];
					
		if(tempo.length() == 0) {
			tempo = "60";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoZonaInteligente(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoZonaInteligente();
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoZonaInteligente(buffer);
		}
			
		return tempo;
	}
  
	/**
	 * Returns the stored byte as text.
	 */
	public String getTempoGerarEventoFaltaAC() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaAC()[0]));
	}

	/**
	 * Writes the byte that getTempoGerarEventoFaltaAC reads. Empty input writes 1 and returns "",
	 * and input above 255 rewrites the current value.
	 */
	public String setTempoDeFaltaDeAC(String tempo) { 	
		byte[] buffer = new byte[1];
							
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoGerarEventoFaltaAC(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo =  getTempoGerarEventoFaltaAC();
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoGerarEventoFaltaAC(buffer);
		}	
		
		return tempo;
	}
  
	/**
	 * Returns the stored byte as text.
	 */
	public String getTempoGerarEventoFaltaLinhaTelefonica() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaLinhaTelefonica()[0]));
	}

	/**
	 * Empty input writes 1 and returns "". Input above 255 rewrites and returns the current value,
	 * and other integers are stored as one byte.
	 */
	public String setTempoGerarFalhaDeLinhaTelefonica(String tempo) { 	
		byte[] buffer = new byte[1];
									
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoGerarEventoFaltaLinhaTelefonica(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoGerarEventoFaltaLinhaTelefonica();
			}		
				
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoGerarEventoFaltaLinhaTelefonica(buffer);
		}						
		
		return tempo;
	}
  
	/**
	 * Returns the raw stored byte, which may include the 200 offset that setFrequenciaDeAutoTeste
	 * adds in mode 0. A stored 230 reads as "230".
	 */
	public String getFrequenciaDeAutoTeste() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getFrequenciaDeAutoTeste()[0]));
	}

	/**
	 * Stores the self-test frequency using two ranges in one byte. With hora_minuto 0, an input n
	 * up to 55 is stored as n + 200 and n is returned, so "30" stores 230. With any other
	 * hora_minuto, inputs up to 200 are stored as given. Out-of-range input rewrites the stored
	 * byte and returns it, minus 200 in mode 0 when it exceeds 200. Empty input writes 24 and
	 * returns "".
	 */
	public String setFrequenciaDeAutoTeste(String tempo, int hora_minuto) { 	
		byte[] buffer = new byte[1];
										
		if(tempo.length() == 0) {
			tempo = "24";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setFrequenciaDeAutoTeste(buffer);
			tempo = "";
		} else {
			// tempoAux e o valor gravado na memoria; tempo e o valor devolvido para a tela
			String tempoAux;
			// Mode 0 keeps its values above 200, so they are not confused with the plain values 0
			// to 200 of the other mode.
			if(hora_minuto == 0) {			
				// Rejection in mode 0: input "60" with 230 stored writes 230 again and returns
				// "30"; with 12 stored it writes 12 and returns "12".
				if(Integer.parseInt(tempo) > 55) {
					tempoAux = getFrequenciaDeAutoTeste();
					
					if(Integer.parseInt(tempoAux) > 200) {
						tempo = String.valueOf(Integer.parseInt(tempoAux)-200);
					} else {
						tempo = tempoAux;
					}		
				} else {					
					// The offset is applied only on the way into memory; tempo keeps the value the
					// user typed, so input "7" writes 207 and returns "7".
					tempoAux = String.valueOf(Integer.parseInt(tempo)+200); 
				}
			} else {
				// Input over 200 is rejected in this mode because those bytes belong to mode 0.
				// The stored byte is kept and shown as is.
				if(Integer.parseInt(tempo) > 200) {
					tempoAux = getFrequenciaDeAutoTeste();
					tempo = tempoAux;
				} else {
					tempoAux = tempo;
				}
			}
			
			// Writes the one-byte form chosen above. Above 127 the Java byte is negative but holds
			// the same bits, so 230 is read back as "230".
			buffer[0] = (byte) Integer.parseInt(tempoAux);
			e2prom.setFrequenciaDeAutoTeste(buffer);
		}
		
			
		return tempo;
	}
  
	/**
	 * Returns the stored byte as text.
	 */
	public String getTesteMeioSecundario() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTesteMeioSecundario()[0]));
	}

	/**
	 * Empty input writes 0 and returns "". Input above 255 rewrites and returns the stored value.
	 */
	public String setTesteMeioSecundario(String tempo) { 	
		byte[] buffer = new byte[1];
						
		if(tempo.length() == 0) {
			tempo = "0";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTesteMeioSecundario(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTesteMeioSecundario();
			}			
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTesteMeioSecundario(buffer);
		}				
		
		return tempo;
	}

	
	/**
	 * Returns the stored byte as text.
	 */
	public String getTempoExpirarSenha96() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha96()[0]));
	}

	/**
	 * Writes the byte that getTempoExpirarSenha96 reads. Empty input writes 1 and returns "", and
	 * input over 255 keeps the current value.
	 */
	public String setTempoExpirarSenha96(String tempo) { 	
		byte[] buffer = new byte[1];
					
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha96(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoExpirarSenha96();
			} 	
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha96(buffer);
		}									
		
		return tempo;
	}
 
	/**
	 * Returns the stored byte as text.
	 */
	public String getTempoExpirarSenha97() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha97()[0]));
	}

	/**
	 * Same rules as setTempoExpirarSenha96 for its own field: 1 on empty input, and the current
	 * value is kept above 255.
	 */
	public String setTempoExpirarSenha97(String tempo) { 	
		byte[] buffer = new byte[1];
		
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha97(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoExpirarSenha97();				
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha97(buffer);
		}						
		
		return tempo;
	}
 
	/**
	 * Returns the stored byte as text.
	 */
	public String getTempoExpirarSenha98() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha98()[0]));
	}

	/**
	 * Same rules as setTempoExpirarSenha96: empty input writes 1 and returns "", and input over
	 * 255 returns the stored value after writing it again.
	 */
	public String setTempoExpirarSenha98(String tempo) { 	
		byte[] buffer = new byte[1];
								
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha98(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoExpirarSenha98();
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha98(buffer);
		}				
		
		return tempo;
	}
 
	
	/**
	 * Returns the stored byte as text.
	 */
	public String getIntervaloRonda() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIntervaloRonda()[0]));
	}

	/**
	 * Empty input writes 0 and returns "". Input above 255 rewrites and returns the current value.
	 */
	public String setIntervaloRonda(String tempo) { 	
		byte[] buffer = new byte[1];							
		
		if(tempo.length() == 0) {
			tempo = "0";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setIntervaloRonda(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getIntervaloRonda();				
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setIntervaloRonda(buffer);
		}				
			
		return tempo;
	}

	/**
	 * Returns the stored byte as text.
	 */
	public String getDuracaoRonda() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getDuracaoRonda()[0]));
	}

	/**
	 * Same rules as setIntervaloRonda: 0 on empty input, and the current value is kept above 255.
	 */
	public String setDuracaoRonda(String tempo) { 			
		byte[] buffer = new byte[1];	
								
		if(tempo.length() == 0) {
			tempo = "0";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setDuracaoRonda(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getDuracaoRonda();				
			}

			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setDuracaoRonda(buffer);
		}					
		
		return tempo;
	}
 
	
	
	
	/*
	 * Esses metodos sao os getters e setters para os campos de configuracao de Horario
	 * Seja de primeiro autoteste, inicio de ronda e fim da ronda
	*/
	public String getHorarioPrimeiroAutoTeste() throws ParseException {	
		// Builds "HH:mm" from the four characters alterarNibbleParaString makes of the two stored
		// bytes, inserting the colon between the pairs, so 0x07 0x45 gives "07:45". The field is
		// converted twice, once for each half.
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(0,2) +":"+
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(2,4);		
	}

	/**
	 * Normalises the time, then packs the hours into the first byte and the minutes into the
	 * second. The returned text is the normalised one, so "25:70" is both stored and shown as
	 * "23:59".
	 */
	public String setHorarioPrimeiroAutoTeste(String tempo) throws ParseException { 				
		byte[] buffer = new byte[2];
		
		// Normalising first guarantees at least five characters, so the substring calls below
		// cannot run past the end.
		tempo = normalizeHorario(tempo);					
				        				
		// Indexes 0-1 and 3-4 are used. Index 2, the separator, is never stored or checked.
		buffer[0] = Util.getUtil().alterarStringParaNibble(tempo.substring(0,1),tempo.substring(1,2));	
		buffer[1] = Util.getUtil().alterarStringParaNibble(tempo.substring(3,4),tempo.substring(4,5));															
		
		e2prom.setHorarioPrimeiroAutoTeste(buffer);
		
		return tempo;
	}
	
	
	/**
	 * Same HH:mm decoding as getHorarioPrimeiroAutoTeste, from its own two-byte field.
	 */
	public String getHorarioInicioRonda() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(0,2) +":"+
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(2,4);		
	}

	/**
	 * Normalises, then packs HH and mm into two bytes. "9:5" has fewer than five characters and
	 * becomes "23:00".
	 */
	public String setHorarioInicioRonda(String tempo) throws ParseException { 		
		 			
		byte[] buffer = new byte[2];					
		
		tempo = normalizeHorario(tempo);					
		
        buffer[0] = Util.getUtil().alterarStringParaNibble(tempo.substring(0,1),tempo.substring(1,2));	
        buffer[1] = Util.getUtil().alterarStringParaNibble(tempo.substring(3,4),tempo.substring(4,5));			

		e2prom.setHorarioInicioRonda(buffer);
		
		return tempo;
	}

	
	/**
	 * HH:mm decoding of its own two-byte field, as in getHorarioPrimeiroAutoTeste.
	 */
	public String getHorarioFimRonda() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(0,2) +":"+
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(2,4);	
	}

	/**
	 * Same normalise-and-pack steps as setHorarioInicioRonda.
	 */
	public String setHorarioFimRonda(String tempo) throws ParseException {
		 	
		byte[] buffer = new byte[2];
		
		tempo = normalizeHorario(tempo);					
		
		buffer[0] = Util.getUtil().alterarStringParaNibble(tempo.substring(0,1),tempo.substring(1,2));	
        buffer[1] = Util.getUtil().alterarStringParaNibble(tempo.substring(3,4),tempo.substring(4,5));			

		e2prom.setHorarioFimRonda(buffer);
		
		return tempo;
	}

	/**
	 * Four digits of a port or PIN, packed two per byte into blockSize / 2 = 2 bytes.
	 * setHorarioArme also sizes its buffer from it.
	 */
	final int blockSize = 0x04;

	
	/**
	 * Grava HH:MM como dois bytes de nibbles: 00:23 -> 0x00 0x23. */
	public String setHorarioArme(int posicao, String dado) throws ParseException {
		// blockSize / 2 gives the two bytes of an HH:mm field.
		byte[] buffer = new byte[blockSize / 2];
			
		dado = normalizeHorario(dado);
			
			buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
					dado.substring(1, 2));
			buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
					dado.substring(4, 5));
			
			e2prom.setHorarioArme(posicao, buffer);
			
			return dado;
	}

	
	/**
	 * HH:mm from the two stored bytes, joined with concat instead of +, with the same result.
	 */
	public String getHorarioInicioAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(0, 2)
				.concat(":").concat(Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(2, 4));
	}


	/**
	 * Same normalisation and two-byte packing as the other time setters; returns the text that was
	 * actually stored.
	 */
	public String setHorarioInicioAutoArme(String dado) throws ParseException {
		byte[] buffer = new byte[2];
		
		dado = normalizeHorario(dado);
			
		buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
				dado.substring(1, 2));
		buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
				dado.substring(4, 5));

		e2prom.setHorarioInicioAutoArme(buffer);
		
		return dado;
	}

	
	/**
	 * HH:mm from the two stored bytes.
	 */
	public String getHorarioFimAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(0, 2)
				.concat(":").concat(Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(2, 4));
	}


	/**
	 * Normalises and packs like setHorarioInicioAutoArme.
	 */
	public String setHorarioFimAutoArme(String dado) throws ParseException {
		byte buffer[] = new byte[2];
		
		dado = normalizeHorario(dado);
		
		buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
				dado.substring(1, 2));
		buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
				dado.substring(4, 5));
		e2prom.setHorarioFimAutoArme(buffer);
		
		return dado;
	}


	/**
	 * The byte for one position, as decimal text.
	 */
	public String getAutoArmePorNaoMovimento(int posicao) {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getAutoArmePorNaoMovimento(posicao)[0]));
	}

	
	/**
	 * Empty input writes 0 for that position and returns "", so the box stays blank even though
	 * memory holds 0.
	 */
	public String setAutoArmePorNaoMovimento(int posicao, String dado) {
		byte[] buffer = new byte[0x01];
		
		if (dado.length() == 0) {
			dado = "0";
			
			buffer[0] = (byte) Integer.parseInt(dado);
			e2prom.setAutoArmePorNaoMovimento(posicao, buffer);
			
			dado = "";
		} else {
			// Valor fora da faixa: regrava o valor atual
			if (Integer.parseInt(dado) > 255) {
				// The fallback reads the same posicao, so each position keeps its own old value.
				dado = getAutoArmePorNaoMovimento(posicao);
			}
			buffer[0] = (byte) Integer.parseInt(dado);
			e2prom.setAutoArmePorNaoMovimento(posicao, buffer);
		}
		
		return dado;
	}


	/**
	 * Turns two nibble bytes into "HH:mm", parses it with horarioFormat and copies the time into
	 * the shared horario field, which it returns. Text the pattern cannot read makes parse throw
	 * ParseException.
	 */
	private Date parseHorario(byte[] bytesHorario) throws ParseException {
		String horarioFormatado = Util.getUtil().alterarNibbleParaString(bytesHorario).substring(0, 2)
				.concat(":").concat(Util.getUtil().alterarNibbleParaString(bytesHorario).substring(2, 4));
		
		Date date = horarioFormat.parse(horarioFormatado);
		
		// Copying into horario instead of returning date means every caller gets the same Date
		// object.
		horario.setTime(date.getTime());
		
		return horario;
	}


	/**
	 * @return HH:MM */
	public String getHorarioArme(int posicao) throws ParseException {
		// HH:mm from the arm time at one position, converted the same way as
		// getHorarioInicioAutoArme.
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(0, 2)
				.concat(":").concat(Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(2, 4));
	}


	/**
	 * Decoded SMS header with the U+00FF characters of the 0xFF padding removed.
	 */
	public String getCabecalhoSMS() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getCabecalhoSMS()).replace("\u00ff", "");
	}

	
	/**
	 * Writes up to nine encoded bytes of the header into a 0xFF-filled buffer. Longer text makes
	 * arraycopy throw IndexOutOfBoundsException.
	 */
	public void setCabecalhoSMS(String nome) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setCabecalhoSMS(buffer);
	}

	
	/**
	 * Decoded notification serial with the U+00FF characters removed.
	 */
	public String getNumeroSerieNotificacao(int posicao) {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getNumeroSerieNotificacao(posicao)).replace("\u00ff", "");
	}

	
	/**
	 * Nine-byte, 0xFF-padded field with the same rules as setCabecalhoSMS.
	 */
	public void setNumeroSerieNotificacao(int posicao, String numeroSerie) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
		byte[] bytes = numeroSerie.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setNumeroSerieNotificacao(posicao, buffer);
	}

	
	/**
	 * Turns the stored nibbles into text, drops every "f" padding character, then maps "b", "c"
	 * and "d" back to "*", "#" and ",". Stored digits 11 B2 FF... read as "11*2". The mapping
	 * depends on alterarNibbleParaString producing lowercase letters.
	 */
	public String getTelefone(int posicao) {
		return convertSimbolosTelefone(Util.getUtil().alterarNibbleParaString(
				e2prom.getTelefone(posicao)).replace("f", ""), true);
	}

	
	/**
	 * Stores up to 24 dial characters in 12 bytes, two per byte. Symbols are first turned into the
	 * letters B, C and D, then the text is right-padded with "F" to 24 characters, so "11*2"
	 * becomes "11B2" followed by twenty "F"s. Characters past the 24th are ignored.
	 */
	public void setTelefone(int posicao, String telefone) {
		// Conversion runs before padding so that each symbol takes exactly one character, which
		// becomes one nibble.
		telefone = convertSimbolosTelefone(telefone, false);
		
		byte[] buffer = new byte[0x0c];
		
		// The loop below reads indexes up to 23, so the text must reach 24 characters first.
		while (telefone.length() < 24)
			telefone = telefone.concat("F");
		
		// Byte i takes characters 2i and 2i+1, so byte 1 holds characters 2 and 3.
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = Util.getUtil().alterarStringParaNibble(
					telefone.substring(i * 2, (i * 2) + 1),
					telefone.substring((i * 2) + 1, (i * 2) + 2));
		}
		
		e2prom.setTelefone(posicao, buffer);
	}

	
	/**
	 * *, #, , -> B, C, D, nibble
	 * b, c, d -> *, #, , gui
	 * 
	 * @param chave true = exibicao; false = memoria.
	 * @return String com simbolos convertidos. */
	private String convertSimbolosTelefone(String telefone, boolean chave) {
		// Each replace works on the result of the previous one. The letter and symbol sets do not
		// overlap, so the order of the replacements does not change the outcome.
		String resultado;
		
		if (chave)
			resultado = telefone.replace("b", "*").replace("c", "#").replace("d", ",");
		else
			resultado = telefone.replace("*", "B").replace("#", "C").replace(",", "D");
		
		return resultado;
	}


	/**
	 * Same decoding as getTelefone, for the first report number.
	 */
	public String getTelefoneReporte1() {
		return convertSimbolosTelefone(Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte1()).replace("f", ""), true);
	}

	
	/**
	 * Same 24-character, F-padded, 12-byte packing as setTelefone.
	 */
	public void setTelefoneReporte1(String telefone) {
		telefone = convertSimbolosTelefone(telefone, false);
		
		byte[] buffer = new byte[0x0c];
		
		while (telefone.length() < 24)
			telefone = telefone.concat("F");
		
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = Util.getUtil().alterarStringParaNibble(
					telefone.substring(i * 2, (i * 2) + 1),
					telefone.substring((i * 2) + 1, (i * 2) + 2));
		}
		
		e2prom.setTelefoneReporte1(buffer);
	}

	
	/**
	 * Same decoding as getTelefone, for the second report number.
	 */
	public String getTelefoneReporte2() {
		return convertSimbolosTelefone(Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte2()).replace("f", ""), true);
	}


	/**
	 * Same packing as setTelefone.
	 */
	public void setTelefoneReporte2(String telefone) {
		telefone = convertSimbolosTelefone(telefone, false);
		
		byte[] buffer = new byte[0x0c];
		
		while (telefone.length() < 24)
			telefone = telefone.concat("F");
		
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = Util.getUtil().alterarStringParaNibble(
					telefone.substring(i * 2, (i * 2) + 1),
					telefone.substring((i * 2) + 1, (i * 2) + 2));
		}
		
		e2prom.setTelefoneReporte2(buffer);
	}

	
	/**
	 * Decoded APN 1 with the U+00FF characters removed.
	 */
	public String getAPN1ConectarOperadora() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getAPN1ConectarOperadora()).replace("\u00ff", "");
	}

	
	/**
	 * APN 1 lives in a 36-byte, 0xFF-filled field. The encoded text is copied to its start and
	 * must not exceed 36 bytes, or arraycopy throws.
	 */
	public void setAPN1ConectarOperadora(String dado) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = dado.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setAPN1ConectarOperadora(buffer);
	}

	
	/**
	 * APN 2 text with the padding character removed.
	 */
	public String getAPN2ConectarOperadora() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getAPN2ConectarOperadora()).replace("\u00ff", "");
	}

	
	/**
	 * Same 36-byte layout as setAPN1ConectarOperadora.
	 */
	public void setAPN2ConectarOperadora(String dado) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = dado.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setAPN2ConectarOperadora(buffer);
	}


	/**
	 * Destination 1 text with the padding character removed.
	 */
	public String getIP1Destino() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getIP1Destino()).replace("\u00ff", "");
	}

	
	/**
	 * Destination 1 is stored as text in 36 0xFF-padded bytes, not as four numeric octets like
	 * setIPCentral1.
	 */
	public void setIP1Destino(String nome) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setIP1Destino(buffer);
	}


	/**
	 * Login 1 text with the padding removed.
	 */
	public String getLoginConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getLoginConectarOperadora1()).replace("\u00ff", "");
	}

	
	/**
	 * Login 1 uses a 12-byte, 0xFF-filled field. More than 12 encoded bytes make arraycopy throw.
	 */
	public void setLoginConectarOperadora1(String nome) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setLoginConectarOperadora1(buffer);
	}

	
	/**
	 * Destination 2 text with the padding removed.
	 */
	public String getIP2Destino() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getIP2Destino()).replace("\u00ff", "");
	}

	
	/**
	 * Same 36-byte text layout as setIP1Destino.
	 */
	public void setIP2Destino(String nome) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setIP2Destino(buffer);
	}


	/**
	 * Login 2 text with the padding removed.
	 */
	public String getLoginConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getLoginConectarOperadora2()).replace("\u00ff", "");
	}

	
	/**
	 * 12-byte, 0xFF-padded field, as in setLoginConectarOperadora1.
	 */
	public void setLoginConectarOperadora2(String nome) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setLoginConectarOperadora2(buffer);
	}


	/**
	 * Text of the first operator password with the padding removed.
	 */
	public String getSenhaConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getSenhaConectarOperadora1()).replace("\u00ff", "");
	}

	
	/**
	 * 12-byte, 0xFF-padded field. Text longer than 12 encoded bytes makes arraycopy throw.
	 */
	public void setSenhaConectarOperadora1(String nome) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setSenhaConectarOperadora1(buffer);
	}

	
	/**
	 * Text of the second operator password with the padding removed.
	 */
	public String getSenhaConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getSenhaConectarOperadora2()).replace("\u00ff", "");
	}

	
	/**
	 * Same 12-byte layout as setSenhaConectarOperadora1.
	 */
	public void setSenhaConectarOperadora2(String nome) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setSenhaConectarOperadora2(buffer);
	}


	/**
	 * First octet of the four-byte central IP block, as a value from 0 to 255.
	 */
	public String getIPCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0x00]));
	}

	
	/**
	 * Edits octet 0 of the IP block and writes all four bytes back, keeping the other octets.
	 * Empty input stores 0 and returns "". Input over 255 returns the current octet without
	 * writing anything. Other input is stored as one byte, so "192" is kept as 0xC0.
	 */
	public String setIPCentral1(String dado) {
		byte[] ipCentral = e2prom.getIPCentral();
		
		// The block is read first so that writing one octet does not disturb the other three.
		if (dado.length() == 0) {
			dado = "0";
			
			ipCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			// Unlike the time setters, an out-of-range octet triggers no write at all; only the
			// returned text is reset.
			dado = getIPCentral1();
		} else {
			ipCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
		}
		
		return dado;
	}

	
	/**
	 * Second octet, index 1.
	 */
	public String getIPCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0x01]));
	}

	
	/**
	 * Same rules as setIPCentral1, applied to index 1.
	 */
	public String setIPCentral2(String dado) {
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			ipCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getIPCentral2();
		} else {
			ipCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
		}
		
		return dado;
	}

	
	/**
	 * Third octet, index 2.
	 */
	public String getIPCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0x02]));
	}


	/**
	 * Same rules as setIPCentral1, applied to index 2.
	 */
	public String setIPCentral3(String dado) {
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			ipCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getIPCentral3();
		} else {
			ipCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
		}
		
		return dado;
	}

	
	/**
	 * Fourth octet, index 3.
	 */
	public String getIPCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0x03]));
	}


	/**
	 * Same rules as setIPCentral1, applied to index 3.
	 */
	public String setIPCentral4(String dado) {
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			ipCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getIPCentral4();
		} else {
			ipCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
		}
		
		return dado;
	}

	
	/**
	 * Octet 0 of the mask block.
	 */
	public String getMascaraCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0x00]));
	}

	
	/**
	 * Mask octet 0 with the setIPCentral1 rules: "" stores 0, input over 255 keeps the stored
	 * octet without writing, and "255" is stored as 0xFF.
	 */
	public String setMascaraCentral1(String dado) {
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			mascaraCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getMascaraCentral1();
		} else {
			mascaraCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}

	
	/**
	 * Mask octet 1.
	 */
	public String getMascaraCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0x01]));
	}


	/**
	 * Same rules as setMascaraCentral1, applied to index 1 of the mask block.
	 */
	public String setMascaraCentral2(String dado) {
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			mascaraCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getMascaraCentral2();
		} else {
			mascaraCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}

	
	/**
	 * Mask octet 2.
	 */
	public String getMascaraCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0x02]));
	}


	/**
	 * Same rules, applied to index 2 of the mask block.
	 */
	public String setMascaraCentral3(String dado) {
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			mascaraCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getMascaraCentral3();
		} else {
			mascaraCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}

	
	/**
	 * Mask octet 3.
	 */
	public String getMascaraCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0x03]));
	}


	/**
	 * Same rules, applied to index 3 of the mask block.
	 */
	public String setMascaraCentral4(String dado) {
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			mascaraCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getMascaraCentral4();
		} else {
			mascaraCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}


	/**
	 * Octet 0 of the gateway block.
	 */
	public String getGatewayCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0x00]));
	}

	
	/**
	 * Gateway octet 0 with the setIPCentral1 rules. The other three octets are written back as
	 * read.
	 */
	public String setGatewayCentral1(String dado) {
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			gatewayCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral1();
		} else {
			gatewayCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}

	
	/**
	 * Gateway octet 1.
	 */
	public String getGatewayCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0x01]));
	}

	
	/**
	 * Same rules, applied to index 1 of the gateway block.
	 */
	public String setGatewayCentral2(String dado) {
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			gatewayCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral2();
		} else {
			gatewayCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}

	
	/**
	 * Gateway octet 2.
	 */
	public String getGatewayCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0x02]));
	}


	/**
	 * Same rules, applied to index 2 of the gateway block.
	 */
	public String setGatewayCentral3(String dado) {
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			gatewayCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral3();
		} else {
			gatewayCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}

	
	/**
	 * Gateway octet 3.
	 */
	public String getGatewayCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0x03]));
	}


	/**
	 * Same rules, applied to index 3 of the gateway block.
	 */
	public String setGatewayCentral4(String dado) {
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			gatewayCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral4();
		} else {
			gatewayCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}


	/**
	 * Octet 0 of the DDNS server block.
	 */
	public String getServidorDDNS1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[0x00]));
	}


    /**
     * Same outcome as setIPCentral1 with the branches in a different order: non-empty input is
     * checked against 255 first, and only empty input writes 0 and returns "".
     */
    public String setServidorDDNS1(String dado) {
        byte servidorDDNS[] = e2prom.getServidorDDNS();
        if(dado.length() != 0){
            if (Integer.parseInt(dado) > 255){
                dado = getServidorDDNS1();
            }
            else {
                servidorDDNS[0] = (byte) Integer.parseInt(dado);
                e2prom.setServidorDDNS(servidorDDNS);
            }
        }
        else{
            dado = "0";
            servidorDDNS[0] = (byte) Integer.parseInt(dado);
            e2prom.setServidorDDNS(servidorDDNS);
            dado= "";
        }
        return dado;
    }


    /**
     * 0xFF & byte gives the same value from 0 to 255 as the Byte.toUnsignedInt used in
     * getServidorDDNS1.
     */
    public String getServidorDDNS2() {
        return String.valueOf(0xFF & e2prom.getServidorDDNS()[1]);
    }


    /**
     * Same rules as setServidorDDNS1, applied to index 1.
     */
    public String setServidorDDNS2(String dado) {
        byte servidorDDNS[] = e2prom.getServidorDDNS();
        if (dado.length() != 0) {
            if (Integer.parseInt(dado) > 255) {
                dado = getServidorDDNS2();
            } else {
                servidorDDNS[1] = (byte) Integer.parseInt(dado);
                e2prom.setServidorDDNS(servidorDDNS);
            }
        }else{
            dado = "0";
            servidorDDNS[1] = (byte) Integer.parseInt(dado);
            e2prom.setServidorDDNS(servidorDDNS);
            dado = "";
        }
        return dado;
    }


    /**
     * Octet 2 of the DDNS server block, masked to 0 to 255.
     */
    public String getServidorDDNS3() {
        return String.valueOf(0xFF & e2prom.getServidorDDNS()[2]);
    }


    /**
     * Same rules as setServidorDDNS1, applied to index 2.
     */
    public String setServidorDDNS3(String dado) {
        byte servidorDDNS[] = e2prom.getServidorDDNS();
        if (dado.length() != 0) {
            if (Integer.parseInt(dado) > 255) {
                dado = getServidorDDNS3();
            } else {
                servidorDDNS[2] = (byte) Integer.parseInt(dado);
                e2prom.setServidorDDNS(servidorDDNS);
            }
        }else{
            dado = "0";
            servidorDDNS[2] = (byte) Integer.parseInt(dado);
            e2prom.setServidorDDNS(servidorDDNS);
            dado = "";
        }
        return dado;
    }


    /**
     * Octet 3 of the DDNS server block, masked to 0 to 255.
     */
    public String getServidorDDNS4() {
        return String.valueOf(0xFF & e2prom.getServidorDDNS()[3]);
    }


    /**
     * Same rules as setServidorDDNS1, applied to index 3.
     */
    public String setServidorDDNS4(String dado) {
        byte servidorDDNS[] = e2prom.getServidorDDNS();
        if (dado.length() != 0) {
            if (Integer.parseInt(dado) > 255) {
                dado = getServidorDDNS4();
            } else {
                servidorDDNS[3] = (byte) Integer.parseInt(dado);
                e2prom.setServidorDDNS(servidorDDNS);
            }
        }else{
            dado = "0";
            servidorDDNS[3] = (byte) Integer.parseInt(dado);
            e2prom.setServidorDDNS(servidorDDNS);
            dado = "";
        }
        return dado;
    }


    /**
     * Turns the two stored bytes into text and removes every "f". An unset FF FF field reads as
     * "", and 0x00 0x80 reads as "0080".
     */
    public String getPortaEthernetSaida() {
        String porta = Util.getUtil().alterarNibbleParaString(e2prom.getPortaEthernetSaida());
        return porta.replace("f", "");
    }


    /**
     * Empty text writes FF FF. Otherwise the text is left-padded with zeros to blockSize (4)
     * characters and packed two per byte, so "80" becomes "0080" and is stored as the pairs "00"
     * and "80". Characters after the fourth are ignored.
     */
    public void setPortaEthernetSaida(String porta) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            // Left-padding keeps the digits right-aligned, so the value reads back as the same
            // number.
            while (porta.length() < blockSize) {
                porta = "0" + porta;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        e2prom.setPortaEthernetSaida(dadosParaEscrever);
    }


    /**
     * Port text with every "f" removed, as in getPortaEthernetSaida.
     */
    public String getPortaAppMobile() {
        String porta = Util.getUtil().alterarNibbleParaString(e2prom.getPortaAppMobile());
        return porta.replace("f", "");
    }


    /**
     * Same empty-or-zero-padded packing as setPortaEthernetSaida.
     */
    public void setPortaAppMobile(String porta) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < blockSize) {
                porta = "0" + porta;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        e2prom.setPortaAppMobile(dadosParaEscrever);
    }


    /**
     * Returns the first byte, capped at 15, so any larger stored value such as 0xFF shows as 15.
     */
    public int getNumeroRings() {
        int numeroDeRings =  Byte.toUnsignedInt(e2prom.getNumeroRings()[0]);
        if (numeroDeRings > 15){
            numeroDeRings = 15;
        }
        return numeroDeRings;
    }


    /**
     * Stores the count as one byte, keeping only its low 8 bits.
     */
    public void setNumeroRings(int numeroDeRings) {
        byte[] dado = new byte[1];
        dado[0] = (byte) numeroDeRings;
        e2prom.setNumeroRings(dado);
    }


    /**
     * PIN text with every "f" removed, so an empty FF FF field reads as "".
     */
    public String getPIN1() {
        String pin = Util.getUtil().alterarNibbleParaString(e2prom.getPIN1());
        return pin.replace("f", "");
    }


    /**
     * Same empty-or-zero-padded, four-character packing as setPortaEthernetSaida, so "12" is
     * stored as "0012".
     */
    public void setPIN1(String pin) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (pin.length() > 0) {
            while (pin.length() < blockSize) {
                pin = "0" + pin;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
        }
        e2prom.setPIN1(dadosParaEscrever);
    }


    /**
     * Second PIN, read like getPIN1.
     */
    public String getPIN2() {
        String pin = Util.getUtil().alterarNibbleParaString(e2prom.getPIN2());
        return pin.replace("f", "");
    }


    /**
     * Second PIN, packed like setPIN1.
     */
    public void setPIN2(String pin) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (pin.length() > 0) {
            while (pin.length() < blockSize) {
                pin = "0" + pin;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
        }
        e2prom.setPIN2(dadosParaEscrever);
    }


    /**
     * Destination port 1 text with every "f" removed.
     */
    public String getPortaDestino1() {
        String porta = Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino1());
        return porta.replace("f", "");
    }


    /**
     * Zero-padded to four characters and packed into two bytes; empty input writes FF FF.
     */
    public void setPortaDestino1(String porta) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < blockSize) {
                porta = "0" + porta;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        e2prom.setPortaDestino1(dadosParaEscrever);
    }


    /**
     * Destination port 2 text with every "f" removed.
     */
    public String getPortaDestino2() {
        String porta = Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino2());
        return porta.replace("f", "");
    }


    /**
     * Same packing as setPortaDestino1.
     */
    public void setPortaDestino2(String porta) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < blockSize) {
                porta = "0" + porta;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        e2prom.setPortaDestino2(dadosParaEscrever);
    }


    /**
     * Domain name text with the U+00FF characters removed.
     */
    public String getNomeDominioDDNS() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeDominioDDNS());
        return nome.replace("ÿ", "");
    }


    /**
     * 32-byte, 0xFF-filled field. The text is copied to its start and must encode to at most 32
     * bytes.
     */
    public void setNomeDominioDDNS(String nome) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        byte[] dados = nome.getBytes();
        System.arraycopy(dados, 0, dadosParaEscrever, 0, dados.length);

        e2prom.setNomeDominioDDNS(dadosParaEscrever);
    }


    /**
     * Domain password text with the padding removed.
     */
    public String getSenhaDominioDDNS() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getSenhaDominioDDNS());
        return nome.replace("ÿ", "");
    }


    /**
     * 12-byte, 0xFF-filled field; longer encoded text makes arraycopy throw.
     */
    public void setSenhaDominioDDNS(String nome) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        byte[] dados = nome.getBytes();
        System.arraycopy(dados, 0, dadosParaEscrever, 0, dados.length);

        e2prom.setSenhaDominioDDNS(dadosParaEscrever);
    }


    /**
     * SSID text with the padding removed.
     */
    public String getSSIDWiFi() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getSSIDWiFi());
        return nome.replace("ÿ", "");
    }


    /**
     * 32-byte, 0xFF-filled field; longer encoded text makes arraycopy throw.
     */
    public void setSSIDWiFi(String nome) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        byte[] dados = nome.getBytes();
        System.arraycopy(dados, 0, dadosParaEscrever, 0, dados.length);

        e2prom.setSSIDWiFi(dadosParaEscrever);
    }


    /**
     * Wi-Fi password text with the padding removed.
     */
    public String getSenhaWiFi() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getSenhaWiFi());
        return nome.replace("ÿ", "");
    }


    /**
     * 24-byte, 0xFF-filled field.
     */
    public void setSenhaWiFi(String nome) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        byte[] dados = nome.getBytes();
        System.arraycopy(dados, 0, dadosParaEscrever, 0, dados.length);

        e2prom.setSenhaWiFi(dadosParaEscrever);
    }


    /**
     * Formats the stored bytes as groups of four characters joined by colons. A field that reads
     * as 32 "f"s or 32 zeros is shown as a dash placeholder instead.
     */
    public String getIPV6() {

        String ipv6 = Util.getUtil().alterarNibbleParaString(e2prom.getIPV6());
        ipv6 = ipv6.trim();

        // Both the erased state and the zeroed state count as no address. The comparison needs
        // exactly 32 lowercase characters from alterarNibbleParaString.
        if ("ffffffffffffffffffffffffffffffff".equals(ipv6) || "00000000000000000000000000000000".equals(ipv6)) {
            ipv6 = "----:----:----:----:----:----:----:----";
        }
        else {
            // Adds a colon after every four characters, so "abcd1234" becomes "abcd:1234:".
            ipv6 = ipv6.replaceAll("(....)", "$1:");
            // Drops the colon left after the last group.
            ipv6 = ipv6.substring(0, ipv6.length() - 1);
        }

        return ipv6;
    }


    /**
     * Reads bit 2 of reporting byte 1. That byte also holds getReporteViaLinhaTelefonica (bit 0),
     * getReporteViaGPRS (bit 1), getOpcoesDiscSMSDiscarNoDisparo (bit 3),
     * getOpcoesDiscSMSNoDispado (bit 4), getOpcoesDiscSMSNoArmeDesarme (bit 5),
     * getReporteInverterPrioridade (bit 6) and getReporteModoDuplo (bit 7).
     */
    public boolean getReporteViaEthernet() {
        return (getBit(2, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }


    /**
     * Changes bit 2 of reporting byte 1 and writes the whole block back, so the other seven flags
     * and byte 0 stay as read.
     */
    public void setReporteViaEthernet(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(2, dadoConvertido, 1);
        } else {
            dados[1] = setBit(2, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 1 of reporting byte 1.
     */
    public boolean getReporteViaGPRS() {
        return (getBit(1, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }


    /**
     * Changes bit 1 of reporting byte 1; selecting it turns 0x05 into 0x07.
     */
    public void setReporteViaGPRS(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(1, dadoConvertido, 1);
        } else {
            dados[1] = setBit(1, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 0 of reporting byte 1.
     */
    public boolean getReporteViaLinhaTelefonica() {
        return (getBit(0, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }


    /**
     * Changes bit 0 of reporting byte 1 only.
     */
    public void setReporteViaLinhaTelefonica(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(0, dadoConvertido, 1);
        } else {
            dados[1] = setBit(0, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 7 of reporting byte 1.
     */
    public boolean getReporteModoDuplo() {
        return (getBit(7, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }


    /**
     * Changes bit 7 of reporting byte 1; selecting it on 0x01 stores 0x81.
     */
    public void setReporteModoDuplo(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(7, dadoConvertido, 1);
        } else {
            dados[1] = setBit(7, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 6 of reporting byte 1.
     */
    public boolean getReporteInverterPrioridade() {
        return (getBit(6, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }


    /**
     * Changes bit 6 of reporting byte 1 only.
     */
    public void setReporteInverterPrioridade(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(6, dadoConvertido, 1);
        } else {
            dados[1] = setBit(6, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 0 of reporting byte 0, the only flag in byte 0 handled here.
     */
    public boolean getReporteHabilitarDHCP() {
        return (getBit(0, Byte.toUnsignedInt(e2prom.getReporte()[0])) == 1)? true : false;
    }


    /**
     * Changes bit 0 of reporting byte 0; byte 1 goes back unchanged.
     */
    public void setReporteHabilitarDHCP(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[0]);

        if (selecionado){
            dados[0] = setBit(0, dadoConvertido, 1);
        } else {
            dados[0] = setBit(0, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 4 of reporting byte 1.
     */
    public boolean getOpcoesDiscSMSNoDispado() {
        return (getBit(4, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }


    /**
     * Changes bit 4 of reporting byte 1 only.
     */
    public void setOpcoesDiscSMSNoDispado(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(4, dadoConvertido, 1);
        } else {
            dados[1] = setBit(4, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 5 of reporting byte 1.
     */
    public boolean getOpcoesDiscSMSNoArmeDesarme() {
        return (getBit(5, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }


    /**
     * Changes bit 5 of reporting byte 1 only.
     */
    public void setOpcoesDiscSMSNoArmeDesarme(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(5, dadoConvertido, 1);
        } else {
            dados[1] = setBit(5, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 3 of reporting byte 1.
     */
    public boolean getOpcoesDiscSMSDiscarNoDisparo() {
        return (getBit(3, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }


    /**
     * Changes bit 3 of reporting byte 1 only.
     */
    public void setOpcoesDiscSMSDiscarNoDisparo(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(3, dadoConvertido, 1);
        } else {
            dados[1] = setBit(3, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }


    /**
     * Reads bit 0 of remote-access byte 0. The same byte holds bit 1
     * (getOpcoesDiscSMSHabilitarAcessoTelefonico), bit 2 (getOpcoesDiscSMSStatusPorChamada), bit 3
     * (getOpcoesAppProgramadorAcessoViaAplicativo), bit 4 (NotificacaoNoDisparo), bit 5
     * (NotificacaoNoArmeDesarme) and bit 6 (AcessoViaProgramadorRemoto).
     */
    public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
        return (getBit(0, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }


    /**
     * Changes bit 0 of remote-access byte 0 and writes the block back.
     */
    public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(0, dadoConvertido, 1);
        } else {
            dados[0] = setBit(0, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }


    /**
     * Reads bit 1 of remote-access byte 0.
     */
    public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
        return (getBit(1, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }


    /**
     * Changes bit 1 of remote-access byte 0 only.
     */
    public void setOpcoesDiscSMSHabilitarAcessoTelefonico(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(1, dadoConvertido, 1);
        } else {
            dados[0] = setBit(1, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }


    /**
     * Reads bit 2 of remote-access byte 0.
     */
    public boolean getOpcoesDiscSMSStatusPorChamada() {
        return (getBit(2, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }


    /**
     * Changes bit 2 of remote-access byte 0 only.
     */
    public void setOpcoesDiscSMSStatusPorChamada(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(2, dadoConvertido, 1);
        } else {
            dados[0] = setBit(2, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }


    /**
     * Reads bit 6 of remote-access byte 0.
     */
    public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
        return (getBit(6, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }


    /**
     * Changes bit 6 of remote-access byte 0; selecting it on 0x01 gives 0x41.
     */
    public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(6, dadoConvertido, 1);
        } else {
            dados[0] = setBit(6, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }


    /**
     * Reads bit 3 of remote-access byte 0.
     */
    public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
        return (getBit(3, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1) ? true : false;
    }


    /**
     * Changes bit 3 of remote-access byte 0 only.
     */
    public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(3, dadoConvertido, 1);
        } else {
            dados[0] = setBit(3, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }


    /**
     * Reads bit 5 of remote-access byte 0.
     */
    public boolean getOpcoesAppProgramadorNotificacaoNoArmeDesarme() {
        return (getBit(5, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }


    /**
     * Changes bit 5 of remote-access byte 0 only.
     */
    public void setOpcoesAppProgramadorNotificacaoNoArmeDesarme(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(5, dadoConvertido, 1);
        } else {
            dados[0] = setBit(5, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }


    /**
     * Reads bit 4 of remote-access byte 0.
     */
    public boolean getOpcoesAppProgramadorNotificacaoNoDisparo() {
        return (getBit(4, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }


    /**
     * Changes bit 4 of remote-access byte 0 only.
     */
    public void setOpcoesAppProgramadorNotificacaoNoDisparo(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(4, dadoConvertido, 1);
        } else {
            dados[0] = setBit(4, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }


    /**
     * Returns the stored level minus one: byte 1 gives 0, byte 5 gives 4, and a stored 0 gives -1.
     */
    public int getNivelDTMF() {
        return Byte.toUnsignedInt(e2prom.getNivelDTMF()[0]) - 1;
    }


    /**
     * Stores the level plus one, mirroring getNivelDTMF, so index 0 is written as 1.
     */
    public void setNivelDTMF(int dado) {
        byte[] nivelDTMF = new byte[1];
        nivelDTMF[0] = (byte) (dado + 1);
        e2prom.setNivelDTMF(nivelDTMF);
    }


    /**
     * Answers whether the keyboard at posicao serves partition 1 to 16. Partitions 1 to 8 are bits
     * 0 to 7 of options byte 3, and 9 to 16 are bits 0 to 7 of byte 2; partition 12 reads bit 3 of
     * byte 2. Other numbers return false.
     */
    public  boolean getOpcoesTecladoParticao(int posicao, int particao) {
        int valorByte3 = Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[3]);
        int valorByte2 = Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[2]);
        switch (particao) {
            case 1:
                return getBit(0, valorByte3) == 1;  
            case 2:
                return getBit(1, valorByte3) == 1;     
            case 3:
                return getBit(2, valorByte3) == 1;   
            case 4:
                return getBit(3, valorByte3) == 1;    
            case 5:
                return getBit(4, valorByte3) == 1;      
            case 6:
                return getBit(5, valorByte3) == 1;     
            case 7:
                return getBit(6, valorByte3) == 1;  
            case 8:
                return getBit(7, valorByte3) == 1;    
            case 9:
                return getBit(0, valorByte2) == 1;  
            case 10:
                return getBit(1, valorByte2) == 1;   
            case 11:
                return getBit(2, valorByte2) == 1;    
            case 12:
                return getBit(3, valorByte2) == 1;  
            case 13:
                return getBit(4, valorByte2) == 1;   
            case 14:
                return getBit(5, valorByte2) == 1;  
            case 15:
                return getBit(6, valorByte2) == 1;    
            case 16:
                return getBit(7, valorByte2) == 1;
            default:
                break;
        }
        return false;
    }


    /**
     * Sets or clears bit 0 of options byte partitionOptionsIndex (3) for partition 1. The whole
     * options block is written back, so the other bytes stay as read.
     */
    public void setOpcoesTecladoParticao1(int posicao, boolean selecionado) {
        int bit = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 2 is bit 1 of options byte 3.
     */
    public void setOpcoesTecladoParticao2(int posicao, boolean selecionado) {
        int bit = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 3 is bit 2 of options byte 3.
     */
    public void setOpcoesTecladoParticao3(int posicao, boolean selecionado){
        int bit = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 4 is bit 3 of options byte 3.
     */
    public void setOpcoesTecladoParticao4(int posicao, boolean selecionado) {
        int bit = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 5 is bit 4 of options byte 3.
     */
    public void setOpcoesTecladoParticao5(int posicao, boolean selecionado) {
        int bit = 4;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 6 is bit 5 of options byte 3.
     */
    public void setOpcoesTecladoParticao6(int posicao, boolean selecionado) {
        int bit = 5;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 7 is bit 6 of options byte 3.
     */
    public void setOpcoesTecladoParticao7(int posicao, boolean selecionado) {
        int bit = 6;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 8 is bit 7 of options byte 3; setting it on 0x00 stores 0x80.
     */
    public void setOpcoesTecladoParticao8(int posicao, boolean selecionado) {
        int bit = 7;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * From partition 9 on, the byte is partitionOptionsIndex - 1, index 2; partition 9 is its bit
     * 0.
     */
    public void setOpcoesTecladoParticao9(int posicao, boolean selecionado) {
        int bit = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 10 is bit 1 of options byte 2.
     */
    public void setOpcoesTecladoParticao10(int posicao, boolean selecionado) {
        int bit = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 11 is bit 2 of options byte 2.
     */
    public void setOpcoesTecladoParticao11(int posicao, boolean selecionado) {
        int bit = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 12 is bit 3 of options byte 2.
     */
    public void setOpcoesTecladoParticao12(int posicao, boolean selecionado) {
        int bit = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 13 is bit 4 of options byte 2.
     */
    public void setOpcoesTecladoParticao13(int posicao, boolean selecionado) {
        int bit = 4;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 14 is bit 5 of options byte 2.
     */
    public void setOpcoesTecladoParticao14(int posicao, boolean selecionado) {
        int bit = 5;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 15 is bit 6 of options byte 2.
     */
    public void setOpcoesTecladoParticao15(int posicao, boolean selecionado) {
        int bit = 6;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Partition 16 is bit 7 of options byte 2.
     */
    public void setOpcoesTecladoParticao16(int posicao, boolean selecionado) {
        int bit = 7;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }


    /**
     * Reads bit 0 of keyboard options byte 1. That byte also holds
     * getOpcoesTecladoBipTempoDeEntradaESaida (bit 1), getOpcoesTecladoBipProblema (bit 2) and
     * getOpcoesTecladoLuzDeFundoSempreLigada (bit 3).
     */
    public boolean getOpcoesTecladoArmeRapido(int posicao) {
        int bit = 0;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == 1;
    }


    /**
     * Changes bit 0 of keyboard options byte 1 and writes the whole block back.
     */
    public void setOpcoesTecladoArmeRapido(int posicao, boolean selecionado) {
        int bit = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);
        if (selecionado) {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Reads bit 2 of options byte 1.
     */
    public boolean getOpcoesTecladoBipProblema(int posicao) {
        int bit = 2;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == 1;
    }


    /**
     * Changes bit 2 of options byte 1 only.
     */
    public void setOpcoesTecladoBipProblema(int posicao, boolean selecionado) {
        int bit = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);
        if (selecionado) {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Reads bit 1 of options byte 1.
     */
    public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int posicao) {
        int bit = 1;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == 1;
    }


    /**
     * Changes bit 1 of options byte 1 only.
     */
    public void setOpcoesTecladoBipTempoDeEntradaESaida(int posicao, boolean selecionado) {
        int bit = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);
        if (selecionado) {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Reads bit 3 of options byte 1.
     */
    public boolean getOpcoesTecladoLuzDeFundoSempreLigada(int posicao) {
        int bit = 3;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == 1;
    }


    /**
     * Changes bit 3 of options byte 1 only.
     */
    public void setOpcoesTecladoLuzDeFundoSempreLigada(int posicao, boolean selecionado) {
        int bit = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);
        if (selecionado) {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Returns the first byte without toUnsignedInt, so stored values 0x80 to 0xFF come back as
     * -128 to -1, while 0 to 127 come back unchanged.
     */
    public int getZonaTeclado(int posicao) {
        return e2prom.getZonaTeclado(posicao)[0];
    }


    /**
     * Stores the low 8 bits of programacaoDaZona as one byte.
     */
    public void setZonaTeclado(int posicao, int programacaoDaZona) {
        byte[] bytesSaida = new byte[1];
        bytesSaida[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoDaZona);
        e2prom.setZonaTeclado(posicao, bytesSaida);
    }


    /**
     * Reads bit 0 of general keyboard byte 0. getOpcoesGeraisTeclado takes no position, so every
     * posicao gives the same answer.
     */
    public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int posicao) {
        int bit = 0;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == 1;
    }


    /**
     * Changes bit 0 of general keyboard byte 0 and writes the block back.
     */
    public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean selecionado) {
        byte[] opcoesGeraisTeclado = e2prom.getOpcoesGeraisTeclado();
        int bit = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGeraisTeclado()[0]);
        if (selecionado) {
            opcoesGeraisTeclado[0] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesGeraisTeclado[0] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesGeraisTeclado(opcoesGeraisTeclado);
    }


    /**
     * Reads bit 1 of general keyboard byte 0; as with the supervision flag, every posicao gives
     * the same answer.
     */
    public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(int posicao) {
        int bit = 1;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == 1;
    }


    /**
     * Changes bit 1 of general keyboard byte 0 only.
     */
    public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(boolean selecionado) {
        byte[] opcoesGeraisTeclado = e2prom.getOpcoesGeraisTeclado();
        int bit = 1;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGeraisTeclado()[0]);
        if (selecionado) {
            opcoesGeraisTeclado[0] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesGeraisTeclado[0] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesGeraisTeclado(opcoesGeraisTeclado);
    }


    /**
     * Decoded first keyboard message with the U+00FF characters removed.
     */
    public String getMensagem1Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem1Teclado()).replace("\u00ff", "");
    }


    /**
     * The stored message is always 16 bytes, with unused positions left as 0xFF. The text is
     * encoded with the platform default charset. Bytes past the 16th are dropped.
     */
    public void setMensagem1Teclado(String mensagem) {
        byte[] bytesSaida = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, bytesSaida, 0, Math.min(bytes.length, bytesSaida.length));
        e2prom.setMensagem1Teclado(bytesSaida);
    }


    /**
     * Decoded second keyboard message with the U+00FF characters removed.
     */
    public String getMensagem2Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem2Teclado()).replace("\u00ff", "");
    }


    /**
     * Same layout as setMensagem1Teclado: 16 bytes, 0xFF padding, bytes past the 16th dropped.
     */
    public void setMensagem2Teclado(String mensagem) {
        byte[] bytesSaida = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, bytesSaida, 0, Math.min(bytes.length, bytesSaida.length));
        e2prom.setMensagem2Teclado(bytesSaida);
    }


    /**
     * PGM name text with the U+00FF characters removed.
     */
    @Override
    public String getNomePGM(int posicao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomePGM(posicao)).replace("\u00ff", "");
    }


    /**
     * Nine-byte, 0xFF-filled field. Unlike the keyboard messages, text over nine encoded bytes is
     * not truncated; it makes arraycopy throw.
     */
    public void setNomePGM(int posicao, String mensagem) {
        byte[] bytesSaida = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, bytesSaida, 0, bytes.length);
        e2prom.setNomePGM(posicao, bytesSaida);
    }


    /**
     * Returns the raw stored byte, including the 200 offset that setTempoSemRetencaoPGM adds in
     * mode 0.
     */
    public String getTempoSemRetencaoPGM(int posicao) {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSemRetencaoPGM(posicao)[0]));
    }


    /**
     * Stores a PGM time with the two ranges used by setFrequenciaDeAutoTeste. With hora_minuto 0,
     * n from 1 to 55 is stored as n + 200, and 0 is stored as 0. Larger input keeps the stored
     * byte and returns it, minus 200 when it is above 200. In other modes, values up to 200 are
     * stored as given and larger ones keep the stored byte. Empty input writes 2 and returns "".
     */
    public String setTempoSemRetencaoPGM(int posicao, String dado, int hora_minuto) {
        byte[] bytesSaida = new byte[1];

        if (dado.length() == 0) {
            dado = "02";
            bytesSaida[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSemRetencaoPGM(posicao, bytesSaida);
            dado = "";
        } else {
            String tempoSemRetencaoPGM;
            if (hora_minuto == 0) {
    
                // Rejecting "56" with 205 stored returns "5" and writes 205 again.
                if (Integer.parseInt(dado) > 55) {
                    tempoSemRetencaoPGM = getTempoSemRetencaoPGM(posicao);
                    if (Integer.parseInt(tempoSemRetencaoPGM) > 200) {
                        dado = String.valueOf(Integer.parseInt(tempoSemRetencaoPGM) - 200);
                    } else {
                        dado = tempoSemRetencaoPGM;
                    }
                } else if (Integer.parseInt(dado) != 0) {   
                    // "15" in mode 0 is written as 215, while dado stays "15" for the screen.
                    tempoSemRetencaoPGM = String.valueOf(Integer.parseInt(dado) + 200);
                } else {
                    // Zero is not offset, so a 0 stored in mode 0 reads back the same as a 0 in
                    // the other mode.
                    tempoSemRetencaoPGM = dado;
                }
            } else {
                // Above 200 this mode would overlap the offset range, so the stored byte is kept
                // and returned unchanged.
                if (Integer.parseInt(dado) > 200) {
                    dado = getTempoSemRetencaoPGM(posicao);
                    tempoSemRetencaoPGM = String.valueOf(Integer.parseInt(dado));
                } else {
                    tempoSemRetencaoPGM = String.valueOf(Integer.parseInt(dado));
                }
            }
            // Writes the possibly offset value; the method returns dado, the value as the user
            // sees it.
            bytesSaida[0] = (byte) Integer.parseInt(tempoSemRetencaoPGM);
            e2prom.setTempoSemRetencaoPGM(posicao, bytesSaida);
        }
        return dado;
    }


    /**
     * Finds the option whose text before the first "-" matches the stored code; with stored 3, an
     * entry whose prefix parses to 3 is returned. With no match, the first entry is returned. An
     * empty array makes that fallback throw ArrayIndexOutOfBoundsException, and an entry whose
     * prefix is not an integer makes parseInt throw.
     */
    public String getTipoPGM(int posicao, String[] configuracoesPGM) {
        int toUnsignedInt = (Byte.toUnsignedInt(e2prom.getTipoPGM(posicao)[0]));
        String temp;
        // Entries are checked in array order and the first match wins, so duplicate codes resolve
        // to the earlier entry.
        for (String configuracoesPGM1 : configuracoesPGM) {
            temp = configuracoesPGM1;
            if (toUnsignedInt == Integer.parseInt(temp.split("-")[0].trim())) {
                return temp;
            }
        }
        return configuracoesPGM[0];
    }


    /**
     * Stores the low 8 bits of programacaoTipoPGM as one byte.
     */
    public void setTipoPGM(int posicao, int programacaoTipoPGM) {
        byte[] bytesSaida = new byte[1];

        bytesSaida[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
        e2prom.setTipoPGM(posicao, bytesSaida);

    }


    /**
     * HH:mm from the two bytes that getHorarioAcionarPGM returns for this position.
     */
    public String getHorarioAcionamentoPGM(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(posicao)).substring(0, 2)
                + ":" + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(posicao)).substring(2, 4);
    }


    /**
     * Normalises the time and packs HH and mm into the two bytes, returning the normalised text.
     */
    public String setHorarioAcionamentoPGM(int posicao, String dado) {
        byte[] buffer = new byte[2];// dois bytes para cada horario

        dado = normalizeHorario(dado);

        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

        e2prom.setHorarioAcionarPGM(posicao, buffer);
        return dado;
    }



    /**
     * HH:mm from the two bytes that getHorarioDesacionarPGM returns for this position.
     */
    public String getHorarioDesacionamentoPGM(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(posicao)).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(posicao)).substring(2, 4);

    }


    /**
     * Same normalise-and-pack steps as setHorarioAcionamentoPGM.
     */
    public String setHorarioDesacionamentoPGM(int posicao, String dado) {
        byte[] buffer = new byte[2];// dois bytes para cada horario

        dado = normalizeHorario(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

        e2prom.setHorarioDesacionarPGM(posicao, buffer);
        return dado;
    }


    /**
     * Reads bit 0 of PGM options byte 0.
     */
    public boolean getOpcoesPGM() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesPGM()[0])) == 1;
    }


    public void setOpcoesPGM(boolean selecionado) {
        // buffer is the whole options block and valorAtual is the current value of its byte 0. Only
        // one bit changes; the other seven are copied from valorAtual.
        byte[] buffer = e2prom.getOpcoesPGM();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPGM()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, valorAtual, 1));
        } else {
            buffer[0] = (setBit(0, valorAtual, 0));
        }

        e2prom.setOpcoesPGM(buffer);
    }



    // Limita o horario "HH:mm" a 23:59; horarios curtos viram 23:00
    private String normalizeHorario(String horario) {
        // Example runs: "07:30" stays as it is, "25:30" becomes "23:30", "12:75" becomes "12:59",
        // and "ab:30" cannot be parsed, so it is logged and "23:59" is returned. The character at
        // index 2 is never checked, so "12x30" passes unchanged.
        if (horario.length() < 5)  horario = "23:00";
        // Anything after the fifth character is dropped, so "12:3099" becomes "12:30".
        String horarioNormalizado = horario.substring(0, 5);
        String hora = horarioNormalizado.substring(0, 2);
        String minuto = horarioNormalizado.substring(3, 5);
        try {
            // Only the hour digits are replaced, so "30:15" becomes "23:15".
            if (Integer.parseInt(hora) > 23) {
                StringBuilder builder = new StringBuilder(horarioNormalizado);
                builder.setCharAt(0, '2');
                builder.setCharAt(1, '3');
                horarioNormalizado = builder.toString();
            }
            // The minute check runs after the hour check, so "99:99" becomes "23:59".
            if (Integer.parseInt(minuto) > 59) {
                StringBuilder builder = new StringBuilder(horarioNormalizado);
                builder.setCharAt(3, '5');
                builder.setCharAt(4, '9');
                horarioNormalizado = builder.toString();
            }
        } catch (NumberFormatException e) {
            // Non-numeric hour or minute text is written to stderr and to GeradorLog before the
            // method falls back to 23:59.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            return "23:59";
        }

        return horarioNormalizado;
    }


    /**
     * Reads bit 0 of general options byte 1. Byte 1 also holds getOpcoesGeraisArmeRapidoDoTipoStay
     * (bit 1), getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes (bit 4),
     * getOpcoesGeraisBipSireneArmarDesarmePeloTeclado (bit 5) and ...PeloControleRemoto (bit 6).
     */
    public boolean getOpcoesGeraisSenha6Digitos() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }


    public void setOpcoesGeraisSenha6Digitos(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        // buffer and valorAtual come from two separate getOpcoesGerais calls. The new byte is built
        // from valorAtual, so both calls must return the same stored contents, or bits from buffer
        // would be lost.
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(0, valorAtual, 1));
        } else {
            buffer[1] = (setBit(0, valorAtual, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }


    /**
     * Reads bit 1 of general options byte 1.
     */
    public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }


    /**
     * Changes bit 1 of general options byte 1 and writes the whole block back.
     */
    public void setOpcoesGeraisArmeRapidoDoTipoStay(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(1, valorAtual, 1));
        } else {
            buffer[1] = (setBit(1, valorAtual, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }


    /**
     * Reads bit 5 of general options byte 1.
     */
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }


    /**
     * Changes bit 5 of general options byte 1 only.
     */
    public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(5, valorAtual, 1));
        } else {
            buffer[1] = (setBit(5, valorAtual, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }


    /**
     * Reads bit 6 of general options byte 1.
     */
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }


    /**
     * Changes bit 6 of general options byte 1 only.
     */
    public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(6, valorAtual, 1));
        } else {
            buffer[1] = (setBit(6, valorAtual, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }



    /**
     * Reads bit 0 of general options byte 0. Byte 0 also holds getOpcoesGeraisInverterBipDeSirene
     * (bit 2) and getOpcoesGeraisBloquearArmeControleZonasAbertas (bit 3).
     */
    public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }


    /**
     * Changes bit 0 of general options byte 0, leaving byte 1 as read.
     */
    public void setOpcoesGeraisBloquearVisualizacaoProblemas(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, valorAtual, 1));
        } else {
            buffer[0] = (setBit(0, valorAtual, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }


    /**
     * Reads bit 4 of general options byte 1.
     */
    public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }


    /**
     * Changes bit 4 of general options byte 1; selecting it turns 0x01 into 0x11.
     */
    public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(4, valorAtual, 1));
        } else {
            buffer[1] = (setBit(4, valorAtual, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }



    /**
     * Changes bit 2 of general options byte 0 only.
     */
    public void setOpcoesGeraisInverterBipDeSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

        if (selecionado) {
            buffer[0] = (setBit(2, valorAtual, 1));
        } else {
            buffer[0] = (setBit(2, valorAtual, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }


    /**
     * Reads bit 2 of general options byte 0.
     */
    public boolean getOpcoesGeraisInverterBipDeSirene() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }


    /**
     * Changes bit 3 of general options byte 0 only.
     */
    public void setOpcoesGeraisBloquearArmeControleZonasAbertas(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

        if (selecionado) {
            buffer[0] = (setBit(3, valorAtual, 1));
        } else {
            buffer[0] = (setBit(3, valorAtual, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }


    /**
     * Reads bit 3 of general options byte 0.
     */
    public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }


    /**
     * Reads bit 0 of the getOpcoesLinhaTelefonica byte. Bits 1 and 2 belong to the two flags that
     * follow.
     */
    public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }


    /**
     * Changes bit 0 of that byte and writes the block back.
     */
    public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesLinhaTelefonica();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, valorAtual, 1));
        } else {
            buffer[0] = (setBit(0, valorAtual, 0));
        }

        e2prom.setOpcoesLinhaTelefonica(buffer);
    }


    /**
     * Reads bit 1 of the getOpcoesLinhaTelefonica byte.
     */
    public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }


    /**
     * Changes bit 1 of that byte only.
     */
    public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesLinhaTelefonica();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            buffer[0] = (setBit(1, valorAtual, 1));
        } else {
            buffer[0] = (setBit(1, valorAtual, 0));
        }

        e2prom.setOpcoesLinhaTelefonica(buffer);
    }


    /**
     * Reads bit 2 of the getOpcoesLinhaTelefonica byte.
     */
    public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }


    /**
     * Changes bit 2 of that byte only.
     */
    public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesLinhaTelefonica();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            buffer[0] = (setBit(2, valorAtual, 1));
        } else {
            buffer[0] = (setBit(2, valorAtual, 0));
        }

        e2prom.setOpcoesLinhaTelefonica(buffer);

    }


    /**
     * Reads bit 0 of panic options byte 0. Bits 1 and 2 belong to the EmergenciaMedica and
     * Incendio enable flags, and bits 3, 4 and 5 to the three DisparaSirene flags in the same
     * order, so enable bit n pairs with bit n + 3.
     */
    public boolean getOpcoesPanicoHabilitaPanico() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }


    /**
     * Changes bit 0 of panic byte 0 and writes the block back.
     */
    public void setOpcoesPanicoHabilitaPanico(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, valorAtual, 1));
        } else {
            buffer[0] = (setBit(0, valorAtual, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }


    /**
     * Reads bit 1 of panic byte 0.
     */
    public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }


    /**
     * Changes bit 1 of panic byte 0 only.
     */
    public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(1, valorAtual, 1));
        } else {
            buffer[0] = (setBit(1, valorAtual, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }


    /**
     * Reads bit 2 of panic byte 0.
     */
    public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }


    /**
     * Changes bit 2 of panic byte 0 only.
     */
    public void setOpcoesPanicoHabilitaPanicoIncendio(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(2, valorAtual, 1));
        } else {
            buffer[0] = (setBit(2, valorAtual, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }


    /**
     * Reads bit 3 of panic byte 0.
     */
    public boolean getOpcoesPanicoDisparaSirene() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }


    /**
     * Changes bit 3 of panic byte 0; selecting it turns 0x01 into 0x09.
     */
    public void setOpcoesPanicoDisparaSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(3, valorAtual, 1));
        } else {
            buffer[0] = (setBit(3, valorAtual, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }


    /**
     * Reads bit 4 of panic byte 0.
     */
    public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }


    /**
     * Changes bit 4 of panic byte 0 only.
     */
    public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(4, valorAtual, 1));
        } else {
            buffer[0] = (setBit(4, valorAtual, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }


    /**
     * Reads bit 5 of panic byte 0.
     */
    public boolean getOpcoesPanicoIncendioDisparaSirene() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }


    /**
     * Changes bit 5 of panic byte 0 only.
     */
    public void setOpcoesPanicoIncendioDisparaSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(5, valorAtual, 1));
        } else {
            buffer[0] = (setBit(5, valorAtual, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }


    /**
     * Reads bit 0 of event options byte 0; the event flags occupy bits 0 to 6 of that byte.
     */
    public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }


    /**
     * Changes bit 0 of event byte 0. The block read by getOpcoesEvento is written back through
     * setOpcoesEventos.
     */
    public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, valorAtual, 1));
        } else {
            buffer[0] = (setBit(0, valorAtual, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }


    /**
     * Reads bit 1 of event byte 0.
     */
    public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }


    /**
     * Changes bit 1 of event byte 0 only.
     */
    public void setOpcoesEventoReportaAcionarEDesacionarPGM(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(1, valorAtual, 1));
        } else {
            buffer[0] = (setBit(1, valorAtual, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }


    /**
     * Reads bit 2 of event byte 0.
     */
    public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }


    /**
     * Changes bit 2 of event byte 0 only.
     */
    public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(2, valorAtual, 1));
        } else {
            buffer[0] = (setBit(2, valorAtual, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }


    /**
     * Reads bit 3 of event byte 0.
     */
    public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }


    /**
     * Changes bit 3 of event byte 0 only.
     */
    public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(3, valorAtual, 1));
        } else {
            buffer[0] = (setBit(3, valorAtual, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }


    /**
     * Reads bit 4 of event byte 0.
     */
    public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }


    /**
     * Changes bit 4 of event byte 0 only.
     */
    public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(4, valorAtual, 1));
        } else {
            buffer[0] = (setBit(4, valorAtual, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }


    /**
     * Reads bit 5 of event byte 0.
     */
    public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }


    /**
     * Changes bit 5 of event byte 0 only.
     */
    public void setOpcoesEventoReportaIniciarTerminarRondaOk(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(5, valorAtual, 1));
        } else {
            buffer[0] = (setBit(5, valorAtual, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }


    /**
     * Reads bit 6 of event byte 0.
     */
    public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }


	/**
	 * Changes bit 6 of event byte 0; selecting it on 0x00 gives 0x40.
	 */
	public void setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(boolean selecionado) {
		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
		if (selecionado) {
			opcoesEvento[0] = setBit(6, readUnsignedByte, 1);
		} else {
			opcoesEvento[0] = setBit(6, readUnsignedByte, 0);
		}
		e2prom.setOpcoesEventos(opcoesEvento);
	}


	/**
	 * Reads bit 0 of zone options byte 0; bits 1 to 3 belong to the three zone flags after it.
	 */
	public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
		return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
	}


	/**
	 * Changes bit 0 of zone options byte 0 and writes the block back.
	 */
	public void setOpcoesZonaComfioComResistorFimDeLinha(boolean selecionado) {
		byte[] opcoesZona = e2prom.getOpcoesZona();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		if (selecionado) {
			opcoesZona[0] = setBit(0, readUnsignedByte, 1);
		} else {
			opcoesZona[0] = setBit(0, readUnsignedByte, 0);
		}
		e2prom.setOpcoesZona(opcoesZona);
	}


	/**
	 * Reads bit 1 of zone options byte 0.
	 */
	public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
		return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
	}


	/**
	 * Changes bit 1 of zone options byte 0 only.
	 */
	public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(boolean selecionado) {
		byte[] opcoesZona = e2prom.getOpcoesZona();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		if (selecionado) {
			opcoesZona[0] = setBit(1, readUnsignedByte, 1);
		} else {
			opcoesZona[0] = setBit(1, readUnsignedByte, 0);
		}
		e2prom.setOpcoesZona(opcoesZona);
	}


	/**
	 * Reads bit 2 of zone options byte 0.
	 */
	public boolean getOpcoesZonaHabilitaZonaDupla() {
		return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
	}


	/**
	 * Changes bit 2 of zone options byte 0 only.
	 */
	public void setOpcoesZonaHabilitaZonaDupla(boolean selecionado) {
		byte[] opcoesZona = e2prom.getOpcoesZona();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		if (selecionado) {
			opcoesZona[0] = setBit(2, readUnsignedByte, 1);
		} else {
			opcoesZona[0] = setBit(2, readUnsignedByte, 0);
		}
		e2prom.setOpcoesZona(opcoesZona);
	}


	/**
	 * Reads bit 3 of zone options byte 0.
	 */
	public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
		return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
	}


	/**
	 * Changes bit 3 of zone options byte 0 only.
	 */
	public void setOpcoesZonaReconheciomentoTamperZonaComFio(boolean selecionado) {
		byte[] opcoesZona = e2prom.getOpcoesZona();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		if (selecionado) {
			opcoesZona[0] = setBit(3, readUnsignedByte, 1);
		} else {
			opcoesZona[0] = setBit(3, readUnsignedByte, 0);
		}
		e2prom.setOpcoesZona(opcoesZona);
	}


	/**
	 * Reads bit 1 of bus options byte 0. Bit 0 belongs to
	 * getOpcoesBaramentoDisparaSireneNaFalhaBarramento and bit 2 to the supervision flag.
	 */
	public boolean getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento() {
		return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesBarramento()[0])) == 1;
	}


	/**
	 * Changes bit 1 of bus byte 0 and writes the block back.
	 */
	public void setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(boolean selecionado) {
		byte[] opcoesBarramento = e2prom.getOpcoesBarramento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[0]);
		if (selecionado) {
			opcoesBarramento[0] = setBit(1, readUnsignedByte, 1);
		} else {
			opcoesBarramento[0] = setBit(1, readUnsignedByte, 0);
		}
		e2prom.setOpcoesBarramento(opcoesBarramento);
	}


	/**
	 * Reads bit 2 of bus byte 0.
	 */
	public boolean getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento() {
		return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesBarramento()[0])) == 1;
	}


	/**
	 * Changes bit 2 of bus byte 0 only.
	 */
	public void setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(boolean selecionado) {
		byte[] opcoesBarramento = e2prom.getOpcoesBarramento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[0]);
		if (selecionado) {
			opcoesBarramento[0] = setBit(2, readUnsignedByte, 1);
		} else {
			opcoesBarramento[0] = setBit(2, readUnsignedByte, 0);
		}
		e2prom.setOpcoesBarramento(opcoesBarramento);
	}


	/**
	 * Reads bit 0 of bus byte 0.
	 */
	public boolean getOpcoesBaramentoDisparaSireneNaFalhaBarramento() {
		return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesBarramento()[0])) == 1;
	}


	/**
	 * Changes bit 0 of bus byte 0 only.
	 */
	public void setOpcoesBaramentoDisparaSireneNaFalhaBarramento(boolean selecionado) {
		byte[] opcoesBarramento = e2prom.getOpcoesBarramento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[0]);
		if (selecionado) {
			opcoesBarramento[0] = setBit(0, readUnsignedByte, 1);
		} else {
			opcoesBarramento[0] = setBit(0, readUnsignedByte, 0);
		}
		e2prom.setOpcoesBarramento(opcoesBarramento);
	}


	/**
	 * Returns the stored count capped at 16, minus one: stored 4 gives 3, stored 16 or 200 gives
	 * 15, and stored 0 gives -1.
	 */
	public int getNumeroParticoes() {
		// The String round trip yields the same unsigned value that toUnsignedInt produced.
		Integer integer = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getNumeroParticoes()[0])));
		if(integer > 16) {
			integer = 16;
		}
		return integer - 1;
	}


	/**
	 * Stores the index plus one, the reverse of getNumeroParticoes, so index 0 is written as 1.
	 */
	public void setNumeroDeParticoes(int numeroDeParticoes) {
		byte[] bytes = new byte[1];
		bytes[0] = (byte) (numeroDeParticoes+1);
		e2prom.setNumeroParticoes(bytes);
	}


	/**
	 * Stored values 0 to 9 map to 1 to 10; any other byte, including the 0xFF written for 0, maps
	 * to 0.
	 */
	public int getDigitoCoacao() {
		int getDigitoCoacao = Byte.toUnsignedInt(e2prom.getDigitoCoacao()[0]);
		if(getDigitoCoacao >= 0x00 && getDigitoCoacao<=0x09) {
			return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getDigitoCoacao()[0]))) + 1;
		} else {
			return 0;
		}
	}


	/**
	 * Writes 0 as 0xFF and n as n - 1, so getDigitoCoacao turns 5 back into 5 through the stored
	 * 4.
	 */
	public void setDigitoCoacao(int digitoCoacao) {
		byte[] bytes = new byte[1];
		if(digitoCoacao == 0) {
			bytes[0] = (byte) 0xFF;
		} else {
			bytes[0] = (byte) (digitoCoacao - 1);			
		}
		e2prom.setDigitoCoacao(bytes);
	}


	/**
	 * Converts the stored device serial with converteBytesParaNumSerial.
	 */
	public String getNumeroDeSerialDispositivoBarramento(int posicao) {
		byte[] numeroDeSerialDispositivosBarramento = e2prom.getNumeroDeSerialDispositivosBarramento(posicao);
		return Util.getUtil().converteBytesParaNumSerial(numeroDeSerialDispositivosBarramento);
	}


	/**
	 * First byte of the device's zone and partition field, as decimal text.
	 */
	public String getZonaParticaoDispositivoBarramento(int posicao) {
		
		return Integer.toString(Byte.toUnsignedInt(e2prom.getZonaPartDispositivosBarramento(posicao)[0]));
	}


	/**
	 * Writes the given bytes to the live image only. It is paired with the ...NaMemoriaComparacao
	 * variant when the baseline must match.
	 */
	public void setNumeroDeSerialDispositivoBarramento(int posicao, byte[] dados) {
		e2prom.setNumeroDeSerialDispositivosBarramento(posicao, dados);
	}


	/**
	 * Writes a serial to the baseline only. Storing equal bytes here and in the live image keeps
	 * that entry out of the write lists.
	 */
	public void setNumeroDeSerialDispositivoBarramentoNaMemoriaComparacao(int posicao, byte[] dados) {
		e2promComparacao.setNumeroDeSerialDispositivosBarramento(posicao, dados);
	}


	/**
	 * Writes the device zone and partition bytes to the live image only.
	 */
	public void setZonaParticaoDispositivosBarramento(int posicao, byte[] dados) {
		e2prom.setZonaPartDispositivosBarramento(posicao, dados);
		
	}


	/**
	 * Writes to the baseline only. When it matches the live image, filtrarDiferencas drops the
	 * block.
	 */
	public void setZonaParticaoDispositivosBarramentoNaMemoriaComparacao(int posicao, byte[] dados) {
		e2promComparacao.setZonaPartDispositivosBarramento(posicao, dados);
	}


	/**
	 * Maps a stored task code to a combo-box index. Codes 0x00 to 0x09 give 0 to 9, 0x10 gives 10
	 * (0x0A), 0x23 gives 23 (0x17), and so on up to 0x68, which gives 68. Codes 0x53 to 0x56 give
	 * 53 to 56 only when quantidadeDadosComboBox is 69, otherwise 41 to 44. Any other code gives
	 * 0.
	 */
	public int getTipoTarefa(int posicao, int quantidadeDadosComboBox) {
		int dados = Byte.toUnsignedInt(e2prom.getTipoTarefa(posicao)[0]);
		//Alguns códigos dos dados abaixo são usados em dois grupos, conforme a quantidade de itens do combo box
		switch(dados) {
			case 0x00:
				return 0x00;
			case 0x01:
				return 0x01;
			case 0x02:
				return 0x02;
			case 0x03:
				return 0x03;
			case 0x04:
				return 0x04;
			case 0x05:
				return 0x05;
			case 0x06:
				return 0x06;
			case 0x07:
				return 0x07;
			case 0x08:
				return 0x08;
			case 0x09:
				return 0x09;
			// Codes jump from 0x09 to 0x10 while the indexes continue from 9 to 10, so codes 0x0A
			// to 0x0F have no case and read as 0.
			case 0x10:
				return 0x0A;
			case 0x11:
				return 0x0B;
			case 0x12:
				return 0x0C;
			case 0x13:
				return 0x0D;
			case 0x14:
				return 0x0E;
			case 0x15:
				return 0x0F;
			case 0x16:
				return 0x10;
			case 0x17:
				return 0x11;
			case 0x18:
				return 0x12;
			case 0x19:
				return 0x13;
			case 0x20:
				return 0x14;
			case 0x21:
				return 0x15;
			case 0x22:
				return 0x16;
			case 0x23:
				return 0x17;
			case 0x24:
				return 0x18;
			case 0x25:
				return 0x19;
			case 0x26:
				return 0x1A;
			case 0x27:
				return 0x1B;
			case 0x28:
				return 0x1C;
			case 0x29:
				return 0x1D;
			case 0x30:
				return 0x1E;
			case 0x31:
				return 0x1F;
			case 0x32:
				return 0x20;
			case 0x33:
				return 0x21;
			case 0x34:
				return 0x22;
			case 0x35:
				return 0x23;
			case 0x36:
				return 0x24;
			case 0x37:
				return 0x25;
			case 0x38:
				return 0x26;
			case 0x39:
				return 0x27;
			case 0x40:
				return 0x28;
			case 0x41:
				return 0x29;
			case 0x42:
				return 0x2A;
			case 0x43:
				return 0x2B;
			case 0x44:
				return 0x2C;
			case 0x45:
				return 0x2D;
			case 0x46:
				return 0x2E;
			case 0x47:
				return 0x2F;
			case 0x48:
				return 0x30;
			case 0x49:
				return 0x31;
			case 0x50:
				return 0x32;
			case 0x51:
				return 0x33;
			case 0x52:
				return 0x34;
			case 0x53:
				// With a combo size other than 69, 0x53 maps to index 41, the same index that 0x41
				// maps to. In that case setTipoTarefa writes index 41 back as 0x53.
				if(quantidadeDadosComboBox==69) {
					return 0x35;
				} else {
					return 0x29;
				}
			case 0x54:
				if(quantidadeDadosComboBox==69) {
					return 0x36;
				} else {
					return 0x2A;
				}
			case 0x55:
				if(quantidadeDadosComboBox==69) {
					return 0x37;
				} else {
					return 0x2B;
				}
			case 0x56:
				if(quantidadeDadosComboBox==69) {
					return 0x38;
				} else {
					return 0x2C;
				}
			case 0x57:
				return 0x39;
			case 0x58:
				return 0x3A;
			case 0x59:
				return 0x3B;
			case 0x60:
				return 0x3C;
			case 0x61:
				return 0x3D;
			case 0x62:
				return 0x3E;
			case 0x63:
				return 0x3F;
			case 0x64:
				return 0x40;
			case 0x65:
				return 0x41;
			case 0x66:
				return 0x42;
			case 0x67:
				return 0x43;
			case 0x68:
				return 0x44;
			// Unknown codes, including the 0xFF of an erased byte, select index 0.
			default:
				return 0x00;
		}
	}


	/**
	 * Reverse of getTipoTarefa: indexes 0 to 9 are stored as 0x00 to 0x09, index 10 as 0x10, and
	 * index 23 (0x17) as 0x23, up to index 68 (0x44) as 0x68. Indexes 41 to 44 are stored as 0x41
	 * to 0x44 when quantidadeDadosComboBox is 69, and as 0x53 to 0x56 otherwise.
	 */
	public void setTipoTarefa(int posicao, int programacaoTipoTarefa, int quantidadeDadosComboBox) {
		byte[] dados = new byte[1];
		switch(programacaoTipoTarefa) {
			case 0x00:
				// readUnsignedByte and the cast back restore the same byte, so each case stores
				// the hex literal shown.
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x00);
				break;
			case 0x01:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x01);
				break;
			case 0x02:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x02);
				break;
			case 0x03:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x03);
				break;
			case 0x04:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x04);
				break;
			case 0x05:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x05);
				break;
			case 0x06:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x06);
				break;
			case 0x07:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x07);
				break;
			case 0x08:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x08);
				break;
			case 0x09:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x09);
				break;
			case 0x0A:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x10);
				break;
			case 0x0B:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x11);
				break;
			case 0x0C:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x12);
				break;
			case 0x0D:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x13);
				break;
			case 0x0E:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x14);
				break;
			case 0x0F:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x15);
				break;
			case 0x10:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x16);
				break;
			case 0x11:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x17);
				break;
			case 0x12:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x18);
				break;
			case 0x13:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x19);
				break;
			case 0x14:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x20);
				break;
			case 0x15:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x21);
				break;
			case 0x16:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x22);
				break;
			case 0x17:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x23);
				break;
			case 0x18:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x24);
				break;
			case 0x19:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x25);
				break;
			case 0x1A:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x26);
				break;
			case 0x1B:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x27);
				break;
			case 0x1C:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x28);
				break;
			case 0x1D:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x29);
				break;
			case 0x1E:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x30);
				break;
			case 0x1F:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x31);
				break;
			case 0x20:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x32);
				break;
			case 0x21:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x33);
				break;
			case 0x22:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x34);
				break;
			case 0x23:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x35);
				break;
			case 0x24:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x36);
				break;
			case 0x25:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x37);
				break;
			case 0x26:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x38);
				break;
			case 0x27:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x39);
				break;
			case 0x28:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x40);
				break;
			// The combo-size test decides which of two codes index 41 stands for. Indexes 53 to 56
			// below write 0x53 to 0x56 whatever the combo size.
			case 0x29:
				if(quantidadeDadosComboBox==69) {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x41);
					break;
				} else {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x53);
					break;
				}
			case 0x2A:
				if(quantidadeDadosComboBox==69) {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x42);
					break;
				} else {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x54);
					break;
				}
			case 0x2B:
				if(quantidadeDadosComboBox==69) {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x43);
					break;
				} else {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x55);
					break;
				}
			case 0x2C:
				if(quantidadeDadosComboBox==69) {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x44);
					break;
				} else {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x56);
					break;
				}
			case 0x2D:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x45);
				break;
			case 0x2E:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x46);
				break;
			case 0x2F:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x47);
				break;
			case 0x30:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x48);
				break;
			case 0x31:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x49);
				break;
			case 0x32:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x50);
				break;
			case 0x33:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x51);
				break;
			case 0x34:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x52);
				break;
			case 0x35:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x53);
				break;
			case 0x36:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x54);
				break;
			case 0x37:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x55);
				break;
			case 0x38:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x56);
				break;
			case 0x39:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x57);
				break;
			case 0x3A:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x58);
				break;
			case 0x3B:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x59);
				break;
			case 0x3C:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x60);
				break;
			case 0x3D:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x61);
				break;
			case 0x3E:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x62);
				break;
			case 0x3F:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x63);
				break;
			case 0x40:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x64);
				break;
			case 0x41:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x65);
				break;
			case 0x42:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x66);
				break;
			case 0x43:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x67);
				break;
			case 0x44:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x68);
				break;
			// Indexes outside 0 to 68 store 0.
			default:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x00);
				break;
		}
		e2prom.setTipoTarefa(posicao, dados);
	}


	/**
	 * Reads bit 0 of the task's day byte. Bits 1 to 6 follow the weekday setters in order, and bit
	 * 7 is getDiasTarefaFeriado.
	 */
	public boolean getDiasTarefaDomingo(int posicao) {
		return getBit(0, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
	}


	/**
	 * Changes bit 0 of the day byte and writes the frequency block back.
	 */
	public void setDiasTarefaDomingo(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicao);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]);
		if (selecionado) {
			frequenciaTarefa[0] = setBit(0, readUnsignedByte, 1);
		} else {
			frequenciaTarefa[0] = setBit(0, readUnsignedByte, 0);
		}
		e2prom.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}


	/**
	 * Reads bit 1 of the day byte.
	 */
	public boolean getDiasTarefaSegunda(int posicao) {
		return getBit(1, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
	}


	/**
	 * Changes bit 1 of the day byte only.
	 */
	public void setDiasTarefaSegunda(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicao);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]);
		if (selecionado) {
			frequenciaTarefa[0] = setBit(1, readUnsignedByte, 1);
		} else {
			frequenciaTarefa[0] = setBit(1, readUnsignedByte, 0);
		}
		e2prom.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}


	/**
	 * Reads bit 2 of the day byte.
	 */
	public boolean getDiasTarefaTerca(int posicao) {
		return getBit(2, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
	}

    final int indiceHorario = 2;


    /**
     * Changes bit 2 of the day byte only; seletor plays the role that selecionado has elsewhere.
     */
    public void setDiasTarefaTerca(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(2, dadoInt, 1);
        } else {
            vetAux[0] = setBit(2, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }


    /**
     * Reads bit 3 of the day byte.
     */
    public boolean getDiasTarefaQuarta(int posicao) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }


    /**
     * Changes bit 3 of the day byte only.
     */
    public void setDiasTarefaQuarta(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(3, dadoInt, 1);
        } else {
            vetAux[0] = setBit(3, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }


    /**
     * Reads bit 4 of the day byte.
     */
    public boolean getDiasTarefaQuinta(int posicao) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }


    /**
     * Changes bit 4 of the day byte only.
     */
    public void setDiasTarefaQuinta(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(4, dadoInt, 1);
        } else {
            vetAux[0] = setBit(4, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }


    /**
     * Reads bit 5 of the day byte.
     */
    public boolean getDiasTarefaSexta(int posicao) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }


    /**
     * Changes bit 5 of the day byte only.
     */
    public void setDiasTarefaSexta(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(5, dadoInt, 1);
        } else {
            vetAux[0] = setBit(5, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }


    /**
     * Reads bit 6 of the day byte.
     */
    public boolean getDiasTarefaSabado(int posicao) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }


    /**
     * Changes bit 6 of the day byte only.
     */
    public void setDiasTarefaSabado(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(6, dadoInt, 1);
        } else {
            vetAux[0] = setBit(6, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }


    /**
     * Reads bit 7 of the day byte.
     */
    public boolean getDiasTarefaFeriado(int posicao) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }


    /**
     * Changes bit 7 of the day byte; setting it on 0x7F gives 0xFF.
     */
    public void setDiasTarefaFeriado(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(7, dadoInt, 1);
        } else {
            vetAux[0] = setBit(7, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }


    /**
     * Returns the stored byte, with 255 mapped to 0, so an erased field reads as 0.
     */
    public int getTimeZone() {
        Integer fuso = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getTimeZone()[0])));
        if (fuso == 255) {
            return 0;
        } else {
            return fuso;
        }
    }


    /**
     * Stores the low 8 bits of dado; the toUnsignedInt step and the cast back leave that byte
     * unchanged.
     */
    public void setTimeZone(int dado) {
        byte[] vetAux = new byte[1];
        vetAux[0] = (byte)(Byte.toUnsignedInt((byte) dado));
        e2prom.setTimeZone(vetAux);
    }


    /**
     * HH:mm from the two task-time bytes.
     */
    public String getHoraTarefa(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(2,4);
    }

    /**
     * Normalises and packs hours and minutes into two bytes, returning the normalised text.
     */
    public String setHoraTarefa(int posicao, String dado) throws ParseException {
        byte[] vetAux = new byte[2];
        dado = normalizeHorario(dado);
        vetAux[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        vetAux[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

        e2prom.setHoraTarefa(posicao, vetAux);
        return dado;
    }


    /**
     * "DD/MM" from the two stored bytes, so 0x25 0x12 reads as "25/12".
     */
    public String getDataFeriado(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(0, 2) + "/" + Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(2,4);
    }


    /**
     * Checks the date with normalizeDataFeriado, then packs characters 0-1 and 3-4 into two bytes;
     * the separator at index 2 is not stored. Text shorter than five characters makes substring
     * throw StringIndexOutOfBoundsException inside normalizeDataFeriado.
     */
    public String setDataFeriado(int posicao, String dado) throws ParseException {
        byte[] vetAux = new byte[2];
        dado = normalizeDataFeriado(dado);
        vetAux[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        vetAux[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

        e2prom.setDataFeriado(posicao, vetAux);
        return dado;
    }


    /**
     * Repairs a "DD/MM" string by replacing parts with "01" and returns the repaired text. Traces:
     * "32/03" gives "01/01", "30/02" gives "30/01", "31/04" gives "31/01", "15/13" gives "15/01",
     * "00/04" gives "01/04" and "ab/12" gives "01/12". Only the first five characters are
     * inspected, and longer text keeps its tail.
     */
    private String normalizeDataFeriado(String dado) {
        String horario = dado;

        Integer dia;
        Integer mes;

        // A non-numeric day becomes "01" both in the text and in dia.
        try {
            dia = Integer.parseInt(dado.substring(0, 2));
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            dia = 1;
            StringBuilder builder = new StringBuilder(horario);
            builder.setCharAt(0, '0');
            builder.setCharAt(1, '1');
            horario = builder.toString();
        }
        // A non-numeric month becomes "01" and also resets dia to 1, while the day characters in
        // the text stay as typed, so "15/xx" gives "15/01".
        try {
            mes = Integer.parseInt(dado.substring(3, 5));
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            mes = 1;
            dia = 1;
            StringBuilder builder = new StringBuilder(horario);
            builder.setCharAt(3, '0');
            builder.setCharAt(4, '1');
            horario = builder.toString();
        }

        try {
            // In 31-day months an out-of-range day replaces the month with "01" here; the day
            // itself is fixed by the final check below, which is why "00/05" ends as "01/01".
            if (mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12) {
                if (dia > 31 || dia == 0) {
                    StringBuilder builder = new StringBuilder(horario);
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                }
            } else if (mes == 2) {
                // In February a day of 30 or 31 changes only the month to "01". A day of 0 or
                // above 31 resets both parts.
                StringBuilder builder = new StringBuilder(horario);
                if (dia > 29 && dia <= 31) {
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                } else if (dia > 31 || dia == 0) {
                    builder.setCharAt(0, '0');
                    builder.setCharAt(1, '1');
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                }
                // qualquer outro mes
            } else {
                // This branch also runs for month 0 and months above 12, which are rewritten to
                // "01" just after.
                StringBuilder builder = new StringBuilder(horario);
                if (dia > 30 && dia <= 31) {
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                } else if (dia > 31) {
                    builder.setCharAt(0, '0');
                    builder.setCharAt(1, '1');
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                }
            }

            // Runs after the month-specific rules, so an invalid month ends as "01" whatever the
            // day.
            if (mes > 12 || mes == 0) {
                StringBuilder builder = new StringBuilder(horario);
                builder.setCharAt(3, '0');
                builder.setCharAt(4, '1');
                horario = builder.toString();
            }
            // Last step: a day of 0 or above 31 becomes "01".
            if (dia > 31 || dia == 0) {
                StringBuilder builder = new StringBuilder(horario);
                builder.setCharAt(0, '0');
                builder.setCharAt(1, '1');
                horario = builder.toString();
            }

        } catch (Exception e) {
            // Any unexpected exception in the checks is logged, and the fixed date "02/02" is
            // returned.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            return "02/02";
        }
        return horario;
    }


    /**
     * Shifts the wanted bit down and masks it: position 3 of 44 (0b101100) gives 1, and position 0
     * gives 0.
     */
    public byte getBit(int posicao, int dado) {
        return (byte) ((dado >> posicao) & 1);
    }


    /**
     * Builds the mask 2^posicao with Math.pow and clears or sets that bit; any status other than 0
     * sets it. Only the low 8 bits survive the cast, so setBit(7, 0x05, 1) gives 0x85 (the byte
     * -123), and a posicao of 8 or more leaves the byte unchanged.
     */
    public byte setBit(int posicao, int dado, int status) {
        if (status == 0) {
            return (byte) (dado & ~((int) Math.pow(2, posicao)));
        } else {
            return (byte) (dado | ((int) Math.pow(2, posicao)));
        }

    }


    /**
     * Passes straight through to the image; no comparison with the baseline is made here.
     */
    public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> listaDeDados) {
        return e2prom.getTodosDados(listaDeDados);
    }

    /**
     * In ESCREVER mode, returns only the client-tab entries that differ, position by position,
     * from the baseline's list. In other modes it returns the live image's full list.
     */
    public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // The baseline is asked for the same list with a fresh ArrayList, so whatever is
            // already in listaDeDados only reaches the live side.
            return filtrarDiferencas(e2prom.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaCliente(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Same filtering as getDadosAbaCliente, for the zone tab.
     */
    public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaZona(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Same filtering, for the user tab.
     */
    public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaUsuario(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Both images build this list with getDadosAbaTemposComTarefasAgendadas, so the comparison
     * covers the blocks that method returns.
     */
    public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria, Central central) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaTemposComTarefasAgendadas(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaTemposComTarefasAgendadas(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaTemposComTarefasAgendadas(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Same filtering, for the communication tab.
     */
    public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaComunicacao(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Same filtering, for the keyboard tab.
     */
    public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaTeclados(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Same filtering, for the PGM tab.
     */
    public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaPGM(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Same filtering, for the system-options tab.
     */
    public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaOpcoesSistema(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Same filtering, for the bus-device tab; serials written through the ...NaMemoriaComparacao
     * setters drop out here.
     */
    public ArrayList<byte[]> getDadosAbaDispositivosBarramento(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaDispositivosBarramento(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaDispositivosBarramento(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaDispositivosBarramento(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }


    /**
     * Keeps, in order, each entry whose bytes differ from the entry at the same position of the
     * comparison list; equal entries are dropped, so an unchanged tab yields an empty list. The
     * comparison list must be at least as long, or get throws IndexOutOfBoundsException.
     */
    private ArrayList<byte[]> filtrarDiferencas(ArrayList<byte[]> listaDeProgramacoes, ArrayList<byte[]> listaDeDadosComparacao) {
        ArrayList<byte[]> listaDeProgramacoesFiltrada = new ArrayList<>();
        for (int posicao = 0; posicao < listaDeProgramacoes.size(); posicao++) {
            // Arrays.equals compares contents rather than identities, so an entry equal in value
            // counts as unchanged.
            if (!Arrays.equals(listaDeProgramacoes.get(posicao), listaDeDadosComparacao.get(posicao))) {
                listaDeProgramacoesFiltrada.add(listaDeProgramacoes.get(posicao));
            }
        }
        return listaDeProgramacoesFiltrada;
    }


    //É necessário atualizar a matriz de comparação para não acontecer duplicidades de dados
    public void escreveNaMatrizPorEndereco(byte dado1matriz, byte dado2matriz, byte[] vetAux2) {
        // The live image gets vetAux2 itself and the baseline gets a clone, so a later change to
        // one array does not show in the other image.
        e2prom.escreveNaMatrizPorEndereco(dado1matriz, dado2matriz, vetAux2);
        e2promComparacao.escreveNaMatrizPorEndereco(dado1matriz, dado2matriz, vetAux2.clone());
    }


    /**
     * Changes only the baseline, so the live image's block at that address is no longer reported
     * as different once both hold the same bytes.
     */
    public void escreveNaMatrizDeComparacaoPorEndereco(byte dado1matriz, byte dado2matriz, byte[] vetAux2) {
        e2promComparacao.escreveNaMatrizPorEndereco(dado1matriz, dado2matriz, vetAux2.clone());
    }


    /**
     * Changes bit 7 of attribute byte H, the top bit, above getAtributoZonaChime (bit 6) and the
     * sensitivity bits 3 to 5. A new one-byte array built from the current byte is written.
     */
    public void setAtributoZonaPortaAberta(int posicao, boolean status) {
        byte[] vetAux = new byte[1];
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]) ;

        if (status) {
            vetAux[0] = setBit(7, dadoInt, 1);
        } else {
            vetAux[0] = setBit(7, dadoInt, 0);
        }

        e2prom.setAtributoHDaZona(posicao, vetAux);
    }


    /**
     * Reads bit 7 of attribute byte H.
     */
    public boolean getAtributoZonaPortaAberta(int posicao) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0])) == 1;
    }


    /**
     * Returns the stored byte as decimal text.
     */
    public String getTempoPortaAberta() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoPortaAberta()[0]));
    }


    /**
     * Empty input writes 5 and returns "". Input above 255 rewrites and returns the current value,
     * and other integers are stored as one byte.
     */
    public String setTempoPortaAberta(String dado) {
        byte vetAux[] = new byte[1];
        if (dado.length() == 0) {
            dado = "5";
            vetAux[0] = (byte)Integer.parseInt(dado);
            e2prom.setTempoPortaAberta(vetAux);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoPortaAberta();
            }
            vetAux[0] = (byte)Integer.parseInt(dado);
            e2prom.setTempoPortaAberta(vetAux);
        }
        return dado;
    }
}
