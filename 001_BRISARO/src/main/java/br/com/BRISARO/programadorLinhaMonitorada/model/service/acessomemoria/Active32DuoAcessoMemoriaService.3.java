package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * O {@linkplain Active32DuoAcessoMemoriaService} implementa a interface IAcessoMemoriaService e através 
 * da classe {@link E2PROMActive32Duo} tem o objetivo realizar a leitura e ou definição de um valor em um
 * endereço especifico em um dispositivo e2prom
 * 
 */
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService  {

	private E2PROMActive32Duo e2prom;
	private SimpleDateFormat timeFormat;
	private Date time;
	/**
	 * Single-byte settings are read and written at element 0 of a one-element array.
	 */
	final int BASE_INDEX = 0;
	final int TAMANHO_HORARIO = 2;

	final int OFFSET_ATRIBUTOS = 0x04;
		/**
		 * Writes the program chosen for one remote control key at the given position. The program
		 * number is first translated to the code the device stores.
		 */
		public void setFuncaoBotaoControleRemoto(int posicao, int tecla, int programacaoDaTecla  ) {

		//define a variável que irá receber o dado 
		byte[] valor = new byte[1];
		//as programações 5 a 11 são gravadas como os códigos 17 a 23
		switch (programacaoDaTecla){
		// Programs 0 to 4 keep their own code. Values outside 0 to 11 also pass through unchanged.
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			break;
		// Each program from 5 to 11 maps to itself plus 12, so 8 becomes 20.
		case 5:
			programacaoDaTecla = 17;
			break;
		case 6:
			programacaoDaTecla = 18;
			break;		
		case 7:
			programacaoDaTecla = 19;
			break;
		case 8:
			programacaoDaTecla = 20;
			break;
		case 9:
			programacaoDaTecla = 21;
			break;
		case 10:
			programacaoDaTecla = 22;
			break;
		case 11:
			programacaoDaTecla = 23;
			break;
		}

		valor[0] =(byte) Util.getUtil().readUnsignedByte((byte)programacaoDaTecla);

		// Only keys 1 to 4 are written. Any other tecla value leaves the device untouched.
		switch (tecla) {
		case 1:
			e2prom.setFuncaoBotao1ControleRemoto(posicao, valor);	
			break;
		case 2:
			e2prom.setFuncaoBotao2ControleRemoto(posicao, valor);	
			break;
		case 3:
			e2prom.setFuncaoBotao3ControleRemoto(posicao, valor);	
			break;
		case 4:
			e2prom.setFuncaoBotao4ControleRemoto(posicao, valor);	
			break;	

		}

	}


	@Override
	public String getTempoEntrada1() {
		// Byte.toUnsignedInt gives 0 to 255; without it, stored values above 127 would read as
		// negative.
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada1()[BASE_INDEX]));
	}

	@Override
	public String setTempoEntrada1(String dado) {
		byte[] valor = new byte[1];
		// Empty input writes the default 60 to the device but returns "", so the field shown to
		// the user stays blank. Non-numeric input makes Integer.parseInt throw
		// NumberFormatException.
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoEntrada1(valor);			
			dado = "";
		}else {
			// Values above 255 do not fit one unsigned byte. The current stored value is read
			// back, written again and returned, so the caller shows what was kept.
			if (Integer.parseInt(dado)>255) {
				dado = getTempoEntrada1();
			}
			// Values 128 to 255 become negative in the byte cast, and the getters undo this with
			// Byte.toUnsignedInt. For example, 200 is stored as -56 and read back as "200".
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoEntrada1(valor);
		}

		return  dado;
	}

	@Override
	public String getTempoEntrada2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada2()[BASE_INDEX]));
	}

	@Override
	public String setTempoEntrada2(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoEntrada2(valor);			
			dado = "";
		}else {

			if (Integer.parseInt(dado)>255) {
				dado = getTempoEntrada2();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoEntrada2(valor);
		}
		return  dado;
	}

	@Override
	public String getTempoSaida1() { 
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida1()[BASE_INDEX]));
	}

	@Override
	public String setTempoSaida1(String dado) {

		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoSaida1(valor);			
			dado = "";
		}else {

			if (Integer.parseInt(dado)>255) {
				dado = getTempoSaida1();
			}				

			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoSaida1(valor);
		}
		return  dado;
	}

	@Override
	public String getTempoSaida2() {

		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida2()[BASE_INDEX]));
	}

	@Override
	public String setTempoSaida2(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoSaida2(valor);			
			dado = "";
		}else {

			if (Integer.parseInt(dado)>255) {
				dado = getTempoSaida2();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoSaida2(valor);
		}
		return  dado;

	}

	@Override
	public String getTempoDisparo(int posicao) {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoDisparo(posicao)[BASE_INDEX]));
	}

	@Override
	public String setTempoDisparo(int posicao,String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			// Empty input defaults to 0 here, not 60.
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoDisparo(posicao, valor);		
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoDisparo(posicao);
			}	
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoDisparo(posicao, valor);
		}

		return  dado;

	}

	@Override
	public String getTempoZonaInteligente() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoZonaInteligente()[BASE_INDEX]));
	}

	@Override
	public String setTempoZonaInteligente(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "60";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoZonaInteligente(valor);				
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoZonaInteligente();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoZonaInteligente(valor);
		}

		return  dado;
	}

	@Override
	public String getTempoGerarEventoFaltaAC() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaAC()[BASE_INDEX]));
	}

	@Override
	public String setTempoDeFaltaDeAC(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			// Empty input defaults to 1 here.
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoGerarEventoFaltaAC(valor);		
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoGerarEventoFaltaAC();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoGerarEventoFaltaAC(valor);
		}

		return  dado;

	}

	@Override
	public String getTempoGerarEventoFaltaLinhaTelefonica() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaLinhaTelefonica()[BASE_INDEX]));
	}

	@Override
	public String setTempoGerarFalhaDeLinhaTelefonica(String dado)  {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoGerarEventoFaltaLinhaTelefonica(valor);				
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoGerarEventoFaltaLinhaTelefonica();		
			}
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoGerarEventoFaltaLinhaTelefonica(valor);
		}

		return  dado;
	}

	@Override
	public String getFrequenciaDeAutoTeste() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getFrequenciaDeAutoTeste()[BASE_INDEX]));
	}

	@Override
	public String setFrequenciaDeAutoTeste(String dado,int hora_minuto) {
		byte[] valor = new byte[1];
		// Empty input writes 24 to the device but returns "", as the other setters do.
		if(dado.length() == 0) {
			// Default is 24 in the raw encoding, which is below 200 and so is not a minute value.
			dado = "24";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setFrequenciaDeAutoTeste(valor);			
			dado = "";
		}else {
			// em minutos (hora_minuto == 0) o valor é gravado somado a 200
			String frequenciaDeAutoTeste;
			if (hora_minuto == 0) {
				// Minute values are limited to 55 so that the value plus 200 still fits one
				// unsigned byte (55 + 200 = 255). A larger entry rewrites the stored setting
				// unchanged.
				if (Integer.parseInt(dado) > 55) {
					frequenciaDeAutoTeste = getFrequenciaDeAutoTeste();
					// A stored value above 200 was written in minute mode, so 200 is taken off to
					// give back minutes. For example, stored 230 returns "30". Any other stored
					// value is returned as it is.
					if (Integer.parseInt(frequenciaDeAutoTeste)>200) {
						dado = String.valueOf((Integer.parseInt(frequenciaDeAutoTeste)-200));	
					}else {
						dado = frequenciaDeAutoTeste;
					}

				}else {
					// Minute mode is encoded as the value plus 200. For example, "15" is written
					// as 215, while the returned dado stays "15".
					frequenciaDeAutoTeste = String.valueOf(Integer.parseInt(dado)+200);
				}
			}else {
				// In hour mode anything above 200 is rejected and the stored byte is written back
				// unchanged. Its raw value is returned in place of the input.
				if (Integer.parseInt(dado) > 200) {
					frequenciaDeAutoTeste = getFrequenciaDeAutoTeste();
					dado = frequenciaDeAutoTeste;
				}else {
					frequenciaDeAutoTeste = dado;
				}

			}
			// The byte written is the encoded value, while dado holds the text given back to the
			// caller; the two differ in minute mode.
			valor[BASE_INDEX] = (byte) (Integer.parseInt(frequenciaDeAutoTeste));
			e2prom.setFrequenciaDeAutoTeste(valor);
		}

		return  dado;
	}


	@Override
	public String getTesteMeioSecundario() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTesteMeioSecundario()[BASE_INDEX]));
	}

	@Override
	public String setTesteMeioSecundario(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTesteMeioSecundario(valor);					
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTesteMeioSecundario();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTesteMeioSecundario(valor);
		}

		return  dado;
	}


	@Override
	public String getTempoExpirarSenha96() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha96()[BASE_INDEX]));
	}

	@Override
	public String setTempoExpirarSenha96(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha96(valor);				
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoExpirarSenha96();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha96(valor);
		}

		return  dado;
	}

	@Override
	public String getTempoExpirarSenha97() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha97()[BASE_INDEX]));
	}

	@Override
	public String setTempoExpirarSenha97(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha97(valor);				
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoExpirarSenha97();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha97(valor);
		}

		return  dado;
	}

	@Override
	public String getTempoExpirarSenha98() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha98()[BASE_INDEX]));
	}

	@Override
	public String setTempoExpirarSenha98(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "1";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha98(valor);					
			dado = "";
		}else {

			if (Integer.parseInt(dado)>255) {
				dado = getTempoExpirarSenha98();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoExpirarSenha98(valor);
		}

		return  dado;
	}

	@Override
	public String getIntervaloRonda() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIntervaloRonda()[BASE_INDEX]));
	}

	@Override
	public String setIntervaloRonda(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setIntervaloRonda(valor);					
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getIntervaloRonda();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setIntervaloRonda(valor);
		}
		return  dado;

	}



	@Override
	public String getDuracaoRonda() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getDuracaoRonda()[BASE_INDEX]));
	}

	@Override
	public String setDuracaoRonda(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setDuracaoRonda(valor);					
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getDuracaoRonda();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setDuracaoRonda(valor);
		}

		return  dado;
	}



	@Override
	public String getTempoPortaAberta() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoPortaAberta()[BASE_INDEX]));

	}

	@Override
	public String setTempoPortaAberta(String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			// Empty input defaults to 5 here.
			dado = "5";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoPortaAberta(valor);						
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getTempoPortaAberta();
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setTempoPortaAberta(valor);
		}

		return  dado;
	}


	@Override
	public String getHorarioPrimeiroAutoTeste() throws ParseException {
		// The first four characters of the converted bytes are the hour digits and then the minute
		// digits. They are joined back as "HH:MM", the same layout the setter reads.
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(2,4);
	}

	@Override
	public String setHorarioPrimeiroAutoTeste(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		// The normalized string must follow the HH:MM layout: indices 0 and 1 hold the hour
		// digits, index 2 is the separator, and indices 3 and 4 hold the minute digits. Each digit
		// pair goes into one byte, so "08:30" gives one byte from "0","8" and one from "3","0".
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioPrimeiroAutoTeste(valor);
		// Returns the normalized text rather than the original input.
		return  dado;
	}

	@Override
	public String getHorarioInicioRonda() throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(2,4);
	}

	@Override
	public String setHorarioInicioRonda(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioInicioRonda(valor);
		return  dado;

	}

	@Override
	public String getHorarioFimRonda() throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(2,4);

	}

	@Override
	public String setHorarioFimRonda(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioFimRonda(valor);
		return  dado;



	}


	@Override
	public String getHorarioArme(int posicao) throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(2,4);


	}

	@Override
	public String setHorarioArme(int posicao,String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioArme(posicao,valor);
		return  dado;

	}

	@Override
	public String getHoraTarefa(int posicao) throws ParseException {
		return  Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(2,4);

	}

	@Override
	public String setHoraTarefa(int posicao,String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHoraTarefa(posicao,valor);
		return  dado;

	}

	@Override
	public String getDataFeriado(int posicao) throws ParseException {
		// Rebuilds the date as "DD/MM" from the two stored bytes.
		return Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(0,2)+"/"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(2,4);

	}

	@Override
	public String setDataFeriado(int posicao,String dado) throws ParseException {
		byte[] valor = new byte[2];
		// Same layout as the time setters but as DD/MM, with the day in the first byte and the
		// month in the second.
		dado = normalizarDiaMes(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// dia
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// mês
		e2prom.setDataFeriado(posicao,valor);
		return  dado;

	}


	@Override
	public String getHorarioInicioAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(2,4);

	}

	@Override
	public String setHorarioInicioAutoArme(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioInicioAutoArme(valor);
		return  dado;

	}

	@Override
	public String getHorarioFimAutoArme() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(2,4);

	}

	@Override
	public String setHorarioFimAutoArme(String dado) throws ParseException {
		byte[] valor = new byte[2];
		dado = normalizarHorario(dado);	
		valor[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),dado.substring(1, 2));// hora
		valor[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),dado.substring(4, 5));// minuto
		e2prom.setHorarioFimAutoArme(valor);
		return  dado;

	}



	@Override
	public String getAutoArmePorNaoMovimento(int posicao) {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getAutoArmePorNaoMovimento(posicao)[BASE_INDEX]));

	}

	@Override
	public String setAutoArmePorNaoMovimento(int posicao,String dado) {
		byte[] valor = new byte[1];
		if(dado.length() == 0) {
			dado = "0";
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setAutoArmePorNaoMovimento(posicao, valor);					
			dado = "";
		}else {
			if (Integer.parseInt(dado)>255) {
				dado = getAutoArmePorNaoMovimento(posicao);
			}				
			valor[BASE_INDEX] = (byte) (Integer.parseInt(dado));
			e2prom.setAutoArmePorNaoMovimento(posicao, valor);
		}

		return  dado;

	}

	//  CALCULANDO HORA
	private Date toDate(byte[] dados) throws ParseException {
		// The first four characters of the converted bytes are the hour and minute digits, joined
		// as "HH:MM" for timeFormat to parse. A mismatch makes parse throw ParseException.
		String hora = Util.getUtil().alterarNibbleParaString(dados).substring(0,2)+":"+ 
				Util.getUtil().alterarNibbleParaString(dados).substring(2,4);
		Date date  = timeFormat.parse(hora);
		// time is overwritten and returned on every call, so each result of toDate is the same
		// Date object. A caller that keeps one sees it change on the next call.
		time.setTime(date.getTime());
		return time;
	}

}
