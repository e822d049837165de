package br.com.BRISARO.programadorLinhaMonitorada.view.Active20;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive20;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Painel para programar dispositivos sem fio do Active20
 * responsável por gerenciar a interface de adição e edição de dispositivos sem fio.
 * 
 * Esse painel inclui abas para sensores e controles, e botões para adicionar, editar,
 * remover e atualizar os dispositivos.
 */	


public class PanelProgramarDispositivosSemFioActive20 extends javax.swing.JPanel {
	private final DefaultTableModel modelSensores;
	private final DefaultTableModel modelControles;
	private final ControleAddDispositivosSemFioActive20 controleAddDispositivos;
	JScrollBar barraRolagem,barraRolagemVertical;
	JScrollPane painelRolagem;
	int posicaoInicial =0, posicaoScroll = 0;

	/**
	 * Construtor da classe, inicializa os componentes da interface gráfica.
	 * 
	 * @param controleCentral O controlador da central
	 * @throws IOException Se ocorrer erro de I/O
	 * @throws InterruptedException Se ocorrer erro de interrupção de thread
	 * @throws Exception Se ocorrer qualquer outro erro
	 */
	public PanelProgramarDispositivosSemFioActive20(ControleCentralActive20 controleCentral) throws IOException, InterruptedException, Exception {
		initComponents();
		
		// The controller receives this panel before modelSensores and modelControles are assigned
		// below, so anything it calls back on the panel during its own construction would find
		// both models still null.
		controleAddDispositivos = new ControleAddDispositivosSemFioActive20(controleCentral,this);

		// The viewport is colored too, so the area below the last row matches the table
		// background.
		scrollSensores.getViewport().setBackground(new Color(255,250,250));
		scrollControles.getViewport().setBackground(new Color(255,250,250));

		modelSensores = ((DefaultTableModel) tabelaSensores.getModel());

		// oculta a coluna de ID (coluna 5)
		tabelaSensores.getColumnModel().getColumn(5).setMinWidth(0);
		tabelaSensores.getColumnModel().getColumn(5).setMaxWidth(0);

		modelControles = ((DefaultTableModel) tabelaControles.getModel());

		tabelaControles.getColumnModel().getColumn(5).setMinWidth(0);
		tabelaControles.getColumnModel().getColumn(5).setMaxWidth(0);

		// Hidden until habilitarBotoes(true) is called.
		labelQuantidade.setVisible(false);
		labelContagem.setVisible(false);
	}

