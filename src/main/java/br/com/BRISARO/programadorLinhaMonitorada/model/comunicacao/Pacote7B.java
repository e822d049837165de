package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and parses 0x7B frames: header, a single length byte, sequence, data and an XOR checksum.
 */
public class Pacote7B {

	static final byte CABECALHO_SIMPLES = (byte) 0x7B;
	static final byte MARCADOR_SERIAL = (byte) 0xAF;

	int sequencia;
	byte versao = 0x01;

	public Pacote7B() {
		this.sequencia = 0;
	}

	public byte[] empacotar(byte[] dados, String via, String numeroSerial) {
		/*
		 * STX | LENGTH | SEQUENCE NUMBER | DATA | CHECKSUM
		 */
		byte[] pacote = new byte[4 + dados.length];

		try {

			pacote[0] = CABECALHO_SIMPLES; // cabeçalho
			pacote[1] = (byte) pacote.length; // byte menos significativo da LENGTH
			pacote[2] = proximaSequencia(); // sequencial

			int posicao;
			for (posicao = 3; posicao <= dados.length + 2; posicao++) {
				pacote[posicao] = dados[posicao - 3]; // incorpora os dados no vetor
			}

			// The checksum slot is still zero here, so the finished frame XORs to zero.
			pacote[posicao] = calcularChecksum(pacote, (byte) 0, (byte) 0, (byte) 0);

			if (!via.equals("ActiveNet"))
				return pacote;

			// activenet só
			// STX | LENGTH | SEQUENCE NUMBER | 0xAF | SERIAL | PACOTE ORIGINAL | CHECKSUM
			byte pacoteActiveNet[] = new byte[pacote.length + 15];
			pacoteActiveNet[0] = CABECALHO_SIMPLES; // cabeçalho
			pacoteActiveNet[1] = (byte) pacoteActiveNet.length; // byte menos significativo da LENGTH
			pacoteActiveNet[2] = pacote[2]; // sequência do pacote original
			pacoteActiveNet[3] = MARCADOR_SERIAL; // marcador serial
			// preenche serial
			for (int i = 4; i <= numeroSerial.length() + 3; i++) {
				pacoteActiveNet[i] = (byte) numeroSerial.charAt(i - 4);
			}
			// copia o pacote original inteiro
			for (int i = 14; i <= pacote.length + 13; i++) {
				pacoteActiveNet[i] = pacote[i - 14];
			}

			pacoteActiveNet[pacoteActiveNet.length - 1] = calcularChecksum(pacoteActiveNet, (byte) 0, (byte) 0,
					(byte) 0);

			return pacoteActiveNet;

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		return pacote;
	}

	private byte proximaSequencia() {
		if (this.sequencia == 0xFF) {
			this.sequencia = 0x00;
		} else {
			this.sequencia++;
		}

		return (byte) this.sequencia;
	}

	/**
	 * The input is not split by concatenarQuadros, so any byte before the first 0x7B stops parsing
	 * with an empty list.
	 */
	public List<byte[]> desempacotar(byte[] pacote) {
		byte mensagem[]; // mensagem sem os bytes do cabeçalho do pacote e checksum
		int i = 0;
		int j = 0;
		int inicio = 0; // posição inicial do quadro atual
		byte cabecalho, sequencia, checksum = 0;
		int tamanho;
		List mensagens = new ArrayList(); // guarda todas as mensagens pertencentes ao pacote

		try {

			for (i = 0; i < pacote.length && (i + 1) < pacote.length; i++) {
				// verifica e calcula a quantidade de bytes do quadro
				tamanho = (Util.getUtil().readUnsignedByte(pacote[i + 1]));

				if ((i + tamanho) > pacote.length) {
					return mensagens;
				}

				cabecalho = pacote[i];
				if (cabecalho != CABECALHO_SIMPLES) {
					return mensagens;
				}
				i++;

				j = i;

				// This reads the length byte, so the check covers header, length, payload and
				// checksum.
				sequencia = pacote[i];
				i++;

				int tamanhoDados = tamanho - 3;

				// A length under 3 cannot hold header, length and checksum.
				if (tamanhoDados < 0) {
					return mensagens;
				}

				mensagem = new byte[tamanhoDados];

				for (; i <= (j + tamanho - 2); i++) {
					if (i == (j + tamanho - 2)) { // verifica se i está na posição do checksum
						checksum = pacote[i];
						break;
					}
					// Requires inicio to equal the frame start. Each payload is tamanho minus 3
					// bytes, from the sequence byte to just before the checksum.
					mensagem[i - inicio - 2] = pacote[i];
				}

				if (!verificarValidadeDePacote(mensagem, cabecalho, sequencia, checksum)) {
					return mensagens;
				}

				// Adiciona a mensagem na lista de mensagens do pacote.
				mensagens.add(mensagem);
				// Moves inicio to the byte after the checksum, where the next frame starts.
				inicio = inicio + (i - inicio) + 1;
			}

			return mensagens;

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		return mensagens;

	}

	private byte calcularChecksum(byte[] mensagem, byte cabecalho, byte sequencia, byte recebido) {
		int byteProcessado = 0;
		int checksum = 0;

		checksum = checksum ^ cabecalho ^ sequencia ^ recebido;

		for (int i = 0; i < mensagem.length; i++) {
			byteProcessado = mensagem[i];
			checksum = (checksum ^ byteProcessado) & 0xFF;
		}

		return (byte) checksum;
	}

	public boolean verificarValidadeDePacote(byte[] mensagem, byte cabecalho, byte sequencia, byte recebido) {
		byte calculado = calcularChecksum(mensagem, cabecalho, sequencia, recebido);
		if (calculado == 0) { // zero de resto(bateu checksum)
			return true;
		} else {
			return false;
		}
	}

}
