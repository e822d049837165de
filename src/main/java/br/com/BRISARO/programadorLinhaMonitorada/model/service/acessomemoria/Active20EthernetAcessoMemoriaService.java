package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ethernet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Translates between screen values (strings, list indexes, checkbox states) and the raw bytes of
 * an Active20Ethernet memory image. Edits go to e2promPrincipal; e2promComparacao is the reference
 * image that write requests are compared against, so only changed blocks are sent.
 */
public class Active20EthernetAcessoMemoriaService implements IAcessoMemoriaService{

	final int valorCodigo1 = 0x00,valorCodigo2 = 0x02,valorCodigo3 = 0x06,valorCodigo4 = 0x00,valorCodigo5 = 0x01,valorCodigo6 = 0x02,valorCodigo7 = 0x03,valorCodigo8 = 0x04,valorCodigo9 = 0x05,valorCodigo10 = 0x06,valorCodigo11 = 0x07,valorCodigo12 = 0x00,valorCodigo13 = 0x01;
	final int valorCodigo14 = 0x00, valorCodigo15 = 0x01, valorCodigo16 = 0x04, valorCodigo17 = 0x05, valorCodigo18 = 0x06, valorCodigo19 = 0x07, valorCodigo20 = 0x00, valorCodigo21 = 0x02, valorCodigo22 = 0x03, valorCodigo23 = 0x04, valorCodigo24 = 0x05, valorCodigo25 = 0x06, valorCodigo26 = 0x00, valorCodigo27 = 0x01, valorCodigo28 = 0x02, valorCodigo29 = 0x03, valorCodigo30 = 0x04, valorCodigo31 = 0x05, valorCodigo32 = 0x06, valorCodigo33 = 0x07;
	final int valorCodigo34 = 0x00, valorCodigo35 = 0x01, valorCodigo36 = 0x02, valorCodigo37 = 0x03, valorCodigo38 = 0x04, valorCodigo39 = 0x05, valorCodigo40 = 0x06, valorCodigo41 = 0x07, valorCodigo42 = 0x00, valorCodigo43 = 0x00, valorCodigo44 = 0x01, valorCodigo45 = 0x05, valorCodigo46 = 0x06, valorCodigo47 = 0x04, valorCodigo48 = 0x00, valorCodigo49 = 0x01, valorCodigo50 = 0x02, valorCodigo51 = 0x03, valorCodigo52 = 0x04, valorCodigo53 = 0x05, valorCodigo54 = 0x06, valorCodigo55 = 0x00, valorCodigo56 = 0x01, valorCodigo57 = 0x04, valorCodigo58 = 0x05, valorCodigo59 = 0x06, valorCodigo60 = 0x07, valorCodigo61 = 0x03, valorCodigo62 = 0x07, valorCodigo63 = 0x02, valorCodigo64 = 0x00, valorCodigo65 = 0x01, valorCodigo66 = 0x02, valorCodigo67 = 0x03, valorCodigo68 = 0x04, valorCodigo69 = 0x05, valorCodigo70 = 0x06, valorCodigo71 = 0x07, valorCodigo72 = 0x00, valorCodigo73 = 0x02, valorCodigo74 = 0x03;
	/**
	 * Bit positions inside byte [0] of the phone line options: pulse dialing 0, wait for dial tone
	 * 1, line monitoring 2.
	 */
	public final int OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO = 0x00, OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA = 0x01, OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA = 0x02;
	final int valorCodigo75 = 0x00, valorCodigo76 = 0x01, valorCodigo77 = 0x02, valorCodigo78 = 0x03, valorCodigo79 = 0x04, valorCodigo80 = 0x05, valorCodigo81 = 0x00, valorCodigo82 = 0x01, valorCodigo83 = 0x02, valorCodigo84 = 0x03, valorCodigo85 = 0x04, valorCodigo86 = 0x05, valorCodigo87 = 0x06, valorCodigo88 = 0x07, valorCodigo89 = 0x00, valorCodigo90 = 0x01, valorCodigo91 = 0x02, valorCodigo92 = 0x03, valorCodigo93 = 0x04, valorCodigo94 = 0x00, valorCodigo95 = 0x01, valorCodigo96 = 0x02, valorCodigo97 = 0x03, valorCodigo98 = 0x04, valorCodigo99 = 0x05,valorCodigo100 = 0x00,valorCodigo101 = 0x01,valorCodigo102 = 0x02;
	/**
	 * formatadorHorario parses "HH:mm" text, and dataAtual is the one Date that
	 * converterHorarioEmData fills and returns on every call.
	 */
	private SimpleDateFormat formatadorHorario;
	private Date dataAtual;
	private E2PROMActive20Ethernet e2promPrincipal;
	private E2PROMActive20Ethernet e2promComparacao;

