/*
 * Runs one alarm-panel session over a serial or Ethernet medium. Command frames are built by an
 * IComando and sent through a Comunicacao7B wrapper, and each reply is dispatched in
 * processarMensagem by the type byte at index 1. Replies drive multi-step transfers kept in shared
 * fields: programming reads and writes walk pacotesPorEndereco one packet per reply, lowest
 * address first; status queries walk up to nineteen slots in statusSlotsRecebidos; and the event
 * buffer is requested page by page until an end marker arrives. configurarComunicacaoService must
 * run first, because it creates the medium, the command builder and the contact-ID table that
 * every other method uses. Results go to the programming controller (controleCentral) or the
 * monitoring controller (controleMonitorar), and a keep-alive, monitor-refresh or diagnostic
 * worker thread runs between transfers.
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
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.IComando;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao7B;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IMeioComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Serial;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorAtualizacaoTelaMonitorar;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ThreadControladorKeepAlive;
import br.com.brisaro.protocoloBootloader.enums.Produto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All transfer state lives in instance fields shared by the request methods and the reply handler,
 * so each new transfer clears what the previous one left. Worker threads are built with the
 * instance ServiceLocator returns, not with this reference.
 */
public class Active20BusComunicacaoService extends ComunicacaoService implements IComunicacaoService{

    private IComunicacao comunicacao;
    private IMeioComunicacao meioComunicacao = null;
    private IComando comando;
    private EnumMeioDeConexao meioDeConexao;
    private IControleCentral controleCentral;
    private IControleMonitorarCentral controleMonitorar;
    private Central central;
    /**
     * Packets of the current programming transfer, as supplied by the memory-access service. Its
     * size is also passed as the progress-bar count for transfers and for the monitoring commands.
     */
    private ArrayList<byte[]> pacotesMemoria = new ArrayList<>();
    /**
     * Pending packets keyed by high byte * 256 + low byte. TreeMap order makes the lowest key the
     * next one to request or write. Each accepted reply removes one entry, so an empty map means
     * the transfer is done.
     */
    private Map<Integer, byte[]> pacotesPorEndereco = new TreeMap<>();
    /**
     * Address bytes of the last read reply, kept in fields so that gravarDadosNaMatriz can store
     * the payload at that address.
     */
    private byte enderecoAlto;
    private byte enderecoBaixo;
    private TabelaContactID tabelaContactId;
    /**
     * Upper bound on the number of status packets in one query; statusSlotsRecebidos holds one
     * flag per packet.
     */
    private final int quantidadeSlotsSemFio = 19;
    /**
     * Records per status packet. Both the wireless parser and the bus parser loop this many times.
     */
    private final int dispositivosPorPacoteSemFio = 7;
    /**
     * One flag per expected status packet. The reply handler sets the first false entry, so that
     * entry's index is the slot the packet answered, and the slot after it is the next one to
     * request.
     */
    private boolean[] statusSlotsRecebidos = new boolean[quantidadeSlotsSemFio];
    private ArrayList<Dispositivo> dispositivosSemFio = new ArrayList<>();
    private ArrayList<Dispositivo> dispositivosBarramento = new ArrayList<>();
    /**
     * Bytes per wireless status record. Record i starts at 3 + 16*i, so the seventh starts at 99.
     */
    private final int tamanhoRegistroSemFio = 16;
    /**
     * Bytes per bus status record. Record i starts at 3 + 14*i, so the seventh starts at 87.
     */
    private final int tamanhoRegistroBarramento = 14;
    /**
     * Index of the first record in a status packet, after the header bytes.
     */
    private final int offsetDadosDispositivo = 3;
    /**
     * Progress-bar count for event-buffer reads, set by receberBuffer.
     */
    private int tamanhoBufferEventos;
    /**
     * Progress-bar count for status reads, set by both the wireless and the bus status entry
     * points.
     */
    private int quantidadeStatusSemFio;
    /**
     * threadAtual holds only the most recently started of the three helper threads. The monitor
     * and diagnostic stop methods interrupt that reference and set it to null. The keep-alive
     * thread is also kept in threadAtualKeepAlive, which its stop method interrupts.
     */
    ThreadControladorKeepAlive threadKeepAlive;
    ThreadControladorAtualizacaoTelaMonitorar threadAtualizacaoTela;
    ThreadControladorDiagnostico threadDiagnostico;
    Thread threadAtual;
    private Thread threadAtualKeepAlive;
    private BootloaderReparacao bootloaderReparacao;
    
    
    /**
     * Must be called before any other method. The medium, the wrapper, the command builder and the
     * contact-ID table are rebuilt only when no medium exists yet or the connection type has
     * changed. Repeated calls with the same type therefore keep the open port or socket.
     */
    @Override
    public void configurarComunicacaoService(EnumMeioDeConexao enumMeioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) throws IOException, ClassNotFoundException, 
    NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
                
        if(meioComunicacao == null || this.meioDeConexao != enumMeioDeConexao) {
            this.meioDeConexao = enumMeioDeConexao;
            // The medium class is loaded by reflection from the name getMeioDeConexao returns,
            // inside the comunicacao package. A name with no matching class, or a class without a
            // public no-argument constructor, throws ClassNotFoundException or
            // NoSuchMethodException.
            meioComunicacao = (IMeioComunicacao) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao."+this.meioDeConexao.getMeioDeConexao()).getConstructor().newInstance();
            this.comunicacao = new Comunicacao7B(this, meioComunicacao);
            this.comando = new ComandoActive20Bus();
            tabelaContactId = new TabelaContactID();
        }
        
