package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {

    private E2PROMActive20Bus e2prom;
    private SimpleDateFormat formatoHorario;
    private Date horarioCalculado;

    final int BIT_ZERO = 0;
    final int bitIndexTwo = 2;
    final int VALOR_UM = 1;

    public String setHorarioPrimeiroAutoTeste(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // The string must be clamped before slicing. The code then expects two digits at indexes
        // 0-1 and two at 3-4, with a separator at index 2. For example, "07:30" gives buffer[0]
        // from "0" and "7" and buffer[1] from "3" and "0".
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioPrimeiroAutoTeste(buffer);

        // Returns the clamped string so the caller shows exactly what was written.
        return dado;
    }
    public String getHorarioInicioRonda() throws ParseException {
        // The two stored bytes must convert to at least 4 characters, or substring throws.
        // Characters 0-1 and 2-3 are joined with ":", for example "0730" becomes "07:30".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(0,
                                                                                                 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioRonda()).substring(2,
                                                                                                    4);
    }
    public String setHorarioInicioRonda(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Clamped first; the same "HH:MM" slicing as setHorarioPrimeiroAutoTeste follows.
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioInicioRonda(buffer);

        return dado;
    }
    public String getHorarioFimRonda() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(0,
                                                                                              2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimRonda()).substring(2,
                                                                                                 4);
    }
    public String setHorarioFimRonda(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioFimRonda(buffer);

        return dado;
    }
    public String getHorarioArme(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(0,
                                                                                                 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioArme(posicao)).substring(2,
                                                                                                    4);
    }
    public String setHorarioArme(int posicao, String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Clamped first. posicao selects which arm time slot is written.
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioArme(posicao,
                              buffer);

        return dado;
    }
    public String getHoraTarefa(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(0,
                                                                                                 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(2,
                                                                                                    4);
    }
    public String setHoraTarefa(int posicao, String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Clamped first. posicao selects which task slot is written.
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHoraTarefa(posicao,
                             buffer);

        return dado;
    }
    public String getDataFeriado(int posicao) throws ParseException {
        // Same 4-character layout as the time getters, but the two fields are joined with "/"
        // instead of ":".
        return Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(0,
                                                                                                 2)
                + "/"
                + Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(2,
                                                                                                    4);
    }
    public String setDataFeriado(int posicao, String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Dates are clamped with clampDate rather than clampTime. The slicing still expects two
        // digits, a separator at index 2, and two more digits.
        dado = clampDate(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setDataFeriado(posicao,
                              buffer);

        return dado;
    }
    public String getHorarioInicioAutoArme() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(0,
                                                                                                    2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioInicioAutoArme()).substring(2,
                                                                                                       4);
    }
    public String setHorarioInicioAutoArme(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Clamped first; the same "HH:MM" slicing as setHorarioPrimeiroAutoTeste follows.
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioInicioAutoArme(buffer);

        return dado;
    }
    public String getHorarioFimAutoArme() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(0,
                                                                                                 2)
                + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioFimAutoArme()).substring(2,
                                                                                                    4);
    }
    public String setHorarioFimAutoArme(String dado) throws ParseException {
        byte[] buffer = new byte[2];
        // Clamped first; the same "HH:MM" slicing as setHorarioPrimeiroAutoTeste follows.
        dado = clampTime(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1),
                                                            dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4),
                                                            dado.substring(4, 5));

        e2prom.setHorarioFimAutoArme(buffer);

        return dado;
    }
    public String getAutoArmePorNaoMovimento(int posicao) {

        // Read unsigned so values from 128 to 255 display correctly instead of as negative
        // numbers.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getAutoArmePorNaoMovimento(posicao)[0]));
    }
    public String setAutoArmePorNaoMovimento(int posicao, String dado) {
        byte[] buffer = new byte[1];
        // An empty field stores 0 but returns an empty string, so the field is shown blank rather
        // than as "0".
        if (dado.length() == 0) {
            dado = "0";
            buffer[0] = (byte) Integer.parseInt(dado);
            e2prom.setAutoArmePorNaoMovimento(posicao,
                                              buffer);
            dado = "";

        } else {
            // values above one byte keep the stored value
            if (Integer.parseInt(dado) > 255) {
                dado = getAutoArmePorNaoMovimento(posicao);

            }
            buffer[0] = (byte) Integer.parseInt(dado);
            e2prom.setAutoArmePorNaoMovimento(posicao,
                                              buffer);
        }
        return dado;
    }
    private Date parseHorario(byte[] buffer) throws ParseException {
        // Builds "HH:MM" from the first 4 characters of the nibble string so that formatoHorario
        // can parse it.
        String horario = Util.getUtil().alterarNibbleParaString(buffer).substring(0,
                                                                                   2) + ":"
                + Util.getUtil().alterarNibbleParaString(buffer).substring(2,
                                                                            4);
        Date date = formatoHorario.parse(horario);
        // Every call overwrites the same horarioCalculado instance and returns it. A Date kept
        // from an earlier call changes when this method runs again.
        horarioCalculado.setTime(date.getTime());
        return horarioCalculado;
    }

    // Maps the task code stored in memory to its index in the task type list
    public int getTipoTarefa(int posicao) {

    	// The stored code is read unsigned and matched against the table below. For example,
    	// stored 51 gives index 5. This table must stay the exact inverse of the one in
    	// setTipoTarefa, or a read followed by a write changes the task type.
    	switch (Byte.toUnsignedInt(e2prom.getTipoTarefa(posicao)[0])){
        
        case  0:
            return 0;
        case  1:
            return 1;
        case  2:
            return 2;
        case  23:
            return 3;
        case  24:
            return 4;
        case  51:
            return 5;
        case  52:
            return 6;
        case  53:
            return 7;
        case  54:
            return 8;
        case  55:
            return 9;
        case  56:
            return 10;
        case  57:
            return 11;
        case  64:
            return 12;
        case  65:
            return 13;
        case  66:
            return 14;
        case  67:
            return 15;
        case  68:
            return 16;
        case  69:
            return 17;
        case  70:
            return 18;
        case  71:
            return 19;
        case  72:
            return 20;
        case  73:
            return 21;
        case  80:
            return 22;
        case  81:
            return 23;
        case  82:
            return 24;
        case  83:
            return 25;
        case  84:
            return 26;
        case  85:
            return 27;
        case  86:
            return 28;
        case  87:
            return 29;
        case  88:
            return 30;
        case  89:
            return 31;
        case  96:
            return 32;
        case  97:
            return 33;
        case  98:
            return 34;
        case  99:
            return 35;
        case  100:
            return 36;
        case  101:
            return 37;
        case  102:
            return 38;
        case  103:
            return 39;
        case  104:
            return 40;
    	}
    	// Any code missing from the table above reads as index 0, the same as code 0. Saving such
    	// a task back through setTipoTarefa therefore stores 0.
    	return 0;
    }

    // Maps the task type list index back to the code stored in memory
    public void setTipoTarefa(int posicao, int programacaoTipoTarefa) {
        byte[] buffer = new byte[1];

        // Every index maps to a code from 0 to 104. Each code fits in a signed byte, so the
        // readUnsignedByte call and the (byte) cast leave it unchanged.
        switch (programacaoTipoTarefa) {
            case 0:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0);
                break;
            case 1:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 1);
                break;
            case 2:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 2);
                break;
            case 3:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 23);
                break;
            case 4:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 24);
                break;
            case 5:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 51);
                break;
            case 6:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 52);
                break;
            case 7:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 53);
                break;
            case 8:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 54);
                break;
            case 9:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 55);
                break;
            case 10:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 56);
                break;
            case 11:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 57);
                break;
            case 12:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 64);
                break;
            case 13:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 65);
                break;
            case 14:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 66);
                break;
            case 15:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 67);
                break;
            case 16:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 68);
                break;
            case 17:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 69);
                break;
            case 18:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 70);
                break;
            case 19:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 71);
                break;
            case 20:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 72);
                break;
            case 21:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 73);
                break;
            case 22:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 80);
                break;
            case 23:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 81);
                break;
            case 24:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 82);
                break;
            case 25:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 83);
                break;
            case 26:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 84);
                break;
            case 27:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 85);
                break;
            case 28:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 86);
                break;
            case 29:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 87);
                break;
            case 30:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 88);
                break;
            case 31:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 89);
                break;
            case 32:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 96);
                break;
            case 33:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 97);
                break;
            case 34:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 98);
                break;
            case 35:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 99);
                break;
            case 36:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 100);
                break;
            case 37:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 101);
                break;
            case 38:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 102);
                break;
            case 39:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 103);
                break;
            case 40:
                buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 104);
                break;
            // An index outside 0 to 40 stores code 0.
            default: buffer[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0);

        }

        e2prom.setTipoTarefa(posicao,
                             buffer);
    }

    /**
     * The frequency byte holds one flag per bit. Bit 0 is Sunday, bits 1 to 6 are Monday to
     * Saturday, and bit 7 is the holiday flag.
     */
    public boolean getDiasTarefaDomingo(int posicao) {

        return (getBit(0,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }
    public void setDiasTarefaDomingo(int posicao, boolean selecionado) {
        // The whole frequency byte is written back with only bit 0 changed, so the other days and
        // the holiday flag are kept.
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(0,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(0,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }
    public boolean getDiasTarefaSegunda(int posicao) {

        return (getBit(1,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }
    public void setDiasTarefaSegunda(int posicao, boolean selecionado) {
        // Changes only bit 1 and writes the byte back, keeping the other flags.
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(1,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(1,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }
    public boolean getDiasTarefaTerca(int posicao) {

        return (getBit(2,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }
    public void setDiasTarefaTerca(int posicao, boolean selecionado) {
        // Changes only bit 2 and writes the byte back, keeping the other flags.
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(2,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(2,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }
    public boolean getDiasTarefaQuarta(int posicao) {

        return (getBit(3,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }
    public void setDiasTarefaQuarta(int posicao, boolean selecionado) {
        // Changes only bit 3 and writes the byte back, keeping the other flags.
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(3,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(3,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }
    public boolean getDiasTarefaQuinta(int posicao) {

        return (getBit(4,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }
    public void setDiasTarefaQuinta(int posicao, boolean selecionado) {
        // Changes only bit 4 and writes the byte back, keeping the other flags.
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(4,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(4,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }
    public boolean getDiasTarefaSexta(int posicao) {

        return (getBit(5,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }
    public void setDiasTarefaSexta(int posicao, boolean selecionado) {
        // Changes only bit 5 and writes the byte back, keeping the other flags.
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(5,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(5,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }
    public boolean getDiasTarefaSabado(int posicao) {

        return (getBit(6,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }
    public void setDiasTarefaSabado(int posicao, boolean selecionado) {
        // Changes only bit 6 and writes the byte back, keeping the other flags.
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(6,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(6,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }
    public boolean getDiasTarefaFeriado(int posicao) {

        return (getBit(7,
                       Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 0x01);
    }
    public void setDiasTarefaFeriado(int posicao, boolean selecionado) {
        // Changes only bit 7, the holiday flag, and writes the byte back, keeping the day flags.
        byte[] buffer = e2prom.getFrequenciaTarefa(posicao);
        int i = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[i]);
        if (selecionado) {
            buffer[i] = this.setBit(7,
                                    readUnsignedByte,
                                    1);
        } else {
            buffer[i] = this.setBit(7,
                                    readUnsignedByte,
                                    0);
        }

        e2prom.setFrequenciaTarefa(posicao,
                                   buffer);
    }

    public int getTimeZone() {

        // Reads the stored byte as unsigned, so the result is always 0 to 255. The round trip
        // through String and parseInt returns that same number.
        Integer valor = Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getTimeZone()[0]))));

        return valor;
    }

    public void setTimeZone(int zone) {
        byte[] buffer = new byte[1];
        // Only the low 8 bits of zone are kept. Byte.toUnsignedInt followed by the (byte) cast
        // leaves that byte unchanged. For example, 300 is stored as 44 and read back as 44, and -3
        // is stored as 0xFD and read back by getTimeZone as 253.
        buffer[0] = (byte) Byte.toUnsignedInt((byte) zone);
        e2prom.setTimeZone(buffer);
    }

    public String getCabecalhoSMS() {

        return Util.getUtil().converterArrayByteParaString(e2prom.getCabecalhoSMS()).replace("\u00ff",
                                                                                              "");
    }

    public void setCabecalhoSMS(String nome) {
        // The field is 9 bytes, prefilled with 0xFF as padding. The text overwrites the start of
        // the buffer, and any bytes it does not reach stay 0xFF.
        byte[] buffer = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, };
        // getBytes uses the platform default charset, so one character may take more than one
        // byte. Text longer than 9 bytes makes System.arraycopy throw IndexOutOfBoundsException
        // before anything is written.
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        e2prom.setCabecalhoSMS(buffer);
    }

    public String getNumeroSerieNotificacao(int posicao) {

        return Util.getUtil().converterArrayByteParaString(e2prom.getNumeroSerieNotificacao(
                                                                                            posicao)).replace("\u00ff",
                                                                                                                "");
    }
    public void setNumeroSerieNotificacao(int posicao, String numeroSerie) {
        // Same 9-byte layout as setCabecalhoSMS: 0xFF padding after the text, and an exception for
        // text longer than 9 bytes.
        byte[] buffer = new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, };
        byte[] bytes = numeroSerie.getBytes();
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        e2prom.setNumeroSerieNotificacao(posicao,
                                         buffer);
    }
    public String getTelefone(int posicao) {

        // Every 'f' character is dropped from the nibble string before the markers are translated.
        return translateDigitMarkers(Util.getUtil().alterarNibbleParaString(
                                                                            e2prom.getTelefone(posicao)).replace("f",
                                                                                                                   ""),
                                     true);
    }
}
