package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Component;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel for monitoring zones 1 to 99 of the Active100. It shows each zone's name, a status panel
 * colored from the zone's status byte, and an inhibit checkbox that appears only when inhibiting
 * is allowed and the zone's flag is set.
 */
public final class JPanelMonitorarZonas extends JPanel {

    /**
     * Fills the 99 zone-name labels with the names returned by the Active100 memory service,
     * fetching a fresh service reference from ServiceLocator for every label. Only the name labels
     * change; checkboxes and status panels are refreshed by atualizarStatusZona.
     */
    public void carregarDadosNaTelaMonitorar() {

        // Starts at 0 so the first ++codigoZona yields 1. The calls below then request zones 1 to
        // 99 in order, and zone 0 is never requested.
        int codigoZona = 0;

        // The pre-increment means the first lookup asks for zone 1, not 0. Each line relies on the
        // one before it: the label on the Nth line receives zone N. Removing or reordering a line
        // shifts every label after it onto the wrong zone.
        labelNomeZona1.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona2.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona3.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona4.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona5.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona6.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona7.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona8.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona9.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona10.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona11.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona12.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona13.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona14.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona15.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona16.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona17.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona18.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona19.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona20.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona21.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona22.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona23.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona24.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona25.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona26.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona27.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona28.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona29.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona30.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona31.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona32.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona33.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona34.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona35.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona36.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona37.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona38.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona39.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona40.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona41.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona42.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona43.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona44.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona45.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona46.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona47.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona48.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona49.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona50.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona51.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona52.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona53.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona54.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona55.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona56.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona57.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona58.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona59.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona60.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona61.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona62.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona63.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona64.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona65.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona66.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona67.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona68.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona69.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona70.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona71.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona72.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona73.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona74.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona75.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona76.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona77.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona78.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona79.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona80.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona81.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona82.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona83.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona84.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona85.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona86.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona87.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona88.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona89.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona90.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona91.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona92.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona93.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona94.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona95.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona96.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona97.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona98.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
        labelNomeZona99.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
    }

    /**
     * Refreshes the per-zone widgets from a map keyed by zone number, where each value is that
     * zone's status bytes. Components are matched by their Swing name rather than by field, so
     * renaming a component in the layout changes which zone it reads. Like any other Swing update,
     * this should run on the event dispatch thread.
     */
    public void atualizarStatusZona(Map<Integer, byte[]> mapStatusZonas, Boolean inibirZonaPermitido) {
        // getComponents returns only the direct children of this panel. Checkboxes, buttons or
        // status panels nested inside a sub-panel are never visited, so they keep their previous
        // state.
        for (Component c : this.getComponents()) {

            // The JCheckBox check must stay ahead of the name test. The button's name
            // "InibirZonas" also contains "InibirZona", and stripping that text from it would
            // leave "s", which Integer.parseInt rejects with a NumberFormatException.
            if (c instanceof JCheckBox && c.getName().contains("InibirZona")) {
                // A checkbox name must be exactly "InibirZona" followed by digits. For example,
                // "InibirZona12" becomes "12", which is zone 12. Any other leftover text makes
                // parseInt throw. replaceAll takes a regex, but this pattern has no special
                // characters, so it acts as a plain text removal.
                int codigoZona = Integer.parseInt(c.getName().replaceAll("InibirZona", ""));
                // When inhibiting is not allowed, every checkbox is hidden and the map is not read
                // for checkboxes at all. So the map then only needs entries for the status panels.
                // The Boolean is unboxed here and must not be null.
                if(inibirZonaPermitido){
                    // Byte 1 of the zone's status array is the inhibit flag. Only the value 1
                    // shows the checkbox; 0 or any other value hides it. In this branch the map
                    // must hold a non-null array of at least two bytes for every checkbox zone, or
                    // the lookup throws.
                    if(mapStatusZonas.get(codigoZona)[1] == 1){
                        c.setVisible(true);
                    } else {
                        c.setVisible(false);
                    }
                } else {
                    c.setVisible(false);
                }
            }

            // The inhibit button stays visible in both cases; only its enabled state follows the
            // permission flag.
            if(c instanceof JButton && c.getName().contains("InibirZonas")){
                if(inibirZonaPermitido){
                    c.setEnabled(true);
                } else {
                    c.setEnabled(false);
                }
            }

            // Only this branch tests for a null name, so unnamed child panels are skipped. Named
            // panels that match must have a map entry with at least one byte.
            if (c instanceof JPanel && c.getName() != null && c.getName().contains("StatusZona")) {
                // Status panels follow the same naming rule as the checkboxes: "StatusZona"
                // followed by digits. For example, "StatusZona7" reads zone 7 from the map.
                int numeroZona = Integer.parseInt(c.getName().replaceAll("StatusZona", ""));
                // Byte 0 of the zone's array is the status value. GerenciadorDeCores turns it into
                // the panel's color, so this method holds no color rules of its own.
                gerenciadorCores.setCorStatusZona((JPanel) c, mapStatusZonas.get(numeroZona)[0]);
            }
        }
    }

