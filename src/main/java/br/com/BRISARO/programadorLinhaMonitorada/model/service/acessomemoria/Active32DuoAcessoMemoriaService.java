/*
 * Translates between user-facing values (strings, booleans and list indexes) and the raw bytes of
 * a panel memory image held in an E2PROMActive32Duo. Each getter reads a field from the working
 * image e2prom and converts it. Each setter builds a byte array and hands it back to the image:
 * text padded with 0xFF, digits packed two per byte, or one byte with a single bit changed through
 * getBit and setBit. setMemoria must run first, because it installs the working image and clones a
 * snapshot, memoriaDeComparacao. When asked to write, the getDadosAba methods compare both images
 * entry by entry and return only the entries that changed; the escreveNaMatriz and
 * NaMemoriaDeComparacao methods update the snapshot so that chosen bytes do not count as changes.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.text.ParseException;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import java.util.ArrayList;
import java.util.Arrays;

// Memory-access accessors for the Active 32 Duo panel: reading and writing
// partition, zone, user and password data through the E2PROM model.
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService {
    /**
     * e2prom is the working image that every getter reads and every setter changes.
     * memoriaDeComparacao is the snapshot taken in setMemoria; it serves only as the baseline for
     * the write-time filtering in the getDadosAba methods and is changed by the
     * NaMemoriaDeComparacao setters. Both are null until setMemoria runs, so any accessor called
     * earlier throws NullPointerException.
     */
    private E2PROMActive32Duo e2prom, memoriaDeComparacao;

    /**
     * Parses "HH:mm" strings in toDate. It is built once in the constructor and reused for every
     * call.
     */
    private SimpleDateFormat timeFormat;
    /**
     * A single Date that toDate overwrites and returns. Every toDate result is this same object,
     * so an earlier result changes when toDate runs again.
     */
    private Date time;

    // posições de bit, agrupadas por bloco
    final int bloco1Bit0 = 0;
    /**
     * Bit positions run 0 to 7 within each block, the same numbering getBit and setBit use, with 0
     * as the least significant bit. Some blocks skip a position or stop before 7.
     */
    final int bloco1Bit2 = 2;
    final int bloco1Bit3 = 3;
    final int bloco1Bit4 = 4;
    final int bloco1Bit5 = 5;
    final int bloco1Bit6 = 6;
    final int bloco1Bit7 = 7;
    final int bloco2Bit0 = 0;
    final int bloco2Bit1 = 1;
    final int bloco2Bit2 = 2;
    final int bloco2Bit3 = 3;
    final int bloco2Bit4 = 4;
    final int bloco2Bit5 = 5;
    final int bloco2Bit6 = 6;
    final int bloco2Bit7 = 7;
    final int bloco3Bit0 = 0;
    final int bloco3Bit1 = 1;
    final int bloco3Bit2 = 2;
    final int bloco3Bit3 = 3;
    final int bloco4Bit0 = 0;
    final int bloco4Bit1 = 1;
    final int bloco4Bit2 = 2;
    final int bloco4Bit3 = 3;
    final int bloco4Bit4 = 4;
    final int bloco4Bit5 = 5;
    final int bloco4Bit6 = 6;
    final int bloco4Bit7 = 7;
    final int bloco5Bit0 = 0;
    final int bloco5Bit1 = 1;
    final int bloco5Bit2 = 2;
    final int bloco5Bit3 = 3;
    final int bloco5Bit4 = 4;
    final int bloco5Bit5 = 5;
    final int bloco5Bit6 = 6;
    final int bloco5Bit7 = 7;
    final int bloco6Bit0 = 0;
    final int bloco6Bit1 = 1;
    final int bloco6Bit2 = 2;
    final int bloco6Bit3 = 3;
    final int bloco6Bit4 = 4;
    final int bloco6Bit5 = 5;
    final int bloco6Bit6 = 6;
    final int bloco6Bit7 = 7;
    final int bloco7Bit0 = 0;
    final int bloco7Bit1 = 1;
    final int bloco7Bit2 = 2;
    final int bloco7Bit3 = 3;
    final int bloco7Bit4 = 4;
    final int bloco7Bit5 = 5;
    final int bloco7Bit6 = 6;
    final int bloco7Bit7 = 7;
    final int bloco8Bit0 = 0;
    final int bloco8Bit1 = 1;
    final int bloco8Bit2 = 2;
    final int bloco8Bit3 = 3;
    final int bloco8Bit4 = 4;
    final int bloco8Bit5 = 5;
    final int bloco8Bit6 = 6;
    final int bloco8Bit7 = 7;
    final int bloco9Bit0 = 0;
    final int bloco10Bit0 = 0;
    final int bloco10Bit1 = 1;
    final int bloco10Bit2 = 2;
    final int bloco10Bit3 = 3;
    final int bloco10Bit4 = 4;
    final int bloco10Bit5 = 5;
    final int bloco10Bit6 = 6;
    final int bloco10Bit7 = 7;
    final int bloco11Bit0 = 0;
    final int bloco11Bit1 = 1;
    final int bloco11Bit2 = 2;
    final int bloco11Bit3 = 3;
    final int bloco11Bit4 = 4;
    final int bloco11Bit5 = 5;
    final int bloco11Bit6 = 6;
    final int bloco12Bit0 = 0;
    final int bloco12Bit1 = 1;
    final int bloco12Bit2 = 2;
    final int bloco12Bit3 = 3;
    final int bloco12Bit4 = 4;
    final int bloco12Bit5 = 5;
    final int bloco12Bit6 = 6;
    final int bloco12Bit7 = 7;
    final int bloco13Bit0 = 0;
    final int bloco13Bit1 = 1;
    final int bloco13Bit2 = 2;
    final int bloco13Bit3 = 3;
    final int bloco13Bit4 = 4;
    final int bloco13Bit5 = 5;
    final int bloco13Bit6 = 6;
    final int bloco13Bit7 = 7;
    final int bloco14Bit0 = 0;
    final int bloco14Bit1 = 1;
    final int bloco14Bit2 = 2;
    final int bloco14Bit3 = 3;
    final int bloco15Bit0 = 0;
    final int bloco15Bit1 = 1;
    final int bloco16Bit0 = 0;
    final int bloco17Bit0 = 0;
    final int bloco17Bit1 = 1;
    final int bloco17Bit2 = 2;
    final int bloco17Bit3 = 3;
    final int bloco17Bit4 = 4;
    final int bloco17Bit5 = 5;
    final int bloco17Bit6 = 6;
    final int bloco17Bit7 = 7;
    final int bloco18Bit0 = 0;
    final int bloco18Bit2 = 2;
    final int bloco18Bit3 = 3;
    final int bloco19Bit0 = 0;
    final int bloco19Bit1 = 1;
    final int bloco19Bit2 = 2;
    final int bloco20Bit0 = 0;
    final int bloco20Bit1 = 1;
    final int bloco20Bit2 = 2;
    final int bloco20Bit3 = 3;
    final int bloco20Bit4 = 4;
    final int bloco20Bit5 = 5;
    final int bloco21Bit0 = 0;
    final int bloco21Bit1 = 1;
    final int bloco21Bit2 = 2;
    final int bloco21Bit3 = 3;
    final int bloco21Bit4 = 4;
    final int bloco21Bit5 = 5;
    final int bloco21Bit6 = 6;
    final int bloco21Bit7 = 7;
    final int bloco22Bit0 = 0;
    final int bloco22Bit1 = 1;
    final int bloco22Bit2 = 2;
    final int bloco22Bit3 = 3;
    final int bloco23Bit0 = 0;
    final int bloco23Bit1 = 1;
    final int bloco23Bit2 = 2;
    final int bloco23Bit3 = 3;
    final int bloco23Bit4 = 4;
    final int bloco23Bit5 = 5;

    /**
     * Sets up only the time helpers; both memory images stay unset until setMemoria is called.
     */
    public Active32DuoAcessoMemoriaService() {
        try {
            timeFormat = new SimpleDateFormat("HH:mm");
            time = new Date();
        } catch (Exception e) {
            // A failure here is printed to standard error and saved through GeradorLog instead of
            // being thrown, so construction always completes.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Installs the working image and takes a fresh baseline from it. Calling it again resets the
     * baseline, so later ESCREVER requests report only the changes made after this call.
     */
    public void setMemoria(E2PROMActive32Duo memoria) {
        e2prom = memoria;
        // The snapshot comes from Util's cloneSerializable. The change filtering depends on the
        // snapshot not sharing arrays with e2prom; a shared array would show an edit in both
        // images, and the edit would never be reported.
        memoriaDeComparacao = (E2PROMActive32Duo) Util.getUtil().cloneSerializable(e2prom);
    }

    //=========== ACESSANDO DADOS DA PARTICAO ===========//

    public String getContaParticao(int posicao) { return Util.getUtil().alterarNibbleParaString(e2prom.getContaParticao(posicao)); }

    /**
     * Stores an account code as four decimal digits packed two per byte. Input shorter than four
     * characters is left-padded with zeros, and only the first four characters are used. For
     * example, "123" becomes "0123" and is packed as the pairs ("0","1") and ("2","3"); an empty
     * string becomes "0000".
     */
    public void setContaDaParticao(int posicao, String valor) {
        // The two packing steps below always overwrite the 0xFF starting values, so the filler
        // never reaches the image.
        byte[] arrayConta = { (byte) 0xFF, (byte) 0xFF };

        //complementando o valor até ficar com 4 digitos
        while (valor.length() < 4) { valor = "0".concat(valor); }

        //convertendo a String da caixa de texto para nibble organizadinho e colocando no array de bytes
        arrayConta[0] = Util.getUtil().alterarStringParaNibble(valor.substring(0, 1), valor.substring(1, 2));
        // The second byte takes the third and fourth digits, which keeps the digits in the order
        // they were typed.
        arrayConta[1] = Util.getUtil().alterarStringParaNibble(valor.substring(2, 3), valor.substring(3, 4));

        e2prom.setContaParticao(posicao, arrayConta);
    }

    /**
     * Returns the partition name as plain text without its padding.
     */
    @Override
    public String getNomeDaParticao(int posicao) {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaParticao(posicao));
        // Removes every 'ÿ' (U+00FF), the character that matches the 0xFF bytes setNomeDaParticao
        // pads with, so a short name comes back without trailing filler.
        return nome.replace("ÿ", "");
    }

    /**
     * Writes the name into a nine-byte field by copying its bytes to the front of a buffer
     * pre-filled with 0xFF, so a four-letter name leaves five 0xFF bytes after it. If the encoded
     * name exceeds nine bytes, System.arraycopy throws IndexOutOfBoundsException, so callers must
     * keep names within nine bytes.
     */
    public void setNomeDaParticao(int posicao, String nome) {
        byte[] arrayNome = {(byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255 };
        // getBytes uses the platform default charset, so an accented letter may take more than one
        // byte and shrink the room left in the nine-byte field.
        byte[] bytesNomeParticao = nome.getBytes();
        System.arraycopy(bytesNomeParticao, 0, arrayNome, 0, bytesNomeParticao.length);
        e2prom.setNomeDaParticao(posicao, arrayNome);
    }

    //=========== ACESSANDO DADOS DA ZONA ===========//

    @Override
    public String getNomeDaZona(int posicao) {
        // Applies the same conversion and filler removal as getNomeDaParticao to the zone name
        // field.
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaZona(posicao));
        return nome.replace("ÿ", "");
    }

    /**
     * Uses the same nine-byte, 0xFF-padded layout as setNomeDaParticao, written to the zone name
     * field at this position.
     */
    public void setNomeDaZona(int posicao, String nome) {
        byte[] arrayNome = {(byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255 };
        byte[] bytesNomeZona = nome.getBytes();
        System.arraycopy(bytesNomeZona, 0, arrayNome, 0, bytesNomeZona.length);
        e2prom.setNomeDaZona(posicao, arrayNome);
    }

    /**
     * Maps the stored zone type code to a list index. Code 0 gives 0, codes 16 to 22 give 1 to 7,
     * and 25 gives 8; for example, a stored 19 returns 4.
     */
    public Integer getTipoDaZona(int posicao) {
        byte[] tipo = e2prom.getTipoDaZona(posicao);

        // toUnsignedInt keeps codes above 127 from turning negative before the switch compares
        // them.
        switch (Byte.toUnsignedInt(tipo[0])) {
            case 0:
                return 0;
            case 16:
                return 1;
            case 17:
                return 2;
            case 18:
                return 3;
            case 19:
                return 4;
            case 20:
                return 5;
            case 21:
                return 6;
            case 22:
                return 7;
            case 25:
                return 8;
        }

        // Any code that is not in the table reads as index 1, not 0.
        return 1;
    }

    /**
     * Inverse of getTipoDaZona: index 0 writes 0, indexes 1 to 7 write 16 to 22, and 8 writes 25.
     * So setTipoDaZona(p, 4) followed by getTipoDaZona(p) returns 4.
     */
    public void setTipoDaZona(int posicao, int selectedIndex) {
        byte[] tipo = new byte[1];

        switch (selectedIndex) {
            case 0:
                tipo[0] = 0;
                break;
            case 1:
                tipo[0] = 16;
                break;
            case 2:
                tipo[0] = 17;
                break;
            case 3:
                tipo[0] = 18;
                break;
            case 4:
                tipo[0] = 19;
                break;
            case 5:
                tipo[0] = 20;
                break;
            case 6:
                tipo[0] = 21;
                break;
            case 7:
                tipo[0] = 22;
                break;
            case 8:
                tipo[0] = 25;
                break;
            default:
                // An index outside 0 to 8 stores code 0, which reads back as index 0.
                tipo[0] = 0;
        }

        e2prom.setTipoDaZona(posicao, tipo);
    }

    /**
     * Decodes sensitivity from bits 3, 4 and 5 of the high attribute byte, tested in that order so
     * the lowest set bit wins. A byte of 0x30 has bits 4 and 5 set and returns 1. A byte with none
     * of the three bits set returns 0, the same result as bit 3 alone.
     */
    public Integer getSensibilidade(int posicao) {
        byte[] atributo = e2prom.getAtributoHDaZona(posicao);
        int converterNibbleParaInteiro = Byte.toUnsignedInt(atributo[0]);

        if (this.getBit(3, converterNibbleParaInteiro) == 1) {
            return 0;
        } else if (this.getBit(4, converterNibbleParaInteiro) == 1) {
            return 1;
        } else if (this.getBit(5, converterNibbleParaInteiro) == 1) {
            return 2;
        }

        return 0;
    }

    /**
     * Sets exactly one of bits 3, 4 and 5, chosen by the index, and keeps the other five bits of
     * the high attribute byte. For example, a current byte of 0x41 with index 2 becomes 0x61.
     */
    public void setSensibilidade(int posicao, int selectedIndex) {
        byte[] atributo = new byte[1];
        // The current byte is read first so the unrelated attribute bits (0, 2, 6 and 7) survive
        // the rewrite.
        int converterNibbleParaInteiro = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0]);

        switch (selectedIndex) {
            case 0:
                atributo[0] = this.setBit(3, converterNibbleParaInteiro, 1);
                // setBit returns a signed byte, so each intermediate result is widened back to
                // 0..255 before it feeds the next setBit.
                atributo[0] = this.setBit(4, Byte.toUnsignedInt(atributo[0]), 0);
                atributo[0] = this.setBit(5, Byte.toUnsignedInt(atributo[0]), 0);
                break;
            case 1:
                atributo[0] = this.setBit(3, converterNibbleParaInteiro, 0);
                atributo[0] = this.setBit(4, Byte.toUnsignedInt(atributo[0]), 1);
                atributo[0] = this.setBit(5, Byte.toUnsignedInt(atributo[0]), 0);
                break;
            case 2:
                atributo[0] = this.setBit(3, converterNibbleParaInteiro, 0);
                atributo[0] = this.setBit(4, Byte.toUnsignedInt(atributo[0]), 0);
                atributo[0] = this.setBit(5, Byte.toUnsignedInt(atributo[0]), 1);
                break;
        }

        e2prom.setAtributoHDaZona(posicao, atributo);
    }

    /**
     * The low attribute byte holds the zone flags: bits 0 to 3 are partitions A to D, bit 4 is
     * Stay, bit 5 Inteligente, bit 6 Silenciosa and bit 7 AutoAnulavel. This method returns true
     * when bit 0 is set.
     */
    public boolean getAtributoZonaParticaoA(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(0, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Performs a read-modify-write of the low attribute byte: only bit 0 changes, and the other
     * seven bits are written back as they were read.
     */
    public void setAtributoZonaParticaoA(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        // The current byte is handed to setBit as an int through Util's readUnsignedByte.
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(0, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(0, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    /**
     * Partition B is bit 1 of the low attribute byte.
     */
    public boolean getAtributoZonaParticaoB(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(1, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Sets or clears bit 1 and writes the low byte back with the other bits unchanged.
     */
    public void setAtributoZonaParticaoB(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(1, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(1, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    /**
     * Partition C is bit 2 of the low attribute byte.
     */
    public boolean getAtributoZonaParticaoC(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(2, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Same read-modify-write as the partition A setter, applied to bit 2.
     */
    public void setAtributoZonaParticaoC(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(2, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(2, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    /**
     * Partition D is bit 3 of the low attribute byte, the last of the four partition bits.
     */
    public boolean getAtributoZonaParticaoD(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(3, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Same read-modify-write, applied to bit 3 of the low byte.
     */
    public void setAtributoZonaParticaoD(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(3, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(3, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    /**
     * Stay is bit 4 of the low attribute byte.
     */
    public boolean getAtributoZonaStay(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(4, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Rewrites bit 4 of the low byte and keeps partition bits 0 to 3 and bits 5 to 7.
     */
    public void setAtributoZonaStay(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(4, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(4, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    /**
     * Inteligente is bit 5 of the low attribute byte.
     */
    public boolean getAtributoZonaInteligente(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(5, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Rewrites bit 5 of the low byte only.
     */
    public void setAtributoZonaInteligente(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(5, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(5, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    /**
     * Silenciosa is bit 6 of the low attribute byte.
     */
    public boolean getAtributoZonaSilenciosa(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(6, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Rewrites bit 6 of the low byte only.
     */
    public void setAtributoZonaSilenciosa(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(6, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(6, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    /**
     * AutoAnulavel is bit 7, the top bit of the low attribute byte.
     */
    public boolean getAtributoZonaAutoAnulavel(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(7, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Rewrites bit 7. While it is set the byte is 0x80 or higher and is held as a negative Java
     * byte; the unsigned reads turn it back into 128..255.
     */
    public void setAtributoZonaAutoAnulavel(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(7, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(7, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    /**
     * The high attribute byte holds bit 0 PermiteInibir, bit 2 SireneIntermitente, bits 3 to 5 the
     * sensitivity choice, bit 6 Chime and bit 7 PortaAberta. This method reads bit 0.
     */
    public boolean getAtributoZonaPermiteInibir(int posicao) {
        byte atributo = e2prom.getAtributoHDaZona(posicao)[0];
        return this.getBit(0, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Rewrites bit 0 of the high byte and leaves the sensitivity bits and the other flags as they
     * were read.
     */
    public void setAtributoZonaPermiteInibir(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(0, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(0, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoHDaZona(posicao, atributo);
    }

    /**
     * SireneIntermitente is bit 2 of the high attribute byte.
     */
    public boolean getAtributoZonaSireneIntermitente(int posicao) {
        byte atributo = e2prom.getAtributoHDaZona(posicao)[0];
        return this.getBit(2, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Rewrites bit 2 of the high byte only.
     */
    public void setAtributoZonaSireneIntermitente(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(2, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(2, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoHDaZona(posicao, atributo);
    }

    /**
     * Chime is bit 6 of the high attribute byte.
     */
    public boolean getAtributoZonaChime(int posicao) {
        byte atributo = e2prom.getAtributoHDaZona(posicao)[0];
        return this.getBit(6, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Rewrites bit 6 of the high byte only; the sensitivity bits are untouched.
     */
    public void setAtributoZonaChime(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(6, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(6, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoHDaZona(posicao, atributo);
    }

    /**
     * PortaAberta is bit 7 of the high attribute byte.
     */
    public boolean getAtributoZonaPortaAberta(int posicao) {
        byte atributo = e2prom.getAtributoHDaZona(posicao)[0];
        return this.getBit(7, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Rewrites bit 7 of the high byte only.
     */
    public void setAtributoZonaPortaAberta(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(7, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(7, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoHDaZona(posicao, atributo);
    }

    //=========== ACESSANDO DADOS DOS USUARIOS ===========//

    @Override
    public String getNomeUsuario(int posicao) {
        // User names use the same 0xFF filler as partition and zone names; it is stripped here as
        // 'ÿ'.
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuario(posicao));
        return nome.replace("ÿ", "");
    }

    /**
     * Writes a nine-byte, 0xFF-padded user name field. A name longer than nine encoded bytes makes
     * arraycopy throw.
     */
    public void setNomeUsuario(int posicao, String nome) {
        byte[] arrayNome = {(byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255 };
        byte[] bytesNome = nome.getBytes();
        System.arraycopy(bytesNome, 0, arrayNome, 0, bytesNome.length);
        e2prom.setNomeUsuario(posicao, arrayNome);
    }

    /**
     * Reads and cleans the master user name the same way as the indexed user names.
     */
    @Override
    public String getNomeUsuarioMestre() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuarioMestre());
        return nome.replace("ÿ", "");
    }

    /**
     * Uses the same nine-byte padded layout as setNomeUsuario, for the single master user slot.
     */
    public void setNomeUsuarioMestre(String nome) {
        byte[] arrayNome = { (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255 };
        byte[] bytesNome = nome.getBytes();
        System.arraycopy(bytesNome, 0, arrayNome, 0, bytesNome.length);
        e2prom.setNomeUsuarioMestre(arrayNome);
    }

    //=========== ACESSANDO DADOS DOS USUARIOS E ENGENHEIROS ===========//

    @Override
    public String getSenhaUsuarioMestre() {
        // Turns the three password bytes into six hex digits and removes every "ff" pair, the text
        // of the 0xFF padding. So bytes 12 34 FF come back as "1234", and an all-0xFF field comes
        // back as an empty string.
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioMestre()).replaceAll("ff", "");
    }

    /**
     * Accepts passwords of 4 or 6 digits, or an empty string. Lengths 1 to 3 and 5 are replaced by
     * an empty string, which clears the field. The text is then padded with F to six characters
     * and packed two characters per byte: "1234" becomes "1234FF", stored as the pairs 12, 34 and
     * FF, while "12345" is cleared and stored as FFFFFF.
     */
    public void setSenhaUsuarioMestre(String senha) {
        byte[] arraySenha = { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };

        // Length 0 is excluded from the short-length test, so an empty input reaches the padding
        // unchanged. Inputs longer than six characters pass the test, and only their first six
        // characters are stored.
        if( (senha.length() == 5) || ((senha.length() < 4) && (senha.length() != 0)) ) {
            senha = "";
        }

        //convertendo a String da caixa de texto para nibble organizadinho e colocando no array de bytes
        while(senha.length() < 6) { senha += "F"; }
        // Characters 1-2, 3-4 and 5-6 go into bytes 0, 1 and 2, so the digits keep their typed
        // order when read back.
        arraySenha[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
        arraySenha[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
        arraySenha[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));
        e2prom.setSenhaUsuarioMestre(arraySenha);
    }

    /**
     * Reads the installer password, decoded like the master password.
     */
    public String getSenhaUsuarioInstalador() {
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioInstalador()).replaceAll("ff", "");
    }

    /**
     * Uses the same length rules and F padding as setSenhaUsuarioMestre: 4 or 6 digits are kept,
     * lengths 1 to 3 or 5 are cleared, and an empty input is stored as FFFFFF.
     */
    public void setSenhaUsuarioInstalador(String senha) {
        byte[] arraySenha = { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };

        if( (senha.length() == 5) || ((senha.length() < 4) && (senha.length() != 0)) ) {
            senha = "";
        }

        while(senha.length() < 6) { senha += "F"; }
        arraySenha[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
        arraySenha[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
        arraySenha[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));
        e2prom.setSenhaUsuarioInstalador(arraySenha);
    }

    /**
     * Reads the password of the indexed user, decoded like the master password.
     */
    @Override
    public String getSenhaUsuario(int posicao) {
        byte[] auxiliar = e2prom.getSenhaUsuario(posicao);

        // Only "ff" pairs are removed, so the trailing FF byte of a 4-digit password disappears
        // while a 6-digit password keeps all six digits.
        return Util.getUtil().alterarNibbleParaString(auxiliar).replaceAll("ff", "");
    }

    /**
     * Per-user version of the password packing: an invalid length clears the slot, and the result
     * is always three bytes of packed characters.
     */
    public void setSenhaUsuario(int posicao, String senha) {
        byte[] arraySenha = { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };

        if((senha.length() == 5) || ((senha.length() < 4) && (senha.length() != 0))) {
            senha = "";
        }

        //convertendo a String da caixa de texto para nibble organizadinho e colocando no array de bytes
        while(senha.length() < 6) { senha += "F"; }
        arraySenha[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
        arraySenha[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
        arraySenha[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));

        e2prom.setSenhaUsuario(posicao, arraySenha);
    }
    /**
     * Index of the only byte in the one-byte buffers used by the time and count setters below.
     */
    final int BASE_INDEX = 0;
    final int OFFSET_ATRIBUTOS = 4;

    /**
     * User partition access lives in two bytes of the user attribute record. Partitions 1 to 8 are
     * bits 0 to 7 of byte 3, and partitions 9 to 16 are bits 0 to 7 of byte 2; for example,
     * partition 10 reads bit 1 of byte 2. Numbers outside 1 to 16 return false.
     */
    public boolean getAtributoUsuarioParticao(int atributoUsuario, int particao) {

        // Both bytes are fetched before the switch, which then picks the one that holds the
        // requested partition.
        int atributo2 = Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[2]);
        int atributo3 = Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        switch (particao){
            case 1: return getBit(0, atributo3) == 1;
            case 2: return getBit(1, atributo3) == 1;
            case 3: return getBit(2, atributo3) == 1;
            case 4: return getBit(3, atributo3) == 1;
            case 5: return getBit(4, atributo3) == 1;
            case 6: return getBit(5, atributo3) == 1;
            case 7: return getBit(6, atributo3) == 1;
            case 8: return getBit(7, atributo3) == 1;
            case 9: return getBit(0, atributo2) == 1;
            case 10: return getBit(1, atributo2) == 1;
            case 11: return getBit(2, atributo2) == 1;
            case 12: return getBit(3, atributo2) == 1;
            case 13: return getBit(4, atributo2) == 1;
            case 14: return getBit(5, atributo2) == 1;
            case 15: return getBit(6, atributo2) == 1;
            case 16: return getBit(7, atributo2) == 1;
        }
        return false;
    }

    /**
     * Sets or clears partition 1 for a user by changing bit 0 of byte 3 in the array returned by
     * getAtributosUsuario. The whole array is passed back, so bytes 0 to 2 are written as they
     * were read.
     */
    public void setAtributoUsuarioParticao1(int atributoUsuario, boolean status) {

        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        // The current byte 3 comes from a second getter call and is widened to an int before
        // setBit.
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(0, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(0, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    /**
     * Partition 2 is bit 1 of byte 3, with the same read-modify-write as partition 1.
     */
    public void setAtributoUsuarioParticao2(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(1, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(1, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    /**
     * Partition 3 is bit 2 of byte 3.
     */
    public void setAtributoUsuarioParticao3(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(2, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(2, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    /**
     * Partition 4 is bit 3 of byte 3.
     */
    public void setAtributoUsuarioParticao4(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(3, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(3, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    /**
     * Partition 5 is bit 4 of byte 3.
     */
    public void setAtributoUsuarioParticao5(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(4, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(4, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    /**
     * Partition 6 is bit 5 of byte 3.
     */
    public void setAtributoUsuarioParticao6(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(5, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(5, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    /**
     * Partition 7 is bit 6 of byte 3.
     */
    public void setAtributoUsuarioParticao7(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(6, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(6, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 8 is bit 7 of byte 3, the last bit of that byte; partitions 9 onward move to byte
     * 2.
     */
    public void setAtributoUsuarioParticao8(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(7, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(7, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 9 is bit 0 of byte 2, matching case 9 of getAtributoUsuarioParticao.
     */
    public void setAtributoUsuarioParticao9(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(0, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(0, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 10 is bit 1 of byte 2.
     */
    public void setAtributoUsuarioParticao10(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(1, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(1, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 11 is bit 2 of byte 2.
     */
    public void setAtributoUsuarioParticao11(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(2, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(2, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 12 is bit 3 of byte 2.
     */
    public void setAtributoUsuarioParticao12(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(3, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(3, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 13 is bit 4 of byte 2.
     */
    public void setAtributoUsuarioParticao13(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(4, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(4, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 14 is bit 5 of byte 2.
     */
    public void setAtributoUsuarioParticao14(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(5, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(5, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 15 is bit 6 of byte 2.
     */
    public void setAtributoUsuarioParticao15(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(6, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(6, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Partition 16 is bit 7 of byte 2, the highest partition this record holds.
     */
    public void setAtributoUsuarioParticao16(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(7, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(7, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Byte 1 of the user record holds the permissions: bit 0 Desarmar, bit 1 ArmarAway, bit 2
     * InibirZona, bits 3 to 6 OperarPGM1 to OperarPGM4, and bit 7 AcessoSMSTelApp. This method
     * reads bit 0.
     */
    public boolean getAtributoUsuarioDesarmar(int atributoUsuario) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Changes bit 0 of byte 1 and writes back the whole record, with the other bytes as they were
     * read.
     */
    public void setAtributoUsuarioDesarmar(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(0, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(0, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * ArmarAway is bit 1 of byte 1.
     */
    public boolean getAtributoUsuarioArmarAway(int atributoUsuario) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Changes bit 1 of byte 1 only.
     */
    public void setAtributoUsuarioArmarAway(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(1, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(1, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * InibirZona is bit 2 of byte 1.
     */
    public boolean getAtributoUsuarioInibirZona(int atributoUsuario) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Changes bit 2 of byte 1 only.
     */
    public void setAtributoUsuarioInibirZona(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(2, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(2, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * The PGM1 permission is bit 3 of byte 1; PGM2 to PGM4 follow in bits 4 to 6.
     */
    public boolean getAtributoUsuarioOperarPGM1(int atributoUsuario) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Changes bit 3 of byte 1 only.
     */
    public void setAtributoUsuarioOperarPGM1(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(3, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(3, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * PGM2 is bit 4 of byte 1.
     */
    public boolean getAtributoUsuarioOperarPGM2(int atributoUsuario) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Changes bit 4 of byte 1 only.
     */
    public void setAtributoUsuarioOperarPGM2(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(4, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(4, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * PGM3 is bit 5 of byte 1.
     */
    public boolean getAtributoUsuarioOperarPGM3(int atributoUsuario) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Changes bit 5 of byte 1 only.
     */
    public void setAtributoUsuarioOperarPGM3(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(5, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(5, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * PGM4 is bit 6 of byte 1.
     */
    public boolean getAtributoUsuarioOperarPGM4(int atributoUsuario) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Changes bit 6 of byte 1 only.
     */
    public void setAtributoUsuarioOperarPGM4(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(6, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(6, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * AcessoSMSTelApp is bit 7 of byte 1, the top permission bit.
     */
    public boolean getAtributoUsuarioAcessoSMSTelApp(int atributoUsuario) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Changes bit 7 of byte 1 only.
     */
    public void setAtributoUsuarioAcessoSMSTelApp(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(7, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(7, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Byte 0 of the user record holds bit 0 Ronda, bit 1 OperarEletrificador, bit 2
     * ReceberDiscagem and bit 3 ReceberSMS. This method reads bit 1.
     */
    public boolean getAtributoUsuarioOperarEletrificador(int atributoUsuario) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[0])) == 1;
    }

    /**
     * Changes bit 1 of byte 0 and leaves the permission and partition bytes as they were read.
     */
    public void setAtributoUsuarioOperarEletrificador(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[0]);

        if(status){
            atributosUsuario[0] = setBit(1, umAtributosUsuario, 1);
        }else{
            atributosUsuario[0] = setBit(1, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Ronda is bit 0 of byte 0.
     */
    public boolean getAtributoUsuarioRonda(int atributoUsuario) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[0])) == 1;
    }

    /**
     * Changes bit 0 of byte 0 only.
     */
    public void setAtributoUsuarioRonda(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[0]);

        if(status){
            atributosUsuario[0] = setBit(0, umAtributosUsuario, 1);
        }else{
            atributosUsuario[0] = setBit(0, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * ReceberSMS is bit 3 of byte 0.
     */
    public boolean getAtributoUsuarioReceberSMS(int atributoUsuario) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[0])) == 1;
    }

    /**
     * Changes bit 3 of byte 0 only.
     */
    public void setAtributoUsuarioReceberSMS(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[0]);

        if(status){
            atributosUsuario[0] = setBit(3, umAtributosUsuario, 1);
        }else{
            atributosUsuario[0] = setBit(3, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * ReceberDiscagem is bit 2 of byte 0.
     */
    public boolean getAtributoUsuarioReceberDiscagem(int atributoUsuario) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[0])) == 1;
    }

    /**
     * Changes bit 2 of byte 0 only.
     */
    public void setAtributoUsuarioReceberDiscagem(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[0]);

        if(status){
            atributosUsuario[0] = setBit(2, umAtributosUsuario, 1);
        }else{
            atributosUsuario[0] = setBit(2, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Returns the function index for remote-control button 1 to 4 of a user. The stored code
     * passes through normalizeFuncao first, so a stored 0x13 returns 7 while codes 0 to 4 come
     * back unchanged. Any other button number returns 0.
     */
    public int getFuncaoBotaoControleRemoto(int atributoUsuario, int funcaoBotao) {

        byte[] funcaoBotaoControleRemoto ;

        switch (funcaoBotao){
        case 1:
            funcaoBotaoControleRemoto = e2prom.getFuncaoBotao1ControleRemoto(atributoUsuario);
            funcaoBotaoControleRemoto = normalizeFuncao(funcaoBotaoControleRemoto);
            // The unsigned read keeps a code of 0x80 or above positive in the returned int.
            return Byte.toUnsignedInt(funcaoBotaoControleRemoto[0]);

        case 2:
            funcaoBotaoControleRemoto = e2prom.getFuncaoBotao2ControleRemoto(atributoUsuario);
            funcaoBotaoControleRemoto = normalizeFuncao(funcaoBotaoControleRemoto);
            return Byte.toUnsignedInt(funcaoBotaoControleRemoto[0]);

        case 3:
            funcaoBotaoControleRemoto = e2prom.getFuncaoBotao3ControleRemoto(atributoUsuario);
            funcaoBotaoControleRemoto = normalizeFuncao(funcaoBotaoControleRemoto);
            return Byte.toUnsignedInt(funcaoBotaoControleRemoto[0]);

        case 4:
            funcaoBotaoControleRemoto = e2prom.getFuncaoBotao4ControleRemoto(atributoUsuario);
            funcaoBotaoControleRemoto = normalizeFuncao(funcaoBotaoControleRemoto);
            return Byte.toUnsignedInt(funcaoBotaoControleRemoto[0]);

        }
        return 0;
    }

    // Maps stored function codes 0x11..0x17 to 5..11 in place
    private byte[] normalizeFuncao(byte[] funcaoBotaoControleRemoto) {

        // Java bytes are signed, so stored values 0x80 to 0xFF are negative and skip the switch.
        // Values 5 to 0x10, and those above 0x17, also come back unchanged.
        if (funcaoBotaoControleRemoto[0] >= 0x05){
            switch (funcaoBotaoControleRemoto[0]){
                case 0x11:
                    funcaoBotaoControleRemoto[0] = 0x5;
                    break;

                case 0x12:
                    funcaoBotaoControleRemoto[0] = 0x6;
                    break;

                case 0x13:
                    funcaoBotaoControleRemoto[0] = 0x7;
                    break;

                case 0x14:
                    funcaoBotaoControleRemoto[0] = 0x8;
                    break;

                case 0x15:
                    funcaoBotaoControleRemoto[0] = 0x9;
                    break;

                case 0x16:
                    funcaoBotaoControleRemoto[0] = 0xA;
                    break;

                case 0x17:
                    funcaoBotaoControleRemoto[0] = 0xB;
                    break;

            }
        }
        // Returns the same array that was passed in, changed in place.
        return funcaoBotaoControleRemoto;
    }
	/**
	 * Two bytes per stored time, hour then minute, matching the buffers the setHorario methods
	 * build.
	 */
	final int TAMANHO_HORARIO = 2;
		/**
		 * Inverse of the read mapping: choices 0 to 4 are stored as they are, and 5 to 11 become
		 * codes 17 to 23 (0x11 to 0x17). So choice 8 is stored as 20, and normalizeFuncao turns it
		 * back into 8. Other values keep their number, cut to eight bits. A button number outside
		 * 1 to 4 writes nothing.
		 */
		public void setFuncaoBotaoControleRemoto(int posicao, int tecla, int programacaoDaTecla  ) {

		//define a variável que irá receber o dado 
		byte[] valor = new byte[1];
		//as programações 5 a 11 são gravadas como os códigos 17 a 23
		switch (programacaoDaTecla){
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			break;
		case 5:
			programacaoDaTecla = 17;
			break;
		case 6:
			programacaoDaTecla = 18;
			break;		
		case 7:
			programacaoDaTecla = 19;
			break;
		case 8:
			programacaoDaTecla = 20;
			break;
		case 9:
			programacaoDaTecla = 21;
			break;
		case 10:
			programacaoDaTecla = 22;
			break;
		case 11:
			programacaoDaTecla = 23;
			break;
		}

		// The value is cast to byte, so only its low eight bits are kept.
		valor[0] =(byte) Util.getUtil().readUnsignedByte((byte)programacaoDaTecla);

		// tecla chooses which of the four button fields receives the byte.
		switch (tecla) {
		case 1:
			e2prom.setFuncaoBotao1ControleRemoto(posicao, valor);	
			break;
		case 2:
			e2prom.setFuncaoBotao2ControleRemoto(posicao, valor);	
			break;
		case 3:
			e2prom.setFuncaoBotao3ControleRemoto(posicao, valor);	
			break;
		case 4:
			e2prom.setFuncaoBotao4ControleRemoto(posicao, valor);	
			break;	

		}

	}


	/**
	 * Returns entry time 1 as a decimal string from 0 to 255.
	 */
	public String getTempoEntrada1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada1()[BASE_INDEX]));
	}

	/**
	 * Writes entry time 1 and returns the text the field should show. Empty input stores 60 but
	 * returns "", so the field stays blank. A number over 255 is refused: the stored value is
	 * written back and returned, so "300" with 45 stored returns "45". Negative input is cast to a
	 * byte, so "-1" stores 0xFF and reads back as 255. Non-numeric text makes Integer.parseInt
	 * throw NumberFormatException to the caller.
	 */
	public String setTempoEntrada1(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoEntrada1(valor);			
			// Cleared after the default is written, so the returned text differs from what is
			// stored.
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				// Taking the stored value keeps the write below harmless, since it rewrites the
				// same byte.
				dado = getTempoEntrada1();
			}
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoEntrada1(valor);
		}

		return  dado;
	}

	/**
	 * Reads entry time 2 the same way as entry time 1.
	 */
	public String getTempoEntrada2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada2()[BASE_INDEX]));
	}

	/**
	 * Same rules as setTempoEntrada1: empty input stores 60 and returns "", and a value over 255
	 * keeps and returns the stored value.
	 */
	public String setTempoEntrada2(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoEntrada2(valor);			
			dado = "";
		}else {

			if (Integer.parseInt(dado)>255) {
				dado = getTempoEntrada2();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoEntrada2(valor);
		}
		return  dado;
	}

	/**
	 * Returns exit time 1 as an unsigned decimal string.
	 */
	public String getTempoSaida1() { 
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida1()[BASE_INDEX]));
	}

	/**
	 * Same rules as the entry time setters, with a default of 60 for empty input.
	 */
	public String setTempoSaida1(String dado) {

		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoSaida1(valor);			
			dado = "";
		}else {

			if (Integer.parseInt(dado)>255) {
				dado = getTempoSaida1();
			}				

			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoSaida1(valor);
		}
		return  dado;
	}

	/**
	 * Returns exit time 2 as an unsigned decimal string.
	 */
	public String getTempoSaida2() {

		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida2()[BASE_INDEX]));
	}

	/**
	 * Same rules, with default 60, for exit time 2.
	 */
	public String setTempoSaida2(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoSaida2(valor);			
			dado = "";
		}else {

			if (Integer.parseInt(dado)>255) {
				dado = getTempoSaida2();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoSaida2(valor);
		}
		return  dado;

	}

	/**
	 * Returns the trigger time for the given position as an unsigned decimal string.
	 */
	public String getTempoDisparo(int posicao) {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoDisparo(posicao)[BASE_INDEX]));
	}

	/**
	 * Per-position version of the time setter. Empty input stores 0 rather than 60, and a value
	 * over 255 keeps the stored value for that position.
	 */
	public String setTempoDisparo(int posicao,String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoDisparo(posicao, valor);		
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoDisparo(posicao);
			}	
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoDisparo(posicao, valor);
		}

		return  dado;

	}

	/**
	 * Returns the ZonaInteligente time as an unsigned decimal string.
	 */
	public String getTempoZonaInteligente() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoZonaInteligente()[BASE_INDEX]));
	}

	/**
	 * Empty input stores 60; a value over 255 keeps the stored value.
	 */
	public String setTempoZonaInteligente(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoZonaInteligente(valor);				
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoZonaInteligente();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoZonaInteligente(valor);
		}

		return  dado;
	}

	/**
	 * Returns the unsigned decimal value of the TempoGerarEventoFaltaAC byte.
	 */
	public String getTempoGerarEventoFaltaAC() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaAC()[BASE_INDEX]));
	}

	/**
	 * Writes the field that getTempoGerarEventoFaltaAC reads. Empty input stores 1, and a value
	 * over 255 keeps the stored value.
	 */
	public String setTempoDeFaltaDeAC(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoGerarEventoFaltaAC(valor);		
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoGerarEventoFaltaAC();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoGerarEventoFaltaAC(valor);
		}

		return  dado;

	}

	/**
	 * Returns the unsigned decimal value of the TempoGerarEventoFaltaLinhaTelefonica byte.
	 */
	public String getTempoGerarEventoFaltaLinhaTelefonica() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaLinhaTelefonica()[BASE_INDEX]));
	}

	/**
	 * Empty input stores 1; a value over 255 keeps and returns the stored value.
	 */
	public String setTempoGerarFalhaDeLinhaTelefonica(String dado)  {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoGerarEventoFaltaLinhaTelefonica(valor);				
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoGerarEventoFaltaLinhaTelefonica();		
			}
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoGerarEventoFaltaLinhaTelefonica(valor);
		}

		return  dado;
	}

	/**
	 * Returns the raw stored byte. A frequency saved in minutes therefore comes back offset by
	 * 200, so 30 minutes reads as "230".
	 */
	public String getFrequenciaDeAutoTeste() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getFrequenciaDeAutoTeste()[BASE_INDEX]));
	}

	/**
	 * hora_minuto picks the unit: 0 means minutes, stored as the value plus 200, and anything else
	 * means hours, stored as is. In minutes, "30" stores 230 and returns "30". A minute value over
	 * 55 keeps the stored byte and returns it minus 200 when it is above 200, so "70" with 215
	 * stored returns "15". In hours, a value over 200 keeps the stored byte. Empty input stores 24
	 * in either unit and returns "".
	 */
	public String setFrequenciaDeAutoTeste(String dado,int hora_minuto) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "24";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setFrequenciaDeAutoTeste(valor);			
			dado = "";
		}else {
			// em minutos (hora_minuto == 0) o valor é gravado somado a 200
			String frequenciaDeAutoTeste;
			if (hora_minuto == 0) {
				if (Integer.parseInt(dado) > 55) {
					frequenciaDeAutoTeste = getFrequenciaDeAutoTeste();
					if (Integer.parseInt(frequenciaDeAutoTeste)>200) {
						dado = String.valueOf((Integer.parseInt(frequenciaDeAutoTeste)-200));	
					}else {
						dado = frequenciaDeAutoTeste;
					}

				}else {
					// Minutes 1 to 55 land on 201 to 255, above every accepted hour value, which
					// is why the readback subtracts 200 only above 200.
					frequenciaDeAutoTeste = String.valueOf(Integer.parseInt(dado)+200);
				}
			}else {
				// Hour values up to 200 stay below the 201..255 minute range.
				if (Integer.parseInt(dado) > 200) {
					frequenciaDeAutoTeste = getFrequenciaDeAutoTeste();
					dado = frequenciaDeAutoTeste;
				}else {
					frequenciaDeAutoTeste = dado;
				}

			}
			// Only the converted value is written; dado keeps the user-facing number returned
			// below.
			valor[BASE_INDEX] = (byte) (Integer.parseInt(frequenciaDeAutoTeste));
			e2prom.setFrequenciaDeAutoTeste(valor);
		}

		return  dado;
	}


	/**
	 * Returns the unsigned decimal value of the TesteMeioSecundario byte.
	 */
	public String getTesteMeioSecundario() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTesteMeioSecundario()[BASE_INDEX]));
	}

	/**
	 * Empty input stores 0; a value over 255 keeps the stored value.
	 */
	public String setTesteMeioSecundario(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTesteMeioSecundario(valor);					
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTesteMeioSecundario();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTesteMeioSecundario(valor);
		}

		return  dado;
	}


	/**
	 * Returns the unsigned value of the TempoExpirarSenha96 byte.
	 */
	public String getTempoExpirarSenha96() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha96()[BASE_INDEX]));
	}

	/**
	 * Empty input stores 1; a value over 255 keeps the stored value.
	 */
	public String setTempoExpirarSenha96(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha96(valor);				
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoExpirarSenha96();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha96(valor);
		}

		return  dado;
	}

	/**
	 * Returns the unsigned value of the TempoExpirarSenha97 byte.
	 */
	public String getTempoExpirarSenha97() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha97()[BASE_INDEX]));
	}

	/**
	 * Same rules as setTempoExpirarSenha96, with default 1.
	 */
	public String setTempoExpirarSenha97(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha97(valor);				
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoExpirarSenha97();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha97(valor);
		}

		return  dado;
	}

	/**
	 * Returns the unsigned value of the TempoExpirarSenha98 byte.
	 */
	public String getTempoExpirarSenha98() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha98()[BASE_INDEX]));
	}

	/**
	 * Same rules, with default 1.
	 */
	public String setTempoExpirarSenha98(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha98(valor);					
			dado = "";
		}else {

			if (Integer.parseInt(dado)>255) {
				dado = getTempoExpirarSenha98();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha98(valor);
		}

		return  dado;
	}

	/**
	 * Returns the unsigned value of the IntervaloRonda byte.
	 */
	public String getIntervaloRonda() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIntervaloRonda()[BASE_INDEX]));
	}

	/**
	 * Empty input stores 0; a value over 255 keeps the stored value.
	 */
	public String setIntervaloRonda(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setIntervaloRonda(valor);					
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getIntervaloRonda();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setIntervaloRonda(valor);
		}
		return  dado;

	}



	/**
	 * Returns the unsigned value of the DuracaoRonda byte.
	 */
	public String getDuracaoRonda() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getDuracaoRonda()[BASE_INDEX]));
	}

	/**
	 * Empty input stores 0; a value over 255 keeps the stored value.
	 */
	public String setDuracaoRonda(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setDuracaoRonda(valor);					
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getDuracaoRonda();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setDuracaoRonda(valor);
		}

		return  dado;
	}



	/**
	 * Returns the unsigned value of the TempoPortaAberta byte.
	 */
	public String getTempoPortaAberta() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoPortaAberta()[BASE_INDEX]));

	}

	/**
	 * Empty input stores 5; a value over 255 keeps the stored value.
	 */
	public String setTempoPortaAberta(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "5";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoPortaAberta(valor);						
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoPortaAberta();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoPortaAberta(valor);
		}

		return  dado;
	}


	/**
	 * Formats the two stored bytes as "HH:MM" by splitting the field's four hex digits after the
	 * second, so bytes 07 30 read as "07:30". The field is read twice, once for each half.
	 */
	public String getHorarioPrimeiroAutoTeste() throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(2,4);
	}

	/**
	 * Normalizes the input to a valid "HH:MM", then packs characters 0-1 into the hour byte and
	 * 3-4 into the minute byte, skipping the colon. The normalized text is returned so the caller
	 * can show what was stored; for example, "25:70" comes back as "23:59".
	 */
	public String setHorarioPrimeiroAutoTeste(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioPrimeiroAutoTeste(valor);
		return  dado;
	}

	/**
	 * Returns the Ronda start time, formatted as "HH:MM" from two bytes.
	 */
	public String getHorarioInicioRonda() throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(2,4);
	}

	/**
	 * Same normalize-and-pack steps as setHorarioPrimeiroAutoTeste.
	 */
	public String setHorarioInicioRonda(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioInicioRonda(valor);
		return  dado;

	}

	/**
	 * Returns the Ronda end time, formatted as "HH:MM".
	 */
	public String getHorarioFimRonda() throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(2,4);

	}

	/**
	 * Same normalize-and-pack steps, for the Ronda end time.
	 */
	public String setHorarioFimRonda(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioFimRonda(valor);
		return  dado;



	}


	/**
	 * Returns the arming time for one position as "HH:MM".
	 */
	public String getHorarioArme(int posicao) throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(2,4);


	}

	/**
	 * Normalizes and packs the arming time for one position.
	 */
	public String setHorarioArme(int posicao,String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioArme(posicao,valor);
		return  dado;

	}

	/**
	 * Returns one task's time as "HH:MM".
	 */
	public String getHoraTarefa(int posicao) throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(2,4);

	}

	/**
	 * Normalizes and packs one task's time; it pairs with getTipoTarefa and the day-bit accessors
	 * for the same position.
	 */
	public String setHoraTarefa(int posicao,String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHoraTarefa(posicao,valor);
		return  dado;

	}

	/**
	 * Returns a holiday date as "DD/MM": the first two digits are the day byte and the next two
	 * the month byte.
	 */
	public String getDataFeriado(int posicao) throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(0,2)+"/"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(2,4);

	}

	/**
	 * Runs the date through normalizarDiaMes, then packs characters 0-1 as the day and 3-4 as the
	 * month, skipping the slash. Input shorter than five characters makes normalizarDiaMes throw
	 * StringIndexOutOfBoundsException.
	 */
	public String setDataFeriado(int posicao,String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarDiaMes(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// dia
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// mês
		e2prom.setDataFeriado(posicao,valor);
		return  dado;

	}


	/**
	 * Returns the start of the auto-arm window as "HH:MM".
	 */
	public String getHorarioInicioAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(2,4);

	}

	/**
	 * Normalizes and packs the auto-arm start time.
	 */
	public String setHorarioInicioAutoArme(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioInicioAutoArme(valor);
		return  dado;

	}

	/**
	 * Returns the end of the auto-arm window as "HH:MM".
	 */
	public String getHorarioFimAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(2,4);

	}

	/**
	 * Normalizes and packs the auto-arm end time.
	 */
	public String setHorarioFimAutoArme(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioFimAutoArme(valor);
		return  dado;

	}



	/**
	 * Returns the unsigned value of the per-position AutoArmePorNaoMovimento byte.
	 */
	public String getAutoArmePorNaoMovimento(int posicao) {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getAutoArmePorNaoMovimento(posicao)[BASE_INDEX]));

	}

	/**
	 * Empty input stores 0; a value over 255 keeps the stored value for that position.
	 */
	public String setAutoArmePorNaoMovimento(int posicao,String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setAutoArmePorNaoMovimento(posicao, valor);					
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getAutoArmePorNaoMovimento(posicao);
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setAutoArmePorNaoMovimento(posicao, valor);
		}

		return  dado;

	}

	//  CALCULANDO HORA
	private Date toDate(byte[] dados) throws ParseException {
		// Rebuilds "HH:MM" from the two bytes, parses it with timeFormat and copies the
		// millisecond value into the shared Date. Digit pairs that are not numeric, such as "ff",
		// make parse throw ParseException.
		String hora = Util.getUtil().alterarNibbleParaString(dados).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(dados).substring(2,4);
		Date date  = timeFormat.parse(hora);
		time.setTime(date.getTime());
		return time;
	}

    /**
     * Bit index of Monday in the task day mask, the bit that getDiasTarefaSegunda reads.
     */
    final int POSICAO_SEGUNDA = 0x01;


    /**
     * Maps the stored task code to a list index. Codes 0 to 4 keep their value, 23 to 25 give 5 to
     * 7, 32 gives 8, 51 to 57 give 9 to 15, 64 gives 16, and 83 to 86 give 17 to 20. Any other
     * code reads as index 0, the same as code 0.
     */
    public int getTipoTarefa(int posicaoTarefaProgramada) {

        // Converts the task code stored in memory to the task type index
        switch (Byte.toUnsignedInt(e2prom.getTipoTarefa(posicaoTarefaProgramada)[0])) {

            case 0 :
                return 0;

            case 1 :
                return 1;

            case 2 :
                return 2;

            case 3 :
                return 3;

            case 4 :
                return 4;

            case 23 :
                return 5;

            case 24 :
                return 6;

            case 25 :
                return 7;

            case 32 :
                return 8;

            case 51 :
                return 9;

            case 52 :
                return 10;

            case 53 :
                return 11;

            case 54 :
                return 12;

            case 55 :
                return 13;

            case 56 :
                return 14;

            case 57 :
                return 15;

            case 64 :
                return 16;

            case 83 :
                return 17;

            case 84 :
                return 18;

            case 85 :
                return 19;

            case 86 :
                return 20;

            default:
                return 0;
        }
    }

    /**
     * Inverse of getTipoTarefa, so index 12 stores 54 and reads back as 12. An index outside 0 to
     * 20 stores code 0.
     */
    public void setTipoTarefa(int posicaoTarefaProgramada,  int programacaoTipoTarefa) {

        byte[] dados = new byte[1];

        // Converts the task type index to the task code stored in memory
        switch (programacaoTipoTarefa) {

            case 0:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0);
                break;

            case 1:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 1);
                break;

            case 2:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 2);
                break;

            case 3:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 3);
                break;

            case 4:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 4);
                break;

            case 5:
                // From index 5 onward the codes jump, so in every case below the index and the
                // stored code differ.
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 23);
                break;

            case 6:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 24);
                break;

            case 7:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 25);
                break;

            case 8:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 32);
                break;

            case 9:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 51);
                break;

            case 10:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 52);
                break;

            case 11:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 53);
                break;

            case 12:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 54);
                break;

            case 13:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 55);
                break;

            case 14:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 56);
                break;

            case 15:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 57);
                break;

            case 16:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 64);
                break;

            case 17:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 83);
                break;

            case 18:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 84);
                break;

            case 19:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 85);
                break;

            case 20:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 86);
                break;

            default:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0);
                break;
        }

        e2prom.setTipoTarefa(posicaoTarefaProgramada, dados);
    }

    /**
     * The task frequency byte is a day mask: bit 0 is Sunday through bit 6 Saturday, and bit 7
     * marks holidays. For example, a mask of 0x3E selects Monday to Friday. This method reads bit
     * 0.
     */
    public boolean getDiasTarefaDomingo(int posicaoTarefaProgramada) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    /**
     * Changes bit 0 of the mask in the array from getFrequenciaTarefa and passes that array back.
     */
    public void setDiasTarefaDomingo(int posicaoTarefaProgramada, boolean selecionado) {

        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(0, bits, 1);
        } else {
            frequenciaTarefa[0] = setBit(0, bits, 0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    /**
     * Monday is bit 1 of the mask.
     */
    public boolean getDiasTarefaSegunda(int posicaoTarefaProgramada) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    /**
     * Changes bit 1 only.
     */
    public void setDiasTarefaSegunda(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(1, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(1, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    /**
     * Tuesday is bit 2.
     */
    public boolean getDiasTarefaTerca(int posicaoTarefaProgramada) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    /**
     * Changes bit 2 only.
     */
    public void setDiasTarefaTerca(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(2, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(2, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    /**
     * Wednesday is bit 3.
     */
    public boolean getDiasTarefaQuarta(int posicaoTarefaProgramada) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    /**
     * Changes bit 3 only.
     */
    public void setDiasTarefaQuarta(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(3, bits, 1);
        } else {
            frequenciaTarefa[0] = setBit(3, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    /**
     * Thursday is bit 4.
     */
    public boolean getDiasTarefaQuinta(int posicaoTarefaProgramada) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    /**
     * Changes bit 4 only.
     */
    public void setDiasTarefaQuinta(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(4, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(4, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    /**
     * Friday is bit 5.
     */
    public boolean getDiasTarefaSexta(int posicaoTarefaProgramada) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    /**
     * Changes bit 5 only.
     */
    public void setDiasTarefaSexta(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(5, bits, 1);
        } else {
            frequenciaTarefa[0] = setBit(5, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    /**
     * Saturday is bit 6.
     */
    public boolean getDiasTarefaSabado(int posicaoTarefaProgramada) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    /**
     * Changes bit 6 only.
     */
    public void setDiasTarefaSabado(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(6, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(6, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    /**
     * The holiday flag is bit 7.
     */
    public boolean getDiasTarefaFeriado(int posicaoTarefaProgramada) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    /**
     * Changes bit 7 only; while it is set the mask is 0x80 or more.
     */
    public void setDiasTarefaFeriado(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(7, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(7, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }


    /**
     * Returns the stored time-zone byte as 0 to 255; the string round trip does not change the
     * value.
     */
    public int getTimeZone() {
        return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getTimeZone()[0]))));
    }

    /**
     * Keeps only the low eight bits of the argument, so 300 is stored as 44 and -3 is stored as
     * 253.
     */
    public void setTimeZone(int timeZone) {
        byte dados[] = new byte[1];

        dados[0] = (byte) Byte.toUnsignedInt((byte) timeZone);
        e2prom.setTimeZone(dados);
    }

    /**
     * Returns the SMS header with the 0xFF filler, seen as U+00FF, removed.
     */
    public String getCabecalhoSMS() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getCabecalhoSMS()).replace("\u00ff", "");
    }

    /**
     * Writes a nine-byte, 0xFF-padded field; a header longer than nine encoded bytes makes
     * arraycopy throw.
     */
    public void setCabecalhoSMS(String cabecalhoSMS) {
        byte[] dados =  {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
         (byte)0xff, (byte)0xff, (byte)0xff};

        byte[] novaMensagem = cabecalhoSMS.getBytes();

        System.arraycopy(novaMensagem, 0, dados, 0, novaMensagem.length);

        e2prom.setCabecalhoSMS(dados);
    }

    /**
     * Returns the notification serial number text for the position, with the filler removed.
     */
    public String getNumeroSerieNotificacao(int posicaoNumeroSerie) {
       return Util.getUtil().converterArrayByteParaString(e2prom.getNumeroSerieNotificacao(posicaoNumeroSerie)).replace("\u00ff", "");
    }

    /**
     * Writes a nine-byte, 0xFF-padded field for each position.
     */
    public void setNumeroSerieNotificacao(int posicaoNumeroSerie, String numeroSerie) {
        byte[] dados =  {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
                (byte)0xff, (byte)0xff, (byte)0xff};

        byte[] novaMensagem = numeroSerie.getBytes();

        System.arraycopy(novaMensagem, 0, dados, 0, novaMensagem.length);

        e2prom.setNumeroSerieNotificacao(posicaoNumeroSerie, dados);
    }

    /**
     * Reads the 12-byte number field as 24 hex digits, drops every "f" padding digit, then maps b,
     * c and d to *, # and the comma. So bytes 11 B2 3F FF and so on read as "11*23".
     */
    public String getTelefone(int posicaoNumero) {

        String numero = Util.getUtil().alterarNibbleParaString(e2prom.getTelefone(posicaoNumero));
        numero = numero.replace("f", "");
        numero = converterCaracteresTelefone(numero, true);
        return numero;
    }

    /**
     * Inverse of getTelefone: dial characters become B, C and D, the text is padded with F to 24
     * characters, and each pair of characters is packed into one of the 12 bytes. So "0800*1"
     * becomes "0800B1" followed by eighteen F characters. Only the first 24 characters are stored.
     */
    public void setTelefone(int posicaoNumero, String numero) {

        numero = converterCaracteresTelefone(numero, false);

        byte dados[] = new byte[] {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
                (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff};

        while (numero.length() < 24) {
            numero = numero.concat("F");
        }

        // Pair i covers characters 2i and 2i+1, so twelve passes consume all 24 characters.
        for (int i=0; i<dados.length; i++) {
            String p1 = numero.substring((2*i), (2*i)+1);
            String p2 = numero.substring((2*i)+1, (2*i)+2);

            dados[i] = Util.getUtil().alterarStringParaNibble(p1, p2);
        }

        e2prom.setTelefone(posicaoNumero, dados);
    }

    // Maps the nibble digits b, c, d to the dial characters *, #, "," and back
    private String converterCaracteresTelefone(String numero, boolean Isfiltro) {

        // Reading uses lowercase letters, matching the lowercase "f" removed by the getters.
        // Writing uses uppercase, matching the F padding added by the setters.
        if (Isfiltro) {
            numero = numero.replace("b","*");
            numero = numero.replace("c","#");
            numero = numero.replace("d",",");
        } else {
            numero = numero.replace("*", "B");
            numero = numero.replace("#", "C");
            numero = numero.replace(",", "D");
        }

        return numero;
    }

    /**
     * Same decoding as getTelefone, for the first reporting number.
     */
    public String getTelefoneReporte1() {

        String numero = Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte1());
        numero = numero.replace("f", "");
        numero = converterCaracteresTelefone(numero, true);

        return numero;
    }

    /**
     * Same 24-digit packing as setTelefone, for the first reporting number.
     */
    public void setTelefoneReporte1(String numero) {

        numero = converterCaracteresTelefone(numero, false);

        byte dados[] = new byte[] {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
                (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff};

        while (numero.length() < 24) {
            numero = numero.concat("F");
        }

        for (int i=0; i<dados.length; i++) {
            String p1 = numero.substring((2*i), (2*i)+1);
            String p2 = numero.substring((2*i)+1, (2*i)+2);

            dados[i] = Util.getUtil().alterarStringParaNibble(p1, p2);
        }

        e2prom.setTelefoneReporte1(dados);
    }

    /**
     * Same decoding as getTelefone, for the second reporting number.
     */
    public String getTelefoneReporte2() {

        String numero = Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte2());
        numero = numero.replace("f", "");
        numero = converterCaracteresTelefone(numero, true);

        return numero;
    }

    /**
     * Same 24-digit packing as setTelefone, for the second reporting number.
     */
    public void setTelefoneReporte2(String numero) {

        numero = converterCaracteresTelefone(numero, false);

        byte dados[] = new byte[] {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
                (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff};

        while (numero.length() < 24) {
            numero = numero.concat("F");
        }

        for (int i=0; i<dados.length; i++) {
            String p1 = numero.substring((2*i), (2*i)+1);
            String p2 = numero.substring((2*i)+1, (2*i)+2);

            dados[i] = Util.getUtil().alterarStringParaNibble(p1, p2);
        }

        e2prom.setTelefoneReporte2(dados);
    }

    /**
     * Each position has a dialer option byte: bits 0 to 3 are partitions A to D, bit 4
     * LinhaTelefonica, bit 5 SMS, bit 6 Eletrificador and bit 7 ModuloGPRS. This method reads bit
     * 0.
     */
    public boolean getOpcoesDiscadoraParticaoA(int posicao) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    /**
     * Changes bit 0 in the array from getOpcoesDiscadora and passes the array back.
     */
    public void setOpcoesDiscadoraParticaoA(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(0, bits, 1);
        } else {
            dados[0] = setBit(0, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    /**
     * Partition B is bit 1.
     */
    public boolean getOpcoesDiscadoraParticaoB(int posicao) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    /**
     * Changes bit 1 only.
     */
    public void setOpcoesDiscadoraParticaoB(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(1, bits,1);
        } else {
            dados[0] = setBit(1, bits,0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    /**
     * Partition C is bit 2.
     */
    public boolean getOpcoesDiscadoraParticaoC(int posicao) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    /**
     * Changes bit 2 only.
     */
    public void setOpcoesDiscadoraParticaoC(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(2, bits,1);
        } else {
            dados[0] = setBit(2, bits,0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    /**
     * Partition D is bit 3.
     */
    public boolean getOpcoesDiscadoraParticaoD(int posicao) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    /**
     * Changes bit 3 only.
     */
    public void setOpcoesDiscadoraParticaoD(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(3, bits,1);
        } else {
            dados[0] = setBit(3, bits,0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    /**
     * Eletrificador is bit 6, out of order with the bit 4 and bit 5 accessors that follow.
     */
    public boolean getOpcoesDiscadoraEletrificador(int posicao) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    /**
     * Changes bit 6 only.
     */
    public void setOpcoesDiscadoraEletrificador(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(6, bits, 1);
        } else {
            dados[0] = setBit(6, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    /**
     * LinhaTelefonica is bit 4.
     */
    public boolean getOpcoesDiscadoraLinhaTelefonica(int posicao) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    /**
     * Changes bit 4 only.
     */
    public void setOpcoesDiscadoraLinhaTelefonica(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(4, bits, 1);
        } else {
            dados[0] = setBit(4, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    /**
     * SMS is bit 5.
     */
    public boolean getOpcoesDiscadoraSMS(int posicao) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    /**
     * Changes bit 5 only.
     */
    public void setOpcoesDiscadoraSMS(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(5, bits, 1);
        } else {
            dados[0] = setBit(5, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    /**
     * ModuloGPRS is bit 7.
     */
    public boolean getOpcoesDiscadoraModuloGPRS(int posicao) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    /**
     * Changes bit 7 only.
     */
    public void setOpcoesDiscadoraModuloGPRS(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(7, bits, 1);
        } else {
            dados[0] = setBit(7, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }


    /**
     * Returns the first APN text with the 0xFF filler removed.
     */
    public String getAPN1ConectarOperadora() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getAPN1ConectarOperadora()).replace("\u00ff", "");
    }


	//Pegar e setar dados do app
	public void setAPN1ConectarOperadora(String dado) {
		// Builds a 36-byte field pre-filled with 0xFF and copies the APN to its front; text longer
		// than 36 encoded bytes makes arraycopy throw.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF};
				byte[] bytes = dado.getBytes();
				System.arraycopy(bytes, 0, buffer, 0, bytes.length);
				e2prom.setAPN1ConectarOperadora(buffer);
	}

	/**
	 * Returns the second APN, cleaned the same way.
	 */
	public String getAPN2ConectarOperadora() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getAPN2ConectarOperadora()).replace("ÿ", "");
	}

	public void setAPN2ConectarOperadora(String dado) {
		// Same 36-byte padded layout, for the second APN.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF};
				byte[] bytes = dado.getBytes();
				System.arraycopy(bytes, 0, buffer, 0, bytes.length);
				e2prom.setAPN2ConectarOperadora(buffer);
	}

	/**
	 * Returns the first destination address text with the filler removed.
	 */
	public String getIP1Destino() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getIP1Destino()).replace("ÿ", "");
	}

	public void setIP1Destino(String nome) {
		// Builds a 41-byte padded field for the first destination address.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF};
				byte[] bytes = nome.getBytes();
				System.arraycopy(bytes, 0, buffer, 0, bytes.length);
				e2prom.setIP1Destino(buffer);
	}

	/**
	 * Returns the first login text with the filler removed.
	 */
	public String getLoginConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getLoginConectarOperadora1()).replace("ÿ", "");
	}

	public void setLoginConectarOperadora1(String nome) {
		// Builds a 12-byte padded field for the first login.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF};
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, buffer, 0, bytes.length);
		e2prom.setLoginConectarOperadora1(buffer);
	}

	/**
	 * Returns the second destination address text with the filler removed.
	 */
	public String getIP2Destino() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getIP2Destino()).replace("ÿ", "");
	}

	public void setIP2Destino(String nome) {
		// Builds a 41-byte padded field for the second destination address.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF};
				byte[] bytes = nome.getBytes();
				System.arraycopy(bytes, 0, buffer, 0, bytes.length);
				e2prom.setIP2Destino(buffer);
	}

	/**
	 * Returns the second login text with the filler removed.
	 */
	public String getLoginConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getLoginConectarOperadora2()).replace("ÿ", "");
	}

	public void setLoginConectarOperadora2(String nome) {
		// Builds a 12-byte padded field for the second login.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF};
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, buffer, 0, bytes.length);
		e2prom.setLoginConectarOperadora2(buffer);
	}

	/**
	 * Returns the first operator password text with the filler removed.
	 */
	public String getSenhaConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getSenhaConectarOperadora1()).replace("ÿ", "");
	}

	public void setSenhaConectarOperadora1(String nome) {
		// Builds a 12-byte padded field for the first operator password.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF};
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, buffer, 0, bytes.length);
		e2prom.setSenhaConectarOperadora1(buffer);
	}

	/**
	 * Returns the second operator password text with the filler removed.
	 */
	public String getSenhaConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getSenhaConectarOperadora2()).replace("ÿ", "");
	}

	public void setSenhaConectarOperadora2(String nome) {
		// Builds a 12-byte padded field for the second operator password.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF};
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, buffer, 0, bytes.length);
		e2prom.setSenhaConectarOperadora2(buffer);
	}
	
	/**
	 * Returns the first octet of the four-byte panel address, as 0 to 255.
	 */
	public String getIPCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0]));
	}

	/**
	 * Edits one octet in the array from getIPCentral and writes the array back, so the other three
	 * octets are kept. Empty input stores 0 and returns "". A value over 255 writes nothing and
	 * returns the stored octet. Otherwise, for example, "192" stores 0xC0, which reads back as
	 * 192. Non-numeric input throws NumberFormatException.
	 */
	public String setIPCentral1(String dado) {
		
		byte[] ipCentral;		
		ipCentral = e2prom.getIPCentral();
		
		if(dado.length()==0) {
			dado = "0";
			ipCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getIPCentral1();
		}else {
			ipCentral[0]=(byte)Integer.parseInt(dado);
	 	    e2prom.setIPCentral(ipCentral);
		}
		return dado;
	}
	
	/**
	 * Returns the second octet of the panel address.
	 */
	public String getIPCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[1]));
	}

	/**
	 * Same rules as setIPCentral1, applied to octet 1.
	 */
	public String setIPCentral2(String dado) {
		byte[] ipCentral;		
		ipCentral = e2prom.getIPCentral();
		
		if(dado.length()==0) {
			dado = "0";
			ipCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getIPCentral2();
		}else {
			ipCentral[1]=(byte)Integer.parseInt(dado);
	 	    e2prom.setIPCentral(ipCentral);
		}
		return dado;
	}
	
	
	/**
	 * Returns the third octet of the panel address.
	 */
	public String getIPCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[2]));
	}

	/**
	 * Same rules, applied to octet 2.
	 */
	public String setIPCentral3(String dado) {
		byte[] ipCentral;		
		ipCentral = e2prom.getIPCentral();
		
		if(dado.length()==0) {
			dado = "0";
			ipCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getIPCentral3();
		}else {
			ipCentral[2]=(byte)Integer.parseInt(dado);
	 	    e2prom.setIPCentral(ipCentral);
		}
		return dado;
	}
	
	/**
	 * Returns the fourth octet of the panel address.
	 */
	public String getIPCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[3]));
	}

	/**
	 * Same rules, applied to octet 3.
	 */
	public String setIPCentral4(String dado) {
		byte[] ipCentral;		
		ipCentral = e2prom.getIPCentral();
		
		if(dado.length()==0) {
			dado = "0";
			ipCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getIPCentral4();
		}else {
			ipCentral[3]=(byte)Integer.parseInt(dado);
	 	    e2prom.setIPCentral(ipCentral);
		}
		return dado;
	}
	
	
	/**
	 * Returns the first octet of the four-byte mask.
	 */
	public String getMascaraCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0]));
	}

	/**
	 * Same rules as setIPCentral1, applied to mask octet 0; the other three octets are written
	 * back as they were read.
	 */
	public String setMascaraCentral1(String dado) {
		byte[] mascaraCentral;		
		mascaraCentral = e2prom.getMascaraCentral();
		
		if(dado.length()==0) {
			dado = "0";
			mascaraCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getMascaraCentral1();
		}else {
			mascaraCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	/**
	 * Returns the second mask octet.
	 */
	public String getMascaraCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[1]));
	}

	/**
	 * Same rules, applied to mask octet 1.
	 */
	public String setMascaraCentral2(String dado) {
		byte[] mascaraCentral;		
		mascaraCentral = e2prom.getMascaraCentral();
		
		if(dado.length()==0) {
			dado = "0";
			mascaraCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getMascaraCentral2();
		}else {
			mascaraCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	/**
	 * Returns the third mask octet.
	 */
	public String getMascaraCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[2]));
	}

	/**
	 * Same rules, applied to mask octet 2.
	 */
	public String setMascaraCentral3(String dado) {
		byte[] mascaraCentral;		
		mascaraCentral = e2prom.getMascaraCentral();
		
		if(dado.length()==0) {
			dado = "0";
			mascaraCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getMascaraCentral3();
		}else {
			mascaraCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	/**
	 * Returns the fourth mask octet.
	 */
	public String getMascaraCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[3]));
	}

	/**
	 * Same rules, applied to mask octet 3.
	 */
	public String setMascaraCentral4(String dado) {
		byte[] mascaraCentral;		
		mascaraCentral = e2prom.getMascaraCentral();
		
		if(dado.length()==0) {
			dado = "0";
			mascaraCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getMascaraCentral4();
		}else {
			mascaraCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	
	/**
	 * Returns the first gateway octet.
	 */
	public String getGatewayCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0]));
	}

	/**
	 * Same octet rules as setIPCentral1, applied to gateway octet 0.
	 */
	public String setGatewayCentral1(String dado) {
		byte[] gatewayCentral;		
		gatewayCentral = e2prom.getGatewayCentral();
		
		if(dado.length()==0) {
			dado = "0";
			gatewayCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getGatewayCentral1();
		}else {
			gatewayCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	/**
	 * Returns the second gateway octet.
	 */
	public String getGatewayCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[1]));
	}

	/**
	 * Same rules, applied to gateway octet 1.
	 */
	public String setGatewayCentral2(String dado) {
		byte[] gatewayCentral;		
		gatewayCentral = e2prom.getGatewayCentral();
		
		if(dado.length()==0) {
			dado = "0";
			gatewayCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getGatewayCentral2();
		}else {
			gatewayCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	/**
	 * Returns the third gateway octet.
	 */
	public String getGatewayCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[2]));
	}

	/**
	 * Same rules, applied to gateway octet 2.
	 */
	public String setGatewayCentral3(String dado) {
		byte[] gatewayCentral;		
		gatewayCentral = e2prom.getGatewayCentral();
		
		if(dado.length()==0) {
			dado = "0";
			gatewayCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getGatewayCentral3();
		}else {
			gatewayCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	/**
	 * Returns the fourth gateway octet.
	 */
	public String getGatewayCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[3]));
	}

	/**
	 * Same rules, applied to gateway octet 3.
	 */
	public String setGatewayCentral4(String dado) {
		byte[] gatewayCentral;		
		gatewayCentral = e2prom.getGatewayCentral();
		
		if(dado.length()==0) {
			dado = "0";
			gatewayCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getGatewayCentral4();
		}else {
			gatewayCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	
	/**
	 * Returns the first octet of the DDNS server address.
	 */
	public String getServidorDDNS1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[0]));
	}

	/**
	 * Same octet rules, applied to DDNS octet 0.
	 */
	public String setServidorDDNS1(String dado) {
		byte[] servidorDDNS;		
		servidorDDNS = e2prom.getServidorDDNS();
		
		if(dado.length()==0) {
			dado = "0";
			servidorDDNS[0]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getServidorDDNS1();
		}else {
			servidorDDNS[0]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
		}
		
		return dado;
	}
	
	/**
	 * Returns the second DDNS octet.
	 */
	public String getServidorDDNS2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[1]));
	}

	/**
	 * Same rules, applied to DDNS octet 1.
	 */
	public String setServidorDDNS2(String dado) {
		byte[] servidorDDNS;		
		servidorDDNS = e2prom.getServidorDDNS();
		
		if(dado.length()==0) {
			dado = "0";
			servidorDDNS[1]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getServidorDDNS2();
		}else {
			servidorDDNS[1]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
		}
		
		return dado;
	}
	
	/**
	 * Returns the third DDNS octet.
	 */
	public String getServidorDDNS3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[2]));
	}

	/**
	 * Same rules, applied to DDNS octet 2.
	 */
	public String setServidorDDNS3(String dado) {
		byte[] servidorDDNS;		
		servidorDDNS = e2prom.getServidorDDNS();
		
		if(dado.length()==0) {
			dado = "0";
			servidorDDNS[2]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getServidorDDNS3();
		}else {
			servidorDDNS[2]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
		}
		
		return dado;
	}
	
	/**
	 * Returns the fourth DDNS octet.
	 */
	public String getServidorDDNS4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[3]));
	}

	/**
	 * Same rules, applied to DDNS octet 3.
	 */
	public String setServidorDDNS4(String dado) {
		byte[] servidorDDNS;		
		servidorDDNS = e2prom.getServidorDDNS();
		
		if(dado.length()==0) {
			dado = "0";
			servidorDDNS[3]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getServidorDDNS4();
		}else {
			servidorDDNS[3]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
		}
		
		return dado;
	}
	
	/**
	 * Reads the two-byte port as four decimal digits and drops any "f" padding. An unset field
	 * (0xFFFF) returns an empty string, and port 80 returns "0080".
	 */
	public String getPortaEthernetSaida() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPortaEthernetSaida()).replace("f", "");
	}

	/**
	 * Left-pads the port with zeros to four digits and packs two digits per byte. Empty input
	 * leaves both bytes at 0xFF, which clears the field. Only the first four characters are used,
	 * so "12345" stores 1234; four digits is the limit.
	 */
	public void setPortaEthernetSaida(String porta) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(porta.length()>0) {
			while(porta.length()<4) {
				porta= "0"+porta;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		
		e2prom.setPortaEthernetSaida(buffer);
		
	}
	
	
	/**
	 * Returns the app port, in the same four-digit packed form as the Ethernet port.
	 */
	public String getPortaAppMobile() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPortaAppMobile()).replace("f", "");
	}

	/**
	 * Same padding and packing as setPortaEthernetSaida; empty input clears the field to 0xFFFF.
	 */
	public void setPortaAppMobile(String porta) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(porta.length()>0) {
			
			while(porta.length()<4) {
				porta= "0"+porta;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		
		e2prom.setPortaAppMobile(buffer);
		
	}
	

	
	

	/**
	 * Stored ring counts above 15 read as 15.
	 */
	public int getNumeroRings() {
		int numero = Byte.toUnsignedInt(e2prom.getNumeroRings()[0]);
		if(numero>15) {
			numero = 15;
		}
		return numero;
	}

	/**
	 * Writes the low eight bits with no range check; values above 15 read back as 15.
	 */
	public void setNumeroRings(int numeroDeRings) {
		byte[] buffer = new byte[1];
		buffer[0] = (byte) numeroDeRings;
		e2prom.setNumeroRings(buffer);
	}

	/**
	 * Returns the first PIN as up to four digits; an unset field reads as empty.
	 */
	public String getPIN1() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPIN1()).replace("f", "");
	}

	/**
	 * Zero-pads the PIN to four digits and packs it; empty input stores 0xFFFF.
	 */
	public void setPIN1(String pin) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(pin.length()>0) {
			while(pin.length()<4) {
				pin= "0"+pin;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
		}
		
		e2prom.setPIN1(buffer);

	}

	/**
	 * Returns the second PIN, in the same format.
	 */
	public String getPIN2() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPIN2()).replace("f", "");
	}

	/**
	 * Same packing as setPIN1.
	 */
	public void setPIN2(String pin) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(pin.length()>0) {
			while(pin.length()<4) {
				pin= "0"+pin;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
		}
		
		
		e2prom.setPIN2(buffer);

	}

	/**
	 * Returns the first destination port as four digits, with the padding removed.
	 */
	public String getPortaDestino1() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino1()).replace("f", "");
	}

	/**
	 * Same four-digit packing as the other port setters; empty input clears the field.
	 */
	public void setPortaDestino1(String porta) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(porta.length()>0) {
			while(porta.length()<4) {
				porta= "0"+porta;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		e2prom.setPortaDestino1(buffer);

	}

	/**
	 * Returns the second destination port.
	 */
	public String getPortaDestino2() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino2()).replace("f", "");
	}

	/**
	 * Same packing, for the second destination port.
	 */
	public void setPortaDestino2(String porta) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(porta.length()>0) {
			while(porta.length()<4) {
				porta= "0"+porta;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		e2prom.setPortaDestino2(buffer);

	}
	
	/**
	 * Returns the DDNS domain name text with the filler removed.
	 */
	public String getNomeDominioDDNS() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDominioDDNS()).replace("ÿ", "");
	}

	public void setNomeDominioDDNS(String nome) {
		// Builds a 32-byte field filled with 0xFF; a longer name makes arraycopy throw.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setNomeDominioDDNS(aux);
	}

	/**
	 * Returns the DDNS password text with the filler removed.
	 */
	public String getSenhaDominioDDNS() {
		String retorno = Util.getUtil().converterArrayByteParaString(this.e2prom.getSenhaDominioDDNS());
		retorno = retorno.replace("\u00ff", "");
		return retorno;
	}

	public void setSenhaDominioDDNS(String nome) {
		// Builds a 12-byte padded field.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setSenhaDominioDDNS(aux);
	}

	/**
	 * Returns the Wi-Fi SSID text with the filler removed.
	 */
	public String getSSIDWiFi() {
		String retorno = Util.getUtil().converterArrayByteParaString(this.e2prom.getSSIDWiFi());
		retorno = retorno.replace("\u00ff", "");
		return retorno;
	}

	public void setSSIDWiFi(String nome) {
		// Builds a 32-byte padded field for the SSID.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setSSIDWiFi(aux);
	}

	/**
	 * Returns the NTP server text with the filler removed.
	 */
	public String getServidorNTP() {
		String retorno = Util.getUtil().converterArrayByteParaString(this.e2prom.getServidorNTP());
		retorno = retorno.replace("\u00ff", "");
		return retorno;
	}

	public void setServidorNTP(String nome) {
		// Builds a 32-byte padded field for the NTP server.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setServidorNTP(aux);
	}

	/**
	 * Returns the Wi-Fi password text with the filler removed.
	 */
	public String getSenhaWiFi() {
		String retorno = Util.getUtil().converterArrayByteParaString(this.e2prom.getSenhaWiFi());
		retorno = retorno.replace("\u00ff", "");
		return retorno;
	}

	public void setSenhaWiFi(String nome) {
		// Builds a 24-byte padded field for the Wi-Fi password.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setSenhaWiFi(aux);
	}

	/**
	 * Byte 1 of the Reporte field holds bit 0 LinhaTelefonica, bit 1 GPRS, bit 2 Ethernet, bit 3
	 * DiscarNoDisparo, bit 4 SMSNoDispado, bit 5 SMSNoArmeDesarme, bit 6 InverterPrioridade and
	 * bit 7 ModoDuplo; bit 0 of byte 0 is DHCP. This method reads bit 2 of byte 1.
	 */
	public boolean getReporteViaEthernet() {
		return getBit(2, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	/**
	 * Formats the stored address as eight colon-separated groups of four hex digits, so
	 * "20010db8..." becomes "2001:0db8:...". A field that is all ones or all zeros shows dashes
	 * instead.
	 */
	public String getIPV6() {

		// Overwritten in both branches below.
		String ipv6Completo = null;

		String ipv6 = Util.getUtil().alterarNibbleParaString(this.e2prom.getIPV6()).trim();

		// All ones or all zeros means the address was never set, so a dash placeholder is shown
		// instead.
		// The trailing colon the regex leaves after the eighth group is cut.
		if (!"ffffffffffffffffffffffffffffffff".equals(ipv6) && !"00000000000000000000000000000000".equals(ipv6)) {
			// The pattern adds a colon after every four characters, so 32 digits yield eight
			// groups.
			ipv6Completo = ipv6.replaceAll("(....)", "$1:");
			ipv6Completo = ipv6Completo.substring(0, ipv6Completo.length() - 1);
		} else
			ipv6Completo = "----:----:----:----:----:----:----:----";

		return ipv6Completo;
	}

	/**
	 * Changes bit 2 of Reporte byte 1 and writes both bytes back, with byte 0 as it was read.
	 */
	public void setReporteViaEthernet(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(2, byte1, 1);
		else
			buffer[1] = setBit(2, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	/**
	 * GPRS reporting is bit 1 of byte 1.
	 */
	public boolean getReporteViaGPRS() {
		return getBit(1, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	/**
	 * Changes bit 1 of byte 1 only.
	 */
	public void setReporteViaGPRS(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(1, byte1, 1);
		else
			buffer[1] = setBit(1, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	/**
	 * LinhaTelefonica reporting is bit 0 of byte 1.
	 */
	public boolean getReporteViaLinhaTelefonica() {
		return getBit(0, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	/**
	 * Changes bit 0 of byte 1 only.
	 */
	public void setReporteViaLinhaTelefonica(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(0, byte1, 1);
		else
			buffer[1] = setBit(0, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	// REPORTE BIT 7
	public boolean getReporteModoDuplo() {
		return getBit(7, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	/**
	 * Changes bit 7 of byte 1 only.
	 */
	public void setReporteModoDuplo(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(7, byte1, 1);
		else
			buffer[1] = setBit(7, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	// REPORTE BIT 6
	public boolean getReporteInverterPrioridade() {
		return getBit(6, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	/**
	 * Changes bit 6 of byte 1 only.
	 */
	public void setReporteInverterPrioridade(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(6, byte1, 1);
		else
			buffer[1] = setBit(6, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	/**
	 * DHCP is the only flag read from byte 0 of Reporte here.
	 */
	public boolean getReporteHabilitarDHCP() {
		return getBit(0, Byte.toUnsignedInt(this.e2prom.getReporte()[0])) == 1;
	}

	/**
	 * Changes bit 0 of byte 0 and leaves the reporting flags in byte 1 as they were read.
	 */
	public void setReporteHabilitarDHCP(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[0]);

		if (selecionado)
			buffer[0] = setBit(0, byte0, 1);
		else
			buffer[0] = setBit(0, byte0, 0);

		this.e2prom.setReporte(buffer);

	}

	/**
	 * SMSNoDispado is bit 4 of Reporte byte 1.
	 */
	public boolean getOpcoesDiscSMSNoDispado() {
		return getBit(4, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	/**
	 * Changes bit 4 of byte 1 only.
	 */
	public void setOpcoesDiscSMSNoDispado(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(4, byte1, 1);
		else
			buffer[1] = setBit(4, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	/**
	 * SMSNoArmeDesarme is bit 5 of byte 1.
	 */
	public boolean getOpcoesDiscSMSNoArmeDesarme() {
		return getBit(5, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	/**
	 * Changes bit 5 of byte 1 only.
	 */
	public void setOpcoesDiscSMSNoArmeDesarme(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(5, byte1, 1);
		else
			buffer[1] = setBit(5, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	/**
	 * DiscarNoDisparo is bit 3 of byte 1.
	 */
	public boolean getOpcoesDiscSMSDiscarNoDisparo() {
		return getBit(3, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	/**
	 * Changes bit 3 of byte 1 only.
	 */
	public void setOpcoesDiscSMSDiscarNoDisparo(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(3, byte1, 1);
		else
			buffer[1] = setBit(3, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	/**
	 * AcessoRemoto byte 0 holds bit 0 HabilitarAcessoSMS, bit 1 HabilitarAcessoTelefonico, bit 2
	 * StatusPorChamada, bit 3 AcessoViaAplicativo, bit 4 HabilitarAcessoViaNuvem, bit 5
	 * HabilitarNotificacao and bit 6 AcessoViaProgramadorRemoto. This method reads bit 0.
	 */
	public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
		return getBit(0, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	/**
	 * Changes bit 0 of AcessoRemoto byte 0 only.
	 */
	public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(0, byte0, 1);
		else
			buffer[0] = setBit(0, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	/**
	 * Reads bit 1 of AcessoRemoto byte 0.
	 */
	public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
		return getBit(1, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	/**
	 * Changes bit 1 only.
	 */
	public void setOpcoesDiscSMSHabilitarAcessoTelefonico(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(1, byte0, 1);
		else
			buffer[0] = setBit(1, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	/**
	 * Reads bit 2 of AcessoRemoto byte 0.
	 */
	public boolean getOpcoesDiscSMSStatusPorChamada() {
		return getBit(2, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	/**
	 * Changes bit 2 only.
	 */
	public void setOpcoesDiscSMSStatusPorChamada(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(2, byte0, 1);
		else
			buffer[0] = setBit(2, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// APLICATIVO BIT 6
	public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
		return getBit(6, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	/**
	 * Changes bit 6 of AcessoRemoto byte 0 only.
	 */
	public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(6, byte0, 1);
		else
			buffer[0] = setBit(6, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// APLICATIVO BIT 3
	public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
		return getBit(3, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	/**
	 * Changes bit 3 only.
	 */
	public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(3, byte0, 1);
		else
			buffer[0] = setBit(3, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// APLICATIVO BIT 5
	public boolean getOpcoesAppProgramadorHabilitarNotificacao() {
		return getBit(5, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	/**
	 * Changes bit 5 only.
	 */
	public void setOpcoesAppProgramadorHabilitarNotificacao(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(5, byte0, 1);
		else
			buffer[0] = setBit(5, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// APLICATIVO BIT 4
	public boolean getOpcoesAppProgramadorHabilitarAcessoViaNuvem() {
		return getBit(4, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	/**
	 * Changes bit 4 only.
	 */
	public void setOpcoesAppProgramadorHabilitarAcessoViaNuvem(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(4, byte0, 1);
		else
			buffer[0] = setBit(4, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// NIVEL DTMF
	public int getNivelDTMF() {
		// The stored level is one above the list index: a stored 3 returns 2, and a stored 0
		// returns -1.
		return (Byte.toUnsignedInt(this.e2prom.getNivelDTMF()[0]) - 1);
	}

	/**
	 * Stores the index plus one, so index 2 is saved as 3; the sum is cast to a byte.
	 */
	public void setNivelDTMF(int dado) {
		byte[] aux = new byte[1];
		aux[0] = (byte) (dado + 1);
		this.e2prom.setNivelDTMF(aux);
	}

	// OPCOES TECLADO
	public boolean getOpcoesTecladoParticao(int posicao, int particao) {
		// Keypad partitions use the same split as the user record: partitions 1 to 8 are bits 0 to
		// 7 of byte 3, and partitions 9 to 16 are bits 0 to 7 of byte 2. Other numbers return
		// false.
		int byte3 = Byte.toUnsignedInt(this.e2prom.getOpcoesTeclado(posicao)[3]);
		int byte2 = Byte.toUnsignedInt(this.e2prom.getOpcoesTeclado(posicao)[2]);

		switch (particao) {
		case 1:
			return getBit(0, byte3) == 1;
		case 2:
			return getBit(1, byte3) == 1;
		case 3:
			return getBit(2, byte3) == 1;
		case 4:
			return getBit(3, byte3) == 1;
		case 5:
			return getBit(4, byte3) == 1;
		case 6:
			return getBit(5, byte3) == 1;
		case 7:
			return getBit(6, byte3) == 1;
		case 8:
			return getBit(7, byte3) == 1;
		case 9:
			return getBit(0, byte2) == 1;
		case 10:
			return getBit(1, byte2) == 1;
		case 11:
			return getBit(2, byte2) == 1;
		case 12:
			return getBit(3, byte2) == 1;
		case 13:
			return getBit(4, byte2) == 1;
		case 14:
			return getBit(5, byte2) == 1;
		case 15:
			return getBit(6, byte2) == 1;
		case 16:
			return getBit(7, byte2) == 1;
		default:
			return false;

		}
	}

	//// TECLADO PARTICAO 1
	public void setOpcoesTecladoParticao1(int posicao, boolean selecionado) {
		// Changes bit 0 of keypad byte 3 and writes back the whole option array, with bytes 0 to 2
		// as they were read.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(0, byte3, 1);
		else
			buffer[3] = setBit(0, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 2
	public void setOpcoesTecladoParticao2(int posicao, boolean selecionado) {
		// Changes bit 1 of byte 3.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(1, byte3, 1);
		else
			buffer[3] = setBit(1, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 3
	public void setOpcoesTecladoParticao3(int posicao, boolean selecionado) {
		// Changes bit 2 of byte 3.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(2, byte3, 1);
		else
			buffer[3] = setBit(2, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 4
	public void setOpcoesTecladoParticao4(int posicao, boolean selecionado) {
		// Changes bit 3 of byte 3.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(3, byte3, 1);
		else
			buffer[3] = setBit(3, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 5
	public void setOpcoesTecladoParticao5(int posicao, boolean selecionado) {
		// Changes bit 4 of byte 3.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(4, byte3, 1);
		else
			buffer[3] = setBit(4, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 6
	public void setOpcoesTecladoParticao6(int posicao, boolean selecionado) {
		// Changes bit 5 of byte 3.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(5, byte3, 1);
		else
			buffer[3] = setBit(5, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 7
	public void setOpcoesTecladoParticao7(int posicao, boolean selecionado) {
		// Changes bit 6 of byte 3.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(6, byte3, 1);
		else
			buffer[3] = setBit(6, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 8
	public void setOpcoesTecladoParticao8(int posicao, boolean selecionado) {
		// Changes bit 7 of byte 3, the last partition held in that byte.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(7, byte3, 1);
		else
			buffer[3] = setBit(7, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 9
	public void setOpcoesTecladoParticao9(int posicao, boolean selecionado) {
		// Partition 9 moves to bit 0 of byte 2.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte2 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[2]);

		if (selecionado)
			buffer[2] = setBit(0, byte2, 1);
		else
			buffer[2] = setBit(0, byte2, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}
    /**
     * Byte of the keypad option array that holds partitions 9 to 16.
     */
    final int indiceOpcoesParticao = 2;
    final int TAMANHO_ZONA = 5;
    final int indiceCampo3 = 3;

    /**
     * Partition 10 is bit 1 of byte 2. origem and dados name the same array, so the change is made
     * in the array getOpcoesTeclado returned, and that array is passed back.
     */
    public void setOpcoesTecladoParticao10(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(1, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(1, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * Partition 11 is bit 2 of byte 2.
     */
    public void setOpcoesTecladoParticao11(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(2, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(2, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * Partition 12 is bit 3 of byte 2.
     */
    public void setOpcoesTecladoParticao12(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(3, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(3, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * Partition 13 is bit 4 of byte 2.
     */
    public void setOpcoesTecladoParticao13(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(4, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(4, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * Partition 14 is bit 5 of byte 2.
     */
    public void setOpcoesTecladoParticao14(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(5, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(5, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * Partition 15 is bit 6 of byte 2.
     */
    public void setOpcoesTecladoParticao15(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(6, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(6, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * Partition 16 is bit 7 of byte 2.
     */
    public void setOpcoesTecladoParticao16(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(7, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(7, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * Keypad byte 1 holds bit 0 ArmeRapido, bit 1 BipTempoDeEntradaESaida, bit 2 BipProblema and
     * bit 3 LuzDeFundoSempreLigada. This method reads bit 0.
     */
    public boolean getOpcoesTecladoArmeRapido(int indideTeclado) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(indideTeclado)[1])) == 1;

    }

    /**
     * Changes bit 0 of byte 1 and leaves the partition bytes as they were read.
     */
    public void setOpcoesTecladoArmeRapido(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[1];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[1] = setBit(0, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(0, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * BipProblema is bit 2 of byte 1.
     */
    public boolean getOpcoesTecladoBipProblema(int indideTeclado) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(indideTeclado)[1])) == 1;

    }

    /**
     * Changes bit 2 of byte 1 only.
     */
    public void setOpcoesTecladoBipProblema(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[1];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[1] = setBit(2, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(2, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * BipTempoDeEntradaESaida is bit 1 of byte 1.
     */
    public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int indideTeclado) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(indideTeclado)[1])) == 1;

    }

    /**
     * Changes bit 1 only.
     */
    public void setOpcoesTecladoBipTempoDeEntradaESaida(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[1];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[1] = setBit(1, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(1, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * LuzDeFundoSempreLigada is bit 3 of byte 1.
     */
    public boolean getOpcoesTecladoLuzDeFundoSempreLigada(int indideTeclado) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(indideTeclado)[1])) == 1;

    }

    /**
     * Changes bit 3 only.
     */
    public void setOpcoesTecladoLuzDeFundoSempreLigada(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[1];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[1] = setBit(3, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(3, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    /**
     * Returns the raw Java byte, so stored values 0x80 to 0xFF come back as -128 to -1 rather than
     * 128 to 255.
     */
    public int getZonaTeclado(int indideTeclado) {
        return e2prom.getZonaTeclado(indideTeclado)[0];
    }

    /**
     * Stores the low eight bits of the zone number.
     */
    public void setZonaTeclado(int indideTeclado, int dado) {
        byte[] dados = new byte[1];
        dados[0] =  (byte)Util.getUtil().readUnsignedByte((byte)dado);
        e2prom.setZonaTeclado(indideTeclado, dados);
    }

    /**
     * Reads bit 0 of the general keypad options byte 0.
     */
    public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int dado) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == 1;

    }

    /**
     * Changes bit 0 of the general keypad byte only.
     */
    public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean dado) {
        byte[] origem = e2prom.getOpcoesGeraisTeclado();
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesGeraisTeclado()[0];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(dado){
            dados[0] = setBit(0, dadoAnteriorLido, 1);
        }else {
            dados[0] = setBit(0, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesGeraisTeclado(dados);
    }

    /**
     * Reads bit 1 of the same byte.
     */
    public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(int dado) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == 1;

    }

    /**
     * Changes bit 1 only.
     */
    public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(boolean dado) {
        byte[] origem = e2prom.getOpcoesGeraisTeclado();
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesGeraisTeclado()[0];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(dado){
            dados[0] = setBit(1, dadoAnteriorLido, 1);
        }else {
            dados[0] = setBit(1, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesGeraisTeclado(dados);
    }



    /**
     * Returns the first keypad message with the 0xFF filler removed.
     */
    public String getMensagem1Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem1Teclado()).replace("ÿ","");
    }

    // Unused positions stay padded with 0xFF
    public void setMensagem1Teclado(String dado) {
        // Builds a 16-byte field; the sixteen assignments below fill it with 0xFF before the
        // message is copied over its front.
        byte[] dados = new byte[16];
        dados[0] =  (byte)0xFF;
        dados[1] =  (byte)0xFF;
        dados[2] =  (byte)0xFF;
        dados[3] =  (byte)0xFF;
        dados[4] =  (byte)0xFF;
        dados[5] =  (byte)0xFF;
        dados[6] =  (byte)0xFF;
        dados[7] =  (byte)0xFF;
        dados[8] =  (byte)0xFF;
        dados[9] =  (byte)0xFF;
        dados[10] =  (byte)0xFF;
        dados[11] =  (byte)0xFF;
        dados[12] =  (byte)0xFF;
        dados[13] =  (byte)0xFF;
        dados[14] =  (byte)0xFF;
        dados[15] =  (byte)0xFF;

        // A message longer than 16 encoded bytes makes arraycopy throw.
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);

        e2prom.setMensagem1Teclado(dados);
    }

    /**
     * Returns the second keypad message with the filler removed.
     */
    public String getMensagem2Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem2Teclado()).replace("ÿ","");
    }

    public void setMensagem2Teclado(String dado) {
        // Same 16-byte padded layout as the first message.
        byte[] dados = new byte[16];
        dados[0] =  (byte)0xFF;
        dados[1] =  (byte)0xFF;
        dados[2] =  (byte)0xFF;
        dados[3] =  (byte)0xFF;
        dados[4] =  (byte)0xFF;
        dados[5] =  (byte)0xFF;
        dados[6] =  (byte)0xFF;
        dados[7] =  (byte)0xFF;
        dados[8] =  (byte)0xFF;
        dados[9] =  (byte)0xFF;
        dados[10] =  (byte)0xFF;
        dados[11] =  (byte)0xFF;
        dados[12] =  (byte)0xFF;
        dados[13] =  (byte)0xFF;
        dados[14] =  (byte)0xFF;
        dados[15] =  (byte)0xFF;

        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);

        e2prom.setMensagem2Teclado(dados);
    }


    /**
     * Returns the PGM name text with the filler removed.
     */
    @Override
    public String getNomePGM(int indiceConfiguracao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomePGM(indiceConfiguracao)).replace("ÿ","");
    }

    public void setNomePGM(int indiceConfiguracao, String dado) {
        // Builds a nine-byte field pre-filled with 0xFF; a name longer than nine bytes makes
        // arraycopy throw.
        byte[] dados = new byte[9];
        dados[0] =  (byte)0xFF;
        dados[1] =  (byte)0xFF;
        dados[2] =  (byte)0xFF;
        dados[3] =  (byte)0xFF;
        dados[4] =  (byte)0xFF;
        dados[5] =  (byte)0xFF;
        dados[6] =  (byte)0xFF;
        dados[7] =  (byte)0xFF;
        dados[8] =  (byte)0xFF;

        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);

        e2prom.setNomePGM(indiceConfiguracao, dados);
    }

    /**
     * Returns the raw stored byte, so a time saved with the 200 offset reads back 200 higher.
     */
    public String getTempoSemRetencaoPGM(int indiceConfiguracao) {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSemRetencaoPGM(indiceConfiguracao)[0]));
    }

    // With unidadeTempoPGM == 0 the stored value is offset by 200
    public String setTempoSemRetencaoPGM(int indiceConfiguracao, String dado, int unidadeTempoPGM) {
        // Empty input stores 2 and returns "". With unit 0, "30" stores 230 and returns "30", "0"
        // stores 0 without the offset, and a value over 55 keeps the stored byte, returned minus
        // 200 when it is above 200. With any other unit, values up to 200 are stored as they are,
        // and larger ones keep the stored byte.
        byte[] dados = new byte[1];
        String campo;

        if(dado.length() == 0){
            dado = "02";
            dados[0] =  (byte)Integer.parseInt(dado);
            e2prom.setTempoSemRetencaoPGM(indiceConfiguracao, dados);
            dado = "";
        }
        else {
            if(unidadeTempoPGM == 0){
                if(Integer.parseInt(dado) > 55){
                    campo =  getTempoSemRetencaoPGM(indiceConfiguracao);
                    if(Integer.parseInt(campo) > 200){
                        dado = String.valueOf(Integer.parseInt(campo)-200);
                    } else {
                        dado = campo;
                    }
                }
                else if(Integer.parseInt(dado) != 0){
                    campo =  String.valueOf(Integer.parseInt(dado)+200);
                }
                else {
                    campo = dado;
                }
            }
            else if(Integer.parseInt(dado) > 200){
                campo =  getTempoSemRetencaoPGM(indiceConfiguracao);
                dado = campo;
            }
            else {
                campo = dado;
            }

            // campo holds the byte to store and dado the text returned for display; they differ
            // only when the 200 offset is involved.
            dados[0] =  (byte)Integer.parseInt(campo);
            e2prom.setTempoSemRetencaoPGM(indiceConfiguracao, dados);
        }
        return dado;
    }

    /**
     * Finds the entry of strings whose text before the first '-' parses to the stored code, so
     * with code 5 the entry "5 - name" is returned. If none matches, strings[0] is returned.
     * strings must hold at least one entry, and each entry must start with an integer, or an
     * exception is thrown.
     */
    public String getTipoPGM(int indice, String[] strings) {

        int intDado = Byte.toUnsignedInt(e2prom.getTipoPGM(indice)[0]);
        String descritivoDoCodigo= strings[0];
        for(String s1:strings){
            String[] dados = s1.split("-");
            if(intDado   == Integer.parseInt(dados[0].trim())){
                return s1;
            }
        }
        return descritivoDoCodigo;
    }

    /**
     * The argument is stored directly as the code byte, with no index-to-code table.
     */
    public void setTipoPGM(int indice, int tipoDaZona){
        byte[] origem = new byte[1];
        origem[0]= (byte) Util.getUtil().readUnsignedByte((byte) tipoDaZona);
        e2prom.setTipoPGM(indice, origem);
    }



    /**
     * Returns the PGM switch-on time formatted as "HH:MM".
     */
    public String getHorarioAcionamentoPGM(int indiceConfiguracao) throws ParseException {
        String dado = Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(indiceConfiguracao)).substring(0,2)+":"+
                Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(indiceConfiguracao)).substring(2,4);
        return dado;
    }

    /**
     * Normalizes and packs the PGM switch-on time; unlike the other time setters it declares no
     * ParseException.
     */
    public String setHorarioAcionamentoPGM(int indiceConfiguracao, String dado) {
        byte[] dados = new byte[2];
        dado = normalizarHorario(dado);
        dados[0] =  Util.getUtil().alterarStringParaNibble(dado.substring(0,1),dado.substring(1,2));
        dados[1] =  Util.getUtil().alterarStringParaNibble(dado.substring(3,4),dado.substring(4,5));
        e2prom.setHorarioAcionarPGM(indiceConfiguracao, dados);
        return dado;
    }

    /**
     * Returns the PGM switch-off time formatted as "HH:MM".
     */
    public String getHorarioDesacionamentoPGM(int indiceConfiguracao) throws ParseException {
        String dado = Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(indiceConfiguracao)).substring(0,2)+":"+
                Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(indiceConfiguracao)).substring(2,4);
        return dado;
    }

    /**
     * Normalizes and packs the PGM switch-off time.
     */
    public String setHorarioDesacionamentoPGM(int indiceConfiguracao, String dado) {
        byte[] dados = new byte[2];
        dado = normalizarHorario(dado);
        dados[0] =  Util.getUtil().alterarStringParaNibble(dado.substring(0,1),dado.substring(1,2));
        dados[1] =  Util.getUtil().alterarStringParaNibble(dado.substring(3,4),dado.substring(4,5));
        e2prom.setHorarioDesacionarPGM(indiceConfiguracao, dados);
        return dado;
    }

    /**
     * Reads bit 0 of byte 0 of the general PGM options.
     */
    public boolean getOpcoesPGM() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesPGM()[0])) == 1;
    }

    /**
     * Changes bit 0 only.
     */
    public void setOpcoesPGM(boolean isChecked) {
        byte dadoLido;
        int     dadoAnteriorLido;
        byte[] origem = e2prom.getOpcoesPGM();
        byte[] dados = origem;

        dadoLido = e2prom.getOpcoesPGM()[0];
        dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(isChecked){
            dados[0] = setBit(0, dadoAnteriorLido, 1);
        }else {
            dados[0] = setBit(0, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesPGM(dados);
    }

    // Clamps an "HH:MM" string to a valid time of day
    private String normalizarHorario(String hora){
        // Input shorter than five characters becomes "23:00", and longer input is cut to five, so
        // "12:30:00" gives "12:30". An hour over 23 becomes 23 and a minute over 59 becomes 59, so
        // "25:75" gives "23:59". Text that does not parse returns "23:59" after logging. The
        // separator is not checked; the setters skip index 2 anyway.
        String dado;
        if(hora.length() < 5){
            hora = "23:00";
        }
        dado = hora.substring(0, 5);
        String sHora = dado.substring(0,2);
        String sMinuto = dado.substring(3,5);

        try {
            // Both numbers were cut from the unmodified text, so fixing the hour does not affect
            // the minute check.
            if(Integer.parseInt(sHora) > 23) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(0, '2');
                stringBuilder.setCharAt(1, '3');
                dado = stringBuilder.toString();
            }
            if((Integer.parseInt(sMinuto) > 59)) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(3, '5');
                stringBuilder.setCharAt(4, '9');
                dado = stringBuilder.toString();
            }
        }catch (NumberFormatException numberFormatException){
            numberFormatException.printStackTrace(System.err);
            new GeradorLog(numberFormatException).salvarLog();
            return "23:59";
        }
        return dado;
    }

    // Replaces an invalid day or month in a "DD/MM" string with "01"
    private String normalizarDiaMes(String hora){
        // Expects "DD/MM" with at least five characters; shorter input throws
        // StringIndexOutOfBoundsException before any try. An unparsable day or month is replaced
        // by "01", and both numbers are reset to 1.
        String dado = hora;
        String sDia = dado.substring(0,2);
        String sMes = dado.substring(3,5);

        // Both start at 1, so a parse failure leaves valid values for the checks below.
        Integer dia = 1;
        Integer mes = 1;

        try {
            dia = Integer.parseInt(sDia);

        } catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace(System.err);

            dia = 1;
            mes = 1;
            StringBuilder stringBuilder = new StringBuilder(dado);
            stringBuilder.setCharAt(0, '0');
            stringBuilder.setCharAt(1, '1');
            dado = stringBuilder.toString();

        }
        try {
            mes = Integer.parseInt(sMes);
        }catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace(System.err);

            dia = 1;
            mes = 1;
            StringBuilder stringBuilder = new StringBuilder(dado);
            stringBuilder.setCharAt(3, '0');
            stringBuilder.setCharAt(4, '1');
            dado = stringBuilder.toString();
        }

        try {
            // The checks use the numbers parsed at the start, not the edited text. For a month
            // outside 1, 3, 5, 7, 8, 10 and 12: in February, a day of 30 or 31 resets the month to
            // 01, and a day over 31 or of 0 gives "01/01". In the other months, a day of 31 resets
            // the month to 01, and a day over 31 gives "01/01". So "31/04" returns "31/01".
            if(mes != 1 && mes != 3 && mes != 5 && mes != 7 && mes != 8 && mes != 10 && mes != 12) {
                if (mes == 2) {
                    StringBuilder stringBuilder = new StringBuilder(dado);

                    if ((dia > 29) && (dia <= 31)) {
                        stringBuilder.setCharAt(3, '0');
                        stringBuilder.setCharAt(4, '1');
                        dado = stringBuilder.toString();
                    } else if ((dia) > 31 | (dia) == 0) {
                        stringBuilder.setCharAt(0, '0');
                        stringBuilder.setCharAt(1, '1');
                        stringBuilder.setCharAt(3, '0');
                        stringBuilder.setCharAt(4, '1');
                        dado = stringBuilder.toString();
                    }
                } else {
                    StringBuilder stringBuilder = new StringBuilder(dado);
                    if ((dia > 30) && (dia <= 31)) {
                        stringBuilder.setCharAt(3, '0');
                        stringBuilder.setCharAt(4, '1');
                        dado = stringBuilder.toString();
                    } else if ((dia) > 31) {
                        stringBuilder.setCharAt(0, '0');
                        stringBuilder.setCharAt(1, '1');
                        stringBuilder.setCharAt(3, '0');
                        stringBuilder.setCharAt(4, '1');
                        dado = stringBuilder.toString();
                    }
                }
            } else if (dia > 31 | dia == 0) {
                // For months of 31 days, a day over 31 or of 0 resets the month to 01. The day
                // itself is fixed by the last check, so "00/05" ends as "01/01".
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(3, '0');
                stringBuilder.setCharAt(4, '1');
                dado = stringBuilder.toString();
            }
            // A month of 0 or over 12 becomes 01, so "15/13" returns "15/01".
            if (mes > 12 | mes == 0) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(3, '0');
                stringBuilder.setCharAt(4, '1');
                dado = stringBuilder.toString();
            }
            // Finally, a day of 0 or over 31 becomes 01.
            if (dia > 31 | dia == 0) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(0, '0');
                stringBuilder.setCharAt(1, '1');
                dado = stringBuilder.toString();
            }
        }catch (Exception exception){
            exception.printStackTrace(System.err);
            new GeradorLog(exception).salvarLog();
            // Any exception from the checks is logged and yields the fixed date "02/02".
            return "02/02";
        }
        return dado;
    }

    /**
     * General options byte 1 holds bit 0 Senha6Digitos, bit 1 ArmeRapidoDoTipoStay, bit 4
     * BloqueiaTecladoErrarSenha5Vezes, and bits 5 and 6 the BipSirene flags for keypad and remote.
     * Byte 0 holds bit 0 BloquearVisualizacaoProblemas, bit 2 InverterBipDeSirene and bit 3
     * BloquearArmeControleZonasAbertas. This method reads bit 0 of byte 1.
     */
    public boolean getOpcoesGeraisSenha6Digitos() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    /**
     * Changes bit 0 of byte 1 and writes back both bytes, with byte 0 as it was read.
     */
    public void setOpcoesGeraisSenha6Digitos(boolean isChecked) {
        byte dadoLido;
        int     dadoAnteriorLido;
        byte[] origem = e2prom.getOpcoesGerais();
        byte[] dados = origem;

        dadoLido = e2prom.getOpcoesGerais()[1];
        dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(isChecked){
            dados[1] = setBit(0, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(0, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesGerais(dados);
    }

    /**
     * Reads bit 1 of byte 1.
     */
    public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    /**
     * Changes bit 1 of byte 1 only.
     */
    public void setOpcoesGeraisArmeRapidoDoTipoStay(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);
        if (selecionado) {
            opcoesGeraisBit[1] = setBit(1, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[1] = setBit(1, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    /**
     * Reads bit 5 of byte 1.
     */
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    /**
     * Changes bit 5 of byte 1 only.
     */
    public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();
        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);
        if (selecionado) {
            opcoesGeraisBit[1] = setBit(5, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[1] = setBit(5, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    /**
     * Reads bit 6 of byte 1.
     */
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    /**
     * Changes bit 6 of byte 1 only.
     */
    public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();
        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);
        if (selecionado) {
            opcoesGeraisBit[1] = setBit(6, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[1] = setBit(6, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    /**
     * Reads bit 0 of byte 0.
     */
    public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    /**
     * Changes bit 0 of byte 0; here the local named opcoesGeraisBit1 holds byte 0.
     */
    public void setOpcoesGeraisBloquearVisualizacaoProblemas(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);
        if (selecionado) {
            opcoesGeraisBit[0] = setBit(0, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[0] = setBit(0, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    /**
     * Reads bit 4 of byte 1.
     */
    public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    /**
     * Changes bit 4 of byte 1 only.
     */
    public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);
        if (selecionado) {
            opcoesGeraisBit[1] = setBit(4, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[1] = setBit(4, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    /**
     * Changes bit 2 of byte 0, which getOpcoesGeraisInverterBipDeSirene reads back.
     */
    public void setOpcoesGeraisInverterBipDeSirene(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);
        if (selecionado) {
            opcoesGeraisBit[0] = setBit(2, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[0] = setBit(2, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    /**
     * Changes bit 3 of byte 0, which getOpcoesGeraisBloquearArmeControleZonasAbertas reads back.
     */
    public void setOpcoesGeraisBloquearArmeControleZonasAbertas(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

        if (selecionado) {
            opcoesGeraisBit[0] = setBit(3, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[0] = setBit(3, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    /**
     * Reads bit 3 of byte 0.
     */
    public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    /**
     * Reads bit 2 of byte 0.
     */
    public boolean getOpcoesGeraisInverterBipDeSirene() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    /**
     * Phone-line options byte 0 holds bit 0 HabilitaDiscagemPorPulso, bit 1
     * AguardarTomDeLinhaAntesDeDiscar and bit 2 MonitoramentoLinhaTelefonica. This method reads
     * bit 0.
     */
    public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    /**
     * Changes bit 0 only.
     */
    public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(final boolean selecionado) {
        byte[] getOpcoesLinhaTelefonicaBit;
        getOpcoesLinhaTelefonicaBit = e2prom.getOpcoesLinhaTelefonica();
        final int getOpcoesLinhaTelefonicaBitt = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            getOpcoesLinhaTelefonicaBit[0] = setBit(0, getOpcoesLinhaTelefonicaBitt, 1);
        } else {
            getOpcoesLinhaTelefonicaBit[0] = setBit(0, getOpcoesLinhaTelefonicaBitt, 0);
        }
        e2prom.setOpcoesLinhaTelefonica(getOpcoesLinhaTelefonicaBit);
    }

    /**
     * Reads bit 1.
     */
    public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    /**
     * Changes bit 1 only.
     */
    public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(final boolean selecionado) {
        byte[] getOpcoesLinhaTelefonicaBit;
        getOpcoesLinhaTelefonicaBit = e2prom.getOpcoesLinhaTelefonica();
        final int getOpcoesLinhaTelefonicaBitt = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            getOpcoesLinhaTelefonicaBit[0] = setBit(1, getOpcoesLinhaTelefonicaBitt, 1);
        } else {
            getOpcoesLinhaTelefonicaBit[0] = setBit(1, getOpcoesLinhaTelefonicaBitt, 0);
        }
        e2prom.setOpcoesLinhaTelefonica(getOpcoesLinhaTelefonicaBit);
    }

    /**
     * Reads bit 2.
     */
    public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    /**
     * Changes bit 2 only.
     */
    public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(final boolean selecionado) {
        byte[] getOpcoesLinhaTelefonicaBit;
        getOpcoesLinhaTelefonicaBit = e2prom.getOpcoesLinhaTelefonica();
        final int getOpcoesLinhaTelefonicaBitt = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            getOpcoesLinhaTelefonicaBit[0] = setBit(2, getOpcoesLinhaTelefonicaBitt, 1);
        } else {
            getOpcoesLinhaTelefonicaBit[0] = setBit(2, getOpcoesLinhaTelefonicaBitt, 0);
        }
        e2prom.setOpcoesLinhaTelefonica(getOpcoesLinhaTelefonicaBit);
    }

    /**
     * Panic options byte 0: bits 0 to 2 are HabilitaPanico, HabilitaPanicoEmergenciaMedica and
     * HabilitaPanicoIncendio, and bits 3 to 5 are the matching DisparaSirene flags in the same
     * order. This method reads bit 0.
     */
    public boolean getOpcoesPanicoHabilitaPanico() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    /**
     * Changes bit 0 only.
     */
    public void setOpcoesPanicoHabilitaPanico(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(0, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(0, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    /**
     * Reads bit 1.
     */
    public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    /**
     * Changes bit 1 only.
     */
    public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(1, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(1, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    /**
     * Reads bit 2.
     */
    public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    /**
     * Changes bit 2 only.
     */
    public void setOpcoesPanicoHabilitaPanicoIncendio(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(2, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(2, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    /**
     * Reads bit 3, the siren flag paired with bit 0.
     */
    public boolean getOpcoesPanicoDisparaSirene() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    /**
     * Changes bit 3 only.
     */
    public void setOpcoesPanicoDisparaSirene(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(3, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(3, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    /**
     * Reads bit 4, the siren flag paired with bit 1.
     */
    public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    /**
     * Changes bit 4 only.
     */
    public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(4, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(4, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    /**
     * Reads bit 5, the siren flag paired with bit 2.
     */
    public boolean getOpcoesPanicoIncendioDisparaSirene() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    /**
     * Changes bit 5 only.
     */
    public void setOpcoesPanicoIncendioDisparaSirene(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(5, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(5, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    /**
     * Event options byte 0 holds bits 0 to 6 in the order of the accessors below; this method
     * reads bit 0.
     */
    public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    /**
     * Changes bit 0 and writes through setOpcoesEventos, the plural name on the image.
     */
    public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(0, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(0, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    /**
     * Reads bit 1 of the event byte.
     */
    public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    /**
     * Changes bit 1 only.
     */
    public void setOpcoesEventoReportaAcionarEDesacionarPGM(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(1, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(1, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    /**
     * Reads bit 2.
     */
    public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    /**
     * Changes bit 2 only.
     */
    public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(2, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(2, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    /**
     * Reads bit 3.
     */
    public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    /**
     * Changes bit 3 only.
     */
    public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(3, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(3, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    /**
     * Reads bit 4.
     */
    public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    /**
     * Changes bit 4 only.
     */
    public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(4, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(4, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    /**
     * Reads bit 5.
     */
    public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    /**
     * Changes bit 5 only.
     */
    public void setOpcoesEventoReportaIniciarTerminarRondaOk(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(5, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(5, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    /**
     * Reads bit 6, the highest event bit used here.
     */
    public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    /**
     * Changes bit 6 only.
     */
    public void setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(6, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(6, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    /**
     * Zone options byte 0 holds bit 0 ComfioComResistorFimDeLinha, bit 1
     * DisparaSireneComCurtoDeZonaEAlarmeDesarmado, bit 2 HabilitaZonaDupla and bit 3
     * ReconheciomentoTamperZonaComFio. This method reads bit 0.
     */
    public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
    }

    /**
     * Changes bit 0 only; the matching getter is spelled getOpcoesZonaComfioComReistorFimDeLinha.
     */
    public void setOpcoesZonaComfioComResistorFimDeLinha(final boolean selecionado) {
        byte[] opcoesZonaBit;
        opcoesZonaBit = e2prom.getOpcoesZona();

        final int opcoesZonaBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
        if (selecionado) {
            opcoesZonaBit[0] = setBit(0, opcoesZonaBit1, 1);
        } else {
            opcoesZonaBit[0] = setBit(0, opcoesZonaBit1, 0);
        }
        e2prom.setOpcoesZona(opcoesZonaBit);
    }

    /**
     * Reads bit 1.
     */
    public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
    }

    /**
     * Changes bit 1 only.
     */
    public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(final boolean selecionado) {
        byte[] opcoesZonaBit;
        opcoesZonaBit = e2prom.getOpcoesZona();

        final int opcoesZonaBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
        if (selecionado) {
            opcoesZonaBit[0] = setBit(1, opcoesZonaBit1, 1);
        } else {
            opcoesZonaBit[0] = setBit(1, opcoesZonaBit1, 0);
        }
        e2prom.setOpcoesZona(opcoesZonaBit);
    }

    /**
     * Reads bit 2.
     */
    public boolean getOpcoesZonaHabilitaZonaDupla() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
    }

    /**
     * Changes bit 2 only.
     */
    public void setOpcoesZonaHabilitaZonaDupla(final boolean selecionado) {
        byte[] opcoesZonaBit;
        opcoesZonaBit = e2prom.getOpcoesZona();

        final int opcoesZonaBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
        if (selecionado) {
            opcoesZonaBit[0] = setBit(2, opcoesZonaBit1, 1);
        } else {
            opcoesZonaBit[0] = setBit(2, opcoesZonaBit1, 0);
        }
        e2prom.setOpcoesZona(opcoesZonaBit);
    }

    /**
     * Reads bit 3.
     */
    public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
    }

    /**
     * Changes bit 3 only.
     */
    public void setOpcoesZonaReconheciomentoTamperZonaComFio(final boolean selecionado) {
        byte[] opcoesZonaBit;
        opcoesZonaBit = e2prom.getOpcoesZona();

        final int opcoesZonaBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
        if (selecionado) {
            opcoesZonaBit[0] = setBit(3, opcoesZonaBit1, 1);
        } else {
            opcoesZonaBit[0] = setBit(3, opcoesZonaBit1, 0);
        }
        e2prom.setOpcoesZona(opcoesZonaBit);
    }

    public int getNumeroParticoes() {
        //N partições disponíveis menos um, ou seja, tem suporte a 16 partições no total, pois a 
        //primeira partição é 0;
        Integer index = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getNumeroParticoes()[0])));
        // Examples: a stored 4 returns 3, a stored 200 is capped to 16 and returns 15, and a
        // stored 0 returns -1.
        if (index > 16) {
            index = 16;
        }
        return index - 1;

    }


    /**
     * Inverse of getNumeroParticoes: index 3 stores 4.
     */
    public void setNumeroDeParticoes(final int indice) {
        final byte[] particoes = new byte[1];
        particoes[0] = (byte) (indice + 1);
        e2prom.setNumeroParticoes(particoes);
    }


	/**
	 * Stored digits 0 to 9 show as choices 1 to 10. Any other stored value, including the 0xFF
	 * written for choice 0, returns 0.
	 */
	public int getDigitoCoacao() {
		int digitoCoacao = Byte.toUnsignedInt(this.e2prom.getDigitoCoacao()[0]);
		if (digitoCoacao < 0 || digitoCoacao > 9)
			return 0;
		else
			return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.e2prom.getDigitoCoacao()[0]))) + 1;
	}

	/**
	 * Choice 0 stores -1 (0xFF), which getDigitoCoacao reads as 0; choice 5 stores 4, which reads
	 * back as 5.
	 */
	public void setDigitoCoacao(int digitoCoacao) {

		byte[] valorDigito = new byte[1];
		if (digitoCoacao == 0)
			valorDigito[0] = -1;
		else
			valorDigito[0] = (byte) (digitoCoacao - 1);
		this.e2prom.setDigitoCoacao(valorDigito);
	}

	/**
	 * Passes the serial bytes straight to the working image, so a changed value shows up in the
	 * next ESCREVER request.
	 */
	public void setNumeroDeSerialSensoresSemFioEControles(int posicao, byte[] dataToBytes) {
		e2prom.setNumeroDeSerialSensoresSemFioEControles(posicao, dataToBytes);
	}

	/**
	 * Updates only the snapshot. When both images hold the same bytes, filtraDadosAlterados treats
	 * that entry as unchanged.
	 */
	public void setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(int posicao, byte[] dataToBytes) {
		memoriaDeComparacao.setNumeroDeSerialSensoresSemFioEControles(posicao, dataToBytes);

	}

	/**
	 * Serial bytes are turned into text by Util's converteBytesParaNumSerial.
	 */
	public String getNumeroDeSerialSensoresSemFioEControles(int posicao) {

		byte[] numeroDeSerialSensoresSemFioEControles = e2prom.getNumeroDeSerialSensoresSemFioEControles(posicao);

		return Util.getUtil().converteBytesParaNumSerial(numeroDeSerialSensoresSemFioEControles);
	}

	/**
	 * Writes the zone byte of a wireless device or control to the working image.
	 */
	public void setZonaSensoresSemFioEUserControles(int posicao, byte[] valor) {

		e2prom.setZonaSensoresSemFioEUserControles(posicao, valor);
	}

	/**
	 * Writes the same zone byte to the snapshot only.
	 */
	public void setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(int posicao, byte[] valor) {

		memoriaDeComparacao.setZonaSensoresSemFioEUserControles(posicao, valor);
	}

	/**
	 * Returns the zone byte as a decimal string from 0 to 255.
	 */
	public String getZonaSensoresSemFioEUserControles(int posicao) {

		return Integer.toString(Byte.toUnsignedInt(e2prom.getZonaSensoresSemFioEUserControles(posicao)[0]));
	}

	/**
	 * Writes a wireless keypad serial to the working image.
	 */
	public void setNumeroDeSerialTecladosSemFio(int posicao, byte[] dataToBytes) {
		e2prom.setNumeroDeSerialTecladosSemFio(posicao, dataToBytes);
	}

	/**
	 * Writes a wireless keypad serial to the snapshot only.
	 */
	public void setNumeroDeSerialTecladosSemFioNaMemoriaDeComparacao(int posicao, byte[] dataToBytes) {
		memoriaDeComparacao.setNumeroDeSerialTecladosSemFio(posicao, dataToBytes);

	}

	/**
	 * Returns the keypad serial as text through converteBytesParaNumSerial.
	 */
	public String getNumeroDeSerialTecladosSemFio(int posicao) {

		byte[] numeroDeSerialTecladosSemFio = e2prom.getNumeroDeSerialTecladosSemFio(posicao);

		return Util.getUtil().converteBytesParaNumSerial(numeroDeSerialTecladosSemFio);
	}

	/**
	 * Writes a wireless keypad address byte to the working image.
	 */
	public void setNumEnderecoTecladosSemFio(int posicao, byte[] valor) {

		e2prom.setNumEnderecoTecladosSemFio(posicao, valor);
	}

	/**
	 * Writes the keypad address byte to the snapshot only.
	 */
	public void setNumEnderecoTecladosSemFioNaMemoriaDeComparacao(int posicao, byte[] valor) {

		memoriaDeComparacao.setNumEnderecoTecladosSemFio(posicao, valor);
	}

	/**
	 * Returns the address byte as a decimal string from 0 to 255.
	 */
	public String getNumEnderecoTecladosSemFio(int posicao) {

		int numEndereco = Byte.toUnsignedInt(e2prom.getNumEnderecoTecladosSemFio(posicao)[0]);
		return Integer.toString(numEndereco);
	}

	/**
	 * Writes a PGMDuo address byte to the working image.
	 */
	public void setNumEnderecoPGMDuo(int posicao, byte[] valor) {
		e2prom.setNumEnderecoPGMDuo(posicao, valor);
	}

	/**
	 * Writes the PGMDuo address byte to the snapshot only.
	 */
	public void setNumEnderecoPGMDuoNaMemoriaDeComparacao(int posicao, byte[] valor) {
		memoriaDeComparacao.setNumEnderecoPGMDuo(posicao, valor);
	}

	/**
	 * Returns the PGMDuo address as a decimal string from 0 to 255.
	 */
	public String getNumEnderecoPGMDuo(int posicao) {

		int numEndereco = Byte.toUnsignedInt(e2prom.getNumEnderecoPGMDuo(posicao)[0]);
		return Integer.toString(numEndereco);
	}

	/**
	 * Writes a PGMDuo module serial to the working image.
	 */
	public void setNumeroDeSerialDispositivoModulosPGMDuo(int posicao, byte[] dataToBytes) {
		e2prom.setNumeroDeSerialDispositivoModulosPGMDuo(posicao, dataToBytes);
	}

	/**
	 * Writes a PGMDuo module serial to the snapshot only.
	 */
	public void setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(int posicao, byte[] dataToBytes) {
		memoriaDeComparacao.setNumeroDeSerialDispositivoModulosPGMDuo(posicao, dataToBytes);
	}

	/**
	 * Returns the PGMDuo serial as text through converteBytesParaNumSerial.
	 */
	public String getNumeroDeSerialDispositivoModulosPGMDuo(int posicao) {

		byte[] numeroDeSerialDispositivoModulosPGMDuo = e2prom.getNumeroDeSerialDispositivoModulosPGMDuo(posicao);

		return Util.getUtil().converteBytesParaNumSerial(numeroDeSerialDispositivoModulosPGMDuo);
	}

	/**
	 * Wireless options byte 0 holds bit 0 DisparaSireneNaFalhaDeSensorSemFio, bit 1
	 * HabilitaTamperNoSensorSemFio, bit 2 HabilitaSupervisãoDeSensoresSemFio, bit 3
	 * InibeSensorCasoCantralEstejaDesarmada, bit 4 SimulaDisparoDeSensorSemFio, bit 5
	 * ModoDeCompatibilidade and bit 6 HabilitarModoDuo. This method reads bit 0.
	 */
	public boolean getOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio() {
		return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	/**
	 * Changes bit 0 only.
	 */
	public void setOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(0, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(0, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	/**
	 * Reads bit 1.
	 */
	public boolean getOpcoesDispSemFioHabilitaTamperNoSensorSemFio() {

		return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	/**
	 * Changes bit 1 only.
	 */
	public void setOpcoesDispSemFioHabilitaTamperNoSensorSemFio(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(1, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(1, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);

	}

	/**
	 * Reads bit 2.
	 */
	public boolean getOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio() {

		return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	/**
	 * Changes bit 2 only.
	 */
	public void setOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(2, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(2, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	/**
	 * Reads bit 3.
	 */
	public boolean getOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada() {

		return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	/**
	 * Changes bit 3 only.
	 */
	public void setOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(3, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(3, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	/**
	 * Reads bit 4.
	 */
	public boolean getOpcoesDispSemFioSimulaDisparoDeSensorSemFio() {

		return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	/**
	 * Changes bit 4 only.
	 */
	public void setOpcoesDispSemFioSimulaDisparoDeSensorSemFio(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(4, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(4, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	/**
	 * Reads bit 5.
	 */
	public boolean getOpcoesDispSemFioModoDeCompatibilidade() {
		return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	/**
	 * Changes bit 5 only.
	 */
	public void setOpcoesDispSemFioModoDeCompatibilidade(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(5, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(5, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);

	}

	/**
	 * Returns the channel byte as 0 to 255.
	 */
	public int getCanalDeComunicacaoDispSemFio() {

		return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getCanalDeComunicacaoDispSemFio()[0]))));
	}

	/**
	 * Stores the low eight bits of the channel without a range check.
	 */
	public void setCanalDeComunicacaoDispSemFio(int canal) {

		byte[] bytesCanal = new byte[1];
		bytesCanal[0] = (byte) canal;
		e2prom.setCanalDeComunicacaoDispSemFio(bytesCanal);
	}

	/**
	 * Returns the supervision time byte as 0 to 255.
	 */
	public int getTempoDeSupervisaoDispSemFio() {

		return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getTempoDeSupervisaoDispSemFio()[0]))));
	}

	/**
	 * Stores the low eight bits of the time without a range check.
	 */
	public void setTempoDeSupervisaoDispSemFio(int tempo) {

		byte[] bytesTempo = new byte[1];
		bytesTempo[0] = (byte) tempo;
		e2prom.setTempoDeSupervisaoDispSemFio(bytesTempo);

	}

	/**
	 * Shifts the wanted bit down and masks it, so getBit(3, 0x28) is 1 and getBit(2, 0x28) is 0.
	 * Callers pass an unsigned value so the result matches the stored byte.
	 */
	public byte getBit(int position, int valor) {
		return (byte) ((valor >> position) & 1);

	}

	/**
	 * Clears or sets one bit using 2 to the power of position as the mask, so setBit(5, 0x41, 1)
	 * gives 0x61 and setBit(0, 0x41, 0) gives 0x40. Any statusBit other than 0 sets the bit. The
	 * result is cast to byte, so results of 0x80 and above are negative and must be widened again
	 * before another setBit.
	 */
	public byte setBit(int position, int valor, int statusBit) {

		if (statusBit == 0) {
			return (byte) (valor & ~(int) Math.pow(2.0, position));
		} else {
			return (byte) (valor | (int) Math.pow(2.0, position));
		}

	}

	/*
	 * Cliente
	 */

	public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// When writing, fills the list from the working image, builds a matching list from the
		// snapshot in a fresh ArrayList, and returns only the entries that differ. Any other
		// access type returns the working image's list unfiltered. The two lists must line up
		// index by index for the filter to compare like with like.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaCliente(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}

		// Requests that are not writes skip the snapshot entirely.
		return this.e2prom.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Zonas
	 */

	public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same write-time filtering as getDadosAbaCliente, for the zone data.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaZona(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria);

	}

	/*
	 * Usuários
	 */

	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		// Same filtering, for the user data.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaUsuario(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Tempos
	 */

	public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		// Same filtering, for the time settings.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaTempos(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaTempos(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaTempos(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Comunicação
	 */


	public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same filtering, for the communication data.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaComunicacao(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Teclados
	 */

	public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		// Same filtering, for the keypad data.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaTeclados(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * PGM
	 */

	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		// Same filtering, for the PGM data.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaPGM(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Opções Sistema
	 */

	public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		// Same filtering, for the system options.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaOpcoesSistema(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Dispositivos Sensores Sem Fio e Controles
	 */

	public ArrayList<byte[]> getDadosAbaDispositivosSensoresSemFioEControles(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same filtering, for wireless sensors and controls, but any exception is logged and the
		// list passed in is returned instead.
		try {

			if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
				ArrayList<byte[]> dadosAtuais = this.e2prom.getDadosAbaDispositivoSensoresSemFioEControles(listaDeDados,
						enumTipoDeAcessoMemoria);
				ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao
						.getDadosAbaDispositivoSensoresSemFioEControles(new ArrayList<byte[]>(),
								enumTipoDeAcessoMemoria);
				return filtraDadosAlterados(dadosAtuais, memoriaComp);
			}
			return this.e2prom.getDadosAbaDispositivoSensoresSemFioEControles(listaDeDados, enumTipoDeAcessoMemoria);

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			// On failure the caller gets back its own list, not a filtered one.
			return listaDeDados;
		}
	}

	/*
	 * Dispositivos Teclados Sem Fio
	 */

	public ArrayList<byte[]> getDadosAbaDispositivosTecladosSemFio(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same guarded filtering, for wireless keypads.
		try {
			if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
				ArrayList<byte[]> dadosAtuais = this.e2prom.getDadosAbaDispositivoTecladosSemFio(listaDeDados,
						enumTipoDeAcessoMemoria);
				ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao
						.getDadosAbaDispositivoTecladosSemFio(new ArrayList<byte[]>(),
								enumTipoDeAcessoMemoria);
				return filtraDadosAlterados(dadosAtuais, memoriaComp);
			}
			return this.e2prom.getDadosAbaDispositivoTecladosSemFio(listaDeDados, enumTipoDeAcessoMemoria);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	/*
	 * Módulos PGM Sem Fio
	 */

	public ArrayList<byte[]> getDadosAbaDispositivoModulosPGMsemFio(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		// Same guarded filtering, for wireless PGM modules.
		try {
			if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
				ArrayList<byte[]> dadosAtuais = this.e2prom.getDadosAbaDispositivoModuloPGMsemFio(listaDeDados,
						enumTipoDeAcessoMemoria);
				ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaDispositivoModuloPGMsemFio(
						new ArrayList<byte[]>(), enumTipoDeAcessoMemoria);
				return filtraDadosAlterados(dadosAtuais, memoriaComp);
			}
			return this.e2prom.getDadosAbaDispositivoModuloPGMsemFio(listaDeDados, enumTipoDeAcessoMemoria);

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	/*
	 * Keeps only the entries that differ from the comparison memory.
	 */
	private ArrayList<byte[]> filtraDadosAlterados(ArrayList<byte[]> dadosAtuais,
			ArrayList<byte[]> dadosComparacao) {
		// Compares the two lists by content with Arrays.equals, position by position. For current
		// [[1,2],[3,4]] and baseline [[1,2],[3,5]] the result is [[3,4]]. The baseline must have
		// at least as many entries as the current list, or get throws IndexOutOfBoundsException;
		// extra baseline entries are ignored. The returned list holds the current arrays
		// themselves, not copies.
		ArrayList<byte[]> dadosAlterados = new ArrayList<byte[]>();

		for (int i = 0; i < dadosAtuais.size(); i++) {
			if (!Arrays.equals(dadosAtuais.get(i), dadosComparacao.get(i))) {
				dadosAlterados.add(dadosAtuais.get(i));
			}
		}
		return dadosAlterados;
	}

	/**
	 * Writes a block into both images at the same address, so bytes written this way are not
	 * reported as changed. The snapshot gets a clone, so it never shares vetAux with the working
	 * image.
	 */
	public void escreveNaMatrizPorEndereco(byte endereco1, byte endereco2, byte[] vetAux) {
		this.e2prom.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux);
		this.memoriaDeComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux.clone());

	}

	/**
	 * Updates only the snapshot at that address, with its own copy of vetAux.
	 */
	public void escreveNaMatrizDeComparacaoPorEndereco(byte endereco1, byte endereco2, byte[] vetAux) {
		this.memoriaDeComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux.clone());

	}

	// Distância: "---" para 0xFF, senão o número. Sensibilidade: 1 Máxima, 2 Média, 3 Mínima.
	public String getDistanciaMicroondasSensor(int posicao) {
		int distancia = Byte.toUnsignedInt(e2prom.getDistanciaMicroondasSensor(posicao)[0]);
		return distancia == 0xFF ? "---" : Integer.toString(distancia);
	}

	/**
	 * Writes the distance byte to the working image.
	 */
	public void setDistanciaMicroondasSensor(int posicao, byte[] valor) {
		e2prom.setDistanciaMicroondasSensor(posicao, valor);
	}

	/**
	 * Writes the distance byte to the snapshot only.
	 */
	public void setDistanciaMicroondasSensorNaMemoriaDeComparacao(int posicao, byte[] valor) {
		memoriaDeComparacao.setDistanciaMicroondasSensor(posicao, valor);
	}

	public String getSensibilidadMicroondasSensor(int posicao) {
		switch (Byte.toUnsignedInt(e2prom.getSensibilidadeMicroondasSensor(posicao)[0])) {
		case 1:
			return "Máxima";
		case 2:
			return "Média";
		case 3:
			return "Mínima";
		default:
			return "---";
		}
	}

	/**
	 * Writes the sensitivity byte to the working image.
	 */
	public void setSensibilidadeMicroondasSensor(int posicao, byte[] valor) {
		e2prom.setSensibilidadeMicroondasSensor(posicao, valor);
	}

	/**
	 * Writes the sensitivity byte to the snapshot only.
	 */
	public void setSensibilidadeMicroondasSensorNaMemoriaDeComparacao(int posicao, byte[] valor) {
		memoriaDeComparacao.setSensibilidadeMicroondasSensor(posicao, valor);
	}

	// Modo Duo: bit 6 do byte de opções dos dispositivos sem fio (bits 0 a 5 já usados).
	public boolean getOpcoesDispSemFioHabilitarModoDuo() {
		return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	/**
	 * Unlike the other option setters, this reads the byte from the array it is about to change;
	 * the ternary passes 1 or 0 to setBit.
	 */
	public void setOpcoesDispSemFioHabilitarModoDuo(boolean selecionado) {
		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(opcoesDispsSemFio[0]);
		opcoesDispsSemFio[0] = setBit(6, readUnsignedByte, selecionado ? 1 : 0);
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	/**
	 * Delegates straight to the working image with no comparison filtering, so every entry is
	 * returned.
	 */
	public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> listaDeDados) {
		return e2prom.getTodosDados(listaDeDados);
	}
}
