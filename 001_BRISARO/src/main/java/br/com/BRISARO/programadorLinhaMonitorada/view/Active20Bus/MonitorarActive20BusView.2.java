package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Frame that mirrors the panel's state. atualizarTela is its only public entry point for a full
 * refresh, and it reads every value from one map keyed by name.
 */
public class MonitorarActive20BusView extends JFrame {
	ControleMonitorarActive20Bus controle = null;
	
	private boolean conectado;
	private boolean aguardandoResposta;
	private boolean disarmEnabled;
	
	private boolean dadosCarregados;
	
	private GerenciadorDeCores gerenciadorCores;

	// Data e hora
	private JLabel dateTimeLabel;

	// Bateria
	private JLabel batteryLabel;

	// Orientações
	private JLabel statusLabel;
	private JLabel voltageLabel;
	
	// Indicadores de problemas
	private JPanel problemPanelByte2Bit7;
	private JPanel problemPanelByte3Bit2;
	private JPanel problemPanelByte1Bit6;
	private JPanel problemPanelByte0Bit0;
	private JPanel problemPanelByte0Bit5;
	private JPanel problemPanelByte3Bit7;
	private JPanel problemPanelByte3Bit1;
	private JPanel problemPanelByte1Bit3;
	private JPanel problemPanelByte3Bit3;
	private JPanel problemPanelByte0Bit4;
	private JPanel problemPanelByte1Bit0;
	private JPanel problemPanelByte1Bit1;
	private JPanel problemPanelByte2Bit2;
	private JPanel problemPanelByte2Bit1;
	private JPanel problemPanelByte3Bit5;
	private JPanel problemPanelByte0Bit6;
	private JPanel problemPanelByte3Bit6;
	private JPanel problemPanelByte3Bit4;
	private JPanel problemPanelByte1Bit7;
	private JPanel problemPanelByte0Bit7;
	private JPanel problemPanelByte3Bit0;
	private JPanel problemPanelByte0Bit2;
	private JPanel problemPanelByte2Bit6;
	private JPanel problemPanelByte2Bit3;
	private JPanel problemPanelByte1Bit5;
	private JPanel problemPanelByte2Bit5;
	private JPanel problemPanelByte0Bit1;
	private JPanel problemPanelByte4Bit7;
	private JPanel problemPanelByte0Bit3;
	private JPanel problemPanelByte1Bit4;
	
	// Conteúdo principal
	private JPanel painelConteudo;

	// Atualizar o campo data e hora com os dados recebidos
	public void atualizarCampoDataHora(String dataHora) {
		dateTimeLabel.setText(dataHora);
	}

