/*
 * Holds constants shared across the program, all of them static and final. The version string is
 * assembled once during class initialization by montarVersao. Fixed short ids identify central
 * models. Fixed strings cover permissions and partition type labels. The update folder path is
 * resolved from the current user's home directory, and the update interval is given in
 * milliseconds.
 */
package br.com.BRISARO.programadorLinhaMonitorada.Util;

import java.io.File;

public class UtilConstanteGlobal
{
    //numero da versão do Programador;
    public static final String VERSAO_APP = montarVersao(1,  //numero principal
                                                         7,  //numero secundário
                                                         0,  //revisão
                                                         22, //build
                                                         false);

    //ID da M300 V3
    public  static final short  ID_M300_V3    = 75;
    //Id's das centrais ActiveNet
    public  static final short  ID_ACTIVE_32_DUO   = 160;
    /**
     * The ActiveNet ids run one by one from 160 through 167, while ID_M300_FLEX sits apart at 93.
     */
    public  static final short  ID_ACTIVE_20_ULTRA = 161;
    public  static final short  ID_ACTIVE_8_ULTRA  = 162;
    public  static final short  ID_ACTIVE_20_ETHERNET   = 163;
    public  static final short  ID_ACTIVE_100    = 164;
    public  static final short  ID_ACTIVE_20_BUS = 165;
    public  static final short  ID_ACTIVE_FULL_32 = 166;
    public  static final short  ID_ACTIVE_20 = 167;
    public  static final short  ID_M300_FLEX = 93;

    //permissoes Positivas
    public static final String TODAS_PERMISSAO_MONITORAR= "TTTTT";
    public static final String TODAS_PERMISSAO_PROGRAMADOR = "T";
    public static final String ELETRIFIC = "ELETRIFIC.";

    //tipos de partições
    public static final String ELETRIFICADOR = "ELETRIFICADOR";
    /**
     * These labels are matched only by exact text, so accents, spaces and case must stay as
     * written.
     */
    public static final String DESABILITADA = "Desabilitada";
    public static final String IMEDIATA = "Imediata";
    public static final String TEMPORIZADA_1 = "Temporizada 1";
    public static final String TEMPORIZADA_2 = "Temporizada 2";
    public static final String SEGUIDORA = "Seguidora";
    public static final String HORAS_24 = "24 horas";
    public static final String RONDA = "Ronda";
    public static final String HORAS_24_PANICO = "24 horas pânico";
    public static final String DISPARO_ELETRIFICADOR = "Disparo do eletrif.";
    public static final String ARME_DESARME_ELETRIFICADOR = "Arme/desarme eletrif.";
    public static final String HORAS_24_TAMPER = "24 horas tamper";


    /**
     * Resolved once at class load, for example
     * "/home/x/documents/ProgramadorLinhaMonitorada/Atualização/" when the home is /home/x. It
     * ends with a separator so a file name can be appended directly.
     */
    public static final String PASTA_ATUALIZACAO_SW = System.getProperty("user.home") + File.separator +
            "documents" + File.separator + "ProgramadorLinhaMonitorada" + File.separator + "Atualização" + File.separator;



    //tipo de atualiação de peça
    public static final int INCREMENTAVEL = 0x101;

    public static final String ACTIVE_NET_STRING = "ActiveNet";

    /**
     * Left to right, 30*24*60*60 = 2,592,000 still fits in an int, and the final 1000L makes the
     * product long. Without the L, 2,592,000,000 would overflow int.
     */
    public static final long TEMPO_DE_ATUALIZACAO = 30*24*60*60*1000L; //30 dias
    public static final String TOKEN_ATUALIZACAO_PRODUCAO = "<TOKEN_ATUALIZACAO_PRODUCAO>";
    public static final String TOKEN_ATUALIZACAO_TESTE = "<TOKEN_ATUALIZACAO_TESTE>";

    //-------------------------------- Métodos

    private static String montarVersao(int major, int minor, int revisao, int build, boolean beta)
    {
        String versao;
        
        if(beta)
            versao = String.valueOf(major) + "." + String.valueOf(minor) + "." + String.valueOf(revisao) + "Beta" + String.valueOf(build);
        else
             versao = String.valueOf(major) + "." + String.valueOf(minor) + "." + String.valueOf(revisao) + "." + String.valueOf(build);
            
        return versao;
    }

}
