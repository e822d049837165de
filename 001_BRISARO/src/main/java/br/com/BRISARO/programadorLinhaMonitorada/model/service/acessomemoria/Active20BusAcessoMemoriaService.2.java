package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;

/**
 * Reads and writes single permission bits in each user's attribute bytes held by checkBox148.
 * Array index 1 ("byte 2") holds disarm in bit 0, arm away in bit 1, zone inhibit in bit 2 and
 * PGMs 1 to 4 in bits 3 to 6. Index 2 holds partitions 9 to 16, index 3 holds partitions 1 to 8,
 * index 4 holds PGMs 5 to 12, and index 5 holds PGMs 13 to 16 in bits 0 to 3. Index 0 and bit 7 of
 * index 1 are never touched here.
 */
public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {

	/**
	 * Every method in this class reads and writes user attributes only through this object.
	 */
	private E2PROMActive20Bus checkBox148;


	
	
	/**
	 * Partition n from 1 to 8 is bit n - 1 of index 3, and n from 9 to 16 is bit n - 9 of index 2.
	 * For example, partition 11 is bit 2 of index 2. This is the same layout the setters write.
	 */
	@Override
	public boolean getAtributoUsuarioParticao(int usuarioNumero, int particao) {
		

		// atributoParticao1_8 holds index 2, which the switch uses for partitions 9 to 16.
		// atributoParticao9_16 holds index 3, used for partitions 1 to 8. Both bytes are read
		// before the switch, so the array needs at least 4 bytes even when the partition is out of
		// range.
		int atributoParticao1_8 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[2]);//byte 3
		int atributoParticao9_16 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[3]);//byte 4
		

		// Byte.toUnsignedInt keeps the value in 0..255. A stored byte of -128 becomes 128, which
		// has only bit 7 set.
		switch (particao) {
		// A bit counts as granted only when getBit returns exactly 1.
		case 1:
			return getBit(0, atributoParticao9_16) == 1;
			
		case 2:
			return getBit(1, atributoParticao9_16) == 1;
		case 3:
			return getBit(2, atributoParticao9_16) == 1;
		case 4:
			return getBit(3, atributoParticao9_16) == 1;
		case 5:
			return getBit(4, atributoParticao9_16) == 1;
		case 6:
			return getBit(5, atributoParticao9_16) == 1;
		case 7:
			return getBit(6, atributoParticao9_16) == 1;
		case 8:
			return getBit(7, atributoParticao9_16) == 1;
		// From partition 9 on, the bit index restarts at 0 in the other byte.
		case 9:
			return getBit(0, atributoParticao1_8) == 1;
		case 10:
			return getBit(1, atributoParticao1_8) == 1;
		case 11:
			return getBit(2, atributoParticao1_8) == 1;
		case 12:
			return getBit(3, atributoParticao1_8) == 1;
		case 13:
			return getBit(4, atributoParticao1_8) == 1;
		case 14:
			return getBit(5, atributoParticao1_8) == 1;
		case 15:
			return getBit(6, atributoParticao1_8) == 1;
		case 16:
			return getBit(7, atributoParticao1_8) == 1;
		// Partition 0, negative numbers and anything above 16 give false rather than an exception.
		default:
			return false;
		}
		
	}

	/**
	 * Sets or clears partition 1, which is bit 0 of index 3. The new byte is built from the value
	 * read before the write, so the read must stay ahead of the assignment. Only the chosen
	 * element of the array is replaced. The other bytes go back exactly as they were read.
	 */
	@Override
	public void setAtributoUsuarioParticao1(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 3;
		// The element written below belongs to this array. The current value comes from a second
		// getAtributosUsuario call on the next line.
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		// The branches differ only in the last setBit argument: 1 when value is true, 0 when
		// false.
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		// The edited array is handed back here. Each setter relies on this call, not on editing
		// the array in place, to store the change.
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 2 is bit 1 of index 3. Partition n from 1 to 8 always uses bit n - 1 of this byte.
	 */
	@Override
	public void setAtributoUsuarioParticao2(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 1;
		int indexByteAtributosUsuario = 3;


		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);
	}

	/**
	 * Partition 3 is bit 2 of index 3.
	 */
	@Override
	public void setAtributoUsuarioParticao3(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 2;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 4 is bit 3 of index 3.
	 */
	@Override
	public void setAtributoUsuarioParticao4(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 3;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 5 is bit 4 of index 3.
	 */
	@Override
	public void setAtributoUsuarioParticao5(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 4;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 6 is bit 5 of index 3.
	 */
	@Override
	public void setAtributoUsuarioParticao6(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 5;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 7 is bit 6 of index 3.
	 */
	@Override
	public void setAtributoUsuarioParticao7(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 6;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 8 is bit 7 of index 3, the last partition in that byte.
	 */
	@Override
	public void setAtributoUsuarioParticao8(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 7;
		int indexByteAtributosUsuario = 3;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 4
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * From partition 9 the byte moves to index 2 and the bit restarts at 0. Partition n from 9 to
	 * 16 uses bit n - 9, so partition 13 uses bit 4.
	 */
	@Override
	public void setAtributoUsuarioParticao9(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 10 is bit 1 of index 2.
	 */
	@Override
	public void setAtributoUsuarioParticao10(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 1;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 11 is bit 2 of index 2.
	 */
	@Override
	public void setAtributoUsuarioParticao11(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 2;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);		
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 12 is bit 3 of index 2.
	 */
	@Override
	public void setAtributoUsuarioParticao12(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 3;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 13 is bit 4 of index 2.
	 */
	@Override
	public void setAtributoUsuarioParticao13(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 4;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 14 is bit 5 of index 2.
	 */
	@Override
	public void setAtributoUsuarioParticao14(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 5;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 15 is bit 6 of index 2.
	 */
	@Override
	public void setAtributoUsuarioParticao15(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 6;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Partition 16 is bit 7 of index 2, the last partition in that byte.
	 */
	@Override
	public void setAtributoUsuarioParticao16(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 7;
		int indexByteAtributosUsuario = 2;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 3
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * Disarm permission is bit 0 of index 1. That byte is shared with arm away, zone inhibit and
	 * PGMs 1 to 4.
	 */
	@Override
	public boolean getAtributoUsuarioDesarmar(int usuarioNumero) {
		int atributoDesarmar = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[1]);//byte 2
		return (getBit(0, atributoDesarmar) == 1);
	}

	/**
	 * Writes the same bit the getter reads. The other seven bits of index 1 keep the value read
	 * just before.
	 */
	@Override
	public void setAtributoUsuarioDesarmar(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);
	}

	/**
	 * Arm away permission is bit 1 of index 1.
	 */
	@Override
	public boolean getAtributoUsuarioArmarAway(int usuarioNumero) {
		int atributoArmarAway = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[1]);//byte 2
		return (getBit(1, atributoArmarAway) == 1);
	}

	/**
	 * Changes only bit 1 of index 1. Disarm, zone inhibit and PGM bits in the same byte go back as
	 * read.
	 */
	@Override
	public void setAtributoUsuarioArmarAway(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 1;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);
	}

	/**
	 * Zone inhibit permission is bit 2 of index 1.
	 */
	@Override
	public boolean getAtributoUsuarioInibirZona(int usuarioNumero) {
		int atributoInibirZonas = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[1]);//byte 2
		return (getBit(2, atributoInibirZonas) == 1);
	}

	/**
	 * Changes only bit 2 of index 1, next to disarm and arm away in the same byte.
	 */
	@Override
	public void setAtributoUsuarioInibirZona(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 2;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);
	}

	/**
	 * PGMs are spread over three bytes. PGM 1 to 4 is bit pGM + 2 of index 1, PGM 5 to 12 is bit
	 * pGM - 5 of index 4, and PGM 13 to 16 is bit pGM - 13 of index 5. For example, PGM 7 is bit 2
	 * of index 4. Any pGM outside 1 to 16 returns false.
	 */
	@Override
	public boolean getAtributoUsuarioOperarPGM(int usuarioNumero, int pGM) {

		// All three bytes are read before the switch. The attribute array therefore needs at least
		// 6 bytes whatever pGM is, or indexing throws ArrayIndexOutOfBoundsException.
		int atributoAtivarPGMPar1_3 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[1]);//byte 2
		int atributoAtivarPGMPar1_12 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[4]);//byte 5
		int atributoAtivarPGMPar1_16 = Byte.toUnsignedInt(this.checkBox148.getAtributosUsuario(usuarioNumero)[5]);//byte 6

		switch (pGM) {
		// PGM 1 starts at bit 3 because bits 0 to 2 of this byte belong to disarm, arm away and
		// zone inhibit.
		case 1:
			return getBit(3, atributoAtivarPGMPar1_3) == 1;
		case 2:
			return getBit(4, atributoAtivarPGMPar1_3) == 1;
		case 3:
			return getBit(5, atributoAtivarPGMPar1_3) == 1;
		// PGM 4 is bit 6. Bit 7 of index 1 is read for no PGM.
		case 4:
			return getBit(6, atributoAtivarPGMPar1_3) == 1;
		// From PGM 5 the byte moves to index 4 and the bit restarts at 0.
		case 5:
			return getBit(0, atributoAtivarPGMPar1_12) == 1;
		case 6:
			return getBit(1, atributoAtivarPGMPar1_12) == 1;
		case 7:
			return getBit(2, atributoAtivarPGMPar1_12) == 1;
		case 8:
			return getBit(3, atributoAtivarPGMPar1_12) == 1;
		case 9:
			return getBit(4, atributoAtivarPGMPar1_12) == 1;
		case 10:
			return getBit(5, atributoAtivarPGMPar1_12) == 1;
		case 11:
			return getBit(6, atributoAtivarPGMPar1_12) == 1;
		case 12:
			return getBit(7, atributoAtivarPGMPar1_12) == 1;
		// Only the low four bits of index 5 are read. Bits 4 to 7 stay unused here.
		case 13:
			return getBit(0, atributoAtivarPGMPar1_16) == 1;
		case 14:
			return getBit(1, atributoAtivarPGMPar1_16) == 1;
		case 15:
			return getBit(2, atributoAtivarPGMPar1_16) == 1;
		case 16:
			return getBit(3, atributoAtivarPGMPar1_16) == 1;
		// Out-of-range pGM values, including 0, fall through to false.
		default:
			return false;
		}
	}

	/**
	 * PGM 1 is bit 3 of index 1, offset by the three permission bits below it. This must match
	 * case 1 of the getter.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM1(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 3;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 2 is bit 4 of index 1.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM2(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 4;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 3 is bit 5 of index 1.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM3(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 5;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 4 is bit 6 of index 1, the last PGM bit in that byte.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM4(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 6;
		int indexByteAtributosUsuario = 1;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 2
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 5 is bit 0 of index 4. PGM n from 5 to 12 uses bit n - 5 of this byte.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM5(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 6 is bit 1 of index 4.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM6(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 1;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 7 is bit 2 of index 4.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM7(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 2;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 8 is bit 3 of index 4.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM8(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 3;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 9 is bit 4 of index 4.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM9(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 4;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 10 is bit 5 of index 4.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM10(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 5;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 11 is bit 6 of index 4.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM11(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 6;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 12 is bit 7 of index 4, the last PGM in that byte.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM12(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 7;
		int indexByteAtributosUsuario = 4;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario = Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 5
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

	/**
	 * PGM 13 is bit 0 of index 5, matching case 13 of the getter. This is the only setter that
	 * touches index 5, so the array needs at least 6 bytes.
	 */
	@Override
	public void setAtributoUsuarioOperarPGM13(int usuarioNumero, boolean value) {
		int indexBitAtributosUsuario = 0;
		int indexByteAtributosUsuario = 5;
		byte[] atributosUsuario = this.checkBox148.getAtributosUsuario(usuarioNumero);
		int atributoUsuario =Util.getUtil().readUnsignedByte(this.checkBox148.getAtributosUsuario(usuarioNumero)[indexByteAtributosUsuario]);//byte 6
		if (value) {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,1);
		} else {
			atributosUsuario[indexByteAtributosUsuario] = setBit(indexBitAtributosUsuario, atributoUsuario,0);
		}
		this.checkBox148.setAtributosUsuario(usuarioNumero,atributosUsuario);

	}

}
