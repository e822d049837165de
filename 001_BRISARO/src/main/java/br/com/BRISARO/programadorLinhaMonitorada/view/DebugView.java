/*
 * A Swing window that logs serial traffic as colored text, sends bytes the user types, sends a
 * debug-mode command, and prints the memory map of the current central view. Only one frame
 * exists; it lives in a static field, along with the static serial link that every send handler
 * uses. Callers pass traffic to setDados, which queues work on the event thread. There each chunk
 * is classified as Tx, TxDebug, Rx or RxDebug, formatted as text or bracketed hex, and routed
 * through appendTexto, which picks a color from the type string. showMemory needs a prior
 * atualizarView call; it pulls bytes through carregarDadosCentral, which also sets the row width.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Pacote;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Serial;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet.Active20EthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.Active20UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.Active8UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.ActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.M300View;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultCaret;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class DebugView extends JFrame {

    /**
     * Type keys for setDados and appendTexto. appendTexto switches on these exact strings, so any
     * other value gets black text. setDados treats anything not equal to TX as received data.
     */
    public static final String TX = "Tx";
    public static final String RX = "Rx";
    public static final String MAPA = "Mapa";
    /**
     * No case in appendTexto matches NORMAL, so text logged with it falls to the default black
     * style.
     */
    public static final String NORMAL = "Debug";    
    public static final String TX_DEBUG = "TxDebug";
    public static final String RX_DEBUG = "RxDebug";
    
    /**
     * Appended to every logged entry so each entry ends on its own line with the platform
     * separator.
     */
    private String quebraLinha = System.getProperty("line.separator");
    /**
     * Timestamp pattern is day, month, year, a dash, then hours, minutes, seconds and
     * milliseconds. It is only used inside tasks queued by setDados, so it always runs on the
     * event thread, which matters because SimpleDateFormat keeps mutable state.
     */
    SimpleDateFormat formatoData = new SimpleDateFormat("ddMMyyyy'-'HH':'mm':'ss'.'SSS");
    
    
    /**
     * Two decoders are tried on every received chunk. If either returns a non-empty list, the
     * chunk counts as communication traffic rather than the central's own debug output.
     */
    private final Pacote pacote = new Pacote();
    private final br.com.brisaro.protocoloBootloader.pacote.Pacote pacoteBootloader = new br.com.brisaro.protocoloBootloader.pacote.Pacote();
    
    private static DebugView instancia;
    /**
     * Shared by the send handlers and by both factory methods. It stays null until the
     * two-argument getMonitorarView supplies a link, and while null every send is skipped
     * silently.
     */
    private static Serial serialConexao = null;

    private Frame        janelaPai;
    /**
     * Set only by atualizarView and read by showMemory. While it is null, the map button does
     * nothing.
     */
    private Object       centralView;
    
    /**
     * One foreground color per type key. The attribute sets are built once from the default style
     * context and reused for every append.
     */
    private final StyleContext contextoEstilo = StyleContext.getDefaultStyleContext();
    private final AttributeSet estiloTx       = contextoEstilo.addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, Color.BLUE);
    private final AttributeSet estiloRx       = contextoEstilo.addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, Color.RED);
    private final AttributeSet estiloMapa     = contextoEstilo.addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, new Color(0, 153, 0));
    private final AttributeSet estiloTxDebug  = contextoEstilo.addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, new Color(0, 0, 100));
    private final AttributeSet estiloRxDebug  = contextoEstilo.addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, new Color(100, 0, 0));
    private final AttributeSet estiloPadrao   = contextoEstilo.addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, Color.BLACK);
    
    /**
     * Bytes per printed map row. The default of 16 is overwritten by carregarDadosCentral before
     * each dump, so the value depends on the last view printed.
     */
    private int colunasMatriz = 16;
    
    /**
     * Codes sent as the third byte of the debug packet. Their order follows the combo items, so
     * gerarPacoteDebug maps combo index i to the i-th code, except that the last item maps to 16
     * rather than 10.
     */
    private final byte valorDebugOff = (byte) 0;
    private final byte valorDebugGprs = (byte) 1;
    private final byte valorDebugLinha = (byte) 2;
    private final byte valorDebugTeclado = (byte) 3;
    private final byte valorDebugSensor868 = (byte) 4;
    private final byte valorDebugEthernet = (byte) 5;
    private final byte valorDebugBateria = (byte) 6;
    private final byte valorDebugBarramento = (byte) 7;
    private final byte valorDebug485 = (byte) 8;
    private final byte valorDebugRotas = (byte) 9;
    private final byte valorDebugSensor433 = (byte) 16;
    
    private ButtonGroup grupoModo;
    private JButton botaoEnviar;
    private JButton botaoEnviarDebug;
    private JButton botaoLimpar;
    private JButton botaoMapa;
    private JCheckBox checkCentral;
    private JCheckBox checkComunicacao;
    private JCheckBox checkHabilitar;
    private JComboBox<String> comboDebug;
    private JEditorPane editorDados;
    private JLabel rotuloModo;
    private JLabel rotuloEnvio;
    private JPanel painelPrincipal;
    private JRadioButton radioHexadecimal;
    private JRadioButton radioString;
    private JScrollPane scrollEditor;
    private JScrollPane scrollTexto;
    private JTextPane areaTexto;
    private JTextField campoEnvio;

    /**
     * The constructor is private so frames are only created through getMonitorarView.
     * ALWAYS_UPDATE makes the caret follow every document change, keeping the view scrolled to the
     * newest line.
     */
    private DebugView(java.awt.Frame parent) {
        janelaPai = parent;
        initComponents();
        ((DefaultCaret)areaTexto.getCaret()).setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }
    
    /**
     * Método para retorna a instância única, padrão singleton, da <code>DebugView</code>
     * @param parent <code>frame</code> pai da janela
     * @param serialAtual <code>Serial</code> atualmente conectado
     * @return a instância única de <code>DebugView</code>
     */
    public static DebugView getMonitorarView(javax.swing.JFrame parent, Serial serialAtual) {
        // The serial link is replaced before the null check, so every call with a Serial updates
        // the shared link even when the frame already exists. The parent only matters on the first
        // creation.
        serialConexao = serialAtual;
        if (instancia == null) {
            instancia = new DebugView(parent);
        }
        return instancia;
    }

    /**
     * Método para retorna a instância única, padrão singleton, da <code>DebugView</code>
     * @param parent <code>frame</code> pai da janela
     * @return a instância única de <code>DebugView</code>
     */
    public static DebugView getMonitorarView(javax.swing.JFrame parent) {
        // This overload leaves serialConexao unchanged. A frame first created here cannot send
        // anything until the other overload supplies a link.
        if (instancia == null) {
            instancia = new DebugView(parent);
        }
        return instancia;
    }                    

    /**
     * Creates every widget first, then configures each one and wires its handler, then builds the
     * layout, and packs last so the preferred sizes are final.
     */
    private void initComponents() {

        grupoModo = new ButtonGroup();
        scrollEditor = new JScrollPane();
        editorDados = new JEditorPane();
        painelPrincipal = new JPanel();
        radioHexadecimal = new JRadioButton();
        radioString = new JRadioButton();
        rotuloModo = new JLabel();
        botaoLimpar = new JButton();
        checkCentral = new JCheckBox();
        checkComunicacao = new JCheckBox();
        campoEnvio = new JTextField();
        botaoEnviar = new JButton();
        rotuloEnvio = new JLabel();
        scrollTexto = new JScrollPane();
        areaTexto = new JTextPane();
        botaoMapa = new JButton();
        comboDebug = new JComboBox<>();
        botaoEnviarDebug = new JButton();
        checkHabilitar = new JCheckBox();

        scrollEditor.setViewportView(editorDados);

        // Disposing frees the native window, but the static instancia still holds the object. The
        // next getMonitorarView returns this same frame, with its text and check states kept.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Debug View ");
        // Excluded from application-modal blocking, so the log stays usable while a modal dialog
        // is open elsewhere in the program.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setType(java.awt.Window.Type.POPUP);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                onWindowClosed(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                onWindowClosing(evt);
            }
        });

        painelPrincipal.setBackground(new java.awt.Color(255, 255, 240));

        radioHexadecimal.setBackground(new java.awt.Color(255, 255, 240));
        grupoModo.add(radioHexadecimal);
        // Hex is the default for both display and input. The button group keeps the two radios
        // exclusive, and with one preselected exactly one stays on: sending tests
        // radioHexadecimal, display tests radioString.
        radioHexadecimal.setSelected(true);
        radioHexadecimal.setText("Hexadecimal");

        radioString.setBackground(new java.awt.Color(255, 255, 240));
        grupoModo.add(radioString);
        radioString.setText("String");

        rotuloModo.setText("Mostrar como:");

        botaoLimpar.setText("Limpar dados");
        botaoLimpar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onLimparClick(evt);
            }
        });

        checkCentral.setBackground(new java.awt.Color(255, 255, 240));
        checkCentral.setText("Mostrar Debug Central");

        checkComunicacao.setBackground(new java.awt.Color(255, 255, 240));
        // Communication traffic is shown by default. Central debug output stays hidden until
        // checkCentral is ticked, either by hand or by enabling the debug controls.
        checkComunicacao.setSelected(true);
        checkComunicacao.setText("Mostrar debug comunicação");

        campoEnvio.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                onTeclaDigitada(evt);
            }
        });

        botaoEnviar.setText("Enviar");
        botaoEnviar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onEnviarDados(evt);
            }
        });

        rotuloEnvio.setText("Dados a serem enviados:");

        areaTexto.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        scrollTexto.setViewportView(areaTexto);

        botaoMapa.setText("Mapa Programação");
        botaoMapa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onMapaClick(evt);
            }
        });

        // The item order must stay aligned with the switch in gerarPacoteDebug. Inserting or
        // reordering an item shifts which code each entry sends.
        comboDebug.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Debug off", "Debug GPRS", "Debug linha telefonica", "Debug teclado", "Debug sensor 868", "Debug ethernet", "Debug bateria", "Debug barramento", "Debug 485", "Debug rotas", "Debug sensor 433" }));
        // The combo and its send button start disabled, and only onHabilitarDebugClick turns them
        // on.
        comboDebug.setEnabled(false);

        botaoEnviarDebug.setText("Enviar");
        botaoEnviarDebug.setEnabled(false);
        botaoEnviarDebug.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onEnviarDebugClick(evt);
            }
        });

        checkHabilitar.setBackground(new java.awt.Color(255, 255, 240));
        // By the time mouseClicked fires, the box has already toggled, so the handler reads the
        // new state.
        checkHabilitar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onHabilitarDebugClick(evt);
            }
        });

        // Left column holds the display options and clear and map buttons. Right column holds the
        // send field and the debug controls. The text pane sits below both and absorbs all
        // vertical growth beyond its 311-pixel default.
        javax.swing.GroupLayout painelPrincipalLayout = new javax.swing.GroupLayout(painelPrincipal);
        painelPrincipal.setLayout(painelPrincipalLayout);
        painelPrincipalLayout.setHorizontalGroup(
            painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollTexto)
                    .addGroup(painelPrincipalLayout.createSequentialGroup()
                        .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(painelPrincipalLayout.createSequentialGroup()
                                .addComponent(checkCentral)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(checkComunicacao))
                            .addGroup(painelPrincipalLayout.createSequentialGroup()
                                .addComponent(botaoLimpar)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(botaoMapa))
                            .addGroup(painelPrincipalLayout.createSequentialGroup()
                                .addComponent(rotuloModo, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(radioHexadecimal)
                                .addGap(18, 18, 18)
                                .addComponent(radioString)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 96, Short.MAX_VALUE)
                        .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(campoEnvio, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 172, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloEnvio, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 172, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(botaoEnviar, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 94, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelPrincipalLayout.createSequentialGroup()
                                .addComponent(checkHabilitar)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(comboDebug, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(botaoEnviarDebug, javax.swing.GroupLayout.PREFERRED_SIZE, 71, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );
        painelPrincipalLayout.setVerticalGroup(
            painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelPrincipalLayout.createSequentialGroup()
                .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(painelPrincipalLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloModo)
                            .addComponent(radioString)
                            .addComponent(radioHexadecimal))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(checkCentral)
                            .addComponent(checkComunicacao))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(botaoLimpar)
                            .addComponent(botaoMapa)))
                    .addGroup(painelPrincipalLayout.createSequentialGroup()
                        .addComponent(rotuloEnvio)
                        .addGap(5, 5, 5)
                        .addComponent(campoEnvio, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(botaoEnviar)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(checkHabilitar)
                            .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(comboDebug, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(botaoEnviarDebug)))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollTexto, javax.swing.GroupLayout.DEFAULT_SIZE, 311, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(painelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(painelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the frame to the preferred sizes the group layouts compute.
        pack();
    }

    private void onWindowClosing(java.awt.event.WindowEvent evt) {
        dispose();
    }

    private void onWindowClosed(java.awt.event.WindowEvent evt) {        
        dispose();
    }

    private void onMapaClick(java.awt.event.ActionEvent evt) {
        // Prints the memory map of the view last given to atualizarView, appended after whatever
        // is already in the log.
        showMemory();
    }

    private void onEnviarDados(java.awt.event.ActionEvent evt) {
        // The field text is read before the link check. Nothing in the field is cleared after
        // sending.
        String dados = campoEnvio.getText();
        
        if(serialConexao == null){
            return;
        }     
        
        if(radioHexadecimal.isSelected()){     
            // Tokens are split on single spaces, and an optional 0x prefix is stripped before
            // parsing as base 16. For example, "0x1A 2F" sends bytes 0x1A and 0x2F. Values wider
            // than a byte keep only the low eight bits, so "1FF" sends 0xFF. Empty tokens, from
            // double spaces or an empty field, fail to parse and show the dialog. The return then
            // skips enviarDados, so nothing is sent.
            String[] pacote = dados.split(" ");
            byte[] dadosBytes = new byte[pacote.length];
            for (int i = 0; i < dadosBytes.length; i++) {                
                try{                   
                    dadosBytes[i] = (byte) Integer.parseInt(pacote[i].replace("0x", ""), 16);
                }catch(NumberFormatException e){
                    JOptionPane.showMessageDialog(this, "Insira valores em hexadecimal no formato 0x00 separados por espaços", "Formato errado dos dados", JOptionPane.ERROR_MESSAGE);
                    return;
                }                
            } 
            serialConexao.enviarDados(dadosBytes);
        }else{
            // String mode sends the characters in the platform default charset, with no terminator
            // added.
            serialConexao.enviarDados(dados.getBytes());
        }
    }

    private void onTeclaDigitada(java.awt.event.KeyEvent evt) {
    }

    private void onLimparClick(java.awt.event.ActionEvent evt) {
        limparTela();
    }

    private void onHabilitarDebugClick(java.awt.event.MouseEvent evt) {
        // Reads the state from the event source rather than from checkHabilitar directly.
        JCheckBox caixa = (JCheckBox) evt.getSource();
        boolean habilitado = caixa.isSelected();
        botaoEnviarDebug.setEnabled(habilitado);
        comboDebug.setEnabled(habilitado);
        // Enabling also ticks checkCentral so replies from the central become visible. Disabling
        // leaves checkCentral as it is.
        if(habilitado){
            checkCentral.setSelected(true);
        }
    }

    private void onEnviarDebugClick(java.awt.event.ActionEvent evt) {
        if(serialConexao != null){
            // Sends the four-byte packet for the selected combo index. Without a serial link the
            // click does nothing.
            serialConexao.enviarDados(gerarPacoteDebug(comboDebug.getSelectedIndex()));
        }
    }       

    /**
     * Método para exibir os dados enviados ou recebidos
     * @param tipo <code>String</code> com o tipo de dados a ser exibido
     * @param valor <code>byte[]</code> com os bytes a serem exibidos
     */
    public void setDados(String tipo, final byte[] valor) {
        
        // Work is queued onto the Swing event thread, so setDados can be called from any thread.
        // The valor array is read only when the task runs, so a caller that refills it before then
        // changes what is shown.
        SwingUtilities.invokeLater(() -> {
            String conteudo  = "";
            
            // A null tipo is compared without throwing and takes the received branch.
            if(tipo == null ? TX == null : tipo.equals(TX)){
                if(radioString.isSelected()){
                    // Outgoing data is classified by its first byte, so valor must hold at least
                    // one byte. A brace there means protocol traffic, shown in blue as Tx.
                    // Anything else is logged as TxDebug.
                    if(valor[0] == '{' || valor[0] == '}'){
                        if(checkComunicacao.isSelected()){
                            conteudo = "Tx: " + formatoData.format( new Date() ) + " " + Util.getUtil().converterArrayByteParaString(valor) + quebraLinha;
                            appendTexto(conteudo, TX);
                        }                        
                    }else{
                        if(checkCentral.isSelected()){
                            conteudo = "TxDebug: " + formatoData.format( new Date() ) + " " + Util.getUtil().converterArrayByteParaString(valor) + quebraLinha;
                            appendTexto(conteudo, TX_DEBUG);
                        }
                    }                    
                }else{
                    // bytesParaHex gives two characters per byte, and the loop consumes two per
                    // pass, once through the inner i++ and once through the for step. For example,
                    // {0x7B, 0x05} becomes "7B05", which becomes "[7B] [05] ".
                    char[] bytesConteudos = bytesParaHex(valor).toCharArray();
                    conteudo  = "";
                    for (int i = 0; i < bytesConteudos.length; i++) {
                        conteudo = conteudo + "[";
                        conteudo = conteudo + bytesConteudos[i++];
                        conteudo = conteudo + bytesConteudos[i];
                        conteudo = conteudo + "] ";
                    }
                    // The bracketed text is built before the checkbox test, so it is formatted
                    // even when the line ends up hidden.
                    if(valor[0] == '{' || valor[0] == '}'){
                        if(checkComunicacao.isSelected()){
                            conteudo = "Tx: " + formatoData.format( new Date() ) + " " + conteudo + quebraLinha;
                            appendTexto(conteudo, TX);
                        }                        
                    }else{
                        if(checkCentral.isSelected()){
                            conteudo = "TxDebug: " + formatoData.format( new Date() ) + " " + conteudo + quebraLinha;
                            appendTexto(conteudo, TX_DEBUG);
                        }
                    }                
                }
            }else{
                if(radioString.isSelected()){
                    // Both decoders run on the raw bytes. If either returns anything, the chunk is
                    // shown in red as Rx when checkComunicacao is on. Otherwise it is treated as
                    // the central's own output and logged as RxDebug.
                    List pctProtocolo = pacote.desempacotar(valor);
                    List pctProtocoloBootloader = pacoteBootloader.desempacotar(valor);
                    if(pctProtocolo.size() > 0 || pctProtocoloBootloader.size() > 0 ){
                        if(checkComunicacao.isSelected()){
                            conteudo = "Rx: " + formatoData.format( new Date() ) + " " + Util.getUtil().converterArrayByteParaString(valor)  + quebraLinha;
                            appendTexto(conteudo, RX);
                        }
                    }else{
                        conteudo  = Util.getUtil().converterArrayByteParaString(valor);
                        if(checkCentral.isSelected()){
                            conteudo = "RxDebug: " + formatoData.format( new Date() ) + " " + conteudo + quebraLinha;
                            appendTexto(conteudo, RX_DEBUG);
                        }                        
                    }
                }else{
                    // The hex string is built before decoding. The debug branch below rebuilds it
                    // from valor before formatting.
                    char[] bytesConteudos = bytesParaHex(valor).toCharArray();
                    List pctProtocolo = pacote.desempacotar(valor);
                    List pctProtocoloBootloader = pacoteBootloader.desempacotar(valor);
                    if(pctProtocolo.size() > 0 || pctProtocoloBootloader.size() > 0){                        
                        conteudo  = "";
                        for (int i = 0; i < bytesConteudos.length; i++) {
                            conteudo = conteudo + "[";
                            conteudo = conteudo + bytesConteudos[i++];
                            conteudo = conteudo + bytesConteudos[i];
                            conteudo = conteudo + "] ";
                        }
                        if(checkComunicacao.isSelected()){
                            conteudo = "Rx: " + formatoData.format( new Date() ) + " " + conteudo + quebraLinha;
                            appendTexto(conteudo, RX);
                        }
                    }else{
                        if(checkCentral.isSelected()){
                            conteudo  = "";
                            bytesConteudos = bytesParaHex(valor).toCharArray();
                            for (int i = 0; i < bytesConteudos.length; i++) {
                                conteudo = conteudo + "[";
                                conteudo = conteudo + bytesConteudos[i++];
                                conteudo = conteudo + bytesConteudos[i];
                                conteudo = conteudo + "] ";
                            }
                            conteudo = "RxDebug: " + formatoData.format( new Date() ) + " " + conteudo + quebraLinha;
                            appendTexto(conteudo, RX_DEBUG);
                        }
                    }
                }
            }
        });
    }

    private void limparTela() {
        // Clears the whole log. Colors are unaffected, because appendTexto sets the attributes
        // again before every insert.
        areaTexto.setText("");
    }

    /**
     * Método para exibir o mapa de memória da central com base na view setada
     */
    public void showMemory() {

        // With no view set, the call does nothing.
        if (centralView != null) {
            // Must run before the loop, because it also sets colunasMatriz for the current view.
            byte[] mensagemMemoria = carregarDadosCentral();

            // contador numbers the rows and is printed in hex. contador1 counts the bytes in the
            // current row.
            int contador = 0;
            int contador1 = 0;
            String conteudo = "";
            for (byte byteLimpar : mensagemMemoria) {
                // Each byte is shown unsigned as two uppercase hex digits with a leading space, so
                // 0x0A becomes " 0A" and -1 becomes " FF".
                String conteudoString = Integer.toHexString(Byte.toUnsignedInt(byteLimpar)).toUpperCase();
                if(conteudoString.length() == 1){
                    conteudoString = "0" + conteudoString;
                }                
                conteudo += " " + conteudoString;
                contador1++;
                // A row is appended only once it is full. With 16 columns and 40 bytes, rows "Mapa
                // 0" and "Mapa 1" are printed, and the last 8 bytes stay in conteudo without being
                // appended.
                if (contador1 ==  colunasMatriz) {
                    appendTexto("Mapa " + Integer.toHexString(contador++).toUpperCase() + ": " + conteudo + quebraLinha, DebugView.MAPA);
                    conteudo = "";
                    contador1 = 0;
                }
            }
        }
    }
    
    /**
    * Método para adicionar texto a caixa de texto
    * @param mensagem - String a ser adicionada
    * @param tipo - String com o tipo da string, usar as constantes definidas na classe
    */
    private void appendTexto(final String mensagem, String tipo) {
        // Moving the caret to the end leaves no selection, so replaceSelection inserts there.
        // setCharacterAttributes with no selection changes the input attributes, which apply to
        // the next inserted text. Passing false merges the color into the existing attributes
        // instead of replacing them.
        int contador = areaTexto.getDocument().getLength();
        areaTexto.setCaretPosition(contador);
        switch (tipo) {
            case TX:
                areaTexto.setCharacterAttributes(estiloTx, false);
                break;
            case RX:
                areaTexto.setCharacterAttributes(estiloRx, false);
                break;
            case MAPA:
                areaTexto.setCharacterAttributes(estiloMapa, false);
                break;
            case TX_DEBUG:
                areaTexto.setCharacterAttributes(estiloTxDebug, false);
                break;
            case RX_DEBUG:
                areaTexto.setCharacterAttributes(estiloRxDebug, false);
                break;
            default:
                areaTexto.setCharacterAttributes(estiloPadrao, false);
        }
        areaTexto.replaceSelection(mensagem);
    }

    /**
     * Returns two uppercase hex digits per byte with no separators, and an empty string for an
     * empty array. For example, {0x00, 0xFF} gives "00FF". setDados relies on this even length to
     * pair the characters.
     */
    private String bytesParaHex(byte[] bytes) {
        int contador = 0;
        String conteudo = "";
        String conteudoString;
        for (byte conteudoByte : bytes) {
            conteudoString = Integer.toHexString(Byte.toUnsignedInt(conteudoByte)).toUpperCase();
            if (conteudoString.length() == 1) {
                conteudoString = "0" + conteudoString;
            }
            conteudo += conteudoString;
            contador++;
        }
        return conteudo;
    }

    /**
     * Método para atualizar o Objeto view da central
     * @param centralView - View da central atualmente em uso
     */
    public void atualizarView(Object centralView) {
        // Accepts any object, but showMemory later casts it, so it must be one of the view types
        // that carregarDadosCentral checks.
        this.centralView = centralView;
    }
    
    /**
     * Tests each known view type in turn. The matching branch sets the row width from the
     * corresponding enum constant, then returns that view's matrix bytes. An object that matches
     * none of the instanceof tests reaches the final cast.
     */
    private byte[] carregarDadosCentral() {
        // Correr view por view
        if(centralView instanceof Active100View){
            colunasMatriz = EnumCentrais.ACTIVE_100.getNumeroColunasMatriz();
            return ((Active100View)centralView).carregarDadosMatriz();
        } else if(centralView instanceof Active20BusView){
            colunasMatriz = EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz();
            return ((Active20BusView)centralView).carregarDadosMatriz();
        } else if(centralView instanceof Active20UltraView){
            colunasMatriz = EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz();
            return ((Active20UltraView)centralView).carregarDadosMatriz();
        } else if(centralView instanceof Active32DuoView){
            colunasMatriz = EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz();
            return ((Active32DuoView)centralView).carregarDadosMatriz();
        } else if(centralView instanceof Active20EthernetView){
            colunasMatriz = EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz();
            return ((Active20EthernetView)centralView).carregarDadosMatriz();
        } else if(centralView instanceof Active8UltraView){
            colunasMatriz = EnumCentrais.ACTIVE_8_ULTRA.getNumeroColunasMatriz();
            return ((Active8UltraView)centralView).carregarDadosMatriz();
        } else if(centralView instanceof ActiveFull32View){
            colunasMatriz = EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz();
            return ((ActiveFull32View)centralView).carregarDadosMatriz();
        }
        colunasMatriz = EnumCentrais.M300_V3.getNumeroColunasMatriz();
        return ((M300View)centralView).carregarDadosMatriz();
    }

    /**
     * Maps a combo index to its code and wraps it in a fixed four-byte frame. For example, index
     * 10 gives code 16 and the frame {0xB3, 0x66, 0x10, 0x00}. An index of -1, meaning nothing is
     * selected, or any index out of range keeps valor at 0, the same as the first item.
     */
    private byte[] gerarPacoteDebug(int selectedIndex) {
        int valor = 0;
        switch (selectedIndex) {
            case 0:
                valor = valorDebugOff;
                break;
            case 1:
                valor = valorDebugGprs;
                break;
            case 2:
                valor = valorDebugLinha;
                break;
            case 3:
                valor = valorDebugTeclado;
                break;
            case 4:
                valor = valorDebugSensor868;
                break;
            case 5:
                valor = valorDebugEthernet;
                break;
            case 6:
                valor = valorDebugBateria;
                break;
            case 7:
                valor = valorDebugBarramento;
                break;
            case 8:
                valor = valorDebug485;
                break;
            case 9:
                valor = valorDebugRotas;
                break;
            case 10:
                valor = valorDebugSensor433;
                break;
            default:
                break;
        }
        // Only the third byte varies. The cast keeps the low eight bits, and every code here fits
        // in one byte.
        return new byte[]{ (byte) 0xB3, (byte) 0x66, (byte) valor, (byte) 0x00};
    }
    
}
