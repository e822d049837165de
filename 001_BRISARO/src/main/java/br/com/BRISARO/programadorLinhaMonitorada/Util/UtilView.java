/*
 * Switches a button between two looks. Enabled gets the shared enabled color, white text and a
 * raised bevel; disabled gets dark grays and a flat line border.
 */
package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;

public class UtilView
{
	public static void setButtonEnable(boolean enabled, Component comp){
		// The component must be a JButton, or the cast throws ClassCastException.
		JButton button = (JButton) comp;
		button.setEnabled(enabled);
		if (enabled) {
			button.setBackground(GerenciadorDeCores.COR_BOTAO_HABILITADO);
			button.setForeground(new Color(255, 255, 255));
			button.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		} else {
			button.setBackground(new Color(43, 43, 43));
			button.setForeground(new Color(68, 68, 68));
			button.setBorder(BorderFactory.createLineBorder(new Color(40, 40, 40)));
		}
	}
}
