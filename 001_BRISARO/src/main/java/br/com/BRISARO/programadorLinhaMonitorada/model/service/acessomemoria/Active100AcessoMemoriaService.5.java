package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;

/**
 * Converts values from the programming screen into the byte layout of E2PROMActive100 and back.
 * Numbers and text arrive as strings, and options arrive as single bits.
 */
public class Active100AcessoMemoriaService implements IAcessoMemoriaService {

    private E2PROMActive100 e2prom;

    /**
     * Number of characters packed into a port or PIN field: two per byte, across two bytes.
     */
    final int blockSize = 4;

    @Override
    public String setServidorDDNS1(String dado) {
        byte servidorDDNS[] = e2prom.getServidorDDNS();
        if(dado.length() != 0){
            // A value over 255 is not written. The currently stored octet is returned in its
            // place, so the caller can show what the memory still holds. Text that is not a number
            // makes Integer.parseInt throw NumberFormatException.
            if (Integer.parseInt(dado) > 255){
                dado = getServidorDDNS1();
            }
            else {
                // The cast keeps the low 8 bits, so 200 is stored as the signed byte -56. The
                // getter masks with 0xFF to show 200 again.
                servidorDDNS[0] = (byte) Integer.parseInt(dado);
                e2prom.setServidorDDNS(servidorDDNS);
            }
        }
        else{
            // An empty field stores octet 0 but returns "" so the input stays blank.
            dado = "0";
            servidorDDNS[0] = (byte) Integer.parseInt(dado);
            e2prom.setServidorDDNS(servidorDDNS);
            dado= "";
        }
        return dado;
    }

    @Override
    public String getServidorDDNS2() {
        // Masking turns the signed byte back into 0..255. For example, -56 is shown as 200.
        return String.valueOf(0xFF & e2prom.getServidorDDNS()[1]);
    }

    @Override
    public String setServidorDDNS2(String dado) {
        byte servidorDDNS[] = e2prom.getServidorDDNS();
        if (dado.length() != 0) {
            if (Integer.parseInt(dado) > 255) {
                dado = getServidorDDNS2();
            } else {
                servidorDDNS[1] = (byte) Integer.parseInt(dado);
                e2prom.setServidorDDNS(servidorDDNS);
            }
        }else{
            dado = "0";
            servidorDDNS[1] = (byte) Integer.parseInt(dado);
            e2prom.setServidorDDNS(servidorDDNS);
            dado = "";
        }
        return dado;
    }

    @Override
    public String getServidorDDNS3() {
        return String.valueOf(0xFF & e2prom.getServidorDDNS()[2]);
    }

    @Override
    public String setServidorDDNS3(String dado) {
        byte servidorDDNS[] = e2prom.getServidorDDNS();
        if (dado.length() != 0) {
            if (Integer.parseInt(dado) > 255) {
                dado = getServidorDDNS3();
            } else {
                servidorDDNS[2] = (byte) Integer.parseInt(dado);
                e2prom.setServidorDDNS(servidorDDNS);
            }
        }else{
            dado = "0";
            servidorDDNS[2] = (byte) Integer.parseInt(dado);
            e2prom.setServidorDDNS(servidorDDNS);
            dado = "";
        }
        return dado;
    }

    @Override
    public String getServidorDDNS4() {
        return String.valueOf(0xFF & e2prom.getServidorDDNS()[3]);
    }

    @Override
    public String setServidorDDNS4(String dado) {
        byte servidorDDNS[] = e2prom.getServidorDDNS();
        if (dado.length() != 0) {
            if (Integer.parseInt(dado) > 255) {
                dado = getServidorDDNS4();
            } else {
                servidorDDNS[3] = (byte) Integer.parseInt(dado);
                e2prom.setServidorDDNS(servidorDDNS);
            }
        }else{
            dado = "0";
            servidorDDNS[3] = (byte) Integer.parseInt(dado);
            e2prom.setServidorDDNS(servidorDDNS);
            dado = "";
        }
        return dado;
    }

    @Override
    public String getPortaEthernetSaida() {
        String porta = Util.getUtil().alterarNibbleParaString(e2prom.getPortaEthernetSaida());
        // Removes every "f" character, which hides the 0xFF filler of a blank field.
        return porta.replace("f", "");
    }

