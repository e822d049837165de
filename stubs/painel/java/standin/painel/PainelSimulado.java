/*
 * Stand-in (device simulator, not product code): plays one alarm central of a chosen model for the
 * program and its tests. Written from the program's side (model.comunicacao.*, the per-model
 * *ComunicacaoService and Comando* classes): it keeps the memory image of the model, answers the
 * 0x7B / 0x7A requests (login 43, read 44, write 45, status 46/59, diagnostics 47, events 48,
 * keep-alive 4C with the KP CRC, monitor 4D, arm/disarm/PGM/bypass/clock 4E-56, download 57/58,
 * serial capture 5A/5D, OTA 6E) and, in bootloader mode, the 0x7D frames (BootloaderSimulado).
 * Transports: TCP (plain or ActiveNet-wrapped requests), TLS (self-signed certificate made with the
 * JDK keytool), serial through a pseudo-terminal made by socat, one UDP reply to a network search.
 *
 * Start (README): mvn -q test-compile exec:java -Dexec.classpathScope=test -DmainClass=standin.painel.PainelSimulado
 *   -Dexec.args="<modelo> <serial> <senha> <versao> <tcp|activenet|tls|serial|udp> <porta|n>"
 */
package standin.painel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * A simulated central. API used by the tests of every area:
 * <pre>
 *   PainelSimulado p = new PainelSimulado("Active100", 1234567890L, "1234", "5.2");
 *   int porta = p.iniciarTcp(0, true);      // ActiveNet path (command line "... porta 127.0.0.1 ...")
 *   int portaTls = p.iniciarTls(0);         // "..._SSL" path (ConectorEthernetView)
 *   String nome = p.iniciarSerial(7);       // "ttyUSB7" (socat pty linked as /dev/ttyUSB7)
 *   p.iniciarRespostaUdp();                 // one reply to the next search on port 30303
 *   p.getComandosRecebidos();               // request DATA (code first) of every request answered
 *   p.parar();
 * </pre>
 * Model names are the program's class suffixes: Active100, Active20, Active20Bus, Active32Duo,
 * ActiveFull32, Active20Ultra, Active20Ethernet, Active8Ultra, M300, M300Flex.
 */
public class PainelSimulado {

    /** Per-model data: model byte [2] of the login reply, memory rows x columns, addressing, event capacity, search name. */
    public enum Modelo {
        Active100(0xA4, 480, 16, true, 1024, "ACTIVE100", 8),
        Active20(0xA7, 480, 16, true, 256, "ACTIVE20", 7),
        Active20Bus(0xA5, 480, 16, true, 256, "ACTIVE20B", 7),
        Active32Duo(0xA0, 480, 16, true, 1024, "ACTIVE-32V2", 7),
        ActiveFull32(0xA6, 448, 16, true, 1024, "ACTIVEFULL32", 7),
        Active20Ultra(0xA1, 146, 24, false, 512, "ACTIVE-20", 7),
        Active20Ethernet(0xA3, 146, 24, false, 512, "ACTIVE20E", 7),
        Active8Ultra(0xA2, 146, 24, false, 512, "ACTIVE-8", 7),
        M300(0x4B, 15, 16, true, 0, "M300", 7),
        M300Flex(0x5D, 48, 16, true, 128, "M300FLEX", 7);

        public final int codigo;
        public final int linhas;
        public final int colunas;
        /** True: address A,B = A*256+B; false: A = row, B = column. */
        public final boolean linear;
        public final int capacidadeEventos;
        public final String nomeNaRede;
        /** Device slots per 0x46 block. */
        public final int slotsBarramento;

        Modelo(int codigo, int linhas, int colunas, boolean linear, int capacidadeEventos, String nomeNaRede, int slotsBarramento) {
            this.codigo = codigo;
            this.linhas = linhas;
            this.colunas = colunas;
            this.linear = linear;
            this.capacidadeEventos = capacidadeEventos;
            this.nomeNaRede = nomeNaRede;
            this.slotsBarramento = slotsBarramento;
        }

        /** True for the models whose KP covers only some rows (A1, A2, A3). */
        public boolean kpFiltrado() {
            return codigo == 0xA1 || codigo == 0xA2 || codigo == 0xA3;
        }
    }

    /** One stored event (reply layout of 0x48). */
    public static final class Evento {
        public final long id;
        /** Contact-ID code as 4 decimal digits, e.g. "1130". */
        public final String cid;
        public final int zonaUsuario;
        public final int particao;
        public final LocalDateTime quando;

        public Evento(long id, String cid, int zonaUsuario, int particao, LocalDateTime quando) {
            this.id = id;
            this.cid = cid;
            this.zonaUsuario = zonaUsuario;
            this.particao = particao;
            this.quando = quando;
        }
    }

