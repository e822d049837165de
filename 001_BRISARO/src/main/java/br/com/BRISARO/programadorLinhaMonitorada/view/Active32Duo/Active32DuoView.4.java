package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Programming window for the Active32Duo central. Each save handler writes one screen value to the
 * memory service returned by ServiceLocator as soon as its field or box reports a change.
 */
public class Active32DuoView extends JFrame {
	PanelZonasActive32Duo panelZonas;
	PanelUsuariosActive32Duo panelUsuarios;
	PanelTecladoActive32Duo panelTeclado;
	PanelProgramarDispositivosActive32Duo panelProgramarDispositivos;
	PanelTempos panelTempos;
	PanelBufferDeEventos panelBufferDeEventos;

	ControleCentralActive32Duo controleCentral;

	String erasedLongBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String erasedShortBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	MaskFormatter formatadorMascara;
	DefaultFormatterFactory formatterFactory;

	private final static String CHAVE_TELEFONE = "telefone";
	private final static String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
	private final static String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
	private final static String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
	private final static String CHAVE_PARTICAO_C_DISCADORA = "particaoCDiscadora";
	private final static String CHAVE_PARTICAO_D_DISCADORA = "particaoDDiscadora";
	private final static String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
	private final static String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";

	private final static String CHAVE_SMS = "sms";
	private final static String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";
	private int contador = 0;

	private JButton botaoAbrir;
	private JButton botaoBaixarBuffer;
	private JButton botaoConectar;
	private JButton botaoDiagnostico;
	private JButton botaoEnviar;
	private JButton botaoEnviarTudo;
	private JButton botaoImportar;
	private JButton botaoAtualizacaoBeta;
	private JButton botaoMonitorar;
	private JButton botaoReceber;
	private JButton botaoReceberProgramacao2;

	private JButton botaoEnviar2;

	private JButton botaoFechar;

	private JCheckBox checkHabilitaAcessoSms;

	private JCheckBox checkBoxOpcao1;
	private JCheckBox checkArmeRapidoStay;
	private JCheckBox checkAutotesteArmado;
	private JCheckBox checkBipControleRemoto;
	private JCheckBox checkBipTeclado;
	private JCheckBox checkBloquearArmeZonasAbertas;
	private JCheckBox checkBloquearVisualizacao;
	private JCheckBox checkBloqueioTecladoErroSenha;
	private JCheckBox checkDisparaSireneCurtoDesarmado;
	private JCheckBox checkEmergenciaMedicaSirene;

	private JCheckBox checkDiscagemPulso;
	private JCheckBox checkHabilitaPanico;
	private JCheckBox checkHabilitaEmergenciaMedica;
	private JCheckBox checkHabilitaIncendio;

	private JCheckBox checkHabilitaZonasDuplas;

	private JCheckBox checkAguardarTomLinha;
	private JCheckBox checkIncendioSirene;
	private JCheckBox checkInverterBipSirene;
	private JCheckBox checkMonitoramentoLinhaTelefonica;
	private JCheckBox checkNaoReportaArme;
	private JCheckBox checkPanicoSirene;
	private JCheckBox checkTamperZonaFio;
	private JCheckBox checkReportaAcionarPgm;
	private JCheckBox checkReportaIniciarTerminar;
	private JCheckBox checkReportaProblemaRedeIp;
	private JCheckBox checkReportaEntrarSair;
	private JCheckBox checkRestauraZonas;
	private JCheckBox checkSenhas6Digitos;
	private JCheckBox checkZonasResistorFimLinha;
	private JComboBox comboDigitoCoacao;

	private JTextField gatewayCentral2Field;
	private JTextField gatewayCentral3Field;
	private JTextField gatewayCentral4Field;
	private JTextField ipCentral2Field;
	private JTextField ipCentral3Field;
	private JTextField ipCentral4Field;
	private JTextField centralMask2Field;
	private JTextField centralMask3Field;
	private JTextField centralMask4Field;
	private JTextField ddnsServer2Field;
	private JTextField ddnsServer3Field;
	private JTextField ddnsServer4Field;


