/*
 * Converts each IComando operation into a byte frame whose first byte is an opcode. Builders store
 * that opcode in comandoAtual (the keep-alive builder excepted). They set numVezesReenvio to 4, or
 * 20 for both serial-number requests. A caller reads both fields after building a frame and before
 * the next build overwrites them. Password and clock digits are packed two per byte, and zone
 * inhibition is a bit map over 12 zones. The buffer request copies part of the last stored event
 * ID. Download start and stop throw UnsupportedOperationException.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.util.Map;

/**
 * All per-frame state lives in unsynchronized fields, so one instance building frames on two
 * threads can report the wrong opcode or retry count.
 */
public class ComandoActive8Ultra implements IComando
{

    /**
     * Opcode of the most recent frame; the keep-alive builder does not touch it.
     */
    private byte comandoAtual;
    private final int tamanhoMaximo = 8;
    /**
     * Retries for the most recent frame, or 0 before any builder has run.
     */
    private int numVezesReenvio;
    /**
     * Zones covered by montarComandoInibirZona; 12 bits use byte 0 and the upper half of byte 1.
     */
    private int quantidadeZonas = 12;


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
        // A six-character password adds a fourth byte from its last two characters; with any other
        // length, that byte stays 0xFF.
        if (senha.length() == 6)
        {
            byte4 = (byte) montarByte(senha.substring(4, 5), senha.substring(5, 6));

        }

        byte byte2 = (byte) 0xFF;
        byte byte3 = (byte) 0xFF;

        // A non-sentinel password is read as at least four characters, so one shorter throws
        // StringIndexOutOfBoundsException.
        if (!senha.equals("\u00ff\u00ff\u00ff\u00ff"))
        {
            byte2 = (byte) montarByte(senha.substring(0, 1), senha.substring(1, 2));
            byte3 = (byte) montarByte(senha.substring(2, 3), senha.substring(3, 4));
        }

        // The frame always has 39 bytes. "567890" yields 0x43 0x56 0x78 0x90 0x04 and then 34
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
     * Reads the first character of each string as a decimal digit and joins them as high and low
     * nibble: "9" and "0" give 0x90. Letters throw during parsing.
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
            // The parse error is printed and logged, not rethrown. The caller gets 0 if the first
            // digit failed, or only the high nibble if the second failed.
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
        // Every parameter byte is copied after the opcode, so the frame is one byte longer than
        // the input.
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
        // Layout matches the read frame, led by 0x45.
        byte[] comando = new byte[parametros.length + 1];
        comando[0] = 0x45;

        System.arraycopy(parametros, 0, comando, 1, comando.length - 1);

        return comando;
    }

    @Override
    public byte[] montarComandoKeepAlive()
    {
        numVezesReenvio = 4;
        // Because setComandoAtual is not called, getComandoAtual keeps reporting the earlier
        // frame's opcode.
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
        // Bytes 4 to 7 of the stored ID are copied, so the ID must be at least eight bytes long.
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
        // The cast keeps the low eight bits: aba 130 is sent as -126.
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
        // Truncated like the device-status tab above.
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

        // The clock is read once, so all fields come from the same instant.
        java.time.LocalDateTime agora = java.time.LocalDateTime.now();
        // Values under 10 become two characters, so second 7 is sent as "07".
        byte hora = converterNibble((String.valueOf(agora.getHour())));
        byte minuto = converterNibble((String.valueOf(agora.getMinute())));
        byte segundos = converterNibble((String.valueOf(agora.getSecond())));

        byte dia = converterNibble((String.valueOf(agora.getDayOfMonth())));
        byte mes = converterNibble((String.valueOf(agora.getMonthValue())));
        // The year keeps only its final two digits.
        byte ano = converterNibble(String.valueOf(agora.getYear()).substring(2));

        // The seven bytes are the opcode, then hour, minute and second, then day, month and year.
        horaAtual[1] = hora;
        horaAtual[2] = minuto;
        horaAtual[3] = segundos;

        horaAtual[4] = dia;
        horaAtual[5] = mes;
        horaAtual[6] = ano;

        return horaAtual;
    }

    /**
     * Adds a leading "0" to a single digit and passes the first two characters to
     * Util.alterarStringParaNibble; it also leaves numVezesReenvio at 4.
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
        // Integer.parseInt throws NumberFormatException for a non-number. The byte cast wraps
        // large values, so "258" becomes 2.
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
        // Of the 13 map bytes, only bytes 0 and 1 can become non-zero with 12 zones.
        byte[] zonasInibidas = new byte[13];
        for (int i = 0; i
                < quantidadeZonas; i++)
        {
            // The map must contain keys 1 to 12, because a missing key unboxes null and throws
            // NullPointerException.
            if (mapaZonasInibidas.get(i + 1))
            {
                // Zone i+1 sets a bit in byte i/8, counting from the most significant bit. For
                // example, zone 12 (i = 11) sets 0x10 in byte 1.
                zonasInibidas[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }

        // The resulting frame is 14 bytes: the opcode and the entire map.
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
        // Serial-number requests use 20 retries rather than 4.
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
        // Returns whatever the last builder on this instance stored.
        return numVezesReenvio;
    }

}
