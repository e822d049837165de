package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Tela responsável por ser a realocadora de instâncias de cada painel
 *  usado em vários momentos
 * 
 */
public class Active20BusView extends JFrame
{
	PanelZonasActive20Bus panelZonas;
	PanelUsuariosActive20Bus panelUsuarios;
	PanelTecladoActive20Bus panelTeclado;
	PanelProgramarDispositivosSemFioActive20Bus panelProgramarDispositivosSemFio;
	PanelProgramarDispositivosBarramentoActive20Bus panelProgramarDispositivosBarramento;
	PanelTemposActive20Bus panelTempos;
	PanelBufferDeEventos panelBufferDeEventos;
	ControleCentralActive20Bus controleCentral;

	String imeiVazio = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String macVazio = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	MaskFormatter formatadorMascara;
	DefaultFormatterFactory fabricaFormatador;

	/*
	 * Criando variável 'campos' que serão utilizadas para identificação dos campos
	 *  na tabela de memória aba 'Discadora'
	 */
	private static final String CHAVE_TELEFONE = "telefone";
	private static final String chaveParticaoA = "particaoADiscadora";
	private static final String chaveParticaoB = "particaoBDiscadora";
	private static final String chaveParticaoEletrificador = "particaoEletrificdorDiscadora";
	private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";
	private static final String chaveSms = "sms";
	private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";
	/**
	 * These keys share their literals with the name prefixes parsed by the handlers below. For
	 * example, "nomePGM" is also stripped in atualizarNomePgm.
	 */
	private String chaveNomePgm = "nomePGM";
	private String chaveTempoAcionamentoPgm = "tempoAcionamentoPGM";
	private String chaveHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
	private String chaveHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
	private String chaveConfiguracaoPgm = "configuracaoPGM";
	private int contadorCliquesMouse = 0;
	
	
	private JButton botaoAcaoZ;
	private JButton botaoAcaoA;
	private JButton botaoConexao;
	private JButton botaoAcaoC;
	private JButton botaoAbrirArquivo;
	private JButton botaoAcaoE;
	private JButton botaoAcaoF;
	private JButton botaoAcaoG;
	private JButton botaoAcaoH;
	private JButton botaoAcaoI;
	private JButton botaoAcaoJ;
	private JButton actionButtonK;
	private JButton actionButtonL;
	private JTextField campoGatewayCentral2;
	private JTextField campoGatewayCentral3;
	private JTextField campoGatewayCentral4;
	private JTextField campoIpCentral2;
	private JTextField campoIpCentral3;
	private JTextField campoIpCentral4;
	private JTextField campoMascaraCentral2;
	private JTextField campoMascaraCentral3;
	private JTextField campoMascaraCentral4;
	private JTextField campoServidorDdns2;
	private JTextField campoServidorDdns3;
	private JTextField campoServidorDdns4;
	
	/**
	 * Método usado para atualizar o nome de uma partição
	 * 
	 * @param evento campo de texto que vai ser atualizado
	 */
	private void atualizarNomeParticao(ComponentEvent evento)
	{
		JTextField txtNomeParticao = (JTextField)evento.getSource();
		// The field name must be the partition index in decimal, e.g. "2". A non-numeric name
		// throws NumberFormatException before anything is stored.
		int indicePartiao = Integer.parseInt(txtNomeParticao.getName());
		String textoDigitado = txtNomeParticao.getText();
		
		// The typed text is stored as is, and an empty field stores an empty name.
		ServiceLocator.getActive20BusAcessoMemoriaService().setNomeDaParticao(indicePartiao, textoDigitado);
	}
	
	/**
	 * Método usado para atualizar o número de partições
	 * 
	 * @param evento combo box quen vai ser atualizada
	 */
	private void atualizarNumeroParticoes(ActionEvent evento)
	{
		JComboBox combo = (JComboBox)evento.getSource();
		// The selected index, not the item text, is stored, so the combo items must stay in the
		// order of the stored values. When nothing is selected, JComboBox reports -1 and that
		// value is passed on.
		ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeParticoes(combo.getSelectedIndex());
	}
	
