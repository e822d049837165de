/*
 * Drives a firmware update session between the host application and a device's bootloader. A
 * constructor records the product, versions and sender in the shared data returned by
 * BootloaderDados.getDados(). iniciarProtocolo then loads product-specific command and manager
 * classes by name and, when the device version is compatible, asks the cloud whether an update
 * exists, reporting through the listener. iniciarBootloader and playCentral send built commands
 * through the listener. Incoming device frames pass through tratarResposta or tratarRespostaST to
 * the manager. Every call reads and writes that same shared data, so what one step stores is what
 * later steps use.
 */
package br.com.brisaro.protocoloBootloader;

import br.com.brisaro.aws.nuvem.model.Output;
import br.com.brisaro.protocoloBootloader.comandos.ComandosGenerico;
import br.com.brisaro.protocoloBootloader.comandos.IComando;
import br.com.brisaro.protocoloBootloader.enums.Produto;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;
import br.com.brisaro.protocoloBootloader.gerenciadorDeComandos.IGerenciadorDeComandos;
import br.com.brisaro.protocoloBootloader.log.Logs;
import br.com.brisaro.protocoloBootloader.nuvem.AWSApiGateway;
import br.com.brisaro.protocoloBootloader.nuvem.Nuvem;
import br.com.brisaro.protocoloBootloader.pacote.Pacote;
import br.com.brisaro.protocoloBootloader.util.BootloaderDados;
import br.com.brisaro.protocoloBootloader.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProtocoloBootloader extends BootloaderModel {

    /**
     * Chosen per product by reflection; it receives every unpacked device message.
     */
    private IGerenciadorDeComandos gerenciadorDeComandos; //interface genérica
    /**
     * Product-specific builder for the connection and play commands, also stored in
     * BootloaderDados.
     */
    private IComando comando;
    /**
     * Whether the connected device meets the product's minimum version; this gates the cloud query
     * in iniciarProtocolo.
     */
    private boolean versaoCompativel;
    /**
     * True only for the repair constructor, which loads the command classes itself so that
     * iniciarProtocolo skips that step.
     */
    private boolean reparacao;

    /**
     * Normal path: identifies the product from the device's model bytes, then stores the session
     * data. If modelo matches no Produto code, ProtocoloBootloaderException is thrown before any
     * version or serial data is stored.
     */
    public ProtocoloBootloader(
            byte[] modelo,
            String versaoCentralConectada,
            String numeroSerie,
            String versaoHardware,
            Remetente remetente,
            String keyBeta) throws ProtocoloBootloaderException {
        reparacao = false;
        versaoCompativel = false;
        boolean encontrou = false;

        // Byte arrays must be compared by content with Arrays.equals, and the first matching
        // product wins.
        for (Produto produto : Produto.values()) {
            if (Arrays.equals(produto.getCodigoModelo(), modelo)) {
                BootloaderDados.getDados().setProduto(produto);
                encontrou = true;
                break;
            }
        }
        if (!encontrou) {
            throw new ProtocoloBootloaderException(
                    "Modelo "
                    + Arrays.toString(modelo)
                    + " inexistente no protocolo bootloader");
        }
        // Checks the reported device version against the product's minimum; the result later
        // decides whether the cloud is queried.
        versaoCompativel = Util.getUtil().validarVersaoMinimaCentral(
                versaoCentralConectada,
                BootloaderDados.getDados().getProduto().getVersaoMinima());
        BootloaderDados.getDados().setVersaoCompativel(versaoCompativel);
        BootloaderDados.getDados().setNumeroSerie(numeroSerie);
        BootloaderDados.getDados().setVersaoFirmware(versaoCentralConectada);
        BootloaderDados.getDados().setVersaoHardware(versaoHardware);
        // Each session gets a new Pacote, which wraps outgoing commands and unwraps replies.
        BootloaderDados.getDados().setPacote(new Pacote());
        BootloaderDados.getDados().setRemetente(remetente.getRemetente());
        BootloaderDados.getDados().setKeyBeta(keyBeta);
    }

    /**
     * Repair path: the product is given directly, compatibility is forced to true, and the command
     * builder and manager are loaded at once. Reflection failures are logged and saved, not
     * rethrown, so the object is still returned.
     */
    public ProtocoloBootloader(Remetente remetente, Produto produto) throws ProtocoloBootloaderException {
        try {
            BootloaderDados.getDados().setProduto(produto);
            reparacao = true;
            versaoCompativel = true;
            BootloaderDados.getDados().setVersaoCompativel(versaoCompativel);
            BootloaderDados.getDados().setPacote(new Pacote());
            BootloaderDados.getDados().setRemetente(remetente.getRemetente());
            // The class name is the Comandos prefix plus the product's getNomeClasse suffix, and
            // it is created with its no-argument constructor.
            comando = (IComando) Class.forName("br.com.brisaro.protocoloBootloader.comandos.Comandos"
                    + BootloaderDados.getDados().getProduto().getNomeClasse()).newInstance();
            BootloaderDados.getDados().setComando(comando);

            // The manager class needs a public constructor that takes a ProtocoloBootloader; this
            // instance is passed to it.
            gerenciadorDeComandos = (IGerenciadorDeComandos) Class.forName("br.com.brisaro.protocoloBootloader.gerenciadorDeComandos.GerenciadorDeComandos"
                    + BootloaderDados.getDados().getProduto().getNomeClasse()).getConstructor(ProtocoloBootloader.class).newInstance(this);
        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InstantiationException | NoSuchMethodException | SecurityException | InvocationTargetException ex) {
            Logger.getLogger(ProtocoloBootloader.class.getName()).log(Level.SEVERE, null, ex);
            Logs.getLog().saveLog(ex);
        }
    }

    public void iniciarProtocolo() {

        try {
            // Non-repair sessions load the classes here, so this method must run before
            // iniciarBootloader or playCentral uses comando.
            if (!reparacao) {
                gerenciadorDeComandos = (IGerenciadorDeComandos) Class.forName("br.com.brisaro.protocoloBootloader.gerenciadorDeComandos.GerenciadorDeComandos" + BootloaderDados.getDados().getProduto().getNomeClasse()).getConstructor(ProtocoloBootloader.class).newInstance(this);

                comando = (IComando) Class.forName("br.com.brisaro.protocoloBootloader.comandos.Comandos" + BootloaderDados.getDados().getProduto().getNomeClasse()).newInstance();
                BootloaderDados.getDados().setComando(comando);
            }
            // When the sender is the bootloader software itself, the cloud is not queried and the
            // listener gets fixed values with the update flag set to true. With any other sender
            // and an incompatible version, nothing is reported.
            if (BootloaderDados.getDados().getRemetente().equals(Remetente.SOFTWARE_BOOTLOADER.getRemetente())) {
                getBootloaderListener().atualizarDados(
                        "",
                        "",
                        "",
                        true,
                        1,
                        30,
                        "");
            } else if (versaoCompativel) {
                // Only the desktop checks connectivity first; Android calls the cloud directly.
                if (Util.DESKTOP) {
                    if (Nuvem.getNuvem().isInternetAvailable()) {
                        conectarNuvem();
                    } else {
                        getBootloaderListener().erro("Sem conexão com a internet");
                    }
                } else {
                    conectarNuvem();
                }
            }

        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InstantiationException | NoSuchMethodException | SecurityException | InvocationTargetException ex) {
            // Reflection failures end setup here: they are logged and saved, but the listener is
            // not called.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            Logs.getLog().saveLog(ex);
        }
    }

    /**
     * Both branches differ only in the Output type returned. A null result is reported as an
     * error, and any Throwable is logged and handed to the listener's exception callback.
     */
    private void conectarNuvem() {
        try {
            AWSApiGateway aWSApiGateway = new AWSApiGateway();
            if (Util.DESKTOP) {
                // The version sent to the cloud has every 'b' replaced by '.', so 1b05 becomes
                // 1.05. The listener still receives the stored, unmodified string.
                Output data = (Output) aWSApiGateway.getResultByPostInputBody(
                        BootloaderDados.getDados().getProduto().getCodigoModelo(),
                        BootloaderDados.getDados().getNumeroSerie(),
                        BootloaderDados.getDados().getVersaoHardware(),
                        BootloaderDados.getDados().getVersaoFirmware().replace("b", "."),
                        BootloaderDados.getDados().getRemetente(),
                        BootloaderDados.getDados().getKeyBeta());
                if (data != null) {
                    getBootloaderListener().atualizarDados(
                            data.getNomeProduto(),
                            BootloaderDados.getDados().getVersaoFirmware(),
                            data.getNovaVersaoFirmware(),
                            data.getAtualizar(),
                            data.getCriticidade(),
                            data.getTempo(),
                            data.getNotas());
                } else {
                    getBootloaderListener().erro("Erro ao coletar dados da nuvem");
                }
            } else {
                // On Android the gateway result is cast to the android model Output.
                br.com.brisaro.aws.nuvem.android.model.Output data = (br.com.brisaro.aws.nuvem.android.model.Output) aWSApiGateway.getResultByPostInputBody(
                        BootloaderDados.getDados().getProduto().getCodigoModelo(),
                        BootloaderDados.getDados().getNumeroSerie(),
                        BootloaderDados.getDados().getVersaoHardware(),
                        BootloaderDados.getDados().getVersaoFirmware().replace("b", "."),
                        BootloaderDados.getDados().getRemetente(),
                        BootloaderDados.getDados().getKeyBeta());
                if (data != null) {
                    getBootloaderListener().atualizarDados(
                            data.getNomeProduto(),
                            BootloaderDados.getDados().getVersaoFirmware(),
                            data.getNovaVersaoFirmware(),
                            data.getAtualizar(),
                            data.getCriticidade(),
                            data.getTempo(),
                            data.getNotas());
                } else {
                    getBootloaderListener().erro("Erro ao coletar dados da nuvem");
                }
            }
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            Logs.getLog().saveLog(ex);
            getBootloaderListener().exception(ex);
        }
    }

    /**
     * Sends the connection command built with the session Pacote. comando must already be set by
     * iniciarProtocolo or by the repair constructor.
     */
    public void iniciarBootloader() {
        getBootloaderListener().enviarComando(comando.montarComandoConexao(BootloaderDados.getDados().getPacote()));
    }

    /**
     * Accepts a frame only if it is at least 5 bytes long, starts with Pacote.CABECALHO and
     * carries a known command byte at index 4. The unpacked payload then goes to the command
     * manager. Returns false for any frame it rejects.
     */
    public boolean tratarResposta(byte[] mensagemCompletaRecebida) throws ProtocoloBootloaderException {
        // Index 4 is read below, so shorter frames are rejected first; for example, a 4-byte frame
        // returns false.
        if (mensagemCompletaRecebida.length < 5) {
            return false;
        }

        byte byteCabecalho = mensagemCompletaRecebida[0];
        if (byteCabecalho != Pacote.CABECALHO) {
            return false;
        }

        byte byteComando = mensagemCompletaRecebida[4];
        // Only these five generic command codes pass; any other byte makes the method return
        // false.
        if (byteComando == ComandosGenerico.CONEXAO
                || byteComando == ComandosGenerico.APAGAR_MEMORIA
                || byteComando == ComandosGenerico.ENVIO_DE_PAGINA
                || byteComando == ComandosGenerico.VERIFICAR_FLASH
                || byteComando == ComandosGenerico.PLAY) {
        } else {
            return false;
        }

        // Pacote unwraps the frame into a list of bytes, which is converted back to an array. A
        // null or empty result counts as not handled.
        byte[] mensagemDesempacotada = Util.getUtil().converterListBytesEmBytes(BootloaderDados.getDados().getPacote().desempacotar(mensagemCompletaRecebida));
        if (mensagemDesempacotada != null && mensagemDesempacotada.length > 0) {
            gerenciadorDeComandos.processarMensagem(mensagemDesempacotada);
            return true;
        }
        return false;
    }

    /**
     * Hands the raw frame to the manager without the header, length or command checks of
     * tratarResposta; only null or empty input returns false.
     */
    public boolean tratarRespostaST(byte[] mensagemCompletaRecebida) throws ProtocoloBootloaderException {
        if (mensagemCompletaRecebida != null && mensagemCompletaRecebida.length > 0) {
            gerenciadorDeComandos.processarMensagem(mensagemCompletaRecebida);
            return true;
        }
        return false;
    }

    /**
     * Sends the play command; like iniciarBootloader, it needs comando to be set first.
     */
    public void playCentral() {
        getBootloaderListener().enviarComando(comando.montarComandoPlay(BootloaderDados.getDados().getPacote()));
    }

    public boolean isReparacao() {
        return reparacao;
    }
}
