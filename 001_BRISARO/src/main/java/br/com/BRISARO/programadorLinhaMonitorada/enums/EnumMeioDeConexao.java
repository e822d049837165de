/*
 * Pairs each panel model with the ways it can be reached, recording a medium label, a serial baud
 * rate and a route name. Ethernet entries carry baud rate 0 and serial entries carry their line
 * speed. The route is "ActiveNet" for plain Ethernet and "Direto" for serial and for the _SSL
 * variants.
 */
package br.com.BRISARO.programadorLinhaMonitorada.enums;

public enum EnumMeioDeConexao {

    ETHERNET_ACTIVE_100("Ethernet", 0, "ActiveNet"),
    SERIAL_ACTIVE_100("Serial", 250000, "Direto"),
    ETHERNET_ACTIVE_100_SSL("Ethernet", 0, "Direto"),

    /**
     * M-300 has only an Ethernet and a serial entry, with no _SSL variant. Its serial link runs at
     * 19200 instead of the 250000 used by the other models.
     */
    ETHERNET_M300("Ethernet", 0, "ActiveNet"),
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
    ETHERNET_ACTIVE_FULL_32_SSL("Ethernet", 0, "Direto");
	
    private final String connectionMedium;
    /**
     * Zero marks a non-serial entry, since every Ethernet constant passes 0.
     */
    private final int baudrate;
    private final String via;

    private EnumMeioDeConexao(String meioDeConexao, int baudrate, String via) {
        connectionMedium = meioDeConexao;
        this.baudrate = baudrate;
        this.via = via;
    }

    public final String getMeioDeConexao() {
        return connectionMedium;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public String getvia() {
        return via;
    }

}
