package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Color;
import java.awt.Component;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

// Refreshes the monitoring screen's displayed state: PGM buttons and panels,
// partition buttons and panels, zone controls, the problem-indicator panels,
// the date and time label and the battery display.
public class MonitorarActiveFull32View extends JFrame {
	ControleMonitorarActiveFull32 controle = null;
	private boolean conexaoAtravesDeActiveNet;
	private boolean flagAtualizando;
	private boolean flagArmando;
	private boolean flagDesarmando;
	private boolean flagInibindo;
	private GerenciadorDeCores gerenciadorCores;
	private JLabel labelDataHora;
	private JLabel labelBateria;
	private JLabel labelIconeBateria;
	private JLabel labelCarregando;
	private JLabel labelPercentualBateria;
	private JPanel painelProblema2;
	private JPanel painelProblema11;
	private JPanel painelProblema10;
	private JPanel painelProblema8;
	private JPanel painelProblema7;
	private JPanel painelProblema5;
	private JPanel painelProblema1;
	private JPanel painelProblema3;
	private JPanel painelProblema9;
	private JPanel painelProblema6;
	private JPanel painelProblema4;
	private JPanel painelDeZonas;

	public void atualizarCampoDataHora(String dataHora) {
		labelDataHora.setText(dataHora);
		

	}

	public void atualizarCamposPGMs(byte[] vetorPGM, Component comp) {

		// vetorPGM needs at least four bytes. Bytes 0 and 2 serve PGMs 1 to 8, and bytes 1 and 3
		// serve PGMs 9 to 16.
		byte pgm0PGM = vetorPGM[0];
		byte pgm1PGM = vetorPGM[1];
		byte pgm2PGM = vetorPGM[2];
		byte pgm3PGM = vetorPGM[3];

		if (comp instanceof JButton) {
			// contains is case-sensitive, so "DesacionarPGM" names never match this "AcionarPGM"
			// test.
			if (comp.getName().contains("AcionarPGM")) {
				// The text after the prefix must be a number, or parseInt throws. For example,
				// "AcionarPGM11" becomes 11, which then uses bytes 1 and 3 at bit 2.
				int numPGMPainelTecnico = Integer.parseInt(comp.getName().replaceAll("AcionarPGM", ""));

				byte pgmEsq, pgmDir;

				if(numPGMPainelTecnico <= 8) {
					pgmEsq = pgm0PGM;
					pgmDir = pgm2PGM;
				} else {
					pgmEsq = pgm1PGM;
					pgmDir = pgm3PGM;
					numPGMPainelTecnico -= 8;
				}

				if (flagAtualizando) {
					// The activate button is enabled only while the bit in pgmDir is set and the
					// same bit in pgmEsq is clear.
					if (Util.getUtil().getBit(numPGMPainelTecnico-1, pgmDir) == 1 && Util.getUtil().getBit(numPGMPainelTecnico-1, pgmEsq) != 1) {
						estilizarBotao(true, comp);
					} else {
						estilizarBotao(false, comp);
					}
				} else {
					estilizarBotao(false, comp);
				}
			}

			if (comp.getName().contains("DesacionarPGM")) {

				int numPGMPainelTecnico = Integer.parseInt(comp.getName().replaceAll("DesacionarPGM", ""));

				byte pgmEsq, pgmDir;

				if(numPGMPainelTecnico <= 8) {
					pgmEsq = pgm0PGM;
					pgmDir = pgm2PGM;
				} else {
					pgmEsq = pgm1PGM;
					pgmDir = pgm3PGM;
					numPGMPainelTecnico -= 8;
				}

				if (flagAtualizando) {
					// The deactivate button is enabled only while the same bit is set in both
					// pgmDir and pgmEsq.
					if (Util.getUtil().getBit(numPGMPainelTecnico-1, pgmDir) == 1 && Util.getUtil().getBit(numPGMPainelTecnico-1, pgmEsq) == 1) {
						estilizarBotao(true, comp);
					} else {
						estilizarBotao(false, comp);
					}
				} else {
					estilizarBotao(false, comp);
				}
			}

		}

		if (comp instanceof JPanel) {
			if (comp.getName() == null) {
				return;
			}

			if (comp.getName().contains("PanelPGM")){
				int numPGMPainelTecnico = Integer.parseInt(comp.getName().replaceAll("PanelPGM", ""));

				byte pgmEsq;

				if(numPGMPainelTecnico <= 8) {
					pgmEsq = pgm0PGM;
				} else {
					pgmEsq = pgm1PGM;
					numPGMPainelTecnico -= 8;
				}

				// The PGM panel shows green when its bit in pgmEsq is set and red otherwise.
				if(Util.getUtil().getBit(numPGMPainelTecnico-1, pgmEsq) == 1) {
					comp.setBackground(GerenciadorDeCores.VERDE);
				} else {
					comp.setBackground(GerenciadorDeCores.VERMELHO);
				}
			}
		}
	}

