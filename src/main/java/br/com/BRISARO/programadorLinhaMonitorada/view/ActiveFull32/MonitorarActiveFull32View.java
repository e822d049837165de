/*
 * Builds and drives the monitoring window of an ActiveFull32 central: 32 zones, four partitions A
 * to D, 16 PGM outputs, eleven problem indicators, battery, clock and command buttons, all placed
 * at fixed coordinates inside painelDeZonas. The constructor runs initComponents, then sizes and
 * centres the frame, fills names from the memory service and gives components their prefixed
 * names, and only then stores the controller. Received data reaches atualizarTela as a map; it
 * walks painelDeZonas' direct children, and each update method picks out its components by a name
 * prefix and a trailing number that selects the zone, partition or PGM. Buttons enable only when
 * the stored permission flags and the received bits agree, and each button handler parses the same
 * names to send its command through the controller. Window events push the date on open, and stop
 * updates and reception on close.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import java.awt.Color;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Swing window for a panel with 32 zones, 4 partitions and 16 PGM outputs, each having its own
 * label, panel, checkbox or button field. The constructor sizes it from the screen, fills the
 * names from the memory service, then centres it.
 */
public class MonitorarActiveFull32View extends javax.swing.JFrame {
    //Instância do controle
    protected IControleMonitorarCentral controle = null;
    // Variáveis de regras de negócio
    private boolean conexaoAtravesDeActiveNet;
    /**
     * PGM permission flag, set by guardarPermissoes. While it is false, atualizarCamposPGMs draws
     * both buttons of every PGM disabled, whatever the PGM bytes say.
     */
    private boolean flagAtualizando;
    private boolean flagCarregando;
    /**
     * Zone-inhibition permission. It decides whether zone checkboxes may appear at all and whether
     * the Inibir button is enabled.
     */
    private boolean flagInibindo;
    /**
     * Arm permission. atualizarStatusParticao keeps every Armar button disabled while it is false.
     */
    private boolean flagArmando;
    /**
     * Stays null until the constructor reaches its assignment, so nothing run earlier in the
     * constructor may use it.
     */
    private GerenciadorDeCores gerenciadorCores;
    /**
     * Ligar button of PGM 1. At runtime the sixteen Ligar buttons are named AcionarPGM1 to
     * AcionarPGM16, and that name, not the field name, selects the PGM in updates and commands.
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
    /**
     * Armar buttons for partitions 1 to 4, named ArmarPart1 to ArmarPart4. The partition reaches
     * the controller as the text after that prefix.
     */
    private javax.swing.JButton botaoArmarPart1;
    private javax.swing.JButton botaoArmarPart2;
    private javax.swing.JButton botaoArmarPart3;
    private javax.swing.JButton botaoArmarPart4;
    /**
     * Manual refresh button. It is never given a component name, so atualizarTela skips it.
     */
    private javax.swing.JButton btnAtualizar;
    /**
     * Desligar buttons, named DesacionarPGM1 to DesacionarPGM16 at runtime.
     */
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
    /**
     * Desarmar buttons, named DesarmarPart1 to DesarmarPart4 at runtime.
     */
    private javax.swing.JButton botaoDesarmarPart1;
    private javax.swing.JButton botaoDesarmarPart2;
    private javax.swing.JButton botaoDesarmarPart3;
    private javax.swing.JButton botaoDesarmarPart4;
    /**
     * Calls enviarComandoAtualizarDataHora. handleAtualizarDataHora disables it while that call
     * runs.
     */
    private javax.swing.JButton botaoAtualizarDataHora;
    /**
     * One button that sends the inhibit state of all 32 checkboxes together. It is enabled only
     * while flagInibindo is set.
     */
    private javax.swing.JButton botaoInibirZonas;
    /**
     * Hidden at construction by ocultarComponentesIniciais, together with the other
     * firmware-update items.
     */
    private javax.swing.JButton btnVerificarAtualizacao;
    /**
     * Zone checkboxes, named InibirZona1 to InibirZona32. atualizarInibicaoZonas shows a checkbox
     * only when inhibition is permitted and byte 1 of that zone equals 1.
     */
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
    /**
     * Static legend captions. No update method changes them.
     */
    private javax.swing.JLabel lblLegendaProblemas;
    private javax.swing.JLabel lblLegendaAlarme;
    /**
     * Shows the "dataHora" string passed to atualizarCampoDataHora, without reformatting it.
     */
    private javax.swing.JLabel labelDataHora;
    /**
     * Battery picture. atualizarBateria replaces its icon to match the received level.
     */
    protected javax.swing.JLabel labelBateria;
    private javax.swing.JLabel lblLegendaAberta;
    private javax.swing.JLabel lblLegendaDesarmada;
    private javax.swing.JLabel lblLegenda;
    private javax.swing.JLabel lblLegendaBateriaFraca;
    private javax.swing.JLabel lblLegendaDesabilitada;
    private javax.swing.JLabel lblLegendaDisparada;
    private javax.swing.JLabel lblLegendaArmadaStay;
    private javax.swing.JLabel lblLegendaFechada;
    private javax.swing.JLabel lblLegendaArmada;
    private javax.swing.JLabel lblLegendaInibida;
    private javax.swing.JLabel lblLegendaOk;
    private javax.swing.JLabel lblLegendaLigada;
    private javax.swing.JLabel lblLegendaLigadaSecundaria;
    private javax.swing.JLabel lblLegendaProblema;
    private javax.swing.JLabel lblLegendaSemComunicacao;
    private javax.swing.JLabel lblLegendaSireneDesligada;
    private javax.swing.JLabel lblLegendaSireneLigada;
    private javax.swing.JLabel lblLegendaTamper;
    private javax.swing.JLabel lblLegendaZonas;
    /**
     * PGM row captions "01:" to "16:". They are static text and are never updated.
     */
    private javax.swing.JLabel rotuloPgm01;
    private javax.swing.JLabel rotuloPgm10;
    private javax.swing.JLabel rotuloPgm11;
    private javax.swing.JLabel rotuloPgm12;
    private javax.swing.JLabel rotuloPgm13;
    private javax.swing.JLabel rotuloPgm14;
    private javax.swing.JLabel rotuloPgm15;
    private javax.swing.JLabel rotuloPgm16;
    private javax.swing.JLabel rotuloPgm02;
    private javax.swing.JLabel rotuloPgm03;
    private javax.swing.JLabel rotuloPgm05;
    private javax.swing.JLabel rotuloPgm04;
    private javax.swing.JLabel rotuloPgm06;
    private javax.swing.JLabel rotuloPgm07;
    private javax.swing.JLabel rotuloPgm08;
    private javax.swing.JLabel rotuloPgm09;
    private javax.swing.JLabel labelIconeBateria;
    /**
     * Static partition captions B, C and D. Caption A is declared further down, and partition
     * names go to the lblStatusParticao labels instead.
     */
    private javax.swing.JLabel rotuloParticaoB;
    private javax.swing.JLabel rotuloParticaoC;
    private javax.swing.JLabel rotuloParticaoD;
    /**
     * PGM name labels, filled by preencherNomesDaTela. Each one sits inside a painelPGM panel,
     * whose background atualizarCamposPGMs colours.
     */
    protected javax.swing.JLabel lblStatusPgm01;
    protected javax.swing.JLabel lblStatusPgm10;
    protected javax.swing.JLabel lblStatusPgm11;
    protected javax.swing.JLabel lblStatusPgm12;
    protected javax.swing.JLabel lblStatusPgm13;
    protected javax.swing.JLabel lblStatusPgm14;
    protected javax.swing.JLabel lblStatusPgm15;
    protected javax.swing.JLabel lblStatusPgm16;
    protected javax.swing.JLabel lblStatusPgm02;
    protected javax.swing.JLabel lblStatusPgm03;
    protected javax.swing.JLabel lblStatusPgm04;
    protected javax.swing.JLabel lblStatusPgm05;
    protected javax.swing.JLabel lblStatusPgm06;
    protected javax.swing.JLabel lblStatusPgm07;
    protected javax.swing.JLabel lblStatusPgm08;
    protected javax.swing.JLabel lblStatusPgm09;
    /**
     * Partition name labels, each inside its painelParticao panel. The panel, not the label, is
     * recoloured with the partition state.
     */
    protected javax.swing.JLabel lblStatusParticaoA;
    protected javax.swing.JLabel lblStatusParticaoB;
    protected javax.swing.JLabel lblStatusParticaoC;
    protected javax.swing.JLabel lblStatusParticaoD;
    /**
     * Problem captions. Each one is matched to its indicator only by sharing its y coordinate.
     */
    private javax.swing.JLabel lblBateriaCentral;
    private javax.swing.JLabel lblBateriaFracaControle;
    private javax.swing.JLabel lblBateriaFracaSensor;
    private javax.swing.JLabel lblComunicacaoAplicativo;
    private javax.swing.JLabel lblComunicacaoMonitoramento;
    private javax.swing.JLabel lblCurtoSaidaBarramento;
    private javax.swing.JLabel lblEnergiaEletrica;
    private javax.swing.JLabel lblSirene;
    private javax.swing.JLabel lblSupervisaoDispositivo;
    private javax.swing.JLabel lblTampaCaixaAberta;
    private javax.swing.JLabel lblTamperSensor;
    /**
     * Siren labels, named StatusSirene1 to StatusSirene4. Their icon follows byte 1 of the
     * matching partition.
     */
    private javax.swing.JLabel labelStatusSirene1;
    private javax.swing.JLabel labelStatusSirene2;
    private javax.swing.JLabel labelStatusSirene3;
    private javax.swing.JLabel labelStatusSirene4;
    /**
     * Number labels "1" to "32", each drawn on top of its zone status panel.
     */
    private javax.swing.JLabel lblNumeroZona01;
    private javax.swing.JLabel lblNumeroZona10;
    private javax.swing.JLabel lblNumeroZona11;
    private javax.swing.JLabel lblNumeroZona12;
    private javax.swing.JLabel lblNumeroZona13;
    private javax.swing.JLabel lblNumeroZona14;
    private javax.swing.JLabel lblNumeroZona15;
    private javax.swing.JLabel lblNumeroZona16;
    private javax.swing.JLabel lblNumeroZona17;
    private javax.swing.JLabel lblNumeroZona18;
    private javax.swing.JLabel lblNumeroZona19;
    private javax.swing.JLabel lblNumeroZona02;
    private javax.swing.JLabel lblNumeroZona20;
    private javax.swing.JLabel lblNumeroZona21;
    private javax.swing.JLabel lblNumeroZona22;
    private javax.swing.JLabel lblNumeroZona23;
    private javax.swing.JLabel lblNumeroZona24;
    private javax.swing.JLabel lblNumeroZona25;
    private javax.swing.JLabel lblNumeroZona26;
    private javax.swing.JLabel lblNumeroZona27;
    private javax.swing.JLabel lblNumeroZona28;
    private javax.swing.JLabel lblNumeroZona29;
    private javax.swing.JLabel lblNumeroZona03;
    private javax.swing.JLabel lblNumeroZona30;
    private javax.swing.JLabel lblNumeroZona31;
    private javax.swing.JLabel lblNumeroZona32;
    private javax.swing.JLabel lblNumeroZona04;
    private javax.swing.JLabel lblNumeroZona05;
    private javax.swing.JLabel lblNumeroZona06;
    private javax.swing.JLabel lblNumeroZona07;
    private javax.swing.JLabel lblNumeroZona08;
    private javax.swing.JLabel lblNumeroZona09;
    private javax.swing.JLabel lblRotuloBateria;
    /**
     * Made visible only when the battery status is -1, and hidden for every other value.
     */
    protected javax.swing.JLabel labelCarregando;
    /**
     * Percentage text written by atualizarBateria. It starts as "0 V" until the first update.
     */
    protected javax.swing.JLabel labelPercentualBateria;
    private javax.swing.JLabel lblTituloAtualizar;
    private javax.swing.JLabel lblTituloAtualizarFirmware;
    private javax.swing.JLabel lblTituloBateria;
    private javax.swing.JLabel lblTituloDataHora;
    private javax.swing.JLabel lblAuxiliar1;
    private javax.swing.JLabel lblAuxiliar2;
    private javax.swing.JLabel lblAuxiliar3;
    private javax.swing.JLabel lblAuxiliar4;
    /**
     * Zone name labels, filled from the memory service during construction.
     */
    protected javax.swing.JLabel lblNomeZona1;
    protected javax.swing.JLabel lblNomeZona10;
    protected javax.swing.JLabel lblNomeZona11;
    protected javax.swing.JLabel lblNomeZona12;
    protected javax.swing.JLabel lblNomeZona13;
    protected javax.swing.JLabel lblNomeZona14;
    protected javax.swing.JLabel lblNomeZona15;
    protected javax.swing.JLabel lblNomeZona16;
    protected javax.swing.JLabel lblNomeZona17;
    protected javax.swing.JLabel lblNomeZona18;
    protected javax.swing.JLabel lblNomeZona19;
    protected javax.swing.JLabel lblNomeZona2;
    protected javax.swing.JLabel lblNomeZona20;
    protected javax.swing.JLabel lblNomeZona21;
    protected javax.swing.JLabel lblNomeZona22;
    protected javax.swing.JLabel lblNomeZona23;
    protected javax.swing.JLabel lblNomeZona24;
    protected javax.swing.JLabel lblNomeZona25;
    protected javax.swing.JLabel lblNomeZona26;
    protected javax.swing.JLabel lblNomeZona27;
    protected javax.swing.JLabel lblNomeZona3;
    protected javax.swing.JLabel lblNomeZona28;
    protected javax.swing.JLabel lblNomeZona29;
    protected javax.swing.JLabel lblNomeZona30;
    protected javax.swing.JLabel lblNomeZona31;
    protected javax.swing.JLabel lblNomeZona32;
    protected javax.swing.JLabel lblNomeZona4;
    protected javax.swing.JLabel lblNomeZona5;
    protected javax.swing.JLabel lblNomeZona6;
    protected javax.swing.JLabel lblNomeZona7;
    protected javax.swing.JLabel lblNomeZona8;
    protected javax.swing.JLabel lblNomeZona9;
    private javax.swing.JPanel painelAuxiliar1;
    private javax.swing.JPanel painelAuxiliar2;
    private javax.swing.JPanel painelAuxiliar3;
    private javax.swing.JPanel painelAuxiliar4;
    private javax.swing.JPanel painelAuxiliar5;
    private javax.swing.JPanel painelAuxiliar6;
    private javax.swing.JPanel painelAuxiliar7;
    private javax.swing.JPanel painelAuxiliar8;
    private javax.swing.JPanel painelAuxiliar9;
    private javax.swing.JPanel painelAuxiliar10;
    private javax.swing.JPanel painelAuxiliar11;
    private javax.swing.JPanel painelAuxiliar12;
    private javax.swing.JPanel painelAuxiliar13;
    private javax.swing.JPanel painelAuxiliar14;
    private javax.swing.JPanel painelAuxiliar15;
    private javax.swing.JPanel painelAuxiliar16;
    private javax.swing.JPanel painelAuxiliar17;
    private javax.swing.JPanel painelAuxiliar18;
    private javax.swing.JPanel painelAuxiliar19;
    private javax.swing.JPanel painelAuxiliar20;
    private javax.swing.JPanel painelAuxiliar21;
    /**
     * PGM name-box panels, named PanelPGM1 to PanelPGM16. Their background turns green or red from
     * byte 0 or byte 1 of the PGM vector.
     */
    private javax.swing.JPanel painelPGM1;
    private javax.swing.JPanel painelPGM10;
    private javax.swing.JPanel painelPGM11;
    private javax.swing.JPanel painelAuxiliar22;
    private javax.swing.JPanel painelAuxiliar23;
    private javax.swing.JPanel painelAuxiliar24;
    private javax.swing.JPanel painelAuxiliar25;
    private javax.swing.JPanel painelAuxiliar26;
    private javax.swing.JPanel painelAuxiliar27;
    private javax.swing.JPanel painelAuxiliar28;
    private javax.swing.JPanel painelAuxiliar29;
    private javax.swing.JPanel painelAuxiliar30;
    private javax.swing.JPanel painelAuxiliar31;
    private javax.swing.JPanel painelAuxiliar32;
    private javax.swing.JPanel painelAuxiliar33;
    private javax.swing.JPanel painelAuxiliar34;
    private javax.swing.JPanel painelAuxiliar35;
    private javax.swing.JPanel painelAuxiliar36;
    private javax.swing.JPanel painelAuxiliar37;
    private javax.swing.JPanel painelAuxiliar38;
    private javax.swing.JPanel painelAuxiliar39;
    private javax.swing.JPanel painelAuxiliar40;
    private javax.swing.JPanel painelAuxiliar41;
    private javax.swing.JPanel painelAuxiliar42;
    private javax.swing.JPanel painelAuxiliar43;
    private javax.swing.JPanel painelAuxiliar44;
    private javax.swing.JPanel painelAuxiliar45;
    private javax.swing.JPanel painelAuxiliar46;
    private javax.swing.JPanel painelAuxiliar47;
    private javax.swing.JPanel painelAuxiliar48;
    private javax.swing.JPanel painelAuxiliar49;
    private javax.swing.JPanel painelAuxiliar50;
    private javax.swing.JPanel painelAuxiliar51;
    private javax.swing.JPanel painelAuxiliar52;
    private javax.swing.JPanel painelAuxiliar53;
    private javax.swing.JPanel painelAuxiliar54;
    private javax.swing.JPanel painelAuxiliar55;
    private javax.swing.JPanel painelAuxiliar56;
    private javax.swing.JPanel painelAuxiliar57;
    private javax.swing.JPanel painelAuxiliar58;
    private javax.swing.JPanel painelAuxiliar59;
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
    /**
     * Partition name-box panels, named PanelParticao1 to PanelParticao4. Their fill and border
     * follow byte 1 of the partition entry.
     */
    private javax.swing.JPanel painelParticao1;
    private javax.swing.JPanel painelParticao2;
    private javax.swing.JPanel painelParticao3;
    private javax.swing.JPanel painelParticao4;
    /**
     * Problem indicators. The number in each field name gives its bit order in
     * atualizarCoresProblemas, not its position on screen.
     */
    private javax.swing.JPanel painelProblema2;
    private javax.swing.JPanel painelProblema11;
    private javax.swing.JPanel painelProblema10;
    private javax.swing.JPanel painelProblema8;
    private javax.swing.JPanel painelProblema7;
    private javax.swing.JPanel painelProblema5;
    private javax.swing.JPanel painelProblema1;
    private javax.swing.JPanel painelProblema3;
    private javax.swing.JPanel painelProblema9;
    private javax.swing.JPanel painelProblema6;
    private javax.swing.JPanel painelProblema4;
    /**
     * Zone status squares, named StatusZona1 to StatusZona32. GerenciadorDeCores colours each one
     * from byte 0 of its zone entry.
     */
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
    /**
     * Null-layout container for the whole screen. Every update and handler scans only its direct
     * children, so a component moved into a nested panel drops out of updates and commands.
     */
    protected javax.swing.JPanel painelDeZonas;
    private javax.swing.JSeparator separador1;
    private javax.swing.JSeparator separador3;
    private javax.swing.JSeparator separador4;
    private javax.swing.JSeparator separador5;
    private javax.swing.JSeparator separador6;
    private javax.swing.JSeparator separador7;
    private javax.swing.JSeparator separador8;

    /**
     * The screen size is read once here and reused for both the size and the position. Moving the
     * window to another monitor later does not recompute either.
     */
    public MonitorarActiveFull32View(IControleMonitorarCentral controle) {
        // getScreenSize gives the full size of the default screen in pixels, taskbar included,
        // which is why the vertical centring later subtracts a margin.
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        int screenWidth = screenSize.width;
        int screenHeight = screenSize.height;

        // Has to run first. Every step below touches fields that are only created here, and
        // calling them earlier fails with a NullPointerException.
        initComponents();

        // Smaller screens give the window a larger share of the width so the zone grid still fits.
        // 1366 px wide gives 1366 * 0.80 = 1092.8, truncated to 1092. 1920 px wide gives 1920 *
        // 0.55 = 1056.
        int width;
        if (screenWidth <= 1366) {
            width = (int) (screenWidth * 0.80);
        } else {
            // Screens wider than 1366 px use 55 % of the width. For example, 2560 px gives 1408.
            width = (int) (screenWidth * 0.55);
        }

        // Same idea for height. 768 px gives 768 * 0.90 = 691.2, truncated to 691. 1080 px gives
        // 1080 * 0.87 = 939.6, truncated to 939. The cutoffs are inclusive, so exactly 1366 or 768
        // takes the larger share.
        int height;
        if (screenHeight <= 768) {
            height = (int) (screenHeight * 0.90);
        } else {
            // Screens taller than 768 px use 87 % of the height. For example, 1440 px gives
            // 1252.8, truncated to 1252.
            height = (int) (screenHeight * 0.87);
        }

        // The size must be applied before the centering below, because that step reads getWidth()
        // and getHeight() back from the frame instead of the local values.
        super.setSize(width, height);
        super.setSize(width, height);
        super.setSize(new Dimension(width, height));
        // Replaces the fixed 800 x 755 preferred size from initComponents with one measured from
        // the placed panels. For this layout the result is 1000 x 880.
        this.ajustarScroll();

        // The scroll step and names are set after sizing but before the controller is stored.
        // Neither of these methods can rely on the controle field, which is still null at this
        // point.
        configurarIncrementoScroll();
        // Queries the memory service once per zone, partition and PGM, so construction costs 52
        // lookups.
        preencherNomesDaTela();

        // Gives buttons, panels, checkboxes and siren labels the prefixed names that atualizarTela
        // and the button handlers parse. Until then most children have a null name, and
        // atualizarTela skips them.
        carregarPropriedadeNomeNosComponentes();

        // Created after the names are filled. Code that runs earlier in the constructor sees this
        // field as null.
        gerenciadorCores = new GerenciadorDeCores();

        // Only from here on does the view hold a controller. Anything that calls back into it must
        // run after this line.
        this.controle = controle;

        // The view always starts in the state where the connection is not through ActiveNet,
        // whatever the controller's state is.
        setConexaoAtravesDeActiveNet(false);
        // Uses the same icon resource as the diagnostic dialog.
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(
                getClass().getResource("/figuras/ICONE.png")));

        // Centres horizontally, and vertically within the screen height minus 40 px, which places
        // the window 20 px above true centre. With a 1080 px screen and a 939 px window, y = (1080
        // - 939 - 40) / 2 = 50 after integer division. y stays non-negative only while
        // screenHeight - height >= 40. With the 0.90 factor that holds from 400 px of screen
        // height up, and with the 0.87 factor it always holds.
        super.setLocation(new Point((screenWidth - super.getWidth()) / 2,
                (screenHeight - super.getHeight() - 40) / 2));

