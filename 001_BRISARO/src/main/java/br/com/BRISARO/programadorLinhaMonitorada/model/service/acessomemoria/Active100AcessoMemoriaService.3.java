package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;

import java.text.ParseException;

/**
 * Translates screen values (strings and booleans) to and from the Active100 memory bytes. User
 * attribute bits used here: byte 0 bit 0 Ronda, bit 1 Eletrificador, bit 2 ReceberDiscagem, bit 3
 * ReceberSMS; byte 1 bit 7 AcessoSMSTelApp; byte 5 bits 1 to 3 PGM14 to PGM16.
 */
public class Active100AcessoMemoriaService implements IAcessoMemoriaService{

	private E2PROMActive100 e2prom;
	final int indiceInicial = 0;
	final int indiceByte4 = 4;
	
	/*Atributo do Usuario*/
	/*
	 * Esses metodos utilizam tecnicas de manipulacao de bits para editar as informacoes do apk
	 * ve a funcao de editar, verifica os bits e edita, ja o de get so verifica e retorna o state do bit 
	*/
	public void setAtributoUsuarioOperarPGM14(int numeroEquipamento, boolean value) {
		// Byte 5 holds the PGM14 to PGM16 flags in bits 1 to 3; this method passes only bit 1 to
		// setBit.
		int index = 5;		
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		// Read as unsigned so a set bit 7 does not become a negative int before setBit.
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[index]);
		
		if(value){
			buffer[index] = setBit(1,atributoxUsuario,1);
		}else{
			buffer[index] = setBit(1,atributoxUsuario,0);
		}			

