/*
 * Paints the cells of a device table. Every cell is centred, and rows alternate between a pale and
 * a grey background by row parity. In a table named "Sensores", a column 2 cell turns red when its
 * text is "Sem comunicação". The colours are set on this renderer before it delegates to
 * DefaultTableCellRenderer, which returns the renderer itself as the component.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CellRendererDispBarramentoActive20Bus  extends DefaultTableCellRenderer{
    
    Color foreground;
    Color background;    

    final int columnIndex = 3;

    public CellRendererDispBarramentoActive20Bus(JPanel panelConfiguracao) {
    }
    
    public CellRendererDispBarramentoActive20Bus(JDialog leitorSerial) {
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
            // One renderer instance paints every cell, so the foreground is reset to black on each
            // call; otherwise a red cell would leave later cells red.
            foreground = Color.BLACK;
            
            if (table != null) {
                if (table.getName() != null) {
                    if(table.getName().equalsIgnoreCase("Sensores")){
                        // A non-String value in a "Sensores" table throws ClassCastException here;
                        // the catch logs it and the cell keeps the black foreground.
                        String texto = (String) value;
                        switch(column){
                            case 2:

                                if (("Sem comunicação").equals(texto)) {
                                    foreground = Color.RED;
                                }
                                break;
                        }
                    }
                }
            }
        }catch (Exception erro){
            erro.printStackTrace(System.err);
            GeradorLog gerarLog = new GeradorLog(erro);
            gerarLog.salvarLog(); 
        }
        
        
        setForeground(foreground);
        
        // Even rows (0, 2, 4…) get 255,250,250 and odd rows get 233,233,233.
        if (row % 2 == 0) 
            background = new Color(255,250,250);
        else
            background = new Color(233,233,233);
                
        setBackground(background);

        // The colours set above only apply to unselected cells; for a selected cell the default
        // renderer uses the table's selection colours instead.
        return super.getTableCellRendererComponent
                        (
                            table, value, isSelected, hasFocus, row, column
                        );
    }
}
