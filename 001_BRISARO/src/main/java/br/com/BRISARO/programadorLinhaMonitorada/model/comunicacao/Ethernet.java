/*
 * Sends command bytes to a device over a TCP socket, optionally wrapped in TLS, and hands each
 * reply that starts with '{' to a single-thread executor for processing. Each enviarDados call
 * starts a daemon thread that locks on the instance, waits for the ocupado flag to clear, stops
 * any running reply handler, opens the connection if needed, then writes the command and reads one
 * reply chunk. Failed opens, rejected replies and send errors are reported through the
 * IComunicacaoService given to setComunicacaoService. The connected flag is static and so shared
 * by every instance, while the socket, streams and timeouts belong to each instance.
 * configurarSocket supplies host, port and SSL mode, which conectarSocket reads on every new
 * connection.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.persistenciaBanco.service.ISubject;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ThreadTratarMensagemRecebida;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class Ethernet implements ISubject, IMeioComunicacao {                                    

    /**
     * Connect timeout in seconds; conectarSocketAoHost multiplies it by 1000, giving 60000 ms per
     * connect attempt, and abrirConexao resets timeoutSegundos to this value plus one after a
     * failed open.
     */
    static final private double timeoutConexao = 60.0; //1min. Tempo máximo esperado para conectar o socket.
    /**
     * Size of the single read in lerDados, so one call returns at most 512 bytes of a reply.
     */
    private final static int tamanhoBuffer = 512;

    //Privates 
    private static boolean socketConectado = false;
    /**
     * Reply timeout in seconds, read by getTimeOutMeioDeComunicacao. It is 61 until an open
     * succeeds, then 12. Because conectarSocket sets SO_TIMEOUT before abrirConexao changes this
     * field, the first connection reads with 61000 - 100 = 60900 ms, and a later reconnect after a
     * success uses 12000 - 100 = 11900 ms.
     */
    private int timeoutSegundos = (int) timeoutConexao + 1; //61 segundos
    private Socket socket = null;

    private OutputStream saida = null;
    private InputStream entrada = null;
    /**
     * Set by the dispatch thread while it holds a command; a newer dispatch thread sleeps in 100
     * ms steps until it is cleared.
     */
    private boolean ocupado = false;
    /**
     * Set when name resolution fails during an open, so enviarComandoConectando reports a host
     * error instead of a timeout; it is cleared when that report is made.
     */
    private boolean hostNaoResolvido = false;
    private boolean autoConnect = false;
    private ThreadTratarMensagemRecebida threadTratarMensagem;
    private ArrayList<IObserver> observers;
    private String ip;
    private Integer portaEthernet;
    private boolean sslHabilitado;
    private IComunicacaoService comunicacaoService;
    private Thread threadComando;
    /**
     * Single-thread executor running ThreadTratarMensagemRecebida; it is shut down before each
     * send and rebuilt for each accepted reply.
     */
    private ExecutorService executorTratarMensagem;
    private ExecutorService executorAuxiliar;

    public Ethernet() {
        // Constructing any instance clears the connected flag shared by all instances.
        Ethernet.socketConectado = false;
        observers = new ArrayList();
    }

    /**
     * Clears the connection references, the shared connected flag and the busy and auto-connect
     * flags. It does not close the socket or streams; disconnect and fecharConexao do that.
     */
    public void dispose() {
        Ethernet.socketConectado = false;
        this.socket = null;
        this.saida = null;
        this.entrada = null;
        this.ocupado = false;
        this.hostNaoResolvido = false;
        this.autoConnect = false;
        this.threadComando = null;
    }

    /**
     * Reads the static flag, so the result reflects the last open or disconnect done by any
     * instance.
     */
    public static boolean hasSocketConnected() { //indica se está conectado via ethernet
        return Ethernet.socketConectado;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    /**
     * Starts a new dispatch thread for each command. An earlier dispatch thread that is still
     * alive is interrupted and the busy flag is forced off, so the new thread does not spin on it
     * in aguardarLivre. The new thread still waits for the instance lock that the earlier thread
     * may hold.
     */
    private void enviarComando(final byte[] comando) throws InterruptedException {        
        if (hasNetworkData()) {
            if (this.threadComando != null) {
                if (threadComando.isAlive()){
                    threadComando.interrupt();
                    this.ocupado = false;
                }                
            }else{
                this.ocupado = false;
            }
            
            
            this.threadComando = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Inside the lock the steps run in this order: wait until free, mark busy,
                    // stop the reply handler so it is not working while a new command goes out,
                    // then connect and send. The finally block clears the busy flag even after an
                    // error.
                    synchronized(Ethernet.this){//sincronizado com a instância, para que nunca entrem duas threads
                                                //juntas querendo conexão.
                        try {
                            aguardarLivre(comando);
                            ocupar();

                            pararThreadMensagemRecebida();
                            enviarComandoConectando(comando);
                        } catch (InterruptedException iex) {
                            // An interrupt whose message lacks the word interrupted has the
                            // thread's interrupt flag set again; any other interrupt ends the
                            // dispatch without a report.
                            if(!iex.getMessage().contains("interrupted")){
                                Thread.currentThread().interrupt();
                            }                      

                        } catch (IOException ex) {
                            ex.printStackTrace(System.err);
                            // Errors thrown out of the connect-and-send path reach the service
                            // with the exception message as the detail.
                            tratarErroEnvio(ex.getMessage());

                        } finally {
                            desocupar();
                        }
                    }
                }

                private void desocupar() {
                    ocupado = false;
                }

                private void ocupar() {
                    ocupado = true;
                }

                private void aguardarLivre(byte[] comando) throws InterruptedException {
                    while (ocupado) { //ate ficar livre.
                        System.err.println("Ocupado para enviar comando");
                        Thread.sleep(100);
                    }
                }
            }, "thDispatchCommand");
            
            // Daemon, so a dispatch still blocked on a connect or a read does not keep the JVM
            // alive at exit.
            this.threadComando.setDaemon(true);
            this.threadComando.start();

        } else {
            tratarErroComunicacao("");
        }
    }

    /**
     * Marks the shared connected flag false at once and closes the connection on a daemon thread.
     * That thread takes the instance lock, so it runs only after any dispatch holding the lock has
     * left it. It then interrupts the dispatch thread if it is still alive, and it closes the
     * connection only when a dispatch thread has been created at some point.
     */
    public void disconnect() throws IOException, InterruptedException {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                synchronized(Ethernet.this){
                    if (threadComando != null){
                        if (threadComando.isAlive()){
                            threadComando.interrupt();
                        }

                        try {
                            fecharConexao();
                        } catch (IOException ex) {
                            Logger.getLogger(Ethernet.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            }
        }, "threadAuxDisconnected");
        
        Ethernet.socketConectado = false;
        thread.setDaemon(true);
        thread.start();
    }    

    /**
     * Opens the connection if needed and then sends. A failed exchange or a failed open closes the
     * connection and reports the reason to the service. A socket that is null or closed after a
     * successful open makes the method return without any report.
     */
    private void enviarComandoConectando(byte[] comando) throws IOException {
        if (conectar()) { //se conectou envia.
            if (socket == null || socket.isClosed()){
                return;
            }else{
                if (!enviarEReceber(comando)){
                    fecharConexao();
                    comunicacaoService.tratarDesconexao("Não foi possível enviar o comando ", "a conexão foi encerrada.");
                }
            }
        } else { ///deu problema de socket.
            fecharConexao();
            // The flag is cleared before reporting, so the next failure is classified from
            // scratch.
            if (hostNaoResolvido) {
                hostNaoResolvido = false;
                tratarHostNaoResolvido();
            } else {
                tratarTimeout();
            }
        }
    }
 
    private void tratarErroComunicacao(String s) {
        comunicacaoService.tratarDesconexao("Houve um problema na comunicação: ", "Verifique sua rede.");
    }

    private void tratarErroEnvio(String mensagem) {
        comunicacaoService.tratarDesconexao("Erro ao enviar mensagem: ", mensagem);
    }

    private void tratarHostNaoResolvido() {
        comunicacaoService.tratarDesconexao("Não foi possível conexão", "Host não resolvido.");
    }

    private void tratarTimeout() {
        comunicacaoService.tratarDesconexao("Não foi possível conexão: ", "Timeout.");
    }

    /**
     * Writes the command, reads one reply chunk and returns whether the connection should stay
     * open. A reply starting with '{' is passed to the handler executor. A null, empty or other
     * reply returns false, which makes the caller close the connection and report a disconnect.
     */
    private boolean enviarEReceber(byte[] comando) {

        boolean sucesso = false;

        try {

            if (!socket.isConnected() || socket.isClosed()) {
                System.out.println("Software esta desconectado");
                return false;
            }
            
            escreverDados(comando);
            // When the debug window is visible, it receives the sent bytes tagged Tx and the
            // received bytes tagged Rx.
            if (DebugView.getMonitorarView(null).isVisible()){
                DebugView.getMonitorarView(null).setDados("Tx",comando);
            }
            
            byte[] resposta = lerDados();
            if (DebugView.getMonitorarView(null).isVisible()){
                DebugView.getMonitorarView(null).setDados("Rx",resposta);
            }
            
            sucesso = isMensagemValida(resposta);

            if (sucesso) //trata a mensagem recebida em uma nova thread.
            {
                iniciaThreadTratarMensagemRecebida(resposta);
            }

            return sucesso;

        } 
        catch (IOException |KeyManagementException | NoSuchAlgorithmException | CertificateException | KeyStoreException ex){
            // A read timeout, a closed socket or a reset under TLS returns true, so the caller
            // keeps the connection and reports nothing. A device that stays silent longer than
            // SO_TIMEOUT ends up here. Any other exception, or one without a message, returns
            // false.
            if(ex.getMessage() != null && (ex.getMessage().contains("Read timed out") 
                    || ex.getMessage().contains("Socket Closed")
                    || ex.getMessage().contains("Socket is closed")                  
                    || ex.getMessage().contains("Connection has been shutdown: javax.net.ssl.SSLException: java.net.SocketException: Connection reset")
                    || ex.getMessage().contains("Socket closed"))){
                sucesso = true; //timeout ou socket fechado sao considerados sucesso.
            }else{
                ex.printStackTrace(System.err);
                sucesso = false;
            }                
            
            
        } catch (InterruptedException ex) {
            // An interruption during lerDados restores the interrupt flag and also counts as
            // success.
            Thread.currentThread().interrupt();           
            return true;

        }


        return sucesso;
    }
    
    /**
     * Only a reply whose first byte is '{' is accepted; that is the same start byte Pacote writes
     * as INICIO_PACOTE.
     */
    private boolean isMensagemValida(byte[] mensagem){
        if(mensagem == null){
            return false;
        }else if (mensagem.length == 0)
        {
            return false;
        }else{
            return mensagem[0] == '{';
        }
    }

    public boolean hasNetworkData() {        
        return true;       
    }

    /**
     * Stores the open result in the static flag, so a failed open by this instance makes
     * hasSocketConnected false for all callers.
     */
    private boolean conectar() throws IOException {
        Ethernet.socketConectado = abrirConexao();
        return Ethernet.socketConectado;
    }

    /**
     * Reuses the current socket only when the shared flag is set and the socket exists, is
     * connected and is not closed. Otherwise it closes whatever remains and builds a new
     * connection. Success sets the reply timeout to 12 s for later sockets and for
     * getTimeOutMeioDeComunicacao. Failure restores 61 s, and a name-resolution failure also sets
     * hostNaoResolvido.
     */
    private boolean abrirConexao() throws IOException {

        if (!(Ethernet.socketConectado) || socket == null || !(socket.isConnected()) || socket.isClosed()) { //nao estiver aberto, abra.
            try {
                fecharConexao();

                conectarSocket();

                System.out.println("Socket aberto");

                timeoutSegundos = 12; // sempre esperar 12 segundos de resposta.

                return true;

            } catch (UnknownHostException ex) {
                ex.printStackTrace(System.err);

                // Closes only a socket left open by the failed attempt; fecharConexao already ran
                // once before the attempt started.
                if (socket != null && !socket.isClosed()) {
                    fecharConexao();
                }

                hostNaoResolvido = true;
                
                timeoutSegundos = (int)timeoutConexao + 1;

                return false;

            } catch (IOException |NoSuchAlgorithmException |CertificateException|KeyStoreException |KeyManagementException ex) {
                ex.printStackTrace(System.err);

                if (socket != null && !socket.isClosed()) {
                    fecharConexao();
                }

                timeoutSegundos = (int)timeoutConexao + 1;

                return false;


            }
        }else{
            timeoutSegundos = 12;
            return true;
        }

        
    }

    /**
     * Builds and connects the socket, then sets its read timeout and wraps its streams. With SSL,
     * a TLS socket is connected and handshaken explicitly. If that handshake fails, an SSLv3
     * socket limited to the two RC4 suites is built and connected, and its handshake is left to
     * the first write, since SSLSocket starts one implicitly.
     */
    private void conectarSocket() throws IOException,SocketException,NoSuchAlgorithmException,CertificateException,
            KeyStoreException, KeyManagementException{

        
        if (isSSLHabilitado()) {
            
            socket = criarSocketTls(socket);
                
            try{
                conectarSocketAoHost();
                ((SSLSocket)socket).startHandshake();
            }catch (SSLHandshakeException e){
                e.printStackTrace(System.err);
                
                socket = criarSocketSslv3(socket);
                
                conectarSocketAoHost();
            }            
        }else{
            socket = criarSocketSimples();
            
            conectarSocketAoHost();
        }

        // SO_TIMEOUT is the reply timeout minus 100 ms, taken from timeoutSegundos as it stands
        // before abrirConexao updates it.
        socket.setSoTimeout(this.getTimeOutMeioDeComunicacao() - 100);

        this.saida = new DataOutputStream(socket.getOutputStream());
        this.entrada = new DataInputStream(socket.getInputStream());
    }

    /**
     * Tries the address chosen by resolverIpv6 first, with a 60 s connect timeout. Any
     * IOException, including a failed lookup, leads to a second try with the address from
     * resolverIpv4 on a rebuilt socket, so the socket of the failed attempt is not reused. An
     * exception from the second try propagates.
     */
    private void conectarSocketAoHost() throws IOException,SocketException,NoSuchAlgorithmException,
            CertificateException, KeyStoreException, KeyManagementException{
        
        try{  
            InetSocketAddress socketAddress = new InetSocketAddress(resolverIpv6(this.getIp()), this.getPortaEthernet());

            socket.connect(socketAddress, (int)timeoutConexao * 1000);       
        }catch (IOException ex){
            InetSocketAddress socketAddress = new InetSocketAddress(resolverIpv4(this.getIp()), this.getPortaEthernet());
            socket = recriarSocket(socket);

            socket.connect(socketAddress, (int)timeoutConexao * 1000);
        }  
        
    }
    
    /**
     * Closes the old socket and returns an unconnected replacement of the same kind. For an
     * SSLSocket the replacement comes from criarSocketTls but keeps the old enabled protocols and
     * cipher suites, so a rebuilt SSLv3 fallback keeps SSLv3 and the RC4 suites.
     */
    private Socket recriarSocket(Socket anterior) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        if (!(anterior instanceof SSLSocket)) {
            anterior.close();
            return criarSocketSimples();
        }
        String[] protocolos = ((SSLSocket) anterior).getEnabledProtocols();
        String[] cipherSuites = ((SSLSocket) anterior).getEnabledCipherSuites();
        anterior.close();
        SSLSocket novo = (SSLSocket) criarSocketTls(anterior);
        novo.setEnabledProtocols(protocolos);
        novo.setEnabledCipherSuites(cipherSuites);
        return novo;
    }

    /**
     * getAllByName returns addresses of both families even when called through Inet4Address. The
     * loop returns the first address whose text has no colon; if every address is IPv6, it returns
     * the last one.
     */
    private String resolverIpv4(String host) throws UnknownHostException{
        InetAddress[] enderecos = Inet4Address.getAllByName(host);
        String enderecoRetornar = "";
        
        for (InetAddress endereco : enderecos){
            enderecoRetornar = endereco.getHostAddress();
            if (!endereco.getHostAddress().contains(":")){
                enderecoRetornar = endereco.getHostAddress();
                break;
            }
        }
        
        return enderecoRetornar;
    }
    
    /**
     * Returns the first address whose text contains a colon, that is, an IPv6 address. When there
     * is none it returns the last address found, so a host with only IPv4 addresses still gets an
     * IPv4 address on the first try.
     */
    private String resolverIpv6(String host) throws UnknownHostException{
        InetAddress[] enderecos = Inet4Address.getAllByName(host);
        String enderecoRetornar = "";
        
        for (InetAddress endereco : enderecos){
            enderecoRetornar = endereco.getHostAddress();
            if (endereco.getHostAddress().contains(":")){
                enderecoRetornar = endereco.getHostAddress();
                break;
            }
        }
        
        return enderecoRetornar;
    }
    /**
     * Unconnected plain socket with SO_LINGER off, so close returns at once, and with TCP
     * keep-alive off.
     */
    private Socket criarSocketSimples() throws IOException{
        Socket s1 = new Socket();
        s1.setSoLinger(false, 0);
        s1.setKeepAlive(false);

        return s1;
    }

    /**
     * Unconnected socket from an SSLv3 context, limited to the SSLv3 protocol and the two RC4
     * suites declared below.
     */
    private Socket criarSocketSslv3(Socket socket) throws NoSuchAlgorithmException,KeyManagementException,IOException {
        // dummy trustmanager
            TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {

                @Override
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return null;
                }

                @Override
                public void checkClientTrusted(X509Certificate[] certs, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] certs, String authType) {
                }
            } };
                   
            SSLContext sslContext = SSLContext.getInstance("SSLv3");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            
                  
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket();            

            sslSocket.setEnabledProtocols(protocolosSslv3);
            sslSocket.setEnabledCipherSuites(cipherSuitesRc4);
            
            return sslSocket;
    }
    
    /**
     * Unconnected socket from a TLSv1.2 context with TLSv1, TLSv1.1 and TLSv1.2 enabled; cipher
     * suites stay at the socket factory's defaults.
     */
    private Socket criarSocketTls(final Socket socket) throws NoSuchAlgorithmException,  KeyManagementException, IOException{
        
            TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {

                @Override
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return null;
                }

                @Override
                public void checkClientTrusted(X509Certificate[] certs, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] certs, String authType) {
                }
            } };
           
            
            SSLContext sc = SSLContext.getInstance("TLSv1.2");
                      
            sc.init(null, trustAllCerts, new SecureRandom());
                        

            SSLSocket sslSocket = (SSLSocket) sc.getSocketFactory().createSocket();            
            
            sslSocket.setEnabledProtocols(protocolosTls);                      
            
            return sslSocket;

    
    }
    
    /**
     * Suites enabled on the SSLv3 fallback socket.
     */
    static final String[] cipherSuitesRc4 = {
        "SSL_RSA_WITH_RC4_128_SHA", 
        "SSL_RSA_WITH_RC4_128_MD5"
    };
    
    static final String[] protocolosSslv3 = {
        "SSLv3"
    };
    
    static final String[] cipherSuitesTls = {
        "TLS_RSA_WITH_AES_128_CBC_SHA256",
        "TLS_RSA_WITH_AES_256_CBC_SHA256",
        "TLS_RSA_WITH_AES_128_GCM_SHA256",
        "TLS_RSA_WITH_AES_256_GCM_SHA384"
    };
    
    /**
     * Protocols enabled on every socket built by criarSocketTls.
     */
    static final String[] protocolosTls = {
        "TLSv1", "TLSv1.1", "TLSv1.2"
    };
    
   /**
    * The flush pushes the whole command out before lerDados starts waiting for the reply.
    */
   private void escreverDados(byte[] bytes)  throws IOException {
       this.saida.write(bytes);
       this.saida.flush();
    }

    /**
     * Returns the bytes of one successful read, at most 512, or null at end of stream or when the
     * input stream is gone. The read blocks until data arrives or SO_TIMEOUT expires, and the
     * timeout reaches enviarEReceber as an IOException. A reply that arrives in several pieces
     * yields only the piece read first.
     */
    private byte[] lerDados() throws IOException,
                                     KeyManagementException,
                                     NoSuchAlgorithmException,
                                     CertificateException,
                                     KeyStoreException,
                                     InterruptedException {

        byte[] buffer = new byte[tamanhoBuffer];

        byte[] data;

        int quantidadeLida;

        while (this.entrada != null) { //para nao dar erro.
            if (this.entrada.available() >= 0) {
                // se a quantidade de bytes lidos eh maior que zero faca uma copia para o array correspondente
                quantidadeLida = this.entrada.read(buffer);
                if (quantidadeLida > 0) {
                    data = new byte[quantidadeLida];
                    System.arraycopy(buffer, 0, data, 0, quantidadeLida);
                    return data;
                }
                // fim do fluxo: a conexao foi encerrada pelo outro lado.
                if (quantidadeLida < 0) {
                    return null;
                }
                // A zero-byte read goes back and reads again.
                continue;
            }
            // aguardar um pouco e tentar de novo.
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * Closes the socket before its streams and then nulls all three, so abrirConexao finds no
     * socket and opens a new one. The shared connected flag is not changed here.
     */
    private void fecharConexao() throws IOException {

        if (socket != null) {
            socket.close();
        }

        if (this.entrada != null) {
            this.entrada.close();
        }

        if (this.saida != null) {
            this.saida.close();
        }

        this.socket = null;
        this.entrada = null;
        this.saida = null;

        System.out.println("Fechou socket");
    }

    /**
     * SSL is turned on only for the seven ETHERNET_ACTIVE connection types whose names end in SSL.
     * porta must be a decimal number, because Integer.parseInt otherwise throws
     * NumberFormatException after the SSL flag is already set and before ip is stored.
     */
    public void configurarSocket(String porta, String ip, EnumMeioDeConexao enumMeioConexao) {
        this.setSslHabilitado(enumMeioConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_100_SSL || enumMeioConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO_SSL 
                || enumMeioConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS_SSL || enumMeioConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_ULTRA_SSL
                || enumMeioConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET_SSL || enumMeioConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_8_ULTRA_SSL
                || enumMeioConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32_SSL);
        
        this.setPortaEthernet(Integer.parseInt(porta));
        this.setIp(ip);
    }

// <editor-fold defaultstate="collapsed" desc="IMeioComunicacao Members">

    @Override
    public void enviarDados(byte[] mensagemHaSerEnviada) {
        
        // A null message sends nothing and reports nothing.
        if(mensagemHaSerEnviada != null){
            try {
                enviarComando(mensagemHaSerEnviada);
            } catch (InterruptedException ex) {
                
            }
        }
    }

    @Override
    public void pararThreadMensagemRecebida() {
        
        // shutdownNow interrupts the running handler and drops any queued one; the next
        // iniciaThreadTratarMensagemRecebida call rebuilds the executor.
        if (this.executorTratarMensagem != null) this.executorTratarMensagem.shutdownNow();
    }

    @Override
    public void iniciaThreadTratarMensagemRecebida(byte[] mensagem) {
        try {
            this.threadTratarMensagem = new ThreadTratarMensagemRecebida(this, mensagem);
            
            
            if (this.executorTratarMensagem != null)
            {
                if (this.executorTratarMensagem.isShutdown() || this.executorTratarMensagem.isTerminated()){
                    
                    this.executorTratarMensagem = Executors.newFixedThreadPool(1, runnable -> {
                        Thread thread =  new Thread(runnable, "threadTratarMensagemRecebida");
                        thread.setDaemon(true);
                        return thread;
                        
                    });
                }else{
                    while(true){
                        if (this.executorTratarMensagem.isShutdown() && this.executorTratarMensagem.isTerminated()){
                            break;
                        }else{
                            pararThreadMensagemRecebida();
                        }
                    }
                    
                    this.executorTratarMensagem = Executors.newFixedThreadPool(1, runnable -> {
                        Thread thread =  new Thread(runnable, "threadTratarMensagemRecebida");
                        thread.setDaemon(true);
                        return thread;                        
                    });
                }
                
            }else{
                this.executorTratarMensagem = Executors.newFixedThreadPool(1, runnable -> {
                    Thread thread =  new Thread(runnable, "threadTratarMensagemRecebida");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            
            this.executorTratarMensagem.execute(this.threadTratarMensagem);

        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
            Logger.getLogger(Ethernet.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    @Override
    public int getTimeOutMeioDeComunicacao() {
        // Converts to milliseconds: 12 s gives 12000 and the initial 61 s gives 61000.
        return this.timeoutSegundos * 1000;
    }

    /**
     * Registers an observer
     */
    @Override
    public void registerObserver(IObserver newObserver) {
        // An observer added twice is notified twice.
        observers.add(newObserver);
    }

    /**
     * Removes an observer
     */
    @Override
    public void removeObserver(IObserver deleteObserver) {
        // Only the first occurrence is removed; an observer that is not registered is ignored.
        int observerIndex = observers.indexOf(deleteObserver);
        if (observerIndex >= 0) {
            observers.remove(observerIndex);
        }
    }

    /**
     * Notifies all observers
     */
    @Override
    public void notifyObservers() {
        // The loop checks the size on every pass, so an observer added during notification is also
        // called in this pass.
        for (int i = 0; i < observers.size(); i++) {
            IObserver censor = observers.get(i);
            censor.update();
        }
    }

    @Override
    public void notifyObservers(byte[] resposta) {
        // Every observer receives the same reply array.
        for (int i = 0; i < observers.size(); i++) {
            IObserver censor = observers.get(i);
            censor.update(resposta);
        }
    }

    @Override
    public void notifyObserversSendData() {
        for (int i = 0; i < observers.size(); i++) {
            IObserver censor = observers.get(i);
            censor.updateSendData();
        }
    }
    //</editor-fold>

    /**
     * @return the ip
     */
    public String getIp() {
        return ip;
    }

    /**
     * @param ip the ip to set
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * @return the portaEthernet
     */
    public Integer getPortaEthernet() {
        return portaEthernet;
    }

    /**
     * @param portaEthernet the portaEthernet to set
     */
    public void setPortaEthernet(Integer portaEthernet) {
        this.portaEthernet = portaEthernet;
    }

    @Override
    public void setComunicacaoService(IComunicacaoService c) {
        this.comunicacaoService= c;
    }

    /**
     * Set by configurarSocket from the connection type and read by conectarSocket on each new
     * connection.
     */
    public boolean isSSLHabilitado() {
        return sslHabilitado;
    }

    /**
     * @param sslHabilitado the sslHabilitado to set
     */
    private void setSslHabilitado(boolean sslHabilitado) {
        this.sslHabilitado = sslHabilitado;
    }

}
