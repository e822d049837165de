package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class MonitorarActive20BusView extends javax.swing.JFrame {

    /**
     * Handles the window opening event.
     */
    private void aoAbrirJanela(java.awt.event.WindowEvent evt) {
        // Screen permissions are applied before any command is sent.
        controle.getConfiguracaoTelaDeAcordoComPermissoes();

        try {
            // Over ActiveNet the date and time are not pushed on opening. Only a direct connection
            // updates the clock automatically.
            if (!isConexaoAtravesDeActiveNet()) {
                controle.enviarComandoAtualizarDataHora();
            }
        } catch (Exception ex) {
            // A failure is printed and logged, and the window stays open.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Handles the window closing event.
     */
    private void aoFecharJanela(java.awt.event.WindowEvent evt) {
    
        try {
            // Stops the thread that receives messages for this screen, so nothing keeps updating a
            // closed window. The listed exceptions come from looking up the service. Other runtime
            // exceptions are not caught here.
            ServiceLocator.getActive20BusComunicacaoService()
                    .pararThreadMensagemRecebida();
        } catch (IOException | ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            Logger.getLogger(MonitorarActive20BusView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void aoDesativarAtualizacao(java.awt.event.WindowEvent evt) {
        try {
            // Stops the periodic update commands while the window is deactivated. Both catch
            // branches print and log the error in the same way.
            controle.pararEnvioComandoAtualizacaoTelaMonitorar();
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void atualizarDataHoraAoClicar(java.awt.event.ActionEvent evt) {

        try {
            // The button is disabled while the command is sent so repeated clicks are ignored. It
            // is re-enabled only when the command returns normally.
            if (botao40.isEnabled()) {
                botao40.setEnabled(false);
                controle.enviarComandoAtualizarDataHora();
                botao40.setEnabled(true);
                botao40.requestFocus();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void atualizarSolicitadoPeloUsuario(java.awt.event.ActionEvent evt) {
        try {
            // Errors are printed and logged, and the window stays usable.
            controle.enviarComandoAtualizarSolicitadoPeloUsuario();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void desacionarPgmAoClicar(java.awt.event.ActionEvent evt) {
        // The cast is outside the try, so this handler may only be attached to JButtons.
        JButton botaoAuxiliar = (JButton) evt.getSource();
        try {
            // The number is what remains of the button name, as "DesacionarPGM12" gives "12". It
            // depends on carregarPropriedadeNomeNosComponentes having run. This handler must stay
            // on Desacionar buttons only: stripping "AcionarPGM" from "DesacionarPGM3" would leave
            // "Des3".
            controle.enviarComandoDesacionarPGM(botaoAuxiliar.getName().replaceAll(
                    "DesacionarPGM", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void acionarPgmAoClicar(java.awt.event.ActionEvent evt) {
        JButton botaoAuxiliar = (JButton) evt.getSource();
        try {
            // "AcionarPGM5" gives "5". A button without a name throws inside the try and is only
            // logged.
            controle.enviarComandoAcionarPgm(botaoAuxiliar.getName().replaceAll(
                    "AcionarPGM", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void desarmarParticaoAoClicar(java.awt.event.ActionEvent evt) {
        JButton botaoAuxiliar = (JButton) evt.getSource();
        try {
            // "DesarmarPart99" gives "99". The match is case sensitive, so the "ArmarPart" pattern
            // never strips these names.
            controle.enviarComandoDesarmar(botaoAuxiliar.getName().replaceAll(
                    "DesarmarPart", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void armarParticaoAoClicar(java.awt.event.ActionEvent evt) {
        JButton botaoAuxiliar = (JButton) evt.getSource();
        try {
            // "ArmarPart2" gives "2". Partitions named here are 1, 2 and 99.
            controle.enviarComandoArmar(botaoAuxiliar.getName().replaceAll(
                    "ArmarPart", ""));
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void inibirZonasAoClicar(java.awt.event.ActionEvent evt) {
        Map<Integer, Boolean> inibirZonas = new HashMap<>();
        JCheckBox checkGenericCheckBox;
        for (Component componentAxiliar : this.painelConteudo.getComponents()) {
            if (componentAxiliar instanceof JCheckBox) {
                checkGenericCheckBox = (JCheckBox) componentAxiliar;

                if (checkGenericCheckBox.isSelected()) {
                    // Every JCheckBox placed directly in painelConteudo must be named "InibirZona"
                    // plus a number, as "InibirZona7" gives key 7. Any other name, or none, makes
                    // parseInt throw here, outside the try below, so no command is sent.
                    // Checkboxes nested in sub-panels are not seen.
                    inibirZonas.put(Integer.parseInt(componentAxiliar.getName().replaceAll(
                            "InibirZona", "")), true);
                } else {
                    // Unselected boxes are sent as false, so the map always holds every zone
                    // checkbox, not only the changed ones.
                    inibirZonas.put(Integer.parseInt(componentAxiliar.getName().replaceAll(
                            "InibirZona", "")), false);

                }
            }
        }

        try {
            // The whole map is sent in one command.
            controle.enviarComandoInibirZona(inibirZonas);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void reiniciarEmBootloader(ActionEvent e) {

        // The window is closed before the bootloader setup starts, so the user cannot send further
        // commands through it.
        this.dispose();

        // The setup runs on its own thread so that a long exchange with the device does not block
        // the Swing event thread.
        SwingUtilities.invokeLater(() -> {

            (new Thread(() -> {
                controle.configurarProtocoloBootloader();
            })).start();

        });

    }

    /**
     * Must be set before any window event or click arrives. Every handler calls it without a null
     * check.
     */
    ControleMonitorarActive20Bus controle = null;
    private boolean ativo;
// ativado somente para a conexao via activenet

    private boolean conectado;
    private boolean aguardandoResposta;
    private boolean disarmEnabled;
    private boolean dadosCarregados;
    private GerenciadorDeCores gerenciadorCores;
    
    private javax.swing.JButton botao1;
    private javax.swing.JButton botao2;
    private javax.swing.JButton botao3;
    private javax.swing.JButton botao4;
    private javax.swing.JButton botao5;
    private javax.swing.JButton botao6;
    private javax.swing.JButton botao7;
    private javax.swing.JButton botao8;
    private javax.swing.JButton botao9;
    private javax.swing.JButton botao10;
    private javax.swing.JButton botao11;
    private javax.swing.JButton botao12;
    private javax.swing.JButton botao13;
    private javax.swing.JButton botao14;
    private javax.swing.JButton botao15;
    private javax.swing.JButton botao16;
    private javax.swing.JButton botao17;
    private javax.swing.JButton botao18;
    private javax.swing.JButton botao19;
    private javax.swing.JButton botao21;
    private javax.swing.JButton botao22;
    private javax.swing.JButton botao23;
    private javax.swing.JButton botao24;
    private javax.swing.JButton botao25;
    private javax.swing.JButton botao26;
    private javax.swing.JButton botao27;
    private javax.swing.JButton botao28;
    private javax.swing.JButton botao29;
    private javax.swing.JButton botao30;
    private javax.swing.JButton botao31;
    private javax.swing.JButton botao32;
    private javax.swing.JButton botao33;
    private javax.swing.JButton botao34;
    private javax.swing.JButton botao35;
    private javax.swing.JButton botao36;
    private javax.swing.JButton botao37;
    private javax.swing.JButton botao38;
    private javax.swing.JButton botao39;
    private javax.swing.JButton botao40;
    private javax.swing.JButton botao41;
    private javax.swing.JCheckBox caixaZona01;
    private javax.swing.JCheckBox caixaZona10;
    private javax.swing.JCheckBox caixaZona11;
    private javax.swing.JCheckBox caixaZona12;
    private javax.swing.JCheckBox caixaZona13;
    private javax.swing.JCheckBox caixaZona14;
    private javax.swing.JCheckBox caixaZona15;
    private javax.swing.JCheckBox caixaZona16;
    private javax.swing.JCheckBox caixaZona17;
    private javax.swing.JCheckBox caixaZona18;
    private javax.swing.JCheckBox caixaZona19;
    private javax.swing.JCheckBox caixaZona02;
    private javax.swing.JCheckBox caixaZona20;
    private javax.swing.JCheckBox caixaZona21;
    private javax.swing.JCheckBox caixaZona22;
    private javax.swing.JCheckBox caixaZona23;
    private javax.swing.JCheckBox caixaZona24;
    private javax.swing.JCheckBox caixaZona25;
    private javax.swing.JCheckBox caixaZona26;
    private javax.swing.JCheckBox caixaZona27;
    private javax.swing.JCheckBox caixaZona28;
    private javax.swing.JCheckBox caixaZona29;
    private javax.swing.JCheckBox caixaZona03;
    private javax.swing.JCheckBox caixaZona30;
    private javax.swing.JCheckBox caixaZona31;
    private javax.swing.JCheckBox caixaZona32;
    private javax.swing.JCheckBox caixaZona04;
    private javax.swing.JCheckBox caixaZona05;
    private javax.swing.JCheckBox caixaZona06;
    private javax.swing.JCheckBox caixaZona07;
    private javax.swing.JCheckBox caixaZona08;
    private javax.swing.JCheckBox caixaZona09;
    private javax.swing.JLabel labelStatusSirene1;
    private javax.swing.JLabel labelStatusSirene2;
    private javax.swing.JLabel labelStatusSirene99;
    private javax.swing.JPanel painelPgm1;
    private javax.swing.JPanel painelPgm10;
    private javax.swing.JPanel painelPgm11;
    private javax.swing.JPanel painelPgm12;
    private javax.swing.JPanel painelPgm13;
    private javax.swing.JPanel painelPgm14;
    private javax.swing.JPanel painelPgm15;
    private javax.swing.JPanel painelPgm16;
    private javax.swing.JPanel painelPgm2;
    private javax.swing.JPanel painelPgm3;
    private javax.swing.JPanel painelPgm4;
    private javax.swing.JPanel painelPgm5;
    private javax.swing.JPanel painelPgm6;
    private javax.swing.JPanel painelPgm7;
    private javax.swing.JPanel painelPgm8;
    private javax.swing.JPanel painelPgm9;
    private javax.swing.JPanel painelParticao1;
    private javax.swing.JPanel painelParticao2;
    private javax.swing.JPanel painelParticao99;
    private javax.swing.JPanel painelStatusZona1;
    private javax.swing.JPanel painelStatusZona10;
    private javax.swing.JPanel painelStatusZona11;
    private javax.swing.JPanel painelStatusZona12;
    private javax.swing.JPanel painelStatusZona13;
    private javax.swing.JPanel painelStatusZona14;
    private javax.swing.JPanel painelStatusZona15;
    private javax.swing.JPanel painelStatusZona16;
    private javax.swing.JPanel painelStatusZona17;
    private javax.swing.JPanel painelStatusZona18;
    private javax.swing.JPanel painelStatusZona19;
    private javax.swing.JPanel painelStatusZona2;
    private javax.swing.JPanel painelStatusZona20;
    private javax.swing.JPanel painelStatusZona21;
    private javax.swing.JPanel painelStatusZona22;
    private javax.swing.JPanel painelStatusZona23;
    private javax.swing.JPanel painelStatusZona24;
    private javax.swing.JPanel painelStatusZona25;
    private javax.swing.JPanel painelStatusZona26;
    private javax.swing.JPanel painelStatusZona27;
    private javax.swing.JPanel painelStatusZona28;
    private javax.swing.JPanel painelStatusZona29;
    private javax.swing.JPanel painelStatusZona3;
    private javax.swing.JPanel painelStatusZona30;
    private javax.swing.JPanel painelStatusZona31;
    private javax.swing.JPanel painelStatusZona32;
    private javax.swing.JPanel painelStatusZona4;
    private javax.swing.JPanel painelStatusZona5;
    private javax.swing.JPanel painelStatusZona6;
    private javax.swing.JPanel painelStatusZona7;
    private javax.swing.JPanel painelStatusZona8;
    private javax.swing.JPanel painelStatusZona9;
        private javax.swing.JPanel painelConteudo;
    // End of variables declaration

    private boolean isConexaoAtravesDeActiveNet() {
        // Holds the flag set by setConexaoAtravesDeActiveNet. It defaults to false, meaning a
        // direct connection, until that setter is called.
        return ativo;
    }     

    /**
     * Seta valor da flag informando se a conexao atual é através da conexao atraves do ActiveNet ou nao
     * <ul><li>True conexao atraves do ActiveNet</li><li>False conexao nao é atraves do ActiveNet</li></ul>
     * @param conexaoAtravesDeActiveNet valor a ser setato
     */
    public final void setConexaoAtravesDeActiveNet(boolean conexaoAtravesDeActiveNet) {
        this.ativo = conexaoAtravesDeActiveNet;
    }     

    /**
     * Each permission is stored in the field assigned below, whatever its name: PGM in conectado,
     * arm in aguardandoResposta, disarm in disarmEnabled, zone inhibit in dadosCarregados. Readers
     * of these fields must follow this mapping.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoArmar, boolean permissaoDesarmar, boolean permissaoInibirZona, boolean permissaoPGM) {
        this.conectado = permissaoPGM;
        this.aguardandoResposta = permissaoArmar;
        this.disarmEnabled = permissaoDesarmar;
        this.dadosCarregados = permissaoInibirZona;
    }

    /**
     * These names are how the handlers and the controller find each component, so the text must
     * keep the prefix-plus-number form. Button numbers do not follow PGM order: botao1 is PGM1,
     * botao9 is PGM2 and botao2 is PGM10.
     */
    public final void carregarPropriedadeNomeNosComponentes() {
        this.botao17.setName("ArmarPart1");
        this.botao18.setName("ArmarPart2");
        this.botao19.setName("ArmarPart99");
        this.botao37.setName("DesarmarPart1");
        this.botao38.setName("DesarmarPart2");
        this.botao39.setName("DesarmarPart99");
        this.painelParticao1.setName("PanelParticao1");
        this.painelParticao2.setName("PanelParticao2");
        this.painelParticao99.setName("PanelParticao99");
        this.labelStatusSirene1.setName("StatusSirene1");
        this.labelStatusSirene2.setName("StatusSirene2");
        this.labelStatusSirene99.setName("StatusSirene99");
        this.botao1.setName("AcionarPGM1");
        this.botao9.setName("AcionarPGM2");
        this.botao10.setName("AcionarPGM3");
        this.botao11.setName("AcionarPGM4");
        this.botao12.setName("AcionarPGM5");
        this.botao13.setName("AcionarPGM6");
        this.botao14.setName("AcionarPGM7");
        this.botao15.setName("AcionarPGM8");
        this.botao16.setName("AcionarPGM9");
        this.botao2.setName("AcionarPGM10");
        this.botao3.setName("AcionarPGM11");
        this.botao4.setName("AcionarPGM12");
        this.botao5.setName("AcionarPGM13");
        this.botao6.setName("AcionarPGM14");
        this.botao7.setName("AcionarPGM15");
        this.botao8.setName("AcionarPGM16");
        this.botao21.setName("DesacionarPGM1");
        this.botao29.setName("DesacionarPGM2");
        this.botao30.setName("DesacionarPGM3");
        this.botao31.setName("DesacionarPGM4");
        this.botao32.setName("DesacionarPGM5");
        this.botao33.setName("DesacionarPGM6");
        this.botao34.setName("DesacionarPGM7");
        this.botao35.setName("DesacionarPGM8");
        this.botao36.setName("DesacionarPGM9");
        this.botao22.setName("DesacionarPGM10");
        this.botao23.setName("DesacionarPGM11");
        this.botao24.setName("DesacionarPGM12");
        this.botao25.setName("DesacionarPGM13");
        this.botao26.setName("DesacionarPGM14");
        this.botao27.setName("DesacionarPGM15");
        this.botao28.setName("DesacionarPGM16");
        this.botao41.setName("InibirZonas");
        this.painelPgm1.setName("PanelPGM1");
        this.painelPgm2.setName("PanelPGM2");
        this.painelPgm3.setName("PanelPGM3");
        this.painelPgm4.setName("PanelPGM4");
        this.painelPgm5.setName("PanelPGM5");
        this.painelPgm6.setName("PanelPGM6");
        this.painelPgm7.setName("PanelPGM7");
        this.painelPgm8.setName("PanelPGM8");
        this.painelPgm9.setName("PanelPGM9");
        this.painelPgm10.setName("PanelPGM10");
        this.painelPgm11.setName("PanelPGM11");
        this.painelPgm12.setName("PanelPGM12");
        this.painelPgm13.setName("PanelPGM13");
        this.painelPgm14.setName("PanelPGM14");
        this.painelPgm15.setName("PanelPGM15");
        this.painelPgm16.setName("PanelPGM16");
        this.caixaZona01.setName("InibirZona1");
        this.caixaZona02.setName("InibirZona2");
        this.caixaZona03.setName("InibirZona3");
        this.caixaZona04.setName("InibirZona4");
        this.caixaZona05.setName("InibirZona5");
        this.caixaZona06.setName("InibirZona6");
        this.caixaZona07.setName("InibirZona7");
        this.caixaZona08.setName("InibirZona8");
        this.caixaZona09.setName("InibirZona9");
        this.caixaZona10.setName("InibirZona10");
        this.caixaZona11.setName("InibirZona11");
        this.caixaZona12.setName("InibirZona12");
        this.caixaZona13.setName("InibirZona13");
        this.caixaZona14.setName("InibirZona14");
        this.caixaZona15.setName("InibirZona15");
        this.caixaZona16.setName("InibirZona16");
        this.caixaZona17.setName("InibirZona17");
        this.caixaZona18.setName("InibirZona18");
        this.caixaZona19.setName("InibirZona19");
        this.caixaZona20.setName("InibirZona20");
        this.caixaZona21.setName("InibirZona21");
        this.caixaZona22.setName("InibirZona22");
        this.caixaZona23.setName("InibirZona23");
        this.caixaZona24.setName("InibirZona24");
        this.caixaZona25.setName("InibirZona25");
        this.caixaZona26.setName("InibirZona26");
        this.caixaZona27.setName("InibirZona27");
        this.caixaZona28.setName("InibirZona28");
        this.caixaZona29.setName("InibirZona29");
        this.caixaZona30.setName("InibirZona30");
        this.caixaZona31.setName("InibirZona31");
        this.caixaZona32.setName("InibirZona32");
        this.painelStatusZona1.setName("StatusZona1");
        this.painelStatusZona2.setName("StatusZona2");
        this.painelStatusZona3.setName("StatusZona3");
        this.painelStatusZona4.setName("StatusZona4");
        this.painelStatusZona5.setName("StatusZona5");
        this.painelStatusZona6.setName("StatusZona6");
        this.painelStatusZona7.setName("StatusZona7");
        this.painelStatusZona8.setName("StatusZona8");
        this.painelStatusZona9.setName("StatusZona9");
        this.painelStatusZona10.setName("StatusZona10");
        this.painelStatusZona11.setName("StatusZona11");
        this.painelStatusZona12.setName("StatusZona12");
        this.painelStatusZona13.setName("StatusZona13");
        this.painelStatusZona14.setName("StatusZona14");
        this.painelStatusZona15.setName("StatusZona15");
        this.painelStatusZona16.setName("StatusZona16");
        this.painelStatusZona17.setName("StatusZona17");
        this.painelStatusZona18.setName("StatusZona18");
        this.painelStatusZona19.setName("StatusZona19");
        this.painelStatusZona20.setName("StatusZona20");
        this.painelStatusZona21.setName("StatusZona21");
        this.painelStatusZona22.setName("StatusZona22");
        this.painelStatusZona23.setName("StatusZona23");
        this.painelStatusZona24.setName("StatusZona24");
        this.painelStatusZona25.setName("StatusZona25");
        this.painelStatusZona26.setName("StatusZona26");
        this.painelStatusZona27.setName("StatusZona27");
        this.painelStatusZona28.setName("StatusZona28");
        this.painelStatusZona29.setName("StatusZona29");
        this.painelStatusZona30.setName("StatusZona30");
        this.painelStatusZona31.setName("StatusZona31");
        this.painelStatusZona32.setName("StatusZona32");
    }

    public final void ajustarScroll() {
        int maxYAux = 0, maxXAux = 0;
        int xMax = 0;
        int yMax = 0;
        // Only visible JPanels count toward the scroll area. Buttons, labels and checkboxes are
        // ignored.
        for (Component componentAuxiliar : this.painelConteudo.getComponents()) {

            if (componentAuxiliar instanceof JPanel) {
                if (maxXAux < componentAuxiliar.getX() && componentAuxiliar.isVisible()) {

                    maxXAux = componentAuxiliar.getX();
                    xMax = componentAuxiliar.getSize().width;
                }

                if (maxYAux < componentAuxiliar.getY() && componentAuxiliar.isVisible()) {
                    maxYAux = componentAuxiliar.getY();
                    yMax = componentAuxiliar.getSize().height;
                }

            }
        }

        // The width comes from the visible JPanel with the largest x, and the height from the one
        // with the largest y, which may be different panels. Example: a panel at x=400 with width
        // 120 and another at y=300 with height 80 give 530 by 390. Panels at x or y 0 never win
        // the strict comparison, so with none further out the size falls to 10 by 10.
        painelConteudo.setPreferredSize(new Dimension(maxXAux + xMax + 10, maxYAux + yMax + 10));
        // Revalidate so the enclosing layout picks up the new preferred size.
        painelConteudo.revalidate();

    }
}
