package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActiveFull32;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

/**
 * Translates between the values shown on the programming screens and the raw bytes of an
 * E2PROMActiveFull32 image. Setters edit memoria, and memoriaComparacao holds a baseline: in
 * ESCREVER mode the getDadosAba* methods return only blocks that differ from it. setMemoria must
 * run before any other method, because every accessor dereferences memoria and would throw
 * NullPointerException while it is null.
 */
public class ActiveFull32AcessoMemoriaService implements IAcessoMemoriaService {

	// posicoes de bit dos atributos gravados na memoria
	final int bitZonaPermiteInibir = 0, bitZonaSireneIntermitente = 2, bitZonaSensibilidadeAlta = 3, bitZonaSensibilidadeMedia = 4,
			bitZonaSensibilidadeBaixa = 5, bitZonaChime = 6, bitZonaPortaAberta = 7,
			bitZonaParticaoA = 0, bitZonaParticaoB = 1, bitZonaParticaoC = 2, bitZonaParticaoD = 3, bitZonaStay = 4,
			bitZonaInteligente = 5, bitZonaSilenciosa = 6, bitZonaAutoAnulavel = 7,
			bitUsuarioPGM5 = 0, bitUsuarioPGM6 = 1, bitUsuarioPGM7 = 2, bitUsuarioPGM8 = 3, bitUsuarioPGM9 = 4,
			bitUsuarioPGM10 = 5, bitUsuarioPGM11 = 6, bitUsuarioPGM12 = 7,
			bitUsuarioPGM13 = 0, bitUsuarioPGM14 = 1, bitUsuarioPGM15 = 2, bitUsuarioPGM16 = 3,
			bitUsuarioRonda = 0, bitUsuarioPGM1 = 2, bitUsuarioPGM2 = 3, bitUsuarioPGM3 = 4, bitUsuarioPGM4 = 5, bitUsuarioEletrificador = 6,
			bitUsuarioParticao1 = 0, bitUsuarioParticao2 = 1, bitUsuarioParticao3 = 2, bitUsuarioParticao4 = 3, bitUsuarioDesarmar = 4,
			bitUsuarioArmarAway = 5, bitUsuarioInibirZona = 6, bitUsuarioAcessoSMSTelApp = 7,
			bitTarefaDomingo = 0, bitTarefaSegunda = 1, bitTarefaTerca = 2, bitTarefaQuarta = 3, bitTarefaQuinta = 4,
			bitTarefaSexta = 5, bitTarefaSabado = 6, bitTarefaFeriado = 7,
			bitReporteEthernet = 0, bitReporteGPRS = 1, bitReporteInverterPrioridade = 3, bitReporteModoDuplo = 4,
			bitRedeDHCP = 0,
			bitSmsHabilitarAcesso = 0,
			bitDiscadoraParticaoA = 0, bitDiscadoraParticaoB = 1, bitDiscadoraParticaoC = 2, bitDiscadoraParticaoD = 3,
			bitDiscadoraDiscaNoDisparo = 4, bitDiscadoraSmsArmeDesarme = 5, bitDiscadoraSmsNoDisparo = 6, bitDiscadoraSmsDemaisEventos = 7,
			bitAcessoViaAplicativo = 0, bitAcessoViaProgramadorRemoto = 1, bitAcessoRestrito = 2,
			bitNotificacaoArmes = 0, bitNotificacaoDesarmes = 1, bitNotificacaoAlarmesComSom = 2, bitNotificacaoAlarmesSilenciosos = 3,
			bitNotificacaoPgm = 4, bitNotificacaoProblemas = 5, bitNotificacaoEventosGerais = 6,
			bitGeraisBipSirene = 0, bitGeraisInverterBipSirene = 1, bitGeraisBloquearArme = 2, bitGeraisBloquearReset = 3,
			bitPanicoIncendio = 4, bitPanicoEmergenciaMedica = 5, bitPanicoHabilita = 6, bitPanicoAudivel = 7,
			bitEventosRestaurarZonas = 0, bitEventosProblemaComunicacaoIp = 1,
			bitAppBloquearVisualizacaoProblemas = 0, bitAppBloquearAtualizacaoFirmware = 1,
			bitSemFioDisparaSirene = 0, bitSemFioTamper = 1, bitSemFioSupervisao = 2, bitSemFioInibeSensor = 3,
			bitSemFioSimulaDisparo = 4, bitSemFioModoCompatibilidade = 5,
			bitBarramentoDisparaSirene = 0, bitBarramentoTamper = 1, bitBarramentoSupervisao = 2;
	private E2PROMActiveFull32 memoria; // mapeamento da memoria do ActiveFull32
	private E2PROMActiveFull32 memoriaComparacao; // imagem da memoria que nao e alterada pela edicao e e usada para comparacoes na hora de escrever na memoria
	private SimpleDateFormat formatoHora; 	// formato HH:mm usado na conversao de horarios
	private Date dataAtual; 				// usado na conversão do formato de hora

