/*
 * Turns each IComando operation into a byte frame led by a one-byte opcode. Each builder records
 * that opcode in comandoAtual (except the keep-alive) and sets numVezesReenvio to 4, or 20 for the
 * serial-number request. The caller reads both values after building a frame and before building
 * the next. Password and clock digits are packed two per byte, and inhibited zones become a bit
 * map over 32 zones. The download, bus-status and bus serial-number builders throw
 * UnsupportedOperationException.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.util.Map;

/**
 * The fields are plain and unsynchronized, so frames for concurrent conversations should use
 * separate instances.
 */
public class ComandoActive32Duo implements IComando
{

    /**
     * Opcode of the last frame built, unchanged by the keep-alive builder.
     */
    private byte comandoAtual;
    private final int tamanhoMaximo = 8;
    /**
     * Retry count of the last frame built; it stays 0 until some builder runs.
     */
    private int numVezesReenvio;
    /**
     * Number of zones montarComandoInibirZona encodes; 32 bits exactly fill bytes 0 to 3 of its
     * map.
     */
    private int quantidadeZonas = 32;


    /**
     * @return the comandoAtual
     */
    @Override
    public byte getComandoAtual()
    {
        return comandoAtual;
    }

    /**
     * @param comandoAtual the comandoAtual to set
     */
    @Override
    public void setComandoAtual(byte comandoAtual)
    {
        this.comandoAtual = comandoAtual;
    }

