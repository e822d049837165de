/*
 * Builds command frames for the M300 panel. Login, read, write, keep-alive, screen refresh, PGM
 * and diagnostic frames use the same byte layouts as ComandoActiveFull32, and start and stop
 * download are single-byte frames. Each builder records its code through setComandoAtual before
 * returning the array, except keep-alive, which leaves the previous code in place. This class has
 * no resend counter, and parse errors in the login password digits are logged by the packing
 * helper rather than thrown.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;

import java.util.Map;

public class ComandoM300 implements IComando {
    
    /**
     * Code of the last frame built; it stays 0 until a builder sets it.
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
    
    @Override
    public byte[] montarComandoLogarNaCentral(String senha) {
        // The login frame is 39 bytes, and both password bytes stay 0xFF unless senha supplies
        // them.
        setComandoAtual(COMANDO_LOGAR_NA_CENTRAL);
        byte senha1 = (byte) 0xFF;
        byte senha2 = (byte) 0xFF;
        byte novaSenha = (byte) 0xFF;
        
        // With six characters the last two become the new-password byte, e.g. "000012" gives 0x12.
        if (senha.length() == 6) {
            novaSenha = (byte) combinarDigitosEmByte(senha.substring(4, 5), senha.substring(5, 6));
        }
        // For any value other than the four-character marker string, senha needs at least four
        // characters or substring throws StringIndexOutOfBoundsException.
        if (!senha.equals("\u00ff\u00ff\u00ff\u00ff")) {
            senha1 = (byte) combinarDigitosEmByte(senha.substring(0, 1), senha.substring(1, 2));
            senha2 = (byte) combinarDigitosEmByte(senha.substring(2, 3), senha.substring(3, 4));
        }

        //COMANDO_LOGAR_NA_CENTRAL | senha1 | senha2 | nova senha (opcional) | 4 (terminal utilizado) | demais bytes -1
        return new byte[]{
                    COMANDO_LOGAR_NA_CENTRAL, //0
                    senha1, //1 


                    senha2, //2 


                    novaSenha, //3 


                    4, //4
                    (byte) 0xFF, //5 

                    (byte) 0xFF, //6 

                    (byte) 0xFF, //7 

                    (byte) 0xFF, //8 

                    (byte) 0xFF, //9 

                    (byte) 0xFF, //10
                    (byte) 0xFF, //11
                    (byte) 0xFF, //12
                    (byte) 0xFF, //13
                    (byte) 0xFF, //14
                    (byte) 0xFF, //15
                    (byte) 0xFF, //16
                    (byte) 0xFF, //17
                    (byte) 0xFF, //18
                    (byte) 0xFF, //19
                    (byte) 0xFF, //20
                    (byte) 0xFF, //21
                    (byte) 0xFF, //22
                    (byte) 0xFF, //23
                    (byte) 0xFF, //24
                    (byte) 0xFF, //25
                    (byte) 0xFF, //26
                    (byte) 0xFF, //27
                    (byte) 0xFF, //28
                    (byte) 0xFF, //29
                    (byte) 0xFF, //30
                    (byte) 0xFF, //31
                    (byte) 0xFF, //32
                    (byte) 0xFF, //33
                    (byte) 0xFF, //34
                    (byte) 0xFF, //35
                    (byte) 0xFF, //36
                    (byte) 0xFF, //37
                    (byte) 0xFF, //38
        };
    }
    
    // junta dois digitos em um byte: o primeiro no nibble alto, o segundo no nibble baixo.
    private int combinarDigitosEmByte(String digitoAlto, String digitoBaixo) {
        // Example: "4" and "5" give (4 << 4) & 0xF0 = 0x40, then 0x40 | 5 = 0x45. If the second
        // digit fails to parse the high nibble alone is returned, and if the first fails the
        // result is 0.
        int digito16 = 0;
        try {
            // The 0xF0 mask undoes the sign extension that the byte cast causes for digits 8 and
            // 9.
            digito16 = (byte) (Integer.parseInt(digitoAlto.substring(0, 1)) << 4) & 0xF0;
            digito16 = digito16 | (Integer.parseInt(digitoBaixo.substring(0, 1)) & 0x0F);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace(System.err);
            new GeradorLog(nfe).salvarLog();
        }
        
        return digito16;
    }
    
    /**
     * copiar o byte comando, criar um novo array com tamanho apropriado
     */
    @Override
    public byte[] montarComandoLerDados(byte[] dados) {
        setComandoAtual(COMANDO_LER_DADOS);
        // For example, dados {0x0A} becomes {0x44, 0x0A}, and an empty array yields the code byte
        // alone.
        byte[] novoComando = new byte[dados.length + 1];
        novoComando[0] = COMANDO_LER_DADOS;
        System.arraycopy(dados, 0, novoComando, 1, novoComando.length - 1);
        return novoComando;
    }
    
    @Override
    public byte[] montarComandoEscreverDados(byte[] dados) {
        setComandoAtual(COMANDO_ESCREVER_DADOS);
        // Same prefixing with code 69 (0x45), e.g. {0x01, 0x02} becomes {0x45, 0x01, 0x02}.
        byte[] novoComando = new byte[dados.length + 1];
        novoComando[0] = COMANDO_ESCREVER_DADOS;
        System.arraycopy(dados, 0, novoComando, 1, novoComando.length - 1);
        return novoComando;
    }
    
    @Override
    public byte[] montarComandoKeepAlive() {
        // setComandoAtual is not called, so getComandoAtual still returns the previous command.
        return new byte[]{
                    COMANDO_KEEP_ALIVE
        };
    }
    
    @Override
    public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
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
    
    private byte converterParaNibble(String str) {
        if (str.length() == 1) {
            str = "0".concat(str);
        }
        return Util.getUtil().alterarStringParaNibble(str.substring(0, 1), str.substring(1, 2));
    }
    
    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        setComandoAtual(COMANDO_ATUALIZACAO_TELA_MONITORAR);
        return new byte[]{
                    COMANDO_ATUALIZACAO_TELA_MONITORAR
        };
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
        // posicao must be a decimal integer or a NumberFormatException reaches the caller, and
        // values over 255 keep only their low eight bits, e.g. 257 is sent as 1.
        setComandoAtual(COMANDO_ACIONAR_PGM);
        
        return new byte[]{
                    COMANDO_ACIONAR_PGM,
                    (byte) Integer.parseInt(posicao)
        };
    }
    
    @Override
    public byte[] montarComandoDesacionarPGM(String posicao) throws Exception {
        setComandoAtual(COMANDO_DESACIONAR_PGM);
        return new byte[]{
                    COMANDO_DESACIONAR_PGM,
                    (byte) Integer.parseInt(posicao)
        };
    }
    
    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        setComandoAtual(COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO);
        return new byte[]{
                    COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO
        };
    }
    
    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
        setComandoAtual(COMANDO_DIAGNOSTICO);
        return new byte[]{
                    COMANDO_DIAGNOSTICO
        };
    }

    @Override
    public byte[] montarComandoIniciarDownload() throws Exception {
        // The start and stop download frames are the code byte alone, 0x57 and 0x58.
        setComandoAtual(COMANDO_INICIAR_DOWNLOAD);
        return new byte[]{
                    COMANDO_INICIAR_DOWNLOAD
        };
    }

    @Override
    public byte[] montarComandoPararDownload() throws Exception {
        setComandoAtual(COMANDO_PARAR_DOWNLOAD);
        return new byte[]{
                    COMANDO_PARAR_DOWNLOAD
        };
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getNumVezesReenvio() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
