package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;

/**
 * Reads and writes option flags of E2PROMActive20Bus, one bit of one byte per option. opcoesGerais
 * byte 0 uses bits 0, 2 and 3, and byte 1 uses bits 0, 1, 4, 5 and 6. opcoesLinhaTelefonica byte 0
 * uses bits 0 to 2, opcoesPanico byte 0 and opcoesEvento byte 0 use bits 0 to 5, and opcoesPGM
 * byte 0 uses bit 0. A new option in one of these bytes needs an index not already taken there.
 */
public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {

	private E2PROMActive20Bus e2prom;

	final int BIT_ZERO = 0;
	final int BIT_TWO = 2;
	/**
	 * Same index as bit 5 of opcoesEvento byte 0, which
	 * getOpcoesEventoReportaIniciarTerminarRondaOk reads through its own local.
	 */
	final int BIT_RONDA_OK = 5;

	public void setOpcoesPGM(boolean b) {
		// Each setter changes one bit and writes the whole array back through the e2prom setter.
		// The change reaches e2prom even if the getter hands out a copy, and the other bits of the
		// byte keep their values.
		byte[] opcoesPGM = e2prom.getOpcoesPGM();
		// The byte is read as unsigned, so a stored -128 becomes 128 and bit 7 is not confused
		// with the sign.
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPGM()[0]);

		if (b == true)
			opcoesPGM[0] = setBit(BIT_ZERO, data, 1);
		else
			opcoesPGM[0] = setBit(BIT_ZERO, data, 0);

		e2prom.setOpcoesPGM(opcoesPGM);
	}

	// Limits the "HH:MM" text to 23 hours and 59 minutes
	private String clampTime(String time) {
		// Shorter text cannot hold "HH:MM", so the default "23:00" is clamped instead.
		if (time.length() < 5) {
			time = "23:00"; // default
		}

		// Only the first five characters are kept, and the character at index 2 is left as it is.
		// For example, "25:75:10" becomes "23:59".
		String hora = time.substring(0, 5); // corta o que não serve
		String h = hora.substring(0, 2);
		String m = hora.substring(3, 5);

		try {

			// Hours and minutes are clamped separately, so "25:30" becomes "23:30" and "10:75"
			// becomes "10:59".
			if (Integer.parseInt(h) > 23) {
				StringBuilder horaBuilder = new StringBuilder(hora);

				horaBuilder.setCharAt(0, '2');
				horaBuilder.setCharAt(1, '3');

				hora = horaBuilder.toString();
			}

			if (Integer.parseInt(m) > 59) {
				StringBuilder horaBuilder = new StringBuilder(hora);

				horaBuilder.setCharAt(3, '5');
				horaBuilder.setCharAt(4, '9');

				hora = horaBuilder.toString();
			}

		} catch (NumberFormatException ex) {
			// A part that is not a number, such as "1a:30", is logged and the latest time "23:59"
			// is returned.
			ex.printStackTrace(System.err);
			GeradorLog log = new GeradorLog(ex);
			log.salvarLog();
			return "23:59";
		}
		return hora;
	}

	// Replaces invalid day or month parts of the "DD/MM" text with "01"
	private String clampDate(String time) {
		Integer dia = null;
		Integer mes = null;
		try {
			// A day that is not a number is replaced by "01" and checked as 1.
			dia = Integer.parseInt(time.substring(0, 2));

		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			dia = 1;
			StringBuilder builder = new StringBuilder(time);

			builder.setCharAt(0, '0');
			builder.setCharAt(1, '1');

			time = builder.toString();
		}
		try {

			// If the month is not a number, both values are checked below as 1. Only the month
			// text is replaced, so the day text stays as given.
			mes = Integer.parseInt(time.substring(3, 5));

		} catch (NumberFormatException e) {
			e.printStackTrace(System.err);
			dia = 1;
			mes = 1;

			StringBuilder builder = new StringBuilder(time);

			builder.setCharAt(3, '0');
			builder.setCharAt(4, '1');

			time = builder.toString();
		}

		try {

			if (mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12) {
				if (dia > 31 || dia == 0) {
					time = new StringBuilder(time).replace(3, 5, "01").toString();
				}

			}

			else if (mes == 2) {
				StringBuilder builder = new StringBuilder(time);
				// February accepts day 29 in any year. A day of 30 or 31 moves the month to
				// January, where the day fits, and leaves the day unchanged.
				if (dia > 29 && dia <= 31) {
					builder.setCharAt(3, '0');
					builder.setCharAt(4, '1');
				} else if(dia > 31 || dia == 0){
					builder.setCharAt(0, '0');
					builder.setCharAt(1, '1');
					builder.setCharAt(3, '0');
					builder.setCharAt(4, '1');
				}
				time = builder.toString();
			}

			else {
				// This branch is also reached for a month of 0 or above 12. A day of 31 here moves
				// the month to "01".
				StringBuilder builder = new StringBuilder(time);
				if (dia > 30 && dia <= 31) {
					builder.setCharAt(3, '0');
					builder.setCharAt(4, '1');
				} else if(dia > 31){
					builder.setCharAt(0, '0');
					builder.setCharAt(1, '1');
					builder.setCharAt(3, '0');
					builder.setCharAt(4, '1');
				}
				time = builder.toString();
			}

			// This runs after the per-month checks, so a month like 13 with day 31 is already "01"
			// by this point.
			if (mes > 12 || mes == 0) {
				StringBuilder builder = new StringBuilder(time);

				builder.setCharAt(3, '0');
				builder.setCharAt(4, '1');

				time = builder.toString();
			}

			// A day of 00 or above 31 becomes "01", whichever branch ran before.
			if (dia > 31 || dia == 0) {
				StringBuilder builder = new StringBuilder(time);

				builder.setCharAt(0, '0');
				builder.setCharAt(1, '1');

				time = builder.toString();
			}

		} catch (Exception e) {
			// Any other exception during the range checks is logged, and the fixed "02/02" is
			// returned instead of the partly corrected text.
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			return "02/02";
		}
		return time;
	}

	public boolean getOpcoesGeraisSenha6Digitos() {
		// The value, not the local name, picks the bit. This option is bit 0 of opcoesGerais byte
		// 1.
		final int bitIndexThree = 0;
		// Byte.toUnsignedInt gives 0 to 255, the same reading the setters get from
		// readUnsignedByte.
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}

	public void setOpcoesGeraisSenha6Digitos(boolean b) {
		final int bitIndexThree = 0;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexThree, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}

	public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
		// This option is bit 1 of opcoesGerais byte 1, whatever the local name says.
		final int bitIndexThree = 1;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}

	public void setOpcoesGeraisArmeRapidoDoTipoStay(boolean b) {
		final int bitIndexThree = 1;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexThree, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}

	public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
		// Bits 5 and 6 of opcoesGerais byte 1 hold the two sirene beep options, keypad and remote
		// control.
		final int bitIndexOne = 5;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}

	public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(boolean b) {
		final int bitIndexOne = 5;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexOne, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}

	public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
		final int bitIndexOne = 6;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}

	public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(boolean b) {
		final int bitIndexOne = 6;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexOne, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}

	public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
		// Bit 0 here is in opcoesGerais byte 0, not byte 1 like the password option that also uses
		// bit 0.
		final int bitIndexOne = 0;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}

	public void setOpcoesGeraisBloquearVisualizacaoProblemas(boolean b) {
		final int bitIndexOne = 0;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

		if (b == true)
			opcoesGerais[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesGerais[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}

	public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
		// Bit 4 of opcoesGerais byte 1.
		final int bitIndexTwo = 4;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}

	public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(boolean b) {
		final int bitIndexTwo = 4;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

		if (b == true)
			opcoesGerais[1] = setBit(bitIndexTwo, data, 1);
		else
			opcoesGerais[1] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}

	public void setOpcoesGeraisInverterBipDeSirene(boolean b) {
		final int bitIndexTwo = 2;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

		if (b == true)
			opcoesGerais[0] = setBit(bitIndexTwo, data, 1);
		else
			opcoesGerais[0] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}

	public boolean getOpcoesGeraisInverterBipDeSirene() {
		final int bitIndexTwo = 2;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}

	public void setOpcoesGeraisBloquearArmeControleZonasAbertas(boolean b) {
		final int bitIndexThree = 3;

		byte[] opcoesGerais = e2prom.getOpcoesGerais();

		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);
		if (b == true)
			opcoesGerais[0] = setBit(bitIndexThree, data, 1);
		else
			opcoesGerais[0] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesGerais(opcoesGerais);
	}

	public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
		final int bitIndexThree = 3;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}

	public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
		// This local shadows the field of the same name, and both are 0.
		final int BIT_ZERO = 0;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0]);

		return getBit(BIT_ZERO, data) == 1 ? true : false;
	}

	public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(boolean b) {
		final int BIT_ZERO = 0;

		byte[] opcoesLinhaTelefonica = e2prom.getOpcoesLinhaTelefonica();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

		if (b == true)

			opcoesLinhaTelefonica[0] = setBit(BIT_ZERO, data, 1);
		else
			opcoesLinhaTelefonica[0] = setBit(BIT_ZERO, data, 0);
		e2prom.setOpcoesLinhaTelefonica(opcoesLinhaTelefonica);

	}

	public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
		final int bitIndexOne = 1;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}

	public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(boolean b) {
		final int bitIndexOne = 1;

		byte[] opcoesLinhaTelefonica = e2prom.getOpcoesLinhaTelefonica();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

		if (b == true)

			opcoesLinhaTelefonica[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesLinhaTelefonica[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesLinhaTelefonica(opcoesLinhaTelefonica);
	}

	public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
		final int bitIndexTwo = 2;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}

	public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(boolean b) {
		final int bitIndexTwo = 2;

		byte[] opcoesLinhaTelefonica = e2prom.getOpcoesLinhaTelefonica();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

		if (b == true)

			opcoesLinhaTelefonica[0] = setBit(bitIndexTwo, data, 1);
		else
			opcoesLinhaTelefonica[0] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesLinhaTelefonica(opcoesLinhaTelefonica);

	}

	public boolean getOpcoesPanicoHabilitaPanico() {
		final int bitIndexZero = 0;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexZero, data) == 1 ? true : false;
	}

	public void setOpcoesPanicoHabilitaPanico(boolean b) {
		final int bitIndexZero = 0;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
		if (b == true)
			opcoesPanico[0] = setBit(bitIndexZero, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexZero, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}

	public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
		final int bitIndexOne = 1;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}

	public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(boolean b) {
		final int bitIndexOne = 1;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

		if (b == true)
			opcoesPanico[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}

	public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
		final int bitIndexTwo = 2;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}

	public void setOpcoesPanicoHabilitaPanicoIncendio(boolean b) {
		final int bitIndexTwo = 2;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

		if (b == true)
			opcoesPanico[0] = setBit(bitIndexTwo, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}

	public boolean getOpcoesPanicoDisparaSirene() {
		final int bitIndexThree = 3;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}

	public void setOpcoesPanicoDisparaSirene(boolean b) {
		final int bitIndexThree = 3;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
		if (b == true)
			opcoesPanico[0] = setBit(bitIndexThree, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}

	public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
		final int bitIndexFour = 4;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexFour, data) == 1 ? true : false;
	}

	public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(boolean b) {
		final int bitIndexFour = 4;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

		if (b == true)
			opcoesPanico[0] = setBit(bitIndexFour, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexFour, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}

	public boolean getOpcoesPanicoIncendioDisparaSirene() {
		final int bitIndexFive = 5;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0]);

		return getBit(bitIndexFive, data) == 1 ? true : false;
	}

	public void setOpcoesPanicoIncendioDisparaSirene(boolean b) {
		final int bitIndexFive = 5;

		byte[] opcoesPanico = e2prom.getOpcoesPanico();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

		if (b == true)
			opcoesPanico[0] = setBit(bitIndexFive, data, 1);
		else
			opcoesPanico[0] = setBit(bitIndexFive, data, 0);

		e2prom.setOpcoesPanico(opcoesPanico);
	}

	public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
		final int bitIndexOne = 0;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}

	public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(boolean b) {
		final int bitIndexOne = 0;

		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexOne, data, 0);

		// The setter for this array is named setOpcoesEventos, while the getter is
		// getOpcoesEvento.
		e2prom.setOpcoesEventos(opcoesEvento);
	}

	public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
		final int bitIndexOne = 1;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexOne, data) == 1 ? true : false;
	}

	public void setOpcoesEventoReportaAcionarEDesacionarPGM(boolean b) {
		final int bitIndexOne = 1;

		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexOne, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexOne, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}

	public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
		final int bitIndexTwo = 2;

		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexTwo, data) == 1 ? true : false;
	}

	public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(boolean b) {
		final int bitIndexTwo = 2;
		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexTwo, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexTwo, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}

	public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
		final int bitIndexThree = 3;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexThree, data) == 1 ? true : false;
	}

	public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(boolean b) {
		final int bitIndexThree = 3;
		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexThree, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexThree, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}

	public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
		final int bitIndexFour = 4;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexFour, data) == 1 ? true : false;
	}

	public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(boolean b) {
		final int bitIndexFour = 4;

		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int data = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

		if (b == true)
			opcoesEvento[0] = setBit(bitIndexFour, data, 1);
		else
			opcoesEvento[0] = setBit(bitIndexFour, data, 0);

		e2prom.setOpcoesEventos(opcoesEvento);
	}

	public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
		final int bitIndexFive = 5;
		int data = Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0]);

		return getBit(bitIndexFive, data) == 1 ? true : false;
	}

}
