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
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.EventObject;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import net.java.balloontip.BalloonTip;
import net.java.balloontip.utils.TimingUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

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
    private JPanel panel14;
    private JPanel painelUsuarioInstalador;
    private JPanel panel15;
    private JPanel panel16;
    private JPanel panel17;
    private JPanel panel18;
    private JPanel panel19;
    private JPanel panel20;
    private JPanel panel21;
    private JPanel panel22;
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
    private JPanel painelUsuarioMestre;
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
        
        comboOpcaoUsuario3.addActionListener(event -> 
        {
            atualizarFuncaoBotaoControleRemotoCentral( event );
        });
        
        comboOpcaoUsuario4.addActionListener(event -> 
        {
            atualizarFuncaoBotaoControleRemotoCentral( event );
        });
    }
    private JComboBox comboOpcaoUsuario3;
    private JComboBox comboOpcaoUsuario4;
    private JPanel painelUsuario1;
    private JPanel painelUsuario10;
    private JPanel painelUsuario2;
    private JPanel painelUsuario3;
    private JPanel painelUsuario4;
    private JPanel painelUsuario5;
    private JPanel painelUsuario6;
    private JPanel painelUsuario7;
    private JPanel painelUsuario8;
    private JPanel painelUsuario9;
    private JPanel painelUsuarioMestreInstalador;


    public void ajustarScroll(){
        int maiorY = 0;
        int altura = 0;
        for (Component comp: jPnlAtributos.getComponents()){
            // Only visible JPanels count. Because the comparison is strict, when several panels
            // share the same y the first one found supplies the height.
            if(comp instanceof JPanel && maiorY < comp.getY() && comp.isVisible()){
                maiorY = comp.getY();
                altura = comp.getSize().height;
            }
        }
        // The preferred height is the bottom edge of the lowest visible panel: one at y=900 with
        // height 150 gives 1050. With no visible panel the height is 0. The width is always 843.
        jPnlAtributos.setPreferredSize(new Dimension(843,maiorY+altura));
        // revalidate makes the enclosing layout pick up the new preferred size, so the scroll
        // range follows which panels are shown.
        jPnlAtributos.revalidate();
    }



    public void validarSenhaComQuatroESeisDigitos(FocusEvent evt)
    {
        JTextField comp = (JTextField) evt.getComponent();
        // Only lengths 1 to 3 and exactly 5 are rejected. The field is cleared and a tip shows for
        // 3000 ms. An empty field is left alone.
        if(comp.getText().length()==5||
                (comp.getText().length()<4&&comp.getText().length()!=0))
        {
            comp.setText("");
            TimingUtils.showTimedBalloon(new BalloonTip(comp,"A senha deve conter 4 ou 6 dígitos. Digite a senha novamente."),3000);
        }
    }

    /**
     * Reapplies visibility, scroll size, numbering and data loading for the tab currently
     * selected.
     */
    public void atualizaDispositivos() {
        ajustarVisibilidadeAba(tabbedPane.getSelectedIndex());
    }

    /**
     * Tab 0 shows only the master/installer panel, and any other tab shows only the user panels.
     * Scroll size is recomputed after visibility changes, and numbering and loading come last.
     */
    private void ajustarVisibilidadeAba(int index){
        if(index==0){
            alternarModoInstalador(true);
        }else{
            alternarModoInstalador(false);
            // Tab 10 hides the last two panels. With ten panels per tab these are users 99 and
            // 100, which carregarDadosPainel also refuses to load.
            if(index==10){
                painelUsuario9.setVisible(false);
                painelUsuario10.setVisible(false);
            }else{
                painelUsuario9.setVisible(true);
                painelUsuario10.setVisible(true);
            }
        }
        ajustarScroll();
        renomearPaineisUsuarios(index);
    }

    /**
     * Each combo gets its own DefaultComboBoxModel. The model holds the selected item, so a shared
     * model would make all combos change together. Replacing a model resets its selection to the
     * first option, so panel data has to be loaded again afterwards.
     */
    private void setOpcoesComboBoxes(String[] opcoes){
        // Walks exactly three levels: this panel, each user panel, then each inner panel. A combo
        // nested any deeper is not reached.
        for(Component comp:jPnlAtributos.getComponents()){
            if(comp instanceof JPanel){
                for(Component comp2: ((JPanel)comp).getComponents()){
                    if(comp2 instanceof JPanel){
                        for(Component comp3:((JPanel)comp2).getComponents()) {
                            if (comp3 instanceof JComboBox) {
                                ((JComboBox) comp3).setModel(new DefaultComboBoxModel<>(opcoes));
                            }
                        }
                    }
                }
            }
        }
        // The four master-panel combos are set explicitly, whether or not the walk above reached
        // them.
        comboOpcaoUsuario1.setModel(new DefaultComboBoxModel<>(opcoes));
        comboOpcaoUsuario2.setModel(new DefaultComboBoxModel<>(opcoes));
        comboOpcaoUsuario3.setModel(new DefaultComboBoxModel<>(opcoes));
        comboOpcaoUsuario4.setModel(new DefaultComboBoxModel<>(opcoes));
    }

    /**
     * true shows only the master/installer panel; false shows only the ten user panels.
     */
    private void alternarModoInstalador(boolean toggle){
        painelUsuario1.setVisible(!toggle);
        painelUsuario2.setVisible(!toggle);
        painelUsuario3.setVisible(!toggle);
        painelUsuario4.setVisible(!toggle);
        painelUsuario5.setVisible(!toggle);
        painelUsuario6.setVisible(!toggle);
        painelUsuario7.setVisible(!toggle);
        painelUsuario8.setVisible(!toggle);
        painelUsuario9.setVisible(!toggle);
        painelUsuario10.setVisible(!toggle);
        painelUsuarioMestreInstalador.setVisible(toggle);
    }

    private void renomearPaineisUsuarios(int index) {
        // Sets the user number just before the tab's first user. For tab 2, 2*10-10 = 10; it is
        // incremented before each panel, so the panels become users 11 to 20. Tab 0 gives -9 to 0,
        // but those panels are hidden there and never loaded.
        int nrDoUsuario = (index*maxItems)- maxItems;

        // Panels are numbered in container order. The listeners below parse these names as the
        // user slot to write to, so this renaming must run before any edit made on a newly
        // selected tab.
        for(Component comp:jPnlAtributos.getComponents()){
            if(comp instanceof JPanel) {
                JPanel usrPainel = ((JPanel)comp);
                if(!usrPainel.getName().equals("usuarioMestreInstalador")) {
                    nrDoUsuario++;
                    usrPainel.setName(String.valueOf(nrDoUsuario));
                    usrPainel.setBorder(BorderFactory.createTitledBorder("Usuário "+ Integer.toString(nrDoUsuario)));
                }
                // Every panel is renamed, but only visible ones are read from memory.
                // ajustarVisibilidadeAba therefore has to set visibility before this runs.
                if(usrPainel.isVisible()) {
                    carregarDadosPainel(usrPainel);
                }
            }
        }
    }

    /**
     * Fills one panel from the memory service. The master/installer panel is handled by name;
     * every other panel is treated as a numbered user.
     */
    private void carregarDadosPainel(JPanel usrPainel) {
        try{
            if (usrPainel.getName().equals("usuarioMestreInstalador")) {
                try {
                    // Every U+00FF character is removed from the stored text before it is shown.
                    campoNomeUsuarioMestre.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre().replace("\u00FF", ""));
                    campoSenhaUsuarioMestre.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaUsuarioMestre().replace("\u00FF", ""));
                    campoSenhaUsuarioInstalador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaUsuarioInstalador().replace("\u00FF", ""));
                    // A stored function index is applied only when it is below the option count.
                    // Otherwise the combo keeps its current selection.
                    if(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0,1)<comboOpcaoUsuario1.getItemCount()) {
                        comboOpcaoUsuario1.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1));
                    }if(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0,2)<comboOpcaoUsuario2.getItemCount()) {
                        comboOpcaoUsuario2.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2));
                    }if(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0,3)<comboOpcaoUsuario3.getItemCount()) {
                        comboOpcaoUsuario3.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3));
                    }if(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0,4)<comboOpcaoUsuario4.getItemCount()) {
                        comboOpcaoUsuario4.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                    new GeradorLog(ex).salvarLog();
                    comboOpcaoUsuario1.setSelectedIndex(0);
                    comboOpcaoUsuario2.setSelectedIndex(0);
                    comboOpcaoUsuario3.setSelectedIndex(0);
                    comboOpcaoUsuario4.setSelectedIndex(0);
                }
                // Returns here because this panel's name is not numeric and would fail the parse
                // below.
                return;
            }
            // The name must be the number set by renomearPaineisUsuarios. If it is not, the
            // NumberFormatException is caught at the end and the whole panel is skipped.
            int nrUsuario = Integer.parseInt(usrPainel.getName());


            // From 99 upward nothing is read, and the panel's fields keep whatever they showed
            // before.
            if(nrUsuario>=99) {
                return;
            }


            for (Component comp : usrPainel.getComponents()) {
                if (comp instanceof JTextField) {
                    ((JTextField) comp).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(nrUsuario).replace("\u00FF",""));
                }
                // JPasswordField extends JTextField, so a password field also matched the branch
                // above and was first given the user name. This check must stay after that one so
                // the password is what remains in the field.
                if (comp instanceof JPasswordField) {
                    ((JPasswordField) comp).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaUsuario(nrUsuario).replace("\u00FF",""));
                }
                if (comp instanceof JPanel) {
                    if (((JPanel) comp).getName().equals("atributosUsuarios")) {
                        for (Component comp3 : ((JPanel) comp).getComponents()) {
                            if (comp3 instanceof JCheckBox) {
                                boolean valorDoAtributo = true;
                                JCheckBox campoCheckBox = (JCheckBox)comp3;
                                try{

                                    switch (campoCheckBox.getName()) {

                                        case "particao1":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 1);
                                            break;
                                        case "particao2":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 2);
                                            break;
                                        case "particao3":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 3);
                                            break;
                                        case "particao4":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 4);
                                            break;
                                        case "particao5":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 5);
                                            break;
                                        case "particao6":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 6);
                                            break;
                                        case "particao7":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 7);
                                            break;
                                        case "particao8":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 8);
                                            break;
                                        case "particao9":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 9);
                                            break;
                                        case "particao10":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 10);
                                            break;
                                        case "particao11":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 11);
                                            break;
                                        case "particao12":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 12);
                                            break;
                                        case "particao13":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 13);
                                            break;
                                        case "particao14":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 14);
                                            break;
                                        case "particao15":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 15);
                                            break;
                                        case "particao16":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 16);
                                            break;
                                        case "desarmar":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioDesarmar(nrUsuario);
                                            break;
                                        case "armarAway":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioArmarAway(nrUsuario);
                                            break;
                                        case "inibirZonas":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioInibirZona(nrUsuario);
                                            break;
                                        case "operarPGM1":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarPGM1(nrUsuario);
                                            break;
                                        case "operarPGM2":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarPGM2(nrUsuario);
                                            break;
                                        case "operarPGM3":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarPGM3(nrUsuario);
                                            break;
                                        case "operarPGM4":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarPGM4(nrUsuario);
                                            break;
                                        case "acessoSMSTelApp":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioAcessoSMSTelApp(nrUsuario);
                                            break;
                                        case "operarEletrificador":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarEletrificador(nrUsuario);
                                            break;
                                        case "ronda":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioRonda(nrUsuario);
                                            break;
                                        case "receberSMS":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioReceberSMS(nrUsuario);
                                            break;
                                        case "receberDiscagem":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioReceberDiscagem(nrUsuario);
                                            break;

                                        // An unknown checkbox name ends up checked, because
                                        // valorDoAtributo is still true when the switch falls
                                        // through to the setSelected below.
                                        default:
                                            campoCheckBox.setSelected(true);
                                            break;
                                    }
                                    campoCheckBox.setSelected(valorDoAtributo);
                                }catch (Exception ex){
                                    ex.printStackTrace(System.err);
                                    System.out.println("Este e o nome do usuario: "+ usrPainel.getName());
                                    new GeradorLog(ex).salvarLog();
                                    campoCheckBox.setSelected(false);
                                }
                            }
                        }
                    }


                    // Remote-control button combos are matched by the names tecla1 to tecla4.
                    if (((JPanel) comp).getName().equals("progBotoesControleRemoto")) {
                        for (Component comp2 : ((JPanel) comp).getComponents()) {
                            if (comp2 instanceof JComboBox) {
                                int valorDaOpcao = 0;
                                JComboBox campoComboBox = (JComboBox) comp2;

                                switch (campoComboBox.getName()) {

                                    case "tecla1":
                                        valorDaOpcao = ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(nrUsuario, 1);
                                        break;
                                    case "tecla2":
                                        valorDaOpcao = ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(nrUsuario, 2);
                                        break;
                                    case "tecla3":
                                        valorDaOpcao = ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(nrUsuario, 3);
                                        break;
                                    case "tecla4":
                                        valorDaOpcao = ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(nrUsuario, 4);
                                        break;
                                    // A combo with an unknown name gets option 0.
                                    default:
                                        valorDaOpcao = 0;
                                        break;

                                }try {
                                    // An index at or past the option count leaves the combo's
                                    // previous selection in place.
                                    if(valorDaOpcao<campoComboBox.getItemCount()) {
                                        campoComboBox.setSelectedIndex(valorDaOpcao);
                                    }
                                }catch (Exception ex){
                                    ex.printStackTrace(System.err);
                                    new GeradorLog(ex).salvarLog();
                                    campoComboBox.setSelectedIndex(0);
                                    System.out.println(String.valueOf(valorDaOpcao));
                                }
                            }
                        }
                    }

                }
            }
        }catch (NumberFormatException ex){
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Keeps bits 0 to 7: 0x1234 gives 0x34.
     */
    private byte lowByte(int valorParaConverter) {
        return (byte) (valorParaConverter&0xFF);
    }

    /**
     * Keeps bits 8 to 15 only: 0x1234 & 0xFF00 = 0x1200, and 0x1200/256 = 0x12. Higher bits are
     * dropped.
     */
    private byte highByte(int valorParaConverter) {
        return (byte) ((valorParaConverter&0xFF00)/256);
    }

    //ACESSO LISTENERS JTEXT
    public void atualizarValorDoTxtFldNomeDoUsuario(EventObject evento) {
        JTextField origem = (JTextField) evento.getSource();
        // The text field sits directly in the user panel, whose name is the user number from
        // renomearPaineisUsuarios. A non-numeric name throws NumberFormatException to the caller.
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent()).getName());
        String valor = origem.getText();


        ServiceLocator.getActive32DuoAcessoMemoriaService().setNomeUsuario(nrUsuario, valor);
    }

    public void atualizarValorDoTxtFldSenha(EventObject evento) {
        // A JPasswordField passes this cast because it extends JTextField.
        JTextField origem = (JTextField) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent()).getName());
        String valor = origem.getText();

        ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaUsuario(nrUsuario, valor);
    }

    public void atualizarAtributoParticao1(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        // Checkboxes sit one level deeper, inside the atributosUsuarios panel, so the user number
        // is read from the grandparent.
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao1(nrUsuario, valor);
    }

    public void atualizarAtributoParticao2(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao2(nrUsuario, valor);
    }

    public void atualizarAtributoParticao3(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao3(nrUsuario, valor);
    }

    public void atualizarAtributoParticao4(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao4(nrUsuario, valor);
    }

    public void atualizarAtributoParticao5(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao5(nrUsuario, valor);
    }

    public void atualizarAtributoParticao6(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao6(nrUsuario, valor);
    }

    public void atualizarAtributoParticao7(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao7(nrUsuario, valor);
    }

    public void atualizarAtributoParticao8(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao8(nrUsuario, valor);
    }

    public void atualizarAtributoParticao9(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao9(nrUsuario, valor);
    }

    public void atualizarAtributoParticao10(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao10(nrUsuario, valor);
    }

    public void atualizarAtributoParticao11(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao11(nrUsuario, valor);
    }

    public void atualizarAtributoParticao12(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao12(nrUsuario, valor);
    }

    /**
     * All checkbox handlers share one layout rule: the checkbox sits two levels below a JPanel
     * whose name is the user number as decimal text. For example, a panel named "7" makes every
     * box inside it write user 7.
     */
    public void atualizarAtributoUsuarioOperarEletrificador(java.awt.event.ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        // This depends on the exact nesting. An extra wrapper between the checkbox and the user
        // panel reads the wrong name, and a grandparent that is not a JPanel throws
        // ClassCastException.
        JPanel grandParent = (JPanel) source.getParent().getParent();

        // A null or non-numeric panel name throws NumberFormatException, and the change is not
        // written.
        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarEletrificador(usuario, source.isSelected());
    }


    public void atualizarAtributoUsuarioRonda(java.awt.event.ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioRonda(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioReceberSMS(java.awt.event.ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioReceberSMS(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioReceberDiscagem(java.awt.event.ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioReceberDiscagem(usuario, source.isSelected());
    }

    /**
     * The user comes from the grandparent panel's name, as in the checkbox handlers, and the
     * button comes from the combo's own name.
     */
    private void atualizarFuncaoBotaoControleRemoto(ActionEvent e)
    {
        JComboBox combo = (JComboBox) e.getSource();
        JPanel grandParentOfSource = (JPanel) combo.getParent().getParent();

        int usuario = Integer.parseInt(grandParentOfSource.getName());
        // o numero do botao e o ultimo caractere do nome do combo
        int numeroBotao = Integer.parseInt(combo.getName().substring(combo.getName().length() - 1));

        // Only one character is read, so button numbers are limited to 0–9. A combo whose name
        // ends in "12" writes button 2. The selected index is stored as the function, so the item
        // order must match the function codes, and -1 is passed when nothing is selected.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setFuncaoBotaoControleRemoto(usuario, numeroBotao, combo.getSelectedIndex());
    }

    /**
     * Same as above, except it always writes user 0, whichever panel holds the combo.
     */
    private void atualizarFuncaoBotaoControleRemotoCentral(ActionEvent e)
    {
        JComboBox combo = (JComboBox) e.getSource();
        JPanel grandParentOfSource = (JPanel) combo.getParent().getParent();

        int usuarioCentral = 0;
        int numeroBotao = Integer.parseInt(combo.getName().substring(combo.getName().length() - 1));
        ServiceLocator.getActive32DuoAcessoMemoriaService().setFuncaoBotaoControleRemoto(usuarioCentral, numeroBotao, combo.getSelectedIndex());
    }

    public void atualizarValorDoTxtFldNomeDoUsuarioMestre(EventObject evt)
    {
        String novoValor = ((JTextField) evt.getSource()).getText();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNomeUsuarioMestre(novoValor);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioMestre(EventObject evt)
    {
        // The master password field is a JPasswordField, which extends JTextField, so this cast
        // accepts it. The text is passed on as is, including when it is empty.
        String novoValor = ((JTextField) evt.getSource()).getText();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaUsuarioMestre(novoValor);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioInstalador(EventObject evt)
    {
        String novoValor = ((JTextField) evt.getSource()).getText();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaUsuarioInstalador(novoValor);
    }

    public void configurarDeAcordoComVersao()
    {
        // Centrals below version 5.1 get shortAttributeNames, and 5.1 or later get attributeNames.
        // The controller must be set before this call.
        if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(controller.getCentral())){
            setOpcoesComboBoxes(shortAttributeNames);
        }else{
            setOpcoesComboBoxes(attributeNames);
        }
    }

    /**
     * Tab 0 is not touched here, so it stays usable without permission, while tabs 1–10 follow the
     * flag. The pane needs at least 11 tabs, or setEnabledAt throws IndexOutOfBoundsException.
     */
    public void configurarAbaUsuarioDeAcordoComPermissão(boolean hasPermition)
    {
        tabbedPane.setEnabledAt(1,hasPermition);
        tabbedPane.setEnabledAt(2,hasPermition);
        tabbedPane.setEnabledAt(3,hasPermition);
        tabbedPane.setEnabledAt(4,hasPermition);
        tabbedPane.setEnabledAt(5,hasPermition);
        tabbedPane.setEnabledAt(6,hasPermition);
        tabbedPane.setEnabledAt(7,hasPermition);
        tabbedPane.setEnabledAt(8,hasPermition);
        tabbedPane.setEnabledAt(9,hasPermition);
        tabbedPane.setEnabledAt(10,hasPermition );

        // In Swing, disabling a JPanel does not disable its children, so each label, field and
        // combo is switched one by one.
        painelUsuarioMestre.setEnabled(hasPermition);
        label4.setEnabled(hasPermition);
        campoNomeUsuarioMestre.setEnabled(hasPermition);
        label15.setEnabled(hasPermition);
        campoSenhaUsuarioMestre.setEnabled(hasPermition);
        painelUsuarioInstalador.setEnabled(hasPermition);
        label29.setEnabled(hasPermition);
        comboOpcaoUsuario1.setEnabled(hasPermition);
        label40.setEnabled(hasPermition);
        comboOpcaoUsuario2.setEnabled(hasPermition);
        label51.setEnabled(hasPermition);
        comboOpcaoUsuario3.setEnabled(hasPermition);
        label62.setEnabled(hasPermition);
        comboOpcaoUsuario4.setEnabled(hasPermition);
    }

    /**
     * Partition handlers 13–16 follow the same two-levels-up panel naming rule as the user
     * attribute handlers.
     */
    public void atualizarAtributoParticao13(ActionEvent evt){
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao13(usuario, source.isSelected());
    }

    public void atualizarAtributoParticao14(ActionEvent evt){
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao14(usuario, source.isSelected());
    }

    public void atualizarAtributoParticao15(ActionEvent evt){
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao15(usuario, source.isSelected());
    }

    public void atualizarAtributoParticao16(ActionEvent evt){
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao16(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioDesarmar(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioDesarmar(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioArmarAway(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioArmarAway(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioInibirZona(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioInibirZona(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM1(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarPGM1(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM2(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarPGM2(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM3(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarPGM3(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM4(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarPGM4(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioAcessoSMSTelApp(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioAcessoSMSTelApp(usuario, source.isSelected());
    }

    /**
     * Builds the whole form in one pass. Every component is created first, so no setter or focus
     * link further down ever sees an unassigned field. Then, card by card, the code sets
     * properties, lays out the attribute and remote-button boxes, lays out the card and adds it to
     * the scroll view. GroupLayout requires every component it places to appear in both the
     * horizontal and the vertical group. Leaving one out of either axis raises
     * IllegalStateException when the container is laid out, so a change to one axis must be
     * mirrored in the other.
     */
    private void initComponents() {
        // Creation order has no effect on display or focus order; the GroupLayout and FlowLayout
        // calls further down decide both.
        scrollPane = new JScrollPane();
        jPnlAtributos = new JPanel();
        painelUsuario1 = new JPanel();
        label5 = new JLabel();
        textField1 = new JTextField();
        label16 = new JLabel();
        passwordField1 = new JPasswordField();
        panel24 = new JPanel();
        attributeCheckBox21 = new JCheckBox();
        attributeCheckBox31 = new JCheckBox();
        attributeCheckBox41 = new JCheckBox();
        attributeCheckBox51 = new JCheckBox();
        attributeCheckBox61 = new JCheckBox();
        attributeCheckBox11 = new JCheckBox();
        attributeCheckBox71 = new JCheckBox();
        attributeCheckBox91 = new JCheckBox();
        attributeCheckBox101 = new JCheckBox();
        attributeCheckBox111 = new JCheckBox();
        attributeCheckBox121 = new JCheckBox();
        attributeCheckBox1 = new JCheckBox();
        attributeCheckBox81 = new JCheckBox();
        attributeCheckBox131 = new JCheckBox();
        panel12 = new JPanel();
        label27 = new JLabel();
        partitionComboBox2 = new JComboBox();
        label38 = new JLabel();
        partitionComboBox13 = new JComboBox();
        label49 = new JLabel();
        comboBox24 = new JComboBox();
        label60 = new JLabel();
        comboBox35 = new JComboBox();
        painelUsuario2 = new JPanel();
        label7 = new JLabel();
        textField3 = new JTextField();
        label18 = new JLabel();
        passwordField3 = new JPasswordField();
        panel26 = new JPanel();
        attributeCheckBox23 = new JCheckBox();
        attributeCheckBox33 = new JCheckBox();
        attributeCheckBox43 = new JCheckBox();
        attributeCheckBox53 = new JCheckBox();
        attributeCheckBox63 = new JCheckBox();
        attributeCheckBox13 = new JCheckBox();
        attributeCheckBox73 = new JCheckBox();
        attributeCheckBox93 = new JCheckBox();
        attributeCheckBox103 = new JCheckBox();
        attributeCheckBox113 = new JCheckBox();
        attributeCheckBox123 = new JCheckBox();
        attributeCheckBox3 = new JCheckBox();
        attributeCheckBox83 = new JCheckBox();
        attributeCheckBox133 = new JCheckBox();
        panel15 = new JPanel();
        label30 = new JLabel();
        partitionComboBox4 = new JComboBox();
        label41 = new JLabel();
        partitionComboBox15 = new JComboBox();
        label52 = new JLabel();
        comboBox26 = new JComboBox();
        label63 = new JLabel();
        comboBox37 = new JComboBox();
        painelUsuario3 = new JPanel();
        label8 = new JLabel();
        textField4 = new JTextField();
        label19 = new JLabel();
        passwordField4 = new JPasswordField();
        panel27 = new JPanel();
        attributeCheckBox24 = new JCheckBox();
        attributeCheckBox34 = new JCheckBox();
        attributeCheckBox44 = new JCheckBox();
        attributeCheckBox54 = new JCheckBox();
        attributeCheckBox64 = new JCheckBox();
        attributeCheckBox14 = new JCheckBox();
        attributeCheckBox74 = new JCheckBox();
        attributeCheckBox94 = new JCheckBox();
        attributeCheckBox104 = new JCheckBox();
        attributeCheckBox114 = new JCheckBox();
        attributeCheckBox124 = new JCheckBox();
        attributeCheckBox4 = new JCheckBox();
        attributeCheckBox84 = new JCheckBox();
        attributeCheckBox134 = new JCheckBox();
        panel16 = new JPanel();
        label31 = new JLabel();
        partitionComboBox5 = new JComboBox();
        label42 = new JLabel();
        comboBox16 = new JComboBox();
        label53 = new JLabel();
        comboBox27 = new JComboBox();
        label64 = new JLabel();
        comboBox38 = new JComboBox();
        painelUsuario4 = new JPanel();
        label9 = new JLabel();
        textField5 = new JTextField();
        label20 = new JLabel();
        passwordField5 = new JPasswordField();
        panel28 = new JPanel();
        attributeCheckBox25 = new JCheckBox();
        attributeCheckBox35 = new JCheckBox();
        attributeCheckBox45 = new JCheckBox();
        attributeCheckBox55 = new JCheckBox();
        attributeCheckBox65 = new JCheckBox();
        attributeCheckBox15 = new JCheckBox();
        attributeCheckBox75 = new JCheckBox();
        attributeCheckBox95 = new JCheckBox();
        attributeCheckBox105 = new JCheckBox();
        attributeCheckBox115 = new JCheckBox();
        attributeCheckBox125 = new JCheckBox();
        attributeCheckBox5 = new JCheckBox();
        attributeCheckBox85 = new JCheckBox();
        attributeCheckBox135 = new JCheckBox();
        panel17 = new JPanel();
        label32 = new JLabel();
        partitionComboBox6 = new JComboBox();
        label43 = new JLabel();
        comboBox17 = new JComboBox();
        label54 = new JLabel();
        comboBox28 = new JComboBox();
        label65 = new JLabel();
        comboBox39 = new JComboBox();
        painelUsuario5 = new JPanel();
        label10 = new JLabel();
        textField6 = new JTextField();
        label21 = new JLabel();
        passwordField6 = new JPasswordField();
        panel29 = new JPanel();
        attributeCheckBox26 = new JCheckBox();
        attributeCheckBox36 = new JCheckBox();
        attributeCheckBox46 = new JCheckBox();
        attributeCheckBox56 = new JCheckBox();
        attributeCheckBox66 = new JCheckBox();
        attributeCheckBox16 = new JCheckBox();
        attributeCheckBox76 = new JCheckBox();
        attributeCheckBox96 = new JCheckBox();
        attributeCheckBox106 = new JCheckBox();
        attributeCheckBox116 = new JCheckBox();
        attributeCheckBox126 = new JCheckBox();
        attributeCheckBox6 = new JCheckBox();
        attributeCheckBox86 = new JCheckBox();
        attributeCheckBox136 = new JCheckBox();
        panel18 = new JPanel();
        label33 = new JLabel();
        partitionComboBox7 = new JComboBox();
        label44 = new JLabel();
        comboBox18 = new JComboBox();
        label55 = new JLabel();
        comboBox29 = new JComboBox();
        label66 = new JLabel();
        comboBox40 = new JComboBox();
        painelUsuario6 = new JPanel();
        label11 = new JLabel();
        textField7 = new JTextField();
        label22 = new JLabel();
        passwordField7 = new JPasswordField();
        panel30 = new JPanel();
        attributeCheckBox27 = new JCheckBox();
        attributeCheckBox37 = new JCheckBox();
        attributeCheckBox47 = new JCheckBox();
        attributeCheckBox57 = new JCheckBox();
        attributeCheckBox67 = new JCheckBox();
        attributeCheckBox17 = new JCheckBox();
        attributeCheckBox77 = new JCheckBox();
        attributeCheckBox97 = new JCheckBox();
        attributeCheckBox107 = new JCheckBox();
        attributeCheckBox117 = new JCheckBox();
        attributeCheckBox127 = new JCheckBox();
        attributeCheckBox7 = new JCheckBox();
        attributeCheckBox87 = new JCheckBox();
        attributeCheckBox137 = new JCheckBox();
        panel19 = new JPanel();
        label34 = new JLabel();
        partitionComboBox8 = new JComboBox();
        label45 = new JLabel();
        comboBox19 = new JComboBox();
        label56 = new JLabel();
        comboBox30 = new JComboBox();
        label67 = new JLabel();
        comboBox41 = new JComboBox();
        painelUsuario7 = new JPanel();
        label12 = new JLabel();
        textField8 = new JTextField();
        label23 = new JLabel();
        passwordField8 = new JPasswordField();
        panel31 = new JPanel();
        attributeCheckBox28 = new JCheckBox();
        attributeCheckBox38 = new JCheckBox();
        attributeCheckBox48 = new JCheckBox();
        attributeCheckBox58 = new JCheckBox();
        attributeCheckBox68 = new JCheckBox();
        attributeCheckBox18 = new JCheckBox();
        attributeCheckBox78 = new JCheckBox();
        attributeCheckBox98 = new JCheckBox();
        attributeCheckBox108 = new JCheckBox();
        attributeCheckBox118 = new JCheckBox();
        attributeCheckBox128 = new JCheckBox();
        attributeCheckBox8 = new JCheckBox();
        attributeCheckBox88 = new JCheckBox();
        attributeCheckBox138 = new JCheckBox();
        panel20 = new JPanel();
        label35 = new JLabel();
        partitionComboBox9 = new JComboBox();
        label46 = new JLabel();
        comboBox20 = new JComboBox();
        label57 = new JLabel();
        comboBox31 = new JComboBox();
        label68 = new JLabel();
        comboBox42 = new JComboBox();
        painelUsuario8 = new JPanel();
        label13 = new JLabel();
        textField9 = new JTextField();
        label24 = new JLabel();
        passwordField9 = new JPasswordField();
        panel32 = new JPanel();
        attributeCheckBox29 = new JCheckBox();
        attributeCheckBox39 = new JCheckBox();
        attributeCheckBox49 = new JCheckBox();
        attributeCheckBox59 = new JCheckBox();
        attributeCheckBox69 = new JCheckBox();
        attributeCheckBox19 = new JCheckBox();
        attributeCheckBox79 = new JCheckBox();
        attributeCheckBox99 = new JCheckBox();
        attributeCheckBox109 = new JCheckBox();
        attributeCheckBox119 = new JCheckBox();
        attributeCheckBox129 = new JCheckBox();
        attributeCheckBox9 = new JCheckBox();
        attributeCheckBox89 = new JCheckBox();
        attributeCheckBox139 = new JCheckBox();
        panel21 = new JPanel();
        label36 = new JLabel();
        partitionComboBox10 = new JComboBox();
        label47 = new JLabel();
        comboBox21 = new JComboBox();
        label58 = new JLabel();
        comboBox32 = new JComboBox();
        label69 = new JLabel();
        comboBox43 = new JComboBox();
        painelUsuario9 = new JPanel();
        label14 = new JLabel();
        textField10 = new JTextField();
        label25 = new JLabel();
        passwordField10 = new JPasswordField();
        panel33 = new JPanel();
        attributeCheckBox30 = new JCheckBox();
        attributeCheckBox40 = new JCheckBox();
        attributeCheckBox50 = new JCheckBox();
        attributeCheckBox60 = new JCheckBox();
        attributeCheckBox70 = new JCheckBox();
        attributeCheckBox20 = new JCheckBox();
        attributeCheckBox80 = new JCheckBox();
        attributeCheckBox100 = new JCheckBox();
        attributeCheckBox110 = new JCheckBox();
        attributeCheckBox120 = new JCheckBox();
        attributeCheckBox130 = new JCheckBox();
        attributeCheckBox10 = new JCheckBox();
        attributeCheckBox90 = new JCheckBox();
        attributeCheckBox140 = new JCheckBox();
        panel22 = new JPanel();
        label37 = new JLabel();
        partitionComboBox11 = new JComboBox();
        label48 = new JLabel();
        comboBox22 = new JComboBox();
        label59 = new JLabel();
        comboBox33 = new JComboBox();
        label70 = new JLabel();
        comboBox44 = new JComboBox();
        painelUsuario10 = new JPanel();
        label6 = new JLabel();
        textField2 = new JTextField();
        label17 = new JLabel();
        passwordField2 = new JPasswordField();
        panel25 = new JPanel();
        attributeCheckBox22 = new JCheckBox();
        attributeCheckBox32 = new JCheckBox();
        attributeCheckBox42 = new JCheckBox();
        attributeCheckBox52 = new JCheckBox();
        attributeCheckBox62 = new JCheckBox();
        attributeCheckBox12 = new JCheckBox();
        attributeCheckBox72 = new JCheckBox();
        attributeCheckBox92 = new JCheckBox();
        attributeCheckBox102 = new JCheckBox();
        attributeCheckBox112 = new JCheckBox();
        attributeCheckBox122 = new JCheckBox();
        attributeCheckBox2 = new JCheckBox();
        attributeCheckBox82 = new JCheckBox();
        attributeCheckBox132 = new JCheckBox();
        panel13 = new JPanel();
        label28 = new JLabel();
        partitionComboBox3 = new JComboBox();
        label39 = new JLabel();
        partitionComboBox14 = new JComboBox();
        label50 = new JLabel();
        comboBox25 = new JComboBox();
        label61 = new JLabel();
        comboBox36 = new JComboBox();
        painelUsuarioMestreInstalador = new JPanel();
        painelUsuarioInstalador = new JPanel();
        label26 = new JLabel();
        campoSenhaUsuarioInstalador = new JPasswordField();
        separator = new JSeparator();
        label3 = new JLabel();
        label2 = new JLabel();
        label1 = new JLabel();
        painelUsuarioMestre = new JPanel();
        label4 = new JLabel();
        campoNomeUsuarioMestre = new JTextField();
        label15 = new JLabel();
        campoSenhaUsuarioMestre = new JPasswordField();
        panel14 = new JPanel();
        label29 = new JLabel();
        comboOpcaoUsuario1 = new JComboBox();
        label40 = new JLabel();
        comboOpcaoUsuario2 = new JComboBox();
        label51 = new JLabel();
        comboOpcaoUsuario3 = new JComboBox();
        label62 = new JLabel();
        comboOpcaoUsuario4 = new JComboBox();
        tabbedPane = new JTabbedPane();
        panel3 = new JPanel();
        panel1 = new JPanel();
        panel4 = new JPanel();
        panel5 = new JPanel();
        panel6 = new JPanel();
        panel7 = new JPanel();
        panel8 = new JPanel();
        panel9 = new JPanel();
        panel10 = new JPanel();
        panel11 = new JPanel();
        panel2 = new JPanel();

        // 843 × 549 equals the sum laid out at the end: the full-width tab strip and scroll pane,
        // and 21 + 528 px of height.
        setBackground(new Color(255, 250, 250));
        setPreferredSize(new Dimension(843, 549));

        scrollPane.setBackground(new Color(255, 250, 250));
        scrollPane.setName("s1");
        // Same preferred size as the whole panel. In the final layout the scroll pane's height
        // becomes whatever is left under the 21 px tab strip.
        scrollPane.setPreferredSize(new Dimension(843, 549));

        jPnlAtributos.setBackground(new Color(255, 250, 250));
        jPnlAtributos.setAutoscrolls(true);
        // This view, tabbedPane and the "01 a 10" page (panel1) all carry the name "0", so the
        // name "0" alone matches any of the three.
        jPnlAtributos.setName("0");
        // This fixed preferred size replaces whatever FlowLayout would compute from the cards. The
        // scroll range is therefore set by 843 × 1200, not by how many rows the cards need.
        jPnlAtributos.setPreferredSize(new Dimension(843, 1200));
        // FlowLayout wraps by width. At 843 px it leaves 843 − 2 × 5 = 833 px for cards. Card "1"
        // (290) plus the next card (273) ends at 290 + 5 + 273 = 568. A third card would need 568
        // + 273 = 841 > 833, so each row at this width holds two cards.
        jPnlAtributos.setLayout(new FlowLayout(FlowLayout.LEFT));

        painelUsuario1.setBackground(new Color(255, 250, 250));
        painelUsuario1.setBorder(BorderFactory.createTitledBorder("Usuario"));
        // Each user card is named by its number, "1" to "10". The fields inside reuse the same
        // names in every card ("nomeUsuario", "senhaUsuario", "particao1", "tecla1", …). Only the
        // enclosing card's name tells one user's field from another's.
        painelUsuario1.setName("1");
        // Card "1" is 290 px wide, 17 px wider than the 273 px of the other nine cards. All ten
        // cards share the 453 px height.
        painelUsuario1.setPreferredSize(new Dimension(290, 453));
        // Swing fires componentShown only when a hidden component becomes visible through
        // setVisible(true). It does not fire when the component is first added or laid out. Only
        // card "1" carries this listener, so hiding and showing any other card on its own never
        // reaches onPanelShown.
        painelUsuario1.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent evt) {
                onPanelShown(evt);
            }
        });

        // Labels only get text here. The label/field pairing comes from the baseline groups in
        // this card's layout.
        label5.setText("Nome:");

        textField1.setBackground(new Color(255, 250, 250));
        // The name field is 115 px wide in every card; the width is set by the card layout, not
        // here.
        textField1.setName("nomeUsuario");

        label16.setText("Senha:");

        passwordField1.setBackground(new Color(255, 250, 250));
        passwordField1.setName("senhaUsuario");

        // Every card's attribute box has the name "atributosUsuarios", so a lookup by that name
        // also needs the card.
        panel24.setBackground(new Color(255, 250, 250));
        panel24.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel24.setName("atributosUsuarios");

        attributeCheckBox21.setBackground(new Color(255, 250, 250));
        attributeCheckBox21.setText("Armar partição A");
        attributeCheckBox21.setName("particao1");
        // Only the 15 px height of this 47 × 15 size takes effect. The attribute layout fixes
        // twelve boxes at 114 px wide and stretches the two long-labelled ones, while each box
        // keeps its preferred 15 px height.
        attributeCheckBox21.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox31.setBackground(new Color(255, 250, 250));
        attributeCheckBox31.setText("Armar partição B");
        attributeCheckBox31.setName("particao2");
        attributeCheckBox31.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox41.setBackground(new Color(255, 250, 250));
        attributeCheckBox41.setText("Armar partição C");
        attributeCheckBox41.setName("particao3");
        attributeCheckBox41.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox51.setBackground(new Color(255, 250, 250));
        attributeCheckBox51.setText("Armar partição D");
        attributeCheckBox51.setName("particao4");
        attributeCheckBox51.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox61.setBackground(new Color(255, 250, 250));
        attributeCheckBox61.setText("Desarmar");
        attributeCheckBox61.setName("desarmar");
        attributeCheckBox61.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox11.setBackground(new Color(255, 250, 250));
        attributeCheckBox11.setText("Armar Away");
        attributeCheckBox11.setName("armarAway");
        attributeCheckBox11.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox71.setBackground(new Color(255, 250, 250));
        attributeCheckBox71.setText("Inibir zonas");
        attributeCheckBox71.setName("inibirZonas");
        attributeCheckBox71.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox91.setBackground(new Color(255, 250, 250));
        attributeCheckBox91.setText("Operar PGM 1");
        attributeCheckBox91.setName("operarPGM1");
        attributeCheckBox91.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox101.setBackground(new Color(255, 250, 250));
        attributeCheckBox101.setText("Operar PGM 2");
        attributeCheckBox101.setName("operarPGM2");
        attributeCheckBox101.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox111.setBackground(new Color(255, 250, 250));
        attributeCheckBox111.setText("Operar PGM 3");
        attributeCheckBox111.setName("operarPGM3");
        attributeCheckBox111.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox121.setBackground(new Color(255, 250, 250));
        attributeCheckBox121.setText("Operar PGM 4");
        attributeCheckBox121.setName("operarPGM4");
        attributeCheckBox121.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox1.setBackground(new Color(255, 250, 250));
        attributeCheckBox1.setText("Acesso SMS/Tel./App.");
        attributeCheckBox1.setName("acessoSMSTelApp");
        attributeCheckBox1.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox81.setBackground(new Color(255, 250, 250));
        attributeCheckBox81.setText("Operar Eletrificador");
        attributeCheckBox81.setName("operarEletrificador");
        attributeCheckBox81.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox131.setBackground(new Color(255, 250, 250));
        attributeCheckBox131.setText("Ronda");
        attributeCheckBox131.setName("ronda");
        attributeCheckBox131.setPreferredSize(new Dimension(47, 15));

        // The attribute box of card "1" holds attributeCheckBox1 and 11 to 131 in steps of 10.
        GroupLayout layout = new GroupLayout(panel24);
        panel24.setLayout(layout);
        // "acessoSMSTelApp" and "operarEletrificador" stretch to the column width, which is at
        // least the 114 px of the other twelve, so their longer labels get room. The twelve fixed
        // boxes sit in an inner group followed by a zero-minimum gap, so they stay left-aligned
        // when the box is wider.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox81, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox21, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox31, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox41, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox51, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox61, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox11, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox71, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox91, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox101, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox111, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox121, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox131, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Vertical order sets the on-screen order, and with the default layout-based focus policy
        // also the Tab order. The boxes run: partitions A–D, Desarmar, Armar Away, Inibir zonas,
        // PGM 1–4, Acesso SMS/Tel./App., Eletrificador, Ronda. Creation order above does not
        // matter. The gap after "Armar partição D" is the only one that can grow, so any extra
        // height in the box opens there.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(attributeCheckBox21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox31, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox41, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox51, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox61, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox71, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox91, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox101, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox111, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox121, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox81, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox131, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Every card's remote-button box is named "progBotoesControleRemoto", and so is the
        // master's (panel14).
        panel12.setBackground(new Color(255, 250, 250));
        panel12.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel12.setName("progBotoesControleRemoto");

        // JLabel is not opaque by default, so this background is not painted and the box's own
        // background shows through. The same holds for every label background set below.
        label27.setBackground(new Color(255, 250, 250));
        label27.setText("Botão 1:");

        partitionComboBox2.setBackground(new Color(255, 250, 250));
        // Card "1"'s buttons are partitionComboBox2 ("tecla1"), partitionComboBox13 ("tecla2"),
        // comboBox24 ("tecla3") and comboBox35 ("tecla4"). All four start with empty models.
        partitionComboBox2.setName("tecla1");

        label38.setBackground(new Color(255, 250, 250));
        label38.setText("Botão 2:");

        partitionComboBox13.setBackground(new Color(255, 250, 250));
        partitionComboBox13.setName("tecla2");

        label49.setBackground(new Color(255, 250, 250));
        label49.setText("Botão 3:");

        comboBox24.setBackground(new Color(255, 250, 250));
        comboBox24.setName("tecla3");

        label60.setBackground(new Color(255, 250, 250));
        label60.setText("Botão 4:");

        comboBox35.setBackground(new Color(255, 250, 250));
        comboBox35.setName("tecla4");

        // Remote-button box of card "1"; each label is paired with its combo by row.
        GroupLayout layout1 = new GroupLayout(panel12);
        panel12.setLayout(layout1);
        // The rows sit in a parallel group created with resizable = false, so the group keeps its
        // preferred width and every resizable row is stretched to it. The "tecla1" combo is fixed
        // at 170 px, so its row sets that width. The other three combos (minimum 0, maximum
        // unbounded) widen to match, which lines up all four right edges. Rows are listed 4, 3, 1,
        // 2 here, but order inside a parallel group does not set position; the vertical group
        // places them 1 to 4 from the top. The trailing gap is at least 30 px in this card.
        layout1.setHorizontalGroup(
                layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout1.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout1.createSequentialGroup()
                                                .addComponent(label60)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox35, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout1.createSequentialGroup()
                                                .addComponent(label49)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox24, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout1.createSequentialGroup()
                                                .addComponent(label27)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox2, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout1.createSequentialGroup()
                                                .addComponent(label38)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox13, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(30, Short.MAX_VALUE))
        );
        // Each label and combo pair shares a text baseline. The gap above button 4 (at least 8 px)
        // is the only one that grows, so extra height in the box appears there.
        layout1.setVerticalGroup(
                layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout1.createSequentialGroup()
                                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label27)
                                        .addComponent(partitionComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label38)
                                        .addComponent(partitionComboBox13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label49)
                                        .addComponent(comboBox24, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label60)
                                        .addComponent(comboBox35, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Card "1" layout. The label column starts after a fixed 6 px, where the other cards use a
        // container gap, and a 5 px fixed margin closes the right side.
        GroupLayout layout2 = new GroupLayout(painelUsuario1);
        painelUsuario1.setLayout(layout2);
        // The name field is 115 px and the password field 58 px, both fixed. The zero-minimum gap
        // after them keeps the fields left-aligned, while the attribute and remote-button boxes
        // stretch to the card's full inner width.
        layout2.setHorizontalGroup(
                layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout2.createSequentialGroup()
                                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel12, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel24, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout2.createSequentialGroup()
                                                .addGap(6, 6, 6)
                                                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(label5)
                                                        .addComponent(label16))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(passwordField1, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(textField1, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addGap(5, 5, 5))
        );
        // From the top: name, an unrelated-size gap, password, attributes, remote buttons. The
        // closing gap can grow, so spare height in the 453 px card collects at the bottom and the
        // content stays top-aligned.
        layout2.setVerticalGroup(
                layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout2.createSequentialGroup()
                                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label5))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label16)
                                        .addComponent(passwordField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel24, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Cards are added in user order, "1" to "10". With FlowLayout the add order is also the
        // on-screen order, so reordering these add calls moves the cards.
        jPnlAtributos.add(painelUsuario1);

        // Card "2" (painelUsuario2). Its name, password and check boxes use suffix 3 (textField3,
        // passwordField3, attributeCheckBox…3). Its buttons are partitionComboBox4,
        // partitionComboBox15, comboBox26 and comboBox37. Sizing and layout rules are the same as
        // card "1", except for the noted margins.
        painelUsuario2.setBackground(new Color(255, 250, 250));
        painelUsuario2.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario2.setName("2");
        painelUsuario2.setPreferredSize(new Dimension(273, 453));

        label7.setText("Nome:");

        textField3.setBackground(new Color(255, 250, 250));
        textField3.setName("nomeUsuario");

        label18.setText("Senha:");

        passwordField3.setBackground(new Color(255, 250, 250));
        passwordField3.setName("senhaUsuario");

        // Attribute box of card "2": attributeCheckBox3 and 13 to 133.
        panel26.setBackground(new Color(255, 250, 250));
        panel26.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel26.setName("atributosUsuarios");

        attributeCheckBox23.setBackground(new Color(255, 250, 250));
        attributeCheckBox23.setText("Armar partição A");
        attributeCheckBox23.setName("particao1");
        attributeCheckBox23.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox33.setBackground(new Color(255, 250, 250));
        attributeCheckBox33.setText("Armar partição B");
        attributeCheckBox33.setName("particao2");
        attributeCheckBox33.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox43.setBackground(new Color(255, 250, 250));
        attributeCheckBox43.setText("Armar partição C");
        attributeCheckBox43.setName("particao3");
        attributeCheckBox43.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox53.setBackground(new Color(255, 250, 250));
        attributeCheckBox53.setText("Armar partição D");
        attributeCheckBox53.setName("particao4");
        attributeCheckBox53.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox63.setBackground(new Color(255, 250, 250));
        attributeCheckBox63.setText("Desarmar");
        attributeCheckBox63.setName("desarmar");
        attributeCheckBox63.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox13.setBackground(new Color(255, 250, 250));
        attributeCheckBox13.setText("Armar Away");
        attributeCheckBox13.setName("armarAway");
        attributeCheckBox13.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox73.setBackground(new Color(255, 250, 250));
        attributeCheckBox73.setText("Inibir zonas");
        attributeCheckBox73.setName("inibirZonas");
        attributeCheckBox73.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox93.setBackground(new Color(255, 250, 250));
        attributeCheckBox93.setText("Operar PGM 1");
        attributeCheckBox93.setName("operarPGM1");
        attributeCheckBox93.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox103.setBackground(new Color(255, 250, 250));
        attributeCheckBox103.setText("Operar PGM 2");
        attributeCheckBox103.setName("operarPGM2");
        attributeCheckBox103.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox113.setBackground(new Color(255, 250, 250));
        attributeCheckBox113.setText("Operar PGM 3");
        attributeCheckBox113.setName("operarPGM3");
        attributeCheckBox113.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox123.setBackground(new Color(255, 250, 250));
        attributeCheckBox123.setText("Operar PGM 4");
        attributeCheckBox123.setName("operarPGM4");
        attributeCheckBox123.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox3.setBackground(new Color(255, 250, 250));
        attributeCheckBox3.setText("Acesso SMS/Tel./App.");
        attributeCheckBox3.setName("acessoSMSTelApp");
        attributeCheckBox3.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox83.setBackground(new Color(255, 250, 250));
        attributeCheckBox83.setText("Operar Eletrificador");
        attributeCheckBox83.setName("operarEletrificador");
        attributeCheckBox83.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox133.setBackground(new Color(255, 250, 250));
        attributeCheckBox133.setText("Ronda");
        attributeCheckBox133.setName("ronda");
        attributeCheckBox133.setPreferredSize(new Dimension(47, 15));

        // Same arrangement as card "1"'s attribute box: two stretching long-label boxes, twelve
        // fixed 114 px boxes, and one growable gap after "Armar partição D".
        GroupLayout layout3 = new GroupLayout(panel26);
        panel26.setLayout(layout3);
        layout3.setHorizontalGroup(
                layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout3.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox83, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout3.createSequentialGroup()
                                                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox23, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox33, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox43, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox53, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox63, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox13, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox73, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox93, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox103, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox113, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox123, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox133, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout3.setVerticalGroup(
                layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout3.createSequentialGroup()
                                .addComponent(attributeCheckBox23, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox33, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox43, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox53, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox63, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox73, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox93, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox103, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox113, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox123, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox83, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox133, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "2"; all four combos start empty.
        panel15.setBackground(new Color(255, 250, 250));
        panel15.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel15.setName("progBotoesControleRemoto");

        label30.setBackground(new Color(255, 250, 250));
        label30.setText("Botão 1:");

        partitionComboBox4.setBackground(new Color(255, 250, 250));
        partitionComboBox4.setName("tecla1");

        label41.setBackground(new Color(255, 250, 250));
        label41.setText("Botão 2:");

        partitionComboBox15.setBackground(new Color(255, 250, 250));
        partitionComboBox15.setName("tecla2");

        label52.setBackground(new Color(255, 250, 250));
        label52.setText("Botão 3:");

        comboBox26.setBackground(new Color(255, 250, 250));
        comboBox26.setName("tecla3");

        label63.setBackground(new Color(255, 250, 250));
        label63.setText("Botão 4:");

        comboBox37.setBackground(new Color(255, 250, 250));
        comboBox37.setName("tecla4");

        GroupLayout layout4 = new GroupLayout(panel15);
        panel15.setLayout(layout4);
        // Same resizable = false column as card "1". The 170 px "tecla1" combo sets the width, and
        // the right gap here is at least 13 px instead of 30.
        layout4.setHorizontalGroup(
                layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout4.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout4.createSequentialGroup()
                                                .addComponent(label63)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox37, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout4.createSequentialGroup()
                                                .addComponent(label52)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox26, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout4.createSequentialGroup()
                                                .addComponent(label30)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox4, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout4.createSequentialGroup()
                                                .addComponent(label41)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox15, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(13, Short.MAX_VALUE))
        );
        layout4.setVerticalGroup(
                layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout4.createSequentialGroup()
                                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label30)
                                        .addComponent(partitionComboBox4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label41)
                                        .addComponent(partitionComboBox15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label52)
                                        .addComponent(comboBox26, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label63)
                                        .addComponent(comboBox37, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        GroupLayout layout5 = new GroupLayout(painelUsuario2);
        painelUsuario2.setLayout(layout5);
        // The label column starts after a container gap instead of card "1"'s fixed 6 px. The two
        // fields have no zero-minimum gap after them, which makes no difference because the column
        // shares its parallel group with the stretching boxes.
        layout5.setHorizontalGroup(
                layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout5.createSequentialGroup()
                                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel15, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel26, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout5.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(label18, GroupLayout.Alignment.LEADING)
                                                        .addComponent(label7, GroupLayout.Alignment.LEADING))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(passwordField3, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(textField3, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))))
                                .addGap(5, 5, 5))
        );
        layout5.setVerticalGroup(
                layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout5.createSequentialGroup()
                                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label7))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label18)
                                        .addComponent(passwordField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel26, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Second card in the flow, so with the widths at 843 px it shares the first row with card
        // "1".
        jPnlAtributos.add(painelUsuario2);

        // Card "3" (painelUsuario3). Suffix 4 (textField4, passwordField4, attributeCheckBox…4). Its
        // buttons are partitionComboBox5, comboBox16, comboBox27 and comboBox38.
        painelUsuario3.setBackground(new Color(255, 250, 250));
        painelUsuario3.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario3.setName("3");
        painelUsuario3.setPreferredSize(new Dimension(273, 453));

        label8.setText("Nome:");

        textField4.setBackground(new Color(255, 250, 250));
        textField4.setName("nomeUsuario");

        label19.setText("Senha:");

        passwordField4.setBackground(new Color(255, 250, 250));
        passwordField4.setName("senhaUsuario");

        // Attribute box of card "3": attributeCheckBox4 and 14 to 134.
        panel27.setBackground(new Color(255, 250, 250));
        panel27.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel27.setName("atributosUsuarios");

        attributeCheckBox24.setBackground(new Color(255, 250, 250));
        attributeCheckBox24.setText("Armar partição A");
        attributeCheckBox24.setName("particao1");
        attributeCheckBox24.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox34.setBackground(new Color(255, 250, 250));
        attributeCheckBox34.setText("Armar partição B");
        attributeCheckBox34.setName("particao2");
        attributeCheckBox34.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox44.setBackground(new Color(255, 250, 250));
        attributeCheckBox44.setText("Armar partição C");
        attributeCheckBox44.setName("particao3");
        attributeCheckBox44.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox54.setBackground(new Color(255, 250, 250));
        attributeCheckBox54.setText("Armar partição D");
        attributeCheckBox54.setName("particao4");
        attributeCheckBox54.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox64.setBackground(new Color(255, 250, 250));
        attributeCheckBox64.setText("Desarmar");
        attributeCheckBox64.setName("desarmar");
        attributeCheckBox64.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox14.setBackground(new Color(255, 250, 250));
        attributeCheckBox14.setText("Armar Away");
        attributeCheckBox14.setName("armarAway");
        attributeCheckBox14.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox74.setBackground(new Color(255, 250, 250));
        attributeCheckBox74.setText("Inibir zonas");
        attributeCheckBox74.setName("inibirZonas");
        attributeCheckBox74.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox94.setBackground(new Color(255, 250, 250));
        attributeCheckBox94.setText("Operar PGM 1");
        attributeCheckBox94.setName("operarPGM1");
        attributeCheckBox94.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox104.setBackground(new Color(255, 250, 250));
        attributeCheckBox104.setText("Operar PGM 2");
        attributeCheckBox104.setName("operarPGM2");
        attributeCheckBox104.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox114.setBackground(new Color(255, 250, 250));
        attributeCheckBox114.setText("Operar PGM 3");
        attributeCheckBox114.setName("operarPGM3");
        attributeCheckBox114.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox124.setBackground(new Color(255, 250, 250));
        attributeCheckBox124.setText("Operar PGM 4");
        attributeCheckBox124.setName("operarPGM4");
        attributeCheckBox124.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox4.setBackground(new Color(255, 250, 250));
        attributeCheckBox4.setText("Acesso SMS/Tel./App.");
        attributeCheckBox4.setName("acessoSMSTelApp");
        attributeCheckBox4.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox84.setBackground(new Color(255, 250, 250));
        attributeCheckBox84.setText("Operar Eletrificador");
        attributeCheckBox84.setName("operarEletrificador");
        attributeCheckBox84.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox134.setBackground(new Color(255, 250, 250));
        attributeCheckBox134.setText("Ronda");
        attributeCheckBox134.setName("ronda");
        attributeCheckBox134.setPreferredSize(new Dimension(47, 15));

        // Same attribute arrangement as card "1".
        GroupLayout layout6 = new GroupLayout(panel27);
        panel27.setLayout(layout6);
        layout6.setHorizontalGroup(
                layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout6.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox84, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout6.createSequentialGroup()
                                                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox24, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox34, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox44, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox54, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox64, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox14, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox74, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox94, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox104, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox114, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox124, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox134, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout6.setVerticalGroup(
                layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout6.createSequentialGroup()
                                .addComponent(attributeCheckBox24, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox34, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox44, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox54, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox64, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox74, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox94, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox104, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox114, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox124, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox84, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox134, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "3"; all four combos start empty.
        panel16.setBackground(new Color(255, 250, 250));
        panel16.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel16.setName("progBotoesControleRemoto");

        label31.setBackground(new Color(255, 250, 250));
        label31.setText("Botão 1:");

        partitionComboBox5.setBackground(new Color(255, 250, 250));
        partitionComboBox5.setName("tecla1");

        label42.setBackground(new Color(255, 250, 250));
        label42.setText("Botão 2:");

        comboBox16.setBackground(new Color(255, 250, 250));
        comboBox16.setName("tecla2");

        label53.setBackground(new Color(255, 250, 250));
        label53.setText("Botão 3:");

        comboBox27.setBackground(new Color(255, 250, 250));
        comboBox27.setName("tecla3");

        label64.setBackground(new Color(255, 250, 250));
        label64.setText("Botão 4:");

        comboBox38.setBackground(new Color(255, 250, 250));
        comboBox38.setName("tecla4");

        GroupLayout layout7 = new GroupLayout(panel16);
        panel16.setLayout(layout7);
        // Same resizable = false column; the right gap here is at least 18 px.
        layout7.setHorizontalGroup(
                layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout7.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout7.createSequentialGroup()
                                                .addComponent(label64)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox38, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout7.createSequentialGroup()
                                                .addComponent(label53)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox27, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout7.createSequentialGroup()
                                                .addComponent(label31)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox5, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout7.createSequentialGroup()
                                                .addComponent(label42)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox16, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(18, Short.MAX_VALUE))
        );
        // Unlike the other cards, the growable gap above button 4 starts from the default related
        // size instead of a fixed 8 px minimum.
        layout7.setVerticalGroup(
                layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout7.createSequentialGroup()
                                .addGroup(layout7.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label31)
                                        .addComponent(partitionComboBox5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout7.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label42)
                                        .addComponent(comboBox16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout7.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label53)
                                        .addComponent(comboBox27, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout7.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label64)
                                        .addComponent(comboBox38, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Card "3" is laid out differently from the others.
        GroupLayout layout8 = new GroupLayout(painelUsuario3);
        painelUsuario3.setLayout(layout8);
        // The name and password rows form their own sequence, closed by a right gap of at least 98
        // px. The attribute and remote-button boxes are added straight into the root group, so
        // they span the whole card with no 5 px right margin.
        layout8.setHorizontalGroup(
                layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout8.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout8.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(label19, GroupLayout.Alignment.LEADING)
                                        .addComponent(label8, GroupLayout.Alignment.LEADING))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(textField4, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(passwordField4, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(98, Short.MAX_VALUE))
                        .addComponent(panel16, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(panel27, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The sequence ends in a fixed container gap, so it cannot grow. The leading root group
        // keeps it at the top, and spare card height stays empty below.
        layout8.setVerticalGroup(
                layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout8.createSequentialGroup()
                                .addGroup(layout8.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label8))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout8.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label19)
                                        .addComponent(passwordField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel27, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        jPnlAtributos.add(painelUsuario3);

        // Card "4" (painelUsuario4). Suffix 5 (textField5, passwordField5, attributeCheckBox…5). Its
        // buttons are partitionComboBox6, comboBox17, comboBox28 and comboBox39.
        painelUsuario4.setBackground(new Color(255, 250, 250));
        painelUsuario4.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario4.setName("4");
        painelUsuario4.setPreferredSize(new Dimension(273, 453));

        label9.setText("Nome:");

        textField5.setBackground(new Color(255, 250, 250));
        textField5.setName("nomeUsuario");

        label20.setText("Senha:");

        passwordField5.setBackground(new Color(255, 250, 250));
        passwordField5.setName("senhaUsuario");

        // Attribute box of card "4": attributeCheckBox5 and 15 to 135.
        panel28.setBackground(new Color(255, 250, 250));
        panel28.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel28.setName("atributosUsuarios");

        attributeCheckBox25.setBackground(new Color(255, 250, 250));
        attributeCheckBox25.setText("Armar partição A");
        attributeCheckBox25.setName("particao1");
        attributeCheckBox25.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox35.setBackground(new Color(255, 250, 250));
        attributeCheckBox35.setText("Armar partição B");
        attributeCheckBox35.setName("particao2");
        attributeCheckBox35.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox45.setBackground(new Color(255, 250, 250));
        attributeCheckBox45.setText("Armar partição C");
        attributeCheckBox45.setName("particao3");
        attributeCheckBox45.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox55.setBackground(new Color(255, 250, 250));
        attributeCheckBox55.setText("Armar partição D");
        attributeCheckBox55.setName("particao4");
        attributeCheckBox55.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox65.setBackground(new Color(255, 250, 250));
        attributeCheckBox65.setText("Desarmar");
        attributeCheckBox65.setName("desarmar");
        attributeCheckBox65.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox15.setBackground(new Color(255, 250, 250));
        attributeCheckBox15.setText("Armar Away");
        attributeCheckBox15.setName("armarAway");
        attributeCheckBox15.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox75.setBackground(new Color(255, 250, 250));
        attributeCheckBox75.setText("Inibir zonas");
        attributeCheckBox75.setName("inibirZonas");
        attributeCheckBox75.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox95.setBackground(new Color(255, 250, 250));
        attributeCheckBox95.setText("Operar PGM 1");
        attributeCheckBox95.setName("operarPGM1");
        attributeCheckBox95.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox105.setBackground(new Color(255, 250, 250));
        attributeCheckBox105.setText("Operar PGM 2");
        attributeCheckBox105.setName("operarPGM2");
        attributeCheckBox105.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox115.setBackground(new Color(255, 250, 250));
        attributeCheckBox115.setText("Operar PGM 3");
        attributeCheckBox115.setName("operarPGM3");
        attributeCheckBox115.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox125.setBackground(new Color(255, 250, 250));
        attributeCheckBox125.setText("Operar PGM 4");
        attributeCheckBox125.setName("operarPGM4");
        attributeCheckBox125.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox5.setBackground(new Color(255, 250, 250));
        attributeCheckBox5.setText("Acesso SMS/Tel./App.");
        attributeCheckBox5.setName("acessoSMSTelApp");
        attributeCheckBox5.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox85.setBackground(new Color(255, 250, 250));
        attributeCheckBox85.setText("Operar Eletrificador");
        attributeCheckBox85.setName("operarEletrificador");
        attributeCheckBox85.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox135.setBackground(new Color(255, 250, 250));
        attributeCheckBox135.setText("Ronda");
        attributeCheckBox135.setName("ronda");
        attributeCheckBox135.setPreferredSize(new Dimension(47, 15));

        // Same attribute arrangement as card "1".
        GroupLayout layout9 = new GroupLayout(panel28);
        panel28.setLayout(layout9);
        layout9.setHorizontalGroup(
                layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout9.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox85, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout9.createSequentialGroup()
                                                .addGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox25, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox35, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox45, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox55, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox65, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox15, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox75, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox95, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox105, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox115, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox125, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox135, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout9.setVerticalGroup(
                layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout9.createSequentialGroup()
                                .addComponent(attributeCheckBox25, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox35, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox45, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox55, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox65, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox75, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox95, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox105, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox115, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox125, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox85, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox135, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "4"; all four combos start empty.
        panel17.setBackground(new Color(255, 250, 250));
        panel17.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel17.setName("progBotoesControleRemoto");

        label32.setBackground(new Color(255, 250, 250));
        label32.setText("Botão 1:");

        partitionComboBox6.setBackground(new Color(255, 250, 250));
        partitionComboBox6.setName("tecla1");

        label43.setBackground(new Color(255, 250, 250));
        label43.setText("Botão 2:");

        comboBox17.setBackground(new Color(255, 250, 250));
        comboBox17.setName("tecla2");

        label54.setBackground(new Color(255, 250, 250));
        label54.setText("Botão 3:");

        comboBox28.setBackground(new Color(255, 250, 250));
        comboBox28.setName("tecla3");

        label65.setBackground(new Color(255, 250, 250));
        label65.setText("Botão 4:");

        comboBox39.setBackground(new Color(255, 250, 250));
        comboBox39.setName("tecla4");

        // Same resizable = false column as the other cards, with a right gap of at least 13 px.
        GroupLayout layout10 = new GroupLayout(panel17);
        panel17.setLayout(layout10);
        layout10.setHorizontalGroup(
                layout10.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout10.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout10.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout10.createSequentialGroup()
                                                .addComponent(label65)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox39, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout10.createSequentialGroup()
                                                .addComponent(label54)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox28, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout10.createSequentialGroup()
                                                .addComponent(label32)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox6, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout10.createSequentialGroup()
                                                .addComponent(label43)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox17, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(13, Short.MAX_VALUE))
        );
        layout10.setVerticalGroup(
                layout10.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout10.createSequentialGroup()
                                .addGroup(layout10.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label32)
                                        .addComponent(partitionComboBox6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout10.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label43)
                                        .addComponent(comboBox17, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout10.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label54)
                                        .addComponent(comboBox28, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout10.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label65)
                                        .addComponent(comboBox39, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Same card layout as card "2": container-gap left edge and 5 px right margin.
        GroupLayout layout11 = new GroupLayout(painelUsuario4);
        painelUsuario4.setLayout(layout11);
        layout11.setHorizontalGroup(
                layout11.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout11.createSequentialGroup()
                                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel17, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel28, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout11.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(label20, GroupLayout.Alignment.LEADING)
                                                        .addComponent(label9, GroupLayout.Alignment.LEADING))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(passwordField5, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(textField5, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))))
                                .addGap(5, 5, 5))
        );
        layout11.setVerticalGroup(
                layout11.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout11.createSequentialGroup()
                                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label9))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label20)
                                        .addComponent(passwordField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel28, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel17, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPnlAtributos.add(painelUsuario4);

        // Card "5" (painelUsuario5). Suffix 6 (textField6, passwordField6, attributeCheckBox…6). Its
        // buttons are partitionComboBox7, comboBox18, comboBox29 and comboBox40.
        painelUsuario5.setBackground(new Color(255, 250, 250));
        painelUsuario5.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario5.setName("5");
        painelUsuario5.setPreferredSize(new Dimension(273, 453));

        label10.setText("Nome:");

        textField6.setBackground(new Color(255, 250, 250));
        textField6.setName("nomeUsuario");

        label21.setText("Senha:");

        passwordField6.setBackground(new Color(255, 250, 250));
        passwordField6.setName("senhaUsuario");

        // Attribute box of card "5": attributeCheckBox6 and 16 to 136.
        panel29.setBackground(new Color(255, 250, 250));
        panel29.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel29.setName("atributosUsuarios");

        attributeCheckBox26.setBackground(new Color(255, 250, 250));
        attributeCheckBox26.setText("Armar partição A");
        attributeCheckBox26.setName("particao1");
        attributeCheckBox26.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox36.setBackground(new Color(255, 250, 250));
        attributeCheckBox36.setText("Armar partição B");
        attributeCheckBox36.setName("particao2");
        attributeCheckBox36.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox46.setBackground(new Color(255, 250, 250));
        attributeCheckBox46.setText("Armar partição C");
        attributeCheckBox46.setName("particao3");
        attributeCheckBox46.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox56.setBackground(new Color(255, 250, 250));
        attributeCheckBox56.setText("Armar partição D");
        attributeCheckBox56.setName("particao4");
        attributeCheckBox56.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox66.setBackground(new Color(255, 250, 250));
        attributeCheckBox66.setText("Desarmar");
        attributeCheckBox66.setName("desarmar");
        attributeCheckBox66.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox16.setBackground(new Color(255, 250, 250));
        attributeCheckBox16.setText("Armar Away");
        attributeCheckBox16.setName("armarAway");
        attributeCheckBox16.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox76.setBackground(new Color(255, 250, 250));
        attributeCheckBox76.setText("Inibir zonas");
        attributeCheckBox76.setName("inibirZonas");
        attributeCheckBox76.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox96.setBackground(new Color(255, 250, 250));
        attributeCheckBox96.setText("Operar PGM 1");
        attributeCheckBox96.setName("operarPGM1");
        attributeCheckBox96.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox106.setBackground(new Color(255, 250, 250));
        attributeCheckBox106.setText("Operar PGM 2");
        attributeCheckBox106.setName("operarPGM2");
        attributeCheckBox106.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox116.setBackground(new Color(255, 250, 250));
        attributeCheckBox116.setText("Operar PGM 3");
        attributeCheckBox116.setName("operarPGM3");
        attributeCheckBox116.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox126.setBackground(new Color(255, 250, 250));
        attributeCheckBox126.setText("Operar PGM 4");
        attributeCheckBox126.setName("operarPGM4");
        attributeCheckBox126.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox6.setBackground(new Color(255, 250, 250));
        attributeCheckBox6.setText("Acesso SMS/Tel./App.");
        attributeCheckBox6.setName("acessoSMSTelApp");
        attributeCheckBox6.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox86.setBackground(new Color(255, 250, 250));
        attributeCheckBox86.setText("Operar Eletrificador");
        attributeCheckBox86.setName("operarEletrificador");
        attributeCheckBox86.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox136.setBackground(new Color(255, 250, 250));
        attributeCheckBox136.setText("Ronda");
        attributeCheckBox136.setName("ronda");
        attributeCheckBox136.setPreferredSize(new Dimension(47, 15));

        // Same attribute arrangement as card "1".
        GroupLayout layout12 = new GroupLayout(panel29);
        panel29.setLayout(layout12);
        layout12.setHorizontalGroup(
                layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout12.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox86, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout12.createSequentialGroup()
                                                .addGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox26, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox36, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox46, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox56, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox66, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox16, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox76, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox96, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox106, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox116, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox126, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox136, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout12.setVerticalGroup(
                layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout12.createSequentialGroup()
                                .addComponent(attributeCheckBox26, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox36, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox46, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox56, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox66, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox76, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox96, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox106, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox116, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox126, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox86, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox136, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "5"; all four combos start empty.
        panel18.setBackground(new Color(255, 250, 250));
        panel18.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel18.setName("progBotoesControleRemoto");

        label33.setBackground(new Color(255, 250, 250));
        label33.setText("Botão 1:");

        partitionComboBox7.setBackground(new Color(255, 250, 250));
        partitionComboBox7.setName("tecla1");

        label44.setBackground(new Color(255, 250, 250));
        label44.setText("Botão 2:");

        comboBox18.setBackground(new Color(255, 250, 250));
        comboBox18.setName("tecla2");

        label55.setBackground(new Color(255, 250, 250));
        label55.setText("Botão 3:");

        comboBox29.setBackground(new Color(255, 250, 250));
        comboBox29.setName("tecla3");

        label66.setBackground(new Color(255, 250, 250));
        label66.setText("Botão 4:");

        comboBox40.setBackground(new Color(255, 250, 250));
        comboBox40.setName("tecla4");

        // Same resizable = false column, with a right gap of at least 13 px.
        GroupLayout layout13 = new GroupLayout(panel18);
        panel18.setLayout(layout13);
        layout13.setHorizontalGroup(
                layout13.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout13.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout13.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout13.createSequentialGroup()
                                                .addComponent(label66)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox40, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout13.createSequentialGroup()
                                                .addComponent(label55)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox29, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout13.createSequentialGroup()
                                                .addComponent(label33)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox7, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout13.createSequentialGroup()
                                                .addComponent(label44)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox18, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(13, Short.MAX_VALUE))
        );
        layout13.setVerticalGroup(
                layout13.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout13.createSequentialGroup()
                                .addGroup(layout13.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label33)
                                        .addComponent(partitionComboBox7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout13.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label44)
                                        .addComponent(comboBox18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout13.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label55)
                                        .addComponent(comboBox29, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout13.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label66)
                                        .addComponent(comboBox40, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Same card layout as card "2".
        GroupLayout layout14 = new GroupLayout(painelUsuario5);
        painelUsuario5.setLayout(layout14);
        layout14.setHorizontalGroup(
                layout14.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout14.createSequentialGroup()
                                .addGroup(layout14.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel18, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel29, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout14.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout14.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(label21, GroupLayout.Alignment.LEADING)
                                                        .addComponent(label10, GroupLayout.Alignment.LEADING))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout14.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(passwordField6, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(textField6, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))))
                                .addGap(5, 5, 5))
        );
        layout14.setVerticalGroup(
                layout14.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout14.createSequentialGroup()
                                .addGroup(layout14.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label10))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout14.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label21)
                                        .addComponent(passwordField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel29, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPnlAtributos.add(painelUsuario5);

        // Card "6" (painelUsuario6). Suffix 7 (textField7, passwordField7, attributeCheckBox…7). Its
        // buttons are partitionComboBox8, comboBox19, comboBox30 and comboBox41.
        painelUsuario6.setBackground(new Color(255, 250, 250));
        painelUsuario6.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario6.setName("6");
        painelUsuario6.setPreferredSize(new Dimension(273, 453));

        label11.setText("Nome:");

        textField7.setBackground(new Color(255, 250, 250));
        textField7.setName("nomeUsuario");

        label22.setText("Senha:");

        passwordField7.setBackground(new Color(255, 250, 250));
        passwordField7.setName("senhaUsuario");

        // Attribute box of card "6": attributeCheckBox7 and 17 to 137.
        panel30.setBackground(new Color(255, 250, 250));
        panel30.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel30.setName("atributosUsuarios");

        attributeCheckBox27.setBackground(new Color(255, 250, 250));
        attributeCheckBox27.setText("Armar partição A");
        attributeCheckBox27.setName("particao1");
        attributeCheckBox27.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox37.setBackground(new Color(255, 250, 250));
        attributeCheckBox37.setText("Armar partição B");
        attributeCheckBox37.setName("particao2");
        attributeCheckBox37.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox47.setBackground(new Color(255, 250, 250));
        attributeCheckBox47.setText("Armar partição C");
        attributeCheckBox47.setName("particao3");
        attributeCheckBox47.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox57.setBackground(new Color(255, 250, 250));
        attributeCheckBox57.setText("Armar partição D");
        attributeCheckBox57.setName("particao4");
        attributeCheckBox57.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox67.setBackground(new Color(255, 250, 250));
        attributeCheckBox67.setText("Desarmar");
        attributeCheckBox67.setName("desarmar");
        attributeCheckBox67.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox17.setBackground(new Color(255, 250, 250));
        attributeCheckBox17.setText("Armar Away");
        attributeCheckBox17.setName("armarAway");
        attributeCheckBox17.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox77.setBackground(new Color(255, 250, 250));
        attributeCheckBox77.setText("Inibir zonas");
        attributeCheckBox77.setName("inibirZonas");
        attributeCheckBox77.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox97.setBackground(new Color(255, 250, 250));
        attributeCheckBox97.setText("Operar PGM 1");
        attributeCheckBox97.setName("operarPGM1");
        attributeCheckBox97.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox107.setBackground(new Color(255, 250, 250));
        attributeCheckBox107.setText("Operar PGM 2");
        attributeCheckBox107.setName("operarPGM2");
        attributeCheckBox107.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox117.setBackground(new Color(255, 250, 250));
        attributeCheckBox117.setText("Operar PGM 3");
        attributeCheckBox117.setName("operarPGM3");
        attributeCheckBox117.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox127.setBackground(new Color(255, 250, 250));
        attributeCheckBox127.setText("Operar PGM 4");
        attributeCheckBox127.setName("operarPGM4");
        attributeCheckBox127.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox7.setBackground(new Color(255, 250, 250));
        attributeCheckBox7.setText("Acesso SMS/Tel./App.");
        attributeCheckBox7.setName("acessoSMSTelApp");
        attributeCheckBox7.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox87.setBackground(new Color(255, 250, 250));
        attributeCheckBox87.setText("Operar Eletrificador");
        attributeCheckBox87.setName("operarEletrificador");
        attributeCheckBox87.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox137.setBackground(new Color(255, 250, 250));
        attributeCheckBox137.setText("Ronda");
        attributeCheckBox137.setName("ronda");
        attributeCheckBox137.setPreferredSize(new Dimension(47, 15));

        // Same attribute arrangement as card "1".
        GroupLayout layout15 = new GroupLayout(panel30);
        panel30.setLayout(layout15);
        layout15.setHorizontalGroup(
                layout15.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout15.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout15.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox87, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout15.createSequentialGroup()
                                                .addGroup(layout15.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox27, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox37, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox47, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox57, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox67, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox17, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox77, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox97, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox107, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox117, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox127, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox137, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout15.setVerticalGroup(
                layout15.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout15.createSequentialGroup()
                                .addComponent(attributeCheckBox27, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox37, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox47, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox57, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox67, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox17, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox77, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox97, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox107, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox117, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox127, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox87, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox137, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "6"; all four combos start empty.
        panel19.setBackground(new Color(255, 250, 250));
        panel19.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel19.setName("progBotoesControleRemoto");

        label34.setBackground(new Color(255, 250, 250));
        label34.setText("Botão 1:");

        partitionComboBox8.setBackground(new Color(255, 250, 250));
        partitionComboBox8.setName("tecla1");

        label45.setBackground(new Color(255, 250, 250));
        label45.setText("Botão 2:");

        comboBox19.setBackground(new Color(255, 250, 250));
        comboBox19.setName("tecla2");

        label56.setBackground(new Color(255, 250, 250));
        label56.setText("Botão 3:");

        comboBox30.setBackground(new Color(255, 250, 250));
        comboBox30.setName("tecla3");

        label67.setBackground(new Color(255, 250, 250));
        label67.setText("Botão 4:");

        comboBox41.setBackground(new Color(255, 250, 250));
        comboBox41.setName("tecla4");

        // Same resizable = false column, with a right gap of at least 13 px.
        GroupLayout layout16 = new GroupLayout(panel19);
        panel19.setLayout(layout16);
        layout16.setHorizontalGroup(
                layout16.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout16.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout16.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout16.createSequentialGroup()
                                                .addComponent(label67)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox41, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout16.createSequentialGroup()
                                                .addComponent(label56)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox30, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout16.createSequentialGroup()
                                                .addComponent(label34)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox8, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout16.createSequentialGroup()
                                                .addComponent(label45)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox19, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(13, Short.MAX_VALUE))
        );
        layout16.setVerticalGroup(
                layout16.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout16.createSequentialGroup()
                                .addGroup(layout16.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label34)
                                        .addComponent(partitionComboBox8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout16.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label45)
                                        .addComponent(comboBox19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout16.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label56)
                                        .addComponent(comboBox30, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout16.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label67)
                                        .addComponent(comboBox41, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Same card layout as card "2".
        GroupLayout layout17 = new GroupLayout(painelUsuario6);
        painelUsuario6.setLayout(layout17);
        layout17.setHorizontalGroup(
                layout17.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout17.createSequentialGroup()
                                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel19, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel30, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout17.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(label22, GroupLayout.Alignment.LEADING)
                                                        .addComponent(label11, GroupLayout.Alignment.LEADING))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(passwordField7, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(textField7, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))))
                                .addGap(5, 5, 5))
        );
        layout17.setVerticalGroup(
                layout17.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout17.createSequentialGroup()
                                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label11))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label22)
                                        .addComponent(passwordField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel30, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPnlAtributos.add(painelUsuario6);

        // Card "7" (painelUsuario7). Suffix 8 (textField8, passwordField8, attributeCheckBox…8). Its
        // buttons are partitionComboBox9, comboBox20, comboBox31 and comboBox42.
        painelUsuario7.setBackground(new Color(255, 250, 250));
        painelUsuario7.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario7.setName("7");
        painelUsuario7.setPreferredSize(new Dimension(273, 453));

        label12.setText("Nome:");

        textField8.setBackground(new Color(255, 250, 250));
        textField8.setName("nomeUsuario");

        label23.setText("Senha:");

        passwordField8.setBackground(new Color(255, 250, 250));
        passwordField8.setName("senhaUsuario");

        // Attribute box of card "7": attributeCheckBox8 and 18 to 138.
        panel31.setBackground(new Color(255, 250, 250));
        panel31.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel31.setName("atributosUsuarios");

        attributeCheckBox28.setBackground(new Color(255, 250, 250));
        attributeCheckBox28.setText("Armar partição A");
        attributeCheckBox28.setName("particao1");
        attributeCheckBox28.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox38.setBackground(new Color(255, 250, 250));
        attributeCheckBox38.setText("Armar partição B");
        attributeCheckBox38.setName("particao2");
        attributeCheckBox38.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox48.setBackground(new Color(255, 250, 250));
        attributeCheckBox48.setText("Armar partição C");
        attributeCheckBox48.setName("particao3");
        attributeCheckBox48.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox58.setBackground(new Color(255, 250, 250));
        attributeCheckBox58.setText("Armar partição D");
        attributeCheckBox58.setName("particao4");
        attributeCheckBox58.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox68.setBackground(new Color(255, 250, 250));
        attributeCheckBox68.setText("Desarmar");
        attributeCheckBox68.setName("desarmar");
        attributeCheckBox68.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox18.setBackground(new Color(255, 250, 250));
        attributeCheckBox18.setText("Armar Away");
        attributeCheckBox18.setName("armarAway");
        attributeCheckBox18.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox78.setBackground(new Color(255, 250, 250));
        attributeCheckBox78.setText("Inibir zonas");
        attributeCheckBox78.setName("inibirZonas");
        attributeCheckBox78.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox98.setBackground(new Color(255, 250, 250));
        attributeCheckBox98.setText("Operar PGM 1");
        attributeCheckBox98.setName("operarPGM1");
        attributeCheckBox98.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox108.setBackground(new Color(255, 250, 250));
        attributeCheckBox108.setText("Operar PGM 2");
        attributeCheckBox108.setName("operarPGM2");
        attributeCheckBox108.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox118.setBackground(new Color(255, 250, 250));
        attributeCheckBox118.setText("Operar PGM 3");
        attributeCheckBox118.setName("operarPGM3");
        attributeCheckBox118.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox128.setBackground(new Color(255, 250, 250));
        attributeCheckBox128.setText("Operar PGM 4");
        attributeCheckBox128.setName("operarPGM4");
        attributeCheckBox128.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox8.setBackground(new Color(255, 250, 250));
        attributeCheckBox8.setText("Acesso SMS/Tel./App.");
        attributeCheckBox8.setName("acessoSMSTelApp");
        attributeCheckBox8.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox88.setBackground(new Color(255, 250, 250));
        attributeCheckBox88.setText("Operar Eletrificador");
        attributeCheckBox88.setName("operarEletrificador");
        attributeCheckBox88.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox138.setBackground(new Color(255, 250, 250));
        attributeCheckBox138.setText("Ronda");
        attributeCheckBox138.setName("ronda");
        attributeCheckBox138.setPreferredSize(new Dimension(47, 15));

        // Same attribute arrangement as card "1".
        GroupLayout layout18 = new GroupLayout(panel31);
        panel31.setLayout(layout18);
        layout18.setHorizontalGroup(
                layout18.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout18.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout18.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox88, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout18.createSequentialGroup()
                                                .addGroup(layout18.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox28, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox38, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox48, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox58, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox68, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox18, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox78, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox98, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox108, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox118, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox128, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox138, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout18.setVerticalGroup(
                layout18.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout18.createSequentialGroup()
                                .addComponent(attributeCheckBox28, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox38, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox48, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox58, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox68, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox78, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox98, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox108, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox118, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox128, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox88, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox138, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "7"; all four combos start empty.
        panel20.setBackground(new Color(255, 250, 250));
        panel20.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel20.setName("progBotoesControleRemoto");

        label35.setBackground(new Color(255, 250, 250));
        label35.setText("Botão 1:");

        partitionComboBox9.setBackground(new Color(255, 250, 250));
        partitionComboBox9.setName("tecla1");

        label46.setBackground(new Color(255, 250, 250));
        label46.setText("Botão 2:");

        comboBox20.setBackground(new Color(255, 250, 250));
        comboBox20.setName("tecla2");

        label57.setBackground(new Color(255, 250, 250));
        label57.setText("Botão 3:");

        comboBox31.setBackground(new Color(255, 250, 250));
        comboBox31.setName("tecla3");

        label68.setBackground(new Color(255, 250, 250));
        label68.setText("Botão 4:");

        comboBox42.setBackground(new Color(255, 250, 250));
        comboBox42.setName("tecla4");

        // Same resizable = false column, with a right gap of at least 13 px.
        GroupLayout layout19 = new GroupLayout(panel20);
        panel20.setLayout(layout19);
        layout19.setHorizontalGroup(
                layout19.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout19.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout19.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout19.createSequentialGroup()
                                                .addComponent(label68)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox42, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout19.createSequentialGroup()
                                                .addComponent(label57)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox31, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout19.createSequentialGroup()
                                                .addComponent(label35)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox9, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout19.createSequentialGroup()
                                                .addComponent(label46)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox20, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(13, Short.MAX_VALUE))
        );
        layout19.setVerticalGroup(
                layout19.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout19.createSequentialGroup()
                                .addGroup(layout19.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label35)
                                        .addComponent(partitionComboBox9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout19.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label46)
                                        .addComponent(comboBox20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout19.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label57)
                                        .addComponent(comboBox31, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout19.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label68)
                                        .addComponent(comboBox42, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Same card layout as card "2". The labels and fields are listed name-first here, which
        // does not change their placement.
        GroupLayout layout20 = new GroupLayout(painelUsuario7);
        painelUsuario7.setLayout(layout20);
        layout20.setHorizontalGroup(
                layout20.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout20.createSequentialGroup()
                                .addGroup(layout20.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel20, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel31, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout20.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout20.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(label12, GroupLayout.Alignment.LEADING)
                                                        .addComponent(label23, GroupLayout.Alignment.LEADING))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout20.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(textField8, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(passwordField8, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))))
                                .addGap(5, 5, 5))
        );
        layout20.setVerticalGroup(
                layout20.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout20.createSequentialGroup()
                                .addGroup(layout20.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label12))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout20.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label23)
                                        .addComponent(passwordField8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel31, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPnlAtributos.add(painelUsuario7);

        // Card "8" (painelUsuario8). Suffix 9 (textField9, passwordField9, attributeCheckBox…9). Its
        // buttons are partitionComboBox10, comboBox21, comboBox32 and comboBox43, the only ones
        // filled with options in this form.
        painelUsuario8.setBackground(new Color(255, 250, 250));
        painelUsuario8.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario8.setName("8");
        painelUsuario8.setPreferredSize(new Dimension(273, 453));

        label13.setText("Nome:");

        textField9.setBackground(new Color(255, 250, 250));
        textField9.setName("nomeUsuario");

        label24.setText("Senha:");

        passwordField9.setBackground(new Color(255, 250, 250));
        passwordField9.setName("senhaUsuario");

        // Attribute box of card "8": attributeCheckBox9 and 19 to 139.
        panel32.setBackground(new Color(255, 250, 250));
        panel32.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel32.setName("atributosUsuarios");

        attributeCheckBox29.setBackground(new Color(255, 250, 250));
        attributeCheckBox29.setText("Armar partição A");
        attributeCheckBox29.setName("particao1");
        attributeCheckBox29.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox39.setBackground(new Color(255, 250, 250));
        attributeCheckBox39.setText("Armar partição B");
        attributeCheckBox39.setName("particao2");
        attributeCheckBox39.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox49.setBackground(new Color(255, 250, 250));
        attributeCheckBox49.setText("Armar partição C");
        attributeCheckBox49.setName("particao3");
        attributeCheckBox49.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox59.setBackground(new Color(255, 250, 250));
        attributeCheckBox59.setText("Armar partição D");
        attributeCheckBox59.setName("particao4");
        attributeCheckBox59.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox69.setBackground(new Color(255, 250, 250));
        attributeCheckBox69.setText("Desarmar");
        attributeCheckBox69.setName("desarmar");
        attributeCheckBox69.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox19.setBackground(new Color(255, 250, 250));
        attributeCheckBox19.setText("Armar Away");
        attributeCheckBox19.setName("armarAway");
        attributeCheckBox19.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox79.setBackground(new Color(255, 250, 250));
        attributeCheckBox79.setText("Inibir zonas");
        attributeCheckBox79.setName("inibirZonas");
        attributeCheckBox79.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox99.setBackground(new Color(255, 250, 250));
        attributeCheckBox99.setText("Operar PGM 1");
        attributeCheckBox99.setName("operarPGM1");
        attributeCheckBox99.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox109.setBackground(new Color(255, 250, 250));
        attributeCheckBox109.setText("Operar PGM 2");
        attributeCheckBox109.setName("operarPGM2");
        attributeCheckBox109.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox119.setBackground(new Color(255, 250, 250));
        attributeCheckBox119.setText("Operar PGM 3");
        attributeCheckBox119.setName("operarPGM3");
        attributeCheckBox119.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox129.setBackground(new Color(255, 250, 250));
        attributeCheckBox129.setText("Operar PGM 4");
        attributeCheckBox129.setName("operarPGM4");
        attributeCheckBox129.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox9.setBackground(new Color(255, 250, 250));
        attributeCheckBox9.setText("Acesso SMS/Tel./App.");
        attributeCheckBox9.setName("acessoSMSTelApp");
        attributeCheckBox9.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox89.setBackground(new Color(255, 250, 250));
        attributeCheckBox89.setText("Operar Eletrificador");
        attributeCheckBox89.setName("operarEletrificador");
        attributeCheckBox89.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox139.setBackground(new Color(255, 250, 250));
        attributeCheckBox139.setText("Ronda");
        attributeCheckBox139.setName("ronda");
        attributeCheckBox139.setPreferredSize(new Dimension(47, 15));

        // Same attribute arrangement as card "1".
        GroupLayout layout21 = new GroupLayout(panel32);
        panel32.setLayout(layout21);
        layout21.setHorizontalGroup(
                layout21.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout21.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout21.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox89, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout21.createSequentialGroup()
                                                .addGroup(layout21.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox29, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox39, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox49, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox59, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox69, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox19, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox79, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox99, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox109, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox119, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox129, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox139, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout21.setVerticalGroup(
                layout21.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout21.createSequentialGroup()
                                .addComponent(attributeCheckBox29, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox39, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox49, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox59, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox69, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox79, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox99, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox109, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox119, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox129, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox89, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox139, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "8". Its combos are the only ones in this form that start with
        // a selected item.
        panel21.setBackground(new Color(255, 250, 250));
        panel21.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel21.setName("progBotoesControleRemoto");

        label36.setBackground(new Color(255, 250, 250));
        label36.setText("Botão 1:");

        partitionComboBox10.setBackground(new Color(255, 250, 250));
        // Card "8" has the only remote-button combos in this form that get options here. Every
        // other "teclaN" combo, including the master's, starts with an empty model. A
        // DefaultComboBoxModel built from a non-empty array selects its first item, so this combo
        // starts on "Armar/Desarmar partição A" at index 0; "Acionar Pânico" is index 7. Each
        // combo gets its own model instance, because a shared model would make all four combos
        // show the same selection.
        partitionComboBox10.setModel(new DefaultComboBoxModel(new String[]{"Armar/Desarmar partição A", "Armar/Desarmar partição B", "Armar e Desarmar total", "Acionar/Desacionar PGM 1", "Acionar/Desacionar PGM 2", "Acionar/Desacionar PGM 3", "Acionar/Desacionar PGM 4", "Acionar Pânico"}));
        partitionComboBox10.setName("tecla1");

        label47.setBackground(new Color(255, 250, 250));
        label47.setText("Botão 2:");

        comboBox21.setBackground(new Color(255, 250, 250));
        // A separate model with the same eight options, so button 2's choice does not follow
        // button 1's. It also starts on index 0.
        comboBox21.setModel(new DefaultComboBoxModel(new String[]{"Armar/Desarmar partição A", "Armar/Desarmar partição B", "Armar e Desarmar total", "Acionar/Desacionar PGM 1", "Acionar/Desacionar PGM 2", "Acionar/Desacionar PGM 3", "Acionar/Desacionar PGM 4", "Acionar Pânico"}));
        comboBox21.setName("tecla2");

        label58.setBackground(new Color(255, 250, 250));
        label58.setText("Botão 3:");

        comboBox32.setBackground(new Color(255, 250, 250));
        // A separate model again, starting on index 0, so button 3 is independent of the other
        // three.
        comboBox32.setModel(new DefaultComboBoxModel(new String[]{"Armar/Desarmar partição A", "Armar/Desarmar partição B", "Armar e Desarmar total", "Acionar/Desacionar PGM 1", "Acionar/Desacionar PGM 2", "Acionar/Desacionar PGM 3", "Acionar/Desacionar PGM 4", "Acionar Pânico"}));
        comboBox32.setName("tecla3");

        label69.setBackground(new Color(255, 250, 250));
        label69.setText("Botão 4:");

        comboBox43.setBackground(new Color(255, 250, 250));
        // The fourth separate model with the same eight options and index 0 preselected.
        comboBox43.setModel(new DefaultComboBoxModel(new String[]{"Armar/Desarmar partição A", "Armar/Desarmar partição B", "Armar e Desarmar total", "Acionar/Desacionar PGM 1", "Acionar/Desacionar PGM 2", "Acionar/Desacionar PGM 3", "Acionar/Desacionar PGM 4", "Acionar Pânico"}));
        comboBox43.setName("tecla4");

        // Same resizable = false column. Here the 170 px "tecla1" combo also has to fit its
        // longest option text, and the other three widen to match it.
        GroupLayout layout22 = new GroupLayout(panel21);
        panel21.setLayout(layout22);
        layout22.setHorizontalGroup(
                layout22.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout22.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout22.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout22.createSequentialGroup()
                                                .addComponent(label69)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox43, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout22.createSequentialGroup()
                                                .addComponent(label58)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox32, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout22.createSequentialGroup()
                                                .addComponent(label36)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox10, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout22.createSequentialGroup()
                                                .addComponent(label47)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox21, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(13, Short.MAX_VALUE))
        );
        layout22.setVerticalGroup(
                layout22.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout22.createSequentialGroup()
                                .addGroup(layout22.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label36)
                                        .addComponent(partitionComboBox10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout22.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label47)
                                        .addComponent(comboBox21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout22.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label58)
                                        .addComponent(comboBox32, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout22.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label69)
                                        .addComponent(comboBox43, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Same card layout as card "2".
        GroupLayout layout23 = new GroupLayout(painelUsuario8);
        painelUsuario8.setLayout(layout23);
        layout23.setHorizontalGroup(
                layout23.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout23.createSequentialGroup()
                                .addGroup(layout23.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel21, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel32, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout23.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout23.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(label24, GroupLayout.Alignment.LEADING)
                                                        .addComponent(label13, GroupLayout.Alignment.LEADING))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout23.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(passwordField9, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(textField9, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))))
                                .addGap(5, 5, 5))
        );
        layout23.setVerticalGroup(
                layout23.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout23.createSequentialGroup()
                                .addGroup(layout23.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label13))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout23.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label24)
                                        .addComponent(passwordField9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel32, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPnlAtributos.add(painelUsuario8);

        // Card "9" (painelUsuario9). Suffix 10 (textField10, passwordField10, attributeCheckBox…10). Its
        // buttons are partitionComboBox11, comboBox22, comboBox33 and comboBox44.
        painelUsuario9.setBackground(new Color(255, 250, 250));
        painelUsuario9.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario9.setName("9");
        painelUsuario9.setPreferredSize(new Dimension(273, 453));

        label14.setText("Nome:");

        textField10.setBackground(new Color(255, 250, 250));
        textField10.setName("nomeUsuario");

        label25.setText("Senha:");

        passwordField10.setBackground(new Color(255, 250, 250));
        passwordField10.setName("senhaUsuario");

        // Attribute box of card "9": attributeCheckBox10 and 20 to 140.
        panel33.setBackground(new Color(255, 250, 250));
        panel33.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel33.setName("atributosUsuarios");

        attributeCheckBox30.setBackground(new Color(255, 250, 250));
        attributeCheckBox30.setText("Armar partição A");
        attributeCheckBox30.setName("particao1");
        attributeCheckBox30.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox40.setBackground(new Color(255, 250, 250));
        attributeCheckBox40.setText("Armar partição B");
        attributeCheckBox40.setName("particao2");
        attributeCheckBox40.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox50.setBackground(new Color(255, 250, 250));
        attributeCheckBox50.setText("Armar partição C");
        attributeCheckBox50.setName("particao3");
        attributeCheckBox50.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox60.setBackground(new Color(255, 250, 250));
        attributeCheckBox60.setText("Armar partição D");
        attributeCheckBox60.setName("particao4");
        attributeCheckBox60.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox70.setBackground(new Color(255, 250, 250));
        attributeCheckBox70.setText("Desarmar");
        attributeCheckBox70.setName("desarmar");
        attributeCheckBox70.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox20.setBackground(new Color(255, 250, 250));
        attributeCheckBox20.setText("Armar Away");
        attributeCheckBox20.setName("armarAway");
        attributeCheckBox20.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox80.setBackground(new Color(255, 250, 250));
        attributeCheckBox80.setText("Inibir zonas");
        attributeCheckBox80.setName("inibirZonas");
        attributeCheckBox80.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox100.setBackground(new Color(255, 250, 250));
        attributeCheckBox100.setText("Operar PGM 1");
        attributeCheckBox100.setName("operarPGM1");
        attributeCheckBox100.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox110.setBackground(new Color(255, 250, 250));
        attributeCheckBox110.setText("Operar PGM 2");
        attributeCheckBox110.setName("operarPGM2");
        attributeCheckBox110.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox120.setBackground(new Color(255, 250, 250));
        attributeCheckBox120.setText("Operar PGM 3");
        attributeCheckBox120.setName("operarPGM3");
        attributeCheckBox120.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox130.setBackground(new Color(255, 250, 250));
        attributeCheckBox130.setText("Operar PGM 4");
        attributeCheckBox130.setName("operarPGM4");
        attributeCheckBox130.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox10.setBackground(new Color(255, 250, 250));
        attributeCheckBox10.setText("Acesso SMS/Tel./App.");
        attributeCheckBox10.setName("acessoSMSTelApp");
        attributeCheckBox10.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox90.setBackground(new Color(255, 250, 250));
        attributeCheckBox90.setText("Operar Eletrificador");
        attributeCheckBox90.setName("operarEletrificador");
        attributeCheckBox90.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox140.setBackground(new Color(255, 250, 250));
        attributeCheckBox140.setText("Ronda");
        attributeCheckBox140.setName("ronda");
        attributeCheckBox140.setPreferredSize(new Dimension(47, 15));

        // Same attribute arrangement as card "1".
        GroupLayout layout24 = new GroupLayout(panel33);
        panel33.setLayout(layout24);
        layout24.setHorizontalGroup(
                layout24.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout24.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout24.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox90, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout24.createSequentialGroup()
                                                .addGroup(layout24.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox30, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox40, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox50, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox60, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox70, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox20, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox80, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox100, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox110, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox120, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox130, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox140, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout24.setVerticalGroup(
                layout24.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout24.createSequentialGroup()
                                .addComponent(attributeCheckBox30, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox40, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox50, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox60, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox70, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox80, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox100, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox110, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox120, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox130, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox90, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox140, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "9"; all four combos start empty.
        panel22.setBackground(new Color(255, 250, 250));
        panel22.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel22.setName("progBotoesControleRemoto");

        label37.setBackground(new Color(255, 250, 250));
        label37.setText("Botão 1:");

        partitionComboBox11.setBackground(new Color(255, 250, 250));
        partitionComboBox11.setName("tecla1");

        label48.setBackground(new Color(255, 250, 250));
        label48.setText("Botão 2:");

        comboBox22.setBackground(new Color(255, 250, 250));
        comboBox22.setName("tecla2");

        label59.setBackground(new Color(255, 250, 250));
        label59.setText("Botão 3:");

        comboBox33.setBackground(new Color(255, 250, 250));
        comboBox33.setName("tecla3");

        label70.setBackground(new Color(255, 250, 250));
        label70.setText("Botão 4:");

        comboBox44.setBackground(new Color(255, 250, 250));
        comboBox44.setName("tecla4");

        // Same resizable = false column, with a right gap of at least 13 px.
        GroupLayout layout25 = new GroupLayout(panel22);
        panel22.setLayout(layout25);
        layout25.setHorizontalGroup(
                layout25.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout25.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout25.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout25.createSequentialGroup()
                                                .addComponent(label70)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox44, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout25.createSequentialGroup()
                                                .addComponent(label59)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox33, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout25.createSequentialGroup()
                                                .addComponent(label37)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox11, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout25.createSequentialGroup()
                                                .addComponent(label48)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox22, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(13, Short.MAX_VALUE))
        );
        layout25.setVerticalGroup(
                layout25.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout25.createSequentialGroup()
                                .addGroup(layout25.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label37)
                                        .addComponent(partitionComboBox11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout25.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label48)
                                        .addComponent(comboBox22, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout25.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label59)
                                        .addComponent(comboBox33, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout25.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label70)
                                        .addComponent(comboBox44, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        GroupLayout layout26 = new GroupLayout(painelUsuario9);
        painelUsuario9.setLayout(layout26);
        // Like card "1", the label column is left-aligned and the fields are followed by a
        // zero-minimum gap, but the left edge is a container gap instead of 6 px.
        layout26.setHorizontalGroup(
                layout26.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout26.createSequentialGroup()
                                .addGroup(layout26.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel22, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel33, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout26.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout26.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(label14)
                                                        .addComponent(label25))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout26.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(textField10, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(passwordField10, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addGap(5, 5, 5))
        );
        layout26.setVerticalGroup(
                layout26.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout26.createSequentialGroup()
                                .addGroup(layout26.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label14))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout26.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label25)
                                        .addComponent(passwordField10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel33, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel22, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPnlAtributos.add(painelUsuario9);

        // Card "10" (painelUsuario10), the last user card. Suffix 2 (textField2, passwordField2,
        // attributeCheckBox…2). Its buttons are partitionComboBox3, partitionComboBox14,
        // comboBox25 and comboBox36.
        painelUsuario10.setBackground(new Color(255, 250, 250));
        painelUsuario10.setBorder(BorderFactory.createTitledBorder("Usuario"));
        painelUsuario10.setName("10");
        painelUsuario10.setPreferredSize(new Dimension(273, 453));

        label6.setText("Nome:");

        textField2.setBackground(new Color(255, 250, 250));
        textField2.setName("nomeUsuario");

        label17.setText("Senha:");

        passwordField2.setBackground(new Color(255, 250, 250));
        passwordField2.setName("senhaUsuario");

        // Attribute box of card "10": attributeCheckBox2 and 12 to 132.
        panel25.setBackground(new Color(255, 250, 250));
        panel25.setBorder(BorderFactory.createTitledBorder("Atributos"));
        panel25.setName("atributosUsuarios");

        attributeCheckBox22.setBackground(new Color(255, 250, 250));
        attributeCheckBox22.setText("Armar partição A");
        attributeCheckBox22.setName("particao1");
        attributeCheckBox22.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox32.setBackground(new Color(255, 250, 250));
        attributeCheckBox32.setText("Armar partição B");
        attributeCheckBox32.setName("particao2");
        attributeCheckBox32.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox42.setBackground(new Color(255, 250, 250));
        attributeCheckBox42.setText("Armar partição C");
        attributeCheckBox42.setName("particao3");
        attributeCheckBox42.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox52.setBackground(new Color(255, 250, 250));
        attributeCheckBox52.setText("Armar partição D");
        attributeCheckBox52.setName("particao4");
        attributeCheckBox52.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox62.setBackground(new Color(255, 250, 250));
        attributeCheckBox62.setText("Desarmar");
        attributeCheckBox62.setName("desarmar");
        attributeCheckBox62.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox12.setBackground(new Color(255, 250, 250));
        attributeCheckBox12.setText("Armar Away");
        attributeCheckBox12.setName("armarAway");
        attributeCheckBox12.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox72.setBackground(new Color(255, 250, 250));
        attributeCheckBox72.setText("Inibir zonas");
        attributeCheckBox72.setName("inibirZonas");
        attributeCheckBox72.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox92.setBackground(new Color(255, 250, 250));
        attributeCheckBox92.setText("Operar PGM 1");
        attributeCheckBox92.setName("operarPGM1");
        attributeCheckBox92.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox102.setBackground(new Color(255, 250, 250));
        attributeCheckBox102.setText("Operar PGM 2");
        attributeCheckBox102.setName("operarPGM2");
        attributeCheckBox102.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox112.setBackground(new Color(255, 250, 250));
        attributeCheckBox112.setText("Operar PGM 3");
        attributeCheckBox112.setName("operarPGM3");
        attributeCheckBox112.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox122.setBackground(new Color(255, 250, 250));
        attributeCheckBox122.setText("Operar PGM 4");
        attributeCheckBox122.setName("operarPGM4");
        attributeCheckBox122.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox2.setBackground(new Color(255, 250, 250));
        attributeCheckBox2.setText("Acesso SMS/Tel./App.");
        attributeCheckBox2.setName("acessoSMSTelApp");
        attributeCheckBox2.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox82.setBackground(new Color(255, 250, 250));
        attributeCheckBox82.setText("Operar Eletrificador");
        attributeCheckBox82.setName("operarEletrificador");
        attributeCheckBox82.setPreferredSize(new Dimension(47, 15));

        attributeCheckBox132.setBackground(new Color(255, 250, 250));
        attributeCheckBox132.setText("Ronda");
        attributeCheckBox132.setName("ronda");
        attributeCheckBox132.setPreferredSize(new Dimension(47, 15));

        // Same attribute arrangement as card "1".
        GroupLayout layout27 = new GroupLayout(panel25);
        panel25.setLayout(layout27);
        layout27.setHorizontalGroup(
                layout27.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout27.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout27.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(attributeCheckBox2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(attributeCheckBox82, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout27.createSequentialGroup()
                                                .addGroup(layout27.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributeCheckBox22, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox32, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox42, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox52, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox62, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox12, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox72, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox92, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox102, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox112, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox122, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(attributeCheckBox132, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layout27.setVerticalGroup(
                layout27.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout27.createSequentialGroup()
                                .addComponent(attributeCheckBox22, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox32, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox42, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox52, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(attributeCheckBox62, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox72, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox92, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox102, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox112, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox122, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox82, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(attributeCheckBox132, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Remote-button box of card "10"; all four combos start empty.
        panel13.setBackground(new Color(255, 250, 250));
        panel13.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panel13.setName("progBotoesControleRemoto");

        label28.setBackground(new Color(255, 250, 250));
        label28.setText("Botão 1:");

        partitionComboBox3.setBackground(new Color(255, 250, 250));
        partitionComboBox3.setName("tecla1");

        label39.setBackground(new Color(255, 250, 250));
        label39.setText("Botão 2:");

        partitionComboBox14.setBackground(new Color(255, 250, 250));
        partitionComboBox14.setName("tecla2");

        label50.setBackground(new Color(255, 250, 250));
        label50.setText("Botão 3:");

        comboBox25.setBackground(new Color(255, 250, 250));
        comboBox25.setName("tecla3");

        label61.setBackground(new Color(255, 250, 250));
        label61.setText("Botão 4:");

        comboBox36.setBackground(new Color(255, 250, 250));
        comboBox36.setName("tecla4");
        // Tab from the last combo of card "10" jumps to card "1"'s name field, so keyboard focus
        // wraps from the last user back to the first. This link replaces only that one step of the
        // focus order.
        comboBox36.setNextFocusableComponent(textField1);

        GroupLayout layout28 = new GroupLayout(panel13);
        panel13.setLayout(layout28);
        // Same resizable = false column, with a right gap of at least 13 px.
        layout28.setHorizontalGroup(
                layout28.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout28.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout28.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout28.createSequentialGroup()
                                                .addComponent(label61)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox36, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout28.createSequentialGroup()
                                                .addComponent(label50)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboBox25, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout28.createSequentialGroup()
                                                .addComponent(label28)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox3, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout28.createSequentialGroup()
                                                .addComponent(label39)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(partitionComboBox14, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(13, Short.MAX_VALUE))
        );
        layout28.setVerticalGroup(
                layout28.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout28.createSequentialGroup()
                                .addGroup(layout28.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label28)
                                        .addComponent(partitionComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout28.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label39)
                                        .addComponent(partitionComboBox14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout28.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label50)
                                        .addComponent(comboBox25, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout28.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label61)
                                        .addComponent(comboBox36, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Same card layout as card "2".
        GroupLayout layout29 = new GroupLayout(painelUsuario10);
        painelUsuario10.setLayout(layout29);
        layout29.setHorizontalGroup(
                layout29.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout29.createSequentialGroup()
                                .addGroup(layout29.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(panel13, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel25, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout29.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout29.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(label6, GroupLayout.Alignment.LEADING)
                                                        .addComponent(label17, GroupLayout.Alignment.LEADING))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout29.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(textField2, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(passwordField2, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))))
                                .addGap(5, 5, 5))
        );
        layout29.setVerticalGroup(
                layout29.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout29.createSequentialGroup()
                                .addGroup(layout29.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(textField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label6))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout29.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label17)
                                        .addComponent(passwordField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel25, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panel13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Last user card added. Only the master and installer block follows it in the flow.
        jPnlAtributos.add(painelUsuario10);

        // Holds the screen header, the installer box and the master box. Its name is
        // "usuarioMestreInstalador", unlike the numeric card names.
        painelUsuarioMestreInstalador.setBackground(new Color(255, 250, 250));
        painelUsuarioMestreInstalador.setName("usuarioMestreInstalador");

        painelUsuarioInstalador.setBackground(new Color(255, 250, 250));
        // Style 1 is Font.BOLD, so the "Instalador" title is 11 pt bold Tahoma. Passing null as
        // the border makes the titled border draw the look-and-feel's default line under the
        // title.
        painelUsuarioInstalador.setBorder(BorderFactory.createTitledBorder(null, "Instalador", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        // painelUsuarioInstalador and painelUsuarioMestre both carry the name "xyz", so that name alone does not
        // tell the installer box from the master box.
        painelUsuarioInstalador.setName("xyz");

        label26.setText("Senha:");

        campoSenhaUsuarioInstalador.setBackground(new Color(255, 250, 250));

        GroupLayout layout30 = new GroupLayout(painelUsuarioInstalador);
        painelUsuarioInstalador.setLayout(layout30);
        // The installer row has a fixed 4 px before the label and a 68 px password field. The
        // right gap is at least 186 px, which sets most of the box's width.
        layout30.setHorizontalGroup(
                layout30.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout30.createSequentialGroup()
                                .addGap(4, 4, 4)
                                .addComponent(label26)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(campoSenhaUsuarioInstalador, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(186, Short.MAX_VALUE))
        );
        // A single baseline-aligned row with container gaps above and below; the bottom gap takes
        // any extra height.
        layout30.setVerticalGroup(
                layout30.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout30.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout30.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(campoSenhaUsuarioInstalador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label26))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        label3.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource resolves "/figuras/central_alarmes.png" from the classpath root because of
        // the leading slash. It returns null when the image is not packaged, and ImageIcon then
        // throws NullPointerException. In that case the whole panel fails to construct.
        label3.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        // Style 0 is Font.PLAIN: 11 pt plain SansSerif for the hint line.
        label2.setFont(new Font("SansSerif", 0, 11));
        label2.setText("Para alterar senhas e atributos dos usuários, configure e clique no botão Enviar.");

        // Logical font names match regardless of case, so "sansserif" is the same family as
        // label2's, here at 18 pt plain.
        label1.setFont(new Font("sansserif", 0, 18));
        label1.setText("Usuários");

        painelUsuarioMestre.setBackground(new Color(255, 250, 250));
        // Same 11 pt bold Tahoma title and default-border style as the "Instalador" box.
        painelUsuarioMestre.setBorder(BorderFactory.createTitledBorder(null, "Mestre", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        painelUsuarioMestre.setName("xyz");

        label4.setText("Nome:");

        campoNomeUsuarioMestre.setBackground(new Color(255, 250, 250));

        label15.setText("Senha:");

        // The master's remote-button box shares the name "progBotoesControleRemoto" with the ten
        // card boxes, but its combos use the distinct names "teclaControleUsuarioMestre1" to "4".
        panel14.setBackground(new Color(255, 250, 250));
        panel14.setBorder(BorderFactory.createTitledBorder("Programação dos botões do controle remoto"));
        panel14.setName("progBotoesControleRemoto");

        label29.setBackground(new Color(255, 250, 250));
        label29.setText("Botão 1:");

        comboOpcaoUsuario1.setBackground(new Color(255, 250, 250));
        // The master's combos start with empty models, like all user cards except card "8".
        comboOpcaoUsuario1.setName("teclaControleUsuarioMestre1");

        label40.setBackground(new Color(255, 250, 250));
        label40.setText("Botão 2:");

        comboOpcaoUsuario2.setBackground(new Color(255, 250, 250));
        comboOpcaoUsuario2.setName("teclaControleUsuarioMestre2");

        label51.setBackground(new Color(255, 250, 250));
        label51.setText("Botão 3:");

        comboOpcaoUsuario3.setBackground(new Color(255, 250, 250));
        comboOpcaoUsuario3.setName("teclaControleUsuarioMestre3");

        label62.setBackground(new Color(255, 250, 250));
        label62.setText("Botão 4:");

        comboOpcaoUsuario4.setBackground(new Color(255, 250, 250));
        comboOpcaoUsuario4.setName("teclaControleUsuarioMestre4");
        // Tab from the master's button 4 goes to the installer password field (campoSenhaUsuarioInstalador).
        comboOpcaoUsuario4.setNextFocusableComponent(campoSenhaUsuarioInstalador);

        GroupLayout layout31 = new GroupLayout(panel14);
        panel14.setLayout(layout31);
        // Same resizable = false column as the card boxes. The 170 px button 1 combo sets the
        // width, and the right gap is at least 37 px.
        layout31.setHorizontalGroup(
                layout31.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout31.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout31.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout31.createSequentialGroup()
                                                .addComponent(label62)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboOpcaoUsuario4, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout31.createSequentialGroup()
                                                .addComponent(label51)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboOpcaoUsuario3, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout31.createSequentialGroup()
                                                .addComponent(label29)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboOpcaoUsuario1, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout31.createSequentialGroup()
                                                .addComponent(label40)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboOpcaoUsuario2, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap(37, Short.MAX_VALUE))
        );
        layout31.setVerticalGroup(
                layout31.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout31.createSequentialGroup()
                                .addGroup(layout31.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label29)
                                        .addComponent(comboOpcaoUsuario1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout31.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label40)
                                        .addComponent(comboOpcaoUsuario2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout31.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label51)
                                        .addComponent(comboOpcaoUsuario3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                                .addGroup(layout31.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(label62)
                                        .addComponent(comboOpcaoUsuario4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        GroupLayout layout32 = new GroupLayout(painelUsuarioMestre);
        painelUsuarioMestre.setLayout(layout32);
        // The remote-button box keeps its preferred size. The name field is fixed at 113 px and
        // the password field at 68 px.
        layout32.setHorizontalGroup(
                layout32.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout32.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout32.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(panel14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(layout32.createSequentialGroup()
                                                .addGroup(layout32.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(label4)
                                                        .addComponent(label15))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout32.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(campoNomeUsuarioMestre, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(campoSenhaUsuarioMestre, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE))))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The only growable gap is between the name and password rows. Since painelUsuarioMestreInstalador's layout
        // holds this box at 212 px high, any difference between 212 and the content height lands
        // there.
        layout32.setVerticalGroup(
                layout32.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout32.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addGroup(layout32.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(campoNomeUsuarioMestre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label4))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout32.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(campoSenhaUsuarioMestre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label15))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(panel14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        GroupLayout layout33 = new GroupLayout(painelUsuarioMestreInstalador);
        painelUsuarioMestreInstalador.setLayout(layout33);
        // The header starts 32 px in: the icon, then after 36 px the title (90 px) above the hint
        // (558 px), with a 552 px separator below. The installer box is trailing-aligned in the
        // same column as the master box, which starts 48 px in.
        layout33.setHorizontalGroup(
                layout33.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout33.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(layout33.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(painelUsuarioInstalador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.LEADING, layout33.createSequentialGroup()
                                        .addGap(48, 48, 48)
                                        .addComponent(painelUsuarioMestre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(layout33.createSequentialGroup()
                                .addGap(32, 32, 32)
                                .addGroup(layout33.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout33.createSequentialGroup()
                                                .addComponent(label3)
                                                .addGap(36, 36, 36)
                                                .addGroup(layout33.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(label1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(label2, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)))
                                        .addComponent(separator, GroupLayout.PREFERRED_SIZE, 552, GroupLayout.PREFERRED_SIZE)))
        );
        // From the top: a 22 px margin, then the icon beside the title (6 px down) and the hint (4
        // px under the title). After that come 6 px, a 10 px separator, 11 px, the installer box,
        // 9 px, and the master box at a fixed 212 px.
        layout33.setVerticalGroup(
                layout33.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout33.createSequentialGroup()
                                .addGap(22, 22, 22)
                                .addGroup(layout33.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(label3)
                                        .addGroup(layout33.createSequentialGroup()
                                                .addGap(6, 6, 6)
                                                .addComponent(label1)
                                                .addGap(4, 4, 4)
                                                .addComponent(label2)))
                                .addGap(6, 6, 6)
                                .addComponent(separator, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                .addGap(11, 11, 11)
                                .addComponent(painelUsuarioInstalador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(9, 9, 9)
                                .addComponent(painelUsuarioMestre, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE))
        );

        // Added after the ten user cards, so in the FlowLayout this block comes last in the
        // scrolled view.
        jPnlAtributos.add(painelUsuarioMestreInstalador);

        // JPanel does not implement Scrollable, so the viewport sizes jPnlAtributos from its
        // preferred 843 × 1200. The viewport stretches it only where the visible area is larger
        // than that.
        scrollPane.setViewportView(jPnlAtributos);

        tabbedPane.setBackground(new Color(255, 250, 250));
        // Style 1 is Font.BOLD: the tab titles are 12 pt bold SansSerif.
        tabbedPane.setFont(new Font("SansSerif", 1, 12));
        tabbedPane.setName("0");
        // The listener is attached before any tab exists. Adding the first tab below moves the
        // selection from -1 to 0, and JTabbedPane reports that as a change. So onUserTabChanged
        // runs once with index 0 while initComponents is still running. At that point every card,
        // the master and installer block and the scroll pane's view are built, but this panel's
        // own layout is not yet set.
        tabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                onUserTabChanged(evt);
            }
        });

        // Every tab page is an empty placeholder with an 838 px preferred width and zero height.
        // The 21 px limit on the tab strip leaves them no visible area. Only this page ("11") and
        // panel1 ("0") have names; the other pages do not.
        panel3.setBackground(new Color(255, 250, 250));
        panel3.setName("11");

        GroupLayout layout34 = new GroupLayout(panel3);
        panel3.setLayout(layout34);
        layout34.setHorizontalGroup(
                layout34.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout34.setVerticalGroup(
                layout34.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 0. As the first tab added, it triggers one stateChanged call with index 0.
        tabbedPane.addTab("Mestre e instalador", panel3);

        panel1.setBackground(new Color(255, 250, 250));
        panel1.setName("0");

        GroupLayout layout35 = new GroupLayout(panel1);
        panel1.setLayout(layout35);
        layout35.setHorizontalGroup(
                layout35.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout35.setVerticalGroup(
                layout35.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 1.
        tabbedPane.addTab("01 a 10", panel1);

        panel4.setBackground(new Color(255, 250, 250));

        GroupLayout layout36 = new GroupLayout(panel4);
        panel4.setLayout(layout36);
        layout36.setHorizontalGroup(
                layout36.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout36.setVerticalGroup(
                layout36.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 2.
        tabbedPane.addTab("11 a 20", panel4);

        panel5.setBackground(new Color(255, 250, 250));

        GroupLayout layout37 = new GroupLayout(panel5);
        panel5.setLayout(layout37);
        layout37.setHorizontalGroup(
                layout37.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout37.setVerticalGroup(
                layout37.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 3.
        tabbedPane.addTab("21 a 30", panel5);

        panel6.setBackground(new Color(255, 250, 250));

        GroupLayout layout38 = new GroupLayout(panel6);
        panel6.setLayout(layout38);
        layout38.setHorizontalGroup(
                layout38.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout38.setVerticalGroup(
                layout38.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 4.
        tabbedPane.addTab("31 a 40", panel6);

        panel7.setBackground(new Color(255, 250, 250));

        GroupLayout layout39 = new GroupLayout(panel7);
        panel7.setLayout(layout39);
        layout39.setHorizontalGroup(
                layout39.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout39.setVerticalGroup(
                layout39.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 5.
        tabbedPane.addTab("41 a 50", panel7);

        panel8.setBackground(new Color(255, 250, 250));

        GroupLayout layout40 = new GroupLayout(panel8);
        panel8.setLayout(layout40);
        layout40.setHorizontalGroup(
                layout40.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout40.setVerticalGroup(
                layout40.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 6.
        tabbedPane.addTab("51 a 60", panel8);

        panel9.setBackground(new Color(255, 250, 250));

        GroupLayout layout41 = new GroupLayout(panel9);
        panel9.setLayout(layout41);
        layout41.setHorizontalGroup(
                layout41.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout41.setVerticalGroup(
                layout41.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 7.
        tabbedPane.addTab("61 a 70", panel9);

        panel10.setBackground(new Color(255, 250, 250));

        GroupLayout layout42 = new GroupLayout(panel10);
        panel10.setLayout(layout42);
        layout42.setHorizontalGroup(
                layout42.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout42.setVerticalGroup(
                layout42.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 8.
        tabbedPane.addTab("71 a 80", panel10);

        panel11.setBackground(new Color(255, 250, 250));

        GroupLayout layout43 = new GroupLayout(panel11);
        panel11.setLayout(layout43);
        layout43.setHorizontalGroup(
                layout43.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout43.setVerticalGroup(
                layout43.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 9.
        tabbedPane.addTab("81 a 90", panel11);

        panel2.setBackground(new Color(255, 250, 250));

        GroupLayout layout44 = new GroupLayout(panel2);
        panel2.setLayout(layout44);
        layout44.setHorizontalGroup(
                layout44.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 838, Short.MAX_VALUE)
        );
        layout44.setVerticalGroup(
                layout44.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 10, the last, so the highest index onUserTabChanged can pass on.
        tabbedPane.addTab("90 a 98", panel2);

        GroupLayout layout45 = new GroupLayout(this);
        this.setLayout(layout45);
        // Both the tab strip and the scroll pane span the full width of this panel, and the scroll
        // pane can widen without limit.
        layout45.setHorizontalGroup(
                layout45.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(tabbedPane)
                        .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The tab strip is held at exactly 21 px (minimum, preferred and maximum), so only the tab
        // headers show and the empty tab pages get no visible room. The scroll pane below is the
        // same component for every tab and takes the rest of the height. Its preferred 528 px plus
        // the 21 px strip gives the 549 px preferred height set on this panel.
        layout45.setVerticalGroup(
                layout45.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout45.createSequentialGroup()
                                .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 528, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );

        tabbedPane.getAccessibleContext().setAccessibleName("61 ao 70");
    }
    private JComboBox comboBox16;

    /**
     * Passes the newly selected tab index to ajustarVisibilidadeAba. The cast holds because this
     * handler is registered only on tabbedPane. Indexes follow the addTab order: 0 is "Mestre e
     * instalador", 1 is "01 a 10", 2 is "11 a 20", and so on up to 10 for "90 a 98".
     * getSelectedIndex gives -1 only when no tab is selected, which needs every tab to be removed.
     */
    private void onUserTabChanged(ChangeEvent event) {
        JTabbedPane tabs = (JTabbedPane) event.getSource();
        ajustarVisibilidadeAba(tabs.getSelectedIndex());
    }

    /**
     * Calls ajustarScroll each time card "1" (painelUsuario1) goes from hidden to shown. The event itself
     * is not read.
     */
    private void onPanelShown(ComponentEvent event) {
        ajustarScroll();
    }
    
}