	/**
	 * Enabling and styling go together, so a button drawn in the grey style is also unclickable.
	 */
	private void estilizarBotao(boolean ligado, Component comp) {
		JButton btn = (JButton) comp;

		btn.setEnabled(ligado);

		if (ligado) {
			btn.setBackground(GerenciadorDeCores.COR_BOTAO_HABILITADO);
			btn.setForeground(new Color(255, 255, 255));
			btn.setBorder(BorderFactory.createBevelBorder(0));
		} else {
			btn.setBackground(new Color(43, 43, 43));
			btn.setForeground(new Color(68, 68, 68));
			btn.setBorder(BorderFactory.createLineBorder(new Color(40, 40, 40)));
		}
	}

	public void atualizarStatusParticao(Map<Integer, byte[]> mapa, Component comp) {
		if (comp instanceof JButton) {
			// se for o botao desarmar partição...
			if (comp.getName().contains("DesarmarPart")) {
				int numParticao = Integer.parseInt(comp.getName().replaceAll("DesarmarPart", ""));

				if (this.flagDesarmando) {
					// mapa must hold the partition number, or get returns null and indexing
					// throws. Disarm needs bit 0 of byte 0 set and an active state in byte 1.
					if (Util.getUtil().getBit(0, mapa.get(numParticao)[0]) == 1 && isEstadoAtivo(mapa.get(numParticao)[1])) {
						estilizarBotao(true, comp);
					} else {
						estilizarBotao(false, comp);
					}
				} else {
					estilizarBotao(false, comp);
				}

			} else if (comp.getName().contains("ArmarPart")) {// se for o botao armar partição...

				int numParticao = Integer.parseInt(comp.getName().replaceAll("ArmarPart", ""));

				if (flagArmando) {
					// Arm needs bit 3 of byte 0 set and a state that isEstadoAtivo rejects.
					if (Util.getUtil().getBit(3, mapa.get(numParticao)[0]) == 1 && !isEstadoAtivo(mapa.get(numParticao)[1])) {
						estilizarBotao(true, comp);
					} else {
						comp.setEnabled(false);
						estilizarBotao(false, comp);
					}
				} else {
					estilizarBotao(false, comp);
				}
			}
		}

		if (comp instanceof JPanel) {
			if (comp.getName().contains("PanelParticao")) {
				int numParticao = Integer.parseInt(comp.getName().replaceAll("PanelParticao", ""));
				JPanel pnl = (JPanel) comp;

				// The negative cases are the signed views of unsigned 129 to 132. For example,
				// -0x7F is 0x81, which is 129. Each one gets the same colours as its low value 1
				// to 4. Any value not listed leaves the panel as it was.
				switch (mapa.get(numParticao)[1]) {
				case -0x7F:
					pnl.setBackground(GerenciadorDeCores.AZUL);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.AZUL, 2));
					break;
				case -0x7E:
					pnl.setBackground(GerenciadorDeCores.VERDE);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.VERDE, 2));
					break;
				case -0x7D:
					pnl.setBackground(GerenciadorDeCores.SEM_COR);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.BRANCO, 2));
					break;
				case -0x7C:
					pnl.setBackground(GerenciadorDeCores.AZUL);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.AZUL, 2));
					break;
				case 0:
					pnl.setBackground(GerenciadorDeCores.SEM_COR);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.SEM_COR, 2));
					break;
				case 1:
					pnl.setBackground(GerenciadorDeCores.AZUL);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.AZUL, 2));
					break;
				case 2:
					pnl.setBackground(GerenciadorDeCores.VERDE);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.VERDE, 2));
					break;
				case 3:
					pnl.setBackground(GerenciadorDeCores.SEM_COR);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.BRANCO, 2));
					break;
				case 4:
					pnl.setBackground(GerenciadorDeCores.AZUL);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.AZUL, 2));
					break;
				}
			}
		}

	
		if (comp instanceof JLabel) {
			if (comp.getName().contains("StatusSirene")) {
				int numParticao = Integer.parseInt(comp.getName().replaceAll("StatusSirene", ""));

				// States 129 to 132 show the ringing siren and states 0 to 4 show the stopped one.
				// Other values keep the current icon.
				switch (mapa.get(numParticao)[1]) {
				case -0x7F:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -0x7E:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -0x7D:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -0x7C:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case 0:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 1:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 2:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 3:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 4:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				}
			}
		}
	}

	private void atualizarInibicaoZonas(Map<Integer, byte[]> mapa, Component comp) {
		int contador = 0;

		// The JCheckBox test keeps the JButton named "InibirZonas" out of parseInt, since that
		// name has no numeric suffix.
		if (comp instanceof JCheckBox && comp.getName().contains("InibirZona")) {

			int numPainelTecnico = Integer.parseInt(comp.getName().replaceAll("InibirZona", ""));

			if (flagInibindo) {
				// The checkbox is shown only while flagInibindo is set and byte 1 of the zone is
				// exactly 1.
				if (mapa.get(numPainelTecnico)[1] == 1) {
					comp.setVisible(true);
				} else {
					comp.setVisible(false);
				}
			} else {
				comp.setVisible(false);
			}
		}

		if (comp instanceof JButton && comp.getName().contains("InibirZonas")) {

			if (flagInibindo) {
				comp.setEnabled(true);
			} else {
				comp.setEnabled(false);
			}
		}

		if (comp instanceof JPanel && comp.getName().contains("StatusZona")) {

			JPanel pnl = (JPanel) comp;

			int numPainelTecnico = Integer.parseInt(comp.getName().replaceAll("StatusZona", ""));

			// Byte 0 of the zone entry decides the status colour.
			gerenciadorCores.setCorStatusZona(pnl, mapa.get(numPainelTecnico)[0]);
		}
	}

	/**
	 * problemas needs at least two bytes. Panels 1 to 8 take bits 0 to 7 of byte 0, panels 9 to 11
	 * take bits 0 to 2 of byte 1, and a set bit shows red.
	 */
	private void atualizarCoresProblemas(byte[] problemas) {

		int contador = 0;

		painelProblema1.setBackground(corBit(problemas[0], contador++));
		painelProblema2.setBackground(corBit(problemas[0], contador++));
		painelProblema3.setBackground(corBit(problemas[0], contador++));
		painelProblema4.setBackground(corBit(problemas[0], contador++));
		painelProblema5.setBackground(corBit(problemas[0], contador++));
		painelProblema6.setBackground(corBit(problemas[0], contador++));
		painelProblema7.setBackground(corBit(problemas[0], contador++));
		painelProblema8.setBackground(corBit(problemas[0], contador++));

		contador = 0;

		painelProblema9.setBackground(corBit(problemas[1], contador++));
		painelProblema10.setBackground(corBit(problemas[1], contador++));
		painelProblema11.setBackground(corBit(problemas[1], contador++));

	}

	private void atualizarBateria(byte status) {
		// -1 selects the charging display. Any other value is rounded up to the next step, so 55
		// shows 60% and 15 shows 20%.
		if (status == -1) {
			labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateriaCarregando.png")));
			labelPercentualBateria.setText("");
			labelPercentualBateria.setForeground(Color.white);
			labelCarregando.setVisible(true);
		} else {
			if (status >= 81 && status <= 100) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria100%.png")));
				labelPercentualBateria.setText("100%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else if (status >= 61 && status <= 80) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria80%.png")));
				labelPercentualBateria.setText("80%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else if (status >= 41 && status <= 60) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria60%.png")));
				labelPercentualBateria.setText("60%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else if (status >= 21 && status <= 40) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria40%.png")));
				labelPercentualBateria.setText("40%");
				labelCarregando.setVisible(false);
				labelPercentualBateria.setForeground(Color.white);
			} else if (status >= 11 && status <= 20) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
				labelPercentualBateria.setText("20%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else if (status >= 1 && status <= 10) {
				// Only the lowest non-zero band, 1 to 10, draws its text in red.
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateriaNivelCritico.png")));
				labelPercentualBateria.setText("10%");
				labelPercentualBateria.setForeground(new Color(255, 51, 51));
				labelCarregando.setVisible(false);
			} else if (status == 0) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria0%.png")));
				labelPercentualBateria.setText("0%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria0%.png")));
				labelPercentualBateria.setText("0%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			}
		}
	}

	private Color corBit(byte b, int bit) {
		if (Util.getUtil().getBit(bit, b) == 1) {
			return GerenciadorDeCores.VERMELHO;
		} else {
			return GerenciadorDeCores.VERDE;
		}
	}

	/**
	 * Byte.toUnsignedInt turns -127 into 129, so the signed constants in the switches above match
	 * these values. Every state not listed counts as active, including 2, 3, 130, 131 and any
	 * unknown value.
	 */
	private boolean isEstadoAtivo(byte status) {
    	if( Byte.toUnsignedInt(status) != 0  &&
        	Byte.toUnsignedInt(status) != 1  &&
        	Byte.toUnsignedInt(status) != 4  &&
        	Byte.toUnsignedInt(status) != 129  &&
        	Byte.toUnsignedInt(status) != 132 ) {
      return true;
    } else {
      return false;
    }
	}

//*****Método principal*************************************************	
	public void atualizarTela(Map<String, Object> mapaGeral) {
		// Only the direct children of painelDeZonas are visited. Components nested deeper are
		// never updated.
		Component[] arrayComponentes = painelDeZonas.getComponents();

		// The map must hold the keys "dataHora", "pgm", "particao", "zona", "problema" and
		// "bateria".
		atualizarCampoDataHora((String) mapaGeral.get("dataHora"));

		for (Component c : arrayComponentes) {
			
			// Unnamed components are skipped here, because the update methods call
			// getName().contains without checking for null.
			if(c.getName() != null) {
				atualizarCamposPGMs((byte[]) mapaGeral.get("pgm"), c);
				
				atualizarStatusParticao((Map<Integer, byte[]>) mapaGeral.get("particao"), c);
				
				atualizarInibicaoZonas((Map<Integer, byte[]>) mapaGeral.get("zona"), c);
				
				atualizarCoresProblemas((byte[]) mapaGeral.get("problema"));
				
				// The cast works only if "bateria" holds a Byte; any other boxed type throws
				// ClassCastException. Problems and battery do not depend on c and get the same
				// values on every pass.
				atualizarBateria((byte) mapaGeral.get("bateria"));
			}
		}
	}
}
