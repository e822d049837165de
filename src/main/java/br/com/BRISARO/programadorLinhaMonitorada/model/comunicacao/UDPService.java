/*
 * Finds devices on the local network by UDP broadcast and adds those of one requested model to a
 * caller's list. pesquisarCentrais starts a daemon thread that binds port 30303 and broadcasts a
 * fixed discovery text to that same port. It then reads replies until the socket is closed or
 * fails, and processarResposta parses each reply in either a tagged format or a plain line format.
 * cancelarPesquisa stops a running search by interrupting the thread and closing the shared
 * socket, which makes the blocking receive throw.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

public class UDPService {
    private final String mensagemDescoberta = "Discovery: Who is out there";
    private final Integer portaDescoberta = 30303;
    /**
     * Zero marks an unknown model: converterModelo returns it for unrecognised names, and replies
     * carrying it are dropped.
     */
    private final short valorNulo = 0;

    private Thread threadPesquisa;
    private DatagramSocket socketPesquisa = null;

    /**
     * Returns the broadcast address of the last non-loopback interface address that has one, in
     * enumeration order, or null when none has one (IPv6 addresses have no broadcast address).
     */
    private InetAddress obterEnderecoBroadcast() throws SocketException {
        InetAddress address = null;
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

        while(interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();

            if (networkInterface.isLoopback())
                continue;

            for(InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                InetAddress broadcast = interfaceAddress.getBroadcast();
                if (broadcast == null)
                    continue;
                address = broadcast;
            }
        }

        return address;
    }

    public void pesquisarCentrais(List<Central> list, EnumCentrais enumCentral) throws SocketException {
        // A running search is cancelled first, so its socket on port 30303 is closed before the
        // new thread binds the same port.
        if(threadPesquisa != null && threadPesquisa.isAlive()) {
            cancelarPesquisa();
        }
        threadPesquisa = new Thread(() -> {
            // Holding the service's monitor makes a new search thread wait until the previous one
            // has left its finally block.
            synchronized (this) {
                try {
                    socketPesquisa = new DatagramSocket(30303); //port number
                    DatagramPacket pacoteEnvio = new DatagramPacket(mensagemDescoberta.getBytes(), mensagemDescoberta.length(), obterEnderecoBroadcast(), portaDescoberta);

                    socketPesquisa.send(pacoteEnvio);

                    // One buffer serves every packet; replies longer than 1000 bytes are cut off,
                    // and processarResposta reads only getLength() bytes, so leftovers from an
                    // earlier, longer reply are ignored.
                    byte[] buffer = new byte[1000];
                    // There is no exit condition: only an exception from receive, such as the one
                    // caused by cancelarPesquisa closing the socket, leaves this loop.
                    while (true) {
                        DatagramPacket pacoteRecebido = new DatagramPacket(buffer, buffer.length);
                        socketPesquisa.receive(pacoteRecebido);
                        // Matching replies are added to the caller's list from this thread while
                        // the search is still running.
                        processarResposta(list, pacoteRecebido, enumCentral);
                    }
                } catch (SocketException e) {
                    System.out.println("Socket: " + e.getMessage());
                } catch (IOException e) {
                    System.out.println("IO: " + e.getMessage());
                } finally {
                    if (socketPesquisa != null)
                        socketPesquisa.close();
                }
            }
        }, "thPesquisarCentrais");
        threadPesquisa.setDaemon(true);
        threadPesquisa.start();
    }

    public void cancelarPesquisa() {
        if(threadPesquisa != null && threadPesquisa.isAlive())
            threadPesquisa.interrupt();
        if(socketPesquisa != null)
            socketPesquisa.close();
    }

    private void processarResposta(List<Central> list, DatagramPacket pacote, EnumCentrais centrais) {
        Central central = new Central();
        // Only the received bytes are converted, then split on CRLF; replies with fewer than three
        // lines are ignored.
        String texto = Util.getUtil().converterArrayByteParaString(Arrays.copyOf(pacote.getData(), pacote.getLength()));
        short modelo = valorNulo;
        String porta = "";
        String[] linhas = texto.split("\r\n");

        if(linhas.length >= 3) {
            // In both formats the first address is the packet's source address.
            String enderecoIP1 = pacote.getAddress().getHostAddress();
            String enderecoIP2 = "";

            // In the new format each line starts with a tag byte: 1 for model, 3 for port, 4 for a
            // second IP. substring(1) drops the tag. Only the received bytes are read, so the last
            // line is a real one (the port, in a three-line reply) and is read too.
            if(isFormatoNovo(linhas[0])) {
                for(int i = 0; i < linhas.length; i++){
                    linhas[i] = linhas[i].replace("\r\n", "");
                    if (linhas[i].isEmpty())
                        continue;

                    // The first byte of each line is its tag; tags other than 1, 3 and 4 are
                    // skipped.
                    switch (linhas[i].getBytes()[0]) {
                        case 1:
                            modelo = converterModelo(linhas[0]);
                            break;
                        case 3:
                            porta = linhas[i].substring(1);
                            break;
                        case 4:
                            enderecoIP2 = linhas[i].substring(1);
                            break;
                    }
                }

                // Only replies whose model equals the requested central are added; a reply with a
                // tag-4 line adds a second entry with that IP and the same port and model.
                if(modelo != valorNulo && modelo == centrais.getNumericValue()) {
                    central.setIP(enderecoIP1);
                    central.setPorta(porta);
                    central.setModelo(modelo);
                    list.add(central);
                    if(!enderecoIP2.isEmpty()) {
                        Central central2 = new Central();
                        central2.setIP(enderecoIP2);
                        central2.setPorta(porta);
                        central2.setModelo(modelo);
                        list.add(central2);
                    }
                }

            } else {
                modelo = converterModelo(linhas[0]);

                if(modelo != valorNulo && modelo == centrais.getNumericValue()) {
                    String porta2 = linhas[2];
                    central.setIP(enderecoIP1);
                    central.setPorta(porta2);
                    central.setModelo(modelo);
                    list.add(central);
                }
            }
        }
    }

    /**
     * Tagged replies begin with byte 1 on the first line.
     */
    private boolean isFormatoNovo(String texto) {
        if(texto.getBytes()[0] == 1) {
            return true;
        } else
            return false;
    }

    /**
     * Maps a trimmed model name to its enum code; names must match exactly, case included.
     */
    private short converterModelo(String nomeModelo) {
        switch (nomeModelo.trim()) {
            case "ACTIVE100":
                return EnumCentrais.ACTIVE_100.getNumericValue();
            case "ACTIVE-32V2":
                return EnumCentrais.ACTIVE_32_DUO.getNumericValue();
            case "ACTIVE20B":
                return EnumCentrais.ACTIVE_20_BUS.getNumericValue();
            case "ACTIVE-20":
                return EnumCentrais.ACTIVE_20_ULTRA.getNumericValue();
            case "ACTIVE20E":
                return EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue();
            case "ACTIVE-8":
                return EnumCentrais.ACTIVE_8_ULTRA.getNumericValue();
            default:
                return valorNulo;
        }
    }
}
