/*
 * Shows the 32 zones of an Active 32 Duo through one set of 20 reusable zone forms and a tab strip
 * split into "1 a 20" and "21 a 32". Changing tab hides the forms the last tab does not need,
 * renames each form to its zone number for that tab, reloads the visible forms from the Active 32
 * Duo memory service and resizes the scroll area to the last visible form. Check box changes go
 * back to memory through listeners attached here by component name, and each write reads the zone
 * number from the form's current name, so an edit always reaches the zone the form shows at that
 * moment.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PanelZonasActive32Duo extends JPanel {

  /**
   * 32 is the total zone count; together with the page size below it fixes both the tab count and
   * how many forms stay hidden on the last tab.
   */
  static final int TOTAL_ZONAS = 32;
  static final int ZONAS_POR_ABA = 20;
  /**
   * The double division is needed: 32 / 20.0 = 1.6 rounds up to 2 tabs, where integer division
   * would give 1.
   */
  private final int numeroAbas = (int) Math.ceil(TOTAL_ZONAS / (double) ZONAS_POR_ABA);
  /**
   * 20 × 2 − 32 = 8 forms have no zone on the last tab and are hidden there.
   */
  private final int excessoUltimaAba = ZONAS_POR_ABA * numeroAbas - TOTAL_ZONAS;
  ControleCentralActive32Duo controle;
  int particaoAtual;
  /**
   * Only 20 forms exist and are reused across tabs: on tab t the form at index k shows zone t × 20
   * + k + 1.
   */
  private final PanelCamposZonaActive32Duo[] painelsZona = new PanelCamposZonaActive32Duo[ZONAS_POR_ABA];
  private final JPanel[] abasZonas = new JPanel[numeroAbas];
  public JPanel jPnlZonas;
  private JScrollPane scrollZonas;
  private JTabbedPane abas;

  /**
   * Order matters: the components must exist before tabs and forms are built, and the forms must
   * exist before the listener pass walks them; controle and the partition are stored last, so
   * nothing run while building can read them.
   */
  public PanelZonasActive32Duo(ControleCentralActive32Duo controle, int particao) throws IOException, InterruptedException {
    this.initComponents();
    this.buildTabsAndZonas();
    this.registerCheckBoxListeners();
    this.controle = controle;
    this.particaoAtual = particao;
    // A unit increment of 30 px makes the mouse wheel scroll in useful steps instead of the
    // default pixel step.
    this.scrollZonas.getVerticalScrollBar().setUnitIncrement(30);
    this.scrollZonas.getViewport().setBackground(new Color(255, 250, 250));
  }

  private void registerCheckBoxListeners() {

    // Walks only the direct JPanel children of jPnlZonas and their direct JCheckBox children;
    // switching on a null String throws NullPointerException, so every check box inside a form
    // must have a name.
    for (Component component : this.jPnlZonas.getComponents()) {

      if (component instanceof JPanel) {

        for (Component component1 : ((JPanel) component).getComponents()) {

          if (component1 instanceof JCheckBox) {

            final JCheckBox box = (JCheckBox) component1;

            switch (box.getName()) {
              case "particaoA":
                // Each listener is attached once per box; since forms are reused, it stays across
                // tab changes and writes to whichever zone the form is named for when clicked.
                box.addActionListener((ActionEvent event) -> {
                  this.onParticaoAChanged(event);
                });
                break;
              case "particaoB":
                box.addActionListener((ActionEvent event) -> {
                  this.onParticaoBChanged(event);
                });
                break;
              case "particaoC":
                box.addActionListener((ActionEvent event) -> {
                  this.onParticaoCChanged(event);
                });
                break;
              case "particaoD":
                box.addActionListener((ActionEvent event) -> {
                  this.onParticaoDChanged(event);
                });
                break;
              case "stay":
                box.addActionListener((ActionEvent event) -> {
                  this.onStayChanged(event);
                });
                break;
              case "inteligente":
                box.addActionListener((ActionEvent event) -> {
                  this.onInteligenteChanged(event);
                });
                break;
              case "silenciosa":
                box.addActionListener((ActionEvent event) -> {
                  this.onSilenciosaChanged(event);
                });
                break;
              case "autoAnulavel":
                box.addActionListener((ActionEvent event) -> {
                  this.onAutoAnulavelChanged(event);
                });
                break;
              case "permiteInibir":
                box.addActionListener((ActionEvent event) -> {
                  this.onPermiteInibirChanged(event);
                });
                break;
              case "sireneIntermitente":
                box.addActionListener((ActionEvent evt) -> {
                  this.onSireneIntermitenteChanged(evt);
                });
                break;
              case "chime":
                box.addActionListener((ActionEvent evt) -> {
                  this.onChimeChanged(evt);
                });
                break;
              case "porta_aberta":
                box.addActionListener((ActionEvent evt) -> {
                  this.onPortaAbertaChanged(evt);
                });
                break;
              // Boxes with any other name get no listener, so their changes are never written.
              default:
                break;
            }
          }
        }
      }
    }
  }

  /**
   * Sets the preferred height of the zone area to the bottom edge of the lowest visible form, so
   * the scroll bar stops right after the last zone shown. Example: if that form sits at y = 900
   * and is 330 px high, the preferred size becomes 843 by 1230.
   */
  public void ajustarScroll() {

    int alturaUltima = 0, maiorY = 0;

    for (Component component : this.jPnlZonas.getComponents()) {

      if (component instanceof JPanel) {

        // Hidden forms are skipped, so on the last tab the area ends after zone 32; with the
        // strict comparison a form at y = 0 is never picked, and of two forms at the same y the
        // first one found wins.
        if (maiorY < component.getY() && component.isVisible()) {

          maiorY = component.getY();
          alturaUltima = component.getSize().height;
        }
      }
    }

    // The width stays fixed at 843, the same as the scroll pane, so only the height follows the
    // visible forms.
    this.jPnlZonas.setPreferredSize(new Dimension(843, maiorY + alturaUltima));
    // revalidate makes the scroll pane read the new preferred size and resize its scroll bar.
    this.jPnlZonas.revalidate();
  }

  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

      scrollZonas = new JScrollPane();
      jPnlZonas = new JPanel();
      abas = new JTabbedPane();

      setBackground(new Color(255, 250, 250));
      setPreferredSize(new Dimension(843, 549));

      scrollZonas.setBackground(new Color(255, 250, 250));
      scrollZonas.setName("s1"); // NOI18N
      scrollZonas.setPreferredSize(new Dimension(843, 549));

      jPnlZonas.setBackground(new Color(255, 250, 250));
      jPnlZonas.setAutoscrolls(true);
      jPnlZonas.setName("p0"); // NOI18N
      // This 1200 px height is only a starting value; ajustarScroll replaces it on every tab
      // change and whenever a form is shown.
      jPnlZonas.setPreferredSize(new Dimension(843, 1200));
      // FlowLayout.LEFT wraps the forms into rows across the 843 px width, so their y positions
      // depend on how many fit per row.
      jPnlZonas.setLayout(new FlowLayout(FlowLayout.LEFT));
      scrollZonas.setViewportView(jPnlZonas);

      abas.setBackground(new Color(255, 250, 250));
      abas.setFont(new Font("SansSerif", 1, 12)); // NOI18N
      abas.setName("0"); // NOI18N
      // Tab selection drives the whole refresh: visibility, zone numbers, data loading and scroll
      // size.
      abas.addChangeListener(new ChangeListener() {
          public void stateChanged(ChangeEvent evt) {
              onTabChanged(evt);
          }
      });

      GroupLayout layout = new GroupLayout(this);
      setLayout(layout);
      // The tab strip and the scroll area share the full width; the strip is fixed at 21 px high
      // and the scroll area takes the remaining height.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addComponent(abas, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
              .addComponent(scrollZonas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      );
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addComponent(abas, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
              .addGap(0, 0, 0)
              .addComponent(scrollZonas, GroupLayout.DEFAULT_SIZE, 827, Short.MAX_VALUE)
              .addGap(0, 0, 0))
      );
  }//GEN-END:initComponents

	/**
	 * Public entry that reloads the forms of the selected tab from memory without changing tab.
	 */
	public void carregaDadosNaAbaZonas() {
		int i = this.abas.getSelectedIndex();
		this.showTabZones(i);
	}
  
  private void showTabZones(int i) {

    // Makes every form visible first, then hides indices 12 to 19 only when the last tab is
    // selected. Example: tab 1 leaves forms 0 to 11 for zones 21 to 32; tab 0 shows all 20.
    for (PanelCamposZonaActive32Duo zonas1 : this.painelsZona) {

      if (zonas1 != null) {

        zonas1.setVisible(true);

        for (int k = (ZONAS_POR_ABA - this.excessoUltimaAba); k < ZONAS_POR_ABA; k++) {

          this.painelsZona[k].setVisible(!(i == (this.numeroAbas - 1)));
        }
      }
    }

    // Visibility must be settled before updateZoneTitles, which loads only the visible forms, and
    // before the scroll height is computed from them.
    this.ajustarScroll();
    this.updateZoneTitles(i);
  }

  private void updateZoneTitles(int abaAtual) {

    // Numbering starts at the tab's first zone minus one and grows by one per form. Example: tab 1
    // starts at 20 and names the forms 21 to 40; forms 33 to 40 are hidden and are not loaded.
    int numeroDaZona = abaAtual * ZONAS_POR_ABA;

    for (Component component : this.jPnlZonas.getComponents()) {

      if (component instanceof JPanel) {

        JPanel tempPanel = (JPanel) component;

        numeroDaZona++;

        // Renaming the form redirects every save handler on it, in this class and in the form
        // itself, to the new zone.
        tempPanel.setName(String.valueOf(numeroDaZona));
        tempPanel.setBorder(BorderFactory.createTitledBorder("Zona " + Integer.toString(numeroDaZona)));

        if (tempPanel.isVisible()) {

          this.loadZonaData(tempPanel);
        }
      }
    }
  }

  /**
   * Fills one form from memory for the zone given by its name; names of 100 or more return before
   * anything is read, and with two tabs of 20 the highest name is 40.
   */
  private void loadZonaData(JPanel panel) {

    try {
      Component[] components = panel.getComponents();

      if (Integer.parseInt(panel.getName()) >= 100) {
        return;
      }

      for (Component component : components) {

        // Every U+00FF character is stripped from the stored name before display; setText fires no
        // key or focus listener, so loading the name does not write it back.
        if (component instanceof JTextField) {

          ((JTextField) component).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Integer.parseInt(panel.getName())).replace("\u00ff", ""));
        }

        if (component instanceof JComboBox) {

          final JComboBox box = (JComboBox) component;
          int indice = 0;

          // A combo with another name keeps index 0; "tipo" and "sensibilidade" are the only names
          // read from memory.
          switch (box.getName()) {
            case "tipo":
              indice = ServiceLocator.getActive32DuoAcessoMemoriaService().getTipoDaZona(Integer.parseInt(panel.getName()));
              break;

            case "sensibilidade":
              indice = ServiceLocator.getActive32DuoAcessoMemoriaService().getSensibilidade(Integer.parseInt(panel.getName()));
              break;
          }

          // setSelectedIndex throws IllegalArgumentException for an index outside the list; the
          // combo then falls back to the first entry, with its listeners removed meanwhile so the
          // stored value is not overwritten.
          try {
            // A valid index fires the form's action listener, which writes the same value back to
            // memory for this zone.
            box.setSelectedIndex(indice);
          } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            java.awt.event.ActionListener[] ouvintes = box.getActionListeners();
            for (java.awt.event.ActionListener ouvinte : ouvintes) {
              box.removeActionListener(ouvinte);
            }
            box.setSelectedIndex(0);
            // The listeners saved before the fallback are added back so later user changes are
            // saved again.
            for (int i = ouvintes.length - 1; i >= 0; i--) {
              box.addActionListener(ouvintes[i]);
            }
            System.out.println(String.valueOf(indice));
          }
        }

        if (component instanceof JCheckBox) {

          // Starts true, so a box whose name matches no case below ends up checked.
          boolean selecionado = true;
          JCheckBox box = (JCheckBox) component;

          // Every load resets each check box to 125 by 15, overriding the sizes set in the form.
          box.setPreferredSize(new Dimension(125, 15));

          try {

            switch (box.getName()) {
              case "particaoA":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaParticaoA(Integer.parseInt(panel.getName()));
                break;

              case "particaoB":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaParticaoB(Integer.parseInt(panel.getName()));
                break;

              case "particaoC":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaParticaoC(Integer.parseInt(panel.getName()));
                break;

              case "particaoD":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaParticaoD(Integer.parseInt(panel.getName()));
                break;

              case "stay":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaStay(Integer.parseInt(panel.getName()));
                break;

              case "inteligente":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaInteligente(Integer.parseInt(panel.getName()));
                break;

              case "silenciosa":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaSilenciosa(Integer.parseInt(panel.getName()));
                break;

              case "autoAnulavel":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaAutoAnulavel(Integer.parseInt(panel.getName()));
                break;

              case "permiteInibir":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaPermiteInibir(Integer.parseInt(panel.getName()));
                break;

              case "sireneIntermitente":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaSireneIntermitente(Integer.parseInt(panel.getName()));
                break;

              case "chime":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaChime(Integer.parseInt(panel.getName()));
                break;

              case "porta_aberta":
                selecionado = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoZonaPortaAberta(Integer.parseInt(panel.getName()));
                break;
              default:
                box.setSelected(true);
            }

            // setSelected fires no ActionEvent, so loading the boxes never triggers the save
            // listeners attached above.
            box.setSelected(selecionado);
          } catch (NumberFormatException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            box.setSelected(false);
          }
        }
      }
    } catch (NumberFormatException ex) {
      ex.printStackTrace(System.err);
      new GeradorLog(ex).salvarLog();
    }
  }

  // <editor-fold defaultstate="collapsed" desc="CheckBoxes Listener">
  private void onParticaoAChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    // The zone comes from the parent form's name at click time, so after a tab change the same box
    // writes to the zone now shown. The other check box handlers below follow the same pattern.
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaParticaoA(zona, source.isSelected());
  }

  private void onParticaoBChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaParticaoB(zona, source.isSelected());
  }

  private void onParticaoCChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaParticaoC(zona, source.isSelected());
  }

  private void onParticaoDChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaParticaoD(zona, source.isSelected());
  }

  private void onStayChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaStay(zona, source.isSelected());
  }

  private void onInteligenteChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaInteligente(zona, source.isSelected());
  }

  private void onSilenciosaChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaSilenciosa(zona, source.isSelected());
  }

  private void onAutoAnulavelChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaAutoAnulavel(zona, source.isSelected());
  }

  private void onPermiteInibirChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaPermiteInibir(zona, source.isSelected());
  }

  private void onSireneIntermitenteChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaSireneIntermitente(zona, source.isSelected());
  }

  private void onChimeChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaChime(zona, source.isSelected());
  }

  private void onPortaAbertaChanged(ActionEvent event) {

    JCheckBox source = ((JCheckBox) event.getSource());
    int zona = Integer.parseInt(((JPanel) source.getParent()).getName());

    ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoZonaPortaAberta(zona, source.isSelected());
  }

  // </editor-fold>
  private void onTabChanged(ChangeEvent evt) {

    // The source is the tab strip, and its selected index is the tab to show.
    showTabZones(((JTabbedPane) evt.getSource()).getSelectedIndex());
  }

  private void buildTabsAndZonas() {
    // Tabs are created before the forms, so any tab-change event fired while tabs are added finds
    // painelsZona still full of nulls, which showTabZones skips.
    this.createTabs();
    this.createZonaPanels();
    this.abas.setVisible(true);
  }

  private void createTabs() {

    // Clearing first keeps the tab count equal to numeroAbas even if this runs again.
    this.abas.removeAll();

    for (int i = 0; i < this.numeroAbas; i++) {

      // The tab pages are empty placeholders with an 838 px wide gap; the zone forms live in the
      // shared scroll area below the strip, not inside the tabs.
      this.abasZonas[i] = new JPanel();  //cria a aba
      this.abasZonas[i].setName(String.valueOf(i));
      this.abasZonas[i].setBackground(new Color(255, 250, 250));

      GroupLayout jPnlZona1Layout = new GroupLayout(this.abasZonas[i]);
      this.abasZonas[i].setLayout(jPnlZona1Layout);
      jPnlZona1Layout.setHorizontalGroup(
        jPnlZona1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 838, Short.MAX_VALUE)
      );
      jPnlZona1Layout.setVerticalGroup(
        jPnlZona1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 0, Short.MAX_VALUE)
      );

      // Example: i = 0 gives "1 a 20"; i = 1 is the last tab, so its end is TOTAL_ZONAS and the
      // title is "21 a 32".
      String tabTitle = ((i * ZONAS_POR_ABA) + 1) + " a " + ((i != (this.numeroAbas - 1)) ? String.valueOf(ZONAS_POR_ABA * (i + 1)) : String.valueOf(TOTAL_ZONAS));
      this.abas.addTab(tabTitle, this.abasZonas[i]);//coloca a aba no jtabbedpane
    }
  }

  private void createZonaPanels() {

    // Clearing first means jPnlZonas holds only these 20 forms, which the listener pass and the
    // renaming loop count on.
    this.jPnlZonas.removeAll();

    for (int i = 0; i < this.painelsZona.length; i++) {

      painelsZona[i] = new PanelCamposZonaActive32Duo();
      this.painelsZona[i].setBorder(BorderFactory.createTitledBorder("Zona " + (i + 1)));
      // Initial names 1 to 20 match the first tab, so saves made before any tab change reach zones
      // 1 to 20.
      this.painelsZona[i].setName(String.valueOf(i + 1));
      // componentShown fires when a hidden form becomes visible again, as when going from the last
      // tab back to the first, and resizes the scroll area to include it.
      this.painelsZona[i].addComponentListener(new ComponentAdapter() {

        @Override
        public void componentShown(ComponentEvent evt) {
          ajustarScroll();
        }
      });

      this.jPnlZonas.add(this.painelsZona[i]);
    }

    // validate lays out the newly added forms so their positions exist before ajustarScroll reads
    // them.
    this.jPnlZonas.repaint();
    this.jPnlZonas.validate();
  }
  // </editor-fold>

}
