/*
 * JavaFX controller for the update settings screen. On initialize it loads the channel, token and
 * interval stored under CANAL, TOKEN and INTERVALO in ArquivoUtil.ATUALIZACAO_FILE into its
 * controls, and its actions write them back. The verify and save actions require a non-blank
 * interval and the fixed token that belongs to the selected channel. Verify also requests an
 * immediate update check and keeps its own button disabled for one minute. Closing only hides the
 * frame held by AtualizacaoViewControllerService.
 */
package br.com.BRISARO.programadorLinhaMonitorada.javafx.controller;

import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ArquivoUtil;
import br.com.BRISARO.programadorLinhaMonitorada.atualizacao.Atualizacao;
import br.com.BRISARO.programadorLinhaMonitorada.javafx.service.AtualizacaoViewControllerService;

import com.jfoenix.controls.JFXButton;
import com.jfoenix.controls.JFXComboBox;
import com.jfoenix.controls.JFXPasswordField;
import com.jfoenix.controls.JFXTextField;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.concurrent.Task;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Tooltip;

import javax.swing.JOptionPane;

public class AtualizacaoController implements Initializable{

	/**
	 * Injected by the FXML loader by field name. These fields are not usable before initialize
	 * runs.
	 */
	@FXML
    private JFXComboBox comboboxCanalVerificacao;

    @FXML
    private JFXPasswordField passwordFieldToken;

    @FXML
    private JFXTextField textFieldIntervaloAtualizacao;

    @FXML
    private JFXButton buttonVerificarAtualizacao;

    @FXML
    private JFXButton buttonSalvar;

    @FXML
    private JFXButton buttonSalvarFechar;

    @FXML
    private JFXButton buttonRestaurarPadroes;

    @FXML
    private JFXButton buttonCancelar;
	
    /**
     * Runs after FXML injection, so every control is available when inicializarTudo loads the
     * stored values.
     */
    @Override
	public void initialize(URL arg0, ResourceBundle arg1) {
		inicializarTudo();
	}
    
