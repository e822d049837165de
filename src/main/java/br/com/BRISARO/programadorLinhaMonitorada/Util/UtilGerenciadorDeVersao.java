/*
 * Decides whether a central's firmware is recent enough for a feature, with one static gate per
 * minimum version. Each gate switches on the central's model and hands listed models to
 * isVersaoCompativel along with that gate's constant. Unlisted models pass without their version
 * ever being read. isVersaoCompativel turns both the central's version string and the minimum into
 * integers through versaoParaInteiro and compares them. The class keeps no mutable state, so the
 * gates can be called in any order.
 */
package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.BRISARO.persistenciaBanco.pojo.Central;

/**
 * Firmware gates per model. Each isVersaoMaiorIgualQue method compares only the models it lists,
 * and every other model returns true.
 */
public class UtilGerenciadorDeVersao
{

    /**
     * Each constant is only ever a versaoMinima handed to versaoParaInteiro. A new one must
     * therefore keep the digits-dot-digits form, or every gate that uses it throws.
     */
    static final String VERSAO_5_0 = "5.0";
    static final String VERSAO_5_1 = "5.1";
    static final String VERSAO_5_3 = "5.3";
    static final String VERSAO_5_4 = "5.4";
    static final String VERSAO_5_5 = "5.5";
    static final String VERSAO_6_0 = "6.0";
    static final String VERSAO_6_3 = "6.3";
    static final String VERSAO_6_5 = "6.5";
    static final String VERSAO_6_8 = "6.8";

