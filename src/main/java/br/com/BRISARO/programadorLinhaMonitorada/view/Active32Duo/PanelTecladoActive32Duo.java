/*
 * Swing panel for editing keypad ("teclado") settings. The "Geral" tab shows shared keypad options
 * and two keypad messages. The "Individual" tab shows four keypad panels, each with partition and
 * behaviour checkboxes and a wired-zone combo. carregarValoresPainel reads every value from
 * ServiceLocator.getActive32DuoAcessoMemoriaService() into the widgets, and the listeners write
 * each change back the moment the user makes it. Widgets are found by walking jPnlTeclados and
 * matching component names, so the names set in initComponents are lookup keys shared by
 * registrarListeners, carregarValoresPainel and the handlers. The keypad number a handler writes
 * to is parsed from the enclosing keypad panel's name.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Component tree the lookups depend on: this → scrollTeclados → jPnlTeclados → painelTeclado1..4
 * (named "1".."4") and painelOpcoesGerais (named "0"). Each keypad panel holds two section panels
 * named "atributosTeclado" and "zonaTeclado", which directly contain the checkboxes and the combo.
 * Handlers climb exactly two parents from a widget to reach the keypad panel, so this nesting
 * depth must be kept when editing the layout.
 */
public class PanelTecladoActive32Duo extends javax.swing.JPanel {

	/**
	 * Builds the widgets, attaches the keypad listeners and fills the zone combos, in that order.
	 * No value is read from memory here: the widgets keep their built-in state (checkboxes
	 * unchecked, combos on "Desabilitada") until atualizaDispositivos or a tab change runs
	 * carregarTodosPaineis. The two arguments are stored in fields.
	 */
	public PanelTecladoActive32Duo(ControleCentralActive32Duo controle, int numeroTeclado) throws IOException, InterruptedException {
		//inicializando componentes
		try {
			// initComponents must come first: registrarListeners and preencherZonas walk
			// jPnlTeclados, which is null until initComponents creates it.
			initComponents();
			// Kept after initComponents and before any value load, so the listeners exist before
			// carregarValoresPainel first sets combo selections.
			registrarListeners();
		} catch(Exception ex) {
			// Both calls share one try, so an exception inside initComponents also skips
			// registrarListeners. The error is printed to stderr and saved through GeradorLog, and
			// construction goes on with whatever was built.
			ex.printStackTrace(System.err);
			// GeradorLog receives the exception itself and salvarLog persists it, the same
			// two-step logging used in every catch of this class.
			new GeradorLog(ex).salvarLog();
		}

		this.controle = controle;
		this.numeroTeclado = numeroTeclado;

		//acertando incremento do scroll e fundo
		this.scrollTeclados.getVerticalScrollBar().setUnitIncrement(30);
		// Paints the viewport with the same 255,250,250 colour used on every panel, so space below
		// jPnlTeclados' preferred height does not show a different background.
		this.scrollTeclados.getViewport().setBackground(new java.awt.Color(255,250,250));
	
		//preenchendo as opções de zona dos combos
		preencherZonas();
	}
		
	/**
	 * Sets jPnlTeclados' preferred height to the bottom edge of the lowest visible child panel, so
	 * the vertical scroll range matches what the current tab shows. Width stays fixed at 843.
	 * Example: if the lowest visible keypad panel sits at y=300 with height 280, the preferred
	 * size becomes 843×580. If no child is visible, y and h stay 0 and the height becomes 0.
	 */
	public void ajustarScroll() {
		int y = 0;
		int h = 0;
		// Only direct children of jPnlTeclados are checked: the four keypad panels and the general
		// panel. Components nested deeper do not affect the height.
		for(java.awt.Component c : this.jPnlTeclados.getComponents()) {
			if(c instanceof JPanel) {
				// Hidden panels are skipped because FlowLayout only sets bounds for visible
				// children, so a hidden panel keeps its last position and would otherwise stretch
				// the height. The strict y < getY() test means a panel at exactly y=0 is never
				// taken; FlowLayout's default 5 px vertical gap puts the first row at y=5.
				if((y < c.getY()) && ((JPanel)c).isVisible()) {
					// When several visible panels share the same y, as keypads placed in one
					// FlowLayout row do, only the first one in child order sets h, because later
					// equal y values fail the strict comparison.
					y = c.getY();
					h = c.getSize().height;
				}
			}
		}
		
		// 843 matches the width given to jPnlTeclados and this panel in initComponents; only the
		// height is recomputed.
		this.jPnlTeclados.setPreferredSize(new java.awt.Dimension(843, y + h));
		// revalidate makes the scroll pane read the new preferred size and resize its scroll bar
		// range; without it the old height stays in effect until some other layout pass.
		this.jPnlTeclados.revalidate();
	}
	
