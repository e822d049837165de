/*
 * Holds, as one shared instance, the state of a firmware update session: the device identification
 * sent to the cloud, the command builder and packet for the target, and the listener that receives
 * outgoing commands and error messages. iniciarAtualizacao prepares the firmware image and then
 * sends the first erase or start command. For cloud updates it downloads, decrypts, checks the MD5
 * and parses the file; otherwise it parses the local file directly. Later pages come from
 * organizarDadosParaEnvio and getDadosArquivoHex and go out through enviarPaginaCentral, so
 * remetente, comando, pacote and the listener must be set before the update starts.
 */
package br.com.brisaro.protocoloBootloader.util;

import br.com.brisaro.protocoloBootloader.BootloaderListener;
import br.com.brisaro.protocoloBootloader.comandos.ComandosST;
import br.com.brisaro.protocoloBootloader.comandos.IComando;
import br.com.brisaro.protocoloBootloader.controles.IControleProduto;
import br.com.brisaro.protocoloBootloader.enums.Produto;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;
import br.com.brisaro.protocoloBootloader.intelHex.InterpretadorArquivoHex;
import br.com.brisaro.protocoloBootloader.log.Logs;
import br.com.brisaro.protocoloBootloader.nuvem.Nuvem;
import br.com.brisaro.protocoloBootloader.nuvem.NuvemAndroid;
import br.com.brisaro.protocoloBootloader.pacote.Pacote;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BootloaderDados {

    private static BootloaderDados uniqueInstance;
    private InterpretadorArquivoHex interpretadorAquivoHex;
    private BootloaderListener bootloaderListener;
    private String numeroSerie;
    private String versaoHardware;
    private String versaoFirmware;
    private String remetente;
    private Produto produto;
    private Pacote pacote;
    private IComando comando;
    private boolean versaoCompativel;
    private String keyBeta = "";
    private IControleProduto controleProduto;

    private BootloaderDados() {
    }

    /**
     * Creates the single instance on first use. The method is synchronized so that concurrent
     * first calls cannot create two.
     */
    public synchronized static BootloaderDados getDados() {
        if (uniqueInstance == null) {
            uniqueInstance = new BootloaderDados();
        }
        return uniqueInstance;
    }

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    public String getVersaoFirmware() {
        return versaoFirmware;
    }

    public void setVersaoFirmware(String versaoFirmware) {
        this.versaoFirmware = versaoFirmware;
    }

    public String getVersaoHardware() {
        return versaoHardware;
    }

    public void setVersaoHardware(String versaoHardware) {
        this.versaoHardware = versaoHardware;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Pacote getPacote() {
        return pacote;
    }

    public void setPacote(Pacote pacote) {
        this.pacote = pacote;
    }

    public IComando getComando() {
        return comando;
    }

    public void setComando(IComando comando) {
        this.comando = comando;
    }

    public String getKeyBeta() {
        return keyBeta;
    }

    public void setKeyBeta(String keyBeta) {
        // Keeps the key only when it has 9 to 14 characters; anything else, such as a 3-character
        // value, resets it to the empty string. The argument must not be null.
        if(keyBeta.length() >= 9 && keyBeta.length() <= 14) {
            this.keyBeta = keyBeta;
        } else {
            this.keyBeta = "";
        }
    }

    /**
     * Returns true once the decrypted file matches the cloud checksum and has been parsed and
     * sorted. A checksum mismatch returns false and reports an error only when tentativas is 2,
     * which is the last of three attempts counted from zero. A decryption failure throws instead,
     * which ends the retry loop in iniciarAtualizacao.
     */
    private boolean inicializarInterpretadorAquivoHex(String arquivo, String checksumNuvem, int tentativas) throws ProtocoloBootloaderException {
        interpretadorAquivoHex = new InterpretadorArquivoHex();

        if (interpretadorAquivoHex.descriptografarArquivo(arquivo)) {
            if (interpretadorAquivoHex.calcularMD5(checksumNuvem)) {
                interpretadorAquivoHex.interpretarArquivoHex(Util.ARQUIVO_HEX);
                interpretadorAquivoHex.ordenarDados();
                return true;
            }
            if (tentativas == 2) {
                bootloaderListener.erro("Arquivo de atualização não foi baixado corretamente");
            }
            return false;
        }
        throw new ProtocoloBootloaderException("Erro ao descriptografar arquivo: " + arquivo);
    }

    /**
     * Parses whatever is already at Util.ARQUIVO_HEX, with no decryption or checksum check. It is
     * used when the sender is the bootloader software itself.
     */
    private void inicializarInterpretadorAquivoHex() {
        interpretadorAquivoHex = new InterpretadorArquivoHex();
        interpretadorAquivoHex.interpretarArquivoHex(Util.ARQUIVO_HEX);
        interpretadorAquivoHex.ordenarDados();
    }

    /**
     * Both delegates need interpretadorAquivoHex, which exists only after iniciarAtualizacao has
     * prepared a file.
     */
    public boolean organizarDadosParaEnvio(byte[] endInicial, byte[] endFinal) {
        return interpretadorAquivoHex.organizarDadosParaEnvio(endInicial, endFinal);
    }

    public ArrayList<Byte> getDadosArquivoHex() {
        return interpretadorAquivoHex.getDadosArquivoHex();
    }

    public void iniciarAtualizacao() {
        // Any sender other than the bootloader software goes through the cloud download. When
        // versaoCompativel is false, nothing is prepared and neither a command nor an error is
        // sent.
        if (!remetente.equals(Remetente.SOFTWARE_BOOTLOADER.getRemetente())) {
            int tentativas = 0;
            final int MAX_TENTATIVAS = 3;

            try {
                if (versaoCompativel) {

                    while (tentativas < MAX_TENTATIVAS) {

                        String linkArquivo;
                        String checksum;
                        File arquivo;

                        // The URL and checksum come from the response stored by the earlier cloud
                        // query, read from the desktop or Android singleton as Util.DESKTOP
                        // selects.
                        if (Util.DESKTOP) {

                            linkArquivo = Nuvem.getNuvem().getDadosRecebidosNuvem().getUrl();
                            checksum = Nuvem.getNuvem().getDadosRecebidosNuvem().getChecksumArquivo();
                            arquivo = Nuvem.getNuvem().baixarArquivo(linkArquivo);
                            
                        } else {

                            linkArquivo = NuvemAndroid.getNuvem().getDadosRecebidosNuvem().getUrl();
                            checksum = NuvemAndroid.getNuvem().getDadosRecebidosNuvem().getChecksumArquivo();
                            arquivo = NuvemAndroid.getNuvem().baixarArquivo(linkArquivo);
                        }

                        // A failed download stops at once without retrying. A checksum mismatch
                        // deletes both the downloaded and the decrypted file and tries again, for
                        // at most three passes.
                        if (arquivo != null) {
                            if (inicializarInterpretadorAquivoHex(arquivo.getPath(), checksum, tentativas)) {
                                apagarMemoriaCentral();
                                tentativas = 0;
                                break;
                            }
                        } else {
                            bootloaderListener.erro("Problema ao baixar arquivo. Verifique conexão");
                            return;
                        }
                        tentativas++;
                        arquivo.delete();
                        new File(Util.ARQUIVO_HEX).delete();
                    }
                }
            } catch (ProtocoloBootloaderException ex) {
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
                Logs.getLog().saveLog(ex);
                bootloaderListener.erro("Problema ao preparar arquivo de atualização");
            }

        } else {
            inicializarInterpretadorAquivoHex();
            apagarMemoriaCentral();
        }
    }

    public void apagarMemoriaCentral() {
        // Targets using ComandosST get a start command here instead of an erase command, and only
        // the erase builder receives pacote.
        if (comando instanceof ComandosST) {
            bootloaderListener.enviarComando(comando.montarComandoStart());
        } else {
            bootloaderListener.enviarComando(comando.montarComandoApagarMemoria(pacote));
        }
    }

    public void enviarPaginaCentral(byte[] endereco, List<Byte> payload) {
        bootloaderListener.enviarComando(comando.montarComandoEnvioDePagina(endereco, payload, pacote));
    }

    public void verificarFlashCentral() {
        bootloaderListener.enviarComando(comando.montarComandoVerificarFlash(pacote));
    }

    public void setBootloaderListener(BootloaderListener bootloaderListener) {
        this.bootloaderListener = bootloaderListener;
    }

    public void setVersaoCompativel(boolean versaoCompativel) {
        this.versaoCompativel = versaoCompativel;
    }

    /**
     * @param controleProduto the controleProduto to set
     */
    public void setControleProduto(IControleProduto controleProduto) {
        this.controleProduto = controleProduto;
    }

    /**
     * @return the controleProduto
     */
    public IControleProduto getControleProduto() {
        return controleProduto;
    }
}
