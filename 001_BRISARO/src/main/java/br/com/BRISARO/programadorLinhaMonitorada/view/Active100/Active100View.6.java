/*
 * Swing window for editing the options of an Active100 panel, where each option control's action
 * handler immediately writes the control's new state to the Active100 memory service obtained from
 * ServiceLocator. configurarDeAcordoComVersao adapts the window to the panel version reported by
 * controleCentral. It forwards the adjustment to the zone, time and user sub-panels, swaps the
 * option lists of the PGM combo boxes, toggles version-dependent checkboxes and shows or hides the
 * higher-numbered PGM panels. Disposing the window hands control back to the main screen by
 * re-enabling its buttons through the ControlePrincial singleton.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class Active100View extends JFrame {
    PanelZonas panelZonas;
    PanelUsuarios panelUsuarios;
    PanelTeclado panelTeclado;
    JPanelTemposActive100 panelTempos;
    /**
     * Source of the panel returned by getCentral, which every version check in
     * configurarDeAcordoComVersao reads.
     */
    ControleCentralActive100 controleCentral;
    private String campoHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
    private JButton button10;
    private JButton button11;
    private JCheckBox checkBox1;
    private JCheckBox checkBox2;
    private JCheckBox checkBox3;
    private JCheckBox checkBox4;
    private JCheckBox checkBox5;
    private JCheckBox checkBox6;
    private JCheckBox beepSirenRemoteControl;
    private JCheckBox beepSirenKeypad;
    /**
     * Shown only when the panel version is 5.5 or later; configurarDeAcordoComVersao hides it
     * otherwise.
     */
    private JCheckBox blockArmOpenZones;
    private JCheckBox blockProblemView;
    private JCheckBox blockKeypadAfter5Errors;
    private JCheckBox checkBox12;
    private JCheckBox checkBox13;
    private JCheckBox checkBox14;
    private JCheckBox busSirenOnBusFailure;
    private JCheckBox checkBox16;
    private JCheckBox checkBox17;
    private JCheckBox checkBox18;
    private JCheckBox checkBox19;
    private JCheckBox checkBox20;
    private JCheckBox busSensorSupervisionEnable;
    private JCheckBox busSensorTamperEnable;
    private JCheckBox checkBox27;//Visível somente a partir da versão 5.0
    /**
     * Holds one JPanel per PGM output. Both atualizarOpcoesPgm and setPaineisPgmAvancadosVisiveis
     * walk its direct children, so the PGM combo boxes must sit exactly one panel level below it.
     */
    private JPanel painelPgm;

    /**
     * Like every handler below, this writes the checkbox's state on each action, so the memory
     * service always mirrors the last click rather than a batch of changes.
     */
    private void onMonitoramentoLinhaTelefonicaChanged(ActionEvent e) {
        // The cast requires this handler to be attached only to a JCheckBox; any other source
        // throws ClassCastException.
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(os.isSelected());
    }

    private void onPanicoHabilitaChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesPanicoHabilitaPanico(os.isSelected());
    }

    private void onPanicoEmergenciaMedicaChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesPanicoHabilitaPanicoEmergenciaMedica(os.isSelected());
    }

    private void onPanicoIncendioChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesPanicoHabilitaPanicoIncendio(os.isSelected());
    }

    private void onPanicoDisparaSireneChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesPanicoDisparaSirene(os.isSelected());
    }

    private void onPanicoEmergenciaMedicaSireneChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesPanicoEmergenciaMedicaDisparaSirene(os.isSelected());
    }

    private void onPanicoIncendioSireneChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesPanicoIncendioDisparaSirene(os.isSelected());
    }

    /**
     * Forwards the checkbox state unchanged, so a ticked box means the service receives true for
     * this combined arm/disarm reporting rule.
     */
    private void onEventoDesarmeSomenteComDisparoChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(os.isSelected());
    }

    private void onEventoReportaAcionarPgmChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesEventoReportaAcionarEDesacionarPGM(os.isSelected());
    }

    private void onEventoRestauraZonaAposSireneChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesEventoRestauraZonaAposDisparoDeSirene(os.isSelected());
    }

    private void onEventoAutoTesteArmadoChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesEventoAutoTesteSomenteComAlarmeArmado(os.isSelected());
    }

    private void onEventoReportaAlterarProgramacaoChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesEventoReportarEntrarSairAlterarProgramacao(os.isSelected());
    }

    private void onEventoReportaRondaChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesEventoReportaIniciarTerminarRondaOk(os.isSelected());
    }

    private void onEventoReportaProblemaRedeIpChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(os.isSelected());
    }

    /**
     * The zone, bus and event handlers below follow the same pattern, each bound to exactly one
     * memory-service setter.
     */
    private void onZonaFimDeLinhaResistorChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesZonaComfioComResistorFimDeLinha(os.isSelected());
    }

    private void onZonaSireneCurtoDeZonaChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(os.isSelected());
    }

    private void onZonaHabilitaDuplaChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesZonaHabilitaZonaDupla(os.isSelected());
    }

    private void onZonaReconhecimentoTamperChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesZonaReconheciomentoTamperZonaComFio(os.isSelected());
    }

    private void onBarramentoTamperSensorChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(os.isSelected());
    }

    private void onBarramentoSupervisaoSensorChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(os.isSelected());
    }

    private void onBarramentoSireneFalhaChanged(ActionEvent e) {
        JCheckBox os = (JCheckBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setOpcoesBaramentoDisparaSireneNaFalhaBarramento(os.isSelected());
    }

    /**
     * Sends the position in the list, not the displayed text. When nothing is selected JComboBox
     * returns -1, and that value is passed on unchanged.
     */
    private void onDigitoCoacaoChanged(ActionEvent e) {
        JComboBox os = (JComboBox) e.getSource();
        ServiceLocator.
                getActive100AcessoMemoriaService().
                setDigitoCoacao(os.getSelectedIndex());
    }

    /**
     * Paints an enabled menu item with the given RGB background and a contrasting foreground;
     * disabled items are left as they are.
     */
    private void estilizarItemDeMenu(JMenuItem item, int r, int g, int b) {
        if (item.isEnabled()) {
            //Deixando o item com a cor de fundo informada
            item.setArmed(false);
            // Turning off content-area filling and setting opaque true lets the custom background
            // show instead of the look-and-feel's default menu highlight.
            item.setContentAreaFilled(false);
            item.setBackground(new Color(r, g, b));

            //pegando cor inversa
            int novoR = r == 45 ? 255 : 45;
            int novoG = g == 45 ? 255 : 45;
            int novoB = b == 45 ? 255 : 45;

            item.setForeground(new Color(novoR, novoG, novoB));
            item.setOpaque(true);
            item.setFocusable(false);//Para tirar o foco padrao do menu
        }
    }

    /**
     * Overridden so that closing this window by any path that calls dispose also restores the main
     * screen's buttons.
     */
    @Override
    public void dispose() {
        super.dispose();
        // Runs after the frame is released, passing true so the main controller's buttons become
        // usable again.
        reabilitarBotoesPrincipais();
    }

    private void reabilitarBotoesPrincipais() {
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    /**
     * Both buttons are always toggled together, so they share one enabled state.
     */
    public void habilitarBotaoReceberProgramacao(boolean show) {
        button10.setEnabled(show);
        button11.setEnabled(show);
    }


    /**
     * Must run after controleCentral holds a panel, because every branch reads its version through
     * getCentral.
     */
    public void configurarDeAcordoComVersao() {
        panelZonas.configurarDeAcordoComVersao();
        panelTempos.ajustarParaVersao();
        panelUsuarios.configurarDeAcordoComVersao();
        // Below 5.0 the PGM combos get the older option list; from 5.0 on they get the 5.0 list.
        if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_0(controleCentral.getCentral())) {
            atualizarOpcoesPgm(opcoesPgmAnteriores5_0);
        } else {
            atualizarOpcoesPgm(opcoesPgmVersao5_0);
        }
        checkBox27.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_0(controleCentral.getCentral()));
        blockArmOpenZones.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
        // PGM panels numbered above 4 are shown only from version 5.4.
        setPaineisPgmAvancadosVisiveis(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_4(controleCentral.getCentral()));
        // Called last, after all option models and visibilities above have been set.
        refreshOutputOptions();
    }

    /**
     * Replaces the option model of every PGM configuration combo box found two levels under
     * painelPgm.
     */
    private void atualizarOpcoesPgm(String[] opcoes) {

        for (Component component : painelPgm.getComponents()) {

            if (component instanceof JPanel) {

                for (Component component2 : ((JPanel) component).getComponents()) {
                    if (component2 instanceof JComboBox) {
                        JComboBox pgmBox = (JComboBox) component2;
                        // Each combo box at this level needs a non-null name, since contains is
                        // called on it directly; only names containing "configuracaoPGM" are
                        // changed.
                        if (pgmBox.getName().contains("configuracaoPGM")) {
                            // A new DefaultComboBoxModel built from a non-empty array selects its
                            // first element, so each combo's previous choice is lost and must be
                            // reloaded afterwards if needed.
                            pgmBox.setModel(new DefaultComboBoxModel(opcoes));
                        }
                    }
                }
            }
        }
    }

    // Os painéis de PGM se chamam "pgm<n>"; somente os de número acima de 4 são alterados
    private void setPaineisPgmAvancadosVisiveis(boolean visible) {

        String pgm = "pgm";
        for (Component component : painelPgm.getComponents()) {

            if (component instanceof JPanel) {
                // Every JPanel child must carry a name that becomes an integer once "pgm" is
                // removed. A name such as "pgm7" yields 7, while a null or non-numeric name throws
                // instead of being skipped.
                int numeroPainel = Integer.parseInt(((JPanel) component).getName().replace(pgm, ""));
                if (numeroPainel > 4) {
                    ((JPanel) component).setVisible(visible);
                }
            }
        }
    }

}
