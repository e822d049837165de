/*
 * Side panel for monitoring an Active100 device, split into three stacked sections (date and time,
 * update, battery) with a bottom button for checking software updates. The controller pushes
 * readings in through atualizarCampoDataHora and atualizarBateria, which only rewrite label text
 * and the battery icon. In the other direction, each button listener calls one controller method.
 * Atualizar and Enviar data e hora send commands and log any exception through GeradorLog.
 * Verificar Atualização closes the central view and starts the bootloader setup on a new thread.
 * The controller given to the constructor is stored in controle and read only when a button fires.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive100;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.event.ActionEvent;
import java.text.DecimalFormat;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Uses an absolute (null) layout with a preferred size of 160 by 543 pixels, so every child is
 * placed by setBounds and moving or resizing an element means editing its coordinates by hand.
 */
public class JPanelMonitorarBateriaHora extends javax.swing.JPanel 
{	
	//---------------------------------------------------------------------
    //-- ATRIBUTOS
	//---------------------------------------------------------------------
	private ControleMonitorarActive100 controle;
	private GerenciadorDeCores gerenciadorCores;

	//---------------------------------------------------------------------
	//-- CONSTRUTOR / INICIALIZADOR
	//---------------------------------------------------------------------
    public JPanelMonitorarBateriaHora(ControleMonitorarActive100 controleMonitorarActive100) 
    {
        // Components are built before controle is assigned; the listeners read controle only when
        // a button is pressed, which happens after construction has finished.
        inicializarComponentes();
        this.gerenciadorCores = new GerenciadorDeCores();
		this.controle = controleMonitorarActive100;
    }

	//---------------------------------------------------------------------
	//-- RESPONSABILIDADES DA CLASSE (MÉTODOS)
	//---------------------------------------------------------------------
    public void atualizarCampoDataHora(String dataHora)
	{
		// Sets the text exactly as given, with no parsing; the text set in inicializarComponentes
		// stays until the first call.
		labelDataHora.setText(dataHora);
	}

	/**
	 * Shows the voltage with one decimal and picks a charge icon from fixed voltage bands, testing
	 * from the highest band down so the first match wins. Example: 11.73 gives "11.7 V" (decimal
	 * separator from the default locale), fails >= 12.5 and >= 12, passes >= 11.5 and gets the 60%
	 * icon.
	 */
	public void atualizarBateria(float nivelBateria)
	{
		//Convertendo para V e para uma casa decimal.
		DecimalFormat format = new DecimalFormat("0.0");
		String textoTensao = format.format(nivelBateria) + " V";
		labelTensao.setText(textoTensao);

		// Bands: 12.5 and up is 100%, 12 up to 12.5 is 80%, 11.5 is 60%, 11 is 40%, 10.5 is 20%;
		// the chosen image is loaded again from the classpath on every call.
		if(nivelBateria >= 12.5)
		{
			labelIconeBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria100%.png")));
		}
		else if(nivelBateria >= 12)
		{
			labelIconeBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria80%.png")));
		}
		else if(nivelBateria >= 11.5)
		{
			labelIconeBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria60%.png")));
		}
		else if(nivelBateria >= 11)
		{
			labelIconeBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria40%.png")));
		}
		else if(nivelBateria >= 10.5)
		{
			labelIconeBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
		}
		else if(nivelBateria == 0)
		{
			labelIconeBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria0%.png")));
		}
		else if(nivelBateria < 10.5)
		{
			labelIconeBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
		}
	}

