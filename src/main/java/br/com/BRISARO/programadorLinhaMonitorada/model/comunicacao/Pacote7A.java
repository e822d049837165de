package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and parses 0x7A frames: header, two-byte length, sequence, flag, optional 4-byte source
 * and destination addresses, data and an XOR checksum.
 */
public class Pacote7A {

	// flag:
	public static final byte CABECALHO = (byte) 0x7A;
	public static final byte DADO = (byte) 0x00;
	public static final byte COMANDO = (byte) 0x03;
	public static final byte ACK = (byte) 0x02;
	public static final byte BROADCAST = (byte) 0x04;
	public static final byte ORIGEM = (byte) 0b10000000;
	public static final byte DESTINO = (byte) 0b01000000;

	static final byte MARCADOR_SERIAL = (byte) 0xAF;

	private int sequencia;
	byte versao = 0x01;

	public Pacote7A() {
		this.sequencia = 0;
	}

	public byte[] empacotar(byte[] dados, byte[] origem, byte[] destino, byte flag, int bilhete, String via,
			String numeroSerial) {
		int j = 5, k1 = 0, k2 = 0;
		/*
		 * STX | LENGTH-MSB | LENGTH-LSB | SEQUENCE NUMBER | FLAG[ | SOURCE |
		 * ADDRESS][ | DESTINATION | ADDRESS] | DATA | CHECKSUM
		 */
		byte[] pacote;
		// The array size follows which address arrays are non-null, but the bytes written follow
		// the ORIGEM and DESTINO flag bits, so callers must keep the two consistent. Each address
		// adds 4 bytes to the 6 fixed ones. For example, 3 data bytes plus one address give a
		// 13-byte frame.
		if (origem == null && destino == null) {
			pacote = new byte[6 + dados.length];
		} else {
			if (origem != null && destino == null) {
				pacote = new byte[10 + dados.length];
			} else {
				if (destino != null && origem == null) {
					pacote = new byte[10 + dados.length];
				} else {
					// origem != null && destino != null
					pacote = new byte[6 + 8 + dados.length];
				}
			}
		}

		try {

			pacote[0] = CABECALHO; // cabeçalho
			// The length counts the whole frame, header and checksum included, so a 13-byte frame
			// gives 0x00, 0x0D.
			pacote[1] = (byte) ((pacote.length & 0xFF00) >> 8); // byte mais significativo da LENGTH
			pacote[2] = (byte) (pacote.length & 0xFF); // byte menos significativo da LENGTH

			// usa o bilhete informado ou, se for 0x0101, a próxima sequência
			if (bilhete != 0x0101) {
				// Only the low 8 bits of bilhete reach the frame.
				pacote[3] = (byte) bilhete;
			} else {
				pacote[3] = proximaSequencia(); // sequencial
			}

			pacote[4] = (byte) Byte.toUnsignedInt(flag); // FLAG (COMMAND x ACK x DATA x BROADCAST)

			// seta o endereço de ORIGEM no pacote 7A
			if ((flag & ORIGEM) == ORIGEM) {
				pacote[5] = origem[k1];
				pacote[6] = origem[k1 + 1];
				pacote[7] = origem[k1 + 2];
				pacote[8] = origem[k1 + 3];
				j = 9;
			}

			// seta o endereço de DESTINO no pacote 7A
			if ((flag & DESTINO) == DESTINO & ((flag & ORIGEM) != ORIGEM)) { // há destino e não há origem
				pacote[5] = destino[k1];
				pacote[6] = destino[k1 + 1];
				pacote[7] = destino[k1 + 2];
				pacote[8] = destino[k1 + 3];
				j = 9;
			} else if ((flag & DESTINO) == DESTINO & ((flag & ORIGEM) == ORIGEM)) { // há origem e destino
				pacote[9] = destino[k2];
				pacote[10] = destino[k2 + 1];
				pacote[11] = destino[k2 + 2];
				pacote[12] = destino[k2 + 3];
				j = 13; // j marca a posição inicial dos dados
			}

			int posicao;
			// When the loop ends, posicao points at the last slot, which is left for the checksum.
			for (posicao = j; posicao <= dados.length + (j - 1); posicao++) {
				pacote[posicao] = dados[posicao - j]; // incorpora os dados no vetor
			}

			// The checksum is the XOR of every byte while this last slot is still zero, so the XOR
			// of the finished frame is zero. That is what verificarValidadeDePacote checks.
			pacote[posicao] = calcularChecksum(pacote, (byte) 0, (byte) 0, (byte) 0, (byte) 0);

			// A null via throws here, and the catch below returns the plain frame already built.
			if (!via.equals("ActiveNet"))
				return pacote;

			// activenet só
			// STX | LENGTH-MSB | LENGTH-LSB | SEQUENCE NUMBER | FLAG | 0xAF | SERIAL |
			// PACOTE ORIGINAL | CHECKSUM
			byte pacoteActiveNet[] = new byte[pacote.length + 17];

			pacoteActiveNet[0] = CABECALHO; // cabeçalho
			pacoteActiveNet[1] = (byte) ((pacoteActiveNet.length & 0xFF00) >> 8); // byte mais significativo da LENGTH
			pacoteActiveNet[2] = (byte) (pacoteActiveNet.length & 0xFF); // byte menos significativo da LENGTH
			pacoteActiveNet[3] = pacote[3]; // sequência do pacote original
			pacoteActiveNet[4] = pacote[4]; // flag do pacote original
			pacoteActiveNet[5] = MARCADOR_SERIAL; // marcador serial
			// preenche serial
			for (int i = 6; i <= numeroSerial.length() + 5; i++) {
				pacoteActiveNet[i] = (byte) numeroSerial.charAt(i - 6);
			}
			// copia o pacote original inteiro
			for (int i = 16; i <= pacote.length + 15; i++) {
				pacoteActiveNet[i] = pacote[i - 16];
			}

			// The outer checksum also covers the inner frame, including that frame's own checksum.
			pacoteActiveNet[pacoteActiveNet.length - 1] = calcularChecksum(pacoteActiveNet, (byte) 0, (byte) 0,
					(byte) 0, (byte) 0);

			return pacoteActiveNet;

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		return pacote;
	}

	/**
	 * Counts 1 to 255 and then wraps to 0, so the first call returns 1.
	 */
	private byte proximaSequencia() {
		if (this.sequencia == 0xFF) {
			this.sequencia = 0x00;
		} else {
			this.sequencia++;
		}

		return (byte) this.sequencia;
	}

	/**
	 * Returns each frame's bytes from the sequence byte up to just before the checksum. It stops
	 * at the first short, mis-headed or bad-checksum frame and returns what was collected so far.
	 */
	public List<byte[]> desempacotar(byte[] pacoteEntrada) {
		byte mensagem[]; // mensagem sem os bytes do cabeçalho do pacote e checksum
		int i = 0;
		int j = 0;
		int inicio = 0; // posição inicial do quadro atual
		byte cabecalho, flag, bilhete = 0, checksum = 0;
		int tamanho;
		List mensagens = new ArrayList(); // guarda todas as mensagens pertencentes ao pacote

		try {
			byte pacote[] = concatenarQuadros(pacoteEntrada); // verifica se no pacote há um ou vários quadros
																// concatenados e os concatena

			for (i = 0; i < pacote.length && (i + 1) < pacote.length; i++) {
				// verifica e calcula a quantidade de bytes do quadro
				tamanho = (Util.getUtil().readUnsignedByte(pacote[i + 1]) * 256)
						+ Util.getUtil().readUnsignedByte(pacote[i + 2]);

				// Guards against a declared length that runs past the end of the input.
				if ((i + tamanho) > pacote.length) {
					return mensagens;
				}

				cabecalho = pacote[i];
				if (cabecalho != CABECALHO) {
					return mensagens;
				}
				i++;

				// Here flag and bilhete hold the two length bytes, so the check XORs every byte of
				// the frame.
				flag = pacote[i];
				i++;

				bilhete = pacote[i];
				j = i;

				mensagem = new byte[tamanho - 4];

				for (i++; i <= (j + tamanho - 3); i++) {
					if (i == (j + tamanho - 3)) {
						checksum = pacote[i];
						break;
					}
					// This index requires inicio to equal the start of the current frame.
					mensagem[i - inicio - 3] = pacote[i];
				}

				if (!verificarValidadeDePacote(mensagem, cabecalho, flag, bilhete, checksum)) {
					return mensagens;
				}

				// Adiciona a mensagem na lista de mensagens do pacote.
				mensagens.add(mensagem);
				// Moves inicio to the byte after the checksum. The for's i++ lands on that same
				// byte.
				inicio = inicio + (i - inicio) + 1;
			}

			return mensagens;

		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		return mensagens;

	}

	/**
	 * Keeps only the runs that start at 0x7A, each cut to its declared length, and drops bytes
	 * between them. A short last frame is padded with zeros. A 0x7A without both length bytes
	 * makes the catch return the input unchanged.
	 */
	private byte[] concatenarQuadros(byte[] pacote) {
		// tenta separar os quadros e os concatena novamente.
		// É útil no caso de ter mais de um pacote numa mensagem só
		try {
			List<byte[]> listaEntrada = new ArrayList<>();

			for (int i = 0; i < pacote.length; i++) {
				if (pacote[i] == CABECALHO) {
					if (pacote.length <= (i + 1)) {
						break;
					} else {
						// verifica e calcula a quantidade de bytes do quadro
						byte[] quadro = new byte[(Util.getUtil().readUnsignedByte(pacote[i + 1]) * 256)
								+ Util.getUtil().readUnsignedByte(pacote[i + 2])];

						for (int j = 0; j < quadro.length; j++) {
							if (pacote.length > i) {
								quadro[j] = pacote[i++];
							} else {
								break;
							}
						}
						// Steps back so the outer for's i++ lands on the first byte after the
						// frame.
						if (quadro.length > 0) i--; // último incremento no FOR foi o i++ do laço acima
						listaEntrada.add(quadro);
					}
				}
			}

			int tamanhoTotal = 0;
			for (byte[] quadro : listaEntrada) {
				tamanhoTotal += quadro.length;
			}

			byte[] pacoteNovo = new byte[tamanhoTotal];

			int index = 0;
			int i = 0;
			for (byte[] quadro : listaEntrada) {
				System.arraycopy(quadro, 0, pacoteNovo, index, quadro.length);
				index += quadro.length;
			}

			return pacoteNovo;

		} catch (Exception e) {
			e.printStackTrace(System.err);
			return pacote;
		}
	}

	/**
	 * The result is the XOR of the four seed bytes and all array bytes. When building a frame,
	 * every seed is zero.
	 */
	private byte calcularChecksum(byte[] mensagem, byte cabecalho, byte flag, byte sequencia, byte recebido) {
		int byteProcessado = 0;
		int checksum = 0;

		checksum = checksum ^ cabecalho ^ flag ^ sequencia ^ recebido;

		for (int i = 0; i < mensagem.length; i++) {
			byteProcessado = mensagem[i];
			checksum = (checksum ^ byteProcessado) & 0xFF;
		}

		return (byte) checksum;
	}

	/**
	 * True only when everything XORs to zero.
	 */
	public boolean verificarValidadeDePacote(byte[] mensagem, byte cabecalho, byte flag, byte sequencia, byte recebido) {
		byte calculado = calcularChecksum(mensagem, cabecalho, flag, sequencia, recebido);
		if (calculado == 0) {
			return true;
		} else {
			return false;
		}
	}

}
