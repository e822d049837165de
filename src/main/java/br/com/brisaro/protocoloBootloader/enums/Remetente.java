/*
 * Names the possible senders of a message, each mapped to the short lowercase tag that
 * getRemetente returns.
 */
package br.com.brisaro.protocoloBootloader.enums;

public enum Remetente {
    CENTRAL("central"),
    PROG_DESKTOP("prog_desk"),
    ACTIVE_MOBILE("active_mobile"),
    PROG_MOBILE("prog_mob"),
    SOFTWARE_BOOTLOADER("soft_boot");

    private String remetente;

    Remetente(String remetente) {
        this.remetente = remetente;
    }

    public String getRemetente() {
        return this.remetente;
    }
}
