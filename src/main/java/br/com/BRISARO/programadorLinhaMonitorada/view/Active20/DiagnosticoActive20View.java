package br.com.BRISARO.programadorLinhaMonitorada.view.Active20;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Diagnostic window of the Active 20: one line per value of the map ControleDiagnosticoActive20
 * builds from the panel's diagnostic reply. Opening it starts the diagnostic command, closing it
 * stops the command.
 */
public class DiagnosticoActive20View extends JDialog implements IDiagnosticoView {

    private final IControleDiagnostico controle;

    private final Central central;

    /** Map key -> value label, in the order of the window. */
    private final Map<String, JLabel> valores = new LinkedHashMap<>();

    private JPanel panelEthernet;
    private JPanel panelGprs;
    private JPanel panelGeral;

    public DiagnosticoActive20View(JFrame parent, boolean modal, IControleDiagnostico controle, Central central) {
        super(parent, modal);
        this.controle = controle;
        this.central = central;
        initComponents();
        // The wait cursor stays until the first atualizarTela call.
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        setLocationRelativeTo(parent);
    }

    private void initComponents() {

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(central != null && central.getNome_Cliente() != null ? "Diagnóstico - " + central.getNome_Cliente() : "Diagnóstico");
        setBackground(new java.awt.Color(255, 250, 250));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                onWindowClosing(evt);
            }
            public void windowOpened(java.awt.event.WindowEvent evt) {
                onWindowOpened(evt);
            }
        });

        panelEthernet = criarPanel("Ethernet / Wi-Fi");
        adicionarLinha(panelEthernet, "statusComunicacaoEthernet", "Status de comunicação:");
        adicionarLinha(panelEthernet, "statusConexaoEthernet", "Conexões 1 / 2:");
        adicionarLinha(panelEthernet, "DHCP", "DHCP:");
        adicionarLinha(panelEthernet, "CONFLITO", "Conflito de IP:");
        adicionarLinha(panelEthernet, "CABO_ETHERNET", "Cabo Ethernet:");
        adicionarLinha(panelEthernet, "DDNS", "DDNS:");
        adicionarLinha(panelEthernet, "STATUS_REDE_SEM_FIO", "Rede sem fio:");
        adicionarLinha(panelEthernet, "STATUS_CONEXAO_INTERNET", "Internet:");
        adicionarLinha(panelEthernet, "SINAL_WI_FI", "Sinal Wi-Fi:");
        adicionarLinha(panelEthernet, "modeloVersaoModuloEthernet", "Módulo:");

        panelGprs = criarPanel("GPRS");
        adicionarLinha(panelGprs, "statusComunicacaoGPRS", "Status de comunicação:");
        adicionarLinha(panelGprs, "statusConexaoGPRS", "Conexões 1 / 2:");
        adicionarLinha(panelGprs, "SIM_CARD", "SIM CARD:");
        adicionarLinha(panelGprs, "SINAL_GPRS", "Sinal GPRS:");
        adicionarLinha(panelGprs, "OPERADORA", "Operadora:");
        adicionarLinha(panelGprs, "modeloVersaoModuloGPRS", "Módulo:");

        panelGeral = criarPanel("Geral");
        adicionarLinha(panelGeral, "STATUS_CONEXAO_COM_NUVEM", "Conexão com a nuvem:");
        adicionarLinha(panelGeral, "STATUS_CONEXAO_COM_SERVIDOR_NTP", "Servidor NTP:");
        adicionarLinha(panelGeral, "NUVEM_4G", "Nuvem 4G:");
        adicionarLinha(panelGeral, "DISCAGEM", "Discagem:");
        adicionarLinha(panelGeral, "SMS", "SMS:");
        adicionarLinha(panelGeral, "GPRS", "GPRS:");
        adicionarLinha(panelGeral, "3G", "3G:");
        adicionarLinha(panelGeral, "NB_IOT", "NB-IoT:");
        adicionarLinha(panelGeral, "CATM", "CAT-M:");
        adicionarLinha(panelGeral, "NOTIFICACAO", "Notificação:");
        adicionarLinha(panelGeral, "NOTIFICACAO_USUARIO", "Notificação do usuário:");

        JPanel mainPanel = new JPanel(new GridLayout(1, 3, 6, 6));
        mainPanel.setBackground(new java.awt.Color(255, 250, 250));
        mainPanel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        mainPanel.add(panelEthernet);
        mainPanel.add(panelGprs);
        mainPanel.add(panelGeral);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);

        pack();
    }

    private JPanel criarPanel(String titulo) {
        JPanel panel = new JPanel(new GridLayout(0, 2, 4, 2));
        panel.setBackground(new java.awt.Color(255, 255, 255));
        panel.setBorder(BorderFactory.createTitledBorder(null, titulo, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12))); // NOI18N
        return panel;
    }

    private void adicionarLinha(JPanel panel, String chave, String titulo) {
        JLabel labelTitulo = new JLabel(titulo);
        labelTitulo.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        JLabel labelValor = new JLabel("---");
        labelValor.setName(chave);
        labelValor.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        panel.add(labelTitulo);
        panel.add(labelValor);
        valores.put(chave, labelValor);
    }

    private void onWindowOpened(java.awt.event.WindowEvent evt) {
        try {
            controle.iniciarEnvioComandoDiagnostico();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void onWindowClosing(java.awt.event.WindowEvent evt) {
        try {
            controle.pararEnvioComandoAtualizacaoDiagnostico();
            dispose();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Single values are shown as unsigned numbers; the two connection bytes as "a / b"; the module
     * and notification fields as text without the 0x00/0xFF padding. Keys not in the map keep
     * their text.
     */
    @Override
    public void atualizarTela(Map<String, Object> mapaGeral) {
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        for (Map.Entry<String, JLabel> entrada : valores.entrySet()) {
            entrada.getValue().setEnabled(true);
            Object valor = mapaGeral.get(entrada.getKey());
            if (valor != null) {
                entrada.getValue().setText(formatarValor(entrada.getKey(), valor));
            }
        }
    }

    static String formatarValor(String chave, Object valor) {
        if (valor instanceof Byte) {
            return String.valueOf(Byte.toUnsignedInt((Byte) valor));
        }
        byte[] bytes = (byte[]) valor;
        if (bytes.length == 2) {
            return Byte.toUnsignedInt(bytes[0]) + " / " + Byte.toUnsignedInt(bytes[1]);
        }
        return Util.getUtil().converterArrayByteParaString(bytes).replace("\u00ff", "").replace("\u0000", "").trim();
    }

    /**
     * Disconnected: every value goes back to "---" and is shown disabled until the next
     * atualizarTela.
     */
    @Override
    public void configurarTela(boolean conectado) {
        for (JLabel label : valores.values()) {
            if (!conectado) {
                label.setText("---");
            }
            label.setEnabled(conectado);
        }
    }
}
