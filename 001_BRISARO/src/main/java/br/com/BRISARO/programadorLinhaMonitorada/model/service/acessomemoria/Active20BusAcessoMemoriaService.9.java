package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Settings service backed by two images: e2prom holds the values being edited and e2promBackup
 * holds the comparison memory. On write access, only the blocks that differ between the two are
 * returned.
 */
public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {

	private E2PROMActive20Bus e2prom;
	private E2PROMActive20Bus e2promBackup;

	/**
	 * BIT_ZERO also serves as array index 0, and BIT_UM also serves as the mask for a single bit.
	 */
	final int BIT_ZERO = 0;
	final int BIT_RONDA_OK = 5;
	final int BIT_UM = 1;
	final int VALOR_UM = 1;
	
	
	/**
	 * Changes only bit 5 of byte 0 and leaves the other option bits as read. The array is passed
	 * back through the setter so the change lands whether or not the getter returns a copy.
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
	 * Bit 6 of byte 0 of the event options. Bit 5 belongs to BIT_RONDA_OK.
	 */
	private final int BIT_COMUNICACAO_REDE_IP = 6;
	
	public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
		
		byte opcoesEventoByte = e2prom.getOpcoesEvento()[BIT_ZERO];
		int opcoesEventoInt = Byte.toUnsignedInt(opcoesEventoByte);
		
		return getBit(BIT_COMUNICACAO_REDE_IP, opcoesEventoInt) == 1;
	}
	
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
	 * Zone options use bits 0..3 of byte 0, one bit per flag.
	 */
	private final int BIT_FIO_COM_RESISTOR_FIM_DE_LINHA = 0;
	
	public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
		
		byte opcoesZonaByte = e2prom.getOpcoesZona()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_FIO_COM_RESISTOR_FIM_DE_LINHA, opcoesZonaInt) == VALOR_UM;
	}

	public void setOpcoesZonaComfioComResistorFimDeLinha(boolean selecionado) {

		byte[] vetAux = e2prom.getOpcoesZona();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_FIO_COM_RESISTOR_FIM_DE_LINHA,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_FIO_COM_RESISTOR_FIM_DE_LINHA,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesZona(vetAux);
	}
	
	
	private final int BIT_DISPARA_SIRENE_COM_CURTO_DE_LINHA = 1;
	
	public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
		
		byte opcoesZonaByte = e2prom.getOpcoesZona()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_DISPARA_SIRENE_COM_CURTO_DE_LINHA, opcoesZonaInt) == VALOR_UM;
	}

	public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(boolean selecionado) {

		byte[] vetAux = e2prom.getOpcoesZona();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_DISPARA_SIRENE_COM_CURTO_DE_LINHA,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_DISPARA_SIRENE_COM_CURTO_DE_LINHA,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesZona(vetAux);
	}
	
	
	private final int BIT_HABILITA_ZONA_DUPLA = 2;

	public boolean getOpcoesZonaHabilitaZonaDupla() {
		
		byte opcoesZonaByte = e2prom.getOpcoesZona()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_HABILITA_ZONA_DUPLA, opcoesZonaInt) == VALOR_UM;
	}

	public void setOpcoesZonaHabilitaZonaDupla(boolean selecionado) {
		
		

		byte[] vetAux = e2prom.getOpcoesZona();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_HABILITA_ZONA_DUPLA,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_HABILITA_ZONA_DUPLA,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesZona(vetAux);
	}
	
	
	private final int BIT_RECONHECE_TAMPER_ZONA_COM_FIO = 3;
	
	public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
		
		byte opcoesZonaByte = e2prom.getOpcoesZona()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_RECONHECE_TAMPER_ZONA_COM_FIO, opcoesZonaInt) == VALOR_UM;
	}

	public void setOpcoesZonaReconheciomentoTamperZonaComFio(boolean selecionado) {


		byte[] vetAux = e2prom.getOpcoesZona();
		int opcoesZonaInteiro = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		
		if(selecionado)
			vetAux[BIT_ZERO] = setBit(BIT_RECONHECE_TAMPER_ZONA_COM_FIO,opcoesZonaInteiro,BIT_UM);
		else
			vetAux[BIT_ZERO] = setBit(BIT_RECONHECE_TAMPER_ZONA_COM_FIO,opcoesZonaInteiro,BIT_ZERO);
		
		e2prom.setOpcoesZona(vetAux);
		
	}
	
	private final int NUMERO_TOTAL_PARTICOES = 16;

	
	public int getNumeroParticoes() {
	
		Integer valorInicialByte = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getNumeroParticoes()[BIT_ZERO])));

		int particoes;
		
		if(valorInicialByte > NUMERO_TOTAL_PARTICOES)
			particoes = NUMERO_TOTAL_PARTICOES;
		else
			particoes = valorInicialByte;
		
		
		// The stored value is a count and the result is zero-based. It is clamped first, so stored
		// 4 gives 3, stored 200 gives 15, and stored 0 gives -1.
		return particoes - 1;
	}

	public void setNumeroDeParticoes(int particoes) {

		byte[] buffer = new byte[1];
		// This is the inverse of getNumeroParticoes, so index 15 is stored as 16. The byte cast
		// keeps only the low 8 bits.
		buffer[BIT_ZERO] = (byte)(particoes + 1);
		this.e2prom.setNumeroParticoes(buffer);
	}
	
	private final int DIGITO_NAO_CONFIGURADO = 0;
	
	public int getDigitoCoacao() {

		int valor = Byte.toUnsignedInt(e2prom.getDigitoCoacao()[0]);
		
		// Stored 0..9 is returned as 1..10. Anything else, including the 0xFF that setDigitoCoacao
		// writes for 0, comes back as DIGITO_NAO_CONFIGURADO.
		if(valor>=0 && valor<=9)
			return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getDigitoCoacao()[BIT_ZERO])))+1;
			
		return DIGITO_NAO_CONFIGURADO;
	}
	

	public void setDigitoCoacao(int digito) {

		byte[] buffer = new byte[1];
		
		// Zero means not configured and is stored as 0xFF. A digit d is stored as d-1, so 10
		// becomes 9, which round-trips through getDigitoCoacao.
		if(digito == 0)
			buffer[BIT_ZERO] = (byte)(0xFF);
		else
			buffer[BIT_ZERO] = (byte)(digito-1);
			
		
		this.e2prom.setDigitoCoacao(buffer);
	}
	
	public void setNumeroDeSerialSensoresSemFioEControles(int posicao, byte[] serial) {

		this.e2prom.setNumeroDeSerialSensoresSemFioEControles(posicao, serial);
	}
	
	/**
	 * Writes only to the comparison image, so this entry counts as unchanged in the next
	 * write-access diff.
	 */
	public void setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(int posicao, byte[] serial) {

		this.e2promBackup.setNumeroDeSerialSensoresSemFioEControles(posicao, serial);
	}
	
	public String getNumeroDeSerialSensoresSemFioEControles(int posicao) {

		byte[] vetAux = this.e2prom.getNumeroDeSerialSensoresSemFioEControles(posicao);
		return Util.getUtil().converteBytesParaNumSerial(vetAux);
	}	
	
	public void setZonaSensoresSemFioEUserControles(int posicao, byte[] zona) {

		this.e2prom.setZonaSensoresSemFioEUserControles(posicao, zona);
	}	
	
	/**
	 * Writes only to the comparison image, so this entry counts as unchanged in the next diff.
	 */
	public void setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(int posicao, byte[] zona) {

		this.e2promBackup.setZonaSensoresSemFioEUserControles(posicao, zona);
	}	
	
	public String getZonaSensoresSemFioEUserControles(int posicao) {

		byte[] vetAux = this.e2prom.getZonaSensoresSemFioEUserControles(posicao);
		// The first byte is shown as an unsigned decimal, 0..255.
		return Integer.toString(Byte.toUnsignedInt(vetAux[0]));
	}
	
	public void setBotoesAprendidosControles(int posicao, boolean[] status) {

		byte[] vetAux = e2prom.getBotoesAprendidosControles(posicao);
		int byteEmInt = Util.getUtil().readUnsignedByte(e2prom.getBotoesAprendidosControles(posicao)[0]);
		
		// Bit i stands for button i. Indexes from 8 up fall outside the stored byte and have no
		// effect.
		for (int i = 0; i < status.length; i++) {

			if(status[i])
				vetAux[BIT_ZERO] = setBit(i, byteEmInt, BIT_UM);
			else
				vetAux[BIT_ZERO] = setBit(i, byteEmInt, BIT_ZERO);
			
			
			// Re-reading the updated byte makes each pass build on the bits already set. Without
			// this line every setBit would start from the original byte, and only the last
			// button's bit would be kept.
			byteEmInt = Util.getUtil().readUnsignedByte(vetAux[BIT_ZERO]);
			
		}
		
		e2prom.setBotoesAprendidosControles(posicao, vetAux);
	}	
	
	
	public void setBotoesAprendidosControlesNaMemoriaDeComparacao(int posicao, boolean[] status) {

		byte[] vetAux = e2promBackup.getBotoesAprendidosControles(posicao);
		int byteEmInt = Util.getUtil().readUnsignedByte(e2promBackup.getBotoesAprendidosControles(posicao)[0]);
		
		for (int i = 0; i < status.length; i++) {

			if(status[i])
				vetAux[BIT_ZERO] = setBit(i, byteEmInt, BIT_UM);
			else
				vetAux[BIT_ZERO] = setBit(i, byteEmInt, BIT_ZERO);
			
			
			// Same carry-over as in the working image, so every button bit is kept rather than
			// only the last one.
			byteEmInt = Util.getUtil().readUnsignedByte(vetAux[BIT_ZERO]);
			
		}
		
		e2promBackup.setBotoesAprendidosControles(posicao, vetAux);
	}	
	
	
	/**
	 * Reads the working image only, never the comparison image.
	 */
	public boolean[] getBotoesAprendidosControles(int posicao) {

		 int valorInteiro = Byte.toUnsignedInt(e2prom.getBotoesAprendidosControles(posicao)[0]);
		 // Only buttons 0..3 are read back, even though setBotoesAprendidosControles accepts any
		 // length.
		 boolean[] vetAux = new boolean[4];
		
		 for (int i = 0; i < vetAux.length; i++) {

			vetAux[i] = getBit(i,valorInteiro) == BIT_UM;
			
		}
		
		return vetAux;
	}	
	
	public String getNumeroDeSerialDispositivoBarramento(int posicao) {

		byte[] vetAux = this.e2prom.getNumeroDeSerialDispositivosBarramento(posicao);
		return Util.getUtil().converteBytesParaNumSerial(vetAux);
	}	
	
	public String getZonaParticaoDispositivoBarramento(int posicao) {

		byte[] vetAux = this.e2prom.getZonaPartDispositivosBarramento(posicao);
		return Integer.toString(Byte.toUnsignedInt(vetAux[0]));
	}	
	
	public void setNumeroDeSerialDispositivoBarramento(int posicao, byte[] serial) {

		this.e2prom.setNumeroDeSerialDispositivosBarramento(posicao, serial);
	}	

	/**
	 * Writes only to the comparison image, so this serial counts as unchanged in the next diff.
	 */
	public void setNumeroDeSerialDispositivoBarramentoNaMemoriaDeComparacao(int posicao, byte[] serial) {

		this.e2promBackup.setNumeroDeSerialDispositivosBarramento(posicao, serial);
	}	
	
	public void setZonaParticaoDispositivosBarramento(int posicao, byte[] particao) {

		this.e2prom.setZonaPartDispositivosBarramento(posicao, particao);
	}	
	
	/**
	 * Writes only to the comparison image, so this entry counts as unchanged in the next diff.
	 */
	public void setZonaParticaoDispositivosBarramentoNaMemoriaDeComparacao(int posicao, byte[] particao) {

		this.e2promBackup.setZonaPartDispositivosBarramento(posicao, particao);
	}	

	public int getCanalDeComunicacaoDispSemFio() {

		
		byte auxByte = this.e2prom.getCanalDeComunicacaoDispSemFio()[BIT_ZERO];
		Integer auxInteiro = Byte.toUnsignedInt(auxByte);
				
		// The unsigned read gives 0..255.
		return Integer.valueOf(Integer.parseInt(String.valueOf(auxInteiro)));
	}	
	

	public void setCanalDeComunicacaoDispSemFio(int canal) {

		byte[] buffer = new byte[1];
		// Only the low 8 bits are stored, so 256 becomes 0.
		buffer[BIT_ZERO] = (byte)canal;
		this.e2prom.setCanalDeComunicacaoDispSemFio(buffer);
	}
	

	public int getTempoDeSupervisaoDispSemFio() {
		
		byte auxByte = this.e2prom.getTempoDeSupervisaoDispSemFio()[BIT_ZERO];
		Integer auxInteiro = Byte.toUnsignedInt(auxByte);
				
		return Integer.valueOf(Integer.parseInt(String.valueOf(auxInteiro)));
	}	

	public void setTempoDeSupervisaoDispSemFio(int temp) {

		byte[] buffer = new byte[1];
		// Only the low 8 bits are stored, so values above 255 wrap.
		buffer[BIT_ZERO] = (byte)temp;
		
		this.e2prom.setTempoDeSupervisaoDispSemFio(buffer);
		
	}

	/**
	 * Returns only 0 or 1, the bit at posicaoBit.
	 */
	public byte getBit(int posicaoBit, int valorEmInteiro) {

		return (byte) ((valorEmInteiro >> posicaoBit) & BIT_UM);
	}

	/**
	 * Forces one bit to 0 when valor is 0, and to 1 for any other valor, leaving the other bits as
	 * they are. Math.pow gives the mask 2^posicaoBit. For example, setting bit 5 of 0x10 gives
	 * 0x30, and clearing it again gives 0x10.
	 */
	public byte setBit(int posicaoBit, int valorEmInteiro, int valor) {

		if (valor == 0x00)
			return (byte) (valorEmInteiro & ~(int) Math.pow(2.0, posicaoBit));
		else
			return (byte) (valorEmInteiro | (int) Math.pow(2.0, posicaoBit));
		// retorna 0 ou 1 na posicao, independente do valor que esteja naquela posicao 
	}

	public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		// The comparison image is given a fresh list so its entries line up index by index with
		// the working image's list. Any other access type returns the full working data.
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaCliente(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaCliente(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaCliente(vetAux, tipoDeAcesso);
	}

	public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {
		
		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaZona(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaZona(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaZona(vetAux, tipoDeAcesso);
	}

	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaUsuario(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaUsuario(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaUsuario(vetAux, tipoDeAcesso);
	}

	public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaTempos(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaTempos(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaTempos(vetAux, tipoDeAcesso);
	}

	public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaComunicacao(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaComunicacao(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaComunicacao(vetAux, tipoDeAcesso);
	}

	public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaTeclados(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaTeclados(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaTeclados(vetAux, tipoDeAcesso);
	}

	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaPGM(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaPGM(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaPGM(vetAux, tipoDeAcesso);
	}

	public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaOpcoesSistema(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaOpcoesSistema(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaOpcoesSistema(vetAux, tipoDeAcesso);

	}
		

	public ArrayList<byte[]> getDadosAbaDispositivosSensoresSemFioEControles(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {


		try {
			if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
				return	getDiferencasEntreListas(this.e2prom.getDadosAbaDispositivoSensoresSemFioEControles(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaDispositivoSensoresSemFioEControles(new ArrayList<>(), tipoDeAcesso));
			else
				return	this.e2prom.getDadosAbaDispositivoSensoresSemFioEControles(vetAux, tipoDeAcesso);
		} catch (Exception e) {
			// Unlike the other tabs, a failure here is logged and not thrown, and the caller gets
			// back its own vetAux instead of a diff.
			e.printStackTrace(System.err);
			
			GeradorLog log = new GeradorLog(e);
			log.salvarLog();
		}
		
		return vetAux;
	}

	public ArrayList<byte[]> getDadosAbaDispositivosBarramento(ArrayList<byte[]> vetAux, EnumTipoDeAcessoMemoria tipoDeAcesso) {

		if(tipoDeAcesso == EnumTipoDeAcessoMemoria.ESCREVER)
			return	getDiferencasEntreListas(this.e2prom.getDadosAbaDispositivosBarramento(vetAux, tipoDeAcesso),this.e2promBackup.getDadosAbaDispositivosBarramento(new ArrayList<>(), tipoDeAcesso));
		else
			return	this.e2prom.getDadosAbaDispositivosBarramento(vetAux, tipoDeAcesso);
	}	
	
	
	/**
	 * Bus options use bits 0..2 of byte 0.
	 */
	private final int BIT_DISPARA_SIRENE_NA_FALHA_BARRAMENTO = 0;
	private final int BIT_HABILITA_SUPERVISAO_SENSORES = 2;
	private final int BIT_HABILITA_TAMPER_SENSORES = 1;
	public boolean getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento() {
		
		byte opcoesZonaByte = e2prom.getOpcoesBarramento()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_HABILITA_TAMPER_SENSORES, opcoesZonaInt) == VALOR_UM;
	}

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
		
		byte opcoesZonaByte = e2prom.getOpcoesBarramento()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_HABILITA_SUPERVISAO_SENSORES, opcoesZonaInt) == VALOR_UM;
	}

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
		
		byte opcoesZonaByte = e2prom.getOpcoesBarramento()[BIT_ZERO];
		int opcoesZonaInt = Byte.toUnsignedInt(opcoesZonaByte);
		
		return getBit(BIT_DISPARA_SIRENE_NA_FALHA_BARRAMENTO, opcoesZonaInt) == VALOR_UM;
	}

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

		// Entries are matched by index, so listaDeComparacao must be at least as long as novaLista
		// or get(i) throws. The result holds the same array objects as novaLista, not copies.
		for (int i = 0; i < novaLista.size(); i++) {

			byte[] bytesMemoria = novaLista.get(i);
			byte[] bytesListaDeComparacao = listaDeComparacao.get(i);

			if (!Arrays.equals(bytesMemoria, bytesListaDeComparacao)) {
				dadosAlterado.add(novaLista.get(i));
			}

		}

		return dadosAlterado;
		
	}
	
	/**
	 * Writing the same data to both images marks it as in sync, so the next write-access diff
	 * leaves it out. The clone gives the comparison image its own array, separate from the
	 * caller's.
	 */
	public void escreveNaMatrizPorEndereco(byte end1,byte end2, byte[] buffe) {
		
		e2prom.escreveNaMatrizPorEndereco(end1, end2, buffe);
		
		e2promBackup.escreveNaMatrizPorEndereco(end1, end2, buffe.clone());
	}
	
	/**
	 * Updates only the comparison image, so the working image is left unchanged.
	 */
	public void escreveNaMatrizDeComparacaoPorEndereco(byte end1,byte end2, byte[] buffe) {
		
		
		e2promBackup.escreveNaMatrizPorEndereco(end1, end2, buffe.clone());
	}
	
}
