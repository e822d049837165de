package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class UtilView
{
	/**
	 * Método que ativa ou desativa o botão. Configurando a cor do texto, do botão e da borda.
	 *
	 * @param valor indica qual parâmentro deve ser usado (ativado desativado).
	 * @param comp componente a ser analisado.
	 **/
	public static void setButtonEnable(boolean valor, Component comp)
	{
	  	// comp must be a JButton; anything else throws ClassCastException.
	  	JButton bnt = (JButton)comp;
		bnt.setEnabled(valor);
		if(valor)
		{
			//Configurando o btn para ficar habilitado
			bnt.setBackground(GerenciadorDeCores.COR_BOTAO_HABILITADO);   	//cor do botão
			bnt.setForeground(new Color(255, 255, 255));    				//cor da fonte
			bnt.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));         //tipo de borda do botão
		}
		else
		{
			bnt.setBackground(new Color(43, 43, 43));                                   //cor do Botão
			bnt.setForeground(new Color(68, 68, 68));                                   //cor da fonte
			bnt.setBorder(BorderFactory.createLineBorder(new Color(40, 40, 40)));       //tipo da borda
		}
	}

	/**
	 * Configura o titulo da tela da "Main".
	 * Montagem => Nomenclatura + Nome do Cliente + Nº Serie
	 */
  	public static String configureTitle(IControleCentral controleCentral)
 	{
  		// A null or empty client name counts as absent, and so does a serial of 0. With
  		// description "D": name "Loja" and serial 2222 give "D (Loja - 2222)"; the name alone
  		// gives "D (Loja)"; the serial alone gives "D (2222)"; neither gives "D".
  		String titulo;

  		//Neste caso tem nome do cliente ou Nº de serie.
  		if((controleCentral.getCentral().getNome_Cliente() != null && !controleCentral.getCentral().getNome_Cliente().isEmpty()) || controleCentral.getCentral().getSerial() != 0)
  		{
			//tem nome do cliente
	  		if(controleCentral.getCentral().getNome_Cliente() != null && !controleCentral.getCentral().getNome_Cliente().isEmpty())
	  		{
	  			if(controleCentral.getCentral().getSerial() == 0)
	  				titulo = controleCentral.getCentral().getDetalhes().getDescricao() + " (" + controleCentral.getCentral().getNome_Cliente() + ")";
	  			else
	  				titulo = controleCentral.getCentral().getDetalhes().getDescricao() + " (" + controleCentral.getCentral().getNome_Cliente() + " - " + controleCentral.getCentral().getSerial() + ")"; //Ex.: Active 20 (Cliente Exemplo - 2222)
	  		}
	  		else
	  			titulo = controleCentral.getCentral().getDetalhes().getDescricao() + " (" + controleCentral.getCentral().getSerial() + ")";
  		}
  		else
  		{
  			titulo = controleCentral.getCentral().getDetalhes().getDescricao();
  		}

  		return titulo;
	}

	/**
	 * Confiugra o titulo da tela Monitorar Central.
	 * Monitoramento => Nomenclatura + Nome do Cliente + Nº Serie
	 */
	public static String configureTitle(IControleMonitorarCentral controleMonitorarCentral)
	{
		// Same rules as the IControleCentral overload, with every form prefixed by "Monitorar ",
		// for example "Monitorar D (2222)".
		String titulo;

		//Neste caso tem nome do cliente ou Nº de serie.
		if((controleMonitorarCentral.getCentral().getNome_Cliente() != null && !controleMonitorarCentral.getCentral().getNome_Cliente().isEmpty()) || controleMonitorarCentral.getCentral().getSerial() != 0)
		{
			//tem nome do cliente
			if(controleMonitorarCentral.getCentral().getNome_Cliente() != null && !controleMonitorarCentral.getCentral().getNome_Cliente().isEmpty())
			{
				if(controleMonitorarCentral.getCentral().getSerial() == 0)
					titulo = "Monitorar " + controleMonitorarCentral.getCentral().getDetalhes().getDescricao() + " (" + controleMonitorarCentral.getCentral().getNome_Cliente() + ")";
				else
					titulo = "Monitorar " + controleMonitorarCentral.getCentral().getDetalhes().getDescricao() + " (" + controleMonitorarCentral.getCentral().getNome_Cliente() + " - " + controleMonitorarCentral.getCentral().getSerial() + ")"; //Ex.: Active 20 (Cliente Exemplo - 2222)
			}
			else
				titulo = "Monitorar " + controleMonitorarCentral.getCentral().getDetalhes().getDescricao() + " (" + controleMonitorarCentral.getCentral().getSerial() + ")";
		}
		else
		{
			titulo = "Monitorar " + controleMonitorarCentral.getCentral().getDetalhes().getDescricao();
		}

		return titulo;
	}

	/**
	 * Builds a factory that hands each field its own copy of the mask, kept in the field's client
	 * properties, because one formatter can be installed in only one field at a time.
	 */
	public static DefaultFormatterFactory fabricaPorCampo(final MaskFormatter mascara) {
		return new DefaultFormatterFactory(mascara, mascara, mascara, mascara) {
			@Override
			public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField campo) {
				if (mascara == null) {
					return null;
				}
				Object propria = campo.getClientProperty(this);
				if (propria == null) {
					try {
						propria = mascara.clone();
					} catch (CloneNotSupportedException excecao) {
						return mascara;
					}
					campo.putClientProperty(this, propria);
				}
				return (JFormattedTextField.AbstractFormatter) propria;
			}
		};
	}
}
