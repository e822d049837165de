package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.text.ParseException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Programming window for the ActiveFull32 panel. The load methods copy device memory from
 * ServiceLocator into the widgets, and the save handlers write single fields back when their
 * events fire.
 */
public class ActiveFull32View extends JFrame {
	PanelZonasActiveFull32 panelZonas;
	PanelUsuariosActiveFull32 panelUsuarios;
	PanelTecladoActiveFull32 panelTeclado;
	PanelProgramarDispositivosActiveFull32 panelProgramarDispositivos;
	PanelTempos panelTempos;
	PanelBufferDeEventos panelBufferDeEventos;
	ControleCentralActiveFull32 controleCentral;
	private JPanel painelPGM;
	
	private JCheckBox caixaBarramento;
	private JCheckBox caixaDiscadora;
	private JCheckBox caixaOpcao2;
	private JCheckBox caixaOpcao3;
	private JCheckBox caixaOpcao4;
	private JCheckBox caixaOpcao5;
	private JCheckBox caixaOpcao6;
	private JCheckBox caixaOpcao7;
	private JCheckBox caixaOpcao8;
	private JCheckBox caixaOpcao9;
	private JCheckBox caixaOpcao10;
	private JCheckBox caixaOpcao11;
	private JCheckBox caixaOpcao12;
	private JCheckBox checkNotificacoesDesarmes;
	private JCheckBox caixaOpcao16;
	private JCheckBox caixaOpcao17;
	private JCheckBox caixaOpcao18;
	private JCheckBox caixaOpcao19;
	private JCheckBox checkPanicoEmergenciaMedicaDisparaSirene;
	private JCheckBox caixaOpcao20;
	private JCheckBox caixaOpcao21;
	private JCheckBox caixaOpcao22;
	private JCheckBox caixaOpcao23;
	private JCheckBox caixaOpcao24;
	private JCheckBox caixaOpcao25;
	private JCheckBox caixaOpcao26;
	private JCheckBox caixaOpcao27;
	private JCheckBox caixaOpcao28;
	private JCheckBox checkPanicoHabilitaPanico;
	private JCheckBox checkPanicoIncendioDisparaSirene;
	private JCheckBox caixaRecursoV51;
	private JCheckBox caixaRecursoV65d;
	private JCheckBox caixaUsuario1;
	private JCheckBox caixaUsuario2;
	private JCheckBox caixaUsuario3;
	private JCheckBox caixaUsuario4;
	private JCheckBox caixaUsuario5;
	private JCheckBox caixaUsuario8;
	private JCheckBox caixaUsuario9;
	private JCheckBox caixaUsuario10;
	private JCheckBox caixaUsuario11;
	private JCheckBox caixaUsuario12;
	private JCheckBox caixaUsuario13;
	private JCheckBox caixaUsuario14;
	private JCheckBox caixaUsuario15;
	private JCheckBox caixaUsuario16;
	private JCheckBox caixaUsuario17;
	private JCheckBox caixaUsuario18;
	private JCheckBox caixaUsuario19;
	private JCheckBox caixaUsuario20;
	private JCheckBox caixaUsuario21;
	private JCheckBox caixaUsuario22;
	private JCheckBox caixaUsuario23;
	private JCheckBox caixaUsuario24;
	private JCheckBox checkParticaoD3;
	private JCheckBox checkParticaoD4;
	private JCheckBox checkNotificacoesPgm;
	private JCheckBox checkNotificacoesProblemas;
	private JCheckBox checkReporteInverterPrioridade;
	private JCheckBox checkReporteHabilitarDHCP;
	private JCheckBox checkReporteModoDuplo;
	private JCheckBox checkReporteViaEthernet;
	private JCheckBox checkReporteViaGPRS;
	private JComboBox comboConfiguracaoPgm1;
	private JComboBox comboConfiguracaoPgm10;
	private JComboBox comboConfiguracaoPgm11;
	private JComboBox comboConfiguracaoPgm12;
	private JComboBox comboConfiguracaoPgm13;
	private JComboBox comboConfiguracaoPgm14;
	private JComboBox comboConfiguracaoPgm15;
	private JComboBox comboConfiguracaoPgm16;
	private JComboBox comboConfiguracaoPgm2;
	private JComboBox comboConfiguracaoPgm3;
	private JComboBox comboConfiguracaoPgm4;
	private JComboBox comboConfiguracaoPgm5;
	private JComboBox comboConfiguracaoPgm6;
	private JComboBox comboConfiguracaoPgm7;
	private JComboBox comboConfiguracaoPgm8;
	private JComboBox comboConfiguracaoPgm9;
	private JComboBox comboDigitoCoacao;
	private JPasswordField campoSenha;
	private JTextField campoSsid;

