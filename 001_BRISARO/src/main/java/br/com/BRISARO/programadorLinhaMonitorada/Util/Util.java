package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;

import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Stateless helper for byte, hex and Swing field conversions, reached through getUtil().
 */
public class Util {
	
	// Singleton.
	private static Util instance;
	
	private Util() {
	}

	/**
	 * Creates one shared instance on first use; the second null check inside the lock stops two
	 * threads from each creating one.
	 */
	public static Util getUtil() {
		if (Util.instance == null) {
			synchronized (Util.class) {
				if (Util.instance == null) {
					Util.instance = new Util();
				}
			}
		}
		return Util.instance;
	}
	
	/**
	 * Converter a String.
	 * 
	 * @param byte[] bufferLeitura
	 * @return String
	 */
	public String converterArrayByteParaString(byte[] bufferLeitura) {
		char[] bufferLeituraChar = null;
		String aux = "";

		bufferLeituraChar = new char[bufferLeitura.length];
		for (int i = 0; i < bufferLeitura.length; i++) {
			// Maps each byte to the char with its unsigned value 0..255, e.g. (byte) 0xE9, which
			// is -23, becomes char 233.
			if (bufferLeitura[i] < 0) {
				bufferLeituraChar[i] = (char) (bufferLeitura[i] + 256);
			} else {
				bufferLeituraChar[i] = (char) (bufferLeitura[i]);
			}
		}
		aux = aux.concat(new String(bufferLeituraChar).substring(0, bufferLeitura.length));
		return aux;
	}
	
	/**
	 * Ler byte como valor sem sinal - 1 Byte.
	 * 
	 * @param byte value
	 * @return int
	 */
	public int readUnsignedByte(byte value) {
		// Masking drops the sign extension, so (byte) -1 gives 255.
		return (int) (value) & 0xFF;
	}
	
	/**
	 * Converte matriz bytes para vetor bytes
	 * 
	 * @param int     quantidadeLinhasMatriz
	 * @param int     quantidadeColunasMatriz
	 * @param byte [] [] matrizProgramacao
	 * @return byte []
	 */
	public byte[] converteMatrizBytesParaVetorBytes(int quantidadeLinhasMatriz, int quantidadeColunasMatriz,
			byte[][] matrizProgramacao) {
		// Starts at -1 because it is incremented before each write, so the first byte lands at
		// index 0. Rows are copied in order, and each row needs at least quantidadeColunasMatriz
		// bytes.
		int x = -1;
		byte[] vetorBytes = new byte[quantidadeLinhasMatriz * quantidadeColunasMatriz];
		for (int i = 0; i < quantidadeLinhasMatriz; i++) {
			for (int j = 0; j < quantidadeColunasMatriz; j++) {
				x++;
				vetorBytes[x] = matrizProgramacao[i][j];
			}
		} // for
		return vetorBytes;
	}
	
	/**
	 * Converte vetor bytes para matriz bytes
	 * 
	 * @param int                quantidadeLinhasMatriz
	 * @param int                quantidadeColunasMatriz
	 * @param byte[] vetorBytes
	 * @return byte[] [] matrizProgramacao
	 */
	public byte[][] converteVetorBytesParaMatrizBytes(int quantidadeLinhasMatriz, int quantidadeColunasMatriz,
			byte[] vetorBytes) {
		int cont1 = 0;
		int cont2 = 0;
		byte[][] matrizProgramacao = new byte[quantidadeLinhasMatriz][quantidadeColunasMatriz];
		// Fills the matrix row by row, so vetorBytes needs at least linhas * colunas bytes; with
		// zero columns the loop never runs.
		while (cont2 < (quantidadeColunasMatriz * quantidadeLinhasMatriz)) {
			for (int cont3 = 0; cont3 < quantidadeColunasMatriz; cont3++) {
				matrizProgramacao[cont1][cont3] = vetorBytes[cont2 + cont3];
				if (cont3 == quantidadeColunasMatriz - 1) {
					cont1++;
					cont2 += quantidadeColunasMatriz;
				} // if
			} // for
		} // while
		return matrizProgramacao;
	}
	
	/**
	 * Apaga tabela
	 *
	 * @param JTable tabela
	 */
	public void zeraJtable(JTable tabela) {
		// The count is taken once and row 0 is removed each time, because the remaining rows shift
		// up after every removal. The model must be a DefaultTableModel.
		int quantidadeLinhas = ((DefaultTableModel) tabela.getModel()).getRowCount();
		for (int i = 0; i < quantidadeLinhas; i++) {
			((DefaultTableModel) tabela.getModel()).removeRow(0);
		}
	}
	