	/**
	 * Any failure while creating the formatter is logged and swallowed, which leaves the fields
	 * null.
	 */
	public ActiveFull32AcessoMemoriaService() {
		try {
			formatoHora = new SimpleDateFormat("HH:mm");
			dataAtual = new Date();
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	/** metodo usado para definir o mapeamento que sera utilizado(ActiveFull32)
	 * @param Active32 -> mapeamento da memoria do ActiveFull32*/
	public void setMemoria(E2PROMActiveFull32 Active32){
		// memoria is kept by reference, so every setter in this class edits the caller's
		// E2PROMActiveFull32 object directly.
		this.memoria = Active32;
		// The comparison image is taken from memoria at this point. Every edit made through the
		// setters afterwards shows up as a difference in ESCREVER mode. Only this method, the
		// *NaMemoriaDeComparacao setters and the escreveNaMatriz methods change the comparison
		// image.
		this.memoriaComparacao = (E2PROMActiveFull32) Util.getUtil().cloneSerializable(memoria);
	}
	/** metodo usado para obter a conta da particao que sera mostrado ao usuario
	 * @param posicao -> representa a memoria para a particao escolhida
	 * @return String*/
	public String getContaParticao(int posicao) {
		// Each stored byte gives two characters, so the 2-byte account shows as 4 characters.
		return Util.getUtil().alterarNibbleParaString(memoria.getContaParticao(posicao));
	}
	/** metodo usado para definir a conta especifica de uma particao
	 * @param posicao -> representa a memoria marcada para a particao em questão
	 * @param conta -> o valor escolhido pelo usuario para a conta da particao
	 * ao inserir o codigo é adicionados 0s a esquerda para garantir que contenha 4 digitos*/
	public void setContaDaParticao(int posicao, String conta){
		// Both bytes start as 0xFF but are always overwritten below.
		byte[] contaByte = new byte[2];
		contaByte[0] = (byte) 0xFF;
		contaByte[1] = (byte) 0xFF;

		// faz um loop para que o codigo inserido contenha 4 digitos
		while(conta.length() < 4){
			// Zero-padded to 4 digits, so "12" is stored as the digit pairs 00 and 12. Only the
			// first 4 characters are used.
			conta = "0" + conta;
		}
		// aplica a devida conversão
		contaByte[0] = Util.getUtil().alterarStringParaNibble( conta.substring(0, 1), conta.substring( 1, 2) );
		contaByte[1] = Util.getUtil().alterarStringParaNibble( conta.substring(2, 3), conta.substring( 3, 4) );
		// salva a conta da particao no hex de saida
		memoria.setContaParticao(posicao, contaByte);
	}
	/** metodo usado para obter o nome da particao que sera mostrado ao usuario
	 * @param posicao -> representa a memoria para a particao escolhida
	 * @return String*/
	@Override
	public String getNomeDaParticao(int posicao) {
		// The 0xFF filler appears as "ÿ" (U+00FF) after decoding and is removed. A real "ÿ" typed
		// in a name is removed too.
		String auxiliar;
		// desencapsular o byte[] e retorna a string na devida formatação
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getNomeDaParticao(posicao));
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		return auxiliar.replace("ÿ", "");
	}
	/** metodo que define um nome para a particao no mapeamento escolhido
	 * @param posicao -> representa a memoria para a particao escolhida
	 * @param nome -> o valor escolhido pelo usuario para aparecer na particao*/
	public void setNomeDaParticao(int posicao, String nome){
		// Fixed 16-byte field pre-filled with 0xFF, and bytes not covered by the name stay 0xFF.
		// The name must encode to at most 16 bytes in the platform charset, or System.arraycopy
		// throws IndexOutOfBoundsException. Accented letters can take more than one byte.
		byte[] nomeZonaByte = new byte[] {(byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 16 posicoes
		System.arraycopy(temporario, 0, nomeZonaByte, 0, temporario.length);

		// The whole 16-byte field is written, so a shorter new name also clears the tail of the
		// old one.
		memoria.setNomeDaParticao(posicao, nomeZonaByte);
	}
	/** metodo que retorna o nome da zona que esta salva em um determinado endereco de memoria
	 * @param posicao -> representa a memoria para a zona escolhida
	 * @return String*/
	@Override
	public String getNomeDaZona(int posicao) {
		String auxiliar;
		// desencapsula o byte[] e retorna a string
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getNomeDaZona(posicao));
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		return auxiliar.replace("ÿ", "");
	}
	/** metodo que salva o nome da zona no endereco de memoria correspondente a zona no mapeamento escolhido
	 * @param posicao -> representa a memoria para a zona escolhida
	 * @param dado -> o valor escolhido pelo usuario para aparecer na zona*/
	public void setNomeDaZona(int posicao, String dado){
		// Same 16-byte rule as setNomeDaParticao: longer encoded names make System.arraycopy
		// throw, and shorter ones leave 0xFF after the text.
		byte[] nomeZonaByte = new byte[] {(byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF};
		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = dado.getBytes();
		// copia os bytes para o vetor de 16 posicoes
		System.arraycopy(temporario, 0, nomeZonaByte, 0, temporario.length);

		// The whole field is rewritten, so no part of a previous, longer name remains.
		memoria.setNomeDaZona(posicao, nomeZonaByte);
	}
	/** metodo usado para receber o tipo programado pelo usuário
	 * @param posicao -> indica a memoria da zona
	 * @return Integer*/
	public Integer getTipoDaZona(int posicao) {
		Integer auxiliar = 0;
		// Code 0x00 is index 0, and codes 0x10 to 0x14 are indexes 1 to 5. Any other stored code
		// reads as index 0.
		int auxByte = Byte.toUnsignedInt(memoria.getTipoDaZona(posicao)[0]);

		// traduz o codigo gravado no index do tipo
		switch(auxByte) {
			case 0b00000000:
				auxiliar = 0;
			break;
			case 0b00010000:
				auxiliar = 1;
			break;
			case 0b00010001:
				auxiliar = 2;
			break;
			case 0b00010010:
				auxiliar = 3;
			break;
			case 0b00010011:
				auxiliar = 4;
			break;
			case 0b00010100:
				auxiliar = 5;
			break;
			default: 
				auxiliar = 0;
		}
		return auxiliar;
	}
	/** metodo usado para salvar o tipo programado pelo usuário na memória
	 * @param posicao -> correspondente a zona que está sendo trabalhada
	 * @param selectedIndex -> montagem do byte[] correspondente ao programado pelo usuário
	 */
	public void setTipoDaZona(int posicao, int selectedIndex){
		// Must stay the inverse of getTipoDaZona. Indexes outside 0 to 5 store 0x00.
		byte[] tipoDaZonaByte = new byte[] {(byte)0x00};
		// traduz o index no codigo do tipo
		switch(selectedIndex) {
			case 0:
				tipoDaZonaByte[0] = (byte) 0b00000000;
			break;
			case 1:
				tipoDaZonaByte[0] = (byte) 0b00010000;
			break;
			case 2:
				tipoDaZonaByte[0] = (byte) 0b00010001;
			break;
			case 3:
				tipoDaZonaByte[0] = (byte) 0b00010010;
			break;
			case 4:
				tipoDaZonaByte[0] = (byte) 0b00010011;
			break;
			case 5:
				tipoDaZonaByte[0] = (byte) 0b00010100;
			break;
			default:
				tipoDaZonaByte[0] = (byte) 0b00000000;
		}
		memoria.setTipoDaZona(posicao, tipoDaZonaByte);
	}
	/** metodo usado para obter a sensibilidade da zona especifica de uma particao
	 * @param posicao -> representa a memoria marcada para a particao em questão
	 * @return Integer */
	public Integer getSensibilidade(int posicao) {
		// Bits 3, 4 and 5 of the H byte select indexes 0, 1 and 2. If more than one is set, the
		// lowest bit wins, and if none is set the result is index 0.
		int auxByte = Byte.toUnsignedInt(memoria.getAtributoHDaZona(posicao)[0]);

		// cada sensibilidade ocupa um bit: H3, H4 ou H5
		if (getBit(3, auxByte) == 1) {
			return 0;
		}else if (getBit(4, auxByte) == 1) {
			return 1;
		}else if (getBit(5, auxByte) == 1) {
			return 2;
		}

		return 0;
	}
	/** metodo usado para definir a sensibilidade da zona especifica de uma particao
	 * @param posicao -> representa a memoria marcada para a particao em questão
	 * @param selectedIndex -> posicao escolhida pelo usuario relacionada a sendibilidade*/
	public void setSensibilidade(int posicao, int selectedIndex) {
		byte[] AtributoHDaZona = new byte[] {(byte)0x00};
		// The other bits of the H byte are carried over. The chosen bit is set and the other two
		// cleared: 0x41 with index 1 gives 0x51.
		int auxByte = Byte.toUnsignedInt(memoria.getAtributoHDaZona(posicao)[0]);
		// cada index liga apenas o seu bit (H3, H4 ou H5)
		switch(selectedIndex) {
			case 0:
				AtributoHDaZona[0] = setBit(3, auxByte, 1);
				AtributoHDaZona[0] = setBit(4, Byte.toUnsignedInt(AtributoHDaZona[0]), 0);
				AtributoHDaZona[0] = setBit(5, Byte.toUnsignedInt(AtributoHDaZona[0]), 0);
			break;
			case 1:
				AtributoHDaZona[0] = setBit(3, auxByte, 0);
				AtributoHDaZona[0] = setBit(4, Byte.toUnsignedInt(AtributoHDaZona[0]), 1);
				AtributoHDaZona[0] = setBit(5, Byte.toUnsignedInt(AtributoHDaZona[0]), 0);
			break;
			case 2:
				AtributoHDaZona[0] = setBit(3, auxByte, 0);
				AtributoHDaZona[0] = setBit(4, Byte.toUnsignedInt(AtributoHDaZona[0]), 0);
				AtributoHDaZona[0] = setBit(5, Byte.toUnsignedInt(AtributoHDaZona[0]), 1);
			break;
			default:
		}
		memoria.setAtributoHDaZona(posicao, AtributoHDaZona);
	}
	/** metodo usado para obter o atributo particao A da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaParticaoA(int posicao){
		// The L byte holds partitions A-D in bits 0-3, stay in bit 4, inteligente in bit 5,
		// silenciosa in bit 6 and auto anulavel in bit 7, matching the bitZona* constants.
		return ( getBit(0, Byte.toUnsignedInt(memoria.getAtributoLDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo particao A da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaParticaoA(int posicao, boolean selecionado){
		// Read-modify-write: only bit 0 changes, and the other seven bits of the L byte are
		// written back as read.
		byte[] atributoLDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoLDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoLDaZonaByte[0] = setBit(0, saidaHex, 1);
		else
			atributoLDaZonaByte[0] = setBit(0, saidaHex, 0);

		memoria.setAtributoLDaZona(posicao, atributoLDaZonaByte);
	}
	/** metodo usado para obter o atributo particao B da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaParticaoB(int posicao){
		return ( getBit(1, Byte.toUnsignedInt(memoria.getAtributoLDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo particao B da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaParticaoB(int posicao, boolean selecionado){
		// Only bit 1 of the L byte changes.
		byte[] atributoLDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoLDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoLDaZonaByte[0] = setBit(1, saidaHex, 1);
		else
			atributoLDaZonaByte[0] = setBit(1, saidaHex, 0);

		memoria.setAtributoLDaZona(posicao, atributoLDaZonaByte);
	}
	/** metodo usado para obter o atributo particao C da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaParticaoC(int posicao){
		return ( getBit(2, Byte.toUnsignedInt(memoria.getAtributoLDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo particao C da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaParticaoC(int posicao, boolean selecionado){
		// Only bit 2 of the L byte changes.
		byte[] atributoLDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoLDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoLDaZonaByte[0] = setBit(2, saidaHex, 1);
		else
			atributoLDaZonaByte[0] = setBit(2, saidaHex, 0);

		memoria.setAtributoLDaZona(posicao, atributoLDaZonaByte);
	}
	/** metodo usado para obter o atributo particao D da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaParticaoD(int posicao){
		return ( getBit(3, Byte.toUnsignedInt(memoria.getAtributoLDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo particao D da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaParticaoD(int posicao, boolean selecionado){
		// Only bit 3 of the L byte changes.
		byte[] atributoLDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoLDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoLDaZonaByte[0] = setBit(3, saidaHex, 1);
		else
			atributoLDaZonaByte[0] = setBit(3, saidaHex, 0);

		memoria.setAtributoLDaZona(posicao, atributoLDaZonaByte);
	}
	/** metodo usado para obter stay da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaStay(int posicao){
		return ( getBit(4, Byte.toUnsignedInt(memoria.getAtributoLDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o stay da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaStay(int posicao, boolean selecionado){
		// Only bit 4 of the L byte changes.
		byte[] atributoLDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoLDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoLDaZonaByte[0] = setBit(4, saidaHex, 1);
		else
			atributoLDaZonaByte[0] = setBit(4, saidaHex, 0);

		memoria.setAtributoLDaZona(posicao, atributoLDaZonaByte);
	}
	/** metodo usado para obter o atributo inteligente da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaInteligente(int posicao){
		return ( getBit(5, Byte.toUnsignedInt(memoria.getAtributoLDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo inteligente da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaInteligente(int posicao, boolean selecionado){
		// Only bit 5 of the L byte changes.
		byte[] atributoLDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoLDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoLDaZonaByte[0] = setBit(5, saidaHex, 1);
		else
			atributoLDaZonaByte[0] = setBit(5, saidaHex, 0);

		memoria.setAtributoLDaZona(posicao, atributoLDaZonaByte);
	}
	/** metodo usado para obter o atributo silenciosa da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaSilenciosa(int posicao){
		return ( getBit(6, Byte.toUnsignedInt(memoria.getAtributoLDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo silenciosa da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaSilenciosa(int posicao, boolean selecionado){
		// Only bit 6 of the L byte changes.
		byte[] atributoLDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoLDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoLDaZonaByte[0] = setBit(6, saidaHex, 1);
		else
			atributoLDaZonaByte[0] = setBit(6, saidaHex, 0);

		memoria.setAtributoLDaZona(posicao, atributoLDaZonaByte);
	}
	/** metodo usado para obter o atributo auto anulavel da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaAutoAnulavel(int posicao){
		return ( getBit(7, Byte.toUnsignedInt(memoria.getAtributoLDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo auto anulavel da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaAutoAnulavel(int posicao, boolean selecionado){
		// Only bit 7 of the L byte changes.
		byte[] atributoLDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoLDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoLDaZonaByte[0] = setBit(7, saidaHex, 1);
		else
			atributoLDaZonaByte[0] = setBit(7, saidaHex, 0);

		memoria.setAtributoLDaZona(posicao, atributoLDaZonaByte);
	}
	/** metodo usado para obter o atributo permite inibir da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaPermiteInibir(int posicao){
		// The H byte holds permite inibir in bit 0, sirene intermitente in bit 2, sensitivity in
		// bits 3-5, chime in bit 6 and porta aberta in bit 7. This class never touches bit 1.
		return ( getBit(0, Byte.toUnsignedInt(memoria.getAtributoHDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo permite inibir da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaPermiteInibir(int posicao, boolean selecionado){
		// Only bit 0 of the H byte changes, so the sensitivity bits are kept.
		byte[] atributoHDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoHDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoHDaZonaByte[0] = setBit(0, saidaHex, 1);
		else
			atributoHDaZonaByte[0] = setBit(0, saidaHex, 0);

		memoria.setAtributoHDaZona(posicao, atributoHDaZonaByte);
	}
	/** metodo usado para obter o atributo sirene intermitente da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaSireneIntermitente(int posicao){
		return ( getBit(2, Byte.toUnsignedInt(memoria.getAtributoHDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo sirene intermitente da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaSireneIntermitente(int posicao, boolean selecionado){
		// Only bit 2 of the H byte changes.
		byte[] atributoHDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoHDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoHDaZonaByte[0] = setBit(2, saidaHex, 1);
		else
			atributoHDaZonaByte[0] = setBit(2, saidaHex, 0);

		memoria.setAtributoHDaZona(posicao, atributoHDaZonaByte);
	}
	/** metodo usado para obter o atributo chime da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaChime(int posicao){
		return ( getBit(6, Byte.toUnsignedInt(memoria.getAtributoHDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo chime da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaChime(int posicao, boolean selecionado){
		// Only bit 6 of the H byte changes.
		byte[] atributoHDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoHDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoHDaZonaByte[0] = setBit(6, saidaHex, 1);
		else
			atributoHDaZonaByte[0] = setBit(6, saidaHex, 0);

		memoria.setAtributoHDaZona(posicao, atributoHDaZonaByte);
	}
	/** metodo usado para obter o atributo porta aberta da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @return boolean*/
	public boolean getAtributoZonaPortaAberta(int posicao){
		return ( getBit(7, Byte.toUnsignedInt(memoria.getAtributoHDaZona(posicao)[0])) == 1 );
	}
	/** metodo usado para atualizar o atributo porta aberta da zona especifica pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere a zona de interesse
	 * @param selecionado -> indica se o atributo está sendo ativado ou desativado na zona*/
	public void setAtributoZonaPortaAberta(int posicao, boolean selecionado){
		// Only bit 7 of the H byte changes.
		byte[] atributoHDaZonaByte = new byte[] {(byte)0x00};

		int saidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributoHDaZona(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoHDaZonaByte[0] = setBit(7, saidaHex, 1);
		else
			atributoHDaZonaByte[0] = setBit(7, saidaHex, 0);

		memoria.setAtributoHDaZona(posicao, atributoHDaZonaByte);
	}
	/** metodo usado para obter o nome do usuario especifico pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere ao usuario de interesse
	 * @return String*/
	@Override
	public String getNomeUsuario(int posicao){
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getNomeUsuario(posicao));
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		return auxiliar.replace("ÿ", "");
	}
	/** metodo usado para atualizar o nome do usuario especifico pelo usuario
	 * @param posicao -> posicao da memoria a qual se refere ao usuario de interesse
	 * @param dado -> novo nome do usuario*/
	public void setNomeUsuario(int posicao, String dado){
		// 16-byte field with the same rule: at most 16 encoded bytes, and the rest stays 0xFF.
		byte[] nomeUsuarioByte = new byte[] {(byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = dado.getBytes();
		// copia os bytes para o vetor de 16 posicoes
		System.arraycopy(temporario, 0, nomeUsuarioByte, 0, temporario.length);

		memoria.setNomeUsuario(posicao, nomeUsuarioByte);
	}
	/** metodo usado para obter o nome do usuario mestre
	 * @return String*/
	@Override
	public String getNomeUsuarioMestre(){
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getNomeUsuarioMestre());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		return auxiliar.replace("ÿ", "");
	}
	/** metodo usado para atualizar o nome do usuario mestre
	 * @param dado -> novo nome do usuario mestre*/
	public void setNomeUsuarioMestre(String dado){
		// 16-byte field with the same rule: at most 16 encoded bytes, and the rest stays 0xFF.
		byte[] nomeUsuarioByte = new byte[] {(byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = dado.getBytes();
		// copia os bytes para o vetor de 16 posicoes
		System.arraycopy(temporario, 0, nomeUsuarioByte, 0, temporario.length);

		memoria.setNomeUsuarioMestre(nomeUsuarioByte);
	}
	/** metodo usado para recuperar a senha do usuario mestre
	 * @return String*/
	@Override
	public String getSenhaUsuarioMestre(){
		String auxiliar;
		// Removing each "ff" pair strips the F padding the setter adds, so a 4-digit password
		// stored as 12 34 FF reads back as "1234".
		auxiliar = Util.getUtil().alterarNibbleParaString(memoria.getSenhaUsuarioMestre());
		// como existem caracteres "f" na String auxiliar do hex original eles devem ser removidos
		return auxiliar.replaceAll("ff", "");
	}
	/** metodo usado para definir uma nova senha ao usuario mestre
	 * @param senha -> a senha inserida pelo usuario mestre*/
	public void setSenhaUsuarioMestre(String senha){
		// Three bytes hold six digits, two per byte. All three bytes are always overwritten below.
		byte[] senhaByte = new byte[] {(byte)0xFF, (byte)0xFF, (byte)0xFF};
		// confere se a senha foi inserida com o tamanho permitido (4 ou 6)
		// se a senha nao se encaixa nos parametros entao ela sera "resetada"
		if(senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
			// Lengths 1, 2, 3 and 5 are cleared, so they are saved the same way as an empty
			// password, as all F.
			senha = "";
		}
		// completa a senha com F ate 6 posicoes
		while(senha.length() < 6) {
			// "1234" becomes "1234FF", and an empty password becomes "FFFFFF". Text longer than 6
			// characters keeps only its first 6.
			senha = senha + "F";
		}
		// converte a senha em nibbles
		senhaByte[0] = Util.getUtil().alterarStringParaNibble( senha.substring(0, 1), senha.substring( 1, 2) );
		senhaByte[1] = Util.getUtil().alterarStringParaNibble( senha.substring(2, 3), senha.substring( 3, 4) );
		senhaByte[2] = Util.getUtil().alterarStringParaNibble( senha.substring(4, 5), senha.substring( 5, 6) );

		memoria.setSenhaUsuarioMestre(senhaByte);
	}
	/** metodo usado para recuperar a senha do usuario instalador
	 * @return String*/
	public String getSenhaUsuarioInstalador(){
		String auxiliar;
		// Removing the "ff" pairs drops the padding added by setSenhaUsuarioInstalador.
		auxiliar = Util.getUtil().alterarNibbleParaString(memoria.getSenhaUsuarioInstalador());
		// como existem caracteres "f" na String auxiliar do hex original eles devem ser removidos
		return auxiliar.replaceAll("ff", "");
	}
	/** metodo usado para definir uma nova senha ao usuario instalador
	 * @param senha -> a senha inserida pelo usuario instalador*/
	public void setSenhaUsuarioInstalador(String senha){
		byte[] senhaByte = new byte[] {(byte)0xFF, (byte)0xFF, (byte)0xFF};
		// confere se a senha foi inserida com o tamanho permitido (4 ou 6)
		// se a senha nao se encaixa nos parametros entao ela sera "resetada"
		if(senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
			// Same length rules as setSenhaUsuarioMestre: lengths 1, 2, 3 and 5 are stored as an
			// empty password.
			senha = "";
		}
		// completa a senha com F ate 6 posicoes
		while(senha.length() < 6) {
			// A 4-digit password gets two F, and an empty one gets six.
			senha = senha + "F";
		}
		// converte a senha em nibbles
		senhaByte[0] = Util.getUtil().alterarStringParaNibble( senha.substring(0, 1), senha.substring( 1, 2) );
		senhaByte[1] = Util.getUtil().alterarStringParaNibble( senha.substring(2, 3), senha.substring( 3, 4) );
		senhaByte[2] = Util.getUtil().alterarStringParaNibble( senha.substring(4, 5), senha.substring( 5, 6) );

		memoria.setSenhaUsuarioInstalador(senhaByte);
	}
	/** metodo usado para recuperar a senha do usuario
	 * @param posicao -> é encaminhado para a devida escrita na memoria HEX
	 * @return String*/
	@Override
	public String getSenhaUsuario(int posicao){
		String auxiliar;
		// Removing the "ff" pairs drops the padding added by setSenhaUsuario.
		auxiliar = Util.getUtil().alterarNibbleParaString(memoria.getSenhaUsuario(posicao));
		// como existem caracteres "f" na String auxiliar do hex original eles devem ser removidos
		return auxiliar.replaceAll("ff", "");
	}
	/** metodo usado para definir uma nova senha ao usuario
	 * @param posicao -> é encaminhado para a devida escrita na memoria HEX
	 * @param senha -> a senha inserida pelo usuario*/
	public void setSenhaUsuario(int posicao, String senha){
		byte[] senhaByte = new byte[] {(byte)0xFF, (byte)0xFF, (byte)0xFF};
		// confere se a senha foi inserida com o tamanho permitido (4 ou 6)
		// se a senha nao se encaixa nos parametros entao ela sera "resetada"
		if(senha.length() == 5 || (senha.length() < 4 && senha.length() != 0)) {
			// Same length rules as setSenhaUsuarioMestre: lengths 1, 2, 3 and 5 are stored as an
			// empty password.
			senha = "";
		}
		// completa a senha com F ate 6 posicoes
		while(senha.length() < 6) {
			// A 4-digit password gets two F, and an empty one gets six. Only the first 6
			// characters are used.
			senha = senha + "F";
		}
		// converte a senha em nibbles
		senhaByte[0] = Util.getUtil().alterarStringParaNibble( senha.substring(0, 1), senha.substring( 1, 2) );
		senhaByte[1] = Util.getUtil().alterarStringParaNibble( senha.substring(2, 3), senha.substring( 3, 4) );
		senhaByte[2] = Util.getUtil().alterarStringParaNibble( senha.substring(4, 5), senha.substring( 5, 6) );

		memoria.setSenhaUsuario(posicao, senhaByte);
	}
	/** metodo utilizado para receber o tipo de acesso pelo usuario a particao
	 * @param posicao -> representa a memoria do usuario
	 * @param particao -> particao consultada (1 a 4)
	 */
	public boolean getAtributoUsuarioParticao(int posicao, int particao){
		// Byte 3 of the user attributes holds partitions 1-4 in bits 0-3, desarmar in bit 4, armar
		// away in bit 5, inibir zona in bit 6 and acesso SMS/tel/app in bit 7. A partition outside
		// 1-4 returns false.
		int auxByte = Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[3]);

		switch(particao) {
		case 1:
				return ((getBit(0, auxByte) == 1));
		case 2:
				return ((getBit(1, auxByte) == 1));
		case 3:
				return ((getBit(2, auxByte) == 1));
		case 4:
				return ((getBit(3, auxByte) == 1));
		default:
				return false;
		}
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioParticao1(int posicao, boolean selecionado){
		// The array from getAtributosUsuario is changed in place and passed back whole, so bytes 0
		// to 2 keep their values.
		byte[] mascaraParticao = memoria.getAtributosUsuario(posicao);

		int mascaraParticaosaidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[3]); 	// trata o byte conforme unsigned

		if(selecionado)
			mascaraParticao[3] = setBit(0, mascaraParticaosaidaHex, 1);
		else
			mascaraParticao[3] = setBit(0, mascaraParticaosaidaHex, 0);

		memoria.setAtributosUsuario(posicao, mascaraParticao);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioParticao2(int posicao, boolean selecionado){
		// Only bit 1 of byte 3 changes.
		byte[] mascaraParticao = memoria.getAtributosUsuario(posicao);

		int mascaraParticaosaidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[3]); 	// trata o byte conforme unsigned

		if(selecionado)
			mascaraParticao[3] = setBit(1, mascaraParticaosaidaHex, 1);
		else
			mascaraParticao[3] = setBit(1, mascaraParticaosaidaHex, 0);

		memoria.setAtributosUsuario(posicao, mascaraParticao);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioParticao3(int posicao, boolean selecionado){
		// Only bit 2 of byte 3 changes.
		byte[] mascaraParticao = memoria.getAtributosUsuario(posicao);

		int mascaraParticaosaidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[3]); 	// trata o byte conforme unsigned

		if(selecionado)
			mascaraParticao[3] = setBit(2, mascaraParticaosaidaHex, 1);
		else
			mascaraParticao[3] = setBit(2, mascaraParticaosaidaHex, 0);

		memoria.setAtributosUsuario(posicao, mascaraParticao);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioParticao4(int posicao, boolean selecionado){
		// Only bit 3 of byte 3 changes.
		byte[] mascaraParticao = memoria.getAtributosUsuario(posicao);

		int mascaraParticaosaidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[3]); 	// trata o byte conforme unsigned

		if(selecionado)
			mascaraParticao[3] = setBit(3, mascaraParticaosaidaHex, 1);
		else
			mascaraParticao[3] = setBit(3, mascaraParticaosaidaHex, 0);

		memoria.setAtributosUsuario(posicao, mascaraParticao);
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 * @return true se o acesso é valido false para invalido
	 */
	public boolean getAtributoUsuarioDesarmar(int posicao){
		return ( (getBit(4, Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[3])) == 1) );
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioDesarmar(int posicao, boolean selecionado){
		// Only bit 4 of byte 3 changes, so the partition bits are kept.
		byte[] mascaraParticao = memoria.getAtributosUsuario(posicao);

		int mascaraParticaosaidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[3]); 	// trata o byte conforme unsigned

		if(selecionado)
			mascaraParticao[3] = setBit(4, mascaraParticaosaidaHex, 1);
		else
			mascaraParticao[3] = setBit(4, mascaraParticaosaidaHex, 0);

		memoria.setAtributosUsuario(posicao, mascaraParticao);
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 * @return true se o acesso é valido false para invalido
	 */
	public boolean getAtributoUsuarioArmarAway(int posicao){
		return ( (getBit(5, Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[3])) == 1) );
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioArmarAway(int posicao, boolean selecionado){
		// Only bit 5 of byte 3 changes.
		byte[] mascaraParticao = memoria.getAtributosUsuario(posicao);

		int mascaraParticaosaidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[3]); 	// trata o byte conforme unsigned

		if(selecionado)
			mascaraParticao[3] = setBit(5, mascaraParticaosaidaHex, 1);
		else
			mascaraParticao[3] = setBit(5, mascaraParticaosaidaHex, 0);

		memoria.setAtributosUsuario(posicao, mascaraParticao);
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 * @return true se o acesso é valido false para invalido
	 */
	public boolean getAtributoUsuarioInibirZona(int posicao){
		return ( (getBit(6, Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[3])) == 1) );
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioInibirZona(int posicao, boolean selecionado){
		// Only bit 6 of byte 3 changes.
		byte[] mascaraParticao = memoria.getAtributosUsuario(posicao);

		int mascaraParticaosaidaHex = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[3]); 	// trata o byte conforme unsigned

		if(selecionado)
			mascaraParticao[3] = setBit(6, mascaraParticaosaidaHex, 1);
		else
			mascaraParticao[3] = setBit(6, mascaraParticaosaidaHex, 0);

		memoria.setAtributosUsuario(posicao, mascaraParticao);
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 * @param particao -> numero da PGM (1 a 16)
	 * @return true se o acesso é valido false para invalido
	 */
	public boolean getAtributoUsuarioOperarPGM(int posicao, int particao){
		// Within byte 2, PGM 1-4 use bits 2-5, bit 0 is ronda and bit 6 is eletrificador. PGM
		// numbers outside 1-16 return false.
		int auxByte = Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[2]);
		int auxByte2 = Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[0]);
		int auxByte3 = Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[1]);

		// PGM 1 a 4 no byte 2, PGM 5 a 12 no byte 0 e PGM 13 a 16 no byte 1
		switch(particao) {
		case 1: return ( (getBit(2, auxByte) == 1) );
		case 2: return ( (getBit(3, auxByte) == 1) );
		case 3: return ( (getBit(4, auxByte) == 1) );
		case 4: return ( (getBit(5, auxByte) == 1) );
		case 5: return ( (getBit(0, auxByte2) == 1) );
		case 6: return ( (getBit(1, auxByte2) == 1) );
		case 7: return ( (getBit(2, auxByte2) == 1) );
		case 8: return ( (getBit(3, auxByte2) == 1) );
		case 9: return ( (getBit(4, auxByte2) == 1) );
		case 10: return ( (getBit(5, auxByte2) == 1) );
		case 11: return ( (getBit(6, auxByte2) == 1) );
		case 12: return ( (getBit(7, auxByte2) == 1) );
		case 13: return ( (getBit(0, auxByte3) == 1) );
		case 14: return ( (getBit(1, auxByte3) == 1) );
		case 15: return ( (getBit(2, auxByte3) == 1) );
		case 16: return ( (getBit(3, auxByte3) == 1) );
		default:
			return false;
		}
	}

	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM1(int posicao, boolean selecionado){
		// PGM 1 is bit 2 of byte 2, not bit 0, which belongs to ronda.
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[2]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[2] = setBit(2, auxByte2, 1);
		else
			atributoUsuario[2] = setBit(2, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM2(int posicao, boolean selecionado){
		// PGM 2 is bit 3 of byte 2.
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[2]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[2] = setBit(3, auxByte2, 1);
		else
			atributoUsuario[2] = setBit(3, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM3(int posicao, boolean selecionado){
		// PGM 3 is bit 4 of byte 2.
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[2]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[2] = setBit(4, auxByte2, 1);
		else
			atributoUsuario[2] = setBit(4, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM4(int posicao, boolean selecionado){
		// PGM 4 is bit 5 of byte 2, just below eletrificador in bit 6.
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[2]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[2] = setBit(5, auxByte2, 1);
		else
			atributoUsuario[2] = setBit(5, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM5(int posicao, boolean selecionado){
		// PGM 5 starts byte 0 at bit 0, and PGM 12 ends it at bit 7.
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[0] = setBit(0, auxByte2, 1);
		else
			atributoUsuario[0] = setBit(0, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM6(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[0] = setBit(1, auxByte2, 1);
		else
			atributoUsuario[0] = setBit(1, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM7(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[0] = setBit(2, auxByte2, 1);
		else
			atributoUsuario[0] = setBit(2, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM8(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[0] = setBit(3, auxByte2, 1);
		else
			atributoUsuario[0] = setBit(3, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM9(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[0] = setBit(4, auxByte2, 1);
		else
			atributoUsuario[0] = setBit(4, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM10(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[0] = setBit(5, auxByte2, 1);
		else
			atributoUsuario[0] = setBit(5, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM11(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[0] = setBit(6, auxByte2, 1);
		else
			atributoUsuario[0] = setBit(6, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM12(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[0] = setBit(7, auxByte2, 1);
		else
			atributoUsuario[0] = setBit(7, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM13(int posicao, boolean selecionado){
		// PGM 13 starts byte 1 at bit 0, and PGM 16 uses bit 3.
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[1]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[1] = setBit(0, auxByte2, 1);
		else
			atributoUsuario[1] = setBit(0, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM14(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[1]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[1] = setBit(1, auxByte2, 1);
		else
			atributoUsuario[1] = setBit(1, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM15(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[1]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[1] = setBit(2, auxByte2, 1);
		else
			atributoUsuario[1] = setBit(2, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarPGM16(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[1]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[1] = setBit(3, auxByte2, 1);
		else
			atributoUsuario[1] = setBit(3, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	//----------------------------------//
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 * @return true se de acordo com os atributos salvos
	 */
	public boolean getAtributoUsuarioAcessoSMSTelApp(int posicao){
		return ( (getBit(7, Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[3])) == 1) );
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioAcessoSMSTelApp(int posicao, boolean selecionado){
		// Acesso SMS/tel/app is bit 7 of byte 3, next to the permission bits.
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[3]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[3] = setBit(7, auxByte2, 1);
		else
			atributoUsuario[3] = setBit(7, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public boolean getAtributoUsuarioOperarEletrificador(int posicao){
		// Eletrificador is bit 6 of byte 2, beside PGM 1-4 in bits 2-5.
		return ( (getBit(6, Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[2])) == 1) );
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioOperarEletrificador(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[2]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[2] = setBit(6, auxByte2, 1);
		else
			atributoUsuario[2] = setBit(6, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public boolean getAtributoUsuarioRonda(int posicao){
		// Ronda is bit 0 of byte 2. This class never touches bit 1.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getAtributosUsuario(posicao)[2])) == 1) );
	}
	/**
	 * @param posicao -> representa a memoria para o usuario escolhido
	 */
	public void setAtributoUsuarioRonda(int posicao, boolean selecionado){
		byte[] atributoUsuario = memoria.getAtributosUsuario(posicao);

		int auxByte2 = Util.getUtil().readUnsignedByte(memoria.getAtributosUsuario(posicao)[2]); 	// trata o byte conforme unsigned

		if(selecionado)
			atributoUsuario[2] = setBit(0, auxByte2, 1);
		else
			atributoUsuario[2] = setBit(0, auxByte2, 0);

		memoria.setAtributosUsuario(posicao, atributoUsuario);
	}
	/** método usado para obter a função que está atrelada a um botão do controle remoto.
	 * @param posicao -> representa o usuario atrelado ao controle remoto
	 * @param tecla -> representa o botão consultado (1 a 4)
	 */
	public int getFuncaoBotaoControleRemoto(int posicao, int tecla) {
		//pega o byte na memoria e converte em positivo
		switch (tecla) {
		case 1:
			//botao 1
			return (Byte.toUnsignedInt(ajustarFuncaoBotao(memoria.getFuncaoBotao1ControleRemoto(posicao))[0]));
		case 2:
			//botao 2
			return (Byte.toUnsignedInt(ajustarFuncaoBotao(memoria.getFuncaoBotao2ControleRemoto(posicao))[0]));
		case 3:
			//botao 3
			return (Byte.toUnsignedInt(ajustarFuncaoBotao(memoria.getFuncaoBotao3ControleRemoto(posicao))[0]));
		case 4:
			//botao 4
			return (Byte.toUnsignedInt(ajustarFuncaoBotao(memoria.getFuncaoBotao4ControleRemoto(posicao))[0]));
		}
		// A tecla outside 1 to 4 returns index 0 and reads nothing from memory.
		return 0;
	}
	/**@param funcaoBotao -> representa o byte na memoria
	 * @return -> o codigo convertido para o index mostrado ao usuario*/
	private byte[] ajustarFuncaoBotao( byte [] funcaoBotao ) {
		// codigos de 21 a 23 nao sao remapeados; os demais desfazem os deslocamentos aplicados na gravacao
		if( funcaoBotao[0] >= 0b00010101 && funcaoBotao[0] <= 0b00010111 ) {
			// Stored codes 21 to 23 are returned untouched and read as indexes 21 to 23. Without
			// this early return the -3 and -12 below would turn them into 6 to 8.
			return funcaoBotao;
		}else {
			// Undoes the shifts of setFuncaoBotaoControleRemoto in reverse order. Stored 17 gives
			// 17 - 12 = index 5. Stored 24 gives 24 - 3 - 12 = index 9. Stored 35 gives index 20.
			// Codes 0 to 4 fail every test and come back unchanged. A code of 36 or more gets +15,
			// -3 and -12, which cancel, so it is returned as is.
			if(funcaoBotao[0] >= 36)
				funcaoBotao[0]+=15;
			if(funcaoBotao[0] >= 21)
				funcaoBotao[0]-=3;
			if(funcaoBotao[0] >= 5)
				funcaoBotao[0]-=12;
			// The value is adjusted inside funcaoBotao[0] itself, so the array the caller passed
			// in is changed and returned, not a copy. funcaoBotao[0] is a signed byte, so codes
			// above 127 are negative, fail every test above and pass through unchanged.
			return funcaoBotao;
		}
	}
	/** método usado para definir a função atrelada a um botão do controle remoto.
	 * @param posicao -> representa o usuario atrelado ao controle remoto
	 * @param tecla -> representa o botão programado (1 a 4)
	 * @param programacaoDaTecla -> index da função escolhida pelo usuário
	 * */
	public void setFuncaoBotaoControleRemoto(int posicao, int tecla, int programacaoDaTecla) {
		// Turns the index chosen on screen into the code stored for the button. Indexes 0 to 4 are
		// stored as is. Indexes 5 to 8 become 17 to 20. Indexes 9 to 20 get +12 and then +3,
		// giving 24 to 35. From 21 up, the +12, +3 and -15 cancel, so index 21 is stored as 21.
		// ajustarFuncaoBotao must remain the exact inverse of these steps.
		byte[] funcao = new byte[1];

		// converte o index escolhido no codigo gravado na memoria
		if(programacaoDaTecla >= 5) 
			programacaoDaTecla+=12;
		// This is tested after the +12, so every index from 9 upward takes this step too. Index 8
		// reaches only 20 and stops here; index 9 reaches 21 and continues.
		if(programacaoDaTecla >= 21) 
			programacaoDaTecla+=3;
		// Only indexes of 21 and above reach 36 (21 + 12 + 3), and this step brings them back to
		// their own value.
		if(programacaoDaTecla >= 36) 
			programacaoDaTecla-=15;

		// Only the low 8 bits of the computed code are kept in the stored byte.
		funcao[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoDaTecla); 	// trata o byte conforme unsigned

		// A tecla outside 1 to 4 matches no case, so nothing is written to memory.
		switch (tecla) {
			case 1:
				memoria.setFuncaoBotao1ControleRemoto(posicao, funcao);
				break;
			case 2:
				memoria.setFuncaoBotao2ControleRemoto(posicao, funcao);
				break;
			case 3:
				memoria.setFuncaoBotao3ControleRemoto(posicao, funcao);
				break;
			case 4:
				memoria.setFuncaoBotao4ControleRemoto(posicao, funcao);
				break;
		}

	}
	/** TempoEntranda1 e TempoEntranda2 -> Caso o usuário queira alterar o tempo de entrada 1 é usado uma caixa de texto pra que fique
	bem mais fácil pra ele entrar com o dado. Após o usuário modificar o dado ele é capturado e convertido em um byte. No caso é
	passado para a devida localidade de memória
	*/
	public String getTempoEntrada1() {
		return String.valueOf(Byte.toUnsignedInt(memoria.getTempoEntrada1()[0]));
	}
	/** metodo usado para atualizar tempo de entrada 1 na respectiva celula de memoria
	 * @param dado -> valor inserido pelo usuario*/
	public String setTempoEntrada1(String dado) {
		byte[] dadoByte = new byte[] {(byte) 0b00000000};

		// Empty input writes the default of 60 and returns "" so the field stays blank.
		if(dado.length() == 0) {
			dado = "60";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoEntrada1( dadoByte);
			dado = "";
		}else {
			// Values above 255 do not fit in the byte, so the stored value is kept and returned
			// for the screen to show. Text that is not a number makes Integer.parseInt throw
			// NumberFormatException to the caller.
			if(Integer.parseInt(dado) > 255) {
				dado = getTempoEntrada1();	
			}

			// Values 128 to 255 become negative bytes. getTempoEntrada1 reads them back through
			// Byte.toUnsignedInt, so 200 returns as "200".
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoEntrada1(dadoByte);
		}

		return dado;
	}
	/** TempoEntranda1 e TempoEntranda2 -> Caso o usuário queira alterar o tempo de entrada 2 é usado uma caixa de texto pra que fique
	bem mais fácil pra ele entrar com o dado. Após o usuário modificar o dado ele é capturado e convertido em um byte. No caso é
	passado para a devida localidade de memória
	*/
	public String getTempoEntrada2() {
		return String.valueOf(Byte.toUnsignedInt(memoria.getTempoEntrada2()[0]));
	}
	/** metodo usado para atualizar tempo de entrada 2 na respectiva celula de memoria
	 * @param dado -> valor inserido pelo usuario*/
	public String setTempoEntrada2(String dado) {
		byte[] dadoByte = new byte[] {(byte) 0b00000000};

		// Empty input writes the default of 60 and returns "".
		if(dado.length() == 0) {
			dado = "60";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoEntrada2( dadoByte);
			dado = "";
		}else {
			// Above 255 the stored value is kept, and that value is returned and written again.
			if(Integer.parseInt(dado) > 255) {
				dado = getTempoEntrada2();	
			}

			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoEntrada2(dadoByte);
		}

		return dado;
	}
	/** TempoSaida1 e TempoSaida2 -> Caso o usuário queira alterar o tempo de saida 1 é usado uma caixa de texto pra que fique
	bem mais fácil pra ele entrar com o dado. Após o usuário modificar o dado ele é capturado e convertido em um byte. No caso é
	passado para a devida localidade de memória
	*/
	public String getTempoSaida1() {
		return String.valueOf(Byte.toUnsignedInt(memoria.getTempoSaida1()[0]));
	}
	/** metodo usado para atualizar tempo de saida 1 na respectiva celula de memoria
	 * @param dado -> valor inserido pelo usuario*/
	public String setTempoSaida1(String dado) {
		byte[] dadoByte = new byte[] {(byte) 0b00000000};

		// Empty input writes the default of 60 and returns "".
		if(dado.length() == 0) {
			dado = "60";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoSaida1( dadoByte);
			dado = "";
		}else {
			// Above 255 the stored value is kept, and that value is returned and written again.
			if(Integer.parseInt(dado) > 255) {
				dado = getTempoSaida1();	
			}

			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoSaida1(dadoByte);
		}

		return dado;
	}
	/** TempoSaida1 e TempoSaida2 -> Caso o usuário queira alterar o tempo de saida 2 é usado uma caixa de texto pra que fique
	bem mais fácil pra ele entrar com o dado. Após o usuário modificar o dado ele é capturado e convertido em um byte. No caso é
	passado para a devida localidade de memória
	*/
	public String getTempoSaida2() {
		return String.valueOf(Byte.toUnsignedInt(memoria.getTempoSaida2()[0]));
	}
	/** metodo usado para atualizar tempo de saida 2 na respectiva celula de memoria
	 * @param dado -> valor inserido pelo usuario*/
	public String setTempoSaida2(String dado) {
		byte[] dadoByte = new byte[] {(byte) 0b00000000};

		// Empty input writes the default of 60 and returns "".
		if(dado.length() == 0) {
			dado = "60";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoSaida2(dadoByte);
			dado = "";
		}else {
			// Above 255 the stored value is kept, and that value is returned and written again.
			if(Integer.parseInt(dado) > 255) {
				dado = getTempoSaida2();    
			}

			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoSaida2(dadoByte);
		}

		return dado;
	}
	/** TempoDisparo -> Caso o usuário queira alterar o tempo de disparo
	bem mais fácil pra ele entrar com o dado. Após o usuário modificar o dado ele é capturado e convertido em um byte. No caso é
	passado para a devida localidade de memória
	*/
	public String getTempoDisparo(int posicao) {
		return String.valueOf(Byte.toUnsignedInt(memoria.getTempoDisparo(posicao)[0]));
	}
	/** metodo usado para atualizar tempo de disparo na respectiva celula de memoria
	 * @param posicao -> celula de memoria utilizada
	 * @param dado -> valor inserido pelo usuario*/
	public String setTempoDisparo(int posicao, String dado) {
		byte[] dadoByte = new byte[] {(byte) 0b00000000};

		// Empty input writes 0 to this cell and returns "".
		if(dado.length() == 0) {
			dado = "0";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoDisparo(posicao, dadoByte);
			dado = "";
		}else {
			// Above 255 the stored value of this cell is kept, and that value is returned and
			// written again.
			if(Integer.parseInt(dado) > 255) {
				dado = getTempoDisparo(posicao) ;   
			}

			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoDisparo(posicao, dadoByte);
		}

		return dado;
	}

	public String getTempoZonaInteligente() {
		return String.valueOf(Byte.toUnsignedInt(memoria.getTempoZonaInteligente()[0]));
	}
	public String setTempoZonaInteligente(String dado) {
		byte[] dadoByte = new byte[] {(byte) 0b00000000};

		// Empty input writes the default of 60 and returns "".
		if(dado.length() == 0) {
			dado = "60";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoZonaInteligente(dadoByte);
			dado = "";
		}else {
			// Above 255 the stored value is kept, and that value is returned and written again.
			if(Integer.parseInt(dado) > 255) {
				dado = getTempoZonaInteligente();	
			}

			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoZonaInteligente(dadoByte);
		}

		return dado;
	}
	/** metodo usado para obter a frequencia de autoteste
	* @return String*/
	public String getFrequenciaDeAutoTeste() {
		// Returns the raw byte, so a minutes setting comes back with the +200 included, for
		// example "230".
		return String.valueOf(Byte.toUnsignedInt(memoria.getFrequenciaDeAutoTeste()[0]));
	}
	/** metodo usado para definir o tempo de tolerancia para o autoteste via minutos ou horas do usuario
	 * @param hora_minuto -> posicao escolhida pelo usuario com o objetivo de saber se o tempo de autoteste é via hora ou minuto*/
	public String setFrequenciaDeAutoTeste(String dado, int hora_minuto) {
		//0 minuto 1 hora
		//em minutos aceita ate 55 e grava o valor somado de 200
		byte[] dadoByte = new byte[] {(byte) 0b00000000};
		String auxiliar;
		if( dado.length() == 0 ) {
			// Empty input stores 24, which by the rule below is read as hours, and returns "" so
			// the field stays blank.
			dado = "24";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setFrequenciaDeAutoTeste(dadoByte);
			dado = "";
		}else {
			// hora_minuto 0 means minutes, and any other value means hours. The byte holds minutes
			// + 200, so 30 minutes is stored as 230, while 24 hours is stored as 24.
			if(hora_minuto == 0) {
				// Minutes above 55 are rejected and the stored byte is kept. 55 is the largest
				// value whose code, 255, still fits in one byte.
				if( Integer.parseInt(dado) > 55 ) {
					auxiliar = getFrequenciaDeAutoTeste();
					// A stored minutes code is shown without its offset: 230 is shown as 30. A
					// stored hours value is shown as is.
					if(Integer.parseInt(auxiliar) > 200) {
						dado = String.valueOf( Integer.parseInt(auxiliar)-200 );
					}else {
						dado = auxiliar;    
					}
				}else {
					// Here 0 minutes becomes 200, unlike setTempoSemRetencaoPGM, where 0 stays 0.
					auxiliar = String.valueOf( Integer.parseInt(dado)+200 );
				}    
			}else {
				// Hours above 200 would fall in the 201 to 255 range used for minute codes, so the
				// stored value is kept and shown instead.
				if ( Integer.parseInt(dado) > 200  ) {
					auxiliar = getFrequenciaDeAutoTeste();
					dado = auxiliar;    
				}else{
					auxiliar = dado;
				}
			}
			// auxiliar holds the byte to store, and dado holds what the screen shows. For 30
			// minutes they are 230 and "30". In the rejected-minutes path auxiliar is the stored
			// byte itself, so memory ends up unchanged.
			dadoByte[0] = (byte) Integer.parseInt(auxiliar);
			memoria.setFrequenciaDeAutoTeste(dadoByte);
		}
		return dado;
	}
	public String getTempoPortaAberta() {
		return String.valueOf(Byte.toUnsignedInt(memoria.getTempoPortaAberta()[0]));
	}
	public String setTempoPortaAberta(String dado) {
		byte[] dadoByte = new byte[] {(byte) 0b00000000};

		// Empty input writes the default of 5 and returns "".
		if(dado.length() == 0) {
			dado = "5";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoPortaAberta(dadoByte);
			dado = "";
		}else {
			// Above 255 the stored value is kept, and that value is returned and written again.
			if(Integer.parseInt(dado) > 255) {
				dado = getTempoPortaAberta();	
			}

			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoPortaAberta(dadoByte);
		}

		return dado;
	}
	/**metodo usado para obter a hora e o minuto ABSOLUTO do primeiro autoteste
	* @return String*/
	public String getHorarioPrimeiroAutoTeste() throws ParseException {
		// Two bytes give four characters, HHMM. "0730" is shown as "07:30", and the code assumes
		// at least 4 characters.
		String auxiliar = Util.getUtil().alterarNibbleParaString( memoria.getHorarioPrimeiroAutoTeste() );
		auxiliar = (auxiliar.substring(0,2) + ":" + auxiliar.substring(2,4));
		return auxiliar;
	}
	/**metodo usado para definir o horario ABSOLUTO para o primeiro autoteste do usuario
	* @param dado -> tempo de autoteste para ser inserido na respectiva celula de memoria*/
	public String setHorarioPrimeiroAutoTeste(String dado) throws ParseException {
		byte[] dadoByte = new byte[] {(byte) 0xFF, (byte) 0xFF};

		// validarHorario returns text whose characters 0-1 and 3-4 are numeric. They fill the two
		// bytes, so "07:30" is stored as 07 30. The corrected text is returned so the screen shows
		// what was saved.
		dado = validarHorario(dado);

		dadoByte[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		dadoByte[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

		memoria.setHorarioPrimeiroAutoTeste(dadoByte);

		return dado;
	}
	/**
	 * @param posicao -> representa a celula de memoria do dado desejado
	 * @return String->horario de uma dada tarefa
	 */
	public String getHoraTarefa(int posicao) throws ParseException {
		// "1815" is shown as "18:15".
		String auxiliar = Util.getUtil().alterarNibbleParaString( memoria.getHoraTarefa(posicao) );
		auxiliar = (auxiliar.substring(0,2) + ":" + auxiliar.substring(2,4));
		return auxiliar;
	}
	/**metodo que insere um horario na celula especifica da memoria
	* @param posicao -> celula de memoria utilizada
	* @param dado -> tempo de tarefa para ser inserido na respectiva celula de memoria */
	public String setHoraTarefa(int posicao, String dado) throws ParseException{
		byte[] dadoByte = new byte[] {(byte) 0xFF, (byte) 0xFF};

		// Same packing as setHorarioPrimeiroAutoTeste: characters 0-1 and 3-4 form the two bytes.
		dado = validarHorario(dado);

		dadoByte[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		dadoByte[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

		memoria.setHoraTarefa(posicao, dadoByte);

		return dado;
	}
	/**metodo usado para obter a data do feriado usado pelo usuario
	 * @param posicao -> representa a celula de memoria do feriado desejado
	 * @return String*/
	public String getDataFeriado( int posicao ) throws ParseException {
		// "2512" is shown as "25/12", day first.
		String auxiliar = Util.getUtil().alterarNibbleParaString( memoria.getDataFeriado(posicao) );
		auxiliar = (auxiliar.substring(0,2) + "/" + auxiliar.substring(2,4));
		return auxiliar;
	}
	/**metodo usado para definir a data de um feriado
	* @param dado -> data para ser inserida na respectiva celula de memoria
	* @param posicao -> celula de memoria utilizada*/
	public String setDataFeriado(int posicao, String dado) throws ParseException {
		byte[] dadoByte = new byte[] {(byte) 0xFF, (byte) 0xFF};

		// validarData may change the day or the month. The corrected text is what gets stored and
		// returned.
		dado = validarData(dado);

		dadoByte[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
		dadoByte[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

		memoria.setDataFeriado(posicao, dadoByte);

		return dado;
	}
	/**metodo usado para obter a informacao de autoarme por nao movimento
	 * @param posicao -> celula de memoria utilizada
	 * @return String*/
	public String getAutoArmePorNaoMovimento(int posicao) {
		return String.valueOf(Byte.toUnsignedInt(memoria.getAutoArmePorNaoMovimento(posicao)[0]));
	}
	/** metodo que insere o o tempo de autoarme por nao movimento na celula especifica da memoria
	* @param posicao -> celula de memoria utilizada
	* @param dado -> tempo de autoarme para ser inserido na respectiva celula de memoria*/
	public String setAutoArmePorNaoMovimento(int posicao, String dado) {
		byte[] dadoByte = new byte[] {(byte) 0b00000000};

		// Empty input writes 0 to this cell and returns "".
		if(dado.length() == 0) {
			dado = "0";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setAutoArmePorNaoMovimento(posicao, dadoByte);
			dado = "";
		}else {
			// Above 255 the stored value of this cell is kept, and that value is returned and
			// written again.
			if(Integer.parseInt(dado) > 255) {
				dado = getAutoArmePorNaoMovimento(posicao);	
			}

			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setAutoArmePorNaoMovimento(posicao, dadoByte);
		}

		return dado;
	}
	/**metodo que converte o horario gravado em nibbles para Date
	* @param celulaDeMemoria -> horario gravado na memoria*/
	@SuppressWarnings("unused")
	private Date converterParaData(byte[] celulaDeMemoria) throws ParseException{
		String dado = Util.getUtil().alterarNibbleParaString( celulaDeMemoria );
		dado = (dado.substring(0,2) + ":" + dado.substring(2,4));
		Date d = formatoHora.parse(dado);
		dataAtual.setTime(d.getTime());
		return dataAtual;
	}
	/**metodo usado para obter o tipo de tarefa atrelado a determinada celula de memoria
	* @return int*/
	public int getTipoTarefa(int posicao) {
		// Indexes 0 to 46 map to fixed codes, shown in decimal beside each case. An unknown code
		// reads as index 0. setTipoTarefa must keep the same table.
		int auxByte = Byte.toUnsignedInt(memoria.getTipoTarefa(posicao)[0]);

		// traduz o codigo gravado no index mostrado ao usuario
		switch(auxByte) {
			case 0b00000000: return 0;
			case 0b00000001: return 1;
			case 0b00000010: return 2;
			case 0b00000011: return 3;
			case 0b00000100: return 4;
			case 0b00010111: return 5;//23
			case 0b00011000: return 6;//24
			case 0b00011001: return 7;//25
			case 0b00100000: return 8;//32
			case 0b00110011: return 9;//51
			case 0b00110100: return 10;//52
			case 0b00110111: return 11;//55
			case 0b00111000: return 12;//56
			case 0b00111001: return 13;//57
			case 0b01000000: return 14;//64
			case 0b01000001: return 15;//65
			case 0b01000010: return 16;//66
			case 0b01000011: return 17;//67
			case 0b01000100: return 18;//68
			case 0b01000101: return 19;//69
			case 0b01000110: return 20;//70
			case 0b01000111: return 21;//71
			case 0b01001000: return 22;//72
			case 0b01001001: return 23;//73
			case 0b01010000: return 24;//80
			case 0b01010001: return 25;//81
			case 0b01010010: return 26;//82
			case 0b01010011: return 27;//83
			case 0b01010100: return 28;//84
			case 0b01010101: return 29;//85
			case 0b01010110: return 30;//86
			case 0b01010111: return 31;//87
			case 0b01011000: return 32;//88
			case 0b01011001: return 33;//89
			case 0b01100000: return 34;//96
			case 0b01100001: return 35;//97
			case 0b01100010: return 36;//98
			case 0b01100011: return 37;//99
			case 0b01100100: return 38;//100
			case 0b01100101: return 39;//101
			case 0b01100110: return 40;//102
			case 0b01100111: return 41;//103
			case 0b01101000: return 42;//104
			case 0b01101001: return 43;//105
			case 0b01110000: return 44;//112
			case 0b01110001: return 45;//113
			case 0b01110010: return 46;//114
			default : return 0;
		}
	}
	/**metodo que define o tipo de tarefa para a celula especifica de memoria
	* @param programacaoTipoTarefa -> selecao feita pelo usuario
	* @param posicao -> celula de memoria utilizada
	*/
	public void setTipoTarefa(int posicao, int programacaoTipoTarefa) {
		// Inverse of getTipoTarefa. Indexes outside 0 to 46 store code 0.
		byte[] tipoTarefaByte = new byte[1];

		// traduz o index escolhido no codigo gravado na memoria
		switch(programacaoTipoTarefa) {
			case 0:	tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00000000 ); 	// trata o byte conforme unsigned
			break;
			case 1:	tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00000001 );
			break;
			case 2:	tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00000010 );
			break;
			case 3:	tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00000011 );
			break;
			case 4:	tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00000100 );
			break;
			case 5:	tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00010111 );
			break;
			case 6:	tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00011000 );
			break;
			case 7: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00011001 );
			break;
			case 8: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00100000 );
			break;
			case 9: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00110011 );
			break;
			case 10: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00110100 );
			break;
			case 11: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00110111 );
			break;
			case 12: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00111000 );
			break;
			case 13: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00111001 );
			break;
			case 14: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01000000 );
			break;
			case 15: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01000001 );
			break;
			case 16: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01000010 );
			break;
			case 17: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01000011 );
			break;
			case 18: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01000100 );
			break;
			case 19: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01000101 );
			break;
			case 20: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01000110 );
			break;
			case 21: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01000111 );
			break;
			case 22: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01001000 );
			break;
			case 23: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01001001 );
			break;
			case 24: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01010000 );
			break;
			case 25: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01010001 );
			break;
			case 26: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01010010 );
			break;
			case 27: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01010011 );
			break;
			case 28: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01010100 );
			break;
			case 29: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01010101 );
			break;
			case 30: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01010110 );
			break;
			case 31: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01010111 );
			break;
			case 32: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01011000 );
			break;
			case 33: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01011001 );
			break;
			case 34: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01100000 );
			break;
			case 35: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01100001 );
			break;
			case 36: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01100010 );
			break;
			case 37: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01100011 );
			break;
			case 38: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01100100 );
			break;
			case 39: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01100101 );
			break;
			case 40: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01100110 );
			break;
			case 41: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01100111 );
			break;
			case 42: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01101000 );
			break;
			case 43: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01101001 );
			break;
			case 44: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01110000 );
			break;
			case 45: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01110001 );
			break;
			case 46: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b01110010 );
			break;
			default: tipoTarefaByte[0] = (byte) Util.getUtil().readUnsignedByte( (byte) 0b00000000 );
		}

		memoria.setTipoTarefa(posicao, tipoTarefaByte);
	}
	/** metodo usado para obter a frequencia de um tarefa provavel do usuario no domingo
	 * @return boolean*/
	public boolean getDiasTarefaDomingo(int posicao) {
		// The frequency byte holds Sunday to Saturday in bits 0-6 and holidays in bit 7.
		return (getBit(0, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(posicao)[0])) == 1);
	}
	/** metodo usado para atualizar o status de um tarefa provavel do usuario no domingo
	 * @param selecionado -> validacao da memoria se a tarefa ocorrera no domingo*/
	public void setDiasTarefaDomingo(int posicao, boolean selecionado) {
		// Only the chosen day's bit changes, and the rest of the byte is written back as read.
		byte[] frequenciaTarefa = memoria.getFrequenciaTarefa(posicao);

		int frequenciaTarefasaidaHex = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			frequenciaTarefa[0] = setBit(0, frequenciaTarefasaidaHex, 1);
		else
			frequenciaTarefa[0] = setBit(0, frequenciaTarefasaidaHex, 0);

		memoria.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}
	/** metodo usado para obter a frequencia de um tarefa provavel do usuario na segunda
	 * @return boolean*/
	public boolean getDiasTarefaSegunda(int posicao) {
		return (getBit(1, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(posicao)[0])) == 1);
	}
	/** metodo usado para atualizar o status de um tarefa provavel do usuario na segunda
	 * @param selecionado -> validacao da memoria se a tarefa ocorrera na segunda*/
	public void setDiasTarefaSegunda(int posicao, boolean selecionado) {
		// Only bit 1 (Monday) changes.
		byte[] frequenciaTarefa = memoria.getFrequenciaTarefa(posicao);

		int frequenciaTarefasaidaHex = Util.getUtil().readUnsignedByte( memoria.getFrequenciaTarefa(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			frequenciaTarefa[0] = setBit(1, frequenciaTarefasaidaHex, 1);
		else
			frequenciaTarefa[0] = setBit(1, frequenciaTarefasaidaHex, 0);

		memoria.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}

	/** metodo usado para obter a frequencia de um tarefa provavel do usuario na terça
	 * @return boolean*/
	public boolean getDiasTarefaTerca(int posicao) {
		return (getBit(2, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(posicao)[0])) == 1);
	}
	/** metodo usado para atualizar o status de um tarefa provavel do usuario na terça
	 * @param selecionado -> validacao da memoria se a tarefa ocorrera na terça*/
	public void setDiasTarefaTerca(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = memoria.getFrequenciaTarefa(posicao);

		int frequenciaTarefasaidaHex = Util.getUtil().readUnsignedByte( memoria.getFrequenciaTarefa(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			frequenciaTarefa[0] = setBit(2, frequenciaTarefasaidaHex, 1);
		else
			frequenciaTarefa[0] = setBit(2, frequenciaTarefasaidaHex, 0);

		memoria.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}
	/** metodo usado para obter a frequencia de um tarefa provavel do usuario na quarta
	 * @return boolean*/
	public boolean getDiasTarefaQuarta(int posicao) {
		return (getBit(3, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(posicao)[0])) == 1);
	}
	/** metodo usado para atualizar o status de um tarefa provavel do usuario na quarta
	 * @param selecionado -> validacao da memoria se a tarefa ocorrera na quarta*/
	public void setDiasTarefaQuarta(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = memoria.getFrequenciaTarefa(posicao);

		int frequenciaTarefasaidaHex = Util.getUtil().readUnsignedByte( memoria.getFrequenciaTarefa(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			frequenciaTarefa[0] = setBit(3, frequenciaTarefasaidaHex, 1);
		else
			frequenciaTarefa[0] = setBit(3, frequenciaTarefasaidaHex, 0);

		memoria.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}
	/** metodo usado para obter a frequencia de um tarefa provavel do usuario na quinta
	 * @return boolean*/
	public boolean getDiasTarefaQuinta(int posicao) {
		return (getBit(4, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(posicao)[0])) == 1);
	}
	/** metodo usado para atualizar o status de um tarefa provavel do usuario na quinta
	 * @param selecionado -> validacao da memoria se a tarefa ocorrera na quinta*/
	public void setDiasTarefaQuinta(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = memoria.getFrequenciaTarefa(posicao);

		int frequenciaTarefasaidaHex = Util.getUtil().readUnsignedByte( memoria.getFrequenciaTarefa(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			frequenciaTarefa[0] = setBit(4, frequenciaTarefasaidaHex, 1);
		else
			frequenciaTarefa[0] = setBit(4, frequenciaTarefasaidaHex, 0);

		memoria.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}
	/** metodo usado para obter a frequencia de um tarefa provavel do usuario na sexta
	 * @return boolean*/
	public boolean getDiasTarefaSexta(int posicao) {
		return (getBit(5, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(posicao)[0])) == 1);
	}
	/** metodo usado para atualizar o status de um tarefa provavel do usuario na sexta
	 * @param selecionado -> validacao da memoria se a tarefa ocorrera na sexta*/
	public void setDiasTarefaSexta(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = memoria.getFrequenciaTarefa(posicao);

		int frequenciaTarefasaidaHex = Util.getUtil().readUnsignedByte( memoria.getFrequenciaTarefa(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			frequenciaTarefa[0] = setBit(5, frequenciaTarefasaidaHex, 1);
		else
			frequenciaTarefa[0] = setBit(5, frequenciaTarefasaidaHex, 0);

		memoria.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}
	/** metodo usado para obter a frequencia de um tarefa provavel do usuario no sabado
	 * @return boolean*/
	public boolean getDiasTarefaSabado(int posicao) {
		return (getBit(6, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(posicao)[0])) == 1);
	}
	/** metodo usado para atualizar o status de um tarefa provavel do usuario no sabado
	 * @param selecionado -> validacao da memoria se a tarefa ocorrera no sabado*/
	public void setDiasTarefaSabado(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = memoria.getFrequenciaTarefa(posicao);

		int frequenciaTarefasaidaHex = Util.getUtil().readUnsignedByte( memoria.getFrequenciaTarefa(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			frequenciaTarefa[0] = setBit(6, frequenciaTarefasaidaHex, 1);
		else
			frequenciaTarefa[0] = setBit(6, frequenciaTarefasaidaHex, 0);

		memoria.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}
	/** metodo usado para obter a frequencia de um tarefa provavel do usuario no feriado
	 * @return boolean*/
	public boolean getDiasTarefaFeriado(int posicao) {
		return (getBit(7, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(posicao)[0])) == 1);
	}
	/** metodo usado para atualizar o status de um tarefa provavel do usuario no feriado
	 * @param selecionado -> validacao da memoria se a tarefa ocorrera no feriado*/
	public void setDiasTarefaFeriado(int posicao, boolean selecionado) {
		// Only bit 7 (holiday) changes, so the weekday bits are kept.
		byte[] frequenciaTarefa = memoria.getFrequenciaTarefa(posicao);

		int frequenciaTarefasaidaHex = Util.getUtil().readUnsignedByte( memoria.getFrequenciaTarefa(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			frequenciaTarefa[0] = setBit(7, frequenciaTarefasaidaHex, 1);
		else
			frequenciaTarefa[0] = setBit(7, frequenciaTarefasaidaHex, 0);

		memoria.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}
	/** metodo usado para obter o nome do timeZone gravado na central
	 * @return String*/
	public String getTimeZone() {
		// Codes 0x00 to 0x09 are known. Any other stored code returns null instead of a label.
		HashMap<Byte, String> mapaTimeZone = new HashMap<Byte, String>();

		mapaTimeZone.put((byte) 0x00, "Desabilitado");
		mapaTimeZone.put((byte) 0x01, "UTC-2");
		mapaTimeZone.put((byte) 0x02, "Horário de Brasília com horário de verão");
		mapaTimeZone.put((byte) 0x03, "Horário de Brasília");
		mapaTimeZone.put((byte) 0x04, "Horário do Amazonas com horário de verão");
		mapaTimeZone.put((byte) 0x05, "Horário do Amazonas");
		mapaTimeZone.put((byte) 0x06, "Horário do Acre");
		mapaTimeZone.put((byte) 0x07, "UTC-6");
		mapaTimeZone.put((byte) 0x08, "UTC-7");
		mapaTimeZone.put((byte) 0x09, "UTC-8");
		// busca o nome do timeZone de acordo com o valor salvo na memoria HEX da central
		return mapaTimeZone.get((byte) Byte.toUnsignedInt(memoria.getTimeZone()[0]));
	}
	/** metodo usado para definir o timeZone da central
	 * @param nome -> o nome do time zone fornecido pelo usuario*/
	public void setTimeZone(String nome) {
		// The name must match one of these labels exactly, accents included, and the labels must
		// match those in getTimeZone. Any other name makes the lookup return null, and unboxing
		// that null into byte throws NullPointerException.
		HashMap<String, Byte> mapaTimeZone = new HashMap<String, Byte>();

		mapaTimeZone.put("Desabilitado", (byte) 0x00);
		mapaTimeZone.put("UTC-2", (byte) 0x01);
		mapaTimeZone.put("Horário de Brasília com horário de verão", (byte) 0x02);
		mapaTimeZone.put("Horário de Brasília", (byte) 0x03);
		mapaTimeZone.put("Horário do Amazonas com horário de verão", (byte) 0x04);
		mapaTimeZone.put("Horário do Amazonas", (byte) 0x05);
		mapaTimeZone.put("Horário do Acre", (byte) 0x06);
		mapaTimeZone.put("UTC-6", (byte) 0x07);
		mapaTimeZone.put("UTC-7", (byte) 0x08);
		mapaTimeZone.put("UTC-8", (byte) 0x09);

		// busca o valor para o timeZone que atende ao nome
		// EX: "Horário do Amazonas" -> 0x05
		byte valor = mapaTimeZone.get( nome );

		byte[] timeZoneByte = new byte[] {(byte) 0xFF};
		// Byte.toUnsignedInt followed by the cast back to byte leaves the value unchanged.
		timeZoneByte[0] = (byte) Byte.toUnsignedInt( valor );

		memoria.setTimeZone(timeZoneByte);
	}
	/** metodo usado para obter o cabecalho SMS parametrizado pelo usuário
	 * @return String*/
	public String getCabecalhoSMS() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getCabecalhoSMS());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o cabecalho SMS personalizado pelo usuário
	 * @param nome -> cabecalho que será utilizado no SMS*/
	public void setCabecalhoSMS(String nome) {
		// 9-byte field. The header must encode to at most 9 bytes, or System.arraycopy throws
		// IndexOutOfBoundsException.
		byte[] cabecalhoSMSByte = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 9 posicoes
		System.arraycopy(temporario, 0, cabecalhoSMSByte, 0, temporario.length);

		memoria.setCabecalhoSMS(cabecalhoSMSByte);
	}
	/** metodo usado para obter o numero de serie usado nas notificacoes
	 * @param posicao -> celula de memoria utilizada
	 * @return String*/
	public String getNumeroSerieNotificacao(int posicao) {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getNumeroSerieNotificacao(posicao));
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o numero de serie usado nas notificacoes
	 * @param numeroSerie -> numero de serie
	 * @param posicao -> celula de memoria utilizada*/
	public void setNumeroSerieNotificacao(int posicao, String numeroSerie) {
		// 9-byte field. The serial text must encode to at most 9 bytes, and the rest stays 0xFF.
		byte[] NumeroSerieNotificacaoByte = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = numeroSerie.getBytes();
		// copia os bytes para o vetor de 9 posicoes
		System.arraycopy(temporario, 0, NumeroSerieNotificacaoByte, 0, temporario.length);

		memoria.setNumeroSerieNotificacao(posicao, NumeroSerieNotificacaoByte);
	}
	/** metodo usado para obter o numero de telefone gravado
	 * os nibbles b, c e d sao mostrados como *, # e ,
	 * @param posicao -> celula de memoria utilizada
	 * @return String*/
	public String getTelefone(int posicao) {
		String auxiliar;
		auxiliar = Util.getUtil().alterarNibbleParaString(memoria.getTelefone(posicao));
		// Removes every f, which is the padding setTelefone adds, before b, c and d are turned
		// back into symbols.
		auxiliar = auxiliar.replace("f", "");
		auxiliar = substituirCaracteresTelefone(auxiliar, true);
		return auxiliar;
	}
	/** metodo usado para definir um numero de telefone
	 * os caracteres *, # e , sao gravados como os nibbles B, C e D
	 * @param posicao -> celula de memoria utilizada
	 * @param caracteres -> numero de telefone inserido pelo usuario*/
	public void setTelefone(int posicao, String caracteres) {
		String auxiliar;
		auxiliar = substituirCaracteresTelefone(caracteres, false);
		// Twelve bytes hold 24 symbols, two per byte. "11#2" becomes "11C2" followed by 20 F,
		// stored as 11 C2 FF ... FF. Only the first 24 characters are used.
		byte[] telefoneByte = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
		// loop que faz o completamento da String com letras F
		while(auxiliar.length() < 24){
			auxiliar = auxiliar + "F";
		}
		// loop que transforma cada par de caracteres em um byte
		for( int i = 0; i < telefoneByte.length; i++ ) 
			telefoneByte[i] = Util.getUtil().alterarStringParaNibble( auxiliar.substring(i*2, i*2+1), auxiliar.substring( i*2 + 1, i*2+2 ) );

		memoria.setTelefone(posicao,telefoneByte);
	}

	/**
	 * Reading looks for lowercase b, c and d, while writing produces uppercase B, C and D. Both
	 * directions must stay in step with the nibble conversion in Util.
	 */
	private String substituirCaracteresTelefone(String caracteres, boolean acaoDeLeitura) {
		if(acaoDeLeitura)
			return caracteres.replace("b", "*").replace("c", "#").replace("d", ",");
		else 
			return caracteres.replace("*", "B").replace("#", "C").replace(",", "D");
	}
	/** metodo usado para obter a opcao de particao A da discadora
	 * @param posicao -> celula de memoria utilizada
	 */
	public boolean getOpcoesDiscadoraParticaoA(int posicao) {
		// The dialer options byte holds partitions A-D in bits 0-3, dial on trigger in bit 4, SMS
		// on arm/disarm in bit 5, SMS on trigger in bit 6 and SMS on other events in bit 7.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesDiscadora(posicao)[0])) == 1) );
	}
	/** metodo usado para ativar ou desativar a opcao de particao A da discadora
	 * @param posicao -> celula de memoria utilizada
	 * @param selecionado -> indica se a opcao esta ativada
	 */
	public void setOpcoesDiscadoraParticaoA(int posicao, boolean selecionado) {
		// Changes bit 0 only and writes the whole options array back.
		byte[] OpcoesDiscadoraByte = memoria.getOpcoesDiscadora(posicao);

		int OpcoesDiscadorasaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesDiscadora(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			OpcoesDiscadoraByte[0] = setBit(0, OpcoesDiscadorasaidaHex, 1);
		else
			OpcoesDiscadoraByte[0] = setBit(0, OpcoesDiscadorasaidaHex, 0);

		memoria.setOpcoesDiscadora(posicao, OpcoesDiscadoraByte);
	}
	/** metodo usado para obter a opcao de particao B da discadora
	 * @param posicao -> celula de memoria utilizada
	 */
	public boolean getOpcoesDiscadoraParticaoB(int posicao) {
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getOpcoesDiscadora(posicao)[0])) == 1) );
	}
	/** metodo usado para ativar ou desativar a opcao de particao B da discadora
	 * @param posicao -> celula de memoria utilizada
	 * @param selecionado -> indica se a opcao esta ativada
	 */
	public void setOpcoesDiscadoraParticaoB(int posicao, boolean selecionado) {
		byte[] OpcoesDiscadoraByte = memoria.getOpcoesDiscadora(posicao);

		int OpcoesDiscadorasaidaHex = Util.getUtil().readUnsignedByte( memoria.getOpcoesDiscadora(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			OpcoesDiscadoraByte[0] = setBit(1, OpcoesDiscadorasaidaHex, 1);
		else
			OpcoesDiscadoraByte[0] = setBit(1, OpcoesDiscadorasaidaHex, 0);

		memoria.setOpcoesDiscadora(posicao, OpcoesDiscadoraByte);
	}
	/** metodo usado para obter a opcao de particao C da discadora
	 * @param posicao -> celula de memoria utilizada
	 */
	public boolean getOpcoesDiscadoraParticaoC(int posicao) {
		return ( (getBit(2, Byte.toUnsignedInt(memoria.getOpcoesDiscadora(posicao)[0])) == 1) );
	}
	/** metodo usado para ativar ou desativar a opcao de particao C da discadora
	 * @param posicao -> celula de memoria utilizada
	 * @param selecionado -> indica se a opcao esta ativada
	 */
	public void setOpcoesDiscadoraParticaoC(int posicao, boolean selecionado) {
		byte[] OpcoesDiscadoraByte = memoria.getOpcoesDiscadora(posicao);

		int OpcoesDiscadorasaidaHex =  Util.getUtil().readUnsignedByte(memoria.getOpcoesDiscadora(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			OpcoesDiscadoraByte[0] = setBit(2, OpcoesDiscadorasaidaHex, 1);
		else
			OpcoesDiscadoraByte[0] = setBit(2, OpcoesDiscadorasaidaHex, 0);

		memoria.setOpcoesDiscadora(posicao, OpcoesDiscadoraByte);
	}
	/** metodo usado para obter a opcao de particao D da discadora
	 * @param posicao -> celula de memoria utilizada
	 */
	public boolean getOpcoesDiscadoraParticaoD(int posicao) {
		return ( (getBit(3, Byte.toUnsignedInt(memoria.getOpcoesDiscadora(posicao)[0])) == 1) );
	}
	/** metodo usado para ativar ou desativar a opcao de particao D da discadora
	 * @param posicao -> celula de memoria utilizada
	 * @param selecionado -> indica se a opcao esta ativada
	 */
	public void setOpcoesDiscadoraParticaoD(int posicao, boolean selecionado) {
		byte[] OpcoesDiscadoraByte = memoria.getOpcoesDiscadora(posicao);
		int OpcoesDiscadorasaidaHex =  Util.getUtil().readUnsignedByte(memoria.getOpcoesDiscadora(posicao)[0]); 	// trata o byte conforme unsigned
		if(selecionado)
			OpcoesDiscadoraByte[0] = setBit(3, OpcoesDiscadorasaidaHex, 1);
		else
			OpcoesDiscadoraByte[0] = setBit(3, OpcoesDiscadorasaidaHex, 0);
		memoria.setOpcoesDiscadora(posicao, OpcoesDiscadoraByte);
	}
	/** metodo usado para obter a opcao de discar no disparo
	 * @param posicao -> celula de memoria utilizada
	 */
	public boolean getOpcoesDiscadoraDiscaNoDisparo(int posicao) {
		return ( (getBit(4, Byte.toUnsignedInt(memoria.getOpcoesDiscadora(posicao)[0])) == 1) );
	}
	/** metodo usado para ativar ou desativar a opcao de discar no disparo
	 * @param posicao -> celula de memoria utilizada
	 * @param selecionado -> indica se a opcao esta ativada
	 */
	public void setOpcoesDiscadoraDiscaNoDisparo(int posicao, boolean selecionado) {
		// Changes bit 4 only, so the partition bits are kept.
		byte[] OpcoesDiscadoraByte = memoria.getOpcoesDiscadora(posicao);
		int OpcoesDiscadorasaidaHex =  Util.getUtil().readUnsignedByte( memoria.getOpcoesDiscadora(posicao)[0] ); 	// trata o byte conforme unsigned
		if(selecionado)
			OpcoesDiscadoraByte[0] = setBit(4, OpcoesDiscadorasaidaHex, 1);
		else
			OpcoesDiscadoraByte[0] = setBit(4, OpcoesDiscadorasaidaHex, 0);
		memoria.setOpcoesDiscadora(posicao, OpcoesDiscadoraByte);
	}
	/** metodo usado para obter a opcao de SMS no arme/desarme
	 * @param posicao -> celula de memoria utilizada
	 */
	public boolean getOpcoesDiscadoraSmsArmeDesarme(int posicao) {
		return ( (getBit(5, Byte.toUnsignedInt(memoria.getOpcoesDiscadora(posicao)[0])) == 1) );
	}
	/** metodo usado para ativar ou desativar a opcao de SMS no arme/desarme
	 * @param posicao -> celula de memoria utilizada
	 * @param selecionado -> indica se a opcao esta ativada
	 */
	public void setOpcoesDiscadoraSmsArmeDesarme(int posicao, boolean selecionado) {
		byte[] OpcoesDiscadoraByte = memoria.getOpcoesDiscadora(posicao);

		int OpcoesDiscadorasaidaHex =  Util.getUtil().readUnsignedByte( memoria.getOpcoesDiscadora(posicao)[0] ); 	// trata o byte conforme unsigned

		if(selecionado)
			OpcoesDiscadoraByte[0] = setBit(5, OpcoesDiscadorasaidaHex, 1);
		else
			OpcoesDiscadoraByte[0] = setBit(5, OpcoesDiscadorasaidaHex, 0);

		memoria.setOpcoesDiscadora(posicao, OpcoesDiscadoraByte);
	}
	/** metodo usado para obter a opcao de SMS no disparo
	 * @param posicao -> celula de memoria utilizada
	 */
	public boolean getOpcoesDiscadoraSmsNoDisparo(int posicao) {
		return ( (getBit(6, Byte.toUnsignedInt(memoria.getOpcoesDiscadora(posicao)[0])) == 1) );
	}
	/** metodo usado para ativar ou desativar a opcao de SMS no disparo
	 * @param posicao -> celula de memoria utilizada
	 * @param selecionado -> indica se a opcao esta ativada
	 */
	public void setOpcoesDiscadoraSmsNoDisparo(int posicao, boolean selecionado) {
		byte[] OpcoesDiscadoraByte = memoria.getOpcoesDiscadora(posicao);

		int OpcoesDiscadorasaidaHex =  Util.getUtil().readUnsignedByte(memoria.getOpcoesDiscadora(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			OpcoesDiscadoraByte[0] = setBit(6, OpcoesDiscadorasaidaHex, 1);
		else
			OpcoesDiscadoraByte[0] = setBit(6, OpcoesDiscadorasaidaHex, 0);

		memoria.setOpcoesDiscadora(posicao, OpcoesDiscadoraByte);
	}
	/** metodo usado para obter a opcao de SMS nos demais eventos
	 * @param posicao -> celula de memoria utilizada
	 */
	public boolean getOpcoesDiscadoraSmsDemaisEventos(int posicao) {
		return ( (getBit(7, Byte.toUnsignedInt(memoria.getOpcoesDiscadora(posicao)[0])) == 1) );
	}
	/** metodo usado para ativar ou desativar a opcao de SMS nos demais eventos
	 * @param posicao -> celula de memoria utilizada
	 * @param selecionado -> indica se a opcao esta ativada
	 */
	public void setOpcoesDiscadoraSmsDemaisEventos(int posicao, boolean selecionado) {
		byte[] OpcoesDiscadoraByte = memoria.getOpcoesDiscadora(posicao);

		int OpcoesDiscadorasaidaHex =  Util.getUtil().readUnsignedByte(memoria.getOpcoesDiscadora(posicao)[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			OpcoesDiscadoraByte[0] = setBit(7, OpcoesDiscadorasaidaHex, 1);
		else
			OpcoesDiscadoraByte[0] = setBit(7, OpcoesDiscadorasaidaHex, 0);

		memoria.setOpcoesDiscadora(posicao, OpcoesDiscadoraByte);
	}

	/** metodo usado para obter o APN da operadora 1
	 * @return String*/
	public String getAPN1ConectarOperadora() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getAPN1ConectarOperadora());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o APN da operadora 1
	 * @param dado -> recebe o apn 1 inserida pelo usuário
	 */
	public void setAPN1ConectarOperadora(String dado){
		// 36-byte field. The APN must encode to at most 36 bytes, or System.arraycopy throws
		// IndexOutOfBoundsException.
		byte[] apn1ByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = dado.getBytes();
		// copia os bytes para o vetor de 36 posicoes
		System.arraycopy(temporario, 0, apn1ByteArray, 0, temporario.length);

		memoria.setAPN1ConectarOperadora(apn1ByteArray);
	}
	/** metodo usado para obter o APN da operadora 2
	 * @return String*/
	public String getAPN2ConectarOperadora() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getAPN2ConectarOperadora());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o APN da operadora 2
	 * @param dado -> recebe o apn 2 inserida pelo usuário
	 */
	public void setAPN2ConectarOperadora(String dado) {
		// 36-byte field with the same limit as APN 1.
		byte[] apn2ByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = dado.getBytes();
		// copia os bytes para o vetor de 36 posicoes
		System.arraycopy(temporario, 0, apn2ByteArray, 0, temporario.length);

		memoria.setAPN2ConectarOperadora(apn2ByteArray);
	}
	/** metodo usado para obter o IP1 de destino
	 * @return String*/
	public String getIP1Destino() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getIP1Destino());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o IP1 de destino
	 * @param nome -> recebe o IP1 inserida pelo usuário
	 */
	public void setIP1Destino(String nome) {
		// 40-byte field holding the address as text, not as four octets. At most 40 encoded bytes
		// fit.
		byte[] ip1ByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 40 posicoes
		System.arraycopy(temporario, 0, ip1ByteArray, 0, temporario.length);

		memoria.setIP1Destino(ip1ByteArray);
	}
	/** metodo usado para obter o login da operadora 1
	 * @return String*/
	public String getLoginConectarOperadora1() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getLoginConectarOperadora1());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o login da operadora 1
	 * @param nome -> recebe o login 1 inserida pelo usuário
	 */
	public void setLoginConectarOperadora1(String nome) {
		// 12-byte field. The login must encode to at most 12 bytes.
		byte[] loginConectarOperadora1ByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte)
				0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 12 posicoes
		System.arraycopy(temporario, 0, loginConectarOperadora1ByteArray, 0, temporario.length);

		memoria.setLoginConectarOperadora1(loginConectarOperadora1ByteArray);
	}
	/** metodo usado para obter o IP2 de destino
	 * @return String*/
	public String getIP2Destino() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getIP2Destino());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o IP2 de destino
	 * @param nome -> recebe o IP2 inserida pelo usuário
	 */
	public void setIP2Destino(String nome) {
		// 40-byte text field with the same limit as IP1.
		byte[] ip2ByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 40 posicoes
		System.arraycopy(temporario, 0, ip2ByteArray, 0, temporario.length);

		memoria.setIP2Destino(ip2ByteArray);
	}
	/** metodo usado para obter o login da operadora 2
	 * @return String*/
	public String getLoginConectarOperadora2() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getLoginConectarOperadora2());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o login da operadora 2
	 * @param nome -> recebe o login 2 inserido pelo usuário
	 */
	public void setLoginConectarOperadora2(String nome) {
		// 12-byte field with the same limit as login 1.
		byte[] loginConectarOperadora2ByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte)
				0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 12 posicoes
		System.arraycopy(temporario, 0, loginConectarOperadora2ByteArray, 0, temporario.length);

		memoria.setLoginConectarOperadora2(loginConectarOperadora2ByteArray);
	}
	/** metodo usado para obter a senha da operadora 1
	 * @return String*/
	public String getSenhaConectarOperadora1() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getSenhaConectarOperadora1());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir a senha da operadora 1
	 * @param nome -> recebe a senha da operadora 1 inserida pelo usuário
	 */
	public void setSenhaConectarOperadora1(String nome) {

		// 12-byte field. The password must encode to at most 12 bytes, and the rest stays 0xFF.
		byte[] senhaConectarOperadora1ByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte)
				0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 12 posicoes
		System.arraycopy(temporario, 0, senhaConectarOperadora1ByteArray, 0, temporario.length);

		memoria.setSenhaConectarOperadora1(senhaConectarOperadora1ByteArray);

	}
	/** metodo usado para obter a senha da operadora 2
	 * @return String*/
	public String getSenhaConectarOperadora2() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getSenhaConectarOperadora2());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir a senha da operadora 2
	 * @param dado -> recebe a senha da operadora 2 inserida pelo usuário
	 */
	public void setSenhaConectarOperadora2(String dado) {
		// 12-byte field with the same limit as password 1.
		byte[] senhaConectarOperadora2ByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte)
				0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = dado.getBytes();
		// copia os bytes para o vetor de 12 posicoes
		System.arraycopy(temporario, 0, senhaConectarOperadora2ByteArray, 0, temporario.length);

		memoria.setSenhaConectarOperadora2(senhaConectarOperadora2ByteArray);
	}
	/** octeto 1 do endereço IP da central */
	public String getIPCentral1() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getIPCentral()[0]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 1 do endereço IP da central
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setIPCentral1(String dado) {
		// The whole 4-byte address is read, one octet is replaced, and all 4 bytes are written
		// back, so the other octets are kept.
		byte[] auxiliarByteArray = memoria.getIPCentral();

		// Empty input stores 0 in this octet and returns "" so the field stays blank.
		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[0] = (byte) Integer.parseInt(dado);
			memoria.setIPCentral(auxiliarByteArray);
			dado = "";
		}else {
			// Above 255 nothing is written, and the stored octet is returned so the screen shows
			// it again. Text that is not a number throws NumberFormatException.
			if( Integer.parseInt(dado) > 255 ) {
				dado = getIPCentral1();
			}else {
				// Values 128 to 255 become negative bytes, which the getter reads back unsigned.
				auxiliarByteArray[0] = (byte) Integer.parseInt(dado);
				memoria.setIPCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 2 do endereço IP da central */
	public String getIPCentral2() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getIPCentral()[1]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 2 do endereço IP da central
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setIPCentral2(String dado) {
		// Replaces only octet 2 and writes all 4 bytes back.
		byte[] auxiliarByteArray = memoria.getIPCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[1] = (byte) Integer.parseInt(dado);
			memoria.setIPCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getIPCentral2();
			}else {
				auxiliarByteArray[1] = (byte) Integer.parseInt(dado);
				memoria.setIPCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 3 do endereço IP da central */
	public String getIPCentral3() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getIPCentral()[2]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 3 do endereço IP da central
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setIPCentral3(String dado) {
		// Replaces only octet 3 and writes all 4 bytes back.
		byte[] auxiliarByteArray = memoria.getIPCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[2] = (byte) Integer.parseInt(dado);
			memoria.setIPCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getIPCentral3();
			}else {
				auxiliarByteArray[2] = (byte) Integer.parseInt(dado);
				memoria.setIPCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 4 do endereço IP da central */
	public String getIPCentral4() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getIPCentral()[3]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 4 do endereço IP da central
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setIPCentral4(String dado) {
		// Replaces only octet 4 and writes all 4 bytes back.
		byte[] auxiliarByteArray = memoria.getIPCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[3] = (byte) Integer.parseInt(dado);
			memoria.setIPCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getIPCentral4();
			}else {
				auxiliarByteArray[3] = (byte) Integer.parseInt(dado);
				memoria.setIPCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 1 da mascara de rede da central */
	public String getMascaraCentral1() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getMascaraCentral()[0]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 1 da mascara de rede da central
	 * @param dado -> recebe o numero inserido pelo usuário
	 */
	public String setMascaraCentral1(String dado) {
		// Same rules as setIPCentral1: empty stores 0, and above 255 keeps the stored octet
		// without writing.
		byte[] auxiliarByteArray = memoria.getMascaraCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[0] = (byte) Integer.parseInt(dado);
			memoria.setMascaraCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getMascaraCentral1();
			}else {
				auxiliarByteArray[0] = (byte) Integer.parseInt(dado);
				memoria.setMascaraCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 2 da mascara de rede da central */
	public String getMascaraCentral2() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getMascaraCentral()[1]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 2 da mascara de rede da central
	 * @param dado -> recebe o numero inserido pelo usuário
	 */
	public String setMascaraCentral2(String dado) {
		// Replaces only octet 2 of the mask and keeps the others.
		byte[] auxiliarByteArray = memoria.getMascaraCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[1] = (byte) Integer.parseInt(dado);
			memoria.setMascaraCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getMascaraCentral2();
			}else {
				auxiliarByteArray[1] = (byte) Integer.parseInt(dado);
				memoria.setMascaraCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 3 da mascara de rede da central */
	public String getMascaraCentral3() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getMascaraCentral()[2]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 3 da mascara de rede da central
	 * @param dado -> recebe o numero inserido pelo usuário
	 */
	public String setMascaraCentral3(String dado) {
		// Replaces only octet 3 of the mask and keeps the others.
		byte[] auxiliarByteArray = memoria.getMascaraCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[2] = (byte) Integer.parseInt(dado);
			memoria.setMascaraCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getMascaraCentral3();
			}else {
				auxiliarByteArray[2] = (byte) Integer.parseInt(dado);
				memoria.setMascaraCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 4 da mascara de rede da central */
	public String getMascaraCentral4() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getMascaraCentral()[3]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 4 da mascara de rede da central
	 * @param dado -> recebe o numero inserido pelo usuário
	 */
	public String setMascaraCentral4(String dado) {
		// Replaces only octet 4 of the mask and keeps the others.
		byte[] auxiliarByteArray = memoria.getMascaraCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[3] = (byte) Integer.parseInt(dado);
			memoria.setMascaraCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getMascaraCentral4();
			}else {
				auxiliarByteArray[3] = (byte) Integer.parseInt(dado);
				memoria.setMascaraCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 1 do gateway da central */
	public String getGatewayCentral1() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getGatewayCentral()[0]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 1 do gateway da central
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setGatewayCentral1(String dado) {
		// Same rules as setIPCentral1: empty stores 0, and above 255 keeps the stored octet
		// without writing.
		byte[] auxiliarByteArray = memoria.getGatewayCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[0] = (byte) Integer.parseInt(dado);
			memoria.setGatewayCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getGatewayCentral1();
			}else {
				auxiliarByteArray[0] = (byte) Integer.parseInt(dado);
				memoria.setGatewayCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 2 do gateway da central */
	public String getGatewayCentral2() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getGatewayCentral()[1]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 2 do gateway da central
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setGatewayCentral2(String dado) {
		// Replaces only octet 2 of the gateway and keeps the others.
		byte[] auxiliarByteArray = memoria.getGatewayCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[1] = (byte) Integer.parseInt(dado);
			memoria.setGatewayCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getGatewayCentral2();
			}else {
				auxiliarByteArray[1] = (byte) Integer.parseInt(dado);
				memoria.setGatewayCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 3 do gateway da central */
	public String getGatewayCentral3() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getGatewayCentral()[2]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 3 do gateway da central
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setGatewayCentral3(String dado) {
		// Replaces only octet 3 of the gateway and keeps the others.
		byte[] auxiliarByteArray = memoria.getGatewayCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[2] = (byte) Integer.parseInt(dado);
			memoria.setGatewayCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getGatewayCentral3();
			}else {
				auxiliarByteArray[2] = (byte) Integer.parseInt(dado);
				memoria.setGatewayCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 4 do gateway da central */
	public String getGatewayCentral4() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getGatewayCentral()[3]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 4 do gateway da central
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setGatewayCentral4(String dado) {
		// Replaces only octet 4 of the gateway and keeps the others.
		byte[] auxiliarByteArray = memoria.getGatewayCentral();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[3] = (byte) Integer.parseInt(dado);
			memoria.setGatewayCentral(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getGatewayCentral4();
			}else {
				auxiliarByteArray[3] = (byte) Integer.parseInt(dado);
				memoria.setGatewayCentral(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 1 do servidor DDNS */
	public String getServidorDDNS1() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getServidorDDNS()[0]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 1 do servidor DDNS
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setServidorDDNS1(String dado) {
		// Same rules as setIPCentral1: empty stores 0, and above 255 keeps the stored octet
		// without writing.
		byte[] auxiliarByteArray = memoria.getServidorDDNS();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[0] = (byte) Integer.parseInt(dado);
			memoria.setServidorDDNS(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getServidorDDNS1();
			}else {
				auxiliarByteArray[0] = (byte) Integer.parseInt(dado);
				memoria.setServidorDDNS(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 2 do servidor DDNS */
	public String getServidorDDNS2() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getServidorDDNS()[1]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 2 do servidor DDNS
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setServidorDDNS2(String dado) {
		// Replaces only octet 2 of the server and keeps the others.
		byte[] auxiliarByteArray = memoria.getServidorDDNS();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[1] = (byte) Integer.parseInt(dado);
			memoria.setServidorDDNS(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getServidorDDNS2();
			}else {
				auxiliarByteArray[1] = (byte) Integer.parseInt(dado);
				memoria.setServidorDDNS(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 3 do servidor DDNS */
	public String getServidorDDNS3() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getServidorDDNS()[2]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 3 do servidor DDNS
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setServidorDDNS3(String dado) {
		// Replaces only octet 3 of the server and keeps the others.
		byte[] auxiliarByteArray = memoria.getServidorDDNS();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[2] = (byte) Integer.parseInt(dado);
			memoria.setServidorDDNS(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getServidorDDNS3();
			}else {
				auxiliarByteArray[2] = (byte) Integer.parseInt(dado);
				memoria.setServidorDDNS(auxiliarByteArray);
			}
		}

		return dado;
	}
	/** octeto 4 do servidor DDNS */
	public String getServidorDDNS4() {
		String auxiliar;
		auxiliar = String.valueOf(Byte.toUnsignedInt(memoria.getServidorDDNS()[3]));

		return auxiliar;
	}
	/** metodo usado para definir o octeto 4 do servidor DDNS
	 * @param dado -> recebe o numero IP inserido pelo usuário
	 */
	public String setServidorDDNS4(String dado) {
		// Replaces only octet 4 of the server and keeps the others.
		byte[] auxiliarByteArray = memoria.getServidorDDNS();

		if( dado.length() == 0 ) {
			dado = "0";
			auxiliarByteArray[3] = (byte) Integer.parseInt(dado);
			memoria.setServidorDDNS(auxiliarByteArray);
			dado = "";
		}else {
			if( Integer.parseInt(dado) > 255 ) {
				dado = getServidorDDNS4();
			}else {
				auxiliarByteArray[3] = (byte) Integer.parseInt(dado);
				memoria.setServidorDDNS(auxiliarByteArray);
			}
		}

		return dado;
	}

	/** metodo usado para obter o PIN1
	 * @return String*/
	public String getPIN1() {
		String auxiliar;
		// Removing every f turns an unset PIN (FF FF) into "".
		auxiliar = Util.getUtil().alterarNibbleParaString(memoria.getPIN1());
		// como existem caracteres "f" na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("f", "");
		return auxiliar;
	}
	/** metodo usado para definir o PIN1
	 * @param pin -> PIN inserido pelo usuario; completado com 0s a esquerda ate 4 digitos
	 * */
	public void setPIN1(String pin) {
		byte[] pinByte = new byte[] {(byte) 0xFF, (byte) 0xFF};

		// An empty PIN leaves both bytes at 0xFF, which getPIN1 shows as "" after removing the f
		// characters.
		if( pin.length() > 0 ) {
			// "7" is stored as 00 07. Only the first 4 characters are used.
			while( pin.length() < 4 ) {
				pin = "0" + pin;
			}

			// cada byte guarda dois digitos -> EX:35 no vetor de bytes [3 5]
			pinByte[0] = Util.getUtil().alterarStringParaNibble( pin.substring(0, 1), pin.substring( 1, 2) );
			pinByte[1] = Util.getUtil().alterarStringParaNibble( pin.substring(2, 3), pin.substring( 3, 4) );
		}

		memoria.setPIN1(pinByte);
	}
	/** metodo usado para obter o PIN2
	 * @return String*/
	public String getPIN2() {
		String auxiliar;
		auxiliar = Util.getUtil().alterarNibbleParaString(memoria.getPIN2());
		// como existem caracteres "f" na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("f", "");
		return auxiliar;
	}
	/** metodo usado para definir o PIN2
	 * @param pin -> PIN inserido pelo usuario; completado com 0s a esquerda ate 4 digitos
	 * */
	public void setPIN2(String pin) {
		byte[] pinByte = new byte[] {(byte) 0xFF, (byte) 0xFF};

		// An empty PIN leaves both bytes at 0xFF, which getPIN2 shows as "".
		if( pin.length() > 0 ) {
			// "7" is stored as 00 07. Only the first 4 characters are used.
			while( pin.length() < 4 ) {
				pin = "0" + pin;
			}
			// cada byte guarda dois digitos -> EX:35 no vetor de bytes [3 5]
			pinByte[0] = Util.getUtil().alterarStringParaNibble( pin.substring(0, 1), pin.substring( 1, 2) );
			pinByte[1] = Util.getUtil().alterarStringParaNibble( pin.substring(2, 3), pin.substring( 3, 4) );
		}

		memoria.setPIN2(pinByte);
	}
	/** metodo usado para obter a porta de destino 1
	 * @return String*/
	public String getPortaDestino1() {
		String auxiliar;
		// Removing every f turns an unset port (FF FF) into "".
		auxiliar = Util.getUtil().alterarNibbleParaString(memoria.getPortaDestino1());
		// como existem caracteres "f" na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("f", "");
		return auxiliar;
	}
	/** metodo usado para definir a porta de destino 1
	 * @param porta -> recebe a porta inserida pelo usuário
	 */
	public void setPortaDestino1(String porta) {
		byte[] portaDestinoByte = new byte[] {(byte) 0xFF, (byte) 0xFF};

		// An empty port keeps 0xFF 0xFF and reads back as "".
		if( porta.length() > 0 ) {
			// "80" is stored as 00 80. Only the first 4 characters are stored.
			while( porta.length() < 4 ) {
				porta = "0" + porta;
			}

			portaDestinoByte[0] = Util.getUtil().alterarStringParaNibble( porta.substring(0, 1), porta.substring( 1, 2) );
			portaDestinoByte[1] = Util.getUtil().alterarStringParaNibble( porta.substring(2, 3), porta.substring( 3, 4) );
		}

		memoria.setPortaDestino1(portaDestinoByte);
	}
	/** metodo usado para obter a porta de destino 2
	 * @return String*/
	public String getPortaDestino2() {
		String auxiliar;
		auxiliar = Util.getUtil().alterarNibbleParaString(memoria.getPortaDestino2());
		// como existem caracteres "f" na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("f", "");

		return auxiliar;
	}
	/** metodo usado para definir a porta de destino 2
	 * @param porta -> recebe a porta inserida pelo usuário
	 */
	public void setPortaDestino2(String porta) {
		byte[] portaDestinoByte = new byte[] {(byte) 0xFF, (byte) 0xFF};

		// Same packing as setPortaDestino1: zero-padded to 4 digits, and an empty port stays 0xFF
		// 0xFF.
		if( porta.length() > 0 ) {
			while( porta.length() < 4 ) {
				porta = "0" + porta;
			}

			portaDestinoByte[0] = Util.getUtil().alterarStringParaNibble( porta.substring(0, 1), porta.substring( 1, 2) );
			portaDestinoByte[1] = Util.getUtil().alterarStringParaNibble( porta.substring(2, 3), porta.substring( 3, 4) );
		}

		memoria.setPortaDestino2(portaDestinoByte);
	}

	/** metodo usado para obter o SSID da rede wifi configurada
	 * @return String*/
	public String getSSIDWiFi() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getSSIDWiFi());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o SSID da rede wifi
	 * @param nome -> SSID inserido pelo usuario
	 */
	public void setSSIDWiFi(String nome) {
		// 32-byte field. The SSID must encode to at most 32 bytes.
		byte[] ssidWiFiByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 32 posicoes
		System.arraycopy(temporario, 0, ssidWiFiByteArray, 0, temporario.length);

		memoria.setSSIDWiFi(ssidWiFiByteArray);
	}
	/** metodo usado para obter a senha configurada na rede wifi
	 * @return String*/
	public String getSenhaWiFi() {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getSenhaWiFi());
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir a senha da rede wifi
	 * @param nome -> senha inserida pelo usuario
	 */
	public void setSenhaWiFi(String nome) {
		// 32-byte field. The password must encode to at most 32 bytes.
		byte[] senhaWiFiByteArray = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
						(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = nome.getBytes();
		// copia os bytes para o vetor de 32 posicoes
		System.arraycopy(temporario, 0, senhaWiFiByteArray, 0, temporario.length);

		memoria.setSenhaWiFi(senhaWiFiByteArray);
	}

	//------------------ROTINA DE DEFINIÇÃO DE REPORTE DA CENTRAL-------------------------
	public boolean getReporteViaEthernet() {
		// The report byte holds Ethernet in bit 0, GPRS in bit 1, invert priority in bit 3 and
		// dual mode in bit 4. This class never touches bit 2.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getReporte()[0])) == 1) );
	}
	public void setReporteViaEthernet(boolean selecionado) {
		// Read-modify-write on bit 0, and the other report bits are kept.
		byte[] reporteByte = memoria.getReporte();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getReporte()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			reporteByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			reporteByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setReporte(reporteByte);
	}
	public boolean getReporteViaGPRS() {
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getReporte()[0])) == 1) );
	}
	public void setReporteViaGPRS(boolean selecionado) {
		byte[] reporteByte = memoria.getReporte();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getReporte()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			reporteByte[0] = setBit(1, reportesaidaHex, 1);
		else 
			reporteByte[0] = setBit(1, reportesaidaHex, 0);

		memoria.setReporte(reporteByte);
	}
	public boolean getReporteModoDuplo() {
		return ( (getBit(4, Byte.toUnsignedInt(memoria.getReporte()[0])) == 1) );
	}
	public void setReporteModoDuplo(boolean selecionado) {
		// Changes bit 4 only.
		byte[] reporteByte = memoria.getReporte();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getReporte()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			reporteByte[0] = setBit(4, reportesaidaHex, 1);
		else 
			reporteByte[0] = setBit(4, reportesaidaHex, 0);

		memoria.setReporte(reporteByte);
	}
	public boolean getReporteInverterPrioridade() {
		return ( (getBit(3, Byte.toUnsignedInt(memoria.getReporte()[0])) == 1) );
	}
	public void setReporteInverterPrioridade(boolean selecionado) {
		// Changes bit 3 only.
		byte[] reporteByte = memoria.getReporte();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getReporte()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			reporteByte[0] = setBit(3, reportesaidaHex, 1);
		else 
			reporteByte[0] = setBit(3, reportesaidaHex, 0);

		memoria.setReporte(reporteByte);
	}
	//====================================================FIM ROTINA DE REPORTE DA CENTRAL===========================================================================//
	//====================================================INICIO DE ROTINA DE OPCOES DE INTERNET======================================================================//
	//habilitar dhcp
	public boolean getReporteHabilitarDHCP() {
		// DHCP is bit 0 of the network options byte.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesRede()[0])) == 1) );
	}
	public void setReporteHabilitarDHCP(boolean selecionado) {
		byte[] opcoesRedeByte = memoria.getOpcoesRede();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesRede()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesRedeByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			opcoesRedeByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setOpcoesRede(opcoesRedeByte);
	}
	//====================================================FIM DE ROTINA DE OPCOES DE INTERNET======================================================================//
	//====================================================INICIO DE ROTNA DE OPCOES DE SMS=======================================================================//
	//habilitar acesso sms
	public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
		// SMS access is bit 0 of the SMS options byte.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesSms()[0])) == 1) );
	}
	public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean selecionado) {
		byte[] opcoesSmsByte = memoria.getOpcoesSms();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesSms()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesSmsByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			opcoesSmsByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setOpcoesSms(opcoesSmsByte);
	}
	//====================================================FIM ROTINA DE OPCOES DE SMS=======================================================================//
	//====================================================INICIO ROTINA DE OPCOES DE APP PROGRAMADOR=======================================================================//
	//habilitar acesso via programador remoto
	public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
		// The remote access byte holds app in bit 0, remote programmer in bit 1 and restricted
		// access in bit 2.
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getAcessoRemoto()[0])) == 1) );
	}
	public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean selecionado) {
		// Changes bit 1 only, so the app and restricted flags are kept.
		byte[] acessoRemotoByte = memoria.getAcessoRemoto();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getAcessoRemoto()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			acessoRemotoByte[0] = setBit(1, reportesaidaHex, 1);
		else 
			acessoRemotoByte[0] = setBit(1, reportesaidaHex, 0);

		memoria.setAcessoRemoto(acessoRemotoByte);
	}
	//habilitar acesso via app
	public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getAcessoRemoto()[0])) == 1) );
	}
	public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean selecionado) {
		byte[] acessoRemotoByte = memoria.getAcessoRemoto();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getAcessoRemoto()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			acessoRemotoByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			acessoRemotoByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setAcessoRemoto(acessoRemotoByte);
	}
	//habilitar acesso restrito
	public boolean getOpcoesAppProgramadorAcessoRestrito() {
		return ( (getBit(2, Byte.toUnsignedInt(memoria.getAcessoRemoto()[0])) == 1) );
	}
	public void setOpcoesAppProgramadorAcessoRestrito(boolean selecionado) {
		byte[] acessoRemotoByte = memoria.getAcessoRemoto();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getAcessoRemoto()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			acessoRemotoByte[0] = setBit(2, reportesaidaHex, 1);
		else 
			acessoRemotoByte[0] = setBit(2, reportesaidaHex, 0);

		memoria.setAcessoRemoto(acessoRemotoByte);
	}
	//====================================================FIM OPCOES DE APP PROGRAMADOR=======================================================================//
	//==================================================INICIO DAS OPCOES DE NOTIFICACAO========================================================================//
	//armes
	public boolean getOpcoesNotificacoesArmes() {
		// The notifications byte holds arm in bit 0, disarm in bit 1, audible alarms in bit 2,
		// silent alarms in bit 3, PGM in bit 4, problems in bit 5 and general events in bit 6.
		// This class never touches bit 7.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesNotificacoes()[0])) == 1) );
	}
	public void setOpcoesNotificacoesArmes(boolean selecionado) {
		byte[] opcoesNotificacoesByte = memoria.getOpcoesNotificacoes();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesNotificacoes()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesNotificacoesByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			opcoesNotificacoesByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setOpcoesNotificacoes(opcoesNotificacoesByte);
	}
	//desarmes
	public boolean getOpcoesNotificacoesDesarmes() {
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getOpcoesNotificacoes()[0])) == 1) );
	}
	public void setOpcoesNotificacoesDesarmes(boolean selecionado) {
		byte[] opcoesNotificacoesByte = memoria.getOpcoesNotificacoes();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesNotificacoes()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesNotificacoesByte[0] = setBit(1, reportesaidaHex, 1);
		else 
			opcoesNotificacoesByte[0] = setBit(1, reportesaidaHex, 0);

		memoria.setOpcoesNotificacoes(opcoesNotificacoesByte);
	}
	//alarmes com som
	public boolean getOpcoesNotificacoesAlarmesComSom() {
		return ( (getBit(2, Byte.toUnsignedInt(memoria.getOpcoesNotificacoes()[0])) == 1) );
	}
	public void setOpcoesNotificacoesAlarmesComSom(boolean selecionado) {
		byte[] opcoesNotificacoesByte = memoria.getOpcoesNotificacoes();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesNotificacoes()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesNotificacoesByte[0] = setBit(2, reportesaidaHex, 1);
		else 
			opcoesNotificacoesByte[0] = setBit(2, reportesaidaHex, 0);

		memoria.setOpcoesNotificacoes(opcoesNotificacoesByte);
	}
	//alarmes silenciosos
	public boolean getOpcoesNotificacoesAlarmesSilenciosos() {
		return ( (getBit(3, Byte.toUnsignedInt(memoria.getOpcoesNotificacoes()[0])) == 1) );
	}
	public void setOpcoesNotificacoesAlarmesSilenciosos(boolean selecionado) {
		byte[] opcoesNotificacoesByte = memoria.getOpcoesNotificacoes();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesNotificacoes()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesNotificacoesByte[0] = setBit(3, reportesaidaHex, 1);
		else 
			opcoesNotificacoesByte[0] = setBit(3, reportesaidaHex, 0);

		memoria.setOpcoesNotificacoes(opcoesNotificacoesByte);
	}
	//pgm
	public boolean getOpcoesNotificacoesPgm() {
		return ( (getBit(4, Byte.toUnsignedInt(memoria.getOpcoesNotificacoes()[0])) == 1) );
	}
	public void setOpcoesNotificacoesPgm(boolean selecionado) {
		byte[] opcoesNotificacoesByte = memoria.getOpcoesNotificacoes();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesNotificacoes()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesNotificacoesByte[0] = setBit(4, reportesaidaHex, 1);
		else 
			opcoesNotificacoesByte[0] = setBit(4, reportesaidaHex, 0);

		memoria.setOpcoesNotificacoes(opcoesNotificacoesByte);
	}
	//problemas
	public boolean getOpcoesNotificacoesProblemas() {
		return ( (getBit(5, Byte.toUnsignedInt(memoria.getOpcoesNotificacoes()[0])) == 1) );
	}
	public void setOpcoesNotificacoesProblemas(boolean selecionado) {
		byte[] opcoesNotificacoesByte = memoria.getOpcoesNotificacoes();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesNotificacoes()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesNotificacoesByte[0] = setBit(5, reportesaidaHex, 1);
		else 
			opcoesNotificacoesByte[0] = setBit(5, reportesaidaHex, 0);

		memoria.setOpcoesNotificacoes(opcoesNotificacoesByte);
	}
	//eventos gerais
	public boolean getOpcoesNotificacoesEventosGerais() {
		return ( (getBit(6, Byte.toUnsignedInt(memoria.getOpcoesNotificacoes()[0])) == 1) );
	}
	public void setOpcoesNotificacoesEventosGerais(boolean selecionado) {
		byte[] opcoesNotificacoesByte = memoria.getOpcoesNotificacoes();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesNotificacoes()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesNotificacoesByte[0] = setBit(6, reportesaidaHex, 1);
		else 
			opcoesNotificacoesByte[0] = setBit(6, reportesaidaHex, 0);

		memoria.setOpcoesNotificacoes(opcoesNotificacoesByte);
	}
	//====================================================FIM DAS OPCOES DE NOTIFICACAO=======================================================================//
	//====================================================INICIO DA ROTINA DE PGM=======================================================================//
	/** metodo usado para obter o nome da pgm
	 * @param posicao -> celula de memoria utilizada
	 * @return String*/
	@Override
	public String getNomePGM(int posicao) {
		String auxiliar;
		auxiliar = Util.getUtil().converterArrayByteParaString(memoria.getNomePGM(posicao));
		// como existem caracteres inválidos na String auxiliar do hex original eles devem ser removidos
		auxiliar = auxiliar.replace("ÿ", "");
		return auxiliar;
	}
	/** metodo usado para definir o nome da pgm
	 */
	public void setNomePGM(int posicao, String mensagem) {
		// 16-byte field. The name must encode to at most 16 bytes, and the rest stays 0xFF.
		byte[] nomePGM = new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

		// retorna os bytes na codificacao padrao da plataforma
		byte[] temporario = mensagem.getBytes();

		// copia os bytes para o vetor de 16 posicoes
		System.arraycopy(temporario, 0, nomePGM, 0, temporario.length);

		memoria.setNomePGM(posicao, nomePGM);
	}
	public String getTempoSemRetencaoPGM(int posicao) {
		// Returns the raw byte, so minute settings include the +200 offset.
		return String.valueOf(Byte.toUnsignedInt(memoria.getTempoSemRetencaoPGM(posicao)[0]));
	}
	public String setTempoSemRetencaoPGM(int posicao, String dado, int hora_minuto){
		byte[] dadoByte = new byte[] {(byte) 0b00000000}; 
		String auxiliar;
		if(dado.length() == 0) {
			// Empty input stores 2 and returns "" so the field stays blank.
			dado = "02";
			dadoByte[0] = (byte) Integer.parseInt(dado);
			memoria.setTempoSemRetencaoPGM(posicao, dadoByte);
			dado = "";
		}else {
			// em minutos o valor gravado e somado de 200
			if(hora_minuto == 0) { //se eh minuto
				// Minutes above 55 keep the stored byte. If that byte is a minutes code (above
				// 200), it is shown minus 200.
				if(Integer.parseInt(dado) > 55) {
					auxiliar = getTempoSemRetencaoPGM(posicao);
					if(Integer.parseInt(auxiliar) > 200) {
						dado = String.valueOf(Integer.parseInt(auxiliar)-200);
					}else {
						dado = auxiliar;	
					}
				}else {
					// se for igual a 0 nao deve crescer deve ficar igual
					if(Integer.parseInt(dado) != 0) {
						// 1 to 55 minutes are stored as 201 to 255.
						auxiliar = String.valueOf(Integer.parseInt(dado)+200);
					}	else {
						// 0 minutes is stored as plain 0, not 200.
						auxiliar = dado;
					}
				}	
			}else {
				// Hours above 200 would overlap the minute codes, so the stored byte is kept and
				// returned.
				if (Integer.parseInt(dado) > 200) {
					auxiliar = getTempoSemRetencaoPGM(posicao);
					dado = auxiliar;
				}else {
					auxiliar = dado;
				}
			}

			// Writes the coded byte. dado, which is returned to the screen, holds the plain
			// number.
			dadoByte[0] = (byte) Integer.parseInt(auxiliar);
			memoria.setTempoSemRetencaoPGM(posicao, dadoByte);
		}

		return dado;
	}
	/** retorna a configuracao cujo codigo (antes do "-") corresponde ao tipo gravado; senao a primeira
	 */
	public String getTipoPGM(int posicao, String[] configuracoesPGM) {
		int auxByte = Byte.toUnsignedInt(memoria.getTipoPGM(posicao)[0]);

		for (String item : configuracoesPGM) {
			// Each item must begin with a decimal code before "-". An item "12 - ..." matches a
			// stored 12. A non-numeric prefix throws NumberFormatException.
			if(auxByte == Integer.parseInt(item.split("-")[0].trim())) {
				return item;
			}
		}
		// Falls back to the first item when no code matches. An empty array throws
		// ArrayIndexOutOfBoundsException.
		return configuracoesPGM[0];
	}
	public void setTipoPGM(int posicao, int programacaoTipoPGM) {
		byte[] tipoPgmByte = new byte[] {(byte) 0xFF};

		// programacaoTipoPGM is the code itself, the same number that prefixes the getTipoPGM
		// items, not a list index. Only its low 8 bits are stored.
		int auxByte = Util.getUtil().readUnsignedByte( (byte) programacaoTipoPGM ); 	// trata o byte conforme unsigned

		tipoPgmByte[0] = (byte) auxByte;

		memoria.setTipoPGM(posicao, tipoPgmByte);
	}
	//====================================================FIM ROTINA DE PGM=======================================================================//
	/**
	 * @param horario -> parametro de horario de entrada
	 * @return String->horario ajustado conforme as normas de hh:mm
	 */
	private String validarHorario(String horario) {
		// Normalizes user input to HH:mm before the nibble setters read it. Text shorter than 5
		// characters becomes "23:00", and longer text is cut to its first 5 characters.
		String sh, sm;
		int h, m;
		// se o horario nao possuir 5 caracteres (05:00) usa o padrao
		if(horario.length() < 5)
			horario = "23:00";
		// garantindo que sempre estara na formatacao que se espera
		horario = horario.substring(0, 5);
		// Only characters 0-1 and 3-4 are read. The separator at index 2 is never checked, and the
		// setters skip it as well.
		sh = horario.substring(0, 2);
		sm = horario.substring(3, 5);
		try {
			h = Integer.parseInt( sh );
			m = Integer.parseInt( sm );

			// Hours above 23 are clamped by rewriting the text: "27:10" becomes "23:10".
			if(h > 23) {
				StringBuilder sb = new StringBuilder(horario);
				sb.setCharAt(0, '2');
				sb.setCharAt(1, '3');
				horario = sb.toString();
			}
			// Minutes above 59 become 59, so "27:75" ends as "23:59".
			if(m > 59) {
				StringBuilder sb = new StringBuilder(horario);
				sb.setCharAt(3, '5');
				sb.setCharAt(4, '9');
				horario = sb.toString();
			}
		} catch (NumberFormatException e) {
			// horario invalido: retorna o maior horario permitido
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			// Hours or minutes that are not numbers give "23:59" and also write a log entry.
			return "23:59";
		}

		return horario;
	}
	/**
	 * @param data -> parametro de data
	 * @return String->data ajustada conforme as normas de DD/MM
	 */
	private String validarData(String data) {
		// Normalizes DD/MM text before setDataFeriado packs it. data needs at least 5 characters.
		// Otherwise substring throws StringIndexOutOfBoundsException, which the two
		// NumberFormatException handlers below do not catch, so it reaches the caller.
		Integer dia, mes;
		try {
			// A non-numeric day is rewritten as "01" in the text, and dia becomes 1.
			dia = Integer.parseInt( data.substring(0, 2) );
		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			dia = 1;
			StringBuilder sb = new StringBuilder(data);
			sb.setCharAt(0, '0');
			sb.setCharAt(1, '1');
			data = sb.toString();
		}
		try {
			// A non-numeric month is rewritten as "01" in the text.
			mes = Integer.parseInt( data.substring(3, 5) );
		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			mes = 1;
			dia = 1;
			StringBuilder sb = new StringBuilder(data);
			sb.setCharAt(3, '0');
			sb.setCharAt(4, '1');
			data = sb.toString();
		}
		try {
			// [janeiro, marco, maio, julho, agosto, outubro, dezembro]
			if(mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12 ) {
				// In a 31-day month an impossible day resets the month, not the day. The check at
				// the end then fixes the day, so "40/03" ends as "01/01".
				if( dia > 31 || dia == 0) {
					StringBuilder sb = new StringBuilder(data);
					sb.setCharAt(3, '0');
					sb.setCharAt(4, '1');
					data = sb.toString();
				}
			}else if( mes == 2 ) {
				StringBuilder sb = new StringBuilder(data);
				// Day 29 of February is kept, because no year is known. Days 30 and 31 only move
				// the month to 01: "30/02" becomes "30/01".
				if( dia > 29 && dia <= 31 ) {
					sb.setCharAt(3, '0');
					sb.setCharAt(4, '1');
					data = sb.toString();
				}else if( dia > 31 || dia == 0) {
					// A day of 0 or above 31 in February resets both fields: "45/02" becomes
					// "01/01".
					sb.setCharAt(0, '0');
					sb.setCharAt(1, '1');
					sb.setCharAt(3, '0');
					sb.setCharAt(4, '1');
					data = sb.toString();
				}
			}else {
				StringBuilder sb = new StringBuilder(data);
				// In a 30-day month, day 31 moves the month to 01: "31/04" becomes "31/01". Day 0
				// is left to the final check, so "00/04" becomes "01/04".
				if( dia > 30 && dia <= 31 ) {
					sb.setCharAt(3, '0');
					sb.setCharAt(4, '1');
					data = sb.toString();
				}else if( dia > 31) {
					// A day above 31 resets both fields: "35/06" becomes "01/01".
					sb.setCharAt(0, '0');
					sb.setCharAt(1, '1');
					sb.setCharAt(3, '0');
					sb.setCharAt(4, '1');
					data = sb.toString();
				}
			}

			// Month 0 or above 12 becomes 01 and keeps the day: "15/13" becomes "15/01".
			if(mes > 12 || mes == 0) {
				StringBuilder sb = new StringBuilder(data);
				sb.setCharAt(3, '0');
				sb.setCharAt(4, '1');
				data = sb.toString();
			}
			// Runs for every month, and catches day 0 in the 30-day months that the branch above
			// leaves alone.
			if(dia > 31 || dia == 0) {
				StringBuilder sb = new StringBuilder(data);
				sb.setCharAt(0, '0');
				sb.setCharAt(1, '1');
				data = sb.toString();
			}
		} catch (Exception e) {
			// data invalida: retorna uma data padrao
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			// Any other failure while checking returns "02/02" and writes a log entry.
			return "02/02";
		}

		return data;
	}
	//====================================================INICIO ROTINA DE OPCOES GERAIS DA CENTRAL=======================================================================//
	/**bip de sirene ao arme/desarme pelo controle remoto
	 */
	public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
		// The general options byte holds the siren beep in bit 0, invert beep in bit 1, block
		// arming in bit 2 and block reset in bit 3.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1) );
	}
	public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(boolean selecionado) {
		byte[] opcoesGeraisByte = memoria.getOpcoesGerais();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesGeraisByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			opcoesGeraisByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setOpcoesGerais(opcoesGeraisByte);
	}
	//inverter bip sirene
	public boolean getOpcoesGeraisInverterBipDeSirene() {
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1) );
	}
	public void setOpcoesGeraisInverterBipDeSirene(boolean selecionado) {
		byte[] opcoesGeraisByte = memoria.getOpcoesGerais();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesGeraisByte[0] = setBit(1, reportesaidaHex, 1);
		else 
			opcoesGeraisByte[0] = setBit(1, reportesaidaHex, 0);

		memoria.setOpcoesGerais(opcoesGeraisByte);
	}
	//bloquear o arme pelo controle remoto quando houver zona aberta
	public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
		return ( (getBit(2, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1) );
	}
	public void setOpcoesGeraisBloquearArmeControleZonasAbertas(boolean selecionado) {
		byte[] opcoesGeraisByte = memoria.getOpcoesGerais();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesGeraisByte[0] = setBit(2, reportesaidaHex, 1);
		else 
			opcoesGeraisByte[0] = setBit(2, reportesaidaHex, 0);

		memoria.setOpcoesGerais(opcoesGeraisByte);
	}

	//bloquear reset
	public boolean getOpcoesGeraisBloquearReset() {
		return ( (getBit(3, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1) );
	}
	public void setOpcoesGeraisBloquearReset(boolean selecionado) {
		byte[] opcoesGeraisByte = memoria.getOpcoesGerais();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesGeraisByte[0] = setBit(3, reportesaidaHex, 1);
		else 
			opcoesGeraisByte[0] = setBit(3, reportesaidaHex, 0);

		memoria.setOpcoesGerais(opcoesGeraisByte);
	}
	//====================================================FIM DA ROTINA DE OPCOES GERAIS DA CENTRAL=======================================================================//
	//====================================================INICIO DA ROTINA DE OPCOES DE PANICO=======================================================================//
	//habilitar panico
	public boolean getOpcoesPanicoHabilitaPanico() {
		// The panic byte holds fire in bit 4, medical emergency in bit 5, enable in bit 6 and
		// audible in bit 7. This class never touches bits 0-3.
		return ( (getBit(6, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1) );
	}
	public void setOpcoesPanicoHabilitaPanico(boolean selecionado) {
		byte[] opcoesPanicoByte = memoria.getOpcoesPanico();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesPanico()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesPanicoByte[0] = setBit(6, reportesaidaHex, 1);
		else 
			opcoesPanicoByte[0] = setBit(6, reportesaidaHex, 0);

		memoria.setOpcoesPanico(opcoesPanicoByte);
	}
	//habilitar panico audivel
	public boolean getOpcoesPanicoHabilitaPanicoAudivel() {
		return ( (getBit(7, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1) );
	}
	public void setOpcoesPanicoHabilitaPanicoAudivel(boolean selecionado) {
		byte[] opcoesPanicoByte = memoria.getOpcoesPanico();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesPanico()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesPanicoByte[0] = setBit(7, reportesaidaHex, 1);
		else 
			opcoesPanicoByte[0] = setBit(7, reportesaidaHex, 0);

		memoria.setOpcoesPanico(opcoesPanicoByte);
	}
	//habilitar emergencia medica pelo app
	public boolean getOpcoesPanicoHabilitaEmergenciaMedicaPeloApp() {
		return ( (getBit(5, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1) );
	}
	public void setOpcoesPanicoHabilitaEmergenciaMedicaPeloApp(boolean selecionado) {
		byte[] opcoesPanicoByte = memoria.getOpcoesPanico();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesPanico()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesPanicoByte[0] = setBit(5, reportesaidaHex, 1);
		else 
			opcoesPanicoByte[0] = setBit(5, reportesaidaHex, 0);

		memoria.setOpcoesPanico(opcoesPanicoByte);
	}
	//habilitar incendio pelo app
	public boolean getOpcoesPanicoHabilitaIncendioPeloApp() {
		return ( (getBit(4, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1) );
	}
	public void setOpcoesPanicoHabilitaIncendioPeloApp(boolean selecionado) {
		byte[] opcoesPanicoByte = memoria.getOpcoesPanico();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesPanico()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesPanicoByte[0] = setBit(4, reportesaidaHex, 1);
		else 
			opcoesPanicoByte[0] = setBit(4, reportesaidaHex, 0);

		memoria.setOpcoesPanico(opcoesPanicoByte);
	}
	//====================================================FIM DA ROTINA DE OPCOES DE PANICO=======================================================================//
	//====================================================INICIO DA ROTINA DE OPCOES DE EVENTOS=======================================================================//
	//restaurar zonas apos disparo da sirene
	public boolean getOpcoesEventosRestaurarZonasAposDisparoSirene() {
		// The events byte holds restore zones in bit 0 and IP communication problem in bit 1.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesEventos()[0])) == 1) );
	}
	public void setOpcoesEventosRestaurarZonasAposDisparoSirene(boolean selecionado) {
		byte[] opcoesEventosByte = memoria.getOpcoesEventos();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesEventos()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesEventosByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			opcoesEventosByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setOpcoesEventos(opcoesEventosByte);
	}
	//reportar problema de comunicacao ip
	public boolean getOpcoesEventosReportaProblemaComunicacaoIp() {
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getOpcoesEventos()[0])) == 1) );
	}
	public void setOpcoesEventosReportaProblemaComunicacaoIp(boolean selecionado) {
		byte[] opcoesEventosByte = memoria.getOpcoesEventos();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesEventos()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesEventosByte[0] = setBit(1, reportesaidaHex, 1);
		else 
			opcoesEventosByte[0] = setBit(1, reportesaidaHex, 0);

		memoria.setOpcoesEventos(opcoesEventosByte);
	}
	//====================================================FIM DA ROTINA DE OPCOES DE EVENTOS=======================================================================//
	//====================================================INICIO DA ROTINA DE OPCOES DE APP=======================================================================//
	//bloquear a visualizacao de problemas pelo usuario
	public boolean getOpcoesAppBloquearVisualizacaoProblemasPeloUsuario() {
		// The app byte holds block problem view in bit 0 and block firmware update in bit 1.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesApp()[0])) == 1) );
	}
	public void setOpcoesAppBloquearVisualizacaoProblemasPeloUsuario(boolean selecionado) {
		byte[] opcoesAppByte = memoria.getOpcoesApp();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesApp()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesAppByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			opcoesAppByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setOpcoesApp(opcoesAppByte);
	}
	//bloquear a atualizacao de firmware pelo app
	public boolean getOpcoesAppBloquearAtualizacaoFirmwarePeloApp() {
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getOpcoesApp()[0])) == 1) );
	}
	public void setOpcoesAppBloquearAtualizacaoFirmwarePeloApp(boolean selecionado) {
		byte[] opcoesAppByte = memoria.getOpcoesApp();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesApp()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesAppByte[0] = setBit(1, reportesaidaHex, 1);
		else 
			opcoesAppByte[0] = setBit(1, reportesaidaHex, 0);

		memoria.setOpcoesApp(opcoesAppByte);
	}
	//====================================================FIM DA ROTINA DE OPCOES DE APP=======================================================================//
	//===================================================INICIO ROTINA DE NUMERO DE PARTICOES=====================================================================//
	/**Retorna o numero de particoes gravado, limitado a 16, como index baseado em zero
	 */
	public int getNumeroParticoes() {
		// The stored byte is the partition count itself, capped at 16. Stored 4 returns index 3.
		// Stored 0 returns -1.
		Integer numeroParticoes = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(memoria.getNumeroParticoes()[0])));
		// garantindo que o retorno nao seja maior que 16
		if(numeroParticoes > 16){
			numeroParticoes = 16;
		}
		// visando trabalhar com um array baseado em zero
		return numeroParticoes - 1;
	}
	// recebe o index baseado em zero e grava o numero de particoes
	public void setNumeroDeParticoes(int numeroDeParticoes) {
		byte[] particoes = new byte[] {(byte) 0x00};
		// Inverse of getNumeroParticoes: index 3 is stored as 4.
		particoes[0] = (byte) (numeroDeParticoes + 1);
		memoria.setNumeroParticoes(particoes);
	}
	//==================================================INICIO ROTINA NUMERO SERIAL S SEM FIO COM A CENTRAL==========================================================//
	public void setNumeroDeSerialSensoresSemFioEControles(int posicao, byte[] dados) {
		// Writes only the edited image. Unless the comparison image receives the same bytes, the
		// next write sends this block.
		memoria.setNumeroDeSerialSensoresSemFioEControles(posicao, dados);
	}
	/**
	 * Writes only the baseline, so bytes already present on the central are not counted as a
	 * change on the next write.
	 */
	public void setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setNumeroDeSerialSensoresSemFioEControles(posicao, dados);
	}
	/** metodo usado para obter o numero serial relacionado ao sensor sem fio
	 * @param posicao -> celula de memoria utilizada
	 * @return String*/
	public String getNumeroDeSerialSensoresSemFioEControles(int posicao) {
		byte[] dados = memoria.getNumeroDeSerialSensoresSemFioEControles(posicao);
		return Util.getUtil().converteBytesParaNumSerial(dados);
	}
	/** metodo usado para definir a zona relacionada ao sensor sem fio ou ao controle
	 * @param dados -> dado a ser inserido como zona
	 */
	public void setZonaSensoresSemFioEUserControles(int posicao, byte[] dados) {
		// Writes only the edited image. The comparison image is changed through the
		// NaMemoriaDeComparacao variant.
		memoria.setZonaSensoresSemFioEUserControles(posicao, dados);
	}
	/**
	 * Writes only the baseline, so these bytes do not count as a change on the next write.
	 */
	public void setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setZonaSensoresSemFioEUserControles(posicao, dados);
	}
	/**
	 * @return String
	 * retorna em decimal
	 */
	public String getZonaSensoresSemFioEUserControles(int posicao) {

		// The first byte is shown unsigned, in decimal, from 0 to 255.
		String strDados = Integer.toString( Byte.toUnsignedInt( memoria.getZonaSensoresSemFioEUserControles(posicao)[0] ) );

		return strDados;
	}
	/**
	 * @param dados -> endereco do modulo PGM
	 */
	public void setNumEnderecoPGMDuo(int posicao, byte[] dados) {
		// Writes only the edited image.
		memoria.setNumEnderecoPGMDuo(posicao, dados);
	}
	/**
	 * Writes only the baseline, so these bytes do not count as a change on the next write.
	 */
	public void setNumEnderecoPGMDuoNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setNumEnderecoPGMDuo(posicao, dados);
	}
	/**
	 * @return String
	 * retorna em decimal
	 */
	public String getNumEnderecoPGMDuo(int posicao) {
		// The first byte is shown unsigned, in decimal, from 0 to 255.
		String strdados = Integer.toString( Byte.toUnsignedInt( memoria.getNumEnderecoPGMDuo(posicao)[0] ) );

		return strdados;
	}

	/**
	 * @param dados -> numero serial do modulo PGM
	 * @param posicao -> celula de memoria utilizada
	 */
	public void setNumeroDeSerialDispositivoModulosPGMDuo(int posicao, byte[] dados) {
		// Writes only the edited image.
		memoria.setNumeroDeSerialDispositivoModulosPGMDuo(posicao, dados);
	}
	/**
	 * Writes only the baseline, so these bytes do not count as a change on the next write.
	 */
	public void setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setNumeroDeSerialDispositivoModulosPGMDuo(posicao, dados);
	}
	/**
	 * @return String
	 */
	public String getNumeroDeSerialDispositivoModulosPGMDuo(int posicao) {
		byte[] dados = memoria.getNumeroDeSerialDispositivoModulosPGMDuo(posicao);
		return Util.getUtil().converteBytesParaNumSerial(dados);
	}
	/**
	 * @param dados -> numero serial do dispositivo de barramento
	 * @param posicao -> celula de memoria utilizada
	 */
	public void setNumeroDeSerialDispositivoBarramento(int posicao, byte[] dados) {
		// Writes only the edited image.
		memoria.setNumeroDeSerialDispositivosBarramento(posicao, dados);
	}
	/**
	 * Writes only the baseline, so these bytes do not count as a change on the next write.
	 */
	public void setNumeroDeSerialDispositivoBarramentoNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setNumeroDeSerialDispositivosBarramento(posicao, dados);
	}
	/**
	 * @return String
	 */
	public String getNumeroDeSerialDispositivoBarramento(int posicao) {
		byte[] dados = memoria.getNumeroDeSerialDispositivosBarramento(posicao);
		return Util.getUtil().converteBytesParaNumSerial(dados);
	}
	/**
	 * Writes only the edited image.
	 */
	public void setZonaParticaoDispositivosBarramento(int posicao, byte[] dados) {
		memoria.setZonaPartDispositivosBarramento(posicao, dados);
	}
	/**
	 * Writes only the baseline, so these bytes do not count as a change on the next write.
	 */
	public void setZonaParticaoDispositivosBarramentoNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setZonaPartDispositivosBarramento(posicao, dados);
	}
	/**
	 * @return String
	 * retorna em decimal
	 */
	public String getZonaParticaoDispositivoBarramento(int posicao) {
		// The first byte is shown unsigned, in decimal, from 0 to 255.
		String strDados = Integer.toString( Byte.toUnsignedInt( memoria.getZonaPartDispositivosBarramento(posicao)[0] ) );

		return strDados;
	}
	//==================================================FIM ROTINA NUMERO SERIAL S SEM FIO COM A CENTRAL==========================================================//
	//====================================================INICIO ROTINA DE OPCOES DE DISPOSITIVOS SEM FIO=======================================================================//
	//disparar sirene na falha de sensor sem fio
	public boolean getOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio() {
		// The wireless options byte holds siren on failure in bit 0, tamper in bit 1, supervision
		// in bit 2, inhibit when disarmed in bit 3, simulate trigger in bit 4 and compatibility
		// mode in bit 5.
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesDispsSemFio()[0])) == 1) );
	}
	public void setOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio(boolean selecionado) {
		byte[] opcoesDispsSemFioByte = memoria.getOpcoesDispsSemFio();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesDispsSemFio()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesDispsSemFioByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			opcoesDispsSemFioByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setOpcoesDispsSemFio(opcoesDispsSemFioByte);
	}
	//habilitar tamper no sensor sem fio
	public boolean getOpcoesDispSemFioHabilitaTamperNoSensorSemFio() {
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getOpcoesDispsSemFio()[0])) == 1) );
	}
	public void setOpcoesDispSemFioHabilitaTamperNoSensorSemFio(boolean selecionado) {
		byte[] opcoesDispsSemFioByte = memoria.getOpcoesDispsSemFio();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesDispsSemFio()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesDispsSemFioByte[0] = setBit(1, reportesaidaHex, 1);
		else 
			opcoesDispsSemFioByte[0] = setBit(1, reportesaidaHex, 0);

		memoria.setOpcoesDispsSemFio(opcoesDispsSemFioByte);
	}
	//habilitar supervisao de sensores sem fio
	public boolean getOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio() {
		return ( (getBit(2, Byte.toUnsignedInt(memoria.getOpcoesDispsSemFio()[0])) == 1) );
	}
	public void setOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio(boolean selecionado) {
		byte[] opcoesDispsSemFioByte = memoria.getOpcoesDispsSemFio();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesDispsSemFio()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesDispsSemFioByte[0] = setBit(2, reportesaidaHex, 1);
		else 
			opcoesDispsSemFioByte[0] = setBit(2, reportesaidaHex, 0);

		memoria.setOpcoesDispsSemFio(opcoesDispsSemFioByte);
	}
	//inibir sensor caso a central esteja desarmada
	public boolean getOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada() {
		return ( (getBit(3, Byte.toUnsignedInt(memoria.getOpcoesDispsSemFio()[0])) == 1) );
	}
	public void setOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada(boolean selecionado) {
		byte[] opcoesDispsSemFioByte = memoria.getOpcoesDispsSemFio();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesDispsSemFio()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesDispsSemFioByte[0] = setBit(3, reportesaidaHex, 1);
		else 
			opcoesDispsSemFioByte[0] = setBit(3, reportesaidaHex, 0);

		memoria.setOpcoesDispsSemFio(opcoesDispsSemFioByte);
	}
	//simular disparo de sensor sem fio
	public boolean getOpcoesDispSemFioSimulaDisparoDeSensorSemFio() {
		return ( (getBit(4, Byte.toUnsignedInt(memoria.getOpcoesDispsSemFio()[0])) == 1) );
	}
	public void setOpcoesDispSemFioSimulaDisparoDeSensorSemFio(boolean selecionado) {
		byte[] opcoesDispsSemFioByte = memoria.getOpcoesDispsSemFio();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesDispsSemFio()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesDispsSemFioByte[0] = setBit(4, reportesaidaHex, 1);
		else 
			opcoesDispsSemFioByte[0] = setBit(4, reportesaidaHex, 0);

		memoria.setOpcoesDispsSemFio(opcoesDispsSemFioByte);
	}
	//modo de compatibilidade
	public boolean getOpcoesDispSemFioModoDeCompatibilidade() {
		return ( (getBit(5, Byte.toUnsignedInt(memoria.getOpcoesDispsSemFio()[0])) == 1) );
	}
	public void setOpcoesDispSemFioModoDeCompatibilidade(boolean selecionado) {
		byte[] opcoesDispsSemFioByte = memoria.getOpcoesDispsSemFio();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesDispsSemFio()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesDispsSemFioByte[0] = setBit(5, reportesaidaHex, 1);
		else 
			opcoesDispsSemFioByte[0] = setBit(5, reportesaidaHex, 0);

		memoria.setOpcoesDispsSemFio(opcoesDispsSemFioByte);
	}
	public int getCanalDeComunicacaoDispSemFio() {
		// Gives the same 0 to 255 value as Byte.toUnsignedInt alone.
		return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(memoria.getCanalDeComunicacaoDispSemFio()[0])));
	}
	public void setCanalDeComunicacaoDispSemFio(int canal) {
		byte[] canalByte = new byte[1];
		// Only the low 8 bits are kept, so 300 is stored as 44.
		canalByte[0] = (byte) canal;
		memoria.setCanalDeComunicacaoDispSemFio(canalByte);
	}
	public int getTempoDeSupervisaoDispSemFio() {
		return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(memoria.getTempoDeSupervisaoDispSemFio()[0])));
	}
	public void setTempoDeSupervisaoDispSemFio(int tempo) {
		byte[] tempoByte = new byte[1];
		// Only the low 8 bits are kept, and values 128 to 255 read back unchanged through the
		// unsigned getter.
		tempoByte[0] = (byte) tempo;
		memoria.setTempoDeSupervisaoDispSemFio(tempoByte);
	}
	//====================================================FIM ROTINA DE OPCOES DE DISPOSITIVOS SEM FIO=======================================================================//
	/** metodo usado para obter o estado de um bit
	 * @param posicao -> bit a ser obtido o status
	 * @param vet -> valor do byte
	 * @return byte -> 1 ou 0 de acordo com o estado do bit*/
	public byte getBit(int posicao, int vet) {
		byte aux;
		// posicao is 0 to 7 within the byte value. For 0x05 the result is 1 at positions 0 and 2
		// and 0 elsewhere.
		aux = (byte) ((vet >> posicao) & 1);

		return (aux);
	}
	/** metodo usado para definir o estado de um bit
	 * @param posicao -> bit a ser alterado
	 * @param vet -> valor do byte
	 * @param opcao -> 0 zera o bit, qualquer outro valor liga o bit
	 * @return byte -> valor do byte alterado*/
	public byte setBit(int posicao, int vet, int opcao) {
		// Math.pow(2, posicao) is the mask 1 << posicao. setBit(3, 0x05, 1) gives 0x0D, and
		// setBit(0, 0x0D, 0) gives 0x0C. Results above 127 come back as negative bytes, which the
		// getters undo with Byte.toUnsignedInt.
		if( opcao == 0 ) {
			return (byte) (vet & ~(int) Math.pow(2.0, posicao));
		}
		return (byte) (vet | (int) Math.pow(2.0, posicao));
	}

	/**
	 * Os metodos a seguir retornam os dados de cada aba. No modo de escrita retornam apenas os itens
	 * que diferem da imagem de comparacao da memoria.
	 */

	// aba cliente
	public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// In ESCREVER mode both images are read and only blocks that differ are returned. The
		// comparison image gets a fresh empty list so its blocks line up by index with those of
		// memoria. In other modes memoria's blocks are returned unfiltered.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas( memoria.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaCliente(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );

		// passa caso nao seja no modo de escrever
		return memoria.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria);
	}

	// tab zonas
	public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same write-mode filtering as getDadosAbaCliente.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas( memoria.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaZona(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
		return memoria.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria);
	}

	// tab usuarios
	public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same write-mode filtering as getDadosAbaCliente.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas( memoria.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaUsuario(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
		return memoria.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria);
	}

	// tab temporizacao
	public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same write-mode filtering as getDadosAbaCliente.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas( memoria.getDadosAbaTempos(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaTempos(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
		return memoria.getDadosAbaTempos(listaDeDados, enumTipoDeAcessoMemoria); 
	}

	// tab comunicacao
	public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same write-mode filtering as getDadosAbaCliente.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas( memoria.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaComunicacao(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
		return memoria.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria);
	}

	// tab pgm
	public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same write-mode filtering as getDadosAbaCliente.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas( memoria.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaPGM(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
		return memoria.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria);
	}

	// tab opcoes sistema
	public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Same write-mode filtering as getDadosAbaCliente.
		if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas( memoria.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaOpcoesSistema(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
		return memoria.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria);
	}

	// tab sensores sem fio
	public ArrayList<byte[]> getDadosAbaDispositivosSensoresSemFio(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Any exception from either image is logged, and the caller's listaDeDados is returned in
		// its place.
		try {
			if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
				return obterDiferencas( memoria.getDadosAbaDispositivoSensoresSemFio(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaDispositivoSensoresSemFio(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
			return memoria.getDadosAbaDispositivoSensoresSemFio(listaDeDados, enumTipoDeAcessoMemoria);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	// tab dispositivos controles sem fio
	public ArrayList<byte[]> getDadosAbaDispositivosControlesSemFio(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Any exception is logged, and the caller's listaDeDados is returned in its place.
		try {
			if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
				return obterDiferencas( memoria.getDadosAbaDispositivoControlesSemFio(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaDispositivoControlesSemFio(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
			return memoria.getDadosAbaDispositivoControlesSemFio(listaDeDados, enumTipoDeAcessoMemoria);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	// tab pgmduo sem fio
	public ArrayList<byte[]> getDadosAbaDispositivoModulosPGMsemFio(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Any exception is logged, and the caller's listaDeDados is returned in its place.
		try {
			if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
				return obterDiferencas( memoria.getDadosAbaDispositivoModuloPGMsemFio(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaDispositivoModuloPGMsemFio(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
			return memoria.getDadosAbaDispositivoModuloPGMsemFio(listaDeDados, enumTipoDeAcessoMemoria);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	// tab barramento
	public ArrayList<byte[]> getDadosAbaDispositivoBarramento(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		// Any exception is logged, and the caller's listaDeDados is returned in its place.
		try {
			if(enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
				return obterDiferencas( memoria.getDadosAbaDispositivosBarramento(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaDispositivosBarramento(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria) );
			return memoria.getDadosAbaDispositivosBarramento(listaDeDados, enumTipoDeAcessoMemoria);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return listaDeDados;
		}
	}

	//====================================================INICIO ROTINA DE BARRAMENTO=======================================================================//
	//habilitar tamper do sensor de barramento
	public boolean getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento() {
		// The bus options byte holds siren on failure in bit 0, tamper in bit 1 and supervision in
		// bit 2.
		return ( (getBit(1, Byte.toUnsignedInt(memoria.getOpcoesBarramento()[0])) == 1) );
	}
	public void setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(boolean selecionado) {
		byte[] opcoesBarramentoByte = memoria.getOpcoesBarramento();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesBarramento()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesBarramentoByte[0] = setBit(1, reportesaidaHex, 1);
		else 
			opcoesBarramentoByte[0] = setBit(1, reportesaidaHex, 0);

		memoria.setOpcoesBarramento(opcoesBarramentoByte);
	}
	//habilitar supervisao de sensores de barramento
	public boolean getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento() {
		return ( (getBit(2, Byte.toUnsignedInt(memoria.getOpcoesBarramento()[0])) == 1) );
	}
	public void setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(boolean selecionado) {
		byte[] opcoesBarramentoByte = memoria.getOpcoesBarramento();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesBarramento()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesBarramentoByte[0] = setBit(2, reportesaidaHex, 1);
		else 
			opcoesBarramentoByte[0] = setBit(2, reportesaidaHex, 0);

		memoria.setOpcoesBarramento(opcoesBarramentoByte);
	}
	//disparar sirene na falha de barramento 
	public boolean getOpcoesBaramentoDisparaSireneNaFalhaBarramento() {
		return ( (getBit(0, Byte.toUnsignedInt(memoria.getOpcoesBarramento()[0])) == 1) );
	}
	public void setOpcoesBaramentoDisparaSireneNaFalhaBarramento(boolean selecionado) {

		byte[] opcoesBarramentoByte = memoria.getOpcoesBarramento();

		int reportesaidaHex = Util.getUtil().readUnsignedByte(memoria.getOpcoesBarramento()[0]); 	// trata o byte conforme unsigned

		if(selecionado)
			opcoesBarramentoByte[0] = setBit(0, reportesaidaHex, 1);
		else 
			opcoesBarramentoByte[0] = setBit(0, reportesaidaHex, 0);

		memoria.setOpcoesBarramento(opcoesBarramentoByte);
	}
	//====================================================FIM ROTINA DE BARRAMENTO=======================================================================//

	/** retorna os itens da lista modificada que diferem da lista original na mesma posicao
	 * @param listaModificada -> dados da memoria editada
	 * @param listaOriginal -> dados da imagem de comparacao
	 * @return ArrayList contendo apenas os itens alterados
	 */
	private ArrayList<byte[]> obterDiferencas(ArrayList<byte[]> listaModificada, ArrayList<byte[]> listaOriginal){
		ArrayList<byte[]> lista = new ArrayList<byte[]>();

		// Items are paired by index, so both lists must hold the same blocks in the same order. If
		// listaOriginal is shorter than listaModificada, get(i) throws IndexOutOfBoundsException.
		for(int i = 0; i < listaModificada.size(); i++) {
			// Arrays.equals compares array contents, not references. A block identical to the
			// comparison image is left out, so a write sends only what changed since that image
			// was last updated.
			if(!Arrays.equals(listaModificada.get(i), listaOriginal.get(i))) {
				lista.add(listaModificada.get(i));
			}
		}

		// An empty list means no block differs from the comparison image.
		return lista;
	}

	/**
	 * Both images receive the same bytes, so in write mode this block no longer counts as a
	 * difference.
	 */
	public void escreveNaMatrizPorEndereco(byte endereco1, byte endereco2, byte[] vetAux) {
		memoria.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux);
		// clonado para nao apontar para o mesmo vetor da memoria editada
		memoriaComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux.clone());
	}

	/**
	 * Only the baseline changes here. If memoria holds other bytes at this address, the block
	 * shows up as a difference on the next write.
	 */
	public void escreveNaMatrizDeComparacaoPorEndereco(byte endereco1, byte endereco2, byte[] vetAux) {
		// clonado para nao apontar para o mesmo vetor recebido
		memoriaComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux.clone());
	}

	//====================================================OPCOES DAS VERSOES NOVAS=======================================================================//
	// Bits livres dos bytes de opções: gerais (195) bits 4 a 6, pânico (196) bits 0 a 3, acesso
	// remoto (194) bits 3 e 4, app (199) bit 2. O que não coube fica no segundo byte de pânico
	// (7041, ver E2PROMActiveFull32).

	public boolean getOpcoesGeraisSenha6Digitos() {
		return getBit(4, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
	}
	public void setOpcoesGeraisSenha6Digitos(boolean selecionado) {
		byte[] dados = memoria.getOpcoesGerais();
		dados[0] = setBit(4, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesGerais(dados);
	}

	public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
		return getBit(5, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
	}
	public void setOpcoesGeraisArmeRapidoDoTipoStay(boolean selecionado) {
		byte[] dados = memoria.getOpcoesGerais();
		dados[0] = setBit(5, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesGerais(dados);
	}

	public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
		return getBit(6, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
	}
	public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(boolean selecionado) {
		byte[] dados = memoria.getOpcoesGerais();
		dados[0] = setBit(6, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesGerais(dados);
	}

	public boolean getOpcoesPanicoHabilitaPanicoApp() {
		return getBit(0, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1;
	}
	public void setOpcoesPanicoHabilitaPanicoApp(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico();
		dados[0] = setBit(0, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico(dados);
	}

	public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
		return getBit(1, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1;
	}
	public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico();
		dados[0] = setBit(1, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico(dados);
	}

	public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
		return getBit(2, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1;
	}
	public void setOpcoesPanicoHabilitaPanicoIncendio(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico();
		dados[0] = setBit(2, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico(dados);
	}

	public boolean getOpcoesPanicoDisparaSirene() {
		return getBit(3, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1;
	}
	public void setOpcoesPanicoDisparaSirene(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico();
		dados[0] = setBit(3, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico(dados);
	}

	public boolean getOpcoesPanicoHabilitaPanicoIncendioApp() {
		return getBit(4, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1;
	}
	public void setOpcoesPanicoHabilitaPanicoIncendioApp(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico();
		dados[0] = setBit(4, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico(dados);
	}

	public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedicaApp() {
		return getBit(5, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1;
	}
	public void setOpcoesPanicoHabilitaPanicoEmergenciaMedicaApp(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico();
		dados[0] = setBit(5, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico(dados);
	}

	public boolean getOpcoesPanicoHabilitaPanicoAudivelApp() {
		return getBit(7, Byte.toUnsignedInt(memoria.getOpcoesPanico()[0])) == 1;
	}
	public void setOpcoesPanicoHabilitaPanicoAudivelApp(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico();
		dados[0] = setBit(7, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico(dados);
	}

	public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
		return getBit(0, Byte.toUnsignedInt(memoria.getOpcoesPanico2()[0])) == 1;
	}
	public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico2();
		dados[0] = setBit(0, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico2(dados);
	}

	public boolean getOpcoesPanicoIncendioDisparaSirene() {
		return getBit(1, Byte.toUnsignedInt(memoria.getOpcoesPanico2()[0])) == 1;
	}
	public void setOpcoesPanicoIncendioDisparaSirene(boolean selecionado) {
		byte[] dados = memoria.getOpcoesPanico2();
		dados[0] = setBit(1, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesPanico2(dados);
	}

	public boolean getOpcoesAppProgramadorAcessoRemotoVia4G() {
		return getBit(3, Byte.toUnsignedInt(memoria.getAcessoRemoto()[0])) == 1;
	}
	public void setOpcoesAppProgramadorAcessoRemotoVia4G(boolean selecionado) {
		byte[] dados = memoria.getAcessoRemoto();
		dados[0] = setBit(3, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setAcessoRemoto(dados);
	}

	public boolean getOpcoesAppProgramadorAcessoRemotoViaNuvemEthernet() {
		return getBit(4, Byte.toUnsignedInt(memoria.getAcessoRemoto()[0])) == 1;
	}
	public void setOpcoesAppProgramadorAcessoRemotoViaNuvemEthernet(boolean selecionado) {
		byte[] dados = memoria.getAcessoRemoto();
		dados[0] = setBit(4, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setAcessoRemoto(dados);
	}

	public boolean getOpcoesAppBloquearTarefaAgendada() {
		return getBit(2, Byte.toUnsignedInt(memoria.getOpcoesApp()[0])) == 1;
	}
	public void setOpcoesAppBloquearTarefaAgendada(boolean selecionado) {
		byte[] dados = memoria.getOpcoesApp();
		dados[0] = setBit(2, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesApp(dados);
	}

	// Valor guardado sem sinal; 0xFF quando não há dígito de coação.
	public int getOpcoesGeraisDigitoCoacao() {
		return Byte.toUnsignedInt(memoria.getDigitoCoacao()[0]);
	}
	// Índice do combo: 0 grava 0xFF, n grava n - 1.
	public void setDigitoCoacao(int digitoCoacao) {
		byte[] valorDigito = new byte[1];
		if (digitoCoacao == 0)
			valorDigito[0] = -1;
		else
			valorDigito[0] = (byte) (digitoCoacao - 1);
		memoria.setDigitoCoacao(valorDigito);
	}

	//====================================================TECLADOS=======================================================================//
	// Opções de cada teclado: byte 0 partições 1 a 4 (bits 0 a 3); byte 1 arme rápido (bit 0) e bip
	// no tempo de entrada e saída (bit 1). Opções gerais: supervisão (bit 0) e tamper (bit 1).
	public boolean getOpcoesTecladoParticao(int posicao, int particao) {
		if (particao < 1 || particao > 4)
			return false;
		return getBit(particao - 1, Byte.toUnsignedInt(memoria.getOpcoesTeclado(posicao)[0])) == 1;
	}

	private void setOpcoesTecladoParticao(int posicao, int particao, boolean selecionado) {
		byte[] dados = memoria.getOpcoesTeclado(posicao);
		dados[0] = setBit(particao - 1, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesTeclado(posicao, dados);
	}
	public void setOpcoesTecladoParticao1(int posicao, boolean selecionado) {
		setOpcoesTecladoParticao(posicao, 1, selecionado);
	}
	public void setOpcoesTecladoParticao2(int posicao, boolean selecionado) {
		setOpcoesTecladoParticao(posicao, 2, selecionado);
	}
	public void setOpcoesTecladoParticao3(int posicao, boolean selecionado) {
		setOpcoesTecladoParticao(posicao, 3, selecionado);
	}
	public void setOpcoesTecladoParticao4(int posicao, boolean selecionado) {
		setOpcoesTecladoParticao(posicao, 4, selecionado);
	}

	public boolean getOpcoesTecladoArmeRapido(int posicao) {
		return getBit(0, Byte.toUnsignedInt(memoria.getOpcoesTeclado(posicao)[1])) == 1;
	}
	public void setOpcoesTecladoArmeRapido(int posicao, boolean selecionado) {
		byte[] dados = memoria.getOpcoesTeclado(posicao);
		dados[1] = setBit(0, Byte.toUnsignedInt(dados[1]), selecionado ? 1 : 0);
		memoria.setOpcoesTeclado(posicao, dados);
	}

	public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int posicao) {
		return getBit(1, Byte.toUnsignedInt(memoria.getOpcoesTeclado(posicao)[1])) == 1;
	}
	public void setOpcoesTecladoBipTempoDeEntradaESaida(int posicao, boolean selecionado) {
		byte[] dados = memoria.getOpcoesTeclado(posicao);
		dados[1] = setBit(1, Byte.toUnsignedInt(dados[1]), selecionado ? 1 : 0);
		memoria.setOpcoesTeclado(posicao, dados);
	}

	public int getZonaTeclado(int posicao) {
		return Byte.toUnsignedInt(memoria.getZonaTeclado(posicao)[0]);
	}
	public void setZonaTeclado(int posicao, int zona) {
		memoria.setZonaTeclado(posicao, new byte[] { (byte) zona });
	}
	// O parâmetro não é usado: as opções gerais valem para todos os teclados.
	public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int teclado) {
		return getBit(0, Byte.toUnsignedInt(memoria.getOpcoesGeraisTeclado()[0])) == 1;
	}
	public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean selecionado) {
		byte[] dados = memoria.getOpcoesGeraisTeclado();
		dados[0] = setBit(0, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesGeraisTeclado(dados);
	}
	public boolean getOpcoesGeraisTecladoHabilitaTamper(int teclado) {
		return getBit(1, Byte.toUnsignedInt(memoria.getOpcoesGeraisTeclado()[0])) == 1;
	}
	public void setOpcoesGeraisTecladoHabilitaTamper(boolean selecionado) {
		byte[] dados = memoria.getOpcoesGeraisTeclado();
		dados[0] = setBit(1, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesGeraisTeclado(dados);
	}

	public String getNumeroDeSerialDispositivoTecladoSemFio(int posicao) {
		return Util.getUtil().converteBytesParaNumSerial(memoria.getNumeroDeSerialTecladosSemFio(posicao));
	}
	public void setNumeroDeSerialDispositivoTecladosSemFio(int posicao, byte[] dados) {
		memoria.setNumeroDeSerialTecladosSemFio(posicao, dados);
	}
	public void setNumeroDeSerialDispositivoTecladosSemFioNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setNumeroDeSerialTecladosSemFio(posicao, dados);
	}
	public String getNumEnderecoTecladoSemFio(int posicao) {
		return Integer.toString(Byte.toUnsignedInt(memoria.getNumEnderecoTecladosSemFio(posicao)[0]));
	}
	public void setNumEnderecoTecladoSemFio(int posicao, byte[] dados) {
		memoria.setNumEnderecoTecladosSemFio(posicao, dados);
	}
	public void setNumEnderecoTecladoSemFioNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setNumEnderecoTecladosSemFio(posicao, dados);
	}

	//====================================================MICRO-ONDAS E MODO DUO=======================================================================//
	// Distância: "---" para 0xFF, senão o número. Sensibilidade: 1 Máxima, 2 Média, 3 Mínima.
	public String getDistanciaMicroondasSensor(int posicao) {
		int distancia = Byte.toUnsignedInt(memoria.getDistanciaMicroondasSensor(posicao)[0]);
		return distancia == 0xFF ? "---" : Integer.toString(distancia);
	}
	public void setDistanciaMicroondasSensor(int posicao, byte[] dados) {
		memoria.setDistanciaMicroondasSensor(posicao, dados);
	}
	public void setDistanciaMicroondasSensorNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setDistanciaMicroondasSensor(posicao, dados);
	}
	public String getSensibilidadMicroondasSensor(int posicao) {
		switch (Byte.toUnsignedInt(memoria.getSensibilidadeMicroondasSensor(posicao)[0])) {
		case 1:
			return "Máxima";
		case 2:
			return "Média";
		case 3:
			return "Mínima";
		default:
			return "---";
		}
	}
	public void setSensibilidadeMicroondasSensor(int posicao, byte[] dados) {
		memoria.setSensibilidadeMicroondasSensor(posicao, dados);
	}
	public void setSensibilidadeMicroondasSensorNaMemoriaDeComparacao(int posicao, byte[] dados) {
		memoriaComparacao.setSensibilidadeMicroondasSensor(posicao, dados);
	}

	public boolean getOpcoesDispSemFioHabilitarModoDuo() {
		return getBit(6, Byte.toUnsignedInt(memoria.getOpcoesDispsSemFio()[0])) == 1;
	}
	public void setOpcoesDispSemFioHabilitarModoDuo(boolean selecionado) {
		byte[] dados = memoria.getOpcoesDispsSemFio();
		dados[0] = setBit(6, Byte.toUnsignedInt(dados[0]), selecionado ? 1 : 0);
		memoria.setOpcoesDispsSemFio(dados);
	}

	public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas(memoria.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaTeclados(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
		return memoria.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria);
	}

	public ArrayList<byte[]> getDadosAbaDispositivoTecladosSemFio(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
		if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER)
			return obterDiferencas(memoria.getDadosAbaDispositivoTecladosSemFio(listaDeDados, enumTipoDeAcessoMemoria), memoriaComparacao.getDadosAbaDispositivoTecladosSemFio(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
		return memoria.getDadosAbaDispositivoTecladosSemFio(listaDeDados, enumTipoDeAcessoMemoria);
	}

	public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> listaDeDados) {
		return memoria.getTodosDados(listaDeDados);
	}
}
