/*
 * Converts between screen values and the raw byte arrays of an E2PROMActive20Ultra. Getters decode
 * bytes into strings, booleans and list indexes; setters encode the other way and pass a new or
 * edited array to the memory object's setter. setMemoria has to run first, because it supplies
 * both the working copy and the baseline that every other method reads. Flags use a
 * read-modify-write of one byte through getBit and setBit, text fields are 0xFF-padded buffers,
 * and digits, times and phone numbers are packed two characters per byte through Util. In ESCREVER
 * mode, each getDadosAba* method passes the working and baseline lists through listarDiferencas,
 * and the two escreveNaMatriz* methods decide which blocks count as changed.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ultra;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Service that reads and edits one E2PROMActive20Ultra through typed getters and setters, one pair
 * per screen field. It also keeps a second copy of the memory as a baseline. When writing, only
 * the blocks that changed since that baseline are returned.
 */
public class Active20UltraAcessoMemoriaService implements IAcessoMemoriaService {

    /**
     * Parser for the "HH:mm" text rebuilt from packed time bytes. The constructor sets it and only
     * converterHorarioParaData reads it. It stays null only if the constructor's try block failed
     * before this assignment.
     */
    private SimpleDateFormat formatadorHora;
    private Date dataHora;

    /**
     * The working copy that every getter reads and every setter writes. It is the object passed to
     * setMemoria itself, not a copy, so a caller holding that reference sees each edit made here.
     */
    private E2PROMActive20Ultra memoria;
    /**
     * Baseline that listarDiferencas compares against. Only setMemoria, escreveNaMatrizPorEndereco
     * and escreveNaMatrizDeComparacaoPorEndereco change it; none of the field setters touch it.
     */
    private E2PROMActive20Ultra memoriaComparacao;

    /*
     * Indices e posicoes de bits dos campos da memoria
     */
    final int indiceVetor0 = 0;
    final int indiceVetor2 = 2;
    final int indiceVetor6 = 6;

    final int bit0 = 0;
    final int bit1 = 1;
    final int bit2 = 2;
    final int bit3 = 3;
    final int bit4 = 4;
    final int bit5 = 5;
    final int bit6 = 6;
    final int bit7 = 7;
    final int indiceByte0 = 0;
    final int indiceByte1 = 1;
    final int bitZonaParticaoA = 0;
    final int bitZonaParticaoB = 1;
    final int bitZonaStay = 4;
    final int bitZonaInteligente = 5;
    final int bitZonaSilenciosa = 6;
    final int bitZonaAutoAnulavel = 7;
    final int bitZonaPermiteInibir = 0;
    final int bitZonaSireneIntermitente = 2;
    final int bitAtributoHZona3 = 3;
    final int bitAtributoHZona4 = 4;
    final int bitAtributoHZona5 = 5;
    final int bitZonaChime = 6;
    final int bitUsuario0 = 0;
    final int bitUsuario1 = 1;
    final int bitUsuario2 = 2;
    final int bitUsuario3 = 3;
    final int bitUsuario4 = 4;
    final int bitUsuario5 = 5;
    final int bitUsuario6 = 6;
    final int bitUsuario7 = 7;
    final int bitReporte0 = 0;
    final int bitReporte1 = 1;
    final int bitReporte2 = 2;
    final int bitReporte3 = 3;
    final int bitReporte4 = 4;
    final int bitReporte5 = 5;
    final int bitReporte6 = 6;
    final int bitReporte7 = 7;
    final int bitReporteDhcp = 0;
    final int bitDiscadoraParticaoA = 0;
    final int bitDiscadoraParticaoB = 1;
    final int bitDiscadoraSms = 5;
    final int bitDiscadoraEletrificador = 6;
    final int bitDiscadoraModuloGprs = 4;
    final int bitAcessoSms = 0;
    final int bitAcessoTelefonico = 1;
    final int bitStatusPorChamada = 2;
    final int bitAcessoViaAplicativo = 3;
    final int bitAcessoViaNuvem = 4;
    final int bitHabilitarNotificacao = 5;
    final int bitAcessoViaProgramadorRemoto = 6;

    final int bitTecladoParticao1 = 0;
    final int bitTecladoParticao2 = 1;
    final int bitTecladoArmeRapido = 4;
    final int bitTecladoBipTempoEntradaSaida = 5;
    final int bitTecladoBipProblema = 6;
    final int bitTecladoLuzDeFundo = 7;
    final int bitTecladoSupervisao = 3;
    final int bitTecladoBipConfirmacaoEvento = 7;
    final int bitOpcoesPgm = 2;
    final int bitSenha6Digitos = 0;
    final int bitArmeRapidoStay = 1;
    final int bitOpcoesGerais2 = 2;
    final int bitOpcoesGerais3 = 3;
    final int bitBloqueiaTecladoSenha = 4;
    final int bitBipSireneTeclado = 5;
    final int bitBipSireneControle = 6;
    final int bitOpcoesGerais7 = 7;
    final int bitBloquearVisualizacaoProblemas = 0;
    final int bitInverterBipSirene = 2;
    final int bitBloquearArmeZonasAbertas = 3;

    /*
     * CONSTANTES QUE DEFINEM AS OPCOES DA LINHA TELEFONICA
     */
    public final int OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO = 0;
    /**
     * Bit positions of the phone-line options inside byte 0 of OpcoesLinhaTelefonica. Both the
     * getter and the setter of each option read these constants.
     */
    public final int OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA = 1;
    public final int OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA = 2;

    final int bitHabilitaPanico = 0;
    final int bitPanicoEmergenciaMedica = 1;
    final int bitPanicoIncendio = 2;
    final int bitPanicoDisparaSirene = 3;
    final int bitEmergenciaMedicaDisparaSirene = 4;
    final int bitIncendioDisparaSirene = 5;

    final int bitEventoNaoReportaArme = 0;
    final int bitEventoReportaPgm = 1;
    final int bitEventoRestauraZona = 2;
    final int bitEventoAutoTeste = 3;
    final int bitEventoReportaProgramacao = 4;
    final int bitEventoRonda = 5;
    final int bitEventoProblemaRedeIp = 6;
    final int bitEvento7 = 7;
    final int bitZonaResistorFimDeLinha = 0;
    final int bitZonaDisparaSireneCurto = 1;
    final int bitZonaDupla = 2;
    final int bitZonaTamperComFio = 3;
    final int bitZonaEntradaLiga = 4;
    final int bitSistema0 = 0;
    final int bitSistema1 = 1;
    final int bitSistema2 = 2;
    final int bitSistema3 = 3;
    final int bitSistema4 = 4;
    final int bitSistema5 = 5;
    final int bitAuxiliar0 = 0;
    final int bitAuxiliar1 = 1;
    final int bitAuxiliar2 = 2;

    public Active20UltraAcessoMemoriaService() {
        try {
            // One formatter and one Date per service, both reused by converterHorarioParaData.
            formatadorHora = new SimpleDateFormat("HH:mm");
            dataHora = new Date();
        } catch (Exception e) {
            // A failure is printed and saved through GeradorLog instead of being rethrown, so the
            // service is still created even if a field stayed unset.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Takes the memory object to edit and snapshots it into memoriaComparacao with a serializable
     * deep clone. Later edits go only to memoria, so every getDadosAba* call in ESCREVER mode
     * compares against the state at this moment. This must run before any accessor is used,
     * because memoria and memoriaComparacao stay null until then.
     */
    public void setMemoria(final E2PROMActive20Ultra e2PROMActive20Ultra) {
        memoria = e2PROMActive20Ultra;
        // A second call to setMemoria takes a new baseline, so blocks that differed from the old
        // one are no longer reported as changed.
        memoriaComparacao = ((E2PROMActive20Ultra) Util.getUtil().cloneSerializable(memoria));
    }

    /* ************ GETS & SETS ************* *
     * ************ ABA CLIENTE ************* */
    public byte getModeloProduto() {
        // Only the first byte of the field is used.
        return memoria.getModeloProduto()[0];
    }

    public byte[] getIMEI() {
        // No decoding happens here; callers get the bytes as the memory object returns them.
        return memoria.getIMEI();
    }

    /**
     * Joins the three 2-byte MAC fields, in the order MAC1, MAC2, MAC3, into one 6-byte array.
     */
    public byte[] getMAC() {
        // The result always has 6 bytes, because each MAC part gives exactly its first two bytes,
        // whatever its own length.
        final byte[] dados = new byte[6];

        dados[0] = memoria.getMAC1()[0];
        dados[1] = memoria.getMAC1()[1];
        dados[2] = memoria.getMAC2()[0];
        dados[3] = memoria.getMAC2()[1];
        dados[4] = memoria.getMAC3()[0];
        dados[5] = memoria.getMAC3()[1];

        return dados;

    }

    public byte[] getSerial() {
        return memoria.getSerial();
    }

    public byte getVersao() {
        // Only byte 0 is returned, as a signed Java byte, so a raw value above 127 comes back
        // negative: 0x81 returns -127.
        return memoria.getVersao()[0];
    }

    /* ************ GETS & SETS ************* *
     * ************ ABA USUARIO ************* */
    public String getContaParticao1() {
        // Reads the two packed account bytes back as the string of their nibbles.
        return Util.getUtil().alterarNibbleParaString(memoria.getContaParticao1());
    }

    /**
     * The account is left-padded with zeros to 4 characters, then characters 0–1 and 2–3 are each
     * packed into one byte. Example: "123" becomes "0123", giving one byte from "01" and one from
     * "23". Characters past the fourth are ignored, and an empty string stores "0000".
     */
    public void setContaDaParticao1(String dado) {
        // Both packing lines below overwrite these two 0xFF values, so the initial value never
        // reaches memory.
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF};

        // Padding loop: "7" becomes "0007" and "42" becomes "0042". A null dado throws
        // NullPointerException here, before anything is stored.
        while (dado.length() < 4) {
            dado = "0" + dado;
        }

        dados[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(dado.substring(2, 3), dado.substring(3, 4));

        // The new two-byte array replaces the stored account. The baseline still holds the old
        // one, so this block shows up as changed on the next ESCREVER read.
        this.memoria.setContaParticao1(dados);
    }

    public String getContaParticao2() {
        return Util.getUtil().alterarNibbleParaString(memoria.getContaParticao2());
    }

    /**
     * Same packing as setContaDaParticao1, for partition 2.
     */
    public void setContaDaParticao2(String dado) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF};

        // Same left padding with zeros as partition 1: "5" becomes "0005", so the getter reads it
        // back as four digits.
        while (dado.length() < 4) {
            dado = "0" + dado;
        }

        dados[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(dado.substring(2, 3), dado.substring(3, 4));

        // Only partition 2's account changes; partition 1's bytes are left as they were.
        this.memoria.setContaParticao2(dados);
    }

    public String getNomeDaParticao1() {
        // Strips char 255, the padding the setter leaves, so a short name reads back without
        // filler.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getNomeDaParticao1()).replace("" + (char) 255, "");
    }

    /**
     * Text fields have a fixed length and are padded with 0xFF, 9 bytes here. The bytes of dado
     * come from the platform default charset, so a non-ASCII character can take more than one
     * byte. More than 9 bytes makes System.arraycopy throw IndexOutOfBoundsException. An empty
     * name stores all 0xFF.
     */
    public void setNomeDaParticao1(final String dado) {
        // Each call builds its own all-0xFF buffer, so bytes from an earlier, longer name never
        // survive into a shorter one.
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // getBytes runs twice with the same default charset, so the length matches the source.
        // Bytes past the copied ones stay 0xFF, which the getter strips as char 255.
        System.arraycopy(dado.getBytes(), 0, dados, 0, dado.getBytes().length);

        this.memoria.setNomeDaParticao1(dados);

    }

    public String getNomeDaParticao2() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getNomeDaParticao2()).replace("" + (char) 255, "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout as setNomeDaParticao1.
     */
    public void setNomeDaParticao2(final String dado) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // Example: "SALA" fills bytes 0–3 and leaves bytes 4–8 at 0xFF. A name longer than 9 bytes
        // throws before setNomeDaParticao2 runs, so the stored name is left as it was.
        System.arraycopy(dado.getBytes(), 0, dados, 0, dado.getBytes().length);

        this.memoria.setNomeDaParticao2(dados);

    }

    @Override
    public String getNomeDaZona(final int valor) {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getNomeDaZona(valor)).replace("" + (char) 255, "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout as setNomeDaParticao1, for the zone given by index.
     */
    public void setNomeDaZona(final int index, final String dado) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // This method does not check index; the memory object decides what an out-of-range index
        // does.
        System.arraycopy(dado.getBytes(), 0, dados, 0, dado.getBytes().length);

        this.memoria.setNomeDaZona(index, dados);

    }

    /**
     * Raw zone type codes are not contiguous. The codes 0, 0x10–0x16 and 0x19 map to list indexes
     * 0, 1–7 and 8. Any other raw code is shown as index 1. Saving that index writes 0x10, so an
     * unknown code is replaced on the next save.
     */
    public Integer getTipoDaZona(final int index) {

        // The unsigned read keeps raw 0x80–0xFF positive, so they reach the default case. Example:
        // raw 0x19 is 25 and gives index 8.
        return switch (Byte.toUnsignedInt(this.memoria.getTipoDaZona(index)[0])) {
            case 0 -> 0;
            case 16 -> 1;
            case 17 -> 2;
            case 18 -> 3;
            case 19 -> 4;
            case 20 -> 5;
            case 21 -> 6;
            case 22 -> 7;
            case 25 -> 8;
            default -> 1;
        };
    }

    /**
     * Inverse of getTipoDaZona. An index outside 0–8 stores 0, the same code as index 0.
     */
    public void setTipoDaZona(final int index, final int selectedIndex) {
        final byte[] dados = new byte[1];

        // Example: selectedIndex 8 writes 0x19, which getTipoDaZona reads back as 8, so the two
        // switches round-trip for indexes 0 to 8.
        switch (selectedIndex) {
            case 0 -> dados[0] = 0;
            case 1 -> dados[0] = 0x10;
            case 2 -> dados[0] = 0x11;
            case 3 -> dados[0] = 0x12;
            case 4 -> dados[0] = 0x13;
            case 5 -> dados[0] = 0x14;
            case 6 -> dados[0] = 0x15;
            case 7 -> dados[0] = 0x16;
            case 8 -> dados[0] = 0x19;
            default -> dados[0] = 0;
        }

        this.memoria.setTipoDaZona(index, dados);
    }

