/*
 * Drives a firmware update over a serial bootloader as a state machine: each reply from the device
 * goes to processarMensagem, which reads the command last sent from comando and answers by sending
 * the next one through the listener of protocoloBootloader. A normal run starts the bootloader,
 * lifts readout protection if needed, reads the device ids, erases, writes the hex data page by
 * page, and finally sets readout protection again. The product controller, loaded by reflection in
 * the constructor, holds the page counter, page data and address range that the write branches
 * share. Once erro is set, every later message is ignored.
 */
package br.com.brisaro.protocoloBootloader.gerenciadorDeComandos;

import br.com.brisaro.protocoloBootloader.ProtocoloBootloader;
import br.com.brisaro.protocoloBootloader.comandos.IComando;
import br.com.brisaro.protocoloBootloader.controles.IControleProduto;
import br.com.brisaro.protocoloBootloader.enums.ConfigST;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;
import br.com.brisaro.protocoloBootloader.log.Logs;
import br.com.brisaro.protocoloBootloader.util.BootloaderDados;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps state across calls, so one instance serves one update session; exibirMensagem resets the
 * counters and flags when that session ends.
 */
public class GerenciadorDeComandosST implements IGerenciadorDeComandos
{

    //**************************************************************************
    //ATRIBUTOS
    //**************************************************************************
    private IControleProduto controleProduto;
    /**
     * Source of the listener that carries every outgoing message, success and error report.
     */
    private ProtocoloBootloader protocoloBootloader;

    /**
     * Builds each outgoing message; the dispatch in processarMensagem keys on its current command.
     */
    private IComando comando;

    /**
     * Once true, processarMensagem returns at once. It is set on a reflection failure, an
     * incompatible or empty hex file, an unknown command and in exibirMensagem, even for success,
     * and nothing in this class clears it.
     */
    private boolean erro = false;
    /**
     * Starts true. The readout branches flip it on the first acknowledgement and act on the
     * second, and the start branch uses it to decide whether readout unprotect must be sent first.
     */
    private boolean memoriaProtegida = true;

    /**
     * Reply buffers sized from configST; replies may arrive in several chunks and are gathered
     * here until complete.
     */
    private byte[] getIdResponse;
    private byte[] getResponse;
    /**
     * Write index shared by getResponse and getIdResponse. It goes back to 0 when a reply is
     * complete or fills its buffer without being valid.
     */
    private int inicial = 0;

    /**
     * Passed unchanged to montarSubComandoExtendErase when the extended erase command is
     * acknowledged.
     */
    private byte numPagParaApagar[] = new byte[]
    {
        0x00, 0x0E
    };

    /**
     * Product settings for the reply buffer sizes, and the fallback page size and address range.
     */
    private ConfigST configST;

    /**
     * True once a device info reply (0xC1) has set the page size and addresses; if false when the
     * bootloader starts, those values are taken from configST.
     */
    private boolean iniciouComandoDeConexao = false;
    //**************************************************************************
    //METODOS DA CLASSE
    //**************************************************************************

    public GerenciadorDeComandosST(ProtocoloBootloader protocoloBootloader)
    {
        // All reflection errors are caught together; none escape the constructor.
        try
        {
            this.protocoloBootloader = protocoloBootloader;

            // The controller class name is "br.com.brisaro.protocoloBootloader.controles.Controle"
            // plus the product's class name, and it must have a public constructor taking a
            // ProtocoloBootloader.
            this.controleProduto = (IControleProduto) Class.forName(
                "br.com.brisaro.protocoloBootloader.controles.Controle"
                + BootloaderDados.getDados().getProduto().getNomeClasse())
                .getConstructor(ProtocoloBootloader.class).newInstance(this.protocoloBootloader);

            // The controller is registered in BootloaderDados before comando and configST are read
            // from it.
            BootloaderDados.getDados().setControleProduto(controleProduto);

            this.comando = BootloaderDados.getDados().getComando();
            this.configST = BootloaderDados.getDados().getProduto().getConfigST();

            // Buffer lengths come from the product config, so the GET and GET ID completeness
            // checks depend on them matching the real reply sizes.
            this.getIdResponse = new byte[configST.getTamanhoGetIdResponse()];
            this.getResponse = new byte[configST.getTamanhoGetResponse()];
        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InstantiationException | NoSuchMethodException | SecurityException | InvocationTargetException ex)
        {
            // On any reflection failure the exception is logged, and controleProduto,
            // comando, configST and the reply buffers stay null, so messages are ignored.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            Logs.getLog().saveLog(ex);
            erro = true;
        }
    }

