package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Leitura e gravacao das configuracoes da memoria do Active 100: horarios,
// telefones, APN, dados de login e os enderecos de rede.
public class Active100AcessoMemoriaService implements IAcessoMemoriaService {

	private E2PROMActive100 e2prom;
	private SimpleDateFormat horarioFormat;
	private Date horario;
	
	final int baseIndex = 0x00;
	final int tamanhoDado = 0x05;
	final int blockSize = 0x04;
	
	/**
	 * Grava HH:MM como dois bytes de nibbles: 00:23 -> 0x00 0x23. */
	public String setHorarioArme(int posicao, String dado) throws ParseException {
		// blockSize / 2 gives two bytes, one for the hour and one for the minute.
		byte[] buffer = new byte[blockSize / 2];
			
		dado = normalizeHorario(dado);
			
			// Takes characters 0-1 and 3-4 of "HH:MM", skipping the colon at index 2. For example
			// "07:45" is stored as 0x07 0x45.
			buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
					dado.substring(1, 2));
			buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
					dado.substring(4, 5));
			
			// The value returned is the normalized text, so the caller shows what was actually
			// written.
			e2prom.setHorarioArme(posicao, buffer);
			
			return dado;
	}
	
	public String getHorarioInicioAutoArme() throws ParseException {
		// The two bytes give four hex digits; a colon goes after the first two, so 0x18 0x30 reads
		// back as "18:30".
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(0, 2)
				.concat(":").concat(Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(2, 4));
	}

	public String setHorarioInicioAutoArme(String dado) throws ParseException {
		byte[] buffer = new byte[2];
		
		dado = normalizeHorario(dado);
			
		// Same layout as setHorarioArme: hour digits in the first byte, minute digits in the
		// second.
		buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
				dado.substring(1, 2));
		buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
				dado.substring(4, 5));

		e2prom.setHorarioInicioAutoArme(buffer);
		
		return dado;
	}
	
	public String getHorarioFimAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(0, 2)
				.concat(":").concat(Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(2, 4));
	}

	public String setHorarioFimAutoArme(String dado) throws ParseException {
		byte buffer[] = new byte[2];
		
		dado = normalizeHorario(dado);
		
		buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
				dado.substring(1, 2));
		buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
				dado.substring(4, 5));
		e2prom.setHorarioFimAutoArme(buffer);
		
		return dado;
	}

	public String getAutoArmePorNaoMovimento(int posicao) {
		// Unsigned, so a stored 0xC8 reads as "200" rather than "-56".
		return String.valueOf(Byte.toUnsignedInt(e2prom.getAutoArmePorNaoMovimento(posicao)[0]));
	}
	
	public String setAutoArmePorNaoMovimento(int posicao, String dado) {
		byte[] buffer = new byte[0x01];
		
		// An empty field writes 0 but returns "", so the screen stays blank instead of showing
		// "0".
		if (dado.length() == 0) {
			dado = "0";
			
			buffer[0] = (byte) Integer.parseInt(dado);
			e2prom.setAutoArmePorNaoMovimento(posicao, buffer);
			
			dado = "";
		} else {
			// Valor fora da faixa: regrava o valor atual
			if (Integer.parseInt(dado) > 255) {
				// Above 255 does not fit one byte, so the current value is written again and
				// returned to reset the field.
				dado = getAutoArmePorNaoMovimento(posicao);
			}
			buffer[0] = (byte) Integer.parseInt(dado);
			e2prom.setAutoArmePorNaoMovimento(posicao, buffer);
		}
		
		return dado;
	}

	private Date parseHorario(byte[] bytesHorario) throws ParseException {
		String horarioFormatado = Util.getUtil().alterarNibbleParaString(bytesHorario).substring(0, 2)
				.concat(":").concat(Util.getUtil().alterarNibbleParaString(bytesHorario).substring(2, 4));
		
		Date date = horarioFormat.parse(horarioFormatado);
		
		// The shared horario instance is overwritten on every call, so a Date returned earlier
		// changes too.
		horario.setTime(date.getTime());
		
		return horario;
	}

	/**
	 * @return HH:MM */
	public String getHorarioArme(int posicao) throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(0, 2)
				.concat(":").concat(Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(2, 4));
	}

	public String getCabecalhoSMS() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getCabecalhoSMS()).replace("\u00ff", "");
	}
	
	public void setCabecalhoSMS(String nome) {
		// Nine bytes pre-filled with 0xFF; unused positions keep that fill.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
		// getBytes uses the platform default charset. More than 9 resulting bytes makes arraycopy
		// throw IndexOutOfBoundsException, and nothing is written.
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setCabecalhoSMS(buffer);
	}
	
	public String getNumeroSerieNotificacao(int posicao) {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getNumeroSerieNotificacao(posicao)).replace("\u00ff", "");
	}
	
	public void setNumeroSerieNotificacao(int posicao, String numeroSerie) {
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
		byte[] bytes = numeroSerie.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setNumeroSerieNotificacao(posicao, buffer);
	}
	
	public String getTelefone(int posicao) {
		// Unused nibbles are stored as F; removing "f" strips that padding. The read path expects
		// lowercase hex from the nibble string.
		return convertSimbolosTelefone(Util.getUtil().alterarNibbleParaString(
				e2prom.getTelefone(posicao)).replace("f", ""), true);
	}
	
	public void setTelefone(int posicao, String telefone) {
		// Symbols must be mapped to B/C/D before packing, since only hex digits fit into a nibble.
		telefone = convertSimbolosTelefone(telefone, false);
		
		// Twelve bytes hold 24 digits, two per byte.
		byte[] buffer = new byte[0x0c];
		
		// Pads with F to 24 characters; for example "3333*1" becomes "3333B1" followed by eighteen
		// F, packed as 0x33 0x33 0xB1 0xFF...
		while (telefone.length() < 24)
			telefone = telefone.concat("F");
		
		// Only the first 24 characters are packed; anything longer is dropped without error.
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = Util.getUtil().alterarStringParaNibble(
					telefone.substring(i * 2, (i * 2) + 1),
					telefone.substring((i * 2) + 1, (i * 2) + 2));
		}
		
		e2prom.setTelefone(posicao, buffer);
	}
	
	/**
	 * *, #, , -> B, C, D, nibble
	 * b, c, d -> *, #, , gui
	 * 
	 * @param chave true = exibicao; false = memoria.
	 * @return String com simbolos convertidos. */
	private String convertSimbolosTelefone(String telefone, boolean chave) {
		String resultado;
		
		// Reading maps lowercase b/c/d and writing produces uppercase B/C/D, so each direction
		// only handles its own case.
		if (chave)
			resultado = telefone.replace("b", "*").replace("c", "#").replace("d", ",");
		else
			resultado = telefone.replace("*", "B").replace("#", "C").replace(",", "D");
		
		return resultado;
	}

	public String getTelefoneReporte1() {
		return convertSimbolosTelefone(Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte1()).replace("f", ""), true);
	}
	
	public void setTelefoneReporte1(String telefone) {
		// Same 12-byte, F-padded packing as setTelefone.
		telefone = convertSimbolosTelefone(telefone, false);
		
		byte[] buffer = new byte[0x0c];
		
		while (telefone.length() < 24)
			telefone = telefone.concat("F");
		
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = Util.getUtil().alterarStringParaNibble(
					telefone.substring(i * 2, (i * 2) + 1),
					telefone.substring((i * 2) + 1, (i * 2) + 2));
		}
		
		e2prom.setTelefoneReporte1(buffer);
	}
	
	public String getTelefoneReporte2() {
		return convertSimbolosTelefone(Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte2()).replace("f", ""), true);
	}

	public void setTelefoneReporte2(String telefone) {
		// Same 12-byte, F-padded packing as setTelefone.
		telefone = convertSimbolosTelefone(telefone, false);
		
		byte[] buffer = new byte[0x0c];
		
		while (telefone.length() < 24)
			telefone = telefone.concat("F");
		
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = Util.getUtil().alterarStringParaNibble(
					telefone.substring(i * 2, (i * 2) + 1),
					telefone.substring((i * 2) + 1, (i * 2) + 2));
		}
		
		e2prom.setTelefoneReporte2(buffer);
	}
	
	public String getAPN1ConectarOperadora() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getAPN1ConectarOperadora()).replace("\u00ff", "");
	}
	
	public void setAPN1ConectarOperadora(String dado) {
		// 36 bytes of 0xFF; a value longer than 36 bytes makes arraycopy throw and nothing is
		// written.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = dado.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setAPN1ConectarOperadora(buffer);
	}
	
	public String getAPN2ConectarOperadora() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getAPN2ConectarOperadora()).replace("\u00ff", "");
	}
	
	public void setAPN2ConectarOperadora(String dado) {
		// 36 bytes of 0xFF; a value longer than 36 bytes makes arraycopy throw and nothing is
		// written.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = dado.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setAPN2ConectarOperadora(buffer);
	}

	public String getIP1Destino() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getIP1Destino()).replace("\u00ff", "");
	}
	
	public void setIP1Destino(String nome) {
		// The destination is stored as text, not as four octets, in 36 bytes of 0xFF fill.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setIP1Destino(buffer);
	}

	public String getLoginConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getLoginConectarOperadora1()).replace("\u00ff", "");
	}
	
	public void setLoginConectarOperadora1(String nome) {
		// Only 12 bytes; longer logins make arraycopy throw IndexOutOfBoundsException.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setLoginConectarOperadora1(buffer);
	}
	
	public String getIP2Destino() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getIP2Destino()).replace("\u00ff", "");
	}
	
	public void setIP2Destino(String nome) {
		// The destination is stored as text, not as four octets, in 36 bytes of 0xFF fill.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setIP2Destino(buffer);
	}

	public String getLoginConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getLoginConectarOperadora2()).replace("\u00ff", "");
	}
	
	public void setLoginConectarOperadora2(String nome) {
		// Only 12 bytes; longer logins make arraycopy throw IndexOutOfBoundsException.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setLoginConectarOperadora2(buffer);
	}

	public String getSenhaConectarOperadora1() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getSenhaConectarOperadora1()).replace("\u00ff", "");
	}
	
	public void setSenhaConectarOperadora1(String nome) {
		// Only 12 bytes; a longer password makes arraycopy throw IndexOutOfBoundsException.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setSenhaConectarOperadora1(buffer);
	}
	
	public String getSenhaConectarOperadora2() {
		return Util.getUtil().converterArrayByteParaString(
				e2prom.getSenhaConectarOperadora2()).replace("\u00ff", "");
	}
	
	public void setSenhaConectarOperadora2(String nome) {
		// Only 12 bytes; a longer password makes arraycopy throw IndexOutOfBoundsException.
		byte[] buffer = new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 
				(byte) 0xff, (byte) 0xff};
		byte[] bytes = nome.getBytes();
		
		System.arraycopy(bytes, 0x00, buffer, 0x00, bytes.length);
		
		e2prom.setSenhaConectarOperadora2(buffer);
	}

	public String getIPCentral1() {
		// Octet 0 of the four-byte address, read unsigned.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0x00]));
	}
	
	public String setIPCentral1(String dado) {
		// The whole address is read and written back with one octet changed, so the other three
		// keep their stored values.
		byte[] ipCentral = e2prom.getIPCentral();
		
		// Empty writes 0 and returns "", leaving the field blank on screen.
		if (dado.length() == 0) {
			dado = "0";
			
			ipCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getIPCentral1();
		} else {
			ipCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
		}
		
		return dado;
	}
	
	public String getIPCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0x01]));
	}
	
	public String setIPCentral2(String dado) {
		// Read-modify-write of octet 1 only; same rules as setIPCentral1.
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			ipCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getIPCentral2();
		} else {
			ipCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
		}
		
		return dado;
	}
	
	public String getIPCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0x02]));
	}

	public String setIPCentral3(String dado) {
		// Read-modify-write of octet 2 only; same rules as setIPCentral1.
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			ipCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getIPCentral3();
		} else {
			ipCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
		}
		
		return dado;
	}
	
	public String getIPCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIPCentral()[0x03]));
	}

	public String setIPCentral4(String dado) {
		// Read-modify-write of octet 3 only; same rules as setIPCentral1.
		byte[] ipCentral = e2prom.getIPCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			ipCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getIPCentral4();
		} else {
			ipCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setIPCentral(ipCentral);
		}
		
		return dado;
	}
	
	public String getMascaraCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0x00]));
	}
	
	public String setMascaraCentral1(String dado) {
		// The mask follows the IP rules: one octet changes, empty writes 0, and above 255 keeps
		// the stored octet.
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			mascaraCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getMascaraCentral1();
		} else {
			mascaraCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	public String getMascaraCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0x01]));
	}

	public String setMascaraCentral2(String dado) {
		// Read-modify-write of mask octet 1; same rules as setMascaraCentral1.
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			mascaraCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getMascaraCentral2();
		} else {
			mascaraCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	public String getMascaraCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0x02]));
	}

	public String setMascaraCentral3(String dado) {
		// Read-modify-write of mask octet 2; same rules as setMascaraCentral1.
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			mascaraCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getMascaraCentral3();
		} else {
			mascaraCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}
	
	public String getMascaraCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getMascaraCentral()[0x03]));
	}

	public String setMascaraCentral4(String dado) {
		// Read-modify-write of mask octet 3; same rules as setMascaraCentral1.
		byte[] mascaraCentral = e2prom.getMascaraCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			mascaraCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getMascaraCentral4();
		} else {
			mascaraCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setMascaraCentral(mascaraCentral);
		}
		
		return dado;
	}

	public String getGatewayCentral1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0x00]));
	}
	
	public String setGatewayCentral1(String dado) {
		// The gateway follows the IP rules: one octet changes, empty writes 0, and above 255 keeps
		// the stored octet.
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			gatewayCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral1();
		} else {
			gatewayCentral[0x00] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	public String getGatewayCentral2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0x01]));
	}
	
	public String setGatewayCentral2(String dado) {
		// Read-modify-write of gateway octet 1; same rules as setGatewayCentral1.
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			gatewayCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral2();
		} else {
			gatewayCentral[0x01] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	public String getGatewayCentral3() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0x02]));
	}

	public String setGatewayCentral3(String dado) {
		// Read-modify-write of gateway octet 2; same rules as setGatewayCentral1.
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			gatewayCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral3();
		} else {
			gatewayCentral[0x02] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}
	
	public String getGatewayCentral4() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getGatewayCentral()[0x03]));
	}

	public String setGatewayCentral4(String dado) {
		// Read-modify-write of gateway octet 3; same rules as setGatewayCentral1.
		byte[] gatewayCentral = e2prom.getGatewayCentral();
		
		if (dado.length() == 0) {
			dado = "0";
			
			gatewayCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
			
			dado = "";
		} else if (Integer.parseInt(dado) > 255) {
			dado = getGatewayCentral4();
		} else {
			gatewayCentral[0x03] = (byte) Integer.parseInt(dado);
			
			e2prom.setGatewayCentral(gatewayCentral);
		}
		
		return dado;
	}

	public String getServidorDDNS1() {
		// Only the first byte of the DDNS server field, read unsigned.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getServidorDDNS()[0x00]));
	}
}
