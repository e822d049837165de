package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Edits the E2PROMActive100 passed to setMemoria in place. Each setter rebuilds the needed byte
 * array and hands it to the matching e2prom setter. Bit setters read the stored byte first, so the
 * other flags in that byte are kept.
 */
public class Active100AcessoMemoriaService implements IAcessoMemoriaService {

    private E2PROMActive100 e2prom;
    private E2PROMActive100 e2promComparacao;
    private SimpleDateFormat horarioFormat;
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

    /**
     * These byte values come in runs of ten spaced 16 apart (0–9, 16–25, 32–41, up to 96–104).
     * Each hex form reads as its decimal tens and units digits, for example 37 = 0x25.
     */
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

    private final int checkBox203 = 69;

    public Active100AcessoMemoriaService() {
        horarioFormat = new SimpleDateFormat("HH:mm");
        horario = new Date();
    }

    /**
     * Keeps a serialized deep copy next to the live object. Later edits change only e2prom, so
     * e2promComparacao stays as it was when loaded. Call this before any getter or setter, because
     * e2prom starts out null.
     */
    public void setMemoria(E2PROMActive100 e2PROMActive100) {
        this.e2prom = e2PROMActive100;
        this.e2promComparacao = (E2PROMActive100) Util.getUtil().cloneSerializable(e2prom);
    }

    public String getContaParticao(int posicao) {
        return Util.getUtil().alterarNibbleParaString(e2prom.getContaParticao(posicao));
    }

