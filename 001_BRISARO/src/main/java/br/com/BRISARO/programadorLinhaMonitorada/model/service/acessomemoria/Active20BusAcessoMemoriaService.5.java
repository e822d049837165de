package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;

/**
 * Maps UI values to and from the E2PROMActive20Bus fields. Every write starts from a buffer filled
 * with 0xFF, and every read strips that filler, so unused space stays 0xFF.
 */
public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {

	private E2PROMActive20Bus e2prom;
	
	final int BIT_ZERO = 0;
	final int BIT_UM = 1;
	
	final int VALOR_UM = 1;
	
	public void setTelefone(int posicao, String telefone) {
		
		telefone = translateDigitMarkers(telefone, false);
		
		// Twelve bytes of 0xFF. Every byte is replaced by the loop below, so these values only set
		// the size.
		byte[] buffer = {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		// Pads to 24 characters, two per byte for the 12-byte field. Input longer than 24
		// characters is cut, because the loop below reads only the first 24.
		while (telefone.length() < 24){
			telefone = telefone.concat("F");
		}
				
		// Each byte is built from one pair of characters. For example "3#1" becomes "3C1" plus 21
		// F, giving the pairs ("3","C"), ("1","F"), then ten ("F","F") pairs.
		for (int indice = 0; indice < buffer.length; indice++){
			buffer[indice] = Util.getUtil().alterarStringParaNibble(telefone.substring(indice*2, (indice*2 ) + 1), 
					telefone.substring((indice*2 ) + 1, (indice*2 ) + 2));
		}
		
    	// posicao picks the memory slot and is passed on unchanged. No range check is done here.
    	e2prom.setTelefone(posicao, buffer);		
	}

	/**
	 * Writing (direction false) maps *, # and , to uppercase B, C and D. Reading (direction true)
	 * maps lowercase b, c and d back, so reads depend on alterarNibbleParaString giving lowercase
	 * text.
	 */
	private String translateDigitMarkers(String telefone, boolean direction) {
		
		String newTelefone;
		
		if (direction){ //translate e2prom to UI
			newTelefone = telefone.replace("b", "*").replace("c", "#").replace("d", ",");
		}else{
			newTelefone = telefone.replace("*", "B").replace("#", "C").replace(",", "D");
		}
		
		return newTelefone;
	}

	public String getTelefoneReporte1() {
		// Removes the lowercase "f" padding before mapping the markers back. An empty slot, all
		// 0xFF, therefore reads as an empty string.
		return translateDigitMarkers(Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte1()).replace("f", ""), true);
	}
	
	public void setTelefoneReporte1(String telefone) {
	
		// Same encoding as setTelefone: markers are translated, padded to 24 characters and packed
		// into 12 bytes.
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
		return translateDigitMarkers(Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte2()).replace("f", ""), true);
	}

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
	
	/**
	 * Bits of opcoesDiscadora byte 0: partitions A to D are bits 0 to 3, linha telefonica is bit
	 * 4, SMS bit 5, eletrificador bit 6 and modulo GPRS bit 7. Each setter touches only its own
	 * bit.
	 */
	public boolean getOpcoesDiscadoraParticaoA(int posicao) {
		return getBit(BIT_ZERO, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}
	
	public void setOpcoesDiscadoraParticaoA(int posicao, boolean selecionado) {
		
		// Only byte 0 of this array is changed. The other bytes are written back exactly as they
		// were read.
		byte[] opcoesDiscadora = e2prom.getOpcoesDiscadora(posicao);
		
		// The current value comes from a second read, not from opcoesDiscadora. Both reads must
		// return the same byte, or a change made between them is lost.
		int valorAtual = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

		if (selecionado)
			opcoesDiscadora[0] = setBit(BIT_ZERO, valorAtual, 1);
		else
			opcoesDiscadora[0] = setBit(BIT_ZERO, valorAtual, 0);
		
		// Writes the whole array back, with only the one bit changed in byte 0.
		e2prom.setOpcoesDiscadora(posicao, opcoesDiscadora);
		
	}
	
	public boolean getOpcoesDiscadoraParticaoB(int posicao) {
		return getBit(BIT_UM, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}
	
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
		return getBit(2, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}
	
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
		return getBit(3, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}
	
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
		return getBit(6, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}
	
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
		return getBit(4, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}
	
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
		return getBit(5, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}
	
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
		return getBit(7, (Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) ) == VALOR_UM;
	}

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
		return Util.getUtil().converterArrayByteParaString(e2prom.getAPN1ConectarOperadora()).replace("\u00ff", "");
	}

	/**
	 * The field is 36 bytes. The encoded text is copied to the front and the rest stays 0xFF.
	 */
	public void setAPN1ConectarOperadora(String dado) {
		byte[] buffer = 
				{(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		// getBytes uses the platform default charset, so the byte count can be larger than the
		// character count for non-ASCII text.
		byte[] senha = dado.getBytes();
		
		// Text longer than the buffer makes arraycopy throw IndexOutOfBoundsException, and nothing
		// is written. Empty text leaves the field all 0xFF.
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setAPN1ConectarOperadora(buffer);		
	}
	
	public String getAPN2ConectarOperadora() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getAPN2ConectarOperadora()).replace("\u00ff", "");
	}

	public void setAPN2ConectarOperadora(String dado) {
		byte[] buffer = 
				{(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = dado.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setAPN2ConectarOperadora(buffer);		
	}
	
	public String getIP1Destino() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getIP1Destino()).replace("\u00ff", "");
	}

	/**
	 * The destination field is 41 bytes. Text longer than 41 bytes makes arraycopy throw before
	 * anything is written.
	 */
	public void setIP1Destino(String nome) {
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setIP1Destino(buffer);		
	}	

	public String getLoginConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getLoginConectarOperadora1()).replace("\u00ff", "");
	}

	/**
	 * The login field is 12 bytes. Longer text makes arraycopy throw, and shorter text is followed
	 * by 0xFF.
	 */
	public void setLoginConectarOperadora1(String nome) {
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setLoginConectarOperadora1(buffer);		
	}

	public String getIP2Destino() {
	
		return Util.getUtil().converterArrayByteParaString(e2prom.getIP2Destino()).replace("\u00ff", "");
	}

	public void setIP2Destino(String nome) {
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,
				(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setIP2Destino(buffer);		
	}

	public String getLoginConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getLoginConectarOperadora2()).replace("\u00ff", "");
	}

	public void setLoginConectarOperadora2(String nome) {
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setLoginConectarOperadora2(buffer);		
	}

	public String getSenhaConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getSenhaConectarOperadora1()).replace("\u00ff", "");
	}

	/**
	 * The password field is 12 bytes, with the same limit and 0xFF padding as the login fields.
	 */
	public void setSenhaConectarOperadora1(String nome) {
		byte[] buffer =  {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setSenhaConectarOperadora1(buffer);		
	}

	public String getSenhaConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(e2prom.getSenhaConectarOperadora2()).replace("\u00ff", "");
	}

	public void setSenhaConectarOperadora2(String nome) {
		byte[] buffer = 
			{(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
		
		
		byte[] senha = nome.getBytes();
		
		System.arraycopy(senha,0,buffer,0,senha.length);
		
		e2prom.setSenhaConectarOperadora2(buffer);		
	}
	
	public String getIPCentral1() {
		// Byte.toUnsignedInt shows the octet as 0 to 255 rather than a signed -128 to 127.
		return String.valueOf(Byte.toUnsignedInt((e2prom.getIPCentral()[0])));
	}

	/**
	 * Returns the text the caller should show after the write: "" when the input was empty, the
	 * stored octet when the value was above 255, or the input itself when it was written.
	 */
	public String setIPCentral1(String dado) {
		
		// The whole four-byte array is read and written back with one octet changed, so the other
		// three octets are kept. The mask and gateway setters follow the same rule.
		byte[] ipCentral = e2prom.getIPCentral();
		
		// An empty field stores 0 but returns "", so the caller's field stays blank while the
		// octet is written.
		if (dado.length() == 0){
			dado = "0";
			ipCentral[0] = (byte) Integer.parseInt(dado);
			e2prom.setIPCentral(ipCentral);
			dado = "";
		}else{	
			// Values above 255 are not written. The stored octet is returned instead, so the
			// caller can show the old value again. Text that is not a number makes parseInt throw
			// NumberFormatException, and nothing is written.
			if (Integer.parseInt(dado) > 255){
				dado = getIPCentral1();
			}else{
				// The cast keeps the low 8 bits. For example 200 is stored as the byte -56, and
				// getIPCentral1 reads it back as "200" through toUnsignedInt.
				ipCentral[0] = (byte) Integer.parseInt(dado);
				e2prom.setIPCentral(ipCentral);
			}
		}
	
		return dado;
	}
		
	public String getIPCentral2() {
		return String.valueOf(Byte.toUnsignedInt((e2prom.getIPCentral()[1])));
	}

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
		return String.valueOf(Byte.toUnsignedInt((e2prom.getIPCentral()[2])));
	}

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
		return String.valueOf(Byte.toUnsignedInt((e2prom.getIPCentral()[3])));
	}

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
	
	/**
	 * Same octet handling as the IP central fields, on the mask array.
	 */
	public String getMascaraCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0]));
	}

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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[1]));
	}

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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[2]));
	}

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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[3]));
	}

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
	
	
	
	/**
	 * Same octet handling as the IP central fields, on the gateway array.
	 */
	public String getGatewayCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0]));
	}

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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[1]));
	}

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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[2]));
	}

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
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[3]));
	}
		
}
