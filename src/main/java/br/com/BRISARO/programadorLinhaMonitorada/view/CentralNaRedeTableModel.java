/*
 * Presents a list of Central records as a read-only table with the columns Modelo, IP and Porta.
 * The list given to the constructor is stored as is, so the model and the caller share it. Each
 * add, remove, clear and set method here fires the matching table event after changing the list.
 * Column 0 shows the model number turned into a description through EnumCentrais; columns 1 and 2
 * show the stored strings.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class CentralNaRedeTableModel extends AbstractTableModel {

    private List<Central> centrais;

    private String[] nomesColunas = {"Modelo", "IP", "Porta"};

    /**
     * Keeps the caller's list itself. Changes made to it outside this model fire no table event.
     */
    public CentralNaRedeTableModel(List<Central> centrais) {
        this.centrais = centrais;
    }

    public CentralNaRedeTableModel() {
        this.centrais = new ArrayList<>();
    }

    @Override
    public int getRowCount() {
        return centrais.size();
    }

    @Override
    public int getColumnCount() {
        return nomesColunas.length;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return nomesColunas[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return String.class;
    }

    /**
     * Copies the three fields of aValue into the existing row object rather than replacing it,
     * then repaints the three cells of that row.
     */
    public void setValueAt(Central aValue, int rowIndex) {
        var central = this.centrais.get(rowIndex);
        central.setModelo(aValue.getModelo());
        central.setIP(aValue.getIP());
        central.setPorta(aValue.getPorta());
        fireTableCellUpdated(rowIndex, 0);
        fireTableCellUpdated(rowIndex, 1);
        fireTableCellUpdated(rowIndex, 2);
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        var central = this.centrais.get(rowIndex);
        switch (columnIndex) {
            // Column 0 expects a Short; any other type throws a ClassCastException. An unknown
            // column index prints a message but still fires a cell update.
            case 0 -> central.setModelo(((Short) aValue).shortValue());
            case 1 -> central.setIP(aValue.toString());
            case 2 -> central.setPorta(aValue.toString());
            default -> System.err.println("Índice da coluna inválido");
        }
        this.fireTableCellUpdated(rowIndex, columnIndex);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        String valor = null;
        // On an empty list every cell reads as null instead of throwing; an unknown column also
        // yields null.
        if (this.centrais.size() > 0) {
            var central = this.centrais.get(rowIndex);

            switch (columnIndex) {
                case 0 -> valor = descreverModelo((short) central.getModelo());
                case 1 -> valor = central.getIP();
                case 2 -> valor = central.getPorta();
                default -> System.err.println("Índice inválido para propriedade de Central.class");
            }
        }
        return valor;
    }

    /**
     * Compares the number against each listed EnumCentrais constant in turn. A number matching
     * none of them shows as "Desconhecido".
     */
    private String descreverModelo(short modelo) {
        if (modelo == EnumCentrais.ACTIVE_100.getNumericValue())
            return EnumCentrais.ACTIVE_100.getDescricao();
        else if (modelo == EnumCentrais.ACTIVE_32_DUO.getNumericValue())
            return EnumCentrais.ACTIVE_32_DUO.getDescricao();
        else if (modelo == EnumCentrais.ACTIVE_20_BUS.getNumericValue())
            return EnumCentrais.ACTIVE_20_BUS.getDescricao();
        else if (modelo == EnumCentrais.ACTIVE_20_ULTRA.getNumericValue())
            return EnumCentrais.ACTIVE_20_ULTRA.getDescricao();
        else if (modelo == EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue())
            return EnumCentrais.ACTIVE_20_ETHERNET.getDescricao();
        else if (modelo == EnumCentrais.ACTIVE_8_ULTRA.getNumericValue())
            return EnumCentrais.ACTIVE_8_ULTRA.getDescricao();
        else if (modelo == EnumCentrais.ACTIVE_FULL_32.getNumericValue())
            return EnumCentrais.ACTIVE_FULL_32.getDescricao();
        return "Desconhecido";
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell accepts edits from the table; the setValueAt methods are only called from code.
        return false;

    }

    /**
     * Returns the stored object itself, so edits to it reach the screen only after a table event.
     */
    public Central getCentral(int indiceLinha) {

        return centrais.get(indiceLinha);
    }

    /**
     * The central is appended, so the inserted row is the last one. For example, with 4 rows
     * before, it becomes row 4.
     */
    public void addCentral(Central central) {
        this.centrais.add(central);
        int ultimaLinha = this.getRowCount() - 1;
        fireTableRowsInserted(ultimaLinha, ultimaLinha);
    }

    /**
     * The index is in model order. An out-of-range index throws before any event fires.
     */
    public void removeCentral(int indiceLinha) {
        this.centrais.remove(indiceLinha);
        this.fireTableRowsDeleted(indiceLinha, indiceLinha);

    }

    /**
     * The first new row index is taken before adding. Example: with 3 rows and 2 new centrals,
     * rows 3 to 4 are announced as inserted.
     */
    public void addListaDeCentrais(List<Central> novasCentrais) {

        var rowCount = this.getRowCount();
        this.centrais.addAll(novasCentrais);
        this.fireTableRowsInserted(rowCount, this.getRowCount() - 1);

    }

    /**
     * Empties the shared list, so the list passed to the constructor is cleared too.
     */
    public void limpar() {
        this.centrais.clear();
        this.fireTableDataChanged();
    }

    public boolean isEmpty() {
        return this.centrais.isEmpty();
    }

}
