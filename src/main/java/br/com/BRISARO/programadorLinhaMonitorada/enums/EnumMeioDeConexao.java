/*
 * Lists each connection medium for each central model, giving the medium name, a serial baud rate
 * and the route, which are read back through the three getters.
 */
package br.com.BRISARO.programadorLinhaMonitorada.enums;

public enum EnumMeioDeConexao {
    /**
     * Plain Ethernet entries use the ActiveNet route, while serial and _SSL entries use Direto.
     * Every Ethernet entry carries a baud rate of 0.
     */
    ETHERNET_ACTIVE_100("Ethernet", 0, "ActiveNet"), 
    SERIAL_ACTIVE_100("Serial", 250000, "Direto"), 
    ETHERNET_ACTIVE_100_SSL("Ethernet", 0, "Direto"), 
    ETHERNET_M300("Ethernet", 0, "ActiveNet"),
    /**
     * The only serial entry at 19200 baud; every other serial entry uses 250000.
     */
    SERIAL_M300("Serial", 19200, "Direto"),
    ETHERNET_ACTIVE_32_DUO("Ethernet", 0, "ActiveNet"), 
    SERIAL_ACTIVE_32_DUO("Serial", 250000, "Direto"), 
    ETHERNET_ACTIVE_32_DUO_SSL("Ethernet", 0, "Direto"),
    ETHERNET_ACTIVE_20_BUS("Ethernet", 0, "ActiveNet"), 
    SERIAL_ACTIVE_20_BUS("Serial", 250000, "Direto"), 
    ETHERNET_ACTIVE_20_BUS_SSL("Ethernet", 0, "Direto"), 
    ETHERNET_ACTIVE_20_ULTRA("Ethernet", 0, "ActiveNet"), 
    SERIAL_ACTIVE_20_ULTRA("Serial", 250000, "Direto"), 
    ETHERNET_ACTIVE_20_ULTRA_SSL("Ethernet", 0, "Direto"),
    ETHERNET_ACTIVE_20_ETHERNET("Ethernet", 0, "ActiveNet"), 
    SERIAL_ACTIVE_20_ETHERNET("Serial", 250000, "Direto"), 
    ETHERNET_ACTIVE_20_ETHERNET_SSL("Ethernet", 0, "Direto"),
    ETHERNET_ACTIVE_8_ULTRA("Ethernet", 0, "ActiveNet"), 
    SERIAL_ACTIVE_8_ULTRA("Serial", 250000, "Direto"), 
    ETHERNET_ACTIVE_8_ULTRA_SSL("Ethernet", 0, "Direto"),
    ETHERNET_ACTIVE_FULL_32("Ethernet", 0, "ActiveNet"), 
    SERIAL_ACTIVE_FULL_32("Serial", 250000, "Direto"), 
    ETHERNET_ACTIVE_FULL_32_SSL("Ethernet", 0, "Direto"),
    ETHERNET_ACTIVE_20("Ethernet", 0, "ActiveNet"), 
    SERIAL_ACTIVE_20("Serial", 250000, "Direto"), 
    ETHERNET_ACTIVE_20_SSL("Ethernet", 0, "Direto"),
    /**
     * Used by the M-300 Flex controller when it configures its Ethernet connection.
     */
    ETHERNET_M300_FLEX("Ethernet", 0, "ActiveNet"), 
    SERIAL_M300_FLEX("Serial", 250000, "Direto"), 
    ETHERNET_M300_FLEX_SSL("Ethernet", 0, "Direto");
    
    private final String meioDeConexao;
    private final int baudrate;
    private final String via;

    EnumMeioDeConexao(String meioDeConexao, int baudrate, String via) {
        this.meioDeConexao = meioDeConexao;
        this.baudrate = baudrate;
        this.via = via;
    }

    public final String getMeioDeConexao() {
        return meioDeConexao;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public String getvia() {
        return via;
    }
    
    
}
