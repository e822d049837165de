/*
 * Loads Intel HEX records, puts them in address order and flattens them into a byte image for a
 * requested address range. interpretarArquivoHex feeds the file through IntelHexAnalisador, whose
 * listener fills two shared structures: an address-to-bytes map and a plain list of addresses.
 * ordenarDados uses the list to rebuild the map in ascending address order.
 * organizarDadosParaEnvio then copies the map into a 0xFF-filled buffer that getDadosArquivoHex
 * returns. Separately, descriptografarArquivo writes a decrypted file to Util.ARQUIVO_HEX, and
 * calcularMD5 compares that file's MD5 with an expected hex string.
 */
package br.com.brisaro.protocoloBootloader.intelHex;

import br.com.brisaro.protocoloBootloader.enums.Produto;
import br.com.brisaro.protocoloBootloader.log.Logs;
import br.com.brisaro.protocoloBootloader.util.BootloaderDados;
import br.com.brisaro.protocoloBootloader.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;


public class InterpretadorArquivoHex {

	private boolean dadosValidosNoArquivoHex = false;
	/**
	 * ByteBuffer equality and hash depend on content, so a freshly wrapped array with the same
	 * bytes finds an entry. Entries stay in arrival order until ordenarDados rebuilds the map.
	 */
	private Map<ByteBuffer, byte[]> hashMapEnderecoDados;
	/**
	 * Holds every address as delivered, duplicates included, and is the sort key for ordenarDados.
	 */
	private ArrayList<Long> listaDeEnderecos = new ArrayList<>();
	private ArrayList<Byte> dadosArquivoHex;

	public InterpretadorArquivoHex() {
		try {
			hashMapEnderecoDados = new LinkedHashMap<>();
		} catch (Exception ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
			Logs.getLog().saveLog(ex);
		}
	}

