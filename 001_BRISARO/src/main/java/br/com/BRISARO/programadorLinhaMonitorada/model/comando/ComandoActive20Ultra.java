/*
 * Builds the byte frames for each IComando operation: every frame starts with a one-byte opcode,
 * followed by fixed bytes or bytes derived from the arguments. Each builder also overwrites shared
 * fields. numVezesReenvio becomes 4, or 20 for the serial-number requests. comandoAtual is updated
 * by every builder except the keep-alive. A caller must therefore read getComandoAtual and
 * getNumVezesReenvio after building a frame and before building the next. Passwords and clock
 * fields are packed two decimal digits per byte. Zone inhibition is a bit map over 22 zones. The
 * buffer request reads the last stored event ID from the event service.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.util.Map;

/**
 * Builders write the fields below without synchronization, so two threads building frames on one
 * instance can overwrite each other's opcode and retry count.
 */
public class ComandoActive20Ultra implements IComando
{

    /**
     * Opcode of the most recently built frame; the keep-alive builder leaves it unchanged.
     */
    private byte comandoAtual;
    private final int tamanhoMaximo = 8;
    /**
     * Retry count for the most recently built frame; it is 0 until some builder has run.
     */
    private int numVezesReenvio;
    /**
     * Zones encoded by montarComandoInibirZona; 22 bits fill only the first three bytes of its
     * 13-byte map.
     */
    private int quantidadeZonas = 22;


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
        // Only a six-character password supplies the fourth byte, from its fifth and sixth
        // characters; any other length leaves that byte at 0xFF.
        if (senha.length() == 6)
        {
            byte4 = (byte) montarByte(senha.substring(4, 5), senha.substring(5, 6));

        }

        byte byte2 = (byte) 0xFF;
        byte byte3 = (byte) 0xFF;

        // Unless the password equals the sentinel compared here, its first four characters become
        // two bytes, so a shorter non-sentinel password throws StringIndexOutOfBoundsException.
        if (!senha.equals("\u00ff\u00ff\u00ff\u00ff"))
        {
            byte2 = (byte) montarByte(senha.substring(0, 1), senha.substring(1, 2));
            byte3 = (byte) montarByte(senha.substring(2, 3), senha.substring(3, 4));
        }

        // The frame is always 39 bytes: opcode, three password bytes, a fixed 0x04 and 34 bytes of
        // 0xFF. Example: "123456" gives 0x43 0x12 0x34 0x56 0x04, then the padding.
        byte[] comando =
        {
            (byte) 0x43, byte2, byte3, byte4, 0x04, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,};
        return comando;
    }

    /**
     * Packs two digit strings into one byte with the first as the high nibble, so "1" and "2" give
     * 0x12. Only the first character of each is read, and it is parsed as decimal, so "9" works
     * but "A" fails.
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
            // On a non-digit the error is printed and logged, and the partial value is returned: 0
            // if the first digit failed, only the high nibble if the second failed.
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
        // The frame is the opcode followed by a copy of every parameter byte; an empty array
        // yields the single byte 0x44.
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
        // Same layout as the read frame, with 0x45 in front.
        byte[] comando = new byte[parametros.length + 1];
        comando[0] = 0x45;

        System.arraycopy(parametros, 0, comando, 1, comando.length - 1);

        return comando;
    }

    @Override
    public byte[] montarComandoKeepAlive()
    {
        numVezesReenvio = 4;
        // This builder does not call setComandoAtual, so getComandoAtual still reports the
        // previous frame's opcode.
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
        // The stored ID must be at least eight bytes long, because bytes 4 to 7 are copied into
        // the frame; a shorter array throws ArrayIndexOutOfBoundsException.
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
        // The cast keeps only the low eight bits of aba, so 300 is sent as 44 and values from 128
        // to 255 become negative bytes.
        byte byteAba = (byte) aba;
        comando[2] = byteAba;
        return comando;
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int aba) throws Exception
    {
        numVezesReenvio = 4;
        setComandoAtual((byte) 0x46);
        byte IDmonitor = 0x07;
        byte[] comando = new byte[3];
        comando[0] = 0x46;
        comando[1] = IDmonitor;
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

        // The clock is read once, so every field comes from the same instant.
        java.time.LocalDateTime agora = java.time.LocalDateTime.now();
        // Each field becomes two decimal characters, for example hour 9 becomes "9" and is padded
        // to "09".
        byte hora = converterNibble((String.valueOf(agora.getHour())));
        byte minuto = converterNibble((String.valueOf(agora.getMinute())));
        byte segundos = converterNibble((String.valueOf(agora.getSecond())));

        byte dia = converterNibble((String.valueOf(agora.getDayOfMonth())));
        byte mes = converterNibble((String.valueOf(agora.getMonthValue())));
        // substring(2) keeps the last two digits of a four-digit year.
        byte ano = converterNibble(String.valueOf(agora.getYear()).substring(2));

        // Frame order is opcode, hour, minute, second, day, month, year: 7 bytes in all.
        horaAtual[1] = hora;
        horaAtual[2] = minuto;
        horaAtual[3] = segundos;

        horaAtual[4] = dia;
        horaAtual[5] = mes;
        horaAtual[6] = ano;

        return horaAtual;
    }

    /**
     * Left-pads a one-digit number with "0" and passes its first two characters to
     * Util.alterarStringParaNibble. As a side effect it also resets numVezesReenvio to 4.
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
        // posicaoAlvo must parse as a decimal integer, or NumberFormatException reaches the
        // caller. The cast keeps its low eight bits, so "257" is sent as 1.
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
        // Parsed and truncated the same way as the arm frame.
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
        // Thirteen bytes give room for 104 zone bits. With 22 zones, only bytes 0 to 2 can be
        // non-zero.
        byte[] zonasInibidas = new byte[13];
        for (int i = 0; i
                < quantidadeZonas; i++)
        {
            // Keys are zone numbers 1 to 22; a missing key returns null, which throws
            // NullPointerException when unboxed.
            if (mapaZonasInibidas.get(i + 1))
            {
                // Zone i+1 sets bit 7 - i%8 of byte i/8, most significant bit first. For example,
                // zone 10 (i = 9) sets 0x40 in byte 1.
                zonasInibidas[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }

        // The resulting frame is 14 bytes: the opcode followed by the whole map.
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
        // Serial-number requests get 20 retries instead of the usual 4.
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
        numVezesReenvio = 20;
        setComandoAtual((byte) 0x5D);
        byte[] comando = new byte[2];
        comando[0] = 0x5D;
        comando[1] = tipoProcura;
        return comando;
    }

    @Override
    public int getNumVezesReenvio() throws Exception
    {
        // Returns the count set by the last builder called on this instance.
        return numVezesReenvio;
    }

}