	/**
	 * Inicializa os componentes gráficos da interface.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		jTabAbasProgramacaoDispositivos = new javax.swing.JTabbedPane();
		painelSensores = new javax.swing.JPanel();
		scrollSensores = new javax.swing.JScrollPane();
		tabelaSensores = new javax.swing.JTable();
		painelControles = new javax.swing.JPanel();
		scrollControles = new javax.swing.JScrollPane();
		tabelaControles = new javax.swing.JTable();
		painelBotoes = new javax.swing.JPanel();
		botaoAprender = new javax.swing.JButton();
		botaoEditar = new javax.swing.JButton();
		botaoApagar = new javax.swing.JButton();
		botaoAtualizar = new javax.swing.JButton();
		labelQuantidade = new javax.swing.JLabel();
		labelContagem = new javax.swing.JLabel();

		setBackground(new java.awt.Color(255, 250, 250));
		setPreferredSize(new java.awt.Dimension(843, 549));

		jTabAbasProgramacaoDispositivos.setBackground(new java.awt.Color(255, 250, 250));
		jTabAbasProgramacaoDispositivos.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
		jTabAbasProgramacaoDispositivos.setName("0"); // NOI18N
		jTabAbasProgramacaoDispositivos.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				trocaAbaDispositivos(evt);
			}
		});

		painelSensores.setBackground(new java.awt.Color(255, 250, 250));

		scrollSensores.setBackground(new java.awt.Color(255, 250, 250));

		// Clicking a header sorts the view. View rows can then differ from model rows, so code
		// that mixes JTable and model indices must convert between them.
		tabelaSensores.setAutoCreateRowSorter(true);
		tabelaSensores.setBackground(new java.awt.Color(255, 250, 250));
		tabelaSensores.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
		tabelaSensores.setModel(new javax.swing.table.DefaultTableModel(
			new Object [][] {

			},
			new String [] {
				"Nº de série", "Bat. baixa", "Zona", "Descrição", "Última transmissão", "ID"
			}
		) {
			// Declaring column 5 as Integer lets it sort numerically and makes the (int) casts on
			// getValueAt(..., 5) valid. getPosicaoNaMemoria must therefore yield an Integer.
			Class[] classesColunas = new Class [] {
				java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
			};
			// All cells are read-only, so changes go through the add and edit screen.
			boolean[] editaveis = new boolean [] {
				false, false, false, false, false, false
			};

			public Class getColumnClass(int columnIndex) { 
				return classesColunas [columnIndex];
			}

			public boolean isCellEditable(int rowIndex, int columnIndex) {       
				return editaveis [columnIndex];
			}
		});
		tabelaSensores.setToolTipText("");
		tabelaSensores.setName("Sensores"); // NOI18N
		// Multiple selection lets delete act on several rows at once, while edit refuses more than
		// one row.
		tabelaSensores.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Blocking column reordering keeps view column 5 equal to model column 5, which the
		// JTable.getValueAt(..., 5) calls rely on.
		tabelaSensores.getTableHeader().setResizingAllowed(false);
		tabelaSensores.getTableHeader().setReorderingAllowed(false);
		tabelaSensores.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				cliqueDuploSensores(evt);
			}
		});
		scrollSensores.setViewportView(tabelaSensores);

		javax.swing.GroupLayout painelSensoresLayout = new javax.swing.GroupLayout(painelSensores);
		painelSensores.setLayout(painelSensoresLayout);
		painelSensoresLayout.setHorizontalGroup(
			painelSensoresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addComponent(scrollSensores, javax.swing.GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
		);
		painelSensoresLayout.setVerticalGroup(
			painelSensoresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addComponent(scrollSensores, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
		);

		jTabAbasProgramacaoDispositivos.addTab("Sensores", painelSensores);

		painelControles.setBackground(new java.awt.Color(255, 250, 250));

		scrollControles.setBackground(new java.awt.Color(255, 250, 250));

		tabelaControles.setAutoCreateRowSorter(true);
		tabelaControles.setBackground(new java.awt.Color(255, 250, 250));
		tabelaControles.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
		tabelaControles.setModel(new javax.swing.table.DefaultTableModel(
			new Object [][] {

			},
			new String [] {
				"Nº de série", "Bat. baixa", "Usuário", "Descrição", "Última transmissão", "ID"
			}
		) {
			Class[] classesColunas = new Class [] {
				java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
			};
			boolean[] editaveis = new boolean [] {
				false, false, false, false, false, false
			};

			public Class getColumnClass(int columnIndex) {
				return classesColunas [columnIndex];
			}

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return editaveis [columnIndex];
			}
		});
		tabelaControles.setToolTipText("");
		tabelaControles.setName("Controles"); // NOI18N
		tabelaControles.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		tabelaControles.getTableHeader().setResizingAllowed(false);
		tabelaControles.getTableHeader().setReorderingAllowed(false);
		tabelaControles.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				cliqueDuploControles(evt);
			}
		});
		scrollControles.setViewportView(tabelaControles);

		javax.swing.GroupLayout painelControlesLayout = new javax.swing.GroupLayout(painelControles);
		painelControles.setLayout(painelControlesLayout);
		painelControlesLayout.setHorizontalGroup(
			painelControlesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addComponent(scrollControles, javax.swing.GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
		);
		painelControlesLayout.setVerticalGroup(
			painelControlesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addComponent(scrollControles, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
		);

		jTabAbasProgramacaoDispositivos.addTab("Controles", painelControles);

		painelBotoes.setBackground(new java.awt.Color(255, 250, 250));

		botaoAprender.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/add_22x22.png"))); // NOI18N
		botaoAprender.setToolTipText("Aprender");
		botaoAprender.setEnabled(false);
		botaoAprender.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				acaoIncluir(evt);
			}
		});

		botaoEditar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/ProgPadrao_22x22.png"))); // NOI18N
		botaoEditar.setToolTipText("Editar");
		botaoEditar.setEnabled(false);
		botaoEditar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				acaoEditar(evt);
			}
		});

		botaoApagar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/remove_22x22.png"))); // NOI18N
		botaoApagar.setToolTipText("Apagar");
		botaoApagar.setEnabled(false);
		botaoApagar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				acaoApagar(evt);
			}
		});

		botaoAtualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Synchronize_22x22.png"))); // NOI18N
		botaoAtualizar.setToolTipText("Atualizar");
		botaoAtualizar.setEnabled(false);
		botaoAtualizar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				acaoAtualizar(evt);
			}
		});

		labelQuantidade.setText("Quantidade:");

		labelContagem.setText("----");

		javax.swing.GroupLayout painelBotoesLayout = new javax.swing.GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(
			painelBotoesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(painelBotoesLayout.createSequentialGroup()
				.addComponent(botaoAprender)
				.addGap(6, 6, 6)
				.addComponent(botaoEditar)
				.addGap(6, 6, 6)
				.addComponent(botaoApagar)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(botaoAtualizar)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(labelQuantidade)
				.addGap(2, 2, 2)
				.addComponent(labelContagem)
				.addContainerGap())
		);
		painelBotoesLayout.setVerticalGroup(
			painelBotoesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addComponent(botaoAprender)
			.addComponent(botaoEditar)
			.addComponent(botaoApagar)
			.addComponent(botaoAtualizar)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelBotoesLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(painelBotoesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
				.addComponent(labelContagem)
				.addComponent(labelQuantidade))
				.addContainerGap())
		);

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(1, 1, 1)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addComponent(painelBotoes, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(jTabAbasProgramacaoDispositivos, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
				.addGap(1, 1, 1))
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addComponent(painelBotoes, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jTabAbasProgramacaoDispositivos))
		);
	}//GEN-END:initComponents

	/**
	 * Método que captura o duplo clique na tabela de sensores e abre a tela de edição.
	 * 
	 * @param event O evento de clique do mouse
	 */
	private void cliqueDuploSensores(java.awt.event.MouseEvent event) {// GEN-FIRST:event_cliqueDuploSensores
		// A disabled table ignores double clicks, so setEnableTabelas(false) also blocks editing
		// from here.
		if(event.getClickCount() == 2 && tabelaSensores.isEnabled()){
			try {
				prepararTelaDispositivo("atualizar");
			} catch (Exception e) {
				GeradorLog gera = new GeradorLog(e);
				gera.salvarLog();		
				Logger.getLogger(PanelProgramarDispositivosSemFioActive20.class.getName()).log(Level.SEVERE, null, e);
			}
		}

	}// GEN-LAST:event_cliqueDuploSensores