	/**
	 * Método usado somente para atualizar o campo contaDaParticao
	 * 
	 * @param event campo de texto referente à conta da partição
	 */
	private void atualizarContaParticao(ComponentEvent event)
	{
		JTextField campoContaParticao = (JTextField)event.getSource();
		// The partition index is read from the field name, as in atualizarNomeParticao, so the
		// name must be a plain decimal number.
		int indicePartiao = Integer.parseInt(campoContaParticao.getName());
		String textoContaParticao = campoContaParticao.getText();

		ServiceLocator.getActive20BusAcessoMemoriaService().setContaDaParticao(indicePartiao, textoContaParticao);
		
		// Only partition 1 is also copied to the central object. Other partitions are kept only in
		// the memory service.
		if(indicePartiao == 1)
			controleCentral.getCentral().setConta_particao_1(textoContaParticao);
		
	}

	/**
	 * @param event evento de mudança do campo de IP 1 de destino
	 */
	private void atualizarIp1Destino(ComponentEvent event)
	{
		// Unlike the octet fields, the text is passed on as typed and is not written back, so the
		// field can show text the service stored differently.
		String textoIpDestino = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setIP1Destino(textoIpDestino);
	}

	/**
	 * @param event evento de mudança do campo de IP 2 de destino
	 */
	private void atualizarIp2Destino(ComponentEvent event)
	{
		String textoIpDestino = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setIP2Destino(textoIpDestino);
	}

	/**
	 * 
	 * @param event evento de mudança do campo Porta da Central de monitoramento 1
	 */
	private void atualizarPortaDestino1(ComponentEvent event)
	{
		String textoPortaDestino = ((JTextField)event.getSource()).getText();
		// The port is passed on as text. Any parsing or range check is left to the service.
		ServiceLocator.getActive20BusAcessoMemoriaService().setPortaDestino1(textoPortaDestino);
	}

	/**
	 * 
	 * @param event evento de mudança do campo de Porta da central de monitoramento 2
	 */
	private void atualizarPortaDestino2(ComponentEvent event)
	{
		String textoPortaDestino = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPortaDestino2(textoPortaDestino);
	}

	/**
	 * 
	 * @param event campo de texto referente ao telefone de destino de reporte 1
	 */
	private void atualizarTelefoneReporte1(ComponentEvent event)
	{
		String textoTelefoneReporte = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setTelefoneReporte1(textoTelefoneReporte);
	}

	/**
	 * 
	 * @param event campo de texto referente ao telefone de destino de reporte 2
	 */
	private void atualizarTelefoneReporte2(ComponentEvent event)
	{
		String textoTelefoneReporte = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setTelefoneReporte2(textoTelefoneReporte);
	}

	/**
	 * 
	 * @param event campo de texto referente ao servidor NTP
	 */
	private void atualizarServidorNtp(ComponentEvent event)
	{
		String textoServidorNTP = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setServidorNTP(textoServidorNTP);
	}

	/**
	 * 
	 * @param event checkbox Habilita reporte via Ethernet
	 */
	private void atualizarReporteViaEthernet(ActionEvent event)
	{
		// The current selected state is stored rather than toggled, so repeated events leave the
		// same value in memory.
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteViaEthernet(check.isSelected());
	}

	/**
	 * 
	 * @param event checkbox Habilita reporte via GPRS
	 */
	private void atualizarReporteViaGprs(ActionEvent event)
	{
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteViaGPRS(check.isSelected());
	}

	/**
	 * 
	 * @param event checkbox Habilita reporte via Linha telefonica
	 */
	private void atualizarReporteViaLinhaTelefonica(ActionEvent event)
	{
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteViaLinhaTelefonica(check.isSelected());
	}

	/**
	 * 
	 * @param event checkbox Habilita modo dual
	 */
	private void atualizarReporteModoDuplo(ActionEvent event)
	{
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteModoDuplo(check.isSelected());
	}

	/**
	 * 
	 * @param event checkbox inverter Prioridade
	 */
	private void atualizarReporteInverterPrioridade(ActionEvent event)
	{
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteInverterPrioridade(check.isSelected());
	}

	/**
	 * 
	 * @param event campo APN 1 da Operadora de Telefonia
	 */
	private void atualizarApn1ConectarOperadora(ComponentEvent event)
	{
		String textoApn1Operadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setAPN1ConectarOperadora(textoApn1Operadora);
	}

	/**
	 * 
	 * @param event campo APN 2 da Operadora de Telefonia
	 */
	private void atualizarApn2ConectarOperadora(ComponentEvent event)
	{
		String textoApn2Operadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setAPN2ConectarOperadora(textoApn2Operadora);
	}

	/**
	 * 
	 * @param event campo Usuário da Operadora de Telefonia 1
	 */
	private void atualizarLoginOperadora1(ComponentEvent event)
	{
		String textoLoginOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setLoginConectarOperadora1(textoLoginOperadora);
	}

