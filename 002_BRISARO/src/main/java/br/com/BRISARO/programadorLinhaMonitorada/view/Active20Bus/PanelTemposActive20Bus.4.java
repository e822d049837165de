package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class PanelTemposActive20Bus extends JPanel {
	ControleCentralActive20Bus controleCentral;
    MaskFormatter mascaraHorario;
	MaskFormatter mascaraData;
	DefaultFormatterFactory formatterHorario;
	DefaultFormatterFactory formatterData;
	
	private final String chaveDomingo = "dom";
	private final String chaveSegunda = "seg";
	private final String chaveTerca = "ter";
	private final String chaveQuarta = "qua";
	private final String chaveQuinta = "qui";
	private final String chaveSexta = "sex";
	private final String chaveSabado = "sab";
	private final String chaveFeriado = "fer";
	
	private final String chaveTipoTarefa = "tipoTarefa";
	private JCheckBox checkDomingoTarefa1;
	private JCheckBox checkDomingoTarefa10;
	private JCheckBox checkDomingoTarefa11;
	private JCheckBox checkDomingoTarefa12;
	private JCheckBox checkDomingoTarefa13;
	private JCheckBox checkDomingoTarefa14;
	private JCheckBox checkDomingoTarefa15;
	private JCheckBox checkDomingoTarefa16;
	private JComboBox comboUnidadeAutoteste;
	private JTextField campoFrequencia;
	
	// Campos deixados vazios voltam ao valor padrão; senão o valor é gravado.
	// Nas teclas, as setas para a esquerda e para a direita são ignoradas.
	
	private void campoPadraoSessenta1FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("60");
		else
			atualizarCampoPadraoSessenta1((ComponentEvent) focusEvent);
	}

	private void campoPadraoSessenta1KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoSessenta1((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoPadraoSessenta2FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("60");
		else
			atualizarCampoPadraoSessenta2((ComponentEvent) focusEvent);
	}

	private void campoPadraoSessenta2KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoSessenta2((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoPadraoSessenta3FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("60");
		else
			atualizarCampoPadraoSessenta3((ComponentEvent) focusEvent);
	}

	private void campoPadraoSessenta3KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoSessenta3((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoPadraoSessenta4FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("60");
		else
			atualizarCampoPadraoSessenta4((ComponentEvent) focusEvent);
	}

	private void campoPadraoSessenta4KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoSessenta4((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoPadraoUm1FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("1");
		else
			atualizarCampoPadraoUm1(focusEvent);
	}

	private void campoPadraoUm1KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoUm1((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoPadraoUm2FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("1");
		else
			atualizarCampoPadraoUm2(focusEvent);
	}

	private void campoPadraoUm2KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoUm2((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoPadraoUm3FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("1");
		else
			atualizarCampoPadraoUm3(focusEvent);
	}

	private void campoPadraoUm3KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoUm3((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoPadraoUm4FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("1");
		else
			atualizarCampoPadraoUm4(focusEvent);
	}

	private void campoPadraoUm4KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoUm4((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoFrequenciaAutoTesteFocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals("")){
			((JTextField) focusEvent.getSource()).setText("24");
			comboUnidadeAutoteste.setSelectedIndex(1);	
		}
		else
			atualizarFrequenciaAutoTeste((ComponentEvent) focusEvent);
	}

	private void campoFrequenciaAutoTesteKeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarFrequenciaAutoTeste((ComponentEvent) keyEvent);
			break;
		}
	}

	private void campoPadraoZero1FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("0");
		else
			atualizarCampoPadraoZero1(focusEvent);
	}

	private void campoPadraoZero1KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoZero1(keyEvent);
			break;
		}
	}

	private void comboUnidadeAutoTesteActionPerformed(ActionEvent actionEvent) {
		JComboBox comboBox = (JComboBox) actionEvent.getSource();
		
		// Na unidade de índice 0 a frequência é limitada a 55
		if(comboBox.getSelectedIndex() == 0){
			if(Integer.parseInt(campoFrequencia.getText()) > 55)
				campoFrequencia.setText(ServiceLocator.getActive20BusAcessoMemoriaService().
										setFrequenciaDeAutoTeste("55", comboBox.getSelectedIndex()));
				
			else
				ServiceLocator.getActive20BusAcessoMemoriaService().
										setFrequenciaDeAutoTeste
										(campoFrequencia.getText(), comboBox.getSelectedIndex());
		} else
			campoFrequencia.setText(ServiceLocator.getActive20BusAcessoMemoriaService().
										setFrequenciaDeAutoTeste
										(campoFrequencia.getText(), comboBox.getSelectedIndex()));
	}

	private void campoPadraoSessenta5FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("60");
		else
			atualizarCampoPadraoSessenta5(focusEvent);		
	}

	private void campoPadraoSessenta5KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoSessenta5(keyEvent);
			break;
		}
	}

	private void campoPadraoZero2FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("0");
		else
			atualizarCampoPadraoZero2(focusEvent);
	}

	private void campoPadraoZero2KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoZero2(keyEvent);
			break;
		}
	}

	private void campoPadraoZero3FocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("0");
		else
			atualizarCampoPadraoZero3(focusEvent);
	}

	private void campoPadraoZero3KeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoZero3(keyEvent);
			break;
		}
	}

	private void campoPadraoCincoFocusLost(FocusEvent focusEvent) {
		if(((JTextField) focusEvent.getSource()).getText().equals(""))
			((JTextField) focusEvent.getSource()).setText("5");
		else
			atualizarCampoPadraoCinco((ComponentEvent) focusEvent);
	}

	private void campoPadraoCincoKeyReleased(KeyEvent keyEvent) {
		switch(keyEvent.getKeyCode()){
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
			break;
		
		default:
			atualizarCampoPadraoCinco((ComponentEvent) keyEvent);
			break;
		}
	}

	private void comboFusoHorarioActionPerformed(ActionEvent actionEvent) {
		JComboBox comboBox = (JComboBox) actionEvent.getSource();
		controleCentral.setTimeZone(comboBox.getSelectedIndex());
	}
}
