/*
 * Keeps two parallel lists of equal length, with row i pairing names[i] with values[i]. add
 * appends to both and reports the new last row to the table.
 */
package com.melletia.motion;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Named values in two columns, the value column editable (shown by CustomTable).
 */
class ValueTableModel extends AbstractTableModel {

	final List<String> names = new ArrayList<String>();
	final List<Object> values = new ArrayList<Object>();

	void add(String name, Object value) {
		names.add(name);
		values.add(value);
		fireTableRowsInserted(names.size() - 1, names.size() - 1);
	}

	public int getRowCount() {
		return names.size();
	}

	public int getColumnCount() {
		return 2;
	}

	public Object getValueAt(int row, int column) {
		// Column 0 gives the name; any other column gives the value.
		return column == 0 ? names.get(row) : values.get(row);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return column == 1;
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		// Edits to column 0 are ignored, in line with isCellEditable.
		if (column == 1) {
			values.set(row, value);
			fireTableCellUpdated(row, column);
		}
	}
}
