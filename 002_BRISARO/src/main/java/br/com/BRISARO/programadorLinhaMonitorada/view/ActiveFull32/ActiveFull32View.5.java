package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

/**
 * Janela de programação do dispositivo Active Full 32.
 */
@SuppressWarnings("ALL")
public class ActiveFull32View extends JFrame
{
	PanelZonasActiveFull32 panelZonas;
	private static final String CAMPO_PARTICAO_C_DISCADORA = "particaoCDiscadora";
	private static final String partitionDPrefix = "particaoDDiscadora";
	private static final String dialOnTriggerPrefix = "discaDisparo";
	private static final String smsOnTriggerPrefix = "enviaSmsDisparo";
	private static final String smsArmDisarmPrefix = "enviaSmsArmeDesarme";
	private int contador=0;
	private final PanelProgramarDispositivosBarramentoActiveFull32 busDevicesPanel;
	private JButton botaoPrincipal1;
	private JButton botaoCancelar2;
	private JButton botaoConectar;
	private JButton botaoDesconectar;
	private JButton botaoAjuda;
	private JButton botaoLimpar;
	private JButton botaoPrincipal6;
	private JButton botaoOculto;
	private JButton botaoCancelar;
	private JButton botaoGravar;
	private JButton botaoEnviar;
	private JButton botaoFechar;
	private JButton botaoPrincipal12;
	private JButton botaoMostrarSenha;
	private JButton botaoPrincipal14;
	private JButton botaoBuscarWifi;
	private JCheckBox opcoesDiscSMSHabilitarAcessoSMS;
	private JTextField senhaConectarOperadora1;
	private JTextField senhaConectarOperadora2;
	private JTextField senhaDominioDDNS;
	private JTextField senhaWiFi;
	private JTextField servidorDDNS1;
	private JTextField servidorDDNS2;
	private JTextField servidorDDNS3;
	private JTextField servidorDDNS4;
	private JTextField campoTempoPgm2;
	private JTextField campoTempoPgm3;
	private JTextField campoTempoPgm4;
	private JTextField campoTempoPgm5;
	private JTextField apn1ConectarOperadora;
	private JTextField apn2ConectarOperadora;
	private JTextField ip1Destino;
	private JTextField ip2Destino;

