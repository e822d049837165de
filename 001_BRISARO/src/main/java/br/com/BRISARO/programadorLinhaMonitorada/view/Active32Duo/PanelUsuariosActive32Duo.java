package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Swing panel for editing the users: per-user names and passwords, attribute check boxes,
 * remote-control button combos, and the master and installer fields. addListeners finds most
 * components by walking jPnlAtributos and reading component names, so renaming a component in
 * initComponents changes which handler it reaches.
 */
public class PanelUsuariosActive32Duo extends JPanel
{

    final int maxItems = 10; 
    
    ControleCentralActive32Duo controller;

    // Options for the combo boxes
    private final String[] attributeNames = { "Armar/Desarmar Total", 
                                                "Armar/Desarmar partição A", 
                                                "Armar/Desarmar partição B", 
                                                "Armar/Desarmar partição C", 
                                                "Armar/Desarmar partição D", 
                                                "Acionar/Desacionar PGM 1", 
                                                "Acionar/Desacionar PGM 2", 
                                                "Acionar/Desacionar PGM 3", 
                                                "Acionar/Desacionar PGM 4", 
                                                "Acionar Pânico", 
                                                "Acionar emergência médica", 
                                                "Acionar incêndio" };
    
    // Shorter list of combo box options
    private final String[] shortAttributeNames = { "Armar/Desarmar Total", 
                                                    "Armar/Desarmar partição A", 
                                                    "Armar/Desarmar partição B", 
                                                    "Armar/Desarmar partição C", 
                                                    "Armar/Desarmar partição D", 
                                                    "Acionar/Desacionar PGM 1", 
                                                    "Acionar/Desacionar PGM 2", 
                                                    "Acionar/Desacionar PGM 3", 
                                                    "Acionar/Desacionar PGM 4", 
                                                    "Acionar Pânico" };
                                                    