	/**
	 * Método chamado ao alterar a aba de dispositivos. Atualiza as tabelas com os dados dos dispositivos.
	 * 
	 * @param event O evento de mudança de estado
	 */
	private void trocaAbaDispositivos(javax.swing.event.ChangeEvent event) {// GEN-FIRST:event_trocaAbaDispositivos
		// Atualiza registros na tabela ao trocar a aba
		if(controleAddDispositivos != null) {
			try {				
				// Switching tabs reloads both tables from the controller's current list. The false
				// flag marks the data as not coming from a status update.
				atualizaTabelasDispositivos(controleAddDispositivos.retornaDispositivosAtualizados(),false/*rxDadosDaAtualizacao*/);				

			} catch (Exception e) {
				GeradorLog gera = new GeradorLog(e);
				gera.salvarLog();		
				Logger.getLogger(PanelProgramarDispositivosSemFioActive20.class.getName()).log(Level.SEVERE, null, e);
			}
		}	

	}// GEN-LAST:event_trocaAbaDispositivos

	/**
	 * Método chamado ao clicar duas vezes em um controle na tabela de controles.
	 * 
	 * @param event O evento de clique do mouse
	 */
	private void cliqueDuploControles(java.awt.event.MouseEvent event) {// GEN-FIRST:event_cliqueDuploControles
		if(event.getClickCount() == 2 && tabelaControles.isEnabled()){
			try {
				prepararTelaDispositivo("atualizar");
			} catch (Exception e) {
				GeradorLog gera = new GeradorLog(e);
				gera.salvarLog();		
				Logger.getLogger(PanelProgramarDispositivosSemFioActive20.class.getName()).log(Level.SEVERE, null, e);
			}
		}

	}// GEN-LAST:event_cliqueDuploControles

	/**
	 * Ação ao clicar no botão de incluir um novo dispositivo.
	 * 
	 * @param event O evento de clique do botão
	 */
	private void acaoIncluir(java.awt.event.ActionEvent event) {
		try {
			prepararTelaDispositivo("incluir");
		} catch (Exception ex) {			
			ex.printStackTrace(System.err);
			GeradorLog gera = new GeradorLog(ex);
			gera.salvarLog();
		}

	}

	/**
	 * Ação ao clicar no botão de editar um dispositivo existente.
	 * 
	 * @param event O evento de clique do botão
	 */
	private void acaoEditar(java.awt.event.ActionEvent event) {
		try {
			prepararTelaDispositivo("atualizar");
		} catch (Exception ex) {			
			ex.printStackTrace(System.err);
			GeradorLog gera = new GeradorLog(ex);
			gera.salvarLog();
		}

	}