	/**
	 * 
	 * @param event campo Usuário da Operadora de Telefonia 2
	 */
	private void atualizarLoginOperadora2(ComponentEvent event)
	{
		String textoLoginOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setLoginConectarOperadora2(textoLoginOperadora);
	}

	/**
	 * 
	 * @param event campo Senha da Operadora de Telefonia 1
	 */
	private void atualizarSenhaOperadora1(ComponentEvent event)
	{
		String textoSenhaOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaConectarOperadora1(textoSenhaOperadora);
	}

	/**
	 * 
	 * @param event campo Senha Operadora de Telefonia 2
	 */
	private void atualizarSenhaOperadora2(ComponentEvent event)
	{
		String textoSenhaOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaConectarOperadora2(textoSenhaOperadora);
	}

	/**
	 * 
	 * @param event campo PIN da Operadora de telefonia 1
	 */
	private void atualizarPin1(ComponentEvent event)
	{
		String textoPinOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPIN1(textoPinOperadora);
	}

	/**
	 * 
	 * @param event campo PIN da Operadora de Telefonia 2
	 */
	private void atualizarPin2(ComponentEvent event)
	{
		String textoPinOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPIN2(textoPinOperadora);
	}

	/**
	 * 
	 * @param event atualizador do primeiro campo IP da central, 
	 * no campo o usuário informa o IP que a central deve alcançar via LAN
	 */
	private void atualizarIpCentral1(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		// The service setter returns the text that should be shown. Writing it back replaces what
		// the user typed with the stored form, so the field and the memory map hold the same
		// value. The length test below reads this returned text, not the raw input.
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIPCentral1(textoIp));