	// Atualizar os campos de PGM
	public void atualizarCamposPGMs(byte[] vetorPGM, Component comp) {
		// All four bytes are read before checking the component type, so a short array fails even
		// for components unrelated to PGMs.
		byte byteStatusPGM0 = vetorPGM[0];
		byte byteStatusPGM1 = vetorPGM[1];
		byte byteStatusPGM2 = vetorPGM[2];
		byte byteStatusPGM3 = vetorPGM[3];
		
		// Habilitar / desabilitar botão Acionar PGM
		if(comp instanceof JButton) {
			if(comp.getName().contains("AcionarPGM")) {
				// The number comes from the component name, for example "AcionarPGM11". contains
				// is case-sensitive, so "DesacionarPGM11" does not match this branch.
				int nroPGM = Integer.parseInt(comp.getName().replaceAll("AcionarPGM", ""));
				
				byte statusPGM = 0;
				byte conteudoPGM = 0;
				
				// Verifica se é um PGM de 1 à 8
				if (nroPGM <= 8) {
					// Como é um PGM de 1 à 8, utiliza os bytes de número 0 (PGM) e 2 (DISPONÍVEIS/CONTROLÁVEIS) para verificação
					statusPGM = byteStatusPGM0;
					conteudoPGM = byteStatusPGM2;
					
				} else {
					// Como é um PGM de 9 à 16, utiliza os bytes de número 1 (PGM) e 3 (DISPONÍVEIS/CONTROLÁVEIS) para verificação
					statusPGM = byteStatusPGM1;
					// Worked example: PGM 11 uses bytes 1 and 3. After subtracting 8 it becomes 3,
					// and bit 2 is tested.
					conteudoPGM = byteStatusPGM3;
					
					// É necessário subtrair 8 pois os bytes de PGM são organizados em vetores distintos sendo que cada um deles é um byte. Logo, a cada 8 bits tem um novo byte.
					nroPGM = nroPGM - 8;
				}
				
				if (conectado) {
					// Verifica se o pgm1/pgm9 está disponível para ser controlado e verifica também se ele está desacionado para permitir colocá-lo em estado acionado.
					if (Util.getUtil().getBit(nroPGM - 1, conteudoPGM) == 1 && Util.getUtil().getBit(nroPGM - 1, statusPGM) != 1) {
						styleButton(true, comp);
					}else {
						styleButton(false, comp);
					}
				} else {
					styleButton(false, comp);
				}
			}
			
			// Habilitar / desabilitar botão Desacionar PGM
			if(comp.getName().contains("DesacionarPGM")) {
				int nroPGM = Integer.parseInt(comp.getName().replaceAll("DesacionarPGM", ""));
				
				byte statusPGM = 0;
				byte conteudoPGM = 0;
				
				// Verifica se é um PGM de 1 à 8
				if (nroPGM <= 8) {
					// Como é um PGM de 1 à 8, utiliza os bytes de número 0 (PGM) e 2 (DISPONÍVEIS/CONTROLÁVEIS) para verificação
					statusPGM = byteStatusPGM0;
					conteudoPGM = byteStatusPGM2;
					
				} else {
					// Como é um PGM de 9 à 16, utiliza os bytes de número 1 (PGM) e 3 (DISPONÍVEIS/CONTROLÁVEIS) para verificação
					statusPGM = byteStatusPGM1;
					conteudoPGM = byteStatusPGM3;
					
					// É necessário subtrair 8 pois os bytes de PGM são organizados em vetores distintos sendo que cada um deles é um byte. Logo, a cada 8 bits tem um novo byte.
					nroPGM = nroPGM - 8;
				}
				
				if (conectado) {
					// Verifica se o pgm1/pgm9 está disponível para ser controlado e verifica também se ele está acionado para permitir colocá-lo em estado desacionado.
					if (Util.getUtil().getBit(nroPGM - 1, conteudoPGM) == 1 && Util.getUtil().getBit(nroPGM - 1, statusPGM) == 1) {
						styleButton(true, comp);
					} else {
						styleButton(false, comp);
					}
				} else {
					styleButton(false, comp);
				}
			}
		}
		

		// Atualizar a cor dos quadrados exibidos antes de cada PGM				
		if(comp instanceof JPanel && comp.getName() != null) {
			if(comp.getName().contains("PanelPGM")) {
				int nroPGM = Integer.parseInt(comp.getName().replaceAll("PanelPGM", ""));
				
				byte conteudoByte = 0;
				
				// Verifica se é um PGM de 1 à 8
				if (nroPGM <= 8) {
					// Como é um PGM de 1 à 8, utiliza o byte de número 0 (PGM) para verificação
					conteudoByte = byteStatusPGM0;

				} else {
					// Como é um PGM de 9 à 16, utiliza o byte de número 1 (PGM) para verificação
					conteudoByte = byteStatusPGM1;
					
					// É necessário subtrair 8 pois os bytes de PGM são organizados em vetores distintos sendo que cada um deles é um byte. Logo, a cada 8 bits tem um novo byte.
					nroPGM = nroPGM - 8;
				}
				
				// Verifica se o PGM está acionado ou desacionado
				if (Util.getUtil().getBit(nroPGM - 1, conteudoByte) == 1) { // O -1 está sendo usado porque "nroPGM" começa a ser contado de 1 e o "conteudoByte" começa a ser contado a partir do zero.
					// Here a set bit means the PGM is on and shows green. This is the opposite of
					// the problem panels, where a set bit shows red.
					comp.setBackground(GerenciadorDeCores.VERDE);
				}else {
					comp.setBackground(GerenciadorDeCores.VERMELHO);
				}
			}
		}	
	}
	
