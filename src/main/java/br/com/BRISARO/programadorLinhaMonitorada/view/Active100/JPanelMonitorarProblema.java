/*
 * Shows a grid of 32 colored squares, each paired with a caption, that reports problem flags, and
 * separately sets the enabled state and color of PGM controls found among this panel's direct
 * children. atualizarProblema unpacks a byte array position by position and paints each square red
 * when its bit is 1 and green otherwise, through corDoBit. atualizarCamposPGMs reads a state byte
 * and an activation byte, and maps a number embedded in each component's name to a bit position.
 * The constructor runs initComponents first, because both update methods dereference the component
 * fields it creates.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive100;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * The serialization warning is silenced because the class is a serializable Swing component that
 * declares no serialVersionUID.
 */
@SuppressWarnings("serial")
public class JPanelMonitorarProblema extends javax.swing.JPanel {

	/**
	 * Set once in the constructor from the argument supplied by the screen that creates this
	 * panel.
	 */
	private ControleMonitorarActive100 controller;
	/**
	 * Instance created in the constructor. corDoBit and atualizarCamposPGMs take their colors from
	 * the class's static VERMELHO and VERDE constants rather than from this object.
	 */
	private GerenciadorDeCores colorManager;
	/**
	 * Text labels, one per indicator square plus the legend and title captions. They are
	 * configured once in initComponents, and no other method in this class changes them
	 * afterwards.
	 */
	private JLabel labelSenhaWifi;
	private JLabel labelLegenda;
	private JLabel labelLegendaOk;
	private JLabel labelLegendaProblema;
	private JLabel labelAutenticacaoWifi;
	private JLabel labelBarramento;
	private JLabel labelBateria;
	private JLabel labelBatCurtoInvertida;
	private JLabel labelBatDispSemFio;
	private JLabel labelCaboRede;
	private JLabel labelChipCelular;
	private JLabel labelConflitoIp;
	private JLabel labelCurtoZona;
	private JLabel labelDdns;
	private JLabel labelDhcp;
	private JLabel labelEthernet;
	private JLabel labelGprs;
	private JLabel labelIpDestino1;
	private JLabel labelIpDestino2;
	private JLabel labelLinhaTelefonica;
	private JLabel labelModuloEthernet;
	private JLabel labelModuloCelular;
	private JLabel labelNivelSinalOperadora;
	private JLabel labelNotificacao;
	private JLabel labelRedeAc;
	private JLabel labelSms;
	private JLabel labelSsidNaoEncontrado;
	private JLabel labelSupervisaoSensor;
	private JLabel labelSaidaAuxiliar;
	private JLabel labelServidorDns;
	private JLabel labelSirene;
	private JLabel labelTamper;
	private JLabel labelTeclado;
	private JLabel labelSireneBarramento;
	private JLabel labelProblemas;
	private JLabel labelSupervisaoPgm;
	/**
	 * Legend box laid out with absolute positions (null layout). It holds a green and a red sample
	 * square, each with a caption.
	 */
	private JPanel legendPanel;
	/**
	 * Fixed red sample square in the legend. Its color is set once in initComponents, and the
	 * update methods never repaint it.
	 */
	private JPanel legendProblemaIndicator;
	/**
	 * Fixed green sample square in the legend, with the same 13 x 13 size and absolute placement
	 * as the red one.
	 */
	private JPanel legendOkIndicator;
	/**
	 * Indicator squares. Each one's background is the only state atualizarProblema changes: red
	 * for a set bit and green otherwise. Each square is tied to exactly one bit position of one
	 * byte in that method.
	 */
	private JPanel indicatorAutenticacaoWifi;
	private JPanel indicatorBarramento;
	private JPanel indicatorBateria;
	private JPanel indicatorBatCurtoInvertida;
	private JPanel indicatorBatDispSemFio;
	private JPanel indicatorCaboRede;
	private JPanel indicatorChipCelular;
	private JPanel indicatorConflitoIp;
	private JPanel indicatorCurtoZona;
	private JPanel indicatorDdns;
	private JPanel indicatorDhcp;
	private JPanel indicatorEthernet;
	private JPanel indicatorGprs;
	private JPanel indicatorIpDestino1;
	private JPanel indicatorIpDestino2;
	private JPanel indicatorLinhaTelefonica;
	private JPanel indicatorModuloEthernet;
	private JPanel indicatorModuloCelular;
	private JPanel indicatorNivelSinal;
	private JPanel indicatorNotificacao;
	private JPanel indicatorRedeAc;
	private JPanel indicatorSms;
	private JPanel indicatorSsidNaoEncontrado;
	private JPanel indicatorSaidaAuxiliar;
	private JPanel indicatorSenhaWifi;
	private JPanel indicatorServidorDns;
	private JPanel indicatorSirene;
	private JPanel indicatorSireneBarramento;
	private JPanel indicatorSupervisaoSensor;
	private JPanel indicatorSupervisaoPgm;
	private JPanel indicatorTamper;
	private JPanel indicatorTeclado;
	/**
	 * Header box holding the centered bold title label.
	 */
	private JPanel titlePanel;
	/**
	 * Horizontal rule. In the vertical layout it sits 20 px below the top, in the same band as the
	 * header box.
	 */
	private JSeparator separator;