    /**
     * The zone's AtributoL byte holds: bit 0 ParticaoA, bit 1 ParticaoB, bit 4 Stay, bit 5
     * Inteligente, bit 6 Silenciosa and bit 7 AutoAnulavel.
     */
    public boolean getAtributoZonaParticaoA(final int index) {
        boolean status = false;
        // getBit shifts the unsigned byte right by 0 and masks with 1. Example: AtributoL 0x31
        // gives 1 here, so ParticaoA reads true.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getAtributoLDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    /**
     * Reads the current byte, changes one bit and writes a new one-byte array, so the other
     * attribute bits of the zone are kept.
     */
    public void setAtributoZonaParticaoA(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        // readUnsignedByte gives the int that setBit narrows back to a byte, so only the low 8
        // bits of the stored value matter.
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoLDaZona(index)[0]);

        if (status) {
            // Example: setting bit 0 on 0x30 gives 0x31, and clearing it on 0x31 gives 0x30. The
            // other seven bits pass through unchanged.
            dados[0] = setBit(0, dado, 1);

        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setAtributoLDaZona(index, dados);
    }

    public boolean getAtributoZonaParticaoB(final int index) {
        boolean status = false;
        // Bit 1 has weight 2: AtributoL 0x02 reads ParticaoB true, and 0x01 reads it false.
        final int dado = getBit(1, Byte.toUnsignedInt(this.memoria.getAtributoLDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoZonaParticaoB(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoLDaZona(index)[0]);

        if (status) {
            // Example: setting bit 1 on 0x01 gives 0x03, so both partitions end up enabled for the
            // zone.
            dados[0] = setBit(1, dado, 1);

        } else {
            dados[0] = setBit(1, dado, 0);
        }

        this.memoria.setAtributoLDaZona(index, dados);
    }

    public boolean getAtributoZonaStay(final int index) {
        boolean status = false;
        // Bit 4 has weight 16: AtributoL 0x10 reads Stay true, while 0x0F reads false.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getAtributoLDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoZonaStay(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoLDaZona(index)[0]);

        if (status) {
            // Example: setting bit 4 on 0x03 gives 0x13, so the partition bits stay set next to
            // Stay.
            dados[0] = setBit(4, dado, 1);

        } else {
            dados[0] = setBit(4, dado, 0);
        }

        this.memoria.setAtributoLDaZona(index, dados);
    }

    public boolean getAtributoZonaInteligente(final int index) {
        boolean status = false;
        // Bit 5 has weight 32: AtributoL 0x20 reads Inteligente true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getAtributoLDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoZonaInteligente(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoLDaZona(index)[0]);

        if (status) {
            // Example: clearing bit 5 on 0x33 gives 0x13, leaving Stay and both partitions set.
            dados[0] = setBit(5, dado, 1);

        } else {
            dados[0] = setBit(5, dado, 0);
        }

        this.memoria.setAtributoLDaZona(index, dados);
    }

    public boolean getAtributoZonaSilenciosa(final int index) {
        boolean status = false;
        // Bit 6 has weight 64: AtributoL 0x40 reads Silenciosa true.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getAtributoLDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoZonaSilenciosa(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoLDaZona(index)[0]);

        if (status) {
            // Example: setting bit 6 on 0x11 gives 0x51.
            dados[0] = setBit(6, dado, 1);

        } else {
            dados[0] = setBit(6, dado, 0);
        }

        this.memoria.setAtributoLDaZona(index, dados);
    }

    public boolean getAtributoZonaAutoAnulavel(final int index) {
        boolean status = false;
        // Bit 7 has weight 128. The unsigned read turns raw 0x80 into 128, and shifting it by 7
        // gives 1.
        final int dado = getBit(7, Byte.toUnsignedInt(this.memoria.getAtributoLDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoZonaAutoAnulavel(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoLDaZona(index)[0]);

        if (status) {
            // Setting bit 7 on 0x00 gives (byte) 0x80, which is -128 as a Java byte. It is stored
            // as it is, and the unsigned getter reads it back as 128.
            dados[0] = setBit(7, dado, 1);

        } else {
            dados[0] = setBit(7, dado, 0);
        }

        this.memoria.setAtributoLDaZona(index, dados);
    }

    /**
     * The zone's AtributoH byte holds: bit 0 PermiteInibir, bit 2 SireneIntermitente and bit 6
     * Chime. Its setters keep the other bits the same way as the AtributoL setters.
     */
    public boolean getAtributoZonaPermiteInibir(final int index) {
        boolean status = false;
        // Reads AtributoH, not AtributoL. Bit 0 has the same position in both bytes, so using the
        // wrong field would change a different flag.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getAtributoHDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoZonaPermiteInibir(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        // The AtributoH byte is read here, not AtributoL, so writing the result back cannot
        // disturb the partition or Stay bits.
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoHDaZona(index)[0]);

        if (status) {
            // Example: setting bit 0 on 0x44 gives 0x45, so Chime and SireneIntermitente stay set.
            dados[0] = setBit(0, dado, 1);

        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setAtributoHDaZona(index, dados);
    }

    public boolean getAtributoZonaSireneIntermitente(final int index) {
        boolean status = false;
        // Bit 2 has weight 4: AtributoH 0x04 reads SireneIntermitente true.
        final int dado = getBit(2, Byte.toUnsignedInt(this.memoria.getAtributoHDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoZonaSireneIntermitente(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoHDaZona(index)[0]);

        if (status) {
            // Example: setting bit 2 on 0x01 gives 0x05.
            dados[0] = setBit(2, dado, 1);

        } else {
            dados[0] = setBit(2, dado, 0);
        }

        this.memoria.setAtributoHDaZona(index, dados);
    }

    public boolean getAtributoZonaChime(final int index) {
        boolean status = false;
        // Bit 6 has weight 64: AtributoH 0x40 reads Chime true. The same position in AtributoL is
        // Silenciosa.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getAtributoHDaZona(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoZonaChime(final int index, final boolean status) {

        final byte[] dados = new byte[1];
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributoHDaZona(index)[0]);

        if (status) {
            // Example: clearing bit 6 on 0x45 gives 0x05.
            dados[0] = setBit(6, dado, 1);

        } else {
            dados[0] = setBit(6, dado, 0);
        }

        this.memoria.setAtributoHDaZona(index, dados);
    }

    @Override
    public String getNomeUsuario(final int index) {
        // Char 255 is removed wherever it appears, not only at the end of the name.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getNomeUsuario(index)).replace("" + (char) 255, "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout as setNomeDaParticao1, for the user given by index.
     */
    public void setNomeUsuario(final int index, final String dado) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // A name longer than 9 bytes throws before setNomeUsuario runs, so that user's stored name
        // is left as it was.
        System.arraycopy(dado.getBytes(), 0, dados, 0, dado.getBytes().length);

        this.memoria.setNomeUsuario(index, dados);

    }

    @Override
    public String getNomeUsuarioMestre() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getNomeUsuarioMestre()).replace("" + (char) 255, "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout as setNomeDaParticao1.
     */
    public void setNomeUsuarioMestre(final String dado) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // Example: "MESTRE" uses 6 bytes, and the last 3 stay 0xFF.
        System.arraycopy(dado.getBytes(), 0, dados, 0, dado.getBytes().length);

        this.memoria.setNomeUsuarioMestre(dados);

    }

    @Override
    public String getSenhaUsuarioMestre() {
        // Drops every "ff" pair of the nibble string, the form the setter's 'F' padding takes
        // here. A 4-digit password therefore reads back as 4 digits, and a cleared one as "".
        return Util.getUtil().alterarNibbleParaString(this.memoria.getSenhaUsuarioMestre()).replaceAll("ff", "");
    }

    /**
     * Only password lengths 0, 4 and 6 are kept; a length of 5 or of 1–3 is cleared to "". The
     * string is right-padded with 'F' to 6 characters and packed two characters per byte into 3
     * bytes. Example: "1234" becomes "1234FF", and "" becomes "FFFFFF", all three bytes 0xFF.
     * Characters past the sixth are ignored.
     */
    public void setSenhaUsuarioMestre(String dado) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        // Example: "12345" (length 5) and "12" both become "". "1234567" (length 7) passes through
        // and is cut to 6 characters when packed.
        if ( ( dado.length() == 5 ) || ( ( dado.length() < 4 ) && ( dado.length() != 0 ) ) ) {
            dado = "";
        }

        // concat adds the 'F' on the right, while the account and port setters add zeros on the
        // left.
        while (dado.length() < 6) {
            dado = dado.concat("F");
        }

        dados[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(dado.substring(2, 3), dado.substring(3, 4));
        dados[2] = Util.getUtil().alterarStringParaNibble(dado.substring(4, 5), dado.substring(5, 6));

        // All three bytes replace the stored password, so a shorter new password cannot leave
        // digits of the old one behind.
        this.memoria.setSenhaUsuarioMestre(dados);

    }

    public String getSenhaUsuarioInstalador() {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getSenhaUsuarioInstalador()).replaceAll("ff", "");
    }

    /**
     * Same length rules and 'F' padding as setSenhaUsuarioMestre.
     */
    public void setSenhaUsuarioInstalador(String dado) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        // Same length filter as the master password: "123" and "12345" are cleared, "123456" is
        // kept.
        if ( ( dado.length() == 5 ) || ( ( dado.length() < 4 ) && ( dado.length() != 0 ) ) ) {
            dado = "";
        }

        while (dado.length() < 6) {
            dado = dado.concat("F");
        }

        dados[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(dado.substring(2, 3), dado.substring(3, 4));
        dados[2] = Util.getUtil().alterarStringParaNibble(dado.substring(4, 5), dado.substring(5, 6));

        // Only the installer password changes; the master and user passwords are separate fields.
        this.memoria.setSenhaUsuarioInstalador(dados);

    }

    @Override
    public String getSenhaUsuario(final int index) {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getSenhaUsuario(index)).replaceAll("ff", "");
    }

    /**
     * Same length rules and 'F' padding as setSenhaUsuarioMestre, for the user given by index.
     */
    public void setSenhaUsuario(final int index, String dado) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        // Example: a length of 4 or 6 is kept, and any other non-zero length below 7 turns into
        // "FFFFFF".
        if ( ( dado.length() == 5 ) || ( ( dado.length() < 4 ) && ( dado.length() != 0 ) ) ) {
            dado = "";
        }

        while (dado.length() < 6) {
            dado = dado.concat("F");
        }

        dados[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(dado.substring(2, 3), dado.substring(3, 4));
        dados[2] = Util.getUtil().alterarStringParaNibble(dado.substring(4, 5), dado.substring(5, 6));
        // index chooses which user's password is replaced; this method does not check it.
        this.memoria.setSenhaUsuario(index, dados);

    }

    /*Pegar Particao com base em parametro 1-particao1  2-particao2*/
    public boolean getAtributoUsuarioParticao(final int index, final int qParticao) {
        // In AtributosUsuario, byte 1 holds: bit 0 partition 1, bit 1 partition 2, bit 4 Desarmar,
        // bit 5 ArmarAway, bit 6 InibirZona and bit 7 AcessoSMSTelApp. Byte 0 holds: bit 0 Ronda,
        // bits 2–5 PGM 1–4 and bit 6 OperarEletrificador. A qParticao other than 1 or 2 returns
        // false.
        final int atributo_Particao = Byte.toUnsignedInt(this.memoria.getAtributosUsuario(index)[1]);
        // A matching case returns true only when its bit is set. A clear bit breaks out and
        // reaches the final false.
        switch (qParticao) {
            case 1:
                if (getBit(0, atributo_Particao) == 1) {
                    return true;
                }
                break;
            case 2:
                if (getBit(1, atributo_Particao) == 1) {
                    return true;
                }
                break;
            default:
                return false;
        }
        return false;
    }

    /**
     * The whole two-byte array from the getter is edited and passed back, so the other byte and
     * the other bits keep their values.
     */
    public void setAtributoUsuarioParticao1(final int index, final boolean status) {
        // The getter is called twice, once for the array to edit and once for the byte to read.
        // The read happens before dados[1] is assigned, so it always sees the old value.
        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[1]);
        if (status) {
            // Example: setting bit 0 on byte 1 = 0xF0 gives 0xF1, and byte 0 goes back as read.
            dados[1] = setBit(0, dado, 1);
        } else {
            dados[1] = setBit(0, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    public void setAtributoUsuarioParticao2(final int index, final boolean status) {
        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[1]);
        if (status) {
            // Example: setting bit 1 on 0x01 gives 0x03, so the user can operate both partitions.
            dados[1] = setBit(1, dado, 1);
        } else {
            dados[1] = setBit(1, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    //---------
    public boolean getAtributoUsuarioDesarmar(final int index) {
        boolean status = false;
        // Bit 4 of byte 1 has weight 16: 0x10 reads Desarmar true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getAtributosUsuario(index)[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoUsuarioDesarmar(final int index, final boolean status) {

        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[1]);
        if (status) {
            // Example: setting bit 4 on 0x03 gives 0x13, and the partition bits are kept.
            dados[1] = setBit(4, dado, 1);
        } else {
            dados[1] = setBit(4, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    public boolean getAtributoUsuarioArmarAway(final int index) {
        boolean status = false;
        // Bit 5 of byte 1 has weight 32: 0x20 reads ArmarAway true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getAtributosUsuario(index)[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoUsuarioArmarAway(final int index, final boolean status) {

        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[1]);
        if (status) {
            // Example: clearing bit 5 on 0x33 gives 0x13.
            dados[1] = setBit(5, dado, 1);
        } else {
            dados[1] = setBit(5, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    public boolean getAtributoUsuarioInibirZona(final int index) {
        boolean status = false;
        // Bit 6 of byte 1 has weight 64: 0x40 reads InibirZona true.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getAtributosUsuario(index)[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoUsuarioInibirZona(final int index, final boolean status) {

        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[1]);
        if (status) {
            // Example: setting bit 6 on 0x13 gives 0x53.
            dados[1] = setBit(6, dado, 1);
        } else {
            dados[1] = setBit(6, dado, 0);
        }
        this.memoria.setAtributosUsuario(index, dados);

    }

    //-------------
    public boolean getAtributoUsuarioOperarPGM(final int index, final int qPgm) {
        // qPgm 1–4 map to bits 2–5 of byte 0; any other value returns false.
        final int atributo_PGM = Byte.toUnsignedInt(this.memoria.getAtributosUsuario(index)[0]);
        // Example: byte 0 = 0x14 has bits 2 and 4 set, so qPgm 1 and 3 read true and qPgm 2 and 4
        // read false.
        switch (qPgm) {
            case 1:
                if (getBit(2, atributo_PGM) == 1) {
                    return true;
                }
                break;
            case 2:
                if (getBit(3, atributo_PGM) == 1) {
                    return true;
                }
                break;
            case 3:
                if (getBit(4, atributo_PGM) == 1) {
                    return true;
                }
                break;
            case 4:
                if (getBit(5, atributo_PGM) == 1) {
                    return true;
                }
                break;
            default:
                return false;
        }
        return false;
    }

    public void setAtributoUsuarioOperarPGM1(final int index, final boolean status) {
        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[0]);
        if (status) {
            // PGM1 is bit 2 of byte 0, weight 4: 0x00 becomes 0x04. Byte 1, with the partition
            // flags, goes back as read.
            dados[0] = setBit(2, dado, 1);
        } else {
            dados[0] = setBit(2, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    public void setAtributoUsuarioOperarPGM2(final int index, final boolean status) {
        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[0]);
        if (status) {
            // PGM2 is bit 3, weight 8: 0x04 becomes 0x0C, so PGM1 stays enabled.
            dados[0] = setBit(3, dado, 1);
        } else {
            dados[0] = setBit(3, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    public void setAtributoUsuarioOperarPGM3(final int index, final boolean status) {
        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[0]);
        if (status) {
            // PGM3 is bit 4, weight 16: 0x0C becomes 0x1C.
            dados[0] = setBit(4, dado, 1);
        } else {
            dados[0] = setBit(4, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    public void setAtributoUsuarioOperarPGM4(final int index, final boolean status) {
        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[0]);
        if (status) {
            // PGM4 is bit 5, weight 32: clearing it on 0xFF gives 0xDF.
            dados[0] = setBit(5, dado, 1);
        } else {
            dados[0] = setBit(5, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    //--------
    public boolean getAtributoUsuarioAcessoSMSTelApp(final int index) {
        boolean status = false;
        // Bit 7 of byte 1 has weight 128: byte 1 = 0x80 reads AcessoSMSTelApp true after the
        // unsigned read.
        final int dado = getBit(7, Byte.toUnsignedInt(this.memoria.getAtributosUsuario(index)[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoUsuarioAcessoSMSTelApp(final int index, final boolean status) {

        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[1]);
        if (status) {
            // Example: setting bit 7 on 0x13 gives 0x93, which is negative as a Java byte but
            // stored unchanged.
            dados[1] = setBit(7, dado, 1);
        } else {
            dados[1] = setBit(7, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    public boolean getAtributoUsuarioOperarEletrificador(final int index) {
        boolean status = false;
        // Bit 6 of byte 0 has weight 64: 0x40 reads OperarEletrificador true. Bit 6 of byte 1 is
        // InibirZona instead.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getAtributosUsuario(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoUsuarioOperarEletrificador(final int index, final boolean status) {

        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[0]);
        if (status) {
            // Example: setting bit 6 on byte 0 = 0x04 gives 0x44, so PGM1 stays enabled.
            dados[0] = setBit(6, dado, 1);
        } else {
            dados[0] = setBit(6, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    public boolean getAtributoUsuarioRonda(final int index) {
        boolean status = false;
        // Bit 0 of byte 0 has weight 1: 0x01 reads Ronda true. Bit 0 of byte 1 is partition 1
        // instead.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getAtributosUsuario(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setAtributoUsuarioRonda(final int index, final boolean status) {

        final byte[] dados = this.memoria.getAtributosUsuario(index);

        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAtributosUsuario(index)[0]);
        if (status) {
            // Example: clearing bit 0 on 0x45 gives 0x44.
            dados[0] = setBit(0, dado, 1);
        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setAtributosUsuario(index, dados);

    }

    /* ************ GETS & SETS ************** *
     * ************ ABA CONTROLES ************** */
    public int getFuncaoBotaoControleRemoto(final int indexUsuario, final int teclaControle) {
        // Keys 1–2 read byte 1 and keys 3–4 read byte 0, matching where converterNibbleTecla
        // leaves the decoded value. Any other key number returns 0.
        switch (teclaControle) {
            case 1:
            case 2:
                // converterNibbleTecla changes the getter's array in place, and the byte picked
                // here holds the decoded screen index rather than the raw nibbles.
                return Byte.toUnsignedInt(converterNibbleTecla(this.memoria.getFuncaoBotaoControleRemoto(indexUsuario), teclaControle)[1]);

            case 3:
            case 4:
                return Byte.toUnsignedInt(converterNibbleTecla(this.memoria.getFuncaoBotaoControleRemoto(indexUsuario), teclaControle)[0]);

            default:
                return 0;
        }
    }

    /**
     * Decodes the function stored for one remote-control key. Keys 1 and 2 live in byte 1, keys 3
     * and 4 in byte 0. Even keys use the high nibble and odd keys the low nibble. The raw nibble
     * is then turned into the screen index: 4→0, 0→1, 1→2, 5→3, 6→4, 7→5, 8→6, 9→7. Any other
     * nibble (2, 3, 10–15) is left as it is. The array passed in is changed in place: the chosen
     * byte ends up holding the decoded index instead of the two raw nibbles.
     */
    private byte[] converterNibbleTecla(final byte[] dado, final int teclaControle) {
        final int nibble;

        if ( ( teclaControle == 1 ) || ( teclaControle == 2 ) ) {
            nibble = 1;
        } else {
            nibble = 0;
        }

        // Example: with byte 1 = 0x64, key 2 takes the high nibble 6 and yields index 4, and key 1
        // takes the low nibble 4 and yields index 0.
        if ( ( teclaControle % 2 ) == 0 ) {
            dado[nibble] = (byte) ( ( dado[nibble] & 0xF0 ) >> 4 );
        } else {
            dado[nibble] = (byte) ( dado[nibble] & 0x0F );
        }

        // The switch matches on a signed byte, but after masking it holds only 0 to 15, so the
        // sign never matters.
        switch (dado[nibble]) {
            case 0 -> dado[nibble] = 1;
            case 1 -> dado[nibble] = 2;
            case 4 -> dado[nibble] = 0;
            case 5 -> dado[nibble] = 3;
            case 6 -> dado[nibble] = 4;
            case 7 -> dado[nibble] = 5;
            case 8 -> dado[nibble] = 6;
            case 9 -> dado[nibble] = 7;
        }

        return dado;
    }

    /**
     * Inverse of converterNibbleTecla. It turns the screen index back into the raw nibble code and
     * stores it in the half-byte for that key, leaving the other half of the byte untouched.
     * Indexes outside 0–7 are stored unchanged.
     */
    public void setFuncaoBotaoControleRemoto(final int index, final int teclaControle, int funcaoTecla) {
        // Example: index 3 becomes raw code 5. An index outside 0–7 passes unchanged, so 16
        // shifted by 4 is 0x100 and the byte cast drops it for an even key.
        switch (funcaoTecla) {
            case 0 -> funcaoTecla = 4;
            case 1 -> funcaoTecla = 0;
            case 2 -> funcaoTecla = 1;
            case 3 -> funcaoTecla = 5;
            case 4 -> funcaoTecla = 6;
            case 5 -> funcaoTecla = 7;
            case 6 -> funcaoTecla = 8;
            case 7 -> funcaoTecla = 9;
            default -> {
            }//Do Nothing
        }

        // dados is the getter's array. It is edited in place and written back only in the switch
        // at the end.
        final byte[] dados = this.memoria.getFuncaoBotaoControleRemoto(index);
        final int nibble;

        if ( ( teclaControle == 1 ) || ( teclaControle == 2 ) ) {
            nibble = 1;
        } else {
            nibble = 0;
        }

        // Example: key 3 with index 2 gives code 1 in the low nibble of byte 0, so 0x5A becomes
        // 0x51. Key 4 with index 0 gives code 4 in the high nibble, so 0x5A becomes 0x4A.
        if ( ( teclaControle % 2 ) == 0 ) {
            dados[nibble] = (byte) ( ( dados[nibble] & 0x0F ) | ( funcaoTecla << 4 ) );
        } else {
            dados[nibble] = (byte) ( ( dados[nibble] & 0xF0 ) | ( funcaoTecla ) );
        }

        // Only keys 1–4 are written back to memoria; for any other key number the computed byte is
        // never stored.
        switch (teclaControle) {
            case 1:
            case 2:
            case 3:
            case 4:
                this.memoria.setFuncaoBotaoControleRemoto(index, dados);
                break;
            default:
                break;
        }
    }

    /* ************ GETS & SETS ************* *
     * ************ ABA TEMPOS ************* */
    public String getTempoEntrada1() {
        // Returns the stored byte as an unsigned number from 0 to 255, as text.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoEntrada1()[0]));
    }

    /**
     * Time fields hold one unsigned byte. Empty input writes the default 60 but returns "", so the
     * screen field stays empty. Above 255, the stored value is kept and returned so the screen can
     * show it. Anything else is stored as the number narrowed to a byte. Non-numeric text throws
     * NumberFormatException from parseInt to the caller. Negative input wraps when narrowed: "-5"
     * stores 251.
     */
    public String setTempoEntrada1(String dado) {
        // This single-byte buffer starts at 0, and both branches overwrite it before anything is
        // stored.
        final byte[] dados = {(byte) 0x0};
        if (dado.length() == 0) {
            dado = "60";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoEntrada1(dados);
            dado = "";
        } else {
            // parseInt runs on the raw text first, so "abc" throws here before anything is stored.
            // Example: "300" swaps dado for the stored value, say "45", which is then written back
            // unchanged.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoEntrada1();
            }

            // Example: "200" stores (byte) 200, which is -56 as a Java byte and reads back as
            // "200" through Byte.toUnsignedInt.
            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoEntrada1(dados);
        }

        // The return value is what the screen should show: the input, the kept value on overflow,
        // or "" for empty input.
        return dado;
    }

    public String getTempoEntrada2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoEntrada2()[0]));
    }

    /**
     * Same rules as setTempoEntrada1: empty writes 60 and returns "", and above 255 the stored
     * value is kept.
     */
    public String setTempoEntrada2(String dado) {
        final byte[] dados = {(byte) 0x0};
        // An empty field stores 60, but the caller gets "" back, so the screen keeps the field
        // blank while memory holds the default.
        if (dado.length() == 0) {
            dado = "60";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoEntrada2(dados);
            dado = "";
        } else {
            // Example: "999" keeps entry time 2 as stored, and "30" stores 30.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoEntrada2();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoEntrada2(dados);
        }

        return dado;
    }

    public String getTempoSaida1() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoSaida1()[0]));
    }

    /**
     * Same rules as setTempoEntrada1: empty writes 60 and returns "", and above 255 the stored
     * value is kept.
     */
    public String setTempoSaida1(String dado) {
        final byte[] dados = {(byte) 0x0};

        // Example: "" stores 60 and returns "". "0" stores 0 and returns "0", so zero is a stored
        // value and not the empty case.
        if (dado.length() == 0) {
            dado = "60";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoSaida1(dados);
            dado = "";
        } else {
            // On overflow the fallback reads TempoSaida1 itself, so the same field is written back
            // with its own value.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoSaida1();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoSaida1(dados);
        }

        return dado;
    }

    public String getTempoSaida2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoSaida2()[0]));
    }

    /**
     * Same rules as setTempoEntrada1: empty writes 60 and returns "", and above 255 the stored
     * value is kept.
     */
    public String setTempoSaida2(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Example: "256" is the first value over the limit and keeps the stored exit time 2; "255"
        // stores 0xFF.
        if (dado.length() == 0) {
            dado = "60";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoSaida2(dados);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoSaida2();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoSaida2(dados);
        }

        return dado;
    }

    /**
     * particao 1 reads TempoDisparoA; any other value reads B.
     */
    public String getTempoDisparo(final int particao) {
        if (particao == 1) {
            return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoDisparoA()[0]));
        } else {
            return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoDisparoB()[0]));
        }
    }

    /**
     * particao 1 writes A and any other value writes B. Empty writes 0 and returns "", and above
     * 255 the stored value of the chosen partition is kept.
     */
    public String setTempoDisparo(final int particao, String dado) {
        final byte[] dados = {(byte) 0x0};
        // Unlike the entry and exit times, an empty trigger time stores 0, not 60.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);

            if (particao == 1) {
                this.memoria.setTempoDisparoA(dados);
            } else {
                this.memoria.setTempoDisparoB(dados);
            }

            dado = "";
        } else {
            // On overflow the kept value comes from the getter for the same partition as the
            // write: A for particao 1, B otherwise.
            if (Integer.parseInt(dado) > 255) {
                if (particao == 1) {
                    dado = getTempoDisparoA(particao);
                } else {
                    dado = getTempoDisparoB(particao);
                }
            }

            dados[0] = (byte) Integer.parseInt(dado);

            if (particao == 1) {
                this.memoria.setTempoDisparoA(dados);
            } else {
                this.memoria.setTempoDisparoB(dados);
            }
        }

        return dado;
    }

    /**
     * Reads only TempoDisparoA; getTempoDisparo is the form that chooses between A and B.
     */
    public String getTempoDisparoA(final int particao) {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoDisparoA()[0]));
    }

    /**
     * Writes only A. The fallback read on overflow goes through getTempoDisparo(particao), which
     * reads A only when particao is 1.
     */
    public String setTempoDisparoA(final int particao, String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into A only; B is not touched.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoDisparoA(dados);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoDisparo(particao);
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoDisparoA(dados);
        }

        return dado;
    }

    public String getTempoDisparoB(final int particao) {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoDisparoB()[0]));
    }

    /**
     * Writes only B. The fallback read on overflow goes through getTempoDisparo(particao), which
     * reads B for any particao other than 1.
     */
    public String setTempoDisparoB(final int particao, String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into B only; A keeps its value.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoDisparoB(dados);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoDisparo(particao);
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoDisparoB(dados);
        }

        return dado;
    }

    /**
     * Returns 0 to 255 as text, the same unsigned form the setter accepts.
     */
    public String getTempoZonaInteligente() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoZonaInteligente()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, default 60.
     */
    public String setTempoZonaInteligente(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores the default 60 for the smart-zone time and returns "".
        if (dado.length() == 0) {
            dado = "60";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoZonaInteligente(dados);
            dado = "";
        } else {
            // Example: "500" keeps the stored smart-zone time and returns it so the field can be
            // corrected.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoZonaInteligente();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoZonaInteligente(dados);
        }

        return dado;
    }

    //-----------------
    public String getTempoGerarEventoFaltaAC() {
        // The unsigned read means a stored 0xFF shows as "255", not "-1".
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoGerarEventoFaltaAC()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but empty writes 1.
     */
    public String setTempoDeFaltaDeAC(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Example: "" stores 1 and returns "", and "10" stores 10 and returns "10".
        if (dado.length() == 0) {
            dado = "1";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoGerarEventoFaltaAC(dados);
            dado = "";
        } else {
            // Overflow rewrites the AC-failure time with its own stored value, which leaves memory
            // unchanged.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoGerarEventoFaltaAC();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoGerarEventoFaltaAC(dados);
        }

        return dado;
    }

    //-----------------
    public String getTempoGerarEventoFaltaLinhaTelefonica() {
        // Same unsigned conversion as the other time getters: raw 0x80 shows as "128".
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoGerarEventoFaltaLinhaTelefonica()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but empty writes 1.
     */
    public String setTempoGerarFalhaDeLinhaTelefonica(String dado) {
        final byte[] dados = {(byte) 0x0};
        // An empty phone-line failure time stores 1, the same default as the AC-failure time.
        if (dado.length() == 0) {
            dado = "1";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoGerarEventoFaltaLinhaTelefonica(dados);
            dado = "";
        } else {
            // Example: "1000" keeps the stored line-failure time; "15" stores 15.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoGerarEventoFaltaLinhaTelefonica();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoGerarEventoFaltaLinhaTelefonica(dados);
        }

        return dado;
    }

    //-----------------
    public String getFrequenciaDeAutoTeste() {
        // Returns the raw byte, with the 200 offset when present; callers must remove it
        // themselves.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getFrequenciaDeAutoTeste()[0]));
    }

    /**
     * The auto-test frequency puts two units in one byte. With hora_minuto 0, values 0–55 are
     * stored with 200 added, so raw 200–255 mark this mode, and the value without the offset is
     * returned. Any other hora_minuto stores 0–200 as given. Empty writes 24 and returns "".
     * Example: hora_minuto 0 with "30" stores 230 and returns "30"; hora_minuto 1 with "48" stores
     * 48.
     */
    public String setFrequenciaDeAutoTeste(String dado, final int hora_minuto) {
        // dado_1 holds the raw text to store and dado the text to show. They differ only in mode
        // 0, where dado_1 carries the 200 offset.
        String dado_1 = "";
        final byte[] dados = {(byte) 0x0};

        if (dado.length() == 0) {
            dado = "24";
            // The default 24 is stored as it is, below 200, so it does not carry the mode-0
            // offset.
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setFrequenciaDeAutoTeste(dados);
            dado = "";
        } else {

            if (hora_minuto == 0) {
                // Above 55, the stored value is kept. If it carries the 200 offset, the offset is
                // removed before returning: raw 230 returns "30".
                if (Integer.parseInt(dado) > 55) {
                    dado_1 = getFrequenciaDeAutoTeste();
                    if (Integer.parseInt(dado_1) >= 200) {
                        dado = String.valueOf(Integer.parseInt(dado_1) - 200);
                    } else {
                        dado = dado_1;
                    }
                } else {
                    // Example: "0" stores 200 and "55" stores 255, the top of the byte.
                    dado_1 = String.valueOf(Integer.parseInt(dado) + 200);
                }

            } else {

                // Above 200, the stored raw value is returned and written back unchanged, offset
                // included.
                if (Integer.parseInt(dado) > 200) {
                    // Example: mode 1 with "250" keeps the stored raw value and returns it
                    // unchanged, even if it is 230 from mode 0.
                    dado_1 = getFrequenciaDeAutoTeste();
                    dado = dado_1;
                } else {
                    dado_1 = dado;
                }
            }

            // dado_1 is parsed again here. Negative input is not filtered: "-5" in mode 0 gives
            // 195, and in mode 1 it stores 251.
            dados[0] = (byte) Integer.parseInt(dado_1);
            this.memoria.setFrequenciaDeAutoTeste(dados);
        }

        return dado;
    }

    //-----------------
    public String getTesteMeioSecundario() {
        // Returns the raw byte as 0 to 255; no offset or mode applies to this field.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTesteMeioSecundario()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but empty writes 0.
     */
    public String setTesteMeioSecundario(String dado) {
        final byte[] dados = {(byte) 0x0};
        // An empty secondary-path test stores 0 and returns "".
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTesteMeioSecundario(dados);
            dado = "";
        } else {
            // Example: "300" keeps the stored value; "12" stores 12.
            if (Integer.parseInt(dado) > 255) {
                dado = getTesteMeioSecundario();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTesteMeioSecundario(dados);
        }

        return dado;
    }

    //-----------------
    public String getTempoExpirarSenha96() {
        // Shows the stored expiry for password 96 as 0 to 255.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoExpirarSenha96()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but empty writes 1.
     */
    public String setTempoExpirarSenha96(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 1, so this expiry never ends up 0 from an empty field, although "0"
        // typed in is stored as 0.
        if (dado.length() == 0) {
            dado = "1";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoExpirarSenha96(dados);
            dado = "";
        } else {
            // Example: "256" keeps the stored expiry, and "24" stores 24.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoExpirarSenha96();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoExpirarSenha96(dados);
        }

        return dado;
    }

    //-----------------
    public String getTempoExpirarSenha97() {
        // Unsigned read of the expiry for password 97.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoExpirarSenha97()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but empty writes 1.
     */
    public String setTempoExpirarSenha97(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Same default of 1 as password 96.
        if (dado.length() == 0) {
            dado = "1";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoExpirarSenha97(dados);
            dado = "";
        } else {
            // Overflow rewrites password 97's expiry with its own stored value.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoExpirarSenha97();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoExpirarSenha97(dados);
        }

        return dado;
    }

    //-----------------
    public String getTempoExpirarSenha98() {
        // Unsigned read of the expiry for password 98.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoExpirarSenha98()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but empty writes 1.
     */
    public String setTempoExpirarSenha98(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Same default of 1 as passwords 96 and 97.
        if (dado.length() == 0) {
            dado = "1";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoExpirarSenha98(dados);
            dado = "";
        } else {
            // Example: "400" returns the stored value, say "8", and writes 8 back.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoExpirarSenha98();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setTempoExpirarSenha98(dados);
        }

        return dado;
    }

    //-----------------
    public String getIntervaloRonda() {
        // Unsigned read of the patrol interval.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getIntervaloRonda()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but empty writes 0.
     */
    public String setIntervaloRonda(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 and returns "", so the interval is cleared rather than defaulted.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIntervaloRonda(dados);
            dado = "";
        } else {
            // Example: "256" keeps the stored interval; "60" stores 60.
            if (Integer.parseInt(dado) > 255) {
                dado = getIntervaloRonda();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setIntervaloRonda(dados);
        }

        return dado;
    }

    //-----------------
    public String getDuracaoRonda() {
        // Unsigned read of the patrol duration.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getDuracaoRonda()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but empty writes 0.
     */
    public String setDuracaoRonda(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0, the same as the interval.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setDuracaoRonda(dados);
            dado = "";
        } else {
            // Overflow keeps the stored duration and returns it for display.
            if (Integer.parseInt(dado) > 255) {
                dado = getDuracaoRonda();
            }

            dados[0] = (byte) Integer.parseInt(dado);

            this.memoria.setDuracaoRonda(dados);
        }

        return dado;
    }

    //-----------------
    public String getHorarioPrimeiroAutoTeste() throws ParseException {
        // Splits the first four characters of the nibble string into "HH:MM", so the stored field
        // needs at least 2 bytes.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioPrimeiroAutoTeste()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioPrimeiroAutoTeste()).substring(2, 4);

    }

    /**
     * ajustarHorario first forces the text into "HH:MM". Characters 0–1 go into byte 0 and
     * characters 3–4 into byte 1, skipping the colon. Example: "07:30" packs "07" and "30". The
     * adjusted text is returned, so the screen shows what was stored.
     */
    public String setHorarioPrimeiroAutoTeste(String hora) throws ParseException {
        final byte[] dados = new byte[2];

        // ajustarHorario always returns exactly 5 characters, so the substrings below cannot run
        // past the end.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        // Character 2 is skipped without being checked, so "07-30" packs the same bytes as
        // "07:30".
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // The two new bytes replace the stored time whole. The returned text may differ from the
        // input, as "25:70" stores and returns "23:59".
        this.memoria.setHorarioPrimeiroAutoTeste(dados);

        return hora;
    }

    //-----------------
    public String getHorarioInicioRonda() throws ParseException {
        // Both halves decode the same bytes: the first two nibble characters give the hour and the
        // next two give the minutes.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioInicioRonda()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioInicioRonda()).substring(2, 4);

    }

    public String setHorarioInicioRonda(String hora) throws ParseException {
        final byte[] dados = new byte[2];

        // Example: "" becomes "23:00" and is stored as the patrol start.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // Only the patrol start changes; the end time is a separate field.
        this.memoria.setHorarioInicioRonda(dados);

        return hora;
    }

    //-----------------
    public String getHorarioFimRonda() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioFimRonda()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioFimRonda()).substring(2, 4);

    }

    public String setHorarioFimRonda(String hora) throws ParseException {
        final byte[] dados = new byte[2];

        // Example: "9:30" is only 4 characters, so it becomes "23:00" rather than "09:30".
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        this.memoria.setHorarioFimRonda(dados);

        return hora;
    }

    //-----------------
    public String getHorarioArme(final int index) throws ParseException {
        // Only the first four nibble characters are shown, so the third byte of the arming
        // schedule never appears in the result.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioArme(index)).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioArme(index)).substring(2, 4);

    }

    /**
     * Same packing as setHorarioPrimeiroAutoTeste, but into a 3-byte array whose third byte is
     * left 0.
     */
    public String setHorarioArme(final int index, String hora) throws ParseException {
        final byte[] dados = new byte[3];

        // index picks the schedule slot; the adjusted time is packed into bytes 0 and 1 only.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        this.memoria.setHorarioArme(index, dados);

        return hora;
    }

    //-----------------
    public String getHorarioInicioAutoArme() throws ParseException {
        // Same "HH:MM" decoding as the other schedule getters, from the auto-arm start field.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioInicioAutoArme()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioInicioAutoArme()).substring(2, 4);

    }

    public String setHorarioInicioAutoArme(String hora) throws ParseException {
        final byte[] dados = new byte[2];

        // Example: "24:00" becomes "23:00" because only the hour is over its limit.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        this.memoria.setHorarioInicioAutoArme(dados);

        return hora;
    }

    //-----------------
    public String getHorarioFimAutoArme() throws ParseException {
        // Same decoding, from the auto-arm end field.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioFimAutoArme()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioFimAutoArme()).substring(2, 4);

    }

    public String setHorarioFimAutoArme(String hora) throws ParseException {
        final byte[] dados = new byte[2];

        // Example: "12:60" becomes "12:59" before packing.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        this.memoria.setHorarioFimAutoArme(dados);

        return hora;
    }

    //-----------------
    public String getAutoArmePorNaoMovimento(final int particao) {
        // particao 1 reads A; any other value reads B.
        if (particao == 1) {
            return String.valueOf(Byte.toUnsignedInt(this.memoria.getAutoArmePorNaoMovimentoA()[0]));
        } else {
            return String.valueOf(Byte.toUnsignedInt(this.memoria.getAutoArmePorNaoMovimentoB()[0]));
        }
    }

    /**
     * particao 1 writes A and any other value writes B. Empty writes 0 and returns "", and above
     * 255 the stored value of the chosen partition is kept.
     */
    public String setAutoArmePorNaoMovimento(final int particao, String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into the chosen partition's field and returns "".
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);

            if (particao == 1) {
                this.memoria.setAutoArmePorNaoMovimentoA(dados);
            } else {
                this.memoria.setAutoArmePorNaoMovimentoB(dados);
            }

            dado = "";
        } else {
            // Overflow reads back through the partition-aware getter, so the same field as the
            // write is kept.
            if (Integer.parseInt(dado) > 255) {
                dado = getAutoArmePorNaoMovimento(particao);
            }

            dados[0] = (byte) Integer.parseInt(dado);

            if (particao == 1) {
                this.memoria.setAutoArmePorNaoMovimentoA(dados);
            } else {
                this.memoria.setAutoArmePorNaoMovimentoB(dados);
            }
        }

        return dado;
    }

    //-----------------
    public String getAutoArmePorNaoMovimentoA(final int particao) {
        // Reads only A, regardless of the argument passed.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getAutoArmePorNaoMovimentoA()[0]));
    }

    /**
     * Writes only A. The fallback read on overflow goes through
     * getAutoArmePorNaoMovimento(particao), which reads A only when particao is 1.
     */
    public String setAutoArmePorNaoMovimentoA(final int particao, String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into A and returns "".
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setAutoArmePorNaoMovimentoA(dados);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getAutoArmePorNaoMovimento(particao);
            }

            // Example: "45" stores 45 into A; B keeps its value.
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setAutoArmePorNaoMovimentoA(dados);
        }

        return dado;
    }

    //-----------------
    public String getAutoArmePorNaoMovimentoB(final int particao) {
        // Reads only B, regardless of the argument passed.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getAutoArmePorNaoMovimentoB()[0]));
    }

    /**
     * Writes only B. The fallback read on overflow goes through
     * getAutoArmePorNaoMovimento(particao), which reads B for any particao other than 1.
     */
    public String setAutoArmePorNaoMovimentoB(final int particao, String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into B and returns "".
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setAutoArmePorNaoMovimentoB(dados);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getAutoArmePorNaoMovimento(particao);
            }

            // Example: "10" stores 10 into B; A keeps its value.
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setAutoArmePorNaoMovimentoB(dados);
        }

        return dado;
    }

    /**
     * Parses the stored "HH:MM" into the shared dataHora. Every call returns the same Date object,
     * so an earlier result changes when this runs again.
     */
    private Date converterHorarioParaData(final byte[] arrayHora) throws ParseException {
        final java.util.Date hora = this.formatadorHora.parse(Util.getUtil().alterarNibbleParaString(arrayHora).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(arrayHora).substring(2, 4));
        this.dataHora.setTime(hora.getTime());
        return this.dataHora;
    }

    public int getTimeZone() {
        // The trip through String and parseInt returns the same unsigned int: raw 0xFD returns
        // 253.
        return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoria.getTimeZone()[0]))));
    }