	private JTextField centralIp1Field;

	private JTextField centralIp2Field;

	private JTextField centralIp3Field;

	private JTextField centralMask1Field;

	private JTextField centralMask2Field;

	private JTextField centralMask3Field;

	private JTextField ddns1Field;

	private JTextField ddns2Field;

	private JTextField ddns3Field;

	private JTextField fieldApnOperadora;

	private JTextField fieldGatewayCentral1;

	private JTextField fieldGatewayCentral2;

	private JTextField fieldGatewayCentral3;

	private JTextField fieldGatewayCentral4;

	private JTextField fieldIp1Destino;
	private JTextField fieldIp2Destino;

	private JTextField fieldIpCentral1;

	private JTextField fieldLoginOperadora1;

	private JTextField fieldMascaraCentral1;

	private JTextField fieldPin1;

	private JTextField fieldPortaDestino1;

	private JTextField fieldPortaDestino2;

	private JTextField fieldSenhaOperadora1;

	private JTextField fieldServidorDdns1;
	private JTextField fieldTelefone1;
	private JTextField fieldTelefone2;
	private JTextField fieldTelefone3;
	private JTextField fieldTelefone4;

	private final static String CAMPO_PARTICAO_A_DISCADORA = "particaoADiscadora";

	private final static String CAMPO_PARTICAO_B_DISCADORA = "particaoBDiscadora";

