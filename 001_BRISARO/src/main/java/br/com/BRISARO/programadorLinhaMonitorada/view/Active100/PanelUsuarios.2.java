package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Configuration panel for users: per-user name, password and attribute check boxes, remote-control
 * button combos, plus the master user and installer password fields.
 */
public class PanelUsuarios extends javax.swing.JPanel {
    
    final int tamanhoMaximo = 10;
    ControleCentralActive100 controleCentral;
    private JComboBox comboFuncaoBotao1, comboFuncaoBotao2, comboFuncaoBotao3, comboFuncaoBotao4;
    private JPasswordField installerPasswordField;
    private JPasswordField campoSenhaUsuarioMestre = null;
    public JPanel jPnlAtributos;
    private JScrollPane scrollAtributos;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JTextField jTextField7;
    private JTextField jTextField8;
    private JTextField jTextField9;
    private JTextField campoNomeUsuarioMestre = null;
    /**
     * The order is required: configurarListeners walks components that initComponents creates.
     * Listeners are attached before controleCentral is assigned, but they only run on later user
     * input.
     */
    public PanelUsuarios(ControleCentralActive100 controleCentral, int indice) throws IOException, InterruptedException 
    {        
        initComponents();        
        setRemoteKeyOptions(extendedLabels);
        configurarListeners();
        this.controleCentral = controleCentral;
        // Scrolls 30 pixels per wheel notch or arrow click, so the tall attribute list scrolls at
        // a usable speed.
        scrollAtributos.getVerticalScrollBar().setUnitIncrement(30);
        scrollAtributos.getViewport().setBackground(new Color(255, 250, 250));
    }

