/*
 * A Swing dialog, modal when requested, where the user picks a serial port and types a numeric
 * installer password. It then passes the port and the save-password choice to
 * ControleSerial.abrirConexao. The caller fills the port list with carregaPortas and can preselect
 * a saved port and restore the saved password and checkbox. It reads the choices back through
 * getPortaCOM and getsenha. Pressing Enter in the combo, the password field or the checkbox runs
 * the same conectar checks as the OK button, while Cancelar only disposes the dialog.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleSerial;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;

public class ComPortaView extends JDialog {

    ControleSerial controleSerial;
    /**
     * Upper limit on typed password digits, enforced by validarTeclaSenha; it is unboxed when
     * compared, so it must not be null once digits are typed.
     */
    Integer maximoNumeroDeDigitosSenha;

    private JButton buttonCancelar;
    private JButton buttonOk;
    private JCheckBox checkBoxSalvarSenha;

    /**
     * Index 0 holds a placeholder entry, which conectar treats as no port chosen.
     */
    protected JComboBox jComboBoxPortas;

    private JLabel labelUsb;
    private JLabel labelSenhaInstalador;
    private JLabel labelConectar;
    private JLabel labelPorta;
    private JLabel labelPlaceholder;
    private JPanel panelPrincipal;
    private JSeparator separator;
    private JPasswordField campoSenha;

    public ComPortaView(Frame parent, boolean modal, ControleSerial controleComPorta, Integer maximoNumeroDeDigitosSenha) {
        super(parent, modal);

        initComponents();

        this.controleSerial = controleComPorta;
        this.maximoNumeroDeDigitosSenha = maximoNumeroDeDigitosSenha;
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    /**
     * Matches the saved name ignoring case. Only an index above 0 is applied, so a missing name
     * and a match on the placeholder both leave the placeholder selected. Example: items
     * [placeholder, COM1, COM3] with saved "com3" select index 2, while "COM9" selects 0.
     */
    public void selecionaPortaCOMsalva(String portaCOMsalva){

        int nItems = jComboBoxPortas.getItemCount();
        int item = -1;
        for(int i=0;i<nItems;i++){
            if (((String) jComboBoxPortas.getItemAt(i)).equalsIgnoreCase(portaCOMsalva)){
                item = i;
                break;
            }
        }
        if (item > 0){
            jComboBoxPortas.setSelectedIndex(item);
        }else{
            jComboBoxPortas.setSelectedIndex(0);
        }

    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        labelPlaceholder = new JLabel();
        panelPrincipal = new JPanel();
        labelUsb = new JLabel();
        labelPorta = new JLabel();
        jComboBoxPortas = new JComboBox<>();
        buttonOk = new JButton();
        buttonCancelar = new JButton();
        separator = new JSeparator();
        labelSenhaInstalador = new JLabel();
        labelConectar = new JLabel();
        checkBoxSalvarSenha = new JCheckBox();
        campoSenha = new JPasswordField();

        labelPlaceholder.setText("jLabel6");

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Comunicação");
        setResizable(false);

        panelPrincipal.setBackground(new Color(255, 250, 250));
        // With a null layout, each child is placed by the absolute setBounds call that follows it.
        // The GroupLayout below only stretches this panel over the content pane.
        panelPrincipal.setLayout(null);

        labelUsb.setIcon(new ImageIcon(getClass().getResource("/figuras/usb.png"))); // NOI18N
        panelPrincipal.add(labelUsb);
        labelUsb.setBounds(10, 30, 60, 80);

        labelPorta.setText("Porta:");
        labelPorta.setAlignmentX(0.3F);
        panelPrincipal.add(labelPorta);
        labelPorta.setBounds(80, 50, 40, 14);

        jComboBoxPortas.setModel(new DefaultComboBoxModel<>(new String[] { "Seleciona a porta" }));
        jComboBoxPortas.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tratarTeclaEnter(evt);
            }
        });
        panelPrincipal.add(jComboBoxPortas);
        jComboBoxPortas.setBounds(120, 40, 133, 26);

        buttonOk.setIcon(new ImageIcon(getClass().getResource("/figuras/button_ok_1.png"))); // NOI18N
        buttonOk.setText("OK");
        buttonOk.setName(""); // NOI18N
        buttonOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                conectar(evt); }
        });
        panelPrincipal.add(buttonOk);
        buttonOk.setBounds(40, 150, 100, 30);

        buttonCancelar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_cancel.png"))); // NOI18N
        buttonCancelar.setText("Cancelar");
        buttonCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                fechar(evt);
            }});
        panelPrincipal.add(buttonCancelar);
        buttonCancelar.setBounds(150, 150, 100, 30);
        panelPrincipal.add(separator);
        separator.setBounds(0, 140, 289, 10);

        labelSenhaInstalador.setText("Senha de instalador:");
        panelPrincipal.add(labelSenhaInstalador);
        labelSenhaInstalador.setBounds(80, 80, 110, 20);

        labelConectar.setFont(new Font("Arial", 1, 18)); // NOI18N
        labelConectar.setText("Conectar");
        panelPrincipal.add(labelConectar);
        labelConectar.setBounds(100, 10, 90, 20);

        checkBoxSalvarSenha.setBackground(new Color(255, 250, 250));
        checkBoxSalvarSenha.setText("Salvar senha");
        checkBoxSalvarSenha.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                tratarTeclaSalvarSenha(evt); }
        });
        panelPrincipal.add(checkBoxSalvarSenha);
        checkBoxSalvarSenha.setBounds(80, 110, 150, 20);

        campoSenha.setPreferredSize(new Dimension(6, 22));
        campoSenha.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                validarTeclaSenha(evt);
            }
        });
        panelPrincipal.add(campoSenha);
        campoSenha.setBounds(193, 80, 60, 22);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panelPrincipal, GroupLayout.DEFAULT_SIZE, 270, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panelPrincipal, GroupLayout.DEFAULT_SIZE, 188, Short.MAX_VALUE)
        );

        // Fixed dialog size, centred on screen because the relative component is null.
        setSize(new Dimension(286, 227));
        setLocationRelativeTo(null);
    }

    private void fechar(ActionEvent event) {
        dispose();
    }

    /**
     * Checks run in order: a port must be chosen first, then the password must have exactly 4 or 6
     * characters. Only when both pass is the connection opened. Key handlers call this with null,
     * which works because the event is never read.
     */
    private void conectar(ActionEvent event) {
        if (jComboBoxPortas.getSelectedIndex() == 0){
            UtilMensagens.getUtil().mostraMensagem("Por favor, selecione uma porta.", "", this, true);
        }else if(campoSenha.getText().length() != 4 && campoSenha.getText().length() != 6){
            UtilMensagens.getUtil().mostraMensagem("A senha deve conter 4 ou 6 dígitos.", "", this, true);
        }else{
            String porta = jComboBoxPortas.getSelectedItem().toString();
            try{ 
                // The wait cursor covers the blocking abrirConexao call, and the finally block
                // restores the default cursor whether the call returns, is interrupted or fails.
                // Other exceptions are printed and written to a log, and interruption is ignored.
                this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                controleSerial.abrirConexao(porta,checkBoxSalvarSenha.isSelected()); 
            }catch(InterruptedException e){ }catch(Exception e){ e.printStackTrace(System.err); new GeradorLog(e).salvarLog(); }
            finally{ this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); }
        }
    }

    /**
     * Runs on keyTyped so it can veto a character by setting it to '\0'. Enter connects and any
     * non-digit is dropped. A digit is also dropped once the text reaches
     * maximoNumeroDeDigitosSenha, unless some text is selected, because typing then replaces the
     * selection. Example: with a maximum of 6 and "123456" already typed, a seventh digit is
     * dropped.
     */
    private void validarTeclaSenha(KeyEvent evt) {
        if (evt.getKeyChar() == '\n'){
            conectar(null);
        }else if(!(evt.getKeyChar()>= '0' && evt.getKeyChar() <= '9')){ evt.setKeyChar('\0'); }
        else if (campoSenha.getSelectedText() == null && campoSenha.getText().length() == maximoNumeroDeDigitosSenha){
            evt.setKeyChar('\0');
        }
    }

    /**
     * Attached as keyPressed on the port combo, so Enter there connects without moving focus to
     * the OK button.
     */
    private void tratarTeclaEnter(KeyEvent evt) {
        if (evt.getKeyChar() == '\n'){ 
            conectar(null);
        }
    }

    private void tratarTeclaSalvarSenha(KeyEvent evt) {
        if (evt.getKeyChar() == '\n'){ 
            conectar(null);
        }
    }

    /**
     * Clears the list and re-adds the placeholder at index 0, then adds the given names in order,
     * skipping any that contain "LPT". Example: [COM1, LPT1, COM3] yields placeholder, COM1, COM3.
     * An empty list leaves only the placeholder.
     */
    public void carregaPortas(List<String> portas){
        jComboBoxPortas.removeAllItems();
        jComboBoxPortas.addItem("Selecione a porta");
        if (!portas.isEmpty()) {
            portas.stream().filter((s) -> (!s.contains("LPT"))).forEachOrdered((s) -> {
                jComboBoxPortas.addItem(s);
            });
            jComboBoxPortas.setSelectedIndex(0);
        }
    }

    public void carregaSenha(String senha){
        this.campoSenha.setText(senha);
    }

    public void carregaSalvarSenha(boolean chk){ this.checkBoxSalvarSenha.setSelected(chk); }

    public String getsenha(){ return this.campoSenha.getText(); }

    /**
     * Returns the placeholder text while index 0 is selected.
     */
    public String getPortaCOM(){ return (String) this.jComboBoxPortas.getSelectedItem(); }
}