    public static boolean isVersaoMaiorIgualQue5_0(Central central)
    {
        // ID_ACTIVE_32_DUO and ID_ACTIVE_100 are gated at both 5.0 and 5.1. Adding a model here
        // means adding a case line; leaving it out lets that model pass whatever its version.
        switch(central.getModelo())
        {
            case UtilConstanteGlobal.ID_ACTIVE_32_DUO: return isVersaoCompativel(VERSAO_5_0, central);
            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_5_0, central);
            default:return true;
        }
    }

    public static boolean isVersaoMaiorIgualQue5_1(Central central)
    {
        switch(central.getModelo())
        {
            case UtilConstanteGlobal.ID_ACTIVE_32_DUO: return isVersaoCompativel(VERSAO_5_1, central);
            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_5_1, central);
            default:return true;
        }
    }

    /**
     * Only ID_ACTIVE_100 is gated at 5.4, as in the 5.3 check below; every other model passes.
     */
    public static boolean isVersaoMaiorIgualQue5_4(Central central)
    {
        switch(central.getModelo())
        {

            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_5_4, central);
            default:return true;
        }
    }

    public static boolean isVersaoMaiorIgualQue5_3(Central central)
    {
        switch(central.getModelo())
        {

            // The 5.4 gate above and this one list the same single model. Adding a model to only
            // one of them makes the two checks disagree for that model.
            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_5_3, central);
            default:return true;
        }
    }

    public static boolean isVersaoMaiorIgualQue5_5(Central central)
    {
        switch(central.getModelo())
        {
            // From 5.5 on, ID_ACTIVE_20_BUS is gated too. It passed freely in every lower gate.
            case UtilConstanteGlobal.ID_ACTIVE_32_DUO: return isVersaoCompativel(VERSAO_5_5, central);
            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_5_5, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_BUS: return isVersaoCompativel(VERSAO_5_5, central);
            default:return true;
        }
    }

    public static boolean isVersaoMaiorIgualQue6_0(Central central)
    {
        switch(central.getModelo())
        {
            // The 6.0 and 6.3 gates list the same six models, each compared against its own
            // constant.
            case UtilConstanteGlobal.ID_ACTIVE_32_DUO: return isVersaoCompativel(VERSAO_6_0, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_ULTRA: return isVersaoCompativel(VERSAO_6_0, central);
            case UtilConstanteGlobal.ID_ACTIVE_8_ULTRA: return isVersaoCompativel(VERSAO_6_0, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_ETHERNET: return isVersaoCompativel(VERSAO_6_0, central);
            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_6_0, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_BUS: return isVersaoCompativel(VERSAO_6_0, central);
            default:return true;
        }
    }

    public static boolean isVersaoMaiorIgualQue6_3(Central central)
    {
        switch(central.getModelo())
        {
            case UtilConstanteGlobal.ID_ACTIVE_32_DUO: return isVersaoCompativel(VERSAO_6_3, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_ULTRA: return isVersaoCompativel(VERSAO_6_3, central);
            case UtilConstanteGlobal.ID_ACTIVE_8_ULTRA: return isVersaoCompativel(VERSAO_6_3, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_ETHERNET: return isVersaoCompativel(VERSAO_6_3, central);
            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_6_3, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_BUS: return isVersaoCompativel(VERSAO_6_3, central);
            default:return true;
        }
    }

    public static boolean isVersaoMaiorIgualQue6_5(Central central)
    {
        switch(central.getModelo()) {
            // This case list matches 6.3's plus ID_ACTIVE_FULL_32, which is gated for the first
            // time here.
            case UtilConstanteGlobal.ID_ACTIVE_32_DUO: return isVersaoCompativel(VERSAO_6_5, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_ULTRA: return isVersaoCompativel(VERSAO_6_5, central);
            case UtilConstanteGlobal.ID_ACTIVE_8_ULTRA: return isVersaoCompativel(VERSAO_6_5, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_ETHERNET: return isVersaoCompativel(VERSAO_6_5, central);
            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_6_5, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_BUS: return isVersaoCompativel(VERSAO_6_5, central);
            case UtilConstanteGlobal.ID_ACTIVE_FULL_32: return isVersaoCompativel(VERSAO_6_5, central);
            default:return true;
        }
    }

    public static boolean isVersaoMaiorIgualQue6_8(Central central)
    {
        switch(central.getModelo())
        {
            // This set differs from 6.5's: it adds ID_ACTIVE_20 and drops ID_ACTIVE_20_ULTRA,
            // ID_ACTIVE_8_ULTRA and ID_ACTIVE_20_ETHERNET, so those three pass 6.8 unchecked.
            case UtilConstanteGlobal.ID_ACTIVE_32_DUO: return isVersaoCompativel(VERSAO_6_8, central);
            case UtilConstanteGlobal.ID_ACTIVE_100: return isVersaoCompativel(VERSAO_6_8, central);
            case UtilConstanteGlobal.ID_ACTIVE_20_BUS: return isVersaoCompativel(VERSAO_6_8, central);
            case UtilConstanteGlobal.ID_ACTIVE_FULL_32: return isVersaoCompativel(VERSAO_6_8, central);
            case UtilConstanteGlobal.ID_ACTIVE_20: return isVersaoCompativel(VERSAO_6_8, central);
            default:return true;
        }
    }

    /**
     * For example, a central at "6.3" against minimum "6.5" gives 1539 >= 1541, which is false,
     * and 1539 is not 0, so the result is false. At "6.5" it is true. The central's version string
     * is converted up to twice per call.
     */
    private static boolean isVersaoCompativel(String versaoMinima, Central central)
    {
        // A null version counts as compatible. So does any version that converts to 0, such as
        // "0.0", whatever the minimum is.
        if(central.getVersao() == null)
            return true;
        else
            return versaoParaInteiro(central.getVersao()) >= versaoParaInteiro(versaoMinima) || versaoParaInteiro(central.getVersao()) == 0;
    }

    /**
     * The digits before the dot (major) and after it (minor) are read. For example, "5.3" gives
     * 5*256 + 3 = 1283, "6.8" gives 1544 and "6.10" gives 1546; a suffix such as "b5" is ignored.
     * A string without a minor throws ArrayIndexOutOfBoundsException, and one that does not start
     * with a digit throws NumberFormatException.
     */
    private static int versaoParaInteiro(String versao)
    {
        // The split is on any single non-digit character, not only the dot, so "5-3" reads the
        // same as "5.3". Only the first two pieces count, so "6.8.2" gives 1544, like "6.8".
        String[] partes = versao.split("\\D");
        // The minor is not bounded by 256, so a minor of 256 or more reaches the next major's
        // range. For example, "5.256" gives 5*256+256 = 1536, the same value as "6.0".
        return Integer.valueOf(Integer.parseInt(partes[0]) * 256 + Integer.parseInt(partes[1]));
    }

}
