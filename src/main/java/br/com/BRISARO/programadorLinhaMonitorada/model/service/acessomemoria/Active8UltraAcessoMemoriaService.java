/*
 * Converts editor values (text, numbers, list indexes and check boxes) to and from the raw byte
 * fields of an E2PROMActive8Ultra memory image, and reports which memory blocks have changed. Each
 * getter reads a byte array from memoriaAtiva and decodes it in one of a few ways: an unsigned
 * number, text packed two characters per byte, text filled out with 0xFF, or a single bit. Each
 * setter encodes the value the same way and hands a new or edited array back to memoriaAtiva.
 * setMemoria must run before any other accessor, because it supplies memoriaAtiva and the baseline
 * copy memoriaComparacao. The getDadosAba* methods fetch a tab's blocks from both memories and,
 * when writing, keep only the blocks that differ; the escreveNaMatriz* methods update the memories
 * one block at a time. getBit and setBit carry every boolean flag, and normalizarHorario bounds
 * every HH:MM value before it is packed.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive8Ultra;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Maps editor fields onto the byte fields of an E2PROMActive8Ultra. Setters change memoriaAtiva.
 * memoriaComparacao is the baseline: getDadosAba* with ESCREVER return only the blocks that differ
 * from it. Text fields are prefilled with 0xFF, and numeric fields hold one unsigned byte unless
 * noted.
 */
public class Active8UltraAcessoMemoriaService implements IAcessoMemoriaService {

    /**
     * Holds the memory image that every getter reads and every field setter edits. It is null
     * until setMemoria runs, so calling any accessor on a newly built service throws
     * NullPointerException. The getDadosAba* methods also read it, and escreveNaMatrizPorEndereco
     * writes to it together with the baseline.
     */
    private E2PROMActive8Ultra memoriaAtiva;
    /**
     * Holds the baseline that the ESCREVER branch of each getDadosAba* compares against. No field
     * setter writes here; only setMemoria and the two escreveNaMatriz* methods replace or change
     * it. A block edited through a setter therefore keeps appearing as a change until one of those
     * three calls brings the baseline level with it.
     */
    private E2PROMActive8Ultra memoriaComparacao;
    private SimpleDateFormat formatoHorario;
    private java.util.Date dataAuxiliar;
    /**
     * Bit positions within the byte returned by getAtributoHDaZona.
     */
    final int INDICE_ZONA_H_PERMITE_INIBIR = 0;
    final int INDICE_ZONA_H_SIRENE_INTERMITENTE = 2;
    final int INDICE_ZONA_H_CHIME = 6;

    final int INDICE_SLOT_04 = 0;
    final int INDICE_SLOT_05 = 1;
    final int INDICE_SLOT_06 = 2;
    final int INDICE_SLOT_07 = 3;
    final int INDICE_SLOT_08 = 4;
    final int INDICE_SLOT_09 = 5;
    final int INDICE_SLOT_10 = 6;
    final int INDICE_SLOT_11 = 7;
    final int INDICE_SLOT_12 = 0;
    final int INDICE_SLOT_13 = 1;

    final int INDICE_SLOT_14 = 0;
    final int INDICE_SLOT_15 = 1;
    final int INDICE_SLOT_16 = 4;
    final int INDICE_SLOT_17 = 5;
    final int INDICE_SLOT_18 = 6;
    final int INDICE_SLOT_19 = 7;
    final int INDICE_SLOT_20 = 0;
    final int INDICE_SLOT_21 = 2;
    final int INDICE_SLOT_22 = 3;
    final int INDICE_SLOT_23 = 4;
    final int INDICE_SLOT_24 = 5;
    final int INDICE_SLOT_25 = 6;

    final int INDICE_SLOT_26 = 0;
    final int INDICE_SLOT_27 = 1;
    final int INDICE_SLOT_28 = 2;
    final int INDICE_SLOT_29 = 3;
    final int INDICE_SLOT_30 = 4;
    final int INDICE_SLOT_31 = 5;
    final int INDICE_SLOT_32 = 6;
    final int INDICE_SLOT_33 = 7;
    final int INDICE_SLOT_34 = 0;
    final int INDICE_SLOT_35 = 1;
    final int INDICE_SLOT_36 = 2;
    final int INDICE_SLOT_37 = 3;
    final int INDICE_SLOT_38 = 4;
    final int INDICE_SLOT_39 = 5;
    final int INDICE_SLOT_40 = 6;
    final int INDICE_SLOT_41 = 7;

    final int INDICE_SLOT_42 = 0;
    final int INDICE_SLOT_43 = 0;
    final int INDICE_SLOT_44 = 1;
    final int INDICE_SLOT_45 = 5;
    final int INDICE_SLOT_46 = 6;
    final int INDICE_SLOT_47 = 4;
    final int INDICE_SLOT_48 = 0;
    final int INDICE_SLOT_49 = 1;
    final int INDICE_SLOT_50 = 2;
    final int INDICE_SLOT_51 = 3;
    final int INDICE_SLOT_52 = 4;
    final int INDICE_SLOT_53 = 5;
    final int INDICE_SLOT_54 = 6;

    final int INDICE_SLOT_55 = 0;
    final int INDICE_SLOT_56 = 1;
    final int INDICE_SLOT_57 = 4;
    final int INDICE_SLOT_58 = 5;
    final int INDICE_SLOT_59 = 6;
    final int INDICE_SLOT_60 = 7;
    final int INDICE_SLOT_61 = 3;
    final int INDICE_SLOT_62 = 7;
    final int INDICE_SLOT_63 = 2;

    final int INDICE_SLOT_64 = 0;
    final int INDICE_SLOT_65 = 1;
    final int INDICE_SLOT_66 = 2;
    final int INDICE_SLOT_67 = 3;
    final int INDICE_SLOT_68 = 4;
    final int INDICE_SLOT_69 = 5;
    final int INDICE_SLOT_70 = 6;
    final int INDICE_SLOT_71 = 7;
    final int INDICE_SLOT_72 = 0;
    final int INDICE_SLOT_73 = 2;
    final int INDICE_SLOT_74 = 3;

    final int INDICE_SLOT_75 = 0;
    final int INDICE_SLOT_76 = 1;
    final int INDICE_SLOT_77 = 2;
    final int INDICE_SLOT_78 = 3;
    final int INDICE_SLOT_79 = 4;
    final int INDICE_SLOT_80 = 5;

    final int INDICE_SLOT_81 = 0;
    final int INDICE_SLOT_82 = 1;
    final int INDICE_SLOT_83 = 2;
    final int INDICE_SLOT_84 = 3;
    final int INDICE_SLOT_85 = 4;
    final int INDICE_SLOT_86 = 5;
    final int INDICE_SLOT_87 = 6;
    final int INDICE_SLOT_88 = 7;

    final int INDICE_SLOT_89 = 0;
    final int INDICE_SLOT_90 = 1;
    final int INDICE_SLOT_91 = 2;
    final int INDICE_SLOT_92 = 3;
    final int INDICE_SLOT_93 = 4;

    final int INDICE_SLOT_94 = 0;
    final int INDICE_SLOT_95 = 1;
    final int INDICE_SLOT_96 = 2;
    final int INDICE_SLOT_97 = 3;
    final int INDICE_SLOT_98 = 4;
    final int INDICE_SLOT_99 = 5;

    final int INDICE_SLOT_100 = 0;
    final int INDICE_SLOT_101 = 1;
    final int INDICE_SLOT_102 = 2;

    /**
     * Bit positions within byte 0 of getOpcoesLinhaTelefonica. The zone L attribute and user
     * attribute methods also use the first two for their values 0 and 1.
     */
    public final int OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO = 0;
    public final int OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA = 1;
    /**
     * Bit 2 is named only for the telephone-line options. Unlike bits 0 and 1, no zone or user
     * attribute method borrows this constant.
     */
    public final int OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA = 2;

    /**
     * Only the time helpers are built here. memoriaAtiva and memoriaComparacao stay null until
     * setMemoria supplies an image, so the service must receive a memory before any getter, setter
     * or getDadosAba* call.
     */
    public Active8UltraAcessoMemoriaService() {
        try {
            // The formatter and dataAuxiliar serve converterHorarioParaData. A failure here is
            // logged, not rethrown, so a field may be left null.
            formatoHorario = new SimpleDateFormat("HH:mm");
            dataAuxiliar = new java.util.Date();

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }

    }

    public void setMemoria(E2PROMActive8Ultra e2PROMActive8Ultra) {
        // memoriaAtiva is assigned before the baseline line because cloneSerializable reads this
        // field. Swapping the two statements would build the baseline from the memory held before,
        // or pass null on the first call. The service keeps the caller's object itself, so edits
        // made here are visible through any other reference to that same E2PROMActive8Ultra.
        this.memoriaAtiva = e2PROMActive8Ultra;
        // The object returned by cloneSerializable becomes the comparison baseline. Calling
        // setMemoria again resets it, so a later ESCREVER lists only changes made after this call.
        this.memoriaComparacao = (E2PROMActive8Ultra) Util.getUtil().cloneSerializable(memoriaAtiva);
    }

    public byte getModeloProduto() {
        // Only the first byte of the stored field is returned.
        return this.memoriaAtiva.getModeloProduto()[0];
    }

    /**
     * Returns whatever array memoriaAtiva gives back, with no decoding; the caller receives the
     * raw bytes.
     */
    public byte[] getIMEI() {
        return this.memoriaAtiva.getIMEI();
    }

    public byte[] getMAC() {
        // Builds six bytes in order from the two-byte MAC1, MAC2 and MAC3 fields.
        byte[] arr = new byte[6];
        arr[0] = this.memoriaAtiva.getMAC1()[0];
        arr[1] = this.memoriaAtiva.getMAC1()[1];
        arr[2] = this.memoriaAtiva.getMAC2()[0];
        arr[3] = this.memoriaAtiva.getMAC2()[1];
        arr[4] = this.memoriaAtiva.getMAC3()[0];
        arr[5] = this.memoriaAtiva.getMAC3()[1];
        return arr;
    }

    /**
     * Returns the serial field's bytes as memoriaAtiva provides them, with no decoding.
     */
    public byte[] getSerial() {
        return this.memoriaAtiva.getSerial();
    }

    /**
     * Only the first byte of the version field is returned, as a signed Java byte, so values 128
     * to 255 arrive negative.
     */
    public byte getVersao() {
        return this.memoriaAtiva.getVersao()[0];
    }

