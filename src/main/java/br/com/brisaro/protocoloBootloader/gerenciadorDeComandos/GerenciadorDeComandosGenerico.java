package br.com.brisaro.protocoloBootloader.gerenciadorDeComandos;

import br.com.brisaro.protocoloBootloader.ProtocoloBootloader;
import br.com.brisaro.protocoloBootloader.comandos.ComandosGenerico;
import br.com.brisaro.protocoloBootloader.controles.IControleProduto;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;
import br.com.brisaro.protocoloBootloader.log.Logs;
import br.com.brisaro.protocoloBootloader.util.BootloaderDados;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles device replies by command code (byte 1) and drives the page upload from them. The error
 * flag only ever goes from false to true, so each update session needs a new instance.
 */
public class GerenciadorDeComandosGenerico implements IGerenciadorDeComandos {

    private IControleProduto controleProduto;
    /**
     * This one retry counter is shared by every command. Each success resets it, so each command
     * gets its own three resends.
     */
    private int tentativaEnviarComando = 0;
    private final int NUM_MAX_TENTATIVAS = 3;
    private ProtocoloBootloader protocoloBootloader;
    private boolean erro = false;

    /**
     * Processa os comandos recebidos do equipamento
     *
     * @param protocoloBootloader
     */
    public GerenciadorDeComandosGenerico(ProtocoloBootloader protocoloBootloader) {
        // The controller class is found by name as "Controle" plus the product's class name. It
        // must have a public constructor that takes a ProtocoloBootloader.
        try {
            this.protocoloBootloader = protocoloBootloader;
            controleProduto = (IControleProduto) Class.forName("br.com.brisaro.protocoloBootloader.controles.Controle" + BootloaderDados.getDados().getProduto().getNomeClasse())
                    .getConstructor(ProtocoloBootloader.class)
                    .newInstance(this.protocoloBootloader);
            // This is skipped when reflection fails. The exception is only logged, not rethrown,
            // so the manager is still built, with controleProduto left null.
            BootloaderDados.getDados().setControleProduto(controleProduto);
        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InstantiationException | NoSuchMethodException | SecurityException | InvocationTargetException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            Logs.getLog().saveLog(ex);
        }
    }

