/*
 * Runs a single debug console window that logs traffic exchanged with a central over a serial or
 * Ethernet link. Other code obtains the shared window through the static getMonitorarView
 * overloads, then feeds it each transmitted or received frame through setDados. That method
 * classifies the frame as protocol traffic or central debug output and appends it to a colored
 * log, in hex or as text. The user can also send raw bytes or a debug-mode command over whichever
 * connection was registered last, and save the log to a text file. When atualizarView has supplied
 * a central's view, the user can dump that central's programming map as hex rows.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Pacote7A;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Pacote7B;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Serial;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.Active20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet.Active20EthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.Active20UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.Active8UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.ActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.M300View;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.M300FlexView;
import br.com.brisaro.protocoloBootloader.pacote.Pacote;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultCaret;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/**
 * The constructor is private, so the getMonitorarView factories are the only way to create the
 * window, and every caller shares the one instance they keep in a static field.
 */
public class DebugView extends javax.swing.JFrame {

    /**
     * Message-type keys that setDados, showMemory and appendText share. appendText matches them to
     * pick a text color, and the TX and RX keys are also printed as line prefixes.
     */
    public static final String TX = "Tx";
    public static final String RX = "Rx";
    public static final String MAPA = "Mapa";
    public static final String NORMAL = "Debug";
    public static final String TX_DEBUG = "TxDebug";
    public static final String RX_DEBUG = "RxDebug";
    /**
     * Taken from the platform so that saved log files use the host's own line ending.
     */
    private String lineSeparator = System.getProperty ( "line.separator" ); 
    /**
     * Each log line is stamped with day, month and four-digit year run together, a dash, then the
     * time of day to the millisecond.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy'-'HH:mm:ss'.'SSS");
    /**
     * These three unpackers serve only as detectors in setDados. A received frame counts as
     * protocol traffic when any of them extracts at least one packet from it.
     */
    private final Pacote7B packet7B = new Pacote7B();
    private final Pacote7A packet7A = new Pacote7A();
    private final Pacote packetBootloader = new Pacote();
    /**
     * The static connection fields are shared by every caller. Each connection-taking factory sets
     * one field and clears the other, so sends go over whichever connection was registered last.
     */
    private static Serial serialConnection = null;
    private static Ethernet ethernetConnection = null;
    private static DebugView instance;
    private Frame ownerFrame;
    /**
     * Stays null until atualizarView is called. While it is null, showMemory prints nothing.
     */
    private Object centralView;

    private final StyleContext styleContext = StyleContext.getDefaultStyleContext();

    /**
     * Text colors for the log: blue for sent traffic, red for received traffic, green for map
     * rows, dark blue and dark red for the two kinds of central debug output, and black for any
     * other type.
     */
    private final AttributeSet txStyle = styleContext.addAttribute ( SimpleAttributeSet.EMPTY, StyleConstants.Foreground, Color.BLUE );
    private final AttributeSet rxStyle = styleContext.addAttribute ( SimpleAttributeSet.EMPTY, StyleConstants.Foreground, Color.RED );
    private final AttributeSet mapStyle = styleContext.addAttribute ( SimpleAttributeSet.EMPTY, StyleConstants.Foreground, new Color ( 0, 153, 0 ) ); 
    private final AttributeSet txDebugStyle = styleContext.addAttribute ( SimpleAttributeSet.EMPTY, StyleConstants.Foreground, new Color ( 0, 0, 100 ) );
    private final AttributeSet rxDebugStyle = styleContext.addAttribute ( SimpleAttributeSet.EMPTY, StyleConstants.Foreground, new Color ( 100, 0, 0 ) );
    private final AttributeSet defaultStyle = styleContext.addAttribute ( SimpleAttributeSet.EMPTY, StyleConstants.Foreground, Color.BLACK );
    
    /**
     * Number of bytes per row in the memory-map dump. It starts at 16, and getMemoryData
     * overwrites it with the matching central's matrix column count before showMemory lays out its
     * rows.
     */
    private int columnCount = 16;
    
