/*
 * Holds one shared set of bootloader session data and drives the start of a firmware update.
 * Callers set the listener, command set, packet, product, sender and version flag before calling
 * iniciarAtualizacao. When the sender is not the bootloader software and the version is
 * compatible, it downloads the update from the desktop or Android cloud client. It then decrypts
 * the file, checks its MD5 and parses the hex data, retrying up to three times. Otherwise it
 * parses the local hex file directly. The command methods build each command from comando and
 * pacote, and bootloaderListener sends it.
 */
package br.com.brisaro.protocoloBootloader.util;

import br.com.brisaro.protocoloBootloader.BootloaderListener;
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
    /**
     * Starts empty, and setKeyBeta keeps it empty unless a key of 9 to 14 characters is given.
     */
    private String keyBeta= "";
    private IControleProduto controleProduto;

    private BootloaderDados() {
    }

    /**
     * Synchronized lazy creation, so every caller shares one instance and all the fields below.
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
        // A 9-character key such as "ABC123456" is kept, while an 8- or 15-character key resets
        // the value to "". A null key throws NullPointerException at length().
        if (keyBeta.length() >= 9 && keyBeta.length() <=14){
            this.keyBeta = keyBeta;
        }
        else{
            this.keyBeta = "";
        }

    }

    /**
     * Decryption failure throws, and a checksum mismatch returns false so the caller can retry.
     * Because tentativas is zero-based, the listener hears about a bad download only on the third
     * attempt (tentativas == 2).
     */
    private boolean inicializarInterpretadorAquivoHex(String arquivo, String checksumNuvem, int tentativas) throws ProtocoloBootloaderException {
        interpretadorAquivoHex = new InterpretadorArquivoHex();
        if (interpretadorAquivoHex.descriptografarArquivo(arquivo)) {
            if (interpretadorAquivoHex.calcularMD5(checksumNuvem)) {
                // Parses the file at Util.ARQUIVO_HEX, the same path iniciarAtualizacao deletes
                // after a failed checksum.
                interpretadorAquivoHex.interpretarArquivoHex(Util.ARQUIVO_HEX);
                interpretadorAquivoHex.ordenarDados();
                return true;
            } else {
                if (tentativas == 2) {
                    bootloaderListener.erro("Arquivo de atualização não foi baixado corretamente");
                }
                return false;
            }
        } else {
            throw new ProtocoloBootloaderException("Erro ao descriptografar arquivo: " + arquivo);
        }
    }
    /**
     * Local-file variant with no download, decryption or checksum, used when the sender is the
     * bootloader software.
     */
    private void inicializarInterpretadorAquivoHex(){
        interpretadorAquivoHex = new InterpretadorArquivoHex();
        interpretadorAquivoHex.interpretarArquivoHex(Util.ARQUIVO_HEX);
        interpretadorAquivoHex.ordenarDados();
    }

    /**
     * Both delegates need an interpreter created by iniciarAtualizacao first; before that,
     * interpretadorAquivoHex is null.
     */
    public boolean organizarDadosParaEnvio(byte[] endInicial, byte[] endFinal) {
        return interpretadorAquivoHex.organizarDadosParaEnvio(endInicial, endFinal);
    }

    public ArrayList<Byte> getDadosArquivoHex() {
        return interpretadorAquivoHex.getDadosArquivoHex();
    }

    public void iniciarAtualizacao() {
        // remetente must be set. Matching the bootloader-software sender string skips the cloud
        // download.
        if (!remetente.equals(Remetente.SOFTWARE_BOOTLOADER.getRemetente())) {
            int tentativas = 0;
            int MAX_TENTATIVAS = 3;
            try {
                // If the version is not compatible, nothing is sent and the listener is not told.
                if (versaoCompativel) {
                    // Each pass downloads the file again, so a failed pass makes a fresh request.
                    while (tentativas < MAX_TENTATIVAS) {
                        File arquivo;
                        String checksum;
                        // Util.DESKTOP picks the cloud client, and the URL and checksum come from
                        // that client's last received data.
                        if (Util.DESKTOP) {
                            String linkArquivo = Nuvem.getNuvem().getDadosRecebidosNuvem().getUrl();
                            checksum = Nuvem.getNuvem().getDadosRecebidosNuvem().getChecksumArquivo();
                            arquivo = Nuvem.getNuvem().baixarArquivo(linkArquivo);
                        } else {
                            String linkArquivo = NuvemAndroid.getNuvem().getDadosRecebidosNuvem().getUrl();
                            checksum = NuvemAndroid.getNuvem().getDadosRecebidosNuvem().getChecksumArquivo();
                            arquivo = NuvemAndroid.getNuvem().baixarArquivo(linkArquivo);
                        }
                        // A failed download ends the update at once, with no retry.
                        if (arquivo == null) {
                            bootloaderListener.erro("Problema ao baixar arquivo. Verifique conexão");
                            return;
                        }
                        // On success, the first command goes out and the loop ends by return.
                        if (inicializarInterpretadorAquivoHex(arquivo.getPath(), checksum, tentativas)) {
                            apagarMemoriaCentral();
                            tentativas = 0;
                            return;
                        } else {
                            tentativas++;
                            // Both files are deleted so the next attempt starts with no leftover
                            // data.
                            arquivo.delete();
                            new File(Util.ARQUIVO_HEX).delete();
                        }
                    }
                }
            } catch (ProtocoloBootloaderException ex) {
                // Only decryption failures reach here. They are logged, saved and passed to the
                // listener as an error message.
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
                Logs.getLog().saveLog(ex);
                bootloaderListener.erro(ex.getMessage());
            }
        }
        else{
            inicializarInterpretadorAquivoHex();
            apagarMemoriaCentral();
        }
    }

    public void apagarMemoriaCentral() {
        // ST command sets (classes Comandos + "ST"/"STV2") begin with a start command instead of a
        // memory erase. comando, pacote and bootloaderListener must already be set.
        if(produto.getNomeClasse().startsWith("ST"))
            bootloaderListener.enviarComando(comando.montarComandoStart());
        else
            bootloaderListener.enviarComando(comando.montarComandoApagarMemoria(pacote));
    }
    /**
     * Builds one page write for the given address and payload under the current packet settings.
     */
    public void enviarPaginaCentral(byte [] endereco, List<Byte> payload){
            bootloaderListener.enviarComando(comando.montarComandoEnvioDePagina(endereco, payload, pacote));
    }
    public void verificarFlashCentral(){
        bootloaderListener.enviarComando(comando.montarComandoVerificarFlash(pacote));
    }
    public void setBootloaderListener(BootloaderListener bootloaderListener) {
        this.bootloaderListener = bootloaderListener;
    }

    public void setVersaoCompativel(boolean versaoCompativel) {
        this.versaoCompativel = versaoCompativel;
    }

    public void setControleProduto(IControleProduto controleProduto)
    {
        this.controleProduto = controleProduto;
    }

    public IControleProduto getControleProduto()
    {
        return controleProduto;
    }
}