    @Override
    public void processarMensagem(byte[] dados) throws ProtocoloBootloaderException {
        // Once an error has been reported, every later message is dropped without being read.
        if (erro) {
            return;
        }

        // The switch reads dados[1], so dados needs at least two bytes. Every case except 0xC1
        // also reads dados[2], without checking the length.
        switch (dados[1]) {
            case ComandosGenerico.CONEXAO:
                // The check requires at least 27 bytes, although the fields below stop at index 25
                // (serial number in bytes 22 to 25).
                if (dados.length > 26) {//valida o tamanho da mensagem
                    // The page count is reset on every identification, so a new upload starts at
                    // page zero.
                    controleProduto.zerarQtdPaginasEnviadas();
                    controleProduto.setIdProduto(new byte[]{dados[2], dados[3]});
                    controleProduto.setVersaoProduto(new byte[]{dados[4], dados[5], dados[6]});
                    controleProduto.setVersaoHw(new byte[]{dados[7], dados[8]});
                    controleProduto.setCodigoComandoExtra(dados[9]);
                    controleProduto.setBytesPorEndereco(dados[10]);
                    controleProduto.setTamanhoPagina(new byte[]{dados[11], dados[12]});
                    controleProduto.setEnderecoInicialGravacao(new byte[]{dados[13], dados[14], dados[15], dados[16]});
                    controleProduto.setEnderecoFinalGravacao(new byte[]{dados[17], dados[18], dados[19], dados[20]});
                    controleProduto.setTipoDoBoot(dados[21]);
                    controleProduto.setNumeroSerie(new byte[]{dados[22], dados[23], dados[24], dados[25]});

                    // In repair mode, the serial number and versions reported by the device are
                    // stored before anything starts. The model is checked only when the sender is
                    // the bootloader software.
                    if (protocoloBootloader.isReparacao()) {
                        // Armazena os dados lidos do equipamento
                        BootloaderDados.getDados().setNumeroSerie(controleProduto.getNumeroSerie());
                        BootloaderDados.getDados().setVersaoFirmware(controleProduto.getVersaoProduto());
                        BootloaderDados.getDados().setVersaoHardware(controleProduto.getVersaoHw());

                        if (BootloaderDados.getDados().getRemetente().equals(Remetente.SOFTWARE_BOOTLOADER.getRemetente())) {
                            //valida o modelo de produto.
                            if (controleProduto.verificarModeloProduto()) {
                                protocoloBootloader.iniciarProtocolo();
                            } else {
                                protocoloBootloader.getBootloaderListener().erro("Arquivo hex incompatível com equipamento conectado");
                                erro = true;
                            }
                        } else {
                            protocoloBootloader.iniciarProtocolo();
                        }
                    } else {
                        //valida o modelo de produto.
                        if (controleProduto.verificarModeloProduto()) {
                            // Outside repair mode, the model check must pass before the update
                            // starts.
                            BootloaderDados.getDados().iniciarAtualizacao();
                        } else {
                            protocoloBootloader.getBootloaderListener().erro("Arquivo hex incompatível com equipamento conectado");
                            erro = true;
                        }
                    }
                } else {
                    protocoloBootloader.getBootloaderListener().erro("Equipamento não está respondendo corretamente");
                    erro = true;
                }
                break;
            case ComandosGenerico.APAGAR_MEMORIA:
                // Runs on every 0xC2 reply, including failed ones. It uses the start and end
                // addresses from the 0xC1 reply, so 0xC1 must have been handled first. If it
                // fails, the error flag is set and this reply is dropped.
                organizarDadosArquivoHex();
                if (erro) {
                    return;
                }

                // Byte 2 is the result, where 0x01 means success and 0x00 means failure. Any other
                // value is ignored.
                if (dados[2] == 0x01) {//Se o comando anterior foi bem sucedido
                    tentativaEnviarComando = 0;//zera a variavel de controle de tentativas enviar comando para o equipamento
                    List<Byte> dadosParaEnviar = controleProduto.getDadosParaEnviar(false);
                    if (dadosParaEnviar != null) {//Se existir dados para enviar
                        //envia a página e exibe o mapa de programação
                        getComandoEnvioDePagina(controleProduto.getEndInicialCadaPag(), dadosParaEnviar);
                    } else {
                        // Pages with no data are skipped. The count goes up until a page yields
                        // data or the count reaches the total. The page where count equals total
                        // is requested with the last-page flag set to true. Once both calls return
                        // null, the upload is finished. The breaks after the inner switches leave
                        // this loop.
                        while (dadosParaEnviar == null) {
                            controleProduto.incrementarQtdPaginasEnviadas();
                            if (controleProduto.getQtdTotalPaginas() > controleProduto.getQtdPaginasEnviadas()) {//Se a quantidade total de páginas for maior que a quantidade de páginas enviadas ainda tem dados para serem enviados
                                dadosParaEnviar = controleProduto.getDadosParaEnviar(false);
                                if (dadosParaEnviar != null) {
                                    getComandoEnvioDePagina(controleProduto.getEndInicialCadaPag(), dadosParaEnviar);
                                }
                            } else if (controleProduto.getQtdTotalPaginas() == controleProduto.getQtdPaginasEnviadas()) {//Se a quantidade total de páginas for igual a quantidade de páginas enviadas esta enviando a última página
                                dadosParaEnviar = controleProduto.getDadosParaEnviar(true);
                                if (dadosParaEnviar != null) {
                                    getComandoEnvioDePagina(controleProduto.getEndInicialCadaPag(), dadosParaEnviar);
                                } else {
                                    //Atualização bem sucedida
                                    switch (controleProduto.getCodigoComandoExtra()) {
                                        case 0:
                                            protocoloBootloader.getBootloaderListener().sucesso();
                                            break;
                                        case 1:
                                            protocoloBootloader.playCentral();
                                            break;
                                        case 2:
                                        case 3:
                                            BootloaderDados.getDados().verificarFlashCentral();//Garante que os endereços utilizados no envio já foram apagados
                                            break;
                                    }
                                    break;
                                }
                            } else {
                                //Atualização bem sucedida
                                switch (controleProduto.getCodigoComandoExtra()) {
                                    case 0:
                                        protocoloBootloader.getBootloaderListener().sucesso();
                                        break;
                                    case 1:
                                        protocoloBootloader.playCentral();
                                        break;
                                    case 2:
                                    case 3:
                                        BootloaderDados.getDados().verificarFlashCentral();//Garante que os endereços utilizados no envio já foram apagados
                                        break;
                                }
                                break;
                            }
                        }
                    }
                } else if (dados[2] == 0x00) {//Se o comando anterior foi mal sucedido
                    // NUM_MAX_TENTATIVAS is 3, so failures one to three each resend the erase and
                    // the fourth reports the error.
                    if (tentativaEnviarComando < NUM_MAX_TENTATIVAS) {//verifica se a quantidade de tentativas já atingiu a quantidade máxima de tentativas enviadas
                        //Envia novamente o comando de apagar memória
                        BootloaderDados.getDados().apagarMemoriaCentral();
                        tentativaEnviarComando++;//Adiciona +1 no tentativaEnviarComando
                    } else {
                        protocoloBootloader.getBootloaderListener().erro("Erro ao apagar memória");
                        erro = true;
                    }
                }
                break;
            case ComandosGenerico.ENVIO_DE_PAGINA:
                if (dados[2] == 0x01) {//Se o comando anterior foi bem sucedido
                    tentativaEnviarComando = 0;//zera a variavel de controle de tentativas enviar comando para o equipamento
                    // The count moves on first, so the comparisons below refer to the next page,
                    // not the one just acknowledged.
                    controleProduto.incrementarQtdPaginasEnviadas();
                    if (controleProduto.getQtdTotalPaginas() > controleProduto.getQtdPaginasEnviadas()) {//Se a quantidade total de páginas for maior que a quantidade de páginas enviadas ainda tem dados para serem enviados
                        List<Byte> dadosParaEnviar = controleProduto.getDadosParaEnviar(false);
                        if (dadosParaEnviar != null) {//Se existir dados para enviar
                            //envia a página e exibe o mapa de programação
                            getComandoEnvioDePagina(controleProduto.getEndInicialCadaPag(), dadosParaEnviar);
                        } else {
                            while (dadosParaEnviar == null) {
                                controleProduto.incrementarQtdPaginasEnviadas();
                                if (controleProduto.getQtdTotalPaginas() > controleProduto.getQtdPaginasEnviadas()) {//Se a quantidade total de páginas for maior que a quantidade de páginas enviadas ainda tem dados para serem enviados
                                    dadosParaEnviar = controleProduto.getDadosParaEnviar(false);
                                    if (dadosParaEnviar != null) {
                                        getComandoEnvioDePagina(controleProduto.getEndInicialCadaPag(), dadosParaEnviar);
                                    }
                                } else if (controleProduto.getQtdTotalPaginas() == controleProduto.getQtdPaginasEnviadas()) {//Se a quantidade total de páginas for igual a quantidade de páginas enviadas esta enviando a última página
                                    dadosParaEnviar = controleProduto.getDadosParaEnviar(true);
                                    if (dadosParaEnviar != null) {
                                        getComandoEnvioDePagina(controleProduto.getEndInicialCadaPag(), dadosParaEnviar);
                                    } else {
                                        //Atualização bem sucedida
                                        switch (controleProduto.getCodigoComandoExtra()) {
                                            case 0:
                                                protocoloBootloader.getBootloaderListener().sucesso();
                                                break;
                                            case 1:
                                                protocoloBootloader.playCentral();
                                                break;
                                            case 2:
                                            case 3:
                                                BootloaderDados.getDados().verificarFlashCentral();//Garante que os endereços utilizados no envio já foram apagados
                                                break;
                                        }
                                        break;
                                    }
                                } else {
                                    //Atualização bem sucedida
                                    switch (controleProduto.getCodigoComandoExtra()) {
                                        case 0:
                                            protocoloBootloader.getBootloaderListener().sucesso();
                                            break;
                                        case 1:
                                            protocoloBootloader.playCentral();
                                            break;
                                        case 2:
                                        case 3:
                                            BootloaderDados.getDados().verificarFlashCentral();//Garante que os endereços utilizados no envio já foram apagados
                                            break;
                                    }
                                    break;
                                }
                            }
                        }
                    } else if (controleProduto.getQtdTotalPaginas() == controleProduto.getQtdPaginasEnviadas()) {//Se a quantidade total de páginas for igual a quantidade de páginas enviadas esta enviando a última página
                        List<Byte> dadosParaEnviar = controleProduto.getDadosParaEnviar(true);
                        if (dadosParaEnviar != null) {
                            getComandoEnvioDePagina(controleProduto.getEndInicialCadaPag(), dadosParaEnviar);
                        } else {
                            //Atualização bem sucedida
                            switch (controleProduto.getCodigoComandoExtra()) {
                                case 0:
                                    protocoloBootloader.getBootloaderListener().sucesso();
                                    break;
                                case 1:
                                    protocoloBootloader.playCentral();
                                    break;
                                case 2:
                                case 3:
                                    BootloaderDados.getDados().verificarFlashCentral();//Garante que os endereços utilizados no envio já foram apagados
                                    break;
                            }
                        }
                    } else {
                        //Atualização bem sucedida
                        switch (controleProduto.getCodigoComandoExtra()) {
                            case 0:
                                protocoloBootloader.getBootloaderListener().sucesso();
                                break;
                            case 1:
                                protocoloBootloader.playCentral();
                                break;
                            case 2:
                            case 3:
                                BootloaderDados.getDados().verificarFlashCentral();//Garante que os endereços utilizados no envio já foram apagados
                                break;
                        }
                    }
                } else if (dados[2] == 0x00) {//Se o comando anterior foi mal sucedido
                    if (tentativaEnviarComando < NUM_MAX_TENTATIVAS) {//verifica se a quantidade de tentativas já atingiu a quantidade máxima de tentativas enviadas
                        //Envia novamente o último comando de envio de dados
                        getComandoEnvioDePagina(controleProduto.getEndInicialCadaPag(), controleProduto.getDadosParaEnviar(controleProduto.getQtdTotalPaginas() == controleProduto.getQtdPaginasEnviadas()));
                        tentativaEnviarComando++;//Adiciona +1 no tentativaEnviarComando
                    } else {
                        protocoloBootloader.getBootloaderListener().erro("Erro ao enviar página");
                        erro = true;
                    }
                }
                break;
            case ComandosGenerico.VERIFICAR_FLASH:
                // Byte 2 holds the device's checksum, compared as a byte with the checksum of the
                // hex file. Only extra codes 2 and 3 lead to this check; any other code is
                // reported as an error.
                controleProduto.setChecksumFlash(dados[2]);
                if (controleProduto.getChecksumDoArquivoHex() == controleProduto.getChecksumFlash()) {
                    switch (controleProduto.getCodigoComandoExtra()) {
                        case 2:
                            protocoloBootloader.getBootloaderListener().sucesso();
                            break;
                        case 3:
                            protocoloBootloader.playCentral();
                            break;
                        default:
                            protocoloBootloader.getBootloaderListener().erro("Erro de verificação. Comando não reconhecido");
                            erro = true;
                            break;
                    }
                } else {
                    // Byte.toUnsignedInt makes (byte) 0xA5 print as "A5", not "FFFFFFA5". There is
                    // no zero padding, so 0x0F prints as "F".
                    String chkArquivo = Integer.toHexString(Byte.toUnsignedInt(controleProduto.getChecksumDoArquivoHex())).toUpperCase();
                    String chkEquipamento = Integer.toHexString(Byte.toUnsignedInt(controleProduto.getChecksumFlash())).toUpperCase();
                    protocoloBootloader.getBootloaderListener().erro("Checksum arquivo (" + chkArquivo + ") e equipamento (" + chkEquipamento + ") não batem\r\n"
                            + "Arquivo = " + Integer.toHexString(Byte.toUnsignedInt(controleProduto.getChecksumDoArquivoHex())).toUpperCase()
                            + ", Produto = " + Integer.toHexString(Byte.toUnsignedInt(controleProduto.getChecksumFlash())).toUpperCase());
                    erro = true;
                }
                break;
            case ComandosGenerico.PLAY:
                if (dados[2] == 0x01) {//Se o comando anterior foi bem sucedido
                    tentativaEnviarComando = 0;//zera a variavel de controle de tentativas enviar comando para o equipamento
                    protocoloBootloader.getBootloaderListener().sucesso();
                } else if (dados[2] == 0x00) {//Se o comando anterior foi mal sucedido
                    if (tentativaEnviarComando < NUM_MAX_TENTATIVAS) {//verifica se a quantidade de tentativas já atingiu a quantidade máxima de tentativas enviadas
                        //Envia novamente o comando play
                        protocoloBootloader.playCentral();
                        tentativaEnviarComando++;//Adiciona +1 no tentativaEnviarComando
                    } else {
                        protocoloBootloader.getBootloaderListener().erro("Erro ao dar comando play");
                        erro = true;
                        // The counter is cleared after the final play failure, as well as on
                        // success.
                        tentativaEnviarComando = 0;//zera a variavel de controle de tentativas enviar comando para o equipamento
                    }
                }
                break;
            default:
                // An unknown command code ends the session.
                protocoloBootloader.getBootloaderListener().erro("Comando inexistente");
                erro = true;
                break;
        }
    }

