/*
 * Groups option-byte data for one chip family: a four-byte address and two four-byte values.
 * G0Serie is the only constant, and ConfigST links it for the boards that use it.
 */
package br.com.brisaro.protocoloBootloader.enums;

public enum VetorOptionBytes {
    G0Serie(
            new byte[]{(byte)0x1f,(byte)0xff,0x78,0x00},
            new byte[]{(byte)0xaa,(byte)0xe1,(byte)0xff,(byte)0xde},
            new byte[]{(byte)0xbb,(byte)0xe1,(byte)0xff,(byte)0xdf}
    )
    ;
    /**
     * The getters return these arrays themselves, so any write to them changes the constant.
     */
    private final byte[] enderecoOptionBytes;
    private final byte[] valorOptionBytes1;
    private final byte[] valorOptionBytes2;

    VetorOptionBytes(byte[] enderecoOptionBytes, byte[] valorOptionBytes1, byte[] valorOptionBytes2) {
        this.enderecoOptionBytes = enderecoOptionBytes;
        this.valorOptionBytes1 = valorOptionBytes1;
        this.valorOptionBytes2 = valorOptionBytes2;
    }

    public byte[] getEnderecoOptionBytes() {
        return enderecoOptionBytes;
    }

    public byte[] getValorOptionBytes1() {
        return valorOptionBytes1;
    }
    public byte[] getValorOptionBytes2() {
        return valorOptionBytes2;
    }
}
