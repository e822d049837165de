/*
 * A Swing dialog that lists diagnostic values as a two-column grid, one caption and value row for
 * each CAMPOS entry in order, with every value starting as "---". When the window opens it asks
 * the controller to start sending the diagnostic command, and when it is closing it asks the
 * controller to stop. Failures from either call are printed and logged. atualizarTela rewrites
 * only the labels whose key appears in the incoming map, formatting each value with formatarValor,
 * and configurarTela enables or disables all value labels together.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Tela de diagnóstico da Active 20 Ultra: mostra os valores da resposta de diagnóstico da central
 * (módulo Ethernet/Wi-Fi, módulo GPRS e conexões), atualizados enquanto a tela está aberta.
 * A Active 8 Ultra e a Active 20 Ethernet usam esta tela, mudando só o título.
 */
public class DiagnosticoActive20UltraView extends JDialog implements IDiagnosticoView {

    /**
     * Chaves do mapa de diagnóstico e o texto mostrado para cada uma, na ordem da tela.
     */
    public static final String[][] CAMPOS = {
        {"statusComunicacaoEthernet", "Comunicação Ethernet"},
        {"statusConexaoEthernet", "Conexão Ethernet"},
        {"DHCP", "DHCP"},
        {"CONFLITO", "Conflito de IP"},
        {"CABO_ETHERNET", "Cabo Ethernet"},
        {"DDNS", "DDNS"},
        {"STATUS_REDE_SEM_FIO", "Rede sem fio"},
        {"STATUS_CONEXAO_INTERNET", "Conexão com a internet"},
        {"modeloVersaoModuloEthernet", "Modelo/versão do módulo Ethernet"},
        {"SINAL_WI_FI", "Sinal Wi-Fi"},
        {"statusComunicacaoGPRS", "Comunicação GPRS"},
        {"statusConexaoGPRS", "Conexão GPRS"},
        {"SIM_CARD", "SIM card"},
        {"SINAL_GPRS", "Sinal GPRS"},
        {"OPERADORA", "Operadora"},
        {"NOTIFICACAO", "Notificação"},
        {"modeloVersaoModuloGPRS", "Modelo/versão do módulo GPRS"},
        {"STATUS_CONEXAO_COM_NUVEM", "Conexão com a nuvem"},
        {"STATUS_CONEXAO_COM_SERVIDOR_NTP", "Conexão com o servidor NTP"},
        {"GPRS", "GPRS"},
        {"3G", "3G"},
        {"NB_IOT", "NB-IoT"},
        {"CATM", "CAT-M"}
    };

    /**
     * Controller used only by the open and close handlers; it is stored as given, without a null
     * check.
     */
    private final IControleDiagnostico controle;
    /**
     * LinkedHashMap keeps the CAMPOS order, so updates walk the labels in screen order, keyed by
     * the diagnostic map key.
     */
    private final Map<String, JLabel> rotulosValores = new LinkedHashMap<>();
    private JPanel painelValores;

    /**
     * Delegates to the protected constructor with the fixed Active 20 Ultra title.
     */
    public DiagnosticoActive20UltraView(JFrame parent, boolean modal, IControleDiagnostico controle, Central central) {
        this(parent, modal, controle, "Diagnóstico Active 20 Ultra");
    }

    /**
     * Subclasses reach this constructor to reuse the same screen under their own title.
     */
    protected DiagnosticoActive20UltraView(JFrame parent, boolean modal, IControleDiagnostico controle, String titulo) {
        super(parent, modal);
        this.controle = controle;
        inicializarComponentes(titulo);
        // Runs after pack() inside inicializarComponentes, so centering over the parent uses the
        // dialog's final size.
        setLocationRelativeTo(parent);
    }

    private void inicializarComponentes(String titulo) {
        // windowClosing still fires before the dialog is disposed, so the stop request in
        // aoFecharJanela is sent.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(titulo);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent evt) {
                aoAbrirJanela();
            }

            @Override
            public void windowClosing(WindowEvent evt) {
                aoFecharJanela();
            }
        });
        // Zero rows with two columns lets the grid grow one row per field, so the 23 entries give
        // 23 rows, with 10 px between columns and 2 px between rows.
        painelValores = new JPanel(new GridLayout(0, 2, 10, 2));
        painelValores.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        for (String[] campo : CAMPOS) {
            painelValores.add(new JLabel(campo[1] + ":"));
            JLabel valor = new JLabel("---");
            valor.setName(campo[0]);
            rotulosValores.put(campo[0], valor);
            painelValores.add(valor);
        }
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(painelValores, BorderLayout.CENTER);
        pack();
    }

    /**
     * The exception is caught so the dialog still opens when the start request fails; it is
     * printed and saved through GeradorLog.
     */
    private void aoAbrirJanela() {
        try {
            controle.iniciarEnvioComandoDiagnostico();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void aoFecharJanela() {
        try {
            controle.pararEnvioComandoAtualizacaoDiagnostico();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Keys missing from the map leave their label unchanged. For example, a map holding only DHCP
     * as (byte) 1 changes just the DHCP label to "1".
     */
    @Override
    public void atualizarTela(Map<String, Object> mapaGeral) {
        for (Map.Entry<String, JLabel> rotulo : rotulosValores.entrySet()) {
            if (mapaGeral.containsKey(rotulo.getKey())) {
                rotulo.getValue().setText(formatarValor(mapaGeral.get(rotulo.getKey())));
            }
        }
    }

    /**
     * Um byte é mostrado como número sem sinal; os vetores de 16 bytes (modelo/versão,
     * notificação) como texto, sem os bytes 0x00 e 0xFF de preenchimento; os de 2 bytes (estado
     * da conexão) como os dois números separados por ponto.
     */
    public static String formatarValor(Object valor) {
        // Reads the byte as unsigned, so (byte) 0xC8, which is -56 as a signed byte, is shown as
        // "200".
        if (valor instanceof Byte) {
            return String.valueOf(Byte.toUnsignedInt((Byte) valor));
        }
        if (valor instanceof byte[]) {
            byte[] bytes = (byte[]) valor;
            // Any two-byte array takes this form, whatever its key. For example, {1, 0x0A} is
            // shown as "1.10".
            if (bytes.length == 2) {
                return Byte.toUnsignedInt(bytes[0]) + "." + Byte.toUnsignedInt(bytes[1]);
            }
            // Other lengths decode each byte other than 0x00 and 0xFF as one ISO-8859-1 character.
            // For example, {0x41, 0x00, 0xFF, 0x42} gives "AB", and an empty array gives "".
            StringBuilder texto = new StringBuilder();
            for (byte b : bytes) {
                if (b != 0 && b != (byte) 0xFF) {
                    texto.append(new String(new byte[]{b}, StandardCharsets.ISO_8859_1));
                }
            }
            return texto.toString().trim();
        }
        // Any other type goes through String.valueOf, so a null value is shown as "null".
        return String.valueOf(valor);
    }

    @Override
    public void configurarTela(boolean conectado) {
        // Only the enabled state changes, so the last values stay visible while the labels are
        // disabled.
        for (JLabel rotulo : rotulosValores.values()) {
            rotulo.setEnabled(conectado);
        }
    }
}