    private DebugView ( Frame parent ) {
        super();
        ownerFrame = parent;
        initComponents();
        ((DefaultCaret)logPane.getCaret ()).setUpdatePolicy ( DefaultCaret.ALWAYS_UPDATE );
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    /**
     * Registers a serial connection as the send target and drops any Ethernet one. The parent
     * frame is stored only when this call creates the window; later calls keep the first owner.
     */
    public static DebugView getMonitorarView ( JFrame parent, Serial serialAtual ) {
        serialConnection = serialAtual;
        ethernetConnection = null;

        if ( instance == null ) {
            instance = new DebugView ( parent );
        }

        return instance;
    }

    /**
     * Mirror of the serial overload: it registers the Ethernet connection, clears the serial one,
     * and creates the window only once.
     */
    public static DebugView getMonitorarView ( JFrame parent, Ethernet ethernet ) {
        ethernetConnection = ethernet;
        serialConnection = null;

        if ( instance == null ) {
            instance = new DebugView ( parent );
        }

        return instance;
    }

    /**
     * Returns the shared window without changing which connection is registered, so sends still go
     * wherever the last connection-taking overload pointed.
     */
    public static DebugView getMonitorarView ( JFrame parent ) {
        if ( instance == null ) {
            instance = new DebugView ( parent );
        }

        return instance;
    }

    /**
     * Builds the widgets, wires each button to its handler and lays everything out. pack() runs
     * last so the window takes the preferred size of the finished layout.
     */
    private void initComponents () {

        sendFormatGroup = new ButtonGroup();
        editorScroll = new JScrollPane ();
        editorPane = new JEditorPane();
        displayFormatGroup = new ButtonGroup();
        mainPanel = new javax.swing.JPanel();
        displayHexRadio = new javax.swing.JRadioButton();
        displayStringRadio = new javax.swing.JRadioButton();
        displayAsLabel = new javax.swing.JLabel();
        clearButton = new javax.swing.JButton();
        centralDebugCheck = new javax.swing.JCheckBox();
        communicationDebugCheck = new javax.swing.JCheckBox();
        sendField = new javax.swing.JTextField();
        sendButton = new javax.swing.JButton();
        sendDataLabel = new javax.swing.JLabel();
        logScroll = new javax.swing.JScrollPane();
        logPane = new javax.swing.JTextPane();
        mapButton = new javax.swing.JButton();
        debugModeCombo = new javax.swing.JComboBox<>();
        sendDebugButton = new javax.swing.JButton();
        sendHexRadio = new javax.swing.JRadioButton();
        sendStringRadio = new javax.swing.JRadioButton();
        onlyDataCheck = new javax.swing.JCheckBox();
        saveDataButton = new javax.swing.JButton();

        editorScroll.setViewportView(editorPane);

        // Closing the window disposes it. The static instance keeps the reference, so later
        // factory calls hand back this same frame.
        setDefaultCloseOperation ( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
        setTitle ( "Debug View " );
        // Application-modal dialogs elsewhere in the program do not block this window, so the log
        // stays usable while such a dialog is open.
        setModalExclusionType ( Dialog.ModalExclusionType.APPLICATION_EXCLUDE );
        setType ( Window.Type.POPUP );
        addWindowListener ( new java.awt.event.WindowAdapter () {
            public void windowClosed ( java.awt.event.WindowEvent evt ) {
                onWindowClosed ( evt );
            }

            public void windowClosing ( java.awt.event.WindowEvent evt ) {
                onWindowClosing ( evt );
            }
        } );

        mainPanel.setBackground ( new Color ( 255, 255, 240 ) );

        displayHexRadio.setBackground ( new Color ( 255, 255, 240 ) );
        displayFormatGroup.add ( displayHexRadio );
        // Hex display is the default, and the Hex/String pair sits in its own ButtonGroup,
        // separate from the send-format pair.
        displayHexRadio.setSelected ( true );
        displayHexRadio.setText ( "Hexadecimal" );

        displayStringRadio.setBackground ( new Color ( 255, 255, 240 ) );
        displayFormatGroup.add ( displayStringRadio );
        displayStringRadio.setText ( "String" );

        displayAsLabel.setText ( "Mostrar como:" );

        clearButton.setText ( "Limpar dados" );
        clearButton.addActionListener ( new java.awt.event.ActionListener () {
            public void actionPerformed ( java.awt.event.ActionEvent evt ) {
                onClearClick ( evt );
            }
        } );

        centralDebugCheck.setBackground ( new Color ( 255, 255, 240 ) );
        centralDebugCheck.setText ( "Mostrar Debug Central" );

        communicationDebugCheck.setBackground ( new Color ( 255, 255, 240 ) );
        // Protocol traffic is shown by default, while central debug output stays hidden until its
        // box is checked.
        communicationDebugCheck.setSelected ( true );
        communicationDebugCheck.setText ( "Mostrar debug comunicação" );

        sendField.addKeyListener ( new java.awt.event.KeyAdapter () {
            public void keyTyped ( java.awt.event.KeyEvent evt ) {
                onKeyTyped( evt );
            }
        } );

        sendButton.setText ( "Enviar" );
        sendButton.addActionListener ( new java.awt.event.ActionListener () {
            public void actionPerformed ( java.awt.event.ActionEvent evt ) {
                onSendData ( evt );
            }
        } );

        sendDataLabel.setText ( "Dados a serem enviados:" );

        logPane.setFont ( new java.awt.Font ( "Tahoma", 0, 10 ) );
        logScroll.setViewportView ( logPane );

        mapButton.setText ( "Mapa Programação" );
        mapButton.addActionListener ( new java.awt.event.ActionListener () {
            public void actionPerformed ( java.awt.event.ActionEvent evt ) {
                onMapButton( evt );
            }
        } );

        // The order of these entries must match the case indexes in debugCommand. The selected
        // index is passed there unchanged, so inserting or reordering an entry changes which mode
        // byte is sent.
        debugModeCombo.setModel ( new javax.swing.DefaultComboBoxModel<> ( new String[] { "Debug off", "Debug GPRS", "Debug linha telefonica", "Debug teclado", "Debug sensor 868", "Debug ethernet", "Debug bateria", "Debug barramento", "Debug 485", "Debug rotas", "Debug sensor 433" } ) );

        sendDebugButton.setText ( "Enviar" );
        sendDebugButton.addActionListener ( new java.awt.event.ActionListener () {
            public void actionPerformed ( java.awt.event.ActionEvent evt ) {
                onSendDebug ( evt );
            }
        } );

        sendHexRadio.setBackground ( new Color ( 255, 255, 240 ) );
        sendFormatGroup.add ( sendHexRadio );
        sendHexRadio.setSelected ( true );
        sendHexRadio.setText ( "Hex" );

        sendStringRadio.setBackground ( new Color ( 255, 255, 240 ) );
        sendFormatGroup.add ( sendStringRadio );
        sendStringRadio.setText ( "String" );

        onlyDataCheck.setBackground ( new Color ( 255, 255, 240 ) );
        onlyDataCheck.setText ( "Mostrar apenas os dados" );

        saveDataButton.setText ( "Salvar Dados" );
        saveDataButton.addActionListener ( new java.awt.event.ActionListener () {
            public void actionPerformed ( java.awt.event.ActionEvent evt ) {
                onSaveData ( evt );
            }
        } );

        GroupLayout mainPanelLayout = new GroupLayout ( mainPanel );
        mainPanel.setLayout ( mainPanelLayout );
        // Two columns sit side by side above the log: display options and action buttons on the
        // left, and the send field, send button and debug-mode selector on the right. The log
        // scroll pane spans the full width.
        mainPanelLayout.setHorizontalGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addGroup ( mainPanelLayout.createSequentialGroup ().addContainerGap ().addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addComponent ( logScroll ).addGroup ( mainPanelLayout.createSequentialGroup ().addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addGroup ( mainPanelLayout.createSequentialGroup ().addComponent ( centralDebugCheck ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addComponent ( communicationDebugCheck ) ).addGroup ( mainPanelLayout.createSequentialGroup ().addComponent ( clearButton ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addComponent ( mapButton ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addComponent ( saveDataButton ) ).addGroup ( mainPanelLayout.createSequentialGroup ().addComponent ( displayAsLabel, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addComponent ( displayHexRadio ).addGap ( 18, 18, 18 ).addComponent ( displayStringRadio ) ).addComponent ( onlyDataCheck ) ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED, 59, Short.MAX_VALUE ).addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.TRAILING, false ).addComponent ( sendButton, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE ).addGroup ( mainPanelLayout.createSequentialGroup ().addComponent ( debugModeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addComponent ( sendDebugButton, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE ) ).addComponent ( sendField ).addGroup ( mainPanelLayout.createSequentialGroup ().addComponent ( sendDataLabel ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE ).addComponent ( sendHexRadio ).addPreferredGap ( LayoutStyle.ComponentPlacement.UNRELATED ).addComponent ( sendStringRadio ).addGap ( 20, 20, 20 ) ) ) ) ).addContainerGap () ) );
        // The log pane takes all the extra vertical space, with a 285-pixel preferred height,
        // while the control rows keep their preferred heights.
        mainPanelLayout.setVerticalGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addGroup ( mainPanelLayout.createSequentialGroup ().addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addGroup ( mainPanelLayout.createSequentialGroup ().addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.BASELINE ).addComponent ( sendDataLabel ).addComponent ( sendHexRadio ).addComponent ( sendStringRadio ) ).addGap ( 5, 5, 5 ).addComponent ( sendField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addComponent ( sendButton ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.BASELINE ).addComponent ( debugModeCombo, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE ).addComponent ( sendDebugButton ) ) ).addGroup ( mainPanelLayout.createSequentialGroup ().addContainerGap ().addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.BASELINE ).addComponent ( displayAsLabel ).addComponent ( displayStringRadio ).addComponent ( displayHexRadio ) ).addPreferredGap ( LayoutStyle.ComponentPlacement.UNRELATED ).addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.BASELINE ).addComponent ( centralDebugCheck ).addComponent ( communicationDebugCheck ) ).addPreferredGap ( LayoutStyle.ComponentPlacement.UNRELATED ).addGroup ( mainPanelLayout.createParallelGroup ( GroupLayout.Alignment.BASELINE ).addComponent ( clearButton ).addComponent ( mapButton ).addComponent ( saveDataButton ) ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addComponent ( onlyDataCheck ) ) ).addPreferredGap ( LayoutStyle.ComponentPlacement.RELATED ).addComponent ( logScroll, GroupLayout.DEFAULT_SIZE, 285, Short.MAX_VALUE ).addContainerGap () ) );

        GroupLayout layout = new GroupLayout ( getContentPane() );
        getContentPane().setLayout ( layout );
        layout.setHorizontalGroup ( layout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addComponent ( mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE ) );
        layout.setVerticalGroup ( layout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addComponent ( mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE ) );

        pack ();
    }

    /**
     * Both close events call dispose(). Repeating it on an already disposed frame releases nothing
     * further.
     */
    private void onWindowClosing ( java.awt.event.WindowEvent evt ) {
        dispose ();
    }

    private void onWindowClosed ( java.awt.event.WindowEvent evt ) {
        dispose ();
    }

    private void onMapButton ( java.awt.event.ActionEvent evt ) {
        showMemory();
    }

    /**
     * In hex mode the text is split on single spaces and each token becomes one byte. For example,
     * "0x0A 1f" sends the bytes 10 and 31. Only a lowercase "0x" prefix is stripped. A token above
     * FF keeps only its low 8 bits when cast, so "1FF" sends FF. If neither connection is set,
     * nothing is sent and no message is shown.
     */
    private void onSendData ( java.awt.event.ActionEvent evt ) {
        String text = sendField.getText ();

        // The serial connection takes priority; getMonitorarView clears the other static field
        // when a connection is given, so only the most recent one is set.
        if ( serialConnection != null ) {
            if ( sendHexRadio.isSelected () ) {
                // An empty field or a doubled space yields an empty token. parseInt rejects it, so
                // the error dialog appears and the whole send is abandoned.
                String[] splitText = text.split ( " " );
                byte[] buffer = new byte[splitText.length ];

                for ( int i = 0; i < buffer.length; i++ ) {
                    try {
                        // Parsing fails on the first bad token, and the method returns before
                        // anything is sent, so a partly valid line never goes out.
                        buffer[i]=(byte)Integer.parseInt ( splitText[i].replace( "0x", "" ), 16 );
                    } catch ( NumberFormatException e ) {

                        JOptionPane.showMessageDialog ( this, "Insira valores em hexadecimal no formato 0x00 separados por espaços", "Formato errado dos dados", JOptionPane.ERROR_MESSAGE );

                        return;
                    }
                }

                serialConnection.enviarDados ( buffer );
            }
            else {
                // String mode sends the field's characters encoded with the platform default
                // charset, with no terminator appended.
                serialConnection.enviarDados ( text.getBytes () );
            }
        }
        else if ( ethernetConnection != null ) {
            if ( sendHexRadio.isSelected () ) {
                // Same hex parsing as the serial branch. A change to the accepted input format has
                // to be made in both places.
                String[] splitText = text.split ( " " );
                byte[] buffer = new byte[splitText.length ];

                for ( int i = 0; i < buffer.length; i++ ) {
                    try {
                        buffer[i]=(byte)Integer.parseInt ( splitText[i].replace( "0x", "" ), 16 );
                    } catch ( NumberFormatException e ) {
                        JOptionPane.showMessageDialog ( this, "Insira valores em hexadecimal no formato 0x00 separados por espaços", "Formato errado dos dados", JOptionPane.ERROR_MESSAGE );
                        return;
                    }
                }

                ethernetConnection.enviarDados ( buffer );
            }
            else {
                ethernetConnection.enviarDados ( text.getBytes () );
            }
        }
    }

    private void onKeyTyped ( java.awt.event.KeyEvent evt ) {
    }

    private void onClearClick ( java.awt.event.ActionEvent evt ) {
        clearLog ();
    }

    /**
     * Sends the four-byte mode command built by debugCommand for the combo's current index, over
     * the serial connection if one is set, otherwise over Ethernet.
     */
    private void onSendDebug ( java.awt.event.ActionEvent evt ) {
        if ( serialConnection != null ) {
            serialConnection.enviarDados ( debugCommand ( debugModeCombo.getSelectedIndex () ) );
        }
        else if ( ethernetConnection != null ) {
            ethernetConnection.enviarDados ( debugCommand ( debugModeCombo.getSelectedIndex () ) );
        }
    }

    /**
     * Opens the chooser with an "open" dialog whose button is relabeled to save. The chosen file
     * is created or overwritten with the log's text.
     */
    private void onSaveData ( ActionEvent evt ) {
        FileNameExtensionFilter filter = new FileNameExtensionFilter ( "Text File", "txt" );

        JFileChooser chooser = new JFileChooser ();
        chooser.setApproveButtonText ( "Salvar" );
        chooser.setFileFilter ( filter );

        if ( chooser.showOpenDialog ( this ) != JFileChooser.APPROVE_OPTION ) {
            return;
        }

        File selectedFile = chooser.getSelectedFile ();
        // The suffix check is case-sensitive. For example, "log" becomes "log.txt", and "log.TXT"
        // becomes "log.TXT.txt".
        if ( !selectedFile.getName ().endsWith ( ".txt" ) ) {
            selectedFile = new File ( selectedFile.getAbsolutePath () + ".txt" );
        }

        BufferedWriter fileLogWriter = null;

        try {
            fileLogWriter = new BufferedWriter ( new FileWriter ( selectedFile ) );
            // write() streams the pane's document through its editor kit, which writes the text of
            // the log.
            logPane.write ( fileLogWriter );
        } catch ( IOException e ) {
            // A write failure is printed to standard error and shown to the user in a dialog.
            e.printStackTrace ( System.err );
            JOptionPane.showMessageDialog ( this, "Não foi possível salvar os dados: " + e.getMessage (), "Erro ao salvar", JOptionPane.ERROR_MESSAGE );
        }
        finally {
            // Close runs whether or not the write succeeded. A failure while closing is ignored,
            // so the user sees only errors raised by opening or writing.
            if ( fileLogWriter != null ) {
                try {
                    fileLogWriter.close ();
                } catch ( IOException e ) {}
            }
        }
    }
        
    // Command that sets the central's debug output to the mode chosen in the combo box
    private byte[] debugCommand ( int mode ) {
        // Starts at 0, so any index the switch does not list, such as -1 when nothing is selected,
        // sends the same byte as "Debug off".
        int modeByte = 0;
        switch ( mode ) {
            case 0: {
                modeByte = modeOff;
                break;
            }
            case 1: {
                modeByte = modeGprs;
                break;
            }
            case 2: {
                modeByte = modePhoneLine;
                break;
            }
            case 3: {
                modeByte = modeKeyboard;
                break;
            }
            case 4: {
                modeByte = modeSensor868;
                break;
            }
            case 5: {
                modeByte = modeEthernet;
                break;
            }
            case 6: {
                modeByte = modeBattery;
                break;
            }
            case 7: {
                modeByte = modeBus;
                break;
            }
            case 8: {
                modeByte = mode485;
                break;
            }
            case 9: {
                modeByte = modeRoutes;
                break;
            }
            case 10: {
                modeByte = modeSensor433;
                break;
            }

            default:
                break;
        }

        // Frame layout is a fixed first byte, the character 'f', the mode byte, then a zero byte.
        // For example, index 2 gives {0xB3, 'f', 2, 0x00}, and index 10 puts modeSensor433, which
        // is 16, in the third byte.
        return new byte[] { ( byte ) 0xB3, 'f', ( byte ) modeByte, 0x00 };
    }

    /**
     * Callers may run on any thread, since all formatting and appending is queued onto the Swing
     * event thread. The checkboxes and radio buttons are read when the task runs, not when
     * setDados is called. Any type other than TX is handled as received data.
     */
    public void setDados ( String tipo, byte[] valor ) {
        SwingUtilities.invokeLater ( () -> {
            String dadosRecebidosformatada = "";
            List<byte[]> pacotesUnicos;
            List<byte[]> pacotes;
            int offset;
            boolean apenasDados = onlyDataCheck.isSelected ();
            if ( TX.equals ( tipo ) ) {
                if ( displayStringRadio.isSelected () ) {
                    // A sent frame whose first byte is '{', '}' or 'z' is logged as protocol
                    // traffic. Any other first byte marks it as central debug output, which shows
                    // only when its checkbox is checked.
                    if ( valor[0] == '{' || valor[0] == '}' || valor[0] == 'z' ) {
                        if ( communicationDebugCheck.isSelected () ) {
                            // With "only data" checked, the type label and timestamp are dropped,
                            // so the line holds only the payload and a line separator.
                            appendText ( ( ( apenasDados == true ) ? "" : TX + ": " + dateFormat.format ( new Date () ) + " " ) + Util.getUtil ().converterArrayByteParaString ( valor ) + lineSeparator, TX );
                        }
                    }
                    else {
                        if ( centralDebugCheck.isSelected () ) {
                            appendText ( ( ( apenasDados == true ) ? "" : TX_DEBUG + ": " + dateFormat.format ( new Date () ) + " " ) + Util.getUtil ().converterArrayByteParaString ( valor ) + lineSeparator, TX_DEBUG );
                        }
                    }
                }
                else {
                    // Each loop pass consumes two hex digits, because the inner i++ advances past
                    // the first digit and the loop's own increment moves past the second.
                    // bytesToHex always returns an even length, so the pair never runs past the
                    // end. For example, bytes {0x7B, 0x01} give "7B01", which becomes "[7B] [01]
                    // ".
                    char[] dadosHex = bytesToHex ( valor ).toCharArray ();
                    for ( int i = 0; i < dadosHex.length; i++ ) {
                        dadosRecebidosformatada = dadosRecebidosformatada + "[" + dadosHex[i++] + dadosHex[i] + "] ";
                    }

                    if ( valor[0] == '{' || valor[0] == '}' || valor[0] == 'z' ) {
                        if ( communicationDebugCheck.isSelected () ) {
                            appendText ( ( ( apenasDados == true ) ? "" : TX + ": " + dateFormat.format ( new Date () ) + " " ) + dadosRecebidosformatada + lineSeparator, TX );
                        }
                    }
                    else {
                        if ( centralDebugCheck.isSelected () ) {
                            appendText ( ( ( apenasDados == true ) ? "" : TX_DEBUG + ": " + dateFormat.format ( new Date () ) + " " ) + dadosRecebidosformatada + lineSeparator, TX_DEBUG );
                        }
                    }
                }
            }
            else {
                if ( displayStringRadio.isSelected () ) {
                    // All three unpackers run on the raw frame. Their results decide only which
                    // category and color the frame gets, and the logged text is always the whole
                    // frame.
                    pacotes = packet7B.desempacotar ( valor );
                    pacotesUnicos = packet7A.desempacotar ( valor );
                    List<byte[]> bootLoaderPackets = packetBootloader.desempacotar ( valor );

                    if ( ( pacotes.size () > 0 ) || ( pacotesUnicos.size () > 0 ) || ( bootLoaderPackets.size () > 0 ) ) {
                        if ( communicationDebugCheck.isSelected () ) {
                            appendText ( ( ( apenasDados == true ) ? "" : RX + ": " + dateFormat.format ( new Date () ) + " " ) + Util.getUtil ().converterArrayByteParaString ( valor ) + lineSeparator, RX );
                        }
                    }
                    else {
                        dadosRecebidosformatada = Util.getUtil ().converterArrayByteParaString ( valor );
                        if ( centralDebugCheck.isSelected () ) {
                            appendText ( ( ( apenasDados == true ) ? "" : RX_DEBUG + ": " + dateFormat.format ( new Date () ) + " " ) + dadosRecebidosformatada + lineSeparator, RX_DEBUG );
                        }
                    }
                }
                else {
                    // Offset is always zero here, so the hex rendering covers the whole frame from
                    // its first byte.
                    offset = 0;
                    char[] dadosHex = bytesToHex ( valor ).toCharArray ();
                    pacotes = packet7B.desempacotar ( valor );
                    pacotesUnicos = packet7A.desempacotar ( valor );
                    List<byte[]> bootLoaderPackets = packetBootloader.desempacotar ( valor );

                    if ( ( pacotes.size () > 0 ) || ( pacotesUnicos.size () > 0 ) || ( bootLoaderPackets.size () > 0 ) ) {
                        for ( int i = offset; i < dadosHex.length; i++ ) {
                            dadosRecebidosformatada = dadosRecebidosformatada + "[" + dadosHex[i++] + dadosHex[i] + "] ";
                        }
                        if ( communicationDebugCheck.isSelected () ) {
                            appendText ( ( ( apenasDados == true ) ? "" : RX + ": " + dateFormat.format ( new Date () ) + " " ) + dadosRecebidosformatada + lineSeparator, RX );
                        }
                    }
                    else {
                        if ( centralDebugCheck.isSelected () ) {
                            dadosRecebidosformatada = "";
                            // Debug output is rendered to hex only after its checkbox is confirmed
                            // checked, so hidden frames skip the string building.
                            char[] digitosHex = bytesToHex ( valor ).toCharArray ();
                            for ( int i = 0; i < digitosHex.length; i++ ) {
                                dadosRecebidosformatada = dadosRecebidosformatada + "[" + digitosHex[i++] + digitosHex[i] + "] ";
                            }
                            appendText ( ( ( apenasDados == true ) ? "" : RX_DEBUG + ": " + dateFormat.format ( new Date () ) + " " ) + dadosRecebidosformatada + lineSeparator, RX_DEBUG );
                        }
                    }
                }
            }
        } );
    }

    /**
     * Clears only the visible log. Connections, the registered central view and the checkbox
     * settings are untouched.
     */
    private void clearLog () {
        logPane.setText ( "" );
    }

    /**
     * getMemoryData runs before the loop and updates columnCount, so the row width always matches
     * the registered central. A row is appended each time columnCount bytes have accumulated,
     * labeled with a hex row number that increments from 0.
     */
    public void showMemory () {
        boolean apenasDados = onlyDataCheck.isSelected ();
        if ( centralView != null ) {
            int column = 0;
            int line = 0;
            byte[] programMap = getMemoryData ();
            String programMapString = "";
            String hex;

            for ( byte posicao : programMap ) {
                // Byte.toUnsignedInt keeps negative bytes from rendering as long sign-extended
                // hex. A single digit is zero-padded, so 0x0A prints as "0A".
                hex = Integer.toHexString ( Byte.toUnsignedInt ( posicao ) ).toUpperCase ();
                if ( hex.length () == 1 )
                    hex = "0" + hex;
                programMapString = programMapString + " " + hex;
                column++;
                if ( column == columnCount ) {
                    // The row counter is printed in hex, so the row after 9 is labeled A and the
                    // seventeenth row is labeled 10.
                    appendText ( ( ( apenasDados == true ) ? "" : MAPA + " " + Integer.toHexString ( line++ ).toUpperCase () + ": " ) + programMapString + lineSeparator, MAPA );
                    programMapString = "";
                    column = 0;
                }
            }
        }
    }

    /**
     * Inserts at the document's end in the color chosen for msgType. Any string not listed in the
     * switch falls back to black.
     */
    private void appendText ( String text, String msgType ) {
        int len = logPane.getDocument ().getLength (); // same value as
                                                        // getText().length();
        logPane.setCaretPosition ( len ); // place caret at the end (with no
                                            // selection)
        switch ( msgType ) {
            case TX:
                // On a JTextPane with no selection, this sets the input attributes, so the text
                // inserted next takes this color without restyling earlier lines.
                logPane.setCharacterAttributes ( txStyle, false );
                break;
            case RX:
                logPane.setCharacterAttributes ( rxStyle, false );

                break;
            case MAPA:
                logPane.setCharacterAttributes ( mapStyle, false );

                break;
            case TX_DEBUG:
                logPane.setCharacterAttributes ( txDebugStyle, false );

                break;
            case RX_DEBUG:
                logPane.setCharacterAttributes ( rxDebugStyle, false );

                break;
            default:
                logPane.setCharacterAttributes ( defaultStyle, false );

                break;
        }

        logPane.replaceSelection ( text ); // there is no selection, so inserts
                                            // at caret
    }

    /**
     * Renders every byte as exactly two uppercase hex digits with no separators. A buffer of n
     * bytes gives 2n characters, which the pairing loops in setDados depend on.
     */
    private String bytesToHex ( byte[] bytes ) {
        String hexString = "";
        String hex;
        int column = 0;

        for ( byte b : bytes ) {
            hex = Integer.toHexString ( Byte.toUnsignedInt ( b ) ).toUpperCase ();

            if ( hex.length () == 1 ) {
                hex = "0" + hex;
            }

            hexString = hexString + hex;
            column++;
        }

        return hexString;
    }

    /**
     * Stores whichever central view the caller passes, with no type check. getMemoryData resolves
     * the type only when the map is requested.
     */
    public void atualizarView ( Object view ) {
        centralView = view;
    }

    /**
     * Picks the central's matrix column count and map bytes by testing the view's runtime type.
     * The first matching instanceof wins, so if one of these view classes extends another, its
     * position in the chain decides which column count applies.
     */
    private byte[] getMemoryData () {
        if ( centralView instanceof Active100View ) {
            columnCount = EnumCentrais.ACTIVE_100.getNumeroColunasMatriz ();
            Active100View view = ( Active100View ) centralView;
            return view.carregarDadosMatriz ();
        }
        else if ( centralView instanceof Active20BusView ) {
            columnCount = EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz ();
            Active20BusView view = ( Active20BusView ) centralView;
            return view.carregarDadosMatriz ();
        }
        else if ( centralView instanceof Active20UltraView ) {
            columnCount = EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz ();
            Active20UltraView view = ( Active20UltraView ) centralView;
            return view.carregarDadosMatriz ();
        }
        else if ( centralView instanceof Active32DuoView ) {
            columnCount = EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz ();
            Active32DuoView view = ( Active32DuoView ) centralView;
            return view.carregarDadosMatriz ();
        }
        else if ( centralView instanceof Active20EthernetView ) {
            columnCount = EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz ();
            Active20EthernetView view = ( Active20EthernetView ) centralView;
            return view.carregarDadosMatriz ();
        }
        else if ( centralView instanceof Active8UltraView ) {
            columnCount = EnumCentrais.ACTIVE_8_ULTRA.getNumeroColunasMatriz ();
            Active8UltraView view = ( Active8UltraView ) centralView;
            return view.carregarDadosMatriz ();
        }
        else if ( centralView instanceof ActiveFull32View ) {
            columnCount = EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz ();
            ActiveFull32View view = ( ActiveFull32View ) centralView;
            return view.carregarDadosMatriz ();
        }
        else if ( centralView instanceof Active20View ) {
            columnCount = EnumCentrais.ACTIVE_20.getNumeroColunasMatriz ();
            Active20View view = ( Active20View ) centralView;
            return view.carregarDadosMatriz ();
        }

        else if ( centralView instanceof M300View ) {
            columnCount = EnumCentrais.M300_V3.getNumeroColunasMatriz ();
            M300View view = ( M300View ) centralView;
            return view.carregarDadosMatriz ();
        }
        else if ( centralView instanceof M300FlexView ) {
            columnCount = EnumCentrais.M300_FLEX.getNumeroColunasMatriz ();
            M300FlexView view = ( M300FlexView ) centralView;
            return view.carregarDadosMatriz ();
        }

        return null;
    }
    
    /**
     * Byte values sent as the third byte of the debugCommand frame, one per combo entry. The field
     * names tie each value to its case in debugCommand.
     */
    private final byte modeOff = 0;
    private final byte modeGprs = 1;
    private final byte modeSensor433 = 16;
    private final byte modePhoneLine = 2;
    private final byte modeKeyboard = 3;
    private final byte modeSensor868 = 4;
    private final byte modeEthernet = 5;
    private final byte modeBattery = 6;
    private final byte modeBus = 7;
    private final byte mode485 = 8;
    private final byte modeRoutes = 9;

    /**
     * Widget fields assigned in initComponents. The handlers read them only after construction, so
     * none of them is null by the time a listener fires.
     */
    private javax.swing.JButton clearButton;
    private javax.swing.JCheckBox centralDebugCheck;
    private javax.swing.JCheckBox communicationDebugCheck;
    private javax.swing.JComboBox<String> debugModeCombo;
    private ButtonGroup displayFormatGroup;
    private javax.swing.JLabel displayAsLabel;
    private javax.swing.JRadioButton displayHexRadio;
    private javax.swing.JRadioButton displayStringRadio;
    private javax.swing.JEditorPane editorPane;
    private JScrollPane editorScroll;
    private javax.swing.JButton mapButton;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JTextPane logPane;
    private javax.swing.JScrollPane logScroll;
    private javax.swing.JCheckBox onlyDataCheck;
    private javax.swing.JButton saveDataButton;
    private javax.swing.JButton sendButton;
    private javax.swing.JButton sendDebugButton;
    private ButtonGroup sendFormatGroup;
    private javax.swing.JLabel sendDataLabel;
    private javax.swing.JRadioButton sendHexRadio;
    private javax.swing.JRadioButton sendStringRadio;
    private javax.swing.JTextField sendField;

}
