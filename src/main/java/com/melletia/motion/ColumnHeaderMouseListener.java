/*
 * Mouse listener on a column table header that shows the table's popup menu on the platform popup
 * trigger. After a drag that moved or resized columns, it writes widths and view order back into
 * the model and calls columnsChanged.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

class ColumnHeaderMouseListener extends MouseAdapter {
	final ControlPanel2 view;
	final ColumnTable header;

	ColumnHeaderMouseListener(ColumnTable header, ControlPanel2 view) {
		this.header = header;
		this.view = view;
	}

	@Override
	public void mousePressed(final MouseEvent e) {
		// Both flags are cleared at press, so only a drag in this gesture leads to the write-back
		// on release.
		header.columnsMoved = false;
		header.columnsResized = false;
		this.showPopupIfTriggered(e);
	}

	@Override
	public void mouseReleased(final MouseEvent e) {
		final boolean win32 = GlobalFlags.branchFlag;
		// The popup check runs on both press and release because platforms differ in which event
		// is the popup trigger.
		this.showPopupIfTriggered(e);
		if (header.columnsMoved || header.columnsResized) {
			// A snapshot is needed because the loop overwrites entries of the same list it reads
			// by model index.
			final List swap = new ArrayList(
					header.model.columns);
			for (int i = 0; i < header.model.columns.size(); i++) {
				header.model.columns.get(i).width = header.model.table
						.getColumnModel().getColumn(i).getWidth();
				final int vIndex = header.model.table
						.convertColumnIndexToView(i);
				((List) header.model.columns).set(vIndex, swap.get(i));
				if (win32)
					break;
			}

			header.model.columnsChanged();
		}
	}

	public void showPopupIfTriggered(final MouseEvent event) {
		if (event.isPopupTrigger()) {
			header.popupColumn = header
					.columnAtPoint(event.getPoint());
			header.popupMenu.show(header.getTableHeader(),
					event.getX(), event.getY());
		}
	}

}