	//---------------------------------------------------------------------
	//-- COMPONENTES
	//---------------------------------------------------------------------
	private void inicializarComponentes() 
	{

		// Every component is created first and then configured and added; each add is followed by
		// setBounds because the null layout set below never positions children.
		labelIconeBateria = new javax.swing.JLabel();
		labelBateria = new javax.swing.JLabel();
		labelTensao = new javax.swing.JLabel();
		botaoAtualizar = new javax.swing.JButton();
		botaoEnviarDataHora = new javax.swing.JButton();
		labelDataHora = new javax.swing.JLabel();
		separadorDataHora = new javax.swing.JSeparator();
		separadorAtualizar = new javax.swing.JSeparator();
		separadorBateria = new javax.swing.JSeparator();
		painelBateria = new javax.swing.JPanel();
		labelTituloBateria = new javax.swing.JLabel();
		painelDataHora = new javax.swing.JPanel();
		labelTituloDataHora = new javax.swing.JLabel();
		painelAtualizar = new javax.swing.JPanel();
		labelAtualizar = new javax.swing.JLabel();
		botaoVerificarAtualizacao = new javax.swing.JButton();

		// Dark background that matches the section title panels; the preferred size is the only
		// sizing hint a parent gets, since a null layout computes none.
		setBackground(new java.awt.Color(40, 40, 40));
		setPreferredSize(new java.awt.Dimension(160, 543));
		setLayout(null);

		labelIconeBateria.setBackground(new java.awt.Color(215, 222, 231));
		// Starts with the full-battery icon and "0 V" text until the first atualizarBateria call.
		labelIconeBateria.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/bateria100%.png")));
		labelIconeBateria.setPreferredSize(new java.awt.Dimension(0, 0));
		add(labelIconeBateria);
		labelIconeBateria.setBounds(50, 320, 56, 83);

		labelBateria.setFont(new java.awt.Font("Tahoma", 1, 11));
		labelBateria.setForeground(new java.awt.Color(158, 159, 160));
		labelBateria.setText("Bateria:");
		add(labelBateria);
		labelBateria.setBounds(30, 410, 44, 14);

		labelTensao.setForeground(new java.awt.Color(255, 255, 255));
		labelTensao.setText("0 V");
		add(labelTensao);
		labelTensao.setBounds(90, 410, 50, 16);

		botaoAtualizar.setBackground(new java.awt.Color(54, 54, 54));
		botaoAtualizar.setForeground(new java.awt.Color(255, 255, 255));
		botaoAtualizar.setText("Atualizar");
		botaoAtualizar.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
		botaoAtualizar.setContentAreaFilled(false);
		botaoAtualizar.setOpaque(true);
		// Clicks go to enviarAtualizacao, which passes the command to the controller.
		botaoAtualizar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				enviarAtualizacao(evt);
			}
		});
		add(botaoAtualizar);
		botaoAtualizar.setBounds(20, 190, 109, 40);

		botaoEnviarDataHora.setBackground(new java.awt.Color(54, 54, 54));
		botaoEnviarDataHora.setFont(new java.awt.Font("Tahoma", 0, 9));
		botaoEnviarDataHora.setForeground(new java.awt.Color(255, 255, 255));
		botaoEnviarDataHora.setText("Enviar data e hora");
		botaoEnviarDataHora.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
		botaoEnviarDataHora.setContentAreaFilled(false);
		botaoEnviarDataHora.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoEnviarDataHora.setOpaque(true);
		botaoEnviarDataHora.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				enviarDataHora(evt);
			}
		});
		add(botaoEnviarDataHora);
		botaoEnviarDataHora.setBounds(20, 70, 109, 40);

		labelDataHora.setForeground(new java.awt.Color(255, 255, 255));
		labelDataHora.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// This text stays until atualizarCampoDataHora replaces it.
		labelDataHora.setText("27/05/2015 16:18:20");
		labelDataHora.setPreferredSize(new java.awt.Dimension(108, 14));
		add(labelDataHora);
		labelDataHora.setBounds(20, 40, 108, 14);

		separadorDataHora.setBackground(new java.awt.Color(77, 77, 79));
		separadorDataHora.setForeground(new java.awt.Color(111, 112, 113));
		add(separadorDataHora);
		// The separators sit at y 20, 170 and 300, just under the title panels at y 0, 150 and
		// 280, which gives the three-section column.
		separadorDataHora.setBounds(20, 20, 110, 2);

		separadorAtualizar.setBackground(new java.awt.Color(77, 77, 79));
		separadorAtualizar.setForeground(new java.awt.Color(111, 112, 113));
		add(separadorAtualizar);
		separadorAtualizar.setBounds(20, 170, 110, 2);

		separadorBateria.setBackground(new java.awt.Color(77, 77, 79));
		separadorBateria.setForeground(new java.awt.Color(111, 112, 113));
		add(separadorBateria);
		separadorBateria.setBounds(20, 300, 110, 2);

		painelBateria.setBackground(new java.awt.Color(40, 40, 40));
		painelBateria.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));

		labelTituloBateria.setFont(new java.awt.Font("Tahoma", 1, 14));
		labelTituloBateria.setForeground(new java.awt.Color(158, 159, 160));
		labelTituloBateria.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		labelTituloBateria.setText("BATERIA");

		// Each section title is a small bordered panel with its own GroupLayout that stretches the
		// label across the 110-pixel width; the outer panel still places that title panel with
		// setBounds.
		javax.swing.GroupLayout painelBateriaLayout = new javax.swing.GroupLayout(painelBateria);
		painelBateria.setLayout(painelBateriaLayout);
		painelBateriaLayout.setHorizontalGroup(
			painelBateriaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addComponent(labelTituloBateria, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE)
		);
		painelBateriaLayout.setVerticalGroup(
			painelBateriaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(painelBateriaLayout.createSequentialGroup()
				.addComponent(labelTituloBateria)
				.addGap(0, 3, Short.MAX_VALUE))
		);

		add(painelBateria);
		painelBateria.setBounds(20, 280, 110, 22);

		painelDataHora.setBackground(new java.awt.Color(40, 40, 40));
		painelDataHora.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));

		labelTituloDataHora.setFont(new java.awt.Font("Tahoma", 1, 14));
		labelTituloDataHora.setForeground(new java.awt.Color(158, 159, 160));
		labelTituloDataHora.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		labelTituloDataHora.setText("DATA E HORA");

		javax.swing.GroupLayout painelDataHoraLayout = new javax.swing.GroupLayout(painelDataHora);
		painelDataHora.setLayout(painelDataHoraLayout);
		painelDataHoraLayout.setHorizontalGroup(
			painelDataHoraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(painelDataHoraLayout.createSequentialGroup()
				.addComponent(labelTituloDataHora, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addGap(0, 0, Short.MAX_VALUE))
		);
		painelDataHoraLayout.setVerticalGroup(
			painelDataHoraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(painelDataHoraLayout.createSequentialGroup()
				.addComponent(labelTituloDataHora)
				.addGap(0, 2, Short.MAX_VALUE))
		);

		add(painelDataHora);
		painelDataHora.setBounds(20, 0, 110, 21);

		painelAtualizar.setBackground(new java.awt.Color(40, 40, 40));
		painelAtualizar.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
		painelAtualizar.setName(""); // NOI18N

		labelAtualizar.setFont(new java.awt.Font("Tahoma", 1, 14));
		labelAtualizar.setForeground(new java.awt.Color(158, 159, 160));
		labelAtualizar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		labelAtualizar.setText("ATUALIZAR");

		javax.swing.GroupLayout painelAtualizarLayout = new javax.swing.GroupLayout(painelAtualizar);
		painelAtualizar.setLayout(painelAtualizarLayout);
		painelAtualizarLayout.setHorizontalGroup(
			painelAtualizarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(painelAtualizarLayout.createSequentialGroup()
				.addComponent(labelAtualizar, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addGap(0, 0, Short.MAX_VALUE))
		);
		painelAtualizarLayout.setVerticalGroup(
			painelAtualizarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelAtualizarLayout.createSequentialGroup()
				.addGap(0, 2, Short.MAX_VALUE)
				.addComponent(labelAtualizar))
		);

		add(painelAtualizar);
		painelAtualizar.setBounds(20, 150, 110, 21);

		// Orange button at the bottom (y 480) that the controller can show or hide through
		// mostrarOuEsconderBotaoDeVerificacaoDeAtualizacao.
		botaoVerificarAtualizacao.setBackground(new java.awt.Color(251, 177, 47));
		botaoVerificarAtualizacao.setForeground(new java.awt.Color(0, 0, 0));
		botaoVerificarAtualizacao.setText("Verificar Atualização");
		botaoVerificarAtualizacao.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
		botaoVerificarAtualizacao.setContentAreaFilled(false);
		botaoVerificarAtualizacao.setOpaque(true);
		botaoVerificarAtualizacao.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				verificarAtualizacao(evt);
			}
		});
		add(botaoVerificarAtualizacao);
		botaoVerificarAtualizacao.setBounds(10, 480, 130, 40);
	}
	//---------------------------------------------------------------------
	//-- EVENTOS DOS COMPONENTES (COMANDOS EXECUTADOS PELO USUÁRIO)
	//---------------------------------------------------------------------
	private void enviarAtualizacao(java.awt.event.ActionEvent event) 
	{
		// Any exception from the controller is printed to stderr and saved through GeradorLog, so
		// a failed command does not propagate out of the Swing event handler.
		try {
			controle.enviarComandoAtualizarSolicitadoPeloUsuario();
		} catch (Exception e) {
			e.printStackTrace(System.err);
			GeradorLog logError = new GeradorLog(e);
			logError.salvarLog();
		}
	}

	/**
	 * The button is disabled before the controller call and re-enabled afterwards on both the
	 * success path and the catch path, so a thrown exception cannot leave it disabled.
	 */
	private void enviarDataHora(java.awt.event.ActionEvent event) 
	{
		try {
			if(botaoEnviarDataHora.isEnabled())
			{
				botaoEnviarDataHora.setEnabled(false);
				controle.enviarComandoAtualizarDataHora();
				botaoEnviarDataHora.setEnabled(true);
				botaoEnviarDataHora.requestFocus();
			}
		} catch (Exception e) {
			botaoEnviarDataHora.setEnabled(true);
			e.printStackTrace(System.err);
			GeradorLog logError = new GeradorLog(e);
			logError.salvarLog();
		}
	}
	
	/**
	 * Closes the central view first, then queues a task on the event thread that starts a separate
	 * thread for configurarProtocoloBootloader, so that setup runs off the event thread after the
	 * events already queued.
	 */
	private void verificarAtualizacao(ActionEvent event) {
		controle.getCentralView().dispose();
		SwingUtilities.invokeLater(() ->
	    {
	        new Thread(()-> controle.configurarProtocoloBootloader()).start();
	    });
	}
	
	/**
	 * Changes only the visibility of the Verificar Atualização button; its listener stays attached
	 * either way.
	 */
	public void mostrarOuEsconderBotaoDeVerificacaoDeAtualizacao(boolean mostrar)
	{
		botaoVerificarAtualizacao.setVisible(mostrar);
	}
	
	//---------------------------------------------------------------------
	//-- COMPONENTES
	//---------------------------------------------------------------------
    private javax.swing.JButton botaoAtualizar;
    /**
     * The component fields are assigned once in inicializarComponentes and then used by the update
     * methods and the event handlers.
     */
    private javax.swing.JButton botaoEnviarDataHora;
    private javax.swing.JButton botaoVerificarAtualizacao;
    private javax.swing.JLabel labelDataHora;
    private javax.swing.JLabel labelIconeBateria;
    private javax.swing.JLabel labelBateria;
    private javax.swing.JLabel labelTensao;
    private javax.swing.JLabel labelAtualizar;
    private javax.swing.JLabel labelTituloBateria;
    private javax.swing.JLabel labelTituloDataHora;
    private javax.swing.JPanel painelAtualizar;
    private javax.swing.JPanel painelBateria;
    private javax.swing.JPanel painelDataHora;
    private javax.swing.JSeparator separadorAtualizar;
    private javax.swing.JSeparator separadorBateria;
    private javax.swing.JSeparator separadorDataHora;
		
} // FIM CLASSE