    private final Modelo modelo;
    private final long serial;
    private final String senha;
    volatile String versao;
    private final byte[] memoria;
    private final byte[] monitor = new byte[120];
    private final byte[] diagnostico = new byte[90];
    private final List<byte[]> comandosRecebidos = Collections.synchronizedList(new ArrayList<>());
    private final List<Evento> eventos = Collections.synchronizedList(new ArrayList<>());
    private final List<byte[]> dispositivosBarramento = Collections.synchronizedList(new ArrayList<>());
    private final List<byte[]> dispositivosSemFio = Collections.synchronizedList(new ArrayList<>());
    private final BootloaderSimulado bootloader;
    private final List<AutoCloseable> abertos = Collections.synchronizedList(new ArrayList<>());
    private final List<Process> processos = Collections.synchronizedList(new ArrayList<>());
    private final List<Path> links = Collections.synchronizedList(new ArrayList<>());

    private volatile boolean modoBootloader;
    private volatile boolean respondendo = true;
    private volatile boolean retendo;
    private volatile boolean parado;
    private volatile int statusLogin = -1;
    private volatile int flagsLogin = 0x01;
    private volatile int versaoHardware = 0x0100;
    private volatile int codigoOta = 0;
    private volatile int esperasCaptura = 1;
    private volatile long serialCapturado = 0x01020304L;
    private volatile int esperasFeitas;
    private volatile LocalDateTime relogio;
    private volatile int particoesArmadas;
    private volatile int pgmsAcionadas;
    private volatile int segundosDownload;
    private volatile int entradas = 0x10;

    /**
     * @param modelo class suffix of the model (see {@link Modelo})
     * @param serial serial number (10 digits without leading zero; ActiveNet serial argument)
     * @param senha  password, 4 or 6 digits
     * @param versao firmware version, e.g. "5.2", "6.8" or "6.8b1"
     */
    public PainelSimulado(String modelo, long serial, String senha, String versao) {
        this.modelo = Modelo.valueOf(modelo);
        this.serial = serial;
        this.senha = senha;
        this.versao = versao;
        this.memoria = new byte[this.modelo.linhas * this.modelo.colunas];
        this.monitor[8] = (byte) 182; // battery 13.0 V
        this.bootloader = new BootloaderSimulado(this);
    }

    // ------------------------------------------------------------------ transports

    /**
     * Listens on TCP (127.0.0.1 and every interface). Requests may come wrapped for ActiveNet or plain;
     * replies always go unwrapped, one write per request.
     *
     * @param porta     port, 0 = a free port
     * @param activeNet true: the login with password FF FF (ActiveNet) is accepted on this port
     * @return the port listened on
     */
    public int iniciarTcp(int porta, boolean activeNet) throws IOException {
        ServerSocket servidor = new ServerSocket(porta);
        abertos.add(servidor);
        iniciarAceite(servidor, activeNet, "tcp");
        return servidor.getLocalPort();
    }

