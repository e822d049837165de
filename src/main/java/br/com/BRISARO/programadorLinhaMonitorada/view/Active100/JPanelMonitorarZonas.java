/*
 * Builds a fixed-position Swing panel for up to 99 zones and keeps it up to date. Each zone gets a
 * numbered status cell, a name cell and an inhibit checkbox, and the grid sits above a colour
 * legend and an "Inibir" button. The constructor creates and places every component, then gives
 * the checkboxes and status cells names of the form "InibirZonaN" and "StatusZonaN". Later code
 * finds components only by scanning the panel's direct children for those names and parsing the
 * trailing number. carregarDadosNaTelaMonitorar fills the name cells from the Active100 memory
 * service. atualizarStatusZona shows or hides checkboxes and recolours status cells from a
 * per-zone byte map, and the button sends every checkbox state to the controller as one map.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive100;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JOptionPane;

import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.util.Map;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import java.util.HashMap;
/**
 * Every component is added straight onto this panel with absolute bounds. So the name-based loops,
 * which walk only direct children, see the checkboxes, status cells, name cells, title, legend and
 * button. The zone-name labels and zone-number labels sit inside their own cells and are never
 * visited by those loops.
 */
public final class JPanelMonitorarZonas extends JPanel {

	/**
	 * Receives the zone-inhibition map from enviarInibicaoZonas. It is stored once by the
	 * constructor. If it were null, the call there would throw a NullPointerException, which that
	 * method's catch block reports like any other send failure.
	 */
	private ControleMonitorarActive100 controle;
	/**
	 * Colour helper used only by atualizarStatusZona, which passes it each status cell and that
	 * zone's first status byte. It is created in the constructor after every component exists.
	 */
	private GerenciadorDeCores gerenciadorCores;
	/**
	 * One inhibit checkbox per zone, 1 to 99, declared here slightly out of numeric order. Each
	 * sits to the right of its zone's name cell. carregarPropriedadeNomeNosComponentes names it
	 * "InibirZonaN", and that name is the only way atualizarStatusZona and enviarInibicaoZonas
	 * recover its zone number.
	 */
	private JCheckBox caixaInibirZona1;
	private JCheckBox caixaInibirZona2;
	private JCheckBox caixaInibirZona5;
	private JCheckBox caixaInibirZona6;
	private JCheckBox caixaInibirZona7;
	private JCheckBox caixaInibirZona8;
	private JCheckBox caixaInibirZona3;
	private JCheckBox caixaInibirZona4;
	private JCheckBox caixaInibirZona9;
	private JCheckBox caixaInibirZona10;
	private JCheckBox caixaInibirZona11;
	private JCheckBox caixaInibirZona12;
	private JCheckBox caixaInibirZona13;
	private JCheckBox caixaInibirZona14;
	private JCheckBox caixaInibirZona15;
	private JCheckBox caixaInibirZona16;
	private JCheckBox caixaInibirZona17;
	private JCheckBox caixaInibirZona18;
	private JCheckBox caixaInibirZona19;
	private JCheckBox caixaInibirZona20;
	private JCheckBox caixaInibirZona21;
	private JCheckBox caixaInibirZona22;
	private JCheckBox caixaInibirZona23;
	private JCheckBox caixaInibirZona24;
	private JCheckBox caixaInibirZona25;
	private JCheckBox caixaInibirZona26;
	private JCheckBox caixaInibirZona27;
	private JCheckBox caixaInibirZona28;
	private JCheckBox caixaInibirZona29;
	private JCheckBox caixaInibirZona30;
	private JCheckBox caixaInibirZona31;
	private JCheckBox caixaInibirZona32;
	private JCheckBox caixaInibirZona33;
	private JCheckBox caixaInibirZona34;
	private JCheckBox caixaInibirZona35;
	private JCheckBox caixaInibirZona36;
	private JCheckBox caixaInibirZona37;
	private JCheckBox caixaInibirZona38;
	private JCheckBox caixaInibirZona39;
	private JCheckBox caixaInibirZona40;
	private JCheckBox caixaInibirZona41;
	private JCheckBox caixaInibirZona42;
	private JCheckBox caixaInibirZona43;
	private JCheckBox caixaInibirZona44;
	private JCheckBox caixaInibirZona45;
	private JCheckBox caixaInibirZona46;
	private JCheckBox caixaInibirZona47;
	private JCheckBox caixaInibirZona48;
	private JCheckBox caixaInibirZona49;
	private JCheckBox caixaInibirZona50;
	private JCheckBox caixaInibirZona51;
	private JCheckBox caixaInibirZona52;
	private JCheckBox caixaInibirZona53;
	private JCheckBox caixaInibirZona54;
	private JCheckBox caixaInibirZona55;
	private JCheckBox caixaInibirZona56;
	private JCheckBox caixaInibirZona57;
	private JCheckBox caixaInibirZona58;
	private JCheckBox caixaInibirZona59;
	private JCheckBox caixaInibirZona60;
	private JCheckBox caixaInibirZona61;
	private JCheckBox caixaInibirZona62;
	private JCheckBox caixaInibirZona63;
	private JCheckBox caixaInibirZona64;
	private JCheckBox caixaInibirZona65;
	private JCheckBox caixaInibirZona66;
	private JCheckBox caixaInibirZona67;
	private JCheckBox caixaInibirZona68;
	private JCheckBox caixaInibirZona69;
	private JCheckBox caixaInibirZona70;
	private JCheckBox caixaInibirZona71;
	private JCheckBox caixaInibirZona72;
	private JCheckBox caixaInibirZona73;
	private JCheckBox caixaInibirZona74;
	private JCheckBox caixaInibirZona75;
	private JCheckBox caixaInibirZona76;
	private JCheckBox caixaInibirZona77;
	private JCheckBox caixaInibirZona78;
	private JCheckBox caixaInibirZona79;
	private JCheckBox caixaInibirZona80;
	private JCheckBox caixaInibirZona81;
	private JCheckBox caixaInibirZona82;
	private JCheckBox caixaInibirZona83;
	private JCheckBox caixaInibirZona84;
	private JCheckBox caixaInibirZona85;
	private JCheckBox caixaInibirZona86;
	private JCheckBox caixaInibirZona87;
	private JCheckBox caixaInibirZona88;
	private JCheckBox caixaInibirZona89;
	private JCheckBox caixaInibirZona90;
	private JCheckBox caixaInibirZona91;
	private JCheckBox caixaInibirZona92;
	private JCheckBox caixaInibirZona93;
	private JCheckBox caixaInibirZona94;
	private JCheckBox caixaInibirZona95;
	private JCheckBox caixaInibirZona96;
	private JCheckBox caixaInibirZona97;
	private JCheckBox caixaInibirZona98;
	private JCheckBox caixaInibirZona99;
	private JLabel rotulo1;
	private JLabel rotulo2;
	private JLabel rotulo3;
	private JLabel rotulo4;
	private JLabel rotulo5;
	private JLabel rotulo6;
	private JLabel rotulo7;
	private JLabel rotulo8;
	private JLabel rotulo9;
	private JLabel rotulo10;
	private JLabel rotulo11;
	private JLabel rotulo12;
	private JLabel rotulo13;
	private JLabel rotulo14;
	private JLabel rotulo15;
	private JLabel rotulo16;
	private JLabel rotulo17;
	private JLabel rotulo18;
	private JLabel rotulo19;
	private JLabel rotulo20;
	private JLabel rotulo21;
	private JLabel rotulo22;
	private JLabel rotulo23;
	private JLabel rotulo24;
	private JLabel rotulo25;
	private JLabel rotulo26;
	private JLabel rotulo27;
	private JLabel rotulo28;
	private JLabel rotulo29;
	private JLabel rotulo30;
	private JLabel rotulo31;
	private JLabel rotulo32;
	private JLabel rotulo33;
	private JLabel rotulo34;
	private JLabel rotulo35;
	private JLabel rotulo36;
	private JLabel rotulo37;
	private JLabel rotulo38;
	private JLabel rotulo39;
	private JLabel rotulo40;
	private JLabel rotulo41;
	private JLabel rotulo42;
	private JLabel rotulo43;
	private JLabel rotulo44;
	private JLabel rotulo45;
	private JLabel rotulo46;
	private JLabel rotulo47;
	private JLabel rotulo48;
	private JLabel rotulo49;
	private JLabel rotulo50;
	private JLabel rotulo51;
	private JLabel rotulo52;
	private JLabel rotulo53;
	private JLabel rotulo54;
	private JLabel rotulo55;
	private JLabel rotulo56;
	private JLabel rotulo57;
	private JLabel rotulo58;
	private JLabel rotulo59;
	private JLabel rotulo60;
	private JLabel rotulo61;
	private JLabel rotulo62;
	private JLabel rotulo63;
	private JLabel rotulo64;
	private JLabel rotulo65;
	private JLabel rotulo66;
	private JLabel rotulo67;
	private JLabel rotulo68;
	private JLabel rotulo69;
	private JLabel rotulo70;
	private JLabel rotulo71;
	private JLabel rotulo72;
	private JLabel rotulo73;
	private JLabel rotulo74;
	private JLabel rotulo75;
	private JLabel rotulo76;
	private JLabel rotulo77;
	private JLabel rotulo78;
	private JLabel rotulo79;
	private JLabel rotulo80;
	private JLabel rotulo81;
	private JLabel rotulo82;
	private JLabel rotulo83;
	private JLabel rotulo84;
	private JLabel rotulo85;
	private JLabel rotulo86;
	private JLabel rotulo87;
	private JLabel rotulo88;
	private JLabel rotulo89;
	private JLabel rotulo90;
	private JLabel rotulo91;
	private JLabel rotulo92;
	private JLabel rotulo93;
	private JLabel rotulo94;
	private JLabel rotulo95;
	private JLabel rotulo96;
	private JLabel rotulo97;
	private JLabel rotulo98;
	private JLabel rotulo99;
	private JLabel rotulo100;
	private JLabel rotulo101;
	private JLabel rotulo102;
	private JLabel rotulo103;
	private JLabel rotulo104;
	private JLabel rotulo105;
	private JLabel rotulo106;
	private JLabel rotulo107;
	private JLabel rotulo108;
	private JLabel rotulo109;
	private JLabel rotulo110;
	private JLabel rotulo111;
	private JLabel rotulo112;
	private JLabel rotulo113;
	private JLabel rotulo114;
	private JLabel rotulo115;
	private JLabel rotulo116;
	private JLabel rotulo117;
	private JLabel rotulo118;
	private JLabel rotulo119;
	private JLabel rotulo120;
	private JLabel rotulo121;
	private JLabel rotulo122;
	private JLabel rotulo123;
	private JLabel rotulo124;
	private JLabel rotulo125;
	private JLabel rotulo126;
	private JLabel rotulo127;
	private JLabel rotulo128;
	private JLabel rotulo129;
	private JLabel rotulo130;
	private JLabel rotulo131;
	private JLabel rotulo132;
	private JLabel rotulo133;
	private JLabel rotulo134;
	private JLabel rotulo135;
	private JLabel rotulo136;
	private JLabel rotulo137;
	private JLabel rotulo138;
	private JLabel rotulo139;
	private JLabel rotulo140;
	private JLabel rotulo141;
	private JLabel rotulo142;
	private JLabel rotulo143;
	private JLabel rotulo144;
	private JLabel rotulo145;
	private JLabel rotulo146;
	private JLabel rotulo147;
	private JLabel rotulo148;
	private JLabel rotulo149;
	private JLabel rotulo150;
	private JLabel rotulo151;
	private JLabel rotulo152;
	private JLabel rotulo153;
	private JLabel rotulo154;
	private JLabel rotulo155;
	private JLabel rotulo156;
	private JLabel rotulo157;
	private JLabel rotulo158;
	private JLabel rotulo159;
	private JLabel rotulo160;
	private JLabel rotulo161;
	private JLabel rotulo162;
	private JLabel rotulo163;
	private JLabel rotulo164;
	private JLabel rotulo165;
	private JLabel rotulo166;
	private JLabel rotulo167;
	private JLabel rotulo168;
	private JLabel rotulo169;
	private JLabel rotulo170;
	private JLabel rotulo171;
	private JLabel rotulo172;
	private JLabel rotulo173;
	private JLabel rotulo174;
	private JLabel rotulo175;
	private JLabel rotulo176;
	private JLabel rotulo177;
	private JLabel rotulo178;
	private JLabel rotulo179;
	private JLabel rotulo180;
	private JLabel rotulo181;
	private JLabel rotulo182;
	private JLabel rotulo183;
	private JLabel rotulo184;
	private JLabel rotulo185;
	private JLabel rotulo186;
	private JLabel rotulo187;
	private JLabel rotulo188;
	private JLabel rotulo189;
	private JLabel rotulo190;
	private JLabel rotulo191;
	private JLabel rotulo192;
	private JLabel rotulo193;
	private JLabel rotulo194;
	private JLabel rotulo195;
	private JLabel rotulo196;
	private JLabel rotulo197;
	private JLabel rotulo198;
	private JLabel rotulo199;
	private JLabel rotulo200;
	private JLabel rotulo201;
	private JLabel rotulo202;
	private JLabel rotulo203;
	private JLabel rotulo204;
	private JLabel rotulo205;
	private JLabel rotulo206;
	private JLabel rotulo207;
	private JLabel rotulo208;
	private JLabel rotulo209;
	private JPanel painel1;
	private JPanel painel2;
	private JPanel painel3;
	private JPanel painel4;
	private JPanel painel5;
	private JPanel painel6;
	private JPanel painel7;
	private JPanel painel8;
	private JPanel painel9;
	private JPanel painel10;
	private JPanel painel11;
	private JPanel painel12;
	private JPanel painel13;
	private JPanel painel14;
	private JPanel painel15;
	private JPanel painel16;
	private JPanel painel17;
	private JPanel painel18;
	private JPanel painel19;
	private JPanel painel20;
	private JPanel painel21;
	private JPanel painel22;
	private JPanel painel23;
	private JPanel painel24;
	private JPanel painel25;
	private JPanel painel26;
	private JPanel painel27;
	private JPanel painel28;
	private JPanel painel29;
	private JPanel painel30;
	private JPanel painel31;
	private JPanel painel32;
	private JPanel painel33;
	private JPanel painel34;
	private JPanel painel35;
	private JPanel painel36;
	private JPanel painel37;
	private JPanel painel38;
	private JPanel painel39;
	private JPanel painel40;
	private JPanel painel41;
	private JPanel painel42;
	private JPanel painel43;
	private JPanel painel44;
	private JPanel painel45;
	private JPanel painel46;
	private JPanel painel47;
	private JPanel painel48;
	private JPanel painel49;
	private JPanel painel50;
	private JPanel painel51;
	private JPanel painel52;
	private JPanel painel53;
	private JPanel painel54;
	private JPanel painel55;
	private JPanel painel56;
	private JPanel painel57;
	private JPanel painel58;
	private JPanel painel59;
	private JPanel painel60;
	private JPanel painel61;
	private JPanel painel62;
	private JPanel painel63;
	private JPanel painel64;
	private JPanel painel65;
	private JPanel painel66;
	private JPanel painel67;
	private JPanel painel68;
	private JPanel painel69;
	private JPanel painel70;
	private JPanel painel71;
	private JPanel painel72;
	private JPanel painel73;
	private JPanel painel74;
	private JPanel painel75;
	private JPanel painel76;
	private JPanel painel77;
	private JPanel painel78;
	private JPanel painel79;
	private JPanel painel80;
	private JPanel painel81;
	private JPanel painel82;
	private JPanel painel83;
	private JPanel painel84;
	private JPanel painel85;
	private JPanel painel86;
	private JPanel painel87;
	private JPanel painel88;
	private JPanel painel89;
	private JPanel painel90;
	private JPanel painel91;
	private JPanel painel92;
	private JPanel painel93;
	private JPanel painel94;
	private JPanel painel95;
	private JPanel painel96;
	private JPanel painel97;
	private JPanel painel98;
	private JPanel painel99;
	private JPanel painel100;
	private JPanel painel101;
	private JPanel painel102;
	private JPanel painel103;
	private JPanel painel104;
	private JPanel painel105;
	private JPanel painel106;
	private JPanel painel107;
	private JPanel painel108;
	private JPanel painel109;
	private JPanel painel110;
	private JPanel painel111;
	private JPanel painel112;
	private JPanel painel113;
	private JPanel painel114;
	private JPanel painel115;
	private JPanel painel116;
	private JPanel painel117;
	private JPanel painel118;
	private JPanel painel119;
	private JPanel painel120;
	private JPanel painel121;
	private JPanel painel122;
	private JPanel painel123;
	private JPanel painel124;
	private JPanel painel125;
	private JPanel painel126;
	private JPanel painel127;
	private JPanel painel128;
	private JPanel painel129;
	private JPanel painel130;
	private JPanel painel131;
	private JPanel painel132;
	private JPanel painel133;
	private JPanel painel134;
	private JPanel painel135;
	private JPanel painel136;
	private JPanel painel137;
	private JPanel painel138;
	private JPanel painel139;
	private JPanel painel140;
	private JPanel painel141;
	private JPanel painel142;
	private JPanel painel143;
	private JPanel painel144;
	private JPanel painel145;
	private JPanel painel146;
	private JPanel painel147;
	private JPanel painel148;
	private JPanel painel149;
	private JPanel painel150;
	private JPanel painel151;
	private JPanel painel152;
	private JPanel painel153;
	private JPanel painel154;
	private JPanel painel155;
	private JPanel painel156;
	private JPanel painel157;
	private JPanel painel158;
	private JPanel painel159;
	private JPanel painel160;
	private JPanel painel161;
	private JPanel painel162;
	private JPanel painel163;
	private JPanel painel164;
	private JPanel painel165;
	private JPanel painel166;
	private JPanel painel167;
	private JPanel painel168;
	private JPanel painel169;
	private JPanel painel170;
	private JPanel painel171;
	private JPanel painel172;
	private JPanel painel173;
	private JPanel painel174;
	private JPanel painel175;
	private JPanel painel176;
	private JPanel painel177;
	private JPanel painel178;
	private JPanel painel179;
	private JPanel painel180;
	private JPanel painel181;
	private JPanel painel182;
	private JPanel painel183;
	private JPanel painel184;
	private JPanel painel185;
	private JPanel painel186;
	private JPanel painel187;
	private JPanel painel188;
	private JPanel painel189;
	private JPanel painel190;
	private JPanel painel191;
	private JPanel painel192;
	private JPanel painel193;
	private JPanel painel194;
	private JPanel painel195;
	private JPanel painel196;
	private JPanel painel197;
	private JPanel painel198;
	private JPanel painel199;
	private JPanel painel200;
	private JPanel painel201;
	private JPanel painel202;
	private JPanel painel203;
	private JPanel painel204;
	private JPanel painel205;
	private JPanel painel206;
	private JPanel painel207;
	private JPanel painel208;
	private JPanel painel209;
	private JSeparator separador;

	/**
	 * The order matters. inicializarComponentes must run first, because
	 * carregarPropriedadeNomeNosComponentes dereferences every checkbox, status cell and the
	 * button that it creates. The names it assigns are what the update and send methods search
	 * for. The colour helper and controller are stored last, since neither of the first two calls
	 * reads them. Until carregarDadosNaTelaMonitorar and atualizarStatusZona are called, the panel
	 * shows the texts set at initialisation and status cells keep their default background.
	 */
	public JPanelMonitorarZonas(ControleMonitorarActive100 controleMonitorarActive100) {
		inicializarComponentes();
		// Replaces the button's empty name with "InibirZonas" and names all 99 checkboxes and
		// status cells. Swapping this with the previous call would dereference null fields.
		carregarPropriedadeNomeNosComponentes();
		// Created only after the components because nothing during construction paints status
		// colours. Its first use is the first atualizarStatusZona call.
		gerenciadorCores = new GerenciadorDeCores();
		this.controle = controleMonitorarActive100;
	}


