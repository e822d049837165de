/*
 * A maximized Swing window shows one controller's central and lets the user edit it through tab
 * panels for zones, users, keypad, bus devices, event buffer and times. All of these panels share
 * the ControleCentralActive100 passed to the constructor. The constructor runs in a fixed order:
 * it creates the panels and the time mask, builds the widgets, wires listeners by walking
 * component trees and matching component names, stores the controller, and then disables the
 * connection-dependent buttons. After that, the connection methods toggle those buttons and the
 * text of button3. atualizarTela reloads only the tab that is currently showing. Edits in phone,
 * serial and PGM fields are sent to save handlers on key release and on focus loss.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class Active100View extends JFrame 
{    
    /**
     * Each tab panel is built from the same controller the frame receives, so all tabs read and
     * write one shared central model.
     */
    PanelZonas panelZonas;
    PanelUsuarios panelUsuarios;
    PanelTeclado panelTeclado;
    PanelProgramarDispositivosBarramentoActive100Bus busProgrammingPanel;
    PanelBufferDeEventos panelBufferEventos;
    
    JPanelTemposActive100 panelTempos;
            
    /**
     * This field is assigned only after initComponents and the listener wiring. Methods that read
     * it, such as habilitarComponentes and atualizarDadosDaCentral, must run after that
     * assignment.
     */
    ControleCentralActive100 controleCentral;
    
    /**
     * Stays null if the mask fails to parse in the constructor, and in that case the factory below
     * is built with null formatters.
     */
    MaskFormatter maskFormatter=null;
    /**
     * One factory holds the same HH:MM mask formatter in its default, display, edit and null
     * slots, so a field shows the same pattern whether or not it has focus or a value.
     */
    DefaultFormatterFactory formatterFactory;
    
      String  blankPatternLong = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
      String  blankPatternShort = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    //Trechos dos nomes dos componentes da aba de PGMs
    private String pgmNameKey = "nomePGM";
    /**
     * These name fragments are matched with case-sensitive contains() in adicionarListenersPgms.
     * Because the match is case-sensitive, "HorarioDesacionamentoPGM" does not match the
     * "HorarioAcionamentoPGM" fragment.
     */
    private String campoTempoAcionamentoPgm = "tempoAcionamentoPGM";
    private String campoHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
    private String campoHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
    private String pgmConfigKey = "configuracaoPGM";

    private JButton button1;
    private JButton button2;
    private JButton button3;
    private JButton button4;
    private JButton button5;
    private JButton button6;
    private JButton button7;
    private JButton button8;
    private JButton button9;
    private JButton button10;
    private JButton button11;
    private JButton button13;
    private JCheckBox checkBox1;
    private JCheckBox checkBox2;
    private JCheckBox checkBox3;
    private JCheckBox checkBox4;
    private JCheckBox checkBox5;
    private JCheckBox checkBox47;
    private JComboBox comboBox35;
    private JLabel labelImei;
    private JLabel labelMac;
    private JLabel labelSerial;
    private JLabel labelVersao;
    private JPanel panelAcessoMemoria;
    private JPanel panelContasParticoes;
    private JPanel panelNomesParticoes;
    private JPanel appSerialPanel;
    private JPanel panelPgms;
    private JPanel dialerPhonePanel;
    private JScrollPane scrollDispositivos;
    private JScrollPane scrollDadosCentral;
    private JScrollPane scrollZonas;
    private JScrollPane scrollUsuarios;
    private JScrollPane scrollOpcoesGerais;
    private JScrollPane scrollPgms;
    private JTextField campoNomeCliente;
    /**
     * The global focus listener is kept in this field so that addNotify and removeNotify can
     * remove and re-add the very same instance.
     */
    private PropertyChangeListener listenerSelecionarTexto;
    
    /**
     * Creates new form Active100View
     */
  
    public Active100View(ControleCentralActive100 controle) throws IOException, InterruptedException, ParseException
    {  
      
        // The second argument, 1, is passed the same way to the zone, user and keypad panels.
        panelZonas = new PanelZonas(controle,1);
        panelUsuarios = new PanelUsuarios(controle,1);
        panelTeclado = new PanelTeclado(controle,1);
        busProgrammingPanel = new PanelProgramarDispositivosBarramentoActive100Bus(controle);
        panelBufferEventos = new PanelBufferDeEventos(controle);
        
         try {
             // The mask takes four digits around a fixed colon. The '0' placeholder fills
             // positions not yet typed, so an untouched field reads "00:00" and typing "07" gives
             // "07:00".
             maskFormatter = new MaskFormatter("##:##");
             maskFormatter.setPlaceholderCharacter('0');                     
        }  
        catch (ParseException excecao) 
         {
            // A bad mask is only logged. Construction goes on with maskFormatter left null.
            excecao.printStackTrace(System.err);
            new GeradorLog(excecao).salvarLog();
        }
         
         formatterFactory = new DefaultFormatterFactory(maskFormatter,maskFormatter,maskFormatter,maskFormatter);
         
        panelTempos = new JPanelTemposActive100(controle);    
        
        // This must run before the listener methods below, because they iterate over the panels
        // that initComponents creates.
        initComponents();         
        
        adicionarListenersCampos();       
        adicionarListenersPgms();
        
        // Sets a 25-pixel unit increment on every tab's scroll pane so that the mouse wheel moves
        // the long forms at a usable speed.
        ajustarRolagemVertical();
       
        setExtendedState( JFrame.MAXIMIZED_BOTH ); 
        controleCentral = controle;   
        
        //Inicializando o controle de interno de edição de nome dos dispositivos do barramento
        this.controleCentral.setControleAddDispositivosBarramento(this.busProgrammingPanel.getControleAddDispositivosBarramento());        
        
        // Starts in the disconnected state. This needs controleCentral already set, because
        // habilitarComponentes reads its connection medium.
        this.habilitarComponentes(false);        
        
        //Seleciona o conteúdo de todos os campos textfield ao ganhar o foco
        this.adicionarListenerSelecionarTextoAoFocar();
                
        // Fills the central-data tab when the window opens. As a side effect, this also writes
        // partition 1's account back to the central model.
        atualizarDadosDaCentral();

        super.setTitle(EnumCentrais.ACTIVE_100.getDescricao());
        this.setNomeDoCliente(controle.getCentral().getNome_Cliente());

        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
         
        //Oculta o campo em centrais com versão 6.0 ou superior
        this.checkBox47.setVisible(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controle.getCentral()));
        
        refreshOutputOptions();

        // Passes this frame to the shared debug view, which is obtained with a null argument.
        DebugView view = DebugView.getMonitorarView(null);
        view.atualizarView(this);

    }         
    
    /* 
    Seta o nome do cliente no campo de texto correspondente
    */    
    public void setNomeDoCliente(String nomeDoCliente)
    {
        this.campoNomeCliente.setText(nomeDoCliente);

    }     

    /*
    Ajustar a rolagem vertical de todas as abas
    */
    private void ajustarRolagemVertical() 
    {
        // The default unit increment is small, so without these calls each wheel notch would
        // barely move the long panels.
        scrollDadosCentral.getVerticalScrollBar().setUnitIncrement(25);
        scrollDispositivos.getVerticalScrollBar().setUnitIncrement(25);
        scrollZonas.getVerticalScrollBar().setUnitIncrement(25);
        scrollUsuarios.getVerticalScrollBar().setUnitIncrement(25);
        scrollPgms.getVerticalScrollBar().setUnitIncrement(25);
        scrollOpcoesGerais.getVerticalScrollBar().setUnitIncrement(25);

    }    
    
   /*
   * Configura a visibilidade dos botões de acordo com o modo da central
   * @param modo Modo da central.
   */
  
   private void configurarBotoesPorModo(int modo)
   {        
        // Modes 8 and default produce identical visibility. Mode 9 shows button7 and button2 and
        // hides button5, button6, button10 and button11. button8 is not touched here.
        switch(modo){
            case 8:
                button1.setVisible(true);
                button3.setVisible(true);
                button5.setVisible(true);
                button6.setVisible(true);
                button7.setVisible(false);
                button10.setVisible(true);
                button11.setVisible(true); 
                button4.setVisible(true);
                button13.setVisible(true);
                button9.setVisible(true);
                button2.setVisible(false);
            break;
            case 9:
                button1.setVisible(true);
                button3.setVisible(true);
                button5.setVisible(false);
                button6.setVisible(false);
                button7.setVisible(true);
                button10.setVisible(false);
                button11.setVisible(false); 
                button4.setVisible(true);
                button13.setVisible(true);
                button9.setVisible(true);                
                button2.setVisible(true);
            break;
            default:
                button1.setVisible(true);
                button3.setVisible(true);
                button5.setVisible(true);
                button6.setVisible(true);
                button7.setVisible(false);
                button10.setVisible(true);
                button11.setVisible(true); 
                button4.setVisible(true);
                button13.setVisible(true);
                button9.setVisible(true);                
                button2.setVisible(false);
            break;
        }
  }   
  
    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario) 
    {      
        // Delegates to the user panel, which decides what the tab allows based on the permission
        // flag.
        this.panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);
        
    }            
   
    // Inicio - Referente a aba Barramento   
    
     public JPanel retornaPanelDispositivosBarramento()
    {
        // Returns the same panel instance whose device-editing control was handed to the
        // controller in the constructor.
        return this.busProgrammingPanel;

    }    
   
    //Fim - Referente a aba Barramento  
    
    @Override
    public void addNotify()
    {
        // Removing before adding keeps at most one registration of the listener, even if the frame
        // becomes displayable several times.
        super.addNotify();
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(listenerSelecionarTexto);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(listenerSelecionarTexto);
    }

    @Override
    public void removeNotify()
    {
        // The listener is removed before the peer is released, so a disposed frame no longer
        // reacts to focus changes in other windows.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(listenerSelecionarTexto);
        super.removeNotify();
    }

   /*
   Selecionar o campo de texto ao ganhar foco
   */
   private void adicionarListenerSelecionarTextoAoFocar()
    {
        // This listener is registered on the global focus manager, so it reacts to focus changes
        // in every window of the application, not only this frame. It is removed when the frame
        // is disposed and added again when it is shown.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(listenerSelecionarTexto = eventoDePropriedadeDoPainel ->
        {
            // Only focusOwner changes are handled. When focus leaves every component, the new
            // value is null, the instanceof test fails, and nothing happens.
            if ("focusOwner".equals(eventoDePropriedadeDoPainel.getPropertyName()))        
                if (eventoDePropriedadeDoPainel.getNewValue() instanceof JTextField)
                {
                    Component componenteComFoco = (Component) eventoDePropriedadeDoPainel.getNewValue();

                    // JFormattedTextField extends JTextField, so it needs its own check. Masked
                    // fields get the caret at position 0 instead of a full selection, so typing
                    // starts at the first digit of the mask.
                    if (!(componenteComFoco instanceof JFormattedTextField))                
                        ((JTextField) componenteComFoco).selectAll(); 
                    else                             
                        ((JFormattedTextField) componenteComFoco).setCaretPosition(0);

                 }                         

        });

    }
    
    /*
    Conectar/Desconectar entre o aplicativo em java e o microcontrolador da central com o botão "conectar"*/
    public void configurarParaConectadoDiretoComCentral(boolean conectado) 
    {    
       
        // Any exception from enabling the buttons is only logged. The finally block still updates
        // button3, to "Desconectar" when connected and "Conectar" otherwise.
        try 
        {               
            habilitarComponentes(conectado);            
        } 
         catch (Exception excecao)
        {
            excecao.printStackTrace(System.err);
            new GeradorLog(excecao).salvarLog();
        } 
        finally
        {
            if (conectado)
                atualizarBotaoConexao(conectado, "Desconectar");                       
            else
                atualizarBotaoConexao(conectado, "Conectar");
        }    
        
    }
    
     /*
    Conectar/Desconectar entre o aplicativo em java e  o resto do mundo via activenet*/
    public void configurarParaConectadoViaActiveNet(boolean conectado) 
    {
         
        // Even when connected, button3 is disabled in this mode, so the user cannot toggle this
        // kind of connection from the button. Its label shows "Online" or "Offline".
        try 
        {                    
            
            habilitarComponentes(conectado);                    
            this.button3.setEnabled(false);
            
        } 
        catch (Exception excecao)
        {
            excecao.printStackTrace(System.err);
            new GeradorLog(excecao).salvarLog();

        } 
        finally
        {
            if (conectado)
                atualizarBotaoConexao(conectado, "Online");
            else
                atualizarBotaoConexao(conectado, "Offline");  

        }
        
    }    
    
    
    /**
     * A true conectado selects the Offline_32x32 icon and false selects Online_32x32. The finally
     * block applies the same text and icon again, so they are set even when the first attempt
     * throws, for example on a missing resource.
     */
    private void atualizarBotaoConexao(boolean conectado, String texto)
    {
       try 
    {
        if (conectado)
        {
            //Offline
            this.button3.setText(texto);
            this.button3.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png"))); //NOI18N                
        }
        else
        {
            //Online
           this.button3.setText(texto);
           this.button3.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png"))); //NOI18N                    
           
        }
    } catch (Exception excecao)
    {
        excecao.printStackTrace(System.err);
        new GeradorLog(excecao).salvarLog();
        
    }finally
    {
        if (conectado)
        {
            //Offline
            this.button3.setText(texto);
            this.button3.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png"))); //NOI18N                
        }
        else
        {
            //Online
           this.button3.setText(texto);
           this.button3.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png"))); //NOI18N          
           
        }
    }        
        
    }
    
     /**
      * Prepares button3 for a connection of the kind handled by
      * configurarParaConectadoViaActiveNet before any link exists: disabled, labelled "Offline",
      * with the disconnected icon.
      */
     public void inicializarBotaoConectarQuandoConexaoViaActiveNet()
    {
          try 
        {                    
           
            this.button3.setEnabled(false);
            
        } 
        catch (Exception excecao)
        {
            excecao.printStackTrace(System.err);
            new GeradorLog(excecao).salvarLog();

        } 
        finally
        {
                 atualizarBotaoConexao(false, "Offline");           

        }
          
        
    }
    
    /**
     * Sets the enabled state of seven buttons and the bus panel's buttons to conectado. button1,
     * button3, button7 and button13 are not changed here.
     */
    private void habilitarComponentes(boolean conectado)
    {   
        button5.setEnabled(conectado);
        button6.setEnabled(conectado);
        button10.setEnabled(conectado);
        button11.setEnabled(conectado);
        button4.setEnabled(conectado);
        button9.setEnabled(conectado);
        button2.setEnabled(conectado);
        
        busProgrammingPanel.habilitarBotoes(conectado);      
        
            //Botão só habilitado em conexão serial com versão 6.0 ou superior
          boolean serialVersao6 = controleCentral.getMeioDeConexao() != null && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                  && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()); 

            // button8 is hidden on every call. Its enabled state follows conectado only for a
            // serial connection with firmware 6.0 or later, and is otherwise left as it was.
            button8.setVisible(false);
        if (serialVersao6)
             button8.setEnabled(conectado);
    }      
   
    /**
     * Tabs are tested in a fixed order with isShowing(), and only the first visible one is
     * reloaded. recebeuDadosDaCentral matters only for the bus-device tab. If no listed tab is
     * showing, nothing is refreshed, and any exception is logged instead of propagated.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) 
    {
         try
        {
            if (scrollDadosCentral.isShowing())
                this.atualizarDadosDaCentral();
            else 
            if (panelTempos.isShowing())
             this.panelTempos.carregaDadosNaAbaTempos();
            else 
            if (panelAcessoMemoria.isShowing())
                carregarCamposAba1();
            else            
                if (scrollPgms.isShowing())
                   carregarCamposAbaPgm();
                else
                   if (scrollOpcoesGerais.isShowing())
                      carregarCamposOpcoesGerais();
                   else
                      if (panelZonas.isShowing())
                        atualizarPanelZonas();
                      else
                        if (panelUsuarios.isShowing())
                          atualizarPanelUsuarios();
                        else 
                          if (panelTeclado.isShowing())
                              atualizarPanelTeclado();
                            else 
                              if (busProgrammingPanel.isShowing())
                                atualizarDispositivos(recebeuDadosDaCentral); 
                              else if (panelBufferEventos.isShowing())
                                  atualizarPanelBufferEventos();       
         
        } catch (Exception excecao)
        {
            excecao.printStackTrace(System.err);
            new GeradorLog(excecao).salvarLog();
        }        
        
    }
    
    private void atualizarDadosDaCentral() 
    {
       // IMEI and MAC labels are updated only for non-null values that differ from their blank
       // pattern. Otherwise they keep their previous text.
       String imei = controleCentral.getCentral().getImei();
       if (imei != null && !imei.equalsIgnoreCase(this.blankPatternLong))
        labelImei.setText(imei);
       
        String mac = controleCentral.getCentral().getMac();
       if (mac != null && !mac.equalsIgnoreCase(this.blankPatternShort))
        labelMac.setText(mac); 
       
        long serial = controleCentral.getCentral().getSerial();
        
         // A serial of 0 is shown as "---" instead of a number.
         if (serial != 0)
          labelSerial.setText(Long.toString(serial));
         else 
          labelSerial.setText("---");

         String ultima_versao_firmware = controleCentral.getCentral().getVersao();        
         // A null firmware version leaves the version label as it was.
         if (ultima_versao_firmware != null)
          labelVersao.setText(ultima_versao_firmware);

         //numero de particoes 
        comboBox35.setSelectedIndex(
                ServiceLocator.getActive100AcessoMemoriaService().getNumeroParticoes());

        //Nomes dos campos de acesso a memória/particao
        for (Component component : this.panelNomesParticoes.getComponents()) 
            if (component instanceof JTextField)   
            {
                // The name of each text field in the partition-name panel holds its partition
                // number. A non-numeric or null name makes parseInt throw.
                JTextField campo = (JTextField) component;
                campo.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(campo.getName())).replace("\u00ff",""));

            }               
            

        //Numero das contas das partições
        for (Component component : this.panelContasParticoes.getComponents()) 
          if (component instanceof JTextField)   
          {
                JTextField campo = (JTextField) component;
                // As with the names, the field's component name gives the partition number whose
                // account is read.
                int nParticao = Integer.parseInt(campo.getName());

                String conta = ServiceLocator.getActive100AcessoMemoriaService().getContaParticao(nParticao).replace("\u00ff","").toUpperCase();
                campo.setText(conta);

                // Only partition 1's account is copied back into the central model. Loading this
                // tab therefore also changes model state.
                if (nParticao == 1)
                 controleCentral.getCentral().setConta_particao_1(conta);

          }               

        
    }              
    
    private void atualizarPanelZonas() 
    {
       // Reloads the zone panel's devices from the shared controller.
       this.panelZonas.atualizaDispositivos();
               
    }
    
    private void atualizarPanelUsuarios() 
    {
       // Reloads the user panel from the shared controller.
       this.panelUsuarios.atualizaDispositivos();
               
    }  
    
    private void atualizarPanelTeclado() 
    {
       // Reloads the keypad panel from the shared controller.
       this.panelTeclado.atualizaDispositivos();
               
    }
    
    private void atualizarDispositivos(boolean recebeuDadosDaCentral) 
    {
          try
          {
            // The central's own device list is used only when the bus control has received a
            // device update and the caller reports fresh data. Otherwise the memory copy is used.
            // For example, recebeuDadosDaCentral=false always loads the memory copy.
            if (!busProgrammingPanel.getControleAddDispositivosBarramento().recebeuAtualizacaoDosDispositivos() || !recebeuDadosDaCentral)
             busProgrammingPanel.atualizaTabelasDispositivos(
                 this.controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(),false);
            else
             busProgrammingPanel.atualizaTabelasDispositivos(controleCentral.getCentral().getDispositivos(), false);
          }catch(Exception e)
          {
            // Failures are written both to the application log file and to java.util.logging. The
            // tab is not refreshed.
            new GeradorLog(e).salvarLog();
            Logger.getLogger(Active100View.class.getName()).log(Level.SEVERE, null, e);
          }
        
    }
    
    private void atualizarPanelBufferEventos() 
    {
       // Reloads the event buffer panel's table.
       this.panelBufferEventos.atualizarTabela();
            
    }     
         
    private void adicionarListenersCampos() 
    {  
        // Only text fields placed directly in the dialer phone panel are wired. Each key release
        // and each focus loss calls savePhone, so the model follows every keystroke.
        for (Component guiComponent : dialerPhonePanel.getComponents()) 
            if (guiComponent instanceof JTextField) 
            {
                guiComponent.addKeyListener(new KeyAdapter() 
                {
                    @Override
                    public void keyPressed(KeyEvent evt) 
                    {
                        // Copy and paste shortcuts are filtered here, so pasted text cannot skip
                        // the per-keystroke validation in keyTyped.
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);                                
                    }

                    @Override
                    public void keyReleased(KeyEvent evt) 
                    {
                        savePhone(evt);

                    }

                    @Override
                    public void keyTyped(KeyEvent evt) 
                    {                 
                          // Limits typed input to phone-type characters and a maximum of 24.
                          UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,EnumTipoDeDadosTextField.TELEFONES, 24);

                    }

                });

                guiComponent.addFocusListener(new FocusAdapter() 
                {
                    @Override
                    public void focusLost(FocusEvent evt) 
                    {
                        savePhone(evt);                                

                    }

                });

            }

        // Serial notification fields get the same wiring as the phone fields, but with numeric
        // input and a limit of 9 digits.
        for (Component guiComponent : appSerialPanel.getComponents()) 
            if (guiComponent instanceof JTextField) 
            {
                guiComponent.addKeyListener(new KeyAdapter() 
                {
                    @Override
                    public void keyPressed(KeyEvent evt) 
                    {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);                                
                    }

                    @Override
                    public void keyReleased(KeyEvent evt) 
                    {
                        saveSerialNotification(evt);
                      
                    }

                    @Override
                    public void keyTyped(KeyEvent evt) 
                    {

                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,EnumTipoDeDadosTextField.NUMEROS, 9);

                    }

                });

                guiComponent.addFocusListener(new FocusAdapter() 
                {
                    @Override
                    public void focusLost(FocusEvent evt) 
                    {
                        saveSerialNotification(evt);                              

                    }

                });

            }

    }
     
     private void adicionarListenersPgms() throws ParseException
     {
         // The walk goes exactly two levels deep, from panelPgms to its child JPanels to their
         // components. Components placed directly in panelPgms or nested deeper are not wired.
         for (Component componenteDeGuiExterno : panelPgms.getComponents()) 
            if (componenteDeGuiExterno instanceof JPanel) 
                for (Component componenteDeGuiInterno : ((JPanel) componenteDeGuiExterno).getComponents()) 
                {
                   // Every JTextField at this level must have a name, because getName() is
                   // dereferenced without a null check.
                   if (componenteDeGuiInterno instanceof JTextField)
                   {  
                       // JFormattedTextField is a JTextField too, so formatted fields also pass
                       // through here, but they are wired in this block only if their name
                       // contains the PGM name or trigger-time fragment.
                       if (componenteDeGuiInterno.getName().contains(pgmNameKey))
                       {
                           componenteDeGuiInterno.addKeyListener(new KeyAdapter() 
                            {
                               @Override
                               public void keyPressed(KeyEvent evt) 
                               {
                                   UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);                                
                               }

                               @Override
                               public void keyReleased(KeyEvent evt) 
                               {
                                   savePgmName(evt);
                               }

                               @Override
                               public void keyTyped(KeyEvent evt) 
                               {

                                   // PGM names accept letters and digits, up to 9 characters.
                                   UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);

                               }

                            });

                            componenteDeGuiInterno.addFocusListener(new FocusAdapter() 
                            {
                               @Override
                               public void focusLost(FocusEvent evt) 
                               {
                                   savePgmName(evt);                                
                               }

                            });
                       }
                       else if (componenteDeGuiInterno.getName().contains(campoTempoAcionamentoPgm))
                       {
                           componenteDeGuiInterno.addKeyListener(new KeyAdapter() 
                            {
                               @Override
                               public void keyPressed(KeyEvent evt) 
                               {
                                   UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);                                
                               }
                               
                               @Override
                               public void keyReleased(KeyEvent evt) 
                               {
                                    
                                    // The right and left arrow keys only move the caret, so they
                                    // are excluded to avoid a save when the text has not changed.
                                    int codigoControle = evt.getKeyCode();

                                          //Verifica se não foram digitados os caracteres especiais seta para a direita e para a esquerda
                                          if (codigoControle != KeyEvent.VK_RIGHT && codigoControle != KeyEvent.VK_LEFT)
                                          {                                            
                                                saveTempoAcionamentoPgm(evt);
                                               
                                          }
                               }

                               @Override
                               public void keyTyped(KeyEvent evt) 
                               {

                                   // The trigger time accepts digits only, at most 3. For example,
                                   // "120" is accepted and a fourth digit is blocked.
                                   UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,EnumTipoDeDadosTextField.NUMEROS, 3);

                               }

                            });

                            componenteDeGuiInterno.addFocusListener(new FocusAdapter() 
                            {
                               @Override
                               public void focusLost(FocusEvent evt) 
                               {
                                   // An empty trigger time on focus loss is reset to "02" without
                                   // calling saveTempoAcionamentoPgm. Any other text is saved. For
                                   // example, clearing the field and tabbing away leaves "02" on
                                   // screen.
                                   if (((JTextField) evt.getSource()).getText().equals(""))
                                       ((JTextField) evt.getSource()).setText("02");
                                   else
                                    saveTempoAcionamentoPgm(evt);                                
                               }

                            });
                       }
                   }
                    // Masked start-time fields get no copy/paste filter and no length limit here,
                    // because the mask fixes the format. They save on key release other than the
                    // arrow keys, and on focus loss.
                    if (componenteDeGuiInterno instanceof JFormattedTextField) 
                      if (componenteDeGuiInterno.getName().contains(campoHorarioAcionamentoPgm))
                      {
                         ((JFormattedTextField) componenteDeGuiInterno).addKeyListener(new KeyAdapter() 
                           {
                               @Override
                               public void keyReleased(KeyEvent evt)
                               {
                                    int codigoControle = evt.getKeyCode();

                                          //Verifica se não foram digitados os caracteres especiais seta para a direita e para a esquerda
                                          if (codigoControle != KeyEvent.VK_RIGHT && codigoControle != KeyEvent.VK_LEFT)
                                          {                                              
                                              saveHorarioAcionamentoPgm(evt);
                                               
                                          }
                               }
                         });

                            componenteDeGuiInterno.addFocusListener(new FocusAdapter() 
                            {
                               @Override
                               public void focusLost(FocusEvent evt) 
                               {
                                   // The focus-loss save also catches changes made without a key
                                   // release, such as the mask committing its value when the field
                                   // loses focus.
                                   saveHorarioAcionamentoPgm(evt);                                
                               }

                            });

                      }

                      // This check is independent of the one above, so a formatted field is tested
                      // against both the start-time and stop-time fragments.
                      if (componenteDeGuiInterno instanceof JFormattedTextField ) 
                      {
                          if (componenteDeGuiInterno.getName().contains(campoHorarioDesacionamentoPgm))
                          {
                            ((JFormattedTextField) componenteDeGuiInterno).addKeyListener(new KeyAdapter() 
                           {
                               @Override
                               public void keyReleased(KeyEvent evt)
                               {
                                    int codigoControle = evt.getKeyCode();

                                          //Verifica se não foram digitados os caracteres especiais seta para a direita e para a esquerda
                                          if (codigoControle != KeyEvent.VK_RIGHT && codigoControle != KeyEvent.VK_LEFT)
                                          {                                              
                                              // Stop-time fields save on each key release other
                                              // than the arrow keys, mirroring the start-time
                                              // handling.
                                              saveHorarioDesacionamentoPgm(evt);
                                               
                                          }
                               }
                         });

                            componenteDeGuiInterno.addFocusListener(new FocusAdapter() 
                            {
                               @Override
                               public void focusLost(FocusEvent evt) 
                               {
                                   saveHorarioDesacionamentoPgm(evt);                                
                               }

                            });
                          }

                       }
                        // Only combos whose names contain one of the two fragments get a listener.
                        // Other combos are left unwired, and a combo without a name would throw at
                        // getName().
                        if ((componenteDeGuiInterno instanceof JComboBox)) 
                        {
                                        JComboBox comboBox = (JComboBox) componenteDeGuiInterno;
                                        // JComboBox fires an action event for selection changes
                                        // made in code as well as by the user. savePgmType and
                                        // onMinSegPgmChanged therefore also run when a selection
                                        // is set programmatically.
                                        if (comboBox.getName().contains(pgmConfigKey))   
                                            comboBox.addActionListener((ActionEvent e) -> {
                                                savePgmType(e);
                                            });

                                        else

                                            if (comboBox.getName().contains("min_Seg_PGM"))   
                                                comboBox.addActionListener((ActionEvent e) -> {
                                                    onMinSegPgmChanged(e);             
                                                 });                        
                        }

                }
        
     }
}
