/*
 * Holds the data of one central: serial, model, connection details and two device lists. setModelo
 * ties the numeric model to an EnumCentrais constant and to a matching IE2PROM implementation, so
 * the model must go through it for getDetalhes and getE2Prom to be filled. isModeloCompativel
 * checks the stored model against the same eight constants that setModelo recognises.
 */
package br.com.BRISARO.persistenciaBanco.pojo;

import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.IE2PROM;

import java.util.ArrayList;

public class Central extends BasePOJO {
   
    private long serial;
    /**
     * Numeric model code compared against EnumCentrais.getNumericValue(); change it only through
     * setModelo so that detalhes and e2Prom follow it.
     */
    private int modelo;
    private String nomeCliente;
    private String versao;
    private String contaParticao1;
    private String senha;
    /**
     * Starts as "F" in the constructor; any other value is whatever a caller passes.
     */
    private String salvarSenha;
    /**
     * Per-model object built by setModelo. setE2Prom can replace it, but a later setModelo call
     * replaces it again with a fresh instance.
     */
    private IE2PROM e2Prom;
    /**
     * Has no setter: only setModelo assigns it, and it is null for unrecognised models.
     */
    private EnumCentrais detalhes;
    private String imei;
    private String mac;
    private String ip;
    private String porta;
    /**
     * Both lists stay null until their setters run; the getters return the stored list itself, so
     * callers share it.
     */
    private ArrayList<Dispositivo> dispositivos;
    private ArrayList<Dispositivo> dispositivosBarramento;
    private boolean conectada;
    private boolean conectadaViaEthernet;
    private String versaoHardware;

    public long getSerial() {
        return serial;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public int getModelo() {
        return modelo;
    }

    /**
     * Each recognised code gets its EnumCentrais constant and a new E2PROM object of the matching
     * class. Any other code is still stored in modelo, but detalhes and e2Prom are cleared to
     * null, and isModeloCompativel then returns false.
     */
    public void setModelo(int modelo) {
        this.modelo = modelo;
        if (modelo == EnumCentrais.ACTIVE_100.getNumericValue()) {
            this.detalhes = EnumCentrais.ACTIVE_100;
            this.e2Prom = new E2PROMActive100();
        } else if (modelo == EnumCentrais.M300_V3.getNumericValue()) {
            this.detalhes = EnumCentrais.M300_V3;
            this.e2Prom = new E2PROMM300();
        } else if (modelo == EnumCentrais.ACTIVE_32_DUO.getNumericValue()) {
            this.detalhes = EnumCentrais.ACTIVE_32_DUO;
            this.e2Prom = new E2PROMActive32Duo();
        } else if (modelo == EnumCentrais.ACTIVE_20_BUS.getNumericValue()) {
            this.detalhes = EnumCentrais.ACTIVE_20_BUS;
            this.e2Prom = new E2PROMActive20Bus();
        } else if (modelo == EnumCentrais.ACTIVE_20_ULTRA.getNumericValue()) {
            this.detalhes = EnumCentrais.ACTIVE_20_ULTRA;
            this.e2Prom = new E2PROMActive20Ultra();
        } else if (modelo == EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue()) {
            this.detalhes = EnumCentrais.ACTIVE_20_ETHERNET;
            this.e2Prom = new E2PROMActive20Ethernet();
        } else if (modelo == EnumCentrais.ACTIVE_8_ULTRA.getNumericValue()) {
            this.detalhes = EnumCentrais.ACTIVE_8_ULTRA;
            this.e2Prom = new E2PROMActive8Ultra();
        } else if (modelo == EnumCentrais.ACTIVE_FULL_32.getNumericValue()) {
            this.detalhes = EnumCentrais.ACTIVE_FULL_32;
            this.e2Prom = new E2PROMActiveFull32();
        }else{
            this.detalhes = null;
            this.e2Prom = null;
        }
    }

    /**
     * The getter and setter names differ from the field nomeCliente, but both read and write that
     * field.
     */
    public String getNome_Cliente() {
        return nomeCliente;
    }

    public void setNome_Cliente(String nome_Cliente) {
        this.nomeCliente = nome_Cliente;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public String getConta_particao_1() {
        return contaParticao1;
    }

    public void setConta_particao_1(String conta_particao_1) {
        this.contaParticao1 = conta_particao_1;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }
    
    public String getSalvarSenha(){
        return salvarSenha;
    }
    
    public void setSalvarSenha(String salvarSenha) {
        this.salvarSenha = salvarSenha;
    }

    /**
     * salvarSenha defaults to "F", so a new central never has it null.
     */
    public Central() {
        this.salvarSenha = "F";
    }

    public IE2PROM getE2Prom() {
        return e2Prom;
    }

    /**
     * Stores the given object as is without touching modelo or detalhes, so the three can disagree
     * until the next setModelo call.
     */
    public void setE2Prom(IE2PROM e2Prom) {
        this.e2Prom = e2Prom;
    }

    public EnumCentrais getDetalhes() {
        return detalhes;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIP() {
        return ip;
    }

    public void setIP(String IP) {
        this.ip = IP;
    }

    public String getPorta() {
        return porta;
    }

    public void setPorta(String porta) {
        this.porta = porta;
    }

    public ArrayList<Dispositivo> getDispositivos() {
        return dispositivos;
    }

    public void setDispositivos(ArrayList<Dispositivo> dispositivos) {
        this.dispositivos = dispositivos;
    }
    
    public ArrayList<Dispositivo> getDispositivosBarramento() {
        return dispositivosBarramento;
    }

    public void setDispositivosBarramento(ArrayList<Dispositivo> dispositivos) {
        this.dispositivosBarramento = dispositivos;
    }

    public boolean isConectada() {
        return conectada;
    }

    public void setConectada(boolean conectada) {
        this.conectada = conectada;
    }

    public boolean isConectadaViaEthernet() {
        return conectadaViaEthernet;
    }

    public void setConectadaViaEthernet(boolean conectadaViaEthernet) {
        this.conectadaViaEthernet = conectadaViaEthernet;
    }

    /**
     * Covers the same eight models that setModelo maps, so for a model set through setModelo it is
     * true exactly when getDetalhes is not null.
     */
    public boolean isModeloCompativel() {
        return this.getModelo() == EnumCentrais.ACTIVE_100.getNumericValue() ||
               this.getModelo() == EnumCentrais.ACTIVE_32_DUO.getNumericValue() ||
               this.getModelo() == EnumCentrais.M300_V3.getNumericValue() ||
               this.getModelo() == EnumCentrais.ACTIVE_20_BUS.getNumericValue() || 
               this.getModelo() == EnumCentrais.ACTIVE_20_ULTRA.getNumericValue() ||
               this.getModelo() == EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue()||
               this.getModelo() == EnumCentrais.ACTIVE_8_ULTRA.getNumericValue()||
               this.getModelo() == EnumCentrais.ACTIVE_FULL_32.getNumericValue();
    }

    public String getVersaoHardware() {
        return versaoHardware;
    }

    public void setVersaoHardware(String versaoHardware) {
        this.versaoHardware = versaoHardware;
    }
}