	public void interpretarArquivoHex(String arquivoHex) {
		InputStream is = null;
		try {
			is = new FileInputStream(arquivoHex);

			IntelHexAnalisador analisador = new IntelHexAnalisador(is);
			analisador.setOuvinteDeDados(new OuvinteDeDados() {

				@Override
				public void dado(long endereco, byte[] dados) {

					// A repeated address adds a second list entry, while put replaces the earlier
					// bytes, so the last record for that address wins.
					listaDeEnderecos.add(endereco);
					ByteBuffer enderecoBytes = ByteBuffer.wrap(Util.getUtil().converterLongEmArrayDeBytes(endereco));
					hashMapEnderecoDados.put(enderecoBytes, dados);
				}

				@Override
				public void eof() {
					// Marks the decrypted file for removal when the JVM exits, so it does not
					// remain on disk after the run.
					new File(Util.ARQUIVO_HEX).deleteOnExit();
				}
			});

			analisador.iniciarAnalise();
		} catch (IntelHexException | IOException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
			// A bad or unreadable file gives no data at all, so organizarDadosParaEnvio reports it.
			hashMapEnderecoDados.clear();
			listaDeEnderecos.clear();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException ex) {
				Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
				Logs.getLog().saveLog(ex);
			}
		}
	}

	/**
	 * Both bounds are decoded with the same byte converter used for the map keys. The result is
	 * true when at least one record byte falls inside the range. The image is stored even when the
	 * result is false, in which case it is pure 0xFF padding.
	 */
	public boolean organizarDadosParaEnvio(byte[] endInicial, byte[] endFinal) {
		long inicioDados = Util.getUtil().converterArrayDeBytesParaLong(endInicial);
		long fimDados = Util.getUtil().converterArrayDeBytesParaLong(endFinal);
		ArrayList<Byte> dadosArquivoHexa = new ArrayList<>();

		// For the listed products endFinal is exclusive; otherwise it is inclusive. Example: with
		// a start of 0x1000 and an end of 0x1004, the image is 4 bytes here and 5 bytes in the
		// else branch.
		if (isLastAddressError(BootloaderDados.getDados().getProduto())) {
			for (long i = inicioDados; i < fimDados; i++) {
				dadosArquivoHexa.add((byte) 0xFF);
			}

			dadosValidosNoArquivoHex = false;
			for (Map.Entry<ByteBuffer, byte[]> entry : hashMapEnderecoDados.entrySet()) {

				long key = Util.getUtil().converterArrayDeBytesParaLong(entry.getKey().array());
				byte[] value = entry.getValue();

				// The break only ends the current record, so later records in the map are still
				// scanned. Example: a 4-byte record at 0x1002 fills positions 2 and 3, then stops
				// at 0x1004.
				for (long i = key; i < key + value.length; i++) {
					if (i >= inicioDados && i < fimDados) {
						// The range length must fit in an int, because offsets from inicioDados
						// index the list directly.
						dadosArquivoHexa.set((int) (i - inicioDados), value[(int) (i - key)]);
						dadosValidosNoArquivoHex = true;
					} else if (i >= fimDados) {
						break;
					}
				}
			}
		} else {
			for (long i = inicioDados; i <= fimDados; i++) {
				dadosArquivoHexa.add((byte) 0xFF);
			}

			dadosValidosNoArquivoHex = false;
			for (Map.Entry<ByteBuffer, byte[]> entry : hashMapEnderecoDados.entrySet()) {

				long key = Util.getUtil().converterArrayDeBytesParaLong(entry.getKey().array());
				byte[] value = entry.getValue();

				for (long i = key; i < key + value.length; i++) {
					if (i >= inicioDados && i <= fimDados) {
						// Under the inclusive bound the same 4-byte record at 0x1002 also fills
						// position 4 before breaking at 0x1005.
						dadosArquivoHexa.set((int) (i - inicioDados), value[(int) (i - key)]);
						dadosValidosNoArquivoHex = true;
					} else if (i > fimDados) {
						break;
					}
				}
			}
		}

		setDadosArquivoHex(dadosArquivoHexa);

		return dadosValidosNoArquivoHex;
	}

	/**
	 * Membership in this list is the only thing that selects the exclusive end bound in
	 * organizarDadosParaEnvio.
	 */
	private boolean isLastAddressError(Produto produto) {

		List<Produto> listaDeProdutosComUltimoEnderecoErrado = new ArrayList<Produto>() {{
			add(Produto.ACTIVE_32_DUO);
			add(Produto.ACTIVE_20_ULTRA);
			add(Produto.ACTIVE_8_ULTRA);
			add(Produto.ACTIVE_20_ETHERNET);
			add(Produto.ACTIVE_100_BUS);
			add(Produto.ACTIVE_20_BUS);
			add(Produto.RRC_200);
			add(Produto.RRC_100);
			add(Produto.IRFLEX);
			add(Produto.IRA);
			add(Produto.RRC_400);
			add(Produto.RRC_500);
			add(Produto.OPTYMUS_66);
			add(Produto.OPTYMUS_16);
			add(Produto.DF_800_C);
			add(Produto.PLACA_16_RAMAIS_OPTYMUS_66);
			add(Produto.PEC_1300_C);
			add(Produto.PEC_1300_ID);
			add(Produto.PEC_1000_ID);
			add(Produto.SL310);
			add(Produto.QC1001);
			add(Produto.TEC_500);
			add(Produto.TEC_510_DUO);
			add(Produto.PEC_4000_ID);
			add(Produto.PEC_8000_ID);
			add(Produto.ACTIVE_20);
			add(Produto.QC1002);
			add(Produto.PEC_1300);
			add(Produto.PEC_1000);
			add(Produto.DSE_830I);
		}};

		return listaDeProdutosComUltimoEnderecoErrado.contains(produto);
	}

	public void ordenarDados() {
		LinkedHashMap<java.nio.ByteBuffer, byte[]> hashMapEnderecoDadosAux = new LinkedHashMap<>(hashMapEnderecoDados);
		ByteBuffer endereco;
		byte payload[];

		// Sorting the list, not the map keys, fixes the new order. The map is cleared and refilled
		// in that order.
		Collections.sort(listaDeEnderecos, (Long o1, Long o2) -> o1.compareTo(o2));
		hashMapEnderecoDados.clear();
		for (int j = 0; j < listaDeEnderecos.size(); j++) {
			// A duplicate address appears twice in the list, but put keeps a single entry for it.
			endereco = ByteBuffer.wrap(Util.getUtil().converterLongEmArrayDeBytes(listaDeEnderecos.get(j)));
			payload = hashMapEnderecoDadosAux.get(endereco);
			hashMapEnderecoDados.put(endereco, payload);
		}
	}

	public ArrayList<Byte> retirarOuInserirDLE(boolean retirar) {
		int STX = 0x55;
		int ETX = 0x04;
		int DLE = 0x05;

		String lista = "";
		ArrayList<Byte> dadosFormatados = new ArrayList<>();

		if (retirar) {
			lista = lista.replaceAll(DLE + ", " + DLE, DLE + "");
			lista = lista.replaceAll(STX + ", " + DLE, STX + "");
			lista = lista.replaceAll(ETX + ", " + DLE, ETX + "");
		} else {
			lista = lista.replaceAll(DLE + "", DLE + ", " + DLE);
			lista = lista.replaceAll(STX + "", DLE + ", " + STX);
			lista = lista.replaceAll(ETX + "", DLE + ", " + ETX);
		}

		String[] dadosDaLista = lista.replaceAll("\\[", "").replaceAll("]", "").split(", ");

		for (String dado : dadosDaLista) {
			dadosFormatados.add(Byte.parseByte(dado));
		}

		return dadosFormatados;
	}

	public boolean haDadosValidosNoArquivoHex() {
		return dadosValidosNoArquivoHex;
	}

	private void setDadosArquivoHex(ArrayList<Byte> dadosArquivoHex) {
		this.dadosArquivoHex = dadosArquivoHex;
	}

	public ArrayList<Byte> getDadosArquivoHex() {
		return dadosArquivoHex;
	}

	public boolean descriptografarArquivo(String filePath) {

		try {
			// Clears any earlier decrypted output first. The boolean result is ignored, so a
			// missing file does not matter.
			delete(Util.ARQUIVO_HEX);
			Encrypt encrypt = new Encrypt();
			encrypt.iniciarDescriptografia(filePath, Util.ARQUIVO_HEX);

			// On Windows the output file is given the hidden attribute through the attrib command.
			if (Util.SISTEMA_OPERACIONAL.toLowerCase().contains("windows")) {
				Runtime.getRuntime().exec("attrib +H " + Util.ARQUIVO_HEX);
			}
		} catch (IOException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
			Logs.getLog().saveLog(ex);
			// Only an IOException yields false; any other exception propagates to the caller.
			return false;
		}

		return true;
	}

	private boolean delete(String arquivo) {
		return new File(arquivo).delete();
	}

	/**
	 * Returns false when the digests differ, or when the file cannot be read or MD5 is
	 * unavailable.
	 */
	public boolean calcularMD5(String checksumNuvem) {

		try {
			MessageDigest md5Digest = MessageDigest.getInstance("MD5");
			String checksum = getFileChecksum(md5Digest, new File(Util.ARQUIVO_HEX));

			// The comparison is case-sensitive, and getFileChecksum produces lowercase hex.
			return checksum.equals(checksumNuvem);
		} catch (IOException | NoSuchAlgorithmException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
			Logs.getLog().saveLog(ex);
			return false;
		}
	}

	private String getFileChecksum(MessageDigest digest, File file) throws IOException {

		FileInputStream fis = new FileInputStream(file);
		// The file is read in 1024-byte chunks, so large files are never held in memory at once.
		byte[] byteArray = new byte[1024];
		int bytesCount;

		while ((bytesCount = fis.read(byteArray)) != -1) {
			digest.update(byteArray, 0, bytesCount);
		}

		fis.close();
		byte[] bytes = digest.digest();

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Adding 0x100 and dropping the first character forces two digits: 0x0A becomes "10a",
			// which becomes "0a".
			sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
		}

		return sb.toString();
	}
}
