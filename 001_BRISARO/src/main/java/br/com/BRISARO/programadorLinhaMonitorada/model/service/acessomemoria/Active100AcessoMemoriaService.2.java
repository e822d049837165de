package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;

/**
 * Each user's attributes are one byte array, and every flag is a single bit inside it. Byte 3
 * holds partitions 1 to 8 and byte 2 holds partitions 9 to 16, each in bits 0 to 7. Byte 1 holds
 * disarm (bit 0), arm away (bit 1), zone inhibit (bit 2) and PGM 1 to 4 (bits 3 to 6). Byte 4
 * holds PGM 5 to 12 in bits 0 to 7, and byte 5 holds PGM 13 to 16 from bit 0. A layout change must
 * be made in the getters, the setters and the switch below together.
 */
public class Active100AcessoMemoriaService implements IAcessoMemoriaService {

    private E2PROMActive100 e2prom;

    /**
     * Particao 1
     */
    public void setAtributoUsuarioParticao1(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        // The byte is widened to 0..255 before the bit is changed, so a stored value such as -128
        // is handled as 128 with bit 7 set, not as a sign-extended int.
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            // Only bit 0 of byte 3 is replaced, and the other seven partition bits keep their
            // current values. For example, partition 3 rewrites bit 2 of the same byte.
            atributos[3] = setBit(0, a, 1);
        } else {
            atributos[3] = setBit(0, a, 0);
        }

        // The whole array is written back, so the other bytes go out exactly as the getter
        // returned them. This write must stay last, after the single bit has been replaced.
        e2prom.setAtributosUsuario(posicao, atributos);
    }

