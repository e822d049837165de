/*
 * Shows the JavaFX update-settings screen inside a modal Swing dialog through one shared instance.
 * Call inicializarComponentes first: it builds the dialog and queues the FXML load on the JavaFX
 * thread, which sets the controller later. mostrar then has that controller initialize and shows
 * the dialog.
 */
package br.com.BRISARO.programadorLinhaMonitorada.javafx.service;

import br.com.BRISARO.programadorLinhaMonitorada.javafx.controller.AtualizacaoController;

import java.awt.Dialog;
import java.awt.Toolkit;
import java.io.IOException;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class AtualizacaoViewControllerService {

	public interface AtualizacaoCall {

		public void veririficationFinished();

	}

	private static volatile AtualizacaoViewControllerService instance;

	public JDialog frame;
	private AtualizacaoController controller;

	private AtualizacaoViewControllerService() {
	}

	public static AtualizacaoViewControllerService getSevice() {
		// Double-checked locking; the volatile field makes the fully built instance visible to
		// other threads.
		if (instance == null) {
			synchronized (AtualizacaoViewControllerService.class) {
				if (instance == null) {
					instance = new AtualizacaoViewControllerService();
				}
			}
		}
		return instance;
	}

	public void inicializarComponentes(JFrame parent) {

		frame = new JDialog();
		frame.setTitle("Configurações de Atualização");
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
		JFXPanel panel = new JFXPanel();
		frame.add(panel);

		frame.setSize(600, 300);
		frame.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		frame.setLocationRelativeTo(parent);
		frame.setModal(true);
		frame.setModalExclusionType(Dialog.ModalExclusionType.NO_EXCLUDE);

		// Keeps the JavaFX runtime running after its last window closes, so the panel can be built
		// again later.
		Platform.setImplicitExit(false);
		Platform.runLater(() -> {

			try {

				FXMLLoader loader = new FXMLLoader(getClass().getResource("/fxml/atualizacao_view.fxml"));

				Parent parent1 = loader.load();

				controller = loader.getController();

				Scene scene = new Scene(parent1, 600, 300);
				scene.getStylesheets().add(getClass().getResource("/styles/main.css").toExternalForm());
				
				panel.setScene(scene);

			} catch (IOException e) {

				e.printStackTrace();

				// A missing or unreadable FXML file ends the whole program.
				System.exit(1);

			}

		});

	}

	public void mostrar() {
		// Queued after the loading task, so controller is already set when this runs.
		Platform.runLater(() -> controller.inicializarTudo());

		// On a modal dialog this call blocks until the dialog closes.
		frame.setVisible(true);
	}

	public AtualizacaoController getAtualizacaoController() {
		return controller;
	}

}