	/**
	 * Construtor que recebe como parâmetro o controller criado por sua tela "mãe".
	 * @param controleMonitorarActive100
	 */
	public JPanelMonitorarProblema(ControleMonitorarActive100 controleMonitorarActive100) {
		// Must come first, so that every indicator field is non-null before a caller can reach the
		// update methods.
		initComponents();
		// Created after initComponents. initComponents does not read this field, so the order of
		// these two steps is not what keeps it valid.
		colorManager = new GerenciadorDeCores();
		// Stored as given; no null check is made on the argument.
		controller = controleMonitorarActive100;
	}

	/**
	 * Método que recebe como parâmetro um vetor de bytes e trata cada byte, pintando os painéis da tela referentes ao seus bits.
	 * @param vetProb
	 */
	public void atualizarProblema(byte[] vetProb) {
		// Byte 0 maps positions 0 to 7, in whatever numbering Util.getBit uses, onto eight
		// indicators. The post-increment hands 0 to the first call and 7 to the last. vetProb
		// needs at least five elements because index 4 is read at the end. A shorter array throws
		// ArrayIndexOutOfBoundsException partway through, leaving earlier squares already
		// repainted and later ones with their previous color. A null array throws
		// NullPointerException at once.
		int bit = 0;
		// BatDispSemFio takes position 0 of byte 0; the counter is 1 after this call.
		indicatorBatDispSemFio.setBackground(corDoBit(vetProb[0], bit++));
		indicatorSupervisaoSensor.setBackground(corDoBit(vetProb[0], bit++));
		indicatorSaidaAuxiliar.setBackground(corDoBit(vetProb[0], bit++));
		indicatorTamper.setBackground(corDoBit(vetProb[0], bit++));
		indicatorDhcp.setBackground(corDoBit(vetProb[0], bit++));
		indicatorCaboRede.setBackground(corDoBit(vetProb[0], bit++));
		indicatorModuloCelular.setBackground(corDoBit(vetProb[0], bit++));
		indicatorSms.setBackground(corDoBit(vetProb[0], bit++));

		// Byte 1 has its own counter starting again from 0, so Ethernet takes position 0 and
		// RedeAc position 7. Reordering the lines in any block changes which flag lights which
		// square.
		int bit1 = 0;
		indicatorEthernet.setBackground(corDoBit(vetProb[1], bit1++));
		indicatorGprs.setBackground(corDoBit(vetProb[1], bit1++));
		indicatorLinhaTelefonica.setBackground(corDoBit(vetProb[1], bit1++));
		indicatorCurtoZona.setBackground(corDoBit(vetProb[1], bit1++));
		indicatorTeclado.setBackground(corDoBit(vetProb[1], bit1++));
		indicatorSirene.setBackground(corDoBit(vetProb[1], bit1++));
		indicatorBateria.setBackground(corDoBit(vetProb[1], bit1++));
		indicatorRedeAc.setBackground(corDoBit(vetProb[1], bit1++));

		// Byte 2 fills only seven indicators. Positions 0 to 3 go to the four lines below,
		// position 4 is passed over, and positions 5 to 7 follow.
		int bit2 = 0;
		indicatorBatCurtoInvertida.setBackground(corDoBit(vetProb[2], bit2++));
		indicatorIpDestino2.setBackground(corDoBit(vetProb[2], bit2++));
		indicatorIpDestino1.setBackground(corDoBit(vetProb[2], bit2++));
		indicatorServidorDns.setBackground(corDoBit(vetProb[2], bit2++));
		// bit 4 ignorado
		bit2++;
		indicatorSireneBarramento.setBackground(corDoBit(vetProb[2], bit2++));
		indicatorSenhaWifi.setBackground(corDoBit(vetProb[2], bit2++));
		indicatorAutenticacaoWifi.setBackground(corDoBit(vetProb[2], bit2++));

		// Byte 3 again fills all eight positions, from SsidNaoEncontrado at 0 to ChipCelular at 7.
		int bit3 = 0;
		indicatorSsidNaoEncontrado.setBackground(corDoBit(vetProb[3], bit3++));
		indicatorConflitoIp.setBackground(corDoBit(vetProb[3], bit3++));
		indicatorBarramento.setBackground(corDoBit(vetProb[3], bit3++));
		indicatorDdns.setBackground(corDoBit(vetProb[3], bit3++));
		indicatorNotificacao.setBackground(corDoBit(vetProb[3], bit3++));
		indicatorModuloEthernet.setBackground(corDoBit(vetProb[3], bit3++));
		indicatorNivelSinal.setBackground(corDoBit(vetProb[3], bit3++));
		// ChipCelular takes position 7. bit3 ends at 8 and is not read again.
		indicatorChipCelular.setBackground(corDoBit(vetProb[3], bit3++));
		
		// From byte 4, only position 7 is read, and it is given as a literal instead of through a
		// counter. The other positions of that byte do not affect this panel. Across the five
		// bytes, 8 + 8 + 7 + 8 + 1 = 32 squares are repainted, one for each indicator field, so
		// every call replaces every indicator color.
		indicatorSupervisaoPgm.setBackground(corDoBit(vetProb[4], 7));
	}

