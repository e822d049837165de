/*
 * Shows the central's diagnostic readings in a dialog, as a two-column grid with one title and one
 * value label per CAMPOS entry. Opening the dialog asks the controller to start the diagnostic
 * command, and a user close asks it to stop. atualizarTela copies every value from the
 * controller's map into its label on the Swing event thread, formatting each one through
 * textoDoValor. configurarTela sets the connection line, and on disconnect it resets every value
 * to "---".
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Tela de diagnóstico da Active 20 Bus: mostra os valores da resposta de diagnóstico (comando 'G')
 * da central, atualizados enquanto a tela está aberta.
 */
public class DiagnosticoActive20BusView extends JDialog implements IDiagnosticoView {

    /** Chave do mapa do controle e o título mostrado na tela, na ordem da tela. */
    public static final String[][] CAMPOS = {
        {IControleDiagnostico.STATUS_COMUNICACAO_ETHERNET, "Status de comunicação Ethernet"},
        {IControleDiagnostico.STATUS_CONEXAO_ETHERNET, "Status das conexões Ethernet"},
        {IControleDiagnostico.DHCP, "DHCP"},
        {IControleDiagnostico.CONFLITO, "Conflito de IP"},
        {IControleDiagnostico.CABO_ETHERNET, "Cabo Ethernet"},
        {IControleDiagnostico.DDNS, "DDNS"},
        {IControleDiagnostico.STATUS_REDE_SEM_FIO, "Rede sem fio"},
        {IControleDiagnostico.STATUS_CONEXAO_INTERNET, "Conexão com a internet"},
        {IControleDiagnostico.MODELO_VERSAO_MODULO_ETHERNET, "Módulo Ethernet"},
        {IControleDiagnostico.SINAL_WI_FI, "Sinal Wi-Fi"},
        {IControleDiagnostico.STATUS_COMUNICACAO_GPRS, "Status de comunicação GPRS"},
        {IControleDiagnostico.STATUS_CONEXAO_GPRS, "Status das conexões GPRS"},
        {IControleDiagnostico.SIM_CARD, "SIM card"},
        {IControleDiagnostico.SINAL_GPRS, "Sinal GPRS"},
        {IControleDiagnostico.OPERADORA, "Operadora"},
        {IControleDiagnostico.NOTIFICACAO, "Notificação"},
        {IControleDiagnostico.MODELO_VERSAO_MODULO_GPRS, "Módulo GPRS"},
        {IControleDiagnostico.STATUS_CONEXAO_COM_NUVEM, "Conexão com a nuvem"},
        {IControleDiagnostico.STATUS_CONEXAO_COM_SERVIDOR_NTP, "Conexão com o servidor NTP"},
        {"NUVEM_4G", "Nuvem 4G"},
        {"DISCAGEM", "Discagem"},
        {"SMS", "SMS"},
        {"GPRS", "GPRS"},
        {"3G", "3G"},
        {"NB_IOT", "NB-IoT"},
        {"CATM", "CAT-M"}
    };

    /**
     * Window events drive it: opening starts the diagnostic command and closing stops it.
     */
    private final IControleDiagnostico controle;
    private final Central central;
    /**
     * Maps each CAMPOS key to its value label. LinkedHashMap keeps insertion order, so
     * atualizarTela visits the fields in screen order. A duplicate key in CAMPOS would replace the
     * earlier label in the map, while both labels stay on screen.
     */
    private final Map<String, JLabel> valores = new LinkedHashMap<>();
    /**
     * Bottom status line. After creation, only configurarTela changes its text.
     */
    private JLabel labelConexao;

