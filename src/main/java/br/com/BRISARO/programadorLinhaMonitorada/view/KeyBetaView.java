/*
 * Modal dialog that asks for a beta key and reports whether the user confirmed it. Typing in the
 * key field is filtered through UtilValidacaoDeCampos, and Verificar is enabled only once the
 * field holds at least 9 characters. An application-wide KeyEventDispatcher maps Enter and Space
 * to Verificar and Escape to Cancelar for as long as the dialog exists. Confirm and cancel set
 * iniciarAtualizacaoPorKeyBeta before disposing, so a caller reads isIniciarAtualizacaoPorKeyBeta
 * and getKeyBetaValue after the dialog has closed.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;

import java.awt.Color;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class KeyBetaView extends JDialog {
	//---------------------------------------------------------------------
    //-- ATRIBUTOS
	//---------------------------------------------------------------------
	private boolean iniciarAtualizacaoPorKeyBeta;
	/**
	 * Kept in a field so dispose can remove the same dispatcher instance that was registered.
	 */
	private KeyEventDispatcher atalhosTeclado;
	
	//---------------------------------------------------------------------
	//-- CONSTRUTOR / INICIALIZADOR
	//---------------------------------------------------------------------
    public KeyBetaView(java.awt.Frame parent, boolean modal) { 
        // The modal flag passed here is later overridden by setModalityType(APPLICATION_MODAL) in
        // inicializarComponentes.
        super(parent, modal);
        inicializarComponentes();
        getContentPane().setBackground(new Color(255, 250, 250));
        // Centering comes after inicializarComponentes because pack there gives the dialog its
        // final size, and setLocationRelativeTo uses that size.
        setLocationRelativeTo(parent);
		registrarAtalhosTeclado();
		setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

	//---------------------------------------------------------------------
	//-- GET'S
	//---------------------------------------------------------------------
    public String getKeyBetaValue() {
		// Returns the field text as it stands, without trimming or further checks.
		return campoKeyBeta.getText();
	}
    
    public boolean isIniciarAtualizacaoPorKeyBeta() {
		return iniciarAtualizacaoPorKeyBeta;
	}

	//---------------------------------------------------------------------
	//-- RESPONSABILIDADES DA CLASSE (MÉTODOS)
	//---------------------------------------------------------------------
    private void registrarAtalhosTeclado() 
    {
    	// While registered, the dispatcher sees key events for the whole application before they
    	// reach the focused component, not only events aimed at this dialog.
    	KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        atalhosTeclado = (event) -> {
            if (event.getID() == KeyEvent.KEY_PRESSED) {
                // Enter or Space confirms only while Verificar is enabled, that is once 9 or more
                // characters are present; since the dispatcher runs ahead of the field, Space
                // confirms even when typed into the field.
                if ((event.getKeyCode() == KeyEvent.VK_ENTER) || (event.getKeyCode() == KeyEvent.VK_SPACE)) {
                    if (botaoVerificar.isEnabled()) 
                    {
                    	confirmarAtualizacao(null);
                    }
                }
                if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
                	cancelar(null);
                }
            }
            // Returning false lets normal dispatch continue, so the focused component still
            // receives the key.
            return false;
        };
        manager.addKeyEventDispatcher(atalhosTeclado);
	}

    @Override
    public void dispose() {
    	// Verificar, Cancelar, Enter, Space, Escape and the title bar all end here, so the shortcuts
    	// stop with the dialog.
    	KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(atalhosTeclado);
    	super.dispose();
    }
    
	private void inicializarComponentes() 
	{
        painel = new JPanel();
        labelTitulo = new JLabel();
        labelDigiteChave = new JLabel();
        botaoVerificar = new JButton();
        botaoCancelar = new JButton();
        campoKeyBeta = new JTextField();

        // DISPOSE_ON_CLOSE sends a title-bar close through the overridden dispose and leaves the
        // result flag false.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Atualização beta");
        setBackground(new java.awt.Color(255, 250, 250));
        // APPLICATION_MODAL blocks input to the application's other windows while the dialog is
        // shown; APPLICATION_EXCLUDE keeps this dialog from being blocked by other
        // application-modal dialogs.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setModalityType(java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        setResizable(false);

        painel.setBackground(new java.awt.Color(255, 250, 250));
        painel.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 0, 0, 0, new java.awt.Color(187, 187, 187)));

        labelTitulo.setText("VERIFICAR ATUALIZAÇÃO BETA");

        labelDigiteChave.setText("Digite a chave:");

        botaoVerificar.setText("Verificar");
        // Stays disabled until validarDigitacao finds enough characters in the field.
        botaoVerificar.setEnabled(false);
        botaoVerificar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmarAtualizacao(evt);
            }
        });

        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelar(evt);
            }
        });

        campoKeyBeta.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
            	validarDigitacao(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(painel);
        painel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(14, 14, 14)
                .addComponent(labelDigiteChave)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(campoKeyBeta, javax.swing.GroupLayout.PREFERRED_SIZE, 263, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGap(0, 22, Short.MAX_VALUE)
                        .addComponent(botaoVerificar)
                        .addGap(18, 18, 18)
                        .addComponent(botaoCancelar)
                        .addGap(98, 98, 98))))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(labelTitulo)
                .addGap(105, 105, 105))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(19, Short.MAX_VALUE)
                .addComponent(labelTitulo)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelDigiteChave)
                    .addComponent(campoKeyBeta, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(botaoVerificar)
                    .addComponent(botaoCancelar))
                .addGap(15, 15, 15))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(painel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(painel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // Sizes the dialog from the GroupLayout preferred sizes, with no fixed width or height set
        // anywhere.
        pack();
    }

	/**
	 * The flag is set before dispose, so it is already true when the caller regains control after
	 * the modal dialog closes.
	 */
	private void confirmarAtualizacao(ActionEvent event) {
		iniciarAtualizacaoPorKeyBeta = true;
		dispose();
	}
    
    private void cancelar(ActionEvent event) {
    	iniciarAtualizacaoPorKeyBeta = false;
    	dispose();
    }
    
    /**
     * keyTyped fires before the character is inserted, so the filter works on the event itself and
     * the enable check is deferred with invokeLater until the field text includes the new
     * character. Example: with 8 characters present, the ninth keystroke makes the deferred task
     * read length 9 and enable Verificar.
     */
    private void validarDigitacao(KeyEvent event) {
    	// Hands the character rule and the limit of 14 to the shared validator; if that call
    	// consumes the event, the character is not inserted into the field.
    	UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
    						 .limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 14);
    	SwingUtilities.invokeLater(() -> {
            botaoVerificar.setEnabled(campoKeyBeta.getText().length() >= 9);
        });
    }
	
	//---------------------------------------------------------------------
	//-- COMPONENTES
	//---------------------------------------------------------------------
    private javax.swing.JButton botaoCancelar;
    /**
     * Assigned once in inicializarComponentes and then read by the getters, the shortcut
     * dispatcher and the handlers.
     */
    private javax.swing.JButton botaoVerificar;
    private javax.swing.JTextField campoKeyBeta;
    private javax.swing.JLabel labelDigiteChave;
    private javax.swing.JLabel labelTitulo;
    private javax.swing.JPanel painel;
    
} // FIM CLASSE