    @Override
    public void processarMensagem(byte[] dados) throws ProtocoloBootloaderException
    {
        // After an error or a finished session every reply is dropped without touching any state.
        if(erro)
        {
            return;
        }
        // A reply made of one zero byte is ignored before dispatch, so it never reaches the reply
        // buffers.
        if (dados.length == 1 && dados[0] == (byte) 0x00)
        {
            return;
        }
        // The case is the command last sent, not the content of the reply; the first byte 0x79 is
        // treated as an acknowledgement and anything else as failure.
        switch (comando.getComandoAtual())
        {
            case (byte) 0x82: // COMANDO_READOUT_PROTECT
                // Two acknowledgements arrive for this command: when the flag is false (after an
                // unprotect) the first one sets it back, and the second one ends the session with
                // success.
                if (dados[0] == (byte) 0x79)
                {
                    if (!memoriaProtegida)
                    {
                        memoriaProtegida = true;

                    } else
                    {
                        exibirMensagem("Equipamento atualizado com sucesso", "Atualização finalizada", false);

                    }
                } else
                {
                    exibirMensagem("Houve um erro ao tratar comando COMANDO_READOUT_PROTECT", "Erro", true);
                }
                break;
            // Mirror of readout protect: the first acknowledgement clears the flag, the second
            // waits and restarts the bootloader with the start command.
            case (byte) 0x92: // COMANDO_READOUT_UNPROTECT

                if (dados[0] == (byte) 0x79)
                {
                    if (memoriaProtegida)
                    {
                        memoriaProtegida = false;
                    } else
                    {
                        try
                        {
                            // An interrupt ends the two second wait early and the start command is
                            // still sent.
                            Thread.sleep(2000);
                        } catch (InterruptedException ex)
                        {
                        }

                        enviarComando((byte) 0x7F);
                    }
                } else
                {
                    exibirMensagem("Houve um erro ao tratar comando COMANDO_READOUT_UNPROTECT", "Erro", true);
                }
                break;

            // Erase finished, so writing begins with the first write memory command.
            case (byte) 0xAA: // SUB_COMANDO_EXTEND_ERASE

                if (dados[0] == (byte) 0x79)
                {
                    enviarComando((byte) 0x31);
                } else
                {
                    exibirMensagem("Houve um erro ao tratar comando SUB_COMANDO_EXTEND_ERASE", "Erro", true);
                }
                break;
            // The address was accepted; now the page data follows.
            case (byte) 0xBB: // SUB_COMANDO_WRITE_MEMORY_1

                if (dados[0] == (byte) 0x79)
                {

                    // The flag passed is true only when the page counter equals
                    // getQtdTotalPaginas(), that is, for the last page.
                    List<Byte> dadosParaEnviar = controleProduto.getDadosParaEnviar(controleProduto.getQtdTotalPaginas() == controleProduto.getQtdPaginasEnviadas());

                    if (dadosParaEnviar != null)
                    {
                        // Sends page size and data as the second write memory step; its
                        // acknowledgement arrives under 0xCC.
                        protocoloBootloader.getBootloaderListener().enviarComando(comando.montarSubComandoWriteMemory_2(controleProduto.getTamanhoPagina(), dadosParaEnviar));
                    } else
                    {
                        // nada a gravar nesta pagina: segue como se o SUB_COMANDO_WRITE_MEMORY_2 tivesse sido confirmado
                        comando.setComandoAtual((byte) 0xCC);
                        // Because the current command was just set to 0xCC, this recursive call
                        // takes the write memory 2 branch, which counts the page and moves on
                        // without sending data.
                        processarMensagem(new byte[]
                        {
                            0x79
                        });
                    }
                } else
                {
                    exibirMensagem("Houve um erro ao tratar comando SUB_COMANDO_WRITE_MEMORY_1", "Erro", true);
                }
                break;
            case (byte) 0xC1: // dados do equipamento conectado

                // The parser reads indexes 2 through 25, so at least 27 bytes are required; bytes
                // 0, 1 and those from 26 on are not read.
                if (dados.length > 26)
                {
                    // From here the page size and address range come from the device, and the
                    // start branch will not overwrite them with configST values.
                    iniciouComandoDeConexao = true;
                    //zerarQtdPaginasEnviadas
                    controleProduto.zerarQtdPaginasEnviadas();
                    //dados id produto
                    controleProduto.setIdProduto(new byte[]
                    {
                        dados[2], dados[3]
                    });
                    //dados Versao do produto
                    controleProduto.setVersaoProduto(new byte[]
                    {
                        dados[4], dados[5], dados[6]
                    });
                    //dados versão de hw
                    controleProduto.setVersaoHw(new byte[]
                    {
                        dados[7], dados[8]
                    });
                    //codigo comando extra
                    controleProduto.setCodigoComandoExtra(dados[9]);

                    //bytes por end
                    controleProduto.setBytesPorEndereco(dados[10]);
                    //tamanho pag
                    controleProduto.setTamanhoPagina(new byte[]
                    {
                        dados[11], dados[12]
                    });
                    //end ini de gravação
                    controleProduto.setEnderecoInicialGravacao(new byte[]
                    {
                        dados[13], dados[14], dados[15], dados[16]
                    });
                    //end fin de gravação
                    controleProduto.setEnderecoFinalGravacao(new byte[]
                    {
                        dados[17], dados[18], dados[19], dados[20]
                    });
                    //codigo tipo de boot
                    controleProduto.setTipoDoBoot(dados[21]);
                    //numero de serie
                    controleProduto.setNumeroSerie(new byte[]
                    {
                        dados[22], dados[23], dados[24], dados[25]
                    });

                    // In repair mode the device identity is copied into BootloaderDados before the
                    // protocol starts.
                    if (protocoloBootloader.isReparacao())
                    {

                        BootloaderDados.getDados().setNumeroSerie(controleProduto.getNumeroSerie());
                        BootloaderDados.getDados().setVersaoFirmware(controleProduto.getVersaoProduto());
                        BootloaderDados.getDados().setVersaoHardware(controleProduto.getVersaoHw());

                        // Only when the sender is SOFTWARE_BOOTLOADER is the hex file checked
                        // against the device model; other senders start the protocol without the
                        // check.
                        if (BootloaderDados.getDados().getRemetente().equals(Remetente.SOFTWARE_BOOTLOADER.getRemetente()))
                        {

                            if (controleProduto.verificarModeloProduto())
                            {
                                protocoloBootloader.iniciarProtocolo();
                            } else
                            {
                                protocoloBootloader.getBootloaderListener().erro("Arquivo hex incompatível com equipamento conectado");
                                erro = true;
                            }
                        } else
                        {
                            protocoloBootloader.iniciarProtocolo();
                        }

                    } else if (controleProduto.verificarModeloProduto())
                    {
                        // Outside repair mode a matching model starts the update directly.
                        BootloaderDados.getDados().iniciarAtualizacao();
                    } else
                    {
                        protocoloBootloader.getBootloaderListener().erro("Arquivo hex incompatível com equipamento conectado");
                        erro = true;
                    }
                } else
                {
                    protocoloBootloader.getBootloaderListener().erro("Equipamento não está respondendo corretamente");
                    erro = true;
                }
                break;

            case (byte) 0xCC: // SUB_COMANDO_WRITE_MEMORY_2

                if (dados[0] == (byte) 0x79)
                {
                    // Counts the page just acknowledged; counting from zero, pages for counter
                    // values 0 through getQtdTotalPaginas() are written.
                    controleProduto.incrementarQtdPaginasEnviadas();

                    // Past the last page, readout protection is requested to close the write
                    // phase.
                    if (controleProduto.getQtdPaginasEnviadas() > controleProduto.getQtdTotalPaginas())
                    {
                        enviarComando((byte) 0x82);
                        return;
                    }

                    // Same last-page flag as in the 0xBB case.
                    List<Byte> dadosParaEnviar = controleProduto.getDadosParaEnviar(controleProduto.getQtdTotalPaginas() == controleProduto.getQtdPaginasEnviadas());

                    // Pages with no data are skipped by advancing the counter. Example with a
                    // total of 3: counter 2 gives no data, so it becomes 3; at 3 the flag true is
                    // used and if data comes back the loop ends with counter 3.
                    if (dadosParaEnviar == null)
                    {
                        // pula as paginas vazias
                        while (dadosParaEnviar == null)
                        {
                            if (controleProduto.getQtdTotalPaginas() > controleProduto.getQtdPaginasEnviadas())
                            {
                                dadosParaEnviar = controleProduto.getDadosParaEnviar(false);
                                if (dadosParaEnviar == null)
                                {
                                    controleProduto.incrementarQtdPaginasEnviadas();
                                }
                            } else if (controleProduto.getQtdTotalPaginas() == controleProduto.getQtdPaginasEnviadas())
                            {
                                dadosParaEnviar = controleProduto.getDadosParaEnviar(true);
                                if (dadosParaEnviar == null)
                                {
                                    controleProduto.incrementarQtdPaginasEnviadas();
                                }
                            } else
                            {
                                // Counter already past the total, so no page is left to write.
                                break;
                            }

                        }
                    }
                    // A page with data is still within range, so another write memory cycle runs;
                    // otherwise every remaining page was empty and readout protect follows.
                    if (controleProduto.getQtdTotalPaginas() >= controleProduto.getQtdPaginasEnviadas())
                    {
                        enviarComando((byte) 0x31);
                    } else
                    {
                        enviarComando((byte) 0x82);
                    }
                } else
                {
                    exibirMensagem("Houve um erro ao tratar comando SUB_COMANDO_WRITE_MEMORY_2", "Erro", true);
                }
                break;

            case (byte) 0x43: // comando erase

                if (dados[0] == (byte) 0x79)
                {

                    // Hex data is arranged for the controller's address range before the erase
                    // starts.
                    organizarDadosArquivoHex();
                    // Global erase (0xFF, checksum 0x00). Its acknowledgement is handled as the
                    // extended erase subcommand's, which starts the first write memory.
                    comando.setComandoAtual((byte) 0xAA);
                    // Global erase (0xFF, checksum 0x00). Its acknowledgement is handled as the
                    // extended erase subcommand's, which starts the first write memory.
                    protocoloBootloader.getBootloaderListener().enviarComando(new byte[]
                    {
                        (byte) 0xFF, 0x00
                    });
                } else
                {
                    exibirMensagem("Houve um erro ao tratar comando ERASE", "Erro", true);
                }
                break;
            case (byte) 0x44: // COMANDO_EXTEND_ERASE

                if (dados[0] == (byte) 0x79)
                {

                    // Arranges the hex data as in the plain erase branch before sending the
                    // extended erase subcommand.
                    organizarDadosArquivoHex();
                    protocoloBootloader.getBootloaderListener().enviarComando(comando.montarSubComandoExtendErase(numPagParaApagar));
                } else
                {
                    exibirMensagem("Houve um erro ao tratar comando COMANDO_EXTEND_ERASE", "Erro", true);
                }
                break;

            case (byte) 0x31: // COMANDO_WRITE_MEMORY

                if (dados[0] == (byte) 0x79)
                {
                    // Write memory was accepted, so the start address of the current page is sent
                    // next; its acknowledgement arrives under 0xBB.
                    protocoloBootloader.getBootloaderListener().enviarComando(comando.montarSubComandoWriteMemory_1(controleProduto.getEndInicialCadaPag()));
                } else
                {
                    exibirMensagem("Houve um erro ao tratar comando COMANDO_WRITE_MEMORY", "Erro", true);
                }
                break;

            // These replies are accepted and nothing else is sent, so the session waits here.
            case (byte) 0x01: // comando get version and rdp status

                break;
            case (byte) 0x11: // comando read memory

                break;
            case (byte) 0x21: // comando go

                break;

            case (byte) 0x00: // comando get
                // Copies the chunk into the buffer from the shared index; bytes beyond the buffer
                // length are dropped.
                for (int i = 0; i < dados.length && this.inicial < this.getResponse.length; i++)
                {
                    this.getResponse[this.inicial] = dados[i];
                    this.inicial++;
                }

                // Checked after every chunk: the reply counts as complete when both its first and
                // last bytes are 0x79.
                if (this.getResponse[0] == (byte) 0x79 && this.getResponse[this.getResponse.length - 1] == (byte) 0x79)
                {
                    this.inicial = 0;
                    // The next command is the byte six places from the end of the reply; with a
                    // 15-byte buffer that is index 9. It must be a code handled by enviarComando,
                    // and the erase codes 0x43 and 0x44 lead into the erase branches.
                    this.enviarComando(this.getResponse[this.getResponse.length - 6]);

                } else if (this.inicial == this.getResponse.length)
                {
                    this.inicial = 0;
                    exibirMensagem("Houve um erro ao tratar comando GET", "Erro", true);
                }
                break;

            case (byte) 0x02: // comando get id
                for (int i = 0; i < dados.length && this.inicial < this.getIdResponse.length; i++)
                {
                    this.getIdResponse[this.inicial] = dados[i];
                    this.inicial++;
                }

                if (this.getIdResponse[0] == (byte) 0x79 && this.getIdResponse[this.getIdResponse.length - 1] == (byte) 0x79)
                {
                    this.inicial = 0;
                    // A complete GET ID reply is followed by GET, whose reply picks the erase
                    // command.
                    this.enviarComando((byte) 0x00);

                } else if (this.inicial == this.getIdResponse.length)
                {
                    this.inicial = 0;
                    exibirMensagem("Houve um erro ao tratar comando GET ID", "Erro", true);
                }
                break;
            case (byte) 0x7F: // comando start

                if (dados[0] == (byte) 0x79)
                {
                    // The protect flag starts true, so the first start acknowledgement triggers
                    // readout unprotect; after unprotect restarts the bootloader, this branch goes
                    // on to GET ID.
                    if (memoriaProtegida)
                    {
                        enviarComando((byte) 0x92);
                    } else
                    {
                        if (!iniciouComandoDeConexao)
                        {
                            // Without a device info reply the page size and address range come
                            // from the product config.
                            controleProduto.setTamanhoPagina(configST.getTamanhoPagina());
                            controleProduto.setEnderecoInicialGravacao(configST.getEnderecoInicial());
                            controleProduto.setEnderecoFinalGravacao(configST.getEnderecoFinal());
                        }
                        enviarComando((byte) 0x02);
                    }
                } else
                {
                    exibirMensagem("Houve um erro ao inciar bootloader", "Erro", true);
                }
                break;
            // Like the other empty cases, the reply is accepted and nothing else is sent.
            case (byte) 0x63: // comando write protect

                break;
            case (byte) 0x73: // comando write unprotect

                break;
            default:

                // A current command with no case here ends the session and blocks later replies.
                protocoloBootloader.getBootloaderListener().erro("Comando inexistente");
                erro = true;
                break;
        }
    }

