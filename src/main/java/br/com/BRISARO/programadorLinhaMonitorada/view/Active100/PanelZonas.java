/*
 * Builds and runs a Swing editor for the zones held by the Active100 memory service, which is
 * reached through ServiceLocator. Twenty zone panels are built once and reused across five tabs
 * that cover zones 1 to 99. Switching tabs renames each panel to its zone number and loads the
 * zone's name, type, partition, sensitivity and eight attribute flags. Each edit writes only the
 * changed value back, and the handler finds the zone number by parsing the name of the panel that
 * holds the control. Child component names ("tipo", "stay", ...) choose which service getter or
 * setter runs, so the names in initComponents and in every switch must stay identical.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ChangeEvent;
/**
 * The panel owns a single grid of zone panels, jPnlZonas, inside a scroll pane, with a tab strip
 * above it. Only the selected tab decides which zone numbers the grid currently represents.
 */
public class PanelZonas extends javax.swing.JPanel {

    /**
     * The order matters. initComponents must build the component tree before registrarAcoes walks
     * it. No zone data is loaded here: panels stay empty until a tab change or
     * atualizaDispositivos triggers rotularZonas.
     */
    public PanelZonas(ControleCentralActive100 controle, int particao) throws IOException, InterruptedException {
        initComponents();
        registrarAcoes();
        // configurarDeAcordoComVersao reads the central from this controller, so it must not be
        // called before construction finishes.
        this.controle = controle;
        particaoSelecionada = particao;
        
        // Sets the scroll step for arrow clicks and the mouse wheel to 30 pixels. The default step
        // makes scrolling through the tall zone panels very slow.
        painelRolagemZonas.getVerticalScrollBar().setUnitIncrement(30);
        painelRolagemZonas.getViewport().setBackground(new Color(255, 250, 250));
        // Replaces the type combo model of all 20 panels with a fresh model built from tiposZona.
        // configurarDeAcordoComVersao may later swap in the list that includes the electrifier
        // types.
        atualizarTiposZona(tiposZona);
    }


