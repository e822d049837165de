/*
 * Builds a form of ten labelled text fields for the central's timing and schedule settings, and
 * ties each field to one memory-service getter and setter by its array position. ROTULOS,
 * LEITURAS, ESCRITAS and campos are parallel arrays: index i names, reads, writes and shows the
 * same setting. carregaDadosNaAbaTempos copies every value from memory into the fields. When a
 * field loses focus, its text goes through the matching setter and the field then shows what the
 * setter returns. Errors on either path are printed and logged one field at a time.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active8UltraAcessoMemoriaService;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Aba Tempos da Active 8 Ultra: tempos de entrada, saída, zona inteligente, falta de AC e falta
 * de linha (segundos/minutos) e horários de auto teste e auto arme (HH:MM).
 */
public class PanelTemposActive8Ultra extends JPanel {

    /**
     * One getter per field, held as a method reference so the load loop can read any setting by
     * its index instead of naming each getter.
     */
    private interface Leitura {
        String ler(Active8UltraAcessoMemoriaService memoria) throws Exception;
    }

    /**
     * Returns the text the service accepted; salvarCampo puts that text back into the field in
     * place of what was typed.
     */
    private interface Escrita {
        String escrever(Active8UltraAcessoMemoriaService memoria, String valor) throws Exception;
    }

    /**
     * The order of these labels fixes both the row order on screen and the index into LEITURAS,
     * ESCRITAS and campos, so all four must keep the same length and order.
     */
    private static final String[] ROTULOS = {
        "Tempo de entrada partição A", "Tempo de entrada partição B", "Tempo de saída partição A", "Tempo de saída partição B",
        "Tempo de zona inteligente", "Tempo para gerar falta de AC", "Tempo para gerar falta de linha telefônica",
        "Horário do primeiro auto teste", "Horário de início do auto arme", "Horário de fim do auto arme"
    };

    private static final Leitura[] LEITURAS = {
        Active8UltraAcessoMemoriaService::getTempoEntrada1, Active8UltraAcessoMemoriaService::getTempoEntrada2,
        Active8UltraAcessoMemoriaService::getTempoSaida1, Active8UltraAcessoMemoriaService::getTempoSaida2,
        Active8UltraAcessoMemoriaService::getTempoZonaInteligente, Active8UltraAcessoMemoriaService::getTempoGerarEventoFaltaAC,
        Active8UltraAcessoMemoriaService::getTempoGerarEventoFaltaLinhaTelefonica,
        Active8UltraAcessoMemoriaService::getHorarioPrimeiroAutoTeste, Active8UltraAcessoMemoriaService::getHorarioInicioAutoArme,
        Active8UltraAcessoMemoriaService::getHorarioFimAutoArme
    };

    /**
     * Some setters here have names that differ from their getters in LEITURAS, for example the AC
     * and phone-line entries; only their shared position pairs them.
     */
    private static final Escrita[] ESCRITAS = {
        Active8UltraAcessoMemoriaService::setTempoEntrada1, Active8UltraAcessoMemoriaService::setTempoEntrada2,
        Active8UltraAcessoMemoriaService::setTempoSaida1, Active8UltraAcessoMemoriaService::setTempoSaida2,
        Active8UltraAcessoMemoriaService::setTempoZonaInteligente, Active8UltraAcessoMemoriaService::setTempoDeFaltaDeAC,
        Active8UltraAcessoMemoriaService::setTempoGerarFalhaDeLinhaTelefonica,
        Active8UltraAcessoMemoriaService::setHorarioPrimeiroAutoTeste, Active8UltraAcessoMemoriaService::setHorarioInicioAutoArme,
        Active8UltraAcessoMemoriaService::setHorarioFimAutoArme
    };

    /**
     * Os campos a partir deste índice são horários.
     */
    private static final int PRIMEIRO_HORARIO = 7;

    /**
     * Sized from ROTULOS; LEITURAS and ESCRITAS are indexed with the same numbers, so each needs
     * at least this many entries or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private final JTextField[] campos = new JTextField[ROTULOS.length];

    /**
     * The controller argument is neither stored nor used; every read and write goes through
     * ServiceLocator.
     */
    public PanelTemposActive8Ultra(ControleCentralActive8Ultra controle) {
        initComponents();
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        // Zero rows with two columns lets GridLayout add one row per label and field pair, which
        // gives ten rows here.
        JPanel painelCampos = new JPanel(new GridLayout(0, 2, 10, 4));
        painelCampos.setBorder(BorderFactory.createTitledBorder("Tempos"));
        for (int i = 0; i < ROTULOS.length; i++) {
            painelCampos.add(new JLabel(ROTULOS[i]));
            JTextField campo = new JTextField(6);
            // The names run tempo0 to tempo9, the same index the arrays use.
            campo.setName("tempo" + i);
            // Copied into a final local so each listener keeps its own field's index rather than
            // the loop variable.
            final int indice = i;
            campo.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                }

                @Override
                public void keyTyped(KeyEvent evt) {
                    // Only indices 0 to 6 are limited to three digits; the three schedule fields
                    // from PRIMEIRO_HORARIO on accept typing without this filter.
                    if (indice < PRIMEIRO_HORARIO) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
                    }
                }
            });
            campo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    // The save runs on every focus loss, whether or not the text changed.
                    salvarCampo(indice);
                }
            });
            campos[i] = campo;
            painelCampos.add(campo);
        }
        add(painelCampos, BorderLayout.NORTH);
    }

    private void salvarCampo(int indice) {
        try {
            // The current text goes to the setter at this index, and whatever text the setter
            // returns replaces the field's content.
            campos[indice].setText(ESCRITAS[indice].escrever(ServiceLocator.getActive8UltraAcessoMemoriaService(), campos[indice].getText()));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Carrega na aba os valores da memória.
     */
    public void carregaDadosNaAbaTempos() {
        for (int i = 0; i < campos.length; i++) {
            try {
                // The try sits inside the loop, so an exception on one setting is logged and the
                // remaining fields still load.
                campos[i].setText(LEITURAS[i].ler(ServiceLocator.getActive8UltraAcessoMemoriaService()));
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        }
    }
}