	/**
	 * Ação ao clicar no botão de remover um dispositivo.
	 * 
	 * @param event O evento de clique do botão
	 */
	private void acaoApagar(java.awt.event.ActionEvent event) {
		// linhasSelecionadas stays null when the selected type is neither SENSOR nor CONTROLE, and
		// that null is what remover receives.
		int[] linhasSelecionadas = null;

		try {
			// The controller is configured for the tab on screen before its selected type is
			// queried.
			configuraTelasAdd();

			if(controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR"))
				linhasSelecionadas = tabelaSensores.getSelectedRows();

			if(controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE"))
				linhasSelecionadas = tabelaControles.getSelectedRows();

			controleAddDispositivos.remover(linhasSelecionadas);

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			GeradorLog gera = new GeradorLog(ex);
			gera.salvarLog();

		}

	}

	/**
	 * Ação ao clicar no botão de atualizar a lista de dispositivos.
	 * 
	 * @param event O evento de clique do botão
	 */
	private void acaoAtualizar(java.awt.event.ActionEvent event) {
		try {
			
			// salva a posicao atual do scroll na tabela
			obterPosicaoScroll();
			
			controleAddDispositivos.pedirStatusDispositivos();
			
			// reposiciona o scroll de acordo com a a posicao anterior
			atualizarPosicaoScroll();

		} catch (Exception ex) {		
			ex.printStackTrace(System.err);
			GeradorLog gera = new GeradorLog(ex);
			gera.salvarLog();
		}

	}

    /**
     * Retorna o controlador de dispositivos sem fio.
     *
     * @return O controlador de dispositivos sem fio.
     */
	public ControleAddDispositivosSemFioActive20 getControleAddDispositivosSemFio(){
		return controleAddDispositivos;
	}
   
    /**
     * Zera a tabela de sensores removendo todos os registros e ajustando o layout.
     */
	public void zeraTabelaSensores() {
		// The cell renderer is reinstalled on every clear. The header cast assumes the header's
		// default renderer is a DefaultTableCellRenderer.
		tabelaSensores.setDefaultRenderer(Object.class, new CellRendererDispSemFioActive20(painelSensores));
		((DefaultTableCellRenderer) tabelaSensores.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		// The row count is captured first and row 0 is removed each time, because removing index i
		// would skip rows as the indices shift. For example, with 3 rows, removing rows 0, 1 and 2
		// in turn would fail after two removals.
		int rowCount = ((DefaultTableModel) tabelaSensores.getModel()).getRowCount();
		for (int i = 0; i < rowCount; i++) {
			((DefaultTableModel) tabelaSensores.getModel()).removeRow(0);
		}

	}

    /**
     * Zera a tabela de controles removendo todos os registros e ajustando o layout.
     */
	public void zeraTabelaControles() {
		tabelaControles.setDefaultRenderer(Object.class, new CellRendererDispSemFioActive20(painelControles));
		((DefaultTableCellRenderer) tabelaControles.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		int rowCount = ((DefaultTableModel) tabelaControles.getModel()).getRowCount();
		for (int i = 0; i < rowCount; i++) {
			((DefaultTableModel) tabelaControles.getModel()).removeRow(0);
		}

	}	
	
    /**
     * Verifica a conexão com a central e ativa/desativa os botões conforme necessário.
     * 
     * @throws Exception Se ocorrer um erro de conexão
     */
	private void verificaConexaoBotoes() throws Exception {
		if(controleAddDispositivos != null) {
			// Only the visible tab's panel triggers the check. If neither panel is showing, the
			// buttons keep their current state.
			if(painelSensores.isShowing())
				habilitarBotoes(controleAddDispositivos.conectadoNaCentral());

			if(painelControles.isShowing())
				habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
			
		}
	}
	
    /**
     * Configura as telas de adição de dispositivos conforme o tipo de dispositivo (sensor ou controle).
     * 
     * @throws Exception Se ocorrer um erro na configuração
     */
	private void configuraTelasAdd() throws Exception {
		if(controleAddDispositivos != null) {
			if(painelSensores.isShowing())
				controleAddDispositivos.configuraTelaAddDispositivo("SENSOR");

			if(painelControles.isShowing())
				controleAddDispositivos.configuraTelaAddDispositivo("CONTROLE");

		}
	}	
	
    /**
     * Atualiza as tabelas de dispositivos com a lista fornecida.
     * 
     * @param dispositivos A lista de dispositivos a ser exibida
     * @param rxDadosDaAtualizacao Indica se os dados vieram de uma atualização
     * @throws Exception Se ocorrer um erro ao atualizar as tabelas
     */
	public void atualizaTabelasDispositivos(ArrayList<Dispositivo> dispositivos,boolean rxDadosDaAtualizacao) throws Exception {	
		int posicao=0;		
		Dispositivo dispositivo;
		
		// A null list is still passed to the controller, but the tables are left untouched.
		if(dispositivos == null) {
			// Atualiza o array de dispositivos na central com os dispositivos informados
			controleAddDispositivos.atualizaTodosDispositivosNaCentral(dispositivos);

		} else {
			controleAddDispositivos.atualizaTodosDispositivosNaCentral(dispositivos);
			
			// List index i maps to memory id i+1, and only the first 131 entries are stored. For
			// example, index 0 becomes id 1, index 32 becomes id 33 (the first control) and index
			// 130 becomes id 131.
			for(int i=0;i<dispositivos.size();i++) {
				dispositivo = dispositivos.get(i);
				posicao = i;
				// 131 posicoes: 32 sensores + 99 controles
				if (posicao<131) {
					// seta na memoria para depois atualizar a tabela quando necessario
					controleAddDispositivos.setaDispositivoNaMemoriaSensore_Controles(dispositivo, posicao+1/*id*/, rxDadosDaAtualizacao);			
				}
			}
		}		

		if(dispositivos != null) {
			// Both tables are cleared only when the list has entries, so an empty list leaves the
			// rows already shown in place. The count and button state are still refreshed below.
			if(dispositivos.size()>0) {
				zeraTabelaSensores(); zeraTabelaControles();
			}

			for(int i=0;i<dispositivos.size();i++) {
				// Entries whose zone is "255" are never shown. getZonaParticaoEndereco must not
				// return null here, or equalsIgnoreCase throws.
				if(!dispositivos.get(i).getZonaParticaoEndereco().equalsIgnoreCase("255")) {
					dispositivo = dispositivos.get(i);
					posicao = i;

					//Sensores
					if(posicao <32) {
					
						// Indices 0 to 31 are sensors. A zone of "?" keeps its existing
						// description. Any other zone is parsed as an integer, so a non-numeric
						// value throws NumberFormatException and aborts the rest of the refresh.
						if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
							dispositivo.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));						
						}
						insereRegistroNatabelaSensores(dispositivo);
					}
					//Controles
					if((posicao>=32) && (posicao<131)) {
					
						if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
							// Indices 32 to 130 are controls. "00" is rewritten to "Mestre" on the
							// same object in the list. Accepting "Mestre" as well keeps a second
							// pass over that object from reaching Integer.parseInt("Mestre").
							if (dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("00") || dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
								dispositivo.setZonaParticaoEndereco("Mestre");
								dispositivo.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeUsuarioMestre());
							}else {
								dispositivo.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeUsuario(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
							}
						}
						insereRegistroNatabelaControles(dispositivo);
					}
				}
				
			}
		}

		atualizaContagemDispositivos();
		verificaConexaoBotoes();
			
	}

