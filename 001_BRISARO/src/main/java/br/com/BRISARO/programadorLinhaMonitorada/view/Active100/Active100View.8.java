/*
 * Swing window for programming an Active100 alarm central: its handlers pass the user's actions to
 * the ControleCentralActive100 held in controle, which sends, receives, saves and opens
 * programming, connects and disconnects, and reports results for this frame to show. Sending and
 * receiving pick a numeric section code from whichever tab panel is showing (0 to 8), or 255 for
 * everything. Most focus and key handlers only forward to per-field save methods, some first
 * filling an empty field with "0". The text of button3 doubles as the connection state
 * ("Conectar", "Desconectar", "Online") read by the connect, close and exit handlers. Most
 * handlers print and save caught exceptions through GeradorLog instead of rethrowing.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class Active100View extends javax.swing.JFrame{
	PanelZonas painelZonas;
	PanelUsuarios painelUsuarios;
	PanelTeclado painelTeclado;
	PanelProgramarDispositivosBarramentoActive100Bus painelDispositivosBarramento;
	PanelBufferDeEventos painelBufferDeEventos;
	JPanelTemposActive100 painelTempos;
	/**
	 * Controller for the central on screen; almost every handler goes through it, so it must be
	 * set before any event fires.
	 */
	ControleCentralActive100 controle;
	MaskFormatter mascara;
	DefaultFormatterFactory fabricaFormatador;
	String preenchimento15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String preenchimento12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	
	private String pgmNameKey = "nomePGM";
	
	private String campoTempoAcionamentoPgm = "tempoAcionamentoPGM";
	private String campoHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
	private String campoHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
	
	private String pgmConfigKey = "configuracaoPGM";
	
	/**
	 * Click counter for toggleHiddenButtonOnClick; it keeps its value between mouse events.
	 */
	private int currentIndex = 0;

	/**
	 * Teardown runs only when the central has a nonzero serial; otherwise the window is just
	 * closed by disposeView.
	 */
	private void handleWindowClosing(java.awt.event.WindowEvent evt) {                                     
        
		if(controle.getCentral().getSerial() != 0){
			try {
				// The central is persisted before any disconnect, and if this call throws, every
				// later step in the try block is skipped.
				ServiceLocator.getCentralService().update(controle.getCentral());				
				
				// The button label is read as the connection state: "Desconectar" needs only a
				// disconnect, while "Online" also has a keep-alive thread that is stopped before
				// disconnecting; "Conectar" skips both.
				if(button3.getText().compareTo("Desconectar") == 0){  
					controle.desconectar();
				}else if(button3.getText().compareTo("Online") == 0){		
					ServiceLocator.getActive100ComunicacaoService().pararThreadControladorKeepAlive();
					controle.desconectar();
				}
				
				// The received-message thread is stopped in every connection state, after any
				// disconnect.
				ServiceLocator.getActive100ComunicacaoService().pararThreadMensagemRecebida();
				
				Bootloader bootloader = ServiceLocator.getActive100ComunicacaoService().getBootloader();				
				// The service may have no bootloader, so the reset is guarded against null.
				if(bootloader != null){	
					bootloader.reinicializarConfiguracoesProtocoloBootloader();			
				}				
			} catch (Exception e) {
				e.printStackTrace(System.err);
				
				GeradorLog gl = new GeradorLog(e);
				gl.salvarLog();
			}
		}
		
        // Reached whether or not teardown ran or failed, so the window always closes or the
        // process exits.
        disposeView();
       
    }
	
	private void ignoreComponentEvent(java.awt.event.ComponentEvent evt) {                                      

    }
	
	/**
	 * Passes this frame as the parent of the monitor screen, then makes this frame focusable and
	 * visible again once abrirTelaMonitorar returns.
	 */
	private void openMonitorScreen(java.awt.event.ActionEvent evt) {                                         
        
       try {
    	   try {
    		   controle.abrirTelaMonitorar(controle.getCentral(),this);
    		   this.setFocusable(true);
    		   this.setVisible(true);
    	   } catch (Exception e) {
    		   // Exceptions from the monitor call, including IllegalArgumentException, are caught
    		   // and logged here.
    		   e.printStackTrace(System.err);
    			
    		   GeradorLog gl = new GeradorLog(e); 
    		   gl.salvarLog();
    	   }
       } catch (IllegalArgumentException e) {
    	   e.printStackTrace(System.err);
			
    	   GeradorLog gl = new GeradorLog(e);
    	   gl.salvarLog();
       }
                                    		 
    }
	
	/**
	 * The client name from the text field is stored on the controller first, and the report is
	 * generated afterwards.
	 */
	private void updateClientNameAndReport(java.awt.event.ActionEvent evt) {                                           
        
		controle.atualizaNomeDoCliente(campoNomeCliente.getText());
        controle.gerarRelatorio();
        
    }
	
	/**
	 * Code 255 asks the controller to send every section in one go.
	 */
	private void sendAllProgramming(java.awt.event.ActionEvent evt) {                                            
         
            
            try {
                List<String> msg = controle.enviarProgramacao(255);
                
                // A null result means there is nothing to report; otherwise entries 0 and 1 are
                // passed to mostraMensagem, so a shorter list would throw and be logged by the
                // catch.
                if(msg!=null) UtilMensagens.getUtil().mostraMensagem(msg.get(0),msg.get(1),this,true);
                
            } catch (Exception e) {
				e.printStackTrace(System.err);
				
				GeradorLog gl = new GeradorLog(e);
				gl.salvarLog();
			}
        
		
    }
	
	/**
	 * Code 255 receives every section; unlike sending, no result is shown here.
	 */
	private void receiveAllProgramming(java.awt.event.ActionEvent evt) {                                             
        
        
        try {
			controle.receberProgramacao(255);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			
			GeradorLog gl = new GeradorLog(e);
			gl.salvarLog();
		}
		
    } 
	
	
	private void toggleConnection(java.awt.event.ActionEvent evt) {                                          
        	
		// Clicks on a disabled button3 do nothing.
		if(button3.isEnabled()){			
	
			if(button3.getText().compareTo("Conectar") == 0){                    
				
				// When disconnected, the handler only shows the connection popup 13 pixels right
				// and 35 pixels below the button's origin; the connection itself is started from
				// that menu.
				menuPopupConexao.show(button3,13, 35);					
				
				try {
					this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					
				} catch (Exception e) {
					e.printStackTrace(System.err);
					
					GeradorLog gl = new GeradorLog(e);
					gl.salvarLog();
				}
				finally{						
					
					// The finally block restores the default cursor even if setting the wait
					// cursor fails.
					this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));					
				}
						
			}        
			else{ 			
				
				try {
					controle.desconectar();
				} catch (Exception e) {
					e.printStackTrace(System.err);
					
					GeradorLog gl = new GeradorLog(e);
					gl.salvarLog();
				}				
			}
		}
	
    }
	
	/**
	 * Panels are tested in a fixed order and only the first one showing is sent: tab 0 gives code
	 * 0, zones 1, users 2, times 3, tab 4 gives 4, keypad 5, tab 6 gives 6, tab 7 gives 7 and bus
	 * devices 8. If no listed panel is showing, nothing is sent.
	 */
	private void sendVisibleTabProgramming(java.awt.event.ActionEvent evt) {                                           
        
        
            try {
				if(painelAba0.isShowing())controle.enviarProgramacao(0);	
            	else if(painelZonas.isShowing()) controle.enviarProgramacao(1);
            	else if(painelUsuarios.isShowing()){
            		 // Only the users section shows the controller's returned message, with the
            		 // same null rule as sendAllProgramming.
            		 List<String> msg = controle.enviarProgramacao(2);
	                 if(msg!=null) UtilMensagens.getUtil().mostraMensagem(msg.get(0),msg.get(1),this,true);
            	}
            	else if(painelTempos.isShowing()) controle.enviarProgramacao(3);
            	else if(painelAba4.isShowing()) controle.enviarProgramacao(4);
            	else if(painelTeclado.isShowing()) controle.enviarProgramacao(5);
   		   		else if(painelAba6.isShowing()) controle.enviarProgramacao(6);
            	else if(painelAba7.isShowing()) controle.enviarProgramacao(7);
				else if(painelDispositivosBarramento.isShowing()) controle.enviarProgramacao(8);
			} catch (Exception e) {
				e.printStackTrace(System.err);
				
				GeradorLog gl = new GeradorLog(e);
				gl.salvarLog();
			}
        
    }
	
	/**
	 * Uses the same panel-to-code mapping and order as sendVisibleTabProgramming; for example,
	 * with the zones tab visible the call is receberProgramacao(1).
	 */
	private void receiveVisibleTabProgramming(java.awt.event.ActionEvent evt) {                                           
       
            try {
				if(painelAba0.isShowing())controle.receberProgramacao(0);	
            	else if(painelZonas.isShowing()) controle.receberProgramacao(1);	
            	else if(painelUsuarios.isShowing()) controle.receberProgramacao(2);	
            	else if(painelTempos.isShowing()) controle.receberProgramacao(3);
				else if(painelAba4.isShowing()) controle.receberProgramacao(4);	
				else if(painelTeclado.isShowing()) controle.receberProgramacao(5);
				else if(painelAba6.isShowing()) controle.receberProgramacao(6);	
	            else if(painelAba7.isShowing()) controle.receberProgramacao(7);	
				else if(painelDispositivosBarramento.isShowing()) controle.receberProgramacao(8);			
			} catch (Exception e) {
				e.printStackTrace(System.err);
				
				GeradorLog gl = new GeradorLog(e);
				gl.salvarLog();
			}
        
    }    
	
	private void saveProgramming(java.awt.event.ActionEvent evt) {                                        
       
        // The confirmation appears only when salvarProgramacao returns true; there is no catch
        // here, so an exception propagates to the caller.
        if(controle.salvarProgramacao(campoNomeCliente.getText())){ 
        	UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);        	
        } 
    }
	
	private void openProgrammingFile(java.awt.event.ActionEvent evt) {                                         
       
    	try {
    		// After the file is loaded, the central's device list is set to null and the screen is
    		// refreshed, so any devices left by abrirArquivo are dropped before the refresh.
    		controle.abrirArquivo();
    		controle.getCentral().setDispositivos(null);
    		atualizarTela(false);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			
			GeradorLog gl = new GeradorLog(e);
			gl.salvarLog();
		}        
    }
	
	private void handleKeyV(java.awt.event.KeyEvent evt) {                           

		tratarTeclaV(evt);  

	}     
	
	private void forwardKeyToWifiPassword(java.awt.event.KeyEvent evt) {                       
      
		saveWifiPassword(evt);
       
    }              
	
	private void limitDigits24(java.awt.event.KeyEvent evt) {                                   
		// Restricts the field to letters and digits, at most 24 characters.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 24);

    }                                  
			
	private void blockCopyPaste(java.awt.event.KeyEvent evt) {                                
		
		
		// Handled by the same utility call as blockCopyPasteAlt, so the two handlers behave the
		// same.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
		
    }
	
	
	
	private void forwardKeyToDdnsPassword(java.awt.event.KeyEvent evt) {                     
       
		saveDdnsPassword(evt);
       
    }    
	
	private void limitDigits12(java.awt.event.KeyEvent evt) {                                   
		// Same letters-and-digits rule as limitDigits24, capped at 12 characters.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);

    }                                  
	
	private void receiveEventBuffer(java.awt.event.ActionEvent evt) {   	
		
		// The buffer is requested only while the event-buffer panel is on screen; otherwise the
		// click is ignored.
		if(painelBufferDeEventos.isShowing())
			try {
				controle.receberBuffer();
			} catch (Exception e) {
				e.printStackTrace(System.err);
				
				GeradorLog gl = new GeradorLog(e);
				gl.salvarLog();
			}
        
    }
	
	private void blockCopyPasteAlt(java.awt.event.KeyEvent evt) {                                
		
		
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
		
    }
	
	/**
	 * Each forwardFocusChain handler passes its focus event unchanged to the save method for one
	 * field, so any check lives in that method.
	 */
	private void forwardFocusChain01(java.awt.event.FocusEvent evt) {                               
        
         
         savePartitionName(evt);
        
    } 
	
	private void forwardFocusChain02(java.awt.event.FocusEvent evt) {                               
        
         
         savePartitionAccount(evt);
        
	} 
	
	private void forwardFocusChain03(java.awt.event.FocusEvent evt) {                               
        
         
        saveDestinationIp1(evt);
        
	}    
	
	private void forwardFocusChain04(java.awt.event.FocusEvent evt) {                               
        
         
        saveDestinationIp2(evt);
        
	} 
	
	private void forwardFocusChain05(java.awt.event.FocusEvent evt) {                               
        
         
         saveDestinationPort1(evt);
        
	}    
	
	private void forwardFocusChain06(java.awt.event.FocusEvent evt) {                               
        
         
         saveDestinationPort2(evt);
        
	}    
	
	private void forwardFocusChain07(java.awt.event.FocusEvent evt) {                               
        
        
        saveReportPhone1(evt);     
        
	}

	private void forwardFocusChain08(java.awt.event.FocusEvent evt) {                               
        
        
        saveReportPhone2(evt);     
        
	}
	
	private void forwardFocusChain09(java.awt.event.FocusEvent evt) {                               
        
        
        saveApn1(evt);     
        
	}
	
	private void forwardFocusChain10(java.awt.event.FocusEvent evt) {                               
        
        
        saveApn2(evt);    

	}
	
	private void forwardFocusChain11(java.awt.event.FocusEvent evt) {                               
        
       
        saveLogin1(evt);    

	}
	
	private void forwardFocusChain12(java.awt.event.FocusEvent evt) {                               
        
       
        saveLogin2(evt);     

	} 
	
	private void forwardFocusChain13(java.awt.event.FocusEvent evt) {                               
        
       
        savePin1(evt);     

	} 
	
	private void forwardFocusChain14(java.awt.event.FocusEvent evt) {                               
        
       
        savePin2(evt);      

	} 
	
	private void forwardFocusChain15(java.awt.event.FocusEvent evt) {                               
        
        
        // The third central IP field and the second mask field (next handler) are saved without
        // the empty-to-"0" fill that the other IP and mask parts get.
        saveCentralIp3(evt);      

	}
	
	private void forwardFocusChain16(java.awt.event.FocusEvent evt) {                               
        
       
        saveCentralMask2(evt);
        

	}
	
	private void forwardFocusChain17(java.awt.event.FocusEvent evt) {                               
        
       
        saveWifiSsid(evt);
        

	}
	
	private void selectAllOrZeroChain18(java.awt.event.FocusEvent evt) {                               
        
      
        // An empty field is set to "0" before saving, so the save method never sees blank text;
        // for example, clearing an octet and leaving it stores "0". The cast assumes the event
        // source is a JTextField.
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveCentralIp1(evt);
        
         

	}
	
	private void selectAllOrZeroChain19(java.awt.event.FocusEvent evt) {                               
        
      
        // Same empty-to-"0" rule as the previous handler, applied before the second central IP
        // field is saved.
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveCentralIp2(evt);
        
         

	}
	
	private void selectAllOrZeroChain20(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        // Empty text becomes "0" before the first mask field is saved.
        saveCentralMask1(evt);
        
         

	}
	
	private void selectAllOrZeroChain21(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveCentralMask3(evt);
        
         

	}
	
	private void selectAllOrZeroChain22(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveCentralMask4(evt);
        
         

	}
	
	private void selectAllOrZeroChain23(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveCentralGateway1(evt);
        
         

	}
	
	private void selectAllOrZeroChain24(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        // The numbering of handlers and fields differs here: this handler saves gateway field 3
        // and the next one saves gateway field 2.
        saveCentralGateway3(evt);
        
         

	}
	
	private void selectAllOrZeroChain25(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveCentralGateway2(evt);
        
         

	}
	
	private void selectAllOrZeroChain26(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveCentralGateway4(evt);
        
         

	}
	
	private void selectAllOrZeroChain27(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        // The four DDNS server handlers here all apply the empty-to-"0" rule before saving.
        saveDdnsServer1(evt);
        
         

	}
	
	private void selectAllOrZeroChain28(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveDdnsServer2(evt);
        
         

	}
	
	private void selectAllOrZeroChain29(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveDdnsServer3(evt);
        
         

	}
	
	private void selectAllOrZeroChain30(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveDdnsServer4(evt);
        
         

	}
	
	private void selectAllOrZeroChain31(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        // The Ethernet output and input port handlers also turn an empty field into "0" before
        // saving.
        saveEthernetOutputPort(evt);
        
         

	}
	
	private void selectAllOrZeroChain32(java.awt.event.FocusEvent evt) {                               
        
      
        if(((JTextField) evt.getSource()).getText().equals(""))((JTextField) evt.getSource()).setText("0");
        saveEthernetInputPort(evt);
        
         

	}
	
	private void forwardFocusChain33(java.awt.event.FocusEvent evt) {                               
        
       
        // saveWifiPassword is also reached from the key handler forwardKeyToWifiPassword, so it
        // runs on both key and focus events.
        saveWifiPassword(evt);
        

	}
	
	private void forwardFocusChain34(java.awt.event.FocusEvent evt) {                               
        
       
        saveWifiSecurity(evt);
        

	}
	
	private void forwardPrimaryAction(java.awt.event.ActionEvent evt) {                                    
        
        // Delegates to the times-tab send below.
        executarAcaoPrimaria(evt);
    } 
	
	private void forwardSecondaryAction(java.awt.event.ActionEvent evt) {                                    
        
        // Delegates to the times-tab receive below.
        executarAcaoSecundaria(evt);
    } 
	
	// The times tab's send and receive buttons use its code, 3, as in sendVisibleTabProgramming.
	private void executarAcaoPrimaria(java.awt.event.ActionEvent evt) {
		try {
			controle.enviarProgramacao(3);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			
			GeradorLog gl = new GeradorLog(e);
			gl.salvarLog();
		}
	}
	
	private void executarAcaoSecundaria(java.awt.event.ActionEvent evt) {
		try {
			controle.receberProgramacao(3);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			
			GeradorLog gl = new GeradorLog(e);
			gl.salvarLog();
		}
	}
	
	private void highlightEnabledButton(java.awt.event.MouseEvent evt) {                                        
		
		JButton btn = (JButton) evt.getSource();
		// Only enabled buttons get the orange hover colour; a disabled button keeps its look.
		if (btn.isEnabled()) {
			// The content area is not filled and the button is opaque, so the flat background
			// colour set here is painted instead of the look-and-feel fill.
			btn.setContentAreaFilled(false);
			btn.setBackground(new Color(251, 177, 47));
			btn.setOpaque(true);
			btn.setFocusable(false);
		}
		
		
    }
	
	private void resetButtonStyle(java.awt.event.MouseEvent evt) {                                       
		
		JButton btn = (JButton) evt.getSource();
		// Unlike the highlight handlers, the dark default colour is applied even to disabled
		// buttons.
		btn.setContentAreaFilled(false);
		btn.setBackground(new Color(45, 45, 45));			
		btn.setOpaque(true);
		btn.setFocusable(false);
		
		
    }
	
	
	private void startBetaUpdateThread(java.awt.event.ActionEvent evt) {                                       
		// The beta-key dialog and the bootloader setup run on a separate thread; the update starts
		// only if the dialog reports that a beta update was requested.
		Thread bootloaderThread = new Thread(() -> {
			KeyBetaView keyBeta = new KeyBetaView(this, true);
			keyBeta.setVisible(true);
			if(keyBeta.isIniciarAtualizacaoPorKeyBeta()) {
				try {
					// The current bootloader's communication, connection medium and controller are
					// reused, so a missing bootloader makes these calls throw, which is logged.
					Comunicacao comunicacao = ServiceLocator.getActive100ComunicacaoService().getBootloader().getComunicacao();
					EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive100ComunicacaoService().getBootloader().getMeioDeConexao();
					IControleCentral controleCentral = ServiceLocator.getActive100ComunicacaoService().getBootloader().getControleCentral();
					
					// Passes true and the key typed in the dialog along with the reused bootloader
					// settings.
					ServiceLocator.getActive100ComunicacaoService().configurarProtocoloBootloader(comunicacao, controleCentral.getCentral(), meioDeConexao, controleCentral, true, keyBeta.getKeyBetaValue());
				} catch (Exception ex) {
					Logger.getLogger(Active100View.class.getName()).log(Level.SEVERE, null, ex);
					GeradorLog gl = new GeradorLog(ex);
	    			gl.salvarLog();
				}
			}
        });

        bootloaderThread.setName("thAtualizacaoBeta");
        // As a daemon, this thread does not keep the JVM alive once other threads end.
        bootloaderThread.setDaemon(true);
        bootloaderThread.start();

		
    }
	
	private void disconnectAndClose(java.awt.event.ActionEvent evt) {                                            
		
		try {
			
			// Only the "Desconectar" state is disconnected here; in the "Online" state the
			// keep-alive thread is not stopped, unlike handleWindowClosing.
			if(button3.getText().compareTo("Desconectar") == 0){
				
				controle.desconectar();
				
			}
			
		} catch (Exception e) {
			e.printStackTrace(System.err);
			
			GeradorLog gl = new GeradorLog(e);
			gl.salvarLog();
		}
        // Runs even if the disconnect threw.
        disposeView();
    }   
	

	
	private void highlightButton(java.awt.event.MouseEvent evt) {                                        
		
		JButton btn = (JButton) evt.getSource();
		// Same enabled-only orange highlight as highlightEnabledButton.
		if (btn.isEnabled()) {
			btn.setContentAreaFilled(false);
			btn.setBackground(new Color(251, 177, 47));
			btn.setOpaque(true);
			btn.setFocusable(false);
		}
		
		
    }
	
	private void resetButtonStyleAlt(java.awt.event.MouseEvent evt) {                                       
		
		// Same unconditional dark reset as resetButtonStyle.
		JButton btn = (JButton) evt.getSource();
		btn.setContentAreaFilled(false);
		btn.setBackground(new Color(45, 45, 45));			
		btn.setOpaque(true);
		btn.setFocusable(false);
		
		
    }
	
	// On a serial connection with version 6.0 or later, six clicks in a row with a button other than
	// the left or middle one toggle the visibility of button8.
	private void toggleHiddenButtonOnClick(java.awt.event.MouseEvent evt) {                                      
        
        
        // The check is false when no connection medium is set or the medium is not "Serial", and
        // then the counter is left unchanged.
        boolean versao6_0OuMaior = controle.getMeioDeConexao() != null && controle.getMeioDeConexao().getMeioDeConexao().equals("Serial") && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controle.getCentral());
        
        if(versao6_0OuMaior){
        	// A left or middle click resets the count, so the six clicks must come with no left or
        	// middle click in between.
        	if((evt.getButton() == MouseEvent.BUTTON1) || (evt.getButton() == MouseEvent.BUTTON2)){
                currentIndex =  0;                                        
            }else{
                        currentIndex ++;
            }
        
            // On the sixth counted click the count returns to 0, but button8 is toggled only if
            // that click was BUTTON3; for example, five right clicks then a left click leave the
            // count at 0 with no toggle.
            if(currentIndex == 6){
                currentIndex =  0;
                if(evt.getButton() == MouseEvent.BUTTON3){
                    button8.setVisible(!button8.isVisible());
                }                        
            }
        }
                                
    }                                     
	
	/**
	 * Flattens the central's programming matrix into one byte array using the row and column
	 * counts from its details; the central and its E2Prom must be loaded.
	 */
	public byte[] carregarDadosMatriz(){				
		return Util.getUtil().converteMatrizBytesParaVetorBytes(controle.getCentral().getDetalhes().numeroLinhasMatriz,
				controle.getCentral().getDetalhes().numeroColunasMatriz,
				controle.getCentral().getE2Prom().getMatrizProgramacao());
	}
	 
	
    /**
     * With no connection medium set, only this window is disposed; when the medium's via is
     * "ActiveNet", System.exit(0) ends the whole JVM; any other via disposes the window.
     */
    private void disposeView() {
		 
		try {
			if(ServiceLocator.getActive100ComunicacaoService().getEnumMeioDeConexao() == null) {
				this.dispose();
			}else {
				if(ServiceLocator.getActive100ComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
					 System.exit(0);
				 }else {
					 this.dispose();
				 }
			}
		} catch (Exception e) {
			// Failures are only logged, so the window may stay open.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}       	
       
    }
		
		
   
	
	// Option 24 is only offered for version 6.0 or later.
	private void refreshOutputOptions(){          
		
		// Comboboxes 1 to 16 are handled here; 28 to 36 are not.
		String pgmOutput = "24 - Aciona junto com abertura da zona 1";
		
		// The option is removed from every box first, so repeated calls never add it twice;
		// removeItem does nothing for a box that lacks it.
		comboBox1.removeItem(pgmOutput);
		comboBox9.removeItem(pgmOutput);
		comboBox10.removeItem(pgmOutput);
		comboBox11.removeItem(pgmOutput);
		comboBox12.removeItem(pgmOutput);
		comboBox13.removeItem(pgmOutput);
		comboBox14.removeItem(pgmOutput);
		comboBox15.removeItem(pgmOutput);
		comboBox16.removeItem(pgmOutput);	
		comboBox2.removeItem(pgmOutput);	
		comboBox3.removeItem(pgmOutput);	
		comboBox4.removeItem(pgmOutput);	
		comboBox5.removeItem(pgmOutput);	
		comboBox6.removeItem(pgmOutput);	
		comboBox7.removeItem(pgmOutput);	
		comboBox8.removeItem(pgmOutput);	
		
		
		if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controle.getCentral())){

			// When the version check passes, the option is added back at the end of each list.
			comboBox1.addItem(pgmOutput); 
			comboBox9.addItem(pgmOutput); 
			comboBox10.addItem(pgmOutput); 
			comboBox11.addItem(pgmOutput); 
			comboBox12.addItem(pgmOutput); 
			comboBox13.addItem(pgmOutput); 
			comboBox14.addItem(pgmOutput); 
		   	comboBox15.addItem(pgmOutput);
		   	comboBox16.addItem(pgmOutput);
		   	comboBox2.addItem(pgmOutput); 
		   	comboBox3.addItem(pgmOutput); 
		   	comboBox4.addItem(pgmOutput); 
		   	comboBox5.addItem(pgmOutput); 
		   	comboBox6.addItem(pgmOutput); 
		   	comboBox7.addItem(pgmOutput); 
		   	comboBox8.addItem(pgmOutput); 
			   	
		}
		   
	   
    }
	   
	   

    
    private javax.swing.JButton button1;
    private javax.swing.JButton button2;
    /**
     * Its text is read as the connection state by toggleConnection, handleWindowClosing and
     * disconnectAndClose.
     */
    private javax.swing.JButton button3;
    private javax.swing.JButton button4;
    private javax.swing.JButton button5;
    private javax.swing.JButton button6;
    private javax.swing.JButton button7;
    /**
     * Shown and hidden by toggleHiddenButtonOnClick.
     */
    private javax.swing.JButton button8;
    private javax.swing.JButton button9;
    private javax.swing.JButton button10;
    private javax.swing.JButton button11;
    private javax.swing.JButton button12;
    private javax.swing.JButton button13;
    private javax.swing.JCheckBox checkBox1;
    private javax.swing.JCheckBox checkBox2;
    private javax.swing.JCheckBox checkBox3;
    private javax.swing.JCheckBox checkBox4;
    private javax.swing.JCheckBox checkBox5;
    private javax.swing.JCheckBox checkBox6;
    private javax.swing.JCheckBox checkBox7;
    private javax.swing.JCheckBox checkBox8;
    private javax.swing.JCheckBox checkBox9;
    private javax.swing.JCheckBox checkBox10;
    private javax.swing.JCheckBox checkBox11;
    private javax.swing.JCheckBox checkBox12;
    private javax.swing.JComboBox comboBox1;
    private javax.swing.JComboBox comboBox2;
    private javax.swing.JComboBox comboBox3;
    private javax.swing.JComboBox comboBox4;
    private javax.swing.JComboBox comboBox5;
    private javax.swing.JComboBox comboBox6;
    private javax.swing.JComboBox comboBox7;
    private javax.swing.JComboBox comboBox8;
    private javax.swing.JComboBox comboBox9;
    private javax.swing.JComboBox comboBox10;
    private javax.swing.JComboBox comboBox11;
    private javax.swing.JComboBox comboBox12;
    private javax.swing.JComboBox comboBox13;
    private javax.swing.JComboBox comboBox14;
    private javax.swing.JComboBox comboBox15;
    private javax.swing.JComboBox comboBox16;
    private javax.swing.JComboBox comboBox28;
    private javax.swing.JComboBox comboBox29;
    private javax.swing.JComboBox comboBox30;
    private javax.swing.JComboBox comboBox31;
    private javax.swing.JComboBox comboBox32;
    private javax.swing.JComboBox comboBox33;
    private javax.swing.JComboBox comboBox34;
    private javax.swing.JComboBox comboBox35;
    private javax.swing.JComboBox comboBox36; 
    private javax.swing.JFormattedTextField campoFormatado1;
    private javax.swing.JFormattedTextField campoFormatado2;
	private javax.swing.JFormattedTextField campoFormatado3;
    private javax.swing.JFormattedTextField campoFormatado4;
    private javax.swing.JFormattedTextField campoFormatado5;
    /**
     * painelAba0, 4, 6 and 7 are the unnamed tabs whose visibility selects section codes 0, 4, 6
     * and 7.
     */
    private javax.swing.JPanel painelAba0;
    private javax.swing.JPanel painelAba4;
    private javax.swing.JPanel painelAba7;
    private javax.swing.JPanel painelAba6;
    /**
     * Shown under button3 when it reads "Conectar".
     */
    private javax.swing.JPopupMenu menuPopupConexao;	
    /**
     * Its text goes both to the report's client name and to the save-to-file call.
     */
    private javax.swing.JTextField campoNomeCliente;
}
