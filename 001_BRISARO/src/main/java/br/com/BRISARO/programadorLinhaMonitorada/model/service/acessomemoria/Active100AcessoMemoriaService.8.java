package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;

/**
 * Translates screen values to and from the raw bytes of an E2PROMActive100 image. Most flags are
 * single bits of byte 0 in one field. Each setter reads the current byte so the neighbouring bits
 * are passed to setBit along with the bit being changed.
 */
public class Active100AcessoMemoriaService implements IAcessoMemoriaService {
	
	private E2PROMActive100 e2prom;
	/**
	 * Only the serial-number and zone/partition writes below go to this image. Every other getter
	 * and setter here touches e2prom alone.
	 */
	private E2PROMActive100 e2promComparacao;
	
	final int blockSize = 4;

	/**
	 * The event-options flag uses bit 6 of byte 0. Bits 0 to 5 and 7 belong to other settings and
	 * must not be cleared here.
	 */
	@Override
	public void setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(boolean selecionado) {
		byte[] opcoesEvento = e2prom.getOpcoesEvento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
		if (selecionado) {
			opcoesEvento[0] = setBit(6, readUnsignedByte, 1);
		} else {
			opcoesEvento[0] = setBit(6, readUnsignedByte, 0);
		}
		e2prom.setOpcoesEventos(opcoesEvento);
	}