        // Runs last, so the layout and sizing above are computed with these components still
        // visible. Only then are they hidden.
        ocultarComponentesIniciais();
    }

    // Esconde os componentes de atualização de firmware
    private void ocultarComponentesIniciais() {
        // Hides all four firmware-update items together: the button, the separator, the title box
        // and its label.
        btnVerificarAtualizacao.setVisible(false);
        // ajustarScroll has already run with these items visible. None of them is the lowest or
        // right-most panel, so hiding them leaves the computed scroll size unchanged.
        separadorAtualizarFirmware.setVisible(false);
        // painelAtualizarFirmware is hidden here together with the other firmware controls. It
        // stays out of view from construction on unless something calls setVisible(true) on it
        // again.
        painelAtualizarFirmware.setVisible(false);
        // The label sits inside the hidden panel, so hiding it as well changes nothing on screen.
        // It matters only if the panel is made visible again.
        lblTituloAtualizarFirmware.setVisible(false);
    }

    /**
     * One arrow click on the zone list scrolls 25 px. Mouse-wheel scrolling uses a multiple of
     * this unit, so raising it speeds both up.
     */
    private void configurarIncrementoScroll() {
        // Only the vertical bar is tuned. Horizontal scrolling keeps the default unit increment.
        javax.swing.JScrollBar barra = scrollPrincipal.getVerticalScrollBar();
        barra.setUnitIncrement(25);
    }

    /**
     * Enables or disables the zone area as a whole. Only the scroll pane, painelDeZonas and its
     * direct children change. Swing's setEnabled does not recurse, so components nested inside
     * those children keep their current enabled state.
     */
    public void configurarTela(boolean isTelaLiberada) {

        // getComponents returns an array copy. Children added to or removed from painelDeZonas
        // after this line are not affected by this call.
        Component[] component = painelDeZonas.getComponents();
        scrollPrincipal.setEnabled(isTelaLiberada);
        painelDeZonas.setEnabled(isTelaLiberada);
        for (Component comp : component) {
            // For the PGM, partition and Inibir buttons, the next atualizarTela pass calls
            // setEnabled again from the permission flags and the data, which can undo what is set
            // here. Checkboxes, panels and labels keep the state set here.
            comp.setEnabled(isTelaLiberada);

        }
    }

    /**
     * Label order fixes the mapping. Each counter starts at 0 and is pre-incremented, so the first
     * label gets index 1. Zones use 1 to 32, partitions A to D use 1 to 4, and PGMs use 1 to 16.
     * Reordering or removing a line shifts every name after it onto the wrong label.
     */
    protected void preencherNomesDaTela() {
        // The zone counter runs from 1 to 32 through the pre-increments below.
        int contadorZona = 0;
        // The service is looked up again on every call instead of being held in a local. Whatever
        // ServiceLocator returns at the moment of each call is what supplies that name.
        lblNomeZona1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        // Zone 2. Each following line asks for the next zone number.
        lblNomeZona2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona6.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona7.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona8.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona9.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona10.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona11.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona12.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona13.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona14.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona15.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona16.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona17.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona18.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona19.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona20.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona21.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona22.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona23.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona24.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona25.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona26.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona27.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona28.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona29.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona30.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        lblNomeZona31.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));
        // The 32nd and last zone call, with the counter now at 32.
        lblNomeZona32.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(++contadorZona));

        // A separate counter, so partition numbering starts again at 1.
        int contadorParticao = 0;
        // Partition names go into the lblStatusParticao labels, not into the rotuloParticao
        // fields. A is partition 1 and D is partition 4.
        lblStatusParticaoA.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(++contadorParticao));
        lblStatusParticaoB.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(++contadorParticao));
        lblStatusParticaoC.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(++contadorParticao));
        // The counter reaches 4 on partition D.
        lblStatusParticaoD.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(++contadorParticao));

        // The PGM counter also restarts at 1.
        int contadorPgm = 0;
        // PGM names go into the lblStatusPgm labels. lblStatusPgm01 is PGM 1 and lblStatusPgm16 is
        // PGM 16.
        lblStatusPgm01.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm02.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm03.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm04.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm05.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm06.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm07.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm08.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm09.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm10.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm11.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm12.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm13.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm14.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        lblStatusPgm15.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
        // The sixteenth PGM call. The counter ends at 16.
        lblStatusPgm16.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(++contadorPgm));
    }
	/**
	 * Disarm permission, stored by guardarPermissoes together with the other flags and read by
	 * atualizarStatusParticao for the Desarmar buttons.
	 */
	private boolean flagDesarmando;

	/**
	 * Called once per atualizarTela with the "dataHora" entry. The string is shown exactly as
	 * received, and null leaves the label with no text.
	 */
	public void atualizarCampoDataHora(String dataHora) {
		labelDataHora.setText(dataHora);
		

	}

	/**
	 * Handles one child per call. Buttons named AcionarPGMn or DesacionarPGMn get their enabled
	 * state and style, and panels named PanelPGMn turn green or red. Other components pass through
	 * untouched. Worked case for PGM 2: index 1 set in byte 2 and clear in byte 0 enables Ligar 2,
	 * disables Desligar 2, and turns painelPGM2 red.
	 */
	public void atualizarCamposPGMs(byte[] vetorPGM, Component comp) {

		// vetorPGM needs at least four bytes. Bytes 0 and 2 serve PGMs 1 to 8, and bytes 1 and 3
		// serve PGMs 9 to 16.
		byte pgm0PGM = vetorPGM[0];
		// All four bytes are read before any type check, so even a label passed in needs a vector
		// of at least four bytes.
		byte pgm1PGM = vetorPGM[1];
		byte pgm2PGM = vetorPGM[2];
		byte pgm3PGM = vetorPGM[3];

		// Both prefix tests below run on every button, and at most one of them can match.
		if (comp instanceof JButton) {
			// contains is case-sensitive, so "DesacionarPGM" names never match this "AcionarPGM"
			// test.
			if (comp.getName().contains("AcionarPGM")) {
				// The text after the prefix must be a number, or parseInt throws. For example,
				// "AcionarPGM11" becomes 11, which then uses bytes 1 and 3 at bit 2.
				int numPGMPainelTecnico = Integer.parseInt(comp.getName().replaceAll("AcionarPGM", ""));

				// pgmEsq and pgmDir are the pair of bytes that covers this PGM's group of eight.
				byte pgmEsq, pgmDir;

				// PGMs 1 to 8 use bytes 0 and 2 at index n - 1, so PGM 8 tests index 7.
				if(numPGMPainelTecnico <= 8) {
					pgmEsq = pgm0PGM;
					pgmDir = pgm2PGM;
				} else {
					pgmEsq = pgm1PGM;
					pgmDir = pgm3PGM;
					// Shifts PGMs 9 to 16 down to 1 to 8, so PGM 9 tests index 0 and PGM 16 tests
					// index 7.
					numPGMPainelTecnico -= 8;
				}

				// Without the PGM permission the button stays disabled, whatever the bits say.
				if (flagAtualizando) {
					// The activate button is enabled only while the bit in pgmDir is set and the
					// same bit in pgmEsq is clear.
					if (Util.getUtil().getBit(numPGMPainelTecnico-1, pgmDir) == 1 && Util.getUtil().getBit(numPGMPainelTecnico-1, pgmEsq) != 1) {
						estilizarBotao(true, comp);
					} else {
						estilizarBotao(false, comp);
					}
				} else {
					estilizarBotao(false, comp);
				}
			}

			if (comp.getName().contains("DesacionarPGM")) {

				// "DesacionarPGM16" gives 16, which is shifted down to 8 and tests index 7 of
				// bytes 1 and 3.
				int numPGMPainelTecnico = Integer.parseInt(comp.getName().replaceAll("DesacionarPGM", ""));

				byte pgmEsq, pgmDir;

				if(numPGMPainelTecnico <= 8) {
					pgmEsq = pgm0PGM;
					pgmDir = pgm2PGM;
				} else {
					pgmEsq = pgm1PGM;
					pgmDir = pgm3PGM;
					numPGMPainelTecnico -= 8;
				}

				// The same permission gate as the Ligar buttons.
				if (flagAtualizando) {
					// The deactivate button is enabled only while the same bit is set in both
					// pgmDir and pgmEsq.
					if (Util.getUtil().getBit(numPGMPainelTecnico-1, pgmDir) == 1 && Util.getUtil().getBit(numPGMPainelTecnico-1, pgmEsq) == 1) {
						estilizarBotao(true, comp);
					} else {
						estilizarBotao(false, comp);
					}
				} else {
					estilizarBotao(false, comp);
				}
			}

		}

		// Checked separately from the button branch. A component matches at most one of the two
		// types.
		if (comp instanceof JPanel) {
			// Returns early on a null name. atualizarTela already filters out nulls, so this
			// matters only for other callers.
			if (comp.getName() == null) {
				return;
			}

			if (comp.getName().contains("PanelPGM")){
				// "PanelPGM3" gives 3. Only pgmEsq decides a panel's colour; pgmDir is not
				// consulted for panels.
				int numPGMPainelTecnico = Integer.parseInt(comp.getName().replaceAll("PanelPGM", ""));

				byte pgmEsq;

				if(numPGMPainelTecnico <= 8) {
					pgmEsq = pgm0PGM;
				} else {
					pgmEsq = pgm1PGM;
					// PGM 12 becomes index 3 of byte 1.
					numPGMPainelTecnico -= 8;
				}

				// The PGM panel shows green when its bit in pgmEsq is set and red otherwise.
				if(Util.getUtil().getBit(numPGMPainelTecnico-1, pgmEsq) == 1) {
					comp.setBackground(GerenciadorDeCores.VERDE);
				} else {
					comp.setBackground(GerenciadorDeCores.VERMELHO);
				}
			}
		}
	}

	/**
	 * Enabling and styling go together, so a button drawn in the grey style is also unclickable.
	 */
	private void estilizarBotao(boolean ligado, Component comp) {
		// The cast relies on the caller. Every call in this class sits inside an instanceof
		// JButton branch.
		JButton btn = (JButton) comp;

		// The enabled state is set before the colours, so a button drawn in the grey style cannot
		// be clicked either.
		btn.setEnabled(ligado);

		if (ligado) {
			// Enabled style: COR_BOTAO_HABILITADO background, white text and a raised bevel.
			btn.setBackground(GerenciadorDeCores.COR_BOTAO_HABILITADO);
			btn.setForeground(new Color(255, 255, 255));
			btn.setBorder(BorderFactory.createBevelBorder(0));
		} else {
			// Disabled style: near-black face, dark grey text, and a flat line border in place of
			// the bevel.
			btn.setBackground(new Color(43, 43, 43));
			btn.setForeground(new Color(68, 68, 68));
			btn.setBorder(BorderFactory.createLineBorder(new Color(40, 40, 40)));
		}
	}

	/**
	 * Handles one child per call. Desarmar and Armar buttons follow the permission flags and the
	 * partition bytes, while partition panels and siren labels follow the state in byte 1. mapa is
	 * keyed by partition number 1 to 4. Example: partition 2 with byte 1 equal to 2 turns
	 * painelParticao2 VERDE and shows the stopped siren.
	 */
	public void atualizarStatusParticao(Map<Integer, byte[]> mapa, Component comp) {
		if (comp instanceof JButton) {
			// se for o botao desarmar partição...
			if (comp.getName().contains("DesarmarPart")) {
				// "DesarmarPart4" gives 4, the key looked up in mapa.
				int numParticao = Integer.parseInt(comp.getName().replaceAll("DesarmarPart", ""));

				if (this.flagDesarmando) {
					// mapa must hold the partition number, or get returns null and indexing
					// throws. Disarm needs bit 0 of byte 0 set and an active state in byte 1.
					if (Util.getUtil().getBit(0, mapa.get(numParticao)[0]) == 1 && isEstadoAtivo(mapa.get(numParticao)[1])) {
						estilizarBotao(true, comp);
					} else {
						estilizarBotao(false, comp);
					}
				} else {
					// Without the disarm permission the button is disabled, whatever the map
					// holds.
					estilizarBotao(false, comp);
				}

			} else if (comp.getName().contains("ArmarPart")) {// se for o botao armar partição...

				// "ArmarPart1" gives 1.
				int numParticao = Integer.parseInt(comp.getName().replaceAll("ArmarPart", ""));

				// Example: with index 3 of byte 0 set, a byte 1 of 0 enables Armar because
				// isEstadoAtivo rejects 0. A byte 1 of 2 counts as active and disables it.
				if (flagArmando) {
					// Arm needs bit 3 of byte 0 set and a state that isEstadoAtivo rejects.
					if (Util.getUtil().getBit(3, mapa.get(numParticao)[0]) == 1 && !isEstadoAtivo(mapa.get(numParticao)[1])) {
						estilizarBotao(true, comp);
					} else {
						comp.setEnabled(false);
						estilizarBotao(false, comp);
					}
				} else {
					estilizarBotao(false, comp);
				}
			}
		}

		// Panels and labels are tested after buttons in the same call. A component matches at most
		// one type.
		if (comp instanceof JPanel) {
			// Expects a non-null name. atualizarTela skips unnamed components before calling here.
			if (comp.getName().contains("PanelParticao")) {
				// "PanelParticao3" selects mapa key 3.
				int numParticao = Integer.parseInt(comp.getName().replaceAll("PanelParticao", ""));
				JPanel pnl = (JPanel) comp;

				// The negative cases are the signed views of unsigned 129 to 132. For example,
				// -0x7F is 0x81, which is 129. Each one gets the same colours as its low value 1
				// to 4. Any value not listed leaves the panel as it was.
				switch (mapa.get(numParticao)[1]) {
				// 129 gives an AZUL fill and border, the same as state 1.
				case -0x7F:
					pnl.setBackground(GerenciadorDeCores.AZUL);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.AZUL, 2));
					break;
				// 130 gives VERDE, the same as state 2.
				case -0x7E:
					pnl.setBackground(GerenciadorDeCores.VERDE);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.VERDE, 2));
					break;
				// 131 gives no fill colour (SEM_COR) with a white 2 px border, an outline-only
				// look that matches state 3.
				case -0x7D:
					pnl.setBackground(GerenciadorDeCores.SEM_COR);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.BRANCO, 2));
					break;
				case -0x7C:
					pnl.setBackground(GerenciadorDeCores.AZUL);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.AZUL, 2));
					break;
				// State 0 sets both fill and border to SEM_COR.
				case 0:
					pnl.setBackground(GerenciadorDeCores.SEM_COR);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.SEM_COR, 2));
					break;
				// States 1 and 4 share AZUL.
				case 1:
					pnl.setBackground(GerenciadorDeCores.AZUL);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.AZUL, 2));
					break;
				// State 2 gives a VERDE fill and border.
				case 2:
					pnl.setBackground(GerenciadorDeCores.VERDE);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.VERDE, 2));
					break;
				case 3:
					pnl.setBackground(GerenciadorDeCores.SEM_COR);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.BRANCO, 2));
					break;
				case 4:
					pnl.setBackground(GerenciadorDeCores.AZUL);
					pnl.setBorder(BorderFactory.createLineBorder(GerenciadorDeCores.AZUL, 2));
					break;
				}
			}
		}

	
		// Siren labels are matched by the StatusSirene prefix, and "StatusSirene3" reads byte 1 of
		// partition 3.
		if (comp instanceof JLabel) {
			if (comp.getName().contains("StatusSirene")) {
				int numParticao = Integer.parseInt(comp.getName().replaceAll("StatusSirene", ""));

				// States 129 to 132 show the ringing siren and states 0 to 4 show the stopped one.
				// Other values keep the current icon.
				switch (mapa.get(numParticao)[1]) {
				// A new ImageIcon is built for the label on every refresh, even when the state has
				// not changed.
				case -0x7F:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -0x7E:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -0x7D:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				case -0x7C:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_tocando.png")));
					break;
				// Values 0 to 4 all give the stopped icon. Only 129 to 132 show the ringing one.
				case 0:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 1:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 2:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 3:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				case 4:
					((JLabel)comp).setIcon(new ImageIcon(getClass().getResource("/figuras/sirene_parada.png")));
					break;
				}
			}
		}
	}

	/**
	 * Handles one child per call. Inhibit checkboxes follow the permission and byte 1, the Inibir
	 * button follows the permission alone, and zone status squares follow byte 0 through
	 * GerenciadorDeCores. mapa is keyed 1 to 32 by zone number.
	 */
	protected void atualizarInibicaoZonas(Map<Integer, byte[]> mapa, Component comp) {
		int contador = 0;

		// The JCheckBox test keeps the JButton named "InibirZonas" out of parseInt, since that
		// name has no numeric suffix.
		if (comp instanceof JCheckBox && comp.getName().contains("InibirZona")) {

			// "InibirZona17" gives 17, so mapa.get(17)[1] decides that checkbox.
			int numPainelTecnico = Integer.parseInt(comp.getName().replaceAll("InibirZona", ""));

			// Visibility is rewritten on every refresh. A checkbox hidden while ticked keeps its
			// selected state, and handleInibirZonas still sends it.
			if (flagInibindo) {
				// The checkbox is shown only while flagInibindo is set and byte 1 of the zone is
				// exactly 1.
				if (mapa.get(numPainelTecnico)[1] == 1) {
					comp.setVisible(true);
				} else {
					comp.setVisible(false);
				}
			} else {
				comp.setVisible(false);
			}
		}

		// Checkbox names "InibirZonaN" never contain "InibirZonas", so only the button reaches
		// this branch.
		if (comp instanceof JButton && comp.getName().contains("InibirZonas")) {

			if (flagInibindo) {
				comp.setEnabled(true);
			} else {
				comp.setEnabled(false);
			}
		}

		// Status squares: "StatusZona5" selects zone 5.
		if (comp instanceof JPanel && comp.getName().contains("StatusZona")) {

			JPanel pnl = (JPanel) comp;

			int numPainelTecnico = Integer.parseInt(comp.getName().replaceAll("StatusZona", ""));

			// Byte 0 of the zone entry decides the status colour.
			gerenciadorCores.setCorStatusZona(pnl, mapa.get(numPainelTecnico)[0]);
		}
	}

	/**
	 * problemas needs at least two bytes. Panels 1 to 8 take bits 0 to 7 of byte 0, panels 9 to 11
	 * take bits 0 to 2 of byte 1, and a set bit shows red.
	 */
	protected void atualizarCoresProblemas(byte[] problemas) {

		// The counter restarts for each byte, giving indexes 0 to 7 for byte 0 and 0 to 2 for byte
		// 1.
		int contador = 0;

		// Bit 0 of byte 0 colours painelProblema1, placed beside "Bateria fraca controle remoto".
		painelProblema1.setBackground(corBit(problemas[0], contador++));
		// Bit 1 colours painelProblema2, beside "Bateria da central".
		painelProblema2.setBackground(corBit(problemas[0], contador++));
		// Bit 2 colours painelProblema3, beside "Sirene".
		painelProblema3.setBackground(corBit(problemas[0], contador++));
		// Bit 3 colours painelProblema4, beside "Tamper de sensor".
		painelProblema4.setBackground(corBit(problemas[0], contador++));
		// Bit 4 colours painelProblema5, beside "Curto saída Barramento".
		painelProblema5.setBackground(corBit(problemas[0], contador++));
		// Bit 5 colours painelProblema6, beside "Tampa caixa aberta".
		painelProblema6.setBackground(corBit(problemas[0], contador++));
		// Bit 6 colours painelProblema7, beside "Comunicação com monitoramento".
		painelProblema7.setBackground(corBit(problemas[0], contador++));
		// Bit 7 colours painelProblema8, beside "Comunicação com aplicativo".
		painelProblema8.setBackground(corBit(problemas[0], contador++));

		contador = 0;

		// Bit 0 of byte 1 colours painelProblema9, beside "Supervisão dispositivo".
		painelProblema9.setBackground(corBit(problemas[1], contador++));
		// Bit 1 of byte 1 colours painelProblema10, beside "Bateria fraca sensor sem fio".
		painelProblema10.setBackground(corBit(problemas[1], contador++));
		// Bit 2 of byte 1 colours painelProblema11, beside "Energia elétrica". The other five bits
		// of byte 1 are not read.
		painelProblema11.setBackground(corBit(problemas[1], contador++));

	}

	/**
	 * status is a signed byte, so the levels it can carry run from -128 to 127.
	 */
	private void atualizarBateria(byte status) {
		// -1 selects the charging display. Any other value is rounded up to the next step, so 55
		// shows 60% and 15 shows 20%.
		if (status == -1) {
			labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateriaCarregando.png")));
			labelPercentualBateria.setText("");
			labelPercentualBateria.setForeground(Color.white);
			labelCarregando.setVisible(true);
		} else {
			// 81 to 100 shows the full icon and "100%". For example, 85 shows 100%.
			if (status >= 81 && status <= 100) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria100%.png")));
				labelPercentualBateria.setText("100%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else if (status >= 61 && status <= 80) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria80%.png")));
				labelPercentualBateria.setText("80%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else if (status >= 41 && status <= 60) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria60%.png")));
				labelPercentualBateria.setText("60%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else if (status >= 21 && status <= 40) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria40%.png")));
				labelPercentualBateria.setText("40%");
				labelCarregando.setVisible(false);
				labelPercentualBateria.setForeground(Color.white);
			} else if (status >= 11 && status <= 20) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria20%.png")));
				labelPercentualBateria.setText("20%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else if (status >= 1 && status <= 10) {
				// Only the lowest non-zero band, 1 to 10, draws its text in red.
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateriaNivelCritico.png")));
				labelPercentualBateria.setText("10%");
				labelPercentualBateria.setForeground(new Color(255, 51, 51));
				labelCarregando.setVisible(false);
			} else if (status == 0) {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria0%.png")));
				labelPercentualBateria.setText("0%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			} else {
				labelBateria.setIcon(new ImageIcon(getClass().getResource("/figuras/bateria0%.png")));
				labelPercentualBateria.setText("0%");
				labelPercentualBateria.setForeground(Color.white);
				labelCarregando.setVisible(false);
			}
		}
	}

	/**
	 * Turns one bit into a problem colour: set gives VERMELHO, clear gives VERDE.
	 */
	private Color corBit(byte b, int bit) {
		if (Util.getUtil().getBit(bit, b) == 1) {
			return GerenciadorDeCores.VERMELHO;
		} else {
			return GerenciadorDeCores.VERDE;
		}
	}

	/**
	 * Byte.toUnsignedInt turns -127 into 129, so the signed constants in the switches above match
	 * these values. Every state not listed counts as active, including 2, 3, 130, 131 and any
	 * unknown value.
	 */
	private boolean isEstadoAtivo(byte status) {
    	// The comparison is unsigned so that 129 and 132 can be written directly. The byte -127
    	// reads as 129 here.
    	if( Byte.toUnsignedInt(status) != 0  &&
        	Byte.toUnsignedInt(status) != 1  &&
        	Byte.toUnsignedInt(status) != 4  &&
        	Byte.toUnsignedInt(status) != 129  &&
        	Byte.toUnsignedInt(status) != 132 ) {
      return true;
    } else {
      return false;
    }
	}

