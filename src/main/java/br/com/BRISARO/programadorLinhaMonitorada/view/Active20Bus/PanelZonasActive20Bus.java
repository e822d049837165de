/*
 * Builds a Swing tab with one bordered sub-panel per alarm zone, each holding a name field, a type
 * combo, a sensitivity combo and a row of attribute check boxes. Every user edit is written
 * straight to the memory access service, which is looked up again on each call.
 * carregaDadosNaAbaZonas fills the widgets back from that service. While it runs, the carregando
 * flag keeps the combo and check box listeners from writing the values just read back to memory.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20BusAcessoMemoriaService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Aba Zonas da Active 20 Bus (aba 1): nome, tipo, sensibilidade, partições A a D e atributos de cada
 * uma das 32 zonas, lidos e gravados pelo serviço de acesso à memória.
 */
public class PanelZonasActive20Bus extends JPanel {

    /**
     * Zones are numbered 1 to 32. The widget arrays are sized NUMERO_ZONAS + 1 so the index equals
     * the zone number, and slot 0 is never filled.
     */
    public static final int NUMERO_ZONAS = 32;

    /**
     * The position of each entry is the type code sent to setTipoDaZona. On load, any code of 9 or
     * more is shown as index 0.
     */
    private static final String[] TIPOS_ZONA = {
        "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora",
        "24 Horas", "Ronda", "24H p\u00e2nico", "24 horas tamper"
    };
    /** Nome do componente, texto e atributo. */
    private static final String[][] ATRIBUTOS = {
        {"particaoA", "Partição A"}, {"particaoB", "Partição B"}, {"particaoC", "Partição C"}, {"particaoD", "Partição D"},
        {"stay", "Stay"}, {"inteligente", "Inteligente"}, {"silenciosa", "Silenciosa"}, {"autoAnulavel", "Autoanulável"},
        {"permiteInibir", "Permite inibir"}, {"sireneIntermitente", "Sirene intermitente"}, {"chime", "Chime"},
        {"porta_aberta", "Porta aberta"}
    };

    ControleCentralActive20Bus controle;
    /**
     * Programmatic setSelectedIndex and setSelected fire ActionEvents, so this flag stays true
     * during a reload to make the listeners skip their writes.
     */
    private boolean carregando = false;
    public JPanel jPnlZonas;
    private JScrollPane painelRolagemZonas;
    private final JTextField[] camposNome = new JTextField[NUMERO_ZONAS + 1];
    private final JComboBox<String>[] combosTipo = new JComboBox[NUMERO_ZONAS + 1];
    private final JComboBox<String>[] combosSensibilidade = new JComboBox[NUMERO_ZONAS + 1];
    /**
     * Column a of each row matches row a of ATRIBUTOS and case a of getAtributo and setAtributo.
     */
    private final JCheckBox[][] caixasAtributo = new JCheckBox[NUMERO_ZONAS + 1][ATRIBUTOS.length];

    /**
     * All 32 zone panels are built here, but they show no stored data until carregaDadosNaAbaZonas
     * is called.
     */
    public PanelZonasActive20Bus(ControleCentralActive20Bus controle, int particao) throws IOException, InterruptedException {
        this.controle = controle;
        initComponents();
    }

