/*
 * Translates between what an editing screen works with (strings, booleans and list indexes) and
 * the raw bytes of an alarm panel memory image held in an E2PROMActive20. setMemoria must run
 * first: it sets the image every accessor uses, stores the same object again as checkBox148, and
 * sets e2promBackup as the comparison image. Most setters read the current field from e2prom,
 * change one bit with setBit or build a new 0xFF-padded or nibble-packed buffer, and write the
 * field back, so the other bits in that byte keep their stored values. In write mode the
 * getDadosAba* methods return only the blocks whose bytes differ from the comparison image.
 * escreveNaMatrizPorEndereco writes data that arrives by address into both images.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20;
import java.text.SimpleDateFormat;
import java.util.Date;

import java.text.ParseException;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import java.util.ArrayList;
import java.util.Arrays;
public class Active20AcessoMemoriaService implements IAcessoMemoriaService {

    /**
     * The memory image that every accessor reads and edits. It stays null until setMemoria runs,
     * so any getter or setter called before that throws NullPointerException.
     */
    private E2PROMActive20 e2prom;

    /**
     * Comparison image for the write diff. The getDadosAba* methods compare e2prom against it in
     * ESCREVER mode. Only the ...NaMemoriaDeComparacao setters, escreveNaMatrizPorEndereco and
     * escreveNaMatrizDeComparacaoPorEndereco change it.
     */
    private E2PROMActive20 e2promBackup;


    /**
     * Parses "HH:mm" text for parseHorario. horarioCalculado is the single Date that parseHorario
     * fills and returns, so each call overwrites the previous result.
     */
    private SimpleDateFormat formatoHorario;
    private Date horarioCalculado;

    /**
     * Bit positions 0 to 7 for getBit and setBit, under many aliases. The value decides the bit,
     * not the name: BIT_RONDA_OK is 5 and bitIndexTwo is 2. BIT_ZERO and BIT_UM have a second use:
     * as array index 0, and as the bit value 0 or 1 passed as setBit's last argument.
     */
    final int BIT_ZERO = 0, bitIndexTwo = 2, GRUPO01_BIT3 = 3, GRUPO01_BIT4 = 4, BIT_RONDA_OK = 5, GRUPO01_BIT6 = 6, GRUPO01_BIT7 = 7;
	final int GRUPO02_BIT0 = 0, BIT_UM = 1, GRUPO02_BIT2 = 2, GRUPO02_BIT3 = 3, GRUPO02_BIT4 = 4, GRUPO02_BIT5 = 5, GRUPO02_BIT6 = 6, GRUPO02_BIT7 = 7;
    /**
     * indexBytePartic1a8 is an array index, not a bit position. It selects byte 3 of a keypad's
     * options, where keypad partitions 1 to 8 are stored.
     */
    final int GRUPO03_BIT0 = 0, GRUPO03_BIT1 = 1, GRUPO03_BIT2 = 2, indexBytePartic1a8 = 3;

	final int GRUPO04_BIT0 = 0, GRUPO04_BIT1 = 1, GRUPO04_BIT2 = 2, GRUPO04_BIT3 = 3, GRUPO04_BIT4 = 4, GRUPO04_BIT5 = 5, GRUPO04_BIT6 = 6, GRUPO04_BIT7 = 7;
    final int GRUPO05_BIT0 = 0, GRUPO05_BIT1 = 1, GRUPO05_BIT2 = 2, GRUPO05_BIT3 = 3, GRUPO05_BIT4 = 4, GRUPO05_BIT5 = 5, GRUPO05_BIT6 = 6, GRUPO05_BIT7 = 7;
    final int GRUPO06_BIT0 = 0, GRUPO06_BIT1 = 1, GRUPO06_BIT2 = 2, GRUPO06_BIT3 = 3, GRUPO06_BIT4 = 4, GRUPO06_BIT5 = 5, GRUPO06_BIT6 = 6, GRUPO06_BIT7 = 7;
	final int GRUPO07_BIT0 = 0, GRUPO07_BIT1 = 1, GRUPO07_BIT2 = 2, GRUPO07_BIT3 = 3, GRUPO07_BIT4 = 4, GRUPO07_BIT5 = 5, GRUPO07_BIT6 = 6, GRUPO07_BIT7 = 7;
	final int GRUPO08_BIT0 = 0, GRUPO08_BIT1 = 1, GRUPO08_BIT2 = 2, GRUPO08_BIT3 = 3;
	final int GRUPO09_BIT0 = 0, GRUPO09_BIT1 = 1, GRUPO09_BIT2 = 2, GRUPO09_BIT3 = 3, GRUPO09_BIT4 = 4, GRUPO09_BIT5 = 5, GRUPO09_BIT6 = 6, GRUPO09_BIT7 = 7;
	final int GRUPO10_BIT0 = 0, GRUPO10_BIT1 = 1, GRUPO10_BIT2 = 2, GRUPO10_BIT3 = 3, GRUPO10_BIT4 = 4, GRUPO10_BIT5 = 5, GRUPO10_BIT6 = 6, GRUPO10_BIT7 = 7;
	final int GRUPO11_BIT0 = 0, GRUPO12_BIT0 = 0, GRUPO12_BIT1 = 1, GRUPO12_BIT2 = 2, GRUPO12_BIT3 = 3, GRUPO12_BIT4 = 4, GRUPO12_BIT5 = 5, GRUPO12_BIT6 = 6, GRUPO12_BIT7 = 7;
	final int GRUPO13_BIT0 = 0, GRUPO13_BIT1 = 1, GRUPO13_BIT2 = 2, GRUPO13_BIT3 = 3, GRUPO13_BIT4 = 4, GRUPO13_BIT5 = 5, GRUPO13_BIT6 = 6;
	final int GRUPO14_BIT0 = 0, GRUPO14_BIT1 = 1, GRUPO14_BIT2 = 2, GRUPO14_BIT3 = 3, GRUPO14_BIT4 = 4, GRUPO14_BIT5 = 5, GRUPO14_BIT6 = 6, GRUPO14_BIT7 = 7;
	final int GRUPO15_BIT0 = 0, GRUPO15_BIT1 = 1, GRUPO15_BIT2 = 2, GRUPO15_BIT3 = 3, GRUPO15_BIT4 = 4, GRUPO15_BIT5 = 5, GRUPO15_BIT6 = 6, GRUPO15_BIT7 = 7;
	final int GRUPO16_BIT0 = 0, GRUPO16_BIT1 = 1, GRUPO16_BIT2 = 2, GRUPO16_BIT3 = 3, GRUPO17_BIT0 = 0, GRUPO17_BIT1 = 1, GRUPO18_BIT0 = 0, GRUPO19_BIT0 = 0, GRUPO19_BIT1 = 1, GRUPO19_BIT2 = 2, GRUPO19_BIT3 = 3, GRUPO19_BIT4 = 4, GRUPO19_BIT5 = 5, GRUPO19_BIT6 = 6, GRUPO19_BIT7 = 7, GRUPO20_BIT0 = 0;
	/**
	 * VALOR_UM is the value 1 that getBit results are compared with. Several setters also pass it
	 * to setBit to set a bit.
	 */
	final int GRUPO20_BIT2 = 2, GRUPO20_BIT3 = 3, GRUPO21_BIT0 = 0, VALOR_UM = 1, GRUPO21_BIT2 = 2, GRUPO22_BIT0 = 0, GRUPO22_BIT1 = 1, GRUPO22_BIT2 = 2, GRUPO22_BIT3 = 3, GRUPO22_BIT4 = 4, GRUPO22_BIT5 = 5;
	final int GRUPO23_BIT0 = 0, GRUPO23_BIT1 = 1, GRUPO23_BIT2 = 2, GRUPO23_BIT3 = 3, GRUPO23_BIT4 = 4, GRUPO23_BIT5 = 5, GRUPO23_BIT6 = 6, GRUPO23_BIT7 = 7, GRUPO24_BIT0 = 0, GRUPO24_BIT1 = 1, GRUPO24_BIT2 = 2, GRUPO24_BIT3 = 3, GRUPO25_BIT0 = 0, GRUPO25_BIT1 = 1, GRUPO25_BIT2 = 2, GRUPO25_BIT3 = 3;
	final int GRUPO25_BIT4 = 4, GRUPO25_BIT5 = 5, GRUPO26_BIT0 = 0, GRUPO26_BIT1 = 1, GRUPO26_BIT2 = 2;
    /********************************************************************* Construtores **************************************************************************************/

    public Active20AcessoMemoriaService() {
        // If building the formatter or the Date fails, the error is printed and logged and the
        // object is still constructed. The field that failed, and any after it, stays null, and
        // parseHorario would then throw NullPointerException.
        try {
            formatoHorario = new SimpleDateFormat("HH:mm");
            horarioCalculado = new Date();
        } catch (Exception excecao) {
            excecao.printStackTrace(System.err);
            new GeradorLog(excecao).salvarLog();
        }
    }

    /**
     * Must be called before any other method. The argument becomes both e2prom and checkBox148, so
     * user attribute edits made through either field reach the same image.
     */
    public void setMemoria(E2PROMActive20 e2p) {

        e2prom = e2p;
        checkBox148 = e2p;
        // The comparison image is built by Util.cloneSerializable from the image just set. Until
        // it is changed, every block compares equal, so the write diff returns only what is edited
        // after this call.
        e2promBackup = (E2PROMActive20) Util.getUtil().cloneSerializable(e2prom);
    }

    /******************************************************* contaDaParticao ***********************************************************************************************/
    public String getContaParticao(int index){

        // Unpacks the account bytes into a string of hex digits, two per byte.
        return  Util.getUtil().alterarNibbleParaString(e2prom.getContaParticao(index));

    }

    public void setContaDaParticao(int indexPartic, String conta) {

        // Both bytes start as 0xFF. The code below always replaces them, because a short account
        // is padded first.
        byte[] dados = { (byte) 0xff, (byte) 0xff };

        // Left-pads with '0' to four characters, e.g. "123" becomes "0123". Characters after the
        // fourth are never read, so "12345" is stored as "1234".
        while (conta.length() < 4)
            conta = '0' + conta;

        // Characters 1 and 2 share the first byte and characters 3 and 4 the second, one nibble
        // each, through Util.alterarStringParaNibble.
        dados[ 0] = Util.getUtil().alterarStringParaNibble(conta.substring(0, 1), conta.substring(1, 2));            //1 e 2
        dados[ 1] = Util.getUtil().alterarStringParaNibble(conta.substring(2, 3), conta.substring(3, 4));            //3 e 4

        e2prom.setContaParticao(indexPartic, dados);
    }
    /******************************************************* nomeDaParticao ***********************************************************************************************/
    @Override
    public String getNomeDaParticao(int index) {
        // Unused bytes in the name field are 0xFF and convert to char 255. Removing them gives ""
        // for an empty slot and the bare text for a short name.
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaParticao(index)).replace(Character.toString((char) 255), "");
    }
    public void setNomeDaParticao(int index, String nome) {
        // Starts from an all-0xFF buffer, so the bytes after the name stay as padding that
        // getNomeDaParticao strips.
        byte[] dados = new byte[E2PROMActive20.TAM_NOME_DA_PARTICAO];
        Arrays.fill(dados, (byte) 0xff);
        // getBytes uses the platform default charset, so a character outside ASCII may take more
        // than one byte. More than 16 bytes makes System.arraycopy throw IndexOutOfBoundsException,
        // and nothing is written.
        byte[] arrayByte = nome.getBytes();

        System.arraycopy(arrayByte, 0, dados, 0, arrayByte.length);

        // The field is replaced as a whole, so a shorter new name leaves no bytes of the old one
        // behind.
        e2prom.setNomeDaParticao(index, dados);
    }
    /******************************************************* nomeDaZona ***********************************************************************************************/
    @Override
    public String getNomeDaZona(int index){
        // Strips char 255 padding, as getNomeDaParticao does, so an unnamed zone reads as "".
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaZona(index)).replace((char) 255+"", "");
    }
    public void setNomeDaZona(int index, String nome) {
        byte[] dados = new byte[E2PROMActive20.TAM_NOME_DA_PGM];
        // With the 0xFF fill, the bytes after the name become padding that the getter removes.
        Arrays.fill(dados, (byte) 0xff);
        byte[] arrayByteNomeDaZona = nome.getBytes();

        // The 16-byte, 0xFF-filled layout is the same as for partition names. A name longer than 16
        // bytes makes arraycopy throw before anything is stored.
        System.arraycopy(arrayByteNomeDaZona, 0, dados, 0, arrayByteNomeDaZona.length);

        // Replaces the whole name field, so no tail of a longer previous name remains.
        e2prom.setNomeDaZona(index, dados);
    }
    /******************************************************* tipoDaZona ***********************************************************************************************/
    public Integer getTipoDaZona(int index){

        // Maps the stored type code to the list index. 0 gives 0, codes 16 to 22 give 1 to 7, and
        // 25 gives 8. Any other code, including 23, 24 and 0xFF, reads as 1.
        switch (Byte.toUnsignedInt(e2prom.getTipoDaZona(index)[0])){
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
    public void setTipoDaZona(int index, int valor) {
        byte[] tipoZona = new byte[1];

        // Inverse of getTipoDaZona: options 1 to 7 become 0x10 to 0x16 and option 8 becomes 0x19.
        // Option 0 and any value outside 0..8 store 0x00, e.g. 9 stores 0x00 and reads back as 0.
        switch (valor){

            case 0:
                tipoZona[0] = (byte) 0x00;
                break;

            case 1:
                tipoZona[0] = (byte) 0x10;
                break;

            case 2:
                tipoZona[0] = (byte) 0x11;
                break;

            case 3:
                tipoZona[0] = (byte) 0x12;
                break;

            case 4:
                tipoZona[0] = (byte) 0x13;
                break;

            case 5:
                tipoZona[0] = (byte) 0x14;
                break;

            case 6:
                tipoZona[0] = (byte) 0x15;
                break;

            case 7:
                tipoZona[0] = (byte) 0x16;
                break;

            case 8:
                tipoZona[0] = (byte) 0x19;
                break;

            default:
                tipoZona[0] = (byte) 0x00;
        }


        // The new type is a fresh one-byte array, so nothing from the previous type code carries
        // over.
        e2prom.setTipoDaZona(index, tipoZona);
    }
    /******************************************************* Sensibilidade ***********************************************************************************************/
    public Integer getSensibilidade(int index){
		// Sensitivity is kept as three one-hot bits of attribute H. Bit 3 gives 0, bit 4 gives 1
		// and bit 5 gives 2, tested in that order, so if several are set the lowest wins. None set
		// also gives 0. E.g. 0x30 has bits 4 and 5 set and returns 1.
		int valorDoByte = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0]);                 //bytes

		if(getBit(GRUPO01_BIT3, valorDoByte) == VALOR_UM){
			return 0;
		}else if(getBit(GRUPO01_BIT4, valorDoByte) == VALOR_UM){
			return 1;
		}else if(getBit(BIT_RONDA_OK, valorDoByte) == VALOR_UM){
			return 2;
		}
		return 0;
	}
    public void setSensibilidade(int index, int valor) {
        byte[] atributoH = new byte[1];
        // Starts from the stored byte, so the other attribute H bits (0, 2, 6 and 7, used by the
        // flag methods below) are kept.
        int valorDoByte = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0]);

        // Each case sets the chosen bit and clears the other two, taking each step's result as
        // unsigned before the next setBit. E.g. stored 0x48 (bits 3 and 6) with valor 2: clearing
        // bit 3 gives 0x40, clearing bit 4 leaves 0x40, setting bit 5 gives 0x60.
        switch (valor){
            case 0:
                atributoH[0] = setBit(GRUPO01_BIT3, valorDoByte, VALOR_UM);
                atributoH[0] = setBit(GRUPO01_BIT4, Byte.toUnsignedInt(atributoH[0]), 0);
                atributoH[0] = setBit(BIT_RONDA_OK, Byte.toUnsignedInt(atributoH[0]), 0);
                break;

            case 1:
                atributoH[0] = setBit(GRUPO01_BIT3, valorDoByte, 0);
                atributoH[0] = setBit(GRUPO01_BIT4, Byte.toUnsignedInt(atributoH[0]), VALOR_UM);
                atributoH[0] = setBit(BIT_RONDA_OK, Byte.toUnsignedInt(atributoH[0]), 0);
                break;

            case 2:
                atributoH[0] = setBit(GRUPO01_BIT3, valorDoByte, 0);
                atributoH[0] = setBit(GRUPO01_BIT4, Byte.toUnsignedInt(atributoH[0]), 0);
                atributoH[0] = setBit(BIT_RONDA_OK, Byte.toUnsignedInt(atributoH[0]), VALOR_UM);
                break;
        }

        e2prom.setAtributoHDaZona(index, atributoH);
    }
    /******************************************************* µBoxes Atributo-L ***********************************************************************************************/
    /* Partições */
    public boolean getAtributoZonaParticaoA(int index) {    //1

        // Attribute L bit map: bit 0 partition A, 1 B, 2 C, 3 D, 4 stay, 5
        // getAtributoZonaInteligente, 6 getAtributoZonaSilenciosa, 7 getAtributoZonaAutoAnulavel.
        // Each getter tests one bit of byte 0 of the zone's attribute L.
        return (getBit(BIT_ZERO, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Each attribute L setter reads the current byte, sets or clears one bit and writes the byte
     * back, so the other seven flags keep their values. E.g. stored 0x10 (stay) with partition A
     * on gives 0x11.
     */
    public void setAtributoZonaParticaoA(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorDoByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(BIT_ZERO, valorDoByte, 1);
        else
            atributoL[0] = setBit(BIT_ZERO, valorDoByte, 0);

        // Only byte 0 is built here, and it carries every attribute L bit of the zone, changed or
        // not.
        e2prom.setAtributoLDaZona(index, atributoL);
    }

    /**
     * Partition B is bit 1 (BIT_UM) of attribute L.
     */
    public boolean getAtributoZonaParticaoB(int index) { //2

        return (getBit(BIT_UM, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Same read-modify-write as partition A, on bit 1. E.g. 0x01 with visible true becomes 0x03.
     */
    public void setAtributoZonaParticaoB(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(BIT_UM, valorBruto, 1);
        else
            atributoL[0] = setBit(BIT_UM, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    /**
     * Partition C is bit 2 (bitIndexTwo) of attribute L.
     */
    public boolean getAtributoZonaParticaoC(int index) { //3

        return (getBit(bitIndexTwo, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 2 only. E.g. 0x07 with visible false becomes 0x03.
     */
    public void setAtributoZonaParticaoC(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(bitIndexTwo, valorBruto, 1);
        else
            atributoL[0] = setBit(bitIndexTwo, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    /**
     * Partition D is bit 3 (GRUPO01_BIT3) of attribute L. The same constant means sensitivity 0 in
     * attribute H.
     */
    public boolean getAtributoZonaParticaoD(int index) {  //bit 4

        return (getBit(GRUPO01_BIT3, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 3 of attribute L only; attribute H is not touched.
     */
    public void setAtributoZonaParticaoD(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(GRUPO01_BIT3, valorBruto, 1);
        else
            atributoL[0] = setBit(GRUPO01_BIT3, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    /**
     * The stay flag is bit 4 of attribute L. In attribute H the same bit position is sensitivity
     * 1.
     */
    public boolean getAtributoZonaStay(int index) { //5

        return (getBit(GRUPO01_BIT4, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 4. E.g. 0x0F with visible true becomes 0x1F.
     */
    public void setAtributoZonaStay(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(GRUPO01_BIT4, valorBruto, 1);
        else
            atributoL[0] = setBit(GRUPO01_BIT4, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    /**
     * The intelligent-zone flag is bit 5 of attribute L, through the constant BIT_RONDA_OK.
     * getTempoZonaInteligente holds the matching time.
     */
    public boolean getAtributoZonaInteligente(int index) { //6

        return (getBit(BIT_RONDA_OK, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 5 of attribute L, keeping the partition and stay bits.
     */
    public void setAtributoZonaInteligente(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(BIT_RONDA_OK, valorBruto, 1);
        else
            atributoL[0] = setBit(BIT_RONDA_OK, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    /**
     * The silent flag is bit 6 of attribute L.
     */
    public boolean getAtributoZonaSilenciosa(int index) { //7

        return (getBit(GRUPO01_BIT6, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 6. E.g. 0x01 with visible true becomes 0x41.
     */
    public void setAtributoZonaSilenciosa(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(GRUPO01_BIT6, valorBruto, 1);
        else
            atributoL[0] = setBit(GRUPO01_BIT6, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    /**
     * The auto-anulável flag is bit 7, the top bit. Byte.toUnsignedInt keeps it readable as 1 even
     * though the signed byte is negative.
     */
    public boolean getAtributoZonaAutoAnulavel(int index) { //8

        return (getBit(GRUPO01_BIT7, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 7. E.g. 0x81 with visible false becomes 0x01.
     */
    public void setAtributoZonaAutoAnulavel(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(GRUPO01_BIT7, valorBruto, 1);
        else
            atributoL[0] = setBit(GRUPO01_BIT7, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }


    /******************************************************* µBoxes Atributo-H ***********************************************************************************************/
    public boolean getAtributoZonaPermiteInibir(int index) { //1

        // Attribute H bit map: bit 0 getAtributoZonaPermiteInibir, 2 sireneIntermitente, 3 to 5
        // sensitivity, 6 chime, 7 portaAberta. This getter tests bit 0.
        return (getBit(BIT_ZERO, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0])) == VALOR_UM);
    }
    /**
     * Changes bit 0 of attribute H and keeps the sensitivity bits, which the setSensibilidade
     * steps also preserve.
     */
    public void setAtributoZonaPermiteInibir(int index, boolean visible) {
        byte[] atributoH = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(index)[0]);

        if (visible)
            atributoH[0] = setBit(BIT_ZERO, valorBruto, 1);
        else
            atributoH[0] = setBit(BIT_ZERO, valorBruto, 0);

        e2prom.setAtributoHDaZona(index, atributoH);
    }

    /**
     * The intermittent-siren flag is bit 2 of attribute H.
     */
    public boolean getAtributoZonaSireneIntermitente(int index) { //3

        return (getBit(bitIndexTwo, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 2 of attribute H. E.g. 0x08 (sensitivity 0) with visible true becomes
     * 0x0C.
     */
    public void setAtributoZonaSireneIntermitente(int index, boolean visible) {
        byte[] atributoH = new byte[1];
        int valorDoByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(index)[0]);

        if (visible)
            atributoH[0] = setBit(bitIndexTwo, valorDoByte, 1);
        else
            atributoH[0] = setBit(bitIndexTwo, valorDoByte, 0);

        e2prom.setAtributoHDaZona(index, atributoH);
    }
    /**
     * The chime flag is bit 6 of attribute H.
     */
    public boolean getAtributoZonaChime(int index) { //7

        return (getBit(GRUPO01_BIT6, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 6; bits 3 to 5 (sensitivity) stay as stored.
     */
    public void setAtributoZonaChime(int index, boolean visible) {
        byte[] atributoH = new byte[1];
        int valorDoByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(index)[0]);

        if (visible)
            atributoH[0] = setBit(GRUPO01_BIT6, valorDoByte, 1);
        else
            atributoH[0] = setBit(GRUPO01_BIT6, valorDoByte, 0);

        e2prom.setAtributoHDaZona(index, atributoH);
    }

    /**
     * The open-door flag is bit 7 of attribute H. getTempoPortaAberta holds the matching time.
     */
    public boolean getAtributoZonaPortaAberta(int index) { //8

        return (getBit(GRUPO01_BIT7, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Sets or clears bit 7. E.g. 0x10 with visible true becomes 0x90.
     */
    public void setAtributoZonaPortaAberta(int index, boolean visible) {
        byte[] atributoH = new byte[1];
        int valorDoByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(index)[0]);

        if (visible)
            atributoH[0] = setBit(GRUPO01_BIT7, valorDoByte, 1);
        else
            atributoH[0] = setBit(GRUPO01_BIT7, valorDoByte, 0);

        e2prom.setAtributoHDaZona(index, atributoH);
    }

    /******************************************************* Usuarios ***********************************************************************************************/
    @Override
    public String getNomeUsuario(int i) {
        // Removes the 0xFF padding (char 255) from the stored user name.
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuario(i)).replace(Character.toString((char) 255), "");
    }
    public void setNomeUsuario(int index, String nome) {
        // A 0xFF-filled buffer, so the unused tail of the name field reads as padding.
        byte[] dados = new byte[E2PROMActive20.TAM_NOME_USUARIO];
        Arrays.fill(dados, (byte) 0xff);
        byte[] arrayByteNomeDoUsuario = nome.getBytes();

        // Same 16-byte, 0xFF-padded layout as the zone and partition names. A name longer than 16
        // bytes throws, and nothing is stored.
        System.arraycopy(arrayByteNomeDoUsuario, 0, dados, 0, arrayByteNomeDoUsuario.length);

        e2prom.setNomeUsuario(index, dados);
    }

    @Override
    public String getNomeUsuarioMestre() {
        // Master user name, with the same char 255 stripping as the other name getters.
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuarioMestre()).replace((char) 255 + "", "");
    }
    public void setNomeUsuarioMestre(String nome) {
        // Sized by TAM_NOME_USUARIO, the same constant as the per-user names.
        byte[] dados = new byte[E2PROMActive20.TAM_NOME_USUARIO];
        Arrays.fill(dados, (byte) 0xff);
        byte[] arrayByteNomeDoUsuarioMestre = nome.getBytes();

        // The master user name uses the same 16-byte, 0xFF-padded field. More than 16 bytes throws
        // before setNomeUsuarioMestre is called.
        System.arraycopy(arrayByteNomeDoUsuarioMestre, 0, dados, 0, arrayByteNomeDoUsuarioMestre.length);

        e2prom.setNomeUsuarioMestre(dados);
    }

    @Override
    public String getSenhaUsuarioMestre() {
        // The master password is three bytes, six hex digits. Every "ff" pair is removed from the
        // unpacked text, so padding disappears: "1234ff" reads "1234" and an empty slot reads "".
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioMestre()).replaceAll("ff", "");
    }
    /**
     * Accepts passwords of 4 or 6 characters. Any other usable length erases the slot, as the
     * steps below show.
     */
    public void setSenhaUsuarioMestre(String senha) {
        byte[] dados = {
                (byte)0xff,
                (byte)0xff,
                (byte)0xff
        };

        // Lengths 5 and 1 to 3 are cleared to "", which the padding loop turns into "FFFFFF", so a
        // wrong length erases the stored password. Length 0 gives the same result. Lengths 4, 6
        // and above pass.
        if(senha.length() == 5 || senha.length() < 4 && senha.length() != 0)
            senha = "";

        // Pads with "F" to six characters, e.g. "1234" becomes "1234FF". A longer password keeps
        // only its first six characters in the packing below.
        while (senha.length() < 6)
            senha = senha.concat("F");

        // Characters 1-2, 3-4 and 5-6 each become one byte, a nibble per character.
        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));    //1,2
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));    //3,4
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));    //5,6

        e2prom.setSenhaUsuarioMestre(dados);
    }

    public String getSenhaUsuarioInstalador() {
        // Installer password: three nibble bytes with "ff" pairs removed, the same as the master
        // password.
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioInstalador()).replaceAll("ff", "");
    }
    /**
     * Same length rule as the master password: 4 or 6 characters are stored, and 1 to 3, 5 or 0
     * characters store all F.
     */
    public void setSenhaUsuarioInstalador(String senha) {
        byte[] dados = {
                (byte)0xff,
                (byte)0xff,
                (byte)0xff
        };

        // Clears invalid lengths before padding, so "12345" becomes "" and then "FFFFFF".
        if(senha.length() == 5 || senha.length() < 4 && senha.length() != 0)
            senha = "";

        // Pads to six with "F", so a 4-digit password is stored as its digits followed by FF.
        while (senha.length() < 6)
            senha = senha.concat("F");

        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));    //1,2
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));    //3,4
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));    //5,6

        e2prom.setSenhaUsuarioInstalador(dados);
    }

    @Override
    public String getSenhaUsuario(int index){

       // Password of the user at index: unpacked to hex text with "ff" pairs removed, e.g. stored
       // "987600" reads "987600" and "9876ff" reads "9876".
       return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuario(index)).replaceAll("ff", "");

    }
    /**
     * Same packing and length rule as setSenhaUsuarioMestre, stored in the slot at index.
     */
    public void setSenhaUsuario(int index, String senha) {
        byte[] dados = { (byte) 0xff, (byte) 0xff, (byte) 0xff };

        // A length of 5, or 1 to 3, erases the password; 4, 6 or more characters pass, and only
        // the first six are kept.
        if (senha.length() == 5 || senha.length() < 4 && senha.length() != 0)
            senha = "";

        while (senha.length() < 6)
            senha = senha.concat("F");

        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));        //1,2
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));        //3,4
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));        //5,6

        e2prom.setSenhaUsuario(index, dados);
    }


	/**
	 * Every method in this class reads and writes user attributes only through this object, the same one as e2prom.
	 */
	private E2PROMActive20 checkBox148;



	
	
	/**
	 * Partitions 1 to 8 are bits 0 to 7 of attribute byte index 3, and partitions 9 to 16 are bits
	 * 0 to 7 of index 2. The setters below use the same indexes. A partition outside 1..16 returns
	 * false. E.g. partition 10 tests bit 1 of index 2.
	 */
	public boolean getAtributoUsuarioParticao(int usuarioNumero, int particao) {
		

		int atributoParticao1_8 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[2]);//byte 3
		int atributoParticao9_16 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[3]);//byte 4
		

		switch (particao) {
		case 1:
			return getBit(0, atributoParticao9_16) == 1;
			
		case 2:
			return getBit(1, atributoParticao9_16) == 1;
		case 3:
			return getBit(2, atributoParticao9_16) == 1;
		case 4:
			return getBit(3, atributoParticao9_16) == 1;
		case 5:
			return getBit(4, atributoParticao9_16) == 1;
		case 6:
			return getBit(5, atributoParticao9_16) == 1;
		case 7:
			return getBit(6, atributoParticao9_16) == 1;
		case 8:
			return getBit(7, atributoParticao9_16) == 1;
		case 9:
			return getBit(0, atributoParticao1_8) == 1;
		case 10:
			return getBit(1, atributoParticao1_8) == 1;
		case 11:
			return getBit(2, atributoParticao1_8) == 1;
		case 12:
			return getBit(3, atributoParticao1_8) == 1;
		case 13:
			return getBit(4, atributoParticao1_8) == 1;
		case 14:
			return getBit(5, atributoParticao1_8) == 1;
		case 15:
			return getBit(6, atributoParticao1_8) == 1;
		case 16:
			return getBit(7, atributoParticao1_8) == 1;
		default:
			return false;
		}
		
	}


	/**
	 * Each of the sixteen partition setters reads the user's attribute array, changes one bit in
	 * one byte and writes the whole array back. Partition 1 is bit 0 of index 3.
	 */
	public void setAtributoUsuarioParticao1(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		// The byte comes from a second getter call. The change is applied to atributosUsuario
		// afterwards, so both give the value from before this edit.
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		// The whole array is written back, so the flags in bytes 0, 1, 4 and 5 are stored as they
		// were read.
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 2 is bit 1 of index 3. E.g. 0x01 with value true becomes 0x03.
	 */
	public void setAtributoUsuarioParticao2(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 1;
		int indexByteAtributosUsuario = 3;


		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);
	}


	/**
	 * Partition 3 is bit 2 of index 3.
	 */
	public void setAtributoUsuarioParticao3(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 2;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 4 is bit 3 of index 3.
	 */
	public void setAtributoUsuarioParticao4(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 3;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 5 is bit 4 of index 3.
	 */
	public void setAtributoUsuarioParticao5(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 4;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 6 is bit 5 of index 3.
	 */
	public void setAtributoUsuarioParticao6(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 5;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 7 is bit 6 of index 3.
	 */
	public void setAtributoUsuarioParticao7(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 6;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 8 is bit 7 of index 3, the top bit. With value true, 0x00 becomes 0x80, stored as
	 * the signed byte -128.
	 */
	public void setAtributoUsuarioParticao8(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 7;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partitions 9 to 16 move to index 2 and start again at bit 0, so partition 9 is bit 0 of
	 * index 2.
	 */
	public void setAtributoUsuarioParticao9(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 10 is bit 1 of index 2.
	 */
	public void setAtributoUsuarioParticao10(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 1;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 11 is bit 2 of index 2.
	 */
	public void setAtributoUsuarioParticao11(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 2;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 12 is bit 3 of index 2.
	 */
	public void setAtributoUsuarioParticao12(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 3;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 13 is bit 4 of index 2.
	 */
	public void setAtributoUsuarioParticao13(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 4;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 14 is bit 5 of index 2.
	 */
	public void setAtributoUsuarioParticao14(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 5;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 15 is bit 6 of index 2.
	 */
	public void setAtributoUsuarioParticao15(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 6;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Partition 16 is bit 7 of index 2.
	 */
	public void setAtributoUsuarioParticao16(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 7;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * Attribute byte index 1 holds bit 0 disarm, bit 1 arm away, bit 2 bypass zones, bits 3 to 6
	 * PGM 1 to 4, and bit 7 getAtributoUsuarioAcessoSMSTelApp. This getter tests bit 0.
	 */
	public boolean getAtributoUsuarioDesarmar(int usuarioNumero) {
		int atributoDesarmar = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[1]);//byte 2
		return (getBit(0, atributoDesarmar) == 1);
	}


	/**
	 * Sets or clears bit 0 of index 1; the PGM bits in the same byte keep their values.
	 */
	public void setAtributoUsuarioDesarmar(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);
	}


	/**
	 * Arm away is bit 1 of attribute index 1.
	 */
	public boolean getAtributoUsuarioArmarAway(int usuarioNumero) {
		int atributoArmarAway = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[1]);//byte 2
		return (getBit(1, atributoArmarAway) == 1);
	}


	/**
	 * Sets or clears bit 1 of index 1. E.g. 0x01 with value true becomes 0x03.
	 */
	public void setAtributoUsuarioArmarAway(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 1;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);
	}


	/**
	 * Zone bypass is bit 2 of attribute index 1.
	 */
	public boolean getAtributoUsuarioInibirZona(int usuarioNumero) {
		int atributoInibirZonas = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[1]);//byte 2
		return (getBit(2, atributoInibirZonas) == 1);
	}


	/**
	 * Sets or clears bit 2 of index 1 only.
	 */
	public void setAtributoUsuarioInibirZona(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 2;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);
	}


	/**
	 * PGM 1 to 4 are bits 3 to 6 of index 1, PGM 5 to 12 are bits 0 to 7 of index 4, and PGM 13 to
	 * 16 are bits 0 to 3 of index 5. A PGM outside 1..16 returns false. E.g. PGM 9 tests bit 4 of
	 * index 4.
	 */
	public boolean getAtributoUsuarioOperarPGM(int usuarioNumero, int pGM) {

		int atributoAtivarPGMPar1_3 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[1]);//byte 2
		int atributoAtivarPGMPar1_12 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[4]);//byte 5
		int atributoAtivarPGMPar1_16 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[5]);//byte 6

		switch (pGM) {
		case 1:
			return getBit(3, atributoAtivarPGMPar1_3) == 1;
		case 2:
			return getBit(4, atributoAtivarPGMPar1_3) == 1;
		case 3:
			return getBit(5, atributoAtivarPGMPar1_3) == 1;
		case 4:
			return getBit(6, atributoAtivarPGMPar1_3) == 1;
		case 5:
			return getBit(0, atributoAtivarPGMPar1_12) == 1;
		case 6:
			return getBit(1, atributoAtivarPGMPar1_12) == 1;
		case 7:
			return getBit(2, atributoAtivarPGMPar1_12) == 1;
		case 8:
			return getBit(3, atributoAtivarPGMPar1_12) == 1;
		case 9:
			return getBit(4, atributoAtivarPGMPar1_12) == 1;
		case 10:
			return getBit(5, atributoAtivarPGMPar1_12) == 1;
		case 11:
			return getBit(6, atributoAtivarPGMPar1_12) == 1;
		case 12:
			return getBit(7, atributoAtivarPGMPar1_12) == 1;
		case 13:
			return getBit(0, atributoAtivarPGMPar1_16) == 1;
		case 14:
			return getBit(1, atributoAtivarPGMPar1_16) == 1;
		case 15:
			return getBit(2, atributoAtivarPGMPar1_16) == 1;
		case 16:
			return getBit(3, atributoAtivarPGMPar1_16) == 1;
		default:
			return false;
		}
	}


	/**
	 * PGM 1 is bit 3 of index 1, above the disarm, arm away and bypass bits.
	 */
	public void setAtributoUsuarioOperarPGM1(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 3;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 2 is bit 4 of index 1.
	 */
	public void setAtributoUsuarioOperarPGM2(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 4;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 3 is bit 5 of index 1.
	 */
	public void setAtributoUsuarioOperarPGM3(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 5;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 4 is bit 6 of index 1; bit 7 of that byte is the SMS/phone/app access flag.
	 */
	public void setAtributoUsuarioOperarPGM4(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 6;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 5 starts byte index 4 at bit 0.
	 */
	public void setAtributoUsuarioOperarPGM5(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 6 is bit 1 of index 4.
	 */
	public void setAtributoUsuarioOperarPGM6(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 1;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 7 is bit 2 of index 4.
	 */
	public void setAtributoUsuarioOperarPGM7(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 2;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 8 is bit 3 of index 4.
	 */
	public void setAtributoUsuarioOperarPGM8(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 3;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 9 is bit 4 of index 4.
	 */
	public void setAtributoUsuarioOperarPGM9(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 4;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 10 is bit 5 of index 4.
	 */
	public void setAtributoUsuarioOperarPGM10(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 5;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 11 is bit 6 of index 4.
	 */
	public void setAtributoUsuarioOperarPGM11(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 6;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 12 is bit 7 of index 4, the last bit of that byte.
	 */
	public void setAtributoUsuarioOperarPGM12(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 7;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}


	/**
	 * PGM 13 starts byte index 5 at bit 0.
	 */
	public void setAtributoUsuarioOperarPGM13(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 5;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario =Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 6
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}








    /**
     * PGM 14 to 16 are bits 1 to 3 of index 5. These setters go through e2prom, which setMemoria
     * sets to the same object as checkBox148. BIT_ZERO here is the bit value 0, so false clears
     * the bit.
     */
    public void setAtributoUsuarioOperarPGM14(int posicao, boolean selecionado) {
        final int POSICAO_PGM_14 = 1;
        final int index = 5;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_PGM_14, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_PGM_14, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }


    /**
     * PGM 15 is bit 2 of index 5.
     */
    public void setAtributoUsuarioOperarPGM15(int posicao, boolean selecionado) {
        final int POSICAO_PGM_15 = 2;
        final int index = 5;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_PGM_15, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_PGM_15, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }


    /**
     * PGM 16 is bit 3 of index 5.
     */
    public void setAtributoUsuarioOperarPGM16(int posicao, boolean selecionado) {
        final int POSICAO_PGM_16 = 3;
        final int index = 5;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_PGM_16, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_PGM_16, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }


    /**
     * SMS/phone/app access is bit 7 of index 1, above the PGM 1 to 4 bits.
     */
    public boolean getAtributoUsuarioAcessoSMSTelApp(int posicao) {
        final int POSICAO_8 = 7;
        return getBit(POSICAO_8, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 7 of index 1. E.g. 0x08 with selecionado true becomes 0x88.
     */
    public void setAtributoUsuarioAcessoSMSTelApp(int posicao, boolean selecionado) {
        final int POSICAO_8 = 7;
        final int index = 1;

        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_8, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_8, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }


    /**
     * Attribute byte index 0 holds bit 0 ronda, bit 1 eletrificador, bit 2 receber discagem and
     * bit 3 receber SMS. This getter tests bit 1.
     */
    public boolean getAtributoUsuarioOperarEletrificador(int posicao) {
        final int POSICAO_7 = 1;
        return getBit(POSICAO_7, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[0])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 1 of index 0; the other three flags in that byte are kept.
     */
    public void setAtributoUsuarioOperarEletrificador(int posicao, boolean selecionado) {
        final int POSICAO_7 = 1;
        final int index = 0;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_7, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_7, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }


    /**
     * The ronda flag is bit 0 of index 0.
     */
    public boolean getAtributoUsuarioRonda(int posicao) {
        final int POSICAO_6 = 0;
        return getBit(POSICAO_6, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[0])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 0 of index 0.
     */
    public void setAtributoUsuarioRonda(int posicao, boolean selecionado) {
        final int POSICAO_6 = 0;
        final int index = 0;

        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_6, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_6, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }


    /**
     * Receive SMS is bit 3 of index 0.
     */
    public boolean getAtributoUsuarioReceberSMS(int posicao) {
        final int POSICAO_4 = 3;
        return getBit(POSICAO_4, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[0])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 3 of index 0. E.g. 0x01 with selecionado true becomes 0x09.
     */
    public void setAtributoUsuarioReceberSMS(int posicao, boolean selecionado) {
        final int POSICAO_4 = 3;
        final int index = 0;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_4, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_4, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }


    /**
     * Receive dial-out is bit 2 of index 0.
     */
    public boolean getAtributoUsuarioReceberDiscagem(int posicao) {
        final int POSICAO_5 = 2;
        return getBit(POSICAO_5, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[0])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 2 of index 0.
     */
    public void setAtributoUsuarioReceberDiscagem(int posicao, boolean selecionado) {
        final int POSICAO_5 = 2;
        final int index = 0;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_5, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_5, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }


    /**
     * Reads the one-byte setting of key 1 to 4 and turns a stored code back into an option number
     * through decodeButtonFunction. Any other key returns 0. E.g. stored 19 on key 2 returns 5.
     */
    public int getFuncaoBotaoControleRemoto(int posicao, int tecla) {
        switch (tecla) {
            case 1:
                return Byte.toUnsignedInt(decodeButtonFunction(e2prom.getFuncaoBotao1ControleRemoto(posicao))[0]);
            case 2:
                return Byte.toUnsignedInt(decodeButtonFunction(e2prom.getFuncaoBotao2ControleRemoto(posicao))[0]);
            case 3:
                return Byte.toUnsignedInt(decodeButtonFunction(e2prom.getFuncaoBotao3ControleRemoto(posicao))[0]);
            case 4:
                return Byte.toUnsignedInt(decodeButtonFunction(e2prom.getFuncaoBotao4ControleRemoto(posicao))[0]);
            default:
                return 0;
        }
    }


    // Stored codes 17..35 map back to the option numbers 3..21 shown to the user.
    private byte[] decodeButtonFunction(byte functionTimeOrProgramNumber[]) {
        // Changes element 0 of the array passed in and returns that same array. Codes 17 to 35
        // become 3 to 21 (code minus 14). Values below 17 and above 35 stay as they are, and so do
        // bytes 128 to 255, which are negative as signed bytes and fail the >= 3 test.
        if (functionTimeOrProgramNumber[0] >= 3) {
            switch (functionTimeOrProgramNumber[0]) {
                case 17:
                    functionTimeOrProgramNumber[0] = 3;
                    break;
                case 18:
                    functionTimeOrProgramNumber[0] = 4;
                    break;
                case 19:
                    functionTimeOrProgramNumber[0] = 5;
                    break;
                case 20:
                    functionTimeOrProgramNumber[0] = 6;
                    break;
                case 21:
                    functionTimeOrProgramNumber[0] = 7;
                    break;
                case 22:
                    functionTimeOrProgramNumber[0] = 8;
                    break;
                case 23:
                    functionTimeOrProgramNumber[0] = 9;
                    break;
                case 24:
                    functionTimeOrProgramNumber[0] = 10;
                    break;
                case 25:
                    functionTimeOrProgramNumber[0] = 11;
                    break;
                case 26:
                    functionTimeOrProgramNumber[0] = 12;
                    break;
                case 27:
                    functionTimeOrProgramNumber[0] = 13;
                    break;
                case 28:
                    functionTimeOrProgramNumber[0] = 14;
                    break;
                case 29:
                    functionTimeOrProgramNumber[0] = 15;
                    break;
                case 30:
                    functionTimeOrProgramNumber[0] = 16;
                    break;
                case 31:
                    functionTimeOrProgramNumber[0] = 17;
                    break;
                case 32:
                    functionTimeOrProgramNumber[0] = 18;
                    break;
                case 33:
                    functionTimeOrProgramNumber[0] = 19;
                    break;
                case 34:
                    functionTimeOrProgramNumber[0] = 20;
                    break;
                case 35:
                    functionTimeOrProgramNumber[0] = 21;
                    break;
            }
        }
        // The caller reads element 0 as unsigned, so a byte left unchanged above 127 is returned
        // as 128 to 255.
        return functionTimeOrProgramNumber;
    }


    /**
     * Option numbers 3 to 21 are stored as option plus 14, e.g. 5 is stored as 19. Options 0 to 2,
     * and anything above 21, are stored as given. getFuncaoBotaoControleRemoto reverses this.
     */
    public void setFuncaoBotaoControleRemoto(int posicao, int tecla, int programacaoDaTecla) {
        byte[] functionTimeOrProgramNumber = new byte[1];
        if (programacaoDaTecla >= 3) {
            switch (programacaoDaTecla) {
                case 3:
                    programacaoDaTecla = 17;
                    break;
                case 4:
                    programacaoDaTecla = 18;
                    break;
                case 5:
                    programacaoDaTecla = 19;
                    break;
                case 6:
                    programacaoDaTecla = 20;
                    break;
                case 7:
                    programacaoDaTecla = 21;
                    break;
                case 8:
                    programacaoDaTecla = 22;
                    break;
                case 9:
                    programacaoDaTecla = 23;
                    break;
                case 10:
                    programacaoDaTecla = 24;
                    break;
                case 11:
                    programacaoDaTecla = 25;
                    break;
                case 12:
                    programacaoDaTecla = 26;
                    break;
                case 13:
                    programacaoDaTecla = 27;
                    break;
                case 14:
                    programacaoDaTecla = 28;
                    break;
                case 15:
                    programacaoDaTecla = 29;
                    break;
                case 16:
                    programacaoDaTecla = 30;
                    break;
                case 17:
                    programacaoDaTecla = 31;
                    break;
                case 18:
                    programacaoDaTecla = 32;
                    break;
                case 19:
                    programacaoDaTecla = 33;
                    break;
                case 20:
                    programacaoDaTecla = 34;
                    break;
                case 21:
                    programacaoDaTecla = 35;
                    break;
            }
        }
        // The casts keep only the low eight bits of the code computed above.
        functionTimeOrProgramNumber[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoDaTecla);
        // A key other than 1 to 4 matches no case, and nothing is written.
        switch (tecla) {
            case 1:
                e2prom.setFuncaoBotao1ControleRemoto(posicao, functionTimeOrProgramNumber);
                break;
            case 2:
                e2prom.setFuncaoBotao2ControleRemoto(posicao, functionTimeOrProgramNumber);
                break;
            case 3:
                e2prom.setFuncaoBotao3ControleRemoto(posicao, functionTimeOrProgramNumber);
                break;
            case 4:
                e2prom.setFuncaoBotao4ControleRemoto(posicao, functionTimeOrProgramNumber);
                break;
        }
    }



    public String getTempoEntrada1() {
        // The stored byte is shown as an unsigned decimal, 0 to 255.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada1()[0]));
    }


    /**
     * Empty text stores the default 60 and returns "", so the field stays blank. A number above
     * 255 is replaced by the stored value, which is written back unchanged and returned for
     * display. Other numbers are stored. Text that is not a number makes Integer.parseInt throw
     * NumberFormatException before anything is written.
     */
    public String setTempoEntrada1(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoEntrada1(dadoBytes);
            dado = "";
        } else {
            // E.g. "300" returns the current value, such as "45", and "45" stores 45.
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoEntrada1();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoEntrada1(dadoBytes);
        }
        return dado;
    }


    public String getTempoEntrada2() {
        // Second entry time, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada2()[0]));
    }


    /**
     * Same empty/over-255 handling as setTempoEntrada1, default 60.
     */
    public String setTempoEntrada2(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoEntrada2(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoEntrada2();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoEntrada2(dadoBytes);
        }
        return dado;
    }


    public String getTempoSaida1() {
        // First exit time, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida1()[0]));
    }


    /**
     * Empty stores 60 and returns ""; above 255 keeps and returns the stored time.
     */
    public String setTempoSaida1(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSaida1(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoSaida1();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSaida1(dadoBytes);
        }
        return dado;
    }


    public String getTempoSaida2() {
        // Second exit time, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida2()[0]));
    }


    /**
     * Same pattern as the other exit time, default 60.
     */
    public String setTempoSaida2(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSaida2(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoSaida2();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSaida2(dadoBytes);
        }
        return dado;
    }



    public String getTempoDisparo(int posicao) {
        // Trigger time of the slot at posicao, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoDisparo(posicao)[0]));
    }


    /**
     * Empty text stores 0 for this slot and returns "". Above 255 rewrites the stored value and
     * returns it.
     */
    public String setTempoDisparo(int posicao, String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoDisparo(posicao, dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoDisparo(posicao);
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoDisparo(posicao, dadoBytes);
        }
        return dado;
    }


    public String getTempoZonaInteligente() {
        // Intelligent-zone time, the timer for zones with bit 5 of attribute L set.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoZonaInteligente()[0]));
    }


    /**
     * Default 60 on empty text; values above 255 keep the stored time.
     */
    public String setTempoZonaInteligente(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoZonaInteligente(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoZonaInteligente();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoZonaInteligente(dadoBytes);
        }
        return dado;
    }


    public String getTempoGerarEventoFaltaAC() {
        // Delay before the AC-loss event, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaAC()[0]));
    }


    /**
     * Empty text stores 1, not 60 as most time setters do. Above 255 keeps the stored value.
     */
    public String setTempoDeFaltaDeAC(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "1";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoGerarEventoFaltaAC(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoGerarEventoFaltaAC();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoGerarEventoFaltaAC(dadoBytes);
        }
        return dado;
    }


    public String getTempoGerarEventoFaltaLinhaTelefonica() {
        // Delay before the phone-line-loss event, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaLinhaTelefonica()[0]));
    }


    /**
     * Empty text stores 1; above 255 keeps the stored value.
     */
    public String setTempoGerarFalhaDeLinhaTelefonica(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "1";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoGerarEventoFaltaLinhaTelefonica(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoGerarEventoFaltaLinhaTelefonica();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoGerarEventoFaltaLinhaTelefonica(dadoBytes);
        }
        return dado;
    }


    public String getFrequenciaDeAutoTeste() {
        // Raw self-test byte. In minute mode it carries the +200 offset, so a value such as 230 is
        // returned as is.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getFrequenciaDeAutoTeste()[0]));
    }


    // When hora_minuto is 0 the value is stored with an offset of 200; the caller gets it back without the offset.
    public String setFrequenciaDeAutoTeste(String dado, int hora_minuto) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            // Empty text stores the default 24 in the plain, non-offset form and returns "".
            dado = "24";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setFrequenciaDeAutoTeste(dadoBytes);
            dado = "";
        } else {
            String frequenciaDeAutoTeste;
            // Minute mode (hora_minuto 0): values up to 55 are stored plus 200, e.g. 30 is stored
            // as 230. Above 55 the stored value is kept and returned, minus 200 when it is above
            // 200, e.g. stored 215 returns "15".
            if (hora_minuto == 0) {
                if (Integer.parseInt(dado) > 55) {
                    frequenciaDeAutoTeste = getFrequenciaDeAutoTeste();
                    if (Integer.parseInt(frequenciaDeAutoTeste) > 200) {
                        dado = String.valueOf(Integer.parseInt(frequenciaDeAutoTeste)-200);
                    } else {
                        dado = frequenciaDeAutoTeste;
                    }
                }else{
                    frequenciaDeAutoTeste = String.valueOf(Integer.parseInt(dado)+200);
                }
            } else {
                // Hour mode: values up to 200 are stored as given, e.g. 24 stays 24. Above 200 the
                // stored value is kept and returned as read, without removing any offset.
                if (Integer.parseInt(dado) > 200) {
                    frequenciaDeAutoTeste = getFrequenciaDeAutoTeste();
                    dado = frequenciaDeAutoTeste;
                } else {
                    frequenciaDeAutoTeste = dado;
                }
            }
            // The computed value is cast to a byte, so 201 to 255 survive as unsigned values when
            // read back through Byte.toUnsignedInt.
            dadoBytes[0] = (byte) Integer.parseInt(frequenciaDeAutoTeste);
            e2prom.setFrequenciaDeAutoTeste(dadoBytes);
        }
        return dado;
    }


    public String getTesteMeioSecundario() {
        // Secondary-path test setting, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTesteMeioSecundario()[0]));
    }


    /**
     * Empty text stores 0 and returns ""; above 255 rewrites and returns the stored value.
     */
    public String setTesteMeioSecundario(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTesteMeioSecundario(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTesteMeioSecundario();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTesteMeioSecundario(dadoBytes);
        }
        return dado;
    }














    public String getIntervaloRonda() {
        // Ronda interval, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getIntervaloRonda()[0]));
    }


    /**
     * Empty text stores 0; above 255 keeps the stored interval.
     */
    public String setIntervaloRonda(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setIntervaloRonda(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getIntervaloRonda();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setIntervaloRonda(dadoBytes);
        }
        return dado;
    }


    public String getDuracaoRonda() {
        // Ronda duration, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getDuracaoRonda()[0]));
    }


    /**
     * Same pattern as setIntervaloRonda: 0 on empty, stored value when above 255.
     */
    public String setDuracaoRonda(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setDuracaoRonda(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getDuracaoRonda();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setDuracaoRonda(dadoBytes);
        }
        return dado;
    }


    public String getTempoPortaAberta() {
        // Open-door time, used with bit 7 of attribute H.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoPortaAberta()[0]));
    }


    /**
     * Empty text stores the default 5; above 255 keeps the stored value.
     */
    public String setTempoPortaAberta(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "5";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoPortaAberta(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoPortaAberta();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoPortaAberta(dadoBytes);
        }
        return dado;
    }


    public String getHorarioPrimeiroAutoTeste() throws ParseException {
        // The two bytes unpack into four hex digits shown as "HH:MM", e.g. digits "0730" read
        // "07:30". The nibble string is built twice, once for each half.
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(2, 4);
    }



    public String setHorarioPrimeiroAutoTeste(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // clampTime gives back five characters with hour at most 23 and minute at most 59 when
        // both parse. Characters 0-1 fill the first byte and 3-4 the second, skipping the
        // separator at index 2. E.g. "25:10" is stored as 23:10 and returned as "23:10".
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioPrimeiroAutoTeste(buffer);

        // The clamped text is returned so the screen can show what was stored.
        return dado;
    }

    public String getHorarioInicioRonda() throws ParseException {
        // Start of ronda as "HH:MM" from two nibble-packed bytes.
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(0,
                                                                                                 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(2,
                                                                                                    4);
    }

    public String setHorarioInicioRonda(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Clamped, then packed as in setHorarioPrimeiroAutoTeste; e.g. "08:99" is stored and
        // returned as "08:59".
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioInicioRonda(buffer);

        return dado;
    }

    public String getHorarioFimRonda() throws ParseException {
        // End of ronda as "HH:MM".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(0,
                                                                                              2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(2,
                                                                                                 4);
    }

    public String setHorarioFimRonda(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Same clamp and packing; "7:30" is shorter than five characters and is stored as "23:00".
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioFimRonda(buffer);

        return dado;
    }

    public String getHorarioArme(int posicao) throws ParseException {
        // Arming time of the slot at posicao as "HH:MM".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(0,
                                                                                                 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(2,
                                                                                                    4);
    }

    public String setHorarioArme(int posicao, String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Clamps and stores the time in slot posicao; e.g. "ab:cd" fails to parse and is stored as
        // "23:59".
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioArme(posicao,
                              buffer);

        return dado;
    }

    public String getHoraTarefa(int posicao) throws ParseException {
        // Time of the task at posicao as "HH:MM".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(0,
                                                                                                 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(2,
                                                                                                    4);
    }

    public String setHoraTarefa(int posicao, String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Same clamp-and-pack path as the other time setters, for task posicao.
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHoraTarefa(posicao,
                             buffer);

        return dado;
    }

    public String getDataFeriado(int posicao) throws ParseException {
        // Holiday date as "DD/MM" from the same four-digit nibble layout as the times.
        return Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(0,
                                                                                                 2)
                + "/"
                + Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(2,
                                                                                                    4);
    }

    public String setDataFeriado(int posicao, String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // clampDate repairs day and month before packing, so "31/04" is stored as "31/01" and
        // "00/05" as "01/05". Characters 0-1 go into the first byte and 3-4 into the second.
        dado = clampDate(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setDataFeriado(posicao,
                              buffer);

        return dado;
    }

    public String getHorarioInicioAutoArme() throws ParseException {
        // Start of the auto-arm window as "HH:MM".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(0,
                                                                                                    2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(2,
                                                                                                       4);
    }

    public String setHorarioInicioAutoArme(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Clamped and packed like the other times; "24:00" becomes "23:00".
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioInicioAutoArme(buffer);

        return dado;
    }

    public String getHorarioFimAutoArme() throws ParseException {
        // End of the auto-arm window as "HH:MM".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(0,
                                                                                                 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(2,
                                                                                                    4);
    }

    public String setHorarioFimAutoArme(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Same clamp and packing, stored as the end of the auto-arm window.
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioFimAutoArme(buffer);

        return dado;
    }

    public String getAutoArmePorNaoMovimento(int posicao) {

        // Auto-arm-on-no-movement value of slot posicao, unsigned decimal.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getAutoArmePorNaoMovimento(posicao)[0]));
    }

    /**
     * Empty text stores 0 for the slot and returns "". Non-numeric text throws
     * NumberFormatException.
     */
    public String setAutoArmePorNaoMovimento(int posicao, String dado) {
        byte[] buffer = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            buffer[0] = (byte) Integer.parseInt(dado);
            e2prom.setAutoArmePorNaoMovimento(posicao,
                                              buffer);
            dado = "";

        } else {
            // values above one byte keep the stored value
            if (Integer.parseInt(dado) > 255) {
                dado = getAutoArmePorNaoMovimento(posicao);

            }
            buffer[0] = (byte) Integer.parseInt(dado);
            e2prom.setAutoArmePorNaoMovimento(posicao,
                                              buffer);
        }
        return dado;
    }

    private Date parseHorario(byte[] buffer) throws ParseException {
        // Builds "HH:MM" from the first four hex digits of the buffer.
        String horario = Util.getUtil().alterarNibbleParaString(buffer).substring(0,
                                                                                   2) + ":"
                + Util.getUtil().alterarNibbleParaString(buffer).substring(2,
                                                                            4);
        // Non-digit text, such as hex "f" padding, makes parse throw ParseException.
        Date date = formatoHorario.parse(horario);
        // The result is copied into the shared horarioCalculado, and that same object is returned
        // on every call.
        horarioCalculado.setTime(date.getTime());
        return horarioCalculado;
    }


    // Maps the task code stored in memory to its index in the task type list
    public int getTipoTarefa(int posicao) {

    	// Stored task codes come in runs: 0-2 give 0-2, 23-24 give 3-4, 51-57 give 5-11, 64-73
    	// give 12-21, 80-89 give 22-31 and 96-104 give 32-40. Any other code returns 0. E.g. code
    	// 66 gives index 14.
    	switch (Byte.toUnsignedInt(e2prom.getTipoTarefa(posicao)[0])){
        
        case  0:
            return 0;
        case  1:
            return 1;
        case  2:
            return 2;
        case  23:
            return 3;
        case  24:
            return 4;
        case  51:
            return 5;
        case  52:
            return 6;
        case  53:
            return 7;
        case  54:
            return 8;
        case  55:
            return 9;
        case  56:
            return 10;
        case  57:
            return 11;
        case  64:
            return 12;
        case  65:
            return 13;
        case  66:
            return 14;
        case  67:
            return 15;
        case  68:
            return 16;
        case  69:
            return 17;
        case  70:
            return 18;
        case  71:
            return 19;
        case  72:
            return 20;
        case  73:
            return 21;
        case  80:
            return 22;
        case  81:
            return 23;
        case  82:
            return 24;
        case  83:
            return 25;
        case  84:
            return 26;
        case  85:
            return 27;
        case  86:
            return 28;
        case  87:
            return 29;
        case  88:
            return 30;
        case  89:
            return 31;
        case  96:
            return 32;
        case  97:
            return 33;
        case  98:
            return 34;
        case  99:
            return 35;
        case  100:
            return 36;
        case  101:
            return 37;
        case  102:
            return 38;
        case  103:
            return 39;
        case  104:
            return 40;
    	}
    	return 0;
    }


    // Maps the task type list index back to the code stored in memory
    public void setTipoTarefa(int posicao, int programacaoTipoTarefa) {
        byte[] buffer = new byte[1];

        // Inverse of getTipoTarefa: index 3 stores 23, 12 stores 64, 31 stores 89, 40 stores 104.
        // An index outside 0..40 stores 0, which reads back as index 0.
        switch (programacaoTipoTarefa) {
            case 0:
                // The readUnsignedByte and byte casts leave the code's byte value as written,
                // since every code here fits in 0..104.
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0);
                break;
            case 1:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 1);
                break;
            case 2:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 2);
                break;
            case 3:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 23);
                break;
            case 4:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 24);
                break;
            case 5:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 51);
                break;
            case 6:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 52);
                break;
            case 7:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 53);
                break;
            case 8:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 54);
                break;
            case 9:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 55);
                break;
            case 10:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 56);
                break;
            case 11:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 57);
                break;
            case 12:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 64);
                break;
            case 13:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 65);
                break;
            case 14:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 66);
                break;
            case 15:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 67);
                break;
            case 16:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 68);
                break;
            case 17:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 69);
                break;
            case 18:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 70);
                break;
            case 19:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 71);
                break;
            case 20:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 72);
                break;
            case 21:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 73);
                break;
            case 22:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 80);
                break;
            case 23:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 81);
                break;
            case 24:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 82);
                break;
            case 25:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 83);
                break;
            case 26:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 84);
                break;
            case 27:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 85);
                break;
            case 28:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 86);
                break;
            case 29:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 87);
                break;
            case 30:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 88);
                break;
            case 31:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 89);
                break;
            case 32:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 96);
                break;
            case 33:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 97);
                break;
            case 34:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 98);
                break;
            case 35:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 99);
                break;
            case 36:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 100);
                break;
            case 37:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 101);
                break;
            case 38:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 102);
                break;
            case 39:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 103);
                break;
            case 40:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 104);
                break;
            default: buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0);

        }

        e2prom.setTipoTarefa(posicao,
                             buffer);
    }


    public boolean getDiasTarefaDomingo(int posicao) {

        // Task frequency byte bit map: bit 0 Sunday, 1 Monday, 2 Tuesday, 3 Wednesday, 4 Thursday,
        // 5 Friday, 6 Saturday, 7 holiday. This getter tests bit 0.
        return (getBit(0,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }

    /**
     * Each day setter changes one bit of byte 0 of the task's frequency and writes the array back,
     * keeping the other days. E.g. 0x02 (Monday) with Sunday selected becomes 0x03.
     */
    public void setDiasTarefaDomingo(int posicao, boolean selecionado) {
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(0,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(0,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }

    public boolean getDiasTarefaSegunda(int posicao) {

        // Monday is bit 1 of the frequency byte.
        return (getBit(1,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }

    /**
     * Sets or clears bit 1 only.
     */
    public void setDiasTarefaSegunda(int posicao, boolean selecionado) {
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(1,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(1,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }

    public boolean getDiasTarefaTerca(int posicao) {

        // Tuesday is bit 2.
        return (getBit(2,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }

    /**
     * Sets or clears bit 2 only.
     */
    public void setDiasTarefaTerca(int posicao, boolean selecionado) {
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(2,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(2,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }

    public boolean getDiasTarefaQuarta(int posicao) {

        // Wednesday is bit 3.
        return (getBit(3,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }

    /**
     * Sets or clears bit 3 only.
     */
    public void setDiasTarefaQuarta(int posicao, boolean selecionado) {
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(3,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(3,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }

    public boolean getDiasTarefaQuinta(int posicao) {

        // Thursday is bit 4.
        return (getBit(4,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }

    /**
     * Sets or clears bit 4 only.
     */
    public void setDiasTarefaQuinta(int posicao, boolean selecionado) {
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(4,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(4,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }

    public boolean getDiasTarefaSexta(int posicao) {

        // Friday is bit 5.
        return (getBit(5,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }

    /**
     * Sets or clears bit 5 only.
     */
    public void setDiasTarefaSexta(int posicao, boolean selecionado) {
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(5,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(5,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }

    public boolean getDiasTarefaSabado(int posicao) {

        // Saturday is bit 6.
        return (getBit(6,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }

    /**
     * Sets or clears bit 6. With Sunday through Saturday all selected the byte is 0x7F.
     */
    public void setDiasTarefaSabado(int posicao, boolean selecionado) {
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(6,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(6,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }

    public boolean getDiasTarefaFeriado(int posicao) {

        // Holiday is bit 7, the top bit. It reads as 1 through Byte.toUnsignedInt even though the
        // signed byte is negative.
        return (getBit(7,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }

    /**
     * Sets or clears bit 7. The task then also follows the dates from getDataFeriado, according to
     * that bit.
     */
    public void setDiasTarefaFeriado(int posicao, boolean selecionado) {
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(7,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(7,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }


    public int getTimeZone() {

        // The stored byte as an unsigned number, 0 to 255. The round trip through String and
        // Integer does not change the value.
        Integer valor = Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getTimeZone()[0]))));

        return valor;
    }


    public void setTimeZone(int zone) {
        byte[] buffer = new byte[1];
        // Only the low eight bits of zone are stored, so 0 to 255 read back unchanged through
        // getTimeZone.
        buffer[0] = (byte) Byte.toUnsignedInt((byte) zone);
        e2prom.setTimeZone(buffer);
    }


    public String getCabecalhoSMS() {

        return Util.getUtil().converterArrayByteParaString(e2prom.getCabecalhoSMS()).replace("\u00ff",
                                                                                              "");
    }


    public void setCabecalhoSMS(String nome) {
        // Nine-byte field filled with 0xFF. A header whose default-charset bytes exceed nine makes
        // arraycopy throw IndexOutOfBoundsException, and nothing is written.
        byte[] buffer = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, };
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        e2prom.setCabecalhoSMS(buffer);
    }


    public String getNumeroSerieNotificacao(int posicao) {

        // Notification serial number of slot posicao, with the 0xFF padding removed.
        return Util.getUtil().converterArrayByteParaString(e2prom.getNumeroSerieNotificacao(
                                                                                            posicao)).replace("\u00ff",
                                                                                                                "");
    }

    public void setNumeroSerieNotificacao(int posicao, String numeroSerie) {
        // Also nine 0xFF bytes. Longer text throws from arraycopy before the slot is written.
        byte[] buffer = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, };
        byte[] bytes = numeroSerie.getBytes();
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        e2prom.setNumeroSerieNotificacao(posicao,
                                         buffer);
    }

    public String getTelefone(int posicao) {

        // Unpacks the 12 bytes into 24 hex digits, removes every 'f' (the padding), then maps b, c
        // and d back to *, # and ,.
        return translateDigitMarkers(Util.getUtil().alterarNibbleParaString(
                                                                            e2prom.getTelefone(posicao)).replace("f",
                                                                                                                   ""),
                                     true);
    }


	
	/**
	 * Reverse of getTelefone: *, # and , become B, C and D, the text is padded with F to 24
	 * characters, and each pair of characters becomes one byte. E.g. "*12" becomes "B12" followed
	 * by 21 F. Characters after the 24th are ignored.
	 */
	public void setTelefone(int posicao, String telefone) {
		
		telefone = translateDigitMarkers(telefone, false);
		
		byte[] buffer = {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		// The padding ensures every substring below exists; without it a short number would make
		// substring throw.
		while (telefone.length() < 24){
			telefone = telefone.concat("F");
		}
				
		// Byte i takes characters 2i and 2i+1, e.g. byte 0 takes characters 0 and 1.
		for (int indice = 0; indice < buffer.length; indice++){
			buffer[indice] = Util.getUtil().alterarStringParaNibble(telefone.substring(indice*2, (indice*2 ) + 1), 
					telefone.substring((indice*2 ) + 1, (indice*2 ) + 2));
		}
		
    	e2prom.setTelefone(posicao, buffer);		
	}


	private String translateDigitMarkers(String telefone, boolean direction) {
		
		String newTelefone;
		
		// direction true converts the lowercase letters in unpacked memory text into the symbols
		// the screen shows. false converts symbols into the uppercase letters that are packed into
		// nibbles.
		if (direction){ //translate e2prom to UI
			newTelefone = telefone.replace("b", "*").replace("c", "#").replace("d", ",");
		}else{
			newTelefone = telefone.replace("*", "B").replace("#", "C").replace(",", "D");
		}
		
		return newTelefone;
	}


	public String getTelefoneReporte1() {
		// First report phone, decoded like getTelefone: strip 'f', then map b, c and d to symbols.
		return translateDigitMarkers(Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte1()).replace("f", ""), true);
	}

	
	/**
	 * Same translation, F padding to 24 characters and pair packing as setTelefone, into the
	 * single first report number.
	 */
	public void setTelefoneReporte1(String telefone) {
	
		telefone = translateDigitMarkers(telefone, false);
		
		byte[] buffer = {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		while (telefone.length() < 24){
			telefone = telefone.concat("F");
		}
				
		for (int indice = 0; indice < buffer.length; indice++){
			buffer[indice] = Util.getUtil().alterarStringParaNibble(telefone.substring(indice*2, (indice*2 ) + 1), 
					telefone.substring((indice*2 ) + 1, (indice*2 ) + 2));
		}
		
    	e2prom.setTelefoneReporte1(buffer);		
	}

	
	public String getTelefoneReporte2() {
		// Second report phone, decoded like the first.
		return translateDigitMarkers(Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte2()).replace("f", ""), true);
	}


	/**
	 * Same encoding as setTelefoneReporte1, written to the second report number.
	 */
	public void setTelefoneReporte2(String telefone) {
		
		telefone = translateDigitMarkers(telefone, false);
		
		byte[] buffer = {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		while (telefone.length() < 24){
			telefone = telefone.concat("F");
		}
				
		for (int indice = 0; indice < buffer.length; indice++){
			buffer[indice] = Util.getUtil().alterarStringParaNibble(telefone.substring(indice*2, (indice*2 ) + 1), 
					telefone.substring((indice*2 ) + 1, (indice*2 ) + 2));
		}
		
    	e2prom.setTelefoneReporte2(buffer);		
	}
	
	
	public boolean getOpcoesDiscadoraParticaoA(int posicao) {
		// Dialer options byte 0 of slot posicao: bits 0 to 3 partitions A to D, bit 4 phone line,
		// bit 5 SMS, bit 6 eletrificador, bit 7 GPRS module. This getter tests bit 0.
		return getBit(BIT_ZERO, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}

	
	/**
	 * Each dialer option setter changes one bit of byte 0 of the slot and writes the array back,
	 * so the other options keep their values.
	 */
	public void setOpcoesDiscadoraParticaoA(int posicao, boolean selecionado) {
		
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(BIT_ZERO, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(BIT_ZERO, valorAtual, 0);
		
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}

	
	public boolean getOpcoesDiscadoraParticaoB(int posicao) {
		// Partition B is bit 1 of the dialer options.
		return getBit(BIT_UM, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}

	
	/**
	 * Sets or clears bit 1, e.g. 0x01 becomes 0x03 with selecionado true.
	 */
	public void setOpcoesDiscadoraParticaoB(int posicao, boolean selecionado) {
		
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(BIT_UM, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(BIT_UM, valorAtual, 0);
		
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}


	
	
	public boolean getOpcoesDiscadoraParticaoC(int posicao) {
		// Partition C is bit 2.
		return getBit(2, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}

	
	/**
	 * Sets or clears bit 2 only.
	 */
	public void setOpcoesDiscadoraParticaoC(int posicao, boolean selecionado) {
		
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(2, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(2, valorAtual, 0);
		
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}

	
	public boolean getOpcoesDiscadoraParticaoD(int posicao) {
		// Partition D is bit 3.
		return getBit(3, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}

	
	/**
	 * Sets or clears bit 3 only.
	 */
	public void setOpcoesDiscadoraParticaoD(int posicao, boolean selecionado) {
		
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(3, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(3, valorAtual, 0);
		
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}


	public boolean getOpcoesDiscadoraEletrificador(int posicao) {
		// The eletrificador option is bit 6, out of order with the phone line (4) and SMS (5)
		// bits.
		return getBit(6, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}

	
	/**
	 * Sets or clears bit 6 only.
	 */
	public void setOpcoesDiscadoraEletrificador(int posicao, boolean selecionado) {
		
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(6, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(6, valorAtual, 0);
		
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}

	
	public boolean getOpcoesDiscadoraLinhaTelefonica(int posicao) {
		// The phone line option is bit 4.
		return getBit(4, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}

	
	/**
	 * Sets or clears bit 4 only.
	 */
	public void setOpcoesDiscadoraLinhaTelefonica(int posicao, boolean selecionado) {
		
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(4, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(4, valorAtual, 0);
		
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}

	
	public boolean getOpcoesDiscadoraSMS(int posicao) {
		// The SMS option is bit 5.
		return getBit(5, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}

	
	/**
	 * Sets or clears bit 5 only.
	 */
	public void setOpcoesDiscadoraSMS(int posicao, boolean selecionado) {
		
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(5, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(5, valorAtual, 0);
		
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}

	
	public boolean getOpcoesDiscadoraModuloGPRS(int posicao) {
		// The GPRS module option is bit 7, the top bit of the dialer options byte.
		return getBit(7, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}


	/**
	 * Sets or clears bit 7. E.g. 0x0F with selecionado true becomes 0x8F.
	 */
	public void setOpcoesDiscadoraModuloGPRS(int posicao, boolean selecionado) {
		
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(7, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(7, valorAtual, 0);
		
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}


	public String getAPN1ConectarOperadora() {
		// First carrier APN text, with the 0xFF padding removed.
		return Util.getUtil().converterArrayByteParaString(e2prom.getAPN1ConectarOperadora()).replace("\u00ff", "");
	}


	public void setAPN1ConectarOperadora(String dado) {
		// The APN field is 36 bytes of 0xFF. Text longer than 36 bytes makes arraycopy throw, and
		// nothing is stored.
		byte[] buffer = 
				{(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = dado.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setAPN1ConectarOperadora(buffer);		
	}

	
	public String getAPN2ConectarOperadora() {
		// Second carrier APN text, with padding removed.
		return Util.getUtil().converterArrayByteParaString(e2prom.getAPN2ConectarOperadora()).replace("\u00ff", "");
	}


	public void setAPN2ConectarOperadora(String dado) {
		// Also 36 bytes, the same layout as the first APN.
		byte[] buffer = 
				{(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = dado.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setAPN2ConectarOperadora(buffer);		
	}

	
	public String getIP1Destino() {
		// First destination, stored as text (not packed octets) and read back with padding
		// removed.
		return Util.getUtil().converterArrayByteParaString(e2prom.getIP1Destino()).replace("\u00ff", "");
	}


	public void setIP1Destino(String nome) {
		// 41 bytes of 0xFF padding; longer text throws from arraycopy before anything is stored.
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setIP1Destino(buffer);		
	}
	

	public String getLoginConectarOperadora1() {
		// First carrier login, with padding removed.
		return Util.getUtil().converterArrayByteParaString(e2prom.getLoginConectarOperadora1()).replace("\u00ff", "");
	}


	public void setLoginConectarOperadora1(String nome) {
		// 12-byte field; a login over 12 bytes throws before being stored.
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setLoginConectarOperadora1(buffer);		
	}


	public String getIP2Destino() {
	
		// Second destination text, with padding removed.
		return Util.getUtil().converterArrayByteParaString(e2prom.getIP2Destino()).replace("\u00ff", "");
	}


	public void setIP2Destino(String nome) {
		// Same 41-byte layout as setIP1Destino.
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setIP2Destino(buffer);		
	}


	public String getLoginConectarOperadora2() {
		// Second carrier login, with padding removed.
		return Util.getUtil().converterArrayByteParaString(e2prom.getLoginConectarOperadora2()).replace("\u00ff", "");
	}


	public void setLoginConectarOperadora2(String nome) {
		// 12-byte field, the same as the first login.
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setLoginConectarOperadora2(buffer);		
	}


	public String getSenhaConectarOperadora1() {
		// First carrier password, stored as plain text bytes, with padding removed.
		return Util.getUtil().converterArrayByteParaString(e2prom.getSenhaConectarOperadora1()).replace("\u00ff", "");
	}


	public void setSenhaConectarOperadora1(String nome) {
		// 12-byte field; longer text throws from arraycopy.
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setSenhaConectarOperadora1(buffer);		
	}


	public String getSenhaConectarOperadora2() {
		// Second carrier password text.
		return Util.getUtil().converterArrayByteParaString(e2prom.getSenhaConectarOperadora2()).replace("\u00ff", "");
	}


	public void setSenhaConectarOperadora2(String nome) {
		// 12 bytes of 0xFF, the same as the first password.
		byte[] buffer = 
			{(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setSenhaConectarOperadora2(buffer);		
	}

	
	public String getIPCentral1() {
		// The panel's own address is four bytes, one per octet. This returns octet 0 as unsigned
		// decimal.
		return String.valueOf(Byte.toUnsignedInt((e2prom.getIPCentral()[0])));
	}


	/**
	 * Edits octet 0 in the array read from e2prom. Empty text stores 0 and returns "". A value
	 * above 255 writes nothing and returns the stored octet for display, unlike the time setters,
	 * which write the stored value back. Other numbers are stored, e.g. "192" reads back as "192".
	 */
	public String setIPCentral1(String dado) {
		
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0){
			dado = "0";
			ipCentral[0] = (byte) Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getIPCentral1();
			}else{
				ipCentral[0] = (byte) Integer.parseInt(dado);
				e2prom.setIPCentral(ipCentral);
			}
		}
	
		return dado;
	}

		
	public String getIPCentral2() {
		// Octet 1 of the panel address.
		return String.valueOf(Byte.toUnsignedInt((e2prom.getIPCentral()[1])));
	}


	/**
	 * Same rule for octet 1: empty stores 0, above 255 leaves memory unchanged and returns the
	 * stored octet.
	 */
	public String setIPCentral2(String dado) {
		
		byte[] ipCentral = e2prom.getIPCentral();
		if(dado.length() == 0){
			dado = "0";
			ipCentral[1] = (byte) Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getIPCentral2();
			}else{
				ipCentral[1] = (byte) Integer.parseInt(dado);
				e2prom.setIPCentral(ipCentral);
			}
			
		}
		
		return dado;
	}

	
	public String getIPCentral3() {
		// Octet 2 of the panel address.
		return String.valueOf(Byte.toUnsignedInt((e2prom.getIPCentral()[2])));
	}


	/**
	 * Same rule for octet 2.
	 */
	public String setIPCentral3(String dado) {
		
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0){
			dado = "0";
			ipCentral[2] = (byte) Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getIPCentral3();
			}else{
				ipCentral[2] = (byte) Integer.parseInt(dado);
				e2prom.setIPCentral(ipCentral);
			}
		}
		
		
		return dado;
	}

	
	public String getIPCentral4() {
		// Octet 3 of the panel address.
		return String.valueOf(Byte.toUnsignedInt((e2prom.getIPCentral()[3])));
	}


	/**
	 * Same rule for octet 3. The other three octets are written back as read.
	 */
	public String setIPCentral4(String dado) {
		
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0){
			dado = "0";
			ipCentral[3] = (byte) Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else{		
			if (Integer.parseInt(dado) > 255){
				dado = getIPCentral4();
			}else{
				ipCentral[3] = (byte) Integer.parseInt(dado);
				e2prom.setIPCentral(ipCentral);
			}	
		}
		
		return dado;
	}

	
	public String getMascaraCentral1() {
		// Netmask octet 0, unsigned decimal, e.g. 255.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0]));
	}


	/**
	 * Same pattern as the address octets: empty stores 0, above 255 writes nothing.
	 */
	public String setMascaraCentral1(String dado) {
		
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0){
			dado = "0";
			mascaraCentral[0] = (byte) Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getMascaraCentral1();
			}else{
				mascaraCentral[0] = (byte) Integer.parseInt(dado);
				e2prom.setMascaraCentral(mascaraCentral);
			}
		}
		
		return dado;
	}

	
	public String getMascaraCentral2() {
		// Netmask octet 1.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[1]));
	}


	/**
	 * Edits netmask octet 1 with the same empty and range handling.
	 */
	public String setMascaraCentral2(String dado) {
		
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0){
			dado = "0";
			mascaraCentral[1] = (byte) Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getMascaraCentral2();
			}else{
				mascaraCentral[1] = (byte) Integer.parseInt(dado);
				e2prom.setMascaraCentral(mascaraCentral);
			}
		}
		
		return dado;
	}

	
	public String getMascaraCentral3() {
		// Netmask octet 2.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[2]));
	}


	/**
	 * Edits netmask octet 2.
	 */
	public String setMascaraCentral3(String dado) {
		
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0){
			dado = "0";
			mascaraCentral[2] = (byte) Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getMascaraCentral3();
			}else{
				mascaraCentral[2] = (byte) Integer.parseInt(dado);
				e2prom.setMascaraCentral(mascaraCentral);
			}
		}
		
		return dado;
	}

	
	public String getMascaraCentral4() {
		// Netmask octet 3.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[3]));
	}


	/**
	 * Edits netmask octet 3; e.g. "0" stores 0 and returns "0", while "" also stores 0 but returns
	 * "".
	 */
	public String setMascaraCentral4(String dado) {
		
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0){
			dado = "0";
			mascaraCentral[3] = (byte) Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getMascaraCentral4();
			}else{
				mascaraCentral[3] = (byte) Integer.parseInt(dado);
				e2prom.setMascaraCentral(mascaraCentral);
			}
		}
		
		return dado;
	}

	
	
	
	public String getGatewayCentral1() {
		// Gateway octet 0.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0]));
	}


	/**
	 * Same handling as the address octets, on the gateway array.
	 */
	public String setGatewayCentral1(String dado) {
		
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0){
			dado = "0";
			gatewayCentral[0] = (byte) Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getGatewayCentral1();
			}else{
				gatewayCentral[0] = (byte) Integer.parseInt(dado);
				e2prom.setGatewayCentral(gatewayCentral);
			}
		}
		
		return dado;
	}

	
	public String getGatewayCentral2() {
		// Gateway octet 1.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[1]));
	}


	/**
	 * Edits gateway octet 1.
	 */
	public String setGatewayCentral2(String dado) {
		
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0){
			dado = "0";
			gatewayCentral[1] = (byte) Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getGatewayCentral2();
			}else{
				gatewayCentral[1] = (byte) Integer.parseInt(dado);
				e2prom.setGatewayCentral(gatewayCentral);
			}
		}
		
		return dado;
	}

	
	public String getGatewayCentral3() {
		// Gateway octet 2.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[2]));
	}


	/**
	 * Edits gateway octet 2.
	 */
	public String setGatewayCentral3(String dado) {
		
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0){
			dado = "0";
			gatewayCentral[2] = (byte) Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else{	
			if (Integer.parseInt(dado) > 255){
				dado = getGatewayCentral3();
			}else{
				gatewayCentral[2] = (byte) Integer.parseInt(dado);
				e2prom.setGatewayCentral(gatewayCentral);
			}
		}
		
		return dado;
	}

	
	public String getGatewayCentral4() {
		// Gateway octet 3.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[3]));
	}


	/**
	 * The else-if form has the same outcomes as the setters above: blank stores 0, above 255
	 * returns the stored octet, anything else is stored.
	 */
	public String setGatewayCentral4(String dado) {

		byte array[] = e2prom.getGatewayCentral();

		if (dado.length() == 0) {
			dado = "0";
			array[3] = (byte) Integer.parseInt(dado);
			e2prom.setGatewayCentral(array);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral4();
		} else {
			array[3] = (byte) Integer.parseInt(dado);
			e2prom.setGatewayCentral(array);
		}

		return dado;
	}


	public String getServidorDDNS1() {
		// DDNS server address octet 0.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[0]));
	}


	/**
	 * Same empty/range rule, on the DDNS server array.
	 */
	public String setServidorDDNS1(String dado) {

		byte array[] = e2prom.getServidorDDNS();

		if (dado.length() == 0) {
			dado = "0";
			array[0] = (byte) Integer.parseInt(dado);
			e2prom.setServidorDDNS(array);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getServidorDDNS1();
		} else {
			array[0] = (byte) Integer.parseInt(dado);
			e2prom.setServidorDDNS(array);
		}

		return dado;
	}


	public String getServidorDDNS2() {
		// DDNS server octet 1.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[1]));
	}


	/**
	 * Edits DDNS octet 1.
	 */
	public String setServidorDDNS2(String dado) {

		byte array[] = e2prom.getServidorDDNS();

		if (dado.length() == 0) {
			dado = "0";
			array[1] = (byte) Integer.parseInt(dado);
			e2prom.setServidorDDNS(array);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getServidorDDNS2();
		} else {
			array[1] = (byte) Integer.parseInt(dado);
			e2prom.setServidorDDNS(array);
		}

		return dado;
	}


	public String getServidorDDNS3() {
		// DDNS server octet 2.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[2]));
	}


	/**
	 * Edits DDNS octet 2.
	 */
	public String setServidorDDNS3(String dado) {

		byte array[] = e2prom.getServidorDDNS();

		if (dado.length() == 0) {
			dado = "0";
			array[2] = (byte) Integer.parseInt(dado);
			e2prom.setServidorDDNS(array);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getServidorDDNS3();
		} else {
			array[2] = (byte) Integer.parseInt(dado);
			e2prom.setServidorDDNS(array);
		}

		return dado;
	}


	public String getServidorDDNS4() {
		// DDNS server octet 3.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[3]));
	}


	/**
	 * Edits DDNS octet 3.
	 */
	public String setServidorDDNS4(String dado) {

		byte array[] = e2prom.getServidorDDNS();

		if (dado.length() == 0) {
			dado = "0";
			array[3] = (byte) Integer.parseInt(dado);
			e2prom.setServidorDDNS(array);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getServidorDDNS4();
		} else {
			array[3] = (byte) Integer.parseInt(dado);
			e2prom.setServidorDDNS(array);
		}

		return dado;

	}


	public String getPortaEthernetSaida() {

		// The port is four hex nibbles. Removing 'f' turns an unset 0xFFFF into "" and leaves
		// "0080" as is, leading zeros included.
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPortaEthernetSaida());
		resultado = resultado.replace("f", "");

		return resultado;
	}


	/**
	 * Empty text leaves both bytes 0xFF, which the getter shows as "". Otherwise the port is
	 * left-padded with '0' to four characters and packed two per byte, e.g. "80" becomes "0080".
	 * Only the first four characters are read, so a five-digit port loses its last digit.
	 */
	public void setPortaEthernetSaida(String porta) {
		byte[] valor = { (byte) 0xff, (byte) 0xff };

		if (porta.length() > 0) {

			while (porta.length() < 4) {
				porta = "0" + porta;
			}

			valor[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			valor[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		e2prom.setPortaEthernetSaida(valor);
	}


	public String getPortaAppMobile() {

		// App port, decoded the same way as the Ethernet port.
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPortaAppMobile());
		resultado = resultado.replace("f", "");

		return resultado;
	}


	/**
	 * Same 4-digit nibble packing as setPortaEthernetSaida; empty stores 0xFFFF.
	 */
	public void setPortaAppMobile(String porta) {

		byte[] valor = { (byte) 0xff, (byte) 0xff };

		if (porta.length() > 0) {

			while (porta.length() < 4) {

				porta = "0" + porta;

			}

			valor[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			valor[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));

		}

		e2prom.setPortaAppMobile(valor);

	}


	public int getNumeroRings() {
		// Values above 15 are shown as 15, so a 0xFF byte reads as 15. The cap applies only when
		// reading.
		int numeroDeRings = Byte.toUnsignedInt(e2prom.getNumeroRings()[0]);
		if (numeroDeRings > 15)
			numeroDeRings = 15;
		return numeroDeRings;
	}


	public void setNumeroRings(int numeroDeRings) {
		// The count is cast straight to a byte, with no range check here.
		byte[] valor = { (byte) numeroDeRings };

		e2prom.setNumeroRings(valor);
	}


	public String getPIN1() {
		// PIN as hex digits with 'f' padding removed.
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPIN1());
		resultado = resultado.replace("f", "");

		return resultado;
	}


	/**
	 * Empty PIN stores 0xFFFF. Otherwise left-padded to four digits, e.g. "12" becomes "0012", and
	 * packed two per byte.
	 */
	public void setPIN1(String pin) {
		byte[] valor = { (byte) 0xff, (byte) 0xff };

		if (pin.length() > 0) {
			while (pin.length() < 4) {
				pin = "0" + pin;
			}

			valor[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
			valor[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
		}

		e2prom.setPIN1(valor);

	}


	public String getPIN2() {
		// Second PIN, decoded like the first.
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPIN2());
		resultado = resultado.replace("f", "");

		return resultado;
	}


	/**
	 * Same packing as setPIN1.
	 */
	public void setPIN2(String pin) {
		byte[] valor = { (byte) 0xff, (byte) 0xff };

		if (pin.length() > 0) {
			while (pin.length() < 4) {
				pin = "0" + pin;
			}

			valor[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
			valor[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
		}

		e2prom.setPIN2(valor);

	}


	public String getPortaDestino1() {
		// First destination port, nibble digits with 'f' removed.
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino1());
		resultado = resultado.replace("f", "");

		return resultado;
	}


	/**
	 * Same 4-digit packing as the other ports; an empty port stores 0xFFFF.
	 */
	public void setPortaDestino1(String porta) {

		byte[] valor = { (byte) 0xff, (byte) 0xff };

		if (porta.length() > 0) {

			while (porta.length() < 4) {
				porta = "0" + porta;
			}

			valor[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			valor[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));

		}

		e2prom.setPortaDestino1(valor);

	}


	public String getPortaDestino2() {
		// Second destination port.
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino2());
		resultado = resultado.replace("f", "");

		return resultado;
	}


	/**
	 * Same packing into the second destination port.
	 */
	public void setPortaDestino2(String porta) {

		byte[] valor = { (byte) 0xff, (byte) 0xff };

		if (porta.length() > 0) {
			while (porta.length() < 4) {
				porta = "0" + porta;
			}

			valor[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			valor[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));

		}

		e2prom.setPortaDestino2(valor);

	}


	public String getNomeDominioDDNS() {
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getNomeDominioDDNS());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}


	public void setNomeDominioDDNS(String nome) {

		// 32-byte domain field filled with 0xFF; a domain over 32 bytes makes arraycopy throw.
		byte[] valor = { (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff };

		byte[] nomeByte = nome.getBytes();
		System.arraycopy(nomeByte, 0, valor, 0, nomeByte.length);

		e2prom.setNomeDominioDDNS(valor);
	}


	public String getSenhaDominioDDNS() {
		// DDNS password text with the 0xFF padding removed.
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getSenhaDominioDDNS());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}


	public void setSenhaDominioDDNS(String nome) {
		// 12-byte field; longer text throws before being stored.
		byte[] valor = { (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff };

		byte[] nomeByte = nome.getBytes();
		System.arraycopy(nomeByte, 0, valor, 0, nomeByte.length);

		e2prom.setSenhaDominioDDNS(valor);
	}


	public String getSSIDWiFi() {
		// Wi-Fi network name with padding removed.
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getSSIDWiFi());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}


	public void setSSIDWiFi(String nome) {
		// 32 bytes of 0xFF; an SSID over 32 bytes throws.
		byte[] valor = { (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff };

		byte[] nomeByte = nome.getBytes();
		System.arraycopy(nomeByte, 0, valor, 0, nomeByte.length);

		e2prom.setSSIDWiFi(valor);
	}


	public String getServidorNTP() {
		// Time server name with padding removed.
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getServidorNTP());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}


	public void setServidorNTP(String nome) {
		// 32-byte field, the same as SSID and domain.
		byte[] valor = { (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff };

		byte[] nomeByte = nome.getBytes();
		System.arraycopy(nomeByte, 0, valor, 0, nomeByte.length);

		e2prom.setServidorNTP(valor);
	}


	public String getSenhaWiFi() {
		// Wi-Fi password with padding removed.
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getSenhaWiFi());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}


	public void setSenhaWiFi(String nome) {
		// 24-byte field; a password over 24 bytes throws before anything is written.
		byte[] valor = { (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff };

		byte[] nomeByte = nome.getBytes();
		System.arraycopy(nomeByte, 0, valor, 0, nomeByte.length);

		e2prom.setSenhaWiFi(valor);
	}


// Reporte - START
	public boolean getReporteViaEthernet() {
		// Report byte index 1: bit 0 phone line, 1 GPRS, 2 Ethernet, 3 dial on trigger, 4 SMS on
		// trigger, 5 SMS on arm/disarm, 6 invert priority, 7 dual mode. Byte index 0 bit 0 is
		// DHCP. This getter tests bit 2.
		boolean status = true;

		if (getBit(2, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	public String getIPV6() {
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getIPV6()).trim();
		// An address of all "f" or all "0" digits counts as not configured and is shown as eight
		// "----" groups.
		if (false == "ffffffffffffffffffffffffffffffff".equals(resultado)
				&& false == "00000000000000000000000000000000".equals(resultado)) {
			// Inserts a colon after every group of four hex digits, e.g. "20010db8..." becomes
			// "2001:0db8:...:". The colon left after the eighth group is then cut.
			resultado = resultado.replaceAll("(....)", "$1:");			
			resultado = resultado.substring(0,resultado.length()-1);
		} else {
			resultado = "----:----:----:----:----:----:----:----";
		}

		return resultado;
	}



	/**
	 * Sets or clears bit 2 of report byte 1 and writes the whole report array back, so byte 0
	 * (DHCP) is kept.
	 */
	public void setReporteViaEthernet(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(2, valorAtual, 1);
		} else
			valor[1] = setBit(2, valorAtual, 0);

		e2prom.setReporte(valor);
	}


	public boolean getReporteViaGPRS() {
		// GPRS reporting is bit 1 of report byte 1.
		boolean status = true;

		if (getBit(1, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 1. E.g. 0x04 (Ethernet) with selecionado true becomes 0x06.
	 */
	public void setReporteViaGPRS(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(1, valorAtual, 1);
		} else
			valor[1] = setBit(1, valorAtual, 0);

		e2prom.setReporte(valor);
	}


	public boolean getReporteViaLinhaTelefonica() {
		// Phone-line reporting is bit 0 of report byte 1.
		boolean status = true;

		if (getBit(0, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 0 of report byte 1.
	 */
	public void setReporteViaLinhaTelefonica(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(0, valorAtual, 1);
		} else
			valor[1] = setBit(0, valorAtual, 0);

		e2prom.setReporte(valor);
	}


	public boolean getReporteModoDuplo() {
		// Dual mode is bit 7 of report byte 1.
		boolean status = true;

		if (getBit(7, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 7; the channel bits 0 to 2 keep their values.
	 */
	public void setReporteModoDuplo(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(7, valorAtual, 1);
		} else
			valor[1] = setBit(7, valorAtual, 0);

		e2prom.setReporte(valor);
	}


	public boolean getReporteInverterPrioridade() {
		// Invert priority is bit 6 of report byte 1.
		boolean status = true;

		if (getBit(6, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 6 only.
	 */
	public void setReporteInverterPrioridade(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(6, valorAtual, 1);
		} else
			valor[1] = setBit(6, valorAtual, 0);

		e2prom.setReporte(valor);
	}


	public boolean getReporteHabilitarDHCP() {
		// DHCP is the one flag read from report byte 0, bit 0.
		boolean status = true;

		if (getBit(0, Byte.toUnsignedInt(e2prom.getReporte()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Changes bit 0 of report byte 0 and keeps byte 1 with its channel flags.
	 */
	public void setReporteHabilitarDHCP(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[0]);

		if (selecionado) {
			valor[0] = setBit(0, valorAtual, 1);
		} else
			valor[0] = setBit(0, valorAtual, 0);

		e2prom.setReporte(valor);
	}

	// Reporte - END

//Opções Discagem SMS - START
	public boolean getOpcoesDiscSMSNoDispado() {
		// The SMS dialing options share report byte 1 with the channels: SMS on trigger is bit 4.
		boolean status = true;

		if (getBit(4, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 4 of report byte 1.
	 */
	public void setOpcoesDiscSMSNoDispado(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(4, valorAtual, 1);
		} else
			valor[1] = setBit(4, valorAtual, 0);

		e2prom.setReporte(valor);

	}


	public boolean getOpcoesDiscSMSNoArmeDesarme() {
		// SMS on arm/disarm is bit 5 of report byte 1.
		boolean status = true;

		if (getBit(5, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 5 only.
	 */
	public void setOpcoesDiscSMSNoArmeDesarme(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(5, valorAtual, 1);
		} else
			valor[1] = setBit(5, valorAtual, 0);

		e2prom.setReporte(valor);

	}


	public boolean getOpcoesDiscSMSDiscarNoDisparo() {
		// Dial on trigger is bit 3 of report byte 1.
		boolean status = true;

		if (getBit(3, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 3 only.
	 */
	public void setOpcoesDiscSMSDiscarNoDisparo(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(3, valorAtual, 1);
		} else
			valor[1] = setBit(3, valorAtual, 0);

		e2prom.setReporte(valor);

	}


	public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
		// Remote access byte 0: bit 0 SMS access, 1 phone access, 2 status by call, 3 app access,
		// 4 cloud access, 5 notifications, 6 remote programmer. This getter tests bit 0.
		boolean status = true;

		if (getBit(0, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Changes bit 0 of the remote access byte and writes the array back, keeping the other six
	 * flags.
	 */
	public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(0, valorAtual, 1);
		} else
			valor[0] = setBit(0, valorAtual, 0);

		e2prom.setAcessoRemoto(valor);

	}


	public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
		// Phone access is bit 1 of remote access.
		boolean status = true;

		if (getBit(1, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 1 only.
	 */
	public void setOpcoesDiscSMSHabilitarAcessoTelefonico(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(1, valorAtual, 1);
		} else
			valor[0] = setBit(1, valorAtual, 0);

		e2prom.setAcessoRemoto(valor);

	}


	public boolean getOpcoesDiscSMSStatusPorChamada() {
		// Status by call is bit 2 of remote access.
		boolean status = true;

		if (getBit(2, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 2 only.
	 */
	public void setOpcoesDiscSMSStatusPorChamada(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(2, valorAtual, 1);
		} else
			valor[0] = setBit(2, valorAtual, 0);

		e2prom.setAcessoRemoto(valor);

	}


	public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
		// Remote programmer access is bit 6 of remote access.
		boolean status = true;

		if (getBit(6, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 6. E.g. 0x01 with selecionado true becomes 0x41.
	 */
	public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(6, valorAtual, 1);
		} else
			valor[0] = setBit(6, valorAtual, 0);

		e2prom.setAcessoRemoto(valor);

	}


	public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
		// App access is bit 3 of remote access.
		boolean status = true;

		if (getBit(3, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 3 only.
	 */
	public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(3, valorAtual, 1);
		} else
			valor[0] = setBit(3, valorAtual, 0);

		e2prom.setAcessoRemoto(valor);

	}


	public boolean getOpcoesAppProgramadorHabilitarNotificacao() {
		// Notifications are bit 5 of remote access.
		boolean status = true;

		if (getBit(5, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 5 only.
	 */
	public void setOpcoesAppProgramadorHabilitarNotificacao(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(5, valorAtual, 1);
		} else
			valor[0] = setBit(5, valorAtual, 0);

		e2prom.setAcessoRemoto(valor);

	}


	public boolean getOpcoesAppProgramadorHabilitarAcessoViaNuvem() {
		// Cloud access is bit 4 of remote access.
		boolean status = true;

		if (getBit(4, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}


	/**
	 * Sets or clears bit 4 only.
	 */
	public void setOpcoesAppProgramadorHabilitarAcessoViaNuvem(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(4, valorAtual, 1);
		} else
			valor[0] = setBit(4, valorAtual, 0);

		e2prom.setAcessoRemoto(valor);

	}




    /**
     * A partition outside 1..16 returns false. Byte 1 of the same array holds the keypad flags
     * read by getOpcoesTecladoArmeRapido and the methods after it.
     */
    public boolean getOpcoesTecladoParticao(int posicao, int particao) {
        // Partições 1-8 ficam no byte 3, partições 9-16 no byte 2
        int toUnsignedInt = Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);
        int toUnsignedInt1 = Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[2]);

        // E.g. partition 3 tests bit 2 of byte 3, and partition 12 tests bit 3 of byte 2.
        return switch (particao) {
            case 1 -> getBit(0, toUnsignedInt) == VALOR_UM;
            case 2 -> getBit(1, toUnsignedInt) == VALOR_UM;
            case 3 -> getBit(2, toUnsignedInt) == VALOR_UM;
            case 4 -> getBit(3, toUnsignedInt) == VALOR_UM;
            case 5 -> getBit(4, toUnsignedInt) == VALOR_UM;
            case 6 -> getBit(5, toUnsignedInt) == VALOR_UM;
            case 7 -> getBit(6, toUnsignedInt) == VALOR_UM;
            case 8 -> getBit(7, toUnsignedInt) == VALOR_UM;
            case 9 -> getBit(0, toUnsignedInt1) == VALOR_UM;
            case 10 -> getBit(1, toUnsignedInt1) == VALOR_UM;
            case 11 -> getBit(2, toUnsignedInt1) == VALOR_UM;
            case 12 -> getBit(3, toUnsignedInt1) == VALOR_UM;
            case 13 -> getBit(4, toUnsignedInt1) == VALOR_UM;
            case 14 -> getBit(5, toUnsignedInt1) == VALOR_UM;
            case 15 -> getBit(6, toUnsignedInt1) == VALOR_UM;
            case 16 -> getBit(7, toUnsignedInt1) == VALOR_UM;
            default -> false;
        };
    }


    /**
     * Keypad partition setters: 1 to 8 change bits 0 to 7 of byte 3 (indexBytePartic1a8). Each
     * reads the keypad's array, changes one bit and writes the array back.
     */
    public void setOpcoesTecladoParticao1(int posicao, boolean selecionado) {
        int index_0 = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 2 is bit 1 of byte 3.
     */
    public void setOpcoesTecladoParticao2(int posicao, boolean selecionado) {
        int index_0 = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 3 is bit 2 of byte 3.
     */
    public void setOpcoesTecladoParticao3(int posicao, boolean selecionado) {
        int index_0 = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 4 is bit 3 of byte 3.
     */
    public void setOpcoesTecladoParticao4(int posicao, boolean selecionado) {
        int index_0 = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 5 is bit 4 of byte 3.
     */
    public void setOpcoesTecladoParticao5(int posicao, boolean selecionado) {
        int index_0 = 4;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 6 is bit 5 of byte 3.
     */
    public void setOpcoesTecladoParticao6(int posicao, boolean selecionado) {
        int index_0 = 5;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 7 is bit 6 of byte 3.
     */
    public void setOpcoesTecladoParticao7(int posicao, boolean selecionado) {
        int index_0 = 6;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 8 is bit 7 of byte 3. E.g. 0x00 with selecionado true becomes 0x80.
     */
    public void setOpcoesTecladoParticao8(int posicao, boolean selecionado) {
        int index_0 = 7;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partitions 9 to 16 change bits 0 to 7 of byte 2, starting at bit 0 for partition 9.
     */
    public void setOpcoesTecladoParticao9(int posicao, boolean selecionado) {
        int index_0 = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 10 is bit 1 of byte 2.
     */
    public void setOpcoesTecladoParticao10(int posicao, boolean selecionado) {
        int index_0 = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 11 is bit 2 of byte 2.
     */
    public void setOpcoesTecladoParticao11(int posicao, boolean selecionado) {
        int index_0 = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 12 is bit 3 of byte 2.
     */
    public void setOpcoesTecladoParticao12(int posicao, boolean selecionado) {
        int index_0 = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 13 is bit 4 of byte 2.
     */
    public void setOpcoesTecladoParticao13(int posicao, boolean selecionado) {
        int index_0 = 4;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 14 is bit 5 of byte 2.
     */
    public void setOpcoesTecladoParticao14(int posicao, boolean selecionado) {
        int index_0 = 5;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 15 is bit 6 of byte 2.
     */
    public void setOpcoesTecladoParticao15(int posicao, boolean selecionado) {
        int index_0 = 6;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    /**
     * Partition 16 is bit 7 of byte 2.
     */
    public void setOpcoesTecladoParticao16(int posicao, boolean selecionado) {
        int index_0 = 7;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    public boolean getOpcoesTecladoArmeRapido(int posicao) {
        // Keypad byte 1: bit 0 quick arm, 1 entry/exit beep, 2 trouble beep, 3 backlight always
        // on. This getter tests bit 0.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 0 of keypad byte 1, keeping the partition bytes 2 and 3.
     */
    public void setOpcoesTecladoArmeRapido(int posicao, boolean selecionado) {
        int index_0 = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);

        if (selecionado) {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    public boolean getOpcoesTecladoBipProblema(int posicao) {
        // Trouble beep is bit 2 of keypad byte 1.
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 2 only.
     */
    public void setOpcoesTecladoBipProblema(int posicao, boolean selecionado) {
        int index_0 = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);

        if (selecionado) {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int posicao) {
        // Entry/exit beep is bit 1 of keypad byte 1.
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 1 only.
     */
    public void setOpcoesTecladoBipTempoDeEntradaESaida(int posicao, boolean selecionado) {
        int index_0 = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);

        if (selecionado) {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    public boolean getOpcoesTecladoLuzDeFundoSempreLigada(int posicao) {
        // Backlight always on is bit 3 of keypad byte 1.
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 3. E.g. 0x01 with selecionado true becomes 0x09.
     */
    public void setOpcoesTecladoLuzDeFundoSempreLigada(int posicao, boolean selecionado) {
        int index_0 = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);

        if (selecionado) {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }


    public int getZonaTeclado(int posicao) {
        // Zone number assigned to the keypad, unsigned 0 to 255.
        return Byte.toUnsignedInt(e2prom.getZonaTeclado(posicao)[0]);
    }


    public void setZonaTeclado(int posicao, int programacaoDaZona) {
        byte[] array = new byte[1];
        // Stores the low eight bits of the zone number.
        array[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoDaZona);
        e2prom.setZonaTeclado(posicao, array);
    }


    public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int posicao) {
        // Keypad supervision is bit 0 of the single general keypad byte; the flag is shared by all
        // keypads.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 0 of the general keypad byte.
     */
    public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean selecionado) {
        int index_0 = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesGeraisTeclado();
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGeraisTeclado()[0]);

        if (selecionado) {
            opcoesTeclado[0] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[0] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesGeraisTeclado(opcoesTeclado);
    }


    public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(int posicao) {
        // Event confirmation beep is bit 1 of the general keypad byte.
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == VALOR_UM;
    }


    /**
     * Sets or clears bit 1 of the general keypad byte.
     */
    public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(boolean selecionado) {
        int index_0 = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesGeraisTeclado();
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGeraisTeclado()[0]);

        if (selecionado) {
            opcoesTeclado[0] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[0] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesGeraisTeclado(opcoesTeclado);
    }


    public String getMensagem1Teclado() {
        // First keypad message with the 0xFF padding removed.
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem1Teclado()).replace("\u00ff", "");
    }


    public void setMensagem1Teclado(String mensagem) {
        // -1 is 0xFF as a signed byte, the padding the getter strips. The field is 16 bytes, and a
        // longer message makes arraycopy throw.
        byte[] array = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, array, 0, bytes.length);
        e2prom.setMensagem1Teclado(array);
    }


    public String getMensagem2Teclado() {
        // Second keypad message with padding removed.
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem2Teclado()).replace("\u00ff", "");
    }


    public void setMensagem2Teclado(String mensagem) {
        // Same 16-byte, 0xFF-padded layout as the first message.
        byte[] array = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, array, 0, bytes.length);
        e2prom.setMensagem2Teclado(array);
    }


    /**
     * PGM
     * */
    @Override
    public String getNomePGM(int posicao) {
        // PGM name with the 0xFF padding removed.
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomePGM(posicao)).replace("\u00ff", "");
    }


    public void setNomePGM(int posicao, String mensagem) {
        // Same padding scheme as the keypad messages; the PGM name holds at most 16 bytes.
        byte[] array = new byte[E2PROMActive20.TAM_NOME_DA_PGM];
        Arrays.fill(array, (byte) -1);
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, array, 0, bytes.length);
        e2prom.setNomePGM(posicao, array);
    }


    public String getTempoSemRetencaoPGM(int posicao) {
        // Raw PGM time byte. In minute mode it carries the +200 offset and is returned with it.
        int timeOut = Byte.toUnsignedInt(e2prom.getTempoSemRetencaoPGM(posicao)[0]);
        return String.valueOf(timeOut);
    }


    /**
     * Same hour/minute scheme as setFrequenciaDeAutoTeste, with two differences: empty text stores
     * 2, and minute 0 is stored as 0, not 200. E.g. minutes "10" store 210 and hours "10" store
     * 10. Minutes "60" keep the stored value and return it minus 200 when it is above 200.
     */
    public String setTempoSemRetencaoPGM(int posicao, String dado, int hora_minuto) {
        byte[] array = new byte[1];
        if (dado.length() == 0) {
            dado = "02";
            array[0] = (byte)Integer.parseInt(dado);
            e2prom.setTempoSemRetencaoPGM(posicao, array);
            dado = "";
        } else {
            String retornaValor;
            if (hora_minuto == 0) {
                if (Integer.parseInt(dado) > 55) {
                    retornaValor = getTempoSemRetencaoPGM(posicao);
                    if (Integer.parseInt(retornaValor) > 200) {
                        dado = String.valueOf(Integer.parseInt(retornaValor) - 200);
                    } else {
                        dado = retornaValor;
                    }
                } else if (Integer.parseInt(dado) != 0) {
                    retornaValor = String.valueOf((Integer.parseInt(dado) + 200));
                } else {
                    retornaValor = dado;
                }
            } else if (Integer.parseInt(dado) > 200) {
                retornaValor = getTempoSemRetencaoPGM(posicao);
                dado = retornaValor;
            } else {
                retornaValor = dado;
            }
            array[0] = (byte)Integer.parseInt(retornaValor);
            e2prom.setTempoSemRetencaoPGM(posicao, array);
        }
        return dado;
    }


    public String getTipoPGM(int posicao, String[] configuracoesPGM) {
        // Looks for the item whose number before the first '-' equals the stored type, so an item
        // starting "5 -" matches stored 5. A non-numeric prefix makes parseInt throw
        // NumberFormatException. With no match the first item is returned, and an empty array
        // throws ArrayIndexOutOfBoundsException.
        int tipoNaProgramacao = Byte.toUnsignedInt(e2prom.getTipoPGM(posicao)[0]);
        for (String item: configuracoesPGM) {
            if (tipoNaProgramacao == Integer.parseInt(item.split("-")[0].trim())) {
                return item;
            }
        }
        return configuracoesPGM[0];
    }


    public void setTipoPGM(int posicao, int programacaoTipoPGM) {
        byte[] array = new byte[1];
        // Stores the low eight bits of the type number. getTipoPGM matches that number against
        // each item's prefix.
        array[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
        e2prom.setTipoPGM(posicao, array);
    }











	final int BIT_TWO = 2;





	// Limits the "HH:MM" text to 23 hours and 59 minutes
	private String clampTime(String time) {
		// Text shorter than five characters becomes "23:00". Longer text is cut to five
		// characters, and the character at index 2 is not checked.
		if (time.length() < 5) {
			time = "23:00"; // default
		}

		String hora = time.substring(0, 5); // corta o que não serve
		String h = hora.substring(0, 2);
		String m = hora.substring(3, 5);

		try {

			// An hour above 23 becomes "23", e.g. "27:15" becomes "23:15".
			if (Integer.parseInt(h) > 23) {
				StringBuilder horaBuilder = new StringBuilder(hora);

				horaBuilder.setCharAt(0, '2');
				horaBuilder.setCharAt(1, '3');

				hora = horaBuilder.toString();
			}

			// A minute above 59 becomes "59", e.g. "10:75" becomes "10:59"; with both out of
			// range, "25:75" becomes "23:59".
			if (Integer.parseInt(m) > 59) {
				StringBuilder horaBuilder = new StringBuilder(hora);

				horaBuilder.setCharAt(3, '5');
				horaBuilder.setCharAt(4, '9');

				hora = horaBuilder.toString();
			}

		} catch (NumberFormatException ex) {
			// A non-numeric hour or minute is logged and the result is "23:59" whatever the input,
			// e.g. "ab:10".
			ex.printStackTrace(System.err);
			GeradorLog log = new GeradorLog(ex);
			log.salvarLog();
			return "23:59";
		}
		return hora;
	}


	// Replaces invalid day or month parts of the "DD/MM" text with "01"
	private String clampDate(String time) {
		// Shorter text cannot hold "DD/MM", so the date "01/01" is clamped instead.
		if (time.length() < 5) {
			time = "01/01";
		}
		// dia and mes hold the parsed numbers. The range checks below use them even after the text
		// has been repaired.
		Integer dia = null;
		Integer mes = null;
		try {
			// A non-numeric day is replaced by "01" in the text and dia becomes 1, e.g. "xx/05"
			// becomes "01/05".
			dia = Integer.parseInt(time.substring(0, 2));

		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			dia = 1;
			StringBuilder builder = new StringBuilder(time);

			builder.setCharAt(0, '0');
			builder.setCharAt(1, '1');

			time = builder.toString();
		}
		try {

			// A non-numeric month becomes "01" in the text; this branch sets both mes and dia to
			// 1.
			mes = Integer.parseInt(time.substring(3, 5));

		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			dia = 1;
			mes = 1;

			StringBuilder builder = new StringBuilder(time);

			builder.setCharAt(3, '0');
			builder.setCharAt(4, '1');

			time = builder.toString();
		}

		try {

			// 31-day months: a day of 0 or above 31 first resets the month to "01", and the final
			// day check then resets the day. E.g. "32/05" becomes "32/01" and then "01/01".
			if (mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12) {
				if (dia > 31 || dia == 0) {
					time = new StringBuilder(time).replace(3, 5, "01").toString();
				}

			}

			else if (mes == 2) {
				// February: day 30 or 31 moves the month to "01" and keeps the day, so "30/02"
				// becomes "30/01". Day 0 or above 31 becomes "01/01". Day 29 is accepted.
				StringBuilder builder = new StringBuilder(time);
				if (dia > 29 && dia <= 31) {
					builder.setCharAt(3, '0');
					builder.setCharAt(4, '1');
				} else if(dia > 31 || dia == 0){
					builder.setCharAt(0, '0');
					builder.setCharAt(1, '1');
					builder.setCharAt(3, '0');
					builder.setCharAt(4, '1');
				}
				time = builder.toString();
			}

			else {
				// Other months, including month values 0 or above 12: day 31 moves the month to
				// "01", so "31/04" becomes "31/01". Above 31 gives "01/01". Day 0 is left to the
				// final day check.
				StringBuilder builder = new StringBuilder(time);
				if (dia > 30 && dia <= 31) {
					builder.setCharAt(3, '0');
					builder.setCharAt(4, '1');
				} else if(dia > 31){
					builder.setCharAt(0, '0');
					builder.setCharAt(1, '1');
					builder.setCharAt(3, '0');
					builder.setCharAt(4, '1');
				}
				time = builder.toString();
			}

			// Month 0 or above 12 becomes "01", tested on the parsed mes, e.g. "15/13" becomes
			// "15/01".
			if (mes > 12 || mes == 0) {
				StringBuilder builder = new StringBuilder(time);

				builder.setCharAt(3, '0');
				builder.setCharAt(4, '1');

				time = builder.toString();
			}

			// Final day check, e.g. "00/04" becomes "01/04".
			if (dia > 31 || dia == 0) {
				StringBuilder builder = new StringBuilder(time);

				builder.setCharAt(0, '0');
				builder.setCharAt(1, '1');

				time = builder.toString();
			}

		} catch (Exception e) {
			// Any other exception in the checks is printed and logged, and "02/02" is returned.
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return "02/02";
		}
		return time;
	}


	public boolean getOpcoesGeraisSenha6Digitos() {
		final int bitIndexThree = 0;
		// General options byte 1: bit 0 six-digit passwords, 1 stay-type quick arm, 4 keypad lock
		// after five wrong passwords, 5 siren beep on keypad arm/disarm, 6 siren beep on remote
		// arm/disarm. Byte 0: bit 0 hide troubles, 2 invert siren beep, 3 block remote arming with
		// open zones.
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 0 of general options byte 1; the local bitIndexThree is 0 despite its
	 * name.
	 */
	public void setOpcoesGeraisSenha6Digitos(boolean b) {
		final int bitIndexThree = 0;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexThree, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}


	public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
		// Stay-type quick arm is bit 1 of general byte 1.
		final int bitIndexThree = 1;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 1 of general byte 1.
	 */
	public void setOpcoesGeraisArmeRapidoDoTipoStay(boolean b) {
		final int bitIndexThree = 1;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexThree, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}


	public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
		// Siren beep on keypad arm/disarm is bit 5 of general byte 1.
		final int bitIndexOne = 5;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 5 of general byte 1.
	 */
	public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(boolean b) {
		final int bitIndexOne = 5;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexOne, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}


	public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
		// Siren beep on remote arm/disarm is bit 6 of general byte 1.
		final int bitIndexOne = 6;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 6 of general byte 1.
	 */
	public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(boolean b) {
		final int bitIndexOne = 6;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexOne, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}


	public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
		// Hide troubles is bit 0 of general byte 0.
		final int bitIndexOne = 0;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 0 of general byte 0, keeping byte 1.
	 */
	public void setOpcoesGeraisBloquearVisualizacaoProblemas(boolean b) {
		final int bitIndexOne = 0;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

		if (b == true)
			opcoesGerais[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesGerais[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}


	public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
		// The local bitIndexTwo is 4 and hides the field of the same name (2), so this flag is bit
		// 4 of general byte 1.
		final int bitIndexTwo = 4;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 4 of byte 1, again through the local value 4.
	 */
	public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(boolean b) {
		final int bitIndexTwo = 4;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexTwo, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}


	/**
	 * Invert siren beep is bit 2 of general byte 0; this local bitIndexTwo is 2.
	 */
	public void setOpcoesGeraisInverterBipDeSirene(boolean b) {
		final int bitIndexTwo = 2;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

		if (b == true)
			opcoesGerais[0] = setBit(bitIndexTwo, data, 1);
		else
			opcoesGerais[0] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}


	public boolean getOpcoesGeraisInverterBipDeSirene() {
		// Reads bit 2 of general byte 0.
		final int bitIndexTwo = 2;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}


	/**
	 * Block remote arming with open zones is bit 3 of general byte 0.
	 */
	public void setOpcoesGeraisBloquearArmeControleZonasAbertas(boolean b) {
		final int bitIndexThree = 3;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();

		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);
		if (b == true)
			opcoesGerais[0] = setBit(bitIndexThree, data, 1);
		else
			opcoesGerais[0] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}


	/**
	 * Reads bit 3 of general byte 0.
	 */
	public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
		final int bitIndexThree = 3;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}


	public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
		// Phone line options byte 0: bit 0 pulse dialing, 1 wait for dial tone, 2 line monitoring.
		// The local BIT_ZERO hides the field; both are 0.
		final int BIT_ZERO = 0;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0]);

		return getBit(BIT_ZERO, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 0 of the phone line options, keeping bits 1 and 2.
	 */
	public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(boolean b) {
		final int BIT_ZERO = 0;

		byte[] opcoesLinhaTelefonica = e2prom.getOpcoesLinhaTelefonica();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

		if (b == true)

			opcoesLinhaTelefonica[0] = setBit(BIT_ZERO, data, 1);
		else
			opcoesLinhaTelefonica[0] = setBit(BIT_ZERO, data, 0);
		e2prom.setOpcoesLinhaTelefonica(opcoesLinhaTelefonica);

	}


	public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
		// Wait for dial tone is bit 1.
		final int bitIndexOne = 1;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 1 of the phone line options.
	 */
	public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(boolean b) {
		final int bitIndexOne = 1;

		byte[] opcoesLinhaTelefonica = e2prom.getOpcoesLinhaTelefonica();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

		if (b == true)

			opcoesLinhaTelefonica[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesLinhaTelefonica[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesLinhaTelefonica(opcoesLinhaTelefonica);
	}


	public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
		// Line monitoring is bit 2.
		final int bitIndexTwo = 2;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 2 of the phone line options.
	 */
	public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(boolean b) {
		final int bitIndexTwo = 2;

		byte[] opcoesLinhaTelefonica = e2prom.getOpcoesLinhaTelefonica();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

		if (b == true)

			opcoesLinhaTelefonica[0] = setBit(bitIndexTwo, data, 1);
		else
			opcoesLinhaTelefonica[0] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesLinhaTelefonica(opcoesLinhaTelefonica);

	}


	public boolean getOpcoesPanicoHabilitaPanico() {
		// Panic options byte 0: bits 0 to 2 enable panic, medical emergency and fire; bits 3 to 5
		// make each of them trigger the siren, in the same order. This getter tests bit 0.
		final int bitIndexZero = 0;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexZero, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 0 of the panic options.
	 */
	public void setOpcoesPanicoHabilitaPanico(boolean b) {
		final int bitIndexZero = 0;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
		if (b == true)
			opcoesPanico[0] = setBit(bitIndexZero, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexZero, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}


	public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
		// Medical emergency panic is bit 1.
		final int bitIndexOne = 1;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 1.
	 */
	public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(boolean b) {
		final int bitIndexOne = 1;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

		if (b == true)
			opcoesPanico[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}


	public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
		// Fire panic is bit 2.
		final int bitIndexTwo = 2;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 2.
	 */
	public void setOpcoesPanicoHabilitaPanicoIncendio(boolean b) {
		final int bitIndexTwo = 2;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

		if (b == true)
			opcoesPanico[0] = setBit(bitIndexTwo, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}


	public boolean getOpcoesPanicoDisparaSirene() {
		// Panic triggers the siren through bit 3.
		final int bitIndexThree = 3;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 3. E.g. 0x01 with b true becomes 0x09.
	 */
	public void setOpcoesPanicoDisparaSirene(boolean b) {
		final int bitIndexThree = 3;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
		if (b == true)
			opcoesPanico[0] = setBit(bitIndexThree, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}


	public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
		// Medical emergency triggers the siren through bit 4.
		final int bitIndexFour = 4;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexFour, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 4.
	 */
	public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(boolean b) {
		final int bitIndexFour = 4;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

		if (b == true)
			opcoesPanico[0] = setBit(bitIndexFour, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexFour, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}


	public boolean getOpcoesPanicoIncendioDisparaSirene() {
		// Fire triggers the siren through bit 5.
		final int bitIndexFive = 5;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexFive, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 5. E.g. 0x04 with b true becomes 0x24.
	 */
	public void setOpcoesPanicoIncendioDisparaSirene(boolean b) {
		final int bitIndexFive = 5;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

		if (b == true)
			opcoesPanico[0] = setBit(bitIndexFive, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexFive, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}


	public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
		// Event options byte 0: bit 0 report disarm only after a trigger and not arming, 1 PGM
		// on/off, 2 zone restore after siren, 3 self-test only when armed, 4 programming changes,
		// 5 ronda start/end, 6 IP network problem. This getter tests bit 0.
		final int bitIndexOne = 0;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 0 and writes back through setOpcoesEventos, the plural name of the
	 * setter.
	 */
	public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(boolean b) {
		final int bitIndexOne = 0;

		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}


	public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
		// PGM on/off reporting is bit 1 of the event options.
		final int bitIndexOne = 1;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 1.
	 */
	public void setOpcoesEventoReportaAcionarEDesacionarPGM(boolean b) {
		final int bitIndexOne = 1;

		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}


	public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
		// Zone restore after siren is bit 2.
		final int bitIndexTwo = 2;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 2.
	 */
	public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(boolean b) {
		final int bitIndexTwo = 2;
		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexTwo, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}


	public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
		// Self-test only when armed is bit 3.
		final int bitIndexThree = 3;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 3.
	 */
	public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(boolean b) {
		final int bitIndexThree = 3;
		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexThree, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}


	public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
		// Reporting programming changes is bit 4.
		final int bitIndexFour = 4;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexFour, data) == 1 ? true : false;
	}


	/**
	 * Sets or clears bit 4.
	 */
	public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(boolean b) {
		final int bitIndexFour = 4;

		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexFour, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexFour, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}


	public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
		// Ronda start/end reporting is bit 5.
		final int bitIndexFive = 5;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexFive, data) == 1 ? true : false;
	}

	
	
	/**
	 * BIT_ZERO is used as array index 0 and, as the last argument, as the bit value 0; BIT_UM is
	 * the bit value 1. The bit position is BIT_RONDA_OK, 5.
	 */
	public void setOpcoesEventoReportaIniciarTerminarRondaOk(boolean selecionado) {
		
		byte[] vetAux = e2prom.getOpcoesEvento();
		int opcoesEventoInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_RONDA_OK,opcoesEventoInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_RONDA_OK,opcoesEventoInteiro,BIT_ZERO);
		
		e2prom.setOpcoesEventos(vetAux);

	}


	
	/**
	 * Bit 6 of event options byte 0.
	 */
	private final int BIT_COMUNICACAO_REDE_IP = 6;

	
	public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
		
		// BIT_ZERO selects array element 0 here, not a bit.
		byte opcoesEventoByte = e2prom.getOpcoesEvento()[BIT_ZERO];
		int opcoesEventoInt = Byte.toUnsignedInt(opcoesEventoByte);
		
		return getBit(BIT_COMUNICACAO_REDE_IP, opcoesEventoInt) == 1;
	}

	
	/**
	 * Sets or clears bit 6 of the event options and writes the array back.
	 */
	public void setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(boolean selecionado) {
		
		byte[] vetAux = e2prom.getOpcoesEvento();
		int opcoesEventoInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_COMUNICACAO_REDE_IP,opcoesEventoInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_COMUNICACAO_REDE_IP,opcoesEventoInteiro,BIT_ZERO);
		
		e2prom.setOpcoesEventos(vetAux);

	}
	
	
	/**
	 * Zone options byte 0: bit 0 wired with end-of-line resistor, 1 siren on zone short while
	 * disarmed, 2 double zone, 3 tamper recognition on wired zones.
	 */
	private final int BIT_FIO_COM_RESISTOR_FIM_DE_LINHA = 0;

	
	public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
		
		// Element 0 of the zone options array, read as unsigned.
		byte opcoesZonaByte = e2prom.getOpcoesZona()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_FIO_COM_RESISTOR_FIM_DE_LINHA, opcoesZonaInt) == VALOR_UM;
	}


	/**
	 * Sets or clears bit 0 of zone options byte 0.
	 */
	public void setOpcoesZonaComfioComResistorFimDeLinha(boolean selecionado) {

		byte[] vetAux = e2prom.getOpcoesZona();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_FIO_COM_RESISTOR_FIM_DE_LINHA,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_FIO_COM_RESISTOR_FIM_DE_LINHA,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesZona(vetAux);
	}

	
	
	/**
	 * Bit 1 of zone options byte 0.
	 */
	private final int BIT_DISPARA_SIRENE_COM_CURTO_DE_LINHA = 1;

	
	/**
	 * Tests bit 1 of the zone options.
	 */
	public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
		
		byte opcoesZonaByte = e2prom.getOpcoesZona()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_DISPARA_SIRENE_COM_CURTO_DE_LINHA, opcoesZonaInt) == VALOR_UM;
	}


	/**
	 * Sets or clears bit 1 of the zone options.
	 */
	public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(boolean selecionado) {

		byte[] vetAux = e2prom.getOpcoesZona();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_DISPARA_SIRENE_COM_CURTO_DE_LINHA,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_DISPARA_SIRENE_COM_CURTO_DE_LINHA,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesZona(vetAux);
	}

	
	
	/**
	 * Bit 2 of zone options byte 0.
	 */
	private final int BIT_HABILITA_ZONA_DUPLA = 2;


	/**
	 * Tests bit 2 of the zone options.
	 */
	public boolean getOpcoesZonaHabilitaZonaDupla() {
		
		byte opcoesZonaByte = e2prom.getOpcoesZona()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_HABILITA_ZONA_DUPLA, opcoesZonaInt) == VALOR_UM;
	}


	/**
	 * Sets or clears bit 2 of the zone options.
	 */
	public void setOpcoesZonaHabilitaZonaDupla(boolean selecionado) {
		
		

		byte[] vetAux = e2prom.getOpcoesZona();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_HABILITA_ZONA_DUPLA,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_HABILITA_ZONA_DUPLA,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesZona(vetAux);
	}

	
	
	/**
	 * Bit 3 of zone options byte 0.
	 */
	private final int BIT_RECONHECE_TAMPER_ZONA_COM_FIO = 3;

	
	/**
	 * Tests bit 3 of the zone options.
	 */
	public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
		
		byte opcoesZonaByte = e2prom.getOpcoesZona()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_RECONHECE_TAMPER_ZONA_COM_FIO, opcoesZonaInt) == VALOR_UM;
	}


	/**
	 * Sets or clears bit 3 of the zone options.
	 */
	public void setOpcoesZonaReconheciomentoTamperZonaComFio(boolean selecionado) {


		byte[] vetAux = e2prom.getOpcoesZona();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_RECONHECE_TAMPER_ZONA_COM_FIO,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_RECONHECE_TAMPER_ZONA_COM_FIO,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesZona(vetAux);
		
	}

	
	/**
	 * Upper bound applied when the partition count is read back.
	 */
	private final int NUMERO_TOTAL_PARTICOES = 16;


	
	public int getNumeroParticoes() {
	
		// Caps the stored count at 16 and returns it minus one, as a zero-based index. E.g. stored
		// 4 gives 3, stored 200 gives 15 and stored 0 gives -1.
		Integer valorInicialByte = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getNumeroParticoes()[BIT_ZERO])));

		int particoes;
		
		if(valorInicialByte > NUMERO_TOTAL_PARTICOES)
			particoes = NUMERO_TOTAL_PARTICOES;
		else
			particoes = valorInicialByte;
		
		
		return particoes - 1;
	}


	/**
	 * Stores particoes + 1, the inverse of getNumeroParticoes; e.g. index 3 stores 4.
	 */
	public void setNumeroDeParticoes(int particoes) {

		byte[] buffer = new byte[1];
		buffer[BIT_ZERO] = (byte)(particoes + 1);
		this.e2prom.setNumeroParticoes(buffer);
	}

	
	/**
	 * Returned for any duress digit outside the stored range 0 to 9.
	 */
	private final int DIGITO_NAO_CONFIGURADO = 0;

	
	public int getDigitoCoacao() {

		// Stored 0 to 9 read as 1 to 10. Anything else, such as the 0xFF that setDigitoCoacao
		// writes for 0, reads as 0.
		int valor = Byte.toUnsignedInt(e2prom.getDigitoCoacao()[0]);
		
		if(valor>=0 && valor<=9)
			return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getDigitoCoacao()[BIT_ZERO])))+1;
			
		return DIGITO_NAO_CONFIGURADO;
	}

	

	/**
	 * 0 means not set and stores 0xFF. Any other digit is stored minus one, e.g. 5 stores 4 and
	 * reads back as 5.
	 */
	public void setDigitoCoacao(int digito) {

		byte[] buffer = new byte[1];
		
		if(digito == 0)
			buffer[BIT_ZERO] = (byte)(0xFF);
		else
			buffer[BIT_ZERO] = (byte)(digito-1);
			
		
		this.e2prom.setDigitoCoacao(buffer);
	}

	
	/**
	 * Passes the serial bytes straight into the slot in e2prom; their length and layout are up to
	 * the caller.
	 */
	public void setNumeroDeSerialSensoresSemFioEControles(int posicao, byte[] serial) {

		this.e2prom.setNumeroDeSerialSensoresSemFioEControles(posicao, serial);
	}

	
	/**
	 * Writes into the comparison image only. Since write mode diffs e2prom against this image, it
	 * changes which blocks getDadosAba* reports as changed.
	 */
	public void setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(int posicao, byte[] serial) {

		this.e2promBackup.setNumeroDeSerialSensoresSemFioEControles(posicao, serial);
	}

	
	public String getNumeroDeSerialSensoresSemFioEControles(int posicao) {

		// The raw slot bytes are formatted by Util.converteBytesParaNumSerial.
		byte[] vetAux = this.e2prom.getNumeroDeSerialSensoresSemFioEControles(posicao);
		return Util.getUtil().converteBytesParaNumSerial(vetAux);
	}
	
	
	/**
	 * Stores the zone bytes for wireless slot posicao in e2prom.
	 */
	public void setZonaSensoresSemFioEUserControles(int posicao, byte[] zona) {

		this.e2prom.setZonaSensoresSemFioEUserControles(posicao, zona);
	}
	
	
	/**
	 * The same write, into the comparison image.
	 */
	public void setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(int posicao, byte[] zona) {

		this.e2promBackup.setZonaSensoresSemFioEUserControles(posicao, zona);
	}
	
	
	public String getZonaSensoresSemFioEUserControles(int posicao) {

		byte[] vetAux = this.e2prom.getZonaSensoresSemFioEUserControles(posicao);
		// Zone byte 0 of the slot as an unsigned decimal string.
		return Integer.toString(Byte.toUnsignedInt(vetAux[0]));
	}

	
	/**
	 * Writes status[i] into bit i of byte 0. Each result is taken into byteEmInt before the next
	 * step, so all chosen bits add up, and bits beyond status.length keep their stored values.
	 * E.g. stored 0x00 with {true, false, true, false} gives 0x05.
	 */
	public void setBotoesAprendidosControles(int posicao, boolean[] status) {

		byte[] vetAux = e2prom.getBotoesAprendidosControles(posicao);
		int byteEmInt = Util.getUtil().readUnsignedByte(e2prom.getBotoesAprendidosControles(posicao)[0]);
		
		for (int i = 0; i < status.length; i++) {

			if(status[i])
				vetAux[BIT_ZERO] = setBit(i, byteEmInt, BIT_UM);
			else
				vetAux[BIT_ZERO] = setBit(i, byteEmInt, BIT_ZERO);
			
			
			// Without this re-read, each setBit would start from the original byte and only the
			// last button's change would survive.
			byteEmInt = Util.getUtil().readUnsignedByte(vetAux[BIT_ZERO]);
			
		}
		
		e2prom.setBotoesAprendidosControles(posicao, vetAux);
	}
	
	
	
	/**
	 * Same bit-by-bit update as setBotoesAprendidosControles, applied to the comparison image.
	 */
	public void setBotoesAprendidosControlesNaMemoriaDeComparacao(int posicao, boolean[] status) {

		byte[] vetAux = e2promBackup.getBotoesAprendidosControles(posicao);
		int byteEmInt = Util.getUtil().readUnsignedByte(e2promBackup.getBotoesAprendidosControles(posicao)[0]);
		
		for (int i = 0; i < status.length; i++) {

			if(status[i])
				vetAux[BIT_ZERO] = setBit(i, byteEmInt, BIT_UM);
			else
				vetAux[BIT_ZERO] = setBit(i, byteEmInt, BIT_ZERO);
			
			
			byteEmInt = Util.getUtil().readUnsignedByte(vetAux[BIT_ZERO]);
			
		}
		
		e2promBackup.setBotoesAprendidosControles(posicao, vetAux);
	}
	
	
	
	public boolean[] getBotoesAprendidosControles(int posicao) {

		 // Bits 0 to 3 of byte 0 become a four-element array, one flag per remote button. E.g.
		 // 0x09 gives {true, false, false, true}.
		 int valorInteiro = Byte.toUnsignedInt(e2prom.getBotoesAprendidosControles(posicao)[0]);
		 boolean[] vetAux = new boolean[4];
		
		 for (int i = 0; i < vetAux.length; i++) {

			vetAux[i] = getBit(i,valorInteiro) == BIT_UM;
			
		}
		
		return vetAux;
	}
	
	
	public String getNumeroDeSerialDispositivoBarramento(int posicao) {

		// Bus device serial of slot posicao, formatted by Util.converteBytesParaNumSerial.
		byte[] vetAux = this.e2prom.getNumeroDeSerialDispositivosBarramento(posicao);
		return Util.getUtil().converteBytesParaNumSerial(vetAux);
	}
	
	
	public String getZonaParticaoDispositivoBarramento(int posicao) {

		// Zone/partition byte 0 of the bus device as an unsigned decimal string.
		byte[] vetAux = this.e2prom.getZonaPartDispositivosBarramento(posicao);
		return Integer.toString(Byte.toUnsignedInt(vetAux[0]));
	}
	
	
	public void setNumeroDeSerialDispositivoBarramento(int posicao, byte[] serial) {

		// Raw serial bytes stored into bus slot posicao.
		this.e2prom.setNumeroDeSerialDispositivosBarramento(posicao, serial);
	}
	

	public void setNumeroDeSerialDispositivoBarramentoNaMemoriaDeComparacao(int posicao, byte[] serial) {

		// Same serial written into the comparison image.
		this.e2promBackup.setNumeroDeSerialDispositivosBarramento(posicao, serial);
	}
	
	
	public void setZonaParticaoDispositivosBarramento(int posicao, byte[] particao) {

		// Raw zone/partition bytes for the bus device.
		this.e2prom.setZonaPartDispositivosBarramento(posicao, particao);
	}
	
	
	public void setZonaParticaoDispositivosBarramentoNaMemoriaDeComparacao(int posicao, byte[] particao) {

		// Same write, into the comparison image.
		this.e2promBackup.setZonaPartDispositivosBarramento(posicao, particao);
	}
	

	public int getCanalDeComunicacaoDispSemFio() {

		
		// Wireless channel byte, returned as unsigned 0 to 255; the String and Integer round trip
		// does not change the value.
		byte auxByte = this.e2prom.getCanalDeComunicacaoDispSemFio()[BIT_ZERO];
		Integer auxInteiro = Byte.toUnsignedInt(auxByte);
				
		return Integer.valueOf(Integer.parseInt(String.valueOf(auxInteiro)));
	}
	
	

	public void setCanalDeComunicacaoDispSemFio(int canal) {

		byte[] buffer = new byte[1];
		// Only the low eight bits of canal are stored.
		buffer[BIT_ZERO] = (byte)canal;
		this.e2prom.setCanalDeComunicacaoDispSemFio(buffer);
	}

	

	public int getTempoDeSupervisaoDispSemFio() {
		
		// Wireless supervision time as unsigned 0 to 255.
		byte auxByte = this.e2prom.getTempoDeSupervisaoDispSemFio()[BIT_ZERO];
		Integer auxInteiro = Byte.toUnsignedInt(auxByte);
				
		return Integer.valueOf(Integer.parseInt(String.valueOf(auxInteiro)));
	}
	

	public void setTempoDeSupervisaoDispSemFio(int tempo) {

		byte[] buffer = new byte[1];
		// The cast keeps the low eight bits of tempo.
		buffer[BIT_ZERO] = (byte)tempo;
		
		this.e2prom.setTempoDeSupervisaoDispSemFio(buffer);
		
	}


	public byte getBit(int posicaoBit, int valorEmInteiro) {

		// Shifts the bit down to position 0 and masks it with BIT_UM, giving 0 or 1. E.g.
		// getBit(5, 0x20) is 1 and getBit(4, 0x20) is 0.
		return (byte) ((valorEmInteiro >> posicaoBit) & BIT_UM);
	}


	public byte setBit(int posicaoBit, int valorEmInteiro, int valor) {

		// Builds the mask 2 to the power posicaoBit with Math.pow, clears that bit for valor 0 and
		// sets it for any other valor, then casts to byte. E.g. setBit(3, 0x05, 1) gives 0x0D and
		// setBit(0, 0x05, 0) gives 0x04.
		if (valor == 0x00)
			return (byte) (valorEmInteiro & ~(int) Math.pow(2.0, posicaoBit));
		else
			return (byte) (valorEmInteiro | (int) Math.pow(2.0, posicaoBit));
		// retorna 0 ou 1 na posicao, independente do valor que esteja naquela posicao 
	}


	public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		// In ESCREVER mode the blocks built from e2prom into vetAux are compared, position by
		// position, with the same blocks built from e2promBackup into a fresh list, and only the
		// changed ones are returned. Any other mode returns the e2prom blocks as built.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaCliente(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaCliente(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaCliente(vetAux, tipoDeAcesso);
	}


	public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {
		
		// Zone tab: the same diff in write mode, plain blocks otherwise.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaZona(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaZona(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaZona(vetAux, tipoDeAcesso);
	}


	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		// User tab, with the same diff against the comparison image when writing.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaUsuario(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaUsuario(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaUsuario(vetAux, tipoDeAcesso);
	}


	public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		// Times tab; in write mode, unchanged blocks are left out.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaTempos(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaTempos(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaTempos(vetAux, tipoDeAcesso);
	}


	public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		// Communication tab, following the same write/read split.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaComunicacao(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaComunicacao(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaComunicacao(vetAux, tipoDeAcesso);
	}


	public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		// Keypad tab, the same pattern.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaTeclados(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaTeclados(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaTeclados(vetAux, tipoDeAcesso);
	}


	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		// PGM tab, the same pattern.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaPGM(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaPGM(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaPGM(vetAux, tipoDeAcesso);
	}


	public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		// System options tab, the same pattern.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaOpcoesSistema(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaOpcoesSistema(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaOpcoesSistema(vetAux, tipoDeAcesso);

	}

		

	public ArrayList<byte[]> getDadosAbaDispositivosSensoresSemFioEControles(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {


		try {
			// Wireless sensors and remotes tab, the same diff when writing.
			if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
				return	getDiferencasEntreListas(this.e2prom.getDadosAbaDispositivoSensoresSemFioEControles(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaDispositivoSensoresSemFioEControles(new ArrayList<>(), tipoDeAcesso));
			else
				return	this.e2prom.getDadosAbaDispositivoSensoresSemFioEControles(vetAux, tipoDeAcesso);
		} catch (Exception e) {
			// Any exception is printed and logged, and vetAux is returned as it stands.
			e.printStackTrace(System.err);
			
			GeradorLog log = new GeradorLog(e);
			log.salvarLog();
		}
		
		return vetAux;
	}


	
	
	
	/**
	 * Bus options byte 0: bit 0 siren on bus failure, bit 1 sensor tamper, bit 2 sensor
	 * supervision.
	 */
	private final int BIT_DISPARA_SIRENE_NA_FALHA_BARRAMENTO = 0;

	private final int BIT_HABILITA_SUPERVISAO_SENSORES = 2;

	private final int BIT_HABILITA_TAMPER_SENSORES = 1;

	public boolean getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento() {
		
		// Element 0 of the bus options array, read as unsigned.
		byte opcoesZonaByte = e2prom.getOpcoesBarramento()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_HABILITA_TAMPER_SENSORES, opcoesZonaInt) == VALOR_UM;
	}


	/**
	 * Sets or clears bit 1 of bus options byte 0.
	 */
	public void setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(boolean selecionado) {

		byte[] vetAux = e2prom.getOpcoesBarramento();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[BIT_ZERO]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_HABILITA_TAMPER_SENSORES,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_HABILITA_TAMPER_SENSORES,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesBarramento(vetAux);
	}

	

	public boolean getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento() {
		
		// Tests bit 2 of the bus options.
		byte opcoesZonaByte = e2prom.getOpcoesBarramento()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_HABILITA_SUPERVISAO_SENSORES, opcoesZonaInt) == VALOR_UM;
	}


	/**
	 * Sets or clears bit 2 of the bus options.
	 */
	public void setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(boolean selecionado) {

		byte[] vetAux = e2prom.getOpcoesBarramento();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[BIT_ZERO]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_HABILITA_SUPERVISAO_SENSORES,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_HABILITA_SUPERVISAO_SENSORES,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesBarramento(vetAux);
	}

	
	public boolean getOpcoesBaramentoDisparaSireneNaFalhaBarramento() {
		
		// Tests bit 0 of the bus options.
		byte opcoesZonaByte = e2prom.getOpcoesBarramento()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_DISPARA_SIRENE_NA_FALHA_BARRAMENTO, opcoesZonaInt) == VALOR_UM;
	}


	/**
	 * Sets or clears bit 0 of the bus options.
	 */
	public void setOpcoesBaramentoDisparaSireneNaFalhaBarramento(boolean selecionado) {

		byte[] vetAux = e2prom.getOpcoesBarramento();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[BIT_ZERO]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_DISPARA_SIRENE_NA_FALHA_BARRAMENTO,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_DISPARA_SIRENE_NA_FALHA_BARRAMENTO,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesBarramento(vetAux);
	}

	// Keeps only the entries that differ from the comparison memory
	private ArrayList<byte[]> getDiferencasEntreListas(ArrayList<byte[]> novaLista, ArrayList<byte[]> listaDeComparacao) {
 
		ArrayList<byte[]> dadosAlterado = new ArrayList<>();

		// The two lists must line up entry for entry. listaDeComparacao needs at least as many
		// entries as novaLista, or get(i) throws IndexOutOfBoundsException. Arrays.equals compares
		// contents, so a block built again with the same bytes is dropped. E.g. new [A, X, C]
		// against stored [A, B, C] returns [X].
		for (int i = 0; i < novaLista.size(); i++) {

			byte[] bytesMemoria = novaLista.get(i);
			byte[] bytesListaDeComparacao = listaDeComparacao.get(i);

			if (!Arrays.equals(bytesMemoria, bytesListaDeComparacao)) {
				dadosAlterado.add(novaLista.get(i));
			}

		}

		return dadosAlterado;
		
	}

	
	public void escreveNaMatrizPorEndereco(byte end1,byte end2, byte[] buffe) {
		
		// Data that arrives for an address is written into the working image first.
		e2prom.escreveNaMatrizPorEndereco(end1, end2, buffe);
		
		// The comparison image gets its own clone of the buffer, so the two images do not share
		// that array. Both now hold the same bytes at this address, so the block counts as
		// unchanged in the write diff.
		e2promBackup.escreveNaMatrizPorEndereco(end1, end2, buffe.clone());
	}

	
	public void escreveNaMatrizDeComparacaoPorEndereco(byte end1,byte end2, byte[] buffe) {
		
		
		// Changes only the comparison image, again through a clone of the buffer.
		e2promBackup.escreveNaMatrizPorEndereco(end1, end2, buffe.clone());
	}

	/**
	 * The whole memory as read commands, in blocks of 240 bytes, for the forced KP match.
	 */
	public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> vetAux) {
		// Unlike the getDadosAba* methods, no diff against e2promBackup is applied; every block
		// comes from e2prom.
		return this.e2prom.getTodosDados(vetAux);
	}
}
