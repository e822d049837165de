package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active32DuoAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.MonitorarActiveFull32View;
import java.awt.Color;
import java.awt.Component;
import java.util.Map;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tela de monitoramento da Active 32 Duo: a mesma da Active Full 32 (32 zonas, 4 partições, 16 PGMs),
 * com os nomes, a comunicação e o controle da Active 32 Duo, as PGMs em dois bytes e a bateria em volts.
 */
public class MonitorarActive32DuoView extends MonitorarActiveFull32View {

    public MonitorarActive32DuoView(ControleMonitorarActive32Duo controle) {
        super(controle);
        setTitle("Monitorar " + EnumCentrais.ACTIVE_32_DUO.getDescricao());
    }

    // Chamado pelo construtor da tela: os nomes vêm da memória da Active 32 Duo.
    @Override
    protected void preencherNomesDaTela() {
        Active32DuoAcessoMemoriaService memoria = ServiceLocator.getActive32DuoAcessoMemoriaService();
        JLabel[] zonas = {lblNomeZona1, lblNomeZona2, lblNomeZona3, lblNomeZona4, lblNomeZona5, lblNomeZona6, lblNomeZona7, lblNomeZona8,
            lblNomeZona9, lblNomeZona10, lblNomeZona11, lblNomeZona12, lblNomeZona13, lblNomeZona14, lblNomeZona15, lblNomeZona16,
            lblNomeZona17, lblNomeZona18, lblNomeZona19, lblNomeZona20, lblNomeZona21, lblNomeZona22, lblNomeZona23, lblNomeZona24,
            lblNomeZona25, lblNomeZona26, lblNomeZona27, lblNomeZona28, lblNomeZona29, lblNomeZona30, lblNomeZona31, lblNomeZona32};
        for (int i = 0; i < zonas.length; i++) {
            zonas[i].setText(memoria.getNomeDaZona(i + 1));
        }
        JLabel[] particoes = {lblStatusParticaoA, lblStatusParticaoB, lblStatusParticaoC, lblStatusParticaoD};
        for (int i = 0; i < particoes.length; i++) {
            particoes[i].setText(memoria.getNomeDaParticao(i + 1));
        }
        JLabel[] pgms = {lblStatusPgm01, lblStatusPgm02, lblStatusPgm03, lblStatusPgm04, lblStatusPgm05, lblStatusPgm06, lblStatusPgm07, lblStatusPgm08,
            lblStatusPgm09, lblStatusPgm10, lblStatusPgm11, lblStatusPgm12, lblStatusPgm13, lblStatusPgm14, lblStatusPgm15, lblStatusPgm16};
        for (int i = 0; i < pgms.length; i++) {
            pgms[i].setText(memoria.getNomePGM(i + 1));
        }
    }

	// O controle da Active 32 Duo passa monitorar, armar, atualizar e desarmar, como o da Active 20 Ultra.
	@Override
	public void configurarTelaDeAcordoComPermissao(boolean monitorar, boolean armar, boolean atualizar, boolean desarmar) {
		guardarPermissoes(monitorar && armar, monitorar && desarmar, monitorar, monitorar);
	}

	@Override
	public void atualizarCamposPGMs(byte[] vetorPGM, Component comp) {
		// A Active 32 Duo manda dois bytes (PGMs 1 a 8): as habilitadas (byte 83) e o estado (byte 9).
		super.atualizarCamposPGMs(new byte[] {vetorPGM[1], 0, vetorPGM[0], 0}, comp);
	}

	// A Active 32 Duo informa a tensão da bateria em volts (byte / 14).
	private void atualizarBateria(Float tensaoBateria) {
		labelCarregando.setVisible(false);
		labelPercentualBateria.setForeground(Color.white);
		labelPercentualBateria.setText(new java.text.DecimalFormat("0.0").format(tensaoBateria) + " V");
		if (tensaoBateria >= 12.5) {
			labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria100%.png")));
		} else if (tensaoBateria >= 12) {
			labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria80%.png")));
		} else if (tensaoBateria >= 11.5) {
			labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria60%.png")));
		} else if (tensaoBateria >= 11) {
			labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria40%.png")));
		} else if (tensaoBateria == 0) {
			labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria0%.png")));
		} else {
			labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
		}
	}

	// Como a da Active Full 32, mas a bateria chega como Float (volts).
	@Override
	public void atualizarTela(Map<String, Object> mapaGeral) {
		Component[] arrayComponentes = painelDeZonas.getComponents();
		atualizarCampoDataHora((String) mapaGeral.get("dataHora"));
		for (Component c : arrayComponentes) {
			if(c.getName() != null) {
				atualizarCamposPGMs((byte[]) mapaGeral.get("pgm"), c);
				atualizarStatusParticao((Map<Integer, byte[]>) mapaGeral.get("particao"), c);
				atualizarInibicaoZonas((Map<Integer, byte[]>) mapaGeral.get("zona"), c);
				atualizarCoresProblemas((byte[]) mapaGeral.get("problema"));
				atualizarBateria((Float) mapaGeral.get("bateria"));
			}
		}
	}

    @Override
    protected void handleWindowClosedStopReceiving(WindowEvent event) {
        try {
            ServiceLocator.getActive32DuoComunicacaoService().pararThreadMensagemRecebida();
        } catch (IOException | ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            Logger.getLogger(MonitorarActive32DuoView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Botão "Verificar atualização": prepara o protocolo de bootloader da central.
    @Override
    protected void handleVerificarAtualizacao(java.awt.event.ActionEvent evt) {
        try {
            ((ControleMonitorarActive32Duo) controle).configurarProtocoloBootloader();
        } catch (Exception e) {
            new br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog(e).salvarLog();
        }
    }
}