    /**
     * The service is fetched from ServiceLocator on every read and write instead of being cached
     * in a field.
     */
    private static Active20BusAcessoMemoriaService memoria() {
        return ServiceLocator.getActive20BusAcessoMemoriaService();
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        setBackground(new Color(255, 250, 250));
        // Two zone panels per row with unlimited rows, so the 32 zones make a 16-row grid.
        jPnlZonas = new JPanel(new GridLayout(0, 2, 4, 4));
        jPnlZonas.setBackground(new Color(255, 250, 250));
        for (int z = 1; z <= NUMERO_ZONAS; z++) {
            // Listeners created in this loop capture this per-iteration copy, because the loop
            // variable z cannot be captured.
            final int zona = z;
            // Four columns. Name, type, sensitivity and a filler take the first row, then the 12
            // check boxes fill three more rows of four.
            JPanel painelZona = new JPanel(new GridLayout(0, 4, 4, 2));
            painelZona.setName(String.valueOf(z));
            painelZona.setBackground(new Color(255, 250, 250));
            painelZona.setBorder(BorderFactory.createTitledBorder("Zona " + z));
            final JTextField nome = new JTextField();
            nome.setName("nome");
            nome.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    // Copy and paste shortcuts are passed to the shared validation utility on key
                    // press.
                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                }

                @Override
                public void keyTyped(KeyEvent evt) {
                    // Typed characters are limited to letters and digits, up to 9 of them.
                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
                }

                @Override
                public void keyReleased(KeyEvent evt) {
                    // The name is written on every key release, so memory follows the text as it
                    // is typed. setText during a reload fires no key or focus events, so this
                    // needs no carregando check.
                    memoria().setNomeDaZona(zona, nome.getText());
                }
            });
            nome.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    // Writes the name again when focus leaves, covering text changes that did not
                    // end in a key release.
                    memoria().setNomeDaZona(zona, nome.getText());
                }
            });
            camposNome[z] = nome;
            painelZona.add(nome);
            combosTipo[z] = new JComboBox<>(TIPOS_ZONA);
            combosTipo[z].setName("tipo");
            combosTipo[z].addActionListener(evt -> {
                if (!carregando) {
                    // The selected index is stored as the zone type code.
                    memoria().setTipoDaZona(zona, combosTipo[zona].getSelectedIndex());
                }
            });
            painelZona.add(combosTipo[z]);
            // The index is the stored sensitivity code: 0 is Rápida, 1 is Normal and 2 is Lenta.
            combosSensibilidade[z] = new JComboBox<>(new String[]{"Rápida", "Normal", "Lenta"});
            combosSensibilidade[z].setName("sensibilidade");
            combosSensibilidade[z].addActionListener(evt -> {
                if (!carregando) {
                    memoria().setSensibilidade(zona, combosSensibilidade[zona].getSelectedIndex());
                }
            });
            painelZona.add(combosSensibilidade[z]);
            // An empty filler cell completes the first row of four, so the check boxes start on a
            // fresh row.
            painelZona.add(new JPanel());
            for (int a = 0; a < ATRIBUTOS.length; a++) {
                final int atributo = a;
                JCheckBox caixa = new JCheckBox(ATRIBUTOS[a][1]);
                caixa.setName(ATRIBUTOS[a][0]);
                caixa.setBackground(new Color(255, 250, 250));
                caixa.addActionListener(evt -> {
                    if (!carregando) {
                        // isSelected is read when the event fires, after the box has already
                        // toggled, so it gives the new state.
                        setAtributo(zona, atributo, caixa.isSelected());
                    }
                });
                caixasAtributo[z][a] = caixa;
                painelZona.add(caixa);
            }
            jPnlZonas.add(painelZona);
        }
        painelRolagemZonas = new JScrollPane(jPnlZonas);
        add(painelRolagemZonas, BorderLayout.CENTER);
    }

    /**
     * Maps an attribute column to its memory getter, in the same order as ATRIBUTOS. Any index
     * above 10 falls to the default and reads porta aberta, which is column 11.
     */
    private boolean getAtributo(int zona, int atributo) {
        switch (atributo) {
            case 0: return memoria().getAtributoZonaParticaoA(zona);
            case 1: return memoria().getAtributoZonaParticaoB(zona);
            case 2: return memoria().getAtributoZonaParticaoC(zona);
            case 3: return memoria().getAtributoZonaParticaoD(zona);
            case 4: return memoria().getAtributoZonaStay(zona);
            case 5: return memoria().getAtributoZonaInteligente(zona);
            case 6: return memoria().getAtributoZonaSilenciosa(zona);
            case 7: return memoria().getAtributoZonaAutoAnulavel(zona);
            case 8: return memoria().getAtributoZonaPermiteInibir(zona);
            case 9: return memoria().getAtributoZonaSireneIntermitente(zona);
            case 10: return memoria().getAtributoZonaChime(zona);
            default: return memoria().getAtributoZonaPortaAberta(zona);
        }
    }

    /**
     * The setter mapping mirrors getAtributo case for case, so a column changed in one switch must
     * be changed in the other.
     */
    private void setAtributo(int zona, int atributo, boolean valor) {
        switch (atributo) {
            case 0: memoria().setAtributoZonaParticaoA(zona, valor); break;
            case 1: memoria().setAtributoZonaParticaoB(zona, valor); break;
            case 2: memoria().setAtributoZonaParticaoC(zona, valor); break;
            case 3: memoria().setAtributoZonaParticaoD(zona, valor); break;
            case 4: memoria().setAtributoZonaStay(zona, valor); break;
            case 5: memoria().setAtributoZonaInteligente(zona, valor); break;
            case 6: memoria().setAtributoZonaSilenciosa(zona, valor); break;
            case 7: memoria().setAtributoZonaAutoAnulavel(zona, valor); break;
            case 8: memoria().setAtributoZonaPermiteInibir(zona, valor); break;
            case 9: memoria().setAtributoZonaSireneIntermitente(zona, valor); break;
            case 10: memoria().setAtributoZonaChime(zona, valor); break;
            default: memoria().setAtributoZonaPortaAberta(zona, valor); break;
        }
    }

    public void ajustarScroll() {
        // Sets the scroll to 30 pixels per wheel or arrow step. It works only after initComponents
        // has created painelRolagemZonas.
        painelRolagemZonas.getVerticalScrollBar().setUnitIncrement(30);
    }

    /** Recarrega as 32 zonas a partir da memória. */
    public void carregaDadosNaAbaZonas() {
        // This is set before any widget changes, so none of the listeners write during the reload.
        carregando = true;
        try {
            for (int z = 1; z <= NUMERO_ZONAS; z++) {
                camposNome[z].setText(memoria().getNomeDaZona(z));
                int tipo = memoria().getTipoDaZona(z);
                // Type codes that have no entry in the combo fall back to Desabilitada. For
                // example, a code of 12 shows index 0.
                combosTipo[z].setSelectedIndex(tipo < TIPOS_ZONA.length ? tipo : 0);
                // The sensitivity value goes to setSelectedIndex unchecked. A value outside -1 to
                // 2 makes JComboBox throw IllegalArgumentException, which is handled below.
                combosSensibilidade[z].setSelectedIndex(memoria().getSensibilidade(z));
                for (int a = 0; a < ATRIBUTOS.length; a++) {
                    caixasAtributo[z][a].setSelected(getAtributo(z, a));
                }
            }
        } catch (Exception e) {
            // Any exception ends the loop and is logged. The zone that failed and all later zones
            // keep the values they showed before.
            new GeradorLog(e).salvarLog();
        } finally {
            // Cleared in finally so that user edits write to memory again even after a load that
            // failed.
            carregando = false;
        }
    }
}