	/**
	 * Copies the general option flags from the memory service into the checkboxes. setSelected
	 * only changes the boxes, so this load does not call the save handlers through ActionEvents.
	 */
	private void carregarOpcoesGerais() {
		// The stored coercion digit is used directly as the combo index, so the combo items must
		// be in the same order as the stored values. A value outside -1 to item count minus one
		// makes setSelectedIndex throw IllegalArgumentException.
		comboDigitoCoacao.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getDigitoCoacao());

		// Painel Especificações Gerais
		checkSenhas6Digitos.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisSenha6Digitos());
		checkArmeRapidoStay.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisArmeRapidoDoTipoStay());
		checkBipTeclado.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
		checkBipControleRemoto.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
		checkBloquearVisualizacao.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBloquearVisualizacaoProblemas());
		checkBloqueioTecladoErroSenha.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
		checkInverterBipSirene.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisInverterBipDeSirene());
		checkBloquearArmeZonasAbertas.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesGeraisBloquearArmeControleZonasAbertas());

		// Linha Telefonica
		checkDiscagemPulso.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso());
		checkAguardarTomLinha.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar());
		checkMonitoramentoLinhaTelefonica.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica());

		checkHabilitaPanico.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanico());
		checkHabilitaEmergenciaMedica.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
		checkHabilitaIncendio.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoIncendio());
		checkPanicoSirene.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesPanicoDisparaSirene());
		checkEmergenciaMedicaSirene.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoEmergenciaMedicaDisparaSirene());
		checkIncendioSirene.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesPanicoIncendioDisparaSirene());

		// Eventos
		checkNaoReportaArme.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
		checkReportaAcionarPgm.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoReportaAcionarEDesacionarPGM());
		checkRestauraZonas.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoRestauraZonaAposDisparoDeSirene());
		checkAutotesteArmado.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
		checkReportaEntrarSair.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoReportarEntrarSairAlterarProgramacao());
		checkReportaIniciarTerminar.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoReportaIniciarTerminarRondaOk());
		checkReportaProblemaRedeIp.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());

		// Zonas
		checkZonasResistorFimLinha.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesZonaComfioComReistorFimDeLinha());
		checkDisparaSireneCurtoDesarmado.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
		checkHabilitaZonasDuplas.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesZonaHabilitaZonaDupla());
		checkTamperZonaFio.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService()
				.getOpcoesZonaReconheciomentoTamperZonaComFio());
	}

	private void salvarNomeParticao(ComponentEvent evento) {
		// Every save handler takes the changed component from getSource and casts it, so each
		// handler must only be registered on the component type it casts to.
		JTextField campo = (JTextField) evento.getSource();
		// The partition number is read from the field's component name, so every partition name
		// field must be named with a plain integer. A missing or non-numeric name throws
		// NumberFormatException here.
		int particao = Integer.parseInt(campo.getName());
		String nomeParticao = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setNomeDaParticao(particao, nomeParticao);
	}

	private void salvarNumeroParticoes(ActionEvent evento) {
		JComboBox <?> combo = (JComboBox <?>) evento.getSource();
		// The selected index, not the item text, is stored, so the combo's item order defines the
		// partition count sent to the service.
		int conteudo = combo.getSelectedIndex();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeParticoes(conteudo);
	}
	
	private void salvarContaParticao(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		// As for partition names, the field name must be the partition number as integer text.
		int particao = Integer.parseInt(campo.getName());
		String contaParticao = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setContaDaParticao(particao, contaParticao);
		
		// Only partition 1 also updates the central model, so its account is kept in two places.
		// Other partitions are written to the memory service alone.
		if(particao == 1)
			controleCentral.getCentral().setConta_particao_1(contaParticao);
	}

	/**
	 * Text handlers from here store the field text unchanged, empty text included, and do not
	 * redisplay a returned value as the octet handlers do.
	 */
	private void salvarIp1Destino(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setIP1Destino(valor);
	}

	private void salvarIp2Destino(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setIP2Destino(valor);
	}

	private void salvarPortaDestino1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPortaDestino1(valor);
	}

	private void salvarPortaDestino2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPortaDestino2(valor);
	}

	private void salvarTelefoneReporte1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setTelefoneReporte1(valor);
	}

	private void salvarTelefoneReporte2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setTelefoneReporte2(valor);
	}

	private void salvarNivelDtmf(ActionEvent evento) {
		JComboBox <?> combo = (JComboBox <?>) evento.getSource();
		// As with the partition count, the index is stored and the DTMF level combo items must
		// stay in stored-value order.
		int conteudo = combo.getSelectedIndex();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setNivelDTMF(conteudo);
	}

	private void salvarServidorNtp(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorNTP(valor);
	}

	private void salvarReporteEthernet(ActionEvent evento) {
		// During an ActionEvent, isSelected already gives the state after the click, so the box's
		// new value is what gets stored.
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteViaEthernet(cbox.isSelected());
	}

	private void salvarReporteGprs(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteViaGPRS(cbox.isSelected());
	}

	private void salvarReporteLinhaTelefonica(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteViaLinhaTelefonica(cbox.isSelected());
	}

	private void salvarReporteModoDuplo(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteModoDuplo(cbox.isSelected());
	}

	private void salvarReporteInverterPrioridade(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteInverterPrioridade(cbox.isSelected());
	}

	private void salvarApn1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setAPN1ConectarOperadora(valor);
	}

	private void salvarApn2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setAPN2ConectarOperadora(valor);
	}

	private void salvarLogin1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setLoginConectarOperadora1(valor);
	}

	private void salvarLogin2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setLoginConectarOperadora2(valor);
	}

	private void salvarSenhaOperadora1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaConectarOperadora1(valor);
	}

	private void salvarSenhaOperadora2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaConectarOperadora2(valor);
	}

	private void salvarPin1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPIN1(valor);
	}

	private void salvarPin2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPIN2(valor);
	}

	/**
	 * Handles the first of the four central IP octet fields; typing or losing focus both store the
	 * text and show the returned value.
	 */
	private void salvarIpCentral1(ComponentEvent evento) {

		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		// The field is overwritten with the string the service setter returns, not with what was
		// typed, so the box shows the value as the service stores it. The length check below reads
		// that returned text, not the raw input.
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIPCentral1(conteudo));
		// Three characters means the octet is full. For example, typing "192" here jumps to the
		// second octet with its text selected, so the next digits replace it; "19" stays put.
		if (campo.getText().length() == 3) {
			// Focus moves on only when this handler runs for a non-focus event. A focus-lost event
			// is skipped so that leaving the field by mouse or Tab does not pull focus again onto
			// the next octet, which would fight the user's own focus change.
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ipCentral2Field.requestFocus();
				ipCentral2Field.selectAll();
			}
		}
	}

	private void salvarIpCentral2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIPCentral2(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ipCentral3Field.requestFocus();
				ipCentral3Field.selectAll();
			}
		}
	}

	private void salvarIpCentral3(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIPCentral3(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ipCentral4Field.requestFocus();
				ipCentral4Field.selectAll();
			}
		}
	}

	/**
	 * The last octet has no next field, so unlike octets one to three it only stores and shows the
	 * returned value and never moves focus.
	 */
	private void salvarIpCentral4(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIPCentral4(conteudo));
	}
	
	/**
	 * Same store, redisplay and advance pattern as the IP octets, here for the mask octets, moving
	 * to the second mask field.
	 */
	private void salvarMascaraCentral1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setMascaraCentral1(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				centralMask2Field.requestFocus();
				centralMask2Field.selectAll();
			}
		}
	}
	
	private void salvarMascaraCentral2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setMascaraCentral2(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				centralMask3Field.requestFocus();
				centralMask3Field.selectAll();
			}
		}
	}
	
	private void salvarMascaraCentral3(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setMascaraCentral3(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				centralMask4Field.requestFocus();
				centralMask4Field.selectAll();
			}
		}
	}
		
	private void salvarMascaraCentral4(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setMascaraCentral4(conteudo));
	}

	/**
	 * Same octet pattern for the gateway, moving on to the second gateway field.
	 */
	private void salvarGatewayCentral1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setGatewayCentral1(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				gatewayCentral2Field.requestFocus();
				gatewayCentral2Field.selectAll();
			}
		}
	}

	private void salvarGatewayCentral2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setGatewayCentral2(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				gatewayCentral3Field.requestFocus();
				gatewayCentral3Field.selectAll();
			}
		}
	}

	private void salvarGatewayCentral3(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setGatewayCentral3(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				gatewayCentral4Field.requestFocus();
				gatewayCentral4Field.selectAll();
			}
		}
	}

	private void salvarGatewayCentral4(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setGatewayCentral4(conteudo));
	}

	/**
	 * Same octet pattern for the DDNS server, moving on to the second DDNS field.
	 */
	private void salvarServidorDdns1(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorDDNS1(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ddnsServer2Field.requestFocus();
				ddnsServer2Field.selectAll();
			}
		}
	}

	private void salvarServidorDdns2(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorDDNS2(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ddnsServer3Field.requestFocus();
				ddnsServer3Field.selectAll();
			}
		}
	}

	private void salvarServidorDdns3(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorDDNS3(conteudo));
		if (campo.getText().length() == 3) {
			if (evento instanceof java.awt.event.FocusEvent == false) {
				ddnsServer4Field.requestFocus();
				ddnsServer4Field.selectAll();
			}
		}
	}

	private void salvarServidorDdns4(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String conteudo = campo.getText();
		campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setServidorDDNS4(conteudo));
	}

	private void salvarPortaEthernetSaida(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setPortaEthernetSaida(valor);
	}

	private void salvarSsidWiFi(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setSSIDWiFi(valor);
	}

	private void salvarSenhaWiFi(ComponentEvent evento) {
		JTextField campo = (JTextField) evento.getSource();
		String valor = campo.getText();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaWiFi(valor);
	}

	private void salvarReporteHabilitarDhcp(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setReporteHabilitarDHCP(cbox.isSelected());
	}

	/**
	 * The phone number text is stored as typed, with no trimming, under the slot parsed from the
	 * panel name.
	 */
	private void salvarTelefone(ComponentEvent evento) {
		JTextField textfield = (JTextField) evento.getSource();
		String conteudo = textfield.getText();
		// The cast requires the phone field's direct parent to be a JPanel; placing the field in
		// any other container throws ClassCastException.
		JPanel painel = (JPanel) textfield.getParent();

		// The phone index comes from the name of the field's direct parent panel with every
		// "telefone" removed. A panel named "telefone3" gives 3. The parent must be a JPanel whose
		// name is that key followed by an integer, or the cast or parseInt throws.
		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		ServiceLocator.getActive32DuoAcessoMemoriaService().setTelefone(indice, conteudo);
	}

	/**
	 * The dialer handlers are public while the other handlers are private. Each one writes the
	 * checkbox state after the click, for the phone slot of its panel.
	 */
	public void atualizarDiscadoraParticaoA(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		// Each dialer checkbox sits in the same "telefoneN" panel as its phone field, so the same
		// name parsing picks the phone slot. The checkbox's direct parent must be that panel.
		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraParticaoA(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraParticaoB(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraParticaoB(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraParticaoC(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraParticaoC(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraParticaoD(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraParticaoD(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraEletrificador(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraEletrificador(indice, cbox.isSelected());
	}

	public void atualizarDiscadoraLinhaTelefonica(ActionEvent evento) {
		JCheckBox cbox = (JCheckBox) evento.getSource();
		JPanel painel = (JPanel) cbox.getParent();

		int indice = Integer.parseInt(painel.getName().replace(CHAVE_TELEFONE, ""));
		ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraLinhaTelefonica(indice, cbox.isSelected());
	}

}