//*****Método principal*************************************************	
	public void atualizarTela(Map<String, Object> mapaGeral) {
		// Only the direct children of painelDeZonas are visited. Components nested deeper are
		// never updated.
		Component[] arrayComponentes = painelDeZonas.getComponents();

		// The map must hold the keys "dataHora", "pgm", "particao", "zona", "problema" and
		// "bateria".
		atualizarCampoDataHora((String) mapaGeral.get("dataHora"));

		// For each named direct child, all five update methods run. Each one acts only on the
		// components it recognises by type and name prefix.
		for (Component c : arrayComponentes) {
			
			// Unnamed components are skipped here, because the update methods call
			// getName().contains without checking for null.
			if(c.getName() != null) {
				// "pgm" must hold a byte[] of at least four entries. A missing key gives null, and
				// indexing it throws.
				atualizarCamposPGMs((byte[]) mapaGeral.get("pgm"), c);
				
				// Unchecked cast. The values must be byte[] with Integer keys 1 to 4.
				atualizarStatusParticao((Map<Integer, byte[]>) mapaGeral.get("particao"), c);
				
				// The zone map must have Integer keys 1 to 32 for every status square and
				// checkbox.
				atualizarInibicaoZonas((Map<Integer, byte[]>) mapaGeral.get("zona"), c);
				
				// "problema" must hold at least two bytes.
				atualizarCoresProblemas((byte[]) mapaGeral.get("problema"));
				
				// The cast works only if "bateria" holds a Byte; any other boxed type throws
				// ClassCastException. Problems and battery do not depend on c and get the same
				// values on every pass.
				atualizarBateria((byte) mapaGeral.get("bateria"));
			}
		}
	}
    /**
     * "LEGENDA:" heading inside the PGM legend.
     */
    private javax.swing.JLabel lblLegendaPgms;
    private javax.swing.JLabel lblLegendaDesligada;
    
    /**
     * Static "A:" caption. Partition A's name goes into lblStatusParticaoA, not here.
     */
    private javax.swing.JLabel rotuloParticaoA;

    // Builds and lays out all components of the monitoring window.
    private void initComponents() 
    {
        // Every component is created before any of them is configured. The configuration below can
        // therefore refer to any component, in any order.
        scrollPrincipal = new javax.swing.JScrollPane();
        // Every other visible component is later added to this panel.
        painelDeZonas = new javax.swing.JPanel();
        // Zone name panels and their labels are created in pairs. Each label later fills its panel
        // through BorderLayout.
        painelNomeZona1 = new javax.swing.JPanel();
        lblNomeZona1 = new javax.swing.JLabel();
        painelNomeZona2 = new javax.swing.JPanel();
        lblNomeZona2 = new javax.swing.JLabel();
        painelNomeZona3 = new javax.swing.JPanel();
        lblNomeZona3 = new javax.swing.JLabel();
        painelNomeZona4 = new javax.swing.JPanel();
        lblNomeZona4 = new javax.swing.JLabel();
        painelNomeZona5 = new javax.swing.JPanel();
        lblNomeZona5 = new javax.swing.JLabel();
        painelNomeZona6 = new javax.swing.JPanel();
        lblNomeZona6 = new javax.swing.JLabel();
        painelNomeZona7 = new javax.swing.JPanel();
        lblNomeZona7 = new javax.swing.JLabel();
        painelNomeZona8 = new javax.swing.JPanel();
        lblNomeZona8 = new javax.swing.JLabel();
        painelNomeZona9 = new javax.swing.JPanel();
        lblNomeZona9 = new javax.swing.JLabel();
        painelNomeZona10 = new javax.swing.JPanel();
        lblNomeZona10 = new javax.swing.JLabel();
        painelNomeZona11 = new javax.swing.JPanel();
        lblNomeZona11 = new javax.swing.JLabel();
        painelNomeZona12 = new javax.swing.JPanel();
        lblNomeZona12 = new javax.swing.JLabel();
        painelNomeZona13 = new javax.swing.JPanel();
        lblNomeZona13 = new javax.swing.JLabel();
        painelNomeZona14 = new javax.swing.JPanel();
        lblNomeZona14 = new javax.swing.JLabel();
        painelNomeZona15 = new javax.swing.JPanel();
        lblNomeZona15 = new javax.swing.JLabel();
        painelNomeZona16 = new javax.swing.JPanel();
        lblNomeZona16 = new javax.swing.JLabel();
        painelNomeZona17 = new javax.swing.JPanel();
        lblNomeZona17 = new javax.swing.JLabel();
        painelNomeZona18 = new javax.swing.JPanel();
        lblNomeZona18 = new javax.swing.JLabel();
        painelNomeZona19 = new javax.swing.JPanel();
        lblNomeZona19 = new javax.swing.JLabel();
        painelNomeZona20 = new javax.swing.JPanel();
        lblNomeZona20 = new javax.swing.JLabel();
        painelNomeZona21 = new javax.swing.JPanel();
        lblNomeZona21 = new javax.swing.JLabel();
        painelNomeZona22 = new javax.swing.JPanel();
        lblNomeZona22 = new javax.swing.JLabel();
        painelNomeZona23 = new javax.swing.JPanel();
        lblNomeZona23 = new javax.swing.JLabel();
        painelNomeZona24 = new javax.swing.JPanel();
        lblNomeZona24 = new javax.swing.JLabel();
        painelNomeZona25 = new javax.swing.JPanel();
        lblNomeZona25 = new javax.swing.JLabel();
        painelNomeZona26 = new javax.swing.JPanel();
        lblNomeZona26 = new javax.swing.JLabel();
        painelNomeZona27 = new javax.swing.JPanel();
        lblNomeZona27 = new javax.swing.JLabel();
        painelNomeZona28 = new javax.swing.JPanel();
        lblNomeZona28 = new javax.swing.JLabel();
        painelNomeZona29 = new javax.swing.JPanel();
        lblNomeZona29 = new javax.swing.JLabel();
        painelNomeZona30 = new javax.swing.JPanel();
        lblNomeZona30 = new javax.swing.JLabel();
        painelNomeZona31 = new javax.swing.JPanel();
        lblNomeZona31 = new javax.swing.JLabel();
        painelNomeZona32 = new javax.swing.JPanel();
        lblNomeZona32 = new javax.swing.JLabel();
        // The checkbox fields exist from here, well before carregarPropriedadeNomeNosComponentes
        // names them.
        checkboxInibirZona1 = new javax.swing.JCheckBox();
        checkboxInibirZona2 = new javax.swing.JCheckBox();
        checkboxInibirZona3 = new javax.swing.JCheckBox();
        checkboxInibirZona4 = new javax.swing.JCheckBox();
        checkboxInibirZona5 = new javax.swing.JCheckBox();
        checkboxInibirZona6 = new javax.swing.JCheckBox();
        checkboxInibirZona7 = new javax.swing.JCheckBox();
        checkboxInibirZona8 = new javax.swing.JCheckBox();
        checkboxInibirZona9 = new javax.swing.JCheckBox();
        checkboxInibirZona10 = new javax.swing.JCheckBox();
        checkboxInibirZona11 = new javax.swing.JCheckBox();
        checkboxInibirZona12 = new javax.swing.JCheckBox();
        checkboxInibirZona13 = new javax.swing.JCheckBox();
        checkboxInibirZona14 = new javax.swing.JCheckBox();
        checkboxInibirZona15 = new javax.swing.JCheckBox();
        checkboxInibirZona16 = new javax.swing.JCheckBox();
        checkboxInibirZona17 = new javax.swing.JCheckBox();
        checkboxInibirZona18 = new javax.swing.JCheckBox();
        checkboxInibirZona19 = new javax.swing.JCheckBox();
        checkboxInibirZona20 = new javax.swing.JCheckBox();
        checkboxInibirZona21 = new javax.swing.JCheckBox();
        checkboxInibirZona22 = new javax.swing.JCheckBox();
        checkboxInibirZona23 = new javax.swing.JCheckBox();
        checkboxInibirZona24 = new javax.swing.JCheckBox();
        checkboxInibirZona25 = new javax.swing.JCheckBox();
        checkboxInibirZona26 = new javax.swing.JCheckBox();
        checkboxInibirZona27 = new javax.swing.JCheckBox();
        checkboxInibirZona28 = new javax.swing.JCheckBox();
        checkboxInibirZona29 = new javax.swing.JCheckBox();
        checkboxInibirZona30 = new javax.swing.JCheckBox();
        checkboxInibirZona31 = new javax.swing.JCheckBox();
        checkboxInibirZona32 = new javax.swing.JCheckBox();
        // Problem panels are created in mixed order. Neither creation order nor add order changes
        // which bit colours which panel.
        painelProblema2 = new javax.swing.JPanel();
        painelProblema3 = new javax.swing.JPanel();
        painelProblema5 = new javax.swing.JPanel();
        painelProblema9 = new javax.swing.JPanel();
        painelProblema10 = new javax.swing.JPanel();
        painelProblema11 = new javax.swing.JPanel();
        painelProblema1 = new javax.swing.JPanel();
        painelProblema6 = new javax.swing.JPanel();
        painelProblema4 = new javax.swing.JPanel();
        painelProblema8 = new javax.swing.JPanel();
        painelProblema7 = new javax.swing.JPanel();
        labelBateria = new javax.swing.JLabel();
        botaoInibirZonas = new javax.swing.JButton();
        lblRotuloBateria = new javax.swing.JLabel();
        labelPercentualBateria = new javax.swing.JLabel();
        rotuloParticaoA = new javax.swing.JLabel();
        rotuloParticaoB = new javax.swing.JLabel();
        painelParticao1 = new javax.swing.JPanel();
        lblStatusParticaoA = new javax.swing.JLabel();
        painelParticao2 = new javax.swing.JPanel();
        lblStatusParticaoB = new javax.swing.JLabel();
        botaoArmarPart1 = new javax.swing.JButton();
        botaoArmarPart2 = new javax.swing.JButton();
        botaoDesarmarPart1 = new javax.swing.JButton();
        botaoDesarmarPart2 = new javax.swing.JButton();
        labelStatusSirene1 = new javax.swing.JLabel();
        labelStatusSirene2 = new javax.swing.JLabel();
        painelPGM1 = new javax.swing.JPanel();
        lblStatusPgm01 = new javax.swing.JLabel();
        painelPGM2 = new javax.swing.JPanel();
        lblStatusPgm02 = new javax.swing.JLabel();
        painelPGM3 = new javax.swing.JPanel();
        lblStatusPgm03 = new javax.swing.JLabel();
        painelPGM4 = new javax.swing.JPanel();
        lblStatusPgm04 = new javax.swing.JLabel();
        botaoAcionarPgm1 = new javax.swing.JButton();
        botaoAcionarPgm2 = new javax.swing.JButton();
        botaoAcionarPgm3 = new javax.swing.JButton();
        botaoAcionarPgm4 = new javax.swing.JButton();
        botaoDesacionarPgm4 = new javax.swing.JButton();
        botaoDesacionarPgm3 = new javax.swing.JButton();
        botaoDesacionarPgm2 = new javax.swing.JButton();
        rotuloPgm05 = new javax.swing.JLabel();
        rotuloPgm03 = new javax.swing.JLabel();
        rotuloPgm02 = new javax.swing.JLabel();
        rotuloPgm01 = new javax.swing.JLabel();
        botaoDesacionarPgm1 = new javax.swing.JButton();
        btnAtualizar = new javax.swing.JButton();
        botaoAtualizarDataHora = new javax.swing.JButton();
        labelDataHora = new javax.swing.JLabel();
        painelStatusZona1 = new javax.swing.JPanel();
        lblNumeroZona01 = new javax.swing.JLabel();
        painelStatusZona2 = new javax.swing.JPanel();
        lblNumeroZona02 = new javax.swing.JLabel();
        painelStatusZona3 = new javax.swing.JPanel();
        lblNumeroZona03 = new javax.swing.JLabel();
        painelStatusZona4 = new javax.swing.JPanel();
        lblNumeroZona04 = new javax.swing.JLabel();
        painelStatusZona5 = new javax.swing.JPanel();
        lblNumeroZona05 = new javax.swing.JLabel();
        painelStatusZona6 = new javax.swing.JPanel();
        lblNumeroZona06 = new javax.swing.JLabel();
        painelStatusZona7 = new javax.swing.JPanel();
        lblNumeroZona07 = new javax.swing.JLabel();
        painelStatusZona8 = new javax.swing.JPanel();
        lblNumeroZona08 = new javax.swing.JLabel();
        painelStatusZona9 = new javax.swing.JPanel();
        lblNumeroZona09 = new javax.swing.JLabel();
        painelStatusZona10 = new javax.swing.JPanel();
        lblNumeroZona10 = new javax.swing.JLabel();
        painelStatusZona11 = new javax.swing.JPanel();
        lblNumeroZona11 = new javax.swing.JLabel();
        painelStatusZona12 = new javax.swing.JPanel();
        lblNumeroZona12 = new javax.swing.JLabel();
        painelStatusZona13 = new javax.swing.JPanel();
        lblNumeroZona13 = new javax.swing.JLabel();
        painelStatusZona14 = new javax.swing.JPanel();
        lblNumeroZona14 = new javax.swing.JLabel();
        painelStatusZona15 = new javax.swing.JPanel();
        lblNumeroZona15 = new javax.swing.JLabel();
        painelStatusZona16 = new javax.swing.JPanel();
        lblNumeroZona16 = new javax.swing.JLabel();
        painelStatusZona17 = new javax.swing.JPanel();
        lblNumeroZona17 = new javax.swing.JLabel();
        painelStatusZona18 = new javax.swing.JPanel();
        lblNumeroZona18 = new javax.swing.JLabel();
        painelStatusZona19 = new javax.swing.JPanel();
        lblNumeroZona19 = new javax.swing.JLabel();
        painelStatusZona20 = new javax.swing.JPanel();
        lblNumeroZona20 = new javax.swing.JLabel();
        painelStatusZona21 = new javax.swing.JPanel();
        lblNumeroZona21 = new javax.swing.JLabel();
        painelStatusZona22 = new javax.swing.JPanel();
        lblNumeroZona22 = new javax.swing.JLabel();
        painelStatusZona23 = new javax.swing.JPanel();
        lblNumeroZona23 = new javax.swing.JLabel();
        painelStatusZona24 = new javax.swing.JPanel();
        lblNumeroZona24 = new javax.swing.JLabel();
        painelStatusZona25 = new javax.swing.JPanel();
        lblNumeroZona25 = new javax.swing.JLabel();
        painelStatusZona26 = new javax.swing.JPanel();
        lblNumeroZona26 = new javax.swing.JLabel();
        painelStatusZona27 = new javax.swing.JPanel();
        lblNumeroZona27 = new javax.swing.JLabel();
        painelStatusZona28 = new javax.swing.JPanel();
        lblNumeroZona28 = new javax.swing.JLabel();
        painelStatusZona29 = new javax.swing.JPanel();
        lblNumeroZona29 = new javax.swing.JLabel();
        painelStatusZona30 = new javax.swing.JPanel();
        lblNumeroZona30 = new javax.swing.JLabel();
        painelStatusZona31 = new javax.swing.JPanel();
        lblNumeroZona31 = new javax.swing.JLabel();
        painelStatusZona32 = new javax.swing.JPanel();
        lblNumeroZona32 = new javax.swing.JLabel();
        lblBateriaCentral = new javax.swing.JLabel();
        lblBateriaFracaControle = new javax.swing.JLabel();
        lblBateriaFracaSensor = new javax.swing.JLabel();
        lblComunicacaoAplicativo = new javax.swing.JLabel();
        lblComunicacaoMonitoramento = new javax.swing.JLabel();
        lblCurtoSaidaBarramento = new javax.swing.JLabel();
        lblEnergiaEletrica = new javax.swing.JLabel();
        lblSupervisaoDispositivo = new javax.swing.JLabel();
        lblTampaCaixaAberta = new javax.swing.JLabel();
        lblTamperSensor = new javax.swing.JLabel();
        lblSirene = new javax.swing.JLabel();
        painelLegendaParticoes = new javax.swing.JPanel();
        indicadorArmada = new javax.swing.JPanel();
        lblLegendaArmada = new javax.swing.JLabel();
        lblLegendaDesarmada = new javax.swing.JLabel();
        lblLegendaArmadaStay = new javax.swing.JLabel();
        indicadorDesarmada = new javax.swing.JPanel();
        indicadorArmadaStay = new javax.swing.JPanel();
        lblLegendaSireneLigada = new javax.swing.JLabel();
        lblLegenda = new javax.swing.JLabel();
        lblLegendaSireneDesligada = new javax.swing.JLabel();
        separadorParticoes = new javax.swing.JSeparator();
        painelTituloParticoes = new javax.swing.JPanel();
        lblTituloParticoes = new javax.swing.JLabel();
        painelLegendaProblemas = new javax.swing.JPanel();
        lblLegendaOk = new javax.swing.JLabel();
        indicadorOk = new javax.swing.JPanel();
        indicadorProblema = new javax.swing.JPanel();
        lblLegendaProblema = new javax.swing.JLabel();
        lblLegendaProblemas = new javax.swing.JLabel();
        painelLegendaPgms = new javax.swing.JPanel();
        lblLegendaDesligada = new javax.swing.JLabel();
        lblLegendaLigada = new javax.swing.JLabel();
        indicadorDesligada = new javax.swing.JPanel();
        indicadorLigada = new javax.swing.JPanel();
        lblLegendaPgms = new javax.swing.JLabel();
        painelTituloPgms = new javax.swing.JPanel();
        lblTituloPgms = new javax.swing.JLabel();
        separadorPgms = new javax.swing.JSeparator();
        painelTituloProblemas = new javax.swing.JPanel();
        lblTituloProblemas = new javax.swing.JLabel();
        separadorProblemasInferior = new javax.swing.JSeparator();
        separadorTopo = new javax.swing.JSeparator();
        painelTituloZonas = new javax.swing.JPanel();
        lblTituloZonas = new javax.swing.JLabel();
        separadorBateria = new javax.swing.JSeparator();
        painelTituloBateria = new javax.swing.JPanel();
        lblTituloBateria = new javax.swing.JLabel();
        separadorDataHora = new javax.swing.JSeparator();
        painelTituloDataHora = new javax.swing.JPanel();
        lblTituloDataHora = new javax.swing.JLabel();
        separadorAtualizar = new javax.swing.JSeparator();
        painelAtualizar = new javax.swing.JPanel();
        lblTituloAtualizar = new javax.swing.JLabel();
        painelLegendaZonas = new javax.swing.JPanel();
        lblLegendaZonas = new javax.swing.JLabel();
        indicadorFechada = new javax.swing.JPanel();
        lblLegendaFechada = new javax.swing.JLabel();
        indicadorAberta = new javax.swing.JPanel();
        lblLegendaAberta = new javax.swing.JLabel();
        indicadorDisparada = new javax.swing.JPanel();
        lblLegendaDisparada = new javax.swing.JLabel();
        indicadorTamper = new javax.swing.JPanel();
        lblLegendaTamper = new javax.swing.JLabel();
        lblLegendaDesabilitada = new javax.swing.JLabel();
        indicadorDesabilitada = new javax.swing.JPanel();
        indicadorBateriaFraca = new javax.swing.JPanel();
        lblLegendaBateriaFraca = new javax.swing.JLabel();
        indicadorInibida = new javax.swing.JPanel();
        lblLegendaInibida = new javax.swing.JLabel();
        indicadorSemComunicacao = new javax.swing.JPanel();
        lblLegendaSemComunicacao = new javax.swing.JLabel();
        painelPGM5 = new javax.swing.JPanel();
        lblStatusPgm05 = new javax.swing.JLabel();
        rotuloPgm04 = new javax.swing.JLabel();
        botaoAcionarPgm5 = new javax.swing.JButton();
        botaoDesacionarPgm5 = new javax.swing.JButton();
        rotuloPgm06 = new javax.swing.JLabel();
        botaoAcionarPgm6 = new javax.swing.JButton();
        botaoDesacionarPgm6 = new javax.swing.JButton();
        painelPGM6 = new javax.swing.JPanel();
        lblStatusPgm06 = new javax.swing.JLabel();
        painelPGM7 = new javax.swing.JPanel();
        lblStatusPgm07 = new javax.swing.JLabel();
        painelPGM8 = new javax.swing.JPanel();
        lblStatusPgm08 = new javax.swing.JLabel();
        rotuloPgm07 = new javax.swing.JLabel();
        botaoAcionarPgm7 = new javax.swing.JButton();
        botaoDesacionarPgm7 = new javax.swing.JButton();
        rotuloPgm08 = new javax.swing.JLabel();
        botaoAcionarPgm8 = new javax.swing.JButton();
        botaoDesacionarPgm8 = new javax.swing.JButton();
        painelPGM9 = new javax.swing.JPanel();
        lblStatusPgm09 = new javax.swing.JLabel();
        rotuloPgm09 = new javax.swing.JLabel();
        botaoAcionarPgm9 = new javax.swing.JButton();
        botaoDesacionarPgm9 = new javax.swing.JButton();
        painelPGM10 = new javax.swing.JPanel();
        lblStatusPgm10 = new javax.swing.JLabel();
        rotuloPgm10 = new javax.swing.JLabel();
        botaoAcionarPgm10 = new javax.swing.JButton();
        botaoDesacionarPgm10 = new javax.swing.JButton();
        painelPGM11 = new javax.swing.JPanel();
        lblStatusPgm11 = new javax.swing.JLabel();
        rotuloPgm11 = new javax.swing.JLabel();
        botaoAcionarPgm11 = new javax.swing.JButton();
        botaoDesacionarPgm11 = new javax.swing.JButton();
        painelPGM12 = new javax.swing.JPanel();
        lblStatusPgm12 = new javax.swing.JLabel();
        rotuloPgm12 = new javax.swing.JLabel();
        botaoAcionarPgm12 = new javax.swing.JButton();
        botaoDesacionarPgm12 = new javax.swing.JButton();
        painelPGM13 = new javax.swing.JPanel();
        lblStatusPgm13 = new javax.swing.JLabel();
        rotuloPgm13 = new javax.swing.JLabel();
        botaoAcionarPgm13 = new javax.swing.JButton();
        botaoDesacionarPgm13 = new javax.swing.JButton();
        painelPGM14 = new javax.swing.JPanel();
        lblStatusPgm14 = new javax.swing.JLabel();
        rotuloPgm14 = new javax.swing.JLabel();
        botaoAcionarPgm14 = new javax.swing.JButton();
        botaoDesacionarPgm14 = new javax.swing.JButton();
        painelPGM15 = new javax.swing.JPanel();
        lblStatusPgm15 = new javax.swing.JLabel();
        rotuloPgm15 = new javax.swing.JLabel();
        botaoAcionarPgm15 = new javax.swing.JButton();
        botaoDesacionarPgm15 = new javax.swing.JButton();
        painelPGM16 = new javax.swing.JPanel();
        lblStatusPgm16 = new javax.swing.JLabel();
        rotuloPgm16 = new javax.swing.JLabel();
        botaoAcionarPgm16 = new javax.swing.JButton();
        botaoDesacionarPgm16 = new javax.swing.JButton();
        btnVerificarAtualizacao = new javax.swing.JButton();
        rotuloParticaoC = new javax.swing.JLabel();
        painelParticao3 = new javax.swing.JPanel();
        lblStatusParticaoC = new javax.swing.JLabel();
        botaoArmarPart3 = new javax.swing.JButton();
        botaoDesarmarPart3 = new javax.swing.JButton();
        labelStatusSirene3 = new javax.swing.JLabel();
        rotuloParticaoD = new javax.swing.JLabel();
        painelParticao4 = new javax.swing.JPanel();
        lblStatusParticaoD = new javax.swing.JLabel();
        botaoArmarPart4 = new javax.swing.JButton();
        botaoDesarmarPart4 = new javax.swing.JButton();
        labelStatusSirene4 = new javax.swing.JLabel();
        separadorAtualizarFirmware = new javax.swing.JSeparator();
        painelAtualizarFirmware = new javax.swing.JPanel();
        lblTituloAtualizarFirmware = new javax.swing.JLabel();
        // labelCarregando is the last component created. Every field used by the configuration
        // below is now non-null.
        labelCarregando = new javax.swing.JLabel();

        // With DISPOSE_ON_CLOSE, the close button first fires windowClosing, then disposes the
        // frame, and that disposal fires windowClosed. Both handlers registered below depend on
        // this sequence.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The title takes the central's description from EnumCentrais, so renaming the enum entry
        // changes the window title.
        setTitle("Monitorar " + EnumCentrais.ACTIVE_FULL_32.getDescricao());
        // An explicit preferred size on the frame overrides whatever the content asks for, so
        // pack() sizes the window to exactly 911 x 800.
        setPreferredSize(new java.awt.Dimension(911, 800));
        // Order on close is windowClosing and then windowClosed, so updates stop before receiving
        // stops. windowOpened runs only the first time the window is made visible, not each time
        // it is shown again.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
			public void windowClosed(java.awt.event.WindowEvent evt) {
                // Runs after dispose. With any close operation other than dispose this would never
                // be called.
                handleWindowClosedStopReceiving(evt);
            }
            @Override
			public void windowClosing(java.awt.event.WindowEvent evt) {
                // Runs while the frame still exists, before dispose.
                handleWindowClosingStopUpdates(evt);
            }
            @Override
			public void windowOpened(java.awt.event.WindowEvent evt) {
                // One-time start-up hook for this window instance.
                handleWindowOpened(evt);
            }
        });

        // The scroll pane wraps the whole screen. painelDeZonas is its only view.
        scrollPrincipal.setBackground(new java.awt.Color(255, 250, 250));
        scrollPrincipal.setAutoscrolls(true);
        // This preferred size matters only to the content pane's GroupLayout, which stretches the
        // pane to the frame in any case.
        scrollPrincipal.setPreferredSize(new java.awt.Dimension(911, 790));

        // Dark base colour. Most children use the same 40, 40, 40, so their boxes blend in until
        // an update colours them.
        painelDeZonas.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.setForeground(new java.awt.Color(255, 255, 255));
        // painelDeZonas has no layout manager that could compute a size from its children. The
        // size set here is the whole scrollable area, so it must be raised by hand if components
        // are moved further right or down.
        painelDeZonas.setPreferredSize(new java.awt.Dimension(800, 755));
        // With a null layout, every child must get setBounds after add. A child without bounds has
        // zero size and never appears.
        painelDeZonas.setLayout(null);

        // Zone name boxes. Column x origins are 84, 327, 572 and 815. Rows start near y 38 and
        // step 26 px.
        painelNomeZona1.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona1.setForeground(new java.awt.Color(45, 45, 45));
        // BorderLayout lets the single label fill the name box.
        painelNomeZona1.setLayout(new java.awt.BorderLayout());

        lblNomeZona1.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona1.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Initial text only. It stays until another part of the class sets the label.
        lblNomeZona1.setText("BANHEIRO12345678");
        lblNomeZona1.setName("nomeZona1"); // NOI18N
        // In BorderLayout CENTER the label stretches across the whole 150 x 22 panel, so the
        // centred text is centred in the box.
        painelNomeZona1.add(lblNomeZona1, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona1);
        // Zone 1 heads column one. Zones 1 to 8 fill this column top to bottom.
        painelNomeZona1.setBounds(84, 37, 150, 22);

        painelNomeZona2.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona2.setLayout(new java.awt.BorderLayout());

        lblNomeZona2.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona2.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona2.setText("WWWMMMEER");
        painelNomeZona2.add(lblNomeZona2, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona2);
        // Zone 2 sits 26 px below zone 1: 37 + 26 = 63.
        painelNomeZona2.setBounds(84, 63, 150, 22);

        painelNomeZona3.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona3.setLayout(new java.awt.BorderLayout());

        lblNomeZona3.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona3.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona3.setText("WWWMMMEER");
        painelNomeZona3.add(lblNomeZona3, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona3);
        // Zone 3 at 63 + 26 = 89.
        painelNomeZona3.setBounds(84, 89, 150, 22);

        painelNomeZona4.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona4.setLayout(new java.awt.BorderLayout());

        lblNomeZona4.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona4.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona4.setText("WWWMMMEER");
        painelNomeZona4.add(lblNomeZona4, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona4);
        // Zone 4 at 115.
        painelNomeZona4.setBounds(84, 115, 150, 22);

        painelNomeZona5.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona5.setLayout(new java.awt.BorderLayout());

        lblNomeZona5.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona5.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona5.setText("WWWMMMEER");
        painelNomeZona5.add(lblNomeZona5, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona5);
        // Zone 5 at 141.
        painelNomeZona5.setBounds(84, 141, 150, 22);

        painelNomeZona6.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona6.setLayout(new java.awt.BorderLayout());

        lblNomeZona6.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona6.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona6.setText("WWWMMMEER");
        painelNomeZona6.add(lblNomeZona6, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona6);
        // Zone 6 at 167.
        painelNomeZona6.setBounds(84, 167, 150, 22);

        painelNomeZona7.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona7.setForeground(new java.awt.Color(40, 40, 40));
        painelNomeZona7.setLayout(new java.awt.BorderLayout());

        // No background is set on this label. That changes nothing, because a JLabel is non-opaque
        // by default and the panel colour shows through.
        lblNomeZona7.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona7.setText("WWWMMMEER");
        painelNomeZona7.add(lblNomeZona7, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona7);
        // Zone 7 at 194.
        painelNomeZona7.setBounds(84, 194, 150, 22);

        painelNomeZona8.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona8.setForeground(new java.awt.Color(40, 40, 40));
        painelNomeZona8.setLayout(new java.awt.BorderLayout());

        lblNomeZona8.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona8.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona8.setText("WWWMMMEER");
        painelNomeZona8.add(lblNomeZona8, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona8);
        // Zone 8, the last row of column one, at 194 + 26 = 220.
        painelNomeZona8.setBounds(84, 220, 150, 22);

        painelNomeZona9.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona9.setLayout(new java.awt.BorderLayout());

        lblNomeZona9.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona9.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona9.setText("WWWMMMEER");
        painelNomeZona9.add(lblNomeZona9, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona9);
        // Zone 9 starts the second column. Same row rhythm: zone n in this column sits at y 38 +
        // 26 * (n - 9).
        painelNomeZona9.setBounds(327, 38, 150, 22);

        painelNomeZona10.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona10.setLayout(new java.awt.BorderLayout());

        lblNomeZona10.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona10.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona10.setText("WWWMMMEER");
        painelNomeZona10.add(lblNomeZona10, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona10);
        // Zone 10 at 38 + 26 = 64.
        painelNomeZona10.setBounds(327, 64, 150, 22);

        painelNomeZona11.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona11.setLayout(new java.awt.BorderLayout());

        lblNomeZona11.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona11.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona11.setText("WWWMMMEER");
        painelNomeZona11.add(lblNomeZona11, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona11);
        // Zone 11 at 38 + 26 * 2 = 90.
        painelNomeZona11.setBounds(327, 90, 150, 22);

        painelNomeZona12.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona12.setLayout(new java.awt.BorderLayout());

        lblNomeZona12.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona12.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona12.setText("WWWMMMEER");
        painelNomeZona12.add(lblNomeZona12, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona12);
        // Zone 12 at 116.
        painelNomeZona12.setBounds(327, 116, 150, 22);

        painelNomeZona13.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona13.setLayout(new java.awt.BorderLayout());

        lblNomeZona13.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona13.setText("WWWMMMEER");
        painelNomeZona13.add(lblNomeZona13, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona13);
        // Zone 13 at 142.
        painelNomeZona13.setBounds(327, 142, 150, 22);

        painelNomeZona14.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona14.setLayout(new java.awt.BorderLayout());

        lblNomeZona14.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona14.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona14.setText("WWWMMMEER");
        painelNomeZona14.add(lblNomeZona14, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona14);
        // Zone 14 at 168.
        painelNomeZona14.setBounds(327, 168, 150, 22);

        painelNomeZona15.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona15.setLayout(new java.awt.BorderLayout());

        lblNomeZona15.setBackground(new java.awt.Color(40, 40, 40));
        lblNomeZona15.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona15.setText("WWWMMMEER");
        painelNomeZona15.add(lblNomeZona15, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona15);
        // Zone 15 at 194.
        painelNomeZona15.setBounds(327, 194, 150, 22);

        painelNomeZona16.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona16.setLayout(new java.awt.BorderLayout());

        lblNomeZona16.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona16.setText("WWWMMMEER");
        painelNomeZona16.add(lblNomeZona16, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona16);
        // Zone 16, the eighth row of column two: 38 + 26 * 7 = 220.
        painelNomeZona16.setBounds(327, 220, 150, 22);

        painelNomeZona17.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona17.setLayout(new java.awt.BorderLayout());

        lblNomeZona17.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona17.setText("WWWMMMEER");
        painelNomeZona17.add(lblNomeZona17, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona17);
        // Zone 17 starts the third column.
        painelNomeZona17.setBounds(572, 38, 150, 22);

        painelNomeZona18.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona18.setLayout(new java.awt.BorderLayout());

        lblNomeZona18.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona18.setText("WWWMMMEER");
        painelNomeZona18.add(lblNomeZona18, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona18);
        // Zone 18 at 38 + 26 * (18 - 17) = 64.
        painelNomeZona18.setBounds(572, 64, 150, 22);

        painelNomeZona19.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona19.setLayout(new java.awt.BorderLayout());

        lblNomeZona19.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona19.setText("WWWMMMEER");
        painelNomeZona19.add(lblNomeZona19, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona19);
        // Zone 19 at 90.
        painelNomeZona19.setBounds(572, 90, 150, 22);

        painelNomeZona20.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona20.setLayout(new java.awt.BorderLayout());

        lblNomeZona20.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona20.setText("WWWMMMEER");
        painelNomeZona20.add(lblNomeZona20, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona20);
        // Zone 20 at 116.
        painelNomeZona20.setBounds(572, 116, 150, 22);

        painelNomeZona21.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona21.setLayout(new java.awt.BorderLayout());

        lblNomeZona21.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona21.setText("WWWMMMEER");
        painelNomeZona21.add(lblNomeZona21, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona21);
        // Zone 21 at 142.
        painelNomeZona21.setBounds(572, 142, 150, 22);

        painelNomeZona22.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona22.setLayout(new java.awt.BorderLayout());

        lblNomeZona22.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona22.setText("WWWMMMEER");
        painelNomeZona22.add(lblNomeZona22, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona22);
        // Zone 22 at 168.
        painelNomeZona22.setBounds(572, 168, 150, 22);

        painelNomeZona23.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona23.setLayout(new java.awt.BorderLayout());

        lblNomeZona23.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona23.setText("WWWMMMEER");
        painelNomeZona23.add(lblNomeZona23, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona23);
        // Zone 23 at 194.
        painelNomeZona23.setBounds(572, 194, 150, 22);

        painelNomeZona24.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona24.setLayout(new java.awt.BorderLayout());

        lblNomeZona24.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona24.setText("WWWMMMEER");
        painelNomeZona24.add(lblNomeZona24, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona24);
        // Zone 24 at 220, ending column three.
        painelNomeZona24.setBounds(572, 220, 150, 22);

        painelNomeZona25.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona25.setLayout(new java.awt.BorderLayout());

        lblNomeZona25.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona25.setText("WWWMMMEER");
        painelNomeZona25.add(lblNomeZona25, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona25);
        // Zone 25 starts the fourth column.
        painelNomeZona25.setBounds(815, 38, 150, 22);

        painelNomeZona26.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona26.setLayout(new java.awt.BorderLayout());

        lblNomeZona26.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona26.setText("WWWMMMEER");
        painelNomeZona26.add(lblNomeZona26, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona26);
        // Zone 26 at 38 + 26 = 64.
        painelNomeZona26.setBounds(815, 64, 150, 22);

        painelNomeZona27.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona27.setLayout(new java.awt.BorderLayout());

        lblNomeZona27.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona27.setText("WWWMMMEER");
        painelNomeZona27.add(lblNomeZona27, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona27);
        // Zone 27 at 90.
        painelNomeZona27.setBounds(815, 90, 150, 22);

        painelNomeZona28.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona28.setLayout(new java.awt.BorderLayout());

        lblNomeZona28.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona28.setText("WWWMMMEER");
        painelNomeZona28.add(lblNomeZona28, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona28);
        // Zone 28 at 116.
        painelNomeZona28.setBounds(815, 116, 150, 22);

        painelNomeZona29.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona29.setLayout(new java.awt.BorderLayout());

        lblNomeZona29.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona29.setText("WWWMMMEER");
        painelNomeZona29.add(lblNomeZona29, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona29);
        // Zone 29 at 142.
        painelNomeZona29.setBounds(815, 142, 150, 22);

        painelNomeZona30.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona30.setLayout(new java.awt.BorderLayout());

        lblNomeZona30.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona30.setText("WWWMMMEER");
        painelNomeZona30.add(lblNomeZona30, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona30);
        // Zone 30 at 168.
        painelNomeZona30.setBounds(815, 168, 150, 22);

        painelNomeZona31.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona31.setLayout(new java.awt.BorderLayout());

        lblNomeZona31.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona31.setText("WWWMMMEER");
        painelNomeZona31.add(lblNomeZona31, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona31);
        // Zone 31 at 194.
        painelNomeZona31.setBounds(815, 194, 150, 22);

        painelNomeZona32.setBackground(new java.awt.Color(40, 40, 40));
        painelNomeZona32.setLayout(new java.awt.BorderLayout());

        lblNomeZona32.setForeground(new java.awt.Color(255, 255, 255));
        lblNomeZona32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNomeZona32.setText("WWWMMMEER");
        painelNomeZona32.add(lblNomeZona32, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelNomeZona32);
        // Zone 32 at 220. With 150 px of width, the last column ends at 965, where its checkboxes
        // begin.
        painelNomeZona32.setBounds(815, 220, 150, 22);

        // Each checkbox gets only a background colour here. Its state is read by whatever handles
        // the Inibir button.
        checkboxInibirZona1.setBackground(new java.awt.Color(40, 40, 40));
        // The checkboxes are visible from construction until the first atualizarInibicaoZonas pass
        // decides for each zone.
        painelDeZonas.add(checkboxInibirZona1);
        // The checkbox sits just right of the zone's 150 px name box, on the same row.
        checkboxInibirZona1.setBounds(236, 38, 24, 24);

        checkboxInibirZona2.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona2);
        // Each checkbox is 24 px tall and rows step 26 px, so checkboxes in one column never
        // overlap.
        checkboxInibirZona2.setBounds(236, 64, 24, 24);

        checkboxInibirZona3.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona3);
        checkboxInibirZona3.setBounds(236, 90, 24, 24);

        checkboxInibirZona4.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona4);
        // Zone 4's checkbox, on the fourth row of column one.
        checkboxInibirZona4.setBounds(236, 115, 24, 24);

        checkboxInibirZona5.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona5);
        checkboxInibirZona5.setBounds(236, 142, 24, 24);

        checkboxInibirZona6.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona6);
        checkboxInibirZona6.setBounds(236, 168, 24, 24);

        checkboxInibirZona7.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona7);
        checkboxInibirZona7.setBounds(236, 194, 24, 24);

        checkboxInibirZona8.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona8);
        checkboxInibirZona8.setBounds(236, 220, 24, 24);

        checkboxInibirZona9.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona9);
        // Checkboxes for the second column move to x 477, which is 327 + 150.
        checkboxInibirZona9.setBounds(477, 38, 24, 24);

        checkboxInibirZona10.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona10);
        // Zone 10's checkbox, on the second row of column two.
        checkboxInibirZona10.setBounds(477, 64, 24, 24);

        checkboxInibirZona11.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona11);
        checkboxInibirZona11.setBounds(477, 90, 24, 24);

        checkboxInibirZona12.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona12);
        checkboxInibirZona12.setBounds(477, 116, 24, 24);

        checkboxInibirZona13.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona13);
        checkboxInibirZona13.setBounds(477, 142, 24, 24);

        checkboxInibirZona14.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona14);
        checkboxInibirZona14.setBounds(477, 168, 24, 24);

        checkboxInibirZona15.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona15);
        checkboxInibirZona15.setBounds(477, 194, 24, 24);

        checkboxInibirZona16.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona16);
        checkboxInibirZona16.setBounds(477, 220, 24, 24);

        checkboxInibirZona17.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona17);
        // Third column checkboxes at 722, which is 572 + 150.
        checkboxInibirZona17.setBounds(722, 38, 24, 24);

        checkboxInibirZona18.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona18);
        // Zone 18's checkbox, on the second row of column three.
        checkboxInibirZona18.setBounds(722, 64, 24, 24);

        checkboxInibirZona19.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona19);
        checkboxInibirZona19.setBounds(722, 90, 24, 24);

        checkboxInibirZona20.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona20);
        checkboxInibirZona20.setBounds(722, 116, 24, 24);

        checkboxInibirZona21.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona21);
        checkboxInibirZona21.setBounds(722, 142, 24, 24);

        checkboxInibirZona22.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona22);
        checkboxInibirZona22.setBounds(722, 168, 24, 24);

        checkboxInibirZona23.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona23);
        checkboxInibirZona23.setBounds(722, 194, 24, 24);

        checkboxInibirZona24.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona24);
        checkboxInibirZona24.setBounds(722, 220, 24, 24);

        checkboxInibirZona25.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona25);
        // Fourth column checkboxes at 965, which is 815 + 150.
        checkboxInibirZona25.setBounds(965, 38, 24, 24);

        checkboxInibirZona26.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona26);
        // Zone 26's checkbox, on the second row of column four.
        checkboxInibirZona26.setBounds(965, 64, 24, 24);

        checkboxInibirZona27.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona27);
        checkboxInibirZona27.setBounds(965, 90, 24, 24);

        checkboxInibirZona28.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona28);
        checkboxInibirZona28.setBounds(965, 116, 24, 24);

        checkboxInibirZona29.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona29);
        checkboxInibirZona29.setBounds(965, 142, 24, 24);

        checkboxInibirZona30.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona30);
        checkboxInibirZona30.setBounds(965, 168, 24, 24);

        checkboxInibirZona31.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona31);
        checkboxInibirZona31.setBounds(965, 194, 24, 24);

        checkboxInibirZona32.setBackground(new java.awt.Color(40, 40, 40));
        painelDeZonas.add(checkboxInibirZona32);
        // The last checkbox ends at 965 + 24 = 989 px.
        checkboxInibirZona32.setBounds(965, 220, 24, 24);

        // Problem indicators are created and added out of numeric order. Which caption each one
        // belongs to is decided only by matching y with a caption label at x 70. This one is y
        // 360, "Bateria da central".
        painelProblema2.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 1 of byte 0 by atualizarCoresProblemas.
        painelDeZonas.add(painelProblema2);
        painelProblema2.setBounds(40, 360, 22, 22);

        painelProblema3.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 2 of byte 0.
        painelDeZonas.add(painelProblema3);
        // y 570, paired with the "Sirene" caption.
        painelProblema3.setBounds(40, 570, 22, 22);

        painelProblema5.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 4 of byte 0.
        painelDeZonas.add(painelProblema5);
        // y 510, paired with "Curto saída Barramento".
        painelProblema5.setBounds(40, 510, 22, 22);

        painelProblema9.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 0 of byte 1.
        painelDeZonas.add(painelProblema9);
        // y 600, paired with "Supervisão dispositivo".
        painelProblema9.setBounds(40, 600, 22, 22);

        painelProblema10.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 1 of byte 1.
        painelDeZonas.add(painelProblema10);
        // y 420, paired with "Bateria fraca sensor sem fio".
        painelProblema10.setBounds(40, 420, 22, 22);

        painelProblema11.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 2 of byte 1.
        painelDeZonas.add(painelProblema11);
        // y 540, paired with "Energia elétrica".
        painelProblema11.setBounds(40, 540, 22, 22);

        painelProblema1.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 0 of byte 0.
        painelDeZonas.add(painelProblema1);
        // y 390, paired with "Bateria fraca controle remoto".
        painelProblema1.setBounds(40, 390, 22, 22);

        painelProblema6.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 5 of byte 0.
        painelDeZonas.add(painelProblema6);
        // y 630, paired with "Tampa caixa aberta".
        painelProblema6.setBounds(40, 630, 22, 22);

        painelProblema4.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 3 of byte 0.
        painelDeZonas.add(painelProblema4);
        // y 660, paired with "Tamper de sensor".
        painelProblema4.setBounds(40, 660, 22, 22);

        painelProblema8.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 7 of byte 0.
        painelDeZonas.add(painelProblema8);
        // y 450, paired with "Comunicação com aplicativo".
        painelProblema8.setBounds(40, 450, 22, 22);

        painelProblema7.setLayout(new java.awt.BorderLayout());
        // Coloured from bit 6 of byte 0.
        painelDeZonas.add(painelProblema7);
        // y 480, paired with "Comunicação com monitoramento".
        painelProblema7.setBounds(40, 480, 22, 22);

        labelBateria.setBackground(new java.awt.Color(215, 222, 231));
        // getResource returns null if the image is not on the classpath, and ImageIcon then throws
        // a NullPointerException. A missing image file stops the window from being built at all.
        labelBateria.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/bateria100%.png"))); // NOI18N
        // Ignored for placement under the null layout. The setBounds below gives the real size of
        // 56 x 83.
        labelBateria.setPreferredSize(new java.awt.Dimension(0, 0));
        painelDeZonas.add(labelBateria);
        // The 83 px picture ends at y 733. The "Bateria:" caption and the percentage sit just
        // below it at y 740.
        labelBateria.setBounds(900, 650, 56, 83);

        // The same inhibit button serves all 32 zones.
        botaoInibirZonas.setBackground(new java.awt.Color(54, 54, 54));
        botaoInibirZonas.setForeground(new java.awt.Color(255, 255, 255));
        botaoInibirZonas.setText("Inibir");
        // Bevel type 0 is BevelBorder.RAISED.
        botaoInibirZonas.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        // With the content area unfilled and the button opaque, the plain background colour fills
        // the button instead of the look-and-feel's button face. This pair is repeated on every
        // button in the window.
        botaoInibirZonas.setContentAreaFilled(false);
        // An empty name for now. carregarPropriedadeNomeNosComponentes later renames it
        // "InibirZonas", the name atualizarInibicaoZonas looks for.
        botaoInibirZonas.setName(""); // NOI18N
        botaoInibirZonas.setOpaque(true);
        botaoInibirZonas.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Ticking checkboxes sends nothing by itself. This handler is the single point
                // where inhibition is triggered.
                handleInibirZonas(evt);
            }
        });
        painelDeZonas.add(botaoInibirZonas);
        // Placed on the zone legend's row, right of the 780 px legend, and ends at 990.
        botaoInibirZonas.setBounds(830, 260, 160, 40);

        // Font style 1 is Font.BOLD. Style 0, used elsewhere, is Font.PLAIN.
        lblRotuloBateria.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblRotuloBateria.setForeground(new java.awt.Color(158, 159, 160));
        lblRotuloBateria.setText("Bateria:");
        painelDeZonas.add(lblRotuloBateria);
        // Static caption. The value beside it is labelPercentualBateria.
        lblRotuloBateria.setBounds(900, 740, 60, 14);

        labelPercentualBateria.setForeground(new java.awt.Color(255, 255, 255));
        // Initial text is a zero voltage. It stays until the label is updated elsewhere.
        labelPercentualBateria.setText("0 V");
        painelDeZonas.add(labelPercentualBateria);
        // Placed right of the caption on the same y 740 row.
        labelPercentualBateria.setBounds(950, 740, 70, 16);

        rotuloParticaoA.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloParticaoA.setForeground(new java.awt.Color(158, 159, 160));
        rotuloParticaoA.setText("A:");
        painelDeZonas.add(rotuloParticaoA);
        // Partition rows start at y 360 and step 30: A 360, B 390, C 420, D 450. Each row has
        // label 630, status 650, Armar 810, Desarmar 880 and siren 960.
        rotuloParticaoA.setBounds(630, 360, 20, 22);

        rotuloParticaoB.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloParticaoB.setForeground(new java.awt.Color(158, 159, 160));
        rotuloParticaoB.setText("B:");
        painelDeZonas.add(rotuloParticaoB);
        // Row B at 360 + 30 = 390.
        rotuloParticaoB.setBounds(630, 390, 20, 22);

        painelParticao1.setBackground(new java.awt.Color(40, 40, 40));
        painelParticao1.setLayout(new java.awt.BorderLayout());

        lblStatusParticaoA.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusParticaoA.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusParticaoA.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusParticaoA.setText("WWWMMMEER");
        painelParticao1.add(lblStatusParticaoA, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelParticao1);
        // Partition A's name box. Its fill and border are recoloured from byte 1 of partition 1.
        painelParticao1.setBounds(650, 360, 150, 22);

        painelParticao2.setBackground(new java.awt.Color(40, 40, 40));
        painelParticao2.setLayout(new java.awt.BorderLayout());

        lblStatusParticaoB.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusParticaoB.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusParticaoB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusParticaoB.setText("WWWMMMEER");
        painelParticao2.add(lblStatusParticaoB, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelParticao2);
        // Partition B's box at y 390.
        painelParticao2.setBounds(650, 390, 150, 22);

        botaoArmarPart1.setBackground(new java.awt.Color(54, 54, 54));
        botaoArmarPart1.setForeground(new java.awt.Color(255, 255, 255));
        botaoArmarPart1.setText("Armar");
        botaoArmarPart1.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoArmarPart1.setContentAreaFilled(false);
        botaoArmarPart1.setOpaque(true);
        // Ignored under the null layout. The setBounds width and height of 61 x 23 are what count.
        botaoArmarPart1.setPreferredSize(new java.awt.Dimension(61, 23));
        botaoArmarPart1.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Shared by all four Armar buttons. The partition is known only from the event's
                // source component.
                handleArmarPorBotao(evt);
            }
        });
        painelDeZonas.add(botaoArmarPart1);
        // Armar A spans 810 to 871, and Desarmar starts at 880.
        botaoArmarPart1.setBounds(810, 360, 61, 23);

        botaoArmarPart2.setBackground(new java.awt.Color(54, 54, 54));
        botaoArmarPart2.setForeground(new java.awt.Color(255, 255, 255));
        botaoArmarPart2.setText("Armar");
        botaoArmarPart2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoArmarPart2.setContentAreaFilled(false);
        botaoArmarPart2.setOpaque(true);
        botaoArmarPart2.setPreferredSize(new java.awt.Dimension(61, 23));
        botaoArmarPart2.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleArmarPorBotao(evt);
            }
        });
        painelDeZonas.add(botaoArmarPart2);
        // Armar B, one row lower at 390.
        botaoArmarPart2.setBounds(810, 390, 61, 23);

        botaoDesarmarPart1.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesarmarPart1.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesarmarPart1.setText("Desarmar");
        botaoDesarmarPart1.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesarmarPart1.setContentAreaFilled(false);
        botaoDesarmarPart1.setOpaque(true);
        botaoDesarmarPart1.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Shared by all four Desarmar buttons, identified the same way.
                handleDesarmarPorBotao(evt);
            }
        });
        painelDeZonas.add(botaoDesarmarPart1);
        // Desarmar A spans 880 to 958, and the siren icon follows at 960.
        botaoDesarmarPart1.setBounds(880, 360, 78, 23);

        botaoDesarmarPart2.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesarmarPart2.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesarmarPart2.setText("Desarmar");
        botaoDesarmarPart2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesarmarPart2.setContentAreaFilled(false);
        botaoDesarmarPart2.setOpaque(true);
        botaoDesarmarPart2.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesarmarPorBotao(evt);
            }
        });
        painelDeZonas.add(botaoDesarmarPart2);
        // Desarmar B at y 390.
        botaoDesarmarPart2.setBounds(880, 390, 78, 23);

        labelStatusSirene1.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelStatusSirene1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Every partition starts with the stopped-siren icon. The same getResource failure rule
        // applies to every image loaded here.
        labelStatusSirene1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/sirene_parada.png"))); // NOI18N
        labelStatusSirene1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        painelDeZonas.add(labelStatusSirene1);
        // Siren A's 31 x 22 label ends at 991.
        labelStatusSirene1.setBounds(960, 360, 31, 22);

        labelStatusSirene2.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelStatusSirene2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelStatusSirene2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/sirene_parada.png"))); // NOI18N
        labelStatusSirene2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        painelDeZonas.add(labelStatusSirene2);
        // Siren B at y 390.
        labelStatusSirene2.setBounds(960, 390, 31, 22);

        // PGM rows: PGM n sits at y = 360 + 30 * (n - 1). For example PGM 16 is at 360 + 450 =
        // 810. Each row has label 290, status 310, Ligar 470 and Desligar 540.
        painelPGM1.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM1.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM1.setLayout(new java.awt.BorderLayout());

        lblStatusPgm01.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm01.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm01.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm01.setText("WWWMMMEER");
        painelPGM1.add(lblStatusPgm01, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM1);
        // PGM 1 at y = 360 + 30 * 0 = 360.
        painelPGM1.setBounds(310, 360, 150, 22);

        painelPGM2.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM2.setLayout(new java.awt.BorderLayout());

        lblStatusPgm02.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm02.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm02.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm02.setText("WWWMMMEER");
        painelPGM2.add(lblStatusPgm02, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM2);
        // PGM 2 at 390.
        painelPGM2.setBounds(310, 390, 150, 22);

        painelPGM3.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM3.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM3.setLayout(new java.awt.BorderLayout());

        lblStatusPgm03.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm03.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm03.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm03.setText("WWWMMMEER");
        painelPGM3.add(lblStatusPgm03, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM3);
        // PGM 3 at 420.
        painelPGM3.setBounds(310, 420, 150, 22);

        painelPGM4.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM4.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM4.setLayout(new java.awt.BorderLayout());

        lblStatusPgm04.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm04.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm04.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm04.setText("WWWMMMEER");
        painelPGM4.add(lblStatusPgm04, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM4);
        // PGM 4 at 450.
        painelPGM4.setBounds(310, 450, 150, 22);

        botaoAcionarPgm1.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm1.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm1.setText("Ligar");
        botaoAcionarPgm1.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm1.setContentAreaFilled(false);
        botaoAcionarPgm1.setOpaque(true);
        botaoAcionarPgm1.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                // All sixteen Ligar buttons reach this same call, so the PGM number must come from
                // the event source.
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm1);
        // Ligar 1 spans 470 to 531, and Desligar 1 starts at 540.
        botaoAcionarPgm1.setBounds(470, 360, 61, 23);

        botaoAcionarPgm2.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm2.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm2.setText("Ligar");
        botaoAcionarPgm2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm2.setContentAreaFilled(false);
        botaoAcionarPgm2.setOpaque(true);
        botaoAcionarPgm2.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm2);
        // Ligar 2 at y 390.
        botaoAcionarPgm2.setBounds(470, 390, 61, 23);

        botaoAcionarPgm3.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm3.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm3.setText("Ligar");
        botaoAcionarPgm3.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm3.setContentAreaFilled(false);
        botaoAcionarPgm3.setOpaque(true);
        botaoAcionarPgm3.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm3);
        // Ligar 3 at y 420.
        botaoAcionarPgm3.setBounds(470, 420, 61, 23);

        botaoAcionarPgm4.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm4.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm4.setText("Ligar");
        botaoAcionarPgm4.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm4.setContentAreaFilled(false);
        botaoAcionarPgm4.setOpaque(true);
        botaoAcionarPgm4.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm4);
        // Ligar 4 at y 450.
        botaoAcionarPgm4.setBounds(470, 450, 61, 23);

        // Buttons are configured in reverse order here. Creation order has no effect because each
        // position comes from setBounds.
        botaoDesacionarPgm4.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm4.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm4.setText("Desligar");
        botaoDesacionarPgm4.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm4.setContentAreaFilled(false);
        botaoDesacionarPgm4.setOpaque(true);
        botaoDesacionarPgm4.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                // All sixteen Desligar buttons reach this same call.
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm4);
        // Desligar 4 is 78 px wide, ending at 618.
        botaoDesacionarPgm4.setBounds(540, 450, 78, 23);

        botaoDesacionarPgm3.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm3.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm3.setText("Desligar");
        botaoDesacionarPgm3.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm3.setContentAreaFilled(false);
        botaoDesacionarPgm3.setOpaque(true);
        botaoDesacionarPgm3.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm3);
        // Desligar 3 at y 420.
        botaoDesacionarPgm3.setBounds(540, 420, 78, 23);

        botaoDesacionarPgm2.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm2.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm2.setText("Desligar");
        botaoDesacionarPgm2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm2.setContentAreaFilled(false);
        botaoDesacionarPgm2.setOpaque(true);
        botaoDesacionarPgm2.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm2);
        // Desligar 2 at y 390.
        botaoDesacionarPgm2.setBounds(540, 390, 78, 23);

        // This label is set up among the labels for rows 1 to 3, but y 480 puts it on the PGM 5
        // row.
        rotuloPgm05.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm05.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm05.setText("05:");
        painelDeZonas.add(rotuloPgm05);
        rotuloPgm05.setBounds(290, 480, 30, 22);

        rotuloPgm03.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm03.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm03.setText("03:");
        painelDeZonas.add(rotuloPgm03);
        // Caption "03:" at y 420, the PGM 3 row.
        rotuloPgm03.setBounds(290, 420, 30, 22);

        // JLabel is not opaque by default, so this background colour does not show unless the
        // label is made opaque.
        rotuloPgm02.setBackground(new java.awt.Color(111, 112, 113));
        rotuloPgm02.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm02.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm02.setText("02:");
        painelDeZonas.add(rotuloPgm02);
        // Caption "02:" at y 390.
        rotuloPgm02.setBounds(290, 390, 30, 22);

        rotuloPgm01.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm01.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm01.setText("01:");
        painelDeZonas.add(rotuloPgm01);
        // Caption "01:" at y 360.
        rotuloPgm01.setBounds(290, 360, 30, 22);

        botaoDesacionarPgm1.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm1.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm1.setText("Desligar");
        botaoDesacionarPgm1.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm1.setContentAreaFilled(false);
        botaoDesacionarPgm1.setOpaque(true);
        botaoDesacionarPgm1.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm1);
        // Desligar 1 at y 360.
        botaoDesacionarPgm1.setBounds(540, 360, 78, 23);

        btnAtualizar.setBackground(new java.awt.Color(54, 54, 54));
        btnAtualizar.setForeground(new java.awt.Color(255, 255, 255));
        btnAtualizar.setText("Atualizar");
        btnAtualizar.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        btnAtualizar.setContentAreaFilled(false);
        btnAtualizar.setOpaque(true);
        btnAtualizar.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                // A manual refresh. It is the same entry for every press, with no argument but the
                // event.
                handleAtualizarSolicitadoPeloUsuario(evt);
            }
        });
        painelDeZonas.add(btnAtualizar);
        // Atualizar spans 755 to 864, next to "Enviar data e hora" at 630. Both are 40 px tall.
        btnAtualizar.setBounds(755, 670, 109, 40);

        botaoAtualizarDataHora.setBackground(new java.awt.Color(54, 54, 54));
        // Smaller 9 pt plain font so the longer caption fits the 109 px button.
        botaoAtualizarDataHora.setFont(new java.awt.Font("Tahoma", 0, 9));
        botaoAtualizarDataHora.setForeground(new java.awt.Color(255, 255, 255));
        botaoAtualizarDataHora.setText("Enviar data e hora");
        botaoAtualizarDataHora.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAtualizarDataHora.setContentAreaFilled(false);
        botaoAtualizarDataHora.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        botaoAtualizarDataHora.setOpaque(true);
        botaoAtualizarDataHora.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAtualizarDataHora(evt);
            }
        });
        painelDeZonas.add(botaoAtualizarDataHora);
        // Spans 630 to 739, under the date and time text.
        botaoAtualizarDataHora.setBounds(630, 670, 109, 40);

        labelDataHora.setForeground(new java.awt.Color(255, 255, 255));
        // Initial text only. It remains until the date and time are set elsewhere.
        labelDataHora.setText("27/05/2015 16:18:20");
        painelDeZonas.add(labelDataHora);
        // The date text sits at y 640, between the DATA E HORA title and the send button.
        labelDataHora.setBounds(630, 640, 113, 16);

        // This yellow background stays invisible while the label is non-opaque, which is the
        // JLabel default.
        lblNumeroZona01.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona01.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona01.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona01.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Static number text. The status colour comes from the panel behind it.
        lblNumeroZona01.setText("1");
        lblNumeroZona01.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        // Each status box is a 33 x 21 panel. Horizontally the label is 1 + 30 + 2 = 33 px.
        // Vertically the 21 px gap fixes the preferred height, and the 3 px gaps above and below
        // the label shrink to 0 if the label is taller.
        javax.swing.GroupLayout layoutZona1 = new javax.swing.GroupLayout(painelStatusZona1);
        painelStatusZona1.setLayout(layoutZona1);
        layoutZona1.setHorizontalGroup(
            layoutZona1.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona1.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona1.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona01, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona1.setVerticalGroup(
            layoutZona1.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona1.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona1.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona01)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona1);
        // Status box for zone 1. Column x origins for these boxes are 47, 287, 532 and 775. Rows
        // match the name boxes at 38 + 26 * row.
        painelStatusZona1.setBounds(47, 38, 33, 21);

        lblNumeroZona02.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona02.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona02.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona02.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona02.setText("2");
        lblNumeroZona02.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona2 = new javax.swing.GroupLayout(painelStatusZona2);
        painelStatusZona2.setLayout(layoutZona2);
        layoutZona2.setHorizontalGroup(
            layoutZona2.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona2.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona2.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona02, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona2.setVerticalGroup(
            layoutZona2.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona2.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona2.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona02)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona2);
        // Zone 2's status square: x 47, y 38 + 26 = 64.
        painelStatusZona2.setBounds(47, 64, 33, 21);

        // Unlike the other zone numbers, this background is the dark panel colour. Like theirs, it
        // stays hidden while the label is non-opaque.
        lblNumeroZona03.setBackground(new java.awt.Color(40, 40, 40));
        lblNumeroZona03.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona03.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona03.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona03.setText("3");
        lblNumeroZona03.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona3 = new javax.swing.GroupLayout(painelStatusZona3);
        painelStatusZona3.setLayout(layoutZona3);
        layoutZona3.setHorizontalGroup(
            layoutZona3.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona3.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona3.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona03, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona3.setVerticalGroup(
            layoutZona3.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona3.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona3.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona03)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona3);
        // Zone 3's square at 90.
        painelStatusZona3.setBounds(47, 90, 33, 21);

        lblNumeroZona04.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona04.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona04.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona04.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona04.setText("4");
        lblNumeroZona04.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona4 = new javax.swing.GroupLayout(painelStatusZona4);
        painelStatusZona4.setLayout(layoutZona4);
        layoutZona4.setHorizontalGroup(
            layoutZona4.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona4.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona4.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona04, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona4.setVerticalGroup(
            layoutZona4.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona4.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona4.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona04)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona4);
        // Zone 4's square at 116.
        painelStatusZona4.setBounds(47, 116, 33, 21);

        lblNumeroZona05.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona05.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona05.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona05.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona05.setText("5");
        lblNumeroZona05.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona5 = new javax.swing.GroupLayout(painelStatusZona5);
        painelStatusZona5.setLayout(layoutZona5);
        layoutZona5.setHorizontalGroup(
            layoutZona5.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona5.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona5.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona05, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona5.setVerticalGroup(
            layoutZona5.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona5.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona5.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona05)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona5);
        // Zone 5's square at 142.
        painelStatusZona5.setBounds(47, 142, 33, 21);

        lblNumeroZona06.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona06.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona06.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona06.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona06.setText("6");
        lblNumeroZona06.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona6 = new javax.swing.GroupLayout(painelStatusZona6);
        painelStatusZona6.setLayout(layoutZona6);
        layoutZona6.setHorizontalGroup(
            layoutZona6.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona6.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona6.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona06, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona6.setVerticalGroup(
            layoutZona6.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona6.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona6.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona06)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona6);
        // Zone 6's square at 168.
        painelStatusZona6.setBounds(47, 168, 33, 21);

        lblNumeroZona07.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona07.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona07.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona07.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona07.setText("7");
        lblNumeroZona07.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona7 = new javax.swing.GroupLayout(painelStatusZona7);
        painelStatusZona7.setLayout(layoutZona7);
        layoutZona7.setHorizontalGroup(
            layoutZona7.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona7.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona7.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona07, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona7.setVerticalGroup(
            layoutZona7.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona7.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona7.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona07)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona7);
        // Zone 7's square at 194.
        painelStatusZona7.setBounds(47, 194, 33, 21);

        lblNumeroZona08.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona08.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona08.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona08.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona08.setText("8");
        lblNumeroZona08.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona8 = new javax.swing.GroupLayout(painelStatusZona8);
        painelStatusZona8.setLayout(layoutZona8);
        layoutZona8.setHorizontalGroup(
            layoutZona8.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona8.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona8.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona08, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona8.setVerticalGroup(
            layoutZona8.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona8.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona8.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona08)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona8);
        // Zone 8's square at 38 + 26 * 7 = 220.
        painelStatusZona8.setBounds(47, 220, 33, 21);

        lblNumeroZona09.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona09.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona09.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona09.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona09.setText("9");
        lblNumeroZona09.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona9 = new javax.swing.GroupLayout(painelStatusZona9);
        painelStatusZona9.setLayout(layoutZona9);
        layoutZona9.setHorizontalGroup(
            layoutZona9.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona9.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona9.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona09, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona9.setVerticalGroup(
            layoutZona9.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona9.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona9.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona09)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona9);
        // Zone 9 opens the second column of status boxes at x 287.
        painelStatusZona9.setBounds(287, 38, 33, 21);

        lblNumeroZona10.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona10.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona10.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona10.setText("10");
        lblNumeroZona10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona10 = new javax.swing.GroupLayout(painelStatusZona10);
        painelStatusZona10.setLayout(layoutZona10);
        layoutZona10.setHorizontalGroup(
            layoutZona10.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona10.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona10.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona10, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona10.setVerticalGroup(
            layoutZona10.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona10.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona10.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona10)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona10);
        // Worked example: zone 10 is in column 2 (x 287), row 2, so y = 38 + 26 = 64.
        painelStatusZona10.setBounds(287, 64, 33, 21);

        lblNumeroZona11.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona11.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona11.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona11.setText("11");
        lblNumeroZona11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona11 = new javax.swing.GroupLayout(painelStatusZona11);
        painelStatusZona11.setLayout(layoutZona11);
        layoutZona11.setHorizontalGroup(
            layoutZona11.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona11.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona11.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona11, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona11.setVerticalGroup(
            layoutZona11.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona11.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona11.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona11)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona11);
        // Zone 11's square at 90.
        painelStatusZona11.setBounds(287, 90, 33, 21);

        lblNumeroZona12.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona12.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona12.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona12.setText("12");
        lblNumeroZona12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona12 = new javax.swing.GroupLayout(painelStatusZona12);
        painelStatusZona12.setLayout(layoutZona12);
        layoutZona12.setHorizontalGroup(
            layoutZona12.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona12.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona12.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona12, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona12.setVerticalGroup(
            layoutZona12.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona12.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona12.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona12)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona12);
        // Zone 12's square at 116.
        painelStatusZona12.setBounds(287, 116, 33, 21);

        lblNumeroZona13.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona13.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona13.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona13.setText("13");
        lblNumeroZona13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona13 = new javax.swing.GroupLayout(painelStatusZona13);
        painelStatusZona13.setLayout(layoutZona13);
        layoutZona13.setHorizontalGroup(
            layoutZona13.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona13.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona13.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona13, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona13.setVerticalGroup(
            layoutZona13.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona13.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona13.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona13)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona13);
        // Zone 13's square at 142.
        painelStatusZona13.setBounds(287, 142, 33, 21);

        lblNumeroZona14.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona14.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona14.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona14.setText("14");
        lblNumeroZona14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona14 = new javax.swing.GroupLayout(painelStatusZona14);
        painelStatusZona14.setLayout(layoutZona14);
        layoutZona14.setHorizontalGroup(
            layoutZona14.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona14.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona14.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona14, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona14.setVerticalGroup(
            layoutZona14.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona14.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona14.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona14)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona14);
        // Zone 14's square at 168.
        painelStatusZona14.setBounds(287, 168, 33, 21);

        lblNumeroZona15.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona15.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona15.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona15.setText("15");
        lblNumeroZona15.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona15 = new javax.swing.GroupLayout(painelStatusZona15);
        painelStatusZona15.setLayout(layoutZona15);
        layoutZona15.setHorizontalGroup(
            layoutZona15.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona15.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona15.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona15, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona15.setVerticalGroup(
            layoutZona15.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona15.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona15.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona15)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona15);
        // Zone 15's square at 194.
        painelStatusZona15.setBounds(287, 194, 33, 21);

        lblNumeroZona16.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona16.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona16.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona16.setText("16");
        lblNumeroZona16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona16 = new javax.swing.GroupLayout(painelStatusZona16);
        painelStatusZona16.setLayout(layoutZona16);
        layoutZona16.setHorizontalGroup(
            layoutZona16.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona16.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona16.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona16, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona16.setVerticalGroup(
            layoutZona16.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona16.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona16.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona16)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona16);
        // Zone 16's square at 220.
        painelStatusZona16.setBounds(287, 220, 33, 21);

        lblNumeroZona17.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona17.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona17.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona17.setText("17");
        lblNumeroZona17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona17 = new javax.swing.GroupLayout(painelStatusZona17);
        painelStatusZona17.setLayout(layoutZona17);
        layoutZona17.setHorizontalGroup(
            layoutZona17.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona17.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona17.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona17, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona17.setVerticalGroup(
            layoutZona17.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona17.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona17.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona17)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona17);
        // Zone 17 opens the third column at x 532.
        painelStatusZona17.setBounds(532, 38, 33, 21);

        lblNumeroZona18.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona18.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona18.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona18.setText("18");
        lblNumeroZona18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona18 = new javax.swing.GroupLayout(painelStatusZona18);
        painelStatusZona18.setLayout(layoutZona18);
        layoutZona18.setHorizontalGroup(
            layoutZona18.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona18.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona18.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona18, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona18.setVerticalGroup(
            layoutZona18.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona18.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona18.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona18)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona18);
        // Zone 18's square at 64.
        painelStatusZona18.setBounds(532, 64, 33, 21);

        lblNumeroZona19.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona19.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona19.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona19.setText("19");
        lblNumeroZona19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona19 = new javax.swing.GroupLayout(painelStatusZona19);
        painelStatusZona19.setLayout(layoutZona19);
        layoutZona19.setHorizontalGroup(
            layoutZona19.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona19.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona19.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona19, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona19.setVerticalGroup(
            layoutZona19.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona19.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona19.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona19)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona19);
        // Zone 19's square at 90.
        painelStatusZona19.setBounds(532, 90, 33, 21);

        lblNumeroZona20.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona20.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona20.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona20.setText("20");
        lblNumeroZona20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona20 = new javax.swing.GroupLayout(painelStatusZona20);
        painelStatusZona20.setLayout(layoutZona20);
        layoutZona20.setHorizontalGroup(
            layoutZona20.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona20.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona20.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona20, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona20.setVerticalGroup(
            layoutZona20.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona20.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona20.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona20)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona20);
        // Zone 20's square at 116.
        painelStatusZona20.setBounds(532, 116, 33, 21);

        lblNumeroZona21.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona21.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona21.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona21.setText("21");
        lblNumeroZona21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona21 = new javax.swing.GroupLayout(painelStatusZona21);
        painelStatusZona21.setLayout(layoutZona21);
        layoutZona21.setHorizontalGroup(
            layoutZona21.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona21.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona21.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona21, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona21.setVerticalGroup(
            layoutZona21.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona21.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona21.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona21)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona21);
        // Zone 21's square at 142.
        painelStatusZona21.setBounds(532, 142, 33, 21);

        lblNumeroZona22.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona22.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona22.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona22.setText("22");
        lblNumeroZona22.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona22 = new javax.swing.GroupLayout(painelStatusZona22);
        painelStatusZona22.setLayout(layoutZona22);
        layoutZona22.setHorizontalGroup(
            layoutZona22.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona22.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona22.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona22, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona22.setVerticalGroup(
            layoutZona22.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona22.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona22.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona22)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona22);
        // Zone 22's square at 168.
        painelStatusZona22.setBounds(532, 168, 33, 21);

        lblNumeroZona23.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona23.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona23.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona23.setText("23");
        lblNumeroZona23.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona23 = new javax.swing.GroupLayout(painelStatusZona23);
        painelStatusZona23.setLayout(layoutZona23);
        layoutZona23.setHorizontalGroup(
            layoutZona23.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona23.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona23.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona23, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona23.setVerticalGroup(
            layoutZona23.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona23.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona23.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona23)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona23);
        // Zone 23's square at 194.
        painelStatusZona23.setBounds(532, 194, 33, 21);

        lblNumeroZona24.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona24.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona24.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona24.setText("24");
        lblNumeroZona24.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona24 = new javax.swing.GroupLayout(painelStatusZona24);
        painelStatusZona24.setLayout(layoutZona24);
        layoutZona24.setHorizontalGroup(
            layoutZona24.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona24.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona24.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona24, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona24.setVerticalGroup(
            layoutZona24.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona24.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona24.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona24)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona24);
        // Zone 24's square at 220.
        painelStatusZona24.setBounds(532, 220, 33, 21);

        lblNumeroZona25.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona25.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona25.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona25.setText("25");
        lblNumeroZona25.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona25 = new javax.swing.GroupLayout(painelStatusZona25);
        painelStatusZona25.setLayout(layoutZona25);
        layoutZona25.setHorizontalGroup(
            layoutZona25.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona25.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona25.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona25, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona25.setVerticalGroup(
            layoutZona25.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona25.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona25.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona25)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona25);
        // Zone 25 opens the fourth column at x 775.
        painelStatusZona25.setBounds(775, 38, 33, 21);

        lblNumeroZona26.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona26.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona26.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona26.setText("26");
        lblNumeroZona26.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona26 = new javax.swing.GroupLayout(painelStatusZona26);
        painelStatusZona26.setLayout(layoutZona26);
        layoutZona26.setHorizontalGroup(
            layoutZona26.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona26.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona26.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona26, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona26.setVerticalGroup(
            layoutZona26.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona26.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona26.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona26)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona26);
        // Zone 26's square at 64.
        painelStatusZona26.setBounds(775, 64, 33, 21);

        lblNumeroZona27.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona27.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona27.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona27.setText("27");
        lblNumeroZona27.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona27 = new javax.swing.GroupLayout(painelStatusZona27);
        painelStatusZona27.setLayout(layoutZona27);
        layoutZona27.setHorizontalGroup(
            layoutZona27.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona27.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona27.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona27, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona27.setVerticalGroup(
            layoutZona27.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona27.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona27.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona27)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona27);
        // Zone 27's square at 90.
        painelStatusZona27.setBounds(775, 90, 33, 21);

        lblNumeroZona28.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona28.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona28.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona28.setText("28");
        lblNumeroZona28.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona28 = new javax.swing.GroupLayout(painelStatusZona28);
        painelStatusZona28.setLayout(layoutZona28);
        layoutZona28.setHorizontalGroup(
            layoutZona28.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona28.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona28.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona28, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona28.setVerticalGroup(
            layoutZona28.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona28.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona28.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona28)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona28);
        // Zone 28's square at 116.
        painelStatusZona28.setBounds(775, 116, 33, 21);

        lblNumeroZona29.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona29.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona29.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona29.setText("29");
        lblNumeroZona29.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona29 = new javax.swing.GroupLayout(painelStatusZona29);
        painelStatusZona29.setLayout(layoutZona29);
        layoutZona29.setHorizontalGroup(
            layoutZona29.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona29.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona29.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona29, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona29.setVerticalGroup(
            layoutZona29.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona29.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona29.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona29)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona29);
        // Zone 29's square at 142.
        painelStatusZona29.setBounds(775, 142, 33, 21);

        lblNumeroZona30.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona30.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona30.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona30.setText("30");
        lblNumeroZona30.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona30 = new javax.swing.GroupLayout(painelStatusZona30);
        painelStatusZona30.setLayout(layoutZona30);
        layoutZona30.setHorizontalGroup(
            layoutZona30.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona30.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona30.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona30, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona30.setVerticalGroup(
            layoutZona30.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona30.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona30.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona30)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona30);
        // Zone 30's square at 168.
        painelStatusZona30.setBounds(775, 168, 33, 21);

        lblNumeroZona31.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona31.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona31.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona31.setText("31");
        lblNumeroZona31.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona31 = new javax.swing.GroupLayout(painelStatusZona31);
        painelStatusZona31.setLayout(layoutZona31);
        layoutZona31.setHorizontalGroup(
            layoutZona31.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona31.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona31.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona31, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona31.setVerticalGroup(
            layoutZona31.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona31.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona31.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona31)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona31);
        // Zone 31's square at 194.
        painelStatusZona31.setBounds(775, 194, 33, 21);

        lblNumeroZona32.setBackground(new java.awt.Color(255, 255, 51));
        lblNumeroZona32.setFont(new java.awt.Font("SansSerif", 1, 11));
        lblNumeroZona32.setForeground(new java.awt.Color(255, 255, 255));
        lblNumeroZona32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumeroZona32.setText("32");
        lblNumeroZona32.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        javax.swing.GroupLayout layoutZona32 = new javax.swing.GroupLayout(painelStatusZona32);
        painelStatusZona32.setLayout(layoutZona32);
        layoutZona32.setHorizontalGroup(
            layoutZona32.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 33, Short.MAX_VALUE)
            .addGroup(layoutZona32.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona32.createSequentialGroup()
                    .addGap(0, 1, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona32, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 2, Short.MAX_VALUE)))
        );
        layoutZona32.setVerticalGroup(
            layoutZona32.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
            .addGroup(layoutZona32.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutZona32.createSequentialGroup()
                    .addGap(0, 3, Short.MAX_VALUE)
                    .addComponent(lblNumeroZona32)
                    .addGap(0, 3, Short.MAX_VALUE)))
        );

        painelDeZonas.add(painelStatusZona32);
        // Zone 32's square at 220. Its 33 px width ends at 808, just before the name box at 815.
        painelStatusZona32.setBounds(775, 220, 33, 21);

        // Problem captions start at x 70, just right of the 22 px indicators at x 40. Rows step 30
        // from y 360.
        lblBateriaCentral.setForeground(new java.awt.Color(255, 255, 255));
        lblBateriaCentral.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblBateriaCentral.setText("Bateria da central");
        painelDeZonas.add(lblBateriaCentral);
        // Caption for painelProblema2, coloured by bit 1 of byte 0.
        lblBateriaCentral.setBounds(70, 360, 190, 22);

        lblBateriaFracaControle.setForeground(new java.awt.Color(255, 255, 255));
        lblBateriaFracaControle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblBateriaFracaControle.setText("Bateria fraca controle remoto");
        painelDeZonas.add(lblBateriaFracaControle);
        // Caption for painelProblema1, coloured by bit 0 of byte 0.
        lblBateriaFracaControle.setBounds(70, 390, 190, 22);

        lblBateriaFracaSensor.setForeground(new java.awt.Color(255, 255, 255));
        lblBateriaFracaSensor.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblBateriaFracaSensor.setText("Bateria fraca sensor sem fio");
        painelDeZonas.add(lblBateriaFracaSensor);
        // Caption for painelProblema10, coloured by bit 1 of byte 1.
        lblBateriaFracaSensor.setBounds(70, 420, 200, 22);

        lblComunicacaoAplicativo.setForeground(new java.awt.Color(255, 255, 255));
        lblComunicacaoAplicativo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblComunicacaoAplicativo.setText("Comunica\u00e7\u00e3o com aplicativo");
        painelDeZonas.add(lblComunicacaoAplicativo);
        // Caption for painelProblema8, coloured by bit 7 of byte 0.
        lblComunicacaoAplicativo.setBounds(70, 450, 190, 22);

        lblComunicacaoMonitoramento.setForeground(new java.awt.Color(255, 255, 255));
        lblComunicacaoMonitoramento.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblComunicacaoMonitoramento.setText("Comunica\u00e7\u00e3o com monitoramento");
        painelDeZonas.add(lblComunicacaoMonitoramento);
        // Caption for painelProblema7, coloured by bit 6 of byte 0.
        lblComunicacaoMonitoramento.setBounds(70, 480, 200, 22);

        lblCurtoSaidaBarramento.setForeground(new java.awt.Color(255, 255, 255));
        lblCurtoSaidaBarramento.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCurtoSaidaBarramento.setText("Curto sa\u00edda Barramento");
        painelDeZonas.add(lblCurtoSaidaBarramento);
        // Caption for painelProblema5, coloured by bit 4 of byte 0.
        lblCurtoSaidaBarramento.setBounds(70, 510, 180, 22);

        lblEnergiaEletrica.setForeground(new java.awt.Color(255, 255, 255));
        lblEnergiaEletrica.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblEnergiaEletrica.setText("Energia el\u00e9trica");
        painelDeZonas.add(lblEnergiaEletrica);
        // Caption for painelProblema11, coloured by bit 2 of byte 1.
        lblEnergiaEletrica.setBounds(70, 540, 180, 22);

        lblSupervisaoDispositivo.setForeground(new java.awt.Color(255, 255, 255));
        lblSupervisaoDispositivo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblSupervisaoDispositivo.setText("Supervis\u00e3o dispositivo");
        painelDeZonas.add(lblSupervisaoDispositivo);
        // Caption for painelProblema9, coloured by bit 0 of byte 1.
        lblSupervisaoDispositivo.setBounds(70, 600, 180, 22);

        lblTampaCaixaAberta.setForeground(new java.awt.Color(255, 255, 255));
        lblTampaCaixaAberta.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTampaCaixaAberta.setText("Tampa caixa aberta");
        painelDeZonas.add(lblTampaCaixaAberta);
        // Caption for painelProblema6, coloured by bit 5 of byte 0.
        lblTampaCaixaAberta.setBounds(70, 630, 180, 22);

        lblTamperSensor.setForeground(new java.awt.Color(255, 255, 255));
        lblTamperSensor.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTamperSensor.setText("Tamper de sensor");
        lblTamperSensor.setToolTipText("");
        painelDeZonas.add(lblTamperSensor);
        // Caption for painelProblema4, coloured by bit 3 of byte 0. At y 660 it is the lowest
        // caption row.
        lblTamperSensor.setBounds(70, 660, 170, 22);

        lblSirene.setForeground(new java.awt.Color(255, 255, 255));
        lblSirene.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblSirene.setText("Sirene");
        painelDeZonas.add(lblSirene);
        // Set up last among the captions, but y 570 places it between "Energia elétrica" and
        // "Supervisão dispositivo", in line with painelProblema3.
        lblSirene.setBounds(70, 570, 180, 22);

        // The legend is a plain panel with no name, so atualizarTela skips it and its children are
        // never updated.
        painelLegendaParticoes.setBackground(new java.awt.Color(40, 40, 40));
        painelLegendaParticoes.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        painelLegendaParticoes.setForeground(new java.awt.Color(255, 255, 255));
        painelLegendaParticoes.setPreferredSize(new java.awt.Dimension(290, 75));
        // The legend has its own null layout. Its children are positioned relative to the legend,
        // not to painelDeZonas.
        painelLegendaParticoes.setLayout(null);

        // Legend colours are literal RGB values, while atualizarStatusParticao uses
        // GerenciadorDeCores constants. The two are kept in step only by hand.
        indicadorArmada.setBackground(new java.awt.Color(0, 153, 51));
        // Ignored for placement, because setBounds below gives the size. The GroupLayout inside
        // only sets the preferred size.
        indicadorArmada.setPreferredSize(new java.awt.Dimension(13, 13));

        // A plain swatch has no border, so its 13 px gap equals its full 13 px bounds.
        javax.swing.GroupLayout layoutIndicadorArmada = new javax.swing.GroupLayout(indicadorArmada);
        indicadorArmada.setLayout(layoutIndicadorArmada);
        layoutIndicadorArmada.setHorizontalGroup(
            layoutIndicadorArmada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorArmada.setVerticalGroup(
            layoutIndicadorArmada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaParticoes.add(indicadorArmada);
        // The swatch is at x 148 inside the legend, with its caption 20 px to the right at 168.
        indicadorArmada.setBounds(148, 30, 13, 13);

        lblLegendaArmada.setBackground(new java.awt.Color(40, 40, 40));
        lblLegendaArmada.setFont(new java.awt.Font("Tahoma", 0, 10));
        lblLegendaArmada.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaArmada.setText("Armada");
        painelLegendaParticoes.add(lblLegendaArmada);
        lblLegendaArmada.setBounds(168, 30, 40, 13);

        lblLegendaDesarmada.setBackground(new java.awt.Color(40, 40, 40));
        lblLegendaDesarmada.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaDesarmada.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaDesarmada.setText("Desarmada");
        painelLegendaParticoes.add(lblLegendaDesarmada);
        // The Desarmada caption at 38 follows its swatch at 21.
        lblLegendaDesarmada.setBounds(38, 30, 53, 14);

        lblLegendaArmadaStay.setBackground(new java.awt.Color(40, 40, 40));
        lblLegendaArmadaStay.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaArmadaStay.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaArmadaStay.setText("Armada stay");
        painelLegendaParticoes.add(lblLegendaArmadaStay);
        // The Armada stay caption at 265 follows its outline swatch at 248.
        lblLegendaArmadaStay.setBounds(265, 30, 58, 14);

        // Solid blue swatch, placed first on the legend row.
        indicadorDesarmada.setBackground(new java.awt.Color(0, 175, 240));

        javax.swing.GroupLayout layoutIndicadorDesarmada = new javax.swing.GroupLayout(indicadorDesarmada);
        indicadorDesarmada.setLayout(layoutIndicadorDesarmada);
        layoutIndicadorDesarmada.setHorizontalGroup(
            layoutIndicadorDesarmada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorDesarmada.setVerticalGroup(
            layoutIndicadorDesarmada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaParticoes.add(indicadorDesarmada);
        // The first swatch on the row, at x 21.
        indicadorDesarmada.setBounds(21, 30, 13, 13);

        // A swatch drawn as an outline: the fill matches the panel background and only the 2 px
        // white border shows.
        indicadorArmadaStay.setBackground(new java.awt.Color(40, 40, 40));
        indicadorArmadaStay.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255), 2));
        indicadorArmadaStay.setForeground(new java.awt.Color(255, 255, 255));

        // A bordered swatch needs 9 + 2 + 2 = 13 px, so its gap is 9 rather than 13.
        javax.swing.GroupLayout layoutIndicadorArmadaStay = new javax.swing.GroupLayout(indicadorArmadaStay);
        indicadorArmadaStay.setLayout(layoutIndicadorArmadaStay);
        layoutIndicadorArmadaStay.setHorizontalGroup(
            layoutIndicadorArmadaStay.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        layoutIndicadorArmadaStay.setVerticalGroup(
            layoutIndicadorArmadaStay.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaParticoes.add(indicadorArmadaStay);
        // Outline swatch at 248, to the right of Armada.
        indicadorArmadaStay.setBounds(248, 30, 13, 13);

        lblLegendaSireneLigada.setBackground(new java.awt.Color(40, 40, 40));
        lblLegendaSireneLigada.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaSireneLigada.setForeground(new java.awt.Color(128, 129, 130));
        // The legend siren icons are different image files from the sirene_tocando and
        // sirene_parada icons that the status labels use.
        lblLegendaSireneLigada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/sirene_amarela_16x13.png"))); // NOI18N
        lblLegendaSireneLigada.setText("Sirene ligada");
        painelLegendaParticoes.add(lblLegendaSireneLigada);
        lblLegendaSireneLigada.setBounds(60, 50, 100, 14);

        lblLegenda.setFont(new java.awt.Font("SansSerif", 0, 14));
        lblLegenda.setForeground(new java.awt.Color(128, 129, 130));
        lblLegenda.setText("LEGENDA");
        painelLegendaParticoes.add(lblLegenda);
        // The heading is placed by coordinates, 140 px into the 360 px legend.
        lblLegenda.setBounds(140, 5, 70, 19);

        lblLegendaSireneDesligada.setBackground(new java.awt.Color(45, 45, 45));
        lblLegendaSireneDesligada.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaSireneDesligada.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaSireneDesligada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/sirene_vermelha_16x11.png"))); // NOI18N
        lblLegendaSireneDesligada.setText("Sirene desligada");
        painelLegendaParticoes.add(lblLegendaSireneDesligada);
        // The second siren entry sits at 190, on the same y 50 row as the first.
        lblLegendaSireneDesligada.setBounds(190, 50, 100, 14);

        painelDeZonas.add(painelLegendaParticoes);
        // Bounds of 360 x 75 replace the 290 x 75 preferred size set above.
        painelLegendaParticoes.setBounds(630, 500, 360, 75);

        separadorParticoes.setBackground(new java.awt.Color(77, 77, 79));
        separadorParticoes.setForeground(new java.awt.Color(111, 112, 113));
        painelDeZonas.add(separadorParticoes);
        // Separator under the PARTIÇÕES title, 360 px wide like the title box.
        separadorParticoes.setBounds(630, 340, 360, 10);

        painelTituloParticoes.setBackground(new java.awt.Color(40, 40, 40));
        painelTituloParticoes.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        painelTituloParticoes.setForeground(new java.awt.Color(255, 255, 255));

        lblTituloParticoes.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblTituloParticoes.setForeground(new java.awt.Color(158, 159, 160));
        lblTituloParticoes.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloParticoes.setText("PARTI\u00c7\u00d5ES");

        javax.swing.GroupLayout layoutTituloParticoes = new javax.swing.GroupLayout(painelTituloParticoes);
        painelTituloParticoes.setLayout(layoutTituloParticoes);
        // Inner width 358 plus the 1 px line border on each side gives the 360 px set in
        // setBounds.
        layoutTituloParticoes.setHorizontalGroup(
            layoutTituloParticoes.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblTituloParticoes, javax.swing.GroupLayout.DEFAULT_SIZE, 358, Short.MAX_VALUE)
        );
        layoutTituloParticoes.setVerticalGroup(
            layoutTituloParticoes.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layoutTituloParticoes.createSequentialGroup()
                .addComponent(lblTituloParticoes)
                .addGap(0, 2, Short.MAX_VALUE))
        );

        painelDeZonas.add(painelTituloParticoes);
        // Title bar above the partition rows. The separator follows at y 340 and row A at 360.
        painelTituloParticoes.setBounds(630, 320, 360, 21);

        painelLegendaProblemas.setBackground(new java.awt.Color(40, 40, 40));
        painelLegendaProblemas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        painelLegendaProblemas.setForeground(new java.awt.Color(255, 255, 255));
        // Has its own null layout, so the coordinates below are relative to this 210 x 30 box.
        painelLegendaProblemas.setLayout(null);

        lblLegendaOk.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaOk.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaOk.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaOk.setText("Ok");
        painelLegendaProblemas.add(lblLegendaOk);
        // The Ok caption at 100 follows its green swatch at 80.
        lblLegendaOk.setBounds(100, 8, 20, 14);

        indicadorOk.setBackground(new java.awt.Color(0, 153, 51));

        javax.swing.GroupLayout layoutIndicadorOk = new javax.swing.GroupLayout(indicadorOk);
        indicadorOk.setLayout(layoutIndicadorOk);
        layoutIndicadorOk.setHorizontalGroup(
            layoutIndicadorOk.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorOk.setVerticalGroup(
            layoutIndicadorOk.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaProblemas.add(indicadorOk);
        // Green swatch for Ok.
        indicadorOk.setBounds(80, 8, 13, 13);

        indicadorProblema.setBackground(new java.awt.Color(255, 51, 51));

        javax.swing.GroupLayout layoutIndicadorProblema = new javax.swing.GroupLayout(indicadorProblema);
        indicadorProblema.setLayout(layoutIndicadorProblema);
        layoutIndicadorProblema.setHorizontalGroup(
            layoutIndicadorProblema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorProblema.setVerticalGroup(
            layoutIndicadorProblema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaProblemas.add(indicadorProblema);
        // Red swatch for Problema, at 130.
        indicadorProblema.setBounds(130, 8, 13, 13);

        lblLegendaProblema.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaProblema.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaProblema.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaProblema.setText("Problema");
        painelLegendaProblemas.add(lblLegendaProblema);
        // The Problema caption at 150.
        lblLegendaProblema.setBounds(150, 8, 50, 14);

        lblLegendaProblemas.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblLegendaProblemas.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaProblemas.setText("LEGENDA:");
        painelLegendaProblemas.add(lblLegendaProblemas);
        // The "LEGENDA:" heading at the box's left edge.
        lblLegendaProblemas.setBounds(5, 5, 70, 17);

        painelDeZonas.add(painelLegendaProblemas);
        // Placed below the last caption, which ends at 660 + 22 = 682, at y 700.
        painelLegendaProblemas.setBounds(40, 700, 210, 30);

        painelLegendaPgms.setBackground(new java.awt.Color(40, 40, 40));
        painelLegendaPgms.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        painelLegendaPgms.setForeground(new java.awt.Color(255, 255, 255));
        // Null layout, with coordinates relative to the 330 x 30 box.
        painelLegendaPgms.setLayout(null);

        lblLegendaDesligada.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaDesligada.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaDesligada.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaDesligada.setText("Desligada");
        painelLegendaPgms.add(lblLegendaDesligada);
        // The Desligada caption at 205, after its red swatch at 185.
        lblLegendaDesligada.setBounds(205, 8, 50, 14);

        lblLegendaLigada.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaLigada.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaLigada.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaLigada.setText("Ligada");
        painelLegendaPgms.add(lblLegendaLigada);
        // The Ligada caption at 135, after its green swatch at 115.
        lblLegendaLigada.setBounds(135, 8, 50, 14);

        indicadorDesligada.setBackground(new java.awt.Color(255, 51, 51));

        javax.swing.GroupLayout layoutIndicadorDesligada = new javax.swing.GroupLayout(indicadorDesligada);
        indicadorDesligada.setLayout(layoutIndicadorDesligada);
        layoutIndicadorDesligada.setHorizontalGroup(
            layoutIndicadorDesligada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorDesligada.setVerticalGroup(
            layoutIndicadorDesligada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaPgms.add(indicadorDesligada);
        // Red swatch for Desligada.
        indicadorDesligada.setBounds(185, 8, 13, 13);

        indicadorLigada.setBackground(new java.awt.Color(0, 153, 51));

        javax.swing.GroupLayout layoutIndicadorLigada = new javax.swing.GroupLayout(indicadorLigada);
        indicadorLigada.setLayout(layoutIndicadorLigada);
        layoutIndicadorLigada.setHorizontalGroup(
            layoutIndicadorLigada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorLigada.setVerticalGroup(
            layoutIndicadorLigada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaPgms.add(indicadorLigada);
        // Green swatch for Ligada.
        indicadorLigada.setBounds(115, 8, 13, 13);

        lblLegendaPgms.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblLegendaPgms.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaPgms.setText("LEGENDA:");
        painelLegendaPgms.add(lblLegendaPgms);
        // Heading at x 31 inside the box.
        lblLegendaPgms.setBounds(31, 5, 64, 17);

        painelDeZonas.add(painelLegendaPgms);
        // Below the last PGM row, which ends at 810 + 23 = 833. As the lowest JPanel, it sets the
        // scroll height in ajustarScroll: 840 + 30 + 10 = 880.
        painelLegendaPgms.setBounds(290, 840, 330, 30);

        painelTituloPgms.setBackground(new java.awt.Color(40, 40, 40));
        painelTituloPgms.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));

        lblTituloPgms.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblTituloPgms.setForeground(new java.awt.Color(158, 159, 160));
        lblTituloPgms.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloPgms.setText("PGMs");

        javax.swing.GroupLayout layoutTituloPgms = new javax.swing.GroupLayout(painelTituloPgms);
        painelTituloPgms.setLayout(layoutTituloPgms);
        // 3 px gap plus the 335 px label plus the 2 px border equals the 340 px width of the box.
        layoutTituloPgms.setHorizontalGroup(
            layoutTituloPgms.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutTituloPgms.createSequentialGroup()
                .addGap(0, 3, Short.MAX_VALUE)
                .addComponent(lblTituloPgms, javax.swing.GroupLayout.PREFERRED_SIZE, 335, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        layoutTituloPgms.setVerticalGroup(
            layoutTituloPgms.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layoutTituloPgms.createSequentialGroup()
                .addComponent(lblTituloPgms)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        painelDeZonas.add(painelTituloPgms);
        // PGMs title box, 340 px wide from x 280, so it ends at 620 over the PGM rows.
        painelTituloPgms.setBounds(280, 320, 340, 19);

        separadorPgms.setBackground(new java.awt.Color(77, 77, 79));
        separadorPgms.setForeground(new java.awt.Color(111, 112, 113));
        painelDeZonas.add(separadorPgms);
        // A 2 px separator right under the PGMs title.
        separadorPgms.setBounds(280, 340, 340, 2);

        painelTituloProblemas.setBackground(new java.awt.Color(40, 40, 40));
        painelTituloProblemas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        painelTituloProblemas.setForeground(new java.awt.Color(40, 40, 40));

        lblTituloProblemas.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblTituloProblemas.setForeground(new java.awt.Color(158, 159, 160));
        lblTituloProblemas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloProblemas.setText("PROBLEMAS");

        javax.swing.GroupLayout layoutTituloProblemas = new javax.swing.GroupLayout(painelTituloProblemas);
        painelTituloProblemas.setLayout(layoutTituloProblemas);
        // 225 px label plus 3 px gap plus 2 px border gives the 230 px box width.
        layoutTituloProblemas.setHorizontalGroup(
            layoutTituloProblemas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layoutTituloProblemas.createSequentialGroup()
                .addComponent(lblTituloProblemas, javax.swing.GroupLayout.PREFERRED_SIZE, 225, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 3, Short.MAX_VALUE))
        );
        layoutTituloProblemas.setVerticalGroup(
            layoutTituloProblemas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layoutTituloProblemas.createSequentialGroup()
                .addComponent(lblTituloProblemas)
                .addGap(0, 2, Short.MAX_VALUE))
        );

        painelDeZonas.add(painelTituloProblemas);
        // PROBLEMAS title over the problem column, 230 px wide from x 40.
        painelTituloProblemas.setBounds(40, 320, 230, 21);

        separadorProblemasInferior.setBackground(new java.awt.Color(77, 77, 79));
        separadorProblemasInferior.setForeground(new java.awt.Color(111, 112, 113));
        painelDeZonas.add(separadorProblemasInferior);
        // Separator starting at y 341, just under the 21 px title.
        separadorProblemasInferior.setBounds(40, 341, 230, 10);

        separadorTopo.setBackground(new java.awt.Color(77, 77, 79));
        separadorTopo.setForeground(new java.awt.Color(111, 112, 113));
        painelDeZonas.add(separadorTopo);
        // Top separator under the 21 px ZONAS title: 7 + 21 = 28.
        separadorTopo.setBounds(47, 28, 940, 10);

        painelTituloZonas.setBackground(new java.awt.Color(40, 40, 40));
        painelTituloZonas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));

        lblTituloZonas.setBackground(new java.awt.Color(255, 255, 255));
        lblTituloZonas.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblTituloZonas.setForeground(new java.awt.Color(158, 159, 160));
        lblTituloZonas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloZonas.setText("ZONAS");

        javax.swing.GroupLayout layoutTituloZonas = new javax.swing.GroupLayout(painelTituloZonas);
        painelTituloZonas.setLayout(layoutTituloZonas);
        // 938 px plus the 1 px border on each side gives the 940 px title bar spanning all four
        // zone columns.
        layoutTituloZonas.setHorizontalGroup(
            layoutTituloZonas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblTituloZonas, javax.swing.GroupLayout.DEFAULT_SIZE, 938, Short.MAX_VALUE)
        );
        layoutTituloZonas.setVerticalGroup(
            layoutTituloZonas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutTituloZonas.createSequentialGroup()
                .addGap(0, 2, Short.MAX_VALUE)
                .addComponent(lblTituloZonas))
        );

        painelDeZonas.add(painelTituloZonas);
        // ZONAS title bar across all four zone columns, from 47 to 987.
        painelTituloZonas.setBounds(47, 7, 940, 21);

        separadorBateria.setBackground(new java.awt.Color(77, 77, 79));
        separadorBateria.setForeground(new java.awt.Color(111, 112, 113));
        painelDeZonas.add(separadorBateria);
        // Separator under the BATERIA title at y 620.
        separadorBateria.setBounds(880, 620, 110, 2);

        painelTituloBateria.setBackground(new java.awt.Color(40, 40, 40));
        painelTituloBateria.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));

        lblTituloBateria.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblTituloBateria.setForeground(new java.awt.Color(158, 159, 160));
        lblTituloBateria.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloBateria.setText("BATERIA");

        javax.swing.GroupLayout layoutTituloBateria = new javax.swing.GroupLayout(painelTituloBateria);
        painelTituloBateria.setLayout(layoutTituloBateria);
        // 108 + 2 = 110, the box width below.
        layoutTituloBateria.setHorizontalGroup(
            layoutTituloBateria.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblTituloBateria, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE)
        );
        layoutTituloBateria.setVerticalGroup(
            layoutTituloBateria.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layoutTituloBateria.createSequentialGroup()
                .addComponent(lblTituloBateria)
                .addGap(0, 3, Short.MAX_VALUE))
        );

        painelDeZonas.add(painelTituloBateria);
        // BATERIA title box at 880. As the right-most JPanel, it sets the scroll width in
        // ajustarScroll: 880 + 110 + 10 = 1000.
        painelTituloBateria.setBounds(880, 600, 110, 22);

        separadorDataHora.setBackground(new java.awt.Color(77, 77, 79));
        separadorDataHora.setForeground(new java.awt.Color(111, 112, 113));
        painelDeZonas.add(separadorDataHora);
        // Separator under the DATA E HORA title.
        separadorDataHora.setBounds(630, 620, 110, 2);

        painelTituloDataHora.setBackground(new java.awt.Color(40, 40, 40));
        painelTituloDataHora.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));

        lblTituloDataHora.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblTituloDataHora.setForeground(new java.awt.Color(158, 159, 160));
        lblTituloDataHora.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloDataHora.setText("DATA E HORA");

        javax.swing.GroupLayout layoutTituloDataHora = new javax.swing.GroupLayout(painelTituloDataHora);
        painelTituloDataHora.setLayout(layoutTituloDataHora);
        layoutTituloDataHora.setHorizontalGroup(
            layoutTituloDataHora.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layoutTituloDataHora.createSequentialGroup()
                .addComponent(lblTituloDataHora, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layoutTituloDataHora.setVerticalGroup(
            layoutTituloDataHora.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layoutTituloDataHora.createSequentialGroup()
                .addComponent(lblTituloDataHora)
                .addGap(0, 2, Short.MAX_VALUE))
        );

        painelDeZonas.add(painelTituloDataHora);
        // DATA E HORA title at x 630, above the date text and send button.
        painelTituloDataHora.setBounds(630, 600, 110, 21);

        separadorAtualizar.setBackground(new java.awt.Color(77, 77, 79));
        separadorAtualizar.setForeground(new java.awt.Color(111, 112, 113));
        painelDeZonas.add(separadorAtualizar);
        // Separator under the ATUALIZAR title.
        separadorAtualizar.setBounds(755, 620, 110, 2);

        painelAtualizar.setBackground(new java.awt.Color(40, 40, 40));
        painelAtualizar.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        // An empty name is not null, so atualizarTela passes this panel to the update methods.
        // None of their prefixes match "", so nothing changes.
        painelAtualizar.setName(""); // NOI18N

        lblTituloAtualizar.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblTituloAtualizar.setForeground(new java.awt.Color(158, 159, 160));
        lblTituloAtualizar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloAtualizar.setText("ATUALIZAR");

        javax.swing.GroupLayout layoutAtualizar = new javax.swing.GroupLayout(painelAtualizar);
        painelAtualizar.setLayout(layoutAtualizar);
        // Label width plus the 0 px gap is 110. With the border added this is 112, and the box is
        // only 110 wide.
        layoutAtualizar.setHorizontalGroup(
            layoutAtualizar.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layoutAtualizar.createSequentialGroup()
                .addComponent(lblTituloAtualizar, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layoutAtualizar.setVerticalGroup(
            layoutAtualizar.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutAtualizar.createSequentialGroup()
                .addGap(0, 2, Short.MAX_VALUE)
                .addComponent(lblTituloAtualizar))
        );

        painelDeZonas.add(painelAtualizar);
        // ATUALIZAR title above the Atualizar button, at the same x 755.
        painelAtualizar.setBounds(755, 600, 110, 21);
        painelAtualizar.getAccessibleContext().setAccessibleName("");
        painelAtualizar.getAccessibleContext().setAccessibleDescription("");

        painelLegendaZonas.setBackground(new java.awt.Color(40, 40, 40));
        painelLegendaZonas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        // Null layout, with coordinates relative to the 780 x 40 legend.
        painelLegendaZonas.setLayout(null);

        lblLegendaZonas.setFont(new java.awt.Font("SansSerif", 0, 14));
        lblLegendaZonas.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaZonas.setText("LEGENDA:");
        painelLegendaZonas.add(lblLegendaZonas);
        // Heading at the left of the zone legend.
        lblLegendaZonas.setBounds(10, 7, 70, 20);

        indicadorFechada.setBackground(new java.awt.Color(0, 153, 51));

        javax.swing.GroupLayout layoutIndicadorFechada = new javax.swing.GroupLayout(indicadorFechada);
        indicadorFechada.setLayout(layoutIndicadorFechada);
        layoutIndicadorFechada.setHorizontalGroup(
            layoutIndicadorFechada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorFechada.setVerticalGroup(
            layoutIndicadorFechada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaZonas.add(indicadorFechada);
        // First swatch, at 100 after the heading.
        indicadorFechada.setBounds(100, 12, 13, 13);

        lblLegendaFechada.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaFechada.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaFechada.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaFechada.setText("Fechada");
        painelLegendaZonas.add(lblLegendaFechada);
        // The Fechada caption at 120.
        lblLegendaFechada.setBounds(120, 12, 44, 14);

        indicadorAberta.setBackground(new java.awt.Color(255, 51, 51));

        javax.swing.GroupLayout layoutIndicadorAberta = new javax.swing.GroupLayout(indicadorAberta);
        indicadorAberta.setLayout(layoutIndicadorAberta);
        layoutIndicadorAberta.setHorizontalGroup(
            layoutIndicadorAberta.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorAberta.setVerticalGroup(
            layoutIndicadorAberta.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaZonas.add(indicadorAberta);
        // The Aberta swatch at 170.
        indicadorAberta.setBounds(170, 12, 13, 13);

        lblLegendaAberta.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaAberta.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaAberta.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaAberta.setText("Aberta");
        painelLegendaZonas.add(lblLegendaAberta);
        // The Aberta caption at 190.
        lblLegendaAberta.setBounds(190, 12, 36, 14);

        // Outline swatch: the 2 px red border on the background colour tells "Disparada" apart
        // from the solid red "Aberta" swatch.
        indicadorDisparada.setBackground(new java.awt.Color(45, 45, 45));
        indicadorDisparada.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 51, 51), 2));
        indicadorDisparada.setForeground(new java.awt.Color(255, 255, 255));

        // 9 px inside plus a 2 px border on both sides fills the 13 px bounds.
        javax.swing.GroupLayout layoutIndicadorDisparada = new javax.swing.GroupLayout(indicadorDisparada);
        indicadorDisparada.setLayout(layoutIndicadorDisparada);
        layoutIndicadorDisparada.setHorizontalGroup(
            layoutIndicadorDisparada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        layoutIndicadorDisparada.setVerticalGroup(
            layoutIndicadorDisparada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaZonas.add(indicadorDisparada);
        // The Disparada swatch at 230.
        indicadorDisparada.setBounds(230, 12, 13, 13);

        lblLegendaDisparada.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaDisparada.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaDisparada.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaDisparada.setText("Disparada");
        painelLegendaZonas.add(lblLegendaDisparada);
        // The Disparada caption at 250.
        lblLegendaDisparada.setBounds(250, 12, 50, 14);

        // The border has the same colour as the fill, so this swatch looks like a solid 13 px
        // square even though it uses the 9 px bordered size.
        indicadorTamper.setBackground(new java.awt.Color(255, 255, 0));
        indicadorTamper.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 0), 2));

        javax.swing.GroupLayout layoutIndicadorTamper = new javax.swing.GroupLayout(indicadorTamper);
        indicadorTamper.setLayout(layoutIndicadorTamper);
        layoutIndicadorTamper.setHorizontalGroup(
            layoutIndicadorTamper.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        layoutIndicadorTamper.setVerticalGroup(
            layoutIndicadorTamper.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaZonas.add(indicadorTamper);
        // The Tamper swatch at 310.
        indicadorTamper.setBounds(310, 12, 13, 13);

        lblLegendaTamper.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaTamper.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaTamper.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaTamper.setText("Tamper");
        painelLegendaZonas.add(lblLegendaTamper);
        // The Tamper caption at 330.
        lblLegendaTamper.setBounds(330, 12, 37, 14);

        lblLegendaDesabilitada.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaDesabilitada.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaDesabilitada.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaDesabilitada.setText("Desabilitada");
        painelLegendaZonas.add(lblLegendaDesabilitada);
        // The Desabilitada caption at 400 comes after its swatch at 380.
        lblLegendaDesabilitada.setBounds(400, 12, 59, 14);

        indicadorDesabilitada.setBackground(new java.awt.Color(45, 45, 45));
        // Desabilitada is shown as an outline only. It is drawn in a green that differs from the
        // solid green used for Fechada.
        indicadorDesabilitada.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 168, 89), 2));

        javax.swing.GroupLayout layoutIndicadorDesabilitada = new javax.swing.GroupLayout(indicadorDesabilitada);
        indicadorDesabilitada.setLayout(layoutIndicadorDesabilitada);
        layoutIndicadorDesabilitada.setHorizontalGroup(
            layoutIndicadorDesabilitada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        layoutIndicadorDesabilitada.setVerticalGroup(
            layoutIndicadorDesabilitada.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaZonas.add(indicadorDesabilitada);
        // The Desabilitada swatch at 380.
        indicadorDesabilitada.setBounds(380, 12, 13, 13);

        indicadorBateriaFraca.setBackground(new java.awt.Color(45, 45, 45));
        // This is the same blue as the solid "Sensor sem comunicação" swatch and the "Desarmada"
        // partition swatch. Only outline versus fill separates them.
        indicadorBateriaFraca.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 175, 240), 2));

        javax.swing.GroupLayout layoutIndicadorBateriaFraca = new javax.swing.GroupLayout(indicadorBateriaFraca);
        indicadorBateriaFraca.setLayout(layoutIndicadorBateriaFraca);
        layoutIndicadorBateriaFraca.setHorizontalGroup(
            layoutIndicadorBateriaFraca.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        layoutIndicadorBateriaFraca.setVerticalGroup(
            layoutIndicadorBateriaFraca.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaZonas.add(indicadorBateriaFraca);
        // The Bateria fraca swatch at 470.
        indicadorBateriaFraca.setBounds(470, 12, 13, 13);

        lblLegendaBateriaFraca.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaBateriaFraca.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaBateriaFraca.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaBateriaFraca.setText("Bateria fraca");
        painelLegendaZonas.add(lblLegendaBateriaFraca);
        // The Bateria fraca caption at 490.
        lblLegendaBateriaFraca.setBounds(490, 12, 61, 14);

        // Outline swatch for Inibida: a white 2 px border on the dark fill.
        indicadorInibida.setBackground(new java.awt.Color(45, 45, 45));
        indicadorInibida.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255), 2));

        javax.swing.GroupLayout layoutIndicadorInibida = new javax.swing.GroupLayout(indicadorInibida);
        indicadorInibida.setLayout(layoutIndicadorInibida);
        layoutIndicadorInibida.setHorizontalGroup(
            layoutIndicadorInibida.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );
        layoutIndicadorInibida.setVerticalGroup(
            layoutIndicadorInibida.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 9, Short.MAX_VALUE)
        );

        painelLegendaZonas.add(indicadorInibida);
        // The Inibida swatch at 560.
        indicadorInibida.setBounds(560, 12, 13, 13);

        lblLegendaInibida.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaInibida.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaInibida.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaInibida.setText("Inibida");
        painelLegendaZonas.add(lblLegendaInibida);
        // The Inibida caption at 580.
        lblLegendaInibida.setBounds(580, 12, 33, 14);

        // Solid blue fill. Compare the blue outline used for "Bateria fraca".
        indicadorSemComunicacao.setBackground(new java.awt.Color(0, 175, 240));

        javax.swing.GroupLayout layoutIndicadorSemComunicacao = new javax.swing.GroupLayout(indicadorSemComunicacao);
        indicadorSemComunicacao.setLayout(layoutIndicadorSemComunicacao);
        layoutIndicadorSemComunicacao.setHorizontalGroup(
            layoutIndicadorSemComunicacao.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        layoutIndicadorSemComunicacao.setVerticalGroup(
            layoutIndicadorSemComunicacao.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaZonas.add(indicadorSemComunicacao);
        // The Sensor sem comunicação swatch at 628.
        indicadorSemComunicacao.setBounds(628, 12, 13, 13);

        lblLegendaSemComunicacao.setBackground(new java.awt.Color(255, 255, 255));
        lblLegendaSemComunicacao.setFont(new java.awt.Font("SansSerif", 0, 10));
        lblLegendaSemComunicacao.setForeground(new java.awt.Color(128, 129, 130));
        lblLegendaSemComunicacao.setText("Sensor sem comunica\u00e7\u00e3o");
        painelLegendaZonas.add(lblLegendaSemComunicacao);
        // The caption starts at 648 and is 150 px wide.
        lblLegendaSemComunicacao.setBounds(648, 12, 150, 14);

        painelDeZonas.add(painelLegendaZonas);
        // The 780 px width bounds every legend entry. Entries placed past it are clipped.
        painelLegendaZonas.setBounds(40, 260, 780, 40);

        // From PGM 5 onward each row is built as a full set: panel, label, Ligar and Desligar, all
        // on the 360 + 30 * (n - 1) grid.
        painelPGM5.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM5.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM5.setLayout(new java.awt.BorderLayout());

        lblStatusPgm05.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm05.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm05.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm05.setText("WWWMMMEER");
        painelPGM5.add(lblStatusPgm05, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM5);
        // PGM 5 at 360 + 30 * 4 = 480.
        painelPGM5.setBounds(310, 480, 150, 22);

        rotuloPgm04.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm04.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm04.setText("04:");
        painelDeZonas.add(rotuloPgm04);
        // Configured here, after PGMs 1 to 3, but y 450 puts it on the PGM 4 row.
        rotuloPgm04.setBounds(290, 450, 30, 22);

        botaoAcionarPgm5.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm5.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm5.setText("Ligar");
        botaoAcionarPgm5.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm5.setContentAreaFilled(false);
        botaoAcionarPgm5.setOpaque(true);
        botaoAcionarPgm5.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm5);
        // Ligar 5 at y 480.
        botaoAcionarPgm5.setBounds(470, 480, 61, 23);

        botaoDesacionarPgm5.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm5.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm5.setText("Desligar");
        botaoDesacionarPgm5.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm5.setContentAreaFilled(false);
        botaoDesacionarPgm5.setOpaque(true);
        botaoDesacionarPgm5.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm5);
        // Desligar 5 at y 480.
        botaoDesacionarPgm5.setBounds(540, 480, 78, 23);

        rotuloPgm06.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm06.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm06.setText("06:");
        painelDeZonas.add(rotuloPgm06);
        // Caption "06:" at 360 + 30 * 5 = 510.
        rotuloPgm06.setBounds(290, 510, 30, 22);

        botaoAcionarPgm6.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm6.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm6.setText("Ligar");
        botaoAcionarPgm6.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm6.setContentAreaFilled(false);
        botaoAcionarPgm6.setOpaque(true);
        botaoAcionarPgm6.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm6);
        // Ligar 6 at y 510.
        botaoAcionarPgm6.setBounds(470, 510, 61, 23);

        botaoDesacionarPgm6.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm6.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm6.setText("Desligar");
        botaoDesacionarPgm6.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm6.setContentAreaFilled(false);
        botaoDesacionarPgm6.setOpaque(true);
        botaoDesacionarPgm6.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm6);
        // Desligar 6 at y 510.
        botaoDesacionarPgm6.setBounds(540, 510, 78, 23);

        painelPGM6.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM6.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM6.setLayout(new java.awt.BorderLayout());

        lblStatusPgm06.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm06.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm06.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm06.setText("WWWMMMEER");
        painelPGM6.add(lblStatusPgm06, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM6);
        // PGM 6's name box at 510.
        painelPGM6.setBounds(310, 510, 150, 22);

        painelPGM7.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM7.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM7.setLayout(new java.awt.BorderLayout());

        lblStatusPgm07.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm07.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm07.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm07.setText("WWWMMMEER");
        painelPGM7.add(lblStatusPgm07, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM7);
        // PGM 7 at 360 + 30 * 6 = 540.
        painelPGM7.setBounds(310, 540, 150, 22);

        painelPGM8.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM8.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM8.setLayout(new java.awt.BorderLayout());

        lblStatusPgm08.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm08.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm08.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm08.setText("WWWMMMEER");
        painelPGM8.add(lblStatusPgm08, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM8);
        // PGM 8 at 360 + 30 * 7 = 570.
        painelPGM8.setBounds(310, 570, 150, 22);

        rotuloPgm07.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm07.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm07.setText("07:");
        painelDeZonas.add(rotuloPgm07);
        // Caption "07:" at 540.
        rotuloPgm07.setBounds(290, 540, 30, 22);

        botaoAcionarPgm7.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm7.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm7.setText("Ligar");
        botaoAcionarPgm7.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm7.setContentAreaFilled(false);
        botaoAcionarPgm7.setOpaque(true);
        botaoAcionarPgm7.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm7);
        // Ligar 7 at 540.
        botaoAcionarPgm7.setBounds(470, 540, 61, 23);

        botaoDesacionarPgm7.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm7.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm7.setText("Desligar");
        botaoDesacionarPgm7.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm7.setContentAreaFilled(false);
        botaoDesacionarPgm7.setOpaque(true);
        botaoDesacionarPgm7.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm7);
        // Desligar 7 at 540.
        botaoDesacionarPgm7.setBounds(540, 540, 78, 23);

        rotuloPgm08.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm08.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm08.setText("08:");
        painelDeZonas.add(rotuloPgm08);
        // Caption "08:" at 570.
        rotuloPgm08.setBounds(290, 570, 30, 22);

        botaoAcionarPgm8.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm8.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm8.setText("Ligar");
        botaoAcionarPgm8.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm8.setContentAreaFilled(false);
        botaoAcionarPgm8.setOpaque(true);
        botaoAcionarPgm8.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm8);
        // Ligar 8 at 570.
        botaoAcionarPgm8.setBounds(470, 570, 61, 23);

        botaoDesacionarPgm8.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm8.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm8.setText("Desligar");
        botaoDesacionarPgm8.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm8.setContentAreaFilled(false);
        botaoDesacionarPgm8.setOpaque(true);
        botaoDesacionarPgm8.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm8);
        // Desligar 8 at 570.
        botaoDesacionarPgm8.setBounds(540, 570, 78, 23);

        painelPGM9.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM9.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM9.setLayout(new java.awt.BorderLayout());

        lblStatusPgm09.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm09.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm09.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm09.setText("WWWMMMEER");
        painelPGM9.add(lblStatusPgm09, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM9);
        // PGM 9 at 360 + 30 * 8 = 600. It is the first PGM read from bytes 1 and 3.
        painelPGM9.setBounds(310, 600, 150, 22);

        rotuloPgm09.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm09.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm09.setText("09:");
        painelDeZonas.add(rotuloPgm09);
        // Caption "09:" at 600.
        rotuloPgm09.setBounds(290, 600, 30, 22);

        botaoAcionarPgm9.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm9.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm9.setText("Ligar");
        botaoAcionarPgm9.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm9.setContentAreaFilled(false);
        botaoAcionarPgm9.setOpaque(true);
        botaoAcionarPgm9.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm9);
        // Ligar 9 at 600.
        botaoAcionarPgm9.setBounds(470, 600, 61, 23);

        botaoDesacionarPgm9.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm9.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm9.setText("Desligar");
        botaoDesacionarPgm9.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm9.setContentAreaFilled(false);
        botaoDesacionarPgm9.setOpaque(true);
        botaoDesacionarPgm9.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm9);
        // Desligar 9 at 600.
        botaoDesacionarPgm9.setBounds(540, 600, 78, 23);

        painelPGM10.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM10.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM10.setLayout(new java.awt.BorderLayout());

        lblStatusPgm10.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm10.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm10.setText("WWWMMMEER");
        painelPGM10.add(lblStatusPgm10, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM10);
        // PGM 10 at 630.
        painelPGM10.setBounds(310, 630, 150, 22);

        rotuloPgm10.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm10.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm10.setText("10:");
        painelDeZonas.add(rotuloPgm10);
        // Caption "10:" at 630.
        rotuloPgm10.setBounds(290, 630, 30, 22);

        botaoAcionarPgm10.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm10.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm10.setText("Ligar");
        botaoAcionarPgm10.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm10.setContentAreaFilled(false);
        botaoAcionarPgm10.setOpaque(true);
        botaoAcionarPgm10.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm10);
        // Ligar 10 at 630.
        botaoAcionarPgm10.setBounds(470, 630, 61, 23);

        botaoDesacionarPgm10.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm10.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm10.setText("Desligar");
        botaoDesacionarPgm10.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm10.setContentAreaFilled(false);
        botaoDesacionarPgm10.setOpaque(true);
        botaoDesacionarPgm10.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm10);
        // Desligar 10 at 630.
        botaoDesacionarPgm10.setBounds(540, 630, 78, 23);

        painelPGM11.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM11.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM11.setLayout(new java.awt.BorderLayout());

        lblStatusPgm11.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm11.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm11.setText("WWWMMMEER");
        painelPGM11.add(lblStatusPgm11, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM11);
        // PGM 11 at 660.
        painelPGM11.setBounds(310, 660, 150, 22);

        rotuloPgm11.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm11.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm11.setText("11:");
        painelDeZonas.add(rotuloPgm11);
        // Caption "11:" at 660.
        rotuloPgm11.setBounds(290, 660, 30, 22);

        botaoAcionarPgm11.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm11.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm11.setText("Ligar");
        botaoAcionarPgm11.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm11.setContentAreaFilled(false);
        botaoAcionarPgm11.setOpaque(true);
        botaoAcionarPgm11.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm11);
        // Ligar 11 at 660.
        botaoAcionarPgm11.setBounds(470, 660, 61, 23);

        botaoDesacionarPgm11.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm11.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm11.setText("Desligar");
        botaoDesacionarPgm11.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm11.setContentAreaFilled(false);
        botaoDesacionarPgm11.setOpaque(true);
        botaoDesacionarPgm11.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm11);
        // Desligar 11 at 660.
        botaoDesacionarPgm11.setBounds(540, 660, 78, 23);

        painelPGM12.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM12.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM12.setLayout(new java.awt.BorderLayout());

        lblStatusPgm12.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm12.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm12.setText("WWWMMMEER");
        painelPGM12.add(lblStatusPgm12, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM12);
        // PGM 12 at 690.
        painelPGM12.setBounds(310, 690, 150, 22);

        rotuloPgm12.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm12.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm12.setText("12:");
        painelDeZonas.add(rotuloPgm12);
        // Caption "12:" at 690.
        rotuloPgm12.setBounds(290, 690, 30, 22);

        botaoAcionarPgm12.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm12.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm12.setText("Ligar");
        botaoAcionarPgm12.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm12.setContentAreaFilled(false);
        botaoAcionarPgm12.setOpaque(true);
        botaoAcionarPgm12.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm12);
        // Ligar 12 at 690.
        botaoAcionarPgm12.setBounds(470, 690, 61, 23);

        botaoDesacionarPgm12.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm12.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm12.setText("Desligar");
        botaoDesacionarPgm12.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm12.setContentAreaFilled(false);
        botaoDesacionarPgm12.setOpaque(true);
        botaoDesacionarPgm12.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm12);
        // Desligar 12 at 690.
        botaoDesacionarPgm12.setBounds(540, 690, 78, 23);

        painelPGM13.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM13.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM13.setLayout(new java.awt.BorderLayout());

        lblStatusPgm13.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm13.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm13.setText("WWWMMMEER");
        painelPGM13.add(lblStatusPgm13, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM13);
        // PGM 13 at 720.
        painelPGM13.setBounds(310, 720, 150, 22);

        rotuloPgm13.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm13.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm13.setText("13:");
        painelDeZonas.add(rotuloPgm13);
        // Caption "13:" at 720.
        rotuloPgm13.setBounds(290, 720, 30, 22);

        botaoAcionarPgm13.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm13.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm13.setText("Ligar");
        botaoAcionarPgm13.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm13.setContentAreaFilled(false);
        botaoAcionarPgm13.setOpaque(true);
        botaoAcionarPgm13.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm13);
        // Ligar 13 at 720.
        botaoAcionarPgm13.setBounds(470, 720, 61, 23);

        botaoDesacionarPgm13.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm13.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm13.setText("Desligar");
        botaoDesacionarPgm13.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm13.setContentAreaFilled(false);
        botaoDesacionarPgm13.setOpaque(true);
        botaoDesacionarPgm13.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm13);
        // Desligar 13 at 720.
        botaoDesacionarPgm13.setBounds(540, 720, 78, 23);

        painelPGM14.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM14.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM14.setLayout(new java.awt.BorderLayout());

        lblStatusPgm14.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm14.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm14.setText("WWWMMMEER");
        painelPGM14.add(lblStatusPgm14, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM14);
        // PGM 14 at 750.
        painelPGM14.setBounds(310, 750, 150, 22);

        rotuloPgm14.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm14.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm14.setText("14:");
        painelDeZonas.add(rotuloPgm14);
        // Caption "14:" at 750.
        rotuloPgm14.setBounds(290, 750, 30, 22);

        botaoAcionarPgm14.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm14.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm14.setText("Ligar");
        botaoAcionarPgm14.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm14.setContentAreaFilled(false);
        botaoAcionarPgm14.setOpaque(true);
        botaoAcionarPgm14.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm14);
        // Ligar 14 at 750.
        botaoAcionarPgm14.setBounds(470, 750, 61, 23);

        botaoDesacionarPgm14.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm14.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm14.setText("Desligar");
        botaoDesacionarPgm14.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm14.setContentAreaFilled(false);
        botaoDesacionarPgm14.setOpaque(true);
        botaoDesacionarPgm14.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm14);
        // Desligar 14 at 750.
        botaoDesacionarPgm14.setBounds(540, 750, 78, 23);

        painelPGM15.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM15.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM15.setLayout(new java.awt.BorderLayout());

        lblStatusPgm15.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm15.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm15.setText("WWWMMMEER");
        painelPGM15.add(lblStatusPgm15, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM15);
        // PGM 15 at 780.
        painelPGM15.setBounds(310, 780, 150, 22);

        rotuloPgm15.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm15.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm15.setText("15:");
        painelDeZonas.add(rotuloPgm15);
        // Caption "15:" at 780.
        rotuloPgm15.setBounds(290, 780, 30, 22);

        botaoAcionarPgm15.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm15.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm15.setText("Ligar");
        botaoAcionarPgm15.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm15.setContentAreaFilled(false);
        botaoAcionarPgm15.setOpaque(true);
        botaoAcionarPgm15.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm15);
        // Ligar 15 at 780.
        botaoAcionarPgm15.setBounds(470, 780, 61, 23);

        botaoDesacionarPgm15.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm15.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm15.setText("Desligar");
        botaoDesacionarPgm15.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm15.setContentAreaFilled(false);
        botaoDesacionarPgm15.setOpaque(true);
        botaoDesacionarPgm15.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm15);
        // Desligar 15 at 780.
        botaoDesacionarPgm15.setBounds(540, 780, 78, 23);

        painelPGM16.setBackground(new java.awt.Color(40, 40, 40));
        painelPGM16.setForeground(new java.awt.Color(255, 255, 255));
        painelPGM16.setLayout(new java.awt.BorderLayout());

        lblStatusPgm16.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusPgm16.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusPgm16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusPgm16.setText("WWWMMMEER");
        painelPGM16.add(lblStatusPgm16, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelPGM16);
        // PGM 16 at 360 + 30 * 15 = 810, the last PGM row.
        painelPGM16.setBounds(310, 810, 150, 22);

        rotuloPgm16.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloPgm16.setForeground(new java.awt.Color(158, 159, 160));
        rotuloPgm16.setText("16:");
        painelDeZonas.add(rotuloPgm16);
        // Caption "16:" at 810.
        rotuloPgm16.setBounds(290, 810, 30, 22);

        botaoAcionarPgm16.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm16.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm16.setText("Ligar");
        botaoAcionarPgm16.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm16.setContentAreaFilled(false);
        botaoAcionarPgm16.setOpaque(true);
        botaoAcionarPgm16.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleAcionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoAcionarPgm16);
        // Ligar 16 at 810.
        botaoAcionarPgm16.setBounds(470, 810, 61, 23);

        botaoDesacionarPgm16.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm16.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm16.setText("Desligar");
        botaoDesacionarPgm16.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm16.setContentAreaFilled(false);
        botaoDesacionarPgm16.setOpaque(true);
        botaoDesacionarPgm16.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesacionarPgm(evt);
            }
        });
        painelDeZonas.add(botaoDesacionarPgm16);
        // Desligar 16 ends at 810 + 23 = 833, just above the PGM legend at 840.
        botaoDesacionarPgm16.setBounds(540, 810, 78, 23);

        // The only button with a light background and black text, which sets it apart from the
        // dark command buttons.
        btnVerificarAtualizacao.setBackground(new java.awt.Color(251, 177, 47));
        btnVerificarAtualizacao.setForeground(new java.awt.Color(0, 0, 0));
        btnVerificarAtualizacao.setText("Verificar Atualiza\u00e7\u00e3o");
        btnVerificarAtualizacao.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        btnVerificarAtualizacao.setContentAreaFilled(false);
        btnVerificarAtualizacao.setOpaque(true);
        // Its action goes to handleVerificarAtualizacao, which needs the ActiveFull32 controller.
        btnVerificarAtualizacao.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleVerificarAtualizacao(evt);
            }
        });
        painelDeZonas.add(btnVerificarAtualizacao);
        // Placed below the firmware title at y 760, and hidden at construction.
        btnVerificarAtualizacao.setBounds(680, 760, 130, 40);

        // Partitions C and D follow the same column layout as A and B, on rows 420 and 450.
        rotuloParticaoC.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloParticaoC.setForeground(new java.awt.Color(158, 159, 160));
        rotuloParticaoC.setText("C:");
        painelDeZonas.add(rotuloParticaoC);
        // Row C at 360 + 30 * 2 = 420.
        rotuloParticaoC.setBounds(630, 420, 20, 22);

        painelParticao3.setBackground(new java.awt.Color(40, 40, 40));
        painelParticao3.setLayout(new java.awt.BorderLayout());

        lblStatusParticaoC.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusParticaoC.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusParticaoC.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusParticaoC.setText("WWWMMMEER");
        painelParticao3.add(lblStatusParticaoC, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelParticao3);
        // Partition C's name box, named PanelParticao3 at runtime.
        painelParticao3.setBounds(650, 420, 150, 22);

        botaoArmarPart3.setBackground(new java.awt.Color(54, 54, 54));
        botaoArmarPart3.setForeground(new java.awt.Color(255, 255, 255));
        botaoArmarPart3.setText("Armar");
        botaoArmarPart3.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoArmarPart3.setContentAreaFilled(false);
        botaoArmarPart3.setOpaque(true);
        botaoArmarPart3.setPreferredSize(new java.awt.Dimension(61, 23));
        botaoArmarPart3.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleArmarPorBotao(evt);
            }
        });
        painelDeZonas.add(botaoArmarPart3);
        // Armar C at 420.
        botaoArmarPart3.setBounds(810, 420, 61, 23);

        botaoDesarmarPart3.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesarmarPart3.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesarmarPart3.setText("Desarmar");
        botaoDesarmarPart3.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesarmarPart3.setContentAreaFilled(false);
        botaoDesarmarPart3.setOpaque(true);
        botaoDesarmarPart3.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesarmarPorBotao(evt);
            }
        });
        painelDeZonas.add(botaoDesarmarPart3);
        // Desarmar C at 420.
        botaoDesarmarPart3.setBounds(880, 420, 78, 23);

        labelStatusSirene3.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelStatusSirene3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelStatusSirene3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/sirene_parada.png"))); // NOI18N
        labelStatusSirene3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        painelDeZonas.add(labelStatusSirene3);
        // Siren C at 420.
        labelStatusSirene3.setBounds(960, 420, 31, 22);

        rotuloParticaoD.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloParticaoD.setForeground(new java.awt.Color(158, 159, 160));
        rotuloParticaoD.setText("D:");
        painelDeZonas.add(rotuloParticaoD);
        // Row D at 360 + 30 * 3 = 450.
        rotuloParticaoD.setBounds(630, 450, 20, 22);

        painelParticao4.setBackground(new java.awt.Color(40, 40, 40));
        painelParticao4.setLayout(new java.awt.BorderLayout());

        lblStatusParticaoD.setBackground(new java.awt.Color(40, 40, 40));
        lblStatusParticaoD.setForeground(new java.awt.Color(255, 255, 255));
        lblStatusParticaoD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusParticaoD.setText("WWWMMMEER");
        painelParticao4.add(lblStatusParticaoD, java.awt.BorderLayout.CENTER);

        painelDeZonas.add(painelParticao4);
        // Partition D's name box, named PanelParticao4 at runtime.
        painelParticao4.setBounds(650, 450, 150, 22);

        botaoArmarPart4.setBackground(new java.awt.Color(54, 54, 54));
        botaoArmarPart4.setForeground(new java.awt.Color(255, 255, 255));
        botaoArmarPart4.setText("Armar");
        botaoArmarPart4.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoArmarPart4.setContentAreaFilled(false);
        botaoArmarPart4.setOpaque(true);
        botaoArmarPart4.setPreferredSize(new java.awt.Dimension(61, 23));
        botaoArmarPart4.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleArmarPorBotao(evt);
            }
        });
        painelDeZonas.add(botaoArmarPart4);
        // Armar D at 450.
        botaoArmarPart4.setBounds(810, 450, 61, 23);

        botaoDesarmarPart4.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesarmarPart4.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesarmarPart4.setText("Desarmar");
        botaoDesarmarPart4.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesarmarPart4.setContentAreaFilled(false);
        botaoDesarmarPart4.setOpaque(true);
        botaoDesarmarPart4.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleDesarmarPorBotao(evt);
            }
        });
        painelDeZonas.add(botaoDesarmarPart4);
        // Desarmar D at 450.
        botaoDesarmarPart4.setBounds(880, 450, 78, 23);

        labelStatusSirene4.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelStatusSirene4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelStatusSirene4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/sirene_parada.png"))); // NOI18N
        labelStatusSirene4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        painelDeZonas.add(labelStatusSirene4);
        // Siren D at 450.
        labelStatusSirene4.setBounds(960, 450, 31, 22);

        separadorAtualizarFirmware.setBackground(new java.awt.Color(77, 77, 79));
        separadorAtualizarFirmware.setForeground(new java.awt.Color(111, 112, 113));
        painelDeZonas.add(separadorAtualizarFirmware);
        // Firmware separator at y 740, hidden at construction.
        separadorAtualizarFirmware.setBounds(630, 740, 230, 2);

        painelAtualizarFirmware.setBackground(new java.awt.Color(40, 40, 40));
        painelAtualizarFirmware.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        // An empty name, like painelAtualizar, so no update method acts on it.
        painelAtualizarFirmware.setName(""); // NOI18N

        lblTituloAtualizarFirmware.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblTituloAtualizarFirmware.setForeground(new java.awt.Color(158, 159, 160));
        lblTituloAtualizarFirmware.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTituloAtualizarFirmware.setText("ATUALIZAR FIRMWARE");

        javax.swing.GroupLayout layoutAtualizarFirmware = new javax.swing.GroupLayout(painelAtualizarFirmware);
        painelAtualizarFirmware.setLayout(layoutAtualizarFirmware);
        layoutAtualizarFirmware.setHorizontalGroup(
            layoutAtualizarFirmware.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblTituloAtualizarFirmware, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
        );
        layoutAtualizarFirmware.setVerticalGroup(
            layoutAtualizarFirmware.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutAtualizarFirmware.createSequentialGroup()
                .addGap(0, 2, Short.MAX_VALUE)
                .addComponent(lblTituloAtualizarFirmware))
        );

        painelDeZonas.add(painelAtualizarFirmware);
        // Firmware title box at y 720, 230 px wide, hidden at construction.
        painelAtualizarFirmware.setBounds(630, 720, 230, 21);

        // Shown from the start. Nothing in this method hides it.
        labelCarregando.setForeground(new java.awt.Color(255, 255, 255));
        labelCarregando.setText("Carregando");
        painelDeZonas.add(labelCarregando);
        // Placed under the battery caption at 900, 760. atualizarBateria shows it only for status
        // -1.
        labelCarregando.setBounds(900, 760, 70, 16);

        // The scroll pane shows painelDeZonas at its preferred size, and scrolling can reach only
        // that area.
        scrollPrincipal.setViewportView(painelDeZonas);

        // The content pane holds only the scroll pane, which stretches to the full window. The 905
        // preferred height here does not affect pack(), because the frame's own preferred size is
        // set explicitly.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        // The frame's only content is the scroll pane.
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPrincipal, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPrincipal, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 905, Short.MAX_VALUE)
        );

        getAccessibleContext().setAccessibleParent(this);

        // pack() must come before setLocationRelativeTo. Centring uses the current size, and
        // before packing that size is still zero.
        pack();
        // A null argument centres the window on the screen rather than over another window.
        setLocationRelativeTo(null);
    }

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
                // A direct connection pushes date and time once when the window opens. The user
                // can send it again with the "Enviar data e hora" button.
                controle.enviarComandoAtualizarDataHora();
            }
        }catch (Exception e) {
            e.printStackTrace(System.err);
            // Errors are printed to stderr and also saved through GeradorLog, the pattern every
            // handler below follows.
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Runs after the window is closed. It stops the thread that handles messages received from the
     * communication service.
     */
    protected void handleWindowClosedStopReceiving(WindowEvent event) {
        try {
            // The listed IO and reflection exceptions are logged at SEVERE through
            // java.util.logging rather than GeradorLog. Other runtime exceptions are not caught
            // here.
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
            // Both catch blocks do the same thing, printing the error and saving it through
            // GeradorLog.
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
        // The source is one of the four Desarmar buttons this listener was added to.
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
        // The source is one of the four Armar buttons.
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
        // The source is one of the sixteen Desligar buttons.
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
        // The source is one of the sixteen Ligar buttons.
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
                // Everything runs on the event thread inside one action, so the button stays
                // disabled for the length of the controller call.
                botaoAtualizarDataHora.setEnabled(false);
                try{
                    controle.enviarComandoAtualizarDataHora();
                } finally {
                    // finally re-enables the button even when the send throws. The exception then
                    // reaches the outer catch, and requestFocus is skipped.
                    botaoAtualizarDataHora.setEnabled(true);
                }
                // Focus returns to the button after a successful send.
                botaoAtualizarDataHora.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void handleAtualizarSolicitadoPeloUsuario(ActionEvent event) {
        try{
            // No local state changes here. Any refresh comes back through atualizarTela.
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
        // Direct children only, matching where all 32 checkboxes were added.
        for(Component painel : painelDeZonas.getComponents()){
            // Hidden checkboxes are included too, so the map holds 32 entries for the 32
            // checkboxes.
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
            // Example: with only zones 3 and 17 ticked, the map holds 3 and 17 as true and the
            // other 30 keys as false.
            controle.enviarComandoInibirZona(mapZonasInibir);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }
    
    private boolean isConexaoAtravesDeActiveNet() {
        // Read only by handleWindowOpened.
        return conexaoAtravesDeActiveNet;
    }

    /**
     * The setter is final, so it can be called during construction without being overridden.
     */
    public final void setConexaoAtravesDeActiveNet(boolean conexaoAtravesDeActiveNet) {
        // Must be called before the window is first shown to change the clock push on open.
        this.conexaoAtravesDeActiveNet = conexaoAtravesDeActiveNet;
    }

    /**
     * Only stores the flags that the status refresh reads (PGM in flagAtualizando); no component is
     * enabled or disabled here. The parameter order is the controller's: comandos de teclado (armar e
     * desarmar), inibir zonas, tela de fundo, acionar PGMs.
     */
    public void configurarTelaDeAcordoComPermissao(boolean comandosTeclado, boolean inibirZona, boolean backgroundTela, boolean acionarPgm){
        // The single keyboard-command permission fills both the arm and disarm flags.
        guardarPermissoes(comandosTeclado, comandosTeclado, inibirZona, acionarPgm);
    }

    protected final void guardarPermissoes(boolean armar, boolean desarmar, boolean inibirZona, boolean acionarPgm){
        // Guarda as permissões do usuário para esta tela
        this.flagArmando = armar;
        this.flagDesarmando = desarmar;
        this.flagInibindo = inibirZona;
        this.flagAtualizando = acionarPgm;
    }

    /**
     * The Panel, Status and InibirZonas names are set here so other code can find these components
     * by name. The handlers in this class strip only the Armar, Desarmar, AcionarPGM,
     * DesacionarPGM and InibirZona prefixes.
     */
    public final void carregarPropriedadeNomeNosComponentes(){
        // Propriedade 'Name' de cada componente usado para obter o número da posição do painel, zona ou partição
        botaoArmarPart1.setName("ArmarPart1");
        // handleArmarPorBotao and atualizarStatusParticao both strip "ArmarPart" to get the
        // partition number.
        botaoArmarPart2.setName("ArmarPart2");
        botaoArmarPart3.setName("ArmarPart3");
        botaoArmarPart4.setName("ArmarPart4");
        // The number after "DesarmarPart" is both the mapa key and the text sent with the disarm
        // command.
        botaoDesarmarPart1.setName("DesarmarPart1");
        botaoDesarmarPart2.setName("DesarmarPart2");
        botaoDesarmarPart3.setName("DesarmarPart3");
        botaoDesarmarPart4.setName("DesarmarPart4");
        // "PanelParticaoN" selects mapa key N for the fill and border colours.
        painelParticao1.setName("PanelParticao1");
        painelParticao2.setName("PanelParticao2");
        painelParticao3.setName("PanelParticao3");
        painelParticao4.setName("PanelParticao4");
        // "StatusSireneN" selects partition N's byte 1 for the siren icon.
        labelStatusSirene1.setName("StatusSirene1");
        labelStatusSirene2.setName("StatusSirene2");
        labelStatusSirene3.setName("StatusSirene3");
        labelStatusSirene4.setName("StatusSirene4");
        // "AcionarPGMn" gives the PGM number to both the bit test and the command.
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
        // "DesacionarPGMn" is parsed the same way for Desligar.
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
        // Replaces the empty name set in initComponents, so the Inibir button can be enabled by
        // permission.
        botaoInibirZonas.setName("InibirZonas");
        // "PanelPGMn" selects which bit colours the PGM box.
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
        // "InibirZonaN" gives the zone key both for visibility and for the map sent on Inibir.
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
        // "StatusZonaN" selects mapa.get(N)[0] for the square's colour.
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
        // Height of the panel with the largest y. It may differ from the panel with the largest x.
        int alturaDoJpanelDaMaiorY = 0;
        int maiorX = 0;
        int larguraDoJpanelDaMaiorX = 0;
        // For the layout from initComponents, the lowest JPanel is painelLegendaPgms at y 840 (30
        // high) and the right-most is painelTituloBateria at x 880 (110 wide). That gives 880 +
        // 110 + 10 = 1000 by 840 + 30 + 10 = 880.
        for(Component painel : painelDeZonas.getComponents()){
            // Only JPanels count. Buttons, checkboxes and labels, such as the checkbox column
            // ending at x 989, are ignored.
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


    // componentes criados em initComponents
    private javax.swing.JPanel indicadorAberta;
    /**
     * Legend swatch inside painelLegendaParticoes. Scans of painelDeZonas never reach it.
     */
    private javax.swing.JPanel indicadorArmada;
    private javax.swing.JPanel indicadorArmadaStay;
    private javax.swing.JPanel indicadorBateriaFraca;
    private javax.swing.JPanel indicadorDesabilitada;
    private javax.swing.JPanel indicadorDesarmada;
    private javax.swing.JPanel indicadorDesligada;
    private javax.swing.JPanel indicadorDisparada;
    private javax.swing.JPanel indicadorFechada;
    private javax.swing.JPanel indicadorInibida;
    private javax.swing.JPanel indicadorLigada;
    private javax.swing.JPanel indicadorOk;
    private javax.swing.JPanel indicadorProblema;
    private javax.swing.JPanel indicadorSemComunicacao;
    private javax.swing.JPanel indicadorTamper;
    private javax.swing.JLabel lblTituloParticoes;
    private javax.swing.JLabel lblTituloPgms;
    private javax.swing.JLabel lblTituloProblemas;
    private javax.swing.JLabel lblTituloZonas;
    /**
     * Title box above the Atualizar button, with an empty component name.
     */
    private javax.swing.JPanel painelAtualizar;
    /**
     * Firmware title box, hidden at construction.
     */
    private javax.swing.JPanel painelAtualizarFirmware;
    /**
     * Partition legend, 360 x 75 at runtime.
     */
    private javax.swing.JPanel painelLegendaParticoes;
    private javax.swing.JPanel painelLegendaPgms;
    private javax.swing.JPanel painelLegendaProblemas;
    /**
     * Zone legend. Its swatches use literal colours separate from GerenciadorDeCores.
     */
    private javax.swing.JPanel painelLegendaZonas;
    /**
     * Zone name boxes. They are never named, so atualizarTela skips them.
     */
    private javax.swing.JPanel painelNomeZona1;
    private javax.swing.JPanel painelNomeZona10;
    private javax.swing.JPanel painelNomeZona11;
    private javax.swing.JPanel painelNomeZona12;
    private javax.swing.JPanel painelNomeZona13;
    private javax.swing.JPanel painelNomeZona14;
    private javax.swing.JPanel painelNomeZona15;
    private javax.swing.JPanel painelNomeZona16;
    private javax.swing.JPanel painelNomeZona17;
    private javax.swing.JPanel painelNomeZona18;
    private javax.swing.JPanel painelNomeZona19;
    private javax.swing.JPanel painelNomeZona2;
    private javax.swing.JPanel painelNomeZona20;
    private javax.swing.JPanel painelNomeZona21;
    private javax.swing.JPanel painelNomeZona22;
    private javax.swing.JPanel painelNomeZona23;
    private javax.swing.JPanel painelNomeZona24;
    private javax.swing.JPanel painelNomeZona25;
    private javax.swing.JPanel painelNomeZona26;
    private javax.swing.JPanel painelNomeZona27;
    private javax.swing.JPanel painelNomeZona28;
    private javax.swing.JPanel painelNomeZona29;
    private javax.swing.JPanel painelNomeZona3;
    private javax.swing.JPanel painelNomeZona30;
    private javax.swing.JPanel painelNomeZona31;
    private javax.swing.JPanel painelNomeZona32;
    private javax.swing.JPanel painelNomeZona4;
    private javax.swing.JPanel painelNomeZona5;
    private javax.swing.JPanel painelNomeZona6;
    private javax.swing.JPanel painelNomeZona7;
    private javax.swing.JPanel painelNomeZona8;
    private javax.swing.JPanel painelNomeZona9;
    private javax.swing.JPanel painelTituloBateria;
    private javax.swing.JPanel painelTituloDataHora;
    private javax.swing.JPanel painelTituloParticoes;
    private javax.swing.JPanel painelTituloPgms;
    private javax.swing.JPanel painelTituloProblemas;
    private javax.swing.JPanel painelTituloZonas;
    /**
     * Wraps painelDeZonas and is the content pane's only child.
     */
    private javax.swing.JScrollPane scrollPrincipal;
    private javax.swing.JSeparator separadorAtualizar;
    private javax.swing.JSeparator separadorAtualizarFirmware;
    private javax.swing.JSeparator separadorBateria;
    private javax.swing.JSeparator separadorDataHora;
    private javax.swing.JSeparator separadorParticoes;
    private javax.swing.JSeparator separadorPgms;
    private javax.swing.JSeparator separadorProblemasInferior;
    private javax.swing.JSeparator separadorTopo;

    // Botão "Verificar atualização": prepara o protocolo de bootloader da central.
    protected void handleVerificarAtualizacao(java.awt.event.ActionEvent evt) {
        // Works only with the ActiveFull32 controller. Any other IControleMonitorarCentral fails
        // the cast below, and the ClassCastException is caught and saved through GeradorLog like
        // any other error.
        try {
            ((ControleMonitorarActiveFull32) controle).configurarProtocoloBootloader();
        } catch (Exception e) {
            new br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog(e).salvarLog();
        }
    }
}