    private JCheckBox attributeCheckBox1;
    private JCheckBox attributeCheckBox2;
    private JCheckBox attributeCheckBox3;
    private JCheckBox attributeCheckBox4;
    private JCheckBox attributeCheckBox5;
    private JCheckBox attributeCheckBox6;
    private JCheckBox attributeCheckBox7;
    private JCheckBox attributeCheckBox8;
    private JCheckBox attributeCheckBox9;
    private JCheckBox attributeCheckBox10;
    private JCheckBox attributeCheckBox11;
    private JCheckBox attributeCheckBox12;
    private JCheckBox attributeCheckBox13;
    private JCheckBox attributeCheckBox14;
    private JCheckBox attributeCheckBox15;
    private JCheckBox attributeCheckBox16;
    private JCheckBox attributeCheckBox17;
    private JCheckBox attributeCheckBox18;
    private JCheckBox attributeCheckBox19;
    private JCheckBox attributeCheckBox20;
    private JCheckBox attributeCheckBox21;
    private JCheckBox attributeCheckBox22;
    private JCheckBox attributeCheckBox23;
    private JCheckBox attributeCheckBox24;
    private JCheckBox attributeCheckBox25;
    private JCheckBox attributeCheckBox26;
    private JCheckBox attributeCheckBox27;
    private JCheckBox attributeCheckBox28;
    private JCheckBox attributeCheckBox29;
    private JCheckBox attributeCheckBox30;
    private JCheckBox attributeCheckBox31;
    private JCheckBox attributeCheckBox32;
    private JCheckBox attributeCheckBox33;
    private JCheckBox attributeCheckBox34;
    private JCheckBox attributeCheckBox35;
    private JCheckBox attributeCheckBox36;
    private JCheckBox attributeCheckBox37;
    private JCheckBox attributeCheckBox38;
    private JCheckBox attributeCheckBox39;
    private JCheckBox attributeCheckBox40;
    private JCheckBox attributeCheckBox41;
    private JCheckBox attributeCheckBox42;
    private JCheckBox attributeCheckBox43;
    private JCheckBox attributeCheckBox44;
    private JCheckBox attributeCheckBox45;
    private JCheckBox attributeCheckBox46;
    private JCheckBox attributeCheckBox47;
    private JCheckBox attributeCheckBox48;
    private JCheckBox attributeCheckBox49;
    private JCheckBox attributeCheckBox50;
    private JCheckBox attributeCheckBox51;
    private JCheckBox attributeCheckBox52;
    private JCheckBox attributeCheckBox53;
    private JCheckBox attributeCheckBox54;
    private JCheckBox attributeCheckBox55;
    private JCheckBox attributeCheckBox56;
    private JCheckBox attributeCheckBox57;
    private JCheckBox attributeCheckBox58;
    private JCheckBox attributeCheckBox59;
    private JCheckBox attributeCheckBox60;
    private JCheckBox attributeCheckBox61;
    private JCheckBox attributeCheckBox62;
    private JCheckBox attributeCheckBox63;
    private JCheckBox attributeCheckBox64;
    private JCheckBox attributeCheckBox65;
    private JCheckBox attributeCheckBox66;
    private JCheckBox attributeCheckBox67;
    private JCheckBox attributeCheckBox68;
    private JCheckBox attributeCheckBox69;
    private JCheckBox attributeCheckBox70;
    private JCheckBox attributeCheckBox71;
    private JCheckBox attributeCheckBox72;
    private JCheckBox attributeCheckBox73;
    private JCheckBox attributeCheckBox74;
    private JCheckBox attributeCheckBox75;
    private JCheckBox attributeCheckBox76;
    private JCheckBox attributeCheckBox77;
    private JCheckBox attributeCheckBox78;
    private JCheckBox attributeCheckBox79;
    private JCheckBox attributeCheckBox80;
    private JCheckBox attributeCheckBox81;
    private JCheckBox attributeCheckBox82;
    private JCheckBox attributeCheckBox83;
    private JCheckBox attributeCheckBox84;
    private JCheckBox attributeCheckBox85;
    private JCheckBox attributeCheckBox86;
    private JCheckBox attributeCheckBox87;
    private JCheckBox attributeCheckBox88;
    private JCheckBox attributeCheckBox89;
    private JCheckBox attributeCheckBox90;
    private JCheckBox attributeCheckBox91;
    private JCheckBox attributeCheckBox92;
    private JCheckBox attributeCheckBox93;
    private JCheckBox attributeCheckBox94;
    private JCheckBox attributeCheckBox95;
    private JCheckBox attributeCheckBox96;
    private JCheckBox attributeCheckBox97;
    private JCheckBox attributeCheckBox98;
    private JCheckBox attributeCheckBox99;
    private JCheckBox attributeCheckBox100;
    private JCheckBox attributeCheckBox101;
    private JCheckBox attributeCheckBox102;
    private JCheckBox attributeCheckBox103;
    private JCheckBox attributeCheckBox104;
    private JCheckBox attributeCheckBox105;
    private JCheckBox attributeCheckBox106;
    private JCheckBox attributeCheckBox107;
    private JCheckBox attributeCheckBox108;
    private JCheckBox attributeCheckBox109;
    private JCheckBox attributeCheckBox110;
    private JCheckBox attributeCheckBox111;
    private JCheckBox attributeCheckBox112;
    private JCheckBox attributeCheckBox113;
    private JCheckBox attributeCheckBox114;
    private JCheckBox attributeCheckBox115;
    private JCheckBox attributeCheckBox116;
    private JCheckBox attributeCheckBox117;
    private JCheckBox attributeCheckBox118;
    private JCheckBox attributeCheckBox119;
    private JCheckBox attributeCheckBox120;
    private JCheckBox attributeCheckBox121;
    private JCheckBox attributeCheckBox122;
    private JCheckBox attributeCheckBox123;
    private JCheckBox attributeCheckBox124;
    private JCheckBox attributeCheckBox125;
    private JCheckBox attributeCheckBox126;
    private JCheckBox attributeCheckBox127;
    private JCheckBox attributeCheckBox128;
    private JCheckBox attributeCheckBox129;
    private JCheckBox attributeCheckBox130;
    private JCheckBox attributeCheckBox131;
    private JCheckBox attributeCheckBox132;
    private JCheckBox attributeCheckBox133;
    private JCheckBox attributeCheckBox134;
    private JCheckBox attributeCheckBox135;
    private JCheckBox attributeCheckBox136;
    private JCheckBox attributeCheckBox137;
    private JCheckBox attributeCheckBox138;
    private JCheckBox attributeCheckBox139;
    private JCheckBox attributeCheckBox140;
    