	/**
	 * 
	 * Método público que vai converter dois caracteres hexa em um byte (nibble superior e inferior).
	 * 
	 * @param String valor1 
	 * @param String valor2
	 * @return byte 
	 */	
	public byte alterarStringParaNibble(String valor1,String valor2) {		
		 int nibbleInferiorInt = 0;
		 int nibbleSuperiorInt =0;
		 int resultado = 0;
		 char caractereValor2;
		 char caractereValor1;
		 try{
			 // Only the first character of each string is read. An empty string throws
			 // StringIndexOutOfBoundsException, which the catch below does not handle.
			 caractereValor2 = Character.toUpperCase(valor2.substring(0,1).charAt(0));
			 caractereValor1 = Character.toUpperCase(valor1.substring(0,1).charAt(0));
			 switch (caractereValor2) {
			case 'A':
				nibbleInferiorInt = 10;
				break;
			case 'B':
				nibbleInferiorInt = 11;
				break;			
			case 'C':
				nibbleInferiorInt = 12;
				break;
			case 'D':
				nibbleInferiorInt = 13;
				break;
			case 'E':
				nibbleInferiorInt = 14;
				break;
			case 'F':
				nibbleInferiorInt = 15;
				break;				
			default:
				// Digits '0' to '9' have char codes 0x30 to 0x39, so their low four bits give 0 to
				// 9. Only uppercase A-F have explicit cases.
				nibbleInferiorInt = (leastSignificantByte(caractereValor2)& 0x0f);
				break;
			}
			switch (caractereValor1) {
			case 'A':
				nibbleSuperiorInt = 160;				
				break;
			case 'B':
				nibbleSuperiorInt = 176;
				break;			
			case 'C':
				nibbleSuperiorInt = 192;
				break;
			case 'D':
				nibbleSuperiorInt = 208;
				break;
			case 'E':
				nibbleSuperiorInt = 224;
				break;
			case 'F':
				nibbleSuperiorInt = 240;
				break;				
			default:
				// The shift binds tighter than &, so this is (low byte << 4) & 0xF0. With valor1
				// "3" and valor2 "F", 0x30 | 0x0F gives 0x3F.
				nibbleSuperiorInt = leastSignificantByte(caractereValor1) << 4 &0xf0;
				break;
			}
			resultado = (nibbleInferiorInt | nibbleSuperiorInt);	 
		 }catch (NumberFormatException excecao) {
			 	excecao.printStackTrace(System.err);		 
			 	GeradorLog log = new GeradorLog(excecao);
			 	log.salvarLog();
			}
		return (byte)resultado;
	}
	
	/**
	 * Pega o bytes menos significante de um int
	 *
	 * @param int value
	 * @return byte
	 */
	public byte leastSignificantByte(int value) {
		return (byte) (value & 0xff);
	}

	/**
	 * Pega o bytes mais significante de um INT
	 *
	 * @param int value
	 * @return byte
	 */
	public byte mostSignificantByte(int value) {
		// Takes bits 8 to 15, so 0x1234 gives 0x12; higher bits are discarded.
		return (byte) ((value & 0xff00) / 256);
	}
	
    /**
     * Conversão de nibble para String.
     *
     * @param byte[] valor
     * @return String
     */
    public String alterarNibbleParaString(byte[] valor) {
        String hex;
        String retorno = "";
        // Two lowercase hex digits per byte: {0x0A, (byte) 0xFF} gives "0aff", and an empty array
        // gives "".
        for (byte byteNibble : valor) {
            hex = Integer.toHexString(readUnsignedByte((byte) byteNibble));
            if (hex.length() < 2) {
                hex = "0" + hex;
            }
            retorno = retorno + hex;
        }
        return retorno;
    }

    /**
     * Conversão de nibble para String.
     *
     * @param valor_em_byte
     * @return String
     */
    public String alterarNibbleParaString(byte valor_em_byte) {
        String hex;
        String retorno = "";
        hex = Integer.toHexString(readUnsignedByte(valor_em_byte));
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        retorno = retorno + hex;
        return retorno;
    }
    
