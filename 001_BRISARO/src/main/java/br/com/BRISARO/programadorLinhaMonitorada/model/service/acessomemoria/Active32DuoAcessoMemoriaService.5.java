package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;

/**
 * Converts values typed in the app to and from the fixed-size byte fields of E2PROMActive32Duo,
 * and back again for display.
 */
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService{


	private E2PROMActive32Duo e2prom;

	final int OFFSET_ATRIBUTOS = 4;


	//Pegar e setar dados do app
	public void setAPN1ConectarOperadora(String dado) {
		// The 36-byte field is filled with 0xFF first, so any byte the text does not cover is read
		// back as padding and not as leftover data.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF};
				byte[] bytes = dado.getBytes();
				// If the encoded text is longer than the buffer, arraycopy throws
				// IndexOutOfBoundsException and nothing is written. getBytes uses the platform
				// charset, so one accented character can take more than one byte.
				System.arraycopy(bytes, 0, buffer, 0, bytes.length);
				e2prom.setAPN1ConectarOperadora(buffer);
	}

	public String getAPN2ConectarOperadora() {
		// Removes every 'ÿ', the character a 0xFF fill byte becomes in Latin-1. A real 'ÿ' in the
		// stored text is removed as well.
		return Util.getUtil().converterArrayByteParaString(e2prom.getAPN2ConectarOperadora()).replace("ÿ", "");
	}

	public void setAPN2ConectarOperadora(String dado) {
		// This uses the same 0xFF fill and 36-byte limit as APN1.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF};
				byte[] bytes = dado.getBytes();
				System.arraycopy(bytes, 0, buffer, 0, bytes.length);
				e2prom.setAPN2ConectarOperadora(buffer);
	}

	public String getIP1Destino() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getIP1Destino()).replace("ÿ", "");
	}

	public void setIP1Destino(String nome) {
		// The destination field holds 41 bytes, and shorter text is padded with 0xFF.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF};
				byte[] bytes = nome.getBytes();
				System.arraycopy(bytes, 0, buffer, 0, bytes.length);
				e2prom.setIP1Destino(buffer);
	}

	public String getLoginConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getLoginConectarOperadora1()).replace("ÿ", "");
	}

	public void setLoginConectarOperadora1(String nome) {
		// Login and password fields hold 12 bytes, so a 13th encoded byte makes arraycopy throw.
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF};
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, buffer, 0, bytes.length);
		e2prom.setLoginConectarOperadora1(buffer);
	}

	public String getIP2Destino() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getIP2Destino()).replace("ÿ", "");
	}

	public void setIP2Destino(String nome) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF};
				byte[] bytes = nome.getBytes();
				System.arraycopy(bytes, 0, buffer, 0, bytes.length);
				e2prom.setIP2Destino(buffer);
	}

	public String getLoginConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getLoginConectarOperadora2()).replace("ÿ", "");
	}

	public void setLoginConectarOperadora2(String nome) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF};
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, buffer, 0, bytes.length);
		e2prom.setLoginConectarOperadora2(buffer);
	}

	public String getSenhaConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getSenhaConectarOperadora1()).replace("ÿ", "");
	}

	public void setSenhaConectarOperadora1(String nome) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF};
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, buffer, 0, bytes.length);
		e2prom.setSenhaConectarOperadora1(buffer);
	}

	public String getSenhaConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getSenhaConectarOperadora2()).replace("ÿ", "");
	}

	public void setSenhaConectarOperadora2(String nome) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,
				(byte)0xFF,(byte)0xFF};
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, buffer, 0, bytes.length);
		e2prom.setSenhaConectarOperadora2(buffer);
	}
	
	public String getIPCentral1() {
		// toUnsignedInt shows a stored octet of 200 as "200" instead of "-56".
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0]));
	}

	/**
	 * Sets only the first octet. The whole array is read, changed in one slot and written back, so
	 * the other three octets are kept. The return value is the text the field should now show.
	 */
	public String setIPCentral1(String dado) {
		
		byte[] ipCentral;		
		ipCentral = e2prom.getIPCentral();
		
		// Empty input stores 0 but returns "" so the field stays blank. A value over 255 is not
		// written, and the stored octet is returned so the field reverts. Text that is not numeric
		// makes parseInt throw NumberFormatException.
		if(dado.length()==0) {
			dado = "0";
			ipCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getIPCentral1();
		}else {
			// Values from 128 to 255 wrap to negative bytes, for example 200 becomes -56, and read
			// back as 200. A negative input passes the >255 check and keeps its low 8 bits, so -1
			// is stored as 255.
			ipCentral[0]=(byte)Integer.parseInt(dado);
	 	    e2prom.setIPCentral(ipCentral);
		}
		return dado;
	}
	
	public String getIPCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[1]));
	}

	/**
	 * This follows the same empty, over-255 and write-back rules as setIPCentral1, for octet index
	 * 1.
	 */
	public String setIPCentral2(String dado) {
		byte[] ipCentral;		
		ipCentral = e2prom.getIPCentral();
		
		if(dado.length()==0) {
			dado = "0";
			ipCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getIPCentral2();
		}else {
			ipCentral[1]=(byte)Integer.parseInt(dado);
	 	    e2prom.setIPCentral(ipCentral);
		}
		return dado;
	}
	
	
	public String getIPCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[2]));
	}

	public String setIPCentral3(String dado) {
		byte[] ipCentral;		
		ipCentral = e2prom.getIPCentral();
		
		if(dado.length()==0) {
			dado = "0";
			ipCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getIPCentral3();
		}else {
			ipCentral[2]=(byte)Integer.parseInt(dado);
	 	    e2prom.setIPCentral(ipCentral);
		}
		return dado;
	}
	
	public String getIPCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[3]));
	}

	public String setIPCentral4(String dado) {
		byte[] ipCentral;		
		ipCentral = e2prom.getIPCentral();
		
		if(dado.length()==0) {
			dado = "0";
			ipCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getIPCentral4();
		}else {
			ipCentral[3]=(byte)Integer.parseInt(dado);
	 	    e2prom.setIPCentral(ipCentral);
		}
		return dado;
	}
	
	
	public String getMascaraCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0]));
	}

	/**
	 * Subnet mask octets follow the same empty, over-255 and read-modify-write rules as the
	 * central IP octets.
	 */
	public String setMascaraCentral1(String dado) {
		byte[] mascaraCentral;		
		mascaraCentral = e2prom.getMascaraCentral();
		
		if(dado.length()==0) {
			dado = "0";
			mascaraCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getMascaraCentral1();
		}else {
			mascaraCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	public String getMascaraCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[1]));
	}

	public String setMascaraCentral2(String dado) {
		byte[] mascaraCentral;		
		mascaraCentral = e2prom.getMascaraCentral();
		
		if(dado.length()==0) {
			dado = "0";
			mascaraCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getMascaraCentral2();
		}else {
			mascaraCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	public String getMascaraCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[2]));
	}

	public String setMascaraCentral3(String dado) {
		byte[] mascaraCentral;		
		mascaraCentral = e2prom.getMascaraCentral();
		
		if(dado.length()==0) {
			dado = "0";
			mascaraCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getMascaraCentral3();
		}else {
			mascaraCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	public String getMascaraCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[3]));
	}

	public String setMascaraCentral4(String dado) {
		byte[] mascaraCentral;		
		mascaraCentral = e2prom.getMascaraCentral();
		
		if(dado.length()==0) {
			dado = "0";
			mascaraCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getMascaraCentral4();
		}else {
			mascaraCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	
	public String getGatewayCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0]));
	}

	/**
	 * Gateway octets follow the same rules as the central IP octets.
	 */
	public String setGatewayCentral1(String dado) {
		byte[] gatewayCentral;		
		gatewayCentral = e2prom.getGatewayCentral();
		
		if(dado.length()==0) {
			dado = "0";
			gatewayCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getGatewayCentral1();
		}else {
			gatewayCentral[0]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	public String getGatewayCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[1]));
	}

	public String setGatewayCentral2(String dado) {
		byte[] gatewayCentral;		
		gatewayCentral = e2prom.getGatewayCentral();
		
		if(dado.length()==0) {
			dado = "0";
			gatewayCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getGatewayCentral2();
		}else {
			gatewayCentral[1]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	public String getGatewayCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[2]));
	}

	public String setGatewayCentral3(String dado) {
		byte[] gatewayCentral;		
		gatewayCentral = e2prom.getGatewayCentral();
		
		if(dado.length()==0) {
			dado = "0";
			gatewayCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getGatewayCentral3();
		}else {
			gatewayCentral[2]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	public String getGatewayCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[3]));
	}

	public String setGatewayCentral4(String dado) {
		byte[] gatewayCentral;		
		gatewayCentral = e2prom.getGatewayCentral();
		
		if(dado.length()==0) {
			dado = "0";
			gatewayCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getGatewayCentral4();
		}else {
			gatewayCentral[3]=(byte)Integer.parseInt(dado);
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	
	public String getServidorDDNS1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[0]));
	}

	/**
	 * DDNS server octets follow the same rules as the central IP octets.
	 */
	public String setServidorDDNS1(String dado) {
		byte[] servidorDDNS;		
		servidorDDNS = e2prom.getServidorDDNS();
		
		if(dado.length()==0) {
			dado = "0";
			servidorDDNS[0]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getServidorDDNS1();
		}else {
			servidorDDNS[0]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
		}
		
		return dado;
	}
	
	public String getServidorDDNS2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[1]));
	}

	public String setServidorDDNS2(String dado) {
		byte[] servidorDDNS;		
		servidorDDNS = e2prom.getServidorDDNS();
		
		if(dado.length()==0) {
			dado = "0";
			servidorDDNS[1]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getServidorDDNS2();
		}else {
			servidorDDNS[1]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
		}
		
		return dado;
	}
	
	public String getServidorDDNS3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[2]));
	}

	public String setServidorDDNS3(String dado) {
		byte[] servidorDDNS;		
		servidorDDNS = e2prom.getServidorDDNS();
		
		if(dado.length()==0) {
			dado = "0";
			servidorDDNS[2]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getServidorDDNS3();
		}else {
			servidorDDNS[2]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
		}
		
		return dado;
	}
	
	public String getServidorDDNS4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[3]));
	}

	public String setServidorDDNS4(String dado) {
		byte[] servidorDDNS;		
		servidorDDNS = e2prom.getServidorDDNS();
		
		if(dado.length()==0) {
			dado = "0";
			servidorDDNS[3]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
			dado = "";
		}else if(Integer.parseInt(dado)>255) {
			dado = getServidorDDNS4();
		}else {
			servidorDDNS[3]=(byte)Integer.parseInt(dado);
			e2prom.setServidorDDNS(servidorDDNS);
		}
		
		return dado;
	}
	
	public String getPortaEthernetSaida() {
		// Removing every 'f' makes an unset field, stored as 0xFF 0xFF, read back as empty.
		return Util.getUtil().alterarNibbleParaString(e2prom.getPortaEthernetSaida()).replace("f", "");
	}

	/**
	 * Stores a port as four decimal digits packed two per byte, for example "80" becomes "0080",
	 * giving bytes ("0","0") and ("8","0").
	 */
	public void setPortaEthernetSaida(String porta) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		// Empty input leaves both bytes at 0xFF, the unset marker the getter turns into "".
		if(porta.length()>0) {
			// Left padding is needed because the packing below always reads exactly four
			// characters.
			while(porta.length()<4) {
				porta= "0"+porta;
			}
			// Only the first four characters are used, so "65535" is stored as 6553 with no error.
			buffer[0]=Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		
		e2prom.setPortaEthernetSaida(buffer);
		
	}
	
	
	public String getPortaAppMobile() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPortaAppMobile()).replace("f", "");
	}

	/**
	 * This packs the port the same way as setPortaEthernetSaida.
	 */
	public void setPortaAppMobile(String porta) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(porta.length()>0) {
			
			while(porta.length()<4) {
				porta= "0"+porta;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		
		e2prom.setPortaAppMobile(buffer);
		
	}
	

	
	

	public int getNumeroRings() {
		// A stored byte above 15 is reported as 15.
		int numero = Byte.toUnsignedInt(e2prom.getNumeroRings()[0]);
		if(numero>15) {
			numero = 15;
		}
		return numero;
	}

	public void setNumeroRings(int numeroDeRings) {
		byte[] buffer = new byte[1];
		// Only the low 8 bits are kept, so 256 is stored as 0. A stored 20 reads back as 15
		// through the cap in getNumeroRings.
		buffer[0] = (byte) numeroDeRings;
		e2prom.setNumeroRings(buffer);
	}

	public String getPIN1() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPIN1()).replace("f", "");
	}

	/**
	 * The PIN is packed like a port: padded to four digits, two digits per byte, with 0xFF 0xFF
	 * when empty. Characters after the fourth are dropped.
	 */
	public void setPIN1(String pin) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(pin.length()>0) {
			while(pin.length()<4) {
				pin= "0"+pin;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
		}
		
		e2prom.setPIN1(buffer);

	}

	public String getPIN2() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPIN2()).replace("f", "");
	}

	/**
	 * This packs the PIN the same way as setPIN1.
	 */
	public void setPIN2(String pin) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(pin.length()>0) {
			while(pin.length()<4) {
				pin= "0"+pin;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
		}
		
		
		e2prom.setPIN2(buffer);

	}

	public String getPortaDestino1() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino1()).replace("f", "");
	}

	/**
	 * This packs the port the same way as setPortaEthernetSaida, including the four-digit limit.
	 */
	public void setPortaDestino1(String porta) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(porta.length()>0) {
			while(porta.length()<4) {
				porta= "0"+porta;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		e2prom.setPortaDestino1(buffer);

	}

	public String getPortaDestino2() {
		return Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino2()).replace("f", "");
	}

	public void setPortaDestino2(String porta) {
		byte[] buffer ={(byte)0xFF,(byte)0xFF};
		if(porta.length()>0) {
			while(porta.length()<4) {
				porta= "0"+porta;
			}
			buffer[0]=Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
			buffer[1]=Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
		}
		e2prom.setPortaDestino2(buffer);

	}
	
	/**
	 * Strips the 0xFF padding the same way as the other text getters.
	 */
	public String getNomeDominioDDNS() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getNomeDominioDDNS()).replace("ÿ", "");
	}
	
}