		// The whole attribute block is written back, so the other bytes go back with the values
		// just read.
		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}
	public void setAtributoUsuarioOperarPGM15(int numeroEquipamento, boolean value) {
		int index = 5;		
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[index]);
		
		if(value){
			buffer[index] = setBit(2,atributoxUsuario,1);
		}else{
			buffer[index] = setBit(2,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}
	public void setAtributoUsuarioOperarPGM16(int numeroEquipamento, boolean value) {
		int index = 5;		
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[index]);
		
		if(value){
			buffer[index] = setBit(3,atributoxUsuario,1);
		}else{
			buffer[index] = setBit(3,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}
	

	public boolean getAtributoUsuarioAcessoSMSTelApp(int numeroEquipamento) {
		return getBit(7,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[1])) == 1;		
	}
	public void setAtributoUsuarioAcessoSMSTelApp(int numeroEquipamento, boolean value) {		
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[1]);
		
		if(value){
			buffer[1] = setBit(7,atributoxUsuario,1);
		}else{
			buffer[1] = setBit(7,atributoxUsuario,0);	
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}


	public boolean getAtributoUsuarioOperarEletrificador(int numeroEquipamento) {
		return getBit(1,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[0])) == 1;		
	}
	public void setAtributoUsuarioOperarEletrificador(int numeroEquipamento, boolean value) {
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[0]);
		
		if(value){
			buffer[0] = setBit(1,atributoxUsuario,1);
		}else{
			buffer[0] = setBit(1,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento, buffer);
	}


	public boolean getAtributoUsuarioRonda(int numeroEquipamento) {
		return getBit(0,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[0])) == 1;		
	}
	public void setAtributoUsuarioRonda(int numeroEquipamento, boolean value) {
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[0]);
		
		if(value){
			buffer[0] = setBit(0,atributoxUsuario,1);
		}else{
			buffer[0] = setBit(0,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento,buffer);
	}


	public boolean getAtributoUsuarioReceberSMS(int numeroEquipamento) {
		return getBit(3,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[0])) == 1;		
	}
	public void setAtributoUsuarioReceberSMS(int numeroEquipamento, boolean value) {
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[0]);
		
		if(value){
			buffer[0] = setBit(3,atributoxUsuario,1);
		}else{
			buffer[0] = setBit(3,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento,buffer);
	}
	

	public boolean getAtributoUsuarioReceberDiscagem(int numeroEquipamento) {
		return getBit(2,Byte.toUnsignedInt(e2prom.getAtributosUsuario(numeroEquipamento)[0])) == 1;		
	}
	public void setAtributoUsuarioReceberDiscagem(int numeroEquipamento, boolean value) {
		byte[] buffer = e2prom.getAtributosUsuario(numeroEquipamento);		
		int atributoxUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(numeroEquipamento)[0]);
		
		if(value){
			buffer[0] = setBit(2,atributoxUsuario,1);
		}else{
			buffer[0] = setBit(2,atributoxUsuario,0);
		}			

		e2prom.setAtributosUsuario(numeroEquipamento,buffer);
	}



	/*
	 * Os metodos setFuncaoBotaoControleRemoto e getFuncaoBotaoControleRemoto recebem a posicao da memoria
	 * que o obj vai ser tratado e o botao do controle (1 a 4), que faz referencia ate o seu metodo especifico
	 * onde iremos buscar ou gravar seu valor na memoria da central 
	 * */
	public int getFuncaoBotaoControleRemoto(int numeroEquipamento, int numeroBotao) {	
		switch(numeroBotao) {
		   case 1:
		       return Byte.toUnsignedInt(e2prom.getFuncaoBotao1ControleRemoto(numeroEquipamento)[0]);
		    case 2:
		 	   return Byte.toUnsignedInt(e2prom.getFuncaoBotao2ControleRemoto(numeroEquipamento)[0]);
		    case 3:
		     	return Byte.toUnsignedInt(e2prom.getFuncaoBotao3ControleRemoto(numeroEquipamento)[0]);
		    case 4:
		     	return Byte.toUnsignedInt(e2prom.getFuncaoBotao4ControleRemoto(numeroEquipamento)[0]);
		   // Buttons outside 1 to 4 read as 0, the same as a stored 0.
		   default:
		       return 0;
		}						
	}
	public void setFuncaoBotaoControleRemoto(int numeroEquipamento, int numeroBotao, int setUsuarioNaCentral) {
		byte[] buffer = new byte[1];
						
		// Only the low 8 bits of the value survive, e.g. 300 is written as 44.
		buffer[0] = (byte)Util.getUtil().readUnsignedByte((byte)setUsuarioNaCentral);		
		
		switch(numeroBotao) {
		   case 1:
			   	e2prom.setFuncaoBotao1ControleRemoto(numeroEquipamento,buffer);
		       break;
		    case 2:
		    	e2prom.setFuncaoBotao2ControleRemoto(numeroEquipamento,buffer);
		       break;
		    case 3:
		    	e2prom.setFuncaoBotao3ControleRemoto(numeroEquipamento,buffer);
		       break;
		    case 4:
		    	e2prom.setFuncaoBotao4ControleRemoto(numeroEquipamento,buffer);
		       break;
		   // Any other button number writes nothing.
		   default :
		}	
	}

	

	/*
	 * Esses metodos sao os getters e setters para os campos de tempos
	 * Seja de zona de entrada, zona de saida, sirene e etc...
	*/	
																								/*Tempos*/
	public String getTempoEntrada1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada1()[0]));
	}
	/**
	 * Rules shared by the time setters below: an empty field writes a default byte but returns ""
	 * so the screen keeps the field blank. A number above 255 is replaced by the value already in
	 * memory, and that value is returned. Text that is not a number makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public String setTempoEntrada1(String tempo) { 	
		byte[] buffer = new byte[1];
		
		if(tempo.length() == 0) {
			tempo = "60";
			buffer[0] = (byte) Integer.parseInt(tempo);				
			e2prom.setTempoEntrada1(buffer);		
			// Reset after the write so the caller gets "" and not the default.
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoEntrada1();			
			} 		

			// The cast keeps the low 8 bits; 200 is stored as the signed byte -56 and read back as
			// 200 by Byte.toUnsignedInt in the getter. Negative input is not checked, so -1 is
			// stored and read back as 255.
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoEntrada1(buffer);
		}				
		
		return tempo;
	}
	public String getTempoEntrada2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada2()[0]));
	}
	public String setTempoEntrada2(String tempo) { 	
		byte[] buffer = new byte[1];

		if(tempo.length() == 0) {
			tempo = "60";
			buffer[0] = (byte) Integer.parseInt(tempo);				
			e2prom.setTempoEntrada2(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoEntrada2();			
			}
				
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoEntrada2(buffer);
		}						

		return tempo;
	}
	public String getTempoSaida1() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida1()[0]));
	}
	public String setTempoSaida1(String tempo) { 	
			byte[] buffer = new byte[1];
			
			if(tempo.length() == 0) {
				tempo = "60";
				buffer[0] = (byte) Integer.parseInt(tempo);
				e2prom.setTempoSaida1(buffer);
				tempo = "";
			} else {
				if(Integer.parseInt(tempo) > 255) {
					tempo = getTempoSaida1();			
				} 
				
				buffer[0] = (byte) Integer.parseInt(tempo);
				e2prom.setTempoSaida1(buffer);
			}				
			
			return tempo;
	}  
	public String getTempoSaida2() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida2()[0]));
	}
	public String setTempoSaida2(String tempo) { 	
		byte[] buffer = new byte[1];
			
			if(tempo.length() == 0) {
				tempo = "60";
				buffer[0] = (byte) Integer.parseInt(tempo);
				e2prom.setTempoSaida2(buffer);
				tempo = "";
			} else {
				if(Integer.parseInt(tempo) > 255) {
					tempo = getTempoSaida2();			
				} 
				
				buffer[0] = (byte) Integer.parseInt(tempo);
				e2prom.setTempoSaida2(buffer);
			}				
			
			return tempo;
	}  
	public String getTempoDisparo(int numeroEquipamento) {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoDisparo(numeroEquipamento)[0]));
	}
	public String setTempoDisparo(int numeroEquipamento, String tempo) { 	
		byte[] buffer = new byte[1];
			
		if(tempo.length() == 0) {
			// Unlike the entry and exit times, the default written for an empty field here is 0.
			tempo = "0";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoDisparo(numeroEquipamento, buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoDisparo(numeroEquipamento);
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoDisparo(numeroEquipamento, buffer);
		}
		
		return tempo;
	} 
	public String getTempoZonaInteligente() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoZonaInteligente()[0]));
	}
	public String setTempoZonaInteligente(String tempo) { 	
		byte[] buffer = new byte[1];
					
		if(tempo.length() == 0) {
			tempo = "60";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoZonaInteligente(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoZonaInteligente();
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoZonaInteligente(buffer);
		}
			
		return tempo;
	}  
	public String getTempoGerarEventoFaltaAC() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaAC()[0]));
	}
	public String setTempoDeFaltaDeAC(String tempo) { 	
		byte[] buffer = new byte[1];
							
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoGerarEventoFaltaAC(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo =  getTempoGerarEventoFaltaAC();
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoGerarEventoFaltaAC(buffer);
		}	
		
		return tempo;
	}  
	public String getTempoGerarEventoFaltaLinhaTelefonica() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaLinhaTelefonica()[0]));
	}
	public String setTempoGerarFalhaDeLinhaTelefonica(String tempo) { 	
		byte[] buffer = new byte[1];
									
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoGerarEventoFaltaLinhaTelefonica(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoGerarEventoFaltaLinhaTelefonica();
			}		
				
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoGerarEventoFaltaLinhaTelefonica(buffer);
		}						
		
		return tempo;
	}  
	/**
	 * Returns the raw stored byte, so a value saved with hora_minuto 0 reads back with its +200
	 * offset, e.g. "230".
	 */
	public String getFrequenciaDeAutoTeste() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getFrequenciaDeAutoTeste()[0]));
	}
	/**
	 * Stores one byte whose meaning depends on hora_minuto. With 0 the value is kept in 0..55 and
	 * written with 200 added, e.g. "30" is stored as 230; otherwise it is written as is up to 200.
	 * An empty field writes 24 and returns "".
	 */
	public String setFrequenciaDeAutoTeste(String tempo, int hora_minuto) { 	
		byte[] buffer = new byte[1];
										
		if(tempo.length() == 0) {
			tempo = "24";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setFrequenciaDeAutoTeste(buffer);
			tempo = "";
		} else {
			// tempoAux e o valor gravado na memoria; tempo e o valor devolvido para a tela
			String tempoAux;
			// A value above 55 is refused here: the stored byte is read back and, if it carries
			// the +200 offset, the offset is removed before returning it, e.g. stored 230 returns
			// "30".
			if(hora_minuto == 0) {			
				if(Integer.parseInt(tempo) > 55) {
					tempoAux = getFrequenciaDeAutoTeste();
					
					if(Integer.parseInt(tempoAux) > 200) {
						tempo = String.valueOf(Integer.parseInt(tempoAux)-200);
					} else {
						tempo = tempoAux;
					}		
				} else {					
					// Adds the offset that marks this branch; 55 + 200 = 255 is the largest value
					// that still fits the unsigned byte.
					tempoAux = String.valueOf(Integer.parseInt(tempo)+200); 
				}
			} else {
				// Here the limit is 200 instead of 255, and a refused value is replaced by the raw
				// stored byte, offset included.
				if(Integer.parseInt(tempo) > 200) {
					tempoAux = getFrequenciaDeAutoTeste();
					tempo = tempoAux;
				} else {
					tempoAux = tempo;
				}
			}
			
			// tempoAux, not tempo, goes to memory, so in the hora_minuto 0 branch the returned
			// string and the stored byte differ by 200.
			buffer[0] = (byte) Integer.parseInt(tempoAux);
			e2prom.setFrequenciaDeAutoTeste(buffer);
		}
		
			
		return tempo;
	}  
	public String getTesteMeioSecundario() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTesteMeioSecundario()[0]));
	}
	public String setTesteMeioSecundario(String tempo) { 	
		byte[] buffer = new byte[1];
						
		if(tempo.length() == 0) {
			tempo = "0";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTesteMeioSecundario(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTesteMeioSecundario();
			}			
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTesteMeioSecundario(buffer);
		}				
		
		return tempo;
	}
	
	public String getTempoExpirarSenha96() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha96()[0]));
	}
	public String setTempoExpirarSenha96(String tempo) { 	
		byte[] buffer = new byte[1];
					
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha96(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoExpirarSenha96();
			} 	
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha96(buffer);
		}									
		
		return tempo;
	} 
	public String getTempoExpirarSenha97() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha97()[0]));
	}
	public String setTempoExpirarSenha97(String tempo) { 	
		byte[] buffer = new byte[1];
		
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha97(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoExpirarSenha97();				
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha97(buffer);
		}						
		
		return tempo;
	} 
	public String getTempoExpirarSenha98() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha98()[0]));
	}
	public String setTempoExpirarSenha98(String tempo) { 	
		byte[] buffer = new byte[1];
								
		if(tempo.length() == 0) {
			tempo = "1";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha98(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getTempoExpirarSenha98();
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setTempoExpirarSenha98(buffer);
		}				
		
		return tempo;
	} 
	
	public String getIntervaloRonda() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getIntervaloRonda()[0]));
	}
	public String setIntervaloRonda(String tempo) { 	
		byte[] buffer = new byte[1];							
		
		if(tempo.length() == 0) {
			tempo = "0";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setIntervaloRonda(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getIntervaloRonda();				
			}
			
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setIntervaloRonda(buffer);
		}				
			
		return tempo;
	}
	public String getDuracaoRonda() {
		return String.valueOf(Byte.toUnsignedInt(e2prom.getDuracaoRonda()[0]));
	}
	public String setDuracaoRonda(String tempo) { 			
		byte[] buffer = new byte[1];	
								
		if(tempo.length() == 0) {
			tempo = "0";
			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setDuracaoRonda(buffer);
			tempo = "";
		} else {
			if(Integer.parseInt(tempo) > 255) {
				tempo = getDuracaoRonda();				
			}

			buffer[0] = (byte) Integer.parseInt(tempo);
			e2prom.setDuracaoRonda(buffer);
		}					
		
		return tempo;
	} 
	
	
	
	/*
	 * Esses metodos sao os getters e setters para os campos de configuracao de Horario
	 * Seja de primeiro autoteste, inicio de ronda e fim da ronda
	*/
	public String getHorarioPrimeiroAutoTeste() throws ParseException {	
		// The two stored bytes come back as four digits, split as "HH:MM".
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(0,2) +":"+
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(2,4);		
	}
	public String setHorarioPrimeiroAutoTeste(String tempo) throws ParseException { 				
		byte[] buffer = new byte[2];
		
		// After normalizeHorario the code expects "HH:MM": characters 0-1 and 3-4 are the digits,
		// and index 2 is the separator.
		tempo = normalizeHorario(tempo);					
				        				
		// Each byte holds two digits: hours in buffer[0] and minutes in buffer[1], the order the
		// getter reads them back.
		buffer[0] = Util.getUtil().alterarStringParaNibble(tempo.substring(0,1),tempo.substring(1,2));	
		buffer[1] = Util.getUtil().alterarStringParaNibble(tempo.substring(3,4),tempo.substring(4,5));															
		
		e2prom.setHorarioPrimeiroAutoTeste(buffer);
		
		// Returns the normalized text so the screen shows what was stored.
		return tempo;
	}	
	
	public String getHorarioInicioRonda() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(0,2) +":"+
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(2,4);		
	}
	public String setHorarioInicioRonda(String tempo) throws ParseException { 		
		 			
		byte[] buffer = new byte[2];					
		
		tempo = normalizeHorario(tempo);					
		
        buffer[0] = Util.getUtil().alterarStringParaNibble(tempo.substring(0,1),tempo.substring(1,2));	
        buffer[1] = Util.getUtil().alterarStringParaNibble(tempo.substring(3,4),tempo.substring(4,5));			

		e2prom.setHorarioInicioRonda(buffer);
		
		return tempo;
	}
	
	public String getHorarioFimRonda() throws ParseException {
		return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(0,2) +":"+
				Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(2,4);	
	}
	public String setHorarioFimRonda(String tempo) throws ParseException {
		 	
		byte[] buffer = new byte[2];
		
		tempo = normalizeHorario(tempo);					
		
		buffer[0] = Util.getUtil().alterarStringParaNibble(tempo.substring(0,1),tempo.substring(1,2));	
        buffer[1] = Util.getUtil().alterarStringParaNibble(tempo.substring(3,4),tempo.substring(4,5));			

		e2prom.setHorarioFimRonda(buffer);
		
		return tempo;
	}

}