	// Método para gerenciar os estilos dos botões
	private void styleButton(boolean modo, Component comp) {
		// Callers must pass a JButton, or the cast throws ClassCastException.
		JButton botao = (JButton) comp;
		
		botao.setEnabled(modo);
		if (modo) {
			botao.setBackground(GerenciadorDeCores.COR_BOTAO_HABILITADO);
			
			botao.setForeground(new Color(255, 255, 255));
			// 0 is BevelBorder.RAISED.
			botao.setBorder(BorderFactory.createBevelBorder(0));
		} else {
			
			 botao.setBackground(new Color(43, 43, 43));
			 botao.setForeground(new Color(68, 68, 68));
			 botao.setBorder(BorderFactory.createLineBorder(new Color(40, 40, 40)));
		}
	}
	
	
	// Atualizar o status da partição
	public void atualizarStatusParticao(Map<Integer, byte[]> vetorParticao, Component comp) {

		if(comp instanceof JButton) {
			// "DesarmarPart" is tested first. Because "armarPart" is lowercase there, it never
			// matches the "ArmarPart" test below.
			if(comp.getName().contains("DesarmarPart")) {
				int nroPart = Integer.parseInt(comp.getName().replaceAll("DesarmarPart", ""));
				
				if (disarmEnabled == true) {
					// A partition number with no entry in the map makes get return null and
					// throws. Index 0 holds status flags and index 1 holds the alarm/siren state
					// byte.
					if (Util.getUtil().getBit(0, vetorParticao.get(nroPart)[0]) == 1 && hasPartitionAlarm(vetorParticao.get(nroPart)[1])) {
						styleButton(true, comp);
					}else {
						styleButton(false, comp);
					}
				}else {
					styleButton(false, comp);
				}
			}else if(comp.getName().contains("ArmarPart")){
				int nroPart = Integer.parseInt(comp.getName().replaceAll("ArmarPart", ""));
				
				if (aguardandoResposta == true) {
					// Arm requires bit 3 of the status byte and a non-alarm state byte.
					if(Util.getUtil().getBit(3, vetorParticao.get(nroPart)[0]) == 1 && !hasPartitionAlarm(vetorParticao.get(nroPart)[1])){
						styleButton(true, comp);
					}else {
						comp.setEnabled(false);
						styleButton(false, comp);
					}
				}else {
					styleButton(false, comp);
				}
			}
		}
		
		
		if(comp instanceof JPanel) {
			if(comp.getName().contains("PanelParticao")) {
				int nroParticao = Integer.parseInt(comp.getName().replaceAll("PanelParticao", ""));
				
				// The colour is chosen from byte 1, the same state byte used for the siren and
				// alarm checks.
				gerenciadorCores.setCorStatusParticao((JPanel) comp, vetorParticao.get(nroParticao)[1]);
				
			}
		}
		
		if(comp instanceof JLabel) {
			if(comp.getName().contains("StatusSirene")) {
				int numeroParticao = Integer.parseInt(comp.getName().replaceAll("StatusSirene", ""));
				
				// Bytes are signed, so -127 is 0x81. A set bit 7 selects the sounding icon. Any
				// value not listed leaves the previous icon unchanged.
				switch (vetorParticao.get(numeroParticao)[1]) {
				case 0:// 00000000
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 1:// 00000001
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 2:// 00000010
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 3:// 00000011
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 4:// 00000100
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case -127:// 10000001
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -126:// 10000010
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -125:// 10000011
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -124:// 10000100
					((JLabel) comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				default:

					break;
				}
			}
		}
	}

	// Atualizar status da zona
	private void updateZoneComponent(Map<Integer, byte[]> vetorZona, Component comp) {
		int nroZona;
		// The JCheckBox test keeps the "InibirZonas" button out of this branch. Its name also
		// contains "InibirZona" and would fail parseInt.
		if ((comp instanceof JCheckBox) && (comp.getName().contains("InibirZona"))) {
			nroZona = Integer.parseInt(comp.getName().replaceAll("InibirZona", ""));

			if (dadosCarregados) {
				// Index 1 equal to 1 shows the inhibit checkbox. Index 0 sets the status colour
				// further down.
				if (vetorZona.get(nroZona)[1] == 1) {
					comp.setVisible(true);
				} else {
					comp.setVisible(false);
				}
			} else {
				comp.setVisible(false);
			}
		}
		
		if ((comp instanceof JButton) && (comp.getName().contains("InibirZonas"))) {
			if (dadosCarregados) {
				comp.setEnabled(true);
			} else {
				comp.setEnabled(false);
			}
		}
		
		if (comp instanceof JPanel && comp.getName().contains("StatusZona")) {
			nroZona = Integer.parseInt(comp.getName().replaceAll("StatusZona", ""));
			gerenciadorCores.setCorStatusZona((JPanel) comp, vetorZona.get(nroZona)[0]);
		}
	}

	// Atualizar painéis de problemas
	private void updateProblemPanels(byte[] vetorProblema) {
		// Requires at least 5 bytes. Each panel's name gives the bit it shows, so the nroBit++
		// sequence must stay aligned with those names.
		byte byteConteudo;
		
		int nroBit = 0;

		// Atualizar o primeiro byte
		byteConteudo = vetorProblema[0];
		problemPanelByte0Bit0.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte0Bit1.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte0Bit2.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte0Bit3.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte0Bit4.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte0Bit5.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte0Bit6.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte0Bit7.setBackground(getProblemColor(byteConteudo, nroBit++));
		
		// Atualizar o segundo byte
		nroBit = 0;
		byteConteudo = vetorProblema[1];
		problemPanelByte1Bit0.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte1Bit1.setBackground(getProblemColor(byteConteudo, nroBit++));
		// Bit 2 of byte 1 has no panel. Bits 0 and 4 of byte 2 are skipped the same way below.
		nroBit++; // Este bit não está sendo utilizado na orientação então ele foi pulado.
		problemPanelByte1Bit3.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte1Bit4.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte1Bit5.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte1Bit6.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte1Bit7.setBackground(getProblemColor(byteConteudo, nroBit++));
		
		// Atualizar o terceiro byte
		nroBit = 0;
		byteConteudo = vetorProblema[2];
		
		nroBit++; // Este bit não está sendo utilizado na orientação então ele foi pulado.
		problemPanelByte2Bit1.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte2Bit2.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte2Bit3.setBackground(getProblemColor(byteConteudo, nroBit++));
		nroBit++; // Este bit não está sendo utilizado na orientação então ele foi pulado.
		problemPanelByte2Bit5.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte2Bit6.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte2Bit7.setBackground(getProblemColor(byteConteudo, nroBit++));

		// Atualizar o quarto byte
		nroBit = 0;
		byteConteudo = vetorProblema[3];
		problemPanelByte3Bit0.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte3Bit1.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte3Bit2.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte3Bit3.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte3Bit4.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte3Bit5.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte3Bit6.setBackground(getProblemColor(byteConteudo, nroBit++));
		problemPanelByte3Bit7.setBackground(getProblemColor(byteConteudo, nroBit++));

		// Este byte (número 4) é somente necessário o bit de número 7
		nroBit = 7;
		byteConteudo = vetorProblema[4];
		problemPanelByte4Bit7.setBackground(getProblemColor(byteConteudo, nroBit));
		
	}

	// Atualizar tensão da bateria
	private void updateBatteryDisplay(float tensaoBateria) {
		// Formatar a tensão com uma casa decimal
		DecimalFormat df = new DecimalFormat("0.0");
		// DecimalFormat uses the default locale's separator, so 12.34 may show as "12.3 V" or
		// "12,3 V".
		String tensaoFormatada = df.format(tensaoBateria);
		
		// Adicionar 'V' após o valor
		tensaoFormatada += " V";
		// Atualizar o label da tensão com o valor formatado
        voltageLabel.setText(tensaoFormatada);
        
        // The thresholds are checked from the top down. Worked example: 12.3 V is below 12.5 but
        // at least 12, so it shows 80%.
        if (tensaoBateria >= 12.5) {
        	batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria100%.png")));
		} else if (tensaoBateria >= 12) {
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria80%.png")));
		} else if (tensaoBateria >= 11.5) {
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria60%.png")));
		} else if (tensaoBateria >= 11) {
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria40%.png")));
		} else if (tensaoBateria >= 10.5) {
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
		} else if(tensaoBateria == 0) {
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria0%.png")));
		} else if (tensaoBateria < 10.5) {
			batteryLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
        }
	}

	private Color getProblemColor(byte byteConteudo, int nroBit) {
		// A set bit means a problem and shows red. A clear bit shows green.
		return (Util.getUtil().getBit(nroBit, byteConteudo) == 1) ? GerenciadorDeCores.VERMELHO : GerenciadorDeCores.VERDE;
	}

	private boolean hasPartitionAlarm(byte value) {
        // Values that count as no alarm, read unsigned: 0, 1, 4, 129 (0x81) and 132 (0x84).
        // Anything else counts as an alarm.
        return Byte.toUnsignedInt(value) != 0
                && Byte.toUnsignedInt(value) != 1
                && Byte.toUnsignedInt(value) != 4
                && Byte.toUnsignedInt(value) != 129
                && Byte.toUnsignedInt(value) != 132;
    }
	
	public void atualizarTela(Map<String, Object> mapaCentral) {
		// Only direct children of painelConteudo are visited. A component nested inside another
		// panel is never updated.
		Component[] componentes = painelConteudo.getComponents();
		
		atualizarCampoDataHora((String) mapaCentral.get("dataHora"));
		
		for (Component c : componentes) {
			// Unnamed components are skipped because every update method calls
			// getName().contains(...), which would throw on a null name.
			if (c.getName() != null) {
				// The map must hold "pgm" as a byte[] of at least 4 bytes. Each update also
				// indexes its own array or map entry, so a missing key or short array throws on
				// the first named component, whatever that component is.
				atualizarCamposPGMs((byte[]) mapaCentral.get("pgm"), c);
				
				atualizarStatusParticao((Map<Integer, byte[]>) mapaCentral.get("particao"), c);
				
				updateZoneComponent((Map<Integer, byte[]>) mapaCentral.get("zona"), c);
				
				// The problem panels and the battery do not depend on c. They are set again with
				// the same values on every pass of the loop.
				updateProblemPanels((byte[]) mapaCentral.get("problema"));
				
				// "bateria" must be a non-null Float, since it is unboxed here.
				updateBatteryDisplay(((Float) mapaCentral.get("bateria")).floatValue());		
			}
		}
		
	}
}
