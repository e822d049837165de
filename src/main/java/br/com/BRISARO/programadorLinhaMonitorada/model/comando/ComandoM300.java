/*
 * Builds frames only for the codes 0x43, 0x44, 0x45, 0x4C, 0x4D, 0x50, 0x51, 0x56, 0x47, 0x57 and
 * 0x58, using the same byte layouts as ComandoActive8Ultra and ComandoActiveFull32 where the
 * commands overlap. Each supported builder except keep-alive stores its IComando constant in
 * comandoAtual before returning a new array led by the command code; nothing else is shared
 * between calls. Callers must choose commands by panel type, because the remaining builders throw.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;

import java.util.Map;

/**
 * Builds the frames for this panel. Commands without a frame here throw
 * UnsupportedOperationException. No retry state is kept.
 */
public class ComandoM300 implements IComando {
    
    /**
     * Holds the constant stored by the last builder that sets it; keep-alive and the throwing
     * builders leave it unchanged.
     */
    private byte comandoAtual;
    
    @Override
    public byte getComandoAtual() {
        return comandoAtual;
    }
    
    @Override
    public void setComandoAtual(byte comandoAtual) {
        this.comandoAtual = comandoAtual;
    }
    
    /**
     * The frame is 39 bytes: 0x43, the packed pairs from characters 0-1 and 2-3, the pair from 4-5
     * or 0xFF, 0x04, and 34 bytes of 0xFF. "1234" gives 0x43 0x12 0x34 0xFF 0x04. Fewer than four
     * characters makes substring throw StringIndexOutOfBoundsException.
     */
    @Override
    public byte[] montarComandoLogarNaCentral(String senha) {
        setComandoAtual(IComando.COMANDO_LOGAR_NA_CENTRAL);
        byte codigoSenha = (byte) 0xFF;
        // Only a 6-character password fills the fourth byte; otherwise it stays 0xFF.
        if (senha.length() == 6) {
            codigoSenha = (byte) converterParDigitos(senha.substring(4, 5), senha.substring(5, 6));
        }
        byte parteSenha1, parteSenha2;
        if (!senha.equals("\u00FF\u00FF\u00FF\u00FF")) {
            parteSenha1 = (byte) converterParDigitos(senha.substring(0, 1), senha.substring(1, 2));
            parteSenha2 = (byte) converterParDigitos(senha.substring(2, 3), senha.substring(3, 4));
        } else {
            parteSenha1 = (byte) 0xFF;
            parteSenha2 = (byte) 0xFF;
        }
        byte[] comando = new byte[]{(byte) 0x43, parteSenha1, parteSenha2, codigoSenha, (byte) 0x04,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        return comando;
    }
    
    /**
     * Packs two decimal digits into one byte, with the first in the high nibble, so "4","7" gives
     * 0x47. A non-digit is logged and leaves 0, or just the high nibble if only the second digit
     * fails.
     */
    private int converterParDigitos(String alto, String baixo) {
        int resultado = 0;
        try {
            // The mask removes the sign extension of the byte cast for digits 8 and 9.
            resultado = (byte) (Integer.parseInt(alto.substring(0, 1)) << 4) & 0xF0;
            // With "9","3" the high part is 0x90 and or-ing the low digit here gives 0x93; a
            // non-digit in baixo throws at this line and leaves only 0x90.
            resultado |= (Integer.parseInt(baixo.substring(0, 1)) & 0xF);
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            // The error is logged and swallowed, so login continues with the fallback byte rather
            // than failing.
            new GeradorLog(e).salvarLog();
        }
        return resultado;
    }
    
    /**
     * 0x44 followed by all of dados; an empty array gives just 0x44.
     */
    @Override
    public byte[] montarComandoLerDados(byte[] dados) {
        setComandoAtual(IComando.COMANDO_LER_DADOS);
        byte[] bs = new byte[dados.length + 1];
        bs[0] = (byte) 0x44;
        System.arraycopy(dados, 0, bs, 1, bs.length - 1);
        return bs;
    }
    
    /**
     * Same layout as the read frame with code 0x45.
     */
    @Override
    public byte[] montarComandoEscreverDados(byte[] dados) {
        setComandoAtual(IComando.COMANDO_ESCREVER_DADOS);
        byte[] bs = new byte[dados.length + 1];
        bs[0] = (byte) 0x45;
        System.arraycopy(dados, 0, bs, 1, bs.length - 1);
        return bs;
    }
    
    @Override
    public byte[] montarComandoKeepAlive() {
        // Keep-alive does not set comandoAtual.
        return new byte[]{0x4C};
    }
    
    @Override
    public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
        // Throws before any state changes, as every unsupported builder in this class does.
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public byte[] montarComandoReceberStatusDispositivos(int id) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    private byte converterParaNibble(String valor) {
        if (valor.length() == 1) {
            valor = ("0").concat(valor);
        }
        return Util.getUtil().alterarStringParaNibble((valor.substring(0, 1)), (valor.substring(1, 2)));
    }
    
    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        // Single-byte frames: 0x4D here, 0x56 for the user-requested update and 0x47 for
        // diagnostics.
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR);
        return new byte[]{(byte) 0x4D};
    }
    
    @Override
    public byte[] montarComandoArmar(String posicao) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public byte[] montarComandoDesarmar(String posicao) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public byte[] montarComandoAcionarPgm(String posicao) throws Exception {
        setComandoAtual(IComando.COMANDO_ACIONAR_PGM);
        // posicao is parsed as decimal and cast to one byte, so "2" gives {0x50, 0x02} and values
        // above 255 wrap. A non-numeric value throws NumberFormatException after comandoAtual is
        // already set.
        return new byte[]{(byte) 0x50, (byte) Integer.parseInt(posicao)};
    }
    
    @Override
    public byte[] montarComandoDesacionarPGM(String posicao) throws Exception {
        setComandoAtual(IComando.COMANDO_DESACIONAR_PGM);
        return new byte[]{(byte) 0x51, (byte) Integer.parseInt(posicao)};
    }
    
    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO);
        return new byte[]{(byte) 0x56};
    }
    
    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
        setComandoAtual(IComando.COMANDO_DIAGNOSTICO);
        return new byte[]{(byte) 0x47};
    }
    
    /**
     * Download start and stop are single-byte frames, 0x57 and 0x58, which this class builds while
     * the two Active builders throw for them.
     */
    @Override
    public byte[] montarComandoIniciarDownload() throws Exception {
        setComandoAtual(IComando.COMANDO_INICIAR_DOWNLOAD);
        return new byte[]{(byte) 0x57};
    }
    
    @Override
    public byte[] montarComandoPararDownload() throws Exception {
        setComandoAtual(IComando.COMANDO_PARAR_DOWNLOAD);
        return new byte[]{(byte) 0x58};
    }
    
    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    /**
     * Always 4, whatever frame was built last.
     */
    @Override
    public int getNumVezesReenvio() throws Exception {
        return 4;
    }
    
    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public byte[] montarComandoOta(byte cmd, byte[] keybeta) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