    /**
     * Pega um nibble em byte e coloca cada nibble em uma casa de um vetor de
     * byte. Ex. 36 em byte essa função retorno um vetor com {3,6}.
     *
     * @param byte valor_em_byte
     * @return byte[]
     */
    public byte[] retornarVetorComNibbles(byte valor_em_byte) {
        String hex;
        byte[] retorno = new byte[2];
        hex = Integer.toHexString(readUnsignedByte(valor_em_byte));
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        // Each hex digit is parsed as decimal, so only bytes whose two hex digits are 0-9 work; a
        // digit a-f throws NumberFormatException. 0x36 gives {3, 6}.
        retorno[0] = (byte) Integer.parseInt(hex.substring(0, 1));
        retorno[1] = (byte) Integer.parseInt(hex.substring(1, 2));
        return retorno;
    }

	/**
	 * Obter um bit de uma posição especifica.
	 *
	 * @param position
	 * @param valor
	 * @return byte
	 */
	public byte getBit(int position, int valor) {
		return (byte) ((valor >> position) & 1);
	}
	
	/**
	 * Clonar objetos serializaveis.
	 * 
	 * @param Serializable objeto que será serializado
	 * @return Object clone do objeto
	 */
	public Object cloneSerializable(Serializable objeto) {
		// Deep copy made by a serialization round trip, so every object reachable from objeto must
		// be Serializable. On failure the error is logged, the dialog is shown and null is
		// returned.
		ObjectOutputStream objectOutputStream = null;
		ObjectInputStream objectInputStream = null;
		try {

			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

			objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

			objectOutputStream.writeObject(objeto);
			// Closing before toByteArray flushes the buffered serialized data into
			// byteArrayOutputStream.
			objectOutputStream.close();

			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

			objectInputStream = new ObjectInputStream(byteArrayInputStream);

			Object clone = objectInputStream.readObject();

			objectInputStream.close();

			return clone;

		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace(System.err);
			GeradorLog log = new GeradorLog(e);
			log.salvarLog();
			return null;
		} finally {
			try {
				if (objectOutputStream != null) {
					objectOutputStream.close();
				}
				if (objectInputStream != null) {
					objectInputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace(System.err);
				GeradorLog log = new GeradorLog(e);
				log.salvarLog();
			}
		}
	}
	
	/**
	 * Converte um objeto do tipo Long para um array de bytes.
	 *
	 * @param valor
	 * @return byte[]
	 */
	public byte[] converterLongEmArrayDeBytes(Long valor) {
		// Eight bytes, most significant first: 1L gives seven zeros followed by 1. A null valor
		// throws NullPointerException when it is unboxed.
		return ByteBuffer.allocate(Long.BYTES).putLong(valor).array();
	}

	/**
	 * Converte uma String em Hexadecimal para um array de bytes.
	 *
	 * @param hex
	 * @return byte[]
	 */
	public byte[] converteHexStringToByteArray(String hex) {
		int l = hex.length();
		byte[] data = new byte[l / 2];
		// The length must be even, because an odd length makes charAt(i + 1) throw. "0A1F" gives
		// {0x0A, 0x1F}.
		for (int i = 0; i < l; i += 2) {
			data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
		} // for
		return data;
	} // metodo
	
	/**
	 * Converte um conjunto de bytes em um (long). Para negativo signed para
	 * unsigned
	 *
	 * @param bytes
	 * @return Long
	 */
	public Long converterArrayDeBytesparaLong(byte[] bytes) {
		Long retorno = 0L;
		for (int i = 0; i < bytes.length; i++) {
			// Big-endian, with each byte read as unsigned: {0x01, 0x00} gives 256. Past eight
			// bytes, the leading bytes are shifted out.
			retorno = (retorno << 8) + (bytes[i] & 0xff);
		}
		return retorno;
	}
	
	/**
	 * Converte um byte para (long). Para negativo signed para unsigned
	 *
	 * @param Byte
	 * @return Long
	 */
	public Long converterByteParaLong(byte valor) {
		return Long.parseLong(String.valueOf(Byte.toUnsignedInt(valor)));
	}
	
	/**
	 * Converte um conjunto de bytes em um conjunto de char. Converte para hexa
	 * para imprimir na tela.
	 *
	 * @param bytes
	 * @return String
	 */
	public String converterVetBytesParaStringEmHexa(byte[] bytes) {
		// Uppercase pairs in brackets, each followed by a space: {0x0A, (byte) 0xFF} gives "[0A]
		// [FF] ".
		char[] bytesChar = adicionarZeroEsquerda(bytes).toCharArray();
		return converterVetCharToStringEmHexa(bytesChar);
	}

	/**
	 * Converte um vetor de char para string hexa, agrupando os caracteres de
	 * dois em dois entre colchetes.
	 *
	 * @param vetBytes
	 * @return String
	 */
	public String converterVetCharToStringEmHexa(char[] vetBytes) {
		String resultado = "";
		// Reads two chars per step, so an odd-length array throws ArrayIndexOutOfBoundsException
		// on the second read.
		for (int i = 0; i < vetBytes.length; i++) {
			resultado = resultado + "[" + vetBytes[i];
			i++;
			resultado = resultado + vetBytes[i] + "] ";
		}
		return resultado;
	}
	
	/**
	 * Adiciona um zero à esquerda. Intecional para adicionar uma máscara na 
	 * String hexa.
	 *
	 * @param Vetor
	 *            de bytes.
	 * @return String
	 */
	public String adicionarZeroEsquerda(byte[] bytes) {
		String resultado = "";
		StringBuilder builder = new StringBuilder();
		for (byte b : bytes) {
			// The hex here is uppercase, unlike alterarNibbleParaString; an empty array gives "".
			String str = Integer.toHexString(Byte.toUnsignedInt(b)).toUpperCase();
			if (1 == str.length()) {
				str = "0" + str;
			} // if
			builder.append(str);
			resultado = builder.toString();
		} // for
		return resultado;
	} // metodo
		
	/**
	 * Método que seta um tamanho máximo para campos de textos no sistema.
	 * 
	 * @param KeyEvent evt
	 * @param tamMax
	 */
	public void maxTamanhoCampoAceitavel(KeyEvent evt, int tamMax) {
		// Once the text length equals tamMax, the typed character is replaced with '\0'.
		// evt.getSource() must be a JTextField.
		if (((JTextField) evt.getSource()).getText().length() == tamMax) {
			evt.setKeyChar('\0');
		}
	}
	
	/**
	 * Método que seta o tamanho máximo e valida se o character digitado é númerico ou caso contrário
	 * cancela esse evento.
	 * 
	 * @param KeyEvent evt
	 * @param tamMax
	 */
	public void maxTamanhoCampoAceitavelPermiteSomenteNumeros(KeyEvent evt, int tamMax) {
		JTextField text = (JTextField) evt.getSource();

		// Characters outside '0'..'9' are replaced with '\0'.
		if ((evt.getKeyChar() < '0') || (evt.getKeyChar() > '9')) {
			evt.setKeyChar('\0');
		}

		if ((text.getText().length() == tamMax)) {
			evt.setKeyChar('\0');
		}
	}

    /**
     * Transforma um byte em um array de bytes
     *
     * @param value
     * @return byte[]
     */
    private byte[] singleByteArray(byte value) {
        byte[] array = new byte[1];
        array[0] = value;
        return array;
    }
    
    /**
     * Converte bytes resulte em um numero serial
     * 
     * @param dados
     * @return String
     */
    public String converteBytesParaNumSerial(byte[] dados) {
		// Input must be exactly four bytes, because pos starts at 3 whatever the length; any other
		// non-empty length throws ArrayIndexOutOfBoundsException, and an empty array gives "0".
		// dados[0] is the most significant byte: {0x00, 0x01, 0x02, 0x03} gives 66051.
		long valor = 0;
		long potenciaBase256 = 0;
		// leitura a partir do quarto byte (mais significativo primeiro)
		int pos = 3;

		for (int i = 0; i < dados.length; i++) {
			potenciaBase256 = (long) Math.pow(256, i);
			valor = valor + (Byte.toUnsignedInt(dados[pos]) * potenciaBase256);
			pos--;
		}
		return Long.toString(valor);
	}
    
    /**
     * Retorna a data e a hora
     * 
     * @return String
     */
    public String getDataHora() {
		// Medium-style localized date and time for pt-BR, in the system default zone.
		DateTimeFormatter formatador = DateTimeFormatter.ofLocalizedDateTime
				(FormatStyle.MEDIUM).withLocale(new Locale("pt", "br")).withZone(ZoneId.systemDefault());
		return formatador.format(Instant.now());
	}
    
    /**
     * Completa a string com zeros à esquerda até o tamanho informado.
     * 
     * @param dado
     * @param tamanhoMaxString
     * 
     * @return String
     */
    public String addZeroEsquerda(String dado, int tamanhoMaxString) {
		// Left-pads with zeros, so "7" with 3 gives "007"; strings already that long or longer
		// come back unchanged.
		if (dado.length() < tamanhoMaxString) {	
			int diff = tamanhoMaxString - dado.length();
			for (int i = 0; i < diff; i++) {
				dado = "0".concat(dado);
			}
		}		
		return dado;
	}

}
