/*
 * Runs a 7B-framed link to a device over one shared IMeioComunicacao, using three Transmissor
 * threads: one for ordinary and bootloader commands, one for keep-alive and one for monitor-screen
 * refresh requests. Each packed send builds its frame with Pacote7B, records the command code and
 * sequence number in comandosPendentes, updates the matching transmitter and starts or replaces
 * its daemon thread. As an observer of the medium, update receives incoming frames and matches
 * each unpacked reply to a pending code and sequence. It then stops the transmitter that sent the
 * command and hands the reply to the communication service, while bootloader replies go to the
 * protocol when one is set.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.persistenciaBanco.service.ISubject;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.brisaro.protocoloBootloader.ProtocoloBootloader;
import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Comunicacao7B implements IComunicacao {

    /**
     * Packs outgoing payloads and unpacks incoming 0x7B frames into individual replies.
     */
    private final Pacote7B pacote;
    /**
     * One transmitter per channel, each run by its own thread field. A thread that has finished is
     * replaced by a new one over the same transmitter, because a Java thread cannot be started
     * twice.
     */
    private Transmissor transmissorComando = null;
    private Transmissor transmissorKeepAlive = null;
    private Transmissor transmissorTelaMonitorar = null;
    private final IComunicacaoService comunicacaoService;
    private Thread threadComando;
    private Thread threadKeepAlive;
    private Thread threadTelaMonitorar;

    private ISubject subject;
    /**
     * Last packet built by any of the three channels, overwritten on each packed send.
     */
    private byte[] ultimoPacote;

    /**
     * Every access is made inside synchronized (comandosPendentes).
     */
    private final HashMap<Byte, Set<Byte>> comandosPendentes;//Vai guarda os comandos pendentes, onde o dado principal é um Hash onde vai guardar o código do 
    //comando e um Set onde vai gaurdar o sequencial enviado
    private boolean enviandoComando;
    /**
     * enviandoComando, this flag and enviandoTelaMonitorar are set when their channel starts
     * sending and cleared when it is stopped. A matching reply is consumed and forwarded only
     * while its channel's flag is set.
     */
    private boolean enviandoKeepAlive;
    private boolean enviandoTelaMonitorar;
    /**
     * When true, the next enviarDados or enviarDadosBootloader call sends nothing. Both methods
     * reset it to false afterwards, so only one send is skipped.
     */
    private boolean ignorarProximoEnvio;

    IMeioComunicacao controle;
    private Iterator<Byte> iterador;
    /**
     * When non-null, update offers bootloader replies to it before looking at 7B frames.
     */
    private ProtocoloBootloader protocoloBootloader;

    /**
     * Threads are only created here; each one starts on its channel's first send. Registering as
     * an observer comes last, after every transmitter and the pending map exist, so update cannot
     * run before they are set.
     */
    public Comunicacao7B(IComunicacaoService comunicacaoService, IMeioComunicacao meioDeComunicacao) throws IOException,
            ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
            IllegalArgumentException, InvocationTargetException {

        pacote = new Pacote7B();
        this.comunicacaoService = comunicacaoService;

        controle = meioDeComunicacao;
        meioDeComunicacao.setComunicacaoService(comunicacaoService);

        this.transmissorComando = new Transmissor(meioDeComunicacao, comunicacaoService);
        threadComando = new Thread(transmissorComando, "threadTrasmissor");
        threadComando.setPriority(Thread.MAX_PRIORITY);

        transmissorKeepAlive = new Transmissor(meioDeComunicacao, comunicacaoService);
        threadKeepAlive = new Thread(transmissorKeepAlive, "transmissorKeepAlive");
        threadKeepAlive.setPriority(Thread.MAX_PRIORITY);

        transmissorTelaMonitorar = new Transmissor(meioDeComunicacao, comunicacaoService);
        threadTelaMonitorar = new Thread(transmissorTelaMonitorar, "transmissorComandoAtualizacaoTelaMonitorar");
        threadTelaMonitorar.setPriority(Thread.MAX_PRIORITY);

        comandosPendentes = new HashMap<>();

        this.subject = meioDeComunicacao;
        this.subject.registerObserver(this);
        ignorarProximoEnvio = false;
    }

    @Override
    public void update() {
    }

    /**
     * The length checks below ignore frames shorter than 7 bytes on the bootloader path and
     * shorter than 6 bytes on the 7B path.
     */
    @Override
    public void update(byte[] mensagem) {

        if (protocoloBootloader != null) {
            try {

                // Bootloader replies start with 0x7D and carry their code at index 4. Codes 0xC1
                // to 0xC5 first stop every sender and then go to the protocol. If tratarResposta
                // returns false, the message falls through to the 0x7B check, which a 0x7D frame
                // never passes.
                if (mensagem.length >= 7 && mensagem[0] == 0x7D) {

                    byte resposta = mensagem[4];

                    if (resposta == (byte) 0xC1 || resposta == (byte) 0xC2
                            || resposta == (byte) 0xC3 || resposta == (byte) 0xC4
                            || resposta == (byte) 0xC5) {
                        pararEnvioComandoBootloader();
                        if (protocoloBootloader.tratarResposta(mensagem)) {
                            return;
                        }

                    }
                }
            } catch (ProtocoloBootloaderException e) {
                GeradorLog gerador = new GeradorLog(e);
                gerador.salvarLog();
                Logger.getLogger(Comunicacao7B.class.getName()).log(Level.SEVERE, null, e);
            }
        }

        try {

            // Each unpacked reply holds the sequence number at index 0 and the command code at
            // index 1. It is matched against the sequences pending for that code, and a code with
            // no set is dropped.
            if (mensagem.length >= 6 && mensagem[0] == 0x7B) {
                for (byte[] resposta : pacote.desempacotar(mensagem)) {

                    synchronized (comandosPendentes) {//aqui pega no HashMap os comandos pendentes
                        Set<Byte> set = comandosPendentes.get(resposta[1]);//Passa o codigo do comando para pegar o valor dele que é um objeto Set
                        if (set != null) {
                            iterador = set.iterator();//Aqui ele pega e coore todos os sequenciais do comando enviado
                            while (iterador.hasNext()) {
                                if (iterador.next() == resposta[0]) {//faz uma comparação entre o sequencial pendente
                                    //e o sequencial que chegou na resposta, se for um sequencial correto ele remove e segue adiante
                                    if (resposta[1] == 0x4c) {//Keep-Alive

                                        // The keep-alive transmitter is stopped on any match, but
                                        // the sequence is removed and the reply forwarded only
                                        // while enviandoKeepAlive is set; otherwise the loop moves
                                        // on to the next pending sequence.
                                        transmissorKeepAlive.setTerminaThread(true);

                                        if (enviandoKeepAlive) {
                                            System.out.println("Recebeu resposta: " + Integer.toHexString(resposta[1]).toUpperCase()
                                                    + " Sequencial: " + Integer.toHexString((Util.getUtil().readUnsignedByte(resposta[0]))).toUpperCase());
                                            iterador.remove();
                                            comunicacaoService.processarMensagem(resposta);
                                            System.err.println("---------------------------------------------------------------------------");
                                            break;

                                        }

                                    } else if (resposta[1] == 0x4d) {//Atualização da tela monitorar

                                        // Same handling as keep-alive, applied to the
                                        // monitor-screen channel and enviandoTelaMonitorar.
                                        transmissorTelaMonitorar.setTerminaThread(true);

                                        if (enviandoTelaMonitorar) {
                                            System.out.println("Recebeu resposta: " + Integer.toHexString(resposta[1]).toUpperCase()
                                                    + " Sequencial: " + Integer.toHexString((Util.getUtil().readUnsignedByte(resposta[0]))).toUpperCase());
                                            iterador.remove();
                                            comunicacaoService.processarMensagem(resposta);
                                            System.err.println("---------------------------------------------------------------------------");
                                            break;

                                        }

                                    } else if (resposta[1] == 0x5A || resposta[1] == 0x5D) {//Mantém o sequencial pendente e não para o transmissor

                                        // These codes are forwarded while a command is being sent,
                                        // but their sequence stays in the set, so later replies
                                        // with the same sequence still match.
                                        if (enviandoComando) {
                                            System.out.println("Recebeu resposta: " + Integer.toHexString(resposta[1]).toUpperCase()
                                                    + " Sequencial: " + Integer.toHexString((Util.getUtil().readUnsignedByte(resposta[0]))).toUpperCase());
                                            comunicacaoService.processarMensagem(resposta);
                                            System.err.println("---------------------------------------------------------------------------");
                                            break;

                                        }
                                    } else {

                                        // Any other code stops the command transmitter. The break
                                        // after a match means one reply consumes at most one
                                        // pending sequence.
                                        transmissorComando.setTerminaThread(true);

                                        if (enviandoComando) {
                                            System.out.println("Recebeu resposta: " + Integer.toHexString(resposta[1]).toUpperCase()
                                                    + " Sequencial: " + Integer.toHexString((Util.getUtil().readUnsignedByte(resposta[0]))).toUpperCase());
                                            iterador.remove();
                                            comunicacaoService.processarMensagem(resposta);
                                            System.err.println("---------------------------------------------------------------------------");
                                            break;

                                        }
                                    }

                                }
                            }
                        }
                    }

                }

            }

        } catch (Exception e) {
            // Any failure while unpacking or processing is printed and logged, not rethrown.
            e.printStackTrace(System.err);
            GeradorLog gerador = new GeradorLog(e);
            gerador.salvarLog();
        }

    }

    /**
     * The code and sequence sit at indices 3 and 2 of a packed frame, or at 17 and 16 for
     * ActiveNet, so dados must be at least 4 or 18 bytes long. Sequences are kept in a HashSet, so
     * registering the same sequence twice leaves a single entry.
     */
    private void registrarComando(byte[] dados, String via) {
        //Este padrão é usado quando a via não é ActiveNet
        int indiceComando = 3;
        int indiceSequencial = 2;

        //Este padrão é usado se for uma comunicação ActiveNet
        if (via.equals("ActiveNet")) {
            indiceComando = 17;
            indiceSequencial = 16;

        }

        synchronized (comandosPendentes) {
            Set<Byte> set = comandosPendentes.get(dados[indiceComando]);

            if (set == null) {
                set = new HashSet<>();
                set.add(dados[indiceSequencial]);
                comandosPendentes.put(dados[indiceComando], set);
            } else {
                set.add(dados[indiceSequencial]);
                comandosPendentes.replace(dados[indiceComando], set);

            }

            System.out.println("Comando: "
                    + Integer.toHexString(Byte.toUnsignedInt(dados[indiceComando])).toUpperCase()
                    + " Sequencial: "
                    + Integer.toHexString(Byte.toUnsignedInt(dados[indiceSequencial])).toUpperCase());

        }

    }

    //via - É para informar qual o tipo de comunicação, é para o empacotador se organizar.
    //numeroSerial - Número de série passado ao empacotador.
    //numVezesReenvio - Quantidade de vezes que é para repetir a mensagem.
    @Override
    public void enviarDados(byte[] dadoHaSerEnviado, String via, String numeroSerial, int numVezesReenvio, byte[] enderecoOrigem, byte[] enderecoDestino, byte flag) {
        // If the previous stop asked to skip a send, this call only clears the flag.
        if (!ignorarProximoEnvio) {
            ultimoPacote = pacote.empacotar(dadoHaSerEnviado, via, numeroSerial);
            registrarComando(ultimoPacote, via);

            enviandoComando = true;
            try {
                // Message and resend count are set before the thread starts, so the new thread
                // sees them.
                transmissorComando.atualizarMensagemHaSerEnviada(ultimoPacote);
                transmissorComando.atualizarNumVezesReenvioComando(numVezesReenvio);

                // A NEW thread is started and a TERMINATED one is replaced. A thread still alive
                // is told to stop, interrupted and replaced by a new thread over the same
                // transmitter. Daemon threads do not keep the JVM running.
                if (threadComando.getState() == Thread.State.NEW) {
                    threadComando.setDaemon(true);
                    threadComando.start();
                } else if (threadComando.getState() == Thread.State.TERMINATED) {
                    threadComando = new Thread(transmissorComando, "transmissor");
                    threadComando.setDaemon(true);
                    threadComando.start();
                } else {
                    transmissorComando.setTerminaThread(true);
                    threadComando.interrupt();
                    threadComando = new Thread(transmissorComando, "transmissor");
                    threadComando.setDaemon(true);
                    threadComando.start();
                }
            } catch (Exception e) {
                e.printStackTrace(System.err);
                GeradorLog gerador = new GeradorLog(e);
                gerador.salvarLog();
            }

        }

        ignorarProximoEnvio = false;

    }

    /**
     * Sends the raw bytes without Pacote7B packing or registration in comandosPendentes, so no 7B
     * reply can match them; bootloader replies are handled through protocoloBootloader in update.
     * It shares the command transmitter and the skip flag with enviarDados.
     */
    @Override
    public void enviarDadosBootloader(byte[] dadoHaSerEnviado, String via, int numVezesReenvio) {
        if (!ignorarProximoEnvio) {
            enviandoComando = true;
            try {
                transmissorComando.atualizarMensagemHaSerEnviada(dadoHaSerEnviado);
                transmissorComando.atualizarNumVezesReenvioComando(numVezesReenvio);

                if (threadComando.getState() == Thread.State.NEW) {
                    threadComando.setDaemon(true);
                    threadComando.start();
                } else if (threadComando.getState() == Thread.State.TERMINATED) {
                    threadComando = new Thread(transmissorComando, "transmissor");
                    threadComando.setDaemon(true);
                    threadComando.start();
                } else {
                    transmissorComando.setTerminaThread(true);
                    threadComando.interrupt();
                    threadComando = new Thread(transmissorComando, "transmissor");
                    threadComando.setDaemon(true);
                    threadComando.start();
                }
            } catch (Exception e) {
                e.printStackTrace(System.err);
                GeradorLog gerador = new GeradorLog(e);
                gerador.salvarLog();
            }

        }

        ignorarProximoEnvio = false;

    }

    /**
     * Unlike enviarDados, no resend count is set, and ignorarProximoEnvio is neither checked nor
     * cleared.
     */
    @Override
    public void enviarKeepAlive(byte[] dadoHaSerEnviado, String via, String numeroSerial, byte[] enderecoOrigem, byte[] enderecoDestino, byte flag) {
        ultimoPacote = pacote.empacotar(dadoHaSerEnviado, via, numeroSerial);
        registrarComando(ultimoPacote, via);

        enviandoKeepAlive = true;
        try {
            transmissorKeepAlive.atualizarMensagemHaSerEnviada(ultimoPacote);
            if (threadKeepAlive.getState() == Thread.State.NEW) {
                threadKeepAlive.setDaemon(true);
                threadKeepAlive.start();

            } else if (threadKeepAlive.getState() == Thread.State.TERMINATED) {
                threadKeepAlive = new Thread(transmissorKeepAlive, "transmissorKeepAlive");

                threadKeepAlive.setDaemon(true);
                threadKeepAlive.start();
            } else {
                transmissorKeepAlive.setTerminaThread(true);
                threadKeepAlive.interrupt();

                threadKeepAlive = new Thread(transmissorKeepAlive, "transmissorKeepAlive");

                threadKeepAlive.setDaemon(true);
                threadKeepAlive.start();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog gerador = new GeradorLog(e);
            gerador.salvarLog();
        }
    }

    /**
     * Same flow as enviarKeepAlive, on the monitor-screen channel.
     */
    @Override
    public void enviarComandoAtualizarTelaMonitorar(byte[] dadoHaSerEnviado, String via, String numeroSerial, byte[] enderecoOrigem, byte[] enderecoDestino, byte flag) {
        ultimoPacote = pacote.empacotar(dadoHaSerEnviado, via, numeroSerial);
        registrarComando(ultimoPacote, via);

        enviandoTelaMonitorar = true;
        try {
            transmissorTelaMonitorar.atualizarMensagemHaSerEnviada(ultimoPacote);
            if (threadTelaMonitorar.getState() == Thread.State.NEW) {
                threadTelaMonitorar.setDaemon(true);
                threadTelaMonitorar.start();

            } else if (threadTelaMonitorar.getState() == Thread.State.TERMINATED) {
                threadTelaMonitorar = new Thread(transmissorTelaMonitorar, "transmissorComandoAtualizacaoTelaMonitorar");

                threadTelaMonitorar.setDaemon(true);
                threadTelaMonitorar.start();
            } else {
                transmissorTelaMonitorar.setTerminaThread(true);
                threadTelaMonitorar.interrupt();

                threadTelaMonitorar = new Thread(transmissorTelaMonitorar, "transmissorComandoAtualizacaoTelaMonitorar");

                threadTelaMonitorar.setDaemon(true);
                threadTelaMonitorar.start();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog gerador = new GeradorLog(e);
            gerador.salvarLog();
        }
    }

    /**
     * Codes 0x4C and 0x4D stop their own channel. Any other code stops the command channel. A
     * command code that was never sent has no pending set and leaves the map as it is.
     */
    @Override
    public void pararEnviarComando(byte comando, byte sequencial, boolean total) {
        if (comando == (byte) 0x4c) {
            transmissorKeepAlive.setTerminaThread(true);
            threadKeepAlive.interrupt();
            enviandoKeepAlive = false;
        } else if (comando == (byte) 0x4d) {
            transmissorTelaMonitorar.setTerminaThread(true);
            threadTelaMonitorar.interrupt();
            enviandoTelaMonitorar = false;
        } else {
            // If no command is in flight when a stop arrives, the next command send is skipped.
            ignorarProximoEnvio = !enviandoComando;
            
            transmissorComando.setTerminaThread(true);
            threadComando.interrupt();
            enviandoComando = false;
        }

        synchronized (comandosPendentes) {
            Set<Byte> set = comandosPendentes.get(comando);
            if (set == null) {
                return;
            }

            // When total is true only the given sequence is removed; when it is false every
            // sequence of the code is cleared. The code's entry stays in the map, possibly with an
            // empty set.
            if (total) {
                set.remove(sequencial);
            } else {
                set.clear();
            }

            comandosPendentes.replace(comando, set);
            System.out.println("Removeu comando: "
                    + Integer.toHexString(Byte.toUnsignedInt(comando)).toUpperCase()
                    + " Sequencial:"
                    + Integer.toHexString(Byte.toUnsignedInt(sequencial)).toUpperCase());
        }

    }

    /**
     * Stops all three channels and the service's keep-alive controller; update calls it before
     * handing each bootloader reply to the protocol. A failure to stop the controller is only
     * logged.
     */
    @Override
    public void pararEnvioComandoBootloader() {
        transmissorComando.setTerminaThread(true);
        threadComando.interrupt();
        enviandoComando = false;

        transmissorKeepAlive.setTerminaThread(true);
        threadKeepAlive.interrupt();
        enviandoKeepAlive = false;

        encerrarEnvioComandoAtualizacaoTelaMonitorar();
        try {
            comunicacaoService.pararThreadControladorKeepAlive();
        } catch (Exception ex) {
            GeradorLog gerador = new GeradorLog(ex);
            gerador.salvarLog();
            Logger.getLogger(Comunicacao7B.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Stops all three channels and forgets every pending sequence, so replies arriving afterwards
     * match nothing and are dropped. Unlike pararEnvioComandoBootloader, it does not tell the
     * service's keep-alive controller to stop.
     */
    @Override
    public void encerrarComunicacao() {
        transmissorComando.setTerminaThread(true);
        threadComando.interrupt();
        enviandoComando = false;

        transmissorKeepAlive.setTerminaThread(true);
        threadKeepAlive.interrupt();
        enviandoKeepAlive = false;

        encerrarEnvioComandoAtualizacaoTelaMonitorar();

        synchronized (comandosPendentes) {

            comandosPendentes.clear();
            System.out.println("Encerrou comunicação");
        }

    }

    /**
     * Used by both shutdown paths, and can also be called alone to stop only the refresh channel.
     */
    @Override
    public void encerrarEnvioComandoAtualizacaoTelaMonitorar() {
        transmissorTelaMonitorar.setTerminaThread(true);
        threadTelaMonitorar.interrupt();
        enviandoTelaMonitorar = false;
    }

    @Override
    public void updateSendData() {
    }

    /**
     * Setting a protocol enables the bootloader branch in update; null disables it.
     */
    @Override
    public void setProtocoloBootloader(ProtocoloBootloader protocoloBootloader) {
        this.protocoloBootloader = protocoloBootloader;
    }

    @Override
    public ProtocoloBootloader getProtocoloBootloader() {
        return protocoloBootloader;
    }

}
