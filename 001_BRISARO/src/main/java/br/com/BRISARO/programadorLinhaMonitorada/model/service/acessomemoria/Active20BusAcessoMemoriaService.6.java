package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;

/**
 * Converts between the values edited on screen and the raw fields of E2PROMActive20Bus: IP octets
 * as 0..255 text, ports and PINs as nibble pairs, names as 0xFF-padded byte buffers, and options
 * as single bits.
 */
public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {
	private E2PROMActive20Bus e2prom;

	/**
	 * getBit results are compared with this to turn a bit into a boolean.
	 */
	final int VALOR_UM = 1;

	/**
	 * Writes the fourth octet from user text and returns what the field should now show. Empty
	 * text stores 0 but returns "", so the box stays blank. A number above 255 writes nothing and
	 * returns the stored octet, so the caller can put the old value back. Non-numeric text makes
	 * Integer.parseInt throw NumberFormatException before any write.
	 */
	public String setGatewayCentral4(String dado) {

		// Only index 3 is replaced; the other octets are written back as they were read.
		byte array[] = e2prom.getGatewayCentral();

		if (dado.length() == 0) {
			dado = "0";
			array[3] = (byte) Integer.parseInt(dado);
			e2prom.setGatewayCentral(array);
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral4();
		} else {
			// Values 128..255 become negative bytes, e.g. 200 is stored as -56. The getters read
			// them back with Byte.toUnsignedInt, giving 200 again.
			array[3] = (byte) Integer.parseInt(dado);
			e2prom.setGatewayCentral(array);
		}

		return dado;
	}

	public String getServidorDDNS1() {
		// Reads the octet unsigned, so a stored -56 is shown as 200.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[0]));
	}

	/**
	 * Same rules as setGatewayCentral4, applied to index 0 of the DDNS server field; the next
	 * three setters use indexes 1, 2 and 3.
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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[1]));
	}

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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[2]));
	}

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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[3]));
	}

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

		// Every 'f' in the decoded text is removed, so the F nibbles that the setter writes for an
		// empty field do not appear in the result.
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPortaEthernetSaida());
		resultado = resultado.replace("f", "");

		return resultado;
	}

	/**
	 * Stores up to four digits as two bytes of two nibbles each. Shorter input is left-padded with
	 * zeros, e.g. "80" becomes "0080" and is packed as "00" and "80". Characters past the fourth
	 * are ignored. Empty input stores 0xFF 0xFF.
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

		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPortaAppMobile());
		resultado = resultado.replace("f", "");

		return resultado;
	}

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
		// Any stored value above 15, such as 0xFF read as 255, is reported as 15.
		int numeroDeRings = Byte.toUnsignedInt(e2prom.getNumeroRings()[0]);
		if (numeroDeRings > 15)
			numeroDeRings = 15;
		return numeroDeRings;
	}

	/**
	 * There is no range check here. Only the low eight bits of the int are kept, e.g. 300 is
	 * stored as 44.
	 */
	public void setNumeroRings(int numeroDeRings) {
		byte[] valor = { (byte) numeroDeRings };

		e2prom.setNumeroRings(valor);
	}

	public String getPIN1() {
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPIN1());
		resultado = resultado.replace("f", "");

		return resultado;
	}

	/**
	 * A PIN uses the same four-digit nibble packing and the same 0xFF 0xFF empty value as the port
	 * setters.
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
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPIN2());
		resultado = resultado.replace("f", "");

		return resultado;
	}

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
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino1());
		resultado = resultado.replace("f", "");

		return resultado;
	}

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
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino2());
		resultado = resultado.replace("f", "");

		return resultado;
	}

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
		// Drops every 'ÿ', the character 0xFF maps to in Latin-1, so the padding disappears. A 'ÿ'
		// that is part of the name is dropped as well.
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}

	/**
	 * The field is 32 bytes pre-filled with 0xFF. The name's bytes, in the platform default
	 * charset, overwrite the start and the rest stays 0xFF. A name over 32 bytes makes
	 * System.arraycopy throw IndexOutOfBoundsException, and nothing is written.
	 */
	public void setNomeDominioDDNS(String nome) {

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
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getSenhaDominioDDNS());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}

	/**
	 * Same layout as setNomeDominioDDNS, with a 12-byte field.
	 */
	public void setSenhaDominioDDNS(String nome) {
		byte[] valor = { (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff };

		byte[] nomeByte = nome.getBytes();
		System.arraycopy(nomeByte, 0, valor, 0, nomeByte.length);

		e2prom.setSenhaDominioDDNS(valor);
	}

	public String getSSIDWiFi() {
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getSSIDWiFi());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}

	/**
	 * Same layout as setNomeDominioDDNS, with a 32-byte field.
	 */
	public void setSSIDWiFi(String nome) {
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
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getServidorNTP());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}

	/**
	 * Same layout as setNomeDominioDDNS, with a 32-byte field.
	 */
	public void setServidorNTP(String nome) {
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
		String resultado = Util.getUtil().converterArrayByteParaString(e2prom.getSenhaWiFi());
		resultado = resultado.replace("ÿ", "");

		return resultado;
	}

	/**
	 * Same layout as setNomeDominioDDNS, with a 24-byte field.
	 */
	public void setSenhaWiFi(String nome) {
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
		boolean status = true;

		// Byte 1 of the report field packs eight flags, one per method pair: bit 0
		// ViaLinhaTelefonica, 1 ViaGPRS, 2 ViaEthernet, 3 OpcoesDiscSMSDiscarNoDisparo, 4
		// OpcoesDiscSMSNoDispado, 5 OpcoesDiscSMSNoArmeDesarme, 6 InverterPrioridade, 7 ModoDuplo.
		// Byte 0 bit 0 is HabilitarDHCP.
		if (getBit(2, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public String getIPV6() {
		String resultado = Util.getUtil().alterarNibbleParaString(e2prom.getIPV6()).trim();
		// A field that decodes to all f's or all zeros is shown as dashes instead of an address.
		if (false == "ffffffffffffffffffffffffffffffff".equals(resultado)
				&& false == "00000000000000000000000000000000".equals(resultado)) {
			// Inserts a colon after every group of four hex digits, e.g. "20010db8..." becomes
			// "2001:0db8:...:". The return below cuts the colon left after the eighth group.
			resultado = resultado.replaceAll("(....)", "$1:");			
		} else {
			resultado = "----:----:----:----:----:----:----:----";
		}

		return resultado.substring(0,resultado.length()-1);
	}


	public void setReporteViaEthernet(boolean selecionado) {
		// This is a read-modify-write. The whole field is read, only bit 2 of byte 1 changes, and
		// both bytes are written back, so the other flags sharing the byte keep their values.
		// Writing a freshly built byte instead would clear them.
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(2, temp, 1);
		} else
			valor[1] = setBit(2, temp, 0);

		e2prom.setReporte(valor);
	}

	public boolean getReporteViaGPRS() {
		boolean status = true;

		if (getBit(1, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setReporteViaGPRS(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(1, temp, 1);
		} else
			valor[1] = setBit(1, temp, 0);

		e2prom.setReporte(valor);
	}

	public boolean getReporteViaLinhaTelefonica() {
		boolean status = true;

		if (getBit(0, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setReporteViaLinhaTelefonica(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(0, temp, 1);
		} else
			valor[1] = setBit(0, temp, 0);

		e2prom.setReporte(valor);
	}

	public boolean getReporteModoDuplo() {
		boolean status = true;

		if (getBit(7, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setReporteModoDuplo(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(7, temp, 1);
		} else
			valor[1] = setBit(7, temp, 0);

		e2prom.setReporte(valor);
	}

	public boolean getReporteInverterPrioridade() {
		boolean status = true;

		if (getBit(6, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setReporteInverterPrioridade(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(6, temp, 1);
		} else
			valor[1] = setBit(6, temp, 0);

		e2prom.setReporte(valor);
	}

	public boolean getReporteHabilitarDHCP() {
		boolean status = true;

		// DHCP is the only flag kept in byte 0 of the report field; the other report and SMS flags
		// are in byte 1.
		if (getBit(0, Byte.toUnsignedInt(e2prom.getReporte()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setReporteHabilitarDHCP(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[0]);

		if (selecionado) {
			valor[0] = setBit(0, temp, 1);
		} else
			valor[0] = setBit(0, temp, 0);

		e2prom.setReporte(valor);
	}
	// Reporte - END

//Opções Discagem SMS - START
	public boolean getOpcoesDiscSMSNoDispado() {
		boolean status = true;

		// These options share byte 1 of the report field with the report-path flags above, so the
		// same read-modify-write rule applies.
		if (getBit(4, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesDiscSMSNoDispado(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(4, temp, 1);
		} else
			valor[1] = setBit(4, temp, 0);

		e2prom.setReporte(valor);

	}

	public boolean getOpcoesDiscSMSNoArmeDesarme() {
		boolean status = true;

		if (getBit(5, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesDiscSMSNoArmeDesarme(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(5, temp, 1);
		} else
			valor[1] = setBit(5, temp, 0);

		e2prom.setReporte(valor);

	}

	public boolean getOpcoesDiscSMSDiscarNoDisparo() {
		boolean status = true;

		if (getBit(3, Byte.toUnsignedInt(e2prom.getReporte()[1])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesDiscSMSDiscarNoDisparo(boolean selecionado) {
		byte[] valor = e2prom.getReporte();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

		if (selecionado) {
			valor[1] = setBit(3, temp, 1);
		} else
			valor[1] = setBit(3, temp, 0);

		e2prom.setReporte(valor);

	}

	public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
		boolean status = true;

		// Byte 0 of the remote-access field: bit 0 HabilitarAcessoSMS, 1
		// HabilitarAcessoTelefonico, 2 StatusPorChamada, 3 AcessoViaAplicativo, 4
		// HabilitarAcessoViaNuvem, 5 HabilitarNotificacao, 6 AcessoViaProgramadorRemoto. Bit 7 is
		// not touched by this class.
		if (getBit(0, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean selecionado) {
		// Only the selected bit of byte 0 changes; the remaining bits and bytes go back as read.
		byte[] valor = e2prom.getAcessoRemoto();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(0, temp, 1);
		} else
			valor[0] = setBit(0, temp, 0);

		e2prom.setAcessoRemoto(valor);

	}

	public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
		boolean status = true;

		if (getBit(1, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesDiscSMSHabilitarAcessoTelefonico(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(1, temp, 1);
		} else
			valor[0] = setBit(1, temp, 0);

		e2prom.setAcessoRemoto(valor);

	}

	public boolean getOpcoesDiscSMSStatusPorChamada() {
		boolean status = true;

		if (getBit(2, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesDiscSMSStatusPorChamada(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(2, temp, 1);
		} else
			valor[0] = setBit(2, temp, 0);

		e2prom.setAcessoRemoto(valor);

	}

	public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
		boolean status = true;

		if (getBit(6, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(6, temp, 1);
		} else
			valor[0] = setBit(6, temp, 0);

		e2prom.setAcessoRemoto(valor);

	}

	public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
		boolean status = true;

		if (getBit(3, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(3, temp, 1);
		} else
			valor[0] = setBit(3, temp, 0);

		e2prom.setAcessoRemoto(valor);

	}

	public boolean getOpcoesAppProgramadorHabilitarNotificacao() {
		boolean status = true;

		if (getBit(5, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesAppProgramadorHabilitarNotificacao(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(5, temp, 1);
		} else
			valor[0] = setBit(5, temp, 0);

		e2prom.setAcessoRemoto(valor);

	}

	public boolean getOpcoesAppProgramadorHabilitarAcessoViaNuvem() {
		boolean status = true;

		if (getBit(4, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == VALOR_UM) {
			status = true;
		} else
			status = false;

		return status;
	}

	public void setOpcoesAppProgramadorHabilitarAcessoViaNuvem(boolean selecionado) {
		byte[] valor = e2prom.getAcessoRemoto();
		int temp = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

		if (selecionado) {
			valor[0] = setBit(4, temp, 1);
		} else
			valor[0] = setBit(4, temp, 0);

		e2prom.setAcessoRemoto(valor);

	}

//Opções Discagem SMS - END

}
