package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Monitoring window for the ActiveFull32. Each button handler reads the partition, PGM or zone
 * number from the component's Name, so carregarPropriedadeNomeNosComponentes must run before any
 * of these actions can fire. The controller in controle must also be assigned before the window
 * opens.
 */
public class MonitorarActiveFull32View extends javax.swing.JFrame{

    ControleMonitorarActiveFull32 controle = null;

    /**
     * Runs once when the window is first opened. The permission setup comes first and sits outside
     * the try, so a failure there is not logged by GeradorLog.
     */
    private void handleWindowOpened(WindowEvent event) {
        controle.getConfiguracaoTelaDeAcordoComPermissoes();
        try{
            // The clock is pushed automatically only on a direct connection.
            // setConexaoAtravesDeActiveNet must be called before the window opens, because the
            // flag is read here.
            if(isConexaoAtravesDeActiveNet() == false){
                controle.enviarComandoAtualizarDataHora();
            }
        }catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Runs after the window is closed. It stops the thread that handles messages received from the
     * communication service.
     */
    private void handleWindowClosedStopReceiving(WindowEvent event) {
        try {
            ServiceLocator.getActiveFull32ComunicacaoService().pararThreadMensagemRecebida();
        } catch (IOException | ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            Logger.getLogger(MonitorarActiveFull32View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Runs while the window is closing, before the closed event. It stops the periodic commands
     * that refresh this screen.
     */
    private void handleWindowClosingStopUpdates(WindowEvent event) {
        try{
            controle.pararEnvioComandoAtualizacaoTelaMonitorar();
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e){ 
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void handleDesarmarPorBotao(ActionEvent event) {
        JButton botao = (JButton) event.getSource();
        try{
            // The button name "DesarmarPart3" becomes "3". The prefix has no regex metacharacters,
            // so replaceAll works as a plain text replacement.
            controle.enviarComandoDesarmar(botao.getName().replaceAll("DesarmarPart", ""));
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void handleArmarPorBotao(ActionEvent event) {
        JButton botao = (JButton) event.getSource();
        try{
            // The button name "ArmarPart2" becomes "2". The partition number is passed to the
            // controller as a String.
            controle.enviarComandoArmar(botao.getName().replaceAll("ArmarPart", ""));
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Listener that intentionally does nothing.
     */
    private void handleNoOp(ActionEvent event) {}

    private void handleDesacionarPgm(ActionEvent event) {
        JButton botao = (JButton) event.getSource();
        try{
            // The button name "DesacionarPGM12" becomes "12". A button without this prefix would
            // pass its whole name on to the controller.
            controle.enviarComandoDesacionarPGM(botao.getName().replaceAll("DesacionarPGM", ""));
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void handleAcionarPgm(ActionEvent event) {
        JButton botao = (JButton) event.getSource();
        try{
            // The button name "AcionarPGM5" becomes "5". The prefix is case sensitive:
            // "AcionarPGM", not "AcionarPgm".
            controle.enviarComandoAcionarPgm(botao.getName().replaceAll("AcionarPGM", ""));
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void handleAtualizarDataHora(ActionEvent event) {
        try{
            // The button is disabled while the command is sent, and the isEnabled check makes a
            // repeated action during that time do nothing.
            if(botaoAtualizarDataHora.isEnabled()){
                botaoAtualizarDataHora.setEnabled(false);
                controle.enviarComandoAtualizarDataHora();
                botaoAtualizarDataHora.setEnabled(true);
                botaoAtualizarDataHora.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void handleAtualizarSolicitadoPeloUsuario(ActionEvent event) {
        try{
            controle.enviarComandoAtualizarSolicitadoPeloUsuario();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void handleInibirZonas(ActionEvent event) {
        // The map gets an entry for every zone checkbox, true or false, so the controller receives
        // the full inhibit state and not just the changes. Only direct children of painelDeZonas
        // are scanned. If two checkboxes share a number, the later one wins.
        Map<Integer, Boolean> mapZonasInibir = new HashMap<>();
        for(Component painel : painelDeZonas.getComponents()){
            if(painel instanceof JCheckBox){
                if(((JCheckBox)painel).isSelected()){
                    // Every JCheckBox directly inside painelDeZonas must be named "InibirZonaN".
                    // Any other name makes Integer.parseInt throw NumberFormatException here,
                    // outside the try, so no command is sent. For example, "InibirZona17" becomes
                    // key 17.
                    mapZonasInibir.put(Integer.parseInt(painel.getName().replaceAll("InibirZona", "")), true);
                }else{
                    mapZonasInibir.put(Integer.parseInt(painel.getName().replaceAll("InibirZona", "")), false);
                }
            }
        }
        try{
            controle.enviarComandoInibirZona(mapZonasInibir);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private boolean conexaoAtravesDeActiveNet;
    
    private boolean isConexaoAtravesDeActiveNet() {
        return conexaoAtravesDeActiveNet;
    }

    /**
     * The setter is final, so it can be called during construction without being overridden.
     */
    public final void setConexaoAtravesDeActiveNet(boolean conexaoAtravesDeActiveNet) {
        this.conexaoAtravesDeActiveNet = conexaoAtravesDeActiveNet;
    }

    private boolean permissaoPGM;
    private boolean permissaoArmar;
    private boolean permissaoDesarmar;
    private boolean permissaoInibirZona;

    private GerenciadorDeCores gerenciadorCores;

    /**
     * Only stores the flags; no component is enabled or disabled here. The parameter order is
     * armar, desarmar, inibirZona, acionarPgm.
     */
    public void configurarTelaDeAcordoComPermissao(boolean armar, boolean desarmar, boolean inibirZona, boolean acionarPgm){
        // Guarda as permissões do usuário para esta tela
        this.permissaoArmar = armar;
        this.permissaoDesarmar = desarmar;
        this.permissaoInibirZona = inibirZona;
        this.permissaoPGM = acionarPgm;
    }

    /**
     * The Panel, Status and InibirZonas names are set here so other code can find these components
     * by name. The handlers in this class strip only the Armar, Desarmar, AcionarPGM,
     * DesacionarPGM and InibirZona prefixes.
     */
    public final void carregarPropriedadeNomeNosComponentes(){
        // Propriedade 'Name' de cada componente usado para obter o número da posição do painel, zona ou partição
        botaoArmarPart1.setName("ArmarPart1");
        botaoArmarPart2.setName("ArmarPart2");
        botaoArmarPart3.setName("ArmarPart3");
        botaoArmarPart4.setName("ArmarPart4");
        botaoDesarmarPart1.setName("DesarmarPart1");
        botaoDesarmarPart2.setName("DesarmarPart2");
        botaoDesarmarPart3.setName("DesarmarPart3");
        botaoDesarmarPart4.setName("DesarmarPart4");
        painelParticao1.setName("PanelParticao1");
        painelParticao2.setName("PanelParticao2");
        painelParticao3.setName("PanelParticao3");
        painelParticao4.setName("PanelParticao4");
        labelStatusSirene1.setName("StatusSirene1");
        labelStatusSirene2.setName("StatusSirene2");
        labelStatusSirene3.setName("StatusSirene3");
        labelStatusSirene4.setName("StatusSirene4");
        botaoAcionarPgm1.setName("AcionarPGM1");
        botaoAcionarPgm2.setName("AcionarPGM2");
        botaoAcionarPgm3.setName("AcionarPGM3");
        botaoAcionarPgm4.setName("AcionarPGM4");
        botaoAcionarPgm5.setName("AcionarPGM5");
        botaoAcionarPgm6.setName("AcionarPGM6");
        botaoAcionarPgm7.setName("AcionarPGM7");
        botaoAcionarPgm8.setName("AcionarPGM8");
        botaoAcionarPgm9.setName("AcionarPGM9");
        botaoAcionarPgm10.setName("AcionarPGM10");
        botaoAcionarPgm11.setName("AcionarPGM11");
        botaoAcionarPgm12.setName("AcionarPGM12");
        botaoAcionarPgm13.setName("AcionarPGM13");
        botaoAcionarPgm14.setName("AcionarPGM14");
        botaoAcionarPgm15.setName("AcionarPGM15");
        botaoAcionarPgm16.setName("AcionarPGM16");
        botaoDesacionarPgm1.setName("DesacionarPGM1");
        botaoDesacionarPgm2.setName("DesacionarPGM2");
        botaoDesacionarPgm3.setName("DesacionarPGM3");
        botaoDesacionarPgm4.setName("DesacionarPGM4");
        botaoDesacionarPgm5.setName("DesacionarPGM5");
        botaoDesacionarPgm6.setName("DesacionarPGM6");
        botaoDesacionarPgm7.setName("DesacionarPGM7");
        botaoDesacionarPgm8.setName("DesacionarPGM8");
        botaoDesacionarPgm9.setName("DesacionarPGM9");
        botaoDesacionarPgm10.setName("DesacionarPGM10");
        botaoDesacionarPgm11.setName("DesacionarPGM11");
        botaoDesacionarPgm12.setName("DesacionarPGM12");
        botaoDesacionarPgm13.setName("DesacionarPGM13");
        botaoDesacionarPgm14.setName("DesacionarPGM14");
        botaoDesacionarPgm15.setName("DesacionarPGM15");
        botaoDesacionarPgm16.setName("DesacionarPGM16");
        botaoInibirZonas.setName("InibirZonas");
        painelPGM1.setName("PanelPGM1");
        painelPGM2.setName("PanelPGM2");
        painelPGM3.setName("PanelPGM3");
        painelPGM4.setName("PanelPGM4");
        painelPGM5.setName("PanelPGM5");
        painelPGM6.setName("PanelPGM6");
        painelPGM7.setName("PanelPGM7");
        painelPGM8.setName("PanelPGM8");
        painelPGM9.setName("PanelPGM9");
        painelPGM10.setName("PanelPGM10");
        painelPGM11.setName("PanelPGM11");
        painelPGM12.setName("PanelPGM12");
        painelPGM13.setName("PanelPGM13");
        painelPGM14.setName("PanelPGM14");
        painelPGM15.setName("PanelPGM15");
        painelPGM16.setName("PanelPGM16");
        checkboxInibirZona1.setName("InibirZona1");
        checkboxInibirZona2.setName("InibirZona2");
        checkboxInibirZona3.setName("InibirZona3");
        checkboxInibirZona4.setName("InibirZona4");
        checkboxInibirZona5.setName("InibirZona5");
        checkboxInibirZona6.setName("InibirZona6");
        checkboxInibirZona7.setName("InibirZona7");
        checkboxInibirZona8.setName("InibirZona8");
        checkboxInibirZona9.setName("InibirZona9");
        checkboxInibirZona10.setName("InibirZona10");
        checkboxInibirZona11.setName("InibirZona11");
        checkboxInibirZona12.setName("InibirZona12");
        checkboxInibirZona13.setName("InibirZona13");
        checkboxInibirZona14.setName("InibirZona14");
        checkboxInibirZona15.setName("InibirZona15");
        checkboxInibirZona16.setName("InibirZona16");
        checkboxInibirZona17.setName("InibirZona17");
        checkboxInibirZona18.setName("InibirZona18");
        checkboxInibirZona19.setName("InibirZona19");
        checkboxInibirZona20.setName("InibirZona20");
        checkboxInibirZona21.setName("InibirZona21");
        checkboxInibirZona22.setName("InibirZona22");
        checkboxInibirZona23.setName("InibirZona23");
        checkboxInibirZona24.setName("InibirZona24");
        checkboxInibirZona25.setName("InibirZona25");
        checkboxInibirZona26.setName("InibirZona26");
        checkboxInibirZona27.setName("InibirZona27");
        checkboxInibirZona28.setName("InibirZona28");
        checkboxInibirZona29.setName("InibirZona29");
        checkboxInibirZona30.setName("InibirZona30");
        checkboxInibirZona31.setName("InibirZona31");
        checkboxInibirZona32.setName("InibirZona32");
        painelStatusZona1.setName("StatusZona1");
        painelStatusZona2.setName("StatusZona2");
        painelStatusZona3.setName("StatusZona3");
        painelStatusZona4.setName("StatusZona4");
        painelStatusZona5.setName("StatusZona5");
        painelStatusZona6.setName("StatusZona6");
        painelStatusZona7.setName("StatusZona7");
        painelStatusZona8.setName("StatusZona8");
        painelStatusZona9.setName("StatusZona9");
        painelStatusZona10.setName("StatusZona10");
        painelStatusZona11.setName("StatusZona11");
        painelStatusZona12.setName("StatusZona12");
        painelStatusZona13.setName("StatusZona13");
        painelStatusZona14.setName("StatusZona14");
        painelStatusZona15.setName("StatusZona15");
        painelStatusZona16.setName("StatusZona16");
        painelStatusZona17.setName("StatusZona17");
        painelStatusZona18.setName("StatusZona18");
        painelStatusZona19.setName("StatusZona19");
        painelStatusZona20.setName("StatusZona20");
        painelStatusZona21.setName("StatusZona21");
        painelStatusZona22.setName("StatusZona22");
        painelStatusZona23.setName("StatusZona23");
        painelStatusZona24.setName("StatusZona24");
        painelStatusZona25.setName("StatusZona25");
        painelStatusZona26.setName("StatusZona26");
        painelStatusZona27.setName("StatusZona27");
        painelStatusZona28.setName("StatusZona28");
        painelStatusZona29.setName("StatusZona29");
        painelStatusZona30.setName("StatusZona30");
        painelStatusZona31.setName("StatusZona31");
        painelStatusZona32.setName("StatusZona32");
    }

    /**
     * Sizes painelDeZonas to reach the right-most and bottom-most visible JPanel, plus a 10 px
     * margin. For example, a panel at x=400 with width 120 gives a preferred width of 400 + 120 +
     * 10 = 530. Call this again after changing panel visibility.
     */
    public final void ajustarScroll(){
        // Ajusta o tamanho do scroll
        int maiorY = 0;
        int alturaDoJpanelDaMaiorY = 0;
        int maiorX = 0;
        int larguraDoJpanelDaMaiorX = 0;
        for(Component painel : painelDeZonas.getComponents()){
            if(painel instanceof JPanel){
                // The X and Y maxima are tracked separately, so the width and height may come from
                // different panels. The comparison is strict and starts from 0, so on ties the
                // first panel wins, and a panel at coordinate 0 never contributes its size. Hidden
                // panels are ignored.
                if(maiorY < painel.getY() && painel.isVisible()){
                    maiorY = painel.getY();
                    alturaDoJpanelDaMaiorY = painel.getSize().height;
                }
                if(maiorX < painel.getX() && painel.isVisible()){
                    maiorX = painel.getX();
                    larguraDoJpanelDaMaiorX = painel.getSize().width;
                }
            }
        }
        // The 10 px added to each dimension keeps the last panel from touching the edge of the
        // scrolled area.
        painelDeZonas.setPreferredSize(new Dimension(
                maiorX + larguraDoJpanelDaMaiorX + 10,
                maiorY + alturaDoJpanelDaMaiorY + 10));
        // Without revalidate, the enclosing scroll pane keeps its old layout and the new preferred
        // size has no effect.
        painelDeZonas.revalidate();
    }

    /**
     * Components are numbered 1 to 4 for partitions and sirens, 1 to 16 for PGMs, and 1 to 32 for
     * zones. Each number matches the one in the Name given by
     * carregarPropriedadeNomeNosComponentes.
     */
    private javax.swing.JButton botaoAcionarPgm1;
    private javax.swing.JButton botaoAcionarPgm10;
    private javax.swing.JButton botaoAcionarPgm11;
    private javax.swing.JButton botaoAcionarPgm12;
    private javax.swing.JButton botaoAcionarPgm13;
    private javax.swing.JButton botaoAcionarPgm14;
    private javax.swing.JButton botaoAcionarPgm15;
    private javax.swing.JButton botaoAcionarPgm16;
    private javax.swing.JButton botaoAcionarPgm2;
    private javax.swing.JButton botaoAcionarPgm3;
    private javax.swing.JButton botaoAcionarPgm4;
    private javax.swing.JButton botaoAcionarPgm5;
    private javax.swing.JButton botaoAcionarPgm6;
    private javax.swing.JButton botaoAcionarPgm7;
    private javax.swing.JButton botaoAcionarPgm8;
    private javax.swing.JButton botaoAcionarPgm9;
    private javax.swing.JButton botaoArmarPart1;
    private javax.swing.JButton botaoArmarPart2;
    private javax.swing.JButton botaoArmarPart3;
    private javax.swing.JButton botaoArmarPart4;
    private javax.swing.JButton botaoAtualizarDataHora;
    private javax.swing.JButton botaoDesacionarPgm1;
    private javax.swing.JButton botaoDesacionarPgm10;
    private javax.swing.JButton botaoDesacionarPgm11;
    private javax.swing.JButton botaoDesacionarPgm12;
    private javax.swing.JButton botaoDesacionarPgm13;
    private javax.swing.JButton botaoDesacionarPgm14;
    private javax.swing.JButton botaoDesacionarPgm15;
    private javax.swing.JButton botaoDesacionarPgm16;
    private javax.swing.JButton botaoDesacionarPgm2;
    private javax.swing.JButton botaoDesacionarPgm3;
    private javax.swing.JButton botaoDesacionarPgm4;
    private javax.swing.JButton botaoDesacionarPgm5;
    private javax.swing.JButton botaoDesacionarPgm6;
    private javax.swing.JButton botaoDesacionarPgm7;
    private javax.swing.JButton botaoDesacionarPgm8;
    private javax.swing.JButton botaoDesacionarPgm9;
    private javax.swing.JButton botaoDesarmarPart1;
    private javax.swing.JButton botaoDesarmarPart2;
    private javax.swing.JButton botaoDesarmarPart3;
    private javax.swing.JButton botaoDesarmarPart4;
    private javax.swing.JButton botaoInibirZonas;
    private javax.swing.JCheckBox checkboxInibirZona1;
    private javax.swing.JCheckBox checkboxInibirZona10;
    private javax.swing.JCheckBox checkboxInibirZona11;
    private javax.swing.JCheckBox checkboxInibirZona12;
    private javax.swing.JCheckBox checkboxInibirZona13;
    private javax.swing.JCheckBox checkboxInibirZona14;
    private javax.swing.JCheckBox checkboxInibirZona15;
    private javax.swing.JCheckBox checkboxInibirZona16;
    private javax.swing.JCheckBox checkboxInibirZona17;
    private javax.swing.JCheckBox checkboxInibirZona18;
    private javax.swing.JCheckBox checkboxInibirZona19;
    private javax.swing.JCheckBox checkboxInibirZona2;
    private javax.swing.JCheckBox checkboxInibirZona20;
    private javax.swing.JCheckBox checkboxInibirZona21;
    private javax.swing.JCheckBox checkboxInibirZona22;
    private javax.swing.JCheckBox checkboxInibirZona23;
    private javax.swing.JCheckBox checkboxInibirZona24;
    private javax.swing.JCheckBox checkboxInibirZona25;
    private javax.swing.JCheckBox checkboxInibirZona26;
    private javax.swing.JCheckBox checkboxInibirZona27;
    private javax.swing.JCheckBox checkboxInibirZona28;
    private javax.swing.JCheckBox checkboxInibirZona29;
    private javax.swing.JCheckBox checkboxInibirZona3;
    private javax.swing.JCheckBox checkboxInibirZona30;
    private javax.swing.JCheckBox checkboxInibirZona31;
    private javax.swing.JCheckBox checkboxInibirZona32;
    private javax.swing.JCheckBox checkboxInibirZona4;
    private javax.swing.JCheckBox checkboxInibirZona5;
    private javax.swing.JCheckBox checkboxInibirZona6;
    private javax.swing.JCheckBox checkboxInibirZona7;
    private javax.swing.JCheckBox checkboxInibirZona8;
    private javax.swing.JCheckBox checkboxInibirZona9;
    private javax.swing.JLabel labelStatusSirene1;
    private javax.swing.JLabel labelStatusSirene2;
    private javax.swing.JLabel labelStatusSirene3;
    private javax.swing.JLabel labelStatusSirene4;
    private javax.swing.JPanel painelPGM1;
    private javax.swing.JPanel painelPGM10;
    private javax.swing.JPanel painelPGM11;
    private javax.swing.JPanel painelPGM12;
    private javax.swing.JPanel painelPGM13;
    private javax.swing.JPanel painelPGM14;
    private javax.swing.JPanel painelPGM15;
    private javax.swing.JPanel painelPGM16;
    private javax.swing.JPanel painelPGM2;
    private javax.swing.JPanel painelPGM3;
    private javax.swing.JPanel painelPGM4;
    private javax.swing.JPanel painelPGM5;
    private javax.swing.JPanel painelPGM6;
    private javax.swing.JPanel painelPGM7;
    private javax.swing.JPanel painelPGM8;
    private javax.swing.JPanel painelPGM9;
    private javax.swing.JPanel painelParticao1;
    private javax.swing.JPanel painelParticao2;
    private javax.swing.JPanel painelParticao3;
    private javax.swing.JPanel painelParticao4;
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
    private javax.swing.JPanel painelDeZonas;
}