    /**
     * The account is left-padded with '0' to four characters, so "12" becomes "0012". Only the
     * first four characters are used. Each pair of characters is packed into one byte.
     */
    public void setContaDaParticao(int index, String conta) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        while (conta.length() < 4) {
            conta = "0" + conta;
        }
        dados[0] = Util.getUtil().alterarStringParaNibble(conta.substring(0, 1), conta.substring(1,2));
        dados[1] = Util.getUtil().alterarStringParaNibble(conta.substring(2, 3), conta.substring(3,4));
        e2prom.setContaParticao(index,dados);
    }



    @Override
    public String getNomeDaParticao(int posicao) {
        // Unused name bytes are 0xFF. The "ÿ" characters they produce are removed here, so the
        // returned name carries no padding.
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaParticao(posicao)).replace("ÿ", "");
    }

    /**
     * The name is written into a 9-byte field pre-filled with 0xFF padding. If getBytes gives more
     * than 9 bytes, for example from a multi-byte default charset, arraycopy throws
     * IndexOutOfBoundsException. A null name throws NullPointerException.
     */
    public void setNomeDaParticao(int posicao, String nome) {
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        e2prom.setNomeDaParticao(posicao,dados);
    }

    @Override
    public String getNomeDaZona(int posicao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaZona(posicao)).replace("ÿ", "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout and length limit as setNomeDaParticao.
     */
    public void setNomeDaZona(int posicao, String dado) {
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        e2prom.setNomeDaZona(posicao, dados);
    }

    /**
     * Stored codes are 0 and 16–25. Any other value reads back as "Desabilitada". Keep this table
     * in step with setTipoDaZona.
     */
    public String getTipoDaZona(int posicao) {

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
     * Labels must match the getTipoDaZona strings exactly, accents included. An unknown label
     * stores 0, which reads back as "Desabilitada".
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

    public Integer getParticaoDaZona(int posicao) {
        return Byte.toUnsignedInt(e2prom.getParticaoDaZona(posicao)[0]);
    }

    /**
     * The index is narrowed to one byte, so values above 255 wrap. For example, 256 is stored as
     * 0.
     */
    public void setParticao(int index, int selectedIndex) {
        byte[] dados = new byte[1];
        dados[0] = (byte) selectedIndex;
        e2prom.setParticaoDaZona(index,dados);
    }

    /**
     * Sensitivity is kept as one of bits 3, 4 or 5 of attribute H. Bits are checked in that order,
     * so bit 3 wins if more than one is set. If none is set, the result is 0.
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
     * Only 0, 1 and 2 are valid. Each case sets its own bit and clears the other two, so reading
     * back returns the same index. All other bits of attribute H are carried over from the stored
     * byte.
     */
    public void setSensibilidade(int posicao, int selectedIndex) {
        byte[] dados = new byte[1];
        int toUnsignedInt = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0]);
        switch (selectedIndex) {
            case 0:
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
        e2prom.setAtributoHDaZona(posicao, dados);
    }

    /**
     * Attribute L flags: bit 4 stay, bit 5 inteligente, bit 6 silenciosa, bit 7 auto-anulável.
     */
    public boolean getAtributoZonaStay(int posicao) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(posicao)[0])) == 1;
    }

    /**
     * Read-modify-write, so the other bits of attribute L are not touched.
     */
    public void setAtributoZonaStay(int posicao, boolean selecionado) {
        byte[] dados = new byte[1];
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(posicao)[0]);
        if (selecionado) {
            dados[0] = setBit(4, readUnsignedByte, 1);
        } else {
            dados[0] = setBit(4, readUnsignedByte, 0);
        }
        e2prom.setAtributoLDaZona(posicao, dados);
    }

    public boolean getAtributoZonaInteligente(int posicao) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(posicao)[0])) == 1;
    }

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

    public boolean getAtributoZonaSilenciosa(int posicao) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(posicao)[0])) == 1;
    }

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

    public boolean getAtributoZonaAutoAnulavel(int posicao) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(posicao)[0])) == 1;
    }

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
     * Attribute H flags: bit 0 permite inibir, bit 2 sirene intermitente, bit 6 chime. Bits 3–5
     * hold the sensitivity.
     */
    public boolean getAtributoZonaPermiteInibir(int posicao) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0])) == 1;
    }

    /**
     * Read-modify-write, so the sensitivity bits and other flags in attribute H are kept.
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

    public boolean getAtributoZonaSireneIntermitente(int posicao) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0])) == 1;
    }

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

    public boolean getAtributoZonaChime(int posicao) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0])) == 1;
    }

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

    @Override
    public String getNomeUsuario(int posicao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuario(posicao)).replace("ÿ", "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout and length limit as setNomeDaParticao.
     */
    public void setNomeUsuario(int posicao, String dado) {
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        e2prom.setNomeUsuario(posicao, dados);
    }

    @Override
    public String getNomeUsuarioMestre() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuarioMestre()).replace("ÿ", "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout and length limit as setNomeDaParticao.
     */
    public void setNomeUsuarioMestre(String dado) {
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        e2prom.setNomeUsuarioMestre(dados);
    }

    @Override
    public String getSenhaUsuarioMestre() {
        // Unused digit positions hold F nibbles. Removing "ff" pairs turns a 4-digit password
        // stored as "1234ff" back into "1234". An all-F field reads as "".
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioMestre()).replaceAll("ff", "");
    }

    /**
     * Accepted lengths are 0, 4 and 6. Lengths 1–3 and 5 are replaced by "", which stores an all-F
     * field. The result is padded with 'F' to six characters, so "1234" becomes "1234FF". The six
     * characters are packed two per byte into 3 bytes, and anything past the sixth is dropped.
     */
    public void setSenhaUsuarioMestre(String senha) {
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
        e2prom.setSenhaUsuarioMestre(dados);
    }

    /**
     * Same "ff" stripping as getSenhaUsuarioMestre.
     */
    public String getSenhaUsuarioInstalador() {
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioInstalador()).replaceAll("ff", "");
    }

    /**
     * Same length rules and F padding as setSenhaUsuarioMestre.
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
     * Same "ff" stripping as getSenhaUsuarioMestre.
     */
    @Override
    public String getSenhaUsuario(int posicao) {
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuario(posicao)).replaceAll("ff", "");
    }

    /**
     * Same length rules and F padding as setSenhaUsuarioMestre.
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
     * Partition numbers are 1-based. Partitions 1–8 are bits 0–7 of attributes byte 3, and 9–16
     * are bits 0–7 of byte 2. For example, partition 10 is bit 1 of byte 2. Any other number
     * returns false.
     */
    public boolean getAtributoUsuarioParticao(int posicao, int particao) {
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
        return false;
    }

}
