package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;
import java.text.SimpleDateFormat;
import java.util.Date;

// Memory-access accessors for the Active 32 Duo panel: reading and writing
// partition, zone, user and password data through the E2PROM model.
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService {
    private E2PROMActive32Duo e2prom, memoriaDeComparacao;

    private SimpleDateFormat timeFormat;
    private Date time;

    // posições de bit, agrupadas por bloco
    final int bloco1Bit0 = 0;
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
     * Failures are printed and logged, never rethrown, so construction always completes.
     */
    public Active32DuoAcessoMemoriaService() {
        try {
            timeFormat = new SimpleDateFormat("HH:mm");
            time = new Date();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Must be called before any accessor, since every one of them dereferences e2prom.
     */
    public void setMemoria(E2PROMActive32Duo memoria) {
        e2prom = memoria;
        // Snapshot taken when the memory is set. The setters below write only to e2prom and never
        // to this copy, so it keeps the values as loaded.
        memoriaDeComparacao = (E2PROMActive32Duo) Util.getUtil().cloneSerializable(e2prom);
    }

    //=========== ACESSANDO DADOS DA PARTICAO ===========//

    public String getContaParticao(int posicao) { return Util.getUtil().alterarNibbleParaString(e2prom.getContaParticao(posicao)); }

    /**
     * Stores four digits as two bytes of two nibbles each. Example: "123" is padded to "0123",
     * giving ("0","1") and ("2","3"). An empty value becomes "0000", and characters past the
     * fourth are ignored.
     */
    public void setContaDaParticao(int posicao, String valor) {
        // Both elements are always overwritten below.
        byte[] arrayConta = { (byte) 0xFF, (byte) 0xFF };

        //complementando o valor até ficar com 4 digitos
        while (valor.length() < 4) { valor = "0".concat(valor); }

        //convertendo a String da caixa de texto para nibble organizadinho e colocando no array de bytes
        arrayConta[0] = Util.getUtil().alterarStringParaNibble(valor.substring(0, 1), valor.substring(1, 2));
        arrayConta[1] = Util.getUtil().alterarStringParaNibble(valor.substring(2, 3), valor.substring(3, 4));

        e2prom.setContaParticao(posicao, arrayConta);
    }

    @Override
    public String getNomeDaParticao(int posicao) {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaParticao(posicao));
        // Names are padded with byte 255 when written. This removes the 'ÿ' that padding shows up
        // as after conversion, and also any 'ÿ' typed in the name.
        return nome.replace("ÿ", "");
    }

    public void setNomeDaParticao(int posicao, String nome) {
        // Nine-byte field pre-filled with 255 so the positions after a short name stay padded.
        // getBytes uses the platform default charset, and a name longer than nine bytes makes
        // arraycopy throw.
        byte[] arrayNome = {(byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255 };
        byte[] bytesNomeParticao = nome.getBytes();
        System.arraycopy(bytesNomeParticao, 0, arrayNome, 0, bytesNomeParticao.length);
        e2prom.setNomeDaParticao(posicao, arrayNome);
    }

    //=========== ACESSANDO DADOS DA ZONA ===========//

    @Override
    public String getNomeDaZona(int posicao) {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaZona(posicao));
        return nome.replace("ÿ", "");
    }

    public void setNomeDaZona(int posicao, String nome) {
        byte[] arrayNome = {(byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255 };
        byte[] bytesNomeZona = nome.getBytes();
        System.arraycopy(bytesNomeZona, 0, arrayNome, 0, bytesNomeZona.length);
        e2prom.setNomeDaZona(posicao, arrayNome);
    }

    /**
     * Maps the stored zone-type code to the list index, the inverse of setTipoDaZona. Codes 0, 16
     * to 22 and 25 give 0 to 8, e.g. 19 gives 4. Read unsigned so codes above 127 are not
     * negative.
     */
    public Integer getTipoDaZona(int posicao) {
        byte[] tipo = e2prom.getTipoDaZona(posicao);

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

        // Any code not in the table reads as index 1.
        return 1;
    }

    public void setTipoDaZona(int posicao, int selectedIndex) {
        // The type byte is replaced whole, and no bits of the old value are kept.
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
            // An index outside 0 to 8 writes code 0, the same as index 0.
            default:
                tipo[0] = 0;
        }

        e2prom.setTipoDaZona(posicao, tipo);
    }

    /**
     * Sensitivity is a one-of-three choice in bits 3, 4 and 5 of the high attribute byte. The
     * first set bit wins in that order, so 0x30 (bits 4 and 5) reads as 1. No bit set also reads
     * as 0.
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
     * Reads the current high attribute byte so the bits owned by other settings (0, 2, 6 and 7)
     * survive. Exactly one of bits 3, 4 and 5 ends up set. Example: stored 0x41 with index 2 gives
     * 0x61.
     */
    public void setSensibilidade(int posicao, int selectedIndex) {
        byte[] atributo = new byte[1];
        int converterNibbleParaInteiro = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0]);

        switch (selectedIndex) {
            case 0:
                // Each later step takes the previous result back through Byte.toUnsignedInt, so
                // the three bit changes add up instead of each starting from the stored byte.
                atributo[0] = this.setBit(3, converterNibbleParaInteiro, 1);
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

        // For an index outside 0 to 2 no case runs, so atributo[0] stays 0 and the whole high
        // byte, including the other attribute bits, is written as 0.
        e2prom.setAtributoHDaZona(posicao, atributo);
    }

    /**
     * Low attribute byte layout: bit 0 to 3 partitions A to D, bit 4 stay, bit 5 inteligente, bit
     * 6 silenciosa, bit 7 auto-anulável.
     */
    public boolean getAtributoZonaParticaoA(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(0, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * The zone setter replaces the whole byte, so the current value is read first and only bit 0
     * is changed in it.
     */
    public void setAtributoZonaParticaoA(int posicao, boolean selecionado) {
        byte[] atributo = new byte[1];
        int converterEntradaBytesParaInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);

        if (selecionado) {
            atributo[0] = this.setBit(0, converterEntradaBytesParaInt, 1);
        } else {
            atributo[0] = this.setBit(0, converterEntradaBytesParaInt, 0);
        }

        e2prom.setAtributoLDaZona(posicao, atributo);
    }

    public boolean getAtributoZonaParticaoB(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(1, Byte.toUnsignedInt(atributo)) == 1;
    }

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

    public boolean getAtributoZonaParticaoC(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(2, Byte.toUnsignedInt(atributo)) == 1;
    }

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

    public boolean getAtributoZonaParticaoD(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(3, Byte.toUnsignedInt(atributo)) == 1;
    }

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

    public boolean getAtributoZonaStay(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(4, Byte.toUnsignedInt(atributo)) == 1;
    }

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

    public boolean getAtributoZonaInteligente(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(5, Byte.toUnsignedInt(atributo)) == 1;
    }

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

    public boolean getAtributoZonaSilenciosa(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(6, Byte.toUnsignedInt(atributo)) == 1;
    }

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

    public boolean getAtributoZonaAutoAnulavel(int posicao) {
        byte atributo = e2prom.getAtributoLDaZona(posicao)[0];
        return this.getBit(7, Byte.toUnsignedInt(atributo)) == 1;
    }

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
     * High attribute byte layout: bit 0 permite inibir, bit 2 sirene intermitente, bits 3 to 5
     * sensitivity, bit 6 chime, bit 7 porta aberta.
     */
    public boolean getAtributoZonaPermiteInibir(int posicao) {
        byte atributo = e2prom.getAtributoHDaZona(posicao)[0];
        return this.getBit(0, Byte.toUnsignedInt(atributo)) == 1;
    }

    /**
     * Read-modify-write of the high byte, so sensitivity and the other flags are kept.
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

    public boolean getAtributoZonaSireneIntermitente(int posicao) {
        byte atributo = e2prom.getAtributoHDaZona(posicao)[0];
        return this.getBit(2, Byte.toUnsignedInt(atributo)) == 1;
    }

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

    public boolean getAtributoZonaChime(int posicao) {
        byte atributo = e2prom.getAtributoHDaZona(posicao)[0];
        return this.getBit(6, Byte.toUnsignedInt(atributo)) == 1;
    }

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

    public boolean getAtributoZonaPortaAberta(int posicao) {
        byte atributo = e2prom.getAtributoHDaZona(posicao)[0];
        return this.getBit(7, Byte.toUnsignedInt(atributo)) == 1;
    }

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
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuario(posicao));
        return nome.replace("ÿ", "");
    }

    public void setNomeUsuario(int posicao, String nome) {
        byte[] arrayNome = {(byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255 };
        byte[] bytesNome = nome.getBytes();
        System.arraycopy(bytesNome, 0, arrayNome, 0, bytesNome.length);
        e2prom.setNomeUsuario(posicao, arrayNome);
    }

    @Override
    public String getNomeUsuarioMestre() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuarioMestre());
        return nome.replace("ÿ", "");
    }

    /**
     * Same nine-byte, 255-padded layout as the other names, and it throws the same way for more
     * than nine bytes.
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
        // Strips the "ff" pair that F-padded positions read back as, so "1234ff" returns "1234"
        // and an all-F password returns an empty string.
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioMestre()).replaceAll("ff", "");
    }

    public void setSenhaUsuarioMestre(String senha) {
        byte[] arraySenha = { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };

        // Only lengths 0, 4 and 6 are kept. A length of 5, or of 1 to 3, is blanked, so the
        // password is written as all F nibbles, i.e. three 0xFF bytes. Beyond six characters only
        // the first six are used.
        if( (senha.length() == 5) || ((senha.length() < 4) && (senha.length() != 0)) ) {
            senha = "";
        }

        //convertendo a String da caixa de texto para nibble organizadinho e colocando no array de bytes
        while(senha.length() < 6) { senha += "F"; }
        arraySenha[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
        arraySenha[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
        arraySenha[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));
        e2prom.setSenhaUsuarioMestre(arraySenha);
    }

    public String getSenhaUsuarioInstalador() {
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioInstalador()).replaceAll("ff", "");
    }

    public void setSenhaUsuarioInstalador(String senha) {
        byte[] arraySenha = { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };

        // Same length rule as the master password: 0, 4 or 6 digits kept, 5 or 1 to 3 blanked to
        // all F.
        if( (senha.length() == 5) || ((senha.length() < 4) && (senha.length() != 0)) ) {
            senha = "";
        }

        while(senha.length() < 6) { senha += "F"; }
        arraySenha[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
        arraySenha[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
        arraySenha[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));
        e2prom.setSenhaUsuarioInstalador(arraySenha);
    }

    @Override
    public String getSenhaUsuario(int posicao) {
        byte[] auxiliar = e2prom.getSenhaUsuario(posicao);

        return Util.getUtil().alterarNibbleParaString(auxiliar).replaceAll("ff", "");
    }

    public void setSenhaUsuario(int posicao, String senha) {
        byte[] arraySenha = { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };

        // Same length rule as the master password: 0, 4 or 6 digits kept, 5 or 1 to 3 blanked to
        // all F.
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
}
