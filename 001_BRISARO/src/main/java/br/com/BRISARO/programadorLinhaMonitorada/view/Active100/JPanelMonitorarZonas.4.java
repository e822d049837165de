package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive100;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Panel for the zone monitoring screen. It holds one inhibit checkbox per zone, a status panel per
 * zone and a button that sends the inhibit choices through the controller. Zone identity is
 * carried by each component's name, not by its field, so renaming a field is harmless but changing
 * a name string changes which zone it reports.
 */
public final class JPanelMonitorarZonas extends JPanel{

	/**
	 * Its name is set to "InibirZonas" in carregarPropriedadeNomeNosComponentes.
	 */
	private JButton botaoInibirZonas;
	/**
	 * One box per zone, numbered 1 to 99. The number in the field name matches the number put into
	 * the component name, and that component name is what gets sent.
	 */
	private JCheckBox caixaInibirZona1;
	private JCheckBox caixaInibirZona2;
	private JCheckBox caixaInibirZona3;
	private JCheckBox caixaInibirZona4;
	private JCheckBox caixaInibirZona5;
	private JCheckBox caixaInibirZona6;
	private JCheckBox caixaInibirZona7;
	private JCheckBox caixaInibirZona8;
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
	/**
	 * Per-zone status panels, named "StatusZona" plus the zone number.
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
	 * Receives the zone-to-inhibit map built in enviarInibicaoZonas. Any exception it throws is
	 * logged there and not passed on.
	 */
	private ControleMonitorarActive100 controle;
	private GerenciadorDeCores gerenciadorCores;

	/**
	 * Collects the inhibit state of every zone box on this panel and sends it to the controller in
	 * one command. Every box found produces an entry, checked or not, so the controller receives
	 * the full set rather than only the zones to inhibit. carregarPropriedadeNomeNosComponentes
	 * must have run first, because the zone number is read back from each box's name.
	 */
	private void enviarInibicaoZonas(ActionEvent ev){
		// A HashMap does not iterate in zone order, so anything reading this map gets no ordering
		// by zone number.
		Map<Integer, Boolean> inibicoes = new HashMap<Integer, Boolean>();

		// O número da zona vem do nome da caixa ("InibirZonaN")
		for(Component temp : this.getComponents()){
			// getComponents returns only the direct children of this panel, so a box placed inside
			// a nested panel would be left out. The type check skips the button named
			// "InibirZonas" and the status panels. Without it, their names would reach parseInt
			// and throw.
			if(temp instanceof JCheckBox){
				if(((JCheckBox) temp).isSelected()){
					// Example: the name "InibirZona12" becomes "12" and then the key 12.
					// replaceAll takes a regex, but this pattern has no special characters, so it
					// matches literally. It also removes every occurrence in the name, not only a
					// leading one. A box with no name gives a NullPointerException, and one with
					// leftover text gives a NumberFormatException. Neither is caught below. If two
					// boxes share a number, the later one overwrites the earlier entry.
					inibicoes.put(Integer.parseInt(temp.getName().replaceAll("InibirZona", "")), true);
				}else{
					// Unchecked boxes are sent as false, so a zone that was inhibited before can
					// be released by the same command.
					inibicoes.put(Integer.parseInt(temp.getName().replaceAll("InibirZona", "")), false);
				}
			}
		}


		// Only the controller call is guarded. Name-parsing failures in the loop above escape to
		// whoever fired the action.
		try{
			controle.enviarComandoInibirZona(inibicoes);
		}catch(Exception ex){
			// The failure is printed and written to the log, then swallowed, so the caller returns
			// normally and the panel shows no error.
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	private void tratarAcaoCaixaSelecao(ActionEvent ev){

	}

	private void tratarAcaoCaixaInibicao(ActionEvent ev){

	}

	private void tratarAcaoCaixaZona(ActionEvent ev){

	}

	/**
	 * Assigns the component names that the rest of the panel relies on. enviarInibicaoZonas parses
	 * the checkbox names as "InibirZona" followed by the zone number, so each name must keep
	 * exactly that form and match its box's zone. This must run after every field here has been
	 * created. A field still null at this point throws a NullPointerException and leaves the later
	 * components unnamed.
	 */
	public void carregarPropriedadeNomeNosComponentes(){
		// The button's name shares the "InibirZona" prefix. It stays out of the zone map only
		// because the loop in enviarInibicaoZonas keeps JCheckBox instances alone.
		botaoInibirZonas.setName("InibirZonas");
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
		// Status panels use the same number-suffix pattern with the prefix "StatusZona".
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


}