	/**
	 * Attaches ActionListeners to keypad checkboxes and zone combos by walking jPnlTeclados →
	 * keypad panel → section panel and switching on component names. Message fields and general
	 * checkboxes are wired in initComponents instead, since painelOpcoesGerais holds no JPanel
	 * sections. It runs once from the constructor. A second call would add a second listener to
	 * each widget, and each change would be written twice.
	 */
	private void registrarListeners() {
		// First level: the keypad panels and painelOpcoesGerais; any other component type placed
		// directly in jPnlTeclados is ignored.
		for(java.awt.Component panel : jPnlTeclados.getComponents()) {
			if(panel instanceof JPanel) {
				// Second level: the section panels inside a keypad panel. painelOpcoesGerais holds
				// labels, separators, text fields and checkboxes only, so nothing inside it passes
				// this test.
				for(java.awt.Component secao : ((JPanel)panel).getComponents()) {
					if(secao instanceof JPanel) {
						JPanel secaoPainel = (JPanel)secao;
						java.awt.Component[] componentes = secaoPainel.getComponents();
						// getName is compared without a null check, so every JPanel at this level
						// needs a name. An unnamed one throws NullPointerException, which ends the
						// walk and lands in the constructor's catch.
						if(secaoPainel.getName().equals("atributosTeclado")) {
							for(java.awt.Component componente : componentes) {
								if(componente instanceof JCheckBox) {
									JCheckBox checkBox = (JCheckBox)componente;
									// Case labels equal the setName values from initComponents. A
									// checkbox renamed there without changing this switch gets no
									// listener. carregarValoresPainel would also miss its case,
									// fall to the default and show it checked.
									switch(checkBox.getName()) {
										case "particao1":
											// The lambda only forwards the event. The handler
											// finds the keypad number from the checkbox's own
											// parents, so the same registration serves the
											// particao1 box of every keypad panel.
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao1(e);
											});
											break;
										case "particao2":
											// Same wiring as particao1. The matching handler calls
											// the partition-2 setter for whichever keypad panel
											// holds the box.
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao2(e);
											});
											break;
										case "particao3":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao3(e);
											});
											break;
										case "particao4":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao4(e);
											});
											break;
										case "particao5":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao5(e);
											});
											break;
										case "particao6":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao6(e);
											});
											break;
										case "particao7":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao7(e);
											});
											break;
										case "particao8":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao8(e);
											});
											break;
										case "particao9":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao9(e);
											});
											break;
										case "particao10":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao10(e);
											});
											break;
										case "particao11":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao11(e);
											});
											break;
										case "particao12":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao12(e);
											});
											break;
										case "particao13":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao13(e);
											});
											break;
										case "particao14":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao14(e);
											});
											break;
										case "particao15":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao15(e);
											});
											break;
										case "particao16":
											checkBox.addActionListener(e -> {
												atualizarAtributoParticao16(e);
											});
											break;
										// Behaviour flags follow the same pattern: the checkbox
										// name selects the handler, and the handler selects the
										// memory setter.
										case "habilitarArmeRapido":
											checkBox.addActionListener(e -> {
												atualizarOpcoesTecladoArmeRapido(e);
											});
											break;
										// "tempoEntradaSaida" is wired to the entry/exit-time beep
										// handler; the name and the handler name differ, so match
										// on the string, not the method.
										case "tempoEntradaSaida":
											checkBox.addActionListener(e -> {
												atualizarOpcoesTecladoBipTempoDeEntradaESaida(e);
											});
											break;
										case "bipDeProblema":
											checkBox.addActionListener(e -> {
												atualizarOpcoesTecladoBipProblema(e);
											});
											break;
										// "luzDeFundoSempreAcesa" goes to the handler ending in
										// SempreLigada; again the string, not the method name, is
										// the key.
										case "luzDeFundoSempreAcesa":
											checkBox.addActionListener(e -> {
												atualizarOpcoesTecladoLuzDeFundoSempreLigada(e);
											});
											break;
									}
								}
							}
						} 
						else if (secaoPainel.getName().equals("zonaTeclado")) {
							for(java.awt.Component componente : componentes) {
								// Combos inside a zonaTeclado section are matched by type, not by
								// their "tipo" name. JComboBox fires action events for
								// programmatic selections as well as user clicks, so
								// carregarValoresPainel's setSelectedIndex also reaches
								// atualizarZonaTeclado.
								if(componente instanceof JComboBox) {
									((JComboBox<String>)componente).addActionListener(e -> {
										this.atualizarZonaTeclado(e);
									});
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Public refresh entry: reapplies the visibility of the currently selected tab, recomputes the
	 * scroll height and reloads every panel from the memory service. Call it after the values held
	 * by that service change, so the widgets catch up.
	 */
	public void atualizaDispositivos() {
		atualizarAba(this.abasTeclado.getSelectedIndex());
	}
	
	/**
	 * Preenche Controles
	 *
	 */
    private void carregarValoresPainel(JPanel painel) {
    	//pegando o numero do teclado através do nome do painel
    	int selecaoTeclado = Integer.parseInt(painel.getName());
    	
    	//Flags e Caixas de texto
    	java.awt.Component[] componentesDoTeclado = painel.getComponents();
    
		//opções gerais
		if(painel.getName().equals("0")) {
			//usando o acesso a memoria do singleton para ler valores da memoria
			for(java.awt.Component componente : componentesDoTeclado) {
				// General branch, reached when the panel name is "0". Integer.parseInt already
				// turned that name into selecaoTeclado = 0, which is the keypad index passed to
				// both general getters.
				if(componente instanceof JCheckBox) {
					// Starts true, so a checkbox whose name matches no case ends up checked.
					boolean selecionado = true;
					JCheckBox opcao = (JCheckBox)componente;
					switch(opcao.getName()) {
					// Name set on checkBipNoTecladoConfirmacao in initComponents.
					case "bipNoTecladoNaConfirmacaoEvento":
						// Reads with keypad index 0. The matching write in
						// atualizarOpcoesTecladoConfirmacaoEvento passes no keypad number at all.
						selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(selecaoTeclado);
						break;
					case "habilitaSupervisaoDeTeclado":
						// Same read pattern for supervision; the box is named
						// "habilitaSupervisaoDeTeclado" in initComponents.
						selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(selecaoTeclado);
						break;
					default:
						// Unknown names get setSelected(true) here and again below with
						// selecionado still true, so the outcome is a checked box either way.
						opcao.setSelected(true);
						break;
					}
	
					// JCheckBox.setSelected fires no ActionEvent, so loading these boxes does not
					// call aoAlterarSupervisao or aoAlterarBipConfirmacao and nothing is written
					// back.
					opcao.setSelected(selecionado);
				}
	
				// Text fields are matched by name "1" or "2". lblMensagem1 also carries name "1",
				// but it is a JLabel, so this instanceof test keeps it out.
				if(componente instanceof JTextField) {
					switch(((JTextField)componente).getName()) {
					case "1": //mensagem 1
						// Writes to txtMensagem1 directly rather than through componente; among
						// text fields only txtMensagem1 is named "1", so both refer to the same
						// widget.
						this.txtMensagem1.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMensagem1Teclado());
						break;
					case "2": //mensagem 2
						// The read takes no keypad index, unlike the checkbox getters above.
						this.txtMensagem2.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMensagem2Teclado());
						break;
					default:
						// Any text field named other than "1" or "2" lands here and overwrites
						// both messages with fixed placeholder strings. It is the last case, so
						// the missing break has no effect.
						this.txtMensagem1.setText("default mensage1");
						this.txtMensagem2.setText("default mensage2");	
					}
				}
			}
		} 
		else {
			//cada painel de teclado, com seus respectivos componentes
			for(java.awt.Component componenteTeclado : componentesDoTeclado) {
				// Keypad branch: the children here are the section panels. selecaoTeclado is 1..4,
				// taken from the keypad panel's name, and is passed to every getter below.
				if(componenteTeclado instanceof JPanel) {
					java.awt.Component[] componentesDoPanel = ((JPanel)componenteTeclado).getComponents();
					
					//dentro do nosso teclado, vamos verificar os componentes que ele possui e suas respectivas seções
					if(((JPanel)componenteTeclado).getName().equals("atributosTeclado")) {
						//percorremos os atributos do teclado
						for(java.awt.Component componenteAtributoTeclado : componentesDoPanel) {
							// Each checkbox read has its own try, so a getter that throws only
							// affects that one box and the remaining boxes still load.
							if(componenteAtributoTeclado instanceof JCheckBox) {
								// Same starting value as in the general branch: unmatched names
								// end up checked.
								boolean selecionado = true;
								JCheckBox opcao = (JCheckBox)componenteAtributoTeclado;
								try {
									//usando o acesso a memoria do singleton para ler valores da memoria
									switch(opcao.getName()) {
									case "particao1":
										// particaoN calls getOpcoesTecladoParticao with partition
										// N. For example, particao3 inside panel "2" calls
										// getOpcoesTecladoParticao(2, 3). Reads use this single
										// indexed getter, while writes go through one setter per
										// partition.
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 1);
										break;
									case "particao2":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 2);
										break;
									case "particao3":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 3);
										break;
									case "particao4":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 4);
										break;
									case "particao5":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 5);
										break;
									case "particao6":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 6);
										break;
									case "particao7":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 7);
										break;
									case "particao8":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 8);
										break;
									case "particao9":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 9);
										break;
									case "particao10":
										// Partitions 10 to 16 follow the same mapping; for
										// example, particao12 inside panel "4" reads
										// getOpcoesTecladoParticao(4, 12).
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 10);
										break;
									case "particao11":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 11);
										break;
									case "particao12":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 12);
										break;
									case "particao13":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 13);
										break;
									case "particao14":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 14);
										break;
									case "particao15":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 15);
										break;
									case "particao16":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoParticao(selecaoTeclado, 16);
										break;
									case "habilitarArmeRapido":
										// Behaviour flags have their own getters, keyed only by
										// keypad number.
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoArmeRapido(selecaoTeclado);
										break;
									case "tempoEntradaSaida":
										// The box named "tempoEntradaSaida" reads the
										// entry/exit-time beep flag.
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoBipTempoDeEntradaESaida(selecaoTeclado);
										break;
									case "bipDeProblema":
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoBipProblema(selecaoTeclado);
										break;
									case "luzDeFundoSempreAcesa":
										// The box named "luzDeFundoSempreAcesa" reads the
										// backlight-always-on flag.
										selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesTecladoLuzDeFundoSempreLigada(selecaoTeclado);
										break;
									default:
										// An unmatched name is set checked here, and then again
										// below with selecionado still true.
										opcao.setSelected(true);
										break;
									}
									
									//setando o resultado da verificação pra pintar o quadrnate ou não
									opcao.setSelected(selecionado);
								}
								catch(Exception ex) {
									// Printed and logged like the constructor's failures, then
									// handled per box so the loop continues.
									ex.printStackTrace(System.err);
									new GeradorLog(ex).salvarLog();
									// A failed read shows the option as unchecked instead of
									// leaving whatever the box displayed before.
									opcao.setSelected(false);
								}
							}
						}
					}
					else if (((JPanel)componenteTeclado).getName().equals("zonaTeclado")) {
						for(java.awt.Component componenteAtributoTeclado : componentesDoPanel) {
							if(componenteAtributoTeclado instanceof JComboBox) {
								// The cast to JComboBox<String> is unchecked. The combo holds the
								// String model installed by preencherZonas.
								JComboBox<String> comboBox = (JComboBox<String>)componenteAtributoTeclado;
								try {
									//usando o acesso a memoria do singleton para ler valores da memoria
									int zonaSelecionada =ServiceLocator.getActive32DuoAcessoMemoriaService().getZonaTeclado(selecaoTeclado);
									// The combo index is the zone: 0 is "Desabilitada" and 1..32
									// are zones 1..32, out of the 33 items from preencherZonas. A
									// value of 33 or more is skipped, keeping the current
									// selection. The value -1 clears the selection, and values
									// below -1 make setSelectedIndex throw, which sends control to
									// the catch. A successful call also fires
									// atualizarZonaTeclado, which writes the same index back.
									if(zonaSelecionada < comboBox.getItemCount())
										comboBox.setSelectedIndex(zonaSelecionada);
								}
								catch(Exception ex) {
									// Logged like the other read failures.
									ex.printStackTrace(System.err);
									new GeradorLog(ex).salvarLog();
									
									//preencher com valor default
									comboBox.setSelectedIndex(0);
								}
							}
						}
					}
				}
			}
		}
    }
    

    /**
     * Writes partition 1 of the keypad whose panel holds the clicked box. getParent() is the
     * "atributosTeclado" section and its parent is the keypad panel named "1".."4", whose name
     * parseInt turns into the keypad number. Example: unchecking particao1 on Teclado 2 calls
     * setOpcoesTecladoParticao1(2, false). Moving the box to another nesting depth makes the cast
     * or the parseInt fail.
     */
    public void atualizarAtributoParticao1(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao1(teclado, opcao.isSelected());
    }
    
    /**
     * Same parent walk as partition 1, ending in the partition-2 setter. Checking it on Teclado 4
     * sends setOpcoesTecladoParticao2(4, true).
     */
    public void atualizarAtributoParticao2(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao2(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-3 variant: a click on Teclado 1 that leaves the box checked sends
     * setOpcoesTecladoParticao3(1, true). The value written is isSelected() after the click, not
     * the state before it.
     */
    public void atualizarAtributoParticao3(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao3(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-4 variant. For a box inside the panel named "3", parseInt("3") gives 3, so
     * unchecking sends setOpcoesTecladoParticao4(3, false).
     */
    public void atualizarAtributoParticao4(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao4(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-5 variant. It is reached only through a checkbox named "particao5" inside an
     * "atributosTeclado" section.
     */
    public void atualizarAtributoParticao5(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao5(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-6 variant, reached through a checkbox named "particao6". The keypad number again
     * comes from the grandparent panel's name.
     */
    public void atualizarAtributoParticao6(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao6(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-7 variant, reached through a checkbox named "particao7". A grandparent without a
     * numeric name would throw NumberFormatException here.
     */
    public void atualizarAtributoParticao7(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao7(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-8 variant. For a box inside panel "2", checking it sends
     * setOpcoesTecladoParticao8(2, true).
     */
    public void atualizarAtributoParticao8(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao8(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-9 variant, reached through a checkbox named "particao9"; it uses the same
     * two-parent walk.
     */
    public void atualizarAtributoParticao9(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao9(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-10 variant. The setter name carries the partition number, so no index argument is
     * passed besides the keypad.
     */
    public void atualizarAtributoParticao10(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao10(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-11 variant, reached through a checkbox named "particao11".
     */
    public void atualizarAtributoParticao11(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao11(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-12 variant, reached through a checkbox named "particao12".
     */
    public void atualizarAtributoParticao12(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao12(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-13 variant, reached through a checkbox named "particao13".
     */
    public void atualizarAtributoParticao13(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao13(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-14 variant, reached through a checkbox named "particao14".
     */
    public void atualizarAtributoParticao14(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao14(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-15 variant, reached through a checkbox named "particao15".
     */
    public void atualizarAtributoParticao15(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao15(teclado, opcao.isSelected());
    }
    
    /**
     * Partition-16 variant, the last of the per-partition setters; carregarValoresPainel reads the
     * same bit with getOpcoesTecladoParticao(keypad, 16).
     */
    public void atualizarAtributoParticao16(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoParticao16(teclado, opcao.isSelected());
    }
    
    /**
     * Writes the "Habilita arme rápido" flag for the box's keypad. Checking it on Teclado 3 sends
     * setOpcoesTecladoArmeRapido(3, true).
     */
    public void atualizarOpcoesTecladoArmeRapido(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoArmeRapido(teclado, opcao.isSelected());
    }
    
    /**
     * Writes the "Bip de problema" flag. The source is the box named "bipDeProblema", and the
     * keypad number comes from its grandparent panel.
     */
    public void atualizarOpcoesTecladoBipProblema(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoBipProblema(teclado, opcao.isSelected());
    }
    
    /**
     * Writes the entry/exit-time beep flag from the box named "tempoEntradaSaida"; unchecking it
     * on Teclado 1 sends (1, false).
     */
    public void atualizarOpcoesTecladoBipTempoDeEntradaESaida(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoBipTempoDeEntradaESaida(teclado, opcao.isSelected());
    }
    
    /**
     * Writes the backlight flag from the box named "luzDeFundoSempreAcesa"; the setter name says
     * SempreLigada while the checkbox name says SempreAcesa.
     */
    public void atualizarOpcoesTecladoLuzDeFundoSempreLigada(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	JPanel painel = (JPanel)opcao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesTecladoLuzDeFundoSempreLigada(teclado, opcao.isSelected());
    }
    
    /**
     * Stores the selected index as the keypad's zone. The model from preencherZonas makes index
     * equal zone number, so picking "7" on Teclado 2 sends setZonaTeclado(2, 7), and
     * "Desabilitada" sends 0. It also runs for the programmatic setSelectedIndex in
     * carregarValoresPainel, rewriting the value just read.
     */
    private void atualizarZonaTeclado(ActionEvent evt) {                                                
    	JComboBox<String> condicao = (JComboBox<String>)evt.getSource();
    	JPanel painel = (JPanel)condicao.getParent().getParent();
    	int teclado = Integer.parseInt(painel.getName());
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaTeclado(teclado, condicao.getSelectedIndex());
    }
    
    /**
     * General option wired from checkSupervisaoTeclado via aoAlterarSupervisao. The setter takes
     * no keypad number, while carregarValoresPainel reads the flag with keypad index 0.
     */
    public void atualizarOpcoesTecladoHabilitaSupervisaoTeclado(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(opcao.isSelected());
    }
    
    /**
     * General option wired from checkBipNoTecladoConfirmacao via aoAlterarBipConfirmacao. Like the
     * supervision flag, it is written with no keypad index and read with index 0.
     */
    public void atualizarOpcoesTecladoConfirmacaoEvento(ActionEvent evt) {                                                
    	JCheckBox opcao = (JCheckBox)evt.getSource();
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(opcao.isSelected());
    }
    
    /**
     * Runs on keyReleased and stores the whole current text each time. Swing delivers keyPressed,
     * keyTyped and keyReleased in that order for a key, so the length check has already run.
     * Typing "AB" stores "A" and then "AB".
     */
    private void atualizarMensagem1(KeyEvent evt) {                                     
        JTextField mensagem = (JTextField)evt.getSource();
        String valorMensagem = mensagem.getText();
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setMensagem1Teclado(valorMensagem);
    }                                    
    
    /**
     * Same as atualizarMensagem1 but for the second message. An empty field is stored as an empty
     * string.
     */
    private void atualizarMensagem2(KeyEvent evt) {                                     
        JTextField mensagem = (JTextField)evt.getSource();
        String valorMensagem = mensagem.getText();
    	ServiceLocator.getActive32DuoAcessoMemoriaService().setMensagem2Teclado(valorMensagem);
    }                                    
    
	
	/**
	 * Index 0 is "Geral", the first tab added; any other index, including -1 when no tab is
	 * selected, shows the keypads. Visibility changes first so ajustarScroll's isVisible test sees
	 * the new state. Values are reloaded on every tab switch.
	 */
	private void atualizarAba(int indice) {
		//exibindo aba selecionada
		if(indice == 0) {
			alternarVisibilidadeGeral(true);
		}
		else {
			alternarVisibilidadeGeral(false);
		}
		// Computes height from the visibility just set. It uses the panels' current bounds, and
		// keypad 1's componentShown listener runs it again once that panel is shown.
		ajustarScroll();
		// Reloads hidden panels too, so the tab not shown is also current when the user switches
		// to it.
		carregarTodosPaineis();
	}
	
	/**
	 * Loads every direct JPanel child of jPnlTeclados, visible or not, in child order: keypads
	 * 1–4, then the general panel. Each call reads from the memory service, so a tab switch costs
	 * one read per option of every panel.
	 */
	private void carregarTodosPaineis() {
		java.awt.Component[] paineis = this.jPnlTeclados.getComponents();
		for(java.awt.Component painel : paineis) {
			if(painel instanceof JPanel) {
				this.carregarValoresPainel((JPanel)painel);
			}
		}
	}
	
	
	/**
	 * Gives each combo two levels under jPnlTeclados its own 33-entry model: index 0
	 * "Desabilitada", then "1".."32". A DefaultComboBoxModel built from an array starts with its
	 * first entry selected, so every zone reads "Desabilitada" until values load.
	 * carregarValoresPainel's range check relies on this item count.
	 */
	private void preencherZonas() {
		java.awt.Component[] paineis = this.jPnlTeclados.getComponents();

		for(java.awt.Component painel : paineis) {
			if(painel instanceof JPanel) {
				java.awt.Component[] secoesPainel = ((JPanel)painel).getComponents();
				for(java.awt.Component secaoPainel : secoesPainel) {
					if(secaoPainel instanceof JPanel) {
						java.awt.Component[] componentesSecao = ((JPanel)secaoPainel).getComponents();
						for(java.awt.Component componente : componentesSecao) {
							// Matched by type alone, so any combo placed inside a section panel
							// would receive this model too.
							if(componente instanceof javax.swing.JComboBox) {
								((JComboBox<String>)componente).setModel(new javax.swing.DefaultComboBoxModel<>(
										new String[] {"Desabilitada", "1", "2", "3", "4", "5", "6", "7", "8", "9",
													"10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
													"20", "21", "22", "23", "24", "25", "26", "27", "28", "29",
													"30", "31", "32"}));

							}
						}
					}
				}
			}
		}
	}

	/**
	 * visivel=true shows only painelOpcoesGerais; false shows the four keypad panels and hides it.
	 * Panels are never removed, so their widgets and listeners survive tab switches.
	 */
	private void alternarVisibilidadeGeral(boolean visivel) {
		this.painelTeclado1.setVisible(!visivel);
		this.painelTeclado2.setVisible(!visivel);
		this.painelTeclado3.setVisible(!visivel);
		this.painelTeclado4.setVisible(!visivel);
		this.painelOpcoesGerais.setVisible(visivel);
	}

	/**
	 * Builds the whole widget tree. It sets the component names the class uses as lookup keys:
	 * keypad panels "1".."4", general panel "0", sections "atributosTeclado"/"zonaTeclado",
	 * checkbox names matching the switch cases, and message fields "1"/"2". General checkboxes and
	 * message fields get listeners here; keypad widgets get theirs later in registrarListeners.
	 */
	private void initComponents() {

        scrollTeclados = new javax.swing.JScrollPane();
        jPnlTeclados = new javax.swing.JPanel();
        painelTeclado1 = new javax.swing.JPanel();
        painelAtributosTeclado1 = new javax.swing.JPanel();
        checkParticao1Teclado1 = new javax.swing.JCheckBox();
        checkParticao2Teclado1 = new javax.swing.JCheckBox();
        checkParticao3Teclado1 = new javax.swing.JCheckBox();
        checkParticao4Teclado1 = new javax.swing.JCheckBox();
        checkArmeRapidoTeclado1 = new javax.swing.JCheckBox();
        checkTempoEntradaSaidaTeclado1 = new javax.swing.JCheckBox();
        checkBipProblemaTeclado1 = new javax.swing.JCheckBox();
        checkLuzFundoTeclado1 = new javax.swing.JCheckBox();
        painelZonaTeclado1 = new javax.swing.JPanel();
        lblZonaTeclado1 = new javax.swing.JLabel();
        comboZonaTeclado1 = new javax.swing.JComboBox<>();
        painelTeclado2 = new javax.swing.JPanel();
        painelAtributosTeclado2 = new javax.swing.JPanel();
        checkParticao1Teclado2 = new javax.swing.JCheckBox();
        checkParticao2Teclado2 = new javax.swing.JCheckBox();
        checkParticao3Teclado2 = new javax.swing.JCheckBox();
        checkParticao4Teclado2 = new javax.swing.JCheckBox();
        checkArmeRapidoTeclado2 = new javax.swing.JCheckBox();
        checkTempoEntradaSaidaTeclado2 = new javax.swing.JCheckBox();
        checkBipProblemaTeclado2 = new javax.swing.JCheckBox();
        checkLuzFundoTeclado2 = new javax.swing.JCheckBox();
        painelZonaTeclado2 = new javax.swing.JPanel();
        lblZonaTeclado2 = new javax.swing.JLabel();
        comboZonaTeclado2 = new javax.swing.JComboBox<>();
        painelTeclado3 = new javax.swing.JPanel();
        painelAtributosTeclado3 = new javax.swing.JPanel();
        checkParticao1Teclado3 = new javax.swing.JCheckBox();
        checkParticao2Teclado3 = new javax.swing.JCheckBox();
        checkParticao3Teclado3 = new javax.swing.JCheckBox();
        checkParticao4Teclado3 = new javax.swing.JCheckBox();
        checkArmeRapidoTeclado3 = new javax.swing.JCheckBox();
        checkTempoEntradaSaidaTeclado3 = new javax.swing.JCheckBox();
        checkBipProblemaTeclado3 = new javax.swing.JCheckBox();
        checkLuzFundoTeclado3 = new javax.swing.JCheckBox();
        painelZonaTeclado3 = new javax.swing.JPanel();
        lblZonaTeclado3 = new javax.swing.JLabel();
        comboZonaTeclado3 = new javax.swing.JComboBox<>();
        painelTeclado4 = new javax.swing.JPanel();
        painelAtributosTeclado4 = new javax.swing.JPanel();
        checkParticao1Teclado4 = new javax.swing.JCheckBox();
        checkParticao2Teclado4 = new javax.swing.JCheckBox();
        checkParticao3Teclado4 = new javax.swing.JCheckBox();
        checkParticao4Teclado4 = new javax.swing.JCheckBox();
        checkArmeRapidoTeclado4 = new javax.swing.JCheckBox();
        checkTempoEntradaSaidaTeclado4 = new javax.swing.JCheckBox();
        checkBipProblemaTeclado4 = new javax.swing.JCheckBox();
        checkLuzFundoTeclado4 = new javax.swing.JCheckBox();
        painelZonaTeclado4 = new javax.swing.JPanel();
        lblZonaTeclado4 = new javax.swing.JLabel();
        comboZonaTeclado4 = new javax.swing.JComboBox<>();
        painelOpcoesGerais = new javax.swing.JPanel();
        separadorTopo = new javax.swing.JSeparator();
        lblIconeCentral = new javax.swing.JLabel();
        lblDescricaoGeral = new javax.swing.JLabel();
        lblTituloGeral = new javax.swing.JLabel();
        lblOpcoes = new javax.swing.JLabel();
        separadorOpcoes = new javax.swing.JSeparator();
        lblMensagem1 = new javax.swing.JLabel();
        lblTituloMensagens = new javax.swing.JLabel();
        separadorMensagens = new javax.swing.JSeparator();
        txtMensagem1 = new javax.swing.JTextField();
        txtMensagem2 = new javax.swing.JTextField();
        lblMensagem2 = new javax.swing.JLabel();
        checkSupervisaoTeclado = new javax.swing.JCheckBox();
        checkBipNoTecladoConfirmacao = new javax.swing.JCheckBox();
        abasTeclado = new javax.swing.JTabbedPane();
        painelGeralAba = new javax.swing.JPanel();
        painelIndividualAba = new javax.swing.JPanel();

        // 843×549 is the same preferred size given to scrollTeclados, so the scroll pane fills
        // this panel.
        setBackground(new java.awt.Color(255, 250, 250));
        setPreferredSize(new java.awt.Dimension(843, 549));

        scrollTeclados.setBackground(new java.awt.Color(255, 250, 250));
        // Name "s1" is not one of the keys the lookups search for.
        scrollTeclados.setName("s1"); // NOI18N
        scrollTeclados.setPreferredSize(new java.awt.Dimension(843, 549));
        scrollTeclados.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                aoRedimensionar(evt);
            }
        });

        jPnlTeclados.setBackground(new java.awt.Color(255, 250, 250));
        jPnlTeclados.setAutoscrolls(true);
        jPnlTeclados.setName("p0"); // NOI18N
        // The 1200 px height is only a starting value; ajustarScroll replaces it with the bottom
        // of the lowest visible panel.
        jPnlTeclados.setPreferredSize(new java.awt.Dimension(843, 1200));
        // FlowLayout.LEFT places the keypad panels side by side from the left and wraps to a new
        // row when the width runs out. Hidden panels take no space.
        jPnlTeclados.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        painelTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        painelTeclado1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Teclado 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        // Name "1" is parsed by carregarValoresPainel and every keypad handler as the keypad
        // number, so it must stay a plain integer string.
        painelTeclado1.setName("1"); // NOI18N
        // Only keypad 1 has this listener. When it becomes visible on a switch to the Individual
        // tab, ajustarScroll runs again with that panel shown.
        painelTeclado1.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                aoMostrarTeclado(evt);
            }
        });

        painelAtributosTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        painelAtributosTeclado1.setBorder(javax.swing.BorderFactory.createTitledBorder("Atributos"));
        // Section name checked by registrarListeners and carregarValoresPainel; a section with
        // another name is skipped by both.
        painelAtributosTeclado1.setName("atributosTeclado"); // NOI18N

        checkParticao1Teclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao1Teclado1.setText("Operar partição A");
        // Switch key for both listener registration and value loading; visible text "partição A"
        // maps to partition 1.
        checkParticao1Teclado1.setName("particao1"); // NOI18N
        // The 47 px width is overridden by the explicit 114 px in the horizontal group. The 15 px
        // height is what the vertical group uses.
        checkParticao1Teclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao2Teclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao2Teclado1.setText("Operar partição B");
        // Second box maps to partition 2 ("partição B") through this name.
        checkParticao2Teclado1.setName("particao2"); // NOI18N
        checkParticao2Teclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao3Teclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao3Teclado1.setText("Operar partição C");
        checkParticao3Teclado1.setName("particao3"); // NOI18N
        checkParticao3Teclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao4Teclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao4Teclado1.setText("Operar partição D");
        checkParticao4Teclado1.setName("particao4"); // NOI18N
        checkParticao4Teclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkArmeRapidoTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkArmeRapidoTeclado1.setText("Habilita arme rápido");
        // Name is the switch key for the quick-arm flag in registerListeners and
        // carregarValoresPainel alike.
        checkArmeRapidoTeclado1.setName("habilitarArmeRapido"); // NOI18N
        checkArmeRapidoTeclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkTempoEntradaSaidaTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkTempoEntradaSaidaTeclado1.setText("Bip no tempo de entrada/saída ");
        // Name "tempoEntradaSaida" links this box to the entry/exit-time beep getter and setter.
        checkTempoEntradaSaidaTeclado1.setName("tempoEntradaSaida"); // NOI18N
        checkTempoEntradaSaidaTeclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkBipProblemaTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkBipProblemaTeclado1.setText("Bip de problema ");
        checkBipProblemaTeclado1.setName("bipDeProblema"); // NOI18N
        checkBipProblemaTeclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkLuzFundoTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkLuzFundoTeclado1.setText("Luz de fundo sempre acesa");
        checkLuzFundoTeclado1.setName("luzDeFundoSempreAcesa"); // NOI18N
        checkLuzFundoTeclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        javax.swing.GroupLayout painelAtributosTeclado1Layout = new javax.swing.GroupLayout(painelAtributosTeclado1);
        painelAtributosTeclado1.setLayout(painelAtributosTeclado1Layout);
        // Horizontal layout: checkTempoEntradaSaida stretches to the column width, while the other
        // boxes use fixed widths of 114, 126 or 167 px. The trailing gap is 16 here, 14 on keypad
        // 3 and 19 on keypad 4.
        painelAtributosTeclado1Layout.setHorizontalGroup(
            painelAtributosTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtributosTeclado1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelAtributosTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkTempoEntradaSaidaTeclado1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(painelAtributosTeclado1Layout.createSequentialGroup()
                        .addGroup(painelAtributosTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(checkParticao1Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao2Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao3Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao4Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkBipProblemaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkLuzFundoTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 167, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkArmeRapidoTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(16, Short.MAX_VALUE))))
        );
        // Vertical layout stacks the boxes in order: particao1..4, arme rápido, tempo, bip, luz.
        // The top gap is 0, so the list starts right under the titled border.
        painelAtributosTeclado1Layout.setVerticalGroup(
            painelAtributosTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtributosTeclado1Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(checkParticao1Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao2Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao3Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao4Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkArmeRapidoTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkTempoEntradaSaidaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkBipProblemaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkLuzFundoTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        painelZonaTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        painelZonaTeclado1.setBorder(javax.swing.BorderFactory.createTitledBorder("Zona com fio do teclado"));
        // Section name recognised by the zone-combo branches of registrarListeners and
        // carregarValoresPainel.
        painelZonaTeclado1.setName("zonaTeclado"); // NOI18N

        lblZonaTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        lblZonaTeclado1.setText("Zona:");

        comboZonaTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        // Name "tipo" is not used by any lookup; the combo is found by type. Its model is replaced
        // later by preencherZonas.
        comboZonaTeclado1.setName("tipo"); // NOI18N

        javax.swing.GroupLayout painelZonaTeclado1Layout = new javax.swing.GroupLayout(painelZonaTeclado1);
        painelZonaTeclado1.setLayout(painelZonaTeclado1Layout);
        painelZonaTeclado1Layout.setHorizontalGroup(
            painelZonaTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelZonaTeclado1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblZonaTeclado1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(comboZonaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelZonaTeclado1Layout.setVerticalGroup(
            painelZonaTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelZonaTeclado1Layout.createSequentialGroup()
                .addGroup(painelZonaTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblZonaTeclado1)
                    .addComponent(comboZonaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        // Keypad panel layout: attributes section above zone section, both stretched to the same
        // width in a non-resizable parallel group.
        javax.swing.GroupLayout painelTeclado1Layout = new javax.swing.GroupLayout(painelTeclado1);
        painelTeclado1.setLayout(painelTeclado1Layout);
        painelTeclado1Layout.setHorizontalGroup(
            painelTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado1Layout.createSequentialGroup()
                .addGroup(painelTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(painelAtributosTeclado1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelZonaTeclado1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTeclado1Layout.setVerticalGroup(
            painelTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado1Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(painelAtributosTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelZonaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Adding order sets child order. carregarTodosPaineis loads panels in this order, and
        // FlowLayout positions them in it.
        jPnlTeclados.add(painelTeclado1);

        painelTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        painelTeclado2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Teclado 2", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        // Name "2" becomes the keypad number for every handler fired inside this panel. Keypads
        // 2–4 have no componentShown listener.
        painelTeclado2.setName("2"); // NOI18N

        painelAtributosTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        painelAtributosTeclado2.setBorder(javax.swing.BorderFactory.createTitledBorder("Atributos"));
        // Same section name as keypad 1; the lookups tell keypads apart only by the parent panel's
        // name.
        painelAtributosTeclado2.setName("atributosTeclado"); // NOI18N

        checkParticao1Teclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao1Teclado2.setText("Operar partição A");
        checkParticao1Teclado2.setName("particao1"); // NOI18N
        checkParticao1Teclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao2Teclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao2Teclado2.setText("Operar partição B");
        checkParticao2Teclado2.setName("particao2"); // NOI18N
        checkParticao2Teclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao3Teclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao3Teclado2.setText("Operar partição C");
        checkParticao3Teclado2.setName("particao3"); // NOI18N
        checkParticao3Teclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao4Teclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao4Teclado2.setText("Operar partição D");
        checkParticao4Teclado2.setName("particao4"); // NOI18N
        checkParticao4Teclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkArmeRapidoTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkArmeRapidoTeclado2.setText("Habilita arme rápido");
        checkArmeRapidoTeclado2.setName("habilitarArmeRapido"); // NOI18N
        checkArmeRapidoTeclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkTempoEntradaSaidaTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkTempoEntradaSaidaTeclado2.setText("Bip no tempo de entrada/saída ");
        checkTempoEntradaSaidaTeclado2.setName("tempoEntradaSaida"); // NOI18N
        checkTempoEntradaSaidaTeclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkBipProblemaTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkBipProblemaTeclado2.setText("Bip de problema ");
        checkBipProblemaTeclado2.setName("bipDeProblema"); // NOI18N
        checkBipProblemaTeclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkLuzFundoTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkLuzFundoTeclado2.setText("Luz de fundo sempre acesa");
        checkLuzFundoTeclado2.setName("luzDeFundoSempreAcesa"); // NOI18N
        checkLuzFundoTeclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        javax.swing.GroupLayout painelAtributosTeclado2Layout = new javax.swing.GroupLayout(painelAtributosTeclado2);
        painelAtributosTeclado2.setLayout(painelAtributosTeclado2Layout);
        painelAtributosTeclado2Layout.setHorizontalGroup(
            painelAtributosTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtributosTeclado2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelAtributosTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkTempoEntradaSaidaTeclado2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(painelAtributosTeclado2Layout.createSequentialGroup()
                        .addGroup(painelAtributosTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(checkParticao1Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao2Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao3Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao4Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkBipProblemaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkArmeRapidoTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkLuzFundoTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 167, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(16, Short.MAX_VALUE))))
        );
        painelAtributosTeclado2Layout.setVerticalGroup(
            painelAtributosTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtributosTeclado2Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(checkParticao1Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao2Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao3Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao4Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkArmeRapidoTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkTempoEntradaSaidaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkBipProblemaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkLuzFundoTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        painelZonaTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        painelZonaTeclado2.setBorder(javax.swing.BorderFactory.createTitledBorder("Zona com fio do teclado"));
        painelZonaTeclado2.setName("zonaTeclado"); // NOI18N

        lblZonaTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        lblZonaTeclado2.setText("Zona:");

        comboZonaTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        comboZonaTeclado2.setName("tipo"); // NOI18N

        javax.swing.GroupLayout painelZonaTeclado2Layout = new javax.swing.GroupLayout(painelZonaTeclado2);
        painelZonaTeclado2.setLayout(painelZonaTeclado2Layout);
        painelZonaTeclado2Layout.setHorizontalGroup(
            painelZonaTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelZonaTeclado2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblZonaTeclado2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(comboZonaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelZonaTeclado2Layout.setVerticalGroup(
            painelZonaTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelZonaTeclado2Layout.createSequentialGroup()
                .addGroup(painelZonaTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblZonaTeclado2)
                    .addComponent(comboZonaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout painelTeclado2Layout = new javax.swing.GroupLayout(painelTeclado2);
        painelTeclado2.setLayout(painelTeclado2Layout);
        // Unlike keypad 1, the zone section is listed first in the horizontal group. This changes
        // only alignment bookkeeping, not the vertical order set below.
        painelTeclado2Layout.setHorizontalGroup(
            painelTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado2Layout.createSequentialGroup()
                .addGroup(painelTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(painelZonaTeclado2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelAtributosTeclado2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTeclado2Layout.setVerticalGroup(
            painelTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado2Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(painelAtributosTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelZonaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Second child of jPnlTeclados.
        jPnlTeclados.add(painelTeclado2);

        painelTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        painelTeclado3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Teclado 3", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        // Name "3" supplies keypad number 3 to the handlers.
        painelTeclado3.setName("3"); // NOI18N

        painelAtributosTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        painelAtributosTeclado3.setBorder(javax.swing.BorderFactory.createTitledBorder("Atributos"));
        // Section name shared with the other keypads.
        painelAtributosTeclado3.setName("atributosTeclado"); // NOI18N

        checkParticao1Teclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao1Teclado3.setText("Operar partição A");
        checkParticao1Teclado3.setName("particao1"); // NOI18N
        checkParticao1Teclado3.setPreferredSize(new java.awt.Dimension(47, 15));


        checkParticao2Teclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao2Teclado3.setText("Operar partição B");
        checkParticao2Teclado3.setName("particao2"); // NOI18N
        checkParticao2Teclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao3Teclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao3Teclado3.setText("Operar partição C");
        checkParticao3Teclado3.setName("particao3"); // NOI18N
        checkParticao3Teclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao4Teclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao4Teclado3.setText("Operar partição D");
        checkParticao4Teclado3.setName("particao4"); // NOI18N
        checkParticao4Teclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkArmeRapidoTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkArmeRapidoTeclado3.setText("Habilita arme rápido");
        checkArmeRapidoTeclado3.setName("habilitarArmeRapido"); // NOI18N
        checkArmeRapidoTeclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkTempoEntradaSaidaTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkTempoEntradaSaidaTeclado3.setText("Bip no tempo de entrada/saída ");
        checkTempoEntradaSaidaTeclado3.setName("tempoEntradaSaida"); // NOI18N
        checkTempoEntradaSaidaTeclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkBipProblemaTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkBipProblemaTeclado3.setText("Bip de problema ");
        checkBipProblemaTeclado3.setName("bipDeProblema"); // NOI18N
        checkBipProblemaTeclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkLuzFundoTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkLuzFundoTeclado3.setText("Luz de fundo sempre acesa");
        checkLuzFundoTeclado3.setName("luzDeFundoSempreAcesa"); // NOI18N
        checkLuzFundoTeclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        javax.swing.GroupLayout painelAtributosTeclado3Layout = new javax.swing.GroupLayout(painelAtributosTeclado3);
        painelAtributosTeclado3.setLayout(painelAtributosTeclado3Layout);
        painelAtributosTeclado3Layout.setHorizontalGroup(
            painelAtributosTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtributosTeclado3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelAtributosTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkTempoEntradaSaidaTeclado3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(painelAtributosTeclado3Layout.createSequentialGroup()
                        .addGroup(painelAtributosTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(checkParticao1Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao2Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao3Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao4Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkBipProblemaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkArmeRapidoTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkLuzFundoTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 167, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(14, Short.MAX_VALUE))))
        );
        painelAtributosTeclado3Layout.setVerticalGroup(
            painelAtributosTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtributosTeclado3Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(checkParticao1Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao2Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao3Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao4Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkArmeRapidoTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkTempoEntradaSaidaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkBipProblemaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkLuzFundoTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        painelZonaTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        painelZonaTeclado3.setBorder(javax.swing.BorderFactory.createTitledBorder("Zona com fio do teclado"));
        painelZonaTeclado3.setName("zonaTeclado"); // NOI18N

        lblZonaTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        lblZonaTeclado3.setText("Zona:");

        comboZonaTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        comboZonaTeclado3.setName("tipo"); // NOI18N

        javax.swing.GroupLayout painelZonaTeclado3Layout = new javax.swing.GroupLayout(painelZonaTeclado3);
        painelZonaTeclado3.setLayout(painelZonaTeclado3Layout);
        painelZonaTeclado3Layout.setHorizontalGroup(
            painelZonaTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelZonaTeclado3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblZonaTeclado3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(comboZonaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelZonaTeclado3Layout.setVerticalGroup(
            painelZonaTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelZonaTeclado3Layout.createSequentialGroup()
                .addGroup(painelZonaTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblZonaTeclado3)
                    .addComponent(comboZonaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout painelTeclado3Layout = new javax.swing.GroupLayout(painelTeclado3);
        painelTeclado3.setLayout(painelTeclado3Layout);
        painelTeclado3Layout.setHorizontalGroup(
            painelTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado3Layout.createSequentialGroup()
                .addGroup(painelTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(painelZonaTeclado3, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelAtributosTeclado3, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTeclado3Layout.setVerticalGroup(
            painelTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado3Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(painelAtributosTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelZonaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Third child of jPnlTeclados.
        jPnlTeclados.add(painelTeclado3);

        painelTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        painelTeclado4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Teclado 4", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        // Name "4" supplies keypad number 4 to the handlers.
        painelTeclado4.setName("4"); // NOI18N

        painelAtributosTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        painelAtributosTeclado4.setBorder(javax.swing.BorderFactory.createTitledBorder("Atributos"));
        // Section name shared with the other keypads.
        painelAtributosTeclado4.setName("atributosTeclado"); // NOI18N

        checkParticao1Teclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao1Teclado4.setText("Operar partição A");
        checkParticao1Teclado4.setName("particao1"); // NOI18N
        checkParticao1Teclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao2Teclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao2Teclado4.setText("Operar partição B");
        checkParticao2Teclado4.setName("particao2"); // NOI18N
        checkParticao2Teclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao3Teclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao3Teclado4.setText("Operar partição C");
        checkParticao3Teclado4.setName("particao3"); // NOI18N
        checkParticao3Teclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao4Teclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao4Teclado4.setText("Operar partição D");
        checkParticao4Teclado4.setName("particao4"); // NOI18N
        checkParticao4Teclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkArmeRapidoTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkArmeRapidoTeclado4.setText("Habilita arme rápido");
        checkArmeRapidoTeclado4.setName("habilitarArmeRapido"); // NOI18N
        checkArmeRapidoTeclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkTempoEntradaSaidaTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkTempoEntradaSaidaTeclado4.setText("Bip no tempo de entrada/saída ");
        checkTempoEntradaSaidaTeclado4.setName("tempoEntradaSaida"); // NOI18N
        checkTempoEntradaSaidaTeclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkBipProblemaTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkBipProblemaTeclado4.setText("Bip de problema ");
        checkBipProblemaTeclado4.setName("bipDeProblema"); // NOI18N
        checkBipProblemaTeclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkLuzFundoTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkLuzFundoTeclado4.setText("Luz de fundo sempre acesa");
        checkLuzFundoTeclado4.setName("luzDeFundoSempreAcesa"); // NOI18N
        checkLuzFundoTeclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        javax.swing.GroupLayout painelAtributosTeclado4Layout = new javax.swing.GroupLayout(painelAtributosTeclado4);
        painelAtributosTeclado4.setLayout(painelAtributosTeclado4Layout);
        painelAtributosTeclado4Layout.setHorizontalGroup(
            painelAtributosTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtributosTeclado4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelAtributosTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkTempoEntradaSaidaTeclado4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(painelAtributosTeclado4Layout.createSequentialGroup()
                        .addGroup(painelAtributosTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(checkParticao1Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao2Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao3Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkParticao4Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkBipProblemaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkArmeRapidoTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(checkLuzFundoTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 167, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(19, Short.MAX_VALUE))))
        );
        painelAtributosTeclado4Layout.setVerticalGroup(
            painelAtributosTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtributosTeclado4Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(checkParticao1Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao2Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao3Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao4Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkArmeRapidoTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkTempoEntradaSaidaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkBipProblemaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkLuzFundoTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        painelZonaTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        painelZonaTeclado4.setBorder(javax.swing.BorderFactory.createTitledBorder("Zona com fio do teclado"));
        painelZonaTeclado4.setName("zonaTeclado"); // NOI18N

        lblZonaTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        lblZonaTeclado4.setText("Zona:");

        comboZonaTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        comboZonaTeclado4.setName("tipo"); // NOI18N

        javax.swing.GroupLayout painelZonaTeclado4Layout = new javax.swing.GroupLayout(painelZonaTeclado4);
        painelZonaTeclado4.setLayout(painelZonaTeclado4Layout);
        painelZonaTeclado4Layout.setHorizontalGroup(
            painelZonaTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelZonaTeclado4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblZonaTeclado4)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(comboZonaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelZonaTeclado4Layout.setVerticalGroup(
            painelZonaTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelZonaTeclado4Layout.createSequentialGroup()
                .addGroup(painelZonaTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblZonaTeclado4)
                    .addComponent(comboZonaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout painelTeclado4Layout = new javax.swing.GroupLayout(painelTeclado4);
        painelTeclado4.setLayout(painelTeclado4Layout);
        painelTeclado4Layout.setHorizontalGroup(
            painelTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado4Layout.createSequentialGroup()
                .addGroup(painelTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(painelZonaTeclado4, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelAtributosTeclado4, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTeclado4Layout.setVerticalGroup(
            painelTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado4Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(painelAtributosTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelZonaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Fourth child of jPnlTeclados.
        jPnlTeclados.add(painelTeclado4);

        painelOpcoesGerais.setBackground(new java.awt.Color(255, 250, 250));
        // Name "0" selects the general branch in carregarValoresPainel and gives its getters
        // keypad index 0. Its children are added flat, with no section panels.
        painelOpcoesGerais.setName("0"); // NOI18N

        lblIconeCentral.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath, and ImageIcon(URL) then
        // throws NullPointerException. The constructor's catch logs it, leaving the rest of the
        // tree unbuilt.
        lblIconeCentral.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        lblDescricaoGeral.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        lblDescricaoGeral.setText("Para programação das opções gerais de teclados, configure e clique no botão Enviar.");

        lblTituloGeral.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        lblTituloGeral.setText("Opções gerais de teclados");

        lblOpcoes.setBackground(new java.awt.Color(255, 250, 250));
        lblOpcoes.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblOpcoes.setText("Opções");

        lblMensagem1.setText("Mensagem 1:");
        // The label carries name "1" like txtMensagem1, but carregarValoresPainel only inspects
        // JTextField children, so the label is ignored.
        lblMensagem1.setName("1"); // NOI18N

        lblTituloMensagens.setFont(new java.awt.Font("Tahoma", 1, 11));
        lblTituloMensagens.setText("Mensagem exibida no teclado");

        // Name "1" selects the mensagem-1 case when loading values.
        txtMensagem1.setName("1"); // NOI18N
        // keyPressed strips Ctrl+C/V, keyTyped applies the 16-character letters-and-digits limit,
        // and keyReleased stores the text. The copy/paste check keeps the limit from being
        // bypassed through the clipboard shortcut.
        txtMensagem1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                bloquearCtrlCVMensagem1(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                aoSoltarTeclaMensagem1(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                validarDigitosMensagem1(evt);
            }
        });

        // Name "2" selects the mensagem-2 case when loading values.
        txtMensagem2.setName("2"); // NOI18N
        // Tab from the second message moves focus to the supervision checkbox.
        txtMensagem2.setNextFocusableComponent(checkSupervisaoTeclado);
        txtMensagem2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                bloquearCtrlCVMensagem2(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                aoSoltarTeclaMensagem2(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                validarDigitosMensagem2(evt);
            }
        });

        lblMensagem2.setText("Mensagem 2:");

        checkSupervisaoTeclado.setBackground(new java.awt.Color(255, 250, 250));
        checkSupervisaoTeclado.setText("Habilita supervisão do teclado ");
        // Must match the case "habilitaSupervisaoDeTeclado" in carregarValoresPainel.
        checkSupervisaoTeclado.setName("habilitaSupervisaoDeTeclado"); // NOI18N
        // Wired here rather than in registrarListeners, whose walk does not enter
        // painelOpcoesGerais.
        checkSupervisaoTeclado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aoAlterarSupervisao(evt);
            }
        });

        checkBipNoTecladoConfirmacao.setBackground(new java.awt.Color(255, 250, 250));
        checkBipNoTecladoConfirmacao.setText("Bip no teclado na confirmação dos eventos ");
        // Must match the case "bipNoTecladoNaConfirmacaoEvento" in carregarValoresPainel.
        checkBipNoTecladoConfirmacao.setName("bipNoTecladoNaConfirmacaoEvento"); // NOI18N
        checkBipNoTecladoConfirmacao.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aoAlterarBipConfirmacao(evt);
            }
        });

        javax.swing.GroupLayout painelOpcoesGeraisLayout = new javax.swing.GroupLayout(painelOpcoesGerais);
        painelOpcoesGerais.setLayout(painelOpcoesGeraisLayout);
        painelOpcoesGeraisLayout.setHorizontalGroup(
            painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(separadorTopo, javax.swing.GroupLayout.PREFERRED_SIZE, 658, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, painelOpcoesGeraisLayout.createSequentialGroup()
                        .addGap(32, 32, 32)
                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                        .addGap(10, 10, 10)
                                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(checkSupervisaoTeclado)
                                            .addComponent(checkBipNoTecladoConfirmacao)))
                                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                        .addComponent(lblOpcoes)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(separadorOpcoes, javax.swing.GroupLayout.PREFERRED_SIZE, 212, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(98, 98, 98)
                                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                        .addComponent(lblTituloMensagens)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(separadorMensagens, javax.swing.GroupLayout.PREFERRED_SIZE, 131, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                        .addGap(10, 10, 10)
                                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(lblMensagem1)
                                            .addComponent(lblMensagem2))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                            .addComponent(txtMensagem1, javax.swing.GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE)
                                            .addComponent(txtMensagem2)))))
                            .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                .addComponent(lblIconeCentral, javax.swing.GroupLayout.PREFERRED_SIZE, 64, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(36, 36, 36)
                                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(lblDescricaoGeral, javax.swing.GroupLayout.PREFERRED_SIZE, 558, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(lblTituloGeral, javax.swing.GroupLayout.PREFERRED_SIZE, 223, javax.swing.GroupLayout.PREFERRED_SIZE))))))
                .addContainerGap(153, Short.MAX_VALUE))
        );
        painelOpcoesGeraisLayout.setVerticalGroup(
            painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lblIconeCentral, javax.swing.GroupLayout.PREFERRED_SIZE, 64, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(lblTituloGeral)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lblDescricaoGeral)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separadorTopo, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(lblOpcoes)
                            .addComponent(separadorOpcoes, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(checkSupervisaoTeclado, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(checkBipNoTecladoConfirmacao, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(lblTituloMensagens)
                            .addComponent(separadorMensagens, javax.swing.GroupLayout.PREFERRED_SIZE, 6, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblMensagem1)
                            .addComponent(txtMensagem1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblMensagem2)
                            .addComponent(txtMensagem2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(29, Short.MAX_VALUE))
        );

        // Added last, so it is loaded after the keypads and placed after them by FlowLayout. It is
        // hidden whenever the Individual tab is selected.
        jPnlTeclados.add(painelOpcoesGerais);

        // jPnlTeclados becomes the scroll pane's view, so its preferred size, set by
        // ajustarScroll, defines the scroll range.
        scrollTeclados.setViewportView(jPnlTeclados);

        abasTeclado.setBackground(new java.awt.Color(255, 250, 250));
        abasTeclado.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        // Not a child of jPnlTeclados, so the name-based walks never see this component.
        abasTeclado.setName("0"); // NOI18N
        // Every tab change goes through aoMudarAba to atualizarAba, which switches visibility and
        // reloads all values.
        abasTeclado.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                aoMudarAba(evt);
            }
        });

        painelGeralAba.setBackground(new java.awt.Color(255, 250, 250));

        javax.swing.GroupLayout painelGeralAbaLayout = new javax.swing.GroupLayout(painelGeralAba);
        painelGeralAba.setLayout(painelGeralAbaLayout);
        painelGeralAbaLayout.setHorizontalGroup(
            painelGeralAbaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        painelGeralAbaLayout.setVerticalGroup(
            painelGeralAbaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 0, which atualizarAba treats as the general view; its content panel stays
        // empty.
        abasTeclado.addTab("Geral", painelGeralAba);

        painelIndividualAba.setBackground(new java.awt.Color(255, 250, 250));

        javax.swing.GroupLayout painelIndividualAbaLayout = new javax.swing.GroupLayout(painelIndividualAba);
        painelIndividualAba.setLayout(painelIndividualAbaLayout);
        painelIndividualAbaLayout.setHorizontalGroup(
            painelIndividualAbaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        painelIndividualAbaLayout.setVerticalGroup(
            painelIndividualAbaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        // Tab index 1, the keypad view; any index other than 0 is handled the same way.
        abasTeclado.addTab("Individual", painelIndividualAba);

        // Tabs take a fixed 21 px strip on top, and scrollTeclados fills the rest, 528 px by
        // default and growing with the window.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(abasTeclado)
            .addComponent(scrollTeclados, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(abasTeclado, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(scrollTeclados, javax.swing.GroupLayout.DEFAULT_SIZE, 528, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        abasTeclado.getAccessibleContext().setAccessibleName("61 ao 70");

    }

    /**
     * Hands the key event to the shared validation helper with NUMEROS_E_LETRAS and a maximum of
     * 16, so the character and length rules live there. It runs on keyTyped, before keyReleased
     * stores the text.
     */
    private void validarDigitosMensagem1(KeyEvent evt) {                                         
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
    }                                        

    /**
     * Reads the index from the event's tabbed pane, which is abasTeclado, and delegates to
     * atualizarAba.
     */
    private void aoMudarAba(javax.swing.event.ChangeEvent evt) {                            
    	JTabbedPane pane = (JTabbedPane) evt.getSource();
    	atualizarAba(pane.getSelectedIndex());
    }                           

    private void aoRedimensionar(java.awt.event.ComponentEvent evt) {                                 
    }                                

    /**
     * Forwards to atualizarOpcoesTecladoConfirmacaoEvento; it fires only for user clicks, since
     * setSelected during loading fires no ActionEvent.
     */
    private void aoAlterarBipConfirmacao(java.awt.event.ActionEvent evt) {                                         
        atualizarOpcoesTecladoConfirmacaoEvento(evt);
    }                                        

    /**
     * Forwards to atualizarOpcoesTecladoHabilitaSupervisaoTeclado, likewise only for user clicks.
     */
    private void aoAlterarSupervisao(java.awt.event.ActionEvent evt) {                                     
        atualizarOpcoesTecladoHabilitaSupervisaoTeclado(evt);
    }                                    

    /**
     * keyReleased hook that stores the first message after the key has changed the text.
     */
    private void aoSoltarTeclaMensagem1(java.awt.event.KeyEvent evt) {                                        
        atualizarMensagem1(evt);
    }                                       

    /**
     * Same helper call as for the first message, with the same 16-character, letters-and-digits
     * limit.
     */
    private void validarDigitosMensagem2(KeyEvent evt) {                                        
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
    }                                       


    /**
     * keyReleased hook that stores the second message.
     */
    private void aoSoltarTeclaMensagem2(java.awt.event.KeyEvent evt) {                                        
        atualizarMensagem2(evt);
    }                                       

    /**
     * keyPressed hook that lets the shared helper drop Ctrl+C/V before the key reaches the field.
     */
    private void bloquearCtrlCVMensagem1(KeyEvent evt) {                                         
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }                                        

    /**
     * Same Ctrl+C/V handling for the second message field.
     */
    private void bloquearCtrlCVMensagem2(KeyEvent evt) {                                         
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }                                        

    /**
     * Runs when keypad 1's panel is shown, recomputing the scroll height with the keypad panels
     * now visible.
     */
    private void aoMostrarTeclado(java.awt.event.ComponentEvent evt) {                                  
        ajustarScroll();
    }                                 
    

    /**
     * Selected index drives atualizarAba: 0 shows the general panel, anything else the keypads.
     */
    private javax.swing.JTabbedPane abasTeclado;
    private javax.swing.JCheckBox checkArmeRapidoTeclado1;
    private javax.swing.JCheckBox checkArmeRapidoTeclado2;
    private javax.swing.JCheckBox checkArmeRapidoTeclado3;
    private javax.swing.JCheckBox checkArmeRapidoTeclado4;
    private javax.swing.JCheckBox checkBipNoTecladoConfirmacao;
    private javax.swing.JCheckBox checkBipProblemaTeclado1;
    private javax.swing.JCheckBox checkBipProblemaTeclado2;
    private javax.swing.JCheckBox checkBipProblemaTeclado3;
    private javax.swing.JCheckBox checkBipProblemaTeclado4;
    private javax.swing.JCheckBox checkLuzFundoTeclado1;
    private javax.swing.JCheckBox checkLuzFundoTeclado2;
    private javax.swing.JCheckBox checkLuzFundoTeclado3;
    private javax.swing.JCheckBox checkLuzFundoTeclado4;
    private javax.swing.JCheckBox checkParticao1Teclado1;
    private javax.swing.JCheckBox checkParticao1Teclado2;
    private javax.swing.JCheckBox checkParticao1Teclado3;
    private javax.swing.JCheckBox checkParticao1Teclado4;
    private javax.swing.JCheckBox checkParticao2Teclado1;
    private javax.swing.JCheckBox checkParticao2Teclado2;
    private javax.swing.JCheckBox checkParticao2Teclado3;
    private javax.swing.JCheckBox checkParticao2Teclado4;
    private javax.swing.JCheckBox checkParticao3Teclado1;
    private javax.swing.JCheckBox checkParticao3Teclado2;
    private javax.swing.JCheckBox checkParticao3Teclado3;
    private javax.swing.JCheckBox checkParticao3Teclado4;
    private javax.swing.JCheckBox checkParticao4Teclado1;
    private javax.swing.JCheckBox checkParticao4Teclado2;
    private javax.swing.JCheckBox checkParticao4Teclado3;
    private javax.swing.JCheckBox checkParticao4Teclado4;
    private javax.swing.JCheckBox checkTempoEntradaSaidaTeclado1;
    private javax.swing.JCheckBox checkTempoEntradaSaidaTeclado2;
    private javax.swing.JCheckBox checkTempoEntradaSaidaTeclado3;
    private javax.swing.JCheckBox checkTempoEntradaSaidaTeclado4;
    private javax.swing.JCheckBox checkSupervisaoTeclado;
    /**
     * Each zone combo gets its 33-item model from preencherZonas; index equals zone number.
     */
    private javax.swing.JComboBox<String> comboZonaTeclado1;
    private javax.swing.JComboBox<String> comboZonaTeclado2;
    private javax.swing.JComboBox<String> comboZonaTeclado3;
    private javax.swing.JComboBox<String> comboZonaTeclado4;
    /**
     * Root of every name-based walk. Its direct children are the four keypad panels and
     * painelOpcoesGerais, and its preferred height is rewritten by ajustarScroll.
     */
    public javax.swing.JPanel jPnlTeclados;
    private javax.swing.JLabel lblDescricaoGeral;
    private javax.swing.JLabel lblIconeCentral;
    private javax.swing.JLabel lblMensagem1;
    private javax.swing.JLabel lblMensagem2;
    private javax.swing.JLabel lblOpcoes;
    private javax.swing.JLabel lblTituloGeral;
    private javax.swing.JLabel lblTituloMensagens;
    private javax.swing.JLabel lblZonaTeclado1;
    private javax.swing.JLabel lblZonaTeclado2;
    private javax.swing.JLabel lblZonaTeclado3;
    private javax.swing.JLabel lblZonaTeclado4;
    private javax.swing.JPanel painelAtributosTeclado1;
    private javax.swing.JPanel painelAtributosTeclado2;
    private javax.swing.JPanel painelAtributosTeclado3;
    private javax.swing.JPanel painelAtributosTeclado4;
    private javax.swing.JPanel painelGeralAba;
    private javax.swing.JPanel painelIndividualAba;
    /**
     * Named "0"; shown only on the Geral tab and loaded through the general branch of
     * carregarValoresPainel.
     */
    private javax.swing.JPanel painelOpcoesGerais;
    /**
     * Named "1"; the only keypad panel with a componentShown listener.
     */
    private javax.swing.JPanel painelTeclado1;
    private javax.swing.JPanel painelTeclado2;
    private javax.swing.JPanel painelTeclado3;
    private javax.swing.JPanel painelTeclado4;
    private javax.swing.JPanel painelZonaTeclado1;
    private javax.swing.JPanel painelZonaTeclado2;
    private javax.swing.JPanel painelZonaTeclado3;
    private javax.swing.JPanel painelZonaTeclado4;
    /**
     * Holds jPnlTeclados as its view; its scroll increment is set to 30 in the constructor.
     */
    private javax.swing.JScrollPane scrollTeclados;
    private javax.swing.JSeparator separadorTopo;
    private javax.swing.JSeparator separadorOpcoes;
    private javax.swing.JSeparator separadorMensagens;
    /**
     * Its text is loaded from getMensagem1Teclado and written back on every key release.
     */
    private javax.swing.JTextField txtMensagem1;
    /**
     * Its text is loaded from getMensagem2Teclado and written back on every key release.
     */
    private javax.swing.JTextField txtMensagem2;
    static final int MARGEM_PADRAO = 10;
    static final int LARGURA_MAXIMA = 99;
    static final int ALTURA_PAINEL = 396;
    ControleCentralActive32Duo controle;
    int numeroTeclado;
   

}
