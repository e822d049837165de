/*
 * Formats the cells of the bus device tables. Every cell is centered and gets a background that
 * alternates with the row's parity. In a table named "Sensores", column 2 shows "Sem comunicação"
 * in red. The colors are set before the call to the superclass, which then applies them to cells
 * that are not selected.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Classe responsável por formatar as células que exibem os dispositivos
 * no painel do barramento.
 *
 */
public class CellRendererDispBarramentoActiveFull32 extends DefaultTableCellRenderer {

    /**
     * Reset and reassigned on every call, so these hold only the colors of the cell being drawn.
     */
    Color foregroundColor;
    Color backgroundColor;

    final int columnLimit = 3;

    public CellRendererDispBarramentoActiveFull32(JPanel panel) {

    }

    public CellRendererDispBarramentoActiveFull32(JDialog panel) {

    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        try {

            setHorizontalAlignment(JLabel.CENTER);
            // Black is set before the try, so a failure below still leaves a defined foreground.
            foregroundColor = Color.BLACK;

            if (table != null && table.getName() != null) {

                //TABELA DE SENSORES
                if (table.getName().equalsIgnoreCase("Sensores")) {

                    // A null value casts without error and fails the equals check below. A
                    // non-String value throws ClassCastException, which the catch logs, and the
                    // cell is then drawn black.
                    String stringValue = (String) value;

                    switch (column) {

                        case 2: {
                            if ("Sem comunicação".equals(stringValue)) {
                                foregroundColor = Color.RED;
                            }
                            break;
                        }

                        default: {

                            break;
                        }

                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog(e).salvarLog();
        }

        // DefaultTableCellRenderer.setForeground and setBackground also record the unselected
        // colors, which super applies to cells that are not selected. Selected cells take the
        // table's selection colors instead.
        setForeground(foregroundColor);

        // For example, row 0 gets (255,250,250) and row 1 gets (233,233,233), which gives striped
        // rows.
        if (row % 2 == 0) {
            backgroundColor = new Color(255, 250, 250);
        } else {
            backgroundColor = new Color(233, 233, 233);
        }

        setBackground(backgroundColor);

        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

}