		// Focus moves to the next octet only when the stored text has three characters. For
		// example, "192" jumps to the next field and "19" stays. FocusEvent is excluded because
		// this handler also runs when the field loses focus, and requesting focus there would
		// override wherever the user moved to.
		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoIpCentral2.requestFocus();
			campoIpCentral2.selectAll();
		}
	}

	/**
	 * 
	 * @param event atualizador do segundo campo IP da central, 
	 * no campo o usuário informa o IP que a central deve alcançar via LAN
	 */
	private void atualizarIpCentral2(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIPCentral2(textoIp));

		// This uses the same three-character rule as the first octet, advancing to the third
		// field.
		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoIpCentral3.requestFocus();
			campoIpCentral3.selectAll();
		}
	}

	/**
	 * 
	 * @param event atualizador do terceiro campo IP da central, 
	 * no campo o usuário informa o IP que a central deve alcançar via LAN
	 */
	private void atualizarIpCentral3(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIPCentral3(textoIp));

		// This uses the same three-character rule, advancing to the fourth and last octet field.
		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoIpCentral4.requestFocus();
			campoIpCentral4.selectAll();
		}
	}
	
	/**
	 * 
	 * @param event atualizador do quarto campo IP da central, 
	 * no campo o usuário informa o IP que a central deve alcançar via LAN
	 */
	private void atualizarIpCentral4(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();
		
		// This is the last octet. No field follows it, so the write-back happens without any
		// auto-advance.
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIPCentral4(textoIp));
	}
	
	/**
	 * 
	 * @param event atualizador do primeiro campo da Máscara de redereço, 
	 * no campo o usuário informa a máscara da central que ela usará para alcançar via LAN
	 */
	private void atualizarMascaraCentral1(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setMascaraCentral1(textoIp));

		// The mask octets follow the same rule as the IP octets: jump only on three stored
		// characters and never on a focus change.
		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoMascaraCentral2.requestFocus();
			campoMascaraCentral2.selectAll();
		}
	}

	/**
	 * 
	 * @param event atualizador do segundo campo da Máscara de redereço, 
	 * no campo o usuário informa a máscara da central que ela usará para alcançar via LAN
	 */
	private void atualizarMascaraCentral2(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setMascaraCentral2(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoMascaraCentral3.requestFocus();
			campoMascaraCentral3.selectAll();
		}
	}

	/**
	 * 
	 * @param event atualizador do terceiro campo da Máscara de redereço, 
	 * no campo o usuário informa a máscara da central que ela usará para alcançar via LAN
	 */
	private void atualizarMascaraCentral3(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setMascaraCentral3(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoMascaraCentral4.requestFocus();
			campoMascaraCentral4.selectAll();
		}
	}
	
	/**
	 * 
	 * @param event atualizador do quarto campo da Máscara de redereço, 
	 * no campo o usuário informa a máscara da central que ela usará para alcançar via LAN
	 */
	private void atualizarMascaraCentral4(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();
		
		// This is the last mask octet, so there is nothing to advance to.
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setMascaraCentral4(textoIp));
	}
	
	/**
	 * 
	 * @param event atualizador do primeiro campo da Gateway de redereço, 
	 * no campo o usuário informa a Gateway da central que ela usará para alcançar via LAN
	 */
	private void atualizarGatewayCentral1(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setGatewayCentral1(textoIp));

		// The gateway octets follow the same rule: advance on three stored characters, but not
		// during a focus change.
		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoGatewayCentral2.requestFocus();
			campoGatewayCentral2.selectAll();
		}
	}

	/**
	 * 
	 * @param event atualizador do segundo campo da Gateway de redereço, 
	 * no campo o usuário informa a Gateway da central que ela usará para alcançar via LAN
	 */
	private void atualizarGatewayCentral2(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setGatewayCentral2(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoGatewayCentral3.requestFocus();
			campoGatewayCentral3.selectAll();
		}
	}

	/**
	 * 
	 * @param event atualizador do terceiro campo da Gateway de redereço, 
	 * no campo o usuário informa a Gateway da central que ela usará para alcançar via LAN
	 */
	private void atualizarGatewayCentral3(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setGatewayCentral3(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoGatewayCentral4.requestFocus();
			campoGatewayCentral4.selectAll();
		}
	}
	
	/**
	 * 
	 * @param event atualizador do quarto campo da Gateway de redereço, 
	 * no campo o usuário informa a Gateway da central que ela usará para alcançar via LAN
	 */
	private void atualizarGatewayCentral4(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();
		
		// This is the last gateway octet, so there is no auto-advance.
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setGatewayCentral4(textoIp));
	}
	
	/**
	 * 
	 * @param event atualizador do primeiro campo do Servidor DDNS de redereço, 
	 * no campo o usuário informa o Servidor DDNS da central que ela usará para alcançar via LAN
	 */
	private void atualizarServidorDdns1(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setServidorDDNS1(textoIp));

		// The DDNS server octets follow the same rule: advance on three stored characters, but not
		// during a focus change.
		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoServidorDdns2.requestFocus();
			campoServidorDdns2.selectAll();
		}
	}

	/**
	 * 
	 * @param event atualizador do segundo campo do Servidor DDNS de redereço, 
	 * no campo o usuário informa o Servidor DDNS da central que ela usará para alcançar via LAN
	 */
	private void atualizarServidorDdns2(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setServidorDDNS2(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoServidorDdns3.requestFocus();
			campoServidorDdns3.selectAll();
		}
	}

	/**
	 * 
	 * @param event atualizador do terceiro campo do Servidor DDNS de redereço, 
	 * no campo o usuário informa o Servidor DDNS da central que ela usará para alcançar via LAN
	 */
	private void atualizarServidorDdns3(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setServidorDDNS3(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoServidorDdns4.requestFocus();
			campoServidorDdns4.selectAll();
		}
	}
	
	/**
	 * 
	 * @param event atualizador do quarto campo do Servidor DDNS de redereço, 
	 * no campo o usuário informa o Servidor DDNS da central que ela usará para alcançar via LAN
	 */
	private void atualizarServidorDdns4(ComponentEvent event)
	{
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();
		
		// This is the last DDNS server octet, so there is no auto-advance.
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setServidorDDNS4(textoIp));
	}
	
	/**
	 * 
	 * @param event campo da Porta Ethernet de saída que a central deve usar
	 */
	private void atualizarPortaEthernetSaida(ComponentEvent event)
	{
		String textoPortaEthernetSaida = ((JTextField)event.getSource()).getText();
		// The output port is passed on as text, without a local range check.
		ServiceLocator.getActive20BusAcessoMemoriaService().setPortaEthernetSaida(textoPortaEthernetSaida);
	}

	/**
	 * 
	 * @param event campo do SSID de sua rede wireless que a central deve usar
	 */
	private void atualizarSsidWiFi(ComponentEvent event)
	{
		String textoSsid = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSSIDWiFi(textoSsid);
	}

	/**
	 * 
	 * @param event campo preenchimento da senha rede wireless que a central deve usar
	 */
	private void atualizarSenhaWiFi(ComponentEvent event)
	{
		String textoSenha = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaWiFi(textoSenha);
	}

	/**
	 * 
	 * @param event checkbox Habilita DHCP
	 */
	private void atualizarReporteHabilitarDhcp(ActionEvent event)
	{
		// DHCP is stored from the checkbox state as is; this handler does not touch the octet
		// fields.
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteHabilitarDHCP(check.isSelected());
	}

	/**
	 * @param event campo que armazena o número de telefone
	 */
	private void atualizarTelefone(ComponentEvent event)
	{
		JTextField campoTelefone = (JTextField) event.getSource();
		String telefoneDigitado = campoTelefone.getText();
		JPanel panel = (JPanel) campoTelefone.getParent();

		// The phone index comes from the parent panel's name with the "telefone" prefix removed.
		// For example, "telefone3" gives 3. The field must sit directly inside that panel. A
		// parent that is not a JPanel throws ClassCastException, and a name with a non-numeric
		// remainder throws NumberFormatException, both before anything is stored.
		int indiceTelefone = Integer.parseInt(panel.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setTelefone(indiceTelefone, telefoneDigitado);
	}

	/**
	 * Método usado para atualizar o status da discadora Partição A
	 * @param evento campo de seleção dos telefones que vão receber as notificações
	 */
	public void atualizarDiscadoraParticaoA(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		// This uses the same naming rule as atualizarTelefone. Every checkbox of one phone row
		// resolves to the same index through its parent panel, so moving a checkbox into a nested
		// panel breaks the lookup.
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraParticaoA(indiceTelefone, chk.isSelected());
	}

	/**
	 * Método usado para atualizar o status da discadora Partição B
	 * @param evento campo de seleção dos telefones que vão receber as notificações
	 */
	public void atualizarDiscadoraParticaoB(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		// The row index comes from the parent panel name, e.g. "telefone1" gives 1. Only the
		// checked state for that phone and partition B is stored.
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraParticaoB(indiceTelefone, chk.isSelected());
	}

	/**
	 * Método usado somente para receber a atualização referente à discadora de zonas da partição C
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraParticaoC(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		// The row index is taken from the parent panel name, as in the other dialer options.
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraParticaoC(indiceTelefone, chk.isSelected());
	}

	/**
	 * Método usado somente para receber a atualização referente à discadora de zonas da partição D
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraParticaoD(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		// The row index is taken from the parent panel name, as in the other dialer options.
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraParticaoD(indiceTelefone, chk.isSelected());
	}

	/**
	 * Método usado somente para receber a atualização referente à discadora de zonas do eletrificador
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraEletrificador(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		// The row index is taken from the parent panel name, as in the other dialer options.
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraEletrificador(indiceTelefone, chk.isSelected());
	}

	/** Método usado somente para receber a atualização referente à discadora 
	 * de eventos da linha telefônica
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraLinhaTelefonica(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		// The row index is taken from the parent panel name, as in the other dialer options.
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraLinhaTelefonica(indiceTelefone, chk.isSelected());
	}

	/** Método usado somente para receber a atualização referente à discadora 
	 * de eventos por SMS
	 * @param evento campo de seleção 
	 */
	public void atualizarDiscadoraSMS(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		// The row index is taken from the parent panel name, as in the other dialer options.
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraSMS(indiceTelefone, chk.isSelected());
	}

	/** Método usado somente para receber a atualização referente à discadora 
	 * de eventos pelo módulo GPRS
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraModuloGPRS(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		// The row index is taken from the parent panel name, as in the other dialer options.
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraModuloGPRS(indiceTelefone, chk.isSelected());
	}

	/**
	 * @param event evento do checkbox de SMS no disparo
	 */
	private void atualizarOpcoesDiscSmsNoDispado(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSNoDispado(chk.isSelected());
	}

	/**
	 * @param event evento do checkbox de SMS no arme e desarme
	 */
	private void atualizarOpcoesDiscSmsNoArmeDesarme(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(chk.isSelected());
	}

	/**
	 * @param event evento do checkbox de discar no disparo
	 */
	private void atualizarOpcoesDiscSmsDiscarNoDisparo(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(chk.isSelected());
	}

	/**
	 * @param event evento do checkbox de habilitar acesso por SMS
	 */
	private void atualizarOpcoesDiscSmsHabilitarAcessoSms(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(chk.isSelected());
	}

	/**
	 * @param event evento do checkbox de habilitar acesso telefônico
	 */
	private void atualizarOpcoesDiscSmsHabilitarAcessoTelefonico(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(chk.isSelected());
	}

	/**
	 * @param event evento do checkbox de status por chamada
	 */
	private void atualizarOpcoesDiscSmsStatusPorChamada(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(chk.isSelected());
	}

	/**
	 * @param event recebe as informações
	 */
	private void atualizarCabecalhoSms(KeyEvent event)
	{
		// The text is read from the field when the key event fires. Whether the pressed key is
		// already included depends on which key listener calls this method.
		String conteudo = ((JTextField) event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setCabecalhoSMS(conteudo);
	}

	/**
	 * @param event recebe o caixa de autualização
	 */
	private void atualizarNumeroRings(ActionEvent event)
	{
		JComboBox combo = (JComboBox) event.getSource();
		// The number of rings is stored as the selected index, so item order defines the value.
		// For example, the third item stores 2.
		ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroRings(combo.getSelectedIndex());
	}

	/**
	 * @param event recebe o evento para atualização de um campo do número de série
	 */
	private void atualizarNumeroSerieNotificacao(ComponentEvent event)
	{
		JTextField campoNumeroSeriePrimeiroPlano = (JTextField) event.getSource();
		String textoNumeroSerieAplicativo = campoNumeroSeriePrimeiroPlano.getText();
		// The serial-number slot comes from the field name with its prefix removed. For example,
		// "numeroSerieAplicativo2" gives 2. Any other suffix throws NumberFormatException.
		int indiceCampoNumeroSerieAplicativo = Integer.parseInt(campoNumeroSeriePrimeiroPlano.getName().replace("numeroSerieAplicativo", ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroSerieNotificacao(indiceCampoNumeroSerieAplicativo, textoNumeroSerieAplicativo);
	}

	/**
	 * @param event evento atualiza o valor para acesso programador remoto
	 */
	private void atualizarOpcoesAppProgramadorAcessoViaProgramadorRemoto(ActionEvent event)
	{
		JCheckBox chechBox = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(chechBox.isSelected());
	}

	/**
	 * @param event evento atualiza o valor para acessar via aplicativo
	 */
	private void atualizarOpcoesAppProgramadorAcessoViaAplicativo(ActionEvent event)
	{
		JCheckBox chechBox = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(chechBox.isSelected());
	}

	/**
	 * @param event evento atualiza o valor de Habilitar Notificação
	 */
	private void atualizarOpcoesAppProgramadorHabilitarNotificacao(ActionEvent event)
	{
		JCheckBox chechBox = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesAppProgramadorHabilitarNotificacao(chechBox.isSelected());
	}

	/**
	 * @param event evento atualiza o valor de Habilitar Acesso via Nuvem
	 */
	private void atualizarOpcoesAppProgramadorHabilitarAcessoViaNuvem(ActionEvent event)
	{
		JCheckBox chechBox = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesAppProgramadorHabilitarAcessoViaNuvem(chechBox.isSelected());
	}

	/**
	 * @param event recebe o event para atualização do nome do domínio DDNS
	 */
	private void atualizarNomeDominioDdns(KeyEvent event)
	{
		// The domain is read from the field when the key event fires, with no write-back.
		String textoDominio = ((JTextField) event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setNomeDominioDDNS(textoDominio);
	}

	/**
	 * @param event recebe o evento para atualização da senha
	 */
	private void atualizarSenhaDominioDdns(KeyEvent event)
	{
		// The password is read from the field when the key event fires, with no write-back.
		String textoSenha = ((JTextField) event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaDominioDDNS(textoSenha);
	}

	/**
	 * @param event recebe o evento para atualização da porta do aplicativo móvel
	 */
	private void atualizarPortaAppMobile(KeyEvent event)
	{
		// The port is passed on as text. Any parsing or range check is left to the service.
		String textoPortaAppMobile = ((JTextField) event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPortaAppMobile(textoPortaAppMobile);
	}

	/**
	 * @param event recebe o evento para atualização do nome da PGM
	 */
	private void atualizarNomePgm(EventObject event)
	{
		// The parameter accepts any event type, so one handler can serve both key and focus
		// listeners. The source must still be a JTextField.
		JTextField campoNomePgm = (JTextField) event.getSource();
		String textoNomePgm = campoNomePgm.getText();
		// The index comes from the field name with the "nomePGM" prefix removed. For example,
		// "nomePGM5" gives 5. The literal matches chaveNomePgm, so renaming one without the other
		// breaks the lookup.
		int indiceCampoNomePgm = Integer.parseInt(campoNomePgm.getName().replace("nomePGM", ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setNomePGM(indiceCampoNomePgm, textoNomePgm);
	}
}
