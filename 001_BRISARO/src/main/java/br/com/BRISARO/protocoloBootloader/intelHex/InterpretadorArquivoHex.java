/*
 * Turns a downloaded firmware image into flat byte buffers for flashing. interpretarArquivoHex
 * runs the Intel HEX parser and records each data record as an address mapped to its payload.
 * ordenarDados then reorders those records by ascending address. organizarDadosParaEnvio cuts one
 * address window out of them, pads the gaps with 0xFF and stores the result for
 * getDadosArquivoHex. descriptografarArquivo and calcularMD5 prepare and check the decrypted file
 * at Util.ARQUIVO_HEX, which is the path the caller later parses.
 */
package br.com.brisaro.protocoloBootloader.intelHex;

import br.com.brisaro.protocoloBootloader.log.Logs;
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
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InterpretadorArquivoHex {

	/**
	 * Set only by organizarDadosParaEnvio and true when at least one record byte fell inside the
	 * last requested window.
	 */
	private boolean dadosValidosNoArquivoHex = false;
	/**
	 * Keys are ByteBuffer wrappers because ByteBuffer equals and hashCode compare contents, while
	 * a raw byte[] key would match only the same array instance. A repeated address keeps only the
	 * last payload given to dado.
	 */
	private Map<ByteBuffer, byte[]> hashMapEnderecoDados;
	/**
	 * Holds addresses in arrival order, duplicates included. ordenarDados sorts this list to
	 * rebuild the map in address order.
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

	public void interpretarArquivoHex(final String arquivoHex) {

		InputStream is = null;

		try {

			is = new FileInputStream(arquivoHex);
			final IntelHexAnalisador analisador = new IntelHexAnalisador(is);

			analisador.setOuvinteDeDados(new OuvinteDeDados() {
				@Override
				public void dado(final long endereco, final byte[] dados) {
					listaDeEnderecos.add(endereco);
					// Keys must come from the same conversion that ordenarDados and
					// organizarDadosParaEnvio use, so that lookups and decoding agree.
					ByteBuffer enderecoBytes = ByteBuffer.wrap(Util.getUtil().converterLongEmArrayDeBytes(endereco));
					hashMapEnderecoDados.put(enderecoBytes, dados);
				}

				@Override
				public void eof() {
					// Marks the decrypted file at Util.ARQUIVO_HEX, not the arquivoHex argument,
					// for deletion when the JVM exits.
					File arquivo = new File(Util.ARQUIVO_HEX);
					arquivo.deleteOnExit();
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

	public boolean organizarDadosParaEnvio(byte[] endInicial, byte[] endFinal) {

		// Builds the window [endInicial, endFinal), where every slot starts as 0xFF and is
		// overwritten wherever a record covers it. Example: with a window of 0x1000–0x1010 and an
		// 8-byte record at 0x100C, the first four bytes go to slots 12–15, and at 0x1010 the inner
		// loop breaks. An empty or reversed window gives an empty list and false.
		long inicioDados = Util.getUtil().converterArrayDeBytesParaLong(endInicial);
		long fimDados = Util.getUtil().converterArrayDeBytesParaLong(endFinal);

		ArrayList<Byte> dadosArquivoHexa = new ArrayList<>();

		for (long i = inicioDados; i < fimDados; i++) {
			dadosArquivoHexa.add((byte) 0xff);
		}

		dadosValidosNoArquivoHex = false;

		for (Map.Entry<ByteBuffer, byte[]> entry : hashMapEnderecoDados.entrySet()) {

			long key = Util.getUtil().converterArrayDeBytesParaLong(entry.getKey().array());
			byte[] value = entry.getValue();

			// The break below leaves only this record's loop. Later records are still scanned, so
			// the result does not depend on record order.
			for (long i = key; i < (key + value.length); i++) {

				if (i >= inicioDados && i < fimDados) {

					dadosArquivoHexa.set((int) (i - inicioDados), value[(int) (i - key)]);
					dadosValidosNoArquivoHex = true;

				} else if (i >= fimDados) {
					// Interrompe quando o endereço ultrapassa o fim do intervalo.
					break;
				}
			}
		}

		setDadosArquivoHex(dadosArquivoHexa);
		return dadosValidosNoArquivoHex;
	}

	public void ordenarDados() {
		// The map is copied first because the live map is cleared before it is refilled. Lookups
		// succeed because a freshly wrapped key equals the stored one by content. A duplicate
		// address is put again under the same key and keeps its first position.
		LinkedHashMap<ByteBuffer, byte[]> hashMapEnderecoDadosAux = new LinkedHashMap<>(hashMapEnderecoDados);
		Collections.sort(listaDeEnderecos, (Long o1, Long o2) -> o1.compareTo(o2));

		hashMapEnderecoDados.clear();
		for (int j = 0; j < listaDeEnderecos.size(); j++) {
			byte[] payload;
			ByteBuffer endereco = ByteBuffer.wrap(Util.getUtil().converterLongEmArrayDeBytes(listaDeEnderecos.get(j)));
			payload = hashMapEnderecoDadosAux.get(endereco);
			hashMapEnderecoDados.put(endereco, payload);
		}
	}

	public ArrayList<Byte> retirarOuInserirDLE(boolean retirar) {

		final int STX = 0x55;
		final int ETX = 0x04;
		final int DLE = 0x05;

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
			// Removes any earlier decrypted file first and ignores a false result from delete.
			// Returns false only when decryption or hiding throws IOException.
			delete(Util.ARQUIVO_HEX);
			Encrypt encrypt = new Encrypt();
			encrypt.iniciarDescriptografia(filePath, Util.ARQUIVO_HEX);
			if (Util.SISTEMA_OPERACIONAL.toLowerCase().contains("windows")) {
				// Esconder o arquivo
				Runtime.getRuntime().exec("attrib +H " + Util.ARQUIVO_HEX);
			}
			return true;
		} catch (IOException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
			Logs.getLog().saveLog(ex);
		}
		return false;
	}

	private boolean delete(String arquivo) {
		return new File(arquivo).delete();
	}

	public boolean calcularMD5(String checksumNuvem) {

		try {

			// True only if the MD5 of the decrypted file, written as lowercase hex, equals
			// checksumNuvem exactly, since the comparison is case-sensitive. Any read or digest
			// error gives false.
			MessageDigest md5Digest = MessageDigest.getInstance("MD5");
			String checksum = getFileChecksum(md5Digest, new File(Util.ARQUIVO_HEX));

			return checksum.equals(checksumNuvem);

		} catch (IOException | NoSuchAlgorithmException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
			Logs.getLog().saveLog(ex);
		}
		return false;
	}

	private String getFileChecksum(MessageDigest digest, File file) throws IOException {
		//Get file input stream for reading the file content
		FileInputStream fis = new FileInputStream(file);

		//Create byte array to read data in chunks
		byte[] byteArray = new byte[1024];
		int bytesCount;

		//Read file data and update in message digest
		while ((bytesCount = fis.read(byteArray)) != -1) {
			digest.update(byteArray, 0, bytesCount);
		}

		//close the stream
		fis.close();

		//Get the hash's bytes
		byte[] bytes = digest.digest();

		//Convert it to hexadecimal format
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Adding 0x100 forces three hex digits, so substring(1) keeps two with any leading
			// zero. For example, byte 0x0A gives 266, then "10a", then "0a".
			sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
		}

		//return complete hash
		return sb.toString();
	}
}