    @Override
    public void setPortaEthernetSaida(String porta) {
        // 0xFF 0xFF marks the field as blank. An empty string writes this value, and the getter
        // strips the "f" characters it produces, so it reads back as "".
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            // Left-pads with zeros to blockSize digits. For example, "80" becomes "0080", which
            // packs as the pairs "00" and "80".
            while (porta.length() < blockSize) {
                porta = "0" + porta;
            }

            // Each pair of characters becomes one byte, so only the first four characters are
            // stored. A longer string has its remaining characters ignored.
            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        e2prom.setPortaEthernetSaida(dadosParaEscrever);
    }

    @Override
    public String getPortaAppMobile() {
        String porta = Util.getUtil().alterarNibbleParaString(e2prom.getPortaAppMobile());
        return porta.replace("f", "");
    }

    @Override
    public void setPortaAppMobile(String porta) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < blockSize) {
                porta = "0" + porta;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        e2prom.setPortaAppMobile(dadosParaEscrever);
    }

    @Override
    public int getNumeroRings() {
        int numeroDeRings =  Byte.toUnsignedInt(e2prom.getNumeroRings()[0]);
        // Caps the value at 15, so an erased byte of 0xFF, read as 255, is shown as 15.
        if (numeroDeRings > 15){
            numeroDeRings = 15;
        }
        return numeroDeRings;
    }

    @Override
    public void setNumeroRings(int numeroDeRings) {
        byte[] dado = new byte[1];
        // No range check here. Only the low 8 bits of numeroDeRings are stored, and the getter
        // caps the value at 15 on read.
        dado[0] = (byte) numeroDeRings;
        e2prom.setNumeroRings(dado);
    }

    @Override
    public String getPIN1() {
        String pin = Util.getUtil().alterarNibbleParaString(e2prom.getPIN1());
        return pin.replace("f", "");
    }

    @Override
    public void setPIN1(String pin) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (pin.length() > 0) {
            while (pin.length() < blockSize) {
                pin = "0" + pin;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
        }
        e2prom.setPIN1(dadosParaEscrever);
    }

    @Override
    public String getPIN2() {
        String pin = Util.getUtil().alterarNibbleParaString(e2prom.getPIN2());
        return pin.replace("f", "");
    }

    @Override
    public void setPIN2(String pin) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (pin.length() > 0) {
            while (pin.length() < blockSize) {
                pin = "0" + pin;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(pin.substring(0, 1), pin.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(pin.substring(2, 3), pin.substring(3, 4));
        }
        e2prom.setPIN2(dadosParaEscrever);
    }

    @Override
    public String getPortaDestino1() {
        String porta = Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino1());
        return porta.replace("f", "");
    }

    @Override
    public void setPortaDestino1(String porta) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < blockSize) {
                porta = "0" + porta;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        e2prom.setPortaDestino1(dadosParaEscrever);
    }

    @Override
    public String getPortaDestino2() {
        String porta = Util.getUtil().alterarNibbleParaString(e2prom.getPortaDestino2());
        return porta.replace("f", "");
    }

    @Override
    public void setPortaDestino2(String porta) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF};
        if (porta.length() > 0) {
            while (porta.length() < blockSize) {
                porta = "0" + porta;
            }

            dadosParaEscrever[0] = Util.getUtil().alterarStringParaNibble(porta.substring(0, 1), porta.substring(1, 2));
            dadosParaEscrever[1] = Util.getUtil().alterarStringParaNibble(porta.substring(2, 3), porta.substring(3, 4));
        }
        e2prom.setPortaDestino2(dadosParaEscrever);
    }

    @Override
    public String getNomeDominioDDNS() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getNomeDominioDDNS());
        // Padding bytes of 0xFF are expected to come back as the character "ÿ" (U+00FF), and every
        // "ÿ" is removed, including any inside the text.
        return nome.replace("ÿ", "");
    }

    @Override
    public void setNomeDominioDDNS(String nome) {
        // 32-byte field pre-filled with 0xFF. Bytes not covered by the name stay 0xFF as padding.
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        // getBytes uses the platform default charset, so a non-ASCII character can take more than
        // one byte. If the encoded name is longer than the buffer, arraycopy throws
        // IndexOutOfBoundsException and nothing is written.
        byte[] dados = nome.getBytes();
        System.arraycopy(dados, 0, dadosParaEscrever, 0, dados.length);

        e2prom.setNomeDominioDDNS(dadosParaEscrever);
    }

    @Override
    public String getSenhaDominioDDNS() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getSenhaDominioDDNS());
        return nome.replace("ÿ", "");
    }

    @Override
    public void setSenhaDominioDDNS(String nome) {
        // This field is only 12 bytes. A password that encodes to more than 12 bytes makes
        // arraycopy throw.
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        byte[] dados = nome.getBytes();
        System.arraycopy(dados, 0, dadosParaEscrever, 0, dados.length);

        e2prom.setSenhaDominioDDNS(dadosParaEscrever);
    }

    @Override
    public String getSSIDWiFi() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getSSIDWiFi());
        return nome.replace("ÿ", "");
    }

    @Override
    public void setSSIDWiFi(String nome) {
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        byte[] dados = nome.getBytes();
        System.arraycopy(dados, 0, dadosParaEscrever, 0, dados.length);

        e2prom.setSSIDWiFi(dadosParaEscrever);
    }

    @Override
    public String getSenhaWiFi() {
        String nome = Util.getUtil().converterArrayByteParaString(e2prom.getSenhaWiFi());
        return nome.replace("ÿ", "");
    }

    @Override
    public void setSenhaWiFi(String nome) {
        // The Wi-Fi password field is 24 bytes, while the SSID field is 32.
        byte dadosParaEscrever[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
                , (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        byte[] dados = nome.getBytes();
        System.arraycopy(dados, 0, dadosParaEscrever, 0, dados.length);

        e2prom.setSenhaWiFi(dadosParaEscrever);
    }

    @Override
    public String getIPV6() {

        String ipv6 = Util.getUtil().alterarNibbleParaString(e2prom.getIPV6());
        ipv6 = ipv6.trim();

        // The field holds 16 bytes, which come back as 32 hex characters. All 0xFF or all zero
        // means no address, and a dash placeholder is shown instead.
        if ("ffffffffffffffffffffffffffffffff".equals(ipv6) || "00000000000000000000000000000000".equals(ipv6)) {
            ipv6 = "----:----:----:----:----:----:----:----";
        }
        else {
            // Adds a colon after every 4 hex characters. For example "20010db8" followed by 24
            // more characters becomes "2001:0db8:...:" with a trailing colon.
            ipv6 = ipv6.replaceAll("(....)", "$1:");
        }

        // Drops the last character, which removes the trailing colon left by the regex.
        return ipv6.substring(0, ipv6.length() - 1);
    }

    @Override
    public boolean getReporteViaEthernet() {
        // Flags in byte 1 of the Reporte field, by bit: 0 phone line, 1 GPRS, 2 Ethernet, 3 dial
        // on trigger, 4 SMS on trigger, 5 SMS on arm/disarm, 6 invert priority, 7 dual mode. Bit 0
        // of byte 0 is DHCP. Keep these numbers in step with the matching setters.
        return (getBit(2, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }

    @Override
    public void setReporteViaEthernet(boolean selecionado) {
        // Read-modify-write: the whole Reporte array is fetched, one byte is replaced and the
        // whole array is written back, so the other byte is rewritten with the value it already
        // had. setBit gets the current byte so the other flags in it can be kept.
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(2, dadoConvertido, 1);
        } else {
            dados[1] = setBit(2, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getReporteViaGPRS() {
        return (getBit(1, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }

    @Override
    public void setReporteViaGPRS(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(1, dadoConvertido, 1);
        } else {
            dados[1] = setBit(1, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getReporteViaLinhaTelefonica() {
        return (getBit(0, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }

    @Override
    public void setReporteViaLinhaTelefonica(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(0, dadoConvertido, 1);
        } else {
            dados[1] = setBit(0, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getReporteModoDuplo() {
        return (getBit(7, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }

    @Override
    public void setReporteModoDuplo(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(7, dadoConvertido, 1);
        } else {
            dados[1] = setBit(7, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getReporteInverterPrioridade() {
        return (getBit(6, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }

    @Override
    public void setReporteInverterPrioridade(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(6, dadoConvertido, 1);
        } else {
            dados[1] = setBit(6, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getReporteHabilitarDHCP() {
        // DHCP lives in byte 0 of the same Reporte array that holds the report flags in byte 1, so
        // its setter must also write back the full array.
        return (getBit(0, Byte.toUnsignedInt(e2prom.getReporte()[0])) == 1)? true : false;
    }

    @Override
    public void setReporteHabilitarDHCP(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[0]);

        if (selecionado){
            dados[0] = setBit(0, dadoConvertido, 1);
        } else {
            dados[0] = setBit(0, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getOpcoesDiscSMSNoDispado() {
        return (getBit(4, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }

    @Override
    public void setOpcoesDiscSMSNoDispado(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(4, dadoConvertido, 1);
        } else {
            dados[1] = setBit(4, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getOpcoesDiscSMSNoArmeDesarme() {
        return (getBit(5, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }

    @Override
    public void setOpcoesDiscSMSNoArmeDesarme(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(5, dadoConvertido, 1);
        } else {
            dados[1] = setBit(5, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getOpcoesDiscSMSDiscarNoDisparo() {
        return (getBit(3, Byte.toUnsignedInt(e2prom.getReporte()[1])) == 1)? true : false;
    }

    @Override
    public void setOpcoesDiscSMSDiscarNoDisparo(boolean selecionado) {
        byte dados[] = e2prom.getReporte();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getReporte()[1]);

        if (selecionado){
            dados[1] = setBit(3, dadoConvertido, 1);
        } else {
            dados[1] = setBit(3, dadoConvertido, 0);
        }
        e2prom.setReporte(dados);
    }

    @Override
    public boolean getOpcoesDiscSMSHabilitarAcessoSMS() {
        // Flags in byte 0 of the AcessoRemoto field, by bit: 0 SMS access, 1 phone access, 2
        // status by call, 3 app access, 4 notify on trigger, 5 notify on arm/disarm, 6 remote
        // programmer access. Bit 7 is not touched by this class.
        return (getBit(0, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }

    @Override
    public void setOpcoesDiscSMSHabilitarAcessoSMS(boolean selecionado) {
        // Same read-modify-write as the Reporte setters: only byte 0 changes before the array is
        // written back.
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(0, dadoConvertido, 1);
        } else {
            dados[0] = setBit(0, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }

    @Override
    public boolean getOpcoesDiscSMSHabilitarAcessoTelefonico() {
        return (getBit(1, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }

    @Override
    public void setOpcoesDiscSMSHabilitarAcessoTelefonico(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(1, dadoConvertido, 1);
        } else {
            dados[0] = setBit(1, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }

    @Override
    public boolean getOpcoesDiscSMSStatusPorChamada() {
        return (getBit(2, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }

    @Override
    public void setOpcoesDiscSMSStatusPorChamada(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(2, dadoConvertido, 1);
        } else {
            dados[0] = setBit(2, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }

    @Override
    public boolean getOpcoesAppProgramadorAcessoViaProgramadorRemoto() {
        return (getBit(6, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }

    @Override
    public void setOpcoesAppProgramadorAcessoViaProgramadorRemoto(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(6, dadoConvertido, 1);
        } else {
            dados[0] = setBit(6, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }

    @Override
    public boolean getOpcoesAppProgramadorAcessoViaAplicativo() {
        return (getBit(3, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1) ? true : false;
    }

    @Override
    public void setOpcoesAppProgramadorAcessoViaAplicativo(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(3, dadoConvertido, 1);
        } else {
            dados[0] = setBit(3, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }

    @Override
    public boolean getOpcoesAppProgramadorNotificacaoNoArmeDesarme() {
        return (getBit(5, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }

    @Override
    public void setOpcoesAppProgramadorNotificacaoNoArmeDesarme(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(5, dadoConvertido, 1);
        } else {
            dados[0] = setBit(5, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }

    @Override
    public boolean getOpcoesAppProgramadorNotificacaoNoDisparo() {
        return (getBit(4, Byte.toUnsignedInt(e2prom.getAcessoRemoto()[0])) == 1)? true : false;
    }

    @Override
    public void setOpcoesAppProgramadorNotificacaoNoDisparo(boolean selecionado) {
        byte dados[] = e2prom.getAcessoRemoto();
        int dadoConvertido = Util.getUtil().readUnsignedByte(e2prom.getAcessoRemoto()[0]);

        if (selecionado){
            dados[0] = setBit(4, dadoConvertido, 1);
        } else {
            dados[0] = setBit(4, dadoConvertido, 0);
        }
        e2prom.setAcessoRemoto(dados);
    }

    @Override
    public int getNivelDTMF() {
        // The stored byte is the level plus one, so a stored 1 reads as level 0. A byte of 0xFF
        // reads as 254, and 0 reads as -1.
        return Byte.toUnsignedInt(e2prom.getNivelDTMF()[0]) - 1;
    }

    @Override
    public void setNivelDTMF(int dado) {
        byte[] nivelDTMF = new byte[1];
        // Inverse of getNivelDTMF: level 0 is stored as 1. Only the low 8 bits of dado + 1 are
        // kept.
        nivelDTMF[0] = (byte) (dado + 1);
        e2prom.setNivelDTMF(nivelDTMF);
    }

}
