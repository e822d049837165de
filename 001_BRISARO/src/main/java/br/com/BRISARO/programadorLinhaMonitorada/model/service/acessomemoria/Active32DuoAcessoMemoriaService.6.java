package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;

/**
 * Translates strings, flags and levels to and from the raw byte fields of E2PROMActive32Duo. Flags
 * are single bits in the Reporte, AcessoRemoto and OpcoesTeclado fields, and each setter changes
 * only its own bit.
 */
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService {

	private E2PROMActive32Duo e2prom;
	final int OFFSET_ATRIBUTOS = 4;

	public void setNomeDominioDDNS(String nome) {
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF };
		// getBytes uses the platform default charset, so non-ASCII characters can take more than
		// one byte each and fill the field sooner.
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setNomeDominioDDNS(aux);
	}

	public String getSenhaDominioDDNS() {
		String retorno = Util.getUtil().converterArrayByteParaString(this.e2prom.getSenhaDominioDDNS());
		retorno = retorno.replace("\u00ff", "");
		return retorno;
	}

	public void setSenhaDominioDDNS(String nome) {
		// The DDNS password field is only 12 bytes. Longer input throws at the arraycopy instead
		// of being cut short.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setSenhaDominioDDNS(aux);
	}

	public String getSSIDWiFi() {
		String retorno = Util.getUtil().converterArrayByteParaString(this.e2prom.getSSIDWiFi());
		retorno = retorno.replace("\u00ff", "");
		return retorno;
	}

	public void setSSIDWiFi(String nome) {
		// The SSID field is 32 bytes and is padded with 0xFF like the other text fields.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setSSIDWiFi(aux);
	}

	public String getServidorNTP() {
		String retorno = Util.getUtil().converterArrayByteParaString(this.e2prom.getServidorNTP());
		retorno = retorno.replace("\u00ff", "");
		return retorno;
	}

	public void setServidorNTP(String nome) {
		// The NTP server field is 32 bytes, padded with 0xFF.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setServidorNTP(aux);
	}

	public String getSenhaWiFi() {
		String retorno = Util.getUtil().converterArrayByteParaString(this.e2prom.getSenhaWiFi());
		retorno = retorno.replace("\u00ff", "");
		return retorno;
	}

	public void setSenhaWiFi(String nome) {
		// The Wi-Fi password field is 24 bytes, padded with 0xFF.
		byte[] aux = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF };
		byte[] bytes = nome.getBytes();
		System.arraycopy(bytes, 0, aux, 0, bytes.length);

		this.e2prom.setSenhaWiFi(aux);
	}

	public boolean getReporteViaEthernet() {
		// Reporte byte 1 bit layout: 0 phone line, 1 GPRS, 2 Ethernet, 3 dial on alarm, 4 SMS on
		// alarm, 5 SMS on arm/disarm, 6 invert priority, 7 dual mode.
		return getBit(2, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	public String getIPV6() {

		String ipv6Completo = null;

		// Expects 32 hex characters, one per nibble of the 16-byte address.
		String ipv6 = Util.getUtil().alterarNibbleParaString(this.e2prom.getIPV6()).trim();

		// All ones or all zeros means the address was never set, so a dash placeholder is shown
		// instead.
		if (!"ffffffffffffffffffffffffffffffff".equals(ipv6) && !"00000000000000000000000000000000".equals(ipv6))
			ipv6Completo = ipv6.replaceAll("(....)", "$1:");
		else
			ipv6Completo = "----:----:----:----:----:----:----:----";

		return ipv6Completo.substring(0, ipv6Completo.length() - 1);
	}

	public void setReporteViaEthernet(boolean selecionado) {
		// Read-modify-write: only bit 2 of byte 1 changes, and every other byte and bit is written
		// back as it was read. The same pattern is used by all the flag setters below.
		byte[] buffer = this.e2prom.getReporte();
		// The bit is computed from a fresh read of the field. The result is stored into the buffer
		// from the first read, which is the array handed back to setReporte.
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(2, byte1, 1);
		else
			buffer[1] = setBit(2, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	public boolean getReporteViaGPRS() {
		return getBit(1, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	public void setReporteViaGPRS(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(1, byte1, 1);
		else
			buffer[1] = setBit(1, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	public boolean getReporteViaLinhaTelefonica() {
		return getBit(0, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	public void setReporteViaLinhaTelefonica(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(0, byte1, 1);
		else
			buffer[1] = setBit(0, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	// REPORTE BIT 7
	public boolean getReporteModoDuplo() {
		return getBit(7, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	public void setReporteModoDuplo(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(7, byte1, 1);
		else
			buffer[1] = setBit(7, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	// REPORTE BIT 6
	public boolean getReporteInverterPrioridade() {
		return getBit(6, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	public void setReporteInverterPrioridade(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(6, byte1, 1);
		else
			buffer[1] = setBit(6, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	public boolean getReporteHabilitarDHCP() {
		// DHCP is the only flag kept in Reporte byte 0. All other Reporte flags live in byte 1.
		return getBit(0, Byte.toUnsignedInt(this.e2prom.getReporte()[0])) == 1;
	}

	public void setReporteHabilitarDHCP(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[0]);

		if (selecionado)
			buffer[0] = setBit(0, byte0, 1);
		else
			buffer[0] = setBit(0, byte0, 0);

		this.e2prom.setReporte(buffer);

	}

	public boolean getOpcoesDiscSMSNoDispado() {
		return getBit(4, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	public void setOpcoesDiscSMSNoDispado(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(4, byte1, 1);
		else
			buffer[1] = setBit(4, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	public boolean getOpcoesDiscSMSNoArmeDesarme() {
		return getBit(5, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	public void setOpcoesDiscSMSNoArmeDesarme(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(5, byte1, 1);
		else
			buffer[1] = setBit(5, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	public boolean getOpcoesDiscSMSDiscarNoDisparo() {
		return getBit(3, Byte.toUnsignedInt(this.e2prom.getReporte()[1])) == 1;
	}

	public void setOpcoesDiscSMSDiscarNoDisparo(boolean selecionado) {
		byte[] buffer = this.e2prom.getReporte();
		int byte1 = Util.getUtil().readUnsignedByte(this.e2prom.getReporte()[1]);

		if (selecionado)
			buffer[1] = setBit(3, byte1, 1);
		else
			buffer[1] = setBit(3, byte1, 0);

		this.e2prom.setReporte(buffer);

	}

	public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
		// AcessoRemoto byte 0 bit layout: 0 SMS access, 1 phone access, 2 status by call, 3 app, 4
		// cloud, 5 notification, 6 remote programmer.
		return getBit(0, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(0, byte0, 1);
		else
			buffer[0] = setBit(0, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
		return getBit(1, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	public void setOpcoesDiscSMSHabilitarAcessoTelefonico(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(1, byte0, 1);
		else
			buffer[0] = setBit(1, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	public boolean getOpcoesDiscSMSStatusPorChamada() {
		return getBit(2, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	public void setOpcoesDiscSMSStatusPorChamada(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(2, byte0, 1);
		else
			buffer[0] = setBit(2, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// APLICATIVO BIT 6
	public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
		return getBit(6, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(6, byte0, 1);
		else
			buffer[0] = setBit(6, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// APLICATIVO BIT 3
	public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
		return getBit(3, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(3, byte0, 1);
		else
			buffer[0] = setBit(3, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// APLICATIVO BIT 5
	public boolean getOpcoesAppProgramadorHabilitarNotificacao() {
		return getBit(5, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	public void setOpcoesAppProgramadorHabilitarNotificacao(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(5, byte0, 1);
		else
			buffer[0] = setBit(5, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// APLICATIVO BIT 4
	public boolean getOpcoesAppProgramadorHabilitarAcessoViaNuvem() {
		return getBit(4, Byte.toUnsignedInt(this.e2prom.getAcessoRemoto()[0])) == 1;
	}

	public void setOpcoesAppProgramadorHabilitarAcessoViaNuvem(boolean selecionado) {
		byte[] buffer = this.e2prom.getAcessoRemoto();
		int byte0 = Util.getUtil().readUnsignedByte(this.e2prom.getAcessoRemoto()[0]);

		if (selecionado)
			buffer[0] = setBit(4, byte0, 1);
		else
			buffer[0] = setBit(4, byte0, 0);

		this.e2prom.setAcessoRemoto(buffer);

	}

	// NIVEL DTMF
	public int getNivelDTMF() {
		// The stored byte is the level plus one. For example, stored 3 reads as level 2. A stored
		// 0 reads as -1, and an erased 0xFF reads as 254.
		return (Byte.toUnsignedInt(this.e2prom.getNivelDTMF()[0]) - 1);
	}

	public void setNivelDTMF(int dado) {
		byte[] aux = new byte[1];
		// Writes level + 1, so level 2 is stored as 3. The cast keeps only the low 8 bits, so 255
		// wraps to 0 and reads back as -1.
		aux[0] = (byte) (dado + 1);
		this.e2prom.setNivelDTMF(aux);
	}

	// OPCOES TECLADO
	public boolean getOpcoesTecladoParticao(int posicao, int particao) {
		// The field is read twice, once for each byte.
		int byte3 = Byte.toUnsignedInt(this.e2prom.getOpcoesTeclado(posicao)[3]);
		int byte2 = Byte.toUnsignedInt(this.e2prom.getOpcoesTeclado(posicao)[2]);

		switch (particao) {
		case 1:
			return getBit(0, byte3) == 1;
		case 2:
			return getBit(1, byte3) == 1;
		case 3:
			return getBit(2, byte3) == 1;
		case 4:
			return getBit(3, byte3) == 1;
		case 5:
			return getBit(4, byte3) == 1;
		case 6:
			return getBit(5, byte3) == 1;
		case 7:
			return getBit(6, byte3) == 1;
		case 8:
			return getBit(7, byte3) == 1;
		case 9:
			return getBit(0, byte2) == 1;
		case 10:
			return getBit(1, byte2) == 1;
		case 11:
			return getBit(2, byte2) == 1;
		case 12:
			return getBit(3, byte2) == 1;
		case 13:
			return getBit(4, byte2) == 1;
		case 14:
			return getBit(5, byte2) == 1;
		case 15:
			return getBit(6, byte2) == 1;
		case 16:
			return getBit(7, byte2) == 1;
		// A partition outside 1 to 16 reports false rather than throwing.
		default:
			return false;

		}
	}

	//// TECLADO PARTICAO 1
	public void setOpcoesTecladoParticao1(int posicao, boolean selecionado) {
		// Partition 1 is bit 0 of byte 3. Bytes other than byte 3 are written back unchanged.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(0, byte3, 1);
		else
			buffer[3] = setBit(0, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 2
	public void setOpcoesTecladoParticao2(int posicao, boolean selecionado) {
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(1, byte3, 1);
		else
			buffer[3] = setBit(1, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 3
	public void setOpcoesTecladoParticao3(int posicao, boolean selecionado) {
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(2, byte3, 1);
		else
			buffer[3] = setBit(2, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 4
	public void setOpcoesTecladoParticao4(int posicao, boolean selecionado) {
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(3, byte3, 1);
		else
			buffer[3] = setBit(3, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 5
	public void setOpcoesTecladoParticao5(int posicao, boolean selecionado) {
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(4, byte3, 1);
		else
			buffer[3] = setBit(4, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 6
	public void setOpcoesTecladoParticao6(int posicao, boolean selecionado) {
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(5, byte3, 1);
		else
			buffer[3] = setBit(5, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 7
	public void setOpcoesTecladoParticao7(int posicao, boolean selecionado) {
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(6, byte3, 1);
		else
			buffer[3] = setBit(6, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 8
	public void setOpcoesTecladoParticao8(int posicao, boolean selecionado) {
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte3 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[3]);

		if (selecionado)
			buffer[3] = setBit(7, byte3, 1);
		else
			buffer[3] = setBit(7, byte3, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

	//// TECLADO PARTICAO 9
	public void setOpcoesTecladoParticao9(int posicao, boolean selecionado) {
		// From partition 9 on, the bits move to byte 2, starting again at bit 0.
		byte[] buffer = this.e2prom.getOpcoesTeclado(posicao);
		int byte2 = Util.getUtil().readUnsignedByte(this.e2prom.getOpcoesTeclado(posicao)[2]);

		if (selecionado)
			buffer[2] = setBit(0, byte2, 1);
		else
			buffer[2] = setBit(0, byte2, 0);

		this.e2prom.setOpcoesTeclado(posicao, buffer);
	}

}