    /**
     * Monta a aba: abas de partição de zonas (1-20 … 81-99), cada uma mostrando os mesmos 20 quadros
     * de zona de jPnlZonas, renomeados por rotularZonas. Cada quadro tem o nome, os combos "tipo",
     * "particao" e "sensibilidade" e as caixas de atributo pelos nomes que registrarAcoes procura.
     */
    private void initComponents() {
        setBackground(new Color(255, 250, 250));
        setLayout(new java.awt.BorderLayout());

        abasParticoes = new JTabbedPane();
        abasParticoes.setName("abasParticoes");
        // Five tabs of 20 zones each: tab 0 covers 1-20 and tab 4 covers 81-99, because Math.min
        // caps inicio+19 = 100 at 99. The tab index is passed unchanged to atualizarParticao as
        // the partition number.
        for (int aba = 0; aba < 5; aba++) {
            int inicio = aba * 20 + 1;
            int fim = Math.min(inicio + 19, 99);
            // Each tab holds only a tiny placeholder. The real zone grid sits below the tab strip,
            // so the tabs act only as selectors.
            JPanel vazio = new JPanel();
            vazio.setPreferredSize(new Dimension(10, 1));
            abasParticoes.addTab("Zonas " + inicio + " - " + fim, vazio);
        }
        // The listener is added after the tabs, so the automatic selection of tab 0 during the
        // first addTab does not trigger a load while the panels are still being built.
        abasParticoes.addChangeListener(evt -> aoTrocarAba(evt));

        painelOpcoesAvancadas = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        painelOpcoesAvancadas.setBackground(new Color(255, 250, 250));
        painelOpcoesAvancadas.add(new JLabel("Atributos: Stay, Inteligente, Silenciosa, Autoanulável, Permite inibir, Sirene intermitente, Chime, Porta aberta"));

        JPanel painelTopo = new JPanel(new java.awt.BorderLayout());
        painelTopo.add(abasParticoes, java.awt.BorderLayout.NORTH);
        painelTopo.add(painelOpcoesAvancadas, java.awt.BorderLayout.SOUTH);
        add(painelTopo, java.awt.BorderLayout.NORTH);

        // Partition labels run from "01" to "16". Index i shows i+1, so the value saved and loaded
        // through getSelectedIndex/setSelectedIndex is zero-based: "01" is stored as 0.
        String[] particoes = new String[16];
        for (int i = 0; i < 16; i++) {
            particoes[i] = String.format("%02d", i + 1);
        }
        // Each pair holds a component name and a visible label. The first element must match the
        // case labels in registrarAcoes, carregarZona and ajustarPortaAberta, or that box gets no
        // listener or no loaded value.
        String[][] atributos = {
            {"stay", "Stay"}, {"inteligente", "Inteligente"}, {"silenciosa", "Silenciosa"},
            {"autoAnulavel", "Autoanulável"}, {"permiteInibir", "Permite inibir"},
            {"sireneIntermitente", "Sirene intermitente"}, {"chime", "Chime"}, {"porta_aberta", "Porta aberta"}
        };
        // Two columns with as many rows as needed, so the 20 zone panels form 10 rows.
        jPnlZonas = new JPanel(new java.awt.GridLayout(0, 2, 4, 4));
        jPnlZonas.setBackground(new Color(255, 250, 250));
        for (int z = 1; z <= 20; z++) {
            // Four columns per zone: the first row holds the name field and the three combos, and
            // the eight attribute boxes fill the next two rows.
            JPanel zona = new JPanel(new java.awt.GridLayout(0, 4, 4, 2));
            // The initial name is only the slot number 1-20. rotularZonas overwrites it with the
            // real zone number, and every save handler parses it with Integer.parseInt.
            zona.setName(String.valueOf(z));
            zona.setBackground(new Color(255, 250, 250));
            zona.setBorder(BorderFactory.createTitledBorder("Zona " + z));
            JTextField nome = new JTextField();
            nome.setName("nome");
            // Key presses go to the copy/paste blocker, typed characters to the length and
            // character filter, and key releases save the current text.
            nome.addKeyListener(new java.awt.event.KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    bloquearCtrlCV(evt);
                }

                @Override
                public void keyTyped(KeyEvent evt) {
                    limitarDigitosNome(evt);
                }

                @Override
                public void keyReleased(KeyEvent evt) {
                    // Runs on every key release, so the service receives each intermediate version
                    // of the name as the user types.
                    aoDigitarNomeZona(evt);
                }
            });
            // Saving again on focus loss stores the final text even when the last change did not
            // come from a key release in this field.
            nome.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    aoPerderFocoNome(evt);
                }
            });
            // Each combo gets its own model built from the array. A model shared between combos
            // would also share the selected item across all zones.
            JComboBox<String> tipo = new JComboBox<>(tiposZona);
            tipo.setName("tipo");
            // JComboBox fires action events for programmatic selection as well. When carregarZona
            // sets the type, partition or sensitivity, these listeners run and write the loaded
            // value back to the service.
            tipo.addActionListener(evt -> aoAlterarTipo(evt));
            JComboBox<String> particao = new JComboBox<>(particoes);
            particao.setName("particao");
            particao.addActionListener(evt -> aoAlterarParticao(evt));
            JComboBox<String> sensibilidade = new JComboBox<>(new String[]{"Rápida", "Normal", "Lenta"});
            sensibilidade.setName("sensibilidade");
            sensibilidade.addActionListener(evt -> aoAlterarSensibilidade(evt));
            zona.add(nome);
            zona.add(tipo);
            zona.add(particao);
            zona.add(sensibilidade);
            // Boxes are added in the order of the atributos array, which fixes their grid
            // positions after the four top-row controls.
            for (String[] atributo : atributos) {
                JCheckBox caixa = new JCheckBox(atributo[1]);
                caixa.setName(atributo[0]);
                caixa.setBackground(new Color(255, 250, 250));
                zona.add(caixa);
            }
            jPnlZonas.add(zona);
        }
        // jPnlZonas is the scroll pane's view. ajustarScroll changes its preferred size to control
        // the scrollable height.
        painelRolagemZonas = new JScrollPane(jPnlZonas);
        add(painelRolagemZonas, java.awt.BorderLayout.CENTER);
    }

    /* Método para adicionar acões aos elementos do painel */
    private void registrarAcoes() {
        // Looks only at checkboxes that are direct children of each zone panel, which is the
        // structure initComponents builds. Checkboxes added deeper would be skipped.
        for (Component painelZona : jPnlZonas.getComponents()) {
            if (painelZona instanceof JPanel) {
                for (Component filho : ((JPanel) painelZona).getComponents()) {
                    if (filho instanceof JCheckBox) {
                        JCheckBox checkBox = (JCheckBox) filho;
                        
                        // The box name selects the save method. A name without a case gets no
                        // listener, so its changes would never reach the service.
                        switch (checkBox.getName()) {
                            case "stay":
                                checkBox.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        salvarAtributoStay(e);
                                    }
                                });
                                break;
                            case "inteligente":
                                checkBox.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        salvarAtributoInteligente(e);
                                    }
                                });
                                break;
                            case "silenciosa":
                                checkBox.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        salvarAtributoSilenciosa(e);
                                    }
                                });
                                break;
                            case "autoAnulavel":
                                checkBox.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        salvarAtributoAutoAnulavel(e);
                                    }
                                });
                                break;
                            case "permiteInibir":
                                checkBox.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        salvarAtributoPermiteInibir(e);
                                    }
                                });
                                break;
                            case "sireneIntermitente":
                                checkBox.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        salvarAtributoSireneIntermitente(e);
                                    }
                                });
                                break;
                            case "chime":
                                checkBox.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        salvarAtributoChime(e);
                                    }
                                });
                                break;
                            case "porta_aberta":
                                checkBox.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        salvarAtributoPortaAberta(e);
                                    }
                                });
                                break;
                            default: break;
                        }
                    }
                }
            }
        }
    }
    
    /** 
     * Ajustar dinâmicamente a barra de rolagem de acordo com o tamanho dos componentes do painel.
     */
    public void ajustarScroll() {
        // Finds the visible zone panel with the largest Y and takes its height, giving the bottom
        // edge of the lowest row.
        int altura = 0, posicaoY = 0;
        
        Component[] componentes = jPnlZonas.getComponents();
        for (int i = 0; i < componentes.length; i++) {
            // Hidden panels, such as the zone-100 slot on tab 4, are ignored. The strict
            // comparison keeps the first panel found at each Y, so the left column stands for its
            // row.
            if (componentes[i] instanceof JPanel && posicaoY < componentes[i].getY() && componentes[i].isVisible()) {
                posicaoY = componentes[i].getY();
                altura = componentes[i].getSize().height;
            }
        }
        
        // Width is fixed at 843. For example, a last row at Y = 900 with height 150 gives a
        // preferred size of 843 x 1050.
        jPnlZonas.setPreferredSize(new Dimension(843, posicaoY + altura));
        // Revalidation makes the enclosing scroll pane re-read the new preferred size and resize
        // its scrollbar.
        jPnlZonas.revalidate();
    }
    
    private JCheckBox caixaAtributo1;
    private JCheckBox caixaAtributo2;
    private JCheckBox caixaAtributo3;
    private JCheckBox caixaAtributo4;
    private JCheckBox caixaAtributo5;
    private JCheckBox caixaAtributo6;
    private JCheckBox caixaAtributo7;
    private JCheckBox caixaAtributo8;
    private JCheckBox caixaAtributo9;
    private JCheckBox caixaAtributo10;
    private JCheckBox zone19AutoCancel;
    private JCheckBox zone2AutoCancel;
    private JCheckBox zone20AutoCancel;
    private JCheckBox zone3AutoCancel;
    private JCheckBox zone4AutoCancel;
    private JCheckBox zone5AutoCancel;
    private JCheckBox zone6AutoCancel;
    private JCheckBox zone7AutoCancel;
    private JCheckBox zone8AutoCancel;
    private JCheckBox zone9AutoCancel;
    private JCheckBox caixaAtributo11;
    private JCheckBox zone10Chime;
    private JCheckBox zone11Chime;
    private JCheckBox zone12Chime;
    private JCheckBox zone13Chime;
    private JCheckBox zone14Chime;
    private JCheckBox zone15Chime;
    private JCheckBox zone16Chime;
    private JCheckBox zone17Chime;
    private JCheckBox zone18Chime;
    private JCheckBox zone19Chime;
    private JCheckBox zone2Chime;
    private JCheckBox zone20Chime;
    private JCheckBox zone3Chime;
    private JCheckBox zone4Chime;
    private JCheckBox zone5Chime;
    private JCheckBox zone6Chime;
    private JCheckBox zone7Chime;
    private JCheckBox zone8Chime;
    private JCheckBox zone9Chime;
    private JCheckBox zone1Intelligent;
    private JCheckBox zone10Intelligent;
    private JCheckBox zone11Intelligent;
    private JCheckBox zone12Intelligent;
    private JCheckBox zone13Intelligent;
    private JCheckBox zone14Intelligent;
    private JCheckBox zone15Intelligent;
    private JCheckBox zone16Intelligent;
    private JCheckBox zone17Intelligent;
    private JCheckBox zone18Intelligent;
    private JCheckBox zone19Intelligent;
    private JCheckBox zone2Intelligent;
    private JCheckBox zone20Intelligent;
    private JCheckBox zone3Intelligent;
    private JCheckBox zone4Intelligent;
    private JCheckBox zone5Intelligent;
    private JCheckBox zone6Intelligent;
    private JCheckBox zone7Intelligent;
    private JCheckBox zone8Intelligent;
    private JCheckBox zone9Intelligent;
    private JCheckBox zone1AllowInhibit;
    private JCheckBox zone10AllowInhibit;
    private JCheckBox zone11AllowInhibit;
    private JCheckBox zone12AllowInhibit;
    private JCheckBox zone13AllowInhibit;
    private JCheckBox zone14AllowInhibit;
    private JCheckBox zone15AllowInhibit;
    private JCheckBox zone16AllowInhibit;
    private JCheckBox zone17AllowInhibit;
    private JCheckBox zone18AllowInhibit;
    private JCheckBox zone19AllowInhibit;
    private JCheckBox zone2AllowInhibit;
    private JCheckBox zone20AllowInhibit;
    private JCheckBox zone3AllowInhibit;
    private JCheckBox zone4AllowInhibit;
    private JCheckBox zone5AllowInhibit;
    private JCheckBox zone6AllowInhibit;
    private JCheckBox zone7AllowInhibit;
    private JCheckBox zone8AllowInhibit;
    private JCheckBox zone9AllowInhibit;
    private JCheckBox zone1OpenDoor;
    private JCheckBox zone10OpenDoor;
    private JCheckBox zone11OpenDoor;
    private JCheckBox zone12OpenDoor;
    private JCheckBox zone13OpenDoor;
    private JCheckBox zone14OpenDoor;
    private JCheckBox zone15OpenDoor;
    private JCheckBox zone16OpenDoor;
    private JCheckBox zone17OpenDoor;
    private JCheckBox zone18OpenDoor;
    private JCheckBox zone19OpenDoor;
    private JCheckBox zone2OpenDoor;
    private JCheckBox zone20OpenDoor;
    private JCheckBox zone3OpenDoor;
    private JCheckBox zone4OpenDoor;
    private JCheckBox zone5OpenDoor;
    private JCheckBox zone6OpenDoor;
    private JCheckBox zone7OpenDoor;
    private JCheckBox zone8OpenDoor;
    private JCheckBox zone9OpenDoor;
    private JCheckBox zone2Silent;
    private JCheckBox zone10Silent;
    private JCheckBox zone11Silent;
    private JCheckBox zone12Silent;
    private JCheckBox zone13Silent;
    private JCheckBox zone14Silent;
    private JCheckBox zone15Silent;
    private JCheckBox zone16Silent;
    private JCheckBox zone17Silent;
    private JCheckBox zone18Silent;
    private JCheckBox zone19Silent;
    private JCheckBox zone2Silent2;
    private JCheckBox zone20Silent;
    private JCheckBox zone3Silent;
    private JCheckBox zone4Silent;
    private JCheckBox zone5Silent;
    private JCheckBox zone6Silent;
    private JCheckBox zone7Silent;
    private JCheckBox zone8Silent;
    private JCheckBox zone9Silent;
    private JCheckBox zone1SireneIntermittent;
    private JCheckBox zone10SireneIntermittent;
    private JCheckBox zone11SireneIntermittent;
    private JCheckBox zone12SireneIntermittent;
    private JCheckBox zone13SireneIntermittent;
    private JCheckBox zone14SireneIntermittent;
    private JCheckBox zone15SireneIntermittent;
    private JCheckBox zone16SireneIntermittent;
    private JCheckBox zone17SireneIntermittent;
    private JCheckBox zone18SireneIntermittent;
    private JCheckBox zone19SireneIntermittent;
    private JCheckBox zone2SireneIntermittent;
    private JCheckBox zone20SireneIntermittent;
    private JCheckBox zone3SireneIntermittent;
    private JCheckBox zone4SireneIntermittent;
    private JCheckBox zone5SireneIntermittent;
    private JCheckBox zone6SireneIntermittent;
    private JCheckBox zone7SireneIntermittent;
    private JCheckBox zone8SireneIntermittent;
    private JCheckBox zone9SireneIntermittent;
    private JCheckBox zone1Stay;
    private JCheckBox zone10Stay;
    private JCheckBox zone11Stay;
    private JCheckBox zone12Stay;
    private JCheckBox zone13Stay;
    private JCheckBox zone14Stay;
    private JCheckBox zone15Stay;
    private JCheckBox zone16Stay;
    private JCheckBox zone17Stay;
    private JCheckBox zone18Stay;
    private JCheckBox zone19Stay;
    private JCheckBox zone2Stay;
    private JCheckBox zone20Stay;
    private JCheckBox zone3Stay;
    private JCheckBox zone4Stay;
    private JCheckBox zone5Stay;
    private JCheckBox zone6Stay;
    private JCheckBox zone7Stay;
    private JCheckBox zone8Stay;
    private JCheckBox zone9Stay;
    private JComboBox zone1Partition;
    private JComboBox zone10Partition;
    private JComboBox zone11Partition;
    private JComboBox zone12Partition;
    private JComboBox zone13Partition;
    private JComboBox zone14Partition;
    private JComboBox zone15Partition;
    private JComboBox zone16Partition;
    private JComboBox zone17Partition;
    private JComboBox zone18Partition;
    private JComboBox zone19Partition;
    private JComboBox zone20Partition;
    private JComboBox caixaAtributo12;
    private JComboBox caixaAtributo13;
    private JComboBox caixaAtributo14;
    private JComboBox caixaAtributo15;
    private JComboBox caixaAtributo16;
    private JComboBox caixaAtributo17;
    private JComboBox caixaAtributo18;
    private JComboBox caixaAtributo19;
    private JComboBox caixaAtributo20;
    private JComboBox caixaAtributo21;
    private JComboBox caixaAtributo22;
    private JComboBox caixaAtributo23;
    private JComboBox caixaAtributo24;
    private JComboBox caixaAtributo25;
    private JComboBox caixaAtributo26;
    private JComboBox caixaAtributo27;
    private JComboBox caixaAtributo28;
    private JComboBox caixaAtributo29;
    private JComboBox caixaAtributo30;
    private JComboBox caixaAtributo31;
    private JComboBox caixaAtributo32;
    private JComboBox caixaAtributo33;
    private JComboBox caixaAtributo34;
    private JComboBox caixaAtributo35;
    private JComboBox caixaAtributo36;
    private JComboBox caixaAtributo37;
    private JComboBox caixaAtributo38;
    private JComboBox caixaAtributo39;
    private JComboBox caixaAtributo40;
    private JComboBox caixaAtributo41;
    private JComboBox caixaAtributo42;
    private JComboBox caixaAtributo43;
    private JComboBox caixaAtributo44;
    private JComboBox caixaAtributo45;
    private JComboBox caixaAtributo46;
    private JComboBox caixaAtributo47;
    private JComboBox caixaAtributo48;
    private JComboBox caixaAtributo49;
    private JComboBox caixaAtributo50;
    private JComboBox caixaAtributo51;
    private JComboBox caixaAtributo52;
    private JComboBox caixaAtributo53;
    private JComboBox caixaAtributo54;
    private JComboBox caixaAtributo55;
    private JComboBox caixaAtributo56;
    private JComboBox caixaAtributo57;
    private JComboBox caixaAtributo58;
    private JComboBox caixaAtributo59;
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
    /**
     * Label strip under the tabs, hidden by atualizarParticao while tab 4 is selected.
     */
    private JPanel painelOpcoesAvancadas;
    private JPanel painel18;
    private JPanel painel19;
    private JPanel painel20;
    private JPanel painel21;
    private JPanel painel22;
    private JPanel painel23;
    private JPanel painel24;
    /**
     * Container of the 20 reusable zone panels. Every traversal in this class assumes its JPanel
     * children are zone panels whose name is a zone number.
     */
    public JPanel jPnlZonas;
    /**
     * Scroll pane wrapping jPnlZonas. The constructor sets its scroll step and viewport colour.
     */
    private JScrollPane painelRolagemZonas;
    /**
     * Tab strip whose selected index (0-4) is the partition passed to rotularZonas.
     */
    private JTabbedPane abasParticoes;
    private JTextField campoNomeZona1;
    private JTextField campoNomeZona2;
    private JTextField campoNomeZona3;
    private JTextField campoNomeZona4;
    private JTextField campoNomeZona5;
    private JTextField campoNomeZona6;
    private JTextField campoNomeZona7;
    private JTextField campoNomeZona8;
    private JTextField campoNomeZona9;
    private JTextField campoNomeZona10;
    private JTextField campoNomeZona11;
    private JTextField campoNomeZona12;
    private JTextField campoNomeZona13;
    private JTextField campoNomeZona14;
    private JTextField campoNomeZona15;
    private JTextField campoNomeZona16;
    private JTextField campoNomeZona17;
    private JTextField campoNomeZona18;
    private JTextField campoNomeZona19;
    private JTextField campoNomeZona20;


    /**
     * Source of the connected central for the version checks. It is assigned only by the
     * constructor.
     */
    ControleCentralActive100 controle;
    int particaoSelecionada;
    
    /**
     * Nine zone types. The type combos select and save these strings directly, so each entry must
     * match what the service's getTipoDaZona returns and setTipoDaZona accepts.
     */
    private final String[] tiposZona = {
        "Desabilitada","Imediata","Temporizada 1","Temporizada 2","Seguidora",
        "24 Horas","Ronda","24H p\u00e2nico","24 horas tamper"
    };
    /**
     * Ten-entry variant that replaces the tamper type with two electrifier types.
     * configurarDeAcordoComVersao installs it when the central is older than 5.0.
     */
    private final String[] tiposZonaComEletrificador = {
        "Desabilitada","Imediata","Temporizada 1","Temporizada 2","Seguidora",
        "24 Horas","Ronda","24H p\u00e2nico","Disparo do eletrif.","Arme/desarme eletrif."
    };
    
    static final int DEFAULT_ROW_HEIGHT = 20;


	private JCheckBox caixaSelecaoPrimeira;

	private JCheckBox caixaSelecaoSegunda;

	private JCheckBox caixaSelecaoTerceira;

	private JCheckBox caixaSelecaoQuarta;

	private JCheckBox caixaSelecaoQuinta;

	private JCheckBox caixaSelecaoSexta;

	private JCheckBox caixaSelecaoSetima;

	private JCheckBox caixaSelecaoOitava;

	private JCheckBox caixaSelecaoNona;

	private JCheckBox caixaSelecaoDecima;

	private JCheckBox caixaSelecaoDecimaPrimeira;


	/**
	 * Public way to reload the zones of the selected tab, for example after the service's data has
	 * changed.
	 */
	public void atualizaDispositivos() {

		atualizarParticao(abasParticoes.getSelectedIndex());

	}


	/**
	 * part is the tab index 0-4. Besides relabelling and loading the zones, it shows or hides the
	 * attribute label strip.
	 */
	private void atualizarParticao(int part) {
		// a aba 4 não mostra as opções avançadas
		if (part == 4)
			painelOpcoesAvancadas.setVisible(false);
		else
			painelOpcoesAvancadas.setVisible(true);

		rotularZonas(part);

	}


	/**
	 * Turns the 20 slots into zones part*20+1 to part*20+20. For example, part 2 gives zones
	 * 41-60, and part 4 gives 81-100, where slot 100 is hidden.
	 */
	private void rotularZonas(int part) {

		// cada partição exibe 20 zonas
		int j = part * 20;

		for (Component jpanelZona : jPnlZonas.getComponents()) {

			if (jpanelZona instanceof JPanel) {
				JPanel jp = (JPanel) jpanelZona;
				// j is incremented before use, so the first panel gets part*20+1 rather than
				// part*20.
				j++;

				jp.setName(String.valueOf(j));
				jp.setBorder(BorderFactory.createTitledBorder("Zona " + Integer.toString(j)));
				// The central has zones 1 to 99, so the last panel of tab 4 (zone 100) is hidden.
				jp.setVisible(j < 100);

				// Only visible panels are loaded, so zone 100 is never requested from the service.
				if (jp.isVisible())
					carregarZona(jp);

			}
		}

	}


	/**
	 * Fills one zone panel from the memory service, using the panel's name as the zone number.
	 * Combo selections fire their save listeners, but JCheckBox.setSelected fires no action event,
	 * so loading the flags writes nothing back.
	 */
	private void carregarZona(JPanel zonaPanel) {

		Component[] componentesInternos;
		try {
			componentesInternos = zonaPanel.getComponents();

			// Second guard against zone numbers of 100 and above, for callers other than
			// rotularZonas.
			if (Integer.parseInt(zonaPanel.getName()) >= 100)
				return;

			for (Component componente : componentesInternos) {

				// Every U+00FF character is removed from the stored name before it is shown in the
				// field.
				if (componente instanceof JTextField) {
					((JTextField) componente).setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(Integer.parseInt(zonaPanel.getName())).replace("\u00ff", ""));
				}
				if (componente instanceof JComboBox) {
					JComboBox cBox = (JComboBox) componente;

					// A failure on one combo is handled here, so the remaining controls of the
					// zone still load.
					try {

						switch (cBox.getName()) {
						case "tipo":
							cBox.setSelectedItem(ServiceLocator.getActive100AcessoMemoriaService().getTipoDaZona(Integer.parseInt(zonaPanel.getName())));
							break;
						case "particao":
							// The stored partition is used directly as a zero-based index. An
							// out-of-range value makes setSelectedIndex throw, and the catch below
							// handles it.
							cBox.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getParticaoDaZona(Integer.parseInt(zonaPanel.getName())));
							break;
						case "sensibilidade":
							// Sensitivity index 0, 1 and 2 maps to "Rápida", "Normal" and "Lenta".
							cBox.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getSensibilidade(Integer.parseInt(zonaPanel.getName())));
							break;
						default:
							break;
						}
					} catch (Exception e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
						// Listeners are removed before the reset to index 0 and restored
						// afterwards. Otherwise the reset would fire the save handler and
						// overwrite the stored value with the first entry.
						ActionListener[] ouvintes = cBox.getActionListeners();
						for (ActionListener ouvinte : ouvintes) cBox.removeActionListener(ouvinte);
						cBox.setSelectedIndex(0);
						for (ActionListener ouvinte : ouvintes) cBox.addActionListener(ouvinte);
					}
				}
				if (componente instanceof JCheckBox) {
					JCheckBox jCheckB = (JCheckBox) componente;
					jCheckB.setPreferredSize(new Dimension(125, 15));
					// Starts as true, so a box whose name has no case in the switch ends up
					// checked.
					boolean selected = true;
					try {

						switch (jCheckB.getName()) {
						case "stay":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaStay(Integer.parseInt(zonaPanel.getName()));
							break;
						case "inteligente":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaInteligente(Integer.parseInt(zonaPanel.getName()));
							break;
						case "silenciosa":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaSilenciosa(Integer.parseInt(zonaPanel.getName()));
							break;
						case "autoAnulavel":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaAutoAnulavel(Integer.parseInt(zonaPanel.getName()));
							break;
						case "permiteInibir":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaPermiteInibir(Integer.parseInt(zonaPanel.getName()));
							break;
						case "sireneIntermitente":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaSireneIntermitente(Integer.parseInt(zonaPanel.getName()));
							break;
						case "chime":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaChime(Integer.parseInt(zonaPanel.getName()));
							break;
						case "porta_aberta":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaPortaAberta(Integer.parseInt(zonaPanel.getName()));
							break;
						default:
							jCheckB.setSelected(true);
							break;
						}
						
						// A getter result is applied only when no exception was thrown. A failing
						// getter leads to the catch, which unchecks the box.
						jCheckB.setSelected(selected);
					} catch (Exception e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
						jCheckB.setSelected(false);
					}
				}
			}
		} catch (Exception e) {
			// Catches failures outside the per-control blocks, such as a panel name that cannot be
			// parsed. The error is logged and the rest of the panel is left as it was.
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

	}


	
	/**
	 * Takes EventObject so that both the key listener and the focus listener can use it. The
	 * source must be a JTextField whose parent is a zone panel.
	 */
	private void salvarNomeZona(EventObject ev) {
		JTextField txtFld = (JTextField) ev.getSource();
		// The zone number comes from the parent panel's name, which rotularZonas set. Zone 5 on
		// tab 2, for example, is panel name "45".
		int posicao =  Integer.parseInt(((JPanel)txtFld.getParent()).getName());
		String nomeZona  = txtFld.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setNomeDaZona(posicao, nomeZona );

	}


	
	/**
	 * Saves the selected type as its display string, not its index, so the string lists and the
	 * service must use the same spellings.
	 */
	private void salvarTipoZona(ActionEvent ev) {

		// salvar posição do tipo da zona
		JComboBox tipoZBox = (JComboBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) tipoZBox.getParent();
		int idzona = Integer.parseInt(zonaPanel.getName()); 
		ServiceLocator.getActive100AcessoMemoriaService().setTipoDaZona(idzona, (String) tipoZBox.getSelectedItem());
		
	}


	/**
	 * Saves the zero-based index. Choosing "03" stores 2, matching the setSelectedIndex used when
	 * loading.
	 */
	private void salvarParticaoZona(ActionEvent ev) {

		JComboBox pBox = (JComboBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) pBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		ServiceLocator.getActive100AcessoMemoriaService().setParticao(zonaId, pBox.getSelectedIndex());
		
	}


	
	/**
	 * Saves the sensitivity as index 0-2, in the same order carregarZona uses to restore it.
	 */
	private void salvarSensibilidadeZona(ActionEvent ev) {

		JComboBox sensibilidadeBox = (JComboBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) sensibilidadeBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setSensibilidade(zonaId, sensibilidadeBox.getSelectedIndex());

	}

	
	
	/**
	 * All eight attribute handlers follow the same pattern: resolve the zone from the box's parent
	 * panel and store isSelected through the matching service setter.
	 */
	private void salvarAtributoStay(ActionEvent ev) {

		JCheckBox stayBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) stayBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaStay(zonaId, stayBox.isSelected() );
	}

	
	/**
	 * Stores the "inteligente" flag for the zone of the clicked box.
	 */
	private void salvarAtributoInteligente(ActionEvent ev) {

		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaInteligente(zonaId, checkBox.isSelected() );
	}

	
	/**
	 * Stores the "silenciosa" flag for the zone of the clicked box.
	 */
	private void salvarAtributoSilenciosa(ActionEvent ev) {

		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaSilenciosa(zonaId, checkBox.isSelected() );
	}

	
	/**
	 * Stores the "autoAnulavel" flag for the zone of the clicked box.
	 */
	private void salvarAtributoAutoAnulavel(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaAutoAnulavel(zonaId, checkBox.isSelected() );

	}

	
	/**
	 * Stores the "permiteInibir" flag for the zone of the clicked box.
	 */
	private void salvarAtributoPermiteInibir(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaPermiteInibir(zonaId, checkBox.isSelected() );

	}

	
	/**
	 * Stores the "sireneIntermitente" flag for the zone of the clicked box.
	 */
	private void salvarAtributoSireneIntermitente(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaSireneIntermitente(zonaId, checkBox.isSelected() );

	}

	
	/**
	 * Stores the "chime" flag for the zone of the clicked box.
	 */
	private void salvarAtributoChime(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaChime(zonaId, checkBox.isSelected() );

	}

	
	/**
	 * Stores the "porta_aberta" flag for the zone of the clicked box.
	 */
	private void salvarAtributoPortaAberta(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaPortaAberta(zonaId, checkBox.isSelected());

	}



	/**
	 * Chooses the type list and the "porta_aberta" visibility from the central's version reported
	 * by controle. controle must be non-null.
	 */
	public void configurarDeAcordoComVersao() {
		
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_0(controle.getCentral()))
			atualizarTiposZona(tiposZona);
		else{
			atualizarTiposZona(tiposZonaComEletrificador);
			// Below 5.0 the method returns right after swapping the type list, so the
			// "porta_aberta" boxes keep their current visibility.
			return;
		}
		
		
		// From 5.3 on, the "porta_aberta" boxes are shown; between 5.0 and 5.3 they are hidden.
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_3(controle.getCentral()))
			ajustarPortaAberta(true);
		else ajustarPortaAberta(false);
	}

		
	/**
	 * Goes through all 20 zone panels and sets the visibility of each "porta_aberta" box to opcao.
	 */
	private void ajustarPortaAberta(boolean opcao){
		
		for (Component cCentral : jPnlZonas.getComponents())  {
			
			if (cCentral instanceof JPanel) {
				
				Component[] componentesInternos = ((JPanel) cCentral).getComponents();
				for (Component cInterno1 : componentesInternos) {
					if (cInterno1 instanceof JCheckBox) {
						JCheckBox jCheckB = (JCheckBox) cInterno1;
						boolean selected = true;
						try {

							switch (jCheckB.getName()) {
							case "porta_aberta":
								jCheckB.setVisible(opcao);
								break;
							default:

								jCheckB.setSelected(true);
								break;
							}

							jCheckB.setSelected(selected);
						} catch (Exception e) {
							e.printStackTrace(System.err);
							new GeradorLog(e).salvarLog();
							jCheckB.setSelected(false);
						}
					}
				}
			}
		}
		
	}

	
	
	/**
	 * Gives every "tipo" combo a new DefaultComboBoxModel over novosTipos. The new model starts on
	 * its first entry, so the shown types stay on that entry until carregarZona runs again.
	 */
	private void atualizarTiposZona(String[] novosTipos) {

		for (Component cCentral : jPnlZonas.getComponents())  {

			if (cCentral instanceof JPanel) {

				Component[] componentesInternos = ((JPanel) cCentral).getComponents();
				for (int k = 0; k < componentesInternos.length; k++) {

					if (componentesInternos[k] instanceof JComboBox) {
						JComboBox<String> comb = (JComboBox<String>) componentesInternos[k];
						// The filter matches any combo whose name contains "tipo". "particao" and
						// "sensibilidade" do not contain it and keep their models.
						if (!comb.getName().contains("tipo"))
							continue;
						// A separate model for each combo keeps each zone's selection independent.
						comb.setModel(new DefaultComboBoxModel<String>(novosTipos));
					}
				}

			}

		}

	}


	/**
	 * Passes each typed key to the shared validator, with the numbers-and-letters type and a
	 * maximum of 9.
	 */
	private void limitarDigitosNome(KeyEvent ev) {

		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(ev, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);

	}


	private void aoAlterarTipo(ActionEvent evt) {
		salvarTipoZona(evt);
	}


	private void aoDigitarNomeZona(KeyEvent evt) {
		salvarNomeZona(evt);
	}


	private void aoAlterarParticao(ActionEvent evt) {
		salvarParticaoZona(evt);
	}


	/**
	 * Tab changes reload the grid for the newly selected partition, using the tab index as the
	 * partition number.
	 */
	private void aoTrocarAba(ChangeEvent evt) {

		JTabbedPane pane = (JTabbedPane)evt.getSource();
		atualizarParticao(pane.getSelectedIndex());

	}


	private void aoAlterarSensibilidade(ActionEvent evt) {
		salvarSensibilidadeZona(evt);
	}


	/**
	 * Passes key presses in the name field to the shared validator's copy/paste handler.
	 */
	private void bloquearCtrlCV(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);

	}


	private void ignorarAcao(ActionEvent evt) {
	}


	/**
	 * Saves the name again when the field loses focus, using the same routine as key release.
	 */
	private void aoPerderFocoNome(FocusEvent evt) {
		salvarNomeZona(evt);
	}
}