    //**************************************************************************
    //METODOS DA CLASSE
    //**************************************************************************
    private void organizarDadosArquivoHex() throws ProtocoloBootloaderException
    {

        // Arranges the hex data between the controller's start and end addresses; a false result
        // reports an error and sets erro, which blocks every later reply.
        if (!BootloaderDados.getDados().organizarDadosParaEnvio(controleProduto.getEnderecoInicialGravacao(), controleProduto.getEnderecoFinalGravacao()))
        {
            protocoloBootloader.getBootloaderListener().erro("Arquivo não possui dados válidos");
            erro = true;
        }
    }

    /**
     * Maps a command code to the matching builder of comando and sends the result; only the listed
     * codes build a message, any other leaves the message null and that null is still passed on.
     */
    public void enviarComando(byte c)
    {
        byte[] mensagemParaEnviar = null;

        switch (c)
        {
            case (byte) 0x00:
                mensagemParaEnviar = comando.montarComandoGet();
                break;
            case (byte) 0x01:
                mensagemParaEnviar = comando.montarComandoGetVersionAndRdpStatus();
                break;
            case (byte) 0x02:
                mensagemParaEnviar = comando.montarComandoGetId();
                break;
            case (byte) 0x11:
                mensagemParaEnviar = comando.montarComandoReadMemory();
                break;

            case (byte) 0x21:
                mensagemParaEnviar = comando.montarComandoGo();
                break;
            case (byte) 0x31:
                mensagemParaEnviar = comando.montarComandoWriteMemory();
                break;
            case (byte) 0x44:
                mensagemParaEnviar = comando.montarComandoExtendErase();
                break;

            case (byte) 0x43:
                mensagemParaEnviar = comando.montarComandoErase();
                break;
            case (byte) 0x7F:
                mensagemParaEnviar = comando.montarComandoStart();
                break;
            case (byte) 0x63:
                mensagemParaEnviar = comando.montarComandoWriteProtect();
                break;
            case (byte) 0x73:
                mensagemParaEnviar = comando.montarComandoWriteUnprotect();
                break;
            case (byte) 0x82:
                mensagemParaEnviar = comando.montarComandoReadoutProtect();
                break;
            case (byte) 0x92:
                mensagemParaEnviar = comando.montarComandoReadoutUnprotect();
                break;
        }
        protocoloBootloader.getBootloaderListener().enviarComando(mensagemParaEnviar);
    }

    /**
     * Ends the session for both outcomes: clears the page counter, restores the protect and
     * connection flags, and sets erro so no later reply is processed; withError chooses between
     * the listener's error and success calls.
     */
    private void exibirMensagem(String mensagem, String titulo, boolean withError)
    {
        controleProduto.zerarQtdPaginasEnviadas();
        memoriaProtegida = true;
        erro = true;
        iniciouComandoDeConexao = false;
        if (withError)
        {
            protocoloBootloader.getBootloaderListener().erro(mensagem);
        } else
        {
            protocoloBootloader.getBootloaderListener().sucesso();
        }
    }

}
