/*
 * Builds the byte messages for one central model: each builder records its opcode as the current
 * command and returns a new array that starts with that opcode from IComando. The login message
 * packs up to six password digits two per byte and pads to a fixed length. Read, write and OTA
 * messages put the opcode in front of the caller's bytes. The buffer request appends part of the
 * last persisted event id for a serial. comandoAtual is the only mutable state, and every builder
 * that returns a message overwrites it except the keep-alive one.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.util.Arrays;
import java.util.Map;

public class ComandoM300Flex implements IComando {
	
	private final int tamanhoBufferRecebido = 8;
	/**
	 * Holds the last opcode set by a builder; it starts as 0, which equals COMANDO_NULO, until the
	 * first builder call.
	 */
	private byte comandoAtual;
	
	public ComandoM300Flex() {
		
	}

	@Override
	public byte getComandoAtual() {
		return this.comandoAtual;
	}

	@Override
	public void setComandoAtual(byte comandoAtual) {
		this.comandoAtual = comandoAtual;
	}
	
	/*
	 * A senha é enviada em nibbles: os quatro primeiros dígitos em dois bytes e o quinto e sexto dígitos
	 * no terceiro byte; o restante do comando tem tamanho fixo preenchido com 0xFF
	 * */
	@Override
	public byte[] montarComandoLogarNaCentral(String senha) {
		setComandoAtual(IComando.COMANDO_LOGAR_NA_CENTRAL);
		
		byte nibbleCodigo = (byte) 0xFF;
		// A fifth digit fills the high nibble of the third byte and F fills the low one, so
		// "12345" gives 0x5F. A sixth digit takes the low nibble, so "123456" gives 0x56. With
		// exactly four digits the byte stays 0xFF.
		if (senha.length() == 5) {
			nibbleCodigo = (byte) this.montarNibbles(senha.substring(4, 5), "F");
		}
		if (senha.length() == 6) {
			nibbleCodigo = (byte) this.montarNibbles(senha.substring(4, 5), senha.substring(5, 6));
		}
		
		byte nibble1, nibble2;
		// Any other input needs at least four characters or substring throws. The four-character
		// string of U+00FF characters instead yields 0xFF 0xFF. For example, "1234" gives 0x12
		// 0x34.
		if (!senha.equals("\u00FF\u00FF\u00FF\u00FF")) {
			nibble1 = (byte) this.montarNibbles(senha.substring(0, 1), senha.substring(1, 2));
			nibble2 = (byte) this.montarNibbles(senha.substring(2, 3), senha.substring(3, 4));
		} else {
			nibble1 = (byte) 0xFF;
			nibble2 = (byte) 0xFF;
		}
		
		// The message is 39 bytes in all: the opcode, the two digit bytes, the code byte, the
		// fixed value 4 and 34 bytes of 0xFF.
		return new byte[]{IComando.COMANDO_LOGAR_NA_CENTRAL, nibble1, nibble2,
			nibbleCodigo, (byte) 4,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0xFF, (byte) 0xFF};
	}
	
	/**
	 * Packs two one-character digit strings into one byte value, with the first digit in the high
	 * nibble; "1","2" traces to 0x12. When the first digit parses and the second is "F", the low
	 * nibble becomes 0xF. A non-digit first character throws NumberFormatException, which is
	 * logged and leaves the result at 0. A non-digit second character is logged the same way but
	 * keeps the high nibble already set.
	 */
	private int montarNibbles(String dezena, String unidade) {
		int resultado = 0;
		try {
			// The byte cast applies before the 0xF0 mask, and the mask drops the sign-extended
			// bits. So digit 8 becomes (byte) 128 = -128, which masks to 0x80, and digits 0 to 9
			// map to 0x00 through 0x90.
			resultado = (byte) (Integer.parseInt(dezena.substring(0, 1)) << 4) & 0xF0;
			if (!dezena.equals("F") && unidade.equals("F")) {
				resultado |= 0xF;
			} else {
				resultado |= (Integer.parseInt(unidade.substring(0, 1)) & 0xF);
			}
			
		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
		
		return resultado;
	}
	
	@Override
	public byte[] montarComandoLerDados(byte[] dados) {
		setComandoAtual(IComando.COMANDO_LER_DADOS);
		
		// The result is one byte longer than dados, with the opcode at index 0 and dados copied
		// unchanged from index 1. An empty dados gives just the opcode.
		byte[] mensagem = new byte[dados.length + 1];
		mensagem[0] = IComando.COMANDO_LER_DADOS;
		System.arraycopy(dados, 0, mensagem, 1, mensagem.length-1);
		
		return mensagem;
	}
	
	@Override
	public byte[] montarComandoEscreverDados(byte[] dados) {
		setComandoAtual(IComando.COMANDO_ESCREVER_DADOS);
		
		byte[] mensagem = new byte[dados.length + 1];
		mensagem[0] = IComando.COMANDO_ESCREVER_DADOS;
		System.arraycopy(dados, 0, mensagem, 1, mensagem.length-1);
		
		return mensagem;
	}
	
	@Override
	public byte[] montarComandoKeepAlive() {
		// Unlike the other builders, this one leaves comandoAtual as it was.
		return new byte[]{IComando.COMANDO_KEEP_ALIVE};
	}
	
	@Override
	public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
		setComandoAtual(IComando.COMANDO_RECEBER_BUFFER);
		
		// The returned id must have at least eight bytes, and only indexes 4 to 7 are sent, after
		// the opcode and the size 8, giving a 6-byte message. Exceptions from the service reach
		// the caller.
		byte[] id = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(serial);
		return new byte[] {IComando.COMANDO_RECEBER_BUFFER,
			(byte) this.tamanhoBufferRecebido,
			id[4], id[5], id[6], id[7]};
	}
	
	@Override
	public byte[] montarComandoReceberStatusDispositivos(int id) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	
	@Override
	public byte[] montarComandoAtualizarDataHora() throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	
	/**
	 * Completa a string com zero à esquerda e converte os dois caracteres em um byte de nibbles
	 * */
	private byte converterParaNibble(String valor) {
		if (valor.length() == 1) {
			valor = "0".concat(valor);
		}
		return Util.getUtil().alterarStringParaNibble(valor.substring(0, 1), valor.substring(1, 2));
	}
	
	@Override
	public byte[] montarComandoAtualizarTelaMonitorar() throws Exception{
		setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR);
			return new byte[]{IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR};
	}
	
	@Override
	public byte[] montarComandoArmar(String posicao) throws Exception {
		throw new UnsupportedOperationException("Not supported yet."); 
	}
	
	@Override
	public byte[] montarComandoDesarmar(String posicao) throws Exception {
		throw new UnsupportedOperationException("Not supported yet."); 
	}
	
	@Override
	public byte[] montarComandoAcionarPgm(String posicao) throws Exception {
		setComandoAtual(IComando.COMANDO_ACIONAR_PGM);
			// The position is parsed as a decimal int and narrowed to one byte, so "3" gives 0x03
			// and "256" wraps to 0x00. Non-numeric text throws NumberFormatException to the
			// caller.
			return new byte[]{IComando.COMANDO_ACIONAR_PGM, (byte) Integer.parseInt(posicao)};
	}
	
	@Override
	public byte[] montarComandoDesacionarPGM(String posicao) throws Exception {
		setComandoAtual(IComando.COMANDO_DESACIONAR_PGM);
			// Uses the same two-byte layout as the PGM activation message, with the deactivation
			// opcode.
			return new byte[]{IComando.COMANDO_DESACIONAR_PGM, (byte) Integer.parseInt(posicao)};
	}
	
	@Override
	public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
		throw new UnsupportedOperationException("Not supported yet."); 
	}
	
	@Override
	public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
		setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO);
		return new byte[]{IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO};
	}
	
	@Override
	public byte[] montarComandoDiagnostico() throws Exception {
		setComandoAtual(IComando.COMANDO_DIAGNOSTICO);
		return new byte[]{IComando.COMANDO_DIAGNOSTICO};
	}
	
	@Override
	public byte[] montarComandoIniciarDownload() throws Exception {
		setComandoAtual(IComando.COMANDO_INICIAR_DOWNLOAD);
		return new byte[]{IComando.COMANDO_INICIAR_DOWNLOAD};
	}
	
	@Override
	public byte[] montarComandoPararDownload() throws Exception {
		setComandoAtual(IComando.COMANDO_PARAR_DOWNLOAD);
		return new byte[]{IComando.COMANDO_PARAR_DOWNLOAD};
	}
	
	@Override
	public byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception {
		throw new UnsupportedOperationException("Not supported yet."); 
	}
	
	@Override
	public int getNumVezesReenvio() throws Exception {
		// Returns the same count of 4 for every command of this model.
		return 4;
	}
	
	@Override
	public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception {
		throw new UnsupportedOperationException("Not supported yet."); 
	}

	@Override
	public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception {
		throw new UnsupportedOperationException("Not supported yet."); 
	}

	@Override
	public byte[] montarComandoOta(byte cmd, byte[] keybeta) {
		// A missing key becomes nine zero bytes, so the message is then 11 bytes: the opcode, cmd
		// and the zeros.
		if (keybeta == null) {
			keybeta = new byte[9];
			Arrays.fill(keybeta, (byte) 0);
		}
		
		setComandoAtual(IComando.COMANDO_OTA);

		byte[] mensagem = new byte[keybeta.length + 2];
		mensagem[0] = IComando.COMANDO_OTA;
		mensagem[1] = cmd;
		System.arraycopy(keybeta, 0, mensagem, 2, keybeta.length);
		
		return mensagem;
	}
}