        this.central = central;
        // A null controleCentral keeps the previous one. controleMonitorar is always overwritten,
        // even with null. The reply handlers pick their UI target by testing controleCentral for
        // null.
        if(controleCentral != null) this.controleCentral = controleCentral;
        this.controleMonitorar = controleMonitorarCentral;
    }

    /**
     * Works only when the configured medium is Serial. With an Ethernet medium the cast throws
     * ClassCastException.
     */
    @Override
    public boolean abrirPortaSerial(String porta){                
        return ((Serial) meioComunicacao).abrirPortaSerial(porta, meioDeConexao);
    }

    /**
     * Needs an Ethernet medium; with any other medium the cast throws ClassCastException.
     */
    @Override
    public void configurarSocket(String porta, String ip) throws SocketException {
        ((Ethernet) meioComunicacao).configurarSocket(porta, ip, meioDeConexao);
    }

    @Override
    public List<String> listarPortasSeriaisDisponiveis() {        
        return ((Serial) meioComunicacao).listarPortasSeriaisDisponiveis();
    }

    @Override
    public void fecharPortaSerial() throws InterruptedException {
        ((Serial) meioComunicacao).fecharPortaSerial();
    }

    /**
     * Closes through the Ethernet medium and passes it the current connection type.
     */
    public void fecharSocket() throws InterruptedException, IOException {
        ((Ethernet)meioComunicacao).disconnect(meioDeConexao);
    }
    
    /**
     * Starts a session by sending the login frame. The reply comes back as type 0x43, which either
     * identifies the panel or reports why login failed. The serial passed as a routing argument is
     * whatever central holds before identification.
     */
    public void iniciarComunicacaoComDispositivo(String senha) throws IOException, Exception {
            comunicacao.enviarDados(comando.montarComandoLogarNaCentral(senha), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
    }
    
    @Override
    public void cancelarEnvioDeComando(byte comandoRecebido, byte sequencial_total, boolean paraTodosComandos) throws InterruptedException, Exception {
            // Reply handlers call this first, with the reply's type byte and its index-0 byte,
            // before they act on the data.
            comunicacao.pararEnviarComando(comandoRecebido, sequencial_total, paraTodosComandos);
    }
    
    @Override
    public void cancelar(boolean desconectar) throws Exception {             
        // When desconectar is set and the command in progress is still 0x43, the login type, the
        // whole connection is closed. In every other case only the sends of the current command
        // are cancelled, with paraTodosComandos set to true.
        if(comando.getComandoAtual() == 0x43 &&  desconectar){
            desconectar();
        } else {
            cancelarEnvioDeComando(comando.getComandoAtual(), (byte) 0, true);
        }
    }

    /**
     * Dispatches one received frame. Index 1 holds the reply type, and index 0 holds the value
     * passed back to cancelarEnvioDeComando as the sequence. The remaining bytes depend on the
     * type. Types not listed below are ignored.
     */
    @Override
    public void processarMensagem(byte[] bytesRecebidosEmByte) throws Exception {
        byte type = bytesRecebidosEmByte[1];

        switch(type){
            // Login reply. The progress bar of whichever controller is active is advanced and
            // reset before the result code at index 6 is read.
            case (byte) 0x43 :
                if (controleCentral != null){
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                } else {
                    controleMonitorar.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                // Result 1 is success and leads to identification. Codes 2 to 6 each end the
                // session through cancelar(true) and show a message. Any other code does nothing
                // further.
                switch (bytesRecebidosEmByte[6]) {
                    case 1:
                        cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                        if (processarIdentificacaoCentral(bytesRecebidosEmByte)){
                            // The panel record is created in the programming UI only when
                            // identification passed the model check. The monitoring path was
                            // already started inside processarIdentificacaoCentral.
                            if(controleCentral != null) controleCentral.criarCentral(central);
                        }                            
                        break;
                    case 2:                                
                        cancelar(true);                                              
                        if(controleCentral != null) UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleCentral.getCentralView(), true);
                        else                        UtilMensagens.getUtil().mostraMensagem("Senha incorreta.", "", controleMonitorar.getCentralView(), true);
                        break;
                    case 3:
                        cancelar(true);
                        if(controleCentral != null) UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleCentral.getCentralView(), true);
                        else                        UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "", controleMonitorar.getCentralView(), true);
                        break;
                    case 4:
                        cancelar(true);
                        if(controleCentral != null) UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleCentral.getCentralView(), true);
                        else                        UtilMensagens.getUtil().mostraMensagem("Função não programada.", "", controleMonitorar.getCentralView(), true);
                        break;
                    case 5:
                        cancelar(true);
                        if(controleCentral != null) UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleCentral.getCentralView(), true);
                        else                        UtilMensagens.getUtil().mostraMensagem("Excedido o número de tentativas de senha.", "", controleMonitorar.getCentralView(), true);
                        break;
                    case 6:
                        cancelar(true);
                        if(controleCentral != null) UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleCentral.getCentralView(), true);
                        else                        UtilMensagens.getUtil().mostraMensagem("Sem permissão de acesso.", "Verifique com usuário mestre.", controleMonitorar.getCentralView(), true);
                        break;
                }                    
                break;

            // Read-data reply. Bytes 2 and 3 carry the address, bytes 5 and 6 a CRC, and the
            // payload starts at index 7.
            case (byte) 0x44: {
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                // Pega endereço
                enderecoAlto = bytesRecebidosEmByte[2];
                enderecoBaixo = bytesRecebidosEmByte[3];
                // remove pacotes já recebidos
                pacotesPorEndereco.remove(enderecoAlto*256 + enderecoBaixo);
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    // CRC bytes from the reply. ControladorKP compares them against the panel's
                    // state after this packet has been stored.
                    byte[] CRCRecebido = new byte[2];
                    CRCRecebido[0] = bytesRecebidosEmByte[5];
                    CRCRecebido[1] = bytesRecebidosEmByte[6];
                    ControladorKP controladorKP = new ControladorKP();                        

                    // An empty map after the removal means the last requested packet has arrived.
                    // Its data is stored, the screen is refreshed and the session returns to
                    // keep-alive.
                    if(pacotesPorEndereco.isEmpty()) {                        
                        gravarDadosNaMatriz(bytesRecebidosEmByte);
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                        controleCentral.atualizarTela();
                        // desabilita botão de receber programação                               
                        controleCentral.habilitarBotaoReceberProgramacao(false);
                        // Once the transfer ends, the keep-alive worker is restarted and a first
                        // keep-alive is sent at once.
                        iniciaKeepAlive();
                        enviarKeepAlive();
                    }else{
                        // grava os dados recebidos na matriz
                        gravarDadosNaMatriz(bytesRecebidosEmByte);
                        controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(false);
                        controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(false);
                        // When ControladorKP reports the CRC equal, reading stops early and the
                        // remaining addresses are dropped. For example, with 40 packets queued, a
                        // match after the tenth reply ends the transfer without requesting the
                        // other 30.
                        if(controladorKP.isCRCIgual(central, CRCRecebido)) {
                            pacotesPorEndereco.clear();
                            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                            controleCentral.atualizarTela();
                            // desabilita botão de receber programação                                
                            controleCentral.habilitarBotaoReceberProgramacao(false);
                            iniciaKeepAlive();
                            enviarKeepAlive();
                        } else {
                            controleCentral.habilitarBotaoReceberProgramacao(true);                                    
                            // Otherwise the receive button is enabled again and the lowest
                            // remaining address is requested, with its stored packet supplying the
                            // read command's contents.
                            Integer enderecoPrimeiraOccurente = pacotesPorEndereco.entrySet().iterator().next().getKey();
                            comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPorEndereco.get(enderecoPrimeiraOccurente)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
                        }
                    }
                    byte[] crc = null;
                break;
            }

            // Write acknowledgement; a 1 at index 2 means success. The acknowledged packet is
            // taken to be the lowest remaining key, the one that enviarProgramacao or the previous
            // acknowledgement sent. Each reply must therefore answer the most recent write.
            case (byte) 0x45:
                if(bytesRecebidosEmByte[2] == 1) {                       
                    cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                    // The written packet is copied into the comparison matrix before its entry is
                    // removed. The lookup relies on the entry still being present.
                    gravarMatrizComparacao(pacotesPorEndereco.get(pacotesPorEndereco.entrySet().iterator().next().getKey()));
                    pacotesPorEndereco.remove(pacotesPorEndereco.entrySet().iterator().next().getKey());
                    controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                    // When nothing remains, only the progress bar is reset. Unlike the read path,
                    // no keep-alive is restarted here.
                    if (pacotesPorEndereco.isEmpty()) controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando programação...", true, 1, true, true, false);
                    else {
                        Integer enderecoPrimeiraOccurente = pacotesPorEndereco.entrySet().iterator().next().getKey();
                        comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPorEndereco.get(enderecoPrimeiraOccurente)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
                    }
                }else {
                    // Any other status ends or cancels the transfer through cancelar(true) and
                    // asks the user to repeat the whole send.
                    cancelar(true); 
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro no envio dos dados. Repita o processo.", "", controleCentral.getCentralView(), true);
                }
                break;
            // Bus status packet: seven 14-byte records starting at index 3.
            case (byte) 0x46:
                // The first unset flag identifies which slot this packet answers. For the third
                // packet, flags 0 and 1 are already set, so i is 2 and slot 3 is requested next.
                for(int i = 0; i < statusSlotsRecebidos.length; i++) {
                    if(!statusSlotsRecebidos[i]){
                        statusSlotsRecebidos[i] = true;                            
                        lerDispositivosBarramento(bytesRecebidosEmByte);
                        cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                        // The next slot is requested only when the seventh record is occupied and
                        // fewer than nineteen slots have been used. A packet whose last record
                        // position is 0xFF ends the query.
                        if(bytesRecebidosEmByte[87] != (byte) 0xFF) {
                            if(i+1 < statusSlotsRecebidos.length){
                                solicitarStatusBarramento(i+1);
                                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                            }
                        }
                        break;
                    }
                }
                // um pacote com slot vazio é o último: atualiza as tabelas
                if(!(bytesRecebidosEmByte[3] != (byte) 0xFF  &&
                    bytesRecebidosEmByte[17] != (byte) 0xFF &&
                    bytesRecebidosEmByte[31] != (byte) 0xFF && 
                    bytesRecebidosEmByte[45] != (byte) 0xFF &&
                    bytesRecebidosEmByte[59] != (byte) 0xFF &&
                    bytesRecebidosEmByte[73] != (byte) 0xFF &&
                    bytesRecebidosEmByte[87] != (byte) 0xFF))  {                       
                        // The condition above is true when any record's position byte is 0xFF,
                        // which marks this as the final packet. Collected devices are padded to
                        // the controller's maximum count, or a full list of placeholders is built
                        // when none arrived, before the tables are refreshed.
                        if(dispositivosBarramento.size() > 0) {
                            // preenche slots vazios no recebimento
                            dispositivosBarramento = preencherDispositivosVazios(dispositivosBarramento, "Barramento");
                            controleCentral.getControleAddDispositivosBarramento().setaRX_atualizacaoDosDispositivos(true);
                        } else {
                            dispositivosBarramento = criarListaDispositivosVazios("Barramento");
                        }                            
                        controleCentral.getControleAddDispositivosBarramento().atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(dispositivosBarramento);
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, pacotesMemoria.size(), false, true, false);                            
                    }
                break;
            // Diagnostic reply. Everything after the two-byte header goes to the diagnostic
            // screen, if one is open.
            case (byte) 0x47:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data, 0, bytesRecebidosEmByte.length - 2);
                if(controleCentral.getControleDiagnostico() != null ) controleCentral.getControleDiagnostico().atualizarDaDosTela(data);                    
                break;
            // Event-buffer page. processarBufferEventos parses and stores it, and also asks for
            // the next page.
            case (byte) 0x48:                    
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                processarBufferEventos(bytesRecebidosEmByte);
                break;
            // Wireless status packet. It follows the same slot walk as the bus branch, with seven
            // 16-byte records; the seventh record's position byte is at index 99.
            case (byte) 0x59:
                for(int i = 0; i < statusSlotsRecebidos.length; i++) {
                    if(!statusSlotsRecebidos[i]){
                        statusSlotsRecebidos[i] =  true;                            
                        lerDispositivosSemFio(bytesRecebidosEmByte);
                        cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                        if(bytesRecebidosEmByte[99] != (byte) 0xFF) {
                            if(i+1 < statusSlotsRecebidos.length){
                                solicitarStatusSemFio(i+1);                                 
                                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                            }
                        }                            
                        break; 
                    }                        
                }
                // um pacote com slot vazio é o último: atualiza as tabelas
                if(!(bytesRecebidosEmByte[3] != (byte) 0xFF  &&
                    bytesRecebidosEmByte[19] != (byte) 0xFF &&
                    bytesRecebidosEmByte[35] != (byte) 0xFF && 
                    bytesRecebidosEmByte[51] != (byte) 0xFF &&
                    bytesRecebidosEmByte[67] != (byte) 0xFF &&
                    bytesRecebidosEmByte[83] != (byte) 0xFF &&
                    bytesRecebidosEmByte[99] != (byte) 0xFF))  {
                        // Final packet: the record starts are 3, 19, 35, 51, 67, 83 and 99, and a
                        // 0xFF at any of them ends the query. The wireless tables are then padded
                        // and refreshed in the same way as the bus tables.
                        if(dispositivosSemFio.size() > 0) {
                            // preenche slots vazios no recebimento
                            dispositivosSemFio = preencherDispositivosVazios(dispositivosSemFio, "Sem fio");
                            controleCentral.getControleAddDispositivosSemFio().setaRX_atualizacaoDosDispositivos(true);
                        } else {
                            dispositivosSemFio = criarListaDispositivosVazios("Sem fio");
                        }
                        controleCentral.getControleAddDispositivosSemFio().atualizaTabelasDipsSemFio_Sensores_controles(dispositivosSemFio);
                        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dispositivos...", true, pacotesMemoria.size(), false, true, false);                            
                    }                        
                break;
            // Wireless serial-capture reply. Index 2 is 1 when a serial was captured, in bytes 3
            // to 6, and 2 when none was found. Other values are ignored, and the command's sends
            // are not cancelled.
            case (byte) 0x5A:
                if(bytesRecebidosEmByte[2] == 1) {
                    cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                    byte[] numSerie = new byte[4];
                    numSerie[0] = bytesRecebidosEmByte[3];
                    numSerie[1] = bytesRecebidosEmByte[4];
                    numSerie[2] = bytesRecebidosEmByte[5];
                    numSerie[3] = bytesRecebidosEmByte[6];
                    controleCentral.getControleAddDispositivosSemFio().setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(numSerie));
                }
                if(bytesRecebidosEmByte[2] == 2) {
                     cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                     // A failure in the not-found notice is only printed, so the handler still
                     // returns normally.
                     try{
                        controleCentral.getControleAddDispositivosSemFio().avisaNaoAchadoNumSerie();
                    }catch(Exception ex) {
                        ex.printStackTrace(System.err);
                    }
                }
                break;
            // Bus serial-capture reply, with the same layout as the wireless one. The controller
            // is cast to the bus implementation, so any other controller type throws
            // ClassCastException.
            case (byte) 0x5D:
                ControleAddDispositivosBarramentoActive20Bus ControleAddDispositivosBarramento = (ControleAddDispositivosBarramentoActive20Bus) controleCentral.getControleAddDispositivosBarramento();
                if(bytesRecebidosEmByte[2] == 1) {
                    cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                    byte[] numSerie = new byte[4];
                    numSerie[0] = bytesRecebidosEmByte[3];
                    numSerie[1] = bytesRecebidosEmByte[4];
                    numSerie[2] = bytesRecebidosEmByte[5];
                    numSerie[3] = bytesRecebidosEmByte[6];
                    ControleAddDispositivosBarramento.setaNumSerieCapturado(Util.getUtil().converteBytesParaNumSerial(numSerie));
                }
                if (bytesRecebidosEmByte[2] == 2) {
                    cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                    try {
                        ControleAddDispositivosBarramento.avisaNaoAchadoNumSerie();
                    } catch (Exception ex) {
                        ex.printStackTrace(System.err);
                    }
                }
                break;
            // CRC-check reply. Bytes 2 and 3 are compared with the panel's state, and the receive
            // button is enabled only when they differ.
            case (byte) 0x4C: {
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                ControladorKP controladorKP = new ControladorKP();
                byte[] CRCRecebido = new byte[2];
                CRCRecebido[0] = bytesRecebidosEmByte[2];
                CRCRecebido[1] = bytesRecebidosEmByte[3];
                if(controladorKP.isCRCIgual(central, CRCRecebido)) controleCentral.habilitarBotaoReceberProgramacao(false);                                                   
                else                    controleCentral.habilitarBotaoReceberProgramacao(true);                       
                byte[] crc = null;
                break;
            }
            // Monitoring replies from here on. Each strips the two-byte header and passes the rest
            // to the monitoring screen when one exists. This type, unlike the ones after it, does
            // not reset the progress bar.
            case (byte) 0x4D:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data2 = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data2, 0, bytesRecebidosEmByte.length - 2);

                if(controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(data2);                        
                }
                break;
            // Types 0x4E to 0x52, 0x55 and 0x56 get identical handling: the data goes to the
            // monitoring screen and the monitoring progress bar is reset.
            case (byte) 0x4E:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data3 = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data3, 0, bytesRecebidosEmByte.length - 2);

                if(controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(data3);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x4F:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data8 = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data8, 0, bytesRecebidosEmByte.length - 2);

                if(controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(data8);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x50:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data9 = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data9, 0, bytesRecebidosEmByte.length - 2);

                if(controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(data9);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x51:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data10 = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data10, 0, bytesRecebidosEmByte.length - 2);

                if(controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(data10);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x52:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data11 = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data11, 0, bytesRecebidosEmByte.length - 2);

                if(controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(data11);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x55:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data14 = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data14, 0, bytesRecebidosEmByte.length - 2);

                if(controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(data14);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
            case (byte) 0x56:
                cancelarEnvioDeComando(bytesRecebidosEmByte[1], bytesRecebidosEmByte[0], false);
                byte[] data15 = new byte[bytesRecebidosEmByte.length - 2];
                System.arraycopy(bytesRecebidosEmByte, 2, data15, 0, bytesRecebidosEmByte.length - 2);

                if(controleMonitorar != null) {
                    controleMonitorar.atualizarDaDosTela(data15);
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo programação...", true, 1, true, true, false);
                }
                break;
        }
    }    
    
    /**
     * Reads the panel identity from a login-success frame and starts the session. Layout: index 2
     * model, 3–5 firmware version, 7–8 CRC, 9–18 serial in ASCII, 19–33 IMEI in ASCII, 34–45 MAC
     * in ASCII, 47 permission bits, and from version 6.0 on, 48–49 hardware version. Returns false
     * only on a model mismatch.
     */
    private boolean processarIdentificacaoCentral(byte[] bytesRecebidosEmByte) throws Exception{
        byte[] imeiBytes = new byte[15];
        byte[] macBytes = new byte[12];
        byte[] numSerieChar = new byte[10];
        byte[] versaoBytes = new byte[3];
        byte[] crcBytes = new byte[2];
        byte[] versaoHardwareBytes = new byte[2];
        String permissoes;
        byte BIT_PGM_X= 0;

        // A model byte that differs from the expected enum value ends the session before any field
        // of central is touched.
        if (bytesRecebidosEmByte[2] != (byte) EnumCentrais.ACTIVE_20_BUS.getNumericValue()){
            cancelar(true);
            if(controleCentral != null) {
                controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Desconectando...", true, 1, true, true, false);
                controleCentral.configurarParaCentralConectada(false);
            }
            UtilMensagens.getUtil().mostraMensagem("Modelo de central incompátivel.", "", controleCentral != null ? controleCentral.getCentralView() : controleMonitorar.getCentralView(), true);
            return false;
        }

        // Clears the current command, so a later cancelar(true) or tratarDesconexao no longer sees
        // the login as in progress.
        comando.setComandoAtual((byte) 0x00);
        // Indexes 6 and 46 are skipped. A frame shorter than 48 bytes leaves the permission byte
        // at 0, which yields "F".
        for (int i = 3; i < bytesRecebidosEmByte.length; i++){
            if(i < 6) 	   versaoBytes[i - 3] = bytesRecebidosEmByte[i];                    // versão 
            if(i < 9 && i >= 7)    crcBytes[i - 7] = bytesRecebidosEmByte[i];                       // CRC
            if(i < 19 && i >= 9)   numSerieChar[i - 9] = bytesRecebidosEmByte[i];                   // número de série é recebido em ascii
            if(i < 34 && i >= 19)  imeiBytes[i - 19] = bytesRecebidosEmByte[i];                     // IMEI é recebido em ascii
            if(i < 46 && i >= 34)  macBytes[i - 34] = bytesRecebidosEmByte[i];                      // Mac é recebido em ascii
            if(i == 47)            BIT_PGM_X = bytesRecebidosEmByte[i];                             // byte com as permissões para gravar a programação
        }                

        String versaoCompleta = super.formataVersao(versaoBytes);
        central.setVersao(versaoCompleta);
        // Long.parseLong throws NumberFormatException if the converted serial is not a plain
        // number. Identification then stops, with only the version already stored.
        central.setSerial(Long.parseLong(Util.getUtil().converterArrayByteParaString(numSerieChar)));
        central.setConta_particao_1(ServiceLocator.getActive20BusAcessoMemoriaService().getContaParticao(1));
        central.setImei(Util.getUtil().converterArrayByteParaString(imeiBytes));
        central.setMac(Util.getUtil().converterArrayByteParaString(macBytes));
        // The hardware version is read only from firmware 6.0 on, judged from the version string
        // stored just above.
        if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)) {
            versaoHardwareBytes[0] = bytesRecebidosEmByte[48];
            versaoHardwareBytes[1] = bytesRecebidosEmByte[49];
            String versaoHardware = super.formataVersao(versaoHardwareBytes);
            central.setVersaoHardware(versaoHardware);
        }
        // Only bit 0 of the permission byte is used: set gives "T", clear gives "F".
        if(Util.getUtil().getBit(0, BIT_PGM_X) == 1) permissoes = "T";
        else							permissoes = "F";

        //Se estiver conectado ao ControleCentral
        if(controleCentral != null){
            controleCentral.atualizarTela();
            controleCentral.configurarTelaDeAcordoComPermissoes(permissoes);
            controleCentral.configurarParaCentralConectada(true);
            ControladorKP controladorKP = new ControladorKP();                            
            controleCentral.configurarDeAcordoComVersao();
            // Keep-alive is stopped before the bootloader protocol is configured and a possible
            // full read starts. It is restarted below when the CRCs match, or by the 0x44 handler
            // when the read completes.
            pararThreadControladorKeepAlive();  
            configurarProtocoloBootloader(comunicacao, central, meioDeConexao, controleCentral, false, "");
            // A CRC that differs from the stored programming triggers a read of every tab (255).
            // Over serial from version 6.0, that read runs only if the bootloader reports it has
            // ended. Otherwise nothing is read and keep-alive stays stopped.
            if(!controladorKP.isCRCIgual(central, crcBytes)) {
                 // Conexão serial a partir da versão 6.0: recebe a programação apenas se o bootloader foi encerrado
                 if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central) && meioDeConexao.getMeioDeConexao().equals("Serial")) { 
                     if(getBootloader().isEncerrarBootloader()) receberProgramacao(255);
                 }  else receberProgramacao(255);                
            }
            else{
                // desabilita o botão de ler programação
                controleCentral.habilitarBotaoReceberProgramacao(false);                                
                iniciaKeepAlive();                
                enviarKeepAlive();
            }                
        }
        else if(controleMonitorar != null) {
            // Monitoring path: the panel clock is set and the screen-refresh thread is started.
            // This second start call finds the thread already created and does nothing.
            enviarComandoAtualizarDataHora();
            iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        }

        return true;
    }
    
    /**
     * Parses one event-buffer page into Eventos rows stored through the event service. Index 2
     * holds the event count. Each event is 14 bytes from index 3: 4 id, 2 code, zone or user,
     * partition, then day, month, year, hour, minute and second. Event k therefore starts at 3 +
     * 14k, so the second event's id is at 17 to 20.
     */
    private void processarBufferEventos(byte[] bytesRecebidosEmByte) throws Exception{
        // This is a signed byte. A count of 0 or of 0x80 and above still parses exactly one event,
        // because the do-while checks only after the first pass.
        byte totalEventos = bytesRecebidosEmByte[2];     
        int contaEventos = 0;
        // Every read pre-increments this index, so the first byte taken is index 3.
        int inicioEventos = 2;
        int ehEvento = 0;
        // Keep-alive is paused while the page is processed and restarted after the loop. An
        // exception while parsing or storing leaves it stopped.
        pararThreadControladorKeepAlive();

        do{
            contaEventos++;
            Eventos evento = new Eventos();
            byte[] idEvento = new byte[4];
            idEvento[0] = bytesRecebidosEmByte[++inicioEventos];
            idEvento[1] = bytesRecebidosEmByte[++inicioEventos];
            idEvento[2] = bytesRecebidosEmByte[++inicioEventos];
            idEvento[3] = bytesRecebidosEmByte[++inicioEventos];              

            // grava o serial da central à qual o evento percence
            evento.setSerial_central_fk(central.getSerial());                    
            // grava o ID Evento
            evento.setId_evento(Util.getUtil().converterArrayDeBytesparaLong(idEvento));                    
            byte[] codigoEvento = new byte[2];                                                
            codigoEvento[0] = (bytesRecebidosEmByte[++inicioEventos]);
            codigoEvento[1] = (bytesRecebidosEmByte[++inicioEventos]);                         
            String codigo = Util.getUtil().alterarNibbleParaString(codigoEvento);    
            // grava o codigo do evento
            evento.setCodigo_evento(codigo);                    
            // grava a descricao do evento
            evento.setDescricao(tabelaContactId.getDescricaoEvento(codigo));                    
            // grava o numero zona ou usuario
            evento.setNumero_zona_usuario(String.valueOf(bytesRecebidosEmByte[++inicioEventos]));                                    
            // grava a particao
            evento.setNumero_particao(String.valueOf(bytesRecebidosEmByte[++inicioEventos]));
            // dia, mês e ano iguais a 0xFF indicam que não há mais eventos
            byte[] nibble = new byte[1];                    
            nibble[0] = bytesRecebidosEmByte[++inicioEventos];
            String dia = (String.valueOf(Util.getUtil().alterarNibbleParaString(nibble)));
            nibble[0] = bytesRecebidosEmByte[++inicioEventos];
            String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            nibble[0] = bytesRecebidosEmByte[++inicioEventos];
            String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            nibble[0] = bytesRecebidosEmByte[++inicioEventos];
            String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            nibble[0] = bytesRecebidosEmByte[++inicioEventos];
            String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
            nibble[0] = bytesRecebidosEmByte[++inicioEventos];
            String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));

            // Day, month and year all equal to "ff" mark the end of the buffer: this event is not
            // stored and no further page is requested. Otherwise the timestamp text is "20" + year
            // + "-" + month + "-" + day plus the time, and Timestamp.valueOf throws
            // IllegalArgumentException if that text is not a valid timestamp.
            if(dia.equals("ff") && mes.equals("ff") && ano.equals("ff")) {
                    ehEvento = 1;
                    break;
            }

            // grava a data e hora                  
            evento.setData_hora(Timestamp.valueOf("20"+ano+"-"+mes+"-"+dia+" "+hora+":"+minuto+":"+segundo));
            // grava o evento no banco
            ServiceLocator.getEventoService().create(evento);
            meioComunicacao.setComunicacaoService(this);

        }while(contaEventos < totalEventos);

        iniciarThreadControladorKeepAlive();

        // After the end marker the screen is refreshed. Otherwise every counted event was stored
        // and the next page is requested with the same command.
        if(ehEvento != 0){
            controleCentral.atualizarTela();
            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", true, this.tamanhoBufferEventos, false, true, false);
        }else{
            controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatus();
            // enviar comando para receber mais eventos
            comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);                    
        }
    }
    
    /**
     * Expands a list of received devices into one entry per memory position, from 1 to the
     * controller's maximum. The list must be in ascending position order. For example, positions 2
     * and 5 with a maximum of 6 give placeholder 1, device 2, placeholders 3 and 4, device 5 and
     * placeholder 6.
     */
    private ArrayList<Dispositivo> preencherDispositivosVazios(ArrayList<Dispositivo> lista, String tipo) {
        ArrayList<Dispositivo> listaPreenchida = new ArrayList<>();
        int total = 0;

        if(tipo.equalsIgnoreCase("Barramento")) {
            total = controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();
        } else {
            total = controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();
        }

        int idxLista = 0;
        for(int i = 0; i < total; i++) {                
            if(idxLista < lista.size()) {
                // Only the next unmatched device is compared. A duplicate or out-of-order position
                // never matches, so that device and every device after it are replaced by
                // placeholders. Positions above the maximum are dropped.
                if(lista.get(idxLista).getPosicaoNaMemoria() == i+1){
                    // adiciona na lista final os dispositivos verdadeiros
                    listaPreenchida.add(lista.get(idxLista));
                    idxLista++;
                }else{
                    listaPreenchida.add(novoDispositivoVazio(i + 1));
                }
            } else {
                // adiciona na lista final o dispositivo vazio
                listaPreenchida.add(novoDispositivoVazio(i + 1));
            }
        }
        return listaPreenchida;                
    }

    /**
     * Builds placeholders for positions 1 to the maximum of the bus or the wireless controller.
     * Any tipo other than "Barramento", ignoring case, selects wireless.
     */
    private ArrayList<Dispositivo> criarListaDispositivosVazios(String tipo) {
        ArrayList<Dispositivo> listaPreenchida = new ArrayList<>();
        int total = 0;

        if(tipo.equalsIgnoreCase("Barramento")) {
            total = controleCentral.getControleAddDispositivosBarramento().getNumeroMaximoDispositivos();
        } else {
            total = controleCentral.getControleAddDispositivosSemFio().getNumeroMaximoDispositivos();
        }

        for(int i = 0; i < total; i++) {
            listaPreenchida.add(novoDispositivoVazio(i + 1));
        }

        return listaPreenchida;
    }

    /**
     * A new placeholder for each empty position: empty serial, zone "255".
     */
    private Dispositivo novoDispositivoVazio(int posicao) {
        Dispositivo dispositivo = new Dispositivo();
        dispositivo.setNumSerie("4294967295");
        dispositivo.setZonaParticaoEndereco("255");
        // Positions are one-based, matching the position byte of status records.
        dispositivo.setPosicaoNaMemoria(posicao);
        return dispositivo;
    }
    
    /**
     * Decodes up to seven 16-byte wireless records from one status packet and appends each
     * occupied one to dispositivosSemFio. Layout from the record start: 0 position, 1–4 serial, 5
     * zone, partition or user, 6 version, 7 state, 8–13 last transmission (day, month, year, hour,
     * minute, second), 14 battery and AC, 15 signal.
     */
    private void lerDispositivosSemFio(byte[] bytesRecebidosEmByte) throws Exception {        
        String SIM = "Sim";
        String NAO = "Não";
        String versaoTemp;
        int index = 0;        
        
        // The i == 0 branch gives the same value as the formula, 3. Record 6 starts at 3 + 16*6 =
        // 99.
        for (int i = 0; i < dispositivosPorPacoteSemFio; i++) {
            if (i == 0) {
                index = offsetDadosDispositivo;                                            
            } else {
                index = offsetDadosDispositivo + (tamanhoRegistroSemFio * i);
            }           
                
            // A position byte of 0xFF marks an empty record, which is skipped.
            if (bytesRecebidosEmByte[index] != (byte) 0xFF) {
                Dispositivo dispositivo = new Dispositivo();
                // Read as unsigned, so 0x90 gives position 144 rather than a negative number.
                int posicaoNaMemoria = Byte.toUnsignedInt(bytesRecebidosEmByte[index]);
                dispositivo.setPosicaoNaMemoria(posicaoNaMemoria);                 

                byte[] numSerieByte = new byte[4];
                numSerieByte[0] = bytesRecebidosEmByte[index+1];
                numSerieByte[1] = bytesRecebidosEmByte[index+2];
                numSerieByte[2] = bytesRecebidosEmByte[index+3];
                numSerieByte[3] = bytesRecebidosEmByte[index+4];
                dispositivo.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numSerieByte));                    
                // The wireless controller derives the type from the serial. Every later branch
                // compares against that type name, ignoring case.
                dispositivo.setTipo(controleCentral.getControleAddDispositivosSemFio().retornaTipoDisp(dispositivo.getNumSerie()));                    
                // Learned buttons come from the memory-access service's data for this position.
                dispositivo.setBotoesAprendidos(ServiceLocator.getActive20BusAcessoMemoriaService().getBotoesAprendidosControles(posicaoNaMemoria));                    
                byte zonaParticaoEndereco = bytesRecebidosEmByte[index+5];                    
                
                // A zero byte shows "0", except for the two types named in the condition, which
                // show "?". Non-zero values are shown unsigned, so 0xC8 shows 200.
                if((Byte.toUnsignedInt(zonaParticaoEndereco)) == 0){
                    if(!dispositivo.getTipo().equalsIgnoreCase("TEC-220 DUO") && 
                        !dispositivo.getTipo().equalsIgnoreCase("TEC-400 DUO")) dispositivo.setZonaParticaoEndereco("0");                        
                    else    // Zona registrada na programação do módulo
                            dispositivo.setZonaParticaoEndereco("?");
                }                                         
                
                else{
                    dispositivo.setZonaParticaoEndereco(Integer.toString(Byte.toUnsignedInt(zonaParticaoEndereco)));
                }                                
                
                // Four types get the name of the zone this byte selects. Two other types get the
                // master user's name when the byte is 0 and the numbered user's name otherwise.
                // The two types from the zero check get an empty description.
                if((dispositivo.getTipo().equalsIgnoreCase("IRPET-520 DUO")) ||
                        (dispositivo.getTipo().equalsIgnoreCase("SL-220 DUO")) ||
                            (dispositivo.getTipo().equalsIgnoreCase("IRD-650 DUO"))||
                                (dispositivo.getTipo().equalsIgnoreCase("LZ-520 DUO")))
                                    dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(zonaParticaoEndereco)));
                
                if((dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO")) ||
                            (dispositivo.getTipo().equalsIgnoreCase("Sec Care"))){
                        if(zonaParticaoEndereco == 0) dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuarioMestre());
                        else                          dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuario(Byte.toUnsignedInt(zonaParticaoEndereco)));
                }                

                if((dispositivo.getTipo().equalsIgnoreCase("TEC-220 DUO"))|| 
                    (dispositivo.getTipo().equalsIgnoreCase("TEC-400 DUO"))) dispositivo.setDescricao("");
                    
                // The version byte is taken as hex. Two digits other than "ff" become major.minor,
                // so 0x21 gives "2.1". A single digit, such as 0x05, or 0xFF gives "?".
                versaoTemp = Integer.toHexString(Byte.toUnsignedInt(bytesRecebidosEmByte[index+6]));
                    
                String versaoDoDispositivo = "?";
                if(versaoTemp.length() == 2 && !versaoTemp.equalsIgnoreCase("ff")) {
                    String subStr = versaoTemp.substring(0, 1);
                    versaoDoDispositivo = subStr + "." + versaoTemp.substring(1, 2);
                }                    
                dispositivo.setVersao(versaoDoDispositivo);
                                                                                                
                // State codes are decoded by type family. Four types read 0–3 as closed, open,
                // tamper open and no communication. The next four show "Normal" for 0, blank for 1
                // and 2, and no communication for 3; unknown codes give "?" from version 5.1 on or
                // "---" before. The last two match them but always give "?". Other types get no
                // state.
                byte estado = bytesRecebidosEmByte[index+7];
                if((dispositivo.getTipo().equalsIgnoreCase("IRPET-520 DUO")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("SL-220 DUO")) || 
                    (dispositivo.getTipo().equalsIgnoreCase("IRD-650 DUO")) || 
                    (dispositivo.getTipo().equalsIgnoreCase("LZ-520 DUO"))) {
                    switch (estado) {
                        case 0:
                            dispositivo.setEstado("Fechado");
                            break;
                        case 1:
                            dispositivo.setEstado("Aberto");
                            break;
                        case 2:
                            dispositivo.setEstado("Tamper Aberto");
                            break;
                        case 3:
                            dispositivo.setEstado("Sem comunicação");
                            break;
                        default:
                            dispositivo.setEstado("?");
                            break;
                    }
                } else if((dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("Sec Care")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO FIT")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("CR 4T DUO"))) {
                    switch (estado) {
                        case 0:
                            dispositivo.setEstado("Normal");
                            break;
                        case 1:
                            dispositivo.setEstado("");
                            break;
                        case 2:
                            dispositivo.setEstado("");
                            break;
                        case 3:
                            dispositivo.setEstado("Sem comunicação");
                            break;
                        default:
                            if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central)) dispositivo.setEstado("?");
                            else                                                           dispositivo.setEstado("---");
                            break;
                    }
                } else if((dispositivo.getTipo().equalsIgnoreCase("TEC-220 DUO")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("TEC-400 DUO"))) {
                    switch (estado) {
                        case 0:
                            dispositivo.setEstado("Normal");
                            break;
                        case 1:
                            dispositivo.setEstado("");
                            break;
                        case 2:
                            dispositivo.setEstado("");
                            break;
                        case 3:
                            dispositivo.setEstado("Sem comunicação");
                            break;
                        default:
                            dispositivo.setEstado("?");
                            break;
                    }
                }

                // Last-transmission bytes in order day, month, year, hour, minute, second, joined
                // as day/month/20year hour:minute:second. When both day and month come out as
                // "ff", the time is unknown and "?" is stored.
                byte[] nibble = new byte[1];
                nibble[0] = bytesRecebidosEmByte[index + 8];
                String dia = (String.valueOf(Util.getUtil().alterarNibbleParaString(nibble)));
                nibble[0] = bytesRecebidosEmByte[index + 9];
                String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                nibble[0] = bytesRecebidosEmByte[index + 10];
                String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                nibble[0] = bytesRecebidosEmByte[index + 11];
                String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                nibble[0] = bytesRecebidosEmByte[index + 12];
                String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                nibble[0] = bytesRecebidosEmByte[index + 13];
                String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                String ultimaTransmissao;
                if(dia.equalsIgnoreCase("ff") && mes.equalsIgnoreCase("ff"))    ultimaTransmissao = "?";
                else                                                             ultimaTransmissao = dia + "/" + mes + "/20" + ano + " " + hora + ":" + minuto + ":" + segundo;
                    
                dispositivo.setUltimaTransmissao(ultimaTransmissao);

                // Antes da versão 5.1 a última transmissão dos controles não é exibida
                if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(central)){
                    if(dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO") ||
                        (dispositivo.getTipo().equalsIgnoreCase("Sec Care")) ||
                            (dispositivo.getTipo().equalsIgnoreCase("TX-5 DUO FIT")) ||
                                (dispositivo.getTipo().equalsIgnoreCase("CR 4T DUO")))
                        dispositivo.setUltimaTransmissao("---");  

                }

                // Bit 0 of this byte marks low battery and bit 1 marks AC absent. So 0 means
                // battery fine with AC, and 3 means low battery without AC. Values above 3 show
                // "?" for both.
                switch (bytesRecebidosEmByte[index + 14]) {
                    case 0:
                        dispositivo.setBat_baixa(NAO);
                        dispositivo.setAC(SIM);
                        break;
                    case 1:
                        dispositivo.setBat_baixa(SIM);
                        dispositivo.setAC(SIM);
                        break;
                    case 2:
                        dispositivo.setBat_baixa(NAO);
                        dispositivo.setAC(NAO);
                        break;
                    case 3:
                        dispositivo.setBat_baixa(SIM);
                        dispositivo.setAC(NAO);
                        break;
                    default:
                        dispositivo.setBat_baixa("?");
                        dispositivo.setAC("?");

                }

                // The low nibble is the signal level, from 1 "Ruim" to 4 "Excelente". The high
                // nibble is the route: 0 direct, 1 to 4 the repeater number, 5 via teclado. For
                // example, 0x23, decimal 35, is "Muito bom, via repetidor 2". Any other
                // combination gives "?".
                switch (bytesRecebidosEmByte[index + 15]) {
                    case 1:
                        dispositivo.setSinal("Ruim");
                        break;
                    case 2:
                        dispositivo.setSinal("Bom");
                        break;
                    case 3:
                        dispositivo.setSinal("Muito bom");
                        break;
                    case 4:
                        dispositivo.setSinal("Excelente");
                        break;
                    case 17:
                        dispositivo.setSinal("Ruim, via repetidor 1");
                        break;
                    case 18:
                        dispositivo.setSinal("Bom, via repetidor 1");
                        break;
                    case 19:
                        dispositivo.setSinal("Muito bom, via repetidor 1");
                        break;
                    case 20:
                        dispositivo.setSinal("Excelente, via repetidor 1");
                        break;
                    case 33:
                        dispositivo.setSinal("Ruim, via repetidor 2");
                        break;
                    case 34:
                        dispositivo.setSinal("Bom, via repetidor 2");
                        break;
                    case 35:
                        dispositivo.setSinal("Muito bom, via repetidor 2");
                        break;
                    case 36:
                        dispositivo.setSinal("Excelente, via repetidor 2");
                        break;
                    case 49:
                        dispositivo.setSinal("Ruim, via repetidor 3");
                        break;
                    case 50:
                        dispositivo.setSinal("Bom, via repetidor 3");
                        break;
                    case 51:
                        dispositivo.setSinal("Muito bom, via repetidor 3");
                        break;
                    case 52:
                        dispositivo.setSinal("Excelente, via repetidor 3");
                        break;
                    case 65:
                        dispositivo.setSinal("Ruim, via repetidor 4");
                        break;
                    case 66:
                        dispositivo.setSinal("Bom, via repetidor 4");
                        break;
                    case 67:
                        dispositivo.setSinal("Muito bom, via repetidor 4");
                        break;
                    case 68:
                        dispositivo.setSinal("Excelente, via repetidor 4");
                        break;
                    case 81:
                        dispositivo.setSinal("Ruim, via teclado");
                        break;
                    case 82:
                        dispositivo.setSinal("Bom, via teclado");
                        break;
                    case 83:
                        dispositivo.setSinal("Muito bom, via teclado");
                        break;
                    case 84:
                        dispositivo.setSinal("Excelente, via teclado");
                        break;

                    default:
                        dispositivo.setSinal("?"); 
                        break;
                }
                dispositivosSemFio.add(dispositivo);                    
            }                
        }
    }
    
    /**
     * Decodes up to seven 14-byte bus records from one status packet into dispositivosBarramento.
     * Layout from each record start: 0 position, 1–4 serial, 5 zone, partition or address, 6
     * version, 7 state, 8–13 last transmission. Unlike wireless records, there are no battery or
     * signal bytes.
     */
    private void lerDispositivosBarramento(byte[] bytesRecebidosEmByte) throws Exception{        
        int index = 0;        
        for (int i = 0; i < dispositivosPorPacoteSemFio; i++) {
            if (i == 0) {
                index = offsetDadosDispositivo;                                            
            } else {
                // The seventh record starts at 3 + 14*6 = 87, the index the reply handler checks
                // to decide whether another packet follows.
                index = offsetDadosDispositivo + (tamanhoRegistroBarramento * i);
            }                
                
            if (bytesRecebidosEmByte[index] != (byte) 0xFF) {
                Dispositivo dispositivo = new Dispositivo();
                int posicaoNaMemoria = Byte.toUnsignedInt(bytesRecebidosEmByte[index]);

                byte[] numSerieByte = new byte[4];
                numSerieByte[0] = bytesRecebidosEmByte[index+1];
                numSerieByte[1] = bytesRecebidosEmByte[index+2];
                numSerieByte[2] = bytesRecebidosEmByte[index+3];
                numSerieByte[3] = bytesRecebidosEmByte[index+4];
                dispositivo.setNumSerie(Util.getUtil().converteBytesParaNumSerial(numSerieByte));
                dispositivo.setTipo(controleCentral.getControleAddDispositivosBarramento().retornaTipoDisp(dispositivo.getNumSerie()));                    
                byte zonaParticaoEndereco = bytesRecebidosEmByte[index+5];                        
                // The byte is always shown unsigned, with no special case for zero.
                dispositivo.setZonaParticaoEndereco(Integer.toString(Byte.toUnsignedInt(zonaParticaoEndereco)));                    
                // The siren type gets the name of the partition this byte selects, and four other
                // types get the zone name. Any other type gets no description.
                if(dispositivo.getTipo().equalsIgnoreCase("SIR 215 Bus"))   {
                    dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(Byte.toUnsignedInt(zonaParticaoEndereco)));                        
                }
                if( (dispositivo.getTipo().equalsIgnoreCase("DS 510 Bus")) || 
                    (dispositivo.getTipo().equalsIgnoreCase("DS 520 Bus")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("IDX 3001 Bus")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("SL 320 Bus"))  )  {
                    dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(Byte.toUnsignedInt(zonaParticaoEndereco)));                        
                }                   
                dispositivo.setPosicaoNaMemoria(posicaoNaMemoria);
      
                String versaoTemp = Integer.toHexString(Byte.toUnsignedInt(bytesRecebidosEmByte[index+6]));                    
                String versaoDoDispositivo = "?";
                if(versaoTemp.length() == 2 && !versaoTemp.equalsIgnoreCase("ff")) {
                    String subStr = versaoTemp.substring(0, 1);
                    versaoDoDispositivo = subStr + "." + versaoTemp.substring(1, 2);
                }
                    
                dispositivo.setVersao(versaoDoDispositivo);                    
                // State codes: the four types named here read 0–3 as closed, open, tamper open and
                // no communication. The siren and PGM types show "Normal" for 0, "?" for 1 and 2,
                // and no communication for 3. Other types get no state.
                if((dispositivo.getTipo().equalsIgnoreCase("DS 510 Bus")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("DS 520 Bus")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("IDX 3001 Bus")) ||
                    (dispositivo.getTipo().equalsIgnoreCase("SL 320 Bus")) ) {
                    switch (bytesRecebidosEmByte[index+7]) {
                        case 0:
                            dispositivo.setEstado("Fechado");
                            break;
                        case 1:
                            dispositivo.setEstado("Aberto");
                            break;
                        case 2:
                            dispositivo.setEstado("Tamper Aberto");
                            break;
                        case 3:
                            dispositivo.setEstado("Sem comunicação");
                            break;                                
                        default:
                            dispositivo.setEstado("?");
                            break;
                    }                        
                }
                if(dispositivo.getTipo().equalsIgnoreCase("SIR 215 Bus")) {
                    switch (bytesRecebidosEmByte[index+7]) {
                        case 0:
                            dispositivo.setEstado("Normal");
                            break;
                        case 1:
                            dispositivo.setEstado("?");
                            break;
                        case 2:
                            dispositivo.setEstado("?");
                            break;
                        case 3:
                            dispositivo.setEstado("Sem comunicação");
                            break;                                
                        default:
                            dispositivo.setEstado("?");
                            break;
                    }
                }                    
                if(dispositivo.getTipo().equalsIgnoreCase("PGM-404 Bus")) {
                    switch (bytesRecebidosEmByte[index+7]) {
                        case 0:
                            dispositivo.setEstado("Normal");
                            break;
                        case 1:
                            dispositivo.setEstado("?");
                            break;
                        case 2:
                            dispositivo.setEstado("?");
                            break;
                        case 3:
                            dispositivo.setEstado("Sem comunicação");
                            break;                               
                        // Codes 0x11 to 0x14 say which group of four PGMs the module covers: 0x11
                        // gives 1 to 4, and 0x13 gives 9 to 12.
                        case 0x11:
                            dispositivo.setEstado("PGM de 1 a 4");
                            break;    
                        case 0x12:
                            dispositivo.setEstado("PGM de 5 a 8");
                            break; 
                        case 0x13:
                            dispositivo.setEstado("PGM de 9 a 12");
                            break;
                        case 0x14:
                            dispositivo.setEstado("PGM de 13 a 16");
                            break;
                        default:
                            dispositivo.setEstado("?");
                            break;
                    }                         
                }

                byte[] nibble = new byte[1];
                nibble[0] = bytesRecebidosEmByte[index + 8];
                String dia = (String.valueOf(Util.getUtil().alterarNibbleParaString(nibble)));
                nibble[0] = bytesRecebidosEmByte[index + 9];
                String mes = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                nibble[0] = bytesRecebidosEmByte[index + 10];
                String ano = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                nibble[0] = bytesRecebidosEmByte[index + 11];
                String hora = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                nibble[0] = bytesRecebidosEmByte[index + 12];
                String minuto = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                nibble[0] = bytesRecebidosEmByte[index + 13];
                String segundo = String.valueOf(Util.getUtil().alterarNibbleParaString(nibble));
                String ultimaTransmissao;
                // Same date rules as the wireless parser, without the version-dependent override.
                if(dia.equalsIgnoreCase("ff") && mes.equalsIgnoreCase("ff"))    ultimaTransmissao = "?";
                else    ultimaTransmissao = dia + "/" + mes + "/20" + ano + " " + hora + ":" + minuto + ":" + segundo;
                    
                dispositivo.setUltimaTransmissao(ultimaTransmissao);    

                this.dispositivosBarramento.add(dispositivo);                    
            }                
        }
    }
    
    /**
     * Reads programming from the panel for one tab, 0 to 9, or for every tab when aba is 255. The
     * memory-access service supplies the request packets, which are indexed by address. The lowest
     * address is requested first, and each 0x44 reply drives the next request.
     */
    public void receberProgramacao(int aba) throws Exception {
        // Both collections are reset so that leftovers from an earlier transfer are not requested
        // again.
        pacotesMemoria.clear();
        pacotesPorEndereco.clear();
        switch(aba) {
        case 0: 
            pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaCliente(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
            break;

            case 1:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaZona(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                break;

            case 2:   
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaUsuario(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                break;

            case 3:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaTempos(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                break;

            case 4:    
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaComunicacao(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                break;

            case 5:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaTeclados(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);                    
                break;

            case 6:            
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaPGM(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);                    
                break;
            case 7:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaOpcoesSistema(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                break;
            case 8:                
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                break;
            case 9:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaDispositivosBarramento(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);                    
                break;
            // Each call receives the list built so far, and its result becomes pacotesMemoria for
            // the next call.
            case 255:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaCliente(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaZona(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);   
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaUsuario(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaTempos(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaComunicacao(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);                    
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaTeclados(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);                    
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaPGM(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaOpcoesSistema(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaDispositivosBarramento(pacotesMemoria, EnumTipoDeAcessoMemoria.LER);
                break;
        }                

        // Packets that share a computed address collapse into one map entry, keeping the last one
        // put.
        for(byte[] pacote : pacotesMemoria) {
            int endereco = (pacote[0] * 256) + (pacote[1]);
            pacotesPorEndereco.put(endereco, pacote);
        }

        // An aba outside 0–9 and 255, or an empty packet list, leaves the map empty. next() then
        // throws NoSuchElementException before anything is sent.
        Integer enderecoPrimeiraOccurente = pacotesPorEndereco.entrySet().iterator().next().getKey();
        comunicacao.enviarDados(comando.montarComandoLerDados(pacotesPorEndereco.get(enderecoPrimeiraOccurente)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        // The bar's count is the packet total before duplicates collapse. The 0x44 handler
        // advances the bar once per reply.
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo dados...", false, pacotesMemoria.size(), true, true, true);
    }       
    
    /**
     * Stores a read reply's payload, everything from index 7, into the memory matrix at the
     * address saved by the 0x44 handler, so that address must be set first. A frame shorter than 7
     * bytes makes the array size negative. That exception, like any thrown by the service, is
     * printed and logged rather than thrown.
     */
    private void gravarDadosNaMatriz(byte[] bytesRecebidosEmByte){
        try {
            // Separa do cabeçalho os dados e grava na matriz pelo endereço recebido
            byte[] dados = new byte[bytesRecebidosEmByte.length - 7];
            System.arraycopy(bytesRecebidosEmByte, 7, dados, 0, bytesRecebidosEmByte.length - 7);
            ServiceLocator.getActive20BusAcessoMemoriaService().escreveNaMatrizPorEndereco(enderecoAlto, enderecoBaixo, dados);
        } catch (Exception ex) {
             ex.printStackTrace(System.err);
             new GeradorLog(ex).salvarLog();
        }
    }
    
    /**
     * Stores a just-written packet in the comparison matrix. Bytes 0 and 1 are its address and the
     * data starts at index 3, so the comparison copy holds the packet's data bytes. Exceptions are
     * printed and logged, not thrown.
     */
    private void gravarMatrizComparacao(byte[] bytesRecebidosEmByte){
        try {
            // Separa do cabeçalho os dados e grava na matriz de comparação pelo endereço do pacote
            byte[] dados = new byte[bytesRecebidosEmByte.length - 3];
            System.arraycopy(bytesRecebidosEmByte, 3, dados, 0, bytesRecebidosEmByte.length - 3);
            ServiceLocator.getActive20BusAcessoMemoriaService().escreveNaMatrizDeComparacaoPorEndereco(bytesRecebidosEmByte[0], bytesRecebidosEmByte[1], dados);
        } catch (Exception ex) {
             ex.printStackTrace(System.err);
             new GeradorLog(ex).salvarLog();
        }
    }    
    
    /**
     * Writes programming for one tab, or for all tabs when aba is 255, one packet per 0x45
     * acknowledgement, lowest address first. Unlike receberProgramacao, an empty packet list sends
     * nothing, and an unknown aba just leaves the list empty.
     */
    public void enviarProgramacao(int aba) throws Exception {
        pacotesMemoria.clear();
        pacotesPorEndereco.clear();
        switch(aba) {
        case 0: 
            pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaCliente(pacotesMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
            break;

            case 1:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaZona(pacotesMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 2:   
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaUsuario(pacotesMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 3:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaTempos(pacotesMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 4:    
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaComunicacao(pacotesMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
                break;

            case 5:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaTeclados(pacotesMemoria, EnumTipoDeAcessoMemoria.ESCREVER);                    
                break;

            case 6:            
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaPGM(pacotesMemoria, EnumTipoDeAcessoMemoria.ESCREVER);                    
                break;
            case 7:
                pacotesMemoria = ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaOpcoesSistema(pacotesMemoria, EnumTipoDeAcessoMemoria.ESCREVER);
                break;
            case 8:
                // For the device tabs and for 255, each tab's packets are fetched into a new list
                // and copied in order. The service never receives pacotesMemoria itself.
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                break;
            case 9:
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaDispositivosBarramento(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                break;
            case 255:   
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaUsuario(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaTempos(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaComunicacao(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaPGM(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaDispositivosSensoresSemFioEControles(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                for(byte[] pacote : ServiceLocator.getActive20BusAcessoMemoriaService().getDadosAbaDispositivosBarramento(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER)) {
                    pacotesMemoria.add(pacote);
                }
                break;

        }                

        // Same address key and TreeMap order as the read path, so the 0x45 handler's lowest-key
        // lookup finds the packet just written.
        for(byte[] pacote : pacotesMemoria) {
            int endereco = (pacote[0] * 256) + (pacote[1]);
            pacotesPorEndereco.put(endereco, pacote);
        }

        if(!pacotesMemoria.isEmpty()) {
            Integer enderecoPrimeiraOccurente = pacotesPorEndereco.entrySet().iterator().next().getKey();
            comunicacao.enviarDados(comando.montarComandoEscreverDados(pacotesPorEndereco.get(enderecoPrimeiraOccurente)), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Enviando dados...", false, pacotesMemoria.size(), true, true, true);
        }
    }
    
    /**
     * Keep-alive is stopped before the request. The device index is cast to a byte, so values
     * above 255 wrap. The answer comes back as type 0x5A.
     */
    public void solicitaNumSerieDispositivo(int disp) throws Exception{
        pararThreadControladorKeepAlive();
        comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerie((byte) disp), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
    }

    /**
     * Bus counterpart of the request above; its reply arrives as type 0x5D.
     */
    public void solicitaNumSerieDispositivoBarramento(int disp) throws Exception {
        pararThreadControladorKeepAlive();
        comunicacao.enviarDados(comando.montarComandoSolicitaNumDeSerieDispositivosBarramento((byte) disp), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
    }

    /**
     * Called by the reply handlers when a transfer ends. Each call starts a new keep-alive worker.
     */
    public void iniciaKeepAlive() throws Exception{
        iniciarThreadControladorKeepAlive();
    }                
    
    /**
     * Closes the connection according to the medium. Serial closes the port and marks the
     * programming screen disconnected. Plain Ethernet updates only the monitoring screen, if there
     * is one, and SSL Ethernet updates only the programming screen. Any other connection type does
     * nothing.
     */
    public void desconectar() throws Exception{

        switch(meioDeConexao){
        case SERIAL_ACTIVE_20_BUS:
            comunicacao.encerrarComunicacao();     
            fecharPortaSerial();
            controleCentral.configurarParaCentralConectada(false);
            break;
        case ETHERNET_ACTIVE_20_BUS_SSL:                                                
        case ETHERNET_ACTIVE_20_BUS:
            comunicacao.encerrarComunicacao();
            fecharSocket();
            if(meioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS_SSL) controleCentral.configurarParaCentralConectada(false);
            else if(controleMonitorar != null) controleMonitorar.configurarTelaMonitorarParaConectada(false);
            break;
        }
    }
    
    @Override
    public void enviarKeepAlive() {
        // Keep-alive frames go through their own send method, without the retry count that other
        // commands pass.
        comunicacao.enviarKeepAlive(comando.montarComandoKeepAlive(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), null, null, (byte) 0);
    }

    @Override
    public void iniciarThreadControladorKeepAlive() throws Exception {
        // The worker receives the service from ServiceLocator and the current medium. Whatever
        // thread threadAtual holds, keep-alive or not, is interrupted before the new thread
        // replaces it.
        threadKeepAlive = new ThreadControladorKeepAlive(ServiceLocator.getActive20BusComunicacaoService() , meioComunicacao);
        if(threadAtual != null && !threadAtual.isInterrupted()) {
            threadAtual.interrupt();
        }
        threadAtual = new Thread(threadKeepAlive, "thredControladorKeepAlive");
        threadAtual.setDaemon(true);
        threadAtual.start();
        // Kept separately so the keep-alive can still be stopped after a monitoring or diagnostic
        // thread takes over threadAtual.
        threadAtualKeepAlive = threadAtual;
    }

    /**
     * Does nothing when no keep-alive was started. Otherwise it flags the worker to end and
     * interrupts the keep-alive thread.
     */
    @Override
    public void pararThreadControladorKeepAlive() throws Exception{
        if(threadKeepAlive != null) {
            threadKeepAlive.setTerminaThread(true);
            threadAtualKeepAlive.interrupt();
            // threadAtual is cleared only while it still points to the keep-alive thread, so a
            // monitoring or diagnostic thread started later stays tracked.
            if(threadAtual == threadAtualKeepAlive) threadAtual = null;
            threadAtualKeepAlive = null;
            threadKeepAlive = null;
        }
    }
    
    public void iniciarThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception {
        // At most one refresh worker runs: while threadAtualizacaoTela is non-null, further calls
        // do nothing. The new thread replaces threadAtual without interrupting what it held.
        if (threadAtualizacaoTela == null) {
            threadAtualizacaoTela = new ThreadControladorAtualizacaoTelaMonitorar(ServiceLocator.getActive20BusComunicacaoService(), meioComunicacao);
            threadAtual = new Thread(threadAtualizacaoTela, "thredControladorComandoAtualizacaoTelaMonitorar");
            threadAtual.setDaemon(true);
            threadAtual.start();
        }
    }

    public void pararThreadControladorComandoAtualizacaoTelaMonitorar() throws Exception{
        if(threadAtualizacaoTela != null) {
            threadAtualizacaoTela.setTerminaThread(true);
            threadAtual.interrupt();
            threadAtualizacaoTela = null;
            threadAtual = null;
            // Besides ending the worker, the communication wrapper is told to stop sending the
            // refresh command.
            comunicacao.encerrarEnvioComandoAtualizacaoTelaMonitorar();
        }
    }
    
    @Override
    public void iniciarThreadControladorComandoDiagnostico() throws Exception {
        // Same single-instance guard as the monitoring refresh: a second call while a worker
        // exists does nothing.
        if(threadDiagnostico == null) {
            threadDiagnostico = new ThreadControladorDiagnostico(ServiceLocator.getActive20BusComunicacaoService(), meioComunicacao);
            threadAtual = new Thread(threadDiagnostico, "thredControladorComandoDiagnostico");
            threadAtual.setDaemon(true);
            threadAtual.start();
        }
    }
    
    @Override
    public void pararThreadControladorComandoDiagnostico() throws Exception{
        if(threadDiagnostico != null) {
            threadDiagnostico.setTerminaThread(true);
            threadAtual.interrupt();
            threadDiagnostico = null;
            threadAtual = null;
        }
    }
    
    @Override
    public void pararThreadMensagemRecebida() {
        // Does nothing before a medium has been configured.
        if (meioComunicacao != null) {
             meioComunicacao.pararThreadMensagemRecebida();
        }
    }

    @Override
    public void tratarDesconexao(String mensagem1, String mensagem2, boolean ligadaNaAlimentacao) {
        try {
            // Over serial, when the command in progress is still 0x43 and no repair is under way,
            // a BootloaderReparacao is created and the method returns without closing anything.
            // The next call clears it and goes on to the normal teardown.
            if(meioDeConexao.equals(EnumMeioDeConexao.SERIAL_ACTIVE_20_BUS)){
                if(comando.getComandoAtual() == 0x43 && bootloaderReparacao == null){
                    bootloaderReparacao =  new BootloaderReparacao(comunicacao, central, meioDeConexao, controleCentral, Produto.ACTIVE_20_BUS);
                    return;
                } else bootloaderReparacao = null;
            }
            // Normal teardown order: the wrapper is closed first, then the port or socket, then
            // the screens.
            comunicacao.encerrarComunicacao();
            switch(meioDeConexao){
                case SERIAL_ACTIVE_20_BUS:
                    try {
                        fecharPortaSerial();
                    } catch (InterruptedException ex) {
                        // Restores the interrupt flag that the close consumed, and the teardown
                        // continues.
                        Thread.currentThread().interrupt();
                    }
                    break;
                    case ETHERNET_ACTIVE_20_BUS_SSL:
                    case ETHERNET_ACTIVE_20_BUS:
                        fecharSocket();
                    break;
            }            

            // When a monitoring screen exists, its refresh thread is stopped and the screen is
            // marked disconnected. The message always goes to the monitoring view, and the
            // programming screen is also reset when one is present.
            if(controleMonitorar != null) {
                pararThreadControladorComandoAtualizacaoTelaMonitorar();
                if(controleCentral == null) { 
                    controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorar.getCentralView(), true);                        
                }else {                        
                    controleCentral.configurarParaCentralConectada(false);
                    controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                    UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleMonitorar.getCentralView(), true);
                }
                controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                controleMonitorar.configurarTelaMonitorarParaConectada(false);                    
            }else{
                // Without a monitoring screen, a programming screen is assumed. An open diagnostic
                // screen first has its worker stopped.
                if(controleCentral.getControleDiagnostico() != null) { 
                    pararThreadControladorComandoDiagnostico();
                    controleCentral.getControleDiagnostico().configurarTelaDiagnosticoParaConectada(false);
                }
                controleCentral.configurarParaCentralConectada(false);
                controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("...", true, 1, true, true, false);
                UtilMensagens.getUtil().mostraMensagem(mensagem1, mensagem2, controleCentral.getCentralView(), true);
            }
        } catch(Exception ex){
            // Any failure during teardown is printed and logged, so the caller does not receive an
            // exception.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }                
    }
    
    
    public void receberBuffer() throws Exception {          
        // Starts the event-buffer read; each 0x48 page asks for the next until the end marker
        // arrives. 256 / 8 evaluates to 32, which is used as the progress-bar count.
        this.tamanhoBufferEventos = 256 / 8;
        comunicacao.enviarDados(comando.montarComandoReceberBuffer(central.getSerial()), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo buffer de eventos...", false, this.tamanhoBufferEventos, true, true, true);                   
    }    
    
    public void receberStatusDispositivos() {
         // Starts the wireless status query at slot 0 after clearing the slot flags and the device
         // list. 131 / 7 evaluates to 18 by integer division and becomes the progress-bar count.
         // Each 0x59 reply then requests the next slot.
         this.quantidadeStatusSemFio = 131 / this.dispositivosPorPacoteSemFio;
          // zera array status slots
          for(int i = 0; i < this.statusSlotsRecebidos.length; i++) this.statusSlotsRecebidos[i] = false;                    
          this.dispositivosSemFio.clear();
          solicitarStatusSemFio(0);
          controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeStatusSemFio, true, true, true);
    }
    
    public void receberStatusDispositivosBarramento() {
        // Bus counterpart, with the same reset and the same slot walk driven by 0x46 replies; 38 /
        // 7 = 5 becomes the bar count. Both queries share statusSlotsRecebidos, so they must not
        // run at the same time.
        this.quantidadeStatusSemFio = 38 / this.dispositivosPorPacoteSemFio;
          // zera array status slots
          for(int i = 0; i < this.statusSlotsRecebidos.length; i++) this.statusSlotsRecebidos[i] = false;                    
          this.dispositivosBarramento.clear();
          solicitarStatusBarramento(0);
          controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso("Recebendo status dos dispositivos...", false, quantidadeStatusSemFio, true, true, true);
    }
    
    /**
     * Send failures are printed and logged rather than thrown, so the reply handler that asks for
     * the next slot carries on.
     */
    private void solicitarStatusSemFio(int indice) {
        try {
            comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivos(indice), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
    
    /**
     * Same as the wireless request, for bus status slots.
     */
    private void solicitarStatusBarramento(int indice) {
        try {
            comunicacao.enviarDados(comando.montarComandoReceberStatusDispositivosBarramento(indice), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    
    @Override
    public void enviarComandoAtualizacaoTelaMonitorar() {
        try {
            comunicacao.enviarComandoAtualizarTelaMonitorar(comando.montarComandoAtualizarTelaMonitorar(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), null, null, (byte) 0);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
    
    /* Lista de métodos www Monitorar www */
    public void enviarComandoAtualizarDataHora() throws Exception{
        // Sets the panel clock, then makes sure the refresh worker is running; the start call does
        // nothing if a worker already exists.
        comunicacao.enviarDados(comando.montarComandoAtualizarDataHora(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        // inicia thread para atualizar o painel de status da central
        iniciarThreadControladorComandoAtualizacaoTelaMonitorar();
        // Like the monitoring commands below, this passes pacotesMemoria.size() to the bar. That
        // is the packet count of the last programming transfer, or zero if none ran.
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando data e hora...", true, pacotesMemoria.size(), false, true, true); 
    }
    
    public void enviarComandoArmar(String particao) throws Exception{
        // The partition text is passed unchanged to the command builder.
        comunicacao.enviarDados(comando.montarComandoArmar(particao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
       controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Armando...", true, pacotesMemoria.size(), false, true, true);         
    }
    
    public void enviarComandoDesarmar(String particao) throws Exception {
        // Counterpart of the arm command for the given partition.
        comunicacao.enviarDados(comando.montarComandoDesarmar(particao), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desarmando...", true, pacotesMemoria.size(), false, true, true);         
    }
    
    public void enviarComandoAcionarPgm(String pgm) throws Exception {
        // The PGM text is passed unchanged to the command builder.
        comunicacao.enviarDados(comando.montarComandoAcionarPgm(pgm), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Acionando PGM...", true, pacotesMemoria.size(), false, true, true);         
    }
    
    public void enviarComandoDesacionarPGM(String pgm) throws Exception {
        // Counterpart of the PGM activation command.
        comunicacao.enviarDados(comando.montarComandoDesacionarPGM(pgm), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Desacionando PGM...", true, pacotesMemoria.size(), false, true, true);                     
    }
    
    public void enviarComandoInibirZona(Map<Integer, Boolean> lista) throws Exception {
        // The map is passed whole to the command builder, which decides how its keys and flags are
        // packed.
        comunicacao.enviarDados(comando.montarComandoInibirZona(lista), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Inibindo zona(s)...", true, pacotesMemoria.size(), false, true, true);         
    }
    
    public void enviarComandoAtualizarSolicitadoPeloUsuario() throws Exception{
        comunicacao.enviarDados(comando.montarComandoAtualizarSolicitadoPeloUsuario(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        controleMonitorar.getControleBarraDeProgresso().configuraBarraDeProgresso("Atualizando...", true, pacotesMemoria.size(), false, true, true);         
    }        
    
    @Override
    public void enviarComandoDiagnostico() {
        try {
            comunicacao.enviarDados(comando.montarComandoDiagnostico(), meioDeConexao.getvia(), String.valueOf(central.getSerial()), comando.getNumVezesReenvio(), null, null, (byte) 0);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Returns the connection type set by configurarComunicacaoService, or null before the first
     * call.
     */
    public EnumMeioDeConexao getEnumMeioDeConexao() {
        return this.meioDeConexao;
    }               
}