	/**
	 * Handles a change of unit in a PGM's "min_Seg_PGM<n>" combo and writes that PGM's time
	 * through the memory service. The combo must be the event source, or the cast throws
	 * ClassCastException.
	 */
	private void alterarTempoSemRetencaoPgm(ActionEvent event) {

		JComboBox cb = (JComboBox) event.getSource();

		// O número da PGM vem do nome do combo ("min_Seg_PGM<n>")
		int indexPGM = Integer.parseInt(cb.getName().replace("min_Seg_PGM",""));

		// Selected index 0 gets the 55 cap. Any other index, including -1 when nothing is
		// selected, goes to the else branch, where the text is passed on uncapped.
		if (cb.getSelectedIndex() == 0) {

			// Na primeira unidade o tempo é limitado a 55
			switch (indexPGM) {
				case 1:
					// An empty field writes nothing to memory. Text that is not an integer makes
					// parseInt throw NumberFormatException, and nothing is written.
					if (!senhaConectarOperadora1.getText().isEmpty()) {
						// Only values above 55 are replaced. For example, "60" is sent as "55". A
						// value of 55 or lower, including a negative one, is sent unchanged.
						if (Integer.parseInt(senhaConectarOperadora1.getText()) > 55) {
							// Only when the value is capped does the field take the service's
							// return value. In the branch below it keeps what the user typed.
							senhaConectarOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							// A value within range is written as typed, and the service's return
							// value is discarded.
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaConectarOperadora1.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 2:
					if (!campoTempoPgm2.getText().isEmpty()) {
						if (Integer.parseInt(campoTempoPgm2.getText()) > 55) {
							campoTempoPgm2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm2.getText(),cb.getSelectedIndex());
						}

					}
					break;
				case 3:
					if (!campoTempoPgm3.getText().isEmpty()) {
						if (Integer.parseInt(campoTempoPgm3.getText()) > 55) {
							campoTempoPgm3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm3.getText(),cb.getSelectedIndex());
						}


					}
					break;
				case 4:
					if (!campoTempoPgm4.getText().isEmpty()) {
						if (Integer.parseInt(campoTempoPgm4.getText()) > 55) {
							campoTempoPgm4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm4.getText(),cb.getSelectedIndex());
						}


					}
					break;
				case 5:
					if (!campoTempoPgm5.getText().isEmpty()) {
						if (Integer.parseInt(campoTempoPgm5.getText()) > 55) {
							campoTempoPgm5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm5.getText(),cb.getSelectedIndex());
						}

					}
					break;
				case 6:
					if (!apn1ConectarOperadora.getText().isEmpty()) {
						if (Integer.parseInt(apn1ConectarOperadora.getText()) > 55) {
							apn1ConectarOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						}
						else

						{

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,apn1ConectarOperadora.getText(),cb.getSelectedIndex());
						}

					}
					break;
				case 7:
					if (!apn2ConectarOperadora.getText().isEmpty()) {
						if (Integer.parseInt(apn2ConectarOperadora.getText()) > 55) {
							apn2ConectarOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						}
						else

						{

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,apn2ConectarOperadora.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 8:
					if (!ip1Destino.getText().isEmpty()) {
						if (Integer.parseInt(ip1Destino.getText()) > 55) {
							ip1Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,ip1Destino.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 9:
					if (!ip2Destino.getText().isEmpty()) {
						if (Integer.parseInt(ip2Destino.getText()) > 55) {
							ip2Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,ip2Destino.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 10:
					if (!senhaConectarOperadora2.getText().isEmpty()) {
						if (Integer.parseInt(senhaConectarOperadora2.getText()) > 55) {
							senhaConectarOperadora2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaConectarOperadora2.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 11:
					if (!senhaDominioDDNS.getText().isEmpty()) {
						if (Integer.parseInt(senhaDominioDDNS.getText()) > 55) {
							senhaDominioDDNS.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaDominioDDNS.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 12:
					if (!senhaWiFi.getText().isEmpty()) {
						if (Integer.parseInt(senhaWiFi.getText()) > 55) {
							senhaWiFi.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaWiFi.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 13:
					if (!servidorDDNS1.getText().isEmpty()) {
						if (Integer.parseInt(servidorDDNS1.getText()) > 55) {
							servidorDDNS1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS1.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 14:
					if (!servidorDDNS2.getText().isEmpty()) {
						if (Integer.parseInt(servidorDDNS2.getText()) > 55) {
							servidorDDNS2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS2.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 15:
					if (!servidorDDNS3.getText().isEmpty()) {
						if (Integer.parseInt(servidorDDNS3.getText()) > 55) {
							servidorDDNS3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS3.getText(),cb.getSelectedIndex());
						}
					}
					break;

				case 16:
					if (!servidorDDNS4.getText().isEmpty()) {
						if (Integer.parseInt(servidorDDNS4.getText()) > 55) {
							servidorDDNS4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS4.getText(),cb.getSelectedIndex());
						}
					}
					break;

			}
		} else {

			// In this branch the text is neither checked nor capped. An empty field is passed as
			// is, and the field is always overwritten with the service's return value.
			switch (indexPGM) {
				case 1:
					// Uses the same PGM-to-field mapping as the capped branch above. A change to
					// one mapping must be made in both switches.
					senhaConectarOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaConectarOperadora1.getText(),cb.getSelectedIndex()));
					break;
				case 2:
					campoTempoPgm2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm2.getText(),cb.getSelectedIndex()));
					break;
				case 3:
					campoTempoPgm3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm3.getText(),cb.getSelectedIndex()));
					break;
				case 4:
					campoTempoPgm4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm4.getText(),cb.getSelectedIndex()));
					break;
				case 5:
					campoTempoPgm5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm5.getText(),cb.getSelectedIndex()));
					break;
				case 6:
					apn1ConectarOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,apn1ConectarOperadora.getText(),cb.getSelectedIndex()));
					break;
				case 7:
					apn2ConectarOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,apn2ConectarOperadora.getText(),cb.getSelectedIndex()));
					break;
				case 8:
					ip1Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,ip1Destino.getText(),cb.getSelectedIndex()));
					break;
				case 9:
					ip2Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,ip2Destino.getText(),cb.getSelectedIndex()));
					break;
				case 10:
					senhaConectarOperadora2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaConectarOperadora2.getText(),cb.getSelectedIndex()));
					break;
				case 11:
					senhaDominioDDNS.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaDominioDDNS.getText(),cb.getSelectedIndex()));
					break;
				case 12:
					senhaWiFi.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaWiFi.getText(),cb.getSelectedIndex()));
					break;
				case 13:
					servidorDDNS1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS1.getText(),cb.getSelectedIndex()));
					break;
				case 14:
					servidorDDNS2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS2.getText(),cb.getSelectedIndex()));
					break;
				case 15:
					servidorDDNS3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS3.getText(),cb.getSelectedIndex()));
					break;

				case 16:
					servidorDDNS4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS4.getText(),cb.getSelectedIndex()));
					break;

			}
		}
	}

	/**
	 * This handler and the checkbox handlers below copy the checkbox's current state straight into
	 * the memory service. The event source must be a JCheckBox, or the cast throws
	 * ClassCastException.
	 */
	private void alterarSenha6Digitos(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisSenha6Digitos(ck.isSelected());
	}

	private void alterarArmeRapidoStay(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(ck.isSelected());
	}

	private void alterarBipSireneArmarDesarmeTeclado(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(ck.isSelected());
	}

	/**
	 * The selected position itself is written as the duress digit. JComboBox returns -1 when
	 * nothing is selected, and that value is passed on too.
	 */
	private void alterarDigitoCoacao(ActionEvent event) {
		JComboBox cb = (JComboBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setDigitoCoacao(cb.getSelectedIndex());
	}

	private void alterarHabilitaPanico(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanico(ck.isSelected());
	}

	private void alterarHabilitaPanicoApp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoApp(ck.isSelected());
	}

	private void alterarHabilitaPanicoEmergenciaMedica(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(ck.isSelected());
	}

	private void alterarHabilitaPanicoIncendio(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(ck.isSelected());
	}

	private void alterarDisparaSirenePanico(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoDisparaSirene(ck.isSelected());
	}

	private void alterarEmergenciaMedicaDisparaSirene(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(ck.isSelected());
	}

	private void alterarIncendioDisparaSirene(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(ck.isSelected());
	}

	private void alterarBipSireneControleRemoto(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(ck.isSelected());
	}

	private void alterarInverterBipSirene(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(ck.isSelected());
	}

	private void alterarBloquearArmeControleZonasAbertas(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(ck.isSelected());
	}

	private void alterarHabilitaPanicoAudivelApp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoAudivelApp(ck.isSelected());
	}

	private void alterarHabilitaPanicoEmergenciaMedicaApp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedicaApp(ck.isSelected());
	}

	private void alterarHabilitaPanicoIncendioApp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendioApp(ck.isSelected());
	}

	private void alterarBloquearReset(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBloquearReset(ck.isSelected());
	}

	private void alterarRestaurarZonasAposDisparoSirene(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesEventosRestaurarZonasAposDisparoSirene(ck.isSelected());
	}

	private void alterarReportaProblemaComunicacaoIp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesEventosReportaProblemaComunicacaoIp(ck.isSelected());
	}

	private void alterarBloquearVisualizacaoProblemas(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppBloquearVisualizacaoProblemasPeloUsuario(ck.isSelected());
	}

	private void alterarBloquearAtualizacaoFirmware(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppBloquearAtualizacaoFirmwarePeloApp(ck.isSelected());
	}

	private void alterarBloquearTarefaAgendada(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppBloquearTarefaAgendada(ck.isSelected());
	}

	/**
	 * Styles only enabled items. A disabled item keeps its current look.
	 */
	private void estilizarItemMenu(JMenuItem item, int vermelho, int verde, int azul) {
		if (item.isEnabled()) {
			// The item is disarmed and its content area is not filled, so the flat opaque
			// background set below is what gets painted.
			item.setArmed(false);
			item.setContentAreaFilled(false);
			item.setBackground(new Color(vermelho, verde, azul));
			// Cor do texto em contraste com a cor de fundo
			item.setForeground(new Color(vermelho == 45 ? 255 : 45, verde == 45 ? 255 : 45, azul == 45 ? 255 : 45));
			item.setOpaque(true);
			// Not focusable, so keyboard focus does not stay on the styled item.
			item.setFocusable(false);
		}
	}

	/**
	 * Closing this window also re-enables the buttons of the main controller's screen.
	 */
	@Override
	public void dispose() {
		// The window is released first, and the main screen's buttons are turned back on
		// afterwards. Each call to dispose repeats the re-enable step.
		super.dispose();
		alterarStatusBotoesAoFechar();
	}

	private void alterarStatusBotoesAoFechar() {
		// Passing true turns the main controller's buttons back on when this window closes.
		ControlePrincial.getInstance().alterarStatusBotoes(true);
	}

	/**
	 * Habilita ou desabilita os botões de receber programação.
	 */
	public void habilitarBotaoReceberProgramacao(boolean b) {
		botaoGravar.setEnabled(b);
		botaoEnviar.setEnabled(b);
	}

}
