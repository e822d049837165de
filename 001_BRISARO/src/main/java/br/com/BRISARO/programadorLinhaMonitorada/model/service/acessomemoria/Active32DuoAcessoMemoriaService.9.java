package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads and edits the panel memory in e2prom and keeps a second copy, memoriaDeComparacao, as the
 * baseline, so that writes send only the blocks that changed.
 */
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService {

	private E2PROMActive32Duo e2prom;

	private E2PROMActive32Duo memoriaDeComparacao;

	final int BASE_INDEX = 0;

	final int TAMANHO_ZONA = 5;

	final int POSICAO_SEGUNDA = 1;

	final int OFFSET_ATRIBUTOS = 4;


	public int getDigitoCoacao() {
		// The byte is read unsigned, so the stored value is 0..255. Stored 0..9 reads back as
		// 1..10; anything else, including the 0xFF written for 0, reads back as 0.
		int digitoCoacao = Byte.toUnsignedInt(this.e2prom.getDigitoCoacao()[0]);
		if (digitoCoacao < 0 || digitoCoacao > 9)
			return 0;
		else
			return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(this.e2prom.getDigitoCoacao()[0]))) + 1;
	}

	public void setDigitoCoacao(int digitoCoacao) {

		byte[] valorDigito = new byte[1];
		// 0 is stored as 0xFF and n as n - 1, e.g. 4 is stored as 3. Only 0..10 survive a set then
		// get; 11 is stored as 10, which reads back as 0.
		if (digitoCoacao == 0)
			valorDigito[0] = -1;
		else
			valorDigito[0] = (byte) (digitoCoacao - 1);
		this.e2prom.setDigitoCoacao(valorDigito);
	}

	public void setNumeroDeSerialSensoresSemFioEControles(int posicao, byte[] dataToBytes) {
		e2prom.setNumeroDeSerialSensoresSemFioEControles(posicao, dataToBytes);
	}

	/**
	 * Updates only the comparison memory, so the next ESCREVER pass treats this position as
	 * unchanged unless the e2prom copy differs.
	 */
	public void setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(int posicao, byte[] dataToBytes) {
		memoriaDeComparacao.setNumeroDeSerialSensoresSemFioEControles(posicao, dataToBytes);

	}

	public String getNumeroDeSerialSensoresSemFioEControles(int posicao) {

		byte[] numeroDeSerialSensoresSemFioEControles = e2prom.getNumeroDeSerialSensoresSemFioEControles(posicao);

		return Util.getUtil().converteBytesParaNumSerial(numeroDeSerialSensoresSemFioEControles);
	}

	public void setZonaSensoresSemFioEUserControles(int posicao, byte[] valor) {

		e2prom.setZonaSensoresSemFioEUserControles(posicao, valor);
	}

	public void setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(int posicao, byte[] valor) {

		memoriaDeComparacao.setZonaSensoresSemFioEUserControles(posicao, valor);
	}

	public String getZonaSensoresSemFioEUserControles(int posicao) {

		// Only the first byte is used, returned as its unsigned decimal value, e.g. 0xFF gives
		// "255".
		return Integer.toString(Byte.toUnsignedInt(e2prom.getZonaSensoresSemFioEUserControles(posicao)[0]));
	}

	public void setNumeroDeSerialTecladosSemFio(int posicao, byte[] dataToBytes) {
		e2prom.setNumeroDeSerialTecladosSemFio(posicao, dataToBytes);
	}

	public void setNumeroDeSerialTecladosSemFioNaMemoriaDeComparacao(int posicao, byte[] dataToBytes) {
		memoriaDeComparacao.setNumeroDeSerialTecladosSemFio(posicao, dataToBytes);

	}

	public String getNumeroDeSerialTecladosSemFio(int posicao) {

		byte[] numeroDeSerialTecladosSemFio = e2prom.getNumeroDeSerialTecladosSemFio(posicao);

		return Util.getUtil().converteBytesParaNumSerial(numeroDeSerialTecladosSemFio);
	}

	public void setNumEnderecoTecladosSemFio(int posicao, byte[] valor) {

		e2prom.setNumEnderecoTecladosSemFio(posicao, valor);
	}

	public void setNumEnderecoTecladosSemFioNaMemoriaDeComparacao(int posicao, byte[] valor) {

		memoriaDeComparacao.setNumEnderecoTecladosSemFio(posicao, valor);
	}

	public String getNumEnderecoTecladosSemFio(int posicao) {

		// The address is the first byte read unsigned, so it is 0..255.
		int numEndereco = Byte.toUnsignedInt(e2prom.getNumEnderecoTecladosSemFio(posicao)[0]);
		return Integer.toString(numEndereco);
	}

	public void setNumEnderecoPGMDuo(int posicao, byte[] valor) {
		e2prom.setNumEnderecoPGMDuo(posicao, valor);
	}

	public void setNumEnderecoPGMDuoNaMemoriaDeComparacao(int posicao, byte[] valor) {
		memoriaDeComparacao.setNumEnderecoPGMDuo(posicao, valor);
	}

	public String getNumEnderecoPGMDuo(int posicao) {

		int numEndereco = Byte.toUnsignedInt(e2prom.getNumEnderecoPGMDuo(posicao)[0]);
		return Integer.toString(numEndereco);
	}

	public void setNumeroDeSerialDispositivoModulosPGMDuo(int posicao, byte[] dataToBytes) {
		e2prom.setNumeroDeSerialDispositivoModulosPGMDuo(posicao, dataToBytes);
	}

	public void setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(int posicao, byte[] dataToBytes) {
		memoriaDeComparacao.setNumeroDeSerialDispositivoModulosPGMDuo(posicao, dataToBytes);
	}

	public String getNumeroDeSerialDispositivoModulosPGMDuo(int posicao) {

		byte[] numeroDeSerialDispositivoModulosPGMDuo = e2prom.getNumeroDeSerialDispositivoModulosPGMDuo(posicao);

		return Util.getUtil().converteBytesParaNumSerial(numeroDeSerialDispositivoModulosPGMDuo);
	}

	public boolean getOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio() {
		return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	public void setOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		// The new byte starts from the current value, so bits 0..5 of this option byte, each owned
		// by one setter pair, are kept when only one of them changes.
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(0, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(0, readUnsignedByte, 0);
		}
		// The modified array is written back through the setter so the change reaches the e2prom.
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	public boolean getOpcoesDispSemFioHabilitaTamperNoSensorSemFio() {

		return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	public void setOpcoesDispSemFioHabilitaTamperNoSensorSemFio(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(1, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(1, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);

	}

	public boolean getOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio() {

		return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	public void setOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(2, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(2, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	public boolean getOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada() {

		return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	public void setOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(3, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(3, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	public boolean getOpcoesDispSemFioSimulaDisparoDeSensorSemFio() {

		return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	public void setOpcoesDispSemFioSimulaDisparoDeSensorSemFio(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(4, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(4, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);
	}

	public boolean getOpcoesDispSemFioModoDeCompatibilidade() {
		return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesDispsSemFio()[0])) == 1;
	}

	public void setOpcoesDispSemFioModoDeCompatibilidade(boolean selecionado) {

		byte[] opcoesDispsSemFio = e2prom.getOpcoesDispsSemFio();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDispsSemFio()[0]);
		if (selecionado) {
			opcoesDispsSemFio[0] = setBit(5, readUnsignedByte, 1);
		} else {
			opcoesDispsSemFio[0] = setBit(5, readUnsignedByte, 0);
		}
		e2prom.setOpcoesDispsSemFio(opcoesDispsSemFio);

	}

	public int getCanalDeComunicacaoDispSemFio() {

		// The stored byte is read unsigned, so the result is 0..255, never negative.
		return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getCanalDeComunicacaoDispSemFio()[0]))));
	}

	public void setCanalDeComunicacaoDispSemFio(int canal) {

		byte[] bytesCanal = new byte[1];
		// Only the low 8 bits are kept, e.g. 300 is stored as 44; the getter reads the byte
		// unsigned, so it returns 0..255.
		bytesCanal[0] = (byte) canal;
		e2prom.setCanalDeComunicacaoDispSemFio(bytesCanal);
	}

	public int getTempoDeSupervisaoDispSemFio() {

		return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getTempoDeSupervisaoDispSemFio()[0]))));
	}

	public void setTempoDeSupervisaoDispSemFio(int temp) {

		byte[] bytesTempo = new byte[1];
		// Same 8-bit truncation as the channel: values above 255 wrap, and the getter returns
		// 0..255.
		bytesTempo[0] = (byte) temp;
		e2prom.setTempoDeSupervisaoDispSemFio(bytesTempo);

	}

	public byte getBit(int position, int valor) {
		// Example: valor 36 at position 2 gives 36 >> 2 = 9, and 9 & 1 = 1.
		return (byte) ((valor >> position) & 1);

	}

	public byte setBit(int position, int valor, int statusBit) {

		if (statusBit == 0) {
			// Math.pow(2, position) is the single-bit mask, e.g. position 3 gives 8, so clearing
			// bit 3 of 45 gives 37. The byte cast keeps the bit pattern; results of 128 and above
			// come back negative.
			return (byte) (valor & ~(int) Math.pow(2.0, position));
		} else {
			return (byte) (valor | (int) Math.pow(2.0, position));
		}

	}

	/*
	 * Cliente
	 */

	public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// In ESCREVER mode only the blocks that differ from the comparison memory are returned;
		// any other mode returns the full list from e2prom. The comparison list always starts
		// empty, independent of the caller's list.
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaCliente(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}

		return this.e2prom.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Zonas
	 */

	public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaZona(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria);

	}

	/*
	 * Usuários
	 */

	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaUsuario(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Tempos
	 */

	public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaTempos(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaTempos(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaTempos(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Comunicação
	 */


	public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaComunicacao(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Teclados
	 */

	public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaTeclados(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * PGM
	 */

	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaPGM(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Opções Sistema
	 */

	public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
			listaDeDados = this.e2prom.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria);
			ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaOpcoesSistema(new ArrayList<byte[]>(),
					enumTipoDeAcessoMemoria);
			return filtraDadosAlterados(listaDeDados, memoriaComp);
		}
		return this.e2prom.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria);
	}

	/*
	 * Dispositivos Sensores Sem Fio e Controles
	 */

	public ArrayList<byte[]> getDadosAbaDispositivosSensoresSemFioEControles(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		try {

			if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
				ArrayList<byte[]> dadosAtuais = this.e2prom.getDadosAbaDispositivoSensoresSemFioEControles(listaDeDados,
						enumTipoDeAcessoMemoria);
				ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao
						.getDadosAbaDispositivoSensoresSemFioEControles(new ArrayList<byte[]>(),
								enumTipoDeAcessoMemoria);
				return filtraDadosAlterados(dadosAtuais, memoriaComp);
			}
			return this.e2prom.getDadosAbaDispositivoSensoresSemFioEControles(listaDeDados, enumTipoDeAcessoMemoria);

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	/*
	 * Dispositivos Teclados Sem Fio
	 */

	public ArrayList<byte[]> getDadosAbaDispositivosTecladosSemFio(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		try {
			if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
				ArrayList<byte[]> dadosAtuais = this.e2prom.getDadosAbaDispositivoTecladosSemFio(listaDeDados,
						enumTipoDeAcessoMemoria);
				ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao
						.getDadosAbaDispositivoTecladosSemFio(new ArrayList<byte[]>(),
								enumTipoDeAcessoMemoria);
				return filtraDadosAlterados(dadosAtuais, memoriaComp);
			}
			return this.e2prom.getDadosAbaDispositivoTecladosSemFio(listaDeDados, enumTipoDeAcessoMemoria);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	/*
	 * Módulos PGM Sem Fio
	 */

	public ArrayList<byte[]> getDadosAbaDispositivoModulosPGMsemFio(ArrayList<byte[]> listaDeDados,
			EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {

		try {
			if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
				ArrayList<byte[]> dadosAtuais = this.e2prom.getDadosAbaDispositivoModuloPGMsemFio(listaDeDados,
						enumTipoDeAcessoMemoria);
				ArrayList<byte[]> memoriaComp = this.memoriaDeComparacao.getDadosAbaDispositivoModuloPGMsemFio(
						new ArrayList<byte[]>(), enumTipoDeAcessoMemoria);
				return filtraDadosAlterados(dadosAtuais, memoriaComp);
			}
			return this.e2prom.getDadosAbaDispositivoModuloPGMsemFio(listaDeDados, enumTipoDeAcessoMemoria);

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	/*
	 * Keeps only the entries that differ from the comparison memory.
	 */
	private ArrayList<byte[]> filtraDadosAlterados(ArrayList<byte[]> dadosAtuais,
			ArrayList<byte[]> dadosComparacao) {
		ArrayList<byte[]> dadosAlterados = new ArrayList<byte[]>();

		for (int i = 0; i < dadosAtuais.size(); i++) {
			// Entries are paired by index, so both lists must hold the same blocks in the same
			// order and the comparison list must be at least as long, or get(i) throws.
			// Arrays.equals compares contents, not references, so an unchanged block is dropped
			// even when it is a different array.
			if (!Arrays.equals(dadosAtuais.get(i), dadosComparacao.get(i))) {
				dadosAlterados.add(dadosAtuais.get(i));
			}
		}
		return dadosAlterados;
	}

	/**
	 * Writes the same block to both memories, so after this call the next ESCREVER pass treats
	 * this address as unchanged until it is edited again.
	 */
	public void escreveNaMatrizPorEndereco(byte endereco1, byte endereco2, byte[] vetAux) {
		this.e2prom.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux);
		// The comparison memory gets its own copy, so later edits to vetAux or to the e2prom copy
		// cannot silently change the baseline and hide a difference on the next write.
		this.memoriaDeComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux.clone());

	}

	/**
	 * Updates only the baseline, so the next ESCREVER pass compares the current e2prom content
	 * against this block.
	 */
	public void escreveNaMatrizDeComparacaoPorEndereco(byte endereco1, byte endereco2, byte[] vetAux) {
		this.memoriaDeComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux.clone());

	}

}
