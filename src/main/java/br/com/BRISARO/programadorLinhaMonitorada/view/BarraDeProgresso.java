/*
 * Shows a small fixed-size dialog with a progress bar, a status message, a loop/device label and a
 * stop button while a command run by ControleBarraDeProgresso is in progress. Callers set the
 * maximum with setMaximoValorDaBarra. They then either advance the bar one step per
 * incrementarBarraDeStatus call or set it directly with incrementarBarraDeStatusBootloader, and
 * update the labels through the public setters. The stop button's enabled state also decides
 * whether the window may close. While it is disabled, the close handlers switch to
 * DO_NOTHING_ON_CLOSE and return. While it is enabled, closing cancels the command through
 * controle and resets the bar with zerarBarra.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class BarraDeProgresso extends JDialog implements ActionListener {

    public Integer maximoValorDaBarra;
    /**
     * Step counter behind the bar. It stays null until setMaximoValorDaBarra or zerarBarra sets it
     * to 0.
     */
    private Integer valorAtualBarra;
    /**
     * Receives cancelaComando when the user stops through the button or closes the window while
     * the button is enabled.
     */
    public ControleBarraDeProgresso controle;
    public JButton jButtonFechar;
    private JLabel jLabelLogo;
    protected JLabel jLabelImagem;
    protected JLabel jLabelLacoDispositivo;
    protected JLabel jLabelMensagemFeedBackBarraProgresso1;
    private JPanel painelLayoutVazio;
    private JPanel painelBotaoFechar;
    private JPanel painelPrincipal;
    private JProgressBar barraProgresso;
    private JSeparator separador;

    /**
     * Both constructors build the same widgets. The orange foreground is set after initComponents
     * so it replaces the look-and-feel focus colour assigned there, and the percentage text is
     * turned on for the bar.
     */
    public BarraDeProgresso(Frame parent, boolean modal, ControleBarraDeProgresso controle) {
        super(parent, modal);
        initComponents();
        barraProgresso.setForeground(new Color(251, 177, 47));
        barraProgresso.setStringPainted(true);
        this.controle = controle;
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    /**
     * Same steps as the Frame constructor, for a dialog opened over another dialog.
     */
    public BarraDeProgresso(Dialog parent, boolean modal, ControleBarraDeProgresso controle) {
        super(parent, modal);
        initComponents();
        barraProgresso.setForeground(new Color(251, 177, 47));
        barraProgresso.setStringPainted(true);
        this.controle = controle;
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    /**
     * Places every widget with absolute bounds, since both the content pane and painelPrincipal
     * use a null layout. Moving a widget means editing its setBounds numbers.
     */
    private void initComponents() {

        painelLayoutVazio = new JPanel();
        painelPrincipal = new JPanel();
        jLabelImagem = new JLabel();
        barraProgresso = new JProgressBar();
        separador = new JSeparator();
        jLabelLacoDispositivo = new JLabel();
        painelBotaoFechar = new JPanel();
        jButtonFechar = new JButton();
        jLabelLogo = new JLabel();
        jLabelMensagemFeedBackBarraProgresso1 = new JLabel();

        GroupLayout PainelVazioLayout = new GroupLayout(painelLayoutVazio);
        painelLayoutVazio.setLayout(PainelVazioLayout);
        PainelVazioLayout.setHorizontalGroup(
                PainelVazioLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        PainelVazioLayout.setVerticalGroup(
                PainelVazioLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        // Closing disposes by default. The window listeners below may switch this to
        // DO_NOTHING_ON_CLOSE depending on the stop button.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Programação");
        setBackground(new java.awt.Color(204, 255, 255));
        setForeground(new java.awt.Color(153, 255, 255));
        // APPLICATION_MODAL blocks input to the application's other windows while the dialog is
        // visible.
        setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        setResizable(false);
        addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentHidden(java.awt.event.ComponentEvent evt) {
                componenteOculto(evt);
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowActivated(java.awt.event.WindowEvent evt) {
                janelaAtivada(evt);
            }

            @Override
            public void windowClosed(java.awt.event.WindowEvent evt) {
                janelaFechada(evt);
            }

            @Override
            public void windowClosing(java.awt.event.WindowEvent evt) {
                janelaFechando(evt);
            }
        });
        getContentPane().setLayout(null);

        painelPrincipal.setBackground(new Color(255, 250, 250));
        painelPrincipal.setLayout(null);

        jLabelImagem.setIcon(new ImageIcon(getClass().getResource("/figuras/usb.png"))); // NOI18N
        painelPrincipal.add(jLabelImagem);
        jLabelImagem.setBounds(10, 20, 60, 70);

        barraProgresso.setBackground(new java.awt.Color(0, 0, 0));
        // This colour is overwritten by the orange set in the constructors after this method
        // returns.
        barraProgresso.setForeground(UIManager.getDefaults().getColor("Button.focus"));
        barraProgresso.setPreferredSize(new Dimension(290, 19));
        painelPrincipal.add(barraProgresso);
        barraProgresso.setBounds(10, 125, 280, 20);
        painelPrincipal.add(separador);
        separador.setBounds(0, 115, 332, 5);

        jLabelLacoDispositivo.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N
        jLabelLacoDispositivo.setText("Laço: 01  - Dispositivo: 98");
        painelPrincipal.add(jLabelLacoDispositivo);
        jLabelLacoDispositivo.setBounds(110, 80, 150, 16);

        painelBotaoFechar.setOpaque(false);

        // The button has no text, only the stop icon. It draws no background until the mouse
        // hovers over it (see mouseEntrouBotaoFechar).
        jButtonFechar.setIcon(new ImageIcon(getClass().getResource("/figuras/stop 22x22.png"))); // NOI18N
        jButtonFechar.setContentAreaFilled(false);
        jButtonFechar.setFocusable(false);
        jButtonFechar.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonFechar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButtonFechar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseEntered(java.awt.event.MouseEvent evt) {
                mouseEntrouBotaoFechar(evt);
            }

            @Override
			public void mouseExited(java.awt.event.MouseEvent evt) {
                mouseSaiuBotaoFechar(evt);
            }
        });
        jButtonFechar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                botaoFecharAcionado(evt);
            }
        });

        GroupLayout layout = new GroupLayout(painelBotaoFechar);
        painelBotaoFechar.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 35, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jButtonFechar, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 30, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jButtonFechar, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE)))
        );

        painelPrincipal.add(painelBotaoFechar);
        painelBotaoFechar.setBounds(295, 120, 35, 30);

        jLabelLogo.setIcon(new ImageIcon(getClass().getResource("/figuras/Logo 80_332x149.png"))); // NOI18N
        jLabelLogo.setText("jLabel2");
        // The logo label spans the whole 332x149 panel. Swing paints lower component indexes last,
        // so the image, bar, separator, label and button panel added earlier are drawn above the
        // logo.
        painelPrincipal.add(jLabelLogo);
        jLabelLogo.setBounds(1, 0, 332, 149);

        jLabelMensagemFeedBackBarraProgresso1.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N
        jLabelMensagemFeedBackBarraProgresso1.setText("Iniciando a comunicação");
        painelPrincipal.add(jLabelMensagemFeedBackBarraProgresso1);
        jLabelMensagemFeedBackBarraProgresso1.setBounds(100, 50, 200, 16);

        getContentPane().add(painelPrincipal);
        painelPrincipal.setBounds(0, 0, 332, 149);

        setSize(new Dimension(344, 190));
        // With a null argument the dialog is centred on the screen.
        setLocationRelativeTo(null);
    }

    /**
     * If the button is disabled, this only blocks closing and returns. Otherwise it asks controle
     * to cancel and logs any exception at SEVERE so the dialog still goes away. It then disposes
     * the dialog, which fires windowClosed, and janelaFechada resets the bar.
     */
    private void botaoFecharAcionado(ActionEvent event) {
    	if(!jButtonFechar.isEnabled()){
            this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    		return;
    	} else {
            this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        }
    	try {
    		controle.cancelaComando();
    		}
    	catch(Exception e1){
    		Logger.getLogger(BarraDeProgresso.class.getName()).log(Level.SEVERE, null, e1);
    		}
    	this.dispose();
    }

    /**
     * Removes the hover background added by mouseEntrouBotaoFechar.
     */
    private void mouseSaiuBotaoFechar(java.awt.event.MouseEvent evt) {
        jButtonFechar.setContentAreaFilled(false);
    }

    /**
     * Fills the button's content area only while the pointer is over it, giving a hover highlight.
     */
    private void mouseEntrouBotaoFechar(java.awt.event.MouseEvent evt) {
        jButtonFechar.setContentAreaFilled(true);
        jButtonFechar.setOpaque(false);
    }

    /**
     * Runs on a title-bar close before JDialog applies its default close operation. Setting
     * DO_NOTHING_ON_CLOSE here therefore keeps the dialog open for this very click while the stop
     * button is disabled. When the button is enabled, the command is cancelled, the dialog
     * disposed and the bar reset, as with the stop button.
     */
    private void janelaFechando(java.awt.event.WindowEvent evt) {
    	if(!jButtonFechar.isEnabled()){
            this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    		return;
    	} else {
    	    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        }
        
    	if (jButtonFechar.isEnabled()) {
            jButtonFechar.setEnabled(true);
            try {
                controle.cancelaComando();
            } catch (Exception e1) {
                Logger.getLogger(BarraDeProgresso.class.getName()).log(Level.SEVERE, null, e1);
            }
            this.dispose();
            zerarBarra();
        }
    }

    /**
     * Runs after dispose. With the button enabled it clears the bar so a reused dialog starts from
     * zero; with it disabled, the bar keeps its last value.
     */
    private void janelaFechada(java.awt.event.WindowEvent evt) {
    	if(!jButtonFechar.isEnabled()){
            this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    		return;
    	} else {
            this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        }
        
    	if (jButtonFechar.isEnabled()) {
            jButtonFechar.setEnabled(true);
            zerarBarra();
        }
    }

    /**
     * Clears the loop/device label each time the dialog gains activation. This wipes the
     * placeholder from initComponents and any text set by atualizaLacoEDispositivo before
     * activation.
     */
    private void janelaAtivada(java.awt.event.WindowEvent evt) {
        jLabelLacoDispositivo.setText("");
    }

    private void componenteOculto(java.awt.event.ComponentEvent evt) {
    }

    private Integer getMaximoValorDaBarra() {
        return maximoValorDaBarra;
    }

    /**
     * Resets the step counter to 0 and sets the bar's maximum, without changing the displayed
     * value until the next increment. A null argument fails when unboxed for setMaximum. Example:
     * with maximum 40, ten calls to incrementarBarraDeStatus show 25%.
     */
    public void setMaximoValorDaBarra(Integer MaximoValorDaBarra) {
    	valorAtualBarra=0;
        this.maximoValorDaBarra = MaximoValorDaBarra;
        barraProgresso.setMaximum(maximoValorDaBarra);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {

    }

    /**
     * Adds one to the counter and shows it. JProgressBar clamps values past the maximum, so extra
     * calls leave the bar full. If no maximum was set, the null counter throws on unboxing, and
     * the exception is only printed to standard error.
     */
    public void incrementarBarraDeStatus() {
        try{
            valorAtualBarra=valorAtualBarra+1;
            barraProgresso.setValue(valorAtualBarra);}catch(Exception e1){e1.printStackTrace(System.err);}
    }

    public void atualizarMensagem(String mensagem){
        jLabelMensagemFeedBackBarraProgresso1.setText(mensagem);
    }
    
    public String getMensagem(){
        return jLabelMensagemFeedBackBarraProgresso1.getText();
    }
    
    /**
     * Reads bytes 6 and 7 of the array through Util's readUnsignedByte as the loop and device
     * numbers. The array must hold at least 8 bytes, or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public void atualizaLacoEDispositivo(byte[] dados){
        this.jLabelLacoDispositivo.setText("Laço: "+Integer.toString(Util.getUtil().readUnsignedByte(dados[6]))+" - Dispositivo: "+Integer.toString(Util.getUtil().readUnsignedByte(dados[7])));
    }

    /**
     * This also governs whether the dialog can be closed, since the close handlers check
     * isEnabled.
     */
    public void habilitarBotao(boolean habilitar){
        jButtonFechar.setEnabled(habilitar);
    }
    
    /**
     * Indeterminate mode animates the bar without a position, for steps with no known count.
     */
    public void barraIndeterminada(boolean indeterminado){
        barraProgresso.setIndeterminate(indeterminado);
    }
    
    /**
     * Maximum 1 and value 0 render the bar empty (0%). Because valorAtualBarra is also back at 0,
     * a single incrementarBarraDeStatus afterwards shows 100% unless a new maximum is set first.
     */
    public void zerarBarra(){
            jLabelLacoDispositivo.setText("");
            barraProgresso.setMaximum(1);
            valorAtualBarra=0;
            barraProgresso.setValue(valorAtualBarra);
            barraProgresso.removeAll();
    }
    
    public void habilitarMostrarPercentual(boolean mostrar){
        barraProgresso.setStringPainted(mostrar);
    }

	/**
	 * Sets the bar value directly without updating valorAtualBarra, so it reads as a percentage
	 * only when the maximum is 100. For example, after setMaximoValorDaBarra(100) a value of 42
	 * shows 42%; after zerarBarra (maximum 1), any value of 1 or more shows the bar full.
	 */
	public void incrementarBarraDeStatusBootloader(int porcentagem){
		barraProgresso.setValue(porcentagem);
	}
}