    @Override
    public byte[] montarComandoLogarNaCentral(String senha)
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x43);
        byte byte4 = (byte) 0xFF;
        // The fourth byte comes from the fifth and sixth characters only when the password has
        // exactly six; otherwise it stays 0xFF.
        if (senha.length() == 6)
        {
            byte4 = (byte) montarByte(senha.substring(4, 5), senha.substring(5, 6));

        }

        byte byte2 = (byte) 0xFF;
        byte byte3 = (byte) 0xFF;

        // Any password other than the sentinel compared here must have at least four characters,
        // or substring throws StringIndexOutOfBoundsException.
        if (!senha.equals("\u00ff\u00ff\u00ff\u00ff"))
        {
            byte2 = (byte) montarByte(senha.substring(0, 1), senha.substring(1, 2));
            byte3 = (byte) montarByte(senha.substring(2, 3), senha.substring(3, 4));
        }

        // The frame is a fixed 39 bytes. "1234" becomes 0x43 0x12 0x34 0xFF 0x04 followed by 34
        // bytes of 0xFF.
        byte[] comando =
        {
            (byte) 0x43, byte2, byte3, byte4, 0x04, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,};
        return comando;
    }

    /**
     * Combines the first character of each string, read as a decimal digit, into one byte: "4" and
     * "7" give 0x47. Letters fail to parse.
     */
    private int montarByte(final String hexDigit1, final String hexDigit2)
    {
        int ret = 0;

        try
        {
            ret = (byte) (Integer.parseInt(hexDigit1.substring(0, 1)) << 4) & 0xF0;
            ret |= Integer.parseInt(hexDigit2.substring(0, 1)) & 0x0F;

        } catch (NumberFormatException ex)
        {
            // After logging a parse failure, the method returns what was built so far: 0 if the
            // first digit failed, or the high nibble alone if the second did.
            ex.printStackTrace(System.err);
            (new GeradorLog(ex)).salvarLog();
        }

        return ret;
    }

    @Override
    public byte[] montarComandoLerDados(byte[] parametros)
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x44);
        // The opcode is prepended to a copy of the parameters; an empty array produces just 0x44.
        byte[] comando = new byte[parametros.length + 1];
        comando[0] = 0x44;

        System.arraycopy(parametros, 0, comando, 1, comando.length - 1);

        return comando;

    }

    @Override
    public byte[] montarComandoEscreverDados(byte[] parametros)
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x45);
        // Identical layout to the read frame, led by 0x45.
        byte[] comando = new byte[parametros.length + 1];
        comando[0] = 0x45;

        System.arraycopy(parametros, 0, comando, 1, comando.length - 1);

        return comando;
    }

    @Override
    public byte[] montarComandoKeepAlive()
    {
        numVezesReenvio = 4;
        // No setComandoAtual call here, so comandoAtual keeps the previous frame's opcode.
        return new byte[]
        {
            0x4C
        };

    }

    @Override
    public byte[] montarComandoReceberBuffer(Long serialController) throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x48);
        // The returned ID needs at least eight bytes, since its bytes 4 through 7 fill the frame's
        // last four positions.
        byte[] id = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(serialController);

        byte IDmonitor = 0x08;

        byte[] comando = new byte[6];
        comando[0] = 0x48;
        comando[1] = IDmonitor;
        comando[2] = id[4];
        comando[3] = id[5];
        comando[4] = id[6];
        comando[5] = id[7];

        return comando;
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivos(int aba) throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x59);
        byte IDmonitor = 0x07;
        byte[] comando = new byte[3];
        comando[0] = 0x59;
        comando[1] = IDmonitor;
        // Only the low eight bits of aba survive the cast; for example, 256 is sent as 0.
        byte byteAba = (byte) aba;
        comando[2] = byteAba;
        return comando;
    }

    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x55);
        byte[] horaAtual = new byte[7];

        horaAtual[0] = 0x55;

        // Every field is read from the same instant.
        java.time.LocalDateTime agora = java.time.LocalDateTime.now();
        // Single-digit values are padded to two characters by converterNibble, so minute 5 goes
        // out as "05".
        byte hora = converterNibble((String.valueOf(agora.getHour())));
        byte minuto = converterNibble((String.valueOf(agora.getMinute())));
        byte segundos = converterNibble((String.valueOf(agora.getSecond())));

        byte dia = converterNibble((String.valueOf(agora.getDayOfMonth())));
        byte mes = converterNibble((String.valueOf(agora.getMonthValue())));
        // A four-digit year keeps its last two digits after substring(2).
        byte ano = converterNibble(String.valueOf(agora.getYear()).substring(2));

        // Byte order is opcode, hour, minute, second, day, month, year.
        horaAtual[1] = hora;
        horaAtual[2] = minuto;
        horaAtual[3] = segundos;

        horaAtual[4] = dia;
        horaAtual[5] = mes;
        horaAtual[6] = ano;

        return horaAtual;
    }

    /**
     * Pads a one-character number with a leading "0", then hands its first two characters to
     * Util.alterarStringParaNibble; it also sets numVezesReenvio to 4.
     */
    private byte converterNibble(String numero)
    {
        numVezesReenvio = 4;
        if (numero.length() == 1)
        {
            numero = "0".concat(numero);

        }
        return Util.getUtil().alterarStringParaNibble(numero.substring(0, 1), numero.substring(1, 2));
    }

    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception
    {
        numVezesReenvio = 4;

        setComandoAtual((byte) 0x4D);
        byte[] comando = new byte[]
        {
            0x4D
        };

        return comando;
    }

    @Override
    public byte[] montarComandoArmar(String posicaoAlvo) throws Exception
    {
        numVezesReenvio = 4;

        setComandoAtual((byte) 0x4E);
        byte[] comando = new byte[2];

        comando[0] = 0x4E;
        // A non-numeric posicaoAlvo throws NumberFormatException out of this method, and the byte
        // cast wraps values above 255, so "256" becomes 0.
        comando[1] = (byte) Integer.parseInt(posicaoAlvo);

        return comando;
    }

    @Override
    public byte[] montarComandoDesarmar(String posicaoAlvo) throws Exception
    {
        numVezesReenvio = 4;

        setComandoAtual((byte) 0x4F);
        byte[] comando = new byte[2];

        comando[0] = 0x4F;
        // Same parsing and wrapping as the arm frame.
        comando[1] = (byte) Integer.parseInt(posicaoAlvo);

        return comando;
    }

    @Override
    public byte[] montarComandoAcionarPgm(String posicaoAlvo) throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x50);
        byte[] comando = new byte[2];

        comando[0] = 0x50;
        comando[1] = (byte) Integer.parseInt(posicaoAlvo);

        return comando;
    }

    @Override
    public byte[] montarComandoDesacionarPGM(String posicaoAlvo) throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x51);
        byte[] comando = new byte[2];

        comando[0] = 0x51;
        comando[1] = (byte) Integer.parseInt(posicaoAlvo);

        return comando;
    }

    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x52);
        // The map holds 13 bytes; with 32 zones, bytes 4 to 12 are always 0.
        byte[] zonasInibidas = new byte[13];
        for (int i = 0; i
                < quantidadeZonas; i++)
        {
            // Every zone from 1 to 32 must have an entry, because a null Boolean throws
            // NullPointerException on unboxing.
            if (mapaZonasInibidas.get(i + 1))
            {
                // Zone i+1 goes to byte i/8 with the most significant bit first. For example, zone
                // 32 (i = 31) sets 0x01 in byte 3.
                zonasInibidas[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }

        // The frame has 14 bytes: the opcode, then all 13 map bytes.
        byte[] zonaAlvo = new byte[]
        {
            0x52, zonasInibidas[0], zonasInibidas[1], zonasInibidas[2], zonasInibidas[3], zonasInibidas[4], zonasInibidas[5], zonasInibidas[6],
            zonasInibidas[7], zonasInibidas[8], zonasInibidas[9], zonasInibidas[10], zonasInibidas[11], zonasInibidas[12]
        };

        return zonaAlvo;
    }

    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x56);
        byte[] comando = new byte[]
        {
            0x56
        };

        return comando;
    }

    @Override
    public byte[] montarComandoDiagnostico() throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x47);
        byte[] comando = new byte[]
        {
            0x47
        };
        return comando;
    }

    @Override
    public byte[] montarComandoIniciarDownload() throws Exception
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoPararDownload() throws Exception
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte tipoProcura) throws Exception
    {
        // This request is the only one here given 20 retries.
        numVezesReenvio = 20;
        setComandoAtual((byte) 0x5A);
        byte[] comando = new byte[2];
        comando[0] = 0x5A;
        comando[1] = tipoProcura;
        return comando;
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte tipoProcura) throws Exception
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int aba) throws Exception
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getNumVezesReenvio() throws Exception
    {
        // Value written by the most recent builder on this instance.
        return numVezesReenvio;
    }

}