//***************** PARTICAO 2 ***********************
    /**
     * Particao 2
     */
    public void setAtributoUsuarioParticao2(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(1, a, 1);
        } else {
            atributos[3] = setBit(1, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//***************** PARTICAO 3 ***********************
    /**
     * Particao 3
     */
    public void setAtributoUsuarioParticao3(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(2, a, 1);
        } else {
            atributos[3] = setBit(2, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//***************** PARTICAO 4 ***********************
    /**
     * Particao 4
     */
    public void setAtributoUsuarioParticao4(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(3, a, 1);
        } else {
            atributos[3] = setBit(3, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//***************** PARTICAO 5 ***********************
    /**
     * Particao 5
     */
    public void setAtributoUsuarioParticao5(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(4, a, 1);
        } else {
            atributos[3] = setBit(4, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//***************** PARTICAO 6 ***********************
    /**
     * Particao 6
     */
    public void setAtributoUsuarioParticao6(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(5, a, 1);
        } else {
            atributos[3] = setBit(5, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//***************** PARTICAO 7 ***********************
    /**
     * Particao 7
     */
    public void setAtributoUsuarioParticao7(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(6, a, 1);
        } else {
            atributos[3] = setBit(6, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//***************** PARTICAO 8 ***********************
    /**
     * Particao 8
     */
    public void setAtributoUsuarioParticao8(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[3]);

        if (selecionado) {
            atributos[3] = setBit(7, a, 1);
        } else {
            atributos[3] = setBit(7, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//***************** PARTICAO 9 ***********************
    /**
     * Particao 9
     */
    public void setAtributoUsuarioParticao9(int posicao, boolean selecionado) {
        // From partition 9 onward the flags move to byte 2, one index below the byte for
        // partitions 1 to 8. Partition n uses bit n - 9, so partition 12 is byte 2 bit 3.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(0, a, 1);
        } else {
            atributos[2] = setBit(0, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    //***************** PARTICAO 10 ***********************
    /**
     * Particao 10
     */
    public void setAtributoUsuarioParticao10(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(1, a, 1);
        } else {
            atributos[2] = setBit(1, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    //***************** PARTICAO 11 ***********************
    /**
     * Particao 11
     */
    public void setAtributoUsuarioParticao11(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(2, a, 1);
        } else {
            atributos[2] = setBit(2, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    //***************** PARTICAO 12 ***********************
    /**
     * Particao 12
     */
    public void setAtributoUsuarioParticao12(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(3, a, 1);
        } else {
            atributos[2] = setBit(3, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }
    //***************** PARTICAO 13 ***********************

    /**
     * Particao 13
     */
    public void setAtributoUsuarioParticao13(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(4, a, 1);
        } else {
            atributos[2] = setBit(4, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }
    //***************** PARTICAO 14 ***********************

    /**
     * Particao 14
     */
    public void setAtributoUsuarioParticao14(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(5, a, 1);
        } else {
            atributos[2] = setBit(5, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }
    //***************** PARTICAO 15 ***********************

    /**
     * Particao 15
     */
    public void setAtributoUsuarioParticao15(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(6, a, 1);
        } else {
            atributos[2] = setBit(6, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }
    //***************** PARTICAO 16 ***********************

    /**
     * Particao 16
     */
    public void setAtributoUsuarioParticao16(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[2]);

        if (selecionado) {
            atributos[2] = setBit(7, a, 1);
        } else {
            atributos[2] = setBit(7, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    /**
     * Desarmar sistema
     */
    public boolean getAtributoUsuarioDesarmar(int posicao) {
        // Byte.toUnsignedInt maps the signed byte to 0..255 before the bit test, so a stored -1
        // reads as 255 with every bit set.
        int a = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1]);
        return getBit(0, a) == 1 ? true : false;
    }

    /**
     * Desarmar sistema
     */
    public void setAtributoUsuarioDesarmar(int posicao, boolean selecionado) {
        // Disarm shares byte 1 with arm away, zone inhibit and PGM 1 to 4. Replacing only bit 0
        // keeps those other flags as they were.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(0, a, 1);
        } else {
            atributos[1] = setBit(0, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    /**
     * Armar Away sistema
     */
    public boolean getAtributoUsuarioArmarAway(int posicao) {
        int a = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1]);
        return getBit(1, a) == 1 ? true : false;
    }

    /**
     * Armar Away sistema
     */
    public void setAtributoUsuarioArmarAway(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(1, a, 1);
        } else {
            atributos[1] = setBit(1, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    /**
     * Inibir zona habilitada para este usuário
     */
    public boolean getAtributoUsuarioInibirZona(int posicao) {
        int a = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1]);
        return getBit(2, a) == 1 ? true : false;
    }

    /**
     * Inibir zona habilitada para este usuário
     */
    public void setAtributoUsuarioInibirZona(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(2, a, 1);
        } else {
            atributos[1] = setBit(2, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

    /**
     * @param posicao. Posicao do usuário.
     * @param particao. Posicao desejada para consulta. 1 até 16
     */
    public boolean getAtributoUsuarioOperarPGM(int posicao, int particao) {
        // All three bytes are read up front, even though each case tests only one of them.
        int varPrincipal = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1]);
        int pgTres = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[4]);
        int pgQuatro = Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[5]);

        // Despite its name, particao selects a PGM number here: cases 1 to 16 test the same bits
        // that setAtributoUsuarioOperarPGM1 through PGM13 write. For example, 10 reads byte 4 bit
        // 5 (10 - 5), and 14 reads byte 5 bit 1 (14 - 13).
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
                // From case 5 onward the bits come from byte 4, and from case 13 from byte 5. Byte
                // 2 and byte 3 hold the partition flags and are not read here.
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
            // Any value outside 1 to 16, including 0 and negatives, reads as false rather than
            // throwing, so a bad index cannot be told apart from a cleared flag.
            default:
                return false;
        }
    }

//****************************************************  OPERAR PGM 1 *****************************************************************
    public void setAtributoUsuarioOperarPGM1(int posicao, boolean selecionado) {
        // PGM 1 to 4 sit in bits 3 to 6 of byte 1, after the three system flags in bits 0 to 2.
        // PGM n uses bit n + 2, so PGM 1 is bit 3.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(3, a, 1);
        } else {
            atributos[1] = setBit(3, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************** OPERAR PGM 2 *****************************************************************
    public void setAtributoUsuarioOperarPGM2(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(4, a, 1);
        } else {
            atributos[1] = setBit(4, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************* OPERAR PGM 3 *****************************************************************
    public void setAtributoUsuarioOperarPGM3(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(5, a, 1);
        } else {
            atributos[1] = setBit(5, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 4 ******************************************************************
    public void setAtributoUsuarioOperarPGM4(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[1]);

        if (selecionado) {
            atributos[1] = setBit(6, a, 1);
        } else {
            atributos[1] = setBit(6, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 5 ******************************************************************
    public void setAtributoUsuarioOperarPGM5(int posicao, boolean selecionado) {
        // PGM 5 to 12 fill byte 4 from bit 0. PGM n uses bit n - 5, so PGM 5 is bit 0 and PGM 12
        // is bit 7.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(0, a, 1);
        } else {
            atributos[4] = setBit(0, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************* OPERAR PGM 6******************************************************************
    public void setAtributoUsuarioOperarPGM6(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(1, a, 1);
        } else {
            atributos[4] = setBit(1, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 7 ******************************************************************
    public void setAtributoUsuarioOperarPGM7(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(2, a, 1);
        } else {
            atributos[4] = setBit(2, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 8 ******************************************************************
    public void setAtributoUsuarioOperarPGM8(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(3, a, 1);
        } else {
            atributos[4] = setBit(3, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 9 ******************************************************************
    public void setAtributoUsuarioOperarPGM9(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(4, a, 1);
        } else {
            atributos[4] = setBit(4, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 10 **********************************************************************
    public void setAtributoUsuarioOperarPGM10(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(5, a, 1);
        } else {
            atributos[4] = setBit(5, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 11 **********************************************************************
    public void setAtributoUsuarioOperarPGM11(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(6, a, 1);
        } else {
            atributos[4] = setBit(6, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 12 **********************************************************************
    public void setAtributoUsuarioOperarPGM12(int posicao, boolean selecionado) {
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[4]);

        if (selecionado) {
            atributos[4] = setBit(7, a, 1);
        } else {
            atributos[4] = setBit(7, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }

//************************************************ OPERAR PGM 13 ***********************************************************************
    public void setAtributoUsuarioOperarPGM13(int posicao, boolean selecionado) {
        // PGM 13 starts byte 5 at bit 0. The getter also reads PGM 14 to 16 from bits 1 to 3 of
        // this byte.
        byte[] atributos = e2prom.getAtributosUsuario(posicao);
        int a = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[5]);

        if (selecionado) {
            atributos[5] = setBit(0, a, 1);
        } else {
            atributos[5] = setBit(0, a, 0);
        }

        e2prom.setAtributosUsuario(posicao, atributos);
    }
}
