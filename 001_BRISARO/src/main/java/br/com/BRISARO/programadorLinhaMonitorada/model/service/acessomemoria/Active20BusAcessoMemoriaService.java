package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {

    private E2PROMActive20Bus e2prom;

    private E2PROMActive20Bus e2promBackup;


    private SimpleDateFormat formatoHorario;
    private Date horarioCalculado;

    /**
     * These constants are bare bit positions from 0 to 7. The group in a name does not fix which
     * byte it is used on. For example, GRUPO01_BIT3 is bit 3 of atributo-L for partition D and bit
     * 3 of atributo-H for sensitivity.
     */
    final int BIT_ZERO = 0, bitIndexTwo = 2, GRUPO01_BIT3 = 3, GRUPO01_BIT4 = 4, BIT_RONDA_OK = 5, GRUPO01_BIT6 = 6, GRUPO01_BIT7 = 7;
	final int GRUPO02_BIT0 = 0, BIT_UM = 1, GRUPO02_BIT2 = 2, GRUPO02_BIT3 = 3, GRUPO02_BIT4 = 4, GRUPO02_BIT5 = 5, GRUPO02_BIT6 = 6, GRUPO02_BIT7 = 7;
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
	final int GRUPO20_BIT2 = 2, GRUPO20_BIT3 = 3, GRUPO21_BIT0 = 0, VALOR_UM = 1, GRUPO21_BIT2 = 2, GRUPO22_BIT0 = 0, GRUPO22_BIT1 = 1, GRUPO22_BIT2 = 2, GRUPO22_BIT3 = 3, GRUPO22_BIT4 = 4, GRUPO22_BIT5 = 5;
	final int GRUPO23_BIT0 = 0, GRUPO23_BIT1 = 1, GRUPO23_BIT2 = 2, GRUPO23_BIT3 = 3, GRUPO23_BIT4 = 4, GRUPO23_BIT5 = 5, GRUPO23_BIT6 = 6, GRUPO23_BIT7 = 7, GRUPO24_BIT0 = 0, GRUPO24_BIT1 = 1, GRUPO24_BIT2 = 2, GRUPO24_BIT3 = 3, GRUPO25_BIT0 = 0, GRUPO25_BIT1 = 1, GRUPO25_BIT2 = 2, GRUPO25_BIT3 = 3;
	final int GRUPO25_BIT4 = 4, GRUPO25_BIT5 = 5, GRUPO26_BIT0 = 0, GRUPO26_BIT1 = 1, GRUPO26_BIT2 = 2;
    /********************************************************************* Construtores **************************************************************************************/

    public Active20BusAcessoMemoriaService() {
        // A failure here is printed and logged, not thrown, so the object is still built.
        try {
            formatoHorario = new SimpleDateFormat("HH:mm");
            horarioCalculado = new Date();
        } catch (Exception excecao) {
            excecao.printStackTrace(System.err);
            new GeradorLog(excecao).salvarLog();
        }
    }

    public void setMemoria(E2PROMActive20Bus e2p) {

        e2prom = e2p;
        // The backup is taken once, when the memory is set. The setters in this class change only
        // e2prom, so e2promBackup keeps what cloneSerializable returned at this point.
        e2promBackup = (E2PROMActive20Bus) Util.getUtil().cloneSerializable(e2prom);
    }

    /******************************************************* contaDaParticao ***********************************************************************************************/
    public String getContaParticao(int index){

        return  Util.getUtil().alterarNibbleParaString(e2prom.getContaParticao(index));

    }

    public void setContaDaParticao(int indexPartic, String conta) {

        byte[] dados = { (byte) 0xff, (byte) 0xff };

        // The account is left-padded with '0' to four digits, so "12" is stored as "0012". Only
        // the first four characters go into the two bytes, two per byte.
        while (conta.length() < 4)
            conta = '0' + conta;

        dados[ 0] = Util.getUtil().alterarStringParaNibble(conta.substring(0, 1), conta.substring(1, 2));            //1 e 2
        dados[ 1] = Util.getUtil().alterarStringParaNibble(conta.substring(2, 3), conta.substring(3, 4));            //3 e 4

        e2prom.setContaParticao(indexPartic, dados);
    }
    /******************************************************* nomeDaParticao ***********************************************************************************************/
    @Override
    public String getNomeDaParticao(int index) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaParticao(index)).replace(Character.toString((char) 255), "");
    }
    public void setNomeDaParticao(int index, String nome) {
        byte[] dados = {
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff
        };
        // getBytes uses the platform default charset, so a character outside ASCII may take more
        // than one byte. More than 9 bytes makes System.arraycopy throw IndexOutOfBoundsException,
        // and nothing is written.
        byte[] arrayByte = nome.getBytes();

        // Bytes past the end of the name keep 0xFF. The getter strips character 255 to give the
        // name back without padding.
        System.arraycopy(arrayByte, 0, dados, 0, arrayByte.length);

        e2prom.setNomeDaParticao(index, dados);
    }
    /******************************************************* nomeDaZona ***********************************************************************************************/
    @Override
    public String getNomeDaZona(int index){
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDaZona(index)).replace((char) 255+"", "");
    }
    public void setNomeDaZona(int index, String nome) {
        byte[] dados = {
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff
        };
        byte[] arrayByteNomeDaZona = nome.getBytes();

        // The 9-byte, 0xFF-filled layout is the same as for partition names. A name longer than 9
        // bytes makes arraycopy throw before anything is stored.
        System.arraycopy(arrayByteNomeDaZona, 0, dados, 0, arrayByteNomeDaZona.length);

        e2prom.setNomeDaZona(index, dados);
    }
    /******************************************************* tipoDaZona ***********************************************************************************************/
    public Integer getTipoDaZona(int index){

        // Maps the raw type byte to a list position from 0 to 8. An unknown raw byte reads as 1,
        // not 0, while setTipoDaZona writes 0x00 for an unknown position, so the two are not
        // inverses outside the listed values.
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

        // The positions must stay in step with the cases in getTipoDaZona. For example, 5 is
        // stored as 0x14 and read back as 5. Raw 0x17 and 0x18 are never written.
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


        e2prom.setTipoDaZona(index, tipoZona);
    }
    /******************************************************* Sensibilidade ***********************************************************************************************/
    public Integer getSensibilidade(int index){
		int valorDoByte = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0]);                 //bytes

		// Sensitivity is one of bits 3, 4 and 5 of atributo-H, checked in that order. If several
		// are set, the lowest wins. If none is set, it reads as 0.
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
        int valorDoByte = Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0]);

        // Each case sets one of bits 3 to 5 and clears the other two, keeping the remaining bits
        // of atributo-H. Any valor other than 0, 1 or 2 leaves atributoH at zero, so the whole
        // byte is written as 0x00.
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

        // Partition A is bit 0 of atributo-L. Only the first byte returned by getAtributoLDaZona
        // is read.
        return (getBit(BIT_ZERO, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    /**
     * Every atributo-L setter reads the current byte and changes only its own bit, so the other
     * seven flags in the byte survive. Writing a fresh byte here would clear them.
     */
    public void setAtributoZonaParticaoA(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorDoByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(BIT_ZERO, valorDoByte, 1);
        else
            atributoL[0] = setBit(BIT_ZERO, valorDoByte, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    public boolean getAtributoZonaParticaoB(int index) { //2

        return (getBit(BIT_UM, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    public void setAtributoZonaParticaoB(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(BIT_UM, valorBruto, 1);
        else
            atributoL[0] = setBit(BIT_UM, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    public boolean getAtributoZonaParticaoC(int index) { //3

        return (getBit(bitIndexTwo, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    public void setAtributoZonaParticaoC(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(bitIndexTwo, valorBruto, 1);
        else
            atributoL[0] = setBit(bitIndexTwo, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    public boolean getAtributoZonaParticaoD(int index) {  //bit 4

        // Partition D is bit index 3 of atributo-L. The trailing comments count bits from 1.
        return (getBit(GRUPO01_BIT3, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    public void setAtributoZonaParticaoD(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(GRUPO01_BIT3, valorBruto, 1);
        else
            atributoL[0] = setBit(GRUPO01_BIT3, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    public boolean getAtributoZonaStay(int index) { //5

        // Stay is bit 4 of atributo-L.
        return (getBit(GRUPO01_BIT4, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    public void setAtributoZonaStay(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(GRUPO01_BIT4, valorBruto, 1);
        else
            atributoL[0] = setBit(GRUPO01_BIT4, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    public boolean getAtributoZonaInteligente(int index) { //6

        // Inteligente is bit 5 of atributo-L.
        return (getBit(BIT_RONDA_OK, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    public void setAtributoZonaInteligente(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(BIT_RONDA_OK, valorBruto, 1);
        else
            atributoL[0] = setBit(BIT_RONDA_OK, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    public boolean getAtributoZonaSilenciosa(int index) { //7

        // Silenciosa is bit 6 of atributo-L.
        return (getBit(GRUPO01_BIT6, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

    public void setAtributoZonaSilenciosa(int index, boolean visible) {
        byte[] atributoL = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoLDaZona(index)[0]);

        if (visible)
            atributoL[0] = setBit(GRUPO01_BIT6, valorBruto, 1);
        else
            atributoL[0] = setBit(GRUPO01_BIT6, valorBruto, 0);

        e2prom.setAtributoLDaZona(index, atributoL);
    }

    public boolean getAtributoZonaAutoAnulavel(int index) { //8

        // Auto-anulável is bit 7 of atributo-L.
        return (getBit(GRUPO01_BIT7, Byte.toUnsignedInt(e2prom.getAtributoLDaZona(index)[0])) == VALOR_UM);
    }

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

        // Atributo-H holds these flags in bits 0, 2, 6 and 7, and sensitivity in bits 3 to 5. Each
        // setter changes only its own bit.
        return (getBit(BIT_ZERO, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0])) == VALOR_UM);
    }
    public void setAtributoZonaPermiteInibir(int index, boolean visible) {
        byte[] atributoH = new byte[1];
        int valorBruto = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(index)[0]);

        if (visible)
            atributoH[0] = setBit(BIT_ZERO, valorBruto, 1);
        else
            atributoH[0] = setBit(BIT_ZERO, valorBruto, 0);

        e2prom.setAtributoHDaZona(index, atributoH);
    }

    public boolean getAtributoZonaSireneIntermitente(int index) { //3

        // Sirene intermitente is bit 2 of atributo-H.
        return (getBit(bitIndexTwo, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0])) == VALOR_UM);
    }

    public void setAtributoZonaSireneIntermitente(int index, boolean visible) {
        byte[] atributoH = new byte[1];
        int valorDoByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(index)[0]);

        if (visible)
            atributoH[0] = setBit(bitIndexTwo, valorDoByte, 1);
        else
            atributoH[0] = setBit(bitIndexTwo, valorDoByte, 0);

        e2prom.setAtributoHDaZona(index, atributoH);
    }
    public boolean getAtributoZonaChime(int index) { //7

        // Chime is bit 6 of atributo-H. It shares the byte with the sensitivity bits, which
        // setSensibilidade leaves unchanged.
        return (getBit(GRUPO01_BIT6, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0])) == VALOR_UM);
    }

    public void setAtributoZonaChime(int index, boolean visible) {
        byte[] atributoH = new byte[1];
        int valorDoByte = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(index)[0]);

        if (visible)
            atributoH[0] = setBit(GRUPO01_BIT6, valorDoByte, 1);
        else
            atributoH[0] = setBit(GRUPO01_BIT6, valorDoByte, 0);

        e2prom.setAtributoHDaZona(index, atributoH);
    }

    public boolean getAtributoZonaPortaAberta(int index) { //8

        // Porta aberta is bit 7 of atributo-H.
        return (getBit(GRUPO01_BIT7, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(index)[0])) == VALOR_UM);
    }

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
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuario(i)).replace(Character.toString((char) 255), "");
    }
    public void setNomeUsuario(int index, String nome) {
        byte[] dados = {
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff
        };
        byte[] arrayByteNomeDoUsuario = nome.getBytes();

        // Same 9-byte, 0xFF-padded layout as the zone and partition names. A name longer than 9
        // bytes throws, and nothing is stored.
        System.arraycopy(arrayByteNomeDoUsuario, 0, dados, 0, arrayByteNomeDoUsuario.length);

        e2prom.setNomeUsuario(index, dados);
    }

    @Override
    public String getNomeUsuarioMestre() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomeUsuarioMestre()).replace((char) 255 + "", "");
    }
    public void setNomeUsuarioMestre(String nome) {
        byte[] dados = {
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff,
                (byte)0xff
        };
        byte[] arrayByteNomeDoUsuarioMestre = nome.getBytes();

        // The master user name uses the same 9-byte, 0xFF-padded field. More than 9 bytes throws
        // before setNomeUsuarioMestre is called.
        System.arraycopy(arrayByteNomeDoUsuarioMestre, 0, dados, 0, arrayByteNomeDoUsuarioMestre.length);

        e2prom.setNomeUsuarioMestre(dados);
    }

    @Override
    public String getSenhaUsuarioMestre() {
        // Every "ff" in the unpacked string is removed, not only the trailing padding, so a stored
        // pair "ff" inside the password also disappears.
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioMestre()).replaceAll("ff", "");
    }
    public void setSenhaUsuarioMestre(String senha) {
        byte[] dados = {
                (byte)0xff,
                (byte)0xff,
                (byte)0xff
        };

        // Only 4- or 6-character passwords are kept. A length of 5, or of 1 to 3, is replaced by
        // an empty string, which then pads to "FFFFFF", the same as an empty password. Past 6
        // characters, only the first 6 are used.
        if(senha.length() == 5 || senha.length() < 4 && senha.length() != 0)
            senha = "";

        // Padding goes on the right with "F". For example, "1234" becomes "1234FF" and packs into
        // three bytes, two characters per byte: "12", "34" and "FF".
        while (senha.length() < 6)
            senha = senha.concat("F");

        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));    //1,2
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));    //3,4
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));    //5,6

        e2prom.setSenhaUsuarioMestre(dados);
    }

    public String getSenhaUsuarioInstalador() {
        return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuarioInstalador()).replaceAll("ff", "");
    }
    public void setSenhaUsuarioInstalador(String senha) {
        byte[] dados = {
                (byte)0xff,
                (byte)0xff,
                (byte)0xff
        };

        // Same length rule as the master password: lengths 5 and 1 to 3 are cleared, and then the
        // value is padded with "F" to six characters.
        if(senha.length() == 5 || senha.length() < 4 && senha.length() != 0)
            senha = "";

        while (senha.length() < 6)
            senha = senha.concat("F");

        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));    //1,2
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));    //3,4
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));    //5,6

        e2prom.setSenhaUsuarioInstalador(dados);
    }

    @Override
    public String getSenhaUsuario(int index){

       return Util.getUtil().alterarNibbleParaString(e2prom.getSenhaUsuario(index)).replaceAll("ff", "");

    }
    public void setSenhaUsuario(int index, String senha) {
        byte[] dados = { (byte) 0xff, (byte) 0xff, (byte) 0xff };

        // Same length rule as the master and installer passwords. The result always fills all
        // three bytes.
        if (senha.length() == 5 || senha.length() < 4 && senha.length() != 0)
            senha = "";

        while (senha.length() < 6)
            senha = senha.concat("F");

        dados[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));        //1,2
        dados[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));        //3,4
        dados[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));        //5,6

        e2prom.setSenhaUsuario(index, dados);
    }

}