	private final static String CAMPO_TELEFONE_DISCADORA = "telefoneDiscadora";
	/**
	 * Copies stored dialer, network, Wi-Fi, reporting, notification, panic and app settings into
	 * the form. Widget names do not follow the getter numbering, so the pairing lives only in this
	 * method. For example, centralIp1Field shows getIPCentral2 and ddns3Field shows
	 * getServidorDDNS4. Keep this mapping in step with whatever writes these widgets back.
	 */
	private void loadFieldsFromMemory() {

		fieldTelefone1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getTelefone(1));
		fieldTelefone2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getTelefone(2));
		fieldTelefone3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getTelefone(3));
		fieldTelefone4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getTelefone(4));
		// Each dialer partition takes one checkbox per phone slot 1 to 4. Partition A uses
		// caixaUsuario11 to 14, B uses 15 to 18, C uses 19 to 22, and D uses caixaUsuario23,
		// caixaUsuario24, checkParticaoD3 and checkParticaoD4.
		caixaUsuario11.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoA(1));
		caixaUsuario12.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoA(2));
		caixaUsuario13.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoA(3));
		caixaUsuario14.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoA(4));
		caixaUsuario15.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
		caixaUsuario16.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));
		caixaUsuario17.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));
		caixaUsuario18.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));
		caixaUsuario19.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoC(1));
		caixaUsuario20.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoC(2));
		caixaUsuario21.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoC(3));
		caixaUsuario22.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoC(4));
		caixaUsuario23.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoD(1));
		caixaUsuario24.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoD(2));
		checkParticaoD3.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoD(3));
		checkParticaoD4.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoD(4));
		// The same slot numbers 1 to 4 are used for dial-on-trigger, SMS-on-trigger and SMS
		// arm/disarm, so each group of four lines up with fieldTelefone1 to 4.
		caixaOpcao16.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraDiscaNoDisparo(1));
		caixaOpcao17.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraDiscaNoDisparo(2));
		caixaOpcao18.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraDiscaNoDisparo(3));
		caixaOpcao19.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraDiscaNoDisparo(4));
		caixaOpcao25.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsNoDisparo(1));
		caixaOpcao26.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsNoDisparo(2));
		caixaOpcao27.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsNoDisparo(3));
		caixaOpcao28.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsNoDisparo(4));
		caixaOpcao21.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsArmeDesarme(1));
		caixaOpcao22.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsArmeDesarme(2));
		caixaOpcao23.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsArmeDesarme(3));
		caixaOpcao24.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsArmeDesarme(4));
		fieldApnOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getAPN1ConectarOperadora());
		fieldIp1Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIP1Destino());
		fieldIp2Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIP2Destino());
		fieldLoginOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getLoginConectarOperadora1());
		fieldSenhaOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getSenhaConectarOperadora1());
		// The first central IP, mask, DDNS server and gateway use field-prefixed names. The 2nd to
		// 4th IP, mask and DDNS entries go to the fields numbered 1 to 3.
		fieldIpCentral1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral1());
		centralIp1Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral2());
		centralIp2Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral3());
		centralIp3Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral4());
		fieldMascaraCentral1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral1());
		centralMask1Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral2());
		centralMask2Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral3());
		centralMask3Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral4());
		fieldGatewayCentral1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral1());
		fieldGatewayCentral2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral2());
		fieldGatewayCentral3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral3());
		fieldGatewayCentral4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral4());
		fieldServidorDdns1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS1());
		ddns1Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS2());
		ddns2Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS3());
		ddns3Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS4());
		fieldPin1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPIN1());
		fieldPortaDestino1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPortaDestino1());
		fieldPortaDestino2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPortaDestino2());
		campoSsid.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getSSIDWiFi());
		campoSenha.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getSenhaWiFi());
		checkReporteViaEthernet.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getReporteViaEthernet());
		checkReporteViaGPRS.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getReporteViaGPRS());
		checkReporteModoDuplo.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getReporteModoDuplo());
		checkReporteInverterPrioridade.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getReporteInverterPrioridade());
		checkReporteHabilitarDHCP.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getReporteHabilitarDHCP());
		caixaDiscadora.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscSMSHabilitarAcessoSMS());
		caixaOpcao3.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppProgramadorAcessoRemotoViaNuvemEthernet());
		caixaOpcao2.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppProgramadorAcessoRemotoVia4G());
		caixaOpcao6.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesArmes());
		checkNotificacoesDesarmes.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesDesarmes());
		caixaOpcao4.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesAlarmesComSom());
		caixaOpcao5.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesAlarmesSilenciosos());
		checkNotificacoesPgm.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesPgm());
		checkNotificacoesProblemas.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesProblemas());
		caixaUsuario1.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesEventosGerais());
		caixaUsuario8.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoApp());
		caixaUsuario5.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoAudivelApp());
		caixaUsuario2.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoEmergenciaMedicaApp());
		caixaUsuario3.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoIncendioApp());
		caixaBarramento.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppBloquearVisualizacaoProblemasPeloUsuario());
		caixaOpcao11.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppBloquearAtualizacaoFirmwarePeloApp());
		caixaUsuario9.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppBloquearTarefagendada());
	}

	/**
	 * Fills the PGM name, time and type widgets from device memory by walking painelPGM one level
	 * deep. Only components inside a direct child JPanel are read, so a widget nested any deeper
	 * is never loaded. The PGM number is the digits left after removing the name prefix. Every
	 * JTextField and JComboBox in those sub-panels needs a name: a null name throws
	 * NullPointerException, and a suffix that is not an integer throws NumberFormatException.
	 */
	private void loadPgmFields() throws ParseException {
		for (Component components : painelPGM.getComponents()) {
			if (components instanceof JPanel) {
				for (Component componentes : ((JPanel) components).getComponents()) {
					if (componentes instanceof JTextField) {
						JTextField caixaTexto = (JTextField) componentes;
						// contains() rather than equals(), so the text left after replace() must
						// be just the PGM number for parseInt to accept it.
						if (caixaTexto.getName().contains("nomePGM")) {
							String nomeCampo = caixaTexto.getName().replace("nomePGM", "");
							caixaTexto.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
									.getNomePGM(Integer.parseInt(nomeCampo)));
						}
						if (caixaTexto.getName().contains("tempoAcionamentoPGM")) {
							String nomeCampo = caixaTexto.getName().replace("tempoAcionamentoPGM", "");
							String tempoPGM = ServiceLocator.getActiveFull32AcessoMemoriaService()
									.getTempoSemRetencaoPGM(Integer.parseInt(nomeCampo));
							// Stored times above 200 carry an offset of 200 and select the first combo entry
							boolean temp = true;
							// Example: a stored "45" is shown as "45" with combo index 1, while a
							// stored "230" is shown as "30" with combo index 0. A stored value
							// that is not an integer throws NumberFormatException.
							if (Integer.parseInt(tempoPGM) <= 200) {
								caixaTexto.setText(tempoPGM);
							} else {
								caixaTexto.setText(String.valueOf(Integer.parseInt(tempoPGM) - 200));
								temp = false;
							}
							// Only suffixes "1" to "16" move a combo; any other number updates the
							// text field and leaves every combo untouched.
							switch (nomeCampo) {
							case "1":
								comboConfiguracaoPgm1.setSelectedIndex(temp ? 1 : 0);
								break;
							case "2":
								comboConfiguracaoPgm2.setSelectedIndex(temp ? 1 : 0);

								break;
							case "3":
								comboConfiguracaoPgm3.setSelectedIndex(temp ? 1 : 0);
								break;
							case "4":
								comboConfiguracaoPgm4.setSelectedIndex(temp ? 1 : 0);
								break;
							case "5":
								comboConfiguracaoPgm5.setSelectedIndex(temp ? 1 : 0);
								break;
							case "6":
								comboConfiguracaoPgm6.setSelectedIndex(temp ? 1 : 0);
								break;
							case "7":
								comboConfiguracaoPgm7.setSelectedIndex(temp ? 1 : 0);
								break;
							case "8":
								comboConfiguracaoPgm8.setSelectedIndex(temp ? 1 : 0);
								break;
							case "9":
								comboConfiguracaoPgm9.setSelectedIndex(temp ? 1 : 0);
								break;
							case "10":
								comboConfiguracaoPgm10.setSelectedIndex(temp ? 1 : 0);
								break;
							case "11":
								comboConfiguracaoPgm11.setSelectedIndex(temp ? 1 : 0);
								break;
							case "12":
								comboConfiguracaoPgm12.setSelectedIndex(temp ? 1 : 0);
								break;
							case "13":
								comboConfiguracaoPgm13.setSelectedIndex(temp ? 1 : 0);
								break;
							case "14":
								comboConfiguracaoPgm14.setSelectedIndex(temp ? 1 : 0);
								break;
							case "15":
								comboConfiguracaoPgm15.setSelectedIndex(temp ? 1 : 0);
								break;
							case "16":
								comboConfiguracaoPgm16.setSelectedIndex(temp ? 1 : 0);
								break;
							}
						}

					}
					// If a combo handled here is also one of comboConfiguracaoPgm1 to 16, both
					// this branch and the time branch set its selection. Whichever component comes
					// later in the panel's order decides what is finally shown.
					if (componentes instanceof JComboBox) {
						JComboBox comboBox = (JComboBox) componentes;
						if (comboBox.getName().contains("configuracaoPGM")) {
							String nomeCampo = comboBox.getName().replace("configuracaoPGM", "");

							try {
								// The item labels are copied in display order so getTipoPGM can
								// choose among the exact strings this combo holds. setSelectedItem
								// then matches on equals, so an item whose toString differs from
								// its value would not be found.
								int tamanhoCombo = comboBox.getItemCount();
								String[] combo = new String[tamanhoCombo];
								for (int i = 0; i < tamanhoCombo; i++) {
									combo[i] = String.valueOf(comboBox.getItemAt(i));
								}
								comboBox.setSelectedItem(ServiceLocator.getActiveFull32AcessoMemoriaService()
										.getTipoPGM(Integer.parseInt(nomeCampo), combo));
							} catch (IllegalArgumentException e) {
								// Any IllegalArgumentException falls back to the first entry,
								// including NumberFormatException from a bad name suffix. The PGM
								// is then shown with type index 0 rather than left unset.
								e.printStackTrace(System.err);
								System.err.println("Zero");
								comboBox.setSelectedIndex(0);
							}

						}
					}

				}
			}
		}
	}

	/**
	 * Loads general, duress-digit and panic options. Only comboDigitoCoacao needs a translation
	 * between the stored value and the combo index.
	 */
	private void loadGeneralOptions() {
		caixaOpcao7.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
		caixaRecursoV51
				.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
		caixaOpcao10.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());
		caixaOpcao12.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBloquearReset());
		caixaRecursoV65d
				.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
		caixaOpcao8.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
		caixaOpcao9.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
		// Index 0 of comboDigitoCoacao stands for a stored value of 255 or more, and stored values
		// below that shift up by one. Example: a stored 3 selects index 4, and a stored 255
		// selects index 0.
		if (ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisDigitoCoacao() < 255) {
			try {
				comboDigitoCoacao.setSelectedIndex(ServiceLocator.getActiveFull32AcessoMemoriaService()
						.getOpcoesGeraisDigitoCoacao() + 1);
			} catch (Exception e) {
				// Reached when the shifted index has no entry in the combo, such as a stored value
				// at or above the item count minus one. The combo then shows index 0, the same as
				// a stored 255.
				comboDigitoCoacao.setSelectedIndex(0);
			}
		} else {
			comboDigitoCoacao.setSelectedIndex(0);
		}
		checkPanicoHabilitaPanico.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
		caixaOpcao20
				.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
		caixaUsuario4.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());
		caixaUsuario10.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoDisparaSirene());
		checkPanicoEmergenciaMedicaDisparaSirene
				.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
		checkPanicoIncendioDisparaSirene.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());
	}

	/**
	 * The text field's name is the partition number, so renaming the field changes which partition
	 * is written. A name that is not an integer throws NumberFormatException before anything is
	 * stored.
	 */
	private void saveNomeParticao(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		int particao =Integer.parseInt( campo.getName());
		// The text is stored as typed, including an empty string.
		String valueChange = campo.getText();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setNomeDaParticao(particao, valueChange);
	}

	private void saveNumeroParticoes(ActionEvent event) {
		JComboBox comboBox = (JComboBox)event.getSource();
		// The selected index, not the item, is stored, so reordering the combo items changes the
		// value written. With no selection the index is -1.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeParticoes(comboBox.getSelectedIndex());
	}
	
	/**
	 * The account is written to memory for every partition, but only partition 1 is also copied
	 * into the central model held by controleCentral.
	 */
	private void saveContaParticao(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		int particao =Integer.parseInt( campo.getName());
		String valueChange = campo.getText();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setContaDaParticao(particao, valueChange);
		// Any other partition number leaves the central model as it was.
		switch(particao) {
		case 1:
			controleCentral.getCentral().setConta_particao_1(valueChange);
			break;
		}
	}
	
	/**
	 * Each save handler below casts the event source to JTextField and passes its text on
	 * unchanged, empty included. None of them parses or checks the value.
	 */
	private void savePortaDestino2(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		String valueChange = campo.getText();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setPortaDestino2(valueChange);
	}
	
	private void savePortaDestino1(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		String valueChange = campo.getText();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setPortaDestino1(valueChange);
	}
	
	private void saveIp1Destino(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		String valueChange = campo.getText();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setIP1Destino(valueChange);
	}
	
	private void saveIp2Destino(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		String valueChange = campo.getText();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setIP2Destino(valueChange);
	}
}
