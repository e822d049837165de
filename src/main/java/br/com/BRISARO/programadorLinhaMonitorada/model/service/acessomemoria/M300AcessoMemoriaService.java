/*
 * Adapts an E2PROMM300 memory image to the string, int and boolean values of
 * IAcessoMemoriaService, converting each field between its text form and the fixed-size byte
 * arrays the image stores. setMemoria must run first: it sets the working image and keeps a copy
 * of it as a baseline, and every accessor then reads or writes the working image. Four-character
 * numeric fields go through Util's nibble helpers, one-byte times through unsigned conversion,
 * text fields through 0xFF-padded buffers, and flags through single bits of the first opcoesGerais
 * byte. When data is gathered for writing, only blocks that differ from the baseline are returned,
 * and the escreveNaMatriz methods keep both images in step.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300;

import java.util.ArrayList;
import java.util.Arrays;

public class M300AcessoMemoriaService implements IAcessoMemoriaService {

    /**
     * Working image that every getter and setter touches; it is null until setMemoria runs, so any
     * accessor called earlier throws NullPointerException.
     */
    private E2PROMM300 memoria;
    /**
     * Baseline image used by getDadosAbasClienteComunicacao to drop unchanged blocks; it is edited
     * only through setMemoria and the two escreveNaMatriz methods, never by the field setters.
     */
    private E2PROMM300 memoriaDeComparacao;
    /**
     * Index constants used to slice a four-character string into two pairs, characters 0-1 and
     * 2-3, one pair per stored byte.
     */
    final int valorZero = 0;
    final int valorUm = 1;
    final int valorDois = 2;
    final int valorTres = 3;

    public void setMemoria(E2PROMM300 memoriaNova) {
        memoria = memoriaNova;
        // The baseline starts as a copy made by cloneSerializable, so straight after loading, the
        // working image and the baseline hold the same data and a write request finds no
        // differences.
        memoriaDeComparacao = (E2PROMM300) Util.getUtil().cloneSerializable(memoria);
    }

    public String getConta() {
        return Util.getUtil().alterarNibbleParaString(memoria.getConta());
    }

    public void setConta(String conta) {
        // Starts at 0xFF 0xFF, but both bytes are always overwritten below, because conta has no
        // empty-input branch.
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};

        // Left-pads with zeros to four characters, e.g. "123" becomes "0123" and "" becomes
        // "0000"; a longer input keeps only its first four characters through the substrings
        // below.
        while (conta.length() < 4) {
            conta = "0" + conta;
        }
        // Characters 0 and 1 form the first byte and characters 2 and 3 the second, each pair
        // passed to alterarStringParaNibble.
        dados[valorZero] = Util.getUtil().alterarStringParaNibble(conta.substring(valorZero, valorUm), conta.substring(valorUm, valorDois));

        dados[valorUm] = Util.getUtil().alterarStringParaNibble(conta.substring(valorDois, valorTres), conta.substring(valorTres, valorTres + valorUm));

        memoria.setConta(dados);

    }

    public String getSenha() {
        // Removes each "ff" pair from the decoded text, so a password the setter padded with "F"
        // reads back without its padding.
        return Util.getUtil().alterarNibbleParaString(memoria.getSenha()).replaceAll("ff", "");
    }

    public void setSenha(String senha) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};

        // Senhas de 1 ou 3 dígitos são descartadas
        if (senha.length() == 3 || (senha.length() < 2 && senha.length() != 0)) {
            senha = "";
        }

        // Pads on the right, not the left, e.g. "12" becomes "12FF" and "" becomes "FFFF".
        while (senha.length() < 4) {
            senha += "F";
        }
        dados[valorZero] = Util.getUtil().alterarStringParaNibble(senha.substring(valorZero, valorUm), senha.substring(valorUm, valorDois));

        dados[valorUm] = Util.getUtil().alterarStringParaNibble(senha.substring(valorDois, valorTres), senha.substring(valorTres, valorTres + valorUm));

        memoria.setSenha(dados);
    }

    public String getTempoDuracaoEnvioEventoLT() {
        // The stored byte is read as unsigned, so 0xC8 reads as "200" instead of -56.
        return String.valueOf(Byte.toUnsignedInt(memoria.getTempoDuracaoEnvioEventoLT()[0]));
    }

    /**
     * Empty input stores the default 2 and returns "" so the field stays blank; a value above 255
     * is refused by rewriting the value already stored and returning it, e.g. "300" with 2 stored
     * writes 2 and returns "2"; otherwise the parsed number is written. Non-numeric text throws
     * NumberFormatException from Integer.parseInt.
     */
    public String setTempoDuracaoEnvioEventoLT(String dado) {
        byte[] dados = new byte[1];
        if (dado.length() == 0) {
            dado = "2";
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDuracaoEnvioEventoLT(dados);
            dado = "";
        } else if (Integer.parseInt(dado) > 255) {
            dado = this.getTempoDuracaoEnvioEventoLT();
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDuracaoEnvioEventoLT(dados);
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDuracaoEnvioEventoLT(dados);

        }
        return dado;
    }

    public String getTempoReportarFaltaDeLT() {
        return String.valueOf(Byte.toUnsignedInt(memoria.getTempoDetectarFaltaLT()[0]));
    }

    /**
     * Same three cases as setTempoDuracaoEnvioEventoLT, with a default of 1 for empty input, but
     * stored in the field memoria calls TempoDetectarFaltaLT.
     */
    public String setTempoReportarFaltaDeLT(String dado) {
        byte[] dados = new byte[1];
        if (dado.length() == 0) {
            dado = "1";
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDetectarFaltaLT(dados);
            dado = "";
        } else if (Integer.parseInt(dado) > 255) {
            dado = this.getTempoReportarFaltaDeLT();
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDetectarFaltaLT(dados);
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDetectarFaltaLT(dados);

        }
        return dado;
    }

    public String getTempoDownload() {
        return String.valueOf(Byte.toUnsignedInt(memoria.getTempoDownload()[0]));
    }

    /**
     * Same three cases as setTempoDuracaoEnvioEventoLT, with a default of 10 for empty input.
     */
    public String setTempoDownload(String dado) {
        byte[] dados = new byte[1];
        if (dado.length() == 0) {
            dado = "10";
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDownload(dados);
            dado = "";
        } else if (Integer.parseInt(dado) > 255) {
            dado = this.getTempoDownload();
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDownload(dados);
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoDownload(dados);
        }
        return dado;
    }

    public String getTempoPGM1() {
        return String.valueOf(Byte.toUnsignedInt(memoria.getTempoPGM1()[0]));
    }

    /**
     * Same three cases as setTempoDuracaoEnvioEventoLT, with a default of 2 for empty input.
     */
    public String setTempoPGM1(String dado) {
        byte[] dados = new byte[1];
        if (dado.length() == 0) {
            dado = "2";
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoPGM1(dados);
            dado = "";
        } else if (Integer.parseInt(dado) > 255) {
            dado = this.getTempoPGM1();
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoPGM1(dados);
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoPGM1(dados);
        }
        return dado;
    }

    public String getTempoPGM2() {
        return String.valueOf(Byte.toUnsignedInt(memoria.getTempoPGM2()[0]));
    }

    /**
     * Same three cases as setTempoDuracaoEnvioEventoLT, with a default of 2 for empty input.
     */
    public String setTempoPGM2(String dado) {
        byte[] dados = new byte[1];
        if (dado.length() == 0) {
            dado = "2";
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoPGM2(dados);
            dado = "";
        } else if (Integer.parseInt(dado) > 255) {
            dado = this.getTempoPGM2();
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoPGM2(dados);
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoPGM2(dados);
        }
        return dado;
    }

    public String getTempoIntervaloSupervisao() {
        return String.valueOf(Byte.toUnsignedInt(memoria.getTempoIntervaloSupervisao()[0]));
    }

    /**
     * Same three cases as setTempoDuracaoEnvioEventoLT, with a default of 10 for empty input.
     */
    public String setTempoIntervaloSupervisao(String dado) {
        byte[] dados = new byte[1];
        if (dado.length() == 0) {
            dado = "10";
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoIntervaloSupervisao(dados);
            dado = "";
        } else if (Integer.parseInt(dado) > 255) {
            dado = this.getTempoIntervaloSupervisao();
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoIntervaloSupervisao(dados);
        } else {
            dados[0] = (byte) Integer.parseInt(dado);
            memoria.setTempoIntervaloSupervisao(dados);
        }
        return dado;
    }

    public int getTipoPGM1() {
        return Byte.toUnsignedInt(memoria.getTipoPGM1()[0]);
    }

    public void setTipoPGM1(int programacaoTipoPGM) {
        byte[] dados = new byte[1];
        // The (byte) cast keeps only the low eight bits of programacaoTipoPGM before
        // readUnsignedByte sees it, and the result is cast back to one byte for storage.
        dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
        memoria.setTipoPGM1(dados);
    }

    public int getTipoPGM2() {
        return Byte.toUnsignedInt(memoria.getTipoPGM2()[0]);
    }

    public void setTipoPGM2(int programacaoTipoPGM) {
        byte[] dados = new byte[1];
        dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
        memoria.setTipoPGM2(dados);
    }

    public String getEventoEnviadoLT() {
        // Removes every lowercase "f" from the decoded text, so the 0xFF bytes written for an
        // empty event read back as "".
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoEnviadoLT()).replace("f", "");
    }

    public void setEventoEnviadoLT(String evento) {

        // An empty event leaves both bytes at 0xFF, the state the getter shows as blank.
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (evento.length() > 0) {
            // Left-pads to four characters, e.g. "12" becomes "0012", stored as the pairs
            // ("0","0") and ("1","2").
            while (evento.length() < 4) {
                evento = "0" + evento;
            }
            dados[valorZero] = Util.getUtil().alterarStringParaNibble(evento.substring(valorZero, valorUm), evento.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(evento.substring(valorDois, valorTres), evento.substring(valorTres, valorTres + valorUm));
        }
        memoria.setEventoEnviadoLT(dados);
    }

    public String getEventoAberturaEntrada1() {
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoAberturaEntrada1()).replace("f", "");
    }

    /**
     * Same encoding as setEventoEnviadoLT: empty input stores 0xFF 0xFF, otherwise the zero-padded
     * four characters are packed into two bytes.
     */
    public void setEventoAberturaEntrada1(String evento) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (evento.length() > 0) {
            while (evento.length() < 4) {
                evento = "0" + evento;
            }
            dados[valorZero] = Util.getUtil().alterarStringParaNibble(evento.substring(valorZero, valorUm), evento.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(evento.substring(valorDois, valorTres), evento.substring(valorTres, valorTres + valorUm));
        }
        memoria.setEventoAberturaEntrada1(dados);
    }

    public String getEventoAberturaEntrada2() {
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoAberturaEntrada2()).replace("f", "");
    }

    /**
     * Same encoding as setEventoEnviadoLT, stored in the second input's opening event field.
     */
    public void setEventoAberturaEntrada2(String evento) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (evento.length() > 0) {
            while (evento.length() < 4) {
                evento = "0" + evento;
            }
            dados[valorZero] = Util.getUtil().alterarStringParaNibble(evento.substring(valorZero, valorUm), evento.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(evento.substring(valorDois, valorTres), evento.substring(valorTres, valorTres + valorUm));
        }
        memoria.setEventoAberturaEntrada2(dados);
    }

    public String getEventoFechamentoEntrada1() {
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoFechamentoEntrada1()).replace("f", "");
    }

    /**
     * Same encoding as setEventoEnviadoLT, stored in the first input's closing event field.
     */
    public void setEventoFechamentoEntrada1(String evento) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (evento.length() > 0) {
            while (evento.length() < 4) {
                evento = "0" + evento;
            }
            dados[valorZero] = Util.getUtil().alterarStringParaNibble(evento.substring(valorZero, valorUm), evento.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(evento.substring(valorDois, valorTres), evento.substring(valorTres, valorTres + valorUm));
        }
        memoria.setEventoFechamentoEntrada1(dados);
    }

    public String getEventoFechamentoEntrada2() {
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoFechamentoEntrada2()).replace("f", "");
    }

    /**
     * Same encoding as setEventoEnviadoLT, stored in the second input's closing event field.
     */
    public void setEventoFechamentoEntrada2(String evento) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (evento.length() > 0) {
            while (evento.length() < 4) {
                evento = "0" + evento;
            }
            dados[valorZero] = Util.getUtil().alterarStringParaNibble(evento.substring(valorZero, valorUm), evento.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(evento.substring(valorDois, valorTres), evento.substring(valorTres, valorTres + valorUm));
        }
        memoria.setEventoFechamentoEntrada2(dados);
    }

    public String getEventoFalhaLT() {
        // Unlike the other event getters, drops the first decoded character before removing "f",
        // so a stored "0123" reads back as "123".
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoFalhaLT()).substring(1).replace("f", "");
    }

    /**
     * Writes all four padded characters, including the leading one that getEventoFalhaLT later
     * drops.
     */
    public void setEventoFalhaLT(String evento) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (evento.length() > 0) {

            while (evento.length() < 4) {
                evento = "0" + evento;
            }
            dados[valorZero] = Util.getUtil().alterarStringParaNibble(evento.substring(valorZero, valorUm), (evento.substring(valorUm, valorDois)));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(evento.substring(valorDois, valorTres), evento.substring(valorTres, valorTres + valorUm));

        }
        memoria.setEventoFalhaLT(dados);
    }

    public String getEventoSupervisaoAlarme() {
        // Drops the first decoded character, as getEventoFalhaLT does, before removing "f".
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoSupervisaoAlarme()).substring(1).replace("f", "");
    }

    public void setEventoSupervisaoAlarme(String evento) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (evento.length() > 0) {
            while (evento.length() < 4) {
                evento = "0" + evento;
            }

            dados[valorZero] = Util.getUtil().alterarStringParaNibble(evento.substring(valorZero, valorUm), evento.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(evento.substring(valorDois, valorTres), evento.substring(valorTres, valorTres + valorUm));

        }
        memoria.setEventoSupervisaoAlarme(dados);
    }

    public boolean getTravaReset() {
        // Bit 3 of the first opcoesGerais byte holds this flag; bits 2, 1 and 0 of the same byte
        // hold the other three flags in this class.
        return this.getBit(3, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
    }

    public void setTravaReset(boolean selecionado) {
        // The byte array is read, bit 3 of element 0 is changed, and the same array is handed
        // back, so the other bits of that byte keep their values.
        byte[] opcoesGerais = memoria.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]);
        if (selecionado == true) {
            // E.g. valorAtual 5 (0101) with bit 3 set gives 13 (1101); clearing bit 3 of 13 gives
            // back 5.
            opcoesGerais[0] = this.setBit(3, valorAtual, 1);
        } else {
            opcoesGerais[0] = this.setBit(3, valorAtual, 0);
        }
        memoria.setOpcoesGerais(opcoesGerais);
    }

    public boolean getEnviarContaDaCentral() {
        // Bit 2 of the first opcoesGerais byte.
        return this.getBit(2, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
    }

    public void setEnviarContaDaCentral(boolean selecionado) {
        // Same read-modify-write of element 0 as setTravaReset, acting on bit 2 only.
        byte[] opcoesGerais = memoria.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]);
        if (selecionado == true) {
            opcoesGerais[0] = this.setBit(2, valorAtual, 1);
        } else {
            opcoesGerais[0] = this.setBit(2, valorAtual, 0);
        }
        memoria.setOpcoesGerais(opcoesGerais);
    }

    public boolean getArmazenarEvento() {
        // Bit 1 of the first opcoesGerais byte.
        return this.getBit(1, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
    }

    public void setArmazenarEvento(boolean selecionado) {
        // Same read-modify-write of element 0 as setTravaReset, acting on bit 1 only.
        byte[] opcoesGerais = memoria.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]);
        if (selecionado == true) {
            opcoesGerais[0] = this.setBit(1, valorAtual, 1);
        } else {
            opcoesGerais[0] = this.setBit(1, valorAtual, 0);
        }
        memoria.setOpcoesGerais(opcoesGerais);
    }

    /*
-------------------------- CLIENTE DE COMUNICAÇÃO ------------------------------
*/
    @Override
    public String getNomeDaParticao(int valor) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNomeDaZona(int valor) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNomeUsuario(int valor) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNomeUsuarioMestre() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNomePGM(int valor) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getSenhaUsuario(int valor) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getSenhaUsuarioMestre() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getAPN1ConectarOperadora() {
        // Strips each U+00FF character, so the 0xFF padding written by the setter does not appear
        // in the returned text.
        return Util.getUtil().converterArrayByteParaString(memoria.getAPN1ConectarOperadora()).replace("\u00FF", "");
    }

    public void setAPN1ConectarOperadora(String dado) {
        // A 36-byte buffer pre-filled with 0xFF; the text bytes overwrite its start and the rest
        // stays as padding, so "" stores 36 bytes of 0xFF.
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1};
        // getBytes uses the platform default charset, so a non-ASCII character can take more than
        // one byte; more than 36 bytes makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        memoria.setAPN1ConectarOperadora(dados);
    }

    public String getAPN2ConectarOperadora() {
        return Util.getUtil().converterArrayByteParaString(memoria.getAPN2ConectarOperadora()).replace("\u00FF", "");
    }

    public void setAPN2ConectarOperadora(String dado) {
        // Same 36-byte 0xFF-padded layout as setAPN1ConectarOperadora.
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1};
        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        memoria.setAPN2ConectarOperadora(dados);
    }

    public String getIP1Destino() {
        return Util.getUtil().converterArrayByteParaString(memoria.getIP1Destino()).replace("\u00FF", "");
    }

    public void setIP1Destino(String nome) {
        // Same 36-byte 0xFF-padded layout as the APN fields; the text's bytes are copied from the
        // start of the buffer.
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1};
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        memoria.setIP1Destino(dados);
    }

    public String getLoginConectarOperadora1() {
        return Util.getUtil().converterArrayByteParaString(memoria.getLoginConectarOperadora1()).replace("\u00FF", "");
    }

    public void setLoginConectarOperadora1(String nome) {
        // Login fields use a 12-byte buffer, so the text may take at most 12 bytes before
        // arraycopy throws.
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1};
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        memoria.setLoginConectarOperadora1(dados);
    }

    public String getIP2Destino() {
        return Util.getUtil().converterArrayByteParaString(memoria.getIP2Destino()).replace("\u00FF", "");
    }

    public void setIP2Destino(String nome) {
        // Same 36-byte 0xFF-padded layout as setIP1Destino.
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1};
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        memoria.setIP2Destino(dados);
    }

    public String getLoginConectarOperadora2() {
        return Util.getUtil().converterArrayByteParaString(memoria.getLoginConectarOperadora2()).replace("\u00FF", "");
    }

    public void setLoginConectarOperadora2(String nome) {
        // Same 12-byte 0xFF-padded layout as setLoginConectarOperadora1.
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        memoria.setLoginConectarOperadora2(dados);
    }

    public String getSenhaConectarOperadora1() {
        return Util.getUtil().converterArrayByteParaString(memoria.getSenhaConectarOperadora1()).replace("\u00FF", "");
    }

    public void setSenhaConectarOperadora1(String nome) {

        // Operator password fields also use a 12-byte 0xFF-padded buffer.
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        memoria.setSenhaConectarOperadora1(dados);
    }

    public String getSenhaConectarOperadora2() {
        return Util.getUtil().converterArrayByteParaString(memoria.getSenhaConectarOperadora2()).replace("\u00FF", "");
    }

    public void setSenhaConectarOperadora2(String nome) {
        // Same 12-byte layout as setSenhaConectarOperadora1.
        byte[] dados = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = nome.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);
        memoria.setSenhaConectarOperadora2(dados);
    }

    public String getPIN1() {
        // Removes every lowercase "f", so an unset PIN stored as 0xFF 0xFF reads back as "".
        return Util.getUtil().alterarNibbleParaString(memoria.getPIN1()).replace("f", "");
    }

    /**
     * Empty input stores 0xFF 0xFF; otherwise the PIN is zero-padded to four characters and packed
     * two characters per byte.
     */
    public void setPIN1(String pin) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (pin.length() > 0) {
            while (pin.length() < 4) {
                pin = "0" + pin;
            }

            dados[valorZero] = Util.getUtil().alterarStringParaNibble(pin.substring(valorZero, valorUm), pin.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(pin.substring(valorDois, valorTres), pin.substring(valorTres, valorTres + valorUm));

        }
        memoria.setPIN1(dados);
    }

    public String getPIN2() {
        return Util.getUtil().alterarNibbleParaString(memoria.getPIN2()).replace("f", "");
    }

    /**
     * Same encoding as setPIN1.
     */
    public void setPIN2(String pin) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (pin.length() > 0) {
            while (pin.length() < 4) {
                pin = "0" + pin;
            }

            dados[valorZero] = Util.getUtil().alterarStringParaNibble(pin.substring(valorZero, valorUm), pin.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(pin.substring(valorDois, valorTres), pin.substring(valorTres, valorTres + valorUm));

        }
        memoria.setPIN2(dados);
    }

    public String getPortaDestino1() {
        return Util.getUtil().alterarNibbleParaString(memoria.getPortaDestino1()).replace("f", "");
    }

    /**
     * Ports share the two-byte, four-character encoding of the PIN fields, e.g. "80" is stored as
     * "0080"; empty input stores 0xFF 0xFF.
     */
    public void setPortaDestino1(String porta) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < 4) {
                porta = "0" + porta;
            }
            dados[valorZero] = Util.getUtil().alterarStringParaNibble(porta.substring(valorZero, valorUm), porta.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(porta.substring(valorDois, valorTres), porta.substring(valorTres, valorTres + valorUm));
        }
        memoria.setPortaDestino1(dados);

    }

    public String getPortaDestino2() {
        return Util.getUtil().alterarNibbleParaString(memoria.getPortaDestino2()).replace("f", "");
    }

    /**
     * Same encoding as setPortaDestino1.
     */
    public void setPortaDestino2(String porta) {
        byte[] dados = new byte[]{(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < 4) {
                porta = "0" + porta;
            }
            dados[valorZero] = Util.getUtil().alterarStringParaNibble(porta.substring(valorZero, valorUm), porta.substring(valorUm, valorDois));

            dados[valorUm] = Util.getUtil().alterarStringParaNibble(porta.substring(valorDois, valorTres), porta.substring(valorTres, valorTres + valorUm));
        }
        memoria.setPortaDestino2(dados);
    }

    public boolean getReporteModoDuplo() {
        // Bit 0 of the first opcoesGerais byte, shared with the flags kept in bits 1 to 3.
        return this.getBit(0, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
    }

    public void setReporteModoDuplo(boolean selecionado) {
        // Same read-modify-write of element 0 as setTravaReset, acting on bit 0 only.
        byte[] opcoesGerais = memoria.getOpcoesGerais();
        int valorAtual = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]);
        if (selecionado == true) {
            opcoesGerais[0] = this.setBit(0, valorAtual, 1);
        } else {
            opcoesGerais[0] = this.setBit(0, valorAtual, 0);
        }
        memoria.setOpcoesGerais(opcoesGerais);
    }

    public byte getBit(int position, int valor) {
        // Shifts the wanted bit down to position 0 and masks it, e.g. position 2 of 6 (110) gives
        // 1.
        return (byte) ((valor >> position) & 1);
    }

    public byte setBit(int position, int valor, int statusBit) {
        if (statusBit == 0) {
            // Math.pow(2, position) builds the one-bit mask; clearing ANDs with its complement,
            // e.g. position 1 of 7 gives 5.
            return (byte) (valor & ~(int) Math.pow(2, position));
        }
        // Any statusBit other than 0 sets the bit, e.g. position 0 of 4 gives 5; the result is
        // narrowed to one byte.
        return (byte) (valor | (int) Math.pow(2, position));
    }

    public ArrayList<byte[]> getDadosAbasClienteComunicacao(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        // For a write, the working image's blocks are compared index by index with the baseline's
        // blocks and only changed ones are returned; any other access type returns the working
        // image's blocks unfiltered.
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            // The baseline is asked with a new empty list, so its blocks are gathered apart from
            // the caller's listaDeDados.
            return this.filtrarDiferentes(memoria.getDadosAbasClienteComunicacao(listaDeDados, enumTipoDeAcessoMemoria), memoriaDeComparacao.getDadosAbasClienteComunicacao(new ArrayList<>(), enumTipoDeAcessoMemoria));

        } else {
            return memoria.getDadosAbasClienteComunicacao(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    // Mantém apenas os blocos que diferem da memória de comparação
    private ArrayList<byte[]> filtrarDiferentes(ArrayList<byte[]> listaAtual, ArrayList<byte[]> listaComparacao) {
        ArrayList<byte[]> diferentes = new ArrayList<>();
        // Pairs blocks by position, so both lists must list blocks in the same order, and
        // listaComparacao must be at least as long as listaAtual or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < listaAtual.size(); i++) {
            // Arrays.equals compares contents, so a block counts as changed only if some byte
            // differs; two equal arrays are left out.
            if (!Arrays.equals(listaAtual.get(i), listaComparacao.get(i))) {
                diferentes.add(listaAtual.get(i));
            }
        }
        return diferentes;
    }

    public void escreveNaMatrizPorEndereco(byte endereco1, byte endereco2, byte[] vetAux) {
        // Writing the same bytes into both images keeps the pair equal at that address, so data
        // just read from the device is not reported as changed on the next write.
        memoria.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux);
        // A clone goes to the baseline so the two images never share one array and a later change
        // to one cannot alter the other.
        memoriaDeComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux.clone());
    }

    public void escreveNaMatrizDeComparacaoPorEndereco(byte endereco1, byte endereco2, byte[] vetAux) {
        // Updates only the baseline, so after this call the working image's block at this address
        // no longer counts as changed.
        memoriaDeComparacao.escreveNaMatrizPorEndereco(endereco1, endereco2, vetAux.clone());
    }

    public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> listaDeDados) {
        // Reads from the working image only, with no comparison against the baseline.
        return memoria.getTodosDados(listaDeDados);
    }

}