    /**
     * Reads the 99 zone names in ascending order, one service call per zone. Each name is written
     * into the label centred in that zone's name cell. Each call fetches the service through
     * ServiceLocator again rather than through a stored reference. Like any change to Swing
     * components, it belongs on the event dispatch thread.
     */
    public void carregarDadosNaTelaMonitorar() {

        // Pre-incremented in every call below, so the first lookup asks for zone 1 and the last
        // for zone 99; zone 0 is never requested. Removing or reordering one statement would shift
        // every later label onto the wrong zone number, because the counter follows the order of
        // the statements, not the label names.
        int codigoZona = 0;

        // Worked example: this first statement passes 1 and shows the result in labelNomeZona1.
        // The next passes 2 for labelNomeZona2, and so on, so label k always receives zone k's
        // name as long as the statements stay in order.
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
        // Zone 16 is the first name of the second column of name cells, at x 244. The counter
        // ignores the on-screen arrangement entirely.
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
        // Zone 31 starts the third column of name cells, at x 407. Zones 31 and 32 were positioned
        // earlier in inicializarComponentes than zones 33 onward, but that does not affect which
        // name they get here.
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
        // Zone 46 starts the fourth column, at x 577, where zones 46 to 60 fill fifteen rows.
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
        // Zone 61 starts the fifth column, at x 747. This column and the two after it hold only
        // thirteen zones each.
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
        // Zone 74 starts the sixth column, at x 917, whose last name cell, zone 86, sits just
        // above the Inibir button.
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
        // Zone 87 starts the seventh and last column, at x 1087, which runs to zone 99.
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
        // The last lookup passes 99. The counter ends at 99 and is then discarded, so each call to
        // this method starts again from zone 1.
        labelNomeZona99.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(++codigoZona));
    }


    /**
     * Walks the panel's direct children once. Matching each by type and name, it sets checkbox
     * visibility, the button's enabled state and each status cell's colour. mapStatusZonas needs
     * an entry for every zone 1 to 99. Each array needs index 0 for the colour, and index 1 as
     * well when inhibition is permitted. inibirZonaPermitido must not be null, because it is
     * unboxed in each test. If an entry or index is missing, an exception leaves the loop partway,
     * with the components visited before it already changed.
     */
    public void atualizarStatusZona(Map<Integer, byte[]> mapStatusZonas, Boolean inibirZonaPermitido) {
        // getComponents returns only direct children, in the order they were added. Each checkbox,
        // status cell and the button is therefore handled exactly once per call, and the branches
        // below are independent of each other.
        for (Component c : this.getComponents()) {

            // The instanceof test is evaluated first and keeps the button out. Its name
            // "InibirZonas" also contains "InibirZona", and stripping the prefix would leave "s",
            // which Integer.parseInt rejects with NumberFormatException. Every checkbox is named
            // in the constructor, so getName() is not null here.
            if (c instanceof JCheckBox && c.getName().contains("InibirZona")) {
                // Worked example: "InibirZona42" with the prefix removed leaves "42", so
                // codigoZona is 42. The map is then read with the key 42, autoboxed to an Integer.
                int codigoZona = Integer.parseInt(c.getName().replaceAll("InibirZona", ""));
                // When inhibition is not permitted, every checkbox is hidden without reading the
                // map. In that mode only index 0 of each array is needed, for the status colour
                // below.
                if(inibirZonaPermitido){
                    // Only byte index 1 decides visibility, and only the exact value 1 shows the
                    // box; every other value hides it. For example, an array {5, 1} for zone 42
                    // shows checkbox 42, while {5, 0} or {5, 2} hides it. Hiding a box does not
                    // clear its selected state.
                    if(mapStatusZonas.get(codigoZona)[1] == 1){
                        c.setVisible(true);
                    } else {
                        c.setVisible(false);
                    }
                } else {
                    c.setVisible(false);
                }
            }

            // Only the button carries the name "InibirZonas", and the instanceof test excludes
            // panels and checkboxes. The button follows the same flag as checkbox visibility, so
            // when inhibition is disallowed the boxes are hidden and the button cannot be clicked.
            if(c instanceof JButton && c.getName().contains("InibirZonas")){
                if(inibirZonaPermitido){
                    c.setEnabled(true);
                } else {
                    c.setEnabled(false);
                }
            }

            // The null check is needed because the name cells, the title bar and the legend strip
            // are direct JPanel children that never receive a name. Without the check,
            // getName().contains would throw on the first of them. Only the 99 cells named
            // "StatusZonaN" pass.
            if (c instanceof JPanel && c.getName() != null && c.getName().contains("StatusZona")) {
                // Worked example: "StatusZona7" with the prefix removed leaves 7. Index 0 of zone
                // 7's array is handed, together with the panel, to the colour helper, which
                // decides how the cell looks. The checkbox number and the status-cell number come
                // from separate names, so both sets must stay consistent with the zone they label.
                int numeroZona = Integer.parseInt(c.getName().replaceAll("StatusZona", ""));
                gerenciadorCores.setCorStatusZona((JPanel) c, mapStatusZonas.get(numeroZona)[0]);
            }
        }
    }

    /**
     * Labels centred in each zone's name cell. carregarDadosNaTelaMonitorar replaces their text,
     * reaching each label through its field in zone order. The declarations run in text order (1,
     * 10, 11 … 19, 2, 20 …), which has no effect on behaviour.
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

    /**
     * Triggers enviarInibicaoZonas when clicked. The constructor gives it the component name
     * "InibirZonas", and that name is how atualizarStatusZona finds it to enable or disable it.
     */
    private JButton botaoInibir;

    /**
     * The legend's captions. Each sits beside a small square panel with the same suffix inside
     * painelLegenda, and none is touched after initialisation.
     */
    private JLabel labelAberta;

    private JLabel labelBateriaFraca;

    private JLabel labelCurto;

    private JLabel labelDesabilitada;

    private JLabel labelDisparada;

    private JLabel labelFechada;

    private JLabel labelInibida;

    private JLabel labelSemComunicacao;

    private JLabel labelTamper;

    /**
     * Caption "LEGENDA:" at the left end of the legend strip, 70 px wide in the legend's layout.
     */
    private JLabel labelLegenda;

    /**
     * Labels showing each zone's number inside its status cell. The text is fixed at
     * initialisation and is never used for lookups; atualizarStatusZona finds a cell by the
     * panel's component name, not by this text.
     */
    private JLabel labelNumeroZona1;

    private JLabel labelNumeroZona10;

    private JLabel labelNumeroZona11;

    private JLabel labelNumeroZona12;

    private JLabel labelNumeroZona13;

    private JLabel labelNumeroZona14;

    private JLabel labelNumeroZona15;

    private JLabel labelNumeroZona16;

    private JLabel labelNumeroZona17;

    private JLabel labelNumeroZona18;

    private JLabel labelNumeroZona19;

    private JLabel labelNumeroZona2;

    private JLabel labelNumeroZona20;

    private JLabel labelNumeroZona21;

    private JLabel labelNumeroZona22;

    private JLabel labelNumeroZona23;

    private JLabel labelNumeroZona24;

    private JLabel labelNumeroZona25;

    private JLabel labelNumeroZona26;

    private JLabel labelNumeroZona27;

    private JLabel labelNumeroZona28;

    private JLabel labelNumeroZona29;

    private JLabel labelNumeroZona3;

    private JLabel labelNumeroZona30;

    private JLabel labelNumeroZona31;

    private JLabel labelNumeroZona32;

    private JLabel labelNumeroZona33;

    private JLabel labelNumeroZona34;

    private JLabel labelNumeroZona35;

    private JLabel labelNumeroZona36;

    private JLabel labelNumeroZona37;

    private JLabel labelNumeroZona38;

    private JLabel labelNumeroZona39;

    private JLabel labelNumeroZona4;

    private JLabel labelNumeroZona40;

    private JLabel labelNumeroZona41;

    private JLabel labelNumeroZona42;

    private JLabel labelNumeroZona43;

    private JLabel labelNumeroZona44;

    private JLabel labelNumeroZona45;

    private JLabel labelNumeroZona46;

    private JLabel labelNumeroZona47;

    private JLabel labelNumeroZona48;

    private JLabel labelNumeroZona49;

    private JLabel labelNumeroZona5;

    private JLabel labelNumeroZona50;

    private JLabel labelNumeroZona51;

    private JLabel labelNumeroZona52;

    private JLabel labelNumeroZona53;

    private JLabel labelNumeroZona54;

    private JLabel labelNumeroZona55;

    private JLabel labelNumeroZona56;

    private JLabel labelNumeroZona57;

    private JLabel labelNumeroZona58;

    private JLabel labelNumeroZona59;

    private JLabel labelNumeroZona6;

    private JLabel labelNumeroZona60;

    private JLabel labelNumeroZona61;

    private JLabel labelNumeroZona62;

    private JLabel labelNumeroZona63;

    private JLabel labelNumeroZona64;

    private JLabel labelNumeroZona65;

    private JLabel labelNumeroZona66;

    private JLabel labelNumeroZona67;

    private JLabel labelNumeroZona68;

    private JLabel labelNumeroZona69;

    private JLabel labelNumeroZona7;

    private JLabel labelNumeroZona70;

    private JLabel labelNumeroZona71;

    private JLabel labelNumeroZona72;

    private JLabel labelNumeroZona73;


    /**
     * Inicializa os componentes da tabela de zonas, da legenda e do botão de inibição
     */
    private void inicializarComponentes() {
        // Every component is constructed before any is configured. The configuration section below
        // adds and positions them in a different order, and so never meets a null field.
        painelNomeZona1 = new JPanel();
        labelNomeZona1 = new JLabel();
        painelNomeZona2 = new JPanel();
        labelNomeZona2 = new JLabel();
        painelNomeZona3 = new JPanel();
        labelNomeZona3 = new JLabel();
        painelNomeZona4 = new JPanel();
        labelNomeZona4 = new JLabel();
        painelNomeZona5 = new JPanel();
        labelNomeZona5 = new JLabel();
        painelNomeZona6 = new JPanel();
        labelNomeZona6 = new JLabel();
        painelNomeZona7 = new JPanel();
        labelNomeZona7 = new JLabel();
        painelNomeZona8 = new JPanel();
        labelNomeZona8 = new JLabel();
        painelNomeZona9 = new JPanel();
        labelNomeZona9 = new JLabel();
        painelNomeZona10 = new JPanel();
        labelNomeZona10 = new JLabel();
        painelNomeZona11 = new JPanel();
        labelNomeZona11 = new JLabel();
        painelNomeZona12 = new JPanel();
        labelNomeZona12 = new JLabel();
        painelNomeZona13 = new JPanel();
        labelNomeZona13 = new JLabel();
        painelNomeZona14 = new JPanel();
        labelNomeZona14 = new JLabel();
        painelNomeZona15 = new JPanel();
        labelNomeZona15 = new JLabel();
        painelNomeZona16 = new JPanel();
        labelNomeZona16 = new JLabel();
        painelNomeZona17 = new JPanel();
        labelNomeZona17 = new JLabel();
        painelNomeZona18 = new JPanel();
        labelNomeZona18 = new JLabel();
        painelNomeZona19 = new JPanel();
        labelNomeZona19 = new JLabel();
        painelNomeZona20 = new JPanel();
        labelNomeZona20 = new JLabel();
        painelNomeZona21 = new JPanel();
        labelNomeZona21 = new JLabel();
        painelNomeZona22 = new JPanel();
        labelNomeZona22 = new JLabel();
        painelNomeZona23 = new JPanel();
        labelNomeZona23 = new JLabel();
        painelNomeZona24 = new JPanel();
        labelNomeZona24 = new JLabel();
        painelNomeZona25 = new JPanel();
        labelNomeZona25 = new JLabel();
        painelNomeZona26 = new JPanel();
        labelNomeZona26 = new JLabel();
        painelNomeZona27 = new JPanel();
        labelNomeZona27 = new JLabel();
        painelNomeZona28 = new JPanel();
        labelNomeZona28 = new JLabel();
        painelNomeZona29 = new JPanel();
        labelNomeZona29 = new JLabel();
        painelNomeZona30 = new JPanel();
        labelNomeZona30 = new JLabel();
        painelNomeZona31 = new JPanel();
        labelNomeZona31 = new JLabel();
        painelNomeZona32 = new JPanel();
        labelNomeZona32 = new JLabel();
        // All 99 checkboxes are created unselected, in batches spread through this section (1–32,
        // then 33–64, 65–66, 67–98 and finally 99). They receive no component name until the
        // constructor calls carregarPropriedadeNomeNosComponentes.
        caixaInibirZona1 = new JCheckBox();
        caixaInibirZona2 = new JCheckBox();
        caixaInibirZona3 = new JCheckBox();
        caixaInibirZona4 = new JCheckBox();
        caixaInibirZona5 = new JCheckBox();
        caixaInibirZona6 = new JCheckBox();
        caixaInibirZona7 = new JCheckBox();
        caixaInibirZona8 = new JCheckBox();
        caixaInibirZona9 = new JCheckBox();
        caixaInibirZona10 = new JCheckBox();
        caixaInibirZona11 = new JCheckBox();
        caixaInibirZona12 = new JCheckBox();
        caixaInibirZona13 = new JCheckBox();
        caixaInibirZona14 = new JCheckBox();
        caixaInibirZona15 = new JCheckBox();
        caixaInibirZona16 = new JCheckBox();
        caixaInibirZona17 = new JCheckBox();
        caixaInibirZona18 = new JCheckBox();
        caixaInibirZona19 = new JCheckBox();
        caixaInibirZona20 = new JCheckBox();
        caixaInibirZona21 = new JCheckBox();
        caixaInibirZona22 = new JCheckBox();
        caixaInibirZona23 = new JCheckBox();
        caixaInibirZona24 = new JCheckBox();
        caixaInibirZona25 = new JCheckBox();
        caixaInibirZona26 = new JCheckBox();
        caixaInibirZona27 = new JCheckBox();
        caixaInibirZona28 = new JCheckBox();
        caixaInibirZona29 = new JCheckBox();
        caixaInibirZona30 = new JCheckBox();
        caixaInibirZona31 = new JCheckBox();
        caixaInibirZona32 = new JCheckBox();
        // A JButton starts enabled, so the button can be clicked until the first
        // atualizarStatusZona call sets its state.
        botaoInibir = new JButton();
        painelStatusZona1 = new JPanel();
        labelNumeroZona1 = new JLabel();
        painelStatusZona2 = new JPanel();
        labelNumeroZona2 = new JLabel();
        painelStatusZona3 = new JPanel();
        labelNumeroZona3 = new JLabel();
        painelStatusZona4 = new JPanel();
        labelNumeroZona4 = new JLabel();
        painelStatusZona5 = new JPanel();
        labelNumeroZona5 = new JLabel();
        painelStatusZona6 = new JPanel();
        labelNumeroZona6 = new JLabel();
        painelStatusZona7 = new JPanel();
        labelNumeroZona7 = new JLabel();
        painelStatusZona8 = new JPanel();
        labelNumeroZona8 = new JLabel();
        painelStatusZona9 = new JPanel();
        labelNumeroZona9 = new JLabel();
        painelStatusZona10 = new JPanel();
        labelNumeroZona10 = new JLabel();
        painelStatusZona11 = new JPanel();
        labelNumeroZona11 = new JLabel();
        painelStatusZona12 = new JPanel();
        labelNumeroZona12 = new JLabel();
        painelStatusZona13 = new JPanel();
        labelNumeroZona13 = new JLabel();
        painelStatusZona14 = new JPanel();
        labelNumeroZona14 = new JLabel();
        painelStatusZona15 = new JPanel();
        labelNumeroZona15 = new JLabel();
        painelStatusZona16 = new JPanel();
        labelNumeroZona16 = new JLabel();
        painelStatusZona17 = new JPanel();
        labelNumeroZona17 = new JLabel();
        painelStatusZona18 = new JPanel();
        labelNumeroZona18 = new JLabel();
        painelStatusZona19 = new JPanel();
        labelNumeroZona19 = new JLabel();
        painelStatusZona20 = new JPanel();
        labelNumeroZona20 = new JLabel();
        painelStatusZona21 = new JPanel();
        labelNumeroZona21 = new JLabel();
        painelStatusZona22 = new JPanel();
        labelNumeroZona22 = new JLabel();
        painelStatusZona23 = new JPanel();
        labelNumeroZona23 = new JLabel();
        painelStatusZona24 = new JPanel();
        labelNumeroZona24 = new JLabel();
        painelStatusZona25 = new JPanel();
        labelNumeroZona25 = new JLabel();
        painelStatusZona26 = new JPanel();
        labelNumeroZona26 = new JLabel();
        painelStatusZona27 = new JPanel();
        labelNumeroZona27 = new JLabel();
        painelStatusZona28 = new JPanel();
        labelNumeroZona28 = new JLabel();
        painelStatusZona29 = new JPanel();
        labelNumeroZona29 = new JLabel();
        painelStatusZona30 = new JPanel();
        labelNumeroZona30 = new JLabel();
        painelStatusZona31 = new JPanel();
        labelNumeroZona31 = new JLabel();
        painelStatusZona32 = new JPanel();
        labelNumeroZona32 = new JLabel();
        separadorZonas = new JSeparator();
        painelTituloZonas = new JPanel();
        labelTituloZonas = new JLabel();
        painelLegenda = new JPanel();
        labelLegenda = new JLabel();
        painelLegendaFechada = new JPanel();
        labelFechada = new JLabel();
        painelLegendaAberta = new JPanel();
        labelAberta = new JLabel();
        painelLegendaDisparada = new JPanel();
        labelDisparada = new JLabel();
        painelLegendaTamper = new JPanel();
        labelTamper = new JLabel();
        painelLegendaCurto = new JPanel();
        labelCurto = new JLabel();
        labelDesabilitada = new JLabel();
        painelLegendaDesabilitada = new JPanel();
        painelLegendaBateriaFraca = new JPanel();
        labelBateriaFraca = new JLabel();
        painelLegendaInibida = new JPanel();
        labelInibida = new JLabel();
        painelLegendaSemComunicacao = new JPanel();
        labelSemComunicacao = new JLabel();
        painelNomeZona33 = new JPanel();
        labelNomeZona33 = new JLabel();
        painelNomeZona34 = new JPanel();
        labelNomeZona34 = new JLabel();
        painelNomeZona35 = new JPanel();
        labelNomeZona35 = new JLabel();
        painelNomeZona36 = new JPanel();
        labelNomeZona36 = new JLabel();
        painelNomeZona37 = new JPanel();
        labelNomeZona37 = new JLabel();
        painelNomeZona38 = new JPanel();
        labelNomeZona38 = new JLabel();
        painelNomeZona39 = new JPanel();
        labelNomeZona39 = new JLabel();
        painelNomeZona40 = new JPanel();
        labelNomeZona40 = new JLabel();
        painelNomeZona41 = new JPanel();
        labelNomeZona41 = new JLabel();
        painelNomeZona42 = new JPanel();
        labelNomeZona42 = new JLabel();
        painelNomeZona43 = new JPanel();
        labelNomeZona43 = new JLabel();
        painelNomeZona44 = new JPanel();
        labelNomeZona44 = new JLabel();
        painelNomeZona45 = new JPanel();
        labelNomeZona45 = new JLabel();
        painelNomeZona46 = new JPanel();
        labelNomeZona46 = new JLabel();
        painelNomeZona47 = new JPanel();
        labelNomeZona47 = new JLabel();
        painelNomeZona48 = new JPanel();
        labelNomeZona48 = new JLabel();
        painelNomeZona49 = new JPanel();
        labelNomeZona49 = new JLabel();
        painelNomeZona50 = new JPanel();
        labelNomeZona50 = new JLabel();
        painelNomeZona51 = new JPanel();
        labelNomeZona51 = new JLabel();
        painelNomeZona52 = new JPanel();
        labelNomeZona52 = new JLabel();
        painelNomeZona53 = new JPanel();
        labelNomeZona53 = new JLabel();
        painelNomeZona54 = new JPanel();
        labelNomeZona54 = new JLabel();
        painelNomeZona55 = new JPanel();
        labelNomeZona55 = new JLabel();
        painelNomeZona56 = new JPanel();
        labelNomeZona56 = new JLabel();
        painelNomeZona57 = new JPanel();
        labelNomeZona57 = new JLabel();
        painelNomeZona58 = new JPanel();
        labelNomeZona58 = new JLabel();
        painelNomeZona59 = new JPanel();
        labelNomeZona59 = new JLabel();
        painelNomeZona60 = new JPanel();
        labelNomeZona60 = new JLabel();
        painelNomeZona61 = new JPanel();
        labelNomeZona61 = new JLabel();
        painelNomeZona62 = new JPanel();
        labelNomeZona62 = new JLabel();
        painelNomeZona63 = new JPanel();
        labelNomeZona63 = new JLabel();
        painelNomeZona64 = new JPanel();
        labelNomeZona64 = new JLabel();
        caixaInibirZona33 = new JCheckBox();
        caixaInibirZona34 = new JCheckBox();
        caixaInibirZona35 = new JCheckBox();
        caixaInibirZona36 = new JCheckBox();
        caixaInibirZona37 = new JCheckBox();
        caixaInibirZona38 = new JCheckBox();
        caixaInibirZona39 = new JCheckBox();
        caixaInibirZona40 = new JCheckBox();
        caixaInibirZona41 = new JCheckBox();
        caixaInibirZona42 = new JCheckBox();
        caixaInibirZona43 = new JCheckBox();
        caixaInibirZona44 = new JCheckBox();
        caixaInibirZona45 = new JCheckBox();
        caixaInibirZona46 = new JCheckBox();
        caixaInibirZona47 = new JCheckBox();
        caixaInibirZona48 = new JCheckBox();
        caixaInibirZona49 = new JCheckBox();
        caixaInibirZona50 = new JCheckBox();
        caixaInibirZona51 = new JCheckBox();
        caixaInibirZona52 = new JCheckBox();
        caixaInibirZona53 = new JCheckBox();
        caixaInibirZona54 = new JCheckBox();
        caixaInibirZona55 = new JCheckBox();
        caixaInibirZona56 = new JCheckBox();
        caixaInibirZona57 = new JCheckBox();
        caixaInibirZona58 = new JCheckBox();
        caixaInibirZona59 = new JCheckBox();
        caixaInibirZona60 = new JCheckBox();
        caixaInibirZona61 = new JCheckBox();
        caixaInibirZona62 = new JCheckBox();
        caixaInibirZona63 = new JCheckBox();
        caixaInibirZona64 = new JCheckBox();
        painelStatusZona33 = new JPanel();
        labelNumeroZona33 = new JLabel();
        painelStatusZona34 = new JPanel();
        labelNumeroZona34 = new JLabel();
        painelStatusZona35 = new JPanel();
        labelNumeroZona35 = new JLabel();
        painelStatusZona36 = new JPanel();
        labelNumeroZona36 = new JLabel();
        painelStatusZona37 = new JPanel();
        labelNumeroZona37 = new JLabel();
        painelStatusZona38 = new JPanel();
        labelNumeroZona38 = new JLabel();
        painelStatusZona39 = new JPanel();
        labelNumeroZona39 = new JLabel();
        painelStatusZona40 = new JPanel();
        labelNumeroZona40 = new JLabel();
        painelStatusZona41 = new JPanel();
        labelNumeroZona41 = new JLabel();
        painelStatusZona42 = new JPanel();
        labelNumeroZona42 = new JLabel();
        painelStatusZona43 = new JPanel();
        labelNumeroZona43 = new JLabel();
        painelStatusZona44 = new JPanel();
        labelNumeroZona44 = new JLabel();
        painelStatusZona45 = new JPanel();
        labelNumeroZona45 = new JLabel();
        painelStatusZona46 = new JPanel();
        labelNumeroZona46 = new JLabel();
        painelStatusZona47 = new JPanel();
        labelNumeroZona47 = new JLabel();
        painelStatusZona48 = new JPanel();
        labelNumeroZona48 = new JLabel();
        painelStatusZona49 = new JPanel();
        labelNumeroZona49 = new JLabel();
        painelStatusZona50 = new JPanel();
        labelNumeroZona50 = new JLabel();
        painelStatusZona51 = new JPanel();
        labelNumeroZona51 = new JLabel();
        painelStatusZona52 = new JPanel();
        labelNumeroZona52 = new JLabel();
        painelStatusZona53 = new JPanel();
        labelNumeroZona53 = new JLabel();
        painelStatusZona54 = new JPanel();
        labelNumeroZona54 = new JLabel();
        painelStatusZona55 = new JPanel();
        labelNumeroZona55 = new JLabel();
        painelStatusZona56 = new JPanel();
        labelNumeroZona56 = new JLabel();
        painelStatusZona57 = new JPanel();
        labelNumeroZona57 = new JLabel();
        painelStatusZona58 = new JPanel();
        labelNumeroZona58 = new JLabel();
        painelStatusZona59 = new JPanel();
        labelNumeroZona59 = new JLabel();
        painelStatusZona60 = new JPanel();
        labelNumeroZona60 = new JLabel();
        painelStatusZona61 = new JPanel();
        labelNumeroZona61 = new JLabel();
        painelStatusZona62 = new JPanel();
        labelNumeroZona62 = new JLabel();
        painelStatusZona63 = new JPanel();
        labelNumeroZona63 = new JLabel();
        painelStatusZona64 = new JPanel();
        labelNumeroZona64 = new JLabel();
        painelNomeZona65 = new JPanel();
        labelNomeZona65 = new JLabel();
        painelNomeZona66 = new JPanel();
        labelNomeZona66 = new JLabel();
        caixaInibirZona65 = new JCheckBox();
        caixaInibirZona66 = new JCheckBox();
        painelStatusZona65 = new JPanel();
        labelNumeroZona65 = new JLabel();
        painelStatusZona66 = new JPanel();
        labelNumeroZona66 = new JLabel();
        painelNomeZona67 = new JPanel();
        labelNomeZona67 = new JLabel();
        painelNomeZona68 = new JPanel();
        labelNomeZona68 = new JLabel();
        painelNomeZona69 = new JPanel();
        labelNomeZona69 = new JLabel();
        painelNomeZona70 = new JPanel();
        labelNomeZona70 = new JLabel();
        painelNomeZona71 = new JPanel();
        labelNomeZona71 = new JLabel();
        painelNomeZona72 = new JPanel();
        labelNomeZona72 = new JLabel();
        painelNomeZona73 = new JPanel();
        labelNomeZona73 = new JLabel();
        painelNomeZona74 = new JPanel();
        labelNomeZona74 = new JLabel();
        painelNomeZona75 = new JPanel();
        labelNomeZona75 = new JLabel();
        painelNomeZona76 = new JPanel();
        labelNomeZona76 = new JLabel();
        painelNomeZona77 = new JPanel();
        labelNomeZona77 = new JLabel();
        painelNomeZona78 = new JPanel();
        labelNomeZona78 = new JLabel();
        painelNomeZona79 = new JPanel();
        labelNomeZona79 = new JLabel();
        painelNomeZona80 = new JPanel();
        labelNomeZona80 = new JLabel();
        painelNomeZona81 = new JPanel();
        labelNomeZona81 = new JLabel();
        painelNomeZona82 = new JPanel();
        labelNomeZona82 = new JLabel();
        painelNomeZona83 = new JPanel();
        labelNomeZona83 = new JLabel();
        painelNomeZona84 = new JPanel();
        labelNomeZona84 = new JLabel();
        painelNomeZona85 = new JPanel();
        labelNomeZona85 = new JLabel();
        painelNomeZona86 = new JPanel();
        labelNomeZona86 = new JLabel();
        painelNomeZona87 = new JPanel();
        labelNomeZona87 = new JLabel();
        painelNomeZona88 = new JPanel();
        labelNomeZona88 = new JLabel();
        painelNomeZona89 = new JPanel();
        labelNomeZona89 = new JLabel();
        painelNomeZona90 = new JPanel();
        labelNomeZona90 = new JLabel();
        painelNomeZona91 = new JPanel();
        labelNomeZona91 = new JLabel();
        painelNomeZona92 = new JPanel();
        labelNomeZona92 = new JLabel();
        painelNomeZona93 = new JPanel();
        labelNomeZona93 = new JLabel();
        painelNomeZona94 = new JPanel();
        labelNomeZona94 = new JLabel();
        painelNomeZona95 = new JPanel();
        labelNomeZona95 = new JLabel();
        painelNomeZona96 = new JPanel();
        labelNomeZona96 = new JLabel();
        painelNomeZona97 = new JPanel();
        labelNomeZona97 = new JLabel();
        painelNomeZona98 = new JPanel();
        labelNomeZona98 = new JLabel();
        caixaInibirZona67 = new JCheckBox();
        caixaInibirZona68 = new JCheckBox();
        caixaInibirZona69 = new JCheckBox();
        caixaInibirZona70 = new JCheckBox();
        caixaInibirZona71 = new JCheckBox();
        caixaInibirZona72 = new JCheckBox();
        caixaInibirZona73 = new JCheckBox();
        caixaInibirZona74 = new JCheckBox();
        caixaInibirZona75 = new JCheckBox();
        caixaInibirZona76 = new JCheckBox();
        caixaInibirZona77 = new JCheckBox();
        caixaInibirZona78 = new JCheckBox();
        caixaInibirZona79 = new JCheckBox();
        caixaInibirZona80 = new JCheckBox();
        caixaInibirZona81 = new JCheckBox();
        caixaInibirZona82 = new JCheckBox();
        caixaInibirZona83 = new JCheckBox();
        caixaInibirZona84 = new JCheckBox();
        caixaInibirZona85 = new JCheckBox();
        caixaInibirZona86 = new JCheckBox();
        caixaInibirZona87 = new JCheckBox();
        caixaInibirZona88 = new JCheckBox();
        caixaInibirZona89 = new JCheckBox();
        caixaInibirZona90 = new JCheckBox();
        caixaInibirZona91 = new JCheckBox();
        caixaInibirZona92 = new JCheckBox();
        caixaInibirZona93 = new JCheckBox();
        caixaInibirZona94 = new JCheckBox();
        caixaInibirZona95 = new JCheckBox();
        caixaInibirZona96 = new JCheckBox();
        caixaInibirZona97 = new JCheckBox();
        caixaInibirZona98 = new JCheckBox();
        painelStatusZona67 = new JPanel();
        labelNumeroZona67 = new JLabel();
        painelStatusZona68 = new JPanel();
        labelNumeroZona68 = new JLabel();
        painelStatusZona69 = new JPanel();
        labelNumeroZona69 = new JLabel();
        painelStatusZona70 = new JPanel();
        labelNumeroZona70 = new JLabel();
        painelStatusZona71 = new JPanel();
        labelNumeroZona71 = new JLabel();
        painelStatusZona72 = new JPanel();
        labelNumeroZona72 = new JLabel();
        painelStatusZona73 = new JPanel();
        labelNumeroZona73 = new JLabel();
        painelStatusZona74 = new JPanel();
        labelNumeroZona74 = new JLabel();
        painelStatusZona75 = new JPanel();
        labelNumeroZona75 = new JLabel();
        painelStatusZona76 = new JPanel();
        labelNumeroZona76 = new JLabel();
        painelStatusZona77 = new JPanel();
        labelNumeroZona77 = new JLabel();
        painelStatusZona78 = new JPanel();
        labelNumeroZona78 = new JLabel();
        painelStatusZona79 = new JPanel();
        labelNumeroZona79 = new JLabel();
        painelStatusZona80 = new JPanel();
        labelNumeroZona80 = new JLabel();
        painelStatusZona81 = new JPanel();
        labelNumeroZona81 = new JLabel();
        painelStatusZona82 = new JPanel();
        labelNumeroZona82 = new JLabel();
        painelStatusZona83 = new JPanel();
        labelNumeroZona83 = new JLabel();
        painelStatusZona84 = new JPanel();
        labelNumeroZona84 = new JLabel();
        painelStatusZona85 = new JPanel();
        labelNumeroZona85 = new JLabel();
        painelStatusZona86 = new JPanel();
        labelNumeroZona86 = new JLabel();
        painelStatusZona87 = new JPanel();
        labelNumeroZona87 = new JLabel();
        painelStatusZona88 = new JPanel();
        labelNumeroZona88 = new JLabel();
        painelStatusZona89 = new JPanel();
        labelNumeroZona89 = new JLabel();
        painelStatusZona90 = new JPanel();
        labelNumeroZona90 = new JLabel();
        painelStatusZona91 = new JPanel();
        labelNumeroZona91 = new JLabel();
        painelStatusZona92 = new JPanel();
        labelNumeroZona92 = new JLabel();
        painelStatusZona93 = new JPanel();
        labelNumeroZona93 = new JLabel();
        painelStatusZona94 = new JPanel();
        labelNumeroZona94 = new JLabel();
        painelStatusZona95 = new JPanel();
        labelNumeroZona95 = new JLabel();
        painelStatusZona96 = new JPanel();
        labelNumeroZona96 = new JLabel();
        painelStatusZona97 = new JPanel();
        labelNumeroZona97 = new JLabel();
        painelStatusZona98 = new JPanel();
        labelNumeroZona98 = new JLabel();
        painelStatusZona99 = new JPanel();
        labelNumeroZona99 = new JLabel();
        painelNomeZona99 = new JPanel();
        labelNomeZona99 = new JLabel();
        caixaInibirZona99 = new JCheckBox();
        // The background colour (40, 40, 40) is reused on the name cells and checkboxes, so mainly
        // the status cells, the legend squares and the button stand out.
        setBackground(new Color(40, 40, 40));
        // With no layout manager, every child must be given explicit bounds. A child added without
        // setBounds keeps a zero size and is never drawn, and moving one element means editing its
        // coordinates by hand.
        setLayout(null);
        painelNomeZona1.setBackground(new Color(40, 40, 40));
        painelNomeZona1.setForeground(new Color(45, 45, 45));
        // BorderLayout, with the label added at "Center", stretches the label over the whole 81×22
        // cell. Horizontal alignment 0 (SwingConstants.CENTER) then centres the name within it.
        painelNomeZona1.setLayout(new BorderLayout());
        labelNomeZona1.setBackground(new Color(40, 40, 40));
        labelNomeZona1.setForeground(new Color(255, 255, 255));
        labelNomeZona1.setHorizontalAlignment(0);
        // This text only lasts until carregarDadosNaTelaMonitorar writes the name read for zone 1.
        labelNomeZona1.setText("BANHEIRO1");
        // The component name "nomeZona1" contains neither "InibirZona" nor "StatusZona". The label
        // also sits inside its cell, not directly on this panel, so none of the name-based loops
        // in this class reach it.
        labelNomeZona1.setName("nomeZona1");
        painelNomeZona1.add(labelNomeZona1, "Center");
        add(painelNomeZona1);
        // Zone 1's name cell. x 84 is 4 px right of the status cell's right edge (47 + 33 = 80). y
        // 37 is one pixel above the status row at 38, so the 22-px cell spans that row's 21-px
        // height plus one pixel above.
        painelNomeZona1.setBounds(84, 37, 81, 22);
        painelNomeZona2.setBackground(new Color(40, 40, 40));
        painelNomeZona2.setLayout(new BorderLayout());
        labelNomeZona2.setBackground(new Color(40, 40, 40));
        labelNomeZona2.setForeground(new Color(255, 255, 255));
        labelNomeZona2.setHorizontalAlignment(0);
        labelNomeZona2.setText("WWWMMMEER");
        painelNomeZona2.add(labelNomeZona2, "Center");
        add(painelNomeZona2);
        // Each later name cell in this column steps down 24 px: 37 + 24 = 61 for zone 2.
        painelNomeZona2.setBounds(84, 61, 81, 22);
        painelNomeZona3.setBackground(new Color(40, 40, 40));
        painelNomeZona3.setLayout(new BorderLayout());
        labelNomeZona3.setBackground(new Color(40, 40, 40));
        labelNomeZona3.setForeground(new Color(255, 255, 255));
        labelNomeZona3.setHorizontalAlignment(0);
        labelNomeZona3.setText("WWWMMMEER");
        painelNomeZona3.add(labelNomeZona3, "Center");
        add(painelNomeZona3);
        painelNomeZona3.setBounds(84, 85, 81, 22);
        painelNomeZona4.setBackground(new Color(40, 40, 40));
        painelNomeZona4.setLayout(new BorderLayout());
        labelNomeZona4.setBackground(new Color(40, 40, 40));
        labelNomeZona4.setForeground(new Color(255, 255, 255));
        labelNomeZona4.setHorizontalAlignment(0);
        labelNomeZona4.setText("WWWMMMEER");
        painelNomeZona4.add(labelNomeZona4, "Center");
        add(painelNomeZona4);
        painelNomeZona4.setBounds(84, 109, 81, 22);
        painelNomeZona5.setBackground(new Color(40, 40, 40));
        painelNomeZona5.setLayout(new BorderLayout());
        labelNomeZona5.setBackground(new Color(40, 40, 40));
        labelNomeZona5.setForeground(new Color(255, 255, 255));
        labelNomeZona5.setHorizontalAlignment(0);
        labelNomeZona5.setText("WWWMMMEER");
        painelNomeZona5.add(labelNomeZona5, "Center");
        add(painelNomeZona5);
        // Zone 5's name cell is at y 134, one pixel below the 133 that the 24-px step gives (37 +
        // 4 × 24). It lines up with its status cell and checkbox at 134.
        painelNomeZona5.setBounds(84, 134, 81, 22);
        painelNomeZona6.setBackground(new Color(40, 40, 40));
        painelNomeZona6.setLayout(new BorderLayout());
        labelNomeZona6.setBackground(new Color(40, 40, 40));
        labelNomeZona6.setForeground(new Color(255, 255, 255));
        labelNomeZona6.setHorizontalAlignment(0);
        labelNomeZona6.setText("WWWMMMEER");
        painelNomeZona6.add(labelNomeZona6, "Center");
        add(painelNomeZona6);
        painelNomeZona6.setBounds(84, 157, 81, 22);
        painelNomeZona7.setBackground(new Color(40, 40, 40));
        painelNomeZona7.setForeground(new Color(40, 40, 40));
        painelNomeZona7.setLayout(new BorderLayout());
        labelNomeZona7.setForeground(new Color(255, 255, 255));
        labelNomeZona7.setHorizontalAlignment(0);
        labelNomeZona7.setText("WWWMMMEER");
        painelNomeZona7.add(labelNomeZona7, "Center");
        add(painelNomeZona7);
        painelNomeZona7.setBounds(84, 181, 81, 22);
        painelNomeZona8.setBackground(new Color(40, 40, 40));
        painelNomeZona8.setForeground(new Color(40, 40, 40));
        painelNomeZona8.setLayout(new BorderLayout());
        labelNomeZona8.setBackground(new Color(40, 40, 40));
        labelNomeZona8.setForeground(new Color(255, 255, 255));
        labelNomeZona8.setHorizontalAlignment(0);
        labelNomeZona8.setText("WWWMMMEER");
        painelNomeZona8.add(labelNomeZona8, "Center");
        add(painelNomeZona8);
        painelNomeZona8.setBounds(84, 205, 81, 22);
        painelNomeZona9.setBackground(new Color(40, 40, 40));
        painelNomeZona9.setLayout(new BorderLayout());
        labelNomeZona9.setBackground(new Color(40, 40, 40));
        labelNomeZona9.setForeground(new Color(255, 255, 255));
        labelNomeZona9.setHorizontalAlignment(0);
        labelNomeZona9.setText("WWWMMMEER");
        painelNomeZona9.add(labelNomeZona9, "Center");
        add(painelNomeZona9);
        painelNomeZona9.setBounds(84, 229, 81, 22);
        painelNomeZona10.setBackground(new Color(40, 40, 40));
        painelNomeZona10.setLayout(new BorderLayout());
        labelNomeZona10.setBackground(new Color(40, 40, 40));
        labelNomeZona10.setForeground(new Color(255, 255, 255));
        labelNomeZona10.setHorizontalAlignment(0);
        labelNomeZona10.setText("WWWMMMEER");
        painelNomeZona10.add(labelNomeZona10, "Center");
        add(painelNomeZona10);
        painelNomeZona10.setBounds(84, 253, 81, 22);
        painelNomeZona11.setBackground(new Color(40, 40, 40));
        painelNomeZona11.setLayout(new BorderLayout());
        labelNomeZona11.setBackground(new Color(40, 40, 40));
        labelNomeZona11.setForeground(new Color(255, 255, 255));
        labelNomeZona11.setHorizontalAlignment(0);
        labelNomeZona11.setText("WWWMMMEER");
        painelNomeZona11.add(labelNomeZona11, "Center");
        add(painelNomeZona11);
        painelNomeZona11.setBounds(84, 277, 81, 22);
        painelNomeZona12.setBackground(new Color(40, 40, 40));
        painelNomeZona12.setLayout(new BorderLayout());
        labelNomeZona12.setBackground(new Color(40, 40, 40));
        labelNomeZona12.setForeground(new Color(255, 255, 255));
        labelNomeZona12.setHorizontalAlignment(0);
        labelNomeZona12.setText("WWWMMMEER");
        painelNomeZona12.add(labelNomeZona12, "Center");
        add(painelNomeZona12);
        painelNomeZona12.setBounds(84, 301, 81, 22);
        painelNomeZona13.setBackground(new Color(40, 40, 40));
        painelNomeZona13.setLayout(new BorderLayout());
        labelNomeZona13.setForeground(new Color(255, 255, 255));
        labelNomeZona13.setHorizontalAlignment(0);
        labelNomeZona13.setText("WWWMMMEER");
        painelNomeZona13.add(labelNomeZona13, "Center");
        add(painelNomeZona13);
        // Zone 13 is at y 325, which is 37 + 12 × 24; the rows before it follow the same step.
        painelNomeZona13.setBounds(84, 325, 81, 22);
        painelNomeZona14.setBackground(new Color(40, 40, 40));
        painelNomeZona14.setLayout(new BorderLayout());
        labelNomeZona14.setBackground(new Color(40, 40, 40));
        labelNomeZona14.setForeground(new Color(255, 255, 255));
        labelNomeZona14.setHorizontalAlignment(0);
        labelNomeZona14.setText("WWWMMMEER");
        painelNomeZona14.add(labelNomeZona14, "Center");
        add(painelNomeZona14);
        painelNomeZona14.setBounds(84, 349, 81, 22);
        painelNomeZona15.setBackground(new Color(40, 40, 40));
        painelNomeZona15.setLayout(new BorderLayout());
        labelNomeZona15.setBackground(new Color(40, 40, 40));
        labelNomeZona15.setForeground(new Color(255, 255, 255));
        labelNomeZona15.setHorizontalAlignment(0);
        labelNomeZona15.setText("WWWMMMEER");
        painelNomeZona15.add(labelNomeZona15, "Center");
        add(painelNomeZona15);
        // Zone 15, the last of the first column, is at y 373. Its bottom edge, 373 + 22 = 395,
        // leaves 5 px above the legend strip at 400.
        painelNomeZona15.setBounds(84, 373, 81, 22);
        painelNomeZona16.setBackground(new Color(40, 40, 40));
        painelNomeZona16.setLayout(new BorderLayout());
        labelNomeZona16.setForeground(new Color(255, 255, 255));
        labelNomeZona16.setHorizontalAlignment(0);
        labelNomeZona16.setText("WWWMMMEER");
        painelNomeZona16.add(labelNomeZona16, "Center");
        add(painelNomeZona16);
        // The second name column starts at x 244, 160 right of 84. Its top cell is at y 36, one
        // pixel above the 37 used at the top of the other name columns.
        painelNomeZona16.setBounds(244, 36, 81, 22);
        painelNomeZona17.setBackground(new Color(40, 40, 40));
        painelNomeZona17.setLayout(new BorderLayout());
        labelNomeZona17.setForeground(new Color(255, 255, 255));
        labelNomeZona17.setHorizontalAlignment(0);
        labelNomeZona17.setText("WWWMMMEER");
        painelNomeZona17.add(labelNomeZona17, "Center");
        add(painelNomeZona17);
        painelNomeZona17.setBounds(244, 61, 81, 22);
        painelNomeZona18.setBackground(new Color(40, 40, 40));
        painelNomeZona18.setLayout(new BorderLayout());
        labelNomeZona18.setForeground(new Color(255, 255, 255));
        labelNomeZona18.setHorizontalAlignment(0);
        labelNomeZona18.setText("WWWMMMEER");
        painelNomeZona18.add(labelNomeZona18, "Center");
        add(painelNomeZona18);
        painelNomeZona18.setBounds(244, 85, 81, 22);
        painelNomeZona19.setBackground(new Color(40, 40, 40));
        painelNomeZona19.setLayout(new BorderLayout());
        labelNomeZona19.setForeground(new Color(255, 255, 255));
        labelNomeZona19.setHorizontalAlignment(0);
        labelNomeZona19.setText("WWWMMMEER");
        painelNomeZona19.add(labelNomeZona19, "Center");
        add(painelNomeZona19);
        painelNomeZona19.setBounds(244, 109, 81, 22);
        painelNomeZona20.setBackground(new Color(40, 40, 40));
        painelNomeZona20.setLayout(new BorderLayout());
        labelNomeZona20.setForeground(new Color(255, 255, 255));
        labelNomeZona20.setHorizontalAlignment(0);
        labelNomeZona20.setText("WWWMMMEER");
        painelNomeZona20.add(labelNomeZona20, "Center");
        add(painelNomeZona20);
        painelNomeZona20.setBounds(244, 133, 81, 22);
        painelNomeZona21.setBackground(new Color(40, 40, 40));
        painelNomeZona21.setLayout(new BorderLayout());
        labelNomeZona21.setForeground(new Color(255, 255, 255));
        labelNomeZona21.setHorizontalAlignment(0);
        labelNomeZona21.setText("WWWMMMEER");
        painelNomeZona21.add(labelNomeZona21, "Center");
        add(painelNomeZona21);
        painelNomeZona21.setBounds(244, 157, 81, 22);
        painelNomeZona22.setBackground(new Color(40, 40, 40));
        painelNomeZona22.setLayout(new BorderLayout());
        labelNomeZona22.setForeground(new Color(255, 255, 255));
        labelNomeZona22.setHorizontalAlignment(0);
        labelNomeZona22.setText("WWWMMMEER");
        painelNomeZona22.add(labelNomeZona22, "Center");
        add(painelNomeZona22);
        painelNomeZona22.setBounds(244, 181, 81, 22);
        painelNomeZona23.setBackground(new Color(40, 40, 40));
        painelNomeZona23.setLayout(new BorderLayout());
        labelNomeZona23.setForeground(new Color(255, 255, 255));
        labelNomeZona23.setHorizontalAlignment(0);
        labelNomeZona23.setText("WWWMMMEER");
        painelNomeZona23.add(labelNomeZona23, "Center");
        add(painelNomeZona23);
        painelNomeZona23.setBounds(244, 205, 81, 22);
        painelNomeZona24.setBackground(new Color(40, 40, 40));
        painelNomeZona24.setLayout(new BorderLayout());
        labelNomeZona24.setForeground(new Color(255, 255, 255));
        labelNomeZona24.setHorizontalAlignment(0);
        labelNomeZona24.setText("WWWMMMEER");
        painelNomeZona24.add(labelNomeZona24, "Center");
        add(painelNomeZona24);
        painelNomeZona24.setBounds(244, 229, 81, 22);
        painelNomeZona25.setBackground(new Color(40, 40, 40));
        painelNomeZona25.setLayout(new BorderLayout());
        labelNomeZona25.setForeground(new Color(255, 255, 255));
        labelNomeZona25.setHorizontalAlignment(0);
        labelNomeZona25.setText("WWWMMMEER");
        painelNomeZona25.add(labelNomeZona25, "Center");
        add(painelNomeZona25);
        painelNomeZona25.setBounds(244, 253, 81, 22);
        painelNomeZona26.setBackground(new Color(40, 40, 40));
        painelNomeZona26.setLayout(new BorderLayout());
        labelNomeZona26.setForeground(new Color(255, 255, 255));
        labelNomeZona26.setHorizontalAlignment(0);
        labelNomeZona26.setText("WWWMMMEER");
        painelNomeZona26.add(labelNomeZona26, "Center");
        add(painelNomeZona26);
        painelNomeZona26.setBounds(244, 277, 81, 22);
        painelNomeZona27.setBackground(new Color(40, 40, 40));
        painelNomeZona27.setLayout(new BorderLayout());
        labelNomeZona27.setForeground(new Color(255, 255, 255));
        labelNomeZona27.setHorizontalAlignment(0);
        labelNomeZona27.setText("WWWMMMEER");
        painelNomeZona27.add(labelNomeZona27, "Center");
        add(painelNomeZona27);
        painelNomeZona27.setBounds(244, 301, 81, 22);
        painelNomeZona28.setBackground(new Color(40, 40, 40));
        painelNomeZona28.setLayout(new BorderLayout());
        labelNomeZona28.setForeground(new Color(255, 255, 255));
        labelNomeZona28.setHorizontalAlignment(0);
        labelNomeZona28.setText("WWWMMMEER");
        painelNomeZona28.add(labelNomeZona28, "Center");
        add(painelNomeZona28);
        painelNomeZona28.setBounds(244, 325, 81, 22);
        painelNomeZona29.setBackground(new Color(40, 40, 40));
        painelNomeZona29.setLayout(new BorderLayout());
        labelNomeZona29.setForeground(new Color(255, 255, 255));
        labelNomeZona29.setHorizontalAlignment(0);
        labelNomeZona29.setText("WWWMMMEER");
        painelNomeZona29.add(labelNomeZona29, "Center");
        add(painelNomeZona29);
        painelNomeZona29.setBounds(244, 349, 81, 22);
        painelNomeZona30.setBackground(new Color(40, 40, 40));
        painelNomeZona30.setLayout(new BorderLayout());
        labelNomeZona30.setForeground(new Color(255, 255, 255));
        labelNomeZona30.setHorizontalAlignment(0);
        labelNomeZona30.setText("WWWMMMEER");
        painelNomeZona30.add(labelNomeZona30, "Center");
        add(painelNomeZona30);
        painelNomeZona30.setBounds(244, 373, 81, 22);
        painelNomeZona31.setBackground(new Color(40, 40, 40));
        painelNomeZona31.setLayout(new BorderLayout());
        labelNomeZona31.setForeground(new Color(255, 255, 255));
        labelNomeZona31.setHorizontalAlignment(0);
        labelNomeZona31.setText("WWWMMMEER");
        painelNomeZona31.add(labelNomeZona31, "Center");
        add(painelNomeZona31);
        // The third name column starts at x 407, 163 right of 244. From here on a name cell is 40
        // px right of its status cell (367 → 407) instead of 37.
        painelNomeZona31.setBounds(407, 37, 81, 22);
        painelNomeZona32.setBackground(new Color(40, 40, 40));
        painelNomeZona32.setLayout(new BorderLayout());
        labelNomeZona32.setForeground(new Color(255, 255, 255));
        labelNomeZona32.setHorizontalAlignment(0);
        labelNomeZona32.setText("WWWMMMEER");
        painelNomeZona32.add(labelNomeZona32, "Center");
        add(painelNomeZona32);
        // Zone 32 is the last name cell created in this first batch. Zones 33 to 45 of the same
        // column are placed further down.
        painelNomeZona32.setBounds(407, 61, 81, 22);
        // Checkboxes are 21×21, aligned with the status rows (y = 38 + 24 × row). They sit at x
        // 167, 2 px past the name cell's right edge (84 + 81 = 165).
        caixaInibirZona1.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona1);
        caixaInibirZona1.setBounds(167, 38, 21, 21);
        caixaInibirZona2.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona2);
        caixaInibirZona2.setBounds(167, 62, 21, 21);
        caixaInibirZona3.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona3);
        caixaInibirZona3.setBounds(167, 86, 21, 21);
        caixaInibirZona4.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona4);
        caixaInibirZona4.setBounds(167, 110, 21, 21);
        caixaInibirZona5.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona5);
        caixaInibirZona5.setBounds(167, 134, 21, 21);
        caixaInibirZona6.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona6);
        caixaInibirZona6.setBounds(167, 158, 21, 21);
        caixaInibirZona7.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona7);
        caixaInibirZona7.setBounds(167, 182, 21, 21);
        caixaInibirZona8.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona8);
        caixaInibirZona8.setBounds(167, 206, 21, 21);
        caixaInibirZona9.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona9);
        caixaInibirZona9.setBounds(167, 230, 21, 21);
        caixaInibirZona10.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona10);
        caixaInibirZona10.setBounds(167, 254, 21, 21);
        caixaInibirZona11.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona11);
        caixaInibirZona11.setBounds(167, 278, 21, 21);
        caixaInibirZona12.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona12);
        caixaInibirZona12.setBounds(167, 302, 21, 21);
        caixaInibirZona13.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona13);
        caixaInibirZona13.setBounds(167, 326, 21, 21);
        caixaInibirZona14.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona14);
        caixaInibirZona14.setBounds(167, 350, 21, 21);
        caixaInibirZona15.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona15);
        caixaInibirZona15.setBounds(167, 374, 21, 21);
        caixaInibirZona16.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona16);
        // The second column of checkboxes is at x 327, 160 right of 167, the same step as the
        // status column from 47 to 207.
        caixaInibirZona16.setBounds(327, 38, 21, 21);
        caixaInibirZona17.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona17);
        caixaInibirZona17.setBounds(327, 62, 21, 21);
        caixaInibirZona18.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona18);
        caixaInibirZona18.setBounds(327, 86, 21, 21);
        caixaInibirZona19.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona19);
        caixaInibirZona19.setBounds(327, 110, 21, 21);
        caixaInibirZona20.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona20);
        caixaInibirZona20.setBounds(327, 134, 21, 21);
        caixaInibirZona21.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona21);
        caixaInibirZona21.setBounds(327, 158, 21, 21);
        caixaInibirZona22.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona22);
        caixaInibirZona22.setBounds(327, 182, 21, 21);
        caixaInibirZona23.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona23);
        caixaInibirZona23.setBounds(327, 206, 21, 21);
        caixaInibirZona24.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona24);
        caixaInibirZona24.setBounds(327, 230, 21, 21);
        caixaInibirZona25.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona25);
        caixaInibirZona25.setBounds(327, 254, 21, 21);
        caixaInibirZona26.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona26);
        caixaInibirZona26.setBounds(327, 278, 21, 21);
        caixaInibirZona27.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona27);
        caixaInibirZona27.setBounds(327, 302, 21, 21);
        caixaInibirZona28.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona28);
        caixaInibirZona28.setBounds(327, 326, 21, 21);
        caixaInibirZona29.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona29);
        caixaInibirZona29.setBounds(327, 350, 21, 21);
        caixaInibirZona30.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona30);
        caixaInibirZona30.setBounds(327, 374, 21, 21);
        caixaInibirZona31.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona31);
        // The third checkbox column is at x 497, 170 right of 327, leaving 9 px after the name
        // cell's right edge (407 + 81 = 488).
        caixaInibirZona31.setBounds(497, 38, 21, 21);
        caixaInibirZona32.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona32);
        caixaInibirZona32.setBounds(497, 62, 21, 21);
        // The button has its own colours and a raised bevel (createBevelBorder(0) is
        // BevelBorder.RAISED). It is made opaque with content-area fill turned off, so the flat
        // background colour is painted instead of the look and feel's button fill.
        botaoInibir.setBackground(new Color(54, 54, 54));
        botaoInibir.setForeground(new Color(255, 255, 255));
        botaoInibir.setText("Inibir");
        botaoInibir.setBorder(BorderFactory.createBevelBorder(0));
        botaoInibir.setContentAreaFilled(false);
        // This empty name is replaced with "InibirZonas" by carregarPropriedadeNomeNosComponentes,
        // which the constructor runs right after this method. Until then atualizarStatusZona would
        // not recognise the button.
        botaoInibir.setName("");
        botaoInibir.setOpaque(true);
        // The anonymous listener only forwards to enviarInibicaoZonas on the enclosing panel. Each
        // click sends the current selection of every checkbox, visible or not.
        botaoInibir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                JPanelMonitorarZonas.this.enviarInibicaoZonas(evt);
            }
        });
        add(botaoInibir);
        // Placed at x 877–1024, y 355–395. That is below the sixth column's last row (zone 86 at y
        // 326), in space the shorter right-hand columns leave free.
        botaoInibir.setBounds(877, 355, 147, 40);
        // A JLabel is not opaque by default, and nothing here changes that, so this background
        // does not paint. What shows around the number is the status cell's own background.
        labelNumeroZona1.setBackground(new Color(255, 255, 51));
        // Font style 1 is Font.BOLD, at 11 points; every zone number uses the same font.
        labelNumeroZona1.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona1.setForeground(new Color(255, 255, 255));
        labelNumeroZona1.setHorizontalAlignment(0);
        // Display text only. atualizarStatusZona identifies this cell by the panel's name
        // "StatusZona1", so editing the text does not change which zone's data colours the cell.
        labelNumeroZona1.setText("1");
        // Text position 0 is SwingConstants.CENTER. It places text relative to an icon, and these
        // labels have none.
        labelNumeroZona1.setHorizontalTextPosition(0);
        // Each status cell gets its own GroupLayout, which works only with the container passed to
        // its constructor. For zones 1 to 32 the variable suffix is one below the zone number
        // (layout is zone 1, layout31 is zone 32).
        GroupLayout layout = new GroupLayout(painelStatusZona1);
        painelStatusZona1.setLayout(layout);
        // Horizontally, a fixed 33-px gap sets the cell's width. In parallel, the label gets its
        // preferred width of 30 (-2 is GroupLayout.PREFERRED_SIZE) between gaps of 1 and 2, so 1 +
        // 30 + 2 = 33 fills the cell exactly. 32767 (Short.MAX_VALUE) lets those gaps stretch if
        // the cell is ever widened.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona1, -2, 30, -2)
                .addGap(0, 2, 32767))));
        // Vertically, a 21-px gap sets the height and the label sits between 3-px gaps. The
        // parallel group takes the larger of 21 and 3 + label height + 3, so a label up to 15 px
        // tall leaves the 21-px height unchanged.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona1).addGap(0, 3, 32767))));
        add(painelStatusZona1);
        // Zone 1's status cell, 33×21, at column one, row 0 (47, 38). Rows step 24 px, so zone n
        // in this column sits at y = 38 + 24 × (n − 1), with 3 px between 21-px cells.
        painelStatusZona1.setBounds(47, 38, 33, 21);
        labelNumeroZona2.setBackground(new Color(255, 255, 51));
        labelNumeroZona2.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona2.setForeground(new Color(255, 255, 255));
        labelNumeroZona2.setHorizontalAlignment(0);
        labelNumeroZona2.setText("2");
        labelNumeroZona2.setHorizontalTextPosition(0);
        GroupLayout layout1 = new GroupLayout(painelStatusZona2);
        painelStatusZona2.setLayout(layout1);
        layout1.setHorizontalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout1.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona2, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout1.setVerticalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout1.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona2).addGap(0, 3, 32767))));
        add(painelStatusZona2);
        // Zone 2: row 1, y = 38 + 24 = 62. Its name cell is at (84, 61) and its checkbox at (167,
        // 62).
        painelStatusZona2.setBounds(47, 62, 33, 21);
        labelNumeroZona3.setBackground(new Color(40, 40, 40));
        labelNumeroZona3.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona3.setForeground(new Color(255, 255, 255));
        labelNumeroZona3.setHorizontalAlignment(0);
        labelNumeroZona3.setText("3");
        labelNumeroZona3.setHorizontalTextPosition(0);
        GroupLayout layout2 = new GroupLayout(painelStatusZona3);
        painelStatusZona3.setLayout(layout2);
        layout2.setHorizontalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout2.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona3, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout2.setVerticalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout2.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona3).addGap(0, 3, 32767))));
        add(painelStatusZona3);
        // Zone 3: row 2, y = 38 + 48 = 86. Name cell at (84, 85), checkbox at (167, 86).
        painelStatusZona3.setBounds(47, 86, 33, 21);
        labelNumeroZona4.setBackground(new Color(255, 255, 51));
        labelNumeroZona4.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona4.setForeground(new Color(255, 255, 255));
        labelNumeroZona4.setHorizontalAlignment(0);
        labelNumeroZona4.setText("4");
        labelNumeroZona4.setHorizontalTextPosition(0);
        GroupLayout layout3 = new GroupLayout(painelStatusZona4);
        painelStatusZona4.setLayout(layout3);
        layout3.setHorizontalGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout3.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona4, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout3.setVerticalGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout3.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona4).addGap(0, 3, 32767))));
        add(painelStatusZona4);
        // Zone 4: row 3, y = 38 + 72 = 110. Name cell at (84, 109), checkbox at (167, 110).
        painelStatusZona4.setBounds(47, 110, 33, 21);
        labelNumeroZona5.setBackground(new Color(255, 255, 51));
        labelNumeroZona5.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona5.setForeground(new Color(255, 255, 255));
        labelNumeroZona5.setHorizontalAlignment(0);
        labelNumeroZona5.setText("5");
        labelNumeroZona5.setHorizontalTextPosition(0);
        GroupLayout layout4 = new GroupLayout(painelStatusZona5);
        painelStatusZona5.setLayout(layout4);
        layout4.setHorizontalGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout4.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona5, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout4.setVerticalGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout4.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona5).addGap(0, 3, 32767))));
        add(painelStatusZona5);
        // Zone 5: row 4, y = 38 + 96 = 134. The name cell here is also at y 134 rather than one
        // pixel higher, and the checkbox is at (167, 134).
        painelStatusZona5.setBounds(47, 134, 33, 21);
        labelNumeroZona6.setBackground(new Color(255, 255, 51));
        labelNumeroZona6.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona6.setForeground(new Color(255, 255, 255));
        labelNumeroZona6.setHorizontalAlignment(0);
        labelNumeroZona6.setText("6");
        labelNumeroZona6.setHorizontalTextPosition(0);
        GroupLayout layout5 = new GroupLayout(painelStatusZona6);
        painelStatusZona6.setLayout(layout5);
        layout5.setHorizontalGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout5.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona6, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout5.setVerticalGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout5.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona6).addGap(0, 3, 32767))));
        add(painelStatusZona6);
        // Zone 6: row 5, y = 38 + 120 = 158. Name cell at (84, 157), checkbox at (167, 158).
        painelStatusZona6.setBounds(47, 158, 33, 21);
        labelNumeroZona7.setBackground(new Color(255, 255, 51));
        labelNumeroZona7.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona7.setForeground(new Color(255, 255, 255));
        labelNumeroZona7.setHorizontalAlignment(0);
        labelNumeroZona7.setText("7");
        labelNumeroZona7.setHorizontalTextPosition(0);
        GroupLayout layout6 = new GroupLayout(painelStatusZona7);
        painelStatusZona7.setLayout(layout6);
        layout6.setHorizontalGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout6.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona7, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout6.setVerticalGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout6.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona7).addGap(0, 3, 32767))));
        add(painelStatusZona7);
        // Zone 7: row 6, y = 38 + 144 = 182. Name cell at (84, 181), checkbox at (167, 182).
        painelStatusZona7.setBounds(47, 182, 33, 21);
        labelNumeroZona8.setBackground(new Color(255, 255, 51));
        labelNumeroZona8.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona8.setForeground(new Color(255, 255, 255));
        labelNumeroZona8.setHorizontalAlignment(0);
        labelNumeroZona8.setText("8");
        labelNumeroZona8.setHorizontalTextPosition(0);
        GroupLayout layout7 = new GroupLayout(painelStatusZona8);
        painelStatusZona8.setLayout(layout7);
        layout7.setHorizontalGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout7.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona8, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout7.setVerticalGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout7.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona8).addGap(0, 3, 32767))));
        add(painelStatusZona8);
        // Zone 8: row 7, y = 38 + 168 = 206. Name cell at (84, 205), checkbox at (167, 206).
        painelStatusZona8.setBounds(47, 206, 33, 21);
        labelNumeroZona9.setBackground(new Color(255, 255, 51));
        labelNumeroZona9.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona9.setForeground(new Color(255, 255, 255));
        labelNumeroZona9.setHorizontalAlignment(0);
        labelNumeroZona9.setText("9");
        labelNumeroZona9.setHorizontalTextPosition(0);
        GroupLayout layout8 = new GroupLayout(painelStatusZona9);
        painelStatusZona9.setLayout(layout8);
        layout8.setHorizontalGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout8.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona9, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout8.setVerticalGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout8.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona9).addGap(0, 3, 32767))));
        add(painelStatusZona9);
        // Zone 9: row 8, y = 38 + 192 = 230. Name cell at (84, 229), checkbox at (167, 230).
        painelStatusZona9.setBounds(47, 230, 33, 21);
        labelNumeroZona10.setBackground(new Color(255, 255, 51));
        labelNumeroZona10.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona10.setForeground(new Color(255, 255, 255));
        labelNumeroZona10.setHorizontalAlignment(0);
        labelNumeroZona10.setText("10");
        labelNumeroZona10.setHorizontalTextPosition(0);
        GroupLayout layout9 = new GroupLayout(painelStatusZona10);
        painelStatusZona10.setLayout(layout9);
        layout9.setHorizontalGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout9.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona10, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout9.setVerticalGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout9.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona10).addGap(0, 3, 32767))));
        add(painelStatusZona10);
        // Zone 10: row 9, y = 38 + 216 = 254. Name cell at (84, 253), checkbox at (167, 254).
        painelStatusZona10.setBounds(47, 254, 33, 21);
        labelNumeroZona11.setBackground(new Color(255, 255, 51));
        labelNumeroZona11.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona11.setForeground(new Color(255, 255, 255));
        labelNumeroZona11.setHorizontalAlignment(0);
        labelNumeroZona11.setText("11");
        labelNumeroZona11.setHorizontalTextPosition(0);
        GroupLayout layout10 = new GroupLayout(painelStatusZona11);
        painelStatusZona11.setLayout(layout10);
        layout10.setHorizontalGroup(layout10.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout10.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout10.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona11, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout10.setVerticalGroup(layout10.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout10.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout10.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona11).addGap(0, 3, 32767))));
        add(painelStatusZona11);
        // Zone 11: row 10, y = 38 + 240 = 278. Name cell at (84, 277), checkbox at (167, 278).
        painelStatusZona11.setBounds(47, 278, 33, 21);
        labelNumeroZona12.setBackground(new Color(255, 255, 51));
        labelNumeroZona12.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona12.setForeground(new Color(255, 255, 255));
        labelNumeroZona12.setHorizontalAlignment(0);
        labelNumeroZona12.setText("12");
        labelNumeroZona12.setHorizontalTextPosition(0);
        GroupLayout layout11 = new GroupLayout(painelStatusZona12);
        painelStatusZona12.setLayout(layout11);
        layout11.setHorizontalGroup(layout11.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout11.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona12, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout11.setVerticalGroup(layout11.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout11.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona12).addGap(0, 3, 32767))));
        add(painelStatusZona12);
        // Zone 12: row 11, y = 38 + 264 = 302. Name cell at (84, 301), checkbox at (167, 302).
        painelStatusZona12.setBounds(47, 302, 33, 21);
        labelNumeroZona13.setBackground(new Color(255, 255, 51));
        labelNumeroZona13.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona13.setForeground(new Color(255, 255, 255));
        labelNumeroZona13.setHorizontalAlignment(0);
        labelNumeroZona13.setText("13");
        labelNumeroZona13.setHorizontalTextPosition(0);
        GroupLayout layout12 = new GroupLayout(painelStatusZona13);
        painelStatusZona13.setLayout(layout12);
        layout12.setHorizontalGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout12.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona13, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout12.setVerticalGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout12.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona13).addGap(0, 3, 32767))));
        add(painelStatusZona13);
        // Zone 13: row 12, y = 38 + 288 = 326. Name cell at (84, 325), checkbox at (167, 326).
        painelStatusZona13.setBounds(47, 326, 33, 21);
        labelNumeroZona14.setBackground(new Color(255, 255, 51));
        labelNumeroZona14.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona14.setForeground(new Color(255, 255, 255));
        labelNumeroZona14.setHorizontalAlignment(0);
        labelNumeroZona14.setText("14");
        labelNumeroZona14.setHorizontalTextPosition(0);
        GroupLayout layout13 = new GroupLayout(painelStatusZona14);
        painelStatusZona14.setLayout(layout13);
        layout13.setHorizontalGroup(layout13.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout13.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout13.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona14, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout13.setVerticalGroup(layout13.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout13.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout13.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona14).addGap(0, 3, 32767))));
        add(painelStatusZona14);
        // Zone 14: row 13, y = 38 + 312 = 350. Name cell at (84, 349), checkbox at (167, 350).
        painelStatusZona14.setBounds(47, 350, 33, 21);
        labelNumeroZona15.setBackground(new Color(255, 255, 51));
        labelNumeroZona15.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona15.setForeground(new Color(255, 255, 255));
        labelNumeroZona15.setHorizontalAlignment(0);
        labelNumeroZona15.setText("15");
        labelNumeroZona15.setHorizontalTextPosition(0);
        GroupLayout layout14 = new GroupLayout(painelStatusZona15);
        painelStatusZona15.setLayout(layout14);
        layout14.setHorizontalGroup(layout14.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout14.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout14.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona15, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout14.setVerticalGroup(layout14.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout14.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout14.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona15).addGap(0, 3, 32767))));
        add(painelStatusZona15);
        // Zone 15: row 14, y = 38 + 336 = 374, the last row of the first column. Its bottom edge
        // at 374 + 21 = 395 clears the legend at y 400.
        painelStatusZona15.setBounds(47, 374, 33, 21);
        labelNumeroZona16.setBackground(new Color(255, 255, 51));
        labelNumeroZona16.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona16.setForeground(new Color(255, 255, 255));
        labelNumeroZona16.setHorizontalAlignment(0);
        labelNumeroZona16.setText("16");
        labelNumeroZona16.setHorizontalTextPosition(0);
        GroupLayout layout15 = new GroupLayout(painelStatusZona16);
        painelStatusZona16.setLayout(layout15);
        layout15.setHorizontalGroup(layout15.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout15.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout15.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona16, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout15.setVerticalGroup(layout15.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout15.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout15.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona16).addGap(0, 3, 32767))));
        add(painelStatusZona16);
        // The second status column starts at x 207 = 47 + 160, back at y 38. Zones 16–30 fill rows
        // 0–14, so zone n sits at y = 38 + 24 × (n − 16).
        painelStatusZona16.setBounds(207, 38, 33, 21);
        labelNumeroZona17.setBackground(new Color(255, 255, 51));
        labelNumeroZona17.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona17.setForeground(new Color(255, 255, 255));
        labelNumeroZona17.setHorizontalAlignment(0);
        labelNumeroZona17.setText("17");
        labelNumeroZona17.setHorizontalTextPosition(0);
        GroupLayout layout16 = new GroupLayout(painelStatusZona17);
        painelStatusZona17.setLayout(layout16);
        layout16.setHorizontalGroup(layout16.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout16.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout16.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona17, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout16.setVerticalGroup(layout16.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout16.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout16.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona17).addGap(0, 3, 32767))));
        add(painelStatusZona17);
        // Zone 17: row 1, y 62. Name cell at (244, 61), checkbox at (327, 62).
        painelStatusZona17.setBounds(207, 62, 33, 21);
        labelNumeroZona18.setBackground(new Color(255, 255, 51));
        labelNumeroZona18.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona18.setForeground(new Color(255, 255, 255));
        labelNumeroZona18.setHorizontalAlignment(0);
        labelNumeroZona18.setText("18");
        labelNumeroZona18.setHorizontalTextPosition(0);
        GroupLayout layout17 = new GroupLayout(painelStatusZona18);
        painelStatusZona18.setLayout(layout17);
        layout17.setHorizontalGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout17.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona18, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout17.setVerticalGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout17.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona18).addGap(0, 3, 32767))));
        add(painelStatusZona18);
        // Zone 18: row 2, y 86. Name cell at (244, 85), checkbox at (327, 86).
        painelStatusZona18.setBounds(207, 86, 33, 21);
        labelNumeroZona19.setBackground(new Color(255, 255, 51));
        labelNumeroZona19.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona19.setForeground(new Color(255, 255, 255));
        labelNumeroZona19.setHorizontalAlignment(0);
        labelNumeroZona19.setText("19");
        labelNumeroZona19.setHorizontalTextPosition(0);
        GroupLayout layout18 = new GroupLayout(painelStatusZona19);
        painelStatusZona19.setLayout(layout18);
        layout18.setHorizontalGroup(layout18.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout18.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout18.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona19, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout18.setVerticalGroup(layout18.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout18.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout18.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona19).addGap(0, 3, 32767))));
        add(painelStatusZona19);
        // Zone 19: row 3, y 110. Name cell at (244, 109), checkbox at (327, 110).
        painelStatusZona19.setBounds(207, 110, 33, 21);
        labelNumeroZona20.setBackground(new Color(255, 255, 51));
        labelNumeroZona20.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona20.setForeground(new Color(255, 255, 255));
        labelNumeroZona20.setHorizontalAlignment(0);
        labelNumeroZona20.setText("20");
        labelNumeroZona20.setHorizontalTextPosition(0);
        GroupLayout layout19 = new GroupLayout(painelStatusZona20);
        painelStatusZona20.setLayout(layout19);
        layout19.setHorizontalGroup(layout19.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout19.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout19.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona20, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout19.setVerticalGroup(layout19.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout19.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout19.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona20).addGap(0, 3, 32767))));
        add(painelStatusZona20);
        // Zone 20: row 4, y 134. Its name cell follows the regular step at (244, 133), unlike zone
        // 5 in the first column; checkbox at (327, 134).
        painelStatusZona20.setBounds(207, 134, 33, 21);
        labelNumeroZona21.setBackground(new Color(255, 255, 51));
        labelNumeroZona21.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona21.setForeground(new Color(255, 255, 255));
        labelNumeroZona21.setHorizontalAlignment(0);
        labelNumeroZona21.setText("21");
        labelNumeroZona21.setHorizontalTextPosition(0);
        GroupLayout layout20 = new GroupLayout(painelStatusZona21);
        painelStatusZona21.setLayout(layout20);
        layout20.setHorizontalGroup(layout20.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout20.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout20.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona21, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout20.setVerticalGroup(layout20.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout20.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout20.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona21).addGap(0, 3, 32767))));
        add(painelStatusZona21);
        // Zone 21: row 5, y 158. Name cell at (244, 157), checkbox at (327, 158).
        painelStatusZona21.setBounds(207, 158, 33, 21);
        labelNumeroZona22.setBackground(new Color(255, 255, 51));
        labelNumeroZona22.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona22.setForeground(new Color(255, 255, 255));
        labelNumeroZona22.setHorizontalAlignment(0);
        labelNumeroZona22.setText("22");
        labelNumeroZona22.setHorizontalTextPosition(0);
        GroupLayout layout21 = new GroupLayout(painelStatusZona22);
        painelStatusZona22.setLayout(layout21);
        layout21.setHorizontalGroup(layout21.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout21.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout21.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona22, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout21.setVerticalGroup(layout21.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout21.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout21.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona22).addGap(0, 3, 32767))));
        add(painelStatusZona22);
        // Zone 22: row 6, y 182. Name cell at (244, 181), checkbox at (327, 182).
        painelStatusZona22.setBounds(207, 182, 33, 21);
        labelNumeroZona23.setBackground(new Color(255, 255, 51));
        labelNumeroZona23.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona23.setForeground(new Color(255, 255, 255));
        labelNumeroZona23.setHorizontalAlignment(0);
        labelNumeroZona23.setText("23");
        labelNumeroZona23.setHorizontalTextPosition(0);
        GroupLayout layout22 = new GroupLayout(painelStatusZona23);
        painelStatusZona23.setLayout(layout22);
        layout22.setHorizontalGroup(layout22.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout22.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout22.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona23, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout22.setVerticalGroup(layout22.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout22.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout22.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona23).addGap(0, 3, 32767))));
        add(painelStatusZona23);
        // Zone 23: row 7, y 206. Name cell at (244, 205), checkbox at (327, 206).
        painelStatusZona23.setBounds(207, 206, 33, 21);
        labelNumeroZona24.setBackground(new Color(255, 255, 51));
        labelNumeroZona24.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona24.setForeground(new Color(255, 255, 255));
        labelNumeroZona24.setHorizontalAlignment(0);
        labelNumeroZona24.setText("24");
        labelNumeroZona24.setHorizontalTextPosition(0);
        GroupLayout layout23 = new GroupLayout(painelStatusZona24);
        painelStatusZona24.setLayout(layout23);
        layout23.setHorizontalGroup(layout23.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout23.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout23.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona24, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout23.setVerticalGroup(layout23.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout23.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout23.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona24).addGap(0, 3, 32767))));
        add(painelStatusZona24);
        // Zone 24: row 8, y 230. Name cell at (244, 229), checkbox at (327, 230).
        painelStatusZona24.setBounds(207, 230, 33, 21);
        labelNumeroZona25.setBackground(new Color(255, 255, 51));
        labelNumeroZona25.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona25.setForeground(new Color(255, 255, 255));
        labelNumeroZona25.setHorizontalAlignment(0);
        labelNumeroZona25.setText("25");
        labelNumeroZona25.setHorizontalTextPosition(0);
        GroupLayout layout24 = new GroupLayout(painelStatusZona25);
        painelStatusZona25.setLayout(layout24);
        layout24.setHorizontalGroup(layout24.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout24.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout24.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona25, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout24.setVerticalGroup(layout24.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout24.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout24.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona25).addGap(0, 3, 32767))));
        add(painelStatusZona25);
        // Zone 25: row 9, y 254. Name cell at (244, 253), checkbox at (327, 254).
        painelStatusZona25.setBounds(207, 254, 33, 21);
        labelNumeroZona26.setBackground(new Color(255, 255, 51));
        labelNumeroZona26.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona26.setForeground(new Color(255, 255, 255));
        labelNumeroZona26.setHorizontalAlignment(0);
        labelNumeroZona26.setText("26");
        labelNumeroZona26.setHorizontalTextPosition(0);
        GroupLayout layout25 = new GroupLayout(painelStatusZona26);
        painelStatusZona26.setLayout(layout25);
        layout25.setHorizontalGroup(layout25.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout25.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout25.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona26, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout25.setVerticalGroup(layout25.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout25.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout25.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona26).addGap(0, 3, 32767))));
        add(painelStatusZona26);
        // Zone 26: row 10, y 278. Name cell at (244, 277), checkbox at (327, 278).
        painelStatusZona26.setBounds(207, 278, 33, 21);
        labelNumeroZona27.setBackground(new Color(255, 255, 51));
        labelNumeroZona27.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona27.setForeground(new Color(255, 255, 255));
        labelNumeroZona27.setHorizontalAlignment(0);
        labelNumeroZona27.setText("27");
        labelNumeroZona27.setHorizontalTextPosition(0);
        GroupLayout layout26 = new GroupLayout(painelStatusZona27);
        painelStatusZona27.setLayout(layout26);
        layout26.setHorizontalGroup(layout26.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout26.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout26.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona27, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout26.setVerticalGroup(layout26.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout26.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout26.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona27).addGap(0, 3, 32767))));
        add(painelStatusZona27);
        // Zone 27: row 11, y 302. Name cell at (244, 301), checkbox at (327, 302).
        painelStatusZona27.setBounds(207, 302, 33, 21);
        labelNumeroZona28.setBackground(new Color(255, 255, 51));
        labelNumeroZona28.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona28.setForeground(new Color(255, 255, 255));
        labelNumeroZona28.setHorizontalAlignment(0);
        labelNumeroZona28.setText("28");
        labelNumeroZona28.setHorizontalTextPosition(0);
        GroupLayout layout27 = new GroupLayout(painelStatusZona28);
        painelStatusZona28.setLayout(layout27);
        layout27.setHorizontalGroup(layout27.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout27.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout27.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona28, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout27.setVerticalGroup(layout27.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout27.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout27.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona28).addGap(0, 3, 32767))));
        add(painelStatusZona28);
        // Zone 28: row 12, y 326. Name cell at (244, 325), checkbox at (327, 326).
        painelStatusZona28.setBounds(207, 326, 33, 21);
        labelNumeroZona29.setBackground(new Color(255, 255, 51));
        labelNumeroZona29.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona29.setForeground(new Color(255, 255, 255));
        labelNumeroZona29.setHorizontalAlignment(0);
        labelNumeroZona29.setText("29");
        labelNumeroZona29.setHorizontalTextPosition(0);
        GroupLayout layout28 = new GroupLayout(painelStatusZona29);
        painelStatusZona29.setLayout(layout28);
        layout28.setHorizontalGroup(layout28.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout28.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout28.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona29, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout28.setVerticalGroup(layout28.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout28.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout28.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona29).addGap(0, 3, 32767))));
        add(painelStatusZona29);
        // Zone 29: row 13, y 350. Name cell at (244, 349), checkbox at (327, 350).
        painelStatusZona29.setBounds(207, 350, 33, 21);
        labelNumeroZona30.setBackground(new Color(255, 255, 51));
        labelNumeroZona30.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona30.setForeground(new Color(255, 255, 255));
        labelNumeroZona30.setHorizontalAlignment(0);
        labelNumeroZona30.setText("30");
        labelNumeroZona30.setHorizontalTextPosition(0);
        GroupLayout layout29 = new GroupLayout(painelStatusZona30);
        painelStatusZona30.setLayout(layout29);
        layout29.setHorizontalGroup(layout29.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout29.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout29.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona30, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout29.setVerticalGroup(layout29.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout29.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout29.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona30).addGap(0, 3, 32767))));
        add(painelStatusZona30);
        // Zone 30: row 14, y 374, closing the second column. The cell's right edge at 207 + 33 =
        // 240 leaves 4 px before the name cell at 244.
        painelStatusZona30.setBounds(207, 374, 33, 21);
        labelNumeroZona31.setBackground(new Color(255, 255, 51));
        labelNumeroZona31.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona31.setForeground(new Color(255, 255, 255));
        labelNumeroZona31.setHorizontalAlignment(0);
        labelNumeroZona31.setText("31");
        labelNumeroZona31.setHorizontalTextPosition(0);
        GroupLayout layout30 = new GroupLayout(painelStatusZona31);
        painelStatusZona31.setLayout(layout30);
        layout30.setHorizontalGroup(layout30.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout30.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout30.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona31, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout30.setVerticalGroup(layout30.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout30.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout30.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona31).addGap(0, 3, 32767))));
        add(painelStatusZona31);
        // The third status column starts at x 367 = 207 + 160. Zones 31–45 sit at y = 38 + 24 × (n
        // − 31). Only zones 31 and 32 are placed in this batch; 33 onward follow after the legend.
        painelStatusZona31.setBounds(367, 38, 33, 21);
        labelNumeroZona32.setBackground(new Color(255, 255, 51));
        labelNumeroZona32.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona32.setForeground(new Color(255, 255, 255));
        labelNumeroZona32.setHorizontalAlignment(0);
        labelNumeroZona32.setText("32");
        labelNumeroZona32.setHorizontalTextPosition(0);
        GroupLayout layout31 = new GroupLayout(painelStatusZona32);
        painelStatusZona32.setLayout(layout31);
        layout31.setHorizontalGroup(layout31.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout31.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout31.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona32, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout31.setVerticalGroup(layout31.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout31.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout31.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona32).addGap(0, 3, 32767))));
        add(painelStatusZona32);
        // Zone 32: row 1, y 62. Name cell at (407, 61), checkbox at (497, 62).
        painelStatusZona32.setBounds(367, 62, 33, 21);
        // A 2-px rule directly under the title bar (7 + 21 = 28), spanning the same 1151 px as the
        // grid. 47 + 1151 = 1198, which is the right edge of the last checkbox column (1177 + 21).
        separadorZonas.setBackground(new Color(77, 77, 79));
        separadorZonas.setForeground(new Color(111, 112, 113));
        add(separadorZonas);
        separadorZonas.setBounds(47, 28, 1151, 2);
        painelTituloZonas.setBackground(new Color(40, 40, 40));
        painelTituloZonas.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        // Matches the bounds set further down. Because this panel's parent has no layout manager,
        // only those bounds take effect.
        painelTituloZonas.setPreferredSize(new Dimension(1151, 21));
        labelTituloZonas.setBackground(new Color(255, 255, 255));
        // Tahoma, bold (style 1), 14 pt. If the family is not installed, Java substitutes a
        // default face and the title still renders.
        labelTituloZonas.setFont(new Font("Tahoma", 1, 14));
        labelTituloZonas.setForeground(new Color(158, 159, 160));
        labelTituloZonas.setHorizontalAlignment(0);
        labelTituloZonas.setText("ZONAS");
        GroupLayout layout32 = new GroupLayout(painelTituloZonas);
        painelTituloZonas.setLayout(layout32);
        // The label gets its preferred width of 1151, the whole bar, so its centred text appears
        // in the middle. The trailing container gap has nothing left to fill.
        layout32.setHorizontalGroup(layout32.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout32.createSequentialGroup().addComponent(labelTituloZonas, -2, 1151, -2).addContainerGap(-1, 32767)));
        // TRAILING alignment plus a stretchable gap above the label pushes "ZONAS" to the bottom
        // of the 21-px bar, just above the separator at y 28.
        layout32.setVerticalGroup(layout32.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                layout32.createSequentialGroup().addGap(0, 2, 32767).addComponent(labelTituloZonas)));
        add(painelTituloZonas);
        // The title bar spans x 47–1198 and y 7–28, flush with the left edge of the first status
        // column.
        painelTituloZonas.setBounds(47, 7, 1151, 21);
        // The legend strip is 1151 × 30 with a 1-px line border. One GroupLayout (layout42) puts
        // each state's square and caption side by side.
        painelLegenda.setBackground(new Color(40, 40, 40));
        painelLegenda.setBorder(BorderFactory.createLineBorder(new Color(49, 49, 49)));
        painelLegenda.setPreferredSize(new Dimension(1151, 30));
        labelLegenda.setFont(new Font("SansSerif", 0, 14));
        labelLegenda.setForeground(new Color(128, 129, 130));
        labelLegenda.setText("LEGENDA:");
        // The Fechada square is a plain fill with no border. The 13-px gap in each direction makes
        // it 13 × 13.
        painelLegendaFechada.setBackground(new Color(0, 153, 51));
        GroupLayout layout33 = new GroupLayout(painelLegendaFechada);
        painelLegendaFechada.setLayout(layout33);
        layout33.setHorizontalGroup(layout33.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 13, 32767));
        layout33.setVerticalGroup(layout33.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 13, 32767));
        labelFechada.setBackground(new Color(255, 255, 255));
        labelFechada.setFont(new Font("SansSerif", 0, 10));
        labelFechada.setForeground(new Color(128, 129, 130));
        labelFechada.setText("Fechada");
        // The Aberta square follows the same 13 × 13 fill-only rule, differing from Fechada only
        // in colour.
        painelLegendaAberta.setBackground(new Color(255, 51, 51));
        GroupLayout layout34 = new GroupLayout(painelLegendaAberta);
        painelLegendaAberta.setLayout(layout34);
        layout34.setHorizontalGroup(layout34.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 13, 32767));
        layout34.setVerticalGroup(layout34.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 13, 32767));
        labelAberta.setBackground(new Color(255, 255, 255));
        labelAberta.setFont(new Font("SansSerif", 0, 10));
        labelAberta.setForeground(new Color(128, 129, 130));
        labelAberta.setText("Aberta");
        // Disparada is drawn as a 2-px coloured border around a 9-px gap. GroupLayout adds the
        // border's insets, so the square measures 9 + 2 + 2 = 13 px and lines up with the filled
        // ones.
        painelLegendaDisparada.setBackground(new Color(45, 45, 45));
        painelLegendaDisparada.setBorder(BorderFactory.createLineBorder(new Color(255, 51, 51), 2));
        painelLegendaDisparada.setForeground(new Color(255, 255, 255));
        GroupLayout layout35 = new GroupLayout(painelLegendaDisparada);
        painelLegendaDisparada.setLayout(layout35);
        layout35.setHorizontalGroup(layout35.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        layout35.setVerticalGroup(layout35.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        labelDisparada.setBackground(new Color(255, 255, 255));
        labelDisparada.setFont(new Font("SansSerif", 0, 10));
        labelDisparada.setForeground(new Color(128, 129, 130));
        labelDisparada.setText("Disparada");
        // The border and fill share one colour here, so the Tamper square looks solid while still
        // being built as 9 px plus a 2-px border on each side, 13 px in all.
        painelLegendaTamper.setBackground(new Color(255, 255, 0));
        painelLegendaTamper.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 0), 2));
        GroupLayout layout36 = new GroupLayout(painelLegendaTamper);
        painelLegendaTamper.setLayout(layout36);
        layout36.setHorizontalGroup(layout36.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        layout36.setVerticalGroup(layout36.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        labelTamper.setBackground(new Color(255, 255, 255));
        labelTamper.setFont(new Font("SansSerif", 0, 10));
        labelTamper.setForeground(new Color(128, 129, 130));
        labelTamper.setText("Tamper");
        // The remaining outlined squares (Curto, Desabilitada, Bateria fraca, Inibida) follow the
        // same 9 + 2 × 2 = 13 px rule and differ only in border colour.
        painelLegendaCurto.setBackground(new Color(45, 45, 45));
        painelLegendaCurto.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 0), 2));
        GroupLayout layout37 = new GroupLayout(painelLegendaCurto);
        painelLegendaCurto.setLayout(layout37);
        layout37.setHorizontalGroup(layout37.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        layout37.setVerticalGroup(layout37.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        labelCurto.setBackground(new Color(255, 255, 255));
        labelCurto.setFont(new Font("SansSerif", 0, 10));
        labelCurto.setForeground(new Color(128, 129, 130));
        labelCurto.setText("Curto");
        labelDesabilitada.setBackground(new Color(255, 255, 255));
        labelDesabilitada.setFont(new Font("SansSerif", 0, 10));
        labelDesabilitada.setForeground(new Color(128, 129, 130));
        labelDesabilitada.setText("Desabilitada");
        painelLegendaDesabilitada.setBackground(new Color(45, 45, 45));
        painelLegendaDesabilitada.setBorder(BorderFactory.createLineBorder(new Color(0, 168, 89), 2));
        GroupLayout layout38 = new GroupLayout(painelLegendaDesabilitada);
        painelLegendaDesabilitada.setLayout(layout38);
        layout38.setHorizontalGroup(layout38.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        layout38.setVerticalGroup(layout38.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        painelLegendaBateriaFraca.setBackground(new Color(45, 45, 45));
        painelLegendaBateriaFraca.setBorder(BorderFactory.createLineBorder(new Color(0, 175, 240), 2));
        GroupLayout layout39 = new GroupLayout(painelLegendaBateriaFraca);
        painelLegendaBateriaFraca.setLayout(layout39);
        layout39.setHorizontalGroup(layout39.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        layout39.setVerticalGroup(layout39.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        labelBateriaFraca.setBackground(new Color(255, 255, 255));
        labelBateriaFraca.setFont(new Font("SansSerif", 0, 10));
        labelBateriaFraca.setForeground(new Color(128, 129, 130));
        labelBateriaFraca.setText("Bateria fraca");
        painelLegendaInibida.setBackground(new Color(45, 45, 45));
        painelLegendaInibida.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 255), 2));
        GroupLayout layout40 = new GroupLayout(painelLegendaInibida);
        painelLegendaInibida.setLayout(layout40);
        layout40.setHorizontalGroup(layout40.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        layout40.setVerticalGroup(layout40.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 9, 32767));
        labelInibida.setBackground(new Color(255, 255, 255));
        labelInibida.setFont(new Font("SansSerif", 0, 10));
        labelInibida.setForeground(new Color(128, 129, 130));
        labelInibida.setText("Inibida");
        // Filled with no border, like Fechada and Aberta, so its 13-px gap alone gives the 13 × 13
        // size.
        painelLegendaSemComunicacao.setBackground(new Color(0, 175, 240));
        GroupLayout layout41 = new GroupLayout(painelLegendaSemComunicacao);
        painelLegendaSemComunicacao.setLayout(layout41);
        layout41.setHorizontalGroup(layout41.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 13, 32767));
        layout41.setVerticalGroup(layout41.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 13, 32767));
        labelSemComunicacao.setBackground(new Color(255, 255, 255));
        labelSemComunicacao.setFont(new Font("SansSerif", 0, 10));
        labelSemComunicacao.setForeground(new Color(128, 129, 130));
        labelSemComunicacao.setText("Sensor sem comunica\u00e7\u00e3o");
        GroupLayout layout42 = new GroupLayout(painelLegenda);
        painelLegenda.setLayout(layout42);
        // Horizontal order is: the caption, then for each state its square and label. There are 4
        // px between a square and its label and 40 px before the next pair. For example, 4 + 70 +
        // 40 = 114, so the Fechada square starts 114 px into the strip, plus the 1-px border
        // inset.
        layout42.setHorizontalGroup(layout42.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout42.createSequentialGroup().addGap(4, 4, 4).addComponent(labelLegenda, -2, 70, -2)
                .addGap(40, 40, 40).addComponent(painelLegendaFechada, -2, -1, -2).addGap(4, 4, 4).addComponent(labelFechada, -2, 44, -2)
                .addGap(40, 40, 40).addComponent(painelLegendaAberta, -2, -1, -2).addGap(4, 4, 4).addComponent(labelAberta, -2, 36, -2)
                .addGap(40, 40, 40).addComponent(painelLegendaDisparada, -2, -1, -2).addGap(4, 4, 4).addComponent(labelDisparada, -2, 50, -2)
                .addGap(40, 40, 40).addComponent(painelLegendaTamper, -2, -1, -2).addGap(4, 4, 4).addComponent(labelTamper).addGap(40, 40, 40)
                .addComponent(painelLegendaCurto, -2, -1, -2).addGap(4, 4, 4).addComponent(labelCurto, -2, 44, -2).addGap(40, 40, 40)
                .addComponent(painelLegendaDesabilitada, -2, -1, -2).addGap(4, 4, 4).addComponent(labelDesabilitada).addGap(40, 40, 40)
                .addComponent(painelLegendaBateriaFraca, -2, -1, -2).addGap(4, 4, 4).addComponent(labelBateriaFraca).addGap(40, 40, 40)
                .addComponent(painelLegendaInibida, -2, -1, -2).addGap(4, 4, 4).addComponent(labelInibida).addGap(40, 40, 40)
                .addComponent(painelLegendaSemComunicacao, -2, -1, -2).addGap(4, 4, 4).addComponent(labelSemComunicacao, -2, 150, -2)));
        // Vertically, each item has its own sequential group inside one parallel group, so each is
        // offset on its own. The caption sits 4 px down and is 20 px tall; squares and labels sit
        // 7 px down. A 13-px square starting at 7 ends at 20, inside the 30-px strip.
        layout42.setVerticalGroup(layout42.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout42.createSequentialGroup().addGap(4, 4, 4).addComponent(labelLegenda, -2, 20, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaFechada, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelFechada))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaAberta, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelAberta))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaDisparada, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelDisparada))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaTamper, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelTamper))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaCurto, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelCurto))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaDesabilitada, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelDesabilitada))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaBateriaFraca, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelBateriaFraca))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaInibida, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelInibida))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(painelLegendaSemComunicacao, -2, -1, -2))
                .addGroup(layout42.createSequentialGroup().addGap(7, 7, 7).addComponent(labelSemComunicacao)));
        add(painelLegenda);
        // The legend sits at y 400, 5 px below the bottom of the last full row (374 + 21 = 395),
        // and shares the grid's 1151-px width.
        painelLegenda.setBounds(47, 400, 1151, 30);
        painelNomeZona33.setBackground(new Color(40, 40, 40));
        painelNomeZona33.setForeground(new Color(45, 45, 45));
        painelNomeZona33.setLayout(new BorderLayout());
        labelNomeZona33.setBackground(new Color(40, 40, 40));
        labelNomeZona33.setForeground(new Color(255, 255, 255));
        labelNomeZona33.setHorizontalAlignment(0);
        labelNomeZona33.setText("BANHEIRO1");
        // Carries the same component name as labelNomeZona1. As with that label, no code in this
        // class reads it.
        labelNomeZona33.setName("nomeZona1");
        painelNomeZona33.add(labelNomeZona33, "Center");
        add(painelNomeZona33);
        // Zone 33's name cell at (407, 85), the third row of the third column, below zones 31 and
        // 32 which were placed earlier.
        painelNomeZona33.setBounds(407, 85, 81, 22);
        painelNomeZona34.setBackground(new Color(40, 40, 40));
        painelNomeZona34.setLayout(new BorderLayout());
        labelNomeZona34.setBackground(new Color(40, 40, 40));
        labelNomeZona34.setForeground(new Color(255, 255, 255));
        labelNomeZona34.setHorizontalAlignment(0);
        labelNomeZona34.setText("WWWMMMEER");
        painelNomeZona34.add(labelNomeZona34, "Center");
        add(painelNomeZona34);
        painelNomeZona34.setBounds(407, 109, 81, 22);
        painelNomeZona35.setBackground(new Color(40, 40, 40));
        painelNomeZona35.setLayout(new BorderLayout());
        labelNomeZona35.setBackground(new Color(40, 40, 40));
        labelNomeZona35.setForeground(new Color(255, 255, 255));
        labelNomeZona35.setHorizontalAlignment(0);
        labelNomeZona35.setText("WWWMMMEER");
        painelNomeZona35.add(labelNomeZona35, "Center");
        add(painelNomeZona35);
        painelNomeZona35.setBounds(407, 133, 81, 22);
        painelNomeZona36.setBackground(new Color(40, 40, 40));
        painelNomeZona36.setLayout(new BorderLayout());
        labelNomeZona36.setBackground(new Color(40, 40, 40));
        labelNomeZona36.setForeground(new Color(255, 255, 255));
        labelNomeZona36.setHorizontalAlignment(0);
        labelNomeZona36.setText("WWWMMMEER");
        painelNomeZona36.add(labelNomeZona36, "Center");
        add(painelNomeZona36);
        painelNomeZona36.setBounds(407, 157, 81, 22);
        painelNomeZona37.setBackground(new Color(40, 40, 40));
        painelNomeZona37.setLayout(new BorderLayout());
        labelNomeZona37.setBackground(new Color(40, 40, 40));
        labelNomeZona37.setForeground(new Color(255, 255, 255));
        labelNomeZona37.setHorizontalAlignment(0);
        labelNomeZona37.setText("WWWMMMEER");
        painelNomeZona37.add(labelNomeZona37, "Center");
        add(painelNomeZona37);
        painelNomeZona37.setBounds(407, 181, 81, 22);
        painelNomeZona38.setBackground(new Color(40, 40, 40));
        painelNomeZona38.setLayout(new BorderLayout());
        labelNomeZona38.setBackground(new Color(40, 40, 40));
        labelNomeZona38.setForeground(new Color(255, 255, 255));
        labelNomeZona38.setHorizontalAlignment(0);
        labelNomeZona38.setText("WWWMMMEER");
        painelNomeZona38.add(labelNomeZona38, "Center");
        add(painelNomeZona38);
        painelNomeZona38.setBounds(407, 205, 81, 22);
        painelNomeZona39.setBackground(new Color(40, 40, 40));
        painelNomeZona39.setForeground(new Color(40, 40, 40));
        painelNomeZona39.setLayout(new BorderLayout());
        labelNomeZona39.setForeground(new Color(255, 255, 255));
        labelNomeZona39.setHorizontalAlignment(0);
        labelNomeZona39.setText("WWWMMMEER");
        painelNomeZona39.add(labelNomeZona39, "Center");
        add(painelNomeZona39);
        painelNomeZona39.setBounds(407, 229, 81, 22);
        painelNomeZona40.setBackground(new Color(40, 40, 40));
        painelNomeZona40.setForeground(new Color(40, 40, 40));
        painelNomeZona40.setLayout(new BorderLayout());
        labelNomeZona40.setBackground(new Color(40, 40, 40));
        labelNomeZona40.setForeground(new Color(255, 255, 255));
        labelNomeZona40.setHorizontalAlignment(0);
        labelNomeZona40.setText("WWWMMMEER");
        painelNomeZona40.add(labelNomeZona40, "Center");
        add(painelNomeZona40);
        painelNomeZona40.setBounds(407, 253, 81, 22);
        painelNomeZona41.setBackground(new Color(40, 40, 40));
        painelNomeZona41.setLayout(new BorderLayout());
        labelNomeZona41.setBackground(new Color(40, 40, 40));
        labelNomeZona41.setForeground(new Color(255, 255, 255));
        labelNomeZona41.setHorizontalAlignment(0);
        labelNomeZona41.setText("WWWMMMEER");
        painelNomeZona41.add(labelNomeZona41, "Center");
        add(painelNomeZona41);
        // Zone 41's name cell is at y 278, one pixel below the 277 given by the 24-px step (37 +
        // 10 × 24). Its status cell and checkbox are also at 278.
        painelNomeZona41.setBounds(407, 278, 81, 22);
        painelNomeZona42.setBackground(new Color(40, 40, 40));
        painelNomeZona42.setLayout(new BorderLayout());
        labelNomeZona42.setBackground(new Color(40, 40, 40));
        labelNomeZona42.setForeground(new Color(255, 255, 255));
        labelNomeZona42.setHorizontalAlignment(0);
        labelNomeZona42.setText("WWWMMMEER");
        painelNomeZona42.add(labelNomeZona42, "Center");
        add(painelNomeZona42);
        painelNomeZona42.setBounds(407, 301, 81, 22);
        painelNomeZona43.setBackground(new Color(40, 40, 40));
        painelNomeZona43.setLayout(new BorderLayout());
        labelNomeZona43.setBackground(new Color(40, 40, 40));
        labelNomeZona43.setForeground(new Color(255, 255, 255));
        labelNomeZona43.setHorizontalAlignment(0);
        labelNomeZona43.setText("WWWMMMEER");
        painelNomeZona43.add(labelNomeZona43, "Center");
        add(painelNomeZona43);
        painelNomeZona43.setBounds(407, 325, 81, 22);
        painelNomeZona44.setBackground(new Color(40, 40, 40));
        painelNomeZona44.setLayout(new BorderLayout());
        labelNomeZona44.setBackground(new Color(40, 40, 40));
        labelNomeZona44.setForeground(new Color(255, 255, 255));
        labelNomeZona44.setHorizontalAlignment(0);
        labelNomeZona44.setText("WWWMMMEER");
        painelNomeZona44.add(labelNomeZona44, "Center");
        add(painelNomeZona44);
        painelNomeZona44.setBounds(407, 349, 81, 22);
        painelNomeZona45.setBackground(new Color(40, 40, 40));
        painelNomeZona45.setLayout(new BorderLayout());
        labelNomeZona45.setForeground(new Color(255, 255, 255));
        labelNomeZona45.setHorizontalAlignment(0);
        labelNomeZona45.setText("WWWMMMEER");
        painelNomeZona45.add(labelNomeZona45, "Center");
        add(painelNomeZona45);
        // Zone 45's name cell at (407, 373) ends the third column at the same height as the first
        // two.
        painelNomeZona45.setBounds(407, 373, 81, 22);
        painelNomeZona46.setBackground(new Color(40, 40, 40));
        painelNomeZona46.setLayout(new BorderLayout());
        labelNomeZona46.setBackground(new Color(40, 40, 40));
        labelNomeZona46.setForeground(new Color(255, 255, 255));
        labelNomeZona46.setHorizontalAlignment(0);
        labelNomeZona46.setText("WWWMMMEER");
        painelNomeZona46.add(labelNomeZona46, "Center");
        add(painelNomeZona46);
        // The fourth name column starts at x 577, 40 px right of its status column at 537 and 170
        // right of the third name column.
        painelNomeZona46.setBounds(577, 37, 81, 22);
        painelNomeZona47.setBackground(new Color(40, 40, 40));
        painelNomeZona47.setLayout(new BorderLayout());
        labelNomeZona47.setBackground(new Color(40, 40, 40));
        labelNomeZona47.setForeground(new Color(255, 255, 255));
        labelNomeZona47.setHorizontalAlignment(0);
        labelNomeZona47.setText("WWWMMMEER");
        painelNomeZona47.add(labelNomeZona47, "Center");
        add(painelNomeZona47);
        painelNomeZona47.setBounds(577, 61, 81, 22);
        painelNomeZona48.setBackground(new Color(40, 40, 40));
        painelNomeZona48.setLayout(new BorderLayout());
        labelNomeZona48.setForeground(new Color(255, 255, 255));
        labelNomeZona48.setHorizontalAlignment(0);
        labelNomeZona48.setText("WWWMMMEER");
        painelNomeZona48.add(labelNomeZona48, "Center");
        add(painelNomeZona48);
        painelNomeZona48.setBounds(577, 85, 81, 22);
        painelNomeZona49.setBackground(new Color(40, 40, 40));
        painelNomeZona49.setLayout(new BorderLayout());
        labelNomeZona49.setForeground(new Color(255, 255, 255));
        labelNomeZona49.setHorizontalAlignment(0);
        labelNomeZona49.setText("WWWMMMEER");
        painelNomeZona49.add(labelNomeZona49, "Center");
        add(painelNomeZona49);
        painelNomeZona49.setBounds(577, 109, 81, 22);
        painelNomeZona50.setBackground(new Color(40, 40, 40));
        painelNomeZona50.setLayout(new BorderLayout());
        labelNomeZona50.setForeground(new Color(255, 255, 255));
        labelNomeZona50.setHorizontalAlignment(0);
        labelNomeZona50.setText("WWWMMMEER");
        painelNomeZona50.add(labelNomeZona50, "Center");
        add(painelNomeZona50);
        painelNomeZona50.setBounds(577, 133, 81, 22);
        painelNomeZona51.setBackground(new Color(40, 40, 40));
        painelNomeZona51.setLayout(new BorderLayout());
        labelNomeZona51.setForeground(new Color(255, 255, 255));
        labelNomeZona51.setHorizontalAlignment(0);
        labelNomeZona51.setText("WWWMMMEER");
        painelNomeZona51.add(labelNomeZona51, "Center");
        add(painelNomeZona51);
        painelNomeZona51.setBounds(577, 157, 81, 22);
        painelNomeZona52.setBackground(new Color(40, 40, 40));
        painelNomeZona52.setLayout(new BorderLayout());
        labelNomeZona52.setForeground(new Color(255, 255, 255));
        labelNomeZona52.setHorizontalAlignment(0);
        labelNomeZona52.setText("WWWMMMEER");
        painelNomeZona52.add(labelNomeZona52, "Center");
        add(painelNomeZona52);
        painelNomeZona52.setBounds(577, 181, 81, 22);
        painelNomeZona53.setBackground(new Color(40, 40, 40));
        painelNomeZona53.setLayout(new BorderLayout());
        labelNomeZona53.setForeground(new Color(255, 255, 255));
        labelNomeZona53.setHorizontalAlignment(0);
        labelNomeZona53.setText("WWWMMMEER");
        painelNomeZona53.add(labelNomeZona53, "Center");
        add(painelNomeZona53);
        painelNomeZona53.setBounds(577, 205, 81, 22);
        painelNomeZona54.setBackground(new Color(40, 40, 40));
        painelNomeZona54.setLayout(new BorderLayout());
        labelNomeZona54.setForeground(new Color(255, 255, 255));
        labelNomeZona54.setHorizontalAlignment(0);
        labelNomeZona54.setText("WWWMMMEER");
        painelNomeZona54.add(labelNomeZona54, "Center");
        add(painelNomeZona54);
        painelNomeZona54.setBounds(577, 229, 81, 22);
        painelNomeZona55.setBackground(new Color(40, 40, 40));
        painelNomeZona55.setLayout(new BorderLayout());
        labelNomeZona55.setForeground(new Color(255, 255, 255));
        labelNomeZona55.setHorizontalAlignment(0);
        labelNomeZona55.setText("WWWMMMEER");
        painelNomeZona55.add(labelNomeZona55, "Center");
        add(painelNomeZona55);
        painelNomeZona55.setBounds(577, 253, 81, 22);
        painelNomeZona56.setBackground(new Color(40, 40, 40));
        painelNomeZona56.setLayout(new BorderLayout());
        labelNomeZona56.setForeground(new Color(255, 255, 255));
        labelNomeZona56.setHorizontalAlignment(0);
        labelNomeZona56.setText("WWWMMMEER");
        painelNomeZona56.add(labelNomeZona56, "Center");
        add(painelNomeZona56);
        painelNomeZona56.setBounds(577, 277, 81, 22);
        painelNomeZona57.setBackground(new Color(40, 40, 40));
        painelNomeZona57.setLayout(new BorderLayout());
        labelNomeZona57.setForeground(new Color(255, 255, 255));
        labelNomeZona57.setHorizontalAlignment(0);
        labelNomeZona57.setText("WWWMMMEER");
        painelNomeZona57.add(labelNomeZona57, "Center");
        add(painelNomeZona57);
        painelNomeZona57.setBounds(577, 301, 81, 22);
        painelNomeZona58.setBackground(new Color(40, 40, 40));
        painelNomeZona58.setLayout(new BorderLayout());
        labelNomeZona58.setForeground(new Color(255, 255, 255));
        labelNomeZona58.setHorizontalAlignment(0);
        labelNomeZona58.setText("WWWMMMEER");
        painelNomeZona58.add(labelNomeZona58, "Center");
        add(painelNomeZona58);
        painelNomeZona58.setBounds(577, 325, 81, 22);
        painelNomeZona59.setBackground(new Color(40, 40, 40));
        painelNomeZona59.setLayout(new BorderLayout());
        labelNomeZona59.setForeground(new Color(255, 255, 255));
        labelNomeZona59.setHorizontalAlignment(0);
        labelNomeZona59.setText("WWWMMMEER");
        painelNomeZona59.add(labelNomeZona59, "Center");
        add(painelNomeZona59);
        painelNomeZona59.setBounds(577, 349, 81, 22);
        painelNomeZona60.setBackground(new Color(40, 40, 40));
        painelNomeZona60.setLayout(new BorderLayout());
        labelNomeZona60.setForeground(new Color(255, 255, 255));
        labelNomeZona60.setHorizontalAlignment(0);
        labelNomeZona60.setText("WWWMMMEER");
        painelNomeZona60.add(labelNomeZona60, "Center");
        add(painelNomeZona60);
        // Zone 60's name cell at (577, 373) is the last full-height row; the columns after this
        // stop at row 12.
        painelNomeZona60.setBounds(577, 373, 81, 22);
        painelNomeZona61.setBackground(new Color(40, 40, 40));
        painelNomeZona61.setLayout(new BorderLayout());
        labelNomeZona61.setForeground(new Color(255, 255, 255));
        labelNomeZona61.setHorizontalAlignment(0);
        labelNomeZona61.setText("WWWMMMEER");
        painelNomeZona61.add(labelNomeZona61, "Center");
        add(painelNomeZona61);
        // The fifth name column starts at x 747. Its cells, split between this batch and a later
        // one, end with zone 73 at y 325.
        painelNomeZona61.setBounds(747, 37, 81, 22);
        painelNomeZona62.setBackground(new Color(40, 40, 40));
        painelNomeZona62.setLayout(new BorderLayout());
        labelNomeZona62.setForeground(new Color(255, 255, 255));
        labelNomeZona62.setHorizontalAlignment(0);
        labelNomeZona62.setText("WWWMMMEER");
        painelNomeZona62.add(labelNomeZona62, "Center");
        add(painelNomeZona62);
        painelNomeZona62.setBounds(747, 61, 81, 22);
        painelNomeZona63.setBackground(new Color(40, 40, 40));
        painelNomeZona63.setLayout(new BorderLayout());
        labelNomeZona63.setForeground(new Color(255, 255, 255));
        labelNomeZona63.setHorizontalAlignment(0);
        labelNomeZona63.setText("WWWMMMEER");
        painelNomeZona63.add(labelNomeZona63, "Center");
        add(painelNomeZona63);
        painelNomeZona63.setBounds(747, 85, 81, 22);
        painelNomeZona64.setBackground(new Color(40, 40, 40));
        painelNomeZona64.setLayout(new BorderLayout());
        labelNomeZona64.setForeground(new Color(255, 255, 255));
        labelNomeZona64.setHorizontalAlignment(0);
        labelNomeZona64.setText("WWWMMMEER");
        painelNomeZona64.add(labelNomeZona64, "Center");
        add(painelNomeZona64);
        painelNomeZona64.setBounds(747, 109, 81, 22);
        caixaInibirZona33.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona33);
        // Zone 33's checkbox at (497, 86) continues the third column below boxes 31 and 32.
        caixaInibirZona33.setBounds(497, 86, 21, 21);
        caixaInibirZona34.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona34);
        caixaInibirZona34.setBounds(497, 110, 21, 21);
        caixaInibirZona35.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona35);
        caixaInibirZona35.setBounds(497, 134, 21, 21);
        caixaInibirZona36.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona36);
        caixaInibirZona36.setBounds(497, 158, 21, 21);
        caixaInibirZona37.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona37);
        caixaInibirZona37.setBounds(497, 182, 21, 21);
        caixaInibirZona38.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona38);
        caixaInibirZona38.setBounds(497, 206, 21, 21);
        caixaInibirZona39.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona39);
        caixaInibirZona39.setBounds(497, 230, 21, 21);
        caixaInibirZona40.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona40);
        caixaInibirZona40.setBounds(497, 254, 21, 21);
        caixaInibirZona41.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona41);
        caixaInibirZona41.setBounds(497, 278, 21, 21);
        caixaInibirZona42.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona42);
        caixaInibirZona42.setBounds(497, 302, 21, 21);
        caixaInibirZona43.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona43);
        caixaInibirZona43.setBounds(497, 326, 21, 21);
        caixaInibirZona44.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona44);
        caixaInibirZona44.setBounds(497, 350, 21, 21);
        caixaInibirZona45.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona45);
        caixaInibirZona45.setBounds(497, 374, 21, 21);
        caixaInibirZona46.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona46);
        // The fourth checkbox column is at x 667, 9 px past the name cell's right edge (577 + 81 =
        // 658).
        caixaInibirZona46.setBounds(667, 38, 21, 21);
        caixaInibirZona47.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona47);
        caixaInibirZona47.setBounds(667, 62, 21, 21);
        caixaInibirZona48.setBackground(new Color(40, 40, 40));
        caixaInibirZona48.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                JPanelMonitorarZonas.this.tratarAcaoCaixaInibicao(evt);
            }
        });
        add(caixaInibirZona48);
        caixaInibirZona48.setBounds(667, 86, 21, 21);
        caixaInibirZona49.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona49);
        caixaInibirZona49.setBounds(667, 110, 21, 21);
        caixaInibirZona50.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona50);
        caixaInibirZona50.setBounds(667, 134, 21, 21);
        caixaInibirZona51.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona51);
        caixaInibirZona51.setBounds(667, 158, 21, 21);
        caixaInibirZona52.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona52);
        caixaInibirZona52.setBounds(667, 182, 21, 21);
        caixaInibirZona53.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona53);
        caixaInibirZona53.setBounds(667, 206, 21, 21);
        caixaInibirZona54.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona54);
        caixaInibirZona54.setBounds(667, 230, 21, 21);
        caixaInibirZona55.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona55);
        caixaInibirZona55.setBounds(667, 254, 21, 21);
        caixaInibirZona56.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona56);
        caixaInibirZona56.setBounds(667, 278, 21, 21);
        caixaInibirZona57.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona57);
        caixaInibirZona57.setBounds(667, 302, 21, 21);
        caixaInibirZona58.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona58);
        caixaInibirZona58.setBounds(667, 326, 21, 21);
        caixaInibirZona59.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona59);
        caixaInibirZona59.setBounds(667, 350, 21, 21);
        caixaInibirZona60.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona60);
        // Checkbox 60 at (667, 374) is the last box in a full fifteen-row column.
        caixaInibirZona60.setBounds(667, 374, 21, 21);
        caixaInibirZona61.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona61);
        // The fifth checkbox column is at x 837, 170 right of 667.
        caixaInibirZona61.setBounds(837, 38, 21, 21);
        caixaInibirZona62.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona62);
        caixaInibirZona62.setBounds(837, 62, 21, 21);
        caixaInibirZona63.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona63);
        // Checkboxes 63 and 64 sit at y 85 and 109, one pixel above the 86 and 110 used for the
        // same rows in other columns. From checkbox 65 the column returns to the regular grid at
        // 134.
        caixaInibirZona63.setBounds(837, 85, 21, 21);
        caixaInibirZona64.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona64);
        caixaInibirZona64.setBounds(837, 109, 21, 21);
        labelNumeroZona33.setBackground(new Color(255, 255, 51));
        labelNumeroZona33.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona33.setForeground(new Color(255, 255, 255));
        labelNumeroZona33.setHorizontalAlignment(0);
        labelNumeroZona33.setText("33");
        labelNumeroZona33.setHorizontalTextPosition(0);
        GroupLayout layout43 = new GroupLayout(painelStatusZona33);
        painelStatusZona33.setLayout(layout43);
        layout43.setHorizontalGroup(layout43.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout43.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout43.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona33, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout43.setVerticalGroup(layout43.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout43.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout43.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona33).addGap(0, 3, 32767))));
        add(painelStatusZona33);
        // Zone 33: third column, row 2, y = 38 + 24 × 2 = 86. Name cell at (407, 85), checkbox at
        // (497, 86). From here the GroupLayout suffix is the zone number plus 10 (layout43 is zone
        // 33), because layout32 to layout42 went to the title and legend.
        painelStatusZona33.setBounds(367, 86, 33, 21);
        labelNumeroZona34.setBackground(new Color(255, 255, 51));
        labelNumeroZona34.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona34.setForeground(new Color(255, 255, 255));
        labelNumeroZona34.setHorizontalAlignment(0);
        labelNumeroZona34.setText("34");
        labelNumeroZona34.setHorizontalTextPosition(0);
        GroupLayout layout44 = new GroupLayout(painelStatusZona34);
        painelStatusZona34.setLayout(layout44);
        layout44.setHorizontalGroup(layout44.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout44.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout44.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona34, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout44.setVerticalGroup(layout44.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout44.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout44.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona34).addGap(0, 3, 32767))));
        add(painelStatusZona34);
        // Zone 34: row 3, y 110. Name cell at (407, 109), checkbox at (497, 110).
        painelStatusZona34.setBounds(367, 110, 33, 21);
        labelNumeroZona35.setBackground(new Color(40, 40, 40));
        labelNumeroZona35.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona35.setForeground(new Color(255, 255, 255));
        labelNumeroZona35.setHorizontalAlignment(0);
        labelNumeroZona35.setText("35");
        labelNumeroZona35.setHorizontalTextPosition(0);
        GroupLayout layout45 = new GroupLayout(painelStatusZona35);
        painelStatusZona35.setLayout(layout45);
        layout45.setHorizontalGroup(layout45.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout45.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout45.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona35, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout45.setVerticalGroup(layout45.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout45.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout45.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona35).addGap(0, 3, 32767))));
        add(painelStatusZona35);
        // Zone 35: row 4, y 134. Name cell at (407, 133), checkbox at (497, 134).
        painelStatusZona35.setBounds(367, 134, 33, 21);
        labelNumeroZona36.setBackground(new Color(255, 255, 51));
        labelNumeroZona36.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona36.setForeground(new Color(255, 255, 255));
        labelNumeroZona36.setHorizontalAlignment(0);
        labelNumeroZona36.setText("36");
        labelNumeroZona36.setHorizontalTextPosition(0);
        GroupLayout layout46 = new GroupLayout(painelStatusZona36);
        painelStatusZona36.setLayout(layout46);
        layout46.setHorizontalGroup(layout46.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout46.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout46.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona36, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout46.setVerticalGroup(layout46.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout46.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout46.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona36).addGap(0, 3, 32767))));
        add(painelStatusZona36);
        // Zone 36: row 5, y 158. Name cell at (407, 157), checkbox at (497, 158).
        painelStatusZona36.setBounds(367, 158, 33, 21);
        labelNumeroZona37.setBackground(new Color(255, 255, 51));
        labelNumeroZona37.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona37.setForeground(new Color(255, 255, 255));
        labelNumeroZona37.setHorizontalAlignment(0);
        labelNumeroZona37.setText("37");
        labelNumeroZona37.setHorizontalTextPosition(0);
        GroupLayout layout47 = new GroupLayout(painelStatusZona37);
        painelStatusZona37.setLayout(layout47);
        layout47.setHorizontalGroup(layout47.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout47.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout47.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona37, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout47.setVerticalGroup(layout47.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout47.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout47.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona37).addGap(0, 3, 32767))));
        add(painelStatusZona37);
        // Zone 37: row 6, y 182. Name cell at (407, 181), checkbox at (497, 182).
        painelStatusZona37.setBounds(367, 182, 33, 21);
        labelNumeroZona38.setBackground(new Color(255, 255, 51));
        labelNumeroZona38.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona38.setForeground(new Color(255, 255, 255));
        labelNumeroZona38.setHorizontalAlignment(0);
        labelNumeroZona38.setText("38");
        labelNumeroZona38.setHorizontalTextPosition(0);
        GroupLayout layout48 = new GroupLayout(painelStatusZona38);
        painelStatusZona38.setLayout(layout48);
        layout48.setHorizontalGroup(layout48.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout48.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout48.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona38, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout48.setVerticalGroup(layout48.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout48.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout48.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona38).addGap(0, 3, 32767))));
        add(painelStatusZona38);
        // Zone 38: row 7, y 206. Name cell at (407, 205), checkbox at (497, 206).
        painelStatusZona38.setBounds(367, 206, 33, 21);
        labelNumeroZona39.setBackground(new Color(255, 255, 51));
        labelNumeroZona39.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona39.setForeground(new Color(255, 255, 255));
        labelNumeroZona39.setHorizontalAlignment(0);
        labelNumeroZona39.setText("39");
        labelNumeroZona39.setHorizontalTextPosition(0);
        GroupLayout layout49 = new GroupLayout(painelStatusZona39);
        painelStatusZona39.setLayout(layout49);
        layout49.setHorizontalGroup(layout49.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout49.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout49.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona39, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout49.setVerticalGroup(layout49.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout49.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout49.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona39).addGap(0, 3, 32767))));
        add(painelStatusZona39);
        // Zone 39: row 8, y 230. Name cell at (407, 229), checkbox at (497, 230).
        painelStatusZona39.setBounds(367, 230, 33, 21);
        labelNumeroZona40.setBackground(new Color(255, 255, 51));
        labelNumeroZona40.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona40.setForeground(new Color(255, 255, 255));
        labelNumeroZona40.setHorizontalAlignment(0);
        labelNumeroZona40.setText("40");
        labelNumeroZona40.setHorizontalTextPosition(0);
        GroupLayout layout50 = new GroupLayout(painelStatusZona40);
        painelStatusZona40.setLayout(layout50);
        layout50.setHorizontalGroup(layout50.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout50.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout50.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona40, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout50.setVerticalGroup(layout50.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout50.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout50.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona40).addGap(0, 3, 32767))));
        add(painelStatusZona40);
        // Zone 40: row 9, y 254. Name cell at (407, 253), checkbox at (497, 254).
        painelStatusZona40.setBounds(367, 254, 33, 21);
        labelNumeroZona41.setBackground(new Color(255, 255, 51));
        labelNumeroZona41.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona41.setForeground(new Color(255, 255, 255));
        labelNumeroZona41.setHorizontalAlignment(0);
        labelNumeroZona41.setText("41");
        labelNumeroZona41.setHorizontalTextPosition(0);
        GroupLayout layout51 = new GroupLayout(painelStatusZona41);
        painelStatusZona41.setLayout(layout51);
        layout51.setHorizontalGroup(layout51.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout51.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout51.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona41, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout51.setVerticalGroup(layout51.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout51.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout51.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona41).addGap(0, 3, 32767))));
        add(painelStatusZona41);
        // Zone 41: row 10, y 278. Name cell also at y 278, checkbox at (497, 278).
        painelStatusZona41.setBounds(367, 278, 33, 21);
        labelNumeroZona42.setBackground(new Color(255, 255, 51));
        labelNumeroZona42.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona42.setForeground(new Color(255, 255, 255));
        labelNumeroZona42.setHorizontalAlignment(0);
        labelNumeroZona42.setText("42");
        labelNumeroZona42.setHorizontalTextPosition(0);
        GroupLayout layout52 = new GroupLayout(painelStatusZona42);
        painelStatusZona42.setLayout(layout52);
        layout52.setHorizontalGroup(layout52.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout52.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout52.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona42, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout52.setVerticalGroup(layout52.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout52.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout52.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona42).addGap(0, 3, 32767))));
        add(painelStatusZona42);
        // Zone 42: row 11, y 302. Name cell at (407, 301), checkbox at (497, 302).
        painelStatusZona42.setBounds(367, 302, 33, 21);
        labelNumeroZona43.setBackground(new Color(255, 255, 51));
        labelNumeroZona43.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona43.setForeground(new Color(255, 255, 255));
        labelNumeroZona43.setHorizontalAlignment(0);
        labelNumeroZona43.setText("43");
        labelNumeroZona43.setHorizontalTextPosition(0);
        GroupLayout layout53 = new GroupLayout(painelStatusZona43);
        painelStatusZona43.setLayout(layout53);
        layout53.setHorizontalGroup(layout53.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout53.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout53.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona43, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout53.setVerticalGroup(layout53.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout53.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout53.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona43).addGap(0, 3, 32767))));
        add(painelStatusZona43);
        // Zone 43: row 12, y 326. Name cell at (407, 325), checkbox at (497, 326).
        painelStatusZona43.setBounds(367, 326, 33, 21);
        labelNumeroZona44.setBackground(new Color(255, 255, 51));
        labelNumeroZona44.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona44.setForeground(new Color(255, 255, 255));
        labelNumeroZona44.setHorizontalAlignment(0);
        labelNumeroZona44.setText("44");
        labelNumeroZona44.setHorizontalTextPosition(0);
        GroupLayout layout54 = new GroupLayout(painelStatusZona44);
        painelStatusZona44.setLayout(layout54);
        layout54.setHorizontalGroup(layout54.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout54.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout54.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona44, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout54.setVerticalGroup(layout54.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout54.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout54.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona44).addGap(0, 3, 32767))));
        add(painelStatusZona44);
        // Zone 44: row 13, y 350. Name cell at (407, 349), checkbox at (497, 350).
        painelStatusZona44.setBounds(367, 350, 33, 21);
        labelNumeroZona45.setBackground(new Color(255, 255, 51));
        labelNumeroZona45.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona45.setForeground(new Color(255, 255, 255));
        labelNumeroZona45.setHorizontalAlignment(0);
        labelNumeroZona45.setText("45");
        labelNumeroZona45.setHorizontalTextPosition(0);
        GroupLayout layout55 = new GroupLayout(painelStatusZona45);
        painelStatusZona45.setLayout(layout55);
        layout55.setHorizontalGroup(layout55.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout55.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout55.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona45, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout55.setVerticalGroup(layout55.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout55.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout55.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona45).addGap(0, 3, 32767))));
        add(painelStatusZona45);
        // Zone 45: row 14, y 374, ending the third column. The name cell is at (407, 373) and the
        // checkbox at (497, 374).
        painelStatusZona45.setBounds(367, 374, 33, 21);
        labelNumeroZona46.setBackground(new Color(255, 255, 51));
        labelNumeroZona46.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona46.setForeground(new Color(255, 255, 255));
        labelNumeroZona46.setHorizontalAlignment(0);
        labelNumeroZona46.setText("46");
        labelNumeroZona46.setHorizontalTextPosition(0);
        GroupLayout layout56 = new GroupLayout(painelStatusZona46);
        painelStatusZona46.setLayout(layout56);
        layout56.setHorizontalGroup(layout56.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout56.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout56.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona46, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout56.setVerticalGroup(layout56.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout56.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout56.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona46).addGap(0, 3, 32767))));
        add(painelStatusZona46);
        // The fourth status column is at x 537, 170 right of 367. Zones 46–60 sit at y = 38 + 24 ×
        // (n − 46).
        painelStatusZona46.setBounds(537, 38, 33, 21);
        labelNumeroZona47.setBackground(new Color(255, 255, 51));
        labelNumeroZona47.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona47.setForeground(new Color(255, 255, 255));
        labelNumeroZona47.setHorizontalAlignment(0);
        labelNumeroZona47.setText("47");
        labelNumeroZona47.setHorizontalTextPosition(0);
        GroupLayout layout57 = new GroupLayout(painelStatusZona47);
        painelStatusZona47.setLayout(layout57);
        layout57.setHorizontalGroup(layout57.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout57.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout57.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona47, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout57.setVerticalGroup(layout57.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout57.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout57.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona47).addGap(0, 3, 32767))));
        add(painelStatusZona47);
        // Zone 47: row 1, y 62. Name cell at (577, 61), checkbox at (667, 62).
        painelStatusZona47.setBounds(537, 62, 33, 21);
        labelNumeroZona48.setBackground(new Color(255, 255, 51));
        labelNumeroZona48.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona48.setForeground(new Color(255, 255, 255));
        labelNumeroZona48.setHorizontalAlignment(0);
        labelNumeroZona48.setText("48");
        labelNumeroZona48.setHorizontalTextPosition(0);
        GroupLayout layout58 = new GroupLayout(painelStatusZona48);
        painelStatusZona48.setLayout(layout58);
        layout58.setHorizontalGroup(layout58.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout58.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout58.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona48, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout58.setVerticalGroup(layout58.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout58.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout58.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona48).addGap(0, 3, 32767))));
        add(painelStatusZona48);
        // Zone 48: row 2, y 86. Name cell at (577, 85), checkbox at (667, 86).
        painelStatusZona48.setBounds(537, 86, 33, 21);
        labelNumeroZona49.setBackground(new Color(255, 255, 51));
        labelNumeroZona49.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona49.setForeground(new Color(255, 255, 255));
        labelNumeroZona49.setHorizontalAlignment(0);
        labelNumeroZona49.setText("49");
        labelNumeroZona49.setHorizontalTextPosition(0);
        GroupLayout layout59 = new GroupLayout(painelStatusZona49);
        painelStatusZona49.setLayout(layout59);
        layout59.setHorizontalGroup(layout59.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout59.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout59.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona49, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout59.setVerticalGroup(layout59.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout59.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout59.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona49).addGap(0, 3, 32767))));
        add(painelStatusZona49);
        // Zone 49: row 3, y 110. Name cell at (577, 109), checkbox at (667, 110).
        painelStatusZona49.setBounds(537, 110, 33, 21);
        labelNumeroZona50.setBackground(new Color(255, 255, 51));
        labelNumeroZona50.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona50.setForeground(new Color(255, 255, 255));
        labelNumeroZona50.setHorizontalAlignment(0);
        labelNumeroZona50.setText("50");
        labelNumeroZona50.setHorizontalTextPosition(0);
        GroupLayout layout60 = new GroupLayout(painelStatusZona50);
        painelStatusZona50.setLayout(layout60);
        layout60.setHorizontalGroup(layout60.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout60.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout60.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona50, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout60.setVerticalGroup(layout60.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout60.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout60.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona50).addGap(0, 3, 32767))));
        add(painelStatusZona50);
        // Zone 50: row 4, y 134. Name cell at (577, 133), checkbox at (667, 134).
        painelStatusZona50.setBounds(537, 134, 33, 21);
        labelNumeroZona51.setBackground(new Color(255, 255, 51));
        labelNumeroZona51.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona51.setForeground(new Color(255, 255, 255));
        labelNumeroZona51.setHorizontalAlignment(0);
        labelNumeroZona51.setText("51");
        labelNumeroZona51.setHorizontalTextPosition(0);
        GroupLayout layout61 = new GroupLayout(painelStatusZona51);
        painelStatusZona51.setLayout(layout61);
        layout61.setHorizontalGroup(layout61.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout61.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout61.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona51, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout61.setVerticalGroup(layout61.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout61.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout61.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona51).addGap(0, 3, 32767))));
        add(painelStatusZona51);
        // Zone 51: row 5, y 158. Name cell at (577, 157), checkbox at (667, 158).
        painelStatusZona51.setBounds(537, 158, 33, 21);
        labelNumeroZona52.setBackground(new Color(255, 255, 51));
        labelNumeroZona52.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona52.setForeground(new Color(255, 255, 255));
        labelNumeroZona52.setHorizontalAlignment(0);
        labelNumeroZona52.setText("52");
        labelNumeroZona52.setHorizontalTextPosition(0);
        GroupLayout layout62 = new GroupLayout(painelStatusZona52);
        painelStatusZona52.setLayout(layout62);
        layout62.setHorizontalGroup(layout62.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout62.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout62.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona52, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout62.setVerticalGroup(layout62.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout62.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout62.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona52).addGap(0, 3, 32767))));
        add(painelStatusZona52);
        // Zone 52: row 6, y 182. Name cell at (577, 181), checkbox at (667, 182).
        painelStatusZona52.setBounds(537, 182, 33, 21);
        labelNumeroZona53.setBackground(new Color(255, 255, 51));
        labelNumeroZona53.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona53.setForeground(new Color(255, 255, 255));
        labelNumeroZona53.setHorizontalAlignment(0);
        labelNumeroZona53.setText("53");
        labelNumeroZona53.setHorizontalTextPosition(0);
        GroupLayout layout63 = new GroupLayout(painelStatusZona53);
        painelStatusZona53.setLayout(layout63);
        layout63.setHorizontalGroup(layout63.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout63.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout63.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona53, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout63.setVerticalGroup(layout63.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout63.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout63.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona53).addGap(0, 3, 32767))));
        add(painelStatusZona53);
        // Zone 53: row 7, y 206. Name cell at (577, 205), checkbox at (667, 206).
        painelStatusZona53.setBounds(537, 206, 33, 21);
        labelNumeroZona54.setBackground(new Color(255, 255, 51));
        labelNumeroZona54.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona54.setForeground(new Color(255, 255, 255));
        labelNumeroZona54.setHorizontalAlignment(0);
        labelNumeroZona54.setText("54");
        labelNumeroZona54.setHorizontalTextPosition(0);
        GroupLayout layout64 = new GroupLayout(painelStatusZona54);
        painelStatusZona54.setLayout(layout64);
        layout64.setHorizontalGroup(layout64.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout64.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout64.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona54, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout64.setVerticalGroup(layout64.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout64.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout64.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona54).addGap(0, 3, 32767))));
        add(painelStatusZona54);
        // Zone 54: row 8, y 230. Name cell at (577, 229), checkbox at (667, 230).
        painelStatusZona54.setBounds(537, 230, 33, 21);
        labelNumeroZona55.setBackground(new Color(255, 255, 51));
        labelNumeroZona55.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona55.setForeground(new Color(255, 255, 255));
        labelNumeroZona55.setHorizontalAlignment(0);
        labelNumeroZona55.setText("55");
        labelNumeroZona55.setHorizontalTextPosition(0);
        GroupLayout layout65 = new GroupLayout(painelStatusZona55);
        painelStatusZona55.setLayout(layout65);
        layout65.setHorizontalGroup(layout65.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout65.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout65.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona55, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout65.setVerticalGroup(layout65.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout65.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout65.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona55).addGap(0, 3, 32767))));
        add(painelStatusZona55);
        // Zone 55: row 9, y 254. Name cell at (577, 253), checkbox at (667, 254).
        painelStatusZona55.setBounds(537, 254, 33, 21);
        labelNumeroZona56.setBackground(new Color(255, 255, 51));
        labelNumeroZona56.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona56.setForeground(new Color(255, 255, 255));
        labelNumeroZona56.setHorizontalAlignment(0);
        labelNumeroZona56.setText("56");
        labelNumeroZona56.setHorizontalTextPosition(0);
        GroupLayout layout66 = new GroupLayout(painelStatusZona56);
        painelStatusZona56.setLayout(layout66);
        layout66.setHorizontalGroup(layout66.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout66.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout66.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona56, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout66.setVerticalGroup(layout66.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout66.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout66.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona56).addGap(0, 3, 32767))));
        add(painelStatusZona56);
        // Zone 56: row 10, y 278. Name cell at (577, 277), checkbox at (667, 278).
        painelStatusZona56.setBounds(537, 278, 33, 21);
        labelNumeroZona57.setBackground(new Color(255, 255, 51));
        labelNumeroZona57.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona57.setForeground(new Color(255, 255, 255));
        labelNumeroZona57.setHorizontalAlignment(0);
        labelNumeroZona57.setText("57");
        labelNumeroZona57.setHorizontalTextPosition(0);
        GroupLayout layout67 = new GroupLayout(painelStatusZona57);
        painelStatusZona57.setLayout(layout67);
        layout67.setHorizontalGroup(layout67.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout67.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout67.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona57, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout67.setVerticalGroup(layout67.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout67.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout67.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona57).addGap(0, 3, 32767))));
        add(painelStatusZona57);
        // Zone 57: row 11, y 302. Name cell at (577, 301), checkbox at (667, 302).
        painelStatusZona57.setBounds(537, 302, 33, 21);
        labelNumeroZona58.setBackground(new Color(255, 255, 51));
        labelNumeroZona58.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona58.setForeground(new Color(255, 255, 255));
        labelNumeroZona58.setHorizontalAlignment(0);
        labelNumeroZona58.setText("58");
        labelNumeroZona58.setHorizontalTextPosition(0);
        GroupLayout layout68 = new GroupLayout(painelStatusZona58);
        painelStatusZona58.setLayout(layout68);
        layout68.setHorizontalGroup(layout68.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout68.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout68.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona58, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout68.setVerticalGroup(layout68.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout68.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout68.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona58).addGap(0, 3, 32767))));
        add(painelStatusZona58);
        // Zone 58: row 12, y 326. Name cell at (577, 325), checkbox at (667, 326).
        painelStatusZona58.setBounds(537, 326, 33, 21);
        labelNumeroZona59.setBackground(new Color(255, 255, 51));
        labelNumeroZona59.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona59.setForeground(new Color(255, 255, 255));
        labelNumeroZona59.setHorizontalAlignment(0);
        labelNumeroZona59.setText("59");
        labelNumeroZona59.setHorizontalTextPosition(0);
        GroupLayout layout69 = new GroupLayout(painelStatusZona59);
        painelStatusZona59.setLayout(layout69);
        layout69.setHorizontalGroup(layout69.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout69.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout69.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona59, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout69.setVerticalGroup(layout69.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout69.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout69.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona59).addGap(0, 3, 32767))));
        add(painelStatusZona59);
        // Zone 59: row 13, y 350. Name cell at (577, 349), checkbox at (667, 350).
        painelStatusZona59.setBounds(537, 350, 33, 21);
        labelNumeroZona60.setBackground(new Color(255, 255, 51));
        labelNumeroZona60.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona60.setForeground(new Color(255, 255, 255));
        labelNumeroZona60.setHorizontalAlignment(0);
        labelNumeroZona60.setText("60");
        labelNumeroZona60.setHorizontalTextPosition(0);
        GroupLayout layout70 = new GroupLayout(painelStatusZona60);
        painelStatusZona60.setLayout(layout70);
        layout70.setHorizontalGroup(layout70.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout70.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout70.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona60, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout70.setVerticalGroup(layout70.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout70.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout70.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona60).addGap(0, 3, 32767))));
        add(painelStatusZona60);
        // Zone 60: row 14, y 374, the last fifteen-row position in the grid.
        painelStatusZona60.setBounds(537, 374, 33, 21);
        labelNumeroZona61.setBackground(new Color(255, 255, 51));
        labelNumeroZona61.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona61.setForeground(new Color(255, 255, 255));
        labelNumeroZona61.setHorizontalAlignment(0);
        labelNumeroZona61.setText("61");
        labelNumeroZona61.setHorizontalTextPosition(0);
        GroupLayout layout71 = new GroupLayout(painelStatusZona61);
        painelStatusZona61.setLayout(layout71);
        layout71.setHorizontalGroup(layout71.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout71.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout71.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona61, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout71.setVerticalGroup(layout71.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout71.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout71.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona61).addGap(0, 3, 32767))));
        add(painelStatusZona61);
        // The fifth status column is at x 707 = 537 + 170. It holds only zones 61–73 (13 rows), so
        // its last row is at y = 38 + 24 × 12 = 326.
        painelStatusZona61.setBounds(707, 38, 33, 21);
        labelNumeroZona62.setBackground(new Color(255, 255, 51));
        labelNumeroZona62.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona62.setForeground(new Color(255, 255, 255));
        labelNumeroZona62.setHorizontalAlignment(0);
        labelNumeroZona62.setText("62");
        labelNumeroZona62.setHorizontalTextPosition(0);
        GroupLayout layout72 = new GroupLayout(painelStatusZona62);
        painelStatusZona62.setLayout(layout72);
        layout72.setHorizontalGroup(layout72.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout72.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout72.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona62, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout72.setVerticalGroup(layout72.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout72.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout72.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona62).addGap(0, 3, 32767))));
        add(painelStatusZona62);
        // Zone 62: row 1, y 62. Name cell at (747, 61), checkbox at (837, 62).
        painelStatusZona62.setBounds(707, 62, 33, 21);
        labelNumeroZona63.setBackground(new Color(255, 255, 51));
        labelNumeroZona63.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona63.setForeground(new Color(255, 255, 255));
        labelNumeroZona63.setHorizontalAlignment(0);
        labelNumeroZona63.setText("63");
        labelNumeroZona63.setHorizontalTextPosition(0);
        GroupLayout layout73 = new GroupLayout(painelStatusZona63);
        painelStatusZona63.setLayout(layout73);
        layout73.setHorizontalGroup(layout73.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout73.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout73.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona63, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout73.setVerticalGroup(layout73.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout73.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout73.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona63).addGap(0, 3, 32767))));
        add(painelStatusZona63);
        // Zone 63: row 2, y 86, while its checkbox sits one pixel higher at (837, 85). The name
        // cell is at (747, 85).
        painelStatusZona63.setBounds(707, 86, 33, 21);
        labelNumeroZona64.setBackground(new Color(255, 255, 51));
        labelNumeroZona64.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona64.setForeground(new Color(255, 255, 255));
        labelNumeroZona64.setHorizontalAlignment(0);
        labelNumeroZona64.setText("64");
        labelNumeroZona64.setHorizontalTextPosition(0);
        GroupLayout layout74 = new GroupLayout(painelStatusZona64);
        painelStatusZona64.setLayout(layout74);
        layout74.setHorizontalGroup(layout74.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout74.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout74.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona64, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout74.setVerticalGroup(layout74.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout74.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout74.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona64).addGap(0, 3, 32767))));
        add(painelStatusZona64);
        // Zone 64: row 3, y 110, with its checkbox at (837, 109) and name cell at (747, 109).
        painelStatusZona64.setBounds(707, 110, 33, 21);
        painelNomeZona65.setBackground(new Color(40, 40, 40));
        painelNomeZona65.setLayout(new BorderLayout());
        labelNomeZona65.setForeground(new Color(255, 255, 255));
        labelNomeZona65.setHorizontalAlignment(0);
        labelNomeZona65.setText("WWWMMMEER");
        painelNomeZona65.add(labelNomeZona65, "Center");
        add(painelNomeZona65);
        // Zone 65's name cell at (747, 133) is created in a separate small batch, together with
        // zone 66.
        painelNomeZona65.setBounds(747, 133, 81, 22);
        painelNomeZona66.setBackground(new Color(40, 40, 40));
        painelNomeZona66.setLayout(new BorderLayout());
        labelNomeZona66.setForeground(new Color(255, 255, 255));
        labelNomeZona66.setHorizontalAlignment(0);
        labelNomeZona66.setText("WWWMMMEER");
        painelNomeZona66.add(labelNomeZona66, "Center");
        add(painelNomeZona66);
        painelNomeZona66.setBounds(747, 157, 81, 22);
        caixaInibirZona65.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona65);
        // Checkbox 65 at (837, 134) is back on the regular 24-px grid after the two shifted boxes
        // above it.
        caixaInibirZona65.setBounds(837, 134, 21, 21);
        caixaInibirZona66.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona66);
        caixaInibirZona66.setBounds(837, 158, 21, 21);
        labelNumeroZona65.setBackground(new Color(255, 255, 51));
        labelNumeroZona65.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona65.setForeground(new Color(255, 255, 255));
        labelNumeroZona65.setHorizontalAlignment(0);
        labelNumeroZona65.setText("65");
        labelNumeroZona65.setHorizontalTextPosition(0);
        GroupLayout layout75 = new GroupLayout(painelStatusZona65);
        painelStatusZona65.setLayout(layout75);
        layout75.setHorizontalGroup(layout75.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout75.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout75.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona65, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout75.setVerticalGroup(layout75.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout75.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout75.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona65).addGap(0, 3, 32767))));
        add(painelStatusZona65);
        // Zone 65: row 4, y 134. Name cell at (747, 133), checkbox at (837, 134).
        painelStatusZona65.setBounds(707, 134, 33, 21);
        labelNumeroZona66.setBackground(new Color(255, 255, 51));
        labelNumeroZona66.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona66.setForeground(new Color(255, 255, 255));
        labelNumeroZona66.setHorizontalAlignment(0);
        labelNumeroZona66.setText("66");
        labelNumeroZona66.setHorizontalTextPosition(0);
        GroupLayout layout76 = new GroupLayout(painelStatusZona66);
        painelStatusZona66.setLayout(layout76);
        layout76.setHorizontalGroup(layout76.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout76.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout76.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona66, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout76.setVerticalGroup(layout76.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout76.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout76.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona66).addGap(0, 3, 32767))));
        add(painelStatusZona66);
        // Zone 66: row 5, y 158. Name cell at (747, 157), checkbox at (837, 158).
        painelStatusZona66.setBounds(707, 158, 33, 21);
        painelNomeZona67.setBackground(new Color(40, 40, 40));
        painelNomeZona67.setForeground(new Color(45, 45, 45));
        painelNomeZona67.setLayout(new BorderLayout());
        labelNomeZona67.setBackground(new Color(40, 40, 40));
        labelNomeZona67.setForeground(new Color(255, 255, 255));
        labelNomeZona67.setHorizontalAlignment(0);
        labelNomeZona67.setText("BANHEIRO1");
        // This label gets the same component name as labelNomeZona1 and labelNomeZona33, and, like
        // them, is never looked up by name here.
        labelNomeZona67.setName("nomeZona1");
        painelNomeZona67.add(labelNomeZona67, "Center");
        add(painelNomeZona67);
        // Zone 67's name cell at (747, 181) begins the last creation batch of the fifth column.
        painelNomeZona67.setBounds(747, 181, 81, 22);
        painelNomeZona68.setBackground(new Color(40, 40, 40));
        painelNomeZona68.setLayout(new BorderLayout());
        labelNomeZona68.setBackground(new Color(40, 40, 40));
        labelNomeZona68.setForeground(new Color(255, 255, 255));
        labelNomeZona68.setHorizontalAlignment(0);
        labelNomeZona68.setText("WWWMMMEER");
        painelNomeZona68.add(labelNomeZona68, "Center");
        add(painelNomeZona68);
        painelNomeZona68.setBounds(747, 205, 81, 22);
        painelNomeZona69.setBackground(new Color(40, 40, 40));
        painelNomeZona69.setLayout(new BorderLayout());
        labelNomeZona69.setBackground(new Color(40, 40, 40));
        labelNomeZona69.setForeground(new Color(255, 255, 255));
        labelNomeZona69.setHorizontalAlignment(0);
        labelNomeZona69.setText("WWWMMMEER");
        painelNomeZona69.add(labelNomeZona69, "Center");
        add(painelNomeZona69);
        painelNomeZona69.setBounds(747, 229, 81, 22);
        painelNomeZona70.setBackground(new Color(40, 40, 40));
        painelNomeZona70.setLayout(new BorderLayout());
        labelNomeZona70.setBackground(new Color(40, 40, 40));
        labelNomeZona70.setForeground(new Color(255, 255, 255));
        labelNomeZona70.setHorizontalAlignment(0);
        labelNomeZona70.setText("WWWMMMEER");
        painelNomeZona70.add(labelNomeZona70, "Center");
        add(painelNomeZona70);
        painelNomeZona70.setBounds(747, 253, 81, 22);
        painelNomeZona71.setBackground(new Color(40, 40, 40));
        painelNomeZona71.setLayout(new BorderLayout());
        labelNomeZona71.setBackground(new Color(40, 40, 40));
        labelNomeZona71.setForeground(new Color(255, 255, 255));
        labelNomeZona71.setHorizontalAlignment(0);
        labelNomeZona71.setText("WWWMMMEER");
        painelNomeZona71.add(labelNomeZona71, "Center");
        add(painelNomeZona71);
        painelNomeZona71.setBounds(747, 277, 81, 22);
        painelNomeZona72.setBackground(new Color(40, 40, 40));
        painelNomeZona72.setLayout(new BorderLayout());
        labelNomeZona72.setBackground(new Color(40, 40, 40));
        labelNomeZona72.setForeground(new Color(255, 255, 255));
        labelNomeZona72.setHorizontalAlignment(0);
        labelNomeZona72.setText("WWWMMMEER");
        painelNomeZona72.add(labelNomeZona72, "Center");
        add(painelNomeZona72);
        painelNomeZona72.setBounds(747, 301, 81, 22);
        painelNomeZona73.setBackground(new Color(40, 40, 40));
        painelNomeZona73.setForeground(new Color(40, 40, 40));
        painelNomeZona73.setLayout(new BorderLayout());
        labelNomeZona73.setForeground(new Color(255, 255, 255));
        labelNomeZona73.setHorizontalAlignment(0);
        labelNomeZona73.setText("WWWMMMEER");
        painelNomeZona73.add(labelNomeZona73, "Center");
        add(painelNomeZona73);
        // Zone 73's name cell at (747, 325) is the fifth column's last. Its bottom edge at 347
        // leaves rows 13 and 14 of that column empty.
        painelNomeZona73.setBounds(747, 325, 81, 22);
        painelNomeZona74.setBackground(new Color(40, 40, 40));
        painelNomeZona74.setForeground(new Color(40, 40, 40));
        painelNomeZona74.setLayout(new BorderLayout());
        labelNomeZona74.setBackground(new Color(40, 40, 40));
        labelNomeZona74.setForeground(new Color(255, 255, 255));
        labelNomeZona74.setHorizontalAlignment(0);
        labelNomeZona74.setText("WWWMMMEER");
        painelNomeZona74.add(labelNomeZona74, "Center");
        add(painelNomeZona74);
        // The sixth name column starts at x 917, 40 px right of its status column at 877.
        painelNomeZona74.setBounds(917, 37, 81, 22);
        painelNomeZona75.setBackground(new Color(40, 40, 40));
        painelNomeZona75.setLayout(new BorderLayout());
        labelNomeZona75.setBackground(new Color(40, 40, 40));
        labelNomeZona75.setForeground(new Color(255, 255, 255));
        labelNomeZona75.setHorizontalAlignment(0);
        labelNomeZona75.setText("WWWMMMEER");
        painelNomeZona75.add(labelNomeZona75, "Center");
        add(painelNomeZona75);
        painelNomeZona75.setBounds(917, 61, 81, 22);
        painelNomeZona76.setBackground(new Color(40, 40, 40));
        painelNomeZona76.setLayout(new BorderLayout());
        labelNomeZona76.setBackground(new Color(40, 40, 40));
        labelNomeZona76.setForeground(new Color(255, 255, 255));
        labelNomeZona76.setHorizontalAlignment(0);
        labelNomeZona76.setText("WWWMMMEER");
        painelNomeZona76.add(labelNomeZona76, "Center");
        add(painelNomeZona76);
        painelNomeZona76.setBounds(917, 85, 81, 22);
        painelNomeZona77.setBackground(new Color(40, 40, 40));
        painelNomeZona77.setLayout(new BorderLayout());
        labelNomeZona77.setBackground(new Color(40, 40, 40));
        labelNomeZona77.setForeground(new Color(255, 255, 255));
        labelNomeZona77.setHorizontalAlignment(0);
        labelNomeZona77.setText("WWWMMMEER");
        painelNomeZona77.add(labelNomeZona77, "Center");
        add(painelNomeZona77);
        painelNomeZona77.setBounds(917, 109, 81, 22);
        painelNomeZona78.setBackground(new Color(40, 40, 40));
        painelNomeZona78.setLayout(new BorderLayout());
        labelNomeZona78.setBackground(new Color(40, 40, 40));
        labelNomeZona78.setForeground(new Color(255, 255, 255));
        labelNomeZona78.setHorizontalAlignment(0);
        labelNomeZona78.setText("WWWMMMEER");
        painelNomeZona78.add(labelNomeZona78, "Center");
        add(painelNomeZona78);
        painelNomeZona78.setBounds(917, 133, 81, 22);
        painelNomeZona79.setBackground(new Color(40, 40, 40));
        painelNomeZona79.setLayout(new BorderLayout());
        labelNomeZona79.setForeground(new Color(255, 255, 255));
        labelNomeZona79.setHorizontalAlignment(0);
        labelNomeZona79.setText("WWWMMMEER");
        painelNomeZona79.add(labelNomeZona79, "Center");
        add(painelNomeZona79);
        painelNomeZona79.setBounds(917, 157, 81, 22);
        painelNomeZona80.setBackground(new Color(40, 40, 40));
        painelNomeZona80.setLayout(new BorderLayout());
        labelNomeZona80.setBackground(new Color(40, 40, 40));
        labelNomeZona80.setForeground(new Color(255, 255, 255));
        labelNomeZona80.setHorizontalAlignment(0);
        labelNomeZona80.setText("WWWMMMEER");
        painelNomeZona80.add(labelNomeZona80, "Center");
        add(painelNomeZona80);
        painelNomeZona80.setBounds(917, 181, 81, 22);
        painelNomeZona81.setBackground(new Color(40, 40, 40));
        painelNomeZona81.setLayout(new BorderLayout());
        labelNomeZona81.setBackground(new Color(40, 40, 40));
        labelNomeZona81.setForeground(new Color(255, 255, 255));
        labelNomeZona81.setHorizontalAlignment(0);
        labelNomeZona81.setText("WWWMMMEER");
        painelNomeZona81.add(labelNomeZona81, "Center");
        add(painelNomeZona81);
        painelNomeZona81.setBounds(917, 205, 81, 22);
        painelNomeZona82.setBackground(new Color(40, 40, 40));
        painelNomeZona82.setLayout(new BorderLayout());
        labelNomeZona82.setForeground(new Color(255, 255, 255));
        labelNomeZona82.setHorizontalAlignment(0);
        labelNomeZona82.setText("WWWMMMEER");
        painelNomeZona82.add(labelNomeZona82, "Center");
        add(painelNomeZona82);
        painelNomeZona82.setBounds(917, 229, 81, 22);
        painelNomeZona83.setBackground(new Color(40, 40, 40));
        painelNomeZona83.setLayout(new BorderLayout());
        labelNomeZona83.setForeground(new Color(255, 255, 255));
        labelNomeZona83.setHorizontalAlignment(0);
        labelNomeZona83.setText("WWWMMMEER");
        painelNomeZona83.add(labelNomeZona83, "Center");
        add(painelNomeZona83);
        painelNomeZona83.setBounds(917, 253, 81, 22);
        painelNomeZona84.setBackground(new Color(40, 40, 40));
        painelNomeZona84.setLayout(new BorderLayout());
        labelNomeZona84.setForeground(new Color(255, 255, 255));
        labelNomeZona84.setHorizontalAlignment(0);
        labelNomeZona84.setText("WWWMMMEER");
        painelNomeZona84.add(labelNomeZona84, "Center");
        add(painelNomeZona84);
        painelNomeZona84.setBounds(917, 277, 81, 22);
        painelNomeZona85.setBackground(new Color(40, 40, 40));
        painelNomeZona85.setLayout(new BorderLayout());
        labelNomeZona85.setForeground(new Color(255, 255, 255));
        labelNomeZona85.setHorizontalAlignment(0);
        labelNomeZona85.setText("WWWMMMEER");
        painelNomeZona85.add(labelNomeZona85, "Center");
        add(painelNomeZona85);
        painelNomeZona85.setBounds(917, 301, 81, 22);
        painelNomeZona86.setBackground(new Color(40, 40, 40));
        painelNomeZona86.setLayout(new BorderLayout());
        labelNomeZona86.setForeground(new Color(255, 255, 255));
        labelNomeZona86.setHorizontalAlignment(0);
        labelNomeZona86.setText("WWWMMMEER");
        painelNomeZona86.add(labelNomeZona86, "Center");
        add(painelNomeZona86);
        // Zone 86's name cell at (917, 325) ends just above the Inibir button, whose top edge is
        // at y 355.
        painelNomeZona86.setBounds(917, 325, 81, 22);
        painelNomeZona87.setBackground(new Color(40, 40, 40));
        painelNomeZona87.setLayout(new BorderLayout());
        labelNomeZona87.setForeground(new Color(255, 255, 255));
        labelNomeZona87.setHorizontalAlignment(0);
        labelNomeZona87.setText("WWWMMMEER");
        painelNomeZona87.add(labelNomeZona87, "Center");
        add(painelNomeZona87);
        // The seventh name column starts at x 1087. Its right edge (1087 + 81 = 1168) leaves 9 px
        // before the checkboxes at 1177.
        painelNomeZona87.setBounds(1087, 37, 81, 22);
        painelNomeZona88.setBackground(new Color(40, 40, 40));
        painelNomeZona88.setLayout(new BorderLayout());
        labelNomeZona88.setForeground(new Color(255, 255, 255));
        labelNomeZona88.setHorizontalAlignment(0);
        labelNomeZona88.setText("WWWMMMEER");
        painelNomeZona88.add(labelNomeZona88, "Center");
        add(painelNomeZona88);
        painelNomeZona88.setBounds(1087, 61, 81, 22);
        painelNomeZona89.setBackground(new Color(40, 40, 40));
        painelNomeZona89.setLayout(new BorderLayout());
        labelNomeZona89.setForeground(new Color(255, 255, 255));
        labelNomeZona89.setHorizontalAlignment(0);
        labelNomeZona89.setText("WWWMMMEER");
        painelNomeZona89.add(labelNomeZona89, "Center");
        add(painelNomeZona89);
        painelNomeZona89.setBounds(1087, 85, 81, 22);
        painelNomeZona90.setBackground(new Color(40, 40, 40));
        painelNomeZona90.setLayout(new BorderLayout());
        labelNomeZona90.setForeground(new Color(255, 255, 255));
        labelNomeZona90.setHorizontalAlignment(0);
        labelNomeZona90.setText("WWWMMMEER");
        painelNomeZona90.add(labelNomeZona90, "Center");
        add(painelNomeZona90);
        painelNomeZona90.setBounds(1087, 109, 81, 22);
        painelNomeZona91.setBackground(new Color(40, 40, 40));
        painelNomeZona91.setLayout(new BorderLayout());
        labelNomeZona91.setForeground(new Color(255, 255, 255));
        labelNomeZona91.setHorizontalAlignment(0);
        labelNomeZona91.setText("WWWMMMEER");
        painelNomeZona91.add(labelNomeZona91, "Center");
        add(painelNomeZona91);
        painelNomeZona91.setBounds(1087, 133, 81, 22);
        painelNomeZona92.setBackground(new Color(40, 40, 40));
        painelNomeZona92.setLayout(new BorderLayout());
        labelNomeZona92.setForeground(new Color(255, 255, 255));
        labelNomeZona92.setHorizontalAlignment(0);
        labelNomeZona92.setText("WWWMMMEER");
        painelNomeZona92.add(labelNomeZona92, "Center");
        add(painelNomeZona92);
        painelNomeZona92.setBounds(1087, 157, 81, 22);
        painelNomeZona93.setBackground(new Color(40, 40, 40));
        painelNomeZona93.setLayout(new BorderLayout());
        labelNomeZona93.setForeground(new Color(255, 255, 255));
        labelNomeZona93.setHorizontalAlignment(0);
        labelNomeZona93.setText("WWWMMMEER");
        painelNomeZona93.add(labelNomeZona93, "Center");
        add(painelNomeZona93);
        painelNomeZona93.setBounds(1087, 181, 81, 22);
        painelNomeZona94.setBackground(new Color(40, 40, 40));
        painelNomeZona94.setLayout(new BorderLayout());
        labelNomeZona94.setForeground(new Color(255, 255, 255));
        labelNomeZona94.setHorizontalAlignment(0);
        labelNomeZona94.setText("WWWMMMEER");
        painelNomeZona94.add(labelNomeZona94, "Center");
        add(painelNomeZona94);
        painelNomeZona94.setBounds(1087, 205, 81, 22);
        painelNomeZona95.setBackground(new Color(40, 40, 40));
        painelNomeZona95.setLayout(new BorderLayout());
        labelNomeZona95.setForeground(new Color(255, 255, 255));
        labelNomeZona95.setHorizontalAlignment(0);
        labelNomeZona95.setText("WWWMMMEER");
        painelNomeZona95.add(labelNomeZona95, "Center");
        add(painelNomeZona95);
        painelNomeZona95.setBounds(1087, 229, 81, 22);
        painelNomeZona96.setBackground(new Color(40, 40, 40));
        painelNomeZona96.setLayout(new BorderLayout());
        labelNomeZona96.setForeground(new Color(255, 255, 255));
        labelNomeZona96.setHorizontalAlignment(0);
        labelNomeZona96.setText("WWWMMMEER");
        painelNomeZona96.add(labelNomeZona96, "Center");
        add(painelNomeZona96);
        painelNomeZona96.setBounds(1087, 253, 81, 22);
        painelNomeZona97.setBackground(new Color(40, 40, 40));
        painelNomeZona97.setLayout(new BorderLayout());
        labelNomeZona97.setForeground(new Color(255, 255, 255));
        labelNomeZona97.setHorizontalAlignment(0);
        labelNomeZona97.setText("WWWMMMEER");
        painelNomeZona97.add(labelNomeZona97, "Center");
        add(painelNomeZona97);
        painelNomeZona97.setBounds(1087, 277, 81, 22);
        painelNomeZona98.setBackground(new Color(40, 40, 40));
        painelNomeZona98.setLayout(new BorderLayout());
        labelNomeZona98.setForeground(new Color(255, 255, 255));
        labelNomeZona98.setHorizontalAlignment(0);
        labelNomeZona98.setText("WWWMMMEER");
        painelNomeZona98.add(labelNomeZona98, "Center");
        add(painelNomeZona98);
        painelNomeZona98.setBounds(1087, 301, 81, 22);
        caixaInibirZona67.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona67);
        caixaInibirZona67.setBounds(837, 182, 21, 21);
        caixaInibirZona68.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona68);
        caixaInibirZona68.setBounds(837, 206, 21, 21);
        caixaInibirZona69.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona69);
        caixaInibirZona69.setBounds(837, 230, 21, 21);
        caixaInibirZona70.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona70);
        caixaInibirZona70.setBounds(837, 254, 21, 21);
        caixaInibirZona71.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona71);
        caixaInibirZona71.setBounds(837, 278, 21, 21);
        caixaInibirZona72.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona72);
        caixaInibirZona72.setBounds(837, 302, 21, 21);
        caixaInibirZona73.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona73);
        caixaInibirZona73.setBounds(837, 326, 21, 21);
        caixaInibirZona74.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona74);
        // The sixth checkbox column is at x 1007. It ends with box 86 at y 326, whose bottom edge
        // at 347 clears the button at 355.
        caixaInibirZona74.setBounds(1007, 38, 21, 21);
        caixaInibirZona75.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona75);
        caixaInibirZona75.setBounds(1007, 62, 21, 21);
        caixaInibirZona76.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona76);
        caixaInibirZona76.setBounds(1007, 86, 21, 21);
        caixaInibirZona77.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona77);
        caixaInibirZona77.setBounds(1007, 110, 21, 21);
        caixaInibirZona78.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona78);
        caixaInibirZona78.setBounds(1007, 134, 21, 21);
        caixaInibirZona79.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona79);
        caixaInibirZona79.setBounds(1007, 158, 21, 21);
        caixaInibirZona80.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona80);
        caixaInibirZona80.setBounds(1007, 182, 21, 21);
        caixaInibirZona81.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona81);
        caixaInibirZona81.setBounds(1007, 206, 21, 21);
        caixaInibirZona82.setBackground(new Color(40, 40, 40));
        caixaInibirZona82.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                JPanelMonitorarZonas.this.tratarAcaoCaixaInibicao(evt);
            }
        });
        add(caixaInibirZona82);
        caixaInibirZona82.setBounds(1007, 230, 21, 21);
        caixaInibirZona83.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona83);
        caixaInibirZona83.setBounds(1007, 254, 21, 21);
        caixaInibirZona84.setBackground(new Color(40, 40, 40));
        caixaInibirZona84.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                JPanelMonitorarZonas.this.tratarAcaoCaixaInibicao(evt);
            }
        });
        add(caixaInibirZona84);
        caixaInibirZona84.setBounds(1007, 278, 21, 21);
        caixaInibirZona85.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona85);
        caixaInibirZona85.setBounds(1007, 302, 21, 21);
        caixaInibirZona86.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona86);
        caixaInibirZona86.setBounds(1007, 326, 21, 21);
        caixaInibirZona87.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona87);
        // The seventh and last checkbox column is at x 1177. Its right edge, 1177 + 21 = 1198,
        // matches the right edge of the title and legend (47 + 1151).
        caixaInibirZona87.setBounds(1177, 38, 21, 21);
        caixaInibirZona88.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona88);
        caixaInibirZona88.setBounds(1177, 62, 21, 21);
        caixaInibirZona89.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona89);
        caixaInibirZona89.setBounds(1177, 86, 21, 21);
        caixaInibirZona90.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona90);
        caixaInibirZona90.setBounds(1177, 110, 21, 21);
        caixaInibirZona91.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona91);
        caixaInibirZona91.setBounds(1177, 134, 21, 21);
        caixaInibirZona92.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona92);
        caixaInibirZona92.setBounds(1177, 158, 21, 21);
        caixaInibirZona93.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona93);
        caixaInibirZona93.setBounds(1177, 182, 21, 21);
        caixaInibirZona94.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona94);
        caixaInibirZona94.setBounds(1177, 206, 21, 21);
        caixaInibirZona95.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona95);
        caixaInibirZona95.setBounds(1177, 230, 21, 21);
        caixaInibirZona96.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona96);
        caixaInibirZona96.setBounds(1177, 254, 21, 21);
        caixaInibirZona97.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona97);
        caixaInibirZona97.setBounds(1177, 278, 21, 21);
        caixaInibirZona98.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona98);
        caixaInibirZona98.setBounds(1177, 302, 21, 21);
        labelNumeroZona67.setBackground(new Color(255, 255, 51));
        labelNumeroZona67.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona67.setForeground(new Color(255, 255, 255));
        labelNumeroZona67.setHorizontalAlignment(0);
        labelNumeroZona67.setText("67");
        labelNumeroZona67.setHorizontalTextPosition(0);
        GroupLayout layout77 = new GroupLayout(painelStatusZona67);
        painelStatusZona67.setLayout(layout77);
        layout77.setHorizontalGroup(layout77.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout77.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout77.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona67, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout77.setVerticalGroup(layout77.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout77.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout77.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona67).addGap(0, 3, 32767))));
        add(painelStatusZona67);
        // Zone 67: fifth column, row 6, y = 38 + 144 = 182. Name cell at (747, 181), checkbox at
        // (837, 182).
        painelStatusZona67.setBounds(707, 182, 33, 21);
        labelNumeroZona68.setBackground(new Color(255, 255, 51));
        labelNumeroZona68.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona68.setForeground(new Color(255, 255, 255));
        labelNumeroZona68.setHorizontalAlignment(0);
        labelNumeroZona68.setText("68");
        labelNumeroZona68.setHorizontalTextPosition(0);
        GroupLayout layout78 = new GroupLayout(painelStatusZona68);
        painelStatusZona68.setLayout(layout78);
        layout78.setHorizontalGroup(layout78.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout78.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout78.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona68, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout78.setVerticalGroup(layout78.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout78.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout78.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona68).addGap(0, 3, 32767))));
        add(painelStatusZona68);
        // Zone 68: row 7, y 206. Name cell at (747, 205), checkbox at (837, 206).
        painelStatusZona68.setBounds(707, 206, 33, 21);
        labelNumeroZona69.setBackground(new Color(40, 40, 40));
        labelNumeroZona69.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona69.setForeground(new Color(255, 255, 255));
        labelNumeroZona69.setHorizontalAlignment(0);
        labelNumeroZona69.setText("69");
        labelNumeroZona69.setHorizontalTextPosition(0);
        GroupLayout layout79 = new GroupLayout(painelStatusZona69);
        painelStatusZona69.setLayout(layout79);
        layout79.setHorizontalGroup(layout79.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout79.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout79.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona69, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout79.setVerticalGroup(layout79.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout79.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout79.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona69).addGap(0, 3, 32767))));
        add(painelStatusZona69);
        // Zone 69: row 8, y 230. Name cell at (747, 229), checkbox at (837, 230).
        painelStatusZona69.setBounds(707, 230, 33, 21);
        labelNumeroZona70.setBackground(new Color(255, 255, 51));
        labelNumeroZona70.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona70.setForeground(new Color(255, 255, 255));
        labelNumeroZona70.setHorizontalAlignment(0);
        labelNumeroZona70.setText("70");
        labelNumeroZona70.setHorizontalTextPosition(0);
        GroupLayout layout80 = new GroupLayout(painelStatusZona70);
        painelStatusZona70.setLayout(layout80);
        layout80.setHorizontalGroup(layout80.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout80.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout80.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona70, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout80.setVerticalGroup(layout80.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout80.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout80.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona70).addGap(0, 3, 32767))));
        add(painelStatusZona70);
        // Zone 70: row 9, y 254. Name cell at (747, 253), checkbox at (837, 254).
        painelStatusZona70.setBounds(707, 254, 33, 21);
        labelNumeroZona71.setBackground(new Color(255, 255, 51));
        labelNumeroZona71.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona71.setForeground(new Color(255, 255, 255));
        labelNumeroZona71.setHorizontalAlignment(0);
        labelNumeroZona71.setText("71");
        labelNumeroZona71.setHorizontalTextPosition(0);
        GroupLayout layout81 = new GroupLayout(painelStatusZona71);
        painelStatusZona71.setLayout(layout81);
        layout81.setHorizontalGroup(layout81.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout81.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout81.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona71, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout81.setVerticalGroup(layout81.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout81.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout81.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona71).addGap(0, 3, 32767))));
        add(painelStatusZona71);
        // Zone 71: row 10, y 278. Name cell at (747, 277), checkbox at (837, 278).
        painelStatusZona71.setBounds(707, 278, 33, 21);
        labelNumeroZona72.setBackground(new Color(255, 255, 51));
        labelNumeroZona72.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona72.setForeground(new Color(255, 255, 255));
        labelNumeroZona72.setHorizontalAlignment(0);
        labelNumeroZona72.setText("72");
        labelNumeroZona72.setHorizontalTextPosition(0);
        GroupLayout layout82 = new GroupLayout(painelStatusZona72);
        painelStatusZona72.setLayout(layout82);
        layout82.setHorizontalGroup(layout82.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout82.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout82.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona72, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout82.setVerticalGroup(layout82.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout82.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout82.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona72).addGap(0, 3, 32767))));
        add(painelStatusZona72);
        // Zone 72: row 11, y 302. Name cell at (747, 301), checkbox at (837, 302).
        painelStatusZona72.setBounds(707, 302, 33, 21);
        labelNumeroZona73.setBackground(new Color(255, 255, 51));
        labelNumeroZona73.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona73.setForeground(new Color(255, 255, 255));
        labelNumeroZona73.setHorizontalAlignment(0);
        labelNumeroZona73.setText("73");
        labelNumeroZona73.setHorizontalTextPosition(0);
        GroupLayout layout83 = new GroupLayout(painelStatusZona73);
        painelStatusZona73.setLayout(layout83);
        layout83.setHorizontalGroup(layout83.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout83.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout83.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona73, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout83.setVerticalGroup(layout83.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout83.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout83.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona73).addGap(0, 3, 32767))));
        add(painelStatusZona73);
        // Zone 73: row 12, y 326, the fifth column's last status cell.
        painelStatusZona73.setBounds(707, 326, 33, 21);
        labelNumeroZona74.setBackground(new Color(255, 255, 51));
        labelNumeroZona74.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona74.setForeground(new Color(255, 255, 255));
        labelNumeroZona74.setHorizontalAlignment(0);
        labelNumeroZona74.setText("74");
        labelNumeroZona74.setHorizontalTextPosition(0);
        GroupLayout layout84 = new GroupLayout(painelStatusZona74);
        painelStatusZona74.setLayout(layout84);
        layout84.setHorizontalGroup(layout84.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout84.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout84.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona74, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout84.setVerticalGroup(layout84.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout84.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout84.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona74).addGap(0, 3, 32767))));
        add(painelStatusZona74);
        // The sixth status column is at x 877 = 707 + 170, holding zones 74–86. Its rows end at
        // 326, so the Inibir button, also at x 877, fits below starting at y 355.
        painelStatusZona74.setBounds(877, 38, 33, 21);
        labelNumeroZona75.setBackground(new Color(255, 255, 51));
        labelNumeroZona75.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona75.setForeground(new Color(255, 255, 255));
        labelNumeroZona75.setHorizontalAlignment(0);
        labelNumeroZona75.setText("75");
        labelNumeroZona75.setHorizontalTextPosition(0);
        GroupLayout layout85 = new GroupLayout(painelStatusZona75);
        painelStatusZona75.setLayout(layout85);
        layout85.setHorizontalGroup(layout85.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout85.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout85.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona75, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout85.setVerticalGroup(layout85.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout85.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout85.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona75).addGap(0, 3, 32767))));
        add(painelStatusZona75);
        // Zone 75: row 1, y 62. Name cell at (917, 61), checkbox at (1007, 62).
        painelStatusZona75.setBounds(877, 62, 33, 21);
        labelNumeroZona76.setBackground(new Color(255, 255, 51));
        labelNumeroZona76.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona76.setForeground(new Color(255, 255, 255));
        labelNumeroZona76.setHorizontalAlignment(0);
        labelNumeroZona76.setText("76");
        labelNumeroZona76.setHorizontalTextPosition(0);
        GroupLayout layout86 = new GroupLayout(painelStatusZona76);
        painelStatusZona76.setLayout(layout86);
        layout86.setHorizontalGroup(layout86.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout86.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout86.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona76, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout86.setVerticalGroup(layout86.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout86.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout86.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona76).addGap(0, 3, 32767))));
        add(painelStatusZona76);
        // Zone 76: row 2, y 86. Name cell at (917, 85), checkbox at (1007, 86).
        painelStatusZona76.setBounds(877, 86, 33, 21);
        labelNumeroZona77.setBackground(new Color(255, 255, 51));
        labelNumeroZona77.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona77.setForeground(new Color(255, 255, 255));
        labelNumeroZona77.setHorizontalAlignment(0);
        labelNumeroZona77.setText("77");
        labelNumeroZona77.setHorizontalTextPosition(0);
        GroupLayout layout87 = new GroupLayout(painelStatusZona77);
        painelStatusZona77.setLayout(layout87);
        layout87.setHorizontalGroup(layout87.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout87.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout87.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona77, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout87.setVerticalGroup(layout87.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout87.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout87.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona77).addGap(0, 3, 32767))));
        add(painelStatusZona77);
        // Zone 77: row 3, y 110. Name cell at (917, 109), checkbox at (1007, 110).
        painelStatusZona77.setBounds(877, 110, 33, 21);
        labelNumeroZona78.setBackground(new Color(255, 255, 51));
        labelNumeroZona78.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona78.setForeground(new Color(255, 255, 255));
        labelNumeroZona78.setHorizontalAlignment(0);
        labelNumeroZona78.setText("78");
        labelNumeroZona78.setHorizontalTextPosition(0);
        GroupLayout layout88 = new GroupLayout(painelStatusZona78);
        painelStatusZona78.setLayout(layout88);
        layout88.setHorizontalGroup(layout88.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout88.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout88.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona78, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout88.setVerticalGroup(layout88.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout88.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout88.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona78).addGap(0, 3, 32767))));
        add(painelStatusZona78);
        // Zone 78: row 4, y 134. Name cell at (917, 133), checkbox at (1007, 134).
        painelStatusZona78.setBounds(877, 134, 33, 21);
        labelNumeroZona79.setBackground(new Color(255, 255, 51));
        labelNumeroZona79.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona79.setForeground(new Color(255, 255, 255));
        labelNumeroZona79.setHorizontalAlignment(0);
        labelNumeroZona79.setText("79");
        labelNumeroZona79.setHorizontalTextPosition(0);
        GroupLayout layout89 = new GroupLayout(painelStatusZona79);
        painelStatusZona79.setLayout(layout89);
        layout89.setHorizontalGroup(layout89.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout89.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout89.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona79, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout89.setVerticalGroup(layout89.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout89.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout89.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona79).addGap(0, 3, 32767))));
        add(painelStatusZona79);
        // Zone 79: row 5, y 158. Name cell at (917, 157), checkbox at (1007, 158).
        painelStatusZona79.setBounds(877, 158, 33, 21);
        labelNumeroZona80.setBackground(new Color(255, 255, 51));
        labelNumeroZona80.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona80.setForeground(new Color(255, 255, 255));
        labelNumeroZona80.setHorizontalAlignment(0);
        labelNumeroZona80.setText("80");
        labelNumeroZona80.setHorizontalTextPosition(0);
        GroupLayout layout90 = new GroupLayout(painelStatusZona80);
        painelStatusZona80.setLayout(layout90);
        layout90.setHorizontalGroup(layout90.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout90.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout90.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona80, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout90.setVerticalGroup(layout90.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout90.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout90.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona80).addGap(0, 3, 32767))));
        add(painelStatusZona80);
        // Zone 80: row 6, y 182. Name cell at (917, 181), checkbox at (1007, 182).
        painelStatusZona80.setBounds(877, 182, 33, 21);
        labelNumeroZona81.setBackground(new Color(255, 255, 51));
        labelNumeroZona81.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona81.setForeground(new Color(255, 255, 255));
        labelNumeroZona81.setHorizontalAlignment(0);
        labelNumeroZona81.setText("81");
        labelNumeroZona81.setHorizontalTextPosition(0);
        GroupLayout layout91 = new GroupLayout(painelStatusZona81);
        painelStatusZona81.setLayout(layout91);
        layout91.setHorizontalGroup(layout91.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout91.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout91.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona81, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout91.setVerticalGroup(layout91.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout91.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout91.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona81).addGap(0, 3, 32767))));
        add(painelStatusZona81);
        // Zone 81: row 7, y 206. Name cell at (917, 205), checkbox at (1007, 206).
        painelStatusZona81.setBounds(877, 206, 33, 21);
        labelNumeroZona82.setBackground(new Color(255, 255, 51));
        labelNumeroZona82.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona82.setForeground(new Color(255, 255, 255));
        labelNumeroZona82.setHorizontalAlignment(0);
        labelNumeroZona82.setText("82");
        labelNumeroZona82.setHorizontalTextPosition(0);
        GroupLayout layout92 = new GroupLayout(painelStatusZona82);
        painelStatusZona82.setLayout(layout92);
        layout92.setHorizontalGroup(layout92.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout92.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout92.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona82, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout92.setVerticalGroup(layout92.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout92.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout92.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona82).addGap(0, 3, 32767))));
        add(painelStatusZona82);
        // Zone 82: row 8, y 230. Name cell at (917, 229), checkbox at (1007, 230).
        painelStatusZona82.setBounds(877, 230, 33, 21);
        labelNumeroZona83.setBackground(new Color(255, 255, 51));
        labelNumeroZona83.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona83.setForeground(new Color(255, 255, 255));
        labelNumeroZona83.setHorizontalAlignment(0);
        labelNumeroZona83.setText("83");
        labelNumeroZona83.setHorizontalTextPosition(0);
        GroupLayout layout93 = new GroupLayout(painelStatusZona83);
        painelStatusZona83.setLayout(layout93);
        layout93.setHorizontalGroup(layout93.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout93.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout93.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona83, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout93.setVerticalGroup(layout93.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout93.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout93.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona83).addGap(0, 3, 32767))));
        add(painelStatusZona83);
        // Zone 83: row 9, y 254. Name cell at (917, 253), checkbox at (1007, 254).
        painelStatusZona83.setBounds(877, 254, 33, 21);
        labelNumeroZona84.setBackground(new Color(255, 255, 51));
        labelNumeroZona84.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona84.setForeground(new Color(255, 255, 255));
        labelNumeroZona84.setHorizontalAlignment(0);
        labelNumeroZona84.setText("84");
        labelNumeroZona84.setHorizontalTextPosition(0);
        GroupLayout layout94 = new GroupLayout(painelStatusZona84);
        painelStatusZona84.setLayout(layout94);
        layout94.setHorizontalGroup(layout94.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout94.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout94.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona84, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout94.setVerticalGroup(layout94.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout94.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout94.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona84).addGap(0, 3, 32767))));
        add(painelStatusZona84);
        // Zone 84: row 10, y 278. Name cell at (917, 277), checkbox at (1007, 278).
        painelStatusZona84.setBounds(877, 278, 33, 21);
        labelNumeroZona85.setBackground(new Color(255, 255, 51));
        labelNumeroZona85.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona85.setForeground(new Color(255, 255, 255));
        labelNumeroZona85.setHorizontalAlignment(0);
        labelNumeroZona85.setText("85");
        labelNumeroZona85.setHorizontalTextPosition(0);
        GroupLayout layout95 = new GroupLayout(painelStatusZona85);
        painelStatusZona85.setLayout(layout95);
        layout95.setHorizontalGroup(layout95.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout95.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout95.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona85, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout95.setVerticalGroup(layout95.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout95.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout95.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona85).addGap(0, 3, 32767))));
        add(painelStatusZona85);
        // Zone 85: row 11, y 302. Name cell at (917, 301), checkbox at (1007, 302).
        painelStatusZona85.setBounds(877, 302, 33, 21);
        labelNumeroZona86.setBackground(new Color(255, 255, 51));
        labelNumeroZona86.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona86.setForeground(new Color(255, 255, 255));
        labelNumeroZona86.setHorizontalAlignment(0);
        labelNumeroZona86.setText("86");
        labelNumeroZona86.setHorizontalTextPosition(0);
        GroupLayout layout96 = new GroupLayout(painelStatusZona86);
        painelStatusZona86.setLayout(layout96);
        layout96.setHorizontalGroup(layout96.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout96.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout96.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona86, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout96.setVerticalGroup(layout96.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout96.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout96.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona86).addGap(0, 3, 32767))));
        add(painelStatusZona86);
        // Zone 86: row 12, y 326. Its bottom edge at 347 is 8 px above the button.
        painelStatusZona86.setBounds(877, 326, 33, 21);
        labelNumeroZona87.setBackground(new Color(255, 255, 51));
        labelNumeroZona87.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona87.setForeground(new Color(255, 255, 255));
        labelNumeroZona87.setHorizontalAlignment(0);
        labelNumeroZona87.setText("87");
        labelNumeroZona87.setHorizontalTextPosition(0);
        GroupLayout layout97 = new GroupLayout(painelStatusZona87);
        painelStatusZona87.setLayout(layout97);
        layout97.setHorizontalGroup(layout97.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout97.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout97.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona87, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout97.setVerticalGroup(layout97.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout97.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout97.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona87).addGap(0, 3, 32767))));
        add(painelStatusZona87);
        // The seventh status column is at x 1047 = 877 + 170, with zones 87–99 in 13 rows again:
        // zone n sits at y = 38 + 24 × (n − 87).
        painelStatusZona87.setBounds(1047, 38, 33, 21);
        labelNumeroZona88.setBackground(new Color(255, 255, 51));
        labelNumeroZona88.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona88.setForeground(new Color(255, 255, 255));
        labelNumeroZona88.setHorizontalAlignment(0);
        labelNumeroZona88.setText("88");
        labelNumeroZona88.setHorizontalTextPosition(0);
        GroupLayout layout98 = new GroupLayout(painelStatusZona88);
        painelStatusZona88.setLayout(layout98);
        layout98.setHorizontalGroup(layout98.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout98.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout98.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona88, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout98.setVerticalGroup(layout98.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout98.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout98.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona88).addGap(0, 3, 32767))));
        add(painelStatusZona88);
        // Zone 88: row 1, y 62. Name cell at (1087, 61), checkbox at (1177, 62).
        painelStatusZona88.setBounds(1047, 62, 33, 21);
        labelNumeroZona89.setBackground(new Color(255, 255, 51));
        labelNumeroZona89.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona89.setForeground(new Color(255, 255, 255));
        labelNumeroZona89.setHorizontalAlignment(0);
        labelNumeroZona89.setText("89");
        labelNumeroZona89.setHorizontalTextPosition(0);
        GroupLayout layout99 = new GroupLayout(painelStatusZona89);
        painelStatusZona89.setLayout(layout99);
        layout99.setHorizontalGroup(layout99.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout99.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout99.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona89, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout99.setVerticalGroup(layout99.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout99.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout99.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona89).addGap(0, 3, 32767))));
        add(painelStatusZona89);
        // Zone 89: row 2, y 86. Name cell at (1087, 85), checkbox at (1177, 86).
        painelStatusZona89.setBounds(1047, 86, 33, 21);
        labelNumeroZona90.setBackground(new Color(255, 255, 51));
        labelNumeroZona90.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona90.setForeground(new Color(255, 255, 255));
        labelNumeroZona90.setHorizontalAlignment(0);
        labelNumeroZona90.setText("90");
        labelNumeroZona90.setHorizontalTextPosition(0);
        GroupLayout layout100 = new GroupLayout(painelStatusZona90);
        painelStatusZona90.setLayout(layout100);
        layout100.setHorizontalGroup(layout100.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout100.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout100.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona90, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout100.setVerticalGroup(layout100.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout100.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout100.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona90).addGap(0, 3, 32767))));
        add(painelStatusZona90);
        // Zone 90: row 3, y 110. Name cell at (1087, 109), checkbox at (1177, 110).
        painelStatusZona90.setBounds(1047, 110, 33, 21);
        labelNumeroZona91.setBackground(new Color(255, 255, 51));
        labelNumeroZona91.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona91.setForeground(new Color(255, 255, 255));
        labelNumeroZona91.setHorizontalAlignment(0);
        labelNumeroZona91.setText("91");
        labelNumeroZona91.setHorizontalTextPosition(0);
        GroupLayout layout101 = new GroupLayout(painelStatusZona91);
        painelStatusZona91.setLayout(layout101);
        layout101.setHorizontalGroup(layout101.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout101.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout101.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona91, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout101.setVerticalGroup(layout101.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout101.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout101.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona91).addGap(0, 3, 32767))));
        add(painelStatusZona91);
        // Zone 91: row 4, y 134. Name cell at (1087, 133), checkbox at (1177, 134).
        painelStatusZona91.setBounds(1047, 134, 33, 21);
        labelNumeroZona92.setBackground(new Color(255, 255, 51));
        labelNumeroZona92.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona92.setForeground(new Color(255, 255, 255));
        labelNumeroZona92.setHorizontalAlignment(0);
        labelNumeroZona92.setText("92");
        labelNumeroZona92.setHorizontalTextPosition(0);
        GroupLayout layout102 = new GroupLayout(painelStatusZona92);
        painelStatusZona92.setLayout(layout102);
        layout102.setHorizontalGroup(layout102.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout102.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout102.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona92, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout102.setVerticalGroup(layout102.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout102.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout102.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona92).addGap(0, 3, 32767))));
        add(painelStatusZona92);
        // Zone 92: row 5, y 158. Name cell at (1087, 157), checkbox at (1177, 158).
        painelStatusZona92.setBounds(1047, 158, 33, 21);
        labelNumeroZona93.setBackground(new Color(255, 255, 51));
        labelNumeroZona93.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona93.setForeground(new Color(255, 255, 255));
        labelNumeroZona93.setHorizontalAlignment(0);
        labelNumeroZona93.setText("93");
        labelNumeroZona93.setHorizontalTextPosition(0);
        GroupLayout layout103 = new GroupLayout(painelStatusZona93);
        painelStatusZona93.setLayout(layout103);
        layout103.setHorizontalGroup(layout103.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout103.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout103.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona93, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout103.setVerticalGroup(layout103.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout103.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout103.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona93).addGap(0, 3, 32767))));
        add(painelStatusZona93);
        // Zone 93: row 6, y 182. Name cell at (1087, 181), checkbox at (1177, 182).
        painelStatusZona93.setBounds(1047, 182, 33, 21);
        labelNumeroZona94.setBackground(new Color(255, 255, 51));
        labelNumeroZona94.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona94.setForeground(new Color(255, 255, 255));
        labelNumeroZona94.setHorizontalAlignment(0);
        labelNumeroZona94.setText("94");
        labelNumeroZona94.setHorizontalTextPosition(0);
        GroupLayout layout104 = new GroupLayout(painelStatusZona94);
        painelStatusZona94.setLayout(layout104);
        layout104.setHorizontalGroup(layout104.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout104.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout104.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona94, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout104.setVerticalGroup(layout104.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout104.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout104.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona94).addGap(0, 3, 32767))));
        add(painelStatusZona94);
        // Zone 94: row 7, y 206. Name cell at (1087, 205), checkbox at (1177, 206).
        painelStatusZona94.setBounds(1047, 206, 33, 21);
        labelNumeroZona95.setBackground(new Color(255, 255, 51));
        labelNumeroZona95.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona95.setForeground(new Color(255, 255, 255));
        labelNumeroZona95.setHorizontalAlignment(0);
        labelNumeroZona95.setText("95");
        labelNumeroZona95.setHorizontalTextPosition(0);
        GroupLayout layout105 = new GroupLayout(painelStatusZona95);
        painelStatusZona95.setLayout(layout105);
        layout105.setHorizontalGroup(layout105.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout105.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout105.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona95, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout105.setVerticalGroup(layout105.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout105.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout105.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona95).addGap(0, 3, 32767))));
        add(painelStatusZona95);
        // Zone 95: row 8, y 230. Name cell at (1087, 229), checkbox at (1177, 230).
        painelStatusZona95.setBounds(1047, 230, 33, 21);
        labelNumeroZona96.setBackground(new Color(255, 255, 51));
        labelNumeroZona96.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona96.setForeground(new Color(255, 255, 255));
        labelNumeroZona96.setHorizontalAlignment(0);
        labelNumeroZona96.setText("96");
        labelNumeroZona96.setHorizontalTextPosition(0);
        GroupLayout layout106 = new GroupLayout(painelStatusZona96);
        painelStatusZona96.setLayout(layout106);
        layout106.setHorizontalGroup(layout106.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout106.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout106.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona96, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout106.setVerticalGroup(layout106.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout106.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout106.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona96).addGap(0, 3, 32767))));
        add(painelStatusZona96);
        // Zone 96: row 9, y 254. Name cell at (1087, 253), checkbox at (1177, 254).
        painelStatusZona96.setBounds(1047, 254, 33, 21);
        labelNumeroZona97.setBackground(new Color(255, 255, 51));
        labelNumeroZona97.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona97.setForeground(new Color(255, 255, 255));
        labelNumeroZona97.setHorizontalAlignment(0);
        labelNumeroZona97.setText("97");
        labelNumeroZona97.setHorizontalTextPosition(0);
        GroupLayout layout107 = new GroupLayout(painelStatusZona97);
        painelStatusZona97.setLayout(layout107);
        layout107.setHorizontalGroup(layout107.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout107.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout107.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona97, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout107.setVerticalGroup(layout107.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout107.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout107.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona97).addGap(0, 3, 32767))));
        add(painelStatusZona97);
        // Zone 97: row 10, y 278. Name cell at (1087, 277), checkbox at (1177, 278).
        painelStatusZona97.setBounds(1047, 278, 33, 21);
        labelNumeroZona98.setBackground(new Color(255, 255, 51));
        labelNumeroZona98.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona98.setForeground(new Color(255, 255, 255));
        labelNumeroZona98.setHorizontalAlignment(0);
        labelNumeroZona98.setText("98");
        labelNumeroZona98.setHorizontalTextPosition(0);
        GroupLayout layout108 = new GroupLayout(painelStatusZona98);
        painelStatusZona98.setLayout(layout108);
        layout108.setHorizontalGroup(layout108.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout108.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout108.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona98, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout108.setVerticalGroup(layout108.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout108.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout108.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona98).addGap(0, 3, 32767))));
        add(painelStatusZona98);
        // Zone 98: row 11, y 302. Name cell at (1087, 301), checkbox at (1177, 302).
        painelStatusZona98.setBounds(1047, 302, 33, 21);
        labelNumeroZona99.setBackground(new Color(255, 255, 51));
        labelNumeroZona99.setFont(new Font("SansSerif", 1, 11));
        labelNumeroZona99.setForeground(new Color(255, 255, 255));
        labelNumeroZona99.setHorizontalAlignment(0);
        labelNumeroZona99.setText("99");
        labelNumeroZona99.setHorizontalTextPosition(0);
        GroupLayout layout109 = new GroupLayout(painelStatusZona99);
        painelStatusZona99.setLayout(layout109);
        layout109.setHorizontalGroup(layout109.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 33, 32767)
                .addGroup(layout109.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout109.createSequentialGroup().addGap(0, 1, 32767).addComponent(labelNumeroZona99, -2, 30, -2)
                .addGap(0, 2, 32767))));
        layout109.setVerticalGroup(layout109.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767)
                .addGroup(layout109.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout109.createSequentialGroup().addGap(0, 3, 32767).addComponent(labelNumeroZona99).addGap(0, 3, 32767))));
        add(painelStatusZona99);
        // Zone 99: row 12, y = 38 + 24 × 12 = 326, the last status cell. Its GroupLayout is
        // layout109, again the zone number plus 10.
        painelStatusZona99.setBounds(1047, 326, 33, 21);
        painelNomeZona99.setBackground(new Color(40, 40, 40));
        painelNomeZona99.setLayout(new BorderLayout());
        labelNomeZona99.setForeground(new Color(255, 255, 255));
        labelNomeZona99.setHorizontalAlignment(0);
        labelNomeZona99.setText("WWWMMMEER");
        painelNomeZona99.add(labelNomeZona99, "Center");
        add(painelNomeZona99);
        // Zone 99's name cell at (1087, 325), one pixel above its status cell, as in the other
        // regular rows.
        painelNomeZona99.setBounds(1087, 325, 81, 22);
        caixaInibirZona99.setBackground(new Color(40, 40, 40));
        add(caixaInibirZona99);
        // Checkbox 99 is the final child added. Because add order is the order getComponents
        // returns, it is the last component both name-based loops visit.
        caixaInibirZona99.setBounds(1177, 326, 21, 21);
    }

	/**
	 * Status cells, one per zone, each holding its number label. The constructor names them
	 * "StatusZonaN" so atualizarStatusZona can colour them. Declarations for zone 9 and zones
	 * 83–99 come later in the class, which makes no difference to Java.
	 */
	private JPanel painelStatusZona1;

	private JPanel painelStatusZona2;

	private JPanel painelStatusZona3;

	private JPanel painelStatusZona4;

	private JPanel painelStatusZona5;

	private JPanel painelStatusZona6;

	private JPanel painelStatusZona7;

	private JPanel painelStatusZona8;

	private JPanel painelStatusZona10;

	private JPanel painelStatusZona11;

	private JPanel painelStatusZona12;

	private JPanel painelStatusZona13;

	private JPanel painelStatusZona14;

	private JPanel painelStatusZona15;

	private JPanel painelStatusZona16;

	private JPanel painelStatusZona17;

	private JPanel painelStatusZona18;

	private JPanel painelStatusZona19;

	private JPanel painelStatusZona20;

	private JPanel painelStatusZona21;

	private JPanel painelStatusZona22;

	private JPanel painelStatusZona23;

	private JPanel painelStatusZona24;

	private JPanel painelStatusZona25;

	private JPanel painelStatusZona26;

	private JPanel painelStatusZona27;

	private JPanel painelStatusZona28;

	private JPanel painelStatusZona29;

	private JPanel painelStatusZona30;

	private JPanel painelStatusZona31;

	private JPanel painelStatusZona32;

	private JPanel painelStatusZona33;

	private JPanel painelStatusZona34;

	private JPanel painelStatusZona35;

	private JPanel painelStatusZona36;

	private JPanel painelStatusZona37;

	private JPanel painelStatusZona38;

	private JPanel painelStatusZona39;

	private JPanel painelStatusZona40;

	private JPanel painelStatusZona41;

	private JPanel painelStatusZona42;

	private JPanel painelStatusZona43;

	private JPanel painelStatusZona44;

	private JPanel painelStatusZona45;

	private JPanel painelStatusZona46;

	private JPanel painelStatusZona47;

	private JPanel painelStatusZona48;

	private JPanel painelStatusZona49;

	private JPanel painelStatusZona50;

	private JPanel painelStatusZona51;

	private JPanel painelStatusZona52;

	private JPanel painelStatusZona53;

	private JPanel painelStatusZona54;

	private JPanel painelStatusZona55;

	private JPanel painelStatusZona56;

	private JPanel painelStatusZona57;

	private JPanel painelStatusZona58;

	private JPanel painelStatusZona59;

	private JPanel painelStatusZona60;

	private JPanel painelStatusZona61;

	private JPanel painelStatusZona62;

	private JPanel painelStatusZona63;

	private JPanel painelStatusZona64;

	private JPanel painelStatusZona65;

	private JPanel painelStatusZona66;

	private JPanel painelStatusZona67;

	private JPanel painelStatusZona68;

	private JPanel painelStatusZona69;

	private JPanel painelStatusZona70;

	private JPanel painelStatusZona71;

	private JPanel painelStatusZona72;

	private JPanel painelStatusZona73;

	private JPanel painelStatusZona74;

	private JPanel painelStatusZona75;

	private JPanel painelStatusZona76;

	private JPanel painelStatusZona77;

	private JPanel painelStatusZona78;

	private JPanel painelStatusZona79;

	private JPanel painelStatusZona80;

	private JPanel painelStatusZona81;

	private JPanel painelStatusZona82;


	/**
	 * Builds a complete snapshot with one entry for each of the 99 checkboxes: true when selected,
	 * false otherwise. Boxes currently hidden by atualizarStatusZona are included, with whatever
	 * selection they last had. Every checkbox name must follow "InibirZonaN"; a name that does not
	 * parse throws NumberFormatException before the try block, so the handler below does not catch
	 * it. The event argument is not used.
	 */
	private void enviarInibicaoZonas(ActionEvent ev){
		// A HashMap keeps no order, so the controller receives the zones in an unspecified
		// iteration order. Keys are unique because each checkbox carries its own number.
		Map<Integer, Boolean> inibicoes = new HashMap<Integer, Boolean>();

		// O número da zona vem do nome da caixa ("InibirZonaN")
		for(Component componente : this.getComponents()){
			// Only checkboxes qualify. The button and panels are excluded by type alone, so unlike
			// atualizarStatusZona no name test is needed.
			if(componente instanceof JCheckBox){
				// Worked example: if only boxes 3 and 42 are ticked, the map ends with 3 → true,
				// 42 → true and the other 97 numbers → false.
				if(((JCheckBox) componente).isSelected()){
					inibicoes.put(Integer.parseInt(componente.getName().replaceAll("InibirZona", "")), true);
				}else{
					inibicoes.put(Integer.parseInt(componente.getName().replaceAll("InibirZona", "")), false);
				}
			}
		}


		// The whole map goes to the controller in one call. Any exception from it, including a
		// NullPointerException if controle were null, lands in the single catch below.
		try{
			controle.enviarComandoInibirZona(inibicoes);
		}catch(Exception ex){
			// The failure is printed and written to the log, and the operator is shown an error
			// message. The caller still returns normally.
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
			// The dialog is shown with this panel as its parent, so it appears over the panel, and
			// showMessageDialog blocks until the operator closes it.
			JOptionPane.showMessageDialog(this, "Falha ao enviar o comando de inibi\u00e7\u00e3o das zonas.", "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}


	private void tratarAcaoCaixaSelecao(ActionEvent ev){

	}


	private void tratarAcaoCaixaInibicao(ActionEvent ev){

	}


	private void tratarAcaoCaixaZona(ActionEvent ev){

	}


	/**
	 * Assigns the component names that are the only link, elsewhere in this class, between a
	 * component and its zone number: "InibirZonas" for the button, "InibirZonaN" for checkbox N
	 * and "StatusZonaN" for status cell N. It must run after inicializarComponentes, which creates
	 * these objects. Being public, it can be called again, which simply reassigns the same names.
	 */
	public void carregarPropriedadeNomeNosComponentes(){
		// Replacing the empty name set during initialisation is what lets atualizarStatusZona find
		// the button to enable or disable it.
		botaoInibir.setName("InibirZonas");
		// Each prefix must match the text the parsers strip. replaceAll("InibirZona", "") on
		// "InibirZona1" leaves "1", so changing the prefix here without changing those calls would
		// make Integer.parseInt throw.
		caixaInibirZona1.setName("InibirZona1");
		caixaInibirZona2.setName("InibirZona2");
		caixaInibirZona3.setName("InibirZona3");
		caixaInibirZona4.setName("InibirZona4");
		caixaInibirZona5.setName("InibirZona5");
		caixaInibirZona6.setName("InibirZona6");
		caixaInibirZona7.setName("InibirZona7");
		caixaInibirZona8.setName("InibirZona8");
		caixaInibirZona9.setName("InibirZona9");
		caixaInibirZona10.setName("InibirZona10");
		caixaInibirZona11.setName("InibirZona11");
		caixaInibirZona12.setName("InibirZona12");
		caixaInibirZona13.setName("InibirZona13");
		caixaInibirZona14.setName("InibirZona14");
		caixaInibirZona15.setName("InibirZona15");
		caixaInibirZona16.setName("InibirZona16");
		caixaInibirZona17.setName("InibirZona17");
		caixaInibirZona18.setName("InibirZona18");
		caixaInibirZona19.setName("InibirZona19");
		caixaInibirZona20.setName("InibirZona20");
		caixaInibirZona21.setName("InibirZona21");
		caixaInibirZona22.setName("InibirZona22");
		caixaInibirZona23.setName("InibirZona23");
		caixaInibirZona24.setName("InibirZona24");
		caixaInibirZona25.setName("InibirZona25");
		caixaInibirZona26.setName("InibirZona26");
		caixaInibirZona27.setName("InibirZona27");
		caixaInibirZona28.setName("InibirZona28");
		caixaInibirZona29.setName("InibirZona29");
		caixaInibirZona30.setName("InibirZona30");
		caixaInibirZona31.setName("InibirZona31");
		caixaInibirZona32.setName("InibirZona32");
		caixaInibirZona33.setName("InibirZona33");
		caixaInibirZona34.setName("InibirZona34");
		caixaInibirZona35.setName("InibirZona35");
		caixaInibirZona36.setName("InibirZona36");
		caixaInibirZona37.setName("InibirZona37");
		caixaInibirZona38.setName("InibirZona38");
		caixaInibirZona39.setName("InibirZona39");
		caixaInibirZona40.setName("InibirZona40");
		caixaInibirZona41.setName("InibirZona41");
		caixaInibirZona42.setName("InibirZona42");
		caixaInibirZona43.setName("InibirZona43");
		caixaInibirZona44.setName("InibirZona44");
		caixaInibirZona45.setName("InibirZona45");
		caixaInibirZona46.setName("InibirZona46");
		caixaInibirZona47.setName("InibirZona47");
		caixaInibirZona48.setName("InibirZona48");
		caixaInibirZona49.setName("InibirZona49");
		caixaInibirZona50.setName("InibirZona50");
		caixaInibirZona51.setName("InibirZona51");
		caixaInibirZona52.setName("InibirZona52");
		caixaInibirZona53.setName("InibirZona53");
		caixaInibirZona54.setName("InibirZona54");
		caixaInibirZona55.setName("InibirZona55");
		caixaInibirZona56.setName("InibirZona56");
		caixaInibirZona57.setName("InibirZona57");
		caixaInibirZona58.setName("InibirZona58");
		caixaInibirZona59.setName("InibirZona59");
		caixaInibirZona60.setName("InibirZona60");
		caixaInibirZona61.setName("InibirZona61");
		caixaInibirZona62.setName("InibirZona62");
		caixaInibirZona63.setName("InibirZona63");
		caixaInibirZona64.setName("InibirZona64");
		caixaInibirZona65.setName("InibirZona65");
		caixaInibirZona66.setName("InibirZona66");
		caixaInibirZona67.setName("InibirZona67");
		caixaInibirZona68.setName("InibirZona68");
		caixaInibirZona69.setName("InibirZona69");
		caixaInibirZona70.setName("InibirZona70");
		caixaInibirZona71.setName("InibirZona71");
		caixaInibirZona72.setName("InibirZona72");
		caixaInibirZona73.setName("InibirZona73");
		caixaInibirZona74.setName("InibirZona74");
		caixaInibirZona75.setName("InibirZona75");
		caixaInibirZona76.setName("InibirZona76");
		caixaInibirZona77.setName("InibirZona77");
		caixaInibirZona78.setName("InibirZona78");
		caixaInibirZona79.setName("InibirZona79");
		caixaInibirZona80.setName("InibirZona80");
		caixaInibirZona81.setName("InibirZona81");
		caixaInibirZona82.setName("InibirZona82");
		caixaInibirZona83.setName("InibirZona83");
		caixaInibirZona84.setName("InibirZona84");
		caixaInibirZona85.setName("InibirZona85");
		caixaInibirZona86.setName("InibirZona86");
		caixaInibirZona87.setName("InibirZona87");
		caixaInibirZona88.setName("InibirZona88");
		caixaInibirZona89.setName("InibirZona89");
		caixaInibirZona90.setName("InibirZona90");
		caixaInibirZona91.setName("InibirZona91");
		caixaInibirZona92.setName("InibirZona92");
		caixaInibirZona93.setName("InibirZona93");
		caixaInibirZona94.setName("InibirZona94");
		caixaInibirZona95.setName("InibirZona95");
		caixaInibirZona96.setName("InibirZona96");
		caixaInibirZona97.setName("InibirZona97");
		caixaInibirZona98.setName("InibirZona98");
		caixaInibirZona99.setName("InibirZona99");
		// StatusZona names are matched only on direct JPanel children. The number must equal a key
		// in the status map passed to atualizarStatusZona.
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
		painelStatusZona33.setName("StatusZona33");
		painelStatusZona34.setName("StatusZona34");
		painelStatusZona35.setName("StatusZona35");
		painelStatusZona36.setName("StatusZona36");
		painelStatusZona37.setName("StatusZona37");
		painelStatusZona38.setName("StatusZona38");
		painelStatusZona39.setName("StatusZona39");
		painelStatusZona40.setName("StatusZona40");
		painelStatusZona41.setName("StatusZona41");
		painelStatusZona42.setName("StatusZona42");
		painelStatusZona43.setName("StatusZona43");
		painelStatusZona44.setName("StatusZona44");
		painelStatusZona45.setName("StatusZona45");
		painelStatusZona46.setName("StatusZona46");
		painelStatusZona47.setName("StatusZona47");
		painelStatusZona48.setName("StatusZona48");
		painelStatusZona49.setName("StatusZona49");
		painelStatusZona50.setName("StatusZona50");
		painelStatusZona51.setName("StatusZona51");
		painelStatusZona52.setName("StatusZona52");
		painelStatusZona53.setName("StatusZona53");
		painelStatusZona54.setName("StatusZona54");
		painelStatusZona55.setName("StatusZona55");
		painelStatusZona56.setName("StatusZona56");
		painelStatusZona57.setName("StatusZona57");
		painelStatusZona58.setName("StatusZona58");
		painelStatusZona59.setName("StatusZona59");
		painelStatusZona60.setName("StatusZona60");
		painelStatusZona61.setName("StatusZona61");
		painelStatusZona62.setName("StatusZona62");
		painelStatusZona63.setName("StatusZona63");
		painelStatusZona64.setName("StatusZona64");
		painelStatusZona65.setName("StatusZona65");
		painelStatusZona66.setName("StatusZona66");
		painelStatusZona67.setName("StatusZona67");
		painelStatusZona68.setName("StatusZona68");
		painelStatusZona69.setName("StatusZona69");
		painelStatusZona70.setName("StatusZona70");
		painelStatusZona71.setName("StatusZona71");
		painelStatusZona72.setName("StatusZona72");
		painelStatusZona73.setName("StatusZona73");
		painelStatusZona74.setName("StatusZona74");
		painelStatusZona75.setName("StatusZona75");
		painelStatusZona76.setName("StatusZona76");
		painelStatusZona77.setName("StatusZona77");
		painelStatusZona78.setName("StatusZona78");
		painelStatusZona79.setName("StatusZona79");
		painelStatusZona80.setName("StatusZona80");
		painelStatusZona81.setName("StatusZona81");
		painelStatusZona82.setName("StatusZona82");
		painelStatusZona83.setName("StatusZona83");
		painelStatusZona84.setName("StatusZona84");
		painelStatusZona85.setName("StatusZona85");
		painelStatusZona86.setName("StatusZona86");
		painelStatusZona87.setName("StatusZona87");
		painelStatusZona88.setName("StatusZona88");
		painelStatusZona89.setName("StatusZona89");
		painelStatusZona90.setName("StatusZona90");
		painelStatusZona91.setName("StatusZona91");
		painelStatusZona92.setName("StatusZona92");
		painelStatusZona93.setName("StatusZona93");
		painelStatusZona94.setName("StatusZona94");
		painelStatusZona95.setName("StatusZona95");
		painelStatusZona96.setName("StatusZona96");
		painelStatusZona97.setName("StatusZona97");
		painelStatusZona98.setName("StatusZona98");
		painelStatusZona99.setName("StatusZona99");
	}

    // Componentes criados pelo construtor de tela
    private JPanel painelNomeZona1;
    /**
     * Name cells, each holding one labelNomeZona label at BorderLayout centre. They never receive
     * a component name, which is why atualizarStatusZona checks for a null name before matching
     * panels.
     */
    private JPanel painelNomeZona2;
    private JPanel painelNomeZona3;
    private JPanel painelNomeZona4;
    private JPanel painelNomeZona5;
    private JPanel painelNomeZona6;
    private JPanel painelNomeZona7;
    private JPanel painelNomeZona8;
    private JPanel painelNomeZona9;
    private JPanel painelNomeZona10;
    private JPanel painelNomeZona11;
    private JPanel painelNomeZona12;
    private JPanel painelNomeZona13;
    private JPanel painelNomeZona14;
    private JPanel painelNomeZona15;
    private JPanel painelNomeZona16;
    private JPanel painelNomeZona17;
    private JPanel painelNomeZona18;
    private JPanel painelNomeZona19;
    private JPanel painelNomeZona20;
    private JPanel painelNomeZona21;
    private JPanel painelNomeZona22;
    private JPanel painelNomeZona23;
    private JPanel painelNomeZona24;
    private JPanel painelNomeZona25;
    private JPanel painelNomeZona26;
    private JPanel painelNomeZona27;
    private JPanel painelNomeZona28;
    private JPanel painelNomeZona29;
    private JPanel painelNomeZona30;
    private JPanel painelNomeZona31;
    private JPanel painelNomeZona32;
    private JLabel labelNumeroZona8;
    private JPanel painelStatusZona9;
    private JLabel labelNumeroZona9;
    /**
     * The 2-px rule under the title bar. It is not a JPanel or JCheckBox, so the name-based loops
     * ignore it.
     */
    private JSeparator separadorZonas;
    /**
     * The title bar holding "ZONAS". It is a direct JPanel child with no name, so
     * atualizarStatusZona passes over it thanks to the null check.
     */
    private JPanel painelTituloZonas;
    private JLabel labelTituloZonas;
    /**
     * The legend strip. Its squares and captions are nested inside it, so only the strip itself is
     * a direct child, and having no name it is skipped by the status loop.
     */
    private JPanel painelLegenda;
    private JPanel painelLegendaFechada;
    private JPanel painelLegendaAberta;
    private JPanel painelLegendaDisparada;
    private JPanel painelLegendaTamper;
    private JPanel painelLegendaCurto;
    private JPanel painelLegendaDesabilitada;
    private JPanel painelLegendaBateriaFraca;
    private JPanel painelLegendaInibida;
    private JPanel painelLegendaSemComunicacao;
    private JPanel painelNomeZona33;
    private JPanel painelNomeZona34;
    private JPanel painelNomeZona35;
    private JPanel painelNomeZona36;
    private JPanel painelNomeZona37;
    private JPanel painelNomeZona38;
    private JPanel painelNomeZona39;
    private JPanel painelNomeZona40;
    private JPanel painelNomeZona41;
    private JPanel painelNomeZona42;
    private JPanel painelNomeZona43;
    private JPanel painelNomeZona44;
    private JPanel painelNomeZona45;
    private JPanel painelNomeZona46;
    private JPanel painelNomeZona47;
    private JPanel painelNomeZona48;
    private JPanel painelNomeZona49;
    private JPanel painelNomeZona50;
    private JPanel painelNomeZona51;
    private JPanel painelNomeZona52;
    private JPanel painelNomeZona53;
    private JPanel painelNomeZona54;
    private JPanel painelNomeZona55;
    private JPanel painelNomeZona56;
    private JPanel painelNomeZona57;
    private JPanel painelNomeZona58;
    private JPanel painelNomeZona59;
    private JPanel painelNomeZona60;
    private JPanel painelNomeZona61;
    private JPanel painelNomeZona62;
    private JPanel painelNomeZona63;
    private JPanel painelNomeZona64;
    private JPanel painelNomeZona65;
    private JPanel painelNomeZona66;
    private JPanel painelNomeZona67;
    private JPanel painelNomeZona68;
    private JPanel painelNomeZona69;
    private JPanel painelNomeZona70;
    private JPanel painelNomeZona71;
    private JPanel painelNomeZona72;
    private JPanel painelNomeZona73;
    private JPanel painelNomeZona74;
    private JPanel painelNomeZona75;
    private JPanel painelNomeZona76;
    private JPanel painelNomeZona77;
    private JPanel painelNomeZona78;
    private JPanel painelNomeZona79;
    private JPanel painelNomeZona80;
    private JPanel painelNomeZona81;
    private JPanel painelNomeZona82;
    private JPanel painelNomeZona83;
    private JPanel painelNomeZona84;
    private JPanel painelNomeZona85;
    private JPanel painelNomeZona86;
    private JPanel painelNomeZona87;
    private JPanel painelNomeZona88;
    private JPanel painelNomeZona89;
    private JPanel painelNomeZona90;
    private JPanel painelNomeZona91;
    private JPanel painelNomeZona92;
    private JPanel painelNomeZona93;
    private JPanel painelNomeZona94;
    private JPanel painelNomeZona95;
    private JPanel painelNomeZona96;
    private JPanel painelNomeZona97;
    private JPanel painelNomeZona98;
    private JLabel labelNumeroZona74;
    private JLabel labelNumeroZona75;
    private JLabel labelNumeroZona76;
    private JLabel labelNumeroZona77;
    private JLabel labelNumeroZona78;
    private JLabel labelNumeroZona79;
    private JLabel labelNumeroZona80;
    private JLabel labelNumeroZona81;
    private JLabel labelNumeroZona82;
    private JPanel painelStatusZona83;
    private JLabel labelNumeroZona83;
    private JPanel painelStatusZona84;
    private JLabel labelNumeroZona84;
    private JPanel painelStatusZona85;
    private JLabel labelNumeroZona85;
    private JPanel painelStatusZona86;
    private JLabel labelNumeroZona86;
    private JPanel painelStatusZona87;
    private JLabel labelNumeroZona87;
    private JPanel painelStatusZona88;
    private JLabel labelNumeroZona88;
    private JPanel painelStatusZona89;
    private JLabel labelNumeroZona89;
    private JPanel painelStatusZona90;
    private JLabel labelNumeroZona90;
    private JPanel painelStatusZona91;
    private JLabel labelNumeroZona91;
    private JPanel painelStatusZona92;
    private JLabel labelNumeroZona92;
    private JPanel painelStatusZona93;
    private JLabel labelNumeroZona93;
    private JPanel painelStatusZona94;
    private JLabel labelNumeroZona94;
    private JPanel painelStatusZona95;
    private JLabel labelNumeroZona95;
    private JPanel painelStatusZona96;
    private JLabel labelNumeroZona96;
    private JPanel painelStatusZona97;
    private JLabel labelNumeroZona97;
    private JPanel painelStatusZona98;
    private JLabel labelNumeroZona98;
    private JPanel painelStatusZona99;
    private JLabel labelNumeroZona99;
    private JPanel painelNomeZona99;
}