    @FXML
    private void onActionVerificar(ActionEvent event) {
    	// The listener from carregarIntervalo strips every non-digit, so blank is the only invalid
    	// interval checked here, and the text always parses as digits.
    	if(textFieldIntervaloAtualizacao.getText().isBlank()) {
    		JOptionPane.showMessageDialog(null, "Intervalo inserido não está correto", "Intervalo Inválido", JOptionPane.WARNING_MESSAGE);			
    	}
    	else if(comboboxCanalVerificacao.getValue().toString().equals("Produção") && passwordFieldToken.getText().equals("<TOKEN_PRODUCAO>") || comboboxCanalVerificacao.getValue().toString().equals("Teste") && passwordFieldToken.getText().equals("<TOKEN_TESTE>")) {
			// Because && binds tighter than ||, the condition accepts "Produção" with its token or
			// "Teste" with its token, and nothing else. The three settings are saved before
			// Atualizacao.verificarAtualizacaoNow is called with true.
			buttonVerificarAtualizacao.setDisable(true);
			ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "CANAL", comboboxCanalVerificacao.getValue().toString());
			ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "TOKEN", passwordFieldToken.getText());
			ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "INTERVALO", textFieldIntervaloAtualizacao.getText());	
			Atualizacao.verificarAtualizacaoAgora(true);
			
			// Sleeps 60000 ms, which is one minute, then re-enables the button on the FX thread
			// through Platform.runLater. An interrupt only ends the wait early.
			Task<Object> tarefa = new Task<Object>() {
				@Override
				protected Void call() throws Exception {
					try 
					{
						Thread.sleep(60000);
					} 
					catch (InterruptedException e) 
					{
						
					}

					Platform.runLater(() -> buttonVerificarAtualizacao.setDisable(false));
					return null;
				}
			};
			
			// The daemon thread keeps this one-minute wait from holding the JVM open.
			Thread thread = new Thread(tarefa);
			thread.setDaemon(true);
			thread.start();
		}
		else {
			JOptionPane.showMessageDialog(null, "Token inserido não está correto", "Token Inválido", JOptionPane.WARNING_MESSAGE);			
		}
    }

    @FXML
    private void onActionSalvar(ActionEvent event) {
    	if(textFieldIntervaloAtualizacao.getText().isBlank()) {
    		JOptionPane.showMessageDialog(null, "Intervalo inserido não está correto", "Intervalo Inválido", JOptionPane.WARNING_MESSAGE);			
    	}
    	else if(comboboxCanalVerificacao.getValue().toString().equals("Produção") && passwordFieldToken.getText().equals("<TOKEN_PRODUCAO>") || comboboxCanalVerificacao.getValue().toString().equals("Teste") && passwordFieldToken.getText().equals("<TOKEN_TESTE>")) {
				// Same validation as onActionVerificar, but it only saves. No check is requested
				// and the window stays open.
				ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "CANAL", comboboxCanalVerificacao.getValue().toString());
				ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "TOKEN", passwordFieldToken.getText());
				ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "INTERVALO", textFieldIntervaloAtualizacao.getText());
		}
		else {
			JOptionPane.showMessageDialog(null, "Token inserido não está correto", "Token Inválido", JOptionPane.WARNING_MESSAGE);			
		}
    }

    @FXML
    private void onActionSalvarFechar(ActionEvent event) {
    	if(textFieldIntervaloAtualizacao.getText().isBlank()) {
    		JOptionPane.showMessageDialog(null, "Intervalo inserido não está correto", "Intervalo Inválido", JOptionPane.WARNING_MESSAGE);			
    	}
    	else if(comboboxCanalVerificacao.getValue().toString().equals("Produção") && passwordFieldToken.getText().equals("<TOKEN_PRODUCAO>") || comboboxCanalVerificacao.getValue().toString().equals("Teste") && passwordFieldToken.getText().equals("<TOKEN_TESTE>")) {
				// Saves first, then hides the frame. The same controller and its field values
				// remain for the next time the window is shown.
				ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "CANAL", comboboxCanalVerificacao.getValue().toString());
				ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "TOKEN", passwordFieldToken.getText());
				ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "INTERVALO", textFieldIntervaloAtualizacao.getText());
				AtualizacaoViewControllerService.getSevice().frame.setVisible(false);
				
		}
		else {
			JOptionPane.showMessageDialog(null, "Token inserido não está correto", "Token Inválido", JOptionPane.WARNING_MESSAGE);			
		}
    }

    @FXML
    private void onActionRestaurarPadroes(ActionEvent event) {
    	 // Resets to channel "Produção", that channel's token and an interval of 60, then saves at
    	 // once without the blank and token checks.
    	 comboboxCanalVerificacao.setValue("Produção");
    	 passwordFieldToken.setText("<TOKEN_PRODUCAO>");
    	 textFieldIntervaloAtualizacao.setText("60");
    	 ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "CANAL", comboboxCanalVerificacao.getValue().toString());
 		 ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "TOKEN", passwordFieldToken.getText());
 		 ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "INTERVALO", textFieldIntervaloAtualizacao.getText());
    }

    @FXML
    private void onActionCancelar(ActionEvent event) {
    	// Hides the window without writing anything, so edits not yet saved stay only in the
    	// controls.
    	AtualizacaoViewControllerService.getSevice().frame.setVisible(false);
    }
    
    private void carregarCanal() {
    	List<String> lista = new ArrayList<>();
    	lista.add("Produção");
    	lista.add("Teste");
    	ObservableList<String> observableLista = FXCollections.observableList(lista);
		//Adiciona lista ao combobox
    	comboboxCanalVerificacao.getItems().clear();
    	// The items are replaced by the two fixed channels. The stored CANAL value is then
    	// selected as given, even if it is neither of them.
    	comboboxCanalVerificacao.setItems(observableLista);
		
		String canal = ArquivoUtil.getData(ArquivoUtil.ATUALIZACAO_FILE, "CANAL");
		comboboxCanalVerificacao.setValue(canal);
    }
    
    private void carregarToken() {
		String token = ArquivoUtil.getData(ArquivoUtil.ATUALIZACAO_FILE, "TOKEN");
		passwordFieldToken.setText(token);
    }
    
    private void carregarIntervalo() {
    	
    	// Every change removes non-digit characters, so typing "6a0" leaves "60". The inner
    	// setText fires the listener again with an all-digit value, which passes unchanged.
    	textFieldIntervaloAtualizacao.textProperty().addListener((obs,old,nw)->{
			if(!nw.matches("\\d*")){
				textFieldIntervaloAtualizacao.setText(nw.replaceAll("[^\\d]", ""));
    		}
    	});
    	
    	// The listener is attached before this value is set, so a stored interval containing
    	// non-digits is filtered too.
    	String intervalo = ArquivoUtil.getData(ArquivoUtil.ATUALIZACAO_FILE, "INTERVALO");
    	textFieldIntervaloAtualizacao.setText(intervalo);
    }
        
    /**
     * Called from initialize in this order: channel, token, interval, then tooltips. Each call
     * adds one more text listener to the interval field.
     */
    public void inicializarTudo() {
		carregarCanal();
		carregarToken();
		carregarIntervalo();
		configurarTooltips();
    }
    
  //Adiciona as dicas ao passar o mouse em cima
  	private void configurarTooltips() {
  		comboboxCanalVerificacao.setTooltip(new Tooltip("Selecione o canal para ser realizada a busca da atualização"));	
  		passwordFieldToken.setTooltip(new Tooltip("Insira o token para acessar o canal de atualização para conseguir buscar atualizações no canal selecionado"));
  		buttonVerificarAtualizacao.setTooltip(new Tooltip("Clique para verificar se existe uma atualização"));	
  		textFieldIntervaloAtualizacao.setTooltip(new Tooltip("Insira o intervalo de tempo para o software verificar atualizações"));	
  		buttonSalvar.setTooltip(new Tooltip("Clique para salvar as configurações de atualização e permanecer na tela"));
  		buttonSalvarFechar.setTooltip(new Tooltip("Clique para salvar as configurações de atualização e fechar a tela"));
  		buttonRestaurarPadroes.setTooltip(new Tooltip("Clique para restaurar os padrões das configurações"));
  		buttonCancelar.setTooltip(new Tooltip("Clique para fechar a tela"));
  	}

}