    /**
     * Atualiza o contador de dispositivos exibido na interface (total de sensores e controles).
     */
	public void atualizaContagemDispositivos() {
		// Inside a JTabbedPane only the selected tab's panel is visible, so the label shows that
		// tab's rows against its capacity. For example, 5 sensors shows as 5/32 and 12 controls as
		// 12/99.
		if(painelSensores.isVisible()) labelContagem.setText(String.valueOf(tabelaSensores.getRowCount()+"/"+String.valueOf(32))); 
		if(painelControles.isVisible()) labelContagem.setText(String.valueOf(tabelaControles.getRowCount()+"/"+String.valueOf(99))); 
	}	
	
    /**
     * Insere um dispositivo na tabela de sensores.
     * 
     * @param disp O dispositivo a ser inserido na tabela
     */
	public void insereRegistroNatabelaSensores(Dispositivo disp) {
		// Cell order must match the column headers, with the memory ID last as an Integer.
		modelSensores.addRow(new Object[] {disp.getNumSerie(),disp.getBat_baixa(),disp.getZonaParticaoEndereco(),disp.getDescricao(),disp.getUltimaTransmissao(),disp.getPosicaoNaMemoria()});
	}      
	
    /**
     * Insere um dispositivo na tabela de controles.
     * 
     * @param disp O dispositivo a ser inserido na tabela
     */
	public void insereRegistroNatabelaControles(Dispositivo disp) {
		modelControles.addRow(new Object[] {disp.getNumSerie(),disp.getBat_baixa(),disp.getZonaParticaoEndereco(),disp.getDescricao(),disp.getUltimaTransmissao(),disp.getPosicaoNaMemoria()});
	}