	@Override
	public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
		return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
	}

	/**
	 * The zone options in byte 0 use bit 0 for end-of-line resistor, bit 1 for siren on short
	 * while disarmed, bit 2 for double zone and bit 3 for wired tamper. A getter and its setter
	 * must use the same bit number.
	 */
	@Override
	public void setOpcoesZonaComfioComResistorFimDeLinha(boolean selecionado) {
		byte[] opcoesZona = e2prom.getOpcoesZona();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		if (selecionado) {
			opcoesZona[0] = setBit(0, readUnsignedByte, 1);
		} else {
			opcoesZona[0] = setBit(0, readUnsignedByte, 0);
		}
		e2prom.setOpcoesZona(opcoesZona);
	}

	@Override
	public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
		return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
	}

	@Override
	public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(boolean selecionado) {
		byte[] opcoesZona = e2prom.getOpcoesZona();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		if (selecionado) {
			opcoesZona[0] = setBit(1, readUnsignedByte, 1);
		} else {
			opcoesZona[0] = setBit(1, readUnsignedByte, 0);
		}
		e2prom.setOpcoesZona(opcoesZona);
	}

	@Override
	public boolean getOpcoesZonaHabilitaZonaDupla() {
		return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
	}

	@Override
	public void setOpcoesZonaHabilitaZonaDupla(boolean selecionado) {
		byte[] opcoesZona = e2prom.getOpcoesZona();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		if (selecionado) {
			opcoesZona[0] = setBit(2, readUnsignedByte, 1);
		} else {
			opcoesZona[0] = setBit(2, readUnsignedByte, 0);
		}
		e2prom.setOpcoesZona(opcoesZona);
	}

	@Override
	public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
		return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
	}

	@Override
	public void setOpcoesZonaReconheciomentoTamperZonaComFio(boolean selecionado) {
		byte[] opcoesZona = e2prom.getOpcoesZona();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
		if (selecionado) {
			opcoesZona[0] = setBit(3, readUnsignedByte, 1);
		} else {
			opcoesZona[0] = setBit(3, readUnsignedByte, 0);
		}
		e2prom.setOpcoesZona(opcoesZona);
	}

	/**
	 * The bus options in byte 0 use bit 0 for siren on bus failure, bit 1 for tamper and bit 2 for
	 * supervision. This order differs from the method order in this class.
	 */
	@Override
	public boolean getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento() {
		return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesBarramento()[0])) == 1;
	}

	@Override
	public void setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(boolean selecionado) {
		byte[] opcoesBarramento = e2prom.getOpcoesBarramento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[0]);
		if (selecionado) {
			opcoesBarramento[0] = setBit(1, readUnsignedByte, 1);
		} else {
			opcoesBarramento[0] = setBit(1, readUnsignedByte, 0);
		}
		e2prom.setOpcoesBarramento(opcoesBarramento);
	}

	@Override
	public boolean getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento() {
		return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesBarramento()[0])) == 1;
	}

	@Override
	public void setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(boolean selecionado) {
		byte[] opcoesBarramento = e2prom.getOpcoesBarramento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[0]);
		if (selecionado) {
			opcoesBarramento[0] = setBit(2, readUnsignedByte, 1);
		} else {
			opcoesBarramento[0] = setBit(2, readUnsignedByte, 0);
		}
		e2prom.setOpcoesBarramento(opcoesBarramento);
	}

	@Override
	public boolean getOpcoesBaramentoDisparaSireneNaFalhaBarramento() {
		return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesBarramento()[0])) == 1;
	}

	@Override
	public void setOpcoesBaramentoDisparaSireneNaFalhaBarramento(boolean selecionado) {
		byte[] opcoesBarramento = e2prom.getOpcoesBarramento();
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesBarramento()[0]);
		if (selecionado) {
			opcoesBarramento[0] = setBit(0, readUnsignedByte, 1);
		} else {
			opcoesBarramento[0] = setBit(0, readUnsignedByte, 0);
		}
		e2prom.setOpcoesBarramento(opcoesBarramento);
	}

	/**
	 * The stored byte is one more than the returned value. Stored 4 returns 3. Values above 16 are
	 * capped, so the result never exceeds 15. A stored 0 returns -1.
	 */
	@Override
	public int getNumeroParticoes() {
		Integer integer = Integer.parseInt(String.valueOf(Byte.toUnsignedInt((byte)e2prom.getNumeroParticoes()[0])));
		if(integer > 16) {
			integer = 16;
		}
		return integer - 1;
	}

	/**
	 * Keep this in step with getNumeroParticoes. Value 3 is stored as 4. Values above 15 are
	 * written in full but read back as 15.
	 */
	@Override
	public void setNumeroDeParticoes(int numeroDeParticoes) {
		byte[] bytes = new byte[1];
		bytes[0] = (byte) (numeroDeParticoes+1);
		e2prom.setNumeroParticoes(bytes);
	}

	/**
	 * Stored 0x00 to 0x09 return 1 to 10. Any other byte, such as 0xFF, returns 0.
	 */
	@Override
	public int getDigitoCoacao() {
		int getDigitoCoacao = Byte.toUnsignedInt(e2prom.getDigitoCoacao()[0]);
		if(getDigitoCoacao >= 0x00 && getDigitoCoacao<=0x09) {
			return Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getDigitoCoacao()[0]))) + 1;
		} else {
			return 0;
		}
	}

	/**
	 * Zero is stored as 0xFF so that getDigitoCoacao returns 0 for it. Value 5 is stored as 4.
	 * Only 0 to 10 round-trip; 11 and above store 10 or more, which read back as 0.
	 */
	@Override
	public void setDigitoCoacao(int digitoCoacao) {
		byte[] bytes = new byte[1];
		if(digitoCoacao == 0) {
			bytes[0] = (byte) 0xFF;
		} else {
			bytes[0] = (byte) (digitoCoacao - 1);			
		}
		e2prom.setDigitoCoacao(bytes);
	}

	/**
	 * The byte-to-text conversion is done by Util, so the serial's format is set there and not
	 * here.
	 */
	@Override
	public String getNumeroDeSerialDispositivoBarramento(int posicao) {
		byte[] numeroDeSerialDispositivosBarramento = e2prom.getNumeroDeSerialDispositivosBarramento(posicao);
		return Util.getUtil().converteBytesParaNumSerial(numeroDeSerialDispositivosBarramento);
	}

	@Override
	public String getZonaParticaoDispositivoBarramento(int posicao) {
		
		// Returned as a decimal string of the unsigned byte, 0 to 255, so bytes of 0x80 and above
		// do not show as negative.
		return Integer.toString(Byte.toUnsignedInt(e2prom.getZonaPartDispositivosBarramento(posicao)[0]));
	}

	@Override
	public void setNumeroDeSerialDispositivoBarramento(int posicao, byte[] dados) {
		e2prom.setNumeroDeSerialDispositivosBarramento(posicao, dados);
	}

	/**
	 * Writes to the comparison image only. The working image is left unchanged and needs its own
	 * call.
	 */
	@Override
	public void setNumeroDeSerialDispositivoBarramentoNaMemoriaComparacao(int posicao, byte[] dados) {
		e2promComparacao.setNumeroDeSerialDispositivosBarramento(posicao, dados);
	}

	@Override
	public void setZonaParticaoDispositivosBarramento(int posicao, byte[] dados) {
		e2prom.setZonaPartDispositivosBarramento(posicao, dados);
		
	}

	@Override
	public void setZonaParticaoDispositivosBarramentoNaMemoriaComparacao(int posicao, byte[] dados) {
		e2promComparacao.setZonaPartDispositivosBarramento(posicao, dados);
	}

	/**
	 * Stored task codes are decimal digits packed as hex nibbles (BCD), while the combo index is a
	 * plain number. 0x25 becomes index 0x19 (25), and 0x10 becomes 0x0A (10). Bytes whose low
	 * nibble is A to F, and codes above 0x68, have no case and read as index 0.
	 */
	@Override
	public int getTipoTarefa(int posicao, int quantidadeDadosComboBox) {
		int dados = Byte.toUnsignedInt(e2prom.getTipoTarefa(posicao)[0]);
		//Alguns códigos dos dados abaixo são usados em dois grupos, conforme a quantidade de itens do combo box
		switch(dados) {
			case 0x00:
				return 0x00;
			case 0x01:
				return 0x01;
			case 0x02:
				return 0x02;
			case 0x03:
				return 0x03;
			case 0x04:
				return 0x04;
			case 0x05:
				return 0x05;
			case 0x06:
				return 0x06;
			case 0x07:
				return 0x07;
			case 0x08:
				return 0x08;
			case 0x09:
				return 0x09;
			case 0x10:
				return 0x0A;
			case 0x11:
				return 0x0B;
			case 0x12:
				return 0x0C;
			case 0x13:
				return 0x0D;
			case 0x14:
				return 0x0E;
			case 0x15:
				return 0x0F;
			case 0x16:
				return 0x10;
			case 0x17:
				return 0x11;
			case 0x18:
				return 0x12;
			case 0x19:
				return 0x13;
			case 0x20:
				return 0x14;
			case 0x21:
				return 0x15;
			case 0x22:
				return 0x16;
			case 0x23:
				return 0x17;
			case 0x24:
				return 0x18;
			case 0x25:
				return 0x19;
			case 0x26:
				return 0x1A;
			case 0x27:
				return 0x1B;
			case 0x28:
				return 0x1C;
			case 0x29:
				return 0x1D;
			case 0x30:
				return 0x1E;
			case 0x31:
				return 0x1F;
			case 0x32:
				return 0x20;
			case 0x33:
				return 0x21;
			case 0x34:
				return 0x22;
			case 0x35:
				return 0x23;
			case 0x36:
				return 0x24;
			case 0x37:
				return 0x25;
			case 0x38:
				return 0x26;
			case 0x39:
				return 0x27;
			case 0x40:
				return 0x28;
			case 0x41:
				return 0x29;
			case 0x42:
				return 0x2A;
			case 0x43:
				return 0x2B;
			case 0x44:
				return 0x2C;
			case 0x45:
				return 0x2D;
			case 0x46:
				return 0x2E;
			case 0x47:
				return 0x2F;
			case 0x48:
				return 0x30;
			case 0x49:
				return 0x31;
			case 0x50:
				return 0x32;
			case 0x51:
				return 0x33;
			case 0x52:
				return 0x34;
			case 0x53:
				// With a 69-item combo (indices 0 to 68), 0x53 to 0x56 read as indices 53 to 56.
				// With any other size, the same bytes read as indices 41 to 44 (0x29 to 0x2C),
				// which replace the plain 0x41 to 0x44 slots in the shorter list.
				if(quantidadeDadosComboBox==69) {
					return 0x35;
				} else {
					return 0x29;
				}
			case 0x54:
				if(quantidadeDadosComboBox==69) {
					return 0x36;
				} else {
					return 0x2A;
				}
			case 0x55:
				if(quantidadeDadosComboBox==69) {
					return 0x37;
				} else {
					return 0x2B;
				}
			case 0x56:
				if(quantidadeDadosComboBox==69) {
					return 0x38;
				} else {
					return 0x2C;
				}
			case 0x57:
				return 0x39;
			case 0x58:
				return 0x3A;
			case 0x59:
				return 0x3B;
			case 0x60:
				return 0x3C;
			case 0x61:
				return 0x3D;
			case 0x62:
				return 0x3E;
			case 0x63:
				return 0x3F;
			case 0x64:
				return 0x40;
			case 0x65:
				return 0x41;
			case 0x66:
				return 0x42;
			case 0x67:
				return 0x43;
			case 0x68:
				return 0x44;
			// An unknown byte reads as index 0, the same as a stored 0x00, so the two cannot be
			// told apart after reading.
			default:
				return 0x00;
		}
	}

	/**
	 * This is the inverse of getTipoTarefa. The combo index is written as the BCD byte whose hex
	 * digits spell it in decimal, so index 0x1E (30) is written as 0x30. Both methods must change
	 * together or a saved task will read back as a different item.
	 */
	@Override
	public void setTipoTarefa(int posicao, int programacaoTipoTarefa, int quantidadeDadosComboBox) {
		byte[] dados = new byte[1];
		switch(programacaoTipoTarefa) {
			case 0x00:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x00);
				break;
			case 0x01:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x01);
				break;
			case 0x02:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x02);
				break;
			case 0x03:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x03);
				break;
			case 0x04:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x04);
				break;
			case 0x05:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x05);
				break;
			case 0x06:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x06);
				break;
			case 0x07:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x07);
				break;
			case 0x08:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x08);
				break;
			case 0x09:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x09);
				break;
			case 0x0A:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x10);
				break;
			case 0x0B:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x11);
				break;
			case 0x0C:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x12);
				break;
			case 0x0D:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x13);
				break;
			case 0x0E:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x14);
				break;
			case 0x0F:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x15);
				break;
			case 0x10:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x16);
				break;
			case 0x11:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x17);
				break;
			case 0x12:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x18);
				break;
			case 0x13:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x19);
				break;
			case 0x14:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x20);
				break;
			case 0x15:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x21);
				break;
			case 0x16:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x22);
				break;
			case 0x17:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x23);
				break;
			case 0x18:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x24);
				break;
			case 0x19:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x25);
				break;
			case 0x1A:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x26);
				break;
			case 0x1B:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x27);
				break;
			case 0x1C:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x28);
				break;
			case 0x1D:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x29);
				break;
			case 0x1E:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x30);
				break;
			case 0x1F:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x31);
				break;
			case 0x20:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x32);
				break;
			case 0x21:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x33);
				break;
			case 0x22:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x34);
				break;
			case 0x23:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x35);
				break;
			case 0x24:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x36);
				break;
			case 0x25:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x37);
				break;
			case 0x26:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x38);
				break;
			case 0x27:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x39);
				break;
			case 0x28:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x40);
				break;
			case 0x29:
				// Only a 69-item combo writes the plain code 0x41. Any other size writes 0x53,
				// which getTipoTarefa maps back to 0x29 for that same size, so the round trip
				// holds as long as the combo size does not change between write and read.
				if(quantidadeDadosComboBox==69) {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x41);
					break;
				} else {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x53);
					break;
				}
			case 0x2A:
				if(quantidadeDadosComboBox==69) {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x42);
					break;
				} else {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x54);
					break;
				}
			case 0x2B:
				if(quantidadeDadosComboBox==69) {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x43);
					break;
				} else {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x55);
					break;
				}
			case 0x2C:
				if(quantidadeDadosComboBox==69) {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x44);
					break;
				} else {
					dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x56);
					break;
				}
			case 0x2D:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x45);
				break;
			case 0x2E:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x46);
				break;
			case 0x2F:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x47);
				break;
			case 0x30:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x48);
				break;
			case 0x31:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x49);
				break;
			case 0x32:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x50);
				break;
			case 0x33:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x51);
				break;
			case 0x34:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x52);
				break;
			case 0x35:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x53);
				break;
			case 0x36:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x54);
				break;
			case 0x37:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x55);
				break;
			case 0x38:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x56);
				break;
			case 0x39:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x57);
				break;
			case 0x3A:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x58);
				break;
			case 0x3B:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x59);
				break;
			case 0x3C:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x60);
				break;
			case 0x3D:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x61);
				break;
			case 0x3E:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x62);
				break;
			case 0x3F:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x63);
				break;
			case 0x40:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x64);
				break;
			case 0x41:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x65);
				break;
			case 0x42:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x66);
				break;
			case 0x43:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x67);
				break;
			case 0x44:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x68);
				break;
			// Indices above 0x44 (68), and negative ones, are stored as 0x00 and read back as
			// index 0.
			default:
				dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x00);
				break;
		}
		e2prom.setTipoTarefa(posicao, dados);
	}

	/**
	 * The task frequency byte holds one day per bit, starting at bit 0 for Sunday, then bit 1 for
	 * Monday and bit 2 for Tuesday. Each position has its own byte.
	 */
	@Override
	public boolean getDiasTarefaDomingo(int posicao) {
		return getBit(0, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
	}

	@Override
	public void setDiasTarefaDomingo(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicao);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]);
		if (selecionado) {
			frequenciaTarefa[0] = setBit(0, readUnsignedByte, 1);
		} else {
			frequenciaTarefa[0] = setBit(0, readUnsignedByte, 0);
		}
		e2prom.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}

	@Override
	public boolean getDiasTarefaSegunda(int posicao) {
		return getBit(1, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
	}

	@Override
	public void setDiasTarefaSegunda(int posicao, boolean selecionado) {
		byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicao);
		int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]);
		if (selecionado) {
			frequenciaTarefa[0] = setBit(1, readUnsignedByte, 1);
		} else {
			frequenciaTarefa[0] = setBit(1, readUnsignedByte, 0);
		}
		e2prom.setFrequenciaTarefa(posicao, frequenciaTarefa);
	}

	@Override
	public boolean getDiasTarefaTerca(int posicao) {
		return getBit(2, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
	}

}
