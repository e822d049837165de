/*
 * Holds one central's identity, connection and device data. setModelo is the only place that sets
 * modelo and detalhes, and it also builds the matching IE2PROM implementation for that model
 * number. isModeloCompativel checks the same ten model codes that setModelo recognizes, so after
 * setModelo it is true exactly when detalhes is non-null. Until setModelo runs, modelo is 0 and
 * detalhes and e2Prom stay null unless setE2Prom is called.
 */
package br.com.BRISARO.persistenciaBanco.pojo;

import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.IE2PROM;

import java.util.ArrayList;

public class Central extends BasePOJO {
	/**
	 * RelatorioEventosDAO concatenates this number into its SQL to restrict events to this
	 * central.
	 */
	private long serial;
	private int modelo;
	private String nomeCliente;
	private String versao;
	private String contaParticao1;
	private String senha;
	/**
	 * A string flag whose default is "F".
	 */
	private String salvarSenha = "F";
	/**
	 * setModelo replaces this with a fresh instance on every call, discarding anything given
	 * through setE2Prom.
	 */
	private IE2PROM e2Prom;
	private EnumCentrais detalhes;
	private String imei;
	private String mac;
	private String ip;
	private String porta;
	/**
	 * Null until set. The getters return the stored lists themselves, so changes through them
	 * affect this object.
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
	 * Branches are tested in order and the first equal numeric value wins. An unrecognized model
	 * sets both detalhes and e2Prom to null, so callers of getE2Prom or getDetalhes must handle
	 * null.
	 */
	public void setModelo(int modelo) {
		this.modelo = modelo;
		if (this.modelo == EnumCentrais.ACTIVE_100.getNumericValue()) {
			detalhes = EnumCentrais.ACTIVE_100;
			e2Prom = new E2PROMActive100();
		} else if (this.modelo == EnumCentrais.M300_V3.getNumericValue()) {
			detalhes = EnumCentrais.M300_V3;
			e2Prom = new E2PROMM300();
		} else if (this.modelo == EnumCentrais.ACTIVE_32_DUO.getNumericValue()) {
			detalhes = EnumCentrais.ACTIVE_32_DUO;
			e2Prom = new E2PROMActive32Duo();
		} else if (this.modelo == EnumCentrais.ACTIVE_20_BUS.getNumericValue()) {
			detalhes = EnumCentrais.ACTIVE_20_BUS;
			e2Prom = new E2PROMActive20Bus();
		} else if (this.modelo == EnumCentrais.ACTIVE_20_ULTRA.getNumericValue()) {
			detalhes = EnumCentrais.ACTIVE_20_ULTRA;
			e2Prom = new E2PROMActive20Ultra();
		} else if (this.modelo == EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue()) {
			detalhes = EnumCentrais.ACTIVE_20_ETHERNET;
			e2Prom = new E2PROMActive20Ethernet();
		} else if (this.modelo == EnumCentrais.ACTIVE_8_ULTRA.getNumericValue()) {
			detalhes = EnumCentrais.ACTIVE_8_ULTRA;
			e2Prom = new E2PROMActive8Ultra();
		} else if (this.modelo == EnumCentrais.ACTIVE_FULL_32.getNumericValue()) {
			detalhes = EnumCentrais.ACTIVE_FULL_32;
			e2Prom = new E2PROMActiveFull32();
		} else if (this.modelo == EnumCentrais.ACTIVE_20.getNumericValue()) {
			detalhes = EnumCentrais.ACTIVE_20;
			e2Prom = new E2PROMActive20();
		}else if (this.modelo == EnumCentrais.M300_FLEX.getNumericValue()) {
			detalhes = EnumCentrais.M300_FLEX;
			e2Prom = new E2PROMM300Flex();
		} else {
			detalhes = null;
			e2Prom = null;
		}

	}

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

	public String getSalvarSenha() {
		return salvarSenha;
	}

	public void setSalvarSenha(String salvarSenha) {
		this.salvarSenha = salvarSenha;
	}

	public IE2PROM getE2Prom() {
		return e2Prom;
	}

	public void setE2Prom(IE2PROM e2Prom) {
		this.e2Prom = e2Prom;
	}

	/**
	 * Has no setter; the value changes only through setModelo.
	 */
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
	 * Lists the same ten model codes as setModelo, so a code added there must also be added here
	 * for the two to agree.
	 */
	public boolean isModeloCompativel() {

		return getModelo() == EnumCentrais.ACTIVE_100.getNumericValue()
				|| getModelo() == EnumCentrais.ACTIVE_32_DUO.getNumericValue()
				|| getModelo() == EnumCentrais.M300_V3.getNumericValue()
				|| getModelo() == EnumCentrais.ACTIVE_20_BUS.getNumericValue()
				|| getModelo() == EnumCentrais.ACTIVE_20_ULTRA.getNumericValue()
				|| getModelo() == EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue()
				|| getModelo() == EnumCentrais.ACTIVE_8_ULTRA.getNumericValue()
				|| getModelo() == EnumCentrais.ACTIVE_FULL_32.getNumericValue()
				|| getModelo() == EnumCentrais.M300_FLEX.getNumericValue()
				|| getModelo() == EnumCentrais.ACTIVE_20.getNumericValue();

	}

	public String getVersaoHardware() {
		return versaoHardware;
	}

	public void setVersaoHardware(String versaoHardware) {
		this.versaoHardware = versaoHardware;
	}
}