	/**
	 * Construtor do objeto AcessoMemoria Active20Ethernet
	 * 
	 * Seta o formato aceitavel para horários
	 */
	public Active20EthernetAcessoMemoriaService() {
		try {
			this.formatadorHorario = new SimpleDateFormat("HH:mm");
			this.dataAtual = new Date();
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Must be called before any getter or setter, since every accessor dereferences
	 * e2promPrincipal. The comparison image is rebuilt here from the image just received through
	 * cloneSerializable, so write requests compare against the state at this call.
	 */
	public void setMemoria(E2PROMActive20Ethernet e2promActive20Ethernet){
		this.e2promPrincipal = e2promActive20Ethernet;
		// Taking the comparison from the principal at this point is what lets listarDadosAlterados
		// report only the edits made after setMemoria.
		this.e2promComparacao = (E2PROMActive20Ethernet) Util.getUtil().cloneSerializable(e2promPrincipal);
	}
	
	/**
	 * Retorna o modelo do equipamento [1 byte]
	 * 
	 * @return byte
	 */
	public byte getModeloProduto() {
		// Only the first byte of the field is returned.
		return this.e2promPrincipal.getModeloProduto()[0];
	}

	/**
	 * Retorna IMEI do módulo GPRS
	 * 
	 * @return byte[]
	 */
	public byte[] getIMEI() {
		return this.e2promPrincipal.getIMEI();
	}

	/**
	 * Retorna o MAC da placa [6 bytes]
	 * 
	 * @return Objeto byte[]
	 */
	public byte[] getMAC() {
		// The MAC is stored as three 2-byte fields and is joined here in the order MAC1, MAC2,
		// MAC3.
		byte[] bytesNovos = new byte[6];
		bytesNovos[0] = this.e2promPrincipal.getMAC1()[0];
		bytesNovos[1] = this.e2promPrincipal.getMAC1()[1];
		bytesNovos[2] = this.e2promPrincipal.getMAC2()[0];
		bytesNovos[3] = this.e2promPrincipal.getMAC2()[1];
		bytesNovos[4] = this.e2promPrincipal.getMAC3()[0];
		bytesNovos[5] = this.e2promPrincipal.getMAC3()[1];
		return bytesNovos;
	}

	/**
	 * Retorna o Serial da placa
	 * 
	 * @return Objeto byte[]
	 */
	public byte[] getSerial() {
		return this.e2promPrincipal.getSerial();
	}

	/**
	 * Retorna a versao do equipamento [1 byte]
	 * 
	 * @return byte
	 */
	public byte getVersao() {
		// Only the first byte of the field is returned.
		return this.e2promPrincipal.getVersao()[0];
	}

	/**
	 * Pega a Conta da Partição 1
	 * 
	 * @return String
	 */
	public String getContaParticao1() {
		// Returns the nibble text of both bytes without removing any padding.
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getContaParticao1());
	}

	/**
	 * Salva a conta da partição 1 [2 bytes]
	 * 
	 * @param conta
	 */
	public void setContaDaParticao1(String conta) {
		/*
		 * Conta colocada como 4 digitos caso a conta não seja 4 digitos será preenchido com 0 a esqueda ate que seja 4 digitos
		 */

		byte[] bytesNovos = new byte[2];
		 bytesNovos[0] = (byte) 0xff;
		 bytesNovos[1] = (byte) 0xff;
		
		// The account is left-padded with zeros to four digits and packed two per byte: "123"
		// becomes "0123", split into "01" and "23". Empty input is stored as "0000", so the 0xFF
		// start values above are always overwritten; longer input keeps its first four characters.
		while (conta.length() < 4) {
			conta = "0" + conta;
		}
       
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(conta.substring(0, 1),conta.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(conta.substring(2, 3),conta.substring(3, 4));
		this.e2promPrincipal.setContaParticao1(bytesNovos);
	}

	/**
	 * Pega a Conta da Partição 2
	 * 
	 * @return String
	 */
	public String getContaParticao2() {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getContaParticao2());
	}

	/**
	 * Salva a conta da partição 2 [2 bytes]
	 * 
	 * @param conta
	 */
	public void setContaDaParticao2(String conta) {
		/*
		 * Conta colocada como 4 digitos caso a conta não seja 4 digitos será preenchido com 0 a esqueda ate que seja 4 digitos
		 */

		byte[] bytesNovos = new byte[2];
		 bytesNovos[0] = (byte) 0xff;
		 bytesNovos[1] = (byte) 0xff;
		
		// Same packing as partition 1: "45" becomes "0045", split into "00" and "45".
		while (conta.length() < 4) {
			conta = "0" + conta;
		}
        
	    bytesNovos[0] = Util.getUtil().alterarStringParaNibble(conta.substring(0, 1),conta.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(conta.substring(2, 3),conta.substring(3, 4));
		this.e2promPrincipal.setContaParticao2(bytesNovos);
	}

	/**
	 * Recebe nome da Partição1
	 * 
	 * @return
	 */
	public String getNomeDaParticao1() {
		// Removes the 0xFF padding characters, so an unused name reads back as "".
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getNomeDaParticao1()).replace("" + (char) 0xFF, "");
	}

	/**
	 * Salva o nome da Partição [9 bytes]
	 * 
	 * @param nome
	 */
	public void setNomeDaParticao1(String nome) {
		/*
		 * Nomes das partições e das zonas devem ter no máximo 9Bytes
		 */

		byte[] bytesNovos = new byte[9];
		// Unused positions stay 0xFF, which every name getter strips. getBytes uses the platform
		// default charset, so an accented letter can take two bytes, and more than 9 bytes makes
		// System.arraycopy throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setNomeDaParticao1(bytesNovos);
	}

	/**
	 * Recebe nome da Partição 2
	 * 
	 * @return
	 */
	public String getNomeDaParticao2() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getNomeDaParticao2()).replace("" + (char) 0xFF, "");

	}

	/**
	 * Salva o nome da Partição [9 bytes]
	 * 
	 * @param nome
	 */
	public void setNomeDaParticao2(String nome) {
		/*
		 * Nomes das partições e das zonas devem ter no máximo 9Bytes
		 */

		byte[] bytesNovos = new byte[9];
		// Same 9-byte, 0xFF-padded layout as partition 1; more than 9 bytes makes System.arraycopy
		// throw.
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setNomeDaParticao2(bytesNovos);
	}

	/**
	 * Recebe o nome da zona selecionada
	 * 
	 * @param indexNomeDaZona
	 * @return
	 */
	@Override
	public String getNomeDaZona(int indexNomeDaZona) {
		// Removes the 0xFF padding characters from the zone name.
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getNomeDaZona(indexNomeDaZona)).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva o nome da zona [9 bytes]
	 * 
	 * @param index
	 * @param dado
	 */

	public void setNomeDaZona(int index, String dado) {
		/*
		 * Nomes das partições e das zonas devem ter no máximo 9Bytes
		 */

		byte[] bytesNovos = new byte[9];
		// Same 9-byte, 0xFF-padded layout as the partition names.
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = dado.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setNomeDaZona(index, bytesNovos);
	}

	/**
	 * Recebe a posicao do Tipo da Zona
	 * 
	 * @return
	 */
	public Integer getTipoDaZona(int index) {
		
		// The stored zone-type code maps to the index of the screen list; codes without a case,
		// such as 0x17 or 0x18, are shown as index 1.
		switch (Byte.toUnsignedInt(this.e2promPrincipal.getTipoDaZona(index)[0])) {
		case 0x00:
			return 0;
		case 0x10:
			return 1;
		case 0x11:
			return 2;
		case 0x12:
			return 3;
		case 0x13:
			return 4;
		case 0x14:
			return 5;
		case 0x15:
			return 6;
		case 0x16:
			return 7;
		case 0x19:
			return 8;
		default:
			return 1;
		}
	}

	public void setTipoDaZona(int index, int selectedIndex) {
		byte[] bytesNovos = new byte[1];
		// Reverse of getTipoDaZona; any index outside 0 to 8 is stored as 0x00.
		switch (selectedIndex) {
		case 0:
			bytesNovos[0] = 0x00; // Desabilitada
			break;
		case 1:
			bytesNovos[0] = 0x10; // Temporizada
			break;
		case 2:
			bytesNovos[0] = 0x11; // Instantânea
			break;
		case 3:
			bytesNovos[0] = 0x12; // Seguidora
			break;
		case 4:
			bytesNovos[0] = 0x13; // Seguidora Atrasada
			break;
		case 5:
			bytesNovos[0] = 0x14; // Zona de Fogo
			break;
		case 6:
			bytesNovos[0] = 0x15; // Zona de Auxiliar Pânico
			break;
		case 7:
			bytesNovos[0] = 0x16; // Zona de Auxiliar Pânico Silencioso
			break;
		case 8:
			 bytesNovos[0] = 0X19; //Zona de 24 Horas
			 break;
		default:
			bytesNovos[0] = 0x00; // Desabilitada
			break;
		}
		this.e2promPrincipal.setTipoDaZona(index, bytesNovos);
	}

	/**
	 * Recebe status do checkBox partição A
	 * 
	 * @param indexAtributoDaZona
	 * @return
	 */
	public boolean getAtributoZonaParticaoA(int indexAtributoDaZona) {
		return getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Set do atributo de zona, partição A
	 * 
	 * @param indexAtributoDaZona
	 * @param selecionado
	 */
	public void setAtributoZonaParticaoA(int indexAtributoDaZona, boolean selecionado) {
		// Read-modify-write of one bit, so the other zone flags sharing this byte are kept. Layout
		// of the L byte: 0 partition A, 1 partition B, 4 stay, 5 inteligente, 6 silenciosa, 7 auto
		// anulável.
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoLDaZona(indexAtributoDaZona, bytesNovos);
	}

	/**
	 * Recebe status do checkBox partição B
	 * 
	 * @param indexAtributoDaZona
	 * @return
	 */
	public boolean getAtributoZonaParticaoB(int indexAtributoDaZona) {
		return getBit(1, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Set do atributo de zona, partição B
	 * 
	 * @param indexAtributoDaZona
	 * @param selecionado
	 */
	public void setAtributoZonaParticaoB(int indexAtributoDaZona, boolean selecionado) {
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoLDaZona(indexAtributoDaZona, bytesNovos);
	}

	/**
	 * Recebe status do atributo da zona Stay
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @return
	 */
	public boolean getAtributoZonaStay(int indexAtributoDaZona) {
		return getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Status do CheckBox atributo Stay da Zona
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @param selecionado
	 *            - Verifica se o checkbox foi selecionado
	 */
	public void setAtributoZonaStay(int indexAtributoDaZona, boolean selecionado) {
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoLDaZona(indexAtributoDaZona, bytesNovos);
	}

	/**
	 * Recebe status do atributo da zona Inteligente
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @return
	 */
	public boolean getAtributoZonaInteligente(int indexAtributoDaZona) {
		return getBit(5, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Status do CheckBox atributo Inteligente da Zona
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @param selecionado
	 *            - Verifica se o checkbox foi selecionado
	 */
	public void setAtributoZonaInteligente(int indexAtributoDaZona, boolean selecionado) {
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoLDaZona(indexAtributoDaZona, bytesNovos);
	}

	/**
	 * Recebe status do atributo da zona Silenciosa
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @return
	 */
	public boolean getAtributoZonaSilenciosa(int indexAtributoDaZona) {
		return getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Status do CheckBox atributo Silenciosa da Zona
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @param selecionado
	 *            - Verifica se o checkbox foi selecionado
	 */
	public void setAtributoZonaSilenciosa(int indexAtributoDaZona, boolean selecionado) {
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoLDaZona(indexAtributoDaZona, bytesNovos);
	}

	/**
	 * Recebe status do atributo da zona Auto Anulável
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @return
	 */
	public boolean getAtributoZonaAutoAnulavel(int indexAtributoDaZona) {
		return getBit(7, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Status do CheckBox atributo Auto Anulável da Zona
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @param selecionado
	 *            - Verifica se o checkbox foi selecionado
	 */
	public void setAtributoZonaAutoAnulavel(int indexAtributoDaZona, boolean selecionado) {
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoLDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(7, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(7, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoLDaZona(indexAtributoDaZona, bytesNovos);
	}

	/**
	 * Recebe status do atributo da zona Permite Inibir
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @return
	 */
	public boolean getAtributoZonaPermiteInibir(int indexAtributoDaZona) {
		// Layout of the H byte: 0 permite inibir, 2 sirene intermitente, 6 chime; the setters
		// change only their own bit.
		return getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoHDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Status do CheckBox atributo Permite Inibir da Zona
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @param selecionado
	 *            - Verifica se o checkbox foi selecionado
	 */
	public void setAtributoZonaPermiteInibir(int indexAtributoDaZona, boolean selecionado) {
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoHDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoHDaZona(indexAtributoDaZona, bytesNovos);
	}

	/**
	 * Recebe status do atributo da zona Sirene Intermitente
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @return
	 */
	public boolean getAtributoZonaSireneIntermitente(int indexAtributoDaZona) {
		return getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoHDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Status do CheckBox atributo Sirene Intermitente da Zona
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @param selecionado
	 *            - Verifica se o checkbox foi selecionado
	 */
	public void setAtributoZonaSireneIntermitente(int indexAtributoDaZona, boolean selecionado) {
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoHDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoHDaZona(indexAtributoDaZona, bytesNovos);
	}

	public boolean getAtributoZonaChime(int indexAtributoDaZona) {
		return getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getAtributoHDaZona(indexAtributoDaZona)[0])) == 1;
	}

	/**
	 * Status do CheckBox atributo Chime da Zona
	 * 
	 * @param indexAtributoDaZona
	 *            - Index da zona selecionada
	 * @param selecionado
	 *            - Verifica se o checkbox foi selecionado
	 */
	public void setAtributoZonaChime(int indexAtributoDaZona, boolean selecionado) {
		byte[] bytesNovos = new byte[1];
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributoHDaZona(indexAtributoDaZona)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributoHDaZona(indexAtributoDaZona, bytesNovos);
	}

	/**
	 * Nome do usuário 
	 * @return String
	 */
	@Override
	public String getNomeUsuario(int indexNomeUsuario) {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getNomeUsuario(indexNomeUsuario)).replace((char) 0xFF + "", "");
	}

	/**
	 * 
	 * Salva o nome do usuario [9 bytes]
	 * 
	 * @param index
	 * @param dado
	 */
	public void setNomeUsuario(int index, String dado) {
		// 9 bytes, padded with 0xFF; longer input makes System.arraycopy throw.
		byte[] bytesNovos = new byte[9];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = dado.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setNomeUsuario(index, bytesNovos);
	}
	
	/**
	 * Pega o nome do usuario mestre
	 * 
	 * @return
	 */
	@Override
	public String getNomeUsuarioMestre() {
	    return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getNomeUsuarioMestre()).replace((char) 0xFF + "","");
	}
  
  /**
   * Salva o nome do usuario mestre [9 bytes]
   * 
   * @param dado
   */
	
  public void setNomeUsuarioMestre(String dado) {
    // 9 bytes, padded with 0xFF; longer input makes System.arraycopy throw.
    byte[] bytesNovos = new byte[9];
    for (int i = 0; i < bytesNovos.length; i++) {
        bytesNovos[i] = (byte) 0xff;
    }
    byte[] bytes = dado.getBytes();
    System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

    this.e2promPrincipal.setNomeUsuarioMestre(bytesNovos);
  }	
	

	/**
	 * Recebe a senha do usuario mestre
	 * 
	 * @return
	 */	
	@Override
	public String getSenhaUsuarioMestre() {
	    // Drops every "ff" pair, so an unused slot reads back as "" and a four-digit password as
	    // four digits; digits 0 to 9 never form "ff". This relies on the nibble text being
	    // lowercase.
	    return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getSenhaUsuarioMestre()).replaceAll("ff", "");
	}

	/**
	 * Salva a senha do usuario mestre
	 * 
	 * @param senha
	 */
	public void setSenhaUsuarioMestre(String senha) {
		/*
		 * Senha inválida ou vazia é gravada como 0xFF
		 */

		byte[] bytesNovos = new byte[3];

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}

    // For example, "123" and "12345" both end up as "FFFFFF". Input longer than six characters
    // keeps only its first six.
    if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
      senha = "";
    }
		
    // "1234" becomes "1234FF" and is split into the pairs "12", "34" and "FF".
    while (senha.length() < 6) {
      senha = senha + "F";
    }

		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
		bytesNovos[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));

		this.e2promPrincipal.setSenhaUsuarioMestre(bytesNovos);
	}

	/**
	 * Recebe a senha do usuario instalador
	 * 
	 * @return
	 */	
	public String getSenhaUsuarioInstalador() {
	    // Every "ff" pair is removed, so a four-digit password reads back without its padding.
	    return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getSenhaUsuarioInstalador()).replaceAll("ff", "");
	}

	/**
	 * Salva a senha do usuario instalador
	 * 
	 * @param senha
	 */
	public void setSenhaUsuarioInstalador(String senha) {
		/*
		 * Senha inválida ou vazia é gravada como 0xFF
		 */

		byte[] bytesNovos = new byte[3];

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}

    // "9876" becomes "9876FF"; "98" is stored as "FFFFFF".
    if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
      senha = "";
    }
    
    while (senha.length() < 6) {
      senha = senha + "F";
    }
    
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
		bytesNovos[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));

		this.e2promPrincipal.setSenhaUsuarioInstalador(bytesNovos);
	}

	/**
	 * Recebe a senha do Usuario
	 * 
	 * @param indexSenhaUsuario
	 * @return
	 */	
	@Override
	public String getSenhaUsuario(int indexSenhaUsuario) {
	    // Every "ff" pair is removed; an empty slot reads back as "".
	    return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getSenhaUsuario(indexSenhaUsuario)).replaceAll("ff", "");
	}

	/**
	 * Salva a senha do usuario
	 * 
	 * @param indexSenhaUsuario
	 * @param senha
	 */
	public void setSenhaUsuario(int indexSenhaUsuario, String senha) {
		/*
		 * Senha inválida ou vazia é gravada como 0xFF
		 */

		byte[] bytesNovos = new byte[3];

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		
    // Lengths 5 or 1 to 3 are stored as an empty slot (all F).
    if (senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
      senha = "";
    }
		
    while (senha.length() < 6) {
      senha = senha + "F";
    }

		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(senha.substring(0, 1), senha.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(senha.substring(2, 3), senha.substring(3, 4));
		bytesNovos[2] = Util.getUtil().alterarStringParaNibble(senha.substring(4, 5), senha.substring(5, 6));

		this.e2promPrincipal.setSenhaUsuario(indexSenhaUsuario, bytesNovos);
	}

	/**
	 * Retorna se o usuário tem acesso à partição informada (bits 0 e 1 do byte [1])
	 * 
	 * @return
	 */
	public boolean getAtributoUsuarioParticao(int index, int particao) {
		// Partition 1 is bit 0 and partition 2 is bit 1 of byte [1]; any other partition number
		// returns false.
		int bytesNovos = Byte.toUnsignedInt(this.e2promPrincipal.getAtributosUsuario(index)[1]);
		boolean status = false;
		switch (particao) {
		case 1:
			status = getBit(0, bytesNovos) == 1;
			break;
		case 2:
			status = getBit(1, bytesNovos) == 1;
			break;
		default:
			status = false;
		}
		return status;
	}

	/**
	 * Seta o acesso do usuário à partição 1
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioParticao1(int indexAtributoUsuario, boolean selecionado) {
		// The array returned by the getter has one bit changed and is passed back whole, so the
		// other byte is written unchanged.
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Seta o acesso do usuário à partição 2
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioParticao2(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Permissão do usuário para desarmar (bit 4 do byte [1])
	 * 
	 * @return
	 */
	public boolean getAtributoUsuarioDesarmar(int index) {
		return getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getAtributosUsuario(index)[1])) == 1;
	}

	public void setAtributoUsuarioDesarmar(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Permissão do usuário para armar away (bit 5 do byte [1])
	 * 
	 * @return
	 */
	public boolean getAtributoUsuarioArmarAway(int index) {
		return getBit(5, Byte.toUnsignedInt(this.e2promPrincipal.getAtributosUsuario(index)[1])) == 1;
	}

	/**
	 * Seta a permissão do usuário para armar away
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioArmarAway(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Permissão do usuário para inibir zona (bit 6 do byte [1])
	 * 
	 * @param indexAtributoUsuario
	 */
	public boolean getAtributoUsuarioInibirZona(int indexAtributoUsuario) {
		return getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[1])) == 1;
	}

	/**
	 * Seta a permissão do usuário para inibir zona
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioInibirZona(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Permissão do usuário para operar a PGM informada (bits 2 a 5 do byte [0])
	 * 
	 * @return
	 */
	public boolean getAtributoUsuarioOperarPGM(int index, int pgm) {
		// PGMs 1 to 4 are bits 2 to 5 of byte [0]; any other PGM number returns false.
		int bytesNovos = Byte.toUnsignedInt(this.e2promPrincipal.getAtributosUsuario(index)[0]);
		boolean status = false;
		switch (pgm) {
		case 1:
			status = getBit(2, bytesNovos) == 1;
			break;
		case 2:
			status = getBit(3, bytesNovos) == 1;
			break;
		case 3:
			status = getBit(4, bytesNovos) == 1;
			break;
		case 4:
			status = getBit(5, bytesNovos) == 1;
			break;
		default:
			status = false;
		}
		return status;
	}

	/**
	 * Seta a permissão do usuário para operar a PGM 1
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioOperarPGM1(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Seta a permissão do usuário para operar a PGM 2
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioOperarPGM2(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Seta a permissão do usuário para operar a PGM 3
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioOperarPGM3(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Seta a permissão do usuário para operar a PGM 4
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioOperarPGM4(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Bit 7 of byte [1].
	 */
	public boolean getAtributoUsuarioAcessoSMSTelApp(int index) {
		return getBit(7, Byte.toUnsignedInt(this.e2promPrincipal.getAtributosUsuario(index)[1])) == 1;
	}

	/**
	 * Seta a permissão do usuário para acesso via SMS, telefone e aplicativo
	 * 
	 * @param indexAtributoUsuario
	 * @param selecionado
	 */
	public void setAtributoUsuarioAcessoSMSTelApp(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(7, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(7, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	/**
	 * Bit 6 of byte [0]; the other bits of both bytes are written back unchanged.
	 */
	public void setAtributoUsuarioOperarEletrificador(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	public boolean getAtributoUsuarioOperarEletrificador(int indexAtributoUsuario) {
		return getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[0])) == 1;
	}

	/**
	 * Bit 0 of byte [0]; the other bits are written back unchanged.
	 */
	public void setAtributoUsuarioRonda(int indexAtributoUsuario, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}
		e2promPrincipal.setAtributosUsuario(indexAtributoUsuario, bytesNovos);
	}

	public boolean getAtributoUsuarioRonda(int indexAtributoUsuario) {
		return getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getAtributosUsuario(indexAtributoUsuario)[0])) == 1;
	}

	/**
	 * Retorna a programação da tecla do controle remoto
	 * 
	 * As teclas 1 e 2 estão no byte [1] e as teclas 3 e 4 no byte [0]; teclas ímpares no nibble baixo (0x0f) e pares no nibble alto (0xf0)
	 * 
	 * @param index
	 * @return
	 */
	public int getFuncaoBotaoControleRemoto(int index, int tecla) {
		// Keys outside 1 to 4 return 0 without reading memory; 0 is also the index
		// decodeProgramacaoTecla gives a not-programmed key.
		switch (tecla) {
		case 1:
		case 2:
			return Byte.toUnsignedInt(this.decodeProgramacaoTecla(this.e2promPrincipal.getFuncaoBotaoControleRemoto(index), tecla)[1]);
		case 3:
		case 4:
			return Byte.toUnsignedInt(this.decodeProgramacaoTecla(this.e2promPrincipal.getFuncaoBotaoControleRemoto(index), tecla)[0]);
		default:
			return 0;
		}
	}

	/**
	 * Extracts one key's nibble and translates the stored function code into the screen list
	 * index. The chosen element of the array passed in is overwritten with that index, and the
	 * other element is left as it was. Codes without a case (0x02, 0x03 and 0x0A to 0x0F) come
	 * back unchanged as the index.
	 */
	private byte[] decodeProgramacaoTecla(byte[] bytesNovos, int tecla) {
		byte programacaoDasTeclas;
		// Keys 1 and 2 live in byte [1] and every other key number in byte [0].
		int index = (tecla == 2 || tecla == 1) ? 1 : 0;

		if (tecla % 2 == 0) {
			// Even keys take the high nibble, odd keys the low nibble. For a stored 0x85, key 2
			// yields 0x08 (PGM, index 6) and key 1 yields 0x05 (Pânico Audível, index 3).
			programacaoDasTeclas = (byte) ((bytesNovos[index] & 0xf0) >> 4);
		} else {
			programacaoDasTeclas = (byte) (bytesNovos[index] & 0x0f);
		}

		bytesNovos[index] = programacaoDasTeclas;

		// After masking the value is 0 to 15, so the byte switch never sees a negative value.
		switch (bytesNovos[index]) {
		case 0x00:
			bytesNovos[index] = 0x01; // Armar
			break;
		case 0x01:
			bytesNovos[index] = 0x02; // Desarmar
			break;
		case 0x04:
			bytesNovos[index] = 0x00; // Não programado
			break;
		case 0x05:
			bytesNovos[index] = 0x03; // Pânico Audível
			break;
		case 0x06:
			bytesNovos[index] = 0x04; // Pânico Silencioso
			break;
		case 0x07:
			bytesNovos[index] = 0x05; // Pânico Incêndio
			break;
		case 0x08:
			bytesNovos[index] = 0x06; // PGM
			break;
		case 0x09:
			bytesNovos[index] = 0x07; // Elétricador
			break;

		default:
			break;
		}

		return bytesNovos;
	}

	/**
	 * Salvar a função do controle com base no botão
	 * 
	 * @param indexControle
	 * @param botao
	 * @param programacaoDaTecla
	 */
	public void setFuncaoBotaoControleRemoto(int indexControle, int botao, int programacaoDaTecla) {
		// Reverse of decodeProgramacaoTecla: turns the screen list index into the stored function
		// code. An index without a case is used unchanged as the code.
		int novoBit = programacaoDaTecla;
		switch (programacaoDaTecla) {
		case 0x00:
			novoBit = 0x04; // Não programado
			break;
		case 0x01:
			novoBit = 0x00; // Armar
			break;
		case 0x02:
			novoBit = 0x01; // Desarmar
			break;
		case 0x03:
			novoBit = 0x05; // Pânico Audível
			break;
		case 0x04:
			novoBit = 0x06; // Pânico Silencioso
			break;
		case 0x05:
			novoBit = 0x07; // Pânico Incêndio
			break;
		case 0x06:
			novoBit = 0x08; // PGM
			break;
		case 0x07:
			novoBit = 0x09; // Eletrificador
			break;
		default:
			break;
		}

		byte[] funcaoBotaoControleRemoto = this.e2promPrincipal.getFuncaoBotaoControleRemoto(indexControle);
		byte[] bytesNovos = funcaoBotaoControleRemoto;
		// Same layout as the read side: keys 1 and 2 in byte [1], keys 3 and 4 in byte [0].
		int index = (botao == 2 || botao == 1) ? 1 : 0;

		// The other nibble of the byte is kept. Key 3 with index 6 (PGM, code 0x08) turns 0x5A
		// into 0x58; key 2 with index 1 (Armar, code 0x00) turns 0x7C into 0x0C. The code must fit
		// 0 to 15, or it spills into the kept nibble.
		if (botao % 2 == 0) {
			bytesNovos[index] = (byte) ((funcaoBotaoControleRemoto[index] & 0x0f) | (novoBit << 4));
		} else {
			bytesNovos[index] = (byte) ((funcaoBotaoControleRemoto[index] & 0xf0) | novoBit);
		}
		// Only keys 1 to 4 are written back to the image.
		switch (botao) {
		case 1:
		case 2:
		case 3:
		case 4:
			this.e2promPrincipal.setFuncaoBotaoControleRemoto(indexControle, bytesNovos);
			break;
		default:
			break;
		}
	}

	/**
	 * Pega o tempo maximo que demora entre a entrada de uma zona e o alarme disparar [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoEntrada1() {
		// The byte is read unsigned, so the text is always 0 to 255.
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoEntrada1()[0]));
	}

	/**
	 * Salva o tempo maximo de entrada1 de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setTempoEntrada1(String dado) {

		// Pattern shared by the one-byte time setters. Empty input writes the default 60 and
		// returns "" so the field stays blank. A value above 255 is refused: the stored value is
		// written again and returned so the field shows it. Anything else is stored as typed.
		byte[] bytesNovos = new byte[1];

		if (dado.length() == 0) {
			dado = "60";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoEntrada1(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoEntrada1();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoEntrada1(bytesNovos);
		} else {
			// A negative value passes the check and wraps in the byte cast, so "-1" is stored as
			// 0xFF and read back as "255". Non-numeric text throws NumberFormatException, which is
			// not caught here.
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoEntrada1(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o tempo de entrada 2 [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoEntrada2() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoEntrada2()[0]));
	}

	/**
	 * Salva o tempo maximo de entrada 2 de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setTempoEntrada2(String dado) {

		byte[] bytesNovos = new byte[1];

		// Same rules as setTempoEntrada1: empty writes 60 and returns "", and values above 255
		// keep the stored value.
		if (dado.length() == 0) {
			dado = "60";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoEntrada2(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoEntrada2();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoEntrada2(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoEntrada2(bytesNovos);
		}

		return dado;
	}

	/**
	 * Tempo de saída 1 de 0x00 até 0xFF [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoSaida1() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoSaida1()[0]));
	}

	/**
	 * Salva o tempo de saída 1 de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setTempoSaida1(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setTempoEntrada1, default 60.
		if (dado.length() == 0) {
			dado = "60";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoSaida1(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoSaida1();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoSaida1(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoSaida1(bytesNovos);
		}
		return dado;
	}

	/**
	 * Tempo de saída 2 [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoSaida2() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoSaida2()[0]));
	}

	/**
	 * Salva o tempo de saída 2 de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setTempoSaida2(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setTempoEntrada1, default 60.
		if (dado.length() == 0) {
			dado = "60";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoSaida2(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoSaida2();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoSaida2(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoSaida2(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o tempo de disparo da partição [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoDisparo(int particao) {
		// Partition 1 reads A; any other number reads B.
		if (particao == 1) {
			return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoDisparoA()[0]));
		}
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoDisparoB()[0]));
	}

	/**
	 * Salva o tempo da partição de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setTempoDisparo(int particao, String dado) {
		byte[] bytesNovos = new byte[1];

		// Empty input writes 0 to the chosen partition and returns "".
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			if (particao == 1) {
				this.e2promPrincipal.setTempoDisparoA(bytesNovos);
			} else {
				this.e2promPrincipal.setTempoDisparoB(bytesNovos);
			}
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			// A refused value above 255 is replaced by the partition's own stored value and
			// written back.
			if (particao == 1) {
				dado = this.getTempoDisparoA(particao);
			} else {
				dado = this.getTempoDisparoB(particao);
			}
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			if (particao == 1) {
				this.e2promPrincipal.setTempoDisparoA(bytesNovos);
			} else {
				this.e2promPrincipal.setTempoDisparoB(bytesNovos);
			}
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			if (particao == 1) {
				this.e2promPrincipal.setTempoDisparoA(bytesNovos);
			} else {
				this.e2promPrincipal.setTempoDisparoB(bytesNovos);
			}
		}

		return dado;
	}

	/**
	 * Pega o tempo de disparo da partição A
	 * 
	 * @return String
	 */
	public String getTempoDisparoA(int particao) {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoDisparoA()[0]));
	}

	/**
	 * Salva o tempo da partição de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setTempoDisparoA(int particao, String dado) {
		byte[] bytesNovos = new byte[1];

		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoDisparoA(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			// The fallback reads through getTempoDisparo(particao), so particao must be 1 for it
			// to restore A's own stored value.
			dado = this.getTempoDisparo(particao);
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoDisparoA(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoDisparoA(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o tempo de disparo da partição B [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoDisparoB(int particao) {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoDisparoB()[0]));
	}

	/**
	 * Salva o tempo da partição de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setTempoDisparoB(int particao, String dado) {
		byte[] bytesNovos = new byte[1];

		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoDisparoB(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			// The fallback reads through getTempoDisparo(particao), so particao must not be 1 for
			// it to restore B's own stored value.
			dado = this.getTempoDisparo(particao);
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoDisparoB(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoDisparoB(bytesNovos);
		}

		return dado;
	}

	/**
	 * Retorna o Tempo de entrada para a zona inteligente [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoZonaInteligente() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoZonaInteligente()[0]));
	}

	/**
	 * Salva o Tempo de entrada para a zona inteligente
	 * 
	 * @param dado
	 */
	public String setTempoZonaInteligente(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as the entry times: empty writes 60 and returns "", and values above 255 keep
		// the stored value.
		if (dado.length() == 0) {
			dado = "60";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoZonaInteligente(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoZonaInteligente();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoZonaInteligente(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoZonaInteligente(bytesNovos);
		}

		return dado;
	}

	/**
	 * Tempo para gerar o evento de falta de AC [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoGerarEventoFaltaAC() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoGerarEventoFaltaAC()[0]));
	}

	/**
	 * Salva o tempo para gerar o evento de falta de AC
	 * 
	 * @param dado
	 */
	public String setTempoDeFaltaDeAC(String dado) {
		byte[] bytesNovos = new byte[1];

		// Empty input writes 1 instead of 60 and returns ""; values above 255 keep the stored
		// value.
		if (dado.length() == 0) {
			dado = "1";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoGerarEventoFaltaAC(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoGerarEventoFaltaAC();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoGerarEventoFaltaAC(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoGerarEventoFaltaAC(bytesNovos);
		}

		return dado;
	}

	/**
	 * Retorna o tempo que o sistema irá gerar o evento de falta de linha telefônica [1 byte]
	 * 
	 * @return String
	 */
	public String getTempoGerarEventoFaltaLinhaTelefonica() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoGerarEventoFaltaLinhaTelefonica()[0]));
	}

	/**
	 * Salva o tempo que o sistema irá gerar o evento de falta de linha telefônica
	 * 
	 * @param dado
	 */
	public String setTempoGerarFalhaDeLinhaTelefonica(String dado) {
		byte[] bytesNovos = new byte[1];

		// Empty input writes 1 and returns ""; values above 255 keep the stored value.
		if (dado.length() == 0) {
			dado = "1";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoGerarEventoFaltaLinhaTelefonica(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoGerarEventoFaltaLinhaTelefonica();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoGerarEventoFaltaLinhaTelefonica(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoGerarEventoFaltaLinhaTelefonica(bytesNovos);
		}

		return dado;
	}

	/**
	 * Retorna a frequência em que o sistema irá gerar os eventos de teste [1 byte]
	 * 
	 * @return String
	 */
	public String getFrequenciaDeAutoTeste() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getFrequenciaDeAutoTeste()[0]));
	}

	/**
	 * Salva a frequência dos eventos de teste; em minutos (hora_minuto == 0) o valor é gravado somado a 200
	 * 
	 * @param dado
	 */
	public String setFrequenciaDeAutoTeste(String dado, int hora_minuto) {
		// hora_minuto 0 means the value is in minutes; minutes are stored offset by 200 and hours
		// are stored as typed. For example, 30 minutes is stored as 230 and 12 hours as 12. Empty
		// input writes 24 and returns "" so the field stays blank.
		byte[] bytesNovos = new byte[1];

		if (dado.length() == 0) {
			dado = "24";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setFrequenciaDeAutoTeste(bytesNovos);
			dado = "";
		} else {
			String tempo;
			// Minutes above 55 are refused; the stored byte is kept and shown back in minutes when
			// it is above 200 (stored 230 gives "30"), otherwise raw. Accepted minutes, including
			// 0, are stored plus 200, so 0 minutes becomes 200.
			if (hora_minuto == 0) {
				if (Integer.parseInt(dado) > 55) {
					tempo = this.getFrequenciaDeAutoTeste();
					if (Integer.parseInt(tempo) > 200) {
						dado = String.valueOf(Integer.parseInt(tempo) - 200);
					} else {
						dado = tempo;
					}
				} else
					tempo = String.valueOf(Integer.parseInt(dado) + 200);
			} else {

				// In hours, values above 200 are refused and the stored value is kept and
				// returned. 200 itself is accepted, so only bytes above 200 carry the minute
				// encoding.
				if (Integer.parseInt(dado) > 200) {
					tempo = this.getFrequenciaDeAutoTeste();
					dado = tempo;
				} else {
					tempo = dado;
				}
			}
			// A negative input passes both checks and is cast to a byte, so "-1" in hours is
			// stored as 0xFF and read back as 255. Non-numeric text makes Integer.parseInt throw
			// NumberFormatException, which is not caught here.
			bytesNovos[0] = (byte) (Integer.parseInt(tempo));
			this.e2promPrincipal.setFrequenciaDeAutoTeste(bytesNovos);
		}

		return dado;
	}

	/**
	 * Retorna o teste do meio secundário [1 byte]
	 * 
	 * @return String
	 */
	public String getTesteMeioSecundario() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTesteMeioSecundario()[0]));
	}

	/**
	 * Salva o teste do meio secundário
	 * 
	 * @param dado
	 */
	public String setTesteMeioSecundario(String dado) {
		byte[] bytesNovos = new byte[1];

		// Empty input writes 0 and returns ""; values above 255 keep the stored value.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTesteMeioSecundario(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTesteMeioSecundario();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTesteMeioSecundario(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTesteMeioSecundario(bytesNovos);
		}

		return dado;
	}


	public String getTempoExpirarSenha96() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoExpirarSenha96()[0]));
	}
	
	/**
	 * Salva o tempo de 0x00 até 0xFF [1 byte] para senha 96
	 * 
	 * @param dado
	 */
	public String setTempoExpirarSenha96(String dado) {
		byte[] bytesNovos = new byte[1];

		// Empty input writes 1 and returns ""; values above 255 keep the stored value.
		if (dado.length() == 0) {
			dado = "1";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha96(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoExpirarSenha96();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha96(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha96(bytesNovos);
		}

		return dado;
	}
	
	public String getTempoExpirarSenha97() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoExpirarSenha97()[0]));
	}
	
	/**
	 * Salva o tempo de 0x00 até 0xFF [1 byte] para senha 97
	 * 
	 * @param dado
	 */
	public String setTempoExpirarSenha97(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setTempoExpirarSenha96, default 1.
		if (dado.length() == 0) {
			dado = "1";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha97(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoExpirarSenha97();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha97(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha97(bytesNovos);
		}
		return dado;
	}
	
	public String getTempoExpirarSenha98() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoExpirarSenha98()[0]));
	}
	
	/**
	 * Salva o tempo de 0x00 até 0xFF [1 byte] para senha 98
	 * 
	 * @param dado
	 */
	public String setTempoExpirarSenha98(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setTempoExpirarSenha96, default 1.
		if (dado.length() == 0) {
			dado = "1";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha98(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getTempoExpirarSenha98();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha98(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoExpirarSenha98(bytesNovos);
		}
		return dado;
	}

	/**
	 * Pega o intervalo entre cada ronda [1 byte]
	 * 
	 * @return String
	 */
	public String getIntervaloRonda() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getIntervaloRonda()[0]));
	}

	/**
	 * Salva o intervalo entre cada ronda
	 * 
	 * @param dado
	 */
	public String setIntervaloRonda(String dado) {
		byte[] bytesNovos = new byte[1];

		// Empty input writes 0 and returns ""; values above 255 keep the stored value.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIntervaloRonda(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getIntervaloRonda();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIntervaloRonda(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIntervaloRonda(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega a duração da ronda [1 byte]
	 * 
	 * @return String
	 */
	public String getDuracaoRonda() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getDuracaoRonda()[0]));
	}

	/**
	 * Salva a duração da ronda
	 * 
	 * @param dado
	 */
	public String setDuracaoRonda(String dado) {
		byte[] bytesNovos = new byte[1];

		// Empty input writes 0 and returns ""; values above 255 keep the stored value.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setDuracaoRonda(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getDuracaoRonda();
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setDuracaoRonda(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setDuracaoRonda(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o horario em que o sistema irá gerar o primeiro evento de teste [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioPrimeiroAutoTeste() throws ParseException {
		// The first four nibble characters become HH:mm, so "0730" is shown as "07:30".
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioPrimeiroAutoTeste()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioPrimeiroAutoTeste()).substring(2, 4);
	}

	/**
	 * Salvar o horario em que o sistema irá gerar o primeiro evento de teste [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioPrimeiroAutoTeste(String dado) throws ParseException {
		// Characters 0 and 1 (hour) go into byte [0] and characters 3 and 4 (minute) into byte
		// [1]; the colon is skipped. The normalized text is returned so the field shows the
		// corrected time, for example "25:10" is stored and shown as "23:10".
		byte[] bytesNovos = new byte[2];
		dado = this.normalizarHorario(dado);

		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioPrimeiroAutoTeste(bytesNovos);
		return dado;

	}

	/**
	 * Retorna o horário que a ronda deve ser iniciada [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioInicioRonda() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioInicioRonda()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioInicioRonda()).substring(2, 4);
	}

	/**
	 * Aplica o horario de inicio da ronda [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioInicioRonda(String dado) throws ParseException {
		byte[] bytesNovos = new byte[2];
		// Same packing as setHorarioPrimeiroAutoTeste: two hour digits in byte [0] and two minute
		// digits in byte [1].
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioInicioRonda(bytesNovos);
		return dado;
	}

	/**
	 * Retorna o horário que a ronda deve ser finalizada [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioFimRonda() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioFimRonda()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioFimRonda()).substring(2, 4);
	}

	/**
	 * Aplicar o horário que a ronda deve ser finalizada [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioFimRonda(String dado) throws ParseException {
		byte[] bytesNovos = new byte[2];
		// Same packing: hour digits in byte [0] and minute digits in byte [1]; the normalized text
		// is returned.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioFimRonda(bytesNovos);
		return dado;
	}

	/**
	 * Retorna o horário de arme automático
	 * 
	 * @param index
	 * @return String
	 */
	public String getHorarioArme(int index) throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioArme(index)).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioArme(index)).substring(2, 4);
	}

	/**
	 * Aplica o horário para o armamento automático
	 * 
	 * @param index
	 * @param dado
	 */
	public String setHorarioArme(int index, String dado) throws ParseException {
		// Only bytes [0] and [1] are filled; byte [2] keeps Java's default 0.
		byte[] bytesNovos = new byte[3];
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioArme(index, bytesNovos);
		return dado;
	}

	/**
	 * Retorna o horário que deve ter inicio a verificação do auto arme por não movimento [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioInicioAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioInicioAutoArme()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioInicioAutoArme()).substring(2, 4);
	}

	/**
	 * Aplica o horário que deve ter inicio a verificação do auto arme por não movimento [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioInicioAutoArme(String dado) throws ParseException {
		byte[] bytesNovos = new byte[2];
		// Same packing as the other time setters; the returned text is the normalized one.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioInicioAutoArme(bytesNovos);
		return dado;
	}

	/**
	 * Retorna o horário que deve ter fim a verificação do auto arme por não movimento [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioFimAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioFimAutoArme()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioFimAutoArme()).substring(2, 4);
	}

	/**
	 * Aplica o horário que deve ter fim a verificação do auto arme por não movimento [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioFimAutoArme(String dado) throws ParseException {
		byte[] bytesNovos = new byte[2];
		// Same packing as the other time setters; the returned text is the normalized one.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioFimAutoArme(bytesNovos);
		return dado;
	}

	/**
	 * Tempo de Auto Arme por Não Movimento da partição informada [1 byte]
	 * 
	 * @param index
	 * @return String
	 */
	public String getAutoArmePorNaoMovimento(int index) {
		// Index 1 reads partition A; any other index reads B.
		if (index == 1) {
			return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getAutoArmePorNaoMovimentoA()[0]));
		}
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getAutoArmePorNaoMovimentoB()[0]));
	}

	/**
	 * Programar o Auto Arme por não movimento
	 * 
	 * @param index
	 * @param dado
	 */
	public String setAutoArmePorNaoMovimento(int index, String dado) {
		byte[] bytesNovos = new byte[1];

		// Empty input writes 0 to the chosen partition and returns ""; values above 255 keep that
		// partition's stored value.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			if (index == 1) {
				this.e2promPrincipal.setAutoArmePorNaoMovimentoA(bytesNovos);
			} else {
				this.e2promPrincipal.setAutoArmePorNaoMovimentoB(bytesNovos);
			}
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getAutoArmePorNaoMovimento(index);
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			if (index == 1) {
				this.e2promPrincipal.setAutoArmePorNaoMovimentoA(bytesNovos);
			} else {
				this.e2promPrincipal.setAutoArmePorNaoMovimentoB(bytesNovos);
			}

		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			if (index == 1) {
				this.e2promPrincipal.setAutoArmePorNaoMovimentoA(bytesNovos);
			} else {
				this.e2promPrincipal.setAutoArmePorNaoMovimentoB(bytesNovos);
			}
		}
		return dado;
	}

	/**
	 * Tempo de Auto Arme por Não Movimento da partição A [1 byte]
	 * 
	 * @return String
	 */
	public String getAutoArmePorNaoMovimentoA(int index) {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getAutoArmePorNaoMovimentoA()[0]));
	}

	/**
	 * Programar o Auto Arme por não movimento
	 * 
	 * @param index
	 * @param dado
	 */
	public String setAutoArmePorNaoMovimentoA(int index, String dado) {
		byte[] bytesNovos = new byte[1];

		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setAutoArmePorNaoMovimentoA(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			// The fallback reads through getAutoArmePorNaoMovimento(index), so index must be 1 for
			// it to restore A's own stored value.
			dado = this.getAutoArmePorNaoMovimento(index);
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setAutoArmePorNaoMovimentoA(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setAutoArmePorNaoMovimentoA(bytesNovos);
		}
		return dado;
	}

	/**
	 * Tempo de Auto Arme por Não Movimento da partição B [1 byte]
	 * 
	 * @return String
	 */
	public String getAutoArmePorNaoMovimentoB(int index) {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getAutoArmePorNaoMovimentoB()[0]));
	}

	/**
	 * Programar o Auto Arme por não movimento
	 * 
	 * @param index
	 * @param dado
	 */
	public String setAutoArmePorNaoMovimentoB(int index, String dado) {
		byte[] bytesNovos = new byte[1];

		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setAutoArmePorNaoMovimentoB(bytesNovos);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			// The fallback reads through getAutoArmePorNaoMovimento(index), so index must not be 1
			// for it to restore B's own stored value.
			dado = this.getAutoArmePorNaoMovimento(index);
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setAutoArmePorNaoMovimentoB(bytesNovos);
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setAutoArmePorNaoMovimentoB(bytesNovos);
		}

		return dado;
	}
	
	

	/**
	 * Converter o byte[2] em Date
	 * 
	 * @param bytesNovos
	 * @return Date
	 * @throws ParseException
	 */
	private Date converterHorarioEmData(byte[] bytesNovos) throws ParseException {
		// Turns the two BCD bytes into "HH:mm" and parses it; SimpleDateFormat puts that time on 1
		// January 1970 in the default time zone. The returned Date is the shared dataAtual, so
		// each call overwrites the Date returned by the previous one.
		String dado = Util.getUtil().alterarNibbleParaString(bytesNovos).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(bytesNovos).substring(2, 4);
		Date time = this.formatadorHorario.parse(dado);
		this.dataAtual.setTime(time.getTime());
		return this.dataAtual;
	}

	/**
	 * Devolve o fuso horário da central [1 byte]
	 * 
	 * @return Integer
	 */
	public int getTimeZone() {
		return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTimeZone()[0]))));
	}

	/**
	 * Aplica o fuso horário de 0x00 até 0xFF
	 */
	public void setTimeZone(int zone) {
		byte[] bytesNovos = new byte[1];

		// The net effect is the byte cast: only the low 8 bits of zone are kept, so 300 is stored
		// and read back as 44.
		bytesNovos[0] = (byte) Byte.toUnsignedInt((byte) zone);

		this.e2promPrincipal.setTimeZone(bytesNovos);
	}

	/**
	 * Recebe o cabeçalho da mensagem de SMS enviada pela central de Alarme
	 * 
	 * @return String
	 */
	public String getCabecalhoSMS() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getCabecalhoSMS()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva o Cabeçalho SMS [9 bytes]
	 * 
	 * @param nome
	 */
	public void setCabecalhoSMS(String nome) {
		// 9 bytes, padded with 0xFF; longer input makes System.arraycopy throw.
		byte[] bytesNovos = new byte[9];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setCabecalhoSMS(bytesNovos);
	}

	/**
	 * Recebe o número de série para notificação
	 * 
	 * @return
	 */
	public String getNumeroSerieNotificacao(int index) {

		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getNumeroSerieNotificacao(index)).replace((char) 0xFF + "", "");

	}

	/**
	 * Salva o número de série para notificação [9 bytes]
	 * 
	 * @param index
	 * @param numeroSerie
	 */
	public void setNumeroSerieNotificacao(int index, String numeroSerie) {

		// 9 bytes, padded with 0xFF; longer input makes System.arraycopy throw.
		byte[] bytesNovos = new byte[9];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = numeroSerie.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setNumeroSerieNotificacao(index, bytesNovos);

	}

	/**
	 * Recebe o número do telefone da posição informada
	 * 
	 * @return String
	 */
	public String getTelefone(int index) {

		// Every 'f' is padding and is removed before b, c and d are turned back into *, # and ,.
		// The read side matches lowercase letters and the write side writes uppercase.
		String telefone = Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getTelefone(index)).replace("f", "");
		return this.converterSimbolosTelefone(telefone, true);
	}

	/**
	 * Salva o número de telefone [12 bytes]
	 * 
	 * @param telefone
	 */
	public void setTelefone(int index, String telefone) {

		// Maps *, # and , to the hex letters B, C and D before packing two characters per byte.
		// The text is padded with F to 24 characters, which makes 12 bytes; only the first 24
		// characters of a longer number are kept.
		telefone = this.converterSimbolosTelefone(telefone, false);

		byte[] bytesNovos = new byte[12];

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}

		// For example, "*99,123" becomes "B99D123" followed by 17 F.
		while (telefone.length() < 24) {
			telefone = telefone.concat("F");
		}

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = Util.getUtil().alterarStringParaNibble(telefone.substring(i * 2, (i * 2) + 1), telefone.substring((i * 2) + 1, (i * 2) + 2));
		}

		this.e2promPrincipal.setTelefone(index, bytesNovos);
	}

	public String getTelefoneReporte1() {

		// The 'f' padding is removed, then the symbols are mapped back.
		String telefone = Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getTelefoneReporte1()).replace("f", "");
		return this.converterSimbolosTelefone(telefone, true);
	}

	/**
	 * Salva o número de telefone de reporte 1 [12 bytes]
	 * 
	 * @param telefone
	 */
	public void setTelefoneReporte1(String telefone) {

		// Same packing as setTelefone: symbols become B, C and D, and the text is padded with F to
		// 24 characters (12 bytes).
		telefone = this.converterSimbolosTelefone(telefone, false);

		byte[] bytesNovos = new byte[12];

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}

		while (telefone.length() < 24) {
			telefone = telefone.concat("F");
		}

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = Util.getUtil().alterarStringParaNibble(telefone.substring(i * 2, (i * 2) + 1), telefone.substring((i * 2) + 1, (i * 2) + 2));
		}

		this.e2promPrincipal.setTelefoneReporte1(bytesNovos);
	}

	public String getTelefoneReporte2() {

		// The 'f' padding is removed, then the symbols are mapped back.
		String telefone = Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getTelefoneReporte2()).replace("f", "");
		return this.converterSimbolosTelefone(telefone, true);
	}

	/**
	 * Salva o número de telefone de reporte 2 [12 bytes]
	 * 
	 * @param telefone
	 */
	public void setTelefoneReporte2(String telefone) {

		// Same packing as setTelefone, for the second report number.
		telefone = this.converterSimbolosTelefone(telefone, false);

		byte[] bytesNovos = new byte[12];

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}

		while (telefone.length() < 24) {
			telefone = telefone.concat("F");
		}

		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = Util.getUtil().alterarStringParaNibble(telefone.substring(i * 2, (i * 2) + 1), telefone.substring((i * 2) + 1, (i * 2) + 2));
		}

		this.e2promPrincipal.setTelefoneReporte2(bytesNovos);
	}

	/**
	 * Converte os símbolos do telefone entre o padrão HEXA da memória e os símbolos exibidos
	 * 
	 * @param telefone
	 * @param simbolosParaDiscado
	 *            - True converte de HEXA para símbolos / False converte de símbolos para HEXA
	 * @return
	 */
	private String converterSimbolosTelefone(String telefone, boolean simbolosParaDiscado) {
		// Only *, # and , (or b, c and d) are mapped; any other character passes through
		// unchanged.
		String telefoneConvertido;

		if (simbolosParaDiscado) {
			telefoneConvertido = telefone.replace("b", "*").replace("c", "#").replace("d", ",");
		} else {
			telefoneConvertido = telefone.replace("*", "B").replace("#", "C").replace(",", "D");
		}
		return telefoneConvertido;
	}

	/**
	 * Opção da discadora para a partição A (bit 0 do byte [0])
	 * 
	 * @param index
	 * @return boolean
	 */

	public boolean getOpcoesDiscadoraParticaoA(int index) {
		// Byte [0] of the dialer options: bit 0 partition A, 1 partition B, 4 GPRS module, 5 SMS,
		// 6 eletrificador.
		int bytesNovos = Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesDiscadora(index)[0]);
		return getBit(0, bytesNovos) == 1;
	}

	/**
	 * Seta o bit da partição A
	 * 
	 * @param index
	 * @param selecionado
	 */
	public void setOpcoesDiscadoraParticaoA(int index, boolean selecionado) {
		// Only bit 0 changes; the whole array is written back.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesDiscadora(index);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesDiscadora(index)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}
		e2promPrincipal.setOpcoesDiscadora(index, bytesNovos);
	}

	/**
	 * Opção da discadora para a partição B (bit 1 do byte [0])
	 * 
	 * @param index
	 * @return boolean
	 */

	public boolean getOpcoesDiscadoraParticaoB(int index) {
		int bytesNovos = Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesDiscadora(index)[0]);
		return getBit(1, bytesNovos) == 1;
	}

	/**
	 * Seta o bit da partição B
	 * 
	 * @param index
	 * @param selecionado
	 */
	public void setOpcoesDiscadoraParticaoB(int index, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesDiscadora(index);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesDiscadora(index)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 0);
		}
		e2promPrincipal.setOpcoesDiscadora(index, bytesNovos);
	}

	/**
	 * Bit 6 of byte [0].
	 */
	public boolean getOpcoesDiscadoraEletrificador(int index) {

		return this.getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesDiscadora(index)[0])) == 1;
	}

	public void setOpcoesDiscadoraEletrificador(int indexNumeroSerieNotificacao, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesDiscadora(indexNumeroSerieNotificacao);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesDiscadora(indexNumeroSerieNotificacao)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 0);
		}
		e2promPrincipal.setOpcoesDiscadora(indexNumeroSerieNotificacao, bytesNovos);
	}

	/**
	 * Bit 5 of byte [0].
	 */
	public boolean getOpcoesDiscadoraSMS(int index) {
		int  bytesNovos = Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesDiscadora(index)[0]);

		return this.getBit(5, bytesNovos) == 1;
	}

	public void setOpcoesDiscadoraSMS(int indexNumeroSerieNotificacao, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesDiscadora(indexNumeroSerieNotificacao);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesDiscadora(indexNumeroSerieNotificacao)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 0);
		}
		e2promPrincipal.setOpcoesDiscadora(indexNumeroSerieNotificacao, bytesNovos);
	}

	/**
	 * Bit 4 of byte [0].
	 */
	public boolean getOpcoesDiscadoraModuloGPRS(int index) {
		int bytesNovos = Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesDiscadora(index)[0]);
		return this.getBit(4, bytesNovos) == 1;
	}

	public void setOpcoesDiscadoraModuloGPRS(int indexNumeroSerieNotificacao, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesDiscadora(indexNumeroSerieNotificacao);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesDiscadora(indexNumeroSerieNotificacao)[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 0);
		}
		e2promPrincipal.setOpcoesDiscadora(indexNumeroSerieNotificacao, bytesNovos);
	}

	/**
	 * Retorna o primeiro endereço do APN de acesso da operadora GPRS [48 bytes]
	 * 
	 * @return String
	 */
	public String getAPN1ConectarOperadora() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getAPN1ConectarOperadora()).replace((char) 0xFF + "", "");
	}

	public void setAPN1ConectarOperadora(String dado) {

		// 48 bytes, padded with 0xFF; more than 48 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[48];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = dado.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setAPN1ConectarOperadora(bytesNovos);
	}

	/**
	 * Retorna o segundo endereço do APN de acesso da operadora GPRS [48 bytes]
	 * 
	 * @return String
	 */
	public String getAPN2ConectarOperadora() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getAPN2ConectarOperadora()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva o segundo endereço do APN de acesso da operadora GPRS [48 bytes]
	 * 
	 * @param dado
	 */
	public void setAPN2ConectarOperadora(String dado) {

		// 48 bytes, padded with 0xFF; more than 48 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[48];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = dado.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setAPN2ConectarOperadora(bytesNovos);
	}

	/**
	 * Retorna o endereço IP 1 de destino [36 bytes]
	 * 
	 * @return String
	 */
	public String getIP1Destino() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getIP1Destino()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva o IP 1 de destino [36 bytes]
	 * 
	 * @param nome
	 */
	public void setIP1Destino(String nome) {
		// 36 bytes, padded with 0xFF; more than 36 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[36];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);
		this.e2promPrincipal.setIP1Destino(bytesNovos);
	}

	/**
	 * Pegar o login de conexao [12 bytes]
	 * 
	 * @return
	 */
	public String getLoginConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getLoginConectarOperadora1()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva o login de conexao; posições não preenchidas ficam com 0xFF [12 bytes]
	 * 
	 * @param nome
	 */
	public void setLoginConectarOperadora1(String nome) {
		// 12 bytes, padded with 0xFF; more than 12 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[12];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);
		this.e2promPrincipal.setLoginConectarOperadora1(bytesNovos);
	}

	/**
	 * Retorna o endereço IP 2 de destino [36 bytes]
	 * 
	 * @return String
	 */
	public String getIP2Destino() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getIP2Destino()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva o IP 2 de destino [36 bytes]
	 * 
	 * @param nome
	 */
	public void setIP2Destino(String nome) {
		// 36 bytes, padded with 0xFF; more than 36 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[36];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);
		this.e2promPrincipal.setIP2Destino(bytesNovos);
	}

	/**
	 * Pegar o login de conexao [12 bytes]
	 * 
	 * @return
	 */
	public String getLoginConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getLoginConectarOperadora2()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva o login de conexao; posições não preenchidas ficam com 0xFF [12 bytes]
	 * 
	 * @param nome
	 */
	public void setLoginConectarOperadora2(String nome) {
		// 12 bytes, padded with 0xFF; more than 12 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[12];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);
		this.e2promPrincipal.setLoginConectarOperadora2(bytesNovos);
	}

	/**
	 * Pegar a senha de conexao [12 bytes]
	 * 
	 * @return
	 */
	public String getSenhaConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getSenhaConectarOperadora1()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva a senha de conexao; posições não preenchidas ficam com 0xFF [12 bytes]
	 * 
	 * @param nome
	 */
	public void setSenhaConectarOperadora1(String nome) {
		// 12 bytes, padded with 0xFF; more than 12 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[12];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);
		this.e2promPrincipal.setSenhaConectarOperadora1(bytesNovos);
	}

	/**
	 * Pegar a senha de conexao [12 bytes]
	 * 
	 * @return
	 */
	public String getSenhaConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getSenhaConectarOperadora2()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva a senha de conexao; posições não preenchidas ficam com 0xFF [12 bytes]
	 * 
	 * @param nome
	 */
	public void setSenhaConectarOperadora2(String nome) {
		// 12 bytes, padded with 0xFF; more than 12 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[12];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);
		this.e2promPrincipal.setSenhaConectarOperadora2(bytesNovos);
	}

	/**
	 * Pega o primeiro octeto IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getIPCentral1() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getIPcentral_OCT1()[0]));
	}

	/**
	 * primeiro octeto IP Central de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setIPCentral1(String dado) {
		byte[] bytesNovos = new byte[1];

		// Differs from the time setters: empty input writes 0 and returns "0" rather than "", and
		// a value above 255 writes nothing and returns the stored octet.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIPcentral_OCT1(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getIPCentral1();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIPcentral_OCT1(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o segundo octeto IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getIPCentral2() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getIPcentral_OCT2()[0]));
	}

	/**
	 * Segundo octeto IP Central de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setIPCentral2(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1: empty writes 0, and above 255 changes nothing.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIPcentral_OCT2(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getIPCentral2();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIPcentral_OCT2(bytesNovos);
		}

		return dado;

	}

	/**
	 * Pega o terceiro octeto IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getIPCentral3() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getIPcentral_OCT3()[0]));
	}

	/**
	 * Terceiro octeto IP Central de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setIPCentral3(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIPcentral_OCT3(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getIPCentral3();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIPcentral_OCT3(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o quarto octeto IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getIPCentral4() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getIPcentral_OCT4()[0]));
	}

	/**
	 * Quarto octeto IP Central de 0x00 até 0xFF [1 byte]
	 * 
	 * @param dado
	 */
	public String setIPCentral4(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIPcentral_OCT4(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getIPCentral4();
		} else {

			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setIPcentral_OCT4(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o primeiro octeto Mascara do IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getMascaraCentral1() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getMascaraIPcentral_OCT1()[0]));
	}

	/**
	 * Primeiro octeto Mascara do IP Central de 0x00 até 0xFF
	 * 
	 * @param dado
	 */
	public String setMascaraCentral1(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1: empty writes 0, and above 255 leaves the stored octet.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setMascaraIPcentral_OCT1(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getMascaraCentral1();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setMascaraIPcentral_OCT1(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o segundo octeto Mascara do IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getMascaraCentral2() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getMascaraIPcentral_OCT2()[0]));
	}

	/**
	 * Segundo octeto Mascara do IP Central de 0x00 até 0xFF
	 * 
	 * @param dado
	 */
	public String setMascaraCentral2(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setMascaraIPcentral_OCT2(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getMascaraCentral2();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setMascaraIPcentral_OCT2(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o terceiro octeto Mascara do IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getMascaraCentral3() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getMascaraIPcentral_OCT3()[0]));
	}

	/**
	 * Terceiro octeto Mascara do IP Central de 0x00 até 0xFF
	 * 
	 * @param dado
	 */
	public String setMascaraCentral3(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setMascaraIPcentral_OCT3(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getMascaraCentral3();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setMascaraIPcentral_OCT3(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o quarto octeto Mascara do IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getMascaraCentral4() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getMascaraIPcentral_OCT4()[0]));
	}

	/**
	 * Quarto octeto Mascara do IP Central de 0x00 até 0xFF
	 * 
	 * @param dado
	 */
	public String setMascaraCentral4(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setMascaraIPcentral_OCT4(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getMascaraCentral4();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setMascaraIPcentral_OCT4(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o primeiro octeto do Gateway do IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getGatewayCentral1() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getGatewayCentral_OCT1()[0]));
	}

	/**
	 * Primeiro octeto Gateway do IP Central de 0x00 até 0xFF
	 * 
	 * @param dado
	 */
	public String setGatewayCentral1(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1: empty writes 0, and above 255 leaves the stored octet.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setGatewayCentral_OCT1(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getGatewayCentral1();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setGatewayCentral_OCT1(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o segundo octeto do Gateway do IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getGatewayCentral2() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getGatewayCentral_OCT2()[0]));
	}

	/**
	 * Segundo octeto Gateway do IP Central de 0x00 até 0xFF
	 * 
	 * @param dado
	 */
	public String setGatewayCentral2(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setGatewayCentral_OCT2(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getGatewayCentral2();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setGatewayCentral_OCT2(bytesNovos);
		}

		return dado;

	}

	/**
	 * Pega o terceiro octeto do Gateway do IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getGatewayCentral3() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getGatewayCentral_OCT3()[0]));
	}

	/**
	 * Terceiro octeto Gateway do IP Central de 0x00 até 0xFF
	 * 
	 * @param dado
	 */
	public String setGatewayCentral3(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setGatewayCentral_OCT3(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getGatewayCentral3();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setGatewayCentral_OCT3(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o quarto octeto do Gateway do IP Central [1 byte]
	 * 
	 * @return String
	 */
	public String getGatewayCentral4() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getGatewayCentral_OCT4()[0]));
	}

	/**
	 * Quarto octeto do Gateway do IP Central de 0x00 até 0xFF
	 * 
	 * @param dado
	 */

	public String setGatewayCentral4(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setGatewayCentral_OCT4(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getGatewayCentral4();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setGatewayCentral_OCT4(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o primeiro octeto do servidor de DDNS [1 byte]
	 * 
	 * @return String
	 */
	public String getServidorDDNS1() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getServidorDDNS_OCT1()[0]));
	}

	/**
	 * Primeiro octeto do servidor DDNS de 0x00 até 0xFF
	 * 
	 * @param dado
	 */

	public String setServidorDDNS1(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1: empty writes 0, and above 255 leaves the stored octet.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setServidorDDNS_OCT1(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getServidorDDNS1();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setServidorDDNS_OCT1(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o segundo octeto do servidor de DDNS [1 byte]
	 * 
	 * @return String
	 */
	public String getServidorDDNS2() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getServidorDDNS_OCT2()[0]));
	}

	/**
	 * Segundo octeto do servidor DDNS de 0x00 até 0xFF
	 * 
	 * @param dado
	 */

	public String setServidorDDNS2(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setServidorDDNS_OCT2(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getServidorDDNS2();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setServidorDDNS_OCT2(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o terceiro octeto do servidor de DDNS [1 byte]
	 * 
	 * @return String
	 */
	public String getServidorDDNS3() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getServidorDDNS_OCT3()[0]));
	}

	/**
	 * Terceiro octeto do servidor DDNS de 0x00 até 0xFF
	 * 
	 * @param dado
	 */

	public String setServidorDDNS3(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setServidorDDNS_OCT3(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getServidorDDNS3();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setServidorDDNS_OCT3(bytesNovos);
		}

		return dado;
	}

	/**
	 * Pega o quarto octeto do servidor de DDNS [1 byte]
	 * 
	 * @return String
	 */
	public String getServidorDDNS4() {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getServidorDDNS_OCT4()[0]));
	}

	/**
	 * Quarto octeto do servidor DDNS de 0x00 até 0xFF
	 * 
	 * @param dado
	 */
	public String setServidorDDNS4(String dado) {
		byte[] bytesNovos = new byte[1];

		// Same rules as setIPCentral1.
		if (dado.length() == 0) {
			dado = "0";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setServidorDDNS_OCT4(bytesNovos);
		} else if (Integer.parseInt(dado) > 255) {
			dado = this.getServidorDDNS4();
		} else {
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setServidorDDNS_OCT4(bytesNovos);
		}

		return dado;
	}

	/**
	 * Retorna a porta de saida Ethernet [2 bytes]
	 * 
	 * @return
	 */
	public String getPortaEthernetSaida() {
		// The getter drops every 'f', which turns an unset 0xFFFF port into "".
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getPortaEthernetSaida()).replace("f", "");
	}

	/**
	 * Salva a porta de saida Ethernet da central; completa com zeros à esquerda até 4 dígitos e grava 0xFF se vazia
	 */
	public void setPortaEthernetSaida(String porta) {
		// An empty port is stored as 0xFF 0xFF, which the getter reads back as "". Otherwise the
		// port is left-padded with zeros to four digits, two per byte; only four digits fit, so
		// "80" becomes "0080" and "12345" keeps "1234".
		byte[] bytesNovos = new byte[2];
		bytesNovos[0] = (byte) 0xFF;
		bytesNovos[1] = (byte) 0xFF;

		if (porta.length() > 0) {
			while (porta.length() < 4) {
				porta = "0" + porta;
			}

			bytesNovos[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			bytesNovos[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}

		this.e2promPrincipal.setPortaEthernetSaida(bytesNovos);
	}

	/**
	 * Retorna a porta para acesso via aplicativo [2 bytes]
	 * 
	 * @return
	 */
	public String getPortaAppMobile() {
		// An unset port (all F) reads back as "".
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getPortaAppMobile()).replace("f", "");
	}

	/**
	 * Salva a porta de acesso via aplicativo; completa com zeros à esquerda até 4 dígitos e grava 0xFF se vazia
	 */
	public void setPortaAppMobile(String porta) {
		// Same packing as setPortaEthernetSaida: empty gives 0xFFFF, otherwise four zero-padded
		// digits.
		byte[] bytesNovos = new byte[2];
		bytesNovos[0] = (byte) 0xFF;
		bytesNovos[1] = (byte) 0xFF;

		if (porta.length() > 0) {
			while (porta.length() < 4) {
				porta = "0" + porta;
			}

			bytesNovos[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			bytesNovos[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}

		this.e2promPrincipal.setPortaAppMobile(bytesNovos);
	}

	/**
	 * Retorna o número de rings, limitado a 15 [1 byte]
	 * 
	 * @return Integer
	 */
	public int getNumeroRings() {
		int bytesNovos = Byte.toUnsignedInt(this.e2promPrincipal.getNumeroRings()[0]);

		// Values above 15 are shown as 15; the setter stores the low 8 bits of numeroDeRings
		// without a limit.
		if (bytesNovos > 15) {
			bytesNovos = 15;
		}

		return bytesNovos;
	}

	/**
	 * Salva o número de rings
	 * 
	 * @param numeroDeRings
	 */
	public void setNumeroRings(int numeroDeRings) {
		byte[] bytesNovos = new byte[1];
		bytesNovos[0] = (byte) numeroDeRings;

		this.e2promPrincipal.setNumeroRings(bytesNovos);
	}

	/**
	 * Pega o PIN 1 [2 bytes]
	 * 
	 * @return String
	 */
	public String getPIN1() {
		// An unset PIN reads back as "" because every 'f' is removed.
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getPIN1()).replace("f", "");
	}

	public void setPIN1(String pin) {
		// An empty PIN is stored as 0xFF 0xFF; otherwise it is zero-padded to four digits, so "7"
		// becomes "0007". Longer input keeps its first four characters.
		byte[] bytesNovos = new byte[2];
		bytesNovos[0] = (byte) 0xFF;
		bytesNovos[1] = (byte) 0xFF;

		if (pin.length() > 0) {

			while (pin.length() < 4) {
				pin = "0" + pin;
			}

			bytesNovos[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
			bytesNovos[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
		}

		this.e2promPrincipal.setPIN1(bytesNovos);
	}

	/**
	 * Retorna o PIN 2 [2 bytes]
	 * 
	 * @return
	 */
	public String getPIN2() {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getPIN2()).replace("f", "");
	}

	public void setPIN2(String pin) {
		// Same rules as setPIN1: empty gives 0xFFFF, otherwise four zero-padded digits.
		byte[] bytesNovos = new byte[2];
		bytesNovos[0] = (byte) 0xFF;
		bytesNovos[1] = (byte) 0xFF;

		if (pin.length() > 0) {
			while (pin.length() < 4) {
				pin = "0" + pin;
			}

			bytesNovos[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
			bytesNovos[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
		}

		this.e2promPrincipal.setPIN2(bytesNovos);
	}

	/**
	 * Retorna a porta1 de destino para o socket IP [2 bytes]
	 * 
	 * @return String
	 */
	public String getPortaDestino1() {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getPortaDestino1()).replace("f", "");
	}

	/**
	 * Salva a porta1 de acesso para o socket
	 * 
	 * @param porta
	 */
	public void setPortaDestino1(String porta) {
		// Same packing as the other ports: empty gives 0xFFFF, otherwise four zero-padded digits,
		// two per byte.
		byte[] bytesNovos = new byte[2];
		bytesNovos[0] = (byte) 0xFF;
		bytesNovos[1] = (byte) 0xFF;

		if (porta.length() > 0) {
			while (porta.length() < 4) {
				porta = "0" + porta;
			}

			bytesNovos[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			bytesNovos[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}

		this.e2promPrincipal.setPortaDestino1(bytesNovos);
	}

	/**
	 * Retorna a porta2 de destino para o socket IP [2 bytes]
	 * 
	 * @return String
	 */
	public String getPortaDestino2() {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getPortaDestino2()).replace("f", "");
	}

	/**
	 * Salva a porta2 de acesso para o socket
	 * 
	 * @param porta
	 */
	public void setPortaDestino2(String porta) {
		// Same packing as setPortaDestino1.
		byte[] bytesNovos = new byte[2];
		bytesNovos[0] = (byte) 0xFF;
		bytesNovos[1] = (byte) 0xFF;

		if (porta.length() > 0) {
			while (porta.length() < 4) {
				porta = "0" + porta;
			}

			bytesNovos[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			bytesNovos[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}

		this.e2promPrincipal.setPortaDestino2(bytesNovos);
	}

	/**
	 * Retorna o nome do domínio para DDNS [36 bytes]
	 * 
	 * @return String
	 */
	public String getNomeDominioDDNS() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getNomeDominioDDNS()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva o nome do domínio DDNS [36 bytes]
	 * 
	 * @param nome
	 */
	public void setNomeDominioDDNS(String nome) {
		// 36 bytes, padded with 0xFF; more than 36 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[36];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setNomeDominioDDNS(bytesNovos);
	}

	/**
	 * Retorna a senha do servidor DDNS [12 bytes]
	 * 
	 * @return String
	 */
	public String getSenhaDominioDDNS() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getSenhaDominioDDNS()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva a senha de acesso ao servidor DDNS
	 * 
	 * @param nome
	 */
	public void setSenhaDominioDDNS(String nome) {
		// 12 bytes, padded with 0xFF; more than 12 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[12];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);
		this.e2promPrincipal.setSenhaDominioDDNS(bytesNovos);
	}

	/**
	 * Devolve o SSID para o Módulo WiFi [32 bytes]
	 * 
	 * @return String
	 */
	public String getSSIDWiFi() {

		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getSSIDWiFi()).replace((char) 0xFF + "", "");
	}

	/**
	 * Nome do WiFi alfanumérico até 32 dígitos
	 * 
	 * @param nome
	 */
	public void setSSIDWiFi(String nome) {
		// 32 bytes, padded with 0xFF; more than 32 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[32];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);
		this.e2promPrincipal.setSSIDWiFi(bytesNovos);
	}

	/**
	 * Recebe a senha do SSID para o Módulo WiFi [24 bytes]
	 * 
	 * @return String
	 */
	public String getSenhaWiFi() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getSenhaWiFi()).replace((char) 0xFF + "", "");
	}

	/**
	 * Senha do WiFi alfanumérica até 24 dígitos
	 * 
	 * @param nome
	 */
	public void setSenhaWiFi(String nome) {
		// 24 bytes, padded with 0xFF; more than 24 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[24];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setSenhaWiFi(bytesNovos);
	}

	/**
	 * Recebe o estado do checkBox que permite reportar eventos via ethernet
	 * 
	 * Bit 2 do byte [1]
	 * 
	 * @return boolean
	 */
	public boolean getReporteViaEthernet() {

		// Byte [1] of the report options: bit 0 phone line, 1 GPRS, 2 Ethernet, 3 dial on alarm, 4
		// SMS on alarm, 5 SMS on arm or disarm, 6 invert priority, 7 dual mode. DHCP is bit 0 of
		// byte [0] of the same field.
		return getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[1])) == 1;
	}

	/**
	 * Seta o bit para Permitir ou não realizar a notificação Ethernet
	 * 
	 * @param selecionado
	 */
	public void setReporteViaEthernet(boolean selecionado) {
		// Only bit 2 of byte [1] changes; both bytes are written back.
		byte[] bytesNovos = this.e2promPrincipal.getReporte();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(2, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Reportar via GPRS - bit 1 do byte [1]
	 * 
	 * @return boolean
	 */
	public boolean getReporteViaGPRS() {
		return this.getBit(1, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[1])) == 1;
	}

	/**
	 * Seta o bit para reportar via GPRS
	 * 
	 * @param selecionado
	 */
	public void setReporteViaGPRS(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getReporte();

		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Reportar via linha telefônica - bit 0 do byte [1]
	 * 
	 * @return boolean
	 */
	public boolean getReporteViaLinhaTelefonica() {
		return this.getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[1])) == 1;
	}

	/**
	 * Seta o bit para permitir reportar via Linha Discada
	 * 
	 * @param selecionado
	 */
	public void setReporteViaLinhaTelefonica(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getReporte();

		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Reportar no modo duplo - bit 7 do byte [1]
	 * 
	 * @return boolean
	 */
	public boolean getReporteModoDuplo() {
		return this.getBit(7, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[1])) == 1;
	}

	/**
	 * Seta o bit para permitir reportar no modo Duplo
	 * 
	 * @param selecionado
	 */
	public void setReporteModoDuplo(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getReporte();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(7, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(7, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Inverter a prioridade de reporte - bit 6 do byte [1]
	 * 
	 * @return boolean
	 */
	public boolean getReporteInverterPrioridade() {
		return this.getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[1])) == 1;
	}

	/**
	 * Seta o bit para inverter a prioridade de reporte
	 * 
	 * @param selecionado
	 */
	public void setReporteInverterPrioridade(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getReporte();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Habilitar DHCP - bit 0 do byte [0]
	 * 
	 * @return
	 */
	public boolean getReporteHabilitarDHCP() {
		return this.getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[0])) == 1;
	}

	/**
	 * Seta o bit para habilitar DHCP
	 * 
	 * @param selecionado
	 */
	public void setReporteHabilitarDHCP(boolean selecionado) {
		// DHCP is the only flag here in byte [0]; byte [1] is written back unchanged.
		byte[] bytesNovos = this.e2promPrincipal.getReporte();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[0]);
		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Opção de SMS no disparo
	 * 
	 * Bit 4 do byte [1]
	 * 
	 * @return
	 */
	public boolean getOpcoesDiscSMSNoDispado() {
		return this.getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[1])) == 1;
	}

	/**
	 * Seta o bit de SMS no disparo
	 * 
	 * @param selecionado
	 */
	public void setOpcoesDiscSMSNoDispado(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getReporte();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Opção de SMS no arme/desarme
	 * 
	 * Bit 5 do byte [1]
	 * 
	 * @return
	 */
	public boolean getOpcoesDiscSMSNoArmeDesarme() {
		return this.getBit(5, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[1])) == 1;
	}

	/**
	 * Seta o bit de SMS no arme/desarme
	 * 
	 * @param selecionado
	 */
	public void setOpcoesDiscSMSNoArmeDesarme(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getReporte();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Opção de discar no disparo
	 * 
	 * Bit 3 do byte [1]
	 * 
	 * @return
	 */
	public boolean getOpcoesDiscSMSDiscarNoDisparo() {
		return this.getBit(3, Byte.toUnsignedInt(this.e2promPrincipal.getReporte()[1])) == 1;
	}

	/**
	 * Seta o bit de discar no disparo
	 * 
	 * @param selecionado
	 */
	public void setOpcoesDiscSMSDiscarNoDisparo(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getReporte();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getReporte()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(3, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(3, readUnsignedByte, 0);
		}
		e2promPrincipal.setReporte(bytesNovos);
	}

	/**
	 * Retorna o estado de permitir acesso via SMS
	 * 
	 * Bit 0 do byte [1]
	 * 
	 * @return boolean
	 */
	public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
		// Byte [1] of the remote-access options: bit 0 SMS, 1 telephone, 2 status by call, 3 app,
		// 4 cloud, 5 notification, 6 remote programmer.
		return this.getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getAcessoRemoto()[1])) == 1;
	}

	/**
	 * Seta o bit para permitir acesso via SMS
	 * 
	 * @param selecionado
	 */
	public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAcessoRemoto();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAcessoRemoto()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 0);
		}
		e2promPrincipal.setAcessoRemoto(bytesNovos);
	}

	/**
	 * Permite acesso telefônico
	 * 
	 * Bit 1 do byte [1]
	 * 
	 * @return
	 */
	public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
		return this.getBit(1, Byte.toUnsignedInt(this.e2promPrincipal.getAcessoRemoto()[1])) == 1;
	}

	/**
	 * Seta o bit para permitir o acesso via DISCADA
	 * 
	 * @param selecionado
	 */
	public void setOpcoesDiscSMSHabilitarAcessoTelefonico(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAcessoRemoto();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAcessoRemoto()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 0);
		}
		e2promPrincipal.setAcessoRemoto(bytesNovos);
	}

	/**
	 * Informa o status por chamada
	 * 
	 * Bit 2 do byte [1]
	 * 
	 * @return
	 */
	public boolean getOpcoesDiscSMSStatusPorChamada() {
		return this.getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getAcessoRemoto()[1])) == 1;
	}

	/**
	 * Seta o bit para retornar o status por chamada
	 * 
	 * @param selecionado
	 */
	public void setOpcoesDiscSMSStatusPorChamada(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAcessoRemoto();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAcessoRemoto()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(2, readUnsignedByte, 0);
		}
		e2promPrincipal.setAcessoRemoto(bytesNovos);
	}

	/**
	 * Acesso via Programador Remoto
	 * 
	 * @return
	 */
	public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
		// Bit 6 of byte [1].
		return this.getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getAcessoRemoto()[1])) == 1;
	}

	public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAcessoRemoto();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAcessoRemoto()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 0);
		}
		e2promPrincipal.setAcessoRemoto(bytesNovos);
	}

	/**
	 * Retorna o estado para o checkbox para permitir acesso via aplicativo
	 * 
	 * @return boolean
	 */
	public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
		return this.getBit(3, Byte.toUnsignedInt(this.e2promPrincipal.getAcessoRemoto()[1])) == 1;
	}

	/**
	 * Seta o bit para permitir acesso via aplicativo
	 * 
	 * @param selecionado
	 */
	public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAcessoRemoto();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAcessoRemoto()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(3, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(3, readUnsignedByte, 0);
		}
		e2promPrincipal.setAcessoRemoto(bytesNovos);
	}

	/**
	 * Recebe status do checkBox Notificação de Eventos via aplicativo
	 * 
	 * @return
	 */
	public boolean getOpcoesAppProgramadorHabilitarNotificacao() {
		return this.getBit(5, Byte.toUnsignedInt(this.e2promPrincipal.getAcessoRemoto()[1])) == 1;
	}

	/**
	 * Seta status do checkBox Notificação de Eventos via aplicativo
	 * 
	 * @param selecionado
	 */
	public void setOpcoesAppProgramadorHabilitarNotificacao(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAcessoRemoto();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAcessoRemoto()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 0);
		}
		e2promPrincipal.setAcessoRemoto(bytesNovos);
	}

	/**
	 * Recebe status do checkBox Permitir Acesso via Nuvem
	 * 
	 * @return
	 */
	public boolean getOpcoesAppProgramadorHabilitarAcessoViaNuvem() {
		return this.getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getAcessoRemoto()[1])) == 1;
	}

	/**
	 * Seta o status do checkBox Permitir Acesso via Nuvem
	 * 
	 * @param selecionado
	 */
	public void setOpcoesAppProgramadorHabilitarAcessoViaNuvem(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getAcessoRemoto();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getAcessoRemoto()[1]);
		if (selecionado) {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 0);
		}
		e2promPrincipal.setAcessoRemoto(bytesNovos);
	}

	/**
	 * Retorna se o teclado pertence à partição informada (bits 0 e 1 do byte [1])
	 * 
	 * @return boolean
	 */
	public boolean getOpcoesTecladoParticao(int index, int particao) {
		// Partition 1 is bit 0 and partition 2 is bit 1 of byte [1]; any other partition number
		// returns false.
		int bytesNovos = Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesTeclado(index)[1]);
		boolean status = false;
		switch (particao) {
		case 1:
			status = getBit(0, bytesNovos) == 1;
			break;
		case 2:
			status = getBit(1, bytesNovos) == 1;
			break;
		default:
			status = false;
		}
		return status;
	}

	/**
	 * Seta status do checkBox partição A do byte escolhido
	 * 
	 * @param indexOpcoesTeclado
	 * @param selecionado
	 */
	public void setOpcoesTecladoParticao1(int indexOpcoesTeclado, boolean selecionado) {
		// Byte [1] of the keypad options also holds arme rápido (4), bip entrada e saída (5), bip
		// problema (6) and luz de fundo (7), so only bit 0 may change.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 0);
		}
		this.e2promPrincipal.setOpcoesTeclado(indexOpcoesTeclado, bytesNovos);
	}

	/**
	 * Seta status do checkBox partição B do byte escolhido
	 * 
	 * @param indexOpcoesTeclado
	 * @param selecionado
	 */
	public void setOpcoesTecladoParticao2(int indexOpcoesTeclado, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 0);
		}
		this.e2promPrincipal.setOpcoesTeclado(indexOpcoesTeclado, bytesNovos);
	}

	/**
	 * Retorna status do Checkbox Arme Rapido
	 * 
	 * Bit 4 do byte [1]
	 * 
	 * @param indexOpcoesTeclado
	 * @return boolean
	 */
	public boolean getOpcoesTecladoArmeRapido(int indexOpcoesTeclado) {
		return this.getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1])) == 1;
	}

	/**
	 * Ativar ou desativar Arme Rapido
	 * 
	 * @param indexOpcoesTeclado
	 * @param selecionado
	 */
	public void setOpcoesTecladoArmeRapido(int indexOpcoesTeclado, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesTeclado(indexOpcoesTeclado, bytesNovos);
	}

	/**
	 * Retorna status do checkbox bip problema
	 * 
	 * Bit 6 do byte [1]
	 * 
	 * @param indexOpcoesTeclado
	 * @return boolean
	 */
	public boolean getOpcoesTecladoBipProblema(int indexOpcoesTeclado) {
		return this.getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1])) == 1;
	}

	/**
	 * Seta o Bip de problema
	 * 
	 * @param indexOpcoesTeclado
	 * @param selecionado
	 */
	public void setOpcoesTecladoBipProblema(int indexOpcoesTeclado, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesTeclado(indexOpcoesTeclado, bytesNovos);
	}

	/**
	 * Retorna o estado do checkbox, Bip Teclado para tempo de entrada e saída
	 * 
	 * Bit 5 do byte [1]
	 * 
	 * @param indexOpcoesTeclado
	 * @return boolean
	 */
	public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int indexOpcoesTeclado) {
		return this.getBit(5, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1])) == 1;
	}

	/**
	 * Ativar bip para tempo de entrada e saída
	 * 
	 * @param indexOpcoesTeclado
	 * @param selecionado
	 */
	public void setOpcoesTecladoBipTempoDeEntradaESaida(int indexOpcoesTeclado, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesTeclado(indexOpcoesTeclado, bytesNovos);
	}

	/**
	 * Retorna qual o estado o checkbox de Luz de fundo sempre ligada
	 * 
	 * Bit 7 do byte [1]
	 * 
	 * @param indexOpcoesTeclado
	 * @return
	 */
	public boolean getOpcoesTecladoLuzDeFundoSempreLigada(int indexOpcoesTeclado) {
		return this.getBit(7, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1])) == 1;
	}

	/**
	 * Ativa/Desativa a opção de Luz de fundo sempre ligada
	 * 
	 * @param indexOpcoesTeclado
	 * @param selecionado
	 */
	public void setOpcoesTecladoLuzDeFundoSempreLigada(int indexOpcoesTeclado, boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesTeclado(indexOpcoesTeclado)[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(7, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(7, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesTeclado(indexOpcoesTeclado, bytesNovos);
	}

	/**
	 * Retorna a zona do teclado
	 * 
	 * Byte [0]
	 * 
	 * @param indexProgramacaoDoTeclado
	 * @return
	 */
	public int getZonaTeclado(int indexProgramacaoDoTeclado) {
		return Byte.toUnsignedInt(this.e2promPrincipal.getZonaTeclado(indexProgramacaoDoTeclado)[0]);
	}

	/**
	 * Seta a zona do teclado
	 * 
	 * @param indexProgramacaoDoTeclado
	 * @param programacaoDaZona
	 */
	public void setZonaTeclado(int indexProgramacaoDoTeclado, int programacaoDaZona) {
		byte[] bytesNovos = new byte[1];

		// Only the low 8 bits are kept, so 256 is stored as 0.
		bytesNovos[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoDaZona);

		this.e2promPrincipal.setZonaTeclado(indexProgramacaoDoTeclado, bytesNovos);

	}

	/**
	 * Retorna o status do checkbox que habilita ou desabilita o recurso supervisão do teclado
	 * 
	 * Bit 3 do byte [1]
	 * 
	 * @param indexOpcoesGeraisTeclado
	 * @return
	 */
	public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int indexOpcoesGeraisTeclado) {
		// Reads the single general keypad options field, bit 3 of byte [1].
		return this.getBit(3, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGeraisTeclado()[1])) == 1;
	}

	/**
	 * Seta o bit que habilita ou desabilita o recurso supervisão do teclado
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean selecionado) {
		// Only bit 3 of byte [1] changes; both bytes are written back.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGeraisTeclado();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGeraisTeclado()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(3, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(3, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGeraisTeclado(bytesNovos);
	}

	/**
	 * Retorna o status do checkbox que habilita ou desabilita o bip do teclado de confirmação de evento
	 * 
	 * Bit 7 do byte [1]
	 * 
	 * @param indexOpcoesGeraisTeclado
	 * @return
	 */
	public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(int indexOpcoesGeraisTeclado) {
		return this.getBit(7, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGeraisTeclado()[1])) == 1;
	}

	/**
	 * Seta o bit que habilita ou desabilita o bip do teclado de confirmação de evento
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGeraisTeclado();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGeraisTeclado()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(7, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(7, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGeraisTeclado(bytesNovos);
	}

	/**
	 * Retorna a primeira linha de mensagem do teclado [16 bytes]
	 * 
	 * @return String
	 */
	public String getMensagem1Teclado() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getMensagem1Teclado()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva a primeira linha da mensagem que o teclado exibe
	 * 
	 * @param mensagem
	 */
	public void setMensagem1Teclado(String mensagem) {

		// 16 bytes, padded with 0xFF; more than 16 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[16];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = mensagem.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setMensagem1Teclado(bytesNovos);
	}

	/**
	 * Retornar a segunda linha de mensagem do teclado [16 bytes]
	 * 
	 * @return String
	 */
	public String getMensagem2Teclado() {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getMensagem2Teclado()).replace((char) 0xFF + "", "");
	}

	/**
	 * Salva a 2 linha da mensagem que o teclado exibe
	 * 
	 * @param mensagem
	 */
	public void setMensagem2Teclado(String mensagem) {

		// 16 bytes, padded with 0xFF; more than 16 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[16];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = mensagem.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setMensagem2Teclado(bytesNovos);
	}

	/**
	 * Recebe o nome do PGM selecionado
	 * 
	 * @param indexNomePGM
	 * @return
	 */
	@Override
	public String getNomePGM(int indexNomePGM) {
		return Util.getUtil().converterArrayByteParaString(this.e2promPrincipal.getNomePGM(indexNomePGM)).replace((char) 0xFF + "", "");
	}

	/**
	 * Nomeia a PGM [9 bytes]
	 * 
	 * @param indexNomePGM
	 * @param mensagem
	 */
	public void setNomePGM(int indexNomePGM, String mensagem) {
		// 9 bytes, padded with 0xFF; more than 9 bytes makes System.arraycopy throw.
		byte[] bytesNovos = new byte[9];
		for (int i = 0; i < bytesNovos.length; i++) {
			bytesNovos[i] = (byte) 0xff;
		}
		byte[] bytes = mensagem.getBytes();
		System.arraycopy(bytes, 0, bytesNovos, 0, bytes.length);

		this.e2promPrincipal.setNomePGM(indexNomePGM, bytesNovos);
	}

	/**
	 * Pegar o tempo associado a cada PGM [1 byte]
	 * 
	 * @param index
	 * @return String
	 */
	public String getTempoSemRetencaoPGM(int index) {
		return String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoSemRetencaoPGM(index)[0]));
	}

	/**
	 * Salvar o valor do tempo associado a cada PGM [1 byte]; em minutos (hora_minuto == 0) o valor é gravado somado a 200
	 * 
	 * @param index
	 * @param dado
	 */
	public String setTempoSemRetencaoPGM(int index, String dado, int hora_minuto) {
		// Same encoding as setFrequenciaDeAutoTeste: hora_minuto 0 means minutes, stored plus 200,
		// so 10 minutes is stored as 210. Empty input writes 2 and returns "".
		byte[] bytesNovos = new byte[1];

		if (dado.length() == 0) {
			dado = "02";
			bytesNovos[0] = (byte) (Integer.parseInt(dado));
			this.e2promPrincipal.setTempoSemRetencaoPGM(index, bytesNovos);
			dado = "";
		} else {
			String tempo;
			if (hora_minuto == 0) {
				// Minutes above 55 are refused; the stored byte is shown back in minutes when
				// above 200 (stored 215 gives "15"), otherwise raw.
				if (Integer.parseInt(dado) > 55) {
					tempo = this.getTempoSemRetencaoPGM(index);
					if (Integer.parseInt(tempo) > 200) {
						dado = String.valueOf(Integer.parseInt(tempo) - 200);
					} else {
						dado = tempo;
					}
				} else {
					// Unlike the auto-test frequency, 0 minutes stays 0 instead of becoming 200,
					// so a stored 0 reads the same in either unit.
					if (Integer.parseInt(dado) != 0) {
						tempo = String.valueOf(Integer.parseInt(dado) + 200);
					} else {
						tempo = dado;
					}
				}
			} else {

				// In hours, values above 200 are refused and the stored value is kept; up to 200
				// is stored as typed.
				if (Integer.parseInt(dado) > 200) {
					tempo = this.getTempoSemRetencaoPGM(index);
					dado = tempo;
				} else {
					tempo = dado;
				}
			}
			// A negative input passes the checks and wraps in the byte cast, for example "-1" in
			// hours is stored as 0xFF.
			bytesNovos[0] = (byte) (Integer.parseInt(tempo));
			this.e2promPrincipal.setTempoSemRetencaoPGM(index, bytesNovos);
		}

		return dado;
	}

	/**
	 * Compara o byte para exibir a opção de tipo de PGM correta
	 * 
	 * @param index
	 * @return String
	 */
	public String getTipoPGM(int index, String[] configuracoesPGM) {

		// Each option must start with its stored number followed by "-", for example "3 - text";
		// the first option whose number equals the stored byte is returned. If nothing matches,
		// the first option is returned. An empty array throws ArrayIndexOutOfBoundsException, and
		// a non-numeric prefix throws NumberFormatException.
		int programacaoDaPGM = Byte.toUnsignedInt(this.e2promPrincipal.getTipoPGM(index)[0]);

		for (String opcao : configuracoesPGM) {
			String[] numeroProgramacaoEOpcao = opcao.split("-");
			if (programacaoDaPGM == Integer.parseInt(numeroProgramacaoEOpcao[0].trim())) {
				return opcao;
			}
		}
		return configuracoesPGM[0];
	}

	/**
	 * Salva a opção de programação no byte correspondente
	 * 
	 * @param indexTipoPGM
	 * @param programacaoTipoPGM
	 */
	public void setTipoPGM(int indexTipoPGM, int programacaoTipoPGM) {
		byte[] bytesNovos = new byte[1];
		// Only the low 8 bits of programacaoTipoPGM are kept, so 300 is stored as 44.
		bytesNovos[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
		this.e2promPrincipal.setTipoPGM(indexTipoPGM, bytesNovos);
	}

	/**
	 * Pega o horário de acionamento da PGM informada
	 * 
	 * @param index
	 * @return String
	 */
	public String getHorarioAcionamentoPGM(int index) throws ParseException {

		// Only PGMs 1 to 4 have a schedule; any other index returns "00:00" without reading
		// memory.
		switch (index) {
		case 1:
			return this.getHorarioAcionamentoPGM1();
		case 2:
			return this.getHorarioAcionamentoPGM2();
		case 3:
			return this.getHorarioAcionamentoPGM3();
		case 4:
			return this.getHorarioAcionamentoPGM4();
		default:
			return "00:00";
		}
	}

	/**
	 * Salva o horario para a PGM selecionada
	 * 
	 * @param index
	 * @param dado
	 */

	public String setHorarioAcionamentoPGM(int index, String dado) {

		// Any index other than 1 to 4 writes nothing and returns "0".
		switch (index) {
		case 1:
			return this.setHorarioAcionamentoPGM1(dado);
		case 2:
			return this.setHorarioAcionamentoPGM2(dado);
		case 3:
			return this.setHorarioAcionamentoPGM3(dado);
		case 4:
			return this.setHorarioAcionamentoPGM4(dado);
		default:
			return "0";
		}
	}

	/**
	 * Pega o horário para o desacionamento da PGM [2 bytes]
	 * 
	 * @param index
	 * @return String
	 */
	public String getHorarioDesacionamentoPGM(int index) throws ParseException {

		// Any index other than 1 to 4 returns "00:00" without reading memory.
		switch (index) {
		case 1:
			return this.getHorarioDesacionamentoPGM1();
		case 2:
			return this.getHorarioDesacionamentoPGM2();
		case 3:
			return this.getHorarioDesacionamentoPGM3();
		case 4:
			return this.getHorarioDesacionamentoPGM4();
		default:
			return "00:00";
		}
	}

	/**
	 * Salva o horario para a PGM selecionada
	 * 
	 * @param index
	 * @param dado
	 */

	public String setHorarioDesacionamentoPGM(int index, String dado) {

		// Any index other than 1 to 4 writes nothing and returns "0".
		switch (index) {
		case 1:
			return this.setHorarioDesacionamentoPGM1(dado);
		case 2:
			return this.setHorarioDesacionamentoPGM2(dado);
		case 3:
			return this.setHorarioDesacionamentoPGM3(dado);
		case 4:
			return this.setHorarioDesacionamentoPGM4(dado);
		default:
			return "0";
		}
	}

	/**
	 * Pega o horário para o acionamento da PGM 1 [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioAcionamentoPGM1() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioAcionarPGM1()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioAcionarPGM1()).substring(2, 4);

	}

	/**
	 * Aplica o horário de acionamento da PGM 1 [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioAcionamentoPGM1(String dado) {
		byte[] bytesNovos = new byte[2];
		// Hour digits go into byte [0] and minute digits into byte [1]; the normalized text is
		// returned for display.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioAcionarPGM1(bytesNovos);
		return dado;
	}

	/**
	 * Pega o horário para o desacionamento da PGM 1 [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioDesacionamentoPGM1() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioDesacionarPGM1()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioDesacionarPGM1()).substring(2, 4);
	}

	/**
	 * Aplica o horário de desacionamento da PGM 1 [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioDesacionamentoPGM1(String dado) {
		byte[] bytesNovos = new byte[2];
		// Same packing as setHorarioAcionamentoPGM1.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioDesacionarPGM1(bytesNovos);
		return dado;
	}

	/**
	 * Pega o horário para o acionamento da PGM 2 [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioAcionamentoPGM2() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioAcionarPGM2()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioAcionarPGM2()).substring(2, 4);
	}

	/**
	 * Aplica o horário de acionamento da PGM 2 [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioAcionamentoPGM2(String dado) {
		byte[] bytesNovos = new byte[2];
		// Same packing as setHorarioAcionamentoPGM1.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioAcionarPGM2(bytesNovos);
		return dado;
	}

	/**
	 * Pega o horário para o desacionamento da PGM 2 [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioDesacionamentoPGM2() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioDesacionarPGM2()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioDesacionarPGM2()).substring(2, 4);
	}

	/**
	 * Aplica o horário de desacionamento da PGM 2 [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioDesacionamentoPGM2(String dado) {
		byte[] bytesNovos = new byte[2];
		// Same packing as setHorarioAcionamentoPGM1.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioDesacionarPGM2(bytesNovos);
		return dado;
	}

	/**
	 * Pega o horário para o acionamento da PGM 3 [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioAcionamentoPGM3() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioAcionarPGM3()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioAcionarPGM3()).substring(2, 4);
	}

	/**
	 * Aplica o horário de acionamento da PGM 3 [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioAcionamentoPGM3(String dado) {
		byte[] bytesNovos = new byte[2];
		// Same packing as setHorarioAcionamentoPGM1.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioAcionarPGM3(bytesNovos);
		return dado;
	}

	/**
	 * Pega o horário para o desacionamento da PGM 3 [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioDesacionamentoPGM3() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioDesacionarPGM3()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioDesacionarPGM3()).substring(2, 4);
	}

	/**
	 * Aplica o horário de desacionamento da PGM 3 [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioDesacionamentoPGM3(String dado) {
		byte[] bytesNovos = new byte[2];

		// Same packing as setHorarioAcionamentoPGM1.
		dado = this.normalizarHorario(dado);

		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioDesacionarPGM3(bytesNovos);
		return dado;
	}

	/**
	 * Pega o horário para o acionamento da PGM 4 [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioAcionamentoPGM4() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioAcionarPGM4()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioAcionarPGM4()).substring(2, 4);
	}

	/**
	 * Aplica o horário de acionamento da PGM 4 [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioAcionamentoPGM4(String dado) {
		byte[] bytesNovos = new byte[2];
		// Same packing as setHorarioAcionamentoPGM1.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioAcionarPGM4(bytesNovos);
		return dado;
	}

	/**
	 * Pega o horário para o desacionamento da PGM 4 [2 bytes]
	 * 
	 * @return String
	 */
	public String getHorarioDesacionamentoPGM4() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioDesacionarPGM4()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(this.e2promPrincipal.getHorarioDesacionarPGM4()).substring(2, 4);
	}

	/**
	 * Aplica o horário de desacionamento da PGM 4 [2 bytes]
	 * 
	 * @param dado
	 */
	public String setHorarioDesacionamentoPGM4(String dado) {
		byte[] bytesNovos = new byte[2];
		// Same packing as setHorarioAcionamentoPGM1.
		dado = this.normalizarHorario(dado);
		bytesNovos[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		bytesNovos[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
		this.e2promPrincipal.setHorarioDesacionarPGM4(bytesNovos);
		return dado;
	}

	/**
	 * Opção de PGM - bit 2 do byte [1]
	 * 
	 * @return
	 */
	public boolean getOpcoesPGM() {
		// Bit 2 of byte [1].
		return this.getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesPGM()[1])) == 1;
	}

	/**
	 * Salva o bit no byte selecionado
	 * 
	 * @param selecionado
	 */
	public void setOpcoesPGM(boolean selecionado){
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesPGM();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesPGM()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(2, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesPGM(bytesNovos);
	}

	
	/**
	 * Padroniza todos os horários (HH:mm) para evitar uma hora 30:61 por exemplo
	 * 
	 * @param dado
	 * @return
	 */
	private String normalizarHorario(String dado) {
		// Every time setter passes through here, so the setters can read characters 0, 1, 3 and 4
		// without further checks. Text shorter than five characters becomes "23:00" (so "7:30"
		// becomes "23:00"), and anything past five characters is dropped.
		if (dado.length() < 5)
			dado = "23:00";

		dado = dado.substring(0, 5);
		String hora = dado.substring(0, 2);
		String minuto = dado.substring(3, 5);

		try {
			// An hour above 23 becomes 23 and a minute above 59 becomes 59, each independently:
			// "30:61" gives "23:59" and "07:75" gives "07:59". The separator at index 2 is not
			// checked.
			if (Integer.parseInt(hora) > 23) {
				StringBuilder string = new StringBuilder(dado);
				string.setCharAt(0, '2');
				string.setCharAt(1, '3');
				dado = string.toString();
			}
			if (Integer.parseInt(minuto) > 59) {
				StringBuilder string = new StringBuilder(dado);
				string.setCharAt(3, '5');
				string.setCharAt(4, '9');
				dado = string.toString();
			}
		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return "23:59";
		}
		return dado;
	}

	/**
	 * Valida uma data no formato dd/MM
	 * 
	 * @param dado
	 * @return
	 */
	private String validarDiaMes(String dado) {
		// Validates a "dd/MM" text and replaces wrong parts with "01". A day that is not a number
		// becomes "01". A month that is not a number becomes "01" and the checks then treat the
		// day as 1. Text shorter than five characters makes substring throw
		// StringIndexOutOfBoundsException, which is not caught.
		Integer diaIndex0;
		Integer mesIndex1;

		try {
			diaIndex0 = Integer.parseInt(dado.substring(0, 2));
		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			diaIndex0 = 1;
			StringBuilder string = new StringBuilder(dado);
			string.setCharAt(0, '0');
			string.setCharAt(1, '1');
			dado = string.toString();
		}

		try {
			mesIndex1 = Integer.parseInt(dado.substring(3, 5));
		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			mesIndex1 = 1;
			diaIndex0 = 1;
			StringBuilder string = new StringBuilder(dado);
			string.setCharAt(3, '0');
			string.setCharAt(4, '1');
			dado = string.toString();
		}

		/*
		 * Ajusta o dia máximo conforme o mês
		 */
		try {
			// In 31-day months a day of 0 or above 31 first resets the month, and the last check
			// then resets the day too, so "00/05" becomes "01/01" and "40/03" becomes "01/01".
			if (mesIndex1 == 1 || mesIndex1 == 3 || mesIndex1 == 5 || mesIndex1 == 7 || mesIndex1 == 8 || mesIndex1 == 10 || mesIndex1 == 12) {
				if (diaIndex0 > 31 || diaIndex0 == 0) {
					StringBuilder string = new StringBuilder(dado);
					string.setCharAt(3, '0');
					string.setCharAt(4, '1');
					dado = string.toString();
				}

			} else if (mesIndex1 == 2) {
				StringBuilder string = new StringBuilder(dado);
				// February accepts day 29 in every year. Days 30 and 31 reset only the month, so
				// "30/02" becomes "30/01"; day 0 or above 31 becomes "01/01".
				if (diaIndex0 > 29 && diaIndex0 <= 31) {
					string.setCharAt(3, '0');
					string.setCharAt(4, '1');
					dado = string.toString();
				} else if (diaIndex0 > 31 || diaIndex0 == 0) {
					string.setCharAt(0, '0');
					string.setCharAt(1, '1');
					string.setCharAt(3, '0');
					string.setCharAt(4, '1');
					dado = string.toString();
				}
			} else {
				StringBuilder string = new StringBuilder(dado);
				// Other months, including out-of-range month numbers: day 31 resets only the month
				// ("31/04" becomes "31/01"), and day 0 is caught by the last check ("00/04"
				// becomes "01/04").
				if (diaIndex0 > 30 && diaIndex0 <= 31) {
					string.setCharAt(3, '0');
					string.setCharAt(4, '1');
					dado = string.toString();
				} else if (diaIndex0 > 31) {
					string.setCharAt(0, '0');
					string.setCharAt(1, '1');
					string.setCharAt(3, '0');
					string.setCharAt(4, '1');
					dado = string.toString();
				}
			}
			// A month of 0 or above 12 becomes 01, for example "15/13" becomes "15/01".
			if (mesIndex1 > 12 || mesIndex1 == 0) {
				StringBuilder string = new StringBuilder(dado);
				string.setCharAt(3, '0');
				string.setCharAt(4, '1');
				dado = string.toString();
			}
			if (diaIndex0 > 31 || diaIndex0 == 0) {
				StringBuilder string = new StringBuilder(dado);
				string.setCharAt(0, '0');
				string.setCharAt(1, '1');
				dado = string.toString();
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return "02/02";
		}

		return dado;
	}

	/**
	 * Senha de 6 dígitos - bit 0 do byte [1]
	 * 
	 * @return
	 */	
	public boolean getOpcoesGeraisSenha6Digitos() {
		// Byte [1] of the general options: bit 0 six-digit password, 1 quick stay arm, 4 keypad
		// lock, 5 siren bip by keypad, 6 siren bip by remote. Byte [0]: bit 0 block trouble view,
		// 2 invert siren bip, 3 block remote arm with open zones.
		return this.getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGerais()[1])) == 1;
	}

	/**
	 * Salva o valor para o byte
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisSenha6Digitos(boolean selecionado){
		// Only bit 0 of byte [1] changes; the whole array is written back.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGerais();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGerais()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(0, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGerais(bytesNovos);
	}
	
	/**
	 * Recebe status do checkBox Arme rápido do tipo Stay
	 * 
	 * @return
	 */
	public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
		return this.getBit(1, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGerais()[1])) == 1;
	}


	/**
	 * Seta o bit de arme rápido do tipo Stay
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisArmeRapidoDoTipoStay(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGerais();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGerais()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(1, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGerais(bytesNovos);
	}

	/**
	 * Bip de sirene ao armar/desarmar pelo teclado - bit 5 do byte [1]
	 * 
	 * @return
	 */
	public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
		return this.getBit(5, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGerais()[1])) == 1;
	}

	/**
	 * Seta o bip de sirene ao armar/desarmar pelo teclado
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGerais();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGerais()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(5, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGerais(bytesNovos);
	}

	/**
	 * Bip de sirene ao armar/desarmar pelo controle remoto - bit 6 do byte [1]
	 * 
	 * @return boolean
	 */
	public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
		return this.getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGerais()[1])) == 1;
	}

	/**
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGerais();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGerais()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(6, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGerais(bytesNovos);
	}

	/**
	 * Bloquear visualização de problemas - bit 0 do byte [0]
	 * 
	 * @return
	 */
	public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
		return this.getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGerais()[0])) == 1;
	}

	/**
	 * Seta o bloqueio de visualização de problemas
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisBloquearVisualizacaoProblemas(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGerais();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGerais()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGerais(bytesNovos);
	}

	/**
	 * Bloqueia o teclado ao errar a senha 5 vezes - bit 4 do byte [1]
	 * 
	 * @return
	 */
	public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
		return this.getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGerais()[1])) == 1;
	}

	/**
	 * Seta o bloqueio do teclado ao errar a senha 5 vezes
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGerais();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGerais()[1]);

		if (selecionado) {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[1] = this.setBit(4, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGerais(bytesNovos);
	}

	/**
	 * Habilitar/desabilitar a opção de se inverter o tipo de Bipe da sirene
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisInverterBipDeSirene(boolean selecionado) {
		// Bit 2 of byte [0]; byte [1] is written back unchanged.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGerais();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGerais()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGerais(bytesNovos);
	}

	/**
	 * Inverter bip de sirene - bit 2 do byte [0]
	 * 
	 * @return
	 */
	public boolean getOpcoesGeraisInverterBipDeSirene() {
		return this.getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGerais()[0])) == 1;
	}

	/**
	 * Seta o bloqueio de arme pelo controle com zonas abertas
	 * 
	 * @param selecionado
	 */
	public void setOpcoesGeraisBloquearArmeControleZonasAbertas(boolean selecionado) {
		// Bit 3 of byte [0]; byte [1] is written back unchanged.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesGerais();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesGerais()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesGerais(bytesNovos);
	}

	/**
	 * Bloquear arme pelo controle com zonas abertas - bit 3 do byte [0]
	 * 
	 * @return
	 */
	public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
		return this.getBit(3, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesGerais()[0])) == 1;
	}

	// OPÇÕES GERAIS fim.

	// OPÇÕES LINHA TELEFÔNICA
	/**
	 * Retorna o estado do checkbox de discagem por pulso (bit 0)
	 * 
	 * @return
	 */
	public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
		return this.getBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesLinhaTelefonica()[0])) == 1;
	}

	/**
	 * Seta o bit de discagem por pulso
	 */
	public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(boolean selecionado) {
		// Only the pulse-dialing bit changes; the other line options in byte [0] are kept.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesLinhaTelefonica();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesLinhaTelefonica()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_DISCAGEM_PULSO, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesLinhaTelefonica(bytesNovos);
	}

	/**
	 * Aguardar tom de linha antes de discar - bit 1 do byte [0]
	 * 
	 * @return boolean
	 */
	public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
		return this.getBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesLinhaTelefonica()[0])) == 1;
	}

	/**
	 * Seta o bit de aguardar tom de linha antes de discar
	 */

	public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesLinhaTelefonica();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesLinhaTelefonica()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(OPCOES_LINHA_TELEFONICA_BIT_AGUARDAR_TOM_LINHA, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesLinhaTelefonica(bytesNovos);
	}
	
	/**
	 * Retorna o status do bit
	 * 
	 * 
	 * @return Estado do checkbox
	 */
	public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
		// Bit 2, the same position as OPCOES_LINHA_TELEFONICA_BIT_MONITORAMENTO_LINHA_TELEFONICA.
		return this.getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesLinhaTelefonica()[0])) == 1;
	}

	/**
	 * Aplica o status do bit que habilita ou não a opção
	 * 
	 * 
	 * @param selecionado
	 */
	public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(boolean selecionado) {
		// Only bit 2 of byte [0] changes; the other line options are kept.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesLinhaTelefonica();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesLinhaTelefonica()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesLinhaTelefonica(bytesNovos);
	}
	//Opções de linha Telefonica Fim

	// Opções de Pânico

	/**
	 * Recurso de pânico das teclas
	 * 
	 * Retorna Bit 0 do byte [0]
	 *
	 * @return
	 */
	public boolean getOpcoesPanicoHabilitaPanico() {
		// Byte [0] of the panic options: bits 0 to 2 enable panic, medical emergency and fire, and
		// bits 3 to 5 make each of them sound the siren.
		return this.getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesPanico()[0])) == 1;
	}

	/**
	 * Recebe o estado do checkbox e salva no byte
	 * 
	 * @param selecionado
	 */
	public void setOpcoesPanicoHabilitaPanico(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesPanico();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesPanico()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesPanico(bytesNovos);
	}

	/**
	 * Habilita o recurso de pânico de emergência médica
	 * 
	 * Retorna Bit 1 do byte [0]
	 * 
	 * @return
	 */
	public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
		return this.getBit(1, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesPanico()[0])) == 1;
	}

	/**
	 * Recebe o estado do checkbox e salva no byte
	 * 
	 * @param selecionado
	 */
	public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesPanico();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesPanico()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesPanico(bytesNovos);
	}

	/**
	 * Pânico Incendio
	 * 
	 * Retorna Bit 2 do byte [0]
	 * 
	 * @return
	 */
	public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
		return this.getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesPanico()[0])) == 1;
	}

	/**
	 * Recebe o estado do checkbox e salva no byte
	 * 
	 * @param selecionado
	 */
	public void setOpcoesPanicoHabilitaPanicoIncendio(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesPanico();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesPanico()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesPanico(bytesNovos);
	}

	/**
	 * Pânico dispara sirene - bit 3 do byte [0]
	 * 
	 * @return
	 */
	public boolean getOpcoesPanicoDisparaSirene() {
		return this.getBit(3, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesPanico()[0])) == 1;
	}

	/**
	 * Recebe o estado do checkbox e salva no byte
	 * 
	 * @param selecionado
	 */
	public void setOpcoesPanicoDisparaSirene(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesPanico();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesPanico()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesPanico(bytesNovos);
	}

	/**
	 * Pânico emergência médica dispara sirene.
	 * Retorna Bit 4 do byte [0]
	 * 
	 * @return
	 */
	public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
		return this.getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesPanico()[0])) == 1;
	}

	/**
	 * Recebe o estado do checkbox e grava em bit no byte [0]
	 * 
	 * @param selecionado
	 */
	public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesPanico();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesPanico()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesPanico(bytesNovos);
	}

	/**
	 * Pânico de Incendio dispara Sirene. Retorna o bit [5] do byte [0]
	 * 
	 * @return
	 */
	public boolean getOpcoesPanicoIncendioDisparaSirene() {
		return this.getBit(5, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesPanico()[0])) == 1;
	}

	/**
	 * Recebe o estado do checkbox e salva no byte
	 * 
	 * @param selecionado
	 */
	public void setOpcoesPanicoIncendioDisparaSirene(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesPanico();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesPanico()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesPanico(bytesNovos);
	}

	// Opções de pânico fim.

	/**
	 * Não Reporta o Arme, e reporta o desarme somente se houver Disparo
	 * 
	 * @return
	 */
	public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
		// Byte [0] of the event options, bits 0 to 6; each setter changes only its own bit and
		// writes the array back through setOpcoesEventos.
		return this.getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesEvento()[0])) == 1;
	}

	/**
	 * Bit 0 of byte [0].
	 */
	public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesEvento()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesEventos(bytesNovos);
	}

	/**
	 * reportar o acionamento e o desacionamento das PGMs
	 * 
	 * @return
	 */
	public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
		return this.getBit(1, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesEvento()[0])) == 1;
	}

	/**
	 * Bit 1 of byte [0].
	 */
	public void setOpcoesEventoReportaAcionarEDesacionarPGM(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesEvento()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesEventos(bytesNovos);
	}

	/**
	 * Restaura zona após disparo de Sirene </br> <b>[Retorna BIT 2 byte [0]]</b>
	 */
	public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
		return this.getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesEvento()[0])) == 1;
	}

	/**
	 * Verifica se o item foi selecionado ou não e seta <b>[BIT 2 Byte 0]</b>
	 * 
	 * @param selecionado
	 */
	public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesEvento()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesEventos(bytesNovos);
	}

	/**
	 * Autotest somente com sistema armado
	 * 
	 * bit 3 do byte 0
	 * 
	 * @return
	 */
	public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
		return this.getBit(3, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesEvento()[0])) == 1;
	}

	/**
	 * Seta autoteste somente com Alarme armado
	 * 
	 * @param selecionado
	 */
	public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesEvento()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesEventos(bytesNovos);
	}

	/**
	 * Reportar entrar, sair e alterar programação <b>[Byte 0 BIT 4]</b>
	 * 
	 * @return
	 */
	public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
		return this.getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesEvento()[0])) == 1;
	}

	/**
	 * <b>BIT 4 Byte 0</b>
	 * 
	 * @param selecionado
	 */
	public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesEvento()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesEventos(bytesNovos);
	}

	/**
	 * Reportar Iniciar e Terminar Ronda OK (bit 5 byte 0)
	 * 
	 * @return
	 */
	public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
		return this.getBit(5, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesEvento()[0])) == 1;
	}

	/**
	 * Seta a opção de reportar iniciar e terminar ronda
	 * 
	 * @param selecionado
	 */
	public void setOpcoesEventoReportaIniciarTerminarRondaOk(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesEvento()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(5, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesEventos(bytesNovos);
	}

	/**
	 * Reportar Problema de Comunicação de Rede IP - Bit 6 Byte 0
	 * 
	 * @return
	 */
	public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
		return this.getBit(6, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesEvento()[0])) == 1;
	}

	/**
	 * Bit 6 of byte [0].
	 */
	public void setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesEvento()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(6, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesEventos(bytesNovos);
	}

	// Opções de eventos fim.

	/**
	 * Obtem o status do bit para seleção de Com Fio Com Resistor Fim De Linha
	 * 
	 * @return boolean
	 */
	public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
		// Byte [0] of the zone options: bit 0 end-of-line resistor, 1 siren on short while
		// disarmed, 2 double zone, 3 wired tamper, 4 entrada liga.
		return this.getBit(0, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesZona()[0])) == 1;
	}

	/**
	 * Seta o bit de zona com fio com resistor fim de linha
	 * 
	 * @param selecionado
	 */
	public void setOpcoesZonaComfioComResistorFimDeLinha(boolean selecionado) {
		// Only bit 0 changes; the other zone options in byte [0] are kept.
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesZona();

		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesZona()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(0, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesZona(bytesNovos);
	}

	/**
	 * Recebe o estado do bit para emitir sirene ou não
	 * 
	 * @return
	 */
	public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
		return this.getBit(1, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesZona()[0])) == 1;
	}

	/**
	 * Seta o estado para disparar sirene quando em curto a zona com fio
	 * 
	 * @param selecionado
	 */
	public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesZona();

		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesZona()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(1, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesZona(bytesNovos);
	}

	/**
	 * Recebe o status do checkbox para zona dupla
	 * 
	 * @return
	 */
	public boolean getOpcoesZonaHabilitaZonaDupla() {
		return this.getBit(2, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesZona()[0])) == 1;
	}

	/**
	 * Seta a opção zona dupla no checkbox
	 * 
	 * @param selecionado
	 */
	public void setOpcoesZonaHabilitaZonaDupla(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesZona();

		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesZona()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(2, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesZona(bytesNovos);
	}

	/**
	 * Reconhecimento de tamper em zona com fio - Bit 3 Byte 0
	 * 
	 * @return
	 */
	public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
		return this.getBit(3, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesZona()[0])) == 1;
	}

	/**
	 * Seta o reconhecimento de tamper em zona com fio
	 * 
	 * @param valorBit
	 *            boolean
	 */
	public void setOpcoesZonaReconheciomentoTamperZonaComFio(boolean valorBit) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesZona();

		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesZona()[0]);

		if (valorBit) {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(3, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesZona(bytesNovos);
	}

	/**
	 * Habilita entrada liga
	 * 
	 * @return
	 */
	public boolean getOpcoesZonaHabilitaEntradaLiga() {
		return this.getBit(4, Byte.toUnsignedInt(this.e2promPrincipal.getOpcoesZona()[0])) == 1;
	}

	/**
	 * Seta o estado do checkbox para habilitar entrada liga
	 * 
	 * @param selecionado
	 */
	public void setOpcoesZonaHabilitaEntradaLiga(boolean selecionado) {
		byte[] bytesNovos = this.e2promPrincipal.getOpcoesZona();

		int readUnsignedByte = Util.getUtil().readUnsignedByte(this.e2promPrincipal.getOpcoesZona()[0]);

		if (selecionado) {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 1);
		} else {
			bytesNovos[0] = this.setBit(4, readUnsignedByte, 0);
		}

		this.e2promPrincipal.setOpcoesZona(bytesNovos);
	}

	/**
	 * Número de Partições [1 byte], limitado a 16 e retornado menos 1
	 * 
	 * Byte [0]
	 * 
	 * @return Integer
	 */
	public int getNumeroParticoes(){
		// Values above 16 are shown as 16, and 1 is subtracted to give a list index: stored 1
		// becomes index 0, and a stored 0 gives -1.
		Integer valor = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getNumeroParticoes()[0])));

		if (valor > 16) {
		  valor = 16;
		}

		return valor - 1;
	}

	/**
	 * [1 byte] Número de partições, gravado como o valor selecionado + 1
	 * 
	 * @param numeroDeParticoes
	 */
	public void setNumeroDeParticoes(int numeroDeParticoes){
		byte[] bytesNovos = new byte[1];

		// Reverse of getNumeroParticoes: index 1 is stored as 2.
		bytesNovos[0] = (byte) (numeroDeParticoes + 1);

		this.e2promPrincipal.setNumeroParticoes(bytesNovos);
	}

	/**
	 * Retorna o dígito coação + 1, ou 0 se desabilitado
	 * 
	 * @return int Retorna o Digito
	 */
	public int getDigitoCoacao() {
		// Stored digits 0 to 9 map to screen index digit + 1, so a stored 7 is shown as index 8.
		// Any other byte, including 0xFF, shows as 0, meaning disabled.
		int digito = Byte.toUnsignedInt(this.e2promPrincipal.getDigitoCoacao()[0]);
		if (digito >= 0 && digito <= 9)
			return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getDigitoCoacao()[0]))) + 1;
		else
			return 0;
	}

	/**
	 * Habilita o dígito coação e seta o digito; 0 desabilita (0xFF)
	 * 
	 * @param digitoSelecionado
	 */
	public void setDigitoCoacao(int digitoSelecionado) {
		byte[] bytesNovos = new byte[1];

		// Index 0 disables the feature with 0xFF; any other index n stores digit n - 1.
		if (digitoSelecionado == 0) {
			bytesNovos[0] = (byte) 0xFF;
		} else
			bytesNovos[0] = (byte) (digitoSelecionado - 1);

		this.e2promPrincipal.setDigitoCoacao(bytesNovos);
	}

	/**
	 * Retorna o canal de comunicação do dispositivo Sem fio
	 * 
	 * @return
	 */
	public int getCanalDeComunicacaoDispSemFio() {
		return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getCanalDeComunicacaoDispSemFio()[0]))));
	}

	/**
	 * 
	 * @param canal
	 */
	public void setCanalDeComunicacaoDispSemFio(int canal) {
		byte[] bytesNovos = new byte[1];

		// Only the low 8 bits of canal are kept.
		bytesNovos[0] = (byte) (canal);

		this.e2promPrincipal.setCanalDeComunicacaoDispSemFio(bytesNovos);
	}

	/**
	 * 
	 * @return
	 */
	public int getTempoDeSupervisaoDispSemFio() {
		return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.e2promPrincipal.getTempoDeSupervisaoDispSemFio()[0]))));
	}

	/**
	 * Salva o tempo de supervisão do dispositivo sem fio
	 * 
	 * @param tempo
	 */
	public void setTempoDeSupervisaoDispSemFio(int tempo) {
		byte[] bytesNovos = new byte[1];

		// Only the low 8 bits of tempo are kept.
		bytesNovos[0] = (byte) (tempo);

		this.e2promPrincipal.setTempoDeSupervisaoDispSemFio(bytesNovos);
	}

	/**
	 * Nível DTMF, retornado menos 1
	 * 
	 * @return
	 */
	public int getNivelDTMF() {
		// 1 is subtracted to give a list index, so a stored 1 becomes index 0 and a stored 0 gives
		// -1.
		return Byte.toUnsignedInt(this.e2promPrincipal.getNivelDTMF()[0]) - 1;
	}

	/**
	 * 
	 * @param dado
	 */
	public void setNivelDTMF(int dado) {
		byte[] bytesNovos = new byte[1];

		// Reverse of getNivelDTMF: index 0 is stored as 1.
		bytesNovos[0] = (byte) (dado + 1);

		this.e2promPrincipal.setNivelDTMF(bytesNovos);
	}
	
	/**
	 * Retorna o valor do bit com a posição informada [0...7] no byte a partir de um binário
	 * 
	 * @return byte
	 */
	public byte getBit(int codigo, int b) {
		// The shift binds tighter than &, so this reads bit codigo of b. For b = 0x34 (0011 0100),
		// codigo 2 gives 1 and codigo 3 gives 0.
		return (byte) (b >> codigo & 0x01);
	}
	
	/**
	 * Método para setar o bit do byte pela posição
	 * 
	 * @param codigo
	 *            - Posição do bit de 0 a 7
	 * @param b
	 * @param novoValor
	 *            - 0 ou 1
	 * @return Byte
	 */
	public byte setBit(int codigo, int b, int novoValor) {
		if (novoValor == 0) {
			// Math.pow(2, codigo) is the mask with only bit codigo set, for example 32 for codigo
			// 5. Clearing bit 5 of 0x2F gives 0x0F. Any novoValor other than 0 sets the bit, and
			// the result keeps only the low 8 bits.
			return (byte) (b & ~(int) Math.pow(2, codigo));
		} else {
			// Setting bit 5 of 0x0F gives 0x2F.
			return (byte) (b | (int) Math.pow(2, codigo));
		}
	}

	/**
	 * Retornam os dados de cada aba; na escrita, somente os que diferem da cópia de comparação
	 */

	public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaDeDados,EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		// In write mode only the blocks that differ from the comparison image are returned; in any
		// other mode the full principal list is returned. The comparison side is built into a
		// fresh list, so the two lists line up index by index only when listaDeDados arrives
		// empty.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER){
			return this.listarDadosAlterados(this.e2promPrincipal.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria),this.e2promComparacao.getDadosAbaCliente(new ArrayList<>(), enumTipoDeAcessoMemoria));
		}
		
		return this.e2promPrincipal.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria);
	}

	public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> listaDeDados,EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same rule as the client tab: a write returns only the changed zone blocks, and
		// listaDeDados must start empty for the positions to match the fresh comparison list.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER){
			return this.listarDadosAlterados(this.e2promPrincipal.getDadosAbaZona(listaDeDados,enumTipoDeAcessoMemoria),this.e2promComparacao.getDadosAbaZona(new ArrayList<>(),enumTipoDeAcessoMemoria));
		}
		return this.e2promPrincipal.getDadosAbaZona(listaDeDados,enumTipoDeAcessoMemoria);
	}

	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaDeDados,EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		
		// A write returns only the changed user blocks; a non-empty listaDeDados would shift every
		// principal entry against the comparison list.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER){
			return this.listarDadosAlterados(this.e2promPrincipal.getDadosAbaUsuario(listaDeDados,enumTipoDeAcessoMemoria),this.e2promComparacao.getDadosAbaUsuario(new ArrayList<>(),enumTipoDeAcessoMemoria));
		}
		return this.e2promPrincipal.getDadosAbaUsuario(listaDeDados,enumTipoDeAcessoMemoria);
	}

	public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaDeDados,EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// A write returns only the changed time blocks; reads return every block.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER){
			return this.listarDadosAlterados(this.e2promPrincipal.getDadosAbaTempos(listaDeDados,enumTipoDeAcessoMemoria),this.e2promComparacao.getDadosAbaTempos(new ArrayList<>(),enumTipoDeAcessoMemoria));
		}
		return this.e2promPrincipal.getDadosAbaTempos(listaDeDados,enumTipoDeAcessoMemoria);
	}

	public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaDeDados,EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		
		// A write returns only the changed communication blocks; reads return every block.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER){
			return this.listarDadosAlterados(this.e2promPrincipal.getDadosAbaComunicacao(listaDeDados,enumTipoDeAcessoMemoria),this.e2promComparacao.getDadosAbaComunicacao(new ArrayList<>(),enumTipoDeAcessoMemoria));
		}
		
		return this.e2promPrincipal.getDadosAbaComunicacao(listaDeDados,enumTipoDeAcessoMemoria);

	}

	public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaDeDados,EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// A write returns only the changed keypad blocks; reads return every block.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER){
			return this.listarDadosAlterados(this.e2promPrincipal.getDadosAbaTeclados(listaDeDados,enumTipoDeAcessoMemoria),this.e2promComparacao.getDadosAbaTeclados(new ArrayList<>(),enumTipoDeAcessoMemoria));
		}
		
		return this.e2promPrincipal.getDadosAbaTeclados(listaDeDados,enumTipoDeAcessoMemoria);
	}

	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaDeDados,EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// A write returns only the changed PGM blocks; reads return every block.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER){
			return this.listarDadosAlterados(this.e2promPrincipal.getDadosAbaPGM(listaDeDados,enumTipoDeAcessoMemoria),this.e2promComparacao.getDadosAbaPGM(new ArrayList<>(),enumTipoDeAcessoMemoria));
		}
		
		return this.e2promPrincipal.getDadosAbaPGM(listaDeDados,enumTipoDeAcessoMemoria);

	}

	public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaDeDados,EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// A write returns only the changed system-option blocks; reads return every block.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER){
			return this.listarDadosAlterados(this.e2promPrincipal.getDadosAbaOpcoesSistema(listaDeDados,enumTipoDeAcessoMemoria),this.e2promComparacao.getDadosAbaOpcoesSistema(new ArrayList<>(),enumTipoDeAcessoMemoria));
		}
		return this.e2promPrincipal.getDadosAbaOpcoesSistema(listaDeDados,enumTipoDeAcessoMemoria);
	}
	
	/**
	 * Compares the two lists position by position with Arrays.equals, so the byte content decides,
	 * not the array identity. Both lists must hold the blocks in the same order, and SegundaMatriz
	 * must be at least as long as primeiraMatriz, or get(i) throws IndexOutOfBoundsException. An
	 * empty first list gives an empty result, and entries of SegundaMatriz past the first list's
	 * size are ignored.
	 */
	private ArrayList<byte[]> listarDadosAlterados(ArrayList<byte[]> primeiraMatriz,ArrayList<byte[]> SegundaMatriz){
		ArrayList<byte[]> dadosAlterados = new ArrayList<>();
		
		for (int i = 0; i < primeiraMatriz.size(); i++) {
			// Arrays.equals counts two null entries as equal and a null entry against a non-null
			// array as different, so a block that is missing on one side only is reported as
			// changed.
			if(!Arrays.equals(primeiraMatriz.get(i), SegundaMatriz.get(i))){
				dadosAlterados.add(primeiraMatriz.get(i));
			}
		}
		
		return dadosAlterados;
	}
	
	/**
	 * Writes the same block into both images. The comparison image gets its own clone of vetAux,
	 * so if the principal keeps a reference to vetAux, a later in-place edit on the principal
	 * cannot also change the comparison block and hide the difference.
	 */
	public void escreveNaMatrizPorEndereco(byte EnderecoPrincipal, byte enderecoSecundario,
			byte[] vetAux) {
		this.e2promPrincipal.escreveNaMatrizPorEndereco(EnderecoPrincipal, enderecoSecundario, vetAux);
		this.e2promComparacao.escreveNaMatrizPorEndereco(EnderecoPrincipal, enderecoSecundario, vetAux.clone());
	}
	
	/**
	 * Updates only the comparison image. Afterwards that block counts as changed only while the
	 * principal's content differs from vetAux.
	 */
	public void escreveNaMatrizDeComparacaoPorEndereco(byte EnderecoPrincipal, byte enderecoSecundario,
			byte[] vetAux) {
		this.e2promComparacao.escreveNaMatrizPorEndereco(EnderecoPrincipal, enderecoSecundario, vetAux.clone());
	}
	
	
	
	@Override
	public String getNomeDaParticao(int particao) {
		// Only partitions 1 and 2 have names; any other number returns "".
		switch (particao) {
		case 1:
			return this.getNomeDaParticao1();
		case 2:
			return this.getNomeDaParticao2();

		default:
			break;
		}

		return "";
	}

}
