/*
 * Sends byte commands to a configured host and port over a plain or TLS socket and hands each
 * valid reply to a reply-handling task. configurarSocket must first set the address, port and TLS
 * flag, and setComunicacaoService must set the service that receives every failure report.
 * enviarDados starts a daemon dispatch thread for each command. That thread waits for the previous
 * command, stops reply handling, connects if needed, writes the command, reads one reply and
 * starts a fresh single-thread executor running ThreadTratarMensagemRecebida on it. The connected
 * flag is static, so all instances share it, and disconnect and connectIfNeeded synchronize on the
 * instance.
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
     * In seconds; adding one gives the 61 s timeout used before a connection succeeds and again
     * after a failed one.
     */
    private static final double    defaultTimeout = 60; // em segundos
    /**
     * Caps one reply: readBytes returns at most 512 bytes from a single read, and anything beyond
     * stays in the stream.
     */
    private static final int       bufferSize     = 512;
    /**
     * Static, so every instance and the static hasSocketConnected see the same value.
     */
    private static boolean socketConnected = false;

    /**
     * connect sets this to 12 after a successful open and back to 61 after a failure. openSocket
     * runs before that update, so the first open uses SO_TIMEOUT 61000 - 100 = 60900 ms, and a
     * reopen after a 12 s session uses 11900 ms.
     */
    private int	timeoutSeconds = (int) defaultTimeout + 1;

    private Socket       socket       = null;
    private OutputStream outputStream = null;
    private InputStream  inputStream  = null;

    /**
     * Set by a dispatch thread while its command is in flight; a later dispatch thread polls it
     * before starting.
     */
    private boolean     busy              = false;
    private boolean     socketError       = false;
    private boolean     autoConnect       = false;
    private ThreadTratarMensagemRecebida messageHandlerThread;
    private ArrayList<IObserver> observers;
    private String ip;
    private Integer portaEthernet;
    private boolean sslEnabled; 
    private  IComunicacaoService comunicacaoService;
    /**
     * The latest thread started by sendCommand; disconnect interrupts it, and sendCommand
     * interrupts it before starting a new one.
     */
    private Thread dispatchThread;       
    /**
     * Rebuilt for each valid reply, so at most one handler task is queued on it.
     */
    private ExecutorService receiveExecutor;
    private ExecutorService commandExecutor;

    /**
     * Construtor
     */
    public Ethernet() {
        // Cria um objeto da classe Ethernet
        socketConnected = false;
        observers = new ArrayList<>();
    }

    /**
     * Only clears references and flags and does not call closeConnection; observers, address,
     * port, TLS flag and service are kept. Clearing the static flag affects every instance.
     */
    public void dispose() {
        // Zera o objeto da classe Ethernet
        socketConnected = false;
        socket       = null;
        outputStream = null;
        inputStream  = null;
        busy         = false;
        socketError  = false;
        autoConnect  = false;
        dispatchThread  = null;
    }

    /**
     * Informa se o socket está conectado ou não.
     *
     * @return True se o socket estiver conectado
     */
    public static boolean hasSocketConnected() {
        // Reads the static flag written by connectIfNeeded and disconnect, so it reflects the last
        // connect attempt by any instance.
        return (socketConnected);
    }

    /**
     * Informa se a conexão é permanente ou não.
     *
     * @return True para conexão permanente; false caso contrário.
     */
    public boolean isAutoConnect() {
        return (autoConnect);
    }

    /**
     * Habilita ou desabilita a conexão permanente.
     */
    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    /*
     * Método para enviar o comando para o servidor 
     */
    private void sendCommand(final byte[] comando) throws InterruptedException {
        // hasNetworkData as written returns true, so a new dispatch thread is started here.
        if (this.hasNetworkData()) {
            if (dispatchThread != null) {
                // Interrupting a live previous thread ends its sleep in waitWhileBusy. Clearing
                // busy lets the new thread start without waiting for the old one.
                if (dispatchThread.isAlive()) {
                    dispatchThread.interrupt();
                    busy = false;
                }
            } else {
                busy = false;
            }
            // Order inside the thread: wait for busy to clear, mark busy, stop the current reply
            // handler, then connect, send and read. The finally block clears busy on every exit
            // path.
            dispatchThread = new Thread(
            new Runnable () {
                public void run () {
                    try {
                        waitWhileBusy(comando);
                        markBusy();
                        pararThreadMensagemRecebida();
                        sendCommandWithReconnect(comando);
                    } catch (InterruptedException e) {
                        // When the message contains "interrupted", the thread simply ends.
                        // Otherwise the interrupt flag is set again.
                        if (!e.getMessage().contains("interrupted")) Thread.currentThread().interrupt();
                    } catch (IOException ex) {
                        // IOExceptions here come from connect or closeConnection and are reported
                        // with the exception's message.
                        ex.printStackTrace(System.err);
                        notifySendError(ex.getMessage());
                    } finally {
                        // Release the Ethernet.
                        releaseBusy();
                    }
                }
                
                private void releaseBusy() {
                    busy = false;
                }
                
                private void markBusy() {
                    busy = true;
                }
                
                // Polls every 100 ms until the running command's finally block clears busy.
                private void waitWhileBusy(final byte[] comando) throws InterruptedException {
                    while (busy) {
                        System.err.println("Ocupado para enviar comando");
                        Thread.sleep(100);
                    }
                }
            }, "thDispatchCommand");
            // Daemon, so a pending command does not keep the JVM alive.
            dispatchThread.setDaemon(true);
            dispatchThread.start();
        } else {
            notifyCommunicationProblem("");
        }
    }
     
    public void disconnect(final EnumMeioDeConexao enumMeioDeConexao) throws IOException, InterruptedException {
        // For the "ActiveNet" via, nothing is closed and the shared flag is left as it was.
        if (enumMeioDeConexao.getvia().equals("ActiveNet")) return;
        Thread thread = new Thread (
            new Runnable () {
                public void run() {
                    // Shares the monitor with connectIfNeeded, so closing cannot run in the middle
                    // of a connect. The socket is closed only when a dispatch thread was ever
                    // started and not cleared by dispose.
                    synchronized (Ethernet.this) {
                        if (dispatchThread != null){
                            if (dispatchThread.isAlive()) {
                                dispatchThread.interrupt();
                            }
                            try {
                                closeConnection();
                            } catch (IOException ex) {
                                Logger.getLogger(Ethernet.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }
            }, "threadAuxDisconnected");
        // Cleared on the caller's thread before the helper runs, so the next connect reopens even
        // if the close has not happened yet.
        socketConnected = false;
        thread.setDaemon(true);
        thread.start();
    }    

     
    private void sendCommandWithReconnect(final byte[] comando) throws IOException {
        // When connecting fails, socketError separates the two reports: only an
        // UnknownHostException in connect sets it, and it is reset after the report so the next
        // failure starts clean.
        if (connectIfNeeded()) {
            // Returns without any report if the socket was closed between connecting and sending.
            if (socket == null || socket.isClosed()) return;
            boolean sucesso = transmitAndReceive(comando);            
            if (!sucesso) {
                closeConnection();
                comunicacaoService.tratarDesconexao("Não foi possível enviar o comando ", "a conexão foi encerrada.", true);
            }
        } else {
            closeConnection();
            if (socketError) {
                socketError = false;
                notifyUnknownHost();
            } else {
                notifyTimeout();
            }
        }
    }  
    
    private void notifyCommunicationProblem(String mensagem){
        // The mensagem argument is not used; the text passed is fixed. Like the other notifiers,
        // this needs comunicacaoService set, or it throws NullPointerException.
        comunicacaoService.tratarDesconexao("Houve um problema na comunicação: ", "Verifique sua rede.", true);
    }

    private void notifySendError (String erro) {
        comunicacaoService.tratarDesconexao("Erro ao enviar mensagem: ", erro, true);
    }    

    private void notifyUnknownHost() {
        comunicacaoService.tratarDesconexao("Não foi possível conexão", "Host não resolvido.", true);
    }

    private void notifyTimeout() {
        comunicacaoService.tratarDesconexao("Não foi possível conexão: ", "Timeout.", true);
    }

    /**
     * Transmite um bloco de dados e verifica a resposta.
     *
     * @param comando Bloco de dados a ser transmitido.
     * @return True Retorno está correto; 
     *         False Houve uma falha de comunicação.
     */
    private boolean transmitAndReceive(final byte[] comando) {
        
        // Returns true for a valid reply, and also for the listed timeout and closed-socket
        // exceptions and for an interrupt. Only a missing or invalid reply, or another exception,
        // makes the caller close the socket and report a disconnection.
        try {            
            if (!socket.isConnected() || socket.isClosed()) {
                System.out.println("Software esta desconectado");
                return false;
            }           
            
            writeBytes(comando);
            // The debug view is looked up on each check and shows the raw Tx and Rx bytes only
            // while it is visible.
            if (DebugView.getMonitorarView(null, this).isVisible()) {
                DebugView.getMonitorarView(null, this).setDados("Tx", comando);
            }
            
            byte[] resposta = readBytes();            
            if (DebugView.getMonitorarView(null, this).isVisible()) {
                DebugView.getMonitorarView(null, this).setDados("Rx", resposta);
            }
            // A null reply from readBytes, after end of stream, fails validation here.
            boolean respostaValida = isValidResponse(resposta);
            if (respostaValida) {
                // Reply handling starts only for valid replies and runs on the receive executor,
                // not on the dispatch thread.
                iniciaThreadTratarMensagemRecebida(resposta);
            }
            return respostaValida;
        } catch (IOException | KeyManagementException | NoSuchAlgorithmException | CertificateException | KeyStoreException ex) {
            // && binds tighter than ||. A null message, or a message matching none of the listed
            // texts, gives false. A read timeout (message "Read timed out") gives true, so the
            // connection is kept open.
            if (ex.getMessage() == null || !ex.getMessage().contains("Read timed out") && 
                !ex.getMessage().contains("Socket Closed") &&
                !ex.getMessage().contains("Socket is closed") &&
                !ex.getMessage().contains("Connection has been shutdown: javax.net.ssl.SSLException: java.net.SocketException: Connection reset") &&
                !ex.getMessage().contains("Socket closed") ) {
                ex.printStackTrace(System.err);
                return false;
            }
            return true;
        } catch (InterruptedException ex) {
            // Restores the interrupt flag and counts the exchange as not failed, so no
            // disconnection is reported.
            Thread.currentThread().interrupt();
            return true;
        }
    }
    
    /*
     * Metodo para validar a string de retorno.
     */
    private boolean isValidResponse(byte[] resposta){
        // Only the first byte is checked. A reply starting with '{' or 'z' passes, whatever its
        // length or the rest of its content.
        if( resposta == null) return false;
        if( resposta.length == 0 ) return false;
        if( resposta[0] != '{' && resposta[0] != 'z' ) return false;
        return true;
    }

    /**
     * Informa se existe dado em rede disponivel para ser lido.
     *
     * @return True: Existem dados em rede disponiveis.
     */
    public boolean hasNetworkData() {
        // Constant, so sendCommand always takes its dispatch branch.
        return (true);
    }

    /**
     * Garante que o socket esteja aberto. A resend's dispatch thread waits here for a connect still
     * in progress instead of closing the socket under its handshake.
     *
     * @return True se o socket estiver conectado
     * @throws IOException in case of a socket error.
     */
    private synchronized boolean connectIfNeeded() throws IOException {
        // Stores the result in the static flag. connect's early return reads the same flag.
        socketConnected = connect();        
        return (socketConnected);
    }

    /**
     * Tenta uma conexão em rede utilizando socket.
     *
     * @return True se o socket já estava conectado ou foi aberto
     * @throws IOException
     */
    private boolean connect() throws IOException {
        // Verify if the device/algorithm is still connected.        
        if (socketConnected && socket != null && socket.isConnected() && !socket.isClosed()) {
            // Reuses the open socket with no new I/O, and the 12 s timeout is reported from now
            // on.
            timeoutSeconds = 12;
            return (true);
        }
        try {
            // Try to close any pending connections.
            closeConnection();
            // Any earlier socket is closed first, so a half-open one is never reused.
            openSocket();
                 
            System.out.println("Socket aberto");
            
        } catch (UnknownHostException se) {
            se.printStackTrace(System.err);
            if (socket != null && !socket.isClosed()) {
                closeConnection();
            }
            // Only an unknown host sets this flag; sendCommandWithReconnect uses it to choose the
            // unknown-host report over the timeout report.
            socketError = true;
            timeoutSeconds = (int) defaultTimeout + 1;
            return (false);
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException | KeyManagementException ex) {
            ex.printStackTrace(System.err);
            if (socket != null && !socket.isClosed()) {
                closeConnection();
            }
            timeoutSeconds = (int) defaultTimeout + 1;
            return (false);
        }      
        timeoutSeconds = 12;
        return (true);
    }

    /**
     * Tenta conectar no endereço e porta do cliente.
     *
     * @throws IOException Erro de I/O (não é possível conectar)
     */
    private void openSocket() throws IOException, SocketException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException {
        if (this.isSSLHabilitado()) {
            socket = createTlsSocket(socket);           
            try {
				connectToHost();
                // Try Handshake now
                ((SSLSocket)socket).startHandshake();
            } catch (SSLHandshakeException ex) {
                ex.printStackTrace(System.err);
                socket = createSslv3Socket(socket);
                connectToHost();
            }
        } else {
            socket = createPlainSocket();
			connectToHost();
        }
        // Applied after connecting, so it bounds reads only. The 60 s connect limit is set in
        // connectToHost.
        socket.setSoTimeout(this.getTimeOutMeioDeComunicacao() - 100);
        // Create I/O streams.
        outputStream = new DataOutputStream(socket.getOutputStream());
        inputStream = new DataInputStream(socket.getInputStream());
    }
    
    /**
     * Tries the address chosen by resolveIpv6 first, with a 60000 ms connect limit. Any
     * IOException, including an unknown host, leads to a second attempt on the resolveIpv4
     * address. If that also fails, its exception propagates to connect.
     */
    private void connectToHost() throws IOException, SocketException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException {
        try{
          //IPV6
            InetSocketAddress address = new InetSocketAddress(resolveIpv6(getIp()), getPortaEthernet());
            socket.connect(address, 60000);            
        } catch (IOException e){
              //IPV4
            // The failed connect closed the socket: a new one of the same kind (TLS or the SSLv3
            // fallback) is made for the retry.
            Socket anterior = socket;
            anterior.close();
            // Copying the enabled protocols and suites from the old SSLSocket means a retry after
            // the SSLv3 fallback keeps SSLv3 and its RC4 suites, even though the new socket comes
            // from the TLS context.
            socket = isSSLHabilitado() ? createTlsSocket(anterior) : createPlainSocket();
            if (anterior instanceof SSLSocket) {
                ((SSLSocket) socket).setEnabledProtocols(((SSLSocket) anterior).getEnabledProtocols());
                ((SSLSocket) socket).setEnabledCipherSuites(((SSLSocket) anterior).getEnabledCipherSuites());
            }
            InetSocketAddress address = new InetSocketAddress(resolveIpv4(getIp()), getPortaEthernet());
            socket.connect(address, 60000);              
        }
	}

    private String resolveIpv4(String host) throws UnknownHostException{
      // Inet4Address.getAllByName is the inherited static InetAddress method, so IPv6 results are
      // included too. It throws UnknownHostException rather than returning an empty array.
      InetAddress[] allByName = Inet4Address.getAllByName(host);
      String resultado = "";
      // Returns the first address without ':'. If every address is IPv6, the last one is returned.
      // For a list of one IPv6 then one IPv4 address, the IPv4 one is returned.
      for (InetAddress address:allByName ){
          resultado = address.getHostAddress();
          if (address.getHostAddress().contains(":") == false){
              resultado = address.getHostAddress();
              break;
          }
      }
      return resultado;
    }    
    
    private String resolveIpv6(String host) throws UnknownHostException{
      InetAddress[] allByName = Inet4Address.getAllByName(host);
      String resultado = "";
      // Mirror of resolveIpv4: returns the first address containing ':', else the last address. A
      // host with only IPv4 addresses therefore gets its first connect attempt over IPv4.
      for (InetAddress address:allByName ){
          resultado = address.getHostAddress();
          if (address.getHostAddress().contains(":") == true){
              resultado = address.getHostAddress();
              break;
          }
      }
      return resultado;
    }
    
    private Socket createPlainSocket() throws IOException {
        // Unconnected; connectToHost connects it. Linger is off, so close returns without waiting
        // for unsent data.
        Socket newSocket = new Socket();
        newSocket.setSoLinger(false, 0);
        newSocket.setKeepAlive(false);
        
        return (newSocket);
    }
    
    private Socket createSslv3Socket(Socket socket) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        // The trust manager's check methods are empty, so no server certificate is rejected and no
        // client certificate is offered.
        TrustManager[] trustAllCerts = new TrustManager[] 
        {
            new X509TrustManager() 
            {
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return null;
                }

                public void checkClientTrusted(X509Certificate[] certs, String authType) {
                }

                public void checkServerTrusted(X509Certificate[] certs, String authType) {
                }
            }         
        };
        SSLContext sc;
        sc = SSLContext.getInstance("SSLv3");
        sc.init(null, trustAllCerts, new java.security.SecureRandom());        
        // Created unconnected; connectToHost connects it to the resolved address.
        SSLSocket newSocket = (SSLSocket)(sc.getSocketFactory().createSocket() );        
        // Restricted to SSLv3 and the two RC4 suites listed below.
        newSocket.setEnabledProtocols(sslv3Protocols);
        newSocket.setEnabledCipherSuites(sslCipherSuites);

        return (Socket)newSocket;
    }

    // Protocolos e cifras usados nos sockets SSL/TLS.
    static final String[] sslCipherSuites  = {
        "SSL_RSA_WITH_RC4_128_SHA",
        "SSL_RSA_WITH_RC4_128_MD5"
    };
    /**
     * Used by createSslv3Socket. tlsProtocols is enabled by createTlsSocket.
     */
    static final String[] sslv3Protocols   = { "SSLv3" };
    static final String[] tlsCipherSuites  = {
        "TLS_RSA_WITH_AES_128_CBC_SHA256",
        "TLS_RSA_WITH_AES_256_CBC_SHA256",
        "TLS_RSA_WITH_AES_128_GCM_SHA256",
        "TLS_RSA_WITH_AES_256_GCM_SHA384"
    };
    static final String[] tlsProtocols     = { "TLSv1", "TLSv1.1", "TLSv1.2" };

    /**
     * The socket argument is not read. Only the protocol list is restricted here, so the cipher
     * suites stay at the context's defaults.
     */
    private Socket createTlsSocket(Socket socket) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        TrustManager[] trustAllCerts = new TrustManager[] 
        {
            new X509TrustManager() {
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return null;
                }

                public void checkClientTrusted(X509Certificate[] certs, String authType) {
                }

                public void checkServerTrusted(X509Certificate[] certs, String authType) {
                }
            }
        };
        SSLContext sc;
        sc = SSLContext.getInstance("TLSv1.2");
        sc.init(null, trustAllCerts, new java.security.SecureRandom());  
        SSLSocket newSocket = (SSLSocket)(sc.getSocketFactory().createSocket() );        
        newSocket.setEnabledProtocols(tlsProtocols);
        return (Socket)newSocket;
    }

    /**
     * Envia dados pelo socket.
     *
     * @param comando
     * @throws IOException
     */
    private void writeBytes(final byte[] comando) throws IOException {
        // flush sends the whole command before readBytes begins waiting for the reply.
        outputStream.write(comando);
        outputStream.flush();
    }

    /**
     * Recupera dados do socket.
     *
     * @return Dados recuperados.
     *
     * @throws IOException
     */
    private byte[] readBytes() throws IOException, KeyManagementException, NoSuchAlgorithmException, CertificateException, KeyStoreException, InterruptedException {
        byte[] rxData;
        byte[] buffer;
        int nDados;
        rxData  = null;
        buffer  = new byte[bufferSize];
        // Stops when a read returns data or reports end of stream. read blocks until one of these
        // happens or until SO_TIMEOUT, whose exception reaches transmitAndReceive. A reply split
        // across packets returns only its first part.
        while (inputStream != null) {
            if (inputStream.available() >= 0) {
                nDados = inputStream.read(buffer);
                // -1: the peer closed the connection; no reply will come.
                if (nDados < 0) break;
                if(nDados > 0) {
                    rxData = new byte[nDados];
                    System.arraycopy(buffer, 0, rxData, 0, nDados);
                    break;
                }
            } else {
                Thread.sleep(10);
            }
        }       
        return (rxData);
    }    
   /*
     * Method to close the socket and related streams.
     */
    private void closeConnection() throws IOException {
        // Accepts any mix of null fields, so it can be called repeatedly. It does not touch
        // socketConnected, but connect also checks for a null socket and so reopens anyway.
        if( socket != null ){
            socket.close();
        }
        if( inputStream != null ){
            inputStream.close();
        }
        if( outputStream != null ){
            outputStream.close();
        }
        socket = null;
        inputStream = null;
        outputStream = null;
        System.out.println("Fechou socket"); 
    }

    public void configurarSocket(String porta, String ip, EnumMeioDeConexao enumMeioDeConexao) {
        // TLS is used only for the nine _SSL constants listed; every other value gives a plain
        // socket.
        setSslEnabled(enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_100_SSL 
                || enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_32_DUO_SSL
                || enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_BUS_SSL
                || enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_ULTRA_SSL
                || enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_ETHERNET_SSL
                || enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_8_ULTRA_SSL
                || enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_FULL_32_SSL
                || enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_ACTIVE_20_SSL
                || enumMeioDeConexao == EnumMeioDeConexao.ETHERNET_M300_FLEX_SSL);
        // A non-numeric port throws NumberFormatException here, before the IP is stored.
        setPortaEthernet(Integer.parseInt(porta));
        setIp(ip);
    }

    @Override
    public void enviarDados(final byte[] mensagemHaSerEnviada) {        
        // A null message is ignored with no report.
        if (mensagemHaSerEnviada != null) {
            try {
                this.sendCommand(mensagemHaSerEnviada);
            } catch (InterruptedException e) {
            }
        }
    }
    
    @Override
    public void pararThreadMensagemRecebida(){
        if (receiveExecutor != null) {
            // shutdownNow interrupts a running handler and drops queued ones. The executor stays
            // non-null but shut down, and iniciaThreadTratarMensagemRecebida replaces it.
            receiveExecutor.shutdownNow();
        }
    }

    @Override
    public void iniciaThreadTratarMensagemRecebida(byte[] mensagem) {
        try {
            messageHandlerThread = new ThreadTratarMensagemRecebida(this, mensagem);
            
            if (receiveExecutor != null) {
                // Each branch ends with a new single-thread daemon executor, so every reply runs
                // on a fresh executor.
                if (receiveExecutor.isShutdown() || receiveExecutor.isTerminated()) {
                    receiveExecutor = Executors.newFixedThreadPool(1, runnable -> {
            			Thread t = new Thread(runnable, "threadTratarMensagemRecebida");
            			t.setDaemon(true);
            			return t; });
                } else {
                    // The condition stays true until the old executor has terminated, so this
                    // spins calling shutdownNow until the previous handler has finished.
                    while (!receiveExecutor.isShutdown() || !receiveExecutor.isTerminated()) {
                        pararThreadMensagemRecebida();
                    }
                    receiveExecutor = Executors.newFixedThreadPool(1, runnable -> {
            			Thread t = new Thread(runnable, "threadTratarMensagemRecebida");
            			t.setDaemon(true);
            			return t; });
                }
            } else {
                receiveExecutor = Executors.newFixedThreadPool(1, runnable -> {
        			Thread t = new Thread(runnable, "threadTratarMensagemRecebida");
        			t.setDaemon(true);
        			return t; });
            }
            receiveExecutor.execute(messageHandlerThread);
        } catch (Exception ex) {
            // Any exception, including one from the handler's constructor, is written to the log
            // file and to the logger, and the reply is dropped.
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(Ethernet.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public int getTimeOutMeioDeComunicacao() {
        // Converts seconds to milliseconds: 12 gives 12000 and 61 gives 61000.
        return timeoutSeconds * 1000;
    }

    @Override
    public void registerObserver(IObserver o) {
        // Duplicates are allowed, and a doubly registered observer is notified twice.
        observers.add(o);        
    }

    @Override
    public void removeObserver(IObserver o) {
        // Removes only the first occurrence of the observer.
        int i = observers.indexOf(o);
        if (i >= 0) {
            observers.remove(i);
        }        
    }

    @Override
    public void notifyObservers() {
        // Index loop over a plain ArrayList with no locking; observers are called in registration
        // order.
        for (int i = 0; i < observers.size(); i++) {
            IObserver observer = observers.get(i);
            observer.update();
        }
    }
    
    @Override
    public void notifyObservers(byte[] resposta) {
        for (int i = 0; i < observers.size(); i++) {
            IObserver observer = observers.get(i);
            observer.update(resposta);
        }
    }

    @Override
    public void notifyObserversSendData() {
        for (int i = 0; i < observers.size(); i++) {
            IObserver observer = observers.get(i);
            observer.updateSendData();
        }
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getPortaEthernet() {
        return portaEthernet;
    }

    public void setPortaEthernet(Integer portaEthernet) {
        this.portaEthernet = portaEthernet;
    }

   
    @Override
    public void setComunicacaoService(IComunicacaoService comunicacaoService) {
        this.comunicacaoService = comunicacaoService;        
    }

    public boolean isSSLHabilitado() {
        return sslEnabled;
    }

    /**
     * Private, so only configurarSocket decides whether TLS is used.
     */
    private void setSslEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }
}