    private JComboBox comboOpcaoUsuario1;
    private JComboBox partitionComboBox2;
    private JComboBox partitionComboBox3;
    private JComboBox partitionComboBox4;
    private JComboBox partitionComboBox5;
    private JComboBox partitionComboBox6;
    private JComboBox partitionComboBox7;
    private JComboBox partitionComboBox8;
    private JComboBox partitionComboBox9;
    private JComboBox partitionComboBox10;
    private JComboBox partitionComboBox11;
    private JComboBox comboOpcaoUsuario2;
    private JComboBox partitionComboBox13;
    private JComboBox partitionComboBox14;
    private JComboBox partitionComboBox15;
    private JComboBox partitionComboBox16;
    private JComboBox comboBox17;
    private JComboBox comboBox18;
    private JComboBox comboBox19;
    private JComboBox comboBox20;
    private JComboBox comboBox21;
    private JComboBox comboBox22;
    private JComboBox comboBox23;
    private JComboBox comboBox24;
    private JComboBox comboBox25;
    private JComboBox comboBox26;
    private JComboBox comboBox27;
    private JComboBox comboBox28;
    private JComboBox comboBox29;
    private JComboBox comboBox30;
    private JComboBox comboBox31;
    private JComboBox comboBox32;
    private JComboBox comboBox33;
    private JComboBox comboBox34;
    private JComboBox comboBox35;
    private JComboBox comboBox36;
    private JComboBox comboBox37;
    private JComboBox comboBox38;
    private JComboBox comboBox39;
    private JComboBox comboBox40;
    private JComboBox comboBox41;
    private JComboBox comboBox42;
    private JComboBox comboBox43;
    private JComboBox comboBox44;
    private JLabel label1;
    private JLabel label2;
    private JLabel label3;
    private JLabel label4;
    private JLabel label5;
    private JLabel label6;
    private JLabel label7;
    private JLabel label8;
    private JLabel label9;
    private JLabel label10;
    private JLabel label11;
    private JLabel label12;
    private JLabel label13;
    private JLabel label14;
    private JLabel label15;
    private JLabel label16;
    private JLabel label17;
    private JLabel label18;
    private JLabel label19;
    private JLabel label20;
    private JLabel label21;
    private JLabel label22;
    private JLabel label23;
    private JLabel label24;
    private JLabel label25;
    private JLabel label26;
    private JLabel label27;
    private JLabel label28;
    private JLabel label29;
    private JLabel label30;
    private JLabel label31;
    private JLabel label32;
    private JLabel label33;
    private JLabel label34;
    private JLabel label35;
    private JLabel label36;
    private JLabel label37;
    private JLabel label38;
    private JLabel label39;
    private JLabel label40;
    private JLabel label41;
    private JLabel label42;
    private JLabel label43;
    private JLabel label44;
    private JLabel label45;
    private JLabel label46;
    private JLabel label47;
    private JLabel label48;
    private JLabel label49;
    private JLabel label50;
    private JLabel label51;
    private JLabel label52;
    private JLabel label53;
    private JLabel label54;
    private JLabel label55;
    private JLabel label56;
    private JLabel label57;
    private JLabel label58;
    private JLabel label59;
    private JLabel label60;
    private JLabel label61;
    private JLabel label62;
    private JLabel label63;
    private JLabel label64;
    private JLabel label65;
    private JLabel label66;
    private JLabel label67;
    private JLabel label68;
    private JLabel label69;
    private JLabel label70;
    private JPanel panel1;
    private JPanel panel2;
    private JPanel panel3;
    private JPanel panel4;
    private JPanel panel5;
    private JPanel panel6;
    private JPanel panel7;
    private JPanel panel8;
    private JPanel panel9;
    private JPanel panel10;
    private JPanel panel11;
    private JPanel panel12;
    private JPanel panel13;
    private JPanel painelUsuarioInstalador;
    private JPanel panel15;
    private JPanel panel16;
    private JPanel panel17;
    private JPanel panel18;
    private JPanel panel19;
    private JPanel panel20;
    private JPanel panel21;
    private JPanel panel22;
    private JPanel panel23;
    private JPanel panel24;
    private JPanel panel25;
    private JPanel panel26;
    private JPanel panel27;
    private JPanel panel28;
    private JPanel panel29;
    private JPanel panel30;
    private JPanel panel31;
    private JPanel panel32;
    private JPanel panel33;
    private JPasswordField passwordField1;
    private JPasswordField passwordField2;
    private JPasswordField passwordField3;
    private JPasswordField passwordField4;
    private JPasswordField passwordField5;
    private JPasswordField passwordField6;
    private JPasswordField passwordField7;
    private JPasswordField passwordField8;
    private JPasswordField passwordField9;
    private JPasswordField passwordField10;
    private JPasswordField campoSenhaUsuarioInstalador;
    private JPasswordField campoSenhaUsuarioMestre;
    public JPanel jPnlAtributos;
    private JPanel panel34;
    private JPanel panel35;
    private JPanel painelUsuarioMestre;
    private JPanel panel37;
    private JPanel panel38;
    private JPanel panel39;
    private JPanel panel40;
    private JPanel panel41;
    private JPanel panel42;
    private JPanel panel43;
    private JPanel panel44;
    private JPanel panel45;
    private JScrollPane scrollPane;
    private JSeparator separator;
    private JTabbedPane tabbedPane;
    private JTextField textField1;
    private JTextField textField2;
    private JTextField textField3;
    private JTextField textField4;
    private JTextField textField5;
    private JTextField textField6;
    private JTextField textField7;
    private JTextField textField8;
    private JTextField textField9;
    private JTextField textField10;
    private JTextField campoNomeUsuarioMestre;