	/**
	 * Maps one flag to a color. Exactly 1 from Util.getBit yields VERMELHO; any other result
	 * yields VERDE. Example: if getBit(2, b) returns 1, the square for position 2 turns red; if it
	 * returns 0, it turns green. posicao is passed straight through, so its valid range and bit
	 * numbering are whatever Util.getBit defines.
	 */
	private Color corDoBit(byte byteProblema, int posicao) {
		if (Util.getUtil().getBit(posicao, byteProblema) == 1) {
			return GerenciadorDeCores.VERMELHO;
		}
		return GerenciadorDeCores.VERDE;
	}

	/**
	 * Método que ativa os botões de acionamento e desacionamento das PGMs e seus respectivos painéis de acionamento.
	 * @param vetorPGM
	 * @param permissaoPGM
	 */
	public void atualizarCamposPGMs(byte[] vetorPGM, Boolean permissaoPGM) {
		// Index 0 is read as the per-PGM state byte, which gates whether a PGM's buttons can be
		// enabled at all. Index 1 is the per-PGM activation byte. The array needs at least two
		// elements; otherwise the second read throws ArrayIndexOutOfBoundsException.
		byte estadoPgm = vetorPGM[0];
		byte acionamentoPgm = vetorPGM[1];

		// getComponents returns only the direct children of this panel, so buttons or panels
		// placed inside a nested container are not visited. Each child is tested against the
		// button branch and then the panel branch. A JButton is never a JPanel, so at most one
		// branch acts on a given component.
		for (Component component : this.getComponents()) {
			if (component instanceof JButton) {
				// Matching is case sensitive. A name like DesacionarPGM3 contains lowercase
				// acionarPGM, not AcionarPGM, so deactivate buttons never enter this branch, and
				// each button is handled by only one of the two blocks.
				if (component.getName().contains("AcionarPGM")) {
					// nome das PGMs = AcionarPGMn ou DesacionarPGMn
					int parseInt = Integer.parseInt(component.getName().replaceAll("AcionarPGM", ""));
					// permissaoPGM is a Boolean object, so unboxing it here throws
					// NullPointerException when it is null. When it is false, every activate
					// button is disabled regardless of the bytes.
					if (permissaoPGM) {
						// atualizando PGMs
						if (Util.getUtil().getBit(parseInt - 1, estadoPgm) == 1 && Util.getUtil().getBit(parseInt - 1, acionamentoPgm) != 1) {
							UtilView.setButtonEnable(true, component);
						} else {
							UtilView.setButtonEnable(false, component);
						}
					} else {
						// Permission off: the button is disabled even if the state and activation
						// bits would allow it.
						UtilView.setButtonEnable(false, component);
					}
				}

				// Tested separately rather than as an else-if; the case-sensitive prefixes keep
				// both tests from matching the same button.
				if (component.getName().contains("DesacionarPGM")) {
					// nome das PGMs = AcionarPGMn ou DesacionarPGMn
					int parseInt = Integer.parseInt(component.getName().replaceAll("DesacionarPGM", ""));
					// Without permission the deactivate button is disabled as well, so a false
					// permissaoPGM leaves no PGM button enabled.
					if (permissaoPGM) {
						// atualizando PGMs
						if (Util.getUtil().getBit(parseInt - 1, estadoPgm) == 1
								&& Util.getUtil().getBit(parseInt - 1, acionamentoPgm) == 1) {
							UtilView.setButtonEnable(true, component);
						} else {
							UtilView.setButtonEnable(false, component);
						}
					} else {
						UtilView.setButtonEnable(false, component);
					}
				}
			}

			// A Swing component's name is null unless one was set, and many children here, such as
			// the indicator squares and the legend and header boxes, never get one. The null check
			// keeps contains from being called on a null name. A panel named PanelPGMn is
			// repainted from bit n - 1 of the activation byte alone; permissaoPGM and the state
			// byte do not affect it.
			if (component instanceof JPanel && component.getName() != null && component.getName().contains("PanelPGM")) {
				// atualiza cor do painel de acionamento da PGM
				int parseInt = Integer.parseInt(component.getName().replaceAll("PanelPGM", ""));
				// The color sense is the reverse of corDoBit: a set activation bit paints green
				// here, while a set problem bit paints red there. Example: an activation byte with
				// bit 0 set makes PanelPGM1 green.
				if (Util.getUtil().getBit(parseInt - 1, acionamentoPgm) == 1) {
					component.setBackground(GerenciadorDeCores.VERDE);
				} else {
					// Any value from getBit other than exactly 1, including 0, paints the panel
					// red.
					component.setBackground(GerenciadorDeCores.VERMELHO);
				}
			}
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">
	private void initComponents() {

		// Every component is constructed before any property or layout call, because the
		// GroupLayout definitions further down reference many of them together. Setting a property
		// on a field not yet assigned would throw NullPointerException.
		indicatorRedeAc = new javax.swing.JPanel();
		indicatorBateria = new javax.swing.JPanel();
		indicatorSirene = new javax.swing.JPanel();
		indicatorTeclado = new javax.swing.JPanel();
		indicatorCurtoZona = new javax.swing.JPanel();
		indicatorLinhaTelefonica = new javax.swing.JPanel();
		indicatorGprs = new javax.swing.JPanel();
		indicatorEthernet = new javax.swing.JPanel();
		indicatorSms = new javax.swing.JPanel();
		indicatorModuloCelular = new javax.swing.JPanel();
		indicatorCaboRede = new javax.swing.JPanel();
		indicatorDhcp = new javax.swing.JPanel();
		indicatorTamper = new javax.swing.JPanel();
		indicatorSaidaAuxiliar = new javax.swing.JPanel();
		indicatorSupervisaoSensor = new javax.swing.JPanel();
		indicatorBatDispSemFio = new javax.swing.JPanel();
		indicatorAutenticacaoWifi = new javax.swing.JPanel();
		indicatorSenhaWifi = new javax.swing.JPanel();
		indicatorServidorDns = new javax.swing.JPanel();
		indicatorIpDestino1 = new javax.swing.JPanel();
		indicatorIpDestino2 = new javax.swing.JPanel();
		indicatorBatCurtoInvertida = new javax.swing.JPanel();
		indicatorChipCelular = new javax.swing.JPanel();
		indicatorNivelSinal = new javax.swing.JPanel();
		indicatorModuloEthernet = new javax.swing.JPanel();
		indicatorNotificacao = new javax.swing.JPanel();
		indicatorDdns = new javax.swing.JPanel();
		indicatorSireneBarramento = new javax.swing.JPanel();
		indicatorConflitoIp = new javax.swing.JPanel();
		indicatorSsidNaoEncontrado = new javax.swing.JPanel();
		labelAutenticacaoWifi = new javax.swing.JLabel();
		labelSireneBarramento = new javax.swing.JLabel();
		labelBateria = new javax.swing.JLabel();
		labelBatCurtoInvertida = new javax.swing.JLabel();
		labelBatDispSemFio = new javax.swing.JLabel();
		labelCaboRede = new javax.swing.JLabel();
		labelChipCelular = new javax.swing.JLabel();
		labelSms = new javax.swing.JLabel();
		labelSsidNaoEncontrado = new javax.swing.JLabel();
		labelSupervisaoSensor = new javax.swing.JLabel();
		labelTamper = new javax.swing.JLabel();
		labelTeclado = new javax.swing.JLabel();
		labelConflitoIp = new javax.swing.JLabel();
		labelCurtoZona = new javax.swing.JLabel();
		labelDdns = new javax.swing.JLabel();
		labelDhcp = new javax.swing.JLabel();
		labelEthernet = new javax.swing.JLabel();
		labelGprs = new javax.swing.JLabel();
		labelIpDestino1 = new javax.swing.JLabel();
		labelIpDestino2 = new javax.swing.JLabel();
		labelLinhaTelefonica = new javax.swing.JLabel();
		labelModuloCelular = new javax.swing.JLabel();
		labelModuloEthernet = new javax.swing.JLabel();
		labelNivelSinalOperadora = new javax.swing.JLabel();
		labelNotificacao = new javax.swing.JLabel();
		labelRedeAc = new javax.swing.JLabel();
		labelSaidaAuxiliar = new javax.swing.JLabel();
		labelSenhaWifi = new javax.swing.JLabel();
		labelServidorDns = new javax.swing.JLabel();
		labelSirene = new javax.swing.JLabel();
		legendPanel = new javax.swing.JPanel();
		labelLegendaOk = new javax.swing.JLabel();
		legendOkIndicator = new javax.swing.JPanel();
		legendProblemaIndicator = new javax.swing.JPanel();
		labelLegendaProblema = new javax.swing.JLabel();
		labelLegenda = new javax.swing.JLabel();
		titlePanel = new javax.swing.JPanel();
		labelProblemas = new javax.swing.JLabel();
		separator = new javax.swing.JSeparator();
		indicatorBarramento = new javax.swing.JPanel();
		labelBarramento = new javax.swing.JLabel();
		indicatorSupervisaoPgm = new javax.swing.JPanel();
		labelSupervisaoPgm = new javax.swing.JLabel();

		// The dark background (40, 40, 40) is shared with the legend and header boxes, which is
		// why the captions below use white text. The preferred size of 320 x 543 is what an
		// enclosing layout reads when sizing this panel.
		setBackground(new java.awt.Color(40, 40, 40));
		setPreferredSize(new java.awt.Dimension(320, 543));

		// Each indicator gets a BorderLayout but no children, so only its background color shows.
		// atualizarProblema replaces that color; until the first call, the square keeps Swing's
		// default panel background.
		indicatorRedeAc.setLayout(new java.awt.BorderLayout());

		indicatorBateria.setLayout(new java.awt.BorderLayout());

		indicatorSirene.setLayout(new java.awt.BorderLayout());

		indicatorTeclado.setLayout(new java.awt.BorderLayout());

		indicatorCurtoZona.setLayout(new java.awt.BorderLayout());

		indicatorLinhaTelefonica.setLayout(new java.awt.BorderLayout());

		indicatorGprs.setLayout(new java.awt.BorderLayout());

		indicatorEthernet.setLayout(new java.awt.BorderLayout());

		indicatorSms.setLayout(new java.awt.BorderLayout());

		indicatorModuloCelular.setLayout(new java.awt.BorderLayout());

		indicatorCaboRede.setLayout(new java.awt.BorderLayout());

		indicatorDhcp.setLayout(new java.awt.BorderLayout());

		indicatorTamper.setLayout(new java.awt.BorderLayout());

		indicatorSaidaAuxiliar.setLayout(new java.awt.BorderLayout());

		indicatorSupervisaoSensor.setLayout(new java.awt.BorderLayout());

		indicatorBatDispSemFio.setLayout(new java.awt.BorderLayout());

		indicatorAutenticacaoWifi.setLayout(new java.awt.BorderLayout());

		indicatorSenhaWifi.setLayout(new java.awt.BorderLayout());

		indicatorServidorDns.setLayout(new java.awt.BorderLayout());

		indicatorIpDestino1.setLayout(new java.awt.BorderLayout());

		indicatorIpDestino2.setLayout(new java.awt.BorderLayout());

		indicatorBatCurtoInvertida.setLayout(new java.awt.BorderLayout());

		indicatorChipCelular.setLayout(new java.awt.BorderLayout());

		indicatorNivelSinal.setLayout(new java.awt.BorderLayout());

		indicatorModuloEthernet.setLayout(new java.awt.BorderLayout());

		indicatorNotificacao.setLayout(new java.awt.BorderLayout());

		indicatorDdns.setLayout(new java.awt.BorderLayout());

		indicatorSireneBarramento.setLayout(new java.awt.BorderLayout());

		indicatorConflitoIp.setLayout(new java.awt.BorderLayout());

		indicatorSsidNaoEncontrado.setLayout(new java.awt.BorderLayout());

		// Every indicator caption repeats the same three settings: white text, left alignment and
		// fixed text. Only a few captions add extra properties.
		labelAutenticacaoWifi.setForeground(new java.awt.Color(255, 255, 255));
		labelAutenticacaoWifi.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelAutenticacaoWifi.setText("Autentica\u00E7\u00E3o Wi-Fi");

		labelSireneBarramento.setForeground(new java.awt.Color(255, 255, 255));
		labelSireneBarramento.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelSireneBarramento.setText("Sirene de barramento");

		labelBateria.setForeground(new java.awt.Color(255, 255, 255));
		labelBateria.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelBateria.setText("Bateria");

		labelBatCurtoInvertida.setForeground(new java.awt.Color(255, 255, 255));
		labelBatCurtoInvertida.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelBatCurtoInvertida.setText("Bat. curto/invertida");

		labelBatDispSemFio.setForeground(new java.awt.Color(255, 255, 255));
		labelBatDispSemFio.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelBatDispSemFio.setText("Bat. disp. sem fio");

		labelCaboRede.setForeground(new java.awt.Color(255, 255, 255));
		labelCaboRede.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelCaboRede.setText("Cabo de rede");

		labelChipCelular.setForeground(new java.awt.Color(255, 255, 255));
		labelChipCelular.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelChipCelular.setText("Chip celular");

		labelSms.setForeground(new java.awt.Color(255, 255, 255));
		labelSms.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelSms.setText("SMS");

		labelSsidNaoEncontrado.setForeground(new java.awt.Color(255, 255, 255));
		labelSsidNaoEncontrado.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelSsidNaoEncontrado.setText("SSID n\u00E3o encontrado");

		labelSupervisaoSensor.setForeground(new java.awt.Color(255, 255, 255));
		labelSupervisaoSensor.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelSupervisaoSensor.setText("Supervis\u00E3o sensor");

		labelTamper.setForeground(new java.awt.Color(255, 255, 255));
		labelTamper.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelTamper.setText("Tamper");

		labelTeclado.setForeground(new java.awt.Color(255, 255, 255));
		labelTeclado.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelTeclado.setText("Teclado");

		labelConflitoIp.setForeground(new java.awt.Color(255, 255, 255));
		labelConflitoIp.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelConflitoIp.setText("Conflito de ip");

		labelCurtoZona.setForeground(new java.awt.Color(255, 255, 255));
		labelCurtoZona.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelCurtoZona.setText("Curto de zona");

		labelDdns.setForeground(new java.awt.Color(255, 255, 255));
		labelDdns.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelDdns.setText("DDNS");

		labelDhcp.setForeground(new java.awt.Color(255, 255, 255));
		labelDhcp.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelDhcp.setText("DHCP");

		labelEthernet.setForeground(new java.awt.Color(255, 255, 255));
		labelEthernet.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelEthernet.setText("Ethernet");

		labelGprs.setForeground(new java.awt.Color(255, 255, 255));
		labelGprs.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelGprs.setText("GPRS");

		labelIpDestino1.setForeground(new java.awt.Color(255, 255, 255));
		labelIpDestino1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelIpDestino1.setText("IP Destino 1");

		labelIpDestino2.setForeground(new java.awt.Color(255, 255, 255));
		labelIpDestino2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelIpDestino2.setText("IP destino 2");
		labelIpDestino2.setToolTipText("");

		labelLinhaTelefonica.setForeground(new java.awt.Color(255, 255, 255));
		labelLinhaTelefonica.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelLinhaTelefonica.setText("Linha telef\u00F4nica");

		labelModuloCelular.setForeground(new java.awt.Color(255, 255, 255));
		labelModuloCelular.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelModuloCelular.setText("M\u00F3dulo de celular");

		labelModuloEthernet.setForeground(new java.awt.Color(255, 255, 255));
		labelModuloEthernet.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelModuloEthernet.setText("M\u00F3dulo Ethernet");

		labelNivelSinalOperadora.setForeground(new java.awt.Color(255, 255, 255));
		labelNivelSinalOperadora.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelNivelSinalOperadora.setText("N\u00EDvel sinal operadora");

		labelNotificacao.setForeground(new java.awt.Color(255, 255, 255));
		labelNotificacao.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelNotificacao.setText("Notifica\u00E7\u00E3o");

		labelRedeAc.setForeground(new java.awt.Color(255, 255, 255));
		labelRedeAc.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelRedeAc.setText("Rede AC");
		// The text position only matters relative to an icon, and none is set on this label. The
		// two focus flags stop it from taking focus on request and from triggering the focused
		// component's input verifier when it becomes the focus target.
		labelRedeAc.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		labelRedeAc.setRequestFocusEnabled(false);
		labelRedeAc.setVerifyInputWhenFocusTarget(false);

		labelSaidaAuxiliar.setForeground(new java.awt.Color(255, 255, 255));
		labelSaidaAuxiliar.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelSaidaAuxiliar.setText("Sa\u00EDda auxiliar");

		labelSenhaWifi.setForeground(new java.awt.Color(255, 255, 255));
		labelSenhaWifi.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelSenhaWifi.setText("Senha Wi-Fi");

		labelServidorDns.setForeground(new java.awt.Color(255, 255, 255));
		labelServidorDns.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelServidorDns.setText("Servidor DNS");

		labelSirene.setForeground(new java.awt.Color(255, 255, 255));
		labelSirene.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelSirene.setText("Sirene");

		// The legend box reuses the panel's dark background, with a slightly lighter (49, 49, 49)
		// border to outline it.
		legendPanel.setBackground(new java.awt.Color(40, 40, 40));
		legendPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
		legendPanel.setForeground(new java.awt.Color(255, 255, 255));
		// With a null layout, the legend's children are placed only by the setBounds call that
		// follows each add. A child added without bounds would have zero size and not show.
		legendPanel.setLayout(null);

		labelLegendaOk.setBackground(new java.awt.Color(255, 255, 255));
		labelLegendaOk.setFont(new java.awt.Font("SansSerif", 0, 10));
		labelLegendaOk.setForeground(new java.awt.Color(128, 129, 130));
		labelLegendaOk.setText("Ok");
		legendPanel.add(labelLegendaOk);
		// Bounds are (x, y, width, height) inside the legend. The caption sits at x 120, just
		// right of the green square at x 100, which is 13 wide.
		labelLegendaOk.setBounds(120, 30, 20, 14);

		// Hard-coded sample color for the Ok entry, set directly rather than through
		// GerenciadorDeCores.
		legendOkIndicator.setBackground(new java.awt.Color(0, 153, 51));

		// A GroupLayout with a single gap of preferred size 13 in each direction gives the square
		// a preferred size of 13 x 13, matching the bounds set after it is added.
		javax.swing.GroupLayout layoutLegendaOk = new javax.swing.GroupLayout(legendOkIndicator);
		legendOkIndicator.setLayout(layoutLegendaOk);
		layoutLegendaOk.setHorizontalGroup(
			layoutLegendaOk.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGap(0, 13, Short.MAX_VALUE)
		);
		// The vertical gap mirrors the horizontal one, so the square stays 13 tall.
		layoutLegendaOk.setVerticalGroup(
			layoutLegendaOk.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGap(0, 13, Short.MAX_VALUE)
		);

		legendPanel.add(legendOkIndicator);
		legendOkIndicator.setBounds(100, 30, 13, 13);

		// Red sample square. Like the green one, it is 13 x 13 and placed by absolute bounds.
		legendProblemaIndicator.setBackground(new java.awt.Color(255, 51, 51));

		javax.swing.GroupLayout layoutLegendaProblema = new javax.swing.GroupLayout(legendProblemaIndicator);
		legendProblemaIndicator.setLayout(layoutLegendaProblema);
		layoutLegendaProblema.setHorizontalGroup(
			layoutLegendaProblema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGap(0, 13, Short.MAX_VALUE)
		);
		layoutLegendaProblema.setVerticalGroup(
			layoutLegendaProblema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGap(0, 13, Short.MAX_VALUE)
		);

		legendPanel.add(legendProblemaIndicator);
		// Placed at x 150, right of the Ok caption, which ends at 140 (120 + 20). Its own caption
		// starts at x 170.
		legendProblemaIndicator.setBounds(150, 30, 13, 13);

		labelLegendaProblema.setBackground(new java.awt.Color(255, 255, 255));
		labelLegendaProblema.setFont(new java.awt.Font("SansSerif", 0, 10));
		labelLegendaProblema.setForeground(new java.awt.Color(128, 129, 130));
		labelLegendaProblema.setText("Problema");
		legendPanel.add(labelLegendaProblema);
		labelLegendaProblema.setBounds(170, 30, 50, 14);

		// Font style 0 is plain; the title further down uses style 1, bold.
		labelLegenda.setFont(new java.awt.Font("Tahoma", 0, 14));
		labelLegenda.setForeground(new java.awt.Color(128, 129, 130));
		labelLegenda.setText("LEGENDA:");
		legendPanel.add(labelLegenda);
		// The heading row sits at y 5, above the two samples and their captions at y 30.
		labelLegenda.setBounds(117, 5, 70, 17);

		titlePanel.setBackground(new java.awt.Color(40, 40, 40));
		// Same border color as the legend, so the two boxes match.
		titlePanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
		titlePanel.setForeground(new java.awt.Color(40, 40, 40));

		// Bold 14 pt title, centered within its label.
		labelProblemas.setFont(new java.awt.Font("Tahoma", 1, 14));
		labelProblemas.setForeground(new java.awt.Color(158, 159, 160));
		labelProblemas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		labelProblemas.setText("PROBLEMAS");

		// The header box has its own GroupLayout, separate from the main one, so only the title
		// label is positioned here.
		javax.swing.GroupLayout layoutTitulo = new javax.swing.GroupLayout(titlePanel);
		titlePanel.setLayout(layoutTitulo);
		// The title label is fixed at 310 px wide with no leading gap. This is the same width the
		// main layout gives the header, so the centered text lines up with the two indicator
		// columns below.
		layoutTitulo.setHorizontalGroup(
			layoutTitulo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layoutTitulo.createSequentialGroup()
				.addGap(0, 0, 0)
				.addComponent(labelProblemas, javax.swing.GroupLayout.PREFERRED_SIZE, 310, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// Vertically, the label is followed by a gap of 0 to 2 px, so the header box is about one
		// text line tall.
		layoutTitulo.setVerticalGroup(
			layoutTitulo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layoutTitulo.createSequentialGroup()
				.addComponent(labelProblemas)
				.addGap(0, 2, Short.MAX_VALUE))
		);

		// Separator colors. In the main layout it shares the non-resizable column, so it spans the
		// same width as the header.
		separator.setBackground(new java.awt.Color(77, 77, 79));
		separator.setForeground(new java.awt.Color(111, 112, 113));

		// indicatorBarramento and indicatorSupervisaoPgm follow the same
		// BorderLayout-with-no-children pattern as the other squares, even though they are set up
		// after the legend and header.
		indicatorBarramento.setLayout(new java.awt.BorderLayout());

		labelBarramento.setForeground(new java.awt.Color(255, 255, 255));
		labelBarramento.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelBarramento.setText("Barramento");

		indicatorSupervisaoPgm.setLayout(new java.awt.BorderLayout());

		labelSupervisaoPgm.setForeground(new java.awt.Color(255, 255, 255));
		labelSupervisaoPgm.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelSupervisaoPgm.setText("Supervis\u00E3o de PGM");

		// The main GroupLayout needs separate horizontal and vertical groups. The horizontal one
		// decides which column each square and caption falls in; the vertical one decides its row.
		// Each component must appear in both, or GroupLayout throws IllegalStateException when
		// laying out.
		javax.swing.GroupLayout layoutPrincipal = new javax.swing.GroupLayout(this);
		this.setLayout(layoutPrincipal);
		// Columns: square 22 px, gap 8, caption 110, so a pair is 140 px wide. Two pairs with a 30
		// px gap give 140 + 30 + 140 = 310, the header width. The outer parallel group is
		// non-resizable (false), so it keeps its preferred width, and the legend, allowed up to
		// Short.MAX_VALUE, is stretched to that width. labelSms is given 100 px, but it shares a
		// parallel group with labelSsidNaoEncontrado at 110, so that caption column stays 110.
		layoutPrincipal.setHorizontalGroup(
			layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layoutPrincipal.createSequentialGroup()
				.addContainerGap()
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
					.addComponent(legendPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(titlePanel, javax.swing.GroupLayout.PREFERRED_SIZE, 310, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(separator)
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addComponent(indicatorAutenticacaoWifi, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(8, 8, 8)
								.addComponent(labelAutenticacaoWifi, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addComponent(indicatorBarramento, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(8, 8, 8)
								.addComponent(labelBarramento, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
						.addGap(30, 30, 30)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorModuloEthernet, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(indicatorModuloCelular, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(8, 8, 8)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(labelModuloEthernet, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelModuloCelular, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addComponent(indicatorBateria, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(8, 8, 8)
								.addComponent(labelBateria, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addComponent(indicatorBatCurtoInvertida, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(8, 8, 8)
								.addComponent(labelBatCurtoInvertida, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(indicatorCaboRede, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(indicatorBatDispSemFio, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addGap(8, 8, 8)
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(labelCaboRede, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(labelBatDispSemFio, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addComponent(indicatorChipCelular, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(8, 8, 8)
								.addComponent(labelChipCelular, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(indicatorConflitoIp, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(indicatorCurtoZona, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addGap(8, 8, 8)
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(labelCurtoZona, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(labelConflitoIp, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addComponent(indicatorDdns, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(8, 8, 8)
								.addComponent(labelDdns, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addComponent(indicatorDhcp, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(8, 8, 8)
								.addComponent(labelDhcp, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(indicatorGprs, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(indicatorEthernet, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addGap(8, 8, 8)
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(labelGprs, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(labelEthernet, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addComponent(indicatorIpDestino1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(8, 8, 8)
								.addComponent(labelIpDestino1, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(indicatorLinhaTelefonica, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(indicatorIpDestino2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addGap(8, 8, 8)
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(labelLinhaTelefonica, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(labelIpDestino2, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addGroup(layoutPrincipal.createSequentialGroup()
								.addGap(30, 30, 30)
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addGroup(layoutPrincipal.createSequentialGroup()
										.addComponent(indicatorNivelSinal, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGap(8, 8, 8)
										.addComponent(labelNivelSinalOperadora, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
									.addGroup(layoutPrincipal.createSequentialGroup()
										.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
											.addComponent(indicatorRedeAc, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
											.addComponent(indicatorNotificacao, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
										.addGap(8, 8, 8)
										.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
											.addComponent(labelRedeAc, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
											.addComponent(labelNotificacao, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
									.addGroup(layoutPrincipal.createSequentialGroup()
										.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
											.addComponent(indicatorSms, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
											.addComponent(indicatorSsidNaoEncontrado, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
										.addGap(8, 8, 8)
										.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
											.addComponent(labelSsidNaoEncontrado, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
											.addComponent(labelSms, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)))))
							.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutPrincipal.createSequentialGroup()
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(layoutPrincipal.createSequentialGroup()
											.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(indicatorSaidaAuxiliar, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(indicatorSenhaWifi, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
											.addGap(8, 8, 8)
											.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(labelSaidaAuxiliar, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(labelSenhaWifi, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
										.addGroup(layoutPrincipal.createSequentialGroup()
											.addComponent(indicatorServidorDns, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
											.addGap(8, 8, 8)
											.addComponent(labelServidorDns, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
										.addGroup(layoutPrincipal.createSequentialGroup()
											.addComponent(indicatorSirene, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
											.addGap(8, 8, 8)
											.addComponent(labelSirene, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
									.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutPrincipal.createSequentialGroup()
										.addComponent(indicatorSireneBarramento, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGap(8, 8, 8)
										.addComponent(labelSireneBarramento, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
									.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(layoutPrincipal.createSequentialGroup()
											.addComponent(indicatorSupervisaoSensor, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
											.addGap(8, 8, 8)
											.addComponent(labelSupervisaoSensor, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
										.addGroup(layoutPrincipal.createSequentialGroup()
											.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(indicatorTamper, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(indicatorTeclado, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
											.addGap(8, 8, 8)
											.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(labelTamper, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(labelTeclado, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
									.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutPrincipal.createSequentialGroup()
										.addComponent(indicatorSupervisaoPgm, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGap(8, 8, 8)
										.addComponent(labelSupervisaoPgm, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))))))
				.addContainerGap())
		);
		// Rows: the header and separator share the first band, with the separator 20 px down. Then
		// come 16 rows of 22 px with 4 px gaps between them (352 + 60 = 412 px), each row pairing
		// one left-column and one right-column square. Then the 67 px legend follows an unrelated
		// gap, with at least 26 px below it. Rows follow neither bit order nor byte grouping:
		// position 0 of byte 0 (BatDispSemFio) lands on the fifth left row, beside RedeAc. Moving
		// a square on screen means editing both groups; changing which bit drives it means editing
		// atualizarProblema.
		layoutPrincipal.setVerticalGroup(
			layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layoutPrincipal.createSequentialGroup()
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(titlePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGap(20, 20, 20)
						.addComponent(separator, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
				.addGap(5, 5, 5)
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(indicatorAutenticacaoWifi, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(labelAutenticacaoWifi, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(indicatorModuloCelular, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(labelModuloCelular, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addGap(4, 4, 4)
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(indicatorModuloEthernet, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(labelModuloEthernet, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(indicatorBarramento, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(labelBarramento, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addGap(4, 4, 4)
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorBateria, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelBateria, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorBatCurtoInvertida, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelBatCurtoInvertida, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorBatDispSemFio, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelBatDispSemFio, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorNivelSinal, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelNivelSinalOperadora, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorNotificacao, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelNotificacao, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorRedeAc, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelRedeAc, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))))
				.addGap(4, 4, 4)
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorCaboRede, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelCaboRede, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorChipCelular, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelChipCelular, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorConflitoIp, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelConflitoIp, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorCurtoZona, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelCurtoZona, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorSaidaAuxiliar, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelSaidaAuxiliar, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorSenhaWifi, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelSenhaWifi, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorServidorDns, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelServidorDns, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorSirene, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelSirene, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))))
				.addGap(4, 4, 4)
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorDdns, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelDdns, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorDhcp, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelDhcp, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorEthernet, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelEthernet, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorSireneBarramento, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelSireneBarramento, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorSms, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelSms, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorSsidNaoEncontrado, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelSsidNaoEncontrado, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))))
				.addGap(4, 4, 4)
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(indicatorSupervisaoPgm, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(labelSupervisaoPgm, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(indicatorGprs, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(labelGprs, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addGap(4, 4, 4)
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorSupervisaoSensor, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelSupervisaoSensor, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorTamper, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelTamper, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
					.addGroup(layoutPrincipal.createSequentialGroup()
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorIpDestino1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelIpDestino1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(4, 4, 4)
						.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(indicatorIpDestino2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(labelIpDestino2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))))
				.addGap(4, 4, 4)
				.addGroup(layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(indicatorLinhaTelefonica, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(labelLinhaTelefonica, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(indicatorTeclado, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(labelTeclado, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(legendPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 67, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addContainerGap(26, Short.MAX_VALUE))
		);
	}// </editor-fold>
}
