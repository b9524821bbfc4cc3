/*
 * A JTable over a ValueTableModel that hands every cell the same ValueCellEditor instance,
 * whatever its row or column.
 */
package com.melletia.motion;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class CustomTable extends JTable {
    ValueTableModel model;
    ValueCellEditor editor;

    public CustomTable(ValueTableModel model) {
        super(model);
        this.model = model;
        editor = new ValueCellEditor();
    }

    @Override
    public TableCellEditor getCellEditor(int rowIndex, int columnIndex) {
        return editor;
    }
}
