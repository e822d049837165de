/*
 * Renders table cells centered with alternating row backgrounds and draws "Sim" in red in two
 * tables: column 2 of a table named "Sensores" and column 1 of one named "Controles", with both
 * names matched ignoring case. All other text is black. A failure while choosing the color is
 * printed and logged, and the cell still renders with black text.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CellRendererDispSemFioActive20  extends DefaultTableCellRenderer{
    
    Color foreground;
    Color background;    

    final int columnIndex = 1;

    public CellRendererDispSemFioActive20(JPanel panelConfiguracao) {
    }
    
    public CellRendererDispSemFioActive20(JDialog leitorSerial) {
    }
    
    @Override
    public Component getTableCellRendererComponent
                 (
                    JTable table,
                    Object value,
                    boolean isSelected,
                    boolean hasFocus,
                    int row,
                    int column
                 )
    {
        try {
            setHorizontalAlignment( JLabel.CENTER );
            foreground = Color.BLACK;
            
            if (table != null) {
                if (table.getName() != null) {
                    if(table.getName().equalsIgnoreCase("Sensores")){
                        // The cast comes before the column switch, so a non-String value in any
                        // column of this table ends in the catch with black text.
                        String texto = (String) value;
                        switch (column) {
                            case 2:

                                if (("Sim").equals(texto)) {
                                    foreground = Color.RED;
                                }
                                break;
                        }
                    }
                    // This is checked independently of the "Sensores" branch. One name can match
                    // only one of the two, so at most one rule applies per table.
                    if (table.getName().equalsIgnoreCase("Controles")) {
                        String texto = (String) value;
                        if (column == 1) {
                            if (("Sim").equals(texto)) {
                                foreground = Color.RED;
                            }
                        }
                    }
                }
            }
        }catch (Exception erro){
            erro.printStackTrace(System.err);
            GeradorLog gerarLog = new GeradorLog(erro);
            gerarLog.salvarLog(); 
        }
        
        
        // DefaultTableCellRenderer stores this as the unselected color that the super call
        // applies; selected cells get the table's selection colors. Rows alternate (255,250,250)
        // for even indices and (233,233,233) for odd ones.
        setForeground(foreground);
        
        if (row % 2 == 0) 
            background = new Color(255,250,250);
        else
            background = new Color(233,233,233);
                
        setBackground(background);

        return super.getTableCellRendererComponent
                        (
                            table, value, isSelected, hasFocus, row, column
                        );
    }
}