    public PanelUsuariosActive32Duo( ControleCentralActive32Duo controle, int activeStatus ) 
                                                                    throws IOException, InterruptedException
    {
        // initComponents must run first. addListeners walks jPnlAtributos and dereferences the
        // master and installer fields, and the scroll pane lines below use scrollPane. All of
        // these are only created here.
        initComponents();
        // The options are set before addListeners attaches the combo handlers, so any selection
        // change made while filling the combos reaches no handler. If this moved below
        // addListeners, those changes would run atualizarFuncaoBotaoControleRemoto and
        // atualizarFuncaoBotaoControleRemotoCentral. The combos get the full twelve-entry
        // attributeNames list, not the ten-entry short list.
        setOpcoesComboBoxes(attributeNames);
        addListeners();
        // The handlers attached above run only on later focus, key or selection events. Assigning
        // controller after addListeners therefore still happens before any of them can run.
        controller = controle;
        // Each scroll-bar arrow click or wheel step moves the view by 30 pixels instead of Swing's
        // default of 1.
        scrollPane.getVerticalScrollBar().setUnitIncrement( 30 );
        // The viewport background shows wherever the scrolled view does not cover it, for example
        // below a view shorter than the viewport.
        scrollPane.getViewport().setBackground( new Color(255, 250, 250) );
    }
    
    
    // Wires the user fields, attribute check boxes and combo boxes to their update handlers
    private void addListeners()
    {
        // Only a fixed depth is walked. Text fields must sit in a panel that is a direct child of
        // jPnlAtributos. Check boxes and combo boxes must sit one panel deeper. Anything nested
        // further, or any non-panel placed directly in jPnlAtributos, gets no listener from this
        // loop.
        for ( Component comp : jPnlAtributos.getComponents() )
        {
            if( comp instanceof JPanel  )
            {
                for ( Component compInternos : ((JPanel)comp).getComponents() )
                {
                    // JPasswordField extends JTextField, so the password fields also pass this
                    // test. User name fields and password fields are told apart only by the name
                    // checks inside the listeners, never by type. Moving a password field into
                    // this panel without "senhaUsuario" in its name leaves it with listeners that
                    // do nothing.
                    if( compInternos instanceof JTextField )
                    {
                        JTextField campo = (JTextField)compInternos;
                        
                        // Focus loss stores the value a final time. This covers text changes that
                        // arrive without a key release on this field.
                        campo.addFocusListener( new FocusAdapter() 
                        {
                            @Override
                            public void focusLost( FocusEvent evt ) 
                            {
                                // The name is read when the event arrives, not when the listener
                                // is attached. A text field without a name therefore throws on its
                                // first focus loss, not during construction. Because "nomeUsuario"
                                // is tested first, a name containing both substrings is treated as
                                // a user name.
                                if( campo.getName().contains( "nomeUsuario" ) ) 
                                {
                                    atualizarValorDoTxtFldNomeDoUsuario( evt );
                                } 
                                else if( campo.getName().contains( "senhaUsuario" ) ) 
                                {
                                    // The password is validated before its value is stored, so
                                    // atualizarValorDoTxtFldSenha reads the field after
                                    // validarSenhaComQuatroESeisDigitos has run. Swapping these
                                    // two calls would store the text before the check.
                                    validarSenhaComQuatroESeisDigitos( evt );
                                    atualizarValorDoTxtFldSenha( evt );
                                }
                            }
                        });
                        
                        campo.addKeyListener(new KeyAdapter() {
                            @Override
                            public void keyPressed( KeyEvent evt ) 
                            {
                                // keyPressed is the first event of a keystroke, ahead of keyTyped
                                // and keyReleased. The key is therefore handled here before the
                                // length limit or the stored value see it.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                            }
                            
                            @Override
                            public void keyReleased( KeyEvent evt ) 
                            {
                                
                                // keyReleased arrives after the document has changed, so the
                                // handler sees the text including the last key. It also fires for
                                // keys that change nothing, such as arrows or Shift, so the update
                                // can run with unchanged text.
                                if( campo.getName().contains( "nomeUsuario" ) ) 
                                {
                                    atualizarValorDoTxtFldNomeDoUsuario( evt );
                                } 
                                else if( campo.getName().contains( "senhaUsuario" ) ) 
                                {
                                    atualizarValorDoTxtFldSenha( evt );
                                }
                                
                            }
                            
                            @Override
                            public void keyTyped( KeyEvent evt ) 
                            {
                                if( campo.getName().contains( "nomeUsuario" ) ) 
                                {
                                    // keyTyped arrives before the character is inserted, so the
                                    // limit can stop a key before it reaches the field. User names
                                    // accept letters and digits, up to 9 characters.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                                            limitarNumMaxDigitosTxtFld( evt, 
                                                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
                                } 
                                else if( campo.getName().contains( "senhaUsuario" ) ) 
                                {
                                    // Passwords accept digits only, up to 6 characters. Any
                                    // further rule on the finished password is left to
                                    // validarSenhaComQuatroESeisDigitos on focus loss.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                                            limitarNumMaxDigitosTxtFld( evt, 
                                                            EnumTipoDeDadosTextField.NUMEROS, 6);
                                }
                            }
                            
                        });
                        
                    }
                    
                    // This is a separate if, not an else of the text-field test. A component
                    // cannot be both a JTextField and a JPanel, so at most one branch runs for it.
                    if( compInternos instanceof JPanel )
                    {
                        JPanel comp_PnlInterno = (JPanel)compInternos;
                        Component[] comp_PnlInterno2 = comp_PnlInterno.getComponents();

                        // Every inner panel reached here must have a name. If getName() returns
                        // null, equals throws a NullPointerException while the constructor is
                        // still running. Only the panel named exactly "atributosUsuarios" is
                        // searched for check boxes. Every other inner panel is searched only for
                        // combo boxes, so a check box placed anywhere else gets no listener.
                        if( comp_PnlInterno.getName().equals( "atributosUsuarios" ) )
                        {
                            for ( Component compInternos_2 : comp_PnlInterno2 )
                            {
                                if( compInternos_2 instanceof JCheckBox )
                                {
                                    JCheckBox checkBox = (JCheckBox) compInternos_2;

                                    // A switch on a String throws a NullPointerException when the
                                    // value is null, so every check box in "atributosUsuarios"
                                    // needs a name. The names must match a case exactly, unlike
                                    // the text fields, which match by contains. A name not listed
                                    // below gets no listener, and clicking that box reaches no
                                    // handler.
                                    switch (checkBox.getName()) 
                                    {
                                        case "particao1":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoParticao1( event );
                                            });
                                            // Each case ends with break, so a check box gets
                                            // exactly one listener. addListeners is called once
                                            // from the constructor, and calling it again would
                                            // register every handler a second time.
                                            break;

                                        case "particao2":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoParticao2( event );
                                            });
                                            break;

                                        case "particao3":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao3( event );
                                            });
                                            break;

                                        case "particao4":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao4( event );
                                            });
                                            break;

                                        case "particao5":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoParticao5( event );
                                            });
                                            break;

                                        case "particao6":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoParticao6( event );
                                            });
                                            break;

                                        case "particao7":
                                            checkBox.addActionListener(event-> 
                                            {
                                                atualizarAtributoParticao7( event );
                                            });
                                            break;

                                        case "particao8":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao8( event );
                                            });
                                            break;

                                        case "particao9":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao9( event );
                                            });
                                            break;

                                        case "particao10":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao10( event );
                                            });
                                            break;

                                        case "particao11":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao11( event );
                                            });
                                            break;

                                        case "particao12":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao12( event );
                                            });
                                            break;

                                        case "particao13":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao13( event );
                                            });
                                            break;

                                        case "particao14":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao14( event );
                                            });
                                            break;

                                        case "particao15":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao15( event );
                                            });
                                            break;

                                        case "particao16":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoParticao16( event );
                                            });
                                            break;

                                        case "desarmar":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoUsuarioDesarmar( event );
                                            });
                                            break;

                                        case "armarAway":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoUsuarioArmarAway( event );
                                            });
                                            break;

                                        case "inibirZonas":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoUsuarioInibirZona( event );
                                            });
                                            break;

                                        case "operarPGM1":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoUsuarioOperarPGM1( event );
                                            });
                                            break;

                                        case "operarPGM2":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoUsuarioOperarPGM2( event );
                                            });
                                            break;

                                        case "operarPGM3":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoUsuarioOperarPGM3( event );
                                            });
                                            break;

                                        case "operarPGM4":
                                            checkBox.addActionListener(event -> 
                                            {
                                                atualizarAtributoUsuarioOperarPGM4( event );
                                            });
                                            break;

                                        case "acessoSMSTelApp":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoUsuarioAcessoSMSTelApp( event );
                                            });
                                            break;

                                        case "operarEletrificador":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoUsuarioOperarEletrificador( event );
                                            });
                                            break;

                                        case "ronda":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoUsuarioRonda( event );
                                            });
                                            break;

                                        case "receberSMS":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoUsuarioReceberSMS( event );
                                            });
                                            break;

                                        case "receberDiscagem":
                                            checkBox.addActionListener(event ->
                                            {
                                                atualizarAtributoUsuarioReceberDiscagem( event );
                                            });
                                            break;
                                    }
                                }
                            }
                        }
                        else
                        {
                            // All of these combo boxes share one handler, and only the event tells
                            // which one changed. A combo box added to any inner panel other than
                            // "atributosUsuarios" is wired here automatically.
                            for ( Component comp_2 : comp_PnlInterno2 )
                            {
                                if( comp_2 instanceof JComboBox )
                                {
                                    JComboBox comboBox = (JComboBox) comp_2;

                                    // JComboBox fires an action event on every selection change,
                                    // including changes made by code. Setting a selection
                                    // programmatically after construction therefore also runs this
                                    // handler.
                                    comboBox.addActionListener(event -> 
                                    {
                                        atualizarFuncaoBotaoControleRemoto( event );
                                    });
                                }
                            }
                        }
                    }
                } 
            }

        }
        
        // Usuário mestre
        campoNomeUsuarioMestre.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed( KeyEvent evt ) 
            {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            
            @Override
            public void keyReleased( KeyEvent evt )
            {
                atualizarValorDoTxtFldNomeDoUsuarioMestre( evt );
            }
            
            @Override
            public void keyTyped( KeyEvent evt ) 
            {
                // The master user's name has the same 9-character letters-and-digits limit as the
                // per-user name fields. It is stored through its own handler on key release and
                // again on focus loss.
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                        limitarNumMaxDigitosTxtFld( evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
            }
        });
        
        campoNomeUsuarioMestre.addFocusListener( new FocusAdapter() 
        {
            @Override
            public void focusLost( FocusEvent evt ) 
            {
                atualizarValorDoTxtFldNomeDoUsuarioMestre( evt );
            }
        });
        
        campoSenhaUsuarioMestre.addFocusListener( new FocusAdapter() 
        {
            @Override
            public void focusLost( FocusEvent evt ) 
            {
                // The order matches the per-user password fields: validate first, then store.
                validarSenhaComQuatroESeisDigitos( evt );
                atualizarValorDoTxtFldSenhaUsuarioMestre( evt );
            }
        });
        
        campoSenhaUsuarioMestre.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed( KeyEvent evt ) 
            {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            
            @Override
            public void keyReleased( KeyEvent evt )
            {
                atualizarValorDoTxtFldSenhaUsuarioMestre( evt );
            }
            
            @Override
            public void keyTyped( KeyEvent evt ) 
            {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                        limitarNumMaxDigitosTxtFld( evt, EnumTipoDeDadosTextField.NUMEROS, 6);
            }
        });
        
        // Usuário Instalador
        campoSenhaUsuarioInstalador.addFocusListener( new FocusAdapter() 
        {
            @Override
            public void focusLost( FocusEvent evt ) 
            {
                // The installer has only a password field. It follows the same validate-then-store
                // order on focus loss and the same 6-digit limit while typing.
                validarSenhaComQuatroESeisDigitos( evt );
                atualizarValorDoTxtFldSenhaUsuarioInstalador( evt );
            }
        });
        
        campoSenhaUsuarioInstalador.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed( KeyEvent evt ) 
            {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            
            @Override
            public void keyReleased( KeyEvent evt )
            {
                atualizarValorDoTxtFldSenhaUsuarioInstalador( evt );
            }
            
            @Override
            public void keyTyped( KeyEvent evt ) 
            {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                        limitarNumMaxDigitosTxtFld( evt, EnumTipoDeDadosTextField.NUMEROS, 6);
            }
        });
        
        // These four combo boxes are wired by field reference, not through the panel walk above,
        // and go to atualizarFuncaoBotaoControleRemotoCentral instead. If one of them also lies in
        // an inner panel of jPnlAtributos, it has both handlers, and each selection change runs
        // both.
        comboOpcaoUsuario1.addActionListener(event -> 
        {
            atualizarFuncaoBotaoControleRemotoCentral( event );
        });
        
        comboOpcaoUsuario2.addActionListener(event -> 
        {
            atualizarFuncaoBotaoControleRemotoCentral( event );
        });
        
        comboBox23.addActionListener(event -> 
        {
            atualizarFuncaoBotaoControleRemotoCentral( event );
        });
        
        comboBox34.addActionListener(event -> 
        {
            atualizarFuncaoBotaoControleRemotoCentral( event );
        });
    }
    
}