    // Registra os listeners dos campos de texto, caixas de seleção e combos do painel
    private void configurarListeners(){
    	//nome do usuário aceita números e letras (até 9); senha aceita somente números (até 6)
    	for(Component componente: jPnlAtributos.getComponents()){
		  	// Direct children of jPnlAtributos that are not JPanels are ignored.
		  	if(componente instanceof JPanel){
			   for(Component componenteInnerPanelOuterPanel:((JPanel)componente).getComponents()){
				   // JPasswordField extends JTextField, so password fields at this level also get
				   // these listeners. The field's name alone decides which handler runs.
				   if(componenteInnerPanelOuterPanel instanceof JTextField){
				        final JTextField campoTexto = ((JTextField)componenteInnerPanelOuterPanel);
				        // All three handlers call getName() when the key event arrives, so each
				        // text field here must have a name. Otherwise the first keystroke throws a
				        // NullPointerException.
				        campoTexto.addKeyListener(new KeyAdapter() {
				            @Override
				            public void keyPressed(KeyEvent evt){
				                // Copy and paste are blocked on key press because pasted text is
				                // not typed key by key, so it would bypass the length and
				                // character limits applied in keyTyped.
				                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
				            }
				            @Override
				            public void keyReleased(KeyEvent evt){
				            	// Matching uses contains, not equals, so indexed names such as one
				            	// ending in a user number still match. The name check comes first,
				            	// so a name holding both substrings is treated as a user name. A
				            	// field matching neither gets no update.
				            	if(campoTexto.getName().contains("nomeUsuario"))
				            		atualizarValorDoTxtFldNomeDoUsuario(evt);
				            	else if (campoTexto.getName().contains("senhaUsuario"))
				            		atualizarValorDoTxtFldSenha(evt);
				            }
				            @Override
							public void keyTyped(KeyEvent evt) {
								// keyTyped filters a character before it is inserted. The
								// keyReleased handler above then passes on the resulting text, so
								// each accepted keystroke is sent at once.
								if(campoTexto.getName().contains("nomeUsuario"))
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
								else if(campoTexto.getName().contains("senhaUsuario"))
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
							}				            
				        });
				        // Losing focus repeats the update, so the last value is passed on even
				        // when the field is left without a further key release.
				        campoTexto.addFocusListener(new FocusAdapter() {
				             public void focusLost(FocusEvent evt){
				            	 if(campoTexto.getName().contains("nomeUsuario"))
				            		atualizarValorDoTxtFldNomeDoUsuario(evt);
				            	 else if (campoTexto.getName().contains("senhaUsuario")){
				            		// Validation runs before the value is passed on, so the update
				            		// reads the field after validation has acted on it. Keep this
				            		// order here and in the master and installer password
				            		// handlers.
				            		validarSenhaComQuatroESeisDigitos(evt);
				            		atualizarValorDoTxtFldSenha(evt);
				            	 }
				             }
				        });
				   }
				   // A separate if rather than else: a JTextField is never a JPanel, so each child
				   // takes at most one branch.
				   if(componenteInnerPanelOuterPanel instanceof JPanel){
					   JPanel panel = (JPanel) (componenteInnerPanelOuterPanel);
					   Component componentes[] = panel.getComponents();					   
					   // Each nested panel must have a name, or this equals call throws a
					   // NullPointerException. Only the panel named atributosUsuarios holds the
					   // attribute check boxes. Every other nested panel is treated as holding
					   // remote-control combos.
					   if(panel.getName().equals("atributosUsuarios")){
						   for(Component componenteObjJCheck : componentes){
							   if(componenteObjJCheck instanceof JCheckBox){
								   JCheckBox check = ((JCheckBox)componenteObjJCheck);
								   // The switch is on the check box name, so each check box name
								   // must match a case exactly, including case. A check box whose
								   // name matches no case falls to default and gets no listener.
								   switch(check.getName()){
								   		// Each partition check box has its own handler, from
								   		// particao1 to particao16.
								   		case "particao1":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao1(evt);
						                        }
								   			});
								   			break;
								   		case "particao2":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao2(evt);
						                        }
								   			});
								   			break;
								   		case "particao3":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao3(evt);
						                        }
								   			});
								   			break;
								   		case "particao4":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao4(evt);
						                        }
								   			});
								   			break;
								   		case "particao5":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao5(evt);
						                        }
								   			});
								   			break;
								   		case "particao6":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao6(evt);
						                        }
								   			});
								   			break;
								   		case "particao7":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao7(evt);
						                        }
								   			});
								   			break;
								   		case "particao8":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao8(evt);
						                        }
								   			});
								   			break;
								   		case "particao9":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao9(evt);
						                        }
								   			});
								   			break;
								   		case "particao10":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao10(evt);
						                        }
								   			});
								   			break;
								   		case "particao11":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao11(evt);
						                        }
								   			});
								   			break;
								   		case "particao12":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao12(evt);
						                        }
								   			});
								   			break;
								   		case "particao13":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao13(evt);
						                        }
								   			});
								   			break;
								   		case "particao14":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao14(evt);
						                        }
								   			});
								   			break;
								   		case "particao15":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao15(evt);
						                        }
								   			});
								   			break;
								   		case "particao16":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao16(evt);
						                        }
								   			});
								   			break;
								   		// The remaining cases bind user permission check boxes,
								   		// each to its own handler. The PGM cases run from
								   		// operarPGM1 to operarPGM16.
								   		case "desarmar":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioDesarmar(evt);
						                        }
								   			});
	            				   			break;
								   		case "armarAway":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioArmarAway(evt);
						                        }
								   			});
	            				   			break;
								   		case "inibirZonas":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioInibirZona(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM1":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM1(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM2":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM2(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM3":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM3(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM4":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM4(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM5":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM5(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM6":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM6(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM7":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM7(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM8":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM8(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM9":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM9(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM10":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM10(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM11":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM11(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM12":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM12(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM13":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM13(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM14":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM14(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM15":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM15(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM16":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM16(evt);
						                        }
								   			});
	            				   			break;
								   		case "acessoSMSTelApp":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioAcessoSMSTelApp(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarEletrificador":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarEletrificador(evt);
						                        }
								   			});
	            				   			break;
								   		case "ronda":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioRonda(evt);
						                        }
								   			});
	            				   			break;
								   		case "receberSMS":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioReceberSMS(evt);
						                        }
								   			});
	            				   			break;
								   		case "receberDiscagem":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioReceberDiscagem(evt);
						                        }
								   			});
	            				   			break;
	            				   		default:
								   			break;
								   }
							   }
						   }
					   }
					   else{
						   // Every combo in these other panels shares one handler, so
						   // atualizarFuncaoBotaoControleRemoto must tell them apart from the
						   // event it receives. Non-combo components in these panels get no
						   // listener.
						   for(Component componenteObjJCombo : componentes){
							   if(componenteObjJCombo instanceof JComboBox){
								   ((JComboBox)componenteObjJCombo).addActionListener(new ActionListener() {
								                  public void actionPerformed(ActionEvent evt){
								                		  atualizarFuncaoBotaoControleRemoto(evt);
							                      }
								   			});
	            			   }
	            			}
	            		}
	      			}
	      		}
	   		}
    	}
		
		// The master-user fields start as null. initComponents must assign them before this point,
		// or configurarListeners throws a NullPointerException.
		campoNomeUsuarioMestre.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt){
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt){
            	atualizarValorDoTxtFldNomeDoUsuarioMestre(evt);
            }
            @Override
			public void keyTyped(KeyEvent evt) {
            	// The master user name follows the same 9-character letter-and-digit limit as the
            	// per-user names.
            	UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
			}
        });
		campoNomeUsuarioMestre.addFocusListener(new FocusAdapter() {
             public void focusLost(FocusEvent evt){
            	 atualizarValorDoTxtFldNomeDoUsuarioMestre(evt);
             }
        });
		// The master password has the same validate-then-update order on focus loss as the
		// per-user passwords.
		campoSenhaUsuarioMestre.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt){
           		validarSenhaComQuatroESeisDigitos(evt);
           		atualizarValorDoTxtFldSenhaUsuarioMestre(evt);
            }
		});
		campoSenhaUsuarioMestre.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt){
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt){
            	atualizarValorDoTxtFldSenhaUsuarioMestre(evt);
            }
            @Override
			public void keyTyped(KeyEvent evt) {
				// The master password is limited to 6 digits, matching the per-user passwords.
				UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
			}
        });
		//installer password listeners
		installerPasswordField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt){
            	validarSenhaComQuatroESeisDigitos(evt);
            	atualizarValorDoTxtFldSenhaUsuarioInstalador(evt);
            }
		});
		installerPasswordField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt){
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt){
            	atualizarValorDoTxtFldSenhaUsuarioInstalador(evt);
            }
            @Override
    		public void keyTyped(KeyEvent evt) {
    			UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
    		}
		});
		
		// These four combos are fields outside the jPnlAtributos walk, so they need their own
		// listeners. They use the general handler, not the per-user combo handler wired above.
		comboFuncaoBotao1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt){
            	atualizarFuncaoBotaoControleRemotoGeral(evt);
            }
		});
		comboFuncaoBotao2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt){
            	atualizarFuncaoBotaoControleRemotoGeral(evt);            }
		});
		comboFuncaoBotao3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt){
            	atualizarFuncaoBotaoControleRemotoGeral(evt);            }
		});
		comboFuncaoBotao4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt){
            	atualizarFuncaoBotaoControleRemotoGeral(evt);
            }
		});
    }
    
}
