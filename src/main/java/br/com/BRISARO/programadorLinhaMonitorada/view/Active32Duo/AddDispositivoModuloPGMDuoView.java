/*
 * A Swing dialog to add or edit one wireless device entry, made of a PGM number from 1 to 4 and a
 * numeric serial of at least 10 characters. Lookups, type detection and saving are all delegated
 * to the IControleAddDispositivosSemFio controller. setaParaAtualizar switches an open instance
 * into edit mode, and confirmar validates the form, checks for PGM conflicts and asks the
 * controller to save. Serial capture is two-step: capturarNumSerie locks the inputs and sends the
 * request, then the controller calls back setaNumSerieCapturado or avisaNaoEncontadoDispositivo to
 * unlock them. Closing the window resets the fields, the mode and the title so the same instance
 * can be shown again.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class AddDispositivoModuloPGMDuoView extends JDialog {
	/**
	 * Controller used for every lookup, save, capture request and keep-alive restart; it is
	 * assigned after initComponents, which only registers listeners, so it is set before any event
	 * can use it.
	 */
	private IControleAddDispositivosSemFio controle;
	/**
	 * True only after setaParaAtualizar and reset on window close; it selects which conflict rules
	 * confirmar applies and which title restaurarEstado restores.
	 */
	private boolean editing = false;
	/**
	 * Device being edited, passed to insere_atualizaDispositivo as the previous value; it stays
	 * null in add mode unless setaParaAtualizar was called.
	 */
	private Dispositivo dispositivo;
	
	public AddDispositivoModuloPGMDuoView(Frame parent, IControleAddDispositivosSemFio controle, boolean modal) {
		super(parent,modal);
		initComponents();
		this.controle = controle;
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
	}

	/**
	 * edicao changes only the title; editing stays false until setaParaAtualizar is called.
	 */
	public AddDispositivoModuloPGMDuoView(Frame parent, IControleAddDispositivosSemFio controle, boolean modal, boolean edicao) {
		this(parent, controle, modal);
		if (edicao)
			setTitle("Editar");
	}

	public void setaParaAtualizar(Dispositivo disp){
		editing = true;
		setTitle("Editar");
		dispositivo = disp;
		// The address is used directly as the combo index because index 0 is "---" and indexes 1
		// to 4 hold "1" to "4". For example, "3" selects index 3. A null address keeps "---", and
		// a value above 4 makes setSelectedIndex throw.
		int i = 0;
		if(disp.getZonaParticaoEndereco() != null)
			i = Integer.parseInt(disp.getZonaParticaoEndereco());
		comboZona.setSelectedIndex(i);
		campoNumSerie.setText(disp.getNumSerie());
	}
	
    private void initComponents() {
        painel = new JPanel();
        botaoConfirmar = new JButton();
        botaoCancelar = new JButton();
        labelNumeroSerie = new JLabel();
        campoNumSerie = new JTextField();
        botaoCapturar = new JButton();
        comboZona = new JComboBox<String>();
        labelNumeroPgm = new JLabel();

        // DISPOSE_ON_CLOSE makes the close box dispose the dialog, which fires windowClosed just
        // as Cancel and a successful confirm do.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Adicionar");
        setBackground(new Color(255, 250, 250));
        setResizable(false);
        // windowClosed runs after every dispose, so aoFecharJanela resets state on every way out
        // of the dialog.
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent evt) {
                aoFecharJanela(evt);
            }
        });

        painel.setBackground(new Color(255, 250, 250));

        botaoConfirmar.setBackground(new Color(255, 250, 250));
        botaoConfirmar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_ok_1.png")));
        botaoConfirmar.setText("Confirmar");
        botaoConfirmar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                confirmar(evt);
            }
        });

        botaoCancelar.setBackground(new Color(255, 250, 250));
        botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_cancel.png")));
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            	cancelar(evt);
            }
        });

        labelNumeroSerie.setText("Número de série:");

        campoNumSerie.setDropMode(javax.swing.DropMode.INSERT);
        // keyTyped filters each character before it is inserted; keyReleased then inspects the
        // resulting text.
        campoNumSerie.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
            	verificarTamanhoSerie(evt);
            }
            public void keyTyped(KeyEvent evt) {
            	processarTeclaSerie(evt);
            }
        });

        botaoCapturar.setText("Capturar Num. de Série");
        botaoCapturar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            	capturarNumSerie(evt);
            }
        });

        comboZona.setBackground(new Color(255, 250, 250));
        // Index 0 is a placeholder that confirmar rejects; the other labels double as the stored
        // address.
        comboZona.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "---", "1", "2", "3", "4" }));
        comboZona.setName("zona");
        // Enter in the PGM combo submits the form, like Enter in the serial field.
        comboZona.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
            	processarTeclaZona(evt);
            }
        });

        labelNumeroPgm.setText("Número da PGM:");

        GroupLayout painelLayout = new GroupLayout(painel);
        painel.setLayout(painelLayout);
        painelLayout.setHorizontalGroup(
            painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelLayout.createSequentialGroup()
                        .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(painelLayout.createSequentialGroup()
                                .addComponent(botaoConfirmar)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(botaoCancelar)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(painelLayout.createSequentialGroup()
                                .addComponent(botaoCapturar)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelLayout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(labelNumeroSerie)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(campoNumSerie, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
                    .addGroup(painelLayout.createSequentialGroup()
                        .addComponent(labelNumeroPgm)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(comboZona, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                        .addGap(67, 67, 67)))));
        painelLayout.setVerticalGroup(
            painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(comboZona, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelNumeroPgm))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelNumeroSerie)
                    .addComponent(campoNumSerie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(botaoCapturar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(botaoConfirmar)
                    .addComponent(botaoCancelar))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(painel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(painel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        // Fixed size, matching setResizable(false).
        setSize(new Dimension(246, 182));
        setLocationRelativeTo(null);
    }

    private void cancelar(ActionEvent evt) {
    	dispose();
    }
    
    private void confirmar(ActionEvent evt) {
        try {
			// The label string itself, such as "2", is what gets checked and stored.
			String itemSelecionadoDaPGM = (String)comboZona.getItemAt(comboZona.getSelectedIndex());
			if(itemSelecionadoDaPGM.equalsIgnoreCase("---")){
			    JOptionPane.showMessageDialog(null, "Selecione um número para a PGM!");
			    return;
			}
			if(campoNumSerie.getText().equalsIgnoreCase("")){
			    JOptionPane.showMessageDialog(null, "Insira o número serial!");
			    return;
			}
			// Typed text over 10 characters is wiped by verificarTamanhoSerie, so a typed serial
			// passes only at exactly 10 digits. A captured serial is set directly and is not
			// length-capped.
			if(campoNumSerie.getText().length() < 10){
			    JOptionPane.showMessageDialog(null, "Serial deve possuir no mínimo 10 dígitos!");
			    return;
			}
			// The PGM conflict check runs only for the MODULOPGM product type; other types go
			// straight to saving.
			if(controle.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")){
				// This local shadows the field and holds whichever device already uses the chosen
				// PGM number, or null.
				Dispositivo dispositivo = controle.verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(itemSelecionadoDaPGM);
				// In add mode any device already on that PGM number blocks saving.
				if(dispositivo != null && !editing){
			   		JOptionPane.showMessageDialog(null, "Número da PGM selecionado já programado! Selecione outro.");
			   		return;
			   	} else if(dispositivo != null && editing){
					Dispositivo disp = controle.verificaDispositivoJaExisteNaTabela(campoNumSerie.getText());
					if(disp != null){
						// In edit mode, saving is blocked only if the typed serial already exists
						// and that device differs in both serial and address from the one on the
						// chosen PGM. If the serial is not in the table, saving proceeds only when
						// the chosen PGM is held by the device being edited.
						if(!dispositivo.getNumSerie().equalsIgnoreCase(disp.getNumSerie()) && !dispositivo.getZonaParticaoEndereco().equalsIgnoreCase(disp.getZonaParticaoEndereco())){
					   		JOptionPane.showMessageDialog(null, "Número da PGM selecionado já programado! Selecione outro.");
					   		return;
						}
					} else if(!dispositivo.getNumSerie().equalsIgnoreCase(this.dispositivo.getNumSerie())){
				   		JOptionPane.showMessageDialog(null, "Número da PGM selecionado já programado! Selecione outro.");
				   		return;
					}
				}	
			} 
			
			// A fresh device is built from the form. Its type comes from the controller based on
			// the serial, and its address is the combo label, the same form setaParaAtualizar
			// parses back.
			Dispositivo disp = new Dispositivo();
			disp.setNumSerie(campoNumSerie.getText());
			disp.setTipo(controle.retornaTipoDisp(disp.getNumSerie()));
			disp.setZonaParticaoEndereco((String)comboZona.getItemAt(comboZona.getSelectedIndex()));
			// The controller chooses between insert and update from the editing flag and the
			// previous device; on false the dialog stays open for correction.
			if(controle.insere_atualizaDispositivo(disp, dispositivo, editing))
            	dispose();
        } catch (Exception ex) {
            // Any failure is logged and saved to file, and the dialog stays open.
            Logger.getLogger(AddDispositivoModuloPGMDuoView.class.getName()).log(Level.SEVERE, null, ex);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void processarTeclaSerie(KeyEvent evt) {
    	// confirmar ignores its event argument, so null is passed; any other key goes to the
    	// shared numeric filter with a limit of 10.
    	if(evt.getKeyChar() == KeyEvent.VK_ENTER)
    		confirmar(null);
    	else
    		Util.getUtil().maxTamanhoCampoAceitavelPermiteSomenteNumeros(evt, 10);
    }

    private void aoFecharJanela(WindowEvent evt) {
    	// Returns the dialog to add mode with "---" selected, so the next showing starts clean
    	// unless setaParaAtualizar is called again.
    	limparCampos();
    	editing = false;
    	try {
			// A failure here is only logged; the title is still reset below.
			controle.limparSelecaoTabelas();
		} catch (Exception e) {
			 Logger.getLogger(AddDispositivoModuloPGMDuoView.class.getName()).log(Level.SEVERE, null, e);
		}
        setTitle("Adicionar");

    }

    private void verificarTamanhoSerie(KeyEvent evt) {
    	// Over-length text is cleared entirely, not truncated. For example, 11 characters become
    	// an empty field.
    	if(campoNumSerie.getText().length() > 10)
    		campoNumSerie.setText("");
    	else
    		validarSomenteNumeros();	
    }

    /**
     * Locks every input and empties the serial while the controller searches.
     * avisaNaoEncontadoDispositivo, setaNumSerieCapturado or a failed request unlock them again,
     * through restaurarEstado.
     */
    private void capturarNumSerie(ActionEvent evt) {
        try {
			setTitle("Pesquisando...");
		    setCursor(new Cursor(Cursor.WAIT_CURSOR));
		    botaoCapturar.setEnabled(false);
		    botaoCancelar.setEnabled(false);
		    botaoConfirmar.setEnabled(false);
		    comboZona.setEnabled(false);
		    campoNumSerie.setEnabled(false);
		    // The field starts empty so that only the captured value fills it.
		    campoNumSerie.setText("");
			controle.solicitaComandoParaBuscarNumSerie();
		} catch (Exception ex) {
			// Without this the dialog would stay locked with a wait cursor after a failed request.
			restaurarEstado();
			Logger.getLogger(AddDispositivoModuloPGMDuoView.class.getName()).log(Level.SEVERE, null, ex);
        	new GeradorLog(ex).salvarLog();
		}
    }

    private void processarTeclaZona(KeyEvent evt){
    	if(evt.getKeyChar() == KeyEvent.VK_ENTER)
    		confirmar(null);
    }
    
    private void validarSomenteNumeros() {
    	// matches needs the whole text to be digits. For example, "12a" is wiped, while
    	// "0123456789" is kept.
    	if(!campoNumSerie.getText().matches("[0-9]+"))
    		campoNumSerie.setText("");
    }

	/**
	 * Controller callback for a capture with no result: it unlocks the form and restarts
	 * keep-alive before showing the modal message.
	 */
	public void avisaNaoEncontadoDispositivo() throws Exception {
		restaurarEstado();
		controle.iniciaEnvioKeepAlive();
		JOptionPane.showMessageDialog(null, "Nenhum dispositivo encontrado!");
	}
	
	/**
	 * setText fires no key events, so the captured value skips the length and digit checks done
	 * while typing.
	 */
	public void setaNumSerieCapturado(String num) throws Exception{
		restaurarEstado();
		campoNumSerie.setText(num);
		controle.iniciaEnvioKeepAlive();	
	}

	private void restaurarEstado(){
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// Restores the title that matches the current mode, replacing "Pesquisando...".
		setTitle(editing ? "Editar" : "Adicionar");
		botaoCapturar.setEnabled(true);
		botaoCancelar.setEnabled(true);
		botaoConfirmar.setEnabled(true);
		comboZona.setEnabled(true);
		campoNumSerie.setEnabled(true);
	}
	
	public JDialog retornaDialog(){
		return this;
	}
	
	private void limparCampos() {
	  	// Resets colour and editability along with the text, so a reused dialog starts with an
	  	// editable black serial field.
	  	campoNumSerie.setForeground(Color.BLACK);
		campoNumSerie.setEditable(true);
    	campoNumSerie.setText("");																    	
    	comboZona.setSelectedIndex(0);
	}
	
    // Variables declaration - do not modify                     
    private JButton botaoCancelar;
    private JButton botaoCapturar;
    private JButton botaoConfirmar;
    /**
     * Declared as a raw type, which is why item reads are cast to String.
     */
    private JComboBox comboZona;
    private JLabel labelNumeroSerie;
    private JLabel labelNumeroPgm;
    private JPanel painel;
    private JTextField campoNumSerie;
    // End of variables declaration   
	
}
