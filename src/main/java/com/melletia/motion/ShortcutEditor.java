package com.melletia.motion;

import javax.swing.JTable;

/**
 * Edits the key of one row of a table of shortcuts: KeyStrokeBindingAction stores the new stroke
 * for the row's command in the table's bindings (ShortcutStore), and ShortcutRefreshTask shows it
 * in the table.
 */
class ShortcutEditor {

	/** A table of shortcuts and the bindings it shows. */
	@SuppressWarnings("serial")
	static class Table extends JTable {

		final ShortcutStore bindings;

		Table(ShortcutStore bindings) {
			this.bindings = bindings;
		}
	}

	/** A row of the table: the command whose key it shows. */
	static class Row {

		final Table table;
		/**
		 * The command name used as the key for ShortcutStore lookup and assign.
		 */
		final String action;

		Row(Table table, String action) {
			this.table = table;
			this.action = action;
		}
	}

	/** The row whose key is edited. */
	final Row row;

	/**
	 * The row is held for the whole edit.
	 */
	ShortcutEditor(Row row) {
		this.row = row;
	}
}
