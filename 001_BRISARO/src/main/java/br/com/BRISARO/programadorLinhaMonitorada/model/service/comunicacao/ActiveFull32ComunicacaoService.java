/*
 * Carries commands between the programmer and monitor screens and one alarm central over a serial
 * port or an Ethernet socket, and turns the central's replies into screen updates, stored events
 * and device tables. configurarComunicacaoService must run first to pick the medium and build the
 * sender. Login is sent next, and every reply then enters processarMensagem, which dispatches on
 * its command byte. Programming is read or written one packet at a time from an address-sorted
 * map, and each acknowledgement sends the next packet. Keep-alive, monitor and diagnostic threads
 * share the threadAtiva field.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.BootloaderReparacao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.IComando;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IMeioComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Serial;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorAtualizacaoTelaMonitorar;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorKeepAlive;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One instance holds the whole session state: the medium, the command builder, the central being
 * served and the pending packet map. The reply handlers assume the request that caused a reply was
 * sent through this same instance.
 */
public class ActiveFull32ComunicacaoService extends ComunicacaoService implements IComunicacaoService{

    private Comunicacao comunicacao;
    /**
     * Starts as null, so the first configurarComunicacaoService call always builds a medium. Later
     * calls build a new one only when the connection type changes.
     */
    private IMeioComunicacao meioComunicacao =null; 
    private IComando comando;
    private EnumMeioDeConexao meioDeConexao;
    /**
     * Only a non-null argument replaces this controller, so a configure call that passes null
     * keeps the previous programmer screen. The read, write, status, event and serial-number
     * handlers call it directly, so they expect the programmer screen to be attached.
     */
    private IControleCentral controleCentral;
    /**
     * Replaced on every configure call, even by null. Login replies and identification check
     * controleCentral first and fall back to this monitor controller.
     */
    private IControleMonitorarCentral controleMonitorarCentral;
    private Central central;
    
    /**
     * Every packet built for the current read or write, in build order. Its size is the
     * progress-bar maximum for reads and writes. The monitor commands at the end of the class
     * reuse it, so they show the size left over from the last read or write.
     */
    private ArrayList<byte[]> pacotesRecebidos = new ArrayList<>();
    /**
     * Packets still waiting for an answer, keyed by first byte * 256 + second byte. A packet
     * starting 0x01, 0x02 gets key 1 * 256 + 2 = 258. TreeMap keeps the keys ascending, so the
     * first entry is always the next packet to send.
     */
    private Map<Integer, byte[]> pacotesPorEndereco = new TreeMap<>();
    /**
     * Address of the last read reply, taken from reply bytes 2 and 3 in the 0x44 branch before
     * escreverNaMatrizAuxiliar reads these fields, so that order must be kept.
     */
    private byte enderecoAlto;
    private byte enderecoBaixo;
    private TabelaContactID tabelaContactId;
    
    /**
     * Status is requested in at most 20 blocks per pass, with seven device records in each block.
     */
    private final int numeroMaximoSlots = 20;
    private final int dispositivosPorBloco = 7;
    /**
     * One flag per status block. The handlers read no slot number from the reply and treat the
     * first false flag as the block being answered, which relies on blocks arriving in request
     * order. receberStatusDispositivos and receberStatusDispositivosBarramento clear all flags
     * before slot 0 is requested.
     */
    private boolean[] slotsRecebidos = new boolean[numeroMaximoSlots];
    private ArrayList<Dispositivo> dispositivosSemFio= new ArrayList<>();
    private ArrayList<Dispositivo> dispositivosBarramento= new ArrayList<>();
    /**
     * Records start at byte 3 of a status reply. Record i begins at 3 + 16 * i for wireless
     * devices and 3 + 14 * i for bus devices, so the seventh record (i = 6) begins at byte 99 and
     * byte 87 respectively.
     */
    private final int tamanhoRegistroSemFio = 16;
    private final int tamanhoRegistroBarramento = 14;
    private final int posicaoInicialRegistros = 3;
    /**
     * These two counts are used only as progress-bar maxima for the event-buffer read and the
     * status reads.
     */
    private int quantidadeBlocosEventos;
    private int quantidadeBlocosStatus;
    /**
     * Runnable controllers for the three background tasks. Each is created with the service
     * instance taken from ServiceLocator and the current medium.
     */
    ThreadControladorKeepAlive threadKeepAlive;
    ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTelaMonitorar;
    ThreadControladorDiagnostico threadDiagnostico;
    /**
     * Holds the Thread started last by any of the three start methods, so it is shared between
     * them. Stopping the monitor or diagnostic task interrupts whatever thread this field holds at
     * that moment.
     */
    Thread threadAtiva;
    /**
     * Remembers the keep-alive thread on its own, so stopping keep-alive clears threadAtiva only
     * when that field still points at the keep-alive thread.
     */
    private Thread threadExecucaoKeepAlive;
    
    private BootloaderReparacao bootloader2;

    
    /**
     * The medium class is loaded by reflection: the package prefix plus the enum's
     * getMeioDeConexao text, created with its public no-argument constructor. A failed lookup or
     * construction is passed to the caller as one of the declared exceptions. When the medium is
     * unchanged, the existing Comunicacao, command builder and Contact ID table are kept. Only the
     * central and the controllers are updated then.
     */
    @Override
    public void configurarComunicacaoService(EnumMeioDeConexao meioDeConexao,
            IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral,Central central)
            throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (this.meioComunicacao == null || this.meioDeConexao != meioDeConexao) {
            this.meioDeConexao = meioDeConexao;
            this.meioComunicacao = (IMeioComunicacao) Class
                    .forName(
                            "br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao."
                                    + this.meioDeConexao.getMeioDeConexao())
                    .getConstructor().newInstance();
            // The Comunicacao, the command builder and the Contact ID table are all rebuilt
            // together, so changing the medium also drops the previous sender's state and the
            // current command value.
            this.comunicacao = new Comunicacao(this, this.meioComunicacao);
            comando = new ComandoActiveFull32();
            tabelaContactId = new TabelaContactID();
        }
        this.central = central;

        if (controleCentral != null) {
            this.controleCentral = controleCentral;
        }