    /**
     * Keeps only the low 8 bits of timezone: 300 stores 44, and -1 stores 0xFF, which reads back
     * as 255.
     */
    public void setTimeZone(final int timezone) {
        final byte[] dados = {(byte) 0x0};
        dados[0] = (byte) Byte.toUnsignedInt((byte) timezone);
        this.memoria.setTimeZone(dados);
    }

    /* ************ GETS & SETS ************* *
     * ************ ABA COMUNICACAO ************* */

    public String getCabecalhoSMS() {
        // Char 255 padding is removed, so an unset header reads as "".
        return Util.getUtil().converterArrayByteParaString(this.memoria.getCabecalhoSMS()).replace("" + (char) 255, "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout as setNomeDaParticao1.
     */
    public void setCabecalhoSMS(final String cabecalhoSMS) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // Example: "ALARME" uses 6 bytes and leaves 3 at 0xFF. More than 9 bytes throws before the
        // header is stored.
        System.arraycopy(cabecalhoSMS.getBytes(), 0, dados, 0, cabecalhoSMS.getBytes().length);
        this.memoria.setCabecalhoSMS(dados);
    }

    public String getNumeroSerieNotificacao(final int index) {
        // index picks which notification serial is read; padding is stripped the same way as for
        // names.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getNumeroSerieNotificacao(index)).replace("" + (char) 255, "");
    }

    /**
     * Same 9-byte, 0xFF-padded layout as setNomeDaParticao1, for the entry given by index.
     */
    public void setNumeroSerieNotificacao(final int index, final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // A serial longer than 9 bytes throws before setNumeroSerieNotificacao runs, so that entry
        // keeps its old value.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setNumeroSerieNotificacao(index, dados);
    }

    public String getTelefone(final int index) {
        // Every 'f' is removed, padding included, and b, c and d are shown again as *, # and ,.
        return converterCaracteresTelefone(Util.getUtil().alterarNibbleParaString(this.memoria.getTelefone(index)).replace("f", ""), true);
    }

    /**
     * In the phone number, '*', '#' and ',' become the nibbles B, C and D. The string is then
     * right-padded with 'F' to 24 characters and packed two per byte into 12 bytes. Example:
     * "*12#" becomes "B12C" plus 20 'F', giving bytes from "B1", "2C" and then ten "FF".
     * Characters past the 24th are ignored.
     */
    public void setTelefone(final int index, String telefone) {
        // The conversion runs before padding, so '*' is already 'B' when the length is counted.
        telefone = converterCaracteresTelefone(telefone, false);

        final byte[] dados = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        while (telefone.length() < 24) {
            telefone = telefone.concat("F");
        }

        // Byte i takes characters 2i and 2i+1, so byte 0 uses characters 0–1 and byte 11 uses
        // characters 22–23.
        for (int i = 0; i < dados.length; i++) {
            dados[i] = Util.getUtil().alterarStringParaNibble(telefone.substring(i * 2, ( i * 2 ) + 1), telefone.substring(( i * 2 ) + 1,
                    ( i * 2 ) + 2));
        }

        // All 12 bytes are replaced, so a shorter number clears the digits of a longer old one.
        this.memoria.setTelefone(index, dados);
    }

    /**
     * With paraDisplay true, stored b, c and d map to *, # and ,. With false, *, # and , map to
     * uppercase B, C and D for storage.
     */
    private String converterCaracteresTelefone(final String telefone, final boolean paraDisplay) {
        String telAux = "";

        if (paraDisplay) {
            // Only lowercase b, c and d are matched, the case the getters pass in after decoding.
            telAux = telefone.replace("b", "*").replace("c", "#").replace("d", ",");
        } else {
            // Uppercase B, C and D are written, the same case as the 'F' padding added later.
            telAux = telefone.replace("*", "B").replace("#", "C").replace(",", "D");
        }

        return telAux;

    }

    public String getTelefoneReporte1() {
        // Same decoding as getTelefone: the padding goes away and b, c and d become *, # and ,.
        return converterCaracteresTelefone(Util.getUtil().alterarNibbleParaString(this.memoria.getTelefoneReporte1()).replace("f", ""), true);
    }

    /**
     * Same 24-nibble layout and character mapping as setTelefone.
     */
    public void setTelefoneReporte1(String telefone) {
        // Example: "0800,123" becomes "0800D123" before it is padded to 24 characters.
        telefone = converterCaracteresTelefone(telefone, false);

        final byte[] dados = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        while (telefone.length() < 24) {
            telefone = telefone.concat("F");
        }

        // Twelve iterations, one per byte, each packing two characters through Util.
        for (int i = 0; i < dados.length; i++) {
            dados[i] = Util.getUtil().alterarStringParaNibble(telefone.substring(i * 2, ( i * 2 ) + 1), telefone.substring(( i * 2 ) + 1,
                    ( i * 2 ) + 2));
        }

        this.memoria.setTelefoneReporte1(dados);
    }

    public String getTelefoneReporte2() {
        // Decodes the second report number the same way.
        return converterCaracteresTelefone(Util.getUtil().alterarNibbleParaString(this.memoria.getTelefoneReporte2()).replace("f", ""), true);
    }

    /**
     * Same 24-nibble layout and character mapping as setTelefone.
     */
    public void setTelefoneReporte2(String telefone) {
        // The character mapping runs before padding, like the other phone setters.
        telefone = converterCaracteresTelefone(telefone, false);

        final byte[] dados = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        while (telefone.length() < 24) {
            telefone = telefone.concat("F");
        }

        // Same 12-byte packing loop; a number longer than 24 characters is cut at 24.
        for (int i = 0; i < dados.length; i++) {
            dados[i] = Util.getUtil().alterarStringParaNibble(telefone.substring(i * 2, ( i * 2 ) + 1), telefone.substring(( i * 2 ) + 1,
                    ( i * 2 ) + 2));
        }

        this.memoria.setTelefoneReporte2(dados);
    }

    /**
     * OpcoesDiscadora(index) byte 0 holds: bit 0 ParticaoA, bit 1 ParticaoB, bit 4 ModuloGPRS, bit
     * 5 SMS and bit 6 Eletrificador. Each setter edits the getter's array and writes it back
     * whole.
     */
    public boolean getOpcoesDiscadoraParticaoA(final int index) {
        boolean status = false;
        // Example: byte 0 = 0x21 has bits 0 and 5, so ParticaoA and SMS read true.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getOpcoesDiscadora(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscadoraParticaoA(final int index, final boolean status) {
        // index picks the dialer entry; other entries are neither read nor written.
        final byte[] dados = this.memoria.getOpcoesDiscadora(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesDiscadora(index)[0]);

        if (status) {
            dados[0] = setBit(0, dado, 1);
        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setOpcoesDiscadora(index, dados);
    }

    public boolean getOpcoesDiscadoraParticaoB(final int index) {
        boolean status = false;
        // Bit 1 has weight 2: byte 0 = 0x02 reads ParticaoB true.
        final int dado = getBit(1, Byte.toUnsignedInt(this.memoria.getOpcoesDiscadora(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscadoraParticaoB(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesDiscadora(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesDiscadora(index)[0]);

        if (status) {
            // Example: setting bit 1 on 0x01 gives 0x03.
            dados[0] = setBit(1, dado, 1);
        } else {
            dados[0] = setBit(1, dado, 0);
        }

        this.memoria.setOpcoesDiscadora(index, dados);
    }

    public boolean getOpcoesDiscadoraEletrificador(final int index) {
        boolean status = false;
        // Bit 6 has weight 64: byte 0 = 0x40 reads Eletrificador true.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getOpcoesDiscadora(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscadoraEletrificador(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesDiscadora(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesDiscadora(index)[0]);

        if (status) {
            // Example: setting bit 6 on 0x21 gives 0x61.
            dados[0] = setBit(6, dado, 1);
        } else {
            dados[0] = setBit(6, dado, 0);
        }

        this.memoria.setOpcoesDiscadora(index, dados);
    }

    public boolean getOpcoesDiscadoraSMS(final int index) {
        boolean status = false;
        // Bit 5 has weight 32: byte 0 = 0x20 reads SMS true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getOpcoesDiscadora(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscadoraSMS(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesDiscadora(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesDiscadora(index)[0]);

        if (status) {
            // Example: clearing bit 5 on 0x61 gives 0x41.
            dados[0] = setBit(5, dado, 1);
        } else {
            dados[0] = setBit(5, dado, 0);
        }

        this.memoria.setOpcoesDiscadora(index, dados);
    }

    public boolean getOpcoesDiscadoraModuloGPRS(final int index) {
        boolean status = false;
        // Bit 4 has weight 16: byte 0 = 0x10 reads ModuloGPRS true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getOpcoesDiscadora(index)[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscadoraModuloGPRS(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesDiscadora(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesDiscadora(index)[0]);

        if (status) {
            // Example: setting bit 4 on 0x41 gives 0x51.
            dados[0] = setBit(4, dado, 1);
        } else {
            dados[0] = setBit(4, dado, 0);
        }

        this.memoria.setOpcoesDiscadora(index, dados);
    }

    public String getAPN1ConectarOperadora() {
        // The APN is read as text with char 255 padding stripped.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getAPN1ConectarOperadora()).replace("" + (char) 255, "");
    }

    /**
     * 48-byte field padded with 0xFF; input longer than 48 bytes makes System.arraycopy throw.
     */
    public void setAPN1ConectarOperadora(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // 48 single-byte characters fit exactly. A 49th byte makes arraycopy throw before
        // setAPN1ConectarOperadora runs, so nothing is stored.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setAPN1ConectarOperadora(dados);
    }

    public String getAPN2ConectarOperadora() {
        // Second APN, decoded like the first.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getAPN2ConectarOperadora()).replace("" + (char) 255, "");
    }

    /**
     * 48-byte field padded with 0xFF, like setAPN1ConectarOperadora.
     */
    public void setAPN2ConectarOperadora(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // Same 48-byte limit as APN 1.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setAPN2ConectarOperadora(dados);
    }

    public String getIP1Destino() {
        // Destination 1 is stored as text, not as octets, so it can hold a name or a dotted
        // address.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getIP1Destino()).replace("" + (char) 255, "");
    }

    /**
     * 36-byte text field padded with 0xFF; input longer than 36 bytes makes System.arraycopy
     * throw.
     */
    public void setIP1Destino(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setIP1Destino(dados);
    }

    public String getLoginConectarOperadora1() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getLoginConectarOperadora1()).replace("" + (char) 255, "");
    }

    /**
     * 12-byte field padded with 0xFF; input longer than 12 bytes makes System.arraycopy throw.
     */
    public void setLoginConectarOperadora1(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255}) ).clone();
        // A login of exactly 12 bytes fits; a 13th byte throws before storing.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setLoginConectarOperadora1(dados);
    }

    public String getIP2Destino() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getIP2Destino()).replace("" + (char) 255, "");
    }

    /**
     * 36-byte text field padded with 0xFF, like setIP1Destino.
     */
    public void setIP2Destino(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // Same 36-byte text layout as destination 1.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setIP2Destino(dados);
    }

    public String getLoginConectarOperadora2() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getLoginConectarOperadora2()).replace("" + (char) 255, "");
    }

    /**
     * 12-byte field padded with 0xFF.
     */
    public void setLoginConectarOperadora2(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255}) ).clone();
        // A login longer than 12 bytes throws before setLoginConectarOperadora2 runs.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setLoginConectarOperadora2(dados);
    }

    public String getSenhaConectarOperadora1() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getSenhaConectarOperadora1()).replace("" + (char) 255, "");
    }

    /**
     * 12-byte field padded with 0xFF.
     */
    public void setSenhaConectarOperadora1(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255}) ).clone();
        // Example: "1234" leaves 8 bytes at 0xFF, which the getter strips.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setSenhaConectarOperadora1(dados);
    }

    public String getSenhaConectarOperadora2() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getSenhaConectarOperadora2()).replace("" + (char) 255, "");
    }

    /**
     * 12-byte field padded with 0xFF.
     */
    public void setSenhaConectarOperadora2(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255}) ).clone();
        // An empty password stores all 0xFF and reads back as "".
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setSenhaConectarOperadora2(dados);
    }

    public String getIPCentral1() {
        // Octet 1 of the panel's address, read unsigned, 0 to 255.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getIPcentral_OCT1()[0]));
    }

    /**
     * For an octet, empty input stores 0 and returns "0". Above 255, nothing is written and the
     * stored octet is returned. Otherwise the value is stored. Unlike the time fields, empty
     * returns "0", not "".
     */
    public String setIPCentral1(String dado) {
        final byte[] dados = {(byte) 0x0};
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIPcentral_OCT1(dados);
        } else if (Integer.parseInt(dado) > 255) {
            dado = getIPCentral1();
        } else {
            // Example: "192" stores (byte) 192, which the getter reads back as "192".
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIPcentral_OCT1(dados);
        }

        return dado;
    }

    public String getIPCentral2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getIPcentral_OCT2()[0]));
    }

    /**
     * Same octet rules as setIPCentral1.
     */
    public String setIPCentral2(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Example: "" stores 0 and returns "0", so the screen shows the stored zero.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIPcentral_OCT2(dados);
        } else if (Integer.parseInt(dado) > 255) {
            dado = getIPCentral2();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIPcentral_OCT2(dados);
        }

        return dado;
    }

    public String getIPCentral3() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getIPcentral_OCT3()[0]));
    }

    public String setIPCentral3(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Same octet rules as octet 1: empty stores 0 and returns "0".
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIPcentral_OCT3(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Example: "300" returns the stored octet 3 without writing.
            dado = getIPCentral3();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIPcentral_OCT3(dados);
        }

        return dado;
    }

    public String getIPCentral4() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getIPcentral_OCT4()[0]));
    }

    public String setIPCentral4(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into octet 4 and returns "0".
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIPcentral_OCT4(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Example: "999" leaves octet 4 alone and returns its value.
            dado = getIPCentral4();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setIPcentral_OCT4(dados);
        }

        return dado;
    }

    public String getMascaraCentral1() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getMascaraIPcentral_OCT1()[0]));
    }

    /**
     * Same octet rules as setIPCentral1.
     */
    public String setMascaraCentral1(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Mask octets follow the same rules as the IP octets: empty stores 0.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setMascaraIPcentral_OCT1(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Example: "256" leaves mask octet 1 as stored; "255" stores 0xFF.
            dado = getMascaraCentral1();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setMascaraIPcentral_OCT1(dados);
        }

        return dado;
    }

    public String getMascaraCentral2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getMascaraIPcentral_OCT2()[0]));
    }

    public String setMascaraCentral2(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into mask octet 2 and returns "0".
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setMascaraIPcentral_OCT2(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Above 255, mask octet 2 is only read back, never written.
            dado = getMascaraCentral2();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setMascaraIPcentral_OCT2(dados);
        }

        return dado;
    }

    public String getMascaraCentral3() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getMascaraIPcentral_OCT3()[0]));
    }

    public String setMascaraCentral3(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into mask octet 3.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setMascaraIPcentral_OCT3(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Example: "300" returns mask octet 3 as stored.
            dado = getMascaraCentral3();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setMascaraIPcentral_OCT3(dados);
        }

        return dado;
    }

    public String getMascaraCentral4() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getMascaraIPcentral_OCT4()[0]));
    }

    public String setMascaraCentral4(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into mask octet 4.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setMascaraIPcentral_OCT4(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Above 255, mask octet 4 keeps its value.
            dado = getMascaraCentral4();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setMascaraIPcentral_OCT4(dados);
        }

        return dado;
    }

    public String getGatewayCentral1() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getGatewayCentral_OCT1()[0]));
    }

    /**
     * Same octet rules as setIPCentral1.
     */
    public String setGatewayCentral1(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Gateway octets follow the same rules: empty stores 0 and returns "0".
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setGatewayCentral_OCT1(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Example: "256" leaves gateway octet 1 as stored; "1" stores 1.
            dado = getGatewayCentral1();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setGatewayCentral_OCT1(dados);
        }

        return dado;
    }

    public String getGatewayCentral2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getGatewayCentral_OCT2()[0]));
    }

    public String setGatewayCentral2(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into gateway octet 2.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setGatewayCentral_OCT2(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Above 255, gateway octet 2 is only read back.
            dado = getGatewayCentral2();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setGatewayCentral_OCT2(dados);
        }

        return dado;
    }

    public String getGatewayCentral3() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getGatewayCentral_OCT3()[0]));
    }

    public String setGatewayCentral3(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into gateway octet 3.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setGatewayCentral_OCT3(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Example: "500" returns gateway octet 3 as stored.
            dado = getGatewayCentral3();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setGatewayCentral_OCT3(dados);
        }

        return dado;
    }

    public String getGatewayCentral4() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getGatewayCentral_OCT4()[0]));
    }

    public String setGatewayCentral4(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into gateway octet 4.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setGatewayCentral_OCT4(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Above 255, gateway octet 4 keeps its value.
            dado = getGatewayCentral4();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setGatewayCentral_OCT4(dados);
        }

        return dado;
    }

    public String getServidorDDNS1() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getServidorDDNS_OCT1()[0]));
    }

    /**
     * Same octet rules as setIPCentral1.
     */
    public String setServidorDDNS1(String dado) {
        final byte[] dados = {(byte) 0x0};
        // DDNS server octets follow the IP octet rules: empty stores 0.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setServidorDDNS_OCT1(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Example: "256" leaves DDNS octet 1 as stored; "8" stores 8.
            dado = getServidorDDNS1();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setServidorDDNS_OCT1(dados);
        }

        return dado;
    }

    public String getServidorDDNS2() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getServidorDDNS_OCT2()[0]));
    }

    public String setServidorDDNS2(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into DDNS octet 2.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setServidorDDNS_OCT2(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Above 255, DDNS octet 2 is only read back.
            dado = getServidorDDNS2();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setServidorDDNS_OCT2(dados);
        }

        return dado;
    }

    public String getServidorDDNS3() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getServidorDDNS_OCT3()[0]));
    }

    public String setServidorDDNS3(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into DDNS octet 3.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setServidorDDNS_OCT3(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Example: "999" returns DDNS octet 3 as stored.
            dado = getServidorDDNS3();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setServidorDDNS_OCT3(dados);
        }

        return dado;
    }

    public String getServidorDDNS4() {
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getServidorDDNS_OCT4()[0]));
    }

    public String setServidorDDNS4(String dado) {
        final byte[] dados = {(byte) 0x0};
        // Empty input stores 0 into DDNS octet 4.
        if (dado.length() == 0) {
            dado = "0";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setServidorDDNS_OCT4(dados);
        } else if (Integer.parseInt(dado) > 255) {
            // Above 255, DDNS octet 4 keeps its value.
            dado = getServidorDDNS4();
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setServidorDDNS_OCT4(dados);
        }

        return dado;
    }

    public String getPortaEthernetSaida() {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getPortaEthernetSaida()).replace("f", "");
    }

    /**
     * Empty input stores 0xFFFF. Otherwise the port is left-padded with zeros to 4 digits and
     * packed two per byte, and digits past the fourth are ignored. Example: "80" becomes "0080".
     * The getter removes only 'f', so it returns "0080" with the leading zeros.
     */
    public void setPortaEthernetSaida(String porta) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF};
        // The empty check comes first, so "" keeps both 0xFF bytes and the getter returns "" once
        // the 'f's are stripped.
        if (porta.length() > 0) {
            while (porta.length() < 4) {
                porta = "0" + porta;
            }
            // Example: "8080" packs "80" and "80"; "65535" is cut to "6553" because only four
            // characters are read.
            dados[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dados[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        this.memoria.setPortaEthernetSaida(dados);
    }

    public String getPortaAppMobile() {
        // Decodes the app port the same way: padding 'f's are removed and the zeros are kept.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getPortaAppMobile()).replace("f", "");
    }

    /**
     * Same packing as setPortaEthernetSaida.
     */
    public void setPortaAppMobile(String porta) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF};
        // Empty input skips packing, so both bytes stay 0xFF.
        if (porta.length() > 0) {

            while (porta.length() < 4) {
                porta = "0" + porta;
            }
            // Example: "443" becomes "0443" and packs "04" and "43".
            dados[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dados[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        this.memoria.setPortaAppMobile(dados);
    }

    /**
     * Raw values above 15 read as 15. The setter does not clamp and stores the low 8 bits of
     * rings.
     */
    public int getNumeroRings() {

        int nRings = Byte.toUnsignedInt(this.memoria.getNumeroRings()[0]);
        if (nRings > 0x0f) {
            nRings = 0x0f;
        }

        return nRings;
    }

    public void setNumeroRings(final int rings) {
        final byte[] dados = new byte[1];

        // The cast keeps the low 8 bits: 20 stores 20 but reads back as 15 because of the getter's
        // clamp.
        dados[0] = (byte) rings;

        this.memoria.setNumeroRings(dados);
    }

    public String getPIN1() {
        // Padding 'f's are removed; a PIN stored as "0007" reads back with its zeros.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getPIN1()).replace("f", "");
    }

    /**
     * Same 4-digit packing as the ports: empty stores 0xFFFF, and "7" becomes "0007".
     */
    public void setPIN1(String pin) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF};
        // An empty PIN keeps both bytes 0xFF, which the getter turns into "".
        if (pin.length() > 0) {
            while (pin.length() < 4) {
                pin = "0" + pin;
            }
            // Example: "1234" packs "12" and "34"; "12345" keeps only "1234".
            dados[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
            dados[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
        }
        this.memoria.setPIN1(dados);
    }

    public String getPIN2() {
        // Decodes PIN 2 like PIN 1.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getPIN2()).replace("f", "");
    }

    /**
     * Same 4-digit packing as setPIN1.
     */
    public void setPIN2(String pin) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF};
        if (pin.length() > 0) {
            while (pin.length() < 4) {
                pin = "0" + pin;
            }
            // Example: "42" becomes "0042" and packs "00" and "42".
            dados[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
            dados[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
        }
        this.memoria.setPIN2(dados);
    }

    public String getPortaDestino1() {
        // Decodes destination port 1 like the other ports.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getPortaDestino1()).replace("f", "");
    }

    /**
     * Same packing as setPortaEthernetSaida.
     */
    public void setPortaDestino1(String porta) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < 4) {
                porta = "0" + porta;
            }
            // Example: "9000" packs "90" and "00".
            dados[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dados[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        this.memoria.setPortaDestino1(dados);
    }

    public String getPortaDestino2() {
        // Decodes destination port 2 like the other ports.
        return Util.getUtil().alterarNibbleParaString(this.memoria.getPortaDestino2()).replace("f", "");
    }

    /**
     * Same packing as setPortaEthernetSaida.
     */
    public void setPortaDestino2(String porta) {
        final byte[] dados = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            // Left padding with zeros to 4 digits, so "80" is stored as "0080".
            while (porta.length() < 4) {
                porta = "0" + porta;
            }
            dados[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dados[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        this.memoria.setPortaDestino2(dados);
    }

    public String getNomeDominioDDNS() {
        // The DDNS domain is read as text with char 255 padding stripped.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getNomeDominioDDNS()).replace("" + (char) 255, "");
    }

    /**
     * 36-byte field padded with 0xFF.
     */
    public void setNomeDominioDDNS(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // A domain longer than 36 bytes throws before setNomeDominioDDNS runs.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setNomeDominioDDNS(dados);
    }

    public String getSenhaDominioDDNS() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getSenhaDominioDDNS()).replace("" + (char) 255, "");
    }

    /**
     * 12-byte field padded with 0xFF.
     */
    public void setSenhaDominioDDNS(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255}) ).clone();
        // A DDNS password longer than 12 bytes throws before storing.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setSenhaDominioDDNS(dados);
    }

    public String getSSIDWiFi() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getSSIDWiFi()).replace("" + (char) 255, "");
    }

    /**
     * 32-byte field padded with 0xFF; input longer than 32 bytes makes System.arraycopy throw.
     */
    public void setSSIDWiFi(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255}) ).clone();
        // Example: an 8-character SSID leaves 24 bytes at 0xFF.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setSSIDWiFi(dados);
    }

    public String getSenhaWiFi() {
        return Util.getUtil().converterArrayByteParaString(this.memoria.getSenhaWiFi()).replace("" + (char) 255, "");
    }

    /**
     * 24-byte field padded with 0xFF; input longer than 24 bytes makes System.arraycopy throw.
     */
    public void setSenhaWiFi(final String nome) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) )
                .clone();
        // A Wi-Fi password of exactly 24 bytes fits; a 25th byte throws before storing.
        System.arraycopy(nome.getBytes(), 0, dados, 0, nome.getBytes().length);
        this.memoria.setSenhaWiFi(dados);
    }

    /**
     * Reporte byte 1 holds: bit 0 LinhaTelefonica, bit 1 GPRS, bit 2 Ethernet, bit 3
     * DiscarNoDisparo, bit 4 SMSNoDisparo, bit 5 SMSNoArmeDesarme, bit 6 InverterPrioridade and
     * bit 7 ModoDuplo. Byte 0 bit 0 is HabilitarDHCP. All of these share one field, so each setter
     * writes both bytes back.
     */
    public boolean getReporteViaEthernet() {
        boolean status = false;
        // Example: byte 1 = 0x05 has bits 0 and 2, so LinhaTelefonica and Ethernet read true and
        // GPRS reads false.
        final int dado = getBit(2, Byte.toUnsignedInt(this.memoria.getReporte()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setReporteViaEthernet(final boolean status) {
        // dados carries both bytes. Only dados[1] is edited, so byte 0 and its DHCP bit go back as
        // read.
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[1]);

        if (status) {
            // Example: setting bit 2 on 0x01 gives 0x05.
            dados[1] = setBit(2, dado, 1);
        } else {
            dados[1] = setBit(2, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    public boolean getReporteViaGPRS() {
        boolean status = false;
        // Bit 1 of byte 1 has weight 2: 0x02 reads GPRS true.
        final int dado = getBit(1, Byte.toUnsignedInt(this.memoria.getReporte()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setReporteViaGPRS(final boolean status) {
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[1]);

        if (status) {
            // Example: setting bit 1 on 0x05 gives 0x07.
            dados[1] = setBit(1, dado, 1);
        } else {
            dados[1] = setBit(1, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    public boolean getReporteViaLinhaTelefonica() {
        boolean status = false;
        // Bit 0 of byte 1 has weight 1. The same position in byte 0 is DHCP.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getReporte()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setReporteViaLinhaTelefonica(final boolean status) {
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[1]);

        if (status) {
            // Example: clearing bit 0 on 0x07 gives 0x06.
            dados[1] = setBit(0, dado, 1);
        } else {
            dados[1] = setBit(0, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    //-----------------
    public boolean getReporteModoDuplo() {
        boolean status = false;
        // Bit 7 of byte 1 has weight 128: 0x80 reads ModoDuplo true after the unsigned read.
        final int dado = getBit(7, Byte.toUnsignedInt(this.memoria.getReporte()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setReporteModoDuplo(final boolean status) {
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[1]);

        if (status) {
            // Example: setting bit 7 on 0x06 gives 0x86, stored as a negative Java byte.
            dados[1] = setBit(7, dado, 1);
        } else {
            dados[1] = setBit(7, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    //-----------------
    public boolean getReporteInverterPrioridade() {
        boolean status = false;
        // Bit 6 of byte 1 has weight 64: 0x40 reads InverterPrioridade true.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getReporte()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setReporteInverterPrioridade(final boolean status) {
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[1]);

        if (status) {
            // Example: setting bit 6 on 0x86 gives 0xC6.
            dados[1] = setBit(6, dado, 1);
        } else {
            dados[1] = setBit(6, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    //-----------------
    public boolean getReporteHabilitarDHCP() {
        boolean status = false;
        // The only Reporte flag in byte 0; every other Reporte accessor works on byte 1.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getReporte()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setReporteHabilitarDHCP(final boolean status) {
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[0]);

        if (status) {
            // Byte 0 is edited here, so byte 1 with the report paths goes back as read.
            dados[0] = setBit(0, dado, 1);
        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    //-----------------
    public boolean getOpcoesDiscSMSNoDispado() {
        boolean status = false;
        // Bit 4 of byte 1 has weight 16: 0x10 reads SMS on trigger true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getReporte()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscSMSNoDispado(final boolean status) {
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[1]);

        if (status) {
            // Example: setting bit 4 on 0x05 gives 0x15.
            dados[1] = setBit(4, dado, 1);
        } else {
            dados[1] = setBit(4, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    //-----------------
    public boolean getOpcoesDiscSMSNoArmeDesarme() {
        boolean status = false;
        // Bit 5 of byte 1 has weight 32: 0x20 reads SMS on arm and disarm true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getReporte()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscSMSNoArmeDesarme(final boolean status) {
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[1]);

        if (status) {
            // Example: clearing bit 5 on 0x35 gives 0x15.
            dados[1] = setBit(5, dado, 1);
        } else {
            dados[1] = setBit(5, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    //-----------------
    public boolean getOpcoesDiscSMSDiscarNoDisparo() {
        boolean status = false;
        // Bit 3 of byte 1 has weight 8: 0x08 reads dial on trigger true.
        final int dado = getBit(3, Byte.toUnsignedInt(this.memoria.getReporte()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscSMSDiscarNoDisparo(final boolean status) {
        final byte[] dados = this.memoria.getReporte();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getReporte()[1]);

        if (status) {
            // Example: setting bit 3 on 0x15 gives 0x1D.
            dados[1] = setBit(3, dado, 1);
        } else {
            dados[1] = setBit(3, dado, 0);
        }

        this.memoria.setReporte(dados);
    }

    //-----------------
    public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
        // AcessoRemoto byte 1 holds: bit 0 SMS, bit 1 Telefonico, bit 2 StatusPorChamada, bit 3
        // Aplicativo, bit 4 Nuvem, bit 5 Notificacao and bit 6 ProgramadorRemoto.
        boolean status = false;
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getAcessoRemoto()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscSMSHabilitarAcessoSMS(final boolean status) {
        // Only byte 1 is edited; byte 0 of AcessoRemoto goes back as read.
        final byte[] dados = this.memoria.getAcessoRemoto();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAcessoRemoto()[1]);

        if (status) {
            // Example: setting bit 0 on 0x02 gives 0x03, enabling SMS beside telephone access.
            dados[1] = setBit(0, dado, 1);
        } else {
            dados[1] = setBit(0, dado, 0);
        }

        this.memoria.setAcessoRemoto(dados);
    }

    //-----------------
    public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
        boolean status = false;
        // Bit 1 of byte 1 has weight 2: 0x02 reads telephone access true.
        final int dado = getBit(1, Byte.toUnsignedInt(this.memoria.getAcessoRemoto()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscSMSHabilitarAcessoTelefonico(final boolean status) {
        final byte[] dados = this.memoria.getAcessoRemoto();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAcessoRemoto()[1]);

        if (status) {
            // Example: clearing bit 1 on 0x03 gives 0x01.
            dados[1] = setBit(1, dado, 1);
        } else {
            dados[1] = setBit(1, dado, 0);
        }

        this.memoria.setAcessoRemoto(dados);
    }

    //-----------------
    public boolean getOpcoesDiscSMSStatusPorChamada() {
        boolean status = false;
        // Bit 2 of byte 1 has weight 4: 0x04 reads status by call true.
        final int dado = getBit(2, Byte.toUnsignedInt(this.memoria.getAcessoRemoto()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesDiscSMSStatusPorChamada(final boolean status) {
        final byte[] dados = this.memoria.getAcessoRemoto();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAcessoRemoto()[1]);

        if (status) {
            // Example: setting bit 2 on 0x01 gives 0x05.
            dados[1] = setBit(2, dado, 1);
        } else {
            dados[1] = setBit(2, dado, 0);
        }

        this.memoria.setAcessoRemoto(dados);
    }

    //-----------------
    public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
        boolean status = false;
        // Bit 6 of byte 1 has weight 64: 0x40 reads remote programmer access true.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getAcessoRemoto()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(final boolean status) {
        final byte[] dados = this.memoria.getAcessoRemoto();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAcessoRemoto()[1]);

        if (status) {
            // Example: setting bit 6 on 0x05 gives 0x45.
            dados[1] = setBit(6, dado, 1);
        } else {
            dados[1] = setBit(6, dado, 0);
        }

        this.memoria.setAcessoRemoto(dados);
    }

    //-----------------
    public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
        boolean status = false;
        // Bit 3 of byte 1 has weight 8: 0x08 reads app access true.
        final int dado = getBit(3, Byte.toUnsignedInt(this.memoria.getAcessoRemoto()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesAppProgramadorAcessoViaAplicativo(final boolean status) {
        final byte[] dados = this.memoria.getAcessoRemoto();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAcessoRemoto()[1]);

        if (status) {
            // Example: setting bit 3 on 0x45 gives 0x4D.
            dados[1] = setBit(3, dado, 1);
        } else {
            dados[1] = setBit(3, dado, 0);
        }

        this.memoria.setAcessoRemoto(dados);
    }

    //-----------------
    public boolean getOpcoesAppProgramadorHabilitarNotificacao() {
        boolean status = false;
        // Bit 5 of byte 1 has weight 32: 0x20 reads notification true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getAcessoRemoto()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesAppProgramadorHabilitarNotificacao(final boolean status) {
        final byte[] dados = this.memoria.getAcessoRemoto();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAcessoRemoto()[1]);

        if (status) {
            // Example: clearing bit 5 on 0x6D gives 0x4D.
            dados[1] = setBit(5, dado, 1);
        } else {
            dados[1] = setBit(5, dado, 0);
        }

        this.memoria.setAcessoRemoto(dados);
    }

    //-----------------
    public boolean getOpcoesAppProgramadorHabilitarAcessoViaNuvem() {
        boolean status = false;
        // Bit 4 of byte 1 has weight 16: 0x10 reads cloud access true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getAcessoRemoto()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesAppProgramadorHabilitarAcessoViaNuvem(final boolean status) {
        final byte[] dados = this.memoria.getAcessoRemoto();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getAcessoRemoto()[1]);

        if (status) {
            // Example: setting bit 4 on 0x4D gives 0x5D.
            dados[1] = setBit(4, dado, 1);
        } else {
            dados[1] = setBit(4, dado, 0);
        }

        this.memoria.setAcessoRemoto(dados);
    }

    /*Pegar o Status de cada particao com base em parametro 1-particao1
    2-particao2*/
    public boolean getOpcoesTecladoParticao(final int index, final int qParticao) {
        // OpcoesTeclado(index) byte 1 holds: bit 0 partition 1, bit 1 partition 2, bit 4
        // ArmeRapido, bit 5 BipTempoDeEntradaESaida, bit 6 BipProblema and bit 7 LuzDeFundo. A
        // qParticao other than 1 or 2 returns false.
        final int opcoesTeclado = Byte.toUnsignedInt(this.memoria.getOpcoesTeclado(index)[1]);
        // A clear bit in a matching case breaks to the final false, as does any other qParticao
        // value.
        switch (qParticao) {
            case 1:
                if (getBit(0, opcoesTeclado) == 1) {
                    return true;
                }
                break;
            case 2:
                if (getBit(1, opcoesTeclado) == 1) {
                    return true;
                }
                break;
            default:
                return false;
        }
        return false;
    }

    public void setOpcoesTecladoParticao1(final int index, final boolean status) {
        // index picks the keypad; only byte 1 of its options is edited, and byte 0 goes back as
        // read.
        final byte[] dados = this.memoria.getOpcoesTeclado(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesTeclado(index)[1]);

        if (status) {
            // Example: setting bit 0 on 0x80 gives 0x81, so the backlight bit is kept.
            dados[1] = setBit(0, dado, 1);
        } else {
            dados[1] = setBit(0, dado, 0);
        }

        this.memoria.setOpcoesTeclado(index, dados);
    }

    public void setOpcoesTecladoParticao2(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesTeclado(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesTeclado(index)[1]);

        if (status) {
            // Example: setting bit 1 on 0x01 gives 0x03, so the keypad serves both partitions.
            dados[1] = setBit(1, dado, 1);
        } else {
            dados[1] = setBit(1, dado, 0);
        }

        this.memoria.setOpcoesTeclado(index, dados);
    }

    public boolean getOpcoesTecladoArmeRapido(final int index) {
        boolean status = false;
        // Bit 4 of byte 1 has weight 16: 0x10 reads quick arm true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getOpcoesTeclado(index)[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesTecladoArmeRapido(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesTeclado(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesTeclado(index)[1]);

        if (status) {
            // Example: setting bit 4 on 0x03 gives 0x13.
            dados[1] = setBit(4, dado, 1);
        } else {
            dados[1] = setBit(4, dado, 0);
        }

        this.memoria.setOpcoesTeclado(index, dados);
    }

    //-----------------
    public boolean getOpcoesTecladoBipProblema(final int index) {
        boolean status = false;
        // Bit 6 of byte 1 has weight 64: 0x40 reads trouble beep true.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getOpcoesTeclado(index)[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesTecladoBipProblema(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesTeclado(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesTeclado(index)[1]);

        if (status) {
            // Example: clearing bit 6 on 0x53 gives 0x13.
            dados[1] = setBit(6, dado, 1);
        } else {
            dados[1] = setBit(6, dado, 0);
        }

        this.memoria.setOpcoesTeclado(index, dados);
    }

    //-----------------
    public boolean getOpcoesTecladoBipTempoDeEntradaESaida(final int index) {
        boolean status = false;
        // Bit 5 of byte 1 has weight 32: 0x20 reads the entry and exit beep true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getOpcoesTeclado(index)[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesTecladoBipTempoDeEntradaESaida(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesTeclado(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesTeclado(index)[1]);

        if (status) {
            // Example: setting bit 5 on 0x13 gives 0x33.
            dados[1] = setBit(5, dado, 1);
        } else {
            dados[1] = setBit(5, dado, 0);
        }

        this.memoria.setOpcoesTeclado(index, dados);
    }

    //-----------------
    public boolean getOpcoesTecladoLuzDeFundoSempreLigada(final int index) {
        boolean status = false;
        // Bit 7 of byte 1 has weight 128: 0x80 reads backlight always on true.
        final int dado = getBit(7, Byte.toUnsignedInt(this.memoria.getOpcoesTeclado(index)[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesTecladoLuzDeFundoSempreLigada(final int index, final boolean status) {
        final byte[] dados = this.memoria.getOpcoesTeclado(index);
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesTeclado(index)[1]);

        if (status) {
            // Example: setting bit 7 on 0x33 gives 0xB3, stored as a negative Java byte.
            dados[1] = setBit(7, dado, 1);
        } else {
            dados[1] = setBit(7, dado, 0);
        }

        this.memoria.setOpcoesTeclado(index, dados);
    }

    //-----------------
    public int getZonaTeclado(final int index) {
        // Read unsigned, so raw values 128–255 come back as 128–255: 0xFF reads as 255.
        return Byte.toUnsignedInt(this.memoria.getZonaTeclado(index)[0]);
    }

    /**
     * Only the low 8 bits of zonaTeclado are stored.
     */
    public void setZonaTeclado(final int index, final int zonaTeclado) {
        final byte[] dados = new byte[1];

        // Example: 300 narrows to 44, readUnsignedByte gives 44, and 44 is stored.
        dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) zonaTeclado);

        this.memoria.setZonaTeclado(index, dados);
    }

    //-----------------
    /*Pegar parametro geral do Teclado (1-Habilita Supervisão do Teclado 2- Bip do teclado na confirmação do evento)*/
    public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(final int index) {
        boolean status = false;
        // Reads the single OpcoesGeraisTeclado field, byte 1 bit 3. Bit 7 of the same byte holds
        // BipTecladoConfirmacaoEvento.
        final int dado = getBit(3, Byte.toUnsignedInt(this.memoria.getOpcoesGeraisTeclado()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGeraisTeclado();
        // Only byte 1 is edited; byte 0 of the general keypad options goes back as read.
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGeraisTeclado()[1]);

        if (status) {
            // Example: setting bit 3 on 0x80 gives 0x88, so the event-confirmation beep stays on.
            dados[1] = setBit(3, dado, 1);
        } else {
            dados[1] = setBit(3, dado, 0);
        }

        this.memoria.setOpcoesGeraisTeclado(dados);
    }

    //-----------------
    /*Gets Opcoes Gerais do Teclado*/
    public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(final int index) {
        boolean status = false;
        // Bit 7 of byte 1 has weight 128: 0x88 makes both this flag and keypad supervision read
        // true.
        final int dado = getBit(7, Byte.toUnsignedInt(this.memoria.getOpcoesGeraisTeclado()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    /*Sets Opcoes Gerais do Teclado*/
    public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGeraisTeclado();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGeraisTeclado()[1]);

        if (status) {
            // Example: clearing bit 7 on 0x88 gives 0x08, so supervision stays on.
            dados[1] = setBit(7, dado, 1);
        } else {
            dados[1] = setBit(7, dado, 0);
        }

        this.memoria.setOpcoesGeraisTeclado(dados);
    }

    //-----------------
    /*Pegar Mensagem 1 do teclado*/
    public String getMensagem1Teclado() {
        // The first keypad message is read as text with char 255 padding stripped.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getMensagem1Teclado()).replace("" + (char) 255, "");
    }

    /**
     * 16-byte field padded with 0xFF; input longer than 16 bytes makes System.arraycopy throw.
     */
    public void setMensagem1Teclado(final String mensagem) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // Example: "BEM VINDO" uses 9 bytes and leaves 7 at 0xFF.
        System.arraycopy(mensagem.getBytes(), 0, dados, 0, mensagem.getBytes().length);
        this.memoria.setMensagem1Teclado(dados);
    }

    /*Pegar Mensagem 2 do Teclado*/
    public String getMensagem2Teclado() {
        // The second keypad message is decoded like the first.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getMensagem2Teclado()).replace("" + (char) 255, "");
    }

    /**
     * 16-byte field padded with 0xFF, like setMensagem1Teclado.
     */
    public void setMensagem2Teclado(final String mensagem) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // A message longer than 16 bytes throws before setMensagem2Teclado runs.
        System.arraycopy(mensagem.getBytes(), 0, dados, 0, mensagem.getBytes().length);
        this.memoria.setMensagem2Teclado(dados);
    }

    /* ************ GETS & SETS ************ *
     * ************  ABA PGM  ************ */
    @Override
    public String getNomePGM(final int index) {
        // index picks the PGM whose name is read.
        return Util.getUtil().converterArrayByteParaString(this.memoria.getNomePGM(index)).replace("" + (char) 255, "");
    }

    /**
     * 9-byte field padded with 0xFF, like the zone and user names.
     */
    public void setNomePGM(final int index, final String mensagem) {
        final byte[] dados = ( (new byte[] {(byte) 255, (byte) 255, (byte) 255,
            (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255}) ).clone();
        // A PGM name longer than 9 bytes throws before setNomePGM runs, so that name is left as it
        // was.
        System.arraycopy(mensagem.getBytes(), 0, dados, 0, mensagem.getBytes().length);
        this.memoria.setNomePGM(index, dados);
    }

    //-----------------
    public String getTempoSemRetencaoPGM(final int index) {
        // Returns the raw byte, offset included, like getFrequenciaDeAutoTeste.
        return String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoSemRetencaoPGM(index)[0]));
    }

    /**
     * Same two-unit encoding as setFrequenciaDeAutoTeste, except that 0 in mode 0 is stored as
     * plain 0 rather than 200. Empty writes 2 and returns "".
     */
    public String setTempoSemRetencaoPGM(final int index, String dado, final int hora_minuto) {
        final byte[] dados = {(byte) 0x0};
        String dado_1 = "";
        if (dado.length() == 0) {
            // "02" parses to 2, so an empty field stores 2 without the mode-0 offset.
            dado = "02";
            dados[0] = (byte) Integer.parseInt(dado);
            this.memoria.setTempoSemRetencaoPGM(index, dados);
            dado = "";
        } else {

            if (hora_minuto == 0) {
                if (Integer.parseInt(dado) > 55) {
                    dado_1 = getTempoSemRetencaoPGM(index);
                    // The test here is > 200, so a raw 200 comes back as "200" and not "0". In
                    // setFrequenciaDeAutoTeste the test is >= 200.
                    if (Integer.parseInt(dado_1) > 200) {
                        dado = String.valueOf(Integer.parseInt(dado_1) - 200);
                    } else {
                        dado = dado_1;
                    }
                } else if (Integer.parseInt(dado) != 0) {
                    // Example: "30" stores 230 and returns "30".
                    dado_1 = String.valueOf(Integer.parseInt(dado) + 200);
                } else {
                    dado_1 = dado;
                }

            } else {

                // Example: mode 1 with "250" keeps the stored raw value and returns it unchanged.
                if (Integer.parseInt(dado) > 200) {
                    dado_1 = getTempoSemRetencaoPGM(index);
                    dado = dado_1;
                } else {
                    dado_1 = dado;
                }
            }

            // dado_1 is parsed once more and narrowed, so the value written is its low 8 bits.
            dados[0] = (byte) Integer.parseInt(dado_1);
            this.memoria.setTempoSemRetencaoPGM(index, dados);
        }

        return dado;
    }

    //-----------------
    public String getTipoPGM(final int index, final String[] arrayTipoPGM) {
        // Each element needs a decimal code before its first '-', such as "3 - text". An element
        // without one makes parseInt throw NumberFormatException.
        final int codigoPGM = Byte.toUnsignedInt(this.memoria.getTipoPGM(index)[0]);

        for (final String element : arrayTipoPGM) {
            if (codigoPGM == Integer.parseInt(element.split("-")[0].trim())) {
                return element;
            }
        }

        // With no match the first element is returned; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        return arrayTipoPGM[0];
    }

    public void setTipoPGM(final int index, final int tipoPGM) {
        final byte[] dados = new byte[1];

        // Only the low 8 bits of tipoPGM are stored.
        dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) tipoPGM);

        this.memoria.setTipoPGM(index, dados);
    }

    //-----------------
    public String getHorarioAcionamentoPGM(final int index) throws ParseException {
        // Only PGMs 1–4 have schedule fields. Other indexes return "00:00" without reading memory.
        switch (index) {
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

    public String setHorarioAcionamentoPGM(final int index, final String hora) {
        // Other indexes write nothing and return "0".
        switch (index) {
            case 1:
                return setHorarioAcionamentoPGM1(hora);
            case 2:
                return setHorarioAcionamentoPGM2(hora);
            case 3:
                return setHorarioAcionamentoPGM3(hora);
            case 4:
                return setHorarioAcionamentoPGM4(hora);
            default:
                return "0";
        }
    }

    //---------------------------
    public String getHorarioDesacionamentoPGM(final int index) throws ParseException {
        // Other indexes return "00:00" without reading memory.
        switch (index) {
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

    public String setHorarioDesacionamentoPGM(final int index, final String hora) {
        // Other indexes write nothing and return "0".
        switch (index) {
            case 1:
                return setHorarioDesacionamentoPGM1(hora);
            case 2:
                return setHorarioDesacionamentoPGM2(hora);
            case 3:
                return setHorarioDesacionamentoPGM3(hora);
            case 4:
                return setHorarioDesacionamentoPGM4(hora);
            default:
                return "0";
        }
    }

    //-----------------
    public String getHorarioAcionamentoPGM1() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioAcionarPGM1()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioAcionarPGM1()).substring(2, 4);

    }

    /**
     * Same "HH:MM" adjustment and packing as setHorarioPrimeiroAutoTeste.
     */
    public String setHorarioAcionamentoPGM1(String hora) {
        final byte[] dados = new byte[2];

        // Example: "25:70" becomes "23:59" before packing.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // The PGM1 activation time is replaced whole with the two packed bytes.
        this.memoria.setHorarioAcionarPGM1(dados);

        return hora;
    }

    //-----------------
    public String getHorarioDesacionamentoPGM1() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioDesacionarPGM1()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioDesacionarPGM1()).substring(2, 4);

    }

    public String setHorarioDesacionamentoPGM1(String hora) {
        final byte[] dados = new byte[2];

        // Example: "18:30" passes through unchanged and packs "18" and "30".
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // Only the PGM1 deactivation time changes; activation is a separate field.
        this.memoria.setHorarioDesacionarPGM1(dados);

        return hora;
    }

    //-----------------
    public String getHorarioAcionamentoPGM2() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioAcionarPGM2()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioAcionarPGM2()).substring(2, 4);

    }

    public String setHorarioAcionamentoPGM2(String hora) {
        final byte[] dados = new byte[2];

        // Example: "" becomes "23:00" for the PGM2 activation time.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // Writes the PGM2 activation time; other PGMs keep theirs.
        this.memoria.setHorarioAcionarPGM2(dados);

        return hora;
    }

    //-----------------
    public String getHorarioDesacionamentoPGM2() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioDesacionarPGM2()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioDesacionarPGM2()).substring(2, 4);

    }

    public String setHorarioDesacionamentoPGM2(String hora) {
        final byte[] dados = new byte[2];

        // Example: "07:99" becomes "07:59".
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // Writes the PGM2 deactivation time only.
        this.memoria.setHorarioDesacionarPGM2(dados);

        return hora;
    }

    public String getHorarioAcionamentoPGM3() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioAcionarPGM3()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioAcionarPGM3()).substring(2, 4);

    }

    public String setHorarioAcionamentoPGM3(String hora) {
        final byte[] dados = new byte[2];

        // Example: "99:00" becomes "23:00" because only the hour is over its limit.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // Writes the PGM3 activation time only.
        this.memoria.setHorarioAcionarPGM3(dados);

        return hora;
    }

    //-----------------
    public String getHorarioDesacionamentoPGM3() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioDesacionarPGM3()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioDesacionarPGM3()).substring(2, 4);

    }

    public String setHorarioDesacionamentoPGM3(String hora) {
        final byte[] dados = new byte[2];

        // Example: "ab:cd" cannot be parsed, so it is logged and becomes "23:59".
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // Writes the PGM3 deactivation time only.
        this.memoria.setHorarioDesacionarPGM3(dados);

        return hora;
    }

    //-----------------
    public String getHorarioAcionamentoPGM4() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioAcionarPGM4()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioAcionarPGM4()).substring(2, 4);

    }

    public String setHorarioAcionamentoPGM4(String hora) {
        final byte[] dados = new byte[2];

        // Example: "06:00:00" is cut to "06:00" before packing.
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // Writes the PGM4 activation time only.
        this.memoria.setHorarioAcionarPGM4(dados);

        return hora;
    }

    //-----------------
    public String getHorarioDesacionamentoPGM4() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioDesacionarPGM4()).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(this.memoria.getHorarioDesacionarPGM4()).substring(2, 4);

    }

    public String setHorarioDesacionamentoPGM4(String hora) {
        final byte[] dados = new byte[2];

        // Example: "1200" has only 4 characters and becomes "23:00".
        hora = ajustarHorario(hora);
        dados[0] = Util.getUtil().alterarStringParaNibble(hora.substring(0, 1), hora.substring(1, 2));
        dados[1] = Util.getUtil().alterarStringParaNibble(hora.substring(3, 4), hora.substring(4, 5));

        // Writes the PGM4 deactivation time only.
        this.memoria.setHorarioDesacionarPGM4(dados);
        return hora;
    }

    public boolean getOpcoesPGM() {
        boolean status = false;
        // OpcoesPGM byte 1 bit 2. The setter writes both bytes back.
        final int dado = getBit(2, Byte.toUnsignedInt(this.memoria.getOpcoesPGM()[1]));
        if (dado == 1) {
            status = true;
        }
        return status;

    }

    public void setOpcoesPGM(final boolean status) {
        // Only byte 1 is edited; byte 0 of OpcoesPGM goes back as read.
        final byte[] dados = this.memoria.getOpcoesPGM();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesPGM()[1]);

        if (status) {
            // Example: setting bit 2 on 0x00 gives 0x04.
            dados[1] = setBit(2, dado, 1);
        } else {
            dados[1] = setBit(2, dado, 0);
        }
        this.memoria.setOpcoesPGM(dados);
    }

    /* ************ AULIXIARES ************* */
    private String ajustarHorario(String hora) {

        // Short input, "" included, becomes "23:00" instead of failing in substring.
        if (hora.length() < 5) {
            hora = "23:00";
        }

        // Longer input is cut to 5 characters: "07:30:15" becomes "07:30".
        hora = hora.substring(0, 5);
        String hora_1 = hora.substring(0, 2);
        String hora_2 = hora.substring(3, 5);

        try {
            // An hour above 23 is clamped by rewriting its two characters: "25:10" becomes
            // "23:10".
            if (Integer.parseInt(hora_1) > 23) {
                StringBuilder sb = new StringBuilder(hora);
                sb.setCharAt(0, '2');
                sb.setCharAt(1, '3');
                hora = sb.toString();
            }

            // Minutes above 59 become 59: "10:75" becomes "10:59". Both checks can apply, so
            // "30:80" becomes "23:59".
            if (Integer.parseInt(hora_2) > 59) {
                StringBuilder sb = new StringBuilder(hora);
                sb.setCharAt(3, '5');
                sb.setCharAt(4, '9');
                hora = sb.toString();
            }
        } catch (final NumberFormatException e) {
            // A non-numeric hour or minute, such as "ab:cd", is logged and replaced by "23:59",
            // which is still 5 characters long.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            hora = "23:59";
        }

        return hora;

    }

    /**
     * Forces a "dd/mm" string to a valid day and month by overwriting characters with "01". It
     * needs at least 5 characters, because a shorter string throws from substring. Examples:
     * "30/02" becomes "30/01", "31/04" becomes "31/01" and "40/13" becomes "01/01". Any exception
     * in the range checks returns "02/02".
     */
    private String validarData(String data) {
        Integer dia, mes;
        try {
            dia = Integer.parseInt(data.substring(0, 2));
        } catch (final NumberFormatException e) {
            e.printStackTrace(System.err);
            dia = 1;
            StringBuilder sb = new StringBuilder(data);
            sb.setCharAt(0, '0');
            sb.setCharAt(1, '1');
            data = sb.toString();
        }

        try {
            mes = Integer.parseInt(data.substring(3, 5));
        } catch (final NumberFormatException e) {
            e.printStackTrace(System.err);
            // When the month is not numeric, the month characters become "01" and the day is taken
            // as 1 for the checks below, while the day characters are kept.
            dia = 1;
            mes = 1;
            StringBuilder sb = new StringBuilder(data);
            sb.setCharAt(3, '0');
            sb.setCharAt(4, '1');
            data = sb.toString();
        }

        try {
            if ( ( mes == 1 ) || ( mes == 3 ) || ( mes == 5 ) || ( mes == 7 ) || ( mes == 8 ) || ( mes == 10 ) || ( mes == 12 ) ) {
                if ( ( dia > 31 ) || ( dia == 0 ) ) {
                    StringBuilder sb = new StringBuilder(data);
                    sb.setCharAt(3, '0');
                    sb.setCharAt(4, '1');
                    data = sb.toString();
                }
            } else if (mes == 2) {
                StringBuilder sb = new StringBuilder(data);

                if ( ( dia > 29 ) && ( dia <= 31 ) ) {
                    sb.setCharAt(3, '0');
                    sb.setCharAt(4, '1');
                    data = sb.toString();
                } else if ( ( dia > 31 ) || ( dia == 0 ) ) {
                    sb.setCharAt(0, '0');
                    sb.setCharAt(1, '1');
                    sb.setCharAt(3, '0');
                    sb.setCharAt(4, '1');
                    data = sb.toString();
                }
            } else {
                StringBuilder sb = new StringBuilder(data);

                if ( ( dia > 30 ) && ( dia <= 31 ) ) {
                    sb.setCharAt(3, '0');
                    sb.setCharAt(4, '1');
                    data = sb.toString();
                } else if (dia > 31) {
                    sb.setCharAt(0, '0');
                    sb.setCharAt(1, '1');
                    sb.setCharAt(3, '0');
                    sb.setCharAt(4, '1');
                    data = sb.toString();
                }
            }

            if ( ( mes > 12 ) || ( mes == 0 ) ) {
                StringBuilder sb = new StringBuilder(data);
                sb.setCharAt(3, '0');
                sb.setCharAt(4, '1');
                data = sb.toString();
            }

            if ( ( dia > 31 ) || ( dia == 0 ) ) {
                StringBuilder sb = new StringBuilder(data);
                sb.setCharAt(0, '0');
                sb.setCharAt(1, '1');
                data = sb.toString();
            }

        } catch (final Exception e) {
            e.printStackTrace(System.err);

            new GeradorLog(e).salvarLog();
            data = "02/02";
        }

        return data;
    }

    public boolean getOpcoesGeraisSenha6Digitos() {
        boolean status = false;
        // OpcoesGerais byte 1 holds: bit 0 Senha6Digitos, bit 1 ArmeRapidoDoTipoStay, bit 4
        // BloqueiaTeclado, bit 5 BipSirene by keypad and bit 6 BipSirene by remote control. Byte 0
        // holds: bit 0 BloquearVisualizacaoProblemas, bit 2 InverterBipDeSirene and bit 3
        // BloquearArmeControleZonasAbertas.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getOpcoesGerais()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesGeraisSenha6Digitos(final boolean status) {
        // Only byte 1 is edited; byte 0, with the blocking options, goes back as read.
        final byte[] dados = this.memoria.getOpcoesGerais();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGerais()[1]);

        // Example: setting bit 0 on 0x40 gives 0x41.
        if (status) {
            dados[1] = setBit(0, dado, 1);
        } else {
            dados[1] = setBit(0, dado, 0);
        }

        this.memoria.setOpcoesGerais(dados);
    }

    //-----------------

    public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
        boolean status = false;
        // Bit 1 of byte 1 has weight 2: 0x02 reads quick arm as Stay true.
        final int dado = getBit(1, Byte.toUnsignedInt(this.memoria.getOpcoesGerais()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesGeraisArmeRapidoDoTipoStay(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGerais();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGerais()[1]);

        if (status) {
            // Example: setting bit 1 on 0x41 gives 0x43.
            dados[1] = setBit(1, dado, 1);
        } else {
            dados[1] = setBit(1, dado, 0);
        }

        this.memoria.setOpcoesGerais(dados);
    }

    //-----------------
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
        boolean status = false;
        // Bit 5 of byte 1 has weight 32: 0x20 reads the siren beep on keypad arm true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getOpcoesGerais()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGerais();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGerais()[1]);

        if (status) {
            // Example: setting bit 5 on 0x43 gives 0x63.
            dados[1] = setBit(5, dado, 1);
        } else {
            dados[1] = setBit(5, dado, 0);
        }

        this.memoria.setOpcoesGerais(dados);
    }

    //-----------------
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
        boolean status = false;
        // Bit 6 of byte 1 has weight 64: 0x40 reads the siren beep on remote-control arm true.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getOpcoesGerais()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGerais();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGerais()[1]);

        if (status) {
            // Example: clearing bit 6 on 0x63 gives 0x23.
            dados[1] = setBit(6, dado, 1);
        } else {
            dados[1] = setBit(6, dado, 0);
        }

        this.memoria.setOpcoesGerais(dados);
    }

    //-----------------
    public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
        boolean status = false;
        // Byte 0 bit 0 has weight 1: 0x01 reads trouble display blocked true.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getOpcoesGerais()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesGeraisBloquearVisualizacaoProblemas(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGerais();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGerais()[0]);

        if (status) {
            // Byte 0 is edited here, so the byte 1 options go back as read.
            dados[0] = setBit(0, dado, 1);
        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setOpcoesGerais(dados);
    }

    //-----------------
    public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
        boolean status = false;
        // Bit 4 of byte 1 has weight 16: 0x10 reads the keypad lock on wrong passwords true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getOpcoesGerais()[1]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGerais();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGerais()[1]);

        if (status) {
            // Example: setting bit 4 on 0x23 gives 0x33.
            dados[1] = setBit(4, dado, 1);
        } else {
            dados[1] = setBit(4, dado, 0);
        }

        this.memoria.setOpcoesGerais(dados);
    }

    public void setOpcoesGeraisInverterBipDeSirene(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGerais();
        // Byte 0 is read and edited; byte 1 goes back as read.
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGerais()[0]);

        if (status) {
            // Example: setting bit 2 on byte 0 = 0x01 gives 0x05.
            dados[0] = setBit(2, dado, 1);
        } else {
            dados[0] = setBit(2, dado, 0);
        }

        this.memoria.setOpcoesGerais(dados);
    }

    public boolean getOpcoesGeraisInverterBipDeSirene() {
        boolean status = false;
        // Byte 0 bit 2 has weight 4: 0x04 reads inverted siren beep true.
        final int dado = getBit(2, Byte.toUnsignedInt(this.memoria.getOpcoesGerais()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesGeraisBloquearArmeControleZonasAbertas(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesGerais();
        // Byte 0 again, so BloquearVisualizacaoProblemas and InverterBipDeSirene are kept.
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesGerais()[0]);

        if (status) {
            // Example: setting bit 3 on 0x05 gives 0x0D.
            dados[0] = setBit(3, dado, 1);
        } else {
            dados[0] = setBit(3, dado, 0);
        }

        this.memoria.setOpcoesGerais(dados);
    }

    public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
        boolean status = false;
        // Byte 0 bit 3 has weight 8: 0x08 reads arm blocked with open zones true.
        final int dado = getBit(3, Byte.toUnsignedInt(this.memoria.getOpcoesGerais()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    /* ************ GETS & SETS ************* *
     * ***** ABA Opcoes Linha Telefonica ***** */
    public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
        boolean status = false;
        // The bit position comes from the public constant, so the getter and setter cannot drift
        // apart.
        final int dado = getBit(this.OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO,
                Byte.toUnsignedInt(this.memoria.getOpcoesLinhaTelefonica()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(final boolean status) {
        // Only byte 0 is edited; any other bytes of OpcoesLinhaTelefonica go back as read.
        final byte[] dados = this.memoria.getOpcoesLinhaTelefonica();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesLinhaTelefonica()[0]);

        if (status) {
            // Example: setting bit 0 on 0x06 gives 0x07.
            dados[0] = setBit(this.OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, dado, 1);
        } else {
            dados[0] = setBit(this.OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, dado, 0);
        }

        this.memoria.setOpcoesLinhaTelefonica(dados);
    }

    //-----------------
    public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
        boolean status = false;
        // Bit 1 has weight 2: byte 0 = 0x02 reads wait for dial tone true.
        final int dado = getBit(this.OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA,
                Byte.toUnsignedInt(this.memoria.getOpcoesLinhaTelefonica()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesLinhaTelefonica();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesLinhaTelefonica()[0]);

        if (status) {
            // Example: clearing bit 1 on 0x07 gives 0x05.
            dados[0] = setBit(this.OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, dado, 1);
        } else {
            dados[0] = setBit(this.OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, dado, 0);
        }

        this.memoria.setOpcoesLinhaTelefonica(dados);
    }

    //-----------------
    public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
        boolean status = false;
        // Bit 2 has weight 4: byte 0 = 0x04 reads line monitoring true.
        final int dado = getBit(this.OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA,
                Byte.toUnsignedInt(this.memoria.getOpcoesLinhaTelefonica()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesLinhaTelefonica();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesLinhaTelefonica()[0]);

        if (status) {
            // Example: setting bit 2 on 0x01 gives 0x05.
            dados[0] = setBit(this.OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA, dado, 1);
        } else {
            dados[0] = setBit(this.OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA, dado, 0);
        }

        this.memoria.setOpcoesLinhaTelefonica(dados);
    }

    //-----------------
    /* ************ GETS & SETS ************* *
     * ************ ABA OPCOES DE PANICO ************* */
    public boolean getOpcoesPanicoHabilitaPanico() {
        boolean status = false;
        // OpcoesPanico byte 0 holds: bit 0 HabilitaPanico, bit 1 EmergenciaMedica, bit 2 Incendio,
        // bit 3 panic DisparaSirene, bit 4 EmergenciaMedicaDisparaSirene and bit 5
        // IncendioDisparaSirene.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getOpcoesPanico()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesPanicoHabilitaPanico(final boolean status) {
        // Only byte 0 is edited; any other bytes of OpcoesPanico go back as read.
        final byte[] dados = this.memoria.getOpcoesPanico();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesPanico()[0]);

        if (status) {
            // Example: setting bit 0 on 0x08 gives 0x09, so panic is enabled with the siren option
            // kept.
            dados[0] = setBit(0, dado, 1);
        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setOpcoesPanico(dados);
    }

    //-----------------
    public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
        boolean status = false;
        // Bit 1 has weight 2: byte 0 = 0x02 reads medical emergency true.
        final int dado = getBit(1, Byte.toUnsignedInt(this.memoria.getOpcoesPanico()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesPanico();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesPanico()[0]);

        if (status) {
            // Example: setting bit 1 on 0x09 gives 0x0B.
            dados[0] = setBit(1, dado, 1);
        } else {
            dados[0] = setBit(1, dado, 0);
        }

        this.memoria.setOpcoesPanico(dados);
    }

    //-----------------
    public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
        boolean status = false;
        // Bit 2 has weight 4: byte 0 = 0x04 reads fire true.
        final int dado = getBit(2, Byte.toUnsignedInt(this.memoria.getOpcoesPanico()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesPanicoHabilitaPanicoIncendio(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesPanico();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesPanico()[0]);

        if (status) {
            // Example: setting bit 2 on 0x0B gives 0x0F.
            dados[0] = setBit(2, dado, 1);
        } else {
            dados[0] = setBit(2, dado, 0);
        }

        this.memoria.setOpcoesPanico(dados);
    }

    //-----------------
    public boolean getOpcoesPanicoDisparaSirene() {
        boolean status = false;
        // Bit 3 has weight 8: byte 0 = 0x08 reads panic triggers siren true.
        final int dado = getBit(3, Byte.toUnsignedInt(this.memoria.getOpcoesPanico()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesPanicoDisparaSirene(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesPanico();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesPanico()[0]);

        if (status) {
            // Example: clearing bit 3 on 0x0F gives 0x07.
            dados[0] = setBit(3, dado, 1);
        } else {
            dados[0] = setBit(3, dado, 0);
        }

        this.memoria.setOpcoesPanico(dados);
    }

    //-----------------
    public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
        boolean status = false;
        // Bit 4 has weight 16: byte 0 = 0x10 reads medical emergency triggers siren true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getOpcoesPanico()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesPanico();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesPanico()[0]);

        if (status) {
            // Example: setting bit 4 on 0x07 gives 0x17.
            dados[0] = setBit(4, dado, 1);
        } else {
            dados[0] = setBit(4, dado, 0);
        }

        this.memoria.setOpcoesPanico(dados);
    }

    //-----------------
    public boolean getOpcoesPanicoIncendioDisparaSirene() {
        boolean status = false;
        // Bit 5 has weight 32: byte 0 = 0x20 reads fire triggers siren true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getOpcoesPanico()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesPanicoIncendioDisparaSirene(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesPanico();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesPanico()[0]);

        if (status) {
            // Example: setting bit 5 on 0x17 gives 0x37.
            dados[0] = setBit(5, dado, 1);
        } else {
            dados[0] = setBit(5, dado, 0);
        }

        this.memoria.setOpcoesPanico(dados);
    }

    /* ************ GETS & SETS ************* *
     * ************ ABA OPCOES DE EVENTOS ************* */
    public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
        boolean status = false;
        // OpcoesEvento byte 0 uses bits 0–6 in the order of the accessors below. Reads go through
        // getOpcoesEvento and writes through setOpcoesEventos.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getOpcoesEvento()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(final boolean status) {
        // Only byte 0 is edited; the array is written back through setOpcoesEventos.
        final byte[] dados = this.memoria.getOpcoesEvento();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesEvento()[0]);

        if (status) {
            // Example: setting bit 0 on 0x10 gives 0x11.
            dados[0] = setBit(0, dado, 1);
        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setOpcoesEventos(dados);
    }

    //-----------------
    public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
        boolean status = false;
        // Bit 1 has weight 2: byte 0 = 0x02 reads report PGM switching true.
        final int dado = getBit(1, Byte.toUnsignedInt(this.memoria.getOpcoesEvento()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesEventoReportaAcionarEDesacionarPGM(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesEvento();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesEvento()[0]);

        if (status) {
            // Example: setting bit 1 on 0x11 gives 0x13.
            dados[0] = setBit(1, dado, 1);
        } else {
            dados[0] = setBit(1, dado, 0);
        }

        this.memoria.setOpcoesEventos(dados);
    }

    //-----------------
    public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
        boolean status = false;
        // Bit 2 has weight 4: byte 0 = 0x04 reads restore zone after siren true.
        final int dado = getBit(2, Byte.toUnsignedInt(this.memoria.getOpcoesEvento()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesEvento();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesEvento()[0]);

        if (status) {
            // Example: clearing bit 2 on 0x17 gives 0x13.
            dados[0] = setBit(2, dado, 1);
        } else {
            dados[0] = setBit(2, dado, 0);
        }

        this.memoria.setOpcoesEventos(dados);
    }

    //-----------------
    public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
        boolean status = false;
        // Bit 3 has weight 8: byte 0 = 0x08 reads auto-test only when armed true.
        final int dado = getBit(3, Byte.toUnsignedInt(this.memoria.getOpcoesEvento()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesEvento();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesEvento()[0]);

        if (status) {
            // Example: setting bit 3 on 0x13 gives 0x1B.
            dados[0] = setBit(3, dado, 1);
        } else {
            dados[0] = setBit(3, dado, 0);
        }

        this.memoria.setOpcoesEventos(dados);
    }

    //-----------------
    public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
        boolean status = false;
        // Bit 4 has weight 16: byte 0 = 0x10 reads report programming changes true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getOpcoesEvento()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesEvento();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesEvento()[0]);

        if (status) {
            // Example: clearing bit 4 on 0x1B gives 0x0B.
            dados[0] = setBit(4, dado, 1);
        } else {
            dados[0] = setBit(4, dado, 0);
        }

        this.memoria.setOpcoesEventos(dados);
    }

    //-----------------
    public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
        boolean status = false;
        // Bit 5 has weight 32: byte 0 = 0x20 reads report patrol start and end true.
        final int dado = getBit(5, Byte.toUnsignedInt(this.memoria.getOpcoesEvento()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesEventoReportaIniciarTerminarRondaOk(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesEvento();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesEvento()[0]);

        if (status) {
            // Example: setting bit 5 on 0x0B gives 0x2B.
            dados[0] = setBit(5, dado, 1);
        } else {
            dados[0] = setBit(5, dado, 0);
        }

        this.memoria.setOpcoesEventos(dados);
    }

    //-----------------
    public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
        boolean status = false;
        // Bit 6 has weight 64: byte 0 = 0x40 reads report IP network trouble true.
        final int dado = getBit(6, Byte.toUnsignedInt(this.memoria.getOpcoesEvento()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesEvento();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesEvento()[0]);

        if (status) {
            // Example: setting bit 6 on 0x2B gives 0x6B.
            dados[0] = setBit(6, dado, 1);
        } else {
            dados[0] = setBit(6, dado, 0);
        }

        this.memoria.setOpcoesEventos(dados);
    }

    /* ************ GETS & SETS ************* *
     * ************ ABA OPCOES DE ZONAS ************* */
    public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
        boolean status = false;
        // OpcoesZona byte 0 holds: bit 0 ResistorFimDeLinha, bit 1 DisparaSireneComCurto, bit 2
        // ZonaDupla, bit 3 Tamper and bit 4 EntradaLiga.
        final int dado = getBit(0, Byte.toUnsignedInt(this.memoria.getOpcoesZona()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesZonaComfioComResistorFimDeLinha(final boolean status) {
        // Only byte 0 is edited; any other bytes of OpcoesZona go back as read.
        final byte[] dados = this.memoria.getOpcoesZona();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesZona()[0]);

        if (status) {
            // Example: setting bit 0 on 0x04 gives 0x05.
            dados[0] = setBit(0, dado, 1);
        } else {
            dados[0] = setBit(0, dado, 0);
        }

        this.memoria.setOpcoesZona(dados);
    }

    //-----------------
    public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
        boolean status = false;
        // Bit 1 has weight 2: byte 0 = 0x02 reads siren on zone short while disarmed true.
        final int dado = getBit(1, Byte.toUnsignedInt(this.memoria.getOpcoesZona()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesZona();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesZona()[0]);

        if (status) {
            // Example: setting bit 1 on 0x05 gives 0x07.
            dados[0] = setBit(1, dado, 1);
        } else {
            dados[0] = setBit(1, dado, 0);
        }

        this.memoria.setOpcoesZona(dados);
    }

    //-----------------
    public boolean getOpcoesZonaHabilitaZonaDupla() {
        boolean status = false;
        // Bit 2 has weight 4: byte 0 = 0x04 reads double zone true.
        final int dado = getBit(2, Byte.toUnsignedInt(this.memoria.getOpcoesZona()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesZonaHabilitaZonaDupla(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesZona();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesZona()[0]);

        if (status) {
            // Example: clearing bit 2 on 0x07 gives 0x03.
            dados[0] = setBit(2, dado, 1);
        } else {
            dados[0] = setBit(2, dado, 0);
        }

        this.memoria.setOpcoesZona(dados);
    }

    //-----------------
    public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
        boolean status = false;
        // Bit 3 has weight 8: byte 0 = 0x08 reads wired-zone tamper true.
        final int dado = getBit(3, Byte.toUnsignedInt(this.memoria.getOpcoesZona()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesZonaReconheciomentoTamperZonaComFio(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesZona();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesZona()[0]);

        if (status) {
            // Example: setting bit 3 on 0x03 gives 0x0B.
            dados[0] = setBit(3, dado, 1);
        } else {
            dados[0] = setBit(3, dado, 0);
        }

        this.memoria.setOpcoesZona(dados);
    }

    //-----------------
    public boolean getOpcoesZonaHabilitaEntradaLiga() {
        boolean status = false;
        // Bit 4 has weight 16: byte 0 = 0x10 reads EntradaLiga true.
        final int dado = getBit(4, Byte.toUnsignedInt(this.memoria.getOpcoesZona()[0]));

        if (dado == 1) {
            status = true;
        }

        return status;
    }

    public void setOpcoesZonaHabilitaEntradaLiga(final boolean status) {
        final byte[] dados = this.memoria.getOpcoesZona();
        final int dado = Util.getUtil().readUnsignedByte(this.memoria.getOpcoesZona()[0]);

        if (status) {
            // Example: setting bit 4 on 0x0B gives 0x1B.
            dados[0] = setBit(4, dado, 1);
        } else {
            dados[0] = setBit(4, dado, 0);
        }

        this.memoria.setOpcoesZona(dados);
    }

    //-----------------
    public int getNumeroParticoes() {

        // A raw value above 16 is clamped to 16, then one is subtracted to give an index: raw 3
        // returns 2, raw 0xFF returns 15 and raw 0 returns -1.
        Integer numeroParticao = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoria.getNumeroParticoes()[0])));
        if (numeroParticao > 0x10) {
            numeroParticao = 0x10;
        }

        return --numeroParticao;
    }

    /**
     * Inverse of getNumeroParticoes: index 2 stores 3.
     */
    public void setNumeroDeParticoes(final int numeroDeParticoes) {
        final byte[] dados = new byte[1];

        // Example: index 15 stores 16, and index -1 stores 0.
        dados[0] = (byte) ( numeroDeParticoes + 1 );

        this.memoria.setNumeroParticoes(dados);
    }

    //-----------------

    /* ************ GETS & SETS ************* *
     * ************ ABA OPCOES DE SEGURANCA ************* */
    public int getDigitoCoacao() {

        // Raw 0–9 return 1–10, so raw 4 returns 5. Raw 0xFF, which setDigitoCoacao writes for 0,
        // reads as 255 and returns 0.
        final int nDigitoCoacao = Byte.toUnsignedInt(this.memoria.getDigitoCoacao()[0]);

        if ( ( nDigitoCoacao < 0 ) || ( nDigitoCoacao > 9 ) ) {
            return 0;
        }

        return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoria.getDigitoCoacao()[0]))) + 1;
    }

    /**
     * 0 stores 0xFF; any other digit d stores d - 1, so 5 stores 4.
     */
    public void setDigitoCoacao(final int digito) {
        final byte[] dados = new byte[1];

        if (digito == 0) {
            dados[0] = (byte) 0xFF;
        } else {
            dados[0] = (byte) ( digito - 1 );
        }

        this.memoria.setDigitoCoacao(dados);
    }

    /* ************ GETS & SETS ************* *
     * ************ ABA OPCOES DE SISTEMA ************* */

    //-----------------
    public int getCanalDeComunicacaoDispSemFio() {
        // The trip through String and parseInt returns the same unsigned value: raw 0x0C returns
        // 12.
        return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoria.getCanalDeComunicacaoDispSemFio()[0]))));
    }

    /**
     * Stores the low 8 bits of dado; the getter reads them back as 0–255.
     */
    public void setCanalDeComunicacaoDispSemFio(final int dado) {
        final byte[] dados = new byte[1];

        // Example: 300 stores 44, and the getter then returns 44.
        dados[0] = (byte) dado;

        this.memoria.setCanalDeComunicacaoDispSemFio(dados);
    }

    //-----------------
    public int getTempoDeSupervisaoDispSemFio() {
        // Unsigned read of the supervision time, 0 to 255.
        return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.memoria.getTempoDeSupervisaoDispSemFio()[0]))));
    }

    /**
     * Stores the low 8 bits of dado; the getter reads them back as 0–255.
     */
    public void setTempoDeSupervisaoDispSemFio(final int dado) {
        final byte[] dados = new byte[1];

        // Example: 256 stores 0, which reads back as 0.
        dados[0] = (byte) dado;

        this.memoria.setTempoDeSupervisaoDispSemFio(dados);
    }

    //-----------------
    public int getNivelDTMF() {
        // The stored value is the index plus one, so raw 0 reads as -1. setNivelDTMF adds the one
        // back: index 2 stores raw 3.
        return Byte.toUnsignedInt(this.memoria.getNivelDTMF()[0]) - 1;
    }

    public void setNivelDTMF(final int dado) {
        final byte[] dados = new byte[1];

        // Example: -1 stores raw 0, the value the getter turns back into -1.
        dados[0] = (byte) ( dado + 1 );

        this.memoria.setNivelDTMF(dados);
    }

    //-----------------
    public byte getBit(final int position, final int valor) {
        // The shift binds tighter than &, so this is (valor >> position) & 1: 0x24 gives 1 at
        // position 2 and 0 at position 3.
        return (byte) ( valor >> position & 1 );// 1: bit setado_____ 0: bit não setado
    }

    /**
     * Returns valor with bit "position" forced to 0 when direcao is 0, or to 1 for any other
     * direcao. valor is narrowed to a byte first, so only its low 8 bits survive. Math.pow builds
     * the mask: position 3 gives 8, so 0x0F cleared at bit 3 gives 0x07 and 0x00 set at bit 3
     * gives 0x08. Setting bit 7 on 0x01 gives 0x81, which is -127 as a Java byte; readers widen it
     * back with Byte.toUnsignedInt or readUnsignedByte.
     */
    public byte setBit(final int position, final int valor, final int direcao) {
        if (direcao == 0) {
            // ~ flips all 32 bits of the mask, so the AND clears only the chosen bit, and the
            // outer cast keeps the low 8.
            return (byte) ( (byte) valor & ~(int) Math.pow(2, position) ); // colocar bit como 0
        }

        // OR with the power of two sets the chosen bit and leaves the others as they were.
        return (byte) ( (byte) valor | (int) Math.pow(2, position) );// colocar bit como 1
    }

    /**
     * In ESCREVER mode this returns only the blocks of this tab that differ from the baseline. The
     * baseline side is built into a new list, so dados is filled by memoria alone. Any other
     * access mode returns what memoria builds into dados, unfiltered.
     */
    public ArrayList<byte[]> getDadosAbaCliente(final ArrayList<byte[]> dados, final EnumTipoDeAcessoMemoria acesso) {

        if (acesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            return listarDiferencas(this.memoria.getDadosAbaCliente(dados, acesso),
                    this.memoriaComparacao.getDadosAbaCliente(new ArrayList<>(), acesso));
        }

        return this.memoria.getDadosAbaCliente(dados, acesso);
    }

    /**
     * Same rule as getDadosAbaCliente, for the zone tab.
     */
    public ArrayList<byte[]> getDadosAbaZona(final ArrayList<byte[]> dados, final EnumTipoDeAcessoMemoria acesso) {

        if (acesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            return listarDiferencas(this.memoria.getDadosAbaZona(dados, acesso), this.memoriaComparacao.getDadosAbaZona(new ArrayList<>(), acesso));
        }

        return this.memoria.getDadosAbaZona(dados, acesso);
    }

    /**
     * Same rule as getDadosAbaCliente, for the user tab.
     */
    public ArrayList<byte[]> getDadosAbaUsuario(final ArrayList<byte[]> dados, final EnumTipoDeAcessoMemoria acesso) {

        if (acesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            return listarDiferencas(this.memoria.getDadosAbaUsuario(dados, acesso),
                    this.memoriaComparacao.getDadosAbaUsuario(new ArrayList<>(), acesso));
        }

        return this.memoria.getDadosAbaUsuario(dados, acesso);
    }

    /**
     * Same rule as getDadosAbaCliente, for the times tab.
     */
    public ArrayList<byte[]> getDadosAbaTempos(final ArrayList<byte[]> dados, final EnumTipoDeAcessoMemoria acesso) {

        if (acesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            return listarDiferencas(this.memoria.getDadosAbaTempos(dados, acesso), this.memoriaComparacao.getDadosAbaTempos(new ArrayList<>(), acesso));
        }

        return this.memoria.getDadosAbaTempos(dados, acesso);
    }

    /**
     * Same rule as getDadosAbaCliente, for the communication tab.
     */
    public ArrayList<byte[]> getDadosAbaComunicacao(final ArrayList<byte[]> dados, final EnumTipoDeAcessoMemoria acesso) {

        if (acesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            return listarDiferencas(this.memoria.getDadosAbaComunicacao(dados, acesso),
                    this.memoriaComparacao.getDadosAbaComunicacao(new ArrayList<>(), acesso));
        }

        return this.memoria.getDadosAbaComunicacao(dados, acesso);
    }

    /**
     * Same rule as getDadosAbaCliente, for the keypad tab.
     */
    public ArrayList<byte[]> getDadosAbaTeclados(final ArrayList<byte[]> dados, final EnumTipoDeAcessoMemoria acesso) {

        if (acesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            return listarDiferencas(this.memoria.getDadosAbaTeclados(dados, acesso), this.memoriaComparacao.getDadosAbaTeclados(new ArrayList<>(), acesso));
        }

        return this.memoria.getDadosAbaTeclados(dados, acesso);
    }

    /**
     * Same rule as getDadosAbaCliente, for the PGM tab.
     */
    public ArrayList<byte[]> getDadosAbaPGM(final ArrayList<byte[]> dados, final EnumTipoDeAcessoMemoria acesso) {

        if (acesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            return listarDiferencas(this.memoria.getDadosAbaPGM(dados, acesso), this.memoriaComparacao.getDadosAbaPGM(new ArrayList<>(), acesso));
        }

        return this.memoria.getDadosAbaPGM(dados, acesso);
    }

    /**
     * Same rule as getDadosAbaCliente, for the system options tab.
     */
    public ArrayList<byte[]> getDadosAbaOpcoesSistema(final ArrayList<byte[]> dados, final EnumTipoDeAcessoMemoria acesso) {

        if (acesso == EnumTipoDeAcessoMemoria.ESCREVER) {
            return listarDiferencas(this.memoria.getDadosAbaOpcoesSistema(dados, acesso),
                    this.memoriaComparacao.getDadosAbaOpcoesSistema(new ArrayList<>(), acesso));
        }

        return this.memoria.getDadosAbaOpcoesSistema(dados, acesso);
    }

    /**
     * Keeps the entries of atual whose bytes differ from the entry at the same position in
     * comparacao, in their original order. Both lists must come from the same getDadosAba* layout,
     * because entries are paired by index only. comparacao needs at least as many entries as
     * atual, or get(i) throws. Example: atual [A, B, C] against comparacao [A, X, C] returns [B].
     */
    private ArrayList<byte[]> listarDiferencas(final ArrayList<byte[]> atual, final ArrayList<byte[]> comparacao) {
        final ArrayList<byte[]> dados = new ArrayList<>();

        // The loop runs over atual only, so extra trailing entries in comparacao are never looked
        // at.
        for (int i = 0; i < atual.size(); i++) {
            // Arrays.equals compares contents, so two distinct arrays holding the same bytes count
            // as unchanged.
            if (!Arrays.equals(atual.get(i), comparacao.get(i))) {
                // The array from atual itself is added, not a copy, so a later change to it also
                // shows in the returned list.
                dados.add(atual.get(i));
            }
        }

        return dados;
    }

    /**
     * Data read from the device goes into both copies, so a freshly read block matches the
     * baseline and is not sent back on the next write. The baseline gets a clone, so later changes
     * made through memoria cannot reach it through a shared array.
     */
    public void escreveNaMatrizPorEndereco(final byte endereco1, final byte endereco2, final byte[] conteudo) {
        this.memoria.escreveNaMatrizPorEndereco(endereco1, endereco2, conteudo);
        this.memoriaComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, conteudo.clone());
    }

    /**
     * Updates only the baseline. The block stops counting as changed while memoria keeps its
     * contents, for example once that block has been written to the device.
     */
    public void escreveNaMatrizDeComparacaoPorEndereco(final byte endereco1, final byte endereco2, final byte[] conteudo) {
        this.memoriaComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, conteudo.clone());
    }

    @Override
    public String getNomeDaParticao(final int valor) {
        // Only partitions 1 and 2 have names; any other value returns "".
        switch (valor) {
            case 1:
                return getNomeDaParticao1();
            case 2:
                return getNomeDaParticao2();
            default:
                return "";
        }
    }

}