    /**
     * Método para enviar as páginas de endereços de programação para o
     * equipamento
     *
     * @param endereco - endereço
     * @param payload - dados a serem enviados
     */
    private void getComandoEnvioDePagina(byte[] endereco, List<Byte> payload) {
        // A null payload is skipped, with nothing sent and nothing printed.
        if (payload != null) {
            BootloaderDados.getDados().enviarPaginaCentral(endereco, payload);
            mostrarMapaProgramacao(endereco, payload, true);
        }
    }

    private void organizarDadosArquivoHex() throws ProtocoloBootloaderException {
        // The start and end recording addresses come from the 0xC1 reply. A false result means the
        // file has no data in that range.
        if (!BootloaderDados.getDados().organizarDadosParaEnvio(controleProduto.getEnderecoInicialGravacao(), controleProduto.getEnderecoFinalGravacao())) {
            protocoloBootloader.getBootloaderListener().erro("Arquivo não possui dados válidos");
            erro = true;
        }
    }

    /**
     * Prints the address and payload as two-digit hex pairs, plus the XOR of all payload bytes.
     * For example, address bytes 00 0A and payload 01 02 03 print "[00 0A] [01 02 03] {0}", since
     * 1^2^3 = 0 and the checksum is not padded.
     */
    private void mostrarMapaProgramacao(byte[] endereco, List<Byte> payload, boolean exibir) {
        if (exibir) {
            String enderecoHex = "";
            String payloadHex = "";
            int checksumParcial = 0;
            for (byte end : endereco) {
                String byteHex = Integer.toHexString(Byte.toUnsignedInt(end)).toUpperCase();
                if (byteHex.length() == 1) {
                    byteHex = "0" + byteHex;
                }
                enderecoHex = enderecoHex.isEmpty() ? (enderecoHex + byteHex) : enderecoHex + " " + byteHex;
            }
            for (byte pld : payload) {
                // The XOR runs over the unsigned byte values, so the running checksum stays
                // between 0 and 255.
                checksumParcial = (checksumParcial ^ Byte.toUnsignedInt(pld)) & 0xFF;
                String byteHex = Integer.toHexString(Byte.toUnsignedInt(pld)).toUpperCase();
                if (byteHex.length() == 1) {
                    byteHex = "0" + byteHex;
                }
                payloadHex = payloadHex.isEmpty() ? (payloadHex + byteHex) : payloadHex + " " + byteHex;
            }
            System.out.println("[" + enderecoHex + "] [" + payloadHex + "] {" + (Integer.toHexString(checksumParcial).toUpperCase()) + "}\r\n");
        }
    }
}