    private GerenciadorDeCores gerenciadorCores;
    /**
     * The fields are declared in text order (1, 10, 11, ..., 2, 20, ...), not numeric order. Only
     * the assignment order in carregarDadosNaTelaMonitorar decides which zone each label shows.
     */
    private JLabel labelNomeZona1;
    private JLabel labelNomeZona10;
    private JLabel labelNomeZona11;
    private JLabel labelNomeZona12;
    private JLabel labelNomeZona13;
    private JLabel labelNomeZona14;
    private JLabel labelNomeZona15;
    private JLabel labelNomeZona16;
    private JLabel labelNomeZona17;
    private JLabel labelNomeZona18;
    private JLabel labelNomeZona19;
    private JLabel labelNomeZona2;
    private JLabel labelNomeZona20;
    private JLabel labelNomeZona21;
    private JLabel labelNomeZona22;
    private JLabel labelNomeZona23;
    private JLabel labelNomeZona24;
    private JLabel labelNomeZona25;
    private JLabel labelNomeZona26;
    private JLabel labelNomeZona27;
    private JLabel labelNomeZona28;
    private JLabel labelNomeZona29;
    private JLabel labelNomeZona3;
    private JLabel labelNomeZona30;
    private JLabel labelNomeZona31;
    private JLabel labelNomeZona32;
    private JLabel labelNomeZona33;
    private JLabel labelNomeZona34;
    private JLabel labelNomeZona35;
    private JLabel labelNomeZona36;
    private JLabel labelNomeZona37;
    private JLabel labelNomeZona38;
    private JLabel labelNomeZona39;
    private JLabel labelNomeZona4;
    private JLabel labelNomeZona40;
    private JLabel labelNomeZona41;
    private JLabel labelNomeZona42;
    private JLabel labelNomeZona43;
    private JLabel labelNomeZona44;
    private JLabel labelNomeZona45;
    private JLabel labelNomeZona46;
    private JLabel labelNomeZona47;
    private JLabel labelNomeZona48;
    private JLabel labelNomeZona49;
    private JLabel labelNomeZona5;
    private JLabel labelNomeZona50;
    private JLabel labelNomeZona51;
    private JLabel labelNomeZona52;
    private JLabel labelNomeZona53;
    private JLabel labelNomeZona54;
    private JLabel labelNomeZona55;
    private JLabel labelNomeZona56;
    private JLabel labelNomeZona57;
    private JLabel labelNomeZona58;
    private JLabel labelNomeZona59;
    private JLabel labelNomeZona6;
    private JLabel labelNomeZona60;
    private JLabel labelNomeZona61;
    private JLabel labelNomeZona62;
    private JLabel labelNomeZona63;
    private JLabel labelNomeZona64;
    private JLabel labelNomeZona65;
    private JLabel labelNomeZona66;
    private JLabel labelNomeZona67;
    private JLabel labelNomeZona68;
    private JLabel labelNomeZona69;
    private JLabel labelNomeZona7;
    private JLabel labelNomeZona70;
    private JLabel labelNomeZona71;
    private JLabel labelNomeZona72;
    private JLabel labelNomeZona73;
    private JLabel labelNomeZona74;
    private JLabel labelNomeZona75;
    private JLabel labelNomeZona76;
    private JLabel labelNomeZona77;
    private JLabel labelNomeZona78;
    private JLabel labelNomeZona79;
    private JLabel labelNomeZona8;
    private JLabel labelNomeZona80;
    private JLabel labelNomeZona81;
    private JLabel labelNomeZona82;
    private JLabel labelNomeZona83;
    private JLabel labelNomeZona84;
    private JLabel labelNomeZona85;
    private JLabel labelNomeZona86;
    private JLabel labelNomeZona87;
    private JLabel labelNomeZona88;
    private JLabel labelNomeZona89;
    private JLabel labelNomeZona9;
    private JLabel labelNomeZona90;
    private JLabel labelNomeZona91;
    private JLabel labelNomeZona92;
    private JLabel labelNomeZona93;
    private JLabel labelNomeZona94;
    private JLabel labelNomeZona95;
    private JLabel labelNomeZona96;
    private JLabel labelNomeZona97;
    private JLabel labelNomeZona98;
    private JLabel labelNomeZona99;
}
