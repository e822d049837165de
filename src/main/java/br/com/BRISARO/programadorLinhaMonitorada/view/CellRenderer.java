/*
 * Renders JTable cells centred, with red text for values that mark a fault or lost communication,
 * and with alternating row backgrounds. The table's name, compared ignoring case, picks the rule
 * set; each rule tests one model column against a fixed text. Tables with no name or another name
 * get only black text and striping. The colours are computed into fields on each call and then
 * applied through DefaultTableCellRenderer, whose component is returned.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Esta classe tem um trecho de código que é verificado no método getTableCellRendererComponent
 * a fim de destacar as informações com mau funcionamente e não comunicantes com a cor vermelha
 * 
 */
public class CellRenderer extends DefaultTableCellRenderer{

    /**
     * Both colours are recomputed on every call and carry nothing from one cell to the next.
     */
    Color corTexto;
    Color corFundo;
    final int colunaAlvo = 3;

    /**
     * Both constructors ignore their argument; rendering looks only at the table passed to each
     * call.
     */
    public CellRenderer(JPanel panel) {

    }

    public CellRenderer(JDialog panel) {

    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int
            row, int column) {
        String texto;
        // A non-String value makes a cast below throw a ClassCastException. It is caught, printed
        // and logged through GeradorLog, and the cell still renders with black text, because
        // corTexto is reset before any cast.
        try {

            setHorizontalAlignment(SwingConstants.CENTER);
            corTexto = Color.BLACK;
            if ( table != null && table.getName() != null ) {
                // The rules below name model columns; a dragged column keeps its rule.
                int coluna = table.convertColumnIndexToModel(column);
                // Example: in a table named "sensores", the text "Sim" in model column 3 turns
                // red, while any other text there stays black.
                if (table.getName().equalsIgnoreCase("Sensores")) {
                    texto = (String) value;
                    switch (coluna) {
                        case 2://comunicação
                            if ("Sem comunicação".equals(texto)) corTexto = Color.RED;
                            break;
                        case 3:
                            if ("Sim".equals(texto)) corTexto = Color.RED;
                            break;
                        case 5:
                            // Any quality text holding "Ruim", such as "Ruim, via repetidor 1",
                            // is red. A null or empty value leaves black text.
                            if (texto != null && texto.contains("Ruim")) corTexto = Color.RED;
                            break;
                    }
                } else if (table.getName().equalsIgnoreCase("Controles")) {
                    texto = (String) value;
                    // Controles has a single rule, for model column 3.
                    if (coluna == 3 && "Sim".equals(texto)) corTexto = Color.RED;
                } else if (table.getName().equalsIgnoreCase("Teclados")) {
                    texto = (String) value;
                    switch (coluna) {
                        case 2://comunicação
                            if ("Sem comunicação".equals(texto)) corTexto = Color.RED;
                            break;
                        case 3:
                            if ("Sim".equals(texto)) corTexto = Color.RED;
                            break;
                        case 5:
                            if (texto != null && texto.contains("Ruim")) corTexto = Color.RED;
                            break;
                    }
                } else if (table.getName().equalsIgnoreCase("ModuloPGM")) {
                    texto = (String) value;
                    switch (coluna) {
                        case 3://comunicação
                            if ("Sem comunicação".equals(texto)) corTexto = Color.RED;
                            break;
                    }
                } else if (table.getName().equalsIgnoreCase("ACT100BUS_SENSORES")) {
                    texto = (String) value;
                    switch (coluna) {
                        case 2://comunicação
                            if ("Sem comunicação".equals(texto)) corTexto = Color.RED;
                            break;
                    }
                } else if (table.getName().equalsIgnoreCase("ACT100BUS_SIRENES")) {
                    texto = (String) value;
                    switch (coluna) {
                        case 2://comunicação
                            if ("Sem comunicação".equals(texto)) corTexto = Color.RED;
                            break;
                    }
                } else if (table.getName().equalsIgnoreCase("ACT100BUS_MODULOSPGM")) {
                    texto = (String) value;
                    switch (coluna) {
                        case 2://comunicação
                            if ("Sem comunicação".equals(texto)) corTexto = Color.RED;
                            break;
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        
        setForeground(corTexto);
        // Stripes follow the view row index, so they alternate on screen even after sorting: row 0
        // gets (255,250,250) and row 1 gets (233,233,233).
        if(row%2==0)
            corFundo = new Color(255, 250, 250);
        else
            corFundo = new Color(233, 233, 233);
            
        // These setters store the unselected colours; for a selected cell,
        // DefaultTableCellRenderer uses the table's selection colours instead.
        setBackground(corFundo);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
                column);
    }

}