    /**
     * Listens with TLS 1.2 and a self-signed certificate (the program trusts any certificate).
     *
     * @param porta port, 0 = a free port
     * @return the port listened on
     */
    public int iniciarTls(int porta) throws IOException {
        try {
            SSLContext contexto = SSLContext.getInstance("TLS");
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(chaves(), SENHA_CHAVES);
            contexto.init(kmf.getKeyManagers(), null, null);
            SSLServerSocket servidor = (SSLServerSocket) contexto.getServerSocketFactory().createServerSocket(porta);
            servidor.setEnabledProtocols(new String[] {"TLSv1.2"});
            abertos.add(servidor);
            iniciarAceite(servidor, false, "tls");
            return servidor.getLocalPort();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Serial through a pseudo-terminal: runs {@code socat pty,raw,echo=0,link=/dev/ttyUSB<n> tcp:127.0.0.1:<porta>}
     * against a plain TCP port of this panel. jSerialComm lists the link as "ttyUSB<n>".
     * Needs socat and the right to create links in /dev.
     *
     * @param n number of the link /dev/ttyUSB&lt;n&gt;
     * @return the port name the program lists ("ttyUSB&lt;n&gt;")
     */
    public String iniciarSerial(int n) throws IOException {
        int porta = iniciarTcp(0, false);
        Path link = Paths.get("/dev/ttyUSB" + n);
        Files.deleteIfExists(link);
        Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + link, "tcp:127.0.0.1:" + porta)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        processos.add(socat);
        links.add(link);
        long limite = System.currentTimeMillis() + 5000;
        while (!Files.exists(link) && System.currentTimeMillis() < limite) {
            dormir(20);
        }
        if (!Files.exists(link)) {
            throw new IOException("socat não criou " + link);
        }
        return link.getFileName().toString();
    }

    /**
     * Sends ONE reply to the next network search: waits (in the background, up to 60 s) until a socket
     * holds UDP port 30303 (the program's search), then sends {@code \x01<NOME>\r\n<serial>\r\n\x03<porta>\r\n}
     * to 127.0.0.1:30303.
     *
     * @param portaAnunciada port written in the reply (the TCP/TLS port of this panel)
     */
    public void iniciarRespostaUdp(int portaAnunciada) {
        Thread t = new Thread(() -> {
            long limite = System.currentTimeMillis() + 60000;
            while (!parado && System.currentTimeMillis() < limite) {
                if (portaUdpOcupada(30303)) {
                    enviarRespostaUdp(portaAnunciada);
                    return;
                }
                dormir(20);
            }
        }, "painelRespostaUdp");
        t.setDaemon(true);
        t.start();
    }

    private void enviarRespostaUdp(int portaAnunciada) {
        String texto = "\u0001" + modelo.nomeNaRede + "\r\n" + serial + "\r\n\u0003" + portaAnunciada + "\r\n";
        byte[] b = texto.getBytes(StandardCharsets.ISO_8859_1);
        try (DatagramSocket s = new DatagramSocket()) {
            dormir(100);
            s.send(new DatagramPacket(b, b.length, InetAddress.getByName("127.0.0.1"), 30303));
        } catch (IOException e) {
            e.printStackTrace(System.err);
        }
    }

    /** {@link #iniciarRespostaUdp(int)} announcing port 9000. */
    public void iniciarRespostaUdp() {
        iniciarRespostaUdp(9000);
    }

    /** Closes every socket, stops socat and removes the /dev links. */
    public void parar() {
        parado = true;
        synchronized (abertos) {
            for (AutoCloseable c : abertos) {
                try {
                    c.close();
                } catch (Exception e) {
                    // already closed
                }
            }
            abertos.clear();
        }
        synchronized (processos) {
            for (Process p : processos) {
                p.destroy();
                try {
                    p.waitFor(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            processos.clear();
        }
        synchronized (links) {
            for (Path l : links) {
                try {
                    Files.deleteIfExists(l);
                } catch (IOException e) {
                    // left behind
                }
            }
            links.clear();
        }
    }

    private void iniciarAceite(ServerSocket servidor, boolean activeNet, String nome) {
        Thread t = new Thread(() -> {
            while (!servidor.isClosed()) {
                try {
                    Socket s = servidor.accept();
                    s.setTcpNoDelay(true);
                    abertos.add(s);
                    Thread c = new Thread(() -> atender(s, activeNet), "painelConexao-" + nome);
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "painelAceite-" + nome);
        t.setDaemon(true);
        t.start();
    }

    private void atender(Socket s, boolean activeNet) {
        byte[] buf = new byte[8192];
        int n = 0;
        try (Socket sock = s) {
            InputStream in = sock.getInputStream();
            OutputStream out = sock.getOutputStream();
            while (!parado) {
                int lidos = in.read(buf, n, buf.length - n);
                if (lidos < 0) {
                    return;
                }
                n += lidos;
                while (n > 0) {
                    int tam = QuadrosPainel.tamanhoDoQuadro(buf, n);
                    if (tam == 0) {
                        break;
                    }
                    if (tam < 0) {
                        System.arraycopy(buf, 1, buf, 0, n - 1);
                        n--;
                        continue;
                    }
                    byte[] quadro = Arrays.copyOf(buf, tam);
                    System.arraycopy(buf, tam, buf, 0, n - tam);
                    n -= tam;
                    byte[] resposta = processarQuadro(quadro, activeNet);
                    if (resposta != null) {
                        out.write(resposta);
                        out.flush();
                    }
                }
                if (n == buf.length) {
                    n = 0;
                }
            }
        } catch (IOException e) {
            // connection closed
        }
    }

    /**
     * Answers one complete frame as received (7B, 7B ActiveNet-wrapped, 7A or 7D).
     *
     * @return the reply frame, or null when nothing is sent
     */
    public byte[] processarQuadro(byte[] quadro, boolean activeNet) {
        while (retendo && !parado) {
            dormir(10);
        }
        QuadrosPainel.Quadro q = QuadrosPainel.ler(quadro);
        if (q == null || !respondendo) {
            return null;
        }
        if (q.tipo == QuadrosPainel.CAB_7D) {
            if (!modoBootloader && !bootloader.entrar(q.dados)) {
                return null;
            }
            byte[] r = bootloader.responder(q.dados);
            return r == null ? null : QuadrosPainel.montar7D(q.sequencia, r);
        }
        if (modoBootloader || q.dados.length == 0) {
            return null;
        }
        comandosRecebidos.add(q.dados.clone());
        byte[] r = responder(q.dados, activeNet || q.activeNet);
        if (r == null) {
            return null;
        }
        return q.tipo == QuadrosPainel.CAB_7A ? QuadrosPainel.montar7A(q.sequencia, r) : QuadrosPainel.montar7B(q.sequencia, r);
    }

    // ------------------------------------------------------------------ commands

    /**
     * Reply DATA (code first) to one request DATA (code first), from the panel state.
     *
     * @param activeNet true when the request came on the ActiveNet path (password FF FF accepted)
     */
    public synchronized byte[] responder(byte[] d, boolean activeNet) {
        int codigo = d[0] & 0xFF;
        switch (codigo) {
            case 0x43:
                return responderLogin(d, activeNet);
            case 0x44:
                return responderLeitura(d);
            case 0x45:
                return responderEscrita(d);
            case 0x46:
                return responderStatus(d, dispositivosBarramento, modelo.slotsBarramento, 14);
            case 0x59:
                return responderStatus(d, dispositivosSemFio, 7, 16);
            case 0x47: {
                byte[] r = new byte[1 + diagnostico.length];
                r[0] = 0x47;
                System.arraycopy(diagnostico, 0, r, 1, diagnostico.length);
                return r;
            }
            case 0x48:
                return responderEventos(d);
            case 0x4C:
                return responderKeepAlive();
            case 0x4E:
                particoesArmadas |= bitParticao(d);
                return blocoMonitorar(codigo);
            case 0x4F:
                particoesArmadas &= ~bitParticao(d);
                return blocoMonitorar(codigo);
            case 0x50:
                if (d.length > 1 && d[1] >= 1 && d[1] <= 8) {
                    pgmsAcionadas |= 1 << (d[1] - 1);
                }
                return blocoMonitorar(codigo);
            case 0x51:
                if (d.length > 1 && d[1] >= 1 && d[1] <= 8) {
                    pgmsAcionadas &= ~(1 << (d[1] - 1));
                }
                return blocoMonitorar(codigo);
            case 0x52:
                // the command names zone n by bit 0x80 >> ((n-1) % 8) of byte (n-1) / 8; the monitor
                // block gives its state in bit (n-1) % 8 of block byte 100 + (n-1) / 8 (low bit first)
                for (int i = 0; i < 13 && i + 1 < d.length; i++) {
                    monitor[100 + i] = (byte) (Integer.reverse(d[1 + i] & 0xFF) >>> 24);
                }
                return blocoMonitorar(codigo);
            case 0x55:
                if (d.length >= 7) {
                    try {
                        relogio = LocalDateTime.of(2000 + bcd(d[6]), bcd(d[5]), bcd(d[4]), bcd(d[1]), bcd(d[2]), bcd(d[3]));
                    } catch (RuntimeException e) {
                        relogio = null;
                    }
                }
                return blocoMonitorar(codigo);
            case 0x57:
                segundosDownload = 300;
                return blocoMonitorar(codigo);
            case 0x58:
                segundosDownload = 0;
                return blocoMonitorar(codigo);
            case 0x4D:
            case 0x56:
                return blocoMonitorar(codigo);
            case 0x5A:
            case 0x5D:
                return responderCaptura(codigo);
            case 0x6E:
                return new byte[] {0x6E, (byte) codigoOta};
            default:
                return null;
        }
    }

    private byte[] responderLogin(byte[] d, boolean activeNet) {
        int status;
        if (statusLogin >= 0) {
            status = statusLogin;
        } else if (d.length >= 4 && (d[1] & 0xFF) == 0xFF && (d[2] & 0xFF) == 0xFF) {
            status = activeNet ? 1 : 2;
        } else {
            status = d.length >= 4 && Arrays.equals(Arrays.copyOfRange(d, 1, 4), senhaBcd()) ? 1 : 2;
        }
        byte[] r = new byte[49];
        r[0] = 0x43;
        r[1] = (byte) modelo.codigo;
        byte[] v = getVersaoAscii();
        r[2] = v[0];
        r[3] = v[1];
        r[4] = v[2];
        r[5] = (byte) status;
        int kp = getKp();
        r[6] = (byte) (kp >> 8);
        r[7] = (byte) kp;
        ascii(r, 8, String.valueOf(serial), 10);
        ascii(r, 18, String.format("%015d", serial), 15);
        ascii(r, 33, String.format("0004A3%06X", serial & 0xFFFFFF), 12);
        r[45] = 0;
        r[46] = (byte) flagsLogin;
        r[47] = (byte) (versaoHardware >> 8);
        r[48] = (byte) versaoHardware;
        return r;
    }

    private byte[] responderLeitura(byte[] d) {
        if (d.length < 4) {
            return null;
        }
        int n = d[3] & 0xFF;
        int inicio = endereco(d[1], d[2]);
        byte[] r = new byte[6 + n];
        r[0] = 0x44;
        r[1] = d[1];
        r[2] = d[2];
        r[3] = d[3];
        int kp = getKp();
        r[4] = (byte) (kp >> 8);
        r[5] = (byte) kp;
        for (int i = 0; i < n; i++) {
            int p = inicio + i;
            r[6 + i] = p >= 0 && p < memoria.length ? memoria[p] : 0;
        }
        return r;
    }

    private byte[] responderEscrita(byte[] d) {
        if (d.length < 4) {
            return new byte[] {0x45, 0x00};
        }
        int n = d[3] & 0xFF;
        int inicio = endereco(d[1], d[2]);
        if (d.length < 4 + n || inicio < 0 || inicio + n > memoria.length) {
            return new byte[] {0x45, 0x00};
        }
        System.arraycopy(d, 4, memoria, inicio, n);
        return new byte[] {0x45, 0x01};
    }

    private byte[] responderStatus(byte[] d, List<byte[]> tabela, int slots, int tamSlot) {
        int bloco = d.length > 2 ? d[2] & 0xFF : 0;
        byte[] r = new byte[2 + slots * tamSlot];
        r[0] = d[0];
        r[1] = d.length > 1 ? d[1] : 0;
        for (int s = 0; s < slots; s++) {
            int idx = bloco * slots + s;
            if (idx < tabela.size()) {
                byte[] disp = tabela.get(idx);
                System.arraycopy(disp, 0, r, 2 + s * tamSlot, Math.min(tamSlot, disp.length));
            } else {
                Arrays.fill(r, 2 + s * tamSlot, 2 + (s + 1) * tamSlot, (byte) 0xFF);
            }
        }
        return r;
    }

    private byte[] responderEventos(byte[] d) {
        long ultimo = 0;
        for (int i = 2; i < 6 && i < d.length; i++) {
            ultimo = (ultimo << 8) | (d[i] & 0xFF);
        }
        List<Evento> novos = new ArrayList<>();
        synchronized (eventos) {
            for (Evento e : eventos) {
                if (e.id > ultimo && novos.size() < 8) {
                    novos.add(e);
                }
            }
        }
        boolean fim = novos.size() < 8;
        int slots = novos.size() + (fim ? 1 : 0);
        byte[] r = new byte[2 + slots * 14];
        r[0] = 0x48;
        r[1] = (byte) slots;
        int p = 2;
        for (Evento e : novos) {
            r[p] = (byte) (e.id >> 24);
            r[p + 1] = (byte) (e.id >> 16);
            r[p + 2] = (byte) (e.id >> 8);
            r[p + 3] = (byte) e.id;
            r[p + 4] = (byte) Integer.parseInt(e.cid.substring(0, 2), 16);
            r[p + 5] = (byte) Integer.parseInt(e.cid.substring(2, 4), 16);
            r[p + 6] = (byte) e.zonaUsuario;
            r[p + 7] = (byte) e.particao;
            r[p + 8] = paraBcd(e.quando.getDayOfMonth());
            r[p + 9] = paraBcd(e.quando.getMonthValue());
            r[p + 10] = paraBcd(e.quando.getYear() % 100);
            r[p + 11] = paraBcd(e.quando.getHour());
            r[p + 12] = paraBcd(e.quando.getMinute());
            r[p + 13] = paraBcd(e.quando.getSecond());
            p += 14;
        }
        if (fim) {
            Arrays.fill(r, p, p + 14, (byte) 0xFF);
        }
        return r;
    }

    private byte[] responderKeepAlive() {
        int kp = getKp();
        byte[] r = new byte[15];
        r[0] = 0x4C;
        r[1] = (byte) (kp >> 8);
        r[2] = (byte) kp;
        byte[] v = getVersaoAscii();
        r[3] = (byte) codigoOta;
        r[4] = v[0];
        r[5] = v[1];
        r[6] = v[2];
        r[7] = v[0];
        r[8] = v[1];
        r[9] = v[2];
        r[11] = (byte) modelo.codigo; // OTA variant = model code (OtaUtils "Ver notas" asks the firmware API with it)
        return r;
    }

    private byte[] responderCaptura(int codigo) {
        byte[] r = new byte[6];
        r[0] = (byte) codigo;
        if (esperasFeitas < esperasCaptura) {
            esperasFeitas++;
            r[1] = 0;
            return r;
        }
        esperasFeitas = 0;
        if (serialCapturado == 0) {
            r[1] = 2;
            return r;
        }
        r[1] = 1;
        r[2] = (byte) (serialCapturado >> 24);
        r[3] = (byte) (serialCapturado >> 16);
        r[4] = (byte) (serialCapturado >> 8);
        r[5] = (byte) serialCapturado;
        return r;
    }

    /**
     * Monitor block (reply of 4D-58): code, then the block as the monitor controllers read it once
     * sequence and code are stripped (see {@link #getMonitor()}). M300 and M300Flex: download time
     * (2 bytes, seconds; 0x57 starts 300 s, 0x58 ends), download enabled, inputs (one nibble each),
     * PGMs on, controllable PGMs, two problem bytes.
     */
    private byte[] blocoMonitorar(int codigo) {
        if (modelo == Modelo.M300 || modelo == Modelo.M300Flex) {
            return new byte[] {(byte) codigo, (byte) (segundosDownload >> 8), (byte) segundosDownload, 1,
                (byte) entradas, (byte) pgmsAcionadas, 0x03, 0, 0};
        }
        LocalDateTime agora = relogio != null ? relogio : LocalDateTime.now();
        monitor[2] = paraBcd(agora.getDayOfMonth());
        monitor[3] = paraBcd(agora.getMonthValue());
        monitor[4] = paraBcd(agora.getYear() % 100);
        monitor[5] = paraBcd(agora.getHour());
        monitor[6] = paraBcd(agora.getMinute());
        monitor[7] = paraBcd(agora.getSecond());
        monitor[9] = (byte) pgmsAcionadas;
        // partition state: the Ultra windows (A1-A3) read bit 0 (1 = armed); the others read
        // 2 = armed, 3 = armed stay, 1 = disarmed
        int armada = modelo.kpFiltrado() ? 1 : 2;
        int desarmada = modelo.kpFiltrado() ? 0 : 1;
        for (int p = 1; p <= 16; p++) {
            monitor[9 + p] = (byte) (((particoesArmadas >> (p - 1)) & 1) == 1 ? armada : desarmada);
        }
        byte[] r = new byte[1 + monitor.length];
        r[0] = (byte) codigo;
        System.arraycopy(monitor, 0, r, 1, monitor.length);
        return r;
    }

    private static int bitParticao(byte[] d) {
        int p = d.length > 1 ? d[1] & 0xFF : 1;
        return p >= 1 && p <= 16 ? 1 << (p - 1) : 0;
    }

    private int endereco(byte a, byte b) {
        int hi = a & 0xFF;
        int lo = b & 0xFF;
        return modelo.linear ? hi * 256 + lo : hi * modelo.colunas + lo;
    }

    private byte[] senhaBcd() {
        byte[] s = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        if (senha.length() >= 4) {
            s[0] = (byte) ((dig(senha.charAt(0)) << 4) | dig(senha.charAt(1)));
            s[1] = (byte) ((dig(senha.charAt(2)) << 4) | dig(senha.charAt(3)));
        }
        if (senha.length() == 6) {
            s[2] = (byte) ((dig(senha.charAt(4)) << 4) | dig(senha.charAt(5)));
        }
        return s;
    }

    private static int dig(char c) {
        return Character.digit(c, 16);
    }

    private static int bcd(byte b) {
        return ((b >> 4) & 0x0F) * 10 + (b & 0x0F);
    }

    private static byte paraBcd(int v) {
        return (byte) (((v / 10) << 4) | (v % 10));
    }

    private static void ascii(byte[] r, int pos, String s, int tam) {
        for (int i = 0; i < tam; i++) {
            r[pos + i] = i < s.length() ? (byte) s.charAt(i) : (byte) '0';
        }
    }

    // ------------------------------------------------------------------ KP

    /**
     * KP: CRC-16 (polynomial 0x1021, initial 0, MSB first) over the memory image row by row; for the
     * A1/A2/A3 models only rows 02-3B, 3E, 40-49, 4C-67, 80-91 (as ControladorKP).
     */
    public synchronized int getKp() {
        byte[] v = memoria;
        if (modelo.kpFiltrado()) {
            v = new byte[115 * modelo.colunas];
            int k = 0;
            for (int l = 0; l < modelo.linhas; l++) {
                if ((l >= 0x02 && l <= 0x3B) || l == 0x3E || (l >= 0x40 && l <= 0x49) || (l >= 0x4C && l <= 0x67)
                        || (l >= 0x80 && l <= 0x91)) {
                    System.arraycopy(memoria, l * modelo.colunas, v, k, modelo.colunas);
                    k += modelo.colunas;
                }
            }
        }
        return crc16(v);
    }

    /** CRC-16/XMODEM of the bytes ("123456789" gives 0x31C3). */
    public static int crc16(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        return crc;
    }

    // ------------------------------------------------------------------ state

    /** The live memory image (rows x columns, row by row); writes by a test change what the panel answers. */
    public byte[] getMemoria() {
        return memoria;
    }

    /** Replaces the memory image (copies min(length) bytes). */
    public synchronized void setMemoria(byte[] imagem) {
        System.arraycopy(imagem, 0, memoria, 0, Math.min(imagem.length, memoria.length));
    }

    /** Request DATA (command code first, unwrapped) of every 7B/7A request received, in order. */
    public List<byte[]> getComandosRecebidos() {
        synchronized (comandosRecebidos) {
            return new ArrayList<>(comandosRecebidos);
        }
    }

    /** Request DATA of the requests with the given code. */
    public List<byte[]> getComandosRecebidos(int codigo) {
        List<byte[]> r = new ArrayList<>();
        for (byte[] c : getComandosRecebidos()) {
            if ((c[0] & 0xFF) == codigo) {
                r.add(c);
            }
        }
        return r;
    }

    public void limparComandosRecebidos() {
        comandosRecebidos.clear();
    }

    /**
     * Waits until a request with the code has arrived.
     *
     * @return true when it arrived within the time
     */
    public boolean aguardarComando(int codigo, long timeoutMs) {
        long limite = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < limite) {
            if (!getComandosRecebidos(codigo).isEmpty()) {
                return true;
            }
            dormir(20);
        }
        return false;
    }

    /** Stores an event (answered by 0x48 in id order). cid = 4 digits, e.g. "1130". */
    public void adicionarEvento(long id, String cid, int zonaUsuario, int particao, LocalDateTime quando) {
        eventos.add(new Evento(id, cid, zonaUsuario, particao, quando));
        eventos.sort((a, b) -> Long.compare(a.id, b.id));
    }

    public List<Evento> getEventos() {
        synchronized (eventos) {
            return new ArrayList<>(eventos);
        }
    }

    /** Adds a bus device slot (14 bytes as 0x46 replies carry them). */
    public void adicionarDispositivoBarramento(byte[] slot14) {
        dispositivosBarramento.add(slot14.clone());
    }

    /** Adds a wireless device slot (16 bytes as 0x59 replies carry them). */
    public void adicionarDispositivoSemFio(byte[] slot16) {
        dispositivosSemFio.add(slot16.clone());
    }

    /**
     * The live monitor block of the Active models, numbered as the program reads it (reply after
     * sequence and code): [2..7] date DD MM YY and time hh mm ss (BCD), [8] battery (/14 V), [9] PGMs
     * on (bit per PGM), [9+p] state of partition p, [27..76] zone nibbles, [77..81] problems, [82]
     * extra partition flags, [83] controllable PGMs, [83+p] flags of partition p (bit 0 may disarm,
     * bit 3 may arm), [100..112] zone bypass bits, [113..114] more PGMs. Date, PGMs on and
     * partition states are rewritten from the panel state in each reply.
     */
    public byte[] getMonitor() {
        return monitor;
    }

    /** Inputs of the M300 family monitor block (one nibble each). */
    public void setEntradas(int entradas) {
        this.entradas = entradas;
    }

    /** The live diagnostics block (reply of 0x47 after the code). */
    public byte[] getDiagnostico() {
        return diagnostico;
    }

    public int getParticoesArmadas() {
        return particoesArmadas;
    }

    public int getPgmsAcionadas() {
        return pgmsAcionadas;
    }

    /** Clock set by 0x55 (null until then). */
    public LocalDateTime getRelogio() {
        return relogio;
    }

    /** In bootloader mode only 0x7D frames are answered (by {@link BootloaderSimulado}). */
    public void setModoBootloader(boolean modoBootloader) {
        this.modoBootloader = modoBootloader;
    }

    public boolean isModoBootloader() {
        return modoBootloader;
    }

    public BootloaderSimulado getBootloader() {
        return bootloader;
    }

    /** true: each received frame waits (not lost) until false is set, like a panel slow to reply. */
    public void setRetendo(boolean retendo) {
        this.retendo = retendo;
    }

    /** false: the panel stays silent (a lost link as the program sees it). */
    public void setRespondendo(boolean respondendo) {
        this.respondendo = respondendo;
    }

    /** Forces the login status byte (1 ok, 2 wrong password, 3/6 no permission, 4 off, 5 tries, 7 full, 8 weak); -1 = check the password. */
    public void setStatusLogin(int statusLogin) {
        this.statusLogin = statusLogin;
    }

    /** Login reply byte [47]: bit0 permission, bit1 OTA configured. */
    public void setFlagsLogin(int flagsLogin) {
        this.flagsLogin = flagsLogin;
    }

    public int getVersaoHardware() {
        return versaoHardware;
    }

    public void setVersaoHardware(int versaoHardware) {
        this.versaoHardware = versaoHardware;
    }

    /** OTA code sent in 0x6E and in the keep-alive (0 none, 1 searching, 4/5 new panel, 6/7 new module). */
    public void setCodigoOta(int codigoOta) {
        this.codigoOta = codigoOta;
    }

    /** 0x5A/0x5D script: "waiting" answers before the result; serial 0 = not found. */
    public void setCapturaSerie(int esperas, long serialCapturado) {
        this.esperasCaptura = esperas;
        this.serialCapturado = serialCapturado;
        this.esperasFeitas = 0;
    }

    public String getModelo() {
        return modelo.name();
    }

    public long getSerial() {
        return serial;
    }

    public String getSenha() {
        return senha;
    }

    public String getVersao() {
        return versao;
    }

    /** Version as the 3 ASCII bytes of the login reply: "6.8" gives '6','8','0', "6.8b1" gives '6','8','1'. */
    public byte[] getVersaoAscii() {
        String[] p = versao.split("[.b]");
        char a = p.length > 0 && !p[0].isEmpty() ? p[0].charAt(0) : '0';
        char b = p.length > 1 && !p[1].isEmpty() ? p[1].charAt(0) : '0';
        char c = p.length > 2 && !p[2].isEmpty() ? p[2].charAt(0) : '0';
        return new byte[] {(byte) a, (byte) b, (byte) c};
    }

    // ------------------------------------------------------------------ helpers

    private static final char[] SENHA_CHAVES = "painel".toCharArray();
    private static KeyStore chavesCache;

    private static synchronized KeyStore chaves() throws Exception {
        if (chavesCache == null) {
            File dir = Files.createTempDirectory("painel-tls").toFile();
            File arq = new File(dir, "painel.p12");
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "painel", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=painel", "-storetype", "PKCS12", "-keystore", arq.getPath(),
                    "-storepass", "painel", "-keypass", "painel")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("keytool falhou");
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(arq)) {
                ks.load(in, SENHA_CHAVES);
            }
            arq.delete();
            dir.delete();
            chavesCache = ks;
        }
        return chavesCache;
    }

    private static boolean portaUdpOcupada(int porta) {
        String hex = String.format(":%04X ", porta);
        for (String arq : new String[] {"/proc/net/udp", "/proc/net/udp6"}) {
            try {
                for (String linha : Files.readAllLines(Paths.get(arq))) {
                    String[] c = linha.trim().split("\\s+");
                    if (c.length > 1 && (c[1] + " ").endsWith(hex)) {
                        return true;
                    }
                }
            } catch (IOException e) {
                // not on this system
            }
        }
        return false;
    }

    private static void dormir(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Command line: {@code <modelo> <serial> <senha> <versao> <transporte> <porta>}; transporte = tcp | activenet |
     * tls | serial (porta = n of /dev/ttyUSB&lt;n&gt;) | udp (one reply to the next search, announcing porta).
     * Runs until killed.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 6) {
            System.err.println("uso: PainelSimulado <modelo> <serial> <senha> <versao> <tcp|activenet|tls|serial|udp> <porta|n>");
            System.exit(2);
        }
        PainelSimulado painel = new PainelSimulado(args[0], Long.parseLong(args[1]), args[2], args[3]);
        int porta = Integer.parseInt(args[5]);
        switch (args[4].toLowerCase()) {
            case "tcp":
                System.out.println("Painel " + args[0] + " em TCP " + painel.iniciarTcp(porta, false));
                break;
            case "activenet":
                System.out.println("Painel " + args[0] + " em TCP (ActiveNet) " + painel.iniciarTcp(porta, true));
                break;
            case "tls":
                System.out.println("Painel " + args[0] + " em TLS " + painel.iniciarTls(porta));
                break;
            case "serial":
                System.out.println("Painel " + args[0] + " na porta serial " + painel.iniciarSerial(porta));
                break;
            case "udp":
                int tcp = painel.iniciarTcp(porta, false);
                int tls = painel.iniciarTls(0);
                System.out.println("Painel " + args[0] + " em TCP " + tcp + " e TLS " + tls + "; responde a pesquisas anunciando " + tls);
                Runtime.getRuntime().addShutdownHook(new Thread(painel::parar));
                while (true) {
                    while (!portaUdpOcupada(30303)) {
                        dormir(20);
                    }
                    painel.enviarRespostaUdp(tls);
                    while (portaUdpOcupada(30303)) {
                        dormir(100);
                    }
                }
            default:
                System.err.println("transporte desconhecido: " + args[4]);
                System.exit(2);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(painel::parar));
        Thread.currentThread().join();
    }
}