    /**
     * Posiciona o scroll da tabela de sensores no final.
     */
	public void posicionaScrollSensoresNoFinal() {
        // Deferred so the maximum reflects rows just added once layout has run.
        SwingUtilities.invokeLater(() -> {
            JScrollBar verticalScrollBar = scrollSensores.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }	
	
    /**
     * Posiciona o scroll da tabela de controles no final.
     */
	public void posicionaScrollControlesNoFinal() {
        SwingUtilities.invokeLater(() -> {
            JScrollBar verticalScrollBar = scrollControles.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }	
	
    /**
     * Atualiza um dispositivo na tabela de sensores.
     * 
     * @param linha A linha da tabela a ser atualizada
     * @param disp O dispositivo a ser atualizado
     */
	public void atualizaRegistroNaTabelaSensores(int linha, Dispositivo disp){
		// Removing and reinserting at the same index replaces the row in place. linha is a model
		// index here, not a view index.
		modelSensores.removeRow(linha);
		modelSensores.insertRow(linha,new Object[] {disp.getNumSerie(),disp.getBat_baixa(),disp.getZonaParticaoEndereco(),disp.getDescricao(),disp.getUltimaTransmissao(),disp.getPosicaoNaMemoria()});
	}
	
    /**
     * Atualiza um dispositivo na tabela de controles.
     * 
     * @param linha A linha da tabela a ser atualizada
     * @param disp O dispositivo a ser atualizado
     */
	public void atualizaRegistroNaTabelaControles(int linha, Dispositivo disp){
		modelControles.removeRow(linha);
		modelControles.insertRow(linha,new Object[] {disp.getNumSerie(),disp.getBat_baixa(),disp.getZonaParticaoEndereco(),disp.getDescricao(),disp.getUltimaTransmissao(),disp.getPosicaoNaMemoria()});
	}	
	
    /**
     * Remove um dispositivo da tabela de sensores.
     * 
     * @param linha A linha a ser removida da tabela
     * @return O dispositivo removido da tabela
     */
	public Dispositivo removeRegistroNaTabelaSensores(int linha) {
		// linha is a view row, and JTable.getValueAt maps it through the row sorter. The ID is
		// therefore read from the view, and the model is then searched by ID, because after
		// sorting the model row can differ from linha.
		int posicao =(int) tabelaSensores.getValueAt(linha, 5);	
		
		// The device is rebuilt from the table before its row is removed, because
		// buscaDispositivoSensor reads it back from the model.
		Dispositivo dispositivo = buscaDispositivoSensor(posicao);

		// Unlike the controls version, this loop does not stop at the first match. It keeps
		// scanning the remaining rows for the same ID.
		for(int i =0;modelSensores.getRowCount()>i;i++) {
			if((int) modelSensores.getValueAt(i, 5) == posicao)
				modelSensores.removeRow(i);
		}

		atualizaContagemDispositivos();
		return dispositivo;
	}

    /**
     * Remove um dispositivo da tabela de controles.
     * 
     * @param linha A linha a ser removida da tabela
     * @return O dispositivo removido da tabela
     */
	public Dispositivo removeRegistroNaTabelaControles(int linha) {
		int posicao =(int) tabelaControles.getValueAt(linha, 5);	
		
		Dispositivo dispositivo = buscaDispositivoControle(posicao);
		
		// Stops at the first row with the matching ID.
		for(int i =0;modelControles.getRowCount()>i;i++) {
			if((int) modelControles.getValueAt(i, 5) == posicao) {
				modelControles.removeRow(i);
				break;
			}
		}
		
		atualizaContagemDispositivos();
		return dispositivo;	
	}	
	
    /**
     * Remove todos os registros da tabela específica com base no tipo de dispositivo.
     * 
     * @param tipoDisp O tipo de dispositivo a ser removido
     */
	public void removeTodosRegistosNaTabela(String tipoDisp) {
		if(tipoDisp.equalsIgnoreCase("SENSOR")) zeraTabelaSensores();
		if(tipoDisp.equalsIgnoreCase("CONTROLE")) zeraTabelaControles();
		atualizaContagemDispositivos();
	}    
	
    /**
     * Retorna a linha de um dispositivo na tabela de sensores com base no número de série.
     * 
     * @param numSerieDisp O número de série do dispositivo
     * @return A linha do dispositivo na tabela de sensores
     */
	public int retornaLinhaDispositivoNaTabelaSensore(String numSerieDisp){
		// Returns -1 when no row matches, otherwise a model row index. The lookup cannot return
		// null because the ID comes from the same row.
		int linha, posicao=-1;
		
		for(linha =0;modelSensores.getRowCount()>linha;linha++){
			if(buscaDispositivoSensor((int) modelSensores.getValueAt(linha, 5)).getNumSerie().equalsIgnoreCase(numSerieDisp)) {
				posicao = linha;
				break;
			}
		}

		return posicao;
	} 
	
    /**
     * Retorna a linha de um dispositivo na tabela de controles com base no número de série.
     * 
     * @param numSerieDisp O número de série do dispositivo
     * @return A linha do dispositivo na tabela de controles
     */
	public int retornaLinhaDispositivoNaTabelaControles(String numSerieDisp) {
		int linha, posicao=-1;
		
		for(linha =0;modelControles.getRowCount()>linha;linha++) {
			if(buscaDispositivoControle((int) modelControles.getValueAt(linha, 5)).getNumSerie().equalsIgnoreCase(numSerieDisp)) {
				posicao = linha;
				break;
			}
		}

		return posicao;			
	}
	
    /**
     * Busca um dispositivo na tabela de sensores com base no ID da memória.
     * 
     * @param id O ID do dispositivo na memória
     * @return O dispositivo correspondente ao ID ou null se não encontrado
     */
	private Dispositivo buscaDispositivoSensor(int id) {
		Dispositivo dispositivo;
		
		for(int linha =0;modelSensores.getRowCount()>linha;linha++) {
			if((int) modelSensores.getValueAt(linha, 5) == id) {
				// Builds a new Dispositivo from the cell values, so changing it does not change
				// the table. Returns null when no row holds the ID.
				dispositivo = new Dispositivo();
				dispositivo.setNumSerie((String) modelSensores.getValueAt(linha, 0));
				dispositivo.setBat_baixa((String) modelSensores.getValueAt(linha, 1));				
				dispositivo.setZonaParticaoEndereco((String) modelSensores.getValueAt(linha, 2));
				dispositivo.setDescricao((String) modelSensores.getValueAt(linha, 3)); 
				dispositivo.setUltimaTransmissao((String) modelSensores.getValueAt(linha, 4)); 
				dispositivo.setPosicaoNaMemoria((Integer) modelSensores.getValueAt(linha, 5)); 				
				return dispositivo;
			}
		}
		
		return null;
	}  

    /**
     * Busca um dispositivo na tabela de controles com base no ID da memória.
     * 
     * @param id O ID do dispositivo na memória
     * @return O dispositivo correspondente ao ID ou null se não encontrado
     */
	private Dispositivo buscaDispositivoControle(int id) {
		Dispositivo dispositivo;
		
		for(int linha =0;modelControles.getRowCount()>linha;linha++){ 	
			if((int) modelControles.getValueAt(linha, 5) == id) {
				dispositivo = new Dispositivo();				
				dispositivo.setNumSerie((String) modelControles.getValueAt(linha, 0));
				dispositivo.setBat_baixa((String) modelControles.getValueAt(linha, 1));				
				dispositivo.setZonaParticaoEndereco((String) modelControles.getValueAt(linha, 2));
				dispositivo.setDescricao((String) modelControles.getValueAt(linha, 3)); 
				dispositivo.setUltimaTransmissao((String) modelControles.getValueAt(linha, 4)); 
				dispositivo.setPosicaoNaMemoria((Integer) modelControles.getValueAt(linha, 5));
				
				//Busca também os botões aprendidos
				dispositivo.setBotoesAprendidos(ServiceLocator.getActive20AcessoMemoriaService().getBotoesAprendidosControles(id));
				
				return dispositivo;
			}
		}
		
		return null;
	}  
	
    /**
     * Retorna a lista de dispositivos conforme o tipo de dispositivo (sensor ou controle).
     * 
     * @param tipoDisp O tipo de dispositivo (SENSOR ou CONTROLE)
     * @return A lista de dispositivos correspondente ao tipo informado
     */
	public ArrayList<Dispositivo> itensNaTabela(String tipoDisp) {
		// Items follow model row order. Any type other than SENSOR or CONTROLE yields an empty
		// list.
		ArrayList<Dispositivo> itensNaTabela = new ArrayList<>();
		
		if(tipoDisp.equalsIgnoreCase("SENSOR"))
			for(int linha =0;modelSensores.getRowCount()>linha;linha++)	
				itensNaTabela.add(buscaDispositivoSensor((int) modelSensores.getValueAt(linha, 5)));

		if(tipoDisp.equalsIgnoreCase("CONTROLE"))
			for(int linha =0;modelControles.getRowCount()>linha;linha++)
				itensNaTabela.add(buscaDispositivoControle((int) modelControles.getValueAt(linha, 5)));

		return itensNaTabela;
	}  
	
    /**
     * Prepara a tela para adicionar ou editar um dispositivo com base na ação selecionada.
     * 
     * @param acao O tipo de ação (incluir ou atualizar)
     * @throws Exception Se ocorrer um erro ao preparar a tela
     */
	private void prepararTelaDispositivo(String acao) throws Exception {
		// id starts at 0, so the id >= 0 check below always passes. On the include path
		// dispositivo stays null, and null is what the edit screen receives.
		int id=0, total=0;
		Dispositivo dispositivo = null;
		
		//Informa se está incluando ou editando
		controleAddDispositivos.setEditando(acao.equals("atualizar"));
		
		configuraTelasAdd();
		
		if(acao.equals("atualizar")) {
			if(controleAddDispositivos.conectadoNaCentral()) {
				
				if(controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
					if(tabelaSensores.getRowCount()==0 || tabelaSensores.getSelectedRow()==-1) {
						JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
						return;
					} else {
						// getSelectedRow returns a view index that JTable.getValueAt maps through
						// the sorter, so the ID stays correct even when the table is sorted. The
						// device is then looked up by ID in the model.
						id = (int) tabelaSensores.getValueAt(tabelaSensores.getSelectedRow(), 5);
						total = tabelaSensores.getSelectedRowCount();
					}	
				} 
				
				if(controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
					if(tabelaControles.getRowCount()==0 || tabelaControles.getSelectedRow()==-1) {
						JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
						return;
					} else {
						id = (int) tabelaControles.getValueAt(tabelaControles.getSelectedRow(), 5);		
						total = tabelaControles.getSelectedRowCount();
					}						
				} 
				
				if (id >= 0) {
					if(controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) 
						dispositivo = buscaDispositivoSensor(id);

					if(controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) 
						dispositivo = buscaDispositivoControle(id);

				}
				
				// When more than one row is selected, a warning is shown instead of the edit
				// screen, even though the first selected device was already looked up.
				if(total>1 && "atualizar".equals(acao)) {
					controleAddDispositivos.avisoSelecaoUnica();
				} else {
					controleAddDispositivos.chamaTelaAddDispositivo(acao,dispositivo);
				}				
			} else {
				// Editing requires a connection to the central. Including is not checked here.
				JOptionPane.showMessageDialog(null, "Para editar é necessário estar conectado!");
				return;
			}
		} else {
			controleAddDispositivos.chamaTelaAddDispositivo(acao,dispositivo);
		}
	}	
	
    /**
     * Limpa a seleção de dispositivos nas tabelas de sensores e controles.
     * 
     * @throws Exception Se ocorrer um erro ao limpar a seleção
     */
	public void limparSelecao() throws Exception {
		if(controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR"))
			tabelaSensores.clearSelection();
		
		if(controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE"))
			tabelaControles.clearSelection();		

	}	
	
    /**
     * Habilita ou desabilita a interação com as tabelas de sensores e controles.
     * 
     * @param habilitar Se true, habilita as tabelas; caso contrário, desabilita
     */
	public void setEnableTabelas(boolean habilitar) {
		// Disabling the tables also disables double-click editing, since both handlers check
		// isEnabled.
		tabelaSensores.setEnabled(habilitar);
		tabelaControles.setEnabled(habilitar);
	}
	
    /**
     * Habilita ou desabilita os botões de ação na interface (adicionar, editar, apagar, atualizar).
     * 
     * @param habilitar Se true, habilita os botões; caso contrário, desabilita
     */
	public void habilitarBotoes(boolean habilitar) {
		// The count labels are shown only while the buttons are enabled. This matches the
		// constructor, which hides them while the buttons start disabled.
		botaoApagar.setEnabled(habilitar);
		botaoAprender.setEnabled(habilitar);
		botaoAtualizar.setEnabled(habilitar);
		botaoEditar.setEnabled(habilitar);
		
		labelQuantidade.setVisible(habilitar);
		labelContagem.setVisible(habilitar);   
	}
	
    /**
     * Armazena a posição atual do scroll na tabela de sensores.
     */
	public void obterPosicaoScroll() {
		barraRolagemVertical = scrollSensores.getVerticalScrollBar();
		posicaoScroll = barraRolagemVertical.getValue();
	}
	
    /**
     * Atualiza a posição do scroll na tabela de sensores para o valor armazenado.
     */
	public void atualizarPosicaoScroll() {
	    SwingUtilities.invokeLater(() -> {
	    	// invokeLater runs the restore after events already queued on the event thread, such
	    	// as relayout after rows change. It reapplies the stored value, which is clamped to
	    	// the bar's current range.
	    	scrollSensores.getVerticalScrollBar().setValue(posicaoScroll);
	    });
	}

    /**
     * Variáveis de instância para a interface gráfica.
     */
	private javax.swing.JButton botaoApagar;
	private javax.swing.JButton botaoAprender;
	private javax.swing.JButton botaoAtualizar;
	private javax.swing.JButton botaoEditar;
	private javax.swing.JLabel labelContagem;
	private javax.swing.JLabel labelQuantidade;
	public javax.swing.JTabbedPane jTabAbasProgramacaoDispositivos;
	private javax.swing.JPanel painelBotoes;
	private javax.swing.JPanel painelControles;
	private javax.swing.JPanel painelSensores;
	private javax.swing.JScrollPane scrollControles;
	private javax.swing.JScrollPane scrollSensores;
	private javax.swing.JTable tabelaControles;
	private javax.swing.JTable tabelaSensores;
	// End of variables declaration//GEN-END:variables
}