        this.controleMonitorarCentral = controleMonitorarCentral;
    }
    
    /**
     * The port methods cast the medium to Serial and the socket methods cast it to Ethernet.
     * Calling them while the other kind of medium is configured throws ClassCastException.
     */
    @Override
    public boolean abrirPortaSerial(String porta) {
        return ((Serial) meioComunicacao).abrirPortaSerial(porta,meioDeConexao);
    }
    
    @Override
    public void configurarSocket(String porta, String ip) throws SocketException{
        ((Ethernet) meioComunicacao).configurarSocket(porta, ip,meioDeConexao);
    }
    
    @Override
    public List<String> listarPortasSeriaisDisponiveis() {
        return ((Serial) meioComunicacao).listarPortasSeriaisDisponiveis();
    }
    
    @Override
    public void fecharPortaSerial() throws InterruptedException{
        ((Serial) meioComunicacao).fecharPortaSerial();
    }
    
    public void fecharSocket() throws InterruptedException, IOException{
        ((Ethernet) meioComunicacao).disconnect();
    }
    
    /**
     * Sends the login command built from the password. The central's serial is read here, so
     * configurarComunicacaoService must already have set the central. The reply comes back as
     * command 0x43 in processarMensagem.
     */
    public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
        // enviar comando de conexao com a senha de acesso
        comunicacao.enviarDados(this.comando.montarComandoLogarNaCentral(senha),
                meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
    }
    
    @Override
    public void cancelarEnvioDeComando(byte numeroDeComando, byte numeroDoPacote,boolean deletarItem) throws InterruptedException, Exception{
        comunicacao.pararEnviarComando(numeroDeComando, numeroDoPacote,deletarItem);
    }
    
    /**
     * When the current command is still login (0x43) and encerrarConexao is true, the whole
     * connection is closed. Otherwise only the current command's resending is stopped, with packet
     * number 0 and deletarItem true. Once identification succeeds the current command is set to 0,
     * so later calls take the second path.
     */
    @Override
    public void cancelar(boolean encerrarConexao)throws Exception{
        if(comando.getComandoAtual() == (byte) 0x43 && encerrarConexao){
            desconectar();
        }else{
            this.cancelarEnvioDeComando(comando.getComandoAtual(),(byte) 0x00, true);
        }
    }

    /**
     * Byte 0 of a reply is the sequence number and byte 1 the command. Most branches first pass
     * these two bytes to cancelarEnvioDeComando with deletarItem false, so the request that this
     * reply answers stops being resent. Replies with unknown command bytes are ignored.
     */
    @Override
    public void processarMensagem(byte[] dados) throws Exception {
        // dados[0] = sequencial
        // dados[1] = comando
        switch (dados[1]) {
            // The progress bar is advanced on whichever controller is attached, preferring the
            // programmer screen. Byte 6 then carries the login result.
            case (byte) 0x43: // resposta do login, retorna a identificacao e a versao da central
                //exibe na tela do programador 'Recebendo programacao...'
                if(controleCentral != null){
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus(); //incrementa em 1 a barra de progresso
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }else{
                    controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }
                    
                switch (dados[6]) {
                    case (byte) 1: // central liberada
                        // On success the login resend is stopped before the identification is
                        // parsed. criarCentral runs only when the model check in
                        // processarIdentificacaoCentral passes and the programmer screen is
                        // attached.
                        cancelarEnvioDeComando(dados[1], dados[0],false);
                        if (processarIdentificacaoCentral(dados)) {
                            if (controleCentral != null) {
                                controleCentral.criarCentral(central);
                            }
                        }
                        break;
                    // Result codes 2 to 6 each call cancelar(true) and then show a message on the
                    // attached view. Because the current command is still login here, cancelar
                    // closes the connection. Any other code takes the default branch and changes
                    // nothing.
                    case (byte) 2: // Senha Incorreta
                        cancelar(true);
                        if(controleCentral != null)
                            UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "",
                                controleCentral.getCentralView(), true);
                        else
                            UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "",
                                controleMonitorarCentral.getCentralView(), true);
                        break;

                    case (byte) 3: // Sem permissao de acesso
                        cancelar(true);
                        if(controleCentral != null)
                            UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "",
                                controleCentral.getCentralView(), true);
                        else
                            UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "",
                                controleMonitorarCentral.getCentralView(), true);
                        break;

                    case (byte) 4: // funcao nao programada
                        cancelar(true);
                        if(controleCentral != null)
                            UtilMensagens.getUtil().mostraMensagem("Fun\u00e7\u00e3o n\u00e3o programada.", "",
                                controleCentral.getCentralView(), true);
                        else
                            UtilMensagens.getUtil().mostraMensagem("Fun\u00e7\u00e3o n\u00e3o programada.", "",
                                controleMonitorarCentral.getCentralView(), true);
                        break;

                    case (byte) 5: // excedido o numero de tentativas de senha
                        cancelar(true);
                        if(controleCentral != null)
                            UtilMensagens.getUtil().mostraMensagem("Excedido o n\u00famero de tentativas de senha.", "",
                                controleCentral.getCentralView(), true);
                        else
                            UtilMensagens.getUtil().mostraMensagem("Excedido o n\u00famero de tentativas de senha.", "",
                                controleMonitorarCentral.getCentralView(), true);
                        break;

                    case (byte) 6: // sem permissao de acesso, verificar com o usuario mestre
                        cancelar(true);
                         if(controleCentral != null)
                            UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "Verifique com usu\u00e1rio mestre.",
                                controleCentral.getCentralView(), true);
                         else
                            UtilMensagens.getUtil().mostraMensagem("Sem permiss\u00e3o de acesso.", "Verifique com usu\u00e1rio mestre.",
                                controleMonitorarCentral.getCentralView(), true);
                        break;

                    default:
                        break;
                }
                break;
            // Reply to a read. Bytes 2 and 3 give the address, and the removal key uses the same
            // formula as receberProgramacao, so address bytes 1 and 2 remove key 258. Removing the
            // entry before the empty check means the reply to the last pending packet takes the
            // completion branch.
            case (byte) 0x44: // resposta da leitura de dados
                cancelarEnvioDeComando(dados[1], dados[0],false);
                this.enderecoAlto = dados[2];
                this.enderecoBaixo = dados[3];
                this.pacotesPorEndereco.remove(enderecoAlto*256+enderecoBaixo);
                
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus(); //incrementa em 1 a barra de progresso
                
                // The CRC sits in bytes 5 and 6. Bytes 0 to 6 are the header that
                // escreverNaMatrizAuxiliar strips before storing the payload.
                byte[] crc = new byte[2];
                crc[0] = dados[5];
                crc[1] = dados[6];
                ControladorKP kp = new ControladorKP();
                // The last pending packet has been answered. The payload is stored, the bar is
                // reset, the screen is refreshed, the receive button is disabled, and the
                // keep-alive thread is restarted with one keep-alive sent at once.
                if (this.pacotesPorEndereco.isEmpty()) {
                    this.escreverNaMatrizAuxiliar(dados);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                    this.controleCentral.atualizarTela();
                    this.controleCentral.habilitarBotaoReceberProgramacao(false);
                    iniciaKeepAlive();
                    enviarKeepAlive();
                }else{
                    // While packets are still pending, the payload is stored and table refreshes
                    // are paused. The CRC then decides what happens. On a mismatch the lowest
                    // pending address is requested next. On a match the remaining packets are
                    // dropped and the read finishes the same way as the empty case, so a matching
                    // CRC ends the read early.
                    this.escreverNaMatrizAuxiliar(dados);
                    //desativa a atualizacao dos dispositivos nas tabelas durante a recepcao
                    controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(false);
                    controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(false);
                    
                    if (!kp.isCRCIgual(central, crc)) {
                        this.controleCentral.habilitarBotaoReceberProgramacao(true);
                        Integer endereco = this.pacotesPorEndereco.entrySet().iterator().next().getKey();
                        this.comunicacao.enviarDados(this.comando.montarComandoLerDados(this.pacotesPorEndereco.get(endereco)),
                                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
                    } else {
                        this.pacotesPorEndereco.clear();
                        this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                        this.controleCentral.atualizarTela();
                        this.controleCentral.habilitarBotaoReceberProgramacao(false);
                        iniciaKeepAlive();
                        enviarKeepAlive();
                    }
                }
                crc = null;
                kp = null;
                break;

            // Reply to a write. Status 1 means success. The acknowledged packet is taken to be the
            // first pending entry: it is copied into the comparison matrix, removed, and the next
            // lowest address is written, or the bar is finalised when none remain. Any other
            // status cancels the command and shows an error on the programmer view.
            case (byte) 0x45: // resposta da escrita de dados
                switch (dados[2]) {
                    case (byte) 1: // pacote escrito com sucesso
                        cancelarEnvioDeComando(dados[1], dados[0],false);
                        escreverNaMatrizComparacao(pacotesPorEndereco.get(pacotesPorEndereco.entrySet().iterator().next().getKey()));
                        this.pacotesPorEndereco.remove(pacotesPorEndereco.entrySet().iterator().next().getKey());
                        
                        controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus(); //incrementa em 1 a barra de progresso
                        
                        if (this.pacotesPorEndereco.isEmpty()) {
                            this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programa\u00e7\u00e3o...", true, 1, true, true, false);                          
                        }else{
                            Integer endereco = this.pacotesPorEndereco.entrySet().iterator().next().getKey();
                            this.comunicacao.enviarDados(this.comando.montarComandoEscreverDados(this.pacotesPorEndereco.get(endereco)),
                                    this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio()); 
                        }  
                        break;
                    default:
                        cancelar(true);
                        UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.",
                                "", controleCentral.getCentralView(), true);
                        break;
                }
                break;
            // Status block for bus devices. The first unanswered slot is marked and parsed. If the
            // seventh record (byte 87) is used, the block was full, so the next slot is requested,
            // up to slot 19. The resend of this request is stopped only in that full-block case.
            case (byte) 0x46: // recebe o status dos dispositivos de barramento
                for (int slot = 0; slot < slotsRecebidos.length; slot++) {
                    if (!slotsRecebidos[slot]) {
                        slotsRecebidos[slot] = true;
                        processarDispositivosBarramento(dados);
                        if(dados[posicaoInicialRegistros + 6 * tamanhoRegistroBarramento] != (byte) 0xFF){ //ultimo registro do bloco preenchido, solicita o proximo bloco
                            cancelarEnvioDeComando(dados[1], dados[0], false);
                            if(slot+1 < slotsRecebidos.length){
                                this.solicitarStatusDispositivosBarramento(slot+1);
                                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                            }
                        }
                        break;
                    }
                }
                // A 0xFF at the start of any of the seven records (bytes 3, 17, 31, 45, 59, 73,
                // 87) ends the list. Gaps are then filled to the full table size, or a table of
                // empty entries is built, and the bus tables are refreshed. If all 20 slots come
                // back full, nothing more is requested and the tables are not refreshed.
                if (dados[posicaoInicialRegistros] == (byte) 0xff
                        || dados[posicaoInicialRegistros + tamanhoRegistroBarramento]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 2 * tamanhoRegistroBarramento]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 3 * tamanhoRegistroBarramento]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 4 * tamanhoRegistroBarramento]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 5 * tamanhoRegistroBarramento]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 6 * tamanhoRegistroBarramento]
                        == (byte) 0xff) { // fim da lista de dispositivos
                    if (dispositivosBarramento.size() > 0) { //verifica se existe algum dispositivo, pode existir algum gap na memoria
                        dispositivosBarramento = mesclarDispositivos(dispositivosBarramento,"Barramento");
                        controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(true);
                    } else {
                        dispositivosBarramento = criarDispositivosVazios("Barramento");
                    }
                    controleCentral.getControleAddDispositivosBarramento().atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(dispositivosBarramento);
                    
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, pacotesRecebidos.size(), false, true, false);
                }
                break;
            // Diagnostic reply. The payload without the sequence and command bytes goes to the
            // diagnostic controller, but only when that screen exists.
            case (byte) 0x47: // retorno do comando de diagnostico
                cancelarEnvioDeComando(dados[1], dados[0], false);
                byte[] dadosDiagnostico = new byte[dados.length - 2];
                System.arraycopy(dados, 2, dadosDiagnostico, 0, dados.length - 2);
                if (this.controleCentral.getControleDiagnostico() != null)
                    this.controleCentral.getControleDiagnostico().atualizarDaDosTela(dadosDiagnostico);
                break;
            case (byte) 0x48: // recebe o buffer de eventos
                cancelarEnvioDeComando(dados[1], dados[0],false);
                this.processarBufferEventos(dados);
                break;
            // CRC reply in bytes 2 and 3. A mismatch with the CRC that ControladorKP holds for
            // this central enables the receive-programming button, and a match disables it.
            case (byte) 0x4C: // retorna CRC da central
                cancelarEnvioDeComando(dados[1], dados[0],false);
                kp = new ControladorKP();
                crc = new byte[2];
                crc[0] = dados[2];
                crc[1] = dados[3];
                if (!kp.isCRCIgual(central, crc)) {
                    this.controleCentral.habilitarBotaoReceberProgramacao(true);
                }else{
                    this.controleCentral.habilitarBotaoReceberProgramacao(false);
                }
                crc = null;
                kp = null;
                break;
            /*
             * byte de retorno do comando atualizar tela do monitorar (comando que atualiza os status
             * constantemente)
             */
            case (byte) 0x4D:
                cancelarEnvioDeComando(dados[1], dados[0],false);
                byte[] dadosAtualizarTela = new byte[dados.length-2];
                System.arraycopy(dados, 2, dadosAtualizarTela, 0, dados.length-2);
                if(this.controleMonitorarCentral != null)
                    this.controleMonitorarCentral.atualizarDaDosTela(dadosAtualizarTela);
                break;
            // This branch and the ones through 0x56 share one pattern: stop the resend, pass the
            // payload after the two header bytes to the monitor screen, and reset its bar. Without
            // a monitor controller the reply is only acknowledged.
            case (byte) 0x4E:// atualiza a tela do monitorar e seta barra de progresso para Recebendo programacao...
                cancelarEnvioDeComando(dados[1], dados[0],false);
                byte[] dadosComandoUsuario = new byte[dados.length - 2];
                System.arraycopy(dados, 2, dadosComandoUsuario, 0, dados.length - 2);
                
                if(this.controleMonitorarCentral != null){
                    this.controleMonitorarCentral.atualizarDaDosTela(dadosComandoUsuario);
                    this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x4f:// atualiza a tela do monitorar e seta barra de progresso para Recebendo programacao...
                cancelarEnvioDeComando(dados[1], dados[0],false);
                byte[] dadosPgm = new byte[dados.length - 2];
                System.arraycopy(dados, 2, dadosPgm, 0, dados.length - 2);
                
                if(this.controleMonitorarCentral != null){
                    this.controleMonitorarCentral.atualizarDaDosTela(dadosPgm);
                    this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }
                break;
            case (byte) 0X50:// atualiza a tela do monitorar e seta barra de progresso para Recebendo programacao...
                cancelarEnvioDeComando(dados[1], dados[0], false);
                byte[] dadosComando50 = new byte[dados.length - 2];
                System.arraycopy(dados, 2, dadosComando50, 0, dados.length - 2);
                if (this.controleMonitorarCentral != null) {
                    this.controleMonitorarCentral.atualizarDaDosTela(dadosComando50);
                    this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }
                break;
            case (byte) 0X51:// atualiza a tela do monitorar e seta barra de progresso para Recebendo programacao...
                cancelarEnvioDeComando(dados[1], dados[0], false);
                byte[] dadosAtualizarTelaSemFio = new byte[dados.length-2];
                System.arraycopy(dados, 2, dadosAtualizarTelaSemFio, 0, dados.length-2);
                if (this.controleMonitorarCentral != null) {
                    this.controleMonitorarCentral.atualizarDaDosTela(dadosAtualizarTelaSemFio);
                    this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }
                break;
            case (byte) 0X52:// atualiza a tela do monitorar e seta barra de progresso para Recebendo programacao...
                cancelarEnvioDeComando(dados[1], dados[0], false);
                byte[] dadosAtualizarTelaFios = new byte[dados.length - 2];
                System.arraycopy(dados, 2, dadosAtualizarTelaFios, 0, dados.length - 2);
                if (this.controleMonitorarCentral != null) {
                    this.controleMonitorarCentral.atualizarDaDosTela(dadosAtualizarTelaFios);
                    this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }
                break;
            case (byte) 0X55:// atualiza a tela do monitorar e seta barra de progresso para Recebendo programacao...
                cancelarEnvioDeComando(dados[1], dados[0], false);
                byte[] dadosAtualizarTelaZonas = new byte[dados.length - 2];
                System.arraycopy(dados, 2, dadosAtualizarTelaZonas, 0, dados.length - 2);
                if (this.controleMonitorarCentral != null) {
                    this.controleMonitorarCentral.atualizarDaDosTela(dadosAtualizarTelaZonas);
                    this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }
                break;
            case (byte) 0X56:// atualiza a tela do monitorar e seta barra de progresso para Recebendo programacao...
                cancelarEnvioDeComando(dados[1], dados[0], false);
                byte[] dadosAtualizarTelaParticoes = new byte[dados.length - 2];
                System.arraycopy(dados, 2, dadosAtualizarTelaParticoes, 0, dados.length - 2);
                if (this.controleMonitorarCentral != null) {
                    this.controleMonitorarCentral.atualizarDaDosTela(dadosAtualizarTelaParticoes);
                    this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programa\u00e7\u00e3o...", true, 1, true, true, false);
                }
                break;
            // Status block for wireless devices. It follows the same slot and end logic as 0x46,
            // but with 16-byte records: the seventh record starts at byte 99, and the end test
            // checks bytes 3, 19, 35, 51, 67, 83 and 99. Each reply must therefore hold at least
            // 115 bytes.
            case (byte) 0x59: // recebe o status dos dispositivos sem fio
                for (int slot = 0; slot < slotsRecebidos.length; slot++) {
                    if (!slotsRecebidos[slot]) {
                        slotsRecebidos[slot] = true;
                        processarDispositivosSemFio(dados);
                        if(dados[posicaoInicialRegistros + 6 * tamanhoRegistroSemFio] != (byte) 0xFF){ //ultimo registro do bloco preenchido, solicita o proximo bloco
                            cancelarEnvioDeComando(dados[1], dados[0], false);
                            if(slot+1 < slotsRecebidos.length){
                                this.solicitarStatusDispositivos(slot+1);
                                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                            }
                                
                        }
                        break;
                    }
                }
                if (dados[posicaoInicialRegistros] == (byte) 0xff
                        || dados[posicaoInicialRegistros + tamanhoRegistroSemFio]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 2 * tamanhoRegistroSemFio]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 3 * tamanhoRegistroSemFio]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 4 * tamanhoRegistroSemFio]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 5 * tamanhoRegistroSemFio]
                        == (byte) 0xff
                        || dados[posicaoInicialRegistros + 6 * tamanhoRegistroSemFio]
                        == (byte) 0xff) { // fim da lista de dispositivos
                    
                    if(dispositivosSemFio.size()>0){ //verifica se existe algum dispositivo, pode existir algum gap na memoria
                       dispositivosSemFio = mesclarDispositivos(dispositivosSemFio,"Sem fio");
                        controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(true);
                    }else{
                        dispositivosSemFio = criarDispositivosVazios("Sem fio");
                    }
                    controleCentral.getControleAddDispositivosSemFio().atualizaTabelasDipsSemFio_Sensores_controles(dispositivosSemFio);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, pacotesRecebidos.size(), false, true, false);
                } 
                break;
                
            // Wireless serial capture. Status 1 carries the serial in bytes 3 to 6, which is
            // converted and handed to the wireless add-device controller. Status 2 reports that
            // nothing was found, and any exception from that notice is printed and swallowed.
            // Other status values leave the request pending.
            case (byte) 0x5a: // recebe nums de series dos dispositivos
                switch (dados[2]) {
                    case (byte) 1: // pegar numserie
                        cancelarEnvioDeComando(dados[1], dados[0],false);
                        byte[] numSerieCap = new byte[4];
                        numSerieCap[0] = dados[3];
                        numSerieCap[1] = dados[4];
                        numSerieCap[2] = dados[5];
                        numSerieCap[3] = dados[6];
                        controleCentral.getControleAddDispositivosSemFio()
                                .setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(numSerieCap));
                        break;
                    case (byte) 2: //numserie nao achado
                        cancelarEnvioDeComando(dados[1], dados[0],false);
                        try {
                            controleCentral.getControleAddDispositivosSemFio().avisaNaoAchadoNumSerie();
                        } catch (Exception ex) {
                            ex.printStackTrace(System.err);
                        }
                        break;
                }
                break;

            case (byte) 0x5d: // recebe nums de series dos dispositivos de barramento
                // The cast to the concrete bus controller runs before the status switch, so it
                // happens for every 0x5d reply. Statuses 1 and 2 are handled the same way as in
                // the wireless case.
                ControleAddDispositivosBarramentoActiveFull32 controleAddDispositivosBarramento = (ControleAddDispositivosBarramentoActiveFull32) controleCentral.getControleAddDispositivosBarramento();
                switch (dados[2]) {
                    case (byte) 1: // pegar numserie
                        cancelarEnvioDeComando(dados[1], dados[0],false);
                        byte[] numSerieCap = new byte[4];
                        numSerieCap[0] = dados[3];
                        numSerieCap[1] = dados[4];
                        numSerieCap[2] = dados[5];
                        numSerieCap[3] = dados[6];
                        controleAddDispositivosBarramento.setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(numSerieCap));
                        
                        break;
                    case (byte) 2: //numserie nao achado
                        cancelarEnvioDeComando(dados[1], dados[0], false);
                        try {
                            controleAddDispositivosBarramento.avisaNaoAchadoNumSerie();
                        } catch (Exception ex) {
                            ex.printStackTrace(System.err);
                        }
                        break;
                }
                break;
            default:
                break;      
        }
    }
    
    /**
     * Identification layout: byte 2 is the model, 3 to 5 the version, 6 the login result, 7 and 8
     * the CRC, 9 to 18 the serial text, 19 to 33 the IMEI, 34 to 45 the MAC, and 47 the flags.
     * Byte 46 is not read. A model other than EnumCentrais.ACTIVE_FULL_32 cancels the session,
     * marks it disconnected, warns the user and returns false.
     */
    private boolean processarIdentificacaoCentral(byte[] dados) throws Exception {
        byte[] imei = new byte[15];
        byte[] mac = new byte[12];
        byte[] serial = new byte[10];
        byte[] versao = new byte[3];
        byte[] crc = new byte[2];
        byte[] versaoHardware = new byte[2];
        byte flags = 0;

        if (dados[2] != (byte) EnumCentrais.ACTIVE_FULL_32.getNumericValue()) {
            cancelar(true);
            if (controleCentral != null) {
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus(); //incrementa em 1 a barra de progresso
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
                controleCentral.configurarParaCentralConectada(false);
                UtilMensagens.getUtil().mostraMensagem("Modelo de central incomp\u00e1tivel.", "", controleCentral.getCentralView(), true);
            } else {
                controleMonitorarCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
                controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
                UtilMensagens.getUtil().mostraMensagem("Modelo de central incomp\u00e1tivel.", "", controleMonitorarCentral.getCentralView(), true);
            }
            return false;
        }
        // Clearing the current command ends the login state, so a later cancelar(true) stops a
        // pending command instead of disconnecting.
        comando.setComandoAtual((byte) 0);

        // The loop is bounded by the reply length, so a short reply leaves the later arrays
        // zero-filled rather than failing. Bytes 6 and 46 fall into no range.
        for (int i = 3; i < dados.length; i++) {
            if (i < 6) {
                versao[i - 3] = dados[i];
            }
            if (i < 9 && i >= 7) {
                crc[i - 7] = dados[i];
            }
            if (i < 19 && i >= 9) {
                serial[i - 9] = dados[i];
            }
            if (i < 34 && i >= 19) {
                imei[i - 19] = dados[i];
            }
            if (i < 46 && i >= 34) {
                mac[i - 34] = dados[i];
            }
            if (i == 47) {
                flags = dados[i];
            }
        }

        String versaoTexto = super.formataVersao(versao);
        central.setVersao(versaoTexto);
        // The serial text is parsed as a long, so any non-digit character throws
        // NumberFormatException. That exception propagates out of processarMensagem.
        central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(serial)));
        central.setConta_particao_1(
                ServiceLocator.getActiveFull32AcessoMemoriaService().getContaParticao(1));
        central.setImei(Util.getUtil().converterArrayByteParaString(imei));
        central.setMac(Util.getUtil().converterArrayByteParaString(mac));
        
    
        // This check uses the version stored just above, so it must stay after setVersao. For
        // version 6.0 and later, bytes 48 and 49 give the hardware version, and the reply must
        // then be at least 50 bytes long.
        if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)){
            versaoHardware[0] = (byte) dados[48];
            versaoHardware[1] = (byte) dados[49];
            
            central.setVersaoHardware(this.formataVersao(versaoHardware));
        }      

        // Bit 0 of the flags byte becomes "T" when set and "F" otherwise, and that text configures
        // the screen permissions.
        String permissao;
        if (Util.getUtil().getBit(0, flags) == 1) {
            permissao = "T";
        } else {
            permissao = "F";
        }
        // On the programmer screen, a CRC that differs from the one held for the central triggers
        // a full read of every tab (255). Otherwise the monitor path sends the date and time and
        // starts the monitor refresh thread.
        if (controleCentral != null) {
            controleCentral.atualizarTela();
            controleCentral.configurarTelaDeAcordoComPermissoes(permissao);
            controleCentral.configurarParaCentralConectada(true);

            ControladorKP kp = new ControladorKP();
           
            controleCentral.configurarDeAcordoComVersao();
            
            if (!kp.isCRCIgual(central, crc))
                receberProgramacao(255);
            
        }else if(controleMonitorarCentral != null){
            enviarComandoAtualizarDataHora();
            iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        }

        return true;
    }
    
    /**
     * Byte 2 is the number of event records. Each record is 14 bytes: a 4-byte id, a 2-byte code,
     * zone or user, partition, then day, month, year, hour, minute and second. Since p starts at 2
     * and is incremented before each read, the first record fills bytes 3 to 16 and the second 17
     * to 30. The keep-alive thread is stopped for the parse and started again afterwards.
     */
    private void processarBufferEventos(byte[] dados) throws Exception{
        byte quantBytes1 = dados[2];
        int contador = 0;
        int p = 2;
        int fimDeEventos = 0;
        
        pararThreadControladorKeepAlive();
        
        // As a do-while loop, this always parses at least one record, even when byte 2 is zero.
        do {
            contador++;
            Eventos eventos = new Eventos();
            
            byte[] numBuffer = new byte[4];
            //lendo 4 bytes do numero do evento
            p++;
            numBuffer[0] = dados[p];
            p++;
            numBuffer[1] = dados[p];
            p++;
            numBuffer[2] = dados[p];
            p++;
            numBuffer[3] = dados[p];

            byte[] idEventoBytes = numBuffer;

            eventos.setSerial_central_fk(central.getSerial());
            eventos.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(idEventoBytes));

            byte[] codEvento = new byte[2];
            p++;
            codEvento[0] = dados[p];
            p++;
            codEvento[1] = dados[p];
            // The two code bytes become text through alterarNibbleParaString. That text is stored
            // and also used as the key for the description lookup in the Contact ID table.
            String codEventoString = Util.getUtil().alterarNibbleParaString(codEvento);
            eventos.setCodigo_evento(codEventoString);
            
            eventos.setDescricao(tabelaContactId.getDescricaoEvento(codEventoString));  

            p++;
            eventos.setNumero_zona_usuario(String.valueOf(dados[p]));

            p++;
            eventos.setNumero_particao(String.valueOf(dados[p]));

            byte[] data = new byte[1];
            p++;
            data[0] = dados[p];
            String dat = String.valueOf(Util.getUtil().alterarNibbleParaString(data));
            p++;
            data[0] = dados[p];
            String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(data));
            p++;
            data[0] = dados[p];
            String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(data));
            p++;
            data[0] = dados[p];
            String hor = String.valueOf(Util.getUtil().alterarNibbleParaString(data));
            p++;
            data[0] = dados[p];
            String min = String.valueOf(Util.getUtil().alterarNibbleParaString(data));
            p++;
            data[0] = dados[p];
            String seg = String.valueOf(Util.getUtil().alterarNibbleParaString(data));
            
            // The date bytes are compared as the text that alterarNibbleParaString produces. When
            // day, month and year are all "ff", the buffer has ended, and this record is neither
            // saved nor counted.
            if (dat.equals("ff") && mes.equals("ff") && ano.equals("ff")) {
                fimDeEventos = 1;
                break;
            }
           
            // Built as "20" + yy-mm-dd hh:mm:ss. Timestamp.valueOf throws IllegalArgumentException
            // for text that is not a valid timestamp, and that ends the parse with the exception.
            eventos.setData_hora(
                    Timestamp.valueOf(
                            "20" + ano + "-" + mes + "-" + dat + " " + hor + ":" + min + ":" + seg));
            // Each event is saved as soon as it is parsed, so a failure part-way through keeps the
            // events already saved. After each save the medium is given this service again.
            ServiceLocator.getEventoService().create(eventos);
            this.meioComunicacao.setComunicacaoService(this);
        } while (contador < quantBytes1);
        
        iniciarThreadControladorKeepAlive();
        
        // If the end marker was seen, the screen is refreshed and the bar finalised. Otherwise the
        // next buffer block is requested, and its reply comes back here through command 0x48.
        if (fimDeEventos != 0) {
            controleCentral.atualizarTela();
            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...",
                    true, quantidadeBlocosEventos, false, true, false);

        } else {
            controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus(); //incrementa em 1 a barra de progresso
            comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(central.getSerial()),
                    this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        }
    }
    
    /**
     * Builds a list of tamanhoFinal entries for memory positions 1 to tamanhoFinal, taking real
     * devices in order and creating empty entries elsewhere. Devices at positions 2 and 5 with a
     * size of 6 give: empty, device, empty, empty, device, empty. The input must be in ascending
     * position order. An entry whose position never matches the current index is never consumed,
     * and it and every entry after it are dropped.
     */
    private ArrayList<Dispositivo> mesclarDispositivos(ArrayList<Dispositivo> dispositivosComGaps, String tipo){
        ArrayList<Dispositivo> dispositivosCompletos = new ArrayList<>();
        Dispositivo dispositivoVazio = new Dispositivo();
        dispositivoVazio.setNumSerie("4294967295");
        dispositivoVazio.setZonaParticaoEndereco("255");
        
        int tamanhoFinal = 0;
        if(tipo.equalsIgnoreCase("Barramento")){
            tamanhoFinal = controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();
        }else{
            tamanhoFinal = controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();
        }
        
        int j = 0;
        for (int i = 0; i < tamanhoFinal; i++) {
            if (j < dispositivosComGaps.size()) {
                if (dispositivosComGaps.get(j).getPosicaoNaMemoria() == i + 1) {
                    dispositivosCompletos.add(dispositivosComGaps.get(j));
                    j++;
                }else{
                    dispositivosCompletos.add(novoDispositivoVazio(i+1));
                }
            }else{
                dispositivosCompletos.add(novoDispositivoVazio(i+1));
            }
        }
        
        return dispositivosCompletos;
    }
    
    /**
     * Used when a status pass found no devices at all. It builds one empty entry per position,
     * with the table size taken from the bus or wireless controller depending on tipo.
     */
    private ArrayList<Dispositivo> criarDispositivosVazios(String tipo){
        ArrayList<Dispositivo> dispositivosCompletos = new ArrayList<>();
        Dispositivo dispositivoVazio = new Dispositivo();
        dispositivoVazio.setNumSerie("4294967295");
        dispositivoVazio.setZonaParticaoEndereco("255");
        
        int tamanhoFinal = 0;
        if(tipo.equalsIgnoreCase("Barramento")){
            tamanhoFinal = controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();
        }else{
            tamanhoFinal = controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();
        }
        
        for (int i = 0; i < tamanhoFinal; i++) {
            dispositivosCompletos.add(novoDispositivoVazio(i+1));  
        }
        
        return dispositivosCompletos;
    }
    
    /**
     * An empty slot uses the fixed serial text "4294967295" and zone "255". Only the memory
     * position differs between empty entries.
     */
    private Dispositivo novoDispositivoVazio(int posicao){
        Dispositivo dispositivoVazio = new Dispositivo();
        dispositivoVazio.setNumSerie("4294967295");
        dispositivoVazio.setZonaParticaoEndereco("255");
        dispositivoVazio.setPosicaoNaMemoria(posicao);
        return dispositivoVazio;
    }
   
    /**
     * Metodo para processar a lista de dispositivos sem fio.
     * 
     * @param dados
     * @throws Exception
     */
    private void processarDispositivosSemFio(byte[] dados) throws Exception {
        // Parses the seven 16-byte wireless records of one status block and appends each used one
        // to dispositivosSemFio. Record layout: position, serial (4 bytes), zone/partition/user,
        // version, state, six date bytes, battery/AC, signal. Every lookup depends on the type
        // text returned for the serial, compared case-insensitively.
        String sim = "Sim";
        String nao = "N\u00e3o";
        
        // The i == 0 branch gives the same value as the formula: record 0 starts at 3, record 1 at
        // 19, and record 6 at 99.
        for (int i = 0; i < dispositivosPorBloco; i++) {
            int posicaoDispositivo; //posicao que comeca a ler cada dispositivo
            if (i == 0) 
                posicaoDispositivo = posicaoInicialRegistros;
            else
                posicaoDispositivo = posicaoInicialRegistros + i * tamanhoRegistroSemFio;
         
            // A position byte of 0xFF marks an empty slot, which is skipped. Positions are read
            // unsigned, so they range from 0 to 254.
            if (dados[posicaoDispositivo] != (byte) 0xff){ //so faz leitura se tiver dispositivo salvo no slot
                Dispositivo disp = new Dispositivo();          
                disp.setPosicaoNaMemoria(Byte.toUnsignedInt(dados[posicaoDispositivo]));
                
                byte[] numSerie = new byte[4];
                numSerie[0] = dados[posicaoDispositivo + 1];
                numSerie[1] = dados[posicaoDispositivo + 2];
                numSerie[2] = dados[posicaoDispositivo + 3];
                numSerie[3] = dados[posicaoDispositivo + 4];
                disp.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numSerie));
                
                disp.setTipo(controleCentral.getControleAddDispositivosSemFio().retornaTipoDisp(disp.getNumSerie()));

                byte zonaParti = dados[posicaoDispositivo + 5];
                
                int z = Byte.toUnsignedInt(zonaParti);
                if(z == 0)
                    disp.setZonaParticaoEndereco("0");
                else
                    disp.setZonaParticaoEndereco(Integer.toString(z));
                
                // The four zone-sensor types shown take the zone name for this byte. The next
                // check gives the two control types the master user's name when the byte is 0, and
                // the name of that user number otherwise.
                if(disp.getTipo().equalsIgnoreCase("IRPET-520 DUO") || disp.getTipo().equalsIgnoreCase("SL-220 DUO") 
                         || disp.getTipo().equalsIgnoreCase("IRD-650 DUO") || disp.getTipo().equalsIgnoreCase("LZ-520 DUO")){
                    String nomeZona = ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(zonaParti)); 
                    disp.setDescricao(nomeZona);
                }
                
                if(disp.getTipo().equalsIgnoreCase("TX-5 DUO") || disp.getTipo().equalsIgnoreCase("Sec Care")){
                    if(zonaParti == 0)
                        disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuarioMestre());
                    else
                        disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuario(Byte.toUnsignedInt(zonaParti)));
                }
                
                // The version byte is read as hex digits. 0x21 gives "21" and then "2.1". 0x05
                // gives "5", which is one digit long and so shows "?". 0xFF also shows "?".
                String versaoTexto = Integer.toHexString(Byte.toUnsignedInt(dados[posicaoDispositivo + 6]));
                String v = "?";
                if(versaoTexto.length() == 2 && !versaoTexto.equalsIgnoreCase("ff"))
                    v = versaoTexto.substring(0,1)+"."+versaoTexto.substring(1,2);
                
                disp.setVersao(v);
                
                // State decoding depends on the type group. Zone sensors: 0 closed, 1 open, 2
                // tamper open, 3 no communication. The four control types: 0 normal, 3 no
                // communication. Everything else also has 4 for off and 5 for on. Codes 1 and 2
                // give an empty text for the last two groups.
                byte codEstado = dados[posicaoDispositivo + 7];
                if(disp.getTipo().equalsIgnoreCase("IRPET-520 DUO") || disp.getTipo().equalsIgnoreCase("SL-220 DUO") 
                        || disp.getTipo().equalsIgnoreCase("IRD-650 DUO") || disp.getTipo().equalsIgnoreCase("LZ-520 DUO")){
                    switch (codEstado) {
                        case 0x00:
                            disp.setEstado("Fechado");
                            break;
                        case 0x01:
                            disp.setEstado("Aberto");
                            break;
                        case 0x02:
                            disp.setEstado("Tamper Aberto");
                            break;
                        case 0x03:
                            disp.setEstado("Sem comunica\u00e7\u00e3o");
                            break;
                        default:
                            disp.setEstado("?");
                            break;
                    };
                }else if(disp.getTipo().equalsIgnoreCase("TX-5 DUO") || disp.getTipo().equalsIgnoreCase("TX-5 DUO FIT")|| disp.getTipo().equalsIgnoreCase("Sec Care") || disp.getTipo().equalsIgnoreCase("CR 4T DUO")){ 
                    switch(codEstado) {
                        case (byte) 0x00:
                            disp.setEstado("Normal");
                            break;
                        case (byte) 0x01:
                            disp.setEstado("");
                            break;
                        case (byte) 0x02:
                            disp.setEstado("");
                            break;
                        case (byte) 0x03:
                            disp.setEstado("Sem comunica\u00e7\u00e3o");
                            break;
                        case (byte) 0xFF:
                            // For the control types, an unknown state shows "?" from firmware 5.1
                            // onward and "---" on older firmware.
                            if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central))
                                disp.setEstado("?");
                            else{
                                disp.setEstado("---");
                            }
                            break;
                        default:
                            if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central))
                                disp.setEstado("?");
                            else{
                                disp.setEstado("---");
                            }
                            break;
                    }
                }else{
                    switch (codEstado) {
                        case (byte) 0x00:
                            disp.setEstado("Normal");
                            break;
                        case (byte) 0x01:
                            disp.setEstado("");
                            break;
                        case (byte) 0x02:
                            disp.setEstado("");
                            break;
                        case (byte) 0x03:
                            disp.setEstado("Sem comunica\u00e7\u00e3o");
                            break;
                        case (byte) 0x04:
                            disp.setEstado("Desacionada");
                            break;
                        case (byte) 0x05:
                            disp.setEstado("Acionada");
                            break;
                        default:
                            disp.setEstado("?");
                            break;
                    }
                }
                
                // Bytes 8 to 13 hold day, month, year, hour, minute and second as text. "?" is
                // shown only when both day and month are "ff". Otherwise the text follows
                // dd/mm/20yy hh:mm:ss.
                byte[] timeStampBytes = new byte[1];
                
                timeStampBytes[0] = dados[posicaoDispositivo + 8];
                String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));
               
                timeStampBytes[0] = dados[posicaoDispositivo + 9];
                String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));

                timeStampBytes[0] = dados[posicaoDispositivo + 10];
                String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));

                timeStampBytes[0] = dados[posicaoDispositivo + 11];
                String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));

                timeStampBytes[0] = dados[posicaoDispositivo + 12];
                String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));

                timeStampBytes[0] = dados[posicaoDispositivo + 13];
                String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));
                String timeStamp;
                if (!dia.equalsIgnoreCase("ff") || !mes.equalsIgnoreCase("ff")) {
                    timeStamp = dia + "/" + mes + "/20" + ano + " " + hora + ":" + minuto + ":" + segundo;
                } else
                    timeStamp = "?";

                disp.setUltimaTransmissao(timeStamp);
                
                // On firmware below 5.1, the four control types always show "---" as their last
                // transmission, replacing the timestamp just set.
                if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central)
                        && (disp.getTipo().equalsIgnoreCase("TX-5 DUO") || disp.getTipo().equalsIgnoreCase("Sec Care") ||
                        disp.getTipo().equalsIgnoreCase("TX-5 DUO FIT")|| disp.getTipo().equalsIgnoreCase("CR 4T DUO"))) {
                   disp.setUltimaTransmissao("---");
                }
                
                // Bit 0 of this byte means low battery and bit 1 means no AC. So 0 gives battery
                // fine and AC present, and 3 gives low battery and no AC. Values above 3 show "?"
                // for both.
                switch (dados[posicaoDispositivo + 14]) {
                    case 0x00:
                        disp.setBat_baixa(nao);
                        disp.setAC(sim);
                        break;
                    case 0x01:
                        disp.setBat_baixa(sim);
                        disp.setAC(sim);
                        break;
                    case 0x02:
                        disp.setBat_baixa(nao);
                        disp.setAC(nao);
                        break;
                    case 0x03:
                        disp.setBat_baixa(sim);
                        disp.setAC(nao);
                        break;
                    default:
                        disp.setBat_baixa("?");
                        disp.setAC("?");
                        break;
                }

                // The high nibble is the route: 0 direct, 1 to 4 a repeater number, 5 the keypad.
                // The low nibble is the quality from 1 (poor) to 4 (excellent). 0x23 reads as very
                // good via repeater 2. Any other combination shows "?".
                switch (dados[posicaoDispositivo + 15]){
                    case 0x01:
                        disp.setSinal("Ruim");
                        break;
                    case 0x02:
                        disp.setSinal("Bom");
                        break;
                    case 0x03:
                        disp.setSinal("Muito bom");
                        break;
                    case 0x04:
                        disp.setSinal("Excelente");
                        break;
                    case 0x11:
                        disp.setSinal("Ruim, via repetidor 1");
                        break;
                    case 0x12:
                        disp.setSinal("Bom, via repetidor 1");
                        break;
                    case 0x13:
                        disp.setSinal("Muito bom, via repetidor 1");
                        break;
                    case 0x14:
                        disp.setSinal("Excelente, via repetidor 1");
                        break;
                    case 0x21:
                        disp.setSinal("Ruim, via repetidor 2");
                        break;
                    case 0x22:
                        disp.setSinal("Bom, via repetidor 2");
                        break;
                    case 0x23:
                        disp.setSinal("Muito bom, via repetidor 2");
                        break;
                    case 0x24:
                        disp.setSinal("Excelente, via repetidor 2");
                        break;
                    case 0x31:
                        disp.setSinal("Ruim, via repetidor 3");
                        break;
                    case 0x32:
                        disp.setSinal("Bom, via repetidor 3");
                        break;
                    case 0x33:
                        disp.setSinal("Muito bom, via repetidor 3");
                        break;
                    case 0x34:
                        disp.setSinal("Excelente, via repetidor 3");
                        break;
                    case 0x41:
                        disp.setSinal("Ruim, via repetidor 4");
                        break;
                    case 0x42:
                        disp.setSinal("Bom, via repetidor 4");
                        break;
                    case 0x43:
                        disp.setSinal("Muito bom, via repetidor 4");
                        break;
                    case 0x44:
                        disp.setSinal("Excelente, via repetidor 4");
                        break;
                    case 0x51:
                        disp.setSinal("Ruim, via teclado");
                        break;
                    case 0x52:
                        disp.setSinal("Bom, via teclado");
                        break;
                    case 0x53:
                        disp.setSinal("Muito bom, via teclado");
                        break;
                    case 0x54:
                        disp.setSinal("Excelente, via teclado");
                        break;

                    default:
                        disp.setSinal("?");
                        break;
                }

                dispositivosSemFio.add(disp);
            }
        }
    }
    
    /**
     * Parses the seven 14-byte bus records of one block into dispositivosBarramento. The layout
     * matches the wireless record up to the six date bytes and has no battery or signal bytes, so
     * a reply needs at least 101 bytes. Empty slots are skipped by the same 0xFF position test.
     */
    private void processarDispositivosBarramento(byte[] dados) throws Exception{
        for (int i = 0; i < dispositivosPorBloco; i++) {
            int posicaoDispositivo; //posicao que comeca a ler cada dispositivo
            if (i == 0) 
                posicaoDispositivo = posicaoInicialRegistros;
            else
                posicaoDispositivo = posicaoInicialRegistros + i * tamanhoRegistroBarramento;
            
            if (dados[posicaoDispositivo] != (byte) 0xff){ //so faz leitura se tiver dispositivo salvo no slot
                Dispositivo disp = new Dispositivo();    
                              
                int posicaoDisp = Byte.toUnsignedInt(dados[posicaoDispositivo]);
                
                byte[] numSerie = new byte[4];
                numSerie[0] = dados[posicaoDispositivo + 1];
                numSerie[1] = dados[posicaoDispositivo + 2];
                numSerie[2] = dados[posicaoDispositivo + 3];
                numSerie[3] = dados[posicaoDispositivo + 4];
                disp.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numSerie)); 
                  
                disp.setTipo(controleCentral.getControleAddDispositivosBarramento().retornaTipoDisp(disp.getNumSerie()));

                byte zonaparti = dados[posicaoDispositivo + 5];
                disp.setZonaParticaoEndereco(Integer.toString(Byte.toUnsignedInt(zonaparti)));
                
                // The siren type takes the partition name for this byte. The four bus zone-sensor
                // types below take the zone name instead.
                if(disp.getTipo().equalsIgnoreCase("SIR 215 Bus")){
                    String nomeZona = ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(Byte.toUnsignedInt(zonaparti)); 
                    disp.setDescricao(nomeZona);
                }
                
                
                if(disp.getTipo().equalsIgnoreCase("DS 510 Bus") || disp.getTipo().equalsIgnoreCase("DS 520 Bus") 
                        || disp.getTipo().equalsIgnoreCase("IDX 3001 Bus") || disp.getTipo().equalsIgnoreCase("SL 320 Bus")){
                    
                    String nomeZona = ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(zonaparti)); 
                    disp.setDescricao(nomeZona);
                }
                        
                disp.setPosicaoNaMemoria(posicaoDisp);
                
                String versaoTexto = Integer.toHexString(Byte.toUnsignedInt(dados[posicaoDispositivo + 6]));
                String v = "?";
                if(versaoTexto.length() == 2 && !versaoTexto.equalsIgnoreCase("ff"))
                    v = versaoTexto.substring(0,1)+"."+versaoTexto.substring(1,2);
                
                disp.setVersao(v);
                byte codEstado = dados[posicaoDispositivo + 7];
                
                // Zone sensors decode 0 to 3 as closed, open, tamper and no communication. The
                // siren and output-module checks that follow treat 0 as normal and 3 as no
                // communication. The output module also reports 0x11 to 0x14 as which group of
                // four outputs is active. A type matching none of these checks keeps no state.
                if(disp.getTipo().equalsIgnoreCase("DS 510 Bus") || disp.getTipo().equalsIgnoreCase("DS 520 Bus") 
                        || disp.getTipo().equalsIgnoreCase("IDX 3001 Bus") || disp.getTipo().equalsIgnoreCase("SL 320 Bus")){
                    switch (codEstado) {
                        case 0x00:
                            disp.setEstado("Fechado");
                            break;
                        case 0x01:
                            disp.setEstado("Aberto");
                            break;
                        case 0x02:
                            disp.setEstado("Tamper Aberto");
                            break;
                        case 0x03:
                            disp.setEstado("Sem comunica\u00e7\u00e3o");
                            break;
                        default:
                            disp.setEstado("?");
                            break;
                    };
                }
                
                if(disp.getTipo().equalsIgnoreCase("SIR 215 Bus")){
                    switch (codEstado) {
                        case 0x00:
                            disp.setEstado("Normal");
                            break;
                        case 0x01:
                            disp.setEstado("?");
                            break;
                        case 0x02:
                            disp.setEstado("?");
                            break;
                        case 0x03:
                            disp.setEstado("Sem comunica\u00e7\u00e3o");
                            break;
                        default:
                            disp.setEstado("?");
                            break;
                    };
                }
                
                if(disp.getTipo().equalsIgnoreCase("PGM-404 Bus")){
                    switch (codEstado) {
                        case 0x00:
                            disp.setEstado("Normal");
                            break;
                        case 0x01:
                            disp.setEstado("?");
                            break;
                        case 0x02:
                            disp.setEstado("?");
                            break;
                        case 0x03:
                            disp.setEstado("Sem comunica\u00e7\u00e3o");
                            break;
                        case 0x11:
                            disp.setEstado("PGM de 1 a 4");
                            break;
                        case 0x12:
                            disp.setEstado("PGM de 5 a 8");
                            break;
                        case 0x13:
                            disp.setEstado("PGM de 9 a 12");
                            break;
                        case 0x14:
                            disp.setEstado("PGM de 13 a 16");
                            break;
                        default:
                            disp.setEstado("?");
                            break;
                    };
                }

                // This timestamp is built with the same rule as for wireless devices: "?" only
                // when both day and month read "ff".
                byte[] timeStampBytes = new byte[1];
                
                timeStampBytes[0] = dados[posicaoDispositivo + 8];
                String dia = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));
               
                timeStampBytes[0] = dados[posicaoDispositivo + 9];
                String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));

                timeStampBytes[0] = dados[posicaoDispositivo + 10];
                String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));

                timeStampBytes[0] = dados[posicaoDispositivo + 11];
                String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));

                timeStampBytes[0] = dados[posicaoDispositivo + 12];
                String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));

                timeStampBytes[0] = dados[posicaoDispositivo + 13];
                String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(timeStampBytes));
                String timeStamp;
                if (!dia.equalsIgnoreCase("ff") || !mes.equalsIgnoreCase("ff")) {
                    timeStamp = dia + "/" + mes + "/20" + ano + " " + hora + ":" + minuto + ":" + segundo;
                } else
                    timeStamp = "?";

                disp.setUltimaTransmissao(timeStamp);
                
                dispositivosBarramento.add(disp);
            }
        }
    }

    /**
     * Builds the read packets for one tab (0 to 9, with no case for 5) or for all tabs (255) from
     * the memory service, keys them by address, sends the lowest address, and sets the bar maximum
     * to the packet count. Each later 0x44 reply sends the next packet. The previous list and map
     * are cleared first, so only one read or write can be in progress at a time.
     */
    public void receberProgramacao(int aba) throws Exception {
        this.pacotesRecebidos.clear();
        this.pacotesPorEndereco.clear();
        switch (aba) {
            case 0: // ler configuracoes dos clientes
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaCliente(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            case 1: // ler configuracoes das zonas
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaZona(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            case 2: // ler configuracoes dos usuarios
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaUsuario(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            case 3: // ler configuracoes de tempos
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaTempos(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            case 4: // ler configuracoes de comunicacao
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaComunicacao(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            case 6: // ler configuracoes do pgm
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaPGM(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            case 7: // ler configuracoes de opcoes do sistema
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaOpcoesSistema(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            case 8: // ler configuracoes de dispositivos
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaDispositivosSensoresSemFio(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaDispositivosControlesSemFio(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaDispositivoModulosPGMsemFio(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
            case 9: // ler configuracoes de dispositivos de barramento
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaDispositivoBarramento(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            // The tabs are appended in a fixed order, but sending follows the address order of the
            // sorted map, not this order.
            case 255: //ler configuracoes de todas as abas
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaCliente(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaZona(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaUsuario(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaTempos(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaComunicacao(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaPGM(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaOpcoesSistema(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaDispositivosSensoresSemFio(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaDispositivosControlesSemFio(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaDispositivoModulosPGMsemFio(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaDispositivoBarramento(pacotesRecebidos, EnumTipoDeAcessoMemoria.LER);
                break;
            default:
                break;
        }
       
        // Two packets with the same address keep only the later one in the map, while the list
        // keeps both, so the bar maximum counts both of them.
        for (byte[] pacote : pacotesRecebidos) {
            int key = pacote[0] * 256 + pacote[1];
            pacotesPorEndereco.put(key, pacote);
        }
        // With an empty list, such as tab 5 or an unknown tab, next() throws
        // NoSuchElementException and nothing is sent.
        Integer endereco = this.pacotesPorEndereco.entrySet().iterator().next().getKey();
        this.comunicacao.enviarDados(this.comando.montarComandoLerDados(this.pacotesPorEndereco.get(endereco)),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...",
                false, pacotesRecebidos.size(), true, true, true);
        
    }
    
    /**
     * Strips the 7-byte reply header and stores the payload at the address held in enderecoAlto
     * and enderecoBaixo. Any failure is printed and logged, and the read carries on.
     */
    private void escreverNaMatrizAuxiliar(byte[] dados) {
        // escreve na matriz auxiliar
        try {
            byte[] pacote = new byte[dados.length - 7];
            System.arraycopy(dados, 7, pacote, 0, dados.length - 7);
            ServiceLocator.getActiveFull32AcessoMemoriaService().escreveNaMatrizPorEndereco(this.enderecoAlto,
                    this.enderecoBaixo, pacote);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }
    
    /**
     * Takes a packet built by the memory service rather than a reply: bytes 0 and 1 are its
     * address and the payload starts at byte 3. That payload is stored in the comparison matrix,
     * and failures are only logged.
     */
    private void escreverNaMatrizComparacao(byte[] dados) {
        // escreve na matriz comparacao
        try {
            byte[] pacote = new byte[dados.length - 3];
            System.arraycopy(dados, 3, pacote, 0, dados.length - 3);
            ServiceLocator.getActiveFull32AcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(dados[0],
                    dados[1], pacote);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }
    
    /**
     * Works like receberProgramacao but for writing. Every write case copies the returned packets
     * into pacotesRecebidos, each from its own new list. An empty list sends nothing and leaves
     * the bar untouched. Each 0x45 success reply then writes the next lowest address.
     */
    public void enviarProgramacao(int aba) throws Exception {
        this.pacotesRecebidos.clear();
        this.pacotesPorEndereco.clear();
        
        switch (aba) {
            case 0: // enviar configuracoes da aba cliente
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaCliente(pacotesRecebidos, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case 1: // enviar configuracoes da aba zona
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaZona(pacotesRecebidos, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case 2: // enviar configuracoes da aba usuario
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaUsuario(pacotesRecebidos, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case 3: // enviar configuracoes da aba tempos
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaTempos(pacotesRecebidos, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case 4: // enviar configuracoes da aba comunicacao
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaComunicacao(pacotesRecebidos, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case 6: // enviar configuracoes da aba pgm
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaPGM(pacotesRecebidos, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case 7: // enviar configuracoes da aba opcoes do sistema
                pacotesRecebidos = ServiceLocator.getActiveFull32AcessoMemoriaService()
                        .getDadosAbaOpcoesSistema(pacotesRecebidos, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case 8: // enviar configuracoes da aba dispositivos
            	for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
        		.getDadosAbaDispositivosSensoresSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
        		   pacotesRecebidos.add(pacote);	
                }
            	for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                .getDadosAbaDispositivosControlesSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
        		   pacotesRecebidos.add(pacote);	
                }
            	for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                .getDadosAbaDispositivoModulosPGMsemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
        		   pacotesRecebidos.add(pacote);	
                }
                break;
            case 9: // enviar configuracoes da aba dispositivos de barramento
            	for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
        		.getDadosAbaDispositivoBarramento(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
        		   pacotesRecebidos.add(pacote);	
                }
                break;  
            case 255: // enviar configuracoes de todas as abas
            	for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
            	for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaDispositivosSensoresSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaDispositivosControlesSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaDispositivoModulosPGMsemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }	
                for(byte[] pacote:ServiceLocator.getActiveFull32AcessoMemoriaService()
                		.getDadosAbaDispositivoBarramento(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)){
                		   pacotesRecebidos.add(pacote);	
                        }
                break;
            default:
                break;
        }
        
        for (byte[] pacote : pacotesRecebidos) {
            int key = pacote[0] * 256 + pacote[1];
            pacotesPorEndereco.put(key, pacote);
        }
        
        if (!pacotesRecebidos.isEmpty()) {
            Integer endereco = this.pacotesPorEndereco.entrySet().iterator().next().getKey();
            this.comunicacao.enviarDados(this.comando.montarComandoEscreverDados(this.pacotesPorEndereco.get(endereco)),
                    this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());

            this.controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false,
                    pacotesRecebidos.size(), true, true, true);
        }
    }
    
    /**
     * The keep-alive thread is stopped before the serial request. Nothing here restarts it; a
     * later 0x44 completion or processarBufferEventos does.
     */
    public void solicitaNumSerieDispositivo(int dispositivo) throws Exception{
        this.pararThreadControladorKeepAlive();
        comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerie((byte) dispositivo),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
    }  
    
    /**
     * This bus variant mirrors the wireless request, and its reply arrives as command 0x5d.
     */
    public void solicitaNumSerieDispositivoBarramento(int dispositivo) throws Exception{
        this.pararThreadControladorKeepAlive();
        comunicacao.enviarDados(this.comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) dispositivo),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
    } 
    
    public void iniciaKeepAlive() throws Exception{
        iniciarThreadControladorKeepAlive();
    }
    
    /**
     * The serial case closes the port and marks the programmer screen disconnected. The SSL case
     * also marks the programmer screen disconnected. The plain Ethernet case marks the monitor
     * screen, if one is attached. Any other medium is left open.
     */
    public void desconectar() throws Exception{
        switch(meioDeConexao){
            case SERIAL_ACTIVE_FULL_32:
                comunicacao.encerrarComunicacao();
                fecharPortaSerial();
                this.controleCentral.configurarParaCentralConectada(false);
                break;
            case ETHERNET_ACTIVE_FULL_32_SSL:
            case ETHERNET_ACTIVE_FULL_32:
                comunicacao.encerrarComunicacao();
                fecharSocket();
                if (meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32_SSL)   
                    this.controleCentral.configurarParaCentralConectada(false);
                else if (controleMonitorarCentral != null) 
                    controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);
                break;
            default:
                break;
        }
    }
    
    /**
     * Sends one keep-alive through the Comunicacao keep-alive path rather than enviarDados, so no
     * resend count is passed.
     */
    @Override
    public void enviarKeepAlive(){
        comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()));
    }
    
    /**
     * Creates a new keep-alive controller and interrupts whatever thread threadAtiva holds. That
     * can be a running monitor or diagnostic thread, whose controller fields stay non-null. The
     * new thread is a daemon, so it does not keep the program running.
     */
    @Override
    public void iniciarThreadControladorKeepAlive() throws Exception{
        threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActiveFull32ComunicacaoService(),meioComunicacao);
        if(threadAtiva != null && !threadAtiva.isInterrupted())
            threadAtiva.interrupt();
        
        threadAtiva = new Thread(threadKeepAlive, "thredControladorKeepAlive");
        threadAtiva.setDaemon(true);
        threadAtiva.start();
        threadExecucaoKeepAlive = threadAtiva;
    }

    /**
     * Signals the controller to finish and interrupts its thread. threadAtiva is cleared only if
     * it still points at that same thread. Calling this with no keep-alive running does nothing.
     */
    @Override
    public void pararThreadControladorKeepAlive() throws Exception{
        if(threadKeepAlive != null){
            threadKeepAlive.setTerminaThread(true);
            if(threadExecucaoKeepAlive != null)
                threadExecucaoKeepAlive.interrupt();
            if(threadAtiva == threadExecucaoKeepAlive)
                threadAtiva = null;
            threadExecucaoKeepAlive = null;
            threadKeepAlive = null;
        }
    }
    
    /**
     * The null check means repeated calls start one monitor thread at most. Both
     * enviarComandoAtualizarDataHora and processarIdentificacaoCentral call this.
     */
    public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception{
        if(threadAtualizacaoTelaMonitorar == null){
            threadAtualizacaoTelaMonitorar = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActiveFull32ComunicacaoService(),meioComunicacao);
            threadAtiva = new Thread(threadAtualizacaoTelaMonitorar, "thredControladorComandoAtualizacaoTelaMonitorar");
            threadAtiva.setDaemon(true);
            threadAtiva.start();
        }
    }
    
    /**
     * Interrupts whatever threadAtiva holds, which is a different thread if keep-alive was started
     * after the monitor thread. It then ends the monitor refresh sending in Comunicacao.
     */
    public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception{
        if(threadAtualizacaoTelaMonitorar != null){
            threadAtualizacaoTelaMonitorar.setTerminaThread(true);
            threadAtiva.interrupt();
            threadAtualizacaoTelaMonitorar = null;
            threadAtiva = null;
            comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
        }
    }
    
    /**
     * The diagnostic thread follows the same rules as the monitor thread: one at a time, it is a
     * daemon, and stopping it interrupts whatever threadAtiva holds.
     */
    @Override
    public void iniciarThreadControladorComandoDiagnostico() throws Exception{
        if(threadDiagnostico == null){
            threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActiveFull32ComunicacaoService(),meioComunicacao);
            threadAtiva = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
            threadAtiva.setDaemon(true);
            threadAtiva.start();
        }
    }
    
    @Override
    public void pararThreadControladorComandoDiagnostico() throws Exception{
        if(threadDiagnostico != null){
            threadDiagnostico.setTerminaThread(true);
            threadAtiva.interrupt();
            threadDiagnostico = null;
            threadAtiva = null;
        }
    }
    
    @Override
    public void pararThreadMensagemRecebida(){
        if(meioComunicacao != null){
            meioComunicacao.pararThreadMensagemRecebida();
        }
    }
    
    /**
     * Closes the sender and the medium, then updates whichever screens are attached. An
     * InterruptedException while closing the port re-sets the current thread's interrupt flag.
     * With the monitor attached, the message always goes to the monitor view. Any other exception
     * is printed and logged rather than thrown.
     */
    @Override
    public void tratarDesconexao(String mensagem1,String mensagem2){
        try {
            comunicacao.encerrarComunicacao();

            switch (meioDeConexao) {
            case SERIAL_ACTIVE_FULL_32:
                try {
                    this.fecharPortaSerial();
                } catch (InterruptedException ex) {
                   Thread.currentThread().interrupt();
                }
                break;
            case ETHERNET_ACTIVE_FULL_32_SSL:
            case ETHERNET_ACTIVE_FULL_32:
                this.fecharSocket();
                break;
            default:
                break;
            }

            if (controleMonitorarCentral != null) {
                this.pararThreadControladorComandoAtualizacaoTelaMonitorar();
                
                if (controleCentral == null) {
                    controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true,
                            true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2,
                            controleMonitorarCentral.getCentralView(), true);
                } else {
                    controleCentral.configurarParaCentralConectada(false);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true,
                            true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2,
                            controleMonitorarCentral.getCentralView(), true);
                }

                controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1,
                        true, true,
                        false);

                controleMonitorarCentral.configurarTelaMonitorarParaConectada(false);

            } else {
                // The programmer-only path stops the diagnostic thread and marks that screen
                // disconnected, but only if the diagnostic screen is open.
                if (controleCentral.getControleDiagnostico()!=null) {
                    this.pararThreadControladorComandoDiagnostico();
                    controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
                }
                controleCentral.configurarParaCentralConectada(false);
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleCentral.getCentralView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }
    
    /**
     * The bar maximum is 1024 / 8 = 128 steps. processarBufferEventos advances it once per block
     * and stops when the end marker appears.
     */
    public void receberBuffer() throws Exception{
        //receber buffer eventos
        quantidadeBlocosEventos = 1024 / 8;
        comunicacao.enviarDados(this.comando.montarComandoReceberBuffer(central.getSerial()),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
            
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...",
                    false, quantidadeBlocosEventos, true, true, true);
    }
    
    /**
     * Clears every slot flag and the wireless list before requesting slot 0, so replies from a
     * previous pass cannot be merged in. The bar maximum is 100 / 8 = 12 with integer division.
     */
    public void receberStatusDispositivos(){
        quantidadeBlocosStatus = 100 / 8;
        for (int i = 0; i < slotsRecebidos.length; i++) {
            slotsRecebidos[i] = false;
        }
        dispositivosSemFio.clear();
        this.solicitarStatusDispositivos(0);
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...",
                    false, quantidadeBlocosStatus, true, true, true);
    }
    
    /**
     * Same reset for the bus list. The bar maximum is 38 / 7 = 5 with integer division.
     */
    public void receberStatusDispositivosBarramento(){
        quantidadeBlocosStatus = 38 / dispositivosPorBloco;
        for (int i = 0; i < slotsRecebidos.length; i++) {
            slotsRecebidos[i] = false;
        }
        dispositivosBarramento.clear();
        this.solicitarStatusDispositivosBarramento(0);
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...",
                    false, quantidadeBlocosStatus, true, true, true);
    }
    
    /**
     * Send failures are printed and logged, not thrown, so the bar is still set by the caller even
     * when the request never left.
     */
    private void solicitarStatusDispositivos(int slot){
        try {
            this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivos(slot),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
    
    private void solicitarStatusDispositivosBarramento(int slot){
        try {
            this.comunicacao.enviarDados(this.comando.montarComandoReceberStatusDispositivosBarramento(slot),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
    
    /**
     * The periodic refresh goes through its own Comunicacao method, not enviarDados, and its reply
     * arrives as command 0x4D.
     */
    @Override
    public void enviarComandoAtualizacaoTelaMonitorar(){
        try {
            this.comunicacao.enviarComandoAtualizarTelaMonitorar(this.comando.montarComandoAtualizarTelaMonitorar(),
                    this.meioDeConexao.getvia(), String.valueOf(central.getSerial()));
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Sends the date and time, makes sure the monitor thread runs, then sets the monitor bar. The
     * bar maximum is the size of the last packet list, which is zero when no read or write has
     * run.
     */
    public void enviarComandoAtualizarDataHora() throws Exception{
        comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        this.iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...",
            true, pacotesRecebidos.size(), false, true,true);
    }
    
    /**
     * Arming, disarming, output switching, zone bypass and the user refresh all follow the same
     * pattern: send through enviarDados with the resend count, then set the monitor bar. These
     * methods require the monitor controller to be attached.
     */
    public void enviarComandoArmar(String posicao) throws Exception{
         comunicacao.enviarDados(comando.montarComandoArmar(posicao),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...",
            true, pacotesRecebidos.size(), false, true,true);
    }
    
    public void enviarComandoDesarmar(String posicao) throws Exception{
         comunicacao.enviarDados(comando.montarComandoDesarmar(posicao),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...",
            true, pacotesRecebidos.size(), false, true,true);
    }
    
    public void enviarComandoAcionarPgm(String posicao) throws Exception{
         comunicacao.enviarDados(comando.montarComandoAcionarPgm(posicao),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...",
            true, pacotesRecebidos.size(), false, true,true);
    }
    
    public void enviarComandoDesacionarPGM(String posicao) throws Exception{
         comunicacao.enviarDados(comando.montarComandoDesacionarPGM(posicao),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...",
            true, pacotesRecebidos.size(), false, true,true);
    }
    
    /**
     * The zone map built by the caller is turned into a single command by the command builder.
     */
    public void enviarComandoInibirZona(Map<Integer,Boolean> mapaZonasInibidas) throws Exception{
        comunicacao.enviarDados(comando.montarComandoInibirZona(mapaZonasInibidas),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...",
            true, pacotesRecebidos.size(), false, true,true);
    }
    
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception{
        comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(),
                this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        
        this.controleMonitorarCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...",
            true, pacotesRecebidos.size(), false, true,true);
    }
    
    /**
     * Send failures are logged instead of thrown, so a caller driving this on a timer keeps
     * running. The reply arrives as command 0x47.
     */
    @Override
    public void enviarComandoDiagnostico() {
        try {
            this.comunicacao.enviarDados(this.comando.montarComandoDiagnostico(),
                    this.meioDeConexao.getvia(), String.valueOf(central.getSerial()),comando.getNumVezesReenvio());
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
    
    public EnumMeioDeConexao getEnumMeioDeConexao(){
        return this.meioDeConexao;
    }
}