    /**
     * The controller is stored before initComponents. The window listener added there uses it only
     * once the dialog opens.
     */
    public DiagnosticoActive20BusView(JFrame parent, boolean modal, IControleDiagnostico controle, Central central) {
        super(parent, modal);
        this.controle = controle;
        this.central = central;
        initComponents();
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    private void initComponents() {
        // With DISPOSE_ON_CLOSE, windowClosing still fires first on a user close, so
        // aoFecharJanela stops the command before the dialog is disposed.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Diagnóstico");
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent evt) {
                // windowOpened fires only the first time the dialog is shown, so the command is
                // started once per dialog instance.
                aoAbrirJanela();
            }

            @Override
            public void windowClosing(WindowEvent evt) {
                aoFecharJanela();
            }
        });
        // Zero rows with two columns lets GridLayout add rows as needed. The 26 CAMPOS entries
        // give 26 rows of title and value, with 8 px between columns and 2 px between rows.
        JPanel painelValores = new JPanel(new GridLayout(0, 2, 8, 2));
        painelValores.setBackground(new Color(255, 250, 250));
        painelValores.setBorder(BorderFactory.createTitledBorder("Status de comunicação"));
        // Each entry adds its title and then its value, so the grid fills left to right and every
        // row pairs a title with its value, in CAMPOS order.
        for (String[] campo : CAMPOS) {
            JLabel titulo = new JLabel(campo[1] + ":");
            JLabel valor = new JLabel("---");
            valor.setName(campo[0]);
            painelValores.add(titulo);
            painelValores.add(valor);
            // The key is also the component name, so both the map and the name identify the label
            // for a field.
            valores.put(campo[0], valor);
        }
        // Shows disconnected until configurarTela reports otherwise.
        labelConexao = new JLabel("Central desconectada");
        labelConexao.setName("conexao");
        getContentPane().setLayout(new BorderLayout());
        // The grid sits in a scroll pane, so all 26 rows stay reachable inside the fixed 460×600
        // window.
        getContentPane().add(new JScrollPane(painelValores), BorderLayout.CENTER);
        getContentPane().add(labelConexao, BorderLayout.SOUTH);
        setSize(460, 600);
        setLocationRelativeTo(null);
    }

    private void aoAbrirJanela() {
        try {
            // The wait cursor stays until the first atualizarTela resets it on the event thread.
            // If starting fails, the catch restores the default cursor at once.
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.iniciarEnvioComandoDiagnostico();
        } catch (Exception e) {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The failure is only logged, and the dialog stays open with its current values.
            new GeradorLog(e).salvarLog();
        }
    }

    private void aoFecharJanela() {
        try {
            // Stopping is attempted on every user close, even when starting failed.
            controle.pararEnvioComandoAtualizacaoDiagnostico();
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }

    @Override
    public void atualizarTela(Map<String, Object> mapaGeral) {
        // Label updates are queued to the Swing event thread, so atualizarTela may be called from
        // any thread. The map is read when the task runs, not when it is queued.
        SwingUtilities.invokeLater(() -> {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            for (Map.Entry<String, JLabel> entrada : valores.entrySet()) {
                // Each label looks up its own key. A key missing from the map shows "---", and
                // extra keys in the map are ignored.
                entrada.getValue().setText(textoDoValor(mapaGeral.get(entrada.getKey())));
            }
        });
    }

    /**
     * Um byte é mostrado como número sem sinal; os textos de 16 bytes (modelo/versão, notificação)
     * como texto; os pares de status de conexão como "n / n".
     */
    public static String textoDoValor(Object valor) {
        // A missing value shows the same placeholder the label was created with.
        if (valor == null) {
            return "---";
        }
        if (valor instanceof Byte) {
            // Bytes are widened as unsigned, so -1 shows as "255" and (byte) 0x80 as "128".
            return String.valueOf(Byte.toUnsignedInt((Byte) valor));
        }
        if (valor instanceof byte[]) {
            byte[] bytes = (byte[]) valor;
            // A two-byte array is shown as a pair: {3, (byte) 200} gives "3 / 200".
            if (bytes.length == 2) {
                return Byte.toUnsignedInt(bytes[0]) + " / " + Byte.toUnsignedInt(bytes[1]);
            }
            // Longer arrays are converted to text. Every character with code 255 is removed from
            // the result, and surrounding spaces are trimmed.
            String texto = Util.getUtil().converterArrayByteParaString(bytes).replace(Character.toString((char) 255), "").trim();
            // If nothing is left after cleanup, the placeholder is shown.
            return texto.isEmpty() ? "---" : texto;
        }
        // Any other type shows its toString, for example an Integer 5 as "5".
        return valor.toString();
    }

    @Override
    public void configurarTela(boolean conectado) {
        // Only the status text changes here. After a reconnect the values stay "---" until the
        // next atualizarTela fills them.
        labelConexao.setText(conectado ? "Central conectada" : "Central desconectada");
        if (!conectado) {
            // On disconnect every value is cleared, so old readings do not stay on screen.
            for (JLabel valor : valores.values()) {
                valor.setText("---");
            }
        }
    }
}