    /**
     * Decodes the two packed account bytes into text with alterarNibbleParaString.
     * setContaDaParticao1 writes four characters into these two bytes, so an account entered as
     * "12" is stored as the four packed characters "0012".
     */
    public String getContaParticao1() {
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getContaParticao1());
    }

    public void setContaDaParticao1(String conta) {
        // The -1 prefill never reaches memory, because both positions are overwritten below. Input
        // longer than four characters is not rejected; "123456" packs "1234" and the rest is
        // ignored.
        byte[] arr = {-1, -1};
        // Left-pads with zeros to four characters, packed two per byte, so "12" becomes "0012".
        // Only the first four characters are written, and null throws NullPointerException.
        while (conta.length() < 4) {
            conta = "0" + conta;
        }

        // Characters 0 and 1 form the first byte and characters 2 and 3 the second, so "0012"
        // gives one byte from "0","0" and one from "1","2". This order is the one
        // getContaParticao1 reads back.
        arr[0] = Util.getUtil().alterarStringParaNibble(conta.substring(0, 1), conta.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(conta.substring(2, 3), conta.substring(3, 4));

        this.memoriaAtiva.setContaParticao1(arr);
    }

    public String getContaParticao2() {
        // Same decoding as getContaParticao1, for the second partition's two account bytes.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getContaParticao2());
    }

    public void setContaDaParticao2(String conta) {
        byte[] arr = {-1, -1};

        // Same padding as setContaDaParticao1.
        while (conta.length() < 4) {
            conta = "0" + conta;
        }
        // Byte order matches setContaDaParticao1: the leading pair of digits goes into arr[0] and
        // the trailing pair into arr[1], so "987" is padded to "0987" and packed as "09" and "87".
        arr[0] = Util.getUtil().alterarStringParaNibble(conta.substring(0, 1), conta.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(conta.substring(2, 3), conta.substring(3, 4));

        this.memoriaAtiva.setContaParticao2(arr);
    }

    public String getNomeDaParticao1() {
        // Name setters fill unused bytes with -1 (0xFF). Removing 'ÿ' (U+00FF) strips that fill
        // from the decoded text.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getNomeDaParticao1()).replace("ÿ", "");
    }

    public void setNomeDaParticao1(String nome) {
        // Nine bytes, prefilled with 0xFF. getBytes() uses the platform default charset. The name
        // must encode to at most nine bytes, or System.arraycopy throws IndexOutOfBoundsException.
        // In UTF-8 an accented letter takes two bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

        // getBytes() runs before the copy, so the encoded byte count, not the character count,
        // sets the limit. An empty name copies nothing and leaves all nine bytes at 0xFF, which
        // getNomeDaParticao1 reads back as "".
        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setNomeDaParticao1(arr);
    }

    public String getNomeDaParticao2() {
        // Same 0xFF stripping as getNomeDaParticao1, applied to the second partition's nine-byte
        // name.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getNomeDaParticao2()).replace("ÿ", "");
    }

    public void setNomeDaParticao2(String nome) {
        // Same nine-byte fill and length limit as setNomeDaParticao1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setNomeDaParticao2(arr);
    }

    @Override
    public String getNomeDaZona(int Posicao) {
        // No range check is made here; Posicao goes to memoriaAtiva.getNomeDaZona unchanged, and
        // the 0xFF fill is removed as for partition names.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getNomeDaZona(Posicao)).replace("ÿ", "");
    }

    public void setNomeDaZona(int Posicao, String nome) {
        // Same nine-byte fill and length limit as setNomeDaParticao1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

        // Same byte-count rule as the other nine-byte names: a name of three one-byte characters
        // stores three bytes followed by six 0xFF.
        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setNomeDaZona(Posicao, arr);
    }

    public Integer getTipoDaZona(int Posicao) {
        // Maps the stored code to a list index: 0 gives 0, 16 to 22 give 1 to 7, and 25 gives 8.
        // Any other code reads as 1, so writing it back stores 16.
        switch (Byte.toUnsignedInt(this.memoriaAtiva.getTipoDaZona(Posicao)[0])) {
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
            default:
                return 1;
        }
    }

    public void setTipoDaZona(int index, int selectedIndex) {
        // A new one-byte array is built instead of editing the stored one, because the whole type
        // byte is replaced and no other bit in it needs to be kept.
        byte[] arr = new byte[1];

        // This is the inverse of getTipoDaZona. An index outside 0 to 8 stores code 0.
        switch (selectedIndex) {
            case 0:
                arr[0] = 0;
                break;
            case 1:
                arr[0] = 16;
                break;
            case 2:
                arr[0] = 17;
                break;
            case 3:
                arr[0] = 18;
                break;
            case 4:
                arr[0] = 19;
                break;
            case 5:
                arr[0] = 20;
                break;
            case 6:
                arr[0] = 21;
                break;
            case 7:
                arr[0] = 22;
                break;
            // Example of the round trip: getTipoDaZona on a stored 25 gives 8, and
            // setTipoDaZona(index, 8) stores 25 again. A stored 23 also reads as 1 and is written
            // back as 16.
            case 8:
                arr[0] = 25;
                break;
            default:
                arr[0] = 0;
                break;
        }

        this.memoriaAtiva.setTipoDaZona(index, arr);
    }

    public boolean getAtributoZonaParticaoA(int i) {
        // Zone L attribute byte layout: bit 0 is partition A, 1 partition B, 4 stay, 5
        // inteligente, 6 silenciosa and 7 autoanulável. The constant is used here only for its
        // value 0.
        return getBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoLDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaParticaoA(int i, boolean b) {
        byte[] arr = new byte[1];
        // The current byte is read first so that only the target bit changes. The other bits go
        // back in a new one-byte array.
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoLDaZona(i)[0]);

        if (b) {
            // setBit returns the whole byte with bit 0 forced to 1. For j = 0x30 the stored value
            // becomes 0x31; clearing instead turns 0x31 back into 0x30.
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, j, 1);
        } else {
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, j, 0);
        }

        // Only the L attribute byte of zone i is written. The H byte, which holds permite inibir,
        // sirene intermitente and chime, is not touched.
        this.memoriaAtiva.setAtributoLDaZona(i, arr);
    }

    public boolean getAtributoZonaParticaoB(int i) {
        // Reads bit 1 of the L byte through the constant whose value is 1, so a stored 0x02 or
        // 0x33 gives true and 0x31 gives false.
        return getBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoLDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaParticaoB(int i, boolean b) {
        byte[] arr = new byte[1];
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoLDaZona(i)[0]);

        if (b) {
            // For j = 0x31 this gives 0x33. Clearing instead gives 0x31, with bit 1 at 0 and the
            // partition A bit kept.
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, j, 1);
        } else {
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, j, 0);
        }

        this.memoriaAtiva.setAtributoLDaZona(i, arr);
    }

    public boolean getAtributoZonaStay(int i) {
        // Bit 4 of the L byte, so a stored 0x10 or 0x91 returns true and 0x0F returns false.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoLDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaStay(int i, boolean b) {
        byte[] arr = new byte[1];
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoLDaZona(i)[0]);

        if (b) {
            // Only bit 4 changes: for j = 0x01 the result is 0x11, and clearing gives 0x01 again.
            arr[0] = this.setBit(4, j, 1);
        } else {
            arr[0] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setAtributoLDaZona(i, arr);
    }

    public boolean getAtributoZonaInteligente(int i) {
        // Bit 5 of the L byte, so 0x20 reads as true and 0xDF as false.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoLDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaInteligente(int i, boolean b) {
        byte[] arr = new byte[1];
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoLDaZona(i)[0]);

        if (b) {
            arr[0] = this.setBit(5, j, 1);
        } else {
            // Clearing bit 5 of j = 0xFF gives 0xDF; the other seven bits keep their values.
            arr[0] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setAtributoLDaZona(i, arr);
    }

    public boolean getAtributoZonaSilenciosa(int i) {
        // Bit 6 of the L byte; 0x40 reads as true and 0xBF as false.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoLDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaSilenciosa(int i, boolean b) {
        byte[] arr = new byte[1];
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoLDaZona(i)[0]);

        if (b) {
            // Setting bit 6 of 0x00 gives 0x40. The result is the whole byte, not just the bit.
            arr[0] = this.setBit(6, j, 1);
        } else {
            arr[0] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setAtributoLDaZona(i, arr);
    }

    public boolean getAtributoZonaAutoAnulavel(int i) {
        // Bit 7 of the L byte. getBit works on the unsigned value, so a stored -128 (0x80) reads
        // as true.
        return getBit(7, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoLDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaAutoAnulavel(int i, boolean b) {
        byte[] arr = new byte[1];
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoLDaZona(i)[0]);

        if (b) {
            // Setting bit 7 gives a value of 128 or more, which the (byte) cast in setBit stores
            // as a negative Java byte, for example 0x80 as -128.
            arr[0] = this.setBit(7, j, 1);
        } else {
            arr[0] = this.setBit(7, j, 0);
        }

        this.memoriaAtiva.setAtributoLDaZona(i, arr);
    }

    public boolean getAtributoZonaPermiteInibir(int i) {
        // Zone H attribute byte layout: bit 0 is permite inibir, bit 2 sirene intermitente and bit
        // 6 chime.
        return getBit(INDICE_ZONA_H_PERMITE_INIBIR, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoHDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaPermiteInibir(int i, boolean b) {
        byte[] arr = new byte[1];
        // The H byte is read from memoriaAtiva again on each call, so two calls in a row on
        // different bits keep each other's change.
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoHDaZona(i)[0]);

        if (b) {
            arr[0] = this.setBit(INDICE_ZONA_H_PERMITE_INIBIR, j, 1);
        } else {
            arr[0] = this.setBit(INDICE_ZONA_H_PERMITE_INIBIR, j, 0);
        }

        this.memoriaAtiva.setAtributoHDaZona(i, arr);
    }

    public boolean getAtributoZonaSireneIntermitente(int i) {
        // Bit 2 of the H byte; 0x04 reads as true and 0x41 as false.
        return getBit(INDICE_ZONA_H_SIRENE_INTERMITENTE, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoHDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaSireneIntermitente(int i, boolean b) {
        byte[] arr = new byte[1];
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoHDaZona(i)[0]);

        if (b) {
            arr[0] = this.setBit(INDICE_ZONA_H_SIRENE_INTERMITENTE, j, 1);
        } else {
            // Clearing bit 2 of 0x45 gives 0x41, which keeps permite inibir and chime set.
            arr[0] = this.setBit(INDICE_ZONA_H_SIRENE_INTERMITENTE, j, 0);
        }

        this.memoriaAtiva.setAtributoHDaZona(i, arr);
    }

    public boolean getAtributoZonaChime(int i) {
        // Bit 6 of the H byte; 0x41 reads as true and 0x05 as false.
        return getBit(INDICE_ZONA_H_CHIME, Byte.toUnsignedInt(this.memoriaAtiva.getAtributoHDaZona(i)[0])) == 1;
    }

    public void setAtributoZonaChime(int i, boolean b) {
        byte[] arr = new byte[1];
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributoHDaZona(i)[0]);

        if (b) {
            // Setting bit 6 of 0x01 gives 0x41.
            arr[0] = this.setBit(INDICE_ZONA_H_CHIME, j, 1);
        } else {
            arr[0] = this.setBit(INDICE_ZONA_H_CHIME, j, 0);
        }

        this.memoriaAtiva.setAtributoHDaZona(i, arr);
    }

    @Override
    public String getNomeUsuario(int i) {
        // The index i goes to memoriaAtiva unchanged, and the 0xFF fill is stripped the same way
        // as for partition and zone names.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getNomeUsuario(i)).replace("ÿ", "");
    }

    public void setNomeUsuario(int i, String nome) {
        // Same nine-byte fill and length limit as setNomeDaParticao1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

        // A name of three one-byte characters stores those three bytes followed by six 0xFF. A
        // name that encodes to more than nine bytes throws before setNomeUsuario runs, so the
        // stored name stays as it was.
        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setNomeUsuario(i, arr);
    }

    @Override
    public String getNomeUsuarioMestre() {
        // Same stripping as getNomeUsuario, for the single master user's nine-byte name.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getNomeUsuarioMestre()).replace("ÿ", "");
    }

    public void setNomeUsuarioMestre(String nome) {
        // Same nine-byte fill and length limit as setNomeDaParticao1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setNomeUsuarioMestre(arr);
    }

    @Override
    public String getSenhaUsuarioMestre() {
        // Every "ff" pair in the decoded text is removed, which drops the "F" padding written by
        // the setter.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getSenhaUsuarioMestre()).replaceAll("ff", "");
    }

    public void setSenhaUsuarioMestre(String senha) {
        byte[] arr = {-1, -1, -1};

        // Accepted lengths are 0, 4 and 6; lengths 1 to 3 and 5 are blanked. The text is then
        // padded with "F" to six characters and packed two characters per byte. For example,
        // "1234" becomes "1234FF" and "" becomes "FFFFFF". Longer text keeps only its first six
        // characters.
        if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
            senha = "";
        }
        while (senha.length() < 6) {
            senha = senha.concat("F");
        }

        // Each call packs two characters into one byte, so "123456" gives bytes from "1","2",
        // "3","4" and "5","6". A four-digit password fills the third byte from "F","F".
        arr[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
        arr[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));

        this.memoriaAtiva.setSenhaUsuarioMestre(arr);
    }

    public String getSenhaUsuarioInstalador() {
        // Decodes the installer password the same way as the master one, dropping the "ff" fill,
        // so a stored "1234ff" reads back as "1234".
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getSenhaUsuarioInstalador()).replaceAll("ff", "");
    }

    public void setSenhaUsuarioInstalador(String senha) {
        byte[] arr = {-1, -1, -1};

        // Same length rules and padding as setSenhaUsuarioMestre.
        if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
            senha = "";
        }
        while (senha.length() < 6) {
            senha = senha.concat("F");
        }

        arr[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
        arr[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));

        this.memoriaAtiva.setSenhaUsuarioInstalador(arr);
    }

    @Override
    public String getSenhaUsuario(int i) {
        // Same decoding as getSenhaUsuarioMestre, for user i; a blank password stored as six "F"
        // reads back as "".
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getSenhaUsuario(i)).replaceAll("ff", "");
    }

    public void setSenhaUsuario(int i, String senha) {
        byte[] arr = {-1, -1, -1};

        // Same length rules and padding as setSenhaUsuarioMestre.
        if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
            senha = "";
        }
        while (senha.length() < 6) {
            senha = senha.concat("F");
        }

        // Packing order matches setSenhaUsuarioMestre, so the first two characters always land in
        // arr[0] and user i's password reads back in typed order.
        arr[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
        arr[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));

        this.memoriaAtiva.setSenhaUsuario(i, arr);
    }

    public boolean getAtributoUsuarioParticao(int i, int partic) {
        // User attribute byte 1 layout: bit 0 is partition 1, 1 partition 2, 4 desarmar, 5 armar
        // away, 6 inibir zona and 7 SMS/Tel/App. A partic other than 1 or 2 returns false.
        int j = Byte.toUnsignedInt(this.memoriaAtiva.getAtributosUsuario(i)[1]);
        switch (partic) {
            case 1:
                return getBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, j) == 1;
            case 2:
                return getBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, j) == 1;
            default:
                return false;
        }
    }

    public void setAtributoUsuarioParticao1(int i, boolean b) {
        // The array from getAtributosUsuario is edited and handed back whole, so byte 0 passes
        // through unchanged. j is read before arr[1] is overwritten.
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[1]);

        if (b) {
            // For j = 0x10 this stores 0x11 in arr[1]. Byte 0 of the same array keeps the value it
            // had when read.
            arr[1] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, j, 1);
        } else {
            arr[1] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public void setAtributoUsuarioParticao2(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[1]);

        if (b) {
            // Sets bit 1 of byte 1: for j = 0x11 the result is 0x13, and clearing gives 0x11.
            arr[1] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, j, 1);
        } else {
            arr[1] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public boolean getAtributoUsuarioDesarmar(int i) {
        // Bit 4 of byte 1; 0x10 reads as true and 0x03 as false.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getAtributosUsuario(i)[1])) == 1;
    }

    public void setAtributoUsuarioDesarmar(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[1]);

        if (b) {
            // Setting bit 4 of 0x03 gives 0x13 in byte 1.
            arr[1] = this.setBit(4, j, 1);
        } else {
            arr[1] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public boolean getAtributoUsuarioArmarAway(int i) {
        // Bit 5 of byte 1; 0x20 reads as true.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getAtributosUsuario(i)[1])) == 1;
    }

    public void setAtributoUsuarioArmarAway(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[1]);

        if (b) {
            arr[1] = this.setBit(5, j, 1);
        } else {
            // Clearing bit 5 of 0x33 gives 0x13.
            arr[1] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public boolean getAtributoUsuarioInibirZona(int i) {
        // Bit 6 of byte 1; 0x40 reads as true.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getAtributosUsuario(i)[1])) == 1;
    }

    public void setAtributoUsuarioInibirZona(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[1]);

        if (b) {
            // Setting bit 6 of 0x13 gives 0x53.
            arr[1] = this.setBit(6, j, 1);
        } else {
            arr[1] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public boolean getAtributoUsuarioOperarPGM(int i, int partic) {
        // User attribute byte 0 layout: bits 2 to 5 are PGM 1 to 4 (partic 1 to 4), bit 6 is
        // eletrificador and bit 0 is ronda. Any other partic returns false.
        int j = Byte.toUnsignedInt(this.memoriaAtiva.getAtributosUsuario(i)[0]);
        switch (partic) {
            case 1:
                return getBit(2, j) == 1;
            case 2:
                return getBit(3, j) == 1;
            case 3:
                return getBit(4, j) == 1;
            case 4:
                return getBit(5, j) == 1;
            default:
                return false;
        }
    }

    public void setAtributoUsuarioOperarPGM1(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[0]);

        if (b) {
            // PGM 1 is bit 2 of byte 0; setting it on 0x00 gives 0x04.
            arr[0] = this.setBit(2, j, 1);
        } else {
            arr[0] = this.setBit(2, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public void setAtributoUsuarioOperarPGM2(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[0]);

        if (b) {
            // PGM 2 is bit 3 of byte 0; setting it on 0x04 gives 0x0C.
            arr[0] = this.setBit(3, j, 1);
        } else {
            arr[0] = this.setBit(3, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public void setAtributoUsuarioOperarPGM3(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[0]);

        if (b) {
            // PGM 3 is bit 4 of byte 0; setting it on 0x0C gives 0x1C.
            arr[0] = this.setBit(4, j, 1);
        } else {
            arr[0] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public void setAtributoUsuarioOperarPGM4(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[0]);

        if (b) {
            // PGM 4 is bit 5 of byte 0; setting it on 0x1C gives 0x3C.
            arr[0] = this.setBit(5, j, 1);
        } else {
            arr[0] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public boolean getAtributoUsuarioAcessoSMSTelApp(int i) {
        // Bit 7 of byte 1, so a stored 0x80 (the Java byte -128) reads as true once converted to
        // unsigned.
        return getBit(7, Byte.toUnsignedInt(this.memoriaAtiva.getAtributosUsuario(i)[1])) == 1;
    }

    public void setAtributoUsuarioAcessoSMSTelApp(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[1]);

        if (b) {
            // Setting bit 7 of 0x13 gives 0x93, stored as the Java byte -109 and read back through
            // the unsigned getter.
            arr[1] = this.setBit(7, j, 1);
        } else {
            arr[1] = this.setBit(7, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public boolean getAtributoUsuarioOperarEletrificador(int i) {
        // Bit 6 of byte 0, just above the PGM bits 2 to 5; 0x40 reads as true.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getAtributosUsuario(i)[0])) == 1;
    }

    public void setAtributoUsuarioOperarEletrificador(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[0]);

        if (b) {
            // Setting bit 6 of 0x3C gives 0x7C, keeping all four PGM bits.
            arr[0] = this.setBit(6, j, 1);
        } else {
            arr[0] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    public boolean getAtributoUsuarioRonda(int i) {
        // Bit 0 of byte 0. The setter addresses the same bit through the literal 0.
        return getBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, Byte.toUnsignedInt(this.memoriaAtiva.getAtributosUsuario(i)[0])) == 1;
    }

    public void setAtributoUsuarioRonda(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getAtributosUsuario(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAtributosUsuario(i)[0]);

        if (b) {
            // Setting bit 0 of 0x7C gives 0x7D; clearing it gives 0x7C.
            arr[0] = this.setBit(0, j, 1);
        } else {
            arr[0] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setAtributosUsuario(i, arr);
    }

    /**
     * partic 1 and 2 read decoded byte 1, and partic 3 and 4 read decoded byte 0. Any other partic
     * returns 0 without reading memory.
     */
    public int getFuncaoBotaoControleRemoto(int i, int partic) {
        switch (partic) {
            case 1:
            case 2:
                // decodificarFuncaoTecla returns the array it was given, with the decoded option
                // written over byte 1, and only that byte is read back here. The array it edits is
                // the one memoriaAtiva.getFuncaoBotaoControleRemoto returned.
                return Byte.toUnsignedInt(decodificarFuncaoTecla(this.memoriaAtiva.getFuncaoBotaoControleRemoto(i), partic)[1]);
            case 3:
            case 4:
                // For partic 3 and 4 the decoded value sits in byte 0. For example, byte 0 = 0x41
                // with partic 3 gives low nibble 1, which maps to option 2; with partic 4 the high
                // nibble 4 maps to option 0.
                return Byte.toUnsignedInt(decodificarFuncaoTecla(this.memoriaAtiva.getFuncaoBotaoControleRemoto(i), partic)[0]);
            default:
                return 0;
        }
    }


    // Extrai o nibble da tecla e converte o código gravado no índice da opção
    private byte[] decodificarFuncaoTecla(byte[] arrFuncaoTecla, int partic) {
        Byte auxByte;
        int pos;

        // Buttons 1 and 2 share byte 1, and buttons 3 and 4 share byte 0. An even partic uses the
        // high nibble and an odd one the low nibble. For example, partic 2 with byte 1 = 0x94
        // gives nibble 9, which the switch below turns into option 3.
        pos = (partic == 1) || (partic == 2) ? 1 : 0;
        // The byte is masked before the shift, so a high nibble such as 9 in 0x94 gives 9 and
        // never a negative number from sign extension. The low-nibble path needs no shift and
        // masks with 0x0F.
        auxByte = (byte) (partic % 2 == 0 ? (arrFuncaoTecla[pos] & 0xF0) >> 4 : arrFuncaoTecla[pos] & 0x0F);
        arrFuncaoTecla[pos] = auxByte;

        // Stored codes 0x00, 0x01, 0x04 and 0x09 become options 1, 2, 0 and 3. Any other nibble is
        // returned unchanged. The decoded value overwrites arrFuncaoTecla[pos], and the same array
        // instance is returned.
        switch (arrFuncaoTecla[pos]) {
            case 0x00:
                arrFuncaoTecla[pos] = 1;
                break;
            case 0x01:
                arrFuncaoTecla[pos] = 2;
                break;
            case 0x04:
                arrFuncaoTecla[pos] = 0;
                break;
            case 0x09:
                arrFuncaoTecla[pos] = 3;
                break;
        }

        return arrFuncaoTecla;
    }

    public void setFuncaoBotaoControleRemoto(int i, int partic, int func) {

        // This is the inverse of decodificarFuncaoTecla: options 0, 1, 2 and 3 become codes 4, 0,
        // 1 and 9. Other func values pass through unmapped and are expected to already fit in one
        // nibble.
        switch (func) {
            case 0x00:
                func = 4;
                break;
            case 0x01:
                func = 0;
                break;
            case 0x02:
                func = 1;
                break;
            case 0x03:
                func = 9;
                break;
        }
        // The button's current array is read so the neighbouring button's nibble in the same byte
        // can be kept.
        byte[] arr = this.memoriaAtiva.getFuncaoBotaoControleRemoto(i);
        // auxByte and arr are the same array, so the nibble write below also changes arr.
        byte[] auxByte = arr;

        int pos = partic == 1 || partic == 2 ? 1 : 0;

        // The other nibble of the shared byte is kept. For example, partic 1 (odd, byte 1) with
        // option 2 maps to code 1, and 0x94 becomes 0x91.
        if (partic % 2 == 0) {
        	// func << 4 moves the code into the high nibble. With arr[pos] = 0x91 and option 0
        	// (code 4), partic 2 gives 0x41, and the low nibble 1 survives.
        	auxByte[pos] = (byte) ((arr[pos] & 0xF) | func << 4);
        } else {
            // The high nibble is kept and the code is ORed into the low one. With 0x41 and option
            // 3 (code 9), partic 3 gives 0x49.
            auxByte[pos] = (byte) ((arr[pos] & 0xF0) | func);
        }

        // Only partic 1 to 4 are passed back to memoriaAtiva.
        switch (partic) {
            case 1:
            case 2:
            case 3:
            case 4:
                this.memoriaAtiva.setFuncaoBotaoControleRemoto(i, auxByte);
                break;
        }
    }

    public String getTempoEntrada1() {
        // Reads the byte as unsigned, so a value written as the Java byte -1 through
        // setTempoEntrada1 comes back as "255" instead of "-1".
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoEntrada1()[0]));
    }

    /**
     * Empty input stores the default 60 but returns "", so the field stays blank. Input above 255
     * is discarded, and the stored value is read back, rewritten and returned. Otherwise the value
     * is cast to a byte, so "-1" stores 0xFF and reads back as "255". Non-numeric text throws
     * NumberFormatException.
     */
    public String setTempoEntrada1(String aTempoEntrada1) {
        byte[] arr = new byte[1];

        if (aTempoEntrada1.length() == 0) {
            aTempoEntrada1 = "60";
            arr[0] = (byte) Integer.parseInt(aTempoEntrada1);
            this.memoriaAtiva.setTempoEntrada1(arr);

            aTempoEntrada1 = "";
        } else {
            if (Integer.parseInt(aTempoEntrada1) > 255) {
                // Replacing the text with the stored value makes the parse below store that same
                // value again. Typing "300" over a stored 45 writes 45 and returns "45", which
                // lets the editor show the value memory still holds.
                aTempoEntrada1 = this.getTempoEntrada1();
            }
            // Values up to 255 pass the check. "200" is cast to the Java byte -56 and read back as
            // "200" by the unsigned getter.
            arr[0] = (byte) Integer.parseInt(aTempoEntrada1);
            this.memoriaAtiva.setTempoEntrada1(arr);
        }

        return aTempoEntrada1;
    }

    public String getTempoEntrada2() {
        // Unsigned read of the second entry time, 0 to 255.
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoEntrada2()[0]));
    }

    public String setTempoEntrada2(String aTempoEntrada2) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 60.
        if (aTempoEntrada2.length() == 0) {
            aTempoEntrada2 = "60";
            arr[0] = (byte) Integer.parseInt(aTempoEntrada2);
            this.memoriaAtiva.setTempoEntrada2(arr);

            aTempoEntrada2 = "";
        } else {
            if (Integer.parseInt(aTempoEntrada2) > 255) {
                // Example: "999" over a stored 30 keeps 30 and returns "30"; "0" stores 0 and
                // returns "0", unlike empty input, which stores 60.
                aTempoEntrada2 = this.getTempoEntrada2();
            }
            arr[0] = (byte) Integer.parseInt(aTempoEntrada2);
            this.memoriaAtiva.setTempoEntrada2(arr);
        }

        return aTempoEntrada2;
    }

    public String getTempoSaida1() {
        // Unsigned read of the first exit time, 0 to 255.
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoSaida1()[0]));
    }

    public String setTempoSaida1(String aTempoSaida1) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 60.
        if (aTempoSaida1.length() == 0) {
            aTempoSaida1 = "60";
            arr[0] = (byte) Integer.parseInt(aTempoSaida1);
            this.memoriaAtiva.setTempoSaida1(arr);
            aTempoSaida1 = "";
        } else {
            if (Integer.parseInt(aTempoSaida1) > 255) {
                aTempoSaida1 = this.getTempoSaida1();
            }
            // Negative input is not rejected by the > 255 check: "-2" is cast to 0xFE and reads
            // back as "254".
            arr[0] = (byte) Integer.parseInt(aTempoSaida1);
            this.memoriaAtiva.setTempoSaida1(arr);
        }
        return aTempoSaida1;
    }

    public String getTempoSaida2() {
        // Unsigned read of the second exit time, 0 to 255.
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoSaida2()[0]));
    }

    public String setTempoSaida2(String aTempoSaida2) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 60.
        if (aTempoSaida2.length() == 0) {
            aTempoSaida2 = "60";
            arr[0] = (byte) Integer.parseInt(aTempoSaida2);
            this.memoriaAtiva.setTempoSaida2(arr);
            aTempoSaida2 = "";
        } else {
            if (Integer.parseInt(aTempoSaida2) > 255) {
                // Example: "256" over a stored 90 keeps 90 and returns "90".
                aTempoSaida2 = this.getTempoSaida2();
            }
            arr[0] = (byte) Integer.parseInt(aTempoSaida2);
            this.memoriaAtiva.setTempoSaida2(arr);
        }
        return aTempoSaida2;
    }

    public String getTempoDisparo(int p) {
        // p equal to 1 reads register A; every other p, including 0 or 3, reads register B.
        if (p == 1) {
            return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoDisparoA()[0]));
        } else {
            return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoDisparoB()[0]));
        }
    }

    public String setTempoDisparo(int p, String aTempoSirene) {
        byte[] arr = new byte[1];

        // Empty input stores 0: into A when p is 1, otherwise into B.
        if (aTempoSirene.length() == 0) {
            aTempoSirene = "0";
            // Stores 0 through the same parse a typed "0" would take, then blanks the returned
            // text so the editor field stays empty.
            arr[0] = (byte) Integer.parseInt(aTempoSirene);
            if (p == 1) {
                this.memoriaAtiva.setTempoDisparoA(arr);
            } else {
                this.memoriaAtiva.setTempoDisparoB(arr);
            }
            aTempoSirene = "";
        } else {
            // Above 255, the current value of the same register (A for p 1, B otherwise) is kept.
            if (Integer.parseInt(aTempoSirene) > 255) {
                if (p == 1) {
                    aTempoSirene = this.getTempoDisparoA(p);
                } else {
                    aTempoSirene = this.getTempoDisparoB(p);
                }
            }
            // After the fallback the text holds the register's own current value, so writing it
            // again leaves memory unchanged. "400" with p = 2 over a stored 10 returns "10".
            arr[0] = (byte) Integer.parseInt(aTempoSirene);
            if (p == 1) {
                this.memoriaAtiva.setTempoDisparoA(arr);
            } else {
                this.memoriaAtiva.setTempoDisparoB(arr);
            }
        }
        return aTempoSirene;
    }

    public String getTempoDisparoA(int p) {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoDisparoA()[0]));
    }

    /**
     * Writes only register A. Empty input stores 0 and returns "", as in setTempoDisparo.
     */
    public String setTempoDisparoA(int p, String aTempoSirene) {
        byte[] arr = new byte[1];

        if (aTempoSirene.length() == 0) {
            aTempoSirene = "0";
            arr[0] = (byte) Integer.parseInt(aTempoSirene);
            this.memoriaAtiva.setTempoDisparoA(arr);
            aTempoSirene = "";
        } else {
            if (Integer.parseInt(aTempoSirene) > 255) {
                aTempoSirene = this.getTempoDisparo(p);
            }
            arr[0] = (byte) Integer.parseInt(aTempoSirene);
            this.memoriaAtiva.setTempoDisparoA(arr);
        }
        return aTempoSirene;
    }

    public String getTempoDisparoB(int p) {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoDisparoB()[0]));
    }

    /**
     * Writes only register B, with the same empty-input rule as setTempoDisparoA: 0 is stored and
     * "" returned.
     */
    public String setTempoDisparoB(int p, String aTempoSirene) {
        byte[] arr = new byte[1];

        if (aTempoSirene.length() == 0) {
            aTempoSirene = "0";
            arr[0] = (byte) Integer.parseInt(aTempoSirene);
            this.memoriaAtiva.setTempoDisparoB(arr);
            aTempoSirene = "";
        } else {
            if (Integer.parseInt(aTempoSirene) > 255) {
                aTempoSirene = this.getTempoDisparo(p);
            }
            arr[0] = (byte) Integer.parseInt(aTempoSirene);
            this.memoriaAtiva.setTempoDisparoB(arr);
        }
        return aTempoSirene;
    }

    public String getTempoZonaInteligente() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoZonaInteligente()[0]));
    }

    public String setTempoZonaInteligente(String aTempoZonaInteligente) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 60.
        if (aTempoZonaInteligente.length() == 0) {
            aTempoZonaInteligente = "60";
            arr[0] = (byte) Integer.parseInt(aTempoZonaInteligente);
            this.memoriaAtiva.setTempoZonaInteligente(arr);
            aTempoZonaInteligente = "";
        } else {
            if (Integer.parseInt(aTempoZonaInteligente) > 255) {
                aTempoZonaInteligente = this.getTempoZonaInteligente();
            }
            // The cast keeps the low eight bits, so 0 to 255 maps one to one onto the stored byte
            // and the unsigned getter returns the same number.
            arr[0] = (byte) Integer.parseInt(aTempoZonaInteligente);
            this.memoriaAtiva.setTempoZonaInteligente(arr);
        }
        return aTempoZonaInteligente;
    }

    public String getTempoGerarEventoFaltaAC() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoGerarEventoFaltaAC()[0]));
    }

    /**
     * The setter name differs from its getter's, but it writes the same register that
     * getTempoGerarEventoFaltaAC reads. Empty input stores 1.
     */
    public String setTempoDeFaltaDeAC(String aTempoDeFaltaDeAC) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 1.
        if (aTempoDeFaltaDeAC.length() == 0) {
            aTempoDeFaltaDeAC = "1";
            arr[0] = (byte) Integer.parseInt(aTempoDeFaltaDeAC);
            this.memoriaAtiva.setTempoGerarEventoFaltaAC(arr);
            aTempoDeFaltaDeAC = "";
        } else {
            if (Integer.parseInt(aTempoDeFaltaDeAC) > 255) {
                aTempoDeFaltaDeAC = this.getTempoGerarEventoFaltaAC();
            }
            arr[0] = (byte) Integer.parseInt(aTempoDeFaltaDeAC);
            this.memoriaAtiva.setTempoGerarEventoFaltaAC(arr);
        }
        return aTempoDeFaltaDeAC;
    }

    public String getTempoGerarEventoFaltaLinhaTelefonica() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoGerarEventoFaltaLinhaTelefonica()[0]));
    }

    /**
     * Writes the register read by getTempoGerarEventoFaltaLinhaTelefonica; empty input stores 1
     * and returns "".
     */
    public String setTempoGerarFalhaDeLinhaTelefonica(String aTempoFalhaLinhaTelefonica) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 1.
        if (aTempoFalhaLinhaTelefonica.length() == 0) {
            aTempoFalhaLinhaTelefonica = "1";
            arr[0] = (byte) Integer.parseInt(aTempoFalhaLinhaTelefonica);
            this.memoriaAtiva.setTempoGerarEventoFaltaLinhaTelefonica(arr);
            aTempoFalhaLinhaTelefonica = "";
        } else {
            if (Integer.parseInt(aTempoFalhaLinhaTelefonica) > 255) {
                aTempoFalhaLinhaTelefonica = this.getTempoGerarEventoFaltaLinhaTelefonica();
            }
            arr[0] = (byte) Integer.parseInt(aTempoFalhaLinhaTelefonica);
            this.memoriaAtiva.setTempoGerarEventoFaltaLinhaTelefonica(arr);
        }
        return aTempoFalhaLinhaTelefonica;
    }

    public String getFrequenciaDeAutoTeste() {
        // Returns the raw byte, including the 200 offset used in minutes mode.
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getFrequenciaDeAutoTeste()[0]));
    }

    public String setFrequenciaDeAutoTeste(String aFrequenciaDeAutoTeste, int hora_minuto) {
        byte[] arr = new byte[1];

        // Empty input stores 24 whatever hora_minuto is, and returns "".
        if (aFrequenciaDeAutoTeste.length() == 0) {
            aFrequenciaDeAutoTeste = "24";
            arr[0] = (byte) Integer.parseInt(aFrequenciaDeAutoTeste);
            this.memoriaAtiva.setFrequenciaDeAutoTeste(arr);
            aFrequenciaDeAutoTeste = "";
        } else {
            // Com hora_minuto == 0 o valor gravado é o digitado somado a 200
            String frequenciaGravada;
            // In minutes mode, input 0 to 55 is stored plus 200: "30" stores 230 and returns "30".
            // Input above 55 keeps the stored byte. It is returned with the 200 removed when it
            // exceeds 200, so stored 230 returns "30".
            if (hora_minuto == 0) {
                // Example in minutes mode: "60" over a stored 215 keeps 215 and returns "15"; over
                // a stored 24 it keeps 24 and returns "24".
                if (Integer.parseInt(aFrequenciaDeAutoTeste) > 55) {
                    frequenciaGravada = this.getFrequenciaDeAutoTeste();
                    if (Integer.parseInt(frequenciaGravada) > 200) {
                        aFrequenciaDeAutoTeste = String.valueOf(Integer.parseInt(frequenciaGravada) - 200);
                    } else {
                        aFrequenciaDeAutoTeste = frequenciaGravada;
                    }
                } else {
                    // Negative input also lands here: "-5" stores 195, which a later minutes-mode
                    // call with input above 55 would show as "195".
                    int i = Integer.parseInt(aFrequenciaDeAutoTeste) + 200;
                    frequenciaGravada = String.valueOf(i);
                }
            } else {
                // In the other mode, input up to 200 is stored as typed. Above 200, the stored
                // value is kept and returned raw.
                if (Integer.parseInt(aFrequenciaDeAutoTeste) > 200) {
                    frequenciaGravada = this.getFrequenciaDeAutoTeste();
                    aFrequenciaDeAutoTeste = frequenciaGravada;
                } else {
                    // Input of exactly 200 is kept and stored as 200, the same byte minutes mode
                    // stores for 0 minutes.
                    frequenciaGravada = aFrequenciaDeAutoTeste;
                }
            }
            // frequenciaGravada is set on every path above, so this parse always sees the value to
            // store. The (byte) cast turns 230 into -26, which the unsigned getter reads as 230
            // again.
            arr[0] = (byte) Integer.parseInt(frequenciaGravada);
            this.memoriaAtiva.setFrequenciaDeAutoTeste(arr);
        }
        // Returns the text to display. In minutes mode it is the minutes without the 200 offset;
        // in the other mode it is the raw value.
        return aFrequenciaDeAutoTeste;
    }

    public String getTesteMeioSecundario() {
        // Unsigned read of the secondary-path test value, 0 to 255.
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTesteMeioSecundario()[0]));
    }

    public String setTesteMeioSecundario(String aTempoTesteMeioSecundario) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 0.
        if (aTempoTesteMeioSecundario.length() == 0) {
            aTempoTesteMeioSecundario = "0";
            arr[0] = (byte) Integer.parseInt(aTempoTesteMeioSecundario);
            this.memoriaAtiva.setTesteMeioSecundario(arr);
            aTempoTesteMeioSecundario = "";
        } else {
            if (Integer.parseInt(aTempoTesteMeioSecundario) > 255) {
                aTempoTesteMeioSecundario = this.getTesteMeioSecundario();
            }
            arr[0] = (byte) Integer.parseInt(aTempoTesteMeioSecundario);
            this.memoriaAtiva.setTesteMeioSecundario(arr);
        }
        return aTempoTesteMeioSecundario;
    }

    public String getTempoExpirarSenha96() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoExpirarSenha96()[0]));
    }

    public String setTempoExpirarSenha96(String aTempoExpirarSenha96) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 1.
        if (aTempoExpirarSenha96.length() == 0) {
            aTempoExpirarSenha96 = "1";
            arr[0] = (byte) Integer.parseInt(aTempoExpirarSenha96);
            this.memoriaAtiva.setTempoExpirarSenha96(arr);
            aTempoExpirarSenha96 = "";
        } else {
            if (Integer.parseInt(aTempoExpirarSenha96) > 255) {
                // Example: "256" over a stored 3 keeps 3 and returns "3".
                aTempoExpirarSenha96 = this.getTempoExpirarSenha96();
            }
            arr[0] = (byte) Integer.parseInt(aTempoExpirarSenha96);
            this.memoriaAtiva.setTempoExpirarSenha96(arr);
        }
        return aTempoExpirarSenha96;
    }

    public String getTempoExpirarSenha97() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoExpirarSenha97()[0]));
    }

    public String setTempoExpirarSenha97(String aTempoExpirarSenha97) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 1.
        if (aTempoExpirarSenha97.length() == 0) {
            aTempoExpirarSenha97 = "1";
            arr[0] = (byte) Integer.parseInt(aTempoExpirarSenha97);
            this.memoriaAtiva.setTempoExpirarSenha97(arr);
            aTempoExpirarSenha97 = "";
        } else {
            if (Integer.parseInt(aTempoExpirarSenha97) > 255) {
                // Example: "500" over a stored 12 keeps 12 and returns "12"; empty input stores 1.
                aTempoExpirarSenha97 = this.getTempoExpirarSenha97();
            }
            arr[0] = (byte) Integer.parseInt(aTempoExpirarSenha97);
            this.memoriaAtiva.setTempoExpirarSenha97(arr);
        }
        return aTempoExpirarSenha97;
    }

    public String getTempoExpirarSenha98() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoExpirarSenha98()[0]));
    }

    /**
     * The parameter name differs, but this writes the register read by getTempoExpirarSenha98, not
     * the ronda interval.
     */
    public String setTempoExpirarSenha98(String aIntervaloRonda) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 1.
        if (aIntervaloRonda.length() == 0) {
            aIntervaloRonda = "1";
            arr[0] = (byte) Integer.parseInt(aIntervaloRonda);
            this.memoriaAtiva.setTempoExpirarSenha98(arr);
            aIntervaloRonda = "";
        } else {
            if (Integer.parseInt(aIntervaloRonda) > 255) {
                aIntervaloRonda = this.getTempoExpirarSenha98();
            }
            arr[0] = (byte) Integer.parseInt(aIntervaloRonda);
            this.memoriaAtiva.setTempoExpirarSenha98(arr);
        }
        return aIntervaloRonda;
    }

    public String getIntervaloRonda() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getIntervaloRonda()[0]));
    }

    public String setIntervaloRonda(String aIntervaloRonda) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 0.
        if (aIntervaloRonda.length() == 0) {
            aIntervaloRonda = "0";
            arr[0] = (byte) Integer.parseInt(aIntervaloRonda);
            this.memoriaAtiva.setIntervaloRonda(arr);
            aIntervaloRonda = "";
        } else {
            if (Integer.parseInt(aIntervaloRonda) > 255) {
                // Example: "300" over a stored 15 keeps 15 and returns "15"; empty input stores 0.
                aIntervaloRonda = this.getIntervaloRonda();
            }
            arr[0] = (byte) Integer.parseInt(aIntervaloRonda);
            this.memoriaAtiva.setIntervaloRonda(arr);
        }
        return aIntervaloRonda;
    }

    public String getDuracaoRonda() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getDuracaoRonda()[0]));
    }

    public String setDuracaoRonda(String aDuracaoRonda) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 0.
        if (aDuracaoRonda.length() == 0) {
            aDuracaoRonda = "0";
            arr[0] = (byte) Integer.parseInt(aDuracaoRonda);
            this.memoriaAtiva.setDuracaoRonda(arr);
            aDuracaoRonda = "";
        } else {
            if (Integer.parseInt(aDuracaoRonda) > 255) {
                // Example: "256" over a stored 5 keeps 5 and returns "5".
                aDuracaoRonda = this.getDuracaoRonda();
            }
            arr[0] = (byte) Integer.parseInt(aDuracaoRonda);
            this.memoriaAtiva.setDuracaoRonda(arr);
        }
        return aDuracaoRonda;
    }

    public String getHorarioPrimeiroAutoTeste() throws ParseException {
        // The decoded text needs at least four characters: the first two are the hour and the next
        // two the minute.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioPrimeiroAutoTeste()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioPrimeiroAutoTeste()).substring(2, 4);
    }

    public String setHorarioPrimeiroAutoTeste(String horarioPrimeiroAutoTeste) throws ParseException {
        byte[] arr = new byte[2];
        // Packs characters 0-1 and 3-4 of the normalized text, skipping the separator, so "08:30"
        // stores "08" and "30". The normalized text is returned for display.
        horarioPrimeiroAutoTeste = normalizarHorario(horarioPrimeiroAutoTeste);
        // Character 2, the separator, is never read. normalizarHorario guarantees at least five
        // characters, so substring(4, 5) cannot fail.
        arr[0] = Util.getUtil().alterarStringParaNibble(horarioPrimeiroAutoTeste.substring(0, 1), horarioPrimeiroAutoTeste.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horarioPrimeiroAutoTeste.substring(3, 4), horarioPrimeiroAutoTeste.substring(4, 5));

        this.memoriaAtiva.setHorarioPrimeiroAutoTeste(arr);

        return horarioPrimeiroAutoTeste;
    }

    public String getHorarioInicioRonda() throws ParseException {
        // Same "HH:MM" rebuild as getHorarioPrimeiroAutoTeste: decoded text starting "0830" gives
        // "08:30".
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioInicioRonda()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioInicioRonda()).substring(2, 4);
    }

    public String setHorarioInicioRonda(String horario) throws ParseException {
        byte[] arr = new byte[2];
        // Normalizing first makes sure the fixed substring positions below exist; "7:5" is shorter
        // than five characters and becomes "23:00" before packing.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioInicioRonda(arr);

        return horario;

    }

    public String getHorarioFimRonda() throws ParseException {
        // Rebuilds "HH:MM" from the first four decoded characters of the ronda end time.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioFimRonda()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioFimRonda()).substring(2, 4);
    }

    public String setHorarioFimRonda(String horario) throws ParseException {
        byte[] arr = new byte[2];
        // Normalization runs before packing, so "24:10" is stored as "23:10" and that text is
        // returned.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioFimRonda(arr);

        return horario;
    }

    public String getHorarioArme(int p) throws ParseException {
        // p selects the stored arm schedule and goes to memoriaAtiva unchanged; only the first
        // four decoded characters are used.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioArme(p)).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioArme(p)).substring(2, 4);
    }

    public String setHorarioArme(int p, String horario) throws ParseException {
        // The array has three bytes, but only the first two are filled; the third stays 0.
        byte[] arr = new byte[3];
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioArme(p, arr);

        return horario;
    }

    public String getHorarioInicioAutoArme() throws ParseException {
        // Same "HH:MM" rebuild as the other time getters, for the auto-arm start time.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioInicioAutoArme()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioInicioAutoArme()).substring(2, 4);
    }

    public String setHorarioInicioAutoArme(String horario) throws ParseException {
        byte[] arr = new byte[2];
        // "23:61" is stored and returned as "23:59"; "0930" with no separator is five characters
        // short of nothing but only four long, so it becomes "23:00".
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioInicioAutoArme(arr);
        return horario;
    }

    public String getHorarioFimAutoArme() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioFimAutoArme()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioFimAutoArme()).substring(2, 4);
    }

    public String setHorarioFimAutoArme(String horario) throws ParseException {
        byte[] arr = new byte[2];
        // Same normalization and packing as setHorarioInicioAutoArme, into the auto-arm end time.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioFimAutoArme(arr);

        return horario;
    }

    public String getAutoArmePorNaoMovimento(int i) {
        // i equal to 1 selects A; any other value selects B.
        if (i == 1) {
            return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getAutoArmePorNaoMovimentoA()[0]));
        } else {
            return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getAutoArmePorNaoMovimentoB()[0]));
        }
    }

    public String setAutoArmePorNaoMovimento(int i, String aAutoArmePorNaoMovimento) {
        byte[] arr = new byte[1];

        // Same rules as setTempoEntrada1, with default 0. i equal to 1 writes A, otherwise B.
        if (aAutoArmePorNaoMovimento.length() == 0) {
            aAutoArmePorNaoMovimento = "0";
            arr[0] = (byte) Integer.parseInt(aAutoArmePorNaoMovimento);
            if (i == 1) {
                this.memoriaAtiva.setAutoArmePorNaoMovimentoA(arr);
            } else {
                this.memoriaAtiva.setAutoArmePorNaoMovimentoB(arr);
            }
            aAutoArmePorNaoMovimento = "";
        } else {
            if (Integer.parseInt(aAutoArmePorNaoMovimento) > 255) {
                // The fallback reads through getAutoArmePorNaoMovimento with the same i, so it
                // reads the same register the write below targets.
                aAutoArmePorNaoMovimento = this.getAutoArmePorNaoMovimento(i);
            }
            arr[0] = (byte) Integer.parseInt(aAutoArmePorNaoMovimento);
            if (i == 1) {
                this.memoriaAtiva.setAutoArmePorNaoMovimentoA(arr);
            } else {
                this.memoriaAtiva.setAutoArmePorNaoMovimentoB(arr);
            }
        }
        return aAutoArmePorNaoMovimento;
    }

    public String getAutoArmePorNaoMovimentoA(int i) {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getAutoArmePorNaoMovimentoA()[0]));
    }

    /**
     * Writes only register A; empty input stores 0 and returns "".
     */
    public String setAutoArmePorNaoMovimentoA(int i, String aAutoArmePorNaoMovimentoA) {
        byte[] arr = new byte[1];

        if (aAutoArmePorNaoMovimentoA.length() == 0) {
            aAutoArmePorNaoMovimentoA = "0";
            arr[0] = (byte) Integer.parseInt(aAutoArmePorNaoMovimentoA);
            this.memoriaAtiva.setAutoArmePorNaoMovimentoA(arr);
            aAutoArmePorNaoMovimentoA = "";
        } else {
            if (Integer.parseInt(aAutoArmePorNaoMovimentoA) > 255) {
                aAutoArmePorNaoMovimentoA = this.getAutoArmePorNaoMovimento(i);
            }
            arr[0] = (byte) Integer.parseInt(aAutoArmePorNaoMovimentoA);
            this.memoriaAtiva.setAutoArmePorNaoMovimentoA(arr);
        }
        return aAutoArmePorNaoMovimentoA;
    }

    public String getAutoArmePorNaoMovimentoB(int i) {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getAutoArmePorNaoMovimentoB()[0]));
    }

    /**
     * Writes only register B; empty input stores 0 and returns "".
     */
    public String setAutoArmePorNaoMovimentoB(int i, String aAutoArmePorNaoMovimentoB) {
        byte[] arr = new byte[1];

        if (aAutoArmePorNaoMovimentoB.length() == 0) {
            aAutoArmePorNaoMovimentoB = "0";
            arr[0] = (byte) Integer.parseInt(aAutoArmePorNaoMovimentoB);
            this.memoriaAtiva.setAutoArmePorNaoMovimentoB(arr);
            aAutoArmePorNaoMovimentoB = "";
        } else {
            if (Integer.parseInt(aAutoArmePorNaoMovimentoB) > 255) {
                aAutoArmePorNaoMovimentoB = this.getAutoArmePorNaoMovimento(i);
            }
            arr[0] = (byte) Integer.parseInt(aAutoArmePorNaoMovimentoB);
            this.memoriaAtiva.setAutoArmePorNaoMovimentoB(arr);
        }
        return aAutoArmePorNaoMovimentoB;
    }

    private java.util.Date converterHorarioParaData(byte[] arrNibbles) throws ParseException {
        // Returns the shared dataAuxiliar, which every call overwrites, so a kept result changes
        // on the next call. formatoHorario is a SimpleDateFormat, so concurrent calls must not
        // share this instance.
        String stringDate = Util.getUtil().alterarNibbleParaString(arrNibbles).substring(0, 2)
                + ":" + Util.getUtil().alterarNibbleParaString(arrNibbles).substring(2, 4);
        java.util.Date dataTemp = formatoHorario.parse(stringDate);
        dataAuxiliar.setTime(dataTemp.getTime());
        return dataAuxiliar;
    }

    public int getTimeZone() {
        // The result is always 0 to 255, because Byte.toUnsignedInt runs before the String round
        // trip, which does not change the value.
        return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTimeZone()[0]))));
    }

    public void setTimeZone(int zona) {
        byte[] arr = new byte[1];
        // Keeps the low 8 bits of zona. For example, -3 is stored as 0xFD, and getTimeZone returns
        // 253.
        arr[0] = (byte) Byte.toUnsignedInt((byte) zona);
        this.memoriaAtiva.setTimeZone(arr);
    }

    public String getCabecalhoSMS() {
        // Removes the 0xFF fill, so an unset nine-byte header reads back as "".
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getCabecalhoSMS()).replace("ÿ", "");
    }

    public void setCabecalhoSMS(String nome) {
        // Same nine-byte fill and length limit as setNomeDaParticao1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setCabecalhoSMS(arr);
    }

    public String getNumeroSerieNotificacao(int index) {
        // index goes to memoriaAtiva unchanged; the 0xFF fill is removed as for the name fields.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getNumeroSerieNotificacao(index)).replace("ÿ", "");
    }

    public void setNumeroSerieNotificacao(int index, String numeroSerie) {
        // Same nine-byte fill and length limit as setNomeDaParticao1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = numeroSerie.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setNumeroSerieNotificacao(index, arr);
    }

    public String getTelefone(int index) {
        // Every "f" fill character is removed before b, c and d turn back into "*", "#" and ",".
        return this.converterCaracteresTelefone(Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getTelefone(index)).replace("f", ""), true);
    }

    public void setTelefone(int index, String textoComTelefone) {
        textoComTelefone = converterCaracteresTelefone(textoComTelefone, false);
        // "*", "#" and "," first become B, C and D. The text is then padded with "F" to 24
        // characters and packed two per byte into 12 bytes, so "11*5" becomes "11B5" followed by
        // twenty "F". Only the first 24 characters are written.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

        while (textoComTelefone.length() < 24) {
            textoComTelefone = textoComTelefone.concat("F");
        }

        // Each pass packs characters 2j and 2j+1. j runs from 0 to 11, which reads characters 0 to
        // 23 of the padded text.
        for (int j = 0; j < arr.length; j++) {
            arr[j] = Util.getUtil().alterarStringParaNibble(textoComTelefone.substring(j * 2, j * 2 + 1), textoComTelefone.substring(j * 2 + 1, j * 2 + 2));
        }

        this.memoriaAtiva.setTelefone(index, arr);
    }

    private String converterCaracteresTelefone(String t1, boolean i) {
        if (i) {
            // true decodes and false encodes. Decoding matches lowercase b, c and d, while
            // encoding produces uppercase B, C and D.
            return t1.replace("b", "*").replace("c", "#").replace("d", ",");
        } else {
            // The replacements run in order, but none of B, C or D is searched for later, so no
            // character is converted twice. The same holds for "*", "#" and "," in the decoding
            // branch.
            return t1.replace("*", "B").replace("#", "C").replace(",", "D");
        }
    }

    public String getTelefoneReporte1() {
        // Same decoding as getTelefone for the first report number: "11b5" followed by fill reads
        // back as "11*5".
        return converterCaracteresTelefone(Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getTelefoneReporte1()).replace("f", ""), true);
    }

    public void setTelefoneReporte1(String textoComTelefone) {
        textoComTelefone = converterCaracteresTelefone(textoComTelefone, false);
        // Same encoding and padding as setTelefone.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

        while (textoComTelefone.length() < 24) {
            textoComTelefone = textoComTelefone.concat("F");
        }

        for (int j = 0; j < arr.length; j++) {
            arr[j] = Util.getUtil().alterarStringParaNibble(textoComTelefone.substring(j * 2, j * 2 + 1), textoComTelefone.substring(j * 2 + 1, j * 2 + 2));
        }

        this.memoriaAtiva.setTelefoneReporte1(arr);
    }

    public String getTelefoneReporte2() {
        // Same decoding as getTelefone, for the second report number.
        return converterCaracteresTelefone(Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getTelefoneReporte2()).replace("f", ""), true);
    }

    public void setTelefoneReporte2(String textoComTelefone) {
        textoComTelefone = converterCaracteresTelefone(textoComTelefone, false);
        // Same encoding and padding as setTelefone.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

        while (textoComTelefone.length() < 24) {
            textoComTelefone = textoComTelefone.concat("F");
        }

        for (int j = 0; j < arr.length; j++) {
            arr[j] = Util.getUtil().alterarStringParaNibble(textoComTelefone.substring(j * 2, j * 2 + 1), textoComTelefone.substring(j * 2 + 1, j * 2 + 2));
        }

        this.memoriaAtiva.setTelefoneReporte2(arr);
    }

    public boolean getOpcoesDiscadoraParticaoA(int ind) {
        // Discadora byte 0 layout: bit 0 is partition A, 1 partition B, 4 GPRS, 5 SMS and 6
        // eletrificador.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesDiscadora(ind)[0])) == 1;
    }

    public void setOpcoesDiscadoraParticaoA(int ind, boolean b) {
        // The whole options array for entry ind is fetched so byte 0 can be edited and any other
        // bytes handed back unchanged.
        byte[] arr = this.memoriaAtiva.getOpcoesDiscadora(ind);

        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesDiscadora(ind)[0]);

        if (b) {
            // Setting bit 0 of 0x30 gives 0x31.
            arr[0] = this.setBit(0, j, 1);
        } else {
            arr[0] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setOpcoesDiscadora(ind, arr);
    }

    public boolean getOpcoesDiscadoraParticaoB(int ind) {
        // Bit 1 of byte 0; 0x02 reads as true.
        return getBit(1, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesDiscadora(ind)[0])) == 1;
    }

    public void setOpcoesDiscadoraParticaoB(int ind, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesDiscadora(ind);

        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesDiscadora(ind)[0]);

        if (b) {
            arr[0] = this.setBit(1, j, 1);
        } else {
            // Clearing bit 1 of 0x03 gives 0x01.
            arr[0] = this.setBit(1, j, 0);
        }

        this.memoriaAtiva.setOpcoesDiscadora(ind, arr);
    }

    public boolean getOpcoesDiscadoraEletrificador(int ind) {
        // Bit 6 of byte 0; 0x40 reads as true.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesDiscadora(ind)[0])) == 1;
    }

    public void setOpcoesDiscadoraEletrificador(int ind, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesDiscadora(ind);

        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesDiscadora(ind)[0]);

        if (b) {
            // Setting bit 6 of 0x01 gives 0x41.
            arr[0] = this.setBit(6, j, 1);
        } else {
            arr[0] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setOpcoesDiscadora(ind, arr);
    }

    public boolean getOpcoesDiscadoraSMS(int ind) {
        // Bit 5 of byte 0; 0x20 reads as true.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesDiscadora(ind)[0])) == 1;
    }

    public void setOpcoesDiscadoraSMS(int ind, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesDiscadora(ind);

        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesDiscadora(ind)[0]);

        if (b) {
            arr[0] = this.setBit(5, j, 1);
        } else {
            // Clearing bit 5 of 0x61 gives 0x41.
            arr[0] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setOpcoesDiscadora(ind, arr);
    }

    public boolean getOpcoesDiscadoraModuloGPRS(int ind) {
        // Bit 4 of byte 0; 0x10 reads as true.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesDiscadora(ind)[0])) == 1;
    }

    public void setOpcoesDiscadoraModuloGPRS(int ind, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesDiscadora(ind);

        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesDiscadora(ind)[0]);

        if (b) {
            // Setting bit 4 of 0x41 gives 0x51.
            arr[0] = this.setBit(4, j, 1);
        } else {
            arr[0] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setOpcoesDiscadora(ind, arr);
    }

    public String getAPN1ConectarOperadora() {
        // Removes the 0xFF fill left by setAPN1ConectarOperadora, so an APN shorter than 48 bytes
        // reads back without padding.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getAPN1ConectarOperadora()).replace("ÿ", "");
    }

    public void setAPN1ConectarOperadora(String aPN1ConectarOperadora) {
        // A 48-byte field, prefilled with 0xFF. The text must encode to at most 48 bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1};

        // An empty APN leaves all 48 bytes at 0xFF, which reads back as "". One byte over 48
        // throws before the setter is reached, so memory keeps the old APN.
        byte[] arrByteBuffer = aPN1ConectarOperadora.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setAPN1ConectarOperadora(arr);
    }

    public String getAPN2ConectarOperadora() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getAPN2ConectarOperadora()).replace("ÿ", "");
    }

    public void setAPN2ConectarOperadora(String aPN2ConectarOperadora) {
        // A 48-byte field, with the same rules as setAPN1ConectarOperadora.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1};

        byte[] arrByteBuffer = aPN2ConectarOperadora.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setAPN2ConectarOperadora(arr);
    }

    public String getIP1Destino() {
        // Strips the 0xFF fill from the 36-byte destination field.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getIP1Destino()).replace("ÿ", "");
    }

    public void setIP1Destino(String nome) {
        // A 36-byte field, prefilled with 0xFF. The text must encode to at most 36 bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setIP1Destino(arr);
    }

    public String getLoginConectarOperadora1() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getLoginConectarOperadora1()).replace("ÿ", "");
    }

    public void setLoginConectarOperadora1(String nome) {
        // A 12-byte field, prefilled with 0xFF. The text must encode to at most 12 bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setLoginConectarOperadora1(arr);
    }

    public String getIP2Destino() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getIP2Destino()).replace("ÿ", "");
    }

    public void setIP2Destino(String nome) {
        // A 36-byte field, with the same rules as setIP1Destino.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setIP2Destino(arr);

    }

    public String getLoginConectarOperadora2() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getLoginConectarOperadora2()).replace("ÿ", "");
    }

    public void setLoginConectarOperadora2(String nome) {
        // A 12-byte field, with the same rules as setLoginConectarOperadora1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setLoginConectarOperadora2(arr);

    }

    public String getSenhaConectarOperadora1() {
        // The 0xFF fill is stripped, so an unset twelve-byte password reads as "".
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getSenhaConectarOperadora1()).replace("ÿ", "");
    }

    public void setSenhaConectarOperadora1(String nome) {
        // A 12-byte field, with the same rules as setLoginConectarOperadora1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setSenhaConectarOperadora1(arr);

    }

    public String getSenhaConectarOperadora2() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getSenhaConectarOperadora2()).replace("ÿ", "");
    }

    public void setSenhaConectarOperadora2(String nome) {
        // A 12-byte field, with the same rules as setLoginConectarOperadora1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setSenhaConectarOperadora2(arr);
    }

    public String getIPCentral1() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getIPcentral_OCT1()[0]));
    }

    public String setIPCentral1(String text) {
        byte[] arr = new byte[1];

        // Empty input stores 0 and returns "0". Above 255 nothing is written, and the stored octet
        // is returned. Values up to 255 are cast to a byte, so 200 is stored as -56 and read back
        // as 200.
        if (text.length() == 0) {
            // Unlike the timer setters, the returned text stays "0" here, so a cleared octet field
            // shows 0 instead of staying blank.
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setIPcentral_OCT1(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                // In this branch arr is never stored, so memory keeps its octet and the returned
                // text shows it: "300" over 192 returns "192".
                text = this.getIPCentral1();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setIPcentral_OCT1(arr);
            }
        }
        return text;
    }

    public String getIPCentral2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getIPcentral_OCT2()[0]));
    }

    public String setIPCentral2(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setIPcentral_OCT2(arr);
        } else {
            // Example: "256" over a stored 168 writes nothing and returns "168".
            if (Integer.parseInt(text) > 255) {
                text = this.getIPCentral2();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setIPcentral_OCT2(arr);
            }
        }
        return text;
    }

    public String getIPCentral3() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getIPcentral_OCT3()[0]));
    }

    public String setIPCentral3(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setIPcentral_OCT3(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getIPCentral3();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setIPcentral_OCT3(arr);
            }
        }
        return text;
    }

    public String getIPCentral4() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getIPcentral_OCT4()[0]));
    }

    public String setIPCentral4(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setIPcentral_OCT4(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getIPCentral4();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setIPcentral_OCT4(arr);
            }
        }
        return text;
    }

    public String getMascaraCentral1() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getMascaraIPcentral_OCT1()[0]));
    }

    public String setMascaraCentral1(String text) {
        byte[] arr = new byte[1];

        // Same rules as setIPCentral1, for the mask octets.
        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setMascaraIPcentral_OCT1(arr);
        } else {
            // Example: "256" over a stored mask octet of 255 writes nothing and returns "255".
            if (Integer.parseInt(text) > 255) {
                text = this.getMascaraCentral1();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setMascaraIPcentral_OCT1(arr);
            }
        }
        return text;
    }

    public String getMascaraCentral2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getMascaraIPcentral_OCT2()[0]));
    }

    public String setMascaraCentral2(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setMascaraIPcentral_OCT2(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getMascaraCentral2();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setMascaraIPcentral_OCT2(arr);
            }
        }
        return text;
    }

    public String getMascaraCentral3() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getMascaraIPcentral_OCT3()[0]));
    }

    public String setMascaraCentral3(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setMascaraIPcentral_OCT3(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getMascaraCentral3();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setMascaraIPcentral_OCT3(arr);
            }
        }
        return text;
    }

    public String getMascaraCentral4() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getMascaraIPcentral_OCT4()[0]));
    }

    public String setMascaraCentral4(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setMascaraIPcentral_OCT4(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getMascaraCentral4();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setMascaraIPcentral_OCT4(arr);
            }
        }
        return text;
    }

    public String getGatewayCentral1() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getGatewayCentral_OCT1()[0]));
    }

    public String setGatewayCentral1(String text) {
        byte[] arr = new byte[1];

        // Same rules as setIPCentral1, for the gateway octets.
        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setGatewayCentral_OCT1(arr);
        } else {
            // Example: "999" over a stored 1 writes nothing and returns "1".
            if (Integer.parseInt(text) > 255) {
                text = this.getGatewayCentral1();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setGatewayCentral_OCT1(arr);
            }
        }
        return text;
    }

    public String getGatewayCentral2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getGatewayCentral_OCT2()[0]));
    }

    public String setGatewayCentral2(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setGatewayCentral_OCT2(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getGatewayCentral2();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setGatewayCentral_OCT2(arr);
            }
        }
        return text;
    }

    public String getGatewayCentral3() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getGatewayCentral_OCT3()[0]));
    }

    public String setGatewayCentral3(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setGatewayCentral_OCT3(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getGatewayCentral3();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setGatewayCentral_OCT3(arr);
            }
        }
        return text;
    }

    public String getGatewayCentral4() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getGatewayCentral_OCT4()[0]));
    }

    public String setGatewayCentral4(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setGatewayCentral_OCT4(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getGatewayCentral4();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setGatewayCentral_OCT4(arr);
            }
        }
        return text;
    }

    public String getServidorDDNS1() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getServidorDDNS_OCT1()[0]));
    }

    public String setServidorDDNS1(String text) {
        byte[] arr = new byte[1];

        // Same rules as setIPCentral1, for the DDNS server octets.
        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setServidorDDNS_OCT1(arr);
        } else {
            // Example: "300" over a stored 8 writes nothing and returns "8"; empty input stores 0
            // and returns "0".
            if (Integer.parseInt(text) > 255) {
                text = this.getServidorDDNS1();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setServidorDDNS_OCT1(arr);
            }
        }
        return text;
    }

    public String getServidorDDNS2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getServidorDDNS_OCT2()[0]));
    }

    public String setServidorDDNS2(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setServidorDDNS_OCT2(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getServidorDDNS2();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setServidorDDNS_OCT2(arr);
            }
        }
        return text;
    }

    public String getServidorDDNS3() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getServidorDDNS_OCT3()[0]));
    }

    public String setServidorDDNS3(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setServidorDDNS_OCT3(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getServidorDDNS3();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setServidorDDNS_OCT3(arr);
            }
        }
        return text;
    }

    public String getServidorDDNS4() {
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getServidorDDNS_OCT4()[0]));
    }

    public String setServidorDDNS4(String text) {
        byte[] arr = new byte[1];

        if (text.length() == 0) {
            text = "0";
            arr[0] = (byte) Integer.parseInt(text);
            this.memoriaAtiva.setServidorDDNS_OCT4(arr);
        } else {
            if (Integer.parseInt(text) > 255) {
                text = this.getServidorDDNS4();
            } else {
                arr[0] = (byte) Integer.parseInt(text);
                this.memoriaAtiva.setServidorDDNS_OCT4(arr);
            }
        }
        return text;
    }

    public String getPortaEthernetSaida() {
        // Every "f" in the decoded text is removed, which drops the 0xFF fill.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getPortaEthernetSaida()).replace("f", "");
    }

    public void setPortaEthernetSaida(String aPortaEthernetSaida) {
        // Empty input leaves both bytes at 0xFF, which the getter reads as "". Otherwise the text
        // is zero-padded to four digits, so "80" becomes "0080". Only the first four characters
        // are written.
        byte[] arr = {-1, -1};

        if (aPortaEthernetSaida.length() > 0) {
            while (aPortaEthernetSaida.length() < 4) {
                aPortaEthernetSaida = "0" + aPortaEthernetSaida;
            }
            // The port is stored as decimal digits, one per nibble, not as a binary number: "0080"
            // is packed from "0","0" and "8","0".
            arr[0] = Util.getUtil().alterarStringParaNibble(aPortaEthernetSaida.substring(0, 1), aPortaEthernetSaida.substring(1, 2));
            arr[1] = Util.getUtil().alterarStringParaNibble(aPortaEthernetSaida.substring(2, 3), aPortaEthernetSaida.substring(3, 4));
        }

        this.memoriaAtiva.setPortaEthernetSaida(arr);
    }

    public String getPortaAppMobile() {
        // Each "f" is dropped, but the zero padding written by setPortaAppMobile is not, so a port
        // entered as "80" reads back as "0080".
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getPortaAppMobile()).replace("f", "");
    }

    public void setPortaAppMobile(String aPortaAppMobile) {
        // Same padding and empty-input rule as setPortaEthernetSaida.
        byte[] arr = {-1, -1};

        if (aPortaAppMobile.length() > 0) {
            while (aPortaAppMobile.length() < 4) {
                aPortaAppMobile = "0" + aPortaAppMobile;
            }
            arr[0] = Util.getUtil().alterarStringParaNibble(aPortaAppMobile.substring(0, 1), aPortaAppMobile.substring(1, 2));
            arr[1] = Util.getUtil().alterarStringParaNibble(aPortaAppMobile.substring(2, 3), aPortaAppMobile.substring(3, 4));
        }

        this.memoriaAtiva.setPortaAppMobile(arr);
    }

    public int getNumeroRings() {
        // Stored values above 15 read as 15. setNumeroRings writes any int truncated to 8 bits.
        int i = Byte.toUnsignedInt(this.memoriaAtiva.getNumeroRings()[0]);

        if (i > 15) {
            i = 15;
        }

        return i;
    }

    public void setNumeroRings(int numeroDeRings) {
        byte[] arr = new byte[1];

        // There is no range check: 20 is stored as 20 and later reads as 15, and 300 keeps only
        // its low byte, 44.
        arr[0] = ((byte) numeroDeRings);
        this.memoriaAtiva.setNumeroRings(arr);
    }

    public String getPIN1() {
        // The 0xFF fill decodes to "f" characters, which are stripped, so a PIN cleared with empty
        // input reads as "".
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getPIN1()).replace("f", "");
    }

    public void setPIN1(String aPIN1) {
        // Same padding and empty-input rule as setPortaEthernetSaida.
        byte[] arr = {-1, -1};

        if (aPIN1.length() > 0) {
            while (aPIN1.length() < 4) {
                aPIN1 = "0" + aPIN1;
            }
            // Only the first four characters are packed, so "12345" stores "1234".
            arr[0] = Util.getUtil().alterarStringParaNibble(aPIN1.substring(0, 1), aPIN1.substring(1, 2));
            arr[1] = Util.getUtil().alterarStringParaNibble(aPIN1.substring(2, 3), aPIN1.substring(3, 4));
        }

        this.memoriaAtiva.setPIN1(arr);
    }

    public String getPIN2() {
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getPIN2()).replace("f", "");
    }

    public void setPIN2(String aPIN2) {
        // Same padding and empty-input rule as setPortaEthernetSaida.
        byte[] arr = {-1, -1};

        if (aPIN2.length() > 0) {
            while (aPIN2.length() < 4) {
                aPIN2 = "0" + aPIN2;
            }
            arr[0] = Util.getUtil().alterarStringParaNibble(aPIN2.substring(0, 1), aPIN2.substring(1, 2));
            arr[1] = Util.getUtil().alterarStringParaNibble(aPIN2.substring(2, 3), aPIN2.substring(3, 4));
        }

        this.memoriaAtiva.setPIN2(arr);
    }

    public String getPortaDestino1() {
        // Same "f" stripping as getPortaEthernetSaida, for the first destination port.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getPortaDestino1()).replace("f", "");
    }

    public void setPortaDestino1(String aPortaDestino1) {
        // Same padding and empty-input rule as setPortaEthernetSaida.
        byte[] arr = {-1, -1};

        if (aPortaDestino1.length() > 0) {
            while (aPortaDestino1.length() < 4) {
                aPortaDestino1 = "0" + aPortaDestino1;
            }
            arr[0] = Util.getUtil().alterarStringParaNibble(aPortaDestino1.substring(0, 1), aPortaDestino1.substring(1, 2));
            arr[1] = Util.getUtil().alterarStringParaNibble(aPortaDestino1.substring(2, 3), aPortaDestino1.substring(3, 4));
        }

        this.memoriaAtiva.setPortaDestino1(arr);
    }

    public String getPortaDestino2() {
        // Same decoding as getPortaDestino1, for the second destination port.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getPortaDestino2()).replace("f", "");
    }

    public void setPortaDestino2(String aPortaDestino2) {
        // Same padding and empty-input rule as setPortaEthernetSaida.
        byte[] arr = {-1, -1};

        if (aPortaDestino2.length() > 0) {
            while (aPortaDestino2.length() < 4) {
                aPortaDestino2 = "0" + aPortaDestino2;
            }
            arr[0] = Util.getUtil().alterarStringParaNibble(aPortaDestino2.substring(0, 1), aPortaDestino2.substring(1, 2));
            arr[1] = Util.getUtil().alterarStringParaNibble(aPortaDestino2.substring(2, 3), aPortaDestino2.substring(3, 4));
        }

        this.memoriaAtiva.setPortaDestino2(arr);
    }

    public String getNomeDominioDDNS() {
        // Strips the 0xFF fill from the 36-byte DDNS domain field.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getNomeDominioDDNS()).replace("ÿ", "");
    }

    public void setNomeDominioDDNS(String nome) {
        // A 36-byte field, prefilled with 0xFF. The text must encode to at most 36 bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = nome.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setNomeDominioDDNS(arr);

    }

    public String getSenhaDominioDDNS() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getSenhaDominioDDNS()).replace("ÿ", "");
    }

    public void setSenhaDominioDDNS(String senha) {
        // A 12-byte field, prefilled with 0xFF. The text must encode to at most 12 bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1};

        byte[] arrByteBuffer = senha.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setSenhaDominioDDNS(arr);

    }

    public String getSSIDWiFi() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getSSIDWiFi()).replace("ÿ", "");
    }

    public void setSSIDWiFi(String senha) {
        // A 32-byte field, prefilled with 0xFF. The text must encode to at most 32 bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1};

        // An SSID of exactly 32 bytes fills the field with no 0xFF left; 33 bytes throws before
        // setSSIDWiFi is called, leaving memory unchanged.
        byte[] arrByteBuffer = senha.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setSSIDWiFi(arr);

    }

    public String getSenhaWiFi() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getSenhaWiFi()).replace("ÿ", "");
    }

    public void setSenhaWiFi(String senha) {
        // A 24-byte field, prefilled with 0xFF. The text must encode to at most 24 bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1};

        // A 24-byte password fills the field completely. One more byte makes System.arraycopy
        // throw IndexOutOfBoundsException, so setSenhaWiFi is never reached.
        byte[] arrByteBuffer = senha.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setSenhaWiFi(arr);

    }

    public boolean getReporteViaEthernet() {

        // Reporte byte 1 layout: bit 0 is linha telefônica, 1 GPRS, 2 Ethernet, 3 discar no
        // disparo, 4 SMS no disparo, 5 SMS no arme/desarme, 6 inverter prioridade and 7 modo
        // duplo. Bit 0 of byte 0 is DHCP.
        return getBit(2, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[1])) == 1;
    }

    public void setReporteViaEthernet(boolean b) {
        // The array from getReporte is edited in place and stored back whole, so byte 0 and the
        // other bits of byte 1 are kept.
        byte[] arr = this.memoriaAtiva.getReporte();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[1]);

        if (b) {
            // Setting bit 2 of 0x01 gives 0x05 in byte 1.
            arr[1] = this.setBit(2, j, 1);
        } else {
            arr[1] = this.setBit(2, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);

    }

    public boolean getReporteViaGPRS() {

        // Bit 1 of byte 1; 0x02 reads as true.
        return getBit(1, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[1])) == 1;
    }

    public void setReporteViaGPRS(boolean b) {
        byte[] arr = this.memoriaAtiva.getReporte();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[1]);

        if (b) {
            arr[1] = this.setBit(1, j, 1);
        } else {
            // Clearing bit 1 of 0x07 gives 0x05.
            arr[1] = this.setBit(1, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);
    }

    public boolean getReporteViaLinhaTelefonica() {

        // Bit 0 of byte 1, not of byte 0, which holds DHCP.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[1])) == 1;
    }

    public void setReporteViaLinhaTelefonica(boolean b) {
        byte[] arr = this.memoriaAtiva.getReporte();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[1]);

        if (b) {
            // Setting bit 0 of 0x04 gives 0x05.
            arr[1] = this.setBit(0, j, 1);
        } else {
            arr[1] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);
    }

    public boolean getReporteModoDuplo() {

        // Bit 7 of byte 1; a stored -128 (0x80) reads as true because the byte is read unsigned.
        return getBit(7, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[1])) == 1;
    }

    public void setReporteModoDuplo(boolean b) {
        byte[] arr = this.memoriaAtiva.getReporte();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[1]);

        if (b) {
            // Setting bit 7 of 0x05 gives 0x85, stored as -123.
            arr[1] = this.setBit(7, j, 1);
        } else {
            arr[1] = this.setBit(7, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);

    }

    public boolean getReporteInverterPrioridade() {

        // Bit 6 of byte 1; 0x40 reads as true.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[1])) == 1;
    }

    public void setReporteInverterPrioridade(boolean b) {
        byte[] arr = this.memoriaAtiva.getReporte();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[1]);

        if (b) {
            // Setting bit 6 of 0x85 gives 0xC5.
            arr[1] = this.setBit(6, j, 1);
        } else {
            arr[1] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);

    }

    public boolean getReporteHabilitarDHCP() {
        // The only reporte flag kept in byte 0; every other reporte flag sits in byte 1.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[0])) == 1;
    }

    public void setReporteHabilitarDHCP(boolean b) {
        byte[] arr = this.memoriaAtiva.getReporte();
        // Byte 0 is read and replaced here, and byte 1 passes through as getReporte returned it.
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[0]);

        if (b) {
            arr[0] = this.setBit(0, j, 1);
        } else {
            arr[0] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);

    }

    public boolean getOpcoesDiscSMSNoDispado() {

        // Bit 4 of byte 1, in the same byte as the reporte channel flags.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[1])) == 1;
    }

    public void setOpcoesDiscSMSNoDispado(boolean b) {
        byte[] arr = this.memoriaAtiva.getReporte();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[1]);

        if (b) {
            // Setting bit 4 of 0xC5 gives 0xD5.
            arr[1] = this.setBit(4, j, 1);
        } else {
            arr[1] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);

    }

    public boolean getOpcoesDiscSMSNoArmeDesarme() {

        // Bit 5 of byte 1; 0x20 reads as true.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[1])) == 1;
    }

    public void setOpcoesDiscSMSNoArmeDesarme(boolean b) {
        byte[] arr = this.memoriaAtiva.getReporte();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[1]);

        if (b) {
            // Setting bit 5 of 0xD5 gives 0xF5.
            arr[1] = this.setBit(5, j, 1);
        } else {
            arr[1] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);

    }

    public boolean getOpcoesDiscSMSDiscarNoDisparo() {

        // Bit 3 of byte 1; 0x08 reads as true.
        return getBit(3, Byte.toUnsignedInt(this.memoriaAtiva.getReporte()[1])) == 1;
    }

    public void setOpcoesDiscSMSDiscarNoDisparo(boolean b) {
        byte[] arr = this.memoriaAtiva.getReporte();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getReporte()[1]);

        if (b) {
            arr[1] = this.setBit(3, j, 1);
        } else {
            // Clearing bit 3 of 0xFD gives 0xF5.
            arr[1] = this.setBit(3, j, 0);
        }

        this.memoriaAtiva.setReporte(arr);

    }

    public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
        // AcessoRemoto byte 1 layout: bit 0 is SMS, 1 telefônico, 2 status por chamada, 3
        // aplicativo, 4 nuvem, 5 notificação and 6 programador remoto.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getAcessoRemoto()[1])) == 1;
    }

    public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean b) {
        // getAcessoRemoto is called once for the array to edit and again for byte 1, so arr and j
        // describe the same stored field.
        byte[] arr = this.memoriaAtiva.getAcessoRemoto();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAcessoRemoto()[1]);

        if (b) {
            // Setting bit 0 of 0x00 gives 0x01.
            arr[1] = this.setBit(0, j, 1);
        } else {
            arr[1] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setAcessoRemoto(arr);

    }

    public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
        // Bit 1 of byte 1; 0x02 reads as true.
        return getBit(1, Byte.toUnsignedInt(this.memoriaAtiva.getAcessoRemoto()[1])) == 1;
    }

    public void setOpcoesDiscSMSHabilitarAcessoTelefonico(boolean b) {
        byte[] arr = this.memoriaAtiva.getAcessoRemoto();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAcessoRemoto()[1]);

        if (b) {
            // Setting bit 1 of 0x01 gives 0x03.
            arr[1] = this.setBit(1, j, 1);
        } else {
            arr[1] = this.setBit(1, j, 0);
        }

        this.memoriaAtiva.setAcessoRemoto(arr);

    }

    public boolean getOpcoesDiscSMSStatusPorChamada() {
        // Bit 2 of byte 1; 0x04 reads as true.
        return getBit(2, Byte.toUnsignedInt(this.memoriaAtiva.getAcessoRemoto()[1])) == 1;
    }

    public void setOpcoesDiscSMSStatusPorChamada(boolean b) {
        byte[] arr = this.memoriaAtiva.getAcessoRemoto();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAcessoRemoto()[1]);

        if (b) {
            // Setting bit 2 of 0x03 gives 0x07.
            arr[1] = this.setBit(2, j, 1);
        } else {
            arr[1] = this.setBit(2, j, 0);
        }

        this.memoriaAtiva.setAcessoRemoto(arr);

    }

    public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
        // Bit 6 of byte 1; 0x40 reads as true.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getAcessoRemoto()[1])) == 1;
    }

    public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean b) {
        byte[] arr = this.memoriaAtiva.getAcessoRemoto();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAcessoRemoto()[1]);

        if (b) {
            // Setting bit 6 of 0x07 gives 0x47.
            arr[1] = this.setBit(6, j, 1);
        } else {
            arr[1] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setAcessoRemoto(arr);

    }

    public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
        // Bit 3 of byte 1; 0x08 reads as true.
        return getBit(3, Byte.toUnsignedInt(this.memoriaAtiva.getAcessoRemoto()[1])) == 1;
    }

    public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean b) {
        byte[] arr = this.memoriaAtiva.getAcessoRemoto();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAcessoRemoto()[1]);

        if (b) {
            // Setting bit 3 of 0x47 gives 0x4F.
            arr[1] = this.setBit(3, j, 1);
        } else {
            arr[1] = this.setBit(3, j, 0);
        }

        this.memoriaAtiva.setAcessoRemoto(arr);

    }

    public boolean getOpcoesAppProgramadorHabilitarNotificacao() {
        // Bit 5 of byte 1; 0x20 reads as true.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getAcessoRemoto()[1])) == 1;
    }

    public void setOpcoesAppProgramadorHabilitarNotificacao(boolean b) {
        byte[] arr = this.memoriaAtiva.getAcessoRemoto();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAcessoRemoto()[1]);

        if (b) {
            arr[1] = this.setBit(5, j, 1);
        } else {
            // Clearing bit 5 of 0x6F gives 0x4F.
            arr[1] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setAcessoRemoto(arr);

    }

    public boolean getOpcoesAppProgramadorHabilitarAcessoViaNuvem() {
        // Bit 4 of byte 1; 0x10 reads as true.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getAcessoRemoto()[1])) == 1;
    }

    public void setOpcoesAppProgramadorHabilitarAcessoViaNuvem(boolean b) {
        byte[] arr = this.memoriaAtiva.getAcessoRemoto();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getAcessoRemoto()[1]);

        if (b) {
            // Setting bit 4 of 0x4F gives 0x5F.
            arr[1] = this.setBit(4, j, 1);
        } else {
            arr[1] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setAcessoRemoto(arr);

    }

    public boolean getOpcoesTecladoParticao(int i, int partic) {
        // Per-keypad byte 1 layout: bit 0 is partition 1, 1 partition 2, 4 arme rápido, 5 bip de
        // entrada/saída, 6 bip de problema and 7 luz de fundo. A partic other than 1 or 2 returns
        // false.
        int j = Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesTeclado(i)[1]);

        switch (partic) {
            case 1:
                return getBit(0, j) == 1;
            case 2:
                return getBit(1, j) == 1;

            default:
                return false;
        }
    }

    public void setOpcoesTecladoParticao1(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesTeclado(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesTeclado(i)[1]);

        if (b) {
            // Setting bit 0 of 0x10 gives 0x11 in byte 1 of keypad i.
            arr[1] = this.setBit(0, j, 1);
        } else {
            arr[1] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setOpcoesTeclado(i, arr);

    }

    public void setOpcoesTecladoParticao2(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesTeclado(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesTeclado(i)[1]);

        if (b) {
            // Setting bit 1 of 0x11 gives 0x13.
            arr[1] = this.setBit(1, j, 1);
        } else {
            arr[1] = this.setBit(1, j, 0);
        }

        this.memoriaAtiva.setOpcoesTeclado(i, arr);

    }

    public boolean getOpcoesTecladoArmeRapido(int i) {
        // Bit 4 of byte 1; 0x10 reads as true.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesTeclado(i)[1])) == 1;
    }

    public void setOpcoesTecladoArmeRapido(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesTeclado(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesTeclado(i)[1]);

        if (b) {
            arr[1] = this.setBit(4, j, 1);
        } else {
            // Clearing bit 4 of 0x13 gives 0x03.
            arr[1] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setOpcoesTeclado(i, arr);

    }

    public boolean getOpcoesTecladoBipProblema(int i) {
        // Bit 6 of byte 1; 0x40 reads as true.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesTeclado(i)[1])) == 1;
    }

    public void setOpcoesTecladoBipProblema(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesTeclado(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesTeclado(i)[1]);

        if (b) {
            // Setting bit 6 of 0x03 gives 0x43.
            arr[1] = this.setBit(6, j, 1);
        } else {
            arr[1] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setOpcoesTeclado(i, arr);

    }

    public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int i) {
        // Bit 5 of byte 1, between arme rápido and bip de problema; 0x20 reads as true.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesTeclado(i)[1])) == 1;
    }

    public void setOpcoesTecladoBipTempoDeEntradaESaida(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesTeclado(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesTeclado(i)[1]);

        if (b) {
            // Setting bit 5 of 0x43 gives 0x63.
            arr[1] = this.setBit(5, j, 1);
        } else {
            arr[1] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setOpcoesTeclado(i, arr);

    }

    public boolean getOpcoesTecladoLuzDeFundoSempreLigada(int i) {
        // Bit 7 of byte 1, read unsigned, so 0x80 reads as true.
        return getBit(7, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesTeclado(i)[1])) == 1;
    }

    public void setOpcoesTecladoLuzDeFundoSempreLigada(int i, boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesTeclado(i);
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesTeclado(i)[1]);

        if (b) {
            // Setting bit 7 of 0x63 gives 0xE3, stored as -29.
            arr[1] = this.setBit(7, j, 1);
        } else {
            arr[1] = this.setBit(7, j, 0);
        }

        this.memoriaAtiva.setOpcoesTeclado(i, arr);

    }

    public int getZonaTeclado(int posicao) {
        // Returns the signed byte, so stored values 128 to 255 come back as -128 to -1.
        return this.memoriaAtiva.getZonaTeclado(posicao)[0];
    }

    public void setZonaTeclado(int posicao, int func) {
        byte[] arr = new byte[1];

        // Keeps the low 8 bits of func.
        arr[0] = (byte) Util.getUtil().readUnsignedByte((byte) func);

        this.memoriaAtiva.setZonaTeclado(posicao, arr);
    }

    public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int j) {
        // The argument j is not used. Byte 1 of getOpcoesGeraisTeclado holds bit 3 supervisão and
        // bit 7 bip de confirmação.
        return getBit(3, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGeraisTeclado()[1])) == 1;
    }

    public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGeraisTeclado();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGeraisTeclado()[1]);

        if (b) {
            // Setting bit 3 of 0x00 gives 0x08 in byte 1.
            arr[1] = this.setBit(3, j, 1);
        } else {
            arr[1] = this.setBit(3, j, 0);
        }

        this.memoriaAtiva.setOpcoesGeraisTeclado(arr);

    }

    public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(int j) {
        // Bit 7 of byte 1 of the general keypad options; 0x88 reads as true.
        return getBit(7, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGeraisTeclado()[1])) == 1;
    }

    public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGeraisTeclado();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGeraisTeclado()[1]);

        if (b) {
            // Setting bit 7 of 0x08 gives 0x88, stored as -120.
            arr[1] = this.setBit(7, j, 1);
        } else {
            arr[1] = this.setBit(7, j, 0);
        }

        this.memoriaAtiva.setOpcoesGeraisTeclado(arr);

    }

    public String getMensagem1Teclado() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getMensagem1Teclado()).replace("ÿ", "");
    }

    public void setMensagem1Teclado(String mensagem) {
        // A 16-byte field, prefilled with 0xFF. The text must encode to at most 16 bytes.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1};

        // A message of exactly 16 bytes uses the whole field, leaving no 0xFF to strip when it is
        // read back.
        byte[] arrByteBuffer = mensagem.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setMensagem1Teclado(arr);

    }

    public String getMensagem2Teclado() {
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getMensagem2Teclado()).replace("ÿ", "");
    }

    public void setMensagem2Teclado(String mensagem) {
        // A 16-byte field, with the same rules as setMensagem1Teclado.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1
            , -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = mensagem.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setMensagem2Teclado(arr);

    }

    @Override
    public String getNomePGM(int posicao) {
        // posicao goes to memoriaAtiva unchanged; the 0xFF fill is removed as for zone names.
        return Util.getUtil().converterArrayByteParaString(this.memoriaAtiva.getNomePGM(posicao)).replace("ÿ", "");
    }

    public void setNomePGM(int posicao, String mensagem) {
        // Same nine-byte fill and length limit as setNomeDaParticao1.
        byte[] arr = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

        byte[] arrByteBuffer = mensagem.getBytes();
        System.arraycopy(arrByteBuffer, 0, arr, 0, arrByteBuffer.length);

        this.memoriaAtiva.setNomePGM(posicao, arr);
    }

    public String getTempoSemRetencaoPGM(int posicao) {
        // Returns the raw byte, including the 200 offset used in minutes mode.
        return String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoSemRetencaoPGM(posicao)[0]));
    }

    public String setTempoSemRetencaoPGM(int posicao, String tempo_PGM_aReceber_em_tres_digitos, int hora_minuto) {
        byte[] arr = new byte[1];

        // Empty input stores 2 and returns "".
        if (tempo_PGM_aReceber_em_tres_digitos.length() == 0) {
            // The default "02" parses to 2 and is stored as a plain 2, with no 200 offset in
            // either mode.
            tempo_PGM_aReceber_em_tres_digitos = "02";
            arr[0] = (byte) Integer.parseInt(tempo_PGM_aReceber_em_tres_digitos);
            this.memoriaAtiva.setTempoSemRetencaoPGM(posicao, arr);
            tempo_PGM_aReceber_em_tres_digitos = "";
        } else {
            // Com hora_minuto == 0 um valor diferente de zero é gravado somado a 200
            String tempoGravado;
            if (hora_minuto == 0) {
                // Example in minutes mode: "90" over a stored 205 keeps 205 and returns "5"; over
                // a stored 120 it keeps 120 and returns "120".
                if (Integer.parseInt(tempo_PGM_aReceber_em_tres_digitos) > 55) {
                    tempoGravado = this.getTempoSemRetencaoPGM(posicao);
                    if (Integer.parseInt(tempoGravado) > 200) {
                        tempo_PGM_aReceber_em_tres_digitos = String.valueOf(Integer.parseInt(tempoGravado) - 200);
                    } else {
                        tempo_PGM_aReceber_em_tres_digitos = tempoGravado;
                    }
                } else if (Integer.parseInt(tempo_PGM_aReceber_em_tres_digitos) != 0) {
                    // Nonzero minutes get the offset, so "5" stores 205. Zero goes to the branch
                    // below and is stored as 0. In setFrequenciaDeAutoTeste, by contrast, 0
                    // becomes 200.
                    int i = Integer.parseInt(tempo_PGM_aReceber_em_tres_digitos) + 200;
                    tempoGravado = String.valueOf(i);
                } else {
                    // Zero is stored as 0, the same byte the other mode stores for 0.
                    tempoGravado = tempo_PGM_aReceber_em_tres_digitos;
                }
            } else {
                // The other mode works as in setFrequenciaDeAutoTeste: values up to 200 are stored
                // as typed, so "150" stores 150 and returns "150".
                if (Integer.parseInt(tempo_PGM_aReceber_em_tres_digitos) > 200) {
                    tempoGravado = this.getTempoSemRetencaoPGM(posicao);
                    tempo_PGM_aReceber_em_tres_digitos = tempoGravado;
                } else {
                    tempoGravado = tempo_PGM_aReceber_em_tres_digitos;
                }
            }
            // The cast turns stored values above 127 negative, as 205 becomes -51, and the
            // unsigned getter reads 205 again.
            arr[0] = (byte) Integer.parseInt(tempoGravado);
            this.memoriaAtiva.setTempoSemRetencaoPGM(posicao, arr);
        }

        return tempo_PGM_aReceber_em_tres_digitos;
    }

    public String getTipoPGM(int posicao, String[] arrTemp) {
        // Each arrTemp entry starts with a decimal code before "-", such as "3 - text". The first
        // entry whose code equals the stored byte is returned, else arrTemp[0]. An empty array
        // throws ArrayIndexOutOfBoundsException, and a non-numeric prefix throws
        // NumberFormatException.
        int x = Byte.toUnsignedInt(this.memoriaAtiva.getTipoPGM(posicao)[0]);

        for (String arrTemp1 : arrTemp) {
            // split("-")[0] takes the text before the first hyphen, so "12 - text" yields "12 ",
            // and trim removes the space before parsing.
            if (x == Integer.parseInt(arrTemp1.split("-")[0].trim())) {
                return arrTemp1;
            }
        }
        // Falling back to the first entry makes an unknown stored code show as the first list
        // option instead of failing.
        return arrTemp[0];
    }

    public void setTipoPGM(int posicao, int mensagem) {
        byte[] arr = new byte[1];

        // The casts keep only the low eight bits of mensagem, so 256 stores 0 and 300 stores 44.
        arr[0] = ((byte) Util.getUtil().readUnsignedByte((byte) mensagem));

        this.memoriaAtiva.setTipoPGM(posicao, arr);
    }

    public String getHorarioAcionamentoPGM(int posicao) throws ParseException {
        // posicao outside 1 to 4 returns "00:00" without reading memory.
        switch (posicao) {
            case 1:
                return getHorarioAcionamentoPGM1();
            case 2:
                return getHorarioAcionamentoPGM2();
            case 3:
                return getHorarioAcionamentoPGM3();
            case 4:
                return getHorarioAcionamentoPGM4();
            default:
                return "00:00";
        }
    }

    public String setHorarioAcionamentoPGM(int posicao, String horario) {
        // posicao outside 1 to 4 returns "0" and writes nothing.
        switch (posicao) {
            case 1:
                return setHorarioAcionamentoPGM1(horario);
            case 2:
                return setHorarioAcionamentoPGM2(horario);
            case 3:
                return setHorarioAcionamentoPGM3(horario);
            case 4:
                return setHorarioAcionamentoPGM4(horario);
            default:
                return "0";
        }
    }

    public String getHorarioDesacionamentoPGM(int posicao) throws ParseException {
        // Dispatches by posicao to one of four per-PGM getters; each one decodes its own two-byte
        // field.
        switch (posicao) {
            case 1:
                return getHorarioDesacionamentoPGM1();
            case 2:
                return getHorarioDesacionamentoPGM2();
            case 3:
                return getHorarioDesacionamentoPGM3();
            case 4:
                return getHorarioDesacionamentoPGM4();
            default:
                return "00:00";
        }
    }

    public String setHorarioDesacionamentoPGM(int posicao, String horario) {
        // posicao outside 1 to 4 writes nothing and returns "0", which is not a time string.
        switch (posicao) {
            case 1:
                return setHorarioDesacionamentoPGM1(horario);
            case 2:
                return setHorarioDesacionamentoPGM2(horario);
            case 3:
                return setHorarioDesacionamentoPGM3(horario);
            case 4:
                return setHorarioDesacionamentoPGM4(horario);
            default:
                return "0";
        }
    }

    public String getHorarioAcionamentoPGM1() throws ParseException {
        // Builds "HH:MM" from the first four decoded characters of the PGM 1 activation time, so
        // decoded "1830" gives "18:30".
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioAcionarPGM1()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioAcionarPGM1()).substring(2, 4);
    }

    public String setHorarioAcionamentoPGM1(String horario) {
        byte[] arr = new byte[2];

        // Unlike the auto-test and ronda setters, this one declares no ParseException;
        // normalizarHorario handles bad numbers itself.
        horario = normalizarHorario(horario);

        // Characters 0-1 and 3-4 are packed, so "18:30" stores bytes from "1","8" and "3","0".
        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioAcionarPGM1(arr);

        return horario;

    }

    public String getHorarioDesacionamentoPGM1() throws ParseException {
        // Same "HH:MM" rebuild, for the PGM 1 deactivation time.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioDesacionarPGM1()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioDesacionarPGM1()).substring(2, 4);
    }

    public String setHorarioDesacionamentoPGM1(String horario) {
        byte[] arr = new byte[2];

        // Normalization runs first, so "30:00" is stored and returned as "23:00".
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioDesacionarPGM1(arr);

        return horario;
    }

    public String getHorarioAcionamentoPGM2() throws ParseException {
        // Same "HH:MM" rebuild, for the PGM 2 activation time.
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioAcionarPGM2()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioAcionarPGM2()).substring(2, 4);
    }

    public String setHorarioAcionamentoPGM2(String horario) {
        byte[] arr = new byte[2];

        // Same normalization and packing as setHorarioAcionamentoPGM1, into the PGM 2 activation
        // field.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioAcionarPGM2(arr);

        return horario;

    }

    public String getHorarioDesacionamentoPGM2() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioDesacionarPGM2()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioDesacionarPGM2()).substring(2, 4);
    }

    public String setHorarioDesacionamentoPGM2(String horario) {
        byte[] arr = new byte[2];

        // Writes only the PGM 2 deactivation field; the activation time is untouched.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioDesacionarPGM2(arr);

        return horario;

    }

    public String getHorarioAcionamentoPGM3() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioAcionarPGM3()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioAcionarPGM3()).substring(2, 4);
    }

    public String setHorarioAcionamentoPGM3(String horario) {
        byte[] arr = new byte[2];

        // Same normalization and packing, into the PGM 3 activation field.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioAcionarPGM3(arr);

        return horario;

    }

    public String getHorarioDesacionamentoPGM3() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioDesacionarPGM3()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioDesacionarPGM3()).substring(2, 4);
    }

    public String setHorarioDesacionamentoPGM3(String horario) {
        byte[] arr = new byte[2];

        // Writes only the PGM 3 deactivation field.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioDesacionarPGM3(arr);

        return horario;

    }

    public String getHorarioAcionamentoPGM4() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioAcionarPGM4()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioAcionarPGM4()).substring(2, 4);
    }

    public String setHorarioAcionamentoPGM4(String horario) {
        byte[] arr = new byte[2];

        // Same normalization and packing, into the PGM 4 activation field.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioAcionarPGM4(arr);

        return horario;
    }

    public String getHorarioDesacionamentoPGM4() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioDesacionarPGM4()).substring(0, 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoriaAtiva.getHorarioDesacionarPGM4()).substring(2, 4);
    }

    public String setHorarioDesacionamentoPGM4(String horario) {
        byte[] arr = new byte[2];

        // Each of the eight per-PGM time setters writes only its own two-byte field; this one
        // handles PGM 4 deactivation.
        horario = normalizarHorario(horario);

        arr[0] = Util.getUtil().alterarStringParaNibble(horario.substring(0, 1), horario.substring(1, 2));
        arr[1] = Util.getUtil().alterarStringParaNibble(horario.substring(3, 4), horario.substring(4, 5));

        this.memoriaAtiva.setHorarioDesacionarPGM4(arr);

        return horario;

    }

    public boolean getOpcoesPGM() {
        // Bit 2 of byte 1 of getOpcoesPGM.
        return getBit(2, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesPGM()[1])) == 1;
    }

    public void setOpcoesPGM(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesPGM();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesPGM()[1]);

        if (b) {
            // Setting bit 2 of 0x00 gives 0x04 in byte 1; byte 0 is kept.
            arr[1] = this.setBit(2, j, 1);
        } else {
            arr[1] = this.setBit(2, j, 0);
        }

        this.memoriaAtiva.setOpcoesPGM(arr);

    }

    private String normalizarHorario(String horario) {
        // Input shorter than five characters becomes "23:00", and longer input is cut to five. An
        // hour above 23 becomes 23 and a minute above 59 becomes 59, so "25:70" gives "23:59". A
        // non-numeric hour or minute gives "23:59". Character 2 is not checked, so "12h30" passes
        // unchanged.
        if (horario.length() < 5) {
            horario = "23:00";
        }
        // Cutting to five characters keeps only "HH:MM", so "08:30:15" becomes "08:30".
        horario = horario.substring(0, 5);

        String hora = horario.substring(0, 2);
        String minuto = horario.substring(3, 5);
        try {
            // Hour and minute are checked separately, so "24:30" becomes "23:30" and keeps its
            // minute.
            if (Integer.parseInt(hora) > 23) {
                StringBuilder builder = new StringBuilder(horario);
                builder.setCharAt(0, '2');
                builder.setCharAt(1, '3');
                horario = builder.toString();
            }

            // This check uses the minute text taken before the hour fix. That is fine because the
            // hour fix changes only characters 0 and 1.
            if (Integer.parseInt(minuto) > 59) {
                StringBuilder builder = new StringBuilder(horario);
                builder.setCharAt(3, '5');
                builder.setCharAt(4, '9');
                horario = builder.toString();
            }
        } catch (NumberFormatException o) {
            o.printStackTrace(System.err);
            new GeradorLog(o).salvarLog();
            // A failure in either parse replaces the whole text, so "ab:30" becomes "23:59" and
            // not "23:30".
            horario = "23:59";
        }
        return horario;
    }

    private String validarDataDiaMes(String data) {
        // Expects "dd/mm" with at least five characters. A shorter string throws
        // StringIndexOutOfBoundsException, which the NumberFormatException handlers do not catch.
        // A non-numeric day becomes "01". A non-numeric month becomes "01", and the day is then
        // treated as 1.
        Integer dia;
        try {
            dia = Integer.parseInt(data.substring(0, 2));
        } catch (NumberFormatException o) {
            o.printStackTrace(System.err);
            dia = 1;
            StringBuilder builder = new StringBuilder(data);
            builder.setCharAt(0, '0');
            builder.setCharAt(1, '1');
            data = builder.toString();
        }

        Integer mes;
        try {
            mes = Integer.parseInt(data.substring(3, 5));
        } catch (NumberFormatException o) {
            o.printStackTrace(System.err);
            mes = 1;
            dia = 1;
            StringBuilder builder = new StringBuilder(data);
            builder.setCharAt(3, '0');
            builder.setCharAt(4, '1');
            data = builder.toString();
        }

        try {
            // dia and mes keep their parsed values, and the corrections below edit only the text.
            // In February, day 30 or 31 resets the month, and day 0 or above 31 gives "01/01". In
            // other months outside the 31-day set, day 31 resets the month, so "31/04" becomes
            // "31/01".
            if (mes != 1 && mes != 3 && mes != 5 && mes != 7 && mes != 8 && mes != 10 && mes != 12) {
                if (mes == 2) {
                    StringBuilder builder = new StringBuilder(data);
                    if (dia > 29 && dia <= 31) {
                        builder.setCharAt(3, '0');
                        builder.setCharAt(4, '1');
                        data = builder.toString();
                    } else {
                        if (dia > 31 || dia == 0) {
                            builder.setCharAt(0, '0');
                            builder.setCharAt(1, '1');
                            builder.setCharAt(3, '0');
                            builder.setCharAt(4, '1');
                            data = builder.toString();
                        }
                    }
                } else {
                    StringBuilder builder = new StringBuilder(data);
                    if (dia > 30 && dia <= 31) {
                        builder.setCharAt(3, '0');
                        builder.setCharAt(4, '1');
                        data = builder.toString();
                    } else if (dia > 31) {
                        builder.setCharAt(0, '0');
                        builder.setCharAt(1, '1');
                        builder.setCharAt(3, '0');
                        builder.setCharAt(4, '1');
                        data = builder.toString();
                    }
                }
            } else if (dia > 31 || dia == 0) {
                // In a 31-day month, an out-of-range day resets only the month here; the day is
                // fixed at the end.
                StringBuilder builder = new StringBuilder(data);
                builder.setCharAt(3, '0');
                builder.setCharAt(4, '1');
                data = builder.toString();
            }

            // Month 0 or above 12 becomes "01".
            if (mes > 12 || mes == 0) {
                StringBuilder builder = new StringBuilder(data);
                builder.setCharAt(3, '0');
                builder.setCharAt(4, '1');
                data = builder.toString();
            }

            if (dia > 31 || dia == 0) {
                StringBuilder builder = new StringBuilder(data);
                builder.setCharAt(0, '0');
                builder.setCharAt(1, '1');
                data = builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            // Any other exception in the checks returns "02/02".
            data = "02/02";
        }
        return data;
    }

    public boolean getOpcoesGeraisSenha6Digitos() {
        // OpcoesGerais byte 1 layout: bit 0 is senha de 6 dígitos, 1 arme rápido stay, 4 bloqueio
        // após 5 senhas erradas, 5 bip pelo teclado and 6 bip pelo controle. Byte 0: bit 0 is
        // bloquear visualização de problemas, 2 inverter bip and 3 bloquear arme com zonas
        // abertas.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGerais()[1])) == 1;
    }

    public void setOpcoesGeraisSenha6Digitos(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGerais();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGerais()[1]);

        if (b) {
            // Setting bit 0 of 0x00 gives 0x01 in byte 1.
            arr[1] = this.setBit(0, j, 1);
        } else {
            arr[1] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setOpcoesGerais(arr);

    }

    public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
        // Bit 1 of byte 1; 0x02 reads as true.
        return getBit(1, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGerais()[1])) == 1;
    }

    public void setOpcoesGeraisArmeRapidoDoTipoStay(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGerais();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGerais()[1]);

        if (b) {
            arr[1] = this.setBit(1, j, 1);
        } else {
            // Clearing bit 1 of 0x03 gives 0x01.
            arr[1] = this.setBit(1, j, 0);
        }

        this.memoriaAtiva.setOpcoesGerais(arr);

    }

    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
        // Bit 5 of byte 1; 0x20 reads as true.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGerais()[1])) == 1;
    }

    public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGerais();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGerais()[1]);

        if (b) {
            // Setting bit 5 of 0x01 gives 0x21.
            arr[1] = this.setBit(5, j, 1);
        } else {
            arr[1] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setOpcoesGerais(arr);

    }

    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
        // Bit 6 of byte 1; 0x40 reads as true.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGerais()[1])) == 1;
    }

    public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGerais();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGerais()[1]);

        if (b) {
            // Setting bit 6 of 0x21 gives 0x61.
            arr[1] = this.setBit(6, j, 1);
        } else {
            arr[1] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setOpcoesGerais(arr);

    }

    public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
        // Bit 0 of byte 0, unlike the byte 1 flags above.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGerais()[0])) == 1;
    }

    public void setOpcoesGeraisBloquearVisualizacaoProblemas(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGerais();
        // Byte 0 is edited here; byte 1 passes through unchanged.
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGerais()[0]);

        if (b) {
            arr[0] = this.setBit(0, j, 1);
        } else {
            arr[0] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setOpcoesGerais(arr);

    }

    public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
        // Bit 4 of byte 1; 0x10 reads as true.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGerais()[1])) == 1;
    }

    public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGerais();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGerais()[1]);

        if (b) {
            // Setting bit 4 of 0x61 gives 0x71.
            arr[1] = this.setBit(4, j, 1);
        } else {
            arr[1] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setOpcoesGerais(arr);

    }

    public void setOpcoesGeraisInverterBipDeSirene(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGerais();
        // Bit 2 of byte 0 is edited; this setter is placed before its getter.
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGerais()[0]);

        if (b) {
            // Setting bit 2 of 0x01 gives 0x05.
            arr[0] = this.setBit(2, j, 1);
        } else {
            arr[0] = this.setBit(2, j, 0);
        }

        this.memoriaAtiva.setOpcoesGerais(arr);

    }

    public boolean getOpcoesGeraisInverterBipDeSirene() {
        // Bit 2 of byte 0; 0x04 reads as true.
        return getBit(2, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGerais()[0])) == 1;
    }

    public void setOpcoesGeraisBloquearArmeControleZonasAbertas(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesGerais();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesGerais()[0]);

        if (b) {
            // Setting bit 3 of 0x05 gives 0x0D.
            arr[0] = this.setBit(3, j, 1);
        } else {
            arr[0] = this.setBit(3, j, 0);
        }

        this.memoriaAtiva.setOpcoesGerais(arr);

    }

    public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
        // Bit 3 of byte 0; 0x08 reads as true.
        return getBit(3, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesGerais()[0])) == 1;
    }

    public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
        // Byte 0 bits 0, 1 and 2, named by the OPCOES_LINHA_TELEFONICA constants.
        return getBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesLinhaTelefonica();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesLinhaTelefonica()[0]);

        if (b) {
            // Setting bit 0 of 0x06 gives 0x07.
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, j, 1);
        } else {
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, j, 0);
        }

        this.memoriaAtiva.setOpcoesLinhaTelefonica(arr);

    }

    public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
        // Bit 1 of byte 0; 0x02 reads as true.
        return getBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesLinhaTelefonica();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesLinhaTelefonica()[0]);

        if (b) {
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, j, 1);
        } else {
            // Clearing bit 1 of 0x07 gives 0x05.
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, j, 0);
        }

        this.memoriaAtiva.setOpcoesLinhaTelefonica(arr);

    }

    public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
        // Bit 2 of byte 0; 0x04 reads as true.
        return getBit(OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesLinhaTelefonica();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesLinhaTelefonica()[0]);

        if (b) {
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA, j, 1);
        } else {
            // Clearing bit 2 of 0x05 gives 0x01.
            arr[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA, j, 0);
        }

        this.memoriaAtiva.setOpcoesLinhaTelefonica(arr);

    }

    public boolean getOpcoesPanicoHabilitaPanico() {
        // Panico byte 0 layout: bits 0 to 2 enable pânico, emergência médica and incêndio, and
        // bits 3 to 5 make each of them fire the siren.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesPanico()[0])) == 1;
    }

    public void setOpcoesPanicoHabilitaPanico(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesPanico();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesPanico()[0]);

        if (b) {
            // Setting bit 0 of 0x08 gives 0x09.
            arr[0] = this.setBit(0, j, 1);
        } else {
            arr[0] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setOpcoesPanico(arr);

    }

    public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
        // Bit 1 of byte 0; 0x02 reads as true.
        return getBit(1, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesPanico()[0])) == 1;
    }

    public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesPanico();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesPanico()[0]);

        if (b) {
            // Setting bit 1 of 0x09 gives 0x0B.
            arr[0] = this.setBit(1, j, 1);
        } else {
            arr[0] = this.setBit(1, j, 0);
        }

        this.memoriaAtiva.setOpcoesPanico(arr);

    }

    public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
        // Bit 2 of byte 0; 0x04 reads as true.
        return getBit(2, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesPanico()[0])) == 1;
    }

    public void setOpcoesPanicoHabilitaPanicoIncendio(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesPanico();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesPanico()[0]);

        if (b) {
            // Setting bit 2 of 0x0B gives 0x0F.
            arr[0] = this.setBit(2, j, 1);
        } else {
            arr[0] = this.setBit(2, j, 0);
        }

        this.memoriaAtiva.setOpcoesPanico(arr);

    }

    public boolean getOpcoesPanicoDisparaSirene() {
        // Bit 3, the siren flag paired with the pânico enable in bit 0.
        return getBit(3, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesPanico()[0])) == 1;
    }

    public void setOpcoesPanicoDisparaSirene(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesPanico();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesPanico()[0]);

        if (b) {
            arr[0] = this.setBit(3, j, 1);
        } else {
            // Clearing bit 3 of 0x0F gives 0x07.
            arr[0] = this.setBit(3, j, 0);
        }

        this.memoriaAtiva.setOpcoesPanico(arr);

    }

    public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
        // Bit 4, the siren flag paired with bit 1.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesPanico()[0])) == 1;
    }

    public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesPanico();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesPanico()[0]);

        if (b) {
            // Setting bit 4 of 0x07 gives 0x17.
            arr[0] = this.setBit(4, j, 1);
        } else {
            arr[0] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setOpcoesPanico(arr);

    }

    public boolean getOpcoesPanicoIncendioDisparaSirene() {
        // Bit 5, the siren flag paired with bit 2.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesPanico()[0])) == 1;
    }

    public void setOpcoesPanicoIncendioDisparaSirene(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesPanico();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesPanico()[0]);

        if (b) {
            // Setting bit 5 of 0x17 gives 0x37.
            arr[0] = this.setBit(5, j, 1);
        } else {
            arr[0] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setOpcoesPanico(arr);

    }

    public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
        // Evento byte 0 uses bits 0 to 6 in method order, written back through setOpcoesEventos.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesEvento()[0])) == 1;
    }

    public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesEvento();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesEvento()[0]);

        if (b) {
            // Setting bit 0 of 0x00 gives 0x01.
            arr[0] = this.setBit(0, j, 1);
        } else {
            arr[0] = this.setBit(0, j, 0);
        }

        // The setter here is setOpcoesEventos, in the plural, while the getter is getOpcoesEvento.
        this.memoriaAtiva.setOpcoesEventos(arr);

    }

    public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
        // Bit 1 of byte 0; 0x02 reads as true.
        return getBit(1, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesEvento()[0])) == 1;
    }

    public void setOpcoesEventoReportaAcionarEDesacionarPGM(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesEvento();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesEvento()[0]);

        if (b) {
            // Setting bit 1 of 0x01 gives 0x03.
            arr[0] = this.setBit(1, j, 1);
        } else {
            arr[0] = this.setBit(1, j, 0);
        }

        this.memoriaAtiva.setOpcoesEventos(arr);

    }

    public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
        // Bit 2 of byte 0; 0x04 reads as true.
        return getBit(2, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesEvento()[0])) == 1;
    }

    public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesEvento();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesEvento()[0]);

        if (b) {
            // Setting bit 2 of 0x03 gives 0x07.
            arr[0] = this.setBit(2, j, 1);
        } else {
            arr[0] = this.setBit(2, j, 0);
        }

        this.memoriaAtiva.setOpcoesEventos(arr);

    }

    public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
        // Bit 3 of byte 0; 0x08 reads as true.
        return getBit(3, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesEvento()[0])) == 1;
    }

    public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesEvento();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesEvento()[0]);

        if (b) {
            // Setting bit 3 of 0x07 gives 0x0F.
            arr[0] = this.setBit(3, j, 1);
        } else {
            arr[0] = this.setBit(3, j, 0);
        }

        this.memoriaAtiva.setOpcoesEventos(arr);

    }

    public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
        // Bit 4 of byte 0; 0x10 reads as true.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesEvento()[0])) == 1;
    }

    public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesEvento();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesEvento()[0]);

        if (b) {
            arr[0] = this.setBit(4, j, 1);
        } else {
            // Clearing bit 4 of 0x1F gives 0x0F.
            arr[0] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setOpcoesEventos(arr);

    }

    public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
        // Bit 5 of byte 0; 0x20 reads as true.
        return getBit(5, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesEvento()[0])) == 1;
    }

    public void setOpcoesEventoReportaIniciarTerminarRondaOk(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesEvento();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesEvento()[0]);

        if (b) {
            // Setting bit 5 of 0x0F gives 0x2F.
            arr[0] = this.setBit(5, j, 1);
        } else {
            arr[0] = this.setBit(5, j, 0);
        }

        this.memoriaAtiva.setOpcoesEventos(arr);

    }

    public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
        // Bit 6, the highest bit this group uses.
        return getBit(6, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesEvento()[0])) == 1;
    }

    public void setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesEvento();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesEvento()[0]);

        if (b) {
            // Setting bit 6 of 0x2F gives 0x6F.
            arr[0] = this.setBit(6, j, 1);
        } else {
            arr[0] = this.setBit(6, j, 0);
        }

        this.memoriaAtiva.setOpcoesEventos(arr);

    }

    public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
        // Zona byte 0 uses bits 0 to 4 in method order.
        return getBit(0, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesZona()[0])) == 1;
    }

    /**
     * The getter is spelled Reistor and this setter Resistor; both work on bit 0 of byte 0.
     */
    public void setOpcoesZonaComfioComResistorFimDeLinha(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesZona();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesZona()[0]);

        if (b) {
            // Setting bit 0 of 0x00 gives 0x01.
            arr[0] = this.setBit(0, j, 1);
        } else {
            arr[0] = this.setBit(0, j, 0);
        }

        this.memoriaAtiva.setOpcoesZona(arr);

    }

    public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
        // Bit 1 of byte 0; 0x02 reads as true.
        return getBit(1, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesZona()[0])) == 1;
    }

    public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesZona();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesZona()[0]);

        if (b) {
            // Setting bit 1 of 0x01 gives 0x03.
            arr[0] = this.setBit(1, j, 1);
        } else {
            arr[0] = this.setBit(1, j, 0);
        }

        this.memoriaAtiva.setOpcoesZona(arr);

    }

    public boolean getOpcoesZonaHabilitaZonaDupla() {
        // Bit 2 of byte 0; 0x04 reads as true.
        return getBit(2, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesZona()[0])) == 1;
    }

    public void setOpcoesZonaHabilitaZonaDupla(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesZona();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesZona()[0]);

        if (b) {
            arr[0] = this.setBit(2, j, 1);
        } else {
            // Clearing bit 2 of 0x07 gives 0x03.
            arr[0] = this.setBit(2, j, 0);
        }

        this.memoriaAtiva.setOpcoesZona(arr);

    }

    public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
        // Bit 3 of byte 0; 0x08 reads as true.
        return getBit(3, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesZona()[0])) == 1;
    }

    public void setOpcoesZonaReconheciomentoTamperZonaComFio(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesZona();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesZona()[0]);

        if (b) {
            // Setting bit 3 of 0x03 gives 0x0B.
            arr[0] = this.setBit(3, j, 1);
        } else {
            arr[0] = this.setBit(3, j, 0);
        }

        this.memoriaAtiva.setOpcoesZona(arr);

    }

    public boolean getOpcoesZonaHabilitaEntradaLiga() {
        // Bit 4, the highest bit this group uses.
        return getBit(4, Byte.toUnsignedInt(this.memoriaAtiva.getOpcoesZona()[0])) == 1;
    }

    public void setOpcoesZonaHabilitaEntradaLiga(boolean b) {
        byte[] arr = this.memoriaAtiva.getOpcoesZona();
        int j = Util.getUtil().readUnsignedByte(this.memoriaAtiva.getOpcoesZona()[0]);

        if (b) {
            // Setting bit 4 of 0x0B gives 0x1B.
            arr[0] = this.setBit(4, j, 1);
        } else {
            arr[0] = this.setBit(4, j, 0);
        }

        this.memoriaAtiva.setOpcoesZona(arr);

    }

    public int getNumeroParticoes() {
        // The stored count is capped at 16 and returned minus one: stored 2 gives 1, and stored 0
        // gives -1. setNumeroDeParticoes adds the one back.
        Integer j = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getNumeroParticoes()[0])));

        // The cap is applied before the subtraction, so any stored value from 17 to 255 returns
        // 15.
        if (j > 16) {
            j = 16;
        }

        return j - 1;
    }

    public void setNumeroDeParticoes(int numeroDeParticoes) {
        byte[] arr = new byte[1];

        // Example: 1 from the editor stores 2, which getNumeroParticoes turns back into 1. Passing
        // -1 stores 0.
        arr[0] = ((byte) (numeroDeParticoes + 1));
        this.memoriaAtiva.setNumeroParticoes(arr);
    }

    public int getDigitoCoacao() {
        // Stored 0 to 9 read as 1 to 10. Anything else, including 0xFF, reads as 0.
        // setDigitoCoacao maps 0 to 0xFF and n to n - 1, so values 0 to 10 round-trip.
        int i = Byte.toUnsignedInt(this.memoriaAtiva.getDigitoCoacao()[0]);
        if (i >= 0 && i <= 9) {
            // The second read gives the same byte as i, so this returns i + 1; stored 4 returns 5.
            return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getDigitoCoacao()[0]))) + 1;
        } else {
            return 0;
        }
    }

    public void setDigitoCoacao(int digitoCoacao) {
        byte[] arr = new byte[1];

        if (digitoCoacao == 0) {
            arr[0] = ((byte) 0xFF);
        } else {
            // Example: 10 stores 9 and reads back as 10; 11 would store 10, which reads back as 0.
            arr[0] = ((byte) (digitoCoacao - 1));
        }
        this.memoriaAtiva.setDigitoCoacao(arr);
    }

    public int getCanalDeComunicacaoDispSemFio() {
        // Unsigned read, so the channel is 0 to 255.
        return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getCanalDeComunicacaoDispSemFio()[0]))));
    }

    public void setCanalDeComunicacaoDispSemFio(int canal) {
        byte[] arr = new byte[1];
        // Keeps the low 8 bits of canal, and the getter reads 0 to 255.
        arr[0] = (byte) canal;
        this.memoriaAtiva.setCanalDeComunicacaoDispSemFio(arr);
    }

    public int getTempoDeSupervisaoDispSemFio() {
        // Unsigned read of the supervision time byte, 0 to 255.
        return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoriaAtiva.getTempoDeSupervisaoDispSemFio()[0]))));
    }

    public void setTempoDeSupervisaoDispSemFio(int tempo) {
        byte[] arr = new byte[1];
        // Only the low eight bits of tempo are kept, so 256 stores 0 and reads back as 0.
        arr[0] = (byte) tempo;
        this.memoriaAtiva.setTempoDeSupervisaoDispSemFio(arr);;
    }

    public int getNivelDTMF() {
        // Returns the stored byte minus one, so stored 0 reads as -1. setNivelDTMF adds the one
        // back.
        return Byte.toUnsignedInt(this.memoriaAtiva.getNivelDTMF()[0]) - 1;
    }

    public void setNivelDTMF(int nivel) {
        byte[] arr = new byte[1];
        // Example: nivel 3 stores 4 and reads back as 3; nivel -1 stores 0, and nivel 255 also
        // stores 0 after the cast.
        arr[0] = (byte) (nivel + 1);
        this.memoriaAtiva.setNivelDTMF(arr);;
    }

    public byte getBit(int numeroBit, int valor) {
        // Returns 0 or 1. numeroBit is expected to be 0 to 7, since callers pass one unsigned
        // byte.
        return (byte) (valor >> numeroBit & 1);
    }

    public byte setBit(int numeroBit, int valor, int statusBit) {

        // Any statusBit other than 0 sets the bit, so 2 or -1 act like 1.
        if (statusBit == 0) {
            // Math.pow(2, numeroBit) is the mask 1 << numeroBit. The result is cut to a byte, so
            // setBit(4, 0x81, 1) gives 0x91, returned as -111.
            valor = valor & ~((int) Math.pow(2, numeroBit));
        } else {
            // OR with the mask forces the bit to 1 and leaves the others, so setBit(0, 0x40, 1)
            // gives 0x41.
            valor = valor | ((int) Math.pow(2, numeroBit));
        }

        // Values 128 to 255 come out negative after the cast, as 0xC5 returns -59.
        return (byte) valor;
    }

    public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> lista, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // For ESCREVER, the active memory fills the caller's list and the comparison memory
            // fills a fresh one. Only blocks whose bytes differ from the baseline are returned.
            // Any other access type returns every block of the tab. The other getDadosAba* methods
            // follow the same pattern.
            return listarAlteracoes(memoriaAtiva.getDadosAbaCliente(lista, tipoDeAcessoMemoria),
                    memoriaComparacao.getDadosAbaCliente(new ArrayList<byte[]>(), tipoDeAcessoMemoria));
        }
        // Any other access type passes the caller's list straight to memoriaAtiva and returns the
        // result without comparing.
        return memoriaAtiva.getDadosAbaCliente(lista, tipoDeAcessoMemoria);
    }

    public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> lista, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // Both memories are asked for the zone tab with the same access type, so their block
            // lists line up by position for listarAlteracoes.
            return listarAlteracoes(memoriaAtiva.getDadosAbaZona(lista, tipoDeAcessoMemoria),
                    memoriaComparacao.getDadosAbaZona(new ArrayList<byte[]>(), tipoDeAcessoMemoria));
        }
        return memoriaAtiva.getDadosAbaZona(lista, tipoDeAcessoMemoria);
    }

    public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> lista, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // With ESCREVER, a user block with no edits since setMemoria or the last baseline
            // write is left out of the result.
            return listarAlteracoes(memoriaAtiva.getDadosAbaUsuario(lista, tipoDeAcessoMemoria),
                    memoriaComparacao.getDadosAbaUsuario(new ArrayList<byte[]>(), tipoDeAcessoMemoria));
        }
        return memoriaAtiva.getDadosAbaUsuario(lista, tipoDeAcessoMemoria);
    }

    public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> lista, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // The comparison list starts empty, so the baseline's blocks never end up in the
            // caller's list.
            return listarAlteracoes(memoriaAtiva.getDadosAbaTempos(lista, tipoDeAcessoMemoria),
                    memoriaComparacao.getDadosAbaTempos(new ArrayList<byte[]>(), tipoDeAcessoMemoria));
        }
        return memoriaAtiva.getDadosAbaTempos(lista, tipoDeAcessoMemoria);

    }

    public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> lista, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // Example: if only one communication block was changed, ESCREVER returns a list
            // holding that single block.
            return listarAlteracoes(memoriaAtiva.getDadosAbaComunicacao(lista, tipoDeAcessoMemoria),
                    memoriaComparacao.getDadosAbaComunicacao(new ArrayList<byte[]>(), tipoDeAcessoMemoria));
        }
        return memoriaAtiva.getDadosAbaComunicacao(lista, tipoDeAcessoMemoria);

    }

    public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> lista, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // Same comparison for the keypad tab; an unchanged tab gives an empty list.
            return listarAlteracoes(memoriaAtiva.getDadosAbaTeclados(lista, tipoDeAcessoMemoria),
                    memoriaComparacao.getDadosAbaTeclados(new ArrayList<byte[]>(), tipoDeAcessoMemoria));
        }
        return memoriaAtiva.getDadosAbaTeclados(lista, tipoDeAcessoMemoria);
    }

    public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> lista, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // Same comparison for the PGM tab, with blocks paired by position.
            return listarAlteracoes(memoriaAtiva.getDadosAbaPGM(lista, tipoDeAcessoMemoria),
                    memoriaComparacao.getDadosAbaPGM(new ArrayList<byte[]>(), tipoDeAcessoMemoria));
        }
        return memoriaAtiva.getDadosAbaPGM(lista, tipoDeAcessoMemoria);

    }

    public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> lista, EnumTipoDeAcessoMemoria tipoDeAcessoMemoria) {
        if (tipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // Same comparison for the system options tab.
            return listarAlteracoes(memoriaAtiva.getDadosAbaOpcoesSistema(lista, tipoDeAcessoMemoria),
                    memoriaComparacao.getDadosAbaOpcoesSistema(new ArrayList<byte[]>(), tipoDeAcessoMemoria));
        }
        return memoriaAtiva.getDadosAbaOpcoesSistema(lista, tipoDeAcessoMemoria);
    }

    // Retorna somente os blocos que diferem da memória de comparação
    private ArrayList<byte[]> listarAlteracoes(ArrayList<byte[]> listaAtual, ArrayList<byte[]> listaComparacao) {
        // Blocks are paired by position, so listaComparacao must have at least as many entries as
        // listaAtual, in the same order. A shorter list throws IndexOutOfBoundsException. Blocks
        // with equal content are dropped, and an empty listaAtual gives an empty result.
        ArrayList<byte[]> listaDiferencas = new ArrayList<>();
        for (int i = 0; i < listaAtual.size(); i++) {
            // Arrays.equals compares length and every byte; two null entries count as equal, so
            // such a pair is dropped.
            if (!Arrays.equals(listaAtual.get(i), listaComparacao.get(i))) {
                // The block added is the same array held in listaAtual, not a copy.
                listaDiferencas.add(listaAtual.get(i));
            }
        }

        return listaDiferencas;
    }

    public void escreveNaMatrizPorEndereco(byte segmento, byte endereco, byte[] dados) {
        // The active write comes first. If it throws, the baseline call is never reached and
        // memoriaComparacao stays as it was.
        this.memoriaAtiva.escreveNaMatrizPorEndereco(segmento, endereco, dados);
        // Writing the same data to both memories keeps this block out of the next change list. The
        // comparison side gets a separate array from dados.clone(), so later edits to dados cannot
        // reach it.
        this.memoriaComparacao.escreveNaMatrizPorEndereco(segmento, endereco, dados.clone());

    }

    public void escreveNaMatrizDeComparacaoPorEndereco(byte segmento, byte endereco, byte[] dados) {
        // Only the baseline changes here. The next ESCREVER listing compares the active memory's
        // block at this address against dados.
        this.memoriaComparacao.escreveNaMatrizPorEndereco(segmento, endereco, dados.clone());
    }

    @Override
    public String getNomeDaParticao(int posicao) {
        // A posicao other than 1 or 2 returns "".
        switch (posicao) {
            case 1:
                return getNomeDaParticao1();
            case 2:
                return getNomeDaParticao2();
            default:
                return "";
        }
    }
}
